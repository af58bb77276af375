/*
 * Binds the fragment_goodsorderhd layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind casts the LinearLayout root into llFragmentRoot and finds the other children
 * by id, stopping at the first one absent with a NullPointerException naming it. It wraps the
 * view_addgoods child in its own FragmentAddGoodshdBinding, and viewAddgoods is the way to reach
 * that subtree.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class FragmentGoodsorderhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final LinearLayout llFragmentRoot;

  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final ImageView vTopShape;

  /**
   * A nested binding object, not a View; the views inside the view_addgoods subtree are reached
   * through it.
   */
  @NonNull
  public final FragmentAddGoodshdBinding viewAddgoods;

  private FragmentGoodsorderhdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose2,
      @NonNull LinearLayout llFragmentRoot, @NonNull RecyclerView rlGoods,
      @NonNull ImageView vTopShape, @NonNull FragmentAddGoodshdBinding viewAddgoods) {
    this.rootView = rootView;
    this.ivClose2 = ivClose2;
    this.llFragmentRoot = llFragmentRoot;
    this.rlGoods = rlGoods;
    this.vTopShape = vTopShape;
    this.viewAddgoods = viewAddgoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsorderhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsorderhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goodsorderhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsorderhdBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_close2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after iv_close2 has been
      // found.
      LinearLayout llFragmentRoot = (LinearLayout) rootView;

      id = R.id.rl_goods;
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.v_top_shape;
      ImageView vTopShape = ViewBindings.findChildViewById(rootView, id);
      if (vTopShape == null) {
        break missingId;
      }

      id = R.id.view_addgoods;
      // Fetched as a plain View, since only its presence is checked in this block; it is then
      // handed whole to the nested bind.
      View viewAddgoods = ViewBindings.findChildViewById(rootView, id);
      if (viewAddgoods == null) {
        break missingId;
      }
      // Runs only once the null check above has passed. Anything it throws is not routed through
      // this block's missing-id message.
      FragmentAddGoodshdBinding binding__viewAddgoods = FragmentAddGoodshdBinding.bind(viewAddgoods);

      // llFragmentRoot and the first argument are the same root object.
      return new FragmentGoodsorderhdBinding((LinearLayout) rootView, ivClose2, llFragmentRoot,
          rlGoods, vTopShape, binding__viewAddgoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
