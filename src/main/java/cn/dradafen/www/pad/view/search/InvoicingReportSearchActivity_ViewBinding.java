/*
 * ButterKnife binding for the search screen. The constructor looks up each bound view by id in the
 * given root and assigns it to the activity's field. For the ten clickable ids it also attaches a
 * debouncing listener that forwards to onViewClicked, and it keeps those views so unbind can
 * detach the listeners after nulling every field on the activity. The layout must already be
 * inflated, since a missing id or a view of the wrong class throws, and unbind may run only once.
 */
package cn.dradafen.www.pad.view.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Holds the activity only between construction and unbind. unbind uses the null value to detect a
 * second call.
 */
public class InvoicingReportSearchActivity_ViewBinding implements Unbinder {
  private InvoicingReportSearchActivity target;

  /**
   * Each clickable view is kept apart from the activity field because unbind nulls the fields
   * before it removes the listeners.
   */
  private View llBackView;

  private View tvStartDatealloView;

  private View tvEndDatealloView;

  private View tvSelectProView;

  private View tvPropertys2View;

  private View tvColors2View;

  private View tvSizes2View;

  private View llSaveaddView;

  private View llSaveView;

  private View tvSelectSupplier2View;

  /**
   * Convenience form that binds against the window's decor view, so it finds views anywhere in the
   * activity's content.
   */
  public InvoicingReportSearchActivity_ViewBinding(InvoicingReportSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoicingReportSearchActivity_ViewBinding(final InvoicingReportSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent. castView then checks that
    // the view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the one being handled
    // has finished and the main thread has run again. A quick double tap therefore reaches
    // onViewClicked once, so it cannot launch two pickers or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and type-checked in one call and are not kept for
    // unbind.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field rl_list is bound to the id rl_shop_out; the field name and the id differ.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop_out, "field 'rl_list'", RecycleInScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_dateallo, "field 'tvStartDateallo' and method 'onViewClicked'");
    target.tvStartDateallo = Utils.castView(view, R.id.tv_start_dateallo, "field 'tvStartDateallo'", TextView.class);
    tvStartDatealloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_dateallo, "field 'tvEndDateallo' and method 'onViewClicked'");
    target.tvEndDateallo = Utils.castView(view, R.id.tv_end_dateallo, "field 'tvEndDateallo'", TextView.class);
    tvEndDatealloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tvSelectPro' and method 'onViewClicked'");
    target.tvSelectPro = Utils.castView(view, R.id.tv_select_pro, "field 'tvSelectPro'", TextView.class);
    tvSelectProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_propertys2, "field 'tvPropertys2' and method 'onViewClicked'");
    target.tvPropertys2 = Utils.castView(view, R.id.tv_propertys2, "field 'tvPropertys2'", TextView.class);
    tvPropertys2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colors2, "field 'tvColors2' and method 'onViewClicked'");
    target.tvColors2 = Utils.castView(view, R.id.tv_colors2, "field 'tvColors2'", TextView.class);
    tvColors2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizes2, "field 'tvSizes2' and method 'onViewClicked'");
    target.tvSizes2 = Utils.castView(view, R.id.tv_sizes2, "field 'tvSizes2'", TextView.class);
    tvSizes2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    // The ids ll_saveadd and ll_save are cast to TextView, so the layout must use a TextView or a
    // subclass there.
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These containers are bound for the activity's use only and get no listener.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_supplier2, "field 'tv_select_supplier2' and method 'onViewClicked'");
    target.tv_select_supplier2 = Utils.castView(view, R.id.tv_select_supplier2, "field 'tv_select_supplier2'", TextView.class);
    tvSelectSupplier2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // initView uses ll_shops to show or hide the shop section depending on searchBean.shopshow.
    target.ll_shops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'll_shops'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoicingReportSearchActivity target = this.target;
    // A second unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the discarded view tree is no longer reachable through
    // them.
    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.tvStartDateallo = null;
    target.tvEndDateallo = null;
    target.tvSelectPro = null;
    target.tvPropertys2 = null;
    target.tvColors2 = null;
    target.tvSizes2 = null;
    target.llSaveadd = null;
    target.llSave = null;
    target.llBottom = null;
    target.llRoot = null;
    target.tv_select_supplier2 = null;
    target.ll_shops = null;

    // Each stored view loses its listener, which held the activity through the captured target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvStartDatealloView.setOnClickListener(null);
    tvStartDatealloView = null;
    tvEndDatealloView.setOnClickListener(null);
    tvEndDatealloView = null;
    tvSelectProView.setOnClickListener(null);
    tvSelectProView = null;
    tvPropertys2View.setOnClickListener(null);
    tvPropertys2View = null;
    tvColors2View.setOnClickListener(null);
    tvColors2View = null;
    tvSizes2View.setOnClickListener(null);
    tvSizes2View = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvSelectSupplier2View.setOnClickListener(null);
    tvSelectSupplier2View = null;
  }
}
