/*
 * Finds image XObjects in a PDF and exposes their encoded bytes. listImages walks the object
 * numbers of the session's span map, optionally in reverse, and maps each through describe.
 * openImageStream re-checks a chosen image against a fresh describe, then either returns the JPEG
 * stream as stored or decodes the raw stream and re-encodes it as PNG. Every lookup goes through
 * the ImageCache session spans and the PdfDocumentParser that returns object bodies.
 */
package app.document2;

import app.coroutine2.TypedValue2;
import app.document.DocumentUtils;
import app.ledger.WorkerFunction;
import app.sequence.SequenceUtils;
import app.viewer.BoundFunctionAdapter;
import app.viewer.ByteWriteLambda;
import constants.CollectionUtils;
import constants.MapUtils;
import geom.Intrinsics;
import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Map;
import ooxml.FunctionDelegate;
import text3.StringUtils2;

public final class PdfEmbeddedImageReader {
    /**
     * describe passes this empty array as the ImageXObject's data, so describing reads only the
     * dictionary and never the stream payload.
     */
    public static final byte[] EMPTY_BYTES = {};
    public final ImageCache source;
    public final PdfDocumentParser objectResolver;
    /**
     * When true, listImages visits object numbers in reversed key order.
     */
    public final boolean reverseOrder;

