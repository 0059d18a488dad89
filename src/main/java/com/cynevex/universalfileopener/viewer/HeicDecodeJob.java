/*
 * Decodes a tiled HEIC image through a native decoder job and returns either the finished raster
 * with memory figures or a refusal status. runDecodeJob checks the budget and the source hash,
 * then describes every tile to the native job as a block of 31 integers. It then feeds each tile's
 * bytes in order, seals the job and collects the canvas through a RasterConsumer. The shared
 * MultiHolder carries a started flag, a cancel flag and the live native handle, so one holder runs
 * at most one job, and cancellation is polled between steps. The gate action is invoked before
 * each unit of work, including every hashing chunk.
 */
package com.cynevex.universalfileopener.viewer;

import app.viewer.PixelCopyFunction;

import app.media4.MediaFunction;

import app.document2.Budget;
import app.document2.CodecSetup;
import app.document2.Colour;
import app.document2.GuardedAction;
import document.HeicContract;
import app.document2.HeifParser2;
import app.document2.HevcSpec;
import app.document2.Marker12;
import app.document2.MemoryStats;
import app.document2.Placement2;
import app.document2.ProbeFunction;
import app.document2.RasterConsumer;
import app.document2.Ready;
import app.document2.Refused2;
import app.document2.ResultStatus;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import runtime.ObjectHolder;

import app.core.MultiHolder;

import collections.ArrayUtils;
import collections.CollectionUtils;

import kotlin.jvm.functions.Function0;

/**
 * Runs a cancellable HEIC decode job through the native decoder.
 */
public final class HeicDecodeJob {

