/*
 * Shows CategoryList entries in a vertical RecyclerView inside a full-width popup and reports the
 * tapped entry to the caller through a Handler. The constructor inflates the layout, builds a
 * PopListAdapter with this popup as its click listener and marks the first entry's id as selected;
 * setPos moves that mark later. When the adapter calls onViewClick, a Message carrying the
 * caller's key and the chosen entry is posted and the popup closes. A tap on the root view outside
 * the rows also closes it.
 */
package cn.dradafen.www.pad.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.view.main.adapter.PopListAdapter;
import cn.dradafen.www.view.modle.CategoryList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

public class PopListView extends PopupWindow implements PopListAdapter.IOnItemClickListener {
	private View mMenuView = null;//菜单布局
	private RecyclerView rl_show = null;
	private Handler mHandler;
	private int handlerKey;
	private ArrayList<CategoryList> listDatas;
	private PopListAdapter adapter;
	/**
	 * Category id of the highlighted row, not a list index; the adapter receives the same value.
	 */
	private int pos = 0;

	public PopListView(Activity context, ArrayList<CategoryList> listDatas, Handler handler, int what) {
		super(context);
		this.mHandler = handler;
		this.handlerKey = what;
		this.listDatas = listDatas;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.poplistviewhd, null);
		if (this.listDatas == null) {
			this.listDatas = new ArrayList<CategoryList>();
		}

		rl_show = mMenuView.findViewById(R.id.rl_show);

		// Starting the selection at the first id requires the passed list to hold at least one
		// entry.
		pos = listDatas.get(0).getId();
		adapter = new PopListAdapter(R.layout.item_horpophd, listDatas, this, pos);
		MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
		manager.setSmoothScrollbarEnabled(true);
		manager.setAutoMeasureEnabled(true);
		rl_show.setLayoutManager(manager);
		rl_show.setHasFixedSize(true);
		rl_show.setNestedScrollingEnabled(false);
		rl_show.setAdapter(adapter);

		// 设置按钮监听
		mMenuView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dismiss();
			}
		});
		this.setContentView(mMenuView);
		// 设置弹出窗口的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗口的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗口可点击
		this.setFocusable(true);
		// 设置弹出窗口的背景
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));
		this.setOutsideTouchable(true);
		this.update();

		setPopConfig();
	}

	private void setPopConfig() {
		// 设置弹出窗口的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗口的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setOutsideTouchable(true);
	}

	/**
	 * Rebinds every row after changing the id so both the previously and the newly highlighted
	 * rows repaint.
	 */
	public void setPos(int pos) {
		this.pos = pos;
		adapter.setPos(pos);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onViewClick(CategoryList obj) {
		// The receiver matches what against the key given at construction and casts obj back to
		// CategoryList.
		Message message = new Message();
		message.what = handlerKey;
		message.obj = obj;
		mHandler.sendMessage(message);
		dismiss();
	}
}
