/*
 * Binds PicDictSave units as tappable chips in three looks: flagged (white text on a filled
 * background), guid "-1" (the layout's default background on a white row) and normal (outlined). A
 * chip whose name is "+" gets no long-press action. Taps and long presses go to
 * IOnItemClickListener.
 */
package cn.dradafen.www.view.good.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsUnitAdapter extends BaseQuickAdapter<PicDictSave, BaseViewHolder> {
    private IOnItemClickListener listener;
    public GoodsUnitAdapter(int layoutResId, List<PicDictSave> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicDictSave data) {
        if (data == null || helper == null) {
            return;
        }
        View v_add_group = helper.itemView.findViewById(R.id.ll_root);
        TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        // The text view's original colors and background are cached in its tag on the first bind,
        // so a recycled chip that was flagged can be restored exactly.
        Object[] defaults = (Object[]) tv_name.getTag();
        if (defaults == null) {
            defaults = new Object[]{tv_name.getTextColors(), tv_name.getBackground()};
            tv_name.setTag(defaults);
        }
        v_add_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTypeNotStopClick(v,data);
            }
        });
        tv_name.setText(data.getName());
        // Uses equals, so only a bare "+" name skips the long press.
        if (!data.getName().equals("+")) {
            v_add_group.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongTypeNotStopClick(v,data);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }else {
            // Cleared because a recycled row may hold the long-press listener of another unit.
            v_add_group.setOnLongClickListener(null);
            tv_name.setText(data.getName());
        }
        if (data.flag){
            tv_name.setTextColor(Color.WHITE);
            tv_name.setBackgroundResource(R.drawable.bg_58899d_5);
        }else {
            tv_name.setTextColor((ColorStateList) defaults[0]);
            // Only this branch restores the cached background and whitens the row; a flagged "-1"
            // entry takes the flagged look instead.
            if (data.getGuid().equals("-1")){
                v_add_group.setBackgroundColor(Color.WHITE);
                tv_name.setBackground((Drawable) defaults[1]);
            }else {
                tv_name.setBackgroundResource(R.drawable.shape_53_line_5);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public interface IOnItemClickListener{
        void onTypeNotStopClick(View view, PicDictSave detail);
        void onLongTypeNotStopClick(View view, PicDictSave detail);
    }
}
