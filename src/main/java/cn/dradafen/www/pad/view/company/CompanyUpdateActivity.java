/*
 * Lets the user edit the company's name, phone, address and logo: it loads the current record from
 * the server and posts the edited record back. doBusiness fetches the record through CompanyInfo,
 * whose callback stores it in companyInfo and fills the views through date(). The save view
 * validates the fields, copies them into that same object and sends it with CompanySave, closing
 * with RESULT_OK on success. Tapping the logo checks the storage and camera permissions and then
 * offers album or camera; savePic uploads the picked image and writes the returned URL into
 * companyInfo so the next save carries it.
 */
package cn.dradafen.www.pad.view.company;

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
import cn.dradafen.www.pad.view.search.SelectProAreaActivity;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.CompanySave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.RadiuImageView;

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

    private CompanySave companyInfo;

    /**
     * Set only by the result for request code 2 and read by ChangeMobile; while it is null,
     * ChangeMobile does nothing.
     */
    UsersBean user = null;
    /**
     * Where the camera is told to write its photo and where an album pick is resolved to. It is
     * saved in the instance state so a recreated activity can still find the photo when request
     * code 44 returns.
     */
    private String imageFilePath;

    /**
     * The caller's transition animation is set before the check. If the top activity is already
     * this screen, no second copy is started.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CompanyUpdateActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof CompanyUpdateActivity) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void destroy() {
        super.destroy();
        companyInfo = null;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        tvCenter.setText("编辑公司");
        // Restores the camera output path written by onSaveInstanceState, since the capture result
        // may arrive after the activity was recreated.
        if (savedInstanceState != null) {
            imageFilePath = savedInstanceState.getString("imageFilePath");
        }
        WindowUtils.showRight300(this);
        // Hides the keyboard on any touch-down or drag inside the form. Returning false leaves the
        // event unconsumed, so the ScrollView still scrolls.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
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
        outState.putString("imageFilePath", imageFilePath);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_cominfohd;
    }

    @Override
    public void keyboard() {
        super.keyboard();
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

    /**
     * Copies companyInfo into the views. A null mobile is replaced with "" in the model itself, so
     * later reads of getMobile see an empty string. A non-empty logo is loaded with "?width=200"
     * appended to its URL; otherwise the default drawable is shown.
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
        if (companyInfo.getLogo() != null && !companyInfo.getLogo().equals("")) {
            ImageShowManager.getInstance().loadRoundImage(this, companyInfo.getLogo() + "?width=200", ivLogo);
        } else {
            ivLogo.setImageResource(R.drawable.ls_logotm);
        }
    }

    @Override
    public void doBusiness() {
        CompanyInfo();
    }


    /**
     * Sends the mobile number from the returned user to the server. Only after the call succeeds
     * are both the model and the phone view updated, so a failed call leaves the old number shown.
     */
    private void ChangeMobile() {
        if (user == null) {
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        ChangeMobile(user.getMobile())
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((GlobalResponse response) -> {
                    //更新电话
                    companyInfo.setMobile(user.getMobile());
                    tvPhone.setText(user.getMobile());
                }, this, true, api2 + "company/ChangeMobile"));

    }

    /**
     * The callback replaces companyInfo with the server's record and then renders it. This runs
     * from doBusiness and again from the save view when no record has arrived yet.
     */
    private void CompanyInfo() {
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>((GlobalResponse response) -> {
            companyInfo = (CompanySave) response.data;
            date();
        }, this, true, api2 + "company/CompanyInfo");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CompanyInfo()
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Posts the whole companyInfo object, so any logo URL set by savePic is sent along with the
     * text fields.
     */
    private void CompanySave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CompanySave(companyInfo)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((GlobalResponse response) -> {
                    // RESULT_OK tells the caller of a successful save. The screen closes
                    // only after the server accepts it.
                    setResult(RESULT_OK, new Intent());
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                }, this, true, api2 + "company/CompanySave"));
    }

    @OnClick({R.id.iv_logo, R.id.ll_back, R.id.tv_addpic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.iv_logo:
                checkPermissionsThenPick();
                break;
            // The checks run in order: no loaded record triggers a reload instead of a save, then
            // an empty name, an empty phone and an invalid phone format each show a dialog. Fields
            // are copied into the model only when every check passes. The trimmed phone text is
            // validated, but the untrimmed text is stored.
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
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] per, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, per, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                // Holds the index of the first denied permission, or -1 when every requested
                // permission was granted. Only in the all-granted case does the pick flow run
                // again.
                int nullPermission = -1;
                for (int i = 0; i < per.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        nullPermission = i;
                        break;
                    }
                }
                if (nullPermission != -1) {
                    final String nullper = per[nullPermission];
                } else {
                    checkPermissionsThenPick();
                }
                break;
        }
    }


    /**
     * Both storage and camera must be granted before the picker opens. Otherwise both are
     * requested, and onRequestPermissionsResult comes back here once they are all granted.
     */
    private void checkPermissionsThenPick() {
        boolean sdPermission = PermissionMUtil.checkMPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cameraPermission = PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA);
        if (sdPermission && cameraPermission) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    private void uppic() {
        // The popup is anchored under the logo image. Each option dismisses it and starts an
        // activity for a result that onActivityResult handles.
        final PopAddPic popAddPic = new PopAddPic(this, false);
        popAddPic.setChooseAlbumClickListener(new PopAddPic. OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popBounce) {
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 144 selects the album branch in onActivityResult.
                startActivityForResult(openAlbumIntent, 144);
                popBounce.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic. OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                popAddPic.dismissWithAnimation();
                // A fixed file name is used, so each capture overwrites the previous one. The path
                // is stored in the field because the camera result carries no file location.
                imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename.jpg";
                File miamiHotamilHtml = new File(imageFilePath);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;
                // From Android M on, the file is shared as a content URI from this app's
                // FileProvider (authority is the package name plus ".fileprovider") with read
                // permission granted. Older versions pass a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String packageName = CompanyUpdateActivity.this.getPackageName();
                    String authority = packageName + ".fileprovider";
                    uri = FileProvider.getUriForFile(CompanyUpdateActivity.this, authority, miamiHotamilHtml);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(miamiHotamilHtml);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 44);
            }
        });
        popAddPic.showAsDropDown(ivLogo, 0, 0);
    }

    private void selectorPro() {
        SelectProAreaActivity.start(CompanyUpdateActivity.this, companyInfo.getAreacode(), 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果放回
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2:
                //返回修改电话
                user = (UsersBean) data.getSerializableExtra("user");
                ChangeMobile();
                break;
            case 144:
                // The album result is a content URI. ImgUtil turns it into a file path, which then
                // replaces imageFilePath.
                imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(CompanyUpdateActivity.this, data);
                List<String> pathList = new ArrayList<>();
                pathList.add(imageFilePath);
                savePic(pathList);
                break;
            // The camera result's data is not read. The photo is expected at imageFilePath, which
            // was set before launch or restored from the saved state.
            case 44:
                List<String> pathList2 = new ArrayList<>();
                pathList2.add(imageFilePath);
                savePic(pathList2);
                break;
        }
    }

    /**
     * Uploads the given paths and handles the callback. The progress dialog is dismissed after 300
     * ms. A null result shows a failure toast. Otherwise the first returned URL is displayed after
     * 10 ms and stored as the logo. The tvCenter null checks skip this UI work once the views have
     * been unbound.
     */
    private void savePic(List<String> imgPath) {
        if (imgPath != null) {
            ToolUpPic.getInstance().savePic(imgPath, this, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(final ArrayList<PicturePostBack> picturePostBack) {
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
                                    String fileurl = picturePostBack.get(0).getFileurl();
                                    ImageShowManager.getInstance().loadRoundImage(CompanyUpdateActivity.this, fileurl + "?width=200", ivLogo);
                                    if (companyInfo != null) {
                                        // The new logo exists only in memory until the user saves;
                                        // leaving with back discards it.
                                        companyInfo.setLogo(fileurl);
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
