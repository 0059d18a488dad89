/*
 * Runs one of five file probes as a Kotlin suspend lambda, chosen by caseIndex, and every probe
 * reads the file and intent held in the shared ReadyState2 request. A caller invokes it with a
 * scope and a continuation. invoke builds a fresh copy through create and runs invokeSuspend on
 * that copy, so the instance doing the work is the one whose scope create set. Each probe wraps
 * its library calls in try/catch and passes a caught throwable through a helper. Any
 * kotlin.Result.Failure that comes out is mapped to null or false, so the probe never rethrows.
 */
package app.viewer3;

import app.document3.ExtensionRegistry;
import app.document3.FileBytes;
import app.document3.PathUtils;
import app.document2.ViewerIntent;
import app.viewer4.ApngAnimationInfo;
import app.viewer4.BitmapUtils;
import app.viewer4.GifAnimationInfo;
import database.FileFingerprinter;
import database.Identity;

import java.io.File;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** Coroutine body answering one file question, chosen by {@code caseIndex}:
 * 0 the extension from content or name (a "woff" name without "woff" content gives null),
 * 1 the resolved extension, 2 the GIF frame count and whether the file is animated,
 * 3 the processed text of the file's first bytes, 4 whether the file's identity matches the request.
 * Any failure while probing yields null (or false for the boolean answers). */
