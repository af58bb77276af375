/*
 * Edits footer print settings held in a ShowPrintRemarkInfo that arrives in the intent. initView
 * reads the extras, show copies the model into the toggles, memo and sort label, and click
 * installs listeners that write each toggle change back into the model. Row taps flip a toggle,
 * open the sort or image pickers, or save. Picker replies arrive in onActivityResult and update
 * the model. Leaving by the back key or back arrow returns the edited model to the caller, while
 * Save posts it to the server without closing the screen.
 */
package cn.dradafen.www.view.print;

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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ShopRemarkImg;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.usershop.UserShopActivity;

import java.util.ArrayList;

/**
 * 页脚设置
 */
public class PrintOhterActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tgbtn_repeatshopinfo)
    ToggleButton tgbtn_repeatshopinfo;
    @BindView(R.id.tgbtn_twodimension)
    ToggleButton tgbtn_twodimension;

    @BindView(R.id.tgbtn_printfeedetail)
    ToggleButton tgbtn_printfeedetail;
    @BindView(R.id.tgbtn_owing)
    ToggleButton tgbtn_owing;
    /**
     * Working copy of the settings. Every toggle listener writes into it, and both back and
     * PrintConfigSave_v3 read from it, so it must be set before show runs.
     */
    private ShowPrintRemarkInfo showPrintRemarkInfo;
    @BindView(R.id.tv_ordersort)
    TextView tv_ordersort;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    EditText etMemo;
    /**
     * sname and sguid stay null when the two-argument start was used.
     */
    private String sname;
    private String sguid;

    /**
     * Decoded from showPrintRemarkInfo.getImages(); non-null from show until destroy.
     */
    private ArrayList<ShopRemarkImg> shopRemarkImgArrayList = null;//图片列表

    /**
     * Opens the screen for a result under request code 1. The launch is skipped when the top
     * activity is already this screen, so a repeated tap does not stack a second copy.
     */
    public static void start(Activity activity, ShowPrintRemarkInfo showPrintRemarkInfo) {
        Intent intent = new Intent();
        intent.setClass(activity, PrintOhterActivity.class);
        intent.putExtra("info", showPrintRemarkInfo);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintOhterActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same as above, but also passes the shop id and name. sguid is later handed to the image
     * screen.
     */
    public static void start(Activity activity, ShowPrintRemarkInfo showPrintRemarkInfo, String sguid, String sname) {
        Intent intent = new Intent();
        intent.setClass(activity, PrintOhterActivity.class);
        intent.putExtra("info", showPrintRemarkInfo);
        intent.putExtra("sname", sname);
        intent.putExtra("sguid", sguid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintOhterActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        showPrintRemarkInfo = null;
        sguid = null;
        sname = null;
        shopRemarkImgArrayList = null;
    }

    @Override
    public void initView(View mContextView, Bundle savedInstanceState) {
        // The info extra is required, because show dereferences it without a null check.
        showPrintRemarkInfo = (ShowPrintRemarkInfo) getIntent().getSerializableExtra("info");
        sguid = getIntent().getStringExtra("sguid");
        sname = getIntent().getStringExtra("sname");
        tvCenter.setText("页脚设置");
        show();
        click();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Runs before click installs the listeners, so these setChecked calls do not write back into
     * the model.
     */
    private void show() {
        tgbtn_twodimension.setChecked(showPrintRemarkInfo.isTwodimension());

        if (showPrintRemarkInfo.getShopremark() != null) {
            etMemo.setText(showPrintRemarkInfo.getShopremark());
        }

        tgbtn_repeatshopinfo.setChecked(showPrintRemarkInfo.isRepeatshopinfo());
        // This toggle is inverted: checked means the fee detail is not printed. For example,
        // isPrintfeedetail true shows it unchecked.
        tgbtn_printfeedetail.setChecked(!showPrintRemarkInfo.isPrintfeedetail());
        tgbtn_owing.setChecked(showPrintRemarkInfo.isIsduename());

        tvName.setText(showPrintRemarkInfo.isIsduename() ? "汇总金额打印方式：欠款" : "汇总金额打印方式：余额");

        int itemSortIndex = showPrintRemarkInfo.getOrdersort();
        tv_ordersort.setText(getOrderSort(itemSortIndex));

        // Null, blank or "[]" images give an empty list; anything else is parsed as a JSON array
        // of ShopRemarkImg.
        if (showPrintRemarkInfo.getImages() == null || showPrintRemarkInfo.getImages().trim().equals("") || showPrintRemarkInfo.getImages().equals("[]")) {
            shopRemarkImgArrayList = new ArrayList<>();
        } else {
            shopRemarkImgArrayList = ToolGson.getInstance().jsonToList(showPrintRemarkInfo.getImages(), ShopRemarkImg.class);
        }
    }

    private void click() {
        // Undoes the inversion from show, so the model stores the opposite of the checked state.
        tgbtn_printfeedetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

        // Also relabels the summary line, keeping it in step with the owing flag in the same way
        // show first set it.
        tgbtn_owing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setIsduename(isChecked);
                tvName.setText(isChecked ? "汇总金额打印方式：欠款" : "汇总金额打印方式：余额");
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_otherset;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled; any other result leaves the model unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // The sort picker is started with 10 as its last argument. The chosen id
                    // defaults to 1 when the extra is absent, and the label comes from the
                    // picker's name, not from getOrderSort.
                    case 10://排序变动
                        String name = data.getStringExtra("name");
                        int id = data.getIntExtra("id", 1);
                        showPrintRemarkInfo.setOrdersort(id);
                        tv_ordersort.setText(name);
                        break;
                    // The image screen hands back both the image list and its copy of the
                    // settings. The list is re-encoded to JSON into the new model's images so the
                    // two stay consistent.
                    case 15://打印方式设置-页头页脚，设置图片
                        if (data != null) {
                            shopRemarkImgArrayList = (ArrayList<ShopRemarkImg>) data.getSerializableExtra("shopRemarkImg");
                            showPrintRemarkInfo = (ShowPrintRemarkInfo) data.getSerializableExtra("showPrintRemarkInfo");
                            showPrintRemarkInfo.setImages(ToolGson.getInstance().toJson(shopRemarkImgArrayList));
                            ToolDialog.dialogShow(this, "设置成功");
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Runs after ToolLogin completes a re-login and repeats the save while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) PrintConfigSave_v3();
        }
    };

    /**
     * Gate for the retry in callBack: the retry runs only while this is 0.
     */
    private int netType = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through back, so the edits are returned as the
        // result instead of being dropped by the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns without saving to the server. The memo text is copied into the model first, and then
     * the whole model goes back to the caller under the same info key it arrived with.
     */
    private void back(){
        String shopRemark = etMemo.getText().toString();
        showPrintRemarkInfo.setShopremark(shopRemark);
        Intent intent = new Intent();
        intent.putExtra("info", showPrintRemarkInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Posts the model with the current memo and stays on the screen; with no model it just
     * finishes.
     */
    private void PrintConfigSave_v3() {
        final String shopRemark = etMemo.getText().toString();
        if (showPrintRemarkInfo != null) {//保存当前数据到服务器
            showPrintRemarkInfo.setShopremark(shopRemark);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrintConfigSave_v3(showPrintRemarkInfo).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    // Code 1011 triggers a re-login with the login data stored under loginPost,
                    // after which callBack repeats this save. Code 0 is success, and any other
                    // code shows the server's code and message.
                    if (response.code == 1011) {
                        netType = 0;
                        String login = ToolFile.getString("loginPost");
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(login, LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {
                        ToolDialog.dialogShow(PrintOhterActivity.this, "保存成功");
                    } else {
                        ToolDialog.dialogNetShow(PrintOhterActivity.this, response.code, response.message);
                    }
                }
            }, this, true, api2 + "shop/PrintConfigSave_v3"));
        } else finish();
    }

    /**
     * Each toggle row sets its toggle opposite to the model value. The toggle's listener then
     * stores the new value, so the model and the toggle change together.
     */
    @OnClick({R.id.ll_back, R.id.ll_pic, R.id.lltgbtn_printfeedetail, R.id.lltgbtn_repeatshopinfo, R.id.lltgbtn_twodimension, R.id.lltgbtn_owing, R.id.ll_sort, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                back();
                break;
            case R.id.lltgbtn_printfeedetail://打印明细
                // Inverted toggle, so passing the model value flips it. For example, with
                // printfeedetail true the toggle is unchecked; setChecked(true) runs, and the
                // listener stores false.
                tgbtn_printfeedetail.setChecked(showPrintRemarkInfo.isPrintfeedetail());
                break;
            case R.id.lltgbtn_twodimension://打印二维码
                tgbtn_twodimension.setChecked(!showPrintRemarkInfo.isTwodimension());
                break;
            case R.id.lltgbtn_repeatshopinfo://店铺信息重复打印
                tgbtn_repeatshopinfo.setChecked(!showPrintRemarkInfo.isRepeatshopinfo());
                break;
            case R.id.lltgbtn_owing://欠款打印方式
                tgbtn_owing.setChecked(!showPrintRemarkInfo.isIsduename());
                break;
            case R.id.ll_sort://打印排序
                // The last argument 10 matches the request code handled in onActivityResult, and
                // the current sort id is passed along.
                UserShopActivity.start(this, 45, "选择打印排序方式", null, showPrintRemarkInfo.getOrdersort(), null, -1, 10);
                break;
            case R.id.ll_pic://店铺页脚图片
                // Passes the current image list, shop id and model. The case 15 branch of
                // onActivityResult reads the image list and model back from the reply.
                PrintShopShowActivity.start(this, shopRemarkImgArrayList, sguid, showPrintRemarkInfo);
                break;
            case R.id.save://保存
                PrintConfigSave_v3();
                break;
        }
    }

    /**
     * Used only by show for the initial label; later changes take the picker's name instead.
     */
    private String getOrderSort(int itemSortIndex) {
        //开单倒序=1，品名顺序=2，货号顺序=3，其余为开单顺序
        switch (itemSortIndex) {
            case 3:
                return "货号顺序";
            case 2:
                return "品名顺序";
            case 1:
                return "开单倒序";
        }
        return "开单顺序";
    }
}
