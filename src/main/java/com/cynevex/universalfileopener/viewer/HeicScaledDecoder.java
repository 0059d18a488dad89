/*
 * Decodes a multi-item HEIC image into a scaled result through a native job, checking budgets and
 * the source hash first. decodeScaled validates limits, claims the store, verifies the SHA-256 of
 * the source bytes, and packs every item's parameters into one int descriptor for
 * HeicNativeApi.beginScaledJob. It then feeds each item's assembled frame to decodeTile, seals the
 * job and lets a CanvasConsumer collect the output. It verifies the hash again after sealing and
 * again after consuming. verifySha256 hashes in chunks with cancellation checks, and toFailure
 * turns native status codes into DecodeOutcome values.
 */
package com.cynevex.universalfileopener.viewer;

import app.util.Intrinsics;
import app.util.ObjectRef;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;

import app.support.AttachmentStore;

import app.viewer4.TileSink;

import odf.ReleaseAction;

import w7.ResultUtils;

import app.document3.CanvasConsumer;
import app.document3.CancellableAction;
import app.document3.CodecConfig;
import app.document3.Colour;
import app.document3.DecodeBudget;
import app.document3.DecodeCode;
import app.document3.DecodeOutcome;
import app.document3.DecodedImage4;
import app.document3.HeifDecoderKt;
import app.document3.ImageStats;
import app.document3.MarkerInterface;
import app.document3.MetadataLambda;
import app.document3.Placement;
import app.document3.ReadyValue;
import app.document3.RenderStats;
import app.document3.SequenceHeader;

import kotlin.jvm.functions.Function0;

public final class HeicScaledDecoder {

