/*
 * Lets the user pick areas from a three-level list of area codes read from the local AreaCodeDao.
 * The first list holds codes ending in 0000, the second holds codes sharing the chosen first-level
 * code's first two digits and ending in 00, and the third holds codes sharing the chosen
 * second-level code's first four digits. Highlighting a row (isflag) decides which child list is
 * loaded, while ticking a row (ischeck) adds or removes it in checkAreacode through isexist.
 * initView builds the adapters and cascades through source and sourceCity, and sorce re-applies
 * ticks from checkAreacode whenever a list reloads. Saving hands checkAreacode back under
 * EXTRA_AREA.
 */
package cn.dradafen.www.view.search;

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
import cn.dradafen.www.view.modle.daoarea.AreaCode;
import cn.dradafen.www.view.modle.daoarea.AreaCodeDao;
import cn.dradafen.www.view.search.adapter.AreaCodeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / county picker; returns the checked area codes.
 */
public class ClientAreaCodeActivity extends BaseActivity {

    /**
     * The same key carries the preselected list into the picker and the final selection back out
     * on save.
     */
    public static final String EXTRA_AREA = "areacodes";
    public static final String EXTRA_TITLE = "title";

    @BindView(R.id.tv_center)
    TextView tvCenter;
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
    private AreaCodeRecyclerAdapter areaCodeAdapterPro, areaCodeAdapterCity, areaCodeAdapterCountry;
    private AreaCodeDao areaCodeDao;
    private ArrayList<AreaCode> areaCodesPro, areaCodesCity, areaCodesCountry;
    /**
     * Index of the highlighted row in areaCodesPro. It starts at 10 and ll_saveadd resets it to
     * 10, so the first-level list needs at least 11 rows.
     */
    private int proId = 10;
    /**
     * Index of the highlighted row in areaCodesCity, or -1 when none has been chosen, in which
     * case row 0 is used everywhere it is read.
     */
    private int cityId = -1;
    private String areaPro, areaCity;
    /**
     * Running selection, kept to one entry per area code string, and returned to the caller on
     * save.
     */
    private ArrayList<AreaCode> checkAreacode;
    /**
     * Press counters for the two select-all labels. An odd value means the next press ticks every
     * row and an even value means it unticks them; citycountry is only touched in destroy.
     */
    private int city = 1, citycountry = 1, country = 1;