    /**
     * Returns Ready only on full success; every other exit is a Refused2, and any raster produced
     * before a failure is passed to previewRelease.
     */
    public static Marker12 runDecodeJob(
        HeicContract tiles,
        byte[] source,
        Budget budget,
        MultiHolder active,
        GuardedAction gate,
        PixelCopyFunction normalPixels,
        MediaFunction previewRelease
    ) {
        // Each limit must lie in a fixed range, for example byteLimit 1 to 268435456 and
        // pixelLimit 1 to 80000000. The long cast keeps the area product from overflowing int: a
        // 10000 by 9000 output gives 90000000, which exceeds any allowed pixelLimit and is refused
        // here.
        if (
            budget.byteLimit < 1 || budget.byteLimit >= 268435457
                || budget.pixelLimit < 1 || budget.pixelLimit >= 80000001
                || budget.codedLimit < 1 || budget.codedLimit >= 256000001
                || tiles.outputWidth <= 0 || tiles.outputHeight <= 0
                || (long) tiles.outputWidth * tiles.outputHeight > budget.pixelLimit
                || tiles.cost.codedSize > budget.codedLimit
                || source.length > 0x4000000
        ) {
            return new Refused2(ResultStatus.InvalidBudget);
        }
        gate.invoke();
        AtomicBoolean cancelled = (AtomicBoolean) active.cancelFlag;
        // The compare-and-set lets a holder start only once, so a second call on the same holder
        // is reported as Cancelled even if nobody cancelled.
        if (
            !((AtomicBoolean) active.startedFlag).compareAndSet(false, true)
                || cancelled.get()
        ) {
            return new Refused2(ResultStatus.Cancelled);
        }
        // Hashing happens before any native work, so a source whose length or digest differs from
        // the contract never reaches the decoder.
        if (!verifySource(tiles, source, gate)) {
            return new Refused2(ResultStatus.SourceMismatch);
        }
        if (!HeicNativeApi.isLoaded()) {
            return new Refused2(ResultStatus.Unavailable);
        }
        List<CodecSetup> tileItems = CollectionUtils.plus(
            tiles.alphaTiles,
            tiles.gridTiles
        );
        // Alpha tiles come first in tileItems, so indices 0 to alphaTiles.size()-1 are alpha and
        // the rest are grid tiles. An image with no grid tiles, more than 4096 items, or a tile
        // without colour data is Unsupported.
        int[] tileWords = (
            tiles.gridTiles.isEmpty() || tileItems.size() > 4096
        ) ? null : InitializeTx(tileItems, tiles.alphaTiles.size(), tiles.alphaPremultiplied);
        if (tileWords == null) {
            return new Refused2(ResultStatus.Unsupported);
        }
        HeicNativeApi.Result begin = HeicNativeApi.beginScaledJob(
            tiles.gridWidth,
            tiles.gridHeight,
            tiles.outputWidth,
            tiles.outputHeight,
            tileWords,
            budget.byteLimit,
            budget.codedLimit,
            tiles.cost.reservedBytes,
            16384,
            false
        );
        // A call can report OK yet give no usable handle; toJobResult maps that OK to Incomplete.
        if (!begin.isOk() || begin.handle <= 0) {
            return toJobResult(begin);
        }
        // Filled by the RasterConsumer during consumeSealedCanvas; read afterwards for the result
        // or for release on failure.
        ObjectHolder normal = new ObjectHolder(0);
        long handle = begin.handle;
        // The raster is handed to the caller only when the job completes.
        boolean completed = false;
        try {
            // Publishing the handle lets other code target this job through the holder. A handle
            // already present means another job is registered, which is treated as a broken
            // invariant; finally still closes this job.
            if (!((AtomicLong) active.jobHandle).compareAndSet(0L, handle)) {
                throw new IllegalStateException("Check failed.");
            }
            // A cancel that arrived before the handle was published could not reach the native
            // job, so it is forwarded here before giving up.
            if (cancelled.get()) {
                HeicNativeApi.requestCancel(handle);
            }
            if (cancelled.get()) {
                return new Refused2(ResultStatus.Cancelled);
            }
            int inlineTiles = tiles.alphaTiles.size();
            int totalTiles = inlineTiles + tiles.gridTiles.size();
            // Tile indices passed to decodeTile match the order of blocks in tileWords. With 2
            // alpha and 3 grid tiles, index 3 reads gridTiles[1].
            for (int index = 0; index < totalTiles; index++) {
                gate.invoke();
                if (cancelled.get()) {
                    return new Refused2(ResultStatus.Cancelled);
                }
                CodecSetup tileReference;
                byte[] tileBytes;
                if (index >= inlineTiles) {
                    int gridIndex = index - inlineTiles;
                    gate.invoke();
                    // The length is rechecked per tile because readTileBytes slices source using
                    // offsets from the contract.
                    if (gridIndex < 0 || gridIndex >= tiles.gridTiles.size()
                            || source.length != tiles.sourceLength) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    tileReference = tiles.gridTiles.get(gridIndex);
                    tileBytes = HeifParser2.readTileBytes(tileReference, source, gate);
                } else {
                    gate.invoke();
                    if (index < 0 || index >= tiles.alphaTiles.size()
                            || source.length != tiles.sourceLength) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    tileReference = tiles.alphaTiles.get(index);
                    tileBytes = HeifParser2.readTileBytes(tileReference, source, gate);
                }
                byte[] item = tileBytes;
                HeicNativeApi.Result tile = HeicNativeApi.decodeTile(
                    handle,
                    index,
                    item
                );
                gate.invoke();
                if (!tile.isOk()) {
                    return toJobResult(tile);
                }
            }
            // Sealing ends tile input; the canvas can only be consumed after a successful seal.
            HeicNativeApi.Result sealed = HeicNativeApi.seal(handle);
            if (!sealed.isOk()) {
                return toJobResult(sealed);
            }
            gate.invoke();
            if (cancelled.get()) {
                return new Refused2(ResultStatus.Cancelled);
            }
            // The source is hashed again after decoding and again after consuming, so an array
            // changed while the job ran is reported as SourceMismatch rather than returned.
            if (!verifySource(tiles, source, gate)) {
                return new Refused2(ResultStatus.SourceMismatch);
            }
            HeicNativeApi.Result consumed = HeicNativeApi.consumeSealedCanvas(
                handle,
                new RasterConsumer(
                    tiles,
                    gate,
                    active,
                    normal,
                    normalPixels
                )
            );
            gate.invoke();
            if (cancelled.get()) {
                return new Refused2(ResultStatus.Cancelled);
            }
            if (!consumed.isOk()) {
                return toJobResult(consumed);
            }
            if (!verifySource(tiles, source, gate)) {
                return new Refused2(ResultStatus.SourceMismatch);
            }
            // A successful consume that produced no raster is still treated as Incomplete.
            Object raster = normal.value;
            if (raster == null) {
                return new Refused2(ResultStatus.Incomplete);
            }
            Ready ready = new Ready(
                raster,
                new MemoryStats(
                    consumed.completedTiles,
                    consumed.accountedBytes,
                    consumed.peakBytes,
                    consumed.consumedBytes
                )
            );
            completed = true;
            return ready;
        } finally {
            // Runs on every exit: the holder's handle is cleared only if it is still this job's,
            // and the native job is always closed.
            active.resetIfEqual(handle);
            HeicNativeApi.closeJob(handle);
            // Without this, a raster built before a later check failed would be dropped without
            // being released.
            if (!completed) {
                Object raster = normal.value;
                if (raster != null) {
                    previewRelease.invoke(raster);
                }
            }
        }
    }

