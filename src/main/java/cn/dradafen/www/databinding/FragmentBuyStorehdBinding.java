/*
 * Binds the fragment_buy_storehd layout, giving typed access to two LinearLayouts, a RecyclerView
 * and a NoSlideViewPager. It has the same fields, lookup order and failure behaviour as
 * FragmentBuyListhdBinding but inflates a different layout. A change made to one class does not
 * carry over to the other.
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
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

public final class FragmentBuyStorehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivAdd;

  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final RecyclerView rlTitle;

  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * Private; its only caller is bind, after all four views are found.
   */
  private FragmentBuyStorehdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivAdd,
      @NonNull LinearLayout ivSearch, @NonNull RecyclerView rlTitle,
      @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.rlTitle = rlTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyStorehdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyStorehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView below needs a non-null parent. false is passed here
    // so that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_buy_storehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyStorehdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failure order follows the fields. If both iv_add and rl_title are missing, the break happens
    // at iv_add and only that id is reported.
    missingId: {
      id = R.id.iv_add;
      LinearLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      LinearLayout ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RecyclerView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout;
      // nothing checks this earlier.
      return new FragmentBuyStorehdBinding((LinearLayout) rootView, ivAdd, ivSearch, rlTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
