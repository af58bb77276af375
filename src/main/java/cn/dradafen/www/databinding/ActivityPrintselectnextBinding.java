/*
 * Binds activity_printselectnext into a holder with three LinearLayout rows, three ToggleButtons,
 * a RecyclerView list and a nested binding for the included toolbar. bind looks up each id under
 * the root in order, binding the included toolbar layout through IncludeToolbarTitleBinding before
 * the rest. It then either returns the holder or throws, naming the first missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityPrintselectnextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final IncludeToolbarTitleBinding incToolbarTitle;

  @NonNull
  public final LinearLayout llIsbigfont;

  @NonNull
  public final LinearLayout llIscloud;

  @NonNull
  public final LinearLayout llIsdszcloud;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final ToggleButton tgbtnIsbigfont;

  @NonNull
  public final ToggleButton tgbtnIscloud;

  @NonNull
  public final ToggleButton tgbtnIsdszcloud;

  private ActivityPrintselectnextBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarTitleBinding incToolbarTitle, @NonNull LinearLayout llIsbigfont,
      @NonNull LinearLayout llIscloud, @NonNull LinearLayout llIsdszcloud,
      @NonNull RecyclerView rlList, @NonNull ToggleButton tgbtnIsbigfont,
      @NonNull ToggleButton tgbtnIscloud, @NonNull ToggleButton tgbtnIsdszcloud) {
    this.rootView = rootView;
    this.incToolbarTitle = incToolbarTitle;
    this.llIsbigfont = llIsbigfont;
    this.llIscloud = llIscloud;
    this.llIsdszcloud = llIsdszcloud;
    this.rlList = rlList;
    this.tgbtnIsbigfont = tgbtnIsbigfont;
    this.tgbtnIscloud = tgbtnIscloud;
    this.tgbtnIsdszcloud = tgbtnIsdszcloud;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintselectnextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityPrintselectnextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself. The parent only
    // supplies layout params until the manual addView.
    View root = inflater.inflate(R.layout.activity_printselectnext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintselectnextBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // A null from any lookup breaks to the error path below. The return inside is reached only
    // when all eight views are present.
    missingId: {
      id = R.id.inc_toolbar_title;
      // The include is fetched as a plain View, and only its presence is checked before it is
      // bound.
      View incToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of a missing view further down.
      IncludeToolbarTitleBinding binding_incToolbarTitle = IncludeToolbarTitleBinding.bind(incToolbarTitle);

      id = R.id.ll_isbigfont;
      LinearLayout llIsbigfont = ViewBindings.findChildViewById(rootView, id);
      if (llIsbigfont == null) {
        break missingId;
      }

      id = R.id.ll_iscloud;
      LinearLayout llIscloud = ViewBindings.findChildViewById(rootView, id);
      if (llIscloud == null) {
        break missingId;
      }

      id = R.id.ll_isdszcloud;
      LinearLayout llIsdszcloud = ViewBindings.findChildViewById(rootView, id);
      if (llIsdszcloud == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tgbtn_isbigfont;
      // A view with this id that is not a ToggleButton throws ClassCastException at this
      // assignment rather than yielding null.
      ToggleButton tgbtnIsbigfont = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnIsbigfont == null) {
        break missingId;
      }

      id = R.id.tgbtn_iscloud;
      ToggleButton tgbtnIscloud = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnIscloud == null) {
        break missingId;
      }

      id = R.id.tgbtn_isdszcloud;
      ToggleButton tgbtnIsdszcloud = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnIsdszcloud == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityPrintselectnextBinding((LinearLayout) rootView, binding_incToolbarTitle,
          llIsbigfont, llIscloud, llIsdszcloud, rlList, tgbtnIsbigfont, tgbtnIscloud,
          tgbtnIsdszcloud);
    }
    // The numeric id is turned into its resource name, so the message names, say, tgbtn_iscloud
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
