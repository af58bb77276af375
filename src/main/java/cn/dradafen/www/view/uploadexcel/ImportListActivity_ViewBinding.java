/*
 * ButterKnife binding for ImportListActivity. It looks up the required views in the source view,
 * assigns them to the activity's fields, and attaches debounced click listeners that all call
 * onViewClicked. unbind clears those fields and listeners and may be called only once.
 */
package cn.dradafen.www.view.uploadexcel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ImportListActivity_ViewBinding implements Unbinder {
  private ImportListActivity target;

  private View viewTvBdate;

  private View viewTvEdate;

  private View viewTvType;

  private View viewLlBack;

  public ImportListActivity_ViewBinding(ImportListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ImportListActivity_ViewBinding(final ImportListActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // findRequiredView throws when the id is absent; the description names the field and method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    viewTvBdate = view;
    // The debouncing listener ignores repeat clicks until the current one has been dispatched, so
    // a double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
    viewTvEdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back row has no field, so only its listener view is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImportListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;
    target.tvBdate = null;
    target.tvEdate = null;
    target.tv_type = null;

    viewTvBdate.setOnClickListener(null);
    viewTvBdate = null;
    viewTvEdate.setOnClickListener(null);
    viewTvEdate = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
