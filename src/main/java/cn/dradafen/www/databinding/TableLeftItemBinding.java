/*
 * Gives typed access to the views of the table_left_item layout. Callers either inflate the layout
 * through an inflate overload or pass an already inflated view to bind, and both paths end in
 * bind. bind looks up five child views by id and stores them, with the root LinearLayout, in final
 * fields of a new instance; a missing child stops it with a NullPointerException naming that id.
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

public final class TableLeftItemBinding implements ViewBinding {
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

  private TableLeftItemBinding(@NonNull LinearLayout rootView, @NonNull CardView carview,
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
  public static TableLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives the root no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, while attaching is
    // left to the next step; attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.table_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableLeftItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The checks run in a fixed order and the first missing view wins: if carview and tv_table_no
    // are both absent, id still holds R.id.carview when the block is left, so only carview is
    // reported.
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

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even after all
      // five children were found.
      return new TableLeftItemBinding((LinearLayout) rootView, carview, ivPic, llItem, tvTableName,
          tvTableNo);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
