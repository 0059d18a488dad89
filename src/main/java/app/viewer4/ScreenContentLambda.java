package app.viewer4;

import android.content.Context;

import app.billing.upsell.ActivityLauncher;

import java.util.List;
import java.util.Map;

/**
 * Carries every argument of FormFieldMessages.renderScreen, so the screen can be composed again
 * with exactly the same values. Fields, constructor parameters, assignments and the call all share
 * one order. A new argument must be added at the same position in all four, or values end up in
 * the wrong slot.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final float startPadding;
    public final float endPadding;
    public final f1.h1_2 titleStyle;
    public final List items;
    public final kotlin.jvm.functions.Function1 itemBuilder;
    public final int columns;
    public final int spacing;
    public final List sections;
    public final boolean enabled;
    public final f1.h1_2 labelStyle;
    public final f1.h1_2 valueStyle;
    public final f1.h1_2 subtitleStyle;
    public final zd.k_2 onSelect;
    public final Map extras;
    public final f1.h1_2 iconStyle;
    public final f1.h1_2 trailingStyle;
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final f1.h1_2 actionStyle;
    public final kotlin.jvm.functions.Function2 actionContent;
    public final kotlin.jvm.functions.Function1 footerBuilder;
    public final f1.h1_2 headerStyle;
    public final f1.h1_2 bodyStyle;
    public final f1.h1_2 captionStyle;
    public final f1.h1_2 overlineStyle;
    public final f1.h1_2 buttonStyle;
    public final f1.h1_2 chipStyle;
    public final f1.h1_2 tooltipStyle;
    public final f1.h1_2 dividerStyle;
    public final boolean showDividers;
    public final kotlin.jvm.functions.Function1 selectionBuilder;
    public final ActivityLauncher colorScheme;
    public final f1.h1_2 shapeStyle;
    public final kotlin.jvm.functions.Function1 emptyStateBuilder;
    public final Context context;
    public final f1.h1_2 progressStyle;
    public final f1.h1_2 errorStyle;
    public final f1.h1_2 warningStyle;
    public final kotlin.jvm.functions.Function1 loadingBuilder;
    public final f1.h1_2 hintStyle;
    public final f1.h1_2 helperStyle;
    public final f1.h1_2 placeholderStyle;
    public final f1.h1_2 prefixStyle;
    public final f1.h1_2 suffixStyle;
    public final f1.h1_2 counterStyle;
    public final f1.h1_2 badgeStyle;
    public final f1.h1_2 selectedStyle;
    public final f1.h1_2 disabledStyle;
    public final f1.h1_2 focusedStyle;
    public final f1.h1_2 hoveredStyle;
    public final f1.h1_2 pressedStyle;
    public final f1.h1_2 draggedStyle;
    public final f1.h1_2 checkedStyle;
    public final f1.h1_2 indeterminateStyle;
    public final int maxLines;
    public final kotlin.jvm.functions.Function0 enterAnimation;
    public final kotlin.jvm.functions.Function0 exitAnimation;
    public final kotlin.jvm.functions.Function0 scrollAnimation;
    public final kotlin.jvm.functions.Function0 resizeAnimation;
    public final kotlin.jvm.functions.Function0 fadeAnimation;
    public final kotlin.jvm.functions.Function0 slideAnimation;
    public final kotlin.jvm.functions.Function0 pressAnimation;
    public final f1.h1_2 toggleStyle;
    public final f1.h1_2 sliderStyle;
    public final f1.h1_2 switchStyle;
    public final f1.h1_2 tabStyle;
    public final f1.h1_2 rippleStyle;

    /**
     * Arguments are positional, and many share the f1.h1_2 type. Swapping two styles, or two of
     * the Function0 animations, still compiles but passes each value to the other's parameter.
     * Callers must follow the exact declared order.
     */
    public ScreenContentLambda(float startPadding, float endPadding, f1.h1_2 titleStyle, List items,
            kotlin.jvm.functions.Function1 itemBuilder, int columns, int spacing, List sections, boolean enabled, f1.h1_2 labelStyle,
            f1.h1_2 valueStyle, f1.h1_2 subtitleStyle, zd.k_2 onSelect, Map extras, f1.h1_2 iconStyle,
            f1.h1_2 trailingStyle, kotlin.jvm.functions.Function2 leadingContent, f1.h1_2 actionStyle, kotlin.jvm.functions.Function2 actionContent,
            kotlin.jvm.functions.Function1 footerBuilder, f1.h1_2 headerStyle, f1.h1_2 bodyStyle, f1.h1_2 captionStyle,
            f1.h1_2 overlineStyle, f1.h1_2 buttonStyle, f1.h1_2 chipStyle, f1.h1_2 tooltipStyle,
            f1.h1_2 dividerStyle, boolean showDividers, kotlin.jvm.functions.Function1 selectionBuilder, ActivityLauncher colorScheme,
            f1.h1_2 shapeStyle, kotlin.jvm.functions.Function1 emptyStateBuilder, Context context, f1.h1_2 progressStyle,
            f1.h1_2 errorStyle, f1.h1_2 warningStyle, kotlin.jvm.functions.Function1 loadingBuilder, f1.h1_2 hintStyle,
            f1.h1_2 helperStyle, f1.h1_2 placeholderStyle, f1.h1_2 prefixStyle, f1.h1_2 suffixStyle,
            f1.h1_2 counterStyle, f1.h1_2 badgeStyle, f1.h1_2 selectedStyle, f1.h1_2 disabledStyle,
            f1.h1_2 focusedStyle, f1.h1_2 hoveredStyle, f1.h1_2 pressedStyle, f1.h1_2 draggedStyle,
            f1.h1_2 checkedStyle, f1.h1_2 indeterminateStyle, int maxLines, kotlin.jvm.functions.Function0 enterAnimation,
            kotlin.jvm.functions.Function0 exitAnimation, kotlin.jvm.functions.Function0 scrollAnimation, kotlin.jvm.functions.Function0 resizeAnimation,
            kotlin.jvm.functions.Function0 fadeAnimation, kotlin.jvm.functions.Function0 slideAnimation, kotlin.jvm.functions.Function0 pressAnimation,
            f1.h1_2 toggleStyle, f1.h1_2 sliderStyle, f1.h1_2 switchStyle, f1.h1_2 tabStyle, f1.h1_2 rippleStyle) {
        // Each field is assigned once here and never changed afterwards. Every later invocation
        // therefore renders with the values captured at construction.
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
        // The changed flags come from the composer call and are forwarded untouched, so
        // renderScreen decides for itself what to skip.
        int changed = (Integer) obj2;

        // The argument order here matches renderScreen's declared parameters one to one, with the
        // composer and the flags last. Reordering or inserting a parameter there requires the same
        // change in this call.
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
        // Unit is returned because the Function2 interface requires an Object result and the
        // composable produces no value of its own.
        return kd.Unit.INSTANCE;
    }
}
