/*
 * Binds the act_configscan layout, whose root is a LinearLayout with four required children, to
 * typed final fields. inflate builds the tree and calls bind, which looks up all four in order and
 * either returns the filled object or throws naming the first absent id.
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

public final class ActConfigscanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPz;

  /**
   * Typed as TextView, so the view at ll_save must be a TextView or a subclass; llSaveadd follows
   * the same rule.
   */
  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  private ActConfigscanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPz, @NonNull TextView llSave, @NonNull TextView llSaveadd) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llPz = llPz;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConfigscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only when asked, after inflation; parent must then be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActConfigscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_configscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConfigscanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup that returns null breaks out of this block with id set to that child's id, so
    // the return is skipped and the throw below runs.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_pz;
      LinearLayout llPz = ViewBindings.findChildViewById(rootView, id);
      if (llPz == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_saveadd;
      TextView llSaveadd = ViewBindings.findChildViewById(rootView, id);
      if (llSaveadd == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActConfigscanBinding((LinearLayout) rootView, llBottom, llPz, llSave, llSaveadd);
    }
    // Names the first id that was not found, e.g. "cn.dradafen.www:id/ll_pz".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
