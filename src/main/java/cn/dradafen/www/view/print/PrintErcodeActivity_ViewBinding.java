/*
 * Connects the print-settings layout to PrintErcodeActivity. The constructor looks up each
 * required view in a source view, stores typed references in the activity's fields, and attaches
 * click listeners that all forward to target.onViewClicked. Views that only need a click handler
 * are kept in this object's own fields instead of the activity's, so unbind can detach their
 * listeners later. unbind must run at most once after binding: it clears the activity fields,
 * removes every listener it attached, and drops its own references.
 */
package cn.dradafen.www.view.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PrintErcodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private PrintErcodeActivity target;

  /**
   * Each ...View field holds a view that received a click listener and is kept only so unbind can
   * remove that listener. llBack, tvNum and ivLogo also land in activity fields; the others do
   * not.
   */
  private View llBackView;

  private View tvNumView;

  private View ivLogoView;

  private View llSortView;

  private View ivDelView;

  private View lltgbtnNeedleprinttablelineView;

  private View lltgbtnSizeautowrapView;

  private View lltgbtnWxqrcodeView;

  private View lltgbtnTwodimensionView;

  private View lltgbtnTdzerofillView;

  private View lltgbtnWithoutstickerqrcodeView;

  private View lltgbtnNotprintcolorView;

  private View lltgbtnStickerdetaillineView;

  private View lltgbtnWithoutstickerdetailView;

  private View saveView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the first required lookup fails.
   */
  public PrintErcodeActivity_ViewBinding(PrintErcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw if the id is absent or the view is of
   * another class; the description string only feeds that error message. One bad id aborts binding
   * part-way and leaves the earlier fields set.
   */
  public PrintErcodeActivity_ViewBinding(final PrintErcodeActivity target, View source) {
    this.target = target;

    // Reused for each id that needs both a field and a listener, or a listener alone.
    View view;
    // ll_back is found once and then cast to ImageView, so the same instance backs both
    // target.llBack and llBackView.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // fast double tap reaches onViewClicked once. Every listener passes the clicked view along so
    // the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click method use the one-step typed lookup and are not tracked here.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The toggle buttons are bound as fields only; their lltgbtn_* wrappers get the click
    // listeners further down.
    target.tgbtn_needleprinttableline = Utils.findRequiredViewAsType(source, R.id.tgbtn_needleprinttableline, "field 'tgbtn_needleprinttableline'", ToggleButton.class);
    target.tgbtn_sizeautowrap = Utils.findRequiredViewAsType(source, R.id.tgbtn_sizeautowrap, "field 'tgbtn_sizeautowrap'", ToggleButton.class);
    target.tgbtn_twodimension = Utils.findRequiredViewAsType(source, R.id.tgbtn_twodimension, "field 'tgbtn_twodimension'", ToggleButton.class);
    target.tgbtn_tdzerofill = Utils.findRequiredViewAsType(source, R.id.tgbtn_tdzerofill, "field 'tgbtn_tdzerofill'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tgbtn_wxqrcode = Utils.findRequiredViewAsType(source, R.id.tgbtn_wxqrcode, "field 'tgbtn_wxqrcode'", ToggleButton.class);
    target.tv_ordersort = Utils.findRequiredViewAsType(source, R.id.tv_ordersort, "field 'tv_ordersort'", TextView.class);
    target.tgbtn_withoutstickerqrcode = Utils.findRequiredViewAsType(source, R.id.tgbtn_withoutstickerqrcode, "field 'tgbtn_withoutstickerqrcode'", ToggleButton.class);
    target.tgbtn_stickerdetailline = Utils.findRequiredViewAsType(source, R.id.tgbtn_stickerdetailline, "field 'tgbtn_stickerdetailline'", ToggleButton.class);
    target.tgbtn_withoutstickerdetail = Utils.findRequiredViewAsType(source, R.id.tgbtn_withoutstickerdetail, "field 'tgbtn_withoutstickerdetail'", ToggleButton.class);
    target.tgbtn_notprintcolor = Utils.findRequiredViewAsType(source, R.id.tgbtn_notprintcolor, "field 'tgbtn_notprintcolor'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks alone, with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    llSortView = view;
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
    // onViewClicked receives the wrapper view here, not the tgbtn_* toggle, so the activity must
    // switch on the wrapper ids.
    view = Utils.findRequiredView(source, R.id.lltgbtn_needleprinttableline, "method 'onViewClicked'");
    lltgbtnNeedleprinttablelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_sizeautowrap, "method 'onViewClicked'");
    lltgbtnSizeautowrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_wxqrcode, "method 'onViewClicked'");
    lltgbtnWxqrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_twodimension, "method 'onViewClicked'");
    lltgbtnTwodimensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_tdzerofill, "method 'onViewClicked'");
    lltgbtnTdzerofillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_withoutstickerqrcode, "method 'onViewClicked'");
    lltgbtnWithoutstickerqrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_notprintcolor, "method 'onViewClicked'");
    lltgbtnNotprintcolorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_stickerdetailline, "method 'onViewClicked'");
    lltgbtnStickerdetaillineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_withoutstickerdetail, "method 'onViewClicked'");
    lltgbtnWithoutstickerdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // save is the last binding. Once it succeeds, every tracked ...View field is non-null, which
    // unbind relies on.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes target into a local so the null check and the clearing use one snapshot; a second call
    // finds null and throws.
    PrintErcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity fields so the activity holds no bound view references after unbind.
    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tgbtn_needleprinttableline = null;
    target.tgbtn_sizeautowrap = null;
    target.tgbtn_twodimension = null;
    target.tgbtn_tdzerofill = null;
    target.tvNum = null;
    target.tgbtn_wxqrcode = null;
    target.tv_ordersort = null;
    target.tgbtn_withoutstickerqrcode = null;
    target.tgbtn_stickerdetailline = null;
    target.tgbtn_withoutstickerdetail = null;
    target.tgbtn_notprintcolor = null;
    target.ivLogo = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    llSortView.setOnClickListener(null);
    llSortView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    lltgbtnNeedleprinttablelineView.setOnClickListener(null);
    lltgbtnNeedleprinttablelineView = null;
    lltgbtnSizeautowrapView.setOnClickListener(null);
    lltgbtnSizeautowrapView = null;
    lltgbtnWxqrcodeView.setOnClickListener(null);
    lltgbtnWxqrcodeView = null;
    lltgbtnTwodimensionView.setOnClickListener(null);
    lltgbtnTwodimensionView = null;
    lltgbtnTdzerofillView.setOnClickListener(null);
    lltgbtnTdzerofillView = null;
    lltgbtnWithoutstickerqrcodeView.setOnClickListener(null);
    lltgbtnWithoutstickerqrcodeView = null;
    lltgbtnNotprintcolorView.setOnClickListener(null);
    lltgbtnNotprintcolorView = null;
    lltgbtnStickerdetaillineView.setOnClickListener(null);
    lltgbtnStickerdetaillineView = null;
    lltgbtnWithoutstickerdetailView.setOnClickListener(null);
    lltgbtnWithoutstickerdetailView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
