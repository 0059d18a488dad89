/*
 * Item-content lambda for a Compose lazy list. For each index it builds a PageChromeContent from
 * the captured colors, sizes, text style, tags and callbacks. It wraps that content with p1.k_2.d
 * and hands it to DocxSelectionKt.PageSelection. The untyped arguments arrive in the order item
 * scope, index, composer and change flags. The body is skipped when the flags and the composer
 * allow it.
 */
package document.render;

import docx.model.DrawingOccurrence;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListItem implements Function4 {
    /**
     * Only tested for null: PageSelection receives true as its last argument when this is null.
     */
    public final DocumentEditor modifier;
    public final androidx.compose.foundation.ScrollState colors;
    public final boolean enabled;
    public final float elevation;
    public final kotlin.ranges.ClosedFloatingPointRange<Float> shape;
    public final float tonalElevation;
    public final SectionData border;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long contentColor;
    public final long disabledColor;
    public final BlockDrawer indication;
    public final long focusedColor;
    public final long hoveredColor;
    public final long pressedColor;
    public final Map iconColors;
    public final long minWidth;
    public final long maxWidth;
    public final long padding;
    public final DrawingOccurrence fill;
    public final Set tags;
    public final Function1 onSelect;
    public final Function1 onLongPress;

    public LazyListItem(DocumentEditor modifier, androidx.compose.foundation.ScrollState colors, boolean enabled, float elevation, kotlin.ranges.ClosedFloatingPointRange<Float> shape, float tonalElevation, SectionData border, androidx.compose.ui.text.TextStyle textStyle, long contentColor, long disabledColor, BlockDrawer indication, long focusedColor, long hoveredColor, long pressedColor, Map iconColors, long minWidth, long maxWidth, long padding, DrawingOccurrence fill, Set tags, Function1 onSelect, Function1 onLongPress) {
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.indication = indication;
        this.focusedColor = focusedColor;
        this.hoveredColor = hoveredColor;
        this.pressedColor = pressedColor;
        this.iconColors = iconColors;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.padding = padding;
        this.fill = fill;
        this.tags = tags;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When neither bit 16 nor bit 32 is set, the caller did not report whether the index
        // changed. The composer is then asked, and 32 is set if it changed, 16 if not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Masks bits 1, 16 and 128 and compares with 144. With flags 144 the test is false, so the
        // composer may skip. With flags 32 the test is true and the body runs.
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            PageChromeContent content = new PageChromeContent(this.colors, this.enabled, this.elevation, this.shape, this.tonalElevation, this.border, intValue, this.textStyle, this.contentColor, this.disabledColor, this.indication, this.focusedColor, this.hoveredColor, this.pressedColor, this.iconColors, this.minWidth, this.maxWidth, this.padding, this.fill, this.tags, this.onSelect, this.onLongPress);
            // Shifting right by 3 and masking with 14 moves index bits 16 and 32 down to 2 and 4,
            // then 384 is ORed in. For example, flags 32 give 4 | 384 = 388.
            DocxSelectionKt.PageSelection(intValue, (((intValue2 >> 3) & 14) | 384), composer, p1.k_2.d(-823800623, content, composer), this.modifier == null);
        } else {
            // Keeps the output this group produced last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
