/*
 * Backs a list of Level items where each row shows the item's name and, for an item flagged as
 * default, a visible check mark. The adapter holds the caller's list itself, not a copy, and uses
 * an empty list when given null. Row taps go to the OnClickListenerDel passed to the constructor,
 * together with the row's position.
 */
package cn.dradafen.www.view.customer.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.Level;

import java.util.ArrayList;

/**
 * 选择 客户分类
 */
public class CategoryEditorAdapter extends BaseAdapter {
    /**
     * Never null after the constructor or updateListView, but setmList stores whatever it is
     * given.
     */
    private ArrayList<Level> mList;
    private Context mContext;
    private OnClickListenerDel onClickListenerDel;

    public CategoryEditorAdapter(Activity context,
                                 ArrayList<Level> list,
                                 OnClickListenerDel onClickListenerDel) {
        this.onClickListenerDel = onClickListenerDel;
        this.mContext = context;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }

    }

    /**
     * Does not call notifyDataSetChanged, so the rows on screen change only at the next refresh.
     */
    public void clear() {
        mList = new ArrayList<>();
    }


    public void updateListView(ArrayList<Level> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList =list;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view argument is ignored, so no
        // state carries over between rows.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_customercategory_editor, null);
        TextView cet_item_edit = v.findViewById(R.id.cet_item_edit);
        LinearLayout ll_check=v.findViewById(R.id.ll_check);
        ImageView iv_check=v.findViewById(R.id.iv_check);

        Level e = mList.get(position);
        LinearLayout ll = v.findViewById(R.id.ll_item);
        // The listener keeps this row's position, so a tap reports the index it had in mList when
        // the row was bound.
        OnClickListener onClickListener = new OnClickListener(position);
        ll.setOnClickListener(onClickListener);
        // Cleared first so a row that is not default shows no image; for a null item the check
        // container keeps its layout visibility and no name is set.
        iv_check.setImageResource(0);

        if (e != null) {
            if (e.isIsdefault()) {
                iv_check.setImageResource(R.drawable.iconxuanzhongdagou);
                ll_check.setVisibility(View.VISIBLE);
            }else{
                ll_check.setVisibility(View.GONE);
            }
            cet_item_edit.setText(e.getName());
        }
        return v;
    }

    private class OnClickListener implements View.OnClickListener {
        int mGroupPosition;

        public OnClickListener(int groupPosition) {
            this.mGroupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            onClickListenerDel.onClickView(v, mGroupPosition);
        }

    }



    public interface OnClickListenerDel {
        void onClickView(View view, int poi);
    }

    public ArrayList<Level> getmList() {
        return mList;
    }

    public void setmList(ArrayList<Level> mList) {
        this.mList = mList;
    }
}
