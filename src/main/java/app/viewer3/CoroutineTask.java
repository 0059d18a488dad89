/*
 * Runs many short viewer jobs off the main path, each picked by the integer id the instance
 * carries. A caller builds an instance with up to three inputs. When the coroutine machinery calls
 * invoke, create copies those inputs into a fresh instance with the same id. For several ids,
 * create also stores the coroutine scope in first. invokeSuspend then dispatches on id: it exports
 * and shares files through a file provider, checks staged files against save receipts, queries and
 * updates draft and cache records under CacheStore, runs OCR, counts PDF pages, and reads APK
 * manifests and ODT files. Most branches turn a thrown error into a fixed fallback value rather
 * than letting it escape, but cancellation is always rethrown.
 */
package app.viewer3;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import np.NPFog;

import app.util.BooleanRef;
import app.util.Intrinsics;
import app.util.ObjectRef;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyMap;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutines.JobKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.result.ResultUtils;
import kotlin.Result.Failure;
import kotlin.Pair;
import app.lang.ResultHelper;
import app.lang.Unit;
import kotlin.text.Regex;
import app.text.StringUtils;
import app.viewer4.ApkSummary;
import app.viewer4.ArchiveBrowser;
import app.viewer4.DocumentLoader;
import app.viewer4.ExportRequest;
import app.viewer4.FileContentReader;
import app.viewer4.HtmlSource;
import app.document3.ArchiveEntryHeader;
import app.document3.CacheEntry;
import app.document3.CacheStore;
import app.document3.ConversionIssue;
import app.document3.CorruptionRecord;
import app.document3.DocumentVersionCache;
import app.document3.DraftKey;
import app.document3.DraftPolicy;
import app.document3.DraftRecord;
import app.document3.DraftState;
import app.document3.ErrorCodeException2;
import app.document3.Failed;
import app.document2.FileKind2;
import app.document3.HeaderParser;
import app.document3.PackageKindDetector;
import app.document3.PackageKindDetectorHolder;
import app.document3.RecoveryOutcome;
import app.document3.RecoveryRecord;
import app.document3.SalvageRecovery;
import app.document3.SanitizeError;
import app.document3.StagedFile;
import app.document3.Version;
import app.document2.ViewerIntent;
import app.math.LongMath;
import app.io.AutoCloseables;
import docx.Closeables;
import app.provider.UriProvider;
import app.lambdas.IndexedFunction;
import app.browse.SwitchedUnitAction;
import app.ocr.OcrJob;
import app.ocr.ScoredOcrPage;
import app.ocr.SearchablePdfKt;
import database.BookmarksKt;
import database.Identity;
import app.encoding.DocumentUris;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentPreview;
import app.diagnostics.FailureReporter;
import app.graphics.AnimatedDrawables;
import app.animation.AnimationListener;
import app.docx.OdtReader;
import app.docx.PageApi;
import app.ui.ProxyLambda;
import app.theme.Color3;
import app.data.Artifact;

