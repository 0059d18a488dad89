/*
 * An immutable holder for the inputs of one search and replace run. It carries the query and
 * replacement strings, a case flag, the ints maxCount and startIndex, three ResourceStateCallback
 * hooks, two PageNavigationAction values, a SheetImportAction and a ViewerStateUpdater. It has no
 * behaviour beyond storing them; users read its public final fields directly.
 */
package app.viewer4;

public final class SearchReplaceParams {

    public final String query;
    public final String replacement;
    public final boolean caseSensitive;
    public final int maxCount;
    public final int startIndex;
    public final ResourceStateCallback onStart;
    public final ResourceStateCallback onProgress;
    public final ResourceStateCallback onFinish;
    public final PageNavigationAction previousAction;
    public final PageNavigationAction nextAction;
    public final SheetImportAction sheetImport;
    public final ViewerStateUpdater viewerState;

    public SearchReplaceParams(String query, String replacement, boolean caseSensitive, int maxCount, int startIndex, ResourceStateCallback onStart, ResourceStateCallback onProgress, ResourceStateCallback onFinish, PageNavigationAction previousAction, PageNavigationAction nextAction, SheetImportAction sheetImport, ViewerStateUpdater viewerState) {
        // Only query and replacement are passed to ae.l_2.g, each with its own name. This happens
        // before any field is assigned. None of the other reference parameters gets this call.
        ae.l_2.g(query, "query");
        ae.l_2.g(replacement, "replacement");
        this.query = query;
        this.replacement = replacement;
        this.caseSensitive = caseSensitive;
        this.maxCount = maxCount;
        this.startIndex = startIndex;
        this.onStart = onStart;
        this.onProgress = onProgress;
        this.onFinish = onFinish;
        this.previousAction = previousAction;
        this.nextAction = nextAction;
        this.sheetImport = sheetImport;
        this.viewerState = viewerState;
    }
}
