/*
 * Shows strings as cells of an eight-column GridView in a popup that fills its area over a
 * translucent black background, and sends the tapped string to a Handler. The caller's current
 * value is kept in select, and the inner GvAdapter compares each cell with it to choose a
 * highlighted or plain style. A tap on a cell posts a Message with the caller's key and that
 * string, then dismisses; a tap on the backdrop only dismisses.
 */
package cn.dradafen.www.pad.widget.popmenu;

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

public class PopMenuGridViewString extends PopupWindow implements AdapterView.OnItemClickListener {
    private View mMenuView;
    private Handler mHandler;
    private ArrayList<String> mlist;
    private int handlerKey;
    private GridView flowlayout;
    private GvAdapter mAdapter;
    /**
     * Value to highlight; never null once the constructor has run, so the equals calls in getView
     * cannot fail on it.
     */
    private String select;

    public PopMenuGridViewString(Activity context, ArrayList<String> lists, Handler handler, String select, int what) {
        super(context);
        this.mHandler = handler;
        this.handlerKey = what;
        mlist = lists;
        // Null and the literal "空" both become "", which getView treats as selecting the "空" cell;
        // any other value highlights the cell equal to it.
        this.select = select == null || select.equals("空") ? "" : select;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popmenugridviewstringhd, null);
        flowlayout = (GridView) mMenuView.findViewById(R.id.gv_show);//得到控件
        flowlayout.setOnItemClickListener(this);
        // The adapter is built over mlist itself, so position i in onItemClick names the same
        // string the cell shows.
        mAdapter = new GvAdapter(context, mlist);
        flowlayout.setNumColumns(8);//设置最大可展示列数

        // 设置按钮监听
        mMenuView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
        flowlayout.setAdapter(mAdapter);
        this.setContentView(mMenuView);
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口可点击
        this.setFocusable(true);
        // 设置弹出窗口的背景
        this.setBackgroundDrawable(new ColorDrawable(0x55000000));
        this.setOutsideTouchable(true);
        this.update();
    }

    //控件点击事件
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Message message = new Message();
        message.what = handlerKey;
        // i is the grid position of the tapped cell; obj carries the string, so the receiver casts
        // it to String.
        message.obj = mlist.get(i);
        mHandler.sendMessage(message);
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    //---------------自定义内部类，重写适配器，用来做gv item的数据显示------
    public class GvAdapter extends BaseAdapter {

        private Context context;

        /**
         * Strings the grid draws; starts as the very list passed to the popup.
         */
        private ArrayList<String> StringArrayList;

        public GvAdapter(Context context, ArrayList<String> StringArrayList) {
            this.context = context;
            this.StringArrayList = StringArrayList;
        }

        /**
         * A null list becomes an empty one so getCount returns 0 rather than failing, then the
         * grid redraws.
         */
        public void updateListView(ArrayList<String> list) {
            if (list == null) {
                this.StringArrayList = new ArrayList<String>();
            } else {
                this.StringArrayList = list;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return StringArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return StringArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Position doubles as the row id, as the list has no ids of its own.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates with the grid as parent but without attaching, so layout params fit the
            // grid, and stores a holder in the tag so recycled cells skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.gv_fragment_item_pophd, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();//已经存在直接赋值
            }

            String column = StringArrayList.get(i);

            // Picks one of three styles. Example with select "" and cells "空" and "B": "空" gets
            // the first highlight and "B" stays plain; with select "B", "B" gets the second
            // highlight and "空" stays plain. Both highlights use the blue circle background and
            // differ only in text colour.
            if (column.equals("空") && select.equals("")) {
                holder.base_tx.setTextColor(Color.parseColor("#58899D"));
                holder.base_tx.setBackgroundResource(R.drawable.bg_shape_blue_circle);
            } else if (column.equals(select)) {
                holder.base_tx.setTextColor(Color.parseColor("#63A2B4"));
                holder.base_tx.setBackgroundResource(R.drawable.bg_shape_blue_circle);
            } else {
                holder.base_tx.setTextColor(Color.parseColor("#0d0d0d"));
                holder.base_tx.setBackgroundResource(R.drawable.bg_shape_black_circle);
            }
            holder.base_tx.setText(column);
            return view;
        }

        private class ViewHolder {
            View view;
            private TextView base_tx;

            ViewHolder(View view) {
                this.view = view;
                this.base_tx = view.findViewById(R.id.tv_show);
            }
        }
    }

}
