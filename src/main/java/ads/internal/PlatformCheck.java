/*
 * Reads the java.vm.name system property once, when the class loads, into a constant.
 */
package ads.internal;

public final class PlatformCheck {
    // 1 on Android's runtime, 0 on another JVM.
    public static final int status = "Dalvik".equals(System.getProperty("java.vm.name")) ? 1 : 0;
}
