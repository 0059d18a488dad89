package app.document2;

import kotlin.jvm.functions.Function0;
import le.k_2;
import te.n_2;
import vd.o_2;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

public final class EntryCollector {
    public final ArrayList entries;
    public final LinkedHashSet issues;
    public int totalBytes;
    public final MetadataLimits limits;
    public final kotlin.jvm.functions.Function0 cancelled;

    public EntryCollector(MetadataLimits limits, kotlin.jvm.functions.Function0 cancelled) {
        k_2.g(limits, "limits");
        k_2.g(cancelled, "cancelled");
        this.limits = limits;
        this.cancelled = cancelled;
        this.entries = new ArrayList();
        this.issues = new LinkedHashSet();
    }

    public static void addWithDefaults(EntryCollector entryCollector, String id, Marker value, MetadataLevel group, MetadataSource source, ScanScope scope, PageCountSource basis, int flags) {
        entryCollector.add(id, value, group, source, (flags & 16) != 0 ? ScanScope.WholeFile : scope, (flags & 32) != 0 ? PageCountSource.Declared : basis);
    }

    // The names other parsers call for addWithDefaults.
    public static void addWithDefaults$default(EntryCollector entryCollector, String id, Marker value, MetadataLevel group, MetadataSource source, ScanScope scope, PageCountSource basis, int flags) {
        addWithDefaults(entryCollector, id, value, group, source, scope, basis, flags);
    }

    public static void addValue$default(EntryCollector entryCollector, String id, Marker value, MetadataLevel group, MetadataSource source, ScanScope scope, PageCountSource basis, int flags) {
        addWithDefaults(entryCollector, id, value, group, source, scope, basis, flags);
    }

    public void add(String id, Marker value, MetadataLevel group, MetadataSource source, ScanScope scope, PageCountSource basis) {
        MetadataField item;
        String str;
        String id2 = id;
        k_2.g(id2, "id");
        Marker value2 = value;
        k_2.g(value2, "value");
        MetadataLevel group2 = group;
        k_2.g(group2, "group");
        MetadataSource source2 = source;
        k_2.g(source2, "source");
        ScanScope scope2 = scope;
        k_2.g(scope2, "scope");
        PageCountSource basis2 = basis;
        k_2.g(basis2, "basis");
        checkCancelled();

        if (this.entries.size() >= 512) {
            issue(ParseLimitKind.CountLimit, source2);

            return;
        }

        Availability availability = Availability.Complete;

        // Text values are capped per entry and across all entries.
        if (value2 instanceof PlainText) {
            int remainingBytes = 262144 - this.totalBytes;
            int maximumAllowedBytes = Math.min(16384, remainingBytes);

            ParseLimitKind limitMarker = ParseLimitKind.ByteLimit;

            if (maximumAllowedBytes <= 0) {
                issue(limitMarker, source2);

                return;
            }

            str = n_2.M1(((PlainText) value2).text, '\u0000', ' ', '\n', '\r');
            int truncatedLength = maximumAllowedBytes;

            String text = n_2.H1(truncatedLength, str);

            if (text.length() == 0) {
                return;
            }

            if (text.length() < str.length()) {
                issue(limitMarker, source2);

                availability = Availability.Partial;
            }

            this.totalBytes += text.length();

            value2 = new PlainText(text);
        }

        item = new MetadataField(id2, value2, group2, source2, scope2, basis2, availability);

        this.entries.add(item);
    }

    public void checkCancelled() {
        if (((Boolean) this.cancelled.invoke()).booleanValue() || Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
    }

    public MetadataDocument build() {
        MetadataDocument document = new MetadataDocument(o_2.p1(this.entries), o_2.p1(this.issues));

        return document;
    }

    public void issue(ParseLimitKind code, MetadataSource source) {
        k_2.g(code, "code");
        k_2.g(source, "source");

        if (this.issues.size() >= 64) {
            return;
        }

        this.issues.add(new MetadataIssue(code, source));
    }

    // The names the parsers call.
    public void addIssue(ParseLimitKind code, MetadataSource source) {
        issue(code, source);
    }

    public void markLimit(ParseLimitKind code, MetadataSource source) {
        issue(code, source);
    }


    public void addText(String id, String value, MetadataSource source, MetadataLevel group) {
        k_2.g(id, "id");
        k_2.g(source, "source");

        if (value != null && !n_2.P0(value)) {
            addWithDefaults(this, id, new PlainText(value), group, source, null, null, 48);
        }
    }
}
