/*
 * Gives typed access to the views of the act_importdwtail layout, whose root is a RelativeLayout.
 * Both inflate overloads end in bind. bind looks up eleven child views by ID and passes them, with
 * the root, to the private constructor, so a binding is never built with a view absent. If a
 * lookup returns null, bind throws a NullPointerException naming the first missing ID. All fields
 * are final and set once, so a binding keeps the views it was built from.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public final class ActImportdwtailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * bind sets this from the root view itself rather than by an ID lookup, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final ImageView tvRightBtn;

  @NonNull
  public final TextView tvSavePay;

  @NonNull
  public final TextView tvSavePay2;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private ActImportdwtailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout llRoot, @NonNull RecyclerView lvShow,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter, @NonNull TextView tvPack, @NonNull ImageView tvRightBtn,
      @NonNull TextView tvSavePay, @NonNull TextView tvSavePay2) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llRoot = llRoot;
    this.lvShow = lvShow;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvPack = tvPack;
    this.tvRightBtn = tvRightBtn;
    this.tvSavePay = tvSavePay;
    this.tvSavePay2 = tvSavePay2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is nothing to build the root's layout parameters from, so layout
   * attributes on the root element are dropped.
   */
  @NonNull
  public static ActImportdwtailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImportdwtailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, not the parent.
    // parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.act_importdwtail, parent, false);
    // This needs a non-null parent: with parent null and attachToParent true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImportdwtailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the ID that
    // failed, for the message below. Lookups run in the order written, so with both tv_center and
    // tv_pack absent the message names tv_center.
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      // This throws ClassCastException if rootView is not a RelativeLayout. It runs only after the
      // three lookups above succeed.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.lv_show;
      RecyclerView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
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

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_save_pay;
      TextView tvSavePay = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePay == null) {
        break missingId;
      }

      id = R.id.tv_save_pay2;
      TextView tvSavePay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePay2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which the constructor's @NonNull
      // parameters rely on.
      return new ActImportdwtailBinding((RelativeLayout) rootView, llBack, llBottom, llDetail,
          llRoot, lvShow, stickyLayout, toolbar, tvCenter, tvPack, tvRightBtn, tvSavePay,
          tvSavePay2);
    }
    // Turns the numeric ID into its resource name, e.g. "cn.dradafen.www:id/tv_pack", so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
