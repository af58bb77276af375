/*
 * Shows a popup with begin and end date fields prefilled by the caller, and each field opens
 * TimePickerHelp's date picker when tapped. Tapping tv_add packs the two texts into a Timedate and
 * sends it to the caller's Handler with what set to handlerKey, then dismisses. The caller can
 * tell results from several popups apart by that key.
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
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.view.modle.Timedate;

public class PopDate extends PopupWindow {
	
	private View mMenuView = null;
	private TextView tv_bdate;
	private TextView tv_edate;
	private TextView tv_add;
	private Handler mHandler;
	private int handlerKey;
	private String bdate;
	private String edate;
	
	/**
	 * mHandler must be non-null, because the confirm tap sends to it without a check.
	 */
	public PopDate(Activity context, String bdate, String edate, Handler mHandler, int handlerKey) {
		super(context);
		this.mHandler=mHandler;
		this.handlerKey=handlerKey;
		this.bdate=bdate;
		this.edate=edate;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popdate, null);
		tv_bdate=(TextView) mMenuView.findViewById(R.id.tv_bdate);
		tv_edate=(TextView) mMenuView.findViewById(R.id.tv_edate);
		tv_add=(TextView) mMenuView.findViewById(R.id.tv_add);
		tv_bdate.setText(bdate);
		tv_edate.setText(edate);

		tv_bdate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TimePickerHelp.showDatePicker(context,tv_bdate);

			}
		});
		tv_edate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TimePickerHelp.showDatePicker(context,tv_edate);
			}
		});
		tv_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new Message carries the Timedate as obj, so the receiver can cast msg.obj to
				// read the dates shown at confirm time, including picker edits.
				Timedate timedate=new Timedate();
				timedate.setBdate(tv_bdate.getText().toString());
				timedate.setEdate(tv_edate.getText().toString());
				Message message=new Message();
				message.what=handlerKey;
				message.obj=timedate;
				mHandler.sendMessage(message);
				dismiss();

			}
		});
		// Unlike the other popups in this package, the root view has no dismiss listener, so only
		// tv_add or an outside touch closes this one.
		setContentView(mMenuView);
		// 设置弹出窗体的宽
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x0000000);
		// 设置弹出窗体的背景
		setBackgroundDrawable(dw);

		this.setOutsideTouchable(true);
		this.update();
		setPopConfig();
	}

	private void setPopConfig() {
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setOutsideTouchable(true);
	}

}
