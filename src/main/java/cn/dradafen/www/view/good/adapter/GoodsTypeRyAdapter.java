/*
 * Binds a vertical list of PicDictSave groups in which the row chosen by setCurrentposition is
 * drawn as selected, with an indicator bar, a gray background and accent text. Each bind stores
 * the row's layout position on the model and compares it with currentposition. Taps and long
 * presses go to IOnItemClickListener. A row whose guid is "-1" gets no long press, and while it is
 * not selected it is drawn as an add-group button.
 */
package cn.dradafen.www.view.good.adapter;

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
     * Layout position of the selected row; starts at 0.
     */
    private int currentposition;

    /**
     * Rebinds all rows so the old selection is cleared and the new one is drawn.
     */
    public void setCurrentposition(int currentposition) {
        this.currentposition = currentposition;
        notifyDataSetChanged();
    }

    private IOnItemClickListener listener;
    private int getid;

    public GoodsTypeRyAdapter(int layoutResId, List<PicDictSave> data, IOnItemClickListener listener, int getid) {
        super(layoutResId, data);
        this.listener = listener;
        this.getid = getid;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicDictSave data) {
        if (data == null || helper == null) {
            return;
        }
        int layoutPosition = helper.getLayoutPosition();
        data.setPos(layoutPosition);
        RelativeLayout cl_root = helper.itemView.findViewById(R.id.ll_root);
        TextView tv_islike = helper.itemView.findViewById(R.id.tv_islike);
        TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        View v_select = helper.itemView.findViewById(R.id.v_select);
        cl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTypeClick(v, data);
            }
        });
        tv_name.setText(data.getName());
        if (!data.getGuid().equals("-1")) {
            cl_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongTypeClick(v, data);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        } else {
            // Cleared explicitly because a recycled row may still hold the listener of a previous
            // group.
            cl_root.setOnLongClickListener(null);
        }
        if (currentposition == data.getPos()) {
            v_select.setVisibility(View.VISIBLE);
            cl_root.setBackgroundColor(Color.parseColor("#e9e9e9"));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.textf88c5a));
            // The background is reset in both branches because a recycled view may still carry the
            // add-button outline.
            tv_name.setBackgroundResource(0);
        } else {
            v_select.setVisibility(View.GONE);
            cl_root.setBackgroundColor(Color.WHITE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black67));
            tv_name.setBackgroundResource(0);
            // The add label replaces the name only while the "-1" row is unselected; when selected
            // it shows its own name.
            if (data.getGuid().equals("-1")) {
                tv_name.setText("+\n添加分组");
                tv_name.setTextColor(mContext.getResources().getColor(R.color.bg82bfd2));
                tv_name.setBackgroundResource(R.drawable.shape_82bfd2_line_5);
            }
        }
        // The like marker shows only when like is exactly 1.
        tv_islike.setVisibility(data.like == 1 ? View.VISIBLE : View.GONE);
    }

    public int getCurrentposition() {
        return currentposition;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across inserts or removals.
        return position;
    }

    public interface IOnItemClickListener {

        void onTypeClick(View view, PicDictSave detail);

        void onLongTypeClick(View view, PicDictSave detail);
    }
}
