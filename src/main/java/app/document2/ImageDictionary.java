/*
 * Reads image properties from a PDF dictionary string through PdfImageRewriter.getDictValue and
 * derives flags from them and the filter name, all once in the constructor.
 */
package app.document2;

public final class ImageDictionary {

    public final String filter;
    public final int bitsPerComponent;
    public final String colorSpace;
    public final boolean hasSoftMask;
    public final boolean isFlate;
    public final boolean isJpx;
    public final boolean isCmyk;
    public final boolean needsAlpha;
    public final int components;
    public final int width;
    public final int height;
    public final long pixelCount;

    public ImageDictionary(String dictionary, String filter) {
        super();

        le.k_2.g(dictionary, "dictionary");
        this.filter = filter;
        Integer parsed;
        String value = PdfImageRewriter.getDictValue(dictionary, "Width");
        // Width, Height and BitsPerComponent each become 0 when the key is missing or te.u_2.t0
        // returns null for its value.
        this.width = (value != null && (parsed = te.u_2.t0(value)) != null) ? parsed : 0;

        value = PdfImageRewriter.getDictValue(dictionary, "Height");
        this.height = (value != null && (parsed = te.u_2.t0(value)) != null) ? parsed : 0;

        value = PdfImageRewriter.getDictValue(dictionary, "ColorSpace");
        this.colorSpace = value;

        value = PdfImageRewriter.getDictValue(dictionary, "BitsPerComponent");
        this.bitsPerComponent = (value != null && (parsed = te.u_2.t0(value)) != null) ? parsed : 0;

        this.hasSoftMask = PdfImageRewriter.isValueAbsentOrIn(dictionary, "SMask", "null", "/None");
        this.isFlate = le.k_2.c(filter, "FlateDecode") || le.k_2.c(filter, "Unfiltered");
        this.isJpx = le.k_2.c(filter, "JPXDecode");

        // Reads the colorSpace field, so the ColorSpace lookup has to run before this line.
        this.isCmyk = (le.k_2.c(filter, "DCTDecode") && le.k_2.c(colorSpace, "/DeviceCMYK"));

        // 1 only when the comparison with /DeviceGray holds; every other value gives 3.
        this.components = (le.k_2.c(colorSpace, "/DeviceGray") ? 1 : 3);

        // Multiplied as longs so large sizes cannot wrap: 50000 by 50000 gives 2500000000, beyond
        // int range.
        this.pixelCount = (long) width * (long) height;

        this.needsAlpha = (hasSoftMask || isJpx || isCmyk || bitsPerComponent == 16);
    }
}
