/*
 * Gives typed, non-null access to the views of the activity_remark layout, whose root is a
 * LinearLayout. inflate creates the tree, then bind finds eight children by id, or fails on the
 * first one absent, and builds the instance through the private constructor. The fields are final,
 * so one instance always refers to the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final ImageView ivBtnDel;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShowPic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSaveIvientoty;

  /**
   * Typed as LinearLayout, as bind looks it up.
   */
  @NonNull
  public final LinearLayout tvSelectIcon;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ActivityRemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etMemo,
      @NonNull ImageView ivBtnDel, @NonNull ImageView ivSelectIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llShowPic, @NonNull TextView tvNum, @NonNull TextView tvSaveIvientoty,
      @NonNull LinearLayout tvSelectIcon) {
    this.rootView = rootView;
    this.etMemo = etMemo;
    this.ivBtnDel = ivBtnDel;
    this.ivSelectIcon = ivSelectIcon;
    this.llBottom = llBottom;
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
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, and attaching is done by hand
    // below so that bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_remark, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores the id before looking it up, so on a break id names the view that was not
    // found.
    missingId: {
      id = R.id.et_memo;
      // A view with this id but of another class fails with ClassCastException at this assignment.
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // A root that is not a LinearLayout throws ClassCastException in this cast.
      return new ActivityRemarkBinding((LinearLayout) rootView, etMemo, ivBtnDel, ivSelectIcon,
          llBottom, llShowPic, tvNum, tvSaveIvientoty, tvSelectIcon);
    }
    // For example, if tv_num is absent, the search stops there with id equal to R.id.tv_num, and
    // the exception text names that resource even if later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
