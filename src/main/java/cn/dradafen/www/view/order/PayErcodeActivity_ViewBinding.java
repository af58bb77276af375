/*
 * Binds PayErcodeActivity's views through ButterKnife and routes clicks from six views to
 * onViewClicked. The constructor fills each bound field and attaches a DebouncingOnClickListener
 * to each clickable view, keeping a reference to each of those views. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PayErcodeActivity_ViewBinding implements Unbinder {
  private PayErcodeActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners: tv_wx, tv_zfb, ll_back, tv_cancle,
   * tv_ercodepay and tv_paystate, in that order.
   */
  private View view7f080937;

  private View view7f080946;

  private View view7f080211;

  private View view7f08062d;

  private View view7f0806cc;

  private View view7f0807ea;

  /**
   * Uses the window's decor view as the root, so views anywhere in the window can be found.
   */
  public PayErcodeActivity_ViewBinding(PayErcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequiredView calls throw when an id is missing from source, naming the field or method
   * in the message, so a layout without one of these ids fails here.
   */
  public PayErcodeActivity_ViewBinding(final PayErcodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_ercode = Utils.findRequiredViewAsType(source, R.id.iv_ercode, "field 'iv_ercode'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    // tv_wx and tv_zfb are both fields and click targets, so each is found once and cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onViewClicked'");
    target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    view7f080937 = view;
    // Each listener forwards the clicked view to onViewClicked, which switches on its id;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tv_zfb' and method 'onViewClicked'");
    target.tv_zfb = Utils.castView(view, R.id.tv_zfb, "field 'tv_zfb'", TextView.class);
    view7f080946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    // These four views are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view7f08062d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ercodepay, "method 'onViewClicked'");
    view7f0806cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate, "method 'onViewClicked'");
    view7f0807ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayErcodeActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.iv_icon = null;
    target.iv_ercode = null;
    target.tv_amount = null;
    target.tv_amount2 = null;
    target.tv_wx = null;
    target.tv_zfb = null;
    target.tv_text = null;
    target.textview = null;
    target.tv_show = null;

    view7f080937.setOnClickListener(null);
    view7f080937 = null;
    view7f080946.setOnClickListener(null);
    view7f080946 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f08062d.setOnClickListener(null);
    view7f08062d = null;
    view7f0806cc.setOnClickListener(null);
    view7f0806cc = null;
    view7f0807ea.setOnClickListener(null);
    view7f0807ea = null;
  }
}
