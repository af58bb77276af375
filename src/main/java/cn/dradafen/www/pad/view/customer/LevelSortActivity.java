/*
 * Lets the user reorder a list of levels by dragging rows and save the new order to the server.
 * initView reads the client type from the intent, sets the title, and installs the adapter and
 * drag listener. doBusiness then loads the levels through LevelList into that adapter. Drag events
 * move items within the adapter's own list, and the save button sends the current order of guids
 * through LevelSort; on success the activity finishes with RESULT_OK. When either request answers
 * code 1011, netType records which request to repeat, and the callBack handed to ToolLogin reruns
 * it.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LevelSort;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.listview.DragListView;

import java.util.ArrayList;
import java.util.List;

public class LevelSortActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_list)
    DragListView lv_list;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Defaults to 1 and is replaced in initView by the "id" extra; it is sent as a string to
     * LevelList, and the value 2 switches the title to the supplier wording.
     */
    private int clenttype = 1;
    LevelSortActivity activity;
    CategoryEditorAdapter categoryAdapter;

    /**
     * Passes id as the "id" extra and uses source as the request code; the activity is started
     * only when MyApplication's top activity is not already a LevelSortActivity, so repeated calls
     * do not stack copies.
     */
    public static void start(Activity oThis, int id, int source) {
        Intent intent = new Intent();
        intent.setClass(oThis, LevelSortActivity.class);
        intent.putExtra("id", id);
        oThis.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof LevelSortActivity)) {
            oThis.startActivityForResult(intent, source);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_levelsorthd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Empties the adapter before dropping it, then clears the subscriber and the self-reference so
     * nothing keeps the activity reachable after destroy.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (null != categoryAdapter) {
            categoryAdapter.updateListView(null);
        }
        categoryAdapter = null;
        progressSubscriber = null;
        activity = null;
    }

    @Override
    public void doBusiness() {
        LevelList();
    }

    /**
     * Holds only the LevelList subscriber, so drags and button clicks can cancel its progress
     * indicator; the LevelSort subscriber is never stored here.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Level>>>> progressSubscriber = null;
    /**
     * 0 means repeat LevelList and 1 means repeat LevelSort; it is set just before the login jump
     * so that callBack reruns the request that was rejected.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            switch (netType) {
                case 0:
                    LevelList();
                    break;
                case 1:
                    LevelSort();
                    break;
            }
        }
    };

    /**
     * Loads the levels for clenttype and replaces the adapter contents; progressSubscriber is
     * reassigned on every call.
     */
    private void LevelList() {

        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Level>> baseRespose) {
                // Code 1011 rebuilds the saved LoginPost from the stored "loginPost" JSON and
                // starts ToolLogin; the list is left unchanged, and callBack reloads it later.
                if (baseRespose.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                }
                if (baseRespose.code == 0) {
                    ArrayList<Level> orderOut = baseRespose.data;
                    // Every level's flag is reset to false before the list is handed to the
                    // adapter, which then displays it as received.
                    for (int i = 0; i < orderOut.size(); i++) {
                        orderOut.get(i).setFlag(false);
                    }
                    categoryAdapter.updateListView(orderOut);
                } else {
                    ToolDialog.dialogNetShow(activity, baseRespose.code, baseRespose.message);
                }
            }
        }, activity, true, api2 + "Client/LevelList");
        // The client type is sent as text, for example "1" for the default.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).LevelList("" + clenttype)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Level>>>()), progressSubscriber);
    }

    /**
     * Sends the guids in the adapter's current row order, so the server receives exactly the order
     * left by dragging; a null list sends an empty guid list.
     */
    private void LevelSort() {
        ArrayList<String> guids = new ArrayList<>();
        ArrayList<Level> ls = categoryAdapter.getmList();
        if (ls != null) {
            for (Level level : ls) {
                guids.add(level.getGuid());
            }
        }
        LevelSort levelSort = new LevelSort();
        levelSort.guids = guids;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).LevelSort(levelSort)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse baseRespose) {
                if (baseRespose.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                }
                // Success returns RESULT_OK with an empty intent, so the caller only learns that
                // the order was saved.
                if (baseRespose.code == 0) {
                    Intent mIntent = new Intent();
                    activity.setResult(RESULT_OK, mIntent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, baseRespose.code, baseRespose.message);
                }
            }
        }, activity, true, api2 + "Client/LevelSort"));
    }


    /**
     * Exchanges the two elements in place; onChange chains adjacent swaps of this kind to move a
     * single item.
     */
    public void swap(List<Level> mList, int i, int j) {
        Level tmp = mList.get(i);
        mList.set(i, mList.get(j));
        mList.set(j, tmp);
    }

    @Override
    public void initView(View mView, Bundle savedInstanceState) {
        ArrayList<Level> orderOut = new ArrayList<>();
        // Falls back to 1 when the starting intent carries no "id".
        clenttype = getIntent().getIntExtra("id", 1);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("客户等级排序");
        WindowUtils.showRight300(this);
        if (clenttype == 2) {
            tvCenter.setText("供应商等级排序");
        }
        activity = this;
        categoryAdapter = new CategoryEditorAdapter(activity, orderOut);
        lv_list.setAdapter(categoryAdapter);
        lv_list.setOnChangeListener(new DragListView.OnChanageListener() {

            @Override
            public void onChange(int from, int to) {
                // Any pending load's progress is cancelled before the list is modified.
                if (progressSubscriber != null) {
                    progressSubscriber.onCancelProgress();
                }
                // Indices above the count are clamped to count - 1, and negative ones to 0. An
                // index equal to the count is not clamped and is rejected below. For example, with
                // 5 rows, from 7 becomes 4, while to 5 stays 5 and returns. With an empty list,
                // from 3 becomes -1, then 0, and returns.
                if (from > categoryAdapter.getCount()) {
                    from = categoryAdapter.getCount() - 1;
                }
                if (to > categoryAdapter.getCount()) {
                    to = categoryAdapter.getCount() - 1;
                }
                if (to < 0) {
                    to = 0;
                }
                if (from < 0) {
                    from = 0;
                }
                if (from >= categoryAdapter.getCount() || to >= categoryAdapter.getCount()) {
                    return;
                }
                ArrayList<Level> mList = categoryAdapter.getmList();
                // shift the dragged item step by step to its new position
                if (from < to) {
                    // With [A,B,C,D], moving from 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B].
                    for (int i = from; i < to; i++) {
                        swap(mList, i, i + 1);
                    }
                } else if (from > to) {
                    // With [A,B,C,D], moving from 3 to 1 swaps (3,2) then (2,1), giving [A,D,B,C].
                    for (int i = from; i > to; i--) {
                        swap(mList, i, i - 1);
                    }
                }
                // The same list object is passed back, so the call mainly triggers
                // notifyDataSetChanged.
                categoryAdapter.updateListView(mList);
            }

        });
    }

    /**
     * Displays each level's name and owns the list that drag and save operate on.
     */
    public class CategoryEditorAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private ArrayList<Level> mList;
        private Context mContext;

        /**
         * A null list becomes an empty one; otherwise the caller's list itself is kept, not a
         * copy.
         */
        public CategoryEditorAdapter(Activity mContext, ArrayList<Level> list) {
            this.mContext = mContext;
            inflater = LayoutInflater.from(mContext);
            if (list == null) {
                mList = new ArrayList<>();
            } else {
                mList = list;
            }
        }

        /**
         * Replaces the list without calling notifyDataSetChanged, so the view updates only on the
         * next refresh.
         */
        public void clear() {
            mList = new ArrayList<>();
        }

        /**
         * Null is turned into an empty list, so getCount never sees null.
         */
        public void updateListView(ArrayList<Level> list) {
            if (list == null) {
                mList = new ArrayList<>();
            } else {
                mList = list;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored.
            convertView = inflater.inflate(R.layout.item_customercategory_sorthd, null);
            TextView et = convertView.findViewById(R.id.cet_item_edit);

            Level ce = mList.get(position);
            if (null != ce) {
                et.setText(ce.getName());
            }
            return convertView;
        }

        /**
         * Returns the live list; onChange and LevelSort read and reorder it directly.
         */
        public ArrayList<Level> getmList() {
            return mList;
        }

        public void setmList(ArrayList<Level> list) {
            mList = list;
        }
    }

    @OnClick({R.id.ll_back,
            R.id.ll_save})
    public void onViewClicked(View view) {
        // Both buttons first cancel any pending load's progress indicator.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            // Saving sends the current order and closes only after the server confirms.
            case R.id.ll_save:
                LevelSort();
                break;
            default:
                break;
        }
    }
}
