/*
 * Ties the dialog_keyboard2 layout to typed references: a root LinearLayout and 26 child views,
 * each held in a final field so callers never look a widget up again. Both inflate overloads build
 * the view tree and pass it to bind. bind finds every child by resource id and hands them all to
 * the private constructor in one call. A binding is created only after every listed child was
 * found, so no field of a built instance is null; if one is absent, bind throws instead of
 * returning a partial object. Instances hold nothing beyond these references and never change
 * after construction.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Overrides only getRoot from ViewBinding; the rest is static construction plus the stored view
 * references.
 */
public final class DialogKeyboard2Binding implements ViewBinding {
  /**
   * Top of the inflated tree. bind fills it by casting the view it receives to LinearLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final Button btnRemark2;

  @NonNull
  public final Button btnRemarkDialogSure;

  @NonNull
  public final TextView btnRequire;

  @NonNull
  public final EditText etDialogRemark;

  @NonNull
  public final EditText etDialogRemark2;

  @NonNull
  public final FrameLayout flDialogTitle;

  /**
   * Typed ImageView here, so the view with id iv_numdel must be an ImageView or a subclass when
   * bind runs; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivNumdel;

  @NonNull
  public final ImageView ivRemarkDialogCancer;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum10;

  @NonNull
  public final TextView tvNum11;

  @NonNull
  public final TextView tvNum12;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumcom;

  @NonNull
  public final TextView tvRemarkDialogTitle;

  @NonNull
  public final TextView tvRemarkDialogTitle2;

  /**
   * Private, so bind is the only caller. Every view it receives has already been checked for null,
   * and it only stores them.
   */
  private DialogKeyboard2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull Button btnRemark2, @NonNull Button btnRemarkDialogSure, @NonNull TextView btnRequire,
      @NonNull EditText etDialogRemark, @NonNull EditText etDialogRemark2,
      @NonNull FrameLayout flDialogTitle, @NonNull ImageView ivNumdel,
      @NonNull ImageView ivRemarkDialogCancer, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llTop, @NonNull TextView tvNum1, @NonNull TextView tvNum10,
      @NonNull TextView tvNum11, @NonNull TextView tvNum12, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvNum5,
      @NonNull TextView tvNum6, @NonNull TextView tvNum7, @NonNull TextView tvNum8,
      @NonNull TextView tvNum9, @NonNull TextView tvNumcom, @NonNull TextView tvRemarkDialogTitle,
      @NonNull TextView tvRemarkDialogTitle2) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnRemark2 = btnRemark2;
    this.btnRemarkDialogSure = btnRemarkDialogSure;
    this.btnRequire = btnRequire;
    this.etDialogRemark = etDialogRemark;
    this.etDialogRemark2 = etDialogRemark2;
    this.flDialogTitle = flDialogTitle;
    this.ivNumdel = ivNumdel;
    this.ivRemarkDialogCancer = ivRemarkDialogCancer;
    this.llShow = llShow;
    this.llTop = llTop;
    this.tvNum1 = tvNum1;
    this.tvNum10 = tvNum10;
    this.tvNum11 = tvNum11;
    this.tvNum12 = tvNum12;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumcom = tvNumcom;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
    this.tvRemarkDialogTitle2 = tvRemarkDialogTitle2;
  }

  /**
   * Returns the same LinearLayout on every call; all the views in the public fields sit beneath
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies layout parameters, and
   * nothing is attached.
   */
  @NonNull
  public static DialogKeyboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view. The view is added by hand below because inflating with attachToRoot
    // true would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.dialog_keyboard2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. rootView must be a LinearLayout holding all 26 ids checked
   * below, and each call builds a new binding object.
   */
  @NonNull
  public static DialogKeyboard2Binding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the throw,
    // with id still holding the resource that was not found. For example, if tv_num5 is absent,
    // the lookups through tv_num4 succeed, id becomes R.id.tv_num5, the null check breaks out, and
    // the message names tv_num5.
    missingId: {
      id = R.id.btn_cancle;
      // findChildViewById searches the views under rootView and yields null when none has the id;
      // each check below tests for that null.
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_remark_2;
      Button btnRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark2 == null) {
        break missingId;
      }

      id = R.id.btn_remark_dialog_sure;
      Button btnRemarkDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarkDialogSure == null) {
        break missingId;
      }

      id = R.id.btn_require;
      TextView btnRequire = ViewBindings.findChildViewById(rootView, id);
      if (btnRequire == null) {
        break missingId;
      }

      id = R.id.et_dialog_remark;
      EditText etDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDialogRemark == null) {
        break missingId;
      }

      id = R.id.et_dialog_remark2;
      EditText etDialogRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (etDialogRemark2 == null) {
        break missingId;
      }

      id = R.id.fl_dialog_title;
      FrameLayout flDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (flDialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_numdel;
      ImageView ivNumdel = ViewBindings.findChildViewById(rootView, id);
      if (ivNumdel == null) {
        break missingId;
      }

      id = R.id.iv_remark_dialog_cancer;
      ImageView ivRemarkDialogCancer = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkDialogCancer == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num10;
      TextView tvNum10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum10 == null) {
        break missingId;
      }

      id = R.id.tv_num11;
      TextView tvNum11 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum11 == null) {
        break missingId;
      }

      id = R.id.tv_num12;
      TextView tvNum12 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum12 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_numcom;
      TextView tvNumcom = ViewBindings.findChildViewById(rootView, id);
      if (tvNumcom == null) {
        break missingId;
      }

      id = R.id.tv_remark_dialog_title;
      TextView tvRemarkDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_dialog_title2;
      TextView tvRemarkDialogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkDialogTitle2 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views. Arguments follow the constructor's
      // parameter order, which matches the lookup order once the root comes first.
      return new DialogKeyboard2Binding((LinearLayout) rootView, btnCancle, btnRemark2,
          btnRemarkDialogSure, btnRequire, etDialogRemark, etDialogRemark2, flDialogTitle, ivNumdel,
          ivRemarkDialogCancer, llShow, llTop, tvNum1, tvNum10, tvNum11, tvNum12, tvNum2, tvNum3,
          tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumcom, tvRemarkDialogTitle,
          tvRemarkDialogTitle2);
    }
    // getResourceName gives the full form, e.g. "cn.dradafen.www:id/tv_num5". It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor either inflate overload ever returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
