/*
 * Acts as a four-argument callback that takes a list of rows, an Integer, a list of values and a
 * name, and forwards them with its captured state to EditSessionKt.exportRangeSelection. The
 * constructor stores 24 values (Compose state holders, two files, a context, a coroutine scope, a
 * DocumentSession and a MutexGuard), and invoke reads them unchanged. On each call it resolves a
 * label from the Resources held in getSubtitle, builds a ToggleResetAction over getState and wraps
 * the four arguments in a ComposeLambda tagged 20 before handing everything on.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.ui3.ComposeLambda;
import app.document3.DocumentSession;

import java.io.File;
import java.util.List;

import np.NPFog;

public final class RowsDialogAction implements kotlin.jvm.functions.Function4 {
    /**
     * Every field is public, final and set only by the constructor; invoke passes them on without
     * changing them.
     */
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap dataStore;
    public final File file;
    public final kotlin.jvm.functions.Function1 fileToUri;
    public final MutexGuard font;
    public final androidx.compose.runtime.MutableState fontLazy;
    public final DocumentSession font2;
    public final androidx.compose.runtime.MutableIntState fontsize;
    public final androidx.compose.runtime.MutableState getColor;
    public final kotlin.jvm.functions.Function1 getColor2;
    public final androidx.compose.runtime.MutableState getColorLazy;
    public final androidx.compose.runtime.MutableState getHeight2;
    public final androidx.compose.runtime.MutableState getState;
    public final androidx.compose.runtime.MutableState getSubtitle;
    public final androidx.compose.runtime.MutableState getSubtitleLazy;
    public final androidx.compose.runtime.MutableState getWidth3;
    public final androidx.compose.runtime.MutableIntState lineStyle;
    public final boolean loading;
    public final File path;
    public final List selectedIndices;
    public final int selection;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap selection2;
    public final androidx.compose.runtime.MutableIntState size;

    /**
     * Parameter and field names differ, so keep this mapping when editing: pendingEdits goes to
     * selection2, pendingEdits2 to dataStore, list to selectedIndices, i to selection,
     * mutableIntState to size, state to fileToUri, z to loading, file2 to path, getHeightLazy to
     * getHeight2, getWidthLazy to getWidth3 and mutexGuard to font.
     */
    public RowsDialogAction(androidx.compose.runtime.MutableState getSubtitle, androidx.compose.runtime.MutableState getState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, Context context, List list, int i, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState getColor, androidx.compose.runtime.MutableState getSubtitleLazy, androidx.compose.runtime.MutableState getColorLazy, androidx.compose.runtime.MutableIntState mutableIntState, kotlin.jvm.functions.Function1 getColor2, kotlin.jvm.functions.Function1 state, boolean z, File file, File file2, androidx.compose.runtime.MutableState getHeightLazy, androidx.compose.runtime.MutableState getWidthLazy, DocumentSession font2, androidx.compose.runtime.MutableIntState fontsize, androidx.compose.runtime.MutableIntState lineStyle, MutexGuard mutexGuard, androidx.compose.runtime.MutableState fontLazy) {
        this.getSubtitle = getSubtitle;
        this.getState = getState;
        this.selection2 = pendingEdits;
        this.dataStore = pendingEdits2;
        this.context = context;
        this.selectedIndices = list;
        this.selection = i;
        this.coroutineScope = coroutineScope;
        this.getColor = getColor;
        this.getSubtitleLazy = getSubtitleLazy;
        this.getColorLazy = getColorLazy;
        this.size = mutableIntState;
        this.getColor2 = getColor2;
        this.fileToUri = state;
        this.loading = z;
        this.file = file;
        this.path = file2;
        this.getHeight2 = getHeightLazy;
        this.getWidth3 = getWidthLazy;
        this.font2 = font2;
        this.fontsize = fontsize;
        this.lineStyle = lineStyle;
        this.font = mutexGuard;
        this.fontLazy = fontLazy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each cast throws ClassCastException on a wrong type; obj2 is not given to ae.l_2.g, so a
        // null Integer reaches the ComposeLambda as is.
        List list = (List) obj;
        Integer integer = (Integer) obj2;
        List list2 = (List) obj3;
        String str = (String) obj4;
        ae.l_2.g(list, "rows");
        ae.l_2.g(list2, "values");
        ae.l_2.g(str, "name");
        // getSubtitle must hold a Resources instance or this cast throws; getString throws
        // Resources.NotFoundException if no string has the id that NPFog.d returns.
        String string = ((Resources) this.getSubtitle.getValue()).getString(NPFog.d(2143489846));
        ae.l_2.f(string, "getString(...)");
        // A fresh reset action bound to getState is built on every call, so none is shared between
        // invocations.
        ToggleResetAction resetAction = new ToggleResetAction(0, this.getState);
        // Arguments are positional and several share a type (MutableState, MutableIntState, File,
        // SnapshotStateMap), so swapping two still compiles but passes the wrong state; getState
        // reaches the call only through resetAction.
        EditSessionKt.exportRangeSelection(this.selection2, this.dataStore, this.context, this.selectedIndices, this.selection, this.coroutineScope, this.getColor, this.getSubtitle, this.getSubtitleLazy, this.getColorLazy, this.size, this.getColor2, this.fileToUri, this.loading, this.file, this.path, this.getHeight2, this.getWidth3, this.font2, this.fontsize, this.lineStyle, this.font, this.fontLazy, string, resetAction, new ComposeLambda(list, integer, list2, str, 20));
        // Returns the kotlin.Unit value held in kd.o_2.a as the callback's result.
        return kd.o_2.a;
    }
}
