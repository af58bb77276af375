/*
 * Lets the user pick which five fields the home-page business compass shows, then saves that
 * choice. A caller starts it with a ConfigsBean list through start(), and initView labels slots
 * 1–5 from list indexes 0–4. Tapping a slot opens BusinessConfiAllActivity with that slot's number
 * as the request code. onActivityResult writes the returned bean back into the same index and
 * relabels the slot. Pressing ll_request posts the whole list; on success the activity returns
 * RESULT_OK to its caller and closes. The configs list is the state shared by all of these steps.
 */
package cn.dradafen.www.pad.view.report.bussiness;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ConfigSave;
import cn.dradafen.www.view.modle.ConfigsBean;

import java.util.ArrayList;

public class BusinessZdyActivity extends BaseActivity {
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_data1)
    LinearLayout llData1;
    @BindView(R.id.ll_data2)
    LinearLayout llData2;
    @BindView(R.id.ll_data3)
    LinearLayout llData3;
    @BindView(R.id.ll_data4)
    LinearLayout llData4;
    @BindView(R.id.ll_data5)
    LinearLayout llData5;
    @BindView(R.id.ll_owingcus)
    LinearLayout llOwingcus;
    @BindView(R.id.ll_owingsupllier)
    LinearLayout llOwingsupllier;
    @BindView(R.id.ll_tyday)
    LinearLayout llTyday;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_customerowing)
    TextView tvCustomerowing;
    @BindView(R.id.tv_data1)
    TextView tvData1;
    @BindView(R.id.tv_data2)
    TextView tvData2;
    @BindView(R.id.tv_data3)
    TextView tvData3;
    @BindView(R.id.tv_data4)
    TextView tvData4;
    @BindView(R.id.tv_data5)
    TextView tvData5;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_supplierowing)
    TextView tvSupplierowing;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.tv_text4)
    TextView tvText4;
    @BindView(R.id.tv_text5)
    TextView tvText5;
    @BindView(R.id.tv_zdy)
    TextView tvZdy;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buszdyhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
    }

    /**
     * Comes from the launching intent and must hold at least five entries, because indexes 0–4 are
     * read without a size check; slot n always maps to index n-1.
     */
    private ArrayList<ConfigsBean> configs;

    /**
     * Uses request code 10, so the calling activity can recognise this screen's result in its own
     * onActivityResult.
     */
    public static void start(Activity activity, ArrayList<ConfigsBean> date) {
        Intent intent = new Intent(activity, BusinessZdyActivity.class);
        // The ArrayList is sent as a Serializable extra and read back with getSerializableExtra in
        // initView.
        intent.putExtra("configs", date);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivityForResult(intent, 10);
    }


    /**
     * The result goes to the fragment's onActivityResult rather than the host's; the fragment must
     * be attached, or getActivity returns null.
     */
    public static void start(Fragment fragment, ArrayList<ConfigsBean> date) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, BusinessZdyActivity.class);
        intent.putExtra("configs", date);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        fragment.startActivityForResult(intent, 10);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("首页经营罗盘数据自定义");
        WindowUtils.showRight(this);
        // This is an unchecked cast; a missing extra or a list with fewer than five items throws
        // on the lines that follow.
        configs = (ArrayList<ConfigsBean>) getIntent().getSerializableExtra("configs");
        // Each slot's field name, passed through ToolString.getFilename, labels both its tvData
        // and tvText view, and onActivityResult keeps the two in step.
        tvData1.setText(ToolString.getInstance().getFilename(configs.get(0).getFieldname()));
        tvData2.setText(ToolString.getInstance().getFilename(configs.get(1).getFieldname()));
        tvData3.setText(ToolString.getInstance().getFilename(configs.get(2).getFieldname()));
        tvData4.setText(ToolString.getInstance().getFilename(configs.get(3).getFieldname()));
        tvData5.setText(ToolString.getInstance().getFilename(configs.get(4).getFieldname()));

        tvText1.setText(ToolString.getInstance().getFilename(configs.get(0).getFieldname()));
        tvText2.setText(ToolString.getInstance().getFilename(configs.get(1).getFieldname()));
        tvText3.setText(ToolString.getInstance().getFilename(configs.get(2).getFieldname()));
        tvText4.setText(ToolString.getInstance().getFilename(configs.get(3).getFieldname()));
        tvText5.setText(ToolString.getInstance().getFilename(configs.get(4).getFieldname()));
    }

    @Override
    public void resume() {

    }

    /**
     * An id listed here without a matching case, such as tv_day, reaches default and does nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_day, 2131231580, R.id.tv_data1, R.id.ll_data1, R.id.tv_data2, R.id.ll_data2, R.id.tv_data3,
            R.id.ll_data3, R.id.tv_data4, R.id.ll_data4, R.id.tv_data5, R.id.ll_data5, R.id.ll_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_data1:
            case R.id.tv_data1:
                // The request code equals the slot number. For example, tapping ll_data3 sends
                // configs.get(2) with code 3, and a result with code 3 is written back to index 2.
                BusinessConfiAllActivity.start(this, configs.get(0), 1);
                break;

            case R.id.ll_data2:
            case R.id.tv_data2:
                BusinessConfiAllActivity.start(this, configs.get(1), 2);
                break;
            case R.id.ll_data3:
            case R.id.tv_data3:
                BusinessConfiAllActivity.start(this, configs.get(2), 3);
                break;

            case R.id.ll_data4:
            case R.id.tv_data4:
                BusinessConfiAllActivity.start(this, configs.get(3), 4);
                break;

            case R.id.ll_data5:
            case R.id.tv_data5:
                BusinessConfiAllActivity.start(this, configs.get(4), 5);
                break;
            case R.id.ll_request:
                save();
                break;
            default:
                break;
        }
    }


    /**
     * Sends the current list, including any slots replaced since launch, with config type 1.
     */
    private void save() {
        ConfigSave configsBean = new ConfigSave();
        configsBean.setConfigtype(1);
        configsBean.setConfig(configs);
        // The response is mapped through HttpResultFuncAll before the subscriber sees it; onNext
        // is the only callback given here, so the screen stays open unless it runs.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService(api2)
                        .ConfigSave1(configsBean)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        // Signals to the starter, which used request code 10, that the saved
                        // layout may have changed and should be reloaded.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, null, false, ""));
    }

    private boolean isback = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the slot and its labels unchanged; on RESULT_OK, data must be
        // non-null and carry a "configAll" extra.
        if (resultCode == RESULT_OK) {
            // Request codes other than 1–5 match no case and are ignored.
            switch (requestCode) {
                case 1: {
                    ConfigsBean configsBean = (ConfigsBean) data.getSerializableExtra("configAll");
                    // Replacing the element in place keeps the list's order, so save() posts the
                    // slots in display order.
                    configs.set(0, configsBean);
                    tvData1.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
                    tvText1.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
                }
                break;

                case 2: {
                    ConfigsBean configsBean = (ConfigsBean) data.getSerializableExtra("configAll");
                    configs.set(1, configsBean);
                    tvData2.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
                    tvText2.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
                }
                break;

                case 3: {
                    ConfigsBean configsBean = (ConfigsBean) data.getSerializableExtra("configAll");
                    configs.set(2, configsBean);
                    tvData3.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
                    tvText3.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
                }
                break;

                case 4: {
                    ConfigsBean configsBean = (ConfigsBean) data.getSerializableExtra("configAll");
                    configs.set(3, configsBean);
                    tvData4.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
                    tvText4.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
                }
                break;

                case 5: {
                    ConfigsBean configsBean = (ConfigsBean) data.getSerializableExtra("configAll");
                    configs.set(4, configsBean);
                    tvData5.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
                    tvText5.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
                }
                break;
            }
        }
    }
}
