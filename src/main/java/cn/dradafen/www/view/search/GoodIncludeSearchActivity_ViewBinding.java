/*
 * Connects GoodIncludeSearchActivity's annotated fields and click handler to its layout, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view in source and
 * stores the seven text views in the activity's fields. It gives each of the nine clickable views
 * a debounced listener that forwards to onViewClicked. Those clickable views are also kept in this
 * object's own fields, so unbind can later detach the listeners and clear every reference, after
 * which the binding cannot be used again.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodIncludeSearchActivity_ViewBinding implements Unbinder {
  private GoodIncludeSearchActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. Each field holds the
   * view assigned to it in the constructor; for example, view7f090577 holds tv_friendbusiness1.
   */
  private View view7f090481;

  private View view7f090533;

  private View view7f0906a3;

  private View view7f090405;

  private View view7f090401;

  private View view7f090577;

  private View view7f090578;

  private View view7f090579;

  private View view7f09057a;

  public GoodIncludeSearchActivity_ViewBinding(GoodIncludeSearchActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole view
    // tree. The layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GoodIncludeSearchActivity_ViewBinding(final GoodIncludeSearchActivity target, View source) {
    this.target = target;

    View view;
    // tvCenter only gets a field: it has no listener, so there is no matching view field for
    // unbind.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error. The same view is then cast for the activity field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_friendbusiness1, "field 'tv_friendbusiness1' and method 'onViewClicked'");
    target.tv_friendbusiness1 = Utils.castView(view, R.id.tv_friendbusiness1, "field 'tv_friendbusiness1'", TextView.class);
    view7f090577 = view;
    // Debounced, so a second click that arrives before the listener re-enables itself is dropped
    // instead of reaching onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friendbusiness2, "field 'tv_friendbusiness2' and method 'onViewClicked'");
    target.tv_friendbusiness2 = Utils.castView(view, R.id.tv_friendbusiness2, "field 'tv_friendbusiness2'", TextView.class);
    view7f090578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friendbusiness3, "field 'tv_friendbusiness3' and method 'onViewClicked'");
    target.tv_friendbusiness3 = Utils.castView(view, R.id.tv_friendbusiness3, "field 'tv_friendbusiness3'", TextView.class);
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friendbusiness4, "field 'tv_friendbusiness4' and method 'onViewClicked'");
    target.tv_friendbusiness4 = Utils.castView(view, R.id.tv_friendbusiness4, "field 'tv_friendbusiness4'", TextView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onViewClicked'");
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    view7f090481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onViewClicked'");
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    view7f090405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three ll_ views get listeners but no activity fields, because the activity declares none
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f090533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    view7f0906a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodIncludeSearchActivity target = this.target;
    // A second unbind call throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_friendbusiness1 = null;
    target.tv_friendbusiness2 = null;
    target.tv_friendbusiness3 = null;
    target.tv_friendbusiness4 = null;
    target.tv_start_date = null;
    target.tv_end_date = null;

    // Each listener captures target, so removing it breaks the view's reference back to the
    // activity.
    view7f090577.setOnClickListener(null);
    view7f090577 = null;
    view7f090578.setOnClickListener(null);
    view7f090578 = null;
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f090481.setOnClickListener(null);
    view7f090481 = null;
    view7f090405.setOnClickListener(null);
    view7f090405 = null;
    view7f090533.setOnClickListener(null);
    view7f090533 = null;
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f090401.setOnClickListener(null);
    view7f090401 = null;
  }
}
