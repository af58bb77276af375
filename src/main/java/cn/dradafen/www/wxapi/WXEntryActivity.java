/*
 * Receives WeChat SDK callbacks and, after a successful login authorization, binds the WeChat
 * account to the signed-in user. onCreate hands the launching intent to Constants.wx_api, which
 * calls back into onResp. The auth code then moves through getAccessToken,
 * processGetAccessTokenResult, getUserInfo and save, and each request is enqueued so the next one
 * starts from its callback. Failure paths show a toast and finish the activity, and the final
 * server update finishes it as well.
 */
package cn.dradafen.www.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.modle.UpDateUserWXInfo;
import cn.dradafen.www.view.modle.WXAccessTokenInfo;
import cn.dradafen.www.view.modle.WXUserInfo;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // This runs before super.onCreate. If wx_api was never assigned, it throws a
        // NullPointerException here.
        Constants.wx_api.handleIntent(getIntent(), this);
        // A failure in super.onCreate closes the activity instead of propagating.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp lBaseResp) {

        Log.e("------WXEntryActivity", String.valueOf(lBaseResp.errCode));
        // Denied, cancelled and unrecognised codes all finish the activity; only ERR_OK can
        // continue the flow.
        switch (lBaseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("------WXEntryActivity", "onResp ERR_AUTH_DENIED");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("------WXEntryActivity", "onResp ERR_USER_CANCEL ");
                ToolAlert.showShortToast("用户取消。");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // An OK response of type SendAuth.Resp carries a one-time authorization code. Any
                // other OK response is reported to the user as a successful share.
                boolean isAuth = lBaseResp instanceof SendAuth.Resp;
                if (isAuth) {
                    Log.e("------WXEntryActivity", "onResp OK");
                    final String lCode;
                    if (isAuth) {
                        lCode = ((SendAuth.Resp) lBaseResp).code;
                        getAccessToken(lCode);
                    } else {
                        finish();
                    }
                } else {
                    ToolAlert.showShortToast("分享成功");
                    finish();
                }

                break;
            default:
                Log.e("------WXEntryActivity", "onResp default errCode " + lBaseResp.errCode);
                finish();
                break;
        }

    }

    /**
     * Exchanges the auth code for an access token and openid at the WeChat sns endpoint, sending
     * the app id, the secret, the code and the fixed grant type "authorization_code".
     */
    private void getAccessToken(String code) {
        Call<WXAccessTokenInfo> lCallAccessToken = RetrofitManager.getInstance()
                .getApiServiceWX("https://api.weixin.qq.com/sns/")
                .access_token(Constants.APP_ID, Constants.APP_SCRET, code, "authorization_code");

        lCallAccessToken.enqueue(new Callback<WXAccessTokenInfo>() {
            @Override
            public void onResponse(Call<WXAccessTokenInfo> pCall,
                                   Response<WXAccessTokenInfo> pResponse) {

                // Retrofit returns a null body for non-2xx responses, so HTTP errors take this
                // branch as well as empty replies.
                WXAccessTokenInfo lInfoAccessToken = pResponse.body();
                if (lInfoAccessToken == null) {
                    ToolAlert.showShortToast("绑定微信失败。");
                    finish();
                    return;
                }
                processGetAccessTokenResult(lInfoAccessToken);
            }

            @Override
            public void onFailure(Call<WXAccessTokenInfo> pCall, Throwable t) {
                ToolAlert.showShortToast("绑定微信失败。");
                finish();
            }
        });
    }

    /**
     * The profile is fetched only when validateSuccess passes on the object's toString and both
     * the access token and the openid are non-null. Otherwise the response's errmsg is shown in
     * the toast.
     */
    private void processGetAccessTokenResult(WXAccessTokenInfo wxAccessTokenInfo) {
        boolean isSuccess = validateSuccess(wxAccessTokenInfo.toString());
        String openId = wxAccessTokenInfo.getOpenid();
        String accessToken = wxAccessTokenInfo.getAccess_token();
        if (isSuccess) {
            if (accessToken != null && openId != null) {
                getUserInfo(accessToken, openId);
            } else {
                ToolAlert.showShortToast("绑定微信失败" + wxAccessTokenInfo.getErrmsg() + "。");
                finish();
            }
        } else {
            ToolAlert.showShortToast("绑定微信失败" + wxAccessTokenInfo.getErrmsg() + "。");
            finish();
        }
    }

    /**
     * Second request: fetches the WeChat profile using the token and openid. As in getAccessToken,
     * a null body or a network failure toasts and finishes.
     */
    private void getUserInfo(String accessToken, String openid) {
        Call<WXUserInfo> lCallUserInfo = RetrofitManager.getInstance()
                .getApiServiceWX("https://api.weixin.qq.com/sns/").userinfo(accessToken, openid);
        lCallUserInfo.enqueue(new Callback<WXUserInfo>() {
            @Override
            public void onResponse(Call<WXUserInfo> pCall, Response<WXUserInfo> pResponse) {
                WXUserInfo lInfoUser = pResponse.body();
                if (lInfoUser == null) {
                    ToolAlert.showShortToast("获取微信用户信息失败。");
                    finish();
                    return;
                }
                save(lInfoUser);
            }

            @Override
            public void onFailure(Call<WXUserInfo> pCall, Throwable t) {
                ToolAlert.showShortToast("获取微信用户信息失败。");
                finish();
            }
        });

    }


    /**
     * Builds the binding payload from the profile plus locally stored values: the number saved
     * under "sp_user_name", and a cguid stored under that number followed by "cguid". The nickname
     * is cached under the number plus "wxname" before the server call, so it stays saved even if
     * the update fails.
     */
    private void save(WXUserInfo userInfo) {
        UpDateUserWXInfo lUpDateUserWXInfo = new UpDateUserWXInfo();
        String lSpUserName = ToolFile.getString("sp_user_name");
        lUpDateUserWXInfo.setMobile(lSpUserName);
        lUpDateUserWXInfo.setHeadimg(userInfo.getHeadimgurl());
        lUpDateUserWXInfo.setNickname(userInfo.getNickname());
        lUpDateUserWXInfo.setOpenid(userInfo.getOpenid());
        lUpDateUserWXInfo.setUnionid(userInfo.getUnionid());
        lUpDateUserWXInfo.cguid = ToolFile.getString(lSpUserName + "cguid");
        ToolFile.putString(lSpUserName + "wxname", userInfo.getNickname());

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .UpDateUserWXInfo(lUpDateUserWXInfo).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse pResponse) {
                        // Code 0 shows a success toast. Any other code finishes the activity
                        // without a message.
                        if (pResponse.code == 0) {
                            ToolAlert.showShortToast("微信绑定成功。");
                            finish();
                        } else {
                            finish();
                        }
                    }
                }, null, false, MyApplication.getInstance().getAPI2() + "LoginService/UpDateUserWXInfo_v1"));
    }

    /**
     * contains is called on the literals, so each test asks whether pResult is a substring of
     * "errmsg" or "errcode". A typical longer toString matches neither, which makes the second
     * clause true and the result true. For pResult "code", the first clause is false because
     * "errmsg" lacks it, and the second is false because "errcode" contains it, so the result is
     * false.
     */
    private boolean validateSuccess(String pResult) {
        return "errmsg".contains(pResult) && !"ok".equals(pResult)
                || !"errcode".contains(pResult) && !"errmsg".contains(pResult);
    }
}
