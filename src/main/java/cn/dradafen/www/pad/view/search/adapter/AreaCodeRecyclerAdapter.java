/*
 * Binds a list of AreaCode rows into a RecyclerView through BaseQuickAdapter, forwarding taps on
 * the name label and on the selection icon to the listener given at construction. The tap value
 * fixed at construction decides whether the selection icon is shown, given a click handler and
 * drawn as checked or unchecked. Each item's flag decides the name label's highlight colours. The
 * orderno string is only stored and returned, and setting it rebinds every row.
 */
package cn.dradafen.www.pad.view.search.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.daoarea.AreaCode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaCodeRecyclerAdapter extends BaseQuickAdapter<AreaCode, BaseViewHolder> {

    /**
     * Called directly from the click handlers with no null check, so it must be non-null by the
     * time a row is tapped.
     */
    private IOnItemClickListener listener;

    private String orderno = null;

    public interface IOnItemClickListener {
        void onItemClick(View view, AreaCode planBean);

        void onViewCheckClick(View view, AreaCode planBean);
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
        notifyDataSetChanged();
    }
    /**
     * Only the value 1 turns on the selection icon, its click handler and its checked image; any
     * other value leaves the icon hidden.
     */
    int tap;

    public AreaCodeRecyclerAdapter(int layoutResId, List<AreaCode> data, IOnItemClickListener listener, int tap) {
        super(layoutResId, data);
        this.tap = tap ;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final AreaCode areaCode) {
        if (null == areaCode || null == holder) return;
        // Writes the holder's current layout position into the model, so the AreaCode handed to
        // the listener carries the row it was tapped on.
        areaCode.setPosition(holder.getLayoutPosition());
        holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, areaCode);
            }
        });
        if (tap == 1) {
            holder.setOnClickListener(R.id.iv_selelct, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewCheckClick(v, areaCode);
                }
            });
            ImageView imageView = holder.getView(R.id.iv_selelct);

            if (areaCode.ischeck()) {
                imageView.setImageResource(R.drawable.icon_checked);
            } else {
                imageView.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
        }

            // In this library the boolean passed to setGone means visible, so the icon is shown
            // when tap is 1 and set to GONE otherwise.
            holder.setGone(R.id.iv_selelct, (tap == 1));

        // A flagged item gets white text on the highlight colour; an unflagged one gets the
        // regular text colour on a transparent background, so a recycled row never keeps a
        // previous highlight.
        if (areaCode.isflag()) {
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor (R.color.white));
            holder.setBackgroundColor(R.id.tv_name, mContext.getResources().getColor (R.color.colorB4D3FF));
        } else {
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor (R.color.text4d));
            holder.setBackgroundColor(R.id.tv_name, Color.TRANSPARENT);
        }
        holder.setText(R.id.tv_name, areaCode.getAreaName());
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows are inserted or removed above
        // it.
        return position;
    }

    public String getOrderno() {
        return orderno;
    }
}
