/*
 * Serves three shapes through its constructors, which is why the fields are typed Serializable or
 * Object. The no-argument constructor makes chunks a list of 64 KiB byte arrays that writeByte
 * fills. The int constructor fills the fields with int arrays. The seven-argument constructor
 * stores override values that apply merges into a DocumentStats. Each method casts the fields to
 * the shape its constructor gave them, so writeByte works only on a store built by the no-argument
 * constructor, and apply only on one built by the seven-argument constructor.
 */
package xlsx;

import document.DocumentStats;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import model.ModelDefaults;
import model.ModelSink;

/**
 * Byte data kept in 64 KiB chunks, so growing it never reallocates one large array. The other
 * constructors hold integer tables or the values of a DocumentStats update.
 */
public final class ChunkedByteStore implements ModelSink {
   public final Serializable chunks;
   public Serializable offsets;
   public Object marks;
   public final Serializable slots;
   public final Object strings;
   public int count;
   public int total;

   public ChunkedByteStore() {
      this.chunks = new ArrayList<>();
      this.offsets = new int[1024];
      this.marks = new long[16];
      // Every one of the 4096 slots starts at -1 rather than Java's default of 0.
      int[] emptySlots = new int[4096];
      for (int index = 0; index < 4096; index++) {
         emptySlots[index] = -1;
      }
      this.slots = emptySlots;
      this.strings = new String[4096];
   }

   public ChunkedByteStore(int capacity) {
      this.offsets = new int[16];
      this.slots = new int[16];
      this.chunks = new int[512];
      this.marks = new int[512];
      this.strings = new int[capacity];
   }

   public ChunkedByteStore(Integer index, int count, int total, Long start, Long end, List items, List extras) {
      this.chunks = index;
      this.count = count;
      this.total = total;
      this.offsets = start;
      this.slots = end;
      this.marks = items;
      this.strings = extras;
   }

   // Returns the number of bytes newly allocated for a chunk, otherwise 0.
   public long writeByte(byte value, int offset) {
      // Offset 70000 maps to chunk 1 at position 70000 % 65536 = 4464. A chunk is appended only
      // when chunkIndex equals the current chunk count, so each chunk must be reached before any
      // later one. An offset two or more chunks past the end throws IndexOutOfBoundsException from
      // get.
      int chunkIndex = offset / 65536;
      ArrayList chunks = (ArrayList) this.chunks;
      long allocated;
      if (chunkIndex == chunks.size()) {
         chunks.add(new byte[65536]);
         allocated = 65536L;
      } else {
         allocated = 0L;
      }

      ((byte[]) chunks.get(chunkIndex))[offset % 65536] = value;
      // The result is 65536 only on the call that created a new chunk, so callers can add it to a
      // running allocation total.
      return allocated;
   }

   @Override
   public DocumentStats apply(DocumentStats current) {
      // A null override keeps the value from the base stats and a non-null one replaces it. count
      // and total are primitives, so they always replace.
      Integer index = (Integer) this.chunks;
      int count = this.count;
      int total = this.total;
      Long start = (Long) this.offsets;
      Long end = (Long) this.slots;
      List items = (List) this.marks;
      List extras = (List) this.strings;
      // Reading the field initializes ModelDefaults' static state first.
      int defaultValue = ModelDefaults.value;
      DocumentStats base;
      // With no current stats, the base is all zeros with empty lists.
      if (current == null) {
         base = DocumentStats.create(0, 0, 0, 0L, 0L, new ArrayList<>(), new ArrayList<>());
      } else {
         base = current;
      }
      int resolvedIndex = index == null ? base.index : index.intValue();
      long resolvedStart = start == null ? base.start : start.longValue();
      long resolvedEnd = end == null ? base.end : end.longValue();
      // A missing list is copied from the base rather than shared, so the result never aliases
      // current's lists. A stored override list is passed through as it is.
      if (items == null) {
         List baseItems = base.items;
         if (baseItems != null) {
            items = new ArrayList<>(baseItems);
         } else {
            items = new ArrayList<>();
         }
      }
      if (extras == null) {
         List baseExtras = base.extras;
         if (baseExtras != null) {
            extras = new ArrayList<>(baseExtras);
         } else {
            extras = new ArrayList<>();
         }
      }
      return DocumentStats.create(resolvedIndex, count, total, resolvedStart, resolvedEnd, items, extras);
   }
}
