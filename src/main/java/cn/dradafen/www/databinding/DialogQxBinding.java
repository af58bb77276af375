/*
 * Binds the dialog_qx layout: a RelativeLayout root with a ScrollView, three text views and two
 * plain View children. Inflation through either inflate overload ends in bind, which can also take
 * an existing root. bind requires all six IDs: it fetches them in a fixed order and throws on the
 * first absent one, so a returned binding has every field set.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Each field is final and assigned once in the constructor, so the binding always points at the
 * views found when bind ran.
 */
public final class DialogQxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed only as View, so just the base View API is available through view1 and view2 without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only path, and it null-checks every argument first.
   */
  private DialogQxBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView sc,
      @NonNull TextView tvAgree, @NonNull TextView tvCancel, @NonNull TextView tvDialogTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.sc = sc;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView does that below. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_qx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run sc, tv_agree, tv_cancel, tv_dialog_title, view_1, view_2. Because id is
    // reassigned before each one, a break leaves it on the first ID not found; if view_1 and
    // view_2 are both missing, view_1 is reported.
    missingId: {
      id = R.id.sc;
      ScrollView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all six children exist; the root must be a RelativeLayout for the cast
      // to succeed.
      return new DialogQxBinding((RelativeLayout) rootView, sc, tvAgree, tvCancel, tvDialogTitle,
          view1, view2);
    }
    // Turns the numeric ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
