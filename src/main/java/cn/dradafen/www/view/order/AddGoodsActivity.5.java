package cn.dradafen.www.view.order;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogShowList;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

import java.io.File;
import java.util.ArrayList;

public class AddGoodsActivity extends BaseActivity implements	AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {


	//开单新增商品页面
	private AddGoodsActivity activity;
	private AddGoodsItemAllAdapter addGoodsItemAdapter;
	@BindView(R.id.include_size_lever)
	View include_size_lever;
	@BindView(R.id.include_sizemore)
	View include_sizemore;
	@BindView(R.id.tv_num_all)
	TextView tv_num_all;
	@BindView(R.id.tv_amout_all)
	TextView tv_amout_all;
	private ProInfo goodsinfo;//当前商品信息
	@BindView(R.id.ll_show_price)
	LinearLayout ll_show_price;
	private ArrayList<SkuEntity> colors;
	private ArrayList<ProColors> proColorses;
	private ArrayList<ProSizes> proSizes;
	private ArrayList<InventoryItemData> inventoryItemDatas2all;
	private String specialinfo = "";
	private ArrayList<InventoryItemData> colorSizes;
	private InventoryDateDetail inventoryDateDetail;
	private InventoryDate inventoryDate;
	private String type;
	private int typeItem;
	private TextView textView;
	private boolean ishistoryprice;
	@BindView(R.id.ll_show_tgb)
	LinearLayout ll_show_tgb;
	@BindView(R.id.iv_er)
	ImageView iv_er; //二维一唯展示的图片
	@BindView(R.id.tv_er)
	TextView tv_er;
	private String currentlguid;
	@BindView(R.id.ll_package)
	LinearLayout ll_package;
	@BindView(R.id.tv_packagecount)
	TextView tv_packagecount;
	/**
	 * -1 means the detail is not yet in the order's list.
	 */
	private int position = -1; //保存之后在modle中的位置
	private ArrayList<InventoryItemData> inventoryItemDatas2;
	private boolean isplay = false;
	private MediaPlayer mediaPlayerRecede = null;
	private MediaPlayer mediaPlayerplus = null;
	/**
	 * 1 means no packaging, which hides the package controls.
	 */
	private int packagecount = 1;
	/**
	 * 开单历史
	 */
	private boolean ishistory = false;

	/**
	 * 颜色适配器
	 */
	private AbsCommonAdapter<ProColors> mRightAdapter;
	private GoodDefaultSave goodDefaultSave = null;
	private String imageFilePath;
	private ArrayList<String> stringlist = null;
	private ArrayList<String> stringDatelist = null;
	private ArrayList<InventoryItemData> detailsInventoryItemDataback = null;

