/*
 * Holds one inflated copy of the activity_buyorder layout and exposes its views as final fields,
 * so callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds every required child by id and hands them all to the
 * private constructor, and it can also be called directly on a tree that already exists. The
 * object keeps nothing beyond these references, and every field points into the one tree whose
 * root getRoot returns.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public final class ActivityBuyorderBinding implements ViewBinding {
  /**
   * Same object as llRoot, because bind uses the given root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final ListViewInScrollView leftContainerListview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPac;

  @NonNull
  public final LinearLayout llPd;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ListViewInScrollView rightContainerListview;

  @NonNull
  public final ToggleButton tgIszero;

  @NonNull
  public final ToggleButton tgPac;

  @NonNull
  public final ToggleButton tgPd;

  @NonNull
  public final ToggleButton tgStock;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSaveAdd;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   * Several parameters share a type (five LinearLayouts, four ToggleButtons, two TextViews), so
   * swapping two of them in a call still compiles but wires the wrong view to a field.
   */
  private ActivityBuyorderBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv,
      @NonNull ListViewInScrollView leftContainerListview, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPac, @NonNull LinearLayout llPd, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llStock, @NonNull LinearLayout llTop,
      @NonNull ListViewInScrollView rightContainerListview, @NonNull ToggleButton tgIszero,
      @NonNull ToggleButton tgPac, @NonNull ToggleButton tgPd, @NonNull ToggleButton tgStock,
      @NonNull TextView tvAll, @NonNull TextView tvSaveAdd) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.leftContainerListview = leftContainerListview;
    this.llBottom = llBottom;
    this.llPac = llPac;
    this.llPd = llPd;
    this.llRoot = llRoot;
    this.llStock = llStock;
    this.llTop = llTop;
    this.rightContainerListview = rightContainerListview;
    this.tgIszero = tgIszero;
    this.tgPac = tgPac;
    this.tgPd = tgPd;
    this.tgStock = tgStock;
    this.tvAll = tvAll;
    this.tvSaveAdd = tvSaveAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller has to add getRoot to a container
   * or set it as content.
   */
  @NonNull
  public static ActivityBuyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters for the
    // root. The explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_buyorder, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the fixed order below and stop at the first miss. When several views are
   * absent, only the earliest one in this order is named.
   */
  @NonNull
  public static ActivityBuyorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.content_horsv;
      // The lookup searches the views beneath rootView, and its generic result is cast to the
      // declared type. A view with this id but a different class therefore throws
      // ClassCastException instead of leaving the block.
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.left_container_listview;
      ListViewInScrollView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (leftContainerListview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_pac;
      LinearLayout llPac = ViewBindings.findChildViewById(rootView, id);
      if (llPac == null) {
        break missingId;
      }

      id = R.id.ll_pd;
      LinearLayout llPd = ViewBindings.findChildViewById(rootView, id);
      if (llPd == null) {
        break missingId;
      }

      // ll_root gets no lookup because the root view itself fills this field. The cast throws
      // ClassCastException if the layout's outer element is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.right_container_listview;
      ListViewInScrollView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerListview == null) {
        break missingId;
      }

      id = R.id.tg_iszero;
      ToggleButton tgIszero = ViewBindings.findChildViewById(rootView, id);
      if (tgIszero == null) {
        break missingId;
      }

      id = R.id.tg_pac;
      ToggleButton tgPac = ViewBindings.findChildViewById(rootView, id);
      if (tgPac == null) {
        break missingId;
      }

      id = R.id.tg_pd;
      ToggleButton tgPd = ViewBindings.findChildViewById(rootView, id);
      if (tgPd == null) {
        break missingId;
      }

      id = R.id.tg_stock;
      ToggleButton tgStock = ViewBindings.findChildViewById(rootView, id);
      if (tgStock == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_save_add;
      TextView tvSaveAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAdd == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityBuyorderBinding((LinearLayout) rootView, contentHorsv,
          leftContainerListview, llBottom, llPac, llPd, llRoot, llStock, llTop,
          rightContainerListview, tgIszero, tgPac, tgPd, tgStock, tvAll, tvSaveAdd);
    }
    // Turns the last id tried into its resource name, of the form package:id/entry. For example,
    // if every view before tv_all exists but tv_all does not, id holds R.id.tv_all and the message
    // ends in id/tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
