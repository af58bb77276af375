/*
 * Connects ZdySearchActivity's view fields to views found by id under a root view. It also routes
 * clicks on the eight rows and on the back, clear and confirm controls to the activity's
 * onViewClicked. The constructor does every lookup and listener setup at once, and unbind later
 * undoes them in one pass. unbind may run only once. Each clickable view is also kept in a field
 * here, so unbind can detach its listener after the activity's own fields are nulled.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ZdySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value marks the bindings as already
   * released.
   */
  private ZdySearchActivity target;

  /**
   * Clickable views are remembered only so unbind can clear their listeners; for back, clear and
   * confirm these fields are the only stored references.
   */
  private View rlItem1View;

  private View rlItem2View;

  private View rlItem3View;

  private View rlItem4View;

  private View rlItem5View;

  private View rlItem6View;

  private View rlItem7View;

  private View rlItem8View;

  private View llClearView;

  private View llBackView;

  private View llAllView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity content, which must already be in place.
   */
  public ZdySearchActivity_ViewBinding(ZdySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZdySearchActivity_ViewBinding(final ZdySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field or method name when the id is missing from
    // the layout, so a mismatched id fails at bind time instead of surfacing later as a null
    // field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Each row view is found once, cast to RelativeLayout for the activity field, and then given a
    // listener, so one view serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.rl_item1, "field 'rl_item1' and method 'onViewClicked'");
    target.rl_item1 =Utils.castView(view, R.id.rl_item1, "field 'rl_item1'", RelativeLayout.class);
    rlItem1View  =  view;
    // The debouncing listener's doClick passes the clicked view on, so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_check1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'iv_check1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item2, "field 'rl_item2' and method 'onViewClicked'");
    target.rl_item2 =Utils.castView(view, R.id.rl_item2, "field 'rl_item2'", RelativeLayout.class);
    rlItem2View  =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_check2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'iv_check2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item3, "field 'rl_item3' and method 'onViewClicked'");
    target.rl_item3 =Utils.castView(view, R.id.rl_item3, "field 'rl_item3'", RelativeLayout.class);
    rlItem3View  =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_check3 = Utils.findRequiredViewAsType(source, R.id.iv_check3, "field 'iv_check3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item4, "field 'rl_item4' and method 'onViewClicked'");
    target.rl_item4 =Utils.castView(view, R.id.rl_item4, "field 'rl_item4'", RelativeLayout.class);
    rlItem4View  =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_check4 = Utils.findRequiredViewAsType(source, R.id.iv_check4, "field 'iv_check4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item5, "field 'rl_item5' and method 'onViewClicked'");
    target.rl_item5 =Utils.castView(view, R.id.rl_item5, "field 'rl_item5'", RelativeLayout.class);
    rlItem5View  =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_check5 = Utils.findRequiredViewAsType(source, R.id.iv_check5, "field 'iv_check5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item6, "field 'rl_item6' and method 'onViewClicked'");
    target.rl_item6 =Utils.castView(view, R.id.rl_item6, "field 'rl_item6'", RelativeLayout.class);
    rlItem6View  =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_check6 = Utils.findRequiredViewAsType(source, R.id.iv_check6, "field 'iv_check6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item7, "field 'rl_item7' and method 'onViewClicked'");
    target.rl_item7 =Utils.castView(view, R.id.rl_item7, "field 'rl_item7'", RelativeLayout.class);
    rlItem7View  =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_check7 = Utils.findRequiredViewAsType(source, R.id.iv_check7, "field 'iv_check7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item8, "field 'rl_item8' and method 'onViewClicked'");
    target.rl_item8 =Utils.castView(view, R.id.rl_item8, "field 'rl_item8'", RelativeLayout.class);
    rlItem8View  =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_check8 = Utils.findRequiredViewAsType(source, R.id.iv_check8, "field 'iv_check8'", ImageView.class);
    // Back, clear and confirm only need a click listener, so they are looked up here but never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView  =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
    llClearView  =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    llAllView  =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZdySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the view tree.
    target.tvCenter = null;
    target.rl_item1 = null;
    target.iv_check1 = null;
    target.rl_item2 = null;
    target.iv_check2 = null;
    target.rl_item3 = null;
    target.iv_check3 = null;
    target.rl_item4 = null;
    target.iv_check4 = null;
    target.rl_item5 = null;
    target.iv_check5 = null;
    target.rl_item6 = null;
    target.iv_check6 = null;
    target.rl_item7 = null;
    target.iv_check7 = null;
    target.rl_item8 = null;
    target.iv_check8 = null;

    // Each listener captures target, so listeners are removed before the references are dropped;
    // otherwise the views would keep the activity reachable.
    rlItem1View.setOnClickListener(null);
    rlItem1View = null;
    rlItem2View.setOnClickListener(null);
    rlItem2View = null;
    rlItem3View.setOnClickListener(null);
    rlItem3View = null;
    rlItem4View.setOnClickListener(null);
    rlItem4View = null;
    rlItem5View.setOnClickListener(null);
    rlItem5View = null;
    rlItem6View.setOnClickListener(null);
    rlItem6View = null;
    rlItem7View.setOnClickListener(null);
    rlItem7View = null;
    rlItem8View.setOnClickListener(null);
    rlItem8View = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llClearView.setOnClickListener(null);
    llClearView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
  }
}
