/*
 * Offers two ways to settle an order's status: switching its check type or ending it, with wording
 * chosen by ordertype (1 or 2). Tapping one of the two options sets the type field; the save view
 * then sends the matching request, ChangeCheckType or Finish, for the order id that came with the
 * intent. When a reply reaches onNext, the screen returns RESULT_OK and closes.
 */
package cn.dradafen.www.view.order;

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
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;

public class DelieverStopActivity extends BaseActivity {

    @BindView(R.id.tv_checktype)
    TextView tv_checktype;
    @BindView(R.id.tv_checktypeshow)
    TextView tv_checktypeshow;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.tv_finishtvshow)
    TextView tv_finishtvshow;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_back)
    ImageView llBack;
    /**
     * These three values are filled from the intent in initView and read by both request methods.
     */
    private  int ordertype;
    private  int checktype;
    private  String orderid;

    /**
     * Opens for result with request code 3, playing the forward animation after the start. Nothing
     * happens if this screen is already on top.
     */
    public static void start(Activity context, int ordertype, String orderid, int checktype) {
        Intent intent = new Intent();
        intent.setClass(context,DelieverStopActivity.class);
        intent.putExtra("checktype", checktype);
        intent.putExtra("orderid", orderid);
        intent.putExtra("ordertype", ordertype);

        if (MyApplication.getInstance().activityTop() == null) {
            context.startActivityForResult(intent, 3);
            context.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        } else if (!(MyApplication.getInstance().activityTop() instanceof DelieverStopActivity)) {
            context.startActivityForResult(intent, 3);
            context.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Resets every value, including the selected action, so no choice carries over.
        checktype = 0;
        orderid = null;
        ordertype = 0;
        type = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverorder_stop;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        Intent intent = getIntent();
        // When the extras are absent, ordertype defaults to 1 and checktype defaults to 3.
        ordertype = intent.getIntExtra("ordertype", 1);
        checktype = intent.getIntExtra("checktype", 3);
        orderid = intent.getStringExtra("orderid");

        // Only ordertypes 1 and 2 set the title and labels. Any other value keeps the layout's own
        // texts, but the buttons still work.
        switch (ordertype){
            case 1:
                tvCenter.setText("发货状态设置");

                // checktype 3 shows one wording for the first option, and any other value shows
                // the other wording.
                if(checktype == 3){
                    tv_checktype.setText("发货完成");
                    tv_checktypeshow.setText("单据发货状态强制设置已完成。当前单据，不管余下多少货品未发货，一律以发货完成来处理本次发货业务");

                }else{
                    tv_checktype.setText("发货未完成");
                    tv_checktypeshow.setText("单据发货状态强制设置未完成");

                }

                tv_finish.setText("发货终止");
                tv_finishtvshow.setText("当前单据，余下未发数一律以未发货状态终止发货。且系统另外生成一张实际发货数量的销售单以及对应的发货记录。原单据撤销处理。");

                break;

            case 2:
                tvCenter.setText("到货状态设置");


                if(checktype == 3){
                    tv_checktype.setText("到货完成");
                    tv_checktypeshow.setText("单据到货货状态强制设置已完成。当前单据，不管余下多少货品未发货，一律以发货完成来处理本次发货业务");

                }else{
                    tv_checktype.setText("到货未完成");
                    tv_checktypeshow.setText("单据到货状态强制设置未完成");

                }

                tv_finish.setText("到货终止");
                tv_finishtvshow.setText("当前单据，余下未到数一律以未到货状态终止到货。且系统另外生成一张实际到货数量的销售单以及对应的到货记录。原单据撤销处理。");

                break;
        }

    }

    @Override

    public void doBusiness() {

    }


    @OnClick({R.id.ll_back, R.id.tv_checktype, R.id.tv_finish, R.id.tv_save_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_checktype:
                // Choosing the check-type option sets type 1, marks that option as selected and
                // turns its text red.
                type = 1;
                ToolString.getInstance().unselect(tv_finish);
                ToolString.getInstance().select(tv_checktype);
                tv_checktype.setTextColor(Color.RED);

                break;

            case R.id.tv_finish:
                // Choosing the finish option sets type 2 and moves the selection mark over to it.
                type = 2;

                ToolString.getInstance().select(tv_finish);
                ToolString.getInstance().unselect(tv_checktype);

                break;

            case R.id.tv_save_end:

                // With type 0 nothing has been chosen yet, so a dialog is shown and no request is
                // sent.
                switch (type){
                    case 0:
                        ToolDialog.dialogShow(this,"请选择单据设置状态");
                        break;
                    case 1:
                        ChangeCheckType();
                        break;
                    case 2:
                        Finish();
                        break;
                }
                break;
        }
    }

    /**
     * Shared by the option clicks and the save click: 0 means no choice, 1 means change the check
     * type, 2 means finish.
     */
    private int  type = 0;



    /**
     * Sends the order type and id to the OrderSR/Finish endpoint.
     */
    private void Finish(){
         RetrofitManager
                .getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).Finish(ordertype,orderid )
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse listGlobalResponse) {
                                // This handler reports RESULT_OK and closes as soon as onNext
                                // runs.
                                setResult(RESULT_OK, new Intent());
                                finish();

                            }
                        }, this, true,  api2  + "OrderSR/Finish"));
    }


    private void ChangeCheckType(){
         RetrofitManager
                .getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).ChangeCheckType(checktype == 3 ? 4 : 3,orderid )
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse listGlobalResponse) {

                                setResult(RESULT_OK, new Intent());
                                finish();

                            }
                        }, this, true,  api2  + "OrderSR/ChangeCheckType"));
    }




    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


}
