/*
 * Lets the user pick which five fields the home business compass shows, then saves that choice.
 * The caller passes the current list in the start intent, and initView shows entry n-1 in
 * text/data pair n for slots 1 to 5. Tapping a slot opens BusinessConfiAllActivity with that entry
 * and the slot number as request code. onActivityResult writes the returned entry back at index
 * code minus one and refreshes the pair. Tapping ll_request posts the whole list as config type 1;
 * on success it returns RESULT_OK to the caller and closes.
 */
package cn.dradafen.www.view.report.bussiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigSave;
import cn.dradafen.www.view.modle.ConfigsBean;

import java.util.ArrayList;

/**
 * 自定义首页经营罗盘
 */
public class BusinessZdyActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_data1)
    TextView tvData1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.tv_data2)
    TextView tvData2;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.tv_data3)
    TextView tvData3;
    @BindView(R.id.tv_text4)
    TextView tvText4;
    @BindView(R.id.tv_data4)
    TextView tvData4;
    @BindView(R.id.tv_supplierowing)
    TextView tvSupplierowing;
    @BindView(R.id.tv_customerowing)
    TextView tvCustomerowing;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_zdy)
    TextView tvZdy;
    @BindView(R.id.ll_data1)
    LinearLayout llData1;
    @BindView(R.id.ll_owingsupllier)
    LinearLayout llOwingsupllier;
    @BindView(R.id.ll_data2)
    LinearLayout llData2;
    @BindView(R.id.ll_data3)
    LinearLayout llData3;
    @BindView(R.id.ll_data4)
    LinearLayout llData4;
    @BindView(R.id.ll_owingcus)
    LinearLayout llOwingcus;
    @BindView(R.id.ll_tyday)
    LinearLayout llTyday;
    @BindView(R.id.line)
    View line;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_text5)
    TextView tvText5;
    @BindView(R.id.tv_data5)
    TextView tvData5;
    @BindView(R.id.ll_data5)
    LinearLayout llData5;

    private String payType = "";
    private ArrayList<ConfigsBean> configs;

    /**
     * Starts with request code 10, so the caller's onActivityResult can recognise the return; the
     * list travels as a Serializable extra, so its entries must be serializable too.
     */
    public static void start(Activity activity, ArrayList<ConfigsBean> configs) {
        Intent intent = new Intent(activity, BusinessZdyActivity.class);
        intent.putExtra("configs", configs);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Fragment variant: the result comes back to the fragment's onActivityResult with request code
     * 10, and the fragment must be attached because getActivity is dereferenced.
     */
    public static void start(Fragment fragment, ArrayList<ConfigsBean> configs) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, BusinessZdyActivity.class);
        intent.putExtra("configs", configs);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        fragment.startActivityForResult(intent, 10);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_buszdy;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("首页经营罗盘数据自定义");
        // Unchecked cast of the extra; the list must hold at least five entries, because indices 0
        // to 4 are read here and on clicks, otherwise get throws IndexOutOfBoundsException.
        configs = (ArrayList<ConfigsBean>) getIntent().getSerializableExtra("configs");
        payType = ToolString.getInstance().getPayType();
        // Slot n shows the entry at index n-1, and both its text and data views get the same name
        // as converted by ToolString.getFilename.
        tvText1.setText(ToolString.getInstance().getFilename(configs.get(0).getFieldname()));
        tvData1.setText(ToolString.getInstance().getFilename(configs.get(0).getFieldname()));

        tvData2.setText(ToolString.getInstance().getFilename(configs.get(1).getFieldname()));
        tvText2.setText(ToolString.getInstance().getFilename(configs.get(1).getFieldname()));

        tvData3.setText(ToolString.getInstance().getFilename(configs.get(2).getFieldname()));
        tvText3.setText(ToolString.getInstance().getFilename(configs.get(2).getFieldname()));

        tvData4.setText(ToolString.getInstance().getFilename(configs.get(3).getFieldname()));
        tvText4.setText(ToolString.getInstance().getFilename(configs.get(3).getFieldname()));

        tvData5.setText(ToolString.getInstance().getFilename(configs.get(4).getFieldname()));
        tvText5.setText(ToolString.getInstance().getFilename(configs.get(4).getFieldname()));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Each slot opens from either its data text or its whole row. Ids bound here with no matching
     * case, such as tv_day and the numeric id, fall through the switch and do nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_day, 2131231580, R.id.tv_data1, R.id.ll_data1, R.id.tv_data2, R.id.ll_data2, R.id.tv_data3, R.id.ll_data3, R.id.tv_data4, R.id.ll_data4, R.id.tv_data5, R.id.ll_data5, R.id.ll_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_request:
                save();
                break;
            case R.id.tv_data5:
            case R.id.ll_data5:
                // The request code is the slot number, so 5 maps back to index 4 in
                // onActivityResult; the other slots follow the same rule.
                BusinessConfiAllActivity.start(this, configs.get(4), 5);
                break;
            case R.id.tv_data1:
            case R.id.ll_data1:
                BusinessConfiAllActivity.start(this, configs.get(0), 1);
                break;
            case R.id.tv_data2:
            case R.id.ll_data2:
                BusinessConfiAllActivity.start(this, configs.get(1), 2);
                break;
            case R.id.tv_data3:
            case R.id.ll_data3:
                BusinessConfiAllActivity.start(this, configs.get(2), 3);
                break;
            case R.id.tv_data4:
            case R.id.ll_data4:
                BusinessConfiAllActivity.start(this, configs.get(3), 4);
                break;
        }
    }

    private boolean isback = false;

    /**
     * Builds the request body from the current list, sends it through the api2 service and maps
     * the response with HttpResultFuncAll. Only onNext is handled here, so the page closes only
     * after a successful response.
     */
    private void save() {
        ConfigSave save = new ConfigSave();
        save.setConfigtype(1);
        // Sends the list as edited, including entries replaced in onActivityResult since the page
        // opened.
        save.setConfig(configs);
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ConfigSave1(save)
                        .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse data) {
                                //提交成功，关闭页面
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, null, false, ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child returns a code other than RESULT_OK, which leaves configs and the
        // views unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // For example, returning from slot 3 gives requestCode 3, so the entry
                    // replaces index 2 and refreshes tvText3 and tvData3. The result intent must
                    // carry a "configAll" entry, or o is null and getFieldname throws.
                    ConfigsBean o = (ConfigsBean) data.getSerializableExtra("configAll");
                    configs.set(0, o);
                    tvText1.setText(ToolString.getInstance().getFilename(o.getFieldname()));
                    tvData1.setText(ToolString.getInstance().getFilename(o.getFieldname()));
                    break;
                case 2:
                    ConfigsBean o2 = (ConfigsBean) data.getSerializableExtra("configAll");
                    configs.set(1, o2);
                    tvData2.setText(ToolString.getInstance().getFilename(o2.getFieldname()));
                    tvText2.setText(ToolString.getInstance().getFilename(o2.getFieldname()));

                    break;
                case 3:
                    ConfigsBean o3 = (ConfigsBean) data.getSerializableExtra("configAll");
                    configs.set(2, o3);
                    tvData3.setText(ToolString.getInstance().getFilename(o3.getFieldname()));
                    tvText3.setText(ToolString.getInstance().getFilename(o3.getFieldname()));

                    break;
                case 4:
                    ConfigsBean o4 = (ConfigsBean) data.getSerializableExtra("configAll");
                    configs.set(3, o4);
                    tvData4.setText(ToolString.getInstance().getFilename(o4.getFieldname()));
                    tvText4.setText(ToolString.getInstance().getFilename(o4.getFieldname()));

                    break;
                case 5:
                    ConfigsBean o5 = (ConfigsBean) data.getSerializableExtra("configAll");
                    configs.set(4, o5);
                    tvData5.setText(ToolString.getInstance().getFilename(o5.getFieldname()));
                    tvText5.setText(ToolString.getInstance().getFilename(o5.getFieldname()));

                    break;

            }
        }
    }
}