    /**
     * Compares the byte length first, then a SHA-256 of the whole array formatted by ProbeFunction
     * against the contract's stored digest string.
     */
    public static boolean verifySource(
        HeicContract tiles,
        byte[] source,
        Function0 gate
    ) {
        if (source.length != tiles.sourceLength) {
            return false;
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException missingAlgorithm) {
            throw rethrow(missingAlgorithm);
        }
        // Hashing in chunks of at most 65536 bytes lets the gate run between chunks. A 150000-byte
        // source takes chunks of 65536, 65536 and 18928.
        for (int offset = 0; offset < source.length;) {
            gate.invoke();
            int bytes = Math.min(1 << 16, source.length - offset);
            digest.update(source, offset, bytes);
            offset += bytes;
        }
        gate.invoke();
        byte[] bytes = digest.digest();
        // The digest bytes are joined with no separator, so the result must match sourceSha256
        // exactly, including case.
        return ArrayUtils.joinToString(bytes, "", null, null, new ProbeFunction(19), 30)
            .equals(tiles.sourceSha256);
    }

    /**
     * Packs each tile into a fixed 31-word slot at offset 31 × position, giving the native side
     * one flat array. It returns null as soon as any tile lacks colour information.
     */
    private static int[] InitializeTx(
        List<CodecSetup> tiles,
        int alphaCount,
        boolean alpha
    ) {
        int[] words = new int[31 * tiles.size()];
        int index = 0;
        for (CodecSetup reference : tiles) {
            HevcSpec header = reference.header;
            Colour colour = header.colour;
            if (colour == null) {
                // Tiles without colour information cannot be described to the decoder.
                return null;
            }
            Placement2 placement = reference.placement;
            // The last word marks the tile's role: 2 for a premultiplied alpha tile, 1 for a plain
            // alpha tile, and 0 for a grid tile.
            ArrayUtils.copyInto(new int[]{
                header.profile,
                header.tier,
                header.level,
                header.chromaFormat,
                header.lumaBitDepth,
                header.chromaBitDepth,
                header.codedWidth,
                header.codedHeight,
                header.lengthSize,
                colour.primaries,
                colour.transfer,
                colour.matrix,
                colour.fullRange ? 1 : 0,
                colour.colourType,
                placement.sourceX,
                placement.sourceY,
                placement.sourceWidth,
                placement.sourceHeight,
                placement.targetX,
                placement.targetY,
                placement.targetWidth,
                placement.targetHeight,
                placement.cropLeft,
                placement.cropTop,
                placement.cropRight,
                placement.cropBottom,
                placement.rotation,
                placement.mirror,
                reference.itemId,
                header.codecFlags,
                index < alphaCount
                    ? (alpha ? 2 : 1)
                    : 0
            }, words, 31 * index, 0, 0, 12);
            index++;
        }
        return words;
    }

    /**
     * Only called on failure paths, so even an OK status becomes a refusal. A null status, or one
     * not listed, maps to NativeFailure, and the decoder's error code is kept.
     */
    public static Refused2 toJobResult(
        HeicNativeApi.Result result
    ) {
        ResultStatus status;
        if (result.status == null) {
            status = ResultStatus.NativeFailure;
        } else {
            switch (result.status) {
                // OK lands here when a result is otherwise unusable, for example a begin call
                // without a positive handle.
                case Ok, Incomplete -> status = ResultStatus.Incomplete;
                case Malformed -> status = ResultStatus.Malformed;
                case Unsupported -> status = ResultStatus.Unsupported;
                case BudgetRefused -> status =
                    ResultStatus.NativeBudget;
                case Cancelled -> status = ResultStatus.Cancelled;
                case Busy -> status = ResultStatus.Busy;
                case Unavailable -> status = ResultStatus.Unavailable;
                default -> status = ResultStatus.NativeFailure;
            }
        }
        return new Refused2(
            status,
            result.decoderError
        );
    }

    /**
     * Throws any Throwable without a checked declaration. The RuntimeException return type only
     * lets callers write throw rethrow(e); it never actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
