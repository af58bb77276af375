/*
 * Binds the activity_unit layout to a RecyclerView and a TextView under a LinearLayout root. bind
 * checks the two children in order and throws, naming the first id that is missing. inflate
 * creates the tree and then passes it to bind.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityUnitBinding implements ViewBinding {
  /**
   * Same object as llRoot, since bind casts the root view once for each.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gvStart;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvShow;

  private ActivityUnitBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gvStart,
      @NonNull LinearLayout llRoot, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.gvStart = gvStart;
    this.llRoot = llRoot;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. Attachment is done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only gv_start and tv_show are searched for; if both are absent, gv_show is never reached and
   * gv_start is reported.
   */
  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gv_start;
      RecyclerView gvStart = ViewBindings.findChildViewById(rootView, id);
      if (gvStart == null) {
        break missingId;
      }

      // The root is not searched for, because child lookup skips it. It must be a LinearLayout, or
      // this cast fails.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new ActivityUnitBinding((LinearLayout) rootView, gvStart, llRoot, tvShow);
    }
    // id holds the identifier that was not found, which getResourceName turns into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
