/*
 * Binds the fragment_buy_listhd layout, exposing two LinearLayouts, a RecyclerView and a
 * NoSlideViewPager from the app's widget package. inflate creates the view tree and hands it to
 * bind. bind resolves the four children by id in field order and throws NullPointerException
 * naming the first one it cannot find. Otherwise it passes them, with the root, to the private
 * constructor.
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

public final class FragmentBuyListhdBinding implements ViewBinding {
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

  private FragmentBuyListhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivAdd,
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
  public static FragmentBuyListhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyListhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given. Passing false keeps the inflated root
    // as the return value, and any attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_buy_listhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyListhdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      // The assignment casts the found view, so a view_pager of another class throws
      // ClassCastException here rather than the missing-view NullPointerException.
      NoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBuyListhdBinding((LinearLayout) rootView, ivAdd, ivSearch, rlTitle,
          viewPager);
    }
    // Reached only by a break, with id holding the failed lookup. For example, if rl_title is
    // missing, view_pager is never searched and rl_title is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
