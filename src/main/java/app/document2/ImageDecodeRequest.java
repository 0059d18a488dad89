/*
 * Immutable description of an image to decode: its source format, image format, raw bytes, target
 * width and height, a scale factor and an optional resolution warning.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDecodeRequest {

    public final DecodeWarning resolution;
    public final int scale;

    public final byte[] bytes;

    public final FileFormat source;

    public final ImageFormat3 format;

    public final int width;

    public final int height;

    /**
     * Bit 32 of mask replaces i3 with a scale of 1. Bit 64 leaves resolution null, and without it
     * resolution is ReducedResolution. For example, mask 96 gives scale 1 and no warning, and mask
     * 0 keeps i3 and sets the warning. Only bytes is null-checked.
     */
    public ImageDecodeRequest(FileFormat source, ImageFormat3 imageFormat3, byte[] bytes, int i, int i2, int i3, int mask) {
        DecodeWarning decodeWarning = (mask & 64) != 0 ? null : DecodeWarning.ReducedResolution;
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        int scale = (mask & 32) != 0 ? 1 : i3;
        this.source = source;
        this.format = imageFormat3;
        this.bytes = bytes;
        this.width = i;
        this.height = i2;
        this.scale = scale;
        this.resolution = decodeWarning;
    }

    public final FileFormat getSource() {
        return this.source;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getScale() {
        return this.scale;
    }
}
