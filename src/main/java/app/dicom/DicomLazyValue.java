/*
 * Deferred computations over one DicomImage, chosen by kind. Kind 0 answers whether the image
 * carries burned-in annotation or overlay data. Any other kind builds the list of display windows
 * from the window center, width and explanation tags. Each invoke recomputes its answer from the
 * dataset; nothing is cached here.
 */
package app.dicom;

import app.common.ResultUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ListUtils;
import app.text.NumberParser;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class DicomLazyValue implements Function0 {
    public final int kind;
    public final DicomImage dataset;

    public DicomLazyValue(DicomImage dicomImage, int kind) {
        this.kind = kind;
        this.dataset = dicomImage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = 0;
        int kind = this.kind;
        DicomImage dicomImage = this.dataset;
        switch (kind) {
            case 0:
                // Tag 2622209 is the one DicomTagDictionary names Burned in annotation; any
                // non-empty value counts as true, and so does an overlay tag among the elements.
                if (!dicomImage.getString(2622209).equals("") || DicomImage.hasOverlayTag(dicomImage.elements)) {
                    return Boolean.TRUE;
                }
                // i is still 0 on this path, so this always returns false.
                return Boolean.valueOf(i != 0);
            default:
                List centers = StringUtils.split(dicomImage.getString(2625616), new char[0], 0, 6);
                List widths = StringUtils.split(dicomImage.getString(2625617), new char[0], 0, 6);
                List explanations = StringUtils.split(dicomImage.getString(2625621), new char[0], 0, 6);
                // zip stops at the shorter list and take caps the count at 64, so 3 centers with 2
                // widths give 2 candidate windows.
                Iterable pairs = ListUtils.take(ListUtils.zip(centers, widths), 64);
                ArrayList arrayList = new ArrayList();
                for (Object obj : pairs) {
                    // i counts every pair, including rejected ones, so explanation i stays aligned
                    // with pair i even when an earlier pair is dropped.
                    int next = i + 1;
                    if (i < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                    kotlin.Pair pair2 = (kotlin.Pair) obj;
                    String centerText = (String) pair2.getFirst();
                    String widthText = (String) pair2.getSecond();
                    Double center = NumberParser.toDoubleOrNull(centerText);
                    Double width = NumberParser.toDoubleOrNull(widthText);
                    DicomWindow dicomWindow = null;
                    // abs(x) <= MAX_VALUE is false for NaN and infinities, so only finite numbers
                    // pass. Widths below 1 are dropped too, e.g. center 40 with width 0.5 gives no
                    // window.
                    if (center != null && width != null && Math.abs(center.doubleValue()) <= Double.MAX_VALUE && Math.abs(width.doubleValue()) <= Double.MAX_VALUE && width.doubleValue() >= 1.0d) {
                        double centerValue = center.doubleValue();
                        double widthValue = width.doubleValue();
                        String explanation = "";
                        // A missing explanation falls back to an empty string rather than failing,
                        // e.g. 2 windows with only 1 explanation give the second window "".
                        if (i >= 0 && i < explanations.size()) {
                            explanation = (String) explanations.get(i);
                        }
                        dicomWindow = new DicomWindow(centerValue, widthValue, explanation);
                    }
                    if (dicomWindow != null) {
                        arrayList.add(dicomWindow);
                    }
                    i = next;
                }
                return arrayList;
        }
    }
}
