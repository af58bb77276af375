/*
 * Wires RegistActivity's annotated fields to the views of its layout and attaches click listeners
 * that all forward to the single onViewClicked(View), which dispatches by view id. The constructor
 * looks each view up in the source and keeps a reference to each clickable one so that unbind()
 * can detach its listener. unbind() clears the fields and listeners and may run only once.
 */
package cn.dradafen.www.view.regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Held only so unbind() can remove the listener; the same goes for the other six View fields
   * below.
   */
  private View llBackView;

  private View tvHyView;

  private View tvTextView;

  private View tvXieyiView;

  private View tvYsView;

  private View llCheckView;

  private View tvRegistView;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the activity's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout without ll_back cannot bind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hy, "field 'tvHy' and method 'onViewClicked'");
    target.tvHy = Utils.castView(view, R.id.tv_hy, "field 'tvHy'", TextView.class);
    tvHyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four inputs are only read, so they are bound by type without a listener.
    target.tvCname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tvCname'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onViewClicked'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
    tvTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tvYs' and method 'onViewClicked'");
    target.tvYs = Utils.castView(view, R.id.tv_ys, "field 'tvYs'", TextView.class);
    tvYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // tv_regist has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onViewClicked'");
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvHy = null;
    target.tvCname = null;
    target.tvPhone = null;
    target.tvPwd = null;
    target.tvCode = null;
    target.tvText = null;
    target.ivCheck = null;
    target.tvXieyi = null;
    target.tvYs = null;
    target.llCheck = null;
    target.ll_root = null;
    target.imageView = null;

    // Listeners are detached through the saved views rather than through target's fields, which
    // are already null at this point.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvHyView.setOnClickListener(null);
    tvHyView = null;
    tvTextView.setOnClickListener(null);
    tvTextView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYsView.setOnClickListener(null);
    tvYsView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
