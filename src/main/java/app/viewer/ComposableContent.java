/*
 * Stores the arguments of one go-to-page dialog call and replays them into
 * FileUris.showGoToPageDialog when invoked as a two-argument function with a Composer, returning
 * Unit. The constructor only copies its arguments, and invoke reads them back in the same order,
 * changing only the change flags.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    /**
     * Holds the constructor's changed argument, not a receiver; invoke always sets its lowest bit
     * before use.
     */
    public final int $$dispatchReceiver;
    public final boolean $icon$inlined;
    public final Function1 $iconContent;
    public final Function0 $onDismiss$inlined;
    public final Function1 $onValueChange$inlined;
    public final int $page;
    public final int $title$inlined;
    public final String $value;
    public final int $writeFile$inlined;

    public ComposableContent(String value, int page, Function1 onValueChange, Function0 onDismiss, Function1 iconContent, int writeFile, int title, boolean icon, int changed) {
        this.$writeFile$inlined = writeFile;
        this.$title$inlined = title;
        this.$icon$inlined = icon;
        this.$$dispatchReceiver = changed;
        this.$value = value;
        this.$page = page;
        this.$onValueChange$inlined = onValueChange;
        this.$onDismiss$inlined = onDismiss;
        this.$iconContent = iconContent;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        // The second argument is ignored; the change flags come only from the stored field.
        Composer composer = (Composer) obj;

        int writeFile = this.$writeFile$inlined;
        int title = this.$title$inlined;
        boolean icon = this.$icon$inlined;

        int changed = this.$$dispatchReceiver;

        // Bit 0 is forced on whatever was stored (4 becomes 5, and 5 stays 5) before the value
        // goes through f1.r_2.T.
        changed |= 1;
        int changedFlags = f1.r_2.T(changed);

        String value = this.$value;
        int page = this.$page;
        Function1 onValueChange = this.$onValueChange$inlined;
        Function0 onDismiss = this.$onDismiss$inlined;
        Function1 iconContent = this.$iconContent;
        FileUris.showGoToPageDialog(value, page, onValueChange, onDismiss, iconContent, writeFile, title, icon, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
