/*
 * Binds the table_left_item_goods layout through the same five ids that TableLeftItemBinding uses:
 * carview, iv_pic, ll_item, tv_table_name and tv_table_no. Both inflate overloads inflate the
 * layout and then hand it to bind. bind resolves each id under the root, stores the results in
 * final fields, and throws NullPointerException for the first one it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class TableLeftItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carview;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTableNo;

  private TableLeftItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull CardView carview,
      @NonNull ImageView ivPic, @NonNull LinearLayout llItem, @NonNull TextView tvTableName,
      @NonNull TextView tvTableNo) {
    this.rootView = rootView;
    this.carview = carview;
    this.ivPic = ivPic;
    this.llItem = llItem;
    this.tvTableName = tvTableName;
    this.tvTableNo = tvTableNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLeftItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that want a detached view with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableLeftItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses the parent for layout params; the
    // explicit addView below does the attaching, and it fails with NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.table_left_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableLeftItemGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Before each lookup, id is overwritten, so on a break it names exactly the view that was
    // missing; for example, a layout without iv_pic leaves id at R.id.iv_pic even though carview
    // was found.
    missingId: {
      id = R.id.carview;
      CardView carview = ViewBindings.findChildViewById(rootView, id);
      if (carview == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tv_table_no;
      TextView tvTableNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new TableLeftItemGoodsBinding((LinearLayout) rootView, carview, ivPic, llItem,
          tvTableName, tvTableNo);
    }
    // Converts the numeric id into its resource name so the message reads as package:id/entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
