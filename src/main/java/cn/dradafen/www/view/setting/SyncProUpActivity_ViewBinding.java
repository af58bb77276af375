/*
 * Binds the views of a SyncProUpActivity layout to the activity's fields and wires their clicks,
 * following ButterKnife's Unbinder pattern. The two-argument constructor looks up each required
 * view by id and casts it to the field's type. For each clickable view it keeps a private
 * reference and attaches a debouncing listener that forwards to target.onClick. unbind() undoes
 * this by dropping the target, nulling every bound field and detaching each stored listener. The
 * constructor must run before unbind, and unbind can succeed only once.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SyncProUpActivity_ViewBinding implements Unbinder {
	/**
	 * Stays set from construction until unbind; a null value marks the bindings as already cleared
	 * and is what unbind checks.
	 */
	private SyncProUpActivity target;

	/**
	 * Each clickable view is kept here as well as in the target's field, because unbind nulls the
	 * target's fields first and still needs these references to remove the listeners.
	 */
	private View llBackClick;
	private View tvNoErClick;
	private View tvCpricetype1Click;
	private View tvCpricetype2Click;
	private View tvCpricetype3Click;
	private View tvTpricetype1Click;
	private View tvTpricetype2Click;
	private View tvTpricetype3Click;
	private View tvTpricetype4Click;
	private View tvValueClick;
	private View llDelClick;
	private View llSaveClick;

	/**
	 * Uses the window's decor view as the lookup root, so the activity's content view must already
	 * be set when this runs, or the required lookups fail.
	 */
	public SyncProUpActivity_ViewBinding(SyncProUpActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SyncProUpActivity_ViewBinding(final SyncProUpActivity target, View source) {
		this.target = target;

		View view;
		// The description string is used in the error ButterKnife raises when the id is absent
		// from the layout or the view has the wrong type.
		view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
		// Reuses the view found above and casts it to ImageView, so the layout's ll_back must be
		// an ImageView or binding fails here.
		target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
		llBackClick = view;
		// The debouncing listener drops further clicks that arrive in quick succession, so a fast
		// double tap reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// Every listener in this constructor forwards to the same target.onClick, which
				// must tell the views apart by the clicked view it receives.
				target.onClick(clicked);
			}
		});
		// Views without a click handler are found and cast in one call, and no extra reference is
		// stored because there is no listener to detach later.
		target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
		target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.metPhone = Utils.findRequiredViewAsType(source, R.id.met_phone, "field 'metPhone'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_no_er, "field 'tvNoEr' and method 'onClick'");
		target.tvNoEr = Utils.castView(view, R.id.tv_no_er, "field 'tvNoEr'", TextView.class);
		tvNoErClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cpricetype1, "field 'tvCpricetype1' and method 'onClick'");
		target.tvCpricetype1 = Utils.castView(view, R.id.tv_cpricetype1, "field 'tvCpricetype1'", TextView.class);
		tvCpricetype1Click = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cpricetype2, "field 'tvCpricetype2' and method 'onClick'");
		target.tvCpricetype2 = Utils.castView(view, R.id.tv_cpricetype2, "field 'tvCpricetype2'", TextView.class);
		tvCpricetype2Click = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cpricetype3, "field 'tvCpricetype3' and method 'onClick'");
		target.tvCpricetype3 = Utils.castView(view, R.id.tv_cpricetype3, "field 'tvCpricetype3'", TextView.class);
		tvCpricetype3Click = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_tpricetype1, "field 'tvTpricetype1' and method 'onClick'");
		target.tvTpricetype1 = Utils.castView(view, R.id.tv_tpricetype1, "field 'tvTpricetype1'", TextView.class);
		tvTpricetype1Click = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_tpricetype2, "field 'tvTpricetype2' and method 'onClick'");
		target.tvTpricetype2 = Utils.castView(view, R.id.tv_tpricetype2, "field 'tvTpricetype2'", TextView.class);
		tvTpricetype2Click = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_tpricetype3, "field 'tvTpricetype3' and method 'onClick'");
		target.tvTpricetype3 = Utils.castView(view, R.id.tv_tpricetype3, "field 'tvTpricetype3'", TextView.class);
		tvTpricetype3Click = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_tpricetype4, "field 'tvTpricetype4' and method 'onClick'");
		target.tvTpricetype4 = Utils.castView(view, R.id.tv_tpricetype4, "field 'tvTpricetype4'", TextView.class);
		tvTpricetype4Click = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// tvValuename is bound without a handler, while the tvValue view just after it is
		// clickable.
		target.tvValuename = Utils.findRequiredViewAsType(source, R.id.tv_valuename, "field 'tvValuename'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue' and method 'onClick'");
		target.tvValue = Utils.castView(view, R.id.tv_value, "field 'tvValue'", TextView.class);
		tvValueClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.tv_bai = Utils.findRequiredViewAsType(source, R.id.tv_bai, "field 'tv_bai'", TextView.class);
		target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
		target.ll_tpricevalue = Utils.findRequiredViewAsType(source, R.id.ll_tpricevalue, "field 'll_tpricevalue'", LinearLayout.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
		target.llSync = Utils.findRequiredViewAsType(source, R.id.ll_sync, "field 'llSync'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onClick'");
		// llDel is cast to TextView, so the layout's ll_del must be a TextView.
		target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", TextView.class);
		llDelClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onClick'");
		// llSave is cast to TextView as well.
		target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
		llSaveClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// Lookups run in order, so a missing id anywhere above throws before the fields after it,
		// including this one, are assigned.
		target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// Copies the target into a local so the field can be cleared before the activity's fields
		// are nulled through the local.
		SyncProUpActivity target = this.target;
		// A second unbind, or one after the target is already cleared, fails fast here and touches
		// nothing else.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first makes any later unbind fail at the check above.
		this.target = null;

		// Nulling the fields stops the activity from holding views after unbind; code that reads
		// these fields later will get null.
		target.llBack = null;
		target.tvCenter = null;
		target.tvSetting = null;
		target.toolbar = null;
		target.tvName = null;
		target.metPhone = null;
		target.tvNoEr = null;
		target.tvCpricetype1 = null;
		target.tvCpricetype2 = null;
		target.tvCpricetype3 = null;
		target.tvTpricetype1 = null;
		target.tvTpricetype2 = null;
		target.tvTpricetype3 = null;
		target.tvTpricetype4 = null;
		target.tvValuename = null;
		target.tvValue = null;
		target.tv_bai = null;
		target.tv_phone = null;
		target.ll_tpricevalue = null;
		target.tv_time = null;
		target.ll_time = null;
		target.llSync = null;
		target.llDel = null;
		target.llSave = null;
		target.llBottom = null;

		// Removes each listener because the anonymous listeners capture the target; left attached,
		// a view would keep the activity reachable and could still call onClick.
		llBackClick.setOnClickListener(null);
		llBackClick = null;
		tvNoErClick.setOnClickListener(null);
		tvNoErClick = null;
		tvCpricetype1Click.setOnClickListener(null);
		tvCpricetype1Click = null;
		tvCpricetype2Click.setOnClickListener(null);
		tvCpricetype2Click = null;
		tvCpricetype3Click.setOnClickListener(null);
		tvCpricetype3Click = null;
		tvTpricetype1Click.setOnClickListener(null);
		tvTpricetype1Click = null;
		tvTpricetype2Click.setOnClickListener(null);
		tvTpricetype2Click = null;
		tvTpricetype3Click.setOnClickListener(null);
		tvTpricetype3Click = null;
		tvTpricetype4Click.setOnClickListener(null);
		tvTpricetype4Click = null;
		tvValueClick.setOnClickListener(null);
		tvValueClick = null;
		llDelClick.setOnClickListener(null);
		llDelClick = null;
		// Same detach-and-clear step as the others, so after unbind this binding holds no views
		// and no target.
		llSaveClick.setOnClickListener(null);
		llSaveClick = null;
	}
}
