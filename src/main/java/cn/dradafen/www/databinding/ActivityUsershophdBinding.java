/*
 * Binds the activity_usershophd layout. inflate builds the tree from that layout and hands it to
 * bind. bind fetches eight views by id in a fixed order and wraps the toolbar view in an
 * IncludeToolbarSshdBinding. It then passes all of them, with the LinearLayout root, to the
 * private constructor. The first lookup that comes back null ends bind with a NullPointerException
 * naming that view's resource. No binding is returned in that case.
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

public final class ActivityUsershophdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llShowcheck;

  @NonNull
  public final RecyclerView rlList;

  /**
   * Nested binding for the toolbar's own layout; code reaches the toolbar's children through it
   * rather than through a view field here.
   */
  @NonNull
  public final IncludeToolbarSshdBinding toolbar;

  @NonNull
  public final TextView tvAll;

  /**
   * Typed as LinearLayout, while tvSaveEnd2 is a TextView; each lookup casts to its field's type,
   * so the layout must match both.
   */
  @NonNull
  public final LinearLayout tvSaveEnd;

  @NonNull
  public final TextView tvSaveEnd2;

  private ActivityUsershophdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llShowcheck,
      @NonNull RecyclerView rlList, @NonNull IncludeToolbarSshdBinding toolbar,
      @NonNull TextView tvAll, @NonNull LinearLayout tvSaveEnd, @NonNull TextView tvSaveEnd2) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.llShowcheck = llShowcheck;
    this.rlList = rlList;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvSaveEnd = tvSaveEnd;
    this.tvSaveEnd2 = tvSaveEnd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsershophdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsershophdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns this layout's root and not the parent; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_usershophd, parent, false);
    // A true flag with a null parent throws on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsershophdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // This is the first lookup, so if iv_all is missing the error always names it, whatever else
      // is absent.
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_showcheck;
      LinearLayout llShowcheck = ViewBindings.findChildViewById(rootView, id);
      if (llShowcheck == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to the nested binding below rather than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_all, tv_save_end and tv_save_end2 are checked, so the nested binding is
      // built even when one of those later lookups fails.
      IncludeToolbarSshdBinding binding_toolbar = IncludeToolbarSshdBinding.bind(toolbar);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_save_end;
      LinearLayout tvSaveEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveEnd == null) {
        break missingId;
      }

      id = R.id.tv_save_end2;
      TextView tvSaveEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveEnd2 == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed; the root itself is not looked up but
      // cast, so it must be a LinearLayout.
      return new ActivityUsershophdBinding((LinearLayout) rootView, ivAll, llAll, llShowcheck,
          rlList, binding_toolbar, tvAll, tvSaveEnd, tvSaveEnd2);
    }
    // Converts the failing id into its resource name. For example, if only tv_save_end2 is
    // missing, the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
