/*
 * Binds ImagePic thumbnails in a strip where the item at pos gets a highlight background and the
 * others are white. Thumbnails load as circular images through a width 200 query. The load is
 * skipped when the cell's tag already holds that URL.
 */
package cn.dradafen.www.view.good.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.ImagePic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PicShowBlueAdapter extends BaseQuickAdapter<ImagePic, BaseViewHolder> {
    /**
     * Selected index, set in the constructor or by setPos, which redraws every cell.
     */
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
    protected void convert(BaseViewHolder helper, ImagePic data) {
        if (data == null || helper == null) {
            return;
        }
        ImageView iv_show = helper.itemView.findViewById(R.id.iv_show);
        LinearLayout ll_root = helper.itemView.findViewById(R.id.ll_root);
        int layoutPosition = helper.getLayoutPosition();
        // An out-of-range index is pulled back to the last item and kept: pos 5 with 3 items
        // becomes 2.
        if (pos >= getItemCount()){
            pos = getItemCount()-1;
        }
        if (layoutPosition == pos) {
            ll_root.setBackgroundResource(R.drawable.bg_rl_item);
        } else {
            ll_root.setBackgroundResource(R.color.white);
        }
        // The tag sits on ll_root and holds the bare URL last loaded into this cell.
        String tag = (String) ll_root.getTag();
        if (data.getPicurl() == null) {
            // A null URL is replaced with "" on the model so the compare and the load below get a
            // string.
            data.setPicurl("");
        }
        if (tag == null || !tag.equals(data.getPicurl())) {
            ImageShowManager.getInstance().setNormalImageCircle(data.getPicurl() + "?width=200", iv_show);
            ll_root.setTag(data.getPicurl());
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
        void onPicClick(View view, ImagePic detail);
    }
}
