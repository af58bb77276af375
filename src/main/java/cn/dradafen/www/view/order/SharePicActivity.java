/*
 * Shows one order as a picture that can be saved to the album or shared to WeChat, in one of two
 * modes kept in sharemode. Mode 0 requests a rendered image from the print service and shows the
 * decoded bitmap. Mode 1 builds a table of views in a ScrollView from an order snapshot stored in
 * the "picshare" file, and captures that table when needed. For mode 1, initdate loads shop print
 * settings, text fills the fields and groups goods off the main thread, sort orders the size
 * columns and drawdetail draws the rows. Changing textsize or showGoodsPic redraws the active
 * mode.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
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
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.RemarkBean;
import cn.dradafen.www.view.modle.ShareModle;
import cn.dradafen.www.view.modle.ShopRemarkImg;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.wxapi.Constants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.internal.CustomAdapt;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements CustomAdapt so that the AndroidAutoSize library scales this screen using the
 * width-based design size returned by getSizeInDp and isBaseOnWidth.
 */
public class SharePicActivity extends BaseActivity implements CustomAdapt {

    /**
     * 0 shows the server image in iv_show; any other value shows the locally drawn ScrollView. The
     * value is restored from the phone-keyed "sharemode" setting in initView and written back by
     * qh.
     */
    int sharemode=0;
    /**
     * Shows the bitmap decoded in DecodeBase64Image. The pool-thread work in doSavePic and
     * shareview also uses this view to post results back to the main thread.
     */
    @BindView(R.id.iv_show)
    ImageView iv_show;

    @BindView(R.id.btn_share)
    Button btn_share;

    /**
     * Container for the order QR code and its caption; Source makes it visible only when the shop
     * settings enable the QR code.
     */
    @BindView(R.id.ll_ercode)
    LinearLayout ll_ercode;

