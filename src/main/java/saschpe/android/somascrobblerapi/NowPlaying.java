/*
 * Holds one track's artist, title and album, fixed at construction; toString quotes all three,
 * e.g. NowPlaying{artist='Bonobo', title='Kiara', album='Black Sands'}.
 */
package saschpe.android.somascrobblerapi;

public final class NowPlaying {

    public final String artist;
    public final String title;
    public final String album;

    public NowPlaying(String artist, String title, String album) {
        this.artist = artist;
        this.title = title;
        this.album = album;
    }

    @Override
    public String toString() {
        return "NowPlaying{" +
                "artist='" + artist + '\'' +
                ", title='" + title + '\'' +
                ", album='" + album + '\'' +
                '}';
    }
}
