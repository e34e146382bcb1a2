/*
 * A flat record of request settings: the constructor stores each of its 24 arguments into the
 * final field of the same position. Bundles and lists are kept as the references passed, so
 * changes the caller makes to them later still show through. In the tests, RequestOptions.build()
 * produces one and carries over its extras, tags, flags, mode, bundles, lists, priority, label and
 * timeout.
 */
package ads.internal;

import android.os.Bundle;

import java.util.List;

public final class RequestParcel {
    public final int version;
    public final long timestamp;
    public final Bundle extras;
    public final int code;
    public final List<String> tags;
    public final boolean flag;
    public final int mode;
    public final boolean secondFlag;
    /**
     * Each slotN field is typed Object and named by its place in the constructor's argument list,
     * so slot9 is the ninth argument and slot24 the last.
     */
    public final Object slot9, slot10, slot11, slot12;
    public final Bundle bundle;
    public final Bundle sharedBundle;
    public final List items;
    public final Object slot16, slot17;
    public final boolean thirdFlag;
    public final Object slot19;
    public final int priority;
    public final String label;
    public final List list;
    public final int timeoutMillis;
    public final Object slot24;

    /**
     * Arguments are positional and several share a type (code, mode, priority and timeoutMillis
     * are all int), so passing two of them in swapped order still compiles.
     */
    public RequestParcel(int version, long timestamp, Bundle extras, int code, List<String> tags, boolean flag, int mode, boolean secondFlag, Object slot9, Object slot10, Object slot11, Object slot12, Bundle bundle, Bundle sharedBundle, List items, Object slot16, Object slot17, boolean thirdFlag, Object slot19, int priority, String label, List list, int timeoutMillis, Object slot24) {
        this.version = version;
        this.timestamp = timestamp;
        this.extras = extras;
        this.code = code;
        this.tags = tags;
        this.flag = flag;
        this.mode = mode;
        this.secondFlag = secondFlag;
        this.slot9 = slot9;
        this.slot10 = slot10;
        this.slot11 = slot11;
        this.slot12 = slot12;
        this.bundle = bundle;
        this.sharedBundle = sharedBundle;
        this.items = items;
        this.slot16 = slot16;
        this.slot17 = slot17;
        this.thirdFlag = thirdFlag;
        this.slot19 = slot19;
        this.priority = priority;
        this.label = label;
        this.list = list;
        this.timeoutMillis = timeoutMillis;
        this.slot24 = slot24;
    }
}