    /**
     * Returns a ReadyValue on success and a DecodeOutcome otherwise; the store's three slots carry
     * an abort flag (primary), a one-shot claim flag (secondary) and the live native handle
     * (tertiary).
     */
    public static MarkerInterface decodeScaled(DecodedImage4 image, byte[] bytes, DecodeBudget budget, AttachmentStore store, CancellableAction cancellation, TileSink bitmaps, ReleaseAction close) {
        ImageStats decode = image.stats;
        List baseItems = image.baseItems;
        List extraItems = image.extraItems;
        AtomicBoolean aborted = (AtomicBoolean) store.primary;
        long maxNativeBytes = budget.maxNativeBytes;
        // Every budget must lie in its range (maxNativeBytes 1..268435456, maxOutputPixels
        // 1..80000000, maxTotalCodedPixels 1..256000000), and the image area, coded pixels and
        // source length must fit; the cast to long keeps width * height from overflowing int.
        if (1 <= maxNativeBytes && maxNativeBytes < 268435457L
                && 1 <= budget.maxOutputPixels && budget.maxOutputPixels < 80000001L
                && 1 <= budget.maxTotalCodedPixels && budget.maxTotalCodedPixels < 256000001L
                && image.width > 0 && image.height > 0
                && ((long) image.width) * image.height <= budget.maxOutputPixels
                && decode.codedPixels <= budget.maxTotalCodedPixels
                && bytes.length <= 67108864L) {
            cancellation.throwIfCancelled();
            // The claim flag can be set only once, so a second decode with the same store returns
            // Cancelled, as does an abort raised before the claim.
            if (!((AtomicBoolean) store.secondary).compareAndSet(false, true) || aborted.get()) {
                return new DecodeOutcome(DecodeCode.Cancelled);
            }
            // The bytes are hashed before any native work, so a source that does not match never
            // reaches the decoder.
            if (!verifySha256(image, bytes, cancellation)) {
                return new DecodeOutcome(DecodeCode.SourceMismatch);
            }
            if (!HeicNativeApi.isLoaded()) {
                return new DecodeOutcome(DecodeCode.Unavailable);
            }
            ArrayList items = ListUtils.plus(baseItems, extraItems);
            // Without extra items, or with more than 4096 items, the image is reported as
            // Unsupported; otherwise the descriptor holds 31 ints per item, for example 93 for
            // three items.
            if (!extraItems.isEmpty() && items.size() <= 4096) {
                boolean chroma = image.subsampled;
                int[] descriptor = new int[31 * items.size()];
                int position = 0;

                // Each item fills one 31-int row: header, colour, placement, length size, chroma format, base flag.
                for (Object item : items) {
                    int i = position + 1;
                    // position goes negative only if the counter wrapped past Integer.MAX_VALUE.
                    if (position < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }

                    CodecConfig codecConfig = (CodecConfig) item;
                    SequenceHeader sps = codecConfig.spsInfo;

                    Colour colour = sps.colour;
                    // An item whose sequence header has no colour information stops the whole
                    // decode as Unsupported.
                    if (colour == null) {
                        return new DecodeOutcome(DecodeCode.Unsupported);
                    }

                    Placement placement = codecConfig.ppsInfo;

                    // The last field marks base items with 2 when the image is subsampled and 1
                    // otherwise, and extra items with 0; items lists base items first, so a row's
                    // position tells which kind it is.
                    int[] w = new int[]{
                            sps.codedWidth, sps.codedHeight,
                            sps.cropLeft, sps.cropTop,
                            sps.width, sps.height,
                            sps.bitDepth, sps.ctbSize, sps.maxDecodedPictures,

                            colour.primaries, colour.transfer, colour.matrix,
                            colour.fullRange ? 1 : 0, colour.chromaLocation,

                            placement.sourceLeft, placement.sourceTop,
                            placement.sourceWidth, placement.sourceHeight,
                            placement.xx, placement.xy, placement.yx, placement.yy,
                            placement.offsetX, placement.offsetY,
                            placement.destinationLeft, placement.destinationTop,
                            placement.destinationWidth, placement.destinationHeight,

                            codecConfig.nalLengthSize,
                            sps.chromaFormat,
                            position < baseItems.size() ? (chroma ? 2 : 1) : 0
                    };

                    // The row is placed at offset position * 31, so the third item (position 2)
                    // starts at index 62.
                    ArrayUtils.copyInto(w, descriptor, position * 31, 0, 0, 12);
                    position = i;
                }

                HeicNativeApi.Result beginResult = HeicNativeApi.beginScaledJob(image.targetWidth, image.targetHeight, image.width, image.height, descriptor, budget.maxNativeBytes, budget.maxTotalCodedPixels, decode.pictureCount, 16384, false);
                if (beginResult.isOk()) {
                    long handle = beginResult.handle;
                    // A status that reports success but carries a handle of 0 or less is still
                    // reported through toFailure at the end.
                    if (handle > 0) {
                        ObjectRef objectRef = new ObjectRef(0);
                        boolean succeeded = false;

                        try {
                            // The handle is published in the store, which must hold 0 beforehand;
                            // the finally block removes it again with clearIfEquals.
                            if (!((AtomicLong) store.tertiary).compareAndSet(0L, handle)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // Checking the abort flag after publishing catches an abort that
                            // arrived before the handle was visible, and cancels the native job
                            // for it.
                            if (aborted.get()) {
                                HeicNativeApi.requestCancel(handle);
                            }

                            if (aborted.get()) {
                                return new DecodeOutcome(DecodeCode.Cancelled);
                            }
                            int primaryCount = baseItems.size();
                            int itemCount = primaryCount + extraItems.size();
                            // Tile indexes follow the descriptor order: with 2 base and 3 extra
                            // items, index 3 reads extraItems.get(1).
                            for (int index = 0; index < itemCount; index++) {
                                cancellation.throwIfCancelled();
                                if (aborted.get()) {
                                    return new DecodeOutcome(DecodeCode.Cancelled);
                                }
                                byte[] assemble;
                                if (index >= primaryCount) {
                                    Colour defaultColour = HeifDecoderKt.defaultColour;
                                    int extraIndex = index - primaryCount;
                                    cancellation.throwIfCancelled();
                                    // Any out-of-range index or change in source length fails with
                                    // IllegalArgumentException rather than a DecodeOutcome.
                                    if (extraIndex < 0 || extraIndex >= extraItems.size() || bytes.length != image.expectedSize) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    assemble = HeifDecoderKt.assembleFrame((CodecConfig) extraItems.get(extraIndex), bytes, cancellation);
                                } else {
                                    Colour defaultColour = HeifDecoderKt.defaultColour;
                                    cancellation.throwIfCancelled();
                                    if (index < 0 || index >= baseItems.size() || bytes.length != image.expectedSize) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    assemble = HeifDecoderKt.assembleFrame((CodecConfig) baseItems.get(index), bytes, cancellation);
                                }
                                // The first failing tile ends the loop, and its native status
                                // becomes the outcome.
                                HeicNativeApi.Result spsResult = HeicNativeApi.decodeTile(handle, index, assemble);
                                cancellation.throwIfCancelled();
                                if (!spsResult.isOk()) {
                                    return toFailure(spsResult);
                                }
                            }
                            // Sealing happens only after every tile has been decoded without
                            // error.
                            HeicNativeApi.Result sealResult = HeicNativeApi.seal(handle);
                            if (!sealResult.isOk()) {
                                return toFailure(sealResult);
                            }
                            cancellation.throwIfCancelled();
                            if (aborted.get()) {
                                return new DecodeOutcome(DecodeCode.Cancelled);
                            }
                            // Hashing again after sealing catches bytes that changed while tiles
                            // were being assembled.
                            if (!verifySha256(image, bytes, cancellation)) {
                                return new DecodeOutcome(DecodeCode.SourceMismatch);
                            }
                            // The consumer writes its product into objectRef, which is the only
                            // way the result leaves consumeSealedCanvas.
                            CanvasConsumer consumer = new CanvasConsumer(image, cancellation, store, objectRef, bitmaps);
                            HeicNativeApi.Result sealConsumed2 = HeicNativeApi.consumeSealedCanvas(handle, consumer);
                            cancellation.throwIfCancelled();
                            if (aborted.get()) {
                                return new DecodeOutcome(DecodeCode.Cancelled);
                            }
                            if (!sealConsumed2.isOk()) {
                                return toFailure(sealConsumed2);
                            }
                            // A third hash check runs after the canvas has been consumed, just
                            // before the result is handed out.
                            if (!verifySha256(image, bytes, cancellation)) {
                                return new DecodeOutcome(DecodeCode.SourceMismatch);
                            }
                            Object sealResult2 = objectRef.element;
                            // A successful consume that left objectRef empty counts as Incomplete.
                            if (sealResult2 == null) {
                                return new DecodeOutcome(DecodeCode.Incomplete);
                            }
                            // The stats come from the consume result: completed tiles, accounted,
                            // peak and consumed bytes.
                            ReadyValue readyValue = new ReadyValue(sealResult2, new RenderStats(sealConsumed2.completedTiles, sealConsumed2.accountedBytes, sealConsumed2.peakBytes, sealConsumed2.consumedBytes));
                            succeeded = true;

                            return readyValue;
                        } finally {
                            // Cleanup runs on every exit, including thrown cancellations: the
                            // handle is cleared from the store, then the native job is closed.
                            store.clearIfEquals(handle);
                            HeicNativeApi.closeJob(handle);
                            // The produced value is handed over only on success; otherwise it is released here.
                            if (!succeeded) {
                                Object ref = objectRef.element;
                                if (ref != null) {
                                    close.invoke(ref);
                                }
                            }
                        }
                    }
                }
                // Reached when beginScaledJob fails or returns a handle of 0 or less.
                return toFailure(beginResult);
            }
            return new DecodeOutcome(DecodeCode.Unsupported);
        }
        // Any failed budget or size check from the first condition ends here without touching the
        // store or the bytes.
        return new DecodeOutcome(DecodeCode.InvalidBudget);
    }

    /**
     * Hashes in 65536-byte chunks, invoking cancellation before each chunk and once before the
     * final digest; 150000 bytes become chunks of 65536, 65536 and 18928, with four cancellation
     * calls. A length that differs from expectedSize returns false without hashing.
     */
    public static boolean verifySha256(DecodedImage4 image, byte[] bytes, Function0 cancellation) {
        if (bytes.length != image.expectedSize) {
            return false;
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // sneakyThrow throws the exception itself, so the throw statement here never completes
            // normally.
            throw sneakyThrow(e);
        }
        int offset = 0;
        while (offset < bytes.length) {
            cancellation.invoke();
            int length = Math.min(65536, bytes.length - offset);
            digest.update(bytes, offset, length);
            offset += length;
        }
        cancellation.invoke();
        byte[] byteResult = digest.digest();
        // The digest bytes are joined with no separator, each formatted by MetadataLambda(0), and
        // the resulting text is compared with image.expectedSha256.
        return Intrinsics.areEqual(ArrayUtils.joinToString(byteResult, "", null, null, new MetadataLambda(0), 30), image.expectedSha256);
    }

    /**
     * Maps a native status to a DecodeCode and keeps the decoder's own error alongside it.
     */
    public static DecodeOutcome toFailure(HeicNativeApi.Result result) {
        DecodeCode code;
        // A null status maps to -1 and so to NativeFailure, as does any status the switch map does
        // not list.
        switch (result.status == null ? -1 : ActionCategory.$SwitchMap$com$cynevex$universalfileopener$viewer$HeicNativeApi$Status[result.status.ordinal()]) {
            case 1:
            // Two different native statuses both report Incomplete.
            case 8:
                code = DecodeCode.Incomplete;
                break;
            case 2:
                code = DecodeCode.Malformed;
                break;
            case 3:
                code = DecodeCode.Unsupported;
                break;
            case 4:
                code = DecodeCode.NativeBudget;
                break;
            case 5:
                code = DecodeCode.Cancelled;
                break;
            case 6:
                code = DecodeCode.Busy;
                break;
            case 7:
                code = DecodeCode.Unavailable;
                break;
            default:
                code = DecodeCode.NativeFailure;
                break;
        }
        return new DecodeOutcome(code, result.decoderError);
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
