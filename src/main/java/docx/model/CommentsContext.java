/*
 * Bundles what comment handling works on: a package reader, a parsed DOM document, the comments
 * part path, a comment list and an entry list, all fixed at construction.
 */
package docx.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import ooxml.OpcPackageReader;
import org.w3c.dom.Document;

public final class CommentsContext {
    public final ArrayList comments;
    public final Document document;
    public final List entries;
    public final OpcPackageReader documentPart;
    /**
     * Of the constructor arguments, only this one is handed to le.k_2.g before it is stored.
     */
    public final String commentsPath;

    public CommentsContext(OpcPackageReader opcPackageReader, Document document, String commentsPath, ArrayList comments, List entries, HashSet hashSet) {
        le.k_2.g(commentsPath, "commentsPath");
        this.documentPart = opcPackageReader;
        this.document = document;
        this.commentsPath = commentsPath;
        this.comments = comments;
        this.entries = entries;
    }
}
