/*
 * Exercises DatabaseRunner and TaskParcelCreator under Robolectric. The runner's TaskExecutor only
 * queues work into a list, so the test runs each step by hand. The creator must read a hand-built
 * parcel back into a TaskParcel, and it must throw on a wrong header word or a misstated length.
 */
package ads.internal;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelAndDatabaseTest {
    @Test
    public void runInDatabaseOpensOnTheExecutorAndRunsTheFunction() {
        DatabaseOpener opener = new DatabaseOpener(RuntimeEnvironment.getApplication(), "runner.db");
        // Tasks are collected rather than run, so nothing touches the database until the test
        // pulls them off in queue order.
        List<Runnable> queued = new ArrayList<>();
        new DatabaseRunner(opener, new TaskExecutor(queued::add)).runInDatabase(db -> {
            db.execSQL("CREATE TABLE t (v TEXT)");
            db.execSQL("INSERT INTO t (v) VALUES (?)", new Object[] {"kept"});
            return null;
        });
        queued.remove(0).run(); // opens the database, then queues the callback
        // The second task is the callback itself; only after it runs do the table and row exist.
        queued.remove(0).run();
        try (Cursor cursor = opener.getReadableDatabase().rawQuery("SELECT v FROM t", null)) {
            cursor.moveToFirst();
            assertEquals("kept", cursor.getString(0));
        }
        opener.close();
    }

    @Test
    public void taskParcelReadsBackAndBadParcelsFail() {
        TaskParcel t = (TaskParcel) new TaskParcelCreator().createFromParcel(layout(0x4F45, 0));
        // Field 3 gives first 7, field 4 gives second 9, field 5's 1 gives firstFlag true and
        // field 6's 0 gives secondFlag false, while field 9 is skipped.
        assertArrayEquals(new Object[] {"task", 7, 9, true, false}, new Object[] {t.name, t.first, t.second, t.firstFlag, t.secondFlag});
        for (Parcel bad : new Parcel[] {layout(0x1234, 0), layout(0x4F45, 8), layout(0x4F45, -4)}) {
            assertThrows(RuntimeException.class, () -> new TaskParcelCreator().createFromParcel(bad));
        }
    }

    // Field 9 is unknown; lengthDelta misstates the length (60 bytes: "task" takes 16).
    private static Parcel layout(int magic, int lengthDelta) {
        Parcel parcel = Parcel.obtain();
        // Each header word packs a size in the high 16 bits and a field id in the low 16. The 60
        // counts the string's 4-byte header word, the string, and five 8-byte fields.
        int[] ints = {0xFFFF0000 | magic, 60 + lengthDelta, 16 << 16 | 2};
        for (int i : ints) {
            parcel.writeInt(i);
        }
        parcel.writeString("task");
        int[] fields = {3, 7, 4, 9, 5, 1, 9, 2, 6, 0};
        for (int i = 0; i < fields.length; i += 2) {
            parcel.writeInt(4 << 16 | fields[i]);
            parcel.writeInt(fields[i + 1]);
        }
        parcel.setDataPosition(0);
        return parcel;
    }
}
