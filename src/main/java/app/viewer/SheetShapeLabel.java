/*
 * Reacts to a MenuItemKind chosen for the row entry at a fixed index. It looks up that entry in a
 * RowLayoutData, gathers the ids of its text bodies, stores a new TableUnitDialog in stateA, and
 * then passes all of its captured state to DrawingDialogsKt.commitEdits. Every holder is captured
 * at construction and only read in invoke. themeState supplies the dialog's long value and is also
 * handed to commitEdits as a holder.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import pptx.MenuItemKind;
import pptx.TextBody;

public final class SheetShapeLabel implements kotlin.jvm.functions.Function1 {
    public final RowLayoutData layoutData;
    public final androidx.compose.runtime.MutableLongState themeState;
    public final androidx.compose.runtime.MutableState stateA, stateC, stateD, stateE, stateF, stateG, stateH, stateK,
            stateL;
    public final kotlinx.coroutines.CoroutineScope shapeStyle;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap stateB;
    public final ActionSink resources;
    public final LocalizedStrings2 loader;
    public final File file;
    public final BusyGuard spec;
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateI, stateJ;
    public final int index;

    public SheetShapeLabel(
            RowLayoutData layoutData,
            int index, androidx.compose.runtime.MutableLongState themeState, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.snapshots.SnapshotStateMap stateB,
            androidx.compose.runtime.MutableState stateC, ActionSink resources,
            LocalizedStrings2 loader,
            androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, File file, kotlinx.coroutines.CoroutineScope shapeStyle,
            BusyGuard spec, androidx.compose.runtime.MutableState stateF,
            androidx.compose.runtime.MutableState stateG, androidx.compose.runtime.MutableState stateH, androidx.compose.runtime.snapshots.SnapshotStateList stateI, androidx.compose.runtime.snapshots.SnapshotStateList stateJ,
            androidx.compose.runtime.MutableState stateK, androidx.compose.runtime.MutableState stateL
    ) {
        this.layoutData = layoutData;
        this.index = index;
        this.themeState = themeState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.resources = resources;
        this.loader = loader;
        this.stateD = stateD;
        this.stateE = stateE;
        this.file = file;
        this.shapeStyle = shapeStyle;
        this.spec = spec;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
    }

    @Override
    public final Object invoke(Object target) {
        // The argument must be a MenuItemKind; any other type fails here with a
        // ClassCastException.
        MenuItemKind shape = (MenuItemKind) target;
        le.k_2.g(shape, "shape");
        ArrayList cells = layoutData.cells;
        String partPath;
        // If the lookup yields null, or the entry has no partPath, the whole block is skipped and
        // invoke only returns.
        PageEntry entry = (PageEntry) vd.o_2.v0(index, cells);
        if ((partPath = entry != null ? entry.partPath : null) != null) {
            // Reads the same index directly from cells; this line is reached only after the lookup
            // found a non-null entry there.
            Iterable list = ((PageEntry) cells.get(index)).header.shapes;
            ArrayList items = new ArrayList();
            // Only TextBody shapes are kept. For example, shapes [TextBody with id 3, another
            // shape, TextBody with null id] give two items, and then texts [3].
            for (Object item : list) if (item instanceof TextBody) items.add(item);
            ArrayList texts = new ArrayList();
            for (Object text : items) {
                Integer id = ((TextBody) text).id;
                if (id != null) texts.add(id);
            }
            Set texts1 = vd.o_2.t1(texts);
            androidx.compose.runtime.MutableLongState themeState = this.themeState;
            // The dialog gets the part path, the set of ids, an empty string and the theme value
            // as read now; later changes to themeState do not alter this dialog's value.
            TableUnitDialog dialog = new TableUnitDialog(partPath, texts1, "", themeState.getLongValue());
            // The dialog is stored before commitEdits is called, so any code inside commitEdits
            // that reads stateA already sees it.
            this.stateA.setValue(dialog);
            // Captures partPath and the chosen shape under selector 22, and is passed as the last
            // argument of commitEdits.
            LambdaDispatch onAfterChanges = new LambdaDispatch(22, partPath, shape);
            DrawingDialogsKt.commitEdits(this.stateB, this.stateC, this.resources, this.loader, this.stateD, this.stateE, this.file, this.shapeStyle, this.spec, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, themeState, this.stateL, null, onAfterChanges);
        }
        return ud.o_2.a;
    }

}
