/*
 * Describes one station by title and description, both fixed at construction; getStations returns
 * these keyed by station id, such as groovesalad.
 */
package saschpe.android.somascrobblerapi;

public final class Station {

    public final String title;
    public final String description;

    public Station(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Station{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
