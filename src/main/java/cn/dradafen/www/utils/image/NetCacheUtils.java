/*
 * Writes bitmaps to a local folder as JPEG files and copies them into the device photo album; it
 * also holds an HTTP helper that decodes a bitmap from a URL. saveImgToAlbum copies a local file
 * into DCIM/Camera, through MediaStore on Android 10 and later or by a file copy plus media scan
 * on older releases, and reports 1 for success or 0 for failure. The two album-saving
 * setBitmap2Local overloads write the local file first, then recycle the bitmap, delete the local
 * copy if the album save worked, and show a result toast.
 */
package cn.dradafen.www.utils.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.manager.ConstantManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络Bitmap工具类
 */

public class NetCacheUtils {

	private static NetCacheUtils mInstance;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards; the
     * class holds no other state.
     */
    public static NetCacheUtils getInstance(){
        if(mInstance == null){
            mInstance = new NetCacheUtils();
        }
        return mInstance;
    }

	/**
     * 保存图片到文件目录
     * @param bitmap
     * @return
     */
    public File setBitmap2Local(View view, String path, Bitmap bitmap) {

		try {
			String filePath = ConstantManager.pathAbsolutePath;
			// The name is the last '/'-separated segment of path with .jpg appended, e.g.
			// "img/a/b.png" gives "b.png.jpg"; a path with no '/' is used whole.
			String imageName = path.split("/")[path.split("/").length-1]; // 根据URL，生成文件名称
			// 把图片写入到自定义文件夹
			File fileImage = new File(filePath, imageName+".jpg");
			if(!fileImage.getParentFile().exists()) { // 如果图片存放的文件夹不存在，则创建出来
				fileImage.getParentFile().mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(fileImage);
			try {
				bitmap.compress(CompressFormat.JPEG,
						100, fos);
			} finally {
				fos.close();
			}

			// 保存图片到系统相册
			int saveStatus = saveImgToAlbum(getAlbumSaveContext(), fileImage.getAbsolutePath());
			boolean isSuccess = (saveStatus == 1);

			// The bitmap is recycled here whatever the album result, so callers must not draw it
			// after this call.
			if(bitmap != null && !bitmap.isRecycled()){
				bitmap.recycle(); // 回收bitmap，避免OOM
			}
			try {
				if (isSuccess && fileImage.exists()) {
					// The local copy is removed only when the album holds the image. On failure it
					// stays on disk, and the returned File names it either way.
					fileImage.delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// With a null view no toast is shown; the delete above has already run on the calling
			// thread.
			if (view != null) {
				view.post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(MyApplication.getInstance(), isSuccess ? "图片保存成功。" : "图片保存失败，请重试。", Toast.LENGTH_LONG).show();
					}
				});
			}
			return fileImage;
		}catch (Exception e){
			e.printStackTrace();
		}

		return null;
    }

	/**
	 * 将图片保存至系统相册
	 * @param context   上下文
	 * @param filePath  图片本地路径
	 * @return 是否保存成功
	 */
	public int saveImgToAlbum(Context context, String filePath) {
		try {
			File sourceFile = new File(filePath);
			// A missing or empty source file fails before any album entry is created.
			if (!sourceFile.exists() || sourceFile.length() == 0) {
				return 0;
			}

			// Q and later go through MediaStore; older releases copy the file into the public DCIM
			// directory directly.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				return saveImgToAlbumScopedStorage(context, sourceFile);
			} else {
				return saveImgToAlbumLegacy(context, sourceFile);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	private int saveImgToAlbumScopedStorage(Context context, File sourceFile) throws IOException {
		ContentResolver contentResolver = context.getContentResolver();

		String fileName = sourceFile.getName();
		if (fileName.endsWith(".png")) {
			// A .png name is renamed to .jpg to match the image/jpeg type stored below, e.g.
			// "x.png" becomes "x.jpg"; other names are kept.
			fileName = fileName.substring(0, fileName.length() - 4) + ".jpg";
		}

		ContentValues contentValues = new ContentValues();
		contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
		contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
		// IS_PENDING 1 hides the new entry from other apps until the bytes are written and the
		// flag is cleared below.
		contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);

		Uri imageUri = contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
		if (imageUri == null) {
			return 0;
		}

		boolean writeSuccess = false;
		OutputStream outputStream = null;
		InputStream inputStream = null;
		try {
			outputStream = contentResolver.openOutputStream(imageUri, "w");
			if (outputStream == null) {
				// Every failure path after the insert deletes the row, so no pending, half-written
				// entry is left in MediaStore.
				contentResolver.delete(imageUri, null, null);
				return 0;
			}

			inputStream = new FileInputStream(sourceFile);
			byte[] buffer = new byte[8192];
			int bytesRead;
			long totalBytes = 0;

			while ((bytesRead = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, bytesRead);
				totalBytes += bytesRead;
			}
			outputStream.flush();
			// A copy of zero bytes counts as failure even when no exception was thrown.
			writeSuccess = totalBytes > 0;
		} catch (IOException e) {
			e.printStackTrace();
			contentResolver.delete(imageUri, null, null);
			return 0;
		} finally {
			if (inputStream != null) {
				try { inputStream.close(); } catch (IOException ignored) {}
			}
			if (outputStream != null) {
				try { outputStream.close(); } catch (IOException ignored) {}
			}
		}

		if (!writeSuccess) {
			contentResolver.delete(imageUri, null, null);
			return 0;
		}

		ContentValues updateValues = new ContentValues();
		updateValues.put(MediaStore.Images.Media.IS_PENDING, 0);
		// Clearing IS_PENDING publishes the image; if no row is updated, the entry is removed and
		// 0 is returned.
		int updateCount = contentResolver.update(imageUri, updateValues, null, null);
		if (updateCount <= 0) {
			contentResolver.delete(imageUri, null, null);
			return 0;
		}

		contentResolver.notifyChange(imageUri, null);
		return 1;
	}

	private int saveImgToAlbumLegacy(Context context, File sourceFile) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Below Android 6 this permission is granted at install time, so only M and later
			// check it at runtime; without it nothing is copied and 0 is returned.
			if (context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				return 0;
			}
		}

