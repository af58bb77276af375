/*
 * Reads company configuration from the second local database through greenDAO and returns it as
 * ints, strings, flags and default goods or customer objects. A lazily created, stateless
 * singleton serves every call. Each call checks through ToolSql that the database exists, and
 * several also require at least one synctime row, before querying CompanyConfigs by configid and
 * using the first match. Failures are caught inside each method and turned into a fallback that
 * differs by method: 0 or -1, null, "1", or an empty string. applySavedConfig writes a config row
 * and then reinitialises ToolString.
 */
package cn.dradafen.www.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.view.modle.CompanyConfigs;
import cn.dradafen.www.view.modle.CompanyConfigsDao;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.CustomerDefaultSave;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.dao.DaoSession2;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class ToolConfigid {

    private ToolConfigid() {

    }

    /**
     * 单一实例
     */
    private static ToolConfigid mInstance;

    /**
     * 获取实例
     */
    public static ToolConfigid getInstance(){
        // Created on first use without locking; later calls return the same instance.
        if (mInstance == null){
            mInstance = new ToolConfigid();
        }
        return mInstance;
    }

    /**
     * Gives 0 when the database, its handle, a synctime row, the config row or a non-blank value
     * is missing, 1 for "true", 0 for "false", and otherwise the parsed number. So "3" gives 3,
     * while "abc" throws inside the try and gives -1.
     */
    public int isInt(String id){
        try {
            SQLiteDatabase db2;
            if (ToolSql.getInstance().isDBExist()) {
                MyApplication my = MyApplication.getInstance();
                db2 = my.getDb2();
                if (db2 == null) {
                    return 0;
                }
                // An empty synctime table counts as not yet synced and yields 0 before any config
                // lookup; the cursor is closed as soon as its rows are counted.
                Cursor cursor2 = db2.rawQuery("select * from " + "synctime" + " limit 1", null);
                if (cursor2 == null) {
                    return 0;
                }
                int count = cursor2.getCount();
                cursor2.close();
                if (count == 0) {
                    return 0;
                }
                DaoSession2 daoSession = my.getDaoSession2();
                QueryBuilder<CompanyConfigs> getClientGroupQueryBuilder = daoSession.getCompanyConfigsDao().queryBuilder();
                getClientGroupQueryBuilder.where(CompanyConfigsDao.Properties.configid.eq(id)).distinct();
                List<CompanyConfigs> list = getClientGroupQueryBuilder.list();
                if (list == null || list.size() == 0) {
                    return 0;
                }
                // Several rows may match the configid; only the first one is used.
                String valueString = list.get(0).getValue();
                if (valueString == null || valueString.length() == 0 || valueString.trim().equals("")) {
                    return 0;
                }
                if (valueString.equals("true")) {
                    return 1;
                }
                if (valueString.equals("false")) {
                    return 0;
                }
                return Integer.parseInt(valueString);
            }
            return 0;
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }
    /**
     * Returns the roleinfo column of the first synctime row and caches it in ToolFile under the
     * stored user name plus "roleString". Gives null when the database handle is null, and "1"
     * when the database, a synctime row or the column is missing, or when anything throws.
     */
    public String rolestring(){
        try {
            SQLiteDatabase db2;
            if (ToolSql.getInstance().isDBExist()) {
                MyApplication my = MyApplication.getInstance();
                db2 = my.getDb2();
                if (db2 == null) {
                    return null;
                }
                Cursor cursor2 = db2.rawQuery("select * from " + "synctime" + " limit 1", null);
                String roleinfostring = "1";
                if (cursor2 == null || cursor2.getCount() == 0) {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                    return roleinfostring;
                }
                if (cursor2.moveToFirst()) {
                    // getColumnIndex returns -1 for an unknown column; the cursor is then closed
                    // below and "1" is returned.
                    int column_roleinfo = cursor2.getColumnIndex("roleinfo");
                    if (column_roleinfo != -1) {
                        String roleinfo = cursor2.getString(column_roleinfo);
                        cursor2.close();
                        String id = ToolFile.getString("sp_user_name");
                        ToolFile.putString(id + "roleString", roleinfo);
                        return roleinfo;
                    }
                }
                cursor2.close();
            }
            return "1";
        }catch (Exception e){
            e.printStackTrace();
            return "1";
        }
    }
    /**
     * Returns the number of Shop rows as text, for example "3". Gives null when the database, a
     * synctime row or the DAO session is missing, or on error.
     */
    public String ShowShop(){

        try {
            SQLiteDatabase db2;
            if (ToolSql.getInstance().isDBExist()) {
                MyApplication my = MyApplication.getInstance();
                db2 = my.getDb2();
                if (db2 == null)
                    return null;
                Cursor cursor2 = db2.rawQuery("select * from " + "synctime" + " limit 1", null);
                if (cursor2 == null) {
                    return null;
                }
                int count = cursor2.getCount();
                cursor2.close();
                if (count == 0) {
                    return null;
                }
                DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();
                if(daoSession2 != null){
                    List<?> shopList = daoSession2.getShopDao().queryBuilder().list();
                    return shopList.size()+"";
                }
            }
            return null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the raw config value for a numeric id, or null when the database or the row is
     * missing, the value is null, or the query throws; unlike isInt it does not check synctime.
     */
    public String isconfigValue(int id){

        try {
            String valueString = "";
            MyApplication my = MyApplication.getInstance();
            if (ToolSql.getInstance().isDBExist()) {
                DaoSession2 daoSession = my.getDaoSession2();
                QueryBuilder<CompanyConfigs> getClientGroupQueryBuilder = daoSession.getCompanyConfigsDao().queryBuilder();
                getClientGroupQueryBuilder.where(CompanyConfigsDao.Properties.configid.eq(id+"")).distinct();
                List<CompanyConfigs> list = getClientGroupQueryBuilder.list();
                if (list == null || list.size() == 0) {
                    return null;
                }
                valueString = list.get(0).getValue();
                if(valueString != null){
                    return valueString;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * configid=47 的值为 "1" 时送货单开启
     * @return
     */
    public boolean isDeliverEnabled() {
        // "1" is the receiver, so a null config value just gives false.
        return ("1").equals(isconfigValue(47));
    }

    /**
     * 某单类型是否展示送货单 UI；个位为 2 的单据类型总是展示，其余取决于送货单开关
     */
    public boolean shouldShowDeliverUi(int type) {
        // type % 10 keeps the last digit, so 12 or 32 show the UI without consulting config 47,
        // while 13 depends on it; a negative type such as -2 gives -2 and also falls through.
        int billType = type % 10;
        if (type == 2 || billType == 2) {
            return true;
        }
        return isDeliverEnabled();
    }

    /**
     * Parses config 16 as GoodDefaultSave JSON. A blank value, the literal "清空", a failed parse, a
     * null pguid or the zero GUID string all mean no default and return null.
     */
    public GoodDefaultSave getGoodDefaultSave() {

        try {
            MyApplication my = MyApplication.getInstance();
            if (ToolSql.getInstance().isDBExist()) {
                DaoSession2 daoSession = my.getDaoSession2();
                QueryBuilder<CompanyConfigs> getClientGroupQueryBuilder = daoSession.getCompanyConfigsDao().queryBuilder();
                getClientGroupQueryBuilder.where(CompanyConfigsDao.Properties.configid.eq("16")).distinct();
                List<CompanyConfigs> list = getClientGroupQueryBuilder.list();
                if (list == null || list.size() == 0) {
                    return null;
                }
                String valueString = list.get(0).getValue();
                if(valueString == null||valueString.length()==0 || valueString.trim().equals("")){
                    return null;
                }
                if(valueString.trim().equals("清空")){
                    return null;
                }
                GoodDefaultSave mClientGson = ToolGson.getInstance().jsonToBean(valueString,GoodDefaultSave.class);
                if(mClientGson == null || mClientGson.getPguid() == null){
                    return null;
                }
                if(mClientGson.getPguid().equals("00000000-0000-0000-0000-000000000000")){
                    return null;
                }
                return mClientGson;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void applySavedConfig(CompanyConfigs item) {
        if (item == null) {
            return;
        }
        try {
            if (ToolSql.getInstance().isDBExist()) {
                MyApplication my = MyApplication.getInstance();
                if (my.getDaoSession2() != null) {
                    // insertOrReplace overwrites a row with the same primary key instead of adding
                    // a second one.
                    my.getDaoSession2().getCompanyConfigsDao().insertOrReplace(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the write whether or not the database exists or the insert threw.
        ToolString.getInstance().init();
    }

    /**
     * Does two lookups: the config value is parsed as CustomerDefaultSave JSON to get a client
     * guid, then that guid is looked up in Customer and the first match is returned. The same
     * blank, "清空", parse-failure and zero-GUID cases as getGoodDefaultSave give null, as does a
     * guid with no matching customer.
     */
    public Customer getDefaultCustomer(String configid) {

        try {
            MyApplication my = MyApplication.getInstance();
            if (ToolSql.getInstance().isDBExist()) {
                DaoSession2 daoSession = my.getDaoSession2();
                QueryBuilder<CompanyConfigs> getClientGroupQueryBuilder = daoSession.getCompanyConfigsDao().queryBuilder();
                getClientGroupQueryBuilder.where(CompanyConfigsDao.Properties.configid.eq(configid)).distinct();
                List<CompanyConfigs> list = getClientGroupQueryBuilder.list();
                if (list == null || list.size() == 0) {
                    return null;
                }
                String valueString = list.get(0).getValue();
                if(valueString == null||valueString.length()==0 || valueString.trim().equals("")){
                    return null;
                }
                if(valueString.trim().equals("清空")){
                    return null;
                }
                CustomerDefaultSave mClientGson = ToolGson.getInstance().jsonToBean(valueString,CustomerDefaultSave.class);
                if(mClientGson == null || mClientGson.getClientguid() == null){
                    return null;
                }
                if(mClientGson.getClientguid().equals("00000000-0000-0000-0000-000000000000")){
                    return null;
                }
                DaoSession2 daoSession2 = my.getDaoSession2();
                QueryBuilder<Customer> getCustomerQueryBuilder = daoSession2.getCustomerDao().queryBuilder();
                getCustomerQueryBuilder.where(CustomerDao.Properties.guid.eq(mClientGson.getClientguid()))
                        .distinct();
                List<Customer> getCustomerList = getCustomerQueryBuilder.list();
                if (getCustomerList == null || getCustomerList.size() == 0) {
                    return null;
                }
                return getCustomerList.get(0);


            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns the config value, or an empty string when the database is missing or the value is
     * null; gives null when no row matches or the query throws.
     */
    public String getTime(String configid) {

        try {
            MyApplication my = MyApplication.getInstance();
            String valueString = "";
            if (ToolSql.getInstance().isDBExist()) {
                DaoSession2 daoSession = my.getDaoSession2();
                QueryBuilder<CompanyConfigs> getClientGroupQueryBuilder = daoSession.getCompanyConfigsDao().queryBuilder();
                getClientGroupQueryBuilder.where(CompanyConfigsDao.Properties.configid.eq(configid)).distinct();
                List<CompanyConfigs> list = getClientGroupQueryBuilder.list();
                if (list == null || list.size() == 0) {
                    return null;
                }
                String value = list.get(0).getValue();
                if(value != null){
                    valueString = value;
                }
            }
            return valueString;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
