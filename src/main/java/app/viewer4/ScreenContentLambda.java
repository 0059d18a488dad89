/*
 * Captures rendering inputs at construction and, each time Compose invokes it with a composer and
 * changed flags, forwards all of them in declared order to FormFieldMessages.renderScreen. It
 * holds no logic of its own. It does no skipping check, unlike ContentBoxLambda, so any skipping
 * is left to renderScreen.
 */
package app.viewer4;

import android.content.Context;

import app.billing.upsell.ActivityLauncher;

import java.util.List;
import java.util.Map;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * startPadding and endPadding are stored as given and passed on as the first two arguments,
     * with no unit conversion here.
     */
    public final float startPadding;
    public final float endPadding;
    /**
     * Each MutableState field stores the state holder itself, not a snapshot of its value. A value
     * written through the holder after construction is therefore what renderScreen receives.
     */
    public final androidx.compose.runtime.MutableState titleStyle;
    /**
     * items and sections are stored by reference, so a caller that mutates these lists afterwards
     * changes what later invocations render.
     */
    public final List items;
    /**
     * itemBuilder, footerBuilder, selectionBuilder, emptyStateBuilder and loadingBuilder all share
     * the one-argument Function1 type, so the compiler cannot catch them being swapped.
     */
    public final kotlin.jvm.functions.Function1 itemBuilder;
    /**
     * columns and spacing are stored without any range check. Zero or negative values reach
     * renderScreen unchanged.
     */
    public final int columns;
    public final int spacing;
    public final List sections;
    /**
     * Stored and forwarded as is; this class never branches on it.
     */
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState labelStyle;
    public final androidx.compose.runtime.MutableState valueStyle;
    public final androidx.compose.runtime.MutableState subtitleStyle;
    /**
     * A Function8, which takes eight arguments; this class only stores it and never invokes it.
     */
    public final kotlin.jvm.functions.Function8 onSelect;
    /**
     * Stored by reference like the lists, so later changes to the map are visible when
     * renderScreen runs.
     */
    public final Map extras;
    public final androidx.compose.runtime.MutableState iconStyle;
    public final androidx.compose.runtime.MutableState trailingStyle;
    /**
     * leadingContent and actionContent are Function2 values with the same shape as this class's
     * own invoke. They are stored but never called here.
     */
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final androidx.compose.runtime.MutableState actionStyle;
    public final kotlin.jvm.functions.Function2 actionContent;
    public final kotlin.jvm.functions.Function1 footerBuilder;
    public final androidx.compose.runtime.MutableState headerStyle;
    public final androidx.compose.runtime.MutableState bodyStyle;
    public final androidx.compose.runtime.MutableState captionStyle;
    public final androidx.compose.runtime.MutableState overlineStyle;
    public final androidx.compose.runtime.MutableState buttonStyle;
    public final androidx.compose.runtime.MutableState chipStyle;
    public final androidx.compose.runtime.MutableState tooltipStyle;
    public final androidx.compose.runtime.MutableState dividerStyle;
    /**
     * Forwarded as is; no divider logic is applied in this class.
     */
    public final boolean showDividers;
    public final kotlin.jvm.functions.Function1 selectionBuilder;
    /**
     * Declared with type ActivityLauncher and forwarded in this position, whatever its field name
     * suggests.
     */
    public final ActivityLauncher colorScheme;
    public final androidx.compose.runtime.MutableState shapeStyle;
    public final kotlin.jvm.functions.Function1 emptyStateBuilder;
    /**
     * The Context stays referenced as long as this lambda object is kept by the composition.
     */
    public final Context context;
    public final androidx.compose.runtime.MutableState progressStyle;
    public final androidx.compose.runtime.MutableState errorStyle;
    public final androidx.compose.runtime.MutableState warningStyle;
    public final kotlin.jvm.functions.Function1 loadingBuilder;
    public final androidx.compose.runtime.MutableState hintStyle;
    public final androidx.compose.runtime.MutableState helperStyle;
    public final androidx.compose.runtime.MutableState placeholderStyle;
    public final androidx.compose.runtime.MutableState prefixStyle;
    public final androidx.compose.runtime.MutableState suffixStyle;
    public final androidx.compose.runtime.MutableState counterStyle;
    public final androidx.compose.runtime.MutableState badgeStyle;
    public final androidx.compose.runtime.MutableState selectedStyle;
    public final androidx.compose.runtime.MutableState disabledStyle;
    public final androidx.compose.runtime.MutableState focusedStyle;
    public final androidx.compose.runtime.MutableState hoveredStyle;
    public final androidx.compose.runtime.MutableState pressedStyle;
    public final androidx.compose.runtime.MutableState draggedStyle;
    public final androidx.compose.runtime.MutableState checkedStyle;
    public final androidx.compose.runtime.MutableState indeterminateStyle;
    /**
     * Passed through without bounds, so zero or negative values are not rejected here.
     */
    public final int maxLines;
    /**
     * The seven Function0 fields from enterAnimation to pressAnimation are indistinguishable by
     * type. Only their position decides which renderScreen parameter each one fills.
     */
    public final kotlin.jvm.functions.Function0 enterAnimation;
    public final kotlin.jvm.functions.Function0 exitAnimation;
    public final kotlin.jvm.functions.Function0 scrollAnimation;
    public final kotlin.jvm.functions.Function0 resizeAnimation;
    public final kotlin.jvm.functions.Function0 fadeAnimation;
    public final kotlin.jvm.functions.Function0 slideAnimation;
    public final kotlin.jvm.functions.Function0 pressAnimation;
    public final androidx.compose.runtime.MutableState toggleStyle;
    public final androidx.compose.runtime.MutableState sliderStyle;
    public final androidx.compose.runtime.MutableState switchStyle;
    public final androidx.compose.runtime.MutableState tabStyle;
    public final androidx.compose.runtime.MutableState rippleStyle;

    /**
     * Arguments are positional, and many share the androidx.compose.runtime.MutableState type. Swapping two styles, or two of
     * the Function0 animations, still compiles but passes each value to the other's parameter.
     * Callers must follow the exact declared order.
     */
    public ScreenContentLambda(float startPadding, float endPadding, androidx.compose.runtime.MutableState titleStyle, List items,
            kotlin.jvm.functions.Function1 itemBuilder, int columns, int spacing, List sections, boolean enabled, androidx.compose.runtime.MutableState labelStyle,
            androidx.compose.runtime.MutableState valueStyle, androidx.compose.runtime.MutableState subtitleStyle, kotlin.jvm.functions.Function8 onSelect, Map extras, androidx.compose.runtime.MutableState iconStyle,
            androidx.compose.runtime.MutableState trailingStyle, kotlin.jvm.functions.Function2 leadingContent, androidx.compose.runtime.MutableState actionStyle, kotlin.jvm.functions.Function2 actionContent,
            kotlin.jvm.functions.Function1 footerBuilder, androidx.compose.runtime.MutableState headerStyle, androidx.compose.runtime.MutableState bodyStyle, androidx.compose.runtime.MutableState captionStyle,
            androidx.compose.runtime.MutableState overlineStyle, androidx.compose.runtime.MutableState buttonStyle, androidx.compose.runtime.MutableState chipStyle, androidx.compose.runtime.MutableState tooltipStyle,
            androidx.compose.runtime.MutableState dividerStyle, boolean showDividers, kotlin.jvm.functions.Function1 selectionBuilder, ActivityLauncher colorScheme,
            androidx.compose.runtime.MutableState shapeStyle, kotlin.jvm.functions.Function1 emptyStateBuilder, Context context, androidx.compose.runtime.MutableState progressStyle,
            androidx.compose.runtime.MutableState errorStyle, androidx.compose.runtime.MutableState warningStyle, kotlin.jvm.functions.Function1 loadingBuilder, androidx.compose.runtime.MutableState hintStyle,
            androidx.compose.runtime.MutableState helperStyle, androidx.compose.runtime.MutableState placeholderStyle, androidx.compose.runtime.MutableState prefixStyle, androidx.compose.runtime.MutableState suffixStyle,
            androidx.compose.runtime.MutableState counterStyle, androidx.compose.runtime.MutableState badgeStyle, androidx.compose.runtime.MutableState selectedStyle, androidx.compose.runtime.MutableState disabledStyle,
            androidx.compose.runtime.MutableState focusedStyle, androidx.compose.runtime.MutableState hoveredStyle, androidx.compose.runtime.MutableState pressedStyle, androidx.compose.runtime.MutableState draggedStyle,
            androidx.compose.runtime.MutableState checkedStyle, androidx.compose.runtime.MutableState indeterminateStyle, int maxLines, kotlin.jvm.functions.Function0 enterAnimation,
            kotlin.jvm.functions.Function0 exitAnimation, kotlin.jvm.functions.Function0 scrollAnimation, kotlin.jvm.functions.Function0 resizeAnimation,
            kotlin.jvm.functions.Function0 fadeAnimation, kotlin.jvm.functions.Function0 slideAnimation, kotlin.jvm.functions.Function0 pressAnimation,
            androidx.compose.runtime.MutableState toggleStyle, androidx.compose.runtime.MutableState sliderStyle, androidx.compose.runtime.MutableState switchStyle, androidx.compose.runtime.MutableState tabStyle, androidx.compose.runtime.MutableState rippleStyle) {
        // Every argument is assigned without null checks, so a null argument reaches renderScreen
        // as null.
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.titleStyle = titleStyle;
        this.items = items;
        this.itemBuilder = itemBuilder;
        this.columns = columns;
        this.spacing = spacing;
        this.sections = sections;
        this.enabled = enabled;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.subtitleStyle = subtitleStyle;
        this.onSelect = onSelect;
        this.extras = extras;
        this.iconStyle = iconStyle;
        this.trailingStyle = trailingStyle;
        this.leadingContent = leadingContent;
        this.actionStyle = actionStyle;
        this.actionContent = actionContent;
        this.footerBuilder = footerBuilder;
        this.headerStyle = headerStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
        this.overlineStyle = overlineStyle;
        this.buttonStyle = buttonStyle;
        this.chipStyle = chipStyle;
        this.tooltipStyle = tooltipStyle;
        this.dividerStyle = dividerStyle;
        this.showDividers = showDividers;
        this.selectionBuilder = selectionBuilder;
        this.colorScheme = colorScheme;
        this.shapeStyle = shapeStyle;
        this.emptyStateBuilder = emptyStateBuilder;
        this.context = context;
        this.progressStyle = progressStyle;
        this.errorStyle = errorStyle;
        this.warningStyle = warningStyle;
        this.loadingBuilder = loadingBuilder;
        this.hintStyle = hintStyle;
        this.helperStyle = helperStyle;
        this.placeholderStyle = placeholderStyle;
        this.prefixStyle = prefixStyle;
        this.suffixStyle = suffixStyle;
        this.counterStyle = counterStyle;
        this.badgeStyle = badgeStyle;
        this.selectedStyle = selectedStyle;
        this.disabledStyle = disabledStyle;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
        this.draggedStyle = draggedStyle;
        this.checkedStyle = checkedStyle;
        this.indeterminateStyle = indeterminateStyle;
        this.maxLines = maxLines;
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
        this.scrollAnimation = scrollAnimation;
        this.resizeAnimation = resizeAnimation;
        this.fadeAnimation = fadeAnimation;
        this.slideAnimation = slideAnimation;
        this.pressAnimation = pressAnimation;
        this.toggleStyle = toggleStyle;
        this.sliderStyle = sliderStyle;
        this.switchStyle = switchStyle;
        this.tabStyle = tabStyle;
        this.rippleStyle = rippleStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags arrive boxed. A null obj2 fails on unboxing, and a non-Composer obj fails on
        // the cast above.
        int changed = (Integer) obj2;

        // Argument order must match renderScreen's parameters exactly, with the composer and
        // changed flags last. A reordered field compiles when the types match and passes the wrong
        // value.
        FormFieldMessages.renderScreen(this.startPadding, this.endPadding, this.titleStyle, this.items, this.itemBuilder, this.columns, this.spacing,
                this.sections, this.enabled, this.labelStyle, this.valueStyle, this.subtitleStyle,
                this.onSelect, this.extras, this.iconStyle, this.trailingStyle, this.leadingContent,
                this.actionStyle, this.actionContent, this.footerBuilder, this.headerStyle,
                this.bodyStyle, this.captionStyle, this.overlineStyle, this.buttonStyle,
                this.chipStyle, this.tooltipStyle, this.dividerStyle, this.showDividers,
                this.selectionBuilder, this.colorScheme, this.shapeStyle, this.emptyStateBuilder,
                this.context, this.progressStyle, this.errorStyle, this.warningStyle,
                this.loadingBuilder, this.hintStyle, this.helperStyle, this.placeholderStyle,
                this.prefixStyle, this.suffixStyle, this.counterStyle, this.badgeStyle,
                this.selectedStyle, this.disabledStyle, this.focusedStyle, this.hoveredStyle,
                this.pressedStyle, this.draggedStyle, this.checkedStyle, this.indeterminateStyle,
                this.maxLines, this.enterAnimation, this.exitAnimation, this.scrollAnimation,
                this.resizeAnimation, this.fadeAnimation, this.slideAnimation, this.pressAnimation,
                this.toggleStyle, this.sliderStyle, this.switchStyle, this.tabStyle,
                this.rippleStyle, composer, changed
        );
        // kd.Unit.INSTANCE is returned as the Function2 result, matching ContentBoxLambda's
        // invoke.
        return kd.Unit.INSTANCE;
    }
}
