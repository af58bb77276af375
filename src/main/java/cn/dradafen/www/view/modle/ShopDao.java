/*
 * Maps Shop objects to rows of the SQLite table Shop through greenDAO's AbstractDao. Properties,
 * createTable, both bindValues overloads and readEntity all list the same eleven columns in the
 * same order, from guid to isstop. bindValues writes fields into statement slots 1 to 11, and
 * readEntity reads them back from cursor columns offset+0 to offset+10, so a column that is added
 * or moved must change in all of them together. The key type is Void, and every key method answers
 * null or false.
 */
package cn.dradafen.www.view.modle;

import android.database.Cursor;

import cn.dradafen.www.view.modle.dao.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Shop".
 */
public class ShopDao extends AbstractDao<Shop, Void> {

    public static final String TABLENAME = "Shop";

    /**
     * Properties of entity Shop.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are the column's position, its Java type, the property name, whether it is
         * the primary key (false for every column here) and the column name. The position equals
         * the cursor step used in readEntity and is one less than the bind slot.
         */
        public final static Property guid = new Property(0, String.class, "guid", false, "guid");
        public final static Property cguid = new Property(1, String.class, "cguid", false, "cguid");
        public final static Property name = new Property(2, String.class, "name", false, "name");
        public final static Property mobile = new Property(3, String.class, "mobile", false, "mobile");
        public final static Property tel = new Property(4, String.class, "tel", false, "tel");
        public final static Property address = new Property(5, String.class, "address", false, "address");
        public final static Property areacode = new Property(6, String.class, "areacode", false, "areacode");
        public final static Property areaname = new Property(7, String.class, "areaname", false, "areaname");
        public final static Property areanamefull = new Property(8, String.class, "areanamefull", false, "areanamefull");
        public final static Property mname = new Property(9, String.class, "mname", false, "mname");
        /**
         * isstop is a Java boolean but an INTEGER column: it is converted to 1 or 0 on write and
         * back to a boolean on read.
         */
        public final static Property isstop = new Property(10, boolean.class, "isstop", false, "isstop");
    }


    public ShopDao(DaoConfig config) {
        super(config);
    }

    public ShopDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "Shop" (...), so running
        // it on a database that already has the table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is marked NOT NULL or PRIMARY KEY, so every text column may hold NULL and
        // duplicate rows are allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"Shop\" (" + //
                "\"guid\" TEXT," + // 0: guid
                "\"cguid\" TEXT," + // 1: cguid
                "\"name\" TEXT," + // 2: name
                "\"mobile\" TEXT," + // 3: mobile
                "\"tel\" TEXT," + // 4: tel
                "\"address\" TEXT," + // 5: address
                "\"areacode\" TEXT," + // 6: areacode
                "\"areaname\" TEXT," + // 7: areaname
                "\"areanamefull\" TEXT," + // 8: areanamefull
                "\"mname\" TEXT," + // 9: mname
                "\"isstop\" INTEGER);"); // 10: isstop
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Shop\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Shop entity) {
        // Clearing first resets every slot to NULL. A null field is skipped below rather than
        // bound, so this reset is what stores NULL for it, instead of a value left over from the
        // previous entity bound to the same reused statement.
        stmt.clearBindings();

        String guid = entity.getGuid();
        if (guid != null) {
            // Bind slots are 1-based, so the field at Properties position 0 goes to slot 1, and
            // mname at position 9 goes to slot 10.
            stmt.bindString(1, guid);
        }

        String cguid = entity.getCguid();
        if (cguid != null) {
            stmt.bindString(2, cguid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }

        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(5, tel);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }

        String areacode = entity.getAreacode();
        if (areacode != null) {
            stmt.bindString(7, areacode);
        }

        String areaname = entity.getAreaname();
        if (areaname != null) {
            stmt.bindString(8, areaname);
        }

        String areanamefull = entity.getAreanamefull();
        if (areanamefull != null) {
            stmt.bindString(9, areanamefull);
        }

        String mname = entity.getMname();
        if (mname != null) {
            stmt.bindString(10, mname);
        }
        // A primitive boolean cannot be null, so it is bound every time: true gives 1 and false
        // gives 0.
        stmt.bindLong(11, entity.getIsstop() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, Shop entity) {
        // Uses the same mapping as the DatabaseStatement overload above, but for Android's
        // SQLiteStatement; any change to one overload must also be made in the other.
        stmt.clearBindings();

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(1, guid);
        }

        String cguid = entity.getCguid();
        if (cguid != null) {
            stmt.bindString(2, cguid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }

        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(5, tel);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }

        String areacode = entity.getAreacode();
        if (areacode != null) {
            stmt.bindString(7, areacode);
        }

        String areaname = entity.getAreaname();
        if (areaname != null) {
            stmt.bindString(8, areaname);
        }

        String areanamefull = entity.getAreanamefull();
        if (areanamefull != null) {
            stmt.bindString(9, areanamefull);
        }

        String mname = entity.getMname();
        if (mname != null) {
            stmt.bindString(10, mname);
        }
        stmt.bindLong(11, entity.getIsstop() ? 1L : 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and offset is ignored.
        return null;
    }

    @Override
    public Shop readEntity(Cursor cursor, int offset) {
        // Creates an empty Shop and fills it through the three-argument readEntity, so fields
        // without a column keep their defaults.
        Shop entity = new Shop();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Shop entity, int offset) {
        // offset is the index of this entity's first column in the cursor row; with offset 0, guid
        // is column 0 and isstop is column 10. A SQL NULL in a text column becomes a Java null.
        entity.setGuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAreacode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAreaname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAreanamefull(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // NULL reads as false and any non-zero value reads as true, so stored values 1 and 2 both
        // give true.
        entity.setIsstop(!cursor.isNull(offset + 10) && cursor.getShort(offset + 10) != 0);
    }

    @Override
    protected final Void updateKeyAfterInsert(Shop entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(Shop entity) {
        return null;
    }

    @Override
    public boolean hasKey(Shop entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
