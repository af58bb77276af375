/*
 * Maps Goodsinfo to the Products table for greenDAO's AbstractDao. Properties lists 24 columns
 * with ordinals 0 to 23, and createTable and dropTable manage the schema. The two bindValues
 * overloads copy an entity's fields into statement parameters 1 to 24, and readEntity copies
 * cursor columns offset+0 to offset+23 back into a Goodsinfo. These four places must keep one
 * column order. The key methods report that no entity has a key, and only 24 of Goodsinfo's fields
 * take part.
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
 * DAO for table "Products".
 */
public class GoodsinfoDao extends AbstractDao<Goodsinfo, Void> {

    /**
     * Changing this constant alone does not rename the table, because createTable and dropTable
     * spell Products out in their SQL.
     */
    public static final String TABLENAME = "Products";

    /**
     * Properties of entity Goodsinfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal and must match its position in createTable
         * and readEntity; false marks the column as not a primary key, and the last string is the
         * column name used in queries.
         */
        public final static Property guid = new Property(0, String.class, "guid", false, "guid");
        public final static Property id = new Property(1, int.class, "id", false, "id");
        public final static Property cguid = new Property(2, String.class, "cguid", false, "cguid");
        public final static Property itemno = new Property(3, String.class, "itemno", false, "itemno");
        public final static Property name = new Property(4, String.class, "name", false, "name");
        public final static Property shortspell = new Property(5, String.class, "shortspell", false, "shortspell");
        public final static Property picurl = new Property(6, String.class, "picurl", false, "picurl");
        public final static Property packagecount = new Property(7, int.class, "packagecount", false, "packagecount");
        public final static Property cprice = new Property(8, long.class, "cprice", false, "cprice");
        public final static Property tprice = new Property(9, long.class, "tprice", false, "tprice");
        public final static Property rprice = new Property(10, long.class, "rprice", false, "rprice");
        public final static Property sunit = new Property(11, String.class, "sunit", false, "sunit");
        public final static Property bunit = new Property(12, String.class, "bunit", false, "bunit");
        public final static Property gbcode = new Property(13, String.class, "gbcode", false, "gbcode");
        public final static Property remark = new Property(14, String.class, "remark", false, "remark");
        public final static Property clevel = new Property(15, String.class, "clevel", false, "clevel");
        public final static Property slevel = new Property(16, String.class, "slevel", false, "slevel");
        public final static Property supplierguid = new Property(17, String.class, "supplierguid", false, "supplierguid");
        /**
         * isstop and isnosource are declared boolean here but are stored in INTEGER columns as 1
         * or 0.
         */
        public final static Property isstop = new Property(18, boolean.class, "isstop", false, "isstop");
        public final static Property isnosource = new Property(19, boolean.class, "isnosource", false, "isnosource");
        public final static Property version = new Property(20, int.class, "version", false, "version");
        public final static Property refcount = new Property(21, int.class, "refcount", false, "refcount");
        public final static Property createtime = new Property(22, String.class, "createtime", false, "createtime");
        public final static Property updatetime = new Property(23, String.class, "updatetime", false, "updatetime");
    }


    /**
     * Both constructors only hand off to AbstractDao; the second also passes a DaoSession2 to the
     * base class.
     */
    public GoodsinfoDao(DaoConfig config) {
        super(config);
    }

    public GoodsinfoDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, so calling createTable on a table that
        // already exists does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here follows the Properties ordinals, the bind indexes and the cursor
        // offsets; no column is marked PRIMARY KEY or NOT NULL, so SQLite gives each row only its
        // implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"Products\" (" + //
                "\"guid\" TEXT," + // 0: guid
                "\"id\" INTEGER," + // 1: id
                "\"cguid\" TEXT," + // 2: cguid
                "\"itemno\" TEXT," + // 3: itemno
                "\"name\" TEXT," + // 4: name
                "\"shortspell\" TEXT," + // 5: shortspell
                "\"picurl\" TEXT," + // 6: picurl
                "\"packagecount\" INTEGER," + // 7: packagecount
                "\"cprice\" INTEGER," + // 8: cprice
                "\"tprice\" INTEGER," + // 9: tprice
                "\"rprice\" INTEGER," + // 10: rprice
                "\"sunit\" TEXT," + // 11: sunit
                "\"bunit\" TEXT," + // 12: bunit
                "\"gbcode\" TEXT," + // 13: gbcode
                "\"remark\" TEXT," + // 14: remark
                "\"clevel\" TEXT," + // 15: clevel
                "\"slevel\" TEXT," + // 16: slevel
                "\"supplierguid\" TEXT," + // 17: supplierguid
                "\"isstop\" INTEGER," + // 18: isstop
                "\"isnosource\" INTEGER," + // 19: isnosource
                "\"version\" INTEGER," + // 20: version
                "\"refcount\" INTEGER," + // 21: refcount
                "\"createtime\" TEXT," + // 22: createtime
                "\"updatetime\" TEXT);"); // 23: updatetime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Products\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into a prepared statement whose parameters are 1-based, so property
     * ordinal n goes to index n+1; for example, supplierguid, ordinal 17, is bound at 18.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Goodsinfo entity) {
        // Clearing first matters because null strings are skipped below; without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();

        String guid = entity.getGuid();
        // A null string is left unbound, which SQLite treats as NULL.
        if (guid != null) {
            stmt.bindString(1, guid);
        }
        // int and long fields are always bound, so an unset id writes 0, never NULL.
        stmt.bindLong(2, entity.getId());

        String cguid = entity.getCguid();
        if (cguid != null) {
            stmt.bindString(3, cguid);
        }

        String itemno = entity.getItemno();
        if (itemno != null) {
            stmt.bindString(4, itemno);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String shortspell = entity.getShortspell();
        if (shortspell != null) {
            stmt.bindString(6, shortspell);
        }

        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(7, picurl);
        }
        // packagecount and the three long fields, ordinals 7 to 10, go to indexes 8 to 11 whatever
        // their values.
        stmt.bindLong(8, entity.getPackagecount());
        stmt.bindLong(9, entity.getCprice());
        stmt.bindLong(10, entity.getTprice());
        stmt.bindLong(11, entity.getRprice());

        String sunit = entity.getSunit();
        if (sunit != null) {
            stmt.bindString(12, sunit);
        }

        String bunit = entity.getBunit();
        if (bunit != null) {
            stmt.bindString(13, bunit);
        }

        String gbcode = entity.getGbcode();
        if (gbcode != null) {
            stmt.bindString(14, gbcode);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }

        String clevel = entity.getClevel();
        if (clevel != null) {
            stmt.bindString(16, clevel);
        }

        String slevel = entity.getSlevel();
        if (slevel != null) {
            stmt.bindString(17, slevel);
        }

        String supplierguid = entity.getSupplierguid();
        if (supplierguid != null) {
            stmt.bindString(18, supplierguid);
        }
        // Booleans become 1L or 0L, matching the INTEGER column and the getShort check in
        // readEntity.
        stmt.bindLong(19, entity.isIsstop() ? 1L : 0L);
        stmt.bindLong(20, entity.isIsnosource() ? 1L : 0L);
        stmt.bindLong(21, entity.getVersion());
        stmt.bindLong(22, entity.getRefcount());

        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(23, createtime);
        }

        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(24, updatetime);
        }
    }

    /**
     * The same mapping for Android's SQLiteStatement type; any change to the other overload has to
     * be repeated here, or the two paths write different rows.
     */
    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, Goodsinfo entity) {
        stmt.clearBindings();

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(1, guid);
        }
        stmt.bindLong(2, entity.getId());

        String cguid = entity.getCguid();
        if (cguid != null) {
            stmt.bindString(3, cguid);
        }

        String itemno = entity.getItemno();
        if (itemno != null) {
            stmt.bindString(4, itemno);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String shortspell = entity.getShortspell();
        if (shortspell != null) {
            stmt.bindString(6, shortspell);
        }

        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(7, picurl);
        }
        stmt.bindLong(8, entity.getPackagecount());
        stmt.bindLong(9, entity.getCprice());
        stmt.bindLong(10, entity.getTprice());
        stmt.bindLong(11, entity.getRprice());

        String sunit = entity.getSunit();
        if (sunit != null) {
            stmt.bindString(12, sunit);
        }

        String bunit = entity.getBunit();
        if (bunit != null) {
            stmt.bindString(13, bunit);
        }

        String gbcode = entity.getGbcode();
        if (gbcode != null) {
            stmt.bindString(14, gbcode);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }

        String clevel = entity.getClevel();
        if (clevel != null) {
            stmt.bindString(16, clevel);
        }

        String slevel = entity.getSlevel();
        if (slevel != null) {
            stmt.bindString(17, slevel);
        }

        String supplierguid = entity.getSupplierguid();
        if (supplierguid != null) {
            stmt.bindString(18, supplierguid);
        }
        stmt.bindLong(19, entity.isIsstop() ? 1L : 0L);
        stmt.bindLong(20, entity.isIsnosource() ? 1L : 0L);
        stmt.bindLong(21, entity.getVersion());
        stmt.bindLong(22, entity.getRefcount());

        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(23, createtime);
        }

        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(24, updatetime);
        }
    }

    /**
     * Returns null whatever the row holds; together with getKey and hasKey, this means the base
     * class never gets a key for a Goodsinfo.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Builds a new Goodsinfo, so every field the table lacks, such as the lists, stores and
     * quantity fields, starts at null, 0 or false.
     */
    @Override
    public Goodsinfo readEntity(Cursor cursor, int offset) {
        Goodsinfo entity = new Goodsinfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Goodsinfo entity, int offset) {
        // offset is where this entity's first column sits in the cursor row; with offset 5, guid
        // comes from column 5 and updatetime from column 28.
        entity.setGuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // NULL numeric columns become 0, so a stored 0 and a missing value read back the same.
        entity.setId(cursor.isNull(offset + 1) ? 0 : cursor.getInt(offset + 1));
        entity.setCguid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemno(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShortspell(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPicurl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPackagecount(cursor.isNull(offset + 7) ? 0 : cursor.getInt(offset + 7));
        entity.setCprice(cursor.isNull(offset + 8) ? 0L : cursor.getLong(offset + 8));
        entity.setTprice(cursor.isNull(offset + 9) ? 0L : cursor.getLong(offset + 9));
        entity.setRprice(cursor.isNull(offset + 10) ? 0L : cursor.getLong(offset + 10));
        entity.setSunit(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBunit(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGbcode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setClevel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSlevel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSupplierguid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // NULL reads as false; otherwise any nonzero short is true, so a stored 1 gives true and a
        // stored 0 gives false.
        entity.setIsstop(!cursor.isNull(offset + 18) && cursor.getShort(offset + 18) != 0);
        entity.setIsnosource(!cursor.isNull(offset + 19) && cursor.getShort(offset + 19) != 0);
        entity.setVersion(cursor.isNull(offset + 20) ? 0 : cursor.getInt(offset + 20));
        entity.setRefcount(cursor.isNull(offset + 21) ? 0 : cursor.getInt(offset + 21));
        entity.setCreatetime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUpdatetime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    }

    /**
     * The rowId that SQLite assigns is discarded, and the entity is left as it was.
     */
    @Override
    protected final Void updateKeyAfterInsert(Goodsinfo entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(Goodsinfo entity) {
        return null;
    }

    /**
     * false tells the base class that an entity never has a key, whatever its guid or id holds.
     */
    @Override
    public boolean hasKey(Goodsinfo entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
