/*
 * Immutable bundle of the inputs for one find-and-replace operation: the search and replacement
 * text, a case-sensitivity flag, an index range, three style lambdas, two index callbacks, a
 * replace action and an invoker. It defines no equality, hashing or behaviour of its own, so each
 * instance is compared by identity.
 */
package app.viewer;

import geom.Intrinsics;

public final class FindReplaceRequest {
    public final String query;
    public final String replacement;
    public final boolean matchCase;
    /**
     * startIndex and endIndex are stored exactly as given; nothing checks their order or whether
     * they lie within the text.
     */
    public final int startIndex;
    public final int endIndex;
    public final ViewerStateLambda queryStyle;
    public final ViewerStateLambda replaceStyle;
    public final ViewerStateLambda hintStyle;
    public final ListIndexAction onFind;
    public final ListIndexAction onReplace;
    public final FileReplaceAction options;
    public final ActionInvoker scope;



    public FindReplaceRequest(String query, String replacement, boolean matchCase, int startIndex, int endIndex, ViewerStateLambda queryStyle, ViewerStateLambda replaceStyle, ViewerStateLambda hintStyle, ListIndexAction onFind, ListIndexAction onReplace, FileReplaceAction options, ActionInvoker scope) {
        // Only query and replacement must be non-null, and an empty string passes both checks. The
        // styles, callbacks, options and scope may all be null.
        Intrinsics.checkNotNull(query, "query");
        Intrinsics.checkNotNull(replacement, "replacement");
        this.query = query;
        this.replacement = replacement;
        this.matchCase = matchCase;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.queryStyle = queryStyle;
        this.replaceStyle = replaceStyle;
        this.hintStyle = hintStyle;
        this.onFind = onFind;
        this.onReplace = onReplace;
        this.options = options;
        this.scope = scope;
    }
}
