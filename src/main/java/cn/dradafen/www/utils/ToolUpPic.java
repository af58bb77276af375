/*
 * Uploads local images and videos to a server and hands the resulting URLs to caller callbacks. It
 * also uploads Excel files and downloads or saves bitmaps. Most media go through a two-step flow:
 * a GetOssPath request returns one upload target per file, and UploadManager.uppic then pushes
 * each file to its target. savePicLogo and savePicFile instead post a multipart body directly.
 * savePic(List) and savePicOSS route the work by content. A single video goes to savePicFileoSS,
 * image-only batches are compressed off the main thread and uploaded in a recursive chain, and
 * mixed lists or several videos are uploaded one at a time through uploadMediaSequential. Every
 * entry point stores the activity, callback, temp paths and counters in fields of the one shared
 * instance, and the asynchronous callbacks read and clear them later.
 */
package cn.dradafen.www.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import cn.dradafen.www.ImpTypeList.UpLoadExcel;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.PictureAddNetwork;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.uploadpic.CallBackPic;
import cn.dradafen.www.uploadpic.UploadManager;
import cn.dradafen.www.view.modle.GetOssPath;
import cn.dradafen.www.view.modle.GetOssPathBack;
import cn.dradafen.www.view.modle.PicturePostBack;

import com.isseiaoki.simplecropview.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 保存图片
 */
public class ToolUpPic {
	/**
	 * Created lazily by getInstance; every caller then works on this one object, so the fields
	 * below carry state between an entry point and its later callbacks.
	 */
	private static ToolUpPic mInstance = null;
	/**
	 * Activity whose progress dialog is closed when a flow ends; entry points set it, and most
	 * completion branches reset it to null.
	 */
	private BaseActivity activity;
	/**
	 * Form-data field name for the file part in the direct multipart uploads of savePicLogo and
	 * savePicFile.
	 */
	private static final String FILE_PART_NAME = "file";

	/**
	 * Content type of the request body built in saveExcel.
	 */
	private static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/vnd.ms-excel");

	private ToolUpPic(){}
	/**
	 * Returns the same instance after the first call, creating it only while mInstance is still
	 * null.
	 */
	public static ToolUpPic getInstance()
	{
		if(mInstance == null)
		{
			mInstance = new ToolUpPic();
		}
		return mInstance;
	}

	/**
	 * 上传完成回调
	 */
	public interface PicUpBack
	{
		 /**
		  * Receives the uploaded results; most failure branches pass null, while the batch image
		  * chain in uppic passes its list even when it is empty.
		  */
		 public void picBack(ArrayList<PicturePostBack> picUrls);
	}
	/**
	 * 上传图片完成回调 单照片
	 */
	public interface PicUpLogo
	{
		/**
		 * Receives one uploaded URL, or null when the upload failed.
		 */
		public void picBack(String picUrl);
	}
	/**
	 * 上传图片完成回调
	 * 返回宽高
	 */
	public interface PicUpBack2
	{
		/**
		 * savePic(Uri, ..., PicUpBack2) reports a fixed 600 by 600 on success and null with 0 by 0
		 * on failure, so the sizes are not read from the image.
		 */
		public void picBack(String picUrl,int picW , int picH);
	}
	/**
	 * 保存图片
	 * @param picture
	 */
	public void savePic(String picture, BaseActivity activity, PicUpBack picUpBack)
	{
		// A null path returns at once without calling the callback; otherwise the one path is
		// wrapped in a list and handled by savePic(List), which forwards to savePicOSS.
		if (picture != null) {
			ArrayList<String> list = new ArrayList<>();
			list.add(picture);
			savePic(list, activity, picUpBack);
		}
	}

	/**
	 * Cache path under ConstantManager.path + "/show/" derived from the source file name; flows
	 * reset it to "" at start and to null when done, and savePicFile deletes the file at this path
	 * after its response.
	 */
	private String imageFilePath1 = "";
	/**
	 * Callback stored by savePicFileoSS, the image branch of savePicOSS and savePicFile, and read
	 * later through ToolUpPic.this from their asynchronous callbacks.
	 */
	private PicUpBack picUpBack;

