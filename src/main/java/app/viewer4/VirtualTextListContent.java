package app.viewer4;

import java.util.List;

/**
 * Tags the modifier "virtual-text-list" and hands a cached render handler to a.a_2.d.
 */
public final class VirtualTextListContent implements zd.e_2 {

    public final v1.r_2 modifier;

    public final a0.n0_2 state;

    public final boolean reverseLayout;

    public final List items;

    public final g3.g_2 style;

    public final int maxLines;

    public final Integer lineLimit;

    public final String placeholder;

    public final g3.j0_2 fontSettings;

    public final int visibleLines;

    public final q.e2_2 backgroundShape;

    public final float spacing;

    public final int columnCount;

    public final f1.h1_2 selectionState;

    public final boolean showSeparators;

    public final SheetEntry callback;

    /**
     * The g3.g_2 argument is stored in style, and the a0.n0_2 argument in state.
     */
    public VirtualTextListContent(v1.r_2 modifier, a0.n0_2 reverseLayoutState,
                                  boolean reverseLayout, List items, g3.g_2 callback,
                                  int maxLines, Integer lineLimit, String placeholder,
                                  g3.j0_2 fontSettings, int visibleLines,
                                  q.e2_2 backgroundShape, float spacing,
                                  int columnCount, f1.h1_2 selectionState,
                                  boolean showSeparators, SheetEntry callback2) {

        this.modifier = modifier;
        this.state = reverseLayoutState;
        this.reverseLayout = reverseLayout;
        this.items = items;
        this.style = callback;
        this.maxLines = maxLines;
        this.lineLimit = lineLimit;
        this.placeholder = placeholder;
        this.fontSettings = fontSettings;
        this.visibleLines = visibleLines;
        this.backgroundShape = backgroundShape;
        this.spacing = spacing;
        this.columnCount = columnCount;
        this.selectionState = selectionState;
        this.showSeparators = showSeparators;
        this.callback = callback2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        int flags = (Integer) obj2;

        boolean shouldCompose = (flags & 3) != 2;

        if (composer.W(flags & 1, shouldCompose)) {
            // The test tag is added on top of the caller's modifier.
            v1.r_2 modifierWithTestTag = w2.x2.L(this.modifier, "virtual-text-list");

            boolean changed = false;

            // ---- check all dependencies for handler memo ----
            changed |= composer.j(this.items);
            changed |= composer.h(this.style);
            changed |= composer.f(this.maxLines);
            changed |= composer.h(this.lineLimit);
            changed |= composer.h(this.placeholder);
            changed |= composer.h(this.fontSettings);
            changed |= composer.f(this.visibleLines);
            changed |= composer.i(this.reverseLayout);
            changed |= composer.h(this.backgroundShape);
            changed |= composer.e(this.spacing);
            changed |= composer.f(this.columnCount);
            changed |= composer.h(this.selectionState);
            changed |= composer.i(this.showSeparators);
            changed |= composer.j(this.callback);

            Object rememberedHandler = composer.T();

            // A new handler is built only when some input changed or the slot still holds
            // f1.m_2.a.
            if (changed || rememberedHandler == f1.m_2.a) {
                // The argument order must match the VirtualTextListHandler constructor, which
                // differs from this class's field order. For example, selectionState comes after
                // showSeparators, and fontSettings comes last.
                rememberedHandler = new VirtualTextListHandler(
                        this.items,
                        this.style,
                        this.maxLines,
                        this.lineLimit,
                        this.placeholder,
                        this.visibleLines,
                        this.reverseLayout,
                        this.backgroundShape,
                        this.spacing,
                        this.columnCount,
                        this.showSeparators,
                        this.selectionState,
                        this.callback,
                        this.fontSettings
                );

                composer.q0(rememberedHandler);
            }

            zd.c_2 onRenderText = (zd.c_2) rememberedHandler;

            // reverseLayout reaches both the handler and this call directly, so the two always
            // agree.
            a.a_2.d(
                    modifierWithTestTag,
                    this.state,
                    null,
                    null,
                    null,
                    null,
                    this.reverseLayout,
                    null,
                    onRenderText,
                    composer,
                    0,
                    380
            );

        } else {
            composer.Z();
        }

        return kd.o_2.a;
    }
}
