/*
 * Connects the title, toolbar and list views to the activity's fields and sends clicks on ll_back
 * to onViewClicked, which finishes the activity. unbind clears those fields and removes the click
 * listener, and can run only once.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CheckDetailActivity_ViewBinding implements Unbinder {
	private CheckDetailActivity target;

	private View llBackView;

	public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
		// Uses the window's decor view as the root for every lookup.
		this(target, target.getWindow().getDecorView());
	}

	public CheckDetailActivity_ViewBinding(final CheckDetailActivity target, View source) {
		this.target = target;

		View view;
		target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
		// ll_back has no field in the activity; the view is kept here only so unbind can remove
		// its listener.
		view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
		llBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		CheckDetailActivity target = this.target;
		// A second unbind throws because the target has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCenter = null;
		target.toolbar = null;
		target.rlList = null;

		llBackView.setOnClickListener(null);
		llBackView = null;
	}
}
