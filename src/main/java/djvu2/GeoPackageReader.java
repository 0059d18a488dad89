/*
 * One mutable holder serving three roles, chosen by constructor, with the same fields
 * reinterpreted in each. Built from a StaggeredGridLayoutManager, it keeps a list of views with
 * cached start and end lines, where Integer.MIN_VALUE means not yet computed. Built from bytes and
 * a ParseBudget, it validates a SQLite GeoPackage header and maps 1-based page numbers to byte
 * offsets, counting each lookup against a limit. Built from bytes, a position, a limit and an
 * ActionCategory, it reads an MMR bit stream, highest bit first.
 */
package djvu2;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;

import app.coroutine.jobs.HashUtil;
import geo.MapPreviewLimitException;
import geo.ParseBudget;

public final class GeoPackageReader {
   /**
    * Holds the manager, the ParseBudget or the ActionCategory depending on constructor; methods
    * cast it unchecked, so calling a method from another role throws ClassCastException.
    */
   public final Object owner;
   public final Object items;
   /**
    * Page size in GeoPackage mode, exclusive end position in MMR mode.
    */
   public int cachedEnd;
   /**
    * Usable bytes per page in GeoPackage mode, current byte position in MMR mode.
    */
   public int cachedStart;
   /**
    * Bit index 0 to 7 within the current byte in MMR mode, count of pageOffset calls in GeoPackage
    * mode.
    */
   public int bitOffset;
   public int bitCount;

   public GeoPackageReader(StaggeredGridLayoutManager manager, int index) {
      this.owner = manager;
      this.items = new ArrayList();
      this.cachedEnd = Integer.MIN_VALUE;
      this.cachedStart = Integer.MIN_VALUE;
      this.bitOffset = 0;
      this.bitCount = index;
   }

