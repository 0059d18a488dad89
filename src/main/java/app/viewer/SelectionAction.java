/*
 * Click handler with two modes fixed by its constructor. Mode 0 selects the whole column at index:
 * it updates the selection state, scrolls to the column, calls invokeCallback on the stored
 * FocusRequester and records the highlighted column. Mode 1 maps a ScanCommand either to one of
 * three string callbacks or to a one-step move of index through a two-argument callback. Fields
 * are typed Object and cast back according to the mode.
 */
package app.viewer;

import classpath.CellClickCallback;
import app.document2.ColumnWindow;
import app.document2.DbSelection;
import app.document2.FileFormatUtils;
import app.document2.Granularity;
import app.document2.TableData;
import app.scan2.ScanCommand;
import app.vector.ContextException;
import androidx.compose.ui.focus.FocusRequester;

public final class SelectionAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int index;
    public final Object source;
    public final Object content;
    public final Object scope;
    public final Object state;
    public final Object scroll;
    public final Object value;

    /**
     * This constructor always yields mode 0, and i becomes index.
     */
    public SelectionAction(int i, ColumnWindow columnWindow, TableData tableData, FocusRequester taCellClickCallback, androidx.compose.runtime.MutableState mutableColumnState, androidx.compose.runtime.MutableIntState scrollState, androidx.compose.runtime.MutableState highlightedColumnState) {
        this.mode = 0;
        this.index = i;
        this.source = columnWindow;
        this.content = tableData;
        this.scope = taCellClickCallback;
        this.state = mutableColumnState;
        this.scroll = scrollState;
        this.value = highlightedColumnState;
    }

    /**
     * This constructor always yields mode 1. Names are shuffled: scroll (the String) goes to
     * scope, source (the Function2) to scroll, state2 to state and sessionVersion to value, while
     * i2 becomes index.
     */
    public SelectionAction(ScanCommand action, kotlin.jvm.functions.Function1 state, String scroll, kotlin.jvm.functions.Function1 state2, kotlin.jvm.functions.Function1 sessionVersion, kotlin.jvm.functions.Function2 source, int i2) {
        this.mode = 1;
        this.source = action;
        this.content = state;
        this.scope = scroll;
        this.state = state2;
        this.value = sessionVersion;
        this.scroll = source;
        this.index = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ColumnWindow columnWindow = (ColumnWindow) this.source;
                TableData tableData = (TableData) this.content;
                FocusRequester cellClickCallback = (FocusRequester) this.scope;
                androidx.compose.runtime.MutableState mutableColumnState = (androidx.compose.runtime.MutableState) this.state;
                androidx.compose.runtime.MutableIntState scrollState = (androidx.compose.runtime.MutableIntState) this.scroll;
                androidx.compose.runtime.MutableState highlightedColumnState = (androidx.compose.runtime.MutableState) this.value;
                DbSelection dbSelection = (DbSelection) mutableColumnState.getValue();
                Object obj = null;
                Granularity kind = dbSelection != null ? dbSelection.kind : null;
                // This block runs unless the column is already selected with both anchorCol and
                // col equal to index. In that case obj stays null and the selection is cleared, so
                // a second click on the same column turns it off.
                if (kind != Granularity.Column || dbSelection.anchorCol != index || dbSelection.col != index) {
                    if (dbSelection != null) {
                        obj = dbSelection.kind;
                    }
                    // An existing column selection is copied with index supplied through
                    // copy$default. Any other selection, or none, is replaced by a fresh Column
                    // selection built from index and two -1 values.
                    if (obj == Granularity.Column) {
                        obj = DbSelection.copy$default(dbSelection, 0, index, 15);
                    } else {
                        obj = new DbSelection(Granularity.Column, -1, index, -1, index);
                    }
                }
                mutableColumnState.setValue(obj);
                // The scroll position comes from FileFormatUtils.clampOffset over the window's
                // startCol, index and the table's column count.
                CellEditor.setCursorPosition(scrollState, FileFormatUtils.clampOffset(columnWindow.startCol, index, tableData.columns.size()));
                CellClickCallback.invokeCallback(cellClickCallback);
                highlightedColumnState.setValue(Integer.valueOf(index));
                return ud.o_2.a;
            }
            default: {
                ScanCommand scanCommand = (ScanCommand) this.source;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.content;
                String str = (String) this.scope;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.state;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.value;
                kotlin.jvm.functions.Function2 movePix = (kotlin.jvm.functions.Function2) this.scroll;
                switch (scanCommand.ordinal()) {
                    case 0:
                        function1.invoke(str);
                        break;
                    case 1:
                        function12.invoke(str);
                        break;
                    case 2:
                        function13.invoke(str);
                        break;
                    case 3:
                        // Ordinals 3 and 4 move index one step down or up: for example, index 2
                        // gives (2, 1) or (2, 3). With index 0, ordinal 3 passes -1.
                        movePix.invoke(Integer.valueOf(index), Integer.valueOf(index - 1));
                        break;
                    case 4:
                        movePix.invoke(Integer.valueOf(index), Integer.valueOf(index + 1));
                        break;
                    default:
                        // Any ordinal above 4 throws ContextException.
                        throw new ContextException(0);
                }
                return ud.o_2.a;
            }
        }
    }
}
