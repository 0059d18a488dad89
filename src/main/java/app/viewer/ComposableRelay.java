/*
 * Captures the arguments of a section composable and replays the call when invoked with a composer
 * and an Integer that is not used. The PdfHandle constructor fixes kind 4, whose call goes to
 * SectionRenderer.render through the default branch. The List constructor takes kind from its
 * caller, and kinds 0 to 3 each call EventSectionKt.section with the same argument order. Fields
 * that the two shapes share are typed Object or a common function type and are cast back in invoke
 * according to kind. All fields are final, so every invocation repeats the same call.
 */
package app.viewer;

import java.util.List;
import java.util.Map;

public final class ComposableRelay implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the PdfHandle for kind 4, or a Function1 for kinds 0 to 3.
     */
    public final Object stateHolder;
    /**
     * Holds the ItemList for kind 4, or a Function3 for kinds 0 to 3.
     */
    public final Object source;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds the popup Function0 for kind 4, or a Function3 for kinds 0 to 3; invoke casts it to
     * whichever type the kind expects.
     */
    public final geom2.BaseFunction onValueChange;
    public final kotlin.jvm.functions.Function1 onEvent;
    /**
     * Holds the Map for kind 4, or a Function2 for kinds 0 to 3.
     */
    public final Object extras;
    public final int changedBits;
    public final List entries;
    public final boolean selected;
    public final int position;
    public final boolean showDivider;
    /**
     * Routes invoke: 0 to 3 call section, and every other value calls render.
     */
    public final int kind;
    public final int changedBits2;

    public ComposableRelay(PdfHandle pdfHandle, int position,
                                state.ItemList itemList,
                                kotlin.jvm.functions.Function0 popup,
                                kotlin.jvm.functions.Function1 onEvent,
                                androidx.compose.ui.Modifier modifier, List list,
                                boolean selected,
                                Map builder, boolean showDivider, int changedBits,
                                int changedBits2) {
        // Kind 4 matches none of the section cases, so it reaches the default branch, which casts
        // the fields back to the types stored here.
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
     * Callers must pass a kind from 0 to 3. Any other value sends invoke to the default branch,
     * where casting the stored Function1 to PdfHandle would throw ClassCastException.
     */
    public ComposableRelay(List list, int position,
                                kotlin.jvm.functions.Function1 onEvent,
                                boolean selected,
                                kotlin.jvm.functions.Function1 stateHolder,
                                androidx.compose.ui.Modifier modifier,
                                kotlin.jvm.functions.Function3 source, boolean showDivider,
                                kotlin.jvm.functions.Function3 onValueChange,
                                kotlin.jvm.functions.Function2 extras, int changedBits, int changedBits2,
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
        // Cases 0, 1, 2 and 3 make the same section call, so kind only decides whether section or
        // render runs.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // section receives changedBits with the low bit set, passed through
                // updateChangedFlags (changedBits = 0 goes in as 1), while changedBits2 is passed
                // unchanged.
                app.viewer.EventSectionKt.section(
                        this.entries,
                        this.position,
                        this.onEvent,
                        this.selected,
                        (kotlin.jvm.functions.Function1) this.stateHolder,
                        this.modifier,
                        (kotlin.jvm.functions.Function3) this.source,
                        this.showDivider,
                        (kotlin.jvm.functions.Function3) this.onValueChange,
                        (kotlin.jvm.functions.Function2) this.extras,
                        composer,
                        runtime.ComposerKt.updateChangedFlags(this.changedBits | 1),
                        this.changedBits2);
                return geom2.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.viewer.EventSectionKt.section(
                        this.entries,
                        this.position,
                        this.onEvent,
                        this.selected,
                        (kotlin.jvm.functions.Function1) this.stateHolder,
                        this.modifier,
                        (kotlin.jvm.functions.Function3) this.source,
                        this.showDivider,
                        (kotlin.jvm.functions.Function3) this.onValueChange,
                        (kotlin.jvm.functions.Function2) this.extras,
                        composer,
                        runtime.ComposerKt.updateChangedFlags(this.changedBits | 1),
                        this.changedBits2);
                return geom2.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.viewer.EventSectionKt.section(
                        this.entries,
                        this.position,
                        this.onEvent,
                        this.selected,
                        (kotlin.jvm.functions.Function1) this.stateHolder,
                        this.modifier,
                        (kotlin.jvm.functions.Function3) this.source,
                        this.showDivider,
                        (kotlin.jvm.functions.Function3) this.onValueChange,
                        (kotlin.jvm.functions.Function2) this.extras,
                        composer,
                        runtime.ComposerKt.updateChangedFlags(this.changedBits | 1),
                        this.changedBits2);
                return geom2.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.viewer.EventSectionKt.section(
                        this.entries,
                        this.position,
                        this.onEvent,
                        this.selected,
                        (kotlin.jvm.functions.Function1) this.stateHolder,
                        this.modifier,
                        (kotlin.jvm.functions.Function3) this.source,
                        this.showDivider,
                        (kotlin.jvm.functions.Function3) this.onValueChange,
                        (kotlin.jvm.functions.Function2) this.extras,
                        composer,
                        runtime.ComposerKt.updateChangedFlags(this.changedBits | 1),
                        this.changedBits2);
                return geom2.Unit.INSTANCE;
            }
            // Reached by kind 4 and by any kind above 3.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // render gets the position and the flag words in the same places as section, but
                // with the PdfHandle, ItemList, popup Function0 and Map cast back from their
                // shared fields.
                app.viewer.SectionRenderer.render(
                        (PdfHandle) this.stateHolder,
                        this.position,
                        (state.ItemList) this.source,
                        (kotlin.jvm.functions.Function0) this.onValueChange,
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
