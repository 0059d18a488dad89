/*
 * Immutable pairing of a name with a FrameData, compared, hashed and printed by both fields.
 */
package app.document3;

public final class ExportedFrame {
   public final String name;
   public final FrameData frame;

   public ExportedFrame(String name, FrameData frame) {
      ae.l_2.g(name, "name");
      this.name = name;
      this.frame = frame;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExportedFrame)) {
         return false;
      } else {
         ExportedFrame that = (ExportedFrame)other;
         // name is compared before frame, and equality needs both to match.
         if (!ae.l_2.c(this.name, that.name)) {
            return false;
         } else {
            return ae.l_2.c(this.frame, that.frame);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the two as name's hash times 31 plus frame's hash, the same 31-multiplier scheme
      // the other value classes here use.
      return this.name.hashCode() * 31 + this.frame.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExportedFrame(name=");
      builder.append(this.name);
      builder.append(", frame=");
      builder.append(this.frame);
      builder.append(")");
      return builder.toString();
   }
}
