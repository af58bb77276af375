/*
 * Loads the company record from the server, shows its name, mobile, address and logo in an edit
 * form, and posts the edited record back. doBusiness calls CompanyInfo, whose response fills
 * companyInfo, and date() then copies that record into the views. The save click checks the
 * fields, writes them into the same object and sends it through CompanySave, which closes the
 * screen with RESULT_OK. A logo change starts in pic(), which gets storage and camera permissions;
 * uppic() then lets the user pick or take a photo, onActivityResult passes its path to savePic for
 * upload, and the returned URL becomes the logo. imageFilePath links the camera launch to its
 * result and survives recreation through the saved-state bundle.
 */
package cn.dradafen.www.view.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.CompanySave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.search.SelectProAreaActivity;
import cn.dradafen.www.widget.RadiuImageView;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogQx;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompanyUpdateActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address2)
    EditText tvAddress2;
    @BindView(R.id.iv_logo)
    RadiuImageView ivLogo;
    @BindView(R.id.tv_addpic)
    TextView tvAddpic;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Server copy of the company record, null until the CompanyInfo response arrives and again
     * after destroy(). Form edits and a new logo URL are written into this object in place before
     * it is sent back.
     */
    private CompanySave companyInfo;
    /**
     * Set only from the result for request code 2 and read by ChangeMobile, which does nothing
     * while it is null.
     */
    UsersBean user;


    public static void start(Activity activity) {
        Intent it = new Intent(activity, CompanyUpdateActivity.class);
        // Skips the launch when the application's top activity is already a CompanyUpdateActivity,
        // so repeated calls do not stack a second copy; the slide transition runs only when the
        // activity is actually started.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CompanyUpdateActivity)) {
            activity.startActivity(it);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // After this, late callbacks find a null record; the upload callback checks for that
        // before storing a logo URL.
        companyInfo = null;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("编辑公司");
        // Restores the camera target path after recreation, so a result for request 44 still knows
        // which file the camera wrote.
        if (savedInstanceState != null) {
            imageFilePath = savedInstanceState.getString("imageFilePath");
        }
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the soft keyboard as soon as the user touches or drags the scroll area.
                // Returning false leaves the event to the ScrollView, so scrolling still works.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(CompanyUpdateActivity.this);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in initView; without it, a camera result that arrives after
        // recreation would carry a null path.
        outState.putString("imageFilePath", imageFilePath);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_cominfo;
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    @Override
    public void resume() {

    }

    /**
     * Assumes companyInfo is non-null, which holds because the CompanyInfo response is its only
     * caller here. A null mobile is replaced with "" on the record itself, so later reads get an
     * empty string. A null name shows as empty, and a null address leaves the address field
     * unchanged.
     */
    private void date() {
        if (companyInfo.getMobile() == null) {
            companyInfo.setMobile("");
        }
        tvPhone.setText(companyInfo.getMobile());
        tvName.setText(companyInfo.getName() == null ? "" : companyInfo.getName());
        if (companyInfo.getAddress() != null) {
            tvAddress2.setText(companyInfo.getAddress());
        }
        // A missing or empty logo shows the placeholder drawable. Otherwise the URL is loaded with
        // "?width=200" appended, so a logo at x.png is requested as x.png?width=200.
        if (companyInfo.getLogo() == null || companyInfo.getLogo().equals("")) {
            ivLogo.setImageResource(R.drawable.ls_logotm);
        } else {
            ImageShowManager.getInstance().loadRoundImage(this, companyInfo.getLogo() + "?width=200", ivLogo);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {
        // This is the first request for the record; the form stays empty until it answers.
        CompanyInfo();
    }

    private void ChangeMobile() {
        if (user != null) {
            // On success, the mobile in user is mirrored into both companyInfo and the phone view.
            // This method is reached from the request-code-2 result, just after user is set.
            ProgressSubscriber responseSubscriber = new ProgressSubscriber<>(response -> {
                companyInfo.setMobile(user.getMobile());
                tvPhone.setText(user.getMobile());
            }, this, true, api2 + "company/ChangeMobile");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ChangeMobile(user.getMobile()).map(new HttpResultFuncAll<>()), responseSubscriber);
        }
    }

    /**
     * companyInfo is replaced wholesale by the response, and stays null until this response
     * arrives. The save handler asks for it again while it is null; delete-logo does nothing then.
     */
    private void CompanyInfo() {
        // The activity and the endpoint path are passed to ProgressSubscriber. The lambda receives
        // the parsed response and casts its data to CompanySave before date() redraws the form.
        ProgressSubscriber responseSubscriber = new ProgressSubscriber<>((GlobalResponse response) -> {
            companyInfo = (CompanySave) response.data;
            date();
        }, this, true, api2 + "company/CompanyInfo");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CompanyInfo().map(new HttpResultFuncAll<>()), responseSubscriber);
    }

    private void CompanySave() {
        // On success, returns RESULT_OK with an empty Intent and closes with the backward slide.
        // The request body is the current companyInfo, so the form values must be written into it
        // first, as the save click does.
        ProgressSubscriber responseSubscriber = new ProgressSubscriber<>(response -> {
            setResult(Activity.RESULT_OK, new Intent());
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        }, this, true, api2 + "company/CompanySave");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CompanySave(companyInfo).map(new HttpResultFuncAll<>()), responseSubscriber);
    }

    @OnClick({R.id.iv_del, R.id.iv_logo, R.id.ll_back, R.id.tv_addpic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_addpic:
                if (companyInfo == null) {
                    CompanyInfo();
                } else if (TextUtils.isEmpty(tvName.getText().toString())) {
                    ToolDialog.dialogShow(this, "你输入数据公司名称不能为空");
                } else if (TextUtils.isEmpty(tvPhone.getText().toString())) {
                    ToolDialog.dialogShow(this, "你输入数据手机号不能为空");
                } else if (ToolPhoneEmail.getInstance().isMobileNO(tvPhone.getText().toString().trim())) {
                    companyInfo.setMobile(tvPhone.getText().toString());

                    companyInfo.setAddress(tvAddress2.getText().toString());
                    companyInfo.setName(tvName.getText().toString());
                    CompanySave();
                } else {
                    ToolDialog.dialogShow(this, "你输入的电话号码格式不正确");
                }
                break;
            case R.id.iv_logo:
                pic();
                break;
            case R.id.iv_del:
                if (companyInfo == null) {
                    break;
                }
                // Clearing the logo changes only the local record; the server sees it on the next
                // save. The image is first cleared with resource 0, then set to the placeholder.
                companyInfo.setLogo("");
                ivLogo.setImageResource(0);
                ivLogo.setImageResource(R.drawable.ls_logotm);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int returnCode = -1;
            // Finds the first permission in the result that was not granted. Only when every
            // requested permission was granted does control go back through pic(), which now finds
            // both and opens the photo dialog.
            for (int i = 0, length = permissions.length; i < length; i++) {//判断哪一部分授权
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    returnCode = i;
                    break;
                }
            }
            if (returnCode != -1) {
                String permissionS = permissions[returnCode];
            } else {
                pic();
            }
        }
    }

    private void pic() {
        // Both the storage-write and camera permissions are required before the photo dialog
        // opens. If either is missing, both are requested together, and the answer comes back
        // through onRequestPermissionsResult.
        boolean external = PermissionMUtil.checkMPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean camera2 = PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA);
        if (external && camera2) {
            uppic();
        } else {
            // On devices that ToolSysEnv flags, an explanation dialog comes first and does not
            // close on an outside tap. Only its confirm button requests the permissions; cancel
            // just closes it.
            if (ToolSysEnv.getInstance().isHuaWei()) {
                DialogQx dialogQx = new DialogQx(this);
                dialogQx.setCanceledOnTouchOutside(false);
                dialogQx.setTitleText("申请存储权限\n  商品上传图片时需要读取相册图片\n\n申请相机权限\n   商品上传图片时需要拍照上传")
                        .setCancerClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx dialogQx) {
                                dialogQx.dismiss();
                            }
                        })
                        .setConfirmClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx dialogQx) {
                                dialogQx.dismiss();
                                PermissionMUtil.requestMPermission(CompanyUpdateActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                            }
                        });
                dialogQx.show();
            } else {
                PermissionMUtil.requestMPermission(CompanyUpdateActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
            }
        }
    }

    /**
     * Path of the picture to upload. It is set to the camera's target file before capture, and to
     * the resolved gallery path after a pick.
     */
    private String imageFilePath;

    private void uppic() {
        DialogAddPic dialogAddPic = new DialogAddPic(this);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialogAddPic) {
                        // The gallery pick returns with request code 144, which onActivityResult
                        // handles.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        CompanyUpdateActivity.this.startActivityForResult(intent, 144);
                        dialogAddPic.dismissWithAnimation();
                    }
                })
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialogAddPic) {
                        dialogAddPic.dismissWithAnimation();
                        // Each capture writes to the same fixed file name under
                        // ConstantManager.pathAbsolutePath, so a new photo replaces the previous
                        // one.
                        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                        File imagefile = new File(imageFilePath);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri uri;
                        // From Android M on, the file is shared as a FileProvider content URI
                        // whose authority is the package name plus ".fileprovider", and read
                        // permission is granted to the camera app. Older versions pass a plain
                        // file URI. The result returns with request code 44.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String authority = getPackageName() + ".fileprovider";
                            uri = FileProvider.getUriForFile(CompanyUpdateActivity.this, authority, imagefile);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(imagefile);
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent, 44);
                    }
                })
                .show();
    }

    private void selectorPro() {
        SelectProAreaActivity.start(this, companyInfo.getAreacode(), 1);// 公司地址修改
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and camera exits are ignored.
        if (resultCode == RESULT_OK) {
            List<String> listPic;
            // Request code 2 expects a Serializable "user" extra. Code 44 reuses the path stored
            // before capture, because the camera writes the image to the EXTRA_OUTPUT file rather
            // than returning it in data. Code 144 resolves the picked content to a file path
            // through ImgUtil.
            switch (requestCode) {
                case 2://手机号
                    user = (UsersBean) data.getSerializableExtra("user");
                    ChangeMobile();
                    break;
                case 44://相机 完成返回图片
                    listPic = new ArrayList<>();
                    listPic.add(imageFilePath);
                    savePic(listPic);
                    break;
                case 144://相册 完成返回图片
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(this, data);
                    listPic = new ArrayList<>();
                    listPic.add(imageFilePath);
                    savePic(listPic);
                    break;
            }
        }
    }

    private void savePic(List<String> listPic) {
        if (listPic != null) {
            // Uploads the listed files through ToolUpPic; a null list skips the upload. In
            // picBack, the progress dialog is dismissed after 300 ms. A null result shows a
            // failure toast; otherwise, 10 ms later, the returned URL is shown as the logo and
            // stored in companyInfo.
            ToolUpPic.getInstance().savePic(listPic, this, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> picturePostBack) {
                    // After unbind sets tvCenter to null, these checks stop anything from being
                    // posted.
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    if (picturePostBack == null) {
                        Toast.makeText(CompanyUpdateActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        if (tvCenter != null) {
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the first returned entry is used, which matches the
                                    // single path each caller passes in.
                                    String picUrl = picturePostBack.get(0).getFileurl();
                                    ImageShowManager.getInstance().loadRoundImage(CompanyUpdateActivity.this, picUrl + "?width=200", ivLogo);
                                    if (companyInfo != null) {
                                        companyInfo.setLogo(picUrl);
                                    }
                                }
                            }, 10);
                        }
                    }
                }


            });
        }
    }
}
