/*
 * Keeps ImageState items in ordered groups. addItem either appends to the last group or starts a
 * new one-element group, and clears pending every time. removeItem deletes the item from the first
 * group that holds it and drops that group once it is empty.
 */
package app.viewer4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StrokeGroups {
   public final ArrayList groups = new ArrayList<>();
   public final ArrayList pending = new ArrayList<>();

   public final void removeItem(ImageState item) {
      ArrayList groups = this.groups;
      Iterator iterator = groups.iterator();

      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while(!((List)candidate).contains(item));

      List group = (List)candidate;
      // Only the first occurrence in that group is removed. An item absent from every group leaves
      // all groups unchanged.
      if (group != null) {
         group.remove(group.indexOf(item));
         if (group.isEmpty()) {
            groups.remove(group);
         }
      }
   }

   public final void addItem(ImageState item, boolean merge) {
      this.pending.clear();
      ArrayList groups = this.groups;
      List last = (List)ld.o_2.l1(groups);
      // Consecutive bitmap items are merged into the last group when requested.
      if (merge && (last != null ? (ImageState)ld.o_2.l1(last) : null) == ImageState.Bitmap) {
         last.add(item);
         return;
      }

      groups.add(w7.u_2.g0(new ImageState[]{item}));
   }
}
