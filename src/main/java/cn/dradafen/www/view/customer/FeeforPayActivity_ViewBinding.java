/*
 * Connects FeeforPayActivity's annotated view fields and its click handler to the views of its
 * layout, and removes that link again on unbind. The constructor looks up each required view by id
 * and assigns it to the matching field. Clicks on ll_save and ll_back go to onViewClicked through
 * debouncing listeners. unbind clears the fields and listeners and may be called only once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FeeforPayActivity_ViewBinding implements Unbinder {
  private FeeforPayActivity target;

  private View llSaveView;

  private View llBackView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public FeeforPayActivity_ViewBinding(FeeforPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeeforPayActivity_ViewBinding(final FeeforPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    // Kept so that unbind can detach the listener.
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_payamount = Utils.findRequiredViewAsType(source, R.id.tv_payamount, "field 'tv_payamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeforPayActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.ll_save = null;
    target.tv_payamount = null;

    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
