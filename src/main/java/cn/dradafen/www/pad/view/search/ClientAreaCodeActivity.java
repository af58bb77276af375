/*
 * Lets the user build a set of area codes from three linked columns read through a greenDAO
 * AreaCodeDao, and hands that set back to the calling screen. initView fills the first column and
 * calls source(), which fills the second column and calls sourceCity() for the third; a click in
 * one column re-runs the loaders for the columns to its right. checkAreacode is the shared picked
 * set: isexist() keeps it in step with a row's check state, and sorce() copies it back onto
 * freshly loaded rows. Saving returns checkAreacode as the activity result.
 */
package cn.dradafen.www.pad.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.search.adapter.AreaCodeRecyclerAdapter;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.daoarea.AreaCode;
import cn.dradafen.www.view.modle.daoarea.AreaCodeDao;

import java.util.ArrayList;
import java.util.List;

public class ClientAreaCodeActivity extends BaseActivity {

    private AreaCodeDao areaCodeDao;
    @BindView(R.id.lv_province)
    RecyclerView lvProvince;
    @BindView(R.id.tv_all_city)
    TextView tvAllCity;
    @BindView(R.id.lv_city)
    RecyclerView lvCity;
    @BindView(R.id.tv_all_country)
    TextView tvAllCountry;
    @BindView(R.id.lv_country)
    RecyclerView lvCountry;
    @BindView(R.id.tv_center) TextView tvCenter;

    /**
     * One adapter and one backing list per column, first to third; checkAreacode holds every
     * checked row across all columns, matched by code string.
     */
    private AreaCodeRecyclerAdapter areaCodeAdapterPro, areaCodeAdapterCity, areaCodeAdapterCountry;
    private ArrayList<AreaCode> areaCodesPro, areaCodesCity, areaCodesCountry,checkAreacode;
    /**
     * Index of the current row in the first column; it starts at 10 and is reset to 10 by
     * ll_saveadd, so the first query must return more than ten rows.
     */
    private int proId = 10;
    /**
     * -1 stands for the first row of the second column; every read maps it to index 0.
     */
    private int cityId = -1;
    /**
     * Codes of the current first- and second-column rows, used to build the LIKE patterns for the
     * next column.
     */
    private String areaPro,areaCity;

    /**
     * Press counters for the two select-all labels: an odd value means the next press checks every
     * row, an even one unchecks them.
     */
    private int city = 1, citycountry = 1, country = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_client_areacodehd;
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
    public void resume() {

    }

    public static final String EXTRA_TITLE = "title";
    /**
     * The same key is read in initView and written on save.
     */
    public static final String EXTRA_AREA = "areacodes";

    /**
     * Builds the intent with the title and the already-picked codes, then starts this activity for
     * a result with request code 0xb.
     */
    public static void start(Fragment context, String title, ArrayList<AreaCode> areaCodes) {
        Activity act = context.getActivity();
        Intent starter = new Intent();
        starter.setClass(act, ClientAreaCodeActivity.class);
        starter.putExtra(EXTRA_TITLE, title);
        starter.putExtra(EXTRA_AREA, areaCodes);
        /** 设置进入退出动画效果 */
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Starts nothing when whatever activityTop() returns is already this activity, so a
        // repeated tap cannot stack a second copy.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ClientAreaCodeActivity))
            context.startActivityForResult(starter, 0xb);
    }



