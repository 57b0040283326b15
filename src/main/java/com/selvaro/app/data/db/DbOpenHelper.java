/*
 * Opens the greenDAO database and handles schema upgrades by dropping and recreating chosen
 * tables, which discards their rows.
 */
package com.selvaro.app.data.db;

import android.content.Context;
import android.util.Log;

import com.selvaro.app.entity.DaoMaster;
import com.selvaro.app.entity.LoginInfoEntityDao;
import com.selvaro.app.entity.SearchWordEntityDao;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // Going from 1 to 2 rebuilds only the login table; going from 1 or 2 to 3 rebuilds the
        // login and search-word tables, with 1 to 3 matching just the second branch; any other
        // version pair leaves every table as it is.
        if ((oldVersion == 1) && (newVersion == 2)) {
            LoginInfoEntityDao.dropTable(db, true);
            LoginInfoEntityDao.createTable(db, true);
        }
        if (((oldVersion == 1) || (oldVersion == 2)) && (newVersion == 3)) {
            LoginInfoEntityDao.dropTable(db, true);
            LoginInfoEntityDao.createTable(db, true);
            SearchWordEntityDao.dropTable(db, true);
            SearchWordEntityDao.createTable(db, true);
        }
    }
}
