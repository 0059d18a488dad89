package app.document3;

import app.kotlin.collections.ListUtils;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;
import text.StringUtils;
import app.util.Intrinsics;

public final class ContentCollector {
   public int byteCount;
   public final Function0 cancelled;
   public final ArrayList entries;
   public final LinkedHashSet issues;
   public final MetadataLimits limits;

   public ContentCollector(MetadataLimits limits, Function0 cancelled) {
      super();
      Intrinsics.checkNotNullParameter(limits, "limits");
      Intrinsics.checkNotNullParameter(cancelled, "cancelled");
      this.limits = limits;
      this.cancelled = cancelled;
      this.entries = new ArrayList<>();
      this.issues = new LinkedHashSet<>();
   }

   // bit 16 of the mask selects the default scope, bit 32 the default basis
   public static void add$default(ContentCollector collector, String id, FieldValue value, FieldKind group, BoxContext source, PreviewMode scope, CountMode basis, int mask) {
      PreviewMode effectiveScope;
      if ((mask & 16) != 0) {
         effectiveScope = PreviewMode.WholeFile;
      } else {
         effectiveScope = scope;
      }

      CountMode effectiveBasis;
      if ((mask & 32) != 0) {
         effectiveBasis = CountMode.Declared;
      } else {
         effectiveBasis = basis;
      }

      collector.add(id, value, group, source, effectiveScope, effectiveBasis);
   }

   public final void checkCancelled() {
      if ((Boolean) this.cancelled.invoke() || Thread.currentThread().isInterrupted()) {
         throw new CancellationException();
      }
   }

   public final MetadataDocument toResult() {
      return new MetadataDocument(ListUtils.toList(this.entries), ListUtils.toList(this.issues));
   }

   public final void addIssue(ErrorCode code, BoxContext source) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(source, "source");
      if (this.issues.size() < 64) {
         this.issues.add(new Issue(code, source));
      }
   }

   public final void add(String id, FieldValue value, FieldKind group, BoxContext source, PreviewMode scope, CountMode basis) {
      Intrinsics.checkNotNullParameter(id, "");
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(basis, "basis");
      this.checkCancelled();
      if (this.entries.size() >= 512) {
         this.addIssue(ErrorCode.CountLimit, source);
      } else {
         StorageRegion availability = StorageRegion.Complete;
         FieldValue storedValue = value;
         if (value instanceof TextValue) {
            // at most 16384 characters per value and 262144 in total
            int remaining = Math.min(16384, 262144 - this.byteCount);
            if (remaining <= 0) {
               this.addIssue(ErrorCode.ByteLimit, source);
               return;
            }

            String safeValue = StringUtils.sanitizeText(((TextValue) value).text, '\u0000', ' ', '\n', '\r');
            String limited = StringUtils.truncate(remaining, safeValue);
            if (limited.length() == 0) {
               return;
            }

            if (limited.length() < safeValue.length()) {
               this.addIssue(ErrorCode.ByteLimit, source);
               availability = StorageRegion.Partial;
            }

            this.byteCount = this.byteCount + limited.length();
            storedValue = new TextValue(limited);
         }

         this.entries.add(new MetadataEntry(id, storedValue, group, source, scope, basis, availability));
      }
   }

   public final void addText(String id, String value, BoxContext source, FieldKind group) {
      Intrinsics.checkNotNullParameter(id, "");
      Intrinsics.checkNotNullParameter(source, "source");
      if (value != null && !StringUtils.isBlank(value)) {
         add$default(this, id, new TextValue(value), group, source, null, null, 48);
      }
   }
}
