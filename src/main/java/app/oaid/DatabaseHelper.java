/*
 * A SQLiteOpenHelper that opens its database either in the framework's default location or in a
 * file under CacheFileUtils.getDatabaseDir(). Both getters call onCreate on every open, not just
 * the first, so subclass onCreate code must work when its tables already exist.
 */
package app.oaid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public abstract class DatabaseHelper extends SQLiteOpenHelper {

    public File dbFile;

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, boolean useDefaultDir) {
        super(context, name, factory, version);
        if (useDefaultDir) {
            dbFile = null;
        } else {
            // A non-null dbFile later sends both getters to this explicit file.
            dbFile = CacheFileUtils.getOrCreateFile(CacheFileUtils.getDatabaseDir(), name);
        }
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db;
        if (dbFile == null) {
            db = super.getReadableDatabase();
        } else {
            // Opening the file directly skips the helper's version bookkeeping, so onUpgrade is
            // never called on this path.
            db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }
        onCreate(db);
        return db;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db;
        if (dbFile == null) {
            db = super.getWritableDatabase();
        } else {
            db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }
        onCreate(db);
        return db;
    }

    public void onCreate(SQLiteDatabase db) {
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
