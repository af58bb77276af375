/*
 * Binds the table_left_item2 layout, a LinearLayout root holding a CardView, an ImageView, an
 * inner LinearLayout and two TextViews. inflate builds the tree and passes it to bind. bind looks
 * up carview, iv_pic, ll_item, tv_table_name and tv_table_no in order and throws, naming the first
 * one that is absent. The root itself is exposed twice, through getRoot and through the llItemRoot
 * field.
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

public final class TableLeftItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carview;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llItem;

  /**
   * This is the same object as rootView; it is never searched for, so it cannot cause the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTableNo;

  private TableLeftItem2Binding(@NonNull LinearLayout rootView, @NonNull CardView carview,
      @NonNull ImageView ivPic, @NonNull LinearLayout llItem, @NonNull LinearLayout llItemRoot,
      @NonNull TextView tvTableName, @NonNull TextView tvTableNo) {
    this.rootView = rootView;
    this.carview = carview;
    this.ivPic = ivPic;
    this.llItem = llItem;
    this.llItemRoot = llItemRoot;
    this.tvTableName = tvTableName;
    this.tvTableNo = tvTableNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLeftItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableLeftItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching can be done explicitly by addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.table_left_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableLeftItem2Binding bind(@NonNull View rootView) {
    int id;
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

      // llItemRoot is taken from the root instead of from a lookup, so no id check is made for it,
      // and id still holds ll_item at this point.
      LinearLayout llItemRoot = (LinearLayout) rootView;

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

      // The first and fifth arguments are the same root view, cast to LinearLayout; a root of any
      // other type throws ClassCastException.
      return new TableLeftItem2Binding((LinearLayout) rootView, carview, ivPic, llItem, llItemRoot,
          tvTableName, tvTableNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
