/*
 * Decodes one DICOM JPEG 2000 frame into interleaved int samples under pixel, memory and time
 * bounds. It first reads only the SIZ header to check the area, the component count and uniform
 * precision. It then sizes a memory budget from the heap, decodes the codestream, verifies the
 * returned planes against the header, and interleaves them while re-checking a ten-second
 * deadline.
 */
package app.dicom;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.mapping.MediaUtils;
import app.reach.CodestreamDecoder;
import app.reach.ComponentInfo;
import app.reach.ImageInfo;
import app.reach.JpxContainer;
import app.reach.JpxDecoder;
import app.reach.Limits;
import app.reach.ResourceBudget;
import app.reach.Samples;
import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DicomJpeg2000Decoder {
    public static final DicomJpeg2000Decoder INSTANCE = new DicomJpeg2000Decoder();

    public static DecodedSamples decode(byte[] bytes, int maxPixels,
                                        int preview) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        long deadline =
                System.nanoTime() + 10000000000L;
        // With a preview of 0 the output estimate uses the full area; otherwise it uses at most
        // preview*preview pixels.
        DjvuPageDecoder.check("Invalid DICOM JPEG 2000 preview dimension.",
                preview >= 0 && preview < 4097);
        DjvuPageDecoder.check("Invalid DICOM JPEG 2000 pixel bound.",
                1 <= maxPixels && maxPixels < 8000001);
        byte[] codestream = bytes;
        // An even-length buffer that ends in the bytes -1, -39, -1 is shortened by its last byte
        // before parsing.
        if (bytes.length >= 4 && bytes.length % 2 == 0&& bytes[bytes.length - 3] == -1&& bytes[bytes.length - 2] == -39&& ArrayUtils.last(bytes) == -1) {
            codestream = Arrays.copyOf(bytes, bytes.length - 1);
            Intrinsics.checkNotNullExpressionValue(codestream, "copyOf(...)");
        }
        Limits budget = new Limits(0L, 0L, 511);
        ResourceBudget payloadBudget = new ResourceBudget(budget);
        JpxContainer container = MediaUtils.decodeJpeg2000(codestream, payloadBudget, false);
        CodestreamDecoder validator = new CodestreamDecoder(container.codestream, container.metadata, payloadBudget, false);
        ImageInfo sizInfo = validator.readSiz();
        int sourceHeight = sizInfo.height;
        int sourceWidth = sizInfo.width;
        List components = sizInfo.components;
        long area = (long) sourceWidth * sourceHeight;
        int componentCount = components.size();
        // The area must lie in 1..maxPixels, there must be 1 or 3 components, and components times
        // area must be at most 64,000,000. All products are computed in long.
        DjvuPageDecoder.check("DICOM JPEG 2000 sample bound exceeded.",1L <= area && area <= (long) maxPixels && ArrayUtils.toSet(new Integer[]{1, 3}).contains(componentCount) && (long) componentCount * area <= 64000000L);
        int precision = ((ComponentInfo) ListUtils.firstItem(components)).precision;
        boolean componentsUniform;
        // Every component must share the first component's precision, which must lie in 1..16, and
        // its signedness.
        if (1 <= precision && precision < 17) {
            componentsUniform = true;
            if (!components.isEmpty()) {
                for (Object component : components) {
                    ComponentInfo comp = (ComponentInfo) component;
                    if (comp.precision != precision || comp.signed != ((ComponentInfo) ListUtils.firstItem(components)).signed) {
                        componentsUniform = false;
                        break;
                    }
                }
            }
        } else {
            componentsUniform = false;
        }
        DjvuPageDecoder.check("Unsupported DICOM JPEG 2000 component precision.", componentsUniform);
        long thirdHeapBytes = Runtime.getRuntime().maxMemory() / 3;
        // The budget is a third of the max heap, capped at 402,653,184 bytes, so a 600 MiB heap
        // gives 200 MiB.
        long memoryBudget = thirdHeapBytes > 402653184L ? 402653184L : thirdHeapBytes;
        long outputPixels = preview == 0? area: Math.min(area, (long) preview * preview);
        // Allows 4 bytes per sample; a full decode of a 2000x2000 three-component image gives
        // 48,000,000 bytes.
        long outputBytes = outputPixels * componentCount * 4;
        DjvuPageDecoder.check("DICOM JPEG 2000 memory bound exceeded.",memoryBudget > outputBytes + bytes.length);
        Samples decoded = JpxDecoder.decodeCodestream(codestream, preview,new Limits(maxPixels, memoryBudget - outputBytes, 496), true);
        ArrayList planes = decoded.planes;
        int height = decoded.height;
        int width = decoded.width;
        // Because of precedence, a full decode (preview 0) must report reduction 0, and the
        // decoded size must match SIZ; only after that are the plane count and the plane lengths
        // checked.
        boolean valid = (preview <= 0
                && decoded.reduction != 0
                || decoded.info.width != sourceWidth
                || decoded.info.height != sourceHeight)
                ? false :
                1L <= (long) width * height
                        && (long) width * height <= area
                        && planes.size() == componentCount
                        && (planes.isEmpty()
                        || planes.stream().allMatch(
                        (array) -> ((int[]) array).length == width * height));
        DjvuPageDecoder.check("DICOM JPEG 2000 returned inconsistent planes.", valid);
        // Allows 8 bytes per output sample plus the input, which covers the planes and the
        // interleaved copy.
        DjvuPageDecoder.check("DICOM JPEG 2000 output memory bound exceeded.",(long) width * height * componentCount * 8
                        + bytes.length
                        <= memoryBudget);
        DjvuPageDecoder.check("DICOM decode time limit exceeded.", !Thread.currentThread().isInterrupted() && System.nanoTime() < deadline);
        int outSamples = width * height * componentCount;
        int[] interleaved = new int[outSamples];
        for (int index = 0; index < outSamples; index++) {
            // Checking only every 4096 samples keeps the loop cheap and still stops soon after a
            // timeout or an interrupt.
            if (index % 4096 == 0) {
                DjvuPageDecoder.check(
                        "DICOM decode time limit exceeded.",
                        !Thread.currentThread().isInterrupted()
                                && System.nanoTime()
                                < deadline);
            }
            // Sample i comes from plane i % componentCount at pixel i / componentCount; with 3
            // components, index 7 reads plane 1, pixel 2.
            interleaved[index] = ((int[]) planes.get(index % componentCount))[index / componentCount];
        }
        // Precision and signedness come from the first component, which the checks above made the
        // same across all components.
        return new DecodedSamples(decoded.width, decoded.height,
                componentCount, precision, interleaved, sourceWidth,
                sourceHeight, decoded.reduction,
                ((ComponentInfo) ListUtils.firstItem(components)).signed);
    }
}
