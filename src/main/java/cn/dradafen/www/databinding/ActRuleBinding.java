/*
 * Wraps the act_rule layout so callers reach its two radio buttons, the radio group and the view
 * pager through typed fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * finds each child by id in a fixed order and builds the holder only when all four exist;
 * otherwise it throws NullPointerException naming the first absent id. getRoot returns the same
 * view that bind received.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

public final class ActRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAreacode;

  @NonNull
  public final RadioButton rbRule;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final NoSlideViewPager viewPager;

  private ActRuleBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAreacode,
      @NonNull RadioButton rbRule, @NonNull RadioGroup rgBottom,
      @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.rbAreacode = rbAreacode;
    this.rbRule = rbRule;
    this.rgBottom = rgBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a container, and the caller
    // must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become parameters for that parent;
    // attaching is left to the next step, so a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.act_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRuleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.rb_areacode;
      RadioButton rbAreacode = ViewBindings.findChildViewById(rootView, id);
      if (rbAreacode == null) {
        break missingId;
      }

      id = R.id.rb_rule;
      RadioButton rbRule = ViewBindings.findChildViewById(rootView, id);
      if (rbRule == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding any other view that holds
      // these ids throws ClassCastException here.
      return new ActRuleBinding((LinearLayout) rootView, rbAreacode, rbRule, rgBottom, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
