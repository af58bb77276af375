/*
 * Binds the R.layout.act_financesaccount_change layout: a LinearLayout root, a save container, a
 * scroll view, four text views and an included toolbar held as an IncludeToolbarTitleorderBinding.
 * The inflate methods create the tree and hand its root to bind. bind resolves each id in a fixed
 * order, then either builds the instance with every field non-null or throws an error naming the
 * first missing id.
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

public final class ActFinancesaccountChangeBinding implements ViewBinding {
  /**
   * The same object as llRoot; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView metAmount;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBdate;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  /**
   * Private, and reached only from bind once every view has been found.
   */
  private ActFinancesaccountChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSave, @NonNull TextView metAmount,
      @NonNull ScrollView scrollView, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvBdate, @NonNull TextView tvIn,
      @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.metAmount = metAmount;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvBdate = tvBdate;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFinancesaccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's root, which bind
    // needs; with true, inflate would return parent.
    View root = inflater.inflate(R.layout.act_financesaccount_change, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesaccountChangeBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      // The root doubles as llRoot and is cast before any lookup. A root that is not a
      // LinearLayout therefore fails here with ClassCastException before any missing id is
      // reported.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_amount;
      TextView metAmount = ViewBindings.findChildViewById(rootView, id);
      if (metAmount == null) {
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
      // Built as soon as the toolbar view is found, before tv_amount and the later ids are
      // checked.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bdate;
      TextView tvBdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBdate == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      return new ActFinancesaccountChangeBinding((LinearLayout) rootView, llRoot, llSave, metAmount,
          scrollView, binding_toolbar, tvAmount, tvBdate, tvIn, tvOut);
    }
    // Reached only through a break, when id holds the id that was not found, for example
    // R.id.tv_out if every other view exists. getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
