/*
 * Shows a settings screen for one shipping or arrival order where the user picks one of two
 * actions and submits it to the server. The static start method passes the order type, order id
 * and current completion state as extras. initView reads them and fills the titles and
 * explanations. Tapping one of the two option views records the choice in type. The save view then
 * sends either a completion-state toggle or a termination request. After a successful response the
 * screen returns RESULT_OK and closes.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;

public class DelieverStopActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_checktype)
    TextView tv_checktype;
    @BindView(R.id.tv_checktypeshow)
    TextView tv_checktypeshow;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.tv_finishtvshow)
    TextView tv_finishtvshow;


    /**
     * Current completion state of the order as given by the caller. Only 3 gets the "completed"
     * wording, and ChangeCheckType derives the requested state from it.
     */
    private int checktype;

    private String orderid;

    /**
     * 当前订单类型  1发货 2到货
     */
    private int ordertype;

    /**
     * Action the user picked: 0 means nothing chosen yet, 1 means toggle the completion state, and
     * 2 means terminate the order. The save view reads this value, and destroy resets it.
     */
    private int type = 0;

    /**
     * Packs the three values into extras and launches this screen for a result with request code 3
     * and a slide animation. The launch is skipped when the application's top activity is already
     * this screen, so a repeated tap does not stack a second copy.
     */
    public static void start(Activity activity, int ordertype, String orderid, int checktype) {
        Intent intent = new Intent();
        intent.setClass(activity, DelieverStopActivity.class);
        intent.putExtra("checktype", checktype);
        intent.putExtra("orderid", orderid);
        intent.putExtra("ordertype", ordertype);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof DelieverStopActivity)) {
            activity.startActivityForResult(intent, 3);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Puts every field back to its initial value once the base class has finished its own
     * teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        checktype = 0;
        orderid = null;
        ordertype = 0;
        type = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverorder_stophd;
    }

    @Override
    public void initView(View mainView, Bundle savedInstanceState) {
        Intent bundle = getIntent();
        // The fallbacks are ordertype 1 and checktype 3, so an intent without extras shows the
        // shipping screen with "completed" wording.
        ordertype = bundle.getIntExtra("ordertype", 1);
        checktype = bundle.getIntExtra("checktype", 3);
        orderid = bundle.getStringExtra("orderid");
        WindowUtils.showRight(this);

        // Case 1 is shipping and case 2 is arrival; any other ordertype leaves the layout's own
        // texts in place.
        switch (ordertype) {
            case 1:          //发货
                tvCenter.setText("发货状态设置");

                // Example: checktype 3 labels the option as already completed, while 4 or any
                // other value labels it as not completed.
                if (checktype == 3) {
                    tv_checktype.setText("发货完成");
                    tv_checktypeshow.setText("单据发货状态强制设置已完成。当前单据，不管余下多少货品未发货，一律以发货完成来处理本次发货业务");
                } else {
                    tv_checktype.setText("发货未完成");
                    tv_checktypeshow.setText("单据发货状态强制设置未完成");
                }

                tv_finish.setText("发货终止");
                tv_finishtvshow.setText("当前单据，余下未发数一律以未发货状态终止发货。且系统另外生成一张实际发货数量的销售单以及对应的发货记录。原单据撤销处理。");
                break;
            case 2:          //到货
                tvCenter.setText("到货状态设置");

                if (checktype == 3) {
                    tv_checktype.setText("到货完成");
                    tv_checktypeshow.setText("单据到货货状态强制设置已完成。当前单据，不管余下多少货品未发货，一律以发货完成来处理本次发货业务");
                } else {
                    tv_checktype.setText("到货未完成");
                    tv_checktypeshow.setText("单据到货状态强制设置未完成");
                }

                tv_finish.setText("到货终止");
                tv_finishtvshow.setText("当前单据，余下未到数一律以未到货状态终止到货。且系统另外生成一张实际到货数量的销售单以及对应的到货记录。原单据撤销处理。");
                break;
            default:
                break;
        }

    }


    /**
     * The two option views behave as a pair: selecting one highlights it, unhighlights the other
     * and stores the matching code in type. Only the save view sends a request, so tapping an
     * option alone never changes the order.
     */
    @OnClick({R.id.ll_back, R.id.tv_checktype, R.id.tv_finish, R.id.tv_save_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_checktype://完成状态
                type = 1;
                ToolString.getInstance().unselectHd(tv_finish);
                ToolString.getInstance().selectHd(tv_checktype);
                tv_checktype.setTextColor(Color.RED);
                break;
            case R.id.tv_finish://发货终止
                type = 2;
                ToolString.getInstance().selectHd(tv_finish);
                ToolString.getInstance().unselectHd(tv_checktype);
                break;
            case R.id.tv_save_end:
                switch (type) {
                    // No option picked yet, so the user is asked to choose and nothing is sent.
                    case 0:
                        ToolDialog.dialogShow(this, "请选择单据设置状态");
                        break;
                    case 1://切换完成状态
                        ChangeCheckType();
                        break;
                    case 2://发货终止  到货终止
                        Finish();
                        break;
                }
                break;
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }


    /**
     * 发货终止     到货终止
     */
    private void Finish() {
        // Sends the order type and id to the termination call. The success callback reports
        // RESULT_OK to the activity that started this screen and then closes it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Finish(ordertype, orderid).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(response -> {
            setResult(RESULT_OK);
            finish();
        }, this, true, api2 + "OrderSR/Finish"));
    }

    /**
     * 切换发货/到货完成状态
     */
    private void ChangeCheckType() {
        // Requests the opposite state: when checktype is 3 the call sends 4, and for 4 or any
        // other value it sends 3. On success the screen returns RESULT_OK and closes.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ChangeCheckType(checktype == 3 ? 4 : 3, orderid).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(response -> {
            setResult(RESULT_OK);
            finish();
        }, this, true, api2 + "OrderSR/ChangeCheckType"));
    }
}
