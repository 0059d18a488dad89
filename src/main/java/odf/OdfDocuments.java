/*
 * Reads document metadata from OpenDocument files, either from the meta.xml entry of an opened
 * package or by parsing a whole file as XML. Both paths feed parse events into an OdfMetaHandler
 * and wrap its collected list in OdfDocumentMetadata. The package path returns an empty list
 * instead of failing when the name is not an ODF type or the entry can't be parsed.
 */
package odf;

import android.support.v4.media.session.DocumentUtils;
import app.zip.FileByteSource;
import constants.ArrayUtils;
import constants.EmptyLists;
import files.FileUtilsKt;
import geom.Intrinsics;
import java.io.File;
import java.util.Locale;
import java.util.Set;
import progress.StringResources;
import text3.StringUtils;

public abstract class OdfDocuments
{
  /**
   * Extensions that extractMetadata accepts before it opens meta.xml.
   */
  public static final Set ODF_EXTENSIONS = ArrayUtils.asList( new String[]{
    "odt", "ott", "ods", "ots", "odp", "otp", "odg", "otg", "odb" } );
  public static OdfDocumentMetadata extractMetadata(OdfPackage pkg, String displayName)
  {
    Intrinsics.checkNotNullParameter(displayName, "displayName");
    // Lowercases with Locale.ROOT so the lookup doesn't depend on the device locale.
    String extension = StringUtils.replaceChar(displayName, '.', "").toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
    boolean contains = ODF_EXTENSIONS.contains(extension);
    java.util.List list = EmptyLists.INSTANCE;
    if (!contains) {
      return new OdfDocumentMetadata(list);
    }
    OdfMetaHandler handler = new OdfMetaHandler();
    // Caps the meta.xml entry at 2097152 bytes, i.e. 2 MiB.
    boolean parsed = pkg.parseEntry("meta.xml", handler, (long)2097152);
    if (!parsed) {
      return new OdfDocumentMetadata(list);
    }
    return new OdfDocumentMetadata(handler.buildMetadataList());
  }
  public static OdfDocumentMetadata extractMetadataFromFile(File file)
  {
    Intrinsics.checkNotNullParameter(file, "file");
    long length = FileUtilsKt.length(file);
    // Files over 8388608 bytes (8 MiB) are rejected before any parsing.
    boolean lengthValid = length <= 8388608L;
    if (!lengthValid) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    OdfMetaHandler handler = new OdfMetaHandler();
    FileByteSource source = new FileByteSource(file);
    try {
      DocumentUtils.parseSecureXmlDefault(
              source,
              new MetaFilterHandler(handler),
              null,
              12
      );
    } catch (Throwable throwable) {
      // On failure the source is closed with the thrown error attached and the error propagates;
      // on success it is closed with null.
      try {
        throw throwable;
      } finally {
        StringResources.closeWith(source, throwable);
      }
    }
    StringResources.closeWith(source, null);
    return new OdfDocumentMetadata(handler.buildMetadataList());
  }
}
