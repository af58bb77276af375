/*
 * Fetches the company's print configuration as soon as it is constructed and caches it as JSON
 * under the phone prefix; callers poll isComplete to learn that the reply has been handled.
 */
package cn.dradafen.www.utils;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.view.modle.PrintConfigList;

public class ToolPrintIp {

    private String phone;
    private BaseActivity activity;
    /**
     * Set only inside onNext, in both branches, so it stays false until a reply arrives.
     */
    private boolean complete;

    public ToolPrintIp(BaseActivity activity,String phone) {
        this.phone = phone;
        this.activity = activity;
        complete = false;
        // The request starts in the constructor, so each new instance sends one.
        printIp();
    }

    private void printIp() {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).PrintConfigList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<PrintConfigList>>(new SubscriberOnNextListener<GlobalResponse<PrintConfigList>>() {
                    @Override
                    public void onNext(GlobalResponse<PrintConfigList> orderListResponse) {
                        // Code 0 stores the returned data; any other code resets the id key to
                        // "0", clears the cached config and shows the server's error.
                        if (orderListResponse.code == 0) {
                            ToolFile.putString(phone + "PrintConfigList", ToolGson.getInstance().toJson(orderListResponse.data));
                            for (int i =0; i<1000;i++){}
                            complete = true;
                        } else {
                            ToolFile.putString(phone + "id", "0");
                            ToolFile.putString(phone + "PrintConfigList", "");
                            complete = true;
                            String api = MyApplication.getInstance().getAPI2();//接口的子域
                            String message = orderListResponse.message; //错误内容
                            int status_code = orderListResponse.code;//状态码
                            ToolDialog.dialogNetShow(activity, orderListResponse.code, orderListResponse.message);

                        }
                    }

                }, activity, false, MyApplication.getInstance().getAPI2() + "company/PrintConfigList"));

    }

    /**
     * True after an error reply as well, so it does not mean success.
     */
    public boolean isComplete() {
        return complete;
    }
}
