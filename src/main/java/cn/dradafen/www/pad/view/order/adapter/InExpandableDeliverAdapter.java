/*
 * Feeds a pinned-header expandable list of InventoryDateDetail groups, each listing its colorsizes
 * entries as color/size and quantity children. Both row kinds reuse convertView or inflate one
 * fixed layout; groups are bound through source, children inline. The pinned header takes its
 * state from getHeaderState, and configureHeader redraws the group under it as expanded. Group
 * click state is kept in each item's flag, and picture taps go to the OnViewClickListener with the
 * group position.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

import java.util.ArrayList;

/**
 * 单据的适配器
 */
public class InExpandableDeliverAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {
    private Context mContext;
    /**
     * May be null, in which case picture taps are ignored.
     */
    private OnViewClickListener onViewClick;
    private LayoutInflater inflater;
    // 分组列表使用的适配器
    private ArrayList<InventoryDateDetail> sources;
    /**
     * Consulted only by getHeaderState for the expanded check.
     */
    private PinnedHeaderExpandableListView listView;

    /**
     * Replaces the list without notifying the view; a redraw has to be triggered separately.
     */
    public void clear() {
        sources = new ArrayList<>();
    }

    /**
     * Null becomes an empty list; otherwise the caller's list is kept by reference, then the view
     * is refreshed.
     */
    public void updateListView(ArrayList<InventoryDateDetail> sourcesl) {
        if (sourcesl == null) {
            sources = new ArrayList<>();
        } else {
            sources = sourcesl;
        }
        notifyDataSetChanged();
    }


    // 构造器中实例化Context和LayoutInflater
    public InExpandableDeliverAdapter(ArrayList<InventoryDateDetail> list, Activity context, PinnedHeaderExpandableListView listView, OnViewClickListener onViewClick) {
        // Stored as given, so the caller must pass a non-null list because the getters call size
        // on it directly.
        sources = list;
        this.mContext = context;
        this.listView = listView;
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
        // Null for empty data, a -1 position or a group without colorsizes, instead of indexing
        // into them.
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
        // Every group and child id is 0, and hasStableIds returns false.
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
        View view = null;
        if (convertView != null) {
            view = convertView;
        } else {
            view = createChildrenView(); // 加载子项布局文件
        }
        // Read without null checks. The list only asks for children below getChildrenCount, which
        // is 0 when colorsizes is null.
        ArrayList<InventoryItemData> itemsDatas = sources.get(groupPosition).getColorsizes();
        // Children show only color/size and the raw quantity, with no price or amount.
        InventoryItemData detail = itemsDatas.get(childPosition);
        itemsDatas.size();
        TextView tv_name = (TextView) view.findViewById(R.id.tv_color);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);

        tv_name.setText(detail.getColorname() + "/" + detail.getSizename());
        tv_num.setText("" + detail.getQuantity());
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
        // An empty source list or a -1 group yields -1, null colorsizes yield 0, otherwise the
        // list size.
        if (sources.size() == 0) {
            return -1;
        } else if (groupPosition == -1) {
            return -1;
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
        // Only the empty case is guarded; other out-of-range positions throw from ArrayList.get.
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
        // A null item leaves the reused view's previous content unchanged.
        InventoryDateDetail item = sources.get(groupPosition);
        if (item != null) {
            source(view, item, groupPosition, isExpanded);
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
        // true for every child so child clicks are delivered.
        return true;
    }

    /**
     * 加载组项布局文件
     *
     * @return
     */
    private View createGroupView() {
        View view = null;
        // One layout serves every group, so any recycled view has the ids source looks up.
        view = inflater.inflate(R.layout.item_activty_delivierdetailhd, null);
        return view;
    }

    /**
     * 加载子项布局文件
     *
     * @return
     */
    private View createChildrenView() {
        View view = null;
        view = inflater.inflate(R.layout.item_activty_delivierdetail_itemhd, null);
        return view;
    }

    /**
     * Header states returned to the list: EMPTY hides the pinned header, HEADER shows it,
     * HEADER_LAST marks a group's last child.
     */
    private static final int STATE_EMPTY = 0;//没有显示
    private static final int STATE_HEADER = 1;// 显示
    private static final int STATE_HEADER_LAST = 2;


    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // Both -1 positions hide the header before the last-child test, so a group row never
        // yields LAST; childPosition 3 of a 4-child group does.
        if (groupPosition == -1 || childPosition == -1) {
            return STATE_EMPTY;
        }

        if (childPosition == getChildrenCount(groupPosition) - 1) {// 结束
            return STATE_HEADER_LAST;
        }
        if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            return STATE_EMPTY;
        }

        return STATE_HEADER;
    }

    @Override
    public void configureHeader(View header, int groupPosition,
                                int childPosition, int alpha) {
        // The header is always drawn expanded.
        InventoryDateDetail detail = sources.get(groupPosition);
        if (detail != null) {
            source(header, detail, groupPosition, true);
        }

    }


    /**
     * Binds group rows and the pinned header with the picture tap listener, arrow, title with
     * optional special-info prefix, quantity and picture.
     */
    private void source(View view, InventoryDateDetail detail, int groupPosition, boolean isExpanded) {
        LinearLayout ll_return = (LinearLayout) view.findViewById(R.id.ll_return);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        ImageView iv_down = ((ImageView) view.findViewById(R.id.iv_down));
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        ImageView iv_oval = (ImageView) view.findViewById(R.id.iv_oval);
        // Reattached on each bind so a recycled view reports its current groupPosition.
        iv_oval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.onViewPicClick((ImageView) v, groupPosition);
                }
            }
        });
        RelativeLayout rl_item = ((RelativeLayout) view.findViewById(R.id.rl_item));


        if (!isExpanded) {
            iv_down.setImageResource(R.drawable.iconxlllsoder);
        } else {
            iv_down.setImageResource(R.drawable.iconxll2lsorder);
        }

        String itemStr;
        // Item number alone when it equals the name, otherwise itemno/name, e.g. A1 and Shirt give
        // A1/Shirt.
        if (detail.getItemno() != null && detail.getName() != null && detail.getName().equals(detail.getItemno())) {
            itemStr = detail.getItemno();
        } else {
            itemStr = detail.getItemno() + "/" + detail.getName();
        }
        // Prefix only when special info is non-blank and not 空 after trimming, e.g. (X)A1/Shirt.
        if (detail.getSpecialinfo() == null || detail.getSpecialinfo().trim().equals("") || detail.getSpecialinfo().trim().equals("空")) {
            tv_name.setText(itemStr);
        } else {
            tv_name.setText("(" + detail.getSpecialinfo() + ")" + itemStr);
        }
        tv_num.setText("数量 " + detail.getQuantity());

        // A null url is written back as empty so the equals calls below can run.
        if (detail.getPicurl() == null) {
            detail.setPicurl("");
        }
        // The view's tag is compared with the bare url; the request appends width 200, and defalt
        // is applied first unless the tag matches or is absent on a view without background.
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
        // Stored on the data item; any status other than 1 means false.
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
     * Only picture taps are reported, with the group position captured at bind time.
     */
    public interface OnViewClickListener {
        void onViewPicClick(ImageView v, int groupPosition);
    }
}
