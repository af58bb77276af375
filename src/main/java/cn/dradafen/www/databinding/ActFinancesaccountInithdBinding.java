/*
 * Binds the views of the act_financesaccount_inithd layout to typed final fields, so screen code
 * can read and change them without its own lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by id in a fixed order and builds the
 * instance only when all of them are found. The toolbar child is wrapped in its own
 * IncludeToolbarTitleorderhdBinding, and the layout's root is exposed both by getRoot and as
 * llRoot.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActFinancesaccountInithdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView metInitamount;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  private ActFinancesaccountInithdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot, @NonNull LinearLayout llSave,
      @NonNull TextView metInitamount, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.metInitamount = metInitamount;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFinancesaccountInithdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountInithdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without attaching it; the explicit addView does the attaching. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_financesaccount_inithd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesaccountInithdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view in lookup order, and the code after the block reports it.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks beneath
      // the root's children. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_initamount;
      TextView metInitamount = ViewBindings.findChildViewById(rootView, id);
      if (metInitamount == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's root view goes to that binding's own bind, which resolves the
      // included layout's children.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActFinancesaccountInithdBinding((LinearLayout) rootView, llContent, llRoot, llSave,
          metInitamount, scrollView, binding_toolbar, tvAmount, tvName);
    }
    // getResourceName gives the full name. For example, if tv_name is absent, the message ends in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
