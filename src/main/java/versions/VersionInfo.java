/*
 * An empty marker interface, which VersionInfoImpl implements.
 */
package versions;

public interface VersionInfo {
}
