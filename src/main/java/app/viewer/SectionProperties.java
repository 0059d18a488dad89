/*
 * Serves as a composable body for one of two sections, chosen by the variant the constructor sets.
 * Variant 0 forwards change statistics and four actions to ChangeStatsBar. Variant 1 reads
 * spreadsheet, PDF and panel state, builds two remembered actions, and passes everything to
 * DocumentUtils4.showTableSummary. Generic Object fields carry different types in each variant, so
 * invoke's casts depend on the constructor used.
 */
package app.viewer;

import app.document2.ChangeStats;
import app.document2.ReadOnlyTableWindow;
import dataset.Table;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SectionProperties implements Function2 {
    /**
     * Set to 0 or 1 by the constructors; invoke runs the table summary for any value other than 0.
     */
    public final int variant;
    public final Object source;
    public final int firstIndex;
    public final Object model;
    public final Object payload;
    public final int secondIndex;
    public final Object holder;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object state;

    public SectionProperties(int firstIndex, int secondIndex, PanelState panelState, SpreadsheetViewState spreadsheetViewState, PdfViewState pdfViewState, MutableState messageState, String title, boolean firstFlag, boolean secondFlag) {
        this.variant = 1;
        this.source = spreadsheetViewState;
        this.firstIndex = firstIndex;
        this.model = pdfViewState;
        this.payload = title;
        this.secondIndex = secondIndex;
        this.holder = panelState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.state = messageState;
    }

    /**
     * The flags argument is not stored. In this variant, model, payload, holder and state each
     * hold a Function0 action.
     */
    public SectionProperties(ChangeStats changeStats, boolean firstFlag, Function0 firstAction, boolean secondFlag, Function0 secondAction, int firstIndex, int secondIndex, Function0 thirdAction, Function0 fourthAction, int flags) {
        this.variant = 0;
        this.source = changeStats;
        this.firstFlag = firstFlag;
        this.model = firstAction;
        this.secondFlag = secondFlag;
        this.payload = secondAction;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.holder = thirdAction;
        this.state = fourthAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Each branch casts the shared fields back to the types its constructor stored.
        switch (this.variant) {
            case 0:
                {
                    ChangeStats changeStats = (ChangeStats) this.source;
                    Function0 firstAction = (Function0) this.model;
                    Function0 secondAction = (Function0) this.payload;
                    Function0 thirdAction = (Function0) this.holder;
                    Function0 fourthAction = (Function0) this.state;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // This branch does not check whether it may skip; it always recomposes
                    // ChangeStatsBar with a fixed changed mask.
                    int changed = ComposerKt.updateChangedFlags(24961);
                    ChangeStatsBarKt.ChangeStatsBar(changeStats, this.firstFlag, firstAction, this.secondFlag, secondAction, this.firstIndex, this.secondIndex, thirdAction, fourthAction, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SpreadsheetViewState spreadsheetViewState = (SpreadsheetViewState) this.source;
                    PdfViewState pdfViewState = (PdfViewState) this.model;
                    String title = (String) this.payload;
                    PanelState panelState = (PanelState) this.holder;
                    MutableState messageState = (MutableState) this.state;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // When the low two bits of flags equal 2, the caller reports no input change,
                    // and the composer may skip the body and keep its previous output. For
                    // example, flags 6 (6 & 3 = 2) may skip, while flags 1 always runs.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        int size = spreadsheetViewState.getSheets().size();
                        Table outline = pdfViewState.getOutline();
                        boolean readOnlyMode = pdfViewState.isReadOnlyMode();
                        ReadOnlyTableWindow errorState = pdfViewState.getErrorState();
                        boolean showLoading = false;
                        boolean trimSpaces = spreadsheetViewState.isTrimSpaces();
                        MutableIntState zoomScale = panelState.zoomScale;
                        // Loading is shown only when all three hold. With firstFlag true, a
                        // loading spreadsheet and a message of "Error", showLoading stays false.
                        // It turns true once the message is null.
                        if (this.firstFlag && spreadsheetViewState.isLoading() && (String) messageState.getValue() == null) {
                            showLoading = true;
                        }
                        // The panel action is keyed on panelState by equality and is created once
                        // per distinct panel state. This keeps the callback identity stable across
                        // recompositions.
                        boolean panelChanged = composer.changed(panelState);
                        Object remembered = composer.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        if (panelChanged || remembered == empty) {
                            remembered = new SetFlagAction(panelState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onPanelAction = (Function0) remembered;
                        boolean canEditPdf = pdfViewState.canEditPdf();
                        int scrollPosition = pdfViewState.scrollState.getScrollPosition();
                        char delimiter = spreadsheetViewState.getDelimiter();
                        // The spreadsheet action is keyed by instance, not by equality. A new
                        // SpreadsheetViewState object, even an equal one, produces a new
                        // ViewModelActionLambda.
                        boolean sheetChanged = composer.changedInstance(spreadsheetViewState);
                        Object rememberedAction = composer.rememberedValue();
                        if (sheetChanged || rememberedAction == empty) {
                            rememberedAction = new ViewModelActionLambda(spreadsheetViewState, 0);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Function0 onSheetAction = (Function0) rememberedAction;
                        // The last argument passes a zero changed mask, so showTableSummary gets
                        // no skip hints from this caller.
                        DocumentUtils4.showTableSummary(size, this.firstIndex, outline, readOnlyMode, errorState, trimSpaces, title, this.secondIndex, zoomScale, showLoading, onPanelAction, canEditPdf, scrollPosition, delimiter, onSheetAction, this.secondFlag, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
