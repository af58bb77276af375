/*
 * Gives typed access to the views of the act_addact layout. inflate builds the view tree from the
 * layout, and bind then searches that tree for twelve required child ids. The constructor stores
 * the views that bind found in public final fields, which callers read after inflation. bind fails
 * fast: the first id it cannot find stops the search and raises an exception that names that id,
 * so a complete binding never holds a null field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActAddactBinding implements ViewBinding {
  /**
   * This is the same object as llRootAdd, and getRoot hands it back so callers can attach or
   * display the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llEditor;

  @NonNull
  public final LinearLayout llRootAdd;

  /**
   * Declared as a plain View, so any view class that carries the id ll_save passes bind.
   */
  @NonNull
  public final View llSave;

  @NonNull
  public final EditText metName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalUse;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActAddactBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llEditor, @NonNull LinearLayout llRootAdd, @NonNull View llSave,
      @NonNull EditText metName, @NonNull Toolbar toolbar, @NonNull TextView tvActivityType,
      @NonNull TextView tvCenter, @NonNull TextView tvCoupons, @NonNull TextView tvEndtime,
      @NonNull TextView tvStarttime, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalUse) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llEditor = llEditor;
    this.llRootAdd = llRootAdd;
    this.llSave = llSave;
    this.metName = metName;
    this.toolbar = toolbar;
    this.tvActivityType = tvActivityType;
    this.tvCenter = tvCenter;
    this.tvCoupons = tvCoupons;
    this.tvEndtime = tvEndtime;
    this.tvStarttime = tvStarttime;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalUse = tvTotalUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, while the parent still supplies layout params. Attaching is then done by
    // addView, which fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.act_addact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so on the first null the break leaves id naming
    // the missing view. For example, if tv_center is absent, the checks from tv_coupons onward
    // never run and the message names tv_center.
    missingId: {
      id = R.id.ll_back;
      // findChildViewById searches below rootView but not rootView itself. A view with the right
      // id but the wrong class fails the implicit cast with ClassCastException instead of taking
      // the missing-id path.
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_editor;
      LinearLayout llEditor = ViewBindings.findChildViewById(rootView, id);
      if (llEditor == null) {
        break missingId;
      }

      // llRootAdd is the root itself, which the child search would skip, so it is cast instead of
      // looked up. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.ll_save;
      View llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_name;
      EditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activityType;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_totalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_totalUse;
      TextView tvTotalUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUse == null) {
        break missingId;
      }

      return new ActAddactBinding((LinearLayout) rootView, llBack, llEditor, llRootAdd, llSave,
          metName, toolbar, tvActivityType, tvCenter, tvCoupons, tvEndtime, tvStarttime,
          tvTotalAmount, tvTotalUse);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
