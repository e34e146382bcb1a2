/*
 * Declares shared flags with their defaults; every get returns the flag's value at that moment, so
 * changes take effect on the next read.
 */
package ads.internal;

public final class ConfigFlags {
    /**
     * Starts at 3000; every boolean flag below starts false.
     */
    public static final ConfigFlag<Long> activityTrackerDelay = new ConfigFlag<>(3000L);
    public static final ConfigFlag<Boolean> FAILURE_EVENTS_ENABLED = new ConfigFlag<>(false);
    public static final ConfigFlag<Boolean> RESULT_LOGGING_ENABLED = new ConfigFlag<>(false);
    public static final ConfigFlag<Boolean> INIT_EVENTS_ENABLED = new ConfigFlag<>(false);
    public static final ConfigFlag<Boolean> INIT_EVENTS_SUPPRESSED = new ConfigFlag<>(false);
    public static final ConfigFlag<Boolean> BACKGROUND_TASKS_ENABLED = new ConfigFlag<>(false);

    /**
     * Reads the static flag passed in; the ConfigFlags instance holds no state of its own.
     */
    public final <T> T get(ConfigFlag<T> flag) {
        return flag.value;
    }
}
