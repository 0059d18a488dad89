/*
 * Renders a photo with its edits into a new full-size JPEG in the cache directory and returns that
 * file. A region decoder over the source feeds rows through renderRows into a JpegEncoder that
 * writes to a buffered file stream. The stream is then terminated and closed, and the source's
 * EXIF data is copied in with the new size. Each failure path deletes the temporary file before
 * the error leaves.
 */
package app.viewer;

import android.content.Context;

import app.media3.BitStreamReader;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import exif.FilePath;
import kotlin.Pair;
import progress.StringResources;
import resources.ResourceCloser;
import streams.ByteSink;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public abstract class FullResExporter {
    public static final Set SUPPORTED_EXTENSIONS = ArrayUtils.setOf(new String[]{"jpg", "jpeg", "jfif"});

    /** Re-encodes the source photo at full resolution with the edits applied into a temporary JPEG file. */
    public static final File exportFullResolution(Context context, File source, FullResolutionPhoto photo, List edits, int quality, CancellationCheck cancellationCheck) {
        try {
            le.k_2.g(context, "context");
            le.k_2.g(source, "source");
            le.k_2.g(photo, "photo");
            le.k_2.g(edits, "edits");
            int storedWidth = photo.storedWidth;
            int storedHeight = photo.storedHeight;
            // A null result means the edits leave nothing; otherwise its cursor and count fields
            // are taken as output width and height, in that order.
            BitStreamReader editedSize = DocumentHelpers.buildEditedImage(storedWidth, storedHeight, photo.orientation, edits);
            kotlin.Pair dimensions = editedSize != null ? new kotlin.Pair(editedSize.cursor, editedSize.count) : null;
            if (dimensions == null) {
                throw new IllegalArgumentException("The edits leave no picture");
            }
            int outputWidth = ((Number) dimensions.getFirst()).intValue();
            int outputHeight = ((Number) dimensions.getSecond()).intValue();
            File tempFile = File.createTempFile("ufo-full-resolution", ".jpg", context.getCacheDir());
            ImageRegionDecoder decoder;
            try {
                decoder = new ImageRegionDecoder(source);
            } catch (Throwable e) {
                tempFile.delete();
                throw e;
            }
            try {
                // The decoder must see exactly the size the photo was measured at, because the
                // edited size above was derived from storedWidth and storedHeight.
                if (decoder.width != storedWidth || decoder.height != storedHeight) {
                    throw new IOException("The photo changed");
                }
                Runtime runtime = Runtime.getRuntime();
                // Dividing by 4 and then 3 gives a twelfth of the heap still obtainable, clamped
                // to 1,000,000..24,000,000. For example, 200,000,000 obtainable gives 16,666,666,
                // while 6,000,000 gives 500,000, which is raised to 1,000,000.
                long memoryBudget = MathUtils.clampLong((runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 4 / 3, 1000000L, 24000000L);
                Closeable output = new BufferedOutputStream(new FileOutputStream(tempFile), 65536);
                try {
                    ByteSink sink = new ByteSink(7, output);
                    JpegEncoder encoder = new JpegEncoder(outputWidth, outputHeight, quality, sink);
                    DocumentHelpers.renderRows(decoder, photo.orientation, edits, memoryBudget, cancellationCheck, new RowCallback(6, encoder, cancellationCheck));
                    if (encoder.rowsWritten != outputHeight) {
                        throw new IllegalStateException("The picture is not complete");
                    }
                    int pendingBits = encoder.pendingBits;
                    if (pendingBits > 0) {
                        // Fill the last byte with one bits.
                        int padding = 8 - pendingBits;
                        encoder.writeBits((1 << padding) - 1, padding);
                    }
                    // End of image marker.
                    encoder.writeByte(255);
                    encoder.writeByte(217);
                    // Bytes still held in the encoder's buffer after the marker go to the sink;
                    // clearing the length keeps them from being written twice.
                    if (encoder.bufferLength > 0) {
                        sink.write(encoder.buffer, 0, encoder.bufferLength);
                    }
                    encoder.bufferLength = 0;
                } catch (Throwable e) {
                    // The stream is closed even when encoding fails, with the failure passed
                    // along, before the error is rethrown.
                    ResourceCloser.closeAfter(output, e);
                    throw e;
                }
                output.close();
            } catch (Throwable e) {
                try {
                    // Any error here closes the decoder, and the inner catch then deletes the temp
                    // file, whether the original error or one raised while closing is propagating.
                    StringResources.closeWith(decoder, e);
                    throw e;
                } catch (Throwable failure) {
                    tempFile.delete();
                    throw failure;
                }
            }
            try {
                StringResources.closeWith(decoder, null);
                try {
                    FilePath metadata = new FilePath(source.getAbsolutePath());
                    le.k_2.d(tempFile);
                    ExifCopier.copyTo(metadata, tempFile, outputWidth, outputHeight);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    ComposeUtilsKt.failureOf(e);
                }
                le.k_2.d(tempFile);
                return tempFile;
            } catch (Throwable e) {
                tempFile.delete();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, including IOException, be thrown as if
     * unchecked. The method never returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
