/*
 * Binds the customer screen's views to a CustomerFragment. The constructor looks up each view by
 * id under source and stores it in the fragment's fields. It sends every click to the fragment's
 * single onViewClicked(View) and every text change in the customer box to
 * et_search_goods_infoonTextChanged. Each view that gets a listener is also kept in this object's
 * own fields, so unbind() can later detach exactly those listeners. The constructor runs once
 * against the inflated layout and unbind() runs once when the views are released; a second
 * unbind() throws.
 */
package cn.dradafen.www.pad.view.main.fragment;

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

public class CustomerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It becomes null in unbind(), and that null is how a repeated
   * unbind() is detected.
   */
  private CustomerFragment target;

  /**
   * Views that carry a listener, held only so unbind() can remove it. For iv_search, iv_add and
   * tv_zdy these fields are the only references, since the fragment gets no field for them.
   */
  private View etCustomerView;
  /**
   * The watcher instance is kept because removeTextChangedListener must be given the same object
   * that was added; a fresh instance would not be removed.
   */
  private TextWatcher etCustomerTextWatcher;
  private View tvSortView;
  private View rlSortView;
  private View llBackView;
  private View tvLevelnameView;
  private View tvCustomerNameView;
  private View tvAmountView;
  private View tvLasttimeView;
  private View tvCurrcountView;
  private View tvCurramountView;
  private View tvTotalcountView;
  private View tvTotalamountView;
  private View ivSearchView;
  private View ivAddView;
  private View tvZdyView;

  /**
   * Each Utils.findRequired... and castView call throws IllegalStateException if the id is missing
   * under source or the view has the wrong type. The quoted description appears in that error
   * message. So the layout must contain every id looked up below.
   */
  public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the handler because this one view is stored on the
    // fragment and also drives the text callback.
    view = Utils.findRequiredView(source, R.id.et_customer, "field 'etCustomer' and method 'et_search_goods_infoonTextChanged'");
    target.etCustomer = Utils.castView(view, R.id.et_customer, "field 'etCustomer'", ClearEditTextRed.class);
    etCustomerView = view;
    // Only onTextChanged forwards, and it passes the whole current text s, not the changed span.
    // For example, typing "b" after "a" delivers "ab". It also fires for text set from code, not
    // just from typing.
    etCustomerTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etCustomerTextWatcher);
    // Each clickable view gets its own DebouncingOnClickListener, which passes the clicked view
    // on. onViewClicked must therefore tell views apart by the view or its id. The debounce
    // ignores a click that arrives while an earlier debounced click is still pending.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two sort images are bound as fields only; they have no listener of their own.
    target.iv_sort1 = Utils.findRequiredViewAsType(source, R.id.iv_sort1, "field 'iv_sort1'", ImageView.class);
    target.iv_sort2 = Utils.findRequiredViewAsType(source, R.id.iv_sort2, "field 'iv_sort2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onViewClicked'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", LinearLayout.class);
    rlSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rl_list field receives the view whose id is rl_view. The id, not the field name, decides
    // which view is found.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    // The view with id ll_back is cast to ImageView, so that element must be an ImageView in the
    // layout or binding fails here.
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_levelname, "field 'tv_levelname' and method 'onViewClicked'");
    target.tv_levelname = Utils.castView(view, R.id.tv_levelname, "field 'tv_levelname'", TextView.class);
    tvLevelnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_rebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tv_rebate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_name, "field 'tv_customer_name' and method 'onViewClicked'");
    // The sortable column headers from here down are stored as plain View without a castView type
    // check, so any view type carrying these ids is accepted.
    target.tv_customer_name = view;
    tvCustomerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tv_amount' and method 'onViewClicked'");
    target.tv_amount = view;
    tvAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lasttime, "field 'tv_lasttime' and method 'onViewClicked'");
    target.tv_lasttime = view;
    tvLasttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currcount, "field 'tv_currcount' and method 'onViewClicked'");
    target.tv_currcount = view;
    tvCurrcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_curramount, "field 'tv_curramount' and method 'onViewClicked'");
    target.tv_curramount = view;
    tvCurramountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_totalcount, "field 'tv_totalcount' and method 'onViewClicked'");
    target.tv_totalcount = view;
    tvTotalcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_totalamount, "field 'tv_totalamount' and method 'onViewClicked'");
    target.tv_totalamount = view;
    tvTotalamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These indicator images pair with the clickable column headers above and are bound without
    // listeners.
    target.iv_customer_name = Utils.findRequiredViewAsType(source, R.id.iv_customer_name, "field 'iv_customer_name'", ImageView.class);
    target.iv_customer_amount = Utils.findRequiredViewAsType(source, R.id.iv_customer_amount, "field 'iv_customer_amount'", ImageView.class);
    target.iv_lasttime = Utils.findRequiredViewAsType(source, R.id.iv_lasttime, "field 'iv_lasttime'", ImageView.class);
    target.iv_currcount = Utils.findRequiredViewAsType(source, R.id.iv_currcount, "field 'iv_currcount'", ImageView.class);
    target.iv_curramount = Utils.findRequiredViewAsType(source, R.id.iv_curramount, "field 'iv_curramount'", ImageView.class);
    target.iv_totalcount = Utils.findRequiredViewAsType(source, R.id.iv_totalcount, "field 'iv_totalcount'", ImageView.class);
    target.iv_totalamount = Utils.findRequiredViewAsType(source, R.id.iv_totalamount, "field 'iv_totalamount'", ImageView.class);
    target.tv_bind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    target.tv_unquantity = Utils.findRequiredViewAsType(source, R.id.tv_unquantity, "field 'tv_unquantity'", TextView.class);
    // The search, add and tv_zdy views are looked up only to attach the click listener; the quoted
    // description lists just the method for that reason.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdy, "method 'onViewClicked'");
    tvZdyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * First clears the fragment's view fields, so it keeps no views after release. Then it removes
   * the watcher and every click listener set in the constructor, because each anonymous listener
   * captured target.
   */
  @Override
  public void unbind() {
    CustomerFragment target = this.target;
    // target doubles as the bound flag and is nulled before any other work. A second call
    // therefore fails here with a clear message instead of a NullPointerException on the already
    // cleared listener-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.etCustomer = null;
    target.tvSort = null;
    target.iv_sort1 = null;
    target.iv_sort2 = null;
    target.rlSort = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.ll_back = null;
    target.ll_root = null;
    target.tv_phone = null;
    target.tv_levelname = null;
    target.tv_rebate = null;
    target.tv_customer_name = null;
    target.tv_amount = null;
    target.tv_lasttime = null;
    target.tv_currcount = null;
    target.tv_curramount = null;
    target.tv_totalcount = null;
    target.tv_totalamount = null;
    target.iv_customer_name = null;
    target.iv_customer_amount = null;
    target.iv_lasttime = null;
    target.iv_currcount = null;
    target.iv_curramount = null;
    target.iv_totalcount = null;
    target.iv_totalamount = null;
    target.tv_bind = null;
    target.tv_unquantity = null;

    ((TextView) etCustomerView).removeTextChangedListener(etCustomerTextWatcher);
    // The watcher is removed before its reference is dropped, because removal needs the very
    // instance registered in the constructor.
    etCustomerTextWatcher = null;
    etCustomerView = null;
    // Passing null replaces the anonymous listener, so the view no longer reaches the fragment
    // through it. Each listener-view field is cleared right after, in the same pattern.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    rlSortView.setOnClickListener(null);
    rlSortView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvLevelnameView.setOnClickListener(null);
    tvLevelnameView = null;
    tvCustomerNameView.setOnClickListener(null);
    tvCustomerNameView = null;
    tvAmountView.setOnClickListener(null);
    tvAmountView = null;
    tvLasttimeView.setOnClickListener(null);
    tvLasttimeView = null;
    tvCurrcountView.setOnClickListener(null);
    tvCurrcountView = null;
    tvCurramountView.setOnClickListener(null);
    tvCurramountView = null;
    tvTotalcountView.setOnClickListener(null);
    tvTotalcountView = null;
    tvTotalamountView.setOnClickListener(null);
    tvTotalamountView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvZdyView.setOnClickListener(null);
    tvZdyView = null;
  }
}
