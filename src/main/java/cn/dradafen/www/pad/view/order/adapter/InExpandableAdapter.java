/*
 * Feeds a pinned-header expandable list whose groups are InventoryDateDetail items and whose
 * children are the InventoryItemData entries in each group's colorsizes list. getGroupView and
 * getChildView reuse convertView or inflate a layout chosen by getId, then fill it. getId == 3
 * gets its own layouts, the sourcetype group filler and stock-count child text; every other value
 * goes through source and the price/amount child text. The pinned header takes its state from
 * getHeaderState, and configureHeader redraws it with the same filler in the expanded look, while
 * per-group click state lives in each item's flag.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

import java.util.ArrayList;

public class InExpandableAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {
    private Context mContext;
    /**
     * Receives picture taps from source-filled groups and return taps when getId is 16 or 17; when
     * null, taps are ignored.
     */
    private OnViewClickListener onViewClick;
    private LayoutInflater inflater;
    // 分组列表使用的适配器
    private ArrayList<InventoryDateDetail> sources;
    /**
     * Used only by getHeaderState to ask whether a group is expanded.
     */
    private PinnedHeaderExpandableListView listView;
    private int getId;//执行单子操作的type
    private boolean product_costprice;//是否显示成本
    /**
     * When true, child rows for values other than 16 and 17 show the stored unfinished quantity,
     * and group rows below 16 show unfinished/total; setShowUnfinsh changes it and redraws.
     */
    private boolean showUnfinsh = false;

    /**
     * Replaces the list without notifying the view, so the caller has to call notifyDataSetChanged
     * or updateListView for the screen to match.
     */
    public void clear() {
        sources = new ArrayList<>();
    }

    /**
     * A null argument becomes an empty list so the size checks in the getters never meet null; a
     * non-null list is kept as passed, then the view is refreshed.
     */
    public void updateListView(ArrayList<InventoryDateDetail> sourcesl) {
        if (sourcesl == null) {
            sources = new ArrayList<>();
        } else {
            sources = sourcesl;
        }
        notifyDataSetChanged();
    }

    public void setShowUnfinsh(boolean showUnfinsh) {
        this.showUnfinsh = showUnfinsh;
        notifyDataSetChanged();
    }

    // 构造器中实例化Context和LayoutInflater
    public InExpandableAdapter(ArrayList<InventoryDateDetail> list, Activity context, PinnedHeaderExpandableListView listView, int getId, boolean product_costprice, OnViewClickListener onViewClick) {
        // Stored as given, so the caller must pass a non-null list: getGroupCount calls size on it
        // directly.
        sources = list;
        this.mContext = context;
        this.listView = listView;
        this.getId = getId;
        this.product_costprice = product_costprice;
        this.onViewClick = onViewClick;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 得到子项数据
     *
     * @param groupPosition 组名
     * @param childPosition 子项名
     * @return
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for empty data, a -1 position (no row) or a group without colorsizes
        // instead of indexing into them.
        if (sources.size() == 0) {
            return null;
        } else if (groupPosition == -1 || childPosition == -1) {
            return null;
        } else if (sources.get(groupPosition).getColorsizes() == null || sources.get(groupPosition).getColorsizes().size() == 0) {
            return null;
        } else {
            return sources.get(groupPosition).getColorsizes().get(childPosition);
        }
    }

    /**
     * 取得子项ID
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids carry no meaning: every group and child reports 0, and hasStableIds returns false so
        // the list does not depend on them.
        return 0;
    }

    /**
     * 取得用于显示给定分组的子项的View
     *
     * @param groupPosition 组名
     * @param childPosition 子项名
     * @param isLastChild
     * @param convertView
     * @param parent
     * @return 返回一个view给子布局
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // getId is fixed at construction, so a recycled view always comes from the same layout a
        // fresh createChildrenView would inflate.
        View view = null;
        if (convertView != null) {
            view = convertView;
        } else {
            view = createChildrenView(); // 加载子项布局文件
        }
        // Read without null checks. The list only asks for children below getChildrenCount, which
        // is 0 when colorsizes is null.
        ArrayList<InventoryItemData> itemsDatas = sources.get(groupPosition).getColorsizes();
        itemsDatas.size();
        InventoryItemData detail = itemsDatas.get(childPosition);

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.rl_item);

        // Stock-count layout: color/size, counted quantity, original stock and the gain/loss
        // figure, with no price or amount.
        if (getId == 3) {
            TextView tv_name = (TextView) view.findViewById(R.id.tv_color);
            TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
            TextView tv_breakty = (TextView) view.findViewById(R.id.tv_breakty);
            TextView tv_sockt = (TextView) view.findViewById(R.id.tv_sockt);

            tv_name.setText(detail.getColorname() + "/" + detail.getSizename());
            tv_num.setText("实盘数：" + detail.getQuantity());
            tv_sockt.setText("原库存：" + detail.getOriginstore());
            tv_breakty.setText("盈亏数：" + detail.getBreakqty());

        } else {
            TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_color);
            TextView tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            TextView tv_nofish = (TextView) view.findViewById(R.id.tv_nofish);

            tv_name.setText(detail.getColorname() + "/" + detail.getSizename());

            // For 16 or 17 the unfinished count is computed here, e.g. quantity 10 minus
            // finishquantity 7 shows 3 in red, while 0 uses the text4 color.
            if (getId == 16 || getId == 17) {
                long Unfinsh = detail.getQuantity() - detail.getFinishquantity();
                tv_nofish.setText(Unfinsh + "");
                tv_nofish.setVisibility(View.VISIBLE);
                tv_nofish.setTextColor(mContext.getResources().getColor(Unfinsh == 0 ? R.color.text4 : R.color.red));
            } else if (showUnfinsh) {
                long Unfinsh = detail.getUnfinishquantity();
                tv_nofish.setText(Unfinsh + "");
                tv_nofish.setTextColor(mContext.getResources().getColor(Unfinsh == 0 ? R.color.text4 : R.color.red));
                tv_nofish.setVisibility(View.VISIBLE);
            } else {
                tv_nofish.setVisibility(View.GONE);
            }

            // Plain-piece case, taken when packagecount is 1 or groupcount is 0: the text is
            // piececount x price, e.g. 5 x followed by the price.
            if (detail.getPackagecount() == 1 || detail.getGroupcount() == 0) {//纯件
                // Prices are stored as integers scaled by 1000, so 12500 is passed as 12.5; the
                // formatter also receives getId and product_costprice.
                String tem = ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, detail.getPrice() / 1000.0);

                String num = detail.getPiececount() + " x ";
                // The price part is red for a negative quantity and orange otherwise.
                if (detail.getQuantity() < 0) {
                    tv_num.setText(Html.fromHtml(num + "<font color=#ff0000>" + tem + "</font>"));

                } else {
                    tv_num.setText(Html.fromHtml(num + "<font color=#FA952E>" + tem + "</font>"));
                }
            } else {
                String tem = ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, detail.getPrice() / 1000.0);
                // Package case: groupcount x packagecount plus any loose pieces, e.g. groupcount
                // 2, packagecount 6, piececount 3 gives (2 x 6+3)x price.
                String num = detail.getGroupcount() + " x " + detail.getPackagecount();

                // A negative piece count is printed as a minus with the sign flipped, so -2 gives
                // (2 x 6-2) rather than +-2; zero pieces add nothing.
                if (detail.getPiececount() < 0 && detail.getPackagecount() != 1) {
                    num += "-" + (0 - detail.getPiececount());
                } else if (detail.getPiececount() > 0) {
                    num += "+" + detail.getPiececount();
                }

                if (detail.getQuantity() < 0) {
                    tv_num.setText(Html.fromHtml("(" + num + ")x <font color=#ff0000>" + tem + "</font>"));

                } else {
                    tv_num.setText(Html.fromHtml("(" + num + ")x <font color=#FA952E>" + tem + "</font>"));
                }
            }

            // The color is set on every bind, red when negative and near-black otherwise, because
            // the view may be recycled from another row.
            if (detail.getAmount() < 0) {//小计
                tv_amount.setTextColor(Color.parseColor("#FF0000"));
            } else {
                tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
            }
            // Same 1000 scaling as the price; the formatted text then goes through insertComma
            // with argument 3.
            String amount = ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, detail.getAmount() / 1000.0);//数量*价格

            tv_amount.setText(ToolString.getInstance().insertComma(amount + "", 3));
        }
        return view;
    }

    /**
     * 获取指定组中的子项数
     *
     * @param groupPosition 组名
     * @return 子项个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // 0 for empty data, a -1 group or null colorsizes; getChildView relies on this so it is
        // never asked for a child of a group without colorsizes.
        if (sources.size() == 0) {
            return 0;
        } else if (groupPosition == -1) {
            return 0;
        } else if (sources.get(groupPosition).getColorsizes() == null) {
            return 0;
        } else
            return sources.get(groupPosition).getColorsizes().size();
    }

    /**
     * 获取指定的组
     *
     * @param groupPosition 组名
     * @return 组数据
     */

    @Override
    public Object getGroup(int groupPosition) {
        // Only the empty list is guarded; any other out-of-range position throws from
        // ArrayList.get.
        if (sources.size() == 0) {
            return null;
        } else
            return sources.get(groupPosition);
    }

    /**
     * 获取组的个数
     *
     * @return 组数
     */
    @Override
    public int getGroupCount() {
        return sources.size();
    }

    /**
     * 取得指定分组的ID
     *
     * @param groupPosition
     * @return
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * 组对应的view
     *
     * @param groupPosition 组名
     * @param isExpanded    是否展开
     * @param convertView
     * @param parent
     * @return 组的view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView != null) {
            view = convertView;
        } else {
            view = createGroupView();
        }
        // A null entry leaves the reused view's previous content in place, since neither filler
        // runs.
        InventoryDateDetail item = sources.get(groupPosition);
        if (getId == 3) {
            if (item != null) {
                sourcetype(view, item, groupPosition, isExpanded);
            }
        } else {
            if (item != null) {
                source(view, item, groupPosition, isExpanded);
            }
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 子项是否可选中，如果需要设置子项的点击事件，需要返回true
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // true for every child so the list delivers child clicks.
        return true;
    }

    /**
     * 加载组项布局文件
     *
     * @return
     */
    private View createGroupView() {
        View view = null;
        // Chosen by the same getId == 3 test used when binding, so the inflated ids always match
        // what sourcetype or source looks up.
        if (getId == 3)
            view = inflater.inflate(R.layout.item_activty_in_vent_pay2hd, null);
        else
            view = inflater.inflate(R.layout.item_activty_in_vent_payhd, null);
        return view;
    }

    /**
     * 加载子项布局文件
     *
     * @return
     */
    private View createChildrenView() {
        View view = null;
        if (getId == 3) {
            view = inflater.inflate(R.layout.item_activty_in_vent_item_pay2hd, null);
        } else {
            view = inflater.inflate(R.layout.item_activty_in_vent_item_payhd, null);
        }
        return view;
    }

    /**
     * States returned to PinnedHeaderExpandableListView: EMPTY hides the pinned header, HEADER
     * shows it, HEADER_LAST marks the last child of a group.
     */
    private static final int STATE_EMPTY = 0;//没有显示
    private static final int STATE_HEADER = 1;// 显示
    private static final int STATE_HEADER_LAST = 2;


    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // A -1 group position means no row lies under the header, so it is hidden.
        if (groupPosition == -1) {
            return STATE_EMPTY;
        }

        // Checked before the collapsed test: in a 4-child group childPosition 3 gives LAST, and in
        // a group with no children the count minus one is -1, so the group row itself also gives
        // LAST.
        if (childPosition == getChildrenCount(groupPosition) - 1) {// 结束
            return STATE_HEADER_LAST;
        }
        // A group row whose group is collapsed needs no pinned header.
        if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            return STATE_EMPTY;
        }

        return STATE_HEADER;
    }

    // 对首部进行赋值
    @Override
    public void configureHeader(View header, int groupPosition,
                                int childPosition, int alpha) {
        // The header is always drawn as expanded; the iv_down image set below is replaced by the
        // filler call whenever the item is non-null.
        InventoryDateDetail detail = sources.get(groupPosition);
        if (getId == 3) {
            ImageView iv_down = ((ImageView) header.findViewById(R.id.iv_down));
            iv_down.setImageResource(R.drawable.iconxll2ls);
            if (detail != null) {
                sourcetype(header, detail, groupPosition, true);
            }
        } else {
            ImageView iv_down = ((ImageView) header.findViewById(R.id.iv_down));
            iv_down.setImageResource(R.drawable.iconxll2ls);
            if (detail != null) {
                source(header, detail, groupPosition, true);
            }
        }

    }

    /**
     * Fills a getId == 3 group row with the arrow, title, counted quantity and picture; it
     * attaches no click listeners, so this mode never reaches onViewClick.
     */
    private void sourcetype(View view, InventoryDateDetail detail, int groupPosition, boolean isExpanded) {
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_name2 = (TextView) view.findViewById(R.id.tv_name2);
        ImageView iv_oval = (ImageView) view.findViewById(R.id.iv_oval);
        ImageView iv_down = ((ImageView) view.findViewById(R.id.iv_down));
        RelativeLayout rl_item = ((RelativeLayout) view.findViewById(R.id.rl_item));


        if (!isExpanded) {
            iv_down.setImageResource(R.drawable.iconxlllsoder);
        } else {
            iv_down.setImageResource(R.drawable.iconxll2lsorder);
        }


        String itemStr;
        // Title is the item number alone when it equals the name, otherwise itemno/name, e.g. A1
        // and Shirt give A1/Shirt.
        if (detail.getItemno() != null && detail.getName() != null && detail.getName().equals(detail.getItemno())) {
            itemStr = detail.getItemno();
        } else {
            itemStr = detail.getItemno() + "/" + detail.getName();
        }
        tv_name.setText(itemStr);

        tv_name2.setText("实盘数：" + detail.getQuantity());


        // A null picture url is written back to the item as empty so the equals calls below can
        // run.
        if (detail.getPicurl() == null) {
            detail.setPicurl("");
        }
        if (detail.getPicurl() == null) {
            detail.setPicurl("");
        }


        // The view's tag is compared with the bare url; an empty url just shows the default image.
        String rul = (String) iv_oval.getTag();
        String picurl = detail.getPicurl();

        if (picurl.equals("")) {
            ImageShowManager.getInstance().defalt(iv_oval);
        } else {
            // Requested with a width parameter of 200 appended to the url.
            String url = picurl + "?width=" + 200;
            if (rul == null) {// 设置默认图片实现滚动优化
                if (iv_oval.getBackground() != null) {

                    ImageShowManager.getInstance().defalt(iv_oval);
                    ImageShowManager.getInstance().setNormalImage(url, iv_oval);
                } else {
                    ImageShowManager.getInstance().setNormalImage(url, iv_oval);
                }
            } else {
                // A matching tag loads the url directly; a different tag, or no tag on a view that
                // has a background, gets defalt applied before setNormalImage.
                if (rul.equals(picurl)) {// 判断需要的rul是否相同

                    ImageShowManager.getInstance().setNormalImage(url, iv_oval);
                } else {
                    ImageShowManager.getInstance().defalt(iv_oval);
                    ImageShowManager.getInstance().setNormalImage(url, iv_oval);// 否则，重新设置图片
                }
            }
        }
    }


    /**
     * Fills non-3 group rows and the pinned header with the arrow, click listeners, title with
     * optional special-info prefix, quantity line, subtotal and picture.
     */
    private void source(View view, InventoryDateDetail detail, int groupPosition, boolean isExpanded) {
        LinearLayout ll_return = (LinearLayout) view.findViewById(R.id.ll_return);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        TextView tv_num2 = ((TextView) view.findViewById(R.id.tv_num2));
        ImageView iv_down = ((ImageView) view.findViewById(R.id.iv_down));
        ImageView iv_oval = (ImageView) view.findViewById(R.id.iv_oval);
        RelativeLayout rl_item = ((RelativeLayout) view.findViewById(R.id.rl_item));


        if (!isExpanded) {
            iv_down.setImageResource(R.drawable.iconxlllsoder);
        } else {
            iv_down.setImageResource(R.drawable.iconxll2lsorder);
        }
        // Reattached on every bind so a recycled view reports its current groupPosition.
        iv_oval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.onViewPicClick((ImageView) v, groupPosition);
                }
            }
        });

        // The return area is wired only for 16 and 17, so onViewClick never fires for other
        // values.
        if (getId == 16 || getId == 17) {
            ll_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewClick != null) {
                        onViewClick.onViewClick(groupPosition);
                    }
                }
            });
        }

        String itemStr;
        if (detail.getItemno() != null && detail.getName() != null && detail.getName().equals(detail.getItemno())) {
            itemStr = detail.getItemno();
        } else {
            itemStr = detail.getItemno() + "/" + detail.getName();
        }
        // The prefix appears only when special info is non-blank and not 空 after trimming, e.g.
        // (X)A1/Shirt.
        if (detail.getSpecialinfo() == null || detail.getSpecialinfo().trim().equals("") || detail.getSpecialinfo().trim().equals("空")) {
            tv_name.setText(itemStr);
        } else {
            tv_name.setText("(" + detail.getSpecialinfo() + ")" + itemStr);
        }

        long c = detail.getQuantity();
        // From 16 upward the line reads unfinished/ordered with the unfinished count in red HTML,
        // e.g. 3 and 10 give 3/10; a zero unfinished count is plain text.
        if (getId >= 16) {
            String unfinshStr = "未/订 <font color=#ff0000 >  " + detail.getUnfinishquantity() + "</font>" + "/" + c + "<br/> ";
            if (detail.getUnfinishquantity() == 0) {
                tv_num.setText("未/订" + detail.getUnfinishquantity() + "/" + c);
            } else {
                tv_num.setText(Html.fromHtml(unfinshStr));
            }

        } else {
            // Below 16, showUnfinsh picks unfinished/total, red when the total is negative;
            // otherwise only the total shows, red for zero or negative.
            if (showUnfinsh) {
                if (c < 0) {
                    String unfinshStr = "未/数 <font color=#ff0000 >  " + detail.getUnfinishquantity() + "/" + c + "</font><br/> ";
                    tv_num.setText(Html.fromHtml(unfinshStr));
                } else {
                    tv_num.setText("未/数  " + detail.getUnfinishquantity() + " /" + c);
                }
            } else {
                if (c > 0) {
                    tv_num.setText("数量 " + c);
                    tv_num.setTextColor(mContext.getResources().getColor(R.color.text4));
                } else {
                    String unfinshStr = "数量 <font color=#ff0000 > " + c + "</font><br/> ";
                    tv_num.setText(Html.fromHtml(unfinshStr));
                }
            }
        }

        // Same 1000 scaling and formatting as child amounts; the negative branch colors through
        // HTML, the other sets the orange text color.
        if (detail.getAmount() < 0) {//小计
            String unfinshStr = "小计 <font color=#ff0000 >" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, detail.getAmount() / 1000.0).toString(), 3) + "</font><br/> ";
            tv_num2.setText(Html.fromHtml(unfinshStr));
        } else {
            String unfinshStr = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, detail.getAmount() / 1000.0).toString(), 3);
            tv_num2.setText("小计 " + unfinshStr);
            tv_num2.setTextColor(mContext.getResources().getColor(R.color.textFA952E));
        }


        if (detail.getPicurl() == null) {
            detail.setPicurl("");
        }
        // Same tag comparison and default-then-load order as in sourcetype.
        String rul = (String) iv_oval.getTag();
        String picurl = detail.getPicurl();

        if (picurl.equals("")) {
            ImageShowManager.getInstance().defalt(iv_oval);
        } else {
            String url = picurl + "?width=" + 200;
            if (rul == null) {// 设置默认图片实现滚动优化
                if (iv_oval.getBackground() != null) {
                    ImageShowManager.getInstance().defalt(iv_oval);
                    ImageShowManager.getInstance().setNormalImage(url, iv_oval);
                } else {
                    ImageShowManager.getInstance().setNormalImage(url, iv_oval);
                }
            } else {
                if (rul.equals(picurl)) {// 判断需要的rul是否相同
                    ImageShowManager.getInstance().setNormalImage(url, iv_oval);
                } else {
                    // 否则，重新设置图片
                    ImageShowManager.getInstance().defalt(iv_oval);
                    ImageShowManager.getInstance().setNormalImage(url, iv_oval);
                }
            }
        }
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        // Stored on the data item itself, so it follows the item if the list is reordered and is
        // replaced by the new items' own flags after updateListView; any status but 1 means false.
        sources.get(groupPosition).flag = (status == 1);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        if (sources.get(groupPosition).flag) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<InventoryDateDetail> getT() {
        return sources;
    }

    /**
     * Implemented by the host screen; both callbacks get the group position captured when the row
     * was last bound.
     */
    public interface OnViewClickListener {
        void onViewPicClick(ImageView v, int groupPosition);

        void onViewClick(int groupPosition);
    }

}
