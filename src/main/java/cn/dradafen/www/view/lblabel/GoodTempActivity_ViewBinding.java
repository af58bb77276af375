/*
 * Connects a GoodTempActivity to the views in its layout. Each view the activity uses is looked up
 * by resource id and stored in one of its fields. Ten views get a click listener that forwards
 * every tap to the activity's single onViewClicked method. The binding keeps its own references to
 * those ten clickable views so that unbind can detach the listeners later. Every lookup is
 * required, so construction needs a view tree that already contains all these ids. unbind may run
 * only once; it nulls the activity's view fields and removes the listeners.
 */
package cn.dradafen.www.view.lblabel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public class GoodTempActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it; a null value marks the bindings as already
   * released.
   */
  private GoodTempActivity target;

  /**
   * Kept so unbind can remove each listener. Seven of these ten views, from llBackView on, have no
   * field in the activity and are reachable only through these references.
   */
  private View tvSaveView;
  private View ivShowView;
  private View tvAddNumView;
  private View llBackView;
  private View tvTemplateView;
  private View tvRecedeView;
  private View tvAddView;
  private View llRequstBlueView;
  private View llPrintstoreView;
  private View llRequstYlView;

  public GoodTempActivity_ViewBinding(GoodTempActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  public GoodTempActivity_ViewBinding(final GoodTempActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException naming the quoted field or method when
    // an id is missing from source. A layout lacking any of these ids therefore fails here instead
    // of leaving a null field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // A view that is both a field and a click target is found once, cast, then given the listener,
    // so the field and the listener share the same view instance.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener drops any further tap on a debounced view until the re-enable step
    // it posts after the first tap has run, so a quick double tap runs onViewClicked once. All ten
    // listeners pass the tapped view, which is how the one handler tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'iv_show' and method 'onViewClicked'");
    target.iv_show = Utils.castView(view, R.id.iv_show, "field 'iv_show'", ImageView.class);
    ivShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tvSizecolorname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
    target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    tvAddNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'llSize'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
    target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // From ll_back on, views are bound only for clicks, so the description names just the method,
    // and that is what the missing-view error reports.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_template, "method 'onViewClicked'");
    tvTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recede, "method 'onViewClicked'");
    tvRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "method 'onViewClicked'");
    llRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_printstore, "method 'onViewClicked'");
    llPrintstoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requst_yl, "method 'onViewClicked'");
    llRequstYlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodTempActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected even while the activity object
    // lives on.
    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.iv_show = null;
    target.tvSizecolorname = null;
    target.tvAddNum = null;
    target.llSize = null;
    target.listView = null;
    target.explvIn = null;
    target.ll_bottom = null;
    target.ll_root = null;

    // Each anonymous listener captures target, so removing it from the view breaks the link from
    // the views back to the activity. The reference is nulled afterwards so the binding no longer
    // holds the views.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivShowView.setOnClickListener(null);
    ivShowView = null;
    tvAddNumView.setOnClickListener(null);
    tvAddNumView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTemplateView.setOnClickListener(null);
    tvTemplateView = null;
    tvRecedeView.setOnClickListener(null);
    tvRecedeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llRequstBlueView.setOnClickListener(null);
    llRequstBlueView = null;
    llPrintstoreView.setOnClickListener(null);
    llPrintstoreView = null;
    llRequstYlView.setOnClickListener(null);
    llRequstYlView = null;
  }
}
