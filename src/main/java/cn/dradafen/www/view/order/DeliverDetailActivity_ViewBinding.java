/*
 * Connects DeliverDetailActivity to its layout. It looks up the toolbar, text, list, root and
 * refresh views by id into the activity's fields. Clicks on the right button and the back view go
 * to onViewClicked through debouncing listeners. unbind reverses this once: it nulls the fields,
 * detaches both listeners and drops the stored views.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

public class DeliverDetailActivity_ViewBinding implements Unbinder {
	private DeliverDetailActivity target;
	
	/**
	 * The two clickable views are kept only so unbind can detach their listeners; the back view
	 * has no activity field.
	 */
	private View tvRightBtnView;
	private View llBackView;

	public DeliverDetailActivity_ViewBinding(DeliverDetailActivity target) {
		// Searches the activity's decor view, so the content layout must be set before this runs.
		this(target, target.getWindow().getDecorView());
	}

	public DeliverDetailActivity_ViewBinding(final DeliverDetailActivity target, View source) {
		this.target = target;

		View view;
		target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
		target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
		target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
		tvRightBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
		// The view must be this custom expandable list type; any other class fails the cast with
		// an exception naming lvShow.
		target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", PinnedHeaderExpandableListView.class);
		// The field ll_root_add is bound to the view whose id is ll_root.
		target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root_add'", LinearLayout.class);
		target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
		llBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		DeliverDetailActivity target = this.target;
		// Calling unbind twice throws, since target was cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCenter = null;
		target.tvSave = null;
		target.tv_right_btn = null;
		target.toolbar = null;
		target.tv_pack = null;
		target.lvShow = null;
		target.ll_root_add = null;
		target.sw_layout = null;

		tvRightBtnView.setOnClickListener(null);
		tvRightBtnView = null;
		llBackView.setOnClickListener(null);
		llBackView = null;
	}
}
