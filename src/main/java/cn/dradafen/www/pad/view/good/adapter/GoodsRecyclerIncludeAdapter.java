/*
 * Binds Goodsinfo products into a RecyclerView as a thumbnail plus a name label. Taps on the
 * rl_item area go to the IOnItemClickListener together with the product.
 */
package cn.dradafen.www.pad.view.good.adapter;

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

    public GoodsRecyclerIncludeAdapter(int layoutResId, List<Goodsinfo> data, IOnItemClickListener l) {
        super(layoutResId, data);
        listener = l;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Goodsinfo entity) {
        if (entity == null || viewHolder == null)
            return;
        TextView tvName = viewHolder.itemView.findViewById(R.id.tv_name);

        // When name equals itemno, only itemno is shown. Otherwise itemno and name appear on two
        // lines, for example "A1\nCoat", unless itemno is null or empty, in which case only the
        // name is shown.
        String names="";
        if(entity.getItemno()!=null && entity.getName()!=null && entity.getName().equals(entity.getItemno())){
            names=entity.getItemno();
        }else {
            names=entity.getItemno()+"\n"+entity.getName();
            if(entity.getItemno()==null || entity.getItemno().equals("")){
                names=entity.getName();
            }
        }

        tvName.setText(names);
        viewHolder.getLayoutPosition();

        View rlItem = viewHolder.getView(R.id.rl_item);

        ImageView ivShow = viewHolder.itemView.findViewById(R.id.iv_show);

        // Thumbnail loading is left to ImageShowManager, which receives the raw picurl.
        ImageShowManager.getInstance().loadProductThumbnail(entity.getPicurl(), ivShow);

        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, entity);
            }
        });

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public interface IOnItemClickListener {
        void onItemClick(View views, Goodsinfo indexItemBean);
    }

}
