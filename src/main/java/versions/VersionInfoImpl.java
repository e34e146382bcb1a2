/*
 * A VersionInfo that carries a name and a version string, each stored as given.
 */
package versions;

public final class VersionInfoImpl implements VersionInfo {
    public final String name;
    public final String version;

    public VersionInfoImpl(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
