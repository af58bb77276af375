/*
 * Wires EmployeeAddActivity's fields to views in its layout and routes taps on eight views, among
 * them back, save, delete and the get button, to the activity's single onViewClicked handler,
 * passing the tapped view. Because every tap goes to the same method, the activity must tell the
 * taps apart by the view's id. Lookups are required and typed, so the layout must contain each id
 * with a compatible class and must be in place before construction. unbind clears the activity's
 * fields, then detaches every listener, and throws if called a second time.
 */
package cn.dradafen.www.view.usershop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class EmployeeAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private EmployeeAddActivity target;

  /**
   * View references held only for detaching listeners in unbind. llBackBinding is the only
   * reference to the back view, which has no field on the activity.
   */
  private View llSaveBinding;

  private View btnGetBinding;

  private View tvUserShopBinding;

  private View llDelBinding;

  private View flUserBinding;

  private View tvRoleGroupBinding;

  private View tvTimeBinding;

  private View llBackBinding;

  public EmployeeAddActivity_ViewBinding(EmployeeAddActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeAddActivity_ViewBinding(final EmployeeAddActivity target, View source) {
    this.target = target;

    View view;
    // Plain field lookups: each id must exist and be castable to the given class. Otherwise
    // construction fails with an exception whose message uses the description string.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPas = Utils.findRequiredViewAsType(source, R.id.tv_pas, "field 'tvPas'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.metUserName = Utils.findRequiredViewAsType(source, R.id.met_user_name, "field 'metUserName'", EditText.class);
    target.metUserPass = Utils.findRequiredViewAsType(source, R.id.met_user_pass, "field 'metUserPass'", EditText.class);
    target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", RelativeLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.v_pwd = Utils.findRequiredView(source, R.id.v_pwd, "field 'v_pwd'");
    target.metUserMobile = Utils.findRequiredViewAsType(source, R.id.met_user_mobile, "field 'metUserMobile'", EditText.class);
    target.met_user_icode = Utils.findRequiredViewAsType(source, R.id.met_user_icode, "field 'met_user_icode'", EditText.class);
    target.ll_icode = Utils.findRequiredViewAsType(source, R.id.ll_icode, "field 'll_icode'", LinearLayout.class);
    target.metUserMobile2 = Utils.findRequiredViewAsType(source, R.id.met_user_mobile2, "field 'metUserMobile2'", TextView.class);
    target.ll_phone2 = Utils.findRequiredViewAsType(source, R.id.ll_phone2, "field 'll_phone2'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    // The cast fixes the save view's class as TextView. The layout and this cast must agree, or
    // castView throws.
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveBinding = view;
    // Debounced: a second tap that arrives before the main thread re-enables clicks is dropped, so
    // a double tap normally triggers save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_get, "field 'btnGet' and method 'onViewClicked'");
    target.btnGet = Utils.castView(view, R.id.bt_get, "field 'btnGet'", TextView.class);
    btnGetBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_shop, "field 'tv_user_shop' and method 'onViewClicked'");
    target.tv_user_shop = Utils.castView(view, R.id.tv_user_shop, "field 'tv_user_shop'", TextView.class);
    tvUserShopBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'll_del' and method 'onViewClicked'");
    target.ll_del = Utils.castView(view, R.id.ll_del, "field 'll_del'", TextView.class);
    llDelBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as the app's RecycleInScrollView, so the layout must use that class for gv_shop.
    target.gv_shop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gv_shop'", RecycleInScrollView.class);
    view = Utils.findRequiredView(source, R.id.fl_user, "field 'fl_user' and method 'onViewClicked'");
    target.fl_user = Utils.castView(view, R.id.fl_user, "field 'fl_user'", FrameLayout.class);
    flUserBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role_group, "field 'tv_role_group' and method 'onViewClicked'");
    // Bound as a RelativeLayout, so this clickable target is a container rather than a text view;
    // its onViewClicked case receives that container.
    target.tv_role_group = Utils.castView(view, R.id.tv_role_group, "field 'tv_role_group'", RelativeLayout.class);
    tvRoleGroupBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // Clickable only; no activity field refers to the back view.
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
    // Reads target into a local and nulls the field before releasing views, so a second unbind
    // throws.
    EmployeeAddActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvPas = null;
    target.tvPhone = null;
    target.tvCenter = null;
    target.metUserName = null;
    target.metUserPass = null;
    target.ll_pwd = null;
    target.ll_phone = null;
    target.v_pwd = null;
    target.metUserMobile = null;
    target.met_user_icode = null;
    target.ll_icode = null;
    target.metUserMobile2 = null;
    target.ll_phone2 = null;
    target.llContent = null;
    target.scrollView = null;
    target.llSave = null;
    target.btnGet = null;
    target.tv_user_shop = null;
    target.ll_del = null;
    target.gv_shop = null;
    target.fl_user = null;
    target.tv_role_group = null;
    target.tv_time = null;
    target.ll_bottom = null;

    // Detaching listeners drops the anonymous handlers, each of which captures the activity, so a
    // view that outlives the activity does not keep it reachable.
    llSaveBinding.setOnClickListener(null);
    llSaveBinding = null;
    btnGetBinding.setOnClickListener(null);
    btnGetBinding = null;
    tvUserShopBinding.setOnClickListener(null);
    tvUserShopBinding = null;
    llDelBinding.setOnClickListener(null);
    llDelBinding = null;
    flUserBinding.setOnClickListener(null);
    flUserBinding = null;
    tvRoleGroupBinding.setOnClickListener(null);
    tvRoleGroupBinding = null;
    tvTimeBinding.setOnClickListener(null);
    tvTimeBinding = null;
    llBackBinding.setOnClickListener(null);
    llBackBinding = null;
  }
}
