/*
 * Pairs a tag with a new empty line list and a new empty string buffer, both created here for this
 * instance.
 */
package app.document2;

import java.util.ArrayList;

public final class TaggedBuffer {
   public final String tag;
   public final ArrayList lines;
   public final StringBuilder buffer;

   public TaggedBuffer(String tag) {
      le.k_2.g(tag, "tag");
      this.tag = tag;
      this.lines = new ArrayList();
      this.buffer = new StringBuilder();
   }
}
