/*
 * Gives typed access to the views of the act_addcounpons layout. inflate builds the view tree, and
 * bind searches it for nineteen required child ids. Several of these are cast to the project's own
 * list and grid widget classes as well as to standard views. bind takes the root itself as llRoot
 * and passes the found views to a private constructor, which stores them in public final fields. A
 * missing id stops the search at the first gap and throws with that id's name, so a finished
 * binding holds no null fields.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public final class ActAddcounponsBinding implements ViewBinding {
  /**
   * This is the same object as llRoot. getRoot returns it so callers can attach or display the
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever class the layout uses for the id bottom is accepted.
   */
  @NonNull
  public final View bottom;

  /**
   * The view found under explv_in must be a ListViewInScrollView, or a subclass of it. A different
   * list class makes bind throw ClassCastException rather than report a missing id.
   */
  @NonNull
  public final ListViewInScrollView explvIn;

  /**
   * The same cast rule holds here: the gv_pro view must be a GridViewInListView.
   */
  @NonNull
  public final GridViewInListView gvPro;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView llRequstBlue;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvShowStock;

  @NonNull
  public final TextView tvSizecolorname;

  /**
   * Private, so every instance passes through bind's null checks first, and the fields are never
   * reassigned after that.
   */
  private ActAddcounponsBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull ListViewInScrollView explvIn, @NonNull GridViewInListView gvPro,
      @NonNull ImageView ivOval, @NonNull ImageView llBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull TextView llRequstBlue, @NonNull LinearLayout llRoot,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvAdd,
      @NonNull TextView tvAddNum, @NonNull TextView tvCenter, @NonNull TextView tvEditor,
      @NonNull TextView tvName, @NonNull TextView tvNumAll, @NonNull TextView tvRecede,
      @NonNull TextView tvShowStock, @NonNull TextView tvSizecolorname) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.explvIn = explvIn;
    this.gvPro = gvPro;
    this.ivOval = ivOval;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llRequstBlue = llRequstBlue;
    this.llRoot = llRoot;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAddNum = tvAddNum;
    this.tvCenter = tvCenter;
    this.tvEditor = tvEditor;
    this.tvName = tvName;
    this.tvNumAll = tvNumAll;
    this.tvRecede = tvRecede;
    this.tvShowStock = tvShowStock;
    this.tvSizecolorname = tvSizecolorname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddcounponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root view has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddcounponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root rather than the
    // parent. addView then attaches it only when asked, and passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_addcounpons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddcounponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order written, and each records its id first. If both tv_add and
    // tv_name were missing, the break at tv_add would leave id set to tv_add, so only that name is
    // reported.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.explv_in;
      // findChildViewById looks only at descendants of rootView, never at rootView itself, which
      // is why the root is handled separately.
      ListViewInScrollView explvIn = ViewBindings.findChildViewById(rootView, id);
      if (explvIn == null) {
        break missingId;
      }

      id = R.id.gv_pro;
      GridViewInListView gvPro = ViewBindings.findChildViewById(rootView, id);
      if (gvPro == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue;
      TextView llRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue == null) {
        break missingId;
      }

      // The root is this binding's llRoot. A root that is not a LinearLayout fails this cast, but
      // only after the eight lookups above it have succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_all;
      TextView tvNumAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tv_recede;
      TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede == null) {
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

      // rootView is cast a second time here. The same object is passed as both the private root
      // and llRoot.
      return new ActAddcounponsBinding((LinearLayout) rootView, bottom, explvIn, gvPro, ivOval,
          llBack, llBottom, llContent, llRequstBlue, llRoot, scrollView, toolbar, tvAdd, tvAddNum,
          tvCenter, tvEditor, tvName, tvNumAll, tvRecede, tvShowStock, tvSizecolorname);
    }
    // Reached only by a break, with id still holding the first id whose lookup returned null.
    // getResourceName turns that id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
