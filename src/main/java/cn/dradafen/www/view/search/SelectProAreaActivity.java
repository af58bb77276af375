/*
 * Lets the user pick a province, city and district from three linked RecyclerView lists filled
 * from the AreaCodeDao table, then returns the chosen code and full name to the caller. initView
 * loads the provinces and the preselection. source() reloads cities for the chosen province, and
 * sourceCity() reloads districts for the chosen city. Each item click updates the shared fields
 * and calls the loader for the level below. proId, cityId and countryId hold the selected row
 * index in each list, with -1 meaning nothing is selected there, while each AreaCode's position
 * and isflag carry its row index and highlight.
 */
package cn.dradafen.www.view.search;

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
import cn.dradafen.www.view.modle.daoarea.AreaCode;
import cn.dradafen.www.view.modle.daoarea.AreaCodeDao;
import cn.dradafen.www.view.search.adapter.AreaCodeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectProAreaActivity extends BaseActivity {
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

    private String areaPro;
    private String areaCity;
    private String areaCountry;
    /**
     * Index into areaCodesPro, not an area code; row 10 is the default province used when no area
     * is passed in or reset is pressed, so the province table needs at least 11 rows.
     */
    private int proId = 10;
    /**
     * In cityId and countryId, -1 means no row is selected in that list; the click handlers then
     * skip clearing an old highlight.
     */
    private int cityId = 0;
    private int countryId = -1;
    /**
     * Code at the deepest level chosen so far; it is compared against city and district codes when
     * lists are rebuilt and is returned as areacode on save.
     */
    private String area;
    /**
     * Full name of the current choice; when it is empty, save returns an empty areacode.
     */
    private String areaFullName;
    private ArrayList<AreaCode> areaCodesCountry = null;
    private ArrayList<AreaCode> areaCodesPro = null;
    ArrayList<AreaCode> areaCodesCity = null;
    private AreaCodeRecyclerAdapter areaCodeAdapterPro;
    private AreaCodeRecyclerAdapter areaCodeAdapterCity;
    private AreaCodeRecyclerAdapter areaCodeAdapterCountry;
    public static final String EXTRA_AREA = "area";

    public static void start(Fragment fragment, String area, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, SelectProAreaActivity.class);
        intent.putExtra(EXTRA_AREA, area);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        //跳转之前校验，已是最上层activity则不再跳转
        if (MyApplication.getInstance().activityTop() != null) {
            // activityTop is the app's record of the foremost activity; returning here keeps a
            // second picker from being stacked on the first.
            if (MyApplication.getInstance().activityTop() instanceof SelectProAreaActivity) {
                return;
            }
        }
        fragment.startActivityForResult(intent, requestCode);

    }

    public static void start(Activity activity, String area, int requestCode) {
        Intent intent = new Intent(activity, SelectProAreaActivity.class);
        intent.putExtra(EXTRA_AREA, area);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        //跳转之前校验，已是最上层activity则不再跳转
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof SelectProAreaActivity) {
                return;
            }
        }
        activity.startActivityForResult(intent, requestCode);

    }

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
        cityId = 0;
        countryId = 0;
        proId = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_selectpro;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("选择地区");
        // The passed-in area may be a province, city or district code, or empty.
        area = getIntent().getStringExtra(EXTRA_AREA);
        // The adapters must exist before the lists below are pushed into them.
        adapter();
        // Province rows are the codes ending in 0000.
        areaCodesPro = (ArrayList<AreaCode>) MyApplication.getInstance().getDaoSession().getAreaCodeDao().queryBuilder().where(AreaCodeDao.Properties.AreaCode.like("%" + "0000")).list();
        int count = areaCodesPro.size();
        // Each row's position is set to its index so the click handlers can find it in the adapter
        // data; all highlights start off.
        for (int i = 0; i < count; i++) {
            AreaCode areaCode = areaCodesPro.get(i);
            areaCode.setIsflag(false);
            areaCode.setPosition(i);
        }
        // With no area, row 10 is selected with an empty full name, so saving untouched returns
        // empty strings; area becomes 330100 so that source() has a code to match a city against.
        if (area == null || area.equals("") || area.trim().length() == 0) {//未传入地区时使用默认选择
            areaPro = areaCodesPro.get(proId).getAreaCode();
            area = "330100";
            areaFullName = "";
            proId = 10;
            cityId = 0;
        } else {
            if (count != 0){
                cityId = -1;
            }
            // The province is found from the area's first two digits plus 0000, e.g. 330106 gives
            // 330000; if nothing matches, proId keeps its initial value of 10.
            for (int i = 0; i < count; i++) {
                if (areaCodesPro.get(i).getAreaCode().equals(area.substring(0, 2) + "0000")) {
                    proId = i;
                }
            }
            List<AreaCode> areaMatches = MyApplication.getInstance().getDaoSession().getAreaCodeDao().queryBuilder().where(AreaCodeDao.Properties.AreaCode.eq(area)).list();
            // The full name comes from the exact code, falling back to the province's full name
            // when the code is not in the table.
            areaFullName = areaMatches.isEmpty() ? areaCodesPro.get(proId).getareanamefull() : areaMatches.get(0).getareanamefull();
        }
        areaPro = areaCodesPro.get(proId).getAreaCode();
        areaCodesPro.get(proId).setIsflag(true);
        areaCodeAdapterPro.setNewData(areaCodesPro);
        // source() fills the city list and, through sourceCity(), the district list.
        source();
    }

    private void adapter() {
        ArrayList<AreaCode> data = new ArrayList<>();
        //省级适配器
        areaCodeAdapterPro = new AreaCodeRecyclerAdapter(R.layout.item_areacode, data, new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View v, AreaCode areaCode) {
                // getPosition() indexes the adapter's data, which is the list whose positions were
                // set in initView.
                List<AreaCode> areaCodes = areaCodeAdapterPro.getData();
                AreaCode areaCodeNew = areaCodes.get(areaCode.getPosition());
                if (proId != -1) {
                    AreaCode areaCodeOld = areaCodes.get(proId);
                    areaCodeOld.setIsflag(false);
                }
                areaCodeNew.setIsflag(true);
                areaPro = areaCodeNew.getAreaCode();
                area = areaCodeNew.getAreaCode();
                areaFullName = areaCodeNew.getareanamefull();
                proId = areaCode.getPosition();
                areaCodeAdapterPro.setNewData(areaCodes);
                // area now holds the province code, so source() finds no matching city (that code
                // is excluded from the city list) and leaves no city highlighted.
                cityId = -1;
                source();
            }

            @Override
            public void onViewCheckClick(View v, AreaCode areaCode) {

            }
        }, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        lvProvince.setLayoutManager(layoutManager);
        lvProvince.setHasFixedSize(true);
        lvProvince.setNestedScrollingEnabled(false);
        lvProvince.setAdapter(areaCodeAdapterPro);

        //市级适配器
        ArrayList<AreaCode> dataCity = new ArrayList<>();
        areaCodeAdapterCity = new AreaCodeRecyclerAdapter(R.layout.item_areacode, dataCity, new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View v, AreaCode areaCode) {
                List<AreaCode> areaCodes = areaCodeAdapterCity.getData();
                AreaCode areaCodeNew = areaCodes.get(areaCode.getPosition());
                areaCity = areaCodeNew.getAreaCode();
                if (cityId != -1) {
                    AreaCode areaCodeOld = areaCodes.get(cityId);
                    areaCodeOld.setIsflag(false);
                }
                areaCodeNew.setIsflag(true);
                area = areaCodeNew.getAreaCode();
                areaFullName = areaCodeNew.getareanamefull();
                cityId = areaCode.getPosition();
                areaCodeAdapterCity.setNewData(areaCodes);
                // area now holds the city code, which sourceCity() excludes from the district
                // list, so no district ends up highlighted.
                countryId = -1;
                sourceCity();
            }

            @Override
            public void onViewCheckClick(View v, AreaCode areaCode) {

            }
        }, 0);
        LinearLayoutManager layoutManagerCity = new LinearLayoutManager(this);
        layoutManagerCity.setSmoothScrollbarEnabled(true);
        layoutManagerCity.setAutoMeasureEnabled(true);
        lvCity.setLayoutManager(layoutManagerCity);
        lvCity.setHasFixedSize(true);
        lvCity.setNestedScrollingEnabled(false);
        lvCity.setAdapter(areaCodeAdapterCity);

        //区级适配器
        ArrayList<AreaCode> dataCountry = new ArrayList<>();
        areaCodeAdapterCountry = new AreaCodeRecyclerAdapter(R.layout.item_areacode, dataCountry, new AreaCodeRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View v, AreaCode areaCode) {
                List<AreaCode> areaCodes = areaCodeAdapterCountry.getData();
                AreaCode areaCodeNew = areaCodes.get(areaCode.getPosition());
                if (countryId != -1) {
                    AreaCode areaCodeOld = areaCodes.get(countryId);
                    areaCodeOld.setIsflag(false);
                }
                areaCodeNew.setIsflag(true);
                // When no city is highlighted, the district list belongs to the first city (see
                // source()), so picking a district also highlights and selects that city.
                if (cityId == -1) {
                    List<AreaCode> areaCodesCity = areaCodeAdapterCity.getData();
                    areaCodesCity.get(0).setIsflag(true);
                    areaCity = areaCodesCity.get(0).getAreaCode();
                    cityId = 0;
                    areaCodeAdapterCity.setNewData(areaCodesCity);
                }
                areaCountry = areaCodeNew.getAreaCode();
                area = areaCodeNew.getAreaCode();
                areaFullName = areaCodeNew.getareanamefull();
                countryId = areaCode.getPosition();
                areaCodeAdapterCountry.setNewData(areaCodes);
            }

            @Override
            public void onViewCheckClick(View v, AreaCode areaCode) {

            }
        }, 0);
        LinearLayoutManager layoutManagerCountry = new LinearLayoutManager(this);
        layoutManagerCountry.setSmoothScrollbarEnabled(true);
        layoutManagerCountry.setAutoMeasureEnabled(true);
        lvCountry.setLayoutManager(layoutManagerCountry);
        lvCountry.setHasFixedSize(true);
        lvCountry.setNestedScrollingEnabled(false);
        lvCountry.setAdapter(areaCodeAdapterCountry);
    }


    /**
     * 根据省级同步市级选择
     * 选过后，重置市级选择
     */
    private void source() {
        // Cities share the province's first two digits and end in 00, e.g. 33%00 for 330000, with
        // the province row itself removed.
        areaCodesCity = (ArrayList<AreaCode>) MyApplication.getInstance().getDaoSession().getAreaCodeDao().queryBuilder().where(AreaCodeDao.Properties.AreaCode.like(areaPro.substring(0, 2) + "%" + "00")).where(AreaCodeDao.Properties.AreaCode.notEq(areaPro)).list();//去掉和省级代码相同的数据
        for (AreaCode areaCode : areaCodesCity) {
            areaCode.setIsflag(false);
        }
        // Highlights and cityId are reset so that an index left over from another province is
        // never reused.
        cityId = -1;
        int count = areaCodesCity.size();
        // The current area's city is its first four digits plus 00, e.g. 330106 gives 330100; a
        // province code maps to itself, which is not in this list, so cityId stays -1.
        for (int i = 0; i < count; i++) {
            AreaCode areaCode = areaCodesCity.get(i);
            if (areaCode.getAreaCode().equals(area.substring(0, 4) + "00")) {//当前地区所在的市
                areaCity = areaCode.getAreaCode();
                cityId = i;
            }
        }
        for (int i = 0; i < count; i++) {
            AreaCode areaCode = areaCodesCity.get(i);
            areaCode.setPosition(i);
        }
        if (cityId != -1){
            areaCodesCity.get(cityId).setIsflag(true);
            areaCity = areaCodesCity.get(cityId).getAreaCode();
            sourceCity();
        }else if (count != 0) {
            areaCodesCity.get(0).setIsflag(false);
            areaPro = areaCodesPro.get(proId).getAreaCode();//还原省级选择
            areaCity = areaCodesCity.get(0).getAreaCode();
            sourceCity();
        } else {
            countryId = -1;
            areaCodesCountry = new ArrayList<>();
            areaCodeAdapterCountry.setNewData(areaCodesCountry);
        }
        // The city adapter is refreshed after sourceCity() has updated the districts.
        areaCodeAdapterCity.setNewData(areaCodesCity);
    }

    /**
     * 根据市级代码查询区级
     */
    private void sourceCity() {
        // Districts share the city's first four digits, e.g. 3301%, minus the city row itself.
        areaCodesCountry = (ArrayList<AreaCode>) MyApplication.getInstance().getDaoSession().getAreaCodeDao().queryBuilder().where(AreaCodeDao.Properties.AreaCode.like(areaCity.substring(0, 4) + "%")).where(AreaCodeDao.Properties.AreaCode.notEq(areaCity)).list();//去掉和市级代码相同的数据
        for (AreaCode areaCode : areaCodesCountry) {
            areaCode.setIsflag(false);
        }
        countryId = -1;
        int count = areaCodesCountry.size();
        // Only an exact match with area highlights a district, so after a province or city click
        // none is highlighted.
        for (int i = 0; i < count; i++) {
            AreaCode areaCode = areaCodesCountry.get(i);
            if (areaCode.getAreaCode().equals(area)) {//当前选中的区
                countryId = i;
            }
        }
        for (int i = 0; i < count; i++) {
            AreaCode areaCode = areaCodesCountry.get(i);
            areaCode.setPosition(i);
        }
        if (countryId!=-1&&areaCodesCountry!=null&&areaCodesCountry.size()!=0){//当前选中的区级在新区级列表中
            areaCodesCountry.get(countryId).setIsflag(true);
            areaCountry = areaCodesCountry.get(countryId).getAreaCode();
        }else {//没有选中的区级
            if (areaCodesCountry!=null&&areaCodesCountry.size()!=0) {//查出来的列表有数据
                areaCodesCountry.get(0).setIsflag(false);
                areaCountry = areaCodesCountry.get(0).getAreaCode();
                if (cityId == -1){
                    areaPro = areaCodesPro.get(proId).getAreaCode();//还原省级选择
                }else {
                    areaCity = areaCodesCity.get(cityId).getAreaCode();
                }
            }

        }
        areaCodeAdapterCountry.setNewData(areaCodesCountry);
    }

    @OnClick({R.id.ll_back, R.id.ll_saveadd, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                this.finish();
                break;
            case R.id.ll_saveadd:
                // Reset returns to province row 10 with an empty full name, so a following save
                // returns empty strings.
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
            case R.id.ll_save://确定
                Intent intent = new Intent();
                intent.putExtra(EXTRA_AREA, areaFullName);
                // areacode is sent only when a full name exists, so both the reset state and the
                // no-area default return an empty code.
                intent.putExtra("areacode", areaFullName.equals("") ? "" : area);
                this.setResult(RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }
}
