/*
 * Shows PicDictSave entries as name rows and highlights the one whose guid equals currentposition,
 * using a blue text colour and a white background. Every other row gets dark text on a transparent
 * background, and a null or empty value highlights nothing.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodProItemAdapter extends BaseQuickAdapter<PicDictSave, BaseViewHolder> {
    /**
     * Holds a guid that is compared with each item's getGuid. It starts empty, so no row is
     * highlighted at first.
     */
    private String currentposition = "";

    public GoodProItemAdapter(int layoutResId, List<PicDictSave> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, PicDictSave strings) {
        if (strings != null && holder != null) {
            // Stores the current layout position on the item, so each item holds the position
            // where it was last bound.
            strings.setPos(holder.getLayoutPosition());
            TextView tv_first = (TextView) holder.itemView.findViewById(R.id.tv_name);
            LinearLayout ll_root = holder.itemView.findViewById(R.id.ll_root);
            // A null name is shown as empty text, so a recycled row does not keep the previous
            // item's name.
            tv_first.setText(strings.getName() != null ? strings.getName() : "");
            if (currentposition != null && !currentposition.equals("") && currentposition.equals(strings.getGuid())) {
                tv_first.setTextColor(mContext.getResources().getColor(R.color.color1577FF));
                ll_root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                tv_first.setTextColor(mContext.getResources().getColor(R.color.black67));
                ll_root.setBackgroundColor(Color.TRANSPARENT);
            }

        }

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the guid and does not notify, so the caller must refresh the adapter for the
     * highlight to move.
     */
    public void setCurrentposition(String currentposition) {
        this.currentposition = currentposition;
    }
}
