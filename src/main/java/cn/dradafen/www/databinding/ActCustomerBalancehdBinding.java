/*
 * Binds the views of the act_customer_balancehd layout: inflate inflates it, optionally adds it to
 * a parent and passes the root to bind, which looks up each required view by ID and throws on the
 * first one absent. Its toolbar is an included layout kept as an
 * IncludeToolbarTitleorderhdBinding, the only difference in shape from a plain view field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActCustomerBalancehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddMoney;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShow;

  /**
   * Typed as the hd toolbar binding, so the included layout's widgets are reached through that
   * object's fields, not directly here.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvBdate;

  @NonNull
  public final TextView tvSave2;

  private ActCustomerBalancehdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddMoney, @NonNull LinearLayout llSave, @NonNull LinearLayout llShow,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvBdate,
      @NonNull TextView tvSave2) {
    this.rootView = rootView;
    this.llAddMoney = llAddMoney;
    this.llSave = llSave;
    this.llShow = llShow;
    this.toolbar = toolbar;
    this.tvBdate = tvBdate;
    this.tvSave2 = tvSave2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomerBalancehdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomerBalancehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for LayoutParams and attachToRoot false, so the view returned is
    // the layout root, not parent.
    View root = inflater.inflate(R.layout.act_customer_balancehd, parent, false);
    // Attaching happens by hand; with attachToParent true a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomerBalancehdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ll_add_money;
      LinearLayout llAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoney == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View since this step only tests presence; turning it into a binding
      // is left to IncludeToolbarTitleorderhdBinding.bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called before tv_bdate and tv_save2 are searched, so a failure inside the nested bind
      // appears before those views are checked.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_bdate;
      TextView tvBdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBdate == null) {
        break missingId;
      }

      id = R.id.tv_save2;
      TextView tvSave2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActCustomerBalancehdBinding((LinearLayout) rootView, llAddMoney, llSave, llShow,
          binding_toolbar, tvBdate, tvSave2);
    }
    // Only reachable through a break; id then names the first absent view, for example
    // R.id.tv_save2 when every earlier lookup succeeded, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
