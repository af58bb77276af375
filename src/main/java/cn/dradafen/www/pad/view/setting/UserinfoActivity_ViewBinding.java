/*
 * Wires the views and click handling that UserinfoActivity expects, inside one layout tree. The
 * constructor looks up each required view under the source root and stores it in a field of the
 * activity. Every clickable view gets a debouncing listener that forwards the click to the
 * activity's single onViewClicked method. Clickable views are also kept in this object so that
 * unbind can later detach their listeners. unbind may run only once and clears both the activity's
 * fields and these references.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that UserinfoActivity declares with ButterKnife annotations.
 */
public class UserinfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what later marks the bindings as already cleared.
   */
  private UserinfoActivity target;

  /**
   * One reference per clickable view, 14 in all. They are kept only so that unbind can remove each
   * listener, including for views that have no field on the activity.
   */
  private View llBackView;
  private View tvMemoryView;
  private View llivYybbView;
  private View exitView;
  private View llWxView;
  private View llTimeView;
  private View llPwdView;
  private View llNetView;
  private View saveView;
  private View llivJpView;
  private View llivSmqView;
  private View llivPnameView;
  private View llivFontView;
  private View llivQhhbView;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found.
   */
  public UserinfoActivity_ViewBinding(UserinfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses a required-view call, which throws if the id is missing from the layout. The
   * quoted description is what appears in that error.
   */
  public UserinfoActivity_ViewBinding(final UserinfoActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and clickable are looked up once. The same view is then cast for
    // the field, saved for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same method and pass the clicked view, so the activity must tell
        // the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    // These views are only fields and get no listener, so no reference is kept here for unbind.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // castView checks the real type, so this fails if the layout's tv_name view is not an
    // EditText, whatever its name suggests.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.ivJp = Utils.findRequiredViewAsType(source, R.id.iv_jp, "field 'ivJp'", ImageView.class);
    target.ivSmq = Utils.findRequiredViewAsType(source, R.id.iv_smq, "field 'ivSmq'", ImageView.class);
    target.iv_yybbq = Utils.findRequiredViewAsType(source, R.id.iv_yybbq, "field 'iv_yybbq'", ImageView.class);
    target.ivPname = Utils.findRequiredViewAsType(source, R.id.iv_pname, "field 'ivPname'", ImageView.class);
    target.ivFont = Utils.findRequiredViewAsType(source, R.id.iv_font, "field 'ivFont'", ImageView.class);
    target.ivQhhb = Utils.findRequiredViewAsType(source, R.id.iv_qhhb, "field 'ivQhhb'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_net = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tv_net'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_memory, "field 'tv_memory' and method 'onViewClicked'");
    target.tv_memory = Utils.castView(view, R.id.tv_memory, "field 'tv_memory'", TextView.class);
    tvMemoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_yybb, "field 'lliv_yybb' and method 'onViewClicked'");
    target.lliv_yybb = Utils.castView(view, R.id.lliv_yybb, "field 'lliv_yybb'", LinearLayout.class);
    llivYybbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, each view has only a click handler and no field on the activity, so only the
    // local reference below records it.
    view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "method 'onViewClicked'");
    llPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_net, "method 'onViewClicked'");
    llNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_jp, "method 'onViewClicked'");
    llivJpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_smq, "method 'onViewClicked'");
    llivSmqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_pname, "method 'onViewClicked'");
    llivPnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_font, "method 'onViewClicked'");
    llivFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_qhhb, "method 'onViewClicked'");
    llivQhhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and then cleared before anything else, so a second unbind call throws instead
    // of clearing twice.
    UserinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbind.
    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvPhone = null;
    target.tvName = null;
    target.ivJp = null;
    target.ivSmq = null;
    target.iv_yybbq = null;
    target.ivPname = null;
    target.ivFont = null;
    target.ivQhhb = null;
    target.tv_time = null;
    target.tv_net = null;
    target.tv_memory = null;
    target.lliv_yybb = null;

    // Each anonymous listener captures the activity. Detaching them stops the views from keeping
    // the activity reachable through their listeners.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvMemoryView.setOnClickListener(null);
    tvMemoryView = null;
    llivYybbView.setOnClickListener(null);
    llivYybbView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llPwdView.setOnClickListener(null);
    llPwdView = null;
    llNetView.setOnClickListener(null);
    llNetView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    llivJpView.setOnClickListener(null);
    llivJpView = null;
    llivSmqView.setOnClickListener(null);
    llivSmqView = null;
    llivPnameView.setOnClickListener(null);
    llivPnameView = null;
    llivFontView.setOnClickListener(null);
    llivFontView = null;
    llivQhhbView.setOnClickListener(null);
    llivQhhbView = null;
  }
}
