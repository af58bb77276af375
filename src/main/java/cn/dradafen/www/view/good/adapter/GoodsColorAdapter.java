/*
 * Renders PicDictSave entries as tappable name chips in a BaseQuickAdapter list and reports taps
 * and long presses to an IOnItemClickListener. An entry whose name is null or "+" becomes the add
 * chip, labelled according to getid; every other entry shows its own name. Each bind also writes
 * the holder's layout position into the item via setPos.
 */
package cn.dradafen.www.view.good.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsColorAdapter extends BaseQuickAdapter<PicDictSave, BaseViewHolder> {
    private boolean flag = false;
    ArrayList<PicDictSave> typesSelect;
    int layoutPosition1;
    private IOnItemClickListener listener;
    /**
     * 1 labels the add chip "添加颜色", 2 "添加尺码" and any other value "添加属性"; it is read at bind time,
     * so a change shows only on rows bound afterwards.
     */
    private int getid;

    public void setGetid(int getid) {
        this.getid = getid;
    }

    public GoodsColorAdapter(int layoutResId, List<PicDictSave> data, ArrayList<PicDictSave> typesSelect, int layoutPosition, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.typesSelect = typesSelect;
        this.layoutPosition1 = layoutPosition;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        super.onBindViewHolder(baseViewHolder, i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final PicDictSave item) {
        if (item == null || baseViewHolder == null)
            return;
        // Written on every bind, so the value follows the row the item was last drawn in.
        item.setPos(baseViewHolder.getLayoutPosition());
        View ll_root = baseViewHolder.itemView.findViewById(R.id.ll_root);
        TextView tvIsLike = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_islike);
        final TextView tv_name = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_name);
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes tv_name rather than the clicked root view.
                listener.onTypeNotStopClick(tv_name, item);
            }
        });
        if (item.getName() != null && !item.getName().equals("+")) {
            tv_name.setText(item.getName());
            ll_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves the long press unconsumed.
                    listener.onLongTypeNotStopClick(v, item);
                    return false;
                }
            });
        } else {
            tv_name.setText("+\n" + (getid == 1 ? "添加颜色" : getid == 2 ? "添加尺码" : "添加属性"));
            // Cleared explicitly because a recycled holder could still carry the long-click
            // listener of a named entry.
            ll_root.setOnLongClickListener(null);

        }
        // Entries with flag true get the filled bg_58899d_5 background; the others get an outline,
        // with the 82bfd2 colours kept for guid "-1". In both cases getIsstop equal to "true", in
        // any letter case, turns the text red. getIsstop must be non-null, and getGuid too when
        // flag is false.
        if (item.flag) {
            if (item.getIsstop().toLowerCase().equals("true")) {
                tv_name.setTextColor(Color.parseColor("#FF0000"));
            } else {
                tv_name.setTextColor(Color.WHITE);
            }
            tv_name.setBackgroundResource(R.drawable.bg_58899d_5);
        } else {
            if (item.getGuid().equals("-1")) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.bg82bfd2));
                tv_name.setBackgroundResource(R.drawable.shape_82bfd2_line_5);
            } else {
                if (item.getIsstop().toLowerCase().equals("true")) {
                    tv_name.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    tv_name.setTextColor(Color.parseColor("#535353"));
                }
                tv_name.setBackgroundResource(R.drawable.shape_53_line_5);
            }
        }

        // Only like == 1 shows the marker; any other value hides it, which also resets recycled
        // rows.
        tvIsLike.setVisibility(item.like == 1 ? View.VISIBLE : View.GONE);
    }

    private boolean getFlag(String guid) {
        int length = typesSelect.size();
        if (guid == null) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (typesSelect.get(i).getGuid() == null)
                return false;
            else if (typesSelect.get(i).getGuid().equals(guid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    public interface IOnItemClickListener {
        void onTypeNotStopClick(View view, PicDictSave item);

        void onLongTypeNotStopClick(View view, PicDictSave item);
    }
}
