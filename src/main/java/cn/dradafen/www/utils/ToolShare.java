/*
 * Sends content to WeChat through the open SDK and through explicit share intents. The three
 * showShare methods check that WeChat is installed via the shared Constants.wx_api. Each then
 * builds a mini-program card whose page path is the caller's url with scale and title parameters
 * appended, attaches a thumbnail bitmap and sends it to a chat session. The sharePic methods
 * instead hand an image file to WeChat's friend or timeline share screen as a stream Uri. Callers
 * reach all of this through the lazily created singleton.
 */
package cn.dradafen.www.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.wxapi.Constants;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.File;

public class ToolShare {
    /**
     * Created on the first getInstance call; the class keeps no other fields.
     */
    private static ToolShare mInstance;
    private ToolShare() {

    }

    public static ToolShare getInstance() {
        if (mInstance == null) {
            mInstance = new ToolShare();
        }
        return mInstance;
    }

    /**
     * Shares a mini-program card with the given thumbnail, decoding the app's small logo when
     * shareImage is null. Whichever bitmap is used is recycled after sendReq returns, so a caller
     * must not reuse a bitmap it passed in.
     */
    public void showShareDemo(String url, String shareTitle, String shareConent, Bitmap shareImage) {
        if (!Constants.wx_api.isWXAppInstalled()) {
            Toast.makeText(MyApplication.getInstance(), "请先安装微信应用", Toast.LENGTH_SHORT).show();
            return;
        }
        // When the description is exactly the temporary-share marker, the title gets the marker in
        // parentheses. This runs before the title is appended to url, so the page path carries the
        // suffix too; shareConent must not be null.
        if (shareConent.equals("临时分享"))
            shareTitle += "(临时分享)";
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        // The mini-program id comes from comparing the application's current API base with one
        // fixed value; any other base gets the second id.
        miniProgramObj.userName = MyApplication.getInstance().getApi().equals("https://g3api.example/") ? "YOUR_MINI_PROGRAM_ID_1" : "YOUR_MINI_PROGRAM_ID_2";  // 小程序原始id
        // Example: url "pages/a?id=7" with scale s and title T becomes
        // "pages/a?id=7&scale=s&title=T". The title is appended without URL encoding, and url
        // should already hold a query string because '&' is used, not '?'.
        url += "&scale=" + ToolString.getInstance().newScale() + "&title=" + shareTitle;
        miniProgramObj.path = url; // 小程序页面路径
        // Type 2 is chosen for one specific API base and 0 for every other, so type 1 is never
        // sent from here.
        miniProgramObj.miniprogramType = MyApplication.getInstance().getApi().equals("https://g1api.example/") ? 2 :
                0;// 正式版:0，测试版:1，体验版:2
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareTitle;
        msg.description = shareConent;
        if (shareImage == null) {
            shareImage = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.drawable.ls_logo_sm);
        }
        msg.setThumbImage(shareImage);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags this request as its transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        // WXSceneSession targets a chat conversation rather than the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        Constants.wx_api.sendReq(req);
        shareImage.recycle();
    }

    /**
     * Builds the same card as showShareDemo, but always uses the bundled logo as thumbnail and
     * never adds the temporary-share title suffix.
     */
    public void showShareDemoNoPic(String url, String shareTitle, String shareConent) {
        if (!Constants.wx_api.isWXAppInstalled()) {
            Toast.makeText(MyApplication.getInstance(), "请先安装微信应用", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.userName = MyApplication.getInstance().getApi().equals("https://g3api.example/") ? "YOUR_MINI_PROGRAM_ID_1" : "YOUR_MINI_PROGRAM_ID_2";  // 小程序原始id
        url += "&scale=" + ToolString.getInstance().newScale() + "&title=" + shareTitle;
        miniProgramObj.path = url; // 小程序页面路径
        miniProgramObj.miniprogramType = MyApplication.getInstance().getApi().equals("https://g1api.example/") ? 2 :
                0;// 正式版:0，测试版:1，体验版:2
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareTitle;
        msg.description = shareConent;
        Bitmap shareImage = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.drawable.ls_logo_sm);
        msg.setThumbImage(shareImage);
        // Here the logo is recycled right after setThumbImage and before sendReq, whereas
        // showShareDemo recycles after sending.
        shareImage.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        Constants.wx_api.sendReq(req);
    }

    /**
     * Takes an image key: a non-empty key is looked up through LruImageLoader and scaled to a
     * 200x200 thumbnail, falling back to the logo when the loader returns null. An empty key uses
     * the logo directly; image must not be null.
     */
    public void showShareDemoNoPic(String url, String shareTitle, String shareConent, String image) {
        if (!Constants.wx_api.isWXAppInstalled()) {
            Toast.makeText(MyApplication.getInstance(), "请先安装微信应用", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shareConent.equals("临时分享"))
            shareTitle += "(临时分享)";
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.userName = MyApplication.getInstance().getApi().equals("https://g3api.example/") ? "YOUR_MINI_PROGRAM_ID_1" : "YOUR_MINI_PROGRAM_ID_2";  // 小程序原始id
        url += "&scale=" + ToolString.getInstance().newScale() + "&title=" + shareTitle;
        miniProgramObj.path = url; // 小程序页面路径
        miniProgramObj.miniprogramType = MyApplication.getInstance().getApi().equals("https://g1api.example/") ? 2 :
                0;// 正式版:0，测试版:1，体验版:2
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareTitle;
        msg.description = shareConent;
        // The logo is decoded up front even when the loaded image becomes the thumbnail, because
        // it is the fallback for a failed lookup.
        Bitmap shareImage = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.drawable.ls_logo_sm);
        Bitmap thumBmp;
        if (!image.isEmpty()) {
            Bitmap imageBmp = LruImageLoader.getInstance().getimagesourceBitmap(image);
            thumBmp = createbitmapthumbnail(imageBmp == null ? shareImage : imageBmp);
            msg.setThumbImage(thumBmp);
        } else {
            // In this branch thumBmp and shareImage are the same object, so both recycle calls
            // below act on one bitmap.
            thumBmp = shareImage;
            msg.setThumbImage(shareImage);
        }
        thumBmp.recycle();
        shareImage.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        Constants.wx_api.sendReq(req);
    }

    /**
     * Scales any bitmap to exactly 200x200 with separate x and y factors, so the aspect ratio is
     * not kept. For example, 800x400 gives factors 0.25 and 0.5. The input reference is only
     * reassigned locally, and the scaled result is returned.
     */
    public Bitmap createbitmapthumbnail(Bitmap imageBmp) {
        int width = imageBmp.getWidth();
        int height = imageBmp.getHeight();
        int newWidth = 200;
        int newHeight = 200;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        imageBmp = Bitmap.createBitmap(imageBmp, 0, 0, width, height, matrix, true);
        return imageBmp;
    }

    /**
     * Resolves path to a cached file via LruImageLoader and, when one exists, opens WeChat's
     * share-to-friend screen with it; a null lookup does nothing.
     */
    public void sharePic(Activity v, String path) {
        File file = LruImageLoader.getInstance().getimagesource(path);
        if (file != null) {
            Intent intent = new Intent();
            //调起微信好友页面
            intent.setPackage("com.tencent.mm");
            intent.setComponent(new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI"));
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            Uri uri = null;
            // From API 23 up, a content Uri from the app's "<package>.fileprovider" authority is
            // used; older versions get a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uri = FileProvider.getUriForFile(v, v.getPackageName() + ".fileprovider", file);//通过FileProvider创建一个content类型的Uri
            } else {
                uri = Uri.fromFile(file);
            }
            // setFlags replaces every flag with FLAG_ACTIVITY_NEW_TASK alone, so no read grant is
            // set here, unlike in sharePicFird.
            int flag = Intent.FLAG_ACTIVITY_NEW_TASK;
            intent.setFlags(flag);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setAction(Intent.ACTION_SEND);
            v.startActivity(intent);
        }
    }



    /**
     * Does the same as the path-based sharePic but takes the file directly; only null is checked,
     * not existence or size.
     */
    public void sharePic(Activity v, File file) {
        if (file != null) {
            Intent intent = new Intent();
            //调起微信好友页面
            intent.setPackage("com.tencent.mm");
            intent.setComponent(new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI"));
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uri = FileProvider.getUriForFile(v, v.getPackageName() + ".fileprovider", file);//通过FileProvider创建一个content类型的Uri
            } else {
                uri = Uri.fromFile(file);
            }
            int flag = Intent.FLAG_ACTIVITY_NEW_TASK;
            intent.setFlags(flag);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setAction(Intent.ACTION_SEND);
            v.startActivity(intent);
        }
    }

    /**
     * Opens WeChat's timeline share screen with the file, but only for a file that exists and has
     * a non-zero length.
     */
    public void sharePicFird(Activity v, File file) {
        if (file != null&&file.exists()&&file.length()>0) {
            Intent intent = new Intent();
            // 调起微信朋友圈
            intent.setPackage("com.tencent.mm");
            intent.setComponent(new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uri = FileProvider.getUriForFile(v, v.getPackageName() + ".fileprovider", file);//通过FileProvider创建一个content类型的Uri
            } else {
                uri = Uri.fromFile(file);
            }
            // addFlags keeps any existing flags and grants the receiving app read access to the
            // content Uri.
            int flag = Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_GRANT_READ_URI_PERMISSION;
            intent.addFlags(flag);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // No install check precedes this, so startActivity throws ActivityNotFoundException
            // when the WeChat component is absent.
            v.startActivity(intent);
        }
    }
}
