/*
 * Binds the views of the dialog_keyboardlevel layout to typed fields, so callers can reach each
 * view without looking it up themselves. A binding can only be obtained through inflate or bind.
 * inflate builds the view tree and hands its root to bind. bind looks up every required child by
 * id in a fixed order and passes them all to the private constructor. The fields never change
 * after construction, and a missing view makes bind throw rather than return a partly filled
 * binding.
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
import cn.dradafen.www.widget.recycler.MaxHeightRecyclerView;

public final class DialogKeyboardlevelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is LinearLayout to match the cast
   * applied to the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemark2;

  @NonNull
  public final Button btnRemarkDialogSure;

  @NonNull
  public final EditText etDialogRemark;

  @NonNull
  public final FrameLayout flDialogTitle;

  @NonNull
  public final ImageView ivNumdel;

  @NonNull
  public final ImageView ivRemarkDialogCancer;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as MaxHeightRecyclerView, so the view under rl_list must be that class or a subclass.
   * The assignment in bind casts the lookup result, so a view of another class there throws
   * ClassCastException instead of counting as missing.
   */
  @NonNull
  public final MaxHeightRecyclerView rlList;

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
  public final TextView tvShow;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so every public field is
   * set on any existing instance.
   */
  private DialogKeyboardlevelBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemark2,
      @NonNull Button btnRemarkDialogSure, @NonNull EditText etDialogRemark,
      @NonNull FrameLayout flDialogTitle, @NonNull ImageView ivNumdel,
      @NonNull ImageView ivRemarkDialogCancer, @NonNull LinearLayout llTop,
      @NonNull MaxHeightRecyclerView rlList, @NonNull TextView tvNum1, @NonNull TextView tvNum10,
      @NonNull TextView tvNum11, @NonNull TextView tvNum12, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvNum5,
      @NonNull TextView tvNum6, @NonNull TextView tvNum7, @NonNull TextView tvNum8,
      @NonNull TextView tvNum9, @NonNull TextView tvNumcom, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.btnRemark2 = btnRemark2;
    this.btnRemarkDialogSure = btnRemarkDialogSure;
    this.etDialogRemark = etDialogRemark;
    this.flDialogTitle = flDialogTitle;
    this.ivNumdel = ivNumdel;
    this.ivRemarkDialogCancer = ivRemarkDialogCancer;
    this.llTop = llTop;
    this.rlList = rlList;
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
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardlevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout parameters, and the returned view is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_keyboardlevel, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a child is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardlevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed check breaks out of this block with id still holding the id just tried. The
    // block otherwise ends in a return, so the code after it runs only when a view was missing.
    // Labels and local variables live in separate namespaces, so this label and the later String
    // can share a name.
    missingId: {
      id = R.id.btn_remark_2;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when nothing matches.
      Button btnRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark2 == null) {
        break missingId;
      }

      id = R.id.btn_remark_dialog_sure;
      Button btnRemarkDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarkDialogSure == null) {
        break missingId;
      }

      id = R.id.et_dialog_remark;
      EditText etDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDialogRemark == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_list;
      MaxHeightRecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // Checks run in the order written, where tv_num10 to tv_num12 precede tv_num2. If tv_num2
      // and tv_num10 were both absent, the message would name tv_num10, and no later id would be
      // checked.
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

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast requires the root itself to be a
      // LinearLayout, so any other root type throws ClassCastException here.
      return new DialogKeyboardlevelBinding((LinearLayout) rootView, btnRemark2,
          btnRemarkDialogSure, etDialogRemark, flDialogTitle, ivNumdel, ivRemarkDialogCancer,
          llTop, rlList, tvNum1, tvNum10, tvNum11, tvNum12, tvNum2, tvNum3, tvNum4, tvNum5,
          tvNum6, tvNum7, tvNum8, tvNum9, tvNumcom, tvShow);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps a layout that lacks a required view from producing a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
