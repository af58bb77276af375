/*
 * Binds the views of AllocationReportSearchActivity into the activity's fields. Debounced click
 * listeners forward thirteen views to the activity's onViewClicked. A checked-change listener
 * forwards the toggle button's new state to tgbtn_withstopsguid. Every view with a listener is
 * also kept here so unbind can detach it. The activity's layout must already be inflated when
 * binding starts, and unbind, which may run only once, clears both the activity's fields and the
 * listeners.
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

/**
 * Binds the views and listeners that AllocationReportSearchActivity declares with ButterKnife annotations.
 */
public class AllocationReportSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private AllocationReportSearchActivity target;

  private View llBackView;
  private View llSaveaddView;
  private View llSaveView;
  private View tvOrdertype4View;
  private View tvOrdertype14View;
  private View tvOrdertype5View;
  private View tvOrdertype152View;
  private View tvStartDatealloView;
  private View tvEndDatealloView;
  private View tvColors2View;
  private View tvSizes2View;
  private View tvPropertys2View;
  private View tvSelectProView;
  /**
   * Held as a plain View although it is a ToggleButton, so unbind casts it back to CompoundButton
   * to remove the checked-change listener.
   */
  private View tgbtnWithstopsguidView;

  public AllocationReportSearchActivity_ViewBinding(AllocationReportSearchActivity target) {
    // The decor view only holds this screen's ids once the activity has set its content view, so
    // binding must follow that call.
    this(target, target.getWindow().getDecorView());
  }

  public AllocationReportSearchActivity_ViewBinding(final AllocationReportSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws IllegalStateException with its description string when the
    // id is missing, so the field and method names in the string show up in the crash message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // ll_saveadd and ll_save are checked as TextViews, so the layout must declare TextViews or
    // subclasses for these ids; castView rejects any other type with an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The four order-type views share onViewClicked with the save, date and filter views, so the
    // activity has to branch on the id of p0.
    view = Utils.findRequiredView(source, R.id.tv_ordertype4, "field 'tvOrdertype4' and method 'onViewClicked'");
    target.tvOrdertype4 = Utils.castView(view, R.id.tv_ordertype4, "field 'tvOrdertype4'", TextView.class);
    tvOrdertype4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertype14, "field 'tvOrdertype14' and method 'onViewClicked'");
    target.tvOrdertype14 = Utils.castView(view, R.id.tv_ordertype14, "field 'tvOrdertype14'", TextView.class);
    tvOrdertype14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertype5, "field 'tvOrdertype5' and method 'onViewClicked'");
    target.tvOrdertype5 = Utils.castView(view, R.id.tv_ordertype5, "field 'tvOrdertype5'", TextView.class);
    tvOrdertype5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertype152, "field 'tvOrdertype152' and method 'onViewClicked'");
    target.tvOrdertype152 = Utils.castView(view, R.id.tv_ordertype152, "field 'tvOrdertype152'", TextView.class);
    tvOrdertype152View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_ordertype, llBottom, llRoot and llShops are bound as fields only, with no listener.
    target.ll_ordertype = Utils.findRequiredViewAsType(source, R.id.ll_ordertype, "field 'll_ordertype'", LinearLayout.class);
    // The start and end date views each get their own listener. Debouncing spans all such
    // listeners, so a tap on one view that follows a tap on the other before clicks are re-enabled
    // is dropped.
    view = Utils.findRequiredView(source, R.id.tv_start_dateallo, "field 'tvStartDateallo' and method 'onViewClicked'");
    target.tvStartDateallo = Utils.castView(view, R.id.tv_start_dateallo, "field 'tvStartDateallo'", TextView.class);
    tvStartDatealloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_dateallo, "field 'tvEndDateallo' and method 'onViewClicked'");
    target.tvEndDateallo = Utils.castView(view, R.id.tv_end_dateallo, "field 'tvEndDateallo'", TextView.class);
    tvEndDatealloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_colors2, "field 'tvColors2' and method 'onViewClicked'");
    target.tvColors2 = Utils.castView(view, R.id.tv_colors2, "field 'tvColors2'", TextView.class);
    tvColors2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizes2, "field 'tvSizes2' and method 'onViewClicked'");
    target.tvSizes2 = Utils.castView(view, R.id.tv_sizes2, "field 'tvSizes2'", TextView.class);
    tvSizes2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_propertys2, "field 'tvPropertys2' and method 'onViewClicked'");
    target.tvPropertys2 = Utils.castView(view, R.id.tv_propertys2, "field 'tvPropertys2'", TextView.class);
    tvPropertys2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tvSelectPro' and method 'onViewClicked'");
    target.tvSelectPro = Utils.castView(view, R.id.tv_select_pro, "field 'tvSelectPro'", TextView.class);
    tvSelectProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'llShops'", LinearLayout.class);
    target.lltgbtn_withstopsguid = Utils.findRequiredViewAsType(source, R.id.lltgbtn_withstopsguid, "field 'lltgbtn_withstopsguid'", LinearLayout.class);
    // The description names both a field and a method for this toggle. Unlike the other clickable
    // views, it gets a checked-change listener, which is not debounced and fires whenever the
    // checked state changes, including when code calls setChecked.
    view = Utils.findRequiredView(source, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid' and method 'tgbtn_withstopsguid'");
    target.tgbtn_withstopsguid = Utils.castView(view, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid'", ToggleButton.class);
    tgbtnWithstopsguidView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_withstopsguid(p0, p1);
      }
    });
    // Field rl_list is filled from id rl_shop_out rather than an id matching its name, while
    // rl_shop_in maps to its namesake; both must be RecycleInScrollView instances.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop_out, "field 'rl_list'", RecycleInScrollView.class);
    target.rl_shop_in = Utils.findRequiredViewAsType(source, R.id.rl_shop_in, "field 'rl_shop_in'", RecycleInScrollView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields makes a second call throw instead of
    // repeating the work.
    AllocationReportSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 23 fields set in the constructor is cleared here, so activity code running after
    // unbind finds null rather than views of the old layout.
    target.llBack = null;
    target.tvCenter = null;
    target.llSaveadd = null;
    target.llSave = null;
    target.toolbar = null;
    target.tvOrdertype4 = null;
    target.tvOrdertype14 = null;
    target.tvOrdertype5 = null;
    target.tvOrdertype152 = null;
    target.ll_ordertype = null;
    target.tvStartDateallo = null;
    target.tvEndDateallo = null;
    target.llBottom = null;
    target.llRoot = null;
    target.tvColors2 = null;
    target.tvSizes2 = null;
    target.tvPropertys2 = null;
    target.tvSelectPro = null;
    target.llShops = null;
    target.lltgbtn_withstopsguid = null;
    target.tgbtn_withstopsguid = null;
    target.rl_list = null;
    target.rl_shop_in = null;

    // Removing each click listener ends the view's hold on the captured activity; the stored
    // reference is nulled right after, so this object holds no views either.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvOrdertype4View.setOnClickListener(null);
    tvOrdertype4View = null;
    tvOrdertype14View.setOnClickListener(null);
    tvOrdertype14View = null;
    tvOrdertype5View.setOnClickListener(null);
    tvOrdertype5View = null;
    tvOrdertype152View.setOnClickListener(null);
    tvOrdertype152View = null;
    tvStartDatealloView.setOnClickListener(null);
    tvStartDatealloView = null;
    tvEndDatealloView.setOnClickListener(null);
    tvEndDatealloView = null;
    tvColors2View.setOnClickListener(null);
    tvColors2View = null;
    tvSizes2View.setOnClickListener(null);
    tvSizes2View = null;
    tvPropertys2View.setOnClickListener(null);
    tvPropertys2View = null;
    tvSelectProView.setOnClickListener(null);
    tvSelectProView = null;
    ((CompoundButton) tgbtnWithstopsguidView).setOnCheckedChangeListener(null);
    tgbtnWithstopsguidView = null;
  }
}
