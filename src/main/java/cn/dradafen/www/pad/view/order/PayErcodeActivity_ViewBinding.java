/*
 * Connects the fields and click handling of PayErcodeActivity to the views of its inflated layout.
 * The constructor looks up each view by id under a source view and stores it on the target. Six
 * views (tv_wx, tv_zfb, ll_back, tv_cancle, tv_ercodepay, tv_paystate) get debounced listeners
 * that all forward to the single target.onViewClicked, which tells them apart by view id. unbind
 * must run at most once: it nulls every target field and detaches each listener, and a second call
 * throws.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PayErcodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private PayErcodeActivity target;

  /**
   * These references are kept only so unbind can detach the listeners; the last four have no
   * matching field on the target.
   */
  private View tvWxView;
  private View tvZfbView;
  private View llBackView;
  private View tvCancleView;
  private View tvErcodepayView;
  private View tvPaystateView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's whole window
   * can be found.
   */
  public PayErcodeActivity_ViewBinding(PayErcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayErcodeActivity_ViewBinding(final PayErcodeActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_ercode = Utils.findRequiredViewAsType(source, R.id.iv_ercode, "field 'iv_ercode'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // A single lookup serves both the field cast and the click listener; the description string is
    // used in the exception Butter Knife throws if the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onViewClicked'");
    target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tv_zfb' and method 'onViewClicked'");
    target.tv_zfb = Utils.castView(view, R.id.tv_zfb, "field 'tv_zfb'", TextView.class);
    tvZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    // ll_back, tv_cancle, tv_ercodepay and tv_paystate are bound for clicks only, so no target
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ercodepay, "method 'onViewClicked'");
    tvErcodepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate, "method 'onViewClicked'");
    tvPaystateView = view;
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
    // Reads the target before clearing it, so the fields below can still be nulled after the
    // instance field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.iv_icon = null;
    target.iv_ercode = null;
    target.tv_amount = null;
    target.tv_amount2 = null;
    target.tv_text = null;
    target.tv_wx = null;
    target.tv_zfb = null;
    target.textview = null;
    target.tv_show = null;

    // Clearing the listener stops the view from holding the anonymous listener, which in turn
    // holds the activity.
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvZfbView.setOnClickListener(null);
    tvZfbView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvErcodepayView.setOnClickListener(null);
    tvErcodepayView = null;
    tvPaystateView.setOnClickListener(null);
    tvPaystateView = null;
  }
}
