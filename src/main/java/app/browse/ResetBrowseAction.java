/*
 * Function0 callback that clears the creating state, then launches a WrappedCollector in the
 * captured scope with the captured strings, loader, parent entry and BrowseUi. The construction id
 * only selects the mode value given to the collector: 1 when the id is 0, and 0 for any other id.
 */
package app.browse;

import app.strings.LocalizedStrings2;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableState;

public final class ResetBrowseAction implements Function0 {
    public final int $r8$classId;
    public final MutableState $creating$delegate$inlined;
    public final BrowseUi $onOpen;
    public final BrowseEntry $parent$inlined;
    public final LocalizedStrings2 $repository$inlined;
    public final ResultLoader $settings$inlined;
    public final CoroutineScope $this_run;

    /**
     * Here the int id is the last constructor argument, and each of the other arguments is stored
     * in its own field.
     */
    public ResetBrowseAction(CoroutineScope coroutineScope, MutableState mutableState, LocalizedStrings2 localizedStrings2, ResultLoader resultLoader, BrowseEntry browseEntry, BrowseUi browseUi, int i) {
        this.$r8$classId = i;
        this.$this_run = coroutineScope;
        this.$creating$delegate$inlined = mutableState;
        this.$repository$inlined = localizedStrings2;
        this.$settings$inlined = resultLoader;
        this.$parent$inlined = browseEntry;
        this.$onOpen = browseUi;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Creating is set to null before the launch, so the collector never starts while
                // the old creating value is still set.
                this.$creating$delegate$inlined.setValue(null);
                WrappedCollector wrappedCollector = new WrappedCollector(this.$repository$inlined, this.$settings$inlined, this.$parent$inlined, this.$onOpen, null, 1);
                Coroutines.launch(this.$this_run, null, null, wrappedCollector, 3);
                break;
            default:
                this.$creating$delegate$inlined.setValue(null);
                WrappedCollector wrappedCollector2 = new WrappedCollector(this.$repository$inlined, this.$settings$inlined, this.$parent$inlined, this.$onOpen, null, 0);
                Coroutines.launch(this.$this_run, null, null, wrappedCollector2, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
