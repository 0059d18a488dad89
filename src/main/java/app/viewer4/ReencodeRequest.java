/*
 * Value object pairing encoding options with a compression mode, used as a FormatMarker. Both
 * fields are required, and equality, hashing and the printed form are all built from just those
 * two fields.
 */
package app.viewer4;

import codec.EncodeOptions;
import kotlin.jvm.internal.Intrinsics;

public final class ReencodeRequest implements FormatMarker {
   public final EncodeOptions options;
   public final CompressionMode purpose;

   public ReencodeRequest(EncodeOptions options, CompressionMode purpose) {
      super();
      // Null options or purpose fail here with an exception that names the parameter.
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(purpose, "purpose");
      this.options = options;
      this.purpose = purpose;
   }

   public final EncodeOptions getOptions() {
      return this.options;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReencodeRequest)) {
         return false;
      } else {
         ReencodeRequest request = (ReencodeRequest)other;
         if (!Intrinsics.areEqual(this.options, request.options)) {
            return false;
         } else {
            // Options are compared with equals, but purpose is compared by reference.
            return this.purpose == request.purpose;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields feed the hash, as they do in equals, with options weighted by 31.
      return this.purpose.hashCode() + this.options.hashCode() * 31;
   }

   @Override
   public final String toString() {
      EncodeOptions options = this.options;
      CompressionMode purpose = this.purpose;
      // The printed form starts with the label Reencode rather than the class name.
      StringBuilder builder = new StringBuilder("Reencode(options=");
      builder.append(options);
      builder.append(", purpose=");
      builder.append(purpose);
      builder.append(")");
      return builder.toString();
   }
}
