/*
 * Wires GoodHomeFragment to its layout. The constructor finds each required view in the source,
 * casts it where the fragment field has a narrower type, stores it on the fragment and attaches
 * listeners. Sixteen views forward taps to onViewClicked, the search field forwards text changes
 * to et_search_goods_infoonTextChanged, and the amount text forwards long presses to
 * onLongViewClicked. Each view with a listener is also held in a private field, so unbind() can
 * null the fragment's fields, detach every listener and drop its own references.
 */
package cn.dradafen.www.pad.view.main.fragment;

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

public class GoodHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private GoodHomeFragment target;

  /**
   * Each View field below holds one view that received a listener, so unbind can remove that
   * listener without looking the view up again.
   */
  private View llBackView;

  private View etGoodsView;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener only removes the
   * object that was actually added.
   */
  private TextWatcher etGoodsTextWatcher;

  private View tvAmountView;

  private View tvLbmsView;

  private View tvPlView;

  private View tvGoodNoView;

  private View tvGoodnameView;

  private View tvGoodCreatetimeView;

  private View tvGoodNumView;

  private View tvGoodLastselltimeView;

  private View tvTypeView;

  private View ivSaomiaoView;

  private View tvTextchangeView;

  private View llAddView;

  private View llSearchView;

  private View llMoreView;

  private View tvProperView;

  private View tvZdyView;

  /**
   * A missing id makes Utils.findRequiredView throw with the given description, and Utils.castView
   * throws when the view found is not of the requested class. Either way, binding fails at once on
   * a layout that does not match.
   */
  public GoodHomeFragment_ViewBinding(final GoodHomeFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View and then cast for the fragment's field. The
    // uncast reference is kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has
    // handled the first one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen tap handlers pass in the tapped view, so onViewClicked has to tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The description names both the field and the text-change method, so an error for a missing
    // id reports both.
    view = Utils.findRequiredView(source, R.id.et_goods, "field 'cetSearch' and method 'et_search_goods_infoonTextChanged'");
    target.cetSearch = Utils.castView(view, R.id.et_goods, "field 'cetSearch'", ClearEditTextRed.class);
    etGoodsView = view;
    etGoodsTextWatcher = new TextWatcher() {
      // Only onTextChanged forwards, passing the full current text. The before and after callbacks
      // stay empty.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etGoodsTextWatcher);
    // Display-only views are found and cast in one call, since no listener needs an uncast
    // reference to them.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount' and method 'onLongViewClicked'");
    target.tvAmount = Utils.castView(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    tvAmountView = view;
    // Uses a plain long-click listener rather than a debounced one. It returns the fragment's
    // result, which tells Android whether the long press was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongViewClicked(p0);
      }
    });
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    // The fragment field rvList is bound to the view with id rl_view; the field name and the id
    // differ here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rvList'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lbms, "field 'tv_lbms' and method 'onViewClicked'");
    target.tv_lbms = Utils.castView(view, R.id.tv_lbms, "field 'tv_lbms'", TextView.class);
    tvLbmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pl, "field 'tv_pl' and method 'onViewClicked'");
    target.tv_pl = Utils.castView(view, R.id.tv_pl, "field 'tv_pl'", TextView.class);
    tvPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_no, "field 'tv_good_no' and method 'onViewClicked'");
    // These sort headers are stored as plain View, so no cast happens and any view type in the
    // layout is accepted.
    target.tv_good_no = view;
    tvGoodNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodname, "field 'tv_goodname' and method 'onViewClicked'");
    target.tv_goodname = view;
    tvGoodnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_createtime, "field 'tv_good_createtime' and method 'onViewClicked'");
    target.tv_good_createtime = view;
    tvGoodCreatetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_num, "field 'tv_good_num' and method 'onViewClicked'");
    target.tv_good_num = view;
    tvGoodNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_good_unquantity, tv_good_uptime and the five sort icons below get no listener. Only the
    // fragment's field is set, and unbind just nulls it.
    target.tv_good_unquantity = Utils.findRequiredViewAsType(source, R.id.tv_good_unquantity, "field 'tv_good_unquantity'", TextView.class);
    target.tv_good_uptime = Utils.findRequiredView(source, R.id.tv_good_uptime, "field 'tv_good_uptime'");
    target.iv_sortno = Utils.findRequiredViewAsType(source, R.id.iv_sortno, "field 'iv_sortno'", ImageView.class);
    target.iv_sortname = Utils.findRequiredViewAsType(source, R.id.iv_sortname, "field 'iv_sortname'", ImageView.class);
    target.iv_sortnum = Utils.findRequiredViewAsType(source, R.id.iv_sortnum, "field 'iv_sortnum'", ImageView.class);
    target.iv_sortcreatetime = Utils.findRequiredViewAsType(source, R.id.iv_sortcreatetime, "field 'iv_sortcreatetime'", ImageView.class);
    target.iv_sortlastselltime = Utils.findRequiredViewAsType(source, R.id.iv_sortlastselltime, "field 'iv_sortlastselltime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_lastselltime, "field 'tv_good_lastselltime' and method 'onViewClicked'");
    target.tv_good_lastselltime = view;
    tvGoodLastselltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_good_cprice = Utils.findRequiredViewAsType(source, R.id.tv_good_cprice, "field 'tv_good_cprice'", TextView.class);
    target.tv_good_tprice = Utils.findRequiredViewAsType(source, R.id.tv_good_tprice, "field 'tv_good_tprice'", TextView.class);
    target.tv_good_amout = Utils.findRequiredViewAsType(source, R.id.tv_good_amout, "field 'tv_good_amout'", TextView.class);
    target.tv_good_supplier = Utils.findRequiredViewAsType(source, R.id.tv_good_supplier, "field 'tv_good_supplier'", TextView.class);
    target.tv_good_avgprice = Utils.findRequiredViewAsType(source, R.id.tv_good_avgprice, "field 'tv_good_avgprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'iv_saomiao' and method 'onViewClicked'");
    target.iv_saomiao = Utils.castView(view, R.id.iv_saomiao, "field 'iv_saomiao'", ImageView.class);
    ivSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_textchange, "field 'tv_textchange' and method 'onViewClicked'");
    target.tv_textchange = Utils.castView(view, R.id.tv_textchange, "field 'tv_textchange'", TextView.class);
    tvTextchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views exist only to take taps. The fragment has no field for them, so the only
    // reference lives in this binding.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proper, "method 'onViewClicked'");
    tvProperView = view;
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
   * Works on a local copy of target because the field is nulled first. It clears the fragment's
   * fields before removing any listener.
   */
  @Override
  public void unbind() {
    GoodHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds any of the bound views, even though the fragment
    // itself lives on.
    target.ll_back = null;
    target.tvCenter = null;
    target.cetSearch = null;
    target.tvNum = null;
    target.llNum = null;
    target.tvAmount = null;
    target.llAmount = null;
    target.ll_total = null;
    target.rvList = null;
    target.sw_layout = null;
    target.ll_root = null;
    target.tv_lbms = null;
    target.ll_title = null;
    target.tv_pl = null;
    target.tv_good_no = null;
    target.tv_goodname = null;
    target.tv_good_createtime = null;
    target.tv_good_num = null;
    target.tv_good_unquantity = null;
    target.tv_good_uptime = null;
    target.iv_sortno = null;
    target.iv_sortname = null;
    target.iv_sortnum = null;
    target.iv_sortcreatetime = null;
    target.iv_sortlastselltime = null;
    target.tv_good_lastselltime = null;
    target.tv_good_cprice = null;
    target.tv_good_tprice = null;
    target.tv_good_amout = null;
    target.tv_good_supplier = null;
    target.tv_good_avgprice = null;
    target.tv_type = null;
    target.iv_saomiao = null;
    target.tv_textchange = null;

    // Each view that got a listener in the constructor is detached here in the same order, and
    // then its reference is dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ((TextView) etGoodsView).removeTextChangedListener(etGoodsTextWatcher);
    etGoodsTextWatcher = null;
    etGoodsView = null;
    // The long-click listener is cleared on its own, since setting the click listener to null does
    // not remove it.
    tvAmountView.setOnLongClickListener(null);
    tvAmountView = null;
    tvLbmsView.setOnClickListener(null);
    tvLbmsView = null;
    tvPlView.setOnClickListener(null);
    tvPlView = null;
    tvGoodNoView.setOnClickListener(null);
    tvGoodNoView = null;
    tvGoodnameView.setOnClickListener(null);
    tvGoodnameView = null;
    tvGoodCreatetimeView.setOnClickListener(null);
    tvGoodCreatetimeView = null;
    tvGoodNumView.setOnClickListener(null);
    tvGoodNumView = null;
    tvGoodLastselltimeView.setOnClickListener(null);
    tvGoodLastselltimeView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivSaomiaoView.setOnClickListener(null);
    ivSaomiaoView = null;
    tvTextchangeView.setOnClickListener(null);
    tvTextchangeView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    tvProperView.setOnClickListener(null);
    tvProperView = null;
    tvZdyView.setOnClickListener(null);
    tvZdyView = null;
  }
}
