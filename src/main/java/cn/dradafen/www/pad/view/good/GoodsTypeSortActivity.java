/*
 * Shows the dictionary rows of one dtype as a draggable list of parent groups next to a draggable
 * grid of the selected parent's children. The user can reorder rows, delete or re-enable them,
 * refresh the dictionary and send the new order to the server. doBusiness loads both levels from
 * the local DAO, hangs each parent's children on it and keeps the parents in typesParent. Clicking
 * a parent changes parentGuid, and source() then copies that parent's children into the grid; a
 * grid drag writes the reordered grid list back through sourceChange(). Server calls share netType
 * so that a 1011 reply can log in again and the callback repeats the same call; successful deletes
 * and enables call sysy(), which polls until the local sync is done and then reloads through the
 * handler.
 */
package cn.dradafen.www.pad.view.good;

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
import cn.dradafen.www.pad.view.good.adapter.GoodsTypeSortGridviewAdapter;
import cn.dradafen.www.view.good.adapter.GoodsTypeSortListviewAdapter;
import cn.dradafen.www.pad.view.good.fragment.GoodsTypeRyFragment;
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
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;
import cn.dradafen.www.view.modle.ProDictOrderSave;
import cn.dradafen.www.widget.listview.DragGridView;
import cn.dradafen.www.widget.listview.DragListView;

import java.util.ArrayList;

/**
 * The parent list and the child grid stay linked through parentGuid: whatever parent it names is
 * highlighted in the list and supplies the grid's contents.
 */
