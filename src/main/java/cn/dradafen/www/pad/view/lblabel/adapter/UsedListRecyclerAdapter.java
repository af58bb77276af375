/*
 * Binds already-used templates into rows that show a name and a picture loaded at width 200, with
 * no click handling. Before loading, it calls defalt on the image view when the view has no tag
 * but has a background, or when its tag differs from the new image address.
 */
package cn.dradafen.www.pad.view.lblabel.adapter;

import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.TemplateList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UsedListRecyclerAdapter extends BaseQuickAdapter<TemplateList, BaseViewHolder> {

    @Override
    public long getItemId(int position) {
        return position;
    }

    public UsedListRecyclerAdapter(int layoutResId, List<TemplateList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateList item) {
        if (item == null || helper == null)
            return;
        item.setPosition(helper.getLayoutPosition());
        helper.getView(R.id.rl_item);
        helper.setText(R.id.tv_name, item.getName());
        ImageView iv_pic = helper.itemView.findViewById(R.id.iv_pic);
        // The tag is cast to String, so any other tag type on this view would fail the cast. When
        // the tag equals the new address, for example both are u?width=200, the image loads
        // directly without defalt.
        String tag = (String) iv_pic.getTag();
        String s=item.getImgurl() + "?width=200";
        if (tag==null){
            if (iv_pic.getBackground()!=null){
                ImageShowManager.getInstance().defalt(iv_pic);
                ImageShowManager.getInstance().setNormalImage(s, iv_pic);
            }else {
                ImageShowManager.getInstance().setNormalImage(s, iv_pic);
            }
        }else {
            if (tag.equals(s)){
                ImageShowManager.getInstance().setNormalImage(s, iv_pic);

            }else {
                ImageShowManager.getInstance().defalt(iv_pic);
                ImageShowManager.getInstance().setNormalImage(s, iv_pic);
            }
        }

    }

}
