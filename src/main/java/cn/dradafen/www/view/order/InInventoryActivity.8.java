package cn.dradafen.www.view.order;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

  private InInventoryActivity activity;
  private String guid = null;
  private long quantity = 0;
  private int size = 0;
  public HomeAdapter adapter;

  @BindView(R.id.cet_add_goods)
  ClearEditTextRed cet_add_goods;
  @BindView(R.id.tv_customer)
  ClearEditTextRed tvCustomer;
  @BindView(R.id.tx_requst_blue)
  TextView tx_requst_blue;
  @BindView(R.id.tv_customer_show)
  TextView tvCustomerShow;
  @BindView(R.id.rl_show)
  LinearLayout rl_show;
  @BindView(R.id.rl_spplier)
  LinearLayout rl_spplier;
  @BindView(R.id.ll_detail)
  LinearLayout ll_detail;
  @BindView(R.id.tv_pack)
  TextView tvPack;
  private GoodsSelectGridViewAdapter adapterGoods;

  private String sguid;
  private String toguid;
  private String clientguid, pguid = null;
  private String key;

  private int orderId = -1;
  private int orderType = 2;
  private int pageNumber = 1;
  private int netType = 0;
  private int orderinputid = -1;
  private InventoryDate inventoryDate;

  private MyHandler mMyHandler;
  private String packageUnit, productUnit;
  private boolean product_costprice;

  private boolean refresh;




  /**
   * 用单据数据刷新供应商显示和商品列表
   */
  private void source(InventoryDate date) {

    clientguid = date.getClientguid();
    sguid = date.getSguid();
    // Stocktaking (type 3) has no supplier, so the client id is cleared and the name is fixed to
    // "盘点".
    if (date.getOrdertype() == 3) {
      clientguid = null;//盘点清除供应商id
      date.setChecktype(2);
      date.setClientname("盘点");
      tvCustomerShow.setVisibility(View.VISIBLE);
      tvCustomer.setVisibility(View.GONE);
      tvCustomerShow.setText("盘点");
    } else if (date.getOrdertype() == 4) { //调入门店
      // For transfer-in orders (type 4) the client id is the target store, so it moves into toguid
      // and clientguid is cleared.
      toguid = clientguid;
      clientguid = null;
      tvCustomerShow.setVisibility(View.VISIBLE);
      tvCustomer.setVisibility(View.GONE);
      String clientname = date.getClientname();
      if (clientname == null || clientname.equals("") || clientname.equals("null")) {
        tvCustomerShow.setText("「选择调入门店」");
      } else {
        tvCustomerShow.setText("「" + clientname + "」");
      }

    } else if (permisstionsUtils.getPermissions("supply_view")) {
      String clientname = date.getClientname();
      tvCustomerShow.setText("「" + clientname + "」");
      tvCustomer.setText("「" + clientname + "」");
      tvCustomerShow.setVisibility(View.VISIBLE);
      tvCustomer.setVisibility(View.GONE);
      if (ToolString.getInstance().isEmpty(clientguid)) {
        tvCustomerShow.setText("「输入供应商」");
      }
    }
    Log.e("--------" + date.getOrdertype(), "========" + date.getClientname());
    ArrayList<InventoryDateDetail> t = date.getDetails();
    adapter.updateListView(t);
    GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
    int size = t.size();
    int bae = 0;
    int pices = 0;
    for (InventoryDateDetail inventoryDateDetail : t) {
      ArrayList<InventoryItemData> arrayList = inventoryDateDetail.getColorsizes();
      for (InventoryItemData inventoryItemData : arrayList) {
        if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(inventoryItemData.getPguid())) {
          // size starts at the number of product groups and drops by one for each color/size entry
          // of the default product, so a default product with two entries lowers it by two; those
          // entries are also left out of the box and piece totals.
          size--;
          continue;
        }
        bae += inventoryItemData.getGroupcount();
        pices += inventoryItemData.getPiececount();
      }

    }
    // The stored total amount is divided by 1000 for display, so 12500 becomes 12.5 before it is
    // formatted.
    String string = size + "款 " + bae + packageUnit + " " + pices + productUnit + " 共：" + date.getTotalquantity() + productUnit + "金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, date.getTotalamount() / 1000d), 3) + "";
    // With no boxes, the box part and the total quantity are left out of the summary line.
    if (bae == 0) {
      string = size + "款 " + pices + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, date.getTotalamount() / 1000d), 3) + "";
    }
    tvPack.setText(string);
    orderId = -1;
    gone();
    // orderinputid works as a one-shot flag: when it is set, this refresh skips syssql(0) and
    // resets it to -1, so the next refresh runs syssql again.
    if (orderinputid == -1) {
      syssql(0);
    } else {
      orderinputid = -1;
    }
    allNum();
    // The order is written to the key file only after the screen has been updated from it.
    ToolFile.writeFile(key, ToolGson.getInstance().toJson(date));
  }


  /**
   * 添加/修改商品
   */
  private void startAddGoods() {
    closeKeyboard();
    if (inventoryDate == null) {
      initsource();//空对象 初始化
    }
    // The order is written to the phone + "order" file before the add-goods screen starts; a null
    // order is initialized first so there is always something to write.
    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
    AddGoodsInIventoryActivity.start(InInventoryActivity.this, pguid);
    // pguid is cleared after use, so the next call without a product opens the screen empty.
    pguid = null;
  }

  private int getId = 2;

  private InputMethodManager immcustomer;
  private InputMethodManager immgoods;

  /**
   * 关闭键盘
   */
  private void closeKeyboard() {
    // goodskeyboard sets immcustomer to null and immgoods to a manager, so after a product search
    // only the goods field is hidden; when both are null, both fields are hidden.
    if (immcustomer == null) {
      closemkeyboard(cet_add_goods);
    }
    if (immgoods == null) {
      closemkeyboard(tvCustomer);
    }
  }


  /**
   * 搜索框选款
   */
  private void goodskeyboard2() {
    pageNumber = 1;
    rl_spplier.setVisibility(View.GONE);
    ll_detail.setVisibility(View.VISIBLE);
    tx_requst_blue.setText("选好了");
    //延时弹出软键盘
    cet_add_goods.postDelayed(new Runnable() {
      @Override
      public void run() {
        immcustomer = null;
        immgoods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }, 300);


  }

  /**
   * 搜索框选款
   */
  private void goodskeyboard(String s) {
    pageNumber = 1;
    rl_spplier.setVisibility(View.GONE);
    ll_detail.setVisibility(View.VISIBLE);
    tx_requst_blue.setText("选好了");
    if (adapterGoods != null) {
      adapterGoods.clear();
    }
    cet_add_goods.setText("");
    cet_add_goods.requestFocus();
    cet_add_goods.setFocusable(true);
    //延时弹出软键盘
    cet_add_goods.postDelayed(new Runnable() {
      @Override
      public void run() {
        immcustomer = null;
        immgoods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }, 300);


  }

  /**
   * 关闭键盘事件
   */
  private void closemkeyboard(EditText editText) {
    if (editText != null) {
      editText.clearFocus();
      // 隐藏软键盘
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

      // A view that is not attached has no window token, and hideSoftInputFromWindow needs one.
      if (editText.getWindowToken() != null) {
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
      }
    }

  }

  private int cmapos = 0;

  @Override
  public void onDelClick(final int groupPosition) {
    closeKeyboard();
    closedelayRun();
    if (adapter != null) {
      // The position is checked against the group count first, so a stale click after a removal
      // never indexes past the list.
      if (adapter.getGroupCount() > groupPosition) {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
          @Override
          public void onClick(DialogShowCancle alertDialog) {
            alertDialog.dismiss();
            ArrayList<InventoryDateDetail> t = adapter.getT();
            // The group's unfinished quantity is subtracted from the order before the group is
            // removed, because after remove() that value is gone.
            inventoryDate.setUnfinishquantity(inventoryDate.getUnfinishquantity() - t.get(groupPosition).getUnfinishquantity());
            t.remove(groupPosition);
            inventoryDate.setDetails(t);
            allNum();
            adapter.updateListView(t);
          }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
          @Override
          public void onClick(DialogShowCancle alertDialog) {
            alertDialog.dismiss();
          }
        });
        dialog.show();
      }
    }
  }

  int cm = 0;
  boolean SUNMI = false;
  int scan = 0;

  @Override
  public void onViewCmClick(int groupPosition) {
    closeKeyboard();
    closedelayRun();
    // Opening the detail editor works only when cm is 1; the chosen group is written to the "cm"
    // file and its position kept in cmapos.
    if (cm == 1) {
      if (adapter != null) {
        if (adapter.getGroupCount() > groupPosition) {
          ArrayList<InventoryDateDetail> t = adapter.getT();
          cmapos = groupPosition;
          InventoryDateDetail inventoryDateDetail = t.get(groupPosition);
          ToolFile.writeFile("cm", ToolGson.getInstance().toJson(inventoryDateDetail));
          InInCmActivity.start(InInventoryActivity.this, inventoryDate.getClientrebate());
        }
      }
    }
  }

  @Override
  public void onViewChidenClick(final int groupPosition, final int childPosition) {
    closeKeyboard();
    closedelayRun();
    if (adapter != null) {
      if (adapter.getGroupCount() > groupPosition) {
        if (adapter.getT().get(groupPosition).getColorsizes() != null) {
          if (childPosition < adapter.getT().get(groupPosition).getColorsizes().size()) {
            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
                ArrayList<InventoryDateDetail> t = adapter.getT();
                // Amount and quantity of the color/size entry come off the group first; removing
                // the entry before this would lose the values to subtract.
                t.get(groupPosition).setAmount(t.get(groupPosition).getAmount() - t.get(groupPosition).getColorsizes().get(childPosition).getAmount());
                t.get(groupPosition).setQuantity(t.get(groupPosition).getQuantity() - t.get(groupPosition).getColorsizes().get(childPosition).getQuantity());
                t.get(groupPosition).getColorsizes().remove(childPosition);
                // A group whose last color/size entry was just deleted is dropped as well, so no
                // empty product stays in the list.
                if (t.get(groupPosition).getColorsizes() == null || t.get(groupPosition).getColorsizes().size() == 0) {
                  t.remove(groupPosition);
                }
                inventoryDate.setDetails(t);
                allNum();
                adapter.updateListView(t);
              }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
              }
            });
            dialog.show();
          }
        }
      }
    }
  }


  public void onGroupExpand(int positon) {
    closeKeyboard();
    closedelayRun();
    if (adapter != null) {
      if (positon >= adapter.getGroupCount()) return;
      ArrayList<InventoryDateDetail> t = adapter.getT();
      boolean flag = t.get(positon).isExpand;
      // Only one group stays expanded: opening a group collapses all others, and clicking an open
      // group collapses it.
      if (!flag) {
        int itemCount = t.size();
        for (int i = 0; i < itemCount; i++) {
          if (i == positon) {
            continue;
          }
          adapter.collapseGroup(i);
        }
        adapter.expandGroup(positon);
      } else {
        adapter.collapseGroup(positon);
      }

    }
  }

  @Override
  public void onViewClick(final int GroupPosition) {
    closeKeyboard();
    closedelayRun();
    if (adapter != null) {
      if (adapter.getGroupCount() > GroupPosition) {
        ArrayList<InventoryDateDetail> t = adapter.getT();
        guid = t.get(GroupPosition).getPguid();
        adapter.getT().get(GroupPosition).setFlag(true);
        adapter.setCurrentposition(GroupPosition);
        quantity = t.get(GroupPosition).getQuantity();
        size = adapter.getGroupCount();
        // Without a store id (sguid) on the order, show() runs instead of opening the product
        // editor.
        if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
          pguid = guid;
          startAddGoods();
        } else {
          show();
        }
      }
    }
  }


  /**
   * 关闭供应商
   */
  private void supplierclose() {
    clientguid = inventoryDate.getClientguid();
    if (ToolString.getInstance().isEmpty(clientguid)) {
      tvCustomerShow.setText("「输入供应商」");
    } else {
      tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
      tvCustomer.setText("「" + inventoryDate.getClientname() + "」");
    }
    tvCustomerShow.setVisibility(View.VISIBLE);
    tvCustomer.setVisibility(View.GONE);
    rl_spplier.setVisibility(View.GONE);
    ll_detail.setVisibility(View.VISIBLE);
    // The keyboard is reopened after 100 ms unless SUNMI is set or scan mode is on.
    if (!SUNMI && scan == 0) {
      if (rl_show != null) {
        rl_show.postDelayed(new Runnable() {
          @Override
          public void run() {
            forceOpenSoftKeyboard();
          }
        }, 100);
      }
    }

  }


  /**
   * 退出保存尝试
   */
  public void back() {
    // With the supplier panel open, back closes the panel instead of leaving the screen.
    if (rl_spplier.getVisibility() == View.VISIBLE) {
      supplierclose();
    } else {
      if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {
        String sguid = inventoryDate.getSguid();
        inventoryDate.getClientguid();
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        if (orderType == 3) {//盘点退出
          // A stocktaking order needs a store id before it can be left with items in it; otherwise
          // show() runs.
          if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            show();
            return;
          }
          if (details != null && details.size() != 0) {
            final DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");
            dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
                // The phone + "order2" file holds the order as JSON; if the current order
                // serializes to the same string, nothing changed and the screen closes without
                // saving.
                if (ToolFile.getRead(phone + "order2").equals(ToolGson.getInstance().toJson(inventoryDate))) {
                  //未修改
                  mMyHandler.sendEmptyMessage(2);
                } else {
                  // Only an order with upid 0 is saved automatically on leaving; with any other
                  // upid the screen closes without saving.
                  if (inventoryDate.getUpid() == 0) {
                    inventoryDate.setIsauto(true);
                    orderUpSave(1);
                  } else {
                    mMyHandler.sendEmptyMessage(2);
                  }
                }
              }
            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
                // This button always saves, with isauto false, unlike the other button's automatic
                // save, which sets isauto true.
                inventoryDate.setIsauto(false);
                orderUpSave(1);
              }
            }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
              }
            }).setshow(true);
            dialog.show();
          } else {
            mMyHandler.sendEmptyMessage(2);
          }
          return;
        }


        if (!ToolString.getInstance().isEmpty(sguid)) {
          if (details != null && details.size() != 0) {
            final DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");
            dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
                // Leaving a transfer-in order through this button never saves it.
                if (orderType == 4) {
                  //调入退出
                  mMyHandler.sendEmptyMessage(2);
                  return;
                }
                if (ToolFile.getRead(phone + "order2").equals(ToolGson.getInstance().toJson(inventoryDate))) {
                  //未修改
                  mMyHandler.sendEmptyMessage(2);
                } else {
                  String editlguid = inventoryDate.getEditlguid();
                  // An edited type-2 order (editlguid set) is left without saving, since
                  // orderUpSave refuses to hold such an order.
                  if (!ToolString.getInstance().isEmpty(editlguid) && orderType == 2) {
                    mMyHandler.sendEmptyMessage(2);
                  } else {
                    if (inventoryDate.getUpid() == 0) {
                      inventoryDate.setIsauto(true);
                      orderUpSave(1);
                    } else {
                      mMyHandler.sendEmptyMessage(2);
                    }
                  }

                }
              }
            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
                inventoryDate.setIsauto(false);
                orderUpSave(1);
              }
            }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
              }
            }).setshow(true);
            dialog.show();
          } else {
            mMyHandler.sendEmptyMessage(2);
          }
        } else {
          show();
        }
      } else {
        // An order with no items is left without a prompt.
        mMyHandler.sendEmptyMessage(2);
      }
    }

  }


  /**
   * 保存
   */
  private void orderUpSave(int id) {
    if (inventoryDate.getOrdertype() == 3) {
      inventoryDate.setClientname("盘点");
    }
    // Name and mobile are cleared before every save, and a stocktaking order always gets the
    // client name "盘点".
    inventoryDate.setName(null);
    inventoryDate.setMobile(null);
    String editlguid = inventoryDate.getEditlguid();
    // Editing an existing type-2 order cannot be held, so the save stops here and shows a message.
    if (orderType == 2 && !ToolString.getInstance().isEmpty(editlguid)) {
      ToolDialog.dialogShow(InInventoryActivity.this.activity, "修改单据不能挂单");
      return;
    }
    inventoryDate.paysource = 0;
    Saveinvent();
  }

  private void Saveinvent() {
    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
            .map(new HttpResultFuncAll<GlobalResponse>())
            , new ProgressSubscriber<>(
                    new SubscriberOnNextListener<GlobalResponse>() {
                      @Override
                      public void onNext(GlobalResponse object) {
                        // Code 1011 starts a new login through ToolLogin; netType 3 is set first
                        // so the login callback can tell which request started it.
                        if (object.code == 1011) {
                          netType = 3;
                          LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                          ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                          toolLogin.jump(loginPost, 0);
                        } else if (object.code == 0) {
                          if (!refresh) {
                            refresh = true;
                          }
                          // getId starts at 2, so by default a successful type-2 save calls
                          // restartOrder; other orders clear consumption amount, integral and upid
                          // and then send message 2, the same one every exit path here uses.
                          if (orderType == 2 && getId != 1) {
                            restartOrder();
                          } else {
                            inventoryDate.setConsumptionamount(0L);
                            inventoryDate.setConsumptionintegral(0L);
                            inventoryDate.setUpid(0);
                            mMyHandler.sendEmptyMessage(2);
                          }
                        } else {
                          ToolDialog.dialogNetShow(InInventoryActivity.this.activity, object.code, object.message);
                        }

                      }
                    }, InInventoryActivity.this.activity, true, api2 + "OrderUp/save_v1 "));
  }


}
