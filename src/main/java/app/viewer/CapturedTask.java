/*
 * Holds one deferred action and runs it when invoke is called: the int kind picks one of thirty
 * branches, and each branch casts the seven untyped slots (receiver, argument, extra, firstState,
 * secondState, thirdState) to the types that branch needs. The constructors differ only in
 * parameter order and static types, so a caller must pair a kind with a constructor whose named
 * parameters match what that branch casts, or invoke fails with ClassCastException. Most branches
 * read or write Compose state, launch a coroutine or call captured callbacks and return Unit, but
 * kind 17 returns a Boolean and kind 21 returns the joined archive file set. Kind 22 runs
 * probeVideoContainer, which identifies an AVI, Matroska, FLV, MP4 or raw MPEG-4 Visual stream
 * from its first bytes and records track metadata and parse issues.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import app.browse.BrowseEntry;
import app.browse.BrowseScreenKt;
import app.browse.BrowseUi;
import app.browse.ErrorResponse;
import app.browse.FileCategory;
import app.browse.ReadyResult;
import app.browse.ResultLoader;
import app.browse.SortKey;
import app.browse.StorageFolderViewModel;
import app.coroutine.jobs.HashUtil;
import app.docs.DocsSuspendLambda;
import app.document2.ActionCatalog2;
import app.document2.AdmissionDigests;
import app.document2.Anchor;
import app.document2.ArchiveFormat2;
import app.document2.ArchiveNaming;
import app.document2.ArchiveParser;
import app.document2.BadPasswordException;
import app.document2.Bitrate;
import app.document2.BoxReader;
import app.document2.ByteCount;
import app.document2.ChapterResult;
import app.document2.Count;
import app.document2.Dimensions;
import app.document2.DocumentUtils;
import app.document2.DocumentUtils2;
import app.document2.Duration2;
import app.document2.EntryCollector;
import app.document2.FlvTagParser;
import app.document2.ItemMarker;
import app.document2.Marker;
import app.document2.MetadataField;
import app.document2.MetadataSource;
import app.document2.MultiPartArchives;
import app.document2.PageCountSource;
import app.document2.PageNumberStyle;
import app.document2.ParseLimitKind;
import app.document2.Part;
import app.document2.PasswordRequiredException;
import app.document2.PlainText;
import app.document2.PreparedFileSet;
import app.document2.RarPasswordRequiredException;
import app.document2.Rational2;
import app.document2.ReportException;
import app.document2.Rgb;
import app.document2.TargetPlatform;
import app.document2.TimeMapping;
import app.document2.TrackedItem;
import app.document2.ValueHolder;
import app.document2.ViewerIntent;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.entries.NavigatorRegistry;
import app.home.Task;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import app.navigation.NavigationHolder;
import app.navigation.ViewerHelpers;
import app.passwords.LabeledValue;
import app.passwords.PasswordStore;
import app.review.SafeLauncher;
import app.strings.LocalizedStrings2;
import app.strings.MainDispatchers;
import app.strings.OcrAndOfficeStrings;
import app.strings.PendingResult;
import app.strings.ReadyState;
import app.strings.StreamViewModel;
import batch.BatchTask;
import classpath.ToggleSetter;
import classpath.ToggleTarget;
import com.google.android.gms.internal.play_billing.SessionCompleter;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyList;
import constants.EmptyMap;
import constants.EmptySet;
import kotlin.collections.IntIterator;
import kotlin.coroutines.CoroutineContext;
import document.render.DocumentEditor;
import document.render.DocxEditCapabilities;
import document.render.RangeBounds;
import docx.model.DocxTheme;
import docx.model.RunProperties;
import docx.model.RunPropertyUtil;
import editing.Resolver;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;
import geom.BooleanRef;
import geom.IntRef;
import geom.Intrinsics;
import geom.LongRef;
import geom.ObjectRef;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import imaging.StartPixelData;
import locale.DoneAction;
import locale.DoneCallback;
import locale.InputHandle;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import np.NPFog;
import numbers.ProgressionMath;
import odf.SwitchLambda;
import ooxml.RunFormat;
import postscript.GraphicsState;
import postscript.PostScriptInterpreter;
import postscript.PsGraphicsState;
import postscript.PsMatrix;
import postscript.PsPathPart;
import pptx.PartTransform;
import pptx.TableTransform;
import progress.StringResources;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import shapes.ShapeClipper;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import snapshot.PageList;
import support.SettingsActions;
import support.SettingsEntry;
import support.SettingsViewModel;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;
import viewer.ViewerUrl;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import writing.WriteBlock;
import app.office2.OfficeFamily;
import app.office2.OfficeRenderPlan;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CapturedTask implements Function0 {
    /**
     * Selects the branch of invoke; 0 to 28 have their own case, and every other value, including
     * the 29 set by the settings constructor, runs the default branch.
     */
    public final int kind;
    /**
     * The seven slots below carry no fixed meaning; each branch of invoke casts them to its own
     * types, so the same field may hold a callback in one kind and a File in another.
     */
    public final Object receiver;
    public final Object argument;
    public final Object extra;
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;

    /**
     * Each general constructor stores every parameter in the field of the same name, so the slot a
     * value ends up in is set by the parameter's name, not by its position in the list.
     */
    public CapturedTask(int kind, MutableState firstState, MutableState secondState, MutableState thirdState,
            Object receiver, Object argument, Object extra) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * Same storage as the other general constructors; only firstState is typed as MutableState
     * here, and the rest are accepted as plain objects.
     */
    public CapturedTask(int kind, MutableState firstState, Object receiver, Object argument, Object secondState,
            Object thirdState, Object extra) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extra;
        this.firstState = firstState;
    }

    /**
     * Typed variant for kinds whose branches read four MutableState slots; extra must be a
     * MutableState here.
     */
    public CapturedTask(Object receiver, MutableState firstState, MutableState secondState, MutableState thirdState,
            Object argument, MutableState extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Typed variant taking two MutableState slots first; argument, thirdState and extra stay
     * untyped.
     */
    public CapturedTask(Object receiver, MutableState firstState, MutableState secondState, Object argument,
            Object thirdState, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstState = firstState;
        this.secondState = secondState;
        this.argument = argument;
        this.thirdState = thirdState;
        this.extra = extra;
    }

    /**
     * Typed variant that places the two MutableState parameters last, before the kind.
     */
    public CapturedTask(Object receiver, Object argument, Object thirdState, Object extra, MutableState firstState,
            MutableState secondState, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.thirdState = thirdState;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Fully untyped variant; nothing is checked at construction, so a wrong slot only shows up as
     * a cast failure when invoke runs.
     */
    public CapturedTask(Object receiver, Object argument, Object firstState, Object secondState, Object thirdState,
            Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extra;
    }

    /**
     * Fixes kind 23: the set becomes the batch input, secondState receives the launched Job and
     * firstState receives the (done, total) progress pair.
     */
    public CapturedTask(LinkedHashSet receiver, CoroutineScope argument, MutableState firstState,
            Function3 thirdState, Function1 extra, MutableState secondState) {
        this.kind = 23;
        this.receiver = receiver;
        this.argument = argument;
        this.firstState = firstState;
        this.thirdState = thirdState;
        this.extra = extra;
        this.secondState = secondState;
    }

    /**
     * Fixes kind 28: argument holds the sort key as a read-only State, and extra receives the list
     * of visible document ids.
     */
    public CapturedTask(BrowseUi receiver, MutableState firstState, State argument, MutableState secondState,
            MutableState thirdState, MutableState extra) {
        this.kind = 28;
        this.receiver = receiver;
        this.firstState = firstState;
        this.argument = argument;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extra;
    }

    /**
     * Fixes kind 29, which has no case of its own and therefore runs the default branch that
     * writes a settings value.
     */
    public CapturedTask(SettingsActions receiver, MutableState firstState, SettingsEntry argument, String thirdState,
            String extra, MutableState secondState) {
        this.kind = 29;
        this.receiver = receiver;
        this.firstState = firstState;
        this.argument = argument;
        this.thirdState = thirdState;
        this.extra = extra;
        this.secondState = secondState;
    }

    /**
     * Sniffs the container from at most 16 leading bytes and takes the first matching branch:
     * RIFF/AVI, EBML (Matroska), FLV, a known MP4 box type, or else a scan for an MPEG-4 Visual
     * header. Tracks go into argument, chapters into firstState and extra elements into
     * secondState; issues go to the box's guard sink, except the MP4 chapter issue, which goes to
     * thirdState. Only the MP4 branch reads chapters from the File in extra.
     */
    private final Object probeVideoContainer() {
        BoxReader box = (BoxReader) receiver;
        ArrayList tracks = (ArrayList) argument;
        ArrayList chapters = (ArrayList) firstState;
        ArrayList kept = (ArrayList) secondState;
        EntryCollector sink = (EntryCollector) thirdState;
        File fileDob = (File) extra;
        long size = box.size;
        EntryCollector sink2 = box.guard;
        // The length is clamped to 16 before the int cast, so the cast cannot overflow; a file
        // shorter than 16 bytes yields a shorter array, which is why every signature test below
        // checks the length first.
        byte[] bytes = box.readBytes((int) Math.min(size, 16L), 0L);
        int length = bytes.length;
        // AVI needs at least 12 bytes, with "RIFF" at offset 0 and the form type "AVI " at offset
        // 8.
        if (length >= 12 && AdmissionDigests.bytesToLatin1String(bytes, 0, 4).equals("RIFF")
                && AdmissionDigests.bytesToLatin1String(bytes, 8, 4).equals("AVI ")) {
            // The RIFF size at offset 4 excludes the 8-byte header, so size + 8 is the chunk end;
            // clamping to the file size keeps a declared size of 1000 in a 900-byte file to an end
            // of 900. Chunks are walked from offset 12, just after the form type.
            ArchiveParser.parseAviChunks(box, tracks, 12L,
                    Math.min(size, DocumentUtils2.readVint(box.readBytes(12, 0L), 4, true) + 8), 0, null);
        } else {
            // DamagedBlock is the issue kind used below for any parse failure without its own
            // report, and Declared marks values read directly from the file.
            ParseLimitKind parseLimitKind = ParseLimitKind.DamagedBlock;
            PageCountSource pageCountSource = PageCountSource.Declared;
            // EBML header magic (0x1A45DFA3)
            if (bytes.length >= 4 && DocumentUtils2.readVint(bytes, 0, false) == 440786851L) {
                // The timestamp scale starts at 1,000,000 and the element parser may overwrite it,
                // so a file without a scale element still converts correctly.
                LongRef longRef = new LongRef(0);
                longRef.element = 1000000L;
                ObjectRef objectRef3 = new ObjectRef(0);
                IntRef intRef = new IntRef(0);
                MetadataSource metadataSource = new MetadataSource(4, "Matroska", "elements");
                // Parse failures become issues instead of ending the probe, so tracks collected
                // before the failure are still post-processed below; CancellationException is
                // caught first and rethrown so cancellation is never recorded as damage.
                try {
                    ArchiveParser.parseElementsLimited(box, tracks, kept, intRef, chapters, longRef, objectRef3, 0L,
                            box.size, 0, null, null, null, 31744);
                } catch (CancellationException e2) {
                    throw e2;
                } catch (ReportException e3) {
                    // A ReportException carries its own issue kind; any other exception falls
                    // through to the generic DamagedBlock issue.
                    sink2.addIssue(e3.report, metadataSource);
                } catch (Exception unused) {
                    sink2.addIssue(parseLimitKind, metadataSource);
                }
                // The parser leaves the raw Duration element here, or null when the file has none.
                Number d = (Double) objectRef3.element;
                if (d != null) {
                    // Duration is in timestamp-scale units, so multiplying by the scale in
                    // nanoseconds and dividing by one million gives milliseconds: 5000.0 with the
                    // default scale gives 5000 ms.
                    double dDoubleValue = d.doubleValue() * longRef.element / 1000000;
                    // Rejects NaN and infinity (the abs test fails for both), zero and negatives,
                    // and values at or above 2^63, so the long cast that follows keeps the value.
                    if (Math.abs(dDoubleValue) <= Double.MAX_VALUE && dDoubleValue > 0.0d
                            && dDoubleValue < 9.223372036854776E18d) {
                        ArchiveParser.addMetadata(box, null, "duration", new Duration2((long) dDoubleValue), "Info",
                                "Matroska", pageCountSource);
                    }
                }
                // Dimensions are added only when a track has both width and height, and the
                // display aspect only when the display height is positive, which keeps a zero
                // denominator out of the ratio.
                Iterator it = tracks.iterator();
                while (it.hasNext()) {
                    TrackedItem trackedItem = (TrackedItem) it.next();
                    Long jFindLong = ArchiveParser.findLong(trackedItem, "width");
                    Long jFindLong2 = ArchiveParser.findLong(trackedItem, "height");
                    if (jFindLong != null && jFindLong2 != null) {
                        ArchiveParser.addMetadata(box, trackedItem, "dimensions", new Dimensions(jFindLong, jFindLong2),
                                "Video", "Matroska", pageCountSource);
                    }
                    Long jFindLong3 = ArchiveParser.findLong(trackedItem, "display_width");
                    Long jFindLong4 = ArchiveParser.findLong(trackedItem, "display_height");
                    if (jFindLong3 != null && jFindLong4 != null && jFindLong4.longValue() > 0L) {
                        ArchiveParser.addMetadata(box, trackedItem, "display_aspect",
                                new Rational2(jFindLong3, jFindLong4, null), "Video", "Matroska", pageCountSource);
                    }
                }
            } else {
                Object found = null;
                // FLV needs its full 9-byte header, with "FLV" at the start.
                if (bytes.length >= 9 && AdmissionDigests.bytesToLatin1String(bytes, 0, 3).equals("FLV")) {
                    // Unlike the Matroska and MP4 branches, FLV errors here are thrown as
                    // IllegalArgumentException and leave the method instead of becoming issues.
                    // Byte 3 is the header version and must be 1.
                    byte[] bytes3 = box.readBytes(9, 0L);
                    if (DocumentUtils2.readUnsignedByte(3, bytes3) != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The header's data offset must be at least 9 (the header's own length) and
                    // leave room for the 4-byte previous-tag size; otherwise control falls to the
                    // throw after these blocks.
                    long offset = DocumentUtils2.readVint(bytes3, 5, false);
                    if (offset >= 9L) {
                        long lastTagEnd = size - 4;
                        if (offset <= lastTagEnd) {
                            // These three holders are shared by every FlvTagParser built in the
                            // loop, so values from one tag stay visible to later tags and to the
                            // code after the loop.
                            ObjectRef objectRef4 = new ObjectRef(0);
                            ObjectRef objectRef5 = new ObjectRef(0);
                            LongRef longRef2 = new LongRef(0);
                            // Each step reads 15 bytes: the 4-byte previous-tag size, then the
                            // 11-byte tag header. The loop stops as soon as fewer than 15 bytes
                            // remain.
                            while (offset <= size - 15) {
                                box.checkCount();
                                byte[] bytes4 = box.readBytes(15, offset);
                                // Offsets are relative to the 15-byte block: 4 is the tag type, 5
                                // to 7 the 24-bit data size, 8 to 10 the low 24 bits of the
                                // timestamp and 11 its high byte.
                                int tagType = DocumentUtils2.readUnsignedByte(4, bytes4);
                                // A 24-bit big-endian size from one byte and one short: bytes 00
                                // 01 00 give 256.
                                int dataSize = DocumentUtils2.readUnsignedByte(5, bytes4) << 16
                                        | DocumentUtils2.readUnsignedShort(bytes4, 6, false);
                                // The extension byte at offset 11 becomes bits 24 to 31, above the
                                // 24 bits at offsets 8 to 10: extension 01 with zero low bytes
                                // gives 16,777,216.
                                long timestamp = (long) DocumentUtils2.readUnsignedByte(11, bytes4) << 24
                                        | (long) DocumentUtils2.readUnsignedByte(8, bytes4) << 16
                                        | DocumentUtils2.readUnsignedShort(bytes4, 9, false);
                                long dataStart = offset + 15;
                                // A tag whose data would run past the end of the file ends the
                                // whole probe with an exception, not an issue.
                                if ((long) dataSize > size - dataStart) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                MetadataSource tagSource = new MetadataSource(4, "FLV", HashUtil.tagFor(tagType, "tag:"));
                                FlvTagParser flvTagParser = new FlvTagParser(tagType, dataSize, box, dataStart, longRef2,
                                        timestamp, objectRef4, objectRef5, tracks);
                                // Each tag is parsed under its own source label, so a failure
                                // inside one tag is attributed to that tag type.
                                box.runGuarded(tagSource, flvTagParser);
                                // The next block starts right after this tag's data; that tag's
                                // trailing previous-tag size is read as the first 4 bytes of the
                                // next 15-byte block.
                                offset = dataStart + dataSize;
                            }
                            // A complete file ends at size - 4 (final previous-tag size present)
                            // or exactly at size; with size 1000, an end of 996 or 1000 passes,
                            // while 990 records a damaged tag area.
                            if (offset != lastTagEnd && offset != size) {
                                sink2.addIssue(parseLimitKind, new MetadataSource(4, "FLV", "tags"));
                            }
                            // The tag parsers may leave a track here, and its width and height
                            // attributes become the dimensions entry.
                            TrackedItem trackedItem4 = (TrackedItem) objectRef4.element;
                            if (trackedItem4 != null) {
                                Long jFindLongAttribute = ArchiveParser.findLongAttribute(trackedItem4, "width");
                                Long jFindLongAttribute2 = ArchiveParser.findLongAttribute(trackedItem4, "height");
                                if (jFindLongAttribute != null && jFindLongAttribute2 != null) {
                                    ArchiveParser.emitTag(box, trackedItem4, "dimensions",
                                            new Dimensions(jFindLongAttribute, jFindLongAttribute2));
                                }
                            }
                            // A duration taken from tag timestamps is added only when no
                            // "duration" entry is already in the sink, so an earlier value from
                            // the file wins; the early return yields the same Unit as falling
                            // through.
                            if (longRef2.element > 0L) {
                                ArrayList arrayList = sink2.entries;
                                if (!arrayList.isEmpty()) {
                                    Iterator it10 = arrayList.iterator();
                                    while (it10.hasNext()) {
                                        if (Intrinsics.areEqual(((MetadataField) it10.next()).id, "duration")) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                                ArchiveParser.addDeclaredEntry(box, null, "duration", new Duration2(longRef2.element),
                                        "tag timestamps", "FLV");
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Fewer than 8 bytes, or a type at offset 4 that is none of the listed top-level
                // MP4 box types, sends the data to the raw MPEG-4 Visual scan; otherwise the MP4
                // box walk runs.
                if (bytes.length < 8 || !ArrayUtils.asList(new String[]{"ftyp", "moov", "mdat", "free", "wide", "skip"})
                        .contains(AdmissionDigests.bytesToLatin1String(bytes, 4, 4))) {
                    // Only the first 64 KiB are scanned. Positions run from 0 to length - 5, so
                    // the reads at i + 3 stay inside the array; an array shorter than 5 bytes
                    // gives an empty range and no match.
                    byte[] head = box.readBytes((int) Math.min(size, 65536L), 0L);
                    Iterator iterator = new IntProgression(0, head.length - 5, 1).iterator();
                    // look for a video_object_layer start code (00 00 01 20..2F)
                    while (((IntProgressionIterator) iterator).hasNext()) {
                        Object next = ((IntIterator) iterator).next();
                        int iIntValue = ((Number) next).intValue();
                        // Checks for cancellation once every 1024 positions, so a long scan can
                        // still be stopped.
                        if (iIntValue % 1024 == 0) {
                            sink2.checkCancelled();
                        }
                        if (head[iIntValue] != 0 || head[iIntValue + 1] != 0 || head[iIntValue + 2] != 1) {
                            continue;
                        }
                        int iReadUnsignedByte = DocumentUtils2.readUnsignedByte(iIntValue + 3, head);
                        if (32 <= iReadUnsignedByte && iReadUnsignedByte < 48) {
                            found = next;
                            break;
                        }
                    }
                    // found holds the position of the first matching start code, or null when none
                    // was seen, in which case nothing is recorded.
                    Integer num3 = (Integer) found;
                    if (num3 != null) {
                        int iIntValue3 = num3.intValue();
                        TrackedItem trackedItem2 = new TrackedItem("1");
                        trackedItem2.title = "video";
                        tracks.add(trackedItem2);
                        ArchiveParser.addMetadata(box, trackedItem2, "codec", new PlainText("mp4v"), "VOL",
                                "MPEG-4 Visual", pageCountSource);
                        IntRef intRef2 = new IntRef(0);
                        // The bit cursor starts just after the 4-byte start code: a start code at
                        // byte 10 puts it at bit 112. Every readBits call below advances this
                        // shared cursor, so the order of the reads must follow the header layout.
                        intRef2.element = (iIntValue3 + 4) * 8;
                        // One flag bit is skipped, then an 8-bit object type is read; types 225 to
                        // 232 are reported as an unsupported studio header and the rest of the
                        // header is not parsed.
                        ArchiveParser.readBits(1, intRef2, head);
                        int bits = ArchiveParser.readBits(8, intRef2, head);
                        ParseLimitKind parseLimitKind2 = ParseLimitKind.Unsupported;
                        if (225 <= bits && bits < 233) {
                            sink2.addIssue(parseLimitKind2, new MetadataSource(4, "MPEG-4 Visual", "studio VOL"));
                        } else {
                            int bits2;
                            // bits2 keeps the 4-bit field read when this flag is set, or 1 when it
                            // is clear; it decides below whether 4 more bits follow shape value 3.
                            if (ArchiveParser.readBits(1, intRef2, head) != 0) {
                                bits2 = ArchiveParser.readBits(4, intRef2, head);
                                ArchiveParser.readBits(3, intRef2, head);
                            } else {
                                bits2 = 1;
                            }
                            // A 4-bit value of 15 is followed by two 8-bit fields, which are read
                            // only to move the cursor past them.
                            if (ArchiveParser.readBits(4, intRef2, head) == 15) {
                                ArchiveParser.readBits(8, intRef2, head);
                                ArchiveParser.readBits(8, intRef2, head);
                            }
                            // An optional block whose nested optional part is a run of fixed-width
                            // fields, each followed by a single bit checked by expectBitOne; all
                            // values are discarded, and the reads serve only to keep the cursor
                            // aligned.
                            if (ArchiveParser.readBits(1, intRef2, head) != 0) {
                                ArchiveParser.readBits(2, intRef2, head);
                                ArchiveParser.readBits(1, intRef2, head);
                                if (ArchiveParser.readBits(1, intRef2, head) != 0) {
                                    ArchiveParser.readBits(15, intRef2, head);
                                    ArchiveParser.expectBitOne(intRef2, head);
                                    ArchiveParser.readBits(15, intRef2, head);
                                    ArchiveParser.expectBitOne(intRef2, head);
                                    ArchiveParser.readBits(15, intRef2, head);
                                    ArchiveParser.expectBitOne(intRef2, head);
                                    ArchiveParser.readBits(3, intRef2, head);
                                    ArchiveParser.readBits(11, intRef2, head);
                                    ArchiveParser.expectBitOne(intRef2, head);
                                    ArchiveParser.readBits(15, intRef2, head);
                                    ArchiveParser.expectBitOne(intRef2, head);
                                }
                            }
                            // bits3 is the 2-bit shape field; only value 0 has the width and
                            // height read below, and any other value is reported as an unsupported
                            // nonrectangular header.
                            int bits3 = ArchiveParser.readBits(2, intRef2, head);
                            if (bits3 == 3 && bits2 != 1) {
                                ArchiveParser.readBits(4, intRef2, head);
                            }
                            ArchiveParser.expectBitOne(intRef2, head);
                            // The 16-bit time resolution must be positive, because it sizes the
                            // increment field below and becomes the frame-rate numerator; zero
                            // throws out of the probe.
                            int bits4 = ArchiveParser.readBits(16, intRef2, head);
                            if (bits4 <= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ArchiveParser.expectBitOne(intRef2, head);
                            if (ArchiveParser.readBits(1, intRef2, head) != 0) {
                                int i;
                                // number of bits needed to hold the time increment
                                for (i = 1; 1 << i < bits4 && i < 16; i++) {}
                                // The increment is read with the width computed above: a
                                // resolution of 30000 gives i = 15, since 1 << 15 = 32768 is the
                                // first power not below 30000, and an increment of 1001 records
                                // 30000/1001 fps. An increment of zero records nothing.
                                int bits5 = ArchiveParser.readBits(i, intRef2, head);
                                if (bits5 > 0) {
                                    ArchiveParser.addMetadata(box, trackedItem2, "frame_rate",
                                            new Rational2(bits4, bits5, "fps"), "VOL", "MPEG-4 Visual", pageCountSource);
                                }
                            }
                            if (bits3 == 0) {
                                ArchiveParser.expectBitOne(intRef2, head);
                                // Width and height are 13-bit fields, each between single check
                                // bits; a zero in either leaves dimensions unset.
                                int bits6 = ArchiveParser.readBits(13, intRef2, head);
                                ArchiveParser.expectBitOne(intRef2, head);
                                int bits7 = ArchiveParser.readBits(13, intRef2, head);
                                ArchiveParser.expectBitOne(intRef2, head);
                                if (bits6 > 0 && bits7 > 0) {
                                    ArchiveParser.addMetadata(box, trackedItem2, "dimensions",
                                            new Dimensions(bits6, bits7), "VOL", "MPEG-4 Visual", pageCountSource);
                                }
                            } else {
                                sink2.addIssue(parseLimitKind2,
                                        new MetadataSource(4, "MPEG-4 Visual", "nonrectangular VOL"));
                            }
                        }
                    }
                } else {
                    IntRef intRef3 = new IntRef(0);
                    byte[] bytes2 = box.readBytes((int) Math.min(16L, size), 0L);
                    // The flag passed to the walker is true when the first box is not ftyp, or
                    // when it is ftyp with major brand "qt  " at offset 8.
                    boolean zEquals = bytes2.length >= 8
                            && (!AdmissionDigests.bytesToLatin1String(bytes2, 4, 4).equals("ftyp")
                                    || bytes2.length >= 12
                                            && AdmissionDigests.bytesToLatin1String(bytes2, 8, 4).equals("qt  "));
                    MetadataSource metadataSource2 = new MetadataSource(4, "MP4", "boxes");
                    // Error handling matches the Matroska branch: cancellation propagates, and any
                    // other failure becomes an issue while keeping what was already parsed.
                    try {
                        ArchiveParser.walkWithDepth(box, tracks, intRef3, zEquals, 0L, box.size, 0, null);
                    } catch (CancellationException e4) {
                        throw e4;
                    } catch (ReportException e5) {
                        sink2.addIssue(e5.report, metadataSource2);
                    } catch (Exception unused2) {
                        sink2.addIssue(parseLimitKind, metadataSource2);
                    }
                    // After the walk, each track's own field list supplies the inputs for derived
                    // values. Each lookup takes the first field with the wanted id and is ignored
                    // unless its value has the expected type.
                    Iterator it2 = tracks.iterator();
                    while (it2.hasNext()) {
                        TrackedItem trackedItem3 = (TrackedItem) it2.next();
                        List list10 = trackedItem3.items;
                        Object sampleCountEntry;
                        Iterator it3 = list10.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                sampleCountEntry = null;
                                break;
                            }
                            sampleCountEntry = it3.next();
                            if (Intrinsics.areEqual(((MetadataField) sampleCountEntry).id, "sample_count")) {
                                break;
                            }
                        }
                        MetadataField metadataField = (MetadataField) sampleCountEntry;
                        Marker marker = metadataField != null ? metadataField.value : null;
                        Count count = marker instanceof Count ? (Count) marker : null;
                        Long lValueOf = count != null ? Long.valueOf(count.count) : null;
                        Object sampleTicksEntry;
                        Iterator it4 = list10.iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                sampleTicksEntry = null;
                                break;
                            }
                            sampleTicksEntry = it4.next();
                            if (Intrinsics.areEqual(((MetadataField) sampleTicksEntry).id, "sample_ticks")) {
                                break;
                            }
                        }
                        MetadataField metadataField2 = (MetadataField) sampleTicksEntry;
                        Marker marker2 = metadataField2 != null ? metadataField2.value : null;
                        Count count2 = marker2 instanceof Count ? (Count) marker2 : null;
                        Long lValueOf2 = count2 != null ? Long.valueOf(count2.count) : null;
                        Object timescaleEntry;
                        Iterator it5 = list10.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                timescaleEntry = null;
                                break;
                            }
                            timescaleEntry = it5.next();
                            if (Intrinsics.areEqual(((MetadataField) timescaleEntry).id, "media_timescale")) {
                                break;
                            }
                        }
                        MetadataField metadataField3 = (MetadataField) timescaleEntry;
                        Marker marker3 = metadataField3 != null ? metadataField3.value : null;
                        Count count3 = marker3 instanceof Count ? (Count) marker3 : null;
                        Long lValueOf3 = count3 != null ? Long.valueOf(count3.count) : null;
                        PageCountSource calculated = PageCountSource.Calculated;
                        // Frame rate is computed only for tracks titled "video", as sample_count ×
                        // timescale / sample_ticks, in BigInteger so the product cannot overflow a
                        // long.
                        if (Intrinsics.areEqual(trackedItem3.title, "video") && lValueOf != null && lValueOf2 != null
                                && lValueOf3 != null && lValueOf2.longValue() > 0L) {
                            BigInteger bigIntegerMultiply = BigInteger.valueOf(lValueOf.longValue())
                                    .multiply(BigInteger.valueOf(lValueOf3.longValue()));
                            BigInteger bigIntegerValueOf = BigInteger.valueOf(lValueOf2.longValue());
                            // Dividing both parts by their gcd gives the reduced ratio: 300
                            // samples, timescale 30000 and 300300 ticks give 9,000,000/300,300,
                            // and the gcd of 300 reduces that to 30000/1001.
                            BigInteger bigIntegerGcd = bigIntegerMultiply.gcd(bigIntegerValueOf);
                            BigInteger bigIntegerDivide = bigIntegerMultiply.divide(bigIntegerGcd);
                            BigInteger bigIntegerDivide2 = bigIntegerValueOf.divide(bigIntegerGcd);
                            // The reduced ratio is recorded only when both parts fit in a signed
                            // long; otherwise no frame rate is added.
                            if (bigIntegerDivide.bitLength() < 63 && bigIntegerDivide2.bitLength() < 63) {
                                ArchiveParser.addMetadata(box, trackedItem3, "frame_rate",
                                        new Rational2(bigIntegerDivide.longValue(), bigIntegerDivide2.longValue(), "fps"),
                                        "stts/mdhd", "MP4", calculated);
                            }
                        }
                        Object sampleBytesEntry;
                        Iterator it6 = list10.iterator();
                        while (true) {
                            if (!it6.hasNext()) {
                                sampleBytesEntry = null;
                                break;
                            }
                            sampleBytesEntry = it6.next();
                            if (Intrinsics.areEqual(((MetadataField) sampleBytesEntry).id, "sample_bytes")) {
                                break;
                            }
                        }
                        MetadataField metadataField4 = (MetadataField) sampleBytesEntry;
                        Marker marker4 = metadataField4 != null ? metadataField4.value : null;
                        ByteCount byteCount = marker4 instanceof ByteCount ? (ByteCount) marker4 : null;
                        Long lValueOf4 = byteCount != null ? Long.valueOf(byteCount.bytes) : null;
                        Object durationEntry;
                        Iterator it7 = list10.iterator();
                        while (true) {
                            if (!it7.hasNext()) {
                                durationEntry = null;
                                break;
                            }
                            durationEntry = it7.next();
                            if (Intrinsics.areEqual(((MetadataField) durationEntry).id, "duration")) {
                                break;
                            }
                        }
                        MetadataField metadataField5 = (MetadataField) durationEntry;
                        Marker marker5 = metadataField5 != null ? metadataField5.value : null;
                        Duration2 duration2 = marker5 instanceof Duration2 ? (Duration2) marker5 : null;
                        Long lValueOf5 = duration2 != null ? Long.valueOf(duration2.millis) : null;
                        // Bitrate needs a byte total and a positive duration in milliseconds.
                        if (lValueOf4 != null && lValueOf5 != null && lValueOf5.longValue() > 0L) {
                            Object mediaTicksEntry;
                            Iterator it8 = list10.iterator();
                            while (true) {
                                if (!it8.hasNext()) {
                                    mediaTicksEntry = null;
                                    break;
                                }
                                mediaTicksEntry = it8.next();
                                if (Intrinsics.areEqual(((MetadataField) mediaTicksEntry).id, "media_duration_ticks")) {
                                    break;
                                }
                            }
                            MetadataField metadataField6 = (MetadataField) mediaTicksEntry;
                            Marker marker6 = metadataField6 != null ? metadataField6.value : null;
                            Count count4 = marker6 instanceof Count ? (Count) marker6 : null;
                            Long lValueOf6 = count4 != null ? Long.valueOf(count4.count) : null;
                            double bitsPerSecond;
                            // The media's own tick count and timescale give bytes × 8 × timescale
                            // / ticks; without them, bytes × 8000 / milliseconds is used, so
                            // 1,000,000 bytes over 10,000 ms gives 800,000 bits per second.
                            if (lValueOf6 != null && lValueOf6.longValue() > 0L && lValueOf3 != null
                                    && lValueOf3.longValue() > 0L) {
                                bitsPerSecond = (double) lValueOf4.longValue() * 8 * lValueOf3.longValue()
                                        / lValueOf6.longValue();
                            } else {
                                bitsPerSecond = (double) lValueOf4.longValue() * 8000 / lValueOf5.longValue();
                            }
                            // The entry count before the add shows whether addMetadata stored a
                            // new entry; only then is the bitrate entry moved to the front for
                            // this track.
                            int size2 = sink2.entries.size();
                            // Values below 1 bit per second, infinite or NaN values, and values
                            // beyond the long range are dropped rather than truncated.
                            if (Math.abs(bitsPerSecond) <= Double.MAX_VALUE && 1.0d <= bitsPerSecond
                                    && bitsPerSecond <= 9.223372036854776E18d) {
                                ArchiveParser.addMetadata(box, trackedItem3, "bitrate", new Bitrate((long) bitsPerSecond),
                                        "stsz/mdhd", "MP4", calculated);
                            }
                            if (sink2.entries.size() > size2) {
                                ArchiveParser.moveToFront(sink2, trackedItem3, "bitrate");
                            }
                        }
                        Object displayEntry;
                        Iterator it9 = list10.iterator();
                        while (true) {
                            if (!it9.hasNext()) {
                                displayEntry = null;
                                break;
                            }
                            displayEntry = it9.next();
                            if (Intrinsics.areEqual(((MetadataField) displayEntry).id, "display_dimensions")) {
                                break;
                            }
                        }
                        MetadataField metadataField7 = (MetadataField) displayEntry;
                        Marker marker7 = metadataField7 != null ? metadataField7.value : null;
                        Dimensions dimensions = marker7 instanceof Dimensions ? (Dimensions) marker7 : null;
                        // The display aspect comes from the track header's display dimensions, and
                        // is added only when the height is positive.
                        if (dimensions != null) {
                            long height = dimensions.height;
                            if (height > 0L) {
                                ArchiveParser.addMetadata(box, trackedItem3, "display_aspect",
                                        new Rational2(dimensions.width, height, null), "tkhd", "MP4", calculated);
                            }
                        }
                    }
                    // Chapters are read from the file after the walk, and their issue is reported
                    // to the sink in thirdState rather than to the box's guard.
                    sink.checkCancelled();
                    ChapterResult chapterResultReadDocumentInfo = DocumentUtils.readDocumentInfo(fileDob);
                    chapters.addAll(chapterResultReadDocumentInfo.chapters);
                    if (chapterResultReadDocumentInfo.malformed) {
                        sink.addIssue(parseLimitKind, new MetadataSource(4, "MP4", "chapters"));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Each case reads its inputs from the slots that the matching constructor filled; the
        // comments below describe what each kind does with them.
        switch (this.kind) {
            case 0: {
                RecorderHandle recorderHandle = (RecorderHandle) receiver;
                ViewerIntent viewerIntent = (ViewerIntent) argument;
                MutableState mutableState = (MutableState) firstState;
                MutableState mutableState2 = (MutableState) secondState;
                MutableState mutableState3 = (MutableState) thirdState;
                StartPixelData startPixelData = (StartPixelData) extra;
                // The pending value is cleared before the predicate runs, so it ends up null even
                // when the export is skipped.
                mutableState.setValue(null);
                // The export request is prepared only when the predicate in secondState returns
                // true; the labels come from the Resources held in thirdState at the time of the
                // call.
                if (((Boolean) ((Function0) mutableState2.getValue()).invoke()).booleanValue()) {
                    String string = ((Resources) mutableState3.getValue()).getString(NPFog.d(2132452757));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = ((Resources) mutableState3.getValue()).getString(NPFog.d(2132452762));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Resources resources = (Resources) mutableState3.getValue();
                    // One resource id supplies two separate fields of the request, so those two
                    // labels always match.
                    int sharedStringId = NPFog.d(2132452763);
                    String string3 = resources.getString(sharedStringId);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = ((Resources) mutableState3.getValue()).getString(sharedStringId);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // The request writes a single .dcm file of type application/dicom from the
                    // viewer's source URI; the SwitchLambda receives the pixel data and the
                    // predicate state for the completion step.
                    recorderHandle.prepareRequest(new SafExportRequest(".dcm", "application/dicom", string, string2,
                            string4, string3, null, null, null, ComposeUtilsKt.listOf(viewerIntent.sourceUri),
                            ActionCatalog2.tierOf("dicom.deidentify", TargetPlatform.AndroidApp), 448),
                            new SwitchLambda(14, startPixelData, mutableState2));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ToggleTarget toggleTarget = (ToggleTarget) receiver;
                DoneCallback doneCallback = (DoneCallback) argument;
                Function0 function0 = (Function0) extra;
                MutableState mutableState5 = (MutableState) firstState;
                MutableState mutableState6 = (MutableState) secondState;
                MutableState mutableState4 = (MutableState) thirdState;
                // The dialog flag in firstState is lowered on every call; the confirmed branch
                // then sets the toggle and calls the optional done callback, and the other branch
                // runs the fallback in extra.
                mutableState5.setValue(false);
                if (((Boolean) mutableState6.getValue()).booleanValue()) {
                    mutableState4.setValue(true);
                    ((ToggleSetter) toggleTarget).setToggled(true);
                    if (doneCallback != null) {
                        ((DoneAction) doneCallback).invoke();
                    }
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CopiedCharacterFormat copiedCharacterFormat = (CopiedCharacterFormat) receiver;
                RangeBounds rangeBounds = (RangeBounds) argument;
                DocumentEditor documentEditor = (DocumentEditor) secondState;
                Context context = (Context) thirdState;
                String str = (String) extra;
                MutableState mutableState7 = (MutableState) firstState;
                Object copied = null;
                // A format is captured only when none is held yet and a range is given; when one
                // is already held, copied stays null and the state is cleared, so a second call
                // releases the copied format.
                if (copiedCharacterFormat == null && rangeBounds != null) {
                    RunFormat runFormat;
                    RangeBounds selection;
                    DocxEditCapabilities docxEditCapabilities;
                    RunProperties caretStyle;
                    // The editor must be unlocked, have a non-empty selection, support both font
                    // family and highlight edits, and report a caret style; if any check fails,
                    // nothing is copied.
                    if (!documentEditor.isLocked() && (selection = documentEditor.getSelection()) != null
                            && !selection.isPoint() && (docxEditCapabilities = documentEditor.capabilities).fontFamily
                            && docxEditCapabilities.highlight && (caretStyle = documentEditor.getCaretStyle()) != null) {
                        Boolean bool = caretStyle.bold;
                        Boolean bool2 = Boolean.TRUE;
                        Boolean boolCopy = Intrinsics.areEqual(bool, bool2);
                        Boolean boolCopy2 = Intrinsics.areEqual(caretStyle.italic, bool2);
                        Boolean boolCopy3 = Intrinsics.areEqual(caretStyle.underline, bool2);
                        RunProperties caretStyle2 = documentEditor.getCaretStyle();
                        String fontFamily = null;
                        if (caretStyle2 != null) {
                            String str2 = caretStyle2.fontFamily;
                            // A blank font name counts as missing, and the theme font reference is
                            // resolved through the document theme; with no name and no theme,
                            // "sans-serif" is used.
                            fontFamily = (str2 == null || StringUtils.isBlank(str2)) ? null : str2;
                            if (fontFamily == null) {
                                DocxTheme docxTheme = documentEditor.documentSettings;
                                if (docxTheme != null) {
                                    fontFamily = docxTheme.resolveFont(0, caretStyle2.fontFamilyTheme, null, null);
                                } else {
                                    fontFamily = null;
                                }
                            }
                        }
                        String fontName = fontFamily == null ? "sans-serif" : fontFamily;
                        Integer num = caretStyle.sizeHalfPoints;
                        // Sizes are stored in half points and are accepted only from 1 to 3276; a
                        // stored 24 becomes 12.0 points, and a missing or out-of-range value falls
                        // back to 11.0.
                        Integer halfPoints = (num == null || 1 > num.intValue() || num.intValue() >= 3277) ? null : num;
                        Double dValueOf = halfPoints != null ? Double.valueOf(halfPoints.intValue() / 2.0d) : 11.0d;
                        String str3 = caretStyle.color;
                        // Theme colours are resolved through the document theme, using the text
                        // after the first colon; without a theme the colour becomes null.
                        if (str3 != null && StringUtils2.startsWithIgnoreCase(str3, "theme:", true)) {
                            DocxTheme docxTheme2 = documentEditor.documentSettings;
                            if (docxTheme2 != null) {
                                str3 = docxTheme2.resolveColor(StringUtils.substringAfter(str3, ':', str3));
                            } else {
                                str3 = null;
                            }
                        }
                        String strTrim = null;
                        if (str3 != null) {
                            String upperCase = StringUtils.ensurePrefix("#", StringUtils.trim(str3).toString())
                                    .toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            if (upperCase.length() == 6) {
                                int i = 0;
                                while (true) {
                                    if (i >= upperCase.length()) {
                                        strTrim = upperCase;
                                        break;
                                    }
                                    if (!StringUtils.containsChar("0123456789ABCDEF", upperCase.charAt(i))) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        }
                        if (strTrim == null) {
                            strTrim = "auto";
                        }
                        List list2 = RunPropertyUtil.runPropertyTags;
                        // Highlight names are mapped to a hex value; a name with no mapping is
                        // stored as "none".
                        String strColorHexForName = RunPropertyUtil.colorHexForName(caretStyle.highlight);
                        if (strColorHexForName == null) {
                            strColorHexForName = "none";
                        }
                        runFormat = new RunFormat(boolCopy, boolCopy2, boolCopy3, null, fontName, dValueOf, strTrim,
                                strColorHexForName, null, 1800);
                    } else {
                        runFormat = null;
                    }
                    if (runFormat != null) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(str, "message");
                        // The helper keeps only a weak reference to the last toast, which is
                        // cancelled before the new one is shown so that two messages never stack;
                        // the application context is used to build the toast.
                        Reference previous = ToastHelper.lastToast;
                        if (previous != null) {
                            Toast shown = (Toast) previous.get();
                            if (shown != null) {
                                shown.cancel();
                            }
                        }
                        Toast toast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                        copied = new CopiedCharacterFormat(rangeBounds, runFormat);
                    }
                }
                mutableState7.setValue(copied);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineContext coroutineContext = (CoroutineContext) receiver;
                BitmapSlot bitmapSlot = (BitmapSlot) argument;
                AtomicInteger atomicInteger = (AtomicInteger) extra;
                MutableState mutableState8 = (MutableState) firstState;
                MutableState mutableState9 = (MutableState) secondState;
                MutableState mutableState10 = (MutableState) thirdState;
                // ensureActive throws if the coroutine is already cancelled; the checks below then
                // cancel the work when this slot is no longer current.
                Coroutines.ensureActive(coroutineContext);
                // Any mismatch throws CancellationException: the slot was released, its own
                // still-check fails, or the states now hold a different slot, original or
                // thumbnail (compared by reference), or the sample size has changed since the slot
                // was made.
                if (bitmapSlot.released.get() || !((Boolean) bitmapSlot.stillCheck.invoke()).booleanValue()
                        || ((BitmapSlot) mutableState8.getValue()) != bitmapSlot
                        || ((Bitmap) mutableState9.getValue()) != bitmapSlot.original
                        || ((Bitmap) mutableState10.getValue()) != bitmapSlot.thumbnail
                        || atomicInteger.get() != bitmapSlot.sampleSize) {
                    throw new CancellationException();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Integer num2 = (Integer) receiver;
                Integer num3 = (Integer) argument;
                Function5 fiveArgAction = (Function5) extra;
                MutableState mutableState11 = (MutableState) firstState;
                MutableState mutableState12 = (MutableState) secondState;
                MutableState mutableState13 = (MutableState) thirdState;
                // The action runs only when both integers are present; the last argument is the
                // second element of the pair held in thirdState.
                if (num2 != null && num3 != null) {
                    fiveArgAction.invoke(num2, num3, (Boolean) mutableState11.getValue(),
                            (PlacedImage) mutableState12.getValue(), ((kotlin.Pair) mutableState13.getValue()).getSecond());
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SnapshotStateList itemList = (SnapshotStateList) receiver;
                Function0 function02 = (Function0) argument;
                EditorSession editorSession = (EditorSession) thirdState;
                LocalizedStrings2 localizedStrings2 = (LocalizedStrings2) extra;
                MutableState mutableState14 = (MutableState) firstState;
                MutableState mutableState15 = (MutableState) secondState;
                // Continuing is refused while pending items, an open in-slide edit target or the
                // flag in secondState remain; a toast asks the user to save or discard first, and
                // otherwise the continuation in argument runs.
                if (!itemList.isEmpty() || ((OdpEditTarget) mutableState14.getValue()) != null
                        || ((Boolean) mutableState15.getValue()).booleanValue()) {
                    editorSession.showToast(
                            localizedStrings2.getString4(OcrAndOfficeStrings.odpMsgSaveOrDiscardTheInSlideEditsFirst));
                } else {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                OfficeTextBlock officeTextBlock = (OfficeTextBlock) receiver;
                OfficeFamily officeFamily = (OfficeFamily) argument;
                kotlin.Pair newBlock = (kotlin.Pair) extra;
                MutableState mutableState16 = (MutableState) firstState;
                MutableState resultState = (MutableState) secondState;
                MutableState mutableState17 = (MutableState) thirdState;
                // Non-editable blocks are ignored. ODF blocks open the inline editor by storing
                // the block and a Resolver seeded with its text; other families store the pair
                // from extra in thirdState.
                if (officeTextBlock.editable) {
                    if (officeFamily == OfficeFamily.Odf) {
                        mutableState16.setValue(officeTextBlock);
                        resultState.setValue(new Resolver(6, 0L, officeTextBlock.text));
                    } else {
                        mutableState17.setValue(newBlock);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RecorderHandle recorderHandle2 = (RecorderHandle) receiver;
                OfficeRenderPlan officeRenderPlan = (OfficeRenderPlan) argument;
                String str4 = (String) firstState;
                String str5 = (String) secondState;
                String str7 = (String) thirdState;
                File file = (File) extra;
                // The extension gets a leading dot for the file name, while the MIME lookup uses a
                // lower-cased copy, so "DOCX" and "docx" map to the same type.
                String strPrefixWith = HashUtils.prefixWith(".", officeRenderPlan.extension);
                String str8 = officeRenderPlan.extension;
                String mimeType = "application/octet-stream";
                Intrinsics.checkNotNullParameter(str8, "extension");
                String lowerCase = str8.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // Extensions missing from this table keep the generic application/octet-stream
                // type.
                switch (lowerCase) {
                    case "doc":
                        mimeType = "application/msword";
                        break;
                    case "docm":
                        mimeType = "application/vnd.ms-word.document.macroEnabled.12";
                        break;
                    case "docx":
                        mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                        break;
                    case "dotm":
                        mimeType = "application/vnd.ms-word.template.macroEnabled.12";
                        break;
                    case "dotx":
                        mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.template";
                        break;
                    case "odp":
                        mimeType = "application/vnd.oasis.opendocument.presentation";
                        break;
                    case "ods":
                        mimeType = "application/vnd.oasis.opendocument.spreadsheet";
                        break;
                    case "odt":
                        mimeType = "application/vnd.oasis.opendocument.text";
                        break;
                    case "potx":
                        mimeType = "application/vnd.openxmlformats-officedocument.presentationml.template";
                        break;
                    case "ppsm":
                        mimeType = "application/vnd.ms-powerpoint.slideshow.macroEnabled.12";
                        break;
                    case "ppsx":
                        mimeType = "application/vnd.openxmlformats-officedocument.presentationml.slideshow";
                        break;
                    case "ppt":
                        mimeType = "application/vnd.ms-powerpoint";
                        break;
                    case "pptm":
                        mimeType = "application/vnd.ms-powerpoint.presentation.macroEnabled.12";
                        break;
                    case "pptx":
                        mimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                        break;
                    case "xls":
                        mimeType = "application/vnd.ms-excel";
                        break;
                    case "xlsb":
                        mimeType = "application/vnd.ms-excel.sheet.binary.macroEnabled.12";
                        break;
                    case "xlsm":
                        mimeType = "application/vnd.ms-excel.sheet.macroEnabled.12";
                        break;
                    case "xlsx":
                        mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                        break;
                    case "xltm":
                        mimeType = "application/vnd.ms-excel.template.macroEnabled.12";
                        break;
                    case "xltx":
                        mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.template";
                        break;
                }
                // The DataFileTask built with the File in extra is the completion step handed to
                // the recorder along with the request.
                recorderHandle2.prepareRequest(new SafExportRequest(strPrefixWith, mimeType, str4, str5, null, str7,
                        null, null, null, null, ActionCatalog2.tierOf("file.extract", TargetPlatform.AndroidApp), 976),
                        new DataFileTask(file, 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 function1 = (Function1) receiver;
                List list4 = (List) argument;
                MutableState mutableState18 = (MutableState) firstState;
                MutableState mutableState19 = (MutableState) secondState;
                MutableState mutableState20 = (MutableState) thirdState;
                MutableState mutableState21 = (MutableState) extra;
                // The page list is required; a null list throws before any state is read.
                if (list4 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The colour is the second element of the palette pair at the index stored in
                // extra, so that index must lie within the palette.
                function1.invoke(new PdfTextRequest(list4, (String) mutableState18.getValue(),
                        Anchor.valueOf((String) mutableState19.getValue()),
                        ((Number) mutableState20.getValue()).doubleValue(),
                        (Rgb) ((kotlin.Pair) ListNumberingDialogsKt.lightPalette
                                .get(((Number) mutableState21.getValue()).intValue())).getSecond()));
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 function12 = (Function1) receiver;
                List list5 = (List) argument;
                PageNumberStyle pageNumberStyle = (PageNumberStyle) extra;
                MutableState mutableState22 = (MutableState) firstState;
                MutableState mutableState23 = (MutableState) secondState;
                MutableState mutableState24 = (MutableState) thirdState;
                // Same checks and palette lookup as kind 8, with the page-number style taken from
                // extra.
                if (list5 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                function12.invoke(new PdfPageNumberRequest(list5, Anchor.valueOf((String) mutableState22.getValue()),
                        pageNumberStyle, ((Number) mutableState23.getValue()).doubleValue(),
                        (Rgb) ((kotlin.Pair) ListNumberingDialogsKt.lightPalette
                                .get(((Number) mutableState24.getValue()).intValue())).getSecond()));
                return Unit.INSTANCE;
            }
            case 10:
                // Kind 10 hands all six slots to handleSubmit, together with a new defaults
                // provider.
                DefaultStyles.handleSubmit((Map) receiver, (MutableState) firstState, (MutableState) secondState,
                        (MutableState) thirdState, (Function2) argument, (MutableState) extra,
                        new MarkupDefaultsProvider(27));
                return Unit.INSTANCE;
            case 11: {
                BooleanRef booleanRef = (BooleanRef) receiver;
                BooleanRef booleanRef2 = (BooleanRef) argument;
                PageList pageList = (PageList) extra;
                MutableState mutableState25 = (MutableState) firstState;
                MutableState mutableState26 = (MutableState) secondState;
                MutableState mutableState27 = (MutableState) thirdState;
                List c = DefaultStyles.annotationTypes;
                // Returns the annotation tool to its idle state: the three states are cleared,
                // both flags lowered and the collected pages emptied.
                mutableState25.setValue(null);
                booleanRef.element = false;
                booleanRef2.element = false;
                pageList.clear();
                mutableState26.setValue(null);
                mutableState27.setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 function13 = (Function1) receiver;
                PdfTextSelection pdfTextSelection = (PdfTextSelection) argument;
                Function1 function14 = (Function1) thirdState;
                Function1 function15 = (Function1) extra;
                MutableState mutableState28 = (MutableState) firstState;
                MutableState mutableState29 = (MutableState) secondState;
                // The selection is handed on before the selection states are cleared and both
                // callbacks receive null.
                function13.invoke(pdfTextSelection);
                mutableState28.setValue(null);
                mutableState29.setValue(null);
                function14.invoke(null);
                function15.invoke(null);
                return Unit.INSTANCE;
            }
            case 13: {
                Context context2 = (Context) receiver;
                String str9 = (String) argument;
                Function1 function16 = (Function1) thirdState;
                Function1 function17 = (Function1) extra;
                MutableState mutableState31 = (MutableState) firstState;
                MutableState mutableState32 = (MutableState) secondState;
                // The text is copied under the clip label "PDF selection", then the same clearing
                // as kind 12 follows.
                BitmapCacheKt.copyWithToast(context2, "PDF selection", str9);
                mutableState31.setValue(null);
                mutableState32.setValue(null);
                function16.invoke(null);
                function17.invoke(null);
                return Unit.INSTANCE;
            }
            case 14: {
                PptxNativeToolTarget pptxNativeToolTarget = (PptxNativeToolTarget) receiver;
                PartTransform partTransform = (PartTransform) argument;
                MutableState mutableState33 = (MutableState) firstState;
                MutableState mutableState34 = (MutableState) secondState;
                MutableState mutableState35 = (MutableState) thirdState;
                MutableState mutableState36 = (MutableState) extra;
                // Any tool other than Tables clears firstState. For a table transform, the first
                // row of the current layout, or null when there is no layout, goes into
                // thirdState, and that value is mirrored into extra.
                if (pptxNativeToolTarget.tool != DeckSection.Tables) {
                    mutableState33.setValue(null);
                }
                if (partTransform instanceof TableTransform) {
                    RowLayoutData rowLayoutData = (RowLayoutData) mutableState34.getValue();
                    mutableState35.setValue(
                            rowLayoutData != null ? (String) CollectionUtils.firstOrNull(rowLayoutData.rows) : null);
                    mutableState36.setValue((String) mutableState35.getValue());
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                MutableState mutableState37 = (MutableState) firstState;
                MutableState mutableState38 = (MutableState) secondState;
                String str10 = (String) argument;
                Function2 function2 = (Function2) thirdState;
                ItemMarker itemMarker = (ItemMarker) extra;
                // The busy flag is raised and the second flag lowered before the coroutine starts,
                // and both states are passed to the coroutine.
                mutableState37.setValue(Boolean.TRUE);
                mutableState38.setValue(Boolean.FALSE);
                Coroutines.launch(coroutineScope, null, null,
                        new ViewerTask2(str10, function2, itemMarker, mutableState38, mutableState37, null), 3);
                return Unit.INSTANCE;
            }
            case 16: {
                BooleanRef booleanRef3 = (BooleanRef) receiver;
                ReaderWebView readerWebView = (ReaderWebView) argument;
                ObjectRef objectRef = (ObjectRef) firstState;
                // Kind 16 passes secondState through untyped, with a null in the third position,
                // together with the two callbacks and the shared holders.
                ReaderWebView.completeLoad(readerWebView, secondState, null, (Function1) thirdState, (Function1) extra,
                        booleanRef3, objectRef);
                return Unit.INSTANCE;
            }
            case 17: {
                List list6 = (List) receiver;
                SpreadsheetViewState spreadsheetViewState = (SpreadsheetViewState) argument;
                List list7 = (List) thirdState;
                List list8 = (List) extra;
                MutableState mutableState39 = (MutableState) firstState;
                MutableState mutableState40 = (MutableState) secondState;
                // Returns true only when every condition holds: the stored list equals the
                // captured one, the view's sheets and headers are the very lists captured
                // (compared by reference), loading is still in progress, no error string or action
                // request is pending, sheets equal headers, and the title is shown.
                boolean matches = true;
                if (!Intrinsics.areEqual((List) mutableState39.getValue(), list6)
                        || spreadsheetViewState.getSheets() != list7 || spreadsheetViewState.getHeaders() != list8
                        || !spreadsheetViewState.isLoading() || ((String) mutableState40.getValue()) != null
                        || spreadsheetViewState.getActionRequest() != null
                        || !Intrinsics.areEqual(spreadsheetViewState.getSheets(), spreadsheetViewState.getHeaders())
                        || !((Boolean) spreadsheetViewState.showTitle.getValue()).booleanValue()) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            }
            case 18: {
                Function1 function18 = (Function1) receiver;
                TimeMapping timeMapping = (TimeMapping) argument;
                Function1 function19 = (Function1) thirdState;
                Long l = (Long) extra;
                MutableState mutableState41 = (MutableState) firstState;
                MutableState resultState2 = (MutableState) secondState;
                // The mode flag picks which validator runs, and only that branch's value must be
                // non-null; the result state receives the negation of the validator's answer, so a
                // validator returning true stores false.
                boolean accepted = true;
                if (((Boolean) mutableState41.getValue()).booleanValue()) {
                    if (timeMapping == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (((Boolean) function18.invoke(timeMapping)).booleanValue()) {
                        accepted = false;
                    }
                } else {
                    if (l == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (((Boolean) function19.invoke(l)).booleanValue()) {
                        accepted = false;
                    }
                }
                resultState2.setValue(Boolean.valueOf(accepted));
                return Unit.INSTANCE;
            }
            case 19: {
                CoroutineScope coroutineScope2 = (CoroutineScope) receiver;
                CoroutinePair coroutinePair = (CoroutinePair) argument;
                Section section = (Section) secondState;
                VirtualTextSelection virtualTextSelection = (VirtualTextSelection) thirdState;
                InputHandle inputHandle = (InputHandle) extra;
                MutableState mutableState42 = (MutableState) firstState;
                Coroutines.launch(coroutineScope2, null, null,
                        new ViewerTask2(coroutinePair, section, virtualTextSelection, inputHandle, mutableState42, null),
                        3);
                return Unit.INSTANCE;
            }
            case 20: {
                Function7 sevenArgAction = (Function7) receiver;
                MutableState mutableState44 = (MutableState) firstState;
                MutableState mutableState45 = (MutableState) secondState;
                MutableState mutableState46 = (MutableState) thirdState;
                MutableState mutableState47 = (MutableState) argument;
                MutableState mutableState48 = (MutableState) extra;
                String str11 = (String) mutableState44.getValue();
                String str12 = (String) mutableState45.getValue();
                String str13 = (String) mutableState46.getValue();
                Boolean bool3 = (Boolean) mutableState47.getValue();
                Boolean bool4 = (Boolean) mutableState48.getValue();
                sevenArgAction.invoke(str11, str12, str13, bool3, bool4, Boolean.TRUE, EmptyMap.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                String str14 = (String) receiver;
                List list9 = (List) argument;
                File file2 = (File) firstState;
                String str15 = (String) secondState;
                ObjectRef objectRef2 = (ObjectRef) thirdState;
                Context context3 = (Context) extra;
                PreparedFileSet preparedFileSet;
                try {
                    preparedFileSet = MultiPartArchives.join(str14, list9, file2, str15);
                } catch (Exception e) {
                    // Password errors are retried only when no password was supplied; with a
                    // supplied password, or any other error, the original exception is rethrown
                    // unchanged.
                    boolean passwordError = e instanceof RarPasswordRequiredException
                            || e instanceof PasswordRequiredException || e instanceof BadPasswordException;
                    if (str15 != null || !passwordError) {
                        throw e;
                    }
                    ArchiveNaming archiveNamingInvoke = MultiPartArchives.parseName(str14);
                    ArchiveFormat2 archiveFormat2 = archiveNamingInvoke != null ? archiveNamingInvoke.kind : null;
                    // A 7z set is keyed by the joined.7z file in the output directory; other
                    // formats use the first part's file.
                    File file4 = archiveFormat2 == ArchiveFormat2.SevenZ ? new File(file2, "joined.7z")
                            : ((Part) CollectionUtils.first(list9)).file;
                    Intrinsics.checkNotNullParameter(context3, "context");
                    // The saved password is looked up in the no-backup files directory under the
                    // archive name, within the given time limits.
                    LabeledValue labeledValueFindWithTimeout = new PasswordStore(
                            new File(context3.getNoBackupFilesDir(), "saved-passwords.bin"))
                            .findWithTimeout(1500L, 10000L, str14, null, null, new DataFileTask(file4, 5));
                    // The lookup result goes into the shared holder even when it is null; with no
                    // saved password the original exception is rethrown, and a failure of the
                    // second join propagates.
                    objectRef2.element = labeledValueFindWithTimeout;
                    if (labeledValueFindWithTimeout == null) {
                        throw e;
                    }
                    preparedFileSet = MultiPartArchives.join(str14, list9, file2,
                            (String) labeledValueFindWithTimeout.value);
                }
                return preparedFileSet;
            }
            case 22:
                return probeVideoContainer();
            case 23: {
                AbstractCollection entries = (LinkedHashSet) receiver;
                CoroutineScope coroutineScope3 = (CoroutineScope) argument;
                MutableState progressState = (MutableState) firstState;
                Function3 function3 = (Function3) thirdState;
                Function1 function110 = (Function1) extra;
                MutableState jobState = (MutableState) secondState;
                // Progress starts at (0, total) before the job is launched, and the Job is kept in
                // secondState alongside the progress state the batch task updates.
                Integer done = 0;
                Integer total = entries.size();
                progressState.setValue(new kotlin.Pair(done, total));
                jobState.setValue(Coroutines.launch(coroutineScope3, null, null,
                        new BatchTask(function3, entries, function110, coroutineScope3, progressState, null, 0), 3));
                return Unit.INSTANCE;
            }
            case 24: {
                Function0 function03 = (Function0) receiver;
                MutableState mutableState48 = (MutableState) firstState;
                MutableState mutableState49 = (MutableState) secondState;
                SafeLauncher safeLauncher = (SafeLauncher) argument;
                Context context4 = (Context) thirdState;
                String str16 = (String) extra;
                // The captured action runs before the file request starts.
                function03.invoke();
                ViewerHelpers.requestFileAndToast(mutableState48, mutableState49, safeLauncher, context4, str16);
                return Unit.INSTANCE;
            }
            case 25: {
                StreamViewModel streamViewModel = (StreamViewModel) receiver;
                ReadyState readyState = (ReadyState) argument;
                NavHostController navigationController = (NavHostController) thirdState;
                Function1 function111 = (Function1) extra;
                MutableState mutableState50 = (MutableState) firstState;
                MutableState mutableState51 = (MutableState) secondState;
                // Nothing happens unless the view model is still in this ready state.
                if (streamViewModel.isState(readyState)) {
                    String str17 = (String) mutableState50.getValue();
                    String str18 = (String) mutableState51.getValue();
                    String openedSource = readyState.intent.sourceUri;
                    Intrinsics.checkNotNullParameter(openedSource, "openedSource");
                    // A pending task is kept only when its recorded source equals the opened
                    // source; otherwise the viewer opens without it.
                    Task task = ShapeClipper.parseTask(str17);
                    if (str18 == null || !str18.equals(openedSource)) {
                        task = null;
                    }
                    boolean outside;
                    // An intake request always counts as outside; without one, any back-stack
                    // entry whose saved state has "outside" set to true does.
                    if (readyState.intakeRequest == null) {
                        NavigatorRegistry registry = navigationController.host.registry;
                        Iterable backStack = (Iterable) ((NavigationHolder) registry
                                .resolve(StringResources.kotlinClassOf(NavigationHolder.class))).get()
                                .sessionState.valueFlow.getValue();
                        outside = false;
                        for (Object entry : backStack) {
                            BaseBundle bundle = ((NavBackStackEntry) entry).savedState.toBundle();
                            if (bundle != null && bundle.getBoolean("outside")) {
                                outside = true;
                                break;
                            }
                        }
                    } else {
                        outside = true;
                    }
                    String strBuildViewerUrl = ViewerUrl.buildViewerUrl(readyState.intent, readyState.openInEditor,
                            task, outside, 2);
                    // Both pending values are cleared before navigation, so the same task is not
                    // applied twice.
                    mutableState50.setValue(null);
                    mutableState51.setValue(null);
                    Object browseEntry;
                    try {
                        // getBackStackEntry throws when no such entry exists. The failure is captured so
                        // that only its presence or absence is passed to navigation.
                        browseEntry = navigationController.getBackStackEntry("browse");
                    } catch (Throwable e) {
                        browseEntry = ComposeUtilsKt.failureOf(e);
                    }
                    // Only whether the browse and library destinations exist is passed to the
                    // navigation options.
                    boolean hasBrowse = !(browseEntry instanceof Failure);
                    Object libraryEntry;
                    try {
                        libraryEntry = navigationController.getBackStackEntry("library");
                    } catch (Throwable e) {
                        libraryEntry = ComposeUtilsKt.failureOf(e);
                    }
                    boolean hasLibrary = !(libraryEntry instanceof Failure);
                    navigationController.navigate(strBuildViewerUrl, new NavigationLambda(2, hasLibrary, hasBrowse));
                    // Session ids are released only if the view model still holds this ready state
                    // after navigating.
                    if (streamViewModel.state.getValue() == readyState) {
                        String str19 = readyState.intent.cachedReopenSessionId;
                        if (str19 == null) {
                            streamViewModel.sessionCompleter.complete(null);
                        } else {
                            SessionCompleter sessionCompleter = streamViewModel.sessionCompleter;
                            // The cached session value is cleared under its lock, and only when it
                            // still equals this session's id, so a value stored for a different
                            // session stays.
                            synchronized (sessionCompleter.lock) {
                                if (Intrinsics.areEqual((String) sessionCompleter.value, str19)) {
                                    sessionCompleter.value = null;
                                }
                            }
                        }
                        String str20 = readyState.intent.streamSessionId;
                        if (str20 == null) {
                            streamViewModel.sessionDetacher.takePending(null);
                        } else {
                            PendingResult pendingResult = streamViewModel.sessionDetacher;
                            // Same compare-and-clear for the stream session, done under the result
                            // object's own monitor.
                            synchronized (pendingResult) {
                                if (Intrinsics.areEqual(pendingResult.pendingValue, str20)) {
                                    pendingResult.pendingValue = null;
                                }
                            }
                        }
                        MutableStateFlow mutableStateFlow = streamViewModel.state;
                        mutableStateFlow.compareAndSet(null, MainDispatchers.INSTANCE);
                    }
                    // The intake intent goes to the callback after navigation.
                    Intent intent = readyState.intakeRequest;
                    if (intent != null) {
                        function111.invoke(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                GraphicsState graphicsState = (GraphicsState) receiver;
                PsMatrix psMatrix = (PsMatrix) argument;
                Object moveOperator = firstState;
                Object lineOperator = secondState;
                Object curveOperator = thirdState;
                Object otherOperator = extra;
                PsGraphicsState pathState = graphicsState.path;
                PostScriptInterpreter postScriptInterpreter = graphicsState.interpreter;
                // The path segments are replayed through the interpreter in order, and the host is
                // advanced once per segment.
                for (PsPathPart psPathPart : (List<PsPathPart>) CollectionUtils.copyList(
                        (ArrayList) pathState.path.segments)) {
                    postScriptInterpreter.host.advance(1);
                    List list11 = psPathPart.coords;
                    // Coordinates come in (x, y) pairs, and last is the start index of the final
                    // pair: six values give 4, so the pairs at 0, 2 and 4 are transformed and
                    // pushed; an empty list gives a negative value and nothing is pushed.
                    int last = ProgressionMath.lastElement(0, list11.size() - 1, 2);
                    if (last >= 0) {
                        int i2 = 0;
                        while (true) {
                            kotlin.Pair point = psMatrix.transformPoint(((Number) list11.get(i2)).doubleValue(),
                                    ((Number) list11.get(i2 + 1)).doubleValue());
                            postScriptInterpreter.push(point.getFirst());
                            postScriptInterpreter.push(point.getSecond());
                            if (i2 == last) {
                                break;
                            }
                            i2 += 2;
                        }
                    }
                    // "m", "l" and "c" run the move, line and curve procedures; any other operator
                    // runs the procedure in extra after its points are pushed.
                    String operator = psPathPart.operator;
                    Object op;
                    if (operator.equals("m")) {
                        op = moveOperator;
                    } else if (operator.equals("l")) {
                        op = lineOperator;
                    } else if (operator.equals("c")) {
                        op = curveOperator;
                    } else {
                        op = otherOperator;
                    }
                    postScriptInterpreter.execute(op);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ResultLoader resultLoader = (ResultLoader) receiver;
                Function0 function04 = (Function0) argument;
                MutableState mutableState52 = (MutableState) firstState;
                MutableState mutableState53 = (MutableState) secondState;
                MutableState mutableState54 = (MutableState) thirdState;
                MutableState mutableState55 = (MutableState) extra;
                // Each back press undoes one layer, in this order: the selection is cleared, then
                // the search is closed and its text emptied, then the category is reset to All,
                // then the folder goes up one level; only when the folder cannot go up does the
                // exit action run.
                if (!((Set) mutableState52.getValue()).isEmpty()) {
                    mutableState52.setValue(EmptySet.INSTANCE);
                } else if (((Boolean) mutableState53.getValue()).booleanValue()) {
                    mutableState53.setValue(Boolean.FALSE);
                    mutableState54.setValue("");
                } else if (((FileCategory) mutableState55.getValue()) != FileCategory.All) {
                    mutableState55.setValue(FileCategory.All);
                } else if (!((StorageFolderViewModel) resultLoader).navigateUp()) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ValueHolder valueHolder = ((BrowseUi) receiver).collator;
                MutableState mutableState56 = (MutableState) firstState;
                State resourcesState = (State) argument;
                MutableState mutableState57 = (MutableState) secondState;
                MutableState mutableState58 = (MutableState) thirdState;
                MutableState mutableState59 = (MutableState) extra;
                ErrorResponse errorResponse = (ErrorResponse) mutableState56.getValue();
                // Any response other than a ready result counts as an empty list, so the
                // visible-id state is emptied while loading or after an error.
                ReadyResult readyResult = errorResponse instanceof ReadyResult ? (ReadyResult) errorResponse : null;
                List list = null;
                if (readyResult != null) {
                    list = readyResult.entries;
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                // Entries are sorted by the current key before filtering by query and category,
                // with the same collator used for both, and only their document ids are kept.
                Iterable iterableFilterEntries = BrowseScreenKt.filterEntries(
                        BrowseScreenKt.sortEntries(list, (SortKey) resourcesState.getValue(), valueHolder),
                        (String) mutableState57.getValue(), (FileCategory) mutableState58.getValue(), valueHolder);
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterableFilterEntries, 10));
                Iterator it13 = iterableFilterEntries.iterator();
                while (it13.hasNext()) {
                    arrayList2.add(((BrowseEntry) it13.next()).documentId);
                }
                mutableState59.setValue(CollectionUtils.toList(arrayList2));
                return Unit.INSTANCE;
            }
            default: {
                SettingsActions settingsActions = (SettingsActions) receiver;
                MutableState flagState = (MutableState) firstState;
                SettingsEntry settingsEntry = (SettingsEntry) argument;
                String str21 = (String) thirdState;
                String str22 = (String) extra;
                MutableState valueState = (MutableState) secondState;
                // The dialog flag is lowered at once, and the write runs in the view model's own
                // scope, so it continues even if the calling composable leaves.
                flagState.setValue(Boolean.FALSE);
                WriteBlock writeBlock = new WriteBlock(settingsEntry, str21, str22, valueState, 1);
                SettingsViewModel settingsViewModel = (SettingsViewModel) settingsActions;
                Coroutines.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null,
                        new DocsSuspendLambda(writeBlock, settingsViewModel, null, 24), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
