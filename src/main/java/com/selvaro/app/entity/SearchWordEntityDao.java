/*
 * greenDAO data-access class that maps SearchWordEntity to the SEARCH_WORD_ENTITY table, which has
 * an autoincrement _id key and a unique WORD column. bindValues writes an entity into a statement,
 * readEntity and readKey rebuild objects from cursor rows, and updateKeyAfterInsert copies the new
 * row id back. Column positions 0 and 1 are shared by Properties, the SQL and every bind and read
 * method, so they must change together.
 */
package com.selvaro.app.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_WORD_ENTITY".
*/
public class SearchWordEntityDao extends AbstractDao<SearchWordEntity, Long> {

    public static final String TABLENAME = "SEARCH_WORD_ENTITY";

    /**
     * Properties of entity SearchWordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals match the column order in createTable and the cursor offsets in readEntity; Id
         * is the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Word = new Property(1, String.class, "word", false, "WORD");
    }


    public SearchWordEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SearchWordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // WORD is UNIQUE, so inserting a second entity with an equal word fails with a constraint
        // error, while several NULL words are still allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_WORD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WORD\" TEXT UNIQUE );"); // 1: word
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_WORD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchWordEntity entity) {
        // Clearing matters because statements are reused; a null field is then left unbound and
        // stored as NULL, so a null id lets SQLite choose the next row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchWordEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchWordEntity readEntity(Cursor cursor, int offset) {
        // The offset lets these columns sit anywhere in a wider cursor: with offset 3, the id
        // comes from column 3 and the word from column 4, and a NULL column gives null rather than
        // 0.
        SearchWordEntity entity = new SearchWordEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // word
        );
        return entity;
    }
         
    @Override
    public void readEntity(Cursor cursor, SearchWordEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchWordEntity entity, long rowId) {
        // The generated row id, for example 42, is written into the entity, so hasKey then returns
        // true and later updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchWordEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchWordEntity entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
