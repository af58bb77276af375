/*
 * Binds the item_xls layout, a LinearLayout root with a TextView tv_table_title_0 exposed as
 * tvTableTitle0. Instances come only from bind, reached directly or through either inflate
 * overload, so the field is never null once constructed.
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

/**
 * Generated ViewBinding for @layout/item_xls
 */
public final class ItemXlsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTableTitle0;

  private ItemXlsBinding(LinearLayout rootView, TextView tvTableTitle0) {
    this.rootView = rootView;
    this.tvTableTitle0 = tvTableTitle0;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must then be
   * non-null. With false, parent, if given, only shapes layout parameters.
   */
  @NonNull
  public static ItemXlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_table_title_0;
      TextView tvTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle0 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ItemXlsBinding((LinearLayout) rootView, tvTableTitle0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
