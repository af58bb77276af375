/*
 * Looks up the views of a SelectCSPActivity layout under a root view, stores them in the
 * activity's fields, and wires their events. Six views send clicks to onViewClicked through
 * debouncing listeners, and the search field sends each text change to
 * et_search_goods_infoonTextChanged. Every view that gets a listener is also kept in a field here,
 * so unbind can later detach those same listeners. The constructor must run after the layout
 * exists, and unbind may run only once.
 */
package cn.dradafen.www.view.customer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class SelectCSPActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private SelectCSPActivity target;

  private View view2131231163;

  private View view2131230879;

  /**
   * Kept so unbind can remove this exact watcher instance, since only the registered instance can
   * be removed.
   */
  private TextWatcher view2131230879TextWatcher;

  private View view2131231271;

  private View view2131231243;

  private View view2131232892;

  private View view2131231249;

  private View view2131232301;

  public SelectCSPActivity_ViewBinding(SelectCSPActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCSPActivity_ViewBinding(final SelectCSPActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not the requested class, so a layout change fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'iv_saomiao' and method 'onViewClicked'");
    target.iv_saomiao = Utils.castView(view, R.id.iv_saomiao, "field 'iv_saomiao'", ImageView.class);
    view2131231163 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap gives
    // one onViewClicked call, and the shared handler receives the tapped View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cet_search' and method 'et_search_goods_infoonTextChanged'");
    target.cet_search = Utils.castView(view, R.id.cet_search, "field 'cet_search'", ClearEditTextRed.class);
    view2131230879 = view;
    // Only onTextChanged forwards anything, and it passes on just the new text; the start, before
    // and count arguments are dropped, and the other two callbacks do nothing.
    view2131230879TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131230879TextWatcher);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", TextView.class);
    view2131231271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", TextView.class);
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131232892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get only a click listener and no activity field, so findRequiredView alone
    // is enough.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131232301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCSPActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means it no longer holds the views after unbinding.
    target.tvCenter = null;
    target.toolbar = null;
    target.iv_saomiao = null;
    target.cet_search = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.llClear = null;
    target.llAll = null;
    target.ll_bottom = null;
    target.tv_save = null;

    // Each listener is detached before its reference is dropped, so the views stop reaching the
    // activity through the anonymous listeners.
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    ((TextView) view2131230879).removeTextChangedListener(view2131230879TextWatcher);
    // The watcher is removed from the search field on the line above before both references are
    // cleared.
    view2131230879TextWatcher = null;
    view2131230879 = null;
    view2131231271.setOnClickListener(null);
    view2131231271 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131232892.setOnClickListener(null);
    view2131232892 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131232301.setOnClickListener(null);
    view2131232301 = null;
  }
}
