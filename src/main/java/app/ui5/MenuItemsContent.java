/*
 * Composable content lambda whose body is chosen by kind: a single list item showing the
 * selection's current String, or a dropdown menu listing either FormFieldMessages.colorOptions or
 * TextFileReaderKt.encodingCandidates. Each dropdown row passes b1.r_2.b a label lambda and a
 * remembered Function0 built from onValueSelected, the row's value and selection. All three
 * branches skip their body when the composer allows it.
 */
package app.ui5;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.ListIterator;

import app.viewer4.ActionHandler;
import app.viewer4.CharsetCallback;
import app.viewer4.FormFieldMessages;
import app.viewer4.PointsValueLabel;
import app.viewer4.SlideTask;
import app.viewer4.TextFileReaderKt;

// List item and dropdown menu content lambdas, selected by `kind`.
public final class MenuItemsContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch: 0 renders a single value item, 1 lists the colour options, and any other
     * value lists the encoding candidates. Branch 0 casts the first argument to androidx.compose.foundation.lazy.LazyItemScope and the
     * others cast it to androidx.compose.ui.layout.MeasurePolicy, so a kind paired with the wrong receiver fails with a
     * ClassCastException.
     */
    public final int kind;
    /**
     * Handed to ValueItem in kind 0 and captured by each row's remembered action in the other
     * kinds; a change in it makes every row rebuild its action.
     */
    public final kotlin.jvm.functions.Function1 onValueSelected;
    /**
     * In kind 0 its value is cast to String, so it must hold a String or null there; the dropdown
     * kinds only pass it on to the row actions.
     */
    public final androidx.compose.runtime.MutableState selection;

    public MenuItemsContent(kotlin.jvm.functions.Function1 onValueSelected, androidx.compose.runtime.MutableState selection, int kind) {
        this.kind = kind;
        this.onValueSelected = onValueSelected;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object sizeRangeObj, Object composerObj, Object paramsObj) {
        switch (this.kind) {
            case 0: {
                final androidx.compose.foundation.lazy.LazyItemScope receiver = (androidx.compose.foundation.lazy.LazyItemScope) sizeRangeObj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int _params = (Integer) paramsObj;
                ae.l_2.g(receiver, "$this$item");
                // Runs the body unless bit 4 is set and bit 0 is clear; for example flags of 16
                // allow a skip, while 0 or 17 force the body.
                if (composer.shouldExecute((_params & 0b10001) != 16, _params & 1)) {
                    AboutContentKt.ValueItem(
                        (String) selection.getValue(),
                        onValueSelected,
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 1: {
                final androidx.compose.ui.layout.MeasurePolicy receiver = (androidx.compose.ui.layout.MeasurePolicy) sizeRangeObj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int _params = (Integer) paramsObj;
                ae.l_2.g(receiver, "$this$DropdownMenu");
                // Same skip rule as kind 0.
                if (composer.shouldExecute((_params & 0b10001) != 16, _params & 1)) {
                    Iterator iterator = FormFieldMessages.colorOptions.iterator();
                    while (iterator.hasNext()) {
                        // Each option is read as a Number and widened to double, so the colour
                        // list may hold any numeric type.
                        double color = ((Number) iterator.next()).doubleValue();
                        final double finalColor = color;
                        androidx.compose.runtime.internal.ComposableLambda lambdaDC1 = p1.l_2.d(
                            -182816209,
                            new PointsValueLabel(
                                finalColor,
                                0
                            ),
                            composer
                        );
                        // Each loop pass reaches its own changed and remembered slots in sequence,
                        // so a stored action is tied to the row's position; if the option at a
                        // position changes value, changed(finalColor) reports it and that row's
                        // action is rebuilt.
                        final boolean changedDC1 = composer.changed(onValueSelected) | composer.changed(finalColor);
                        androidx.compose.runtime.Composer composer2 = composer;
                        Object valueToDC4 = composer2.rememberedValue();
                        if (changedDC1 || valueToDC4 == f1.m_2.a) {
                            // SlideTask captures the colour value itself rather than the loop
                            // position, so a rebuilt action refers to the same value as the row's
                            // label.
                            valueToDC4 = new SlideTask(onValueSelected, finalColor, selection);
                            composer2.updateRememberedValue(valueToDC4);
                        }
                        b1.r_2.b(
                            lambdaDC1,
                            (kotlin.jvm.functions.Function0) valueToDC4,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            composer2,
                            6,
                            508
                        );
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                final androidx.compose.ui.layout.MeasurePolicy receiver = (androidx.compose.ui.layout.MeasurePolicy) sizeRangeObj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int _params = (Integer) paramsObj;
                ae.l_2.g(receiver, "$this$DropdownMenu");
                if (composer.shouldExecute((_params & 0b10001) != 16, _params & 1)) {
                    // Candidates are pairs of a display label and a Charset, walked from index 0
                    // in list order.
                    ListIterator rawIter = TextFileReaderKt.encodingCandidates.listIterator(0);
                    while (rawIter.hasNext()) {
                        kotlin.Pair pair = (kotlin.Pair) rawIter.next();
                        final String labelStr = (String) pair.getFirst();
                        final Charset encoding = (Charset) pair.getSecond();
                        androidx.compose.runtime.internal.ComposableLambda lambdaDC1 = p1.l_2.d(
                            1498874421,
                            new ActionHandler(
                                labelStr,
                                28
                            ),
                            composer
                        );
                        // The Charset is compared by instance rather than by equals, so a
                        // different Charset object at the same position rebuilds the action even
                        // if it names the same encoding.
                        final boolean changedDC1 = composer.changed(onValueSelected) | composer.changedInstance(encoding);
                        androidx.compose.runtime.Composer composer2 = composer;
                        Object valueToDC4 = composer2.rememberedValue();
                        if (changedDC1 || valueToDC4 == f1.m_2.a) {
                            valueToDC4 = new CharsetCallback(
                                onValueSelected,
                                encoding,
                                selection,
                                1
                            );
                            composer2.updateRememberedValue(valueToDC4);
                        }
                        // Same menu item call as the colour branch, with this encoding's label and
                        // remembered action.
                        b1.r_2.b(
                            lambdaDC1,
                            (kotlin.jvm.functions.Function0) valueToDC4,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            composer2,
                            6,
                            508
                        );
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }

}
