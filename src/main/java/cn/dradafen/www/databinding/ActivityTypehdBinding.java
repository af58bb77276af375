/*
 * Binds the activity_typehd layout to typed view references. Here gvStart and lvMain are plain
 * RecyclerViews, and two TextViews, llSave and llSaveadd, take the place of the delete and save
 * texts. This layout has no toolbar, so no nested binding is made. bind resolves ten children in a
 * fixed order, and inflate is a thin wrapper that creates the tree and passes it to bind.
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

public final class ActivityTypehdBinding implements ViewBinding {
  /**
   * The same instance as llRoot; both are the root view cast in bind.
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
   * Comes from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Declared as a TextView despite the ll prefix, so the view with this id must be a TextView or
   * its subclass.
   */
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

  private ActivityTypehdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gvStart,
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
  public static ActivityTypehdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned and attached manually. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_typehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id found missing in the sequence is the one reported; with ll_save and lv_main both
   * gone, ll_save is named.
   */
  @NonNull
  public static ActivityTypehdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gv_start;
      // Typed as RecyclerView here, so the view with this id must be a RecyclerView or its
      // subclass.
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

      // Cast before the remaining lookups, so a root that is not a LinearLayout fails before
      // ll_save is checked.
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

      // Reached after all ten lookups return a view.
      return new ActivityTypehdBinding((LinearLayout) rootView, gvStart, ivCha, ivCs, llBottom,
          llRoot, llSave, llSaveadd, llTopshow, llTopshow2, lvMain, toggleStop);
    }
    // id is the identifier whose lookup failed. Its resource name becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
