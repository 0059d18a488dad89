/*
 * Runs one of eight small background jobs, chosen by kind, as a coroutine block. The jobs are:
 * closing a document source and deleting its files, cancelling two job slots, parsing subtitle
 * text into cues, decoding text, turning spreadsheet image previews into bitmaps, probing a file
 * with OleReader, a focus step, and checking a session ID and completing its pending open. Callers
 * place the captured values in first and second. invoke makes a fresh copy through create and runs
 * invokeSuspend on that copy, so the captured values are reused while each run gets its own
 * continuation. Only kind 4 uses create's value argument, storing it in first before invokeSuspend
 * reads it.
 */
package app.viewer4;

import android.os.OperationCanceledException;
import android.util.Base64;

import app.document3.Cue;
import app.document3.DocumentSource;
import app.document3.ExactOpenCoordinator;
import app.document3.ExtensionRegistry;
import codec.FileTypes;
import app.document3.Flag;
import app.document3.ReadyState;
import codec.SubtitleResult;
import codec.SubtitleUtils;
import app.document2.ViewerIntent;
import hwpx.OleReader;
import xlsx.LinkItem;
import xlsx.XlsxImagePreview;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

/**
 * One suspend block per {@code kind}; {@code first} and {@code second} hold the captured values.
 */
public final class BackgroundTask2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Selects the block that create and invokeSuspend run; 0 to 6 each have their own case, and
     * every other value falls to the session-ID block.
     */
    public final int kind;

    /**
     * Second captured value, whose type depends on kind, for example the DocumentSource for kind 0
     * or the LinkItem for kind 4.
     */
    public final Object second;

    /**
     * First captured value; not final because the kind 4 constructor leaves it null and create
     * fills it with the coroutine scope afterwards.
     */
    public Object first;

    /**
     * Used only for kind 4; first stays unset here until create copies the scope into the new
     * instance.
     */
    public BackgroundTask2(LinkItem linkItem, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.second = linkItem;
    }

    /**
     * The caller must pass first and second in the types that create casts them to for this kind,
     * or create throws ClassCastException.
     */
    public BackgroundTask2(Object first, Object second, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1 and 6 discard what invokeSuspend returns and give back the Unit value; the
        // other kinds return its result, such as a SubtitleResult, a map of bitmaps or a Boolean.
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0: {
                BackgroundTask2 task = (BackgroundTask2) create(scope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                BackgroundTask2 task = (BackgroundTask2) create(scope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((BackgroundTask2) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 3:
                return ((BackgroundTask2) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 4:
                return ((BackgroundTask2) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 5:
                return ((BackgroundTask2) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 6: {
                BackgroundTask2 task = (BackgroundTask2) create(scope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((BackgroundTask2) create(scope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each case rebuilds the task with the same captured values and kind, so one instance can
        // be invoked again without sharing a continuation between runs.
        switch (this.kind) {
            case 0:
                return new BackgroundTask2((List) this.first, (DocumentSource) this.second, continuation, 0);
            case 1:
                return new BackgroundTask2((JobSlot) this.first, (JobSlot) this.second, continuation, 1);
            case 2:
                return new BackgroundTask2((TextLoad) this.first, (String) this.second, continuation, 2);
            case 3:
                return new BackgroundTask2((DecodedText) this.first, (Charset) this.second, continuation, 3);
            // The only case that keeps value; invokeSuspend case 4 reads it back from first as a
            // CoroutineScope.
            case 4: {
                BackgroundTask2 backgroundTask2 = new BackgroundTask2((LinkItem) this.second, continuation);
                backgroundTask2.first = value;
                return backgroundTask2;
            }
            case 5:
                return new BackgroundTask2((ViewerIntent) this.first, (File) this.second, continuation, 5);
            case 6:
                return new BackgroundTask2((androidx.compose.ui.focus.FocusRequester) this.first, (androidx.compose.runtime.MutableState) this.second, continuation, 6);
            default:
                return new BackgroundTask2((String) this.first, (ExactOpenCoordinator) this.second, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        // Read offset of the subtitle scanner in case 2; it is still valid after the loop, where
        // it shows whether the text was read to its end.
        int position = 0;
        switch (kind) {
            case 0: {
                Iterable files = (List) this.first;
                w7.u_2.u0(result);
                // The source is closed first, and the finally block deletes every listed file even
                // when close throws. Cancellation exceptions are rethrown, and other exceptions go
                // to w7.u_2.H, so one failure does not stop the remaining deletes.
                try {
                    try {
                        ((DocumentSource) this.second).close();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (OperationCanceledException e) {
                        throw e;
                    } catch (Exception e) {
                        w7.u_2.H(e);
                    }
                } finally {
                    for (File file : (Iterable<File>) files) {
                        try {
                            // File.delete reports failure only through its return value, which is
                            // ignored, so a file that cannot be deleted stays in place without an
                            // error.
                            file.delete();
                        } catch (CancellationException e) {
                            throw e;
                        } catch (OperationCanceledException e) {
                            throw e;
                        } catch (Exception e) {
                            w7.u_2.H(e);
                        }
                    }
                }
                return kd.o_2.a;
            }
            case 1:
                // Both slots get cancelPending, first then second; if the first call throws, the
                // second is never reached.
                w7.u_2.u0(result);
                ((JobSlot) this.first).cancelPending();
                ((JobSlot) this.second).cancelPending();
                return kd.o_2.a;
            case 2: {
                w7.u_2.u0(result);
                Set extensions = SubtitleUtils.supportedExtensions;
                String text = ((TextLoad) this.first).content;
                String extension = (String) this.second;
                ae.l_2.g(text, "text");
                ae.l_2.g(extension, "extension");
                // An extension outside SubtitleUtils.supportedExtensions skips parsing and gets an
                // empty, non-partial result further down.
                if (SubtitleUtils.supportedExtensions.contains(extension)) {
                    ArrayList cues = new ArrayList<>();
                    // Only the first 2097152 characters are scanned; anything beyond that makes
                    // the result partial through the position check at the end.
                    int end = Math.min(text.length(), 2097152);
                    ae.x_2 cueStart = new ae.x_2(0);
                    ae.x_2 cueEnd = new ae.x_2(0);
                    StringBuilder cueText = new StringBuilder();
                    List format = w7.u_2.d0(new String[]{"layer", "start", "end", "style", "name", "marginl",
                            "marginr", "marginv", "effect", "text"});
                    int lines = 0;
                    int truncated = 0;
                    boolean inEvents = false;
                    int skipBlock = 0;
                    int blockStart = 1;
                    while (position < end) {
                        lines++;
                        // Scanning stops after 100000 lines or once 2000 cues exist, and the
                        // unread rest marks the result partial.
                        if (lines > 100000 || cues.size() >= 2000) {
                            break;
                        }
                        int lineEnd;
                        // The scan stops at a newline, at end, or once the line passes 16384
                        // characters. An over-long line aborts the whole parse as truncated rather
                        // than being split.
                        for (lineEnd = position; lineEnd < end
                                && (text.charAt(lineEnd) != '\n' && lineEnd - position <= 16384); lineEnd++) {}
                        if (lineEnd - position > 16384) {
                            truncated = 1;
                            break;
                        }
                        String rawLine = text.substring(position, lineEnd);
                        ae.l_2.f(rawLine, "substring(...)");
                        String line = ie.m_2.D1("\ufeff", ie.m_2.o2(rawLine, '\r'));
                        // Stepping past the newline can leave position one beyond end when the
                        // last line has none; the final position < text.length() test then still
                        // comes out false.
                        position = lineEnd + 1;
                        // ASS and SSA lines are handled only in this branch and never reach the
                        // LRC or block-based code below.
                        if (ld.m_2.n1(new String[]{"ass", "ssa"}).contains(extension)) {
                            if (ie.m_2.P1(line, '[')) {
                                // Every section header resets inEvents, so Format and Dialogue
                                // lines count only under an [Events] header, matched
                                // case-insensitively.
                                inEvents = line.equalsIgnoreCase("[Events]");
                            }
                            List columns;
                            if (inEvents && ie.t_2.R0(line, "Format:", true)) {
                                Iterable fields = ie.m_2.M1(ie.m_2.T1(line, ':', line), new char[]{','}, 0, 6);
                                int fieldCount = ld.p_2.y0(fields, 10);
                                ArrayList names = new ArrayList<>(fieldCount);
                                columns = names;
                                for (String field : (Iterable<String>) fields) {
                                    String trimmed = ie.m_2.l2(field).toString();
                                    Locale locale = Locale.ROOT;
                                    names.add(db.b3_2.n(locale, "ROOT", trimmed, locale, "toLowerCase(...)"));
                                }
                                int size = names.size();
                                // A Format line is rejected when it has fewer than 3 or more than
                                // 32 columns, its last column is not text, or start or end is
                                // missing. The default ten columns are then used and the result is
                                // marked truncated.
                                if (3 > size || size >= 33 || !ae.l_2.c(ld.o_2.j1(columns), "text")
                                        || !names.contains("start") || !names.contains("end")) {
                                    columns = format;
                                    truncated = 1;
                                }
                            } else {
                                columns = format;
                            }
                            // A Dialogue line gives a cue only when both times parse, end is not
                            // before start, and the field count equals the column count. Equal
                            // start and end are accepted; any other Dialogue line is dropped and
                            // marks the result truncated.
                            if (inEvents && ie.t_2.R0(line, "Dialogue:", true)) {
                                List values = ie.m_2.M1(ie.m_2.T1(line, ':', line), new char[]{','}, columns.size(), 2);
                                String startField = (String) ld.o_2.c1(columns.indexOf("start"), values);
                                Long start;
                                String startText;
                                if (startField != null && (startText = ie.m_2.l2(startField).toString()) != null) {
                                    start = SubtitleUtils.parseTimestamp(startText);
                                } else {
                                    start = null;
                                }
                                String endField = (String) ld.o_2.c1(columns.indexOf("end"), values);
                                Long finish;
                                String endText;
                                if (endField != null && (endText = ie.m_2.l2(endField).toString()) != null) {
                                    finish = SubtitleUtils.parseTimestamp(endText);
                                } else {
                                    finish = null;
                                }
                                if (start != null && finish != null && finish >= start && values.size() == columns.size()) {
                                    // An over-long last field still yields a cue, but the result
                                    // is marked truncated.
                                    if (((String) ld.o_2.j1(values)).length() > 4096) {
                                        truncated = 1;
                                    }
                                    long startMillis = start;
                                    String body = ie.m_2.h2(4096,
                                            ie.t_2.M0(ie.t_2.M0((String) ld.o_2.j1(values), "\\N", "\n", false),
                                            "\\n", "\n", false));
                                    cues.add(new Cue(startMillis, finish, body));
                                } else {
                                    truncated = 1;
                                }
                            }
                            // Saving columns into format carries an accepted Format line over to
                            // later Dialogue lines until another Format line replaces it.
                            format = columns;
                            continue;
                        }
                        if (extension.equals("lrc")) {
                            // Leading timestamp tags are read one after another, up to 32. Reading
                            // stops at the first tag whose closing bracket is missing, lies more
                            // than 16 characters past its opening bracket, or whose content does
                            // not parse as a timestamp.
                            ArrayList stamps = new ArrayList<>();
                            int textStart;
                            int close;
                            for (textStart = 0; textStart < line.length() && line.charAt(textStart) == '['
                                    && stamps.size() < 32; textStart = close + 1) {
                                int bracket = ie.m_2.m1(line, ']', textStart, false, 4);
                                Integer found = bracket;
                                int tagStart = textStart + 1;
                                if (bracket > Math.min(ie.m_2.i1(line), textStart + 16) || tagStart > bracket) {
                                    found = null;
                                }
                                if (found == null) {
                                    break;
                                }
                                close = found;
                                String tag = line.substring(tagStart, close);
                                ae.l_2.f(tag, "substring(...)");
                                Long stamp = SubtitleUtils.parseTimestamp(tag);
                                if (stamp == null) {
                                    break;
                                }
                                stamps.add(stamp);
                            }
                            // Text after the tags longer than 4096 characters, or a 33rd tag
                            // directly after 32 read ones, marks the result truncated.
                            if (line.length() - textStart <= 4096) {
                                if (stamps.size() == 32) {
                                    Character following = ie.m_2.j1(line, textStart);
                                    if (following != null && following.charValue() == '[') {
                                        truncated = 1;
                                    }
                                }
                            } else {
                                truncated = 1;
                            }
                            Iterator iterator = stamps.iterator();
                            ae.l_2.f(iterator, "iterator(...)");
                            // Each stamp becomes its own cue with no end time and the same text,
                            // so a line whose two leading tags both parse gives two cues sharing
                            // one lyric. Once 2000 cues exist, the remaining stamps only mark
                            // truncation.
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                ae.l_2.f(item, "next(...)");
                                long stampMillis = ((Number) item).longValue();
                                if (cues.size() < 2000) {
                                    String rest = line.substring(textStart);
                                    ae.l_2.f(rest, "substring(...)");
                                    String body = ie.m_2.h2(4096, rest);
                                    cues.add(new Cue(stampMillis, null, body));
                                    continue;
                                }
                                truncated = 1;
                            }
                            continue;
                        }
                        // A blank line closes the current cue block.
                        if (ie.m_2.q1(line)) {
                            SubtitleUtils.flushCue(cueStart, cueEnd, cueText, cues);
                            blockStart = 1;
                            skipBlock = 0;
                            continue;
                        }
                        // The first non-blank line of a block decides whether the block is
                        // skipped. In VTT, blocks opened by WEBVTT, NOTE, STYLE or REGION lines
                        // are ignored until the next blank line.
                        if (blockStart != 0) {
                            skipBlock = extension.equals("vtt") && (line.equals("WEBVTT") || ie.t_2.R0(line, "WEBVTT ", false)
                                    || line.equals("NOTE") || ie.t_2.R0(line, "NOTE ", false)
                                    || ie.t_2.R0(line, "NOTE\t", false) || line.equals("STYLE") || line.equals("REGION"))
                                    ? 1 : 0;
                            blockStart = 0;
                        }
                        if (skipBlock == 0) {
                            String separator;
                            // SBV timing lines split start and end at a comma; the other block
                            // formats split at -->.
                            if (extension.equals("sbv")) {
                                separator = ",";
                            } else {
                                separator = "-->";
                            }
                            int separatorIndex = ie.m_2.n1(line, separator, 0, false, 6);
                            // A timing line opens a cue only while none is open; once a cue is
                            // open, later lines containing the separator are kept as cue text.
                            if (separatorIndex >= 0 && cueStart.h == null) {
                                SubtitleUtils.flushCue(cueStart, cueEnd, cueText, cues);
                                String startPart = line.substring(0, separatorIndex);
                                ae.l_2.f(startPart, "substring(...)");
                                Long start = SubtitleUtils.parseTimestamp(ie.m_2.l2(startPart).toString());
                                String endPart = line.substring(separator.length() + separatorIndex);
                                ae.l_2.f(endPart, "substring(...)");
                                String endTrimmed = ie.m_2.l2(endPart).toString();
                                String beforeSpace = ie.m_2.a2(endTrimmed, ' ', endTrimmed);
                                Long finish = SubtitleUtils.parseTimestamp(ie.m_2.a2(beforeSpace, '\t', beforeSpace));
                                // An unparseable or reversed timing line opens no cue and marks
                                // the result truncated. Text lines after it are dropped until a
                                // valid timing line appears.
                                if (start == null || finish == null || finish < start) {
                                    truncated = 1;
                                    continue;
                                }
                                cueStart.h = start;
                                cueEnd.h = finish;
                            } else if (cueStart.h != null) {
                                int length = cueText.length();
                                // Cue text, including one newline per line, must stay within 4096
                                // characters. For example, with 4090 characters held, a
                                // 6-character line needs 4097 and is dropped as truncated.
                                if (line.length() + length + 1 > 4096) {
                                    truncated = 1;
                                    continue;
                                }
                                cueText.append(line);
                                cueText.append('\n');
                            }
                        }
                    }
                    // The last cue may have no closing blank line, so it is flushed here if the
                    // 2000-cue cap still leaves room.
                    if (cueStart.h != null && cues.size() < 2000) {
                        SubtitleUtils.flushCue(cueStart, cueEnd, cueText, cues);
                    }
                    // partial is also set when scanning stopped before the end of the text, for
                    // example past the 2097152-character window or at the line or cue limit.
                    boolean partial = truncated != 0 || position < text.length();
                    return new SubtitleResult(cues, partial);
                }
                java.util.List empty = ld.v_2.h;
                return new SubtitleResult(empty, false);
            }
            case 3:
                w7.u_2.u0(result);
                return TextFileReaderKt.decodeText((DecodedText) this.first, (Charset) this.second, new DefaultValueProvider(18));
            case 4: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                w7.u_2.u0(result);
                // maxMemory is clamped at zero before scaling. With a 256 MiB heap this gives 64
                // MiB for decodeBudget and 32 MiB for cacheSize; with a 128 MiB heap it gives 32
                // MiB and 16 MiB.
                long maxMemory = Runtime.getRuntime().maxMemory();
                if (maxMemory < 0L) {
                    maxMemory = 0L;
                }
                long decodeBudget = Math.min(67108864L, maxMemory / 4L);
                long cacheSize = Math.min(33554432L, maxMemory / 8L);
                if (decodeBudget < 0L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (cacheSize < 0L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                a6.c0_2 cache = new a6.c0_2(cacheSize, 4);
                Iterable previews = ld.o_2.O1(((LinkItem) this.second).images, 12);
                int mapCapacity = ld.c0_2.u0(ld.p_2.y0(previews, 10));
                // The map is created with at least 16 slots, however few previews there are.
                int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                Map painters = new LinkedHashMap<>(capacity);
                // Each preview adds one entry keyed by its path. The value is null when there is
                // no data URI, the URI is longer than 25165824 characters, or the Base64 decode
                // fails; otherwise it is whatever decodeBitmapSafely returns. A repeated path
                // keeps the last preview's value at the first preview's position.
                for (XlsxImagePreview preview : (Iterable<XlsxImagePreview>) previews) {
                    String path = preview.path;
                    String dataUri = preview.dataUri;
                    androidx.compose.ui.graphics.ImageBitmap painter;
                    if (dataUri != null) {
                        if (dataUri.length() > 25165824) {
                            dataUri = null;
                        }
                        if (dataUri != null) {
                            String encoded = ie.m_2.U1(dataUri, "base64,", "");
                            Object decoded;
                            try {
                                // Any throwable from Base64.decode is passed through w7.u_2.H, and
                                // a kotlin.Result.Failure value is then treated as no bytes, so
                                // one broken image leaves a null entry instead of ending the loop.
                                decoded = Base64.decode(encoded, 0);
                            } catch (Throwable e) {
                                decoded = w7.u_2.H(e);
                            }
                            if (decoded instanceof kotlin.Result.Failure) {
                                decoded = null;
                            }
                            byte[] bytes = (byte[]) decoded;
                            if (bytes != null) {
                                // The same 2048 bound is given for both sides to
                                // decodeBitmapSafely.
                                Integer maxSide = 2048;
                                painter = ActionUtils.decodeBitmapSafely(bytes, cache, new kb.d0_2(maxSide, maxSide));
                            } else {
                                painter = null;
                            }
                        } else {
                            painter = null;
                        }
                    } else {
                        painter = null;
                    }
                    painters.put(path, painter);
                }
                return painters;
            }
            case 5: {
                w7.u_2.u0(result);
                Iterable signatures = (Iterable) OleReader.knownSignatures;
                FileTypes fileTypes = FileTypes.INSTANCE;
                // Because of the ||, OleReader.tryOpen reads the file only when the ld.o_2.S0
                // check of the display name's extension against OleReader.knownSignatures is
                // false.
                return ld.o_2.S0(signatures, ExtensionRegistry.getExtension(((ViewerIntent) this.first).displayName))
                        || OleReader.tryOpen((File) this.second) != null;
            }
            case 6: {
                w7.u_2.u0(result);
                androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) this.second;
                kotlinx.coroutines.sync.Mutex mutex = DocumentLocks.mutex;
                // a2.x_2.b is called with the focus requester only while the state holds null;
                // otherwise the block does nothing.
                if ((kotlin.Pair) state.getValue() == null) {
                    a2.x_2.b((androidx.compose.ui.focus.FocusRequester) this.first);
                }
                return kd.o_2.a;
            }
            default: {
                w7.u_2.u0(result);
                String sessionId = (String) this.first;
                ae.l_2.g(sessionId, "sessionId");
                Object valid;
                try {
                    // An ID that UUID.fromString rejects ends as a Failure and so false. An ID
                    // that it accepts but that is not in canonical 8-4-4-4-12 form comes back
                    // changed from toString and fails the comparison. Upper-case hex passes,
                    // because both sides are compared in lower case.
                    String canonical = UUID.fromString(sessionId).toString();
                    String lowerCase = sessionId.toLowerCase(Locale.ROOT);
                    ae.l_2.f(lowerCase, "toLowerCase(...)");
                    valid = ae.l_2.c(canonical, lowerCase);
                } catch (Throwable th) {
                    valid = w7.u_2.H(th);
                }
                Boolean ready = Boolean.FALSE;
                if ((Boolean) (valid instanceof kotlin.Result.Failure ? ready : valid)) {
                    ExactOpenCoordinator exactOpenCoordinator = (ExactOpenCoordinator) this.second;
                    String id = (String) this.first;
                    // The lookup, the restore and the finish step all run while holding the
                    // coordinator's monitor.
                    synchronized (exactOpenCoordinator) {
                        kotlinx.coroutines.flow.MutableStateFlow pendingOpen = (kotlinx.coroutines.flow.MutableStateFlow) exactOpenCoordinator.pendingOpens.get(id);
                        boolean opened;
                        // An ID with neither a pending open nor a restorable session returns
                        // false.
                        if (pendingOpen == null && (pendingOpen = exactOpenCoordinator.restoreSession(id)) == null) {
                            opened = false;
                        } else {
                            kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) pendingOpen;
                            // A pending open already in ReadyState counts as opened. Otherwise
                            // finishMaterialization decides, using the handle extracted from the
                            // current Flag value.
                            opened = state.getValue() instanceof ReadyState ? true
                                    : ExactOpenCoordinator.finishMaterialization(exactOpenCoordinator,
                                            ExactOpenCoordinator.extractHandle((Flag) state.getValue()), pendingOpen);
                        }
                        ready = opened;
                    }
                }
                return ready;
            }
        }
    }
}