	/**
	 * 读取文件大小
	 * @param inSampleSize
	 * @return 文件大小(MB)，读取失败返回0
	 */
	private static double ReadVideoSize(File inSampleSize) {
		// Divides the channel size by 1024*1024, keeping two decimals with HALF_UP rounding. For
		// example, 10,500,000 bytes gives 10.0135… and is returned as 10.01.
		FileChannel fc = null;
		try {
			fc = new FileInputStream(inSampleSize).getChannel();
			BigDecimal fileSize = new BigDecimal(fc.size());
			BigDecimal divide = fileSize.divide(new BigDecimal(1024 * 1024), 2, RoundingMode.HALF_UP);
			return divide.doubleValue();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (null != fc) {
					fc.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached when opening or sizing the file throws, so an unreadable file counts as 0 MB.
		return 0;
	}

	/**
	 * 返回文件大小
	 * @param f
	 * @return
	 */
	private long getFileSize(File f) {
		// Uses FileInputStream.available() as the size of an existing file. A missing file is
		// created empty and 0 is returned, and any exception also yields 0.
		long size = 0;
		try {
			if (f.exists()) {
				FileInputStream fis = new FileInputStream(f);
				size = fis.available();
				fis.close();
				fis = null;
			} else {
				f.createNewFile();
			}
		} catch (Exception e) {
		}
		return size;
	}

	/**
	 * Compresses the picture with compressImage2, requests one upload target, uploads the
	 * compressed copy and reports its URL, or null when the upload fails. Each branch deletes the
	 * compressed file, and a non-zero response code calls no callback.
	 */
	public void savePicOrder(Uri picture, BaseActivity activity, PicUpLogo picUpBack){
		this.activity = activity;
		if (picture != null) {
			File file1 = Utils.getFileFromUri(activity, picture);
			String absolutePath = file1.getAbsolutePath();
			// Seconds since the epoch name the compressed output, so two calls within the same
			// second target the same path.
			long timeStamp = System.currentTimeMillis() / 1000;
			String path = ConstantManager.path + "/show/" + timeStamp;
			//压缩图片
			compressImage = PictureAddNetwork.compressImage2(absolutePath, path);
			Log.e("-------", absolutePath + "===" + path + "====" + compressImage);
			GetOssPath getOssPath = new GetOssPath();

			getOssPath.filename = compressImage;
			getOssPath.contenttype = "image/jpg";
			final List<GetOssPath> list = new ArrayList<>();
			list.add(getOssPath);
			// The request carries one entry, so data.get(0) in the response is the target for this
			// file.
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServicePic(snaphost).GetOssPath(list)
					.map(new HttpResultFuncAll<GlobalResponse<ArrayList<GetOssPathBack>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<GetOssPathBack>>>() {
				@Override
				public void onNext(GlobalResponse<ArrayList<GetOssPathBack>> globalResponse) {
					if (globalResponse.code == 0) {
						final ArrayList<GetOssPathBack> data = globalResponse.data;
						Log.e("-------------",snaphost+"====" + compressImage);
						//上传
						UploadManager.getInstance().uppic(compressImage, data.get(0), new CallBackPic() {
							@Override
							public void isoK(String s) {
								final String picUrl = data.get(0).picurl;
								Log.e("--------数据回来了-----" + compressImage,snaphost+"====" + picUrl);
								if(picUpBack != null) {
									picUpBack.picBack(picUrl);
								}
								File file = new File(compressImage);
								if (file.exists()) {
									file.delete();
								}
								// Clears the shared path once its temp file has been removed.
								compressImage = null;
							}

							@Override
							public void error(String s) {
								if(picUpBack != null){
									picUpBack.picBack(null);
								}
								File file = new File(compressImage);
								if (file.exists()) {
									file.delete();
								}
								compressImage = null;
							}
						});
					}else{
						// A non-zero response code only closes the dialog and removes the
						// compressed file.
						if (ToolUpPic.this.activity != null) {
							ToolUpPic.this.activity.dismissProgressDialog();
						}

						File file = new File(compressImage);
						if (file.exists()) {
							file.delete();
						}
						compressImage = null;
					}
				}
			}, this.activity, true, snaphost + "mediainfo3/GetOssPath"));
		}
	}

	/**
	 * Posts the picture's file directly to TitleLogoSave on the API2 service as a multipart part,
	 * together with an empty image/jpg body and the fixed arguments 0 and 10. The callback gets
	 * the returned string on code 0, or null otherwise.
	 */
	public void  savePicLogo(Uri picture, BaseActivity activity, PicUpLogo picUpBack){
		if (activity != null) {
			activity.initProgressDialog("图片数据上传中");
		}
		if (picture != null) {
			final File file = Utils.getFileFromUri(activity, picture);

			this.activity = activity;
			// strcompress is only reset to an empty list here; this flow adds nothing to it.
			strcompress = new ArrayList<>();
			List<MultipartBody.Part> parts = new ArrayList<>();
			String compType = "image/jpg";
			RequestBody picture22 = RequestBody.create(MediaType.parse(compType), file);
			MultipartBody.Part body = MultipartBody.Part.createFormData(FILE_PART_NAME, file.getName(), picture22);
			parts.add(body);
			// Body with no content, carrying only the image/jpg media type.
			RequestBody picType = RequestBody.create(MediaType.parse(compType), "");
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).TitleLogoSave(picType, 0, 10, parts).map(new HttpResultFuncAll<GlobalResponse<String>>()),
					new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
			@Override
			public void onNext(GlobalResponse<String> globalResponse) {
				// The file behind the URI is deleted before the code is checked, so it is removed
				// whether or not the upload succeeded.
				if (file != null && file.exists()) {
					file.delete();
				}
				if (globalResponse.code == 0) {
					picUpBack.picBack(globalResponse.data);
				}else{
					picUpBack.picBack(null);
					// On failure the callback receives null first, and then the server's code and
					// message are shown in a dialog.
					ToolDialog.dialogNetShow(ToolUpPic.this.activity, globalResponse.code, globalResponse.message);
					if (ToolUpPic.this.activity != null) {
						ToolUpPic.this.activity.dismissProgressDialog();
					}
				}
			}
		}, this.activity, true, "shop/TitleLogoSave"));
		}
	}

	/**
	 * 联网 上传图片
	 * @param picture 图片地址
	 * @param activity
	 * @param picUpBack
	 */
	public void savePic(Uri picture, BaseActivity activity, PicUpBack2 picUpBack){
		// Uploads the file behind the URI without compressing it, using the GetOssPath target
		// flow. The dialog opened here is closed in each result branch.
		if (activity != null) {
			activity.initProgressDialog("图片数据上传中");
		}
		if (picture != null) {
			final File file111 = Utils.getFileFromUri(activity, picture);
			final String absolutePath = file111.getAbsolutePath();
			this.activity = activity;
			// snaphost is reloaded from the preference key phone + "snaphost" only when it is
			// still null.
			if (snaphost == null) {
				snaphost = ToolFile.getString(phone + "snaphost");
			}

			GetOssPath getOssPath = new GetOssPath();
			getOssPath.filename = absolutePath;
			getOssPath.contenttype = "image/jpg";
			final List<GetOssPath> list = new ArrayList<>();
			list.add(getOssPath);
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServicePic(snaphost).GetOssPath(list)
					.map(new HttpResultFuncAll<GlobalResponse<ArrayList<GetOssPathBack>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<GetOssPathBack>>>() {
				@Override
				public void onNext(GlobalResponse<ArrayList<GetOssPathBack>> globalResponse) {
					if (globalResponse.code == 0) {
						final ArrayList<GetOssPathBack> data = globalResponse.data;
						//上传
						UploadManager.getInstance().uppic(absolutePath, data.get(0), new CallBackPic() {
							@Override
							public void isoK(String s) {
								final String picUrl = data.get(0).picurl;
								// Width and height are passed as the constant 600 rather than
								// measured.
								picUpBack.picBack(picUrl, 600, 600);
								//删除缓存的文件
								if (absolutePath != null) {
									// The file behind the URI is deleted after a successful upload
									// as well as after failures.
									File file = new File(absolutePath);
									if (file.exists()) {
										file.delete();
									}
								}
								if (ToolUpPic.this.activity != null) {
									ToolUpPic.this.activity.dismissProgressDialog();
								}
								// Resets the shared state so that a later flow starts from null.
								imageFilePath1 = null;
								ToolUpPic.this.activity = null;
							}

							@Override
							public void error(String s) {
								if (picUpBack != null) {
									picUpBack.picBack(null, 0, 0);
								}
								//删除缓存的文件
								if (absolutePath != null) {
									File file = new File(absolutePath);
									if (file.exists()) {
										file.delete();
									}
								}
								if (ToolUpPic.this.activity != null) {
									ToolUpPic.this.activity.dismissProgressDialog();
								}
								imageFilePath1 = null;
								ToolUpPic.this.activity = null;
							}
						});
					}else{
						if (picUpBack != null) {
							picUpBack.picBack(null, 0, 0);
						}
						if (absolutePath != null) {
							File file1 = new File(absolutePath);
							if (file1.exists()) {
								file1.delete();
							}
						}
						if (ToolUpPic.this.activity != null) {
							ToolUpPic.this.activity.dismissProgressDialog();
						}
						imageFilePath1 = null;
						ToolUpPic.this.activity = null;
					}
				}
			}, null, true, snaphost + "mediainfo3/GetOssPath"));
		}
	}

	/**
	 * Path of the file being uploaded, shared between an entry point and the callbacks that run
	 * after it; set and cleared by savePicOrder, savePicFileoSS and the batch image compression.
	 */
	private String compressImage;

	/**
	 * 获取OSS上传地址后上传文件到OSS，视频同时上传第一帧作为封面
	 * @param isVideo 是否是视频  true，文件是视频
	 * @param pic 文件地址
	 * @param activity
	 * @param picUpBack 不需要展示进度条  调用者控制操作
	 */
	public void savePicFileoSS(final boolean isVideo, final String pic, BaseActivity activity, PicUpBack picUpBack) {
		// A null path returns without calling the callback or touching any state.
		if (pic == null) {
			return;
		}
		this.activity = activity;
		this.picUpBack = picUpBack;
		imageFilePath1 = "";//缓存地址初始化
		// The file name is the last "/" segment, so "a/b/c.mp4" gives "c.mp4" and the cache path
		// becomes ConstantManager.path + "/show/c.mp4".
		String[] split1 = pic.split("/");
		int length = split1.length;
		String fileName = split1[length - 1];
		//缓存图片地址
		imageFilePath1 = ConstantManager.path + "/show/" + fileName;
		File file = new File(pic);
		// Only its side effect counts here: a missing pic is created as an empty file before the
		// upload.
		getFileSize(file);
		compressImage = pic;
		//视频封面截取第一帧
		final String path = getPath(pic);
		compressImage = pic;
		if (snaphost == null) {
			snaphost = ToolFile.getString(phone + "snaphost");
		}

		GetOssPath getOssPath = new GetOssPath();
		getOssPath.filename = compressImage;
		// The content type follows the isVideo flag, and the uploaded file is the original, not a
		// compressed copy.
		getOssPath.contenttype = isVideo ? "video/mp4" : "image/jpg";
		final List<GetOssPath> list = new ArrayList<>();
		list.add(getOssPath);
		if (strcompress == null) {
			strcompress = new ArrayList<>();
		}
		// When a frame was saved, a second entry is appended, so the response's index 1 is the
		// cover target.
		if (path != null) {//视频第一帧图片
			GetOssPath getOssPath1 = new GetOssPath();
			getOssPath1.filename = path;
			getOssPath1.contenttype = "image/jpg";
			list.add(getOssPath1);
		}
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServicePic(snaphost).GetOssPath(list)
				.map(new HttpResultFuncAll<GlobalResponse<ArrayList<GetOssPathBack>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<GetOssPathBack>>>() {
			@Override
			public void onNext(GlobalResponse<ArrayList<GetOssPathBack>> globalResponse) {
				if (globalResponse.code == 0) {
					final ArrayList<GetOssPathBack> data = globalResponse.data;
					// An empty target list skips the upload: the dialog is closed, the callback is
					// not called, and the paths left in strcompress by an earlier flow are
					// deleted.
					if (data.size() != 0) {
						//上传文件到OSS
						UploadManager.getInstance().uppic(compressImage, data.get(0), new CallBackPic() {
							@Override
							public void isoK(String s) {
								// picVideo keeps the main file's URL for the nested cover upload,
								// which needs it when it builds the result.
								picVideo = data.get(0).picurl;
								// With a single target there is no cover, so only the file URL is
								// reported, always labelled video/mp4.
								if (data.size() == 1) {
									PicturePostBack picturePostBack = new PicturePostBack();
									picturePostBack.setFileurl(picVideo);
									picturePostBack.setMinetype("video/mp4");
									ArrayList<PicturePostBack> picturePostBacks = new ArrayList<>();
									picturePostBacks.add(picturePostBack);
									ToolUpPic.this.picUpBack.picBack(picturePostBacks);
									if (ToolUpPic.this.activity != null) {
										ToolUpPic.this.activity.dismissProgressDialog();
									}
									imageFilePath1 = null;
									ToolUpPic.this.activity = null;
								}else{
									//上传封面
									UploadManager.getInstance().uppic(path, data.get(1), new CallBackPic() {
										@Override
										public void isoK(String s) {
											String picUrl = data.get(1).picurl;
											PicturePostBack picturePostBack = new PicturePostBack();
											picturePostBack.setFileurl(picVideo);
											picturePostBack.setPicurl(picUrl);
											picturePostBack.setMinetype("video/mp4");
											ArrayList<PicturePostBack> picturePostBacks = new ArrayList<>();
											picturePostBacks.add(picturePostBack);
											ToolUpPic.this.picUpBack.picBack(picturePostBacks);
											//删除缓存的文件
											File file = new File(path);
											if (file.exists()) {
												file.delete();
											}
											if (ToolUpPic.this.activity != null) {
												ToolUpPic.this.activity.dismissProgressDialog();
											}
											imageFilePath1 = null;
											ToolUpPic.this.activity = null;
										}
										@Override
										public void error(String s) {
											if (ToolUpPic.this.picUpBack != null) {
												ToolUpPic.this.picUpBack.picBack(null);
											}
											//删除缓存的文件
											if (path != null) {
												File file = new File(path);
												if (file.exists()) {
													file.delete();
												}
											}
											if (ToolUpPic.this.activity != null) {
												ToolUpPic.this.activity.dismissProgressDialog();
											}
											imageFilePath1 = null;
											ToolUpPic.this.activity = null;
										}
									});
								}
							}

							@Override
							public void error(String s) {
								// A failed main upload reports null and removes the extracted
								// frame, if there is one.
								if (ToolUpPic.this.picUpBack != null) {
									ToolUpPic.this.picUpBack.picBack(null);
								}
								//删除缓存的文件
								if (path != null) {
									File file = new File(path);
									if (file.exists()) {
										file.delete();
									}
								}
								if (ToolUpPic.this.activity != null) {
									ToolUpPic.this.activity.dismissProgressDialog();
								}
								imageFilePath1 = null;
								ToolUpPic.this.activity = null;
							}
						});
					}else{
						int length = strcompress.size();
						for (int i = 0; i < length; i++) {
							File file2 = new File(strcompress.get(i));
							if (file2 != null && file2.exists()) {
								file2.delete();
							}
						}
						if (ToolUpPic.this.activity != null) {
							ToolUpPic.this.activity.dismissProgressDialog();
						}
						imageFilePath1 = null;
						ToolUpPic.this.activity = null;
					}
				}else{
					// A non-zero response code reports null and clears the shared activity.
					if (ToolUpPic.this.picUpBack != null) {
						ToolUpPic.this.picUpBack.picBack(null);
					}
					if (ToolUpPic.this.activity != null) {
						ToolUpPic.this.activity.dismissProgressDialog();
					}
					imageFilePath1 = null;
					ToolUpPic.this.activity = null;
				}
			}
		}, null, true, snaphost + "mediainfo3/GetOssPath"));
	}

	//视频封面截取第一帧
	private String getPath(String videoPath) {
		// Grabs the frame at time 0 and, when external storage is mounted, writes it at quality
		// 100 to ConstantManager.path + "/show/" named with a seconds-resolution timestamp. Two
		// calls in the same second therefore write the same file name.
		MediaMetadataRetriever media = new MediaMetadataRetriever();
		File file = new File(videoPath);
		if (file.exists()) {
			media.setDataSource(videoPath);
			Bitmap frameAtTime = media.getFrameAtTime(0);
			try {
				// release() declares IOException; it is rethrown unchecked, so it reaches the
				// caller instead of returning null.
				media.release();
			} catch (IOException e1) {
				throw new RuntimeException(e1);
			}
			if (frameAtTime != null) {
				String storageState = Environment.getExternalStorageState();
				if (storageState.equals(Environment.MEDIA_MOUNTED)) {
					try {
						Calendar cal = new GregorianCalendar();
						SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
						String filename = df.format(cal.getTime());
						//图片保存的路径
						String picUrl = ConstantManager.path + "/show/";
						File file1 = new File(picUrl);
						if (!file1.exists()) {
							// Creates the show directory tree on first use so that the
							// FileOutputStream below can open.
							file1.mkdirs();
						}

						File CompressFormat = new File(picUrl, filename + ".jpg");
						FileOutputStream out;
						out = new FileOutputStream(CompressFormat);
						frameAtTime.compress(Bitmap.CompressFormat.JPEG, 100, out);
						out.flush();
						out.close();
						Log.e("-------", "takeRec: " + CompressFormat.getPath());
						return CompressFormat.getPath();
					} catch (Exception e) {
						// Any write failure is only logged, and the method falls through to return
						// null.
						e.printStackTrace();
					}
				}else{
					// When storage is not mounted, the bitmap is freed and null is returned
					// without writing.
					frameAtTime.recycle();
				}
			}
		}
		return null;
	}

	/**
	 * 上传图片或视频，含视频的多个文件逐个上传
	 * @param picList 多照片或者视频
	 */
	public void savePicOSS(final List<String> picList, BaseActivity activity, final PicUpBack picUpBack) {
		// A null or empty list returns before any dialog is opened or the callback is called.
		if (picList == null || picList.isEmpty()) {
			return;
		}
		if (activity != null) {
			activity.initProgressDialog("图片数据上传中");
		}

		boolean hasVideo = false;
		boolean hasImage = false;
		// Each path is classified by MediaFileUtil.isVideoFileType; anything not detected as video
		// counts as an image.
		for (String mediaPath : picList) {
			if (MediaFileUtil.isVideoFileType(mediaPath)) {
				hasVideo = true;
			} else {
				hasImage = true;
			}
		}
		// For example, [a.jpg, b.mp4] and [a.mp4, b.mp4] go the sequential route, [a.mp4] goes to
		// savePicFileoSS, and [a.jpg, b.jpg] goes to the batch image flow below.
		if ((hasVideo && hasImage) || (hasVideo && picList.size() > 1)) {
			uploadMediaSequential(picList, activity, picUpBack);
			return;
		}

		boolean isVideo = false;
		if (hasVideo) {
			isVideo = true;
		}

		if (isVideo) {//如果是视频
			savePicFileoSS(true, picList.get(0), activity, picUpBack);
		} else {
			//如果是图片
			this.activity = activity;
			this.picUpBack = picUpBack;
			// Compression runs on the computation scheduler and results are delivered on the main
			// thread, so the network calls and callbacks below start from the UI thread.
			Observable.create(new Observable.OnSubscribe<List<GetOssPath>>() {
				@Override
				public void call(Subscriber<? super List<GetOssPath>> subscriber) {
					int size = picList.size();
					// strcompress collects the intended output paths, which uppic deletes at the
					// end; strcompress2 collects the paths compressImage returned, which are the
					// ones uploaded.
					strcompress = new ArrayList<>();
					List<GetOssPath> list = new ArrayList<>();
					strcompress2 = new ArrayList<>();
					for (int i = 0; i < size; i++) {
						String pic = picList.get(i);
						String[] split1 = pic.split("/");
						int length = split1.length;
						// "/x/y/IMG_1.jpg" becomes ConstantManager.path + "/show/IMG_1.jpg", so
						// two sources with the same name in different folders share one output
						// path.
						String filename = split1[length - 1];

						String path = ConstantManager.path + "/show/" + filename;
						//压缩图片
						compressImage = PictureAddNetwork.compressImage(pic, path);
						strcompress.add(path);
						strcompress2.add(compressImage);
						GetOssPath getOssPath = new GetOssPath();
						getOssPath.filename = compressImage;
						getOssPath.contenttype = "image/jpg";
						list.add(getOssPath);
					}
					subscriber.onNext(list);
				}
			})
			.subscribeOn(Schedulers.computation())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Subscriber<List<GetOssPath>>() {
				@Override
				public void onCompleted() {}

				// A failure during compression closes the progress dialog and reports null to the
				// callback.
				@Override
				public void onError(Throwable e) {
					if (ToolUpPic.this.activity != null) {
						ToolUpPic.this.activity.dismissProgressDialog();
					}
					ToolUpPic.this.activity = null;
					if (picUpBack != null) {
						picUpBack.picBack(null);
					}
				}

				@Override
				public void onNext(List<GetOssPath> getOssPaths) {
					// One request asks for targets for all compressed files, and uppic pairs
					// strcompress2.get(i) with data.get(i) by position.
					RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServicePic(snaphost).GetOssPath(getOssPaths)
									.map(new HttpResultFuncAll<GlobalResponse<ArrayList<GetOssPathBack>>>()), new ProgressSubscriber<>(
									new SubscriberOnNextListener<GlobalResponse<ArrayList<GetOssPathBack>>>() {
										@Override
										public void onNext(GlobalResponse<ArrayList<GetOssPathBack>> globalResponse) {
											if (globalResponse.code == 0) {
												// Resets the result list and the field counter
												// before the upload chain starts at position 0.
												picturePostBack = new ArrayList<>();
												final ArrayList<GetOssPathBack> data = globalResponse.data;
												//上传
												index = 0;
												uppic(index, data, snaphost);
											} else {
												// A non-zero code closes the dialog but does not
												// call the callback.
												if (ToolUpPic.this.activity != null) {
													ToolUpPic.this.activity.dismissProgressDialog();
												}
												imageFilePath1 = null;
												ToolUpPic.this.activity = null;
											}
										}
									}, null, true, snaphost + "mediainfo3/GetOssPath"));
				}
			});
		}
	}

	/**
	 * Copies the list so that later changes by the caller do not affect the run, resets the
	 * results and position, and then starts the first upload.
	 */
	private void uploadMediaSequential(List<String> mediaList, BaseActivity activity,
									   final PicUpBack sequentialCallback) {
		this.activity = activity;
		sequentialPaths = new ArrayList<>(mediaList);
		sequentialResults = new ArrayList<>();
		sequentialIndex = 0;
		this.sequentialCallback = sequentialCallback;
		uploadNextSequentialMedia();
	}

	private void uploadNextSequentialMedia() {
		// Once every path is consumed, the run finishes; if nothing succeeded, the callback
		// receives null rather than an empty list.
		if (sequentialPaths == null || sequentialIndex >= sequentialPaths.size()) {
			finishSequentialUpload(sequentialResults.isEmpty() ? null : sequentialResults);
			return;
		}

		// The post-increment moves the position before the asynchronous upload starts, so the
		// per-item callback continues with the next path.
		String mediaPath = sequentialPaths.get(sequentialIndex++);
		boolean isVideo = MediaFileUtil.isVideoFileType(mediaPath);
		// Failed items deliver null and are skipped. With three inputs where the second fails, the
		// final list holds the first and third results, in input order.
		PicUpBack singleCallback = list -> {
			if (list != null && !list.isEmpty()) {
				sequentialResults.addAll(list);
			}
			uploadNextSequentialMedia();
		};
		if (isVideo) {
			uploadSingleVideoOss(mediaPath, activity, singleCallback);
		} else {
			uploadSingleImageOss(mediaPath, activity, singleCallback);
		}
	}

	/**
	 * The callback is copied to a local and the fields are cleared before it runs, so the run's
	 * state is already reset when the caller is notified.
	 */
	private void finishSequentialUpload(ArrayList<PicturePostBack> results) {
		if (activity != null) {
			activity.dismissProgressDialog();
		}
		PicUpBack callback = sequentialCallback;
		sequentialPaths = null;
		sequentialResults = null;
		sequentialCallback = null;
		sequentialIndex = 0;
		if (callback != null) {
			callback.picBack(results);
		}
		// The activity is cleared only after the callback has returned.
		activity = null;
	}

	/**
	 * Compresses one image off the main thread, requests one target and uploads the compressed
	 * copy, reporting a one-entry list or null. The progress dialog is left to the caller.
	 */
	private void uploadSingleImageOss(String picPath, BaseActivity activity, PicUpBack picUpBack) {
		if (picPath == null) {
			if (picUpBack != null) {
				picUpBack.picBack(null);
			}
			return;
		}
		if (snaphost == null) {
			snaphost = ToolFile.getString(phone + "snaphost");
		}

		// Uses the same last-segment naming as the batch flow, so the compressed copy lands in
		// ConstantManager.path + "/show/" under the source's file name.
		Observable.<GetOssPath>create(subscriber -> {
			String[] split1 = picPath.split("/");
			String filename = split1[split1.length - 1];
			String path = ConstantManager.path + "/show/" + filename;
			String compressPath = PictureAddNetwork.compressImage(picPath, path);
			GetOssPath getOssPath = new GetOssPath();
			getOssPath.filename = compressPath;
			getOssPath.contenttype = "image/jpg";
			subscriber.onNext(getOssPath);
		}).subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<GetOssPath>() {
					@Override
					public void onCompleted() {}

					@Override
					public void onError(Throwable e) {
						if (picUpBack != null) {
							picUpBack.picBack(null);
						}
					}

					@Override
					public void onNext(GetOssPath getOssPath) {
						List<GetOssPath> list = new ArrayList<>();
						list.add(getOssPath);
						RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServicePic(snaphost).GetOssPath(list)
								.map(new HttpResultFuncAll<GlobalResponse<ArrayList<GetOssPathBack>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<GetOssPathBack>>>() {
							@Override
							public void onNext(GlobalResponse<ArrayList<GetOssPathBack>> globalResponse) {
								// Continues only when the code is 0 and at least one target came
								// back; every other outcome reports null.
								if (globalResponse.code == 0 && globalResponse.data != null && !globalResponse.data.isEmpty()) {
									UploadManager.getInstance().uppic(getOssPath.filename, globalResponse.data.get(0), new CallBackPic() {
										@Override
										public void isoK(String s) {
											PicturePostBack picturePostBack = new PicturePostBack();
											picturePostBack.setFileurl(globalResponse.data.get(0).picurl);
											picturePostBack.setMinetype("image/jpg");
											ArrayList<PicturePostBack> picturePostBacks = new ArrayList<>();
											picturePostBacks.add(picturePostBack);
											if (picUpBack != null) {
												picUpBack.picBack(picturePostBacks);
											}
										}

										@Override
										public void error(String s) {
											if (picUpBack != null) {
												picUpBack.picBack(null);
											}
										}
									});
								} else {
									if (picUpBack != null) {
										picUpBack.picBack(null);
									}
								}
							}
						}, null, true, snaphost + "mediainfo3/GetOssPath"));
					}
				});
	}

	/**
	 * Uploads the video uncompressed and, when a first frame can be extracted, its cover as a
	 * second file. It reports one entry holding the video URL and, if uploaded, the cover URL.
	 */
	private void uploadSingleVideoOss(String pic, BaseActivity activity,
									  final PicUpBack picUpBack) {
		if (pic == null) {
			if (picUpBack != null) {
				picUpBack.picBack(null);
			}
			return;
		}
		if (snaphost == null) {
			snaphost = ToolFile.getString(phone + "snaphost");
		}
		final String thumbPath = getPath(pic);
		GetOssPath getOssPath = new GetOssPath();
		getOssPath.filename = pic;
		getOssPath.contenttype = "video/mp4";
		final List<GetOssPath> list = new ArrayList<>();
		list.add(getOssPath);
		if (thumbPath != null) {
			GetOssPath getOssPath1 = new GetOssPath();
			getOssPath1.filename = thumbPath;
			getOssPath1.contenttype = "image/jpg";
			list.add(getOssPath1);
		}
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServicePic(snaphost).GetOssPath(list)
				.map(new HttpResultFuncAll<GlobalResponse<ArrayList<GetOssPathBack>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<GetOssPathBack>>>() {
			@Override
			public void onNext(GlobalResponse<ArrayList<GetOssPathBack>> globalResponse) {
				if (globalResponse.code == 0 && globalResponse.data != null && !globalResponse.data.isEmpty()) {
					final ArrayList<GetOssPathBack> data = globalResponse.data;
					UploadManager.getInstance().uppic(pic, data.get(0), new CallBackPic() {
						@Override
						public void isoK(String s) {
							final String videoUrl = data.get(0).picurl;
							// A single target means no cover slot was granted, so the result
							// carries only the video URL.
							if (data.size() == 1) {
								PicturePostBack picturePostBack = new PicturePostBack();
								picturePostBack.setFileurl(videoUrl);
								picturePostBack.setMinetype("video/mp4");
								ArrayList<PicturePostBack> picturePostBacks = new ArrayList<>();
								picturePostBacks.add(picturePostBack);
								if (picUpBack != null) {
									picUpBack.picBack(picturePostBacks);
								}
								return;
							}
							UploadManager.getInstance().uppic(thumbPath, data.get(1), new CallBackPic() {
								@Override
								public void isoK(String s) {
									PicturePostBack picturePostBack = new PicturePostBack();
									picturePostBack.setFileurl(videoUrl);
									picturePostBack.setPicurl(data.get(1).picurl);
									picturePostBack.setMinetype("video/mp4");
									ArrayList<PicturePostBack> picturePostBacks = new ArrayList<>();
									picturePostBacks.add(picturePostBack);
									if (picUpBack != null) {
										picUpBack.picBack(picturePostBacks);
									}
									// The extracted frame is removed after the caller has been
									// notified.
									deleteTempFile(thumbPath);
								}

								@Override
								public void error(String s) {
									deleteTempFile(thumbPath);
									if (picUpBack != null) {
										picUpBack.picBack(null);
									}
								}
							});
						}

						@Override
						public void error(String s) {
							// Failure of the main upload also removes the extracted frame before
							// null is reported.
							deleteTempFile(thumbPath);
							if (picUpBack != null) {
								picUpBack.picBack(null);
							}
						}
					});
				} else {
					if (picUpBack != null) {
						picUpBack.picBack(null);
					}
				}
			}
		}, activity, true, snaphost + "mediainfo3/GetOssPath"));
	}

	/**
	 * Ignores a null path and does not check whether the delete succeeded.
	 */
	private void deleteTempFile(String path) {
		if (path == null) {
			return;
		}
		File file = new File(path);
		if (file.exists()) {
			file.delete();
		}
	}
	/**
	 * Video URL kept between the main upload and the cover upload in savePicFileoSS.
	 */
	private String picVideo = "";
	/**
	 * Output paths of compressed images, deleted when uppic finishes or when savePicFileoSS gets
	 * an empty target list.
	 */
	private List<String> strcompress = null;
	/**
	 * Compressed file paths actually sent by uppic, indexed in step with the target list.
	 */
	private List<String> strcompress2 = null;
	/**
	 * Position of the batch chain; each upload callback advances this field and recurses with the
	 * new value.
	 */
	private int index = 0;
	/**
	 * Results collected by uppic; created anew on each successful target request and handed to the
	 * stored callback at the end.
	 */
	private ArrayList<PicturePostBack> picturePostBack;
	/**
	 * Remaining state of one sequential run: the copied paths, collected results, next position
	 * and final callback, all cleared by finishSequentialUpload.
	 */
	private List<String> sequentialPaths;
	private ArrayList<PicturePostBack> sequentialResults;
	private int sequentialIndex;
	private PicUpBack sequentialCallback;

	/**
	 * Uploads strcompress2.get(index) to data.get(index), then advances and recurses from the
	 * callback, so files go up one after another. A failed file is skipped and not recorded. With
	 * three targets where the second fails, the list ends as [url0, url2]. When index reaches
	 * data.size(), the temp files are deleted, the dialog is closed and the list is delivered,
	 * possibly empty.
	 */
	private void uppic(int index, final ArrayList<GetOssPathBack> data, final String snaphost) {
		if (index < data.size()) {
			UploadManager.getInstance().uppic(strcompress2.get(index), data.get(index), new CallBackPic() {
				@Override
				public void isoK(String s) {
					// The index parameter, not the field, picks the URL; it is fixed for this
					// callback even though the field moves on.
					final String picUrl = data.get(index).picurl;
					Log.e("-------", "上传成功 " + picUrl);
					PicturePostBack picturePostBack1 = new PicturePostBack();
					picturePostBack1.setFileurl(picUrl);
					picturePostBack1.setMinetype("image/jpg");
					picturePostBack.add(picturePostBack1);

					ToolUpPic.this.index += 1;
					uppic(ToolUpPic.this.index, data, snaphost);
				}

				@Override
				public void error(String s) {
					ToolUpPic.this.index += 1;
					uppic(ToolUpPic.this.index, data, snaphost);
				}
			});
		}else{//删除刚才创建的文件
			// Deletes the paths in strcompress, the intended compression outputs.
			int length = strcompress.size();
			for (int i = 0; i < length; i++) {
				File file2 = new File(strcompress.get(i));
				if (file2 != null && file2.exists()) {
					file2.delete();
				}
			}
			Log.e("------picUpBack-", Thread.currentThread().getName() + "");
			if (activity != null) {
				activity.dismissProgressDialog();
			}
			if(picUpBack != null) {
				picUpBack.picBack(picturePostBack);
			}
		}
	}

	public interface ExcelUpBack
	{
		 /**
		  * The flag is 1 for server code 1011 and 0 for code 0; other codes never reach this
		  * callback.
		  */
		 public void excelBack(UpLoadExcel picUrls, int codes);
	}
	/**
	 * Sends the file at pic as the request body, typed as MEDIA_TYPE_MARKDOWN, to
	 * Import2/UpLoadExcel on the API2 service with wid and wxSn. Codes 1011 and 0 are passed to
	 * the callback, and any other code shows the server message in a dialog.
	 */
	public void saveExcel(int wid, String wxSn, String pic, BaseActivity activity, ExcelUpBack excelUpBack)
	{
		if (pic != null) {
			this.activity = activity;
			File file1 = new File(pic);
			// For an existing regular file, isDirectory is false, so mkdir is attempted; it
			// returns false and leaves the file as it is.
			if (!file1.isDirectory() || !file1.exists()) {
				file1.mkdir();
			}

			RequestBody picture22 = RequestBody.create(MEDIA_TYPE_MARKDOWN, file1);
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).UpLoadExcel(wid, wxSn, picture22)
							.map(new HttpResultFuncAll<GlobalResponse<UpLoadExcel>>()), new ProgressSubscriber<>(
					new SubscriberOnNextListener<GlobalResponse<UpLoadExcel>>() {
						@Override
						public void onNext(GlobalResponse<UpLoadExcel> globalResponse) {
							if (globalResponse.code == 1011) {
								if(excelUpBack != null) {
									excelUpBack.excelBack(globalResponse.data, 1);
								}
							}else if (globalResponse.code == 0) {
								if(excelUpBack != null) {
									excelUpBack.excelBack(globalResponse.data, 0);
								}
							}else{
								ToolDialog.dialogNetShow(ToolUpPic.this.activity, globalResponse.code, globalResponse.message);
							}
						}
					}, this.activity, true, "Import2/UpLoadExcel"));
		}
	}

	/**
	 * 保存图片
	 * @param file
	 */
	public void savePic(List<String> file, BaseActivity activity, PicUpBack picUpBack)
	{
		// Every list upload is handled by savePicOSS.
		savePicOSS(file, activity, picUpBack);
	}

	/**
	 * 以流的方式上传文件，视频大于10M不上传
	 * @param isVideo 是否是视频  true，文件是视频
	 * @param pic 文件地址
	 * @param activity
	 * @param picUpBack
	 */
	public void savePicFile(boolean isVideo, String pic, BaseActivity activity, PicUpBack picUpBack) {
		// Posts one file directly as multipart to the upload endpoint. Images are first compressed
		// into imageFilePath1, while videos are sent as they are and are refused above 10 MB. The
		// stored callback receives the server's list on code 0.
		if (pic != null) {
			this.activity = activity;
			this.picUpBack = picUpBack;
			imageFilePath1 = "";//缓存地址初始化
			String[] split1 = pic.split("/");
			int length = split1.length;
			//缓存图片地址
			imageFilePath1 = ConstantManager.path + "/show/" + split1[length - 1];
			Log.e("-------picsize-", "" + imageFilePath1);
			//视频不需要压缩
			String compressPath = !isVideo ? PictureAddNetwork.compressImage(pic, imageFilePath1) : pic;
			File file = new File(compressPath);
			// The same check as in saveExcel: for an existing file, mkdir returns false and the
			// file is unchanged.
			if (!file.isDirectory() || !file.exists()) {
				file.mkdir();
			}
			// The check is a strict "greater than": 10.00 MB passes and 10.01 MB is refused. A
			// file whose size cannot be read counts as 0 and passes.
			if (isVideo && ReadVideoSize(file) > 10.0) {
				this.picUpBack.picBack(null);
				imageFilePath1 = null;
				this.activity = null;
				this.picUpBack = null;
				return;
			}
			Log.e("-------压缩后-", isVideo + "=========" + ToolFile.bytes2kb(getFileSize(file)) + "========video/mp4= ");
			RequestBody picture22 = RequestBody.create(MediaType.parse(isVideo ? "video/mp4" : "image/jpg"), file);
			MultipartBody.Part body = MultipartBody.Part.createFormData(FILE_PART_NAME, file.getName(), picture22);
			// Empty body whose media type tells the endpoint whether the file is an image or a
			// video.
			RequestBody picType = RequestBody.create(MediaType.parse(!isVideo ? "image/jpg" : "video/mp4"), "");
			if (snaphost == null) {
				snaphost = ToolFile.getString(phone + "snaphost");
			}
			// upload receives the type part, the fixed arguments 0 and 10, and the file part.
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServicePic(snaphost).upload(picType, 0, 10, body)
					.map(new HttpResultFuncAll<GlobalResponse<ArrayList<PicturePostBack>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicturePostBack>>>() {
				@Override
				public void onNext(GlobalResponse<ArrayList<PicturePostBack>> globalResponse) {
					//删除缓存的文件
					File file = new File(imageFilePath1);
					if (file.exists()) {
						file.delete();
					}
					if (globalResponse.code == 0) {
						ToolUpPic.this.picUpBack.picBack(globalResponse.data);
						if (ToolUpPic.this.activity != null) {
							ToolUpPic.this.activity.dismissProgressDialog();
						}
						imageFilePath1 = null;
						ToolUpPic.this.activity = null;
						ToolUpPic.this.picUpBack = null;
					}else{
						// After the error dialog, the shared state is cleared only if an activity
						// is present; the callback is not called.
						ToolDialog.dialogNetShow(ToolUpPic.this.activity, globalResponse.code, globalResponse.message);
						if (ToolUpPic.this.activity != null) {
							ToolUpPic.this.activity.dismissProgressDialog();
							imageFilePath1 = null;
							ToolUpPic.this.activity = null;
							ToolUpPic.this.picUpBack = null;
						}
					}
				}
			}, this.activity, true, snaphost + "mediainfo3/GetOssPath"));
		}
	}

	/**
	 * Writes the bitmap as a quality-100 JPEG into ConstantManager.pathAbsolutePath, named after
	 * the last "/" segment of imgUrl, so "a/b/c.png" is written as "c.png". Returns the absolute
	 * path, or null on any exception.
	 */
	public static String setBitmap2Local(String imgUrl, Bitmap bitmap){
		try {
			String folderPath = ConstantManager.pathAbsolutePath;
			String[] s = imgUrl.split("/");
			String s1 = s[s.length - 1];
			File file = new File(ConstantManager.pathAbsolutePath, s1);
			File parentFile = file.getParentFile();
			// Creates the target folder when it is missing, so that the FileOutputStream below can
			// open.
			if(!parentFile.exists()){
				parentFile.mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.close();
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Performs a blocking GET with 5-second connect and read timeouts and decodes the body at full
	 * size as ARGB_8888, so it must not run on the main thread. Any status other than 200, an
	 * exception or undecodable data gives null, and the connection is disconnected in every case.
	 */
	public static Bitmap downloadBitmap(String url){
		HttpURLConnection urlConnection = null;
		try {
			URL uri = new URL(url);
			urlConnection = (HttpURLConnection) uri.openConnection();
			urlConnection.setConnectTimeout(5000);
			urlConnection.setReadTimeout(5000);
			urlConnection.setRequestMethod("GET");
			urlConnection.connect();
			int responseCode = urlConnection.getResponseCode();
			if(responseCode == 200){
				InputStream in = urlConnection.getInputStream();
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 1;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				return BitmapFactory.decodeStream(in, null, options);
			}
		}catch (Exception e){
			e.printStackTrace();
		}finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return null;
	}

	/**
	 * Read once when the singleton is built. It must stay declared above snaphost, because field
	 * initializers run in textual order and snaphost's preference key is phone + "snaphost".
	 */
	private String phone = ToolFile.getString("sp_user_name");
	/**
	 * Host used for the GetOssPath and upload services and for the progress tags; entry points
	 * reload it from the same key only when it is null.
	 */
	private String snaphost = ToolFile.getString(phone + "snaphost");
}
