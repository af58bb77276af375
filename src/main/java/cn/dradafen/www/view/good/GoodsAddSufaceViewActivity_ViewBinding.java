/*
 * Binds GoodsAddSufaceViewActivity's annotated fields to views in its layout and routes clicks on
 * seven views to its onViewClicked method. The constructor finds each view by id under the source
 * view, casts it and stores it in the activity. It also keeps its own reference to every clickable
 * view. unbind later nulls the activity fields, detaches those listeners and refuses to run a
 * second time.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;

public class GoodsAddSufaceViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a repeated unbind() is detected.
   */
  private GoodsAddSufaceViewActivity target;

  /**
   * Clickable views are kept here as well as in the activity so that unbind() can remove their
   * listeners; ll_back has no activity field at all.
   */
  private View tvMoreView;
  private View ivLightView;
  private View tvInputtextView;
  private View tvInputtext2View;
  private View tvDrView;
  private View tvInputlistView;
  private View llBackView;

  public GoodsAddSufaceViewActivity_ViewBinding(GoodsAddSufaceViewActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAddSufaceViewActivity_ViewBinding(final GoodsAddSufaceViewActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout change fails at bind time.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap fires once; every
    // clickable view shares onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mQrcodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrcodeView, "field 'mQrcodeReaderView'", ZXingView.class);
    target.tv_saomiao = Utils.findRequiredViewAsType(source, R.id.tv_saomiao, "field 'tv_saomiao'", TextView.class);
    target.llSaomiao = Utils.findRequiredViewAsType(source, R.id.ll_saomiao, "field 'llSaomiao'", RelativeLayout.class);
    target.llSaomiaoqiang = Utils.findRequiredViewAsType(source, R.id.ll_saomiaoqiang, "field 'llSaomiaoqiang'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'onViewClicked'");
    target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
    ivLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inputtext, "field 'tv_inputtext' and method 'onViewClicked'");
    target.tv_inputtext = Utils.castView(view, R.id.tv_inputtext, "field 'tv_inputtext'", TextView.class);
    tvInputtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inputtext2, "field 'tv_inputtext2' and method 'onViewClicked'");
    target.tv_inputtext2 = Utils.castView(view, R.id.tv_inputtext2, "field 'tv_inputtext2'", TextView.class);
    tvInputtext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dr, "field 'tv_dr' and method 'onViewClicked'");
    target.tv_dr = Utils.castView(view, R.id.tv_dr, "field 'tv_dr'", TextView.class);
    tvDrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inputlist, "field 'tv_inputlist' and method 'onViewClicked'");
    target.tv_inputlist = Utils.castView(view, R.id.tv_inputlist, "field 'tv_inputlist'", TextView.class);
    tvInputlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back is bound for its click only.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsAddSufaceViewActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields; after this the activity must not use them.
    target.tvCenter = null;
    target.tvMore = null;
    target.tvRightBtn = null;
    target.toolbar = null;
    target.mQrcodeReaderView = null;
    target.tv_saomiao = null;
    target.llSaomiao = null;
    target.llSaomiaoqiang = null;
    target.iv_light = null;
    target.tv_inputtext = null;
    target.tv_inputtext2 = null;
    target.tv_dr = null;
    target.tv_inputlist = null;

    // Detaches each listener so the views stop calling into the activity, then drops the binding's
    // own references.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivLightView.setOnClickListener(null);
    ivLightView = null;
    tvInputtextView.setOnClickListener(null);
    tvInputtextView = null;
    tvInputtext2View.setOnClickListener(null);
    tvInputtext2View = null;
    tvDrView.setOnClickListener(null);
    tvDrView = null;
    tvInputlistView.setOnClickListener(null);
    tvInputlistView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
