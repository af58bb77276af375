/*
 * Runs a single shared app-update download: it checks the install-unknown-apps permission, starts
 * and binds DownloadService, and shows download progress in the host activity's dialog. If the
 * permission is missing, a dialog sends the user to settings and sets a pending flag that
 * onHostResume uses to restart the flow on return. Once the service connects, the binder starts
 * downloading the URL stored under "newversionurl" and keeps its id in downid. A handler message
 * then shows either a confirm dialog or the progress dialog, and delayDownRun polls the binder
 * every 100 ms until progress reaches 100. destory stops polling and unbinds.
 */
package cn.dradafen.www.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.service.DownloadService;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

public class ToolDownApk {

    /**
     * Created on the first getInstance call and reused after that, so msg, tap, activity and the
     * flags carry over between activities that use it.
     */
    private static ToolDownApk mInstance;
    private ToolDownApk() {
    }
    public static ToolDownApk getInstance() {
        if (mInstance == null) {
            mInstance = new ToolDownApk();
        }
        return mInstance;
    }
    /**********************************************************************************
     *  开始
     * *****************************************************************************/
    String msg;
    /**
     * A value of 1 asks for confirmation before progress is shown; any other value goes straight
     * to the progress dialog (see showdialog).
     */
    int tap;
    BaseActivity activity;
    /**
     * Id returned by the binder's startDownload and passed to getProgress; it stays 0 until the
     * service has connected.
     */
    long downid=0;

    // 安装权限申请完成后，恢复后继续走下载/安装流程
    private boolean pendingAfterInstallPermission;

    // destory 之后停止轮询，下一次开始下载时恢复
    private boolean downStopped;

    /**
     * 下载
     * @param activity 页面
     * @param msg   弹窗提醒消息
     * @param tap   1=提醒更新
     *             其他=直接下载，不提醒
     */
    public void Down(BaseActivity activity, String msg, int tap) {
        // These fields are assigned before the null check, so a call with a null activity still
        // clears the stored activity.
        this.msg=msg;
        this.activity = activity;
        this.tap=tap;
        if (activity == null){
            return;
        }
        // 检查安装未知来源权限
        if (!InstallUtil.hasInstallPermission(activity)) {
            // 弹窗告知并引导开启
            showInstallPermissionDialog();
            // The download does not start here; onHostResume starts it once the user returns with
            // the permission granted.
            return;
        }
        startDownloadFlow();
    }

    /**
     * 在宿主 activity 的 onResume 中调用，处理"去开启权限 -> 返回 -> 自动继续安装"
     */
    public void onHostResume(BaseActivity activity) {
        if (activity == null) return;
        // 处理可能存在的 pending install 状态
        InstallUtil.resumePendingInstall(activity);
        if (pendingAfterInstallPermission && activity == this.activity) {
            //pendingAfterInstallPermission 必须为 true（你是在设置页回来的）
            //this.activity 必须和现在的 activity 是同一个（防止旧流程残留导致乱弹窗）
            if (InstallUtil.hasInstallPermission(activity)) {
                // The flag is cleared before starting, so a later resume does not start a second
                // flow.
                pendingAfterInstallPermission = false;
                //权限已拿到，继续执行下载 + 调起安装
                startDownloadFlow();
            }
        }
    }
    /**
     * 安装未知来源权限提示框
     */
    private void showInstallPermissionDialog() {
        try {
            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("更新安装需要开启「安装其他应用」权限", "去开启", "取消");
            dialog.setCancerClickListener(DialogShowCancle::dismiss).setConfirmClickListener(d -> {
                d.dismiss();
                // 设置去设置页前，先把"待办"状态写好
                pendingAfterInstallPermission = true;
                // The flag is set before leaving for settings so that onHostResume can tell this
                // return apart from an ordinary resume.
                InstallUtil.openInstallPermissionSettings(activity);
            }).show();
        } catch (Exception ignored) {
        }
    }
    /**
     * 真正开始下载
     */
    private void startDownloadFlow() {
        if (activity == null)
            return;
        // This undoes the stop set by destory, so polling can run again.
        downStopped = false;
        // 启动下载服务
        Intent downIntent = new Intent(activity, DownloadService.class);
        activity.startService(downIntent);
        // bindService delivers the binder to mConnection asynchronously, and the download is
        // started there, not here.
        activity.bindService(downIntent, mConnection, Context.BIND_AUTO_CREATE);
        if (handlerDown != null) {
            // After 1 second, message 10 shows the dialog; polling waits anyway if the binder has
            // not arrived yet.
            handlerDown.sendEmptyMessageDelayed(10, 1000);
        } else {
            // 万一 handler 没初始化，直接兜底弹框，避免空指针
            showdialog();
        }
    }

