/*
 * Holds a fixed set of callbacks, flags, a column count, a MutableState and two format objects,
 * and when invoked with a Compose Composer and a change mask it either makes one call to y.x1_2.e
 * or skips its content. The constructor copies each argument into a final field of the same name.
 * invoke then hands every one of those fields, in constructor order, to a new ViewerRibbonLayout.
 * That layout is wrapped by p1.l_2.d together with the composer and passed as the last
 * content-style argument of y.x1_2.e. No field is read outside invoke, so an instance only carries
 * values from whoever builds it to ViewerRibbonLayout, and the MutableState in palette is the one
 * mutable object it passes along.
 */
package app.viewer4;

import ooxml.RunFormat;
import ooxml.ParagraphFormat;

/**
 * The raw Function2 type means invoke accepts plain Objects, so every caller must pass a Composer
 * first and a boxed Integer second or the casts inside invoke fail at run time.
 */
public final class SheetContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * The Function1 and Function2 fields are stored and forwarded untouched. This class never
     * invokes them, and the raw types put no check on their argument or result types.
     */
    public final kotlin.jvm.functions.Function1 cellValue;
    public final kotlin.jvm.functions.Function1 rowValue;
    /**
     * The flags enabled, visible, readOnly and animated are final primitives copied at
     * construction, so changing any of them needs a new instance.
     */
    public final boolean enabled;
    public final boolean visible;
    /**
     * None of the Function0 callbacks is called here. Each is passed to ViewerRibbonLayout at the
     * same position it holds in the constructor. Many neighbours share a type, so a swapped pair
     * would still compile and silently route one event to another handler.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean readOnly;
    /**
     * Copied as is with no range check, so a zero or negative count reaches ViewerRibbonLayout
     * unchanged.
     */
    public final int columnCount;
    /**
     * This is the only mutable holder among the fields. The same MutableState object goes to every
     * ViewerRibbonLayout this instance creates, so a write through it is visible to all of them.
     */
    public final androidx.compose.runtime.MutableState palette;
    /**
     * This format object is kept by reference and forwarded, and it is never read or changed in
     * this class.
     */
    public final RunFormat layoutSpec;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onChange;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final kotlin.jvm.functions.Function1 titleText;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 subtitle;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final kotlin.jvm.functions.Function1 iconRes;
    public final kotlin.jvm.functions.Function1 labelRes;
    public final kotlin.jvm.functions.Function1 hintText;
    /**
     * As with layoutSpec, this ParagraphFormat is only stored and passed along by reference.
     */
    public final ParagraphFormat shape;
    public final kotlin.jvm.functions.Function1 tint;
    public final kotlin.jvm.functions.Function1 borderColor;
    public final kotlin.jvm.functions.Function1 background;
    public final kotlin.jvm.functions.Function1 foreground;
    public final kotlin.jvm.functions.Function1 padding;
    public final kotlin.jvm.functions.Function0 onDrag;
    public final kotlin.jvm.functions.Function1 onDrop;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final kotlin.jvm.functions.Function0 onKeyDown;
    public final kotlin.jvm.functions.Function0 onKeyUp;
    public final kotlin.jvm.functions.Function0 onHover;
    public final kotlin.jvm.functions.Function0 onExpand;
    public final kotlin.jvm.functions.Function0 onCollapse;
    public final kotlin.jvm.functions.Function1 caption;
    public final kotlin.jvm.functions.Function0 onSwipe;
    public final kotlin.jvm.functions.Function1 contentDescription;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function0 onDoubleTap;
    public final boolean animated;
    public final kotlin.jvm.functions.Function1 trailing;
    public final kotlin.jvm.functions.Function0 onReorder;
    public final kotlin.jvm.functions.Function0 onResize;
    public final kotlin.jvm.functions.Function0 onMeasure;
    public final kotlin.jvm.functions.Function0 onLayout;
    public final kotlin.jvm.functions.Function1 leadingIcon;
    public final kotlin.jvm.functions.Function1 trailingIcon;
    public final kotlin.jvm.functions.Function1 overlay;
    public final kotlin.jvm.functions.Function2 overlayContent;
    public final kotlin.jvm.functions.Function1 header;
    public final kotlin.jvm.functions.Function1 footer;
    public final kotlin.jvm.functions.Function1 divider;
    public final kotlin.jvm.functions.Function2 footerContent;
    public final kotlin.jvm.functions.Function1 sideStart;
    public final kotlin.jvm.functions.Function1 sideEnd;
    public final kotlin.jvm.functions.Function0 onRelease;
    public final kotlin.jvm.functions.Function1 gutter;
    public final kotlin.jvm.functions.Function0 onAnimate;
    public final kotlin.jvm.functions.Function0 onEnter;
    public final kotlin.jvm.functions.Function0 onExit;
    public final kotlin.jvm.functions.Function0 onBegin;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final kotlin.jvm.functions.Function0 onRetry;

    /**
     * Takes 65 arguments, one per field, and performs no null or range checks. A null argument is
     * stored and later forwarded as null.
     */
    public SheetContentLambda(kotlin.jvm.functions.Function1 cellValue,
                       kotlin.jvm.functions.Function1 rowValue,
                       boolean enabled,
                       boolean visible,
                       kotlin.jvm.functions.Function0 onClick,
                       boolean readOnly,
                       int columnCount,
                       androidx.compose.runtime.MutableState palette,
                       RunFormat layoutSpec,
                       kotlin.jvm.functions.Function0 onDismiss,
                       kotlin.jvm.functions.Function0 onConfirm,
                       kotlin.jvm.functions.Function0 onCancel,
                       kotlin.jvm.functions.Function0 onSelect,
                       kotlin.jvm.functions.Function0 onChange,
                       kotlin.jvm.functions.Function0 onFocus,
                       kotlin.jvm.functions.Function1 titleText,
                       kotlin.jvm.functions.Function2 content,
                       kotlin.jvm.functions.Function1 subtitle,
                       kotlin.jvm.functions.Function0 onLongPress,
                       kotlin.jvm.functions.Function1 iconRes,
                       kotlin.jvm.functions.Function1 labelRes,
                       kotlin.jvm.functions.Function1 hintText,
                       ParagraphFormat shape,
                       kotlin.jvm.functions.Function1 tint,
                       kotlin.jvm.functions.Function1 borderColor,
                       kotlin.jvm.functions.Function1 background,
                       kotlin.jvm.functions.Function1 foreground,
                       kotlin.jvm.functions.Function1 padding,
                       kotlin.jvm.functions.Function0 onDrag,
                       kotlin.jvm.functions.Function1 onDrop,
                       kotlin.jvm.functions.Function1 onScroll,
                       kotlin.jvm.functions.Function0 onKeyDown,
                       kotlin.jvm.functions.Function0 onKeyUp,
                       kotlin.jvm.functions.Function0 onHover,
                       kotlin.jvm.functions.Function0 onExpand,
                       kotlin.jvm.functions.Function0 onCollapse,
                       kotlin.jvm.functions.Function1 caption,
                       kotlin.jvm.functions.Function0 onSwipe,
                       kotlin.jvm.functions.Function1 contentDescription,
                       kotlin.jvm.functions.Function0 onTap,
                       kotlin.jvm.functions.Function0 onDoubleTap,
                       boolean animated,
                       kotlin.jvm.functions.Function1 trailing,
                       kotlin.jvm.functions.Function0 onReorder,
                       kotlin.jvm.functions.Function0 onResize,
                       kotlin.jvm.functions.Function0 onMeasure,
                       kotlin.jvm.functions.Function0 onLayout,
                       kotlin.jvm.functions.Function1 leadingIcon,
                       kotlin.jvm.functions.Function1 trailingIcon,
                       kotlin.jvm.functions.Function1 overlay,
                       kotlin.jvm.functions.Function2 overlayContent,
                       kotlin.jvm.functions.Function1 header,
                       kotlin.jvm.functions.Function1 footer,
                       kotlin.jvm.functions.Function1 divider,
                       kotlin.jvm.functions.Function2 footerContent,
                       kotlin.jvm.functions.Function1 sideStart,
                       kotlin.jvm.functions.Function1 sideEnd,
                       kotlin.jvm.functions.Function0 onRelease,
                       kotlin.jvm.functions.Function1 gutter,
                       kotlin.jvm.functions.Function0 onAnimate,
                       kotlin.jvm.functions.Function0 onEnter,
                       kotlin.jvm.functions.Function0 onExit,
                       kotlin.jvm.functions.Function0 onBegin,
                       kotlin.jvm.functions.Function0 onEnd,
                       kotlin.jvm.functions.Function0 onRetry) {
        // The assignments follow the parameter order one to one. Because every field is final,
        // Java requires each one to be assigned exactly once here, so adding a field means adding
        // both a parameter and an assignment.
        this.cellValue = cellValue;
        this.rowValue = rowValue;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.readOnly = readOnly;
        this.columnCount = columnCount;
        this.palette = palette;
        this.layoutSpec = layoutSpec;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.titleText = titleText;
        this.content = content;
        this.subtitle = subtitle;
        this.onLongPress = onLongPress;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.hintText = hintText;
        this.shape = shape;
        this.tint = tint;
        this.borderColor = borderColor;
        this.background = background;
        this.foreground = foreground;
        this.padding = padding;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onScroll = onScroll;
        this.onKeyDown = onKeyDown;
        this.onKeyUp = onKeyUp;
        this.onHover = onHover;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.caption = caption;
        this.onSwipe = onSwipe;
        this.contentDescription = contentDescription;
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        this.animated = animated;
        this.trailing = trailing;
        this.onReorder = onReorder;
        this.onResize = onResize;
        this.onMeasure = onMeasure;
        this.onLayout = onLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.overlay = overlay;
        this.overlayContent = overlayContent;
        this.header = header;
        this.footer = footer;
        this.divider = divider;
        this.footerContent = footerContent;
        this.sideStart = sideStart;
        this.sideEnd = sideEnd;
        this.onRelease = onRelease;
        this.gutter = gutter;
        this.onAnimate = onAnimate;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onBegin = onBegin;
        this.onEnd = onEnd;
        this.onRetry = onRetry;
    }

    /**
     * Runs once per call from the composer. It decides from the change mask whether to emit
     * content or skip, and the result does not depend on which branch runs.
     */
    @Override
    public final Object invoke(Object composerRaw, Object changedInstance) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) composerRaw;
        // Unboxes the change mask; a null second argument throws NullPointerException here, and a
        // non-Integer throws ClassCastException.
        int changed = (int) (Integer) changedInstance;
        // The first argument to shouldExecute is false only when the low two bits of the mask
        // equal 2. The second passes bit 0 through. For example, changed = 2 gives 2 & 3 = 2, so
        // false with flag 0, and the composer may skip. changed = 1 gives 1 & 3 = 1, so true with
        // flag 1. changed = 6 gives 6 & 3 = 2 again, so higher bits do not affect the decision.
        if (p0.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
            // Each executed pass builds a fresh ViewerRibbonLayout from the current field values.
            // The fields never change, so each pass sees the same values, except whatever the
            // shared palette state holds at that moment. The integer constants, the null and the
            // two zeros are passed as they stand; p1.l_2.d receives a fixed key with the layout
            // and the composer.
            y.x1_2.e(y.x1_2.x(
                            y.n2_2.e(v1.o_2.h, 1f), 6, 4),
                            y.k_2.h(1),
                            y.k_2.h(2),
                    null,
                    0,
                    0,
                    p1.l_2.d(
                            -2080265730,
                            new ViewerRibbonLayout(this.cellValue, this.rowValue, this.enabled, this.visible, this.onClick, this.readOnly, this.columnCount, this.palette, this.layoutSpec, this.onDismiss, this.onConfirm, this.onCancel, this.onSelect, this.onChange, this.onFocus, this.titleText, this.content, this.subtitle, this.onLongPress, this.iconRes, this.labelRes, this.hintText, this.shape, this.tint, this.borderColor, this.background, this.foreground, this.padding, this.onDrag, this.onDrop, this.onScroll, this.onKeyDown, this.onKeyUp, this.onHover, this.onExpand, this.onCollapse, this.caption, this.onSwipe, this.contentDescription, this.onTap, this.onDoubleTap, this.animated, this.trailing, this.onReorder, this.onResize, this.onMeasure, this.onLayout, this.leadingIcon, this.trailingIcon, this.overlay, this.overlayContent, this.header, this.footer, this.divider, this.footerContent, this.sideStart, this.sideEnd, this.onRelease, this.gutter, this.onAnimate, this.onEnter, this.onExit, this.onBegin, this.onEnd, this.onRetry),
                            p0),
                    p0,
                    1573302,
                    56);
        } else {
            // When the body is not run, skipToGroupEnd tells the composer to keep what this group
            // emitted before. Leaving this branch empty would leave the group's contents
            // unaccounted for on that pass.
            p0.skipToGroupEnd();
        }
        // Both branches end here and return the same kd.o_2.a value, so callers cannot tell from
        // the result whether content was emitted or skipped.
        return kd.o_2.a;
    }
}