		File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		if (!picturesDir.exists()) {
			if (!picturesDir.mkdirs()) {
				return 0;
			}
		}

		File cameraDir = new File(picturesDir, "Camera");
		if (!cameraDir.exists()) {
			if (!cameraDir.mkdirs()) {
				return 0;
			}
		}

		// The destination keeps the source file name, and FileOutputStream replaces any file
		// already there with that name.
		File destFile = new File(cameraDir, sourceFile.getName());
		try {
			copyFile(sourceFile, destFile);
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}

		// The scan registers the copied file with the media database so gallery apps list it. The
		// callback is null, so 1 is returned without waiting for the scan.
		MediaScannerConnection.scanFile(context, new String[]{destFile.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
		return 1;
	}

	/**
	 * Copies in 8192-byte chunks; both streams are closed in finally, and any IOException reaches
	 * the caller.
	 */
	private static void copyFile(File source, File dest) throws IOException {
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			inputStream = new FileInputStream(source);
			outputStream = new FileOutputStream(dest);
			byte[] buffer = new byte[8192];
			int bytesRead;
			while ((bytesRead = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, bytesRead);
			}
			outputStream.flush();
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
			if (outputStream != null) {
				outputStream.close();
			}
		}
	}

	/**
	 * 保存图片到文件目录
	 * @param view 显示提示的View
	 * @param bitmap 要保存的图片
	 */
	public void setBitmap2Local(ImageView view, Bitmap bitmap) {
        try {
			String filePath = ConstantManager.pathAbsolutePath;
			// Names the file by the current time in whole seconds, e.g. 12345678 ms gives
			// "12345.jpg", so two saves in the same second reuse one name.
			String imageName = System.currentTimeMillis() / 1000 + ".jpg"; // 根据时间戳生成文件名称
			// 把图片写入到自定义文件夹
			final File fileImage = new File(filePath, imageName);
			if(!fileImage.getParentFile().exists()) { // 如果图片存放的文件夹不存在，则创建出来
				fileImage.getParentFile().mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(fileImage);
			try {
				bitmap.compress(CompressFormat.JPEG, 100,
						fos);
			} finally {
				fos.close();
			}
			int saveImg = saveImgToAlbum(getAlbumSaveContext(), fileImage.getAbsolutePath());

			if(bitmap != null && !bitmap.isRecycled()){
				bitmap.recycle(); // 回收bitmap，避免OOM
			}

			final boolean isSuccess = (saveImg == 1);

			// Deleting the local copy and showing the toast both run on the main thread, after the
			// album result is known.
			Runnable finishAndToast = new Runnable() {
				@Override
				public void run() {
					try {
						if (isSuccess && fileImage.exists()) {
							fileImage.delete();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					Toast.makeText(MyApplication.getInstance(), isSuccess ? "图片保存成功。" : "图片保存失败，请重试。", Toast.LENGTH_LONG).show();
				}
			};

			if (view != null) {
				view.post(finishAndToast);
			} else {
				// Without a view, the runnable goes to a main-looper Handler, so the toast still
				// appears when this is called from a background thread.
				new Handler(Looper.getMainLooper()).post(finishAndToast);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 保存图片到文件目录
	 * @param bitmap 要保存的图片
	 * @return
	 */
	public String setBitmap2Local(Bitmap bitmap) {
		try {
			String filePath = ConstantManager.pathAbsolutePath;
			String imageName = System.currentTimeMillis() / 1000 + ".jpg"; // 根据时间戳生成文件名称
			// 把图片写入到自定义文件夹
			File fileImage = new File(filePath, imageName);
			if(!fileImage.getParentFile().exists()) { // 如果图片存放的文件夹不存在，则创建出来
				fileImage.getParentFile().mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(fileImage);
			try {
				bitmap.compress(CompressFormat.JPEG, 100,
						fos);
			} finally {
				fos.close();
			}
			// Only the local file is written here: nothing is copied to the album, the bitmap is
			// not recycled, and null is returned on any exception.
			return fileImage.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private Context getAlbumSaveContext() {
		MyApplication app = MyApplication.getInstance();
		ContextWrapper topActivity = app.activityTop();
		// Prefers the top activity when one is tracked and falls back to the application context;
		// this context supplies the ContentResolver and the permission check.
		return topActivity != null ? topActivity : app;
	}

    /**
     * Fetches url with GET and 5-second connect and read timeouts, and decodes the body only on
     * HTTP 200; any other status or an exception returns null.
     */
    private Bitmap downloadBitmap(String url){
	    HttpURLConnection conn = null;
        try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setRequestMethod("GET");
			conn.connect();

			if (conn.getResponseCode() == 200){
				InputStream is = conn.getInputStream(); //获取到服务器返回的数据流
				BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false; // 是否只解码边界
				options.inPreferredConfig = Bitmap.Config.RGB_565; // 设置解码格式
				// 图片质量 RGB_565 比 ARGB_8888 每个像素占用内存少一半,RGB_565效果差一些
				return BitmapFactory.decodeStream(is,null,options); // 根据流返回Bitmap
			}
		} catch (Exception e) {
			e.printStackTrace();
        } finally {
			if(conn != null){
				conn.disconnect();
			}
		}
        return null;
    }
}
