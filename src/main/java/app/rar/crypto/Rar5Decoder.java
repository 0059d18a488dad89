/*
 * Serves as one holder for several unrelated decoders: its four fields take different types
 * depending on the constructor, so each method works only on an instance built by the matching
 * constructor. The int constructor either creates just a lock for the reference-counted release,
 * or builds eight hash lanes plus a root that feed and computeHash drive as a tree hash over
 * 512-byte runs. The three-argument int constructor builds a symbol, bit-count and base table from
 * symbol counts. The remaining constructors back, in turn, span slicing, owner-bound offset
 * mapping and batched actions, TGA pixel reading, and storage of password, salt and keys.
 */
package app.rar.crypto;

import app.docx.ResultPair;
import app.docx.SortComparator;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.IndexedItem;
import app.kotlin.collections.ListUtils;
import app.ledger.RowFilterFunction;
import app.util.Intrinsics;
import app.util3.BatchActions;

import android.os.HandlerThread;

import app.document3.ContentParser;
import app.document3.TgaDecoder;
import app.document3.TgaHeader;
import app.document3.ZstdInputStream;

import collection.ActionQueue;

import edit.UpdateMode;

import kotlin.jvm.functions.Function1;

import hash.Sha256State;

import input.ColorSpec2;
import input.FbxException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.kotlin.collections.t_2;

import preview.PreviewContext;
import preview.PreviewState;

import rarkey.ByteReader;

import richtext.AnnotatedSpan;
import androidx.compose.ui.text.AnnotatedString;

public final class Rar5Decoder implements ColorSpec2 {

   /**
    * Holds the byte block, the decode symbol array, the text, the owner, the pixel data or the
    * lock object, depending on the constructor.
    */
   public final Object buffer;
   public Object table;
   public Object state;
   /**
    * Acts as a fill count, table log, span or pixel cursor, batch depth or reference count,
    * depending on the constructor.
    */
   public int position;

   public Rar5Decoder(int kind) {
      // Kind 3 creates only the lock object that release synchronizes on; every other kind builds
      // the tree-hash state.
      switch (kind) {
         case 3:
            this.buffer = new Object();
            this.table = null;
            this.state = null;
            this.position = 0;
            return;
         default: {
            this.table = new Sha256State[8];
            this.state = new Sha256State();
            this.buffer = new byte[512];
            int lane = 0;
            for (int i = 0; i < 8; i++) {
               ((Sha256State[]) this.table)[i] = new Sha256State();
            }
            Sha256State[] lanes = (Sha256State[]) this.table;
            Arrays.fill((byte[]) this.buffer, (byte) 0);
            this.position = 0;
            Sha256State root = (Sha256State) this.state;
            // The root gets index 0 and its own parameter, while each lane receives its own index
            // with a shared parameter.
            root.init(0, 536936448);
            for (; lane < 8; lane++) {
               lanes[lane].init(lane, 536870912);
            }
            // Only the root and lane 7 are flagged as last node; lanes 0 to 6 keep their default.
            root.lastNode = true;
            lanes[7].lastNode = true;
            return;
         }
      }
   }

