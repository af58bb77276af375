/*
 * Binds the activity_remarkweb layout, a LinearLayout root with an EditText and a TextView.
 * inflate creates the tree and bind looks up both children before building the instance.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityRemarkwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final TextView tvSaveIvientoty;

  private ActivityRemarkwebBinding(@NonNull LinearLayout rootView, @NonNull EditText etMemo,
      @NonNull TextView tvSaveIvientoty) {
    this.rootView = rootView;
    this.etMemo = etMemo;
    this.tvSaveIvientoty = tvSaveIvientoty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarkwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind gets the layout root; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_remarkweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkwebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If et_memo is found but tv_save_ivientoty is not, id holds R.id.tv_save_ivientoty when the
    // block is left.
    missingId: {
      id = R.id.et_memo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.tv_save_ivientoty;
      TextView tvSaveIvientoty = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveIvientoty == null) {
        break missingId;
      }

      // Reached only when both views were found; a root of another type throws ClassCastException
      // in the cast.
      return new ActivityRemarkwebBinding((LinearLayout) rootView, etMemo, tvSaveIvientoty);
    }
    // Turns the kept id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
