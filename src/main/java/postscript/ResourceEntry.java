/*
 * Holds one numbered object's fixed number, dictionary, base string and flags. It also holds a
 * pair, data, child references and a numeric value, which stay null or zero until callers assign
 * them.
 */
package postscript;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.List;

public final class ResourceEntry {
   public kotlin.Pair pair;
   public byte[] data;
   public List childRefs;
   public double value;
   public final int objectNumber;
   public final PsDictionary dictionary;
   public final String base;
   public final int flags;
   public final LinkedHashMap children;
   public final LinkedHashMap attributes;

   public ResourceEntry(int objectNumber, PsDictionary dictionary, String base, int flags) {
      this.objectNumber = objectNumber;
      this.dictionary = dictionary;
      this.base = base;
      this.flags = flags;
      // Both linked maps start empty and keep entries in insertion order.
      this.children = new LinkedHashMap<>();
      this.attributes = new LinkedHashMap<>();
   }
}
