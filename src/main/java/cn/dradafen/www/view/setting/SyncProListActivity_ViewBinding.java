/*
 * Connects SyncProListActivity's view fields and handlers to the views in its layout, and later
 * disconnects them. The constructor finds each view under the given root by id and stores it in
 * the activity's field. Clickable views get a listener that forwards to onViewClicked, and the
 * search box gets a text watcher that forwards each change to et_search_goods_infoonTextChanged.
 * The views that carry listeners are also kept in private fields so that unbind can detach exactly
 * those listeners. unbind may run only once; a second call throws.
 */
package cn.dradafen.www.view.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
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
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SyncProListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below follow
   * the same pattern.
   */
  private View ivAddView;

  private View tvCheckView;

  /**
   * The same watcher instance that was added is kept, because removeTextChangedListener needs that
   * instance to detach it.
   */
  private TextWatcher cetSearchTextWatcher;

  private View cetSearchView;

  private View tvUncheckView;

  private View tvApplystateView;

  private View llBackView;

  /**
   * Searches the window's decor view, so every id must exist somewhere in the activity's window.
   */
  public SyncProListActivity_ViewBinding(SyncProListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SyncProListActivity_ViewBinding(final SyncProListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    // All five click listeners call the same onViewClicked, so that method must tell them apart by
    // the view passed in. The debouncing base class drops rapid repeat clicks.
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
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cetSearch' and method 'et_search_goods_infoonTextChanged'");
    target.cetSearch = Utils.castView(view, R.id.cet_search, "field 'cetSearch'", ClearEditTextRed.class);
    cetSearchView = view;
    // Only onTextChanged forwards anything, and it passes just the current text, not the start,
    // before and count values.
    cetSearchTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(cetSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_uncheck, "field 'tvUncheck' and method 'onViewClicked'");
    target.tvUncheck = Utils.castView(view, R.id.tv_uncheck, "field 'tvUncheck'", TextView.class);
    tvUncheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applystate, "field 'tv_applystate' and method 'onViewClicked'");
    target.tv_applystate = Utils.castView(view, R.id.tv_applystate, "field 'tv_applystate'", TextView.class);
    tvApplystateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvList = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'lvList'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // ll_back is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    // Rejects a second unbind instead of clearing an already released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest so that any later unbind fails fast.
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

    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    ((TextView) cetSearchView).removeTextChangedListener(cetSearchTextWatcher);
    // The watcher was removed from the search field above before being dropped; otherwise the
    // field would keep calling into the released activity.
    cetSearchTextWatcher = null;
    cetSearchView = null;
    tvUncheckView.setOnClickListener(null);
    tvUncheckView = null;
    tvApplystateView.setOnClickListener(null);
    tvApplystateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
