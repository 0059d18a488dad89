/*
 * Rewrites a character range of one paragraph in an office file, taking the source file as its
 * single argument and returning what the chosen editor returns. The first constructor sets state
 * 0, which picks DocxTextEditor or ArchiveOpener by document type and passes the replacement
 * string along. The second constructor sets state 1, which reads the paragraph's runs through
 * OdfTextEditor, checks whether the whole range matches, and applies the format chosen from that
 * answer. The three Object fields hold different types in each state.
 */
package app.viewer4;

import pptx.ArchiveOpener;
import app.preview.DocumentType;
import docx.DocxTextEditor;
import editing.DocxRunTextEditor;
import odf.OdfTextEditor;
import odf.RunFormat;

import java.io.File;
import java.util.List;
import java.util.Set;

public final class ImageTransform2 implements kotlin.jvm.functions.Function1 {

    /**
     * Set to 0 by the DocumentType constructor and to 1 by the function-based one; invoke casts
     * selector, formatter and payload by this value, and any value but 0 takes the second branch.
     */
    private final int state;
    private final Object selector;
    private final OfficeTextBlock block;
    private final int start;
    private final int end;
    private final Object formatter;
    private final Object payload;

    public ImageTransform2(DocumentType documentType, OfficeTextBlock officeTextBlock, int start, int end, DocxRunTextEditor runEditor, String str) {
        this.state = 0;
        this.selector = documentType;
        this.block = officeTextBlock;
        this.start = start;
        this.end = end;
        this.formatter = runEditor;
        this.payload = str;
    }

    public ImageTransform2(OfficeTextBlock officeTextBlock, int start, int end, kotlin.jvm.functions.Function1 function, kotlin.jvm.functions.Function1 function2, OfficeTextBlock function3) {
        this.state = 1;
        this.block = officeTextBlock;
        this.start = start;
        this.end = end;
        this.selector = function;
        this.formatter = function2;
        this.payload = function3;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (state) {
            case 0: {
                DocumentType documentType = (DocumentType) selector;
                DocxRunTextEditor runEditor = (DocxRunTextEditor) formatter;
                String str = (String) payload;
                File file = (File) obj;
                ae.l_2.g(file, "src");
                int ordinal = documentType.ordinal();
                byte[] result;
                // Ordinal 0 goes to DocxTextEditor and ordinal 2 to ArchiveOpener; every other
                // document type yields null without touching the file.
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        result = null;
                    } else {
                        kotlin.text.Regex regex = ArchiveOpener.instance;
                        String part = block.part;
                        result = ArchiveOpener.openArchive(block.paraIndex, start, end, file, part, str, runEditor);
                    }
                } else {
                    result = DocxTextEditor.formatXmlPart(block.paraIndex, start, end, file, block.part, str, runEditor);
                }
                return result;
            }
            default: {
                kotlin.jvm.functions.Function1 matcher = (kotlin.jvm.functions.Function1) selector;
                kotlin.jvm.functions.Function1 formatFor = (kotlin.jvm.functions.Function1) formatter;
                OfficeTextBlock textBlock = (OfficeTextBlock) payload;
                File file = (File) obj;
                ae.l_2.g(file, "src");
                Set styles = OdfTextEditor.INSTANCE;
                List list = OdfTextEditor.readParagraphRuns(file, block.paraIndex);
                // When the runs cannot be read, allMatch is false rather than the call failing, so
                // formatFor picks the format for false and the style is still applied.
                boolean allMatch = list != null && ActionUtils.rangeAllMatch(start, end, list, matcher);
                return OdfTextEditor.applyStyleToFile(file, block.paraIndex, start, end, (RunFormat) formatFor.invoke(allMatch), textBlock.text);
            }
        }
    }
}
