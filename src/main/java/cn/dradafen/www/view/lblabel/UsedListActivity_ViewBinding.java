/*
 * Connects a UsedListActivity to its layout. The constructor looks up the title, toolbar, list,
 * refresh layout and name field by id and stores them in the activity's fields. It forwards every
 * text change in the name field to et_nameTextChanged, and clicks on the back area to
 * onViewClicked. The binder keeps the views it attached listeners to, so unbind can detach exactly
 * those listeners and clear the activity's fields.
 */
package cn.dradafen.www.view.lblabel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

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

  private View etNameView;

  private TextWatcher etNameTextWatcher;

  private View llBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required-view lookups fail.
   */
  public UsedListActivity_ViewBinding(UsedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsedListActivity_ViewBinding(UsedListActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_name, "field 'et_name' and method 'et_nameTextChanged'");
    target.et_name = Utils.castView(view, R.id.et_name, "field 'et_name'", ClearEditTextRed.class);
    etNameView = view;
    // The watcher is kept in a field because removeTextChangedListener needs the same instance
    // that was added.
    etNameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etNameTextWatcher);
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
    UsedListActivity target = this.target;
    // Reading and then clearing target first makes a second unbind throw instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.et_name = null;

    ((TextView) etNameView).removeTextChangedListener(etNameTextWatcher);
    etNameTextWatcher = null;
    etNameView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
