/*
 * Grid adapter for a list of entries. The entry whose guid matches the stored guid is drawn as
 * selected, with a filled background and white text. The others get an outline, with red text when
 * the entry is marked as stopped. Replacing the list or the selected guid triggers a full redraw.
 */
package cn.dradafen.www.pad.view.good.adapter;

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
    private ArrayList<PicDictSave> mList;
    private Context mContext;
    /**
     * Guid of the selected entry. A null value matches no entry.
     */
    private String guid = "";
    private LayoutInflater from;

    public GoodsTypeSortGridviewAdapter(Context context, ArrayList<PicDictSave> list) {
        // A null list is replaced with an empty one, so getCount returns 0 instead of throwing.
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        mContext = context;
        from = LayoutInflater.from(mContext);
    }

    public void updateListView(ArrayList<PicDictSave> list) {
        if (list == null) {
            list = new ArrayList<PicDictSave>();
        }
        mList = list;
        notifyDataSetChanged();
    }

    public void setGuid(String guid) {
        this.guid = guid;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new cell is inflated on every call, so no styling carries
        // over from an earlier entry.
        convertView = from.inflate(R.layout.item_goods_gridhd, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
        PicDictSave skuBean = mList.get(position);
        // A null entry leaves the freshly inflated default cell unchanged.
        if (skuBean != null) {
            // The name is trimmed, so every non-null entry must have a non-null name.
            viewHolder.tv_name.setText(skuBean.getName().trim());
            // A null guid on either side counts as not selected.
            if (skuBean.getGuid() == null || guid == null || !skuBean.getGuid().equals(guid)) {
                viewHolder.tv_name.setBackgroundResource(R.drawable.shape_53_line_3);
                viewHolder.tv_name.setVisibility(View.VISIBLE);
                //如果为停售状态
                if (skuBean.getIsstop().toLowerCase().equals("true")) {
                    viewHolder.tv_name.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text53));
                }
            } else {
                viewHolder.tv_name.setBackgroundResource(R.drawable.bg_1577ff_line_9e);
                viewHolder.tv_name.setTextColor(Color.WHITE);
                viewHolder.tv_name.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    public ArrayList<PicDictSave> getmList() {
        return mList;
    }

    /**
     * Unlike updateListView, this neither replaces a null list nor redraws; the grid shows the new
     * list on its next refresh.
     */
    public void setmList(ArrayList<PicDictSave> mList) {
        this.mList = mList;
    }

    private class ViewHolder {
        View itemView;
        TextView tv_name;

        public ViewHolder(View item) {
            this.itemView = item;
            tv_name = (TextView) item.findViewById(R.id.tv_name);
        }
    }

    public String getGuid() {
        return guid;
    }

}
