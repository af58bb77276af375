/*
 * Renders a single-column list of groups in which the row matching currentposition shows a
 * selection bar, a gray fill and an accent text color. A row with guid "-1" acts as an add entry.
 * When it is not selected it shows a plus label in place of its name, and it never gets a
 * long-press handler. Taps and long presses go to the listener together with the bound item.
 */
package cn.dradafen.www.pad.view.good.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsTypeRyAdapter extends BaseQuickAdapter<PicDictSave, BaseViewHolder> {
    /**
     * Layout position of the selected row. It is compared with item.getPos(), which convert fills
     * from the holder.
     */
    private int currentposition;
    private IOnItemClickListener listener;
    private int getid;

    /**
     * Rebinds every row so both the old and the new selected row get restyled.
     */
    public void setCurrentposition(int position) {
        currentposition = position;
        notifyDataSetChanged();
    }

    public GoodsTypeRyAdapter(int layoutResId, List<PicDictSave> data, IOnItemClickListener listener, int getid) {
        super(layoutResId, data);
        this.listener = listener;
        this.getid = getid;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicDictSave item) {
        if (item == null || helper == null)
            return;
        item.setPos(helper.getLayoutPosition());
        RelativeLayout ll_root = (RelativeLayout) helper.itemView.findViewById(R.id.ll_root);
        TextView tv_islike = (TextView) helper.itemView.findViewById(R.id.tv_islike);
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        View v_select = helper.itemView.findViewById(R.id.v_select);
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must receive a
                // non-null listener.
                listener.onTypeClick(v, item);
            }
        });
        tv_name.setText(item.getName());
        if (!item.getGuid().equals("-1")) {
            ll_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongTypeClick(v, item);
                    // Returning false leaves the long press unconsumed, so the ordinary tap can
                    // still fire afterward.
                    return false;
                }
            });
        } else {
            ll_root.setOnLongClickListener(null);
        }
        if (currentposition == item.getPos()) {
            v_select.setVisibility(View.VISIBLE);
            ll_root.setBackgroundColor(Color.parseColor("#e9e9e9"));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.textf88c5a));
            // The text background is cleared in both branches because a recycled view may still
            // carry the add-entry border.
            tv_name.setBackgroundResource(0);
        } else {
            v_select.setVisibility(View.GONE);
            ll_root.setBackgroundColor(Color.WHITE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black67));
            tv_name.setBackgroundResource(0);
            // The add-entry look applies only while that row is not selected; a selected "-1" row
            // shows its own name in the selected colors.
            if (item.getGuid().equals("-1")) {
                tv_name.setText("+\n添加分组");
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color1577FF));
                tv_name.setBackgroundResource(R.drawable.shape_1577ff_line_5);
            }
        }
        // The marker shows only when like is exactly 1.
        tv_islike.setVisibility(item.like == 1 ? View.VISIBLE : View.GONE);
    }

    public int getCurrentposition() {
        return currentposition;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener {
        void onTypeClick(View view, PicDictSave type);

        void onLongTypeClick(View view, PicDictSave type);
    }
}
