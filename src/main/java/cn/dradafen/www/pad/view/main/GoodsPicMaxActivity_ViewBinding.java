/*
 * Wires a GoodsPicMaxActivity to its layout through ButterKnife: the constructor looks up five
 * required views into the activity's fields and attaches click listeners to six views that call
 * the activity's handler methods. The listened-to views are also kept in this object's fields, so
 * unbind can detach their listeners later. unbind clears the activity's view fields and these
 * listeners, and it can run only once per binding.
 */
package cn.dradafen.www.pad.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsPicMaxActivity_ViewBinding implements Unbinder {
  private GoodsPicMaxActivity target;

  private View view2131689663;

  private View view2131689823;

  private View view2131689824;

  private View view2131689825;

  private View view2131689608;

  private View viewLlBack;

  public GoodsPicMaxActivity_ViewBinding(GoodsPicMaxActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsPicMaxActivity_ViewBinding(final GoodsPicMaxActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.main_viewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'main_viewpager'", ViewPager.class);
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", LinearLayout.class);
    // tv_shareinfo serves as both a field and a click target; the description string names both so
    // a failed lookup reports each use.
    view = Utils.findRequiredView(source, R.id.tv_shareinfo, "field 'tv_shareinfo' and method 'onShareViewClicked'");
    target.tv_shareinfo = Utils.castView(view, R.id.tv_shareinfo, "field 'tv_shareinfo'", ImageView.class);
    view2131689663 = view;
    // The debouncing listener drops a click that comes in while an earlier debounced click is
    // still pending, which keeps rapid taps from running a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'ontv_saveViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", ImageView.class);
    view2131689823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_saveViewClicked();
      }
    });
    // iv_left gets no activity field, only a listener; the reference kept here is needed just so
    // unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'oniv_leftViewClicked'");
    view2131689824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oniv_leftViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'oniv_rightViewClicked'");
    view2131689825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oniv_rightViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load, "method 'ontv_loadViewClicked'");
    view2131689608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_loadViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsPicMaxActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw here rather than clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.main_viewpager = null;
    target.main_linear = null;
    target.tv_shareinfo = null;
    target.tv_save = null;

    // Each anonymous listener holds the final target, so removing the listeners stops the views
    // from keeping the activity reachable after unbind.
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
    view2131689823.setOnClickListener(null);
    view2131689823 = null;
    view2131689824.setOnClickListener(null);
    view2131689824 = null;
    view2131689825.setOnClickListener(null);
    view2131689825 = null;
    view2131689608.setOnClickListener(null);
    view2131689608 = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
