/*
 * Edits one shop's print settings: the logo, the on/off print options, the copy count and the item
 * sort order. All of them live in a single ShowPrintRemarkInfo object. That object comes from the
 * launching intent or, when the intent has none, from a server request in doBusiness. In both
 * cases show() copies it into the views, and click() then attaches listeners that write every
 * toggle change back into the same object. The logo goes from a permission check to camera or
 * gallery, then to cropping, then to upload, and the returned URL is stored in the object. Back
 * returns the object as the "info" result, and the save button posts it to the server.
 */
package cn.dradafen.www.pad.view.print;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.pad.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;

import com.isseiaoki.simplecropview.simple.RxActivity;

import java.io.File;

/**
 * 打印二维码设置
 */

public class PrintErcodeActivity extends BaseActivity {
    /**
     * Identifier sent to ShopPrintConfigInfo when the settings have to be loaded; destroy() clears
     * it.
     */
    private String sguid;
    /**
     * Settings being edited, shared by show(), every toggle listener, onViewClicked, savePic and
     * the save request. Listeners are attached only after it is set, so a toggle change always has
     * an object to write into.
     */
    private ShowPrintRemarkInfo showPrintRemarkInfo;
    /**
     * Path of the camera output file, set when "take photo" is chosen; request 44 reads it to
     * start cropping.
     */
    private String imageFilePath = null;
    /**
     * Uri handed to the camera as EXTRA_OUTPUT so the photo lands at imageFilePath.
     */
    private Uri imageFileUri;//图片相关
    /**
     * Copy count shown in tvNum. It mirrors the object's printcount and prefills the input dialog;
     * edits through that dialog keep it between 1 and 9.
     */
    private int number;


    /**
     * Launch used when the caller already holds the settings; it waits for a result on request
     * code 1, and back() returns the edited object under "info".
     */
    public static void start(Activity activity, ShowPrintRemarkInfo showPrintRemarkInfo, String sguid) {
        Intent intent = new Intent();
        intent.setClass(activity, PrintErcodeActivity.class);
        intent.putExtra("info", showPrintRemarkInfo);
        intent.putExtra("sguid", sguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch when the top activity is already a PrintErcodeActivity, so a repeated
        // tap does not stack a second copy.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintErcodeActivity))
            activity.startActivityForResult(intent, 1);
    }

    /**
     * Launch without settings; doBusiness fetches them. startActivity is used here, so this caller
     * receives no result from back().
     */
    public static void start(Activity activity, String sguid) {
        Intent intent = new Intent();
        intent.setClass(activity, PrintErcodeActivity.class);
        intent.putExtra("sguid", sguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintErcodeActivity))
            activity.startActivity(intent);
    }

    /**
     * Resets the fields so a torn-down screen holds no settings object or count.
     */
    @Override
    public void destroy() {
        super.destroy();
        sguid = null;
        number = 0;
        showPrintRemarkInfo = null;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        // show() dereferences showPrintRemarkInfo, so without the "info" extra it waits for
        // doBusiness() to load the settings.
        showPrintRemarkInfo = (ShowPrintRemarkInfo) getIntent().getSerializableExtra("info");
        tvCenter.setText("其他设置");
        sguid = getIntent().getStringExtra("sguid");
        if (showPrintRemarkInfo != null) {
            show();
            click();
        }
    }

