package app.viewer;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.lazy.LazyListState;
import constants.ArrayUtils;
import app.document2.ByteChunkBuffer;
import app.viewer4.ColumnWindow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import model2.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import xlsx.NumericText;
import xlsx.XlsxSheet;
import app.zip.ColumnNames;
import androidx.compose.ui.focus.FocusRequester;

public final class SearchTextAction implements Function2 {
    public final int index;
    public final int column;
    public final Locale locale;
    public final MutableState visibleState;
    public final List rows;
    public final EditTargetState undoState;
    public final CoroutineScope scope;
    public final int offset;
    public final FocusRequester pager;
    public final MutableState focusState;
    public final MutableIntState revisionState;
    public final ColumnWindow layoutInfo;
    public final int anchor;
    public final int totalCount;
    public final LazyListState navigator;
    public final Function1 onComplete;
    public final XlsxSheet searcher;
    public final SnapshotStateList uri;
    public final MutableState searchOpen;
    public final Context context;
    public final ByteChunkBuffer document;
    public final SizeBoundedCache2 config;
    public final boolean autoScroll;
    public final Function1 onResult;
    public final MutableState textState;
    public final MutableState sessionState;
    public final MutableState pendingState;
    public final MutableState zoomLevel;
    public final MutableState rowState;
    public final MutableIntState colCountState;
    public final MutableIntState positionState;
    public final MutableIntState hitCountState;
    public final MutableState cellState;
    public final MutableState draftState;
    public final MutableState statusState;

    public SearchTextAction(
            int index, int column, Locale locale, MutableState visibleState, List rows, EditTargetState undoState,
            CoroutineScope scope, int offset, FocusRequester pager, MutableState focusState,
            MutableIntState revisionState, ColumnWindow layoutInfo, int anchor, int totalCount,
            LazyListState navigator, Function1 onComplete, XlsxSheet searcher, SnapshotStateList uri,
            MutableState searchOpen, Context context, ByteChunkBuffer document, SizeBoundedCache2 config,
            boolean autoScroll, Function1 onResult, MutableState textState, MutableState sessionState,
            MutableState pendingState, MutableState zoomLevel, MutableState rowState,
            MutableIntState colCountState, MutableIntState positionState, MutableIntState hitCountState,
            MutableState cellState, MutableState draftState, MutableState statusState) {
        this.index = index;
        this.column = column;
        this.locale = locale;
        this.visibleState = visibleState;
        this.rows = rows;
        this.undoState = undoState;
        this.scope = scope;
        this.offset = offset;
        this.pager = pager;
        this.focusState = focusState;
        this.revisionState = revisionState;
        this.layoutInfo = layoutInfo;
        this.anchor = anchor;
        this.totalCount = totalCount;
        this.navigator = navigator;
        this.onComplete = onComplete;
        this.searcher = searcher;
        this.uri = uri;
        this.searchOpen = searchOpen;
        this.context = context;
        this.document = document;
        this.config = config;
        this.autoScroll = autoScroll;
        this.onResult = onResult;
        this.textState = textState;
        this.sessionState = sessionState;
        this.pendingState = pendingState;
        this.zoomLevel = zoomLevel;
        this.rowState = rowState;
        this.colCountState = colCountState;
        this.positionState = positionState;
        this.hitCountState = hitCountState;
        this.cellState = cellState;
        this.draftState = draftState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(str, "text");
        String strNormalizeNumber = NumericText.normalizeNumber(str, this.locale);
        boolean zApplySingleEdit = SheetEditUtils.applySingleEdit(
                this.context,
                this.uri,
                this.document,
                this.config,
                this.autoScroll,
                this.onResult,
                this.textState,
                this.sessionState,
                this.pendingState,
                this.revisionState,
                this.zoomLevel,
                this.rowState,
                this.colCountState,
                this.positionState,
                this.index,
                this.column,
                strNormalizeNumber
        );
        if (zApplySingleEdit) {
            this.visibleState.setValue(null);
            int i = this.index;
            int i2 = this.column;
            if (zBooleanValue) {
                int i3 = i + 1;
                List list = this.rows;
                if (i3 > list.size() - 1) {
                    SheetEditUtils.moveSelection(list, this.offset, this.pager, this.scope, this.focusState, this.layoutInfo, this.anchor, this.totalCount, this.navigator, this.onComplete, this.hitCountState, i, i2, 1, 0);
                } else {
                    Object[] objArr = new Object[3];
                    this.focusState.setValue(SheetUtils.createSelection(i3, i2, null));
                    objArr[0] = this.revisionState.getIntValue();
                    objArr[1] = i3;
                    objArr[2] = i2;
                    androidx.compose.runtime.ProvidableCompositionLocal theme = AppLocals.theme;
                    String str2 = ArrayUtils.joinToString(62, "\u0000", objArr);
                    this.undoState.setPendingTarget(str2);
                    SheetEditUtils.setRevision(this.hitCountState, ColumnNames.computeOffset(this.layoutInfo.startCol, i2, this.offset, this.anchor, this.totalCount));
                    Coroutines.launch(this.scope, null, null, new PageLoadStep2(this.navigator, this.onComplete, i3, null, 3), 3);
                    SheetEditUtils.updateCellSelection(this.rows, this.offset, this.searcher, this.uri, this.textState, this.cellState, this.focusState, this.visibleState, this.draftState, this.searchOpen, this.revisionState, this.locale, this.statusState);
                    this.searchOpen.setValue(Boolean.TRUE);
                }
            }
        }
        return Boolean.valueOf(zApplySingleEdit);
    }
}
