/*
 * Unchecked exception thrown when settings are built without a required value.
 */
package saschpe.android.somascrobblerapi;

public final class SettingsBuildException extends RuntimeException {

    SettingsBuildException(String message) {
        super(message);
    }
}
