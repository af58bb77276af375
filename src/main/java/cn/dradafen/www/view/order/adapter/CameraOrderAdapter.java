/*
 * Shows inventory pictures in a RecyclerView, loading each item's picurl with a width=200 query
 * appended through ImageShowManager. Taps on the picture or on the delete label are passed to the
 * listener together with the bound item.
 */
package cn.dradafen.www.view.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.InventoryDateDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CameraOrderAdapter extends BaseQuickAdapter<InventoryDateDetail, BaseViewHolder> {
    private IOnItemClickListener listener;

    @Override
    public long getItemId(int position) {
        return position;
    }

    public CameraOrderAdapter(int layoutResId, List<InventoryDateDetail> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }



    /**
     * The cast requires the list given to the adapter to be an ArrayList, otherwise it throws
     * ClassCastException. The caller gets the live list, not a copy.
     */
    public ArrayList<InventoryDateDetail> getT() {
        return (ArrayList<InventoryDateDetail>) getData();
    }


    @Override
    protected void convert(BaseViewHolder holder, InventoryDateDetail item) {
        if (item == null || holder == null) return;
        String purl = item.getPicurl();
        View itemView = holder.itemView;
        ImageView ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        // Requests the width-limited variant by appending the query directly to the stored URL.
        ImageShowManager.getInstance().setNormalImage(purl + "?width=200", ivPic);
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter be built without a listener; taps are then
                // ignored.
                if (listener != null)
                    listener.onViewPicClick(v, item);
            }
        });

        TextView tvDel = (TextView) itemView.findViewById(R.id.tv_del);
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onViewDelClick(v, item);
            }
        });
    }

    public interface IOnItemClickListener {
        void onViewPicClick(View v, InventoryDateDetail item);
        void onViewDelClick(View v, InventoryDateDetail item);
    }
}
