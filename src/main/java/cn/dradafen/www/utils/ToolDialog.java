/*
 * Shows the app's modal dialogs and handles server error codes: plain messages, a contact prompt,
 * a settings redirect, a red-highlighted error, and network errors that can lead to a forced
 * re-login. Each public dialog method returns early for a null or finishing activity, and the
 * dialog builders swallow exceptions, returning null where they return a dialog. dialogNetShow
 * routes network codes either to update handlers or to an error dialog. Dismissing that dialog may
 * call forceRelogin, which resets login state and restarts from LauncherActivity at most once
 * every two seconds.
 */
package cn.dradafen.www.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;

import cn.dradafen.www.LauncherActivity;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.view.regist.LoginActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import java.util.Locale;

/**
 * description： 对话弹窗类
 */
public class ToolDialog {

    /**
     * Confirm dismisses and dials a fixed support number through ToolString.call; cancel and
     * outside taps only dismiss.
     */
    public static void dialogShowPer(BaseActivity activity, String title) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText(title, "立即联系", "继续使用");
        dialogShow.setCancerClickListener(DialogShowCancle::dismiss)
                .setConfirmClickListener(view -> {
                    view.dismiss();
                    String phone = "4000000000";
                    ToolString.getInstance().call(activity, phone);
                })
                .show();

    }

    public static void dialogShowSet(Activity activity, String title) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        try {
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText(title).setConfirmClickListener(view -> {
                view.dismiss();

                // For one specific stored user name, the confirm button only dismisses and the
                // settings screen is not opened.
                String id = ToolFile.getString("sp_user_name");
                if (id != null && id.equals("13000000000")) {
                    return;
                }
                // Opens this app's details page in system settings, found by its package name.
                Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                mIntent.setData(uri);
                activity.startActivity(mIntent);

            });
            dialogShowCancle.setCancerClickListener(DialogShowCancle::dismiss);
            // Checks once more right before show so the dialog is not shown over an activity that
            // has started finishing.
            if (dialogShowCancle.isShowing() || activity.isFinishing()) {
                return;
            }
            dialogShowCancle.show();
        } catch (Exception ignored) {

        }

    }

    /**
     * Returns the shown dialog so the caller can dismiss it later, or null for a missing or
     * finishing activity or when building it throws.
     */
    public static DialogShow dialogShow(BaseActivity activity, String title) {
        if (activity == null) {
            return null;
        }
        if (activity.isFinishing()) {
            return null;
        }
        try {
            DialogShow dialogShowCancle = new DialogShow(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText(title);
            dialogShowCancle.setCancerClickListener(DialogShow::dismiss);
            if (dialogShowCancle.isShowing() || activity.isFinishing()) {
                return dialogShowCancle;
            }
            dialogShowCancle.show();
            return dialogShowCancle;
        } catch (Exception ignored) {

        }

        return null;
    }

    public static DialogShow dialogNetShow(BaseActivity activity, int code, String msg) {
        if (activity == null) {
            return null;
        }
        if (activity.isFinishing()) {
            return null;
        }
        // 1002 goes to ToolSql.down and 1003 to the activity's Down with mode 1, and both return
        // null with no dialog; every other code gets the error dialog.
        switch (code) {
            case 1002:
                ToolSql.getInstance().down(activity);
                return null;
            case 1003:
                activity.Down(activity, msg, 1);
                return null;
            default:
                return showReloginOrErrorDialog(activity, code, msg);
        }

    }

    private static boolean isLoginActivity(BaseActivity activity) {
        return activity instanceof LoginActivity || activity instanceof cn.dradafen.www.pad.view.regist.LoginActivity;
    }

    /**
     * Elapsed-realtime time of the last accepted forceRelogin, volatile so calls from any thread
     * see it when debouncing.
     */
    private static volatile long lastForceReloginAt;

    public static void forceRelogin(BaseActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // A call at 6500 ms after one accepted at 5000 ms is ignored, because 1500 < 2000.
        if (now - lastForceReloginAt < 2000) {
            return;
        }
        lastForceReloginAt = now;

        ToolString.getInstance().init();
        String id = ToolFile.getString("sp_user_name");
        ToolFile.putString(id + "flag", "0");
        // Pops the activity stack only when the application reports a size other than 1.
        if (MyApplication.getInstance().size() != 1) {
            MyApplication.getInstance().removeToTop();
        }
        // On a login screen the state is still reset, but the request cancel and the new launch
        // below are skipped.
        if (isLoginActivity(activity)) {
            return;
        }
        RetrofitManager.getInstance().cancel();
        LauncherActivity.start(activity);
    }

    private static DialogShow showReloginOrErrorDialog(BaseActivity activity, int code, String msg) {
        try {
            // A null or empty msg falls back to the relogin prompt, so code 1107 with no msg shows
            // "请重新登录(1107)".
            String message = TextUtils.isEmpty(msg) ? "请重新登录" : msg;
            DialogShow dialogShow = new DialogShow(activity);
            // Outside taps are disabled, so closing goes through the cancel listener below and its
            // relogin check.
            dialogShow.setCanceledOnTouchOutside(false);
            dialogShow.setTitleText(String.format(Locale.getDefault(), "%s(%d)", message, code))
                    .setCancerClickListener(view -> {
                        view.dismiss();
                        if (shouldReloginAfterDismiss(code)) {
                            forceRelogin(activity);
                        }
                    });
            if (dialogShow.isShowing() || activity.isFinishing()) {
                return dialogShow;
            }
            dialogShow.show();
            return dialogShow;
        } catch (Exception ignored) {

        }
        return null;
    }

    private static boolean shouldReloginAfterDismiss(int code) {
        // Dismissing the dialog calls forceRelogin only for these codes; for any other code it
        // just closes.
        return code == 1107 || code == 1000 || code == 130 || code == 1010 || code == 1011;
    }

    public static DialogShow dialogShowRed(BaseActivity activity, int code, String msg, String str) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        try {

            DialogShow dialogShow = new DialogShow(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            // Html.fromHtml puts str in red on the first line and msg with its code in brackets on
            // the next.
            dialogShow.setTitleText(Html.fromHtml("<font color=#ff0000 > " + str + "</font> <br/> " + msg + "(" + code + ")"))
                    .setCancerClickListener(DialogShow::dismiss);
            if (dialogShow.isShowing() || activity.isFinishing()) {
                return dialogShow;
            }
            dialogShow.show();

            return dialogShow;
        } catch (Exception ignored) {

        }
        return null;

    }

    /**
     * 请求出错时上报异常日志：code 为出错处编号，type 为日志类别（如 ConstantManager.OTHER）
     */
    public static void crash(BaseActivity activity, int code, String msg, int type) {
        // A null activity is accepted and logs with an empty page name; page Page, code 5 and msg
        // timeout give "Page(5) timeout", which is passed as both text arguments.
        String page = activity == null ? "" : activity.getClass().getSimpleName();
        String content = page + "(" + code + ") " + msg;
        ToolLog.getInstance().exceptionLog(content, content, String.valueOf(type));
    }
}
