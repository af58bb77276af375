/*
 * Binds TemplateList items to rows that show a name and a picture loaded from the item's image URL
 * with a width query of 200. It attaches no click handlers.
 */
package cn.dradafen.www.view.lblabel.adapter;

import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.TemplateList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UsedListRecyclerAdapter extends BaseQuickAdapter<TemplateList, BaseViewHolder> {
    public UsedListRecyclerAdapter(int layoutResId, List<TemplateList> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final TemplateList item) {
        if (item == null)
            return;
        if (holder == null) {
            return;
        }
        item.setPosition(holder.getLayoutPosition());

        holder.getView(R.id.rl_item);

        holder.setText(R.id.tv_name, item.getName());
        ImageView iv_pic = (ImageView) holder.itemView.findViewById(R.id.iv_pic);
        // Clears the recycled row's old picture before the new one loads.
        iv_pic.setImageResource(0);
        ImageShowManager.getInstance().setNormalImage(item.getImgurl() + "?width=200", iv_pic);
    }

    /**
     * Ids are positions, so they shift as rows are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
