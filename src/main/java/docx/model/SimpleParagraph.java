/*
 * Wraps a DOM element with its run owners (each with start and end offsets, an optional hyperlink
 * element and a run) and the paragraph's text length. resolveSpan maps a half-open character range
 * onto those owners: it returns PlainOwners when no overlapping run sits in a hyperlink, an Anchor
 * when the range exactly covers one hyperlink's runs, and null otherwise. Equality, hashing and
 * toString use all three fields.
 */
package docx.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import constants.CollectionUtils2;
import org.w3c.dom.Element;
import strings.BuilderAppender;
import text2.HashUtils;

public final class SimpleParagraph {
   public final Element element;
   /**
    * Stored as Object, but resolveSpan casts it to Iterable and each element to RunOwner.
    */
   public final Object owners;
   public final int length;

   public SimpleParagraph(Element element, List owners, int length) {
      super();
      this.element = element;
      this.owners = owners;
      this.length = length;
   }

   public final FilePath resolveSpan(int start, int end) {
      // Empty, negative or too-long ranges return null; with length 10, the range 3..3 is rejected
      // and 7..10 is accepted.
      if (start >= 0 && start < end && end <= this.length) {
         ArrayList overlapping = new ArrayList();
         Object owners = this.owners;
         Iterator iterator = ((Iterable)owners).iterator();

         while(iterator.hasNext()) {
            Object candidate = iterator.next();
            RunOwner owner = (RunOwner)candidate;
            // Ranges are half-open, so a run covering 0..5 does not overlap the span 5..8, because
            // 5 > 5 is false.
            if (owner.end > start && owner.start < end) {
               overlapping.add(candidate);
            }
         }

         if (!overlapping.isEmpty()) {
            int overlappingCount = overlapping.size();
            int index = 0;
            Element hyperlink;
            // Scans for the first overlapping run with a hyperlink; hyperlink stays null only if
            // none has one.
            do {
               if (index >= overlappingCount) {
                  hyperlink = null;
                  break;
               }

               Object candidate = overlapping.get(index);
               index++;
               hyperlink = ((RunOwner)candidate).hyperlink;
            } while(hyperlink == null);

            if (hyperlink == null) {
               return new PlainOwners(overlapping);
            }

            // every overlapping run has to sit in the same hyperlink
            for (int i = 0; i < overlappingCount; i++) {
               // A plain run among linked ones also fails here, since its null hyperlink differs
               // from the one found.
               if (((RunOwner)overlapping.get(i)).hyperlink != hyperlink) {
                  return null;
               }
            }

            // Takes siblings from all owners, not just the overlapping ones, so the link's extent
            // includes runs outside the requested span.
            ArrayList siblings = new ArrayList();
            Iterator ownerIterator = ((Iterable)owners).iterator();

            while(ownerIterator.hasNext()) {
               Object candidate = ownerIterator.next();
               if (((RunOwner)candidate).hyperlink == hyperlink) {
                  siblings.add(candidate);
               }
            }

            Iterator startIterator = siblings.iterator();
            Integer linkStart;
            if (!startIterator.hasNext()) {
               linkStart = null;
            } else {
               linkStart = ((RunOwner)startIterator.next()).start;
               while(startIterator.hasNext()) {
                  Integer candidateStart = ((RunOwner)startIterator.next()).start;
                  // Keeps the smallest start among the link's runs.
                  if (((Comparable)linkStart).compareTo(candidateStart) > 0) {
                     linkStart = candidateStart;
                  }
               }
            }

            if (linkStart != null) {
               int linkStartValue = linkStart;
               Iterator endIterator = siblings.iterator();
               Integer linkEnd;
               if (!endIterator.hasNext()) {
                  linkEnd = null;
               } else {
                  linkEnd = ((RunOwner)endIterator.next()).end;
                  while(endIterator.hasNext()) {
                     Integer candidateEnd = ((RunOwner)endIterator.next()).end;
                     // Keeps the largest end among the link's runs.
                     if (((Comparable)linkEnd).compareTo(candidateEnd) < 0) {
                        linkEnd = candidateEnd;
                     }
                  }
               }

               if (linkEnd != null) {
                  int linkEndValue = linkEnd;
                  // The span must match the whole link exactly: if the link's runs cover 4..7 and
                  // 7..12, only 4..12 gives an Anchor, while 4..7 returns null.
                  if (start == linkStartValue && end == linkEndValue) {
                     ArrayList runs = new ArrayList(CollectionUtils2.sizeOrDefault(siblings, 10));
                     int siblingCount = siblings.size();
                     int siblingIndex = 0;
                     while(siblingIndex < siblingCount) {
                        Object sibling = siblings.get(siblingIndex);
                        siblingIndex++;
                        // Runs are collected in the same order as the owners.
                        runs.add(((RunOwner)sibling).run);
                     }

                     return new Anchor(runs, hyperlink);
                  }

                  return null;
               }
            }

            return null;
         }
      }

      return null;
   }

   /**
    * All three fields must be equal, the same ones hashCode combines, so equal paragraphs hash
    * alike.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SimpleParagraph)) {
         return false;
      } else {
         SimpleParagraph paragraph = (SimpleParagraph)other;
         if (!this.element.equals(paragraph.element)) {
            return false;
         } else if (!this.owners.equals(paragraph.owners)) {
            return false;
         } else {
            return this.length == paragraph.length;
         }
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.length) + BuilderAppender.mixHash(this.element.hashCode() * 31, 31, this.owners);
   }

   public String toString() {
      StringBuilder sb = (new StringBuilder("SimpleParagraph(element=")).append(this.element).append(", owners=").append(this.owners).append(", length=");
      // Produces text of the form SimpleParagraph(element=..., owners=..., length=N).
      return HashUtils.appendIntAndClose(this.length, ")", sb);
   }
}
