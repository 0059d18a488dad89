/*
 * Immutable value grouping an extents list, an EncoderConfig, a nals list, an annexBytes count and
 * a sha string, with equals, hashCode and toString over all five fields.
 */
package app.document3;

import java.util.List;

public final class EncodedSequence {
   public final List extents;
   public final EncoderConfig config;
   public final List nals;
   public final int annexBytes;
   public final String sha;

   public EncodedSequence(List extents, EncoderConfig config, List nals, int annexBytes, String sha) {
      // Only config and sha are passed to this helper; extents and nals go through no such call
      // and are stored as given.
      ae.l_2.g(config, "config");
      ae.l_2.g(sha, "sha");
      this.extents = extents;
      this.config = config;
      this.nals = nals;
      this.annexBytes = annexBytes;
      this.sha = sha;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EncodedSequence)) {
         return false;
      } else {
         EncodedSequence that = (EncodedSequence)other;
         if (!ae.l_2.c(this.extents, that.extents)) {
            return false;
         } else if (!ae.l_2.c(this.config, that.config)) {
            return false;
         } else if (!ae.l_2.c(this.nals, that.nals)) {
            return false;
         } else if (this.annexBytes != that.annexBytes) {
            return false;
         } else {
            return ae.l_2.c(this.sha, that.sha);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts as extents's hash times 31, adds config's hash and multiplies by 31, then
      // folds in nals and annexBytes through helpers, and finally adds sha's hash with no further
      // multiplier.
      int result = this.extents.hashCode() * 31;
      result = db.b3_2.b((this.config.hashCode() + result) * 31, 31, this.nals);
      result = a1.j_2.b(this.annexBytes, result, 31);
      return this.sha.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Encoded(extents=");
      builder.append(this.extents);
      builder.append(", config=");
      builder.append(this.config);
      builder.append(", nals=");
      builder.append(this.nals);
      builder.append(", annexBytes=");
      builder.append(this.annexBytes);
      builder.append(", sha=");
      builder.append(this.sha);
      builder.append(")");
      return builder.toString();
   }
}
