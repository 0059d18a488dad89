/*
 * Handles edits to the width or height text of a PageSizeFormatter. When auto-scaling is on, it
 * keeps the other dimension in proportion through the formatter's ratio. The width handler
 * multiplies by ratio to get the height, and the height handler divides by it to get the width.
 * Each then stores the new number and its formatted text for the other side. While the suppressed
 * flag is true, both handlers do nothing.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import kotlin.Unit;

public final class ZoomInputHandler implements Function1 {
    // 0 handles edits of the width text, any other value edits of the height text
    public final int classId;
    public final PageSizeFormatter $state;
    /**
     * While this holds true, edits are ignored entirely, and even the typed text is not stored.
     */
    public final MutableState $suppressed$delegate;
    /**
     * When true, a parsed value in one dimension overwrites the other. When false, only the edited
     * side changes.
     */
    public final MutableState autoScale$delegate;

    public ZoomInputHandler(PageSizeFormatter pageSizeFormatter, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.$state = pageSizeFormatter;
        this.$suppressed$delegate = mutableState;
        this.autoScale$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "text");
                PageSizeFormatter pageSizeFormatter = this.$state;
                androidx.compose.runtime.MutableState booleanState = pageSizeFormatter.heightPt;
                androidx.compose.runtime.MutableState booleanState2 = pageSizeFormatter.widthPt;
                androidx.compose.runtime.MutableState booleanState3 = pageSizeFormatter.widthText;
                if (!((Boolean) this.$suppressed$delegate.getValue()).booleanValue()) {
                    boolean booleanValue = ((Boolean) this.autoScale$delegate.getValue()).booleanValue();
                    // Text equal to what is already stored returns without parsing again or
                    // touching the height.
                    if (!str.equals((String) booleanState3.getValue())) {
                        booleanState3.setValue(str);
                        booleanState2.setValue(PreviewUtils.parseLengthToEmu(str, pageSizeFormatter.locale));
                        if (booleanValue) {
                            Long l1 = (Long) booleanState2.getValue();
                            // If the width stored after parsing is null, the height and its text
                            // are left as they were.
                            if (l1 != null) {
                                // The product is cast to long, which drops the fraction, so width
                                // 1001 with ratio 0.5 gives 500.
                                long jLongValue = (long) (l1.longValue() * pageSizeFormatter.ratio);
                                // Clamps the result to at least 1, so a width of 0 gives a height
                                // of 1.
                                if (jLongValue < 1) {
                                    jLongValue = 1;
                                }
                                booleanState.setValue(Long.valueOf(jLongValue));
                                Long l2 = (Long) booleanState.getValue();
                                if (l2 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                // heightText is set from formatLength of the stored height, so the
                                // field shows the clamped value.
                                pageSizeFormatter.heightText.setValue(pageSizeFormatter.formatLength(l2.longValue()));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "text");
                PageSizeFormatter pageSizeFormatter2 = this.$state;
                androidx.compose.runtime.MutableState booleanState4 = pageSizeFormatter2.widthPt;
                androidx.compose.runtime.MutableState booleanState5 = pageSizeFormatter2.heightPt;
                androidx.compose.runtime.MutableState booleanState6 = pageSizeFormatter2.heightText;
                if (!((Boolean) this.$suppressed$delegate.getValue()).booleanValue()) {
                    boolean booleanValue2 = ((Boolean) this.autoScale$delegate.getValue()).booleanValue();
                    // Text equal to what is already stored returns without parsing again or
                    // touching the width.
                    if (!str2.equals((String) booleanState6.getValue())) {
                        booleanState6.setValue(str2);
                        booleanState5.setValue(PreviewUtils.parseLengthToEmu(str2, pageSizeFormatter2.locale));
                        if (booleanValue2) {
                            Long l3 = (Long) booleanState5.getValue();
                            if (l3 != null) {
                                // Dividing reverses the width branch. Height 3000 with ratio 1.5
                                // gives width 2000, while height 1 with ratio 1.5 gives 0.66,
                                // which truncates to 0 and is clamped to 1.
                                long jLongValue2 = (long) (l3.longValue() / pageSizeFormatter2.ratio);
                                if (jLongValue2 < 1) {
                                    jLongValue2 = 1;
                                }
                                booleanState4.setValue(Long.valueOf(jLongValue2));
                                Long l4 = (Long) booleanState4.getValue();
                                if (l4 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                // widthText is refreshed from the new width, while heightText
                                // keeps the text the user typed.
                                pageSizeFormatter2.widthText.setValue(pageSizeFormatter2.formatLength(l4.longValue()));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
