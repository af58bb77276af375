/*
 * Binds the views of the activity_statementlist layout to typed fields. inflate creates the view
 * tree and passes its root to bind. bind searches for eight children by id, one after another, and
 * stops at the first one missing with a NullPointerException naming it. The LinearLayout root is
 * kept as both rootView and llRootAdd. The toolbar is a plain Toolbar found directly in this
 * layout.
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

public final class ActivityStatementlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  /**
   * Same object as rootView, since bind casts the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBdate;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEdate;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only source of instances, and only after all eight lookups succeed.
   */
  private ActivityStatementlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llRootAdd, @NonNull RecyclerView lvList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvBdate,
      @NonNull TextView tvCenter, @NonNull TextView tvEdate, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llRootAdd = llRootAdd;
    this.lvList = lvList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvBdate = tvBdate;
    this.tvCenter = tvCenter;
    this.tvEdate = tvEdate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent, if given, is used only for the root's layout
    // params until the manual add below.
    View root = inflater.inflate(R.layout.activity_statementlist, parent, false);
    // True with a null parent fails at addView, so callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementlistBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below.
    int id;
    // id is assigned before each lookup, so when a lookup breaks out of this block the error path
    // below still knows which view was missing.
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout. This happens after ll_back is
      // found.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityStatementlistBinding((LinearLayout) rootView, llBack, llRootAdd, lvList,
          swLayout, toolbar, tvBdate, tvCenter, tvEdate, tvSave);
    }
    // For example, if tv_bdate is present but tv_center is not, the search stops at tv_center, and
    // R.id.tv_center is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
