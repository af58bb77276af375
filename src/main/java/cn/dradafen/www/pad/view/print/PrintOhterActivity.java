/*
 * Edits footer print settings held in a ShowPrintRemarkInfo passed in by the caller, and returns
 * the edited object as the activity result. initView reads the extras, show copies the settings
 * into the toggles, labels and image list, and click wires each toggle back into the same object,
 * so that object is the screen's shared state. Back writes the memo text in and returns RESULT_OK
 * with "info". The save row instead posts the object to the server and, on code 1011, logs in
 * again and reruns the save through callBack. Sort order and image results arrive in
 * onActivityResult under request codes 10 and 15.
 */
package cn.dradafen.www.pad.view.print;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ShopRemarkImg;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;

import java.util.ArrayList;

public class PrintOhterActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * This toggle shows the inverse of isPrintfeedetail: show sets it to the negated value and its
     * listener stores the negation of the checked state.
     */
    @BindView(R.id.tgbtn_printfeedetail)
    ToggleButton tgbtn_printfeedetail;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tgbtn_twodimension)
    ToggleButton tgbtn_twodimension;
    @BindView(R.id.tv_ordersort)
    TextView tv_ordersort;

    /**
     * Its text is copied into showPrintRemarkInfo only in back() and PrintConfigSave_v3, not on
     * each edit.
     */
    @BindView(R.id.tv_remark)
    EditText etMemo; // 打印备注
    private ShowPrintRemarkInfo showPrintRemarkInfo;  // 打印备注和设置
    /**
     * Null until show() runs, then always a list, empty when the stored images string is blank or
     * "[]".
     */
    private ArrayList<ShopRemarkImg> shopRemarkImgArrayList = null;
    /**
     * Filled only by the four-argument start; null when the two-argument start opened this screen.
     */
    private String sguid;
    private String sname;
    @BindView(R.id.tgbtn_repeatshopinfo)
    ToggleButton tgbtn_repeatshopinfo;
    @BindView(R.id.tgbtn_owing)
    ToggleButton tgbtn_owing;

    /**
     * Selects which request callBack reruns after a login. Only 0, the save, is handled.
     */
    private int netType = 0;
    private final CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // 网络请求
            switch (netType) {
                case 0:
                    PrintConfigSave_v3();
                    break;
            }
        }
    };

    /**
     * 打开
     *
     * @param context mActivity
     */
    public static void start(Activity context, ShowPrintRemarkInfo info) {
        // Opens this screen for result with request code 1. When the top activity is already a
        // PrintOhterActivity, the call does nothing, so a repeated tap cannot stack two copies.
        Intent intent = new Intent();
        intent.setClass(context, PrintOhterActivity.class);
        intent.putExtra("info", info);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintOhterActivity)) {
            context.startActivityForResult(intent, 1);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same as the two-argument start, but also passes the guid and name extras.
     */
    public static void start(Activity context, ShowPrintRemarkInfo info, String guid, String name) {
        Intent intent = new Intent();
        intent.setClass(context, PrintOhterActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("sname", name);
        intent.putExtra("sguid", guid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintOhterActivity)) {
            context.startActivityForResult(intent, 1);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_othersethd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
        // The state fields are cleared after the base class's destroy has run.
        super.destroy();

        showPrintRemarkInfo = null;
        sguid = null;
        sname = null;
        shopRemarkImgArrayList = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);

        // The "info" extra must be present. show() and every listener dereference
        // showPrintRemarkInfo without a null check.
        showPrintRemarkInfo = (ShowPrintRemarkInfo) getIntent().getSerializableExtra("info");
        sguid = getIntent().getStringExtra("sguid");
        sname = getIntent().getStringExtra("sname");

        tvCenter.setText("页脚设置");
        // show() runs before click(), so setting the initial checked states fires no listener and
        // writes nothing back into the object.
        show();
        click();
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    /**
     * 显示信息
     */
    private void show() {
        tgbtn_twodimension.setChecked(showPrintRemarkInfo.isTwodimension());
        if (showPrintRemarkInfo.getShopremark() != null) {
            etMemo.setText(showPrintRemarkInfo.getShopremark());
        }
        tgbtn_repeatshopinfo.setChecked(showPrintRemarkInfo.isRepeatshopinfo());
        tgbtn_printfeedetail.setChecked(!showPrintRemarkInfo.isPrintfeedetail());
        tgbtn_owing.setChecked(showPrintRemarkInfo.isIsduename());
        // For example, isduename false gives the balance label and true gives the owing label,
        // matching the tgbtn_owing listener.
        tvName.setText((!showPrintRemarkInfo.isIsduename()) ? "汇总金额打印方式：余额" : "汇总金额打印方式：欠款");

        int ordersort = showPrintRemarkInfo.getOrdersort();
        tv_ordersort.setText(getOrderSort(ordersort));

        // Null, blank or "[]" yields a fresh empty list. Any other string is parsed as a JSON
        // array of ShopRemarkImg.
        if (showPrintRemarkInfo.getImages() == null || showPrintRemarkInfo.getImages().trim().equals("") || showPrintRemarkInfo.getImages().equals("[]")) {
            shopRemarkImgArrayList = new ArrayList<>();
        } else {
            shopRemarkImgArrayList = ToolGson.getInstance().jsonToList(showPrintRemarkInfo.getImages(), ShopRemarkImg.class);
        }
    }


    private void click() {
        // Each listener writes straight into showPrintRemarkInfo, so toggles changed from code
        // (see onViewClicked) update the settings the same way as taps do.
        tgbtn_printfeedetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means the fee detail is not printed: isChecked true stores
                // printfeedetail false.
                showPrintRemarkInfo.setPrintfeedetail(!isChecked);
            }
        });
        tgbtn_twodimension.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setTwodimension(isChecked);
            }
        });
        tgbtn_repeatshopinfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setRepeatshopinfo(isChecked);
            }
        });
        tgbtn_owing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setIsduename(isChecked);
                tvName.setText((isChecked) ? "汇总金额打印方式：欠款" : "汇总金额打印方式：余额");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving the current settings unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    String name = data.getStringExtra("name");
                    // The sort id falls back to 1 when the result has no "id". The name is shown
                    // as returned, not rebuilt through getOrderSort.
                    int id = data.getIntExtra("id", 1);
                    showPrintRemarkInfo.setOrdersort(id);
                    tv_ordersort.setText(name);
                    break;

                case 15:
                    if (data != null) {
                        // Both the image list and the whole settings object are replaced by the
                        // returned copies. The images are then re-serialised so the object's JSON
                        // string matches the list.
                        shopRemarkImgArrayList = (ArrayList<ShopRemarkImg>) data.getSerializableExtra("shopRemarkImg");
                        showPrintRemarkInfo = (ShowPrintRemarkInfo) data.getSerializableExtra("showPrintRemarkInfo");
                        showPrintRemarkInfo.setImages(ToolGson.getInstance().toJson(shopRemarkImgArrayList));
                        ToolDialog.dialogShow(PrintOhterActivity.this, "设置成功");
                    }
                    break;


            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on ACTION_DOWN so that back() can set the result before
        // finishing, instead of the default finish without a result.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        String s = etMemo.getText().toString();
        // The memo is written into the object before the result intent is built, so the caller
        // receives the edited text.
        showPrintRemarkInfo.setShopremark(s);

        Intent intent = new Intent();
        intent.putExtra("info", showPrintRemarkInfo);

        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 网络请求
     */
    private void PrintConfigSave_v3() {
        {
            // The memo is copied in before the request so the server receives the text currently
            // in the box.
            String s = etMemo.getText().toString();
            showPrintRemarkInfo.setShopremark(s);
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrintConfigSave_v3(showPrintRemarkInfo)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // 1011 triggers a login with the stored loginPost. netType 0 makes
                        // callBack rerun this save once the login completes.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ToolDialog.dialogShow(PrintOhterActivity.this, "保存成功");
                        } else {
                            // Any other code is shown with the server's message.
                            ToolDialog.dialogNetShow(PrintOhterActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, api2 + "shop/PrintConfigSave_v3"));
    }

    @OnClick({R.id.ll_back, R.id.lltgbtn_twodimension, R.id.lltgbtn_repeatshopinfo, R.id.save, R.id.lltgbtn_printfeedetail, R.id.lltgbtn_owing, R.id.ll_pic, R.id.ll_sort
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // 返回
            case R.id.ll_back:
                back();
                break;
            // 选择图片
            case R.id.ll_pic:
                PrintShopShowActivity.start(PrintOhterActivity.this, shopRemarkImgArrayList, sguid, showPrintRemarkInfo);
                break;

            // 显示二维码
            case R.id.lltgbtn_twodimension:
                // For example, isTwodimension true gives setChecked(false), and the listener then
                // stores false.
                boolean isTwodimension = !showPrintRemarkInfo.isTwodimension();
                tgbtn_twodimension.setChecked(isTwodimension);
                break;

            // 重复显示商家信息
            case R.id.lltgbtn_repeatshopinfo:
                boolean isRepeatshopinfo = !showPrintRemarkInfo.isRepeatshopinfo();
                tgbtn_repeatshopinfo.setChecked(isRepeatshopinfo);
                break;

            // 汇总金额打印方式
            case R.id.lltgbtn_owing:
                boolean isIsduename = !showPrintRemarkInfo.isIsduename();
                tgbtn_owing.setChecked(isIsduename);
                break;

            // 开关显示的是相反值，设为当前值即切换
            case R.id.lltgbtn_printfeedetail:
                // For example, isPrintfeedetail true means the toggle is unchecked.
                // setChecked(true) flips it, and the listener stores false.
                boolean isPrintfeedetail = showPrintRemarkInfo.isPrintfeedetail();
                tgbtn_printfeedetail.setChecked(isPrintfeedetail);
                break;


            // 保存
            case R.id.save:
                PrintConfigSave_v3();
                break;

            // 打印顺序
            case R.id.ll_sort:
                // The current sort id is passed so the chooser can mark it. The 10 passed last
                // matches the case 10 branch of onActivityResult, which stores the chosen id and
                // name.
                UserShopActivity.start(PrintOhterActivity.this, 45, "选择打印排序方式", null, showPrintRemarkInfo.getOrdersort(), null, -1, 10);
                break;
        }
    }

    // 打印排序
    // 1：开单倒序，2：品名顺序，3：货号顺序，其他：开单顺序
    private String getOrderSort(int ordersort) {
        // Any value other than 1, 2 or 3, including 0 and negatives, gets the default label.
        switch (ordersort) {
            case 1:
                return "开单倒序";
            case 2:
                return "品名顺序";
            case 3:
                return "货号顺序";
            default:
                return "开单顺序";
        }
    }

}
