/*
 * Shows a list of InventoryDateDetail pictures, each with a delete control, loading every image
 * through ImageShowManager and passing picture and delete taps, with their item, to the
 * IOnItemClickListener. A null listener makes both taps do nothing.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.InventoryDateDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CameraOrderAdapter extends BaseQuickAdapter<InventoryDateDetail, BaseViewHolder> {

    private IOnItemClickListener listener;

    public CameraOrderAdapter(int layoutResId, List<InventoryDateDetail> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    /**
     * Ids equal the adapter position, so an item's id changes when items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The cast requires the backing list to be an ArrayList; any other List type throws
     * ClassCastException.
     */
    public ArrayList<InventoryDateDetail> getT() {
        return (ArrayList<InventoryDateDetail>) getData();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final InventoryDateDetail item) {
        if (item == null || helper == null) return;
        String picurl = item.getPicurl();
        ImageView iv_avater = (ImageView) helper.itemView.findViewById(R.id.iv_pic);
        // The literal "?width=200" is appended to the stored picture URL before loading.
        ImageShowManager.getInstance().setNormalImage(picurl + "?width=200", iv_avater);
        iv_avater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewPicClick(v, item);
                }
            }
        });
        helper.itemView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewDelClick(v, item);
                }
            }
        });
    }

    public interface IOnItemClickListener {
        void onViewPicClick(View v, InventoryDateDetail item);

        void onViewDelClick(View v, InventoryDateDetail item);
    }
}
