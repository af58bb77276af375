/*
 * Shows one customer payment or recharge record as a receipt and lets the user share a picture of
 * it. initView reads the record as JSON from local file storage under the key clientFeeInfo, fills
 * the labels, and turns a JSON remark into per-account amount lines. The share button captures the
 * scroll view's full content as a bitmap, saves it on the app's thread pool, and then posts the
 * share back to the main thread. Leaving through either back path blanks the stored record, and
 * onDestroy deletes the saved image.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.image.NetCacheUtils;
import cn.dradafen.www.view.modle.ClientFeeInfo;
import cn.dradafen.www.view.modle.RemarkMemo;
import cn.dradafen.www.view.modle.RemarkMemoNo;
import cn.dradafen.www.wxapi.Constants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 分享
 */
public class ShareClientFeeinfoActivity extends BaseActivity implements CustomAdapt {
    /**
     * The record parsed from stored JSON in initView; its amounts are divided by 1000.0 for
     * display.
     */
    ClientFeeInfo feeInfo;
    @BindView(R.id.tv_cname)
    TextView tv_cname;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_cusname)
    TextView tv_cusname;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_curramount)
    TextView tv_curramount;
    @BindView(R.id.tv_balanceamount)
    TextView tv_balanceamount;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_printtime)
    TextView tv_printtime;
    @BindView(R.id.sv_view)
    ScrollView scrollView;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    /**
     * Path of the image saved by shareview; it is written on a pool thread and read by share and
     * onDestroy.
     */
    private String filepath;
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ShareClientFeeinfoActivity.class);
        // Starts the screen only when the top activity is not already this one, so repeated calls
        // do not stack copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShareClientFeeinfoActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_shareclientfeeinfo;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void initView(View b, Bundle savedInstanceState) {
        // The record arrives through local file storage, not the intent, so it must be written
        // under this key before start is called.
        String clientFeeInfo = ToolFile.getRead("clientFeeInfo");
        feeInfo = ToolGson.getInstance().jsonToBean(clientFeeInfo, ClientFeeInfo.class);
        String cname1 = ToolFile.getString(phone + "cname");
        String tip = feeInfo.getFname();
        // Any fname other than the recharge label, null included, makes the prefix the repayment
        // label, while tv_cname still shows the raw fname.
        if (tip == null || !tip.equals("充值"))
            tip = "回款";
        tv_cname.setText(cname1 + feeInfo.getFname());
        String payType = ToolString.getInstance().getPayType();
        // The customer label reads "member" when the pay type is retail and "customer" otherwise.
        tv_cusname.setText(tip + (payType.equals("零售")?"会员":"客户") + "：" + feeInfo.getClientname());
        tv_shopname.setText(tip + "门店：" + feeInfo.getSname());
        tv_time.setText(tip + "日期：" + ToolString.getInstance().geTime3(feeInfo.getFeedate()));
        tv_username.setText(tip + "业务员：" + feeInfo.getUname());
        // The sign of curramount alone picks both labels. For example, curramount -2500 and
        // balanceamount -10000 are negated and divided by 1000.0, giving 2.5 and 10.0 under the
        // debt labels before format and insertComma run.
        if (feeInfo.getCurramount() < 0) {
            tv_curramount.setText("当前欠款：" + ToolString.getInstance().insertComma("" + ToolString.getInstance().format(-feeInfo.getCurramount() / 1000.0), 3));
            tv_balanceamount.setText("累计欠款：" + ToolString.getInstance().insertComma("" + ToolString.getInstance().format(-feeInfo.getBalanceamount() / 1000.0), 3));
        } else {
            tv_curramount.setText("当前余额：" + ToolString.getInstance().insertComma("" + ToolString.getInstance().format(feeInfo.getCurramount() / 1000.0), 3));
            tv_balanceamount.setText("累计余额：" + ToolString.getInstance().insertComma("" + ToolString.getInstance().format(feeInfo.getBalanceamount() / 1000.0), 3));
        }

        // The pattern puts a literal T between date and time, and the replace turns it into a
        // space; the time shown is when the screen opens, not when the record was made.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        String printTime = simpleDateFormat.format(new Date());
        tv_printtime.setText("打印时间：" + printTime.replace("T", " "));
        String context;
        if (feeInfo.getRemark() != null) {
            context = feeInfo.getRemark().trim();
            // The remark is parsed as JSON only when it is non-empty after trimming and contains
            // both braces; otherwise tv_info keeps its layout text.
            if (context.length() != 0 && (context.indexOf("{") != -1 && context.indexOf("}") != -1)) {
                try {
                    RemarkMemo remarkMemo = ToolGson.getInstance().jsonToBean(context, RemarkMemo.class);
                    ArrayList<RemarkMemo.Cainfo> cainfoes = remarkMemo.getCainfoes();
                    if (cainfoes == null) {
                        cainfoes = new ArrayList<>();
                    }
                    if (cainfoes == null) {
                        cainfoes = new ArrayList<RemarkMemo.Cainfo>();
                    }
                    // A memo with no account list becomes one entry that pairs the memo's aname
                    // with the record's total amount.
                    if (cainfoes.size() == 0) {
                        RemarkMemo.Cainfo cainfo = new RemarkMemo.Cainfo();
                        cainfo.setAname(remarkMemo.getAname());
                        cainfo.setAmount(feeInfo.getAmount());
                        cainfoes.add(cainfo);
                    }
                    String info = tip + "金额： ";
                    for (RemarkMemo.Cainfo cainfo : cainfoes) {
                        // Each entry adds a name and an amount; a zero amount shows as blank, and
                        // 1500 becomes 1.5 before formatting.
                        info += cainfo.getAname() + ": " + (cainfo.getAmount() == 0 ? "" : ToolString.getInstance().format(cainfo.getAmount() / 1000.0)) + " ";
                    }
                    tv_info.setText(info);
                } catch (Exception e) {
                    // A remark that does not fit RemarkMemo is read as RemarkMemoNo and shown as
                    // one line with the record's total amount; a null result leaves tv_info
                    // unchanged.
                    ArrayList<RemarkMemo.Cainfo> cainfoes = new ArrayList<>();
                    RemarkMemoNo remarkMemo = ToolGson.getInstance().jsonToBean(context, RemarkMemoNo.class);
                    if (remarkMemo != null) {
                        RemarkMemo.Cainfo cainfo = new RemarkMemo.Cainfo();
                        cainfo.setAname(remarkMemo.getAname());
                        cainfo.setAmount(feeInfo.getAmount());
                        cainfoes.add(cainfo);
                        tv_info.setText(tip + "金额：" + remarkMemo.getAname() + ": " + (feeInfo.getAmount() == 0 ? "" : ToolString.getInstance().format(feeInfo.getAmount() / 1000.0)));
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The shared file is emptied so the next opening does not show
        // this record.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//按下的如果是BACK
            ToolFile.writeFile("clientFeeInfo", "");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {

    }

    @OnClick(R.id.iv_back)
    public void backClick(View b) {
        // Blanks the stored record before closing, the same way the back key does.
        ToolFile.writeFile("clientFeeInfo", "");
        finish();
    }

    @OnClick(R.id.btn_share)
    public void shareview(View v) {
        // The bitmap is captured here on the main thread, where view drawing happens, before any
        // background work starts.
        final Bitmap bitmapByView = getBitmapByView(scrollView);


        // Without the shared thread pool, the tap does nothing.
        if (MyApplication.getInstance().cachedThreadPool == null) {
            return;
        }
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                filepath = NetCacheUtils.getInstance().setBitmap2Local(bitmapByView);
                // postDelayed on a view runs the share on the main thread, 200 ms after the file
                // is written.
                ll_detail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        share(filepath);
                    }
                }, 200);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (filepath != null) {
            File file = new File(filepath);
            if (file.exists()) {
                file.delete();
            }
        }


    }

    private void share(String imgStr) {
        // Shows a toast asking the user to install the messaging client when Constants.wx_api
        // reports it missing; otherwise ToolShare shares the saved file.
        if (!Constants.wx_api.isWXAppInstalled()) {
            Toast.makeText(ShareClientFeeinfoActivity.this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        } else {
            File pic_file = new File(imgStr);
            ToolShare.getInstance().sharePic(ShareClientFeeinfoActivity.this, pic_file);
        }
    }

    public Bitmap getBitmapByView(ScrollView view) {
        int h = 0;

        // The bitmap height is the sum of the children's heights, so content scrolled off screen
        // is included; each child is painted white so the picture has an opaque background.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }


        // Bitmap.createBitmap throws if the width or the summed height is zero, as it is before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }



    /**
     * Because isBaseOnWidth returns true, the screen is scaled as if it were 375 dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
