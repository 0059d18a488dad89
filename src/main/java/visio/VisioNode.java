/*
 * Holds an element tree node with name, attribute map, ordered children and accumulated text,
 * offering lookups by child name, by a Cell child's N attribute, and a recursive text collector.
 * The cell lookup is cached in cellMap on first use, so it reflects the children present at that
 * moment; equals, hashCode and toString ignore the cache.
 */
package visio;

import le.k_2;
import vd.c0_2;
import vd.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VisioNode {
   public final String name;
   public final Map attrs;
   public final List children;
   public final StringBuilder text;
   /**
    * Null until getCellsByName runs and never reset afterwards, even if the children list later
    * changes.
    */
   public LinkedHashMap cellMap;

   // Bits 4 and 8 of mask replace children and text with empty ones.
   public VisioNode(String name, Map attrs, ArrayList children, StringBuilder text, int mask) {
      this(name, attrs, (mask & 4) != 0 ? new ArrayList() : children, (mask & 8) != 0 ? new StringBuilder() : text);
   }

   public VisioNode(String name, Map attrs, List children, StringBuilder text) {
      k_2.g(children, "children");
      k_2.g(text, "text");
      this.name = name;
      this.attrs = attrs;
      this.children = children;
      this.text = text;
   }

   // Copies name and text; bit 2 of mask keeps the node's own attrs instead of the given ones.
   public static VisioNode copy(VisioNode node, LinkedHashMap attrs, ArrayList children, int mask) {
      Map newAttrs = attrs;
      String name = node.name;
      if ((mask & 2) != 0) {
         newAttrs = node.attrs;
      }

      StringBuilder text = node.text;
      k_2.g(name, "name");
      k_2.g(newAttrs, "attrs");
      k_2.g(text, "text");
      // Children come from the argument rather than from node, while the same StringBuilder object
      // as node's text is shared.
      return new VisioNode(name, newAttrs, children, text);
   }

   public String getAttr(String name) {
      // A non-String attribute value makes this cast throw ClassCastException.
      return (String)this.attrs.get(name);
   }

   public ArrayList getChildrenByName(String name) {
      // Builds a new list in child order; an empty result means no child matched.
      ArrayList result = new ArrayList();

      for (Object element : this.children) {
         if (k_2.c(((VisioNode)element).name, name)) {
            result.add(element);
         }
      }

      return result;
   }

   // Cell children keyed by their N attribute, built once and cached.
   public Map getCellsByName() {
      LinkedHashMap cells = this.cellMap;
      if (cells == null) {
         ArrayList cellNodes = this.getChildrenByName("Cell");
         // Whatever the sizing helpers return, the initial capacity is at least 16.
         int capacity = c0_2.S(p_2.R(cellNodes, 10));
         if (capacity < 16) {
            capacity = 16;
         }

         LinkedHashMap byName = new LinkedHashMap(capacity);

         for (Object element : cellNodes) {
            String cellName = (String)((VisioNode)element).attrs.get("N");
            if (cellName == null) {
               // Cells without N are filed under the empty key, so several such cells collapse
               // into one entry.
               cellName = "";
            }

            // A repeated name keeps its first position in iteration order but maps to the last
            // cell seen.
            byName.put(cellName, element);
         }

         cells = this.cellMap = byName;
      }

      return cells;
   }

   public VisioNode findChild(String name) {
      // Returns the first child in order whose name matches, or null when none does.
      Iterator iterator = this.children.iterator();

      Object found;
      while (true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (!k_2.c(((VisioNode)element).name, name)) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      return (VisioNode)found;
   }

   public String getAllText() {
      StringBuilder builder = new StringBuilder();
      // Own text comes first, then each child's full text in child order, giving a depth-first
      // pre-order concatenation whose recursion depth equals the tree depth.
      builder.append((CharSequence)this.text);

      for (Object child : this.children) {
         builder.append((CharSequence)((VisioNode)child).getAllText());
      }

      String result = builder.toString();
      return result;
   }

   public String getCellValue(String name) {
      // Going through the cache means the first call on a node builds its cell map; a name with no
      // cell gives null.
      VisioNode cell = (VisioNode)this.getCellsByName().get(name);
      if (cell != null) {
         return (String)cell.attrs.get("V");
      }

      return null;
   }

   @Override
   public String toString() {
      return "VNode(name=" + this.name + ", attrs=" + this.attrs + ", children=" + this.children + ", text=" + this.text + ")";
   }

   @Override
   public int hashCode() {
      int result = this.name.hashCode();
      // Uses the same four fields as equals and leaves cellMap out.
      result = ((result * 31 + this.attrs.hashCode()) * 31 + this.children.hashCode()) * 31 + this.text.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VisioNode)) {
         return false;
      } else {
         VisioNode that = (VisioNode)other;
         if (!k_2.c(this.name, that.name)) {
            return false;
         } else if (!k_2.c(this.attrs, that.attrs)) {
            return false;
         } else if (!k_2.c(this.children, that.children)) {
            return false;
         } else {
            return k_2.c(this.text, that.text);
         }
      }
   }
}
