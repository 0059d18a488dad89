/*
 * Holds one untyped backing object in value, and each method casts it to the type that method
 * expects, so an instance is only usable through the methods that match the object it was built
 * with. The int constructor picks a backing object by kind, and the Object constructor accepts
 * anything. The methods cover several jobs: writing SVG map markup into a StringBuilder, seeking,
 * reading and closing a RandomAccessFile, XOR decryption through a key stream, resetting and
 * reading axis velocity trackers, membership in a concurrent set of session ids, stepping through
 * RAR volume files, and recording file-walk results. Calling a method that does not match the held
 * object fails with ClassCastException.
 */
package app.document2;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

import app.viewer.ByteBufferReader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ValueHolder implements app.transform.Transformer, font.TypefaceProvider, geo.MapRenderer, crypto.ChunkReader, app.document5.FileCallback {
    /**
     * No method checks this type before casting, so the caller must pair each instance with the
     * methods written for its backing object.
     */
    public Object value;

    // The kind selects which backing object this holder wraps.
    public ValueHolder(int kind) {
        // Kinds other than 3, 9, 15, 19 and 27 fall to the default, a concurrent key set, which is
        // the type that addSession and hasSession cast to.
        switch (kind) {
            case 3:
                this.value = new ByteBufferReader();
                break;
            case 9:
                this.value = new ConcurrentHashMap();
                break;
            case 15:
                this.value = new AtomicLong();
                break;
            case 19:
                this.value = new djvu2.JpegScanner();
                break;
            case 27:
                this.value = new pool.IdlePool(tasks.TaskScheduler.SHARED);
                break;
            default:
                this.value = ConcurrentHashMap.newKeySet();
                break;
        }
    }

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    /**
     * Finds the layout entry and the coordinate source stored under position.segment and returns
     * null if either is absent or the source is not attached. Otherwise it maps the cursor's
     * top-left and bottom-left corners from the source into target and returns a rectangle one
     * unit wide between them.
     */
    public static androidx.compose.ui.geometry.Rect measureLabel(document.render.HyperlinkOverlayController controller, coords.ImageLocation target, app.docx.DocPosition position) {
        text.LayoutEntry layoutEntry = (text.LayoutEntry) controller.runsByIndex.get(position.segment);
        if (layoutEntry == null) {
            return null;
        }
        coords.ImageLocation source = (coords.ImageLocation) controller.layoutsByIndex.get(position.segment);
        // A detached source is treated the same as a missing one, so mapPosition is only called on
        // attached layouts.
        if (source == null || !source.isAttached()) {
            source = null;
        }
        if (source == null) {
            return null;
        }
        // The offset is clamped to the text length, so an offset of 12 in a 10-character text
        // places the cursor at 10 instead of failing.
        androidx.compose.ui.geometry.Rect cursor = layoutEntry.getCursorRect(app.navigation.MathUtils.clamp(position.offset, 0, layoutEntry.input.source.text.length()));
        float left = cursor.getLeft();
        float top = cursor.getTop();
        // Offsets are packed as two float bit patterns: x in the high word, y in the low word.
        long topLeft = target.mapPosition(source, ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L));
        float bottom = cursor.getBottom();
        long bottomLeft = target.mapPosition(source, ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L));
        // Unpacks x from the high 32 bits and y from the low 32 bits. Left and top come from
        // topLeft, the width is fixed at 1.0, and bottom is the y of bottomLeft. The x of
        // bottomLeft is not used.
        return new androidx.compose.ui.geometry.Rect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + 1.0f, Float.intBitsToFloat((int) (bottomLeft & 4294967295L)));
    }

    /**
     * Needs a JpegScanner value (kind 19). Nulls every sample in both axis trackers, rewinds their
     * indexes and zeroes lastTimestamp, so the next velocity computation starts with no history.
     */
    public final void reset() {
        djvu2.JpegScanner scanner = (djvu2.JpegScanner) this.value;
        publisher.AxisTracker xTracker = (publisher.AxisTracker) scanner.xTracker;
        constants.ArrayUtils.fill((tracking.DataPoint[]) xTracker.samples, null);
        xTracker.index = 0;
        publisher.AxisTracker yTracker = (publisher.AxisTracker) scanner.yTracker;
        constants.ArrayUtils.fill((tracking.DataPoint[]) yTracker.samples, null);
        yTracker.index = 0;
        scanner.lastTimestamp = 0L;
    }

    /**
     * Moves the file pointer, so a later read starts at this absolute byte position.
     */
    public final void seek2(long position) throws IOException {
        ((RandomAccessFile) this.value).seek(position);
    }

    @Override
    public final void drawText(double x, double y, String text) {
        StringBuilder output = (StringBuilder) this.value;
        String escaped = geo.GeoFormats.xmlEscape(text);
        StringBuilder builder = docx.model.ShapeHelpers.newBuilderWithDouble(x, "<text x=\"", "\" y=\"");
        builder.append(y);
        builder.append("\" font-family=\"sans-serif\" font-size=\"12\" fill=\"#253b45\">");
        builder.append(escaped);
        format.BoxFormatter.appendWithSuffix(builder, "</text>", output);
    }

    @Override
    public final int read(int length, byte[] buffer) throws IOException {
        ((RandomAccessFile) this.value).readFully(buffer, 0, length);
        return length;
    }

    @Override
    public final void recordFile(app.document5.FileWalker walker, java.io.File file, boolean succeeded) {
        odf.ScanState state = (odf.ScanState) this.value;
        ((java.util.HashSet) state.second).add(file);
        if (succeeded) {
            return;
        }
        ((java.util.concurrent.atomic.AtomicBoolean) state.third).set(false);
    }

    @Override
    public final void drawFeature(List list, geo.GeometryType geometryType, int color, int fillColor, float strokeWidth, geo.GeoFeature geoFeature) {
        StringBuilder output = (StringBuilder) this.value;
        // Caps the SVG output at 16 Mi characters.
        if (output.length() >= 16777216) {
            throw new IllegalArgumentException("Map SVG exceeds the output limit.");
        }
        // Without a feature, both the data-feature attribute and the title become empty strings. A
        // feature's name passes through truncate with 128 and is then XML-escaped, so markup in
        // names cannot break the element.
        String featureAttribute = geoFeature != null ? app.coroutine.jobs.HashUtil.wrapAttribute(geoFeature.id, " data-feature=\"", "\"") : null;
        if (featureAttribute == null) {
            featureAttribute = "";
        }
        String titleElement = geoFeature != null ? common.HashUtils.concat("<title>", geo.GeoFormats.xmlEscape(text3.StringUtils.truncate(128, geoFeature.name)), "</title>") : null;
        String title = titleElement != null ? titleElement : "";
        geo.GeometryType pointType = geo.GeometryType.Point;
        if (geometryType == pointType) {
            Iterator rings = list.iterator();
            while (rings.hasNext()) {
                Iterator points = ((List) rings.next()).iterator();
                while (points.hasNext()) {
                    geo.GeoPoint point = (geo.GeoPoint) points.next();
                    // For points the cap is checked again before every circle. A path checks only
                    // once on entry, so a single large path can grow past the limit.
                    if (output.length() >= 16777216) {
                        throw new IllegalArgumentException("Map SVG exceeds the output limit.");
                    }
                    double x = point.x;
                    double y = point.y;
                    String colorHex = geo.MapOverlayRenderer.toHexColor(color);
                    // The unsigned shift keeps alpha in 0..255 even for negative ints: 0xFF000000
                    // gives 1.0 and 0x80FF0000 gives 128/255, about 0.502.
                    double opacity = (color >>> 24) / 255.0d;
                    StringBuilder circle = new StringBuilder("<circle");
                    circle.append(featureAttribute);
                    circle.append(" cx=\"");
                    circle.append(x);
                    app.async.ConcurrentHelpers.appendDouble(circle, "\" cy=\"", y, "\" r=\"4\" fill=\"");
                    circle.append(colorHex);
                    circle.append("\" fill-opacity=\"");
                    circle.append(opacity);
                    circle.append("\">");
                    circle.append(title);
                    circle.append("</circle>");
                    output.append(circle.toString());
                }
            }
            return;
        }
        String strokeHex = geo.MapOverlayRenderer.toHexColor(color);
        double strokeOpacity = (color >>> 24) / 255.0d;
        // Lines get no fill. fillOpacity is still computed from fillColor, but it has no visible
        // effect with fill set to none.
        String fillHex = geometryType == geo.GeometryType.Polygon ? geo.MapOverlayRenderer.toHexColor(fillColor) : "none";
        double fillOpacity = (fillColor >>> 24) / 255.0d;
        StringBuilder path = common.HashUtils.newBuilder("<path", featureAttribute, " fill-rule=\"evenodd\" stroke=\"", strokeHex, "\" stroke-opacity=\"");
        path.append(strokeOpacity);
        path.append("\" stroke-width=\"");
        path.append(strokeWidth);
        path.append("\" fill=\"");
        path.append(fillHex);
        path.append("\" fill-opacity=\"");
        path.append(fillOpacity);
        path.append("\" d=\"");
        output.append(path.toString());
        Iterator rings = list.iterator();
        while (rings.hasNext()) {
            List ring = (List) rings.next();
            // Empty rings are skipped so the path data never gets a bare move command.
            if (!ring.isEmpty()) {
                double startX = ((geo.GeoPoint) ring.get(0)).x;
                double startY = ((geo.GeoPoint) ring.get(0)).y;
                StringBuilder moveTo = docx.model.ShapeHelpers.newBuilderWithDouble(startX, "M", ",");
                moveTo.append(startY);
                output.append(moveTo.toString());
                Iterator rest = ((List) vd.o_2.o0(ring, 1)).iterator();
                while (rest.hasNext()) {
                    geo.GeoPoint point = (geo.GeoPoint) rest.next();
                    double x = point.x;
                    double y = point.y;
                    StringBuilder lineTo = docx.model.ShapeHelpers.newBuilderWithDouble(x, "L", ",");
                    lineTo.append(y);
                    output.append(lineTo.toString());
                }
                if (geometryType == geo.GeometryType.Polygon) {
                    output.append('Z');
                }
            }
        }
        // Closes the d attribute opened in the path prefix and nests the title inside the path
        // element.
        output.append("\">").append(title).append("</path>");
    }

    @Override
    public final void drawIcon(double x, double y, geo.GeoIcon geoIcon, geo.GeoFeature geoFeature) {
        int height = geoIcon.height;
        int width = geoIcon.width;
        StringBuilder output = (StringBuilder) this.value;
        if (output.length() >= 16777216) {
            throw new IllegalArgumentException("Map SVG exceeds the output limit.");
        }
        String featureAttribute = app.coroutine.jobs.HashUtil.wrapAttribute(geoFeature.id, " data-feature=\"", "\"");
        if (featureAttribute == null) {
            featureAttribute = "";
        }
        double left = x - (width / 2);
        double top = y - (height / 2);
        String encoded = encoding.Base64Codec.encode(encoding.Base64Codec.STANDARD, ByteReader2.encodePng(width, height, geoIcon.pixels));
        StringBuilder image = new StringBuilder("<image");
        image.append(featureAttribute);
        image.append(" x=\"");
        image.append(left);
        app.async.ConcurrentHelpers.appendDouble(image, "\" y=\"", top, "\" width=\"");
        builders.BuilderAppender.appendInts(image, width, "\" height=\"", height, "\" href=\"data:image/png;base64,");
        builders.BuilderAppender.appendAndFlush(image, encoded, "\"/>", output);
    }

    @Override
    public final ViewerSaveOutbox apply(rar.RarArchive rarArchive, ViewerSaveOutbox viewerSaveOutbox) {
        File nextFile;
        VolumeArchive volumeArchive = (VolumeArchive) this.value;
        ArrayList volumeFiles = volumeArchive.volumeFiles;
        volumeArchive.checkNotCancelled();
        if (viewerSaveOutbox == null) {
            nextFile = (File) vd.o_2.v0(0, volumeFiles);
        } else {
            int index = volumeFiles.indexOf(viewerSaveOutbox.outboxDir);
            if (index < 0) {
                throw new CorruptRarException();
            }
            nextFile = (File) vd.o_2.v0(index + 1, volumeFiles);
        }
        if (nextFile == null) {
            throw new RarPartMissingException(null, 3);
        }
        PdfRepairer.requireReadableFile(nextFile);
        return new ViewerSaveOutbox(nextFile);
    }

    /**
     * A disabled flag leaves the reader unchanged; only an enabled flag is appended.
     */
    public final void applyFlag(int flag, boolean enabled) {
        ByteBufferReader byteBufferReader = (ByteBufferReader) this.value;
        if (enabled) {
            byteBufferReader.append2(flag);
        }
    }

    @Override
    public final int decrypt(byte[] buffer, int offset, int length) throws errors.CryptoException {
        cipher.KeyStream keyStream = (cipher.KeyStream) this.value;
        if (offset < 0 || length < 0) {
            throw new errors.CryptoException("one of the input parameters were null in standard decrypt data");
        }
        for (int index = offset; index < offset + length; index++) {
            // Masking with 255 treats the byte as unsigned before the XOR.
            int decrypted = (buffer[index] & 255) ^ keyStream.nextByte();
            byte b = (byte) (decrypted & 255);
            // The decrypted byte is fed back into the key stream, so its state depends on the
            // output. Bytes must therefore be processed once, in order.
            keyStream.update(b);
            buffer[index] = b;
        }
        return length;
    }

    /**
     * Returns true only if the id was not already present, so concurrent callers can tell which
     * one registered it first.
     */
    public final boolean addSession(String sessionId) {
        return ((java.util.concurrent.ConcurrentHashMap.KeySetView) this.value).add(sessionId);
    }

    public final androidx.compose.runtime.Applier createRequest() {
        return new androidx.compose.runtime.Applier((Uri) this.value, null, null, 7);
    }

    /**
     * Both components of maximumVelocity must be greater than zero; the negated test also rejects
     * NaN. Each axis tracker computes its velocity with its own component, and the two results are
     * packed into one long.
     */
    public final long getMaximumVelocity(long maximumVelocity) {
        djvu2.JpegScanner scanner = (djvu2.JpegScanner) this.value;
        if (!(velocity.VelocityValue.getX(maximumVelocity) > 0.0f) || !(velocity.VelocityValue.getY(maximumVelocity) > 0.0f)) {
            checks.Failures.illegalArgument("maximumVelocity should be a positive value. You specified=" + velocity.VelocityValue.format(maximumVelocity));
        }
        return app.util.MiscUtils.packFloatPair(((publisher.AxisTracker) scanner.xTracker).computeVelocity(velocity.VelocityValue.getX(maximumVelocity)), ((publisher.AxisTracker) scanner.yTracker).computeVelocity(velocity.VelocityValue.getY(maximumVelocity)));
    }

    public final void closeFile() {
        try {
            ((RandomAccessFile) this.value).close();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The leading throw only satisfies the compiler,
            // and an IOException from close escapes without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean hasSession(String sessionId) {
        return ((java.util.concurrent.ConcurrentHashMap.KeySetView) this.value).contains(sessionId);
    }

    // Strips diacritics, lower-cases and folds the dotless i so matching ignores accents.
    public final String normalizeText(String text) {
        // NFD splits an accented letter into its base letter plus combining marks, so the
        // DIACRITICS pattern can strip the marks. Locale.ROOT keeps lower-casing from depending on
        // the device's locale.
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return text3.StringUtils2.replaceChar(billing2.Helpers.lowercase(java.util.Locale.ROOT, "ROOT", app.browse.PdfThumbnails.DIACRITICS.replace(decomposed, ""), java.util.Locale.ROOT, "toLowerCase(...)"), (char) 305, 'i');
    }

    public final app.decoder.DecoderInfo getMetadata() {
        return null;
    }

    public final playback.PlaybackTarget getTarget() {
        return (playback.PlaybackTarget) this.value;
    }

    public final Typeface getTypeface() {
        return (Typeface) this.value;
    }

    /**
     * Only a CollectingHandler contributes entries; its items are added to a fresh list. Any other
     * handler yields an empty list.
     */
    public final docx.model.TimedRangeList getFeatures() {
        visit.NodeHandler nodeHandler = (visit.NodeHandler) this.value;
        if (nodeHandler instanceof handlers.CollectingHandler) {
            ArrayList items = ((handlers.CollectingHandler) nodeHandler).result.items;
            docx.model.TimedRangeList timedRangeList = new docx.model.TimedRangeList(5);
            timedRangeList.entries.addAll(items);
            return timedRangeList;
        }
        return new docx.model.TimedRangeList(5);
    }

    public final UUID getUuid() {
        return drm.DrmConstants.SCHEME_UUID;
    }

    public final int getVersion() {
        return 1;
    }

    /**
     * Logs the error, then posts it to the dispatcher's handler. With no handler, the error is
     * only logged.
     */
    public final void onAudioSinkError(Exception exc) {
        shared.reader.LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        app.media.AudioEventDispatcher dispatcher = ((common.AudioCodecRenderer) this.value).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new common.DispatchRunnable(dispatcher, exc, 8));
        }
    }

    public final void onEvent(playback.PlaybackEvent event) {
    }

    public final void onFormat(playback.PlaybackEvent event) {
    }

    public final boolean isSupported(String str) {
        return false;
    }

    /**
     * Leaves value null. Methods that dereference it throw NullPointerException, while plain
     * getters such as getTypeface return null.
     */
    public ValueHolder() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast is not checked,
        // so the original exception is rethrown unchanged.
        throw (T) thrown;
    }
}
