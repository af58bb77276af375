/*
 * Exposes the views of the activity_type layout as typed final fields: two RecyclerView lists,
 * image and text views, several LinearLayout containers and a ToggleButton. inflate creates the
 * root and hands it to bind, and bind can also wrap a root inflated elsewhere. bind resolves ten
 * children in a fixed order, takes the root itself for llRoot, and then constructs the instance.
 * The first id that cannot be found is reported through a NullPointerException with its resource
 * name.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot and, after bind, the same object as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gvStart;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivCs;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Refers to the root LinearLayout itself, so changes made through llRoot affect the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final LinearLayout llTopshow;

  @NonNull
  public final LinearLayout llTopshow2;

  @NonNull
  public final RecyclerView lvMain;

  @NonNull
  public final ToggleButton toggleStop;

  private ActivityTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gvStart,
      @NonNull ImageView ivCha, @NonNull ImageView ivCs, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull TextView llSaveadd,
      @NonNull LinearLayout llTopshow, @NonNull LinearLayout llTopshow2,
      @NonNull RecyclerView lvMain, @NonNull ToggleButton toggleStop) {
    this.rootView = rootView;
    this.gvStart = gvStart;
    this.ivCha = ivCha;
    this.ivCs = ivCs;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llTopshow = llTopshow;
    this.llTopshow2 = llTopshow2;
    this.lvMain = lvMain;
    this.toggleStop = toggleStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, which the step below adds to
    // parent only when asked; a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides the reported id: if gv_start and lv_main are both missing,
      // the message names gv_start, the first one checked.
      id = R.id.gv_start;
      RecyclerView gvStart = ViewBindings.findChildViewById(rootView, id);
      if (gvStart == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.iv_cs;
      ImageView ivCs = ViewBindings.findChildViewById(rootView, id);
      if (ivCs == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // ll_root is not looked up; the root itself is used, cast to LinearLayout, so llRoot and
      // rootView are one object.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.ll_topshow;
      LinearLayout llTopshow = ViewBindings.findChildViewById(rootView, id);
      if (llTopshow == null) {
        break missingId;
      }

      id = R.id.ll_topshow2;
      LinearLayout llTopshow2 = ViewBindings.findChildViewById(rootView, id);
      if (llTopshow2 == null) {
        break missingId;
      }

      id = R.id.lv_main;
      RecyclerView lvMain = ViewBindings.findChildViewById(rootView, id);
      if (lvMain == null) {
        break missingId;
      }

      id = R.id.toggle_stop;
      ToggleButton toggleStop = ViewBindings.findChildViewById(rootView, id);
      if (toggleStop == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; llRoot and the cast root are passed
      // as two arguments for the same view.
      return new ActivityTypeBinding((LinearLayout) rootView, gvStart, ivCha, ivCs, llBottom,
          llRoot, llSave, llSaveadd, llTopshow, llTopshow2, lvMain, toggleStop);
    }
    // getResourceName turns the stored numeric id into a readable name, for example one ending in
    // id/toggle_stop, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
