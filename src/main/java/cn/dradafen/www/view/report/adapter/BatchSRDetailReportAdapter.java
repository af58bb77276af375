/*
 * Shows batch detail data as expandable groups: each BatchSRDetailVO is a header row and its
 * color/size details are the child rows, with no footers. The expanded flag lives on each VO, so
 * getChildrenCount, the header arrow icon and expandGroup/collapseGroup all read or write that
 * same flag. A header shows the unfinished quantity and the sum of its children's current
 * quantities, and a check icon derived from comparing the two. Taps on the header check area, the
 * header quantity and a child quantity are passed to OnClickItem as group and child positions.
 */
package cn.dradafen.www.view.report.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.BatchSRColorSizeVO;
import cn.dradafen.www.view.modle.BatchSRDetailVO;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量出库/发货 详情适配器
 */
public class BatchSRDetailReportAdapter extends GroupedRecyclerViewAdapter {

    /**
     * When this is 1, portrait headers use the gt1 layout and show item number/name with a
     * picture. Any other value uses the gt2 layout, shows the name only and hides the picture.
     */
    private final int groupType;
    private final Activity mContext;
    private ArrayList<BatchSRDetailVO> sources;
    /**
     * Inserted into every quantity label, for example "未%s:%d" and "本次%s:%d".
     */
    private final String actionName;
    private final OnClickItem onClickItem;

    public BatchSRDetailReportAdapter(String actionName, int groupType, Activity context, ArrayList<BatchSRDetailVO> sources,OnClickItem onClickItem) {
        super(context);
        this.actionName = actionName;
        this.groupType = groupType;
        this.onClickItem = onClickItem;
        if (sources == null) {
            this.sources = new ArrayList<>();
        } else {
            this.sources = sources;
        }
        mContext = context;
    }

    /**
     * Empties the current list in place, which also empties the list the caller passed in. It does
     * not notify, so the view is not redrawn.
     */
    public void clear(){
        sources.clear();
    }

