/*
 * Binds the act_cardinfo layout: the two inflate methods inflate it and hand the root to bind,
 * which finds each required view by ID. Bind stops at the first absent view with an exception
 * naming it, and otherwise builds an instance holding all of them. The root must be a LinearLayout
 * and also fills llRoot. The list is the app's PinnedHeaderExpandableListView and the toolbar is
 * the androidx Toolbar, both matched by ID like the plain views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

public final class ActCardinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView despite its ll prefix; the view declared under ll_back must be an
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Likewise a RelativeLayout although its name starts with ll.
   */
  @NonNull
  public final RelativeLayout llRemark;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Declared as the app's own list class, so the view under lv_show must be that class or a
   * subclass.
   */
  @NonNull
  public final PinnedHeaderExpandableListView lvShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvSaveIvientoty;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private ActCardinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llRemark,
      @NonNull LinearLayout llRoot, @NonNull PinnedHeaderExpandableListView lvShow,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvCenter,
      @NonNull TextView tvChange, @NonNull TextView tvPack, @NonNull TextView tvSaveIvientoty) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llRemark = llRemark;
    this.llRoot = llRoot;
    this.lvShow = lvShow;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCenter = tvCenter;
    this.tvChange = tvChange;
    this.tvPack = tvPack;
    this.tvSaveIvientoty = tvSaveIvientoty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout's own root rather than the parent, which is what
    // bind must receive; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.act_cardinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCardinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first ID whose lookup returns null ends the block with id still set to it, so the order
    // of the checks decides which view the exception names.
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

      id = R.id.ll_remark;
      RelativeLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // Taken from the root directly, so this field never triggers the missing-view exception; a
      // non-LinearLayout root fails the cast instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.lv_show;
      PinnedHeaderExpandableListView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Stored as the widget itself, found by the same lookup as any other view, not wrapped in a
      // nested binding.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_save_ivientoty;
      TextView tvSaveIvientoty = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveIvientoty == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view.
      return new ActCardinfoBinding((LinearLayout) rootView, llBack, llBottom, llRemark, llRoot,
          lvShow, toolbar, tvAddress, tvCenter, tvChange, tvPack, tvSaveIvientoty);
    }
    // Only reached by breaking out of the block, so id here is the ID of the failed lookup, never
    // a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
