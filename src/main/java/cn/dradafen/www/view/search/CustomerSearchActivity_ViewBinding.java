/*
 * Binds CustomerSearchActivity's view fields by id from a root view and sends taps on eleven of
 * its views to its onViewClicked. Each tap goes through a DebouncingOnClickListener. The
 * constructor keeps each clickable view in a field. unbind uses those fields to detach the
 * listeners, and it also nulls every bound field on the activity. The target field marks whether
 * binding is still live: unbind clears it and fails if called again.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CustomerSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it to detect a second call.
   */
  private CustomerSearchActivity target;

  /**
   * References to each clickable view, kept only so unbind can remove its listener.
   */
  private View tvStateAllView;
  private View tvStateStopView;
  private View tvStateStartView;
  private View isbind0View;
  private View isbind1View;
  private View isbind2View;
  private View clientAreacodeView;
  private View clientLevelView;
  private View backView;
  private View saveAddView;
  private View saveView;

  public CustomerSearchActivity_ViewBinding(CustomerSearchActivity target) {
    // Binds against the window's decor view, so every id must exist in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSearchActivity_ViewBinding(final CustomerSearchActivity target, View source) {
    this.target = target;

    View view;
    // The find helpers take a description string that names the field and method, for use when an
    // id is missing or has the wrong type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Views that are both a field and a click source are found once, then cast for the field and
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_state_all, "field 'tvStateAll' and method 'onViewClicked'");
    target.tvStateAll = Utils.castView(view, R.id.tv_state_all, "field 'tvStateAll'", TextView.class);
    tvStateAllView = view;
    // Every listener forwards to the single onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_stop, "field 'tvStateStop' and method 'onViewClicked'");
    target.tvStateStop = Utils.castView(view, R.id.tv_state_stop, "field 'tvStateStop'", TextView.class);
    tvStateStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_start, "field 'tvStateStart' and method 'onViewClicked'");
    target.tvStateStart = Utils.castView(view, R.id.tv_state_start, "field 'tvStateStart'", TextView.class);
    tvStateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isbind0, "field 'tv_isbind0' and method 'onViewClicked'");
    target.tv_isbind0 = Utils.castView(view, R.id.tv_isbind0, "field 'tv_isbind0'", TextView.class);
    isbind0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isbind1, "field 'tv_isbind1' and method 'onViewClicked'");
    target.tv_isbind1 = Utils.castView(view, R.id.tv_isbind1, "field 'tv_isbind1'", TextView.class);
    isbind1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isbind2, "field 'tv_isbind2' and method 'onViewClicked'");
    target.tv_isbind2 = Utils.castView(view, R.id.tv_isbind2, "field 'tv_isbind2'", TextView.class);
    isbind2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers and the list are bound as fields only and get no click handling.
    target.ll_isbing = Utils.findRequiredViewAsType(source, R.id.ll_isbing, "field 'll_isbing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_client_areacode, "field 'tv_client_areacode' and method 'onViewClicked'");
    target.tv_client_areacode = Utils.castView(view, R.id.tv_client_areacode, "field 'tv_client_areacode'", TextView.class);
    clientAreacodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_level, "field 'tv_client_level' and method 'onViewClicked'");
    target.tv_client_level = Utils.castView(view, R.id.tv_client_level, "field 'tv_client_level'", TextView.class);
    clientLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_shops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'll_shops'", LinearLayout.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Back, reset and save have no field on the activity; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    saveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerSearchActivity target = this.target;
    // Catches a second unbind, since target is null once bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field on the activity, so code running after unbind must not touch these
    // views.
    target.tvCenter = null;
    target.tvStateAll = null;
    target.tvStateStop = null;
    target.tvStateStart = null;
    target.tv_isbind0 = null;
    target.tv_isbind1 = null;
    target.tv_isbind2 = null;
    target.ll_isbing = null;
    target.tv_client_areacode = null;
    target.tv_client_level = null;
    target.ll_shops = null;
    target.rl_shop = null;
    target.llBottom = null;

    // Detaches each click listener before dropping the view reference, so later taps no longer
    // reach the activity.
    tvStateAllView.setOnClickListener(null);
    tvStateAllView = null;
    tvStateStopView.setOnClickListener(null);
    tvStateStopView = null;
    tvStateStartView.setOnClickListener(null);
    tvStateStartView = null;
    isbind0View.setOnClickListener(null);
    isbind0View = null;
    isbind1View.setOnClickListener(null);
    isbind1View = null;
    isbind2View.setOnClickListener(null);
    isbind2View = null;
    clientAreacodeView.setOnClickListener(null);
    clientAreacodeView = null;
    clientLevelView.setOnClickListener(null);
    clientLevelView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveAddView.setOnClickListener(null);
    saveAddView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
