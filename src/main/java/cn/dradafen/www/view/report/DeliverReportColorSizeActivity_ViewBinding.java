/*
 * Connects DeliverReportColorSizeActivity's fields to its layout by looking up thirteen views by
 * id and expected type. Two of them get click handlers: the back view calls onViewClicked with the
 * view, and tv_right_btn calls tv_right_btnClick with no argument. Lookups throw on a missing or
 * mistyped view. unbind is allowed once; it nulls all thirteen fields and detaches both listeners.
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

public class DeliverReportColorSizeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private DeliverReportColorSizeActivity target;

  /**
   * Only the two clicked views are retained, since they alone need cleanup in unbind.
   */
  private View llBackView;
  private View tvRightBtnView;

  public DeliverReportColorSizeActivity_ViewBinding(DeliverReportColorSizeActivity target) {
    // Binds against the whole window's decor view, so the layout must be set on the activity
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public DeliverReportColorSizeActivity_ViewBinding(final DeliverReportColorSizeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming field llBack if the id is missing; castView then rejects a
    // view that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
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
    target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // The field rl_list is filled from the id rl_ordertype, so renaming either side must keep this
    // pairing.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'tv_right_btnClick'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnView = view;
    // Unlike the back view's handler, this one ignores the clicked view and calls a no-argument
    // method.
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
    DeliverReportColorSizeActivity target = this.target;
    // Throws when the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.tvTableTitleLeft = null;
    target.right_title_container = null;
    target.leftListView = null;
    target.rightListView = null;
    target.pulltorefreshview = null;
    target.right_title_bottom = null;
    target.ll_time = null;
    target.rl_list = null;
    target.tv_right_btn = null;
    target.ll_left_bottom = null;
    target.rl_left_top = null;

    // Detaching the listeners drops their captured reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
  }
}
