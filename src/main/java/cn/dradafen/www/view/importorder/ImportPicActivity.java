/*
 * Shows a fixed prompt with an image and lets the user save that image to the device album.
 * Tapping save checks the write-storage permission and requests it if needed. Once permission is
 * granted, addpic decodes the drawable on the application's cached thread pool. save then writes
 * it to a file under a DCIM folder, hands the file to NetCacheUtils for the album, and posts a
 * toast back through tvCenter. Back, from the title bar or the key, just finishes the screen.
 */
package cn.dradafen.www.view.importorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.image.NetCacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImportPicActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_dialog_title)
    TextView tv_dialog_title;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Skips the launch when this screen is already on top, so repeated taps do not open
     * duplicates.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ImportPicActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ImportPicActivity))
            activity.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_show_pic;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The title and prompt are fixed strings; no intent extras are read.
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("公众号");
        tv_dialog_title.setText("微信未关注\"示例企业\"公众号，请到微信公众号搜索并关注。以便及时获悉导入结果。");
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Left empty, so this screen adds no work in resume.
     */
    @Override
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes only on key-down. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_savepic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_savepic:
                writepic();
                break;
        }
    }

    private void writepic() {
        // If permission is already held, the save starts at once. Otherwise the answer arrives in
        // onRequestPermissionsResult, which calls addpic when permission is granted.
        if (PermissionMUtil.checkMPermission(ImportPicActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            addpic();
        } else {
            PermissionMUtil.requestMPermission(ImportPicActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void addpic() {
        // If the shared thread pool is null, the tap does nothing: no save and no toast.
        if (MyApplication.getInstance().cachedThreadPool != null)
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Decoding and writing run off the UI thread. For that reason save must post
                    // any toast work back through tvCenter.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sy);
                    save(bitmap, 0);
                }
            });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:// 请求权限回调
                // i stays -1 only when every permission in the result was granted.
                int i = -1;// 用于确定哪个权限没被允许
                // Records the first denied permission. An empty result is treated as cancelled,
                // and nothing is saved.
                if (grantResults.length == 0) break;
                // For example, permissions [WRITE_EXTERNAL_STORAGE] with grantResults [DENIED]
                // sets i to 0, and the dialog then names that permission.
                for (int g = 0; g < permissions.length; g++) {
                    if (grantResults[g] != PackageManager.PERMISSION_GRANTED) {
                        i = g;
                        break;
                    }
                }
                if (i != -1) {// 未获取权限
                    ToolDialog.dialogShow(ImportPicActivity.this, "' " + PermissionMUtil.permisstionName(permissions[i]) + " ' 权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                } else {// 权限请求成功
                    addpic();
                }
                break;
        }
    }

    //保存到本地
    public void save(final Bitmap bitmap, int b) {
        // Writes to a fixed file name under ConstantManager's base path, so each save replaces the
        // previous file. This runs on the worker thread started by addpic.
        try {
            String dcim = ConstantManager.pathAbsolutePath + "/DCIM";
            File file = new File(dcim);
            if (!file.exists()) {
                file.mkdirs();
            }
            final File fileName = new File(file, "sygzh.png");
            File parentFile = fileName.getParentFile();
            // The parent is the same DCIM folder created just above, so this second check normally
            // finds it already present.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(fileName);
            final boolean is;
            // The finally block closes the stream even when compress or flush throws. That
            // IOException then reaches the outer catch, which shows the failure toast.
            try {
                is = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // A result of 1 counts as success in the code below; any other value is reported as a
            // failure.
            final int result = NetCacheUtils.getInstance().saveImgToAlbum(ImportPicActivity.this, fileName.getAbsolutePath());
            // tvCenter is the handle used to get back onto the UI thread. If it is null, the file
            // is still written but no toast appears.
            if (tvCenter != null) {
                tvCenter.post(new Runnable() {
                    @Override
                    public void run() {
                        // After a result of 1 the DCIM file is deleted; after any other result it
                        // stays on disk.
                        if (result == 1) {
                            try {
                                if (fileName.exists()) {
                                    fileName.delete();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // No toast is shown at all when compress returned false, whatever the
                        // album result.
                        if(is)Toast.makeText(MyApplication.getInstance(),  result== 1?"图片保存成功。":"图片保存失败，请重试。", Toast.LENGTH_LONG).show();
                    }
                });
            }
        } catch (IOException e) {
            // Covers failures in creating or writing the file, and posts the generic failure toast
            // through the same view handle.
            e.printStackTrace();
            if (tvCenter != null) {
                tvCenter.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MyApplication.getInstance(), "图片保存失败，请重试。", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }
}
