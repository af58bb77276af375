/*
 * Connects ShopUserActivity's annotated fields and click handler to the views in its layout, and
 * releases them again. The one-argument constructor searches the activity's decor view. The
 * two-argument one fills tvCenter, tvSave, rl_list, iv_all and ll_all, and throws if a required id
 * is missing. It routes clicks on ll_all, ll_back and tv_save_end2 to onViewClicked through
 * debouncing listeners. unbind can run once; it nulls the fields and detaches the three listeners.
 */
package cn.dradafen.www.pad.view.usershop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ShopUserActivity_ViewBinding implements Unbinder {
  private ShopUserActivity target;

  /**
   * These views received click listeners and are kept so unbind can detach them.
   */
  private View llAllClick;
  private View llBackClick;
  private View tvSaveEnd2Click;

  public ShopUserActivity_ViewBinding(ShopUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopUserActivity_ViewBinding(final ShopUserActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save_end, "field 'tvSave'", LinearLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    View view;
    // ll_all is both a bound field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onViewClicked'");
    target.ll_all = Utils.castView(view, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    llAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back and tv_save_end2 have no fields and are looked up only for their listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_end2, "method 'onViewClicked'");
    tvSaveEnd2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopUserActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.rl_list = null;
    target.iv_all = null;
    target.ll_all = null;

    llAllClick.setOnClickListener(null);
    llAllClick = null;
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    tvSaveEnd2Click.setOnClickListener(null);
    tvSaveEnd2Click = null;
  }
}
