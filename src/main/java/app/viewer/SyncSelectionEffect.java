/*
 * Coroutine bodies that keep a spreadsheet viewer's selection state in step with its view state.
 * Kind 0 seeds the state with a SpreadsheetDraft snapshot of the current settings while loading
 * without a sheet. Kind 1 turns a 1-based row number held in the state into the session's 0-based
 * page offset, clearing the state when out of range. Neither body has a suspension point, so each
 * runs straight through.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SyncSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final SpreadsheetViewState state;
    public final PdfViewState session;
    public final MutableState selectionState;

    public SyncSelectionEffect(SpreadsheetViewState spreadsheetViewState, PdfViewState pdfViewState, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = spreadsheetViewState;
        this.session = pdfViewState;
        this.selectionState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SyncSelectionEffect(this.state, this.session, this.selectionState, continuation, 0);
            default:
                return new SyncSelectionEffect(this.state, this.session, this.selectionState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh instance at once with Unit and returns Unit, not a suspension marker.
        Unit unit = Unit.INSTANCE;
        ((SyncSelectionEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                SpreadsheetViewState spreadsheetViewState = this.state;
                // Acts only while loading, with PDF editing unavailable and no sheet handle yet;
                // otherwise the current value is left alone.
                if (spreadsheetViewState.isLoading() && !this.session.canEditPdf() && spreadsheetViewState.getSheetHandle() == null) {
                    this.selectionState.setValue(new SpreadsheetDraft(spreadsheetViewState.getSheets(), spreadsheetViewState.getHeaders(), spreadsheetViewState.getDelimiter(), spreadsheetViewState.getCharset(), spreadsheetViewState.isSkipBlankRows(), spreadsheetViewState.isTrimSpaces(), spreadsheetViewState.isAutoDetect(), spreadsheetViewState.isFirstRowHeader(), spreadsheetViewState.isCsvReflow()));
                }
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                ComposeUtilsKt.throwIfFailure(obj);
                CsvSession sheetHandle = this.state.getSheetHandle();
                if (sheetHandle != null) {
                    Long l = (Long) this.selectionState.getValue();
                    if (l != null) {
                        long longValue = l;
                        // Valid rows run from 1 to rowCount - 1. With rowCount 10, value 3 sets
                        // the offset to 2, while 0 or 10 resets the state to null. A null value is
                        // left untouched.
                        if (longValue >= 1 && longValue < sheetHandle.buffer.cache.rowCount()) {
                            long pageOffset = this.session.getPageOffset();
                            long target = longValue - 1;
                            // Skips the setter when the offset already matches.
                            if (pageOffset != target) {
                                this.session.setPageOffset(target);
                            }
                        } else {
                            this.selectionState.setValue(null);
                        }
                    }
                }
                return unit;
        }
    }
}
