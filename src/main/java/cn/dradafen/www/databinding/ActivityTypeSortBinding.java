/*
 * Binds the activity_type_sort layout to typed view references. The layout holds a draggable grid
 * and list, two image views, text actions, a toggle and an included toolbar bound through
 * IncludeToolbarTitleorderBinding. inflate creates the tree and delegates to bind. bind resolves
 * each child in order and either builds an instance or throws, naming the first id it could not
 * find. The fields are final and set once by the private constructor.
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

public final class ActivityTypeSortBinding implements ViewBinding {
  /**
   * The same object as llRoot, because bind passes the cast root view for both.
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
   * Not looked up by id. bind takes it straight from the root view, since child lookup never
   * matches the root itself.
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
   * Wraps the included toolbar view; its inner references come from
   * IncludeToolbarTitleorderBinding.bind.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSavePro;

  private ActivityTypeSortBinding(@NonNull LinearLayout rootView, @NonNull DragGridView gvStart,
      @NonNull ImageView ivCha, @NonNull ImageView ivCs, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTopshow,
      @NonNull LinearLayout llTopshow2, @NonNull DragListView lvMain,
      @NonNull ToggleButton toggleStop, @NonNull IncludeToolbarTitleorderBinding toolbar,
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
  public static ActivityTypeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root so bind can work on it. When
    // attachToParent is true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_type_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if iv_cs and tv_del are both absent, iv_cs is
   * named, because it is checked first.
   */
  @NonNull
  public static ActivityTypeSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gv_start;
      // null here means no descendant of the root has this id. The labelled break then jumps past
      // the constructor call.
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

      // This cast runs partway through the checks. A root that is not a LinearLayout fails here,
      // before the later ids are even checked.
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
      // The nested bind runs before tv_del and tv_save_pro are checked. If either of those is
      // missing, the toolbar binding just built is discarded when the exception is thrown.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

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

      // Reached only when all eleven lookups found a view. rootView and llRoot receive the same
      // object.
      return new ActivityTypeSortBinding((LinearLayout) rootView, gvStart, ivCha, ivCs, llBottom,
          llRoot, llTopshow, llTopshow2, lvMain, toggleStop, binding_toolbar, tvDel, tvSavePro);
    }
    // id holds the last identifier assigned, which is the one that failed. getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
