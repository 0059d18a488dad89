package app.viewer4;

import ooxml.DocumentSource;
import ooxml.GridState;

/**
 * Holds a fixed set of sheet ribbon values and, when invoked, hands every one of them unchanged to
 * a new ViewerRibbonLayout. Nothing is checked here, so a null field reaches that layout as null.
 */
public final class SheetContentLambda implements zd.e_2 {

    /**
     * Field order matches both the constructor and the ViewerRibbonLayout argument list. Many
     * neighbours share a type (zd.c_2, zd.a_2, boolean), so swapping two of them still compiles
     * but wires the wrong value.
     */
    public final zd.c_2 cellValue;
    public final zd.c_2 rowValue;
    public final boolean enabled;
    public final boolean visible;
    public final zd.a_2 onClick;
    public final boolean readOnly;
    public final int columnCount;
    public final f1.h1_2 palette;
    public final DocumentSource layoutSpec;
    public final zd.a_2 onDismiss;
    public final zd.a_2 onConfirm;
    public final zd.a_2 onCancel;
    public final zd.a_2 onSelect;
    public final zd.a_2 onChange;
    public final zd.a_2 onFocus;
    public final zd.c_2 titleText;
    public final zd.e_2 content;
    public final zd.c_2 subtitle;
    public final zd.a_2 onLongPress;
    public final zd.c_2 iconRes;
    public final zd.c_2 labelRes;
    public final zd.c_2 hintText;
    public final GridState shape;
    public final zd.c_2 tint;
    public final zd.c_2 borderColor;
    public final zd.c_2 background;
    public final zd.c_2 foreground;
    public final zd.c_2 padding;
    public final zd.a_2 onDrag;
    public final zd.c_2 onDrop;
    public final zd.c_2 onScroll;
    public final zd.a_2 onKeyDown;
    public final zd.a_2 onKeyUp;
    public final zd.a_2 onHover;
    public final zd.a_2 onExpand;
    public final zd.a_2 onCollapse;
    public final zd.c_2 caption;
    public final zd.a_2 onSwipe;
    public final zd.c_2 contentDescription;
    public final zd.a_2 onTap;
    public final zd.a_2 onDoubleTap;
    public final boolean animated;
    public final zd.c_2 trailing;
    public final zd.a_2 onReorder;
    public final zd.a_2 onResize;
    public final zd.a_2 onMeasure;
    public final zd.a_2 onLayout;
    public final zd.c_2 leadingIcon;
    public final zd.c_2 trailingIcon;
    public final zd.c_2 overlay;
    public final zd.e_2 overlayContent;
    public final zd.c_2 header;
    public final zd.c_2 footer;
    public final zd.c_2 divider;
    public final zd.e_2 footerContent;
    public final zd.c_2 sideStart;
    public final zd.c_2 sideEnd;
    public final zd.a_2 onRelease;
    public final zd.c_2 gutter;
    public final zd.a_2 onAnimate;
    public final zd.a_2 onEnter;
    public final zd.a_2 onExit;
    public final zd.a_2 onBegin;
    public final zd.a_2 onEnd;
    public final zd.a_2 onRetry;

    /**
     * Parameters are stored one to one with no validation; columnCount is kept as given, including
     * zero or negative values.
     */
    public SheetContentLambda(zd.c_2 cellValue,
                       zd.c_2 rowValue,
                       boolean enabled,
                       boolean visible,
                       zd.a_2 onClick,
                       boolean readOnly,
                       int columnCount,
                       f1.h1_2 palette,
                       DocumentSource layoutSpec,
                       zd.a_2 onDismiss,
                       zd.a_2 onConfirm,
                       zd.a_2 onCancel,
                       zd.a_2 onSelect,
                       zd.a_2 onChange,
                       zd.a_2 onFocus,
                       zd.c_2 titleText,
                       zd.e_2 content,
                       zd.c_2 subtitle,
                       zd.a_2 onLongPress,
                       zd.c_2 iconRes,
                       zd.c_2 labelRes,
                       zd.c_2 hintText,
                       GridState shape,
                       zd.c_2 tint,
                       zd.c_2 borderColor,
                       zd.c_2 background,
                       zd.c_2 foreground,
                       zd.c_2 padding,
                       zd.a_2 onDrag,
                       zd.c_2 onDrop,
                       zd.c_2 onScroll,
                       zd.a_2 onKeyDown,
                       zd.a_2 onKeyUp,
                       zd.a_2 onHover,
                       zd.a_2 onExpand,
                       zd.a_2 onCollapse,
                       zd.c_2 caption,
                       zd.a_2 onSwipe,
                       zd.c_2 contentDescription,
                       zd.a_2 onTap,
                       zd.a_2 onDoubleTap,
                       boolean animated,
                       zd.c_2 trailing,
                       zd.a_2 onReorder,
                       zd.a_2 onResize,
                       zd.a_2 onMeasure,
                       zd.a_2 onLayout,
                       zd.c_2 leadingIcon,
                       zd.c_2 trailingIcon,
                       zd.c_2 overlay,
                       zd.e_2 overlayContent,
                       zd.c_2 header,
                       zd.c_2 footer,
                       zd.c_2 divider,
                       zd.e_2 footerContent,
                       zd.c_2 sideStart,
                       zd.c_2 sideEnd,
                       zd.a_2 onRelease,
                       zd.c_2 gutter,
                       zd.a_2 onAnimate,
                       zd.a_2 onEnter,
                       zd.a_2 onExit,
                       zd.a_2 onBegin,
                       zd.a_2 onEnd,
                       zd.a_2 onRetry) {
        // Plain reference assignments: later changes inside a passed object show through these
        // fields.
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

    @Override
    public final Object n(Object composerRaw, Object changedInstance) {
        f1.l0_2 p0 = (f1.l0_2) composerRaw;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for
        // anything other than an Integer.
        int changed = (int) (Integer) changedInstance;
        // The second argument is false only when the low two bits of changed equal 2: changed 2 or
        // 6 gives false, while 0, 1 or 3 gives true. The first argument is just the low bit, 0 or
        // 1.
        if (p0.W(changed & 0x1, (changed & 0x3) != 2)) {
            // A new ViewerRibbonLayout is built each time this branch runs, carrying the current
            // values of all fields in declaration order.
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
            // Reached only when W returns false; no field is read on this path.
            p0.Z();
        }
        return kd.o_2.a;
    }
}
