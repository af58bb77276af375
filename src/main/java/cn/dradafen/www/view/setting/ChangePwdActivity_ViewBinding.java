/*
 * Binds a ChangePwdActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's field, and attaches click listeners that forward to the activity's
 * onViewClicked. unbind later nulls those fields and detaches the listeners. The four private View
 * fields exist only so unbind can still reach the clickable views after the activity's references
 * are cleared. Construction must happen after the layout is in place, and unbind may run only
 * once.
 */
package cn.dradafen.www.view.setting;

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
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private ChangePwdActivity target;

  private View llBackView;

  private View ivPwdView;

  private View ivPwd2View;

  private View tvPwdView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set, or
   * findRequiredView fails at the first id it cannot find.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as both a field and a click target, so it is fetched once untyped and
    // then cast. The description string only feeds the error message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // All four clickable views share onViewClicked, which receives the clicked view and must tell
    // them apart by its id.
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

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // activity through the anonymous listeners.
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
