/*
 * Connects an RxJava request to the screen that started it. It shows a progress dialog when the
 * request starts, and hides that dialog and any pull-to-refresh spinner when the request completes
 * or fails. Each GlobalResponse is routed by its code: success codes reach the caller's listener,
 * and other codes open dialogs or a renewal prompt. The url string picks extra cleanup in clear(),
 * which the error, unknown-code and cancel paths share. Once the handler reference is dropped
 * after the final dismissal, later show and dismiss calls do nothing.
 */
package cn.dradafen.www.retrofit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {
    private final SubscriberOnNextListener<?> mSubscriberOnNextListener;
    private final boolean isShowDialog;//是否显示progressDialog
    /**
     * Created only when a context is given and isShowDialog is true, so it stays null for the
     * single-argument constructor.
     */
    private ProgressDialogHandler mProgressDialogHandler = null;
    private final BaseActivity context;
    /**
     * Set only by the five-argument constructor; when null, there is no refresh indicator to stop.
     */
    private SwipeRefreshLayout sw_layout = null;
    /**
     * clear() matches this by substring; the single-argument constructor passes "", which matches
     * none of its checks.
     */
    private final String url;

    public ProgressSubscriber(SubscriberOnNextListener<?> subscriberOnNextListener) {
        // With no context there is no dialog, errors show no message, and onNext relies on the top
        // activity.
        this(subscriberOnNextListener, null, false, "");
    }

    public ProgressSubscriber(SubscriberOnNextListener<?> mSubscriberOnNextListener, Context context, boolean isShowDialog, final String url) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        // The cast throws ClassCastException for any Context that is not a BaseActivity; null
        // passes.
        this.context = (BaseActivity) context;
        this.isShowDialog = isShowDialog;
        this.url = url;

        if (context != null && this.isShowDialog) {
            // The handler is given this subscriber as its ProgressCancelListener.
            mProgressDialogHandler = new ProgressDialogHandler(this.context, this, true);
        }
    }

    public ProgressSubscriber(SubscriberOnNextListener<?> mSubscriberOnNextListener, Context context, boolean isShowDialog, SwipeRefreshLayout sw_layout, final String url) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = (BaseActivity) context;
        this.isShowDialog = isShowDialog;
        this.sw_layout = sw_layout;
        this.url = url;

        if (context != null && this.isShowDialog) {
            mProgressDialogHandler = new ProgressDialogHandler(this.context, this, true);
        }
    }

    public void showProgressDialog() {
        if (mProgressDialogHandler != null && isShowDialog) {
            // Requests go through the handler as messages instead of touching the dialog directly.
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    public void dismissProgressDialog() {
        dismissProgressDialog(true);
    }

    /**
     * onNext passes false to keep the handler; completion, error and cancel pass true.
     */
    private void dismissProgressDialog(boolean clear) {
        if (mProgressDialogHandler != null && isShowDialog) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            if (clear) mProgressDialogHandler = null;
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }


    @Override
    public void onCompleted() {
        dismissProgressDialog(true);
        dismissSwipeLayout();
    }

    private void dismissSwipeLayout() {
        if (sw_layout != null) {
            sw_layout.setRefreshing(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null or empty exception message falls back to the generic network text.
        String msg = TextUtils.isEmpty(e.getMessage()) ? "网络出现异常, 请稍后重试" : e.getMessage();
        // These types always get the generic text, even with a message, e.g. a
        // SocketTimeoutException reading "timeout".
        if (e instanceof SocketTimeoutException //请求超时
                || e instanceof ConnectException //网络连接超时
                || e instanceof HttpException//响应错误
                || e instanceof java.net.UnknownHostException    //找服务器等超时
                || e instanceof NullPointerException) {
            msg = "网络出现异常, 请稍后重试";
        }
        // Runs before the dialog so the url cleanup happens even when no live activity can show
        // the message.
        clear();
        // Unlike onNext, this uses only the held activity, with no top-activity fallback.
        if (context != null && !context.isFinishing()) {
            ToolDialog.dialogShow(context, msg);
        }
        dismissProgressDialog(true);
        dismissSwipeLayout();
    }

    private void clear() {
        // For the three LSSet sync or upload endpoints, this hides the activity's own progress
        // dialog and marks ToolSql complete.
        if (url.contains("LSSet/SyncDataDB") || url.contains("LSSet/UpLoadSQLiteDB") || url.contains("LSSet/SyncDataSQL")) {
            if (context != null) {
                context.dismissProgressDialog();
            }
            ToolSql.getInstance().setComplete(true);
        }
        if (url.contains("company/UserPrintSet_V1")) {
            if (context != null) {
                context.dismissProgressDialog();
            }
        }
        // SyncDataDB also matched the first check, so deldatebase runs after the completion flag
        // is set.
        if (url.contains("LSSet/SyncDataDB")) {
            MyApplication.getInstance().deldatebase();
        }
    }

    @Override
    public void onNext(T resp) {
        // Hides the dialog but keeps the handler; onCompleted dismisses again and then drops it.
        dismissProgressDialog(false);
        BaseActivity activity = resolveActivity();

        // A response that is not a GlobalResponse reaches no listener and shows nothing.
        if (resp instanceof GlobalResponse) {
            GlobalResponse response = (GlobalResponse) resp;
            switch (response.code) {
                // Only codes 0 and 21 count as success; the raw cast lets the wildcard listener
                // take resp.
                case 0:
                case 21:
                    if (mSubscriberOnNextListener != null) {
                        ((SubscriberOnNextListener) mSubscriberOnNextListener).onNext(resp);
                    }
                    break;
                case 130:
                case 1000:
                case 1107:
                    // Codes 130, 1000 and 1107 share this path with 1010 and 1011, passing the
                    // server's code and message for display.
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                    break;
                case 1002:
                    ToolSql.getInstance().down(activity);
                    break;
                case 1003:
                    if (activity != null) {
                        activity.Down(activity, response.message, 1);
                    }
                    break;
                case 1010:
                case 1011:
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                    break;
                case 1012://帐号已过期,弹出续费提示
                    // The prompt has two buttons; cancelling or tapping outside only closes it.
                    DialogShowCancle onDialog = new DialogShowCancle(activity);
                    onDialog.setCanceledOnTouchOutside(true);
                    onDialog.setTitleText("您的帐号已过期","立即续费","以后再说");
                    onDialog.setCancerClickListener((dialog) -> {
                        dialog.dismiss();
                    }).setConfirmClickListener((dialog) -> {
                        dialog.dismiss();
                        // Each use checks for null, so a missing data object still reaches the
                        // payment step.
                        LoginResponse data = ((LoginResponse) response.data);
                        String ac = data != null ? data.getMobile() : null;
                        // Falls back to the saved user name when the response has no mobile
                        // number.
                        if (TextUtils.isEmpty(ac)) {
                            ac = ToolFile.getString("sp_user_name");
                        }
                        // Keys are prefixed with the account, e.g. account "abc" stores "abccguid"
                        // and "abcapi"; yearfee is stored only when positive.
                        if (!TextUtils.isEmpty(ac)) {
                            ToolFile.putString("sp_user_name", ac);
                            if (data != null && !TextUtils.isEmpty(data.getCguid())) {
                                ToolFile.putString(ac + "cguid", data.getCguid());
                            }
                            if (data != null && !TextUtils.isEmpty(data.getApihost())) {
                                ToolFile.putString(ac + "api", data.getApihost());
                            }
                            if (data != null && data.getYearfee() > 0) {
                                ToolFile.putLong(ac + "yearfee", data.getYearfee());
                            }
                        }

                        // Payment starts even when no account was found.
                        PayUtils utils = PayUtils.getInstance();
                        utils.setActivty(activity);
                        utils.pstypeinfo2("102",1);
                    }).show();
                    break;
                default:
                    // Unknown codes run the url cleanup, show the server message, and stop the
                    // spinner here rather than waiting for onCompleted.
                    clear();
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                    dismissSwipeLayout();
                    break;
            }
        }
    }

    /**
     * Prefers the held context, then a live top BaseActivity; returns null when neither exists.
     */
    private BaseActivity resolveActivity() {
        // 优先使用持有的 context；已 finish 时改用栈顶未 finish 的 BaseActivity
        if (context != null && !context.isFinishing()) {
            return context;
        }
        Activity top = MyApplication.getInstance().activityTop();
        if (top instanceof BaseActivity && !top.isFinishing()) {
            return (BaseActivity) top;
        }
        return null;
    }

    @Override
    public void onCancelProgress() {
        // Runs the same url cleanup as an error, then unsubscribes so the request stops delivering
        // results.
        clear();
        dismissProgressDialog(true);
        if (!isUnsubscribed()) {
            this.unsubscribe();
        }
    }


}
