/*
 * Binds the item_listsr layout: a RelativeLayout root with one ImageView and six TextViews.
 * inflate builds the tree and hands it to bind. bind searches iv_next, tv_clientname, tv_ks,
 * tv_orderno, tv_quantity, tv_sname and tv_time in that order. It creates the binding only when
 * all seven are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemListsrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  /**
   * This is the same object as rootView, because bind assigns the cast root rather than a child.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvClientname;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSname;

  @NonNull
  public final TextView tvTime;

  private ItemListsrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvClientname, @NonNull TextView tvKs,
      @NonNull TextView tvOrderno, @NonNull TextView tvQuantity, @NonNull TextView tvSname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.rlItem = rlItem;
    this.tvClientname = tvClientname;
    this.tvKs = tvKs;
    this.tvOrderno = tvOrderno;
    this.tvQuantity = tvQuantity;
    this.tvSname = tvSname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached only by the addView below, never by the inflater, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ItemListsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listsr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast after the iv_next lookup throws ClassCastException
   * for any other type.
   */
  @NonNull
  public static ItemListsrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before searching, so the first null breaks out with that id. For
    // example, if tv_ks is absent, iv_next and tv_clientname have been found, the message names
    // tv_ks, and the later ids are never checked.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // No id is set here, since findChildViewById searches only descendants and the root is used
      // directly.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_clientname;
      TextView tvClientname = ViewBindings.findChildViewById(rootView, id);
      if (tvClientname == null) {
        break missingId;
      }

      id = R.id.tv_ks;
      TextView tvKs = ViewBindings.findChildViewById(rootView, id);
      if (tvKs == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sname;
      TextView tvSname = ViewBindings.findChildViewById(rootView, id);
      if (tvSname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemListsrBinding((RelativeLayout) rootView, ivNext, rlItem, tvClientname, tvKs,
          tvOrderno, tvQuantity, tvSname, tvTime);
    }
    // Only a break leads here. The failing id is turned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
