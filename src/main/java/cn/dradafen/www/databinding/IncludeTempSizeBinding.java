/*
 * Wraps the include_temp_size layout so that its two list widgets, a size LinearLayout and four
 * TextViews are reachable as fields. The inflate overloads create the tree and delegate to bind;
 * bind finds each child by id in a fixed order and calls the private constructor only when all
 * seven are present. A missing child aborts with a NullPointerException that names the first id
 * not found, so a finished binding never holds a null field.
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

public final class IncludeTempSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewInScrollView explvIn;

  @NonNull
  public final GridViewInListView gvPro;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvSizecolorname;

  /**
   * Only bind calls this, after its null checks, so the fields are known to be set without checks
   * here.
   */
  private IncludeTempSizeBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvIn, @NonNull GridViewInListView gvPro,
      @NonNull LinearLayout llSize, @NonNull TextView tvAdd, @NonNull TextView tvAddNum,
      @NonNull TextView tvRecede, @NonNull TextView tvSizecolorname) {
    this.rootView = rootView;
    this.explvIn = explvIn;
    this.gvPro = gvPro;
    this.llSize = llSize;
    this.tvAdd = tvAdd;
    this.tvAddNum = tvAddNum;
    this.tvRecede = tvRecede;
    this.tvSizecolorname = tvSizecolorname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTempSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTempSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attachment, if requested, happens through
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_temp_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTempSizeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each id is assigned before its lookup so that on exit it names the child that failed; for
    // example, with tv_recede absent but the earlier views present, the message cites tv_recede,
    // not tv_sizecolorname.
    missingId: {
      id = R.id.explv_in;
      ListViewInScrollView explvIn = ViewBindings.findChildViewById(rootView, id);
      if (explvIn == null) {
        break missingId;
      }

      id = R.id.gv_pro;
      GridViewInListView gvPro = ViewBindings.findChildViewById(rootView, id);
      if (gvPro == null) {
        break missingId;
      }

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

      // The root is cast unchecked, so a root that is not a LinearLayout raises ClassCastException
      // instead of the missing-view error.
      return new IncludeTempSizeBinding((LinearLayout) rootView, explvIn, gvPro, llSize, tvAdd,
          tvAddNum, tvRecede, tvSizecolorname);
    }
    // getResourceName maps the numeric id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
