/*
 * Emits the entries of one cascade menu into a Compose composer. The int given at construction
 * picks one of sixteen branches in invoke. Most branches walk a list of label/value pairs, or the
 * EnumOptionType entries, while kinds 1, 8, 9 and 11 lay out a fixed set of labels; each entry
 * goes to ToggleGroupKt.SwitchThumb with a text lambda and a click callback. Every callback
 * captures the Function1 from the constructor and the closeAll function of the current call, and
 * is kept in a remembered slot. Each branch first settles the closeAll change bits, then either
 * composes its entries or calls skipToGroupEnd, and returns kd.o_2.a.
 */
package app.viewer4;

import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.internal.ComposableLambdaFactory;
import app.menu.CascadeMenuItemScope;
import app.ui.ToggleGroupKt;
import app.ui5.ChainedAction;
import app.viewer.ViewerUtils;
import checks.ParameterChecks;
import collections.ArrayConversions;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import labels.IntLabelLambda;
import ooxml.OfficeSymbols;
import pptx.EnumOptionType;

import java.util.List;

/**
 * Content of the cascade menu items; {@code kind} selects which group of entries is emitted.
 * Each entry's click handler is remembered in the composer and rebuilt only when its inputs change.
 */
public final class CascadeMenuItemLambda implements Function4 {
    /**
     * Set once in the constructor and never reassigned. invoke switches on it: 13 and 14 go to the
     * two helper methods, and any value outside 0 to 14, negatives included, falls to the default
     * branch that lists EnumOptionType entries.
     */
    public final int kind;

    /**
     * Captured by every click callback built here and checked with composer.changed for each
     * entry, so passing in a different instance makes every remembered callback in the active
     * branch be rebuilt on the next composition.
     */
    public final Function1 owner;

    /**
     * Stores both arguments as given. i is not checked, so a kind with no matching case is not
     * rejected; it is routed to the default branch.
     */
    public CascadeMenuItemLambda(int i, Function1 oneArgFunction) {
        this.kind = i;
        this.owner = oneArgFunction;
    }

