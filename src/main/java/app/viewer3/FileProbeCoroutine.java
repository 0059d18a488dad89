/*
 * Runs one of six background file probes against the ReadyState held in $source, and type picks
 * which one. Type 0 gives a lower-cased format name, type 1 a vector guess, type 2 a pair of GIF
 * frame count and animation flag, type 3 the full decoded text, type 4 a guess from the file's
 * first bytes, and any other type a stored-stamp match. invoke always builds a fresh instance
 * through create, which copies $source and type and stores the scope in receiver, then runs
 * invokeSuspend on that copy. Most probes catch their own failures and turn them into null or
 * false. Type 3 lets its errors escape to the caller.
 */
package app.viewer3;

import app.document2.ByteReader2;
import app.document2.FileFormats;
import app.document2.FileTypeDetector2;
import app.document2.TextCollector;
import app.document2.ViewerIntent;
import app.viewer.ApngAnimationInfo;
import app.viewer.DocumentCommand;
import app.viewer.DocumentUtils;
import app.viewer.GifAnimationInfo;
import app.viewer.GifInspector;
import app.data.FileIndex;
import app.data.FileStamp;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class FileProbeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Holds the coroutine scope handed to create. Only type 3 uses it, to build the
     * DocumentCommand whose ensureActive is called before each read.
     */
    public Object receiver;

    /**
     * Selects the probe. create copies any value other than 0 to 4 as 5, which still lands in the
     * default branch.
     */
    public final int type;

    /**
     * Shared input for every probe, only read here: its file and intent supply the bytes, display
     * name, source URI and stamp.
     */
    public final ReadyState $source;

    public FileProbeCoroutine(ReadyState readyState, kotlin.coroutines.Continuation continuation, int i) {

        super(2, continuation);

        this.type = i;

        this.$source = readyState;

    }

    /**
     * All branches are identical: the argument pair is cast to a scope and a continuation, a new
     * instance is created for them, and its probe runs with ud.o_2.a as the resumed value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.type) {

            case 0: {

                return ((FileProbeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);

            }
            case 1: {

                return ((FileProbeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);

            }
            case 2: {

                return ((FileProbeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);

            }
            case 3: {

                return ((FileProbeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);

            }

            case 4: {

                return ((FileProbeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);

            }
            default: {

                return ((FileProbeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);

            }

        }

    }

    /**
     * Each run gets its own copy with its own receiver, so one instance can be invoked repeatedly
     * without runs sharing that field.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {

        switch (this.type) {

            case 0: {

                FileProbeCoroutine fileProbeCoroutine = new FileProbeCoroutine(this.$source, continuation, 0);

                fileProbeCoroutine.receiver = obj;

                return fileProbeCoroutine;

            }
            case 1: {

                FileProbeCoroutine fileProbeCoroutine2 = new FileProbeCoroutine(this.$source, continuation, 1);

                fileProbeCoroutine2.receiver = obj;

                return fileProbeCoroutine2;

            }
            case 2: {

                FileProbeCoroutine fileProbeCoroutine3 = new FileProbeCoroutine(this.$source, continuation, 2);

                fileProbeCoroutine3.receiver = obj;

                return fileProbeCoroutine3;

            }
            case 3: {

                FileProbeCoroutine fileProbeCoroutine4 = new FileProbeCoroutine(this.$source, continuation, 3);

                fileProbeCoroutine4.receiver = obj;

                return fileProbeCoroutine4;

            }
            case 4: {

                FileProbeCoroutine fileProbeCoroutine5 = new FileProbeCoroutine(this.$source, continuation, 4);

                fileProbeCoroutine5.receiver = obj;

                return fileProbeCoroutine5;

            }
            default: {

                FileProbeCoroutine fileProbeCoroutine6 = new FileProbeCoroutine(this.$source, continuation, 5);

                fileProbeCoroutine6.receiver = obj;

                return fileProbeCoroutine6;

            }

        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Anything not handled inside a branch is caught here and rethrown unchanged through
        // sneakyThrow, such as an unknown charset name or an I/O error in type 3.
        try {

            ReadyState source = this.$source;

            switch (this.type) {

                case 0: {

                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;

                    o7.s_2.O(obj);

                    String displayName = source.intent.displayName;

                    Object detected;

                    try {

                        FileTypeDetector2 fileTypeDetector2 = FileTypeDetector2.INSTANCE;

                        // Content-based detection comes first, and any throwable it raises is
                        // caught, so a bad file only falls back to the name-based path below.
                        detected = FileTypeDetector2.detectTypeName(source.file);

                    } catch (Throwable e) {

                        detected = o7.s_2.h(e);

                    }

                    // A caught failure counts as no detected type, so lowerCase becomes null and
                    // the woff test below cannot match.
                    String typeName = (String) (detected instanceof kotlin.Result.Failure ? null : detected);

                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;

                    String lowerCase;

                    if (typeName != null) {

                        // Locale.ROOT keeps the lower-casing independent of the device locale, so
                        // names containing "I" compare the same on every device.
                        lowerCase = typeName.toLowerCase(Locale.ROOT);

                        le.k_2.f(lowerCase, "toLowerCase(...)");

                    } else {

                        lowerCase = null;

                    }

                    Object result = null;

                    // Only content detection can produce "woff": a detected "WOFF" gives "woff",
                    // while a file detected as anything else goes on to the display-name
                    // extension.
                    if (le.k_2.c(lowerCase, "woff")) {

                        result = "woff";

                    } else {

                        FileTypeDetector2 fileTypeDetector22 = FileTypeDetector2.INSTANCE;

                        // Fallback for any other detected type is the display name's extension,
                        // lower-cased: if ByteReader2.extensionOf returns "TXT", the result is
                        // "txt".
                        String extensionOf = ByteReader2.extensionOf(displayName);

                        String lowerCase2;

                        if (extensionOf != null) {

                            lowerCase2 = extensionOf.toLowerCase(Locale.ROOT);

                            le.k_2.f(lowerCase2, "toLowerCase(...)");

                        } else {

                            lowerCase2 = null;

                        }

                        // a "woff" extension is not trusted when the content was not detected as woff
                        if (!le.k_2.c(lowerCase2, "woff")) {

                            // A null extension also leaves result null. Any other extension is
                            // returned in lower case.
                            result = lowerCase2;

                        }

                    }

                    return result;

                }

                case 1: {

                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;

                    o7.s_2.O(obj);

                    String displayName = source.intent.displayName;

                    Object detected;

                    try {

                        FileTypeDetector2 fileTypeDetector2 = FileTypeDetector2.INSTANCE;

                        detected = FileTypeDetector2.detectTypeName(source.file);

                    } catch (Throwable e) {

                        detected = o7.s_2.h(e);

                    }

                    // Detection and failure handling match type 0, but the detected name goes to
                    // isLikelyVector as returned, not lower-cased, together with the display name.
                    String typeName = (String) (!(detected instanceof kotlin.Result.Failure) ? detected : null);

                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;

                    return GifInspector.isLikelyVector(displayName, typeName);

                }

                case 2: {

                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;

                    o7.s_2.O(obj);

                    // animated starts false and becomes true as soon as one of the three checks
                    // finds animation, in the order GIF, then WebP, then APNG. Once it is true,
                    // the later checks are skipped.
                    boolean animated = false;

                    Object gifResult;

                    try {

                        File file = source.file;

                        LinkedHashSet registry = GifInspector.REGISTRY;

                        le.k_2.g(file, "file");

                        GifAnimationInfo gifInfo = GifInspector.readGifInfo(file);

                        // GIF info counts only when complete. Missing or incomplete info, or a
                        // throwable from readGifInfo, leaves the frame count null.
                        if (gifInfo != null) {

                            if (!gifInfo.complete) {

                                gifInfo = null;

                            }

                            if (gifInfo != null) {

                                gifResult = gifInfo.frameCount;

                            } else {

                                gifResult = null;

                            }

                        } else {

                            gifResult = null;

                        }

                    } catch (Throwable e) {

                        gifResult = o7.s_2.h(e);

                    }

                    Integer frameCount = (Integer) (gifResult instanceof kotlin.Result.Failure ? null : gifResult);

                    // A null or single-frame GIF count sends the probe on to WebP. Two or more GIF
                    // frames mark the file animated directly: 12 frames gives Pair(12, true).
                    if ((frameCount != null ? frameCount.intValue() : 0) <= 1) {

                        Object webpResult;

                        try {

                            webpResult = GifInspector.isAnimatedWebp(source.file);

                        } catch (Throwable e) {

                            webpResult = o7.s_2.h(e);

                        }

                        Boolean notAnimated = Boolean.FALSE;

                        // A failed WebP check counts as not animated and falls through to the APNG
                        // check.
                        if (!(Boolean) (webpResult instanceof kotlin.Result.Failure ? notAnimated : webpResult)) {

                            Object apngResult;

                            try {

                                File file = source.file;

                                LinkedHashSet registry = GifInspector.REGISTRY;

                                le.k_2.g(file, "file");

                                Object apngChecked;

                                // The APNG read has its own try, so a throwable from readApngInfo
                                // becomes false. The outer try covers the steps before it.
                                try {

                                    ApngAnimationInfo apngInfo = GifInspector.readApngInfo(file);

                                    Integer apngFrames = null;

                                    if (apngInfo != null) {

                                        apngFrames = apngInfo.frameCount;

                                    }

                                    // APNG counts as animated only with more than one frame.
                                    // Missing info gives 0 and so false.
                                    apngChecked = (apngFrames != null ? apngFrames.intValue() : 0) > 1;

                                } catch (Throwable e) {

                                    apngChecked = o7.s_2.h(e);

                                }

                                Boolean notAnimated2 = Boolean.FALSE;

                                apngResult = (Boolean) (apngChecked instanceof kotlin.Result.Failure ? notAnimated2 : apngChecked);

                            } catch (Throwable e) {

                                apngResult = o7.s_2.h(e);

                            }

                            Boolean notAnimated3 = Boolean.FALSE;

                            if ((Boolean) (apngResult instanceof kotlin.Result.Failure ? notAnimated3 : apngResult)) {

                                animated = true;

                            }

                        } else {

                            animated = true;

                        }

                    } else {

                        animated = true;

                    }

                    Boolean bool = animated;

                    // The first element is the GIF frame count. A non-GIF animated WebP yields
                    // Pair(null, true). A one-frame GIF whose WebP and APNG checks return false
                    // yields Pair(1, false).
                    return new kotlin.Pair(frameCount, bool);

                }

                case 3: {

                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;

                    o7.s_2.O(obj);

                    File file = source.file;

                    // The same DocumentCommand is passed to readFileContents, and its ensureActive
                    // is called before every chunk read below.
                    DocumentCommand documentCommand = new DocumentCommand(coroutineScope, 16);

                    le.k_2.g(file, "file");

                    // The charset name comes from DocumentUtils.readFileContents. Charset.forName
                    // throws for an unknown or unsupported name before any stream is opened here.
                    Charset charset = Charset.forName(DocumentUtils.readFileContents(file, documentCommand).charsetName);

                    TextCollector textCollector = new TextCollector();

                    FileInputStream fileInputStream = new FileInputStream(file);

                    // The char array below is also 65536 long, so each read(chars) returns at most
                    // 65536 chars.
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 65536);

                    le.k_2.d(charset);

                    InputStreamReader reader = new InputStreamReader(bufferedInputStream, charset);

                    try {

                        char[] chars = new char[65536];

                        int firstChunk = 1;

                        while (true) {

                            documentCommand.ensureActive();

                            // A negative count marks the end of the stream and ends the loop.
                            int read = reader.read(chars);

                            if (read < 0) {

                                break;

                            }

                            // skip a byte order mark at the start of the file
                            int offset;

                            // Only the first chunk is checked, and only when it returned at least
                            // one char. For example, a first read of 10 chars starting with U+FEFF
                            // wraps 9 chars from index 1.
                            if (firstChunk != 0 && read > 0 && chars[0] == '\ufeff') {

                                offset = 1;

                            } else {

                                offset = 0;

                            }

                            CharBuffer buffer = CharBuffer.wrap(chars, offset, read - offset);

                            le.k_2.f(buffer, "wrap(...)");

                            textCollector.append(buffer);

                            // Cleared after the first pass, so a U+FEFF later in the file is kept
                            // as text.
                            firstChunk = 0;

                        }

                    } catch (Throwable e) {

                        // On any failure the throwable is rethrown after the finally block passes
                        // the reader and the throwable to a.a_2.q. The explicit close below
                        // therefore runs only after a normal end of stream.
                        try {

                            throw e;

                        } finally {

                            a.a_2.q(reader, e);

                        }

                    }

                    reader.close();

                    // build is called once, after the whole file has been appended.
                    return textCollector.build();

                }

                case 4: {

                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;

                    o7.s_2.O(obj);

                    Object guessed;

                    try {

                        // Only the head returned by FileFormats.readHead for the arguments 16384
                        // and 1 is examined. A null head gives null without any guessing.
                        byte[] head = FileFormats.readHead(source.file, 16384L, 1L);

                        if (head != null) {

                            Charset utf8 = te.b_2.a;

                            // The head bytes become a String in the charset te.b_2.a and are
                            // handed to guessFromText. Any throwable along the way makes the probe
                            // return null.
                            guessed = ByteReader2.guessFromText(new String(head, utf8));

                        } else {

                            guessed = null;

                        }

                    } catch (Throwable e) {

                        guessed = o7.s_2.h(e);

                    }

                    return !(guessed instanceof kotlin.Result.Failure) ? guessed : null;

                }

                default: {

                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;

                    o7.s_2.O(obj);

                    Object matches;

                    try {

                        File file = source.file;

                        ViewerIntent viewerIntent = source.intent;

                        // Reads the stamp stored for the intent's source URI from the FileIndex
                        // opened on the file.
                        FileStamp storedStamp = FileIndex.open(file, null).lookup(viewerIntent.sourceUri);

                        String stampKey = viewerIntent.stampKey;

                        long stampValue = viewerIntent.stampValue;

                        // The result is true only when the stored stamp equals one built from the
                        // intent's stampValue and stampKey. A null stored stamp throws on equals
                        // and, like any other failure, yields false.
                        matches = storedStamp.equals(new FileStamp(stampValue, stampKey));

                    } catch (Throwable e) {

                        matches = o7.s_2.h(e);

                    }

                    Boolean noMatch = Boolean.FALSE;

                    return matches instanceof kotlin.Result.Failure ? noMatch : matches;

                }

            }

        } catch (Throwable thrown) {

            throw sneakyThrow(thrown);

        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets the call site use throw, though the method never
        // returns.
        throw (T) thrown;

    }

}
