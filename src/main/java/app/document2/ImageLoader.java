package app.document2;

import app.docs.ByteSources;
import app.docs.FootnoteReader;
import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import files.FileUtilsKt;
import geom.BooleanRef;
import geom.Intrinsics;
import geom.IntRef;
import geom.LongRef;
import geom.ObjectRef;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import parsing.ParseOptions;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class ImageLoader {
    static {
        ArrayUtils.toSet(new String[]{"skp", "blend", "pdn"});
    }

    public static final int readInt32(byte[] bytes, int offset, boolean littleEndian) {
        return ((littleEndian ? (bytes[offset + 2] & 255) << 16 | (bytes[offset + 0] & 255) | ((bytes[offset + 1] & 255) << 8) : (bytes[offset + 0] & 255) << 24 | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8)) | ((littleEndian ? (bytes[offset + 3] & 255) << 24 : bytes[offset + 3] & 255)));
    }

    public static final ImageDecodeRequest loadImage(File file, String str) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        long length = FileUtilsKt.fileLength(file);
        if (!(1 <= length && length < 134217729)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        ImageDecodeRequest result = null;
        switch (str) {
            case "blend":
                try (InputStream stream = FileFormats.openDecompressedStream(file)) {
                    LongRef longRef = new LongRef(0);
                    byte[] blockBytes = readBlock(longRef, stream, 12);
                    if (!(AdmissionDigests.asciiBytesToString(blockBytes, 0, 7).equals("BLENDER") && StringUtils.containsChar("_-", (char) blockBytes[7]) && StringUtils.containsChar("vV", (char) blockBytes[8]))) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    // The version after the header must be made of ASCII digits.
                    List versionDigits = ArrayUtils.tailBytes(9, blockBytes);
                    if (!versionDigits.isEmpty()) {
                        Iterator iterator = versionDigits.iterator();
                        while (iterator.hasNext()) {
                            byte digit = ((Number) iterator.next()).byteValue();
                            if (48 > digit || digit >= 58) {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }
                        }
                    }
                    int pointerSize = blockBytes[7] == 95 ? 4 : 8;
                    boolean littleEndian = blockBytes[8] == 118;
                    int blockCount = 0;
                    while (true) {
                        if (++blockCount > 100000) {
                            throw new IllegalStateException("Blender block limit exceeded.");
                        }
                        byte[] blockHeader = readBlock(longRef, stream, pointerSize + 16);
                        String code = AdmissionDigests.asciiBytesToString(blockHeader, 0, 4);
                        long blockSize = ImageLoader.readInt32(blockHeader, 4, littleEndian);
                        if (!(blockSize >= 0 && blockSize <= 134217728L - longRef.element)) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        if (code.equals("ENDB")) {
                            break;
                        }
                        if (code.equals("TEST")) {
                            if (!(12 <= blockSize && blockSize < 16777217)) {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }
                            byte[] sizeBytes = readBlock(longRef, stream, 8);
                            int width = ImageLoader.readInt32(sizeBytes, 0, littleEndian);
                            int height = ImageLoader.readInt32(sizeBytes, 4, littleEndian);
                            boolean validSize = width >= 1 && width < 4097 && height >= 1 && height < 4097 && ((long) width) * ((long) height) <= 4000000L;
                            if (!(validSize && blockSize == ((long) 8) + (((long) width) * ((long) 4) * ((long) height)))) {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }
                            byte[] pixelBytes = readBlock(longRef, stream, width * 4 * height);
                            int[] pixels = new int[width * height];
                            // Rows are stored bottom-up as RGBA; convert to top-down ARGB.
                            for (int row = 0; row < height; row++) {
                                for (int column = 0; column < width; column++) {
                                    int index = (((height - 1) - row) * width + column) * 4;
                                    pixels[(row * width) + column] = ((pixelBytes[index + 3] & 255) << 24) | ((pixelBytes[index + 0] & 255) << 16) | (65280 & (pixelBytes[index + 1] & 255) << 8) | (pixelBytes[index + 2] & 255);
                                }
                            }
                            result = new ImageDecodeRequest(FileFormat.ModelPicture, ImageFormat3.Png, ByteReader2.encodePng(width, height, pixels), width, height, 0, 96);
                            break;
                        }
                        if (!(0 <= blockSize && blockSize <= (134217728L - longRef.element))) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        byte[] buffer = new byte[8192];
                        long remaining = blockSize;
                        while (remaining > 0) {
                            if (CancellationCheck.isCancelled()) {
                                throw new CancellationException();
                            }
                            int read = stream.read(buffer, 0, (int) Math.min(remaining, 8192L));
                            if (!(read > 0)) {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }
                            remaining -= (long) read;
                            longRef.element += (long) read;
                        }
                    }
                }
                return result;
            case "pdn":
                try (RandomAccessFileStream randomAccessFileStream = new RandomAccessFileStream(0L, file)) {
                    byte[] header = FootnoteReader.readBytes(randomAccessFileStream, 7);
                    if (!(header.length == 7 && AdmissionDigests.asciiBytesToString(header, 0, 4).equals("PDN3"))) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    int headerSize = (header[4] & 255) | ((header[5] & 255) << 8) | ((header[6] & 255) << 16);
                    if (!(1 <= headerSize && headerSize < 8388609 && ((long) headerSize) <= FileUtilsKt.fileLength(file) - ((long) 7))) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    byte[] headerBytes = FootnoteReader.readBytes(randomAccessFileStream, headerSize);
                    if (!(headerBytes.length == headerSize)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    String documentName = readDocumentName(headerBytes);
                    if (documentName != null) {
                        if (!(documentName.length() <= 2097152)) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        Set formats = FormatDetector.supportedFormats;
                        result = FormatDetector.decodeImage(TextUtils2.toBytes(documentName), FileFormat.Creative);
                    }
                }
                return result;
            case "skp":
                if (!Intrinsics.areEqual(detectFormat(file), "skp")) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                Set supportedFormats = FormatDetector.supportedFormats;
                FileFormat fileFormat = FileFormat.ModelPicture;
                return FormatDetector.findEmbeddedPng(file, fileFormat);
            default:
                return result;
        }
    }

    public static final byte[] readBlock(LongRef longRef, InputStream inputStream, int length) {
        if (!(length >= 0 && length < 16777217 && ((long) length) <= 134217728L - longRef.element)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (CancellationCheck.isCancelled()) {
            throw new CancellationException();
        }
        byte[] bytes = FootnoteReader.readBytes(inputStream, length);
        longRef.element += (long) bytes.length;
        if (bytes.length == length) {
            return bytes;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public static final String readDocumentName(byte[] bytes) {
        if (bytes.length > 8388608) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        IntRef depth = new IntRef(0);
        IntRef matchDepth = new IntRef(0);
        IntRef matchLevel = new IntRef(0);
        BooleanRef inMatch = new BooleanRef(0);
        ObjectRef result = new ObjectRef(0);
        IntRef matchIndex = new IntRef(0);
        matchIndex.element = -1;
        StringBuilder text = new StringBuilder();
        ObjectRef pendingKey = new ObjectRef(0);
        ObjectRef fallbackResult = new ObjectRef(0);
        ObjectRef fallbackKey = new ObjectRef(0);
        IntRef fallbackIndex = new IntRef(0);
        fallbackIndex.element = -1;
        StringBuilder fallbackText = new StringBuilder();
        // The handler fills the refs while the header is parsed.
        android.support.v4.media.session.b_2.T(ByteSources.wrap(bytes),
                new PdnHeaderHandler(depth, matchDepth, inMatch, matchLevel, matchIndex, result, pendingKey, text,
                        fallbackIndex, fallbackResult, fallbackKey, fallbackText),
                new ParseOptions(0, 0, 15, false), true);
        String value = (String) result.element;
        return value == null ? (String) fallbackResult.element : value;
    }

    public static final String detectFormat(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            byte[] header;
            try (RandomAccessFileStream randomAccessFileStream = new RandomAccessFileStream(0L, file)) {
                header = FootnoteReader.readBytes(randomAccessFileStream, 128);
            }
            String headerText = AdmissionDigests.bytesToLatin1String(header, 0, header.length);
            if (StringUtils2.startsWith(headerText, "PDN3", false)) {
                return "pdn";
            }
            if (StringUtils2.startsWith(headerText, "BLENDER", false)) {
                return "blend";
            }
            if (header.length >= 4 && header[0] == -1 && header[1] == -2 && StringUtils.contains(StringUtils2.replace(headerText, "\u0000", "", false), "SketchUp Model", false)) {
                return "skp";
            }
            // gzip or zstd compressed data may hold a Blender file.
            if (header.length >= 4 && ((header[0] == 31 && header[1] == -117) || ArrayUtils.prefixAsList(4, header).equals(ComposeUtilsKt.listOfElements(new Byte[]{(byte) 40, (byte) -75, (byte) 47, (byte) -3})))) {
                try (InputStream stream = FileFormats.openDecompressedStream(file)) {
                    byte[] start = FootnoteReader.readBytes(stream, 12);
                    String startText = AdmissionDigests.asciiBytesToString(start, 0, start.length);
                    return StringUtils2.startsWith(startText, "BLENDER", false) ? "blend" : null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
