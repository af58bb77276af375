/*
 * Binds a list of ReportModle rows into ListView rows, each showing a color and/or size label and
 * a quantity. Taps on the add, recede and quantity views are passed to the caller's
 * OnClickListener as the row position. The public configValue picks how the label is built, and
 * updateListView swaps the backing list and redraws.
 */
package cn.dradafen.www.view.report.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.ReportModle;

import java.util.ArrayList;

public class AddReportItemAllAdapter extends BaseAdapter {

    /*Adapter需要使用的对象*/
    private Activity mContext;
    /**
     * May be null if the constructor got null: getCount and getItem allow for that, but getView
     * reads it directly.
     */
    private ArrayList<ReportModle> list;
    private OnClickListener mOnClickListener;
    /**
     * getView trims and compares this on each bind: "尺码级" shows the size name only, "货号级" shows
     * color/size, and any other value shows the color name only. Changing it only takes effect on
     * the next redraw.
     */
    public  String  configValue="尺码级";

    public AddReportItemAllAdapter(Activity activity, ArrayList<ReportModle> list,OnClickListener onClickListener) {
        this.list= list;
        this.mContext=activity;
        this.mOnClickListener=onClickListener;
    }

    /**
     * Gives back the live list, so edits to it change what the adapter shows. When the list is
     * null it returns a new empty list that is not stored.
     */
    public ArrayList<ReportModle> getT() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Each callback receives the position of the tapped row: onClickAdd comes from tv_add,
     * onClickRecede from tv_recede and onClick3 from the quantity text.
     */
    public interface OnClickListener{
        void onClickAdd(int pos);
        void onClickRecede(int pos);
        void onClick3(int pos);
    }

    /**
     * Keeps the passed reference rather than a copy, and turns null into an empty list before
     * redrawing.
     */
    public void updateListView(ArrayList<ReportModle> list) {
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids change whenever rows move.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ReportModle modle = list.get(position);
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_addreport, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Listeners are set again on every bind, not only when a view is first inflated, because a
        // recycled row must report its new position. mOnClickListener must be non-null by the time
        // a tap happens.
        viewHolder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickAdd(position);
            }
        });
        viewHolder.tv_recede.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickRecede(position);
            }
        });
        viewHolder.tv_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick3(position);
            }
        });
        // A null row leaves the recycled view's old text and color in place.
        if (modle != null) {
            if(configValue.trim().equals("尺码级")) {
                viewHolder.tv_size.setText(modle.getSizename() + "");
            }else if(configValue.trim().equals("货号级")){
                // Color "Red" and size "M" give "Red/M". A null name concatenates as "null".
                viewHolder.tv_size.setText(modle.getColorname() + "" + "/" + modle.getSizename());
            }else{
                viewHolder.tv_size.setText(modle.getColorname() + "");
            }
            viewHolder.tv_quantity.setText(modle.getQuantity()+"");
            // A quantity of -2 is drawn red, while 0 and above use the blue-grey color.
            if(modle.getQuantity()<0){
                viewHolder.tv_quantity.setTextColor(Color.parseColor("#FF0000"));
            }else{
                viewHolder.tv_quantity.setTextColor(Color.parseColor("#63A2B4"));
            }
        }
        return view;
    }

    private class ViewHolder {
        private TextView tv_size;
        private TextView tv_add;
        private TextView tv_recede;
        private TextView tv_quantity;
        public  ViewHolder(View view){
            // The quantity text maps to the tv_add_num view, not to tv_add.
            tv_size=(TextView)view.findViewById(R.id.tv_sizecolorname);
            tv_quantity=(TextView)view.findViewById(R.id.tv_add_num);
            tv_add=(TextView)view.findViewById(R.id.tv_add);
            tv_recede=(TextView)view.findViewById(R.id.tv_recede);
        }
    }
}
