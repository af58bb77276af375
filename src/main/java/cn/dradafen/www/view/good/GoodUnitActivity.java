/*
 * Shows the unit entries stored in the local database as a grid of tags, with a "+" tag at the
 * end. A tap on a unit returns its name to the caller, the "+" tag opens an add dialog, and a long
 * press on a unit offers to delete it. Adds and deletes go to the server, and on success sysy
 * starts a local sync while delayRun polls every 500 ms until ToolSql reports it complete, then
 * reloads the grid through initdate. A 1011 response triggers a re-login, and netType tells
 * callBack which request to repeat. The poll is posted on llBack and removed on each way out of
 * the screen.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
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
import cn.dradafen.www.view.good.adapter.GoodsUnitAdapter;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;

import java.util.ArrayList;

/**
 * 单位选择
 */

public class GoodUnitActivity extends BaseActivity implements GoodsUnitAdapter.IOnItemClickListener {
    /**
     * Created on first use by sysy; delayRun calls isComplete on it, so the poll must only be
     * posted after sysy has set it.
     */
    private ToolSql toolSql = null;                    //数据库

    private int sysyId = 0;             //同步
    /**
     * The adapter's first data set, holding only the "+" placeholder until initdate replaces it.
     */
    private ArrayList<PicDictSave> typesChildrensIsNotStop;
    private GoodsUnitAdapter adapterIsNotStop;

    /**
     * The unit passed in by the caller; the tag with exactly this name is marked as selected.
     */
    private String unit;
    private GoodUnitActivity activity;
    /**
     * dtype value that selects the unit rows in PicDictSave queries.
     */
    private int getId = 4;//数据库的单位标识

    /**
     * 0 means repeat DictUnitDelete and 1 means repeat dictunitadd; it is set just before
     * re-login.
     */
    private int netType = 0;//重新登录后要重试的请求
    /**
     * The tag picked by a long press; DictUnitDelete reads its guid, including when callBack
     * repeats the delete after re-login.
     */
    PicDictSave type;
    /**
     * Trimmed text from the add dialog, sent by dictunitadd and sent again if callBack repeats the
     * add.
     */
    private String etRemark;            //单位

