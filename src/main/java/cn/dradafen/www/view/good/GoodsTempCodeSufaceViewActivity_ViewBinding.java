/*
 * Connects a GoodsTempCodeSufaceViewActivity to its layout. The constructor looks up each required
 * view id under a root view and writes the typed views into the activity's fields. It also gives
 * nine views click listeners that all forward to the activity's single onViewClicked(View). The
 * binding keeps its own reference to every clicked view, including three that have no field on the
 * activity, so that unbind can detach those listeners later. unbind may run only once; afterwards
 * the activity's view fields are null again.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;

/**
 * Binds the views and listeners that GoodsTempCodeSufaceViewActivity declares with ButterKnife annotations.
 */
public class GoodsTempCodeSufaceViewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first thing in unbind, so a
   * null value here marks the binding as already released.
   */
  private GoodsTempCodeSufaceViewActivity target;

  /**
   * Each of these holds a view that got a click listener in the constructor. They exist so unbind
   * can reach the view and set its listener back to null.
   */
  private View tvInputtextView;
  private View ivLightView;
  private View tvRecedeView;
  private View tvAddView;
  private View llPmView;
  private View tvNumView;
  private View llLockView;
  private View llBackView;
  private View tvSureView;

  public GoodsTempCodeSufaceViewActivity_ViewBinding(GoodsTempCodeSufaceViewActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    // Otherwise the first required lookup, qrcodeView, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view that is not of the named class, throws
   * IllegalStateException carrying the quoted description. Fields assigned before such a failure
   * stay set on the target.
   */
  public GoodsTempCodeSufaceViewActivity_ViewBinding(final GoodsTempCodeSufaceViewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one found view can be cast into a field, remembered
    // by the binding and given a listener.
    View view;
    target.mQrcodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrcodeView, "field 'mQrcodeReaderView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.tv_inputtext, "field 'tv_inputtext' and method 'onViewClicked'");
    target.tv_inputtext = Utils.castView(view, R.id.tv_inputtext, "field 'tv_inputtext'", TextView.class);
    tvInputtextView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the re-enable posted
    // after the previous click has run. It passes the clicked view on as p0, so the one handler
    // can tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RecyclerView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_lock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", ImageView.class);
    target.iv_pm = Utils.findRequiredViewAsType(source, R.id.iv_pm, "field 'iv_pm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'onViewClicked'");
    target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
    ivLightView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pm, "field 'll_pm' and method 'onViewClicked'");
    target.ll_pm = Utils.castView(view, R.id.ll_pm, "field 'll_pm'", LinearLayout.class);
    llPmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClicked'");
    target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_lock, ll_back and tv_sure are looked up only to attach a listener. The activity has no
    // field for them, so the binding's fields are their only reference here.
    view = Utils.findRequiredView(source, R.id.ll_lock, "method 'onViewClicked'");
    llLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    GoodsTempCodeSufaceViewActivity target = this.target;
    // A second call finds target already null and throws, instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to views it no longer owns. Code that reads these fields
    // after unbind sees null.
    target.mQrcodeReaderView = null;
    target.tv_inputtext = null;
    target.rl_show = null;
    target.tv_center = null;
    target.tv_lock = null;
    target.iv_pm = null;
    target.iv_light = null;
    target.tv_recede = null;
    target.tv_add = null;
    target.ll_pm = null;
    target.tv_num = null;

    // Clearing each listener also drops the anonymous listener object, which captured target.
    // Without this, those views would keep the activity reachable.
    tvInputtextView.setOnClickListener(null);
    tvInputtextView = null;
    ivLightView.setOnClickListener(null);
    ivLightView = null;
    tvRecedeView.setOnClickListener(null);
    tvRecedeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llPmView.setOnClickListener(null);
    llPmView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    llLockView.setOnClickListener(null);
    llLockView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
