/*
 * Binds the fields of ReportUnFinish3DetailActivity to views found under a root view, routes
 * clicks on six of those views to the activity, and undoes both in unbind. The constructor finds
 * each view by id and stores it on the activity. For each clickable view it attaches a debouncing
 * listener that forwards to onViewClicked, and it keeps its own reference to that view so unbind
 * can detach the listener later. unbind may run only once per binding, and a second call throws.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public class ReportUnFinish3DetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, which is how a repeat
   * unbind is detected.
   */
  private ReportUnFinish3DetailActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can remove their
   * listeners. tvToexcelClick is the only handle to its view, because the activity gets no field
   * for it.
   */
  private View llBackClick;
  private View llAllClick;
  private View tvAllClick;
  private View tvSendClick;
  private View tvSaveClick;
  private View tvToexcelClick;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set. If
   * it is not, the required lookups below throw.
   */
  public ReportUnFinish3DetailActivity_ViewBinding(ReportUnFinish3DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root that contains every id below. A missing id, or a view of the wrong class,
   * makes the ButterKnife Utils lookups throw IllegalStateException with the quoted field name in
   * the message, so binding fails at once instead of leaving null fields.
   */
  public ReportUnFinish3DetailActivity_ViewBinding(final ReportUnFinish3DetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where one view is both a field and a click
    // source. The untyped view is kept for unbind and the typed one goes to the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackClick = view;
    // Each listener captures the final target, so unbind has to detach it to stop the view holding
    // on to the activity. The debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the single onViewClicked handler receives which of the
        // six views fired.
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lv_show = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lv_show'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onViewClicked'");
    target.ll_all = Utils.castView(view, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    llAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound for this view. Nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_toexcel, "method 'onViewClicked'");
    tvToexcelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportUnFinish3DetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.lv_show = null;
    target.stickyLayout = null;
    target.iv_all = null;
    target.ll_all = null;
    target.tv_all = null;
    target.tv_send = null;
    target.tv_save = null;

    // Passing null to setOnClickListener releases each listener and, with it, the activity it
    // captured. Each click field is nulled after its listener is removed.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    llAllClick.setOnClickListener(null);
    llAllClick = null;
    tvAllClick.setOnClickListener(null);
    tvAllClick = null;
    tvSendClick.setOnClickListener(null);
    tvSendClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
    tvToexcelClick.setOnClickListener(null);
    tvToexcelClick = null;
  }
}
