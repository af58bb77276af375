/*
 * Connects RuleSaveActivity to its layout. The constructor finds each view by id under a root
 * view, stores it in the matching activity field, and routes clicks on the delete, back and save
 * views to onViewClicked. unbind reverses this by clearing those fields and listeners, and a
 * binding can be unbound only once.
 */
package cn.dradafen.www.view.photo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class RuleSaveActivity_ViewBinding implements Unbinder {
  private RuleSaveActivity target;

  private View tvDelView;

  private View llBackView;

  private View tvSaveRuleView;

  public RuleSaveActivity_ViewBinding(RuleSaveActivity target) {
    // With no root given, the search starts at the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RuleSaveActivity_ViewBinding(final RuleSaveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout and the fields must match.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", EditText.class);
    target.met_baseamount = Utils.findRequiredViewAsType(source, R.id.met_baseamount, "field 'met_baseamount'", EditText.class);
    target.met_basequantity = Utils.findRequiredViewAsType(source, R.id.met_basequantity, "field 'met_basequantity'", EditText.class);
    target.et_addquantity = Utils.findRequiredViewAsType(source, R.id.et_addquantity, "field 'et_addquantity'", EditText.class);
    target.met_addamount = Utils.findRequiredViewAsType(source, R.id.met_addamount, "field 'met_addamount'", EditText.class);
    // tv_del is both a field and a click target, so it is found once, cast to TextView, and kept
    // in tvDelView for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    tvDelView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
    target.ll_pro = Utils.findRequiredViewAsType(source, R.id.ll_pro, "field 'll_pro'", LinearLayout.class);
    // ll_back and tv_saverule are click targets only. Their views are kept just so unbind can
    // clear the listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saverule, "method 'onViewClicked'");
    tvSaveRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RuleSaveActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.met_name = null;
    target.met_baseamount = null;
    target.met_basequantity = null;
    target.et_addquantity = null;
    target.met_addamount = null;
    target.tv_del = null;
    target.rl_list = null;
    target.ll_pro = null;

    // Clearing the listeners removes the views' references to the anonymous classes that capture
    // the activity.
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSaveRuleView.setOnClickListener(null);
    tvSaveRuleView = null;
  }
}
