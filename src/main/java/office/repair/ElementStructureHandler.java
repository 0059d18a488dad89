/*
 * SAX handler that checks an Office XML part's structure and tallies elements. A stack of (local
 * name, namespace) pairs tracks open elements; the first element must match the schema's root name
 * and namespace set, and endElement pops. When elements.a() is 1, elements in the root's
 * namespaces are tallied in counts. For Word paragraph properties, a second stack holds one entry
 * per open pPr, so its children must follow rising positions in
 * PartProcessor.paragraphPropertyOrder. It also limits which parents may hold a pPr and requires
 * positive cx and cy on presentation sldSz and notesSz.
 */
package office.repair;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import te.u_2;

import text2.HashUtils;

public final class ElementStructureHandler extends DefaultHandler {
   /**
    * Open elements as Pair(local name, namespace URI), pushed at each start and popped at each
    * end.
    */
   public final kotlin.collections.ArrayDeque stack;
   /**
    * The expected root: the first value is the local name, and the second is the set of allowed
    * namespace URIs, which the tally check also uses.
    */
   public final kotlin.Pair schema;
   /**
    * Maps a local name to its tally, using getOrDefault, so the first sighting stores 1.
    */
   public final HashMap counts;
   /**
    * One Integer per open Word pPr: -1 at its start, then the order index of its latest recognised
    * child.
    */
   public final kotlin.collections.ArrayDeque propertyOrder;
   public final String partName;

   public ElementStructureHandler(kotlin.collections.ArrayDeque stack, kotlin.Pair schema, HashMap counts, kotlin.collections.ArrayDeque propertyOrder, String partName) {
      this.stack = stack;
      this.schema = schema;
      this.counts = counts;
      this.propertyOrder = propertyOrder;
      this.partName = partName;
   }

   /**
    * Each end pops the element stack, and a Word pPr end also pops its order entry, which keeps
    * both stacks matched with startElement.
    */
   public final void endElement(String uri, String local, String name) {
      le.k_2.g(uri, "uri");
      le.k_2.g(local, "local");
      le.k_2.g(name, "name");
      this.stack.removeLast();
      if(PartProcessor.wordNamespaces.contains(uri) && local.equals("pPr")) {
         this.propertyOrder.removeLast();
      }

   }

   public final void startElement(String uri, String local, String name, Attributes attributes) {
      le.k_2.g(uri, "uri");
      le.k_2.g(local, "local");
      le.k_2.g(name, "name");
      le.k_2.g(attributes, "a");
      kotlin.collections.ArrayDeque elements = this.stack;
      boolean empty = elements.isEmpty();
      String part = this.partName;
      boolean inOrder = true;
      kotlin.Pair rootSchema = this.schema;
      boolean passes;
      // Only the first element, seen while the stack is empty, is checked against the schema root;
      // later elements pass this test.
      if(empty && (!local.equals(rootSchema.getFirst()) || !((Set)rootSchema.getSecond()).contains(uri))) {
         passes = false;
      } else {
         passes = true;
      }

      if(passes) {
         HashMap childCounts;
         Number count;
         label160: {
            // passes is reassigned here and is true only when elements.a() is 1 and uri is in the
            // root's namespace set.
            if(elements.a() == 1) {
               passes = inOrder;
               if(((Set)rootSchema.getSecond()).contains(uri)) {
                  break label160;
               }
            }

            passes = false;
         }

         // count the direct children of the part root
         if(passes) {
            childCounts = this.counts;
            count = (Number)childCounts.getOrDefault(local, 0);
            childCounts.put(local, count.intValue() + 1);
         }

         // lastOrNull gives the enclosing element, or null at the root.
         kotlin.Pair parent = (kotlin.Pair)elements.lastOrNull();
         Set wordNamespaces = PartProcessor.wordNamespaces;
         List order = null;
         kotlin.collections.ArrayDeque openOrders;
         if(wordNamespaces.contains(uri) && parent != null && wordNamespaces.contains(parent.getSecond())) {
            String parentName = (String)parent.getFirst();
            if(le.k_2.c((Object)parentName, (Object)"pPr")) {
               order = PartProcessor.paragraphPropertyOrder;
            }

            if(order != null) {
               // For example, a pPr starts at -1, a child at index 3 passes and stores 3, and a
               // later child at index 2, or a repeat at 3, is not greater and throws. Names not in
               // the list get index -1 and skip the check.
               int index = order.indexOf(local);
               if(index >= 0) {
                  inOrder = false;
                  // The popped value is replaced by the addLast below, so the stack keeps its size
                  // on success.
                  if(index > ((Number)this.propertyOrder.removeLast()).intValue()) {
                     inOrder = true;
                  }

                  if(!inOrder) {
                     throw new IllegalArgumentException(HashUtils.concat("Word property sequence: ", part).toString());
                  }

                  this.propertyOrder.addLast(index);
               }
            }

            // This check applies only when both the pPr and its parent are in Word namespaces.
            if(local.equals("pPr") && !le.k_2.c(parentName, "p") && !le.k_2.c(parentName, "style") && !le.k_2.c(parentName, "lvl") && !le.k_2.c(parentName, "pPrDefault") && !le.k_2.c(parentName, "pPrChange") && !le.k_2.c(parentName, "tblStylePr")) {
               throw new IllegalArgumentException("Paragraph property owner");
            }

            if(le.k_2.c(parentName, "r") && local.equals("rPr")) {
               parent = (kotlin.Pair)elements.last();
               if(!le.k_2.c(parent.getFirst(), "r")) {
                  throw new IllegalArgumentException("Failed requirement.");
               }
            }
         }

         // a new paragraph property list starts before any known position
         if(PartProcessor.wordNamespaces.contains(uri) && local.equals("pPr")) {
            openOrders = this.propertyOrder;
            // The entry is pushed after the parent checks, so this pPr's own children compare
            // against -1.
            Integer start = -1;
            openOrders.addLast(start);
         }

         // Both cx and cy must be present, and u_2.v0 must return a non-null value above 0 for
         // each; otherwise the part fails.
         if(PartProcessor.presentationNamespaces.contains(uri) && vd.l_2.a2(new String[]{"sldSz", "notesSz"}).contains(local)) {
            String value = attributes.getValue("cx");
            Number width;
            if(value != null) {
               width = u_2.v0(value);
            } else {
               width = null;
            }

            boolean validSize = false;
            if(width != null && width.longValue() > 0L) {
               value = attributes.getValue("cy");
               Number height;
               if(value != null) {
                  height = u_2.v0(value);
               } else {
                  height = null;
               }

               if(height != null && height.longValue() > 0L) {
                  validSize = true;
               }
            }

            if(!validSize) {
               throw new IllegalArgumentException("Slide size schema");
            }
         }

         // The element is pushed last, so every check above sees its parent, not this element, on
         // top.
         openOrders = this.stack;
         kotlin.Pair element = new kotlin.Pair(local, uri);
         openOrders.addLast(element);
      } else {
         throw new IllegalArgumentException(HashUtils.concat("Unexpected Office part root: ", part).toString());
      }
   }
}