    /**
     * Opens the picker with request code 11. It returns without starting anything when the topmost
     * activity is already a ClientAreaCodeActivity, so repeated taps do not stack a second copy.
     */
    public static void start(Fragment fragment, String title, ArrayList<AreaCode> arrayList) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, ClientAreaCodeActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_AREA, arrayList);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof ClientAreaCodeActivity)
            return;
        fragment.startActivityForResult(intent, 11);
    }

    public static void start(Activity activity, String title, ArrayList<AreaCode> arrayList) {
        Intent intent = new Intent();
        intent.setClass(activity, ClientAreaCodeActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_AREA, arrayList);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof ClientAreaCodeActivity)
            return;
        activity.startActivityForResult(intent, 11);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }


    /**
     * After the base cleanup, drops the DAO, the lists and the adapter data, and zeroes the
     * indices and counters.
     */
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
        if (areaCodeAdapterPro != null) areaCodeAdapterPro.setNewData(null);
        areaCodeAdapterPro = null;
        if (areaCodeAdapterCity != null) areaCodeAdapterCity.setNewData(null);
        areaCodeAdapterCity = null;
        if (areaCodeAdapterCountry != null) areaCodeAdapterCountry.setNewData(null);
        areaCodeAdapterCountry = null;
        city = 0;
        citycountry = 0;
        country = 0;
    }

    @Override
    public void initView(View savedInstanceState, Bundle bundle) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("地区选择");
        Intent intent = getIntent();
        // Preselected areas from the caller. A missing extra becomes an empty list so that isexist
        // and sorce can always iterate it.
        checkAreacode = (ArrayList<AreaCode>) intent.getSerializableExtra(EXTRA_AREA);
        String title = intent.getStringExtra(EXTRA_TITLE);
        tvCenter.setText(title);
        if (checkAreacode == null) checkAreacode = new ArrayList<>();
        areaCodeDao = MyApplication.getInstance().getDaoSession().getAreaCodeDao();
        // The adapters must exist first, because the loading below and the source/sourceCity
        // cascade push data into all three.
        adapter();

        // First-level rows are codes ending in four zeros, for example 110000.
        areaCodesPro = (ArrayList<AreaCode>) areaCodeDao.queryBuilder()
                .where(AreaCodeDao.Properties.AreaCode.like("%0000"))
                .list();
        int size = areaCodesPro.size();
        // Each row stores its own index so the click handlers can find it in the adapter data by
        // position, and every highlight is cleared before the default one is set.
        for (int i = 0; i < size; i++) {
            AreaCode areaCode = areaCodesPro.get(i);
            areaCode.setPosition(i);
            areaCode.setIsflag(false);
        }
        // Highlights the default row and keeps its code, which seeds the second-level query.
        areaPro = areaCodesPro.get(proId).getAreaCode();
        areaCodesPro.get(proId).setIsflag(true);
        sorce(areaCodesPro);
        areaCodeAdapterPro.setNewData(areaCodesPro);
        source();
    }

    /**
     * Loads second-level rows for areaPro. For example, 110000 gives the pattern 11%00 and
     * excludes 110000 itself, so 110100 matches but 110101 does not. The row at cityId (row 0 when
     * -1) is highlighted, and its code becomes areaCity before sourceCity runs.
     */
    private void source() {
        areaCodesCity = (ArrayList<AreaCode>) areaCodeDao.queryBuilder()
                .where(AreaCodeDao.Properties.AreaCode.like(areaPro.substring(0, 2) + "%00"))
                .where(AreaCodeDao.Properties.AreaCode.notEq(areaPro))
                .list();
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

    /**
     * Loads third-level rows. For example, areaCity 110100 gives the pattern 1101%, which matches
     * 110101, 110102 and so on, and excludes 110100 itself. These rows get no highlight because
     * nothing below them is loaded.
     */
    private void sourceCity() {
        areaCodesCountry = (ArrayList<AreaCode>) areaCodeDao.queryBuilder()
                .where(AreaCodeDao.Properties.AreaCode.like(areaCity.substring(0, 4) + "%"))
                .where(AreaCodeDao.Properties.AreaCode.notEq(areaCity))
                .list();
        int size = areaCodesCountry.size();
        for (int i = 0; i < size; i++) {
            areaCodesCountry.get(i).setPosition(i);
        }
        sorce(areaCodesCountry);
        areaCodeAdapterCountry.setNewData(areaCodesCountry);
    }

    /**
     * Syncs checkAreacode with one row's tick, matching on the code string rather than object
     * identity. A ticked row is added only when absent and an unticked row is removed only when
     * present, so no code is listed twice.
     */
    private void isexist(AreaCode areaCode) {
        int index = -1;
        int size = checkAreacode.size();
        for (int i = 0; i < size; i++) {
            if (checkAreacode.get(i).getAreaCode().equals(areaCode.getAreaCode())) {
                index = i;
                break;
            }
        }
        if (areaCode.ischeck()) {
            if (index == -1)
                checkAreacode.add(areaCode);
        } else {
            if (index != -1)
                checkAreacode.remove(index);
        }
    }

    /**
     * Builds one adapter per level, each starting on an empty list. On the first two levels,
     * onItemClick moves the highlight and reloads the lower lists, while onViewCheckClick also
     * toggles the row's tick; the third level only toggles ticks.
     */
    private void adapter() {
        ArrayList<AreaCode> areaCodes = new ArrayList<>();
        areaCodeAdapterPro = new AreaCodeRecyclerAdapter(R.layout.item_areacode, areaCodes, new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onViewCheckClick(View view, AreaCode areaCode) {
                List<AreaCode> datalist = areaCodeAdapterPro.getData();
                // Resolves the clicked row by its stored position in the adapter's own list, so
                // the flags change on the instance actually displayed.
                AreaCode flag = datalist.get(areaCode.getPosition());
                // Clears the old highlight before setting the new one; clicking the already
                // highlighted row hits the same row twice and leaves it highlighted.
                datalist.get(proId).setIsflag(false);
                flag.setIsflag(true);
                if (!flag.ischeck()) {
                    flag.setIscheck(true);
                } else {
                    flag.setIscheck(false);
                }
                isexist(flag);
                areaPro = flag.getAreaCode();
                proId = areaCode.getPosition();
                areaCodeAdapterPro.setNewData(datalist);
                // A new first-level choice invalidates the second-level index, so source starts
                // again from row 0.
                cityId = -1;
                source();
            }

            @Override
            public void onItemClick(View view, AreaCode areaCode) {
                List<AreaCode> datalist = areaCodeAdapterPro.getData();
                AreaCode flag = datalist.get(areaCode.getPosition());
                datalist.get(proId).setIsflag(false);
                flag.setIsflag(true);
                areaPro = flag.getAreaCode();
                proId = areaCode.getPosition();
                areaCodeAdapterPro.setNewData(datalist);
                cityId = -1;
                source();
            }
        }, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        lvProvince.setLayoutManager(layoutManager);
        lvProvince.setHasFixedSize(true);
        lvProvince.setNestedScrollingEnabled(false);
        lvProvince.setAdapter(areaCodeAdapterPro);


        ArrayList<AreaCode> areaCodes1 = new ArrayList<>();
        areaCodeAdapterCity = new AreaCodeRecyclerAdapter(R.layout.item_areacode, areaCodes1, new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onViewCheckClick(View view, AreaCode areaCode) {
                List<AreaCode> datalist = areaCodeAdapterCity.getData();
                AreaCode flag = datalist.get(areaCode.getPosition());
                // When cityId is -1 the old highlight is on row 0, which source highlighted by
                // default.
                datalist.get(cityId == -1 ? 0 : cityId).setIsflag(false);
                flag.setIsflag(true);
                if (!flag.ischeck()) {
                    flag.setIscheck(true);
                } else {
                    flag.setIscheck(false);
                }
                isexist(flag);
                areaCity = flag.getAreaCode();
                cityId = areaCode.getPosition();
                areaCodeAdapterCity.setNewData(datalist);
                sourceCity();

            }

            @Override
            public void onItemClick(View view, AreaCode areaCode) {
                List<AreaCode> datalist = areaCodeAdapterCity.getData();
                AreaCode flag = datalist.get(areaCode.getPosition());
                datalist.get(cityId == -1 ? 0 : cityId).setIsflag(false);
                flag.setIsflag(true);
                areaCity = flag.getAreaCode();
                cityId = areaCode.getPosition();
                areaCodeAdapterCity.setNewData(datalist);
                sourceCity();
            }
        }, 1);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);
        lvCity.setLayoutManager(layoutManager1);
        lvCity.setHasFixedSize(true);
        lvCity.setNestedScrollingEnabled(false);
        lvCity.setAdapter(areaCodeAdapterCity);


        ArrayList<AreaCode> areaCodes2 = new ArrayList<>();
        // The third level has nothing below it, so only the tick handler does any work.
        areaCodeAdapterCountry = new AreaCodeRecyclerAdapter(R.layout.item_areacode, areaCodes2, new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onViewCheckClick(View view, AreaCode areaCode) {
                List<AreaCode> datalist = areaCodeAdapterCountry.getData();
                AreaCode flag = datalist.get(areaCode.getPosition());
                if (!flag.ischeck()) {
                    flag.setIscheck(true);
                } else {
                    flag.setIscheck(false);
                }
                isexist(flag);
                areaCodeAdapterCountry.setNewData(datalist);
            }

            @Override
            public void onItemClick(View view, AreaCode areaCode) {

            }
        }, 1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setSmoothScrollbarEnabled(true);
        layoutManager2.setAutoMeasureEnabled(true);
        lvCountry.setLayoutManager(layoutManager2);
        lvCountry.setHasFixedSize(true);
        lvCountry.setNestedScrollingEnabled(false);
        lvCountry.setAdapter(areaCodeAdapterCountry);
    }

    /**
     * Rebuilds tick marks on a freshly loaded list by clearing every row and then ticking each row
     * whose code appears in checkAreacode. This way ticks follow the running selection rather than
     * whatever state the row objects held.
     */
    private void sorce(ArrayList<AreaCode> areaCodes) {
        for (AreaCode areaCode : areaCodes) {
            areaCode.setIscheck(false);
        }
        for (AreaCode areaCodecheck : checkAreacode) {
            for (AreaCode item : areaCodes) {
                if (areaCodecheck.getAreaCode().equals(item.getAreaCode())) {
                    item.setIscheck(true);
                }
            }
        }
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_client_areacode;
    }

    @OnClick({R.id.ll_back, R.id.tv_all_city, R.id.tv_all_country, R.id.ll_saveadd, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_all_city:
                // Example: the first press, with city at 1, ticks every second-level row and adds
                // each one to checkAreacode, then city becomes 2 and the label switches. The next
                // press unticks those rows and removes them.
                List<AreaCode> areaCodes = areaCodeAdapterCity.getData();
                for (AreaCode areaCode : areaCodes) {
                    areaCode.setIscheck((city % 2 == 1));
                    isexist(areaCode);
                }
                areaCodeAdapterCity.setNewData(areaCodes);
                city += 1;
                if (city % 2 == 0) {
                    tvAllCity.setText("全不选");
                } else {
                    tvAllCity.setText("全选");
                }
                break;
            case R.id.tv_all_country:
                // The same toggle for the third-level list, driven by country instead of city.
                List<AreaCode> areaCodesen = areaCodeAdapterCountry.getData();
                for (AreaCode areaCode : areaCodesen) {
                    areaCode.setIscheck((country % 2 == 1));
                    isexist(areaCode);
                }
                areaCodeAdapterCountry.setNewData(areaCodesen);
                country += 1;
                if (country % 2 == 0) {
                    tvAllCountry.setText("全不选");
                } else {
                    tvAllCountry.setText("全选");
                }
                break;
            // Clears the whole selection and moves the highlight back to row 10, then reloads both
            // lower lists. The select-all counters and their labels are left as they are.
            case R.id.ll_saveadd:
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
            // Returns checkAreacode with RESULT_OK and plays the reverse transition.
            case R.id.ll_save:
                Intent intent = new Intent();
                intent.putExtra(EXTRA_AREA, checkAreacode);
                setResult(RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
        }
    }
}
