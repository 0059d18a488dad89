/*
 * Renders the rows of one cascade submenu inside a Compose ColumnScope, choosing the row list by
 * the variant field and giving each row an action object built from onSelected, the row's value
 * and closeAll. invoke is the only entry point. Each branch first sets the closeAll bits in the
 * changed mask and asks the composer whether to run. It then builds a text lambda per item, reuses
 * or rebuilds a remembered action, and passes both to b1.r_2.b. Remembered values are read by
 * position, so each branch must make its rememberedValue calls in the same number and order on
 * every composition.
 */
package app.viewer;

import app.catalog.StringOptions;
import app.model.OptionKind;
import app.text.ResourceText;
import com.cynevex.universalfileopener.R;

import java.util.List;

/**
 * Content of the cascade submenus; {@code variant} selects which list of items is rendered and
 * {@code onSelected} receives the chosen value.
 */
public final class CascadeMenuContent implements kotlin.jvm.functions.Function4 {
    /**
     * Read only by the switch in invoke. 13 and 14 go to the two private helpers and 0 to 12 to
     * inline branches. Any other value, negatives included, falls into the default OptionKind
     * branch.
     */
    public final int variant;
    /**
     * Captured by every action object this class creates. Every branch also passes it to
     * composer.changed, so supplying a new function instance makes each row rebuild its action on
     * the next composition.
     */
    public final kotlin.jvm.functions.Function1 onSelected;

    /**
     * Stores both arguments as given. An out-of-range variant is not rejected here; invoke treats
     * it as the default branch.
     */
    public CascadeMenuContent(int variant, kotlin.jvm.functions.Function1 onSelected) {
        this.variant = variant;
        this.onSelected = onSelected;
    }

