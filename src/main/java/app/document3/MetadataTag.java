/*
 * Fixed set of metadata field kinds, each carrying a display label. Every label equals its
 * constant's name except AlbumArtist, whose label is "Album artist" with a space.
 */
package app.document3;

public enum MetadataTag {
    Title("Title"),
    Location("Location"),
    Captured("Captured"),
    Camera("Camera"),
    Lens("Lens"),
    Software("Software"),
    Artist("Artist"),
    Album("Album"),
    AlbumArtist("Album artist"),
    Author("Author"),
    Composer("Composer"),
    Writer("Writer"),
    Date("Date"),
    Compilation("Compilation"),
    Genre("Genre"),
    Year("Year"),
    Copyright("Copyright"),
    Description("Description");

    public final String label;

    MetadataTag(String label) {
        this.label = label;
    }
}
