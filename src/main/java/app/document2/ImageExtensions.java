/*
 * Set of extra image file extensions: a fixed list of lower-case names followed by the raw formats
 * from RawPreviews.SUPPORTED_RAW_EXTENSIONS. Being a LinkedHashSet, it keeps insertion order and
 * drops duplicates.
 */
package app.document2;

import constants.ArrayMembership;
import constants.ArrayUtils;
import java.util.LinkedHashSet;

public abstract class ImageExtensions {
    public static final LinkedHashSet extensions = ArrayMembership.plus(ArrayUtils.toSet(new String[]{"svg", "svgz", "jp2", "j2k", "jpx", "jpf", "j2c", "jpc", "icns", "ico", "cur", "pbm", "pgm", "ppm", "pnm", "pam", "tga", "qoi", "ff", "pfm", "hdr", "pcx", "xbm", "xpm", "wbmp", "psd", "psb", "eps", "cdr", "emf", "wmf", "emz", "wmz"}), (Iterable) RawPreviews.SUPPORTED_RAW_EXTENSIONS);
}
