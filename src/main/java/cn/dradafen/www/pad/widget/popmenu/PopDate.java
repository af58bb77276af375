/*
 * Date-range popup with begin and end date fields and a confirm button. Touching a date field
 * records the touch point, and the click that follows opens a date picker at that point for that
 * field. Confirm packs the current text of both fields into a Timedate, sends it to the caller's
 * Handler under handlerKey and closes the popup.
 */
package cn.dradafen.www.pad.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.view.modle.Timedate;

public class PopDate extends PopupWindow {

	private View mMenuView = null;
	private Handler mHandler;
	private int handlerKey;
	private TextView tv_bdate, tv_edate, tv_add;
	/**
	 * Raw screen coordinates of the latest touch on either date field, shared by both pickers.
	 */
	int x = 0, y = 0;
	private String bdate, edate;
	public PopDate(Activity context, String bdate, String edate, Handler mHandler, int handlerKey) {

		super(context);
		this.mHandler = mHandler;
		this.handlerKey = handlerKey;
		this.bdate = bdate;
		this.edate = edate;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popdatehd, null);
		tv_bdate = (TextView) mMenuView.findViewById(R.id.tv_bdate);
		tv_edate = (TextView) mMenuView.findViewById(R.id.tv_edate);
		tv_add = (TextView) mMenuView.findViewById(R.id.tv_add);
		tv_bdate.setText(bdate);
		tv_edate.setText(edate);
		View.OnTouchListener touchListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				x = (int) event.getRawX();
				y = (int) event.getRawY();
				// Returning false leaves the event unconsumed, so the click listener still fires
				// after the coordinates are stored.
				return false;
			}
		};
		tv_bdate.setOnTouchListener(touchListener);
		tv_edate.setOnTouchListener(touchListener);
		tv_bdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				TimePickerHelp.showDatePicker((Context) context, tv_bdate, x, y);
			}
		});
		tv_edate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				TimePickerHelp.showDatePicker((Context) context, tv_edate, x, y);

			}
		});
		tv_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final Timedate model = new Timedate();
				// Reads the text views rather than the bdate and edate fields, so the dates that
				// were picked are the ones sent.
				model.setBdate(tv_bdate.getText().toString());
				model.setEdate(tv_edate.getText().toString());

				Message message = new Message();
				message.what = handlerKey;
				message.obj = model;
				// The message is delivered later on the handler's thread, after dismiss has
				// already run here.
				mHandler.sendMessage(message);
				dismiss();
			}
		});

		setContentView(mMenuView);
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
		setOutsideTouchable(true);
		update();
		setPopConfig();

	}




	private void setPopConfig() {
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setOutsideTouchable(true);
	}

}
