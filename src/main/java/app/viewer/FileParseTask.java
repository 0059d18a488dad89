/*
 * Runs one of four background file inspections as a coroutine body, chosen by classId. Case 0
 * reads the file with a size cap and parses it, as decoded text for "gpx" or as a document or
 * calendar otherwise. Case 1 reads audio tag metadata, case 2 decides whether an office file gets
 * a repair assessment, and every other id reads oriented image dimensions. create copies file,
 * format and a normalized classId into a fresh instance and stores the scope it receives, and
 * invoke always goes through create before invokeSuspend. Cases 0, 1 and the last catch any
 * Throwable and keep it as their result.
 */
package app.viewer;

import app.document2.ArchiveParser;
import app.document2.CalendarParser;
import app.document2.DecodedPayload;
import app.document2.FileFormats;
import app.document2.Id3Tags;
import app.document2.Tags;
import app.document2.TextUtils2;
import app.document2.TrackFields;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import office.repair.Assessment;
import office.repair.AssessmentReason;
import office.repair.OfficeRepair;
import office.repair.ParseState;

import java.io.File;
import java.util.List;
import java.util.Set;

public final class FileParseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the inspection. create maps 0, 1 and 2 to themselves and any other value to 3, so
     * every id outside 0..2 behaves as 3.
     */
    public final int classId;
    public final File file;
    public final String format;
    /**
     * Assigned only by create; it stays null on an instance built directly with the constructor.
     */
    public Object scope;

    public FileParseTask(File file, String format, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.file = file;
        this.format = format;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Both branches do the same thing: build a fresh instance through create and run it at
        // once with Unit as the resumed value.
        switch (this.classId) {
            case 0:
                FileParseTask fileParseTask = (FileParseTask) create((CoroutineScope) obj, continuation);
                return fileParseTask.invokeSuspend(Unit.INSTANCE);
            default:
                FileParseTask fileParseTask2 = (FileParseTask) create((CoroutineScope) obj, continuation);
                return fileParseTask2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                FileParseTask fileParseTask = new FileParseTask(this.file, this.format, continuation, 0);
                fileParseTask.scope = obj;
                return fileParseTask;
            case 1:
                FileParseTask fileParseTask2 = new FileParseTask(this.file, this.format, continuation, 1);
                fileParseTask2.scope = obj;
                return fileParseTask2;
            case 2:
                FileParseTask fileParseTask3 = new FileParseTask(this.file, this.format, continuation, 2);
                fileParseTask3.scope = obj;
                return fileParseTask3;
            default:
                FileParseTask fileParseTask4 = new FileParseTask(this.file, this.format, continuation, 3);
                fileParseTask4.scope = obj;
                return fileParseTask4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                Object parsed;
                try {
                    // Reads at most 16 MiB of the file
                    byte[] bytes = FileFormats.readFileBounded(this.file, 16777216L, 0L);
                    // A null read is turned into an exception so that it reaches the catch below
                    // like any other failure.
                    if (bytes == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Only the exact string "gpx" takes the text path. The resulting Pair always
                    // has one null slot: the first holds a parsed document and the second holds
                    // decoded text.
                    if (this.format.equals("gpx")) {
                        DecodedPayload payload = TextUtils2.decode(bytes);
                        parsed = new Pair(null, payload);
                    } else {
                        List vcardProperties = CalendarParser.VCARD_PROPERTIES;
                        // The flag is true only when format is exactly "calendar".
                        CalendarParser calendar = ArchiveParser.parseDocument(bytes, this.format.equals("calendar"));
                        parsed = new Pair(calendar, null);
                    }
                } catch (Throwable th) {
                    // Any error, including the null read above, becomes the result instead of
                    // propagating to the caller.
                    parsed = o7.s_2.h(th);
                }
                return ud.j_2.box(parsed);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                Object metadata;
                try {
                    List entries = Id3Tags.entries;
                    metadata = Id3Tags.readMetadata(this.file);
                } catch (Throwable th2) {
                    metadata = o7.s_2.h(th2);
                }
                // When this check is non-null, a Tags with empty track fields and the requested
                // format is returned in place of the read result.
                if (ud.j_2.a(metadata) != null) {
                    return new Tags(new TrackFields(null, null, null, null, null, null, null, 255), null, this.format, vd.x_2.g);
                }
                return metadata;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                Set supportedExtensions = OfficeRepair.supportedExtensions;
                FontMetrics fontMetrics = new FontMetrics(coroutineScope3, 0);
                // Throws before any loading starts if file is null.
                Intrinsics.checkNotNullParameter(this.file, "source");
                Pair loadRepairable = OfficeRepair.loadRepairable(this.file, this.format, fontMetrics, vd.x_2.g);
                // Stays null when loading returns null or when the parse state fails the test
                // below, so callers get null in those cases.
                Assessment assessment = null;
                if (loadRepairable != null) {
                    ParseState parseState = (ParseState) loadRepairable.getFirst();
                    String str = (String) loadRepairable.getSecond();
                    // An assessment needs recorded content types and either seen types or a last
                    // part. A recorded last part is reported as OlderFormat and its absence as
                    // Damage.
                    if ((parseState.typesSeen || parseState.lastPart != null) && !parseState.contentTypes.isEmpty()) {
                        assessment = new Assessment(str, parseState.finished, parseState.lastPart != null ? AssessmentReason.OlderFormat : AssessmentReason.Damage);
                    }
                }
                return assessment;
            default:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                o7.s_2.O(obj);
                Object dimensions;
                try {
                    dimensions = GifInspector.getImageDimensions(this.file, this.format);
                } catch (Throwable th3) {
                    dimensions = o7.s_2.h(th3);
                }
                // A Result.Failure, which means the inspector threw, is treated the same as having
                // no image metadata.
                ImageMeta imageMeta = (ImageMeta) (dimensions instanceof kotlin.Result.Failure ? null : dimensions);
                if (imageMeta != null) {
                    // Width in the high 32 bits, height in the low 32 bits
                    long packed = (long) imageMeta.getOrientedWidth() << 32 | imageMeta.getOrientedHeight() & 0xffffffffL;
                    // Example: an oriented width of 1920 and a height of 1080 pack to
                    // 0x0000078000000438. The mask on the height stops sign extension from
                    // overwriting the width bits.
                    return new s3.l_2(packed);
                }
                // Null when no dimensions could be obtained.
                return null;
        }
    }
}
