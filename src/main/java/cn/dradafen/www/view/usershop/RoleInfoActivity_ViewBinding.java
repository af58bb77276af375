/*
 * Binds RoleInfoActivity's toolbar, role-name input, two RecyclerViews and layout rows to its
 * fields. Taps on four views (save, right button, bottom bar and back) go to the activity's
 * onViewClicked, which receives the tapped view and must branch on its id. Every lookup is
 * required and typed, so a missing id or an incompatible class aborts construction. unbind nulls
 * the fields, removes the four listeners and can run only once.
 */
package cn.dradafen.www.view.usershop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class RoleInfoActivity_ViewBinding implements Unbinder {
  private RoleInfoActivity target;

  /**
   * Kept only for unbind. The back view has no activity field, so llBackBinding is its only
   * reference here.
   */
  private View tvSaveBinding;

  private View tvRightBtnBinding;

  private View llBottomBinding;

  private View llBackBinding;

  public RoleInfoActivity_ViewBinding(RoleInfoActivity target) {
    // Requires the content view to be set first, since lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RoleInfoActivity_ViewBinding(final RoleInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
    // The right button is cast to ImageView, so the layout must use a compatible class at this id.
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.met_role_name = Utils.findRequiredViewAsType(source, R.id.met_role_name, "field 'met_role_name'", EditText.class);
    target.lvLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lvLeft'", RecyclerView.class);
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", RecyclerView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The bottom bar is both a field and a click target, so a tap on the bar reaches onViewClicked
    // with the bar as the argument.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom' and method 'onViewClicked'");
    target.ll_bottom = Utils.castView(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    llBottomBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so the call throws rather than clearing twice.
    RoleInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.tv_right_btn = null;
    target.toolbar = null;
    target.met_role_name = null;
    target.lvLeft = null;
    target.lvRight = null;
    target.ll_root = null;
    target.ll_bottom = null;
    target.ll_name = null;

    // Clearing the listeners releases the anonymous handlers that capture the activity.
    tvSaveBinding.setOnClickListener(null);
    tvSaveBinding = null;
    tvRightBtnBinding.setOnClickListener(null);
    tvRightBtnBinding = null;
    llBottomBinding.setOnClickListener(null);
    llBottomBinding = null;
    llBackBinding.setOnClickListener(null);
    llBackBinding = null;
  }
}
