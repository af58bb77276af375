/*
 * Shows unit names in one of three looks: selected (flag set), the guid "-1" entry, or plain. The
 * first bind of each view caches the text's layout color and background so later binds can restore
 * them. The "+" entry gets no long-press handler. Taps and long presses go to the listener with
 * the row's item.
 */
package cn.dradafen.www.pad.view.good.adapter;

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
    protected void convert(BaseViewHolder helper, PicDictSave item) {
        if (item == null || helper == null)
            return;
        View ll_root = helper.itemView.findViewById(R.id.ll_root);
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        // The cache is filled on the first bind, before any style is applied, so it holds the
        // layout defaults. Example: a view first bound to a plain row turns white when rebound to
        // a flagged row, then gets the cached color back on its next plain bind.
        Object[] defaults = (Object[]) tv_name.getTag();
        if (defaults == null) {
            defaults = new Object[]{tv_name.getTextColors(), tv_name.getBackground()};
            tv_name.setTag(defaults);
        }
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be non-null.
                listener.onTypeNotStopClick(v, item);
            }
        });
        tv_name.setText(item.getName());
        if (!item.getName().equals("+")) {
            ll_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongTypeNotStopClick(v, item);
                    // Returning false leaves the long press unconsumed, so the tap can still fire
                    // afterward.
                    return false;
                }
            });
        } else {
            ll_root.setOnLongClickListener(null);
            tv_name.setText(item.getName());
        }
        // Selection wins over the other styles: a flagged row is white on a filled background even
        // if its guid is "-1". For the "-1" row, the root background is set and the name keeps its
        // layout style.
        if (item.flag) {
            tv_name.setTextColor(Color.WHITE);
            tv_name.setBackgroundResource(R.drawable.bg_58899d_5);
        } else if (item.getGuid().equals("-1")) {
            ll_root.setBackgroundColor(Color.WHITE);
            tv_name.setTextColor((ColorStateList) defaults[0]);
            tv_name.setBackground((Drawable) defaults[1]);
        } else {
            tv_name.setTextColor((ColorStateList) defaults[0]);
            tv_name.setBackgroundResource(R.drawable.shape_53_line_5);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener {
        void onTypeNotStopClick(View view, PicDictSave type);

        void onLongTypeNotStopClick(View view, PicDictSave type);
    }
}
