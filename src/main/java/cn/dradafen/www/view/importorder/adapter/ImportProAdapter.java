/*
 * Binds each ColorSizesBean to one BaseQuickAdapter row showing colour, size, quantity and amount.
 * Taps on the quantity and on the two step buttons go to the listener given at construction.
 */
package cn.dradafen.www.view.importorder.adapter;

import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.view.importorder.entity.ImportBody;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImportProAdapter extends BaseQuickAdapter<ImportBody.DetailsBean.ColorSizesBean, BaseViewHolder> {
    IOnItemClickListener iOnItemClickListener;

    public interface IOnItemClickListener {
        /**
         * type is -1 when tv_recede is tapped and 1 when tv_add is tapped.
         */
        void onAddClick(int position, int type);

        void onNumClick(int position);
    }

    public ImportProAdapter(int layoutResId, List<ImportBody.DetailsBean.ColorSizesBean> data, ImportProAdapter.IOnItemClickListener iOnItemClickListener) {
        super(layoutResId, data);
        this.iOnItemClickListener = iOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ImportBody.DetailsBean.ColorSizesBean bean) {
        if (bean == null || holder == null) return;
        // Read once here and captured by all three click listeners, which therefore report the
        // row's position as of its last bind.
        final int layoutPosition = holder.getLayoutPosition();

        holder.setText(R.id.tv_color, bean.getMapcolorname());
        holder.setText(R.id.tv_size, bean.getMapsizename());
        holder.setText(R.id.tv_num, bean.getMapquantity() + "");
        // mapamount is shown divided by 1000, so 25000 becomes "25.0". Zero is printed as "0"
        // rather than "0.0".
        holder.setText(R.id.tv_amount, (bean.getMapamount() == 0 ? 0 : bean.getMapamount() / 1000.00) + "");
        holder.setOnClickListener(R.id.tv_num, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemClickListener != null) {
                    iOnItemClickListener.onNumClick(layoutPosition);
                }
            }
        });
        holder.setOnClickListener(R.id.tv_recede, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemClickListener != null) {
                    iOnItemClickListener.onAddClick(layoutPosition, -1);
                }
            }
        });
        holder.setOnClickListener(R.id.tv_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemClickListener != null) {
                    iOnItemClickListener.onAddClick(layoutPosition, 1);
                }
            }
        });
    }
}