    /**
     * Handles variant 13: one row per pair in OfficeFormatControls.sharedNumericEntries, with the
     * first element cast to String and the second to Number. A pair of other types fails with
     * ClassCastException inside composition. It differs from secondSharedNumericMenu only in the
     * p1.k_2.d integer constant and the MenuText and DoubleChoiceAction tags, 1 here and 2 there.
     */
    private final Object firstSharedNumericMenu(Object scopeArg, Object closeAllArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // dirty starts from whatever a0.t_2.d returns for the incoming changed value, the scope
        // and closeAll with their parameter names. All later bit tests in this helper read this
        // result.
        int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
        // When neither bit of 0x30 is set, bit 32 or bit 16 is added from composer.changedInstance(closeAll). If
        // either bit is already set, the incoming bits are kept as they are. The later 0x70 test
        // depends on this step running first.
        if ((dirty & 0x30) == 0) {
            dirty |= composer.changedInstance(closeAll) ? 32 : 16;
        }
        // 0x91 is 128 + 16 + 1, so the first argument is false only when bits 128 and 16 are set
        // and bit 1 is clear. For example, dirty 0x90 gives 144 and reports nothing changed, while
        // dirty 0xA0 gives 128 and reports a change. Bit 1 is passed separately as the second
        // argument.
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            // An empty list draws no rows and the method still returns normally. Each entry uses
            // its own remember slot, so after a reorder the changed(value) key below forces a new
            // action wherever the value at a position differs from the last composition.
            for (kotlin.Pair pair : (List<kotlin.Pair>) OfficeFormatControls.sharedNumericEntries) {
                String label = (String) pair.getFirst();
                // Converting through Number.doubleValue means an integer entry such as 12 becomes
                // 12.0 before it is compared by composer.changed and captured in the action.
                double value = ((Number) pair.getSecond()).doubleValue();
                // Every p1.k_2.d call site in this class passes a distinct integer constant. Here
                // the constant and the MenuText tag 1 are what separate this helper's rows from
                // variant 14's.
                androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(-821761364, new MenuText(label, 1), composer);
                kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                // The three tests are joined with | rather than ||, so both composer.changed calls
                // run on every pass. changed records the value it is given; a skipped call would
                // leave the next composition comparing against an older record. The third test is
                // true only when the 0x70 bits equal 32, meaning closeAll was reported changed.
                boolean invalid = composer.changed(onSelected) | composer.changed(value) | (dirty & 0x70) == 32;
                Object onClick = composer.rememberedValue();
                // A rebuild happens when any key changed or when the stored value is identical to
                // f1.l_2.a. Otherwise the object from the previous composition is reused, so a row
                // keeps one action instance while onSelected, its value and closeAll stay the
                // same.
                if (invalid || onClick == f1.l_2.a) {
                    DoubleChoiceAction action = new DoubleChoiceAction(onSelected, value, closeAll, 1);
                    composer.updateRememberedValue(action);
                    onClick = action;
                }
                // The remembered object is cast to Function0 and passed as the second argument. In
                // every call in this class, a null fourth argument comes with the trailing pair 6
                // and 508.
                b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            // When shouldExecute is false, no row is built and no rememberedValue call is made.
            // skipToGroupEnd moves the composer past the group those rows would have filled.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Handles variant 14, which reads the same sharedNumericEntries list as variant 13. The two
     * submenus therefore show identical labels and values, and only their keys and tags tell them
     * apart.
     */
    private final Object secondSharedNumericMenu(Object scopeArg, Object closeAllArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
        if ((dirty & 0x30) == 0) {
            dirty |= composer.changedInstance(closeAll) ? 32 : 16;
        }
        // Same test as in the first helper: with dirty 0x91 the masked value is 145, which is not
        // 144, so set bit 1 alone is enough to report a change.
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            for (kotlin.Pair pair : (List<kotlin.Pair>) OfficeFormatControls.sharedNumericEntries) {
                String label = (String) pair.getFirst();
                double value = ((Number) pair.getSecond()).doubleValue();
                androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(-1219071659, new MenuText(label, 2), composer);
                kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                // A list of five entries costs five changed(onSelected) calls, five changed(value)
                // calls and five rememberedValue calls per run. Each call pairs with its own slot
                // in iteration order.
                boolean invalid = composer.changed(onSelected) | composer.changed(value) | (dirty & 0x70) == 32;
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == f1.l_2.a) {
                    // Tag 2 is the only argument that differs from the action variant 13 builds
                    // for the same entry.
                    DoubleChoiceAction action = new DoubleChoiceAction(onSelected, value, closeAll, 2);
                    composer.updateRememberedValue(action);
                    onClick = action;
                }
                b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Function4 entry point. The four arguments arrive untyped, and each branch casts them to
     * ColumnScope, Function0, Composer and Integer, so a mismatched argument fails with
     * ClassCastException. Every branch, skipped or not, returns ud.o_2.a.
     */
    @Override
    public final Object invoke(Object scopeArg, Object closeAllArg, Object composerArg, Object changedArg) {
        // Branches fall into three shapes: loops over label/value pairs, loops over plain options
        // or enum constants, and fixed rows of three or four FixedChoiceAction items. 5 and 6
        // share one list, as do 13 and 14.
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // Each bare string in StringOptions.values serves as the shown label, the
                        // changed key and the value captured by StringChoiceAction. An equal
                        // string at the same position therefore keeps the existing action.
                        for (String option : (List<String>) StringOptions.values) {
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(1032984520, new MenuText(option, 10), composer);
                            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                            boolean invalid = composer.changed(onSelected) | composer.changed(option) | (dirty & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                // StringChoiceAction takes the value first, then closeAll and
                                // onSelected, in a different order from DoubleChoiceAction, which
                                // starts with onSelected. Tag 4 belongs to this branch.
                                onClick = new StringChoiceAction(option, closeAll, onSelected, 4);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Variants 1, 8, 9 and 11 take the raw changed value and call le.k_2.g once
                    // for each argument instead of going through a0.t_2.d. The bit handling that
                    // follows is the same as in the list branches.
                    int changed = (Integer) changedArg;
                    le.k_2.g(scope, "$this$CascadeMenuItem");
                    le.k_2.g(closeAll, "closeAll");
                    // From changed 0 this gives 32 or 16. 32 & 0x91 is 0 and 16 & 0x91 is 16,
                    // neither equals 144, so in both cases shouldExecute is told that parameters
                    // changed.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    // flag is never reassigned, so the later expression closeAllBits != 32 ? false
                    // : flag always equals closeAllBits == 32.
                    boolean flag = true;
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // Four fixed rows instead of a loop. Each pairs a MenuItemTexts lambda
                        // with a FixedChoiceAction carrying 2, 3, 4 or 5, in that order.
                        androidx.compose.runtime.internal.ComposableLambda firstText = MenuItemTexts.quadFirst;
                        kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                        boolean callbackChanged = composer.changed(onSelected);
                        // The closeAll bits are read once and shared by all four rows. With
                        // changed 0x20 the value is 32 and every row rebuilds its action; with
                        // 0x10 it is 16, and only a changed onSelected can trigger a rebuild.
                        int closeAllBits = changed & 0x70;
                        boolean firstInvalid = callbackChanged | closeAllBits == 32;
                        Object firstClick = composer.rememberedValue();
                        // Read once and compared by identity with each row's stored value.
                        Object empty = f1.l_2.a;
                        // The keys here are only onSelected and closeAll, not the row's number.
                        // The four remember calls must keep this order: an inserted row would
                        // reuse the stored action of whichever row used to hold that slot,
                        // carrying the wrong number until a key changes.
                        if (firstInvalid || firstClick == empty) {
                            firstClick = new FixedChoiceAction(2, closeAll, onSelected);
                            composer.updateRememberedValue(firstClick);
                        }
                        b1.r_2.b(firstText, (kotlin.jvm.functions.Function0) firstClick, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda secondText = MenuItemTexts.quadSecond;
                        // composer.changed(onSelected) runs again for each row because every call
                        // takes its own slot. Reusing callbackChanged from the first row would
                        // shift the slots of the rows after it.
                        boolean secondInvalid = composer.changed(onSelected) | closeAllBits == 32;
                        Object secondClick = composer.rememberedValue();
                        if (secondInvalid || secondClick == empty) {
                            secondClick = new FixedChoiceAction(3, closeAll, onSelected);
                            composer.updateRememberedValue(secondClick);
                        }
                        b1.r_2.b(secondText, (kotlin.jvm.functions.Function0) secondClick, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda thirdText = MenuItemTexts.quadThird;
                        boolean thirdInvalid = composer.changed(onSelected) | closeAllBits == 32;
                        Object thirdClick = composer.rememberedValue();
                        if (thirdInvalid || thirdClick == empty) {
                            thirdClick = new FixedChoiceAction(4, closeAll, onSelected);
                            composer.updateRememberedValue(thirdClick);
                        }
                        b1.r_2.b(thirdText, (kotlin.jvm.functions.Function0) thirdClick, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda fourthText = MenuItemTexts.quadFourth;
                        // Written with the flag ternary, but it evaluates the same as the
                        // closeAllBits == 32 test in the three rows above.
                        boolean fourthInvalid = composer.changed(onSelected) | (closeAllBits != 32 ? false : flag);
                        Object fourthClick = composer.rememberedValue();
                        if (fourthInvalid || fourthClick == empty) {
                            fourthClick = new FixedChoiceAction(5, closeAll, onSelected);
                            composer.updateRememberedValue(fourthClick);
                        }
                        b1.r_2.b(fourthText, (kotlin.jvm.functions.Function0) fourthClick, null, null, null, false, null, null, composer, 6, 508);
                    } else {
                        // When skipped, none of the four rows run, so the four slots keep their
                        // earlier actions for the next executed composition.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // Variant 2 reads textEntries pairs as two Strings. The first is shown
                        // through MenuText tag 8, and the second is both the action value and a
                        // second lambda with tag 9.
                        for (kotlin.Pair pair : (List<kotlin.Pair>) OfficeFormatControls.textEntries) {
                            String label = (String) pair.getFirst();
                            String value = (String) pair.getSecond();
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(1897172125, new MenuText(label, 8), composer);
                            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                            // The key is the value, not the label. An entry whose label changes
                            // but whose value stays the same keeps the earlier action.
                            boolean invalid = composer.changed(onSelected) | composer.changed(value) | (dirty & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                onClick = new StringChoiceAction(value, closeAll, onSelected, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            // Supplying the extra lambda in the fourth position comes with the
                            // trailing pair 3078 and 500. Throughout this class, 6 and 508 go with
                            // a null fourth argument and 3078 and 500 with a lambda, so a call
                            // that gains or drops that lambda changes both numbers with it.
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, p1.k_2.d(1219659552, new MenuText(value, 9), composer), null, false, null,
                                    null, composer, 3078, 500);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // Variant 3 repeats variant 2 over secondaryTextEntries, with MenuText
                        // tags 6 and 7 and StringChoiceAction tag 1.
                        for (kotlin.Pair pair : (List<kotlin.Pair>) OfficeFormatControls.secondaryTextEntries) {
                            String label = (String) pair.getFirst();
                            String value = (String) pair.getSecond();
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(-780709956, new MenuText(label, 6), composer);
                            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                            boolean invalid = composer.changed(onSelected) | composer.changed(value) | (dirty & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                // Tag 1 separates this branch's string actions from those of
                                // variants 0, 2, 4, 5, 6 and 10, which use 4, 2, 6, 7, 8 and 5.
                                onClick = new StringChoiceAction(value, closeAll, onSelected, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, p1.k_2.d(-1458222529, new MenuText(value, 7), composer), null, false,
                                    null, null, composer, 3078, 500);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 4:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        for (kotlin.Pair pair : (List<kotlin.Pair>) OfficeFormatControls.resourceTextEntries) {
                            // The first element is a Number read as an int and wrapped in
                            // ResourceText with 6 and a zero byte instead of MenuText. The String
                            // value is the changed key, the captured value and the trailing text
                            // with MenuText tag 16.
                            int labelRes = ((Number) pair.getFirst()).intValue();
                            String value = (String) pair.getSecond();
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(1798842452, new ResourceText(labelRes, 6, (byte) 0), composer);
                            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                            boolean invalid = composer.changed(onSelected) | composer.changed(value) | (dirty & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                // Tag 6 goes with this branch. A second element that is not a
                                // String fails the cast above before any action is built.
                                onClick = new StringChoiceAction(value, closeAll, onSelected, 6);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, p1.k_2.d(-330332751, new MenuText(value, 16), composer), null, false,
                                    null, null, composer, 3078, 500);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 5:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // Variants 5 and 6 iterate the same sharedTextEntries list. They differ
                        // only in p1.k_2.d constants, MenuText tags (17 and 18 versus 19 and 20)
                        // and StringChoiceAction tags (7 versus 8).
                        for (kotlin.Pair pair : (List<kotlin.Pair>) OfficeFormatControls.sharedTextEntries) {
                            String label = (String) pair.getFirst();
                            String value = (String) pair.getSecond();
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(1510849492, new MenuText(label, 17), composer);
                            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                            boolean invalid = composer.changed(onSelected) | composer.changed(value) | (dirty & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                // Tag 7 is the only action argument that differs from what variant
                                // 6 builds for the same entry.
                                onClick = new StringChoiceAction(value, closeAll, onSelected, 7);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, p1.k_2.d(1791633201, new MenuText(value, 18), composer), null, false,
                                    null, null, composer, 3078, 500);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 6:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // Same list as variant 5, so both submenus offer identical labels and
                        // values; only tag 8 in the actions below marks these rows.
                        for (kotlin.Pair pair : (List<kotlin.Pair>) OfficeFormatControls.sharedTextEntries) {
                            String label = (String) pair.getFirst();
                            String value = (String) pair.getSecond();
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(-2071277941, new MenuText(label, 19), composer);
                            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                            boolean invalid = composer.changed(onSelected) | composer.changed(value) | (dirty & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                onClick = new StringChoiceAction(value, closeAll, onSelected, 8);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, p1.k_2.d(1473894056, new MenuText(value, 20), composer), null, false,
                                    null, null, composer, 3078, 500);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 7:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // Variant 7 applies the numeric row pattern to extraNumericEntries with
                        // MenuText tag 13 and DoubleChoiceAction tag 4. An entry like (label, 1.5)
                        // is keyed with changed(1.5) and has no trailing lambda.
                        for (kotlin.Pair pair : (List<kotlin.Pair>) OfficeFormatControls.extraNumericEntries) {
                            String label = (String) pair.getFirst();
                            double value = ((Number) pair.getSecond()).doubleValue();
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(-831009396, new MenuText(label, 13), composer);
                            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                            boolean invalid = composer.changed(onSelected) | composer.changed(value) | (dirty & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                DoubleChoiceAction action = new DoubleChoiceAction(onSelected, value, closeAll, 4);
                                composer.updateRememberedValue(action);
                                onClick = action;
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 8:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    le.k_2.g(scope, "$this$CascadeMenuItem");
                    le.k_2.g(closeAll, "closeAll");
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    boolean flag = true;
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // Three fixed rows from the laterTriple texts with numbers 22, 23 and 24.
                        // As in variant 1, the number is not a key, so the row order decides which
                        // stored action each row reads.
                        androidx.compose.runtime.internal.ComposableLambda firstText = MenuItemTexts.laterTripleFirst;
                        kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                        boolean callbackChanged = composer.changed(onSelected);
                        int closeAllBits = changed & 0x70;
                        boolean firstInvalid = callbackChanged | closeAllBits == 32;
                        Object firstClick = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (firstInvalid || firstClick == empty) {
                            firstClick = new FixedChoiceAction(22, closeAll, onSelected);
                            composer.updateRememberedValue(firstClick);
                        }
                        b1.r_2.b(firstText, (kotlin.jvm.functions.Function0) firstClick, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda secondText = MenuItemTexts.laterTripleSecond;
                        boolean secondInvalid = composer.changed(onSelected) | closeAllBits == 32;
                        Object secondClick = composer.rememberedValue();
                        if (secondInvalid || secondClick == empty) {
                            secondClick = new FixedChoiceAction(23, closeAll, onSelected);
                            composer.updateRememberedValue(secondClick);
                        }
                        b1.r_2.b(secondText, (kotlin.jvm.functions.Function0) secondClick, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda thirdText = MenuItemTexts.laterTripleThird;
                        // Same ternary form as variant 1's last row, again equal to closeAllBits
                        // == 32 because flag stays true.
                        boolean thirdInvalid = composer.changed(onSelected) | (closeAllBits != 32 ? false : flag);
                        Object thirdClick = composer.rememberedValue();
                        if (thirdInvalid || thirdClick == empty) {
                            thirdClick = new FixedChoiceAction(24, closeAll, onSelected);
                            composer.updateRememberedValue(thirdClick);
                        }
                        b1.r_2.b(thirdText, (kotlin.jvm.functions.Function0) thirdClick, null, null, null, false, null, null, composer, 6, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 9:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    le.k_2.g(scope, "$this$CascadeMenuItem");
                    le.k_2.g(closeAll, "closeAll");
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    boolean flag = true;
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // Built like variant 8, with the lastTriple texts and numbers 25, 26 and
                        // 27.
                        androidx.compose.runtime.internal.ComposableLambda firstText = MenuItemTexts.lastTripleFirst;
                        kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                        boolean callbackChanged = composer.changed(onSelected);
                        int closeAllBits = changed & 0x70;
                        boolean firstInvalid = callbackChanged | closeAllBits == 32;
                        Object firstClick = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (firstInvalid || firstClick == empty) {
                            firstClick = new FixedChoiceAction(25, closeAll, onSelected);
                            composer.updateRememberedValue(firstClick);
                        }
                        b1.r_2.b(firstText, (kotlin.jvm.functions.Function0) firstClick, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda secondText = MenuItemTexts.lastTripleSecond;
                        boolean secondInvalid = composer.changed(onSelected) | closeAllBits == 32;
                        Object secondClick = composer.rememberedValue();
                        if (secondInvalid || secondClick == empty) {
                            secondClick = new FixedChoiceAction(26, closeAll, onSelected);
                            composer.updateRememberedValue(secondClick);
                        }
                        b1.r_2.b(secondText, (kotlin.jvm.functions.Function0) secondClick, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda thirdText = MenuItemTexts.lastTripleThird;
                        // The last of three rows, so this branch always uses exactly three
                        // remember slots when it runs.
                        boolean thirdInvalid = composer.changed(onSelected) | (closeAllBits != 32 ? false : flag);
                        Object thirdClick = composer.rememberedValue();
                        if (thirdInvalid || thirdClick == empty) {
                            thirdClick = new FixedChoiceAction(27, closeAll, onSelected);
                            composer.updateRememberedValue(thirdClick);
                        }
                        b1.r_2.b(thirdText, (kotlin.jvm.functions.Function0) thirdClick, null, null, null, false, null, null, composer, 6, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 10:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // Label and hex value of each selectable background colour
                        kotlin.Pair[] colors = new kotlin.Pair[7];
                        // Each label comes from ne.b_2.d0 with a string resource id and the
                        // composer, inside the executed branch. The seven calls run on every
                        // composition that is not skipped, before any row is built.
                        String white = ne.b_2.d0(R.string.color_white, composer);
                        colors[0] = new kotlin.Pair(white, "FFFFFF");
                        String lightGray = ne.b_2.d0(R.string.color_light_gray, composer);
                        colors[1] = new kotlin.Pair(lightGray, "F2F2F2");
                        String dark = ne.b_2.d0(R.string.color_dark, composer);
                        colors[2] = new kotlin.Pair(dark, "1F2430");
                        String navy = ne.b_2.d0(R.string.color_navy, composer);
                        colors[3] = new kotlin.Pair(navy, "1F3864");
                        String teal = ne.b_2.d0(R.string.color_teal, composer);
                        colors[4] = new kotlin.Pair(teal, "0F6F6F");
                        String cream = ne.b_2.d0(R.string.color_cream, composer);
                        colors[5] = new kotlin.Pair(cream, "FFF8E7");
                        String none = ne.b_2.d0(R.string.office_slide_background_none, composer);
                        // The last entry's value is the literal "none" rather than a six-character
                        // hex string, so the value passed to StringChoiceAction is one of those
                        // two forms.
                        colors[6] = new kotlin.Pair(none, "none");
                        // The array order is the row order. Seven entries use seven consecutive
                        // remember slots, each keyed on its value, so swapping two table entries
                        // rebuilds the actions at both positions.
                        for (kotlin.Pair pair : (List<kotlin.Pair>) o7.s_2.x(colors)) {
                            String label = (String) pair.getFirst();
                            String value = (String) pair.getSecond();
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(1464812989, new MenuText(label, 14), composer);
                            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                            boolean invalid = composer.changed(onSelected) | composer.changed(value) | (dirty & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                // Tag 5 identifies this branch's string actions.
                                onClick = new StringChoiceAction(value, closeAll, onSelected, 5);
                                composer.updateRememberedValue(onClick);
                            }
                            // The value is also shown as the trailing lambda with MenuText tag 15.
                            // For the first row this is "FFFFFF" beside the label resolved from
                            // R.string.color_white.
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, p1.k_2.d(715017690, new MenuText(value, 15), composer), null, false, null,
                                    null, composer, 3078, 500);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 11:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    le.k_2.g(scope, "$this$CascadeMenuItem");
                    le.k_2.g(closeAll, "closeAll");
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    boolean flag = true;
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // Three fixed rows from the earlierTriple texts with numbers 6, 7 and 8.
                        // Like variants 1, 8 and 9, they are keyed only on onSelected and
                        // closeAll.
                        androidx.compose.runtime.internal.ComposableLambda firstText = MenuItemTexts.earlierTripleFirst;
                        kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                        boolean callbackChanged = composer.changed(onSelected);
                        int closeAllBits = changed & 0x70;
                        boolean firstInvalid = callbackChanged | closeAllBits == 32;
                        Object firstClick = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (firstInvalid || firstClick == empty) {
                            firstClick = new FixedChoiceAction(6, closeAll, onSelected);
                            composer.updateRememberedValue(firstClick);
                        }
                        b1.r_2.b(firstText, (kotlin.jvm.functions.Function0) firstClick, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda secondText = MenuItemTexts.earlierTripleSecond;
                        boolean secondInvalid = composer.changed(onSelected) | closeAllBits == 32;
                        Object secondClick = composer.rememberedValue();
                        if (secondInvalid || secondClick == empty) {
                            secondClick = new FixedChoiceAction(7, closeAll, onSelected);
                            composer.updateRememberedValue(secondClick);
                        }
                        b1.r_2.b(secondText, (kotlin.jvm.functions.Function0) secondClick, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda thirdText = MenuItemTexts.earlierTripleThird;
                        // flag is still true here, so this row rebuilds on exactly the same
                        // conditions as the two rows above.
                        boolean thirdInvalid = composer.changed(onSelected) | (closeAllBits != 32 ? false : flag);
                        Object thirdClick = composer.rememberedValue();
                        if (thirdInvalid || thirdClick == empty) {
                            thirdClick = new FixedChoiceAction(8, closeAll, onSelected);
                            composer.updateRememberedValue(thirdClick);
                        }
                        b1.r_2.b(thirdText, (kotlin.jvm.functions.Function0) thirdClick, null, null, null, false, null, null, composer, 6, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 12:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // Variant 12 runs the numeric row pattern over numericEntries, with
                        // MenuText tag 4 and DoubleChoiceAction tag 3.
                        for (kotlin.Pair pair : (List<kotlin.Pair>) OfficeFormatControls.numericEntries) {
                            String label = (String) pair.getFirst();
                            double value = ((Number) pair.getSecond()).doubleValue();
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(750860192, new MenuText(label, 4), composer);
                            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                            boolean invalid = composer.changed(onSelected) | composer.changed(value) | (dirty & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                DoubleChoiceAction action = new DoubleChoiceAction(onSelected, value, closeAll, 3);
                                composer.updateRememberedValue(action);
                                onClick = action;
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Variants 13 and 14 are the only ones moved into private methods, and both render
            // sharedNumericEntries.
            case 13:
                return firstSharedNumericMenu(scopeArg, closeAllArg, composerArg, changedArg);
            case 14:
                return secondSharedNumericMenu(scopeArg, closeAllArg, composerArg, changedArg);
            // Catches every variant not listed above, including negatives and values above 14, and
            // renders OptionKind.entries in declaration order.
            default:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) closeAllArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int dirty = a0.t_2.d((Integer) changedArg, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        for (OptionKind kind : (Iterable<OptionKind>) OptionKind.entries) {
                            // OptionLabels.label runs with the composer for each constant on every
                            // executed composition. Only the ordinal is used as a key, so a new
                            // label with the same ordinal keeps the earlier action.
                            String label = OptionLabels.label(kind, composer);
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(361915888, new MenuText(label, 0), composer);
                            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
                            // The key is the int ordinal, not the label. Swapping the first two
                            // OptionKind constants puts ordinals 1 and 0 at rows 0 and 1 and
                            // rebuilds both actions.
                            boolean invalid = composer.changed(onSelected) | composer.changed(kind.ordinal()) | (dirty & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                // EnumChoiceAction receives onSelected, the constant, closeAll and
                                // tag 1, in that order.
                                onClick = new EnumChoiceAction(onSelected, kind, closeAll, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // There is no trailing lambda in this branch, so the call uses the 6
                            // and 508 pair.
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
