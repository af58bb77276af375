/*
 * Binds ContentTypeActivity's title, list and refresh layout from the decor view or a given root.
 * Clicks on the back and save views go to onViewClicked through debouncing listeners. unbind nulls
 * those fields, detaches both listeners and throws if run a second time.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ContentTypeActivity_ViewBinding implements Unbinder {
  private ContentTypeActivity target;

  /**
   * The back and save views are not activity fields, so they are held here for unbind to detach.
   */
  private View llBackView;

  private View tvSave2View;

  @UiThread
  public ContentTypeActivity_ViewBinding(ContentTypeActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentTypeActivity_ViewBinding(final ContentTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save2, "method 'onViewClicked'");
    tvSave2View = view;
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
    ContentTypeActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.swLayout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSave2View.setOnClickListener(null);
    tvSave2View = null;
  }
}