   public GeoPackageReader(byte[] bytes, ParseBudget budget) {
      le.k_2.g(bytes, "bytes");
      this.items = bytes;
      this.owner = budget;
      boolean valid;
      if (bytes.length >= 100) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         // SQLite header: page size at offset 16, reserved bytes per page at 20, text encoding at 56
         int storedPageSize = this.readUnsignedByte(16) << 8 | this.readUnsignedByte(17);
         int pageSize = storedPageSize;
         // A stored 1 maps to 65536, which two bytes cannot hold; bytes 0x10,0x00 give 4096.
         if (storedPageSize == 1) {
            pageSize = 65536;
         }

         this.cachedEnd = pageSize;
         if (512 <= pageSize && pageSize < 65537) {
            valid = true;
         } else {
            valid = false;
         }

         if (valid) {
            // Power-of-two test: 4096 & 4095 is 0, while 3000 & 2999 is not.
            if ((pageSize & pageSize - 1) == 0) {
               valid = true;
            } else {
               valid = false;
            }

            if (valid) {
               if (bytes.length % pageSize == 0) {
                  valid = true;
               } else {
                  valid = false;
               }

               if (!valid) {
                  throw new IllegalArgumentException("Failed requirement.".toString());
               } else {
                  // Usable size is page size minus the reserved count at offset 20; 4096 with 0
                  // reserved gives 4096, and anything under 480 is rejected.
                  this.cachedStart = pageSize - this.readUnsignedByte(20);
                  if (this.cachedStart < 480) {
                     valid = false;
                  } else {
                     valid = true;
                  }

                  if (!valid) {
                     throw new IllegalArgumentException("Failed requirement.".toString());
                  } else if (this.readBigEndian(56) != 1L) {
                     throw new IllegalArgumentException("Only UTF-8 GeoPackages are supported.");
                  }
               }
            } else {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }
         } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }
      }
   }

   public GeoPackageReader(byte[] data, int position, int limit, ActionCategory context) {
      this.items = data;
      this.cachedEnd = limit;
      this.owner = context;
      this.cachedStart = position;
   }

   /**
    * Out-of-range indexes throw IllegalArgumentException rather than
    * ArrayIndexOutOfBoundsException; the mask yields 0 to 255.
    */
   public int readUnsignedByte(int index) {
      byte[] data = (byte[])this.items;
      boolean inRange;
      if (index >= 0 && index < data.length) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (inRange) {
         return data[index] & 255;
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   /**
    * Reads bytes offset through offset+3 (IntRange is inclusive) as an unsigned big-endian value;
    * 0,0,0,1 gives 1, and the long keeps values above Integer.MAX_VALUE positive.
    */
   public long readBigEndian(int offset) {
      long value = 0L;
      Iterator iterator = (new kotlin.ranges.IntRange(0, 3)).iterator();

      while (iterator.hasNext()) {
         value = (value << 8) + (long)this.readUnsignedByte(((kotlin.collections.IntIterator)iterator).nextInt() + offset);
      }

      return value;
   }

   /**
    * Each call checks the budget and counts one lookup, failing past 100000. Pages run from 1 to
    * length divided by page size; with 4096-byte pages, page 3 starts at 8192, and the result
    * stays below the array length, so the int cast cannot overflow.
    */
   public int pageOffset(long pageNumber) {
      ((ParseBudget)this.owner).checkTimeout();
      ++this.bitOffset;
      if (this.bitOffset > 100000) {
         throw new MapPreviewLimitException();
      } else {
         int length = ((byte[])this.items).length;
         boolean valid;
         if (1L <= pageNumber && pageNumber <= (long) length / (long)this.cachedEnd) {
            valid = true;
         } else {
            valid = false;
         }

         if (valid) {
            return (int)((pageNumber - 1L) * this.cachedEnd);
         } else {
            throw new IllegalArgumentException("SQLite page offset is invalid.");
         }
      }
   }

   // Returns the decoded value and the offset just past it.
   public static kotlin.Pair readVarint(byte[] data, int offset, int end) {
      le.k_2.g(data, "data");
      // Decodes a big-endian SQLite varint: each of the first eight bytes adds its low 7 bits, and
      // a clear high bit ends it. Example: 0x81 0x00 yields 128 and an offset two past the start.
      // Reaching end first throws IllegalArgumentException.
      int index = 0;
      long value = 0L;

      while (index < 9) {
         boolean inRange;
         if (offset < end) {
            inRange = true;
         } else {
            inRange = false;
         }

         if (inRange) {
            int next = offset + 1;
            byte current = data[offset];
            long part;
            // the ninth byte contributes all 8 bits, the others 7
            if (index == 8) {
               value <<= 8;
               part = (long)(current & 255);
            } else {
               value <<= 7;
               part = current & 127;
            }

            value |= part;
            // The ninth byte ends the value whatever its high bit, so at most nine bytes are
            // consumed.
            if ((current & 255) < 128 || index == 8) {
               Long result = value;
               Integer nextOffset = next;
               return new kotlin.Pair(result, nextOffset);
            }

            ++index;
            offset = next;
         } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }
      }

      throw new IllegalStateException("Invalid SQLite varint.");
   }

   /**
    * Reaching cachedEnd fails through DjvuParser.throwInvalidTable, more than 268435456 bits in
    * total raise a Limit DjvuException, and every 4096th bit calls the owner's checkLimit.
    */
   public int readBit() {
      if (this.cachedStart < this.cachedEnd) {
         ++this.bitCount;
         if (this.bitCount > 268435456) {
            int[] codes = MmrDecoder.whiteRunCodes;
            throw new DjvuException(DjvuErrorKind.Limit, "MMR bit count limit");
         } else {
            if ((this.bitCount & 4095) == 0) {
               ((ActionCategory)this.owner).checkLimit();
            }

            byte[] data = (byte[])this.items;
            int position = this.cachedStart;
            // Byte 0xA0 read from bitOffset 0 gives 1, 0, 1, then zeros; after the eighth bit the
            // position moves to the next byte.
            int bit = data[position] >>> 7 - this.bitOffset & 1;
            ++this.bitOffset;
            if (this.bitOffset == 8) {
               this.bitOffset = 0;
               this.cachedStart = position + 1;
            }

            return bit;
         }
      } else {
         int[] codes = MmrDecoder.whiteRunCodes;
         // throwInvalidTable never returns
         DjvuParser.throwInvalidTable("truncated MMR stream");
         throw null;
      }
   }

   public void updateStartFromView() {
      View view = (View)HashUtil.getFromList(1, (ArrayList)this.items);
      v7.s0_2 layoutParams = (v7.s0_2)view.getLayoutParams();
      this.cachedStart = ((StaggeredGridLayoutManager)this.owner).q.b(view);
      layoutParams.getClass();
   }

   /**
    * Resets both cached lines to the MIN_VALUE sentinel so the next getStartLine or getEndLine
    * recomputes them; bitCount, which holds the index, is kept.
    */
   public void clearCache() {
      ((ArrayList)this.items).clear();
      this.cachedEnd = Integer.MIN_VALUE;
      this.cachedStart = Integer.MIN_VALUE;
      this.bitOffset = 0;
   }

   /**
    * Scans from the end when manager.v is set, otherwise from the front; findLastVisiblePosition
    * uses the opposite directions.
    */
   public int findFirstVisiblePosition() {
      ArrayList views = (ArrayList)this.items;
      int position;
      if (((StaggeredGridLayoutManager)this.owner).v) {
         position = this.findOneVisibleChild(views.size() - 1, -1);
      } else {
         position = this.findOneVisibleChild(0, views.size());
      }

      return position;
   }

   public int findLastVisiblePosition() {
      ArrayList views = (ArrayList)this.items;
      int position;
      if (((StaggeredGridLayoutManager)this.owner).v) {
         position = this.findOneVisibleChild(0, views.size());
      } else {
         position = this.findOneVisibleChild(views.size() - 1, -1);
      }

      return position;
   }

   /**
    * Walks from from toward to (exclusive) and returns v7.c0_2.C of the first child that overlaps
    * the start-end range and also crosses one of its bounds. With bounds 0 and 100, a child
    * spanning 50 to 150 is returned, 10 to 90 is skipped, and 120 to 200 does not overlap. Returns
    * -1 if none qualifies.
    */
   public int findOneVisibleChild(int from, int to) {
      StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager)this.owner;
      int start = manager.q.j();
      int end = manager.q.g();
      int step;
      if (to > from) {
         step = 1;
      } else {
         step = -1;
      }

      while (from != to) {
         View view = (View)((ArrayList)this.items).get(from);
         int childStart = manager.q.e(view);
         int childEnd = manager.q.b(view);
         boolean startsBeforeEnd;
         if (childStart <= end) {
            startsBeforeEnd = true;
         } else {
            startsBeforeEnd = false;
         }

         boolean endsAfterStart;
         if (childEnd >= start) {
            endsAfterStart = true;
         } else {
            endsAfterStart = false;
         }

         if (startsBeforeEnd && endsAfterStart) {
            boolean partlyVisible = false;
            if (childStart < start || childEnd > end) {
               partlyVisible = true;
            }

            if (partlyVisible) {
               return v7.c0_2.C(view);
            }
         }

         from += step;
      }

      return -1;
   }

   /**
    * An empty list returns defaultValue without caching it; otherwise the miss is filled through
    * updateStartFromView.
    */
   public int getStartLine(int defaultValue) {
      int cached = this.cachedStart;
      if (cached != Integer.MIN_VALUE) {
         return cached;
      } else if (((ArrayList)this.items).size() == 0) {
         return defaultValue;
      } else {
         this.updateStartFromView();
         return this.cachedStart;
      }
   }

   /**
    * direction -1 walks from the front, any other value from the back, stopping at the first view
    * that is not focusable or whose v7.c0_2.C value fails the comparison with referencePosition,
    * which flips with manager.v. Returns the last accepted view, or null if the first fails or the
    * list is empty.
    */
   public View findOneFocusableChild(int referencePosition, int direction) {
      StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager)this.owner;
      ArrayList views = (ArrayList)this.items;
      View candidate = null;
      if (direction == -1) {
         int size = views.size();
         int index = 0;

         while (index < size) {
            View view = (View)views.get(index);
            if (manager.v && v7.c0_2.C(view) <= referencePosition
                  || !manager.v && v7.c0_2.C(view) >= referencePosition
                  || !view.hasFocusable()) {
               break;
            }

            ++index;
            candidate = view;
         }

         return candidate;
      } else {
         int index = views.size() - 1;

         while (index >= 0) {
            View view = (View)views.get(index);
            if (manager.v && v7.c0_2.C(view) >= referencePosition
                  || !manager.v && v7.c0_2.C(view) <= referencePosition
                  || !view.hasFocusable()) {
               break;
            }

            --index;
            candidate = view;
         }

         return candidate;
      }
   }

   /**
    * Same sentinel scheme as getStartLine, but a miss fills cachedEnd from the list's first view.
    */
   public int getEndLine(int defaultValue) {
      ArrayList views = (ArrayList)this.items;
      int cached = this.cachedEnd;
      if (cached != Integer.MIN_VALUE) {
         return cached;
      } else if (views.size() == 0) {
         return defaultValue;
      } else {
         View view = (View)views.get(0);
         v7.s0_2 layoutParams = (v7.s0_2)view.getLayoutParams();
         this.cachedEnd = ((StaggeredGridLayoutManager)this.owner).q.e(view);
         layoutParams.getClass();
         return this.cachedEnd;
      }
   }
}
