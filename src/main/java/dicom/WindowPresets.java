/*
 * Supplies, on demand, one of two results about a DICOM document, chosen by kind. Kind 0 reports
 * whether burned-in annotation is indicated. Any other kind builds the list of window presets from
 * the window center, width and explanation values. The preset list pairs centers with widths by
 * position, keeps at most 64 pairs and drops any pair that does not parse into a usable window.
 */
package dicom;

import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import text3.NumberParser;
import text3.StringUtils;

public final class WindowPresets implements Function0 {
    public final int kind;

    public final DicomPixelData document;

    public WindowPresets(DicomPixelData document, int kind) {
        this.kind = kind;
        this.document = document;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        switch (this.kind) {
            case 0:
                // Returns true when either the check on the stored Burned in annotation text or
                // hasBurnedInAnnotation over the elements indicates it.
                return Boolean.valueOf(!this.document.stringValue(2622209).equals("") || DicomPixelData.hasBurnedInAnnotation(this.document.elements));
            default:
                DicomPixelData document = this.document;
                List centers = StringUtils.split(document.stringValue(2625616), new char[0], 0, 6);
                List widths = StringUtils.split(document.stringValue(2625617), new char[0], 0, 6);
                List explanations = StringUtils.split(document.stringValue(2625621), new char[0], 0, 6);
                // Centers and widths are paired by position, and only the first 64 pairs are
                // considered.
                Iterable pairs = CollectionUtils.take(CollectionUtils.zip(centers, widths), 64);
                ArrayList windows = new ArrayList();
                Iterator it = pairs.iterator();
                while (it.hasNext()) {
                    int nextIndex = i + 1;
                    // Guards against the int counter wrapping past Integer.MAX_VALUE.
                    if (i < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    kotlin.Pair pair = (kotlin.Pair) it.next();
                    String centerText = (String) pair.getFirst();
                    String widthText = (String) pair.getSecond();
                    Double center = NumberParser.toDoubleOrNull(centerText);
                    Double width = NumberParser.toDoubleOrNull(widthText);
                    DicomWindow dicomWindow = null;
                    // Both numbers must parse and be finite, since NaN and infinities fail the <=
                    // MAX_VALUE test, and the width must be at least 1; e.g. a width of 0.5 drops
                    // the pair.
                    if (center != null && width != null && Math.abs(center.doubleValue()) <= Double.MAX_VALUE && Math.abs(width.doubleValue()) <= Double.MAX_VALUE && width.doubleValue() >= 1.0d) {
                        double centerValue = center.doubleValue();
                        double widthValue = width.doubleValue();
                        String label;
                        // i counts every pair, including dropped ones, so each label stays aligned
                        // with its original position; a missing explanation gives a fixed fallback
                        // label.
                        if (!(i >= 0 && i < explanations.size())) {
                            label = "";
                        } else {
                            label = (String) explanations.get(i);
                        }
                        dicomWindow = new DicomWindow(centerValue, widthValue, label);
                    }
                    if (dicomWindow != null) {
                        windows.add(dicomWindow);
                    }
                    i = nextIndex;
                }
                return windows;
        }
    }
}
