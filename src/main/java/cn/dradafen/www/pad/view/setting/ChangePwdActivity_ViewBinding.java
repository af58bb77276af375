/*
 * Binds the password-change screen's views to fields on a ChangePwdActivity and sends clicks on
 * four of them to its onViewClicked. The constructor finds every view in the given source tree and
 * assigns the typed fields. It also keeps its own reference to each clickable view, so that unbind
 * can later detach the listeners. Unbind may run at most once, because a second call throws.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View llBackView;
  private View ivPwdView;
  private View ivPwd2View;
  private View tvPwdView;

  /**
   * Uses the activity window's decor view as the root, so the content must already be inflated or
   * the required lookups below throw.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these ids fails here instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The debounced listener drops a second click that arrives before the first has been handled,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd, "field 'ivIcon1' and method 'onViewClicked'");
    target.ivIcon1 = Utils.castView(view, R.id.iv_pwd, "field 'ivIcon1'", ImageView.class);
    ivPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd2, "field 'ivIcon2' and method 'onViewClicked'");
    target.ivIcon2 = Utils.castView(view, R.id.iv_pwd2, "field 'ivIcon2'", ImageView.class);
    ivPwd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tvPwd' and method 'onViewClicked'");
    target.tvPwd = Utils.castView(view, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Guarding on target makes a repeated unbind fail at once instead of dereferencing the view
    // references that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.etPwd = null;
    target.ivIcon1 = null;
    target.etPwd2 = null;
    target.ivIcon2 = null;
    target.tvPwd = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity and would otherwise keep it reachable through the views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivPwdView.setOnClickListener(null);
    ivPwdView = null;
    ivPwd2View.setOnClickListener(null);
    ivPwd2View = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
  }
}
