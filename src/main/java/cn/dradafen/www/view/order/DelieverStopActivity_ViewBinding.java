/*
 * Connects DelieverStopActivity to its layout. The constructor looks up each required view by id
 * and casts it into the activity's fields. Clicks on the back, check-type, finish and save-end
 * views all go to the one onViewClicked handler through debouncing listeners. The clicked views
 * are kept here so unbind can later detach their listeners. unbind also nulls the activity's view
 * fields, and it may run only once per binding.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DelieverStopActivity_ViewBinding implements Unbinder {
	private DelieverStopActivity target;
	
	/**
	 * Held only so unbind can detach the back view's click listener.
	 */
	private View llBackView;

	private View tvChecktypeView;
	private View tvFinishView;
	/**
	 * tv_save_end has no activity field, so this is the only reference used to remove its
	 * listener.
	 */
	private View tvSaveEndView;

	public DelieverStopActivity_ViewBinding(DelieverStopActivity target) {
		// Binds against the window's decor view, so ids are searched across the whole activity
		// window, and the content layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public DelieverStopActivity_ViewBinding(final DelieverStopActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws an exception naming this description when the id is missing, so
		// a layout without ll_back stops binding here.
		view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
		target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
		llBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_checktype, "field 'tv_checktype' and method 'onViewClicked'");
		target.tv_checktype = Utils.castView(view, R.id.tv_checktype, "field 'tv_checktype'", TextView.class);
		tvChecktypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tv_checktypeshow = Utils.findRequiredViewAsType(source, R.id.tv_checktypeshow, "field 'tv_checktypeshow'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
		target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
		tvFinishView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tv_finishtvshow = Utils.findRequiredViewAsType(source, R.id.tv_finishtvshow, "field 'tv_finishtvshow'", TextView.class);
		// tv_save_end is only wired to the click handler; the activity keeps no field for it.
		view = Utils.findRequiredView(source, R.id.tv_save_end, "method 'onViewClicked'");
		tvSaveEndView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		DelieverStopActivity target = this.target;
		// A second unbind throws instead of passing silently, because target was nulled by the
		// first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llBack = null;
		target.tvCenter = null;
		target.tv_checktype = null;
		target.tv_checktypeshow = null;
		target.tv_finish = null;
		target.tv_finishtvshow = null;

		// Removing the listeners drops the anonymous listeners' captured reference to the
		// activity.
		llBackView.setOnClickListener(null);
		llBackView = null;
		tvChecktypeView.setOnClickListener(null);
		tvChecktypeView = null;
		tvFinishView.setOnClickListener(null);
		tvFinishView = null;
		tvSaveEndView.setOnClickListener(null);
		tvSaveEndView = null;
	}
}