   public Rar5Decoder(int tableLog, int maxSymbol, int[] counts) {
      this.position = tableLog;
      this.buffer = new int[512];
      this.table = new int[512];
      this.state = new int[512];

      // tableLog must stay within 0 to 9, so size never exceeds the 512-entry arrays, and
      // maxSymbol must fit the 256-entry bitLengths.
      if (tableLog < 0 || tableLog >= 10 || maxSymbol > 255) {
         byte[] emptyBytes = ZstdInputStream.EMPTY_BYTES;
         ContentParser.throwDamagedStream();
         throw null;
      }

      int size = 1 << tableLog;
      int mask = size - 1;
      int[] bitLengths = new int[256];
      int slot = 0;
      int pos = mask;
      int sum;
      if (maxSymbol >= 0) {
         int i = 0;
         sum = 0;
         while (true) {
            int len;
            // Symbols past the end of counts are treated as having a zero count.
            if (i >= 0 && i < counts.length) {
               len = counts[i];
            } else {
               len = 0;
            }

            // Each count must lie between -1 and size; -1 marks a symbol that gets exactly one
            // slot.
            if (len < -1 || len > size) {
               byte[] emptyBytes = ZstdInputStream.EMPTY_BYTES;
               ContentParser.throwDamagedStream();
               throw null;
            }

            sum += Math.abs(len);
            if (len == -1) {
               // low-probability symbols fill the table from the top
               ((int[]) this.buffer)[pos] = i;
               bitLengths[i] = 1;
               pos--;
            } else {
               bitLengths[i] = len;
            }

            if (i != maxSymbol) {
               i++;
               continue;
            }
            break;
         }
      } else {
         sum = 0;
      }

      // Counts must add up exactly to size, e.g. tableLog 2 (size 4) with counts {2, 1, -1} gives
      // 2+1+1 = 4, and symbol 2 takes slot 3, leaving pos at 2.
      if (sum != size) {
         byte[] emptyBytes = ZstdInputStream.EMPTY_BYTES;
         ContentParser.throwDamagedStream();
         throw null;
      }

      // For size 4 the step is 2+0+3 = 5, which under mask 3 moves one slot at a time.
      int step = (size >>> 1) + (size >>> 3) + 3;
      int spread;
      if (maxSymbol >= 0) {
         int i = 0;
         spread = 0;
         while (true) {
            int sym = Math.max(0, i >= 0 && i < counts.length ? counts[i] : 0);

            for (int j = 0; j < sym; j++) {
               ((int[]) this.buffer)[spread] = i;

               do {
                  // Slots above pos are reserved for -1 symbols and are skipped. In the example,
                  // symbol 0 fills slots 0 and 1, symbol 1 fills slot 2, and the cursor wraps past
                  // slot 3 back to 0.
                  spread = spread + step & mask;
               } while (spread > pos);
            }

            if (i == maxSymbol) {
               break;
            }

            i++;
         }
      } else {
         spread = 0;
      }

      // After every count is placed, the cursor must be back at slot 0; otherwise the stream is
      // rejected as damaged.
      if (spread != 0) {
         byte[] emptyBytes = ZstdInputStream.EMPTY_BYTES;
         ContentParser.throwDamagedStream();
         throw null;
      }

      // bitLengths now counts occurrences per symbol, starting at the symbol's count (1 for -1
      // symbols), so x runs from count up to twice the count minus one.
      for (; slot < size; slot++) {
         int s = ((int[]) this.buffer)[slot];
         int x = bitLengths[s];
         bitLengths[s] = x + 1;
         if (x <= 0) {
            byte[] emptyBytes = ZstdInputStream.EMPTY_BYTES;
            ContentParser.throwDamagedStream();
            throw null;
         }

         ((int[]) this.table)[slot] = this.position - (31 - Integer.numberOfLeadingZeros(x));
         ((int[]) this.state)[slot] = (x << ((int[]) this.table)[slot]) - size;
      }
   }

   public Rar5Decoder(AnnotatedString text) {
      super();
      Intrinsics.checkNotNullParameter(text, "text");
      this.buffer = text;
      // Spans are paired with their original index and sorted once, so sliceText can walk them
      // with the cursor in position.
      this.table = ListUtils.sortedWith(ListUtils.withIndex(text.getSpans()), new SortComparator(18));
      this.state = new ArrayList<>();
   }

   public Rar5Decoder(FbxException owner) {
      this.buffer = owner;
      // Pending actions start in a 16-slot queue; flushIfLast decrements the batch depth in
      // position.
      this.state = new ActionQueue(0, new Function1[16]);
   }

   public Rar5Decoder(final byte[] fileData, int offset, TgaHeader header, int[] palette) {
      super();
      this.buffer = fileData;
      this.position = offset;
      this.table = header;
      this.state = palette;
   }

   public Rar5Decoder(final byte[] password, final byte[] salt, int lg2Count, ByteReader keys) {
      super();
      this.buffer = password;
      this.table = salt;
      // The log2 iteration count is kept in position.
      this.position = lg2Count;
      this.state = keys;
   }

   @Override
   public int length() {
      // Uses the state cached by the last flush when there is one; otherwise it asks the owner for
      // its current state.
      PreviewState current = (PreviewState) this.table;
      if (current != null) {
         return current.text.length();
      }
      return ((FbxException) this.buffer).currentState().text.length();
   }

   @Override
   public long mapOffset(long pos) {
      FbxException owner = (FbxException) this.buffer;
      // Without a mapper, offsets pass through unchanged in both directions.
      return owner.mapper != null ? owner.toMapped(pos) : pos;
   }

