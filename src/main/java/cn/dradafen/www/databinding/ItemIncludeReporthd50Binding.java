/*
 * Binds the item_include_reporthd50 layout, a LinearLayout root containing a TextView
 * tv_table_title_0. The root doubles as the llSort field, so getRoot and llSort return the same
 * object. inflate builds the tree and passes it to bind, which needs only the one child lookup and
 * throws naming tv_table_title_0 if it is absent.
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

public final class ItemIncludeReporthd50Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvTableTitle0;

  private ItemIncludeReporthd50Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSort, @NonNull TextView tvTableTitle0) {
    this.rootView = rootView;
    this.llSort = llSort;
    this.tvTableTitle0 = tvTableTitle0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeReporthd50Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReporthd50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_include_reporthd50, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReporthd50Binding bind(@NonNull View rootView) {
    int id;
    // No lookup is done for ll_sort, because findChildViewById searches only the root's
    // descendants and would not find an id set on the root. The cast is used instead, and it
    // throws ClassCastException rather than the missing-id error if the root is not a
    // LinearLayout.
    missingId: {
      // The root layout itself serves as ll_sort.
      LinearLayout llSort = (LinearLayout) rootView;

      id = R.id.tv_table_title_0;
      TextView tvTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle0 == null) {
        break missingId;
      }

      return new ItemIncludeReporthd50Binding((LinearLayout) rootView, llSort, tvTableTitle0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
