/*
 * Inserts text into one paragraph of a parsed document as a tracked change, and is run as a
 * four-argument callback that receives the document, its root element, a package and a map. It
 * finds the paragraph by position among the root's "p" descendants and builds the nodes to insert
 * at the stored offset. If a run format is set, it applies that format to each node, then passes
 * the nodes to TrackedTextEditor.applyTextChange with the author, length and recording target. A
 * failed check returns false instead of throwing.
 */
package docx;

import kotlin.jvm.functions.Function4;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import ooxml.RunFormat;
import ooxml.OfficeXmlParseLimits;
import ooxml.OoxmlPackage;
import ooxml.XmlDom;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class ParagraphInsertAction implements Function4 {
    public final String content;
    public final int paragraphIndex;
    public final int offset;
    public final RunFormat transform;
    public final String author;
    public final int length;
    public final RevisionRecording target;

    public ParagraphInsertAction(int paragraphIndex, int offset, int length, String content, String author, RevisionRecording target, RunFormat transform) {
        this.content = content;
        this.paragraphIndex = paragraphIndex;
        this.offset = offset;
        this.transform = transform;
        this.author = author;
        this.length = length;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        Document document = (Document) arg1;
        Element element = (Element) arg2;
        OoxmlPackage ooxmlPackage = (OoxmlPackage) arg3;
        LinkedHashMap map = (LinkedHashMap) arg4;
        Intrinsics.checkNotNullParameter(document, "doc");
        Intrinsics.checkNotNullParameter(element, "root");
        Intrinsics.checkNotNullParameter(ooxmlPackage, "<unused var>");
        Intrinsics.checkNotNullParameter(map, "<unused var>");
        String content = this.content;
        // Content longer than 262144 characters is rejected with false before any lookup or node
        // building.
        if (content.length() > 262144) {
            return false;
        }
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        // getOrNull gives null when the index is past the end, so asking for paragraph 3 when only
        // three exist (indices 0 to 2) returns false.
        Element element2 = (Element) ListUtils.getOrNull(this.paragraphIndex, XmlDom.findDescendants(element, "p"));
        if (element2 == null) {
            return false;
        }
        int offset = this.offset;
        List buildInsertNodes = TrackedTextEditor.buildInsertNodes(offset, content, element2);
        // A null node list ends the action with false before any formatting or text change is
        // attempted.
        if (buildInsertNodes == null) {
            return false;
        }
        RunFormat documentSource = this.transform;
        // Formatting is applied to the built nodes before the change is made, so the inserted
        // nodes already carry the format.
        if (documentSource != null) {
            Iterator it = buildInsertNodes.iterator();
            while (it.hasNext()) {
                RunFormatter.applyRunFormat(document, (Element) it.next(), documentSource);
            }
        }
        // Boxed because Function4 returns Object, so callers get the editor's own success flag as
        // a Boolean.
        return Boolean.valueOf(TrackedTextEditor.applyTextChange(element2, this.author, offset, this.length, buildInsertNodes, this.target));
    }
}
