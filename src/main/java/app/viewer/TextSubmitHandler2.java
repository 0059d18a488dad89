/*
 * Adapts a text-submit callback into a call to DocumentUtils4.commitEdit. The submitted string is
 * forwarded with the spreadsheet and PDF state, the focus requester, coroutine scope, list state,
 * count and the four MutableState holders captured at construction. invoke returns commitEdit's
 * result directly instead of a fixed value.
 */
package app.viewer;

import android.content.Context;

public final class TextSubmitHandler2 implements kotlin.jvm.functions.Function1 {
    public final int firstIndex;
    public final int secondIndex;
    public final SpreadsheetViewState sheetState;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.ui.focus.FocusRequester focus;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final int count;
    public final androidx.compose.runtime.MutableState thirdState;
    public final Context context;
    public final PdfViewState pdfState;
    public final androidx.compose.runtime.MutableState fourthState;

    /**
     * The constructor order differs from the order invoke passes to commitEdit: the two indices
     * come first here but are passed after fourthState, just before the text.
     */
    public TextSubmitHandler2(int firstIndex, int secondIndex, SpreadsheetViewState sheetState, androidx.compose.ui.focus.FocusRequester focus, kotlinx.coroutines.CoroutineScope scope,
            boolean firstFlag, boolean secondFlag, kotlin.jvm.functions.Function1 onResult, androidx.compose.foundation.lazy.LazyListState listState, int count, androidx.compose.runtime.MutableState firstState,
            androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, Context context, PdfViewState pdfState, androidx.compose.runtime.MutableState fourthState) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.sheetState = sheetState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onResult = onResult;
        this.firstState = firstState;
        this.secondState = secondState;
        this.focus = focus;
        this.scope = scope;
        this.listState = listState;
        this.count = count;
        this.thirdState = thirdState;
        this.context = context;
        this.pdfState = pdfState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // The argument must be a String for the cast to succeed, and le.k_2.g is applied to it
        // with the label "text" before it is forwarded.
        le.k_2.g(text, "text");
        // The trailing 1, 0 and true are the same for every submission; only the text varies
        // between calls on one instance.
        return DocumentUtils4.commitEdit(sheetState, firstFlag, secondFlag, onResult, firstState, secondState, focus, scope,
                listState, count, thirdState, context, pdfState, fourthState, firstIndex, secondIndex, text, 1, 0, true);
    }
}
