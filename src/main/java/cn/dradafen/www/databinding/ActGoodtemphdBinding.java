/*
 * Holds typed references to the views of the act_goodtemphd layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated tree straight to bind. bind looks up each required child by ID
 * in a fixed order. If one is absent it throws a NullPointerException naming that ID; otherwise it
 * hands every view to the private constructor, so each public field is set once and is non-null
 * afterwards. The toolbar field is not a plain view but a separate binding object built for an
 * included layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public final class ActGoodtemphdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as llRoot, since bind passes
   * the root, cast to LinearLayout, into both slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewInScrollView explvIn;

  @NonNull
  public final GridViewInListView gvPro;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llPrintstore;

  @NonNull
  public final TextView llRequstBlue;

  @NonNull
  public final TextView llRequstYl;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSize;

  /**
   * Wraps the view with ID toolbar in its own binding, built by
   * IncludeToolbarTitleorderhdBinding.bind, so views inside that included layout are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvSizecolorname;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTemplate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActGoodtemphdBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvIn, @NonNull GridViewInListView gvPro,
      @NonNull ImageView ivShow, @NonNull LinearLayout llBottom, @NonNull TextView llPrintstore,
      @NonNull TextView llRequstBlue, @NonNull TextView llRequstYl, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSize, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvAddNum, @NonNull TextView tvRecede,
      @NonNull TextView tvSizecolorname, @NonNull TextView tvStore, @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.explvIn = explvIn;
    this.gvPro = gvPro;
    this.ivShow = ivShow;
    this.llBottom = llBottom;
    this.llPrintstore = llPrintstore;
    this.llRequstBlue = llRequstBlue;
    this.llRequstYl = llRequstYl;
    this.llRoot = llRoot;
    this.llSize = llSize;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAddNum = tvAddNum;
    this.tvRecede = tvRecede;
    this.tvSizecolorname = tvSizecolorname;
    this.tvStore = tvStore;
    this.tvTemplate = tvTemplate;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers get the root without
   * casting; it returns the same object as llRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodtemphdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodtemphdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // parent. With true it would return parent, and bind would then search and cast the wrong
    // view. parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.act_goodtemphd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodtemphdBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below with its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the reported ID is the
      // first in the sequence. For example, with both explv_in and tv_add absent, the message
      // names explv_in.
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

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_printstore;
      TextView llPrintstore = ViewBindings.findChildViewById(rootView, id);
      if (llPrintstore == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue;
      TextView llRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue == null) {
        break missingId;
      }

      id = R.id.ll_requst_yl;
      TextView llRequstYl = ViewBindings.findChildViewById(rootView, id);
      if (llRequstYl == null) {
        break missingId;
      }

      // No lookup happens here: the root view itself serves as llRoot. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so the nested bind is never handed null.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_recede;
      TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede == null) {
        break missingId;
      }

      id = R.id.tv_sizecolorname;
      TextView tvSizecolorname = ViewBindings.findChildViewById(rootView, id);
      if (tvSizecolorname == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      return new ActGoodtemphdBinding((LinearLayout) rootView, explvIn, gvPro, ivShow, llBottom,
          llPrintstore, llRequstBlue, llRequstYl, llRoot, llSize, binding_toolbar, tvAdd, tvAddNum,
          tvRecede, tvSizecolorname, tvStore, tvTemplate);
    }
    // getResourceName turns the numeric ID into its full name for the message, e.g.
    // "cn.dradafen.www:id/tv_add".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup, because each step assigns it
    // before searching, so the message always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
