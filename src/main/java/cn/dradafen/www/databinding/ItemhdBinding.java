/*
 * Binds the itemhd layout, whose root is a RelativeLayout rather than a LinearLayout, with one
 * TextView tv_no exposed as tvNo. bind resolves tv_no and throws a NullPointerException with its
 * resource name when it is absent; both inflate overloads end there.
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

/**
 * Generated ViewBinding for @layout/itemhd
 */
public final class ItemhdBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvNo;

  private ItemhdBinding(RelativeLayout rootView, TextView tvNo) {
    this.rootView = rootView;
    this.tvNo = tvNo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static ItemhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemhdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemhdBinding((RelativeLayout) rootView, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
