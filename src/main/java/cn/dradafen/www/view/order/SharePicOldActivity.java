/*
 * Renders a sales order, read as JSON from the "picshare" file, into a scrollable receipt layout.
 * The receipt can be captured as one bitmap and either saved to the photo album or shared through
 * the WeChat client. After initView parses the order and the saved font-size and print-mode
 * preferences, doBusiness fetches the shop's print configuration; its callback runs text(), which
 * fills the header and totals and starts a background pass that splits items into sold and
 * returned lines and groups their entries by color and price. The grouped list and the size
 * columns land in the fields shareModlesshow and sizename; sort() asks the server for the size
 * order, and drawdetail() builds the table from those fields and printmode. Source() then applies
 * the configuration's show, hide and bold options, after text() so its hiding wins, and a font
 * size change re-runs drawdetail on the stored list.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.image.NetCacheUtils;
import cn.dradafen.www.view.modle.DictOrder;
import cn.dradafen.www.view.modle.DictOrderBack;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.RemarkBean;
import cn.dradafen.www.view.modle.ShareModle;
import cn.dradafen.www.view.modle.ShopRemarkImg;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.wxapi.Constants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import me.jessyan.autosize.internal.CustomAdapt;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//图片分享，旧版
public class SharePicOldActivity extends BaseActivity implements CustomAdapt {
    /**
     * The three picture slots (container, image, caption) that Source() fills from the shop
     * configuration's image list; for one or two images the unused later slots are hidden.
     */
    @BindView(R.id.ll_pic0)
    LinearLayout llPic0;
    @BindView(R.id.iv_show0)
    ImageView ivShow0;
    @BindView(R.id.tv_text0)
    TextView tvText0;
    @BindView(R.id.ll_pic1)
    LinearLayout llPic1;
    @BindView(R.id.iv_show1)
    ImageView ivShow1;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.ll_pic2)
    LinearLayout llPic2;
    @BindView(R.id.iv_show2)
    ImageView ivShow2;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    /**
     * Header fields filled by text() from the order; Source() may later hide the shop, clerk and
     * salesperson lines or enlarge and bold the customer line according to the print
     * configuration.
     */
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_sellusername)
    TextView tvSellusername;
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * One line listing every payment as account name and formatted amount; it is hidden when the
     * order has no payments.
     */
    @BindView(R.id.tv_payamount)
    TextView tvPayamount;
    /**
     * Debt of this order, previous-period figure and running total; text() picks the wording of
     * the last two by sign, and Source() may enlarge and bold all three.
     */
    @BindView(R.id.tv_owing)
    TextView tvOwing;
    @BindView(R.id.tv_upowing)
    TextView tvUpowing;
    @BindView(R.id.tv_owingall)
    TextView tvOwingall;
    /**
     * Table body: drawdetail() removes all its rows and rebuilds one row per color group, or per
     * item in mode 1. It is also the view whose post and postDelayed move work from the thread
     * pool back to the main thread.
     */
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    /**
     * Whole receipt; getBitmapByView draws its children into the bitmap that is saved or shared.
     */
    @BindView(R.id.sv_view)
    ScrollView scrollView;
    /**
     * Table header with the column titles; drawdetail() switches it between a single horizontal
     * row and a vertical stack of rows when there are more than six size columns.
     */
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    /**
     * Points used and the amount they offset; the whole ll_integral block is hidden when no points
     * were used.
     */
    @BindView(R.id.tv_interger)
    TextView tv_interger;
    @BindView(R.id.tv_integeramount)
    TextView tv_integeramount;
    /**
     * Totals for sold and returned quantities and amounts, shown inside ll_recede only when the
     * order contains returned entries.
     */
    @BindView(R.id.tv_quantityadd)
    TextView tv_quantityadd;
    @BindView(R.id.tv_amountadd)
    TextView tv_amountadd;
    @BindView(R.id.tv_quantityrecede)
    TextView tv_quantityrecede;
    @BindView(R.id.tv_amountrecede)
    TextView tv_amountrecede;
    /**
     * Discount and rounding lines inside ll_zk; text() hides the pair that has nothing to show,
     * and drawdetail() resizes them with textsize.
     */
    @BindView(R.id.tv_rebate)
    TextView tv_rebate;
    @BindView(R.id.tv_rebateamount)
    TextView tv_rebateamount;
    /**
     * Order remarks joined one per line; hidden when the order has none or when the configuration
     * turns off remark printing.
     */
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_shopremark)
    TextView tvShopremark;
    @BindView(R.id.tv_small)
    TextView tv_small;
    @BindView(R.id.tv_smallamount)
    TextView tv_smallamount;
    /**
     * Amount receivable; with the Chinese-amount option on, the spelled-out amount is appended
     * after the figure.
     */
    @BindView(R.id.tv_actamount)
    TextView tv_actamount;
    /**
     * Filled with the device's current time when text() runs, not with the order time.
     */
    @BindView(R.id.tv_printtime)
    TextView tvPrinttime;


    /**
     * Shop display name read from preferences keyed by phone; Source() hides it when the
     * configuration supplies a logo.
     */
    @BindView(R.id.tv_cname)
    TextView tv_cname;
    //退货布局
    @BindView(R.id.ll_recede)
    LinearLayout ll_recede;
    /**
     * Caption and image for the order QR code; the image is loaded by GetWXQRCodeURL() and the
     * block is shown only when the configuration enables it.
     */
    @BindView(R.id.tv_ercode)
    TextView tv_ercode;

    //二维码
    @BindView(R.id.iv_ercode)
    ImageView iv_ercode;

    //地址
    @BindView(R.id.tv_address)
    TextView tv_address;
    //商家信息
    @BindView(R.id.tv_shopinfo)
    TextView tv_shopinfo;
    //二维码布局
    @BindView(R.id.ll_ercode)
    LinearLayout ll_ercode;

    /**
     * Shop logo, loaded from the configuration's logo URL; hidden when none is set.
     */
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    //图片
    @BindView(R.id.ll_pic)
    LinearLayout llpic;


    //折扣布局
    @BindView(R.id.ll_zk)
    LinearLayout ll_zk;

    //积分布局
    @BindView(R.id.ll_integer)
    LinearLayout ll_integral;

    //上期布局
    @BindView(R.id.ll_upowing)
    LinearLayout ll_upowing;


    /**
     * Local path of the image written by the last share; onDestroy deletes that file.
     */
    private String filepath;

    /**
     * Print configuration from the server; null until ShopPrintConfigInfo succeeds, and text()
     * skips its configuration-dependent block while it is null.
     */
    private ShowPrintRemarkInfo showPrintRemarkInfo;

    /**
     * Font size in sp used for every table cell and the discount lines; initView replaces this
     * default with the saved preference and tv_save changes it within 5 to 10.
     */
    float textsize = 7;
    /**
     * Display width in pixels set in initView; every column width in drawdetail() is a fraction of
     * it.
     */
    private int width;
    private ArrayList<ShareModle> shareModlesshow;//转码完成之后用于显示
    private ArrayList<ShareModle.ColorModle.SizeModle> sizename;//尺码之前先排序

    /**
     * The order parsed from the "picshare" file; while it is null doBusiness makes no request and
     * nothing is drawn.
     */
    private InventoryDate inventoryDate = null;
    /**
     * Table layout: 3 shows one column per size, 2 shows a color column without sizes, 1 shows one
     * row per item without colors; initView sets it from the saved print-mode string.
     */
    private int printmode = 3;



    /**
     * Opens this screen from the given activity with the forward slide animation, unless this
     * activity is already on top, so repeated taps do not stack copies.
     */
    public static void start(Activity launchActivity) {
        Intent intent = new Intent();
        intent.setClass(launchActivity, SharePicOldActivity.class);
        launchActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof SharePicOldActivity)) {
            launchActivity.startActivity(intent);
        }
    }

    /**
     * Back key: empties the "picshare" file before finishing, so the order is not left behind for
     * the next open; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            ToolFile.writeFile("picshare", "");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks for a new table font size in a dialog prefilled with the current value and, when a
     * value is accepted, saves it per phone and redraws the table.
     */
    @OnClick(R.id.tv_save)
    public void tv_save(View v) {
        InputRemarkDialog dialog = new InputRemarkDialog(this, textsize + "", 1);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("请输入文字大小(5-10)");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dia) {
                {
                    dia.dismiss();

                    String str = dia.getEt_dialog_remark().getText().toString().trim();

                    float size;
                    // Input that is not a number, or lies outside 5 to 10, is ignored and the
                    // current size is kept.
                    try {
                        size = Float.parseFloat(str);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (!(size >= 5 && size <= 10)) {
                        return;
                    }

                    // Stored as the text the user typed; initView parses the same key back with
                    // Float.parseFloat on the next start.
                    ToolFile.putString(phone + "fontsize", str);

                    textsize = size;
                    // The grouped order list exists only after the background conversion has
                    // finished, so before that the new size is only stored and is used by the
                    // first draw.
                    if (shareModlesshow != null) {
                        drawdetail(shareModlesshow);
                    }

                }
            }
        });

        dialog.show();
    }

    /**
     * Bitmap captured before a storage-permission request, held until onRequestPermissionsResult
     * decides whether to save it.
     */
    private Bitmap pendingSaveBitmap;

    /**
     * Saves the rendered receipt to the photo album. The capture happens first, on the main
     * thread, so the saved picture shows the receipt as it is at the tap even if a permission
     * prompt comes in between. Nothing happens when the shared thread pool is missing.
     */
    @OnClick(R.id.tv_savepic)
    public void tv_savepic(View v) {
        final Bitmap bitmap = getBitmapByView(scrollView);
        if (bitmap != null && MyApplication.getInstance().cachedThreadPool != null) {
            if (!hasAlbumWritePermission()) {
                pendingSaveBitmap = bitmap;
                PermissionMUtil.requestMPermission(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                return;
            }
            doSavePic(bitmap);
        }
    }

    /**
     * Treats Android 10 (Q) and later as permitted without checking; older versions need the
     * runtime grant of WRITE_EXTERNAL_STORAGE.
     */
    private boolean hasAlbumWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes the bitmap to a local file and copies it into the album on the shared thread pool, so
     * the file work stays off the main thread.
     */
    private void doSavePic(final Bitmap bitmap) {
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String filePath = NetCacheUtils.getInstance().setBitmap2Local(bitmap);
                File file = new File(filePath);
                final int result = NetCacheUtils.getInstance()
                        .saveImgToAlbum(SharePicOldActivity.this, file.getAbsolutePath());
                // A result of 1 counts as success: the local copy is then deleted because the
                // album holds the picture; on any other result the file is kept.
                if (result == 1) {
                    try {
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The toast is posted through a view so it is shown on the main thread; if the
                // view binding is gone, no message appears.
                if (ll_detail != null) {
                    ll_detail.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SharePicOldActivity.this,
                                    result == 1 ? "图片保存成功。" : "图片保存失败，请重试。",
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Resumes a save that tv_savepic put on hold for the storage permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 with a held bitmap is handled here; any other result is left to
        // the base class call above.
        if (requestCode != 123 || pendingSaveBitmap == null) {
            return;
        }
        Bitmap bitmap = pendingSaveBitmap;
        // Cleared before deciding, so a later permission result cannot save the same bitmap again.
        pendingSaveBitmap = null;
        // Granted only when at least one result came back and every result is a grant; an empty
        // array, as from a cancelled prompt, counts as denied.
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            doSavePic(bitmap);
        } else {
            Toast.makeText(this, "需要存储权限才能保存图片到相册", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Header back button; it does the same clearing of the "picshare" file as the back key.
     */
    @OnClick(R.id.backBtn)
    //返回
    public void backClick(View view) {
        ToolFile.writeFile("picshare", "");
        finish();
    }


    /**
     * Shares the rendered receipt as an image. The bitmap is drawn on the main thread, written to
     * a file on the thread pool, and the share starts 200 ms later back on the main thread.
     */
    @OnClick(R.id.btn_next)
    //分享
    public void shareview(View view) {

        final Bitmap bm = getBitmapByView(scrollView);
        if (MyApplication.getInstance().cachedThreadPool != null) {
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // The path is kept in the field so onDestroy can delete the file after the
                    // share.
                    filepath = NetCacheUtils.getInstance().setBitmap2Local(bm);

                    // Posted through a view to return to the main thread, where share() shows
                    // toasts and starts the share.
                    ll_detail.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            share(filepath);
                        }
                    }, 200);
                }
            });

        }
    }

    /**
     * Deletes the temporary share image if one was written; album copies made by doSavePic are not
     * touched here.
     */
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

    /**
     * Shares the file through ToolShare only when the WeChat client is installed; otherwise it
     * shows a toast asking the user to install it.
     */
    private void share(String filepath) {

        if (Constants.wx_api.isWXAppInstalled()) {
            {
                File file = new File(filepath);
                ToolShare.getInstance().sharePic(this, file);
            }
        } else {
            Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * 获取ScrollView的图片
     */
    public Bitmap getBitmapByView(ScrollView svContainer) {
        // Draws the whole scroll content, not only the visible part: the height is the sum of the
        // scroll view's children's heights, so a 300 px viewport over 1200 px of content gives a
        // 1200 px tall bitmap. It reads the scrollView field, not the argument.
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Children get a white background so the captured image has no transparent areas
            // behind the text.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // ARGB_8888 takes four bytes per pixel, so a 1080 by 4000 px receipt needs about 17 MB.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Drawing runs on the caller's thread; both callers invoke this from click handlers on the
        // main thread, before handing the bitmap to the pool.
        scrollView.draw(canvas);
        return bitmap;

    }


    /**
     * Reads local inputs before any network call: the saved font size, the order JSON, the display
     * width and the print mode.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {


        //首选项
        String string = ToolFile.getString(phone + "fontsize", "8.0f");
        // With no saved value the default "8.0f" is parsed; Java's float parser accepts the
        // trailing f, giving 8.0.
        textsize = Float.parseFloat(string);

        // The order is handed over through the "picshare" file rather than the Intent; back
        // navigation empties that file.
        String readpicshare = ToolFile.getRead("picshare");
        inventoryDate = ToolGson.getInstance().jsonToBean(readpicshare, InventoryDate.class);
        WindowManager windowManager = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
        // Pixel width of the default display, read once; drawdetail() divides it among the
        // columns.
        width = windowManager.getDefaultDisplay().getWidth();


        String s = ToolString.getInstance()
                .valueprintmode();

        // Maps the saved print-mode string: "尺码" to 3, "颜色" to 2, anything else to 1.
        printmode = s.equals("尺码") ? 3 : s.equals("颜色") ? 2 : 1;


    }

    /**
     * Fills the header, totals, remarks and balances from the order, then converts the item
     * details on a background thread and hands the result to sort(), which leads to drawdetail().
     * It needs inventoryDate to be non-null.
     */
    private void text() {

        //二维码显示
        GetWXQRCodeURL();
        //折扣
        if (inventoryDate.getRebate() == 0) {
            // A rebate of 0 is treated as no discount, so it is rewritten to 100 before any amount
            // uses it.
            inventoryDate.setRebate(100);
        }
        tv_rebate.setText("折扣：" + inventoryDate.getRebate() + "%");
        // Discounted total: the stored total divided by 1000, times the rebate over 100. A total
        // of 250000 with rebate 80 gives 250 × 0.8 = 200.
        tv_rebateamount.setText("折后金额：" + ToolString.getInstance()
                .insertComma(ToolString.getInstance().formatString(inventoryDate.getTotalamount() / 1000D * inventoryDate
                        .getRebate() / 100D), 3));

        // Rounding-off amount and the total after it: for total 250000, rebate 80 and small amount
        // 500, the after-rounding figure is 200 − 0.5 = 199.5.
        tv_small.setText("抹零金额：" + ToolString.getInstance()
                .insertComma((inventoryDate.getSmallamount() / 1000D) + "", 3));
        tv_smallamount.setText("抹后金额：" + ToolString.getInstance()
                .insertComma(ToolString.getInstance().formatString(inventoryDate.getTotalamount() / 1000D * inventoryDate
                        .getRebate() / 100D - (inventoryDate.getSmallamount() / 1000D)), 3));

        //积分
        long consumptionintegral = inventoryDate.getConsumptionintegral();
        // With no points used the whole points block is hidden; otherwise it shows the points and
        // the offset amount divided by 1000.
        if (consumptionintegral == 0) {
            ll_integral.setVisibility(View.GONE);
        } else {
            ll_integral.setVisibility(View.VISIBLE);
            tv_interger.setText("使用积分：" + consumptionintegral);
            tv_integeramount.setText("抵扣金额：" + ToolString.getInstance()
                    .insertComma(ToolString.getInstance().formatString(inventoryDate.getConsumptionamount() / 1000D) + "", 3));
        }
        // The whole discount block is hidden with no discount and no rounding; only the discount
        // pair is hidden when there is rounding alone; only the rounding pair is hidden when there
        // is a discount alone.
        if (inventoryDate.getRebate() == 100 && inventoryDate.getSmallamount() == 0) {//折扣为100,而且没有抹零
            ll_zk.setVisibility(View.GONE);
        } else if (inventoryDate.getRebate() == 100) {//折扣为100
            tv_rebate.setVisibility(View.GONE);
            tv_rebateamount.setVisibility(View.GONE);
        } else
            //没有抹零
            if (inventoryDate.getSmallamount() == 0) {
                tv_small.setVisibility(View.GONE);
                tv_smallamount.setVisibility(View.GONE);
            }

        //显示名称


        String cname = ToolFile.getString(phone + "cname");
        // The shop name comes from preferences keyed by the phone field, not from the order.
        tv_cname.setText(cname);

        tvOrderno.setText("单据号：" + inventoryDate.getOrderno());
        // The order date is preferred; the order time is the fallback when the date is null.
        if (inventoryDate.getOrderdate() != null) {
            tvTime.setText("日期：" + ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        } else {
            tvTime.setText("日期：" + ToolString.getInstance().geTime3(inventoryDate.getOrdertime()));
        }
        tvShopname.setText("门店：" + inventoryDate.getSname());
        tvUsername.setText("开单员：" + inventoryDate.getName());
        tvSellusername.setText("业务员：" + inventoryDate.getSalesname());
        tvCustomername.setText("客户：" + inventoryDate.getClientname());
        tvQuantity.setText("数量：" + inventoryDate
                .getTotalquantity());
        tvAmount.setText(
                "金额：" + ToolString.getInstance()
                        .insertComma(ToolString.getInstance().formatString(inventoryDate.getTotalamount())
                                .toString(), 3));

        //备注
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        if (remarks != null && remarks.size() != 0) {
            tv_remark.setVisibility(View.VISIBLE);
            String remarkstr = "";
            for (OrderRemark re : remarks) {
                // Remarks of type 4 are left out of the printed text.
                if (re.getRemarktype() == 4) {
                    continue;
                }
                int remarktype = re.getRemarktype();
                String remark = re.getRemark();
                remark = re.getRemark();

                // A remark without "{" is plain text and is appended as it is. JSON remarks are
                // parsed and appended as "name : text", one per line.
                if (remark.indexOf("{") == -1) {
                    remarkstr = remarkstr.equals("") ? remark : remarkstr + "\n" + remark;
                    continue;
                }

                // A remark containing "{" that does not parse to a RemarkBean is dropped; parsed
                // ones are labelled with the order remark's name.
                RemarkBean remarkBean = ToolGson.getInstance()
                        .jsonToBean(remark, RemarkBean.class);

                if (remarkBean != null) {
                    String str = re.getName() + " : " + remarkBean.getText();
                    if (!str.equals("")) {
                        if (remarkstr.equals("")) {
                            remarkstr = str;
                        } else {
                            remarkstr += "\n" + str;
                        }

                    }
                }

            }
            if (remarkstr.equals("")) {
                tv_remark.setText("");
            } else
                tv_remark.setText(remarkstr);

        } else {
            tv_remark.setVisibility(View.GONE);
        }

        ArrayList<Pay> pays = inventoryDate.getPays();

        String amount = "";
        // Payments are appended back to back without a separator, each as account name, colon and
        // formatted amount; with no payments the line is hidden.
        if (pays != null && pays.size() != 0) {
            for (Pay pay : pays) {
                amount += pay.getAccountname() + ":" + ToolString.getInstance()
                        .insertComma(ToolString.getInstance().formatString(pay.getAmount()).toString(), 3);
            }
            tvPayamount.setText(amount);
        } else {
            tvPayamount.setVisibility(View.GONE);
        }


        tvOwing.setText("本单欠款：" + ToolString.getInstance()
                .insertComma(ToolString.getInstance().formatString(inventoryDate.getOwing()).toString(), 3));
        String amountstr = ToolString.getInstance()
                .insertComma(ToolString.getInstance().formatString(inventoryDate.getActamount())
                        .toString(), 3);
        tv_actamount.setText("应收：" + amountstr);

        // A non-negative previous figure is shown as a balance; a negative one is shown as debt
        // with the sign removed, so −300 appears as debt 300.
        if (inventoryDate.getHisbalance() >= 0) {
            tvUpowing.setText(
                    "上期余额：" + ToolString.getInstance()
                            .insertComma(ToolString.getInstance().formatString(inventoryDate.getHisbalance()).toString(),
                                    3));
        } else {
            tvUpowing.setText("上期欠款：" + ToolString.getInstance()
                    .insertComma(ToolString.getInstance()
                                    .formatString(-inventoryDate.getHisbalance()).toString(),
                            3));
        }


        // The running figure is this order's debt minus the previous balance. Owing 500 with
        // previous balance 200 gives debt 300; with previous balance 800 it gives balance 300;
        // when the two are equal it shows balance 0.
        if ((inventoryDate.getOwing() - inventoryDate.getHisbalance()) <= 0) {
            tvOwingall.setText("累计余额：" + ToolString.getInstance()
                    .insertComma(ToolString.getInstance()
                                    .formatString(inventoryDate.getHisbalance() - inventoryDate.getOwing()).toString(),
                            3));
        } else {
            tvOwingall.setText("累计欠款：" + ToolString.getInstance()
                    .insertComma(ToolString.getInstance()
                                    .formatString(inventoryDate.getOwing() - inventoryDate.getHisbalance()).toString(),
                            3));
        }

        //参照选项设置
        if (showPrintRemarkInfo != null) {
            // These options apply only when the configuration loaded; on a failed request text()
            // runs with it null and these lines keep their earlier text and layout visibility.
            if (showPrintRemarkInfo.chnpayamount) {
                // The spelled-out amount uses the receivable divided by 1000.
                String s = "应收：" + amountstr + ToolString.getInstance()
                        .convertToChineseAmount(inventoryDate.getActamount() / 1000);

                tv_actamount.setText(s);
            }


            // The previous-period block is shown or hidden only by the configuration's balance
            // flag.
            if (showPrintRemarkInfo.isBalance()) {
                ll_upowing.setVisibility(View.VISIBLE);
            } else {
                ll_upowing.setVisibility(View.GONE);
            }
        }

        //显示打印时间

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        String format1 = format.format(new Date());

        // The pattern puts a literal T between date and time, and the replace turns it into a
        // space, giving year-month-day, a space, then hour:minute:second.
        tvPrinttime.setText("打印时间：" + format1.replace("T", " "));


        ArrayList<InventoryDateDetail> addetail = inventoryDate.getDetails();


        //正数商品
        ArrayList<InventoryDateDetail> adddetails = new ArrayList<>();
        //退货商品
        ArrayList<InventoryDateDetail> recededetail = new ArrayList<>();

//拆分正负货
        ArrayList<InventoryItemData> coloradds;
        ArrayList<InventoryItemData> colorrecede;
        InventoryDateDetail inventoryDateDetail;
        long quantity;

        int Qadds = 0;
        int Qrecedes = 0;
        long Aadds = 0;
        long Arecedes = 0;

        // Splits each item's color-size entries by sign: negative quantities are returns, zero and
        // positive ones are sales. An item with entries +2, +3 and −1 yields a sale line of
        // quantity 5 holding two entries and a return line of −1 holding one.
        for (InventoryDateDetail ii : addetail) {
            ArrayList<InventoryItemData> colorsizes = ii.getColorsizes();

            coloradds = new ArrayList<>();
            colorrecede = new ArrayList<>();
            int Qadd = 0;
            int Qrecede = 0;
            long Aadd = 0;
            long Arecede = 0;
            for (InventoryItemData i : colorsizes) {
                quantity = i.getQuantity();
                if (quantity < 0) {
                    //退货
                    Qrecede += quantity;
                    Arecede += i.getAmount();
                    colorrecede.add(i);
                } else {
                    //补货单据
                    Qadd += quantity;
                    Aadd += i.getAmount();
                    coloradds.add(i);
                }
            }
            //补货，大于0
            if (Qadd != 0) {
                // A sale line is made only when its quantities sum to a nonzero value, so an item
                // whose entries are all zero gets no line.
                inventoryDateDetail = new InventoryDateDetail();
                inventoryDateDetail.setName(ii.getName());
                inventoryDateDetail.setSpecialinfo(ii.getSpecialinfo());
                inventoryDateDetail.setItemno(ii.getItemno());
                inventoryDateDetail.setQuantity(Qadd);
                inventoryDateDetail.setAmount(Aadd);

                inventoryDateDetail.setPrice(inventoryDateDetail.getPrice());
                inventoryDateDetail.setColorsizes(coloradds);

                adddetails.add(inventoryDateDetail);
            }
            //退货，小于0
            if (Qrecede != 0) {
                // The return line copies name, special info and item number, and keeps only the
                // negative entries.
                inventoryDateDetail = new InventoryDateDetail();
                inventoryDateDetail.setName(ii.getName());
                inventoryDateDetail.setSpecialinfo(ii.getSpecialinfo());
                inventoryDateDetail.setItemno(ii.getItemno());
                inventoryDateDetail.setQuantity(Qrecede);
                inventoryDateDetail.setAmount(Arecede);
                inventoryDateDetail.setColorsizes(colorrecede);

                inventoryDateDetail.setPrice(inventoryDateDetail.getPrice());

                recededetail.add(inventoryDateDetail);

            }

            // Per-item sums feed the order-wide totals shown in the sold/returned block.
            Qadds += Qadd;
            Qrecedes += Qrecede;
            Aadds += Aadd;
            Arecedes += Arecede;
        }

        //判断退货单是否存在
        if (Qrecedes != 0) {
            // The sold/returned totals block is shown only when some entry was returned; otherwise
            // it keeps its layout visibility.
            ll_recede.setVisibility(View.VISIBLE);
            tv_quantityadd.setText("数量：" + Qadds);
            tv_amountadd.setText(
                    "金额：" + ToolString.getInstance()
                            .insertComma(ToolString.getInstance().formatString(Aadds).toString(), 3) + "");
            tv_quantityrecede.setText("数量：" + Qrecedes);
            tv_amountrecede.setText(
                    "金额：" + ToolString.getInstance()
                            .insertComma(ToolString.getInstance().formatString(Arecedes).toString(), 3) + "");
        }


        final ArrayList<InventoryDateDetail> finalAddetail = addetail;
        final ArrayList<InventoryDateDetail> finalAdddetails = adddetails;
        final ArrayList<InventoryDateDetail> finalRecededetail1 = recededetail;
        // The conversion runs on the computation scheduler and the result is delivered on the main
        // thread. sizename is rebuilt inside this block, before onNext, and sort() reads it after
        // delivery.
        Observable.create((Subscriber<? super ArrayList<ShareModle>> subscriber) -> {

            //数据转换
            ArrayList<ShareModle> shareModles = new ArrayList<>();
            ShareModle shareModle;
            ArrayList<ShareModle.ColorModle> colorModles;
            ShareModle.ColorModle colorModle;

            ArrayList<ShareModle.ColorModle.SizeModle> sizeModles;

            ShareModle.ColorModle.SizeModle sizeModle;

            ArrayList<InventoryItemData> datas;
            //数据转码
            String colorguid;//判断相同的颜色
            int indexcolor;//判断相同的颜色的角标
            int size;
            ShareModle.ColorModle colorModleback;
            // Each sale line becomes one ShareModle whose colors are groups of entries sharing
            // color and price. Entries are walked in order: the first opens a group; a same-color
            // entry at the current price joins it; a same-color entry at another price joins an
            // earlier group with that color and price, or opens one; a different color always
            // opens a new group, even if that color and price appeared before.
            for (InventoryDateDetail i : finalAdddetails) {

                shareModle = new ShareModle();
                shareModle.itemno = i.getItemno();
                shareModle.spe = i.getSpecialinfo();

                shareModle.name = i.getName();
                colorModles = new ArrayList<>();
                sizeModles = new ArrayList<>();
                colorModle = null;
                colorguid = "";
                long colorprice = 0;
                datas = i.getColorsizes();
                for (InventoryItemData ii : datas) {
                    // colorguid still holds its empty starting value only for the first entry,
                    // which opens the first group and records its color and price.
                    if (colorguid.equals("")) {
                        sizeModles = new ArrayList<>();
                        colorModle = new ShareModle.ColorModle();
                        colorModle.colorname = ii.getColorname();
                        colorModle.colorguid = ii.getColorguid();
                        colorModle.quantity += ii.getQuantity();
                        colorModle.amount += ii.getAmount();

                        colorModle.price = ii.getPrice();


                        shareModle.quantity += ii.getQuantity();
                        shareModle.amount += ii.getAmount();

                        sizeModle = new ShareModle.ColorModle.SizeModle();
                        sizeModle.quantity = ii.getQuantity();

                        sizeModle.sizename = ii.getSizename();
                        sizeModle.sizeguid = ii.getSizeguid();
                        sizeModles.add(sizeModle);
                        colorModle.sizes = sizeModles;

                        colorModles.add(colorModle);

                        colorguid = ii.getColorguid();
                        colorprice = ii.getPrice();
                        continue;
                    }

                    if (colorguid.equals(ii.getColorguid())) {
                        //判断是否是同价格拆分,如果是同价格,直接累加,如果不是同价格新建一个颜色
                        if (colorprice == ii.getPrice()) {
                            colorModle.quantity += ii.getQuantity();
                            colorModle.amount += ii.getAmount();

                            colorModle.price = ii.getPrice();

                            shareModle.quantity += ii.getQuantity();
                            shareModle.amount += ii.getAmount();

                            sizeModle = new ShareModle.ColorModle.SizeModle();
                            sizeModle.quantity = ii.getQuantity();
                            sizeModle.sizename = ii.getSizename();
                            sizeModle.sizeguid = ii.getSizeguid();
                            sizeModles.add(sizeModle);
                            colorModle.sizes = sizeModles;

                        } else if (colorprice != ii.getPrice()) {

                            // Searches all groups of this item for one with the same color and
                            // this price, so entries red at 100, red at 120, red at 100 end in two
                            // groups, not three.
                            indexcolor = -1;

                            size = colorModles.size();
                            for (int n = 0; n < size; n++) {
                                colorModleback = colorModles.get(n);
                                if (colorModleback.price == ii.getPrice() && colorModleback.colorguid.equals(ii.getColorguid())) {
                                    indexcolor = n;
                                    break;
                                }
                            }

                            // Saves the current size list into the current group before the
                            // working references move to another group.
                            colorModle.sizes = sizeModles;


                            if (indexcolor == -1) {
                                sizeModles = new ArrayList<>();
                                colorModle = new ShareModle.ColorModle();
                                colorModle.colorname = ii.getColorname();
                                colorModle.colorguid = ii.getColorguid();
                                colorModle.quantity += ii.getQuantity();
                                colorModle.amount += ii.getAmount();

                                colorModle.price = ii.getPrice();


                                shareModle.quantity += ii.getQuantity();
                                shareModle.amount += ii.getAmount();

                                colorguid = ii.getColorguid();
                                colorprice = ii.getPrice();

                                sizeModle = new ShareModle.ColorModle.SizeModle();
                                sizeModle.quantity = ii.getQuantity();
                                sizeModle.sizename = ii.getSizename();
                                sizeModle.sizeguid = ii.getSizeguid();
                                sizeModles.add(sizeModle);
                                colorModle.sizes = sizeModles;
                                colorModles.add(colorModle);
                            } else {

                                // Reopens the found group and continues its own size list, so its
                                // quantity, amount and sizes keep growing.
                                colorModle = colorModles.get(indexcolor);
                                sizeModles = colorModle.sizes;

                                colorModle.quantity += ii.getQuantity();
                                colorModle.amount += ii.getAmount();
                                colorModle.price = ii.getPrice();


                                shareModle.quantity += ii.getQuantity();
                                shareModle.amount += ii.getAmount();

                                colorguid = ii.getColorguid();
                                colorprice = ii.getPrice();

                                sizeModle = new ShareModle.ColorModle.SizeModle();
                                sizeModle.quantity = ii.getQuantity();
                                sizeModle.sizename = ii.getSizename();
                                sizeModle.sizeguid = ii.getSizeguid();
                                sizeModles.add(sizeModle);
                                colorModle.sizes = sizeModles;
                                colorModles.set(indexcolor, colorModle);
                            }

                        }


                        continue;
                    }

                    if (!colorguid.equals(ii.getColorguid())) {
                        colorModle.sizes = sizeModles;
                        sizeModles = new ArrayList<>();
                        colorModle = new ShareModle.ColorModle();
                        colorModle.colorname = ii.getColorname();
                        colorModle.colorguid = ii.getColorguid();
                        colorModle.quantity += ii.getQuantity();
                        colorModle.amount += ii.getAmount();

                        colorModle.price = ii.getPrice();

                        shareModle.quantity += ii.getQuantity();
                        shareModle.amount += ii.getAmount();

                        colorguid = ii.getColorguid();
                        colorprice = ii.getPrice();

                        sizeModle = new ShareModle.ColorModle.SizeModle();
                        sizeModle.quantity = ii.getQuantity();
                        sizeModle.sizename = ii.getSizename();
                        sizeModle.sizeguid = ii.getSizeguid();
                        sizeModles.add(sizeModle);
                        colorModle.sizes = sizeModles;

                        colorModles.add(colorModle);
                        continue;
                    }
                }
                // Average unit price of the line, amount over quantity: amount 3000 over quantity
                // 3 gives 1000; a zero amount gives price 0 without dividing.
                shareModle.price = shareModle.amount == 0 ? 0 : shareModle.amount / shareModle.quantity;


                shareModle.colors = colorModles;

                shareModles.add(shareModle);
            }


            // Return lines are grouped the same way and appended after all sale lines, so in the
            // final list every return comes after every sale.
            for (InventoryDateDetail i : finalRecededetail1) {

                shareModle = new ShareModle();
                shareModle.itemno = i.getItemno();
                shareModle.spe = i.getSpecialinfo();

                shareModle.name = i.getName();
                colorModles = new ArrayList<>();
                sizeModles = new ArrayList<>();
                colorModle = null;
                colorguid = "";
                long colorprice = 0;
                datas = i.getColorsizes();
                for (InventoryItemData ii : datas) {
                    if (colorguid.equals("")) {
                        sizeModles = new ArrayList<>();
                        colorModle = new ShareModle.ColorModle();
                        colorModle.colorname = ii.getColorname();
                        colorModle.colorguid = ii.getColorguid();
                        colorModle.quantity += ii.getQuantity();
                        colorModle.amount += ii.getAmount();

                        colorModle.price = ii.getPrice();


                        shareModle.quantity += ii.getQuantity();
                        shareModle.amount += ii.getAmount();

                        sizeModle = new ShareModle.ColorModle.SizeModle();
                        sizeModle.quantity = ii.getQuantity();
                        sizeModle.sizename = ii.getSizename();
                        sizeModle.sizeguid = ii.getSizeguid();
                        sizeModles.add(sizeModle);
                        colorModle.sizes = sizeModles;

                        colorModles.add(colorModle);

                        colorguid = ii.getColorguid();
                        colorprice = ii.getPrice();
                        continue;
                    }
                    if (colorguid.equals(ii.getColorguid())) {


                        //判断是否是同价格拆分,如果是同价格,直接累加,如果不是同价格新建一个颜色
                        if (colorprice == ii.getPrice()) {
                            colorModle.quantity += ii.getQuantity();
                            colorModle.amount += ii.getAmount();

                            colorModle.price = ii.getPrice();

                            shareModle.quantity += ii.getQuantity();
                            shareModle.amount += ii.getAmount();

                            sizeModle = new ShareModle.ColorModle.SizeModle();
                            sizeModle.quantity = ii.getQuantity();
                            sizeModle.sizename = ii.getSizename();
                            sizeModle.sizeguid = ii.getSizeguid();
                            sizeModles.add(sizeModle);
                            colorModle.sizes = sizeModles;

                        } else if (colorprice != ii.getPrice()) {

                            indexcolor = -1;

                            size = colorModles.size();
                            for (int n = 0; n < size; n++) {
                                colorModleback = colorModles.get(n);
                                if (colorModleback.price == ii.getPrice() && colorModleback.colorguid.equals(ii.getColorguid())) {
                                    indexcolor = n;
                                    break;
                                }
                            }


                            colorModle.sizes = sizeModles;


                            if (indexcolor == -1) {
                                sizeModles = new ArrayList<>();
                                colorModle = new ShareModle.ColorModle();
                                colorModle.colorname = ii.getColorname();
                                colorModle.colorguid = ii.getColorguid();
                                colorModle.quantity += ii.getQuantity();
                                colorModle.amount += ii.getAmount();

                                colorModle.price = ii.getPrice();


                                shareModle.quantity += ii.getQuantity();
                                shareModle.amount += ii.getAmount();

                                colorguid = ii.getColorguid();
                                colorprice = ii.getPrice();

                                sizeModle = new ShareModle.ColorModle.SizeModle();
                                sizeModle.quantity = ii.getQuantity();
                                sizeModle.sizename = ii.getSizename();
                                sizeModle.sizeguid = ii.getSizeguid();
                                sizeModles.add(sizeModle);
                                colorModle.sizes = sizeModles;
                                colorModles.add(colorModle);
                            } else {

                                colorModle = colorModles.get(indexcolor);
                                sizeModles = colorModle.sizes;

                                colorModle.quantity += ii.getQuantity();
                                colorModle.amount += ii.getAmount();
                                colorModle.price = ii.getPrice();


                                shareModle.quantity += ii.getQuantity();
                                shareModle.amount += ii.getAmount();

                                colorguid = ii.getColorguid();
                                colorprice = ii.getPrice();

                                sizeModle = new ShareModle.ColorModle.SizeModle();
                                sizeModle.quantity = ii.getQuantity();
                                sizeModle.sizename = ii.getSizename();
                                sizeModle.sizeguid = ii.getSizeguid();
                                sizeModles.add(sizeModle);
                                colorModle.sizes = sizeModles;
                                colorModles.set(indexcolor, colorModle);
                            }

                        }


                        continue;
                    }

                    if (!colorguid.equals(ii.getColorguid())) {
                        colorModle.sizes = sizeModles;
                        sizeModles = new ArrayList<>();
                        colorModle = new ShareModle.ColorModle();
                        colorModle.colorname = ii.getColorname();
                        colorModle.colorguid = ii.getColorguid();
                        colorModle.quantity += ii.getQuantity();
                        colorModle.amount += ii.getAmount();

                        colorModle.price = ii.getPrice();

                        shareModle.quantity += ii.getQuantity();
                        shareModle.amount += ii.getAmount();

                        colorguid = ii.getColorguid();
                        colorprice = ii.getPrice();

                        sizeModle = new ShareModle.ColorModle.SizeModle();
                        sizeModle.quantity = ii.getQuantity();
                        sizeModle.sizename = ii.getSizename();
                        sizeModle.sizeguid = ii.getSizeguid();
                        sizeModles.add(sizeModle);
                        colorModle.sizes = sizeModles;

                        colorModles.add(colorModle);
                        continue;
                    }
                }
                shareModle.price = shareModle.amount == 0 ? 0 : shareModle.amount / shareModle.quantity;

                shareModle.colors = colorModles;


                shareModles.add(shareModle);
            }


            //尺码赋值
            sizename = new ArrayList<>();


            // Size columns are collected only in size mode, from the original unsplit details,
            // each size guid once in first-seen order. In the other modes sizename stays empty,
            // which drawdetail reads as having no size columns.
            if (printmode == 3) {//尺码打印
                ShareModle.ColorModle.SizeModle sizeModle1;
                for (int n = 0; n < finalAddetail.size(); n++) {

                    for (InventoryItemData i : finalAddetail.get(n).getColorsizes()) {
                        if (index(sizename, i.getSizeguid()) == -1) {
                            sizeModle1 = new ShareModle.ColorModle.SizeModle();

                            sizeModle1.sizeguid = i.getSizeguid();
                            sizeModle1.sizename = i.getSizename();
                            sizename.add(sizeModle1);
                        }
                    }

                }

            }

            // Emits the combined list; the main-thread subscriber stores it in shareModlesshow and
            // starts sort().
            subscriber.onNext(shareModles);

        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<ShareModle>>() {
                               @Override
                               public void call(ArrayList<ShareModle> shareModle) {
                                   shareModlesshow = shareModle;

                                   sort();
                               }
                           }
                );


    }

    /**
     * Orders the size columns before drawing. With zero or one size there is nothing to order and
     * the table is drawn at once; otherwise the size guids are sent to the DictOrder service with
     * dtype 2 and the reply's order is applied.
     */
    private void sort() {
        if (sizename.size() <= 1) {
            drawdetail(shareModlesshow);
        } else {
            ArrayList<String> guids = new ArrayList<>();
            for (ShareModle.ColorModle.SizeModle i : sizename) {
                guids.add(i.sizeguid);
            }

            DictOrder dictOrder = new DictOrder();
            dictOrder.dtype = 2;
            dictOrder.guids = guids;
            Log.e("-----", ToolGson.getInstance().toJson(guids));
            RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance()
                                .getApiService(api2)
                                .DictOrder(dictOrder)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DictOrderBack>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<DictOrderBack>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.code == 0) {
                                    ArrayList<DictOrderBack> data = arrayListGlobalResponse.data;

                                    ArrayList<ShareModle.ColorModle.SizeModle> sizename2 = new ArrayList<>();


                                    // The reply decides the columns: each returned guid pulls in
                                    // its matching size, so sizes the reply leaves out are dropped
                                    // from the columns.
                                    for (DictOrderBack i : data) {

                                        for (ShareModle.ColorModle.SizeModle j : sizename) {
                                            if (i.guid.equals(j.sizeguid)) {
                                                sizename2.add(j);
                                                break;
                                            }
                                        }
                                    }

                                    // Cleared and refilled in place rather than reassigned, so the
                                    // same list object stays in the field.
                                    sizename.clear();
                                    sizename.addAll(sizename2);
                                    drawdetail(shareModlesshow);
                                } else {
                                    // On an error code the table is still drawn, with sizes in
                                    // first-seen order, and the error is shown in a dialog.
                                    drawdetail(shareModlesshow);
                                    ToolDialog.dialogNetShow(SharePicOldActivity.this, arrayListGlobalResponse.code, arrayListGlobalResponse.message);
                                }
                            }
                                                                             },
                                null, true, api2 + "Product/DictOrder "));
        }
    }

    /**
     * Adds header row i (counting from 1) of a wrapped size header: three blank cells under item
     * number, name and color, then sizes 6i up to 6i+5.
     */
    private void addline(int i, LinearLayout.LayoutParams params, LinearLayout.LayoutParams params1, LinearLayout.LayoutParams params2) {
        // Upper bound of this row's sizes: 6(i+1), or the size count if smaller; for 8 sizes and i
        // = 1 that is 8, so the row shows sizes 6 and 7.
        int sizecount = sizename.size() >= 6 * (i + 1) ? 6 * (i + 1) : sizename.size();

        View inflate = LayoutInflater.from(this).inflate(R.layout.item_share_ll, null);

        // The blank cells take the widths of the item number, name and color titles, so these
        // sizes line up under the first header row's size columns.
        LinearLayout ll_righ2 = inflate.findViewById(R.id.ll_right2);
        View view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
        view1.setLayoutParams(params1);
        TextView tv_name1 = view1.findViewById(R.id.tv_name);
        tv_name1.setTextSize(textsize);
        tv_name1.setText(" ");
        ll_righ2.addView(tv_name1);
        view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
        view1.setLayoutParams(params1);
        tv_name1 = view1.findViewById(R.id.tv_name);
        tv_name1.setTextSize(textsize);
        tv_name1.setText(" ");
        ll_righ2.addView(tv_name1);
        view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
        view1.setLayoutParams(params2);
        tv_name1 = view1.findViewById(R.id.tv_name);
        tv_name1.setTextSize(textsize);
        tv_name1.setText(" ");
        ll_righ2.addView(tv_name1);


        for (int sizei = 6 * i; sizei < sizecount; sizei++) {
            ShareModle.ColorModle.SizeModle sizeModle = sizename.get(sizei);


            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText(sizeModle.sizename);
            ll_righ2.addView(tv_name1);
        }
        ll_right.addView(ll_righ2);
    }

    /**
     * Rebuilds the header and body of the table from the grouped list, using textsize, printmode,
     * width and the ordered sizename. Both containers are cleared first, so it can run again after
     * a font size change without duplicating rows.
     */
    private void drawdetail(ArrayList<ShareModle> shareModles) {
        tv_rebate.setTextSize(textsize);
        tv_rebateamount.setTextSize(textsize);
        tv_small.setTextSize(textsize);
        tv_smallamount.setTextSize(textsize);
        View inflate;
        LinearLayout ll_righ2;
        TextView tv_dh;
        TextView tvproductandsize;
        TextView tv_color;
        TextView sizetext;
        TextView tv_single;
        TextView tv_sl;
        TextView tv_je;
        TextView tv_name1;
        View view1;

        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();


        if (ll_right.getChildCount() != 0) {
            ll_right.removeAllViews();
        }
        if (ll_detail.getChildCount() != 0) {
            ll_detail.removeAllViews();
        }

        //确定行高
        TextView textView = new TextView(this);
        // Line height comes from a throwaway TextView at the current size plus 10 px, so rows grow
        // with textsize.
        textView.setTextSize(textsize);
        textView.setText("大家好");

        int lineheight = textView.getLineHeight() + 10;
        //确定尺码数量
        int size = sizename.size() + 3;
        // size is the size count plus three fixed columns, and size2 is the number of six-size
        // rows, rounded up: 8 sizes give size 11 and size2 2; 6 sizes give 9 and 1; no sizes give
        // 3 and 0.
        int size2 = sizename.size() / 6 + (sizename.size() % 6 == 0 ? 0 : 1);
        Log.e("------", size2 + "====" + size);
        // The row block is one line tall per size row, and one line tall when there are no sizes.
        int lineheigh2 = size2 == 0 ? lineheight : size2 * lineheight;

        // Size mode divides the size area into the column count capped at 9, so 8 sizes give 11
        // capped to 9; the other modes use 3 columns for quantity, price and subtotal.
        int columncount = size < 9 ? size : 9;
        columncount = printmode == 3 ? columncount : 3;


        int TwoChildren;
        int namewidth;
        // In size mode the name width is a twelfth of the screen and the left half is split three
        // ways; mode 1 splits it two ways and has no color column; mode 2 splits it three ways
        // with no extra width.
        if (printmode == 3) {
            namewidth = width / 4 / 3;
            TwoChildren = 3;
        } else if (printmode == 1) {
            namewidth = 0;
            TwoChildren = 2;
        } else {
            namewidth = 0;
            TwoChildren = 3;
        }

        Log.e("------", namewidth + "=====" + size2 + "====" + size + "====" + lineheight + "======" + lineheigh2);
        // For a 1080 px screen in size mode with 8 sizes: size cells (540 + 90) / 9 = 70 px, item
        // number and name cells 540 / 3 = 180 px, color cell 90 px. In mode 1 these are 180, 270
        // and 0 px; in mode 2, 180, 180 and 180 px.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        (width / 2 + namewidth) / columncount, lineheight);//用于存放尺码
        LinearLayout.LayoutParams params1 =
                new LinearLayout.LayoutParams(
                        width / 2 / TwoChildren, lineheight);//用于存放编号
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                printmode == 2 ? width / 2 / TwoChildren : namewidth, lineheight);//用于存放颜色
        Log.e("------", size2 + "====" + size + "=====" + lineheight + "====" + lineheigh2 + "======" + lineheigh2);
        LinearLayout.LayoutParams params3;

        // The header container spans the screen width and is as tall as the size rows.
        params3 = new LinearLayout.LayoutParams(width, lineheigh2);

        ll_right.setLayoutParams(params3);
        View view;
        //显示尺码列
        if (size2 == 0 || size2 == 1) {
            //横向排列
            ll_right.setOrientation(LinearLayout.HORIZONTAL);

            // Single header row (six sizes or fewer): titles for item number and name, then color
            // and every size unless in mode 1, then quantity, price and subtotal.
            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params1);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText("  货号");
            ll_right.addView(tv_name1);
            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params1);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText("品名");
            ll_right.addView(tv_name1);
            // Mode 1 has no color or size columns, so the header goes straight from name to
            // quantity.
            if (printmode != 1) {
                view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                view1.setLayoutParams(params2);
                tv_name1 = view1.findViewById(R.id.tv_name);
                tv_name1.setTextSize(textsize);
                tv_name1.setText("颜色");
                ll_right.addView(tv_name1);

                // In mode 2 sizename is empty, so only the color title is added here.
                int sizecount = sizename.size();
                for (int sizei = 0; sizei < sizecount; sizei++) {
                    ShareModle.ColorModle.SizeModle sizeModle = sizename.get(sizei);


                    view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                    view1.setLayoutParams(params);
                    tv_name1 = view1.findViewById(R.id.tv_name);
                    tv_name1.setTextSize(textsize);
                    tv_name1.setText(sizeModle.sizename);
                    ll_right.addView(tv_name1);
                }
            }

            // Quantity, price and subtotal take the size-cell width, matching the body cells below
            // them.
            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText("数量");
            ll_right.addView(tv_name1);

            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText("单价");
            ll_right.addView(tv_name1);
            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText("小计");
            ll_right.addView(tv_name1);

            Log.e("------", "======头部数据设置");


        } else {
            //纵向排列
            ll_right.setOrientation(LinearLayout.VERTICAL);


            // More than six sizes: the first header row carries the fixed titles and sizes 0 to 5,
            // and addline adds rows 1 to size2 − 1 with the remaining sizes under blank cells.
            ll_righ2 = LayoutInflater.from(this).inflate(R.layout.item_share_ll, null).findViewById(R.id.ll_right2);


            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params1);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText("  货号");
            ll_righ2.addView(tv_name1);
            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params1);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText("品名");
            ll_righ2.addView(tv_name1);
            if (printmode != 1) {
                view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                view1.setLayoutParams(params2);
                tv_name1 = view1.findViewById(R.id.tv_name);
                tv_name1.setTextSize(textsize);
                tv_name1.setText("颜色");
                ll_righ2.addView(tv_name1);


                if (sizename != null) {

                    int sizecount = sizename.size() >= 6 ? 6 : sizename.size();

                    for (int sizei = 0; sizei < sizecount; sizei++) {
                        ShareModle.ColorModle.SizeModle sizeModle = sizename.get(sizei);


                        view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                        view1.setLayoutParams(params);
                        tv_name1 = view1.findViewById(R.id.tv_name);
                        tv_name1.setTextSize(textsize);
                        tv_name1.setText(sizeModle.sizename);
                        ll_righ2.addView(tv_name1);
                    }
                }
            }
            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText("数量");
            ll_righ2.addView(tv_name1);

            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText("单价");
            ll_righ2.addView(tv_name1);
            view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            view1.setLayoutParams(params);
            tv_name1 = view1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText("小计");
            ll_righ2.addView(tv_name1);

            ll_right.addView(ll_righ2);

            // With 13 sizes size2 is 3, so addline builds row 1 with sizes 6 to 11 and row 2 with
            // size 12.
            if (sizename != null && sizename.size() > 6)
                for (int i = 1; i < size2; i++) {
                    addline(i, params, params1, params2);
                }
        }


        ShareModle shareModle;
        ArrayList<ShareModle.ColorModle> colors;
        ShareModle.ColorModle colorModle;
        ArrayList<ShareModle.ColorModle.SizeModle> backtext;

        // Records whether the return separator has been added, so it appears once, before the
        // first return line.
        boolean isShow = false;

        for (int i = 0, length = shareModles.size(); i < length; i++) {
            shareModle = shareModles.get(i);
            colors = shareModle.colors;

            // Every line here came from a detail with a nonzero quantity, so it has at least one
            // color group; a negative first group marks the start of the returns, which come after
            // all sales.
            if (colors.get(0).quantity < 0 && !isShow) {
                view = LayoutInflater.from(this).inflate(R.layout.view_line5, null);
                ll_detail.addView(view);
                isShow = true;
            }

            // Modes 2 and 3 draw one row per color group; mode 1 draws one row per item.
            if (printmode != 1) {
                for (int n = 0, lengthn = colors.size(); n < lengthn; n++) {
                    colorModle = colors.get(n);

                    //单个颜色打印--------------------------------------------------------号
                    inflate = LayoutInflater.from(this).inflate(R.layout.item_share_ll, null);
                    ll_righ2 = inflate.findViewById(R.id.ll_right2);
                    ll_righ2.setOrientation(LinearLayout.HORIZONTAL);

                    // Only the first color row of an item shows its number and name; later rows
                    // leave those cells blank so the groups read as one item.
                    if (n == 0) {
                        view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                        view1.setLayoutParams(params1);
                        tv_dh = view1.findViewById(R.id.tv_name);
                        tv_dh.setTextSize(textsize);
                        String spe = shareModle.spe;
                        String s;
                        if (spe == null || spe.trim().equals("") || spe.trim().equals("空")) {
                            s = "[" + (i + 1) + "]" + shareModle.itemno;
                        } else {
                            s = "[" + (i + 1) + "](" + spe + ")" + shareModle.itemno;
                        }

                        tv_dh.setText(s);
                        ll_righ2.addView(tv_dh);
                        view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                        view1.setLayoutParams(params1);
                        tvproductandsize = view1.findViewById(R.id.tv_name);
                        tvproductandsize.setTextSize(textsize);
                        tvproductandsize.setText(shareModle.name);
                        ll_righ2.addView(tvproductandsize);
                    } else {
                        view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                        view1.setLayoutParams(params1);
                        tv_name1 = view1.findViewById(R.id.tv_name);
                        tv_name1.setTextSize(textsize);
                        tv_name1.setText("");
                        ll_righ2.addView(tv_name1);
                        view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                        view1.setLayoutParams(params1);
                        tv_name1 = view1.findViewById(R.id.tv_name);
                        tv_name1.setTextSize(textsize);
                        tv_name1.setText("");
                        ll_righ2.addView(tv_name1);
                    }

                    //颜色打印--------------------------------------------------------打印颜色
                    //名称
                    view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                    view1.setLayoutParams(params2);
                    tv_color = view1.findViewById(R.id.tv_name);
                    tv_color.setTextSize(textsize);
                    tv_color.setText(colorModle.colorname);
                    ll_righ2.addView(tv_color);

                    // With no size columns (mode 2, or no sizes found), quantity, price and
                    // subtotal go on the color's own row; otherwise a vertical block of size rows
                    // follows the color cell.
                    int sizecount = sizename.size();


                    backtext = colorModle.sizes;

                    //尺码打印--------------------------------------------------------------------判断是否折行打印
                    if (sizecount != 0) {

                        int bacsizecount = backtext.size();

                        // The size block is one and a half screen widths wide and the color row
                        // one screen wide, both as tall as the size rows.
                        LinearLayout.LayoutParams l =
                                new LinearLayout.LayoutParams(
                                        width / 2 + width,
                                        lineheigh2);

                        ll_righ2.setLayoutParams(new LinearLayout.LayoutParams(width,
                                lineheigh2));


                        View sizesInflate = LayoutInflater.from(this).inflate(R.layout.item_share_ll, null);
                        LinearLayout ll_righ22 = sizesInflate.findViewById(R.id.ll_right2);
                        ll_righ22.setOrientation(LinearLayout.VERTICAL);
                        sizesInflate.setLayoutParams(l);

                        ll_righ22.removeAllViews();


                        // One size row per six sizes. With fewer than six sizes there is a single
                        // row of exactly that many cells; otherwise each row k has six cells for
                        // sizes 6k to 6k+5, and cells past the last size come out empty.
                        for (int k = 0; k < size2; k++) {
                            View rowInflate = LayoutInflater.from(this).inflate(R.layout.item_share_ll, null);
                            LinearLayout ll_righ23 = rowInflate.findViewById(R.id.ll_right2);

                            ll_righ23.removeAllViews();

                            if (sizecount < 6) {
                                for (int sizei = 0; sizei < sizecount; sizei++) {
                                    view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                                    view1.setLayoutParams(params);
                                    sizetext = view1.findViewById(R.id.tv_name);
                                    sizetext.setTextSize(textsize);
                                    sizetext.setText(getTextBack(sizei, backtext));
                                    ll_righ23.addView(sizetext);

                                }
                            } else {
                                String text;
                                for (int sizei = 0; sizei < 6; sizei++) {
                                    view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                                    view1.setLayoutParams(params);
                                    sizetext = view1.findViewById(R.id.tv_name);
                                    sizetext.setTextSize(textsize);

                                    // getTextBack gives the quantity this group holds for size
                                    // column k*6+sizei, or an empty string when it holds none or
                                    // the index passes the last size: with 8 sizes, the row 1
                                    // cells for indices 10 and 11 are empty.
                                    text = getTextBack(k * 6 + sizei, backtext);
                                    sizetext.setText(text);
                                    ll_righ23.addView(sizetext);
                                }
                            }


                            //判断是否在第一行打印数量单价和小计
                            if (k == 0) {
                                //数量

                                view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                                // Quantity, unit price and subtotal follow only the first size
                                // row, so they line up with the header titles.
                                view1.setLayoutParams(params);
                                tv_sl = view1.findViewById(R.id.tv_name);
                                tv_sl.setTextSize(textsize);

                                tv_sl.setText(colorModle.quantity + "");
                                ll_righ23.addView(tv_sl);
                                //单价
                                view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                                view1.setLayoutParams(params);
                                tv_je = view1.findViewById(R.id.tv_name);
                                tv_je.setTextSize(textsize);

                                tv_je.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                        .formatString(colorModle.price), 3));


                                ll_righ23.addView(tv_je);
                                //小计

                                view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                                view1.setLayoutParams(params);
                                tv_single = view1.findViewById(R.id.tv_name);
                                tv_single.setTextSize(textsize);

                                tv_single.setText(ToolString.getInstance()
                                        .insertComma(ToolString.getInstance().formatString(colorModle.amount), 3));

                                ll_righ23.addView(tv_single);
                            }
                            ll_righ22.addView(rowInflate);
                        }
                        ll_righ2.addView(sizesInflate);


                    }
                    //无尺码时在同一行打印数量单价和小计-------------------------------------------------------------
                    else {
                        //数量
                        view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                        // Without size columns the three figures sit directly after the color
                        // cell, using the size-cell width.
                        view1.setLayoutParams(params);
                        tv_sl = view1.findViewById(R.id.tv_name);
                        tv_sl.setTextSize(textsize);

                        tv_sl.setText(colorModle.quantity + "");
                        ll_righ2.addView(tv_sl);
                        //单价
                        view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                        view1.setLayoutParams(params);
                        tv_je = view1.findViewById(R.id.tv_name);
                        tv_je.setTextSize(textsize);

                        tv_je.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(colorModle.price), 3));
                        ll_righ2.addView(tv_je);
                        //小计
                        view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                        view1.setLayoutParams(params);
                        tv_single = view1.findViewById(R.id.tv_name);
                        tv_single.setTextSize(textsize);
                        tv_single.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                .formatString(colorModle.amount), 3));
                        ll_righ2.addView(tv_single);
                    }
                    ll_detail.addView(inflate);
                    // A divider follows the last color row of each item.
                    if (n == lengthn - 1) {
                        view = LayoutInflater.from(this).inflate(R.layout.view_line, null);
                        ll_detail.addView(view);
                    }
                }
            } else {
                //单行排列


                inflate = LayoutInflater.from(this).inflate(R.layout.item_share_ll, null);
                // Mode 1: one row per item with number, name, and the item's total quantity,
                // average price and amount from the conversion, followed by a divider.
                ll_righ2 = inflate.findViewById(R.id.ll_right2);


                //编号
                view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                view1.setLayoutParams(params1);
                tv_dh = view1.findViewById(R.id.tv_name);
                tv_dh.setTextSize(textsize);
                String spe = shareModle.spe;
                tv_dh.setText((spe == null || spe.trim().equals("") || spe.trim().equals("空")) ? "[" + (i + 1) + "]" + shareModle.itemno : "[" + (i + 1) + "](" + spe + ")" + shareModle.itemno);
                ll_righ2.addView(tv_dh);
                view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                view1.setLayoutParams(params1);
                tvproductandsize = view1.findViewById(R.id.tv_name);
                tvproductandsize.setTextSize(textsize);
                tvproductandsize.setText(shareModle.name);
                ll_righ2.addView(tvproductandsize);

                //数量
                view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                view1.setLayoutParams(params);
                tv_sl = view1.findViewById(R.id.tv_name);
                tv_sl.setTextSize(textsize);

                tv_sl.setText(shareModle.quantity + "");
                ll_righ2.addView(tv_sl);
                //单价
                view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                view1.setLayoutParams(params);
                tv_je = view1.findViewById(R.id.tv_name);
                tv_je.setTextSize(textsize);

                tv_je.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(shareModle.price), 3));
                ll_righ2.addView(tv_je);
                //小计
                view1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                view1.setLayoutParams(params);
                tv_single = view1.findViewById(R.id.tv_name);
                tv_single.setTextSize(textsize);
                tv_single.setText(ToolString.getInstance()
                        .insertComma(ToolString.getInstance().formatString(shareModle.amount), 3));
                ll_righ2.addView(tv_single);

                ll_detail.addView(inflate);
                view = LayoutInflater.from(this).inflate(R.layout.view_line, null);
                ll_detail.addView(view);
            }
        }

    }


    /**
     * Looks up the quantity this group holds for size column sizei by comparing each of the
     * group's size entries with that column's size guid and returning the first match's quantity
     * as text. It returns an empty string when sizei is past the column list or no entry matches;
     * when a group holds the same size twice, only the first is shown.
     */
    private String getTextBack(int sizei, ArrayList<ShareModle.ColorModle.SizeModle> backtext) {
        ShareModle.ColorModle.SizeModle sizeModle;
        ShareModle.ColorModle.SizeModle sizeModleback;

        String text = "";
        int length = backtext.size();
        int size = sizename == null ? 0 : sizename.size();
        for (int i = 0; i < length; i++) {
            sizeModle = backtext.get(i);
            if (sizei < size) {
                sizeModleback = sizename.get(sizei);
                if (sizeModle.sizeguid.equals(sizeModleback.sizeguid))
                    return sizeModle.quantity + "";
            }
        }

        return text;
    }

    //判断输入的尺码是否存在
    private int index(ArrayList<ShareModle.ColorModle.SizeModle> sizename, String sizeguid) {
        // Position of sizeguid in the list, or −1 for a null guid, a null or empty list, or no
        // match; null entries are skipped.
        if (sizeguid == null || sizename == null || sizename.size() == 0) {
            return -1;
        }
        int size = sizename.size();
        for (int i = 0; i < size; i++) {
            if (sizename.get(i) == null || sizeguid == null) {
                continue;
            }
            if (sizename.get(i).sizeguid.equals(sizeguid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs after initView; without a parsed order nothing is requested and the receipt stays
     * empty.
     */
    @Override
    public void doBusiness() {
        if (inventoryDate != null) {
            initdate(inventoryDate.getSguid(), "" + inventoryDate.getOrdertype());

        }
    }

    /**
     * Fetches the print configuration for the order's shop and order type, then fills the receipt.
     * On success text() runs first and Source() after it, so Source's hiding of remarks, clerk
     * names and shop name overrides what text() made visible. On an error code the dialog is shown
     * and text() still runs, but Source() does not, so configuration options are not applied.
     */
    private void initdate(String shopguid, String ordertype) {
        RetrofitManager
            .getInstance()
            .toSubscribe(
                RetrofitManager
                    .getInstance()
                    .getApiService(api2)
                    .ShopPrintConfigInfo(shopguid, ordertype)
                    .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ShowPrintRemarkInfo> response) {
                        if (response.code == 0) {
                            showPrintRemarkInfo = response.data;
                            if (inventoryDate != null) {
                                text();
                            }
                            Source();
                        } else {
                            ToolDialog.dialogNetShow(SharePicOldActivity.this, response.code,
                                    response.message);

                            if (inventoryDate != null) {
                                text();
                            }
                        }
                    }
                },
                        null, true, api2 + "shop/ShopPrintConfigInfo")
            );
    }


    /**
     * Requests the order's QR code image URL by order id and loads it as a rounded image into
     * iv_ercode; on an error code nothing is loaded and no message is shown.
     */
    private void GetWXQRCodeURL() {
        RetrofitManager
            .getInstance()
            .toSubscribe(
                RetrofitManager
                    .getInstance()
                    .getApiService(api2)
                    .GetWXQRCodeURL(inventoryDate.getOrderid())
                    .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.code == 0) {
                            String string = response.data;

                            ImageShowManager.getInstance().loadRoundImage(SharePicOldActivity.this, string, iv_ercode);

                        }
                    }
                },
                        null, true, api2 + "order/GetWXQRCodeURL ")
            );
    }

    /**
     * Applies the print configuration to the header, footer and images; it needs
     * showPrintRemarkInfo and inventoryDate to be non-null.
     */
    private void Source() {
        //二维码
        if (showPrintRemarkInfo.isWxqrcode()) {
            ll_ercode.setVisibility(View.VISIBLE);
            // With no configured caption, a fixed default caption is used.
            tv_ercode.setText(showPrintRemarkInfo.wxqrname==null?"扫码入库":showPrintRemarkInfo.wxqrname);
        } else {
            ll_ercode.setVisibility(View.GONE);
        }

        //商家信息
        tv_shopinfo.setText(showPrintRemarkInfo.getShopuserinfo() + " " + showPrintRemarkInfo.getShopaddress());
        // Shop contact and address are set here, but made visible only when printing is on and at
        // least one of the two is non-empty; this method does not hide the line, so otherwise its
        // visibility comes from the layout.
        if (showPrintRemarkInfo.isPrintshop()) {//打印
            if (!showPrintRemarkInfo.getShopuserinfo().equals("") || !showPrintRemarkInfo.getShopaddress().equals(
                    "")) {
                tv_shopinfo.setVisibility(View.VISIBLE);
            }

        }

        //客户信息
        tv_address.setText(inventoryDate.getClientmobile() + " " + inventoryDate.getClientaddress());
        // Client phone and address are made visible only with the print-client option; like the
        // shop info, this method does not hide them.
        if (showPrintRemarkInfo.isPrintclient()) {
            tv_address.setVisibility(View.VISIBLE);
        }
        if (showPrintRemarkInfo.isNotprintshopname()) {//不打印
            tvShopname.setVisibility(View.GONE);
        }

        //打印
        if (!showPrintRemarkInfo.isOrderusername()) {//不打印
            tvUsername.setVisibility(View.GONE);
        }
        if (!showPrintRemarkInfo.isSellusername()) {//不打印
            tvSellusername.setVisibility(View.GONE);
        }
        if (!showPrintRemarkInfo.isPrintorderremark()) {//不打印
            tv_remark.setVisibility(View.GONE);
        }
        // Bold options raise the customer line, or the four amount lines, to 12 sp bold; these
        // sizes do not follow textsize.
        if (showPrintRemarkInfo.isBoldclient()) {
            //加粗
            tvCustomername.setTextSize(12);
            tvCustomername.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }
        if (showPrintRemarkInfo.isBoldbalance()) {
            tvOwing.setTextSize(12);
            tvOwing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvUpowing.setTextSize(12);
            tvUpowing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvOwingall.setTextSize(12);
            tvOwingall.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_actamount.setTextSize(12);
            tv_actamount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        //店家留言
        String shopremark = showPrintRemarkInfo.getShopremark();
        // A null or empty shop message hides its line.
        if (shopremark != null && !shopremark.equals("")) {
            tvShopremark.setText(shopremark);
        } else {
            tvShopremark.setVisibility(View.GONE);
        }

        //logo
        String logo = showPrintRemarkInfo.logo;
        // A logo replaces the text shop name: tv_cname is hidden and the logo is loaded with
        // rounded corners.
        if (logo != null && !logo.equals("")) {
            tv_cname.setVisibility(View.GONE);
            iv_logo.setVisibility(View.VISIBLE);
            ImageShowManager.getInstance().loadRoundImage2(this, logo, iv_logo);
        } else {
            iv_logo.setVisibility(View.GONE);
        }

        //图片
        if (showPrintRemarkInfo.getImages() != null && !showPrintRemarkInfo.getImages().trim().equals("") && !showPrintRemarkInfo.getImages().equals("[]")) {
            // The images field holds a JSON array as text; null, blank and "[]" hide the picture
            // area without parsing. Up to three entries fill the slots in order.
            ArrayList<ShopRemarkImg> shopRemarkImgs = ToolGson.getInstance().jsonToList(showPrintRemarkInfo.getImages(), ShopRemarkImg.class);
            int size = shopRemarkImgs.size();
            if (size == 0) {
                llpic.setVisibility(View.GONE);
            } else {
                llpic.setVisibility(View.VISIBLE);

                // With more than three images no case matches, so the area is visible with the
                // slots as the layout defines them.
                switch (size) {
                    case 0:
                        break;
                    case 1:
                        show(shopRemarkImgs.get(0), tvText0, ivShow0);
                        llPic2.setVisibility(View.GONE);
                        llPic1.setVisibility(View.GONE);
                        break;

                    case 2:
                        show(shopRemarkImgs.get(0), tvText0, ivShow0);
                        show(shopRemarkImgs.get(1), tvText1, ivShow1);
                        llPic2.setVisibility(View.GONE);

                        break;
                    case 3:
                        show(shopRemarkImgs.get(0), tvText0, ivShow0);
                        show(shopRemarkImgs.get(1), tvText1, ivShow1);
                        show(shopRemarkImgs.get(2), tvText2, ivShow2);
                        break;
                }

            }
        } else {
            ArrayList<ShopRemarkImg> shopRemarkImgs = new ArrayList<>();
            llpic.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a slot's caption, empty when the name is null, and loads its image with rounded
     * corners.
     */
    private void show(ShopRemarkImg shopRemarkImg, TextView tvText, ImageView ivShow) {
        tvText.setText(shopRemarkImg.getImgname() == null ? "" : shopRemarkImg.getImgname());

        ImageShowManager.getInstance().loadRoundImage(SharePicOldActivity.this, shopRemarkImg.getUrl(), ivShow);
    }

    @Override
    public void resume() {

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
    public int bindLayout() {
        return R.layout.activity_share_pic;
    }

    /**
     * With AndroidAutoSize, the screen width counts as 375 dp when scaling this layout, so the
     * captured receipt keeps the same proportions across devices.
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
