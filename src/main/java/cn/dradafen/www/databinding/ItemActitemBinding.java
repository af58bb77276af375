/*
 * Wraps the item_actitem layout in a holder for its RelativeLayout root and four TextViews showing
 * activity name, activity type, creating user and time. inflate creates the tree detached,
 * attaches it to parent only on request, and delegates to bind. bind can also be called directly
 * on a root inflated elsewhere; it checks each required child in turn and throws if any is absent.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemActitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvTime;

  private ItemActitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvActivityName,
      @NonNull TextView tvActivityType, @NonNull TextView tvCreateUser, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvActivityName = tvActivityName;
    this.tvActivityType = tvActivityType;
    this.tvCreateUser = tvCreateUser;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent means no parent-supplied layout params on the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater never attaches; parent only supplies layout params. A
    // null parent with attachToParent true fails at the addView below.
    View root = inflater.inflate(R.layout.item_actitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActitemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the same exit. After the break, id still holds the ID that
    // returned null, which getResourceName turns into a readable name for the message.
    missingId: {
      id = R.id.tv_activityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activityType;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_createUser;
      TextView tvCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUser == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a RelativeLayout root.
      return new ItemActitemBinding((RelativeLayout) rootView, tvActivityName, tvActivityType,
          tvCreateUser, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
