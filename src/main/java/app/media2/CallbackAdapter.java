/*
 * One object serves as many unrelated callback interfaces: `target` holds the object each callback
 * casts and hands its work to, and `kind` picks a branch in the three shared methods `consume`,
 * `invoke` and `onComplete`. The other callbacks ignore `kind` and forward their arguments to
 * `target` cast to a fixed type. A caller must therefore pair each `kind` and `target` with the
 * callback it registers the object for. A mismatched target fails with a ClassCastException when
 * the callback fires, not when the object is built.
 */
package app.media2;

import android.content.res.Resources;

import app.chunk.ChunkInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.core2.ChunkOffset;
import app.core2.MediaChunk;
import app.document.DocumentUtils;
import app.document2.DisplayNameProvider;
import app.document2.MediaInfo;
import app.document2.MetadataDocument;
import app.document2.MetadataLimits;
import app.document2.MetadataReader;
import app.document2.MetadataTrack;
import app.document2.StorageError;
import document.render.PageLookupSource;
import document.render.StyleLookup;
import app.external.ReviewPrompt;
import app.external.TimedResult;
import app.format.FormatHolder;
import app.format.FormatListener;
import app.format.FormatSink;
import app.format.StreamEvent;
import app.format.StreamFormat;
import app.media1.ChunkUtil;
import app.media1.MediaSource;
import app.media1.TrackTiming;
import com.google.android.play.core.review.ReviewInfo;
import app.range.ChunkRange;
import app.sampling.SampleWriter;
import app.sampling.TrackSource;
import app.viewer.ComposeLambda10;
import app.viewer.ExportLambda;
import app.viewer.MultiLambda2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.cynevex.universalfileopener.viewer.HeicNativeApi;

import concurrency.Listener;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import np.NPFog;

import shared.reader.BufferCallback;
import shared.reader.ByteArray;
import shared.reader.MathUtil;

import xlsx.FileLengthSource;
import xlsx.PreviewLimitException;
import xlsx.SharedStringTable;

// Shared callback object; `kind` selects the behaviour of the multi-purpose callbacks.
public final class CallbackAdapter implements ProductDetailsResponseListener, PurchasesResponseListener, InAppMessageResponseListener, AcknowledgePurchaseResponseListener, DisplayNameProvider, StyleLookup, HeicNativeApi.CanvasConsumer, MediaSource, OnCompleteListener, FileLengthSource, Listener, BufferCallback {
    /**
     * Each callback casts this to a different type, so its runtime class decides which callbacks
     * may be invoked without failing.
     */
    public final Object target;
    /**
     * Read only by `consume` (12 versus anything else), `invoke` (18 to 23, 25, 26, otherwise
     * default) and `onComplete` (16 versus anything else).
     */
    public final int kind;

    public CallbackAdapter(final int n, final Object target) {
        this.kind = n;
        this.target = target;
    }

    /**
     * The second argument is not stored; only `kind` and `target` are kept.
     */
    public CallbackAdapter(final int n, final Object source, final Object target) {
        this.kind = n;
        this.target = target;
    }

    /**
     * Always sets kind 27, which lands in the default branch of every switch; the track source and
     * the long are not stored.
     */
    public CallbackAdapter(final TrackSource trackSource, final Object target, final long n) {
        this.kind = 27;
        this.target = target;
    }

    @Override
    public long timeToSample(final long n) {
        final TrackTiming trackTiming = (TrackTiming)this.target;
        // Converts microseconds to a sample index: 1,500,000 µs at 44,100 Hz gives 66,150, clamped
        // to at most totalSamples minus one (999 when there are 1,000 samples), and a negative
        // time clamps to 0. The multiply happens before the divide, so a very large time can
        // overflow the long before clamping.
        return MathUtil.clamp(n * trackTiming.sampleRate / 1000000L, 0L, trackTiming.totalSamples - 1L);
    }

    @Override
    public void accept(final ByteBuffer byteBuffer, final int n, final int n2, final int n3) {
        // The target must itself be a CanvasConsumer; the buffer and three ints pass through
        // unchanged.
        HeicNativeApi.dispatchCanvas((HeicNativeApi.CanvasConsumer)this.target, byteBuffer, n, n2, n3);
    }

    @Override
    public void consume(final long n, final ByteArray byteArray) {
        // Kind 12 uses ChunkUtil.consume, and every other kind uses consumeAll; both write to the
        // same outputs of the target ChunkInfo.
        switch (this.kind) {
            default: {
                ChunkUtil.consumeAll(n, byteArray, ((ChunkInfo)this.target).outputs);
                break;
            }
            case 12: {
                ChunkUtil.consume(n, byteArray, ((ChunkInfo)this.target).outputs);
                break;
            }
        }
    }

    @Override
    public PageLookupSource lookupStyle(final String s) {
        // LinkedHashMap.get returns null for an unknown style name, so callers receive null rather
        // than an exception.
        return (PageLookupSource)((LinkedHashMap)this.target).get(s);
    }

    @Override
    public String formatLabel(final StorageError storageError, final long n, final long n2) {
        final Resources resources = (Resources)this.target;
        // A too-large file reports only the first size; every other error formats both sizes, n
        // first and then n2.
        if (storageError == StorageError.FileTooLarge) {
            final Object[] a = { DocumentUtils.formatFileSizeDefault(n, null, 6) };
            final String string = resources.getString(NPFog.d(2132453314), a);
            le.k_2.f(string, "getString(...)");
            return string;
        }
        final Object[] f = { DocumentUtils.formatFileSizeDefault(n, null, 6), DocumentUtils.formatFileSizeDefault(n2, null, 6) };
        final String string2 = resources.getString(NPFog.d(2132453283), f);
        le.k_2.f(string2, "getString(...)");
        return string2;
    }

