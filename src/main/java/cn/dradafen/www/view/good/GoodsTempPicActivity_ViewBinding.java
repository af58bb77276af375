/*
 * Connects GoodsTempPicActivity's layout views to its fields and routes clicks on tv_save,
 * ll_back, ll_change and ll_print to onViewClicked. The constructor must run on the UI thread, and
 * unbind reverses every field assignment and listener exactly once.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsTempPicActivity_ViewBinding implements Unbinder {
  private GoodsTempPicActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewsaverror;

  private View viewbackerror;

  private View viewchangeerror;

  private View viewprinterror;

  @UiThread
  public GoodsTempPicActivity_ViewBinding(GoodsTempPicActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTempPicActivity_ViewBinding(final GoodsTempPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description, when the id is missing or the view
    // has another type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewsaverror = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.main_viewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'main_viewpager'", RecyclerView.class);
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewbackerror = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change, "method 'onViewClicked'");
    viewchangeerror = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print, "method 'onViewClicked'");
    viewprinterror = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTempPicActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.main_viewpager = null;
    target.main_linear = null;
    target.ll_bottom = null;

    // Removing the listeners stops them from holding on to target after unbinding.
    viewsaverror.setOnClickListener(null);
    viewsaverror = null;
    viewbackerror.setOnClickListener(null);
    viewbackerror = null;
    viewchangeerror.setOnClickListener(null);
    viewchangeerror = null;
    viewprinterror.setOnClickListener(null);
    viewprinterror = null;
  }
}
