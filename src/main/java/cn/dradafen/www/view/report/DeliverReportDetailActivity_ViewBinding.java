/*
 * Looks up twelve views of DeliverReportDetailActivity's layout by id and expected type, throwing
 * if any is missing or mistyped. It wires the back view to onViewClicked and tv_right_btn to
 * tv_right_btnClick. unbind may be called once: it nulls the twelve fields and removes both click
 * listeners.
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

public class DeliverReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private DeliverReportDetailActivity target;

  /**
   * Kept only so unbind can reach the two views that carry click listeners.
   */
  private View llBackView;
  private View tvRightBtnView;

  public DeliverReportDetailActivity_ViewBinding(DeliverReportDetailActivity target) {
    // Uses the decor view as the search root, so every id must be present in the activity's window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DeliverReportDetailActivity_ViewBinding(final DeliverReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method names when the id is absent, before
    // any listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The debouncing listener discards further clicks until a re-enable posted on the main thread
    // has run; its flag is shared by every such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTableTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", RecyclerView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'tv_right_btnClick'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnView = view;
    // Calls tv_right_btnClick without passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_right_btnClick();
      }
    });
    target.ll_left_bottom = Utils.findRequiredViewAsType(source, R.id.ll_left_bottom, "field 'll_left_bottom'", LinearLayout.class);
    target.rl_left_top = Utils.findRequiredViewAsType(source, R.id.rl_left_top, "field 'rl_left_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields once this.target is
    // null.
    DeliverReportDetailActivity target = this.target;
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

    // Removing the listeners releases the activity reference captured by each anonymous listener.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
  }
}
