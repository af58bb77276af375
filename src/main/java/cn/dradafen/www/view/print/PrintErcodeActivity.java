/*
 * Lets a user edit a shop's print settings, held in one ShowPrintRemarkInfo object, and send them
 * to the server. The object comes from the "info" extra, or is fetched by sguid in doBusiness().
 * show() copies it into the widgets, and click() then attaches listeners that write each toggle
 * change back into it. Row taps, the count dialog, the sort picker and the logo upload all change
 * that same object. back() returns it to the caller. The save button posts it, and if the server
 * answers 1011 the app logs in again and the post is retried.
 */
package cn.dradafen.www.view.print;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;

import com.isseiaoki.simplecropview.simple.RxActivity;

import java.io.File;

/**
 * 打印二维码设置
 */

public class PrintErcodeActivity extends BaseActivity {


    @BindView(R.id.tv_ordersort)
    TextView tv_ordersort;
    @BindView(R.id.tgbtn_stickerdetailline)
    ToggleButton tgbtn_stickerdetailline;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tgbtn_needleprinttableline)
    ToggleButton tgbtn_needleprinttableline;
    @BindView(R.id.tgbtn_twodimension)
    ToggleButton tgbtn_twodimension;
    /**
     * Like withoutstickerqrcode and notprintcolor, this toggle shows the inverse of its flag: it
     * is checked when withoutstickerdetail is false.
     */
    @BindView(R.id.tgbtn_withoutstickerdetail)
    ToggleButton tgbtn_withoutstickerdetail;
    @BindView(R.id.tgbtn_tdzerofill)
    ToggleButton tgbtn_tdzerofill;
    @BindView(R.id.tgbtn_sizeautowrap)
    ToggleButton tgbtn_sizeautowrap;
    @BindView(R.id.tgbtn_withoutstickerqrcode)
    ToggleButton tgbtn_withoutstickerqrcode;
    @BindView(R.id.tgbtn_notprintcolor)
    ToggleButton tgbtn_notprintcolor;
    @BindView(R.id.tgbtn_wxqrcode)
    ToggleButton tgbtn_wxqrcode;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * The single settings object shared by show(), the listeners, the click handlers, back() and
     * the save call. It is changed in place and stays null until loaded when the screen is started
     * without "info".
     */
    private ShowPrintRemarkInfo showPrintRemarkInfo;
    private String sguid;
    /**
     * Mirror of the print count. It prefills the count dialog and is kept between 1 and 9 once the
     * dialog has been used.
     */
    private int number;
    /**
     * Set only when the camera option is chosen. It is read again when the capture returns with
     * request code 44.
     */
    private String imageFilePath = null;
    private Uri imageFileUri;

    /**
     * Only ever set to 0 here, so callBack always retries the save.
     */
    private int netType = 0;

    /**
     * Handed to ToolLogin when the save gets code 1011. When back() is called, the same settings
     * are posted again.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                PrintConfigSave_v3();
            }
        }
    };

    /**
     * 打印二维码设置
     */
    public static void start(Activity activity, ShowPrintRemarkInfo showPrintRemarkInfo, String sguid) {
        // The caller gets the edited settings back through request code 1, because back() puts
        // them in the result as "info".
        Intent intent = new Intent();
        intent.setClass(activity, PrintErcodeActivity.class);
        intent.putExtra("info", showPrintRemarkInfo);
        intent.putExtra("sguid", sguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch when this screen is already on top, so a repeated tap cannot stack a
        // second copy.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintErcodeActivity)) {
            activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * This variant gives no result to the caller and passes no "info" extra, so the screen loads
     * the shop's settings itself in doBusiness().
     */
    public static void start(Activity activity, String sguid) {
        Intent intent = new Intent();
        intent.setClass(activity, PrintErcodeActivity.class);
        intent.putExtra("sguid", sguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintErcodeActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Nothing is reloaded on resume. Settings come only from the intent or from the one fetch in
     * doBusiness().
     */
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Clears the shared state so late network or upload callbacks find no settings to change.
        super.destroy();
        sguid = null;
        number = 0;
        showPrintRemarkInfo = null;
    }

    @Override
    public void doBusiness() {
        // The sguid-only start passes no settings: they are read from the shop, as ShopPrintActivity
        // reads them, and shown once they arrive.
        if (showPrintRemarkInfo == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ShopPrintConfigInfo(sguid, "1")
                    .map(new HttpResultFuncAll<GlobalResponse<ShowPrintRemarkInfo>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
                @Override
                public void onNext(GlobalResponse<ShowPrintRemarkInfo> result) {
                    // Any other code, or empty data, leaves the settings null and the widgets at
                    // their layout defaults with no listeners attached.
                    if (result.code == 0 && result.data != null) {
                        showPrintRemarkInfo = result.data;
                        show();
                        click();
                    }
                }
            }, this, true, api2 + "shop/ShopPrintConfigInfo"));
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // May be null when the sguid-only start was used.
        showPrintRemarkInfo = (ShowPrintRemarkInfo) this.getIntent().getSerializableExtra("info");
        tvCenter.setText("其他设置");
        sguid = getIntent().getStringExtra("sguid");
        // show() must run before click(). The initial setChecked calls then fire no listeners and
        // cannot write back into showPrintRemarkInfo. Without the "info" extra both wait for
        // doBusiness() to load the settings.
        if (showPrintRemarkInfo != null) {
            show();
            click();
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_printinfoformat;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Writes every setting into its widget. No listener is attached yet, so none of these
     * setChecked calls write anything back.
     */
    private void show() {
        // Without a logo URL the image view keeps its layout background, which is the same gray
        // placeholder state iv_del restores.
        if (showPrintRemarkInfo.logo != null && !showPrintRemarkInfo.logo.equals("")) {
            ivLogo.setBackgroundColor(Color.TRANSPARENT);
            ImageShowManager.getInstance().setNormalImage(this, showPrintRemarkInfo.logo, ivLogo);
        }

        tgbtn_twodimension.setChecked(showPrintRemarkInfo.isTwodimension());
        tgbtn_needleprinttableline.setChecked(showPrintRemarkInfo.isNeedleprinttableline());
        tgbtn_sizeautowrap.setChecked(showPrintRemarkInfo.isSizeautowrap());
        tgbtn_tdzerofill.setChecked(showPrintRemarkInfo.isTdzerofill());
        tvNum.setText(showPrintRemarkInfo.getPrintcount() + "");
        // Kept in step with the count shown, so the count dialog opens with the current value.
        number = showPrintRemarkInfo.getPrintcount();
        tgbtn_wxqrcode.setChecked(showPrintRemarkInfo.isWxqrcode());
        int sort = showPrintRemarkInfo.getOrdersort();
        // Turns the stored sort code into its label; see getOrderSort.
        tv_ordersort.setText(getOrderSort(sort));
        tgbtn_stickerdetailline.setChecked(showPrintRemarkInfo.stickerdetailline);
        // These three are inverted. For example, withoutstickerdetail true gives an unchecked
        // toggle.
        tgbtn_withoutstickerdetail.setChecked(!showPrintRemarkInfo.withoutstickerdetail);
        tgbtn_withoutstickerqrcode.setChecked(!showPrintRemarkInfo.withoutstickerqrcode);
        tgbtn_notprintcolor.setChecked(!showPrintRemarkInfo.notprintcolor);

    }

    /**
     * Each listener copies the new checked state into the shared settings, negating it for the
     * three inverted toggles. From here on, both user touches and the setChecked calls in
     * onViewClicked update the settings. CompoundButton only notifies when the state actually
     * changes.
     */
    private void click() {
        tgbtn_tdzerofill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                showPrintRemarkInfo.setTdzerofill(b);
            }
        });
        tgbtn_twodimension.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                showPrintRemarkInfo.setTwodimension(b);
            }
        });
        tgbtn_sizeautowrap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                showPrintRemarkInfo.setSizeautowrap(b);
            }
        });
        tgbtn_needleprinttableline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                showPrintRemarkInfo.setNeedleprinttableline(b);
            }
        });
        tgbtn_wxqrcode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                showPrintRemarkInfo.setWxqrcode(b);
            }
        });
        tgbtn_withoutstickerqrcode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                // Undoes the inversion from show(): checked means the flag is false.
                showPrintRemarkInfo.withoutstickerqrcode = !b;
            }
        });
        tgbtn_notprintcolor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                showPrintRemarkInfo.notprintcolor = !b;
            }
        });

        tgbtn_stickerdetailline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.stickerdetailline = isChecked;
            }
        });

        tgbtn_withoutstickerdetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                showPrintRemarkInfo.withoutstickerdetail = !b;
            }
        });
    }

    /**
     * Sends the hardware back key through back(), so the edited settings are returned instead of
     * the screen just finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the current settings with RESULT_OK whether or not they were saved. If nothing was
     * loaded, the extra is null. A caller that used the sguid-only start never receives this
     * result.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("info", showPrintRemarkInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Request codes form one chain for the logo: 144 is the gallery pick and 44 is the camera
     * capture. Both lead to the crop screen, which returns at 60 and triggers the upload. Code 10
     * is the sort choice from UserShopActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 144:
                    if (data != null) {
                        // Resolves a file path from the gallery result so the picked image can be
                        // opened as a File for cropping.
                        String filepath = ImgUtil.getInstance().handleImageOnKitKat(this, data);
                        openCropThenUpload(filepath);
                    }
                    break;
                case 44:
                    // The camera wrote to imageFilePath through EXTRA_OUTPUT, so the returned
                    // intent is not read.
                    openCropThenUpload(imageFilePath);
                    break;
                case 10:
                    String name = data.getStringExtra("name");
                    // The chosen sort code goes straight into the settings. If the picker sends no
                    // id, it falls back to 1.
                    int id = data.getIntExtra("id", 1);
                    showPrintRemarkInfo.setOrdersort(id);
                    tv_ordersort.setText(name);
                    break;
                case 60:
                    if (data != null) {
                        // The crop screen sends its output under the "uri" extra.
                        Uri uri = data.getParcelableExtra("uri");
                        savePic(uri);
                    }
                    break;
            }
        }
    }

    /**
     * 打开裁剪页面
     *
     * @param imagePath 图片路径
     */
    private void openCropThenUpload(String imagePath) {
        // An empty path is ignored silently. A path whose file is missing, such as a cancelled
        // capture, shows a toast instead.
        if (TextUtils.isEmpty(imagePath)) return;
        File file = new File(imagePath);
        if (!file.exists()) {
            Toast.makeText(this, "图片文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // Opens the crop screen on the file. Its result arrives at request code 60 and goes to
        // savePic().
        Intent intent = RxActivity.createIntent(this, Uri.fromFile(file));
        startActivityForResult(intent, 60);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any permission was refused, the request ends without a message. If the arrays are
        // empty, as for an interrupted request, nothing counts as refused and pic() runs again to
        // re-check both permissions.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {//相机权限
            int noPermission = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {//未同意
                    noPermission = i;
                    break;
                }
            }
            if (noPermission != -1) {
                String[] permissions2 = {permissions[noPermission]};
                return;
            }
            pic();
        }

    }

    /**
     * Asks for storage and camera together even though the gallery path needs only the first. The
     * dialog opens only when both are held. Otherwise the answer arrives in
     * onRequestPermissionsResult, which calls back here.
     */
    private void pic() {
        boolean storage = PermissionMUtil.checkMPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean camera = PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA);
        if (storage && camera) {//权限都有了
            uppic();
        } else {//没有权限
            String[] ss = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            PermissionMUtil.requestMPermission(this, ss);
        }
    }

    private void uppic() {
        DialogAddPic dialog_shopact =
                new DialogAddPic(this);
        // Offers two ways to choose a logo; each option dismisses the dialog itself.
        dialog_shopact.setCanceledOnTouchOutside(true);
        dialog_shopact.setTitleText("选择要上传的照片").setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic sweetAlertDialog) {

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image comes back at request code 144.
                startActivityForResult(intent, 144);
                sweetAlertDialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                // Uses a fixed file name under ConstantManager.pathAbsolutePath, so each capture
                // overwrites the last one.
                imageFilePath = ConstantManager.pathAbsolutePath + "/aa.jpg";
                File imageFile = new File(imageFilePath);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //Android 6.0 及以上通过 FileProvider 提供文件 Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authority = PrintErcodeActivity.this.getPackageName() + ".fileprovider";
                    imageFileUri = FileProvider.getUriForFile(PrintErcodeActivity.this, authority, imageFile);
                    // Lets the camera app use the content Uri from FileProvider.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    imageFileUri = Uri.fromFile(imageFile);
                }
                //设置拍照文件保存路径
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
                // The capture comes back at request code 44.
                startActivityForResult(intent, 44);
            }
        }).show();
    }


    /**
     * 将图片上传到服务器
     */
    private void savePic(Uri uri) {
        // A crop result without a Uri is ignored.
        if (uri == null) {
            return;
        }
        // Uploads the cropped image. picBack gets the stored name on success or null on failure.
        ToolUpPic.getInstance().savePicLogo(uri, this, new ToolUpPic.PicUpLogo() {
            @Override
            public void picBack(String name) {
                // Closes the progress dialog after 300 ms. It is skipped when the views are gone.
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    }, 300);
                }
                // On success only the local settings and the preview change. The new logo reaches
                // the server only when the user saves.
                if (name == null) {
                    Toast.makeText(PrintErcodeActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                } else if (showPrintRemarkInfo != null) {
                    ivLogo.setBackgroundColor(Color.TRANSPARENT);
                    ImageShowManager.getInstance().setNormalImage(PrintErcodeActivity.this, name, ivLogo);
                    showPrintRemarkInfo.logo = name;
                }
            }
        });
    }


    @OnClick({R.id.ll_back, R.id.lltgbtn_sizeautowrap, R.id.lltgbtn_wxqrcode, R.id.lltgbtn_tdzerofill,
            R.id.lltgbtn_twodimension, R.id.lltgbtn_needleprinttableline, R.id.ll_sort, R.id.tv_num,
            R.id.save, R.id.lltgbtn_withoutstickerdetail, R.id.lltgbtn_withoutstickerqrcode, R.id.lltgbtn_notprintcolor,
            R.id.lltgbtn_stickerdetailline, R.id.iv_logo, R.id.iv_del})
    public void onViewClicked(View view) {
        // Row taps flip the matching toggle and let its listener update the settings. The new
        // value is worked out from the settings, not from the toggle.
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.lltgbtn_sizeautowrap: {
                // Takes the negated setting, because these four toggles are not inverted.
                boolean bb = !showPrintRemarkInfo.isSizeautowrap();
                tgbtn_sizeautowrap.setChecked(bb);
                break;
            }
            case R.id.lltgbtn_wxqrcode: {
                boolean wxqrcode = !showPrintRemarkInfo.isWxqrcode();
                tgbtn_wxqrcode.setChecked(wxqrcode);
                break;
            }
            case R.id.lltgbtn_tdzerofill: {
                boolean bb = !showPrintRemarkInfo.isTdzerofill();
                tgbtn_tdzerofill.setChecked(bb);
                break;
            }
            case R.id.lltgbtn_twodimension: {
                boolean towdimension = !showPrintRemarkInfo.isTwodimension();
                tgbtn_twodimension.setChecked(towdimension);
                break;
            }
            case R.id.lltgbtn_needleprinttableline: {
                boolean needleprinttableline = !showPrintRemarkInfo.isNeedleprinttableline();
                tgbtn_needleprinttableline.setChecked(needleprinttableline);
                break;
            }

            case R.id.ll_sort:
                // Opens the sort picker preselected with the current code. Its answer is handled
                // at request code 10.
                UserShopActivity.start(this, 45,
                        "选择打印排序方式", null, showPrintRemarkInfo.getOrdersort(), null, -1, 10);
                break;
            case R.id.tv_num:
                // Accepts a number and clamps it to the range 1–9. An empty entry gives 1. A value
                // that is not a number, or is too large for an int, becomes Integer.MAX_VALUE and
                // so 9. For example, "12" gives 9, and "0" or "-3" gives 1.
                InputRemarkDialog dialog = new InputRemarkDialog(this, number + "", 1);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("请输入数量");
                dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog dialog) {
                        dialog.dismiss();
                        String content = dialog.getEt_dialog_remark().getText().toString().trim();
                        int num = 1;
                        if (content == null || content.trim().equals("")) {
                            num = 1;
                        } else {
                            try {
                                num = Integer.parseInt(content.toString());
                            } catch (NumberFormatException e) {
                                num = Integer.MAX_VALUE;
                            }
                        }
                        number = num;
                        if (number > 9) {
                            number = 9;
                        } else if (number <= 1) {
                            number = 1;
                        }
                        // Stores the clamped count in the settings and shows it.
                        showPrintRemarkInfo.setPrintcount(number);
                        tvNum.setText(number + "");
                    }
                }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog dialogs) {
                        dialogs.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.save:
                // Posts the current settings as they are, including any logo already uploaded.
                PrintConfigSave_v3();
                break;

            // For the inverted toggles the flag itself is the new checked state. For example,
            // withoutstickerdetail false shows the toggle checked; a tap calls setChecked(false),
            // and the listener sets the flag to !false, which is true.
            case R.id.lltgbtn_withoutstickerdetail:
                tgbtn_withoutstickerdetail.setChecked(showPrintRemarkInfo.withoutstickerdetail);
                break;
            case R.id.lltgbtn_withoutstickerqrcode:
                tgbtn_withoutstickerqrcode.setChecked(showPrintRemarkInfo.withoutstickerqrcode);
                break;
            case R.id.lltgbtn_notprintcolor:
                tgbtn_notprintcolor.setChecked(showPrintRemarkInfo.notprintcolor);
                break;
            case R.id.lltgbtn_stickerdetailline:
                // stickerdetailline is not inverted, so it flips like the first four rows.
                tgbtn_stickerdetailline.setChecked(!showPrintRemarkInfo.stickerdetailline);
                break;
            case R.id.iv_logo:
                pic();
                break;
            case R.id.iv_del:
                // An empty logo makes show() skip the image on a later load. The preview is
                // cleared and given the gray placeholder background, and the change is stored only
                // when the user saves.
                showPrintRemarkInfo.logo = "";
                ivLogo.setImageResource(0);
                ivLogo.setBackgroundColor(getResources().getColor(R.color.hint_gray));
                break;
        }
    }


    /**
     * 更新打印设置
     * shop/PrintConfigSave_v3
     */
    private void PrintConfigSave_v3() {
        // Sends the whole settings object. Code 1011 is handled by logging in again with the
        // stored login data, and then callBack posts the settings again. Code 0 shows a success
        // dialog, and any other code shows the server's code and message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrintConfigSave_v3(showPrintRemarkInfo)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse o) {
                        if (o.code == 1011) {
                            netType = 0;
                            // Rebuilds the login request from the JSON kept under "loginPost" so
                            // the login can be repeated without user input.
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (o.code == 0) {
                            ToolDialog.dialogShow(PrintErcodeActivity.this, "保存成功");
                        } else {
                            ToolDialog.dialogNetShow(PrintErcodeActivity.this, o.code, o.message);
                        }
                    }
                }, this, true, api2 + "shop/PrintConfigSave_v3"));
    }


    /**
     * Maps the stored sort code to the label shown in the sort row. Codes 1, 2 and 3 have their
     * own labels. Any other value, including 0, falls back to the first label.
     */
    private String getOrderSort(int sort) {
        String content = "开单顺序";
        switch (sort) {
            case 1:
                content = "开单倒序";
                break;
            case 2:
                content = "品名顺序";
                break;
            case 3:
                content = "货号顺序";
                break;
        }
        return content;
    }



}
