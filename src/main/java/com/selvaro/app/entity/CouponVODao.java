/*
 * Maps CouponVO objects to the COUPON_VO SQLite table for greenDAO: bindValues writes an entity's
 * fields into an insert or update statement, and readEntity builds or refills an entity from a
 * cursor row. Column order must agree across Properties, createTable, the 1-based bind slots and
 * the 0-based cursor offsets. DaoMaster calls the static table methods when the schema is created
 * or dropped. AbstractDao calls the rest and passes the new row id to updateKeyAfterInsert after
 * each insert.
 */
package com.selvaro.app.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "COUPON_VO".
*/
public class CouponVODao extends AbstractDao<CouponVO, Long> {

    public static final String TABLENAME = "COUPON_VO";

    /**
     * Properties of entity CouponVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * COUPON_ID is declared UNIQUE, so storing the same coupon id twice fails with a
         * constraint error unless a replace-style insert is used; NULL coupon ids may repeat.
         */
        public final static Property CouponId = new Property(1, String.class, "couponId", false, "COUPON_ID");
    }


    public CouponVODao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public CouponVODao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so new ids only grow.
        db.execSQL("CREATE TABLE " + constraint + "\"COUPON_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COUPON_ID\" TEXT UNIQUE );"); // 1: couponId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUPON_VO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CouponVO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String couponId = entity.getCouponId();
        if (couponId != null) {
            stmt.bindString(2, couponId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CouponVO entity) {
        // Binds the same slots as the DatabaseStatement overload, and the two must change
        // together. With a null id, slot 1 stays NULL after clearBindings, SQLite assigns the next
        // id, and updateKeyAfterInsert copies it back.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String couponId = entity.getCouponId();
        if (couponId != null) {
            stmt.bindString(2, couponId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CouponVO readEntity(Cursor cursor, int offset) {
        CouponVO entity = new CouponVO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // couponId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CouponVO entity, int offset) {
        // Refills an existing instance in place instead of allocating a new one, so an object
        // already held elsewhere is updated when it is reloaded.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCouponId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CouponVO entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CouponVO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CouponVO entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
