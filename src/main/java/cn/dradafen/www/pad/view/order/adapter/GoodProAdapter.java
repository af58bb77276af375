/*
 * Shows a list of PicDictSave entries with at most one highlighted row. The row at chirdPosition
 * gets a visible marker, a white background and the highlight text colour, and every other row
 * gets a hidden marker, a transparent background and the plain text colour. Row clicks pass the
 * bound item to IOnItemClickListener, and the caller moves the highlight with setChirdPosition.
 * setNewData resets the highlight to none.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class GoodProAdapter extends BaseQuickAdapter<PicDictSave, BaseViewHolder> {
    /**
     * Layout position of the highlighted row, or -1 when no row is highlighted.
     */
    private int chirdPosition = -1;
    private HashMap<Integer, GoodProItemAdapter> adapterHashMap;

    /**
     * Only clears the highlight and leaves the list data unchanged.
     */
    public void clear() {

        setChirdPosition(-1);

    }

    @Override
    public void setNewData(List<PicDictSave> data) {
        super.setNewData(data);
        // Reset because old positions no longer point at the same items once the data is replaced.
        chirdPosition = -1;
    }

    public void setChirdPosition(int chirdPosition) {
        int previous = this.chirdPosition;
        this.chirdPosition = chirdPosition;
        // Redraws only the old and the new row, not the whole list: moving from 2 to 5 redraws
        // rows 2 and 5, so row 2 loses the highlight and row 5 gains it.
        notifyItemChanged(previous);
        if (this.chirdPosition != -1)
            notifyItemChanged(chirdPosition);
    }

    IOnItemClickListener onItemClickListener;

    public GoodProAdapter(int layoutResId, List<PicDictSave> data, IOnItemClickListener onItemClickListener) {
        super(layoutResId, data);
        this.onItemClickListener = onItemClickListener;
        adapterHashMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, final PicDictSave strings) {
        if (strings != null && holder != null) {
            // Writes the current layout position into the item, so each item holds the position
            // where it was last bound.
            strings.setPos(holder.getLayoutPosition());
            RelativeLayout ll_root = (RelativeLayout) holder.itemView.findViewById(R.id.ll_root);
            TextView tv_first = (TextView) holder.itemView.findViewById(R.id.tv_name);
            View v_select = holder.itemView.findViewById(R.id.v_select);
            RecycleInScrollView rl_view = (RecycleInScrollView) holder.itemView.findViewById(R.id.rl_view);
            if (strings != null) {
                if (strings.getName() != null)
                    tv_first.setText(strings.getName());
            }
            ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onViewClick(v, strings);
                }
            });
            // Selection is stored by position rather than by item, so if the items shift, the
            // highlight stays on the same row index.
            if (chirdPosition == holder.getLayoutPosition()) {
                v_select.setVisibility(View.VISIBLE);
                ll_root.setBackgroundColor(Color.WHITE);
                tv_first.setTextColor(mContext.getResources().getColor(R.color.textf88c5a));
            } else {
                v_select.setVisibility(View.INVISIBLE);
                ll_root.setBackgroundColor(Color.TRANSPARENT);
                tv_first.setTextColor(mContext.getResources().getColor(R.color.text49));
            }


        }

    }


    @Override
    public long getItemId(int position) {
        // Ids are the adapter positions, so an id matches the same item only while the items keep
        // their order.
        return position;
    }

    public interface IOnItemClickListener {
        void onViewClick(View view, PicDictSave position);
    }
}
