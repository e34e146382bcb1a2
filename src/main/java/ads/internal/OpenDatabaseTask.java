/*
 * A Callable that opens a database through DatabaseOpener, so the open can be submitted to an
 * executor. Kind 0 asks for a writable database and any other kind asks for a readable one.
 */
package ads.internal;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

public final class OpenDatabaseTask implements Callable<SQLiteDatabase> {
    public final DatabaseOpener opener;
    public final int kind;

    public OpenDatabaseTask(DatabaseOpener opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public SQLiteDatabase call() {
        return this.kind == 0 ? this.opener.getWritableDatabase() : this.opener.getReadableDatabase();
    }
}
