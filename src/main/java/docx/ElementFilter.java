/*
 * Wraps BodyRenderer.sectionBreakBlock as a Kotlin Function1 over DocxBlock. It captures a
 * DocxStyles context and a string key, so the call can be passed wherever a one-argument function
 * is expected.
 */
package docx;

import java.util.Set;

public final class ElementFilter
implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final DocxStyles context;
    public final String key;

    public ElementFilter(DocxStyles docxStyles, String string, int classId) {
        this.classId = classId;
        this.context = docxStyles;
        this.key = string;
    }

    @Override
    public final Object invoke(Object object) {
        int classId = this.classId;
        String key = this.key;
        DocxStyles context = this.context;
        DocxBlock docxBlock = (DocxBlock)object;
        // Both branches make the same call, so classId does not change the result. A non-DocxBlock
        // argument fails the cast above with ClassCastException.
        switch (classId) {
            case 0: {
                Set set = BodyRenderer.SECTION_BREAK_TYPES;
                return BodyRenderer.sectionBreakBlock(docxBlock, context, key);
            }
            default: {
                Set set = BodyRenderer.SECTION_BREAK_TYPES;
                return BodyRenderer.sectionBreakBlock(docxBlock, context, key);
            }
        }
    }
}
