/*
 * Feeds a grid of PicDictSave names through the platform BaseAdapter. The entry whose guid equals
 * the stored guid is drawn as selected, and stopped entries are tinted red. setGuid and
 * updateListView store their value and then trigger a redraw. Every getView call inflates a new
 * cell.
 */
package cn.dradafen.www.view.good.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;

import java.util.ArrayList;

public class GoodsTypeSortGridviewAdapter extends android.widget.BaseAdapter {

    /**
     * Never null after the constructor or updateListView, which both replace null with an empty
     * list.
     */
    private ArrayList<PicDictSave> mList;
    private Context mContext;
    /**
     * Guid of the highlighted entry; matched with equals, so case matters.
     */
    private String guid = "";

    public void updateListView(ArrayList<PicDictSave> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }

        notifyDataSetChanged();
    }

    public void setGuid(String guid) {
        // Redraws so the highlight moves to the matching entry; a null guid highlights nothing.
        this.guid = guid;
        notifyDataSetChanged();
    }

    public GoodsTypeSortGridviewAdapter(Context context, ArrayList<PicDictSave> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        mContext = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // convertView is ignored and a new cell is inflated every time, so no styling from an
        // earlier cell can carry over.
        convertView = LayoutInflater.from(mContext).inflate(
                R.layout.item_goods_grid, parent, false);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
        PicDictSave entity = mList.get(position);
        // A null entry leaves the newly inflated cell at its layout defaults.
        if (entity != null) {
            holder.tv_name.setText(entity.getName().trim());
            if (entity.getGuid() != null && guid != null && entity.getGuid().equals(guid)) {
                holder.tv_name.setBackgroundResource(R.drawable.bg_85d0cd_5);
                holder.tv_name.setTextColor(Color.WHITE);
                holder.tv_name.setVisibility(View.VISIBLE);
            } else {
                holder.tv_name.setBackgroundResource(R.drawable.bg_e8f0f0_5);
                holder.tv_name.setVisibility(View.VISIBLE);
                // isstop is lower-cased before the compare, so "True" and "TRUE" both count as
                // stopped; the selected style skips this tint.
                if (entity.getIsstop().toLowerCase().equals("true")) {
                    holder.tv_name.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text53));
                }
            }

        }
        return convertView;
    }

    public String getGuid() {
        return guid;
    }


    private class ViewHolder {
        public ViewHolder(View view) {
            this.view = view;
            tv_name = view.findViewById(R.id.tv_name);

        }
        View view;
        TextView tv_name;



    }

    public ArrayList<PicDictSave> getmList() {
        return mList;
    }

    /**
     * Replaces the list without a redraw and without the null replacement the constructor and
     * updateListView apply.
     */
    public void setmList(ArrayList<PicDictSave> mList) {
        this.mList = mList;
    }
}
