/*
 * Binds the item_include_edittexthd layout, a LinearLayout root with a single view, et_name.
 * inflate loads the layout and calls bind, which looks up et_name and either wraps it with the
 * root or throws a NullPointerException naming the id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemIncludeEdittexthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etName is typed as TextView, so only TextView methods are reachable through this field without
   * a cast.
   */
  @NonNull
  public final TextView etName;

  private ItemIncludeEdittexthdBinding(@NonNull LinearLayout rootView, @NonNull TextView etName) {
    this.rootView = rootView;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeEdittexthdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeEdittexthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_include_edittexthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeEdittexthdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after et_name is found, so a wrong root type fails here
      // with ClassCastException.
      return new ItemIncludeEdittexthdBinding((LinearLayout) rootView, etName);
    }
    // Reached only when et_name is absent, and the message then ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
