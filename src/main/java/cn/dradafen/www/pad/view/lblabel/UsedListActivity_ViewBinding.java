/*
 * Connects a UsedListActivity to its layout. It finds the title, toolbar, list and refresh views
 * by id and assigns them into the activity. The search field is cast to ClearEditTextRed and given
 * a TextWatcher that forwards text changes to et_nameTextChanged. The back view gets a debounced
 * click listener that calls onViewClicked. The one-argument constructor searches the window's
 * decor view. unbind clears the fields, removes the watcher and the click listener through the
 * stored views, and throws if it is called twice.
 */
package cn.dradafen.www.pad.view.lblabel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class UsedListActivity_ViewBinding implements Unbinder {
  private UsedListActivity target;

  private View view2131230962;

  /**
   * Kept so unbind can remove this exact instance, since removeTextChangedListener matches the
   * object it was given.
   */
  private TextWatcher view2131230962TextWatcher;

  private View view2131231249;

  @UiThread
  public UsedListActivity_ViewBinding(UsedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsedListActivity_ViewBinding(final UsedListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // Found once as a plain View for the listener, then cast for the field, so a wrong view type
    // fails here.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'et_name' and method 'et_nameTextChanged'");
    target.et_name = Utils.castView(view, R.id.et_name, "field 'et_name'", ClearEditTextRed.class);
    view2131230962 = view;
    // Only onTextChanged forwards; the before and after callbacks do nothing, so the activity
    // hears each change once.
    view2131230962TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_nameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131230962TextWatcher);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back normally calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.et_name = null;

    ((TextView) view2131230962).removeTextChangedListener(view2131230962TextWatcher);
    view2131230962TextWatcher = null;
    view2131230962 = null;

    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