    public MediaInfo readMetadata(final MetadataLimits limits, final kotlin.jvm.functions.Function0 cancelled) {
        // The target must be the File being inspected; the limits and the cancellation callback
        // are passed straight to MetadataReader.
        final File file = (File)this.target;
        le.k_2.g(limits, "limits");
        le.k_2.g(cancelled, "cancelled");
        final MetadataDocument document = MetadataReader.read(file, limits, cancelled);
        // The first track of type "audio" supplies the audio entries.
        MetadataTrack audioTrack = null;
        final Iterator iterator = document.tracks.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (le.k_2.c(((MetadataTrack)next).type, "audio")) {
                audioTrack = (MetadataTrack)next;
                break;
            }
        }
        // Tracks are scanned in list order and the first audio track wins; with no audio track the
        // entries are null, not an empty list.
        final List audioEntries = audioTrack != null ? audioTrack.content.entries : null;
        // All other fields come from the document as read, whether or not an audio track was
        // found.
        return new MediaInfo(document.container, document.properties, document.tags, document.pictures, audioEntries, document.width, document.height, document.durationMs, document.title);
    }

    @Override
    public void invoke(final Object o) {
        switch (this.kind) {
            default: {
                final SampleWriter sampleWriter = (SampleWriter)o;
                // The default branch only dereferences the writer, so a null argument throws and
                // anything else is ignored.
                sampleWriter.getClass();
                break;
            }
            case 26: {
                final SampleWriter sampleWriter2 = (SampleWriter)o;
                final ChunkOffset chunkOffset = (ChunkOffset)this.target;
                // Adds to running totals, so invoking the same adapter twice on one writer counts
                // the chunk twice.
                sampleWriter2.totalByteCount += chunkOffset.byteCount;
                sampleWriter2.totalSampleCount += chunkOffset.sampleCount;
                break;
            }
            case 25: {
                ((SampleWriter)o).formatHolder = (FormatHolder)this.target;
                break;
            }
            case 23: {
                ((FormatListener)o).onItemsChanged((List)this.target);
                break;
            }
            case 22: {
                ((FormatListener)o).onStreamEvent((StreamEvent)this.target);
                break;
            }
            case 21: {
                ((FormatListener)o).onFormatSinkChanged(((MediaChunk)this.target).state.sink);
                break;
            }
            case 20: {
                ((FormatListener)o).onChunkRangeChanged((ChunkRange)this.target);
                break;
            }
            case 19: {
                ((FormatListener)o).onStreamFormatChanged((StreamFormat)this.target);
                break;
            }
            case 18: {
                ((FormatListener)o).onFormatSinkChanged((FormatSink)this.target);
            }
        }
    }

    @Override
    public long getLength(final String s) throws FileNotFoundException, PreviewLimitException {
        ((SharedStringTable)this.target).getLength(s);
        return 0L;
    }

    @Override
    public void onAcknowledgePurchaseResponse(final BillingResult billingResult) {
        // Checks the argument for null before handing the billing result to the target lambda.
        le.k_2.g(billingResult, "p0");
        ((ExportLambda)this.target).invoke(billingResult);
    }

    @Override
    public void onInAppMessageResponse(final InAppMessageResult inAppMessageResult) {
        // Only the integer response code reaches the target; the rest of the result is dropped.
        le.k_2.g(inAppMessageResult, "result");
        ((MultiLambda2)this.target).invoke(inAppMessageResult.getResponseCode());
    }

    @Override
    public void onProductDetailsResponse(final BillingResult billingResult, final QueryProductDetailsResult queryProductDetailsResult) {
        le.k_2.g(billingResult, "p0");
        le.k_2.g(queryProductDetailsResult, "p1");
        ((kotlin.jvm.functions.Function2)this.target).invoke(billingResult, queryProductDetailsResult);
    }

    @Override
    public void onQueryPurchasesResponse(final BillingResult billingResult, final List list) {
        le.k_2.g(billingResult, "p0");
        le.k_2.g(list, "p1");
        ((ComposeLambda10)this.target).invoke(billingResult, list);
    }

    @Override
    public void onComplete(final Task pendingTask) {
        switch (this.kind) {
            default: {
                final ReviewPrompt reviewPrompt = (ReviewPrompt)this.target;
                le.k_2.g(pendingTask, "request");
                // The requested flag is cleared before the outcome is checked, so a failed request
                // also allows a new one.
                reviewPrompt.requested.set(false);
                // A review is kept only when the request succeeded and the prompt still says it
                // can show; otherwise any earlier pending value is left as it was.
                if (pendingTask.isSuccessful() && reviewPrompt.canShow()) {
                    final AtomicReference pendingRequest = reviewPrompt.pendingRequest;
                    final Object result = pendingTask.getResult();
                    le.k_2.f(result, "getResult(...)");
                    // The current wall-clock time is stored with the ReviewInfo so the pending
                    // result carries the moment it arrived.
                    pendingRequest.set(new TimedResult((ReviewInfo)result, System.currentTimeMillis()));
                }
                break;
            }
            case 16: {
                le.k_2.g(pendingTask, "it");
                ((kotlin.jvm.functions.Function0)this.target).invoke();
                break;
            }
        }
    }
}
