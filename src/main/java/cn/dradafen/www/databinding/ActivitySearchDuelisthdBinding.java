/*
 * Holds the views of the activity_search_duelisthd layout. It has the same six children, the same
 * lookup order and the same failure rules as ActivitySearchDuelistBinding; only the inflated
 * layout resource differs. inflate builds the tree and passes its root to bind. bind requires
 * every listed id to be present before it calls the private constructor, so each instance holds
 * all six views at once.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActivitySearchDuelisthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBalance;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final LinearLayout llShops;

  @NonNull
  public final RecycleInScrollView rlShop;

  /**
   * Private, so only bind can build an instance, and bind does so only after every lookup has
   * succeeded.
   */
  private ActivitySearchDuelisthdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBalance, @NonNull LinearLayout llBottom, @NonNull TextView llSave,
      @NonNull TextView llSaveadd, @NonNull LinearLayout llShops,
      @NonNull RecycleInScrollView rlShop) {
    this.rootView = rootView;
    this.etBalance = etBalance;
    this.llBottom = llBottom;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llShops = llShops;
    this.rlShop = rlShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDuelisthdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDuelisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root rather than parent.
    // Attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_search_duelisthd, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDuelisthdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup leaves this block, and id is left holding that view's id for the
    // message. For example, a layout missing both ll_save and ll_shops reports only ll_save, since
    // it is checked first.
    missingId: {
      id = R.id.et_balance;
      EditText etBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_saveadd;
      TextView llSaveadd = ViewBindings.findChildViewById(rootView, id);
      if (llSaveadd == null) {
        break missingId;
      }

      id = R.id.ll_shops;
      LinearLayout llShops = ViewBindings.findChildViewById(rootView, id);
      if (llShops == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RecycleInScrollView rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivitySearchDuelisthdBinding((LinearLayout) rootView, etBalance, llBottom,
          llSave, llSaveadd, llShops, rlShop);
    }
    // The numeric id becomes its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
