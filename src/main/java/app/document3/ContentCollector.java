package app.document3;

import app.document2.MetadataLevel;
import app.document2.MetadataIssue;
import app.document2.Availability;
import app.document2.ScanScope;
import app.document2.PageCountSource;
import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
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
   public static void add$default(ContentCollector collector, String id, Marker4 value, MetadataLevel group, MetadataSource source, ScanScope scope, PageCountSource basis, int mask) {
      ScanScope effectiveScope;
      if ((mask & 16) != 0) {
         effectiveScope = ScanScope.WholeFile;
      } else {
         effectiveScope = scope;
      }

      PageCountSource effectiveBasis;
      if ((mask & 32) != 0) {
         effectiveBasis = PageCountSource.Declared;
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

   public final void addIssue(ParseLimitKind code, MetadataSource source) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(source, "source");
      if (this.issues.size() < 64) {
         this.issues.add(new MetadataIssue(code, source));
      }
   }

   public final void add(String id, Marker4 value, MetadataLevel group, MetadataSource source, ScanScope scope, PageCountSource basis) {
      Intrinsics.checkNotNullParameter(id, "");
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(basis, "basis");
      this.checkCancelled();
      if (this.entries.size() >= 512) {
         this.addIssue(ParseLimitKind.CountLimit, source);
      } else {
         Availability availability = Availability.Complete;
         Marker4 storedValue = value;
         if (value instanceof TextValue) {
            // at most 16384 characters per value and 262144 in total
            int remaining = Math.min(16384, 262144 - this.byteCount);
            if (remaining <= 0) {
               this.addIssue(ParseLimitKind.ByteLimit, source);
               return;
            }

            String safeValue = StringUtils.sanitizeText(((TextValue) value).text, '\u0000', ' ', '\n', '\r');
            String limited = StringUtils.truncate(remaining, safeValue);
            if (limited.length() == 0) {
               return;
            }

            if (limited.length() < safeValue.length()) {
               this.addIssue(ParseLimitKind.ByteLimit, source);
               availability = Availability.Partial;
            }

            this.byteCount = this.byteCount + limited.length();
            storedValue = new TextValue(limited);
         }

         this.entries.add(new MetadataEntry(id, storedValue, group, source, scope, basis, availability));
      }
   }

   public final void addText(String id, String value, MetadataSource source, MetadataLevel group) {
      Intrinsics.checkNotNullParameter(id, "");
      Intrinsics.checkNotNullParameter(source, "source");
      if (value != null && !StringUtils.isBlank(value)) {
         add$default(this, id, new TextValue(value), group, source, null, null, 48);
      }
   }
}
