/*
 * Thumbnail strip where the row at index pos gets a highlighted card background and every other
 * row gets white. setPos moves the highlight and redraws all rows. Images load with a width=200
 * query, and the URL kept in the card's tag skips reloads on rebind.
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

public class PicShowBlueAdapter extends BaseQuickAdapter<ImagePic, BaseViewHolder> {
    private int pos;

    public PicShowBlueAdapter(int layoutResId, List<ImagePic> data, int pos) {
        super(layoutResId, data);
        this.pos = pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ImagePic item) {
        if (item == null || helper == null)
            return;
        ImageView iv_show = (ImageView) helper.itemView.findViewById(R.id.iv_show);
        View cardview = helper.itemView.findViewById(R.id.cardview);
        int layoutPosition = helper.getLayoutPosition();
        // A pos past the end is pulled back to the last row during binding. Example: with 3 items
        // and pos 5, pos becomes 2 and the last thumbnail is highlighted.
        if (pos >= getItemCount()) {
            pos = getItemCount() - 1;
        }
        if (layoutPosition == pos) {
            cardview.setBackgroundResource(R.drawable.bg_search_blue);
        } else {
            cardview.setBackgroundResource(R.color.white);
        }
        String tag = (String) cardview.getTag();
        // A null URL is set to "" on the item, so the tag check and the request URL always have a
        // string.
        if (item.getPicurl() == null) {
            item.setPicurl("");
        }
        // The image loads only when the card's tag differs from this URL, so scrolling back to the
        // same thumbnail does not reload it.
        if (tag == null || !tag.equals(item.getPicurl())) {
            ImageShowManager.getInstance().setNormalImageCircle(item.getPicurl() + "?width=" + 200, iv_show);
            cardview.setTag(item.getPicurl());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getPos() {
        return pos;
    }

    public interface IOnItemClickListener {
        void onPicClick(View view, ImagePic pic);
    }
}
