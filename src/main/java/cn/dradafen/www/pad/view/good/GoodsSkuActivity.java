/*
 * Edits per-SKU price adjustments for one goods item, laid out as color groups that each hold one
 * cell per size. doBusiness fetches colors, sizes and saved SKUs, builds the full color-by-size
 * grid and hands it to SkuExpAdapter. Adapter callbacks then step values up or down, or take typed
 * values, in either the sale or the cost column, chosen by typeId and the two tabs. Each edit
 * copies the adapter's group list, changes the shared SkuEntity and Sku objects in it, and pushes
 * the list back with updateListView. Saving, from the save button or the back key, posts the cells
 * that have a price and returns them to the caller; a 1011 reply starts a re-login whose callback
 * repeats the request recorded in netType.
 */
package cn.dradafen.www.pad.view.good;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.SkuExpAdapter;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SKUGet;
import cn.dradafen.www.view.modle.SKUSave;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;

/**
 * Cell prices are held in thousandths of the shown amount: every display divides by 1000, and each
 * step button adds or removes 1000, which is one shown unit.
 */
public class GoodsSkuActivity extends BaseActivity implements SkuExpAdapter.OnAddClickListener {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.tv_center) TextView tvCenter;
  @BindView(R.id.ll_root) LinearLayout ll_root;
  @BindView(R.id.lv_show) RecyclerView lvShow;
  @BindView(R.id.sticky_layout) StickyHeaderLayout stickyLayout;
  @BindView(R.id.tv_price) TextView tvPrice;
  @BindView(R.id.tgbtn_sku) ToggleButton tgbtn_sku;
  @BindView(R.id.tv_purchase_order) TextView tvPurchaseOrder;
  @BindView(R.id.tv_purchase_distribution) TextView tvPurchaseDistribution;
  @BindView(R.id.ll_bottom) LinearLayout ll_bottom;

  /**
   * Base sale price, kept as a decimal string from the "price" extra. It and price2 are parsed
   * with Double.parseDouble on every use, so both must stay numeric strings while the screen is
   * live.
   */
  private String price = "0";
  /**
   * Base cost price from the "price2" extra. It is also the floor that base sale price plus a
   * cell's sale adjustment may not drop below.
   */
  private String price2 = "0";
  private SkuExpAdapter skuAdapter;// 自定义的适配器
  private GoodsSkuActivity activity;
  private int typeId = 1;// 1是销售价，2是成本价
  private String guid = "";
  private int goodid = 0;

  private KeyboardViewDialog customDialogShowDouble = null;
  private ArrayList<PicDictSave> colors; // 颜色
  private ArrayList<PicDictSave> sizes; // 尺码
  private ArrayList<SKUSave.Entity> skus; // SKU

  private MediaPlayer mediaPlayerRecede = null; // 提示音
  private MediaPlayer mediaPlayerplus = null;

  /**
   * True only when the printAddRecede setting is 1; it gates both step sounds.
   */
  private boolean isplay = false;
  /**
   * position, parentposition and arrayList record the target and list snapshot of the last opened
   * keypad dialog; destroy resets them.
   */
  private int position = -1;
  private int parentposition = -1;
  private ArrayList<SkuEntity> arrayList = new ArrayList<>();


  @Override public int bindLayout() {
    return R.layout.activity_skuhd;
  }

  /**
   * Opens the number keypad for one size cell. The index checks against the adapter's current
   * groups return quietly on stale positions. The keypad is prefilled with the cell's sale or cost
   * value divided by 1000, so tprice 2500 shows 2.5 as formatted by ToolString. OK passes the
   * typed text to the four-argument sourceChangeColorPrice, and both buttons clear
   * customDialogShowDouble.
   */
  @Override public void onskuSizeClick(View view, int position, int parentposition) {
    if (skuAdapter == null) {
      return;
    }
    if (parentposition >= skuAdapter.getGroupCount()) {
      return;
    }
    if (position >= skuAdapter.getT().get(parentposition).getSizes().size()) {
      return;
    }
    // addAll copies references, so this list holds the same SkuEntity objects as the adapter;
    // writes through it change the adapter's data even before updateListView.
    final ArrayList<SkuEntity> arrayList = new ArrayList<>();
    arrayList.addAll(skuAdapter.getT());

    GoodsSkuActivity.this.position = position;
    GoodsSkuActivity.this.parentposition = parentposition;
    GoodsSkuActivity.this.arrayList = arrayList;

    customDialogShowDouble =
        new KeyboardViewDialog(activity, ToolString.getInstance().format(typeId == 1
            ? arrayList.get(parentposition).getSizes().get(position).getTprice() / (double) 1000
            : arrayList.get(parentposition).getSizes().get(position).getCprice() / (double) 1000)
            + "", "输入调整金额");
    customDialogShowDouble.setCanceledOnTouchOutside(true);
    customDialogShowDouble.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
      @Override public void onClick(KeyboardViewDialog dialog) {
        dialog.dismiss();
        String text = dialog.getText();
        sourceChangeColorPrice(text, parentposition, position, arrayList);
        customDialogShowDouble = null;
      }
    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
      @Override public void onClick(KeyboardViewDialog dialog) {
        dialog.dismiss();
        customDialogShowDouble = null;
      }
    });
    customDialogShowDouble.setTop(false, false, 1, false);
    customDialogShowDouble.show();
  }

  /**
   * Applies typed text to one cell of the active column. Bounds are checked again because the list
   * was captured when the dialog opened. A valid number is clamped so that number plus the
   * adapter's base price is not below zero: with a base of 100 and an input of -150, number
   * becomes -100. The result goes through doubleToInt and replaces the cell value. Non-numeric
   * text shows an error and the unchanged list is still pushed back; empty text shows a message
   * naming the color and size.
   */
  private void sourceChangeColorPrice(String text, final int parentposition, final int position,
      ArrayList<SkuEntity> arrayList) {
    if (arrayList == null) {
      return;
    }
    if (parentposition >= arrayList.size()) {
      return;
    }
    if (position >= arrayList.get(parentposition).getSizes().size()) {
      return;
    }
    if (!TextUtils.isEmpty(text)) {
      if (ToolPhoneEmail.getInstance().isrealNumber(text)) {
        double price = skuAdapter.getPrice();
        double number = ToolPhoneEmail.getInstance().number(text);
        if ((number + price * 1) < 0) {
          number = 0 - price;
        }
        int num = ToolPhoneEmail.getInstance().doubleToInt(number);
        if (typeId == 1) {
          arrayList.get(parentposition).getSizes().get(position).setTprice(num);
        } else if (typeId == 2) {
          arrayList.get(parentposition).getSizes().get(position).setCprice(num);
        }
      } else {
        ToolDialog.dialogShow(activity, "输入的金额错误");
      }

      skuAdapter.updateListView(arrayList);
    } else {
      ToolDialog.dialogShow(activity,
          "输入 " + arrayList.get(parentposition).getName() + arrayList.get(parentposition)
              .getSizes()
              .get(position)
              .getName() + " SKU价格不能为空");
    }
  }

  /**
   * Raises one cell of the active column by 1000. There is no upper bound, and the plus sound
   * plays when enabled.
   */
  @Override public void onAddSizeClick(View view, int position, int parentposition) {
    if (skuAdapter == null) {
      return;
    }
    if (parentposition >= skuAdapter.getGroupCount()) {
      return;
    }
    if (position >= skuAdapter.getT().get(parentposition).getSizes().size()) {
      return;
    }
    if (isplay) {
      mediaPlayerplus.start();
    }
    ArrayList<SkuEntity> arrayList = new ArrayList<>();
    arrayList.addAll(skuAdapter.getT());
    if (typeId == 1) {
      arrayList.get(parentposition)
          .getSizes()
          .get(position)
          .setTprice(arrayList.get(parentposition).getSizes().get(position).getTprice() + 1000);
    } else if (typeId == 2) {
      arrayList.get(parentposition)
          .getSizes()
          .get(position)
          .setCprice(arrayList.get(parentposition).getSizes().get(position).getCprice() + 1000);
    }

    skuAdapter.updateListView(arrayList);
  }

  /**
   * Lowers one cell by 1000 unless that breaks a floor; in that case the cell stays as it was and
   * no sound plays. For sale, base sale plus the new value divided by 1000 must not fall below
   * price2: with price "100", price2 "80" and tprice -20000, the step to -21000 gives 79, which is
   * below 80, so it is refused. For cost, base cost plus the new value divided by 1000 must not
   * fall below zero.
   */
  @Override public void onRecedeSizeClick(View view, int position, int parentposition) {
    if (skuAdapter == null) {
      return;
    }
    if (parentposition >= skuAdapter.getGroupCount()) {
      return;
    }
    if (position >= skuAdapter.getT().get(parentposition).getSizes().size()) {
      return;
    }
    ArrayList<SkuEntity> arrayList = new ArrayList<>();
    arrayList.addAll(skuAdapter.getT());

    if (typeId == 1) {
      long price = arrayList.get(parentposition).getSizes().get(position).getTprice() - 1000;
      if (!(price / (double) 1000 + Double.parseDouble(this.price) < Double.parseDouble(price2))) {
        if (isplay) {
          mediaPlayerRecede.start();
        }
        arrayList.get(parentposition).getSizes().get(position).setTprice(price);
      }
    } else if (typeId == 2) {
      long cprice = arrayList.get(parentposition).getSizes().get(position).getCprice() - 1000;
      if (!(cprice / (double) 1000 + Double.parseDouble(price2) < 0)) {
        if (isplay) {
          mediaPlayerRecede.start();
        }
        arrayList.get(parentposition).getSizes().get(position).setCprice(cprice);
      }
    }

    skuAdapter.updateListView(arrayList);
  }

  /**
   * Steps a whole color group up. The group's num counter (sale) or num2 counter (cost) rises by
   * 1000, and so does every size cell in the active column. Any typeId other than 1 moves num2,
   * while cells change only for typeId 1 or 2.
   */
  @Override public void onAddClick(View view, int position) {
    if (skuAdapter == null) {
      return;
    }
    if (position >= skuAdapter.getGroupCount()) {
      return;
    }
    if (isplay) {
      mediaPlayerplus.start();
    }
    ArrayList<SkuEntity> arrayList = new ArrayList<>();
    arrayList.addAll(skuAdapter.getT());
    int size = arrayList.get(position).getSizes().size();
    if (typeId == 1) {
      arrayList.get(position).setNum(arrayList.get(position).getNum() + 1000);
    } else {
      arrayList.get(position).setNum2(arrayList.get(position).getNum2() + 1000);
    }
    for (int i = 0; i < size; i++) {
      if (typeId == 1) {
        arrayList.get(position)
            .getSizes()
            .get(i)
            .setTprice(arrayList.get(position).getSizes().get(i).getTprice() + 1000);
      } else if (typeId == 2) {
        arrayList.get(position)
            .getSizes()
            .get(i)
            .setCprice(arrayList.get(position).getSizes().get(i).getCprice() + 1000);
      }
    }
    skuAdapter.updateListView(arrayList);
  }

  /**
   * Group-wide mirror of onAddClick. The recede sound plays before any per-cell floor is checked.
   */
  @Override public void onRecedeClick(View view, int position) {
    if (skuAdapter == null) {
      return;
    }
    if (position >= skuAdapter.getGroupCount()) {
      return;
    }
    if (isplay) {
      mediaPlayerRecede.start();
    }
    ArrayList<SkuEntity> arrayList = new ArrayList<>();
    arrayList.addAll(skuAdapter.getT());
    int size = arrayList.get(position).getSizes().size();
    if (typeId == 1) {
      arrayList.get(position).setNum(arrayList.get(position).getNum() - 1000);
    } else {
      arrayList.get(position).setNum2(arrayList.get(position).getNum2() - 1000);
    }
    // Like the single-size step, a cell that would fall below the floor is left as it was. The
    // group counter and the sound are not affected by this floor.
    for (int i = 0; i < size; i++) {
      if (typeId == 1) {
        long price = arrayList.get(position).getSizes().get(i).getTprice() - 1000;
        if (price / (double) 1000 + Double.parseDouble(this.price) < Double.parseDouble(price2)) {
          price += 1000;
        }
        arrayList.get(position).getSizes().get(i).setTprice(price);
      } else if (typeId == 2) {
        long cprice = arrayList.get(position).getSizes().get(i).getCprice() - 1000;
        if (cprice / (double) 1000 + Double.parseDouble(price2) < 0) {
          cprice += 1000;
        }
        arrayList.get(position).getSizes().get(i).setCprice(cprice);
      }
    }
    skuAdapter.updateListView(arrayList);
  }

  /**
   * Opens the keypad for a whole color group, prefilled with the group's num or num2 divided by
   * 1000. OK hands the text to the three-argument sourceChangeColorPrice, which sets every cell of
   * that group.
   */
  @Override public void OnSkuAddNumClickListener(View view, int position) {
    if (skuAdapter == null) {
      return;
    }
    if (position >= skuAdapter.getGroupCount()) {
      return;
    }
    final ArrayList<SkuEntity> arrayList = new ArrayList<>();
    arrayList.addAll(skuAdapter.getT());

    GoodsSkuActivity.this.position = position;
    GoodsSkuActivity.this.arrayList = arrayList;

    customDialogShowDouble =
        new KeyboardViewDialog(activity, ToolString.getInstance().format(typeId == 1
            ? arrayList.get(position).getNum() / (double) 1000
            : arrayList.get(position).getNum2() / (double) 1000) + "", "输入调整金额");
    customDialogShowDouble.setCanceledOnTouchOutside(true);
    customDialogShowDouble.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
      @Override public void onClick(KeyboardViewDialog dialog) {
        dialog.dismiss();
        String text = dialog.getText();
        sourceChangeColorPrice(text, position, arrayList);
        customDialogShowDouble = null;
      }
    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
      @Override public void onClick(KeyboardViewDialog dialog) {
        dialog.dismiss();
        customDialogShowDouble = null;
      }
    });
    customDialogShowDouble.setTop(false, false, 1, false);
    customDialogShowDouble.show();
  }

  /**
   * Sets every size cell of one group to the same typed value in the active column. It uses the
   * same clamp as the single-cell version, so number plus base is not below zero. For example, a
   * group of 3 sizes and an input of 5 gives all three cells doubleToInt(5). The group's num and
   * num2 counters are not touched here.
   */
  private void sourceChangeColorPrice(final String text, final int parentposition,
      ArrayList<SkuEntity> arrayList) {
    if (arrayList == null) {
      return;
    }
    if (parentposition >= arrayList.size()) {
      return;
    }
    if (!TextUtils.isEmpty(text)) {
      if (ToolPhoneEmail.getInstance().isrealNumber(text)) {
        double number = ToolPhoneEmail.getInstance().number(text);
        double price = skuAdapter.getPrice();
        if ((number + price * 1) < 0) {
          number = 0 - price;
        }

        int num = ToolPhoneEmail.getInstance().doubleToInt(number);
        int size = arrayList.get(parentposition).getSizes().size();
        for (int j = 0; j < size; j++) {
          if (typeId == 1) {
            arrayList.get(parentposition).getSizes().get(j).setTprice(num);
          } else if (typeId == 2) {
            arrayList.get(parentposition).getSizes().get(j).setCprice(num);
          }
        }
      } else {
        ToolDialog.dialogShow(activity, "输入的金额错误");
      }

      skuAdapter.updateListView(arrayList);
    } else {

      ToolDialog.dialogShow(activity, "输入的金额不能为空");
    }
  }

  /**
   * Reads the extras, and missing prices fall back to doudefalt. The adapter starts with an empty
   * list and the sale base, because typeId begins at 1; rows arrive later from sku().
   */
  @Override public void initView(View view, Bundle savedInstanceState) {
    activity = this;
    WindowUtils.showRight(this);
    tvCenter.setVisibility(View.VISIBLE);
    tvCenter.setText("SKU设置");
    Intent intent = getIntent();
    price = intent.getStringExtra("price");
    price2 = intent.getStringExtra("price2");
    if (price == null) price = ToolString.getInstance().doudefalt();
    if (price2 == null) price2 = ToolString.getInstance().doudefalt();
    tvPrice.setText("销售价\n " + price);
    goodid = intent.getIntExtra("goodid", 0);// 商品ID
    guid = intent.getStringExtra("guid");

    final ArrayList<SkuEntity> list = new ArrayList<>();
    lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
    skuAdapter = new SkuExpAdapter(Double.parseDouble(price), activity, list, this);
    lvShow.setAdapter(skuAdapter);

    stickyLayout.setSticky(true);
    // A header tap toggles that group open or shut through onGroupExpand.
    skuAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
      @Override public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
          int groupPostion) {
        onGroupExpand(groupPostion);
      }
    });

    // Both players are created once here and released in destroy.
    isplay = ToolString.getInstance().printAddRecede() == 1;
    mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
    mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
  }

  // 展开或收起当前组
  public void onGroupExpand(int groupPosition) {
    if (skuAdapter != null) {
      if (groupPosition < skuAdapter.getGroupCount()) {
        //在这里判断是否已经打开
        if (!skuAdapter.getT().get(groupPosition).isExpand()) {
          skuAdapter.expandGroup(groupPosition);
        } else {
          skuAdapter.collapseGroup(groupPosition);
        }
      }
    }
  }

  @Override public void doBusiness() {
    sku();
  }

  /**
   * Loads the SKU setup of the goods item identified by guid and goodid, then rebuilds the whole
   * grid from the reply.
   */
  private void sku() {
    RetrofitManager.getInstance()
        .toSubscribe(RetrofitManager.getInstance().getApiService(api2).SKUGet_V2(guid, goodid)
            .map(new HttpResultFuncAll<>()),
        new ProgressSubscriber<GlobalResponse<SKUGet>>(new SubscriberOnNextListener<GlobalResponse<SKUGet>>() {
          @Override public void onNext(GlobalResponse<SKUGet> globalResponse) {
            // 1011 starts a login with the stored loginPost; netType 0 makes callBack rerun sku()
            // afterwards.
            if (globalResponse.code == 1011) {
              netType = 0;
              LoginPost post =
                  ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
              new ToolLogin(null, 2, callBack).jump(post, 0);
            } else if (globalResponse.code == 0) {
              SKUGet skuGet = globalResponse.data;
              colors = skuGet.getColors();
              sizes = skuGet.getSizes();
              if (colors == null) {
                colors = new ArrayList<>();
              }
              if (sizes == null) {
                sizes = new ArrayList<>();
              }
              skus = skuGet.getSkus();
              if (skus == null) {
                skus = new ArrayList<>();
              }

              ArrayList<SkuEntity> list = new ArrayList<>();
              // With no colors or no sizes, this returns before updateListView, so the grid keeps
              // what it already showed, which is empty on the first load.
              if (colors == null || sizes == null || colors.size() == 0 || sizes.size() == 0) {
                return;
              }
              int colorsSize = colors.size();
              int sizesSize = sizes.size();
              if (colorsSize == 0 || sizesSize == 0) {
                return;
              }
              // Builds one group per color with one zero-priced Sku per size; 2 colors and 3 sizes
              // give 2 groups of 3 cells.
              for (int i = 0; i < colorsSize; i++) {
                SkuEntity skuEntity = new SkuEntity();
                skuEntity.setName(colors.get(i).getName());
                skuEntity.setColorguid(colors.get(i).getDguid());
                ArrayList<Sku> size = new ArrayList<>();
                for (int j = 0; j < sizesSize; j++) {
                  Sku sku = new Sku(guid, colors.get(i).getDguid(), sizes.get(j).getDguid(), 0L, 0L);
                  sku.setName(sizes.get(j).getName());
                  size.add(sku);
                }
                skuEntity.setSizes(size);
                list.add(skuEntity);
              }
              // Merges saved SKUs by matching both color guid and size guid. Each saved SKU fills
              // the first matching cell and then breaks out of both inner loops. A saved SKU with
              // no matching cell is dropped.
              if (skus != null && skus.size() != 0) {
                int skusSize = skus.size();
                for (int i = 0; i < skusSize; i++) {
                  int size = list.size();
                  for (int j = 0; j < size; j++) {
                    int size1 = list.get(j).getSizes().size();
                    boolean flag2 = false;
                    for (int k = 0; k < size1; k++) {
                      if (list.get(j).getSizes().get(k).getColorguid().equals(skus.get(i).getColorguid())
                          && list.get(j).getSizes().get(k).getSizeguid().equals(skus.get(i).getSizeguid())) {
                        list.get(j).getSizes().get(k).setCprice(skus.get(i).getCprice());
                        list.get(j).getSizes().get(k).setTprice(skus.get(i).getTprice());
                        list.get(j).getSizes().get(k).setId(skus.get(i).getId());
                        flag2 = true;
                        break;
                      }
                    }
                    if (flag2) {
                      break;
                    }
                  }
                }
              }
              skuAdapter.updateListView(list);
            } else {
              MyApplication.getInstance().getApi();
              // Any other code is shown through dialogNetShow, and the grid is left unchanged.
              ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
            }
          }
        }, activity, true, "Product/SKUGet_V2"));
  }

  /**
   * Writes the toggle state into each entity's flag and expands or collapses every group to match.
   * The list is not pushed back with updateListView.
   */
  @OnCheckedChanged(R.id.tgbtn_sku) void tgbtn_sku(CompoundButton v, boolean flag) {
    ArrayList<SkuEntity> skuEntities = new ArrayList<>();
    skuEntities.addAll(skuAdapter.getT());
    int size = skuEntities.size();
    for (int i = 0; i < size; i++) {
      skuEntities.get(i).setFlag(flag);
      if (flag) {
        skuAdapter.expandGroup(i);
      } else {
        skuAdapter.collapseGroup(i);
      }
    }
  }

  @Override public int setMenuResId() {
    return 0;
  }

  /**
   * The two tabs set typeId and give the adapter the matching base price, price2 for cost and
   * price for sale, so that it displays and clamps against that column. notifyDataSetChanged then
   * redraws with the new source.
   */
  @OnClick({ R.id.ll_back, R.id.ll_save, R.id.tv_purchase_distribution, R.id.tv_purchase_order })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_save:
        backSave();
        break;
      case R.id.tv_purchase_distribution:// 成本价
        typeId = 2;
        tvPrice.setText("成本价\n " + price2);
        skuAdapter.setSource(typeId, Double.parseDouble(price2));
        skuAdapter.notifyDataSetChanged();
        tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.white));
        tvPurchaseDistribution.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
        tvPurchaseOrder.setTextColor(getResources().getColor(R.color.bg36));
        tvPurchaseOrder.setBackgroundResource(0);
        break;
      case R.id.tv_purchase_order:// 销售价
        typeId = 1;
        tvPrice.setText("销售价\n " + price);
        skuAdapter.setSource(typeId, Double.parseDouble(price));
        skuAdapter.notifyDataSetChanged();
        tvPurchaseOrder.setTextColor(getResources().getColor(R.color.white));
        tvPurchaseOrder.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
        tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.bg36));
        tvPurchaseDistribution.setBackgroundResource(0);
        break;
    }
  }

  /**
   * Collects the cells where either price is non-zero, rounds them, and posts them as SKUSave
   * entities together with guid and goodid.
   */
  private void backSave() {

    // 调用保存接口，然后销毁当前页面，带回数据
    ArrayList<SKUSave.Entity> list = new ArrayList<>();
    ArrayList<SkuEntity> arrayList = skuAdapter.getT();
    ArrayList<Sku> skuList = new ArrayList<>();
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      int size2 = arrayList.get(i).getSizes().size();
      for (int j = 0; j < size2; j++) {
        Sku sku = arrayList.get(i).getSizes().get(j);
        // Cells with both prices at zero are left out of both the request and the returned list.
        if (sku.getCprice() != 0 || sku.getTprice() != 0) {
          // 四舍五入
          double cprice =
              ToolString.getInstance().format(sku.getCprice() / (double) 1000).doubleValue()
                  * (double) 1000;
          sku.setCprice((int) Math.round(cprice));

          double tprice =
              ToolString.getInstance().format(sku.getTprice() / (double) 1000).doubleValue()
                  * (double) 1000;
          sku.setTprice((int) Math.round(tprice));

          skuList.add(sku);

          SKUSave.Entity entity =
              new SKUSave.Entity(arrayList.get(i).getColorguid(), arrayList.get(i).getName(),
                  sku.getSizeguid(), sku.getName(), sku.getCprice(), sku.getTprice());
          list.add(entity);
        }
      }
    }
    SKUSave skuSave = new SKUSave();
    skuSave.setGuid(guid);
    skuSave.setId(goodid);
    skuSave.setSkus(list);
    RetrofitManager.getInstance()
        .toSubscribe(RetrofitManager.getInstance().getApiService(api2).SKUSave_V2(skuSave)
            .map(new HttpResultFuncAll<>()),
        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
          @Override public void onNext(GlobalResponse globalResponse) {
            if (globalResponse.code == 1011) {
              // netType 1 makes callBack retry the save after login.
              netType = 1;
              LoginPost post =
                  ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
              new ToolLogin(null, 2, callBack).jump(post, 0);
            } else if (globalResponse.code == 0) {
              // Only a successful save returns the rounded Sku list under "skus" with RESULT_OK
              // and closes the page; on other replies the page stays open.
              Intent intent = new Intent();
              intent.putExtra("skus", skuList);
              activity.setResult(RESULT_OK, intent);
              activity.finish();
            } else {
              MyApplication.getInstance().getApi();
              ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
            }
          }
        }, activity, true, "Product/SKUSave_V2"));
  }

  /**
   * 返回键
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back saves instead of finishing, and the page closes only after the save succeeds. Only back
    // is consumed; other keys reach the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        backSave();
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Starts this screen for a result with request code 5. Nothing happens when the app's top
   * activity is already a GoodsSkuActivity, so a repeated call while the screen is on top opens no
   * second copy. Both price strings must parse as doubles.
   */
  public static void start(Activity activity, String guid, int goodsId, String price,
      String price2) {
    Intent intent = new Intent();
    intent.setClass(activity, GoodsSkuActivity.class);
    intent.putExtra("price", price);
    intent.putExtra("price2", price2);
    intent.putExtra("goodid", goodsId);
    intent.putExtra("guid", guid);
    if (MyApplication.getInstance().activityTop() == null
        || !(MyApplication.getInstance().activityTop() instanceof GoodsSkuActivity)) {
      activity.startActivityForResult(intent, 5);
      activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }
  }

  @Override public boolean isNeedRefreshBroadcast() {
    return false;
  }

  @Override public void resume() {

  }

  /**
   * Empties the adapter, releases both media players and clears every field, so no callback may
   * touch them after this.
   */
  @Override public void destroy() {
    super.destroy();
    if (skuAdapter != null) {
      skuAdapter.updateListView(null);
    }
    skuAdapter = null;// 自定义的适配器
    skus = null; // SKU
    price = null;
    price2 = null;
    typeId = 0;
    guid = null;
    goodid = 0;
    activity = null;
    colors = null; // 颜色
    sizes = null; // 尺码
    customDialogShowDouble = null;
    if (mediaPlayerRecede != null) {
      mediaPlayerRecede.release();
    }
    if (mediaPlayerplus != null) {
      mediaPlayerplus.release();
    }
    mediaPlayerRecede = null; // 提示音
    mediaPlayerplus = null;
    isplay = false;
    position = 0;
    parentposition = 0;
    arrayList = null;
  }

  /**
   * Chooses which request callBack repeats after a 1011 re-login: 0 reloads with sku(), 1 saves
   * with backSave(). It is set just before each login.
   */
  private int netType = 0;
  /**
   * Passed to ToolLogin as its completion hook; it runs the request chosen by netType.
   */
  private CallBack callBack = new CallBack() {
    @Override public void back() {
      switch (netType) {
        case 0:
          sku();
          break;
        case 1:
          backSave();
          break;
      }
    }
  };
}
