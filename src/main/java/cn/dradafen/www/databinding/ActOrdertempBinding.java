/*
 * Binds the act_ordertemp layout, whose top view is a LinearLayout, to typed public fields.
 * Callers either use an inflate method, which builds the view tree and hands its root to bind, or
 * call bind on a tree inflated elsewhere. bind checks every child by id before it calls the
 * private constructor, so an instance exists only when all nine child views were found. During
 * that pass the toolbar child is wrapped in an IncludeToolbarTitleorderBinding, and llRoot is set
 * to the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActOrdertempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView llRequstBlue;

  @NonNull
  public final TextView llRequstYl;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root, not by looking
   * up an id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlShow;

  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvName;

  private ActOrdertempBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivShow, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheck,
      @NonNull TextView llRequstBlue, @NonNull TextView llRequstYl, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rlShow, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivShow = ivShow;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llRequstBlue = llRequstBlue;
    this.llRequstYl = llRequstYl;
    this.llRoot = llRoot;
    this.rlShow = rlShow;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrdertempBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere,
    // so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrdertempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the layout root
    // rather than the parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.act_ordertemp, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrdertempBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue;
      TextView llRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue == null) {
        break missingId;
      }

      id = R.id.ll_requst_yl;
      TextView llRequstYl = ViewBindings.findChildViewById(rootView, id);
      if (llRequstYl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before rl_show,
      // toolbar and tv_name are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_show;
      RecyclerView rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActOrdertempBinding((LinearLayout) rootView, ivCheck, ivShow, llBottom, llCheck,
          llRequstBlue, llRequstYl, llRoot, rlShow, binding_toolbar, tvName);
    }
    // For example, if only tv_name is absent, the message ends in the package-qualified name with
    // :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
