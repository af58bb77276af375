/*
 * Binds PicDictSave entries as name chips with a delete icon, and draws an entry whose guid is
 * "-1" as an icon-only add cell. When a listener is given, tapping the row and tapping the delete
 * icon both report the entry. Without a listener no click handlers are attached and the delete
 * icon is hidden, so the list is display-only.
 */
package cn.dradafen.www.view.good.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsTypeShowAdapter extends BaseQuickAdapter<PicDictSave, BaseViewHolder> {
    private IOnItemClickListener listener;

    public GoodsTypeShowAdapter(int layoutResId, List<PicDictSave> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicDictSave data) {
        if (data == null || helper == null) {
            return;
        }
        View v_add_group = helper.itemView.findViewById(R.id.ll_root);
        ImageView iv_del = helper.itemView.findViewById(R.id.iv_del);
        ImageView iv_show = helper.itemView.findViewById(R.id.iv_show);
        TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        // Handlers are attached only when a listener exists; it is set once in the constructor, so
        // rows never need them cleared.
        if (listener != null) {
            v_add_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTypeNotStopClick(v, data);
                }
            });
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTypeColorDelClick(v, data);
                }
            });
        }

        tv_name.setText(data.getName());
        // A null guid falls through to the normal chip instead of throwing.
        if (data.getGuid() != null && data.getGuid().equals("-1")) {
            // Add entry: show only the icon
            v_add_group.setBackgroundColor(Color.WHITE);
            iv_show.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);
        } else {
            iv_show.setVisibility(View.GONE);
            tv_name.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.VISIBLE);
            // Overrides the VISIBLE just set, because with no listener a delete tap would have
            // nothing to report to.
            if (listener == null) {
                iv_del.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across list changes.
        return position;
    }

    public interface IOnItemClickListener {
        void onTypeNotStopClick(View view, PicDictSave detail);

        void onTypeColorDelClick(View view, PicDictSave detail);
    }
}
