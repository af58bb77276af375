/*
 * Gives typed, final fields for the views of the include_size_lever layout, so callers reach them
 * without their own id lookups. Both inflate overloads inflate that layout and pass the root to
 * bind, which also serves a root inflated elsewhere. bind looks up each required child by id in a
 * fixed order, stops at the first one absent and throws an exception naming it; only when all are
 * found does it call the private constructor. The root must be a LinearLayout and is held twice,
 * as rootView and as llRoot.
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
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public final class IncludeSizeLeverBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as llRoot, both set from the one view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewInScrollView explvIn;

  @NonNull
  public final GridViewInListView gvPro;

  /**
   * Filled by casting the root rather than by an id lookup, so it cannot trigger the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSize2;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAddNum2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPage2;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvRecede2;

  @NonNull
  public final TextView tvShowStock;

  @NonNull
  public final TextView tvSizecolorname;

  /**
   * Private, so an instance comes only from bind, which has already checked each child view
   * against null before passing it.
   */
  private IncludeSizeLeverBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvIn, @NonNull GridViewInListView gvPro,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSize, @NonNull LinearLayout llSize2,
      @NonNull TextView tvAdd, @NonNull TextView tvAdd2, @NonNull TextView tvAddNum,
      @NonNull TextView tvAddNum2, @NonNull TextView tvAll, @NonNull TextView tvEditor,
      @NonNull TextView tvPage, @NonNull TextView tvPage2, @NonNull TextView tvRecede,
      @NonNull TextView tvRecede2, @NonNull TextView tvShowStock, @NonNull TextView tvSizecolorname) {
    this.rootView = rootView;
    this.explvIn = explvIn;
    this.gvPro = gvPro;
    this.llRoot = llRoot;
    this.llSize = llSize;
    this.llSize2 = llSize2;
    this.tvAdd = tvAdd;
    this.tvAdd2 = tvAdd2;
    this.tvAddNum = tvAddNum;
    this.tvAddNum2 = tvAddNum2;
    this.tvAll = tvAll;
    this.tvEditor = tvEditor;
    this.tvPage = tvPage;
    this.tvPage2 = tvPage2;
    this.tvRecede = tvRecede;
    this.tvRecede2 = tvRecede2;
    this.tvShowStock = tvShowStock;
    this.tvSizecolorname = tvSizecolorname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSizeLeverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSizeLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, when given, only supplies layout params for the
    // root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.include_size_lever, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static IncludeSizeLeverBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent the error names the first: if
      // tv_add and tv_page are both missing, the message names tv_add.
      id = R.id.explv_in;
      ListViewInScrollView explvIn = ViewBindings.findChildViewById(rootView, id);
      if (explvIn == null) {
        break missingId;
      }

      id = R.id.gv_pro;
      GridViewInListView gvPro = ViewBindings.findChildViewById(rootView, id);
      if (gvPro == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; as this runs after the first
      // two lookups, a missing explv_in or gv_pro is reported before a wrong root type.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_add_num2;
      TextView tvAddNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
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

      id = R.id.tv_show_stock;
      TextView tvShowStock = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStock == null) {
        break missingId;
      }

      id = R.id.tv_sizecolorname;
      TextView tvSizecolorname = ViewBindings.findChildViewById(rootView, id);
      if (tvSizecolorname == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded.
      return new IncludeSizeLeverBinding((LinearLayout) rootView, explvIn, gvPro, llRoot, llSize,
          llSize2, tvAdd, tvAdd2, tvAddNum, tvAddNum2, tvAll, tvEditor, tvPage, tvPage2, tvRecede,
          tvRecede2, tvShowStock, tvSizecolorname);
    }
    // id still holds the id of the failed lookup; getResourceName expands it to a full name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
