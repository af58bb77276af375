/*
 * Shows a grid of units for the user to pick from. The units are PicDictSave rows read from the
 * local database, filtered on dtype equal to getId. The caller's current unit is flagged, and a
 * trailing "+" tile with guid "-1" opens a dialog to add a new unit. Tapping a real tile returns
 * its name, and long-pressing one asks for confirmation and then deletes it on the server. After a
 * successful add or delete, sysy(1) runs toolSql and delayRun polls it every 500 ms on llBack,
 * then reloads the grid from the database once it reports complete. A 1011 response logs in again
 * and callBack repeats the request that netType names.
 */
package cn.dradafen.www.pad.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.GoodsUnitAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.InputRemarkDialog;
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
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;

import java.util.ArrayList;

public class GoodUnitActivity extends BaseActivity implements GoodsUnitAdapter.IOnItemClickListener {

    /**
     * Reference to this screen, set in initView and cleared in destroy. The dialog and network
     * callbacks use it as their context.
     */
    private GoodUnitActivity activity;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.gv_start)
    RecyclerView gvStart;
    @BindView(R.id.tv_show)
    TextView tvShow;

    private String unit;
    private ArrayList<PicDictSave> typesChildrensIsNotStop;
    private GoodsUnitAdapter adapterIsNotStop;

    //使用SQLite
    private ToolSql toolSql = null;
    private int sysyId = 0;
    /**
     * The dtype value that initdate filters on. destroy resets it to 0 along with the other state.
     */
    private int getId = 4;

    /**
     * Launches this screen for a result, passing the current unit as the "unit" extra. Nothing
     * happens when a GoodUnitActivity is already on top, so repeated taps cannot stack two copies.
     */
    public static void start(Activity context, String unit, int requestCode) {
        Intent starter = new Intent();
        starter.setClass(context, GoodUnitActivity.class);
        starter.putExtra("unit", unit);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodUnitActivity)) {
            context.startActivityForResult(starter, requestCode);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the list, empties the adapter and clears the helper references so nothing keeps
        // pointing at the finished screen.
        typesChildrensIsNotStop = null;
        if (adapterIsNotStop != null) adapterIsNotStop.setNewData(null);
        adapterIsNotStop = null;
        toolSql = null;
        sysyId = 0;
        activity = null;
        getId = 0;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_unithd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight300(this);
        tvCenter.setText("单位选择");
        unit = getIntent().getStringExtra("unit");
        // A missing extra becomes an empty string, so the unit.equals call in initdate cannot
        // throw a NullPointerException.
        if (unit == null) unit = "";

        typesChildrensIsNotStop = new ArrayList<>();
        // Only the "+" placeholder is shown until doBusiness loads the stored units and replaces
        // the adapter data.
        PicDictSave typeAdd = new PicDictSave("+");
        typesChildrensIsNotStop.add(typeAdd);
        adapterIsNotStop = new GoodsUnitAdapter(R.layout.item_goods_notstop_colorshd, typesChildrensIsNotStop, this);

        // Four tiles per row.
        GridLayoutManager layoutManagerIsNotStop = new GridLayoutManager(activity, 4);
        layoutManagerIsNotStop.setAutoMeasureEnabled(true);
        gvStart.setLayoutManager(layoutManagerIsNotStop);
        gvStart.setHasFixedSize(true);
        gvStart.setNestedScrollingEnabled(false);
        gvStart.setAdapter(adapterIsNotStop);

        tvShow.setText(" 长按标签可删除");
    }

    @Override
    public void doBusiness() {
        initdate();
    }

    /**
     * Loads rows whose dtype equals getId, ordered by isstop and then orderno, and appends the "+"
     * tile with guid "-1". The loop stops one short of the end so the "+" tile gets neither a pos
     * nor a flag. For example, with 3 rows max is 4, so indexes 0 to 2 get pos 0 to 2 and index 3
     * is skipped. Every row whose name equals unit is flagged, including duplicates.
     */
    private void initdate() {
        try {
            ArrayList<PicDictSave> dbList = (ArrayList<PicDictSave>) MyApplication.getInstance().getDaoSession2().getPicDictSaveDao().queryBuilder().where(PicDictSaveDao.Properties.dtype.eq(getId)).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
            if (dbList == null) dbList = new ArrayList<>();
            PicDictSave typeAdd = new PicDictSave();
            typeAdd.setName("+");
            typeAdd.flag = false;
            typeAdd.setGuid("-1");
            dbList.add(typeAdd);
            int max = dbList.size();
            for (int i = 0; i < max - 1; i++) {
                if (unit.equals(dbList.get(i).getName())) {
                    dbList.get(i).flag = true;
                }
                dbList.get(i).setPos(i);
            }
            adapterIsNotStop.setNewData(dbList);
        } catch (Exception e) {
            // Any query failure is passed to ToolSql.down together with this screen instead of
            // being thrown.
            ToolSql.getInstance().down(activity, e);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only ACTION_DOWN finishes the screen. The pending sync poll is removed first so
                // it cannot reload the list after finishing. The back key is reported as consumed,
                // and other keys go to the default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (delayRun != null && llBack != null) {
                        llBack.removeCallbacks(delayRun);
                    }
                    activity.finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // Stops the pending poll before leaving, so it cannot call initdate on a finished screen.
        if (delayRun != null && llBack != null) {
            llBack.removeCallbacks(delayRun);
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.finish();
                break;
        }
    }

    /**
     * Returns the chosen name to the caller under "name" with RESULT_OK. It cancels the poll and
     * plays the reverse slide animation before finishing.
     */
    private void intentSource(String name) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        if (delayRun != null && llBack != null) {
            llBack.removeCallbacks(delayRun);
        }
        activity.setResult(RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }


    /**
     * Set by a long press so that DictUnitDelete, including a retry through callBack, knows which
     * guid to delete.
     */
    private PicDictSave type;

    @Override
    public void onLongTypeNotStopClick(View view, final PicDictSave type) {
        // The "+" tile (guid "-1") and entries without a guid cannot be deleted, so the long press
        // is ignored for them.
        if (type == null || type.getGuid() == null || type.getGuid().equals("-1")) {
            return;
        }
        this.type = type;
        //弹窗
        DialogShowCancle dialogShowError = new DialogShowCancle(activity);
        dialogShowError.setCanceledOnTouchOutside(true);
        dialogShowError.setTitleText("确定删除[" + type.getName() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        DictUnitDelete();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
        dialogShowError.show();
    }


    /**
     * Records which request to repeat after a 1011 re-login: 0 repeats the delete and 1 repeats
     * the add.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            //重新登录后重试
            switch (netType) {
                // 删除单位
                case 0:
                    DictUnitDelete();
                    break;
                // 添加单位
                case 1:
                    dictunitadd();
                    break;
            }
        }
    };

    /**
     * 删除单位
     */
    private void DictUnitDelete() {
        // Sends the remembered type's guid. Code 1011 stores netType 0 and logs in again with the
        // saved loginPost, after which callBack calls this method again. Code 0 starts sysy(1) so
        // the grid is reloaded. Any other code shows an error dialog with the code and message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).DictUnitDelete(type.getGuid())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            sysy(1);
                        } else {
                            //错误弹窗
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, this.activity, true, api2 + "Product/DictUnitDelete "));
    }

    /**
     * 添加单位
     */
    private void dictunitadd() {
        // Sends etRemark, so a retry after re-login reuses the same text. Responses are handled as
        // in DictUnitDelete, except that code 1011 stores netType 1.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).dictunitadd(etRemark)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            sysy(1);
                        } else {
                            //错误弹窗
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, this.activity, true, api2 + "Product/dictunitadd "));
    }

    /**
     * Trimmed text from the add dialog. It persists in this field so the callBack retry can send
     * it again.
     */
    private String etRemark;

    private void onTypeNotStopAdd() {
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(activity, "");
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("请输入单位");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog dialog) {
                        dialog.dismiss();
                        etRemark = dialog.getEt_dialog_remark().getText().toString().trim();
                        // Blank input shows an error dialog and never reaches the server.
                        if (etRemark.trim().equals("")) {
                            //错误弹窗
                            ToolDialog.dialogShow(activity, "请输入单位不能为空");
                            return;
                        }
                        dictunitadd();
                    }
                })
                .setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
        inputRemarkDialog.show();
    }


    @Override
    public void onTypeNotStopClick(View view, PicDictSave type) {
        // A real tile returns its name and the "+" tile opens the add dialog. A null type or a
        // null guid does nothing.
        if (type != null && type.getGuid() != null && !type.getGuid().equals("-1")) {
            intentSource(type.getName());
        } else if (type != null && type.getGuid() != null && type.getGuid().equals("-1")) {
            onTypeNotStopAdd();
        }
    }

    /**
     * 一键同步
     */
    private void sysy(int id) {
        // Stores the id, then starts toolSql.sql(null) only if the previous run reports complete.
        // Otherwise the poll simply waits for the run already in progress.
        sysyId = id;
        if (toolSql == null) toolSql = ToolSql.getInstance();
        if (toolSql.isComplete()) toolSql.sql(null);
        //定时检查同步是否完成
        if (llBack != null) llBack.postDelayed(delayRun, 500);
    }

    /**
     * 利用Handler的延时机制
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread through llBack's handler. When toolSql is complete it
            // removes any queued copy of itself and reloads the grid with initdate.
            if (toolSql.isComplete()) {
                if (delayRun != null && llBack != null) {
                    llBack.removeCallbacks(delayRun);
                }
                //同步成功
                initdate();
            } else {
                // Reposts itself every 500 ms until toolSql completes. Once llBack is null the
                // chain stops.
                if (llBack != null) llBack.postDelayed(delayRun, 500);
            }
        }
    };
}
