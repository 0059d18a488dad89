/*
 * Turns a replace-all request (find text, replacement, match-case flag) from a spreadsheet view
 * into work. When a sheet handle exists, it marks the session dirty and hands a TaskDispatcher1 to
 * we.z_2.w with the captured scope. Otherwise it checks that the current replacement owner still
 * matches the request and then starts sessionState.replaceAllRunner with its callbacks. The fields
 * hold state captured from the surrounding view and are read on each invocation.
 */
package app.viewer;

import android.content.Context;

import app.layout.Layout5;

public final class ReplaceAllAdapter extends le.i_2 implements kotlin.jvm.functions.Function3 {
    public final SpreadsheetViewState $sessionState;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final boolean $isPreview;
    public final boolean $isReadOnly;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $search$delegate;
    public final androidx.compose.runtime.MutableState $tableReplaceAllOwner;
    public final androidx.compose.runtime.MutableState $tableBusy$delegate;
    public final PdfViewState $table;
    public final kotlin.jvm.functions.Function1 $toastMessage;
    public final androidx.compose.runtime.MutableState $loading$delegate;

    public ReplaceAllAdapter(SpreadsheetViewState sessionState, kotlinx.coroutines.CoroutineScope scope, boolean isPreview, boolean isReadOnly, Context context, androidx.compose.runtime.MutableState search, androidx.compose.runtime.MutableState tableReplaceAllOwner, androidx.compose.runtime.MutableState tableBusy, PdfViewState table, kotlin.jvm.functions.Function1 toastMessage, androidx.compose.runtime.MutableState loading) {
        super(3, le.j_2.class, "applyReplaceAll", "SpreadsheetViewer$lambda$18$0$80$applyReplaceAll(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;Lkotlinx/coroutines/CoroutineScope;ZZLandroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Ljava/lang/String;Ljava/lang/String;Z)V", 0);
        this.$sessionState = sessionState;
        this.$scope = scope;
        this.$isPreview = isPreview;
        this.$isReadOnly = isReadOnly;
        this.$context = context;
        this.$search$delegate = search;
        this.$tableReplaceAllOwner = tableReplaceAllOwner;
        this.$tableBusy$delegate = tableBusy;
        this.$table = table;
        this.$toastMessage = toastMessage;
        this.$loading$delegate = loading;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String find = (String) first;
        String replacement = (String) second;
        boolean matchCase = (Boolean) third;
        le.k_2.g(find, "p0");
        le.k_2.g(replacement, "p1");
        SpreadsheetViewState sessionState = this.$sessionState;
        // A dirty session returns at once. Because dirty is set below before the work is handed
        // off, further requests are ignored while that work is outstanding.
        if ((Boolean) sessionState.dirty.getValue()) {
            return ud.o_2.a;
        }
        CsvSession sheetHandle = sessionState.getSheetHandle();
        if (sheetHandle != null) {
            // Work starts only if canShowPreview allows it given the preview, read-only and busy
            // flags; otherwise the call does nothing.
            if (SessionState0.canShowPreview(sessionState, this.$isPreview, this.$isReadOnly, this.$tableBusy$delegate)) {
                sessionState.setDirty(true);
                sessionState.exportError.setValue(null);
                we.z_2.w(this.$scope, null, null, new TaskDispatcher1(sessionState, this.$context, sheetHandle, find, replacement, matchCase, this.$search$delegate, this.$scope, this.$table, this.$isReadOnly, this.$toastMessage, null), 3);
            }
        } else {
            androidx.compose.runtime.State ownerState = this.$tableReplaceAllOwner;
            SpreadsheetReplacementOwner owner = (SpreadsheetReplacementOwner) ((kotlin.jvm.functions.Function0) ownerState.getValue()).invoke();
            // Runs only when the owner is ready, no action request is pending, and the session's
            // sheets are the same object as owner.rows. find and replacement must also pass
            // le.k_2.c against the owner's, and matchCase must match. A new sheets object or an
            // edited query makes the call do nothing.
            if (!(!owner.ready || sessionState.getActionRequest() != null || sessionState.getSheets() != owner.rows || !le.k_2.c(owner.find, find) || !le.k_2.c(owner.replacement, replacement) || owner.matchCase != matchCase)) {
                sessionState.replaceAllRunner.run(this.$scope, new TaskDispatcher(owner, sessionState, ownerState, 1), new Layout5(owner, null, 1), new FormField1(sessionState, 4), new Pane2(this.$context, this.$search$delegate, sessionState, this.$isPreview, this.$isReadOnly, this.$tableBusy$delegate, this.$loading$delegate, this.$toastMessage, this.$table), new WebUtils3(sessionState, this.$search$delegate, 0), new FormField1(sessionState, 5));
            }
        }
        return ud.o_2.a;
    }
}
