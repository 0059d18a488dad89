/*
 * Holds one settings cache, created as new IdentityMapCache(0) for each instance.
 */
package docx.model;

import text.grapheme.IdentityMapCache;

public final class SectionDefaults {
  public final IdentityMapCache settings = new IdentityMapCache(0);
}
