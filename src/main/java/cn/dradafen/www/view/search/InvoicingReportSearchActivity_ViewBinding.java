/*
 * Connects each view id in the search screen's layout to the matching field of
 * InvoicingReportSearchActivity and routes that view's events back to the activity. Ten views
 * forward taps to onViewClicked through debouncing click listeners, and the toggle forwards check
 * changes to tgbtn_withstopsguid. All binding happens in the constructor, which fails if a
 * required view is missing or has the wrong type. unbind, called once afterwards, nulls the fields
 * and detaches every listener.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class InvoicingReportSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null on unbind, which is how a second unbind call is
   * detected.
   */
  private InvoicingReportSearchActivity target;

  /**
   * Views kept only so that unbind can remove the listeners set on them, one per view that has a
   * listener.
   */
  private View llBackClick;
  private View tvStartDatealloClick;
  private View tvEndDatealloClick;
  private View tvSelectProClick;
  private View tvSelectSupplier2Click;
  private View tvPropertys2Click;
  private View tvColors2Click;
  private View tvSizes2Click;
  private View llSaveaddClick;
  private View llSaveClick;
  private View tgbtnWithstopsguidClick;

  /**
   * Looks views up under the activity window's decor view, so the whole window content is
   * searched.
   */
  public InvoicingReportSearchActivity_ViewBinding(InvoicingReportSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each clickable view, the same object is assigned to the activity field, saved for unbind,
   * and given a listener. The message strings name the field and method, for the error raised when
   * an id is missing or the view has the wrong type.
   */
  public InvoicingReportSearchActivity_ViewBinding(final InvoicingReportSearchActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackClick = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just accepted,
    // so a fast double tap on a button such as save runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are only looked up and cast, so no reference to them is kept for
    // unbind.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop_out, "field 'rl_list'", RecycleInScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_dateallo, "field 'tvStartDateallo' and method 'onViewClicked'");
    target.tvStartDateallo = Utils.castView(view, R.id.tv_start_dateallo, "field 'tvStartDateallo'", TextView.class);
    tvStartDatealloClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_dateallo, "field 'tvEndDateallo' and method 'onViewClicked'");
    target.tvEndDateallo = Utils.castView(view, R.id.tv_end_dateallo, "field 'tvEndDateallo'", TextView.class);
    tvEndDatealloClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tvSelectPro' and method 'onViewClicked'");
    target.tvSelectPro = Utils.castView(view, R.id.tv_select_pro, "field 'tvSelectPro'", TextView.class);
    tvSelectProClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_supplier2, "field 'tv_select_supplier2' and method 'onViewClicked'");
    target.tv_select_supplier2 = Utils.castView(view, R.id.tv_select_supplier2, "field 'tv_select_supplier2'", TextView.class);
    tvSelectSupplier2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_propertys2, "field 'tvPropertys2' and method 'onViewClicked'");
    target.tvPropertys2 = Utils.castView(view, R.id.tv_propertys2, "field 'tvPropertys2'", TextView.class);
    tvPropertys2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colors2, "field 'tvColors2' and method 'onViewClicked'");
    target.tvColors2 = Utils.castView(view, R.id.tv_colors2, "field 'tvColors2'", TextView.class);
    tvColors2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizes2, "field 'tvSizes2' and method 'onViewClicked'");
    target.tvSizes2 = Utils.castView(view, R.id.tv_sizes2, "field 'tvSizes2'", TextView.class);
    tvSizes2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    llSaveaddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ll_shops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'll_shops'", LinearLayout.class);
    target.lltgbtn_withstopsguid = Utils.findRequiredViewAsType(source, R.id.lltgbtn_withstopsguid, "field 'lltgbtn_withstopsguid'", LinearLayout.class);
    // The toggle is the only view bound with a check-change listener rather than a click listener.
    // A check change made in code, such as the setChecked call in adapter(), also reaches the
    // activity through it.
    view = Utils.findRequiredView(source, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid' and method 'tgbtn_withstopsguid'");
    target.tgbtn_withstopsguid = Utils.castView(view, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid'", ToggleButton.class);
    tgbtnWithstopsguidClick = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_withstopsguid(p0, p1);
      }
    });
  }

  /**
   * Clears all eighteen bound fields and detaches the eleven listeners, so the views no longer
   * call into the activity. target is nulled first, so a second call throws IllegalStateException
   * instead of running again.
   */
  @Override
  public void unbind() {
    InvoicingReportSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.tvStartDateallo = null;
    target.tvEndDateallo = null;
    target.tvSelectPro = null;
    target.tv_select_supplier2 = null;
    target.tvPropertys2 = null;
    target.tvColors2 = null;
    target.tvSizes2 = null;
    target.llSaveadd = null;
    target.llSave = null;
    target.llBottom = null;
    target.llRoot = null;
    target.ll_shops = null;
    target.lltgbtn_withstopsguid = null;
    target.tgbtn_withstopsguid = null;

    // Listeners are removed through the saved views, because the activity's fields were cleared
    // just above.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    tvStartDatealloClick.setOnClickListener(null);
    tvStartDatealloClick = null;
    tvEndDatealloClick.setOnClickListener(null);
    tvEndDatealloClick = null;
    tvSelectProClick.setOnClickListener(null);
    tvSelectProClick = null;
    tvSelectSupplier2Click.setOnClickListener(null);
    tvSelectSupplier2Click = null;
    tvPropertys2Click.setOnClickListener(null);
    tvPropertys2Click = null;
    tvColors2Click.setOnClickListener(null);
    tvColors2Click = null;
    tvSizes2Click.setOnClickListener(null);
    tvSizes2Click = null;
    llSaveaddClick.setOnClickListener(null);
    llSaveaddClick = null;
    llSaveClick.setOnClickListener(null);
    llSaveClick = null;
    ((CompoundButton) tgbtnWithstopsguidClick).setOnCheckedChangeListener(null);
    tgbtnWithstopsguidClick = null;
  }
}
