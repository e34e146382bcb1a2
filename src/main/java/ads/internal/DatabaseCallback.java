/*
 * Bridges a database future to a function. On success the function runs on the opened database and
 * its result is dropped; on failure only a warning is logged.
 */
package ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback {
    public final DbFunction<SQLiteDatabase, Void> function;

    public DatabaseCallback(DbFunction<SQLiteDatabase, Void> function) {
        this.function = function;
    }

    public void onSuccess(SQLiteDatabase database) {
        this.function.apply(database);
    }

    public void onFailure(Throwable error) {
        AdLogger.warn("Could not open the database: " + error);
    }
}
