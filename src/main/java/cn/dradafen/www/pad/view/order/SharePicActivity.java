/*
 * Shows an order as an image drawn by a server print endpoint, and lets the user redraw it with
 * another font size or without goods pictures, save it to the album, or share it. initView reads
 * the stored goods-picture setting and the order id, then printnet sends the print request. The
 * response carries a JSON list of base64 strings, and the first one is decoded into the bitmap
 * field and shown. Font-size and goods-picture changes both call printnet again. Save and share
 * each copy the current bitmap and write it to a file on the application's cached thread pool,
 * then post back through iv_show to show a toast or start the share.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.image.NetCacheUtils;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.wxapi.Constants;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class SharePicActivity extends BaseActivity implements CustomAdapt {
    @BindView(R.id.iv_show)
    ImageView iv_show;
    @BindView(R.id.iv_show_goods_pic)
    ImageView iv_show_goods_pic;
    @BindView(R.id.btn_share)
    Button btn_share;
    /**
     * Only permission results with this request code can resume a pending save.
     */
    private static final int REQ_PERMISSION_WRITE = 123;
    /**
     * Whether the drawn image includes goods pictures; loaded per phone in initView and flipped by
     * the icon click.
     */
    private boolean showGoodsPic = true;
    /**
     * Copy held while the storage permission request is open; set in tv_savepic, then taken and
     * cleared in onRequestPermissionsResult.
     */
    private Bitmap pendingSaveBitmap;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Together with isBaseOnWidth returning true, autosize scales layouts as if the screen were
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

    String orderid;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the activity here and consumes the event instead of passing it to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_back)
    public void backClick(View v) {
        finish();
    }

    /**
     * 控制 activity 跳转
     *
     * @param activity 启动对象
     */
    public static void start(Activity activity, String orderid) {
        Intent intent = new Intent();
        intent.putExtra("orderid", orderid);
        intent.setClass(activity, SharePicActivity.class);
        // Starts the activity only when no top activity is recorded or the top one is not already
        // a SharePicActivity, so repeated taps don't stack copies; otherwise nothing happens.
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else if (!(MyApplication.getInstance().activityTop() instanceof SharePicActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        }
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
    public int bindLayout() {
        return R.layout.activity_share_pichd2;
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The key joins phone with a fixed suffix, so each phone keeps its own setting; the
        // default is true.
        showGoodsPic = ToolFile.getBoolean(phone + "sharepic_show_goods_pic", true);
        refreshShowGoodsPicIcon();
        // orderid has to be set before printnet, which puts it into the request.
        orderid = getIntent().getStringExtra("orderid");
        printnet();
    }

    /**
     * Font size sent with every print request; starts at 8 and changes only through the tv_save
     * dialog, to values from 5 to 12.
     */
    int textsize = 8;

    /**
     * Sends the current font size and goods-picture flag with source "4", order type 1 and an
     * empty printer list. A null or empty data list in the response leaves the shown image as it
     * is.
     */
    private void printnet() {
        OrderPrint print = new OrderPrint();
        print.setPrintsource("4");
        print.setOguid(orderid);
        print.fontsize = textsize;
        print.showpic = showGoodsPic;
        print.setPrinters(new ArrayList<>());
        print.setOrdertype(1);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrintBack(print)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>((GlobalResponse<ArrayList<PrintBack>> listGlobalResponse) -> {

                    ArrayList<PrintBack> listdata = listGlobalResponse.data;
                    if (listdata != null && !listdata.isEmpty()) {
                        // Only the first returned entry is used; any others are ignored.
                        PrintBack printBack = listdata.get(0);
                        String base64 = printBack.printdata;
                        DecodeBase64Image(base64);
                    }
                }, null, true, api2 + "Print_V5/OrderPrint"));
    }

    /**
     * Recycles the image shown on screen. Saves and shares work on copies of it.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    Bitmap bitmap;

    /**
     * printdata is itself a JSON array of strings, and only its first string is base64-decoded. A
     * null or empty array returns without touching the image, and any exception is only logged.
     */
    private void DecodeBase64Image(String base64) {
        try {
            ToolGson gson = ToolGson.getInstance();

            String listheadtxt;
            ArrayList<String> listhead = gson.jsonToList(base64, String.class);
            if (listhead == null || listhead.size() == 0) {
                return;
            }
            listheadtxt = listhead.get(0);
            byte[] decodedString = Base64.decode(listheadtxt.getBytes(), Base64.DEFAULT);
            // When the bytes are not an image this sets bitmap to null, so save and share do
            // nothing until a later request succeeds.
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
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

    @OnClick(R.id.tv_save)
    public void tv_save(View v) {
        // The dialog opens prefilled with the current size as text.
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this, textsize + "", 1);
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("请输入文字大小(5-12)");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String fontsizet = dialog.getEt_dialog_remark().getText().toString().trim();
                int i;
                try {
                    i = Integer.parseInt(fontsizet);
                } catch (NumberFormatException e) {
                    // ignore input that is not a number
                    return;
                }
                if (i < 5 || i > 12) {
                    return;
                }
                // The parsed value is used as the font size for the next request. Non-numeric
                // input, or a size outside 5 to 12, returns before this line and keeps the old size.
                textsize = i;
                printnet();
            }
        });
        inputRemarkDialog.show();
    }

    @OnClick(R.id.iv_show_goods_pic)
    public void onShowGoodsPicClick(View v) {
        // The flag is stored under the same key initView reads, and a new request is sent so the
        // image matches the icon.
        showGoodsPic = !showGoodsPic;
        ToolFile.putBoolean(phone + "sharepic_show_goods_pic", showGoodsPic);
        refreshShowGoodsPicIcon();
        printnet();
    }

    private void refreshShowGoodsPicIcon() {
        // Returns when the view is not bound, such as before binding or after unbind.
        if (iv_show_goods_pic == null) {
            return;
        }
        iv_show_goods_pic.setImageResource(showGoodsPic ? R.drawable.ic_share_pic_show : R.drawable.ic_share_pic_hide);
        iv_show_goods_pic.setSelected(showGoodsPic);
        // The hidden state is also shown by dimming the icon to 0.85 alpha.
        iv_show_goods_pic.setAlpha(showGoodsPic ? 1f : 0.85f);
    }

    @OnClick(R.id.tv_savepic)
    public void tv_savepic(View v) {
        // Nothing happens when no image is loaded or the application has no thread pool.
        Bitmap copy = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        if (copy != null) {
            if (MyApplication.getInstance().cachedThreadPool != null) {
                // Without permission, the copy is parked and the save continues from
                // onRequestPermissionsResult.
                if (!hasAlbumWritePermission()) {
                    pendingSaveBitmap = copy;
                    PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    return;
                }
                doSavePic(copy);
            }
        }
    }

    private boolean hasAlbumWritePermission() {
        // From Android 10 (Q) on, no check is made; on older versions WRITE_EXTERNAL_STORAGE must
        // be granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return true;
        }
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes the bitmap to a local file, then asks NetCacheUtils to add that file to the album.
     * Only a result of 1 counts as success, and only then is the file deleted. The toast is posted
     * through iv_show so it runs on the UI thread, and it is skipped when the view is gone.
     */
    private void doSavePic(final Bitmap bitmap) {
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String filePath = NetCacheUtils.getInstance().setBitmap2Local(bitmap);
                File file = new File(filePath);
                final int result = NetCacheUtils.getInstance().saveImgToAlbum(SharePicActivity.this, file.getAbsolutePath());

                if (result == 1) {
                    try {
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (iv_show != null) {
                    iv_show.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SharePicActivity.this, result == 1 ? "图片保存成功。" : "图片保存失败，请重试。", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERMISSION_WRITE && pendingSaveBitmap != null) {
            // The field is cleared before the check so the same copy cannot be saved twice.
            Bitmap pending = pendingSaveBitmap;
            pendingSaveBitmap = null;
            // Counts as granted only when at least one result came back and every result is
            // PERMISSION_GRANTED; an empty array counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                doSavePic(pending);
            } else {
                Toast.makeText(this, "需要存储权限才能保存图片到相册", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.btn_share)
    public void shareview(View v) {
        if (MyApplication.getInstance().cachedThreadPool == null) {
            return;
        }
        final Bitmap copy = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        if (copy == null) {
            return;
        }
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The path is kept in a field so onDestroy can delete the file; the share itself
                // runs 200 ms later on the UI thread.
                filepath = NetCacheUtils.getInstance().setBitmap2Local(copy);
                if (iv_show == null) {
                    return;
                }
                iv_show.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        share(filepath);
                    }
                }, 200);
            }
        });
    }

    String filepath;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the file from the most recent share is deleted.
        if (filepath != null) {
            File file = new File(filepath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private void share(String path) {
        // The image is shared only when the WeChat app is installed; otherwise a toast asks the
        // user to install it.
        if (Constants.wx_api.isWXAppInstalled()) {
            File file = new File(path);
            ToolShare.getInstance().sharePic(this, file);
        } else {
            Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }
}
