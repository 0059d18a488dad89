package app.viewer;

import java.util.List;
import java.util.Map;

/**
 * Restart callback for section composables. Kinds 0 to 3 call EventSectionKt.section with
 * identical arguments. Every other kind, including the 4 set by the PdfHandle constructor, calls
 * SectionRenderer.render.
 */
public final class ComposableRelay implements function.Function2 {
    public final Object stateHolder;
    public final Object source;
    public final modifier.Modifier modifier;
    public final geom2.BaseFunction onValueChange;
    public final function.Function1 onEvent;
    public final Object extras;
    public final int changedBits;
    public final List entries;
    public final boolean selected;
    public final int position;
    public final boolean showDivider;
    public final int kind;
    public final int changedBits2;

    /**
     * Fixes kind at 4, so this instance always takes the render branch. stateHolder, source,
     * onValueChange and extras then hold a PdfHandle, an ItemList, a Function0 and a Map.
     */
    public ComposableRelay(PdfHandle pdfHandle, int position,
                                state.ItemList itemList,
                                function.Function0 popup,
                                function.Function1 onEvent,
                                modifier.Modifier modifier, List list,
                                boolean selected,
                                Map builder, boolean showDivider, int changedBits,
                                int changedBits2) {
        this.kind = 4;
        this.stateHolder = pdfHandle;
        this.position = position;
        this.source = itemList;
        this.onValueChange = popup;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.entries = list;
        this.selected = selected;
        this.extras = builder;
        this.showDivider = showDivider;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Kind comes from the caller. For kinds 0 to 3, stateHolder, source, onValueChange and extras
     * hold a Function1, a Function3, a Function3 and a Function2, matching the casts in the
     * section branches.
     */
    public ComposableRelay(List list, int position,
                                function.Function1 onEvent,
                                boolean selected,
                                function.Function1 stateHolder,
                                modifier.Modifier modifier,
                                function.Function3 source, boolean showDivider,
                                function.Function3 onValueChange,
                                function.Function2 extras, int changedBits, int changedBits2,
                                int kind) {
        this.kind = kind;
        this.entries = list;
        this.position = position;
        this.onEvent = onEvent;
        this.selected = selected;
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.source = source;
        this.showDivider = showDivider;
        this.onValueChange = onValueChange;
        this.extras = extras;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch unboxes the second argument without using it. It sets the low bit of
        // changedBits to force the re-run, and changedBits2 goes through unchanged.
        switch (this.kind) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.viewer.EventSectionKt.section(
                        this.entries,
                        this.position,
                        this.onEvent,
                        this.selected,
                        (function.Function1) this.stateHolder,
                        this.modifier,
                        (function.Function3) this.source,
                        this.showDivider,
                        (function.Function3) this.onValueChange,
                        (function.Function2) this.extras,
                        composer,
                        runtime.ComposerKt.updateChangedFlags(this.changedBits | 1),
                        this.changedBits2);
                return geom2.Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.viewer.EventSectionKt.section(
                        this.entries,
                        this.position,
                        this.onEvent,
                        this.selected,
                        (function.Function1) this.stateHolder,
                        this.modifier,
                        (function.Function3) this.source,
                        this.showDivider,
                        (function.Function3) this.onValueChange,
                        (function.Function2) this.extras,
                        composer,
                        runtime.ComposerKt.updateChangedFlags(this.changedBits | 1),
                        this.changedBits2);
                return geom2.Unit.INSTANCE;
            }
            case 2: {
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.viewer.EventSectionKt.section(
                        this.entries,
                        this.position,
                        this.onEvent,
                        this.selected,
                        (function.Function1) this.stateHolder,
                        this.modifier,
                        (function.Function3) this.source,
                        this.showDivider,
                        (function.Function3) this.onValueChange,
                        (function.Function2) this.extras,
                        composer,
                        runtime.ComposerKt.updateChangedFlags(this.changedBits | 1),
                        this.changedBits2);
                return geom2.Unit.INSTANCE;
            }
            case 3: {
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.viewer.EventSectionKt.section(
                        this.entries,
                        this.position,
                        this.onEvent,
                        this.selected,
                        (function.Function1) this.stateHolder,
                        this.modifier,
                        (function.Function3) this.source,
                        this.showDivider,
                        (function.Function3) this.onValueChange,
                        (function.Function2) this.extras,
                        composer,
                        runtime.ComposerKt.updateChangedFlags(this.changedBits | 1),
                        this.changedBits2);
                return geom2.Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.viewer.SectionRenderer.render(
                        (PdfHandle) this.stateHolder,
                        this.position,
                        (state.ItemList) this.source,
                        (function.Function0) this.onValueChange,
                        this.onEvent,
                        this.modifier,
                        this.entries, this.selected,
                        (Map) this.extras, this.showDivider,
                        composer,
                        runtime.ComposerKt.updateChangedFlags(this.changedBits | 1),
                        this.changedBits2);
                return geom2.Unit.INSTANCE;
            }
        }
    }
}
