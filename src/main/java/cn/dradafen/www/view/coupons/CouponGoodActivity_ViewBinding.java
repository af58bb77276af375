/*
 * Connects CouponGoodActivity's annotated fields and handlers to the views of its layout, and
 * undoes that on unbind. The constructor looks up each required view under source and casts it
 * into the matching field. It attaches click listeners that all forward to onViewClicked, plus a
 * text watcher that forwards each change to et_search_goods_infoonTextChanged. Views that carry
 * listeners are kept in the click fields so unbind can detach them, and a second unbind throws.
 */
package cn.dradafen.www.view.coupons;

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

public class CouponGoodActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which marks the binding as cleared.
   */
  private CouponGoodActivity target;

  private View clickSaomiao;

  private View clickSearch;

  /**
   * Kept so unbind removes this exact watcher instance from the search field.
   */
  private TextWatcher searchTextWatcher;

  private View clickClear;

  private View clickAll;

  private View clickSave;

  private View clickBack;

  private View clickCancel;

  /**
   * Uses the activity's decor view as the root, so ids are looked up across the whole window.
   */
  public CouponGoodActivity_ViewBinding(CouponGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponGoodActivity_ViewBinding(CouponGoodActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type. The description string names the field in that message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'iv_saomiao' and method 'onViewClicked'");
    target.iv_saomiao = Utils.castView(view, R.id.iv_saomiao, "field 'iv_saomiao'", ImageView.class);
    clickSaomiao = view;
    // Butter Knife's debouncing listener drops further clicks until it re-enables itself, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cet_search' and method 'et_search_goods_infoonTextChanged'");
    target.cet_search = Utils.castView(view, R.id.cet_search, "field 'cet_search'", ClearEditTextRed.class);
    clickSearch = view;
    // Only onTextChanged forwards; each keystroke restarts the activity's 500 ms search delay.
    searchTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", TextView.class);
    clickClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", TextView.class);
    clickAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    clickSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back and tv_cancle have no field in the activity and are kept only so their listeners can
    // be cleared.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    clickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    clickCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    clickSaomiao.setOnClickListener(null);
    clickSaomiao = null;
    ((TextView) clickSearch).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    clickSearch = null;
    clickClear.setOnClickListener(null);
    clickClear = null;
    clickAll.setOnClickListener(null);
    clickAll = null;
    clickSave.setOnClickListener(null);
    clickSave = null;
    clickBack.setOnClickListener(null);
    clickBack = null;
    clickCancel.setOnClickListener(null);
    clickCancel = null;
  }
}
