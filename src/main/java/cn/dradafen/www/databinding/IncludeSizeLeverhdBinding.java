/*
 * Holds typed references to the views of the include_size_leverhd layout, so callers reach them
 * without repeated id lookups. Control enters through either inflate overload, which builds the
 * view tree and hands the root to bind; bind may also be called directly on a tree inflated
 * elsewhere. bind looks up each required child in a fixed order and calls the private constructor
 * only when all are found, so every public field is set once and is non-null afterwards. The first
 * missing id stops the lookups and becomes a NullPointerException naming that id.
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

public final class IncludeSizeLeverhdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the inflated
   * layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewInScrollView explvIn;

  @NonNull
  public final GridViewInListView gvPro;

  /**
   * Not a separate child: bind assigns the root view itself here, so llRoot and getRoot() refer to
   * the same LinearLayout.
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
   * Private so that instances only come from bind, after each view has been checked for null; the
   * constructor itself does no checking.
   */
  private IncludeSizeLeverhdBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvIn, @NonNull GridViewInListView gvPro,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSize, @NonNull LinearLayout llSize2,
      @NonNull TextView tvAdd, @NonNull TextView tvAdd2, @NonNull TextView tvAddNum,
      @NonNull TextView tvAddNum2, @NonNull TextView tvAll, @NonNull TextView tvEditor,
      @NonNull TextView tvPage, @NonNull TextView tvPage2, @NonNull TextView tvRecede,
      @NonNull TextView tvRecede2, @NonNull TextView tvShowStock,
      @NonNull TextView tvSizecolorname) {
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

  /**
   * With no parent the root is inflated detached and gets no layout parameters from a container.
   */
  @NonNull
  public static IncludeSizeLeverhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSizeLeverhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // the explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_size_leverhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSizeLeverhdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in declaration order and the labelled block is left at the first null, so id
    // holds the earliest missing entry; for example, if tv_add and tv_page are both absent, the
    // error names tv_add.
    missingId: {
      id = R.id.explv_in;
      // findChildViewById searches the root's descendants, so the child may sit at any depth in
      // the layout.
      ListViewInScrollView explvIn = ViewBindings.findChildViewById(rootView, id);
      if (explvIn == null) {
        break missingId;
      }

      id = R.id.gv_pro;
      GridViewInListView gvPro = ViewBindings.findChildViewById(rootView, id);
      if (gvPro == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-view error.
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

      // Reached only when every lookup succeeded; the same cast root fills both rootView and
      // llRoot.
      return new IncludeSizeLeverhdBinding((LinearLayout) rootView, explvIn, gvPro, llRoot, llSize,
          llSize2, tvAdd, tvAdd2, tvAddNum, tvAddNum2, tvAll, tvEditor, tvPage, tvPage2, tvRecede,
          tvRecede2, tvShowStock, tvSizecolorname);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
