/*
 * Binds the detail screen's views into a DeliverDetail2Activity. The constructor looks up each
 * required view by id, casts it and stores it in the matching activity field. It sends clicks on
 * the back view, the right-hand button and the PDF button to the activity's single onViewClicked
 * handler. The three clickable views are also kept in this binding's own fields so that unbind can
 * detach their listeners later. unbind nulls every view field, clears the listeners and drops the
 * target, and it can succeed only once. Both constructors are marked for the UI thread.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public class DeliverDetail2Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private DeliverDetail2Activity target;

  /**
   * These views are held only so that unbind can remove their listeners. tv_pdf has no field on
   * the activity, so tvPdfView is the only reference to it here.
   */
  private View llBackView;
  private View tvRightBtnView;
  private View tvPdfView;

  @UiThread
  public DeliverDetail2Activity_ViewBinding(DeliverDetail2Activity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity content. The layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverDetail2Activity_ViewBinding(final DeliverDetail2Activity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding. onViewClicked tells
    // the three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTableTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", RecyclerView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
    target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
    target.rl_left_top = Utils.findRequiredViewAsType(source, R.id.rl_left_top, "field 'rl_left_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click listener is bound for tv_pdf; there is no view field to cast into.
    view = Utils.findRequiredView(source, R.id.tv_pdf, "method 'onViewClicked'");
    tvPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverDetail2Activity target = this.target;
    // A null target means the bindings were cleared earlier, so a second call fails fast instead
    // of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvTableTitleLeft = null;
    target.right_title_container = null;
    target.titleHorsv = null;
    target.leftListView = null;
    target.rightListView = null;
    target.contentHorsv = null;
    target.pulltorefreshview = null;
    target.rl_left_top = null;
    target.tv_right_btn = null;

    // Clearing the listeners drops each view's reference back to the activity through the
    // anonymous listener.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    tvPdfView.setOnClickListener(null);
    tvPdfView = null;
  }
}
