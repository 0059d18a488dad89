/*
 * Builds the bodies of a popular-categories section as one function object, with the branch fixed
 * by the index given at construction. Index 0 draws a semibold heading, a gap and a full-width
 * flow row whose content is a second instance with index 1 sharing the same handler. That inner
 * instance emits one chip per entry of ActionCategory.names, each holding a remembered callback
 * built around the handler. Index 2 hands the handler to ComposeSingletons.popularCategoriesCard
 * inside a lazy list item, and any other index treats the arguments as pointer input and passes a
 * position to the handler. Every branch returns the same result object.
 */
package app.ui5;

import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class SectionContent implements kotlin.jvm.functions.Function3 {
    // Selects which of the merged lambda bodies this instance runs
    public final int caseIndex;
    /**
     * Shared by every branch: passed to the nested index 1 instance, captured in each chip
     * callback, handed to the card in case 2 and called directly in the default branch.
     */
    public final kotlin.jvm.functions.Function1 onClick;

    /**
     * Any int is accepted; values other than 0, 1 and 2, including negatives, all reach the
     * default branch.
     */
    public SectionContent(int index, kotlin.jvm.functions.Function1 handler) {
        this.caseIndex = index;
        this.onClick = handler;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        // Returned unchanged whichever branch runs, so callers get the same object every time.
        kotlin.Unit result = kd.o_2.a;

        switch (this.caseIndex) {

            case 0: {
                androidx.compose.ui.layout.MeasurePolicy orbitCard =
                        (androidx.compose.ui.layout.MeasurePolicy) scopeObj;

                androidx.compose.runtime.Composer composer =
                        (androidx.compose.runtime.Composer) composerObj;

                // Unboxing throws NullPointerException if no Integer is passed.
                int changed =
                        (Integer) flagsObj;

                ae.l_2.g(orbitCard,
                        "$this$OrbitCard");

                // The first argument is false only when bit 16 is set and bit 1 is clear: changed
                // 16 gives 16 & 17 = 16, so false, while changed 17 gives 17 and changed 0 gives
                // 0, both true.
                if (composer.shouldExecute((changed & 17) != 16, (changed & 1))) {

                    // Heading
                    String heading =
                            b4.d_2.k0(
                                    R.string.capabilities_popular_title,
                                    composer);

                    androidx.compose.ui.text.TextStyle textStyle =
                            ((ic_2) composer
                                    .l(jc_2.a))
                                    .i;

                    // Only the heading text and a copy of textStyle with semibold weight are
                    // supplied; the other arguments are left at zero, null or false.
                    pb_2.b(
                            heading,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            g3.s0_2.a(
                                    textStyle,
                                    0L,
                                    0L,
                                    androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(),
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0,
                                    0L,
                                    null,
                                    null,
                                    0,
                                    16777211),
                            composer,
                            0,
                            0,
                            131070);

                    // Vertical spacing
                    y.x1_2.i(
                            composer,
                            y.n2_2.g(
                                    v1.o_2.h,
                                    app.editor.Dimens.sectionGap));

                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;

                    // Flow row of popular categories
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontal =
                            y.k_2.h(app.editor.Dimens.itemGap);

                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical =
                            y.k_2.h(app.editor.Dimens.itemGap);

                    // The row content is a new instance with index 1 and this.onClick, so the
                    // chips are emitted by case 1 under the same handler.
                    y.x1_2.e(
                            y.n2_2.e(
                                    v1.o_2.h,
                                    1.0f),
                            horizontal,
                            vertical,
                            null,
                            0,
                            0,
                            p1.l_2.d(
                                    -1444786011,
                                    new SectionContent(
                                            1,
                                            this.onClick),
                                    composer),
                            composer,
                            1573302,
                            56);

                } else {
                    // When shouldExecute is false the group's previous output is kept, and none of
                    // the heading, gap or row code runs.
                    composer.skipToGroupEnd();
                }
                break;
            }

            case 1: {
                androidx.compose.foundation.layout.RowScope flowRow =
                        (androidx.compose.foundation.layout.RowScope) scopeObj;

                androidx.compose.runtime.Composer composer =
                        (androidx.compose.runtime.Composer) composerObj;

                int changed =
                        (Integer) flagsObj;

                ae.l_2.g(flowRow,
                        "$this$FoundationFlowRow");

                if (composer.shouldExecute((changed & 17) != 16, (changed & 1))) {

                    // The unchecked cast fails only when an element is read as a String, and chips
                    // appear in the list's own order.
                    for (String category : (List<String>) ActionCategory.names) {

                        // The non-short-circuit | makes both changed calls run on every pass; each
                        // records its argument in the composer, so skipping the second when the
                        // first is true would leave the stored values out of step.
                        boolean changedState =
                                composer.changed(this.onClick)
                                        | composer.changed(category);

                        Object nextValue =
                                composer.rememberedValue();

                        // A new callback is built only when the handler or category differs from
                        // the last pass or the slot holds f1.m_2.a; otherwise the remembered
                        // instance is reused, so the chip receives the same object across passes.
                        if (changedState
                                || nextValue ==
                                f1.m_2.a) {

                            nextValue =
                                    new app.ui4.StringCallbackAction(
                                            this.onClick,
                                            category,
                                            5);

                            composer.updateRememberedValue(nextValue);
                        }

                        // The remembered value is cast to Function0, so whatever was stored by
                        // updateRememberedValue must be a no-argument function.
                        ComposeSingletons.categoryChip(
                                0,
                                composer,
                                category,
                                (kotlin.jvm.functions.Function0) nextValue);
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope =
                        (androidx.compose.foundation.lazy.LazyItemScope) scopeObj;

                androidx.compose.runtime.Composer composer =
                        (androidx.compose.runtime.Composer) composerObj;

                int changed =
                        (Integer) flagsObj;

                ae.l_2.g(itemScope,
                        "$this$item");

                // Same skip test as in the other composable branches, applied to the lazy item
                // scope.
                if (composer.shouldExecute((changed & 17) != 16, (changed & 1))) {

                    // Only the handler is passed on; this branch draws nothing of its own.
                    ComposeSingletons.popularCategoriesCard(
                            this.onClick,
                            composer,
                            0);

                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

            // Here the arguments are read as two androidx.compose.ui.input.pointer.PointerInputChange values and a b2.b_2. Only the second
            // value's c is forwarded, wrapped in a new b2.b_2.
            default: {
                // If the arguments are not of these types, the casts throw ClassCastException
                // before the handler is reached.
                androidx.compose.ui.input.pointer.PointerInputChange firstChange =
                        (androidx.compose.ui.input.pointer.PointerInputChange) scopeObj;

                androidx.compose.ui.input.pointer.PointerInputChange secondChange =
                        (androidx.compose.ui.input.pointer.PointerInputChange) composerObj;

                b2.b_2 offset =
                        (b2.b_2) flagsObj;

                long position = e2.DensityBridge.position(secondChange);
                // The handler is called directly on each invocation, with no remembering, so each
                // call produces a fresh b2.b_2.
                this.onClick.invoke(
                        new b2.b_2(position));
                break;
            }
        }

        return result;
    }
}
