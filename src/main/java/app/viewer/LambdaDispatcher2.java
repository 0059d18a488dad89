/*
 * A two-argument function whose behaviour is fixed by the kind chosen at construction; invoke
 * switches on that kind and casts both arguments to the types its branch expects. The branches do
 * several jobs: run a transaction on a SQLite file and truncate its WAL, compare archive entry
 * names in natural order, and read one plain Netpbm pixel from a header reader. Others update a
 * stream ledger record from an outcome, read an exact-length byte array, or serve as Compose
 * content and list-building lambdas. No branch keeps state between calls, so one instance can be
 * reused.
 */
package app.viewer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.OperationCanceledException;

import app.document.DocumentUtils;
import app.document2.ArchiveEntryInfo;
import app.document2.Closed;
import app.document2.CommitOutcome;
import app.document2.FileFormatUtils;
import app.document2.Marker14;
import app.document2.Marker19;
import app.document2.NetpbmDecoder;
import app.document2.NetpbmHeader;
import app.document2.PlaybackCancelled;
import app.document2.PnmHeaderParser;
import app.document2.PnmHeaderReader;
import app.document2.Released;
import app.document2.RenderFailure2;
import app.document2.StreamLedgerManager;
import app.document2.StreamOpenLedgerRecord;
import app.document2.TableInsert;
import app.document2.TileGrid;
import app.document2.Untracked;
import app.media.TaggedHolder;
import app.media4.CompletedSafExportGrant;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.ui2.PreferenceScreenKt;
import app.vector.ContextException;
import codec.BufferedReader2;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import logging.LogTag;

