/*
 * Wires a CustomerFinanceInfoListActivity to its layout: the constructor looks up each required
 * view, stores it in the activity's fields, and attaches click handlers and a text watcher that
 * forward to the activity's methods. The views that carry listeners are also kept in this
 * binding's own fields, so that unbind() can detach those listeners and clear every reference.
 * Construction must happen after the activity's layout is set, and unbind() may run only once.
 */
package cn.dradafen.www.pad.view.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public class CustomerFinanceInfoListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private CustomerFinanceInfoListActivity target;

  private View view7f080865;

  private View view7f08009f;

  private TextWatcher view7f08009fTextWatcher;

  private View view7f080211;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public CustomerFinanceInfoListActivity_ViewBinding(CustomerFinanceInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerFinanceInfoListActivity_ViewBinding(final CustomerFinanceInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // A required lookup throws when the id is absent from the layout; the quoted text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tv_right_search' and method 'onViewClicked'");
    target.tv_right_search = view;
    view7f080865 = view;
    // The anonymous listener captures target, which is why unbind() must remove it to stop the
    // view from holding the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tvTotalquantity = Utils.findRequiredViewAsType(source, R.id.tv_totalquantity, "field 'tvTotalquantity'", TextView.class);
    target.tvTotalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tvTotalamount'", TextView.class);
    target.llNumAmount = Utils.findRequiredViewAsType(source, R.id.ll_num_amount, "field 'llNumAmount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cet_search' and method 'et_search_goods_infoonTextChanged'");
    target.cet_search = Utils.castView(view, R.id.cet_search, "field 'cet_search'", ClearEditText.class);
    view7f08009f = view;
    // Only onTextChanged forwards; every edit, including clearing the field, passes the whole
    // current text to the activity.
    view7f08009fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.et_search_goods_infoonTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08009fTextWatcher);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The back view has no field on the activity; it is kept here only so its listener can be
    // removed, and it shares onViewClicked with the search button.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerFinanceInfoListActivity target = this.target;
    // A second call fails fast instead of dereferencing the already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_right_search = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tvTotalquantity = null;
    target.tvTotalamount = null;
    target.llNumAmount = null;
    target.cet_search = null;
    target.ll_root = null;

    // The watcher must be removed with the same instance that was added, which is why it is kept
    // in a field.
    view7f080865.setOnClickListener(null);
    view7f080865 = null;
    ((TextView) view7f08009f).removeTextChangedListener(view7f08009fTextWatcher);
    view7f08009fTextWatcher = null;
    view7f08009f = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