    /**
     * 0删除
     * 1增加
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    DictUnitDelete();
                    break;
                case 1:
                    dictunitadd();
                    break;
            }
        }
    };

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.gv_start)
    RecyclerView gvStart;

    @BindView(R.id.tv_show)
    TextView tvShow;

    /**
     * 创建跳转
     */
    public static void start(Activity activity, String unit, int requestCode) {
        Intent t = new Intent();
        t.setClass(activity, GoodUnitActivity.class);
        t.putExtra("unit", unit);
        // The launch is skipped when MyApplication reports a GoodUnitActivity already on top, so
        // repeated calls don't stack copies; the pick comes back to the caller with requestCode.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodUnitActivity)) {
            activity.startActivityForResult(t, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_unit;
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
        activity = this;
        tvCenter.setText("单位选择");

        unit = getIntent().getStringExtra("unit");
        // A null extra becomes empty, so the equals test in initdate needs no null check.
        if (unit == null)
            unit = "";

        typesChildrensIsNotStop = new ArrayList<>();
        // Placeholder "+" tag, so the grid shows the add button before the database query has run.
        PicDictSave picDictSave = new PicDictSave("+");
        typesChildrensIsNotStop.add(picDictSave);
        adapterIsNotStop = new GoodsUnitAdapter(R.layout.item_goods_notstop_colors, typesChildrensIsNotStop, this);

        final GridLayoutManager manager;
        // Six columns in landscape and three in portrait; the count is chosen once, from the
        // orientation when the view is built.
        if (activity.getResources().getConfiguration()
                .orientation == Configuration.ORIENTATION_LANDSCAPE) {
            manager = new GridLayoutManager(activity, 6);
        } else {
            manager = new GridLayoutManager(activity, 3);
        }
        manager.setAutoMeasureEnabled(true);
        gvStart.setLayoutManager(manager);
        gvStart.setHasFixedSize(true);
        gvStart.setNestedScrollingEnabled(false);
        gvStart.setAdapter(adapterIsNotStop);

        tvShow.setText(" 长按标签可删除");        //可以长按标签来删除自定义的类型标签
    }

    @Override
    public void doBusiness() {
        initdate();
    }

    @Override
    public void resume() {
    }

    /**
     * 获取数据
     */
    private void initdate() {
        try {
            // Only unit rows, sorted by isstop first and orderno second.
            ArrayList<PicDictSave> lsIsStop = (ArrayList<PicDictSave>) MyApplication.getInstance().getDaoSession2().getPicDictSaveDao().queryBuilder()
                    .where(PicDictSaveDao.Properties.dtype.eq(getId))
                    .orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();

            if (lsIsStop == null)
                lsIsStop = new ArrayList<>();
            // The "+" tag is always appended last with guid "-1", and the click handlers use that
            // guid to tell it apart from stored units.
            PicDictSave noStopColor = new PicDictSave();
            noStopColor.setName("+");
            noStopColor.flag = false;
            noStopColor.setGuid("-1");
            lsIsStop.add(noStopColor);
            //循环判断是否已经标签赋值
            for (int i = 0, jSize = lsIsStop.size() - 1; i < jSize; i++) {
                if (unit.equals(lsIsStop.get(i).getName())) {
                    lsIsStop.get(i).flag = true;
                }
                lsIsStop.get(i).setPos(i);
            }
            adapterIsNotStop.setNewData(lsIsStop);
        } catch (Exception e) {
            // A failed query is passed to ToolSql.down instead of being thrown, and the grid keeps
            // the data it already had.
            ToolSql.getInstance().down(activity, e);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        typesChildrensIsNotStop = null;
        // Clearing the adapter's data drops the list of PicDictSave rows when the screen is torn
        // down.
        if (adapterIsNotStop != null)
            adapterIsNotStop.setNewData(null);
        adapterIsNotStop = null;

        toolSql = null;
        sysyId = 0;
        activity = null;
        getId = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as handled, other keys go to the default handling. On back, any
        // pending sync poll is cancelled first, so initdate() won't run after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (delayRun != null && llBack != null) {    //关闭时取消计时
                llBack.removeCallbacks(delayRun);
            }
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Cancelled before the switch, so a click on any id stops the sync poll, even one not
        // handled below.
        if (delayRun != null && llBack != null) {    //关闭时取消计时
            llBack.removeCallbacks(delayRun);
        }
        switch (view.getId()) {
            case R.id.ll_back://关闭
                activity.finish();
                break;
            default:
                break;
        }
    }

    private void intentSource(String name) {
        Intent data = new Intent();
        data.putExtra("name", name);
        // Stops the poll so initdate does not run after the screen has finished.
        if (delayRun != null && llBack != null) {    //关闭时取消计时
            llBack.removeCallbacks(delayRun);
        }
        // The chosen unit name goes back under "name" with RESULT_OK.
        activity.setResult(RESULT_OK, data);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * 长按标签监听，
     * 根据标签ID判断进行标签删除操作
     */
    @Override
    public void onLongTypeNotStopClick(View view, PicDictSave type) {
        // The "+" tag (guid "-1") and tags without a guid are ignored, so only stored units can be
        // deleted.
        if (type != null && type.getGuid() != null && !type.getGuid().equals("-1")) {
            // Kept in a field because the confirm callback and a retry after re-login both read it
            // later.
            this.type = type;
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("确定删除[" + type.getName() + "]?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            DictUnitDelete();
                        }
                    })
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                        }
                    });
            dialogShowCancle.show();
        }
    }

    /**
     * 0.删除标签，重新同步
     */
    private void DictUnitDelete() {
        // The local list is not edited directly; a code of 0 starts a sync, and the grid reloads
        // once the sync completes.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .DictUnitDelete(type.getGuid())
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse getData) {
                        // 1011 leads to re-login followed by a retry through callBack; 0 is
                        // success; any other code is shown in a dialog.
                        if (getData.code == 1011) {
                            netType = 0;
                            LoginPost loginPost;
                            // Re-login reuses the credentials saved as the "loginPost" JSON
                            // string.
                            loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (getData.code == 0) {
                            sysy(1);
                        } else {
                            ToolDialog.dialogNetShow(activity, getData.code, getData.message);
                        }
                    }
                }, activity, true, api2 + "Product/DictUnitDelete "));
    }

    /**
     * 1.添加单位，重新同步
     */
    private void dictunitadd() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .dictunitadd(etRemark)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse getData) {
                        if (getData.code == 1011) {
                            netType = 1;
                            LoginPost loginPost;
                            loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (getData.code == 0) {
                            sysy(1);
                        } else {
                            ToolDialog.dialogNetShow(activity, getData.code, getData.message);
                        }
                    }
                }, activity, true, api2 + "Product/dictunitadd "));
    }

    /**
     * 点击标签监听
     * 判断标签为+ 标签进行添加，其他标签返回内容。
     */
    @Override
    public void onTypeNotStopClick(View view, final PicDictSave type) {
        // A stored unit is returned to the caller and closes the screen, the "+" tag opens the add
        // dialog, and a null tag or guid does nothing.
        if (type != null && type.getGuid() != null && !type.getGuid().equals("-1")) {
            intentSource(type.getName());
        } else if (type != null && type.getGuid() != null && type.getGuid().equals("-1")) {
            onTypeNotStopAdd();
        }
    }

    /**
     * 标签添加
     * 1.弹出输入框，解析标签内容
     * 2.标签内容为空不可提交，
     * 3.提交添加，重新同步
     */
    private void onTypeNotStopAdd() {
        InputRemarkDialog dialog = new InputRemarkDialog(activity, "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("请输入单位");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // Trimming makes input of only whitespace count as empty.
                etRemark = dialog.getEt_dialog_remark().getText().toString().trim();
                if (!etRemark.trim().equals("")) {
                    dictunitadd();
                } else {
                    // Empty input only shows a message; nothing is sent, and the dialog has
                    // already been dismissed.
                    ToolDialog.dialogShow(activity, "请输入单位不能为空");
                }
            }
        }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 计时器
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                if (delayRun != null && llBack != null) {
                    // Drops any other pending copy of the poll before reloading, so the grid
                    // reloads once.
                    llBack.removeCallbacks(delayRun);
                }
                initdate();
            } else {
                if (llBack != null) {
                    llBack.postDelayed(delayRun, 500);
                }
            }
        }
    };

    /**
     * 同步
     */
    private void sysy(int sysyId) {
        this.sysyId = sysyId;
        if (toolSql == null) {
            toolSql = ToolSql.getInstance();
        }
        // A new sync starts only when none is running; otherwise the poll waits for the one
        // already in progress.
        if (toolSql.isComplete()) {
            toolSql.sql(null);
        }
        if (llBack != null) {
            // The first check runs after 500 ms, and delayRun reposts itself from there.
            llBack.postDelayed(delayRun, 500);
        }
    }
}
