/*
 * Binds the activtiy_customercategory_editor layout to typed final fields, so callers reach its
 * views without their own lookups. Both inflate overloads build the root view and pass it to bind.
 * bind finds each required child by id in a fixed order, casts the root to LinearLayout, and
 * builds the instance through the private constructor. If a child is missing, bind throws a
 * NullPointerException naming that id, so an instance exists only when every view was found. The
 * toolbar field holds a nested binding over the included toolbar view, not the bare view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivtiyCustomercategoryEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView, because bind casts the root itself rather than finding a child with
   * this id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Children of the included toolbar are reached through this nested binding's own fields.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvSaveEditor;

  private ActivtiyCustomercategoryEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull ListView lvList, @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvSaveEditor) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.lvList = lvList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvSaveEditor = tvSaveEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyCustomercategoryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without parent-based layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyCustomercategoryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot is
    // false so the inflater returns the root itself, not the parent, which bind needs. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activtiy_customercategory_editor, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyCustomercategoryEditorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching. A break therefore leaves id holding the id that failed,
    // and the later lookups never run.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup here. A root that is not a LinearLayout fails with ClassCastException, but only
      // after ll_bottom has been checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the included layout's binding works out the typed
      // children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_save_editor;
      TextView tvSaveEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveEditor == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The second cast gives rootView the same
      // object as llRoot.
      return new ActivtiyCustomercategoryEditorBinding((LinearLayout) rootView, llBottom, llRoot,
          llSave, lvList, swLayout, binding_toolbar, tvSaveEditor);
    }
    // For example, if ll_bottom, ll_save and lv_list are found but sw_layout is not, id is
    // R.id.sw_layout here. The message then ends with its full name in package:id/sw_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
