/*
 * Binds the activity_type_sorthd layout to typed view references. Its shape matches the plain sort
 * screen: a DragGridView, a DragListView, image views, text actions and a toggle. The difference
 * is that the included toolbar goes through IncludeToolbarTitleorderhdBinding. Callers use inflate
 * to create the tree, or bind on a tree that already exists. Either way, bind checks each required
 * child in order and throws on the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.DragGridView;
import cn.dradafen.www.widget.listview.DragListView;

public final class ActivityTypeSorthdBinding implements ViewBinding {
  /**
   * Same instance as llRoot. Both come from casting the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragGridView gvStart;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivCs;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Taken from the root view itself rather than searched for, because the child search never
   * returns the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTopshow;

  @NonNull
  public final LinearLayout llTopshow2;

  @NonNull
  public final DragListView lvMain;

  @NonNull
  public final ToggleButton toggleStop;

  /**
   * Nested binding over the included toolbar view, using the hd toolbar binding type.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSavePro;

  private ActivityTypeSorthdBinding(@NonNull LinearLayout rootView, @NonNull DragGridView gvStart,
      @NonNull ImageView ivCha, @NonNull ImageView ivCs, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTopshow,
      @NonNull LinearLayout llTopshow2, @NonNull DragListView lvMain,
      @NonNull ToggleButton toggleStop, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
      @NonNull TextView tvDel, @NonNull TextView tvSavePro) {
    this.rootView = rootView;
    this.gvStart = gvStart;
    this.ivCha = ivCha;
    this.ivCs = ivCs;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llTopshow = llTopshow;
    this.llTopshow2 = llTopshow2;
    this.lvMain = lvMain;
    this.toggleStop = toggleStop;
    this.toolbar = toolbar;
    this.tvDel = tvDel;
    this.tvSavePro = tvSavePro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeSorthdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeSorthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the result is always the layout root.
    // A true flag with a null parent makes the following addView fail.
    View root = inflater.inflate(R.layout.activity_type_sorthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from gv_start to tv_save_pro. With lv_main and tv_save_pro both missing, the
   * message names lv_main.
   */
  @NonNull
  public static ActivityTypeSorthdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gv_start;
      // Each failed lookup leaves the labelled block, skipping every lookup after it.
      DragGridView gvStart = ViewBindings.findChildViewById(rootView, id);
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

      // The cast happens between the ll_bottom and ll_topshow checks, so a root of the wrong type
      // stops bind there.
      LinearLayout llRoot = (LinearLayout) rootView;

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
      DragListView lvMain = ViewBindings.findChildViewById(rootView, id);
      if (lvMain == null) {
        break missingId;
      }

      id = R.id.toggle_stop;
      ToggleButton toggleStop = ViewBindings.findChildViewById(rootView, id);
      if (toggleStop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the last two lookups. A missing tv_del or tv_save_pro throws after this nested
      // binding is already built.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_save_pro;
      TextView tvSavePro = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePro == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeed. rootView and llRoot end up as the same
      // object.
      return new ActivityTypeSorthdBinding((LinearLayout) rootView, gvStart, ivCha, ivCs, llBottom,
          llRoot, llTopshow, llTopshow2, lvMain, toggleStop, binding_toolbar, tvDel, tvSavePro);
    }
    // Uses the id left by the failed step to build the message. For example, a missing toggle_stop
    // yields a name ending in id/toggle_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
