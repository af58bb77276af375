/*
 * Fills SminfoActivity's view fields from a root view with ButterKnife helpers and attaches
 * debounced click listeners to tv_preday, tv_save and ll_back, all calling the activity's Click
 * method with the clicked view. unbind reverses this once: it clears all eleven fields and
 * detaches each listener so the views stop referring to the activity.
 */
package cn.dradafen.www.pad.view.coupons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class SminfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null marks the binding as already cleared.
   */
  private SminfoActivity target;

  /**
   * Kept only so unbind can detach the tv_preday listener; the next two fields do the same for
   * tv_save and ll_back.
   */
  private View view7f0807fc;

  private View view7f08087c;

  private View view7f080211;

  /**
   * Binds against the window's decor view, so the content view must be set first.
   */
  public SminfoActivity_ViewBinding(SminfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SminfoActivity_ViewBinding(final SminfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecycleInScrollView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.ll_birth = Utils.findRequiredViewAsType(source, R.id.ll_birth, "field 'll_birth'", LinearLayout.class);
    target.tv_birthtime = Utils.findRequiredViewAsType(source, R.id.tv_birthtime, "field 'tv_birthtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preday, "field 'tv_preday' and method 'Click'");
    target.tv_preday = Utils.castView(view, R.id.tv_preday, "field 'tv_preday'", TextView.class);
    view7f0807fc = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap reaches Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.rl_listtemplist = Utils.findRequiredViewAsType(source, R.id.rl_listtemplist, "field 'rl_listtemplist'", RecycleInScrollView.class);
    target.ll_template_header = Utils.findRequiredViewAsType(source, R.id.ll_template_header, "field 'll_template_header'", LinearLayout.class);
    target.tv_listtemplist = Utils.findRequiredViewAsType(source, R.id.tv_listtemplist, "field 'tv_listtemplist'", TextView.class);
    target.tv_no_template_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_template_hint, "field 'tv_no_template_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'Click'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f08087c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // ll_back has no field; it is looked up only for its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'Click'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SminfoActivity target = this.target;
    // A second call fails here instead of dereferencing listener fields the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.tv_center = null;
    target.tv_reason = null;
    target.ll_birth = null;
    target.tv_birthtime = null;
    target.tv_preday = null;
    target.rl_listtemplist = null;
    target.ll_template_header = null;
    target.tv_listtemplist = null;
    target.tv_no_template_hint = null;
    target.tv_save = null;

    view7f0807fc.setOnClickListener(null);
    view7f0807fc = null;
    view7f08087c.setOnClickListener(null);
    view7f08087c = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
