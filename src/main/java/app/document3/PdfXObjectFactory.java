/*
 * Adds PDF objects to a PdfBuilder and returns the resource entry that refers to them, with mode
 * choosing the job. Mode 0 takes a FileEntry2 and checks its name, bit depth and flags. It
 * allocates an id, records it in resourceIds and writes an image XObject stream: /FlateDecode
 * after compression, or /DCTDecode with the bytes as given when the jpeg flag is set. Other modes
 * take a SoftMaskSize and need an Im1 id already in resourceIds, so an image named Im1 must be
 * added first through the same map. They then write a form XObject that paints Im1 inside a gray
 * transparency group, plus an ExtGState that uses it as a luminosity soft mask.
 */
package app.document3;

import java.lang.Number;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import files.FileNames;
import kotlin.jvm.functions.Function1;

/**
 * Builds image XObjects (e.g. {@code /Im1}) from a [FileEntry2] and the
 * soft-mask form XObject with its {@code /GS0} ExtGState from a
 * [SoftMaskSize]. [resourceIds] maps resource names to the object ids
 * assigned by [writer].
 */
public final class PdfXObjectFactory implements Function1 {

    /**
     * Maps resource name to object id; mode 0 fills it and the soft-mask mode reads the Im1 entry.
     */
    public final java.util.HashMap<String, Integer> resourceIds;

    public final int mode;

    public final PdfBuilder writer;

    public PdfXObjectFactory(java.util.HashMap<String, Integer> map, PdfBuilder pdfBuilder, int i) {
        this.mode = i;
        this.resourceIds = map;
        this.writer = pdfBuilder;
    }

    /**
     * Mode 0 adds an image XObject and returns its resource entry; any other
     * mode adds the soft-mask form XObject and ExtGState and returns the
     * {@code /GS0} entry.
     */
    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                FileEntry2 fileEntry2 = (FileEntry2) obj;
                int width = fileEntry2.width;
                int height = fileEntry2.height;
                byte[] pixelBytes = fileEntry2.data;
                boolean alpha = fileEntry2.jpeg;
                boolean gray = fileEntry2.gray;
                int bpc = fileEntry2.bitsPerComponent;
                boolean hasSmaskPixels = fileEntry2.inverted;
                String imageName = fileEntry2.name;
                java.util.regex.Pattern namePattern = java.util.regex.Pattern.compile("Im[0-9]+");
                // The name must be Im followed by digits; bits per component 8 passes, and any
                // other allowed depth passes only for gray data without the jpeg flag.
                if (namePattern.matcher(imageName).matches() && ld.m_2.n1(new Integer[]{1, 8}).contains(Integer.valueOf(bpc)) && (bpc == 8 || (gray && !alpha))) {
                    java.util.HashMap map = this.resourceIds;
                    // Names must be unique: the same name a second time throws before any id is
                    // allocated.
                    if (map.containsKey(imageName)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The inverted flag is allowed only with gray data; it adds /Decode [1 0],
                    // which maps samples in reverse.
                    if (hasSmaskPixels && !gray) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    PdfBuilder pdfBuilder = this.writer;
                    int objectId = pdfBuilder.allocateId();
                    map.put(imageName, Integer.valueOf(objectId));
                    // /Length below is the size of the bytes actually stored, after compression on
                    // the Flate path.
                    byte[] compressBytes = alpha ? pixelBytes : HeaderParser.compressBytes(pixelBytes);
                    String name = alpha ? "/DCTDecode" : "/FlateDecode";
                    String colorspace = gray ? "/DeviceGray" : "/DeviceRGB";
                    String decode = hasSmaskPixels ? " /Decode [1 0]" : "";
                    StringBuilder xobjectDict = StringHelper.buildIntPair(width, height, "<< /Type /XObject /Subtype /Image /Width ", " /Height ", " /BitsPerComponent ");
                    ValueHelpers.appendFourParts(bpc, " /ColorSpace ", colorspace, decode, xobjectDict);
                    pdfBuilder.addObject(objectId, PdfBuilder.serializeObject(objectId, xobjectDict.append(" /Filter ").append(name).append(" /Length ").append(compressBytes.length).append(" >>").toString(), compressBytes));
                    return FileNames.appendIntBetween(objectId, " ", " 0 R", new StringBuilder().append("/").append(imageName));
                }
                throw new IllegalArgumentException("Failed requirement.");
            default:
                SoftMaskSize softMaskSize = (SoftMaskSize) obj;
                float maskHeight = softMaskSize.height;
                float maskWidth = softMaskSize.width;
                // Both sizes must be finite and greater than zero; NaN also fails, since every
                // comparison with NaN is false.
                if (!StringUtils.matchesPattern("GS[0-9]+", "compile(...)", "GS0") || !(java.lang.Math.abs(maskWidth) <= Float.MAX_VALUE) || !(java.lang.Math.abs(maskHeight) <= Float.MAX_VALUE) || !(maskWidth > 0.0f) || !(maskHeight > 0.0f)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Without an Im1 entry the call throws after the size checks and before any id is
                // allocated.
                Object imageId = this.resourceIds.get("Im1");
                if (imageId != null) {
                    int intValue = ((Number) imageId).intValue();
                    PdfBuilder pdfBuilder2 = this.writer;
                    int formId = pdfBuilder2.allocateId();
                    int stateId = pdfBuilder2.allocateId();
                    // The cm matrix scales Im1, which PDF draws into a unit square, to maskWidth
                    // by maskHeight, filling the form's BBox.
                    String content = StringUtils.concat("q ", PdfNumbers.serializeRealTrim(maskWidth), " 0 0 ", PdfNumbers.serializeRealTrim(maskHeight), " 0 0 cm /Im1 Do Q");
                    byte[] bytes = content.getBytes(ie.a_2.f);
                    // /I true makes the group isolated, and /CS /DeviceGray sets the color space
                    // in which the mask's luminosity is computed.
                    pdfBuilder2.addObject(formId, PdfBuilder.serializeObject(formId, "<< /Type /XObject /Subtype /Form /FormType 1 " + "/BBox [0 0 " + PdfNumbers.serializeRealTrim(maskWidth) + " " + PdfNumbers.serializeRealTrim(maskHeight) + "] /Group << /S /Transparency /CS /DeviceGray /I true >> /Resources << /XObject << /Im1 " + intValue + " 0 R >> >> /Length " + bytes.length + " >>", bytes));
                    // /BC [0] gives a black backdrop, so areas the form leaves unpainted have zero
                    // luminosity and are fully masked.
                    pdfBuilder2.addObject(stateId, PdfBuilder.serializeObject(stateId, "<< /Type /ExtGState /SMask << /S /Luminosity /G " + formId + " 0 R /BC [0] >> >>", null));
                    return "/GS0 " + stateId + " 0 R";
                }
                throw new IllegalArgumentException("Required value was null.");
        }
    }
}
