/*
 * Binds the include_toolbar_titleorder105hd layout to its Toolbar root and the ll_back, tv_center,
 * tv_right_btn and tv_save children. This is a smaller set than the order105 binding, with no
 * ll_cancle, tgbtn_cancle or tv_text. inflate creates the tree, optionally adds it to the parent
 * and calls bind, which checks the children in that order and throws NullPointerException for the
 * first missing one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class IncludeToolbarTitleorder105hdBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  /**
   * Typed as LinearLayout, so callers get a container here rather than the ImageView the order105
   * binding holds for the same id.
   */
  @NonNull
  public final LinearLayout tvRightBtn;

  @NonNull
  public final TextView tvSave;

  private IncludeToolbarTitleorder105hdBinding(@NonNull Toolbar rootView,
      @NonNull ImageView llBack, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull LinearLayout tvRightBtn, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvRightBtn = tvRightBtn;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTitleorder105hdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false keeps the result detached and skips the addView call, which
    // would otherwise run on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitleorder105hdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_titleorder105hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitleorder105hdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // Returns null when tv_right_btn is absent. If the view is present but not a LinearLayout,
      // this assignment throws ClassCastException.
      id = R.id.tv_right_btn;
      LinearLayout tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new IncludeToolbarTitleorder105hdBinding((Toolbar) rootView, llBack, toolbar, tvCenter,
          tvRightBtn, tvSave);
    }
    // Runs only after a break. For example, if ll_back and tv_center exist but tv_right_btn does
    // not, this names tv_right_btn, and tv_save is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
