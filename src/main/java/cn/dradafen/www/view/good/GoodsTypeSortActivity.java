/*
 * Lets the user reorder, delete and re-enable the dictionary entries of one type. The top-level
 * groups sit in a draggable list, and the selected group's children sit in a draggable grid.
 * doBusiness reads both levels from the local database, attaches each group's children to it and
 * shows the first group. Drags only rearrange the in-memory lists and set change; the save button
 * then posts the whole order to the server. A successful delete or enable starts a ToolSql sync
 * through sysy, and a handler poll reloads the screen when the sync completes. A 1011 response
 * from any request triggers a re-login whose callback repeats the request recorded in netType.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.GoodsTypeSortGridviewAdapter;
import cn.dradafen.www.view.good.adapter.GoodsTypeSortListviewAdapter;
import cn.dradafen.www.view.good.fragment.GoodsTypeRyFragment;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;
import cn.dradafen.www.view.modle.ProDictOrderSave;
import cn.dradafen.www.widget.listview.DragGridView;
import cn.dradafen.www.widget.listview.DragListView;

import java.util.ArrayList;

/**
 * 类别排序
 */
public class GoodsTypeSortActivity extends BaseActivity {
    /**
     * Self reference used by the listeners and the handler. It is set in initView and nulled in
     * destroy, so MyHandler drops messages that arrive late.
     */
    private GoodsTypeSortActivity activity;

    /**
     * Groups list; drag-and-drop moves are reported through its OnChanageListener.
     */
    @BindView(R.id.lv_main)
    DragListView lvMain;

    private GoodsTypeSortListviewAdapter adapterListView;