    /**
     * Holds the whole local layout. getBitmapByView renders its content to a bitmap for saving and
     * sharing in mode 1.
     */
    @BindView(R.id.sv_view)
    ScrollView scrollView;
    /**
     * Row of up to three shop images, filled from the shop settings in Source and hidden when
     * there are none.
     */
    @BindView(R.id.ll_pic)
    LinearLayout llpic;



    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.iv_ercode)
    ImageView iv_ercode;
    @BindView(R.id.tv_ercode)
    TextView tv_ercode;
    /**
     * First of three image slots. Source fills the slots in order and hides the ones beyond the
     * number of images.
     */
    @BindView(R.id.ll_pic0)
    LinearLayout llPic0;
    @BindView(R.id.tv_text0)
    TextView tvText0;
    @BindView(R.id.iv_show0)
    ImageView ivShow0;
    @BindView(R.id.ll_pic1)
    LinearLayout llPic1;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.iv_show1)
    ImageView ivShow1;
    @BindView(R.id.ll_pic2)
    LinearLayout llPic2;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.iv_show2)
    ImageView ivShow2;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @OnClick(R.id.tome)
    public void backClick(View view) {
        // Empties the snapshot that initView reads, so the next opening does not start with this
        // order's local data. The back key path in onKeyDown does not do this.
        ToolFile.writeFile("picshare","");
        finish();
    }




    /**
     * Puts the order id into the intent for printnet and starts this screen with a slide
     * transition. Nothing happens when this screen is already the topmost activity.
     */
    public static void start(Activity activity,String orderid) {
        Intent intent = new Intent();
        intent.putExtra("orderid",orderid);
        intent.setClass(activity, SharePicActivity.class);
        // This check keeps a second copy of this screen from being stacked on top of itself. The
        // intent is built before the check but is discarded in that case.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof SharePicActivity)
            return;
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * Order id sent to the print service in printnet. Local mode uses the ids inside inventoryDate
     * instead.
     */
    String orderid;
    /**
     * Order snapshot parsed from the "picshare" file. When it is null, doBusiness skips initdate,
     * so the local layout is never filled.
     */
    InventoryDate inventoryDate;
    /**
     * Screen width in pixels. It is read once in initView and is the basis of every column width
     * in drawdetail.
     */
    private int width;

    /**
     * 3 draws size columns, 2 draws one row per color with no size columns, and 1 draws one row
     * per goods. initView sets it from the print mode setting.
     */
    private int printmode=3;
    /**
     * The dialog accepts only 5 to 12; other input keeps the current size.
     */
    int textsize=8;


    /**
     * Restores everything that later requests depend on: the snapshot, text size, thumbnail
     * toggle, order id, screen width, print mode and share mode. doBusiness runs after this and
     * reads these values.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        String read = ToolFile.getRead("picshare");
        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
        // On this screen the stored size is written only after the dialog's 5 to 12 check, so
        // parseInt reads that value or the default "8".
        String o = ToolFile.getString(phone + "fontsize2", "8");
        textsize=Integer.parseInt(o);
        showGoodsPic = ToolFile.getBoolean(phone + "sharepic_show_goods_pic", true);
        refreshShowGoodsPicIcon();
        orderid=getIntent().getStringExtra("orderid");

        width=((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        String valueprintmode = ToolString.getInstance().valueprintmode();

        // Maps the print mode label to printmode: "尺码" gives 3, "颜色" gives 2 and anything else
        // gives 1. text fills sizename only in mode 3, so modes 2 and 1 draw no size columns.
        if (valueprintmode.equals("尺码")){
            printmode=3;
        }else if (valueprintmode.equals("颜色")){
            printmode=2;
        }else {
            printmode=1;
        }

        // Restores the last chosen view. qh writes this same key when the user switches modes.
        sharemode=ToolFile.getInt(phone+"sharemode",0);
        if (sharemode==0){
            scrollView.setVisibility(View.GONE);
            iv_show.setVisibility(View.VISIBLE);
        }else {
            scrollView.setVisibility(View.VISIBLE);
            iv_show.setVisibility(View.GONE);

        }

    }

    /**
     * Asks the print service for a rendered image of the order using the current textsize and
     * showGoodsPic. It therefore runs again whenever either of these changes in mode 0. The order
     * id comes from the intent, and the printers list is sent empty.
     */
    private void printnet() {
        OrderPrint orderPrint = new OrderPrint();
        orderPrint.setPrintsource("4");
        orderPrint.setOguid(orderid);
        orderPrint.fontsize = textsize;
        orderPrint.showpic = showGoodsPic;
        orderPrint.setPrinters(new ArrayList<>());
        orderPrint.setOrdertype(1);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                .OrderPrintBack(orderPrint).map(new HttpResultFuncAll<>()),new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>> >(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                ArrayList<PrintBack> printBacks = response.data;
                // An empty or missing list leaves the previous image in place. Only the first
                // PrintBack of a non-empty list is decoded.
                if (printBacks==null||printBacks.isEmpty())return;
                PrintBack printBack = printBacks.get(0);

                    DecodeBase64Image(printBack.printdata);

            }
        },null,true,api2+ "Print_V5/OrderPrint"));
    }

    /**
     * Frees the server bitmap's pixels. Save and share give background threads a copy of it, so
     * recycling the original here does not touch a picture that is still being written.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (bitmap != null) bitmap.recycle();
        bitmap = null;
    }

    /**
     * Latest image decoded from the print service. It is null until the first response arrives,
     * and only mode 0 reads it.
     */
    Bitmap bitmap;

    /**
     * printdata is a JSON array of strings, and only the first entry is Base64-decoded into a
     * bitmap. Bytes that do not form an image bring up a dialog telling the user to contact
     * technical staff. Parse or decode exceptions are only logged, and the view stays unchanged.
     */
    private void DecodeBase64Image(String printdata) {
        try {
            ArrayList<String> stringArrayList = ToolGson.getInstance().jsonToList(printdata, String.class);
            // A null or empty list returns before anything is decoded, so iv_show keeps whatever
            // it showed before.
            if (stringArrayList == null || stringArrayList.size() == 0) return;
            byte[] decode = Base64.decode(stringArrayList.get(0).getBytes(), Base64.DEFAULT);
            // decodeByteArray returns null instead of throwing when it cannot decode the bytes;
            // the else branch handles that case.
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            if (bitmap != null) {
                iv_show.setImageBitmap(bitmap);
            } else {
                ToolDialog.dialogShow(this, "请联系技术");
            }
        } catch (Exception e) {
            Log.e("------", e.getLocalizedMessage());
            e.printStackTrace();
        }

    }

    @OnClick(R.id.btn_save)
    public void tv_save(View view){
       // This dialog sets the text size. Input that is not a number, or lies outside 5 to 12, is
       // ignored once the dialog closes. A valid value is stored as typed and the current mode is
       // redrawn: mode 0 requests a new server image, the local mode redraws once its model exists.
       InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this,textsize+"",1);
       inputRemarkDialog.setCanceledOnTouchOutside(true);
       inputRemarkDialog.setTitleText("请输入文字大小(5-12)");
       inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
           @Override
           public void onClick(InputRemarkDialog mAddInventoryDialog) {
               mAddInventoryDialog.dismiss();
               String trim = mAddInventoryDialog.getEt_dialog_remark().getText().toString().trim();
               int newSize;
               try {
                   newSize = Integer.parseInt(trim);
               } catch (NumberFormatException e) {
                   return;
               }
               if (newSize < 5 || newSize > 12) {
                   return;
               }
               textsize=newSize;
               // The trimmed text is stored exactly as typed. For example, "08" is saved as "08",
               // and initView later parses it back to 8.
               ToolFile.putString(phone+"fontsize2",trim);

               if (sharemode==0){
                   printnet();
               }else if (shareModlesshow != null) {

                   drawdetail(shareModlesshow);
               }

           }
       });
       inputRemarkDialog.show();
    }
    /**
     * Sizes the bitmap to the total height of the ScrollView's children rather than its visible
     * viewport, so content below the fold is included. Each child first gets a white background,
     * so areas with no background of their own are not transparent in the ARGB image. That
     * background stays on the live views afterwards. The width comes from the laid-out ScrollView,
     * so the view must already be laid out.
     */
    public Bitmap getBitmapByView(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(
                    Color.parseColor("#ffffff"));
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Picks the picture for the current mode. Mode 0 uses a copy of the server bitmap, so
     * recycling the original in destroy does not affect it; mode 1 uses a fresh capture of the
     * ScrollView. Nothing happens when there is no picture yet or the application's thread pool is
     * null.
     */
    @OnClick(R.id.tv_savepic)
    public void tv_savepic(View view){
        Bitmap byView;
        if (sharemode==0){
            byView= bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }else {
            byView = getBitmapByView(scrollView);
        }

        if (byView!=null&&MyApplication.getInstance().cachedThreadPool!=null){
            // Before Android 10, writing to the album needs WRITE_EXTERNAL_STORAGE. Without it,
            // the bitmap is parked in pendingSaveBitmap, and onRequestPermissionsResult finishes
            // the save once the user answers.
            if (!hasAlbumWritePermission()) {
                pendingSaveBitmap = byView;
                PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                return;
            }
            doSavePic(byView);
        }
    }

    /**
     * Picture waiting for the user's answer to the storage permission request. It is cleared as
     * soon as that answer arrives, whatever it is. Another save request made before then replaces
     * it.
     */
    private Bitmap pendingSaveBitmap;

    /**
     * From Android 10 (API 29) the storage permission is treated as not needed and is not checked.
     */
    private boolean hasAlbumWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true;
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs on the application's cached thread pool. It writes the bitmap to a local file, copies
     * that file into the album, and deletes the local file only when saveImgToAlbum returns 1. Any
     * other result keeps the file and reports failure. The toast is posted through iv_show because
     * pool threads have no Looper, and Toast needs one.
     */
    private void doSavePic(final Bitmap byView) {
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String string = NetCacheUtils.getInstance().setBitmap2Local(byView);
                File file = new File(string);
                int i = NetCacheUtils.getInstance().saveImgToAlbum(SharePicActivity.this, file.getAbsolutePath());
                if (i==1){
                    try {
                        if (file.exists()){
                            file.delete();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                if (iv_show != null) {
                    iv_show.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SharePicActivity.this, i == 1 ? "图片保存成功。" : "图片保存失败，请重试。", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Resumes a save only for this screen's permission request code, and only when a picture is
     * parked. An empty result array, which Android delivers when the request is interrupted,
     * counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            if (pendingSaveBitmap != null) {
                // pendingSaveBitmap is cleared before acting, so a repeated callback cannot save
                // the same picture twice.
                Bitmap bitmap = pendingSaveBitmap;
                pendingSaveBitmap = null;
                boolean allGranted = grantResults.length > 0;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    doSavePic(bitmap);
                } else {
                    Toast.makeText(SharePicActivity.this, "需要存储权限才能保存图片到相册", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Shares the same picture that tv_savepic would save. The file is written on the pool thread,
     * and its path is kept in filepath so onDestroy can delete it. The share itself runs on the
     * main thread after a 200 ms delay posted through iv_show. No storage permission is requested
     * on this path.
     */
    @OnClick(R.id.btn_share)
    public void shareview(View view){
        Bitmap byView;
        if (sharemode==0){
            byView= bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }else {
            byView = getBitmapByView(scrollView);
        }
        if (MyApplication.getInstance().cachedThreadPool!=null&&byView!=null){
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // filepath is overwritten on every share, so onDestroy removes only the most
                    // recent file.
                    filepath= NetCacheUtils.getInstance().setBitmap2Local(byView);
                    if (iv_show == null) return;
                    iv_show.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            share(filepath);
                        }
                    },200);
                }
            });
        }
    }
    /**
     * Flips between the two modes, saves the choice and swaps which view is visible. It requests
     * and redraws nothing. doBusiness loads both the server image and the local layout whatever
     * the mode, so the other view is filled once its own request has finished.
     */
    @OnClick(R.id.btn_changshare)
    public void qh(View view){
        sharemode=sharemode==0?1:0;
        ToolFile.putInt(phone+"sharemode",sharemode);
        if (sharemode==0){
            scrollView.setVisibility(View.GONE);
            iv_show.setVisibility(View.VISIBLE);
        }else {
            scrollView.setVisibility(View.VISIBLE);
            iv_show.setVisibility(View.GONE);

        }
    }

    /**
     * Path of the last file written by shareview. It is null until a share has started.
     */
    String filepath;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (filepath!=null){
            File file=new File(filepath);
            if (file.exists()){
                file.delete();
            }
        }

    }

    /**
     * Hands the file to ToolShare only when the WeChat API object in Constants reports that the
     * WeChat app is installed. Otherwise it shows a toast asking the user to install it.
     */
    private void share(String filepath) {
        if (Constants.wx_api.isWXAppInstalled()) {
            File file = new File(filepath);
            ToolShare.getInstance().sharePic(this, file);
        } else {
            Toast.makeText(this,"您需要安装微信客户端",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Starts both data paths at once. The server image is always requested, and the local layout
     * is loaded only when initView found a snapshot. Their results arrive independently, so either
     * view may fill first.
     */
    @Override
    public void doBusiness() {
        printnet();
        if (inventoryDate!=null){
            initdate(inventoryDate.getSguid(),inventoryDate.getOrdertype()+"");
        }

    }
    /**
     * Loads the shop's print settings for the snapshot's shop guid and order type; it is only
     * called when inventoryDate is set, which Source relies on. On success it stores the settings,
     * runs text and then Source. text runs first because Source may hide or replace what text
     * wrote, such as the title line. On an error code it shows the error and still runs text, with
     * showPrintRemarkInfo left null and Source skipped.
     */
    private void initdate(String guid,String source){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .ShopPrintConfigInfo(guid,source)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ShowPrintRemarkInfo>>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
            @Override
            public void onNext(GlobalResponse<ShowPrintRemarkInfo> response) {
                if (response.code==0){
                    showPrintRemarkInfo= response.data;
                    if (inventoryDate!=null){
                        text();
                    }
                    Source();
                }else {
                    ToolDialog.dialogNetShow(SharePicActivity.this, response.code, response.message);
                    if (inventoryDate!=null){
                        text();
                    }
                }
            }
        },null,true,api2+ "shop/ShopPrintConfigInfo"));
    }
    /**
     * Fetches an image URL for the order's QR code and loads it into iv_ercode. A nonzero code
     * leaves the image empty with no message. text calls this each time it runs. Whether the QR
     * block is visible is decided separately in Source.
     */
    private void GetWXQRCodeURL(){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .GetWXQRCodeURL(inventoryDate.getOrderid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.code==0){
                    String data=response.data;
                    ImageShowManager.getInstance().loadRoundImage(SharePicActivity.this,data,iv_ercode);

                }
            }
        },null,true,api2+ "order/GetWXQRCodeURL "));
    }

    /**
     * Shop print settings from initdate. They stay null when that request fails, and text then
     * skips the amount-in-words and balance-row settings.
     */
    private ShowPrintRemarkInfo showPrintRemarkInfo;


    /**
     * Applies the shop print settings to the layout that text has already filled. This covers the
     * QR block, the shop and client lines, which name lines to hide, bold amounts, the shop
     * remark, the logo, up to three shop images and the title line. It reads inventoryDate without
     * a null check, because initdate only runs when the snapshot exists.
     */
    private void Source() {
        if(showPrintRemarkInfo.isWxqrcode()){
            ll_ercode.setVisibility(View.VISIBLE);
            // A missing caption falls back to the fixed label "扫码入库".
            if (showPrintRemarkInfo.wxqrname==null){
                tv_ercode.setText("扫码入库");
            }else {
                tv_ercode.setText(showPrintRemarkInfo.wxqrname);
            }
        }else
            ll_ercode.setVisibility(View.GONE);

        tv_shopinfo.setText(showPrintRemarkInfo.getShopuserinfo()+" "+showPrintRemarkInfo.getShopaddress());
        // Shop info is shown only when printshop is set and at least one of user info and address
        // is non-empty. The nested if has no braces, so only the visibility line belongs to it.
        if(showPrintRemarkInfo.isPrintshop())
            if(!(showPrintRemarkInfo.getShopuserinfo().equals("")&&showPrintRemarkInfo.getShopaddress().equals("")))
                tv_shopinfo.setVisibility(View.VISIBLE);
        // The client line is always filled but only made visible when printclient is set;
        // otherwise it keeps the visibility set by the layout.
        tv_address.setText(inventoryDate.getClientmobile()+" "+inventoryDate.getClientaddress());
        if(showPrintRemarkInfo.isPrintclient())
            tv_address.setVisibility(View.VISIBLE);
        if(showPrintRemarkInfo.isNotprintshopname())
            tvShopname.setVisibility(View.GONE);
        if(!showPrintRemarkInfo.isOrderusername())
            tvUsername.setVisibility(View.GONE);
        if(!showPrintRemarkInfo.isSellusername())
            tvSellusername.setVisibility(View.GONE);
        if(!showPrintRemarkInfo.isPrintorderremark())
            tv_remark.setVisibility(View.GONE);
        // The bold styles use a fixed size of 12 sp, whatever textsize the user chose.
        if(showPrintRemarkInfo.isBoldclient()){
            tvCustomername.setTextSize(12);
            tvCustomername.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        }

        if (showPrintRemarkInfo.isBoldbalance()){
            tvOwing.setTextSize(12);
            tvOwing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            tvUpowing.setTextSize(12);
            tvUpowing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            tvOwingall.setTextSize(12);
            tvOwingall.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            tv_actamount.setTextSize(12);
            tv_actamount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        }

        String shopremark = showPrintRemarkInfo.getShopremark();
        if (shopremark==null||shopremark.equals("")){
            tvShopremark.setVisibility(View.GONE);
        }else {
            tvShopremark.setText(shopremark);
        }
        // A logo replaces the company name text: tv_cname is hidden whenever a logo URL is
        // present.
        String logo = showPrintRemarkInfo.logo;
        if (logo==null||logo.equals("")){
            iv_logo.setVisibility(View.GONE);
        }else {
            tv_cname.setVisibility(View.GONE);
            iv_logo.setVisibility(View.VISIBLE);
            ImageShowManager.getInstance().loadRoundImage2(this,logo,iv_logo);
        }
        // The image list arrives as a JSON string. Null, blank or "[]" hides the image row without
        // any parsing.
        if (showPrintRemarkInfo.getImages()==null||showPrintRemarkInfo.getImages().trim().equals("")||showPrintRemarkInfo.getImages().equals("[]")){
            ArrayList<String> arrayList = new ArrayList<>();
            llpic.setVisibility(View.GONE);
        }else {
             ArrayList<ShopRemarkImg> arrayList = ToolGson.getInstance().jsonToList(showPrintRemarkInfo.getImages(), ShopRemarkImg.class);
            int size = arrayList.size();
            if (size==0){
                llpic.setVisibility(View.GONE);
            }else {
                llpic.setVisibility(View.VISIBLE);
                // Slots are filled from the first one, and unused slots are hidden: one image
                // hides slots 1 and 2, and two images hide slot 2.
                switch (size){
                    case 1:
                        show(arrayList.get(0),tvText0,ivShow0);
                        llPic2.setVisibility(View.GONE);
                        llPic1.setVisibility(View.GONE);
                        break;
                    case 2:
                        show(arrayList.get(0),tvText0,ivShow0);
                        show(arrayList.get(1),tvText1,ivShow1);
                        llPic2.setVisibility(View.GONE);
                        break;
                    case 3:
                        show(arrayList.get(0),tvText0,ivShow0);
                        show(arrayList.get(1),tvText1,ivShow1);
                        show(arrayList.get(2),tvText2,ivShow2);
                        break;
                }
            }
        }
        // When printshoptitle is set, the title becomes the shop name from the snapshot, replacing
        // the company name that text wrote.
        if (showPrintRemarkInfo.printshoptitle){
            tv_cname.setText(inventoryDate.getSname() );
        }
    }
    /**
     * Writes one shop image's caption under its picture, or an empty string when it has none, and
     * loads the picture as a rounded image.
     */
    private void show(ShopRemarkImg shopRemarkImg,TextView textView,ImageView imageView){
        textView.setText(shopRemarkImg.getImgname()==null?"": shopRemarkImg.getImgname());
        ImageShowManager.getInstance().loadRoundImage(this,shopRemarkImg.getUrl(),imageView);
    }


    /**
     * Toggle for goods thumbnails. refreshShowGoodsPicIcon keeps its icon in step with
     * showGoodsPic.
     */
    @BindView(R.id.iv_show_goods_pic)
    ImageView iv_show_goods_pic;

    /**
     * Whether goods thumbnails appear, both in the server image (sent as showpic) and in the local
     * table. The value is saved per phone.
     */
    private boolean showGoodsPic = true;


    /**
     * Title line. text fills it with the company name from settings; Source may replace it with
     * the shop name or hide it in favour of a logo.
     */
    @BindView(R.id.tv_cname)
    TextView tv_cname;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_shopinfo)
    TextView tv_shopinfo;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.tv_sellusername)
    TextView tvSellusername;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;


    @BindView(R.id.tv_printtime)
    TextView tvPrinttime;


    /**
     * Row container of the local table, emptied and rebuilt by every drawdetail call.
     */
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_quantityadd)
    TextView tv_quantityadd;
    @BindView(R.id.tv_amountadd)
    TextView tv_amountadd;
    @BindView(R.id.tv_quantityrecede)
    TextView tv_quantityrecede;
    @BindView(R.id.tv_amountrecede)
    TextView tv_amountrecede;

    @BindView(R.id.tv_integeramount)
    TextView tv_integeramount;

    @BindView(R.id.tv_interger)
    TextView tv_interger;
    /**
     * Points row, shown only when the order used points.
     */
    @BindView(R.id.ll_integer)
    LinearLayout ll_integral;
    @BindView(R.id.tv_rebate)
    TextView tv_rebate;
    /**
     * Discount and round-off block. text hides the whole block, or one half of it, when that half
     * does not apply.
     */
    @BindView(R.id.ll_zk)
    LinearLayout ll_zk;
    @BindView(R.id.tv_rebateamount)
    TextView tv_rebateamount;
    @BindView(R.id.tv_small)
    TextView tv_small;
    @BindView(R.id.tv_smallamount)
    TextView tv_smallamount;


    @BindView(R.id.tv_shopremark)
    TextView tvShopremark;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.tv_actamount)
    TextView tv_actamount;

    @BindView(R.id.tv_payamount)
    TextView tvPayamount;

    /**
     * Subtotal row for additions and returns, made visible only when the order contains returns.
     */
    @BindView(R.id.ll_recede)
    LinearLayout ll_recede;

    @BindView(R.id.tv_owing)
    TextView tvOwing;
    @BindView(R.id.tv_upowing)
    TextView tvUpowing;
    @BindView(R.id.tv_owingall)
    TextView tvOwingall;



    /**
     * Previous-balance row, shown or hidden by the balance setting when settings are present.
     */
    @BindView(R.id.ll_upowing)
    LinearLayout ll_upowing;
    /**
     * Size columns of the local table in display order. text collects them (only when printmode is
     * 3) and sort reorders them. An empty list means no size columns are drawn.
     */
    private ArrayList<ShareModle.ColorModle.SizeModle> sizename;
    /**
     * Goods grouped by color and price as built in text, with additions before returns. It stays
     * null until that grouping finishes, which is why the redraw requests check it first.
     */
    private ArrayList<ShareModle> shareModlesshow;


    /**
     * Toggles goods thumbnails, saves the choice and updates the toggle icon. It then redraws the
     * active mode: mode 0 asks the server for a new image, and mode 1 redraws locally once the
     * grouped goods exist.
     */
    @OnClick(R.id.iv_show_goods_pic)
    public void onShowGoodsPicClick(View v) {
        showGoodsPic = !showGoodsPic;
        ToolFile.putBoolean(phone + "sharepic_show_goods_pic", showGoodsPic);
        refreshShowGoodsPicIcon();
        if (sharemode == 0) {
            printnet();
        } else if (shareModlesshow != null) {
            drawdetail(shareModlesshow);
        }
    }

    /**
     * The icon, the selected state and a slightly faded alpha of 0.85 all mark the hidden state.
     * The null check covers a view that is not bound.
     */
    private void refreshShowGoodsPicIcon() {
        if (iv_show_goods_pic == null) return;
        iv_show_goods_pic.setImageResource(showGoodsPic ? R.drawable.ic_share_pic_show : R.drawable.ic_share_pic_hide);
        iv_show_goods_pic.setSelected(showGoodsPic);
        iv_show_goods_pic.setAlpha(showGoodsPic ? 1f : 0.85f);
    }
    /**
     * Fills every text field of the local layout from the snapshot. It then splits each goods line
     * into additions and returns and groups them on a computation thread. The result goes to sort,
     * which ends in drawdetail. The order totals are shown as delivered; the split only feeds the
     * subtotal row and the table.
     */
    private void text() {
        GetWXQRCodeURL();
        // A rebate of 0 is treated as no discount and stored back as 100, so every check further
        // down sees 100.
        if (inventoryDate.getRebate()==0){
            inventoryDate.setRebate(100);
        }
        tv_rebate.setText("折扣："+inventoryDate.getRebate()+"%");
        // Discounted total = total amount / 1000 × rebate / 100. A total of 250000 with a rebate
        // of 80 gives 250.0 × 80 / 100 = 200.0, which formatString and insertComma then format.
        String insertComma1 = ToolString.getInstance().insertComma(ToolString.getInstance().formatString(((double) inventoryDate.getTotalamount()) / 1000 * inventoryDate.getRebate() / 100), 3);
        tv_rebateamount.setText("折后金额："+insertComma1);

        tv_small.setText("抹零金额："+ToolString.getInstance().insertComma((inventoryDate.getSmallamount()/1000.0)+"",3));
        // Amount after round-off = discounted total − smallamount / 1000. With the figures above
        // and a smallamount of 5000 this is 200.0 − 5.0 = 195.0.
        tv_smallamount.setText("抹后金额："+ToolString.getInstance().insertComma(ToolString.getInstance().formatString(((double) inventoryDate.getTotalamount()) / 1000 * inventoryDate.getRebate() / 100-((double) inventoryDate.getSmallamount()/1000)),3));

        // The points used and their deduction are shown only when some points were spent. The
        // deduction is consumptionamount / 1000.
        long consumptionintegral = inventoryDate.getConsumptionintegral();
        if (consumptionintegral==0){
            ll_integral.setVisibility(View.GONE);
        }else {
            ll_integral.setVisibility(View.VISIBLE);
            tv_interger.setText("使用积分："+consumptionintegral);
            tv_integeramount.setText("抵扣金额："+ToolString.getInstance().insertComma(ToolString.getInstance().formatString(((double) inventoryDate.getConsumptionamount()/1000))+"",3));
        }

        // With no discount and nothing rounded off, the whole block hides. Otherwise only the half
        // that does not apply hides, either the rebate pair or the round-off pair.
        if (inventoryDate.getRebate()==100&&inventoryDate.getSmallamount()==0){
            ll_zk.setVisibility(View.GONE);
        }else if (inventoryDate.getRebate()==100){
            tv_rebate.setVisibility(View.GONE);
            tv_rebateamount.setVisibility(View.GONE);
        }else if (inventoryDate.getSmallamount()==0){
            tv_small.setVisibility(View.GONE);
            tv_smallamount.setVisibility(View.GONE);
        }

        // Company name from the phone-keyed settings. Source may later hide it for a logo or
        // replace it with the shop name.
        String cname = ToolFile.getString(phone + "cname");
        tv_cname.setText(cname);
        tvOrderno.setText("单据号："+inventoryDate.getOrderno());
        // The order date is used when set; otherwise the order time is shown.
        if (inventoryDate.getOrderdate()!=null)
            tvTime.setText("日期："+ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        else
            tvTime.setText("日期："+ToolString.getInstance().geTime3(inventoryDate.getOrdertime()));
        tvShopname.setText("门店："+inventoryDate.getSname());

        tvUsername.setText("开单员："+inventoryDate.getName());
        tvSellusername.setText("业务员："+inventoryDate.getSalesname());
        tvCustomername.setText("客户："+inventoryDate.getClientname());


        tvQuantity.setText("数量："+inventoryDate.getTotalquantity());
        tvAmount.setText("金额："+ToolString.getInstance().insertComma(ToolString.getInstance().formatString(inventoryDate.getTotalamount()).toString(),3));


        // Remarks are joined with newlines, and type 4 remarks are skipped. A remark without "{"
        // is taken as plain text. A remark with "{" is parsed as a RemarkBean, shown as "name :
        // text", and dropped when parsing gives null.
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();

        if (remarks == null||remarks.size()==0)
            tv_remark.setVisibility(View.GONE);
        else {
            tv_remark.setVisibility(View.VISIBLE);
            String remarks3 = "";
            for (OrderRemark remark : remarks) {
                if (remark.getRemarktype() == 4) {
                    continue;
                }
                String remark1 = remark.getRemark();
                int i = remark1.indexOf("{");
                if (i == -1) {
                    if (remarks3.equals(""))
                        remarks3 = remark1;
                    else
                        remarks3 = remarks3 + "\n" + remark1;
                    continue;
                }
                RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remark1, RemarkBean.class);
                if (remarkBean != null) {
                    String line = remark.getName() + " : " + remarkBean.getText();
                    if (!line.equals("")) {
                        if (remarks3.equals(""))
                            remarks3 = line;
                        else
                            remarks3 = remarks3 + "\n" + line;
                    }
                }
            }
            if (remarks3.equals("")) {
                tv_remark.setText("");
            } else {
                tv_remark.setText(remarks3);
            }
        }

        // Each payment is written as the account name, a colon and the formatted amount. The
        // entries are concatenated with no separator between them.
        ArrayList<Pay> pays = inventoryDate.getPays();
        if (pays == null||pays.size()==0)
            tvPayamount.setVisibility(View.GONE);
        else {
            String amount = "";
            for (Pay pay : pays) {
               amount=amount+pay.getAccountname()+":"+ToolString.getInstance().insertComma(ToolString.getInstance().formatString(pay.getAmount()).toString(),3);
            }
            tvPayamount.setText(amount);
        }


        tvOwing.setText("本单欠款："+ToolString.getInstance().insertComma(ToolString.getInstance().formatString(inventoryDate.getOwing()).toString(),3));
        String toString = ToolString.getInstance().insertComma(ToolString.getInstance().formatString(inventoryDate.getActamount()).toString(),3);
        tv_actamount.setText("应收："+toString);
        // A non-negative previous balance is shown under the balance label. A negative one is
        // shown under the debt label with its sign removed, so −3000 is displayed as 3000.
        if (inventoryDate.getHisbalance() >= 0) {
            tvUpowing.setText("上期余额：" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(inventoryDate.getHisbalance()).toString(), 3));
        } else {
            tvUpowing.setText("上期欠款：" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(0 -inventoryDate.getHisbalance()).toString(),3));
        }
        // Cumulative position = owing − hisbalance. With owing 3000 and hisbalance 5000 the result
        // is −2000, so the balance label shows 2000. With owing 8000 and hisbalance 5000, the debt
        // label shows 3000.
        if (inventoryDate.getOwing()-inventoryDate.getHisbalance()<=0){
            tvOwingall.setText("累计余额："+ToolString.getInstance().insertComma(ToolString.getInstance().formatString(inventoryDate.getHisbalance()-inventoryDate.getOwing()).toString(),3));
        }else {
            tvOwingall.setText("累计欠款："+ToolString.getInstance().insertComma(ToolString.getInstance().formatString(inventoryDate.getOwing()-inventoryDate.getHisbalance()).toString(),3));
        }

        //应收追加中文大写金额，并按配置显示上期余额行
        if (showPrintRemarkInfo!=null){
            // When chnpayamount is set, the receivable text gets the amount in Chinese words
            // appended, built from actamount divided by 1000.
            if (showPrintRemarkInfo.chnpayamount){
                String s = ToolString.getInstance().convertToChineseAmount(inventoryDate.getActamount() / 1000);
                tv_actamount.setText("应收：" + toString+s);
            }
            if(showPrintRemarkInfo.isBalance()){
                ll_upowing.setVisibility(View.VISIBLE);
            }else{
                ll_upowing.setVisibility(View.GONE);
            }
        }

        // The print time is the device's current local time; the 'T' separator is replaced by a
        // space for display.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String format2 = sdf.format(date);
        tvPrinttime.setText("打印时间："+format2.replace("T"," "));
        // Each detail's color/size items are split by sign: negative quantities go into a return
        // copy, zero and positive ones into an addition copy. A copy is kept only when its summed
        // quantity is nonzero. So a line of +2 and −2 yields both copies, while a line whose items
        // are all 0 yields neither.
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> addbacks = new ArrayList<>();
        ArrayList<InventoryDateDetail> recedebacks = new ArrayList<>();
        // amountadd and amountrecede collect summed quantities, and dateamountadd and
        // dateamountrecede collect summed amounts, for the subtotal row.
        int amountadd = 0;
        int amountrecede = 0;
        long dateamountadd = 0;
        long dateamountrecede = 0;
        for (InventoryDateDetail in : details) {
            ArrayList<InventoryItemData> colorsizes = in.getColorsizes();
            int quantityrecede = 0;
            int quantityadd = 0;
            long amountrecede2 = 0;
            long amountadd2 = 0;
            ArrayList<InventoryItemData> inrecedes = new ArrayList<>();
            ArrayList<InventoryItemData> inadds = new ArrayList<>();
            for (InventoryItemData inscs : colorsizes) {
                long quantity = inscs.getQuantity();
                if (quantity < 0) {
                    quantityrecede = (int) (quantityrecede + quantity);
                    amountrecede2 = amountrecede2 + inscs.getAmount();
                    inrecedes.add(inscs);
                } else {
                    quantityadd = (int) (quantityadd + quantity);
                    amountadd2 = amountadd2 + inscs.getAmount();
                    inadds.add(inscs);
                }
            }

            if (quantityadd != 0) {
                InventoryDateDetail inventoryDateDetail = new InventoryDateDetail();
                inventoryDateDetail.setName(in.getName());
                inventoryDateDetail.setSpecialinfo(in.getSpecialinfo());
                inventoryDateDetail.setItemno(in.getItemno());
                inventoryDateDetail.setPguid(in.getPguid());
                inventoryDateDetail.setPicurl(in.getPicurl());
                inventoryDateDetail.setQuantity(quantityadd);
                inventoryDateDetail.setAmount(amountadd2);
                inventoryDateDetail.setPrice(inventoryDateDetail.getPrice());
                inventoryDateDetail.setColorsizes(inadds);
                addbacks.add(inventoryDateDetail);
            }
            if (quantityrecede != 0) {
                InventoryDateDetail inventoryDateDetail = new InventoryDateDetail();
                inventoryDateDetail.setName(in.getName());
                inventoryDateDetail.setSpecialinfo(in.getSpecialinfo());
                inventoryDateDetail.setItemno(in.getItemno());
                inventoryDateDetail.setPguid(in.getPguid());
                inventoryDateDetail.setPicurl(in.getPicurl());
                inventoryDateDetail.setQuantity(quantityrecede);
                inventoryDateDetail.setAmount(amountrecede2);
                inventoryDateDetail.setColorsizes(inrecedes);
                inventoryDateDetail.setPrice(inventoryDateDetail.getPrice());
                recedebacks.add(inventoryDateDetail);
            }
            amountrecede = amountrecede + quantityrecede;
            dateamountrecede = dateamountrecede + amountrecede2;
            amountadd = amountadd + quantityadd;
            dateamountadd = dateamountadd + amountadd2;
        }

        // The addition and return subtotals are written only when the order has returns. Otherwise
        // ll_recede keeps its layout visibility and those fields stay unset.
        if (amountrecede != 0) {
            ll_recede.setVisibility(View.VISIBLE);
            tv_quantityadd.setText("数量："+amountadd);
            String insertComma = ToolString.getInstance().insertComma(ToolString.getInstance().formatString(dateamountadd).toString(), 3);
            tv_amountadd.setText("金额："+insertComma);


            tv_quantityrecede.setText("数量："+amountrecede);
            String insertComma2 = ToolString.getInstance().insertComma(ToolString.getInstance().formatString(dateamountrecede).toString(), 3);
            tv_amountrecede.setText("金额："+insertComma2);
        }

        // The grouping runs on a computation thread, and its result is delivered on the main
        // thread, where it is stored before sort runs. sizename is also rebuilt in this block
        // before onNext, so it is complete when sort reads it.
        Observable.<ArrayList<ShareModle>>create(subscriber -> {
            ArrayList<ShareModle> beans2 = new ArrayList<>();
            // Additions are grouped first and returns second, so every returned goods follows
            // every added one. drawdetail relies on this order to place a single return separator.
            for (InventoryDateDetail inventoryDateBackDetail : addbacks) {
                ShareModle shareModle = new ShareModle();
                shareModle.itemno = inventoryDateBackDetail.getItemno();
                shareModle.spe = inventoryDateBackDetail.getSpecialinfo();
                shareModle.name = inventoryDateBackDetail.getName();
                shareModle.picurl = resolveSharePicurl(inventoryDateBackDetail);
                ArrayList<ShareModle.ColorModle> colors = new ArrayList<>();
                ArrayList<ShareModle.ColorModle.SizeModle> colorModles = new ArrayList<>();
                String guid = "";
                long price = 0;
                ShareModle.ColorModle colorModle = null;
                // Items are walked in order and grouped into ColorModle entries by color and
                // price. With the same color and price as the current entry, a size is added to
                // it. With the same color at another price, an earlier entry with that color and
                // price is reused, or a new one is started. With another color, a new entry always
                // starts. Example: red@10 S, red@10 M, red@12 L gives red@10 holding S and M, then
                // red@12 holding L.
                for (InventoryItemData inventoryDateBackDetailItem : inventoryDateBackDetail.getColorsizes()) {
                    // An empty guid means no entry has been started yet for this goods.
                    if (guid.equals("")) {
                        colorModles = new ArrayList<>();
                        colorModle = new ShareModle.ColorModle();

                        colorModle.colorname = inventoryDateBackDetailItem.getColorname();
                        colorModle.colorguid = inventoryDateBackDetailItem.getColorguid();
                        colorModle.quantity = colorModle.quantity + inventoryDateBackDetailItem.getQuantity();
                        colorModle.amount = colorModle.amount + inventoryDateBackDetailItem.getAmount();
                        colorModle.price = inventoryDateBackDetailItem.getPrice();
                        shareModle.quantity = shareModle.quantity + inventoryDateBackDetailItem.getQuantity();
                        shareModle.amount = shareModle.amount + inventoryDateBackDetailItem.getAmount();
                        ShareModle.ColorModle.SizeModle sizeModle = new ShareModle.ColorModle.SizeModle();
                        sizeModle.quantity = inventoryDateBackDetailItem.getQuantity();
                        sizeModle.sizename = inventoryDateBackDetailItem.getSizename();
                        sizeModle.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                        colorModles.add(sizeModle);
                        colorModle.sizes = colorModles;
                        colors.add(colorModle);
                        guid = inventoryDateBackDetailItem.getColorguid();
                        price = inventoryDateBackDetailItem.getPrice();

                    } else if (guid.equals(inventoryDateBackDetailItem.getColorguid())) {
                        // With the same color and price, the size joins the current entry, and the
                        // goods totals grow with it.
                        if (price == inventoryDateBackDetailItem.getPrice()) {
                            colorModle.quantity = colorModle.quantity + inventoryDateBackDetailItem.getQuantity();
                            colorModle.amount = colorModle.amount + inventoryDateBackDetailItem.getAmount();
                            colorModle.price = inventoryDateBackDetailItem.getPrice();
                            shareModle.quantity = shareModle.quantity + inventoryDateBackDetailItem.getQuantity();
                            shareModle.amount = shareModle.amount + inventoryDateBackDetailItem.getAmount();
                            ShareModle.ColorModle.SizeModle sizeModle = new ShareModle.ColorModle.SizeModle();
                            sizeModle.quantity = inventoryDateBackDetailItem.getQuantity();
                            sizeModle.sizename = inventoryDateBackDetailItem.getSizename();
                            sizeModle.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                            colorModles.add(sizeModle);
                            colorModle.sizes = colorModles;
                        } else if (price != inventoryDateBackDetailItem.getPrice()) {
                            // With the same color at a new price, all entries of this goods are
                            // searched for one that has both the item's price and its color.
                            int found = -1;
                            int size1 = colors.size();
                            for (int i = 0; i < size1; i++) {
                                ShareModle.ColorModle colorModle2 = colors.get(i);
                                if (colorModle2.price == inventoryDateBackDetailItem.getPrice()&&colorModle2.colorguid.equals(inventoryDateBackDetailItem.getColorguid())) {
                                    found = i;
                                    break;
                                }
                            }

                            colorModle.sizes = colorModles;
                            if (found == -1) {
                                colorModles = new ArrayList<>();
                                colorModle = new ShareModle.ColorModle();

                                colorModle.colorname = inventoryDateBackDetailItem.getColorname();
                                colorModle.colorguid = inventoryDateBackDetailItem.getColorguid();
                                colorModle.quantity = colorModle.quantity + inventoryDateBackDetailItem.getQuantity();
                                colorModle.amount = colorModle.amount + inventoryDateBackDetailItem.getAmount();
                                colorModle.price = inventoryDateBackDetailItem.getPrice();
                                shareModle.quantity = shareModle.quantity + inventoryDateBackDetailItem.getQuantity();
                                shareModle.amount = shareModle.amount + inventoryDateBackDetailItem.getAmount();
                                guid = inventoryDateBackDetailItem.getColorguid();
                                price = inventoryDateBackDetailItem.getPrice();
                                ShareModle.ColorModle.SizeModle sizeModle = new ShareModle.ColorModle.SizeModle();
                                sizeModle.quantity = inventoryDateBackDetailItem.getQuantity();
                                sizeModle.sizename = inventoryDateBackDetailItem.getSizename();
                                sizeModle.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                                colorModles.add(sizeModle);
                                colorModle.sizes = colorModles;
                                colors.add(colorModle);
                            } else {
                                // An earlier entry with this color and price becomes current again
                                // and receives the size, so the next item is compared against its
                                // price.
                                colorModle = colors.get(found);
                                colorModles = colorModle.sizes;
                                colorModle.quantity = colorModle.quantity + inventoryDateBackDetailItem.getQuantity();
                                colorModle.amount = colorModle.amount + inventoryDateBackDetailItem.getAmount();
                                colorModle.price = inventoryDateBackDetailItem.getPrice();
                                shareModle.quantity = shareModle.quantity + inventoryDateBackDetailItem.getQuantity();
                                shareModle.amount = shareModle.amount + inventoryDateBackDetailItem.getAmount();
                                guid = inventoryDateBackDetailItem.getColorguid();
                                price = inventoryDateBackDetailItem.getPrice();
                                ShareModle.ColorModle.SizeModle sizeModle = new ShareModle.ColorModle.SizeModle();
                                sizeModle.quantity = inventoryDateBackDetailItem.getQuantity();
                                sizeModle.sizename = inventoryDateBackDetailItem.getSizename();
                                sizeModle.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                                colorModles.add(sizeModle);
                                colorModle.sizes = colorModles;
                                colors.set(found, colorModle);
                            }
                        }

                    } else if (!guid.equals(inventoryDateBackDetailItem.getColorguid())) {
                        // With another color, the current entry is closed and a new one opens,
                        // without searching earlier entries for this color.
                        colorModle.sizes = colorModles;
                        colorModles = new ArrayList<>();
                        colorModle = new ShareModle.ColorModle();

                        colorModle.colorname = inventoryDateBackDetailItem.getColorname();
                        colorModle.colorguid = inventoryDateBackDetailItem.getColorguid();
                        colorModle.quantity = colorModle.quantity + inventoryDateBackDetailItem.getQuantity();
                        colorModle.amount = colorModle.amount + inventoryDateBackDetailItem.getAmount();
                        colorModle.price = inventoryDateBackDetailItem.getPrice();
                        shareModle.quantity = shareModle.quantity + inventoryDateBackDetailItem.getQuantity();
                        shareModle.amount = shareModle.amount + inventoryDateBackDetailItem.getAmount();
                        guid = inventoryDateBackDetailItem.getColorguid();
                        price = inventoryDateBackDetailItem.getPrice();
                        ShareModle.ColorModle.SizeModle sizeModle = new ShareModle.ColorModle.SizeModle();
                        sizeModle.quantity = inventoryDateBackDetailItem.getQuantity();
                        sizeModle.sizename = inventoryDateBackDetailItem.getSizename();
                        sizeModle.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                        colorModles.add(sizeModle);
                        colorModle.sizes = colorModles;
                        colors.add(colorModle);
                    }
                }
                // Goods unit price = amount / quantity using long division, and 0 when the amount
                // is 0. A goods of 3 pieces totalling 30000 gets 10000.
                shareModle.price = shareModle.amount == 0 ? 0 : (shareModle.amount / shareModle.quantity);
                shareModle.colors = colors;
                beans2.add(shareModle);
            }

            // Returns are grouped with the same rules as additions, and they are appended after
            // all the additions.
            for (InventoryDateDetail inventoryDateBackDetail : recedebacks) {
                ShareModle shareModle = new ShareModle();
                shareModle.itemno = inventoryDateBackDetail.getItemno();
                shareModle.spe = inventoryDateBackDetail.getSpecialinfo();
                shareModle.name = inventoryDateBackDetail.getName();
                shareModle.picurl = resolveSharePicurl(inventoryDateBackDetail);
                ArrayList<ShareModle.ColorModle> colors = new ArrayList<>();
                ArrayList<ShareModle.ColorModle.SizeModle> colorModles = new ArrayList<>();
                String guid = "";
                long price = 0;
                ShareModle.ColorModle colorModle = null;
                for (InventoryItemData inventoryDateBackDetailItem : inventoryDateBackDetail.getColorsizes()) {
                    if (guid.equals("")) {
                        colorModles = new ArrayList<>();
                        colorModle = new ShareModle.ColorModle();

                        colorModle.colorname = inventoryDateBackDetailItem.getColorname();
                        colorModle.colorguid = inventoryDateBackDetailItem.getColorguid();
                        colorModle.quantity = colorModle.quantity + inventoryDateBackDetailItem.getQuantity();
                        colorModle.amount = colorModle.amount + inventoryDateBackDetailItem.getAmount();
                        colorModle.price = inventoryDateBackDetailItem.getPrice();
                        shareModle.quantity = shareModle.quantity + inventoryDateBackDetailItem.getQuantity();
                        shareModle.amount = shareModle.amount + inventoryDateBackDetailItem.getAmount();

                        ShareModle.ColorModle.SizeModle sizeModle = new ShareModle.ColorModle.SizeModle();
                        sizeModle.quantity = inventoryDateBackDetailItem.getQuantity();
                        sizeModle.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                        sizeModle.sizename = inventoryDateBackDetailItem.getSizename();
                        colorModles.add(sizeModle);
                        colorModle.sizes = colorModles;
                        colors.add(colorModle);
                        guid = inventoryDateBackDetailItem.getColorguid();
                        price = inventoryDateBackDetailItem.getPrice();

                    } else if (guid.equals(inventoryDateBackDetailItem.getColorguid())) {
                        if (price == inventoryDateBackDetailItem.getPrice()) {
                            colorModle.quantity = colorModle.quantity + inventoryDateBackDetailItem.getQuantity();
                            colorModle.amount = colorModle.amount + inventoryDateBackDetailItem.getAmount();
                            colorModle.price = inventoryDateBackDetailItem.getPrice();
                            shareModle.quantity = shareModle.quantity + inventoryDateBackDetailItem.getQuantity();
                            shareModle.amount = shareModle.amount + inventoryDateBackDetailItem.getAmount();

                            ShareModle.ColorModle.SizeModle sizeModle = new ShareModle.ColorModle.SizeModle();
                            sizeModle.quantity = inventoryDateBackDetailItem.getQuantity();
                            sizeModle.sizename = inventoryDateBackDetailItem.getSizename();
                            sizeModle.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                            colorModles.add(sizeModle);
                            colorModle.sizes = colorModles;
                        } else if (price != inventoryDateBackDetailItem.getPrice()) {
                            colorModle.sizes = colorModles;
                            int found = -1;
                            int size1 = colors.size();
                            for (int i = 0; i < size1; i++) {
                                ShareModle.ColorModle colorModle2 = colors.get(i);
                                if (colorModle2.price == inventoryDateBackDetailItem.getPrice()&&colorModle2.colorguid.equals(inventoryDateBackDetailItem.getColorguid())) {
                                    found = i;
                                    break;
                                }
                            }

                            if (found == -1) {

                                colorModles = new ArrayList<>();
                                colorModle = new ShareModle.ColorModle();

                                colorModle.colorname = inventoryDateBackDetailItem.getColorname();
                                colorModle.colorguid = inventoryDateBackDetailItem.getColorguid();
                                colorModle.quantity = colorModle.quantity + inventoryDateBackDetailItem.getQuantity();
                                colorModle.amount = colorModle.amount + inventoryDateBackDetailItem.getAmount();
                                colorModle.price = inventoryDateBackDetailItem.getPrice();
                                shareModle.quantity = shareModle.quantity + inventoryDateBackDetailItem.getQuantity();
                                shareModle.amount = shareModle.amount + inventoryDateBackDetailItem.getAmount();
                                guid = inventoryDateBackDetailItem.getColorguid();
                                price = inventoryDateBackDetailItem.getPrice();
                                ShareModle.ColorModle.SizeModle sizeModle = new ShareModle.ColorModle.SizeModle();
                                sizeModle.quantity = inventoryDateBackDetailItem.getQuantity();
                                sizeModle.sizename = inventoryDateBackDetailItem.getSizename();
                                sizeModle.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                                colorModles.add(sizeModle);
                                colorModle.sizes = colorModles;
                                colors.add(colorModle);
                            } else {
                                colorModle = colors.get(found);
                                colorModles = colorModle.sizes;
                                colorModle.quantity = colorModle.quantity + inventoryDateBackDetailItem.getQuantity();
                                colorModle.amount = colorModle.amount + inventoryDateBackDetailItem.getAmount();
                                colorModle.price = inventoryDateBackDetailItem.getPrice();
                                shareModle.quantity = shareModle.quantity + inventoryDateBackDetailItem.getQuantity();
                                shareModle.amount = shareModle.amount + inventoryDateBackDetailItem.getAmount();
                                guid = inventoryDateBackDetailItem.getColorguid();
                                price = inventoryDateBackDetailItem.getPrice();
                                ShareModle.ColorModle.SizeModle sizeModle = new ShareModle.ColorModle.SizeModle();
                                sizeModle.quantity = inventoryDateBackDetailItem.getQuantity();
                                sizeModle.sizename = inventoryDateBackDetailItem.getSizename();
                                sizeModle.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                                colorModles.add(sizeModle);
                                colorModle.sizes = colorModles;
                                colors.set(found, colorModle);
                            }
                        }

                    } else if (!guid.equals(inventoryDateBackDetailItem.getColorguid())) {
                        colorModle.sizes = colorModles;
                        colorModles = new ArrayList<>();
                        colorModle = new ShareModle.ColorModle();

                        colorModle.colorname = inventoryDateBackDetailItem.getColorname();
                        colorModle.colorguid = inventoryDateBackDetailItem.getColorguid();
                        colorModle.quantity = colorModle.quantity + inventoryDateBackDetailItem.getQuantity();
                        colorModle.amount = colorModle.amount + inventoryDateBackDetailItem.getAmount();
                        colorModle.price = inventoryDateBackDetailItem.getPrice();
                        shareModle.quantity = shareModle.quantity + inventoryDateBackDetailItem.getQuantity();
                        shareModle.amount = shareModle.amount + inventoryDateBackDetailItem.getAmount();
                        guid = inventoryDateBackDetailItem.getColorguid();
                        price = inventoryDateBackDetailItem.getPrice();
                        ShareModle.ColorModle.SizeModle sizeModle = new ShareModle.ColorModle.SizeModle();
                        sizeModle.quantity = inventoryDateBackDetailItem.getQuantity();
                        sizeModle.sizename = inventoryDateBackDetailItem.getSizename();
                        sizeModle.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                        colorModles.add(sizeModle);
                        colorModle.sizes = colorModles;
                        colors.add(colorModle);
                    }
                }
                shareModle.price = shareModle.amount == 0 ? 0 : (shareModle.amount / shareModle.quantity);

                shareModle.colors = colors;
                beans2.add(shareModle);
            }
            // Size columns come from every original detail, additions and returns alike. The first
            // occurrence of each size guid is kept, in the order met. Outside printmode 3 the list
            // stays empty.
            sizename = new ArrayList<>();
            if (printmode==3){
                for (InventoryDateDetail in : details) {
                    ArrayList<InventoryItemData> colors = in.getColorsizes();
                    for (InventoryItemData inventoryDateBackDetailItem : colors) {
                        // index finds an existing column for this size guid; −1 adds the size as a
                        // new column.
                        int index = index(sizename, inventoryDateBackDetailItem.getSizeguid());
                        if (index==-1){
                            ShareModle.ColorModle.SizeModle sizeModle1 = new ShareModle.ColorModle.SizeModle();
                            sizeModle1.sizeguid = inventoryDateBackDetailItem.getSizeguid();
                            sizeModle1.sizename = inventoryDateBackDetailItem.getSizename();
                            sizename.add(sizeModle1);
                        }
                    }
                }
            }
            subscriber.onNext(beans2);
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<ShareModle>>() {
                    @Override
                    public void call(ArrayList<ShareModle> beans2) {
                        shareModlesshow=beans2;
                        // shareModlesshow must be set before sort, since every path through sort
                        // ends in drawdetail(shareModlesshow).
                        sort();

                    }
                });
    }

    /**
     * With zero or one size the order cannot change, so the table is drawn at once. Otherwise the
     * size guids go to the DictOrder request, and sizename is rebuilt in the order the response
     * lists them. Sizes the response does not list are dropped from the columns. On an error code,
     * the table is drawn in first-seen order and the error is shown.
     */
    private void sort() {
        if (sizename.size() <= 1) {
            drawdetail(shareModlesshow);
        }else {
            ArrayList<String> strings = new ArrayList<>();
            for (ShareModle.ColorModle.SizeModle s: sizename){
               strings.add(s.sizeguid);
            }
            DictOrder dictOrder = new DictOrder();
            dictOrder.dtype = 2;
            dictOrder.guids = strings;
            Log.e("-----",ToolGson.getInstance().toJson(strings));
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .DictOrder(dictOrder).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<DictOrderBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DictOrderBack>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<DictOrderBack>> response) {
                    if (response.code==0){
                        ArrayList<DictOrderBack> data = response.data;
                        ArrayList<ShareModle.ColorModle.SizeModle> sizeModles = new ArrayList<>();
                        for(DictOrderBack backback :data){
                            for (ShareModle.ColorModle.SizeModle size: sizename){
                                // Each returned guid is matched to the first size with that guid;
                                // a guid with no match adds nothing.
                                if (backback.guid.equals(size.sizeguid)){
                                    sizeModles.add(size);
                                    break;
                            }}
                        }
                        sizename.clear();
                        sizename.addAll(sizeModles);
                        drawdetail(shareModlesshow);
                    }else {
                        drawdetail(shareModlesshow);
                        ToolDialog.dialogNetShow(SharePicActivity.this, response.code, response.message);

                    }
                }
            },null,true,api2+ "Product/DictOrder "));
        }

    }

    /**
     * Adds header row number index, counted from 0, for size columns beyond the first six. It
     * first adds a blank picture cell (when thumbnails are on), a blank info cell and a blank
     * color cell, so the sizes line up under the first row. It then adds sizes index×6 up to
     * (index+1)×6 or the end of the list. With 14 sizes and index 2, end = min(18, 14) = 14, so
     * sizes 12 and 13 are drawn.
     */
    private void addline(int index, LinearLayout.LayoutParams layoutParams, LinearLayout.LayoutParams llParams,LinearLayout.LayoutParams layoutParamscolor,LinearLayout.LayoutParams colorParams) {
        // llParams carries the picture column's size, layoutParamscolor the info column's,
        // colorParams the color column's, and layoutParams each size cell's.
        int end=sizename.size();
        int v = (index+1) * 6;
        end=end>=v?v:end;
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_share_ll, null);
            LinearLayout linearLayout = inflate.findViewById(R.id.ll_right2);
            if (showGoodsPic) {
                linearLayout.addView(inflateGoodsPicCell(llParams, null, false));
            }
            linearLayout.addView(inflateGoodsInfoCell(layoutParamscolor, " ", null));
            View inflate1 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            inflate1.setLayoutParams(colorParams);
            TextView tv_name1 = inflate1.findViewById(R.id.tv_name);
            tv_name1.setTextSize(textsize);
            tv_name1.setText(" ");
            linearLayout.addView(tv_name1);
            for (int i= index*6;i< end;i++) {

            ShareModle.ColorModle.SizeModle sizeModle = sizename.get(i);
            View inflate2 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            inflate2.setLayoutParams(layoutParams);
            TextView tv_name2 = inflate2.findViewById(R.id.tv_name);
            tv_name2.setTextSize(textsize);
            tv_name2.setText(sizeModle.sizename);
            linearLayout.addView(tv_name2);
        }
            ll_right.addView(linearLayout);
    }

    /**
     * Header area of the local table, emptied and rebuilt by every drawdetail call.
     */
    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    /**
     * Rebuilds the local table from scratch. It clears the header (ll_right) and the rows
     * (ll_detail), derives cell sizes from the screen width and textsize, then draws the headers.
     * Next it draws one row per goods in printmode 1, or one per color otherwise. It is the single
     * local redraw path for text size and thumbnail changes, and it needs inventoryDate and
     * sizename to be set.
     */
    private void drawdetail(ArrayList<ShareModle> shareModles) {
        // The discount texts follow the chosen size as well, so every redraw applies the current
        // textsize to them.
        tv_rebate.setTextSize(textsize);
        tv_rebateamount.setTextSize(textsize);
        tv_small.setTextSize(textsize);
        tv_smallamount.setTextSize(textsize);
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

        // Clearing both containers first keeps repeated redraws from stacking old rows on top of
        // new ones.
        if (ll_right.getChildCount()!=0){
            ll_right.removeAllViews();
        }
        if (ll_detail.getChildCount()!=0){
            ll_detail.removeAllViews();
        }


        ll_detail.setClipChildren(false);  //禁止子布局裁剪
        ll_detail.setClipToPadding(false);  //禁止padding影响


        // A throwaway TextView measures the line height at the chosen size. te, which is that
        // height plus 10 px, becomes the height of every cell row.
        TextView textView=new TextView(this);
        textView.setTextSize(textsize);
        textView.setText("大家好");
        //数量名称文字高度
        int te = textView.getLineHeight()+10;

        // Column count for sizes: every size plus the quantity, price and subtotal columns.
        int size = sizename.size()+3;

        //尺码行数，每行 6 个尺码
        int rows = sizename.size()/6 + (sizename.size()%6==0?0:1);
        Log.e("------",rows+"===="+size);
        //尺码区总高度
        int rowsHeight;
        // rows is the size count divided by 6, rounded up: 14 sizes give 3 rows, 12 give 2 and
        // none give 0. rowsHeight treats 0 rows as one line, so it is max(rows, 1) × te.
        if (rows==0){
            rowsHeight=te;
        }else {
            rowsHeight=rows*te;
        }
        //尺码最大列数
        int maxCols=size>=9?9:size;
        // maxCols is size capped at 9. Outside size mode it is fixed at 3, for quantity, price and
        // subtotal.
        if (printmode!=3){
            maxCols=3;
        }

        int m;
        //颜色列宽
        int width8;
        // width8 is the color column width in size mode: a quarter of the screen split three ways,
        // which is 90 px on a 1080 px screen. Modes 1 and 2 set it to 0. m splits half the screen
        // for the info column: 3 parts, or 2 in mode 1.
        if (printmode== 3){
            width8= this.width / 4;
            m=3;
            width8 = width8/m;
        }else if (printmode==1){
            width8= 0;
            m=2;

        }else {
            m=3;
            width8=0;
        }
        Log.e("------",width8+"====="+rows+"===="+size+"===="+te+"======"+rowsHeight);

        //尺码列宽
        int width7 = (this.width/2+width8)/maxCols;


        //图片列宽
        int piccol = getGoodsThumbWidthPx() + getGoodsThumbPadPx() * 2;
        //信息列宽（半宽）
        int infoCol = this.width / 2 / m;
        // infoCol is half the screen divided by m, which is 180 px at 1080 px with m = 3. With
        // thumbnails off it also takes the picture column's width (thumbnail width plus 2 × 10
        // px), so the row keeps its total width.
        if (!showGoodsPic) {
            //不显示图片时信息列并入图片列宽度
            infoCol = infoCol + piccol;
        }

        // Every size, quantity, price and subtotal cell is width7 × te. width7 = (half the screen
        // + width8) / maxCols. At 1080 px in size mode with 4 sizes that is (540 + 90) / 7 = 90;
        // in mode 1 it is 540 / 3 = 180.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width7, te);
        //图片列
        int piccol2=piccol;
        LinearLayout.LayoutParams linearParams3 = new LinearLayout.LayoutParams( piccol2, te);
        LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams( infoCol, te);

        // Color column width: in mode 2 it is the same share as the info column, otherwise width8,
        // which is 0 in mode 1, where no color column is drawn.
        int width2=printmode== 2 ?( this.width / 2 / m):width8;


        LinearLayout.LayoutParams colorParams = new LinearLayout.LayoutParams(width2, te);
        Log.e("------",rows+"===="+size+"====="+te+"===="+rowsHeight+"======"+rowsHeight);



        // The header container is fixed to the full screen width.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams( this.width,  LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_right.setLayoutParams(linearParams);
        // Up to six sizes, or none, fit in a single horizontal header row. More than six make the
        // header vertical: six sizes in the first row, and addline draws the rest after blank
        // leading cells.
        if (rows==0||rows==1){
            ll_right.setOrientation(LinearLayout.HORIZONTAL);
            if (showGoodsPic) {
                ll_right.addView(inflateGoodsPicCell(linearParams3, null, false));
            }
            ll_right.addView(inflateGoodsInfoCell(linearParams2, "货号/品名", null));
            // Mode 1 has no color or size columns, so its header holds only the picture, info,
            // quantity, price and subtotal columns.
            if (printmode!=1){
                View inflate2= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                inflate2.setLayoutParams(colorParams);
                TextView tv_name2 = inflate2.findViewById(R.id.tv_name);
                tv_name2.setTextSize(textsize);
                tv_name2.setText("颜色");
                ll_right.addView(tv_name2);
                if (sizename!=null){

                    for (int i=0;i<sizename.size();i++){
                        ShareModle.ColorModle.SizeModle sizeModle =sizename.get(i);
                        View inflate3= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                        inflate3.setLayoutParams(layoutParams);
                        TextView tv_name3 = inflate3.findViewById(R.id.tv_name);
                        tv_name3.setTextSize(textsize);
                        tv_name3.setText(sizeModle.sizename);
                        ll_right.addView(tv_name3);
                    }
                }
            }

            View inflate3= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
            inflate3.setLayoutParams(layoutParams);
            TextView tv_name3 = inflate3.findViewById(R.id.tv_name);
            tv_name3.setTextSize(textsize);
            tv_name3.setText("数量");
            ll_right.addView(tv_name3);

            View inflate4= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
            inflate4.setLayoutParams(layoutParams);
            TextView tv_name4 = inflate4.findViewById(R.id.tv_name);
            tv_name4.setTextSize(textsize);
            tv_name4.setText("单价");
            ll_right.addView(tv_name4);

            View inflate5= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
            inflate5.setLayoutParams(layoutParams);
            TextView tv_name5 = inflate5.findViewById(R.id.tv_name);
            tv_name5.setTextSize(textsize);
            tv_name5.setText("小计");
            ll_right.addView(tv_name5);

            Log.e("------","======头部数据设置");
        }else {
            ll_right.setOrientation(LinearLayout.VERTICAL);
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_share_ll, null);
            LinearLayout linearLayout = inflate.findViewById(R.id.ll_right2);
            if (showGoodsPic) {
                linearLayout.addView(inflateGoodsPicCell(linearParams3, null, false));
            }
            linearLayout.addView(inflateGoodsInfoCell(linearParams2, "货号/品名", null));

            if (printmode != 1) {
                View inflate2 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                inflate2.setLayoutParams(colorParams);
                TextView tv_name2 = inflate2.findViewById(R.id.tv_name);
                tv_name2.setTextSize(textsize);
                tv_name2.setText("颜色");
                linearLayout.addView(tv_name2);
                if (sizename != null) {
                    // The first header row holds at most six sizes; the remaining sizes go to the
                    // addline rows.
                    int listSize = sizename.size() >= 6 ? 6 : sizename.size();
                    for (int i = 0; i < listSize; i++) {
                        ShareModle.ColorModle.SizeModle sizeModle = sizename.get(i);
                        View inflate3 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                        inflate3.setLayoutParams(layoutParams);
                        TextView tv_name3 = inflate3.findViewById(R.id.tv_name);
                        tv_name3.setTextSize(textsize);
                        tv_name3.setText(sizeModle.sizename);
                        linearLayout.addView(tv_name3);
                    }
                }
            }

            View inflate3 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            inflate3.setLayoutParams(layoutParams);
            TextView tv_name3 = inflate3.findViewById(R.id.tv_name);
            tv_name3.setTextSize(textsize);
            tv_name3.setText("数量");
            linearLayout.addView(tv_name3);

            View inflate4 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            inflate4.setLayoutParams(layoutParams);
            TextView tv_name4 = inflate4.findViewById(R.id.tv_name);
            tv_name4.setTextSize(textsize);
            tv_name4.setText("单价");
            linearLayout.addView(tv_name4);

            View inflate5 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
            inflate5.setLayoutParams(layoutParams);
            TextView tv_name5 = inflate5.findViewById(R.id.tv_name);
            tv_name5.setTextSize(textsize);
            tv_name5.setText("小计");
            linearLayout.addView(tv_name5);
            ll_right.addView(linearLayout);

            // rows > 1 already means more than six sizes. Header rows 1 to rows − 1 are each drawn
            // by addline.
            if (sizename != null&&sizename.size()>6) {
                for (int y=1;y<rows;y++){
                    addline(y, layoutParams,linearParams3,linearParams2,colorParams);
                }
            }
        }

        // i records whether the return separator (view_line5) has been placed. It is added once,
        // before the first goods whose first color has a negative quantity. colors is never empty
        // here, because every grouped goods comes from a detail with at least one item.
        int shareModlesSize = shareModles.size();
        boolean i=false;
        for (int g=0;g<shareModlesSize;g++) {
            ShareModle shareModle = shareModles.get(g);
            ArrayList<ShareModle.ColorModle> colors = shareModle.colors;
            if (colors.get(0).quantity<0&&i==false){
                View inflate1= LayoutInflater.from(this).inflate(R.layout.view_line5,null);
                ll_detail.addView(inflate1);
                i=true;
            }
            // Mode 1 draws one row per goods, with its leading cells and the goods totals,
            // followed by a divider line.
            if (printmode==1){
                View inflate1 = LayoutInflater.from(this).inflate(R.layout.item_share_ll, null);
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                inflate1.setLayoutParams(layoutParams4);
                LinearLayout linearLayoutItem = inflate1.findViewById(R.id.ll_right2);
                linearLayoutItem.setClipChildren(false);
                linearLayoutItem.setClipToPadding(false);
                // A thumbnail is drawn only when the toggle is on and a picture URL was resolved.
                // The minimum row height then leaves room for the thumbnail plus its padding.
                boolean showThumb = showGoodsPic && hasShareThumb(shareModle.picurl);
                linearLayoutItem.setGravity(Gravity.CENTER_VERTICAL);
                if (showThumb) {
                    linearLayoutItem.setMinimumHeight(getGoodsThumbHeightPx() + getGoodsThumbPadPx() * 2);
                }

                String itemno;
                // The label is the goods' position in brackets, then the special info in
                // parentheses (unless it is blank or "空"), then the item number. The 1st goods
                // with special info A and item number X1 reads "[1](A)X1".
                if (shareModle.spe==null||shareModle.spe.trim().equals("")||shareModle.spe.trim().equals("空")){
                    itemno=("["+(g+1)+"]"+shareModle.itemno);
                }else {
                    itemno=("["+(g+1)+"]"+"("+shareModle.spe+")"+shareModle.itemno);
                }
                addGoodsLeadingCells(linearLayoutItem, linearParams3, linearParams2, shareModle.picurl, itemno, shareModle.name, true);

                View inflate3= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                // The value cells fill the row's height, so they stretch with a row made tall by a
                // thumbnail.
                inflate3.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, ViewGroup.LayoutParams.MATCH_PARENT));

                TextView tv_name3 = inflate3.findViewById(R.id.tv_name);
                tv_name3.setTextSize(textsize);
                tv_name3.setText(shareModle.quantity + "");
                linearLayoutItem.addView(tv_name3);

                View inflate4= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                inflate4.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView tv_name4 = inflate4.findViewById(R.id.tv_name);
                tv_name4.setTextSize(textsize);
                tv_name4.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(shareModle.price), 3));
                linearLayoutItem.addView(tv_name4);

                View inflate5 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                inflate5.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView tv_name5 = inflate5.findViewById(R.id.tv_name);
                tv_name5.setTextSize(textsize);
                tv_name5.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(shareModle.amount), 3));
                linearLayoutItem.addView(tv_name5);
                ll_detail.addView(inflate1);
                View inflate9= LayoutInflater.from(this).inflate(R.layout.view_line,null);
                ll_detail.addView(inflate9);
            }else {
                // The other modes draw one row per color. The first color row carries the goods
                // label and picture; later rows get a blank cell of the same width.
                int size1 = colors.size();
                for (int k = 0; k < size1; k++) {
                    ShareModle.ColorModle colorModle = colors.get(k);
                    View inflate1 = LayoutInflater.from(this).inflate(R.layout.item_share_ll, null);
                    LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    inflate1.setLayoutParams(layoutParams4);
                    LinearLayout linearLayout = inflate1.findViewById(R.id.ll_right2);
                    linearLayout.setClipChildren(false);
                    linearLayout.setClipToPadding(false);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    if(k==0){
                        String itemno;

                        if (shareModle.spe==null||shareModle.spe.trim().equals("")||shareModle.spe.trim().equals("空")){
                            itemno=("["+(g+1)+"]"+shareModle.itemno);
                        }else {
                            itemno=("["+(g+1)+"]"+"("+shareModle.spe+")"+shareModle.itemno);
                        }
                        String picUrlRow = shareModle.picurl;
                        addGoodsLeadingCells(linearLayout, linearParams3, linearParams2, picUrlRow, itemno, shareModle.name, true);
                    }else {
                        addGoodsLeadingCells(linearLayout, linearParams3, linearParams2, null, "", null, false);
                    }
                    View inflate2= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                    // The first row's color cell fills the row height to match a thumbnail; later
                    // rows use the fixed te height.
                    inflate2.setLayoutParams(k==0?new LinearLayout.LayoutParams(colorParams.width,ViewGroup.LayoutParams.MATCH_PARENT):colorParams);
                    TextView tv_name2 = inflate2.findViewById(R.id.tv_name);
                    tv_name2.setTextSize(textsize);
                    tv_name2.setText(colorModle.colorname);
                    linearLayout.addView(tv_name2);
                    int size2 = sizename.size();
                    ArrayList<ShareModle.ColorModle.SizeModle> sizes = colorModle.sizes;
                    // With size columns, the row holds a vertical block of rows lines, each with
                    // six size cells (or all the sizes, when there are fewer than six). Each cell
                    // shows this color's quantity for its column's size. The first line also
                    // carries quantity, price and subtotal.
                    if (size2!=0){
                        int size3 = sizes.size();
                        boolean header = (k == 0);
                        boolean picInFirstBlock = header && showGoodsPic && hasShareThumb(shareModle.picurl);
                        int blockHeight = getGoodsThumbHeightPx();
                        // The first color row wraps its content, so a thumbnail can make it
                        // taller. Later rows are fixed at rowsHeight, one te per size line.
                        int sizeBlockH = header ? LinearLayout.LayoutParams.WRAP_CONTENT : rowsHeight;
                        int qtyRowH = header ? LinearLayout.LayoutParams.MATCH_PARENT : rowsHeight;
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(this.width / 2 + this.width, qtyRowH);
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sizeBlockH));
                        if (header) {
                            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                        }
                        // The thumbnail minimum height applies only to the first color row of a
                        // goods that has a picture.
                        if (picInFirstBlock) {
                            linearLayout.setMinimumHeight(blockHeight + getGoodsThumbPadPx() * 2);
                        }
                        View inflate10= LayoutInflater.from(this).inflate(R.layout.item_share_ll,null);
                        LinearLayout linearLayout1=inflate10.findViewById(R.id.ll_right2);
                        linearLayout1.setOrientation(LinearLayout.VERTICAL);
                        inflate10.setLayoutParams(layoutParams3);
                        linearLayout1.removeAllViews();
                        // u walks the size lines, and each line has the same cell count, so the
                        // columns stay under the header.
                        for (int u=0;u<rows;u++){
                            View inflate11= LayoutInflater.from(this).inflate(R.layout.item_share_ll,null);
                            LinearLayout linearLayout3=inflate11.findViewById(R.id.ll_right2);
                            linearLayout3.removeAllViews();
                            // With fewer than six sizes, one line shows them all. Otherwise line u
                            // shows columns u×6 to u×6+5, and getTextBack returns an empty string
                            // past the last size. So 8 sizes leave the last 4 cells of the second
                            // line blank.
                            if (size2<6){
                                for (int l=0;l<size2;l++){
                                    View inflate4= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                                    inflate4.setLayoutParams(layoutParams);
                                    TextView tv_name4 = inflate4.findViewById(R.id.tv_name);
                                    tv_name4.setTextSize(textsize);
                                    tv_name4.setText(getTextBack(l,sizes));
                                    linearLayout3.addView(tv_name4);
                                }

                            }else {
                                for (int l = 0; l < 6; l++) {
                                    View inflate4 = LayoutInflater.from(this).inflate(R.layout.item_share_pic, null);
                                    inflate4.setLayoutParams(layoutParams);
                                    TextView tv_name4 = inflate4.findViewById(R.id.tv_name);
                                    tv_name4.setTextSize(textsize);
                                    tv_name4.setText(getTextBack((u * 6 + l),sizes));
                                    linearLayout3.addView(tv_name4);
                                }
                            }
                            // Only the first size line carries the color's quantity, price and
                            // subtotal.
                            if (u==0){
                                View inflate3= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                                inflate3.setLayoutParams(layoutParams);
                                TextView tv_name3 = inflate3.findViewById(R.id.tv_name);
                                tv_name3.setTextSize(textsize);
                                tv_name3.setText(colorModle.quantity+"");
                                linearLayout3.addView(tv_name3);

                                View inflate4= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                                inflate4.setLayoutParams(layoutParams);
                                TextView tv_name4 = inflate4.findViewById(R.id.tv_name);
                                tv_name4.setTextSize(textsize);
                                tv_name4.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(colorModle.price),3));
                                linearLayout3.addView(tv_name4);

                                View inflate5= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                                inflate5.setLayoutParams(layoutParams);
                                TextView tv_name5 = inflate5.findViewById(R.id.tv_name);
                                tv_name5.setTextSize(textsize);
                                tv_name5.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(colorModle.amount),3));
                                linearLayout3.addView(tv_name5);
                            }
                            linearLayout1.addView(inflate11);
                        }
                        linearLayout.addView(inflate10);
                    }else {
                        // Without size columns (mode 2, or mode 3 with no sizes), quantity, price
                        // and subtotal follow the color cell directly. In the first row they
                        // stretch to the row height.
                        if (k==0) {
                            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                            if (showGoodsPic && hasShareThumb(shareModle.picurl)) {
                                linearLayout.setMinimumHeight(getGoodsThumbHeightPx() + getGoodsThumbPadPx() * 2);
                            }
                        }
                        int qtyRowH = (k == 0) ? LinearLayout.LayoutParams.MATCH_PARENT : layoutParams.height;
                        View inflate3= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                        inflate3.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, qtyRowH));
                        TextView tv_name3 = inflate3.findViewById(R.id.tv_name);
                        tv_name3.setTextSize(textsize);
                        tv_name3.setText(colorModle.quantity+"");
                        linearLayout.addView(tv_name3);

                        View inflate4= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                        inflate4.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, qtyRowH));
                        TextView tv_name4 = inflate4.findViewById(R.id.tv_name);
                        tv_name4.setTextSize(textsize);
                        tv_name4.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(colorModle.price),3));
                        linearLayout.addView(tv_name4);

                        View inflate5= LayoutInflater.from(this).inflate(R.layout.item_share_pic,null);
                        inflate5.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, qtyRowH));
                        TextView tv_name5 = inflate5.findViewById(R.id.tv_name);
                        tv_name5.setTextSize(textsize);
                        tv_name5.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(colorModle.amount),3));
                        linearLayout.addView(tv_name5);

                    }
                    ll_detail.addView(inflate1);

                    // A divider follows the last color row of each goods.
                    if (k==size1-1){
                        View inflate9= LayoutInflater.from(this).inflate(R.layout.view_line,null);
                        ll_detail.addView(inflate9);
                    }
                }
            }
        }
    }

    /**
     * 分享图优先使用 {@link InventoryDateDetail#getPicurl()}；为空时用行下颜色尺码 {@link InventoryItemData#getPicurl()}，再为空则按本地数据库内 {@link Goodsinfo} 表补全 picurl。
     */
    private static String resolveSharePicurl(InventoryDateDetail detail) {
        if (detail == null) {
            return "";
        }
        String p = detail.getPicurl();
        if (p != null && !p.trim().isEmpty()) {
            return p.trim();
        }
        ArrayList<InventoryItemData> items = detail.getColorsizes();
        if (items != null) {
            for (InventoryItemData it : items) {
                if (it == null) {
                    continue;
                }
                String up = it.getPicurl();
                if (up != null && !up.trim().isEmpty()) {
                    return up.trim();
                }
            }
        }
        // With no product guid there is nothing to look up in the database.
        String pguid = detail.getPguid();
        if (pguid == null || pguid.trim().isEmpty()) {
            return "";
        }
        // Any exception from the database lookup is swallowed, and the method returns an empty
        // string. When several rows share the guid, the first row's picture is used.
        try {
            DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();
            if (daoSession2 == null) {
                return "";
            }
            List<Goodsinfo> list = daoSession2.getGoodsinfoDao().queryBuilder()
                    .where(GoodsinfoDao.Properties.guid.eq(pguid.trim())).distinct().list();
            if (list != null && !list.isEmpty()) {
                String db = list.get(0).getPicurl();
                if (db != null && !db.trim().isEmpty()) {
                    return db.trim();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Thumbnails are square: width and height both read dimen_40.
     */
    private int getGoodsThumbWidthPx() {
        return getResources().getDimensionPixelSize(R.dimen.dimen_40);
    }

    private int getGoodsThumbHeightPx() {
        return getResources().getDimensionPixelSize(R.dimen.dimen_40);
    }

    /**
     * Padding on each side of a thumbnail, in raw pixels rather than a dimension resource.
     */
    private int getGoodsThumbPadPx() {
        return 10;
    }

    /**
     * A whitespace-only URL counts as missing, matching the trim checks in resolveSharePicurl.
     */
    private static boolean hasShareThumb(String picUrl) {
        return picUrl != null && !picUrl.trim().isEmpty();
    }

    /**
     * Adds the picture and info cells at the start of a row. colorParams carries the picture
     * column's size and singleThirdColorParams the info column's. Without thumbnails a single info
     * cell is added, since infoCol already includes the picture width. With thumbnails, a
     * continuation row gets one blank cell as wide as both columns. A first row with a URL gets
     * the picture and the info cell; a first row without one gets a merged info cell.
     */
    private void addGoodsLeadingCells(LinearLayout linearLayout, LinearLayout.LayoutParams colorParams,
            LinearLayout.LayoutParams singleThirdColorParams, String picUrl, String text, String nameInfo,
            boolean firstRow) {
        if (!showGoodsPic) {
            if (!firstRow) {
                linearLayout.addView(inflateGoodsInfoCell(
                        new LinearLayout.LayoutParams(singleThirdColorParams.width, singleThirdColorParams.height), "", null));
            } else {
                linearLayout.addView(inflateGoodsInfoCell(
                        new LinearLayout.LayoutParams(singleThirdColorParams.width, LinearLayout.LayoutParams.MATCH_PARENT),
                        text, nameInfo));
            }
            return;
        }
        // mergeW spans the picture and info columns together, so merged and blank cells keep the
        // columns aligned.
        int mergeW = colorParams.width + singleThirdColorParams.width;
        if (!firstRow) {
            linearLayout.addView(
                    inflateGoodsInfoCell(new LinearLayout.LayoutParams(mergeW, singleThirdColorParams.height), "", null));
            return;
        }
        if (hasShareThumb(picUrl)) {
            linearLayout.addView(inflateGoodsPicCell(colorParams, picUrl, true));
            linearLayout.addView(inflateGoodsInfoCell(
                    new LinearLayout.LayoutParams(singleThirdColorParams.width, LinearLayout.LayoutParams.MATCH_PARENT),
                    text, nameInfo));
        } else {
            linearLayout.addView(inflateGoodsInfoCell(
                    new LinearLayout.LayoutParams(mergeW, LinearLayout.LayoutParams.MATCH_PARENT), text, nameInfo));
        }
    }

    /**
     * Builds the picture column cell. With show set, the card shows the centre-cropped thumbnail,
     * and the cell wraps its height with a minimum of the thumbnail height plus 20 px. Otherwise
     * the card is gone, and the cell becomes a blank spacer of the parent's height, used in
     * headers.
     */
    private View inflateGoodsPicCell(LinearLayout.LayoutParams parentParams, String picUrl, boolean show) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_share_pic_goods, null);
        if (inflate instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) inflate;
            vg.setClipChildren(false);
            vg.setClipToPadding(false);
        }
        View cardRoot = inflate.findViewById(R.id.card_goods_pic);
        ImageView ivGoodsShare = inflate.findViewById(R.id.iv_goods_pic);
        int thumbW = getGoodsThumbWidthPx();
        int thumbH = getGoodsThumbHeightPx();
        int padThumb = getGoodsThumbPadPx();
        // The cell is never narrower than the thumbnail plus padding on both sides, even when the
        // column params are narrower.
        int widthIfShow = Math.max(parentParams.width, thumbW + padThumb * 2);
        if (show) {
            LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams(thumbW, thumbH);
            cardLp.gravity = Gravity.CENTER;
            cardRoot.setLayoutParams(cardLp);
            cardRoot.setVisibility(View.VISIBLE);
            ivGoodsShare.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivGoodsShare.setVisibility(View.VISIBLE);
            // A null URL is passed to the thumbnail loader as an empty string.
            String url = picUrl == null ? "" : picUrl;
            ImageShowManager.getInstance().loadProductThumbnail(url, ivGoodsShare);
            inflate.setPadding(padThumb, padThumb, padThumb, padThumb);
            inflate.setLayoutParams(new LinearLayout.LayoutParams(widthIfShow, LinearLayout.LayoutParams.WRAP_CONTENT));
            inflate.setMinimumHeight(thumbH + padThumb * 2);
        } else {
            cardRoot.setVisibility(View.GONE);
            inflate.setPadding(0, 0, 0, 0);
            // The blank spacer keeps widthIfShow, so blank header cells line up with the cells
            // that show real thumbnails.
            inflate.setLayoutParams(new LinearLayout.LayoutParams(widthIfShow, parentParams.height));
        }
        return inflate;
    }

    /**
     * Builds the goods info cell with a single text line. The item label and goods name are joined
     * by "/" when both are non-blank; otherwise whichever is present is shown, or nothing. The
     * second text view is always hidden. The cell gets its own new params with lp's width and
     * height instead of sharing lp with other cells.
     */
    private View inflateGoodsInfoCell(LinearLayout.LayoutParams lp, String itemNoWithIndexPrefix, String goodsName) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_share_pic_goods_info, null);
        TextView tvMain = inflate.findViewById(R.id.tv_name);
        TextView tvSecond = inflate.findViewById(R.id.tv_goods_name);
        tvSecond.setVisibility(View.GONE);
        tvMain.setTextSize(textsize);
        String itemText = itemNoWithIndexPrefix == null ? "" : itemNoWithIndexPrefix.trim();
        String nameText = goodsName == null ? "" : goodsName.trim();
        if (!itemText.isEmpty() && !nameText.isEmpty()) {
            tvMain.setText(itemText + "/" + nameText);
        } else if (!itemText.isEmpty()) {
            tvMain.setText(itemText);
        } else {
            tvMain.setText(nameText);
        }
        inflate.setLayoutParams(new LinearLayout.LayoutParams(lp.width, lp.height));
        if (inflate instanceof LinearLayout) {
            ((LinearLayout) inflate).setGravity(Gravity.CENTER_VERTICAL);
        }
        return inflate;
    }

    /**
     * Returns this color's quantity for the size in column i. It returns an empty string when the
     * color has no such size, or when i is past the last size column. With columns S, M, L and
     * sizes M=2, L=1: column 1 gives "2", column 0 gives "" and column 5 gives "".
     */
    private String getTextBack(int i, ArrayList<ShareModle.ColorModle.SizeModle> sizes) {
        int size1 = sizes.size();
        int size = sizename==null?0:sizename.size();
        for (int j = 0; j < size1; j++) {
            ShareModle.ColorModle.SizeModle sizeModle = sizes.get(j);
            // When i is past the last column, the first pass returns an empty string at once.
            // Otherwise each size of the color is compared with the column's guid.
            if (i<size){
                ShareModle.ColorModle.SizeModle columnSize = sizename.get(i);
                if (sizeModle.sizeguid.equals(columnSize.sizeguid)) {
                    return sizeModle.quantity +"";
                }
            }else {
                return  "";
            }

        }
        return  "";
    }

    /**
     * Linear search for a size guid. It returns the guid's position in the list, or −1 when the
     * guid is null, the list is empty or no entry matches. Null entries are skipped.
     */
    private int index(ArrayList<ShareModle.ColorModle.SizeModle> sizename, String sizeguid) {
        int found = -1;
        if (sizeguid == null) return found;
        if (sizename == null || sizename.size() == 0) return found;
        int size = sizename.size();
        for (int i = 0; i < size; i++) {
            if (sizename.get(i) == null) continue;
            if (sizeguid != null && sizename.get(i).sizeguid.equals(sizeguid)) {
                found = i;
                break;
            }
        }
        return found;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_sharepic2;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Together with isBaseOnWidth returning true, AndroidAutoSize scales this screen as if it were
     * 375 dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
