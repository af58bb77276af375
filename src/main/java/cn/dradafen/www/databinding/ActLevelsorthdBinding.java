/*
 * Holds typed references to the views of the act_levelsorthd layout, with a nested binding for the
 * included toolbar. Each inflate overload ends in bind, which checks four child ids in order and
 * throws an exception naming the first one absent. llRoot is the root view itself, so it shares
 * its object with rootView.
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

public final class ActLevelsorthdBinding implements ViewBinding {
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
   * Created in bind by passing the view under R.id.toolbar to
   * IncludeToolbarTitleorderhdBinding.bind.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  private ActLevelsorthdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull DragListView lvList,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar) {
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
  public static ActLevelsorthdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLevelsorthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens manually below. This
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_levelsorthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLevelsorthdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break leaves the id of the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root stands in as llRoot without any lookup. It is always present, but the cast throws
      // ClassCastException when the root is not a LinearLayout.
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
      // Kept as a plain View because it goes to the included layout's own bind. Exceptions thrown
      // there pass straight out of this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      return new ActLevelsorthdBinding((LinearLayout) rootView, llBottom, llRoot, llSave, lvList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing id in the message. For example, an absent ll_save appears as
    // package:id/ll_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
