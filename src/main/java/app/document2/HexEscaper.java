/*
 * A single Function1 type whose behaviour is chosen by the $id fixed at construction; invoke
 * switches on it to act as a small predicate, mapper or record updater. Callers elsewhere pass an
 * instance with a chosen id, as TextLine2 does with id 7 to turn each item into its text. Most
 * branches cast the argument to the type that id expects and reject null first. Ids outside 0 to
 * 28 all fall to the default branch.
 */
package app.document2;

import app.zip.ArchiveEntry;
import constants.CollectionUtils;
import format.IntFormat;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import numbers.RadixChecks;
import streams.StreamUtils;
import strings.BuilderAppender;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import textutil.Concat;

/**
 * Instances carry no state besides the id, so one per id can be shared.
 */
public final /* synthetic */ class HexEscaper implements Function1 {
    public final int $id;

    @Override
    public final Object invoke(Object object) {
        switch (this.$id) {
            case 0: {
                TextFragment fragment = (TextFragment) object;
                Intrinsics.checkNotNullParameter(fragment, "it");
                return fragment.text.length() > 0;
            }
            case 1: {
                MatchResult match = (MatchResult) object;
                Intrinsics.checkNotNullParameter(match, "it");
                return Float.parseFloat(match.getValue());
            }
            case 2: {
                // Ignores the argument entirely and yields a constant width of 500.
                Set keys = WidthTable.keys;
                return 500.0F;
            }
            case 3: {
                TextLine2 line = (TextLine2) object;
                Intrinsics.checkNotNullParameter(line, "it");
                return line.joinValues();
            }
            case 4: {
                MatchResult match = (MatchResult) object;
                Intrinsics.checkNotNullParameter(match, "m");
                return Float.parseFloat(match.getValue());
            }
            case 5: {
                GlyphRef ref = (GlyphRef) object;
                Intrinsics.checkNotNullParameter(ref, "it");
                Set keys = WidthTable.keys;
                return WidthTable.lookup(ref.code);
            }
            case 6: {
                Map.Entry entry = (Map.Entry) object;
                Intrinsics.checkNotNullParameter(entry, "it");
                return ((Number) entry.getKey()).intValue();
            }
            case 7: {
                TextItem item = (TextItem) object;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.text();
            }
            case 8: {
                MatchResult match = (MatchResult) object;
                Intrinsics.checkNotNullParameter(match, "m");
                // Group 1 is read as base-16 code units, so a match with group "41" gives 65 and
                // returns "A".
                String hex = (String) ((GroupValueList) match.getGroupValues()).get(1);
                RadixChecks.checkRadix(16);
                return String.valueOf((char) Integer.parseInt(hex, 16));
            }
            case 9: {
                FormField2 field = (FormField2) object;
                Intrinsics.checkNotNullParameter(field, "it");
                return field.fieldObjectNumber;
            }
            case 10: {
                ArchiveEntry entry = (ArchiveEntry) object;
                Intrinsics.checkNotNullParameter(entry, "it");
                return !entry.isDirectory() && StringUtils.endsWith(entry.getName(), ".xml", true);
            }
            case 11: {
                TableCell cell = (TableCell) object;
                Intrinsics.checkNotNullParameter(cell, "it");
                return cell.displayText();
            }
            case 12: {
                ContentBlock block = (ContentBlock) object;
                Intrinsics.checkNotNullParameter(block, "it");
                return CollectionUtils.collect(block.parts);
            }
            case 13:
                // PDF indirect object reference
                return BuilderAppender.concat(((Integer) object).intValue() * 3 + 5, " 0 R");
            case 14:
            case 21:
            case 22:
                // Formats a Byte as two lowercase hex digits; a negative byte such as -1 still
                // prints as "ff".
                return String.format("%02x", (Byte) object);
            case 15: {
                String value = (String) object;
                Intrinsics.checkNotNullParameter(value, "it");
                TextEncoderCompanion companion = TextEncoder.Companion;
                return TextEncoder.encode(value);
            }
            case 16: {
                String value = (String) object;
                Intrinsics.checkNotNullParameter(value, "it");
                return !StringUtils2.isBlank(value);
            }
            case 17: {
                // Masking with 0xff keeps negative bytes in 0 to 255, and padding restores a
                // leading zero: byte 10 gives "a", then "A", then "0A".
                String hex = IntFormat.formatRadix(16, ((Byte) object).byteValue() & 0xff, 16, "toString(...)").toUpperCase(Locale.ROOT);
                return StringUtils2.padStart('0', 2, hex);
            }
            case 18: {
                ColumnSpec column = (ColumnSpec) object;
                Intrinsics.checkNotNullParameter(column, "it");
                // Produces an assignment with a bind placeholder, such as a column x giving the
                // quoted name followed by " = ?".
                return Concat.join(SqlNames.quote(column.name), " = ?");
            }
            case 19: {
                NameMapping mapping = (NameMapping) object;
                Intrinsics.checkNotNullParameter(mapping, "it");
                return mapping.source.toLowerCase(Locale.ROOT);
            }
            case 20: {
                NameMapping mapping = (NameMapping) object;
                Intrinsics.checkNotNullParameter(mapping, "it");
                return mapping.target.toLowerCase(Locale.ROOT);
            }
            case 23:
                // An identity filter that keeps only true values.
                return (Boolean) object;
            case 24: {
                StreamState state = (StreamState) object;
                Intrinsics.checkNotNullParameter(state, "it");
                return state.equals(IdleStreamState.INSTANCE);
            }
            case 25:
                return StreamUtils.readAll((InputStream) object, 132);
            case 26: {
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(throwable, "it");
                return throwable.getCause();
            }
            case 27: {
                StreamOpenLedgerRecord record = (StreamOpenLedgerRecord) object;
                Intrinsics.checkNotNullParameter(record, "record");
                // True only while the record is still open: not finished, no error, not cancelled
                // and not yet in a RenderedState phase.
                return !record.isFinished() && record.error() == null && !record.isCancelled()
                        && !(record.phase() instanceof RenderedState);
            }
            case 28: {
                StreamOpenLedgerRecord record = (StreamOpenLedgerRecord) object;
                Intrinsics.checkNotNullParameter(record, "current");
                // Non-stale records are returned as the same instance, so callers can detect a
                // change by reference.
                return record.stale
                        ? StreamOpenLedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null,
                        null, null, null, null, null, false, false, 16777215) : record;
            }
            default: {
                StreamOpenLedgerRecord record = (StreamOpenLedgerRecord) object;
                Intrinsics.checkNotNullParameter(record, "current");
                // Unlike id 28, this branch copies every record, marking its outcome as abandoned
                // before render.
                return StreamOpenLedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, StreamOpenOutcome.ABANDONED_BEFORE_RENDER, false, null,
                        null, null, null, null, null, null, null, null, false, false, 25163775);
            }
        }
    }

    public HexEscaper(int i) {
        this.$id = i;
    }
}
