/*
 * Binds SelectCSPActivity's annotated fields to views under a root view and forwards input to the
 * activity. Text typed into cet_search goes to et_search_goods_infoonTextChanged. Clicks on
 * iv_saomiao, llAll, llClear, back and cancel go to onViewClicked. The constructor registers one
 * TextWatcher and five debounced click listeners and keeps each source view so unbind can remove
 * exactly those. unbind may run only once; it nulls eight fields and detaches the watcher and the
 * listeners.
 */
package cn.dradafen.www.pad.view.customer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

/**
 * Binds the views and listeners that SelectCSPActivity declares with ButterKnife annotations.
 */
public class SelectCSPActivity_ViewBinding implements Unbinder {
  private SelectCSPActivity target;

  private View cetSearchView;
  /**
   * Stored alongside the view because a TextWatcher is removed by identity; without this reference
   * unbind could not detach it.
   */
  private TextWatcher cetSearchTextWatcher;
  private View ivSaomiaoView;
  private View llAllView;
  private View llClearView;
  private View llBackView;
  private View tvCancleView;

  /**
   * Searches the window's decor view, so the content view must be set first or the required
   * lookups throw.
   */
  public SelectCSPActivity_ViewBinding(SelectCSPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCSPActivity_ViewBinding(final SelectCSPActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cet_search' and method 'et_search_goods_infoonTextChanged'");
    target.cet_search = Utils.castView(view, R.id.cet_search, "field 'cet_search'", ClearEditTextRed.class);
    cetSearchView = view;
    // Only onTextChanged forwards, passing the whole current text as p0 and dropping the start and
    // count values. It runs on every change, including text set from code, so the handler is
    // called once per edit.
    cetSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      // The other two callbacks are required by the interface and are left empty.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cetSearchTextWatcher);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    // Clicks are debounced: a second click before the main thread re-enables the listener is
    // ignored.
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'iv_saomiao' and method 'onViewClicked'");
    target.iv_saomiao = Utils.castView(view, R.id.iv_saomiao, "field 'iv_saomiao'", ImageView.class);
    ivSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // llAll and llClear are cast to TextView, so their activity fields must be declared as
    // TextView or a supertype.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", TextView.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", TextView.class);
    llClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and cancel are click-only; no activity field is set, and the view is kept solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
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
    // Clearing this.target right after the check makes a second call throw instead of failing on
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cet_search = null;
    target.tvCenter = null;
    target.sw_layout = null;
    target.rl_list = null;
    target.iv_saomiao = null;
    target.ll_bottom = null;
    target.llAll = null;
    target.llClear = null;

    ((TextView) cetSearchView).removeTextChangedListener(cetSearchTextWatcher);
    // The watcher field is cleared only after the removal above has used it, since
    // removeTextChangedListener needs the same instance that was added.
    cetSearchTextWatcher = null;
    cetSearchView = null;
    ivSaomiaoView.setOnClickListener(null);
    ivSaomiaoView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llClearView.setOnClickListener(null);
    llClearView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
