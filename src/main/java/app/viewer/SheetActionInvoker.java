/*
 * Binds the arguments of a page picker dialog into a two-argument function that, when called with
 * a Composer, renders ArchiveFilesKt.PagePickerDialog with them. All seventeen dialog values are
 * fixed at construction, so each call draws the same dialog configuration.
 */
package app.viewer;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class SheetActionInvoker implements Function2 {
    public final String sheetName;
    public final String title;
    public final List items;
    public final int count;
    public final Function5 provider;
    public final Function0 action;
    public final Modifier renderer;
    public final Object stateA;
    public final Object stateB;
    public final boolean flagA;
    public final boolean flagB;
    public final Function1 callbackA;
    public final Function1 callbackB;
    public final boolean flagC;
    public final String tag;
    public final boolean flagD;
    public final Function1 callbackC;

    /**
     * Values are stored as given, with no null checks and no copy of the items list.
     */
    public SheetActionInvoker(String sheetName, String title, List items, int count, Function5 provider, Function0 action, Modifier renderer, Object stateA, Object stateB, boolean flagA, boolean flagB, Function1 callbackA, Function1 callbackB, boolean flagC, String tag, boolean flagD, Function1 callbackC, int extra) {
        this.sheetName = sheetName;
        this.title = title;
        this.items = items;
        this.count = count;
        this.provider = provider;
        this.action = action;
        this.renderer = renderer;
        this.stateA = stateA;
        this.stateB = stateB;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.flagC = flagC;
        this.tag = tag;
        this.flagD = flagD;
        this.callbackC = callbackC;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be the Composer of the current composition; any other type throws
        // ClassCastException.
        Composer composer = (Composer) p0;
        // The changed mask is derived from the constant 1, not from the caller, so every call
        // passes the same flags.
        int changed = ChangedFlags.updateChangedFlags(1);
        // Arguments go in constructor order with the composer and mask last; neighbours share
        // types (four booleans, three Function1 callbacks), so a reordering still compiles but
        // wires the dialog wrongly.
        ArchiveFilesKt.PagePickerDialog(
                sheetName,
                title,
                items,
                count,
                provider,
                action,
                renderer,
                stateA,
                stateB,
                flagA,
                flagB,
                callbackA,
                callbackB,
                flagC,
                tag,
                flagD,
                callbackC,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
