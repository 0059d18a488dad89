/*
 * Holds unrelated static helpers. Four methods build outlined vector icons on first call and keep
 * each in a static field, so later calls reuse the same ImageVector. formatTimestamp renders an
 * epoch count in seconds, milliseconds, microseconds or nanoseconds as ISO text, and
 * LeafColumn.formatValue uses it for 64-bit timestamp values. The rest decode a byte slice with a
 * TextDecoder, store a window token in a Bundle, and test a 1,024-byte block against a checksum
 * word stored inside it.
 */
package app.parquet;

import android.os.Bundle;
import android.os.IBinder;

import graphics.Color3;
import graphics.SolidColor;

import vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;

import docx.DocumentHelpers;

import text.StringConcat;

import app.viewer4.ViewerUtils;

import files.FileNames;

import bytes.EmptyBytes;

import androidx.lifecycle.b_2;

import decoding.TextDecoder;

public abstract class ParquetHelpers {
    public static ImageVector leadingIconCache;
    public static ImageVector iconCacheBeforeDescription;
    public static ImageVector descriptionCache;
    public static ImageVector iconCacheAfterDescription;
    public static ImageVector fullscreenCache;
    public static ImageVector iconCacheAfterFullscreen;
    public static ImageVector movieCache;
    public static ImageVector iconCacheAfterMovie;
    public static ImageVector iconCacheBeforeStar;
    public static ImageVector starCache;
    public static ImageVector iconCacheAfterStar;

    public ParquetHelpers() {
    }

    /**
     * end is compared with offset, so a negative length or an int overflow of offset + length
     * fails with IOException: offset 10 and length -1 give end 9. Arrays.copyOfRange still throws
     * when offset lies beyond the array, and pads with zero bytes when end does.
     */
    public static String decodeRange(TextDecoder textDecoder, byte[] bytes, int offset, int length) throws IOException {
        int end = offset + length;
        if (offset <= end) {
            return textDecoder.decode(Arrays.copyOfRange(bytes, offset, end));
        }
        throw new IOException("Invalid offset/length combination");
    }

