/*
 * Shows Goodsinfo entries as tiles with a thumbnail and a name label, and passes a tap on a tile's
 * rl_item to the IOnItemClickListener along with that entry.
 */
package cn.dradafen.www.view.good.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.Goodsinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsRecyclerIncludeAdapter extends BaseQuickAdapter<Goodsinfo, BaseViewHolder> {
    private IOnItemClickListener listener;

    public GoodsRecyclerIncludeAdapter(int layoutResId, List<Goodsinfo> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final Goodsinfo item) {
        if (item == null || baseViewHolder == null)
            return;
        TextView tv_name = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_name);
        String name;
        // Shows item number and name on two lines unless they are equal or the number is missing.
        // "A1"/"A1" gives "A1", "A1"/"Shirt" gives "A1\nShirt", and a null or empty number gives
        // just the name.
        if (item.getItemno() != null && item.getName() != null && item.getName().equals(item.getItemno())) {
            name = item.getItemno();
        } else {
            name = item.getItemno() + "\n" + item.getName();
            if (item.getItemno() == null || item.getItemno().equals("")) {
                name = item.getName();
            }
        }
        tv_name.setText(name);
        baseViewHolder.getLayoutPosition();
        View rl_item = baseViewHolder.getView(R.id.rl_item);
        ImageView ivShow = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_show);
        // Reloaded on every bind, since the holder may be recycled from another entry.
        ImageShowManager.getInstance().loadProductThumbnail(item.getPicurl(), ivShow);
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, item);
            }
        });
    }

    /**
     * Row id is the position, so ids do not stay with an item when the data changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }


    public interface IOnItemClickListener {
        void onItemClick(View view, Goodsinfo item);
    }
}
