/*
 * Plain holder that groups a loaded package, its parsed DOM document, the path of the comments
 * part inside it, and the comment and thread collections read from it.
 */
package docx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Document;

import ooxml.OoxmlPackage;

public final class CommentsPart {
    public final OoxmlPackage part;
    public final Document document;
    public final String commentsPath;
    /**
     * Raw collection types: whoever builds this holder decides the element types, and readers cast
     * the elements themselves.
     */
    public final ArrayList comments;
    public final List threads;

    public CommentsPart(OoxmlPackage ooxmlPackage, Document document, String commentsPath, ArrayList comments, List threads, HashSet commentMovesAcrossSeparateElements) {
        ae.l_2.g(commentsPath, "commentsPath");
        this.part = ooxmlPackage;
        this.document = document;
        this.commentsPath = commentsPath;
        this.comments = comments;
        this.threads = threads;
    }
}
