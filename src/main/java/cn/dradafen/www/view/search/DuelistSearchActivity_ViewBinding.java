/*
 * Connects the duelist filter screen's title, balance field, shop section and shop list to
 * DuelistSearchActivity's fields, using the activity's decor view when no root is given. It routes
 * back, reset and save clicks through debouncing listeners to onViewClicked. unbind, which may be
 * called once, nulls those fields and detaches the three listeners.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DuelistSearchActivity_ViewBinding implements Unbinder {
  private DuelistSearchActivity target;

  private View llBackView;

  private View llSaveaddView;

  private View llSaveView;

  public DuelistSearchActivity_ViewBinding(DuelistSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the click listeners capture it. Each lookup throws if
   * its id is missing from source or has the wrong type.
   */
  public DuelistSearchActivity_ViewBinding(final DuelistSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
    target.llShops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'llShops'", LinearLayout.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RecyclerView.class);
    // The three clickable views have no field on the activity. They are kept here only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuelistSearchActivity target = this.target;
    // A repeated unbind call throws here, before any reference is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.etBalance = null;
    target.llShops = null;
    target.rlShop = null;

    // Detaching each listener drops its captured reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
