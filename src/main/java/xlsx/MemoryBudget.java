package xlsx;

import errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import app.util.Intrinsics;

/**
 * Tracks the estimated retained heap and item counts while a workbook is read and fails once a limit is exceeded.
 */
public final class MemoryBudget {
   public final WorkbookSafetyLimits limits;
   public final Function0 callback;
   /**
    * The count wraps past Integer.MAX_VALUE without breaking the every-64th cadence, because 2^32
    * is a multiple of 64.
    */
   public int callCount = 0;
   public long retainedBytes = 0L;
   public long cellBytes = 0L;
   public long rowBytes = 0L;
   public long metadataItems = 0L;
   public long sharedStringBytes = 0L;
   public long drawingBytes = 0L;
   public long chartBytes = 0L;

   public MemoryBudget(WorkbookSafetyLimits limits, Function0 callback) {
      Intrinsics.checkNotNullParameter(limits, "limits");
      this.limits = limits;
      this.callback = callback;
      // The callback fires once when the budget is created, before any checkpoint.
      callback.invoke();
   }

   /** Periodic checkpoint: runs the callback on every 64th call. */
   public static void checkpoint(MemoryBudget budget) {
      budget.tick(false);
   }

   /**
    * Returns current + amount. A negative amount or an overflow fails with the limit that belongs to stat.
    */
   public final long reserve(long current, long amount, MemoryStat stat) {
      try {
         if (amount >= 0L && current <= Long.MAX_VALUE - amount) {
            return current + amount;
         }
         // These limits are only reported. Any negative amount or sum overflow fails, whatever the
         // stat. 50331648 is 48 MiB and 335544320 is 320 MiB. Ordinals 0 and 8 keep the 48 MiB
         // default.
         long limit = 50331648L;
         switch (stat.ordinal()) {
            case 0:
               break;
            case 1:
               limit = 335544320L;
               break;
            case 2:
               limit = 128;
               break;
            case 3:
               limit = 1000000;
               break;
            case 4:
               limit = 16000000;
               break;
            case 5:
               limit = 100000;
               break;
            case 6:
               limit = 300000;
               break;
            case 7:
               limit = 100000;
               break;
            case 8:
               break;
            default:
               throw new IllegalStateError(0);
         }
         throw new LimitExceededException(stat, limit, null);
      } catch (Throwable thrown) {
         // This rethrows unchanged, so callers need no throws clause for LimitExceededException.
         throw sneakyThrow(thrown);
      }
   }

   /** Observes a count limit without turning occupied capacity into a retained-byte charge. */
   public static void checkLimit(long limit, long value, MemoryStat stat) {
      try {
         if (value > limit) throw new LimitExceededException(stat, limit, value);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /** Charges two bytes per cell of a rows x columns area. */
   public final void reserveArea(int rows, int columns) {
      // A negative dimension fails straight away instead of producing a negative charge.
      if (rows >= 0 && columns >= 0) {
         long count = (long)rows * (long)columns;
         if (columns != 0 && count / (long)columns != (long)rows) {
            fail(null);
            // fail always throws, so this statement is never reached.
            throw null;
         } else if (count >= 0L && count <= Long.MAX_VALUE / (long)2) charge(count * (long)2);
         else {
            fail(null);
            throw null;
         }
      } else {
         fail(null);
         throw null;
      }
   }

   /** Adds bytes to the retained-heap estimate, failing above 48 MiB. */
   public final void charge(long bytes) {
      if (bytes >= 0L && this.retainedBytes <= Long.MAX_VALUE - bytes) {
         long next = this.retainedBytes + bytes;
         // A total of exactly 48 MiB is allowed. One byte more fails, and retainedBytes keeps its
         // old value.
         if (next > 50331648L) {
            fail(next);
            throw null;
         } else {
            this.retainedBytes = next;
         }
      } else {
         fail(null);
         throw null;
      }
   }

   public final void tick(boolean always) {
      // Because callCount is post-incremented, unforced calls invoke on counts 0, 64, 128 and so
      // on. A forced call invokes without advancing the count.
      if (!always && (this.callCount++ & 63) != 0) return;
      this.callback.invoke();
   }

   /** Counts metadata items, at most 100000, and charges their estimated bytes. */
   public final void reserveMetadata(int count, long estimatedBytesPerItem) {
      if (count < 0) {
         fail(null);
         throw null;
      } else {
         // The count is stored before the limit check, so a failing call leaves metadataItems
         // above 100000.
         long candidate = reserve(this.metadataItems, (long)count, MemoryStat.MetadataItems);
         this.metadataItems = candidate;
         checkLimit(100000, this.metadataItems, MemoryStat.MetadataItems);
         // For example, 2000 items at 64 bytes each charges 128000 bytes.
         charge((long)count * estimatedBytesPerItem);
      }
   }

   /**
    * This always throws, reporting the 48 MiB heap limit with the requested total or null.
    */
   public final void fail(Long requested) {
      try {
         throw new LimitExceededException(MemoryStat.EstimatedRetainedHeap, 50331648L, requested);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final MemoryQuota openScope(int scopeId) {
      return new MemoryQuota(this, scopeId);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
