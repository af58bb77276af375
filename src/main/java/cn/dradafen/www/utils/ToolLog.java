/*
 * Uploads exception reports to the server through one shared instance created on first use. The
 * three-argument exceptionLog filters repeats against a stored message, then hands off to the
 * two-argument one, which fills an ExceptionLog from saved settings and subscribes its upload
 * through RetrofitManager.
 */
package cn.dradafen.www.utils;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.view.modle.ExceptionLog;

import java.util.concurrent.CountDownLatch;

/**
 * 保存异常日志
 */
public class ToolLog {

    private static ToolLog mInstance;
    /**
     * Set only by the first three-argument call and never replaced afterwards.
     */
    private String exmsgolder;

    private ToolLog() {
    }

    public static ToolLog getInstance() {
        if (mInstance == null) {
            mInstance = new ToolLog();
        }
        return mInstance;
    }

    public void exceptionLog(String content, String exmsg, String logflag) {
        if (exmsgolder == null) {
            exmsgolder = exmsg;
            exceptionLog(content, logflag);
        } else {
            // Repeats are checked only against that first message: after "A" is sent, a later "A"
            // is skipped, but "B" is sent every time.
            if (exmsgolder.equals(exmsg)) {
            } else {
                exceptionLog(content, logflag);
            }
        }
    }

    public CountDownLatch exceptionLog(String content, String logflag) {
        ExceptionLog log = new ExceptionLog();
        log.setUsername(ToolFile.getString("sp_user_name"));
        log.setVersion(MyApplication.getInstance().getVersionName());
        // A flag of "crash" is sent as "androidcrash".
        log.setLogflag("android" + logflag);
        log.setContent(content);
        // The response is ignored and nothing is retried. The returned latch opens when the request has ended.
        CountDownLatch sent = new CountDownLatch(1);
        // doOnTerminate sits before map, so the latch opens when the API call either completes or
        // fails.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ExceptionLog(log).doOnTerminate(sent::countDown).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse result) {
            }
        }, null, false, ""));
        return sent;
    }
}
