/*
 * Keeps direct references to the views of the activity_add_gpcodehd layout so callers read them as
 * fields instead of searching the tree. Both inflate overloads end in bind. bind runs nine lookups
 * by id, throws at the first view it cannot find, and otherwise passes every view to the private
 * constructor. The root is kept twice, once as the private rootView returned by getRoot and once
 * as the public llRoot field. No field changes after construction.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityAddGpcodehdBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot and shared with llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The root itself rather than a child; bind assigns it by cast, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final EditText metCurrorder;

  @NonNull
  public final EditText metPrecode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvSaveend;

  /**
   * Private, so every instance comes from bind after all nine lookups succeeded.
   */
  private ActivityAddGpcodehdBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot, @NonNull LinearLayout llSave,
      @NonNull EditText metCurrorder, @NonNull EditText metPrecode, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvSaveend) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.metCurrorder = metCurrorder;
    this.metPrecode = metPrecode;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvSaveend = tvSaveend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGpcodehdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGpcodehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is false and done by
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_gpcodehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddGpcodehdBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it holds the missing view's id. For
      // example, if ll_back is found but ll_content is not, id is R.id.ll_content.
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Taken by cast rather than by search, since the child lookup does not match the root
      // itself. A non-LinearLayout root throws ClassCastException here, after ll_back and
      // ll_content were found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_currorder;
      EditText metCurrorder = ViewBindings.findChildViewById(rootView, id);
      if (metCurrorder == null) {
        break missingId;
      }

      id = R.id.met_precode;
      EditText metPrecode = ViewBindings.findChildViewById(rootView, id);
      if (metPrecode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_saveend;
      TextView tvSaveend = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveend == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ActivityAddGpcodehdBinding((LinearLayout) rootView, llBack, llContent, llRoot,
          llSave, metCurrorder, metPrecode, scrollView, toolbar, tvCenter, tvSaveend);
    }
    // Turns the missing id into its package:type/name form for the message; the label and this
    // local do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
