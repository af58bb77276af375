/*
 * Looks up the views of an AllocationReportSearchActivity's layout, stores them in the activity's
 * fields, and routes clicks on thirteen of them to the activity's single onViewClicked(View)
 * handler. The constructor does all of this work in one pass. unbind() reverses it by clearing the
 * activity's view fields and detaching every listener this object installed. The object keeps the
 * activity and the clickable views in its own fields between those two calls, so unbind() can find
 * them again. unbind() must run at most once per binding.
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
 * Each instance serves one activity and one binding pass; constructing a second instance for the
 * same activity would install a second set of listeners on the same views.
 */
public class AllocationReportSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); unbind() relies on it being null to detect a second call.
   */
  private AllocationReportSearchActivity target;

  /**
   * These fields hold only the views that received a click listener, so unbind() can remove those
   * listeners; views that are only looked up have no field here.
   */
  private View llBackView;
  private View tvOrdertype4View;
  private View tvOrdertype14View;
  private View tvOrdertype5View;
  private View tvOrdertype152View;
  private View tvStartDatealloView;
  private View tvEndDatealloView;
  private View tvSelectProView;
  private View tvPropertys2View;
  private View tvColors2View;
  private View tvSizes2View;
  private View llSaveaddView;
  private View llSaveView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set, or the required lookups below throw.
   */
  public AllocationReportSearchActivity_ViewBinding(AllocationReportSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source. A lookup throws if the id is missing, and a cast throws if the
   * view has the wrong type. The quoted strings only name the field or method in those exception
   * messages.
   */
  public AllocationReportSearchActivity_ViewBinding(final AllocationReportSearchActivity target, View source) {
    this.target = target;

    // This single local is reused for each clickable view, because it is needed both for the cast
    // and for attaching the listener.
    View view;
    // findRequiredView is used instead of findRequiredViewAsType here, because the untyped View
    // must also be kept for attaching and later removing the click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before it re-enables itself on
    // the main thread. A fast double tap therefore reaches onViewClicked once. The anonymous
    // listener captures target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same handler with itself as the argument. The
        // activity tells the views apart by the view passed in, typically its id.
        target.onViewClicked(v);
      }
    });
    // Views that are only read or filled by the activity get the typed lookup and no listener.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_ordertype4, "field 'tvOrdertype4' and method 'onViewClicked'");
    target.tvOrdertype4 = Utils.castView(view, R.id.tv_ordertype4, "field 'tvOrdertype4'", TextView.class);
    tvOrdertype4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertype14, "field 'tvOrdertype14' and method 'onViewClicked'");
    target.tvOrdertype14 = Utils.castView(view, R.id.tv_ordertype14, "field 'tvOrdertype14'", TextView.class);
    tvOrdertype14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertype5, "field 'tvOrdertype5' and method 'onViewClicked'");
    target.tvOrdertype5 = Utils.castView(view, R.id.tv_ordertype5, "field 'tvOrdertype5'", TextView.class);
    tvOrdertype5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertype152, "field 'tvOrdertype152' and method 'onViewClicked'");
    target.tvOrdertype152 = Utils.castView(view, R.id.tv_ordertype152, "field 'tvOrdertype152'", TextView.class);
    tvOrdertype152View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rl_list field is filled from the view with id rl_shop_out; changing either name in the
    // layout requires changing this line.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop_out, "field 'rl_list'", RecycleInScrollView.class);
    target.llShops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'llShops'", LinearLayout.class);
    target.rl_shop_in = Utils.findRequiredViewAsType(source, R.id.rl_shop_in, "field 'rl_shop_in'", RecycleInScrollView.class);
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
    // These lookups come after all listener setup, but any one missing id still aborts the
    // constructor. Listeners already installed at that point stay attached.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ll_ordertype = Utils.findRequiredViewAsType(source, R.id.ll_ordertype, "field 'll_ordertype'", LinearLayout.class);
  }

  /**
   * The caller must invoke this once, typically when the activity is destroyed, so the views no
   * longer reference the activity through their listeners.
   */
  @Override
  public void unbind() {
    AllocationReportSearchActivity target = this.target;
    // A second call fails here rather than dereferencing the cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the remaining work, so even if a later step throws, a repeat
    // call still reports the bindings as cleared.
    this.target = null;

    // Every view field that the constructor assigned is reset, including the display-only ones.
    // Code in the activity that runs after unbind() would see null.
    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvOrdertype4 = null;
    target.tvOrdertype14 = null;
    target.tvOrdertype5 = null;
    target.tvOrdertype152 = null;
    target.rl_list = null;
    target.llShops = null;
    target.rl_shop_in = null;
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
    target.ll_ordertype = null;

    // Removing each listener drops the last link from the view back to the activity. The local
    // reference is then cleared, so this binding object no longer keeps the view alive either.
    llBackView.setOnClickListener(null);
    llBackView = null;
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
    // The last listener is removed, mirroring the order in which the constructor attached them;
    // after this, the binding holds no references and cannot be reused.
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
