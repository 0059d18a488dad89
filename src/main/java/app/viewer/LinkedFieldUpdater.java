/*
 * Handles text edits to a linked pair of page-size fields held in a shared PageMetrics. Mode 0
 * treats the input as height and mode 1 as width. An edit is accepted only when readOnly is false
 * and the text passes the separator check. Accepted text is always forwarded to the listener's
 * callback. The edit then updates that dimension's label and parsed value. When autoCalc is on,
 * the other dimension is derived through pageMetrics.ratio and its label is reformatted.
 */
package app.viewer;

import app.document2.ColorSpace2;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import textinput.Resolver;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.AnnotatedString;

public final class LinkedFieldUpdater implements Function1 {
    /**
     * Selects the branch in invoke: 0 edits height, and any other value edits width.
     */
    public final int mode;
    public final char separator;
    public final ColorSpace2 listener;
    /**
     * Shared state both modes read and write, so a height instance and a width instance built on
     * the same PageMetrics update each other's fields.
     */
    public final PageMetrics formatter;
    public final MutableState readOnly;
    public final MutableState autoCalc;

    public LinkedFieldUpdater(char c, ColorSpace2 colorSpace2, PageMetrics pageMetrics, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.separator = c;
        this.listener = colorSpace2;
        this.formatter = pageMetrics;
        this.readOnly = mutableState;
        this.autoCalc = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                PageMetrics pageMetrics = this.formatter;
                androidx.compose.runtime.MutableState mutableStateRef = pageMetrics.widthValue;
                androidx.compose.runtime.MutableState mutableStateRef2 = pageMetrics.heightValue;
                androidx.compose.runtime.MutableState mutableStateRef3 = pageMetrics.heightLabel;
                Resolver resolver = (Resolver) obj;
                Intrinsics.checkNotNullParameter(resolver, "text");
                AnnotatedString textRun = resolver.run;
                // A read-only field ignores the edit completely: the callback is not invoked and
                // no state changes.
                if (!((Boolean) this.readOnly.getValue()).booleanValue()) {
                    String str = textRun.getText();
                    char c = this.separator;
                    // The callback runs before the equality check below, so it fires on every
                    // accepted edit, including text identical to the stored label.
                    if (DocumentUtils2.hasSingleSeparator(str, c)) {
                        ((Function1) this.listener.callback).invoke(resolver);
                        String str2 = textRun.getText();
                        boolean booleanValue = ((Boolean) this.autoCalc.getValue()).booleanValue();
                        Intrinsics.checkNotNullParameter(str2, "text");
                        // Skipping unchanged text avoids re-parsing the value and recomputing the
                        // width for input that is already recorded.
                        if (!str2.equals(mutableStateRef3.getValue())) {
                            mutableStateRef3.setValue(str2);
                            // Parses the new height with the metrics' unit. When the result is
                            // null, the width is left as it is even if autoCalc is on.
                            mutableStateRef2.setValue(DocumentUtils2.parseInchesToEmu(str2, pageMetrics.unit));
                            Long l;
                            if (booleanValue && (l = (Long) mutableStateRef2.getValue()) != null) {
                                // Width is height times ratio, truncated toward zero and clamped
                                // to at least 1. For example, 1000 × 0.5 gives 500, while 1000 ×
                                // 0.0005 gives 0.5, which truncates to 0 and is stored as 1.
                                long longValue = (long) (l.longValue() * pageMetrics.ratio);
                                mutableStateRef.setValue(Long.valueOf(longValue >= 1 ? longValue : 1L));
                                Number number = (Number) mutableStateRef.getValue();
                                if (number == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                // Keeps the width label in step with the derived width so both
                                // text fields show the linked values.
                                pageMetrics.widthLabel.setValue(pageMetrics.formatLength(number.longValue()));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Mirror of case 0 with the roles swapped: the width text is stored and parsed, and
            // the height is derived from it.
            default:
                PageMetrics pageMetrics2 = this.formatter;
                androidx.compose.runtime.MutableState mutableStateRef4 = pageMetrics2.heightValue;
                androidx.compose.runtime.MutableState mutableStateRef5 = pageMetrics2.widthValue;
                androidx.compose.runtime.MutableState mutableStateRef6 = pageMetrics2.widthLabel;
                Resolver resolver2 = (Resolver) obj;
                Intrinsics.checkNotNullParameter(resolver2, "text");
                AnnotatedString textRun2 = resolver2.run;
                if (!((Boolean) this.readOnly.getValue()).booleanValue()) {
                    String str3 = textRun2.getText();
                    char c2 = this.separator;
                    if (DocumentUtils2.hasSingleSeparator(str3, c2)) {
                        ((Function1) this.listener.callback).invoke(resolver2);
                        String str4 = textRun2.getText();
                        boolean booleanValue2 = ((Boolean) this.autoCalc.getValue()).booleanValue();
                        Intrinsics.checkNotNullParameter(str4, "text");
                        if (!str4.equals(mutableStateRef6.getValue())) {
                            mutableStateRef6.setValue(str4);
                            mutableStateRef5.setValue(DocumentUtils2.parseInchesToEmu(str4, pageMetrics2.unit));
                            Long l2;
                            if (booleanValue2 && (l2 = (Long) mutableStateRef5.getValue()) != null) {
                                // Height is width divided by ratio, which inverts case 0. For
                                // example, width 1000 with ratio 2 gives 500. Values below 1 after
                                // truncation are raised to 1.
                                long longValue2 = (long) (l2.longValue() / pageMetrics2.ratio);
                                mutableStateRef4.setValue(Long.valueOf(longValue2 >= 1 ? longValue2 : 1L));
                                Number number2 = (Number) mutableStateRef4.getValue();
                                if (number2 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                // Rewrites the height label from the derived height so the height
                                // field reflects the recalculation.
                                pageMetrics2.heightLabel.setValue(pageMetrics2.formatLength(number2.longValue()));
                            }
                        }
                    }
                }
                // Each path, accepted or ignored, ends by returning the Unit singleton.
                return Unit.INSTANCE;
        }
    }
}
