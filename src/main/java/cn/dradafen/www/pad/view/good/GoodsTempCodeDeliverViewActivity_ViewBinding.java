/*
 * Connects the temporary-code delivery scan screen's layout to its activity. It binds the ZXing
 * scanner view and several text, image and list views to activity fields. Nine clickable views,
 * from the light toggle through the lock row, all route to one onViewClicked handler through
 * debounced listeners. Required lookups throw if an id is missing or a view has the wrong type.
 * unbind() releases fields and listeners once and refuses a second call.
 */
package cn.dradafen.www.pad.view.good;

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

public class GoodsTempCodeDeliverViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() relies on that to detect a repeated
   * call.
   */
  private GoodsTempCodeDeliverViewActivity target;

  /**
   * Every view carrying a click listener is remembered here so unbind() can clear it.
   */
  private View ivLightView;
  private View tvInputtextView;
  private View tvRecedeView;
  private View tvNumView;
  private View tvAddView;
  private View llPmView;
  private View llBackView;
  private View tvSureView;
  private View llLockView;

  public GoodsTempCodeDeliverViewActivity_ViewBinding(GoodsTempCodeDeliverViewActivity target) {
    // Resolves views inside the window's decor view, which requires the layout to be inflated
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTempCodeDeliverViewActivity_ViewBinding(final GoodsTempCodeDeliverViewActivity target,
      View source) {
    this.target = target;

    // ZXingView is the QR scanner view from the bingoogolapple library, bound by type like any
    // other widget.
    target.mQrcodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrcodeView, "field 'mQrcodeReaderView'", ZXingView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    // Where a view is both a field and a click target, one lookup serves both, and castView checks
    // the type.
    view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'onViewClicked'");
    target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
    ivLightView = view;
    // Debounced: while one click's re-enable post is pending on the main thread, further clicks on
    // any debounced view are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inputtext, "field 'tv_inputtext' and method 'onViewClicked'");
    target.tv_inputtext = Utils.castView(view, R.id.tv_inputtext, "field 'tv_inputtext'", TextView.class);
    tvInputtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tv_recede' and method 'onViewClicked'");
    target.tv_recede = Utils.castView(view, R.id.tv_recede, "field 'tv_recede'", TextView.class);
    tvRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClicked'");
    target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings; these views get no listener and so need no entry among the remembered
    // views.
    target.tv_lock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", ImageView.class);
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RecyclerView.class);
    // The ll_pm row is both stored on the activity and made clickable, so it gets both a field and
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_pm, "field 'll_pm' and method 'onViewClicked'");
    target.ll_pm = Utils.castView(view, R.id.ll_pm, "field 'll_pm'", LinearLayout.class);
    llPmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_pm = Utils.findRequiredViewAsType(source, R.id.iv_pm, "field 'iv_pm'", ImageView.class);
    // The last three are method-only: the activity holds no field for them, only this object does.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Every listener ends in the same onViewClicked, which therefore has to switch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.ll_lock, "method 'onViewClicked'");
    llLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling the field makes a second unbind() throw rather than repeat
    // the clearing.
    GoodsTempCodeDeliverViewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's view fields lets the old view tree be collected after unbinding.
    target.mQrcodeReaderView = null;
    target.tv_center = null;
    target.iv_light = null;
    target.tv_inputtext = null;
    target.tv_recede = null;
    target.tv_num = null;
    target.tv_add = null;
    target.tv_lock = null;
    target.rl_show = null;
    target.ll_pm = null;
    target.iv_pm = null;

    // Removing each listener drops the anonymous class that captured the activity, breaking the
    // view-to-activity link.
    this.ivLightView.setOnClickListener(null);
    this.ivLightView = null;
    this.tvInputtextView.setOnClickListener(null);
    this.tvInputtextView = null;
    this.tvRecedeView.setOnClickListener(null);
    this.tvRecedeView = null;
    this.tvNumView.setOnClickListener(null);
    this.tvNumView = null;
    this.tvAddView.setOnClickListener(null);
    this.tvAddView = null;
    this.llPmView.setOnClickListener(null);
    this.llPmView = null;
    this.llBackView.setOnClickListener(null);
    this.llBackView = null;
    this.tvSureView.setOnClickListener(null);
    this.tvSureView = null;
    this.llLockView.setOnClickListener(null);
    this.llLockView = null;
  }
}
