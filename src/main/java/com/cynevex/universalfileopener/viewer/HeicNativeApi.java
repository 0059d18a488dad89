/*
 * Wraps the native HEIC decoder's job-based calls in Java. Each native call returns a
 * seven-element long array, which Result decodes into a status, handle, memory counters,
 * completed-tile count and decoder error. A malformed array falls back to NativeFailure. A job is
 * begun with beginJob or beginScaledJob, fed through decodeTile, finished with seal and
 * consumeSealedCanvas, and released with closeJob; isLoaded checks the linked library's identity.
 */
package com.cynevex.universalfileopener.viewer;

import java.nio.ByteBuffer;

import np.NPFog;

/**
 * Versioned bridge to the native HEIC decoder.
 */
public final class HeicNativeApi {

    public static final int PLANE_COLOUR = NPFog.d(1417595);
    public static final int PLANE_ALPHA = NPFog.d(1417594);
    public static final int PLANE_PREMULTIPLIED_ALPHA = NPFog.d(1417593);
    public static final int TILE_WORDS = NPFog.d(1417572);
    public static final int DECODER_ABI = NPFog.d(1417598);

    public static final String DECODER_SOURCE = "be6ec81c05bd196187170daf7d027a0906c0e53b";

    /**
     * Receives the sealed canvas as a read-only buffer, together with the width, height and
     * rowBytes the native side reports.
     */
    public interface CanvasConsumer {
        void accept(ByteBuffer canvas, int width, int height, int rowBytes);
    }

    public enum Status {
        Ok,
        Malformed,
        Unsupported,
        BudgetRefused,
        Cancelled,
        Busy,
        Unavailable,
        NativeFailure,
        Incomplete
    }

    public static final class Result {

        public final Status status;
        public final long handle;
        public final long accountedBytes;
        public final long peakBytes;

        public final long consumedBytes;
        public final int completedTiles;
        public final int decoderError;

        /**
         * Layout of values: [0] status ordinal, [1] handle, [2] accounted bytes, [3] peak bytes,
         * [4] consumed bytes, [5] completed tiles, [6] decoder error. A null array, a wrong length
         * or an out-of-range ordinal yields NativeFailure with every other field 0. For example,
         * {3, 0, 0, 0, 0, 0, 12} gives BudgetRefused with decoderError 12, while a first value of
         * 9 is past the last ordinal (8) and gives NativeFailure.
         */
        private Result(long[] values) {
            boolean valid = values != null
                && values.length == 7
                && values[0] >= 0
                && values[0] < Status.values().length;
            status = valid ? Status.values()[(int) values[0]] : Status.NativeFailure;
            handle = valid ? values[1] : 0;
            accountedBytes = valid ? values[2] : 0;
            peakBytes = valid ? values[3] : 0;
            consumedBytes = valid ? values[4] : 0;
            completedTiles = valid ? (int) values[5] : 0;
            decoderError = valid ? (int) values[6] : 0;
        }

        public boolean isOk() {
            return status == Status.Ok;
        }
    }

    private HeicNativeApi() {
    }

    /**
     * Unscaled form: the target size equals the grid size.
     */
    public static Result beginJob(
        int gridWidth,
        int gridHeight,
        int[] tileWords,
        long maxAccountedBytes,
        long maxOutputPixels,
        long maxCodedPixels,
        int threads
    ) {
        return beginScaledJob(gridWidth, gridHeight, gridWidth, gridHeight, tileWords,
            maxAccountedBytes, maxOutputPixels, maxCodedPixels, threads);
    }

    public static Result beginScaledJob(
        int gridWidth,
        int gridHeight,
        int targetWidth,
        int targetHeight,
        int[] tileWords,
        long maxAccountedBytes,
        long maxOutputPixels,
        long maxCodedPixels,
        int threads
    ) {
        return beginScaledJob(gridWidth, gridHeight, targetWidth, targetHeight, tileWords,
            maxAccountedBytes, maxOutputPixels, maxCodedPixels, threads, false);
    }

