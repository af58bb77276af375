/*
 * Connects TemplateInfoActivity's view fields and click handling to the views of its layout,
 * searching by id under a given root or the window's decor view. Each clickable view gets a
 * DebouncingOnClickListener that passes the clicked view to the single onViewClicked(View), so the
 * activity tells the buttons apart by the view it receives. Views that are only fields are just
 * assigned, and views that are only click targets are kept in private fields here. unbind clears
 * every activity field it set, detaches every listener and can run only once.
 */
package cn.dradafen.www.pad.view.lblabel;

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
  private TemplateInfoActivity target;

  /**
   * Each private View field holds one clickable view so that unbind can remove its listener; the
   * activity's own fields are nulled separately.
   */
  private View saveView;

  private View saveTempView;

  private View selectPrintView;

  private View printView;

  private View insertView;

  private View caozuoView;

  private View settingView;

  private View downUpView;

  private View backView;

  private View editView;

  private View delView;

  private View bigView;

  private View smallView;

  private View roteView;

  private View setting2View;

  /**
   * Searches from the decor view, so the activity's content must already be set.
   */
  public TemplateInfoActivity_ViewBinding(TemplateInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes Utils throw, with the quoted text naming the
   * field or method.
   */
  public TemplateInfoActivity_ViewBinding(final TemplateInfoActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_topalp = Utils.findRequiredViewAsType(source, R.id.ll_topalp, "field 'll_topalp'", LinearLayout.class);
    View view;
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savetemp, "field 'tv_savetemp' and method 'onViewClicked'");
    target.tv_savetemp = Utils.castView(view, R.id.tv_savetemp, "field 'tv_savetemp'", TextView.class);
    saveTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectprint, "field 'tv_selectprint' and method 'onViewClicked'");
    target.tv_selectprint = Utils.castView(view, R.id.tv_selectprint, "field 'tv_selectprint'", TextView.class);
    selectPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onViewClicked'");
    target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The canvas and its container are bound as fields only and receive no listener.
    target.mCanvasView = Utils.findRequiredViewAsType(source, R.id.ac_canvasView, "field 'mCanvasView'", CanvasView.class);
    target.ll_canvas = Utils.findRequiredViewAsType(source, R.id.ll_canvas, "field 'll_canvas'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_insert, "field 'tvInsert' and method 'onViewClicked'");
    target.tvInsert = Utils.castView(view, R.id.tv_insert, "field 'tvInsert'", TextView.class);
    insertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_caozuo, "field 'tvCaozuo' and method 'onViewClicked'");
    target.tvCaozuo = Utils.castView(view, R.id.tv_caozuo, "field 'tvCaozuo'", TextView.class);
    caozuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both scale views and ll_show are fields only, with no listener.
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScaleView.class);
    target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", ScaleViewVertical.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_downup, "field 'iv_downup' and method 'onViewClicked'");
    target.iv_downup = Utils.castView(view, R.id.iv_downup, "field 'iv_downup'", ImageView.class);
    downUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name view_pager is bound to the id viewpager; the two differ.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'view_pager'", ViewPager.class);
    // From here on the views are click targets only. The activity has no field for them, so the
    // private field is their only reference here.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big, "method 'onViewClicked'");
    bigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_small, "method 'onViewClicked'");
    smallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rote, "method 'onViewClicked'");
    roteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting2, "method 'onViewClicked'");
    setting2View = view;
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
    // A second call finds target null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of this layout.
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

    // Each listener is removed because it captures target and would otherwise still call into the
    // activity.
    saveView.setOnClickListener(null);
    saveView = null;
    saveTempView.setOnClickListener(null);
    saveTempView = null;
    selectPrintView.setOnClickListener(null);
    selectPrintView = null;
    printView.setOnClickListener(null);
    printView = null;
    insertView.setOnClickListener(null);
    insertView = null;
    caozuoView.setOnClickListener(null);
    caozuoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    downUpView.setOnClickListener(null);
    downUpView = null;
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    delView.setOnClickListener(null);
    delView = null;
    bigView.setOnClickListener(null);
    bigView = null;
    smallView.setOnClickListener(null);
    smallView = null;
    roteView.setOnClickListener(null);
    roteView = null;
    setting2View.setOnClickListener(null);
    setting2View = null;
  }
}
