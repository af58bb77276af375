/*
 * Connects ShopUserNetActivity's annotated fields and click method to the views of its layout, and
 * undoes that wiring in unbind. The constructor finds tv_center, tv_save_end and rl_list by id and
 * assigns them to the activity's fields. It sends clicks on tv_save_end and ll_back to
 * onViewClicked and keeps both clickable views so that unbind can remove their listeners.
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

public class ShopUserNetActivity_ViewBinding implements Unbinder {
  private cn.dradafen.www.view.usershop.ShopUserNetActivity target;

  private View view7f080881;

  private View view7f080211;

  public ShopUserNetActivity_ViewBinding(cn.dradafen.www.view.usershop.ShopUserNetActivity target) {
    // The decor view is the search root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ShopUserNetActivity_ViewBinding(final cn.dradafen.www.view.usershop.ShopUserNetActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // This one lookup feeds both the tvSave field and the click handler; findRequiredView throws
    // if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_save_end, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save_end, "field 'tvSave'", LinearLayout.class);
    view7f080881 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which limits
    // double taps running onViewClicked twice.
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
    cn.dradafen.www.view.usershop.ShopUserNetActivity target = this.target;
    // A second unbind throws rather than silently running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.rl_list = null;

    // Clearing the listeners stops these views from referring back to the activity after unbind.
    view7f080881.setOnClickListener(null);
    view7f080881 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
