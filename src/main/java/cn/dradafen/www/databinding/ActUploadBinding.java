/*
 * Wraps the view tree of the act_upload layout in an object whose final fields point at its
 * fifteen required child views, so callers reach them without their own lookups. Both inflate
 * overloads build the tree and hand its root to bind. bind looks up each id in a fixed order, then
 * either passes every view to the private constructor or throws, naming the first id it could not
 * find. The root must be a LinearLayout, because bind casts it and getRoot returns it with that
 * type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public final class ActUploadBinding implements ViewBinding {
  /**
   * The root itself, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llCus;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvCus;

  @NonNull
  public final TextView tvCusname;

  @NonNull
  public final TextView tvExlfile;

  @NonNull
  public final TextView tvImportexcel;

  @NonNull
  public final TextView tvImptypelist;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopname;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActUploadBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull ImageView llBack,
      @NonNull LinearLayout llCus, @NonNull LinearLayout llItem, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rlList, @NonNull TextView tvCus,
      @NonNull TextView tvCusname, @NonNull TextView tvExlfile, @NonNull TextView tvImportexcel,
      @NonNull TextView tvImptypelist, @NonNull TextView tvList, @NonNull TextView tvShop,
      @NonNull TextView tvShopname) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.llBack = llBack;
    this.llCus = llCus;
    this.llItem = llItem;
    this.llShop = llShop;
    this.llTitle = llTitle;
    this.rlList = rlList;
    this.tvCus = tvCus;
    this.tvCusname = tvCusname;
    this.tvExlfile = tvExlfile;
    this.tvImportexcel = tvImportexcel;
    this.tvImptypelist = tvImptypelist;
    this.tvList = tvList;
    this.tvShop = tvShop;
    this.tvShopname = tvShopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that container; attaching is done
    // by the next step instead. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's checks and its exception.
    return bind(root);
  }

  @NonNull
  public static ActUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each check sets id before its lookup, so a break leaves id on exactly the absent view; the
    // order below decides which id is reported when several are missing.
    missingId: {
      id = R.id.content_horsv;
      // findChildViewById searches the root's descendants and returns a generic type. A view with
      // this id but of another class fails here with a ClassCastException rather than yielding
      // null.
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_cus;
      LinearLayout llCus = ViewBindings.findChildViewById(rootView, id);
      if (llCus == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_cus;
      TextView tvCus = ViewBindings.findChildViewById(rootView, id);
      if (tvCus == null) {
        break missingId;
      }

      id = R.id.tv_cusname;
      TextView tvCusname = ViewBindings.findChildViewById(rootView, id);
      if (tvCusname == null) {
        break missingId;
      }

      id = R.id.tv_exlfile;
      TextView tvExlfile = ViewBindings.findChildViewById(rootView, id);
      if (tvExlfile == null) {
        break missingId;
      }

      id = R.id.tv_importexcel;
      TextView tvImportexcel = ViewBindings.findChildViewById(rootView, id);
      if (tvImportexcel == null) {
        break missingId;
      }

      id = R.id.tv_imptypelist;
      TextView tvImptypelist = ViewBindings.findChildViewById(rootView, id);
      if (tvImptypelist == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout.
      return new ActUploadBinding((LinearLayout) rootView, contentHorsv, llBack, llCus, llItem,
          llShop, llTitle, rlList, tvCus, tvCusname, tvExlfile, tvImportexcel, tvImptypelist, tvList,
          tvShop, tvShopname);
    }
    // Example: if only tv_cus is missing, the seven lookups before it succeed, id is R.id.tv_cus
    // at the break, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
