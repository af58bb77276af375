/*
 * Fills the activity's pager and radio fields from the layout by ID, and clears them again on
 * unbind. findRequiredViewAsType throws if a view is missing or has another type, so the layout
 * must contain all four IDs.
 */
package cn.dradafen.www.view.photo;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

public class RuleSettingActivity_ViewBinding implements Unbinder {
  private RuleSettingActivity target;

  @UiThread
  public RuleSettingActivity_ViewBinding(RuleSettingActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleSettingActivity_ViewBinding(RuleSettingActivity target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoSlideViewPager.class);
    target.rb_rule = Utils.findRequiredViewAsType(source, R.id.rb_rule, "field 'rb_rule'", RadioButton.class);
    target.rb_areacode = Utils.findRequiredViewAsType(source, R.id.rb_areacode, "field 'rb_areacode'", RadioButton.class);
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RuleSettingActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object is still referenced.
    target.view_pager = null;
    target.rb_rule = null;
    target.rb_areacode = null;
    target.rgBottom = null;
  }
}
