/*
 * Shows a prompt to follow an official account and lets the user save a bundled image into the
 * album. A tap on the save view goes to writepic(), which checks write-storage permission and
 * either starts saving or asks for the permission. If the user grants it,
 * onRequestPermissionsResult resumes the save. addpic() decodes the drawable on the application's
 * shared thread pool, and save() writes it to a temp file under ConstantManager.pathAbsolutePath
 * plus "/DCIM" and hands the path to NetCacheUtils.saveImgToAlbum. The outcome is posted back
 * through tvCenter to the main thread, where the temp file is deleted after a successful album
 * save and a toast reports the result.
 */
package cn.dradafen.www.pad.view.importorder;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.utils.image.NetCacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImportPicActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_dialog_title)
    TextView tv_dialog_title;


    /**
     * Nothing is launched when the reported top activity is already this screen, which avoids
     * duplicate instances.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ImportPicActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ImportPicActivity)) {
            activity.startActivity(intent);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.act_show_pichd;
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
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("公众号");
        WindowUtils.showRight(this);
        tv_dialog_title.setText("微信未关注\"示例软件\"公众号，请到微信公众号搜索并关注。以便及时获悉导入结果。");
    }

    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Back finishes only on its down event. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The check runs on the up event as well; those events fall through to the default
        // handling.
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

    /**
     * 检查存储权限后保存公众号图片
     */
    private void writepic() {
        // With the permission held, saving starts at once. Otherwise the request goes out, and the
        // save continues only from onRequestPermissionsResult.
        boolean isreadpermiss = PermissionMUtil.checkMPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isreadpermiss) {
            addpic();
        } else {
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }


    /**
     * 在线程池中异步保存图片
     */
    private void addpic() {
        // If the shared pool is null, the tap does nothing and shows no message.
        if (MyApplication.getInstance().cachedThreadPool != null) {
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Decoding and the file writing in save() both run on the pool thread, so
                    // every UI step after them must be posted to the main thread.
                    Bitmap mbp = BitmapFactory.decodeResource(getResources(), R.drawable.sy);
                    save(mbp, 0);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled; results for other codes are ignored.
        // An empty result is treated as cancelled, and nothing is saved.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS && grantResults.length != 0) {
            // isneed records whether any permission was denied, and str holds the index of the
            // first denied one, which is later used to look up its display name.
            boolean isneed = false;
            int str = 0;
            for (int i = 0; i < permissions.length; i++) {
                // The first
                // denied permission is named in the dialog and the save is not attempted.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    str = i;
                    isneed = true;
                    break;
                }
            }
            if (isneed) {
                // permisstionName turns the permission string into the text shown in the dialog.
                String st = PermissionMUtil.permisstionName(permissions[str]);
                ToolDialog.dialogShow(this, "' " + st + " ' 权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
            } else {
                addpic();
            }
        }
    }

    /**
     * Runs on a worker thread, and type does not affect the result. The same fixed file name is
     * used each time, so a new save overwrites any temp file left by an earlier one.
     */
    public void save(Bitmap localBitmap, int type) {
        String path = ConstantManager.pathAbsolutePath + "/DCIM";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        final File file = new File(appDir, "sygzh.png");

        File fileParent = file.getParentFile();
        if (!fileParent.exists()) {
            fileParent.mkdirs();
        }
        try {
            // Opening the stream can throw IOException, which goes to the catch below and shows
            // the failure toast.
            final FileOutputStream fos = new FileOutputStream(file);
            final boolean isSuccess;
            try {
                // compress returns false rather than throwing when encoding fails. The finally
                // block still closes the stream if compress or flush throws.
                isSuccess = localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // Called even when compress returned false. A result of 1 is treated as success by the
            // code that follows.
            final int result = NetCacheUtils.getInstance().saveImgToAlbum(ImportPicActivity.this, file.getAbsolutePath());
            // tvCenter becomes null once the view binding is cleared. In that case the outcome is
            // dropped with no toast and no cleanup.
            if (tvCenter != null) {
                // Posting to a view runs the Runnable on the main thread, where the toast and file
                // deletion take place.
                tvCenter.post(new Runnable() {
                    @Override
                    public void run() {
                        // 已存入相册后删除临时文件
                        if (result == 1) {
                            try {
                                // The temp file is kept when the album save did not return 1.
                                if (file.exists()) {
                                    file.delete();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Shown only when compression succeeded; a failed compress ends without
                        // any message.
                        if (isSuccess)
                            Toast.makeText(MyApplication.getInstance(), result == 1 ?
                                    "图片保存成功。" : "图片保存失败，请重试。", Toast.LENGTH_LONG).show();
                    }
                });

            }
        } catch (IOException e) {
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
