/*
 * Click handler for a mailbox entry that starts loading it in a coroutine. When enabled and
 * loadedId holds no id, it stores the entry's id and launches a PptxLoadContinuation on the scope.
 * The file, intent, password, result callback, UI states and loadedId itself are all handed to
 * that coroutine. While the id stays set, and whenever the handler is disabled, further clicks do
 * nothing.
 */
package app.viewer4;

import android.content.Context;

import app.util.Intrinsics;
import androidx.compose.runtime.MutableState;
import java.io.File;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.viewer3.PptxLoadContinuation;
import app.document3.MailboxEntry;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function1;

public final class MailboxOpenHandler extends ae.j_2 implements Function1 {
    public final Context $context;
    public final boolean $enabled;
    public final MutableState $loadedId$delegate;
    public final CoroutineScope $scope;
    public final MutableState $selectedPage$delegate;
    public final MutableState $state$delegate;
    public final File $tempFile;
    public final Function1 onResult;
    public final MutableState pageState;
    public final String password;
    public final MutableState titleState;
    public final ViewerIntent zoom;

    public MailboxOpenHandler(boolean enabled, CoroutineScope scope, MutableState loadedId, Context context, File tempFile, ViewerIntent viewerIntent, Function1 onResult, String password, MutableState titleState, MutableState pageState, MutableState selectedPage, MutableState state) {
        super(1, ae.k_2.class, "open", "MailboxList$open(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/io/File;Lcom/exampledev/universalfileopener/viewer/ViewerIntent;Lkotlin/jvm/functions/Function1;Ljava/lang/String;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/exampledev/universalfileopener/viewer/Mailbox$Entry;)V", 0);
        this.$enabled = enabled;
        this.$scope = scope;
        this.$loadedId$delegate = loadedId;
        this.$context = context;
        this.$tempFile = tempFile;
        this.zoom = viewerIntent;
        this.onResult = onResult;
        this.password = password;
        this.titleState = titleState;
        this.pageState = pageState;
        this.$selectedPage$delegate = selectedPage;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        MailboxEntry entry = (MailboxEntry) obj;
        Intrinsics.g(entry, "p0");
        if (this.$enabled) {
            MutableState mutableState = this.$loadedId$delegate;
            if (mutableState.getValue() == null) {
                // The id is recorded before the launch, so a second click that arrives before the
                // coroutine runs sees a non-null value and is ignored.
                mutableState.setValue(entry.id);
                // loadedId is passed into the coroutine as well, so the loader can update it once
                // it has a result.
                ke.a0_2.w(this.$scope, null, null, new PptxLoadContinuation(this.$context, this.$tempFile, this.zoom, this.onResult, entry, this.password, this.titleState, this.pageState, this.$selectedPage$delegate, this.$state$delegate, mutableState, null), 3);
            }
        }
        return Unit.a;
    }
}
