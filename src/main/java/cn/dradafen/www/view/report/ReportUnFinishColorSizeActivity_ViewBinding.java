/*
 * Binds thirteen fields of ReportUnFinishColorSizeActivity to views under a root and routes clicks
 * on two of them. The back view forwards the clicked view to onViewClicked, and the right button
 * calls tv_right_btnClick with no argument. The constructor keeps those two views in private
 * fields so that unbind, after clearing the activity's fields, can still detach their listeners.
 * unbind throws if it is called a second time.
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

public class ReportUnFinishColorSizeActivity_ViewBinding implements Unbinder {
  private ReportUnFinishColorSizeActivity target;

  private View llBackClick;
  private View tvRightBtnClick;

  /**
   * Searches from the decor view, so the activity's layout must be inflated before this runs, or
   * the required lookups throw.
   */
  public ReportUnFinishColorSizeActivity_ViewBinding(ReportUnFinishColorSizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportUnFinishColorSizeActivity_ViewBinding(
      final ReportUnFinishColorSizeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id throws IllegalStateException whose message quotes the field
    // and method named here.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackClick = view;
    // The listener holds the final target, so it must be removed in unbind. Its debouncing base
    // drops rapid repeat clicks.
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
    target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // The field rl_list is filled from the view with id rl_ordertype.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'tv_right_btnClick'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnClick = view;
    // This handler takes no arguments, so tv_right_btnClick is called without the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right_btnClick();
      }
    });
    target.ll_left_bottom = Utils.findRequiredViewAsType(source, R.id.ll_left_bottom, "field 'll_left_bottom'", LinearLayout.class);
    // Here rl_left_top is cast to RelativeLayout, so the layout's view with this id must be a
    // RelativeLayout or a subclass of it.
    target.rl_left_top = Utils.findRequiredViewAsType(source, R.id.rl_left_top, "field 'rl_left_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportUnFinishColorSizeActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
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

    // Removing both listeners releases their captured activity, and only then are the view handles
    // nulled.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    tvRightBtnClick.setOnClickListener(null);
    tvRightBtnClick = null;
  }
}
