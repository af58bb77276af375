/*
 * Holds typed references to the views of the act_levelsort layout, including a nested binding for
 * the included toolbar. Both inflate overloads end in bind, which checks four child ids in order
 * and throws an exception naming the first one not found. The root itself serves as llRoot, so
 * those two references point at the same LinearLayout.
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
import cn.dradafen.www.widget.listview.DragListView;

public final class ActLevelsortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final DragListView lvList;

  /**
   * Built inside bind by passing the view found under R.id.toolbar to
   * IncludeToolbarTitleorderBinding.bind.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  private ActLevelsortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull DragListView lvList,
      @NonNull IncludeToolbarTitleorderBinding toolbar) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.lvList = lvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLevelsortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLevelsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params, since attaching is done by hand. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.act_levelsort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLevelsortBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup is needed, because llRoot is the root view itself. It cannot be missing, but it
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.lv_list;
      DragListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to the included layout's bind. Any exception thrown by
      // that call leaves this method unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      return new ActLevelsortBinding((LinearLayout) rootView, llBottom, llRoot, llSave, lvList,
          binding_toolbar);
    }
    // Reports the first missing id by its resource name, of the form package:id/lv_list when
    // lv_list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
