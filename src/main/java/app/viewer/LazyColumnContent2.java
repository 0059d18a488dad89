/*
 * Registers one keyed section with a LazyColumn-style GroupBuilder. The constructor captures the
 * page inputs. invoke, called with the builder as receiver, passes every captured value except key
 * into a new DocumentPageItem, wraps that item as a composable lambda and adds it under key.
 * Captured states and callbacks are handed on as they are, and nothing here mutates them.
 */
package app.viewer;

import app.async.GroupBuilder;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import model2.PageSettings;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.foundation.ScrollState;

public final class LazyColumnContent2 implements Function1 {
    /**
     * Section key given to addSection, and the only captured value that is not forwarded to
     * DocumentPageItem.
     */
    public final int key;
    public final HexBlockReader pageList;
    public final PageSettings settings;
    public final Mutex cache;
    public final MutableState selection;
    public final HexMatch document;
    public final EditHistory theme;
    public final androidx.compose.foundation.ScrollState zoom;
    public final boolean enabled;
    public final boolean visible;
    public final float scale;
    public final Function2 onChange;
    public final Function0 onDismiss;
    public final MutableState errorState;
    public final int pageIndex;

    public LazyColumnContent2(int i, HexBlockReader hexBlockReader, PageSettings pageSettings, Mutex mutex, MutableState mutableState, HexMatch hexMatch, EditHistory editHistory, androidx.compose.foundation.ScrollState horizontalScrollState, boolean z, boolean z2, float f, Function2 function2, Function0 function0, MutableState mutableState2, int i2) {
        this.key = i;
        this.pageList = hexBlockReader;
        this.settings = pageSettings;
        this.cache = mutex;
        this.selection = mutableState;
        this.document = hexMatch;
        this.theme = editHistory;
        this.zoom = horizontalScrollState;
        this.enabled = z;
        this.visible = z2;
        this.scale = f;
        this.onChange = function2;
        this.onDismiss = function0;
        this.errorState = mutableState2;
        this.pageIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GroupBuilder groupBuilder = (GroupBuilder) obj;
        // Fails fast on a null receiver; the message names the Kotlin extension receiver this
        // function stands for.
        Intrinsics.checkNotNullParameter(groupBuilder, "$this$LazyColumn");
        LambdaDispatcher5 lambdaDispatcher5 = new LambdaDispatcher5(28);
        // Passes the remaining fields in the same order they are declared here, so a change to
        // either field list must keep the two in step.
        DocumentPageItem documentPageItem = new DocumentPageItem(this.pageList, this.settings, this.cache, this.selection, this.document, this.theme, this.zoom, this.enabled, this.visible, this.scale, this.onChange, this.onDismiss, this.errorState, this.pageIndex);
        GroupBuilder.addSection(groupBuilder, this.key, lambdaDispatcher5, p1.ComposableLambdas.of(documentPageItem, true, 652452945), 4);
        // Function1 must return an Object, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
