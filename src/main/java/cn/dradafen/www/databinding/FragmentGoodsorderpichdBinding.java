/*
 * Binds the fragment_goodsorderpichd layout to typed fields. inflate builds the tree from that
 * layout and hands its root to bind. bind casts the root to a LinearLayout for llFragmentRoot,
 * then looks up eight children by id in a fixed order. It stops at the first one absent with a
 * NullPointerException that names it. The view_addgoods child is wrapped in a
 * FragmentAddGoodshdBinding, so its inner views are reached through viewAddgoods rather than as
 * fields of this class.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class FragmentGoodsorderpichdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFragmentRoot;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * A RelativeLayout, while rlGoods and rlPro are RecyclerViews; the declared types, not the field
   * prefixes, decide what bind's assignments accept.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final RecyclerView rlPro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZdysx;

  /**
   * Declared as plain View, so any view class under v_select passes bind, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View vSelect;

  @NonNull
  public final FragmentAddGoodshdBinding viewAddgoods;

  private FragmentGoodsorderpichdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragmentRoot, @NonNull LinearLayout llLeft,
      @NonNull RelativeLayout rlAll, @NonNull RecyclerView rlGoods, @NonNull RecyclerView rlPro,
      @NonNull TextView tvName, @NonNull TextView tvZdysx, @NonNull View vSelect,
      @NonNull FragmentAddGoodshdBinding viewAddgoods) {
    this.rootView = rootView;
    this.llFragmentRoot = llFragmentRoot;
    this.llLeft = llLeft;
    this.rlAll = rlAll;
    this.rlGoods = rlGoods;
    this.rlPro = rlPro;
    this.tvName = tvName;
    this.tvZdysx = tvZdysx;
    this.vSelect = vSelect;
    this.viewAddgoods = viewAddgoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsorderpichdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsorderpichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. Attaching
    // happens in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goodsorderpichd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsorderpichdBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a LinearLayout throws ClassCastException at
      // once, before any id is checked.
      LinearLayout llFragmentRoot = (LinearLayout) rootView;

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_pro;
      RecyclerView rlPro = ViewBindings.findChildViewById(rootView, id);
      if (rlPro == null) {
        break missingId;
      }

      // Lookups run in order. If tv_name and v_select were both absent, the break here fires first
      // and the message names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zdysx;
      TextView tvZdysx = ViewBindings.findChildViewById(rootView, id);
      if (tvZdysx == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      id = R.id.view_addgoods;
      View viewAddgoods = ViewBindings.findChildViewById(rootView, id);
      if (viewAddgoods == null) {
        break missingId;
      }
      // Called only after the null check on view_addgoods passes. Anything it throws is not routed
      // through this block's missing-id message.
      FragmentAddGoodshdBinding binding__viewAddgoods = FragmentAddGoodshdBinding.bind(viewAddgoods);

      // Argument order must match the constructor: llLeft, rlAll and the two RecyclerViews share
      // types with neighbours, so a swap would compile but fill the wrong fields.
      return new FragmentGoodsorderpichdBinding((LinearLayout) rootView, llFragmentRoot, llLeft,
          rlAll, rlGoods, rlPro, tvName, tvZdysx, vSelect, binding__viewAddgoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
