/*
 * Connects an EmployeeAddActivity to the views of its layout. The constructor looks up each
 * required view by id under a source view and stores it in a field of the activity. Eight of these
 * views get a debounced click listener that forwards to the activity's onViewClicked, and this
 * object keeps its own reference to each of those eight views. unbind later clears the activity's
 * fields and detaches the listeners. It may run only once per binding, and a second call throws.
 */
package cn.dradafen.www.pad.view.usershop;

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
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EmployeeAddActivity target;

  /**
   * Views that carry click listeners, kept here so unbind can detach them after the activity's
   * fields are nulled; ll_back has no activity field at all, so this is its only reference.
   */
  private View llSaveView;
  private View btnGetView;
  private View tvUserShopView;
  private View llDelView;
  private View flUserView;
  private View tvRoleGroupView;
  private View tvTimeView;
  private View llBackView;

  public EmployeeAddActivity_ViewBinding(EmployeeAddActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing under source, naming the field in the
   * message. A layout without any of these ids therefore fails here at bind time, not later as a
   * null field.
   */
  public EmployeeAddActivity_ViewBinding(final EmployeeAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPas = Utils.findRequiredViewAsType(source, R.id.tv_pas, "field 'tvPas'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.metUserName = Utils.findRequiredViewAsType(source, R.id.met_user_name, "field 'metUserName'", EditText.class);
    target.metUserPass = Utils.findRequiredViewAsType(source, R.id.met_user_pass, "field 'metUserPass'", EditText.class);
    target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", RelativeLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", RelativeLayout.class);
    target.v_pwd = Utils.findRequiredView(source, R.id.v_pwd, "field 'v_pwd'");
    target.metUserMobile = Utils.findRequiredViewAsType(source, R.id.met_user_mobile, "field 'metUserMobile'", EditText.class);
    target.met_user_icode = Utils.findRequiredViewAsType(source, R.id.met_user_icode, "field 'met_user_icode'", EditText.class);
    target.ll_icode = Utils.findRequiredViewAsType(source, R.id.ll_icode, "field 'll_icode'", LinearLayout.class);
    target.metUserMobile2 = Utils.findRequiredViewAsType(source, R.id.met_user_mobile2, "field 'metUserMobile2'", TextView.class);
    target.ll_phone2 = Utils.findRequiredViewAsType(source, R.id.ll_phone2, "field 'll_phone2'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Lookup and cast are separate steps because the same view gets both a field and a listener;
    // castView checks the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    // Every listener calls the same onViewClicked with the clicked view, so the activity must tell
    // them apart by view id. The debouncing listener ignores clicks that follow an accepted one
    // too quickly, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_get, "field 'btnGet' and method 'onViewClicked'");
    target.btnGet = Utils.castView(view, R.id.bt_get, "field 'btnGet'", TextView.class);
    btnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_shop, "field 'tv_user_shop' and method 'onViewClicked'");
    target.tv_user_shop = Utils.castView(view, R.id.tv_user_shop, "field 'tv_user_shop'", TextView.class);
    tvUserShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'll_del' and method 'onViewClicked'");
    // castView requires this view to be a TextView; any other type in the layout throws here.
    target.ll_del = Utils.castView(view, R.id.ll_del, "field 'll_del'", TextView.class);
    llDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gv_shop is only stored; no listener is attached to it here.
    target.gv_shop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gv_shop'", RecycleInScrollView.class);
    view = Utils.findRequiredView(source, R.id.fl_user, "field 'fl_user' and method 'onViewClicked'");
    target.fl_user = Utils.castView(view, R.id.fl_user, "field 'fl_user'", FrameLayout.class);
    flUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role_group, "field 'tv_role_group' and method 'onViewClicked'");
    // Bound as a RelativeLayout, so the layout must use that type for this id or the cast throws.
    target.tv_role_group = Utils.castView(view, R.id.tv_role_group, "field 'tv_role_group'", RelativeLayout.class);
    tvRoleGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // ll_back is looked up only to receive a click listener, with no field on the activity.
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
    // Copies the target to a local before nulling the field, so its view fields can still be
    // cleared after this binding drops its reference.
    EmployeeAddActivity target = this.target;
    // Reached on a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views; any access to these fields in the
    // activity afterwards sees null.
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

    // Removing each listener drops the anonymous object that holds the activity, and then the
    // saved view reference itself is released.
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    tvUserShopView.setOnClickListener(null);
    tvUserShopView = null;
    llDelView.setOnClickListener(null);
    llDelView = null;
    flUserView.setOnClickListener(null);
    flUserView = null;
    tvRoleGroupView.setOnClickListener(null);
    tvRoleGroupView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
