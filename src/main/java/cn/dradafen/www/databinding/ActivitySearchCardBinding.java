/*
 * Binds layout activity_search_card to seventeen typed public fields. One of them, toolbar, is a
 * nested IncludeToolbarTitleorderBinding for an included layout. inflate builds the tree and
 * passes it to bind. bind looks up each required child by id in declaration order and leaves the
 * labeled block at the first null. The statement after the block turns that id into the exception
 * message. A binding is returned only when every view is present, and its fields are final, so
 * callers can read them without null checks.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivitySearchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llCancle;

  /**
   * llCus is declared as a RelativeLayout, unlike the LinearLayout fields around it, so the view
   * at ll_cus must have a compatible type.
   */
  @NonNull
  public final RelativeLayout llCus;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSearch;

  @NonNull
  public final EditText metName;

  /**
   * toolbar holds a nested binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectCustomer;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvState4;

  @NonNull
  public final TextView tvSuname;

  private ActivitySearchCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull TextView llCancle, @NonNull RelativeLayout llCus, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRoot, @NonNull TextView llSearch,
      @NonNull EditText metName, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvEndDate, @NonNull TextView tvName, @NonNull TextView tvSelectCustomer,
      @NonNull TextView tvStartDate, @NonNull TextView tvState2, @NonNull TextView tvState3,
      @NonNull TextView tvState4, @NonNull TextView tvSuname) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCancle = llCancle;
    this.llCus = llCus;
    this.llDate = llDate;
    this.llName = llName;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.metName = metName;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvSelectCustomer = tvSelectCustomer;
    this.tvStartDate = tvStartDate;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvState4 = tvState4;
    this.tvSuname = tvSuname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from a container, and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cancle;
      TextView llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      id = R.id.ll_cus;
      RelativeLayout llCus = ViewBindings.findChildViewById(rootView, id);
      if (llCus == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // llRoot is the root view itself, taken without a lookup, so it can never be the view named
      // in the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_search;
      TextView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.met_name;
      EditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the toolbar id marks an include, and
      // IncludeToolbarTitleorderBinding.bind binds the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before the lookups for tv_end_date through tv_suname. Any exception
      // it raises therefore comes out here first, even if one of those later views is also
      // missing.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_customer;
      TextView tvSelectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCustomer == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state3;
      TextView tvState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvState3 == null) {
        break missingId;
      }

      id = R.id.tv_state4;
      TextView tvState4 = ViewBindings.findChildViewById(rootView, id);
      if (tvState4 == null) {
        break missingId;
      }

      id = R.id.tv_suname;
      TextView tvSuname = ViewBindings.findChildViewById(rootView, id);
      if (tvSuname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup and the nested toolbar
      // binding have succeeded.
      return new ActivitySearchCardBinding((LinearLayout) rootView, llBottom, llCancle, llCus,
          llDate, llName, llRoot, llSearch, metName, binding_toolbar, tvEndDate, tvName,
          tvSelectCustomer, tvStartDate, tvState2, tvState3, tvState4, tvSuname);
    }
    // getResourceName gives the full name, for example "cn.dradafen.www:id/met_name". The exception is
    // a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
