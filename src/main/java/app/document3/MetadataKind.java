/*
 * Enumerates eight metadata kinds, from Exif, Xmp and Iptc to embedded thumbnails.
 */
package app.document3;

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