public final class LambdaDispatcher2 implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases, and any other value falls
     * to the default composable branch.
     */
    public final int kind;

    /**
     * The byte parameter is ignored and only separates this overload from the one-int constructor;
     * the kind comes from i.
     */
    public LambdaDispatcher2(byte b, int i) {
        this.kind = i;
    }

    /**
     * The int argument is ignored, so this constructor always yields kind 1.
     */
    public LambdaDispatcher2(int i) {
        this.kind = 1;
    }

    /**
     * The manager is not stored; this constructor only fixes kind 12, whose branch uses
     * StreamLedgerManager statically.
     */
    public LambdaDispatcher2(StreamLedgerManager streamLedgerManager) {
        this.kind = 12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                File file = (File) obj;
                String table = (String) obj2;
                Intrinsics.checkNotNullParameter(file, "f");
                Intrinsics.checkNotNullParameter(table, "t");
                // Flag 16 is SQLiteDatabase.NO_LOCALIZED_COLLATORS with no read-only bit, so the
                // file opens read-write; without CREATE_IF_NECESSARY it must already exist.
                SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 16);
                long longValue;
                try {
                    Intrinsics.checkNotNull(openDatabase);
                    TaggedHolder taggedHolder = new TaggedHolder(openDatabase);
                    // The schema check runs before the transaction, so if it throws, the outer
                    // catch closes the database and nothing is run.
                    FileFormatUtils.validateSqliteSchema(taggedHolder, true);
                    // The transaction's Number result is narrowed to long and returned in the
                    // TableInsert together with the table name.
                    longValue = ((Number) taggedHolder.runInTransaction(new ActionDispatcher4(25, taggedHolder, table))).longValue();
                    // The WAL checkpoint is best effort: only cancellation is propagated.
                    try {
                        Cursor rawQuery = openDatabase.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
                        try {
                            rawQuery.moveToNext();
                        } catch (Throwable th) {
                            DocumentUtils.closeFinally(rawQuery, th);
                            throw th;
                        }
                        rawQuery.close();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (OperationCanceledException e) {
                        throw e;
                    } catch (Exception e) {
                        // Any other checkpoint failure goes to wrapFailure and is not rethrown, so
                        // the TableInsert is still returned.
                        ComposeUtilsKt.wrapFailure(e);
                    }
                } catch (Throwable th) {
                    // On any failure the database is closed with the pending throwable, and that
                    // throwable is then rethrown to the caller.
                    DocumentUtils.closeFinally(openDatabase, th);
                    throw th;
                }
                // The success path closes the database exactly once, after the checkpoint cursor
                // has already been closed.
                openDatabase.close();
                return new TableInsert(longValue, table);
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The changed-flags Integer is unboxed but unused; a null there throws before
                // rendering.
                ComposableContent.render(f1.r_2.T(1), composer);
                return unit;
            }
            case 2: {
                CompletedSafExportGrant completedSafExportGrant = (CompletedSafExportGrant) obj;
                String value = (String) obj2;
                // Both arguments are only checked for null, so this callback ignores them and
                // returns Unit.
                Intrinsics.checkNotNullParameter(completedSafExportGrant, "<unused var>");
                Intrinsics.checkNotNullParameter(value, "<unused var>");
                return unit;
            }
            case 3: {
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                // Reading this static field starts ExportPaths' class initialisation if it has not
                // run yet; both integers are ignored.
                LogTag logTag = ExportPaths.logTag;
                return unit;
            }
            case 4: {
                s1.b_2 scopeReceiver = (s1.b_2) obj;
                Map map = ((c0.i1_2) obj2).b();
                // An empty map becomes null, so callers get either a non-empty map or nothing.
                return !map.isEmpty() ? map : null;
            }
            case 5: {
                s1.b_2 scopeReceiver = (s1.b_2) obj;
                d0.b_2 itemScope = (d0.b_2) obj2;
                // Builds three elements: the int state widened to Float, the float state clamped
                // to [-0.5, 0.5] (0.8 becomes 0.5), and itemScope.l().
                return ComposeUtilsKt.listOfElements(Float.valueOf(((androidx.compose.runtime.MutableIntState) itemScope.d.c).getIntValue()), Float.valueOf(MathUtils.clamp(((androidx.compose.runtime.MutableFloatState) itemScope.d.d).getFloatValue(), -0.5f, 0.5f)), itemScope.l());
            }
            case 6: {
                TileGrid tileGrid = (TileGrid) obj;
                ((Long) obj2).longValue();
                Intrinsics.checkNotNullParameter(tileGrid, "<unused var>");
                return unit;
            }
            case 7: {
                ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) obj;
                ArchiveEntryInfo otherEntryInfo = (ArchiveEntryInfo) obj2;
                String name = archiveEntryInfo.name;
                String otherName = otherEntryInfo.name;
                int length = name.length();
                int otherLength = otherName.length();
                int index = 0;
                int otherIndex = 0;
                // Natural order: digit runs compare by numeric value, other characters case-insensitively.
                while (index < length && otherIndex < otherLength) {
                    char ch = name.charAt(index);
                    // The range '0' to ':' exclusive is exactly the ASCII digits '0' to '9'.
                    if ('0' <= ch && ch < ':') {
                        char otherCh = otherName.charAt(otherIndex);
                        if ('0' <= otherCh && otherCh < ':') {
                            int end = index;
                            while (end < name.length() && '0' <= name.charAt(end) && name.charAt(end) < ':') {
                                end++;
                            }
                            int otherEnd = otherIndex;
                            while (otherEnd < otherName.length() && '0' <= otherName.charAt(otherEnd) && otherName.charAt(otherEnd) < ':') {
                                otherEnd++;
                            }
                            String substring = name.substring(index, end);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            // Leading zeros are trimmed so "007" and "7" compare equal, and an
                            // all-zero run such as "000" becomes "0".
                            String digits = StringsKt.trimStart(substring, '0');
                            if (digits.length() == 0) {
                                digits = "0";
                            }
                            String otherSubstring = otherName.substring(otherIndex, otherEnd);
                            Intrinsics.checkNotNullExpressionValue(otherSubstring, "substring(...)");
                            String otherDigits = StringsKt.trimStart(otherSubstring, '0');
                            if (otherDigits.length() == 0) {
                                otherDigits = "0";
                            }
                            // After trimming, a longer digit string is the larger number, and
                            // equal lengths compare lexicographically, which matches numeric order
                            // without parsing and cannot overflow. For example, "file9" vs
                            // "file10" compares "9" with "10", and the shorter length makes it
                            // sort first.
                            int lengthCompare = Intrinsics.compare(digits.length(), otherDigits.length());
                            int result = lengthCompare != 0 ? lengthCompare : digits.compareTo(otherDigits);
                            if (result != 0) {
                                return result;
                            }
                            // Equal numbers skip both whole runs, which may differ in length
                            // ("a007b" vs "a7b"), so the two indexes advance independently.
                            index = end;
                            otherIndex = otherEnd;
                            continue;
                        }
                    }
                    // Reached when either side is not a digit; comparing lowercased chars puts
                    // "Apple" and "apple" on equal footing at this position.
                    int charCompare = Intrinsics.compare(Character.toLowerCase(name.charAt(index)), Character.toLowerCase(otherName.charAt(otherIndex)));
                    if (charCompare != 0) {
                        return charCompare;
                    }
                    index++;
                    otherIndex++;
                }
                // When one name runs out first, the one with fewer characters left sorts first,
                // for example "img" before "img2".
                int remainingCompare = Intrinsics.compare(name.length() - index, otherName.length() - otherIndex);
                if (remainingCompare != 0) {
                    return remainingCompare;
                }
                // The final case-sensitive tie-break keeps distinct names such as "A" vs "a" or
                // "a7" vs "a007" from comparing equal.
                return name.compareTo(otherName);
            }
            case 8: {
                String key = (String) obj;
                Integer count = (Integer) obj2;
                Intrinsics.checkNotNullParameter(key, "<unused var>");
                // Decrements a count: 3 becomes 2, while 1, 0, negative or null counts become
                // null.
                return (count == null || count.intValue() <= 1) ? null : Integer.valueOf(count.intValue() - 1);
            }
            case 9: {
                PnmHeaderReader pnmHeaderReader = (PnmHeaderReader) obj;
                NetpbmHeader netpbmHeader = (NetpbmHeader) obj2;
                Intrinsics.checkNotNullParameter(pnmHeaderReader, "reader");
                Intrinsics.checkNotNullParameter(netpbmHeader, "<unused var>");
                // Plain PBM samples are single '0' or '1' bytes that may be separated only by
                // whitespace or comments, so "0110" yields four samples.
                pnmHeaderReader.skipWhitespaceAndComments();
                int pos = pnmHeaderReader.pos;
                Integer bit = null;
                if (pos < pnmHeaderReader.limit) {
                    byte b = pnmHeaderReader.bytes[pos];
                    int none = PnmHeaderParser.NONE;
                    int value = b & 0xff;
                    // 48 and 49 are the ASCII codes of '0' and '1'; only these advance pos, and
                    // any other byte or end of data leaves pos unchanged and returns null.
                    if (value == 48 || value == 49) {
                        pnmHeaderReader.pos = pos + 1;
                        bit = Integer.valueOf(value - 48);
                    }
                }
                if (bit != null) {
                    int intValue = bit.intValue();
                    // Netpbm bitmaps use 0 for white and 1 for black, which is the reverse of gray
                    // intensity.
                    if (intValue == 0) {
                        return Integer.valueOf(NetpbmDecoder.packRgb(255, 255, 255));
                    } else if (intValue == 1) {
                        return Integer.valueOf(NetpbmDecoder.packRgb(0, 0, 0));
                    }
                }
                return null;
            }
            case 10: {
                PnmHeaderReader pnmHeaderReader = (PnmHeaderReader) obj;
                NetpbmHeader netpbmHeader = (NetpbmHeader) obj2;
                Intrinsics.checkNotNullParameter(pnmHeaderReader, "reader");
                Intrinsics.checkNotNullParameter(netpbmHeader, "header");
                int maxValue = netpbmHeader.maxValue;
                Integer gray = pnmHeaderReader.readUnsignedInt();
                if (gray != null) {
                    int grayValue = gray.intValue();
                    // A sample outside 0 to maxValue is rejected as null rather than clamped.
                    if (grayValue < 0 || grayValue > maxValue) {
                        gray = null;
                    }
                    if (gray != null) {
                        // The gray sample is scaled against the header's maxValue, and the same
                        // value fills all three channels.
                        int scaleSample = NetpbmDecoder.scaleSample(gray.intValue(), maxValue);
                        return Integer.valueOf(NetpbmDecoder.packRgb(scaleSample, scaleSample, scaleSample));
                    }
                }
                return null;
            }
            case 11: {
                PnmHeaderReader pnmHeaderReader = (PnmHeaderReader) obj;
                NetpbmHeader netpbmHeader = (NetpbmHeader) obj2;
                Intrinsics.checkNotNullParameter(pnmHeaderReader, "reader");
                Intrinsics.checkNotNullParameter(netpbmHeader, "header");
                int maxValue = netpbmHeader.maxValue;
                // Red, green and blue are read in that order, and the first missing or
                // out-of-range sample returns null without reading the rest.
                Integer red = pnmHeaderReader.readUnsignedInt();
                if (red != null) {
                    int redCheck = red.intValue();
                    if (redCheck < 0 || redCheck > maxValue) {
                        red = null;
                    }
                    if (red != null) {
                        int redValue = red.intValue();
                        Integer green = pnmHeaderReader.readUnsignedInt();
                        if (green != null) {
                            int greenCheck = green.intValue();
                            if (greenCheck < 0 || greenCheck > maxValue) {
                                green = null;
                            }
                            if (green != null) {
                                int greenValue = green.intValue();
                                Integer blue = pnmHeaderReader.readUnsignedInt();
                                if (blue != null) {
                                    int blueCheck = blue.intValue();
                                    if (blueCheck < 0 || blueCheck > maxValue) {
                                        blue = null;
                                    }
                                    if (blue != null) {
                                        int blueValue = blue.intValue();
                                        // Each channel is scaled on its own against the same
                                        // maxValue before packing.
                                        return Integer.valueOf(NetpbmDecoder.packRgb(NetpbmDecoder.scaleSample(redValue, maxValue), NetpbmDecoder.scaleSample(greenValue, maxValue), NetpbmDecoder.scaleSample(blueValue, maxValue)));
                                    }
                                }
                            }
                        }
                    }
                }
                return null;
            }
            case 12: {
                StreamOpenLedgerRecord streamOpenLedgerRecord = (StreamOpenLedgerRecord) obj;
                Marker14 marker14 = (Marker14) obj2;
                Intrinsics.checkNotNullParameter(streamOpenLedgerRecord, "current");
                Intrinsics.checkNotNullParameter(marker14, "outcome");
                Pair pair;
                // Released and Closed both map to RELEASED with no reason; Untracked maps to
                // DEGRADED with its sanitised message; any other outcome throws ContextException.
                if (!marker14.equals(Released.INSTANCE) && !marker14.equals(Closed.INSTANCE)) {
                    if (!(marker14 instanceof Untracked)) {
                        throw new ContextException(0);
                    }
                    String reason = StreamLedgerManager.sanitizeReason(((Untracked) marker14).message);
                    pair = new Pair(CommitOutcome.DEGRADED, reason);
                } else {
                    pair = new Pair(CommitOutcome.RELEASED, null);
                }
                // The record is copied with its commit outcome and reason taken from the pair.
                return StreamOpenLedgerRecord.copy(streamOpenLedgerRecord, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, (CommitOutcome) pair.getFirst(), (String) pair.getSecond(), null, null, false, false, 32767999);
            }
            case 13: {
                StreamOpenLedgerRecord streamOpenLedgerRecord = (StreamOpenLedgerRecord) obj;
                Marker19 marker19 = (Marker19) obj2;
                Intrinsics.checkNotNullParameter(streamOpenLedgerRecord, "current");
                RenderFailure2 renderFailure2 = streamOpenLedgerRecord.cancellationReason;
                Intrinsics.checkNotNullParameter(marker19, "outcome");
                // The outcome is stored on the copy in every case; a cancellation also clears
                // cancellationReason.
                boolean cancelled = marker19 instanceof PlaybackCancelled;
                // After a cancellation the acknowledged flag is true if it was already set or if a
                // reason is being cleared; any other outcome keeps the reason and passes false.
                return StreamOpenLedgerRecord.copy(streamOpenLedgerRecord, 0L, marker19, null, 0L, false, false, false, cancelled ? null : renderFailure2, cancelled && (streamOpenLedgerRecord.trialRejectionAcknowledged || renderFailure2 != null), null, null, null, null, null, null, null, null, null, false, false, 33548271);
            }
            case 14: {
                byte[] encoded = (byte[]) obj;
                // Unboxing throws on a null size, and a negative size throws when the array is
                // allocated, which the catch rethrows after closing the reader.
                int size = (Integer) obj2;
                Intrinsics.checkNotNullParameter(encoded, "encoded");
                BufferedReader2 bufferedReader2 = new BufferedReader2(new ByteArrayInputStream(encoded), 65536);
                byte[] decoded;
                // The stream must yield exactly size bytes.
                try {
                    decoded = new byte[size];
                    int offset = 0;
                    while (offset < size) {
                        // Reads may return fewer bytes than requested, so the loop continues until
                        // offset reaches size; a non-positive read means the input is too short.
                        int read = bufferedReader2.read(decoded, offset, size - offset);
                        if (read <= 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        offset += read;
                    }
                    // One extra byte left in the stream fails too; for example, size 4 with 5
                    // encoded bytes fills the array and then throws here.
                    if (bufferedReader2.read() != -1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // The reader is closed with the pending throwable before the throw leaves
                        // the finally block.
                        DocumentUtils.closeFinally(bufferedReader2, th);
                    }
                }
                bufferedReader2.close();
                return decoded;
            }
            case 15: {
                ((Integer) obj).intValue();
                // Only checks the string for null and unboxes the int; nothing else happens.
                Intrinsics.checkNotNullParameter((String) obj2, "<unused var>");
                return unit;
            }
            case 16: {
                s1.b_2 scopeReceiver = (s1.b_2) obj;
                g3.w_2 colorPair = (g3.w_2) obj2;
                Object first = colorPair.a;
                db.k3_2 saver = g3.e0_2.a;
                // Builds a two-element list: the pair's first value, then the result of g3.e0_2.a
                // on its second value wrapped in g3.k_2.
                return ComposeUtilsKt.arrayListOfVarargs(first, g3.e0_2.a(new g3.k_2(colorPair.b), g3.f0_2.b, scopeReceiver));
            }
            case 17: {
                s1.b_2 scopeReceiver = (s1.b_2) obj;
                return ((g3.k_2) obj2).a;
            }
            case 18: {
                s1.b_2 scopeReceiver = (s1.b_2) obj;
                return ((r3.e_2) obj2).a;
            }
            case 19: {
                s1.b_2 scopeReceiver = (s1.b_2) obj;
                r3.t_2 colorEntry = (r3.t_2) obj2;
                // The order here is the reverse of kind 16: the converted entry comes first and
                // the raw b value second.
                return ComposeUtilsKt.arrayListOfVarargs(g3.e0_2.a(new r3.s_2(colorEntry.a), g3.f0_2.e, scopeReceiver), colorEntry.b);
            }
            case 20: {
                s1.b_2 scopeReceiver = (s1.b_2) obj;
                return ((r3.s_2) obj2).a;
            }
            case 21: {
                s1.b_2 scopeReceiver = (s1.b_2) obj;
                h0.v1_2 layoutState = (h0.v1_2) obj2;
                // Builds two elements: layoutState.a.h() and whether the current orientation is
                // Vertical.
                return ComposeUtilsKt.listOfElements(layoutState.a.h(), ((androidx.compose.foundation.gestures.Orientation) layoutState.f.getValue()) == androidx.compose.foundation.gestures.Orientation.Vertical);
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // In Compose's changed bits, low bits equal to 2 mean nothing changed, so the
                // composer may skip; this body is empty either way.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the check icon only when composition runs; the numeric arguments are
                    // passed through to jb.b_2.a unchanged.
                    jb.b_2.a(app.docs2.DocumentUtils.getCheckIcon(), null, y.q2_2.o(v1.o_2.g, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((Function2) composer.consume(PreferenceScreenKt.iconLocal)).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                String first = (String) obj;
                String second = (String) obj2;
                Intrinsics.checkNotNullParameter(first, "<unused var>");
                Intrinsics.checkNotNullParameter(second, "<unused var>");
                // Both strings are only null-checked; the result is the same v1.o_2.g value for
                // any pair.
                return v1.o_2.g;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // An empty replace group with a fixed key, so the slot table sees the same
                    // group structure on every run.
                    composer.startReplaceGroup(201532305);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Any kind without its own case lands here and composes nothing, skipping when the
                // changed bits allow it.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