	private void addnumAll(final int color, final int size) {
		Log.e("------addnumAll", color + "=====" + size);
		String title = shownum ? "请输入数量" : "请输入金额";
		String before = "";
		// Only in typeItem 1, and only for a real cell (neither GUID is "-2"), is the current
		// value prefilled in the keypad.
		if (typeItem == 1 && !proColorses.get(color).getDguid().equals("-2") && !proSizes.get(size).getDguid().equals("-2")) {
			before = getquantity(color, size);
		}
		KeyboardViewDialog quantityViewDialog = new KeyboardViewDialog(activity, before, title);
		quantityViewDialog.setCanceledOnTouchOutside(true);
		quantityViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(KeyboardViewDialog dialog) {
				dialog.dismiss();
				String numstring = dialog.getText();
				source(numstring, color, size);
			}
		}).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(KeyboardViewDialog dialog) {
				dialog.dismiss();
				// Cancel only restores the highlighted cell's background colour; no value changes.
				if (textView != null) {
					if (typeItem == 0) {
						textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
					} else {
						textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
					}
				}
			}
		}).setTop(false, false, shownum ? 2 : 4, false);
		quantityViewDialog.show();
	}

	//颜色下标0且尺码下标-1表示全部,颜色下标0表示整列,尺码下标-1表示整行
	private void source(String numstring, int color, int size) {
		int num = 0;
		long price = 0;
		if (shownum) {
			// Empty input leaves the count at 0. Non-numeric text makes parseInt throw.
			if (numstring != null && !numstring.trim().equals("") && numstring.trim().length() != 0) {
				num = Integer.parseInt(numstring);
			}
		} else {
			Log.e("------1--", numstring + "=========" + price);
			// Text that is not a number leaves the price at 0, which is then applied. A negative
			// price is rejected before any cell changes.
			if (ToolPhoneEmail.getInstance().isrealNumber(numstring)) {
				double pricestring = ToolPhoneEmail.getInstance().number(numstring);
				price = ToolPhoneEmail.getInstance().doubleToLong(pricestring);
				Log.e("------2--", pricestring + "=========" + price);
			}
			if (price < 0) {
				ToolDialog.dialogShow(activity, "输入价格不能是负数");
				return;
			}
		}
		Log.e("------2--", numstring + "=========" + price);
		if (color == 0 && size == -1) {
			for (int i = 0, count = inventoryItemDatas2all.size(); i < count; i++) {
				InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
				if (shownum) {
					inventoryItemData.setPiececount(num);
				} else {
					inventoryItemData.setPrice(price);
					inventoryItemData.setPricechange(true);
				}
			}
		} else if (color == 0) {
			String sizeguid = proSizes.get(size).getDguid();
			for (int i = 0, count = colorSizes.size(); i < count; i++) {
				InventoryItemData inventoryItemData = colorSizes.get(i);
				if (inventoryItemData.getSizeguid().equals(sizeguid)) {
					if (shownum) {
						inventoryItemData.setPiececount(num);
					} else {
						inventoryItemData.setPrice(price);
						inventoryItemData.setPricechange(true);
					}
				}
			}
		} else if (size == -1) {
			String colorguid = proColorses.get(color).getDguid();
			for (int i = 0, count = colorSizes.size(); i < count; i++) {
				InventoryItemData inventoryItemData = colorSizes.get(i);
				if (inventoryItemData.getColorguid().equals(colorguid)) {
					if (shownum) {
						inventoryItemData.setPiececount(num);
					} else {
						inventoryItemData.setPrice(price);
						inventoryItemData.setPricechange(true);
					}
				}
			}
		} else {
			String colorguid = proColorses.get(color).getDguid();
			String sizeguid = proSizes.get(size).getDguid();
			for (int i = 0, count = colorSizes.size(); i < count; i++) {
				InventoryItemData inventoryItemData = colorSizes.get(i);
				if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
					if (shownum) {
						inventoryItemData.setPiececount(num);
					} else {
						inventoryItemData.setPrice(price);
						inventoryItemData.setPricechange(true);
					}
				}
			}
		}
		allNumItem();
		if (textView != null) {
			if (typeItem == 0) {
				textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
			} else {
				textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
			}
		}
		inventoryItemDatas2all = colorSizes;
		mRightAdapter.clearData(true);
		mRightAdapter.addData(proColorses, true);
	}

	private void allNumItem() {
		int num = 0;
		long amount = 0;
		for (int i = 0, count = colorSizes.size(); i < count; i++) {
			InventoryItemData inventoryItemData = colorSizes.get(i);
			// Quantity is loose pieces plus packages times pieces per package, e.g. 3 + 2 * 6 =
			// 15.
			inventoryItemData.setQuantity(inventoryItemData.getPiececount() + inventoryItemData.getPackagecount() * inventoryItemData.getGroupcount());
			num = (int) (num + inventoryItemData.getQuantity());
			inventoryItemData.setAmount(inventoryItemData.getQuantity() * inventoryItemData.getPrice());
			amount += inventoryItemData.getAmount();
		}
		inventoryDateDetail.setAmount(amount);
		inventoryDateDetail.setQuantity(num);
		tv_num_all.setText("已选" + num + goodsinfo.getSunit());
		// Amounts are kept as longs scaled by 1000, so 12500 is formatted as 12.5.
		tv_amout_all.setText(ToolString.getInstance().format(amount / 1000.0) + "");
	}

	private void plus() {
		// A sound plays only when isplay is set. Each call creates a new player.
		if (isplay) {
			mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
			mediaPlayerplus.start();
		}
	}

	private void recede() {
		if (isplay) {
			mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
			mediaPlayerRecede.start();
		}
	}

	private void saveback(ArrayList<InventoryItemData> detailsInventoryItemData) {
		inventoryDateDetail.setColorsizes(detailsInventoryItemData);
		inventoryDateDetail.setIshistoryprice(ishistoryprice);
		inventoryDateDetail.isAndroid = true;
		inventoryDateDetail.customerPriceArrayList = null;
		inventoryDateDetail.proStoreInfoV = null;
		position = getPosition(type);
		inventoryDateDetail.setLguid(currentlguid);
		int size = detailsInventoryItemData.size();
		this.size = size;
		boolean isis = inventoryDateDetail.isIskong();
		ToolString.getInstance().getPayType();
		String editlguid = inventoryDate.getEditlguid();
		boolean emptyinfo = false;
		int maxhcount = 0;
		int addnum = 0;
		// A quantity of 0 counts as an added line, not a returned one. maxhcount ends as the
		// largest hcount over all lines.
		for (int i = 0; i < size; i++) {
			long quantity = detailsInventoryItemData.get(i).getQuantity();
			if (maxhcount < detailsInventoryItemData.get(i).hcount) {
				maxhcount = detailsInventoryItemData.get(i).hcount;
			}
			if (quantity < 0) {
				recedenum++;
			} else {
				addnum++;
			}
		}
		// Remark relabelling runs only when getBu() returns 1.
		boolean ishisway = (ToolString.getInstance().getBu() == 1);
		if (ishisway) {
			String clientguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
			// No client, or the all-zero GUID, skips remark relabelling and saves as is.
			if (clientguid == null || clientguid.equals("") || clientguid.equals("00000000-0000-0000-0000-000000000000")) {
				saveback();
				return;
			}
			//备注为空或只是"空""补""退"时,按数量重新标记
			if (specialinfo == null || specialinfo.trim().equals("") || specialinfo.trim().equals("空")
					|| specialinfo.trim().equals("补") || specialinfo.trim().equals("退")) {
				emptyinfo = true;
			}
			if (!ishistory) {
				// Outside history mode the remark is overwritten: "退" only when every line has a
				// negative quantity, otherwise the typed remark is kept.
				inventoryDateDetail.setSpecialinfo(recedenum != size ? specialinfo : "退");
			} else if (!ToolString.getInstance().isEmpty(editlguid)) {
				// When editing an existing order, relabel only if the detail is not marked empty
				// and the remark is blank or just "空", "补" or "退". All lines negative gives "退".
				// All lines non-negative gives "补", except a single line whose hcount is 1, which
				// keeps the remark. Mixed signs keep the remark.
				if (!isis && emptyinfo) {
					if (recedenum == size) {
						inventoryDateDetail.setSpecialinfo("退");
					} else if (addnum == size) {
						if (size == 1 && maxhcount == 1) {
							inventoryDateDetail.setSpecialinfo(specialinfo);
						} else {
							inventoryDateDetail.setSpecialinfo("补");
						}
					} else {
						inventoryDateDetail.setSpecialinfo(specialinfo);
					}
				}
			} else if (!isis && emptyinfo) {
				if (recedenum == size) {
					inventoryDateDetail.setSpecialinfo("退");
				} else if (addnum == size) {
					inventoryDateDetail.setSpecialinfo("补");
				} else {
					inventoryDateDetail.setSpecialinfo(specialinfo);
				}
			}
		}
		saveback();
	}

	/**
	 * Written by saveback(ArrayList) while it counts lines.
	 */
	int recedenum = 0;
	int size = 0;
	private boolean shownum = true;
	private boolean erwei = false;

	private void saveback() {
		if (inventoryDateDetail != null) {
			inventoryDateDetail.isAndroid = true;
			inventoryDateDetail.customerPriceArrayList = null;
			inventoryDateDetail.proStoreInfoV = null;
		}
		ArrayList<InventoryDateDetail> inventoryDateDetails;
		// position -1 means a new detail. Otherwise the old entry at position is removed and the
		// edited one reinserted.
		if (position == -1) {
			inventoryDateDetail.setProStoreInfoV(null);
			if (inventoryDate.getDetails() == null) {
				inventoryDateDetails = new ArrayList<>();
				inventoryDateDetails.add(inventoryDateDetail);
				inventoryDate.setDetails(inventoryDateDetails);
			} else {
				if (inventoryDateDetail == null || inventoryDateDetail.getPguid() == null) {
					inventoryDate.getDetails().add(0, inventoryDateDetail);
				} else {
					// A detail goes to the top of the list unless its pguid equals the saved
					// default good's pguid; then it is appended at the end.
					if (goodDefaultSave == null || goodDefaultSave.getPguid() == null || !inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {
						inventoryDate.getDetails().add(0, inventoryDateDetail);//到最上面
					} else {
						inventoryDate.getDetails().add(inventoryDateDetail);
					}
				}
			}
		} else {
			inventoryDate.getDetails().remove(position);
			if (inventoryDateDetail == null || inventoryDateDetail.getPguid() == null) {
				inventoryDate.getDetails().add(0, inventoryDateDetail);
			} else {
				if (goodDefaultSave == null || goodDefaultSave.getPguid() == null || !inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {
					inventoryDate.getDetails().add(0, inventoryDateDetail);//到最上面
				} else {
					inventoryDate.getDetails().add(inventoryDateDetail);
				}
			}
		}
		// The whole order is written to the phone-keyed file before the result is returned, so the
		// caller can reload it from there.
		ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
		Intent intent = new Intent();
		activity.setResult(RESULT_OK, intent);
		activity.finish();
	}

	private void uppic() {
		DialogAddPic dialogAddPic = new DialogAddPic(activity, true);
		dialogAddPic.setCanceledOnTouchOutside(true);
		dialogAddPic.setTitleText("选择要上传的照片").setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
			@Override
			public void onClick(DialogAddPic dialog) {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// 144 is a single pick from the gallery, 44 a camera capture and 244 a multiple
				// pick.
				startActivityForResult(intent, 144);
				dialog.dismissWithAnimation();
			}
		}).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
			@Override
			public void onClick(DialogAddPic dialog) {
				dialog.dismissWithAnimation();
				// The capture path is fixed, so each new photo overwrites the previous one.
				imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename" + ".jpg";
				File imageFile = new File(imageFilePath); // 通过路径创建保存文件
				Intent intent4Camear = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				Uri imageFileUri;
				// From Android M on, a content Uri is shared through FileProvider with a read
				// grant. The authority must match the provider declared for this package. Older
				// versions pass a plain file Uri.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					String authority = activity.getPackageName() + ".fileprovider";
					imageFileUri = FileProvider.getUriForFile(activity, authority, imageFile);
					intent4Camear.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					imageFileUri = Uri.fromFile(imageFile);
				}
				intent4Camear.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
				startActivityForResult(intent4Camear, 44);
			}
		}).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
			@Override
			public void onClick(DialogAddPic dialog) {
				dialog.dismissWithAnimation();
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);//设置为可以多选
				startActivityForResult(intent, 244);
			}
		}).show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only request code 123 is handled. If any permission is denied, the method returns
		// without notice. If all are granted, pic() checks again and opens the chooser.
		if (requestCode == 123) {
			int deniedIndex = -1;
			//第一个未授予的权限下标
			for (int i = 0; i < permissions.length; i++) {
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
					deniedIndex = i;
					break;
				}
			}
			if (deniedIndex != -1) {
				return;
			}
			pic();
		}
	}

	private void pic() {
		boolean permission = PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
		boolean permission2 = PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA");
		// Both storage write and camera permission are needed before the photo chooser opens.
		if (permission && permission2) {
			uppic();
		} else {
			String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
			PermissionMUtil.requestMPermission(activity, permissions);
		}
	}


	private void saveback2() {
		String clientguid = inventoryDate.getClientguid();
		String payType = ToolString.getInstance().getPayType();
		Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
		// With no client chosen, the default customer's GUID, balance, lguid, rebate and name are
		// copied into the order.
		if (ToolString.getInstance().isEmpty(clientguid) && defaultCustomer != null) {
			clientguid = defaultCustomer.getGuid();
			inventoryDate.setHisbalance(defaultCustomer.getBalance());
			inventoryDate.setLguid(defaultCustomer.getLguid());
			inventoryDate.setClientrebate(defaultCustomer.getRebate());
			inventoryDate.setClientguid(clientguid);
			inventoryDate.setClientname(defaultCustomer.getName());
		}
		boolean isDefaultCustomer = (defaultCustomer != null && defaultCustomer.getGuid() != null && clientguid != null && (clientguid.equals(defaultCustomer.getGuid())));
		// Same as: default customer or pay type "零售". Both save directly without the over-return
		// warning.
		if ((!isDefaultCustomer && payType.equals("零售")) || isDefaultCustomer) {
			saveback(detailsInventoryItemDataback);
		} else {//超退货预警
			DialogShowList dialogShowList = new DialogShowList(activity);
			dialogShowList.setCanceledOnTouchOutside(false);
			dialogShowList.setTitleText("超退货预警", "确定", "检查");
			dialogShowList.setCancerClickListener(new DialogShowList.OnCustomDialogClickListener() {
				@Override
				public void onClick(DialogShowList dialog) {
					dialog.dismiss();
					String guid = inventoryDate.getClientguid();
					// The "检查" button opens the pickup history, which needs a concrete client.
					if (guid == null || guid.equals("")) {
						ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
					} else {
						DetailHistoryActivity.start(activity, type, guid);
					}
				}
			}).setConfirmClickListener(new DialogShowList.OnCustomDialogClickListener() {
				@Override
				public void onClick(DialogShowList dialog) {
					dialog.dismiss();
					saveback(detailsInventoryItemDataback);
				}
			}).setArrayList(((stringlist.size() == 0) ? stringDatelist : stringlist)).setshow(false);
			dialogShowList.show();
		}
	}

	private void showerwei() {
		// In two-dimensional mode the grid and price row are shown and package controls are
		// hidden. The label offers a switch back to one dimension.
		if (erwei) {
			adapter();
			iv_er.setImageResource(R.drawable.btn_on);
			tv_er.setText("一维显示");
			ll_show_tgb.setVisibility(View.GONE);
			include_sizemore.setVisibility(View.VISIBLE);
			include_size_lever.setVisibility(View.GONE);
			ll_show_price.setVisibility(View.VISIBLE);
			ll_package.setVisibility(View.GONE);
			tv_packagecount.setVisibility(View.INVISIBLE);
		} else {
			iv_er.setImageResource(R.drawable.btn_off);
			tv_er.setText("二维显示");
			ll_show_tgb.setVisibility(View.VISIBLE);
			ll_show_price.setVisibility(View.GONE);
			include_sizemore.setVisibility(View.GONE);
			include_size_lever.setVisibility(View.VISIBLE);
			// Package controls appear only when a package holds more than one piece.
			if (packagecount != 1) {
				ll_package.setVisibility(View.VISIBLE);
			} else {
				ll_package.setVisibility(View.GONE);
			}
			if (packagecount == 1) {
				tv_packagecount.setVisibility(View.INVISIBLE);
			} else {
				tv_packagecount.setVisibility(View.VISIBLE);
			}
			// Colours are reread from the goods info and the one-dimensional list is rebuilt from
			// inventoryItemDatas2all, so grid edits show up here.
			colors = goodsinfo.getColors();//获取当前商品所有颜色
			update(getColorNum(colors, inventoryItemDatas2all));
			inventoryItemDatas2 = getdata2();
			addGoodsItemAdapter.updateListView(inventoryItemDatas2);
			Log.e("--------开始-7", ToolDateTime.getInstance().getdateTimeShow());
		}
		Log.e("--------开始-8", ToolDateTime.getInstance().getdateTimeShow());
	}
}
