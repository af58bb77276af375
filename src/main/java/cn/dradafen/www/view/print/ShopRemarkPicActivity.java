/*
 * Lets the user attach a scanned QR code to a ShopRemarkImg and return it to the caller as an
 * activity result. The record comes from the launch intent, or is created when the intent has
 * none, and initView fills the form from it. The image, scan and placeholder views all call
 * camera(), which checks the camera permission and then opens the scanner screen with request code
 * 2. onActivityResult passes the scanned text to savePic, which builds an image URL and stores the
 * text as the qrcode. The confirm and delete buttons write into the same record and return it with
 * RESULT_OK.
 */
package cn.dradafen.www.view.print;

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
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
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
     * Set to this in initView and cleared in destroy. The permission checks and result delivery go
     * through it, so those paths assume initView has already run.
     */
    private ShopRemarkPicActivity activity;
    /**
     * The one record edited on this screen; every handler changes it in place and returns this
     * same object.
     */
    private ShopRemarkImg shopRemarkImg;

    @Override
    public void destroy() {
        super.destroy();
        activity = null;
        shopRemarkImg = null;
    }

    /**
     * Starts the editor with request code 15, so the caller's onActivityResult receives the edited
     * record under the key shopRemarkImg. Passing null opens the screen in add mode.
     */
    public static void start(Activity activity, ShopRemarkImg shopRemarkImg) {
        Intent intent = new Intent();
        intent.setClass(activity, ShopRemarkPicActivity.class);
        intent.putExtra("shopRemarkImg", shopRemarkImg);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // If the app's topmost activity is already this screen, nothing is started, so a repeated
        // call cannot open a second copy.
        if (MyApplication.getInstance().activityTop() != null
                && MyApplication.getInstance().activityTop() instanceof ShopRemarkPicActivity) {
        } else {
            activity.startActivityForResult(intent, 15);
        }
    }

    /**
     * Works like the Activity overload but starts the screen through the fragment, so the result
     * arrives in the fragment's onActivityResult.
     */
    public static void start(Fragment mContxet, ShopRemarkImg shopRemarkImg) {
        Activity activity = mContxet.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, ShopRemarkPicActivity.class);
        intent.putExtra("shopRemarkImg", shopRemarkImg);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null
                && MyApplication.getInstance().activityTop() instanceof ShopRemarkPicActivity) {
        } else {
            mContxet.startActivityForResult(intent, 15);
        }
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        // A null extra means add mode, where delete and scan stay hidden. A non-null extra means
        // edit mode.
        shopRemarkImg = (ShopRemarkImg) getIntent().getSerializableExtra("shopRemarkImg");

        if (shopRemarkImg == null) {
            // An empty record is created so later handlers can call setters on it without null
            // checks.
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
            String url = shopRemarkImg.getUrl();
            // Null url and name become empty strings so the trim and setText calls below cannot
            // throw.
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
            // A URL of only whitespace counts as no picture; for example "  " shows the
            // placeholder and loads nothing.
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
            // The size is shown as decimal text, so a stored 0 appears as "0" rather than as an
            // empty field.
            tvMax.setText(shopRemarkImg.getSize() + "");
            tvMax.clearFocus();
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ercodesetpic;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * The image, scan and placeholder views all open the scanner; only the confirm and delete
     * buttons end the screen with a result.
     */
    @OnClick({R.id.ll_back, R.id.iv_pic, R.id.tv_scan, R.id.tv_addpic, R.id.rl_nopic, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_pic:
                camera();
                break;
            case R.id.tv_scan:
                camera();
                break;
            case R.id.rl_nopic:
                camera();
                break;
            case R.id.tv_addpic:
                // The name is stored untrimmed, while the size text is trimmed before parsing.
                String name = tvName.getText().toString();
                shopRemarkImg.setImgname(name);
                String size = tvMax.getText().toString().trim();
                // Empty or non-numeric size text stores 0; for example "25" stores 25 and "abc"
                // stores 0.
                if (size.equals(""))
                    shopRemarkImg.setSize(0);
                else {
                    if (ToolPhoneEmail.getInstance().isNumber(size))
                        shopRemarkImg.setSize(Integer.parseInt(size));
                    else
                        shopRemarkImg.setSize(0);
                }

                // Saving needs a scanned code. Without one the dialog is shown and the screen
                // stays open, but the name and size have already been written into the record.
                if (shopRemarkImg.getQrcode() == null || shopRemarkImg.getQrcode().equals("")) {
                    ToolDialog.dialogShow(this, "请扫码二维码");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("shopRemarkImg", shopRemarkImg);
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
                break;
            case R.id.tv_del:
                // Delete returns the record with name and url set to null, while qrcode and size
                // keep their values. The caller gets RESULT_OK for both save and delete.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for PermissionMUtil's request code are handled here, and the camera flow is
        // retried only when every requested permission was granted.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // Find the first permission that was not granted
            int index = -1;
            // grantResults is read at the same index as permissions, so both arrays are taken to
            // have the same length.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                String permission = permissions[index];
            } else {
                camera();
            }
        }
    }

    private void camera() {
        // With the permission held, the scanner opens at once; otherwise the permission is
        // requested, and onRequestPermissionsResult reopens the scanner after a grant.
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(this, 2);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan leaves the record and the views unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // Request code 2 matches the one camera() passes to the scanner, which returns
                    // the scanned text under the extra "no".
                    String no = data.getStringExtra("no");
                    savePic(no);
                    break;
            }
        }
    }

    private void savePic(String no) {
        // The scanned text is encoded and appended as the content query parameter of a URL built
        // on api2, asking for a 300 by 300 image as a stream.
        String url = api2 + "Print_v5/GetQrCode?width=300&height=300&format=stream&content=" + ToolString.getInstance().getUTF8XMLString(no);
        tvAdd.setVisibility(View.VISIBLE);
        ImageShowManager.getInstance().setNormalImageHeaders(url, ivPic);
        // Both the image URL and the raw scanned text are stored; the qrcode is the value the
        // confirm handler checks before returning.
        shopRemarkImg.setUrl(url);
        shopRemarkImg.setQrcode(no);
        rl_nopic.setVisibility(View.GONE);
        ivPic.setVisibility(View.VISIBLE);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
