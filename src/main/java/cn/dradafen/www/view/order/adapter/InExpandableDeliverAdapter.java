/*
 * Backs a pinned-header expandable list of inventory groups. Each group has a name, quantity and
 * picture, and its children are the group's color/size rows. The list view calls the group and
 * child getters. getGroupView and configureHeader both go through source, so the floating header
 * is drawn with the same binding as an expanded group row. All getters read the shared sources
 * list, which updateListView swaps out and then notifies. Picture taps go to OnViewClickListener
 * with the group position, and each group's click status is kept in its detail's flag field.
 */
package cn.dradafen.www.view.order.adapter;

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

public class InExpandableDeliverAdapter extends BaseExpandableListAdapter implements
        PinnedHeaderExpandableListView.HeaderAdapter {

    /**
     * Live list read by every getter. The constructor stores it as given; only updateListView
     * replaces null with an empty list.
     */
    private ArrayList<InventoryDateDetail> sources;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Used only by getHeaderState, to ask whether a group is expanded.
     */
    private PinnedHeaderExpandableListView listView;

    private OnViewClickListener onViewClick;

    /**
     * Swaps in an empty list without calling notifyDataSetChanged, so the view keeps its old rows
     * until something else notifies.
     */
    public void clear(){
        sources = new ArrayList<>();
    }

    public void updateListView(ArrayList<InventoryDateDetail> sources) {
        if(sources == null){
            this.sources = new ArrayList<>();
        }else{
            this.sources = sources;
        }
        this.notifyDataSetChanged();
    }

    public InExpandableDeliverAdapter(ArrayList<InventoryDateDetail> sources, Activity context,
                                      PinnedHeaderExpandableListView listView, OnViewClickListener onViewClick) {
        this.sources = sources;
        this.mContext = context;
        this.listView = listView;
        this.onViewClick = onViewClick;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return sources.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reports -1 when there are no groups or the position is -1, and 0 when the group has no
        // color list.
        if(sources.size() == 0){
            return -1;
        }

        if(groupPosition == -1){
            return -1;
        }
        if(sources.get(groupPosition).getColorsizes() == null){
            return 0;
        }
        return sources.get(groupPosition).getColorsizes().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        if(sources.size() == 0){
            return null;
        }
        return sources.get(groupPosition);
    }

    /**
     * Returns null for empty sources, for a -1 position, or for a group whose color list is null
     * or empty. Otherwise it indexes the color list with no range check of its own.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if(sources.size() == 0){
            return null;
        }
        if(groupPosition == -1 || childPosition == -1){
            return null;
        }
        if(sources.get(groupPosition).getColorsizes() == null){
            return null;
        }
        if(sources.get(groupPosition).getColorsizes().size() == 0){
            return null;
        }
        return sources.get(groupPosition).getColorsizes().get(childPosition);
    }

    /**
     * Group and child ids are all 0 and hasStableIds is false, so rows cannot be told apart by id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createGroupView();
        }
        final InventoryDateDetail bean = sources.get(groupPosition);
        if (bean != null) {
            source(convertView, bean,groupPosition,isExpanded);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createChildrenView();
        }
        ArrayList<InventoryItemData> colors = sources.get(groupPosition).getColorsizes();
        InventoryItemData bean = colors.get(childPosition);
        int size = colors.size();
        LinearLayout ll_item = convertView.findViewById(R.id.rl_item);

        // The last child (childPosition == size - 1, e.g. index 2 of 3) gets bg_white_8bottom and
        // the others plain bg_white. This pairs with the group row's bg_white_8top when expanded.
        if(childPosition == size - 1){
            ll_item.setBackgroundResource(R.drawable.bg_white_8bottom);
        }else{
            ll_item.setBackgroundResource(R.drawable.bg_white);
        }
        TextView tv_num = convertView.findViewById(R.id.tv_num);
        TextView tv_color = convertView.findViewById(R.id.tv_color);
        // Shown as color/size, e.g. Red/M. The quantity becomes text by concatenation with an
        // empty string.
        tv_color.setText(bean.getColorname()+"/"+bean.getSizename());
        tv_num.setText(bean.getQuantity()+"");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    private View createGroupView() {
        return inflater.inflate(R.layout.item_activty_delivierdetail, null);
    }

    private View createChildrenView() {
        return inflater.inflate(R.layout.item_activty_delivierdetail_item, null);
    }

    /**
     * Returns 0 when either position is -1, 2 when childPosition is the group's last child index,
     * and otherwise 1. For example, a group with 4 children gives 2 at child 3.
     */
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        if(groupPosition == -1 ||childPosition == -1){
            return 0;
        }
        //如果是最后一个节点，头部被推上去
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            return 2;
        }

        //如果父节点没有展开，则隐藏头部
        if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }

    }

    /**
     * Binds the pinned header from the group under it, always as expanded. The alpha argument is
     * not used.
     */
    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        final InventoryDateDetail bean = sources.get(groupPosition);
        if (bean != null) {
            source(header, bean,groupPosition,true);
        }
    }

    /**
     * Binds a group row or the pinned header. The arrow icon and background follow isexpand, the
     * title combines item number, name and special info, and the picture is loaded from picurl.
     */
    private void source(final View convertView, final InventoryDateDetail bean, final int groupPosition, boolean isexpand){
        LinearLayout ll_return = convertView.findViewById(R.id.ll_return);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        ImageView iv_down = convertView.findViewById(R.id.iv_down);
        TextView tv_num = convertView.findViewById(R.id.tv_num);
        ImageView ivOval = convertView.findViewById(R.id.iv_oval);
        // A new listener is set on every bind, so a tap reports the groupPosition of the current
        // binding rather than one from a recycled view's earlier use.
        ivOval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewClick != null){
                    onViewClick.onViewPicClick((ImageView) v,groupPosition);
                }
            }
        });
        RelativeLayout rlTop = convertView.findViewById(R.id.rl_item);
        if(!isexpand){
            iv_down.setImageResource(R.drawable.iconxll);
            rlTop.setBackgroundResource(R.drawable.bg_white_8);
        }else{
            rlTop.setBackgroundResource(R.drawable.bg_white_8top);
            iv_down.setImageResource(R.drawable.iconxll2);
        }
        // Item number and name are shown once when both are non-null and equal, else as
        // itemno/name; e.g. A1 and Coat give A1/Coat. A null part prints as null.
        String tvName ;
        if(bean.getItemno() != null && bean.getName() != null && bean.getName().equals(bean.getItemno())){
            tvName = bean.getItemno();
        }else{
            tvName = bean.getItemno()+"/"+bean.getName();
        }
        // Special info is prefixed in parentheses unless it is null, blank after trim, or the
        // literal 空, which is treated like blank.
        if(bean.getSpecialinfo() != null && !bean.getSpecialinfo().trim().equals("")
                && !bean.getSpecialinfo().trim().equals("空")){
            tv_name.setText("("+bean.getSpecialinfo()+")"+tvName);
        }else{
            tv_name.setText(tvName);
        }

        tv_num.setText("数量 "+bean.getQuantity());

        // A null picurl is set to an empty string on the bean itself, so later binds see empty
        // rather than null.
        if(bean.getPicurl() == null){
            bean.setPicurl("");
        }
        // The view's tag is compared with the final URL (picurl plus ?width=200). An empty URL
        // shows the default image. With no tag, the default is set first only when the view has a
        // background. A matching tag loads directly, and a different tag resets to the default
        // before loading.
        String picurl0 = (String) ivOval.getTag();
        String picurl = bean.getPicurl();
        if(picurl.equals("")){
            ImageShowManager.getInstance().defalt(ivOval);
        }else{
            picurl = picurl+"?width=200";
            if(picurl0 == null){
                if(ivOval.getBackground() != null){
                    ImageShowManager.getInstance().defalt(ivOval);
                    ImageShowManager.getInstance().setNormalImage(picurl,ivOval);
                }else{
                    ImageShowManager.getInstance().setNormalImage(picurl,ivOval);
                }
            }else{
                if(picurl0.equals(picurl)){
                    ImageShowManager.getInstance().setNormalImage(picurl,ivOval);
                }else{
                    ImageShowManager.getInstance().defalt(ivOval);
                    ImageShowManager.getInstance().setNormalImage(picurl,ivOval);
                }
            }
        }
    }


    /**
     * Stores status 1 as true and any other value as false; getGroupClickStatus maps the flag back
     * to 1 or 0.
     */
    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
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
     * Returns the live list, so changes made through it reach the adapter without a notify.
     */
    public ArrayList<InventoryDateDetail> getT() {
        return sources;
    }
    public interface OnViewClickListener{
        void onViewPicClick(ImageView ivOval, int position);
    }
}
