/*
 * Runs one of thirty background jobs chosen by caseId, each working on the single payload object
 * given at construction. The jobs close streams and recognizers, decode and size-check bitmaps and
 * textures, validate an edited presentation, open a windowed text store, load recent-video
 * history, prune caches, build an elevation profile from line geometry, show a toast and flush a
 * cache journal. invoke asks create for a fresh task with the same caseId and payload, then runs
 * invokeSuspend on it at once. Each branch calls throwIfFailure on the resume value before its
 * main work and finishes without suspending. Any Throwable leaves through sneakyThrow.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import app.cache.ImageDecoder2;
import app.coroutine.jobs.SuspendTaskLambda;
import app.data.HistoryRepository;
import app.data.LocaleUtils;
import app.data.VideoEntry;
import app.document2.Attachment2;
import app.document2.CacheFileOps;
import app.document2.Document3;
import app.document2.EncodingDetector;
import app.document2.FileParsers;
import app.document2.FileTypeDetector2;
import app.document2.MimeContent;
import app.document2.ArchiveCache;
import app.document2.ProvisionalState;
import app.home.HomeViewModel;
import app.iwork.ReadingPicture;
import app.ledger.WorkerFunction;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.strings.AuthorizedRecentExternalAction;
import app.strings.CachedReopenRouteMaterial;
import app.strings.StreamViewModel;
import app.ui.AnimationStateHolder;
import checks.Assertions;
import color.WrappedBitmap;
import com.cynevex.universalfileopener.MainActivity;
import common.CloseableUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import disk.CacheJournal;
import document.render.ArchiveHelpers;
import document.render.DocxEditSession;
import document.render.OdfDocument;
import geo.GeoDocument;
import geo.GeoFeature;
import geo.GeoGeometry;
import geo.GeoPoint;
import geo.GeometryType;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.ModelMesh;
import model.ModelTexture;
import model2.Coroutines;
import np.NPFog;
import ocr.TessPageRecognizer;
import odf.Holder;
import odf.OdfPackage;
import odf.OdfPreview2;
import odf.OdfPresentationParser;
import odf.OdpDeck;
import org.json.JSONArray;
import org.json.JSONObject;
import progress.StringResources;
import shared.reader.HashCombiner;
import sink.NullSink;
import style.StyleResolver;
import text3.StringUtils;
import text3.StringUtils2;
import viewer.layout.ViewerLambda;

/**
 * A two-argument function object whose caseId picks the job. caseIds 0 to 28 each have their own
 * branch, and any other value falls to the cache journal branch in the default case.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Selects the branch in invoke, create and invokeSuspend, so the three switches must stay
   * aligned. create casts payload to the type its branch expects, and invokeSuspend casts it
   * again.
   */
  public final int caseId;
  /**
   * The single input of the job. Its runtime type must match caseId, or the cast in create or
   * invokeSuspend throws ClassCastException.
   */
  public final Object payload;

  /**
   * General constructor. The arity 2 passed to super matches the two parameters of invoke.
   */
  public BackgroundTask(Object payload, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.payload = payload;
  }

  /**
   * Shortcut for caseId 2, which runs the given block and drops any Throwable it throws.
   */
  public BackgroundTask(Function0 block, Continuation completion) {
    super(2, completion);
    this.caseId = 2;
    this.payload = (Lambda) block;
  }

  /**
   * Called with the coroutine scope and the completion. It builds a new task through create and
   * runs its body straight away. Cases 0, 2, 8, 12 to 15, 19 to 21, 26 and 28 discard the body's
   * result and return Unit. All other cases return whatever invokeSuspend produced.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    Continuation continuation = (Continuation) p2;
    switch (this.caseId) {
      case 0:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 3:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 4:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 5:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 6:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 7:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 8:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 9:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 10:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 11:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 12:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 13:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 14:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 15:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 16:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 17:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 18:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 19:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 20:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 21:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 22:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 23:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 24:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 25:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 26:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 27:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 28:
        ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      // Covers caseId 29 and any value outside 0 to 28.
      default:
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
  }

  /**
   * Returns a new task with this payload and caseId, so each invocation runs on its own instance.
   * Case 2 goes through the block constructor, which sets caseId 2 itself. The default branch
   * always produces caseId 29, whatever the current value.
   */
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch (this.caseId) {
      case 0:
        return new BackgroundTask((BufferedOutputStream) this.payload, continuation, 0);
      case 1:
        return new BackgroundTask((DocxEditSession) this.payload, continuation, 1);
      case 2:
        return new BackgroundTask((Function0) ((Lambda) this.payload), continuation);
      case 3:
        return new BackgroundTask((Attachment2) this.payload, continuation, 3);
      case 4:
        return new BackgroundTask((Bitmap) this.payload, continuation, 4);
      case 5:
        return new BackgroundTask((ReadingPicture) this.payload, continuation, 5);
      case 6:
        return new BackgroundTask((Document3) this.payload, continuation, 6);
      case 7:
        return new BackgroundTask((List) this.payload, continuation, 7);
      case 8:
        return new BackgroundTask((MediaPlayer) this.payload, continuation, 8);
      case 9:
        return new BackgroundTask((ModelMesh) this.payload, continuation, 9);
      case 10:
        return new BackgroundTask((byte[]) this.payload, continuation, 10);
      case 11:
        return new BackgroundTask((OdfDocument) this.payload, continuation, 11);
      case 12:
        return new BackgroundTask((TessPageRecognizer) this.payload, continuation, 12);
      case 13:
        return new BackgroundTask((ArrayList) this.payload, continuation, 13);
      case 14:
        return new BackgroundTask((PreflightDocument) this.payload, continuation, 14);
      case 15:
        return new BackgroundTask((CacheReleaseTracker) this.payload, continuation, 15);
      case 16:
        return new BackgroundTask((EncodedText) this.payload, continuation, 16);
      case 17:
        return new BackgroundTask((TextLoad) this.payload, continuation, 17);
      case 18:
        return new BackgroundTask((TextEditSession) this.payload, continuation, 18);
      case 19:
        return new BackgroundTask((AnimationStateHolder) this.payload, continuation, 19);
      case 20:
        return new BackgroundTask((MainActivity) this.payload, continuation, 20);
      case 21:
        return new BackgroundTask((HistoryRepository) this.payload, continuation, 21);
      case 22:
        return new BackgroundTask((ArchiveCache) this.payload, continuation, 22);
      case 23:
        return new BackgroundTask((AuthorizedRecentExternalAction) this.payload, continuation, 23);
      case 24:
        return new BackgroundTask((ProvisionalState) this.payload, continuation, 24);
      case 25:
        return new BackgroundTask((CachedReopenRouteMaterial) this.payload, continuation, 25);
      case 26:
        return new BackgroundTask((StreamViewModel) this.payload, continuation, 26);
      case 27:
        return new BackgroundTask((GeoDocument) this.payload, continuation, 27);
      case 28:
        return new BackgroundTask((HomeViewModel) this.payload, continuation, 28);
      default:
        return new BackgroundTask((CacheJournal) this.payload, continuation, 29);
    }
  }

  /**
   * Runs the branch for caseId with the resume value obj. Results are the branch value or Unit.
   * Several decode and lookup branches return null when there is nothing to produce.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    // Any Throwable from a branch, checked or unchecked, is rethrown as is through sneakyThrow.
    try {
      Unit unit = Unit.INSTANCE;
      switch (this.caseId) {
        case 0:
          // Closing a BufferedOutputStream flushes its buffer first, and an IOException from
          // either step propagates to the caller.
          ComposeUtilsKt.throwIfFailure(obj);
          ((BufferedOutputStream) this.payload).close();
          return unit;
        case 1:
          ComposeUtilsKt.throwIfFailure(obj);
          // The job result is the edit session's status.
          return ((DocxEditSession) this.payload).readStatus();
        case 2: {
          ComposeUtilsKt.throwIfFailure(obj);
          Lambda function = (Lambda) this.payload;
          try {
            ((Function0) function).invoke();
          } catch (Throwable th) {
            // The wrapped failure is discarded, so an exception from the block never reaches the
            // caller and case 2 always returns Unit.
            ComposeUtilsKt.wrapFailure(th);
          }
          return unit;
        }
        case 3: {
          ComposeUtilsKt.throwIfFailure(obj);
          BitmapFactory.Options options = new BitmapFactory.Options();
          // This first pass only reads the dimensions into options and allocates no pixel memory.
          options.inJustDecodeBounds = true;
          Attachment2 attachment2 = (Attachment2) this.payload;
          byte[] bArr4 = attachment2.bytes;
          BitmapFactory.decodeByteArray(bArr4, 0, bArr4.length, options);
          int i = options.outWidth;
          int i2;
          // Rejects data whose bounds cannot be read (outWidth or outHeight is then -1 or 0). It
          // also rejects a side above 8192 or more than 16,000,000 pixels. For example, 8000 by
          // 2500 passes both side checks but is 20,000,000 pixels, so it returns null. The long
          // cast keeps the product from overflowing int.
          if (1 > i || i >= 8193 || 1 > (i2 = options.outHeight) || i2 >= 8193 || ((long) i) * i2 > 16000000L) {
            return null;
          }
          BitmapFactory.Options options2 = new BitmapFactory.Options();
          // The sample size is the longer side divided by 1024, and at least 1. A 4000 by 3000
          // image gives 3. BitmapFactory rounds a sample size down to a power of two, so it
          // decodes at factor 2, about 2000 by 1500.
          options2.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
          byte[] bArr5 = attachment2.bytes;
          // Returns null if the full decode fails.
          return BitmapFactory.decodeByteArray(bArr5, 0, bArr5.length, options2);
        }
        case 4:
          ComposeUtilsKt.throwIfFailure(obj);
          try {
            // The bitmap is passed to fitWithin with a limit of 4096. CancellationException is
            // rethrown first, so cancelling the coroutine is not turned into a null result. Any
            // other Exception or OutOfMemoryError gives null.
            return BitmapUtils.fitWithin((Bitmap) this.payload, 4096);
          } catch (CancellationException e) {
            throw e;
          } catch (Exception | OutOfMemoryError unused) {
            return null;
          }
        case 5: {
          ComposeUtilsKt.throwIfFailure(obj);
          // The helper returns null for bytes it cannot decode. The branch then returns null;
          // otherwise it wraps the bitmap in WrappedBitmap.
          Bitmap decodeScaledBitmap = ArchiveFilesKt.decodeScaledBitmap(((ReadingPicture) this.payload).bytes);
          if (decodeScaledBitmap != null) {
            return new WrappedBitmap(decodeScaledBitmap);
          }
          return null;
        }
        case 6: {
          ComposeUtilsKt.throwIfFailure(obj);
          // Missing artwork, or artwork without bytes, yields null.
          MimeContent mimeContent = ((Document3) this.payload).artwork;
          if (mimeContent != null) {
            byte[] bArr6 = mimeContent.bytes;
            if (bArr6 != null) {
              BitmapFactory.Options options3 = new BitmapFactory.Options();
              // A sample size of 4 decodes a quarter of each side, so 2000 by 2000 artwork becomes
              // 500 by 500, a sixteenth of the pixels.
              options3.inSampleSize = 4;
              return BitmapFactory.decodeByteArray(bArr6, 0, bArr6.length, options3);
            }
          }
          return null;
        }
        case 7:
          ComposeUtilsKt.throwIfFailure(obj);
          return FileParsers.readWithDefaults((List) this.payload, 0L, null, null, null, 60);
        // prepare runs synchronously here. An IOException or IllegalStateException from it
        // propagates out of the job.
        case 8:
          ComposeUtilsKt.throwIfFailure(obj);
          ((MediaPlayer) this.payload).prepare();
          return unit;
        case 9: {
          ComposeUtilsKt.throwIfFailure(obj);
          // Pixel budget shared by all textures of the mesh.
          long usedPixels = 0L;
          // Each texture byte array adds one entry to the result, in input order. The entry is
          // null when the texture fails any check, so the output list stays index-aligned with the
          // mesh's textures.
          Iterable iterable = ((ModelMesh) this.payload).textures;
          int collectionSizeOrDefault = CollectionUtils2.collectionSizeOrDefault(iterable, 10);
          ArrayList arrayList2 = new ArrayList(collectionSizeOrDefault);
          Iterator it5 = iterable.iterator();
          while (it5.hasNext()) {
            byte[] bArr7 = (byte[]) it5.next();
            Object wrapFailure;
            try {
              BitmapFactory.Options options4 = new BitmapFactory.Options();
              // The bounds-only decode lets the size checks run before any pixel memory is
              // allocated.
              options4.inJustDecodeBounds = true;
              BitmapFactory.decodeByteArray(bArr7, 0, bArr7.length, options4);
              int i4 = options4.outWidth;
              int i2;
              // Undecodable bytes, a side over 32768, or more than 80,000,000 source pixels all
              // throw. The catch below turns the throw into a null entry.
              if (1 > i4 || i4 >= 32769 || 1 > (i2 = options4.outHeight) || i2 >= 32769 || ((long) i4) * i2 > 80000000L) {
                throw new IllegalArgumentException("Failed requirement.");
              }
              // Double the sample size until the decoded image has at most a million pixels.
              int i5 = 1;
              // For example, a 4000 by 3000 texture has 12,000,000 pixels. Sample 2 leaves
              // 3,000,000, which is still too many, and sample 4 leaves 750,000, so the loop stops
              // at 4.
              while (((long) i4) * i2 / (((long) i5) * i5) > 1000000L) {
                i5 *= 2;
              }
              // Before decoding, the estimate built from HashCombiner.combine of each side with
              // the sample size is added to the pixels already accepted for earlier textures. The
              // sum must stay within 4,000,000.
              if (((long) HashCombiner.combine(i4, i5, 1, i5)) * HashCombiner.combine(i2, i5, 1, i5) + usedPixels > 4000000L) {
                throw new IllegalArgumentException("Failed requirement.");
              }
              BitmapFactory.Options options5 = new BitmapFactory.Options();
              options5.inSampleSize = i5;
              // ARGB_8888 is requested so getPixels below returns full 32-bit colour values.
              options5.inPreferredConfig = Bitmap.Config.ARGB_8888;
              Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr7, 0, bArr7.length, options5);
              // A null decode gives a null entry and leaves the pixel budget unchanged.
              if (decodeByteArray == null) {
                wrapFailure = null;
              } else {
                try {
                  int width = decodeByteArray.getWidth();
                  int height = decodeByteArray.getHeight();
                  // The decoded bitmap is checked again, because its real size may differ from the
                  // estimate. Each side must be 1 to 4096, the bitmap at most 1,000,000 pixels,
                  // and the running total at most 4,000,000.
                  if (1 > width || width >= 4097 || 1 > height || height >= 4097
                      || (long) decodeByteArray.getWidth() * decodeByteArray.getHeight() > 1000000L
                      || (long) decodeByteArray.getWidth() * decodeByteArray.getHeight() + usedPixels > 4000000L) {
                    throw new IllegalArgumentException("Failed requirement.");
                  }
                  // Only a texture that passed every check adds to usedPixels, so a rejected
                  // texture takes no budget from the ones after it.
                  usedPixels = (long) decodeByteArray.getWidth() * decodeByteArray.getHeight() + usedPixels;
                  // Copies the pixels into a plain int array. The bitmap can then be recycled in
                  // the finally block while the ModelTexture keeps the data.
                  int[] iArr = new int[decodeByteArray.getWidth() * decodeByteArray.getHeight()];
                  decodeByteArray.getPixels(iArr, 0, decodeByteArray.getWidth(), 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight());
                  wrapFailure = new ModelTexture(decodeByteArray.getWidth(), decodeByteArray.getHeight(), iArr);
                } finally {
                  // Runs even when a check throws, so no decoded bitmap outlives its iteration.
                  decodeByteArray.recycle();
                }
              }
            } catch (Throwable th2) {
              // Any Throwable, including OutOfMemoryError, becomes a failure value instead of
              // ending the loop. The next check maps that value to null.
              wrapFailure = ComposeUtilsKt.wrapFailure(th2);
            }
            if (wrapFailure instanceof Result.Failure) {
              wrapFailure = null;
            }
            arrayList2.add((ModelTexture) wrapFailure);
          }
          return arrayList2;
        }
        case 10: {
          ComposeUtilsKt.throwIfFailure(obj);
          byte[] modelSourceBytes = (byte[]) this.payload;
          Intrinsics.checkNotNullParameter(modelSourceBytes, "bytes");
          // The bytes returned by requireWithinEditLimit are the ones this branch validates and
          // returns.
          byte[] requireWithinEditLimit = ArchiveFilesKt.requireWithinEditLimit(modelSourceBytes);
          // The bytes go into a temporary .odp file so they can be opened as a package.
          File createTempFile = File.createTempFile("odp-publish-", ".odp");
          Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(...)");
          try {
            StyleResolver.writeBytes(createTempFile, requireWithinEditLimit);
            OdfPackage openPackage = OdfPreview2.openPackage(createTempFile, 0, 25165824L, null, 26);
            try {
              OdpDeck parse = OdfPresentationParser.INSTANCE.parse(openPackage, false, false);
              // This is validation only, and the parsed deck is then dropped. A null result or a
              // deck with no slides throws, so bytes that do not parse to at least one slide are
              // never returned.
              if (parse == null || parse.slides.isEmpty()) {
                throw new IllegalArgumentException("The edited presentation has no readable slides.");
              }
            } catch (Throwable th3) {
              // On a parse failure, the package and the exception are passed to closeFinally, and
              // then the same exception is rethrown.
              CloseableUtils.closeFinally(openPackage, th3);
              throw th3;
            }
            openPackage.close();
          } finally {
            // The temporary file is deleted whether validation passed or threw.
            createTempFile.delete();
          }
          return requireWithinEditLimit;
        }
        case 11:
          ComposeUtilsKt.throwIfFailure(obj);
          // The job result is the content of the document's output file, read into a byte array.
          return BitmapProcessor.readFileBytes(((OdfDocument) this.payload).getOutputFile());
        case 12:
          ComposeUtilsKt.throwIfFailure(obj);
          ((TessPageRecognizer) this.payload).close();
          return unit;
        case 13: {
          ComposeUtilsKt.throwIfFailure(obj);
          // Deletes each listed file. The boolean result of delete is not checked, so a file that
          // cannot be removed stays without any signal.
          Iterator it6 = ((ArrayList) this.payload).iterator();
          while (it6.hasNext()) {
            ((File) it6.next()).delete();
          }
          return unit;
        }
        case 14: {
          ComposeUtilsKt.throwIfFailure(obj);
          PreflightDocument preflightDocument = (PreflightDocument) this.payload;
          // A failure to close the handle is wrapped and dropped, so the decrypted bytes below are
          // still cleared.
          try {
            preflightDocument.handle.close();
          } catch (Throwable th4) {
            ComposeUtilsKt.wrapFailure(th4);
          }
          // Clears the decrypted copy when one exists; null means there is nothing to clear.
          byte[] bArr8 = preflightDocument.decryptedBytes;
          if (bArr8 != null) {
            ArrayUtils.clearBytes(bArr8);
          }
          return unit;
        }
        // Deletes the tracked file; the boolean result of delete is not checked.
        case 15:
          ComposeUtilsKt.throwIfFailure(obj);
          ((CacheReleaseTracker) this.payload).file.delete();
          return unit;
        case 16: {
          ComposeUtilsKt.throwIfFailure(obj);
          CoroutineContext context = getContext();
          // The current coroutine's Job is passed to ActiveCheckTask for the decode. The lookup
          // returns null when the context holds no Job.
          Job job = (Job) context.get(Job.Key);
          EncodedText encodedText = (EncodedText) this.payload;
          // The text is decoded with the payload's own charset field.
          return DocumentUtils.decodeText(encodedText, encodedText.charset, new ActiveCheckTask(job, 1));
        }
        case 17: {
          ComposeUtilsKt.throwIfFailure(obj);
          String text = ((TextLoad) this.payload).content;
          Regex regex = TextUtils2.JSON_LITERAL_REGEX;
          Intrinsics.checkNotNullParameter(text, "text");
          return TextUtils2.parseToPlainText(text, false);
        }
        case 18: {
          ComposeUtilsKt.throwIfFailure(obj);
          TextEditSession textEditSession2 = (TextEditSession) this.payload;
          File file2 = textEditSession2.file;
          File file3 = textEditSession2.cacheDir;
          // mkdirs makes sure the cache directory exists before it is listed and before a new
          // store file is created in it.
          file3.mkdirs();
          // The cut-off is one day before now; 86,400,000 ms is 24 hours.
          long currentTimeMillis = System.currentTimeMillis() - 86400000L;
          File[] listFiles = file3.listFiles();
          if (listFiles != null) {
            // At most the first 256 directory entries are looked at, which bounds the cleanup work
            // of a single call.
            for (File file4 : ArrayUtils.takeFirstElements(256, listFiles)) {
              if (file4.isFile()) {
                String name = file4.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Only regular files ending in .store, .save or .draft reach the age check. A file
                // with any other name hits continue and is kept.
                if (!StringUtils2.endsWith(name, ".store", false)) {
                  String name2 = file4.getName();
                  Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                  if (!StringUtils2.endsWith(name2, ".save", false)) {
                    String name3 = file4.getName();
                    Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
                    if (!StringUtils2.endsWith(name3, ".draft", false)) {
                      continue;
                    }
                  }
                }
                // A candidate is deleted only when it was last modified before the cut-off. A
                // .draft touched 30 hours ago is removed, while one touched 2 hours ago stays.
                if (file4.lastModified() < currentTimeMillis) {
                  file4.delete();
                }
              }
            }
          }
          TextWindows textWindows;
          // The branch returns null, skipping windowed mode, when requireNonNegative of the
          // session's context is below the file length, capped at 64 MiB, plus 4 MiB. For a 10 MiB
          // file the value must reach 14 MiB, and for any file over 64 MiB it must reach 68 MiB.
          if (Assertions.requireNonNegative(textEditSession2.context) < Math.min(file2.length(), 67108864L) + 4194304L) {
            textWindows = null;
          } else {
            // The source file is opened read-only, wrapped in MultiSource and stored in the
            // session's writer field. The channel stays open after the branch returns.
            FileChannel channel = new RandomAccessFile(file2, "r").getChannel();
            Intrinsics.checkNotNullExpressionValue(channel, "getChannel(...)");
            MultiSource multiSource = new MultiSource(channel);
            textEditSession2.writer = multiSource;
            String str = textEditSession2.name;
            // When the session's name is null, a charset is detected from the first bytes of the
            // source. The sample is the smaller of the source's bits value and 65,536.
            if (str == null) {
              byte[] bArr2 = DrawingDialogsKt.readFully(multiSource, 0L, (int) Math.min(multiSource.bits, 65536L));
              str = EncodingDetector.detectCharset(bArr2.length, bArr2);
            }
            // A random UUID names the new .store file so sessions do not collide. The .store
            // suffix also makes the file eligible for the day-old cleanup above on a later run.
            File file = new File(file3, UUID.randomUUID() + ".store");
            textEditSession2.tempFile = file;
            // The store is opened read-write and kept as the session's reader. SegmentedTextReader
            // combines the source, the store and the charset into one reader.
            FileChannel channel2 = new RandomAccessFile(file, "rw").getChannel();
            Intrinsics.checkNotNullExpressionValue(channel2, "getChannel(...)");
            FileChannelSource fileChannelSource = new FileChannelSource(channel2);
            textEditSession2.reader = fileChannelSource;
            textWindows = new TextWindows(new SegmentedTextReader(multiSource, fileChannelSource, str));
          }
          return textWindows;
        }
        case 19:
          ComposeUtilsKt.throwIfFailure(obj);
          ((AnimationStateHolder) this.payload).reset();
          return unit;
        case 20: {
          ComposeUtilsKt.throwIfFailure(obj);
          MainActivity mainActivity = (MainActivity) this.payload;
          Context applicationContext = mainActivity.getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
          StringResources.applyLocaleOverride(applicationContext);
          return unit;
        }
        case 21: {
          // The payload is cast before throwIfFailure here; the cast has no side effect, so the
          // order makes no difference.
          HistoryRepository historyRepository = (HistoryRepository) this.payload;
          ComposeUtilsKt.throwIfFailure(obj);
          try {
            // A null document, or one without an entries array, returns Unit and leaves both flows
            // untouched.
            JSONObject readJson = historyRepository.historyDb.readJson();
            if (readJson != null) {
              JSONArray optJSONArray = readJson.optJSONArray("entries");
              if (optJSONArray != null) {
                // More than 100 entries throws. The catch below handles that like any parse error,
                // so entriesFlow keeps its previous value.
                if (optJSONArray.length() > 100) {
                  throw new IllegalArgumentException("Failed requirement.");
                }
                MutableStateFlow entriesFlow = historyRepository.entriesFlow;
                IntRange indices = MathUtils.until(0, optJSONArray.length());
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(indices, 10));
                IntIterator it7 = indices.iterator();
                while (it7.hasNext()) {
                  JSONObject jSONObject = optJSONArray.getJSONObject(it7.nextInt());
                  String uri = jSONObject.getString("uri");
                  Intrinsics.checkNotNull(uri);
                  if (!StringUtils2.startsWith(uri, "content://", false) || uri.length() > 8192) {
                    throw new IllegalArgumentException("Failed requirement.");
                  }
                  String string = jSONObject.getString("name");
                  Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                  // Names are cut to 512 characters. A negative position or duration becomes 0, a
                  // missing one reads as 0, and a missing size becomes -1.
                  String take = StringUtils.take(512, string);
                  long j4 = jSONObject.optLong("position");
                  long position = j4 < 0L ? 0L : j4;
                  long optLong = jSONObject.optLong("duration");
                  long duration = optLong < 0L ? 0L : optLong;
                  long optLong2 = jSONObject.optLong("opened");
                  long optLong3 = jSONObject.optLong("size", -1L);
                  long optLong4 = jSONObject.optLong("modified");
                  arrayList3.add(new VideoEntry(uri, take, position, duration, optLong2, optLong3, optLong4));
                }
                // For duplicate URIs only the first occurrence is kept, in file order: entries a,
                // b, a give a, b.
                HashSet hashSet = new HashSet();
                ArrayList arrayList4 = new ArrayList();
                Iterator it8 = arrayList3.iterator();
                while (it8.hasNext()) {
                  VideoEntry videoEntry = (VideoEntry) it8.next();
                  if (hashSet.add(videoEntry.uri)) {
                    arrayList4.add(videoEntry);
                  }
                }
                entriesFlow.setValue(arrayList4);
                return unit;
              }
            }
          } catch (Exception unused2) {
            // Any Exception sets loading to true instead of propagating. That covers the
            // requirement failures above and JSON errors such as a missing uri or name.
            MutableStateFlow loading = historyRepository.loading;
            Boolean bool = Boolean.TRUE;
            loading.setValue(bool);
          }
          return unit;
        }
        case 22: {
          ComposeUtilsKt.throwIfFailure(obj);
          File stagingDir = ((ArchiveCache) this.payload).stagingDir();
          // Without a staging directory there is nothing to prune.
          if (!stagingDir.exists()) {
            return unit;
          }
          ArchiveCache protectedCache = (ArchiveCache) this.payload;
          // The registry lock is held while the cached keys are listed and the directory is
          // pruned, so both steps see the same state. pruneDirectory gets two function objects
          // built from the cache, one of them with the key snapshot.
          synchronized (protectedCache.registry.lock) {
            Set<String> listCachedKeys = ArchiveCache.listCachedKeys(protectedCache);
            Regex regex2 = ArchiveCache.HASH_PATTERN;
            CacheFileOps.pruneDirectory(stagingDir, new WorkerFunction(12, protectedCache, listCachedKeys), new ViewerLambda(17, protectedCache));
          }
          return unit;
        }
        case 23: {
          ComposeUtilsKt.throwIfFailure(obj);
          FileTypeDetector2 fileTypeDetector2 = FileTypeDetector2.INSTANCE;
          // The job result is the type name detected for the recent item's file.
          return FileTypeDetector2.detectTypeName(((AuthorizedRecentExternalAction) this.payload).file);
        }
        case 24: {
          ComposeUtilsKt.throwIfFailure(obj);
          Holder holder = ((ProvisionalState) this.payload).candidate;
          // The holder's first, second and fourth fields fill the same three parameters that case
          // 25 passes as file, MIME type and display name. The casts throw if the fields hold
          // other types.
          return FileParsers.detectArchiveType((File) holder.first, (String) holder.second, (String) holder.fourth);
        }
        case 25: {
          ComposeUtilsKt.throwIfFailure(obj);
          CachedReopenRouteMaterial cachedReopenRouteMaterial = (CachedReopenRouteMaterial) this.payload;
          return FileParsers.detectArchiveType(cachedReopenRouteMaterial.file, cachedReopenRouteMaterial.mimeType, cachedReopenRouteMaterial.displayName);
        }
        case 26: {
          ComposeUtilsKt.throwIfFailure(obj);
          StreamViewModel streamViewModel = (StreamViewModel) this.payload;
          // compareAndSet lets only the first call launch the job in the view model scope. Later
          // calls find cleared already true and do nothing.
          if (streamViewModel.cleared.compareAndSet(false, true)) {
            Coroutines.launch(ViewModelKt.getViewModelScope(streamViewModel), null, null, new SuspendTaskLambda(streamViewModel, null, 4), 3);
          }
          return unit;
        }
        case 27: {
          // Only LineString geometries contribute to the profile.
          GeometryType geometryType4 = GeometryType.LineString;
          ComposeUtilsKt.throwIfFailure(obj);
          GeoDocument geoDocument = (GeoDocument) this.payload;
          ArrayList arrayList5 = new ArrayList();
          List<GeoFeature> features = geoDocument.features;
          // First pass: count line points (capped) to choose the sampling step.
          long totalPoints = 0L;
          // i6 counts visited geometries and paths together. Once it passes 40,000, counting
          // stops, which bounds the work on very large documents.
          int i6 = 0;
          countLoop:
          for (GeoFeature geoFeature : CollectionUtils.take(features, 20000)) {
            for (GeoGeometry geoGeometry : CollectionUtils.take(geoFeature.geometries, 20000)) {
              if (++i6 > 40000) {
                break countLoop;
              }
              if (geoGeometry.type == geometryType4) {
                for (List<GeoPoint> geoPoints : CollectionUtils.take(geoGeometry.paths, 20000)) {
                  if (++i6 > 40000) {
                    break countLoop;
                  }
                  totalPoints += geoPoints.size();
                  // The total is clamped at 300,000, which also bounds the step computed below.
                  if (totalPoints > 300000L) {
                    totalPoints = 300000L;
                  }
                }
              }
            }
          }
          // This is the step between kept points. With 300,000 points it is 300,000 / 512 + 1 =
          // 586, with 1,000 points it is 2, and under 512 points it is 1, so every point is kept.
          int i7 = (int) (totalPoints / 512 + 1L);
          Iterator it10 = CollectionUtils.take(features, 20000).iterator();
          // i8 bounds the second pass the same way i6 bounded the first. i9 counts every point
          // seen, addedPoints counts the points kept, and d2 is the distance travelled. d2 carries
          // over from one path to the next, but the jump between paths is not counted, because the
          // previous point restarts at null.
          int i8 = 0;
          int addedPoints = 0;
          double d2 = 0.0d;
          int i9 = 0;
          // Second pass: build elevation profile segments keyed by travelled distance.
          while (it10.hasNext()) {
            for (GeoGeometry geoGeometry2 : CollectionUtils.take(((GeoFeature) it10.next()).geometries, 20000)) {
              // Passing 40,000 returns only the segments already completed.
              if (++i8 > 40000) {
                return arrayList5;
              }
              if (geoGeometry2.type == geometryType4) {
                for (List<GeoPoint> list : CollectionUtils.take(geoGeometry2.paths, 20000)) {
                  if (++i8 > 40000) {
                    return arrayList5;
                  }
                  ArrayList arrayList6 = new ArrayList();
                  GeoPoint geoPoint = null;
                  for (GeoPoint geoPoint2 : list) {
                    i9++;
                    // The pass stops after 300,000 points seen, 1024 points kept or a thread
                    // interruption. The open segment is saved first, so no kept point is lost.
                    if (i9 > 300000 || addedPoints >= 1024 || ArchiveHelpers.isCurrentThreadInterrupted()) {
                      if (!arrayList6.isEmpty()) {
                        arrayList5.add(arrayList6);
                      }
                      arrayList6 = new ArrayList();
                      return arrayList5;
                    }
                    if (geoPoint != null) {
                      double d;
                      if (geoDocument.geographic) {
                        // Geographic documents take the step length from another helper. Other
                        // documents use the Euclidean distance scaled by metresPerUnit, or by 1.0
                        // when that is null.
                        d = android.support.v4.media.session.b_2.B(geoPoint, geoPoint2);
                      } else {
                        double hypot = Math.hypot(geoPoint2.x - geoPoint.x, geoPoint2.y - geoPoint.y);
                        Double d3 = geoDocument.metresPerUnit;
                        d = hypot * (d3 != null ? d3.doubleValue() : 1.0d);
                      }
                      // A NaN, infinite or negative step is skipped, so the distance never goes
                      // backwards. Math.abs(NaN) <= MAX_VALUE is false, so NaN fails this check.
                      if (Math.abs(d) <= Double.MAX_VALUE && d >= 0.0d) {
                        d2 += d;
                      }
                    }
                    Double d4 = geoPoint2.elevation;
                    if (d4 != null && Math.abs(d4.doubleValue()) <= Double.MAX_VALUE) {
                      // A point with a finite elevation is kept when it starts a segment, when the
                      // running point count is a multiple of the step, or when it is the path's
                      // last point by identity. With a step of 586, the points counted 586, 1172
                      // and so on are kept.
                      if (arrayList6.isEmpty() || i9 % i7 == 0 || geoPoint2 == CollectionUtils.last(list)) {
                        Number number = geoPoint2.elevation;
                        if (number == null) {
                          throw new IllegalArgumentException("Required value was null.");
                        }
                        // The profile point holds the distance travelled so far and the elevation.
                        arrayList6.add(new GeoPoint(d2, number.doubleValue()));
                        addedPoints++;
                      }
                    } else {
                      // A missing or non-finite elevation closes the current segment, so the
                      // profile shows a gap instead of bridging it.
                      if (!arrayList6.isEmpty()) {
                        arrayList5.add(arrayList6);
                      }
                      arrayList6 = new ArrayList();
                    }
                    // The previous point is updated even at a gap, so distance keeps accumulating
                    // through the gap.
                    geoPoint = geoPoint2;
                  }
                  // Each path closes its own segment, so two paths never share one.
                  if (!arrayList6.isEmpty()) {
                    arrayList5.add(arrayList6);
                  }
                  arrayList6 = new ArrayList();
                }
              }
            }
          }
          return arrayList5;
        }
        case 28: {
          ComposeUtilsKt.throwIfFailure(obj);
          HomeViewModel homeViewModel2 = (HomeViewModel) this.payload;
          Context context3 = homeViewModel2.appContext;
          // The message text comes from a localized context, using the resource id that NPFog.d
          // returns.
          String string2 = LocaleUtils.localizedContext(context3).getString(NPFog.d(2132456513));
          Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
          Reference currentToast = ToastHelper.currentToast;
          // A toast still held by the shared weak reference is cancelled first, so messages do not
          // stack. The weak reference does not keep an old toast alive.
          if (currentToast != null) {
            Toast toast = (Toast) currentToast.get();
            if (toast != null) {
              toast.cancel();
            }
          }
          // Duration 1 is Toast.LENGTH_LONG.
          Toast makeText = Toast.makeText(context3.getApplicationContext(), string2, 1);
          ToastHelper.currentToast = new WeakReference(makeText);
          makeText.show();
          return unit;
        }
        default: {
          ComposeUtilsKt.throwIfFailure(obj);
          CacheJournal cacheJournal = (CacheJournal) this.payload;
          // Synchronizes on the journal so the flush and the compaction do not interleave with
          // other code holding its monitor.
          synchronized (cacheJournal) {
            // Does nothing before initialization or after close.
            if (!cacheJournal.initialized || cacheJournal.closed) {
              return unit;
            }
            try {
              cacheJournal.flushJournal();
            } catch (IOException unused3) {
              cacheJournal.journalWriteFailed = true;
            }
            try {
              // Compaction runs once 2000 or more redundant operations have built up.
              boolean z3 = cacheJournal.redundantOpCount >= 2000;
              if (z3) {
                cacheJournal.compactJournal();
              }
            } catch (IOException unused4) {
              // If compaction fails, compactFailed is set and journalWriter is replaced by a
              // wrapped NullSink for later writes.
              cacheJournal.compactFailed = true;
              cacheJournal.journalWriter = ImageDecoder2.wrapSink(new NullSink());
            }
          }
          return unit;
        }
      }
    } catch (Throwable thrown) {
      // The generic helper lets checked exceptions such as IOException leave unchanged, without
      // being wrapped in a RuntimeException.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them, as the Kotlin body does.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
    // RuntimeException return type only lets callers write throw in front of the call.
    throw (T) thrown;
  }
}