    /**
     * Copies the settings into the views. It runs before click() attaches the listeners, so these
     * setChecked calls do not write back into the object. The logo is loaded only when its URL is
     * non-empty; otherwise the layout's placeholder stays.
     */
    private void show() {
        if (showPrintRemarkInfo.logo != null && !showPrintRemarkInfo.logo.equals("")) {
            ivLogo.setBackgroundColor(Color.TRANSPARENT);
            ImageShowManager.getInstance().setNormalImage(this, showPrintRemarkInfo.logo, ivLogo);
        }
        tgbtn_twodimension.setChecked(showPrintRemarkInfo.isTwodimension());
        tgbtn_needleprinttableline.setChecked(showPrintRemarkInfo.isNeedleprinttableline());
        tgbtn_sizeautowrap.setChecked(showPrintRemarkInfo.isSizeautowrap());
        tgbtn_tdzerofill.setChecked(showPrintRemarkInfo.isTdzerofill());
        // The count also goes into number, which the quantity dialog uses as its starting text.
        tvNum.setText(showPrintRemarkInfo.getPrintcount() + "");
        number = showPrintRemarkInfo.getPrintcount();
        tgbtn_wxqrcode.setChecked(showPrintRemarkInfo.isWxqrcode());
        int ordersort = showPrintRemarkInfo.getOrdersort();
        tv_ordersort.setText(getOrderSort(ordersort));
        tgbtn_stickerdetailline.setChecked(showPrintRemarkInfo.stickerdetailline);

        // These three fields store "without"/"not" flags, so a checked toggle means the feature is
        // on. For example, withoutstickerdetail = true shows the toggle unchecked.
        tgbtn_withoutstickerdetail.setChecked(!showPrintRemarkInfo.withoutstickerdetail);
        tgbtn_withoutstickerqrcode.setChecked(!showPrintRemarkInfo.withoutstickerqrcode);
        tgbtn_notprintcolor.setChecked(!showPrintRemarkInfo.notprintcolor);
    }

