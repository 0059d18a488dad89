/*
 * One Function1 that picks one of many unrelated single-argument behaviors by kind, casting the
 * captured first and second values to the types that case expects. The cases cover file-cache
 * membership, stream cleanup after a failure, zip entry checks, hashed chunked writes, Kindle link
 * rewriting, inline image embedding, header-checked image decoding, ledger-record transitions,
 * layout placement and text formatting. Case 13 wraps its captured transform in a kind-15
 * instance, and kind 14 comes from its own constructor. Any throwable, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package app.document3;

import java.lang.Number;
import android.net.Uri;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.parquet.ArrowIpc;
import app.parquet.Field2;
import app.parquet.StringColumn;
import app.text.MatchResult;
import app.text.StringUtils2;
import app.text.Substrings;
import app.util.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.viewer2.StateSetterAction2;
import app.viewer4.DispatchTask;
import app.viewer4.SaverFunction;
import app.viewer4.TaskDispatcher;
import core.TextAppender;
import database.BookmarksKt;
import database.Identity;
import docx.DocumentHelpers;
import hwpx.TransformDispatcher;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipFile;
import lambdas.CaptureFunction;
import nodes.OffsetDpNode;
import nodes.OffsetLambdaNode;
import placement.MeasuredChild;
import placement.PlacingScope;
import kotlin.ranges.IntRange;
import support.ResultUtils;
import units.PackedOffset;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the case in invoke; first and second hold the captured values that case casts.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The leading argument is not kept.
    public DispatchFunction(Object unused, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds kind 14; the coordinator argument is not stored.
     */
    public DispatchFunction(Exact first, StreamLedgerCoordinator coordinator, SourceFormat second) {
        this.kind = 14;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Wrapping the whole switch lets cases throw checked exceptions, such as stream IO errors
        // or a failed digest lookup, which Function1.invoke cannot declare.
        try {
            kotlin.Unit unit = Unit.INSTANCE;
            switch (kind) {
                // A file counts as known if its absolute path was recorded, its canonical path is
                // a cache entry key, or that canonical path is in the allowed set; evaluation
                // stops at the first match.
                case 0: {
                    DurableCache cache = (DurableCache) first;
                    Set allowed = (Set) second;
                    File file = (File) arg;
                    return cache.state.absolutePaths.contains(file.getAbsolutePath())
                            || cache.state.entriesByPath.containsKey(DurableCache.canonicalPathOf(file))
                            || allowed.contains(DurableCache.canonicalPathOf(file));
                }

                // Acts only on a non-null throwable. It cancels the dispatcher, then takes the
                // stream out of ref and closes it. Each step catches its own failure, so the close
                // still runs if cancel throws. Clearing ref with getAndSet means any other code
                // that reads ref afterwards gets null instead of the stream.
                case 1: {
                    TaskDispatcher dispatcher = (TaskDispatcher) first;
                    AtomicReference ref = (AtomicReference) second;
                    Throwable throwable = (Throwable) arg;
                    if (throwable != null) {
                        try {
                            dispatcher.cancel();
                        } catch (Throwable th) {
                            ResultUtils.createFailure(th);
                        }

                        try {
                            InputStream in = (InputStream) ref.getAndSet(null);
                            if (in != null) {
                                in.close();
                            }
                        } catch (Throwable th) {
                            ResultUtils.createFailure(th);
                        }
                    }
                    return unit;
                }

                // An entry name passes only if it is in the expected set and the zip file actually
                // has that entry.
                case 2: {
                    HashSet entries = (HashSet) first;
                    ZipFile zip = (ZipFile) second;
                    String entryName = (String) arg;
                    Intrinsics.checkNotNullParameter(entryName, "path");
                    return entries.contains(entryName) && zip.getEntry(entryName) != null;
                }

                // Copies the array to the output in chunks of at most 65,536 bytes, hashing the
                // same chunks with SHA-256 and checking for cancellation before each one. A
                // 150,000-byte array is written as 65,536, 65,536 and 18,928 bytes.
                case 3: {
                    byte[] bytes = (byte[]) first;
                    DispatchTask task = (DispatchTask) second;
                    // The cast requires a FileOutputStream here, even though the local variable is
                    // declared as a plain OutputStream.
                    OutputStream outputStream = (FileOutputStream) arg;
                    Intrinsics.checkNotNullParameter(outputStream, "output");

                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    long totalSize = 0;
                    int offset = 0;

                    while (offset < bytes.length) {
                        RuleItem.ensureActive(task);
                        int chunkSize = Math.min(65536, bytes.length - offset);
                        outputStream.write(bytes, offset, chunkSize);
                        digest.update(bytes, offset, chunkSize);
                        offset += chunkSize;
                        totalSize += chunkSize;
                    }

                    // An empty array skips the loop and yields size 0 with the SHA-256 digest of
                    // no input.
                    byte[] hash = digest.digest();
                    Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                    return new DigestAndSize(totalSize, hash);
                }

                // Formats a marker using the captured locale and options.
                case 4: {
                    Locale locale = (Locale) first;
                    FormatOptions formatter = (FormatOptions) second;
                    Marker4 marker = (Marker4) arg;
                    Intrinsics.checkNotNullParameter(marker, "");
                    return BinaryDecoders.formatValue(marker, locale, formatter);
                }

                // Maps a matched link to a local target. The image index comes from the
                // imageIndexById map first. Failing that, it is parsed from a kindle:embed: token
                // in base 32 or from a plain decimal number. A zero or negative value becomes
                // null.
                case 5: {
                    LinkedHashMap<Integer, String> positions = (LinkedHashMap) first;
                    KindleBook self = (KindleBook) second;
                    MatchResult match = (MatchResult) arg;
                    Intrinsics.checkNotNullParameter(match, "");

                    String url = match.getValue();
                    HashMap<String, Integer> imageIndexById = self.imageIndexById;
                    FlowTable spine = self.flowTable;
                    Integer imageIndex = imageIndexById.get(url);

                    if (imageIndex == null) {
                        if (StringUtils2.startsWith(url, "kindle:embed:", true)) {
                            // Drops the text up to the second colon and any query after '?'. For
                            // kindle:embed:000A?mime=image/jpeg the token is 000A, which is 10 in
                            // base 32.
                            String removed = Substrings.substringAfterChar(url, ':', url);
                            String secondRemoval = Substrings.substringAfterChar(removed, ':', removed);
                            String token = Substrings.substringBeforeChar(secondRemoval, '?', secondRemoval);
                            Number parsed = StringUtils2.toIntOrNullRadix(32, token);
                            imageIndex = (parsed != null && parsed.intValue() > 0) ? parsed.intValue() : null;
                        } else {
                            Integer num = StringUtils2.toIntOrNull(url);
                            imageIndex = (num != null && num > 0) ? num : null;
                        }
                    }

                    // A found index that has a recorded position is returned before any flow or
                    // position rule is tried.
                    String target = positions.get(imageIndex);
                    if (target != null) {
                        return target;
                    }

                    // Flow links become a per-flow stylesheet name, but only when the flow exists
                    // in the table and the link mentions text/css. For flow id 3 the result is
                    // flow-3.css.
                    if (StringUtils2.startsWith(url, "kindle:flow:", true)) {
                        String removed = Substrings.substringAfterChar(url, ':', url);
                        String secondRemoval = Substrings.substringAfterChar(removed, ':', removed);
                        String token = Substrings.substringBeforeChar(secondRemoval, '?', secondRemoval);
                        Integer flowId = StringUtils2.toIntOrNullRadix(32, token);
                        if (flowId != null && spine != null && spine.flows.containsKey(flowId) && Substrings.containsText(url, "text/css", true)) {
                            return "flow-" + flowId + ".css";
                        }
                    }

                    // Position links resolve to a chapter name when the flow id maps to a chapter,
                    // for example chapter-7.
                    if (StringUtils2.startsWith(url, "kindle:pos:fid:", true)) {
                        String removed = Substrings.substringAfterText(url, "", url);
                        String token = Substrings.substringBeforeChar(removed, ':', removed);
                        Integer flowId = StringUtils2.toIntOrNullRadix(32, token);
                        if (flowId != null && spine != null) {
                            Integer chapterId = (Integer) spine.chapterByFlow.get(flowId);
                            if (chapterId != null) {
                                return "chapter-" + chapterId;
                            }
                        }
                    }

                    // Fragment-only links pass through unchanged; any link still unresolved
                    // becomes an empty string.
                    if (Substrings.startsWithChar(url, '#')) {
                        return url;
                    }
                    return "";
                }

                // Replaces a matched reference with an inline base64 data URI. The entry is named
                // by the first capture group, and the shared totalBytes counter caps all embedded
                // data at 8,388,608 bytes. Missing data, an unknown type or an image that would
                // pass the cap yields an empty string, and the counter grows only when an image is
                // embedded. With 8,000,000 bytes already used, a 500,000-byte image is skipped
                // while a 300,000-byte image still fits.
                case 6: {
                    BookArchive archive = (BookArchive) first;
                    LongRef totalBytes = (LongRef) second;
                    MatchResult matchResult = (MatchResult) arg;
                    Intrinsics.checkNotNullParameter(matchResult, "match");

                    String entryName = (String) matchResult.getGroupValues().get(1);
                    byte[] data = archive.readBytes(2097152L, entryName);
                    String mime = (String) archive.options.get(entryName);

                    if (data != null && mime != null
                            && totalBytes.element + data.length <= 8388608L) {
                        totalBytes.element += data.length;
                        String base64 = Base64.getEncoder().encodeToString(data);
                        return "src=\"data:" + mime + ";base64," + base64 + "\"";
                    }
                    return "";
                }

                // Passes flags.read(arg, 0) to the adapter and returns its result as a Boolean.
                case 7: {
                    FunctionAdapter adapter = (FunctionAdapter) first;
                    FlagReader flags = (FlagReader) second;
                    Integer flags2 = (Integer) arg;
                    return (Boolean) adapter.invoke(flags.read(flags2, 0));
                }

                // Matches an entry path that starts with the whole children prefix, has a next
                // segment beginning with name, and has at least one more segment after that. For
                // children [a, b] and name img, the path [a, b, img1, x] matches but [a, b, img1]
                // does not.
                case 8: {
                    List children = (List) first;
                    String name = (String) second;
                    List entryList = (List) arg;
                    Intrinsics.checkNotNullParameter(entryList, "");
                    return entryList.size() > children.size() + 1
                            && ListUtils.take(entryList, children.size()).equals(children)
                            && StringUtils2.startsWith((String) entryList.get(children.size()), name, false);
                }

                // Reads exactly 24 header bytes, checking for cancellation before every read and
                // returning false if the stream ends early. It then checks the header and the
                // 32-bit width and height at offsets 16 and 20 before handing the stream to the
                // saver.
                case 9: {
                    StateSetterAction2 action = (StateSetterAction2) first;
                    SaverFunction saverFunction = (SaverFunction) second;
                    InputStream inputStream = (InputStream) arg;
                    Intrinsics.checkNotNullParameter(inputStream, "input");

                    byte[] buffer = new byte[24];
                    int bytesRead = 0;

                    while (bytesRead < 24) {
                        action.ensureActive();
                        int n = inputStream.read(buffer, bytesRead, 24 - bytesRead);
                        if (n <= 0) {
                            return false;
                        }
                        bytesRead += n;
                    }

                    boolean validHeader = Arrays.equals(ArrayUtils.copyOfRange(buffer, 0, 8),
                            new byte[]{})
                            && Arrays.equals(ArrayUtils.copyOfRange(buffer, 8, 16),
                            new byte[]{});

                    if (!validHeader) {
                        return false;
                    }

                    long width = NumberParser.readUInt32(16, buffer);
                    long height = NumberParser.readUInt32(20, buffer);

                    // Each side must be from 1 to 8,192, and the area at most 12,000,000 pixels. A
                    // 4,000 by 3,000 image passes exactly at the limit; 4,000 by 3,001 fails.
                    if (width < 1 || width >= 8193 || height < 1 || height >= 8193) {
                        return false;
                    }

                    if (width * height > 12000000L) {
                        return false;
                    }

                    // Hand the already-read header back to the decoder.
                    try (PushbackInputStream pushback = new PushbackInputStream(inputStream, 24)) {
                        pushback.unread(buffer);
                        // Leaving the try block closes pushback, which also closes the wrapped
                        // input stream.
                        return ((Boolean) saverFunction.invoke(pushback, action)).booleanValue();
                    }
                }

                // When a binding is expected, recomputes the captured file's identity keyed by the
                // replacement URI and throws ReplacementException if the resulting hash differs. A
                // null binding skips the check entirely.
                case 10: {
                    String expectedBinding = (String) first;
                    Uri replacement = (Uri) second;
                    File captured = (File) arg;
                    Intrinsics.checkNotNullParameter(captured, "capture");

                    if (expectedBinding != null) {
                        Identity identity = BookmarksKt.fileIdentity(captured, null);
                        String identityKey = replacement.toString();
                        Intrinsics.checkNotNullExpressionValue(identityKey, "toString(...)");

                        if (!Intrinsics.areEqual(identity.withSourceHash(identityKey).hash, expectedBinding)) {
                            throw new ReplacementException("Source changed before replacement");
                        }
                    }
                    return unit;
                }

                // Builds one tab-separated row by joining what the cell function produces for each
                // column index in the range at the given row.
                case 11: {
                    IntRange columnWidths = (IntRange) first;
                    TableData table = (TableData) second;
                    int rowIndex = (Integer) arg;
                    return ListUtils.joinToString(columnWidths, "\t", null, null,
                            new CaptureFunction(table, rowIndex, 17), 30);
                }

                // Only null-checks the ProgressStamp argument, then transitions the record held in
                // recordRef using the captured modifier.
                case 12: {
                    ObjectRef recordRef = (ObjectRef) first;
                    String modifier = (String) second;
                    Intrinsics.checkNotNullParameter((ProgressStamp) arg,
                            "<unused var>");

                    return StreamLedgerCoordinator.transitionMarker((LedgerRecord) recordRef.element,
                            new TransformDispatcher(modifier, 9));
                }

                // Transitions the captured record with a kind-15 instance, which will later call
                // transform with the record and this call's argument.
                case 13: {
                    LedgerRecord originalRecord = (LedgerRecord) first;
                    Function2 transform = (Function2) second;

                    return StreamLedgerCoordinator.transitionMarker(originalRecord,
                            new DispatchFunction(15, transform, arg));
                }

                // Reconciles a ledger record with the target source. It throws if the owner
                // differs, if a pinned identity differs, or if a pinned name differs from the
                // target's name or tag. A pinned format overrides the captured one.
                case 14: {
                    Exact target = (Exact) first;
                    String sourceTag = target.sourceTag;
                    String sourceName = target.sourceName;
                    Identity identity = target.identity;
                    SourceFormat format = (SourceFormat) second;
                    LedgerRecord record = (LedgerRecord) arg;
                    Intrinsics.checkNotNullParameter(record, "current");

                    SourceFormat pinnedFormat = record.pinnedFormat;
                    String pinnedTag = record.pinnedSourceTag;
                    String pinnedName = record.pinnedSourceName;
                    Identity pinnedIdentity = record.pinnedIdentity;

                    if (!Intrinsics.areEqual(target.ownerId, record.owner.id)) {
                        throw StreamLedgerCoordinator.producerMismatch(record);
                    }

                    if (pinnedIdentity != null && !pinnedIdentity.equals(identity)) {
                        throw StreamLedgerCoordinator.identityChanged(record, identity);
                    }

                    if (pinnedFormat != null) {
                        format = pinnedFormat;
                    }

                    if (pinnedName != null
                            && (!pinnedName.equals(sourceName) || !Intrinsics.areEqual(pinnedTag, sourceTag))) {
                        throw StreamLedgerCoordinator.producerMismatch(record);
                    }

                    // Reached after the checks above, so a copy is made only when record.identity
                    // differs or some pin is unset. The copy receives the target identity plus the
                    // identity, format, name and tag, with the target's values used where no pin
                    // existed; otherwise the record is returned as is.
                    if (!Intrinsics.areEqual(record.identity, identity)
                            || !Intrinsics.areEqual(pinnedIdentity, identity)
                            || !Intrinsics.areEqual(pinnedFormat, format)
                            || !Intrinsics.areEqual(pinnedName, sourceName)
                            || !Intrinsics.areEqual(pinnedTag, sourceTag)) {
                        Identity current = target.identity;
                        record = LedgerRecord.copy(
                                record,
                                0L, null, null, 0L,
                                false,
                                false,
                                false, null,
                                false,
                                current,
                                pinnedIdentity == null ? current : pinnedIdentity,
                                format,
                                pinnedName == null ? sourceName : pinnedName,
                                pinnedName == null ? sourceTag : pinnedTag,
                                null, null, null, null,
                                false,
                                false,
                                33300479
                        );
                    }

                    return record;
                }

                // Applies the captured two-argument transform to the record and to the value that
                // case 13 captured.
                case 15: {
                    Function2 transform = (Function2) first;
                    Object recordObj = arg;
                    Object param = second;

                    LedgerRecord record = (LedgerRecord) recordObj;
                    Intrinsics.checkNotNullParameter(record, "record");
                    return (LedgerRecord) transform.invoke(record, param);
                }

                // Reports progress scaled into the first quarter: current divided by durationUs,
                // times 0.25, clamped to the range 0 to 0.25. At 30 of 60 seconds the listener
                // receives 0.125.
                case 16: {
                    Function1 listener = (Function1) first;
                    MediaSource source = (MediaSource) second;
                    Long current = (Long) arg;

                    float rawFraction = (float) ((double) current / source.durationUs * 0.25);
                    listener.invoke(ResultUtils.coerceIn(rawFraction, 0.0f, 0.25f));
                    return unit;
                }

                // Places the child at the node's fixed offsets rounded to pixels, using
                // placeRelativeAt when rtlAware is set and placeAt otherwise.
                case 17: {
                    OffsetDpNode transition = (OffsetDpNode) first;
                    MeasuredChild offset = (MeasuredChild) second;
                    PlacingScope drawScope = (PlacingScope) arg;

                    if (transition.rtlAware) {
                        drawScope.placeRelativeAt(offset, drawScope.roundToPx(transition.offsetX),
                                drawScope.roundToPx(transition.offsetY), 0.0f);
                    } else {
                        drawScope.placeAt(offset, drawScope.roundToPx(transition.offsetX),
                                drawScope.roundToPx(transition.offsetY), 0.0f);
                    }
                    return unit;
                }

                case 18: {
                    OffsetLambdaNode line = (OffsetLambdaNode) first;
                    MeasuredChild offset = (MeasuredChild) second;
                    PlacingScope drawScope = (PlacingScope) arg;

                    // The packed offset holds x in the high 32 bits and y in the low 32 bits. For
                    // 0x0000000A00000014 this gives x = 10 and y = 20.
                    long packed = ((PackedOffset) line.offset.invoke(drawScope)).packedValue;
                    int startX = (int) (packed >> 32);
                    int startY = (int) (packed & 0xffffffffL);

                    if (line.rtlAware) {
                        PlacingScope.placeRelativeWithLayerAt(drawScope, offset, startX, startY);
                    } else {
                        PlacingScope.placeWithLayerAt(drawScope, offset, startX, startY, null, 12);
                    }
                    return unit;
                }

                // Builds a line from the difference between the two lists at index. The line holds
                // that difference scaled by 0.2126, 0.7152 and 0.0722, separated by spaces, then a
                // literal 0, then the delta list's value at that index.
                case 19: {
                    ArrayList from = (ArrayList) first;
                    ArrayList delta = (ArrayList) second;
                    int index = (Integer) arg;
                    double diff = ((Number) from.get(index)).doubleValue()
                            - ((Number) delta.get(index)).doubleValue();
                    Object last = delta.get(index);
                    StringBuilder builder = new StringBuilder();
                    builder.append(0.2126 * diff);
                    builder.append(" ");
                    builder.append(0.7152 * diff);
                    TextAppender.appendDouble(builder, " ", diff * 0.0722, " 0 ");
                    return builder.append(last).toString();
                }

                // Renders one row of a struct column as a brace-delimited object. Each child
                // column is paired with the field at the same position; the field name is quoted
                // and the value is formatted according to its field.
                default: {
                    ArrayList struct = (ArrayList) first;
                    List fields = ((Field2) second).children;
                    long row = (Long) arg;
                    StringBuilder sb = new StringBuilder();
                    sb.append('{');

                    int idx = 0;
                    for (Object element : struct) {
                        int i = idx++;
                        // Guards against the position counter wrapping past Integer.MAX_VALUE.
                        if (i < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }

                        StringColumn column = (StringColumn) element;
                        if (i > 0) {
                            sb.append(',');
                        }

                        sb.append(DocumentHelpers.toQuotedString(((Field2) fields.get(i)).name));
                        sb.append(':');
                        sb.append(ArrowIpc.formatValue((Field2) fields.get(i), column.valueAt(row)));

                        // Checked after every field, so checkReaderLimit receives false as soon as
                        // the text passes 32,768 characters, not only once the loop ends.
                        DocumentHelpers.checkReaderLimit(sb.length() <= 32768);
                    }

                    sb.append('}');
                    return sb.toString();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows every throwable unchanged, including checked ones, instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns; its RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
