/*
 * Replays one of two composable calls with values captured at construction. Kind 0 renders a hex
 * row through HexRowContent.render, and kind 1 draws a settings panel through
 * PanelsKt.SettingsPanel. Each constructor fixes its kind and maps its parameters onto the shared
 * numbered slots, which invoke casts back to the types each call needs. The changed int given to
 * either constructor is not stored. invoke always passes updateChangedFlags(1) as the changed
 * word.
 */
package app.viewer;

import androidx.compose.foundation.ScrollState;
import controls.PanelColors;
import controls.PanelOptions;
import controls.PanelsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.FunctionType;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class MenuItemsLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean fourth;
    public final boolean fifth;
    public final float sixth;
    public final Object seventh;
    public final Object eighth;
    public final FunctionType ninth;
    public final Function1 tenth;
    public final Function0 eleventh;

    /**
     * Kind 0 slots: first is the row, second the edit history, third the scroll state, seventh and
     * eighth two lists, and ninth the Function2. The booleans, the float, tenth and eleventh go
     * straight through.
     */
    public MenuItemsLambda(HexRowData first, EditHistory second, androidx.compose.foundation.ScrollState third, boolean fourth, boolean fifth, float sixth, List seventh, List eighth, Function2 ninth, Function1 tenth, Function0 eleventh, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
    }

    /**
     * Kind 1 slots: first is the title, second a Function1, third the panel options, seventh a
     * Function1, eighth the panel colors and ninth a Function1. The booleans, the float, tenth and
     * eleventh fill the same fields as in kind 0.
     */
    public MenuItemsLambda(boolean fourth, boolean fifth, Function0 eleventh, Function1 tenth, String first, Function1 second, PanelOptions third, Function1 seventh, float sixth, PanelColors eighth, Function1 ninth, int changed) {
        this.kind = 1;
        this.fourth = fourth;
        this.fifth = fifth;
        this.eleventh = eleventh;
        this.tenth = tenth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /** Composes this declarative node into Compose UI. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the settings-panel branch, so the casts there hold only for
        // objects built with the second constructor.
        switch (this.kind) {
            case 0: {
                HexRowData row = (HexRowData)this.first;
                EditHistory history = (EditHistory)this.second;
                androidx.compose.foundation.ScrollState scrollState = (androidx.compose.foundation.ScrollState)this.third;
                List seventh = (List)this.seventh;
                List eighth = (List)this.eighth;
                Function2 ninth = (Function2)this.ninth;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();

                int changed = ComposerKt.updateChangedFlags(1);
                HexRowContent.render(row, history, scrollState, this.fourth, this.fifth, this.sixth, seventh, eighth, ninth, this.tenth, this.eleventh, composer, changed);
                break;
            }
            default: {
                String title = (String)this.first;
                Function1 second = (Function1)this.second;
                PanelOptions options = (PanelOptions)this.third;
                Function1 seventh = (Function1)this.seventh;
                PanelColors colors = (PanelColors)this.eighth;
                Function1 ninth = (Function1)this.ninth;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();

                int changed = ComposerKt.updateChangedFlags(1);
                PanelsKt.SettingsPanel(this.fourth, this.fifth, this.eleventh, this.tenth, title, second, options, seventh, this.sixth, colors, ninth, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
