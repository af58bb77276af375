/*
 * Holds typed references for the activity_birthdaypersonhd layout. inflate builds the tree and
 * forwards the root to bind. bind takes the root as llRoot, resolves the list, the swipe refresh
 * layout and the two date text views by id, and passes them to the private constructor. As a
 * result, any instance has all fields filled. The first required view that is not found stops bind
 * with a NullPointerException naming it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityBirthdaypersonhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, taken from the root given to bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvBdate;

  @NonNull
  public final TextView tvEdate;

  private ActivityBirthdaypersonhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull TextView tvBdate, @NonNull TextView tvEdate) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.tvBdate = tvBdate;
    this.tvEdate = tvEdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdaypersonhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdaypersonhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false so that parent only provides layout
    // params. The manual addView then does the attaching and requires parent to be non-null when
    // the flag is true.
    View root = inflater.inflate(R.layout.activity_birthdaypersonhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdaypersonhdBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, named in the error if it is missing.
    int id;
    missingId: {
      // Casting the root first means a non-LinearLayout root throws ClassCastException before any
      // child lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        // The lookup order decides which id is reported. If rl_list were missing, bind stops here
        // even when the later views are also absent.
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_bdate;
      TextView tvBdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBdate == null) {
        break missingId;
      }

      id = R.id.tv_edate;
      TextView tvEdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEdate == null) {
        // tv_edate is the last lookup; passing it means every required view was found and the
        // constructor can run.
        break missingId;
      }

      return new ActivityBirthdaypersonhdBinding((LinearLayout) rootView, llRoot, rlList, swLayout,
          tvBdate, tvEdate);
    }
    // id was set just before the failed lookup, so it names exactly the view that broke the block,
    // in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
