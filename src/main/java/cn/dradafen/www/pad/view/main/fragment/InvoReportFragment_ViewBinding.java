/*
 * Wires InvoReportFragment's fields to views in a given layout root and routes clicks from seven
 * views to target.onViewClicked. The constructor looks up each required view by id and casts it to
 * the field's type. For clickable views it also keeps the view in a field of this class so unbind
 * can later detach its listener. unbind is the only teardown path: it nulls every target field,
 * removes those seven listeners, and can run once per instance.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public class InvoReportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private InvoReportFragment target;

  /**
   * Views kept only so unbind can remove the click listeners set on them.
   */
  private View cetTextView;
  private View ivDelView;
  private View tvDayView;
  private View tvShopView;
  private View llSearchView;
  private View llBackView;
  private View tvRightSearchView;

  public InvoReportFragment_ViewBinding(final InvoReportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source, so a
    // layout lacking any of these views breaks construction rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.cet_text, "field 'cet_text' and method 'onViewClicked'");
    target.cet_text = Utils.castView(view, R.id.cet_text, "field 'cet_text'", TextView.class);
    cetTextView = view;
    // The debouncing listener drops taps that come in quick succession, then passes the clicked
    // view to onViewClicked, which must tell the seven views apart by id since they all share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call and are not tracked here.
    target.ll_zdy = Utils.findRequiredViewAsType(source, R.id.ll_zdy, "field 'll_zdy'", LinearLayout.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.title_horsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'title_horsv'", SyncHorizontalScrollView.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.content_horsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'content_horsv'", SyncHorizontalScrollView.class);
    target.title_horsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'title_horsvtotle'", SyncHorizontalScrollView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RecyclerView.class);
    target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    // Field ll_root_add is taken from the view with id ll_root and kept as a plain View.
    target.ll_root_add = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root_add'");
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", RelativeLayout.class);
    // Field ll_top comes from id ll_search, and unbind detaches its listener through llSearchView.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_top' and method 'onViewClicked'");
    target.ll_top = Utils.castView(view, R.id.ll_search, "field 'll_top'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // llBack is cast to ImageView, so the ll_back view in the layout must be an ImageView or the
    // cast fails.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
    // Assigned with no cast, so tvRightSearch takes the view as a plain View.
    target.tvRightSearch = view;
    tvRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InvoReportFragment target = this.target;
    // A second unbind throws; target is cleared first so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cet_text = null;
    target.iv_del = null;
    target.ll_zdy = null;
    target.sw_layout = null;
    target.title_horsv = null;
    target.right_title_container = null;
    target.content_horsv = null;
    target.title_horsvtotle = null;
    target.rl_view = null;
    target.right_title_bottom = null;
    target.ll_root_add = null;
    target.tvDay = null;
    target.tvShop = null;
    target.ll_shop = null;
    target.ll_top = null;
    target.llBack = null;
    target.tvCenter = null;
    target.tvRightSearch = null;
    target.toolbar = null;

    // Listeners are removed so the views no longer hold references back to the fragment through
    // them, and the tracked views are released too.
    cetTextView.setOnClickListener(null);
    cetTextView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
  }
}
