/*
 * Runs one of two suspend bodies, chosen by mode, which is set by whichever constructor built the
 * instance. Mode 0 copies a source file into a cache temp file while hashing it with SHA-256. It
 * checks the declared size, the live file length and the hash, and on success hands back the copy
 * and a fresh empty PDF temp file through the two ObjectRef holders. Mode 1 decodes a bitmap from
 * the source, trying a subsampled decode and then a fallback loader, stores the result in the
 * output holder and reports a decoded bitmap to the hooks. Several fields hold values of different
 * types depending on mode, and create relies on that mapping to rebuild the lambda.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;

import app.document.DocumentUtils;
import app.document2.BitmapLoader;
import app.document2.ConversionIssue;
import app.document2.InvalidReasonException;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.ui.SemanticsLambda;
import constants.ArrayUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom.ObjectRef;
import geom2.Unit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import kotlinx.coroutines.Job;
import model2.JobKey;

public final class DocumentConverter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 for the verified copy and 1 for bitmap decoding; fixed by the constructor used.
     */
    public final int mode;
    public final ObjectRef $output;
    /**
     * Holds a Context in mode 0 and a ViewerIntent in mode 1.
     */
    public final Object $context;
    public final File $source;
    public final String $extension;
    /**
     * Holds the expected hash string in mode 0 and a Long passed on to both decoders in mode 1.
     */
    public final Object $expectedHash;
    /**
     * In mode 0, the declared byte length of the source, checked against the file before and after
     * copying; in mode 1 it is passed to the subsampled decoder.
     */
    public final long $sourceSize;
    /**
     * In mode 0 it is invoked before every read and once after verification; its return value is
     * ignored, so it can only stop the copy by throwing. In mode 1 it is passed to both decoders.
     */
    public final Function0 $checkActive;
    /**
     * Holds the PDF temp file holder in mode 0 and the hooks object in mode 1.
     */
    public final Object $result;

    public DocumentConverter(ObjectRef gVar, Context context, File file, String str, String str2, long j, Function0 function0, ObjectRef gVar2, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.$output = gVar;
        this.$context = context;
        this.$source = file;
        this.$extension = str;
        this.$expectedHash = str2;
        this.$sourceSize = j;
        this.$checkActive = function0;
        this.$result = gVar2;
    }

    public DocumentConverter(ObjectRef gVar, ImageAutomaticCutoutHooks imageAutomaticCutoutHooks, File file, ViewerIntent viewerIntent, String str, Long l, Function0 function0, long j, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.$output = gVar;
        this.$result = imageAutomaticCutoutHooks;
        this.$source = file;
        this.$context = viewerIntent;
        this.$extension = str;
        this.$expectedHash = l;
        this.$checkActive = function0;
        this.$sourceSize = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0: {
                DocumentConverter documentConverter = (DocumentConverter) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                // Mode 0 runs its body only for its effect on the holders and returns Unit,
                // discarding what invokeSuspend returns.
                documentConverter.invokeSuspend(unit);
                return unit;
            }
            default:
                // Mode 1 returns the decoded bitmap, or null, directly.
                return ((DocumentConverter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.$context;
                String str = (String) this.$expectedHash;
                ObjectRef gVar = this.$output;
                return new DocumentConverter(gVar, context, this.$source, this.$extension, str, this.$sourceSize, this.$checkActive, (ObjectRef) this.$result, continuation);
            }
            default: {
                ImageAutomaticCutoutHooks imageAutomaticCutoutHooks = (ImageAutomaticCutoutHooks) this.$result;
                ViewerIntent viewerIntent = (ViewerIntent) this.$context;
                Long l = (Long) this.$expectedHash;
                Function0 function0 = this.$checkActive;
                return new DocumentConverter(this.$output, imageAutomaticCutoutHooks, this.$source, viewerIntent, this.$extension, l, function0, this.$sourceSize, continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    ComposeUtilsKt.throwOnFailure(obj);
                    Context context = (Context) this.$context;
                    String str = (String) this.$expectedHash;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File file = this.$source;
                    Intrinsics.checkNotNullParameter(file, "source");
                    String str2 = this.$extension;
                    Intrinsics.checkNotNullParameter(str2, "extension");
                    Intrinsics.checkNotNullParameter(str, "expectedHash");
                    Function0 function0 = this.$checkActive;
                    Intrinsics.checkNotNullParameter(function0, "checkActive");
                    // docx sources are not size-limited, other formats are capped at 24 MiB
                    long j2 = str2.equals("docx") ? Long.MAX_VALUE : 25165824L;
                    long j = this.$sourceSize;
                    if (j > j2) {
                        throw new InvalidReasonException(ConversionIssue.SourceLimit);
                    }
                    long j3 = 0L;
                    // A non-positive declared size, or a file length that no longer matches it,
                    // stops conversion before any copy exists.
                    if (j <= 0L || file.length() != j) {
                        throw new IllegalArgumentException("Conversion source changed");
                    }
                    // The temp copy keeps the source extension, so for extension docx its name
                    // starts with office-source- and ends with .docx.
                    File fileCreateTempFile2 = File.createTempFile("office-source-", ".".concat(str2), context.getCacheDir());
                    try {
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            Intrinsics.checkNotNull(fileCreateTempFile2);
                            FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile2);
                            try {
                                // Copies in 64 KiB chunks, feeding each chunk to both the digest
                                // and the temp file.
                                byte[] bArr = new byte[65536];
                                while (true) {
                                    function0.invoke();
                                    int i2 = fileInputStream.read(bArr);
                                    if (i2 < 0) {
                                        break;
                                    }
                                    j3 += (long) i2;
                                    // Stops as soon as more bytes are read than were declared, so
                                    // a file that grows during the copy fails early instead of
                                    // being copied in full.
                                    if (j3 > j) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    messageDigest.update(bArr, 0, i2);
                                    fileOutputStream.write(bArr, 0, i2);
                                }
                            } catch (Throwable th) {
                                // Closes the output stream on failure before rethrowing; the
                                // success path closes it just below.
                                DocumentUtils.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th2) {
                            DocumentUtils.closeFinally(fileInputStream, th2);
                            throw th2;
                        }
                        fileInputStream.close();
                        // After the copy, the byte count and the file length must both still equal
                        // the declared size, which catches a file that shrank or changed size
                        // during the copy.
                        if (j3 != j || file.length() != j) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] bArrDigest = messageDigest.digest();
                        Intrinsics.checkNotNullExpressionValue(bArrDigest, "digest(...)");
                        // The digest bytes are joined with no separator through a per-byte
                        // formatter and compared with the expected hash string; any mismatch
                        // fails.
                        if (!Intrinsics.areEqual(ArrayUtils.joinToString(bArrDigest, "", null, null, new SemanticsLambda(22), 30), str)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // A final activity check after verification, so a stop requested at this
                        // point still discards the copy.
                        function0.invoke();
                    } catch (Throwable th3) {
                        // Any failure, including one thrown by the activity check, deletes the
                        // partial copy before rethrowing, so no unverified copy stays in the
                        // cache.
                        fileCreateTempFile2.delete();
                        throw th3;
                    }
                    // The holders are filled only after verification. If creating the PDF temp
                    // file throws, the source copy has already been stored in $output.
                    this.$output.element = fileCreateTempFile2;
                    ((ObjectRef) this.$result).element = File.createTempFile("office-pdf-", ".pdf", context.getCacheDir());
                    return Unit.INSTANCE;
                }
                default: {
                    JobKey jobKey = JobKey.key;
                    ComposeUtilsKt.throwOnFailure(obj);
                    CoroutineContext coroutineContext = this.context;
                    Intrinsics.checkNotNull(coroutineContext);
                    // Throws if the coroutine was cancelled before decoding starts.
                    Coroutines.ensureActive(coroutineContext);
                    File file2 = this.$source;
                    ViewerIntent viewerIntent = (ViewerIntent) this.$context;
                    String str5 = this.$extension;
                    Long l = (Long) this.$expectedHash;
                    Function0 function02 = this.$checkActive;
                    long j4 = this.$sourceSize;
                    Bitmap bitmapDecodeSubsampled = null;
                    try {
                        // The job from the context and a cancellation check are passed in so
                        // decoding can stop partway through.
                        bitmapDecodeSubsampled = BitmapUtils.decodeSubsampled(file2, viewerIntent.displayName, (Job) coroutineContext.get(jobKey), new CancellationCheck(8, coroutineContext), str5, l, function02, false, j4, 256);
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so it is not treated as a decode failure; any
                        // other exception leaves the result null and moves on to the fallback.
                        throw e;
                    } catch (Exception e) {
                        // decoding failed; the fallback loader below is tried next
                    }
                    // The fallback runs only when the first decode returned null or threw.
                    if (bitmapDecodeSubsampled == null) {
                        File file3 = this.$source;
                        String str6 = this.$extension;
                        Long l2 = (Long) this.$expectedHash;
                        Function0 function03 = this.$checkActive;
                        Bitmap bitmapDecodeSubsampled2 = null;
                        try {
                            bitmapDecodeSubsampled2 = BitmapLoader.loadBitmap(file3, 4096, (Job) coroutineContext.get(jobKey), new CancellationCheck(9, coroutineContext), str6, l2, function03, false, 768);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // no bitmap could be decoded; the result stays null
                        }
                        bitmapDecodeSubsampled = bitmapDecodeSubsampled2;
                    }
                    // The holder receives the result even when it is null, so a caller reading it
                    // can tell that decoding failed.
                    this.$output.element = bitmapDecodeSubsampled;
                    // The hooks' onSourceDecoded callback only ever sees non-null bitmaps.
                    if (bitmapDecodeSubsampled != null) {
                        ((ImageAutomaticCutoutHooks) this.$result).onSourceDecoded.invoke(bitmapDecodeSubsampled);
                    }
                    // Cancellation during decoding surfaces here and throws after the holder and
                    // callback have already been set.
                    Coroutines.ensureActive(coroutineContext);
                    return bitmapDecodeSubsampled;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates unchanged, whether checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no cast check runs and any Throwable passes
        // through as it is.
        throw (T) thrown;
    }
}