    /**
     * previewClass0 selects the native preview entry point instead of the scaled one; both take
     * the same arguments.
     */
    public static Result beginScaledJob(
        int gridWidth,
        int gridHeight,
        int targetWidth,
        int targetHeight,
        int[] tileWords,
        long maxAccountedBytes,
        long maxOutputPixels,
        long maxCodedPixels,
        int threads,
        boolean previewClass0
    ) {
        long[] values = null;
        try {
            values = previewClass0
                ? nativeBeginPreviewJob(gridWidth, gridHeight, targetWidth, targetHeight,
                    tileWords, maxAccountedBytes, maxOutputPixels, maxCodedPixels, threads)
                : nativeBeginScaledJob(gridWidth, gridHeight, targetWidth, targetHeight,
                    tileWords, maxAccountedBytes, maxOutputPixels, maxCodedPixels, threads);
            return new Result(values);
        } catch (RuntimeException | Error throwable) {
            if (values != null && values.length == 7 && values[0] == Status.Ok.ordinal()
                    && values[1] > 0) {
                try {
                    nativeCloseJob(values[1]);
                } catch (RuntimeException | Error suppressed) {
                    try {
                        throwable.addSuppressed(suppressed);
                    } catch (RuntimeException | Error ignored) {
                        // Recording the suppressed failure is best-effort.
                    }
                }
            }
            // Precise rethrow lets this throw RuntimeException or Error without a throws clause.
            throw throwable;
        }
    }

    /**
     * A zero handle means no job, so it is ignored rather than passed to native code.
     */
    public static void closeJob(long handle) {
        if (handle != 0L) {
            nativeCloseJob(handle);
        }
    }

    public static void requestCancel(long handle) {
        if (handle != 0L) {
            nativeRequestCancel(handle);
        }
    }

    public static Result decodeTile(long handle, int tileIndex, byte[] item) {
        return new Result(nativeDecodeTile(handle, tileIndex, item));
    }

    public static Result seal(long handle) {
        return new Result(nativeSeal(handle));
    }

    /**
     * The consumer is wrapped so it receives canvas.asReadOnlyBuffer(), which shares the native
     * buffer's content but rejects writes.
     */
    public static Result consumeSealedCanvas(long handle, CanvasConsumer consumer) {
        return new Result(nativeConsumeSealedCanvas(handle, (canvas, w, h, row) ->
            invokeConsumer(consumer, canvas, w, h, row)));
    }

    /**
     * Reports true only when the library's source identifier equals DECODER_SOURCE and its ABI
     * number is 5. An UnsatisfiedLinkError, thrown when the native methods are not linked, gives
     * false instead of propagating.
     */
    public static boolean isLoaded() {
        try {
            return DECODER_SOURCE.equals(nativeDecoderSource())
                && nativeDecoderAbi() == 5;
        } catch (UnsatisfiedLinkError noNative) {
            return false;
        }
    }

    private static void invokeConsumer(
        CanvasConsumer consumer,
        ByteBuffer canvas,
        int width,
        int height,
        int rowBytes
    ) {
        consumer.accept(canvas.asReadOnlyBuffer(), width, height, rowBytes);
    }

    /**
     * The native methods returning long[] produce the seven-value layout that Result reads.
     */
    private static native long[] nativeBeginScaledJob(
        int gridWidth,
        int gridHeight,
        int targetWidth,
        int targetHeight,
        int[] tileWords,
        long maxAccountedBytes,
        long maxOutputPixels,
        long maxCodedPixels,
        int threads
    );

    private static native long[] nativeBeginPreviewJob(
        int gridWidth,
        int gridHeight,
        int targetWidth,
        int targetHeight,
        int[] tileWords,
        long maxAccountedBytes,
        long maxOutputPixels,
        long maxCodedPixels,
        int threads
    );

    private static native void nativeCloseJob(long handle);

    private static native void nativeRequestCancel(long handle);

    private static native long[] nativeDecodeTile(
        long handle,
        int tileIndex,
        byte[] item
    );

    private static native long[] nativeSeal(long handle);

    private static native long[] nativeConsumeSealedCanvas(
        long handle,
        CanvasConsumer consumer
    );

    private static native String nativeDecoderSource();

    private static native int nativeDecoderAbi();
}
