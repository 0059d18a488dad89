/*
 * Immutable value tying a name to a Frame2, with equality, hashing and text form over both fields.
 */
package app.document2;

public final class ExportedFrame {
   public final String name;
   public final Frame2 frame;

   public ExportedFrame(String name, Frame2 frame) {
      le.k_2.g(name, "name");
      this.name = name;
      this.frame = frame;
   }

   @Override
   public final String toString() {
      return "ExportedFrame(name=" + name + ", frame=" + frame + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is the frame hash plus 31 times the name hash, so frame must be non-null whenever
      // an ExportedFrame is hashed.
      return frame.hashCode() + name.hashCode() * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExportedFrame)) {
         return false;
      } else if (!le.k_2.c(name, ((ExportedFrame) other).name)) {
         return false;
      } else {
         return le.k_2.c(frame, ((ExportedFrame) other).frame);
      }
   }
}
