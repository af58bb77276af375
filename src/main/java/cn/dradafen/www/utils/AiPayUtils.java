/*
 * Answers every payment request with a toast and an immediate not-paid result. payV2 dismisses the
 * progress dialog of the activity set through setActivty. It then posts an event with value 5 and
 * errCode 2 on the default EventBus twice, once as each of two RxList classes, so listeners of
 * either type receive it.
 */
package cn.dradafen.www.utils;

import android.text.TextUtils;
import android.widget.Toast;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付宝支付。发起支付的界面记在 activity 上，支付结果以 RxList(value 5) 事件通知该界面：
 * errCode 0 为成功，errCode 2 为未支付（取消或失败）。
 * 本程序不带支付宝 SDK，拉不起支付宝客户端，所以提示不可用并按未支付通知（不会有支付成功）。
 */
public class AiPayUtils {

    /**
     * 支付结果事件的 value
     */
    public static final int PAY_VALUE = 5;
    /**
     * 未支付（取消/失败）
     */
    public static final int ERR_NOT_PAID = 2;

    private static AiPayUtils mInstance;
    /**
     * Holds the activity given to setActivty until replaced; payV2 never clears it.
     */
    private BaseActivity activity;

    private AiPayUtils() {
    }

    public static AiPayUtils getInstance() {
        if (mInstance == null) {
            mInstance = new AiPayUtils();
        }
        return mInstance;
    }

    /**
     * 用服务端签好的订单串发起支付宝支付
     */
    public void payV2(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            Toast.makeText(MyApplication.getInstance(), "支付订单获取失败", Toast.LENGTH_SHORT).show();
        } else {
            // A non-empty order is not processed; the toast only asks the user to choose WeChat
            // Pay.
            Toast.makeText(MyApplication.getInstance(), "暂不支持支付宝支付，请选择微信支付", Toast.LENGTH_SHORT).show();
        }
        if (activity != null) {
            activity.dismissProgressDialog();
        }
        // Posting both event types with identical values lets screens that subscribe to either
        // RxList class handle the result the same way.
        EventBus.getDefault().post(new RxList(true, PAY_VALUE, ERR_NOT_PAID));
        EventBus.getDefault().post(new cn.dradafen.www.pad.bus.RxList(true, PAY_VALUE, ERR_NOT_PAID));
    }

    public BaseActivity getActivty() {
        return activity;
    }

    public void setActivty(BaseActivity activity) {
        this.activity = activity;
    }
}