    /**
     * Attaches one listener per toggle, each writing its state straight into showPrintRemarkInfo.
     * CompoundButton fires these on programmatic setChecked too, which is how row taps in
     * onViewClicked reach the object.
     */
    private void click() {
        tgbtn_tdzerofill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setTdzerofill(isChecked);
            }
        });
        tgbtn_twodimension.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setTwodimension(isChecked);
            }
        });
        tgbtn_needleprinttableline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setNeedleprinttableline(isChecked);
            }
        });
        tgbtn_sizeautowrap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setSizeautowrap(isChecked);
            }
        });
        tgbtn_wxqrcode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setWxqrcode(isChecked);
            }
        });
        // Inverted like in show(): checked stores withoutstickerqrcode = false.
        tgbtn_withoutstickerqrcode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.withoutstickerqrcode = !isChecked;
            }
        });
        // Checked means colour printing is on, so notprintcolor becomes false.
        tgbtn_notprintcolor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.notprintcolor = !isChecked;
            }
        });
        tgbtn_stickerdetailline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.stickerdetailline = isChecked;
            }
        });

        // Checked means sticker details are printed, so withoutstickerdetail is stored as false.
        tgbtn_withoutstickerdetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.withoutstickerdetail = !isChecked;
            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_printinfoformathd;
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
                    // Only code 0 with data fills the screen. Any other reply leaves the views
                    // unfilled and the listeners unattached.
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
    public int setMenuResId() {
        return 0;
    }


    /**
     * The hardware back key goes through back() as well, so the edited settings are handed back
     * instead of just finishing.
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
     * Returns the current object even when it was never saved; only a caller that used
     * startActivityForResult receives it.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("info", showPrintRemarkInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    //拍照或相册选择logo、排序方式返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 44 is the camera and 144 the gallery, and both lead to cropping with 60.
        // A finished crop leads to savePic. 10 is the sort-order picker. Results other than
        // RESULT_OK are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 60://裁剪图片
                    if (data == null) {
                        return;
                    }
                    // The crop screen returns the cropped image's Uri under the "uri" extra.
                    Uri parcelableExtra = data.getParcelableExtra("uri");
                    savePic(parcelableExtra);
                    break;
                case 44://拍摄后裁剪
                    if (imageFilePath == null) return;
                    openCropThenUpload(imageFilePath);
                    break;
                case 144://相册选择后裁剪
                    if (data == null) return;
                    // Turns the gallery result into a file path so it can be cropped like a camera
                    // photo.
                    String picPath = ImgUtil.getInstance().handleImageOnKitKat(this, data);
                    openCropThenUpload(picPath);
                    break;
                case 10:
                    String name = data.getStringExtra("name");
                    // When the picker returns no "id", order sort 1 is used. The label shown is
                    // the picker's "name", not getOrderSort's text.
                    int id = data.getIntExtra("id", 1);
                    showPrintRemarkInfo.setOrdersort(id);
                    tv_ordersort.setText(name);
                    break;
            }
        }
    }

    /**
     * Starts cropping only for a non-empty path that exists on disk; a missing file shows a toast
     * instead.
     */
    private void openCropThenUpload(String cacheDir) {
        if (TextUtils.isEmpty(cacheDir)) return;
        File file = new File(cacheDir);
        if (file.exists()) {//裁剪图片
            startActivityForResult(RxActivity.createIntent(this, Uri.fromFile(file)), 60);
        } else {
            Toast.makeText(PrintErcodeActivity.this, "图片文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks for the first permission not granted. Only when every one was granted does it call
     * pic() again, which now finds both permissions and opens the chooser. An empty permissions
     * array also counts as all granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int index = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {//权限没开
                String permission = permissions[index];
            } else {
                pic();
            }
        }
    }


    //logo点击按钮/////////////////////////////
    private void pic() {
        // Both storage write and camera permission are needed, since a photo is written to a file
        // before cropping.
        boolean accessWriteStoragePermission = PermissionMUtil.checkMPermission(PrintErcodeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cameraPermission = PermissionMUtil.checkMPermission(PrintErcodeActivity.this, Manifest.permission.CAMERA);
        if (accessWriteStoragePermission && cameraPermission) {//有权限
            uppic();
        } else {
            //没权限去申请
            PermissionMUtil.requestMPermission(PrintErcodeActivity.this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA});
        }
    }


    //拍照////////
    private void uppic() {
        // Bottom popup that offers gallery or camera. Each choice dismisses the popup and starts
        // its own request code.
        PopAddPic popAddPic = new PopAddPic(this);
        popAddPic
                .setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(PopAddPic popAddBank) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 144);
                        popAddBank.dismissWithAnimation();
                    }
                })
                .setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(PopAddPic popAddBank) {
                        popAddBank.dismissWithAnimation();
                        // A fixed file name, so each new photo overwrites the one before it.
                        imageFilePath = ConstantManager.pathAbsolutePath + "/aa.jpg";
                        File imgFile = new File(imageFilePath);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        int sdk = Build.VERSION.SDK_INT;
                        // From Android M on, the camera gets a FileProvider content Uri under the
                        // authority "<package>.fileprovider", plus read permission. Older versions
                        // get a plain file Uri.
                        if (sdk >= Build.VERSION_CODES.M) {
                            String authority = PrintErcodeActivity.this.getPackageName() + ".fileprovider";
                            imageFileUri = FileProvider.getUriForFile(PrintErcodeActivity.this, authority, imgFile);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            imageFileUri = Uri.fromFile(imgFile);
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
                        startActivityForResult(intent, 44);
                    }
                });
        // Shown at the bottom of ll_root.
        popAddPic.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Uploads the cropped image through ToolUpPic. The callback gives the image URL, or null when
     * the upload failed.
     */
    private void savePic(Uri parcelableExtra) {
        if (parcelableExtra != null) {
            ToolUpPic.getInstance().savePicLogo(parcelableExtra, this, new ToolUpPic.PicUpLogo() {
                @Override
                public void picBack(String imgString) {
                    if (null != tvCenter) {
                        // Hides the progress dialog 300 ms later, and only while tvCenter is still
                        // bound.
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    if (imgString == null) {
                        Toast.makeText(PrintErcodeActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else if (showPrintRemarkInfo != null) {
                        ivLogo.setBackgroundColor(Color.TRANSPARENT);
                        ImageShowManager.getInstance().setNormalImage(PrintErcodeActivity.this, imgString, ivLogo);
                        showPrintRemarkInfo.logo = imgString;
                    }
                }
            });
        }
    }


    /**
     * 保存打印配置
     */
    private void PrintConfigSave_v3() {
        // Posts the whole settings object. The ProgressSubscriber gets this activity and the
        // endpoint path.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrintConfigSave_v3(showPrintRemarkInfo)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse bean) {
                // Code 1011 rebuilds the saved LoginPost from ToolFile and runs ToolLogin. Its
                // callback then repeats this save.
                if (bean.code == 1011) {
                    // Marks the save as the request that callBack should repeat.
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (bean.code == 0) {
                    ToolDialog.dialogShow(PrintErcodeActivity.this, "保存成功");
                } else {
                    // Any other code shows the server's code and message.
                    ToolDialog.dialogNetShow(PrintErcodeActivity.this, bean.code, bean.message);
                }

            }
        }, PrintErcodeActivity.this, true, api2 + "shop/PrintConfigSave_v3"));
    }

    /**
     * Run by ToolLogin after the 1011 path. With netType 0 it calls PrintConfigSave_v3 again.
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
     * Selects which request callBack repeats; 0, the save, is the only value this class sets.
     */
    private int netType = 0;


    /**
     * A tap on a row flips the matching toggle, and its listener then writes the value into
     * showPrintRemarkInfo. For the three inverted options, passing the stored flag itself flips
     * the toggle. For example, withoutstickerdetail = false shows the toggle checked; a tap sets
     * it unchecked, and the listener stores true.
     */
    @OnClick({R.id.iv_del, R.id.lltgbtn_twodimension, R.id.lltgbtn_needleprinttableline, R.id.lltgbtn_stickerdetailline, R.id.lltgbtn_notprintcolor,
            R.id.lltgbtn_sizeautowrap, R.id.lltgbtn_tdzerofill, R.id.lltgbtn_wxqrcode, R.id.ll_sort, R.id.lltgbtn_withoutstickerqrcode, R.id.lltgbtn_withoutstickerdetail,
            R.id.save, R.id.ll_back, R.id.iv_logo, R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                pic();
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.iv_del:
                // An empty logo string is the same "no logo" state that show() checks for. The
                // grey background restores the placeholder look.
                showPrintRemarkInfo.logo = "";
                ivLogo.setImageResource(0);
                ivLogo.setBackgroundColor(getResources().getColor(R.color.hint_gray));
                break;
            case R.id.lltgbtn_twodimension:
                boolean twodimension = !showPrintRemarkInfo.isTwodimension();
                tgbtn_twodimension.setChecked(twodimension);
                break;
            case R.id.lltgbtn_stickerdetailline:
                tgbtn_stickerdetailline.setChecked(!showPrintRemarkInfo.stickerdetailline);
                break;
            case R.id.lltgbtn_needleprinttableline:
                boolean nee = !showPrintRemarkInfo.isNeedleprinttableline();
                tgbtn_needleprinttableline.setChecked(nee);
                break;
            case R.id.lltgbtn_sizeautowrap:
                boolean withoutstickerdetail = !showPrintRemarkInfo.isSizeautowrap();
                tgbtn_sizeautowrap.setChecked(withoutstickerdetail);
                break;
            case R.id.lltgbtn_tdzerofill:
                boolean w = !showPrintRemarkInfo.isTdzerofill();
                tgbtn_tdzerofill.setChecked(w);
                break;
            case R.id.lltgbtn_wxqrcode:
                boolean wx = !showPrintRemarkInfo.isWxqrcode();
                tgbtn_wxqrcode.setChecked(wx);
                break;
            case R.id.ll_sort:
                // Opens the shared picker for the sort order with the current value. Its result
                // comes back on request code 10.
                UserShopActivity.start(this, 45, "选择打印排序方式", null, showPrintRemarkInfo.getOrdersort(), null, -1, 10);
                break;
            case R.id.save:
                PrintConfigSave_v3();
                break;

            case R.id.lltgbtn_withoutstickerdetail:
                tgbtn_withoutstickerdetail.setChecked(showPrintRemarkInfo.withoutstickerdetail);
                break;
            case R.id.lltgbtn_notprintcolor:
                tgbtn_notprintcolor.setChecked(showPrintRemarkInfo.notprintcolor);
                break;
            case R.id.lltgbtn_withoutstickerqrcode:
                tgbtn_withoutstickerqrcode.setChecked(showPrintRemarkInfo.withoutstickerqrcode);
                break;
            case R.id.tv_num:
                // The dialog opens with the current count and a numeric keyboard.
                InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(PrintErcodeActivity.this,
                        "" + number, InputType.TYPE_CLASS_NUMBER);
                inputRemarkDialog.setCanceledOnTouchOutside(true);
                inputRemarkDialog.setTitleText("请输入数量");
                inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog inputRemarkDialog) {
                        inputRemarkDialog.dismiss();
                        String s = inputRemarkDialog.getEt_dialog_remark().getText().toString().trim();
                        // Empty input becomes 1. Text that fails to parse becomes
                        // Integer.MAX_VALUE, so the clamp below turns it into 9. Examples: "0"
                        // gives 1, "12" gives 9, "-3" gives 1, "5" stays 5.
                        int n = 1;
                        if (s == null || s.trim().equals("")) {
                            n = 1;
                        } else {
                            try {
                                n = Integer.parseInt(s.toString());
                            } catch (NumberFormatException e) {
                                n = Integer.MAX_VALUE;
                            }
                        }
                        number = n;
                        if (number > 9) number = 9;
                        else if (number <= 1) number = 1;
                        // The clamped count goes into the object and the label, and number keeps
                        // it for the next time the dialog opens.
                        showPrintRemarkInfo.setPrintcount(number);
                        tvNum.setText(number + "");

                    }
                }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog inputRemarkDialog) {
                        inputRemarkDialog.dismiss();
                    }
                });
                inputRemarkDialog.show();
                break;
        }
    }

    /**
     * Maps the order sort id to its label: 1, 2 and 3 have their own text, and any other id, 0
     * included, falls back to the default label.
     */
    private String getOrderSort(int id) {
        String sts = "开单顺序";
        switch (id) {
            case 1:
                sts = "开单倒序";
                break;
            case 2:
                sts = "品名顺序";
                break;
            case 3:
                sts = "货号顺序";
                break;
        }
        return sts;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }


    /**
     * ButterKnife fills these fields from the ids in the annotations; show(), click() and
     * onViewClicked all read them.
     */
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tgbtn_wxqrcode)
    ToggleButton tgbtn_wxqrcode;
    @BindView(R.id.tgbtn_withoutstickerdetail)
    ToggleButton tgbtn_withoutstickerdetail;
    @BindView(R.id.tgbtn_withoutstickerqrcode)
    ToggleButton tgbtn_withoutstickerqrcode;
    @BindView(R.id.tgbtn_notprintcolor)
    ToggleButton tgbtn_notprintcolor;

    @BindView(R.id.tgbtn_twodimension)
    ToggleButton tgbtn_twodimension;
    @BindView(R.id.tgbtn_stickerdetailline)
    ToggleButton tgbtn_stickerdetailline;
    @BindView(R.id.tgbtn_needleprinttableline)
    ToggleButton tgbtn_needleprinttableline;
    @BindView(R.id.tgbtn_sizeautowrap)
    ToggleButton tgbtn_sizeautowrap;


    @BindView(R.id.tgbtn_tdzerofill)
    ToggleButton tgbtn_tdzerofill;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_ordersort)
    TextView tv_ordersort;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Root layout that anchors the photo popup in uppic().
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
}