    /**
     * Keeps the caller's reference rather than a copy, and turns null into an empty list before
     * refreshing the whole grouped view.
     */
    public void updateListView(ArrayList<BatchSRDetailVO> list) {
        if (list == null) {
            this.sources = new ArrayList<>();
        } else {
            this.sources = list;
        }
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return sources == null ? 0 : sources.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // isExpand runs first and indexes sources, so groupPosition must be a valid index.
        if(!isExpand(groupPosition))return 0;
        // On these paths the count is -1 rather than 0: an empty source list, position -1, or a
        // group without details.
        if(sources.isEmpty())return -1;
        if(groupPosition==-1)return -1;
        if(sources.get(groupPosition).getDetails()==null)return -1;
        return sources.get(groupPosition).getDetails().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // In landscape one header layout is used
        // whatever groupType is.
        if(mContext.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
            /*横向布局*/
            return R.layout.item_batch_sr_detail_header;
        }else{
            if(groupType==1)return R.layout.item_batch_sr_detail_header_gt1;
            return R.layout.item_batch_sr_detail_header_gt2;
        }
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_batch_sr_detail_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Positions beyond the list, or a null VO, leave the recycled header unbound.
        if(sources==null||groupPosition>=sources.size())return;
        BatchSRDetailVO vo = sources.get(groupPosition);
        View itemView = holder.itemView;
        if(vo==null)return;
        TextView orderno = itemView.findViewById(R.id.tv_orderno);
        orderno.setText(vo.getOrderno()!=null?"单据号:"+vo.getOrderno():"");
        ImageView ivCheck = itemView.findViewById(R.id.iv_check);
        TextView tvName = itemView.findViewById(R.id.tv_name);
        TextView tvNum2 = itemView.findViewById(R.id.tv_num2);
        TextView tvNum = itemView.findViewById(R.id.tv_num);
        ImageView ivOval = itemView.findViewById(R.id.iv_oval);
        if(groupType==1){
            tvName.setText(String.format("%s/%s", vo.getItemno()==null?"":vo.getItemno(), vo.getName()==null?"":vo.getName()));
            ivOval.setVisibility(View.VISIBLE);
            // The view's tag is compared with the sized url. On a match the image loads straight
            // away; otherwise the default image is shown first and then the load starts. With no
            // tag, the default is applied first only when the view already has a background.
            String tag = (String) ivOval.getTag();
            String url = vo.getPicurl()!=null?vo.getPicurl():"";
            if(url.isEmpty()){
                ImageShowManager.getInstance().defalt(ivOval);
            }else{
                // "a.jpg" becomes "a.jpg?width=200", and this full string is what gets compared
                // with the tag.
                url+="?width=200";
                if(tag==null){
                    if(ivOval.getBackground()!=null){
                        ImageShowManager.getInstance().defalt(ivOval);
                        ImageShowManager.getInstance().setNormalImage(url, ivOval);
                    }else{
                        ImageShowManager.getInstance().setNormalImage(url, ivOval);
                    }
                }else{
                    if(tag.equals(url)){
                        ImageShowManager.getInstance().setNormalImage(url, ivOval);
                    }else{
                        ImageShowManager.getInstance().defalt(ivOval);
                        ImageShowManager.getInstance().setNormalImage(url, ivOval);
                    }
                }
            }
        }else{
            tvName.setText(vo.getName());
            ivOval.setVisibility(View.GONE);
        }
        ImageView iv = itemView.findViewById(R.id.iv_down);
        // The arrow icon follows the VO's expanded flag, so it changes only after a rebind.
        iv.setImageResource(vo.isExpand()?R.drawable.iconxll2:R.drawable.iconxll);
        tvNum.setText(String.format("未%s:%d", actionName, vo.getUnfinishquantity()));
        int num = sumQuantity(vo.getDetails());
        tvNum2.setText(String.format("本次%s:%d",actionName, num));
        // The group position is stored on the view so the click reads the position of the latest
        // bind rather than a captured one.
        tvNum2.setTag(groupPosition);
        tvNum2.setOnClickListener(v -> {
            int pos = (Integer) v.getTag();
            if(onClickItem!=null){
                onClickItem.onCheckQuantityClick(pos);
            }
        });
        // With 5 unfinished, a sum of 5 shows the full check, 0 shows the empty circle and 3 shows
        // the partial mark. If both values are 0, the full check wins because the equality test
        // comes first.
        ivCheck.setImageResource(num==vo.getUnfinishquantity()?R.drawable.iconxuanzhongdagou:
                (num==0?R.drawable.iconyuanweixuanzhong:R.drawable.icondgg));
        View checkContent = itemView.findViewById(R.id.ll_check);
        checkContent.setTag(groupPosition);
        checkContent.setOnClickListener(v -> {
            int pos = (Integer) v.getTag();
            if(onClickItem!=null){
                onClickItem.onCheckClick(pos);
            }
        });
        tvNum2.setTag(groupPosition);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The guard stops a stale position or a group without details from throwing. In that case
        // the recycled child view keeps its old content.
        if(sources==null||groupPosition>=getGroupCount()||
                sources.get(groupPosition).getDetails()==null||childPosition>=sources.get(groupPosition).getDetails().size())return;
        BatchSRColorSizeVO vo = sources.get(groupPosition).getDetails().get(childPosition);
        View itemView = holder.itemView;
        if(vo==null)return;
        TextView tvName=itemView.findViewById(R.id.tv_colorname);
        TextView tvNum = itemView.findViewById(R.id.tv_num);
        TextView tvNum2 = itemView.findViewById(R.id.tv_num2);
        tvNum2.setTag(groupPosition+"|"+childPosition);
        // The listener uses the captured positions, not the tag set above, and always passes 0 as
        // the type.
        tvNum2.setOnClickListener(v -> {
            if(onClickItem!=null){
                onClickItem.onViewChidenQuantityClick(groupPosition, childPosition, 0);
            }
        });
        tvName.setText(String.format("%s/%s", vo.getColorname()!=null?vo.getColorname():"", vo.getSizename()!=null?vo.getSizename():""));
        tvNum.setText(String.format("未%s:%d", actionName, vo.getUnfinishquantity()));
        tvNum2.setText(String.format("本次%s:%d", actionName, vo.getQuantity()));
    }

    /**
     * A null list counts as 0. Quantities 2 and 3 give 5.
     */
    private static int sumQuantity(List<BatchSRColorSizeVO> details) {
        if (details == null) return 0;
        int sumQuantity = 0;
        for(BatchSRColorSizeVO vo:details){
            sumQuantity+=vo.getQuantity();
        }
        return sumQuantity;
    }

    public boolean isExpand(int groupPosition) {
        return sources.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition,true);
    }

    /**
     * The flag is set before notifying, so the adapter already reports the new child count when
     * the insert is announced. With animate false, the whole view is refreshed instead.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        sources.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition,true);
    }

    /**
     * Mirrors expandGroup. The flag is cleared first, so getChildrenCount returns 0 from then on.
     */
    public void collapseGroup(int groupPosition,boolean animate) {
        sources.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public interface OnClickItem{
        void onCheckClick(int groupPosition);
        void onCheckQuantityClick(int groupPosition);
        void onViewChidenQuantityClick(int groupPosition, int childPosition,int type);
    }

    /**
     * Gives back the live list, which may be the caller's own list.
     */
    public ArrayList<BatchSRDetailVO> getT() {
        return sources;
    }

}
