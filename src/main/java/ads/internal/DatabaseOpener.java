/*
 * Opens a named SQLite database at schema version 1 with the default cursor factory. Create and
 * upgrade do nothing, so no tables are made here.
 */
package ads.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseOpener extends SQLiteOpenHelper {
    public DatabaseOpener(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
