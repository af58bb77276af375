/*
 * Butter Knife binding that links AboutActivity's annotated fields and its onViewClicked handler
 * to views in the activity's layout. The constructor looks up each required view, casts it into
 * the matching field, and for each of the six clickable ids installs a debouncing listener that
 * forwards to onViewClicked. It keeps those six views so that unbind can detach their listeners.
 * unbind may run once: it clears the activity's fields and the listeners, and a second call
 * throws.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null is what marks the bindings as
   * cleared.
   */
  private AboutActivity target;

  /**
   * Kept only so that unbind can remove their click listeners. The agreement and privacy views
   * have no field on the activity, so these are the only references held to them.
   */
  private View llBackView;
  private View tvVerView;
  private View llVideoView;
  private View tvCallView;
  private View tvXieyiView;
  private View tvYsView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so each id lookup searches the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The debouncing listener drops a rapid repeat click before it reaches onViewClicked, which
    // helps keep a fast double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handler are found and cast in one call.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCurrenver = Utils.findRequiredViewAsType(source, R.id.tv_currenver, "field 'tvCurrenver'", TextView.class);
    target.tvFlavor = Utils.findRequiredViewAsType(source, R.id.tv_flavor, "field 'tvFlavor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ver, "field 'tvVer' and method 'onViewClicked'");
    target.tvVer = Utils.castView(view, R.id.tv_ver, "field 'tvVer'", TextView.class);
    tvVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for clicks; the activity declares no field for this view, so nothing is cast.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "method 'onViewClicked'");
    tvYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Reading target into a local first lets the method throw on a second call and still null out
    // the activity's fields on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvCurrenver = null;
    target.tvFlavor = null;
    target.tvVer = null;
    target.llVideo = null;
    target.tvCall = null;

    // Clearing each listener removes the anonymous callbacks that still reference the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvVerView.setOnClickListener(null);
    tvVerView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYsView.setOnClickListener(null);
    tvYsView = null;
  }
}
