/*
 * Maps Customer objects to rows of a greenDAO table with 27 columns and no key. Properties lists
 * each column's ordinal, createTable declares the columns in that order, both bindValues methods
 * bind them at ordinal plus one, and readEntity reads them at offset plus ordinal. These four
 * places must change together and in the same order. String fields may be NULL, while primitive
 * fields are always written, with booleans as 1 or 0. Customer fields outside this list are never
 * stored and keep Java defaults on loaded objects.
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
 * DAO for table "Customer".
 */
public class CustomerDao extends AbstractDao<Customer, Void> {

    /**
     * The table name, quoted the same way in createTable and dropTable. Changing it here alone
     * would leave those two statements using the old name.
     */
    public static final String TABLENAME = "Customer";

    /**
     * Properties of entity Customer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal that readEntity adds to the cursor
         * offset, and bindValues uses it plus one. The final argument is the SQL column name used
         * in queries.
         */
        public final static Property guid = new Property(0, String.class, "guid", false, "guid");
        public final static Property cguid = new Property(1, String.class, "cguid", false, "cguid");
        public final static Property clienttype = new Property(2, int.class, "clienttype", false, "clienttype");
        public final static Property name = new Property(3, String.class, "name", false, "name");
        public final static Property shortspell = new Property(4, String.class, "shortspell", false, "shortspell");
        public final static Property mobile = new Property(5, String.class, "mobile", false, "mobile");
        public final static Property tel = new Property(6, String.class, "tel", false, "tel");
        public final static Property contract = new Property(7, String.class, "contract", false, "contract");
        public final static Property contractmobile = new Property(8, String.class, "contractmobile", false, "contractmobile");
        public final static Property address = new Property(9, String.class, "address", false, "address");
        public final static Property areacode = new Property(10, String.class, "areacode", false, "areacode");
        public final static Property areaname = new Property(11, String.class, "areaname", false, "areaname");
        public final static Property areanamefull = new Property(12, String.class, "areanamefull", false, "areanamefull");
        public final static Property postcode = new Property(13, String.class, "postcode", false, "postcode");
        public final static Property lguid = new Property(14, String.class, "lguid", false, "lguid");
        public final static Property lname = new Property(15, String.class, "lname", false, "lname");
        public final static Property rebate = new Property(16, int.class, "rebate", false, "rebate");
        /**
         * The column is declared as long.class, matching Customer.balance, so readEntity uses
         * getLong and keeps the full 64-bit range.
         */
        public final static Property balance = new Property(17, long.class, "balance", false, "balance");
        public final static Property initamount = new Property(18, long.class, "initamount", false, "initamount");
        public final static Property integral = new Property(19, long.class, "integral", false, "integral");
        public final static Property remark = new Property(20, String.class, "remark", false, "remark");
        /**
         * The column is declared as boolean.class but stored in an INTEGER column. The true and
         * false mapping is done by hand in bindValues and readEntity.
         */
        public final static Property isstop = new Property(21, boolean.class, "isstop", false, "isstop");
        public final static Property isnosource = new Property(22, boolean.class, "isnosource", false, "isnosource");
        public final static Property picurl = new Property(23, String.class, "picurl", false, "picurl");
        public final static Property itemno = new Property(24, String.class, "itemno", false, "itemno");
        public final static Property firstletter = new Property(25, String.class, "firstletter", false, "firstletter");
        public final static Property updatetime = new Property(26, String.class, "updatetime", false, "updatetime");
    }


    /**
     * Builds a DAO with no session, which suits use of the table without a DaoSession2.
     */
    public CustomerDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the DaoSession2 on to AbstractDao so the DAO is tied to that session.
     */
    public CustomerDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error if the table already exists. With true,
        // an existing table is left as it is, even if its columns differ from this list.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column may be NULL and there is no PRIMARY KEY or UNIQUE constraint, so inserting
        // the same customer twice stores two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"Customer\" (" + //
                "\"guid\" TEXT," + // 0: guid
                "\"cguid\" TEXT," + // 1: cguid
                "\"clienttype\" INTEGER," + // 2: clienttype
                "\"name\" TEXT," + // 3: name
                "\"shortspell\" TEXT," + // 4: shortspell
                "\"mobile\" TEXT," + // 5: mobile
                "\"tel\" TEXT," + // 6: tel
                "\"contract\" TEXT," + // 7: contract
                "\"contractmobile\" TEXT," + // 8: contractmobile
                "\"address\" TEXT," + // 9: address
                "\"areacode\" TEXT," + // 10: areacode
                "\"areaname\" TEXT," + // 11: areaname
                "\"areanamefull\" TEXT," + // 12: areanamefull
                "\"postcode\" TEXT," + // 13: postcode
                "\"lguid\" TEXT," + // 14: lguid
                "\"lname\" TEXT," + // 15: lname
                "\"rebate\" INTEGER," + // 16: rebate
                "\"balance\" INTEGER," + // 17: balance
                "\"initamount\" INTEGER," + // 18: initamount
                "\"integral\" INTEGER," + // 19: integral
                "\"remark\" TEXT," + // 20: remark
                "\"isstop\" INTEGER," + // 21: isstop
                "\"isnosource\" INTEGER," + // 22: isnosource
                "\"picurl\" TEXT," + // 23: picurl
                "\"itemno\" TEXT," + // 24: itemno
                "\"firstletter\" TEXT," + // 25: firstletter
                "\"updatetime\" TEXT);"); // 26: updatetime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing. Dropping the table
        // deletes all stored customers.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Customer\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Customer entity) {
        // Clearing first ensures that a null string skipped below is bound as SQLite's default
        // NULL, rather than a value left over from the previous entity when the statement is
        // reused.
        stmt.clearBindings();

        String guid = entity.getGuid();
        if (guid != null) {
            // A null string is simply not bound, so the column ends up NULL. readEntity then
            // restores null from it.
            stmt.bindString(1, guid);
        }

        String cguid = entity.getCguid();
        if (cguid != null) {
            stmt.bindString(2, cguid);
        }
        // Primitive fields are bound unconditionally, so 0 is stored as 0 and never as NULL.
        stmt.bindLong(3, entity.getClienttype());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String shortspell = entity.getShortspell();
        if (shortspell != null) {
            stmt.bindString(5, shortspell);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }

        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(7, tel);
        }

        String contract = entity.getContract();
        if (contract != null) {
            stmt.bindString(8, contract);
        }

        String contractmobile = entity.getContractmobile();
        if (contractmobile != null) {
            stmt.bindString(9, contractmobile);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }

        String areacode = entity.getAreacode();
        if (areacode != null) {
            stmt.bindString(11, areacode);
        }

        String areaname = entity.getAreaname();
        if (areaname != null) {
            stmt.bindString(12, areaname);
        }

        String areanamefull = entity.getAreanamefull();
        if (areanamefull != null) {
            stmt.bindString(13, areanamefull);
        }

        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(14, postcode);
        }

        String lguid = entity.getLguid();
        if (lguid != null) {
            stmt.bindString(15, lguid);
        }

        String lname = entity.getLname();
        if (lname != null) {
            stmt.bindString(16, lname);
        }
        stmt.bindLong(17, entity.getRebate());
        // The index is the Property ordinal plus one. For example, balance has ordinal 17 and
        // binds to parameter 18.
        stmt.bindLong(18, entity.getBalance());
        stmt.bindLong(19, entity.getInitamount());
        stmt.bindLong(20, entity.getIntegral());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(21, remark);
        }
        // Booleans are stored as 1 for true and 0 for false, which readEntity turns back with
        // getShort != 0.
        stmt.bindLong(22, entity.getIsstop() ? 1L : 0L);
        stmt.bindLong(23, entity.isIsnosource() ? 1L : 0L);

        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(24, picurl);
        }

        String itemno = entity.getItemno();
        if (itemno != null) {
            stmt.bindString(25, itemno);
        }

        String firstletter = entity.getFirstletter();
        if (firstletter != null) {
            stmt.bindString(26, firstletter);
        }

        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(27, updatetime);
        }
    }

    /**
     * The same binding as the DatabaseStatement version, written against Android's
     * SQLiteStatement. Any column change must be repeated here with identical indexes.
     */
    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, Customer entity) {
        stmt.clearBindings();

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(1, guid);
        }

        String cguid = entity.getCguid();
        if (cguid != null) {
            stmt.bindString(2, cguid);
        }
        stmt.bindLong(3, entity.getClienttype());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String shortspell = entity.getShortspell();
        if (shortspell != null) {
            stmt.bindString(5, shortspell);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }

        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(7, tel);
        }

        String contract = entity.getContract();
        if (contract != null) {
            stmt.bindString(8, contract);
        }

        String contractmobile = entity.getContractmobile();
        if (contractmobile != null) {
            stmt.bindString(9, contractmobile);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }

        String areacode = entity.getAreacode();
        if (areacode != null) {
            stmt.bindString(11, areacode);
        }

        String areaname = entity.getAreaname();
        if (areaname != null) {
            stmt.bindString(12, areaname);
        }

        String areanamefull = entity.getAreanamefull();
        if (areanamefull != null) {
            stmt.bindString(13, areanamefull);
        }

        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(14, postcode);
        }

        String lguid = entity.getLguid();
        if (lguid != null) {
            stmt.bindString(15, lguid);
        }

        String lname = entity.getLname();
        if (lname != null) {
            stmt.bindString(16, lname);
        }
        stmt.bindLong(17, entity.getRebate());
        stmt.bindLong(18, entity.getBalance());
        stmt.bindLong(19, entity.getInitamount());
        stmt.bindLong(20, entity.getIntegral());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(21, remark);
        }
        stmt.bindLong(22, entity.getIsstop() ? 1L : 0L);
        stmt.bindLong(23, entity.isIsnosource() ? 1L : 0L);

        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(24, picurl);
        }

        String itemno = entity.getItemno();
        if (itemno != null) {
            stmt.bindString(25, itemno);
        }

        String firstletter = entity.getFirstletter();
        if (firstletter != null) {
            stmt.bindString(26, firstletter);
        }

        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(27, updatetime);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No column acts as a key, so every row gives null.
        return null;
    }

    @Override
    public Customer readEntity(Cursor cursor, int offset) {
        // Builds an empty Customer and fills it through the three-argument readEntity. Fields
        // without a column stay at their Java defaults.
        Customer entity = new Customer();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Customer entity, int offset) {
        // The offset is the index of the first Customer column in the cursor. With offset 0,
        // balance comes from column 17. With offset 5, as when other columns come first, it comes
        // from column 22.
        entity.setGuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL in an int or long column becomes 0, so a missing value cannot be told apart from
        // a stored 0.
        entity.setClienttype(cursor.isNull(offset + 2) ? 0 : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShortspell(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContract(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContractmobile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAreacode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAreaname(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAreanamefull(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPostcode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLguid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLname(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRebate(cursor.isNull(offset + 16) ? 0 : cursor.getInt(offset + 16));
        // Read with getLong so values beyond the int range survive the round trip from bindLong.
        entity.setBalance(cursor.isNull(offset + 17) ? 0L : cursor.getLong(offset + 17));
        entity.setInitamount(cursor.isNull(offset + 18) ? 0L : cursor.getLong(offset + 18));
        entity.setIntegral(cursor.isNull(offset + 19) ? 0L : cursor.getLong(offset + 19));
        entity.setRemark(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // A NULL column gives false because of the short-circuit, and any non-zero value gives
        // true. For example, a stored 1 reads as true.
        entity.setIsstop(!cursor.isNull(offset + 21) && cursor.getShort(offset + 21) != 0);
        entity.setIsnosource(!cursor.isNull(offset + 22) && cursor.getShort(offset + 22) != 0);
        entity.setPicurl(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setItemno(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFirstletter(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // Only these 27 setters run. Existing values in shops, details, birthdays, the public
        // fields and the other unmapped fields are left untouched when an existing entity is
        // refilled.
        entity.setUpdatetime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
    }

    @Override
    protected final Void updateKeyAfterInsert(Customer entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(Customer entity) {
        // Always null, matching hasKey, so no Customer yields a key.
        return null;
    }

    @Override
    public boolean hasKey(Customer entity) {
        // Returns false for every entity, because the table has no key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
