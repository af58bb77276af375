/*
 * Lists plain strings in a full-width popup and reports the position of the tapped row to a
 * Handler. The inner adapter colours the row whose layout position equals pos. pos starts at 0, so
 * the first row is highlighted until setPos changes it. A row tap posts a Message with what set to
 * handlerKey and the position as obj, then dismisses. Tapping the content view anywhere else only
 * dismisses.
 */
package cn.dradafen.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * reason: 弹出菜单
 */
public class PopListString extends PopupWindow {
    //popup 布局
    private View mMenuView = null;
    private PopListAdapter adapter;
    private RecyclerView rl_show = null;
    private Handler mHandler;
    private ArrayList<String> listDatas;
    private int handlerKey;
    /**
     * Index of the highlighted row, compared with each row's layout position in convert.
     */
    private int pos = 0;

    public PopListString(Activity context, ArrayList<String> listDatas, Handler mHandler, final int handlerKey) {
        super(context);
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        this.listDatas = listDatas;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only the field is swapped for an empty list; the adapter is given the original argument.
        if (listDatas == null) {
            this.listDatas = new ArrayList<String>();
        }
        mMenuView = inflater.inflate(R.layout.poplistview, null);
        rl_show = mMenuView.findViewById(R.id.rl_show);
        pos = 0;
        adapter = new PopListAdapter(R.layout.item_horpop, listDatas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Message msg = new Message();
                msg.what = handlerKey;
                // obj is the row index boxed as an Integer, not the string, so the receiver gets a
                // position and must map it to its own list.
                msg.obj = position;
                mHandler.sendMessage(msg);
                PopListString.this.dismiss();
            }
        });
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(context);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(mLayoutManager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopListString.this.dismiss();
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        update();
        setPopConfig();
    }

    //设置弹窗基础配置信息
    private void setPopConfig() {
        //设置窗口面板大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
    }

    /**
     * Takes a row index; notifyDataSetChanged rebinds every row, clearing the old highlight and
     * drawing the new one.
     */
    public void setPos(int pos) {
        this.pos = pos;
        adapter.notifyDataSetChanged();
    }

    public class PopListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PopListAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, String item) {
            if (item == null || viewHolder == null) {
                return;
            }
            TextView tv_text = viewHolder.itemView.findViewById(R.id.tv_text);
            tv_text.setText(item);
            // Example: with pos 2 only the third row gets the highlight colour and every other row
            // the black one.
            if (viewHolder.getLayoutPosition() == pos) {
                tv_text.setTextColor(mContext.getResources().getColor(R.color.bg63a2b4));
            } else {
                tv_text.setTextColor(mContext.getResources().getColor(R.color.bg_black));
            }
        }

    }

}
