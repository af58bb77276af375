/*
 * Binds the settings screen's views to fields on a SettingActivity and sends clicks from eighteen
 * row views to that activity's single onViewClicked handler. The constructor looks up each view by
 * resource id under a root view and casts it to the declared type. It stores most views on the
 * activity, and for every clickable row it also keeps the raw View privately so the listener can
 * be detached later. unbind reverses this: it nulls the activity's fields and removes every
 * listener, so the views stop reaching the activity through the anonymous listeners.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.RadiuImageView;

/**
 * Holds one activity's bindings; the constructor must succeed before unbind is called, and unbind
 * may run only once per instance.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then serves as the flag that the bindings are already cleared.
   */
  private SettingActivity target;

  /**
   * Raw references kept only for listener removal; for back, sxy, integral, push, excel and
   * excelList no activity field exists, so these are the only handles used to detach their
   * listeners.
   */
  private View llInfoView;
  private View llUserinfoView;
  private View llSysView;
  private View llPrintsetView;
  private View llInitView;
  private View llSqlView;
  private View llAboutView;
  private View llSerView;
  private View llDayView;
  private View llExitView;
  private View llSysphoneView;
  private View llUnloadView;
  private View llBackView;
  private View llSxyView;
  private View llIntegralView;
  private View llPushView;
  private View llExcelView;
  private View llExcelListView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set or the required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source, and the quoted description
   * names the field or method in that error, so the first absent view aborts the rest of the
   * binding.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused scratch variable; each row's raw view passes through it before being cast and stored.
    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is found once and then cast separately, because the same instance needs both the
    // typed activity field and a click listener.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoView = view;
    // The debouncing listener drops a second click that arrives before its posted re-enable runs,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row shares this handler, so the activity must tell rows apart by the clicked
        // view's id.
        target.onViewClicked(v);
      }
    });
    // The name, avatar and version views are plain display fields with no listener and need no
    // private reference.
    target.tvCname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tvCname'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", RadiuImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_userinfo, "field 'llUserinfo' and method 'onViewClicked'");
    target.llUserinfo = Utils.castView(view, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
    llUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sys, "field 'llSys' and method 'onViewClicked'");
    target.llSys = Utils.castView(view, R.id.ll_sys, "field 'llSys'", LinearLayout.class);
    llSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_printset, "field 'llPrintset' and method 'onViewClicked'");
    target.llPrintset = Utils.castView(view, R.id.ll_printset, "field 'llPrintset'", LinearLayout.class);
    llPrintsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_init, "field 'llInit' and method 'onViewClicked'");
    target.llInit = Utils.castView(view, R.id.ll_init, "field 'llInit'", LinearLayout.class);
    llInitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sql, "field 'llSql' and method 'onViewClicked'");
    target.llSql = Utils.castView(view, R.id.ll_sql, "field 'llSql'", LinearLayout.class);
    llSqlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ser, "field 'llSer' and method 'onViewClicked'");
    target.llSer = Utils.castView(view, R.id.ll_ser, "field 'llSer'", LinearLayout.class);
    llSerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'onViewClicked'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    llDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'onViewClicked'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    llExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These field names use underscores, unlike the others, and the names are used as they stand
    // when assigning and clearing.
    target.tv_integer = Utils.findRequiredViewAsType(source, R.id.tv_integer, "field 'tv_integer'", TextView.class);
    target.tv_push = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tv_push'", TextView.class);
    // The description names both the field ll_sysphone and the handler, matching the cast and the
    // listener attached below.
    view = Utils.findRequiredView(source, R.id.ll_sysphone, "field 'll_sysphone' and method 'onViewClicked'");
    target.ll_sysphone = Utils.castView(view, R.id.ll_sysphone, "field 'll_sysphone'", LinearLayout.class);
    llSysphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unload, "field 'll_unload' and method 'onViewClicked'");
    target.ll_unload = Utils.castView(view, R.id.ll_unload, "field 'll_unload'", LinearLayout.class);
    llUnloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the listener is bound here; the activity gets no field for this row, so llBackView is
    // the sole reference to it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sxy, "method 'onViewClicked'");
    llSxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push, "method 'onViewClicked'");
    llPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_excel, "method 'onViewClicked'");
    llExcelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup, so if any earlier required view was missing, this listener was
    // never attached.
    view = Utils.findRequiredView(source, R.id.ll_excelList, "method 'onViewClicked'");
    llExcelListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches each private view's listener; the
   * private references cannot be nulled before their listener is removed.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call, or a call after the constructor failed partway and left target unset, ends up
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field work, so a nested call during unbind still hits the guard
    // above.
    this.target = null;

    // Nulling these lets the activity drop its view references; any access to them after unbind
    // gets null rather than a stale view.
    target.tvCenter = null;
    target.toolbar = null;
    target.llInfo = null;
    target.tvCname = null;
    target.tvName = null;
    target.ivShow = null;
    target.llUserinfo = null;
    target.llSys = null;
    target.llPrintset = null;
    target.llInit = null;
    target.llSql = null;
    target.tvVersion = null;
    target.llAbout = null;
    target.llSer = null;
    target.tvDay = null;
    target.llDay = null;
    target.llExit = null;
    target.tv_integer = null;
    target.tv_push = null;
    target.ll_sysphone = null;
    target.ll_unload = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity
    // reference that would otherwise outlive the binding.
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llUserinfoView.setOnClickListener(null);
    llUserinfoView = null;
    llSysView.setOnClickListener(null);
    llSysView = null;
    llPrintsetView.setOnClickListener(null);
    llPrintsetView = null;
    llInitView.setOnClickListener(null);
    llInitView = null;
    llSqlView.setOnClickListener(null);
    llSqlView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llSerView.setOnClickListener(null);
    llSerView = null;
    llDayView.setOnClickListener(null);
    llDayView = null;
    llExitView.setOnClickListener(null);
    llExitView = null;
    llSysphoneView.setOnClickListener(null);
    llSysphoneView = null;
    llUnloadView.setOnClickListener(null);
    llUnloadView = null;
    // These six rows have no activity field, so clearing their listener here is the only cleanup
    // they get.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSxyView.setOnClickListener(null);
    llSxyView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    llPushView.setOnClickListener(null);
    llPushView = null;
    llExcelView.setOnClickListener(null);
    llExcelView = null;
    llExcelListView.setOnClickListener(null);
    llExcelListView = null;
  }
}
