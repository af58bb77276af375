/*
 * Binds AreaCode items to list rows, showing each area's name and passing taps back through an
 * IOnItemClickListener supplied by the owner. The tap value fixed at construction decides whether
 * rows also show a selection icon that reports its own clicks. Each item's ischeck state picks
 * that icon, and its isflag state picks the name's colors. Each bind also writes the row's layout
 * position into the item, so the listener can tell which row was hit.
 */
package cn.dradafen.www.view.search.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.daoarea.AreaCode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaCodeRecyclerAdapter extends BaseQuickAdapter<AreaCode, BaseViewHolder> {

    private IOnItemClickListener listener;
    int tap;
    private String orderno = null;

    /**
     * Stores the order number and redraws every row with notifyDataSetChanged.
     */
    public void setOrderno(String orderno) {
        this.orderno = orderno;
        notifyDataSetChanged();
    }

    public AreaCodeRecyclerAdapter(int layoutResId, List<AreaCode> data, IOnItemClickListener listener, int tap) {
        super(layoutResId, data);
        this.tap = tap;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final AreaCode item) {
        if (item == null || baseViewHolder == null) {
            return;
        }
        // Records the row position on the item at bind time, and any later rebind overwrites it.
        item.setPosition(baseViewHolder.getLayoutPosition());
        baseViewHolder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, item);
            }
        });
        if (tap == 1) {
            // The check icon reports its clicks only when tap is 1, separately from clicks on the
            // name.
            baseViewHolder.setOnClickListener(R.id.iv_selelct, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewCheckClick(v, item);
                }
            });
            ImageView ivSelect = baseViewHolder.getView(R.id.iv_selelct);
            // Checked items get one drawable and unchecked items get the other, so the icon always
            // matches the item's current state.
            if (item.ischeck()) {
                ivSelect.setImageResource(R.drawable.iconxuanzhongdagou);
            } else {
                ivSelect.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
        }
        // Ties the select icon's visibility to whether tap is 1.
        baseViewHolder.setGone(R.id.iv_selelct, tap == 1);


        if (item.isflag()) {
            baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
            baseViewHolder.setBackgroundColor(R.id.tv_name, mContext.getResources().getColor(R.color.bg84cfcc));
        } else {
            baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text4d));
            // Color 0 clears any highlight background left over from a flagged item bound earlier
            // to the same row view.
            baseViewHolder.setBackgroundColor(R.id.tv_name, 0);
        }
        baseViewHolder.setText(R.id.tv_name, item.getAreaName());
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when it moves in the list.
        return position;
    }

    public interface IOnItemClickListener {
        void onItemClick(View view, AreaCode areaCode);

        void onViewCheckClick(View view, AreaCode areaCode);
    }

    public String getOrderno() {
        return orderno;
    }
}
