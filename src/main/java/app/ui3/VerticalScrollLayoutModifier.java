/*
 * Measures its child with constraints built from the incoming ones and Integer.MAX_VALUE, then
 * caps the reported height at the incoming max height. Placement goes to a TrialSlot that holds
 * this modifier, the placeable and the capped height. The scroller position, cursor offset,
 * transformed text and layout-result provider are stored for that placement, and they also define
 * equality, hashing and toString.
 */
package app.ui3;

public final class VerticalScrollLayoutModifier implements t2.f0_2 {
    public final DecodeWindow scrollerPosition;
    public final int cursorOffset;
    public final androidx.compose.ui.text.input.TransformedText transformedText;
    public final kotlin.jvm.functions.Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(DecodeWindow decodeWindow, int cursorOffset, androidx.compose.ui.text.input.TransformedText transformedText, kotlin.jvm.functions.Function0 textLayoutResultProvider) {
        this.scrollerPosition = decodeWindow;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult g(androidx.compose.ui.layout.MeasureScope measureScope, androidx.compose.ui.layout.Measurable measurable, long constraints) {
        androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(measurable, s3.a_2.b(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The child may be taller than allowed, so the height is capped while the width passes
        // through unchanged; a 900 px child under a 400 px limit reports 400.
        int height = Math.min(placeable.getHeight(), s3.a_2.h(constraints));
        int width = placeable.getWidth();
        // TrialSlot receives this modifier, the measured child and the capped height; the trailing
        // 0 is passed as given.
        TrialSlot placementBlock = new TrialSlot(this, placeable, height, 0);
        return measureScope.o0(width, height, ld.w_2.h, placementBlock);
    }

    @Override
    public final int hashCode() {
        // Combines all four fields with multiplier 31, the same fields that equals compares, so
        // equal modifiers hash alike.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + a1.j_2.b(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in the order they are hashed: cursorOffset with ==, and the other three
        // with ae.l_2.c.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        if (!ae.l_2.c(this.scrollerPosition, verticalScrollLayoutModifier.scrollerPosition)) {
            return false;
        }
        if (this.cursorOffset != verticalScrollLayoutModifier.cursorOffset) {
            return false;
        }
        if (!ae.l_2.c(this.transformedText, verticalScrollLayoutModifier.transformedText)) {
            return false;
        }
        return ae.l_2.c(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
