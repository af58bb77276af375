/*
 * Binds the dialog_keyboard2hd layout: it inflates a tree or accepts an existing LinearLayout
 * root, finds 28 children by id, and exposes them as final typed fields. Compared with
 * DialogKeyboard2Binding in the same package, it also requires ll_keybord and tv_hint and types
 * iv_numdel as TextView. Code written for one of the two classes therefore cannot simply take the
 * other, even where field names match. Control runs from inflate to bind to the private
 * constructor. bind is the one place that checks each view; the constructor only stores them. A
 * missing child aborts with an exception naming its id, so every field of a built instance refers
 * to a real view.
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
 * getRoot is the only ViewBinding method implemented; the static methods below are the only ways
 * to obtain an instance.
 */
public final class DialogKeyboard2hdBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind; a root that is not a LinearLayout fails at that cast
   * with ClassCastException.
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
   * A TextView here, although the ImageView field of DialogKeyboard2Binding has the same name and
   * id. Code that handles both bindings cannot treat this field as an ImageView.
   */
  @NonNull
  public final TextView ivNumdel;

  @NonNull
  public final ImageView ivRemarkDialogCancer;

  /**
   * Looked up from R.id.ll_keybord. With tv_hint, it is one of the two views this binding requires
   * that DialogKeyboard2Binding does not, so the layout must contain both.
   */
  @NonNull
  public final LinearLayout llKeybord;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvHint;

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
   * Private, so bind is its only caller; it assigns each already-checked view to its field and
   * does no work of its own.
   */
  private DialogKeyboard2hdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull Button btnRemark2, @NonNull Button btnRemarkDialogSure, @NonNull TextView btnRequire,
      @NonNull EditText etDialogRemark, @NonNull EditText etDialogRemark2,
      @NonNull FrameLayout flDialogTitle, @NonNull TextView ivNumdel,
      @NonNull ImageView ivRemarkDialogCancer, @NonNull LinearLayout llKeybord,
      @NonNull LinearLayout llShow, @NonNull LinearLayout llTop, @NonNull TextView tvHint,
      @NonNull TextView tvNum1, @NonNull TextView tvNum10, @NonNull TextView tvNum11,
      @NonNull TextView tvNum12, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
      @NonNull TextView tvNum7, @NonNull TextView tvNum8, @NonNull TextView tvNum9,
      @NonNull TextView tvNumcom, @NonNull TextView tvRemarkDialogTitle,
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
    this.llKeybord = llKeybord;
    this.llShow = llShow;
    this.llTop = llTop;
    this.tvHint = tvHint;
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
   * Gives back the stored root; it is the same object on every call, and all bound children lie
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent-derived LayoutParams and
   * is not attached.
   */
  @NonNull
  public static DialogKeyboard2hdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboard2hdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent, while
    // parent, if given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_keyboard2hd, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the attach, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Binds a root that already exists. It must be a LinearLayout containing all 28 ids checked
   * below, and each call returns a new binding over the same views.
   */
  @NonNull
  public static DialogKeyboard2hdBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call. id then
    // keeps the last value assigned, so it names exactly the view that was not found. For
    // instance, if only ll_keybord is missing, nine lookups succeed, id is R.id.ll_keybord at the
    // break, and the message reports that name.
    missingId: {
      id = R.id.btn_cancle;
      // findChildViewById looks among the views under rootView and yields null when no view has
      // the id; the null test after each lookup catches that.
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
      // Assigned as a TextView, so the view with id iv_numdel in dialog_keyboard2hd must be a
      // TextView or a subclass, or this line throws ClassCastException.
      TextView ivNumdel = ViewBindings.findChildViewById(rootView, id);
      if (ivNumdel == null) {
        break missingId;
      }

      id = R.id.iv_remark_dialog_cancer;
      ImageView ivRemarkDialogCancer = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkDialogCancer == null) {
        break missingId;
      }

      id = R.id.ll_keybord;
      LinearLayout llKeybord = ViewBindings.findChildViewById(rootView, id);
      if (llKeybord == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // Reached only when all 28 lookups returned views. The arguments follow the constructor's
      // parameter order, which after the root matches the lookup order.
      return new DialogKeyboard2hdBinding((LinearLayout) rootView, btnCancle, btnRemark2,
          btnRemarkDialogSure, btnRequire, etDialogRemark, etDialogRemark2, flDialogTitle, ivNumdel,
          ivRemarkDialogCancer, llKeybord, llShow, llTop, tvHint, tvNum1, tvNum10, tvNum11, tvNum12,
          tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumcom,
          tvRemarkDialogTitle, tvRemarkDialogTitle2);
    }
    // The name comes back in full form, e.g. "cn.dradafen.www:id/ll_keybord". getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is always thrown when a view is missing, so bind and both inflate overloads
    // never return null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
