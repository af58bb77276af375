/*
 * Binds each category entry into a list row: it shows the entry's name and marks the selected
 * entry with a visible indicator, a white background and accent text colour. It forwards taps and
 * long presses to the listener given at construction. Entries whose cate id equals the constant
 * string tested in convert get no long-press handling, and while unselected they show a fixed add
 * label instead of their name.
 */
package cn.dradafen.www.pad.view.lblabel.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.LBCateList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LBCateListAdapter extends BaseQuickAdapter<LBCateList, BaseViewHolder> {


    private IOnItemClickListener listener;

    /**
     * Row ids are simply adapter positions, so an id follows the slot, not the entry; after an
     * insert or removal the same id can belong to a different category.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The listener must be non-null, because the row handlers call it directly.
     */
    public LBCateListAdapter(int layoutResId, List<LBCateList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LBCateList picDictSave) {
        if (picDictSave == null || helper == null) return;

        RelativeLayout ll_root = helper.itemView.findViewById(R.id.ll_root);
        TextView tv_islike = helper.itemView.findViewById(R.id.tv_islike);
        TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        View v_select = helper.itemView.findViewById(R.id.v_select);

        // A fresh listener is attached on every bind so that a recycled row captures the entry it
        // now shows, not an earlier one.
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTypeClick(v, picDictSave);
            }
        });

        tv_name.setText(picDictSave.getName());
        if(!picDictSave.getCateid().equals("00000000-0000-0000-0000-000000000000")){
            ll_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongTypeClick(v, picDictSave);
                    // Returning true consumes the long press, so the click listener does not
                    // fire when the finger lifts.
                    return true;
                }
            });
        } else {
            // Clearing the long-click listener matters for recycled rows: a row that last showed
            // an ordinary entry would otherwise keep that entry's long-press handler.
            ll_root.setOnLongClickListener(null);
        }
        if (picDictSave.flag)
        {
            v_select.setVisibility(View.VISIBLE);
            ll_root.setBackgroundColor(Color.WHITE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.textf88c5a));
        }else {
            v_select.setVisibility(View.GONE);
            ll_root.setBackgroundColor(Color.TRANSPARENT);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black67));
            // Only the unselected special entry gets the replacement label; while selected it
            // keeps the name set above.
            if(picDictSave.getCateid().equals("00000000-0000-0000-0000-000000000000")){
                tv_name.setText("+\n添加类别");
            }
        }

    }


    public interface IOnItemClickListener {
        void onTypeClick(View v, LBCateList bean);

        void onLongTypeClick(View v, LBCateList bean);
    }


}
