/*
 * Connects the views of the balance screen's layout to fields on a CustomerBalanceActivity and
 * sends clicks on three of them to its onViewClicked. The constructor looks up each view by id in
 * a source view, which is the window's decor view by default. It stores the fields and keeps the
 * three clickable views so their listeners can be removed later. unbind reverses all of this
 * exactly once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CustomerBalanceActivity_ViewBinding implements Unbinder {
  private CustomerBalanceActivity target;

  private View tvBdateView;
  private View llBackView;
  private View tvSave2View;

  @UiThread
  public CustomerBalanceActivity_ViewBinding(CustomerBalanceActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerBalanceActivity_ViewBinding(final CustomerBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    tvBdateView = view;
    // A debounced listener, so a rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", RelativeLayout.class);
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ll_add_money = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'll_add_money'", LinearLayout.class);
    // ll_back is only wired for clicks; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save2, "method 'onViewClicked'");
    tvSave2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerBalanceActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBdate = null;
    target.etMemo = null;
    target.llShow = null;
    target.ll_remark = null;
    target.ll_save = null;
    target.tvCenter = null;
    target.ll_add_money = null;

    // Clearing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference the activity.
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSave2View.setOnClickListener(null);
    tvSave2View = null;
  }
}
