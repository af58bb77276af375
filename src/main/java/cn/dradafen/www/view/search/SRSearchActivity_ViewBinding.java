/*
 * Attaches SRSearchActivity to its layout. The constructor looks up nine views into the activity's
 * fields and routes clicks on seven of them to the single onViewClicked(View), each through its
 * own debouncing listener. It keeps each clicked view so that unbind can detach it. unbind clears
 * the fields and listeners, and it throws if called a second time.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SRSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as the already-cleared marker.
   */
  private SRSearchActivity target;

  /**
   * Click views are held separately from the target's fields because ll_saveadd and ll_save have
   * no field on the activity.
   */
  private View llBackClickView;

  private View selectSupplierClickView;

  private View selectProClickView;

  private View startDateClickView;

  private View endDateClickView;

  private View saveAddClickView;

  private View saveClickView;

  public SRSearchActivity_ViewBinding(SRSearchActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SRSearchActivity_ViewBinding(final SRSearchActivity target, View source) {
    this.target = target;

    View view;
    // ll_back is both a field and a click source: the view is found once, cast to ImageView for
    // the field, then given the listener. Each lookup throws if the id is absent or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id; every listener in this
        // constructor does the same.
        target.onViewClicked(p0);
      }
    });
    // These views are only displayed or edited and get no click handler.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.metOrderno = Utils.findRequiredViewAsType(source, R.id.met_orderno, "field 'metOrderno'", EditText.class);
    target.llOrderno = Utils.findRequiredViewAsType(source, R.id.ll_orderno, "field 'llOrderno'", RelativeLayout.class);
    target.tvSuname = Utils.findRequiredViewAsType(source, R.id.tv_suname, "field 'tvSuname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tvSelectSupplier' and method 'onViewClicked'");
    target.tvSelectSupplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tvSelectSupplier'", TextView.class);
    selectSupplierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tvSelectPro' and method 'onViewClicked'");
    target.tvSelectPro = Utils.castView(view, R.id.tv_select_pro, "field 'tvSelectPro'", TextView.class);
    selectProClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    startDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save-and-reset and save controls are click-only, so only their click views are kept.
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    saveAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SRSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields again.
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.metOrderno = null;
    target.llOrderno = null;
    target.tvSuname = null;
    target.tvSelectSupplier = null;
    target.tvSelectPro = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // Detaching each listener drops the anonymous listener's reference to the activity, which it
    // captured as target.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    selectSupplierClickView.setOnClickListener(null);
    selectSupplierClickView = null;
    selectProClickView.setOnClickListener(null);
    selectProClickView = null;
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    saveAddClickView.setOnClickListener(null);
    saveAddClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
