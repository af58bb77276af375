/*
 * Binds the activtiy_payorderlist layout, exposing its list, swipe-refresh container and two date
 * text views as typed fields. inflate builds the root and passes it to bind. bind casts the root
 * to LinearLayout and then looks up four children in order. The private constructor runs only
 * after all four are found; otherwise bind throws a NullPointerException naming the first missing
 * id. This layout binds no toolbar.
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

public final class ActivtiyPayorderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast to LinearLayout; it refers to the same object as rootView.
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

  private ActivtiyPayorderlistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout, @NonNull TextView tvBdate,
      @NonNull TextView tvEdate) {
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
  public static ActivtiyPayorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyPayorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. False keeps the return value the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activtiy_payorderlist, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; the root is appended as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyPayorderlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here first. id may stay
      // unassigned at this point because every break follows an assignment.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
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
        break missingId;
      }

      // Reached only when rl_list, sw_layout, tv_bdate and tv_edate were all found.
      return new ActivtiyPayorderlistBinding((LinearLayout) rootView, llRoot, rlList, swLayout,
          tvBdate, tvEdate);
    }
    // For example, if only tv_edate is absent, id is R.id.tv_edate and the message ends with its
    // full package:id/tv_edate name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
