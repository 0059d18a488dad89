/*
 * Immutable bundle describing a codec setup: parameter units, an HevcSpec format, a Placement2
 * profile, a length size, extensions, notes and an Annex B SHA-256 string.
 */
package app.document2;

import java.util.List;

public final class CodecSetup {
   public final List units;
   public final HevcSpec format;
   public final Placement2 profile;
   public final int lengthSize;
   public final List extensions;
   public final List notes;
   public final String annexBSha256;

   public CodecSetup(List units, HevcSpec format, Placement2 profile, int lengthSize, List extensions, List notes, String annexBSha256) {
      super();
      // Only annexBSha256 goes through le.k_2.g; the lists and other references are stored exactly
      // as passed.
      le.k_2.g(annexBSha256, "annexBSha256");
      this.units = units;
      this.format = format;
      this.profile = profile;
      this.lengthSize = lengthSize;
      this.extensions = extensions;
      this.notes = notes;
      this.annexBSha256 = annexBSha256;
   }
}
