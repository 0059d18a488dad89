/*
 * Rebuilds the GIF of a ready viewer state with each frame's delay rescaled, then wraps the result
 * as an image/gif output. It reads the file bytes, decodes the frames, scales each delay by
 * maxFrames over frameDelay with rounding, re-encodes with the source loop count, and packages the
 * bytes in a StateHolder2 inside an OutputSpec. Non-positive parameters, an unreadable file, fewer
 * than two frames, an oversized encoding or a thrown error each give null.
 */
package app.viewer3;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.batch.ScanUtils;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import kotlin.Result.Failure;
import app.lang.Unit;
import app.results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.StateHolder2;
import app.util.Intrinsics;
import codec.AdjustedGif;
import app.document3.AnimationFrame;
import app.document3.AppPlatform;
import codec.DecodedFrame;
import app.document3.GifEncoder;
import codec.GifMetadata;
import app.document3.HeaderParser;
import codec.LicenseRegistry;
import app.document3.LicenseTier;
import kotlin.coroutines.Continuation;

public final class GifAdjustTask extends SuspendLambda implements Function1<Object, Object> {
    public final ReadyState2 source;
    public final int maxFrames;
    public final int frameDelay;
    public final String baseName;
    public final String outputName;
    public final String saveSubfolder;

    public GifAdjustTask(ReadyState2 readyState2, int n, int n2, String string2, String string3, String string4, Continuation continuation) {
        super(1, continuation);
        this.source = readyState2;
        this.maxFrames = n;
        this.frameDelay = n2;
        this.baseName = string2;
        this.outputName = string3;
        this.saveSubfolder = string4;
    }

    @Override
    public final Object invoke(Object object) {
        // Builds a fresh copy of the task bound to the given continuation and runs it from the
        // start with Unit as input.
        Continuation continuation = (Continuation)object;
        String string2 = this.outputName;
        String string3 = this.saveSubfolder;
        return new GifAdjustTask(this.source, this.maxFrames, this.frameDelay, this.baseName, string2, string3, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultUtils.throwIfFailure(object);
        ReadyState2 readyState2 = this.source;
        File file = readyState2.file;
        Intrinsics.checkNotNullParameter(file, "file");
        int n = this.maxFrames;
        Object result = null;
        if (n > 0) {
            int divisorValue = this.frameDelay;
            if (divisorValue > 0) {
                try {
                    HeaderParser headerParser = HeaderParser.DEFAULT_INSTANCE;
                    byte[] bytes = HeaderParser.readFileBytes(8388608L, file);
                    if (bytes != null) {
                        List list = headerParser.decodeGifFramesExact(1000000L, 256, bytes);
                        // An undecodable or single-frame image is left alone: result stays null
                        // and the method returns null.
                        if (list != null && list.size() >= 2) {
                            DecodedFrame firstFrame = (DecodedFrame)CollectionUtils.first(list);
                            int width = firstFrame.width;
                            int height = firstFrame.height;
                            ArrayList frames = new ArrayList<>(ListUtils.collectionSizeOrDefault(list, 10));
                            for (DecodedFrame frame : (List<DecodedFrame>)list) {
                                int[] pixels = frame.pixels;
                                int delay = frame.delay;
                                int scaledDelay;
                                // A zero or negative source delay stays 0 instead of being scaled.
                                if (delay <= 0) {
                                    scaledDelay = 0;
                                } else {
                                    long divisor = divisorValue;
                                    // Rounded delay * maxFrames / frameDelay, kept at 1 or more.
                                    scaledDelay = (int)ResultUtils.coerceIn((divisor / 2L + (long)delay * n) / divisor, 1L, 2147483647L);
                                }
                                frames.add(new AnimationFrame(scaledDelay, pixels));
                            }
                            byte[] encoded = GifEncoder.encode(width, height, frames, GifMetadata.loopCountOf(bytes));
                            // An encoding longer than this limit leaves result null, so nothing is
                            // returned.
                            if (encoded.length <= 100663296L) {
                                int size = list.size();
                                // Reports whether the source holds more frames than were decoded;
                                // when true, a note is appended to the title below.
                                boolean dropped = GifMetadata.hasMoreFramesThan(list.size(), bytes);
                                result = new AdjustedGif(size, size, dropped, encoded);
                            }
                        }
                    }
                }
                catch (Throwable throwable) {
                    // Errors become a Result failure, which the cast below turns into null instead
                    // of propagating it.
                    result = ResultUtils.failureOf(throwable);
                }
            }
        }
        AdjustedGif adjustedGif = (AdjustedGif)(result instanceof Failure ? null : result);
        if (adjustedGif == null) {
            return null;
        }
        Object registry = LicenseRegistry.instance;
        // The license tier of the image.adjust feature on the Android platform is attached to the
        // output.
        LicenseTier licenseTier = LicenseRegistry.tierFor("image.adjust", AppPlatform.AndroidApp);
        byte[] gifBytes = adjustedGif.bytes;
        boolean framesDropped = adjustedGif.framesDropped;
        Set vectorExtensions = DocumentContent.vectorExtensions;
        String suffix = framesDropped ? " (some frames were dropped to stay within the size limit)" : "";
        String string2 = this.baseName.concat(suffix);
        String string3 = this.outputName;
        StateHolder2 stateHolder2 = new StateHolder2(string2, string3, null, gifBytes);
        // The output file name is built from the intent's display name, the save subfolder and the
        // gif extension.
        String string4 = ScanUtils.buildOutputName(readyState2.intent.displayName, this.saveSubfolder, "gif", "Output");
        return new OutputSpec(stateHolder2, "image/gif", string4, licenseTier, null, 48);
    }
}
