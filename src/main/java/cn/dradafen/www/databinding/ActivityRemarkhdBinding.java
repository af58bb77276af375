/*
 * Gives typed, non-null access to the views of the activity_remarkhd layout, whose root is a
 * LinearLayout and which contains a CardView. inflate builds the tree and passes its root to bind.
 * bind checks eight required children in order, stops at the first one absent, and otherwise hands
 * them to the private constructor. Callers use the public fields and getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityRemarkhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView, so this layout needs the androidx cardview library to inflate and bind.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final ImageView ivBtnDel;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final LinearLayout llShowPic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSaveIvientoty;

  @NonNull
  public final LinearLayout tvSelectIcon;

  /**
   * Private; bind is its only caller and supplies a found view for every parameter.
   */
  private ActivityRemarkhdBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull EditText etMemo, @NonNull ImageView ivBtnDel, @NonNull ImageView ivSelectIcon,
      @NonNull LinearLayout llShowPic, @NonNull TextView tvNum, @NonNull TextView tvSaveIvientoty,
      @NonNull LinearLayout tvSelectIcon) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.etMemo = etMemo;
    this.ivBtnDel = ivBtnDel;
    this.ivSelectIcon = ivSelectIcon;
    this.llShowPic = llShowPic;
    this.tvNum = tvNum;
    this.tvSaveIvientoty = tvSaveIvientoty;
    this.tvSelectIcon = tvSelectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarkhdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // attaching is done below if asked.
    View root = inflater.inflate(R.layout.activity_remarkhd, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkhdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order, starting with cardview, and a break leaves id set to the
    // first view not found.
    missingId: {
      id = R.id.cardview;
      // The lookup's type comes from the assignment, so a view with this id but another class
      // throws ClassCastException.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.et_memo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.iv_btn_del;
      ImageView ivBtnDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDel == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.ll_show_pic;
      LinearLayout llShowPic = ViewBindings.findChildViewById(rootView, id);
      if (llShowPic == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save_ivientoty;
      TextView tvSaveIvientoty = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveIvientoty == null) {
        break missingId;
      }

      id = R.id.tv_select_icon;
      LinearLayout tvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityRemarkhdBinding((LinearLayout) rootView, cardview, etMemo, ivBtnDel,
          ivSelectIcon, llShowPic, tvNum, tvSaveIvientoty, tvSelectIcon);
    }
    // For example, when cardview is absent the search ends at once, id is R.id.cardview, and the
    // message names that resource whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