   @Override
   public long unmapOffset(long pos) {
      FbxException owner = (FbxException) this.buffer;
      return owner.mapper != null ? owner.toUnmapped(pos) : pos;
   }

   /**
    * Finishes each lane over its share of the buffered tail: lane i takes bytes from i*64, up to
    * 64 of them. With 100 bytes buffered, lane 0 takes 64, lane 1 takes 36, and lanes 2 to 7 take
    * none but still produce digests. The root then hashes the eight 32-byte lane digests in order.
    */
   public byte[] computeHash() {
      Sha256State ctx = (Sha256State) this.state;
      Sha256State[] lanes = (Sha256State[]) this.table;
      int[] dims = new int[2];
      dims[1] = 32;
      dims[0] = 8;
      byte[][] perBlockDigests = (byte[][]) Array.newInstance(byte.class, dims);
      for (int i = 0; i < 8; i++) {
         int filled = this.position;
         int off = i * 64;
         if (filled > off) {
            int chunk = filled - off;
            if (chunk > 64) {
               chunk = 64;
            }
            lanes[i].update((byte[]) this.buffer, off, chunk);
         }
         lanes[i].digest(perBlockDigests[i]);
      }

      for (int i = 0; i < 8; i++) {
         ctx.update(perBlockDigests[i], 0, 32);
      }

      byte[] dd = new byte[32];
      ctx.digest(dd);
      return dd;
   }

   public boolean flushIfLast() {
      FbxException owner = (FbxException) this.buffer;
      ActionQueue q = (ActionQueue) this.state;
      // Only the call that brings the depth to zero applies queued actions, and only when some are
      // queued; other calls just decrement.
      if (--this.position == 0 && q.size != 0) {
         PreviewContext ctx = owner.context;
         ResultPair r = owner.result;
         // The session is flushed before the current state is taken and passed to each queued
         // action in insertion order.
         ctx.state.getSession().flush();
         PreviewState ct = ctx.state;
         if (owner.mapper == null) {
            // The state is cached for length() only when no offset mapper is set.
            this.table = ct;
         }

         Object[] items = q.items;
         int count = q.size;
         for (int i = 0; i < count; i++) {
            ((Function1) items[i]).invoke(ct);
         }

         // The state is attached and committed with merging allowed, then the queue is cleared so
         // these actions do not run again.
         owner.attach(ct);
         PreviewContext.commit(ctx, r, false, UpdateMode.MergeIfPossible);
         ctx.setDirty(true);
         q.clear();
      }

      // Reports whether an outer batch is still open; a depth at or below zero gives false.
      return this.position > 0;
   }

   public AnnotatedString sliceText(int start, int end) {
      List spans = (List) this.table;
      ArrayList active = (ArrayList) this.state;
      // The active list is pruned against start before new spans are added.
      t_2.G0(active, new RowFilterFunction(start, 2));

      // The shared cursor only moves forward, so a span consumed here is never revisited by later
      // calls, even when it is dropped for ending at or before start.
      while (this.position < spans.size()
         && ((AnnotatedSpan) ((IndexedItem) spans.get(this.position)).value).start < end) {
         IndexedItem span = (IndexedItem) spans.get(this.position++);
         if (((AnnotatedSpan) span.value).end > start) {
            active.add(span);
         }
      }

      String s = ((AnnotatedString) this.buffer).getText().substring(start, end);
      Intrinsics.checkNotNullExpressionValue(s, "substring(...)");
      Iterable ordered = ListUtils.sortedWith(active, new SortComparator(17));
      ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(ordered, 10));
      Iterator iterator = ordered.iterator();
      while (iterator.hasNext()) {
         AnnotatedSpan span = (AnnotatedSpan) ((IndexedItem) iterator.next()).value;
         // shift the span into the slice and clamp it to the slice bounds
         int relStart = span.start - start;
         int relEnd = span.end - start;
         int limit = end - start;
         // For a slice from 10 to 20, a span from 5 to 15 becomes 0 to 5, and a span from 12 to 30
         // becomes 2 to 10.
         list.add(new AnnotatedSpan(span.item, relStart >= 0 ? relStart : 0, relEnd > limit ? limit : relEnd));
      }

