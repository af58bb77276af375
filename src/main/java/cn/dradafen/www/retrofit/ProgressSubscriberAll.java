/*
 * RxJava subscriber for one network request. It shows a progress dialog on start, passes each
 * result to a listener, and closes the dialog and any pull-to-refresh spinner on completion or
 * error. Errors become a user message that is logged, shown in a dialog and sent to
 * ToolDialog.crash together with the request url. For certain sync and print urls, an error or a
 * cancel also runs url-specific cleanup in clear.
 */
package cn.dradafen.www.retrofit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.MyLogger;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class ProgressSubscriberAll<T> extends Subscriber<T> implements ProgressCancelListener {
    private SubscriberOnNextListener mSubscriberOnNextListener;
    private ProgressDialogHandler mProgressDialogHandler = null;
    /**
     * The cast means the context must be a BaseActivity or null; any other Context throws
     * ClassCastException in the constructor.
     */
    private BaseActivity context;
    private boolean isShowDialog = true;
    private SwipeRefreshLayout sw_layout = null;

    private String url;

    public ProgressSubscriberAll(SubscriberOnNextListener mSubscriberOnNextListener, Context context, boolean isShowDialog, String url) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = (BaseActivity) context;
        this.isShowDialog = isShowDialog;
        this.url = url;
        // Without a context or with dialogs off, no handler is created, so showProgressDialog and
        // dismissProgressDialog do nothing.
        if (context != null && isShowDialog) {
            mProgressDialogHandler = new ProgressDialogHandler(this.context, this, isShowDialog);
        }
    }

    public ProgressSubscriberAll(SubscriberOnNextListener mSubscriberOnNextListener, Context context, boolean isShowDialog, SwipeRefreshLayout sw_layout, String url) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = (BaseActivity) context;
        this.isShowDialog = isShowDialog;
        this.sw_layout = sw_layout;
        this.url = url;
        if (context != null && isShowDialog) {
            mProgressDialogHandler = new ProgressDialogHandler(this.context, this, isShowDialog);
        }
    }

    public void showProgressDialog() {
        if (mProgressDialogHandler != null && isShowDialog) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null && isShowDialog) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Clearing the handler makes later calls no-ops, so onNext followed by onCompleted
            // dismisses the dialog only once.
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
        dismissSwipeLayout();
    }

    private void dismissSwipeLayout() {
        if (sw_layout != null) {
            sw_layout.setRefreshing(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("----------", e.toString());
        e.printStackTrace();
        String errormsg = "网络出现异常, 请稍后重试";
        // Timeouts, failed connections, HTTP errors, unknown hosts and NullPointerException keep
        // the generic text. Any other exception shows its own message when that is non-empty, so
        // an IllegalStateException("bad") shows "bad".
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof HttpException || e instanceof UnknownHostException || e instanceof NullPointerException) {
            errormsg = "网络出现异常, 请稍后重试";
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            errormsg = e.getMessage();
        }

        MyLogger.xuanLog().e("onError   :   " + ToolGson.getInstance().toJson(e));

        // Cleanup runs before the error dialog, so the activity's own dialog is already closed
        // when the error is shown.
        clear();

        // A finishing activity gets neither the dialog nor the crash report.
        if (context != null && !context.isFinishing()) {
            ToolDialog.dialogShow(context, errormsg);
            ToolDialog.crash(context, 110, url + " " + ToolGson.getInstance().toJson(e), 79831);
        }

        e.printStackTrace();
        dismissProgressDialog();

        dismissSwipeLayout();
    }

    private void clear() {
        // Matching uses substrings and requires a non-null url; a null url throws
        // NullPointerException here.
        if (url.indexOf("LSSet/SyncDataDB") != -1
                || url.indexOf("LSSet/UpLoadSQLiteDB") != -1
                || url.indexOf("LSSet/SyncDataSQL") != -1) {
            if (context != null) {
                context.dismissProgressDialog();
            }
            ToolSql.getInstance().setComplete(true);
        }
        if (url.indexOf("company/UserPrintSet_V1") != -1
                || url.indexOf("print_v3/Test") != -1) {
            if (context != null) {
                context.dismissProgressDialog();
            }
        }
        // A SyncDataDB url also matches the first check, so it gets both that cleanup and the
        // database deletion.
        if (url.indexOf("LSSet/SyncDataDB") != -1) {
            MyApplication.getInstance().deldatebase();
        }
    }

    @Override
    public void onNext(T t) {
        // The dialog closes on the first item, but the refresh spinner keeps running until
        // onCompleted or onError.
        dismissProgressDialog();
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    @Override
    public void onCancelProgress() {
        clear();
        dismissProgressDialog();
        // The check avoids unsubscribing twice if the subscription has already ended.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }
}