    /**
     * Builds the outlined description icon on the first call and stores it in descriptionCache.
     */
    public static final ImageVector descriptionIcon() {
        ImageVector imageVector = descriptionCache;
        // Later calls return the instance built earlier instead of rebuilding the path.
        if (imageVector != null) {
            return imageVector;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color3.BLACK);
        b_2 pathBuilder = new b_2(9);
        pathBuilder.E(8.0f, 16.0f);
        pathBuilder.A(8.0f);
        pathBuilder.Q(2.0f);
        ViewerUtils.lineCloseMove(pathBuilder, 8.0f, 18.0f, 8.0f, 12.0f);
        pathBuilder.A(8.0f);
        pathBuilder.Q(2.0f);
        pathBuilder.C(8.0f, 14.0f);
        pathBuilder.p();
        pathBuilder.E(14.0f, 2.0f);
        pathBuilder.C(6.0f, 2.0f);
        pathBuilder.u(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.Q(16.0f);
        pathBuilder.u(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
        pathBuilder.C(18.0f, 22.0f);
        pathBuilder.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.C(20.0f, 8.0f);
        pathBuilder.D(-6.0f, -6.0f);
        pathBuilder.p();
        pathBuilder.E(18.0f, 20.0f);
        pathBuilder.C(6.0f, 20.0f);
        pathBuilder.C(6.0f, 4.0f);
        pathBuilder.A(7.0f);
        pathBuilder.Q(5.0f);
        pathBuilder.A(5.0f);
        pathBuilder.Q(11.0f);
        pathBuilder.p();
        // The collected path commands are passed to addPath with the solid black brush, and the
        // built icon is then cached.
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
        ImageVector icon = imageVectorBuilder.build();
        descriptionCache = icon;
        return icon;
    }

    /**
     * Built once and cached in fullscreenCache in the same way as descriptionIcon.
     */
    public static final ImageVector fullscreenIcon() {
        ImageVector imageVector = fullscreenCache;
        if (imageVector != null) {
            return imageVector;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color3.BLACK);
        b_2 pathBuilder = new b_2(9);
        pathBuilder.E(7.0f, 14.0f);
        pathBuilder.C(5.0f, 14.0f);
        pathBuilder.Q(5.0f);
        ViewerUtils.horizontalVerticalLine(pathBuilder, 5.0f, -2.0f, 7.0f, 17.0f);
        pathBuilder.Q(-3.0f);
        pathBuilder.p();
        pathBuilder.E(5.0f, 10.0f);
        pathBuilder.A(2.0f);
        pathBuilder.C(7.0f, 7.0f);
        pathBuilder.A(3.0f);
        pathBuilder.C(10.0f, 5.0f);
        ViewerUtils.lineVerticalClose(pathBuilder, 5.0f, 5.0f, 5.0f);
        StringConcat.moveHorizontalVertical(pathBuilder, 17.0f, 17.0f, -3.0f, 2.0f);
        pathBuilder.A(5.0f);
        pathBuilder.Q(-5.0f);
        pathBuilder.A(-2.0f);
        pathBuilder.Q(3.0f);
        pathBuilder.p();
        ViewerUtils.moveVerticalHorizontal(pathBuilder, 14.0f, 5.0f, 2.0f, 3.0f);
        pathBuilder.Q(3.0f);
        pathBuilder.A(2.0f);
        pathBuilder.C(19.0f, 5.0f);
        pathBuilder.A(-5.0f);
        pathBuilder.p();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
        ImageVector icon = imageVectorBuilder.build();
        fullscreenCache = icon;
        return icon;
    }

    /**
     * Built once and cached in movieCache in the same way as descriptionIcon.
     */
    public static final ImageVector movieIcon() {
        ImageVector imageVector = movieCache;
        if (imageVector != null) {
            return imageVector;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color3.BLACK);
        b_2 pathBuilder = new b_2(9);
        pathBuilder.E(4.0f, 6.47f);
        pathBuilder.C(5.76f, 10.0f);
        pathBuilder.z(20.0f);
        pathBuilder.Q(8.0f);
        pathBuilder.z(4.0f);
        pathBuilder.P(6.47f);
        pathBuilder.E(22.0f, 4.0f);
        FileNames.horizontalLineHorizontal(pathBuilder, -4.0f, 2.0f, 4.0f, -3.0f);
        pathBuilder.D(-2.0f, -4.0f);
        FileNames.horizontalLineHorizontal(pathBuilder, -2.0f, 2.0f, 4.0f, -3.0f);
        pathBuilder.D(-2.0f, -4.0f);
        pathBuilder.z(8.0f);
        pathBuilder.D(2.0f, 4.0f);
        pathBuilder.z(7.0f);
        pathBuilder.C(5.0f, 4.0f);
        pathBuilder.z(4.0f);
        pathBuilder.u(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pathBuilder.C(2.0f, 18.0f);
        pathBuilder.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.A(16.0f);
        pathBuilder.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.P(4.0f);
        pathBuilder.p();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
        ImageVector icon = imageVectorBuilder.build();
        movieCache = icon;
        return icon;
    }

    /**
     * Built once and cached in starCache in the same way as descriptionIcon.
     */
    public static final ImageVector starIcon() {
        ImageVector imageVector = starCache;
        if (imageVector != null) {
            return imageVector;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color3.BLACK);
        // The star builder comes from StringConcat.startMoveLine with the first two points, where
        // the other icons create the builder directly.
        b_2 pathBuilder = StringConcat.startMoveLine(12.0f, 17.27f, 18.18f, 21.0f);
        pathBuilder.D(-1.64f, -7.03f);
        pathBuilder.C(22.0f, 9.24f);
        pathBuilder.D(-7.19f, -0.61f);
        pathBuilder.C(12.0f, 2.0f);
        pathBuilder.C(9.19f, 8.63f);
        pathBuilder.C(2.0f, 9.24f);
        pathBuilder.D(5.46f, 4.73f);
        StringConcat.lineLineClose(pathBuilder, 5.82f, 21.0f, 12.0f, 17.27f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
        ImageVector icon = imageVectorBuilder.build();
        starCache = icon;
        return icon;
    }

    public static void putWindowToken(Bundle bundle, IBinder iBinder) {
        // Stored under the key KEY_WINDOW_TOKEN; code reading the Bundle must use the same key.
        bundle.putBinder("KEY_WINDOW_TOKEN", iBinder);
    }

    public static final String formatTimestamp(int unitIndex, long value, boolean utc) {
        // unitIndex 0 to 3 selects seconds, ms, us or ns; LeafColumn passes its own ms/us/ns index
        // plus one.
        DocumentHelpers.checkReaderLimit(unitIndex >= 0 && unitIndex < 4);
        // Units per second: s, ms, us, ns
        long unitsPerSecond = (new long[]{1, 1000, 1000000, 1000000000})[unitIndex];
        // floorDiv and floorMod keep the fraction non-negative: -1 ms becomes -1 second plus 999
        // ms, or 999,000,000 ns, one millisecond before the epoch.
        long floorDiv = Math.floorDiv(value, unitsPerSecond);
        long floorMod = Math.floorMod(value, unitsPerSecond);
        long nanosPerUnit = 1000000000 / unitsPerSecond;
        // utc true prints an Instant ending in Z; false prints the same wall-clock fields as a
        // LocalDateTime with no offset.
        String instant = utc ? Instant.ofEpochSecond(floorDiv, floorMod * nanosPerUnit).toString() : Instant.ofEpochSecond(floorDiv, floorMod * nanosPerUnit).atOffset(ZoneOffset.UTC).toLocalDateTime().toString();
        return instant;
    }

    public static boolean isValidChecksum(byte[] bytes) {
        // A null array, or a word at offset 24 other than the expected marker, fails before any
        // summing.
        if (bytes == null || ((int) EmptyBytes.readUnsigned(bytes, 24, 4)) != 60012) {
            return false;
        }
        int storedChecksum = (int) EmptyBytes.readUnsigned(bytes, 28, 4);
        int sum = 0;
        // Sums the 256 four-byte words of the first 1,024 bytes in int arithmetic, so overflow
        // wraps the same way on every call.
        for (int index = 0; index < 256; index++) {
            sum += (int) EmptyBytes.readUnsigned(bytes, index * 4, 4);
        }
        // The stored word at offset 28 is part of the sum, so it is subtracted back out; the block
        // passes when that word equals the constant minus the sum of the other 255 words.
        return storedChecksum == 84446 - (sum - ((int) EmptyBytes.readUnsigned(bytes, 28, 4)));
    }
}
