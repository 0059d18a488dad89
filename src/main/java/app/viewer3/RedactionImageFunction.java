/*
 * Implements a one-argument function reference with two modes. Mode 0 forwards a
 * ViewerPrintAvailability, together with a stored owner, prefix and three states, to
 * DocumentSupport.reportPrintAvailability. Mode 1 maps an XObject resource name to a
 * PdfSelectiveRedaction.Image: it finds the name in the XObject dictionary read from prefix,
 * resolves it through the shared GcObjectIndex and accepts only 8-bit DeviceRGB DCTDecode images
 * within size limits. Results, including rejections stored as null, are memoised in the shared
 * HashMap, and the stream characters taken are added to a LongRef total shared by every call made
 * with it.
 */
package app.viewer3;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;

import app.document3.GcObjectIndex;
import app.document3.NumberParser;
import app.document3.ObjectRef;
import app.document3.PdfSelectiveRedaction;
import app.document3.PdfUtils;
import app.document3.RawObject;
import app.result.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RedactionImageFunction extends FunctionReferenceImpl implements Function1 {
    public final int mode;
    /**
     * A HashMap from resource name to image in mode 1, a PrintActionOwner in mode 0.
     */
    public final Object cache;
    public final String prefix;
    /**
     * A MutableState in mode 0; the GcObjectIndex in mode 1.
     */
    public final Object printState;
    /**
     * A MutableState in mode 0; the Ref.LongRef of stream characters already used in mode 1.
     */
    public final Object sizeState;
    /**
     * A MutableState in mode 0; in mode 1 the text passed to resolveIndirectValue along with the
     * XObject entry.
     */
    public final Object path;

    /**
     * Builds mode 1; the LongRef is stored and mutated in place, so every function built with the
     * same LongRef draws on one byte budget.
     */
    public RedactionImageFunction(HashMap cache, String prefix, GcObjectIndex gcObjectIndex, Ref.LongRef usedBytes, String path) {
        super(1, Intrinsics.Kotlin.class, "image", "redactPagesPreservingContent$image(Ljava/util/HashMap;Ljava/lang/String;Lcom/example/universalfileopener/viewer/PdfPageEditor$GcObjectIndex;Lkotlin/jvm/internal/Ref$LongRef;Ljava/lang/String;Ljava/lang/String;)Lcom/example/universalfileopener/viewer/PdfSelectiveRedaction$Image;", 0);
        this.mode = 1;
        this.cache = cache;
        this.prefix = prefix;
        this.printState = gcObjectIndex;
        this.sizeState = usedBytes;
        this.path = path;
    }

    /**
     * Builds mode 0; the three MutableState values are stored unchanged and only read back when
     * invoke forwards them.
     */
    public RedactionImageFunction(PrintActionOwner printActionOwner, String prefix, MutableState printState, MutableState sizeState, MutableState pathState) {
        super(1, Intrinsics.Kotlin.class, "reportRendererPrintAvailability", "ViewerScreenContent$ViewerDocumentChrome$lambda$537$1$0$2$9$9$reportRendererPrintAvailability(Lcom/example/universalfileopener/ui/screens/viewer/PrintActionOwner;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/ViewerPrintAvailability;)V", 0);
        this.mode = 0;
        this.cache = printActionOwner;
        this.prefix = prefix;
        this.printState = printState;
        this.sizeState = sizeState;
        this.path = pathState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ViewerPrintAvailability availability = (ViewerPrintAvailability) obj;
                Intrinsics.checkNotNullParameter(availability, "p0");
                DocumentSupport.reportPrintAvailability((PrintActionOwner) this.cache, this.prefix, (MutableState) this.printState, (MutableState) this.sizeState, (MutableState) this.path, availability);
                return Unit.INSTANCE;
            default:
                String resourceName = (String) obj;
                Intrinsics.checkNotNullParameter(resourceName, "p0");
                HashMap hashMap = (HashMap) this.cache;
                GcObjectIndex gcObjectIndex = (GcObjectIndex) this.printState;
                Ref.LongRef usedBytes = (Ref.LongRef) this.sizeState;
                String source = (String) this.path;
                PdfSelectiveRedaction.Image image;
                // A name already in the map returns its stored entry, which is null for a name
                // rejected earlier, so a rejection is not retried.
                if (hashMap.containsKey(resourceName)) {
                    image = (PdfSelectiveRedaction.Image) hashMap.get(resourceName);
                } else {
                    // Once the map holds 256 names, an unknown name returns null without being
                    // stored, so later calls with that name repeat this size check instead of the
                    // lookup.
                    int size = hashMap.size();
                    image = null;
                    // at most 256 entries are looked up and cached
                    if (size < 256) {
                        PdfUtils pdfUtils = PdfUtils.INSTANCE;
                        // prefix is read as the dictionary text holding the XObject entry, whose
                        // value is passed with source to resolveIndirectValue to get the
                        // dictionary to search.
                        String xObjectDict = pdfUtils.getDictValue(this.prefix, "XObject");
                        lookup: {
                            if (xObjectDict != null) {
                                String resolvedDict = PdfUtils.resolveIndirectValue(source, xObjectDict);
                                // The name must be at most 256 characters long and its encoded
                                // form must occur exactly once in that dictionary; a name that
                                // occurs twice is rejected.
                                if (resolvedDict != null && resourceName.length() <= 256 && pdfUtils.countNameOccurrences(resolvedDict, NumberParser.encodeName(resourceName)) == 1) {
                                    String entry = pdfUtils.getDictValue(resolvedDict, NumberParser.encodeName(resourceName));
                                    if (entry != null) {
                                        // The entry must parse as an object reference that the
                                        // GcObjectIndex maps to a RawObject; any null along the
                                        // way leaves image null.
                                        ObjectRef objectRef = PdfUtils.parseIndirectRef(entry);
                                        if (objectRef != null) {
                                            RawObject rawObject = (RawObject) gcObjectIndex.objects.get(objectRef);
                                            if (rawObject != null) {
                                                String dict = rawObject.dict;
                                                List requiredKeys = ResultUtils.asList(new String[]{"Subtype", "ColorSpace", "BitsPerComponent", "Filter", "Width", "Height"});
                                                // each required key has to occur exactly once
                                                required: {
                                                    if (!requiredKeys.isEmpty()) {
                                                        Iterator requiredIterator = requiredKeys.iterator();
                                                        // The loop goes on while each key's count is 1; the
                                                        // first key with any other count ends it and breaks
                                                        // out of lookup, so the null image is cached.
                                                        do {
                                                            if (!requiredIterator.hasNext()) {
                                                                break required;
                                                            }
                                                        } while (pdfUtils.countNameOccurrences(dict, (String) requiredIterator.next()) == 1);
                                                        break lookup;
                                                    }
                                                }
                                                // only plain 8-bit RGB JPEG images are accepted
                                                if (Intrinsics.areEqual(pdfUtils.getTokenValue(dict, "Subtype"), "Image")
                                                        && Intrinsics.areEqual(pdfUtils.getTokenValue(dict, "ColorSpace"), "DeviceRGB")) {
                                                    // BitsPerComponent must come out as the string 8
                                                    // after ie.m_2.l2, so a value of 16 or a missing
                                                    // entry rejects the image.
                                                    String bitsPerComponent = pdfUtils.getDictValue(dict, "BitsPerComponent");
                                                    if (Intrinsics.areEqual(bitsPerComponent != null ? ie.m_2.l2(bitsPerComponent).toString() : null, "8")
                                                            && Intrinsics.areEqual(pdfUtils.getTokenValue(dict, "Filter"), "DCTDecode")) {
                                                        List forbiddenKeys = ResultUtils.asList(new String[]{"Mask", "SMask", "Decode", "DecodeParms", "Intent", "OC", "Alternates", "ImageMask", "Interpolate"});
                                                        // none of these keys may occur
                                                        forbidden: {
                                                            if (!forbiddenKeys.isEmpty()) {
                                                                Iterator forbiddenIterator = forbiddenKeys.iterator();
                                                                // As with the required keys, the first forbidden key
                                                                // whose count is not 0 breaks out of lookup; for
                                                                // example a dictionary with an SMask entry is
                                                                // rejected.
                                                                do {
                                                                    if (!forbiddenIterator.hasNext()) {
                                                                        break forbidden;
                                                                    }
                                                                } while (pdfUtils.countNameOccurrences(dict, (String) forbiddenIterator.next()) == 0);
                                                                break lookup;
                                                            }
                                                        }
                                                        String widthValue = pdfUtils.getDictValue(dict, "Width");
                                                        if (widthValue != null) {
                                                            String widthText = ie.m_2.l2(widthValue).toString();
                                                            if (widthText != null) {
                                                                Integer width = ie.t_2.U0(widthText);
                                                                if (width != null) {
                                                                    int widthCandidate = width.intValue();
                                                                    // Width must lie in 1..16384; a value of 0 or 16385,
                                                                    // or a null from ie.t_2.U0, rejects the image.
                                                                    if (1 > widthCandidate || widthCandidate >= 16385) {
                                                                        width = null;
                                                                    }
                                                                    if (width != null) {
                                                                        int imageWidth = width;
                                                                        String heightValue = pdfUtils.getDictValue(dict, "Height");
                                                                        if (heightValue != null) {
                                                                            String heightText = ie.m_2.l2(heightValue).toString();
                                                                            if (heightText != null) {
                                                                                Integer height = ie.t_2.U0(heightText);
                                                                                if (height != null) {
                                                                                    int heightCandidate = height.intValue();
                                                                                    // Height follows the same 1..16384 rule as width.
                                                                                    if (1 > heightCandidate || heightCandidate >= 16385) {
                                                                                        height = null;
                                                                                    }
                                                                                    if (height != null) {
                                                                                        int imageHeight = height;
                                                                                        // limit the pixel count and the total stream size
                                                                                        if ((long) imageWidth * imageHeight <= 16000000L) {
                                                                                            String stream = rawObject.stream;
                                                                                            if (stream != null) {
                                                                                                long length = stream.length();
                                                                                                long used = usedBytes.element;
                                                                                                // Length is compared with 33554432 minus the amount
                                                                                                // used rather than added first; with 33,000,000
                                                                                                // already used, a stream longer than 554,432
                                                                                                // characters is rejected and the total is left
                                                                                                // unchanged.
                                                                                                if (length <= 33554432L - used) {
                                                                                                    // The total grows before filterJpegSegments runs, so
                                                                                                    // the stream counts against the budget even when the
                                                                                                    // filter returns null.
                                                                                                    usedBytes.element = used + stream.length();
                                                                                                    byte[] bytes = stream.getBytes(ie.a_2.f);
                                                                                                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                                                                                    // filterJpegSegments also receives the checked width
                                                                                                    // and height; a null result leaves image null, which
                                                                                                    // is still cached below.
                                                                                                    byte[] jpegBytes = PdfUtils.filterJpegSegments(bytes, imageWidth, imageHeight);
                                                                                                    if (jpegBytes != null) {
                                                                                                        image = new PdfSelectiveRedaction.Image(a1.j_2.f(imageWidth, imageHeight, "/Type /XObject /Subtype /Image /Width ", " /Height ", " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode"), jpegBytes);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached for every name checked while the map had room, whether it was
                        // accepted or rejected, since every break out of lookup lands here.
                        hashMap.put(resourceName, image);
                    }
                }
                return image;
        }
    }
}
