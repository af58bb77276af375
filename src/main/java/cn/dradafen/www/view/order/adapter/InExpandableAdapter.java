/*
 * Binds a list of inventory items to a pinned-header expandable list. Each group is an
 * InventoryDateDetail, and its children are the colour/size rows (InventoryItemData) from
 * getColorsizes. The id given to the constructor is fixed for the adapter's life and picks the
 * layouts and renderer. Id 3 uses the stock-count layouts, with counted, original and profit/loss
 * quantities, rendered by sourcetype. Every other id uses source, which shows package breakdowns,
 * prices and amounts, plus unfinished quantities when asked or for ids 16 and above. getGroupView
 * and configureHeader share sourcetype and source, so the pinned header is a group row drawn as
 * expanded. The search text and the unfinished flag are shared state, and their setters redraw the
 * list.
 */
package cn.dradafen.www.view.order.adapter;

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
        /**
         * Groups shown by the list; until updateListView is called this is the caller's own list,
         * afterwards an adapter-owned copy.
         */
        private ArrayList<InventoryDateDetail> sources;
        private PinnedHeaderExpandableListView listView;
        private Context mContext;
        private LayoutInflater inflater;
        /**
         * When true, and the id is neither 16 nor 17, group and child rows show unfinished
         * quantities.
         */
        private boolean showUnfinsh = false;
        /**
         * Substring that highlights matching group titles; null or empty turns highlighting off.
         */
        private String searchstr = "";
        /**
         * Mode chosen by the caller: 3 selects the stock-count layouts, 16 and 17 enable the
         * ordered/unfinished views and the return-area click, and any id is passed on to price
         * formatting.
         */
        private int getId;
        /**
         * Only read from ToolString when the id is 3; when true, id-3 group rows may also show the
         * children's summed profit/loss.
         */
        boolean showshop = false;
        /**
         * Passed with the id to getCPriceFromPermosstion2Show, which formats every price and
         * amount shown.
         */
        private boolean product_costprice;
        /**
         * May be null; each click handler checks it before calling.
         */
        private OnViewClickListener onViewClick;


        public InExpandableAdapter(ArrayList<InventoryDateDetail> arr,
                                   Activity mContext, PinnedHeaderExpandableListView activityInVentPayListView, int id,
                                   boolean product_costprice, OnViewClickListener onViewClick) {
            this.sources = arr;
            this.mContext = mContext;
            this.listView = activityInVentPayListView;
            this.getId = id;
            // showshop stays false for every other id, because only sourcetype reads it.
            if (getId == 3) {
                showshop = ToolString.getInstance().ShowShop();
            }
            this.product_costprice = product_costprice;
            this.onViewClick=onViewClick;
            inflater = LayoutInflater.from(this.mContext);
        }


        /**
         * Empties the list in place without notifyDataSetChanged, so the caller must notify.
         * Before any updateListView this clears the list the caller passed in.
         */
        public void clear(){
            if(sources!=null){
                sources.clear();
            }else{
                sources=new ArrayList<>();
            }
        }
        /**
         * Copies arr into a fresh list so later changes to the caller's list don't alter the
         * adapter; null becomes an empty list.
         */
        public void updateListView(ArrayList<InventoryDateDetail> arr){
            if(arr==null){
                this.sources = new ArrayList<>();
            }else{
                this.sources = new ArrayList<>();
                this.sources.addAll(arr);
            }
            notifyDataSetChanged();
        }

        public void setSearchstr(String searchstr) {
            this.searchstr = searchstr;
            notifyDataSetChanged();
        }

        public void setShowUnfinsh(boolean showUnfinsh) {
            this.showUnfinsh = showUnfinsh;
            notifyDataSetChanged();
        }

        /**
         * Returns the live backing list, so changes to it show up at the next redraw.
         */
        public ArrayList<InventoryDateDetail> getT() {
            return sources;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            if (sources.size() == 0) {
                return null;
            }
            // Position -1 can arrive from the pinned-header logic, and a null or empty colour list
            // has no children, so each of these returns null instead of throwing.
            if(groupPosition==-1||childPosition==-1||sources.get(groupPosition).getColorsizes()==null||sources.get(groupPosition).getColorsizes().size()==0){
                return null;
            }
            return sources.get(groupPosition).getColorsizes().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids carry no meaning here; hasStableIds is false, so the list does not rely on them.
            return 0;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            View view;
            // Reusing convertView is safe across rows because the id, and so the inflated layout,
            // never changes for this adapter.
            if (convertView != null)
                view = convertView;
            else
                view = createChildrenView();
            // Not null-checked because getChildrenCount reports 0 for a null list, so no child
            // view is requested then.
            ArrayList<InventoryItemData> arr = sources.get(groupPosition).getColorsizes();

            int count = arr.size();
            InventoryItemData group = arr.get(childPosition);
            LinearLayout rl_item = view.findViewById(R.id.rl_item);
            // The last child gets a bottom-rounded background so it closes the card that the
            // expanded group row opens with a top-rounded one.
            if (childPosition == count - 1) {
                rl_item.setBackgroundResource(R.drawable.bg_white_8bottom);
            } else {
                rl_item.setBackgroundResource(R.drawable.bg_white);
            }
            if (getId == 3) {
                TextView tv_color=view.findViewById(R.id.tv_color);
                TextView  tv_num = view.findViewById(R.id.tv_num);
                TextView  tv_breakty = view.findViewById(R.id.tv_breakty);
                TextView   tv_sockt = view.findViewById(R.id.tv_sockt);
                tv_color.setText(group.getColorname()+"/"+group.getSizename());
                tv_num.setText("实盘数：" + group.getQuantity());
                tv_sockt.setText("原库存：" + group.getOriginstore());
                tv_breakty.setText("盈亏数：" + group.getBreakqty());
            } else {
                TextView tv_num = view.findViewById(R.id.tv_num);
                TextView tv_color = view.findViewById(R.id.tv_color);
                TextView tv_amount = view.findViewById(R.id.tv_amount);
                TextView tv_nofish = view.findViewById(R.id.tv_nofish);
                tv_color.setText(group.getColorname()+"/"+group.getSizename());
                if(getId==16||getId==17){
                    // Remaining = ordered minus finished. For example, 10 ordered and 7 finished
                    // shows 3 in red; 0 shows in the text4 colour.
                    long  finishcount=group.getQuantity()-group.getFinishquantity();
                    tv_nofish.setText(""+finishcount);
                    tv_nofish.setVisibility(View.VISIBLE);
                    tv_nofish.setTextColor(mContext.getResources().getColor(finishcount==0?R.color.text4:R.color.red));
                }
                else if(showUnfinsh) {
                    long  unfinish=group.getUnfinishquantity();
                    tv_nofish.setText("" + unfinish);
                    tv_nofish.setTextColor(mContext.getResources().getColor(unfinish==0?R.color.text4:R.color.red));
                    tv_nofish.setVisibility(View.VISIBLE);
                }else{
                    tv_nofish.setVisibility(View.GONE);
                }

                // The package breakdown shows only when the package size is not 1 and there are
                // whole packages. For example, groupcount 2, packagecount 6 and piececount 3 give
                // "(2 x 6+3)"; piececount -1 gives "(2 x 6-1)"; piececount 0 adds nothing.
                if (group.getPackagecount() != 1 && group.getGroupcount() != 0) {
                    //有数量
                    String number = group.getGroupcount() + " x " + group.getPackagecount();
                    if (group.getPiececount() < 0 && group.getPackagecount() != 1) {
                        number += "-" + (0 - group.getPiececount());
                    } else if (group.getPiececount() > 0) {
                        number += "+" + group.getPiececount();
                    }
                    number = "(" + number + ")";
                    // Prices are stored in thousandths, so 12500 becomes 12.5 before formatting.
                    // The HTML font tag then colours it red for a negative quantity and orange
                    // otherwise.
                    String cPrice = ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, (double) group.getPrice() / 1000);
                    if(group.getQuantity()<0)
                    cPrice="<font color=#ff0000>" +  cPrice+ "</font>";
                    else
                    cPrice="<font color=#FA952E>" +  cPrice+ "</font>";
                    String s = number+"x " + cPrice;
                    tv_num.setText(Html.fromHtml(s));
                } else {
                    //无数量
                    String cPrice = ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, (double) group.getPrice() / 1000);
                    if(group.getQuantity()<0)
                        cPrice="<font color=#ff0000>" +  cPrice+ "</font>";
                    else
                    cPrice="<font color=#FA952E>" +  cPrice+ "</font>";
                    // Without packages, the row reads "piececount x price".
                    String s =  group.getPiececount()  + " x " + cPrice;
                    tv_num.setText(Html.fromHtml(s));
                }
                // The amount is also in thousandths and is red when negative. The formatted text
                // then goes through insertComma with 3.
                if(group.getAmount()<0)
                tv_amount.setTextColor(Color.parseColor("#FF0000"));
                else
                tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                tv_amount.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstion2Show(getId,product_costprice, (double) group.getAmount() / 1000),3));
            }
            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            if (sources.size() == 0) {
                return 0;
            }
            // -1 comes from getHeaderState and the pinned-header code when no group is at the top.
            if(groupPosition==-1){
                return 0;
            }
            if(sources.get(groupPosition).getColorsizes()==null){
                return 0;
            }

            return sources.get(groupPosition).getColorsizes().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns null for an empty list, but an out-of-range position still throws from
            // ArrayList.get.
            if (sources.size() == 0) {
                return null;
            }
            return sources.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public int getGroupCount() {
            return sources.size();
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            View view;
            if (convertView != null)
                view = convertView;
            else
                view = createGroupView();
            // The id picks the renderer, so it must match the layout that createGroupView
            // inflated.
            InventoryDateDetail group = sources.get(groupPosition);
            if (getId == 3) {
                if (group != null) {
                    sourcetype(view, group, groupPosition, isExpanded);
                }
            } else {
                if (group != null) {
                    source(view, group, groupPosition, isExpanded);
                }
            }
            return view;
        }

    /**
     * onViewClick fires from the return area (ids 16 and 17 only), and onViewPicClick fires from
     * the item picture; both receive the group position.
     */
    public static interface OnViewClickListener {
        public abstract void onViewClick(int position);
        public abstract void onViewPicClick(ImageView imageView, int position);
    }

    /**
     * Layouts are inflated with no parent, so the list supplies the layout params when the view is
     * attached.
     */
    private View createChildrenView() {
        View customView;
        if (getId == 3) {
            customView = inflater.inflate(R.layout.item_activty_in_vent_item_pay2, null);
        } else {
            customView = inflater.inflate(R.layout.item_activty_in_vent_item_pay, null);
        }
        return customView;
    }

    private View createGroupView() {
        View groupIdView;
        if (getId == 3) {
            groupIdView = inflater.inflate(R.layout.item_activty_in_vent_pay2,
                    null);
        } else {
            groupIdView = inflater.inflate(R.layout.item_activty_in_vent_pay,
                    null);
        }
        return groupIdView;
    }

    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        if(groupPosition==-1)
            return 0;
        // With 4 children, child 3 returns 2 (the header is pushed up by the next group), child -1
        // of a collapsed group returns 0, and other positions return 1. For a group with no
        // children, -1 equals childCount-1, so it returns 2 even when collapsed.
        final int childCount = getChildrenCount(groupPosition);
        // 0: header gone, 1: header visible, 2: header pushed up
        if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void configureHeader(View header, int groupPosition,
                                int childPosition, int alpha) {
        // The header is always drawn as an expanded group. alpha is not used, and the renderer
        // sets the expanded arrow icon again.
        InventoryDateDetail group = sources.get(groupPosition);
        if (getId == 3) {
            ImageView iv_down = (ImageView) header.findViewById(R.id.iv_down);
            iv_down.setImageResource(R.drawable.iconxll2);
            if (group != null) {
                sourcetype(header, group, groupPosition, true);
            }
        } else {
            ImageView iv_down = (ImageView) header.findViewById(R.id.iv_down);
            iv_down.setImageResource(R.drawable.iconxll2);
            if (group != null) {
                source(header, group, groupPosition, true);
            }
        }
    }

    /**
     * Draws an id-3 group row: title, counted quantity, optional profit/loss, search highlight and
     * picture.
     */
    private void sourcetype(View view, InventoryDateDetail source, int groupPosition,
                            boolean isExpanded) {
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_name2 = (TextView) view.findViewById(R.id.tv_name2);
        final ImageView iv_oval = (ImageView) view.findViewById(R.id.iv_oval);
        final ImageView iv_down = (ImageView) view.findViewById(R.id.iv_down);
        final RelativeLayout rl_item = view.findViewById(R.id.rl_item);
        // A collapsed group is a fully rounded card; an expanded one is rounded only on top so it
        // joins its children.
        if (!isExpanded) {
            iv_down.setImageResource(R.drawable.iconxll);
            rl_item.setBackgroundResource(R.drawable.bg_white_8);
        } else {
            rl_item.setBackgroundResource(R.drawable.bg_white_8top);
            iv_down.setImageResource(R.drawable.iconxll2);
        }
        String text;
        // The title is the item number alone when the name equals it, otherwise "itemno/name"; a
        // null item number shows as "null/name" through string concatenation.
        if (source.getItemno() != null && source.getName() != null && source.getName().equals(source.getItemno()))
            text = source.getItemno();
        else
            text = source.getItemno() + "/" + source.getName();
        tv_name.setText(text);
        if(!showshop)
        tv_name2.setText("实盘数："  + source.getQuantity());
        else {
            // Sums breakqty over the children; the profit/loss text appears only when the sum is
            // non-zero, so +2 and -2 show the counted quantity alone.
            long breakall = 0;
            if (source.getColorsizes() != null)
            for (InventoryItemData inventoryItemData : source.getColorsizes()) {
                breakall += inventoryItemData.getBreakqty();
            }
            if (breakall == 0)
                tv_name2.setText("实盘数：" + source.getQuantity());
            else
                tv_name2.setText("实盘数：" + source.getQuantity() + "    盈亏数：" + breakall);
        }
        // A null picture URL is replaced with "" on the model itself, so the equals calls below
        // cannot hit null.
        if(source.getPicurl()==null)
            source.setPicurl("");
        // The highlight is set after the expanded/collapsed background, so it overrides it for
        // matching titles.
        if (searchstr != null&&!searchstr.equals("")) {
            if (text.indexOf(searchstr) != -1)
                rl_item.setBackgroundResource(R.drawable.bg_white_enable8);

        }
        // In this renderer the view's tag is compared with the unsized picture URL. Every
        // non-empty branch loads the image; the others first reset the view to the default
        // picture.
        String tag = (String) iv_oval.getTag();
        String urlpath = source.getPicurl();

            if (urlpath.equals("")) {
                ImageShowManager.getInstance().defalt(iv_oval);
            } else {
                // Requests a 200-wide image, e.g. "a.jpg" becomes "a.jpg?width=200".
                urlpath = urlpath + "?" + "width" + '=' + 200;
                if (tag == null) {
                    if (iv_oval.getBackground() != null) {
                        ImageShowManager.getInstance().defalt(iv_oval);
                        ImageShowManager.getInstance().setNormalImage(urlpath, iv_oval);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(urlpath, iv_oval);
                    }
                } else if (tag.equals(source.getPicurl())) {
                    ImageShowManager.getInstance().setNormalImage(urlpath, iv_oval);
                } else {
                    ImageShowManager.getInstance().defalt(iv_oval);
                    ImageShowManager.getInstance().setNormalImage(urlpath, iv_oval);
                }
            }


    }


    /**
     * Draws a group row for every id except 3. It also re-registers click listeners on each bind,
     * which replaces those from the row's previous position on recycled views.
     */
    private void source(View view, final InventoryDateDetail source, final int groupPosition,
                        boolean isExpanded) {


        final LinearLayout ll_return = (LinearLayout) view.findViewById(R.id.ll_return);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        TextView tv_num2 = (TextView) view.findViewById(R.id.tv_num2);
        final ImageView iv_oval = (ImageView) view.findViewById(R.id.iv_oval);
        ImageView iv_down = (ImageView) view.findViewById(R.id.iv_down);
        final RelativeLayout rl_item = view.findViewById(R.id.rl_item);
        if (!isExpanded) {
            iv_down.setImageResource(R.drawable.iconxll);
            rl_item.setBackgroundResource(R.drawable.bg_white_8);
        } else {
            rl_item.setBackgroundResource(R.drawable.bg_white_8top);
            iv_down.setImageResource(R.drawable.iconxll2);
        }
       iv_oval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewClick!=null){
                    onViewClick.onViewPicClick(iv_oval,groupPosition);
                }
            }
        });
        // The return area is only clickable for ids 16 and 17.
        if(getId==16||getId==17)
            ll_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onViewClick!=null){
                        onViewClick.onViewClick(groupPosition);
                    }
                }
            });
        String type;
        if (source.getItemno() != null && source.getName() != null && source.getName().equals(source.getItemno()))
            type = source.getItemno();
        else
            type = source.getItemno() + "/" + source.getName();

        // Prefixes the special info in parentheses unless it is blank or the literal 空. The search
        // below matches only the unprefixed title.
        if (source.getSpecialinfo() != null && !source.getSpecialinfo().trim().equals("") && !source.getSpecialinfo().trim().equals("空"))
            tv_name.setText("("+source.getSpecialinfo()+")"+type);
        else
        tv_name.setText(type);

        if (searchstr != null&&!searchstr.equals("")) {
            if (type.indexOf(searchstr) != -1)
                rl_item.setBackgroundResource(R.drawable.bg_white_enable8);
        }
        long count=source.getQuantity();
        // For ids 16 and above, the row shows unfinished/ordered. For example, 3 unfinished of 10
        // shows a red 3 with "/10", and 0 unfinished shows plain text.
        if(getId>=16){
            String text = "未/订 <font color=#ff0000 >  " + (source.getUnfinishquantity())+"</font>"+"/"+count+"<br/> ";

            if(source.getUnfinishquantity()==0)
             tv_num.setText("未/订"+source.getUnfinishquantity()+"/"+count);
            else
            tv_num.setText(Html.fromHtml(text));
        }else  if (showUnfinsh) {
            // A negative count turns both numbers red.
            if(count<0){
                tv_num.setText(Html.fromHtml("未/数 <font color=#ff0000 >  " + (source.getUnfinishquantity())+"/"+count+"</font>"+"<br/> "));
            }
            else {
                tv_num.setText("未/数 " + " " + (source.getUnfinishquantity()) + " /" + count);
            }
        } else {
            // A positive count shows plainly in text4, while zero or a negative count is wrapped
            // in red HTML.
            if (count>0) {
                tv_num.setText("数量 " + count);
                tv_num.setTextColor(mContext.getResources().getColor(R.color.text4));
            } else {
                tv_num.setText(Html.fromHtml("数量 "+"<font color=#ff0000 > " + count+"</font>"+"<br/> "));
            }
        }

        // The subtotal is in thousandths, like child amounts; negative values are red and others
        // orange.
        if(source.getAmount()<0){
            tv_num2.setText(Html.fromHtml("小计 " +"<font color=#ff0000 >"+ ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice,(double) source.getAmount() / 1000).toString(),3)+"</font>"+"<br/> "));
        }
        else{
            tv_num2.setText("小计 " + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice,(double) source.getAmount() / 1000).toString(),3));
            tv_num2.setTextColor(mContext.getResources().getColor(R.color.textFA952E));
        }

        if(source.getPicurl()==null)
            source.setPicurl("");

        // Here the tag is compared with the sized URL, unlike sourcetype.
        String tag = (String) iv_oval.getTag();
        String  urlpath = source.getPicurl();
            if (urlpath.equals("")) {
                ImageShowManager.getInstance().defalt(iv_oval);
            } else {
                urlpath = urlpath + "?" + "width" + '=' + 200;
                if (tag == null) {
                    if (iv_oval.getBackground() != null) {
                        ImageShowManager.getInstance().defalt(iv_oval);
                        ImageShowManager.getInstance().setNormalImage(urlpath, iv_oval);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(urlpath, iv_oval);
                    }
                } else if (tag.equals(urlpath)) {
                    ImageShowManager.getInstance().setNormalImage(urlpath, iv_oval);
                } else {
                    ImageShowManager.getInstance().defalt(iv_oval);
                    ImageShowManager.getInstance().setNormalImage(urlpath, iv_oval);
                }
            }

    }


        /**
         * The clicked state is kept on the group model so it survives view recycling; status 1
         * means true and any other value means false.
         */
        @Override
        public void setGroupClickStatus(int groupPosition, int status) {
            sources.get(groupPosition).flag = (status == 1 ? true : false);
        }

        @Override
        public int getGroupClickStatus(int groupPosition) {
            // Converts the stored flag back to 1 or 0, matching setGroupClickStatus.
            if (sources.get(groupPosition).flag) {
                return 1;
            } else {
                return 0;
            }
        }


}
