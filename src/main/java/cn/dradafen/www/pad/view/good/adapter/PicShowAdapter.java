/*
 * Shows picture thumbnails, each loaded through ImageShowManager with a width=200 query appended
 * to its URL. Each thumbnail has a delete button that reports the row's current position and its
 * item. The URL last loaded into a view is kept in that view's tag, so rebinding the same URL
 * skips the reload.
 */
package cn.dradafen.www.pad.view.good.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.ImagePic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PicShowAdapter extends BaseQuickAdapter<ImagePic, BaseViewHolder> {
    private OnDelInteface onDelInteface;
    private int max = 0;

    public PicShowAdapter(int layoutResID, List<ImagePic> data, OnDelInteface onDelInteface) {
        super(layoutResID, data);
        this.onDelInteface = onDelInteface;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImagePic item) {
        if (item == null || helper == null)
            return;
        final View itemView = helper.itemView;
        ImageView iv_show = (ImageView) helper.itemView.findViewById(R.id.iv_show);
        // The position is read at click time, so it reflects any moves made after the row was
        // bound.
        helper.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDelInteface) {
                    onDelInteface.delClick(helper.getLayoutPosition(), item);
                }
            }
        });
        // A null URL is set to "" on the item itself so the tag comparison below always has a
        // string. Example: "a.jpg" is requested as "a.jpg?width=200".
        if (item.getPicurl() == null) {
            item.setPicurl("");
        }
        String tag = (String) itemView.getTag();
        // The image loads only when this view last showed a different URL, or has never loaded
        // one.
        if (tag == null || !tag.equals(item.getPicurl())) {
            itemView.setTag(item.getPicurl());
            ImageShowManager.getInstance().setNormalImageCircle(item.getPicurl() + "?width=" + 200, iv_show);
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

    public interface OnDelInteface {
        void delClick(int position, ImagePic pic);
    }
}
