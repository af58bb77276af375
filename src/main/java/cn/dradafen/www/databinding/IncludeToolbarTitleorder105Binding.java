/*
 * Binds the include_toolbar_titleorder105 layout to its Toolbar root and seven child views:
 * ll_back, ll_cancle, tgbtn_cancle, tv_center, tv_right_btn, tv_save and tv_text. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the children in that order
 * and constructs the binding only when every lookup succeeds. The first failing lookup aborts
 * binding with a NullPointerException naming that id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class IncludeToolbarTitleorder105Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llCancle;

  @NonNull
  public final ToggleButton tgbtnCancle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  /**
   * tv_right_btn is bound as an ImageView here, while the order105hd binding types the same id as
   * a LinearLayout.
   */
  @NonNull
  public final ImageView tvRightBtn;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvText;

  private IncludeToolbarTitleorder105Binding(@NonNull Toolbar rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llCancle, @NonNull ToggleButton tgbtnCancle, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter, @NonNull ImageView tvRightBtn, @NonNull TextView tvSave,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llCancle = llCancle;
    this.tgbtnCancle = tgbtnCancle;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvRightBtn = tvRightBtn;
    this.tvSave = tvSave;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTitleorder105Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitleorder105Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the inflater never attaches the root itself. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.include_toolbar_titleorder105, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitleorder105Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_cancle;
      LinearLayout llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      id = R.id.tgbtn_cancle;
      // A view with this id that is not a ToggleButton throws ClassCastException at the assignment
      // instead of taking the null branch.
      ToggleButton tgbtnCancle = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnCancle == null) {
        break missingId;
      }

      // The root is cast only after three children are found, so a wrong root type is reported
      // only when ll_back, ll_cancle and tgbtn_cancle all exist.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new IncludeToolbarTitleorder105Binding((Toolbar) rootView, llBack, llCancle,
          tgbtnCancle, toolbar, tvCenter, tvRightBtn, tvSave, tvText);
    }
    // id holds the last value assigned before the break. For example, if every child but tv_text
    // is found, id is R.id.tv_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
