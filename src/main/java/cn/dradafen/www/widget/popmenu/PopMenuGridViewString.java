/*
 * Full-screen popup that lays out strings in a GridView with a column count chosen by the caller
 * and marks the currently selected string. The constructor normalises select, binds GvAdapter to
 * the list and registers this class as the grid's item-click listener. A tap posts the string at
 * that position in mlist to the Handler under handlerKey and dismisses. A tap on the backdrop only
 * dismisses. GvAdapter reuses recycled cells through ViewHolder tags and compares each name with
 * select when binding.
 */
package cn.dradafen.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dradafen.www.R;

import java.util.ArrayList;

/**
 * reason: 弹出菜单
 */
public class PopMenuGridViewString extends PopupWindow implements AdapterView.OnItemClickListener {
    //popup 布局
    private View mMenuView;
    private GridView flowlayout;
    /**
     * Never null after the constructor; both null and "空" are stored as the empty string.
     */
    private String select;
    private GvAdapter mAdapter;
    private Handler mHandler;
    private ArrayList<String> mlist;
    private int handlerKey;

    public PopMenuGridViewString(Activity context, ArrayList<String> list, Handler mHandler, String select, final int handlerKey, int num) {
        super(context);
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        mlist = list;
        // Example: select null or "空" becomes "", so the "空" cell is highlighted; select "A" stays
        // "A" and only the "A" cell is highlighted.
        this.select = select == null || select.equals("空") ? "" : select;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popmenugridviewstring, null);
        flowlayout = mMenuView.findViewById(R.id.gv_show);
        flowlayout.setOnItemClickListener(this);
        mAdapter = new GvAdapter(context, list);
        // num goes straight to the GridView, so 3 gives three cells per row.
        flowlayout.setNumColumns(num);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopMenuGridViewString.this.dismiss();
            }
        });
        flowlayout.setAdapter(mAdapter);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both axes are MATCH_PARENT with a translucent dark background, so the popup covers the
        // whole window around the grid.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        update();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Message msg = new Message();
        msg.what = handlerKey;
        // Reads mlist, the list given to the constructor, not the adapter's list, which
        // updateListView can replace.
        msg.obj = mlist.get(position);
        mHandler.sendMessage(msg);
        dismiss();
    }

    public class GvAdapter extends BaseAdapter {
        private ArrayList<String> StringArrayList;
        private Context context;

        public GvAdapter(Context context, ArrayList<String> StringArrayList) {
            this.context = context;
            this.StringArrayList = StringArrayList;
        }

        /**
         * A null list becomes an empty one so getCount returns 0 instead of failing.
         */
        public void updateListView(ArrayList<String> StringArrayList) {
            if (StringArrayList == null) {
                StringArrayList = new ArrayList<String>();
            }
            this.StringArrayList = StringArrayList;
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return StringArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return StringArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and looks up the TextView only for a new cell; a recycled cell brings its
            // ViewHolder in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.gv_fragment_item_pop, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String name = StringArrayList.get(position);
            // Checked first so the "空" entry stands for no selection: it is shown as selected, in
            // its own text colour, only while select is empty.
            if (name.equals("空") && select.equals("")) {
                holder.base_tx.setTextColor(Color.parseColor("#58899D"));// 字体选中背景
                holder.base_tx.setBackgroundResource(R.drawable.bg_shape_blue_circle);// 选中时item背景
            } else if (name.equals(select)) {
                holder.base_tx.setTextColor(Color.parseColor("#63A2B4"));// 字体选中背景
                holder.base_tx.setBackgroundResource(R.drawable.bg_shape_blue_circle);// 选中时item背景
            } else {
                holder.base_tx.setTextColor(Color.parseColor("#0d0d0d"));// 字体背景
                holder.base_tx.setBackgroundResource(R.drawable.bg_shape_black_circle);// 非选中时item背景
            }
            holder.base_tx.setText(name);
            return convertView;
        }

        private class ViewHolder {
            View view;
            private TextView base_tx;

            ViewHolder(View view) {
                this.view = view;
                base_tx = view.findViewById(R.id.tv_show);
            }
        }
    }

}
