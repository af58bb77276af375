/*
 * Looks up the views of a MainActivity layout by id, stores them in the activity's fields, and
 * clears those fields again on unbind. The one-argument constructor searches from the window's
 * decor view, and the two-argument constructor does the lookups against any given root. unbind()
 * may run only once, because it nulls the stored target and throws when called again.
 */
package cn.dradafen.www.pad.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.RadiuImageView;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null means the bindings are already cleared.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent under source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoSlideViewPager.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_good = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rb_good'", RadioButton.class);
    target.rb_cus = Utils.findRequiredViewAsType(source, R.id.rb_cus, "field 'rb_cus'", RadioButton.class);
    target.rb_buy = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'rb_buy'", RadioButton.class);
    target.rb_sale = Utils.findRequiredViewAsType(source, R.id.rb_sale, "field 'rb_sale'", RadioButton.class);
    target.rb_ware = Utils.findRequiredViewAsType(source, R.id.rb_ware, "field 'rb_ware'", RadioButton.class);
    target.rb_report = Utils.findRequiredViewAsType(source, R.id.rb_report, "field 'rb_report'", RadioButton.class);
    target.rb_money = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rb_money'", RadioButton.class);
    target.rg_bottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rg_bottom'", RadioGroup.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", RadiuImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind() hit the exception
    // above.
    this.target = null;

    // After this, the activity no longer holds any of the twelve bound views.
    target.view_pager = null;
    target.rb_home = null;
    target.rb_good = null;
    target.rb_cus = null;
    target.rb_buy = null;
    target.rb_sale = null;
    target.rb_ware = null;
    target.rb_report = null;
    target.rb_money = null;
    target.rg_bottom = null;
    target.iv_show = null;
    target.iv_add = null;
  }
}
