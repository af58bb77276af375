/*
 * Connects a settings screen's layout to its activity. The constructor looks up each view by
 * resource id under a root view. It stores most of them in the activity's fields and gives each
 * clickable row a listener that calls the activity's single onViewClicked(View) handler. Views
 * that are only clicked are kept just in this class, so unbind() can detach their listeners later.
 * unbind() reverses the work once, nulling the activity fields and the listeners, and must not run
 * twice.
 */
package cn.dradafen.www.view.setting;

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
 * Holds one strong reference to the activity until unbind() drops it; the listeners created here
 * also capture that activity, so every field below must be cleared for the binding to stop keeping
 * it alive.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null here as the sign that
     * bindings were already cleared.
     */
    private SettingActivity target;

    /**
     * Each field from here down keeps the raw View that received a click listener, so unbind() can
     * remove that listener even when the activity has no field for the view.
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
    private View llChangeView;
    private View llExitView;
    private View llBackView;
    /**
     * From here on the views have no matching activity field; these references are the only handle
     * this class keeps to them.
     */
    private View llSxyView;
    private View llIntegralView;
    private View llPushView;
    private View llExcelView;
    private View llExcelListView;
    private View llDxpzView;


    /**
     * Uses the window's decor view as the search root, so it only works after the activity has set
     * its content view; otherwise the first required lookup fails.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order, and the first missing id throws, leaving the target only
     * partly bound. The quoted descriptions feed those error messages. They name the field and/or
     * the method the view is bound to.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup with a checked cast, so a wrong widget type
        // in the layout fails here rather than at first use.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A scratch variable reused for each clickable row, holding the view between the lookup,
        // the cast into a field and the listener setup.
        View view;
        // findRequiredView is used instead of the typed lookup because the uncast View is still
        // needed for the listener and for llInfoView.
        view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
        // castView checks that the already found view is a LinearLayout before it is stored in the
        // activity field; on mismatch it throws with this id and description.
        target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        llInfoView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before calling doClick, so one tap
        // runs the handler once. Every row forwards the clicked view, and the activity tells rows
        // apart from that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These display-only views get fields but no listener, so unbind() only has to null them
        // on the target.
        target.tvCname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tvCname'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The expected type is the project's RadiuImageView, so the layout must declare that
        // widget (or a subclass) for this id.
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
        // The version and day text views are plain fields like the name views above; only the
        // surrounding rows react to clicks.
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
        view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
        target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
        llChangeView = view;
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
        // These two fields keep underscore names and are cleared in unbind() along with the rest.
        target.tv_integer = Utils.findRequiredViewAsType(source, R.id.tv_integer, "field 'tv_integer'", TextView.class);
        target.tv_push = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tv_push'", TextView.class);

        // The description names only the method, because ll_back binds a click but no activity
        // field; a missing id still throws here.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The same click-only pattern repeats for the next six rows, each stored in its own View
        // field and forwarded to onViewClicked.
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

        view = Utils.findRequiredView(source, R.id.ll_excelList, "method 'onViewClicked'");
        llExcelListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Last lookup; if it succeeds, every field and listener that unbind() clears has been set.
        view = Utils.findRequiredView(source, R.id.ll_dxpz, "method 'onViewClicked'");
        llDxpzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once and only after the constructor completed, since it dereferences
     * every stored view without null checks.
     */
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second call finds target already null and throws, rather than clearing listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before the rest of the work, so even if a later step throws, a retry
        // reports the cleared state instead of repeating.
        this.target = null;

        // Only the activity's fields are nulled here; the views themselves stay in the hierarchy
        // and are not detached.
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
        target.llChange = null;
        target.llExit = null;
        target.tv_integer = null;
        target.tv_push = null;

        // Removing each listener breaks the view-to-listener-to-activity chain; nulling the local
        // fields then lets this binding object drop its view references too.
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
        llChangeView.setOnClickListener(null);
        llChangeView = null;
        llExitView.setOnClickListener(null);
        llExitView = null;

        // The click-only rows are cleared the same way; without these fields their listeners could
        // not be reached, because the activity holds no reference to these views.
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
        // After this line the binding holds no views, listeners or target, and any further
        // unbind() call throws at the target check.
        llDxpzView.setOnClickListener(null);
        llDxpzView = null;
    }
}
