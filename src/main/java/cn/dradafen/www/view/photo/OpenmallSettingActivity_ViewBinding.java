/*
 * Connects an OpenmallSettingActivity to its layout. The constructor looks up each required view
 * under a root, assigns thirteen of them to the activity's fields and attaches click listeners to
 * seven, all of which forward to onViewClicked. The seven clickable views are kept in fields so
 * unbind can remove their listeners and clear every assigned field. Four clicked views (ll_back,
 * ll_rule, ll_mallhotline, ll_malladdress) get a listener but no activity field.
 */
package cn.dradafen.www.view.photo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class OpenmallSettingActivity_ViewBinding implements Unbinder {
  private OpenmallSettingActivity target;

  /**
   * Clickable views are held here only so unbind can detach their listeners; the constructor sets
   * each one once.
   */
  private View view2131231593;

  private View view2131231548;

  private View view2131231264;

  private View view2131231249;

  private View view2131231506;

  private View view2131231381;

  private View view2131231380;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public OpenmallSettingActivity_ViewBinding(OpenmallSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenmallSettingActivity_ViewBinding(final OpenmallSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type, so a layout change fails at bind time instead of leaving a null
    // field.
    target.tgbtn_payonline = Utils.findRequiredViewAsType(source, R.id.tgbtn_payonline, "field 'tgbtn_payonline'", ToggleButton.class);
    target.ll_payonline = Utils.findRequiredViewAsType(source, R.id.ll_payonline, "field 'll_payonline'", LinearLayout.class);
    target.tv_selelct_sale = Utils.findRequiredViewAsType(source, R.id.tv_selelct_sale, "field 'tv_selelct_sale'", TextView.class);
    // For a view that is both a field and a click target, the view is found once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_users, "field 'll_users' and method 'onViewClicked'");
    target.ll_users = Utils.castView(view, R.id.ll_users, "field 'll_users'", LinearLayout.class);
    view2131231593 = view;
    // DebouncingOnClickListener lets one click through and drops clicks that arrive before it
    // resets, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_selelct_sorttype = Utils.findRequiredViewAsType(source, R.id.tv_selelct_sorttype, "field 'tv_selelct_sorttype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sorttype, "field 'll_sorttype' and method 'onViewClicked'");
    target.ll_sorttype = Utils.castView(view, R.id.ll_sorttype, "field 'll_sorttype'", LinearLayout.class);
    view2131231548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_malhot = Utils.findRequiredViewAsType(source, R.id.ll_malhot, "field 'll_malhot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cateshowsetting, "field 'll_cateshowsetting' and method 'onViewClicked'");
    target.ll_cateshowsetting = Utils.castView(view, R.id.ll_cateshowsetting, "field 'll_cateshowsetting'", LinearLayout.class);
    view2131231264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tgbtn_cateshow = Utils.findRequiredViewAsType(source, R.id.tgbtn_cateshow, "field 'tgbtn_cateshow'", ToggleButton.class);
    target.tv_mallhotline = Utils.findRequiredViewAsType(source, R.id.tv_mallhotline, "field 'tv_mallhotline'", TextView.class);
    target.et_malladdress = Utils.findRequiredViewAsType(source, R.id.et_malladdress, "field 'et_malladdress'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // ll_back and the rows after it are looked up only to receive the click listener; no activity
    // field holds them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onViewClicked'");
    view2131231506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mallhotline, "method 'onViewClicked'");
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_malladdress, "method 'onViewClicked'");
    view2131231380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenmallSettingActivity target = this.target;
    // A second unbind throws. The target reference is cleared first, so the binding no longer
    // points at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tgbtn_payonline = null;
    target.ll_payonline = null;
    target.tv_selelct_sale = null;
    target.ll_users = null;
    target.tv_selelct_sorttype = null;
    target.ll_sorttype = null;
    target.ll_malhot = null;
    target.ll_cateshowsetting = null;
    target.tgbtn_cateshow = null;
    target.tv_mallhotline = null;
    target.et_malladdress = null;
    target.tvCenter = null;
    target.tv_save = null;

    // Removing each listener drops the anonymous listener that captured target, and nulling the
    // field drops the view itself.
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231548.setOnClickListener(null);
    view2131231548 = null;
    view2131231264.setOnClickListener(null);
    view2131231264 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131231506.setOnClickListener(null);
    view2131231506 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
  }
}
