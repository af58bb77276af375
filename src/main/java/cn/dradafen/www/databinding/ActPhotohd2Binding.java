/*
 * Binds the act_photohd2 layout, exposing its root LinearLayout plus an ImageView, a LinearLayout
 * and a TextView as final fields. Both inflate overloads produce the tree and pass it to bind.
 * bind checks the three children in order and constructs the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActPhotohd2Binding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view a caller hands to setContentView or adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llSave;

  private ActPhotohd2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBottom, @NonNull TextView llSave) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llSave = llSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhotohd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, since there is no parent to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhotohd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so attaching happens only through the addView below when
    // requested.
    View root = inflater.inflate(R.layout.act_photohd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhotohd2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Checked first, so a tree lacking iv_share is reported by that id even if other children
      // are also absent.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout. A tree with another root type fails here with
      // ClassCastException.
      return new ActPhotohd2Binding((LinearLayout) rootView, ivShare, llBottom, llSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
