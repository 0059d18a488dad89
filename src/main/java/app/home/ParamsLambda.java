/*
 * Stores the arguments of one of three composable calls so the call can be replayed later as a
 * function of a Composer and an Integer. Each constructor fixes variant at 0, 1 or 2 and places
 * its arguments in shared fields whose meaning depends on that variant. invoke casts the fields
 * back and calls ChoiceField, SettingRow or ViewerSection with the captured label, value, both
 * flags, changedFlags and defaultFlags. variant is set only by the constructors, so a caller must
 * pick the constructor that matches the body it wants.
 */
package app.home;

import java.util.List;

import app.viewer3.ViewerUiKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geom2.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import support.SettingsScreens;

public final class ParamsLambda implements Function2 {
    /**
     * Set only by the constructors: 0 replays ChoiceField, 1 replays SettingRow, and 2 falls to
     * the default branch, which replays ViewerSection.
     */
    public final int variant;
    public final String label;
    /**
     * Holds an options List in variant 0, a Modifier in variant 1 and a ComposableLambda content
     * block in variant 2. invoke casts it without checking, so it must match the variant.
     */
    public final Object payload;
    public final String value;
    /**
     * Holds a Function1 selection handler in variant 0, a Function0 click handler in variant 1 and
     * a Modifier in variant 2.
     */
    public final Object callback;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Changed flags captured from the original call. invoke ORs in 1 before passing them through
     * updateChangedFlags, while defaultFlags are forwarded unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ParamsLambda(String label, List payload, String value, Function1 callback, boolean firstFlag, boolean secondFlag, int changedFlags, int defaultFlags) {
        variant = 0;
        this.label = label;
        this.payload = payload;
        this.value = value;
        this.callback = callback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1: its parameter order differs from the other two constructors. The Modifier and
     * Function0 parameter types select this overload.
     */
    public ParamsLambda(String label, boolean firstFlag, boolean secondFlag, String value, Modifier payload, Function0 callback, int changedFlags, int defaultFlags) {
        variant = 1;
        this.label = label;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.value = value;
        this.payload = payload;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2: here the Modifier is stored in callback, not in payload.
     */
    public ParamsLambda(ComposableLambda payload, String label, String value, Modifier callback, boolean firstFlag, boolean secondFlag, int changedFlags, int defaultFlags) {
        variant = 2;
        this.payload = payload;
        this.label = label;
        this.value = value;
        this.callback = callback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    List options = (List) this.payload;
                    Function1 onSelect = (Function1) callback;
                    // p1 must be the Composer. p2 is only unboxed, which throws
                    // NullPointerException if it is null; otherwise its value is ignored in favour
                    // of the captured flags.
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // For example, captured changedFlags of 6 become 6 | 1 = 7 before
                    // updateChangedFlags. The other two branches make the same adjustment.
                    int flags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    HomeScreens.ChoiceField(label, options, value, onSelect, this.firstFlag, secondFlag, composer, flags, defaultFlags);
                    break;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.payload;
                    Function0 onClick = (Function0) callback;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int flags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    SettingsScreens.SettingRow(label, this.firstFlag, secondFlag, value, modifier, onClick, composer, flags, defaultFlags);
                    break;
                }
            default:
                {
                    ComposableLambda content = (ComposableLambda) this.payload;
                    Modifier modifier = (Modifier) callback;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int flags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    ViewerUiKt.ViewerSection(content, label, value, modifier, this.firstFlag, secondFlag, composer, flags, defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
