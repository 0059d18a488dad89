/*
 * Stateless helpers for batch PDF and image tools: size and count limits, request and build-job
 * transitions, output file naming, zipping converted images, list reordering, chunk sizing from
 * the heap, and border detection for cropping scanned pages. Limit checks return a CreateFailure,
 * or null when the input passes. fail throws a CreateFailure wrapped in CreateFailureException,
 * and toCreateFailure turns a caught throwable back into one. State transitions only apply when
 * the stored request id matches the one given.
 */
package app.batch;

import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.ui5.DispatchTask;
import app.ui5.NameCleaner;
import app.util.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import app.document3.AppPlatform;
import codec.FeatureCatalog;
import codec.FeatureKey;
import app.document3.NamedValue;
import codec.ZipWriter;
import errors.IllegalStateError;
import kotlin.ranges.IntRange;
import results.ResultUtils;
import stringops.Strings;
import kotlin.text.Regex;
import text.StringUtils;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class ScanUtils {
    /**
     * Accepts any 36 characters drawn from lowercase hex digits and hyphens, so it does not check
     * where the hyphens fall or reject uppercase.
     */
    public static final Regex uuidPattern = new Regex("[0-9a-f-]{36}");

    public static final Regex getUuidPattern() {
        return uuidPattern;
    }

    // Adds one pixel's red, green and blue channels to the running sums and counts it.
    public static final void addPixel(int[] pixels, int width, LongRef red, LongRef green, LongRef blue, LongRef count, int x, int y) {
        // Pixels are row-major, so callers must keep x below width and y below the row count. Red
        // is read from bits 16 to 23, green from 8 to 15 and blue from 0 to 7.
        int pixel = pixels[y * width + x];
        red.element += (long) (pixel >>> 16 & 0xff);
        green.element += (long) (pixel >>> 8 & 0xff);
        blue.element += (long) (pixel & 0xff);
        count.element += 1L;
    }

    // A batch takes at most 100 inputs and 512 MiB in total.
    public static final CreateFailure checkBatchLimits(int count, long totalBytes, long extraBytes) {
        if (count > 100) {
            return new CreateFailure(PdfActionError.BatchTooManyInputs, 0L);
        }
        // 536870912 is 512 MiB. The check is written as total <= limit - extra so that total plus
        // extra cannot overflow, and negative values fail. Example: with extraBytes at 100 MiB,
        // totalBytes may be at most 412 MiB. A count of exactly 100 still passes.
        if (totalBytes >= 0L && extraBytes >= 0L && totalBytes <= 536870912L - extraBytes) {
            return null;
        }
        return new CreateFailure(PdfActionError.BatchInputsTooLarge, 536870912L);
    }

    public static CreateFailure checkBatchSize(int count, long totalBytes) {
        return checkBatchLimits(count, totalBytes, 0L);
    }

    public static final ScanRequest resolveRequest(ScanRequest request, String requestId, RequestStatus status) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        // Only a request that has the same id and is still in status None is advanced. A stale id
        // or a request that already has a status gives null instead of being overwritten.
        if (!Intrinsics.areEqual(request.requestId, requestId) || request.status != RequestStatus.None) {
            request = null;
        }
        if (request != null) {
            return ScanRequest.withStatus(request, status);
        }
        return null;
    }

    public static final boolean noActiveJob(BuildJob job, String requestId) {
        return job == null && requestId == null;
    }

    public static final BuildJob cancelBuild(BuildJob job, String requestId) {
        // A job moves from Building to Cancelling only when its id equals requestId. In every
        // other case the job is returned unchanged.
        return Intrinsics.areEqual(job != null ? job.requestId : null, requestId) && job.state == BuildState.Building ? BuildJob.withState(job, BuildState.Cancelling) : job;
    }

    public static final FeatureKey featureKey(BatchTool tool) {
        Intrinsics.checkNotNullParameter(tool, "<this>");
        Object instance = FeatureCatalog.INSTANCE;
        String key;
        // The switch is on the enum ordinal, so the declaration order of BatchTool decides the
        // key. The first two constants share "pdf.scan", and any ordinal past 6 throws.
        switch (tool.ordinal()) {
            case 0:
            case 1:
                key = "pdf.scan";
                break;
            case 2:
                key = "pdf.combine";
                break;
            case 3:
                key = "pdf.fromimages";
                break;
            case 4:
                key = "image.togif";
                break;
            case 5:
                key = "batch.run";
                break;
            case 6:
                key = "media.merge";
                break;
            default:
                throw new IllegalStateError(0);
        }
        return FeatureCatalog.key(key, AppPlatform.AndroidApp);
    }

    public static final String safeBaseName(String name, OutputFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        // The name is built with the fallback "Output" and the format's extension. Slashes,
        // backslashes and control characters are then replaced with "_", and trailing dots are
        // trimmed. If nothing is left, the name becomes "file".
        String fileName = buildFileName(name, "", format.extension, "Output");
        String cleaned = StringUtils.trimEnd(Strings.replaceAll("[/\\\\]|\\p{Cntrl}", "compile(...)", fileName != null ? fileName : "", "_",
                "replaceAll(...)"), '.');
        return cleaned.length() == 0 ? "file" : cleaned;
    }

    public static final byte[] zipImages(ArrayList list) {
        if (list.isEmpty()) {
            // An empty list is rejected because an empty archive is never wanted here.
            throw new IllegalArgumentException("no converted images");
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The entry list is presized to the input size, with 10 used when no size is known.
        ArrayList entries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (ConvertedImage image : (ArrayList<ConvertedImage>) list) {
            // Each entry carries the image name, its byte length as the declared size, and a
            // DispatchTask wrapping the image.
            entries.add(new NamedValue(image.name, Long.valueOf(image.bytes.length), new DispatchTask(10, image)));
        }
        // The whole archive is built in memory before its bytes are returned.
        ZipWriter.write(entries, stream);
        byte[] bytes = stream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
        return bytes;
    }

    public static final String zipFileName(String prefix, OutputFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        // Locale.ROOT keeps the uppercasing the same on every device locale. Example: prefix
        // "scan" with extension "png" gives "scan-PNG-images.zip".
        String extension = format.extension.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toUpperCase(...)");
        return prefix + "-" + extension + "-images.zip";
    }

    public static final CreateFailure toCreateFailure(Throwable e, PdfActionError fallback) {
        CreateFailureException exception;
        // Only a CreateFailureException that carries a non-null failure passes its failure
        // through. Any other throwable maps to the fallback error with a limit of 0.
        if (e instanceof CreateFailureException) {
            exception = (CreateFailureException) e;
        } else {
            exception = null;
        }
        if (exception != null) {
            CreateFailure failure = exception.failure;
            if (failure != null) {
                return failure;
            }
        }
        return new CreateFailure(fallback, 0L);
    }

    public static final void fail(PdfActionError error, long limit) {
        try {
            throw new CreateFailureException(new CreateFailure(error, limit));
        } catch (Throwable thrown) {
            // rethrow rethrows the same exception without wrapping it, so fail never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    public static void failWithoutLimit(PdfActionError error) {
        fail(error, 0L);
        // fail always throws, so this line is never reached.
        throw null;
    }

    public static final boolean fitsWithin(long offset, long length, long total) {
        // Checks that offset plus length fits within total without adding them, so the sum cannot
        // overflow. Example: offset 10, length 5, total 15 gives true, while a length of 6 gives
        // false. A total of 0 always gives false.
        return offset >= 0L && length >= 0L && total > 0L && offset <= total && length <= total - offset;
    }

    public static final long chunkSizeBytes() {
        // Takes the maximum heap minus 96 MiB, divides it by 20, and passes the result to coerceIn
        // with 2 MiB and 32 MiB as bounds. Example: a 512 MiB heap gives 436207616 / 20 = 21810380
        // bytes, about 20.8 MiB.
        return ResultUtils.coerceIn((Runtime.getRuntime().maxMemory() - 100663296L) / 20, 2097152L, 33554432L);
    }

    public static final List move(int from, int to, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // If either index is out of range, or the indices are equal, the same list object is
        // returned. Otherwise a moved copy is returned. Example: move(0, 2, [a, b, c]) removes a
        // to leave [b, c], then inserts it at 2, giving [b, c, a].
        if (from >= 0 && from < items.size() && to >= 0 && to < items.size() && from != to) {
            ArrayList list = ListUtils.toMutableList(items);
            items = list;
            list.add(to, list.remove(from));
        }
        return items;
    }

    // Finds the area whose pixels differ from the average corner colour; null when cropping would not help.
    public static final CropRect detectContentBounds(int width, int height, int[] pixels) {
        // Images of 8 pixels or less on either side, and pixel arrays shorter than width times
        // height, give null.
        if (width > 8 && height > 8) {
            long pixelCount = pixels.length;
            long area = (long) width * height;
            if (pixelCount >= area) {
                // The corner square side is max(2, shorter side / 20). Example: 1000x800 gives 40.
                int corner = Math.max(2, Math.min(width, height) / 20);
                LongRef red = new LongRef(0);
                LongRef green = new LongRef(0);
                LongRef blue = new LongRef(0);
                LongRef count = new LongRef(0);
                // All four corner squares are sampled. On small images the mirrored squares can
                // overlap, so some pixels count twice in the average.
                for (int y = 0; y < corner; y++) {
                    for (int x = 0; x < corner; x++) {
                        addPixel(pixels, width, red, green, blue, count, x, y);
                        int mirrorX = width - 1 - x;
                        addPixel(pixels, width, red, green, blue, count, mirrorX, y);
                        int mirrorY = height - 1 - y;
                        addPixel(pixels, width, red, green, blue, count, x, mirrorY);
                        addPixel(pixels, width, red, green, blue, count, mirrorX, mirrorY);
                    }
                }
                long redSum = red.element;
                long samples = count.element;
                // The average corner colour is packed as an opaque ARGB value. samples is never
                // zero, because corner is at least 2.
                int background = (int) (redSum / samples) << 16 | 0xff000000 | (int) (green.element / samples) << 8 | (int) (blue.element / samples);
                // The stride thins the sampling grid on large images. Example: 4000x3000 gives
                // sqrt(12000000 / 250000) = sqrt(48), about 6.93, so only every 6th row and column
                // is tested.
                int stride = Math.max(1, (int) Math.sqrt(area / 250000.0));
                IntRange rows = ResultUtils.stepBy(stride, ResultUtils.until(0, height));
                int y = rows.getFirst();
                int lastY = rows.getLast();
                int stepY = rows.getStep();
                int right = -1;
                int bottom;
                int top;
                int hits;
                int left;
                if (stepY > 0 && y <= lastY || stepY < 0 && lastY <= y) {
                    right = -1;
                    bottom = -1;
                    top = height;
                    hits = 0;
                    left = width;
                    while (true) {
                        int rowStart = y * width;
                        IntRange columns = ResultUtils.stepBy(stride, ResultUtils.until(0, width));
                        int x = columns.getFirst();
                        int lastX = columns.getLast();
                        int stepX = columns.getStep();
                        if (stepX > 0 && x <= lastX || stepX < 0 && lastX <= x) {
                            while (true) {
                                int pixel = pixels[rowStart + x];
                                int redDiff = Math.abs((pixel >>> 16 & 0xff) - (background >>> 16 & 0xff));
                                int redGreenDiff = Math.abs((pixel >>> 8 & 0xff) - (background >>> 8 & 0xff)) + redDiff;
                                // A sampled pixel counts as content when the summed absolute
                                // channel differences reach 54. Example: on a white background,
                                // (230,230,230) sums to 75 and counts, while (240,240,240) sums to
                                // 45 and does not.
                                if (Math.abs((pixel & 0xff) - (background & 0xff)) + redGreenDiff >= 54) {
                                    if (x < left) {
                                        left = x;
                                    }
                                    if (x > right) {
                                        right = x;
                                    }
                                    if (y < top) {
                                        top = y;
                                    }
                                    if (y > bottom) {
                                        bottom = y;
                                    }
                                    hits++;
                                }
                                if (x == lastX) {
                                    break;
                                }
                                x += stepX;
                            }
                        }
                        if (y == lastY) {
                            break;
                        }
                        y += stepY;
                    }
                } else {
                    left = width;
                    bottom = -1;
                    top = height;
                    hits = 0;
                }
                // hits above 0 means all four bounds were set from real samples, not left at their
                // starting values.
                if (hits != 0 && right >= left && bottom >= top) {
                    // The padding is max(8, longer side / 50). Example: 1000x800 gives 20.
                    int margin = Math.max(8, Math.max(width, height) / 50);
                    int cropLeft = left - margin;
                    if (cropLeft < 0) {
                        cropLeft = 0;
                    }
                    int cropTop = top - margin;
                    if (cropTop < 0) {
                        cropTop = 0;
                    }
                    // The stride is added because the unsampled pixels after the last hit may
                    // still hold content. The right and bottom edges are exclusive and clamped to
                    // the image size.
                    int cropRight = right + stride + margin;
                    if (cropRight > width) {
                        cropRight = width;
                    }
                    int cropBottom = bottom + stride + margin;
                    if (cropBottom > height) {
                        cropBottom = height;
                    }
                    CropRect rect = new CropRect(cropLeft, cropTop, cropRight, cropBottom);
                    // The crop is kept only if it keeps at least 35% of each side and removes at
                    // least max(12, side / 40) pixels in total from the width or the height.
                    // Example: a 1000-pixel width needs at least 350 kept, or 25 removed, to
                    // qualify.
                    if (rect.width() >= (int) (width * 0.35F) && rect.height() >= (int) (height * 0.35F)) {
                        int trimmedHeight = height - cropBottom + cropTop;
                        int trimsWidth = width - cropRight + cropLeft >= Math.max(12, width / 40) ? 1 : 0;
                        int trimsHeight = trimmedHeight >= Math.max(12, height / 40) ? 1 : 0;
                        if (trimsWidth != 0 || trimsHeight != 0) {
                            return rect;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static final CreateFailure checkScanSession(int i, long j, long j2) {
        // j2 must lie between 1 byte and 64 MiB, i must be below 100, and j must fit within 512
        // MiB minus j2. Unlike checkBatchLimits, an i of exactly 100 fails here.
        if (j2 > 0 && j2 <= 67108864L && i < 100 && j >= 0 && j <= 536870912 - j2) {
            return null;
        }
        return new CreateFailure(PdfActionError.ScanSessionLimit, 536870912L);
    }

    public static final String buildFileName(String name, String suffix, String extension, String fallbackBase) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(fallbackBase, "fallbackBase");
        if (name == null) {
            name = "";
        }
        // Drops everything from the last dot onward, or keeps the whole name when there is no dot,
        // then cleans the result. fallbackBase is used when the cleaned base is empty.
        String base = NameCleaner.clean(StringUtils.substringBeforeLast(name, '.', name));
        return Strings.concat(base.length() != 0 ? base : fallbackBase, suffix, ".", extension);
    }

    public static final BuildJob updateBuildState(BuildJob job, String requestId, BuildState state) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        if (job != null) {
            // A job with a different id gives null here, unlike cancelBuild, which returns a
            // non-matching job unchanged.
            if (!Intrinsics.areEqual(job.requestId, requestId)) {
                job = null;
            }
            if (job != null) {
                return BuildJob.withState(job, state);
            }
        }
        return null;
    }

    /**
     * The cast to T has no effect at run time, so any Throwable leaves here unchanged and
     * unchecked. The RuntimeException return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
