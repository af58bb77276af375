/*
 * Renders PicDictSave entries as chips in a RecyclerView through BaseQuickAdapter; a null or "+"
 * name marks an add tile whose caption depends on getid. Taps and long presses go to the
 * IOnItemClickListener together with the entity. The entity's flag, isstop, guid and like fields
 * decide the chip's colours, its background and the like marker. Each bind also writes the item's
 * layout position into the entity.
 */
package cn.dradafen.www.pad.view.good.adapter;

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
    private IOnItemClickListener listener;

    /**
     * getid is read only in convert and picks the add tile caption: 1 gives "添加颜色", 2 gives
     * "添加尺码", and any other value gives "添加属性". It does not redraw, so it must be set before
     * binding or followed by a refresh.
     */
    public void setGetid(int getid) {
        this.getid = getid;
    }

    private int getid;

    private ArrayList<PicDictSave> typesSelect;

    public GoodsColorAdapter(int layoutResId, List<PicDictSave> data, ArrayList<PicDictSave> typesSelect, IOnItemClickListener l) {
        super(layoutResId, data);
        listener = l;
        this.typesSelect = typesSelect;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PicDictSave entity) {
        if (entity == null || viewHolder == null)
            return;
        int layoutPos = viewHolder.getLayoutPosition();

        // Stores the current layout position on the entity, so a listener that receives the entity
        // can read its row.
        entity.setPos(layoutPos);
        View llRoot = viewHolder.itemView.findViewById(R.id.ll_root);
        TextView tvLike = viewHolder.itemView.findViewById(R.id.tv_islike);
        TextView tv_name = viewHolder.itemView.findViewById(R.id.tv_name);
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTypeNotStopClick(tv_name, entity);
            }
        });

        // Only real entries get a long-press handler. The add tile clears it explicitly, because a
        // recycled view would otherwise keep the handler of a previous real entry.
        if (entity.getName() != null && !entity.getName().equals("+")) {
            tv_name.setText(entity.getName());
            llRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongTypeNotStopClick(v, entity);
                    // Returning false leaves the long press unconsumed, so the normal click
                    // listener can still fire when the finger lifts.
                    return false;
                }
            });
        } else {
            tv_name.setText("+\n" + ((getid == 1 ? "添加颜色" : (getid == 2 ? "添加尺码" : "添加属性"))));
            llRoot.setOnLongClickListener(null);
        }

        // Selected chips (flag true) use the blue outlined background. In both selected and
        // unselected chips, red text marks an isstop value equal to "true", compared
        // case-insensitively.
        if (entity.flag) {
            if (entity.getIsstop().toLowerCase().equals("true")) {
                tv_name.setTextColor(Color.parseColor("#FF0000"));
            } else {
                tv_name.setTextColor(Color.WHITE);
            }
            tv_name.setBackgroundResource(R.drawable.bg_1577ff_line_9e);
        } else {
            // A guid of "-1" marks a special entry drawn in the blue accent with its own outline;
            // its isstop value is not consulted.
            if (entity.getGuid().equals("-1")) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color1577FF));
                tv_name.setBackgroundResource(R.drawable.shape_1577ff_line_5);
            } else {
                if (entity.getIsstop().toLowerCase().equals("true")) {
                    tv_name.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    tv_name.setTextColor(Color.parseColor("#535353"));
                }
                tv_name.setBackgroundResource(R.drawable.shape_53_line_3);
            }
        }

        // The like marker is visible only when like equals 1.
        tvLike.setVisibility(entity.like == 1 ? View.VISIBLE : View.GONE);
    }

    private boolean getFlag(String guid) {
        int i, len = typesSelect.size();
        if (guid == null) {
            return false;
        } else {
            for (i = 0; i < len; i++) {
                if (typesSelect.get(i).getGuid() == null) {
                    return false;
                } else if (typesSelect.get(i).getGuid().equals(guid)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private boolean flag = false;


    public interface IOnItemClickListener {
        void onTypeNotStopClick(View views, PicDictSave picDictSave);

        void onLongTypeNotStopClick(View view, PicDictSave appTypeItem);

    }
}
