/*
 * Binds the views of TemplateInfoActivity's layout to the activity's fields and routes clicks on
 * fifteen views to its single onViewClicked method, following ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id under the source view and assigns typed views to
 * the activity's fields. For each clickable view it keeps a private reference and installs a
 * debouncing listener that forwards the clicked view to the activity. unbind reverses this by
 * nulling the activity's view fields, detaching every listener and dropping the kept views, and it
 * may run only once per binding.
 */
package cn.dradafen.www.view.lblabel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.canvas.CanvasView;
import cn.dradafen.www.widget.canvas.view.ScaleView;
import cn.dradafen.www.widget.canvas.view.ScaleViewVertical;

public class TemplateInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, which is how a second unbind call is detected.
   */
  private TemplateInfoActivity target;

  /**
   * Each clickable view is kept so unbind can remove the listener that holds the activity; the
   * last seven belong to views that get a click handler but no field on the activity.
   */
  private View tvSaveView;
  private View tvSaveTempView;
  private View tvSelectPrintView;
  private View tvPrintView;
  private View tvInsertView;
  private View tvCaozuoView;
  private View tvSettingView;
  private View ivDownUpView;
  private View llBackView;
  private View ivEditView;
  private View ivDelView;
  private View ivBigView;
  private View ivSmallView;
  private View ivRoteView;
  private View tvSetting2View;

  /**
   * Lookups start from the window's decor view, so the activity's layout must already be set; a
   * missing id makes the required lookup throw an IllegalStateException.
   */
  public TemplateInfoActivity_ViewBinding(TemplateInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemplateInfoActivity_ViewBinding(final TemplateInfoActivity target, View source) {
    this.target = target;

    // view is reused for each clickable element: it is found, cast to the field type where the
    // activity has a field, stored for unbind, then given a listener.
    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_topalp = Utils.findRequiredViewAsType(source, R.id.ll_topalp, "field 'll_topalp'", LinearLayout.class);
    // The description string is used only in the exception thrown when the id is missing or, in
    // castView, when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // The debouncing listener drops clicks on any debounced view that follow an accepted one until
    // a posted re-enable runs on the main thread, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view itself, so onViewClicked must tell the fifteen
        // sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savetemp, "field 'tv_savetemp' and method 'onViewClicked'");
    target.tv_savetemp = Utils.castView(view, R.id.tv_savetemp, "field 'tv_savetemp'", TextView.class);
    tvSaveTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectprint, "field 'tv_selectprint' and method 'onViewClicked'");
    target.tv_selectprint = Utils.castView(view, R.id.tv_selectprint, "field 'tv_selectprint'", TextView.class);
    tvSelectPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onViewClicked'");
    target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields such as the canvas, its container and the rulers are only looked up and cast;
    // they get no listener and need no kept reference.
    target.mCanvasView = Utils.findRequiredViewAsType(source, R.id.ac_canvasView, "field 'mCanvasView'", CanvasView.class);
    target.ll_canvas = Utils.findRequiredViewAsType(source, R.id.ll_canvas, "field 'll_canvas'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_insert, "field 'tvInsert' and method 'onViewClicked'");
    target.tvInsert = Utils.castView(view, R.id.tv_insert, "field 'tvInsert'", TextView.class);
    tvInsertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_caozuo, "field 'tvCaozuo' and method 'onViewClicked'");
    target.tvCaozuo = Utils.castView(view, R.id.tv_caozuo, "field 'tvCaozuo'", TextView.class);
    tvCaozuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScaleView.class);
    target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", ScaleViewVertical.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_downup, "field 'iv_downup' and method 'onViewClicked'");
    target.iv_downup = Utils.castView(view, R.id.iv_downup, "field 'iv_downup'", ImageView.class);
    ivDownUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'view_pager'", ViewPager.class);
    // From ll_back on, views are bound for the click method only; the activity has no field for
    // them, so no cast follows the lookup.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big, "method 'onViewClicked'");
    ivBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_small, "method 'onViewClicked'");
    ivSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rote, "method 'onViewClicked'");
    ivRoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting2, "method 'onViewClicked'");
    tvSetting2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemplateInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.ll_topalp = null;
    target.tv_save = null;
    target.tv_savetemp = null;
    target.tv_selectprint = null;
    target.tv_print = null;
    target.mCanvasView = null;
    target.ll_canvas = null;
    target.tvInsert = null;
    target.tvCaozuo = null;
    target.tvSetting = null;
    target.sc = null;
    target.scv = null;
    target.ll_show = null;
    target.iv_downup = null;
    target.view_pager = null;

    // Removing each listener breaks the reference from the view back to the activity that the
    // anonymous listener captured, and then the kept view is dropped.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSaveTempView.setOnClickListener(null);
    tvSaveTempView = null;
    tvSelectPrintView.setOnClickListener(null);
    tvSelectPrintView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    tvInsertView.setOnClickListener(null);
    tvInsertView = null;
    tvCaozuoView.setOnClickListener(null);
    tvCaozuoView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    ivDownUpView.setOnClickListener(null);
    ivDownUpView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    ivBigView.setOnClickListener(null);
    ivBigView = null;
    ivSmallView.setOnClickListener(null);
    ivSmallView = null;
    ivRoteView.setOnClickListener(null);
    ivRoteView = null;
    tvSetting2View.setOnClickListener(null);
    tvSetting2View = null;
  }
}
