/*
 * Formats a message for a DocumentIssueKind by passing the id, and the arguments converted by
 * ld.m_2.l1, to the resolver function. INSTANCE uses a BrowseScreenContent resolver.
 */
package app.docx;

import app.browse.BrowseScreenContent;

public final class Localizer {
    public static final Localizer INSTANCE = new Localizer(new BrowseScreenContent((byte) 0, 26));
    public final kotlin.jvm.functions.Function2 resolver;

    public Localizer(kotlin.jvm.functions.Function2 twoArgFunction) {
        this.resolver = twoArgFunction;
    }

    public final String format(DocumentIssueKind documentIssueKind, Object... objArr) {
        ae.l_2.g(documentIssueKind, "id");
        return (String) this.resolver.invoke(documentIssueKind, ld.m_2.l1(objArr));
    }
}
