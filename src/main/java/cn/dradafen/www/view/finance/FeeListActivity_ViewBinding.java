/*
 * Connects FeeListActivity's fields and click handler to its layout. The constructor looks up each
 * required view under the given root, stores it in the activity's field, and gives the six
 * clickable views debouncing listeners that all call onViewClicked. Those six views are kept so
 * unbind can remove their listeners after it nulls the activity's view fields. unbind may run only
 * once.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FeeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FeeListActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View rightBtnClick;
  private View accountClick;
  private View typeClick;
  private View bdateClick;
  private View edateClick;
  private View backClick;


  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public FeeListActivity_ViewBinding(FeeListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public FeeListActivity_ViewBinding(final FeeListActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
    rightBtnClick = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvInAmount = Utils.findRequiredViewAsType(source, R.id.tv_in_amount, "field 'tvInAmount'", TextView.class);
    target.tvOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_out_amount, "field 'tvOutAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    accountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    typeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    bdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
    edateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeListActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.tvRightBtn = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tvAmount = null;
    target.tvInAmount = null;
    target.tvOutAmount = null;
    target.tvAccount = null;
    target.tvType = null;
    target.tvBdate = null;
    target.tvEdate = null;

    // Detaching the listeners drops their references to the activity held through target.
    rightBtnClick.setOnClickListener(null);
    rightBtnClick = null;
    accountClick.setOnClickListener(null);
    accountClick = null;
    typeClick.setOnClickListener(null);
    typeClick = null;
    bdateClick.setOnClickListener(null);
    bdateClick = null;
    edateClick.setOnClickListener(null);
    edateClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
