/*
 * Gives typed access to the info_gravity_top2 layout: its RelativeLayout root and the TextView
 * id_iv_tip inside it. inflate builds the tree unattached, optionally adds it to the parent, then
 * calls bind. bind returns the binding when id_iv_tip is found, and otherwise throws a
 * NullPointerException naming it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class InfoGravityTop2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idIvTip;

  private InfoGravityTop2Binding(@NonNull RelativeLayout rootView, @NonNull TextView idIvTip) {
    this.rootView = rootView;
    this.idIvTip = idIvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view to add to a hierarchy after the one-argument
    // inflate.
    return rootView;
  }

  @NonNull
  public static InfoGravityTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoGravityTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the addView below does the
    // attaching, and only when asked.
    View root = inflater.inflate(R.layout.info_gravity_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoGravityTop2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_iv_tip;
      TextView idIvTip = ViewBindings.findChildViewById(rootView, id);
      if (idIvTip == null) {
        break missingId;
      }

      return new InfoGravityTop2Binding((RelativeLayout) rootView, idIvTip);
    }
    // Only reached when id_iv_tip is absent, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
