/*
 * Drives a screen that queues an order import, either from a receipt code typed into or scanned
 * into a text field (type 0) or from uploaded pictures (any other type). On startup, doBusiness
 * loads the last saved import settings into importOrderSet and the WeChat authorization/follow
 * status into data. showorderset and its helpers then paint the product mode, price rule, sizes,
 * price tail and picture flag. Click handlers and onActivityResult edit that same importOrderSet
 * in place. Saving copies the input into it, may ask for confirmation, and posts it to create the
 * task. Any request answered with code 1011 records which call failed in netType, re-logs in
 * through ToolLogin, and callBack then repeats that call.
 */
package cn.dradafen.www.view.importorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.modle.ImportGetPicBack;
import cn.dradafen.www.view.modle.ImportOrderSet;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.WXNotifyStatus;
import cn.dradafen.www.view.order.BuyListActivity;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogQx;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据导入　入口(二维码扫码)
 */
public class InputOrderActivity extends BaseActivity {


    @BindView(R.id.tv_modle)
    TextView tvModle;
    @BindView(R.id.met_input_order)
    ClearEditText metinputcode;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.ll_tpricevalue)
    LinearLayout ll_tpricevalue;
    @BindView(R.id.tv_tpricetype1)
    TextView tvTpricetype1;
    @BindView(R.id.tv_tpricetype2)
    TextView tvTpricetype2;
    @BindView(R.id.tv_tpricetype3)
    TextView tvTpricetype3;
    @BindView(R.id.tv_valuename)
    TextView tvValuename;
    @BindView(R.id.tv_tpricetype4)
    TextView tvTpricetype4;
    /**
     * Horizontal list of uploaded picture URLs. It is only set up, through picshow, when the
     * screen opens in picture mode.
     */
    @BindView(R.id.rl_pic)
    RecyclerView rl_pic;
    private PicShowAdapter picShowAdapter;
    @BindView(R.id.ll_url)
    LinearLayout ll_url;
    @BindView(R.id.ll_pic)
    LinearLayout ll_pic;
    /**
     * Row that prompts for WeChat authorization or following. WXNotifyStatus shows it for status 1
     * or 2 and hides it for status 0.
     */
    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;
    /**
     * Size picker row. modleshow and the mode dialog show it only for the color-and-size mode
     * (mode 3, or any unknown mode in modleshow).
     */
    @BindView(R.id.ll_sizes)
    LinearLayout ll_sizes;
    @BindView(R.id.tv_no_er)
    TextView tvNoEr;
    @BindView(R.id.tv_sizes)
    TextView tv_sizes;
    @BindView(R.id.tv_pricemantissa)
    TextView tv_pricemantissa;
    @BindView(R.id.ll_pricemantissa)
    LinearLayout ll_pricemantissa;
    @BindView(R.id.tv_bai)
    TextView tv_bai;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_show2)
    TextView tv_show2;
    @BindView(R.id.tv_imgflag0)
    TextView tv_imgflag0;
    @BindView(R.id.tv_imgflag1)
    TextView tv_imgflag1;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_save_ivientoty)
    LinearLayout tvSaveIvientoty;
    /**
     * Last WeChat status returned by WXNotifyStatus. It stays null until that request succeeds, so
     * the tv_wx click and the save prompt do nothing status-based before then.
     */
    private WXNotifyStatus data;

    //地址
    private String url = "";
    /**
     * Starts at 1 so the first onResume also queries the status. onResume sets it back to 0. The
     * tv_wx click sets it to 1 again before opening WeChat auth, so the status is re-read when the
     * user comes back.
     */
    private int shoquan = 1;//授权标记

    /**
     * Holds this same activity. Anonymous listeners and helpers pass it where an Activity context
     * is needed.
     */
    private InputOrderActivity activity;

    /**
     * Shared import settings that are displayed, edited and finally posted. It is null until the
     * config request succeeds. Each handler that touches it first creates a default (importimg
     * true, productmode 3) when it is still null.
     */
    private ImportOrderSet importOrderSet = null;
    /**
     * Identifies which request last received code 1011 (0 status, 1 config, 2 create task, 3 order
     * import). callBack reads it after re-login to repeat that one call. A later 1011 overwrites
     * an earlier value, so only the most recent failed call is retried.
     */
    private int netType = 0;


    /**
     * Opens this screen for a result, passing the mode in "type". Nothing is started when the top
     * activity is already an InputOrderActivity, so repeated taps or scans cannot stack duplicate
     * copies. The same guard is used by every start overload.
     */
    public static void start(Activity activity, int requestCode, int type) {
        Intent intent = new Intent(activity, InputOrderActivity.class);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (!(MyApplication.getInstance().activityTop() instanceof InputOrderActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens the screen for a picture chosen elsewhere. initView reads the "uri" extra and uploads
     * it straight away when type is not 0.
     */
    public static void start(Activity activity, Uri uri, int type) {
        Intent intent = new Intent(activity, InputOrderActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        } else if (!(MyApplication.getInstance().activityTop() instanceof InputOrderActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the screen with a receipt code or URL in "url". In mode 0, initView pre-fills the
     * input field with it.
     */
    public static void start(Activity activity, String url, int type) {
        Intent intent = new Intent(activity, InputOrderActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        } else if (!(MyApplication.getInstance().activityTop() instanceof InputOrderActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the screen empty in code-entry mode (type 0), with no url or uri extra.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InputOrderActivity.class);
        intent.putExtra("type", 0);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        } else if (!(MyApplication.getInstance().activityTop() instanceof InputOrderActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Reads the intent extras and picks the layout variant. The url is normalised so it is never
     * null, and setText always gets a string. Type 0 shows only the code row. Type 1 shows only
     * the picture row. Any other type hides both rows but still runs the picture branch.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("单据导入");
        activity = this;
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        if (url == null || url.equals("")) {
            if (url == null) {
                url = "";
            }
        }

        ll_url.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ll_pic.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        if (type == 0) {
            metinputcode.setText(url);
        } else {
            // picshow must run before savePic, because the upload callback adds its result to
            // picShowAdapter and would fail on a null adapter.
            picshow();
            imageFilePath = getIntent().getParcelableExtra("uri");
            savePic();
        }

    }

    /**
     * Builds an empty adapter and attaches it to a horizontal, fixed-size list with nested
     * scrolling off. The long-click listener returns false, so long presses are not consumed and
     * no action is taken.
     */
    private void picshow() {
        List<String> mlistPic = new ArrayList<>();
        picShowAdapter = new PicShowAdapter(R.layout.item_picdel, mlistPic);
        rl_pic.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rl_pic.setHasFixedSize(true);
        rl_pic.setNestedScrollingEnabled(false);
        rl_pic.setAdapter(picShowAdapter);
        picShowAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                return false;
            }
        });
    }

    /**
     * The parameter is an adapter position, not a mode. It is the layout position stored in the
     * delete icon's tag when the row was bound. The item at that position is removed only after
     * the user confirms. Cancel or a tap outside the dialog just closes it.
     */
    public void del(int type) {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("是否删除?")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancleDialog) {
                        cancleDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancleDialog) {
                        cancleDialog.dismiss();
                        if (picShowAdapter != null) {
                            picShowAdapter.remove(type);
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Clears the cached settings, response and lists and resets the flags when the base class
     * tears the screen down. shoquan is set to 0 so no status reload is triggered by that path.
     */
    @Override
    public void destroy() {
        super.destroy();
        importOrderSet = null;
        importGetPicBack = null;
        url = null;
        importtype = 0;
        mlistmodel = null;
        data = null;
        shoquan = 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_inputorder;
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Starts the two loads the screen depends on. The settings drive the form; the WeChat status
     * decides whether the save prompt appears.
     */
    @Override
    public void doBusiness() {
        ImportOrderSet();
        WXNotifyStatus();//获取授权状态
    }

    @Override
    public void resume() {

    }

    /**
     * Refreshes the WeChat status at most once per arming of shoquan. This covers the first resume
     * and each return from the WeChat authorization screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (shoquan == 1) {
            WXNotifyStatus();//获取授权状态
            shoquan = 0;
        }
    }

    /**
     * 获取公众号关注状态
     */
    private void WXNotifyStatus() {
        // Response handling: 1011 means re-login and retry through callBack with netType 0. 0
        // means store the status and update the prompt row. Any other code shows the server
        // message. Status values other than 0, 1 and 2 leave the views unchanged.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).WXNotifyStatus().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<WXNotifyStatus>>() {
            @Override
            public void onNext(GlobalResponse<WXNotifyStatus> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    data = globalResponse.data;
                    switch (data.getStatus()) {
                        case 0:
                            tv_wx.setText("已授权 已关注 ");
                            ll_wx.setVisibility(View.GONE);
                            break;
                        case 1:
                            ll_wx.setVisibility(View.VISIBLE);
                            tv_wx.setText("未授权");
                            break;
                        case 2:
                            ll_wx.setVisibility(View.VISIBLE);
                            tv_wx.setText("未关注");
                            break;
                    }
                } else {
                    ToolDialog.dialogNetShow(null, globalResponse.code, globalResponse.message);
                }

            }
        }, null, true, (api2 + "Order/WXNotifyStatus")));
    }

    /***
     * 获取配置
     *
     */
    private void ImportOrderSet() {
        // Loads the last used import settings. A successful reply with no data is replaced by a
        // default (images on, mode 3) so showorderset never sees a null config. Code 1011 re-logs
        // in and retries with netType 1. Other codes show an error dialog tied to this activity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LastImportSet_V2().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ImportOrderSet>>() {
            @Override
            public void onNext(GlobalResponse<ImportOrderSet> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    importOrderSet = globalResponse.data;
                    if (importOrderSet == null) {
                        importOrderSet = new ImportOrderSet();
                        importOrderSet.setImportimg(true);
                        importOrderSet.setProductmode(3);
                    }
                    showorderset();
                } else {
                    ToolDialog.dialogNetShow(InputOrderActivity.this, globalResponse.code, globalResponse.message);
                }
            }
        }, null, true, (api2 + "order/importOrderSet")));
    }

    /**
     * Runs after ToolLogin finishes re-login and repeats the request recorded in netType. A
     * netType outside 0 to 3 makes it do nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    WXNotifyStatus();
                    break;
                case 1:
                    ImportOrderSet();
                    break;
                case 2:
                    ImportCreate_V5();

                    break;
                case 3:
                    ImportGetOrder();

                    break;
            }

        }
    };

    /***
     * 显示配置
     */
    private void showorderset() {
        //商品模式
        modleshow();
        if (importOrderSet.getPriceset() == null) {
            ImportOrderSet.PriceSet priceSet = new ImportOrderSet.PriceSet();
            priceSet.setPricetype(1);
            importOrderSet.setPriceset(priceSet);
        }
        if (importOrderSet.getPriceset().getPricetype() == 2) {
            importOrderSet.getPriceset().setPricetype(1);
        }
        if (importOrderSet.getPriceset().getPricetype() == 3) {
            importOrderSet.getPriceset().precent = importOrderSet.getPriceset().getTprice();
        } else if (importOrderSet.getPriceset().getPricetype() == 4) {
            importOrderSet.getPriceset().amount = importOrderSet.getPriceset().getTprice();
        }

        List<ImportOrderSet.Size> sizes = importOrderSet.getPriceset().getSizes();
        tv_sizes.setText(getBack(sizes));
        // An empty or missing price tail shows as an empty label rather than "null".
        if (importOrderSet.getPriceset().pricemantissa != null && !importOrderSet.getPriceset().pricemantissa.equals("")) {
            tv_pricemantissa.setText(importOrderSet.getPriceset().pricemantissa);
        } else {
            tv_pricemantissa.setText("");
        }
        //成本原价
        showtpricetype();
        //图片显示类型
        showpic();
    }


    /**
     * Joins size names with commas. For example, sizes named S, M and L give "S,M,L". A null or
     * empty list gives an empty string. Names are used as-is, so a null name appears as "null".
     */
    public String getBack(List<ImportOrderSet.Size> mlist) {
        if (mlist != null && mlist.size() != 0) {
            int len = mlist.size();
            String str = mlist.get(0).getSizename();
            for (int i = 1; i < len; i++) {
                str += "," + mlist.get(i).getSizename();
            }
            return str;
        } else {
            return "";
        }
    }

    /**
     * 是否显示图片
     */
    private void showpic() {
        ImportOrderSet.PriceSet priceSet = importOrderSet.getPriceset();
        if (priceSet == null) {
            priceSet = new ImportOrderSet.PriceSet();
            priceSet.setPricetype(1);
            importOrderSet.setPriceset(priceSet);
        }
        if (priceSet.imgflag == null) {
            priceSet.imgflag = "1";
        }
        if (priceSet.imgflag.equals("1")) {
            ToolString.getInstance().unselect(tv_imgflag0);
            ToolString.getInstance().select(tv_imgflag1);
        } else {
            ToolString.getInstance().unselect(tv_imgflag1);
            ToolString.getInstance().select(tv_imgflag0);
        }
    }

    /**
     * Options list for the product-mode dialog. It is built lazily on the first tv_modle click and
     * reused afterwards.
     */
    private ArrayList<String> mlistmodelNumber;
    private ArrayList<String> mlistmodel;

    /***
     * 商品模式
     */
    private void modleshow() {
        switch (importOrderSet.getProductmode()) {
            case 1:
                tvModle.setText("不分色、不分码");
                ll_sizes.setVisibility(View.GONE);
                break;
            case 2:
                tvModle.setText("分色、不分码");
                ll_sizes.setVisibility(View.GONE);
                break;
            default:
                tvModle.setText("分色、分码");
                ll_sizes.setVisibility(View.VISIBLE);
                break;
        }
    }

    /***
     * 成本原价
     */
    private void showtpricetype() {
        // Hidden by default and shown only in the type 3 branch, so the marker next to the value
        // appears only for the percentage rule.
        tv_bai.setVisibility(View.INVISIBLE);
        ImportOrderSet.PriceSet priceSet = importOrderSet.getPriceset();
        if (priceSet == null) {
            priceSet = new ImportOrderSet.PriceSet();
            priceSet.setPricetype(1);
            importOrderSet.setPriceset(priceSet);
        }
        ToolString.getInstance().unselect(tvTpricetype1);
        ToolString.getInstance().unselect(tvTpricetype2);
        ToolString.getInstance().unselect(tvTpricetype3);
        ToolString.getInstance().unselect(tvTpricetype4);
        switch (priceSet.getPricetype()) {
            case 1:
                tv_show2.setVisibility(View.GONE);
                ll_pricemantissa.setVisibility(View.GONE);
                tv_show.setText("零价格:商品导入后的销售价默认设置为0，请及时去价格设置页面手动设置每个商品的销售价");
                ll_tpricevalue.setVisibility(View.GONE);
                ToolString.getInstance().select(tvTpricetype1);
                break;
            case 2:
                ll_tpricevalue.setVisibility(View.GONE);
                ToolString.getInstance().select(tvTpricetype2);
                break;
            case 3:
                ll_pricemantissa.setVisibility(View.VISIBLE);
                tv_show2.setVisibility(View.VISIBLE);
                tv_show.setText("按成本价百分比:举例 成本价10元，销售价需要增加10%情况下，则设置为110%");
                tv_show2.setText("销售价个位数自动填充：举例 成本价10元，按照增加10%涨幅规则，系统将自动设置销售价为11元，假如启动了个位数字自动替换9的规则，则销售价为19元。");
                ToolString.getInstance().select(tvTpricetype3);
                ll_tpricevalue.setVisibility(View.VISIBLE);
                tvValuename.setText("进价比例");
                tvValue.setText(priceSet.precent + "");
                if (importOrderSet.getPriceset().precent <= 100) {
                    tvValue.setTextColor(Color.RED);
                } else {
                    tvValue.setTextColor(getResources().getColor(R.color.text_requir));
                }
                tv_bai.setVisibility(View.VISIBLE);
                break;
            case 4:
                ll_pricemantissa.setVisibility(View.VISIBLE);
                tv_show2.setVisibility(View.VISIBLE);
                tv_show2.setText("销售价个位数自动填充：举例 成本价10元，按照增加5元的加价规则，系统将自动设置销售价为15元，假如启动了个位数字自动替换9的规则，则销售价为19元。");
                tv_show.setText("按成本价固定额度:举例 成本价20元，销售价为30.5情况下，则设置为10.5");
                ll_tpricevalue.setVisibility(View.VISIBLE);
                tvValuename.setText("增加范围");
                ToolString.getInstance().select(tvTpricetype4);
                // amount is held in thousandths. For example, a stored amount of 10500 shows as
                // "10.5".
                tvValue.setText((double) priceSet.amount / 1000d + "");
                if (importOrderSet.getPriceset().amount <= 0) {
                    tvValue.setTextColor(Color.RED);
                } else {
                    tvValue.setTextColor(getResources().getColor(R.color.text_requir));
                }
                break;
        }
    }

    /**
     * Finds the first permission in the result that was not granted. When every permission is
     * granted, it resumes the action that asked for it: pertype 0 reopens the camera flow and
     * pertype 1 opens the gallery picker. When any permission is denied, nothing further happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int pernum = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                } else {
                    pernum = i;
                    break;
                }
            }
            if (pernum != -1) {
                //没有相应的权限
                String name = permissions[pernum];
            } else {
                if (pertype == 0) {
                    camera();
                } else if (pertype == 1) {
                    piccamera();
                }
            }
        }
    }

    /**
     * Opens the system image picker on external images. The pick returns through onActivityResult
     * under request code 144, which converts the result to a Uri and uploads it.
     */
    private void piccamera() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 144);
    }

    /**
     * Opens the camera screen only when CAMERA is already granted. Otherwise it requests the
     * permission, and onRequestPermissionsResult calls this method again once it is granted.
     */
    private void camera() {
        if (PermissionMUtil.checkMPermission(InputOrderActivity.this, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(InputOrderActivity.this, 2);
        } else {
            PermissionMUtil.requestMPermission(InputOrderActivity.this, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Returns with a toast when the WeChat app is missing. Otherwise it sends a WeChat SDK
     * authorization request through the shared API held in Constants. The caller arms shoquan
     * first, so the status is refreshed on return.
     */
    private void wx() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        Constants.wx_api.sendReq(req);
    }

    /**
     * Opens the gallery when storage permission is already granted. Otherwise it requests the
     * permission. On devices where ToolSysEnv.isHuaWei() is true, an explanation dialog is shown
     * first and the request is only made if the user confirms.
     */
    private void pic() {
        //检查权限
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            piccamera();
        } else {
            if (ToolSysEnv.getInstance().isHuaWei()) {
                DialogQx dialog = new DialogQx(activity);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setTitleText("申请存储权限\n" + "  商品上传图片时需要读取相册图片\n\n")
                        .setCancerClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx cancleDialog) {
                                cancleDialog.dismiss();
                            }
                        })
                        .setConfirmClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx cancleDialog) {
                                cancleDialog.dismiss();
                                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});

                            }
                        });
                dialog.show();
            } else {
                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }


        }
    }

    /**
     * Tells onRequestPermissionsResult which flow to resume: 0 is the code scan set by tv_no_er, 1
     * is the picture upload set by tv_addpic.
     */
    private int pertype = 0;//0 扫码 , 1是上传图片


    /**
     * A single click handler for every bound control. Most branches create a default
     * importOrderSet if the config has not loaded yet, so the user can edit before the request
     * returns.
     */
    @OnClick({R.id.ll_back, R.id.tv_no_er, R.id.rl_show, R.id.tv_save_ivientoty,
            R.id.tv_modle, R.id.tv_tpricetype1, R.id.tv_tpricetype2, R.id.tv_tpricetype3, R.id.tv_value, R.id.tv_tpricetype4, R.id.tv_addpic,
            R.id.ll_sizes, R.id.tv_pricemantissa, R.id.tv_imgflag1, R.id.tv_imgflag0, R.id.tv_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_wx:
                // Before the status loads there is nothing to act on. Status 1 starts WeChat
                // authorization; status 2 opens ImportPicActivity. Status 0 does nothing here.
                if (data == null)
                    break;
                switch (data.getStatus()) {
                    case 1:
                        shoquan = 1;
                        wx();
                        break;
                    case 2:
                        ImportPicActivity.start(this);
                        break;
                }
                break;
            case R.id.tv_imgflag0:
                ToolString.getInstance().unselect(tv_imgflag1);
                ToolString.getInstance().select(tv_imgflag0);
                // The new PriceSet is attached only when the config has none. In that case it
                // carries only the image flag. When a PriceSet already exists, only its imgflag is
                // changed, and price type and values are kept.
                ImportOrderSet.PriceSet priceSet = new ImportOrderSet.PriceSet();
                if (importOrderSet == null) {
                    importOrderSet = new ImportOrderSet();
                    importOrderSet.setImportimg(true);
                    importOrderSet.setProductmode(3);
                }
                priceSet.imgflag = "2";
                if (importOrderSet.getPriceset() == null) {
                    importOrderSet.setPriceset(priceSet);
                } else {
                    importOrderSet.getPriceset().imgflag = "2";
                }
                break;
            case R.id.tv_imgflag1:
                ToolString.getInstance().unselect(tv_imgflag0);
                ToolString.getInstance().select(tv_imgflag1);
                ImportOrderSet.PriceSet priceSet1 = new ImportOrderSet.PriceSet();
                if (importOrderSet == null) {
                    importOrderSet = new ImportOrderSet();
                    importOrderSet.setImportimg(true);
                    importOrderSet.setProductmode(3);
                }
                priceSet1.imgflag = "1";
                if (importOrderSet.getPriceset() == null) {
                    importOrderSet.setPriceset(priceSet1);
                } else {
                    importOrderSet.getPriceset().imgflag = "1";
                }
                break;
            case R.id.tv_pricemantissa:
                // ensurePriceSet runs before each read through getPriceset(), so these branches
                // never dereference a null config or price set.
                ensurePriceSet();
                ImportNumberActivity.start(this, importOrderSet.getPriceset().pricemantissa);
                break;
            case R.id.ll_sizes:
                ensurePriceSet();
                List<ImportOrderSet.Size> msizes = importOrderSet.getPriceset().getSizes();
                ArrayList<PicDictSave> mlistselect = new ArrayList<>();
                // Converts the current sizes into PicDictSave entries, passing the size guid in
                // both id positions, so the picker opens with them pre-selected. Its result
                // returns under request code 6.
                if (msizes != null && msizes.size() != 0) {
                    for (ImportOrderSet.Size data : msizes) {
                        mlistselect.add(new PicDictSave(data.getSizename(), data.getSizeguid(), data.getSizeguid()));
                    }
                }
                GoodsTypeActivity.start(InputOrderActivity.this, 2, mlistselect, "00000000-0000-0000-0000-000000000000", -1, 6, 1);
                break;
            case R.id.tv_tpricetype4:
                ImportOrderSet.PriceSet priceSet4 = new ImportOrderSet.PriceSet();
                if (importOrderSet == null) {
                    importOrderSet = new ImportOrderSet();
                    importOrderSet.setImportimg(true);
                    importOrderSet.setProductmode(3);
                }
                // Switching type keeps the existing precent and amount values. The value shown by
                // showtpricetype comes from whichever field matches the new type.
                priceSet4.setPricetype(4);
                if (importOrderSet.getPriceset() == null) {
                    importOrderSet.setPriceset(priceSet4);
                } else {
                    importOrderSet.getPriceset().setPricetype(4);
                }
                showtpricetype();
                break;
            case R.id.tv_addpic://添加图片
                pertype = 1;
                pic();
                break;
            case R.id.tv_value:
                ensurePriceSet();
                // The price type is captured when the dialog opens, so the OK handler writes to
                // precent (type 3) or amount (any other type), even if the type changed meanwhile.
                final int value = importOrderSet.getPriceset().getPricetype();
                KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(this, tvValue.getText().toString(), "请输入金额");
                keyboardViewDialog.setCanceledOnTouchOutside(true);
                keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog keyboardDialog) {
                        keyboardDialog.dismiss();
                        String just = keyboardDialog.getText();
                        double tvTpriceValueStr = 0d;
                        // Empty or non-numeric input counts as 0, so amount becomes 0 (shown red)
                        // instead of throwing.
                        if (!TextUtils.isEmpty(just) && ToolPhoneEmail.getInstance().isrealNumber(just)) {
                            tvTpriceValueStr = ToolPhoneEmail.getInstance().number(just);
                        }
                        long tvTpriceValue = ToolPhoneEmail.getInstance().doubleToLong(tvTpriceValueStr);
                        if (value == 3) {
                            // Long division drops the thousandths. For example, a converted value
                            // of 110500 gives precent 110. The label still shows the raw text the
                            // user typed, not this rounded number.
                            importOrderSet.getPriceset().precent = tvTpriceValue / 1000;
                            if (importOrderSet.getPriceset().precent <= 100) {
                                tvValue.setTextColor(Color.RED);
                            } else {
                                tvValue.setTextColor(getResources().getColor(R.color.text_requir));
                            }
                        } else {
                            importOrderSet.getPriceset().amount = tvTpriceValue;
                            if (importOrderSet.getPriceset().amount <= 0) {
                                tvValue.setTextColor(Color.RED);
                            } else {
                                tvValue.setTextColor(getResources().getColor(R.color.text_requir));
                            }
                        }
                        tvValue.setText(just);

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog keyboardDialog) {
                        keyboardDialog.dismiss();
                    }
                }).setTop(false, false, value == 3 ? 3 : 1, false);
                keyboardViewDialog.show();
                break;
            case R.id.tv_tpricetype3:
                ImportOrderSet.PriceSet priceSet3 = new ImportOrderSet.PriceSet();
                if (importOrderSet == null) {
                    importOrderSet = new ImportOrderSet();
                    importOrderSet.setImportimg(true);
                    importOrderSet.setProductmode(3);
                }
                priceSet3.setPricetype(3);
                if (importOrderSet.getPriceset() == null) {
                    importOrderSet.setPriceset(priceSet3);
                } else {
                    importOrderSet.getPriceset().setPricetype(3);
                }
                showtpricetype();
                break;
            case R.id.tv_tpricetype2:
                if (importOrderSet == null) {
                    importOrderSet = new ImportOrderSet();
                    importOrderSet.setImportimg(true);
                    importOrderSet.setProductmode(3);
                }
                ImportOrderSet.PriceSet priceSet2 = new ImportOrderSet.PriceSet();
                priceSet2.setPricetype(2);
                if (importOrderSet.getPriceset() == null) {
                    importOrderSet.setPriceset(priceSet2);
                } else {
                    importOrderSet.getPriceset().setPricetype(2);
                }
                showtpricetype();
                break;
            case R.id.tv_tpricetype1:
                ImportOrderSet.PriceSet priceSet1d = new ImportOrderSet.PriceSet();
                if (importOrderSet == null) {
                    importOrderSet = new ImportOrderSet();
                    importOrderSet.setImportimg(true);
                    importOrderSet.setProductmode(3);
                }
                priceSet1d.setPricetype(1);

                if (importOrderSet.getPriceset() == null) {
                    importOrderSet.setPriceset(priceSet1d);
                } else {
                    importOrderSet.getPriceset().setPricetype(1);
                }
                showtpricetype();
                break;
            case R.id.tv_modle:
                // These three strings must stay identical to the ones compared in onItemClick
                // below. Any other text would update the label but leave productmode unchanged.
                if (mlistmodel == null) {
                    mlistmodel = new ArrayList<>();
                    mlistmodel.add("不分色不分码");
                    mlistmodel.add("分色不分码");
                    mlistmodel.add("分色、分码");
                }
                if (importOrderSet == null) {
                    importOrderSet = new ImportOrderSet();
                    importOrderSet.setImportimg(true);
                    importOrderSet.setProductmode(3);
                }
                DialogList dialog = new DialogList(this);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setShow(new DialogList.OnDialogListClickListener() {
                    @Override
                    public void onItemClick(String data) {
                        tvModle.setText(data.trim());
                        if (data.trim().equals("不分色不分码")) {
                            importOrderSet.setProductmode(1);
                            ll_sizes.setVisibility(View.GONE);
                        } else if (data.trim().equals("分色不分码")) {
                            importOrderSet.setProductmode(2);
                            ll_sizes.setVisibility(View.GONE);
                        } else if (data.trim().equals("分色、分码")) {
                            importOrderSet.setProductmode(3);
                            ll_sizes.setVisibility(View.VISIBLE);
                        }

                    }
                }, this, mlistmodel);
                dialog.show();
                break;

            case R.id.tv_save_ivientoty:
                // Code mode needs a non-empty code, and it is written into the settings before the
                // empty check. Picture mode needs at least one uploaded image, and the URL list is
                // serialised with ToolGson into the same url field. When WeChat status is known
                // and not 0, the user must choose "continue import" before addorder runs. A null
                // status skips the prompt.
                url = metinputcode.getText().toString().trim();
                if (importOrderSet == null) {
                    importOrderSet = new ImportOrderSet();
                    importOrderSet.setImportimg(true);
                    importOrderSet.setProductmode(3);
                }
                if (type == 0) {

                    importOrderSet.setUrl(url);
                    if (url.equals("")) {
                        ToolDialog.dialogShow(this, "请输入或扫码小票二维码");
                        return;
                    }
                } else {
                    List<String> list = picShowAdapter == null ? null : picShowAdapter.getData();
                    if (list == null || list.size() == 0) {
                        ToolDialog.dialogShow(this, "请上传AI识别图片");
                        return;
                    }
                    importOrderSet.setUrl(ToolGson.getInstance().toJson(list));
                }
                if (data != null && data.getStatus() != 0) {
                    DialogShowCancle dialogShowCancle = new DialogShowCancle(this);
                    dialogShowCancle.setCanceledOnTouchOutside(true);
                    dialogShowCancle.setTitleText("授权微信，并关注 \"示例商家\"公众号，以便及时获悉导入结果。", "继续导入", "取消").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle cancleDialog) {
                            cancleDialog.dismiss();
                        }
                    }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle cancleDialog) {
                            cancleDialog.dismiss();
                            addorder();
                        }
                    }).show();
                } else {
                    addorder();
                }

                break;
            case R.id.tv_no_er:
                pertype = 0;
                camera();
                break;
            case R.id.rl_show:
                ToolDialog.dialogShow(this, "授权微信，并关注 \"示例商家\"公众号，以便及时获悉导入结果。");
                break;

        }
    }

    /**
     * Guarantees both importOrderSet and its PriceSet exist, creating the same defaults as the
     * config loader (images on, mode 3, price type 1) so every later getPriceset() call is
     * non-null.
     */
    private void ensurePriceSet() {
        if (importOrderSet == null) {
            importOrderSet = new ImportOrderSet();
            importOrderSet.setImportimg(true);
            importOrderSet.setProductmode(3);
        }
        if (importOrderSet.getPriceset() == null) {
            ImportOrderSet.PriceSet priceSet = new ImportOrderSet.PriceSet();
            priceSet.setPricetype(1);
            importOrderSet.setPriceset(priceSet);
        }
    }

    /**
     * Copies the working value for the chosen rule into tprice, then decides whether to ask first.
     * Type 3 with precent 100 asks about selling at cost; precent 90 asks about selling below
     * cost; precent 110 posts straight away. Type 4 behaves the same with amount 0, a negative
     * amount or a positive amount. Types 1 and 2 post immediately.
     */
    private void addorder() {
        ensurePriceSet();
        int value = importOrderSet.getPriceset().getPricetype();
        if (value == 3) {
            importOrderSet.getPriceset().setTprice(importOrderSet.getPriceset().precent);
            if (importOrderSet.getPriceset().precent <= 100) {
                if (importOrderSet.getPriceset().precent != 100) {
                    show(" 您确认本次商品销售价设置为低于成本价出售吗？");
                } else {
                    show("您确认本次商品销售价设置为按成本价出售吗？");
                }
            } else {
                ImportCreate_V5();
            }
        } else if (importOrderSet.getPriceset().getPricetype() == 4) {
            importOrderSet.getPriceset().setTprice(importOrderSet.getPriceset().amount);
            if (importOrderSet.getPriceset().amount <= 0) {
                if (importOrderSet.getPriceset().amount != 0) {
                    show(" 您确认本次商品销售价设置为低于成本价出售吗？");
                } else {
                    show("您确认本次商品销售价设置为按成本价出售吗？");
                }

            } else {
                ImportCreate_V5();
            }
        } else {
            ImportCreate_V5();
        }
    }

    /**
     * Shows the given confirmation text. Only the confirm button goes on to create the task;
     * cancel or tapping outside just closes the dialog.
     */
    private void show(String szie) {
        DialogShowCancle dialog = new DialogShowCancle(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText(szie).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle cancleDialog) {
                cancleDialog.dismiss();
                ImportCreate_V5();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle cancleDialog) {
                cancleDialog.dismiss();
            }
        });
        dialog.show();
    }

    private void ImportCreate_V5() {
        // This can be reached from dialog buttons and the re-login callback after the screen has
        // begun finishing, so the request is skipped at that point.
        if (isFinishing()) return;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CreateImportTask_V6(importOrderSet).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                // The input field is cleared for every reply code, including 1011 before the
                // retry. The retry posts the stored importOrderSet, which already holds the url.
                metinputcode.setText("");
                if (globalResponse.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    importtype = 1;
                    url = "";
                    // If the activity second from the top is a BuyListActivity, it is removed
                    // before a fresh one is started. The user then lands on a single, reloaded
                    // list instead of two stacked copies.
                    Activity activity_top2 = MyApplication.getInstance().getActivityTop2();
                    if (activity_top2 != null && (activity_top2 instanceof BuyListActivity)) {
                        MyApplication.getInstance().removeTop2();
                    }
                    BuyListActivity.start(InputOrderActivity.this, 2, 2);
                    finish();
                } else {
                    importtype = 1;
                    url = "";
                    DialogShow dialog = new DialogShow(InputOrderActivity.this);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitleText(globalResponse.message + "(" + globalResponse.code + ")")
                            .setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow cancleDialog) {
                                    cancleDialog.dismiss();
                                    Activity activity_top2 = MyApplication.getInstance().getActivityTop2();
                                    if (activity_top2 != null && (activity_top2 instanceof BuyListActivity)) {
                                        MyApplication.getInstance().removeTop2();
                                    }
                                    BuyListActivity.start(InputOrderActivity.this, 2, 2);
                                    finish();
                                }
                            });
                    dialog.show();

                }
            }
        }, this, true, (api2 + "import2/CreateImportTask_V6")));
    }

    private Uri imageFilePath;

    private ImportGetPicBack importGetPicBack;

    /**
     * Posts importGetPicBack to the order import endpoint with the same reply handling as
     * ImportCreate_V5: 1011 re-logs in and retries with netType 3, 0 goes to the order list, and
     * other codes show the message and then go to the list.
     */
    private void ImportGetOrder() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderImport_V2(importGetPicBack).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
            @Override
            public void onNext(GlobalResponse<Integer> globalResponse) {
                dismissProgressDialog();
                if (globalResponse.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    Activity activity_top2 = MyApplication.getInstance().getActivityTop2();
                    if (activity_top2 != null && (activity_top2 instanceof BuyListActivity)) {
                        MyApplication.getInstance().removeTop2();
                    }
                    BuyListActivity.start(InputOrderActivity.this, 2, 2);
                    finish();
                } else {
                    DialogShow dialog = new DialogShow(InputOrderActivity.this);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitleText(globalResponse.message + "(" + globalResponse.code + ")")
                            .setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow cancleDialog) {
                                    cancleDialog.dismiss();
                                    Activity activity_top2 = MyApplication.getInstance().getActivityTop2();
                                    if (activity_top2 != null && (activity_top2 instanceof BuyListActivity)) {
                                        MyApplication.getInstance().removeTop2();
                                    }
                                    BuyListActivity.start(InputOrderActivity.this, 2, 2);
                                    finish();
                                }
                            });
                    dialog.show();
                }
            }
        }, null, true, (api2 + "order/ /OrderImport_Async")));

    }

    /**
     * Hands imageFilePath to ToolUpPic and receives the resulting image URL in picBack. The URL is
     * added to the adapter through a short postDelayed on tvCenter, so the add runs on the UI
     * thread. It is skipped when tvCenter is already null.
     */
    private void savePic() {
        ToolUpPic.getInstance().savePicOrder(imageFilePath, activity, new ToolUpPic.PicUpLogo() {
            @Override
            public void picBack(final String url) {
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("------1-", url);
                            picShowAdapter.addData(url);
                        }
                    }, 10);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result Intent ends the method, so even RESULT_OK replies without extras are
        // ignored.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A code returned under request code 2 replaces the field content and sets
                // importtype to 2.
                case 2:
                    String no = data.getStringExtra("no");
                    metinputcode.setText(no);
                    importtype = 2;
                    break;
                case 144:
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKatUri(activity, data);
                    savePic();
                    break;

                // The price-tail editor is only launched after ensurePriceSet, which is what makes
                // the getPriceset() call here non-null.
                case 5:
                    String str = data.getStringExtra("str");
                    tv_pricemantissa.setText(str.trim());
                    importOrderSet.getPriceset().pricemantissa = str.trim();
                    break;
                // The selection returned by GoodsTypeActivity replaces the whole size list in the
                // order it came back. The label is rebuilt with getBack.
                case 6:
                    ArrayList<PicDictSave> mlistsize = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<ImportOrderSet.Size> mlist = new ArrayList<>();
                    for (PicDictSave data1 : mlistsize) {
                        ImportOrderSet.Size size = new ImportOrderSet.Size();
                        size.setSizename(data1.getName());
                        size.setSizeguid(data1.getGuid());
                        mlist.add(size);
                    }
                    importOrderSet.getPriceset().setSizes(mlist);
                    tv_sizes.setText(getBack(mlist));
                    break;
            }
        }
    }

    /**
     * Screen mode taken from the intent's "type" extra: 0 is code entry, anything else is picture
     * upload.
     */
    private int type;

    /**
     * Set to 2 when a code arrives from request code 2, reset to 1 after a create-task reply, and
     * set to 0 in destroy.
     */
    private int importtype = 1;

    /**
     * Adapter for the uploaded picture URLs. Each row loads the image by URL and has a delete icon
     * that asks before removing the row.
     */
    public class PicShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PicShowAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (item == null || helper == null) return;
            View itemView = helper.itemView;
            ImageView iv_show = helper.itemView.findViewById(R.id.iv_show);
            ImageView iv_del = helper.itemView.findViewById(R.id.iv_del);
            // The position is captured when the row is bound. del relies on that tag to find the
            // item to remove.
            iv_del.setTag(helper.getLayoutPosition());
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int type = (int) v.getTag();
                    del(type);
                }
            });
            // The row view is tagged with its image URL. The image itself is loaded through
            // ImageShowManager from that same string.
            itemView.setTag(item);
            ImageShowManager.getInstance().loadProductImage(item, iv_show);
        }


        /**
         * Uses the position as the stable id, so an item's id changes when earlier items are
         * deleted.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

    }

}