    public PdfEmbeddedImageReader(ImageCache source, PdfDocumentParser objectResolver, boolean reverseOrder) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.objectResolver = objectResolver;
        this.reverseOrder = reverseOrder;
    }

    /**
     * Returns null unless the number has a stream span within the size bound, a resolvable body, a
     * Subtype of Image and integer Width and Height values.
     */
    public final EmbeddedImage2 describe(int objectNumber) {
        StreamSpan streamSpan = (StreamSpan) source.getSession().spans.get(objectNumber);
        if (streamSpan != null) {
            long dataLength = streamSpan.length;
            // Only streams of at most 32 MiB are described.
            if (0 <= dataLength) {
                // 32 × 1024 × 1024 = 33,554,432, so comparing strictly below one more than that
                // lets a stream of exactly that size through.
                if (dataLength < 33554433) {
                    int generationNumber = streamSpan.generation;
                    String objBody = objectResolver.getObject(objectNumber, generationNumber);
                    if (objBody != null) {
                        String rawSubtype = PdfObjectParser2.findDictValue(objBody, "Subtype");
                        // The raw Subtype goes through decodeHexName before comparison, so the
                        // check runs on the decoded name.
                        String subtype = rawSubtype != null ? PdfObjectParser2.decodeHexName(rawSubtype) : null;
                        if (Intrinsics.areEqual(subtype, "Image")) {
                            String rawWidth = PdfObjectParser2.findDictValue(objBody, "Width");
                            Integer width = rawWidth != null ? StringUtils2.parseIntegerOrNull(rawWidth) : null;
                            if (width == null) {
                                return null;
                            }
                            int widthValue = width;
                            String rawHeight = PdfObjectParser2.findDictValue(objBody, "Height");
                            Integer height = rawHeight != null ? StringUtils2.parseIntegerOrNull(rawHeight) : null;
                            if (height == null) {
                                return null;
                            }
                            int heightValue = height;
                            String rawColorSpace = PdfObjectParser2.findDictValue(objBody, "ColorSpace");
                            // The colour space may refer to another object, so resolveColorSpace
                            // gets a bound reference to objectResolver.exactReference to look such
                            // references up.
                            String colorSpace = rawColorSpace != null ? PdfObjectParser.INSTANCE.resolveColorSpace(rawColorSpace, 0, new BoundFunctionAdapter(2, objectResolver, PdfDocumentParser.class, "exactReference", "exactReference(II)Ljava/lang/String;", 0, 0, 4)) : null;
                            String rawBits = PdfObjectParser2.findDictValue(objBody, "BitsPerComponent");
                            // Unlike width and height, a missing or non-integer BitsPerComponent
                            // leaves null and does not reject the image.
                            Integer bitsPerComponent = rawBits != null ? StringUtils2.parseIntegerOrNull(rawBits) : null;
                            PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                            ImageXObject imageXObject = new ImageXObject(objectNumber, streamSpan.generation, widthValue, heightValue, bitsPerComponent, colorSpace, pdfObjectParser.getFilterName(objBody), EMPTY_BYTES);
                            // Narrowing the length to int cannot overflow here because it was
                            // bounded to at most 33,554,432 above.
                            return FlateImageEncoder.describeImage(imageXObject, (int) dataLength);
                        }
                    }
                }
            }
        }
        return null;
    }

    // Lists at most 2000 images.
    public final List listImages() {
        return SequenceUtils.toList(SequenceUtils.take(SequenceUtils.mapSequence(CollectionUtils.asSequence(this.reverseOrder ? CollectionUtils.reversed(source.getSession().spans.keySet()) : source.getSession().spans.keySet()), new FunctionDelegate(1, this, PdfEmbeddedImageReader.class, "describe", "describe(I)Lcom/example/universalfileopener/viewer/PdfEmbeddedImageReader$EmbeddedImage;", 0, 0, 25)), 2000));
    }

    /**
     * Returns null when the image no longer describes identically, its colour space has no known
     * component count, its raw size is unknown or above maxSize, its body is missing, or reading
     * or PNG encoding yields nothing.
     */
    public final TypedValue2 openImageStream(EmbeddedImage2 image, int maxSize) throws IOException {
        Intrinsics.checkNotNullParameter(image, "image");
        int objectNumber = image.objectNumber;
        EmbeddedImage2 describeResult = describe(objectNumber);
        // Re-describing guards against a stale description: if the object's current span or
        // dictionary no longer yields an equal result, nothing is opened.
        if (!Intrinsics.areEqual(describeResult, image)) {
            return null;
        }
        ImageCache imageCache = source;
        Map mapSpans = imageCache.getSession().spans;
        StreamSpan streamSpan = (StreamSpan) MapUtils.lookup(objectNumber, mapSpans);
        if (image.mime.equals("image/jpeg")) {
            int size = image.encodedSize;
            // JPEG data is not re-encoded: the result pairs encodedSize with a WorkerFunction
            // bound to this reader and the span, and no bytes are read at this point.
            return new TypedValue2(size, new WorkerFunction(24, this, streamSpan), 2);
        }
        String colorSpaceValue = image.colorSpace;
        Integer colorSpaceComponentCount = FlateImageEncoder.componentCount(colorSpaceValue);
        if (colorSpaceComponentCount == null) {
            return null;
        }
        int colorComponentCount = colorSpaceComponentCount;
        int widthValue = image.width;
        int heightValue = image.height;
        Long rawSize = FlateImageEncoder.rawByteSize(widthValue, heightValue, colorComponentCount);
        if (rawSize == null) {
            return null;
        }
        // The uncompressed size from rawByteSize is compared with maxSize before any stream bytes
        // are read.
        if (rawSize > maxSize) {
            return null;
        }
        int generation = image.generation;
        String objectBody = objectResolver.getObject(objectNumber, generation);
        if (objectBody == null) {
            return null;
        }
        int maxRawBytes = maxSize;
        // The file handle from the cache source is released on both paths, with the thrown error
        // handed to closeFinally before it is rethrown.
        Closeable closeable = (Closeable) imageCache.source.acquire();
        byte[] rawBytes;
        try {
            RandomAccessFile randomAccessFile = (RandomAccessFile) closeable;
            // maxSize also bounds how many bytes readBytes may return; a null result makes the
            // whole call return null.
            rawBytes = streamSpan.readBytes(randomAccessFile, maxRawBytes);
        } catch (Throwable th) {
            DocumentUtils.closeFinally(closeable, th);
            throw th;
        }
        DocumentUtils.closeFinally(closeable, null);
        if (rawBytes == null) {
            return null;
        }
        // The object body is passed with the raw bytes so the encoder has the dictionary alongside
        // the dimensions and component count.
        byte[] encodedPng = FlateImageEncoder.encodePng(widthValue, heightValue, colorComponentCount, objectBody, rawBytes);
        if (encodedPng == null) {
            return null;
        }
        int encodedSize = encodedPng.length;
        // Here the PNG is already in memory, so the size is its exact length and ByteWriteLambda
        // writes that array.
        return new TypedValue2(encodedSize, new ByteWriteLambda(9, encodedPng), 2);
    }
}
