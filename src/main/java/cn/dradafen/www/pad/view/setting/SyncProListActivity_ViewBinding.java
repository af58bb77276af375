/*
 * Binds the views of a SyncProListActivity to its fields and wires their listeners, using
 * ButterKnife's Unbinder pattern. The constructor looks up each view by id in the given root,
 * casts it to the field's type and stores it on the target. Every view that gets a listener is
 * also kept in a private field so unbind() can detach it later. Five views (add, check, uncheck,
 * apply state, back) forward debounced clicks to target.onViewClicked, and the search field
 * forwards each text change to et_search_goods_infoonTextChanged. unbind() clears the target's
 * fields, removes every listener installed here, and may run only once.
 */
package cn.dradafen.www.pad.view.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

public class SyncProListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private SyncProListActivity target;

  private View view7f100236;

  private View view7f100234;

  private View view7f10021c;

  /**
   * Kept so unbind() can pass the very same watcher instance to removeTextChangedListener; a new
   * instance would not match the one that was added.
   */
  private TextWatcher view7f10021cTextWatcher;

  private View view7f100235;

  private View view7f100233;

  private View view7f10017b;

  public SyncProListActivity_ViewBinding(SyncProListActivity target) {
    // Uses the window's decor view as the root, so every id lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SyncProListActivity_ViewBinding(final SyncProListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, so a
    // layout change that drops a view shows up here at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", LinearLayout.class);
    view7f100236 = view;
    // A debouncing listener suppresses rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view7f100234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cetSearch' and method 'et_search_goods_infoonTextChanged'");
    target.cetSearch = Utils.castView(view, R.id.cet_search, "field 'cetSearch'", ClearEditTextRed.class);
    view7f10021c = view;
    // Only onTextChanged forwards anything, and it passes just the new text; start, before and
    // count are dropped, and the other two callbacks are empty.
    view7f10021cTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f10021cTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_uncheck, "field 'tvUncheck' and method 'onViewClicked'");
    target.tvUncheck = Utils.castView(view, R.id.tv_uncheck, "field 'tvUncheck'", TextView.class);
    view7f100235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applystate, "field 'tv_applystate' and method 'onViewClicked'");
    target.tv_applystate = Utils.castView(view, R.id.tv_applystate, "field 'tv_applystate'", TextView.class);
    view7f100233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvList = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'lvList'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // The back view is bound only for its click handler, so no field on the target is assigned and
    // it is reachable only through view7f10017b.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f10017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SyncProListActivity target = this.target;
    // A second unbind() throws here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvCheck = null;
    target.cetSearch = null;
    target.tvUncheck = null;
    target.tv_applystate = null;
    target.lvList = null;
    target.sw_layout = null;

    // Listeners are removed through this object's own view fields, because the target's fields
    // were cleared just above.
    view7f100236.setOnClickListener(null);
    view7f100236 = null;
    view7f100234.setOnClickListener(null);
    view7f100234 = null;
    ((TextView) view7f10021c).removeTextChangedListener(view7f10021cTextWatcher);
    view7f10021cTextWatcher = null;
    view7f10021c = null;
    view7f100235.setOnClickListener(null);
    view7f100235 = null;
    view7f100233.setOnClickListener(null);
    view7f100233 = null;
    view7f10017b.setOnClickListener(null);
    view7f10017b = null;
  }
}
