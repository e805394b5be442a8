/*
 * Holds the version strings from the version endpoint; Gson fills the fields by matching their
 * names to JSON keys.
 */
package saschpe.android.somascrobblerapi;

public final class Version {

    public final String version;
    public final String socketIo;

    public Version(String version, String socketIo) {
        this.version = version;
        this.socketIo = socketIo;
    }

    @Override
    public String toString() {
        return "Version{" +
                "version='" + version + '\'' +
                ", socketIo='" + socketIo + '\'' +
                '}';
    }
}
