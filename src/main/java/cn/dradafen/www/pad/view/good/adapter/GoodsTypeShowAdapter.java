/*
 * Shows a plain list of type names and passes a tap on a row to the listener with that row's item.
 * If the listener given to the constructor is null, no row ever gets a click handler, so the list
 * does not respond to taps.
 */
package cn.dradafen.www.pad.view.good.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsTypeShowAdapter extends BaseQuickAdapter<PicDictSave, BaseViewHolder> {
    private IOnItemClickListener listener;

    public GoodsTypeShowAdapter(int layoutResId, List<PicDictSave> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicDictSave item) {
        if (item == null || helper == null)
            return;
        View ll_root = helper.itemView.findViewById(R.id.ll_root);
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        if (listener != null) {
            ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTypeNotStopClick(v, item);
                }
            });
        }
        tv_name.setText(item.getName());
    }

    /**
     * Ids equal positions, so they shift whenever rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener {
        void onTypeNotStopClick(View view, PicDictSave type);
    }
}