/**
 * Suspend lambda whose {@code id} selects one of several background tasks run for the viewer.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch that both create and invokeSuspend run. Values 0 through 28 each have their
     * own case. create maps every other value to 29, which invokeSuspend treats as its default
     * branch.
     */
    public final int id;
    /**
     * Not final because create assigns the coroutine scope here after building an instance with
     * the three-argument constructor. That happens for ids 0, 1, 3, 6, 7, 8, 10, 12, 13 and 17.
     * For the other ids this holds a real task input such as a File, a view model or a reference
     * cell.
     */
    public Object first;
    /**
     * Second task input; its runtime type depends on id and matches the cast create and
     * invokeSuspend apply for that id.
     */
    public final Object second;
    /**
     * Third task input, typed per id in the same way as second; for several ids it is the Context
     * used for provider or package lookups.
     */
    public final Object third;

    /**
     * Used when all three task inputs are known up front; the superclass arity of 2 matches the
     * scope and continuation that invoke receives.
     */
    public CoroutineTask(Object first, Object second, Object third, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves first null so that create can fill it with the scope object right after construction.
     */
    public CoroutineTask(Object second, Object third, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.second = second;
        this.third = third;
    }

    /**
     * Wraps the archive file in a FileContentReader and asks the shared detector to classify it
     * from the name and entry list. Any ordinary exception from detection becomes a null result
     * instead of failing the coroutine. CancellationException is rethrown so that cancelling the
     * job still stops it.
     */
    private final Object wrappedExtractArchive(Object obj) {
        // If the resume value is a failed Result, this rethrows its exception before any work
        // starts; every branch begins this way.
        ResultUtils.throwOnFailure(obj);
        try {
            PackageKindDetector packageKindDetector = PackageKindDetectorHolder.detector;
            String name = (String) this.first;
            List entries = (List) this.second;
            File file = (File) this.third;
            FileContentReader fileContentReader = new FileContentReader(file, 0);
            // Calling getClass on the holder field fails fast with a NullPointerException if the
            // detector is unset, before the static call runs.
            packageKindDetector.getClass();
            return PackageKindDetector.detectKind(name, entries, fileContentReader);
        } catch (CancellationException e6) {
            throw e6;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Builds an ApkSummary only for archives that pass a chain of size and layout checks. Each
     * check returns null on failure. Only after all of them pass does it ask the PackageManager to
     * parse the archive. Parsing errors also yield null, while cancellation propagates.
     */
    private final Object wrappedReadManifestInfo(Object obj) {
        ResultUtils.throwOnFailure(obj);
        File file = (File) this.first;
        long length = file.length();
        List list = (List) this.second;
        // Rejects empty files, files over 64 MiB (67108864 bytes) and archives listing more than
        // 20000 entries before any entry is inspected.
        if (1 > length || length > 67108864 || list.size() > 20000) {
            return null;
        }
        // Exactly one AndroidManifest.xml entry is accepted; none or several yield null
        Iterator it = list.iterator();
        Object manifestEntry = null;
        boolean found = false;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (!Intrinsics.areEqual(((ArchiveEntryHeader) next).name, "AndroidManifest.xml")) {
                    continue;
                }
                if (!found) {
                    manifestEntry = next;
                    found = true;
                    continue;
                }
            } else if (found) {
                break;
            }
            // Reached both when a second manifest match arrives (found is already true) and when
            // the entries run out with no match. Either way the candidate is cleared, so a list
            // with two AndroidManifest.xml entries yields null just like a list with none.
            manifestEntry = null;
            break;
        }
        ArchiveEntryHeader archiveEntryHeader = (ArchiveEntryHeader) manifestEntry;
        if (archiveEntryHeader == null || archiveEntryHeader.invalid) {
            return null;
        }
        long manifestSize = archiveEntryHeader.size;
        // The single manifest must report between 1 byte and 4 MiB (4194304 bytes); a zero or
        // negative size is refused.
        if (1 > manifestSize || manifestSize > 4194304) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Object entry : list) {
            if (Intrinsics.areEqual(((ArchiveEntryHeader) entry).name, "resources.arsc")) {
                arrayList.add(entry);
            }
        }
        // A duplicated resources.arsc entry rejects the archive outright, mirroring the uniqueness
        // rule for the manifest.
        if (arrayList.size() > 1) {
            return null;
        }
        // An archive with no resources.arsc passes. A present one must be valid and report 0 to 32
        // MiB (33554432 bytes). Unlike the manifest, a zero size is allowed here.
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ArchiveEntryHeader resourceEntry = (ArchiveEntryHeader) it2.next();
                if (resourceEntry.invalid || resourceEntry.size < 0 || resourceEntry.size > 33554432) {
                    return null;
                }
            }
        }
        try {
            // Flag 4096 is PackageManager.GET_PERMISSIONS, so requestedPermissions is filled in; a
            // null PackageInfo means the platform could not parse the archive.
            PackageInfo packageArchiveInfo = ((Context) this.third).getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 4096);
            if (packageArchiveInfo == null) {
                return null;
            }
            // Caps the package name at 256 characters so oversized values cannot flow into the
            // summary.
            String packageName = StringUtils.take(256, packageArchiveInfo.packageName);
            String str = packageArchiveInfo.versionName;
            if (str == null) {
                str = "";
            }
            // A missing version name becomes the empty string before it is capped at 120
            // characters.
            String versionName = StringUtils.take(120, str);
            String[] strArr = packageArchiveInfo.requestedPermissions;
            if (strArr == null) {
                strArr = new String[0];
            }
            // Keeps at most the first 200 requested permissions. Each one is then cut to 256
            // characters in the loop below.
            Iterable limitedPermissions = ArrayUtils.take(200, strArr);
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(limitedPermissions, 10));
            Iterator it3 = limitedPermissions.iterator();
            while (it3.hasNext()) {
                arrayList2.add(StringUtils.take(256, (String) it3.next()));
            }
            List permissions = ListUtils.toList(arrayList2);
            String[] strArr2 = packageArchiveInfo.requestedPermissions;
            if (strArr2 == null) {
                strArr2 = new String[0];
            }
            // The count is the full length of the requested array, not the capped list. For
            // example, 250 requested permissions give a count of 250 alongside a list of 200.
            return new ApkSummary(strArr2.length, packageName, versionName, permissions);
        } catch (CancellationException e6) {
            throw e6;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Computes decode options for an encoded image plus an estimate of the decoded pixel count. It
     * first runs a bounds-only decode that allocates no pixels. It returns null when the bytes
     * yield no positive width and height. The cancel check runs once, before any decoding, and
     * throws if the caller has been cancelled.
     */
    public static final kotlin.Pair sampledDecodeOptions(Function0 cancelCheck, byte[] bytes) {
        cancelCheck.invoke();
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        // With inJustDecodeBounds set, decodeByteArray only fills outWidth and outHeight; its
        // returned bitmap is null and is ignored.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            // Halve the image until both sides fit within 2048 pixels
            for (; options.outWidth / sampleSize > 2048 || options.outHeight / sampleSize > 2048; sampleSize *= 2) {}
            // Example: a 5000 by 3000 image tries sample 1 (5000 is over 2048), then 2 (2500 is
            // still over), then 4 (1250 by 750), and stops at 4. The sample size is therefore
            // always a power of two. A fresh Options object is used so that the returned options
            // do not carry the bounds-only flag.
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            long width = options.outWidth;
            long sample = sampleSize;
            long scaledWidth = LongMath.roundUpDivide(width, sample, 1L, sample);
            // The height term rounds up: 3000 with sample 4 gives 750, while 3001 would give 751.
            // It is multiplied by the width term from LongMath.roundUpDivide to estimate the
            // decoded pixel count.
            Long pixelCount = (options.outHeight + sample - 1L) / sample * scaledWidth;
            return new kotlin.Pair(decodeOptions, pixelCount);
        }
        return null;
    }

    /**
     * Opens the PDF, checks size and page limits, renders every page once to prove it decodes, and
     * returns the page count. Limit breaches throw ErrorCodeException2 with a ConversionIssue.
     * Broken requirements throw IllegalArgumentException. Every resource is closed in reverse
     * order of opening.
     */
    private final Object countPdfPages(Object obj) throws IOException {
        try {
            ResultUtils.throwOnFailure(obj);
            DocumentLoader documentLoader = DocumentLoader.INSTANCE;
            File file = (File) this.first;
            HtmlSource htmlSource = (HtmlSource) this.second;
            Function0 cancelCheck = (Function0) this.third;
            // The size limit is checked before the file is opened, so a file over 64 MiB never
            // reaches PdfRenderer.
            if (file.length() > 67108864L) {
                throw new ErrorCodeException2(ConversionIssue.OutputLimit);
            }
            if (file.length() <= 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Mode 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, so the renderer cannot modify
            // the file.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
            // Each resource has a failure slot like this one. The exception that escaped the block
            // is recorded and handed to closeFinally along with the resource, so a failure while
            // closing does not silently replace the original error.
            Throwable descriptorFailure = null;
            try {
                PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                Throwable rendererFailure = null;
                try {
                    // More than 100 pages is reported as a PageLimit issue, while zero pages
                    // counts as a broken requirement.
                    if (pdfRenderer.getPageCount() > 100) {
                        throw new ErrorCodeException2(ConversionIssue.PageLimit);
                    }
                    if (pdfRenderer.getPageCount() <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // When the HTML source already knows its page count, the rendered PDF must
                    // match it exactly. For example, an expected 3 against a 4-page PDF throws.
                    if (htmlSource.pageCount != null) {
                        int pageCount = pdfRenderer.getPageCount();
                        Integer expected = htmlSource.pageCount;
                        if (expected == null || pageCount != expected.intValue()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    Iterator it = ResultUtils.until(0, pdfRenderer.getPageCount()).iterator();
                    while (it.hasNext()) {
                        int pageIndex = ((IntIterator) it).nextInt();
                        // Cancellation is checked before each page is opened, so a cancelled job
                        // stops within one page of work.
                        cancelCheck.invoke();
                        PdfRenderer.Page page = pdfRenderer.openPage(pageIndex);
                        Throwable pageFailure = null;
                        try {
                            // Rendering a small thumbnail proves the page can be decoded
                            Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
                            try {
                                // Render mode 2 is PdfRenderer.Page.RENDER_MODE_FOR_PRINT; the 80
                                // by 80 result is thrown away, and only a failure to render
                                // matters.
                                page.render(bitmap, null, null, 2);
                            } finally {
                                // Recycling in finally frees the bitmap's pixels even when render
                                // throws.
                                bitmap.recycle();
                            }
                        } catch (Throwable th) {
                            pageFailure = th;
                            throw th;
                        } finally {
                            AutoCloseables.closeFinally(page, pageFailure);
                        }
                    }
                    return new Integer(pdfRenderer.getPageCount());
                } catch (Throwable th) {
                    rendererFailure = th;
                    throw th;
                } finally {
                    AutoCloseables.closeFinally(pdfRenderer, rendererFailure);
                }
            } catch (Throwable th) {
                descriptorFailure = th;
                throw th;
            } finally {
                Closeables.closeFinally(descriptor, descriptorFailure);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a fresh instance through create for the given scope and continuation, then starts it
     * with Unit as the resume value. For most ids the body's result is returned as is. Ids 18, 23
     * and 24, plus the default, run the body and return Unit themselves; their bodies also end
     * with Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object objInvokeSuspend;
        int index = this.id;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (index) {
            case 0:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 2:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 3:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 4:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 5:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 6:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 7:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 8:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 9:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 10:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 11:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 12:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 13:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 14:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 15:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 16:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 17:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 18: {
                CoroutineTask coroutineTask = (CoroutineTask) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutineTask.invokeSuspend(unit);
                return unit;
            }
            case 19:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 20:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 21:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 22:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 23: {
                CoroutineTask coroutineTask = (CoroutineTask) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutineTask.invokeSuspend(unit);
                return unit;
            }
            case 24: {
                CoroutineTask coroutineTask = (CoroutineTask) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutineTask.invokeSuspend(unit);
                return unit;
            }
            case 25:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 26:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 27:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 28:
                objInvokeSuspend = ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            default: {
                CoroutineTask coroutineTask = (CoroutineTask) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutineTask.invokeSuspend(unit);
                return unit;
            }
        }
        return objInvokeSuspend;
    }

    /**
     * Copies this instance's inputs into a new instance with the same id, bound to the new
     * continuation. For the ids that need the scope, the scope object becomes first. The other ids
     * ignore the scope object entirely. The casts here fail with ClassCastException if an input
     * has the wrong type for its id.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0: {
                CoroutineTask coroutineTask = new CoroutineTask((ExportRequest) this.second, (Context) this.third, continuation, 0);
                coroutineTask.first = obj;
                return coroutineTask;
            }
            case 1: {
                CoroutineTask coroutineTask = new CoroutineTask((ReadyState2) this.second, (Context) this.third, continuation, 1);
                coroutineTask.first = obj;
                return coroutineTask;
            }
            case 2:
                return new CoroutineTask((File) this.first, (FileKind2) this.second, (MutableState) this.third, continuation, 2);
            case 3: {
                CoroutineTask coroutineTask = new CoroutineTask((ReadyState2) this.second, (State) this.third, continuation, 3);
                coroutineTask.first = obj;
                return coroutineTask;
            }
            case 4:
                return new CoroutineTask((ReadyState2) this.first, (ViewerViewModel) this.second, (Context) this.third, continuation, 4);
            case 5:
                return new CoroutineTask((ViewerViewModel) this.first, (File) this.second, (ObjectRef) this.third, continuation, 5);
            case 6: {
                CoroutineTask coroutineTask = new CoroutineTask((ViewerViewModel) this.second, (File) this.third, continuation, 6);
                coroutineTask.first = obj;
                return coroutineTask;
            }
            case 7: {
                CoroutineTask coroutineTask = new CoroutineTask((StagedFile) this.second, (SaveReceipt) this.third, continuation, 7);
                coroutineTask.first = obj;
                return coroutineTask;
            }
            case 8: {
                CoroutineTask coroutineTask = new CoroutineTask((ViewerIntent) this.second, (Artifact) this.third, continuation, 8);
                coroutineTask.first = obj;
                return coroutineTask;
            }
            case 9:
                return new CoroutineTask((ViewerViewModel) this.first, (Uri) this.second, (ShareRequest) this.third, continuation, 9);
            case 10: {
                CoroutineTask coroutineTask = new CoroutineTask((ViewerViewModel) this.second, (ShareRequest) this.third, continuation, 10);
                coroutineTask.first = obj;
                return coroutineTask;
            }
            case 11:
                return new CoroutineTask((String) this.first, (ViewerViewModel) this.second, (ShareRequest) this.third, continuation, 11);
            case 12: {
                CoroutineTask coroutineTask = new CoroutineTask((ViewerViewModel) this.second, (ObjectRef) this.third, continuation, 12);
                coroutineTask.first = obj;
                return coroutineTask;
            }
            case 13: {
                CoroutineTask coroutineTask = new CoroutineTask((ObjectRef) this.second, (SaveReceipt) this.third, continuation, 13);
                coroutineTask.first = obj;
                return coroutineTask;
            }
            case 14:
                return new CoroutineTask((ViewerViewModel) this.first, (ReadyState2) this.second, (SaveFinalizationOwner) this.third, continuation, 14);
            case 15:
                return new CoroutineTask((ViewerIntent) this.first, (ViewerViewModel) this.second, (SaveReceipt) this.third, continuation, 15);
            case 16:
                return new CoroutineTask((ViewerIntent) this.first, (StagedFile) this.second, (ViewerViewModel) this.third, continuation, 16);
            case 17: {
                CoroutineTask coroutineTask = new CoroutineTask((ViewerViewModel) this.second, (HeldCopyRollbackGrant) this.third, continuation, 17);
                coroutineTask.first = obj;
                return coroutineTask;
            }
            case 18:
                return new CoroutineTask((ViewerViewModel) this.first, (ReadyState2) this.second, (StagedFile) this.third, continuation, 18);
            case 19:
                return new CoroutineTask((ViewerViewModel) this.first, (ObjectRef) this.second, (ReadyState2) this.third, continuation, 19);
            case 20:
                return new CoroutineTask((BooleanRef) this.first, (ViewerViewModel) this.second, (ReadyState2) this.third, continuation, 20);
            case 21:
                return new CoroutineTask((ObjectRef) this.first, (ViewerViewModel) this.second, (Version) this.third, continuation, 21);
            case 22:
                return new CoroutineTask((ReadyState2) this.first, (ViewerViewModel) this.second, (SaveReceipt) this.third, continuation, 22);
            case 23:
                return new CoroutineTask((ViewerViewModel) this.first, (ViewerIntent) this.second, (String) this.third, continuation, 23);
            case 24:
                return new CoroutineTask((Drawable) this.first, (Function0) this.second, (Function0) this.third, continuation, 24);
            case 25:
                return new CoroutineTask((File) this.first, (Runtime) this.second, (Function0) this.third, continuation, 25);
            case 26:
                return new CoroutineTask((File) this.first, (HtmlSource) this.second, (Function0) this.third, continuation, 26);
            case 27:
                return new CoroutineTask((String) this.first, (List) this.second, (File) this.third, continuation, 27);
            case 28:
                return new CoroutineTask((File) this.first, (List) this.second, (Context) this.third, continuation, 28);
            default:
                // Any id outside 0 to 28 is rebuilt as 29, and invokeSuspend treats it as the
                // default branch.
                return new CoroutineTask((String) this.first, (MutableState) this.second, (MutableState) this.third, continuation, 29);
        }
    }

    /**
     * Runs the branch for this id. result starts as null and success as true; the branches that
     * use them set them along the way and return them at the end. Many branches wrap their work in
     * a try that turns any throwable into a Result failure and then return a fixed fallback for
     * that branch. Cancellation is swallowed into that fallback in those branches but rethrown in
     * the ones that catch only Exception.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = null;
            boolean success = true;
            switch (this.id) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    ExportRequest exportRequest = (ExportRequest) this.second;
                    Context context = (Context) this.third;
                    Object outcome;
                    try {
                        File file = exportRequest.file;
                        // Only an existing, non-empty regular file can be exported; anything else
                        // becomes a failure and so a null result.
                        if (!file.isFile() || file.length() <= 0L) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // The authority is the app package name plus ".fileprovider", and the
                        // request's display name is passed to the provider.
                        outcome = UriProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file, exportRequest.displayName);
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    // result is still null here, so a failed export returns null rather than
                    // throwing.
                    return !(outcome instanceof Failure) ? outcome : result;
                }
                case 1: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    ReadyState2 readyState = (ReadyState2) this.second;
                    Context context = (Context) this.third;
                    Object outcome;
                    try {
                        // Canonicalising the path resolves links and relative segments before the
                        // file is checked and shared; an IOException here also ends in a null
                        // result.
                        File canonicalFile = readyState.file.getCanonicalFile();
                        if (!canonicalFile.isFile()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        Uri uri = UriProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", canonicalFile, readyState.intent.displayName);
                        // The label "Image" goes into the ClipData; the content resolver lets the
                        // clip carry the URI's MIME type.
                        outcome = ClipData.newUri(context.getContentResolver(), "Image", uri);
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    return !(outcome instanceof Failure) ? outcome : result;
                }
                case 2: {
                    ResultUtils.throwOnFailure(obj);
                    RecoveryOutcome recoveryOutcome;
                    try {
                        SalvageRecovery salvageRecovery = SalvageRecovery.INSTANCE;
                        // The MutableState is read once, when this line runs, and its current
                        // String is handed to recovery together with the file and its kind.
                        recoveryOutcome = SalvageRecovery.recover((File) this.first, (String) ((MutableState) this.third).getValue(), (FileKind2) this.second);
                    } catch (CancellationException e6) {
                        throw e6;
                    } catch (Exception unused) {
                        // Any non-cancellation failure during recovery becomes a Failed outcome
                        // tagged Unreadable, so callers always get a RecoveryOutcome back.
                        SanitizeError sanitizeError = SanitizeError.Unreadable;
                        recoveryOutcome = new Failed(sanitizeError);
                    }
                    return recoveryOutcome;
                }
                case 3: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    ReadyState2 readyState = (ReadyState2) this.second;
                    State state = (State) this.third;
                    Object outcome;
                    try {
                        Resources resources = (Resources) state.getValue();
                        // Resources are read from the State at run time; a failure while building
                        // yields null instead of an exception.
                        outcome = DocumentInfoBuilder.build(readyState, null, new DefaultValueProvider(4), new DefaultValueProvider(5), new IndexedFunction(22), resources);
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    return !(outcome instanceof Failure) ? outcome : result;
                }
                case 4: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineContext jobContext = this.context;
                    ReadyState2 readyState = (ReadyState2) this.first;
                    ViewerViewModel documentSource = (ViewerViewModel) this.second;
                    Bitmap bitmap = null;
                    try {
                        File file = readyState.file;
                        // The Job is taken from this coroutine's own context and handed to the
                        // loader along with a cancel action built from the same context. This lets
                        // a long decode observe cancellation.
                        Job job = (Job) jobContext.get(JobKey.INSTANCE);
                        SwitchedUnitAction switchedUnitAction = new SwitchedUnitAction(14, jobContext);
                        ViewerIntent viewerIntent = readyState.intent;
                        String hash = viewerIntent.hash;
                        long sizeBytes = viewerIntent.sizeBytes;
                        // The loader receives the intent's hash and size for its lookups. Any
                        // ordinary failure leaves bitmap null, and the branch then returns null
                        // without attempting OCR.
                        bitmap = HeaderParser.loadBitmap(file, 2600, job, switchedUnitAction, hash, new Long(sizeBytes), new DocumentAction(documentSource, readyState, 10), 0L, false, 896);
                    } catch (CancellationException e7) {
                        throw e7;
                    } catch (Exception unused) {
                    }
                    if (bitmap != null) {
                        try {
                            Context context = (Context) this.third;
                            // OCR uses the "eng" language; a null job means recognition is
                            // unavailable, and the branch returns null.
                            OcrJob ocrJob = SearchablePdfKt.openOcrJob(context, "eng");
                            if (ocrJob != null) {
                                Throwable ocrFailure = null;
                                try {
                                    ScoredOcrPage scoredOcrPage = ocrJob.recognize(bitmap);
                                    if (scoredOcrPage != null) {
                                        // result becomes the recognized text only when the
                                        // recognizer returns a page; an empty recognition leaves
                                        // it null.
                                        result = scoredOcrPage.page.text;
                                    }
                                } catch (Throwable th) {
                                    ocrFailure = th;
                                    throw th;
                                } finally {
                                    Closeables.closeFinally(ocrJob, ocrFailure);
                                }
                            }
                        } finally {
                            // The bitmap is recycled after OCR whether recognition succeeded,
                            // returned nothing or threw.
                            bitmap.recycle();
                        }
                    }
                    return result;
                }
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    ViewerViewModel documentSource = (ViewerViewModel) this.first;
                    File file = (File) this.second;
                    // The kind is read from the shared reference cell when the body runs, so it
                    // reflects whatever the caller stored there last.
                    FileKind2 kind = (FileKind2) ((ObjectRef) this.third).value;
                    Regex regex = ViewerViewModel.NAME_PATTERN;
                    // No try here: a read failure propagates to the caller.
                    return documentSource.readContent(file, kind);
                }
                case 6: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    ViewerViewModel documentSource = (ViewerViewModel) this.second;
                    File file = (File) this.third;
                    Object outcome;
                    try {
                        FileKind2 kind = FileKind2.Text;
                        Regex regex = ViewerViewModel.NAME_PATTERN;
                        // This variant always reads the file as plain text.
                        outcome = documentSource.readContent(file, kind);
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    // Any read failure is replaced by the literal string "unreadable", so the
                    // caller gets a String either way.
                    return ResultHelper.exceptionOrNull(outcome) != null ? "unreadable" : outcome;
                }
                case 7: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    StagedFile stagedFile = (StagedFile) this.second;
                    SaveReceipt saveReceipt = (SaveReceipt) this.third;
                    Object outcome;
                    try {
                        File file = stagedFile.file;
                        // The staged file counts as intact only if it is a regular file, its
                        // length equals the receipt's result size and its computed identity equals
                        // the recorded one. The cheap checks run first, so the identity is
                        // computed only when the size already matches.
                        outcome = !file.isFile() || file.length() != saveReceipt.resultSize || !BookmarksKt.computeIdentity(file, null).equals(stagedFile.identity) ? false : success;
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A thrown error while checking is treated as a mismatch.
                    return outcome instanceof Failure ? fallback : outcome;
                }
                case 8: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    Artifact artifact = (Artifact) this.third;
                    Object outcome;
                    try {
                        // The artifact's third component is passed before its second; detection
                        // errors fall back to the kind already on the intent.
                        outcome = HeaderParser.detectKind((File) artifact.first, (String) artifact.third, (String) artifact.second);
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    FileKind2 kind = ((ViewerIntent) this.second).kind;
                    return outcome instanceof Failure ? kind : outcome;
                }
                case 9:
                    ResultUtils.throwOnFailure(obj);
                    // Unlike most branches, errors from inspecting the URI are not caught and
                    // reach the caller.
                    return DocumentUris.inspect(((ViewerViewModel) this.first).context, (Uri) this.second, ((ShareRequest) this.third).target);
                case 10: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    ViewerViewModel documentSource = (ViewerViewModel) this.second;
                    ShareRequest shareRequest = (ShareRequest) this.third;
                    Object outcome;
                    try {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        // Asks whether the cache holds a corruption record for the share request's
                        // key and hash.
                        outcome = CacheStore.hasCorruption(documentSource.context, shareRequest.recordKey, shareRequest.recordHash);
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    Boolean fallback = Boolean.TRUE;
                    // If the lookup fails, the record is treated as corrupt (TRUE), so the failure
                    // path takes the cautious answer.
                    return outcome instanceof Failure ? fallback : outcome;
                }
                case 11: {
                    ResultUtils.throwOnFailure(obj);
                    String str = (String) this.first;
                    // Returns true only when the id is present, a corruption record exists for it,
                    // and that record's key, hash and URI all equal the share request's. A null
                    // id, a missing record or any single mismatch gives false.
                    if (str != null) {
                        ViewerViewModel documentSource = (ViewerViewModel) this.second;
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        CorruptionRecord corruptionRecord = CacheStore.findCorruption(documentSource.context, str);
                        if (corruptionRecord != null) {
                            ShareRequest shareRequest = (ShareRequest) this.third;
                            if (!Intrinsics.areEqual(corruptionRecord.key, shareRequest.recordKey) || !Intrinsics.areEqual(corruptionRecord.hash, shareRequest.recordHash) || !Intrinsics.areEqual(corruptionRecord.uri, shareRequest.recordUri)) {
                                success = false;
                            }
                        } else {
                            success = false;
                        }
                    } else {
                        success = false;
                    }
                    return success;
                }
                case 12: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    ViewerViewModel documentSource = (ViewerViewModel) this.second;
                    ObjectRef intentRef = (ObjectRef) this.third;
                    Object outcome;
                    try {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        Context context = documentSource.context;
                        // Lists cache entries for the intent's source URI. It then keeps those
                        // that are active and whose own source URI still matches, in case the
                        // store returns entries for other sources.
                        ArrayList entries = CacheStore.listEntries(context, ((ViewerIntent) intentRef.value).sourceUri);
                        ArrayList activeEntries = new ArrayList<>();
                        for (Object item : entries) {
                            CacheEntry entry = (CacheEntry) item;
                            if (entry.active && Intrinsics.areEqual(entry.sourceUri, ((ViewerIntent) intentRef.value).sourceUri)) {
                                activeEntries.add(item);
                            }
                        }
                        HashSet activeIds = new HashSet<>();
                        for (CacheEntry entry : (ArrayList<CacheEntry>) activeEntries) {
                            activeIds.add(entry.id);
                        }
                        Iterator iterator = entries.iterator();
                        RecoveryRecord recoveryRecord;
                        // Walks all entries, not only active ones, and stops at the first entry
                        // that has a recovery record. It ends with null when none do.
                        do {
                            if (!iterator.hasNext()) {
                                recoveryRecord = null;
                                break;
                            }
                            CacheEntry entry = (CacheEntry) iterator.next();
                            recoveryRecord = CacheStore.findRecoveryRecord(context, entry.id);
                        } while (recoveryRecord == null);
                        Map entriesById;
                        // The second listing happens only when some entry was active and no
                        // recovery record was found. In every other case the map stays empty,
                        // which makes released false.
                        if (!activeIds.isEmpty() && recoveryRecord == null) {
                            // Re-reads the entries, so the active flags compared below come from a
                            // second listing. For example, if entry A was active in the first
                            // listing and is inactive in this one, released becomes true.
                            ArrayList latestEntries = CacheStore.listEntries(context, ((ViewerIntent) intentRef.value).sourceUri);
                            int capacity = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(latestEntries, 10));
                            // The map is sized from the entry count with a floor of 16 buckets;
                            // LinkedHashMap keeps listing order, and a later duplicate id
                            // overwrites an earlier one.
                            entriesById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                            for (Object item : latestEntries) {
                                entriesById.put(((CacheEntry) item).id, item);
                            }
                        } else {
                            entriesById = EmptyMap.INSTANCE;
                        }
                        // True when one of the previously active entries is no longer active
                        boolean released = false;
                        for (Object activeId : activeIds) {
                            CacheEntry current = (CacheEntry) entriesById.get((String) activeId);
                            if (current != null && !current.active) {
                                released = true;
                                break;
                            }
                        }
                        // The pair holds the recovery record, which may be null, and whether any
                        // previously active entry has since been released.
                        outcome = new kotlin.Pair(recoveryRecord, Boolean.valueOf(released));
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    // Any failure reports no record and nothing released.
                    kotlin.Pair fallback = new kotlin.Pair(null, Boolean.FALSE);
                    return outcome instanceof Failure ? fallback : outcome;
                }
                case 13: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    ObjectRef fileRef = (ObjectRef) this.second;
                    SaveReceipt saveReceipt = (SaveReceipt) this.third;
                    long resultSize = saveReceipt.resultSize;
                    Object outcome;
                    try {
                        // The file in the reference cell must exist and have exactly the receipt's
                        // result size before its identity is computed.
                        if (((File) fileRef.value).isFile() && ((File) fileRef.value).length() == resultSize) {
                            Identity identity = BookmarksKt.computeIdentity((File) fileRef.value, null);
                            String resultHash = saveReceipt.resultHash;
                            // The computed identity must equal one built from the receipt's result
                            // size and hash; any difference or error gives false.
                            if (!identity.equals(new Identity(resultSize, resultHash))) {
                                success = false;
                            }
                        } else {
                            success = false;
                        }
                        outcome = success;
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    return outcome instanceof Failure ? fallback : outcome;
                }
                case 14: {
                    ResultUtils.throwOnFailure(obj);
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    // True when the cache holds a promoted draft for this file and the save
                    // destination URI.
                    return CacheStore.findPromotedDraft(((ViewerViewModel) this.first).context, ((ReadyState2) this.second).file, ((SaveFinalizationOwner) this.third).destinationUri) == null ? false : success;
                }
                case 15: {
                    ResultUtils.throwOnFailure(obj);
                    ViewerIntent viewerIntent = (ViewerIntent) this.first;
                    File file = new File(viewerIntent.stagedPath);
                    SaveReceipt saveReceipt = (SaveReceipt) this.third;
                    // Checks the source side first: a staged file that still matches the receipt's
                    // source size and hash passes at once.
                    if (ViewerViewModel.matchesSource(saveReceipt, viewerIntent)) {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        if (CacheStore.matchesIdentity(file, new Identity(saveReceipt.sourceSize, saveReceipt.sourceHash))) {
                            return success;
                        }
                    }
                    // Otherwise the staged file passes only if the receipt matches as a result for
                    // this intent and kind and the file matches the result size and hash.
                    // Everything else gives false.
                    if (ViewerViewModel.matchesResult(saveReceipt, viewerIntent, saveReceipt.kind)) {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        if (!CacheStore.matchesIdentity(file, new Identity(saveReceipt.resultSize, saveReceipt.resultHash))) {
                            success = false;
                        }
                    } else {
                        success = false;
                    }
                    return success;
                }
                case 16: {
                    StagedFile stagedFile = (StagedFile) this.second;
                    ResultUtils.throwOnFailure(obj);
                    CoroutineContext jobContext = this.context;
                    DocumentFormatHolder documentFormat = null;
                    try {
                        String displayName = ((ViewerIntent) this.first).displayName;
                        // Format detection gets a cancel action bound to this coroutine's context;
                        // an ordinary failure leaves the format null, and the branch then returns
                        // a pair of two nulls.
                        documentFormat = DocumentPreview.detect(stagedFile.file, displayName, new SwitchedUnitAction(18, jobContext));
                    } catch (CancellationException e8) {
                        throw e8;
                    } catch (Exception unused) {
                    }
                    if (documentFormat != null) {
                        try {
                            ViewerViewModel documentSource = (ViewerViewModel) this.third;
                            // A format with extension "pub" gets a fixed string resource as its
                            // description, and every other format is described from the file. A
                            // failure while describing leaves the description null but keeps the
                            // detected format.
                            if (Intrinsics.areEqual(documentFormat.extension, "pub")) {
                                result = documentSource.context.getString(NPFog.d(2143491467));
                            } else {
                                File file = stagedFile.file;
                                Regex regex = ViewerViewModel.NAME_PATTERN;
                                result = documentSource.describeFormat(file, documentFormat);
                            }
                        } catch (Exception unused) {
                        }
                    }
                    return new kotlin.Pair(documentFormat, result);
                }
                case 17: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    ViewerViewModel documentSource = (ViewerViewModel) this.second;
                    HeldCopyRollbackGrant heldCopyRollbackGrant = (HeldCopyRollbackGrant) this.third;
                    Object outcome;
                    try {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        outcome = CacheStore.hasCorruption(documentSource.context, heldCopyRollbackGrant.recordKey, heldCopyRollbackGrant.recordHash);
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    Boolean fallback = Boolean.TRUE;
                    return outcome instanceof Failure ? fallback : outcome;
                }
                case 18: {
                    ResultUtils.throwOnFailure(obj);
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    Context context = ((ViewerViewModel) this.first).context;
                    String sourceUri = ((ReadyState2) this.second).intent.sourceUri;
                    StagedFile stagedFile = (StagedFile) this.third;
                    Identity identity = stagedFile.identity;
                    File baseFile = stagedFile.file;
                    // The whole check and update runs under CacheStore.LOCK, so no other holder of
                    // that lock can change the draft between the eligibility test and the save.
                    synchronized (CacheStore.LOCK) {
                        // The staged base file must still match its recorded identity, or the
                        // branch fails with IllegalStateException.
                        if (CacheStore.matchesIdentity(baseFile, identity)) {
                            DraftKey draftKey = CacheStore.draftKey(sourceUri, identity.hash);
                            File draftsDir = CacheStore.draftsDir(context);
                            String fileName = draftKey.fileName();
                            File draftFile = new File(draftsDir, fileName);
                            // When no draft file exists for the source URI and base hash, nothing
                            // is written and success stays true, so the branch completes with
                            // Unit.
                            if (draftFile.exists()) {
                                DraftRecord draft = CacheStore.readDraft(draftFile);
                                if (draft != null) {
                                    DraftPolicy draftPolicy = CacheStore.draftPolicy(context);
                                    // A draft qualifies only when all of these hold: the policy is
                                    // not disabled and does not block the id, the id is neither
                                    // active nor locked, and the draft is not discarded or
                                    // promoted and is in DRAFT_READY. In addition, its source and
                                    // origin URIs must both equal the current source, its base
                                    // hash must match, it must pass isValid, and its payload must
                                    // not be unusable.
                                    if (!draftPolicy.isDisabled() && !draftPolicy.isBlocked(draft.id) && !CacheStore.activeIds.contains(draft.id) && !CacheStore.isLocked(draft.id)
                                            && !draft.discarded && !draft.promoted && draft.state == DraftState.DRAFT_READY
                                            && Intrinsics.areEqual(draft.sourceUri, sourceUri) && Intrinsics.areEqual(draft.originUri, sourceUri) && Intrinsics.areEqual(draft.baseHash, identity.hash)
                                            && CacheStore.isValid(context, draft) && !HeaderParser.isUnusable(draft.payload())) {
                                        String absolutePath = baseFile.getAbsolutePath();
                                        // Rebinds the draft to the current staged file's path and
                                        // saves it with its existing state, so only the base path
                                        // changes.
                                        draft.basePath = absolutePath;
                                        CacheStore.saveDraft(draft, draft.state);
                                    } else {
                                        success = false;
                                    }
                                } else {
                                    success = false;
                                }
                            }
                        } else {
                            success = false;
                        }
                    }
                    // An unreadable draft, an ineligible draft or an identity mismatch all end
                    // here with IllegalStateException.
                    if (!success) {
                        throw new IllegalStateException("Check failed.");
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    ResultUtils.throwOnFailure(obj);
                    Context context = ((ViewerViewModel) this.first).context;
                    Object value = ((ObjectRef) this.second).value;
                    // The reference cell must have been filled with the target file before this
                    // body runs.
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    File file = (File) value;
                    ReadyState2 readyState = (ReadyState2) this.third;
                    ViewerIntent viewerIntent = readyState.intent;
                    String sourceUri = viewerIntent.sourceUri;
                    File baseStagedFile = readyState.file;
                    String baseHash = viewerIntent.hash;
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    // The source URI is passed twice, once as the source and once as the origin,
                    // along with the staged base file and its hash. The restored draft is written
                    // to the file from the reference cell.
                    return CacheStore.restoreDraft(context, baseStagedFile, baseHash, sourceUri, sourceUri, file, false);
                }
                case 20:
                    ResultUtils.throwOnFailure(obj);
                    // A true flag short-circuits to true; otherwise the answer depends on whether
                    // a promoted draft exists for the file and source URI.
                    if (!((BooleanRef) this.first).value) {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        Context context = ((ViewerViewModel) this.second).context;
                        ReadyState2 readyState = (ReadyState2) this.third;
                        if (CacheStore.findPromotedDraft(context, readyState.file, readyState.intent.sourceUri) == null) {
                            success = false;
                        }
                    }
                    return success;
                case 21: {
                    ResultUtils.throwOnFailure(obj);
                    ObjectRef tempFileRef = (ObjectRef) this.first;
                    Context context = ((ViewerViewModel) this.second).context;
                    // The temp file is stored in the shared reference cell before the restore
                    // runs, so the caller holding the cell can reach the file even if the restore
                    // throws.
                    tempFileRef.value = File.createTempFile("restore-", ".tmp", context.getCacheDir());
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Version version = (Version) this.third;
                    Object tempFile = tempFileRef.value;
                    if (tempFile == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The version is restored from the no-backup files directory into the temp
                    // file.
                    return DocumentVersionCache.restore(noBackupFilesDir, version, (File) tempFile);
                }
                case 22: {
                    SaveReceipt saveReceipt = (SaveReceipt) this.third;
                    ResultUtils.throwOnFailure(obj);
                    ReadyState2 readyState = (ReadyState2) this.first;
                    // A save in progress, or an intent that already has a save target URI, gives
                    // false at once.
                    if (!readyState.saving) {
                        ViewerIntent viewerIntent = readyState.intent;
                        if (viewerIntent.saveTargetUri == null) {
                            // When the ledger manages the content, the content must have been
                            // admitted first. After that, the receipt must match the current
                            // result and the file must exist before SaveFlow decides whether
                            // finalisation may proceed.
                            return readyState.ledgerManaged && !readyState.contentAdmissionGranted ? Boolean.FALSE
                                    : ViewerViewModel.matchesResult(saveReceipt, viewerIntent, readyState.kind) && readyState.file.isFile() ? Boolean.valueOf(SaveFlow.canFinalize(saveReceipt, readyState))
                                    : Boolean.FALSE;
                        }
                    }
                    return Boolean.FALSE;
                }
                case 23: {
                    ResultUtils.throwOnFailure(obj);
                    Context context = ((ViewerViewModel) this.first).context;
                    ViewerIntent viewerIntent = (ViewerIntent) this.second;
                    // The report carries the kind's enum name, the text after the last dot in the
                    // display name and the given message. For example, "scan.pdf" gives "pdf", and
                    // a name with no dot gives "".
                    FailureReporter.reportOpenFailure(context, viewerIntent.kind.name(), StringUtils.substringAfterLast(viewerIntent.displayName, '.', ""), (String) this.third);
                    return Unit.INSTANCE;
                }
                case 24: {
                    ResultUtils.throwOnFailure(obj);
                    AnimatedImageDrawable animatedImageDrawable = AnimatedDrawables.asAnimated((Drawable) this.first);
                    Function0 noArgFunction = (Function0) this.second;
                    Function0 noArgFunction2 = (Function0) this.third;
                    // Both callbacks go into one AnimationListener, which is registered on the
                    // animated drawable obtained from the input.
                    AnimatedDrawables.registerCallback(animatedImageDrawable, new AnimationListener(noArgFunction, noArgFunction2));
                    return Unit.INSTANCE;
                }
                case 25: {
                    ResultUtils.throwOnFailure(obj);
                    Set supported = OdtReader.SUPPORTED;
                    File file = (File) this.first;
                    Function0 cancelCheck = (Function0) this.third;
                    // Both proxies wrap the same cancel check, so the reader can stop when the job
                    // is cancelled.
                    ProxyLambda proxyLambda = new ProxyLambda(10, cancelCheck);
                    long foreground = Color3.foreground;
                    long background = Color3.background;
                    long accent = Color3.accent;
                    long border = Color3.border;
                    // Foreground is passed in both the first and the fourth palette slot, with
                    // background, accent and border filling the others.
                    PageApi palette = new PageApi(foreground, background, accent, foreground, border);
                    ProxyLambda proxyLambda2 = new ProxyLambda(11, cancelCheck);
                    // The reader's memory budget is one thirty-second of the maximum heap, capped
                    // at 16 MiB. For example, a 256 MiB heap gives 8 MiB, while a 1 GiB heap gives
                    // 32 MiB and is cut to 16 MiB.
                    long maxMemory = ((Runtime) this.second).maxMemory() / 32;
                    return OdtReader.read(file, proxyLambda, palette, proxyLambda2, maxMemory > 16777216L ? 16777216L : maxMemory, null, 64);
                }
                case 26:
                    // Ids 26 to 28 delegate to the helper methods above, which do their own Result
                    // check on obj.
                    return countPdfPages(obj);
                case 27:
                    return wrappedExtractArchive(obj);
                case 28:
                    return wrappedReadManifestInfo(obj);
                default: {
                    MutableState currentState = (MutableState) this.second;
                    ResultUtils.throwOnFailure(obj);
                    String value = (String) this.first;
                    // The third state receives the value only when it is not blank and differs
                    // from the current value; the comparison runs before the current state is
                    // updated.
                    if (!StringUtils.isBlank(value)) {
                        Object sharedStore = ArchiveBrowser.sharedStore;
                        if (!value.equals((String) currentState.getValue())) {
                            ((MutableState) this.third).setValue(value);
                        }
                    }
                    Object sharedStore = ArchiveBrowser.sharedStore;
                    // The current state is always overwritten, blank or not. For example, current
                    // "a" with value "b" sets both states to "b", while value "  " sets only the
                    // current state.
                    currentState.setValue(value);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