      return new AnnotatedString(0, s, list);
   }

   /**
    * Returns the next byte as 0 to 255 and advances, or returns null at the end without moving.
    */
   public Integer readByte() {
      int pos = this.position;
      byte[] data = (byte[]) this.buffer;
      if (pos >= data.length) {
         return null;
      }
      this.position = pos + 1;
      return data[pos] & 0xFF;
   }

   public Integer decodeSymbol() {
      byte[] data = (byte[]) this.buffer;
      TgaHeader header = (TgaHeader) this.table;
      int depth = header.pixelDepth;
      int type = header.imageType;
      int alpha = 255;
      // In TGA, types 1 and 9 are color-mapped, 2 and 10 true color, and 3 and 11 grayscale; any
      // other type yields null without reading.
      if (type != 1 && type != 9) {
         if (type != 2 && type != 10) {
            if (type != 3 && type != 11) {
               return null;
            }

            Integer v = this.readByte();
            if (v != null) {
               int g = v;
               // A 16-bit grayscale pixel carries a second byte used as alpha; other depths keep
               // alpha at 255.
               if (depth == 16) {
                  Integer a = this.readByte();
                  if (a == null) {
                     return null;
                  }
                  alpha = a;
               }

               return TgaDecoder.packArgb(alpha, g, g, g);
            }
         } else {
            // Only the low four descriptor bits, the alpha bit count, are passed along.
            Integer color = TgaDecoder.readTrueColor(this.position, depth, header.descriptor & 0xF, data);
            if (color != null) {
               int savedPos = this.position;
               // The cursor advances only on success, by the depth rounded up to whole bytes:
               // depth 24 gives 31/8 = 3, and depth 15 gives 22/8 = 2.
               depth += 7;
               this.position = depth / 8 + savedPos;
               return color;
            }
         }
      } else {
         Integer index;
         if (depth != 8) {
            if (depth == 16) {
               int pos = this.position;
               int next = pos + 2;
               if (next <= data.length) {
                  int low = data[pos] & 0xFF;
                  // 16-bit indices are little-endian, e.g. bytes 0x34 then 0x12 give 0x1234; a
                  // truncated index leaves the cursor in place.
                  int value = (data[pos + 1] & 0xFF) << 8 | low;
                  this.position = next;
                  index = value;
               } else {
                  index = null;
               }
            } else {
               index = null;
            }
         } else {
            index = this.readByte();
         }

         if (index != null) {
            // The index is offset by the header's first color map index before the palette lookup.
            return ArrayUtils.getOrNull(index.intValue() - header.colorMapFirstIndex, (int[]) this.state);
         }
      }

      return null;
   }

   public void release() {
      // Decrements a reference count under the lock object after passing whether the count is
      // positive to check. The last release quits the handler thread and clears both it and table.
      synchronized (this.buffer) {
         BatchActions.check(this.position > 0);
         if (--this.position == 0) {
            HandlerThread thread = (HandlerThread) this.state;
            if (thread != null) {
               thread.quit();
               this.state = null;
               this.table = null;
            }
         }
      }
   }

   public void feed(final byte[] b, int offset, int len) {
      Sha256State[] ctx = (Sha256State[]) this.table;
      byte[] blk = (byte[]) this.buffer;
      int bl = this.position;
      int lane = 0;
      // A partly filled block is topped up first; if the input cannot complete it, the input is
      // only appended below.
      if (bl != 0) {
         int need = 512 - bl;
         if (len >= need) {
            System.arraycopy(b, offset, blk, bl, need);
            for (int i = 0; i < 8; ++i) {
               ctx[i].update(blk, i * 64, 64);
            }

            offset += need;
            len -= need;
            bl = 0;
         }
      }

      // each lane takes every eighth 64-byte block of whole 512-byte runs
      for (; lane < 8; lane++) {
         int off = lane * 64 + offset;
         for (int remaining = len; remaining >= 512; remaining -= 512) {
            ctx[lane].update(b, off, 64);
            off += 512;
         }
      }

      // Only whole 512-byte runs were hashed directly; the remainder is kept for the next feed or
      // for computeHash.
      int consumed = len - len % 512;
      int tailOffset = offset + consumed;
      int tail = len - consumed;
      if (tail > 0) {
         System.arraycopy(b, tailOffset, blk, bl, tail);
      }

      this.position = bl + tail;
   }
}
