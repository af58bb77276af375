/*
 * Binds twelve fields of ReportUnFinishDetailActivity to views found under a root and routes
 * clicks on two of them. The back view forwards the clicked view to onViewClicked, and the right
 * button calls tv_right_btnClick with no argument. Both clickable views are also kept in private
 * fields so that unbind can detach their listeners after it clears the activity's fields. unbind
 * may run only once.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ReportUnFinishDetailActivity_ViewBinding implements Unbinder {
  private ReportUnFinishDetailActivity target;

  private View llBackClick;
  private View tvRightBtnClick;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public ReportUnFinishDetailActivity_ViewBinding(ReportUnFinishDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException on a missing id or wrong class. Binding
   * stops at the first failure, leaving earlier fields set.
   */
  public ReportUnFinishDetailActivity_ViewBinding(final ReportUnFinishDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackClick = view;
    // The debouncing listener captures target, so it keeps the activity reachable until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTableTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", RecyclerView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
    // ll_top is bound only in this class of the report screens here, and it must be a LinearLayout
    // in the layout.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'tv_right_btnClick'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called with no arguments, unlike the back view's handler, which receives the clicked
        // view.
        target.tv_right_btnClick();
      }
    });
    target.ll_left_bottom = Utils.findRequiredViewAsType(source, R.id.ll_left_bottom, "field 'll_left_bottom'", LinearLayout.class);
    // rl_left_top must be a RelativeLayout or a subclass of it, or castView throws.
    target.rl_left_top = Utils.findRequiredViewAsType(source, R.id.rl_left_top, "field 'rl_left_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportUnFinishDetailActivity target = this.target;
    // The nulled target from a first unbind makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.tvTableTitleLeft = null;
    target.right_title_container = null;
    target.leftListView = null;
    target.rightListView = null;
    target.pulltorefreshview = null;
    target.ll_top = null;
    target.right_title_bottom = null;
    target.tv_right_btn = null;
    target.ll_left_bottom = null;
    target.rl_left_top = null;

    // Removing each listener frees the activity it captured. The view handle is nulled after its
    // listener is removed.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    tvRightBtnClick.setOnClickListener(null);
    tvRightBtnClick = null;
  }
}
