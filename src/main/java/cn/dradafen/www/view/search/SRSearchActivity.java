/*
 * Edits a SearchBean filter passed in by the caller and returns it. initView takes the bean from
 * the intent, labels the party row by ordertype, and copies dates, selections and order number
 * onto the screen through dosource. The party and product pickers run as SelectCSPActivity with
 * request codes 15 and 18, and onActivityResult stores their "clients" lists back into the bean.
 * Save copies the on-screen dates and order number into the bean and returns it with RESULT_OK;
 * the reset control clears the bean and redraws.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.modle.SearchBean;

import java.util.ArrayList;

// 搜索筛选页面
public class SRSearchActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_orderno)
    EditText metOrderno;
    @BindView(R.id.ll_orderno)
    RelativeLayout llOrderno;
    @BindView(R.id.tv_suname)
    TextView tvSuname;
    @BindView(R.id.tv_select_supplier)
    TextView tvSelectSupplier;

    @BindView(R.id.tv_select_pro)
    TextView tvSelectPro;

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    private SearchBean searchBean;
    /**
     * Same object as this; the save path uses it to call setResult and finish, and the date
     * pickers use it as their host.
     */
    private SRSearchActivity activity;

    /**
     * Launches only when this screen is not already the application's top activity; the caller
     * reads the edited bean from the "bean" extra of the result.
     */
    public static void start(Activity activity, SearchBean searchBean,int requestCode) {
        Intent intent=new Intent(activity,SRSearchActivity.class);
        intent.putExtra("bean",searchBean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof SRSearchActivity)) {
            activity.startActivityForResult(intent,requestCode);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_srsearch;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        activity=this;
        tvCenter.setText("搜索");
        // Ordertype 9 labels the party as customer and any other ordertype as supplier; the
        // selector case in onViewClicked uses the same test.
        tvSuname.setText(searchBean.getOrdertype()==9?"客户":"供应商");
        dosource();
    }
    /**
     * Copies the bean onto the views, both at start and after a reset. clearFocus keeps the order
     * number field from holding focus once filled.
     */
    private void dosource(){
        tvStartDate.setText(searchBean.getBdate());
        tvEndDate.setText(searchBean.getEdate());
        ToolString.getInstance().setSource(tvSelectSupplier,searchBean.getClientguids());
        ToolString.getInstance().setSource(tvSelectPro,searchBean.getPguids());
        metOrderno.setText(searchBean.getOrderno());
        metOrderno.clearFocus();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.ll_saveadd, R.id.ll_save, R.id.tv_select_supplier,R.id.tv_select_pro, R.id.tv_start_date, R.id.tv_end_date})
    public void onViewClicked(View view) {
        // Creates a fresh cleared bean if none exists, so the cases below always have a bean to
        // read and write.
        if(searchBean==null){
            clearSearBean();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_saveadd:
                // Resets the filter and redraws it; the activity stays open and returns nothing
                // until save.
                clearSearBean();
                dosource();
                break;
            case R.id.ll_save:
                // Dates come from the text views that the date pickers write into, and the order
                // number from the edit text. The selected guid lists are already in the bean from
                // onActivityResult.
                String bdate=tvStartDate.getText().toString();
                String edate=tvEndDate.getText().toString();
                searchBean.setBdate(bdate);
                searchBean.setEdate(edate);
                searchBean.setOrderno(metOrderno.getText().toString());
                Intent intent=new Intent();
                intent.putExtra("bean",searchBean);
                activity.setResult(RESULT_OK,intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_select_supplier:     //供应商/客户选择
                int selectType ;
                // Ordertype 9 picks customers (select type 1) with no permission check. Otherwise
                // suppliers (type 2) open only when supply_view is granted; without it a dialog is
                // shown instead. Both paths use request code 15.
                if(searchBean.getOrdertype()==9){
                    selectType = 1;
                }else{
                    selectType = 2;
                }
                if(selectType == 2){
                    boolean isACC = permisstionsUtils.getPermissions("supply_view");
                    if (isACC) {
                        SelectCSPActivity.start(this,
                                searchBean.getClientguids(), selectType, 15);
                    }else{
                        ToolDialog.dialogShow(SRSearchActivity.this, "没有权限");
                    }
                }else{
                    SelectCSPActivity.start(this,
                            searchBean.getClientguids(), selectType, 15);
                }
                break;
            // Product picker with select type 3, given the current product guids; its result comes
            // back under request code 18.
            case R.id.tv_select_pro:     //商品
                SelectCSPActivity.start(this,
                        searchBean.getPguids(), 3, 18);
                break;
            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(activity,tvStartDate);
                break;

            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(activity,tvEndDate);
                break;
        }
    }
    /**
     * Empties every filter field and sets type to 1; a missing bean is created first.
     */
    private void clearSearBean(){
        if(searchBean==null){
            searchBean=new SearchBean();
        }
        searchBean.type=1;
        searchBean.setShops(null);
        searchBean.setOrderno("");
        searchBean.setSupplierguids(null);
        searchBean.setClientguids(null);
        searchBean.setPguids(null);
        searchBean.setBdate("");
        searchBean.setEdate("");
    }

    /**
     * Ignores anything but RESULT_OK, so a cancelled picker leaves the bean and labels unchanged.
     * Both pickers return their list under "clients"; the request code decides whether it becomes
     * the party or the product selection.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 15:// 回调供应商/客户查询条件选择
                ArrayList clients = (ArrayList) data.getSerializableExtra("clients");
                searchBean.setClientguids(clients);
                ToolString.getInstance().setSource(tvSelectSupplier,searchBean.getClientguids());
                break;
            case 18:// 回调商品查询条件选择
                clients= (ArrayList) data.getSerializableExtra("clients");
                searchBean.setPguids(clients);
                ToolString.getInstance().setSource(tvSelectPro,searchBean.getPguids());
                break;
        }
    }
}
