/*
 * Names media metadata fields, each with a display label. Every label matches the constant's name
 * except AlbumArtist, whose label contains a space, so display code should read label rather than
 * name().
 */
package app.document2;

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
