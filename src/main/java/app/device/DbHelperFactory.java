/*
 * Makes the DbHelper of a database path; DbManager asks it once per path.
 */
package app.device;

import android.content.Context;

public interface DbHelperFactory {
    DbHelper create(Context context, String dbPath);
}