public final class FontFileProbe extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only create assigns this, and only on the copy it returns. Each probe casts it back to
     * CoroutineScope before doing its work.
     */
    public Object scope;
    /**
     * Values 0 to 3 select their own case. Any other value reaches the default identity check in
     * invokeSuspend.
     */
    public final int caseIndex;
    public final ReadyState2 request;

    public FontFileProbe(ReadyState2 request, kotlin.coroutines.Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2, so the coroutine runtime treats this as a two-argument
        // suspend lambda.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.request = request;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All branches are identical. p1 must be a CoroutineScope and p2 a Continuation, or the
        // casts throw ClassCastException. The work runs on the new instance from create, not on
        // this one.
        return switch (caseIndex) {
            case 0 -> ((FontFileProbe) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2))
                    .invokeSuspend(kd.o_2.a);
            case 1 -> ((FontFileProbe) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2))
                    .invokeSuspend(kd.o_2.a);
            case 2 -> ((FontFileProbe) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2))
                    .invokeSuspend(kd.o_2.a);
            case 3 -> ((FontFileProbe) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2))
                    .invokeSuspend(kd.o_2.a);
            default -> ((FontFileProbe) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2))
                    .invokeSuspend(kd.o_2.a);
        };
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // Returns a new probe that shares the same request object. The default branch hardcodes 4,
        // so an out-of-range caseIndex such as 7 becomes 4 in the copy, which still reaches the
        // default probe.
        return switch (caseIndex) {
            case 0 -> { FontFileProbe c = new FontFileProbe(request, continuation, 0);
                c.scope = scope; yield c; }
            case 1 -> { FontFileProbe c = new FontFileProbe(request, continuation, 1);
                c.scope = scope; yield c; }
            case 2 -> { FontFileProbe c = new FontFileProbe(request, continuation, 2);
                c.scope = scope; yield c; }
            case 3 -> { FontFileProbe c = new FontFileProbe(request, continuation, 3);
                c.scope = scope; yield c; }
            default -> { FontFileProbe c = new FontFileProbe(request, continuation, 4);
                c.scope = scope; yield c; }
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return switch (caseIndex) {
            case 0 -> {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                String displayName = request.intent.displayName;
                Object extensionResult;
                try {
                    ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
                    extensionResult = ExtensionRegistry.fileExtension(request.file);
                } catch (Throwable e) {
                    extensionResult = w7.u_2.H(e);
                }
                // A Failure from the content-based lookup becomes null. An unreadable or
                // unrecognised file then falls through to the name-based path instead of ending
                // the probe.
                String recoveredExtension = (String) (extensionResult instanceof kotlin.Result.Failure ? null : extensionResult);
                Set vectorExtensions = DocumentContent.vectorExtensions;
                String preview = recoveredExtension != null ? recoveredExtension.toLowerCase(Locale.ROOT) : null;
                // When the content reports woff, that answer wins regardless of the display name.
                if (ae.l_2.c(preview, "woff")) {
                    yield "woff";
                }
                ExtensionRegistry registryAgain = ExtensionRegistry.INSTANCE;
                // Example: content gives "png" and extensionOf returns "WOFF" for the name, so
                // recoveredRaw is "woff" and the result is null. A name yielding "PDF" gives
                // "pdf". A null from extensionOf stays null.
                String rawExtension = PathUtils.extensionOf(displayName);
                String recoveredRaw = rawExtension != null
                        ? rawExtension.toLowerCase(Locale.ROOT) : null;
                yield (ae.l_2.c(recoveredRaw, "woff")) ? null : recoveredRaw;
            }
            case 1 -> {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                String displayName = request.intent.displayName;
                Object extensionResult;
                try {
                    ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
                    extensionResult = ExtensionRegistry.fileExtension(request.file);
                } catch (Throwable e) {
                    extensionResult = w7.u_2.H(e);
                }
                // resolveExtension receives null here whenever the content lookup threw, so it
                // must cope with a missing content extension alongside the display name.
                String recoveredExtension = (String) (!(extensionResult instanceof kotlin.Result.Failure) ? extensionResult : null);
                Set vectorExtensions = DocumentContent.vectorExtensions;
                yield BitmapUtils.resolveExtension(displayName, recoveredExtension);
            }
            case 2 -> {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                Integer apngFrames = null;
                Object apngHolder = null;
                Object gifResult;
                try {
                    File file = request.file;
                    LinkedHashSet animatedImageExtensions = BitmapUtils.excludedExtensions;
                    // readGifInfo may return null. In that case gifResult is null, and below that
                    // is treated the same as a frame count of 0.
                    GifAnimationInfo info = BitmapUtils.readGifInfo(file);
                    if (info != null) {
                        // A count that did not finish is discarded, so a partly read GIF reports
                        // null frames rather than a possibly low number.
                        if (!info.countComplete) {
                            info = null;
                        }
                        if (info != null) {
                            gifResult = info.frames;
                        } else {
                            gifResult = null;
                        }
                    } else {
                        gifResult = null;
                    }
                } catch (Throwable e) {
                    gifResult = w7.u_2.H(e);
                }
                Integer gifFrames = (Integer) (gifResult instanceof kotlin.Result.Failure ? null : gifResult);
                boolean animated = false;
                // The GIF result decides first. For example, 5 frames marks the file animated at
                // once and skips the other checks. A null count or a count of 1 goes on to the
                // WebP and APNG checks.
                if ((gifFrames != null ? gifFrames.intValue() : 0) <= 1) {
                    Object webpResult;
                    try {
                        // A true result from hasWebpAlpha alone marks the file as animated. A
                        // thrown error maps to false and falls through to the APNG check.
                        webpResult = BitmapUtils.hasWebpAlpha(request.file);
                    } catch (Throwable e) {
                        webpResult = w7.u_2.H(e);
                    }
                    boolean webpHasAlpha = (Boolean) (webpResult instanceof kotlin.Result.Failure ? Boolean.FALSE : webpResult);
                    if (!webpHasAlpha) {
                        Object apngResult;
                        try {
                            File file = request.file;
                            LinkedHashSet animatedImageExtensions = BitmapUtils.excludedExtensions;
                            Object countResult;
                            try {
                                // apngHolder is set only when readApngInfo returns info, which
                                // keeps the unboxing below from touching a null apngFrames.
                                ApngAnimationInfo info = BitmapUtils.readApngInfo(file);
                                if (info != null) {
                                    apngFrames = info.frames;
                                    apngHolder = apngFrames;
                                }
                                // With no APNG info the count is taken as 0. Only more than one
                                // frame, such as 2, counts as animated.
                                countResult = (apngHolder != null ? apngFrames.intValue() : 0) > 1;
                            } catch (Throwable e) {
                                countResult = w7.u_2.H(e);
                            }
                            // Two nested catch layers both collapse failures to false, so an APNG
                            // read error never makes the probe fail.
                            apngResult = (Boolean) (countResult instanceof kotlin.Result.Failure ? Boolean.FALSE : countResult);
                        } catch (Throwable e) {
                            apngResult = w7.u_2.H(e);
                        }
                        boolean looksAnimated = (Boolean) (apngResult instanceof kotlin.Result.Failure ? Boolean.FALSE : apngResult);
                        if (looksAnimated) {
                            animated = true;
                        }
                    } else {
                        animated = true;
                    }
                } else {
                    animated = true;
                }
                Boolean animatedFlag = animated;
                // The first value is the GIF frame count or null, never the APNG count. For
                // example, a static GIF with one frame but positive later checks gives Pair(1,
                // true).
                yield new kotlin.Pair(gifFrames, animatedFlag);
            }
            case 3 -> {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                Object prefixResult;
                try {
                    // The file and the values 16384 and 1 are passed to readPrefix. A null return
                    // yields a null answer rather than an empty string.
                    byte[] raw = FileBytes.readPrefix(request.file, 16384L, 1L);
                    if (raw != null) {
                        Charset charset = ie.a_2.a;
                        // The bytes are decoded with the charset constant, then handed to
                        // PathUtils.normalize. The normalized string is the probe's answer.
                        prefixResult = PathUtils.normalize(new String(raw, charset));
                    } else {
                        prefixResult = null;
                    }
                } catch (Throwable e) {
                    prefixResult = w7.u_2.H(e);
                }
                // Decoding or normalizing errors come out as null, the same as when no prefix was
                // read.
                yield !(prefixResult instanceof kotlin.Result.Failure) ? prefixResult : null;
            }
            default -> {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                Object matchResult;
                try {
                    File file = request.file;
                    ViewerIntent intent = request.intent;
                    // The identity is computed from the file on disk, with the source hash taken
                    // from the intent's sourceUri.
                    Identity identity = FileFingerprinter.fileIdentity(file, null).withSourceHash(intent.sourceUri);
                    String hash = intent.hash;
                    long sizeBytes = intent.sizeBytes;
                    // The identity is compared by equals against one built from the intent's
                    // recorded size and hash. Any difference gives false.
                    matchResult = identity.equals(new Identity(sizeBytes, hash));
                } catch (Throwable e) {
                    matchResult = w7.u_2.H(e);
                }
                // Exceptions while fingerprinting count as a mismatch, so callers only ever see a
                // Boolean.
                yield matchResult instanceof kotlin.Result.Failure ? Boolean.FALSE : matchResult;
            }
        };
    }
}
