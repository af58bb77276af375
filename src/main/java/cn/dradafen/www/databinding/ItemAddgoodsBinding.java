/*
 * Binds the item_addgoods layout to its root LinearLayout and fourteen children: two LinearLayouts
 * and twelve TextViews, several of which appear in pairs (tvAdd/tvAdd2, tvPage/tvPage2,
 * tvQuantity/tvQuantity2, tvRecede/tvRecede2, llSize/llSize2). inflate creates the tree, attaches
 * it only on request, and hands it to bind. bind resolves all fourteen IDs in alphabetical field
 * order and constructs the binding only when every one is found. On the first missing view it
 * throws a NullPointerException naming that view's resource. Each instance therefore holds a
 * complete, non-null set of references tied to one inflated tree.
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

public final class ItemAddgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSize;

  /**
   * Looked up by its own ID, independently of llSize; both must exist in the layout or bind fails.
   */
  @NonNull
  public final LinearLayout llSize2;

  @NonNull
  public final TextView tvAdd;

  /**
   * Like the other fields ending in 2, it is resolved by its own separate ID, not derived from its
   * unsuffixed partner.
   */
  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvInvent;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPage2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantity2;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvRecede2;

  @NonNull
  public final TextView tvSize;

  /**
   * Private so that only bind, after all its null checks pass, can create an instance.
   */
  private ItemAddgoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSize,
      @NonNull LinearLayout llSize2, @NonNull TextView tvAdd, @NonNull TextView tvAdd2,
      @NonNull TextView tvAll, @NonNull TextView tvInvent, @NonNull TextView tvPage,
      @NonNull TextView tvPage2, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantity2, @NonNull TextView tvRecede, @NonNull TextView tvRecede2,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.llSize = llSize;
    this.llSize2 = llSize2;
    this.tvAdd = tvAdd;
    this.tvAdd2 = tvAdd2;
    this.tvAll = tvAll;
    this.tvInvent = tvInvent;
    this.tvPage = tvPage;
    this.tvPage2 = tvPage2;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvQuantity2 = tvQuantity2;
    this.tvRecede = tvRecede;
    this.tvRecede2 = tvRecede2;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have nothing
   * to resolve against.
   */
  @NonNull
  public static ItemAddgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. Attaching happens in the
    // addView call below, while parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.item_addgoods, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, so callers must supply a parent to
      // attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddgoodsBinding bind(@NonNull View rootView) {
    // Set before each of the fourteen lookups so that, after a break, it names exactly the view
    // that was not found.
    int id;
    // Each break jumps past the return to the error path; falling off the block's end never
    // happens because the block ends with the return.
    missingId: {
      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.ll_size2;
      LinearLayout llSize2 = ViewBindings.findChildViewById(rootView, id);
      if (llSize2 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add2;
      TextView tvAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_invent;
      TextView tvInvent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvent == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_page2;
      TextView tvPage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity2;
      TextView tvQuantity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity2 == null) {
        break missingId;
      }

      id = R.id.tv_recede;
      TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede == null) {
        break missingId;
      }

      id = R.id.tv_recede2;
      TextView tvRecede2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede2 == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ItemAddgoodsBinding((LinearLayout) rootView, llSize, llSize2, tvAdd, tvAdd2,
          tvAll, tvInvent, tvPage, tvPage2, tvPrice, tvQuantity, tvQuantity2, tvRecede, tvRecede2,
          tvSize);
    }
    // Example: if ll_size and ll_size2 resolve but tv_add does not, id is R.id.tv_add and the
    // message ends with that ID's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
