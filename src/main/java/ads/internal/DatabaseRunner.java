package ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseRunner {
    public final DatabaseOpener database;
    public final TaskExecutor executor;

    public DatabaseRunner(DatabaseOpener database, TaskExecutor executor) {
        this.database = database;
        this.executor = executor;
    }

    public final void runInDatabase(DbFunction<SQLiteDatabase, Void> function) {
        TaskExecutor executor = this.executor;
        DatabaseOpener database = this.database;
        AsyncResult sqliteFuture = executor.submit(new OpenDatabaseTask(database, 0));
        FutureUtils.addCallback(sqliteFuture, new DatabaseCallback(function), this.executor);
    }
}
