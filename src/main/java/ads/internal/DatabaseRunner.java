/*
 * Opens the database on the executor, then runs the given function against it through a callback
 * attached to the resulting future, also on that executor.
 */
package ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseRunner {
    public final DatabaseOpener database;
    public final TaskExecutor executor;

    public DatabaseRunner(DatabaseOpener database, TaskExecutor executor) {
        this.database = database;
        this.executor = executor;
    }

    /**
     * Returns at once; the function runs later, and its outcome is handled inside
     * DatabaseCallback.
     */
    public final void runInDatabase(DbFunction<SQLiteDatabase, Void> function) {
        AsyncResult sqliteFuture = this.executor.submit(new OpenDatabaseTask(this.database, 0));
        FutureUtils.addCallback(sqliteFuture, new DatabaseCallback(function), this.executor);
    }
}
