/*
 * Binds ImagePic items into image cells, loading each through ImageShowManager unless the cell
 * already shows the same URL, and showing a fixed play icon for mp4 video entries. setMax picks
 * the loader: 1 loads the full image, and any other value loads a circular thumbnail requested
 * with width 200.
 */
package cn.dradafen.www.view.good.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.ImagePic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PicShowAdapter extends BaseQuickAdapter<ImagePic, BaseViewHolder> {
    private int max = 0;

    public PicShowAdapter(int layoutResId, List<ImagePic> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImagePic data) {
        if (data == null || helper == null) {
            return;
        }
        View itemView = helper.itemView;
        ImageView iv_show = helper.itemView.findViewById(R.id.iv_show);

        if (data.getPicurl() == null) {
            // A null URL is replaced with "" on the model itself, so the tag comparison and the
            // loaders always receive a string.
            data.setPicurl("");
        }
        String tag = (String) itemView.getTag();
        // Video rows show a fixed play icon and clear the tag.
        if (data.getPictype() != null && data.getPictype().equals("video/mp4")) {
            itemView.setTag(null);
            iv_show.setImageResource(R.drawable.icon_playvideo);
        } else if (tag == null || !tag.equals(data.getPicurl())) {
            itemView.setTag(data.getPicurl());
            if (max == 1) {
                ImageShowManager.getInstance().setNormalImageMAX(data.getPicurl(), iv_show);
            } else {
                // For "a.jpg" this requests "a.jpg?width=200", while the tag keeps the bare URL.
                ImageShowManager.getInstance().setNormalImageCircle(data.getPicurl() + "?width=200", iv_show);
            }
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
