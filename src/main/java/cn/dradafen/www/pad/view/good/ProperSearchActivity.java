/*
 * Lets the user pick attribute entries grouped under parent entries loaded from a local DAO, then
 * returns the picks as the "types" extra of SearchItemBean with RESULT_OK. The caller's earlier
 * picks arrive in the same extra and stay in types, the one list that records selection. initdate
 * and resettingClick flag each child whose guid is in types, and a parent is flagged when it has
 * children and all of them are flagged. Parent taps add or remove a whole group, and child taps
 * toggle one entry, keeping types and the flags in step. index does every guid lookup.
 */
package cn.dradafen.www.pad.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.ProperSearchAdapter;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;

public class ProperSearchActivity extends BaseActivity implements ProperSearchAdapter.IOnItemClickListener {
    @BindView(R.id.rl_view)
    RecyclerView rl_view;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout sticky_layout;
    private ArrayList<SearchItemBean> types;
    private ProperSearchAdapter adapter;
    private ArrayList<PicDictSave> typesParent;

    /**
     * The dtype value that both DAO queries filter on.
     */
    private int getId = 3;

    /**
     * Started from a fragment so the result reaches that fragment's onActivityResult. Launching is
     * skipped when this screen is already on top.
     */
    public static void start(Fragment fragment, ArrayList<SearchItemBean> sel, int code) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, ProperSearchActivity.class);
        intent.putExtra("types", sel);
        if (null == MyApplication.getInstance().activityTop() || !(MyApplication.getInstance().activityTop() instanceof ProperSearchActivity)) {
            fragment.startActivityForResult(intent, code);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @OnClick(R.id.iv_remark_dialog_cancer)
    void closeActivity(View v) {
        finish();
    }
    /**
     * Empties types and then re-runs the flag pass. Because index now returns -1 for every guid,
     * every child and every parent ends unflagged before the adapter is refreshed.
     */
    @OnClick(R.id.tv_reset)
    void resettingClick(View v) {
        types.clear();//清空
        for (int i = 0, length1 = typesParent.size(); i < length1; i++) {//外层循环
            int sum = 0;
            ArrayList<PicDictSave> items = typesParent.get(i).getChilds();
            for (int j = 0, length = items.size(); j < length; j++) {
                //按已选列表重设子类的选中（内层循环）
                PicDictSave item = items.get(j);
                if (index(item.getGuid()) != -1) {
                    sum++;
                    item.setFlag(true);
                } else {
                    item.setFlag(false);
                }
            }
            // A group with 3 of 3 children picked gets a flagged parent; 2 of 3, or a group with
            // no children, does not.
            if (sum == items.size() && sum != 0) {
                typesParent.get(i).setFlag(true);
            } else {
                typesParent.get(i).setFlag(false);
            }
            typesParent.get(i).setChilds(items);
        }
        adapter.setPicDictSaves(typesParent);
    }
    /**
     * Returns the current picks even if nothing was changed.
     */
    @OnClick(R.id.tv_confirm)
    void confirmClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("types", types);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        // A missing extra becomes an empty list, so index, add and remove always have a list to
        // work on.
        this.types = (ArrayList<SearchItemBean>)getIntent().getSerializableExtra("types");
        if (null == types) {
            types = new ArrayList<SearchItemBean>();
        }
        //布局
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        rl_view.setLayoutManager(linearLayoutManager);
        rl_view.setHasFixedSize(true);
        ArrayList<PicDictSave> picDictSaves = new ArrayList<>();
        adapter = new ProperSearchAdapter(this, picDictSaves, this);
        // Tapping a group header toggles that group open or closed.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });
        rl_view.setAdapter(adapter);
        sticky_layout.setSticky(true);
    }

    /**
     * Ignores positions beyond the group count; ispand records whether the group is currently
     * expanded.
     */
    private void onGroupExpand(int groupPosition) {
        if (adapter == null || groupPosition >= adapter.getGroupCount())
            return;

        if (adapter.getPicDictSaves().get(groupPosition).ispand == false) {
            adapter.expandGroup(groupPosition);
        } else {
            adapter.collapseGroup(groupPosition);
        }
    }

    /**
     * Loads parent rows, picked by a fixed pguid, and every non-stopped row of the same dtype,
     * both ordered by isstop then orderno. Each row is then attached to the parent whose guid
     * equals its pguid, so the grouping costs parents times rows comparisons. Any exception leaves
     * the adapter with the empty list set in initView.
     */
    private void initdate() {
        MyApplication app = MyApplication.getInstance();
        try {
            typesParent = (ArrayList<PicDictSave>)app.getDaoSession2().getPicDictSaveDao().queryBuilder()
                    .where(PicDictSaveDao.Properties.dtype.eq(getId)//3属性
                            , PicDictSaveDao.Properties.pguid.eq("00000000-0000-0000-0000-000000000000"), PicDictSaveDao.Properties.isstop.eq("False"))
                    .orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno)
                    .list();
            if (null == typesParent) {
                typesParent = new ArrayList<>();
            }
            ArrayList<PicDictSave> items = (ArrayList<PicDictSave>)app.getDaoSession2().getPicDictSaveDao().queryBuilder()
                    .where(PicDictSaveDao.Properties.dtype.eq(getId)//3属性
                            , PicDictSaveDao.Properties.isstop.eq("False"))
                    .orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno)
                    .list();
            if (null == items) {
                items = new ArrayList<>();
            }
            //把子类归到各自的父类下
            int length1 = items.size();
            for (int i = 0, length = typesParent.size(); i < length; i++) {//外层循环
                PicDictSave itemParent = typesParent.get(i);
                //内层循环
                ArrayList<PicDictSave> typesChild = new ArrayList<PicDictSave>();
                int sum = 0;
                for (int j = 0; j < length1; j++) {
                    PicDictSave itemChild = items.get(j);
                    // Children keep the query's orderno order inside each group.
                    if (itemParent.getGuid().equals(itemChild.getPguid())) {
                        if (index(itemChild.getGuid()) != -1) {
                            itemChild.setFlag(true);
                            sum++;
                        }
                        typesChild.add(itemChild);
                    }
                }
                // The parent flag is only ever raised here, never cleared, and only when the group
                // has children that are all picked.
                if (sum == typesChild.size()) {//判断是否都是子类被选中的总数
                    if (sum != 0) {
                        typesParent.get(i).setFlag(true);
                    }
                }
                typesParent.get(i).setChilds(typesChild);
            }
            adapter.setPicDictSaves(typesParent);
        } catch (Exception e) {
        }
    }

    /**
     * Linear search of types by guid that returns the position or -1. The result serves both as a
     * membership test and as the index to remove.
     */
    private int index(String s) {
        if (null == types) {
            return -1;
        }
        for (int i = 0, length = types.size(); i < length; i++) {
            if (types.get(i).getGuid().equals(s)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {
        initdate();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_propersearchhd;
    }

    /**
     * An unflagged parent selects the whole group: it adds each child missing from types and flags
     * all of them. A flagged parent removes every child from types and unflags them. For example,
     * with children a and b where only a is picked, one tap adds b; a second tap removes both.
     */
    @Override
    public void onParentClick(View view, int parentPosition) {
        if (null == adapter) {
            return;
        }
        ArrayList<PicDictSave> data = adapter.getPicDictSaves();
        if (null == data || parentPosition >= data.size()) {
            return;
        }
        PicDictSave fathel = data.get(parentPosition);
        if (fathel.flag == false) {
            fathel.flag = true;
            for (PicDictSave item : fathel.getChilds()) {
                if (index(item.getGuid()) == -1) {
                    SearchItemBean bean = new SearchItemBean();
                    bean.setName(item.getName());
                    bean.setGuid(item.getGuid());
                    bean.setPguid(item.getPguid());
                    types.add(bean);
                }
                item.flag = true;
            }
        } else {
            fathel.flag = false;
            for (PicDictSave item : fathel.getChilds()) {
                int index = index(item.getGuid());
                if (index != -1) {
                    types.remove(index);
                }
                item.flag = false;
            }
        }
        adapter.getPicDictSaves().set(parentPosition, fathel);
        // Redraws the whole list so every child row in the group shows its new flag.
        adapter.notifyDataChanged();
    }

    /**
     * Toggles a single child and keeps types in step with its flag. The tapped view is cast to
     * ImageView and its check icon is set directly, without a full adapter refresh.
     */
    @Override
    public void onChildClick(View view, int parentPosition, int childPosition) {
        if (null == adapter) {
            return;
        }
        ArrayList<PicDictSave> data = adapter.getPicDictSaves();
        if (null == data || parentPosition >= data.size()) {
            return;
        }
        PicDictSave parent = data.get(parentPosition);
        ArrayList<PicDictSave> childs = parent.getChilds();
        if (null == childs || childPosition >= childs.size()) {
            return;
        }
        PicDictSave item = parent.getChilds().get(childPosition);
        // f is the child's new state: true adds it to types if absent, and false removes it if
        // present.
        boolean f = !item.flag;
        if (f) {
            if (index(item.getGuid()) == -1) {
                SearchItemBean bean = new SearchItemBean();
                bean.setName(item.getName());
                bean.setGuid(item.getGuid());
                bean.setPguid(item.getPguid());
                types.add(bean);
            }
        } else {
            int index = index(item.getGuid());
            if (index != -1) {
                types.remove(index);
            }
        }
        item.flag = f;
        adapter.getPicDictSaves().get(parentPosition).getChilds().set(childPosition, item);
        ImageView iv = (ImageView)view;
        iv.setImageResource(f ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
    }
}