    /**
     * Same as the Fragment variant, but the result goes to the given activity's onActivityResult.
     */
    public static void start(Activity act, String title, ArrayList<AreaCode> areaCodes) {

        Intent starter = new Intent();
        starter.setClass(act, ClientAreaCodeActivity.class);
        starter.putExtra(EXTRA_TITLE, title);
        starter.putExtra(EXTRA_AREA, areaCodes);
        /** 设置进入退出动画效果 */
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ClientAreaCodeActivity))
            act.startActivityForResult(starter, 0xb);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("地区选择");
        WindowUtils.showRight(this);
        Intent intent = getIntent();
        // A missing extra gives null, which is replaced by an empty list below so isexist() and
        // sorce() can always iterate it.
        checkAreacode = (ArrayList<AreaCode>) intent.getSerializableExtra(EXTRA_AREA);
        String title = intent.getStringExtra(EXTRA_TITLE);
        tvCenter.setText(title);
        if (checkAreacode == null)
            checkAreacode = new ArrayList<>();
        areaCodeDao = MyApplication.getInstance().getDaoSession().getAreaCodeDao();
        // Must run before any setNewData call, since it creates the three adapters used below.
        adapter();
        // The first column holds rows whose code ends in 0000. Each row stores its own index so
        // click handlers can find it with item.getPosition(); isflag marks the one current row.
        areaCodesPro = (ArrayList<AreaCode>) areaCodeDao.queryBuilder().where(AreaCodeDao.Properties.AreaCode.like("%0000")).list();
        int size = areaCodesPro.size();
        for (int i = 0; i < size; i++) {
            AreaCode areaCode = areaCodesPro.get(i);
            areaCode.setPosition(i);
            areaCode.setIsflag(false);
        }
        // Marks the default row current before sorce(), which only touches ischeck and so leaves
        // this flag alone.
        areaPro = areaCodesPro.get(proId).getAreaCode();
        areaCodesPro.get(proId).setIsflag(true);
        sorce(areaCodesPro);
        areaCodeAdapterPro.setNewData(areaCodesPro);
        source();
    }

    private void source() {
        // Second column: codes sharing the first two characters of areaPro and ending in 00, minus
        // areaPro itself. For areaPro "330000" the pattern is "33%00". The current row is set on
        // index cityId, or 0 when cityId is -1, so the query must return at least one row.
        areaCodesCity = (ArrayList<AreaCode>) areaCodeDao.queryBuilder().where(AreaCodeDao.Properties.AreaCode.like(areaPro.substring(0, 2) + "%" + "00")).where(AreaCodeDao.Properties.AreaCode.notEq(areaPro)).list();
        areaCodesCity.get(cityId == -1 ? 0 : cityId).setIsflag(true);
        int size = areaCodesCity.size();
        for (int i = 0; i < size; i++) {
            areaCodesCity.get(i).setPosition(i);
        }
        sorce(areaCodesCity);
        areaCity = areaCodesCity.get(cityId == -1 ? 0 : cityId).getAreaCode();
        areaCodeAdapterCity.setNewData(areaCodesCity);
        sourceCity();
    }

    private void sourceCity() {
        // Third column: codes starting with the first four characters of areaCity, minus areaCity
        // itself. For areaCity "330100" the pattern is "3301%".
        areaCodesCountry = (ArrayList<AreaCode>) areaCodeDao.queryBuilder().where(AreaCodeDao.Properties.AreaCode.like(areaCity.substring(0, 4) + "%")).where(AreaCodeDao.Properties.AreaCode.notEq(areaCity)).list();
        int size = areaCodesCountry.size();
        for (int i = 0; i < size; i++) {
            areaCodesCountry.get(i).setPosition(i);
        }
        sorce(areaCodesCountry);
        areaCodeAdapterCountry.setNewData(areaCodesCountry);
    }

    /**
     * Looks up the row's code in checkAreacode, then adds the row if it is checked and absent, or
     * removes the match if it is unchecked. Comparing by code string means a reloaded copy of the
     * same row still matches, and a code never enters the list twice.
     */
    private void isexist(AreaCode areaCode) {
        int size = checkAreacode.size();
        int pos = -1;
        for (int i = 0; i < size; i++) {
            if (checkAreacode.get(i).getAreaCode().equals(areaCode.getAreaCode())) {
                pos = i;
                break;
            }
        }
        if (areaCode.ischeck()) {
            if (pos == -1)
                checkAreacode.add(areaCode);
        }else{
            if (pos != -1)
                checkAreacode.remove(pos);
        }
    }

    private void adapter() {

        ArrayList<AreaCode> pro = new ArrayList<>();
        // First-column handlers. The check handler toggles the row's check state and also makes it
        // current; the plain click only makes it current. Both reload the columns to the right.
        areaCodeAdapterPro = new AreaCodeRecyclerAdapter(R.layout.item_areacodehd, pro, new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onViewCheckClick(View view, AreaCode item) {
                ArrayList<AreaCode> lis = (ArrayList<AreaCode>) areaCodeAdapterPro.getData();
                AreaCode areaCode = lis.get(item.getPosition());
                // Clears the flag on the row that was current before this click, so only one row
                // stays flagged.
                lis.get(proId).setIsflag(false);
                areaCode.setIsflag(true);
                if (!areaCode.ischeck()) {
                    areaCode.setIscheck(true);
                } else {
                    areaCode.setIscheck(false);
                }
                isexist(areaCode);
                areaPro = areaCode.getAreaCode();
                proId = item.getPosition();
                areaCodeAdapterPro.setNewData(lis);
                // A new first-column row starts its second column at the first row.
                cityId = -1;
                source();
            }

            @Override
            public void onItemClick(View view, AreaCode item) {
                ArrayList<AreaCode> lis = (ArrayList<AreaCode>) areaCodeAdapterPro.getData();
                AreaCode areaCode = lis.get(item.getPosition());
                lis.get(proId).setIsflag(false);
                areaCode.setIsflag(true);
                areaPro = areaCode.getAreaCode();
                proId = item.getPosition();
                areaCodeAdapterPro.setNewData(lis);
                cityId = -1;
                source();
            }
        },1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        lvProvince.setLayoutManager(layoutManager);
        // Each column shares the same list setup: item layout, fixed size and no nested scrolling.
        lvProvince.setHasFixedSize(true);
        lvProvince.setNestedScrollingEnabled(false);
        lvProvince.setAdapter(areaCodeAdapterPro);

        ArrayList<AreaCode> cit = new ArrayList<>();
        areaCodeAdapterCity = new AreaCodeRecyclerAdapter(R.layout.item_areacodehd, cit, new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onViewCheckClick(View view, AreaCode item) {
                ArrayList<AreaCode> lis = (ArrayList<AreaCode>) areaCodeAdapterCity.getData();
                AreaCode areaCode = lis.get(item.getPosition());
                // Reads cityId as 0 when it is still -1, which matches the row source() flagged.
                lis.get(cityId == -1 ? 0 : cityId).setIsflag(false);
                areaCode.setIsflag(true);
                if (!areaCode.ischeck()) {
                    areaCode.setIscheck(true);
                } else {
                    areaCode.setIscheck(false);
                }
                isexist(areaCode);
                areaCity = areaCode.getAreaCode();
                // Remembers the clicked index so a later click can unflag it, then reloads only
                // the third column.
                cityId = item.getPosition();
                areaCodeAdapterCity.setNewData(lis);
                sourceCity();
            }

            @Override
            public void onItemClick(View view, AreaCode item) {
                ArrayList<AreaCode> lis = (ArrayList<AreaCode>) areaCodeAdapterCity.getData();
                AreaCode areaCode = lis.get(item.getPosition());
                lis.get(cityId == -1 ? 0 : cityId).setIsflag(false);
                areaCode.setIsflag(true);
                areaCity = areaCode.getAreaCode();
                cityId = item.getPosition();
                areaCodeAdapterCity.setNewData(lis);
                sourceCity();
            }
        },1);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        lvCity.setLayoutManager(layoutManager);
        lvCity.setHasFixedSize(true);
        lvCity.setNestedScrollingEnabled(false);
        lvCity.setAdapter(areaCodeAdapterCity);


        ArrayList<AreaCode> cou = new ArrayList<>();
        // Third-column rows have no column to their right, so checking one only toggles it and
        // updates checkAreacode, and a plain click does nothing.
        areaCodeAdapterCountry = new AreaCodeRecyclerAdapter(R.layout.item_areacodehd, cou, new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onViewCheckClick(View view, AreaCode item) {
                List<AreaCode> areaCodes = areaCodeAdapterCountry.getData();
                AreaCode areaCode = areaCodes.get(item.getPosition());
                if (!areaCode.ischeck()) {
                    areaCode.setIscheck(true);
                } else {
                    areaCode.setIscheck(false);
                }
                isexist(areaCode);
                areaCodeAdapterCountry.setNewData(areaCodes);
            }

            @Override
            public void onItemClick(View view, AreaCode item) {

            }
        },1);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        lvCountry.setLayoutManager(layoutManager);
        lvCountry.setHasFixedSize(true);
        lvCountry.setNestedScrollingEnabled(false);
        lvCountry.setAdapter(areaCodeAdapterCountry);
    }

    /**
     * Clears every check, then re-checks each row whose code appears in checkAreacode, so a
     * freshly queried list shows the picks made earlier in other views.
     */
    private void sorce(ArrayList<AreaCode> areaCodes) {
        for (AreaCode areaCode : areaCodes) {
            areaCode.setIscheck(false);
        }
        for (AreaCode areaCodeone : checkAreacode) {
            for (AreaCode areaCode : areaCodes) {
                if (areaCodeone.getAreaCode().equals(areaCode.getAreaCode())) {
                    areaCode.setIscheck(true);
                }
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        areaCodeDao = null;
        areaCodesPro = null;
        areaCodesCity = null;
        areaCodesCountry = null;
        checkAreacode = null;
        proId = 0;
        cityId = 0;
        areaPro = null;
        areaCity = null;
        if (areaCodeAdapterPro != null)
            areaCodeAdapterPro.setNewData(null);
        areaCodeAdapterPro = null;
        if (areaCodeAdapterCity != null)
            areaCodeAdapterCity.setNewData(null);
        areaCodeAdapterCity = null;
        if (areaCodeAdapterCountry != null)
            areaCodeAdapterCountry.setNewData(null);
        areaCodeAdapterCountry = null;
        city = 0;
        citycountry = 0;
        country = 0;
    }

    @OnClick({R.id.ll_back, R.id.tv_all_city, R.id.ll_saveadd, R.id.ll_save, R.id.tv_all_country})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_all_city:
                // Applies one check value to every second-column row and syncs each through
                // isexist(). With city at 1 the first press checks all rows, makes city 2 and
                // changes the label to "全不选"; the next press unchecks all rows. The counter is not
                // reset when the column is reloaded.
                List<AreaCode> areaCodes = areaCodeAdapterCity.getData();
                for (AreaCode areaCode : areaCodes) {
                    areaCode.setIscheck(city % 2 == 1);
                    isexist(areaCode);
                }
                areaCodeAdapterCity.setNewData(areaCodes);
                city++;
                if (city % 2 == 0)
                    tvAllCity.setText("全不选");
                else
                    tvAllCity.setText("全选");
                break;
            case R.id.tv_all_country:
                // Same toggle for the third column, driven by country.
                areaCodes = areaCodeAdapterCountry.getData();
                for (AreaCode areaCode : areaCodes) {
                    areaCode.setIscheck(country % 2 == 1);
                    isexist(areaCode);
                }
                areaCodeAdapterCountry.setNewData(areaCodes);
                country++;
                if (country % 2 == 0)
                    tvAllCountry.setText("全不选");
                else
                    tvAllCountry.setText("全选");
                break;
            case R.id.ll_saveadd:
                // Replaces the picked set with an empty list, then moves the first column back to
                // index 10 and reloads all three columns from scratch.
                checkAreacode = new ArrayList<>();
                areaCodesPro.get(proId).setIsflag(false);
                proId = 10;
                areaCodesPro.get(10).setIsflag(true);
                areaPro = areaCodesPro.get(proId).getAreaCode();
                cityId = -1;
                sorce(areaCodesPro);
                areaCodeAdapterPro.setNewData(areaCodesPro);
                source();
                break;
            case R.id.ll_save:

                Intent intent = new Intent();
                // Returns the picked set under EXTRA_AREA with RESULT_OK; the back button finishes
                // without setting any result.
                intent.putExtra(EXTRA_AREA, checkAreacode);
                setResult(RESULT_OK, intent);
                /** 设置进入退出动画效果 */
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
        }
    }
}
