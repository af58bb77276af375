/*
 * Maps UsersBean to the SQLite table CompanyUsers through greenDAO, with the mobile string as
 * primary key. createTable and dropTable build the schema, and bindValues writes a bean into a
 * statement. The readEntity and readKey methods read a cursor row back. All of them rely on the
 * same column order, mobile first and name second, matching the ordinals in Properties.
 */
package cn.dradafen.www.view.modle;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.dradafen.www.view.modle.dao.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UsersBeanDao extends AbstractDao<UsersBean, String> {
    public static final String TABLENAME = "CompanyUsers";

    public UsersBeanDao(DaoConfig config) {
        super(config);
    }

    public UsersBeanDao(DaoConfig config, DaoSession2 session) {
        super(config, session);
    }

    public static void createTable(Database database, boolean ifNotExists) {
        String constraint;
        if (ifNotExists) {
            constraint = "IF NOT EXISTS ";
        } else {
            constraint = "";
        }
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "CompanyUsers", so
        // calling it on an existing table does nothing instead of failing. Because mobile is NOT
        // NULL, inserting a bean without a mobile fails.
        database.execSQL("CREATE TABLE " + constraint + "\"CompanyUsers\" (\"mobile\" TEXT PRIMARY KEY NOT NULL ,\"name\" TEXT );");
    }

    public static void dropTable(Database database, boolean ifExists) {
        database.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CompanyUsers\"");
    }

    protected final void bindValues(DatabaseStatement statement, UsersBean bean) {
        // Clearing first matters because statements are reused: a null field is skipped rather
        // than bound, and it must end up NULL instead of keeping the previous bean's value.
        statement.clearBindings();
        String value = bean.getMobile();
        if (value != null) {
            statement.bindString(1, value);
        }
        value = bean.getName();
        if (value != null) {
            statement.bindString(2, value);
        }
    }

    protected final void bindValues(SQLiteStatement statement, UsersBean bean) {
        statement.clearBindings();
        String value = bean.getMobile();
        if (value != null) {
            statement.bindString(1, value);
        }
        value = bean.getName();
        if (value != null) {
            statement.bindString(2, value);
        }
    }

    public String getKey(UsersBean bean) {
        if (bean != null) {
            return bean.getMobile();
        }
        return null;
    }

    public boolean hasKey(UsersBean bean) {
        // Calls getMobile directly, so unlike getKey it needs a non-null bean.
        return bean.getMobile() != null;
    }

    protected final boolean isEntityUpdateable() {
        return true;
    }

    public UsersBean readEntity(Cursor cursor, int offset) {
        UsersBean bean = new UsersBean();
        bean.setMobile(cursor.isNull(offset) ? null : cursor.getString(offset));
        // Cursor columns are read relative to offset, with mobile at offset and name at offset +
        // 1; with offset 3, name comes from column 4.
        int nameIndex = offset + 1;
        bean.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
        return bean;
    }

    public void readEntity(Cursor cursor, UsersBean bean, int offset) {
        bean.setMobile(cursor.isNull(offset) ? null : cursor.getString(offset));
        int nameIndex = offset + 1;
        bean.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
    }

    public String readKey(Cursor cursor, int offset) {
        String key;
        if (cursor.isNull(offset + 0)) {
            key = null;
        } else {
            key = cursor.getString(offset + 0);
        }
        return key;
    }

    protected final String updateKeyAfterInsert(UsersBean bean, long rowId) {
        // The key is the mobile text, not the SQLite rowid, so rowId is ignored and the bean's own
        // mobile is returned.
        return bean.getMobile();
    }

    public static class Properties {
        /**
         * Ordinals 0 and 1 must match the column order in createTable and the cursor offsets read
         * above; only mobile is flagged as primary key.
         */
        public static final Property mobile = new Property(0, String.class, "mobile", true, "mobile");
        public static final Property name = new Property(1, String.class, "name", false, "name");
    }
}
