/*
 * Function0 callback that resets the file-loading UI state, then starts an ItemCollector coroutine
 * in the captured scope. The construction id only selects the mode value handed to the collector,
 * 1 for id 0 and 0 for any other id; every other argument is the same in both branches.
 */
package app.browse;

import app.strings.LocalizedStrings2;
import constants.EmptySet;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableState;

public final class LoadFilesAction implements Function0 {
    public final int $r8$classId;
    public final CoroutineScope $this_run;
    public final MutableState $file$delegate;
    public final MutableState $loading$delegate;
    public final BrowseUi $onOpen;
    public final List $roots;
    public final LocalizedStrings2 $strings;
    public final ResultLoader $uris;

    /**
     * The argument order differs from the field order: the first MutableState becomes the loading
     * flag and the second becomes the file set.
     */
    public LoadFilesAction(int i, MutableState mutableState, MutableState mutableState2, List list, LocalizedStrings2 localizedStrings2, BrowseUi browseUi, ResultLoader resultLoader, CoroutineScope coroutineScope) {
        this.$r8$classId = i;
        this.$roots = list;
        this.$this_run = coroutineScope;
        this.$loading$delegate = mutableState;
        this.$file$delegate = mutableState2;
        this.$strings = localizedStrings2;
        this.$uris = resultLoader;
        this.$onOpen = browseUi;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Loading is cleared and the file set is emptied before the launch, so the new
                // collector starts from blank state rather than from the previous run's results.
                this.$loading$delegate.setValue(Boolean.FALSE);
                this.$file$delegate.setValue(EmptySet.INSTANCE);
                ItemCollector itemCollector = new ItemCollector(this.$strings, this.$uris, this.$roots, this.$onOpen, null, 1);
                Coroutines.launch(this.$this_run, null, null, itemCollector, 3);
                break;
            default:
                this.$loading$delegate.setValue(Boolean.FALSE);
                this.$file$delegate.setValue(EmptySet.INSTANCE);
                ItemCollector itemCollector2 = new ItemCollector(this.$strings, this.$uris, this.$roots, this.$onOpen, null, 0);
                Coroutines.launch(this.$this_run, null, null, itemCollector2, 3);
                break;
        }
        // Always returns Unit; the work continues in the launched coroutine after invoke has
        // returned.
        return Unit.INSTANCE;
    }
}
