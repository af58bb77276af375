/*
 * Wires a DataInitActivity to its layout. The constructor looks up views under a root view,
 * assigns them to the activity's fields and attaches debounced click listeners that all forward to
 * the activity's onViewClicked. The clickable views are also held in this object's own fields, so
 * unbind can later detach their listeners and drop the references. Each lookup is a required one
 * and throws when the view is absent, so the binding must be built after the layout is in place.
 * unbind may run only once per instance.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DataInitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private DataInitActivity target;

  /**
   * Held only so unbind can remove this view's click listener; each view field below serves the
   * same purpose for its own clickable view.
   */
  private View view7f080897;

  private View view7f080211;

  private View view7f080380;

  private View view7f080384;

  private View view7f080383;

  private View view7f080382;

  private View view7f080381;

  private View view7f080318;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public DataInitActivity_ViewBinding(DataInitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataInitActivity_ViewBinding(final DataInitActivity target, View source) {
    this.target = target;

    View view;
    // Field-only lookups: these views get no listener, so this object keeps no reference to them
    // for unbind.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivClearcustomer = Utils.findRequiredViewAsType(source, R.id.iv_clearcustomer, "field 'ivClearcustomer'", ImageView.class);
    target.ivClearsupplier = Utils.findRequiredViewAsType(source, R.id.iv_clearsupplier, "field 'ivClearsupplier'", ImageView.class);
    target.ivClearproduct = Utils.findRequiredViewAsType(source, R.id.iv_clearproduct, "field 'ivClearproduct'", ImageView.class);
    target.ivClearfee = Utils.findRequiredViewAsType(source, R.id.iv_clearfee, "field 'ivClearfee'", ImageView.class);
    target.ivClearDict = Utils.findRequiredViewAsType(source, R.id.iv_cleardict, "field 'ivClearDict'", ImageView.class);
    // The date view is both an activity field and clickable, hence a plain lookup followed by
    // castView, with a description that names both uses.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tv_select_date' and method 'onViewClicked'");
    target.tv_select_date = Utils.castView(view, R.id.tv_select_date, "field 'tv_select_date'", TextView.class);
    view7f080897 = view;
    // The debounced listener keeps rapid repeated clicks from each reaching onViewClicked. Every
    // clickable view routes to that same method, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining clickable views are method-only: they fill no activity field and get just a
    // listener plus a reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_clearcustomer, "method 'onViewClicked'");
    view7f080380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_clearsupplier, "method 'onViewClicked'");
    view7f080384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_clearproduct, "method 'onViewClicked'");
    view7f080383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_clearfee, "method 'onViewClicked'");
    view7f080382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_cleardict, "method 'onViewClicked'");
    view7f080381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    view7f080318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataInitActivity target = this.target;
    // A repeated unbind fails fast here rather than dereferencing fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity before the per-view cleanup runs.
    this.target = null;

    // Drops the activity's references to views from the layout being unbound.
    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.ivClearcustomer = null;
    target.ivClearsupplier = null;
    target.ivClearproduct = null;
    target.ivClearfee = null;
    target.ivClearDict = null;
    target.tv_select_date = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the activity reachable from its views.
    view7f080897.setOnClickListener(null);
    view7f080897 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080380.setOnClickListener(null);
    view7f080380 = null;
    view7f080384.setOnClickListener(null);
    view7f080384 = null;
    view7f080383.setOnClickListener(null);
    view7f080383 = null;
    view7f080382.setOnClickListener(null);
    view7f080382 = null;
    view7f080381.setOnClickListener(null);
    view7f080381 = null;
    view7f080318.setOnClickListener(null);
    view7f080318 = null;
  }
}
