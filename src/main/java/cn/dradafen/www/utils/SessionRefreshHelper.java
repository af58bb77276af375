/*
 * Logs the user in again in the background once the saved login time is twelve hours old or more,
 * then stores the returned mac and a new login time so the window starts over. refreshIfExpired
 * reads the credentials and times from ToolFile and measures the age with ToolDateTime.
 * buildLoginPost builds the request, which goes out through RetrofitManager. A static refreshing
 * flag is set just before sending and cleared in each callback, so calls made while a request is
 * pending return at once.
 */
package cn.dradafen.www.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;

/**
 * Refresh login session when expired.
 *
 * - Refreshes once the stored login time is at least half a day old.
 * - Source of truth: ToolFile keys
 *   - sp_user_name, sp_user_psw
 *   - "<username>logintime" => time of the last login
 *   - "<username>authorization" => mac
 */
public class SessionRefreshHelper {

    private static final String TAG = "SessionRefresh";
    /**
     * Half a day in minutes: 12 * 60 = 720.
     */
    private static final long THRESHOLD_MINUTES = 12L * 60L;
    /**
     * Volatile, so a value written on one thread, such as in a callback, is seen by later calls on
     * any other thread.
     */
    private static volatile boolean refreshing = false;

    private SessionRefreshHelper() {
    }

    public static void refreshIfExpired() {
        if (refreshing) return;

        // Any missing user name, password or login time ends the call without a request, since
        // there is nothing to send or nothing to measure against.
        final String username = ToolFile.getString("sp_user_name");
        if (TextUtils.isEmpty(username)) return;

        final String password = ToolFile.getString("sp_user_psw");
        if (TextUtils.isEmpty(password)) return;

        String logintime = ToolFile.getString(username + "logintime").trim();
        if (TextUtils.isEmpty(logintime)) return;

        int minutesSinceLogin = ToolDateTime.getInstance()
                .getTimeDifferenceMinutes(logintime, ToolDateTime.getInstance().getdateTime());
        // Example: a login stored at 09:00 and a current time of 21:00 give 720 minutes, which is
        // not below the threshold, so the refresh goes ahead; 20:59 gives 719 and returns here.
        if (minutesSinceLogin < THRESHOLD_MINUTES) return;

        Log.i(TAG, "trigger refresh login_v6: user=****" + safeLast4(username)
                + ", minutesSinceLogin=" + minutesSinceLogin
                + ", thresholdMinutes=" + THRESHOLD_MINUTES);

        LoginPost loginPost = buildLoginPost(username, password);
        if (loginPost == null) return;

        // Set only after every early return, so a skipped call never leaves it true; onNext,
        // onError and onCompleted each reset it.
        refreshing = true;
        String apiKey = MyApplication.getInstance().getApi() + "app/login_v6";
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().login_v6(loginPost)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<LoginResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<LoginResponse> response) {
                        refreshing = false;
                        if (response == null) {
                            Log.w(TAG, "refresh login_v6 failed: response=null");
                            return;
                        }
                        // Only code 0 with a data body counts as success; writing the current time
                        // as the new login time restarts the twelve-hour window.
                        if (response.code == 0 && response.data != null) {
                            ToolFile.putString(username + "authorization", response.data.getMac());
                            ToolFile.putString(username + "logintime", ToolDateTime.getInstance().getdateTime());
                            Log.i(TAG, "refresh login_v6 success: user=****" + safeLast4(username));
                            return;
                        }
                        Log.w(TAG, "refresh login_v6 failed: code=" + response.code
                                + ", message=" + response.message);
                    }
                }, null, false, apiKey) {
                    @Override
                    public void onError(Throwable e) {
                        refreshing = false;
                        Log.w(TAG, "refresh login_v6 error: " + (e == null ? "null" : e.getMessage()));
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        refreshing = false;
                        super.onCompleted();
                    }
                });
    }

    /**
     * Masks the user name in logs: "alice01" becomes "ce01", while a value of four characters or
     * fewer is shown whole.
     */
    private static String safeLast4(String value) {
        if (TextUtils.isEmpty(value)) return "";
        int len = value.length();
        return len > 4 ? value.substring(len - 4) : value;
    }

    /**
     * Starts from the last request saved under the loginPost key, if it parses, so its other
     * fields carry over. It then overwrites the credentials, app version, device model and brand
     * with current values.
     */
    private static LoginPost buildLoginPost(String username, String password) {
        String loginPostStr = ToolFile.getString("loginPost");
        LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
        if (loginPost == null) {
            loginPost = new LoginPost(username, password);
        } else {
            loginPost.setUsername(username);
            loginPost.setPwd(password);
        }

        loginPost.setVersion(ToolSysEnv.getInstance().getVersion());
        loginPost.setMobiletype(Build.MODEL);
        loginPost.setRemark(ToolSysEnv.getInstance().getBrand());
        return loginPost;
    }
}
