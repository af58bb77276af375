/*
 * Exposes the views of the include_size_lever_report layout as final fields, produced by bind
 * either directly or through the inflate overloads. bind requires seven children in a fixed order
 * and throws naming the first absent one, but gv_pro is optional: its lookup never breaks out, so
 * gvPro may be null and callers must check it before use. The root is cast to LinearLayout only
 * once all required lookups have passed.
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
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public final class IncludeSizeLeverReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewInScrollView explvIn;

  /**
   * Null when the bound layout has no gv_pro view; the only field callers must null-check.
   */
  @Nullable
  public final GridViewInListView gvPro;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvSizecolorname;

  /**
   * Private: only bind calls it, with every argument except gvPro already checked against null.
   */
  private IncludeSizeLeverReportBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvIn, @Nullable GridViewInListView gvPro,
      @NonNull LinearLayout llSize, @NonNull TextView tvAdd, @NonNull TextView tvAddNum,
      @NonNull TextView tvPage, @NonNull TextView tvRecede, @NonNull TextView tvSizecolorname) {
    this.rootView = rootView;
    this.explvIn = explvIn;
    this.gvPro = gvPro;
    this.llSize = llSize;
    this.tvAdd = tvAdd;
    this.tvAddNum = tvAddNum;
    this.tvPage = tvPage;
    this.tvRecede = tvRecede;
    this.tvSizecolorname = tvSizecolorname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSizeLeverReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSizeLeverReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only supplies layout params, and addView below does any
    // attaching, with a null parent then throwing a NullPointerException.
    View root = inflater.inflate(R.layout.include_size_lever_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a root with a missing view is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static IncludeSizeLeverReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.explv_in;
      ListViewInScrollView explvIn = ViewBindings.findChildViewById(rootView, id);
      if (explvIn == null) {
        break missingId;
      }

      // Optional view, may be absent from this layout.
      GridViewInListView gvPro = ViewBindings.findChildViewById(rootView, R.id.gv_pro);

      // The gv_pro lookup above leaves id unchanged, so its name can never appear in the error
      // message.
      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_recede;
      TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede == null) {
        break missingId;
      }

      id = R.id.tv_sizecolorname;
      TextView tvSizecolorname = ViewBindings.findChildViewById(rootView, id);
      if (tvSizecolorname == null) {
        break missingId;
      }

      // Reached once explv_in, ll_size, tv_add, tv_add_num, tv_page, tv_recede and
      // tv_sizecolorname are all found; a root that is not a LinearLayout fails only at this cast.
      return new IncludeSizeLeverReportBinding((LinearLayout) rootView, explvIn, gvPro, llSize,
          tvAdd, tvAddNum, tvPage, tvRecede, tvSizecolorname);
    }
    // getResourceName expands the failed id to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
