/*
 * Binds an editable category item rooted in a LinearLayout to seven children: one TextView for the
 * item text, three ImageViews, two nested LinearLayouts and one more TextView. inflate creates the
 * view and calls bind. bind may also be handed a view built elsewhere, and it resolves every child
 * once and throws on the first one that is missing. The resulting object holds only final
 * references, so callers reach the children without further tree searches.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemCustomercategoryEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so callers get only TextView methods unless they cast it themselves.
   */
  @NonNull
  public final TextView cetItemEdit;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * A child found by id under the root, not the root itself, so it is a different object from
   * rootView.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDefault;

  private ItemCustomercategoryEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cetItemEdit, @NonNull ImageView ivCheck, @NonNull ImageView ivDel,
      @NonNull ImageView ivMove, @NonNull LinearLayout llCheck, @NonNull LinearLayout llItem,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.cetItemEdit = cetItemEdit;
    this.ivCheck = ivCheck;
    this.ivDel = ivDel;
    this.ivMove = ivMove;
    this.llCheck = llCheck;
    this.llItem = llItem;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomercategoryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomercategoryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_customercategory_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomercategoryEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Seven lookups run in a fixed order: cet_item_edit, iv_check, iv_del, iv_move, ll_check,
    // ll_item, tv_default. The first null stops the block. For example, a missing iv_move is
    // reported while ll_check, ll_item and tv_default go unchecked.
    missingId: {
      id = R.id.cet_item_edit;
      TextView cetItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (cetItemEdit == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so ll_item has to be a descendant. A root
      // carrying that id would not be found here.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      return new ItemCustomercategoryEditorBinding((LinearLayout) rootView, cetItemEdit, ivCheck,
          ivDel, ivMove, llCheck, llItem, tvDefault);
    }
    // id still holds the lookup that failed, and getResourceName expands it to a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