    /**
     * Grid showing the children of the selected group; it can also be dragged.
     */
    @BindView(R.id.gv_start)
    DragGridView gvStart;
    /**
     * Adapter of the children grid. After each drag, sourceChange writes its list back into the
     * selected group.
     */
    private GoodsTypeSortGridviewAdapter adapterIsNotStop;
    /**
     * Mirrors the per-phone isstop preference and writes changes back to it.
     */
    @BindView(R.id.toggle_stop)
    ToggleButton toggle_stop;
    @BindView(R.id.iv_cha)
    ImageView iv_cha;
    /**
     * Tip bar; once dismissed through iv_cha it stays hidden.
     */
    @BindView(R.id.ll_topshow)
    LinearLayout ll_topshow;
    @BindView(R.id.ll_topshow2)
    LinearLayout ll_topshow2;
    private MyHandler mMyHandler;
    /**
     * Guid of the group whose children the grid shows. doBusiness sets it to the first group, and
     * onTypeClick changes it.
     */
    private String parentGuid;
    /**
     * Groups loaded by doBusiness, each carrying its children list; ProDictOrderSave reads the
     * order it sends from here.
     */
    private ArrayList<PicDictSave> typesParent;
    /**
     * Acts on the selected child if there is one, otherwise on the selected group. Its label
     * switches between delete and enable.
     */
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Opens the screen for dictionary type dtype through the fragment, so the result returns to
     * the fragment under request code 1. Nothing starts when this activity is already on top, so a
     * repeated tap cannot stack a second copy.
     */
    public static void start(GoodsTypeRyFragment goodsTypeActivity, int dtype) {
        Activity activity1 = goodsTypeActivity.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity1, GoodsTypeSortActivity.class);
        intent.putExtra("id", dtype);
        activity1.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTypeSortActivity)) {
            goodsTypeActivity.startActivityForResult(intent, 1);
        }
    }

    /**
     * Same as the other overload, but also passes the parent guid. That guid makes the dictionary
     * refresh button visible and is the value UpDateColorSize sends.
     */
    public static void start(GoodsTypeRyFragment goodsTypeActivity, int dtype, String pguid) {
        Activity activity1 = goodsTypeActivity.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity1, GoodsTypeSortActivity.class);
        intent.putExtra("id", dtype);
        intent.putExtra("pguid", pguid);
        activity1.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTypeSortActivity)) {
            goodsTypeActivity.startActivityForResult(intent, 1);
        }
    }

    /**
     * No refresh broadcast is needed; the screen reloads itself through doBusiness.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_type_sort;
    }

    /**
     * Empties both adapters, cancels any pending sync poll and resets the selection and flags. A
     * message arriving afterwards finds activity null and is ignored.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapterIsNotStop != null) {
            adapterIsNotStop.updateListView(null);
        }
        adapterIsNotStop = null;
        if (adapterListView != null) {
            adapterListView.updateListView(null);
        }
        adapterListView = null;
        parentGuid = null;
        typesParent = null;
        if (mMyHandler != null) {
            // Callbacks are removed before delayRun is nulled, so a queued poll cannot repost
            // itself after the screen is gone.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
        }
        activity = null;
        parentGuid = null;
        typesParent = null;

        toolSql = null;
        sysyId = 0;
        change = false;

        isstop = false;
        positionParent = 0;
        picDictSaveParent = null;
        picDictSaveChidren = null;

    }

    /**
     * Binds both adapters to empty lists, which doBusiness fills later, and wires the click, drag
     * and toggle listeners.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("排序");

        // Preference keyed by phone; the default of true shows the tip until the user dismisses
        // it.
        ll_topshow.setVisibility(ToolFile.getBoolean(phone + "istopsort", true) ? View.VISIBLE : View.GONE);
        mMyHandler = new MyHandler();
        // Dictionary type from the intent, 1 when absent; doBusiness filters both queries on it.
        getId = getIntent().getIntExtra("id", 1);
        pguid = getIntent().getStringExtra("pguid");
        // started without a parent guid
        if (pguid == null) {
            pguid = "";
        }
        tv_save.setText("数据字\n典刷新");
        // The dictionary refresh button is shown only when there is a non-empty parent guid to
        // send.
        tv_save.setVisibility(pguid.equals("") ? View.GONE : View.VISIBLE);
        ArrayList<PicDictSave> infos = new ArrayList<PicDictSave>();
        adapterListView = new GoodsTypeSortListviewAdapter(activity, infos);
        lvMain.setAdapter(adapterListView);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                onTypeClick(view, i);
            }
        });
        // Moves the dragged item from index from to index to by shifting each item in between one
        // step. E.g. [A,B,C,D] with from 1 and to 3: the swaps give [A,C,B,D] and then [A,C,D,B],
        // and set(3,B) leaves B at index 3.
        lvMain.setOnChangeListener(new DragListView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                // Marks the order as dirty, so the save button posts it instead of just closing.
                change = true;
                ArrayList<PicDictSave> mlist = adapterListView.getmList();
                // Indexes are clamped into the list before use, because the drag view can report a
                // position past the end or below zero.
                if (from > mlist.size()) {
                    from = (mlist.size() - 1);
                }
                if (to > mlist.size()) {
                    to = (mlist.size() - 1);
                }
                if (to < 0) {
                    to = 0;
                }

                if (from < 0) {
                    from = 0;
                }
                PicDictSave temp = mlist.get(from);
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        swap(mlist, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        swap(mlist, i, i - 1);
                    }
                }
                mlist.set(to, temp);
                // Unlike the grid handler, no sourceChange call follows here. The group order that
                // ProDictOrderSave sends is read from typesParent.
                adapterListView.updateListView(mlist);
            }
        });

        ArrayList<PicDictSave> infos1 = new ArrayList<PicDictSave>();
        adapterIsNotStop = new GoodsTypeSortGridviewAdapter(activity, infos1);
        gvStart.setAdapter(adapterIsNotStop);
        gvStart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clicks past the end of the list are ignored.
                ArrayList<PicDictSave> list = adapterIsNotStop.getmList();
                if (i < list.size()) {
                    adapterIsNotStop.setGuid(list.get(i).getGuid());
                    picDictSaveChidren = list.get(i);
                    // A stopped child can only be re-enabled, so the button label becomes enable;
                    // an active child shows delete.
                    if (picDictSaveChidren.getIsstop().equals("True")) {
                        tv_del.setText("启用");
                    } else {
                        tv_del.setText("删除");
                    }
                }
            }
        });
        // Performs the same move as the groups list. sourceChange then stores the new child order
        // in the selected group, so the order survives a group switch and is included in the save.
        gvStart.setOnChangeListener(new DragGridView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                change = true;
                ArrayList<PicDictSave> mlist = adapterIsNotStop.getmList();
                if (from > mlist.size()) {
                    from = (mlist.size() - 1);
                }
                if (to > mlist.size()) {
                    to = (mlist.size() - 1);
                }
                if (to < 0) {
                    to = 0;
                }

                if (from < 0) {
                    from = 0;
                }
                PicDictSave temp = mlist.get(from);
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        swap(mlist, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        swap(mlist, i, i - 1);
                    }
                }
                mlist.set(to, temp);
                sourceChange();
                adapterIsNotStop.updateListView(mlist);
            }
        });

        // isstop starts from the stored toggle value, which defaults to true.
        isstop = ToolFile.getBoolean(phone + "isstop", true);
        toggle_stop.setChecked(isstop);

        toggle_stop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The preference is written only when the new value differs from the stored one.
                if (b != ToolFile.getBoolean(phone + "isstop", true)) {
                    isstop = b;
                    ToolFile.putBoolean(phone + "isstop", b);
                }
            }
        });
    }

    /**
     * Exchanges the entries at index and x in place. The drag handlers chain these calls to move a
     * single item across several positions.
     */
    public void swap(ArrayList<PicDictSave> list, int index, int x) {
        PicDictSave temp = list.get(index);
        list.set(index, list.get(x));
        list.set(x, temp);
        list.set(x, temp);


    }

    /**
     * Dictionary type filter, overwritten from the intent in initView.
     */
    private int getId = 1;

    @Override
    public void doBusiness() {
        try {
            PicDictSaveDao dictInfoDao = MyApplication.getInstance().getDaoSession2().getPicDictSaveDao();
            ArrayList<PicDictSave> picDictSaveList = (ArrayList<PicDictSave>) dictInfoDao.queryBuilder().where(PicDictSaveDao.Properties.dtype.eq(getId), PicDictSaveDao.Properties.pguid.eq("00000000-0000-0000-0000-000000000000")).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();


            if (picDictSaveList != null && picDictSaveList.size() != 0) {
                // Every reload with at least one group resets the selection to the first group,
                // including the reload after a delete or an enable.
                parentGuid = picDictSaveList.get(0).getGuid();
                adapterListView.setGuid(parentGuid);
                adapterListView.updateListView(picDictSaveList);
            }

            ArrayList<PicDictSave> picDictSaveList2 = (ArrayList<PicDictSave>) dictInfoDao.queryBuilder().where(PicDictSaveDao.Properties.dtype.eq(getId)).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();

            int size = picDictSaveList.size();
            int size1 = picDictSaveList2.size();
            for (int i = 0; i < size; i++) {
                PicDictSave temp = picDictSaveList.get(i);
                ArrayList<PicDictSave> childs = new ArrayList<PicDictSave>();
                for (int j = 0; j < size1; j++) {
                    PicDictSave temp2 = picDictSaveList2.get(j);
                    // Children keep the order of the second query, isstop and then orderno.
                    if (temp.getGuid().equals(temp2.getPguid())) {
                        childs.add(temp2);
                    }
                }
                temp.setChilds(childs);
            }
            typesParent = picDictSaveList;
            if (parentGuid != null) {
                source();
            } else {
                ArrayList<PicDictSave> picDictSaveChilds = new ArrayList<PicDictSave>();
                adapterIsNotStop.updateListView(picDictSaveChilds);
            }
        } catch (Exception ex) {
            ToolSql.getInstance().down(activity, ex);
        }
    }

    /**
     * Stores the grid's current list as the children of the group matching parentGuid. If no group
     * matches, typesParent is left unchanged.
     */
    private void sourceChange() {
        int size = typesParent.size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                PicDictSave temp = typesParent.get(i);
                if (temp.getGuid().equals(parentGuid)) {
                    typesParent.get(i).setChilds(adapterIsNotStop.getmList());
                }
            }
        }
    }

    /**
     * Shows the children of the group matching parentGuid; if none matches, the grid gets an empty
     * list.
     */
    private void source() {
        ArrayList<PicDictSave> picDictSaveChilds = new ArrayList<PicDictSave>();
        int size = typesParent.size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                PicDictSave temp = typesParent.get(i);
                if (temp.getGuid().equals(parentGuid)) {
                    picDictSaveChilds = typesParent.get(i).getChilds();
                }
            }
        }
        adapterIsNotStop.updateListView(picDictSaveChilds);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back always returns RESULT_OK, so the caller's handler for request 1 runs even
            // without a save.
            activity.setResult(RESULT_OK);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs after ToolLogin has logged in again following a 1011 response. netType, set just before
     * the login, picks the request to repeat: 0 order save, 1 child delete, 2 child enable, 3
     * group delete, 14 dictionary refresh. Any other value does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ProDictOrderSave();
                    break;
                case 1:
                    ProDictDelete();
                    break;
                case 2:
                    ProdictStart();
                    break;
                case 3:
                    ProDictDeleteParent();
                    break;
                case 14:
                    UpDateColorSize();
                    break;
            }
        }
    };

    /**
     * Sync helper fetched from ToolSql on first use in sysy and polled by delayRun.
     */
    private ToolSql toolSql = null;
    /**
     * Last value passed to sysy; it is only recorded here.
     */
    private int sysyId = 0;

    private boolean isstop = false;
    /**
     * Index of the selected group in the list. onTypeClick sets it, and a successful group delete
     * resets it to 0.
     */
    private int positionParent = 0;

    /**
     * Starts a ToolSql sync when none is running. In both cases it schedules delayRun, so
     * doBusiness rereads the database only after the sync reports complete.
     */
    private void sysy(int type) {
        sysyId = type;
        if (toolSql == null) {
            toolSql = ToolSql.getInstance();
        }
        if (toolSql.isComplete()) {
            toolSql.sql(this);
        }
        mMyHandler.postDelayed(delayRun, 500);
    }

    /**
     * Checks every 500 ms. On completion it sends message 2, which MyHandler turns into
     * doBusiness; otherwise it posts itself again.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                if (delayRun != null) {
                    mMyHandler.removeCallbacks(delayRun);
                }
                mMyHandler.sendEmptyMessage(2);
            } else {
                mMyHandler.postDelayed(delayRun, 500L);
            }
        }
    };
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Which request to repeat after a re-login; each request sets it only when it receives code
     * 1011.
     */
    private int netType = 0;

    /**
     * True once any drag has happened; tv_save_pro reads it to decide between closing and saving.
     */
    private boolean change = false;
    /**
     * Selected group, set by onTypeClick; tv_del acts on it when no child is selected.
     */
    private PicDictSave picDictSaveParent = null;
    /**
     * Selected child, set by a grid click. It is cleared when a group is chosen and after a
     * successful child delete or enable.
     */
    private PicDictSave picDictSaveChidren = null;

    @OnClick({R.id.ll_back, R.id.tv_del, R.id.tv_save, R.id.ll_topshow2, R.id.iv_cha, R.id.tv_save_pro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.setResult(RESULT_OK);
                activity.finish();
                break;
            case R.id.tv_del:
                // With no child selected, the button acts on the selected group; if no group is
                // selected either, nothing happens.
                if (picDictSaveChidren == null) {
                    if (picDictSaveParent != null) {
                        // Entries whose issys is "True" are refused. A group can be deleted only
                        // when getRefcount returns -1; otherwise a dialog says its children are
                        // already in use.
                        if (picDictSaveParent.issys().equals("True")) {
                            ToolDialog.dialogShow(activity, "系统定义不能删除");
                        } else {
                            if(picDictSaveParent.getRefcount()==-1){
                                ProDictDeleteParent();
                            }else{
                                ToolDialog.dialogShow(activity, "子系已经使用过不能删除");
                            }

                        }
                    }
                } else {
                    if (picDictSaveChidren != null) {
                        if (picDictSaveChidren.issys().equals("True")) {
                            ToolDialog.dialogShow(activity, "系统定义不能删除");
                        } else {
                            // A stopped child is re-enabled instead of deleted, matching the label
                            // set when it was selected.
                            if (picDictSaveChidren.getIsstop().equals("True")) {
                                ProdictStart();
                            } else {
                                ProDictDelete();
                            }
                        }
                    }
                }
                break;
            case R.id.tv_save_pro:
                // Without any drag there is nothing to send, so the screen just closes with
                // RESULT_OK.
                if (!change) {
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    ProDictOrderSave();
                }
                break;
            case R.id.tv_save:
                // With no stored default, the comparison uses the group pguid constant. A pguid
                // equal to the default's pguid is refused with a dialog and no request is made.
                GoodDefaultSave pt = ToolString.getInstance().getGoodDefaultSave();
                if (pt == null) {
                    pt = new GoodDefaultSave();
                    pt.setPguid("00000000-0000-0000-0000-000000000000");
                }
                if (pguid.equals(pt.getPguid())) {
                    ToolDialog.dialogShow(this, "系统定义不能添加库存");
                    break;
                }
                UpDateColorSize();
                break;
            case R.id.ll_topshow2:
                // Flips the toggle through setChecked; its listener then stores the new value.
                isstop = !isstop;
                toggle_stop.setChecked(isstop);
                break;
            case R.id.iv_cha:
                // Persists the dismissal, so the tip stays hidden on later visits too.
                ToolFile.putBoolean(phone + "istopsort", false);
                ll_topshow.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Parent guid from the intent, empty when absent; sent by UpDateColorSize.
     */
    private String pguid = "";

    /**
     * Asks the server to refresh the dictionary for pguid. Code 0 shows a success dialog, 1011
     * logs in again and retries through callBack with netType 14, and any other code shows the
     * server message.
     */
    private void UpDateColorSize() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UpDateColorSize(pguid)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 14;
                            final LoginPost t1 = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(t1, 0);
                        } else if (result.code == 0) {
                            ToolDialog.dialogShow(GoodsTypeSortActivity.this, "数据字典刷新成功");
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "Product/ProductDelete"));
    }

    /**
     * Deletes the selected group on the server. On success it clears the group selection and
     * syncs; the reload that follows selects the first group again.
     */
    private void ProDictDeleteParent() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictDelete(picDictSaveParent.getGuid())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 3;
                            final LoginPost t1 = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(t1, 0);
                        } else if (result.code == 0) {
                            picDictSaveParent = null;
                            positionParent = 0;
                            sysy(0);
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "Product/ProDictDelete"));
    }


    /**
     * Re-enables the selected child. On success it restores the delete label, clears the child
     * selection and its highlight, and syncs so the reload shows the new state.
     */
    private void ProdictStart() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProdictStart(picDictSaveChidren.getGuid())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 2;
                            final LoginPost t1 = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(t1, 0);
                        } else if (result.code == 0) {
                            tv_del.setText("删除");
                            picDictSaveChidren = null;
                            adapterIsNotStop.setGuid("");
                            sysy(0);
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "Product/ProdictStart"));
    }

    /**
     * Deletes the selected child on the server. On success it clears the child selection and its
     * highlight, then syncs and reloads.
     */
    private void ProDictDelete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictDelete(picDictSaveChidren.getGuid())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PicDictSave>>() {
                    @Override
                    public void onNext(GlobalResponse<PicDictSave> result) {
                        if (result.code == 1011) {
                            netType = 1;
                            final LoginPost t1 = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(t1, 0);
                        } else if (result.code == 0) {
                            adapterIsNotStop.setGuid("");
                            picDictSaveChidren = null;
                            sysy(0);
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "Product/ProDictDelete"));
    }

    /**
     * Builds one entry per group in typesParent order, holding the group guid and its children's
     * guids in grid order. A group whose childs is null is sent without a child list. On code 0
     * the screen closes with RESULT_OK and the back animation.
     */
    private void ProDictOrderSave() {
        ArrayList<ProDictOrderSave> productList = new ArrayList<ProDictOrderSave>();
        int size = typesParent.size();
        for (int i = 0; i < size; i++) {
            ProDictOrderSave temp = new ProDictOrderSave();
            PicDictSave pic = typesParent.get(i);
            temp.setGuidgroup(pic.getGuid());
            ArrayList<PicDictSave> childs = pic.getChilds();
            if (childs != null) {
                ArrayList<String> dictguids = new ArrayList<String>();
                for (PicDictSave tempChild : childs) {
                    dictguids.add(tempChild.getGuid());
                }
                temp.setDictguid(dictguids);
            }
            productList.add(temp);
        }

        // 发送请求
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictOrderSave(productList)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 0;
                            final LoginPost t1 = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(t1, 0);
                        } else if (result.code == 0) {
                            Intent intent = new Intent();
                            // RESULT_OK tells the caller of a success after the order is
                            // saved.
                            activity.setResult(RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "Product/ProDictOrderSave "));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when a screen started with request code 1 returns RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    doBusiness();
                    break;
            }
        }
    }

    /**
     * Created in initView without a looper argument, so it runs on the main thread; message 2
     * reloads the data.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Messages arriving after destroy are dropped, because activity is null by then.
            if (activity == null) {
                return;
            }
            if (activity == null) {
                return;
            }
            if (msg.what == 2) {
                doBusiness();
            }

        }
    }

    /**
     * Selects the group at position. It clears any child selection and resets the delete label so
     * the button acts on the group, then highlights the group and shows its children from
     * typesParent.
     */
    public void onTypeClick(View v, int position) {
        ArrayList<PicDictSave> picDictSaveList = adapterListView.getmList();
        picDictSaveParent = picDictSaveList.get(position);
        picDictSaveChidren = null;
        tv_del.setText("删除");
        parentGuid = picDictSaveList.get(position).getGuid();
        positionParent = position;
        adapterListView.setGuid(parentGuid);
        source();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

}
