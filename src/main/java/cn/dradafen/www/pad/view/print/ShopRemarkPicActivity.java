/*
 * Edits one ShopRemarkImg record (a named QR code image with a size) and hands it back to the
 * caller as an activity result. A caller opens it through either start overload with request code
 * 15. initView then picks add mode when no record came in the intent, or edit mode, which fills
 * the fields from the record. Tapping the picture, scan or empty-picture views goes through
 * camera(), which opens the scan screen with request code 2, and its "no" result reaches savePic,
 * which sets the record's url and qrcode. Confirm and delete both put the record into the result
 * intent and finish.
 */
package cn.dradafen.www.pad.view.print;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ShopRemarkImg;

public class ShopRemarkPicActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_max)
    EditText tvMax;
    @BindView(R.id.tv_addpic)
    TextView tvAddpic;
    @BindView(R.id.rl_nopic)
    RelativeLayout rl_nopic;
    @BindView(R.id.tv_del)
    TextView tv_del;
    /**
     * Record being edited: created empty in add mode, filled by savePic and the confirm handler,
     * and sent back under the "shopRemarkImg" extra.
     */
    private ShopRemarkImg shopRemarkImg;
    /**
     * Set to this in initView and used by the click, permission and camera code; cleared in
     * destroy.
     */
    private ShopRemarkPicActivity activity;

    @Override
    public int bindLayout() {
        return R.layout.activity_ercodesetpichd;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Drops the record and the self reference after the base cleanup has run.
     */
    @Override
    public void destroy() {
        super.destroy();
        activity = null;
        shopRemarkImg = null;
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
     * Opens the editor from an activity; passing a null record starts add mode. The guard skips
     * the launch when MyApplication reports this screen already on top, so a repeat tap cannot
     * stack a second copy. The result comes back to the caller's onActivityResult with request
     * code 15.
     */
    public static void start(Activity activity, ShopRemarkImg shopRemarkImg) {
        Intent intent = new Intent();
        intent.setClass(activity, ShopRemarkPicActivity.class);
        intent.putExtra("shopRemarkImg", shopRemarkImg);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopRemarkPicActivity)) {
            activity.startActivityForResult(intent, 15);
        }
    }

    /**
     * Same as the activity overload, but the fragment starts it, so the result goes to the
     * fragment's onActivityResult. The fragment must be attached, since its activity is used for
     * the intent and the transition.
     */
    public static void start(Fragment fragment, ShopRemarkImg shopRemarkImg) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, ShopRemarkPicActivity.class);
        intent.putExtra("shopRemarkImg", shopRemarkImg);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopRemarkPicActivity)) {
            fragment.startActivityForResult(intent, 15);
        }
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        activity = this;
        shopRemarkImg = (ShopRemarkImg) getIntent().getSerializableExtra("shopRemarkImg");
        WindowUtils.showRight(this);
        // No record in the intent means add mode: a fresh record, no delete button, and the
        // empty-picture placeholder until a code is scanned.
        if (shopRemarkImg == null) {
            shopRemarkImg = new ShopRemarkImg();
            tvCenter.setText("二维码新增");
            tv_del.setVisibility(View.GONE);
            tvAdd.setVisibility(View.INVISIBLE);
            tvScan.setVisibility(View.INVISIBLE);
            tvName.setText("");
            tvName.clearFocus();
            rl_nopic.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
        } else {
            // Edit mode turns a null url and a null name into empty strings, so the checks below
            // and later getters do not meet null.
            String url = shopRemarkImg.getUrl();
            if (url == null) {
                shopRemarkImg.setUrl("");
                url = "";
            }
            if (shopRemarkImg.getImgname() == null) {
                shopRemarkImg.setImgname("");
            }
            tv_del.setVisibility(View.VISIBLE);
            tvScan.setVisibility(View.VISIBLE);
            tvCenter.setText("二维码编辑");
            tvAddpic.setText("确定");
            // A blank or whitespace-only url shows the placeholder instead of loading an image.
            if (url.trim().equals("")) {
                rl_nopic.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.GONE);
            } else {
                rl_nopic.setVisibility(View.GONE);
                ivPic.setVisibility(View.VISIBLE);
                ImageShowManager.getInstance().setNormalImageHeaders(url, ivPic);
                tvAdd.setVisibility(View.VISIBLE);
            }
            tvName.setText(shopRemarkImg.getImgname() == null ? "" : shopRemarkImg.getImgname());
            tvName.clearFocus();
            // The size is shown as text, so a stored 300 appears as "300".
            tvMax.setText(shopRemarkImg.getSize() + "");
            tvMax.clearFocus();
        }
    }


    @Override
    public void keyboard() {
        super.keyboard();
    }


    @Override
    public void resume() {

    }

    @OnClick({R.id.ll_back, R.id.tv_scan, R.id.rl_nopic, R.id.tv_addpic, R.id.iv_pic, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_back:
                finish();
                break;
            // The picture opens the scanner only when ToolSysEnv.isCarmer passes; the scan and
            // placeholder views call camera() directly.
            case R.id.iv_pic:
                if (!ToolSysEnv.isCarmer(this)) {
                    return;
                }
                camera();
                break;
            case R.id.tv_scan:
                camera();
                break;
            case R.id.rl_nopic:
                camera();
                break;
            case R.id.tv_addpic:
                // Confirm takes the name exactly as typed, without trimming.
                String imgname = tvName.getText().toString();
                shopRemarkImg.setImgname(imgname);

                // The size text is trimmed first. "12" becomes 12, while "" or text that isNumber
                // rejects, such as "abc", becomes 0.
                String size = tvMax.getText().toString().trim();
                if (size.equals("")) {
                    shopRemarkImg.setSize(0);
                } else if (ToolPhoneEmail.getInstance().isNumber(size)) {
                    shopRemarkImg.setSize(Integer.parseInt(size));
                } else {
                    shopRemarkImg.setSize(0);
                }
                // The record is returned only once a scan has set qrcode; otherwise a dialog asks
                // for a scan and the screen stays open.
                if (shopRemarkImg.getQrcode() != null && !shopRemarkImg.getQrcode().equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("shopRemarkImg", shopRemarkImg);
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogShow(this, "请扫码二维码");
                }
                break;
            // Delete clears only name and url, keeps qrcode and size, and still returns RESULT_OK,
            // so the caller receives an emptied record rather than a cancel.
            case R.id.tv_del:
                shopRemarkImg.setImgname(null);
                shopRemarkImg.setUrl(null);
                Intent intent = new Intent();
                intent.putExtra("shopRemarkImg", shopRemarkImg);
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    /**
     * Handles the answer to the request made in camera(). The loop stops at the first denied
     * permission. For the single CAMERA request, a grant leaves i = 1, equal to the length, so
     * camera() runs again and now opens the scanner. A denial leaves i = 0, and nothing further
     * happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int i = 0;
            for (i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
            // -1 means every permission was granted
            if (i == permissions.length) {
                i = -1;
            }
            if (i != -1) {
                String s = permissions[i];
            } else {
                camera();
            }
        }
    }

    /**
     * With the camera permission it opens GoodsAddSufaceViewActivity with request code 2.
     * Otherwise it requests the permission, and the answer arrives in onRequestPermissionsResult.
     */
    private void camera() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(this, 2);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2 is handled, and the scanned value is read
        // from the "no" extra.
        if (resultCode == RESULT_OK && requestCode == 2) {
            String goodno = data.getStringExtra("no");
            savePic(goodno);
        }
    }

    /**
     * Builds a 300 by 300 image url from the inherited api2 value plus the scanned value passed
     * through getUTF8XMLString. It loads that url into ivPic, stores the url and the raw scanned
     * value in the record, and swaps the placeholder for the picture.
     */
    private void savePic(String no) {
        String url = api2 + "Print_v5/GetQrCode?width=300&height=300&format=stream&content=" + ToolString.getInstance().getUTF8XMLString(no);

        tvAdd.setVisibility(View.VISIBLE);
        ImageShowManager.getInstance().setNormalImageHeaders(url, ivPic);
        shopRemarkImg.setUrl(url);
        shopRemarkImg.setQrcode(no);
        rl_nopic.setVisibility(View.GONE);
        ivPic.setVisibility(View.VISIBLE);
    }
}
