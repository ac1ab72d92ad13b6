/*
 * SQLite helper of one database file for DbManager's tasks, which work on the table named by
 * getDbName.
 */
package app.device;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context, String dbPath, int version) {
        super(context, dbPath, null, version);
    }

    public abstract String getDbName();
}
