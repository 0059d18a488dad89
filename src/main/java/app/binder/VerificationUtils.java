/*
 * Holds one static DocumentSource constant, built from a tag string and the number 4.
 */
package app.binder;

import ooxml.DocumentSource;

public abstract class VerificationUtils {
  public static final DocumentSource LOG = new DocumentSource("PhoneskyVerificationUtils", 4);
}
