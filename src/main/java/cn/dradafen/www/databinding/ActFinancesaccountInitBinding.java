/*
 * Binds the act_financesaccount_init layout to typed fields, including an included toolbar wrapped
 * in an IncludeToolbarTitleorderBinding. inflate creates the tree and hands its root to bind,
 * which checks each required id in order and builds the instance only when all are present. The
 * root LinearLayout is exposed both through getRoot and as llRoot. A missing child makes bind
 * throw a NullPointerException naming it.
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

public final class ActFinancesaccountInitBinding implements ViewBinding {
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
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor. rootView and llRoot receive the same object, and the
   * same-typed arguments must keep the order used in bind.
   */
  private ActFinancesaccountInitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot, @NonNull LinearLayout llSave,
      @NonNull TextView metInitamount, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvAmount,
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
  public static ActFinancesaccountInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. The root is attached explicitly afterwards,
    // so inflate returns it rather than the parent.
    View root = inflater.inflate(R.layout.act_financesaccount_init, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesaccountInitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id keeps the id being searched, so the message names the first one that is absent. For
    // example, if met_initamount is missing, ll_content and ll_save are found and the exception
    // names met_initamount.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // llRoot is the root view itself and needs no search, so it can never trigger the
      // missing-view exception. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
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
      // The toolbar view is null-checked before it is wrapped, so its absence is reported here by
      // id.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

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

      return new ActFinancesaccountInitBinding((LinearLayout) rootView, llContent, llRoot, llSave,
          metInitamount, scrollView, binding_toolbar, tvAmount, tvName);
    }
    // Converts the failing numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
