/*
 * Connects the layout views to the activity's fields and sends clicks on ll_back to both
 * onViewClicked overloads, first the one that takes the View. unbind undoes all of this: it clears
 * the fields and removes the listener.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BuyReportDetailActivity_ViewBinding implements Unbinder {
	private BuyReportDetailActivity target;

	private View llBackView;

	public BuyReportDetailActivity_ViewBinding(BuyReportDetailActivity target) {
		// Searches the window's decor view, so every required id must be in the activity's
		// content.
		this(target, target.getWindow().getDecorView());
	}

	public BuyReportDetailActivity_ViewBinding(final BuyReportDetailActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack', method 'onViewClicked', and method 'onViewClicked'");
		target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
		llBackView = view;
		// A debounced listener: a second click that arrives before the first is handled is
		// dropped.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
				target.onViewClicked();
			}
		});
		target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
		target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
		target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
		target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		BuyReportDetailActivity target = this.target;
		// Bindings can be cleared only once; a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llBack = null;
		target.tvCenter = null;
		target.rl_list = null;
		target.sw_layout = null;
		target.llRoot = null;

		// Removing the listener drops its reference to the activity.
		llBackView.setOnClickListener(null);
		llBackView = null;
	}
}