public class GoodsTypeSortActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.lv_main)
    DragListView              lvMain;//分类
    @BindView(R.id.gv_start)
    DragGridView              gvStart;
    @BindView(R.id.tv_del)
    TextView                   tv_del;
    @BindView(R.id.tv_save)
    TextView                   tv_save;
    @BindView(R.id.toggle_stop)
    ToggleButton toggle_stop;
    /**
     * Adapter for the parent list; its guid marks the highlighted parent.
     */
    private GoodsTypeSortListviewAdapter     adapterListView;
    /**
     * Adapter for the child grid; its guid marks the highlighted child, and an empty string clears
     * the highlight.
     */
    private GoodsTypeSortGridviewAdapter     adapterIsNotStop;

    private GoodsTypeSortActivity activity;
    /**
     * The dtype that both DAO queries filter on; it comes from the "id" extra and defaults to 1.
     */
    private int       getId   = 1;
    private ToolSql toolSql = null;
    /**
     * Holds the id last passed to sysy(); the calls here always pass 0.
     */
    private int     sysyId = 0;
    /**
     * Set by either drag listener; tv_save_pro saves to the server only when this is true and
     * otherwise just finishes.
     */
    private boolean change;//是否换位置
    /**
     * Mirrors the toggle and the stored value under phone + "isstop", which defaults to true.
     */
    private boolean isstop = false;

    /**
     * Opens the sort screen from a fragment with request code 1, so the result comes back to the
     * fragment. Nothing starts if this activity is already on top, which stops a second copy from
     * stacking up on a double tap.
     */
    public static void  start(GoodsTypeRyFragment fragment, int id) {
        Activity context = fragment.getActivity();
        Intent   intent  = new Intent();
        intent.setClass(context, GoodsTypeSortActivity.class);
        intent.putExtra("id", id);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop()
                instanceof GoodsTypeSortActivity) {
        } else {
            fragment.startActivityForResult(intent, 1);
        }
    }

    /**
     * Works like the two-argument start but also passes pguid; a non-empty pguid makes the refresh
     * button visible and becomes the argument of the refresh call.
     */
    public static void start(GoodsTypeRyFragment fragment, int id, String pguid) {
        Activity context = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(context, GoodsTypeSortActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pguid", pguid);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop()
                instanceof GoodsTypeSortActivity) {
        } else {
            fragment.startActivityForResult(intent, 1);
        }
    }

    /**
     * Clears the adapters' lists and drops every reference and pending handler callback, so a poll
     * that is still queued cannot reload after the screen is gone.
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

        // Removing all callbacks and messages stops the 500 ms polling loop and any pending reload
        // message; delayRun is then nulled so it is not posted again.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
        }

        // Nulling activity makes MyHandler ignore any message that still arrives.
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

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    /**
     * Index of the parent last clicked in the list; it is reset to 0 after the selected parent is
     * deleted.
     */
    private int positionParent = 0;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("排序");

        // The top hint stays visible until the user dismisses it with iv_cha, which stores false
        // under this key.
        ll_topshow.setVisibility(ToolFile.getBoolean(phone + "istopsort",true)?View.VISIBLE:View.GONE);

        // The handler is created here, on the thread that runs initView, so its reload messages
        // run on that same thread.
        mMyHandler = new MyHandler();
        // A missing "id" extra falls back to dtype 1, and a missing "pguid" becomes "" so the
        // equals checks below never see null.
        getId = getIntent().getIntExtra("id", 1);
        pguid = getIntent().getStringExtra("pguid");
        if (pguid == null) {
            pguid = "";
        }
        tv_save.setText("数据字典刷新");
        // The refresh button appears only when a pguid was passed in, because the refresh call
        // needs it.
        if (pguid.equals("")){
            tv_save.setVisibility(View.GONE);
        }else{
            tv_save.setVisibility(View.VISIBLE);
        }
        // Both adapters start with empty lists; doBusiness fills them later.
        ArrayList<PicDictSave> typesP = new ArrayList<>();
        adapterListView = new GoodsTypeSortListviewAdapter(activity, typesP);
        lvMain.setAdapter(adapterListView);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onTypeClick(view, position);
            }
        });
        // After a drag the parent is moved from index from to index to. The indexes are clamped
        // first: values above the list size become the last index and negative values become 0.
        // The parent list does not call sourceChange, because no child list changes.
        lvMain.setOnChangeListener(new DragListView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                change = true;
                ArrayList<PicDictSave> temp = adapterListView.getmList();
                if (from>temp.size()){
                    from = temp.size()-1;
                }
                if (to>temp.size()){
                    to = temp.size()-1;
                }
                if (to<0){
                    to=0;
                }
                if (from<0){
                    from = 0;
                }
                // The item is walked to its new place by swapping it with each neighbour in turn.
                // Example: [A,B,C,D] with from 0 and to 2 becomes [B,A,C,D], then [B,C,A,D]. The
                // final set puts the saved item at to, where it already is.
                PicDictSave remomber = temp.get(from);
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        swap(temp, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        swap(temp, i, i - 1);

                    }
                }
                temp.set(to, remomber);
                adapterListView.updateListView(temp);
            }
        });
        ArrayList<PicDictSave> end = new ArrayList<>();
        adapterIsNotStop = new GoodsTypeSortGridviewAdapter(activity, end);
        gvStart.setAdapter(adapterIsNotStop);
        // Selects a child in the grid and sets the action button's label from the child's state: a
        // stopped child ("True") can be enabled, and any other child can be deleted. The position
        // check ignores taps past the end of the list.
        gvStart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<PicDictSave> temp1 = adapterIsNotStop.getmList();
                if (position < temp1.size()) {
                    adapterIsNotStop.setGuid(temp1.get(position).getGuid());
                    picDictSaveChidren = temp1.get(position);
                    if(picDictSaveChidren.getIsstop().equals("True")){
                        tv_del.setText("启用");
                    } else {
                        tv_del.setText("删除");
                    }
                }
            }
        });
        // Moves a child the same way the parent list does, then calls sourceChange() before
        // refreshing. That writes the new order into the selected parent's childs, which is where
        // ProDictOrderSave reads it.
        gvStart.setOnChangeListener(new DragGridView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                change = true;
                ArrayList<PicDictSave> temp = adapterIsNotStop.getmList();
                if (from>temp.size()){
                    from = temp.size()-1;
                }
                if (to>temp.size()){
                    to = temp.size()-1;
                }
                if (to<0){
                    to=0;
                }
                if (from<0){
                    from = 0;
                }
                PicDictSave remomber = temp.get(from);
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        swap(temp, i, i + 1);

                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        swap(temp, i, i - 1);

                    }
                }
                temp.set(to, remomber);
                sourceChange();
                adapterIsNotStop.updateListView(temp);
            }
        });


        isstop = ToolFile.getBoolean(phone + "isstop",true);
        toggle_stop.setChecked(isstop);
        // The toggle persists its state. The store is written only when the new state differs from
        // the stored one, so setChecked in initView and from ll_topshow2 writes only on a real
        // change.
        toggle_stop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked != ToolFile.getBoolean(phone +"isstop",true)){
                    isstop = isChecked;
                    ToolFile.putBoolean(phone + "isstop",isChecked);
                }
            }
        });
    }

    /**
     * Exchanges the items at n and m in place; the drag handlers chain these calls to move one
     * item several positions.
     */
    public void swap(ArrayList<PicDictSave> b, int n, int m) {
        PicDictSave temp = b.get(n);
        b.set(n, b.get(m));
        b.set(m, temp);
        b.set(m, temp);    //set在这里为替换的意思
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_type_sorthd;
    }

    /**
     * Reloads the whole tree from the local DAO and selects the first parent again. The first
     * query takes the parents: rows of dtype getId whose pguid equals the constant shown. The
     * second query takes every row of that dtype. Both sort by isstop and then by orderno, so that
     * order carries over to each parent's children. Any exception is handed to ToolSql.down.
     */
    @Override
    public void doBusiness() {
        try {
            PicDictSaveDao dao = MyApplication.getInstance().getDaoSession2().getPicDictSaveDao();
            ArrayList<PicDictSave> parents = (ArrayList<PicDictSave>) dao.queryBuilder().where(PicDictSaveDao.Properties.dtype.eq(getId),PicDictSaveDao.Properties.pguid.eq("00000000-0000-0000-0000-000000000000")).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
            // When any parents exist, the first one becomes the selected parent and is
            // highlighted, even if another was selected before the reload.
            if (parents != null && parents.size() != 0) {
                parentGuid = parents.get(0).getGuid();
                adapterListView.setGuid(parentGuid);
                adapterListView.updateListView(parents);
            }
            ArrayList<PicDictSave> chidren = (ArrayList<PicDictSave>) dao.queryBuilder().where(PicDictSaveDao.Properties.dtype.eq(getId)).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
            int pSize = parents.size();
            int cSize = chidren.size();
            // Groups children by scanning every row once for each parent and keeping those whose
            // pguid equals the parent's guid. This costs parents × rows comparisons. A parent with
            // no matching rows gets an empty list, not null.
            for (int i = 0; i < pSize; i++) {
                PicDictSave parent = parents.get(i);
                ArrayList<PicDictSave> tempChidren = new ArrayList<>();
                for (int c = 0; c < cSize; c++) {
                    PicDictSave chidren1 = chidren.get(c);
                    if (parent.getGuid().equals(chidren1.getPguid())) {
                        tempChidren.add(chidren1);
                    }
                }
                parent.setChilds(tempChidren);
            }
            typesParent = parents;
            // If no parent was ever selected, the grid is emptied instead of showing a stale list.
            if (parentGuid != null) {
                source();
            } else {
                ArrayList<PicDictSave> tempChidren = new ArrayList<>();
                adapterIsNotStop.updateListView(tempChidren);
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }

    }
    /**
     * Stores the grid's current list as the childs of the parent named by parentGuid, so a later
     * ProDictOrderSave sends the order the user dragged. With no parents it does nothing.
     */
    private void sourceChange() {
        int pSize = typesParent.size();
        if (pSize == 0) {
        }else {
            for (int i = 0; i < pSize; i++) {
                if (typesParent.get(i).getGuid().equals(parentGuid)) {
                    typesParent.get(i).setChilds(adapterIsNotStop.getmList());
                }
            }
        }
    }
    /**
     * Shows the children of the parent whose guid equals parentGuid. If no parent matches, or
     * there are no parents, the grid gets an empty list. If several parents match, the last one
     * wins.
     */
    private void source() {
        ArrayList<PicDictSave> tempChidren = new ArrayList<>();
        int pSize = typesParent.size();
        if (pSize == 0) {
        }else {
            for (int i = 0; i < pSize; i++) {
                if (typesParent.get(i).getGuid().equals(parentGuid)) {
                    tempChidren = typesParent.get(i).getChilds();
                }
            }
        }
        adapterIsNotStop.updateListView(tempChidren);
    }

    /**
     * The back key returns RESULT_OK without saving, so the caller still refreshes even when the
     * order changed but was not saved.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.setResult(RESULT_OK);
            activity.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private MyHandler mMyHandler;
    // 延迟
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                if (delayRun != null) {
                    mMyHandler.removeCallbacks(delayRun);
                }
                mMyHandler.sendEmptyMessage(2);
            } else {
                mMyHandler.postDelayed(delayRun, 500);
            }
        }
    };
    /**
     * Message 2 reloads through doBusiness; every other message is ignored, and so is everything
     * once destroy has nulled activity.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // UI Thread
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 2:
                    doBusiness();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts a local SQL sync only when ToolSql is idle, so a sync already running is not started
     * again; the poll is queued either way and reloads once syncing ends. The ToolSql instance is
     * fetched only on first use.
     */
    private void sysy(int id) {
        sysyId = id;
        if (toolSql == null) {
            toolSql = ToolSql.getInstance();
        }
        if (toolSql.isComplete()) {
            toolSql.sql(this);
        }
        mMyHandler.postDelayed(delayRun, 500);
    }
    private String pguid = "";

    /**
     * Asks the server to refresh the dictionary for pguid. Code 0 shows a success dialog. Code
     * 1011 sets netType 14 and logs in again, and the callback then repeats this call. Any other
     * code goes to the network error dialog.
     */
    private void UpDateColorSize() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse message) {
                if (message.code == 1011) {
                    netType = 14;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                } else if (message.code == 0) {
                    ToolDialog.dialogShow(GoodsTypeSortActivity.this,"数据字典刷新成功");
                    return;
                }
                ToolDialog.dialogNetShow(activity, message.code, message.message);
            }
        }, activity, true, api2 + "Product/ProductDelete");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UpDateColorSize(pguid).map(new HttpResultFuncAll<>()), subscriber);
    }
    /**
     * Records which request got a 1011 reply, so the login callback can repeat it: 0 saves the
     * order, 1 deletes a child, 2 enables a child, 3 deletes a parent and 14 refreshes. Each
     * request sets this just before it logs in again.
     */
    private int netType = 0;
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
                default:
                    break;
            }
        }
    };

    private String parentGuid;
    @BindView(R.id.ll_topshow)
    LinearLayout ll_topshow;
    @BindView(R.id.ll_topshow2)
    LinearLayout ll_topshow2;
    @BindView(R.id.iv_cha)
    ImageView iv_cha;

    private ArrayList<PicDictSave> typesParent;
    /**
     * The parent last clicked; tv_del acts on it only when no child is selected.
     */
    private PicDictSave picDictSaveParent = null;//当前分类
    /**
     * The child last tapped in the grid; it is cleared whenever a parent is clicked and after a
     * successful delete or enable.
     */
    private PicDictSave picDictSaveChidren = null;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back,R.id.iv_cha,R.id.ll_topshow2,R.id.tv_del,R.id.tv_save,R.id.tv_save_pro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                activity.setResult(RESULT_OK);
                activity.finish();
                break;
            case R.id.iv_cha:
                ToolFile.putBoolean(phone + "istopsort",false);
                ll_topshow.setVisibility(View.GONE);
                break;
            case R.id.ll_topshow2:
                isstop = !isstop;
                toggle_stop.setChecked(isstop);
                break;
            // A selected child takes priority over the selected parent. Rows whose issys is "True"
            // are refused. A parent is deleted only when its refcount is -1; any other count shows
            // the "already used" message. A stopped child is enabled, and any other child is
            // deleted. With nothing selected the tap does nothing.
            case R.id.tv_del:
                if(picDictSaveChidren == null){
                    if(picDictSaveParent!=null){
                        if(picDictSaveParent.issys().equals("True")){
                            ToolDialog.dialogShow(activity,"系统定义不能删除");
                            return;
                        }
                        if (picDictSaveParent.getRefcount() == -1){
                            ProDictDeleteParent();
                        }else{
                            ToolDialog.dialogShow(activity,"子系已经使用过不能删除");
                        }
                    }
                }else{
                    if(picDictSaveChidren!=null){
                        if(picDictSaveChidren.issys().equals("True")){
                            ToolDialog.dialogShow(activity,"系统定义不能删除");
                            return;
                        }
                        if(picDictSaveChidren.getIsstop().equals("True")){
                            ProdictStart();
                        }else{
                            ProDictDelete();
                        }
                    }
                }
                break;
            // When no default is stored, the check falls back to a new default whose pguid is the
            // fixed constant shown. The refresh is refused when the current pguid equals the
            // default's pguid.
            case R.id.tv_save: {
                GoodDefaultSave save = ToolString.getInstance().getGoodDefaultSave();
                if (save == null) {
                    save = new GoodDefaultSave();
                    save.setPguid("00000000-0000-0000-0000-000000000000");
                }
                if (pguid.equals(save.getPguid())) {
                    ToolDialog.dialogShow(this, "系统定义不能添加库存");
                    return;
                }
                UpDateColorSize();
                break;
            }
            // Closes at once when nothing was dragged; otherwise it sends the order, and that call
            // finishes the screen on success.
            case R.id.tv_save_pro://保存
                if (change == false) {
                    activity.setResult(RESULT_OK);
                    activity.finish();
                }else {
                    ProDictOrderSave();
                }
                break;
        }
    }


    // 删除一级
    private void ProDictDeleteParent() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse message) {
                if (message.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                } else if (message.code == 0) {
                    picDictSaveParent = null;
                    positionParent = 0;
                    sysy(0);
                    return;
                }
                ToolDialog.dialogNetShow(activity, message.code, message.message);
            }
        }, activity, true, api2 + "Product/ProDictDelete");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictDelete(picDictSaveParent.getGuid()).map(new HttpResultFuncAll<>()), subscriber);
    }

    // 启用二级
    private void ProdictStart() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse message) {
                if (message.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                } else if (message.code == 0) {
                    tv_del.setText("删除");
                    picDictSaveChidren = null;
                    adapterIsNotStop.setGuid("");
                    sysy(0);
                    return;
                }
                ToolDialog.dialogNetShow(activity, message.code, message.message);
            }
        }, activity, true, api2 + "Product/ProdictStart");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProdictStart(picDictSaveChidren.getGuid()).map(new HttpResultFuncAll<>()), subscriber);
    }

    // 删除二级
    private void ProDictDelete() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PicDictSave>>() {
            @Override
            public void onNext(GlobalResponse<PicDictSave> message) {
                if (message.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                } else if (message.code == 0) {
                    adapterIsNotStop.setGuid("");
                    picDictSaveChidren = null;
                    sysy(0);
                    return;
                }
                ToolDialog.dialogNetShow(activity, message.code, message.message);
            }
        }, activity, true, api2 + "Product/ProDictDelete");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictDelete(picDictSaveChidren.getGuid()).map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * Builds one entry per parent, in typesParent order. Each entry has guidgroup set to the
     * parent's guid and dictguid set to its children's guids in their current grid order. Example:
     * parent P with children [C2,C1] after a drag sends guidgroup P with dictguid [C2,C1]. A
     * parent whose childs is null gets no dictguid. On success the screen finishes with RESULT_OK
     * and the reverse slide animation.
     */
    private void ProDictOrderSave() {
        ArrayList<ProDictOrderSave> proDictOrderSaves = new ArrayList<>();
        int pSize = typesParent.size();
        for (int i = 0; i < pSize; i++) {
            ProDictOrderSave save = new ProDictOrderSave();
            PicDictSave temp = typesParent.get(i);
            save.setGuidgroup(temp.getGuid());
            ArrayList<PicDictSave> chidren = temp.getChilds();
            if (chidren != null) {
                ArrayList<String> strings = new ArrayList<>();
                for (PicDictSave child : chidren) {
                    strings.add(child.getGuid());
                }
                save.setDictguid(strings);
            }
            proDictOrderSaves.add(save);
        }
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse message) {
                if (message.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                } else if (message.code == 0) {
                    Intent intent = new Intent();
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    return;
                }
                ToolDialog.dialogNetShow(activity, message.code, message.message);
            }
        }, activity, true, api2 + "Product/ProDictOrderSave ");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictOrderSave(proDictOrderSaves).map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * A RESULT_OK for request code 1 reloads the tree from the DAO; every other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    doBusiness();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Selects the clicked parent: it clears any child selection and resets the button label,
     * highlights the row and shows that parent's children in the grid.
     */
    public void onTypeClick(View view, int position) {
        ArrayList<PicDictSave> temp = adapterListView.getmList();
        picDictSaveParent = temp.get(position);
        picDictSaveChidren = null;
        tv_del.setText("删除");
        parentGuid = temp.get(position).getGuid();
        positionParent = position;
        adapterListView.setGuid(parentGuid);
        source();
    }
}
