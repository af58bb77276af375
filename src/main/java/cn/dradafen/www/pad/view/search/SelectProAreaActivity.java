/*
 * Lets the user pick a province, city and county from three linked lists filled from the AreaCode
 * table, and returns the choice to the caller. initView loads the provinces and pre-selects one
 * from the incoming code. source() then loads the cities of the chosen province, and sourceCity()
 * loads the counties of the chosen city, so each reload cascades down the levels. The fields area,
 * areaFullName and the three index fields are shared by the click listeners and these loaders.
 * Each list entry's position must equal its index, because the listeners use it to look the row
 * up.
 */
package cn.dradafen.www.pad.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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

public class SelectProAreaActivity extends BaseActivity {
    /**
     * Intent key used both for the incoming area code and for the full name returned on save.
     */
    public static final String EXTRA_AREA = "area";
    /**
     * 选择客户所在行政区域
     */
    private String areaPro, areaCity, areaCountry, area, areaFullName;
    /**
     * Selected row index in each level's list; cityId and countryId are -1 when no row of that
     * level is flagged, and the listeners read the old value to clear that row's flag before
     * flagging the new one.
     */
    private int proId = 10, cityId = 0, countryId = -1;
    private AreaCodeRecyclerAdapter areaCodeAdapterPro, areaCodeAdapterCity, areaCodeAdapterCountry;
    /**
     * Current lists for each level; each is the same list handed to its adapter, so flags set on
     * it show after setNewData.
     */
    private ArrayList<AreaCode> areaCodesCity = null, areaCodesCountry = null, areaCodesPro = null;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_province)
    RecyclerView lvProvince;
    @BindView(R.id.lv_city)
    RecyclerView lvCity;
    @BindView(R.id.lv_country)
    RecyclerView lvCountry;

    /**
     * Launches the picker for a result delivered to the fragment, skipping the launch when an
     * instance is already the top activity so repeated taps do not stack screens.
     */
    public static void start(Fragment fragment, String area, int requestCode) {
        Activity context = fragment.getActivity();
        Intent intent = new Intent(context, SelectProAreaActivity.class);
        intent.putExtra(EXTRA_AREA, area);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SelectProAreaActivity)) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same as the fragment overload, but the activity itself receives the result.
     */
    public static void start(Activity context, String area, int requestCode) {
        Intent intent = new Intent(context, SelectProAreaActivity.class);
        intent.putExtra(EXTRA_AREA, area);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SelectProAreaActivity)) {
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Drops the lists and adapters and resets the indices; each adapter is emptied before its
     * reference is released.
     */
    @Override
    public void destroy() {
        super.destroy();
        areaPro = null;
        areaCity = null;
        areaCountry = null;
        area = null;
        areaFullName = null;
        areaCodesPro = null;
        areaCodesCity = null;
        areaCodesCountry = null;
        proId = 0;
        cityId = 0;
        if (areaCodeAdapterPro != null) {
            areaCodeAdapterPro.setNewData(null);
        }
        areaCodeAdapterPro = null;
        if (areaCodeAdapterCity != null) {
            areaCodeAdapterCity.setNewData(null);
        }
        areaCodeAdapterCity = null;
        if (areaCodeAdapterCountry != null) {
            areaCodeAdapterCountry.setNewData(null);
        }
        areaCodeAdapterCountry = null;
        proId = cityId = countryId = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_selectprohd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("选择地区");
        area = getIntent().getStringExtra(EXTRA_AREA);
        WindowUtils.showRight(this);
        adapter();
        // Province rows are the codes ending in "0000"; their flags are cleared and their
        // positions set to the list index, which the province listener relies on.
        areaCodesPro = (ArrayList<AreaCode>) MyApplication.getInstance().getDaoSession().getAreaCodeDao().queryBuilder().where(AreaCodeDao.Properties.AreaCode.like("%0000")).list();
        int proSize = areaCodesPro.size();
        for (int i = 0; i < proSize; i++) {//取消默认选择
            AreaCode areaCode = areaCodesPro.get(i);
            areaCode.setIsflag(false);
            areaCode.setPosition(i);
        }
        // With no incoming code, the screen opens on province index 10 with "330100" as the area
        // that source() tries to match. The full name stays empty, so a save without a click
        // returns empty strings.
        if (area == null || area.equals("") || area.trim().length() == 0) {//判断是否为空，
            areaPro = areaCodesPro.get(proId).getAreaCode();
            area = "330100";
            proId = 10;
            cityId = 0;
            areaFullName = "";
        } else {
            if (proSize != 0) {
                cityId = -1;
            }
            for (int i = 0; i < proSize; i++) {
                AreaCode areaCode = areaCodesPro.get(i);
                if (areaCode.getAreaCode().equals(area.substring(0, 2) + "0000")) {
                    proId = i;
                }
            }
            List<AreaCode> areaMatches = MyApplication.getInstance().getDaoSession().getAreaCodeDao().queryBuilder().where(AreaCodeDao.Properties.AreaCode.eq(area)).list();
            areaFullName = areaMatches.isEmpty() ? areaCodesPro.get(proId).getareanamefull() : areaMatches.get(0).getareanamefull();
        }
        // Whichever branch ran, the chosen province is flagged before the adapter refresh, and
        // source() then cascades to the cities and counties.
        areaPro = areaCodesPro.get(proId).getAreaCode();//行政区域中的省编号
        areaCodesPro.get(proId).setIsflag(true);
        areaCodeAdapterPro.setNewData(areaCodesPro);
        source();//加载数据
    }

    /**
     * Builds the three adapters and their listeners; all start empty and are filled by initView,
     * source() and sourceCity().
     */
    private void adapter() {
        ArrayList<AreaCode> datas = new ArrayList<AreaCode>();
        final AreaCodeRecyclerAdapter.IOnItemClickListener listener = new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, AreaCode areaCode) {
                // Looks the row up by its stored position in the adapter's own list, so the flags
                // change on the data the adapter draws.
                ArrayList<AreaCode> areaCodesPro = (ArrayList<AreaCode>) areaCodeAdapterPro.getData();
                AreaCode areaCodePro = areaCodesPro.get(areaCode.getPosition());
                // Unflags the previous province and flags the clicked one, which becomes the
                // returned code and name; cities are then reloaded with no city selected.
                if (proId != -1) {
                    AreaCode areaCode1 = areaCodesPro.get(proId);
                    areaCode1.setIsflag(false);
                }
                areaCodePro.setIsflag(true);
                areaPro = areaCodePro.getAreaCode();
                area = areaCodePro.getAreaCode();
                areaFullName = areaCodePro.getareanamefull();
                proId = areaCode.getPosition();
                areaCodeAdapterPro.setNewData(areaCodesPro);
                cityId = -1;
                source();
            }

            @Override
            public void onViewCheckClick(View v, AreaCode item) {
            }
        };
        areaCodeAdapterPro = new AreaCodeRecyclerAdapter(R.layout.item_areacodehd, datas, listener, 0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        lvProvince.setLayoutManager(mLayoutManager);
        lvProvince.setHasFixedSize(true);
        lvProvince.setNestedScrollingEnabled(false);
        lvProvince.setAdapter(areaCodeAdapterPro);


        ArrayList<AreaCode> dataCity = new ArrayList<AreaCode>();
        final AreaCodeRecyclerAdapter.IOnItemClickListener listener1 = new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, AreaCode areaCode) {
                // Same pattern one level down: the clicked city becomes the result, the county
                // index is cleared, and the counties are reloaded for this city.
                ArrayList<AreaCode> areaCodesCity = (ArrayList<AreaCode>) areaCodeAdapterCity.getData();
                AreaCode areaCodeCity = areaCodesCity.get(areaCode.getPosition());
                if (cityId != -1) {
                    AreaCode areaCode1 = areaCodesCity.get(cityId);
                    areaCode1.setIsflag(false);
                }
                areaCodeCity.setIsflag(true);
                areaCity = areaCodeCity.getAreaCode();
                area = areaCodeCity.getAreaCode();
                areaFullName = areaCodeCity.getareanamefull();
                cityId = areaCode.getPosition();
                areaCodeAdapterCity.setNewData(areaCodesCity);
                countryId = -1;
                sourceCity();
            }

            @Override
            public void onViewCheckClick(View v, AreaCode item) {
            }
        };
        areaCodeAdapterCity = new AreaCodeRecyclerAdapter(R.layout.item_areacodehd, dataCity, listener1, 0);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        mLayoutManager1.setSmoothScrollbarEnabled(true);
        mLayoutManager1.setAutoMeasureEnabled(true);
        lvCity.setLayoutManager(mLayoutManager1);
        lvCity.setHasFixedSize(true);
        lvCity.setNestedScrollingEnabled(false);
        lvCity.setAdapter(areaCodeAdapterCity);

        ArrayList<AreaCode> dataCountry = new ArrayList<>();
        final AreaCodeRecyclerAdapter.IOnItemClickListener listener2 = new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, AreaCode areaCode) {
                List<AreaCode> areaCodesCountry = areaCodeAdapterCountry.getData();
                AreaCode areaCodeCountry = areaCodesCountry.get(areaCode.getPosition());
                if (countryId != -1) {
                    AreaCode areaCode1 = areaCodesCountry.get(countryId);
                    areaCode1.setIsflag(false);
                }
                areaCodeCountry.setIsflag(true);
                // Counties may have been loaded for the first city by the fallback in source()
                // while no city was flagged; picking a county then flags city 0 so the visible
                // chain stays consistent.
                if (cityId == -1) {
                    List<AreaCode> areaCodesCity = areaCodeAdapterCity.getData();
                    areaCodesCity.get(0).setIsflag(true);
                    areaCity = areaCodesCity.get(0).getAreaCode();
                    cityId = 0;
                    areaCodeAdapterCity.setNewData(areaCodesCity);
                }
                areaCountry = areaCodeCountry.getAreaCode();
                area = areaCodeCountry.getAreaCode();
                areaFullName = areaCodeCountry.getareanamefull();
                countryId = areaCode.getPosition();
                areaCodeAdapterCountry.setNewData(areaCodesCountry);
            }

            @Override
            public void onViewCheckClick(View v, AreaCode item) {
            }
        };
        areaCodeAdapterCountry = new AreaCodeRecyclerAdapter(R.layout.item_areacodehd, dataCountry, listener2, 0);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        mLayoutManager2.setSmoothScrollbarEnabled(true);
        mLayoutManager2.setAutoMeasureEnabled(true);
        lvCountry.setLayoutManager(mLayoutManager2);
        lvCountry.setHasFixedSize(true);
        lvCountry.setNestedScrollingEnabled(false);
        lvCountry.setAdapter(areaCodeAdapterCountry);
    }

    private void source() {
        // Cities are the codes that share the province's first two characters and end in "00",
        // minus the province itself; for "330000" the pattern is "33%00".
        areaCodesCity = (ArrayList<AreaCode>) MyApplication.getInstance().getDaoSession().getAreaCodeDao().queryBuilder().where(AreaCodeDao.Properties.AreaCode.like(areaPro.substring(0, 2) + "%00")).where(AreaCodeDao.Properties.AreaCode.notEq(areaPro)).list();//根据省
        for (AreaCode areaCode1 : areaCodesCity) {//取消默认选择
            areaCode1.setIsflag(false);
        }
        cityId = -1;
        int citySize = areaCodesCity.size();
        // Picks the city whose code is the area's first four characters plus "00". After a
        // province click, area is the province code, and that prefix gives back the province
        // itself, which was excluded above, so no city matches.
        for (int i = 0; i < citySize; i++) {
            AreaCode areaCode1 = areaCodesCity.get(i);
            if (areaCode1.getAreaCode().equals(area.substring(0, 4) + "00")) {
                areaCity = areaCode1.getAreaCode();
                cityId = i;
            }
        }
        // Positions are renumbered here because the listeners index by them.
        for (int i = 0; i < citySize; i++) {
            areaCodesCity.get(i).setPosition(i);
        }
        // There are three outcomes. A matched city is flagged and its counties loaded. With no
        // match, the first city's counties are loaded while no city is flagged and cityId stays
        // -1. With no cities, the county list is emptied.
        if (cityId != -1) {
            areaCodesCity.get(cityId).setIsflag(true);
            areaCity = areaCodesCity.get(cityId).getAreaCode();
            sourceCity();
        } else if (citySize != 0) {
            areaCodesCity.get(0).setIsflag(false);//初始化0
            areaPro = areaCodesPro.get(proId).getAreaCode();//省
            areaCity = areaCodesCity.get(0).getAreaCode();
            sourceCity();
        } else {
            countryId = -1;
            areaCodesCountry = new ArrayList<>();
            areaCodeAdapterCountry.setNewData(areaCodesCountry);
        }
        // The city adapter is refreshed last, after sourceCity() has already refreshed the county
        // adapter.
        areaCodeAdapterCity.setNewData(areaCodesCity);//city更新
    }

    private void sourceCity() {
        // Counties are the codes starting with the city's first four characters, minus the city
        // itself; for "330100" the pattern is "3301%".
        areaCodesCountry = (ArrayList<AreaCode>) MyApplication.getInstance().getDaoSession().getAreaCodeDao().queryBuilder().where(AreaCodeDao.Properties.AreaCode.like(areaCity.substring(0, 4) + "%")).where(AreaCodeDao.Properties.AreaCode.notEq(areaCity)).list();
        for (AreaCode areaCode1 : areaCodesCountry) {//取消默认选择
            areaCode1.setIsflag(false);
        }
        countryId = -1;
        int countryIdSize = areaCodesCountry.size();
        // Only an exact match with area selects a county, so an incoming county code is restored,
        // while a city or province code leaves countryId at -1.
        for (int i = 0; i < countryIdSize; i++) {
            AreaCode areaCode1 = areaCodesCountry.get(i);
            if (areaCode1.getAreaCode().equals(area)) {
                countryId = i;
            }
        }
        for (int i = 0; i < countryIdSize; i++) {
            areaCodesCountry.get(i).setPosition(i);
        }
        if (countryId != -1) {
            if (areaCodesCountry != null && areaCodesCountry.size() != 0) {
                areaCodesCountry.get(countryId).setIsflag(true);
                areaCountry = areaCodesCountry.get(countryId).getAreaCode();
            }
        } else {
            // With no match and a non-empty list, areaCountry falls back to the first county, but
            // no row is flagged and area is unchanged.
            if (areaCodesCountry != null && areaCodesCountry.size() != 0) {
                areaCodesCountry.get(0).setIsflag(false);//初始化0
                areaCountry = areaCodesCountry.get(0).getAreaCode();
                if (cityId == -1) {
                    areaPro = areaCodesPro.get(proId).getAreaCode();
                } else {
                    areaCity = areaCodesCity.get(cityId).getAreaCode();
                }
            }
        }
        areaCodeAdapterCountry.setNewData(areaCodesCountry);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_saveadd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes without setting a result, so the caller gets the cancelled result code.
            case R.id.ll_back:
                // 动画
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_save:
                Intent intent4 = new Intent();
                // "area" carries the full name. "areacode" is empty whenever the name is empty, as
                // with the default or after ll_saveadd.
                intent4.putExtra(EXTRA_AREA, areaFullName);
                intent4.putExtra("areacode", areaFullName.equals("") ? "" : area);
                setResult(RESULT_OK, intent4);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out); // 动画
                finish();
                break;
            case R.id.ll_saveadd:
                // Resets the selection to province index 10 with an empty full name and reloads.
                // The province code becomes area, so no city or county is pre-selected and a
                // following save returns empty strings.
                areaCodesPro.get(proId).setIsflag(false);
                proId = 10;
                cityId = 0;
                areaCodesPro.get(10).setIsflag(true);
                areaPro = areaCodesPro.get(proId).getAreaCode();
                area = areaCodesPro.get(proId).getAreaCode();
                areaFullName = "";
                areaCodeAdapterPro.setNewData(areaCodesPro);
                source();
                break;
            default:
                break;
        }
    }

}
