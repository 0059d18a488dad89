/*
 * One-argument callback with two unrelated behaviours, chosen by the constructor used and sharing
 * generic slot fields. Variant 0 resolves a named image resource of a page: it follows the
 * resources' XObject entry to an indirect object and accepts only a plain 8-bit DeviceRGB
 * DCTDecode image within size limits and a byte budget. It then rebuilds a minimal image
 * dictionary around the filtered data and caches the outcome per name. Variant 1 passes a
 * ViewerMarker3 and captured print state to CacheUtils.reportRendererPrintAvailability.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.viewer3.CacheUtils;
import app.viewer3.PrintActionOwner;
import app.viewer3.ViewerMarker3;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RedactionCallback extends le.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the image resolver and 1 the print-availability reporter. invoke switches on this
     * value, and anything other than 0 takes the reporter branch.
     */
    public final int variant;
    /**
     * The following slots change meaning with variant. Each constructor fills them, and invoke
     * casts them back to the matching types.
     */
    public final Object target;
    public final String resources;
    public final Object index;
    public final Object budget;
    public final Object content;

    // from PdfSelectiveRedaction.redactPagesPreservingContent
    public RedactionCallback(HashMap pageMap, String resourcesDict, GcObjectIndex lookup,
                      le.v_2 rawBudget, String content) {
        super(1, le.j_2.class, "image", "redactPagesPreservingContent$image(Ljava/util/HashMap;Ljava/lang/String;Lcom/example/universalfileopener/viewer/PdfPageEditor$GcObjectIndex;Lkotlin/jvm/internal/Ref$LongRef;Ljava/lang/String;Ljava/lang/String;)Lcom/example/universalfileopener/viewer/PdfSelectiveRedaction$Image;", 0);
        // pageMap caches results per resource name and lookup supplies the indirect objects.
        // rawBudget accumulates stream sizes across invocations, and content is the text that
        // XObject references are resolved against.
        this.variant = 0;
        this.target = pageMap;
        this.resources = resourcesDict;
        this.index = lookup;
        this.budget = rawBudget;
        this.content = content;
    }

    // from ViewerScreenContent.ViewerDocumentChrome
    public RedactionCallback(PrintActionOwner printActionOwner, String contentChecksum,
                      androidx.compose.runtime.MutableState reportRendererUiState2,
                      androidx.compose.runtime.MutableState reportRendererDocument, androidx.compose.runtime.MutableState documentScreenUiState) {
        super(1, le.j_2.class, "reportRendererPrintAvailability", "ViewerScreenContent$ViewerDocumentChrome$lambda$580$1$0$2$9$9$reportRendererPrintAvailability(Lcom/example/universalfileopener/ui/screens/viewer/PrintActionOwner;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/ViewerPrintAvailability;)V", 0);
        this.variant = 1;
        this.target = printActionOwner;
        this.resources = contentChecksum;
        // Here content, index and budget hold the three MutableState values, and invoke reads them
        // back with the same mapping.
        this.content = reportRendererUiState2;
        this.index = reportRendererDocument;
        this.budget = documentScreenUiState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0: {
                String resourceName = (String) p0;
                le.k_2.g(resourceName, "p0");
                HashMap pageMap = (HashMap) target;
                GcObjectIndex lookup = (GcObjectIndex) index;
                le.v_2 rawBudget = (le.v_2) budget;
                String pageContent = (String) content;
                // A cached entry is returned even when it is null from an earlier failed attempt,
                // so each name is resolved at most once per map.
                if (pageMap.containsKey(resourceName)) {
                    return (Image) pageMap.get(resourceName);
                }
                // Once 256 names are cached, an unseen name returns null without being cached,
                // which caps the map's size.
                if (pageMap.size() >= 256) {
                    return null;
                }
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                // The XObject entry of this callback's resources dictionary is resolved against
                // the captured content. Names longer than 256 characters are refused.
                String rawXObject = pdfObjectParser.getValue2(this.resources, "XObject");
                Image result = null;
                if (rawXObject != null) {
                    String xObjects = PdfObjectParser.resolveReference(pageContent, rawXObject);
                    if (xObjects != null && resourceName.length() <= 256) {
                        String xobjectName = ContentTokenizer.decodeHexName(resourceName);

                        // The decoded name must occur exactly once in the XObject dictionary, so
                        // duplicate keys make the lookup fail rather than pick one.
                        if (pdfObjectParser.countKeys(xObjects, xobjectName) == 1) {
                            String rendered = pdfObjectParser.getValue2(xObjects, xobjectName);
                            if (rendered != null) {
                                // The entry must parse as an indirect reference whose object
                                // exists in lookup.objects, otherwise the outcome is null.
                                ObjRef objRef = PdfObjectParser.parseIndirectRef(rendered);
                                if (objRef != null) {
                                    RawObject obj = (RawObject) lookup.objects.get(objRef);
                                    if (obj != null) {
                                        String dict = obj.dictionary;
                                        // Every required image key must appear exactly once
                                        List list = ComposeUtilsKt.listOfElements(new String[]{"Subtype", "ColorSpace", "BitsPerComponent", "Filter", "Width", "Height"});
                                        boolean valid = true;
                                        if (!list.isEmpty()) {
                                            Iterator iterator = list.iterator();
                                            while (iterator.hasNext()) {
                                                String key = (String) iterator.next();
                                                if (pdfObjectParser.countKeys(dict, key) != 1) {
                                                    valid = false;
                                                    break;
                                                }
                                            }
                                        }

                                        // Only Subtype Image with ColorSpace DeviceRGB,
                                        // BitsPerComponent trimmed to exactly "8" and Filter
                                        // DCTDecode goes further.
                                        if (valid && le.k_2.c(pdfObjectParser.extractDictionaryValue(dict, "Subtype"), "Image") && le.k_2.c(pdfObjectParser.extractDictionaryValue(dict, "ColorSpace"), "DeviceRGB")) {
                                            String bpcRaw = pdfObjectParser.getValue2(dict, "BitsPerComponent");
                                            bpcRaw = bpcRaw != null ? te.n_2.L1(bpcRaw).toString() : null;

                                            if (le.k_2.c(bpcRaw, "8") && le.k_2.c(pdfObjectParser.extractDictionaryValue(dict, "Filter"), "DCTDecode")) {
                                                // None of these optional keys may be present
                                                List list2 = ComposeUtilsKt.listOfElements(new String[]{"Mask", "SMask", "Decode", "DecodeParms", "Intent", "OC", "Alternates", "ImageMask", "Interpolate"});

                                                if (!list2.isEmpty()) {
                                                    Iterator iterator = list2.iterator();
                                                    while (iterator.hasNext()) {
                                                        if (pdfObjectParser.countKeys(dict, (String) iterator.next()) != 0) {
                                                            valid = false;
                                                            break;
                                                        }
                                                    }
                                                }

                                                if (valid) {
                                                    String widthRaw = pdfObjectParser.getValue2(dict, "Width");
                                                    // Width and height are parsed after trimming. A null
                                                    // parse result or a value outside 1 to 16384 rejects
                                                    // the image.
                                                    Integer width = widthRaw != null ? te.u_2.t0(te.n_2.L1(widthRaw).toString()) : null;
                                                    if (width != null && (1 > width || width >= 16385)) {
                                                        width = null;
                                                    }
                                                    if (width != null) {
                                                        int w = width;
                                                        String heightRaw = pdfObjectParser.getValue2(dict, "Height");
                                                        Integer height = heightRaw != null ? te.u_2.t0(te.n_2.L1(heightRaw).toString()) : null;
                                                        if (height != null && (1 > height || height >= 16385)) {
                                                            height = null;
                                                        }
                                                        if (height != null) {
                                                            int h = height;
                                                            // The product is taken as a long and may not exceed
                                                            // 16,000,000 pixels. So 4000 by 4000 passes, while
                                                            // 4001 by 4000 (16,004,000) is rejected.
                                                            if ((long) w * h <= 16000000L) {
                                                                String streamText = obj.stream;
                                                                if (streamText != null) {
                                                                    long streamLength = streamText.length();
                                                                    long used = rawBudget.g;
                                                                    // rawBudget.g keeps a running total of stream
                                                                    // characters, capped at 33,554,432. Comparing
                                                                    // against the remaining headroom, instead of adding
                                                                    // first, keeps the sum from overflowing. The charge
                                                                    // is taken before filtering, so a stream that is
                                                                    // later rejected still uses budget.
                                                                    if (streamLength <= 33554432L - used) {
                                                                        rawBudget.g = used + streamText.length();
                                                                        byte[] bytes = DocumentUtils2.toLatin1Bytes(streamText);
                                                                        // The bytes from DocumentUtils2.toLatin1Bytes are
                                                                        // checked by filterJpegSegments against the parsed
                                                                        // width and height, and a null result leaves the
                                                                        // outcome null.
                                                                        byte[] filtered = PdfObjectParser.filterJpegSegments(bytes, w, h);
                                                                        if (filtered != null) {
                                                                            // Only the checked width and height carry over.
                                                                            // Every other entry of the new dictionary is fixed,
                                                                            // so no key from the source dictionary survives.
                                                                            result = new Image(HashUtil.concatFields(w, h, "/Type /XObject /Subtype /Image /Width ", " /Height ", " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode"), filtered);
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
                // Every path past the two early returns ends here, so rejected names are cached as
                // null alongside accepted images.
                pageMap.put(resourceName, result);
                return result;
            }
            default: {
                // Variant 1 requires a ViewerMarker3 argument and only forwards it, together with
                // the captured owner, checksum and states.
                ViewerMarker3 marker = (ViewerMarker3) p0;
                le.k_2.g(marker, "p0");
                PrintActionOwner actionOwner = (PrintActionOwner) target;
                String contentChecksum = this.resources;
                androidx.compose.runtime.MutableState reportRendererUiState2 = (androidx.compose.runtime.MutableState) content;
                androidx.compose.runtime.MutableState reportRendererContent = (androidx.compose.runtime.MutableState) index;
                androidx.compose.runtime.MutableState documentScreenUiState = (androidx.compose.runtime.MutableState) budget;
                CacheUtils.reportRendererPrintAvailability(actionOwner, contentChecksum, reportRendererUiState2, reportRendererContent, documentScreenUiState, marker);
                return ud.o_2.a;
            }
        }
    }
}