    /**
     * Built with only a callback, the handler uses the looper of the thread that creates the
     * instance; returning false lets the handler's own handleMessage run too.
     */
    private Handler handlerDown = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    if (activity != null) {
                        showdialog();
                    }
                    break;
                case 0:
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void showdialog() {
        // If the user cancels, the dialog is only dismissed and no polling starts, but the
        // download started in onServiceConnected is not stopped.
        if (tap == 1) {
            try {
                DialogShowCancle dialog = new DialogShowCancle(activity);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText(msg, " 更新", "取消");
                dialog.setCancerClickListener(DialogShowCancle::dismiss).setConfirmClickListener(dialog2 -> {
                    dialog2.dismiss();
                    activity.initProgressDialogDB("恋商apk正在下载 0%");
                    if (handlerDown != null && delayDownRun != null) {
                        handlerDown.postDelayed(delayDownRun, 100);
                    }
                }).show();
            } catch (Exception ignored) {
            }
        }else {
            activity.initProgressDialogDB("恋商apk正在下载中  0%");
            if (handlerDown != null && delayDownRun != null) {
                handlerDown.postDelayed(delayDownRun, 100);
            }
        }
    }
    private Runnable delayDownRun = new Runnable() {
        @Override
        public void run() {
            // Stops quietly once destory has stopped polling, and waits while no binder is
            // connected.
            if (downStopped) {
                return;
            }
            // Rechecks every 100 ms until onServiceConnected sets the binder.
            if (mDownloadBinder == null) {
                handlerDown.postDelayed(delayDownRun, 100);
                return;
            }
            int progress = mDownloadBinder.getProgress(downid);
            // With progress 42, the dialog shows "…42%" and the check repeats; at 100 it writes
            // "isjson"="0", removes further polls and sends message 0, which dismisses the dialog
            // 100 ms later.
            if (progress == 100) {
                ToolFile.putString("isjson","0");
                if (activity != null) {
                    activity.initProgressDialogDB("恋商apk正在下载" + 100 + "%");
                }
                handlerDown.removeCallbacks(delayDownRun);
                handlerDown.sendEmptyMessageDelayed(0,100);
            } else {
                activity.initProgressDialogDB("恋商apk正在下载" + progress + "%");
                handlerDown.postDelayed(delayDownRun, 100);
            }
        }
    };
    private DownloadService.DownloadBinder mDownloadBinder;
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast succeeds only if the service returns its DownloadBinder from onBind.
            mDownloadBinder = (DownloadService.DownloadBinder) iBinder;
            String downloadUrl = ToolFile.getString("newversionurl");
            // Each connection starts a new download and replaces downid.
            downid= mDownloadBinder.startDownload(downloadUrl);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the binder makes the poll wait instead of calling a disconnected service.
            mDownloadBinder =null;
        }
    };


    /**
     * Removes queued messages and stops polling, so a run already queued returns instead of
     * posting again. Exceptions from unbinding are swallowed.
     */
    public void destory(){
        try {
            handlerDown.removeCallbacksAndMessages(null);
            downStopped = true;
            activity.unbindService(mConnection);
        }catch (Exception e){

        }

    }
}
