/*
 * Looks up the LoginActivity layout's views by id, casts them into the activity's fields, and
 * sends clicks on seven views to the activity's single onViewClicked, which branches on the view
 * id. The constructor binds everything at once. unbind() nulls the fields and detaches the
 * listeners, and it can run only once. iv_show, imageView, tv_ver and cb_hd get fields but no
 * listener; tv_show gets a listener but no field.
 */
package cn.dradafen.www.view.regist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class LoginActivity_ViewBinding implements Unbinder {

  /**
   * Non-null until unbind(). Clearing it is what makes a repeat unbind() fail.
   */
  private LoginActivity target;

  /**
   * One reference for each view with a click listener, so unbind() can detach exactly those seven.
   */
  private View ivIconView;
  private View tvYsView;
  private View tvForgetpwdView;
  private View tvShowView;
  private View tvLoginView;
  private View tvRegistView;
  private View tvXieyiView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing; castView throws if
    // the view has the wrong class.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = Utils.castView(view, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Views that are both a field and a click source are looked up once. The same View is cast
    // into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // Every listener calls the same onViewClicked with the clicked view, so routing relies on the
    // id switch there. ButterKnife's debouncing drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "field 'tvForgetpwd' and method 'onViewClicked'");
    target.tvForgetpwd = Utils.castView(view, R.id.tv_forgetpwd, "field 'tvForgetpwd'", TextView.class);
    tvForgetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tvYs' and method 'onViewClicked'");
    target.tvYs = Utils.castView(view, R.id.tv_ys, "field 'tvYs'", TextView.class);
    tvYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are bound as fields only and get no click listener.
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'iv_show'");
    target.iv_show = Utils.castView(view, R.id.iv_show, "field 'iv_show'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ver, "field 'tv_ver'");
    target.tv_ver = Utils.castView(view, R.id.tv_ver, "field 'tv_ver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_hd, "field 'cb_hd'");
    target.cb_hd = Utils.castView(view, R.id.cb_hd, "field 'cb_hd'", CheckBox.class);
    // tv_show is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_show, "method 'onViewClicked'");
    tvShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is read and then cleared, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.ivIcon = null;
    target.tvForgetpwd = null;
    target.tvLogin = null;
    target.tvRegist = null;
    target.tvXieyi = null;
    target.tvYs = null;
    target.iv_show = null;
    target.imageView = null;
    target.tv_ver = null;
    target.cb_hd = null;

    // Clearing each listener releases its reference to the activity before the view reference is
    // dropped.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    tvForgetpwdView.setOnClickListener(null);
    tvForgetpwdView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYsView.setOnClickListener(null);
    tvYsView = null;
    tvShowView.setOnClickListener(null);
    tvShowView = null;
  }
}
