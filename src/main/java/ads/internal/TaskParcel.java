/*
 * A record of a name, two ints and two flags, each stored as given in a final field and never
 * changed afterwards.
 */
package ads.internal;

public final class TaskParcel {
    public final String name;
    public final int first;
    public final int second;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public TaskParcel(String name, int first, int second, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
