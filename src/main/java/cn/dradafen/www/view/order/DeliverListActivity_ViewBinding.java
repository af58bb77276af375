/*
 * Fills DeliverListActivity's toolbar, title, right button, list, refresh layout and root fields
 * from views found by id. Clicks on the back and right buttons go to onViewClicked through
 * debouncing listeners. The two clickable views are kept so unbind can detach their listeners
 * after nulling the activity's fields. unbind works once and throws on a second call.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DeliverListActivity_ViewBinding implements Unbinder {
	private DeliverListActivity target;
	
	/**
	 * Retained only so unbind can remove the click listeners set in the constructor.
	 */
	private View llBackView;
	private View tvRightBtnView;

	public DeliverListActivity_ViewBinding(DeliverListActivity target) {
		// Looks up ids in the window's decor view, which requires the activity's content layout to
		// be set already.
		this(target, target.getWindow().getDecorView());
	}

	public DeliverListActivity_ViewBinding(final DeliverListActivity target, View source) {
		this.target = target;

		View view;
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
		// tv_right_btn and ll_back feed the same onViewClicked, which tells them apart by view id.
		view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
		target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
		tvRightBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views without click handling are found and cast in one step.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
		target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
		target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		DeliverListActivity target = this.target;
		// A repeat call throws because target was cleared by the first unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llBack = null;
		target.tvCenter = null;
		target.tvRightBtn = null;
		target.toolbar = null;
		target.rl_list = null;
		target.sw_layout = null;
		target.llRoot = null;

		// Detaching the listeners drops their captured reference to the activity.
		llBackView.setOnClickListener(null);
		llBackView = null;
		tvRightBtnView.setOnClickListener(null);
		tvRightBtnView = null;
	}
}
