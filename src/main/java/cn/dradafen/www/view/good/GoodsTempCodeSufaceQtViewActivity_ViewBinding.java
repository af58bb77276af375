/*
 * Attaches GoodsTempCodeSufaceQtViewActivity to its layout. Every id is looked up under source and
 * type-checked, some views are written into the activity's fields, and the clickable ones get
 * debounced listeners that all forward to onViewClicked. The clickable views are also kept here,
 * so unbind, which is allowed once, can null the activity's fields and then detach each listener.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that GoodsTempCodeSufaceQtViewActivity declares with ButterKnife annotations.
 */
public class GoodsTempCodeSufaceQtViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  private GoodsTempCodeSufaceQtViewActivity target;

  /**
   * References to the eight clickable views, including ll_back, tv_sure and ll_lock, for which the
   * activity has no field.
   */
  private View llPmView;
  private View tvNumView;
  private View tvInputtextView;
  private View tvAddView;
  private View tvRecedeView;
  private View llBackView;
  private View tvSureView;
  private View llLockView;

  /**
   * Uses the window decor view as the search root, so the content view must already be set.
   */
  public GoodsTempCodeSufaceQtViewActivity_ViewBinding(GoodsTempCodeSufaceQtViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTempCodeSufaceQtViewActivity_ViewBinding(final GoodsTempCodeSufaceQtViewActivity target, View source) {
    this.target = target;

    View view;
    // ll_pm is stored as a LinearLayout field and made clickable, while iv_pm just below is bound
    // as an ImageView with no listener.
    view = Utils.findRequiredView(source, R.id.ll_pm, "field 'll_pm' and method 'onViewClicked'");
    target.ll_pm = Utils.castView(view, R.id.ll_pm, "field 'll_pm'", LinearLayout.class);
    llPmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_pm = Utils.findRequiredViewAsType(source, R.id.iv_pm, "field 'iv_pm'", ImageView.class);
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RecyclerView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // tv_num, tv_inputtext, tv_add and tv_recede each get both a field and their own listener, so
    // onViewClicked must tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClicked'");
    target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_lock is checked against ImageView, not TextView, and gets no listener; the ll_lock id
    // registered later is the clickable one.
    target.tv_lock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_inputtext, "field 'tv_inputtext' and method 'onViewClicked'");
    target.tv_inputtext = Utils.castView(view, R.id.tv_inputtext, "field 'tv_inputtext'", TextView.class);
    tvInputtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tv_recede' and method 'onViewClicked'");
    target.tv_recede = Utils.castView(view, R.id.tv_recede, "field 'tv_recede'", TextView.class);
    tvRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views receive a listener but no activity field, so the description names
    // only onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lock, "method 'onViewClicked'");
    llLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local and then cleared, so a second call fails the null check instead of
    // running into view references that are already null.
    GoodsTempCodeSufaceQtViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_pm = null;
    target.iv_pm = null;
    target.rl_show = null;
    target.tv_center = null;
    target.tv_num = null;
    target.tv_lock = null;
    target.tv_inputtext = null;
    target.tv_add = null;
    target.tv_recede = null;

    // Each listener is removed because it captured target; dropping the view references afterwards
    // leaves this binding holding nothing.
    llPmView.setOnClickListener(null);
    llPmView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvInputtextView.setOnClickListener(null);
    tvInputtextView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvRecedeView.setOnClickListener(null);
    tvRecedeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llLockView.setOnClickListener(null);
    llLockView = null;
  }
}
