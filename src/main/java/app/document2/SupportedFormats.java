/*
 * Fixed set of sixteen lower-case format strings, including the two-part fb2.zip.
 */
package app.document2;

import constants.ArrayUtils;

import java.util.Set;

public abstract class SupportedFormats {
    public static final Set SUPPORTED_FORMATS = ArrayUtils.toSet(new String[]{"one", "onetoc2", "epub", "mobi", "prc", "azw", "azw3", "fb2", "fb2.zip", "pdf", "txt", "md", "markdown", "html", "htm", "xhtml"});
}
