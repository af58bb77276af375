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

/**
 * Parent list of the category sort screen (a DragListView). The row whose guid equals the selected
 * guid is highlighted and marked; stopped entries are shown in red. Rows use
 * item_goods_type_listview (item_goods_type_listviewhd on pad screens): ll_root, tv_name, v_select.
 */
public class GoodsTypeSortListviewAdapter extends android.widget.BaseAdapter {

    private ArrayList<PicDictSave> mList;
    private Context mContext;
    private String guid = "";

    public GoodsTypeSortListviewAdapter(Context context, ArrayList<PicDictSave> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        mContext = context;
    }

    /**
     * A null list becomes an empty one, so getCount never sees null after this call.
     */
    public void updateListView(ArrayList<PicDictSave> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the highlight moves at once.
     */
    public void setGuid(String guid) {
        this.guid = guid;
        notifyDataSetChanged();
    }

    public String getGuid() {
        return guid;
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
        boolean pad = mContext.getClass().getName().startsWith("cn.dradafen.www.pad.");
        // A fresh row for every position, so no highlight carries over while rows are dragged.
        convertView = LayoutInflater.from(mContext).inflate(
                pad ? R.layout.item_goods_type_listviewhd : R.layout.item_goods_type_listview, parent, false);
        View ll_root = convertView.findViewById(R.id.ll_root);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        View v_select = convertView.findViewById(R.id.v_select);
        PicDictSave entity = mList.get(position);
        if (entity != null) {
            tv_name.setText(entity.getName() == null ? "" : entity.getName().trim());
            boolean selected = entity.getGuid() != null && guid != null && entity.getGuid().equals(guid);
            if (selected) {
                ll_root.setBackgroundColor(Color.parseColor("#e9e9e9"));
                tv_name.setTextColor(mContext.getResources().getColor(R.color.textf88c5a));
            } else {
                ll_root.setBackgroundColor(Color.WHITE);
                // The stop flag is compared as text, ignoring case.
                if (entity.getIsstop() != null && entity.getIsstop().toLowerCase().equals("true")) {
                    tv_name.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.black67));
                }
            }
            if (v_select != null) {
                v_select.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            }
        }
        return convertView;
    }

    public ArrayList<PicDictSave> getmList() {
        return mList;
    }

    public void setmList(ArrayList<PicDictSave> mList) {
        this.mList = mList;
    }
}