    /**
     * Body of kind 13: one switch entry per pair in EditorComponents.paragraphSpacings, where
     * pair.h is the shown label and pair.i is a Number widened to double. The double is what
     * DoubleCallback variant 1 captures and what composer.changed compares, so a changed number
     * gets a fresh callback, while a changed label alone does not.
     */
    private final Object buildFirstTierItems(Object scopeArg, Object closeAllArg, Object composerArg, Object changedArg) {
        CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
        Function0 noArgFunction = (Function0) closeAllArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The scope and closeAll are passed with the parameter names they are checked under, and
        // the returned int becomes flags, the bitmask that every later decision in this body
        // reads.
        int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
        // Bits 0x30 hold the change state of closeAll: 32 = changed, 16 = unchanged.
        if ((flags & 0x30) == 0) {
            // Runs only when the caller left those bits at zero. changedInstance compares closeAll
            // with the instance seen at the last composition, and the answer is folded into flags
            // once, so each remember check below sees the same result.
            flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
        }
        // Worked case: flags = 16 | 128 = 144 gives flags & 0x91 = 144, so the first argument is
        // false; flags = 32 | 128 = 160 gives 128, so it is true, as is any flags with bit 0 set.
        // When shouldExecute returns false, the else branch runs and the stored callbacks stay
        // untouched.
        if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
            // The list is read from a static field on each composition that reaches this point; an
            // empty list emits no entries but still returns normally.
            for (kotlin.Pair pair : (List<kotlin.Pair>) EditorComponents.paragraphSpacings) {
                String label = (String) pair.h;
                // Any Number subtype is accepted and widened, so an Integer 2 becomes 2.0 before
                // it reaches composer.changed and the callback.
                double value = ((Number) pair.i).doubleValue();
                // The text is a fresh ComposableLambda on each pass, built from this branch's
                // fixed int and an ActionHandler holding the label with variant 4.
                androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(-821761364, new ActionHandler(label, 4), composer);
                Function1 owner = this.owner;
                // Uses | rather than || so both composer.changed calls always run. Each call reads
                // and updates its own slot, and skipping one would leave a stale stored value and
                // shift the slots that later entries read. The last term is true only when the
                // closeAll bits read 32.
                boolean changed = composer.changed(owner) | composer.changed(value) | (flags & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                // ComposerEmpty.INSTANCE means nothing has been stored in this slot yet, as on the
                // first composition, so a callback is built then even when no input is marked
                // changed.
                if (changed || remembered == ComposerEmpty.INSTANCE) {
                    DoubleCallback callback = new DoubleCallback(owner, value, noArgFunction, 1);
                    // Stored before use so the next composition gets the same object back from
                    // rememberedValue and passes it to SwitchThumb without building another.
                    composer.updateRememberedValue(callback);
                    remembered = callback;
                }
                // Only the text lambda and the click callback are supplied; every other parameter
                // is passed null or false.
                ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            // Reached when shouldExecute reports nothing to redo: the list is not read and no
            // callbacks are built, so the entries from the last composition stay as they were.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Body of kind 14, built the same way over the same EditorComponents.paragraphSpacings list as
     * kind 13. It differs only in its ComposableLambda int, ActionHandler variant 5 and
     * DoubleCallback variant 2, so both kinds show the same labels and values but pass a different
     * variant to their callbacks.
     */
    private final Object buildSecondTierItems(Object scopeArg, Object closeAllArg, Object composerArg, Object changedArg) {
        CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
        Function0 noArgFunction = (Function0) closeAllArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
        if ((flags & 0x30) == 0) {
            flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
        }
        // Same skip test as kind 13: a flags value whose 0x91 bits read exactly 144 lets the
        // composer skip the group.
        if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
            for (kotlin.Pair pair : (List<kotlin.Pair>) EditorComponents.paragraphSpacings) {
                String label = (String) pair.h;
                double value = ((Number) pair.i).doubleValue();
                androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(-1219071659, new ActionHandler(label, 5), composer);
                Function1 owner = this.owner;
                // Owner, the double value and the closeAll state decide together whether the
                // stored DoubleCallback is replaced.
                boolean changed = composer.changed(owner) | composer.changed(value) | (flags & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerEmpty.INSTANCE) {
                    // Variant 2 is all that separates this callback from the kind 13 one built for
                    // the same value.
                    DoubleCallback callback = new DoubleCallback(owner, value, noArgFunction, 2);
                    composer.updateRememberedValue(callback);
                    remembered = callback;
                }
                ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Dispatches on kind. Kinds 0, 2 to 7, 10, 12, both helpers and the default loop over a
     * collection, one entry per element. Kinds 1, 8, 9 and 11 lay out fixed FileNameUtils labels
     * whose OptionSelectAction index equals the label's number.
     */
    @Override
    public final Object invoke(Object scopeArg, Object closeAllArg, Object composerArg, Object changedArg) {
        // Every case starts with the same casts, so apply throws ClassCastException if its four
        // arguments are not a CascadeMenuItemScope, a NoArgFunction, an androidx.compose.runtime.Composer and an Integer.
        switch (this.kind) {
            case 0: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Same argument handling as in the helpers; flags starts as the caller's change
                // bits for the scope and closeAll.
                int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    // OfficeSymbols.SYMBOLS is used directly: each symbol string is both the text
                    // and the value. The unchecked cast means an element that is not a String
                    // fails with ClassCastException as the loop reaches it.
                    for (String symbol : (List<String>) OfficeSymbols.SYMBOLS) {
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(1032984520, new ActionHandler(symbol, 13), composer);
                        Function1 owner = this.owner;
                        // The symbol string is what composer.changed compares. A repeated symbol
                        // still gets its own entry, because each pass of the loop reads the next
                        // slot in turn.
                        boolean changed = composer.changed(owner) | composer.changed(symbol) | (flags & 0x70) == 32;
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            // ChainedAction variant 5 captures the symbol, closeAll and owner; it
                            // replaces the stored one only when one of those changed or the slot
                            // is empty.
                            remembered = new ChainedAction(symbol, noArgFunction, owner, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Fixed four entries, optionLabel2 to optionLabel5, with OptionSelectAction indices 2
            // to 5. flags is unboxed straight from changedArg, and the scope and closeAll go
            // through ae.l_2.g with their names.
            case 1: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // A null changedArg would throw NullPointerException at this unboxing.
                int flags = (Integer) changedArg;
                ae.l_2.g(cascadeMenuItemScope, "$this$CascadeMenuItem");
                ae.l_2.g(noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    // The labels are static ComposableLambda values, so no ComposableLambdaFactory
                    // call is made and no label takes part in any remember check.
                    androidx.compose.runtime.internal.ComposableLambda text = FileNameUtils.optionLabel2;
                    Function1 owner = this.owner;
                    boolean ownerChanged = composer.changed(owner);
                    // Read once and reused by all four entries, since flags does not change after
                    // the closeAll bits are settled.
                    int closeAllBits = flags & 0x70;
                    // There is no value term, because the index given to OptionSelectAction is a
                    // constant; only owner and closeAll can make a stored callback stale.
                    boolean changed = ownerChanged | closeAllBits == 32;
                    Object remembered = composer.rememberedValue();
                    // Kept in a local so all four remember checks compare with the same sentinel.
                    Object empty = ComposerEmpty.INSTANCE;
                    if (changed || remembered == empty) {
                        remembered = new OptionSelectAction(2, noArgFunction, owner);
                        composer.updateRememberedValue(remembered);
                    }
                    ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda text2 = FileNameUtils.optionLabel3;
                    // composer.changed(owner) is called again for each entry, not reused from
                    // ownerChanged, because each call reads and updates its own slot.
                    boolean changed2 = composer.changed(owner) | closeAllBits == 32;
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Index 3 pairs with optionLabel3; in every fixed branch the index equals
                        // the label's number.
                        remembered2 = new OptionSelectAction(3, noArgFunction, owner);
                        composer.updateRememberedValue(remembered2);
                    }
                    ToggleGroupKt.SwitchThumb(text2, (Function0) remembered2, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda text3 = FileNameUtils.optionLabel4;
                    boolean changed3 = composer.changed(owner) | closeAllBits == 32;
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new OptionSelectAction(4, noArgFunction, owner);
                        composer.updateRememberedValue(remembered3);
                    }
                    ToggleGroupKt.SwitchThumb(text3, (Function0) remembered3, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda text4 = FileNameUtils.optionLabel5;
                    boolean changed4 = composer.changed(owner) | closeAllBits == 32;
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new OptionSelectAction(5, noArgFunction, owner);
                        composer.updateRememberedValue(remembered4);
                    }
                    ToggleGroupKt.SwitchThumb(text4, (Function0) remembered4, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Entries of EditorComponents.fontColors: pair.h is the label and pair.i a String
            // value. The value is captured by ChainedAction variant 3 and also shown through a
            // second ComposableLambda passed as SwitchThumb's fourth argument.
            case 2: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    for (kotlin.Pair pair : (List<kotlin.Pair>) EditorComponents.fontColors) {
                        String label = (String) pair.h;
                        // The value is a String here, not a double as in kinds 7, 12, 13 and 14,
                        // so composer.changed compares it as an object by equality.
                        String value = (String) pair.i;
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(1897172125, new ActionHandler(label, 11), composer);
                        Function1 owner = this.owner;
                        boolean changed = composer.changed(owner) | composer.changed(value) | (flags & 0x70) == 32;
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            // ChainedAction captures the value, not the label, together with
                            // closeAll and owner.
                            remembered = new ChainedAction(value, noArgFunction, owner, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        // Two lambdas are created per entry on each composition: the label one
                        // above and this one from the value with ActionHandler variant 12. The int
                        // arguments after composer differ from the label-only calls, in step with
                        // the supplied fourth argument.
                        ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, ComposableLambdaFactory.create(1219659552, new ActionHandler(value, 12), composer), null, false,
                                null, null, composer, 3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Entries of EditorComponents.labeledValueOptions, built like kind 2 but with
            // ActionHandler variants 9 and 10 and ChainedAction variant 2.
            case 3: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    // Both halves of each pair are cast to String below; a pair holding another
                    // type throws ClassCastException there.
                    for (kotlin.Pair pair : (List<kotlin.Pair>) EditorComponents.labeledValueOptions) {
                        String label = (String) pair.h;
                        String value = (String) pair.i;
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(-780709956, new ActionHandler(label, 9), composer);
                        Function1 owner = this.owner;
                        // Owner, the value string and the closeAll state decide whether the stored
                        // ChainedAction is replaced; the label is not compared.
                        boolean changed = composer.changed(owner) | composer.changed(value) | (flags & 0x70) == 32;
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            remembered = new ChainedAction(value, noArgFunction, owner, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, ComposableLambdaFactory.create(-1458222529, new ActionHandler(value, 10), composer), null, false,
                                null, null, composer, 3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Entries of EditorComponents.resourceValueOptions. pair.h is a Number read with
            // intValue and handed to IntLabelLambda, while pair.i is the String value used for the
            // remember check and the callback.
            case 4: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    for (kotlin.Pair pair : (List<kotlin.Pair>) EditorComponents.resourceValueOptions) {
                        // intValue narrows: a Double 2.7 becomes 2, and a Long keeps only its low
                        // 32 bits.
                        int labelRes = ((Number) pair.h).intValue();
                        String value = (String) pair.i;
                        // The label int is not resolved to text here, so it has no part in the
                        // remember check; only owner, value and closeAll do.
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(1798842452, new IntLabelLambda(labelRes, 16, (byte) 0), composer);
                        Function1 owner = this.owner;
                        boolean changed = composer.changed(owner) | composer.changed(value) | (flags & 0x70) == 32;
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            // ChainedAction variant 7 captures the value, closeAll and owner.
                            remembered = new ChainedAction(value, noArgFunction, owner, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        // As in kinds 2 and 3, the value string is shown as a fourth argument
                        // through ActionHandler variant 19.
                        ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, ComposableLambdaFactory.create(-330332751, new ActionHandler(value, 19), composer), null, false,
                                null, null, composer, 3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Entries of EditorComponents.textValueOptions with ActionHandler variants 20 and 21
            // and ChainedAction variant 8.
            case 5: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    for (kotlin.Pair pair : (List<kotlin.Pair>) EditorComponents.textValueOptions) {
                        String label = (String) pair.h;
                        String value = (String) pair.i;
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(1510849492, new ActionHandler(label, 20), composer);
                        Function1 owner = this.owner;
                        // A new value at this position, a new owner, or a closeAll marked changed
                        // replaces the stored callback; otherwise the previous one is reused.
                        boolean changed = composer.changed(owner) | composer.changed(value) | (flags & 0x70) == 32;
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            remembered = new ChainedAction(value, noArgFunction, owner, 8);
                            composer.updateRememberedValue(remembered);
                        }
                        ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, ComposableLambdaFactory.create(1791633201, new ActionHandler(value, 21), composer), null, false,
                                null, null, composer, 3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Walks the same EditorComponents.textValueOptions list as kind 5, but with
            // ActionHandler variants 22 and 23 and ChainedAction variant 9, so the same entries
            // get different text lambdas and callbacks.
            case 6: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    for (kotlin.Pair pair : (List<kotlin.Pair>) EditorComponents.textValueOptions) {
                        String label = (String) pair.h;
                        String value = (String) pair.i;
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(-2071277941, new ActionHandler(label, 22), composer);
                        Function1 owner = this.owner;
                        // Same three-part check as kind 5, each composer.changed call always
                        // evaluated so every slot stays in step.
                        boolean changed = composer.changed(owner) | composer.changed(value) | (flags & 0x70) == 32;
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            remembered = new ChainedAction(value, noArgFunction, owner, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, ComposableLambdaFactory.create(1473894056, new ActionHandler(value, 23), composer), null, false,
                                null, null, composer, 3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Entries of EditorComponents.characterScales: String labels with Number values
            // widened to double, each captured by DoubleCallback variant 4.
            case 7: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    for (kotlin.Pair pair : (List<kotlin.Pair>) EditorComponents.characterScales) {
                        String label = (String) pair.h;
                        // Compared as a double, so an Integer 1 in one composition and a Double
                        // 1.0 in the next both reach composer.changed as 1.0 and count as
                        // unchanged.
                        double value = ((Number) pair.i).doubleValue();
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(-831009396, new ActionHandler(label, 16), composer);
                        Function1 owner = this.owner;
                        boolean changed = composer.changed(owner) | composer.changed(value) | (flags & 0x70) == 32;
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            // A new callback is built and stored only when owner, the scale or
                            // closeAll changed, or the slot is still empty.
                            DoubleCallback callback = new DoubleCallback(owner, value, noArgFunction, 4);
                            composer.updateRememberedValue(callback);
                            remembered = callback;
                        }
                        ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Fixed three entries, optionLabel22 to optionLabel24, with OptionSelectAction indices
            // 22 to 24, built the same way as kind 1.
            case 8: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) changedArg;
                ae.l_2.g(cascadeMenuItemScope, "$this$CascadeMenuItem");
                ae.l_2.g(noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                // The four-entry pattern of kind 1, cut to three; the skip test is the same.
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda text = FileNameUtils.optionLabel22;
                    Function1 owner = this.owner;
                    boolean ownerChanged = composer.changed(owner);
                    int closeAllBits = flags & 0x70;
                    boolean changed = ownerChanged | closeAllBits == 32;
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerEmpty.INSTANCE;
                    if (changed || remembered == empty) {
                        // Each OptionSelectAction captures closeAll and owner next to its constant
                        // index.
                        remembered = new OptionSelectAction(22, noArgFunction, owner);
                        composer.updateRememberedValue(remembered);
                    }
                    ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda text2 = FileNameUtils.optionLabel23;
                    boolean changed2 = composer.changed(owner) | closeAllBits == 32;
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new OptionSelectAction(23, noArgFunction, owner);
                        composer.updateRememberedValue(remembered2);
                    }
                    ToggleGroupKt.SwitchThumb(text2, (Function0) remembered2, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda text3 = FileNameUtils.optionLabel24;
                    boolean changed3 = composer.changed(owner) | closeAllBits == 32;
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new OptionSelectAction(24, noArgFunction, owner);
                        composer.updateRememberedValue(remembered3);
                    }
                    ToggleGroupKt.SwitchThumb(text3, (Function0) remembered3, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Fixed three entries, optionLabel25 to optionLabel27, with OptionSelectAction indices
            // 25 to 27.
            case 9: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) changedArg;
                ae.l_2.g(cascadeMenuItemScope, "$this$CascadeMenuItem");
                ae.l_2.g(noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda text = FileNameUtils.optionLabel25;
                    Function1 owner = this.owner;
                    boolean ownerChanged = composer.changed(owner);
                    // Computed once, as in kind 1, and reused for all three remember checks.
                    int closeAllBits = flags & 0x70;
                    boolean changed = ownerChanged | closeAllBits == 32;
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerEmpty.INSTANCE;
                    if (changed || remembered == empty) {
                        remembered = new OptionSelectAction(25, noArgFunction, owner);
                        composer.updateRememberedValue(remembered);
                    }
                    ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda text2 = FileNameUtils.optionLabel26;
                    // A separate composer.changed(owner) call per entry keeps each entry's slot
                    // updated.
                    boolean changed2 = composer.changed(owner) | closeAllBits == 32;
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new OptionSelectAction(26, noArgFunction, owner);
                        composer.updateRememberedValue(remembered2);
                    }
                    ToggleGroupKt.SwitchThumb(text2, (Function0) remembered2, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda text3 = FileNameUtils.optionLabel27;
                    boolean changed3 = composer.changed(owner) | closeAllBits == 32;
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new OptionSelectAction(27, noArgFunction, owner);
                        composer.updateRememberedValue(remembered3);
                    }
                    ToggleGroupKt.SwitchThumb(text3, (Function0) remembered3, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Builds its list inside the composed branch, so the seven labels are looked up again
            // each time this branch runs, and nothing is read when it is skipped.
            case 10: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    // Slide background choices: localized label and hex color, or "none".
                    kotlin.Pair[] backgrounds = new kotlin.Pair[7];
                    // Each lookup takes the composer; the value strings are fixed, and the array
                    // positions 0 to 6 set the order shown.
                    String white = ViewerUtils.getStringRes(R.string.color_white, composer);
                    backgrounds[0] = new kotlin.Pair(white, "FFFFFF");
                    String lightGray = ViewerUtils.getStringRes(R.string.color_light_gray, composer);
                    backgrounds[1] = new kotlin.Pair(lightGray, "F2F2F2");
                    String dark = ViewerUtils.getStringRes(R.string.color_dark, composer);
                    backgrounds[2] = new kotlin.Pair(dark, "1F2430");
                    String navy = ViewerUtils.getStringRes(R.string.color_navy, composer);
                    backgrounds[3] = new kotlin.Pair(navy, "1F3864");
                    String teal = ViewerUtils.getStringRes(R.string.color_teal, composer);
                    backgrounds[4] = new kotlin.Pair(teal, "0F6F6F");
                    String cream = ViewerUtils.getStringRes(R.string.color_cream, composer);
                    backgrounds[5] = new kotlin.Pair(cream, "FFF8E7");
                    String none = ViewerUtils.getStringRes(R.string.office_slide_background_none, composer);
                    backgrounds[6] = new kotlin.Pair(none, "none");
                    // ArrayConversions.toList turns the seven-element array into the list walked
                    // here, keeping array order from the first pair to the one whose value is
                    // none.
                    for (kotlin.Pair pair : (List<kotlin.Pair>) ArrayConversions.toList(backgrounds)) {
                        String label = (String) pair.h;
                        String value = (String) pair.i;
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(1464812989, new ActionHandler(label, 17), composer);
                        Function1 owner = this.owner;
                        // The label is not part of this check: a new label text for the same value
                        // keeps the stored ChainedAction, and only value, owner or closeAll
                        // replaces it.
                        boolean changed = composer.changed(owner) | composer.changed(value) | (flags & 0x70) == 32;
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            // ChainedAction variant 6 captures the value string, closeAll and
                            // owner.
                            remembered = new ChainedAction(value, noArgFunction, owner, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        // The value string is also shown as SwitchThumb's fourth argument through
                        // ActionHandler variant 18.
                        ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, ComposableLambdaFactory.create(715017690, new ActionHandler(value, 18), composer), null, false,
                                null, null, composer, 3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Fixed three entries, optionLabel6 to optionLabel8, with OptionSelectAction indices 6
            // to 8, built the same way as kinds 8 and 9.
            case 11: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) changedArg;
                ae.l_2.g(cascadeMenuItemScope, "$this$CascadeMenuItem");
                ae.l_2.g(noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda text = FileNameUtils.optionLabel6;
                    Function1 owner = this.owner;
                    boolean ownerChanged = composer.changed(owner);
                    int closeAllBits = flags & 0x70;
                    // Only owner and the closeAll bits can replace a stored callback, since each
                    // index is a constant.
                    boolean changed = ownerChanged | closeAllBits == 32;
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerEmpty.INSTANCE;
                    if (changed || remembered == empty) {
                        remembered = new OptionSelectAction(6, noArgFunction, owner);
                        composer.updateRememberedValue(remembered);
                    }
                    ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda text2 = FileNameUtils.optionLabel7;
                    boolean changed2 = composer.changed(owner) | closeAllBits == 32;
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new OptionSelectAction(7, noArgFunction, owner);
                        composer.updateRememberedValue(remembered2);
                    }
                    ToggleGroupKt.SwitchThumb(text2, (Function0) remembered2, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda text3 = FileNameUtils.optionLabel8;
                    boolean changed3 = composer.changed(owner) | closeAllBits == 32;
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new OptionSelectAction(8, noArgFunction, owner);
                        composer.updateRememberedValue(remembered3);
                    }
                    ToggleGroupKt.SwitchThumb(text3, (Function0) remembered3, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Entries of EditorComponents.lineSpacings: String labels with Number values widened
            // to double, captured by DoubleCallback variant 3 and shown through ActionHandler
            // variant 7.
            case 12: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    for (kotlin.Pair pair : (List<kotlin.Pair>) EditorComponents.lineSpacings) {
                        String label = (String) pair.h;
                        double value = ((Number) pair.i).doubleValue();
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(750860192, new ActionHandler(label, 7), composer);
                        Function1 owner = this.owner;
                        // The double spacing is compared by value, so the same number read from a
                        // different Number type does not rebuild the callback.
                        boolean changed = composer.changed(owner) | composer.changed(value) | (flags & 0x70) == 32;
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            DoubleCallback callback = new DoubleCallback(owner, value, noArgFunction, 3);
                            composer.updateRememberedValue(callback);
                            remembered = callback;
                        }
                        ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Kinds 13 and 14 pass all four arguments unchanged to their helpers and return what
            // the helpers return.
            case 13:
                return buildFirstTierItems(scopeArg, closeAllArg, composerArg, changedArg);
            case 14:
                return buildSecondTierItems(scopeArg, closeAllArg, composerArg, changedArg);
            // Any kind not matched above, including negative values and values over 14, lists
            // every EnumOptionType entry in declaration order.
            default: {
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) scopeArg;
                Function0 noArgFunction = (Function0) closeAllArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ParameterChecks.requireParamsAndUnbox((Integer) changedArg, cascadeMenuItemScope, "$this$CascadeMenuItem", noArgFunction, "closeAll");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    for (EnumOptionType enumOptionType : (Iterable<EnumOptionType>) EnumOptionType.entries) {
                        // The label is computed with the composer on each pass and is not part of
                        // the remember check.
                        String label = RibbonContent3.shapeLabel(enumOptionType, composer);
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaFactory.create(361915888, new ActionHandler(label, 3), composer);
                        Function1 owner = this.owner;
                        // The entry is compared through its ordinal int rather than as an object.
                        // Entries come in a fixed order, so each position sees the same ordinal
                        // every time, and only an owner or closeAll change replaces the stored
                        // action.
                        boolean changed = composer.changed(owner) | composer.changed(enumOptionType.ordinal()) | (flags & 0x70) == 32;
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.INSTANCE) {
                            // DeferredAction2 captures owner, the entry itself and closeAll, with
                            // variant 13.
                            remembered = new DeferredAction2(owner, enumOptionType, noArgFunction, 13);
                            composer.updateRememberedValue(remembered);
                        }
                        ToggleGroupKt.SwitchThumb(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
