/*
 * Connects the views of an account fee form to fields of FinancesAccountFeeFragment. Clicks on
 * twelve of those views go to the fragment's single onViewClicked(View), which has to tell them
 * apart by view id. The constructor finds every view under source and casts each one to its
 * field's type. It also keeps each clickable view in a private field so that unbind can later
 * detach its listener. unbind may run only once: after it, the target's view fields are null, and
 * a second call throws.
 */
package cn.dradafen.www.pad.view.finance.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Holds one fragment's bindings. The constructor sets them up and unbind releases them.
 */
public class FinancesAccountFeeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, and a null value marks the bindings as
   * already released.
   */
  private FinancesAccountFeeFragment target;

  /**
   * Each viewNNN field keeps a view that received a click listener, only so that unbind can remove
   * that listener. The fragment's own field for the same view is nulled separately.
   */
  private View view2131231248;

  private View view2131232889;

  private View view2131232881;

  private View view2131232879;

  private View view2131232873;

  private View view2131231001;

  private View view2131232868;

  private View view2131232867;

  private View view2131231447;

  private View view2131232882;

  private View view2131232883;

  private View view2131231249;

  /**
   * The source argument is the root view to search. If any id is missing, Utils.findRequiredView
   * throws with the quoted description, so this layout and the fragment's fields must change
   * together.
   */
  public FinancesAccountFeeFragment_ViewBinding(final FinancesAccountFeeFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws when the found view is not the requested class. ll_back must therefore be an
    // ImageView in the layout.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view2131231248 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. Double taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // tvRightBtn is kept as a plain View, so the layout may use any widget type for it.
    target.tvRightBtn = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_order, "field 'tvPurchaseOrder' and method 'onViewClicked'");
    target.tvPurchaseOrder = Utils.castView(view, R.id.tv_purchase_order, "field 'tvPurchaseOrder'", TextView.class);
    view2131232889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution' and method 'onViewClicked'");
    target.tvPurchaseDistribution = Utils.castView(view, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution'", TextView.class);
    view2131232881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view2131232879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAmount only gets a field. It has no listener, so it needs no viewNNN entry.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131232873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_showamount = Utils.findRequiredViewAsType(source, R.id.tv_showamount, "field 'tv_showamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.met_amount, "field 'metAmount' and method 'onViewClicked'");
    // Even though the id is met_amount, this is cast to TextView. An EditText also passes the
    // cast, since EditText extends TextView.
    target.metAmount = Utils.castView(view, R.id.met_amount, "field 'metAmount'", TextView.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tv_bdate' and method 'onViewClicked'");
    target.tv_bdate = Utils.castView(view, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
    view2131232868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    view2131232867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    view2131231447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_del, "field 'ivBtnDel' and method 'onViewClicked'");
    target.ivBtnDel = Utils.castView(view, R.id.iv_btn_del, "field 'ivBtnDel'", ImageView.class);
    view2131232882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_icon, "field 'tvSelectIcon' and method 'onViewClicked'");
    target.tvSelectIcon = Utils.castView(view, R.id.tv_select_icon, "field 'tvSelectIcon'", TextView.class);
    view2131232883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_select_icon and iv_select_icon both report to the same handler. onViewClicked gets the
    // clicked view and can distinguish them by id.
    view = Utils.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon' and method 'onViewClicked'");
    target.ivSelectIcon = Utils.castView(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  /**
   * Releases every binding so that the fragment no longer refers to its views. This should run
   * when the fragment's view is torn down.
   */
  @Override
  public void unbind() {
    FinancesAccountFeeFragment target = this.target;
    // A second unbind fails here instead of hitting null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched. Any re-entrant call therefore also throws.
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.tvMore = null;
    target.tvRightBtn = null;
    target.toolbar = null;
    target.tvPurchaseOrder = null;
    target.tvPurchaseDistribution = null;
    target.tvAccount = null;
    target.tvAmount = null;
    target.tvType = null;
    target.tv_showamount = null;
    target.metAmount = null;
    target.tv_bdate = null;
    target.etMemo = null;
    target.llContent = null;
    target.scrollView = null;
    target.llSave = null;
    target.llSaveadd = null;
    target.llBottom = null;
    target.ivBtnDel = null;
    target.tvSelectIcon = null;
    target.ivSelectIcon = null;
    target.ll_root = null;

    // Each anonymous listener captures target. Removing the listeners stops the detached views
    // from keeping the fragment reachable.
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    view2131232889.setOnClickListener(null);
    view2131232889 = null;
    view2131232881.setOnClickListener(null);
    view2131232881 = null;
    view2131232879.setOnClickListener(null);
    view2131232879 = null;
    view2131232873.setOnClickListener(null);
    view2131232873 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131232868.setOnClickListener(null);
    view2131232868 = null;
    view2131232867.setOnClickListener(null);
    view2131232867 = null;
    view2131231447.setOnClickListener(null);
    view2131231447 = null;
    view2131232882.setOnClickListener(null);
    view2131232882 = null;
    view2131232883.setOnClickListener(null);
    view2131232883 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
