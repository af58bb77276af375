/*
 * Binds the activity_more layout to typed fields, so callers reach its views without their own
 * lookups. inflate builds the view tree and passes its root to bind. bind finds the toolbar
 * include and the RecyclerView by id, binds the include through IncludeToolbarTitleBinding, and
 * wraps both with the root. If either required view is absent, bind throws rather than return a
 * partial binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarTitleBinding incToolbarTitle;

  @NonNull
  public final RecyclerView rlList;

  private ActivityMoreBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarTitleBinding incToolbarTitle, @NonNull RecyclerView rlList) {
    this.rootView = rootView;
    this.incToolbarTitle = incToolbarTitle;
    this.rlList = rlList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without adding the view, and
    // the view is added only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with that view's id set.
    int id;
    missingId: {
      id = R.id.inc_toolbar_title;
      // The view found under this id becomes the root that the nested binding's own bind searches.
      View incToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarTitle == null) {
        break missingId;
      }
      IncludeToolbarTitleBinding binding_incToolbarTitle = IncludeToolbarTitleBinding.bind(incToolbarTitle);

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityMoreBinding((LinearLayout) rootView, binding_incToolbarTitle, rlList);
    }
    // Only the first missing id is reported: with both views absent, inc_toolbar_title is checked
    // first, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
