package app.document2;

public enum MetadataKind {
    Exif,
    Xmp,
    Iptc,
    Text,
    Comment,
    CaptureTime,
    EmbeddedThumbnail,
    ApplicationData
}
