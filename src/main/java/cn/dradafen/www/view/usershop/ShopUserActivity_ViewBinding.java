/*
 * Connects ShopUserActivity's annotated fields and click method to the views of its layout, and
 * detaches them again in unbind. The constructor looks up each view by id and assigns tvCenter,
 * tvSave and rl_list. It routes clicks on tv_save_end and ll_back to onViewClicked and keeps those
 * two views so that unbind can clear their listeners.
 */
package cn.dradafen.www.view.usershop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ShopUserActivity_ViewBinding implements Unbinder {
  private cn.dradafen.www.view.usershop.ShopUserActivity target;

  private View view7f080881;

  private View view7f080211;

  public ShopUserActivity_ViewBinding(cn.dradafen.www.view.usershop.ShopUserActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ShopUserActivity_ViewBinding(final cn.dradafen.www.view.usershop.ShopUserActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // One lookup serves both as the tvSave field and as a click source; findRequiredView throws if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_save_end, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save_end, "field 'tvSave'", LinearLayout.class);
    view7f080881 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which limits
    // double taps on the save button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    cn.dradafen.www.view.usershop.ShopUserActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.rl_list = null;

    // Removing the listeners means these views no longer hold a reference to the activity.
    view7f080881.setOnClickListener(null);
    view7f080881 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
