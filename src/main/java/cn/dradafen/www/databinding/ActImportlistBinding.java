/*
 * Gives typed access to the views of the act_importlist layout, whose root is a LinearLayout.
 * bind, reached from both inflate overloads, requires seven child views and throws a
 * NullPointerException naming the first one missing. Two views, llDate and toolbar, are optional.
 * bind looks them up without a null check, so their fields are null when the layout lacks them.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActImportlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  /**
   * Nullable: left null when the inflated layout has no ll_date view, so check it before use.
   */
  @Nullable
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Nullable like llDate, so a layout without a toolbar view still binds.
   */
  @Nullable
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBdate;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEdate;

  @NonNull
  public final TextView tvType;

  private ActImportlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @Nullable LinearLayout llDate, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @Nullable Toolbar toolbar, @NonNull TextView tvBdate,
      @NonNull TextView tvCenter, @NonNull TextView tvEdate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llDate = llDate;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvBdate = tvBdate;
    this.tvCenter = tvCenter;
    this.tvEdate = tvEdate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImportlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImportlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind then casts to
    // LinearLayout. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_importlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImportlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Looked up without setting id or checking for null, so its absence neither stops binding
      // nor changes which ID a later failure reports.
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, R.id.ll_date);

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

      // Optional in the same way as llDate; a null here is passed straight to the constructor.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      id = R.id.tv_bdate;
      TextView tvBdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBdate == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_edate;
      TextView tvEdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEdate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActImportlistBinding((LinearLayout) rootView, llBack, llDate, rlList, swLayout,
          toolbar, tvBdate, tvCenter, tvEdate, tvType);
    }
    // id can only be one of the seven required IDs here, since the optional lookups never assign
    // it. The resource name, e.g. "cn.dradafen.www:id/tv_type", makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
