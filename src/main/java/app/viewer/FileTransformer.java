/*
 * Function1 that takes a document File, applies a run format to one paragraph's character range
 * from $family to $name, and returns the editor's result. Variant 0 serves OOXML documents: it
 * dispatches on the OfficeFamily ordinal to DocxTextEditor for ordinal 0 or PptxConverter for
 * ordinal 2, and yields null for any other family. Variant 1 serves ODF: it reads the paragraph's
 * styled runs, checks whether every span in the range passes the filter, and lets the factory
 * build the OdfRunFormat from that boolean. This lets the same action either apply or clear a
 * format depending on the current runs.
 */
package app.viewer;

import app.office2.OfficeFamily;
import docx.model.DocxTextEditor;
import java.io.File;
import java.util.List;
import java.util.Set;
import odf.OdfParagraphEdits;
import odf.OdfRunFormat;
import ooxml.RunFormat;
import pptx.PptxConverter;

public final class FileTransformer implements kotlin.jvm.functions.Function1 {
    public final int $variant;
    public final OfficeTextBlock $options;
    /**
     * Despite their names, $family and $name hold the start and end offsets of the range in both
     * variants.
     */
    public final int $family;
    public final int $name;
    /**
     * These three fields are typed Object because each constructor stores different types in them.
     * invoke casts them back according to $variant, so a mismatched constructor and variant would
     * fail with ClassCastException.
     */
    public final Object $filter;
    public final Object $transformer;
    public final Object $target;

    /**
     * ODF constructor, variant 1: filter is a predicate over spans, transformer maps the all-match
     * boolean to an OdfRunFormat, and target supplies the text handed to applyFormat.
     */
    public FileTransformer(OfficeTextBlock officeTextBlock, int i, int i2, kotlin.jvm.functions.Function1 filter, kotlin.jvm.functions.Function1 transformer, OfficeTextBlock target) {
        this.$variant = 1;
        this.$options = officeTextBlock;
        this.$family = i;
        this.$name = i2;
        this.$filter = filter;
        this.$transformer = transformer;
        this.$target = target;
    }

    /**
     * OOXML constructor, variant 0: the family picks the editor, and the string is passed through
     * unchanged as the editor's last argument.
     */
    public FileTransformer(OfficeFamily officeFamily, OfficeTextBlock officeTextBlock, int i, int i2, RunFormat runFormat, String str) {
        this.$variant = 0;
        this.$filter = officeFamily;
        this.$options = officeTextBlock;
        this.$family = i;
        this.$name = i2;
        this.$transformer = runFormat;
        this.$target = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.$variant;
        Object target = this.$target;
        Object transformer = this.$transformer;
        Object filter = this.$filter;
        OfficeTextBlock officeTextBlock = this.$options;
        switch (variant) {
            case 0: {
                OfficeFamily officeFamily = (OfficeFamily) filter;
                RunFormat runFormat = (RunFormat) transformer;
                String str = (String) target;
                File file = (File) obj;
                int ordinal = officeFamily.ordinal();
                int start = this.$family;
                int end = this.$name;
                byte[] bArr;
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        // Families other than ordinals 0 and 2 produce null, and that null is what
                        // the caller receives.
                        bArr = null;
                    } else {
                        kotlin.text.Regex regex = PptxConverter.pattern;
                        String part = officeTextBlock.part;
                        bArr = PptxConverter.applyFormatToPart(officeTextBlock.paraIndex, start, end, runFormat, file, part, str);
                    }
                } else {
                    // Paragraph index and part both come from the same OfficeTextBlock; the range
                    // and format are the captured values.
                    bArr = DocxTextEditor.applyFormatToPart(officeTextBlock.paraIndex, start, end, runFormat, file, officeTextBlock.part, str);
                }
                return bArr;
            }
            default: {
                kotlin.jvm.functions.Function1 spanFilter = (kotlin.jvm.functions.Function1) filter;
                kotlin.jvm.functions.Function1 formatFactory = (kotlin.jvm.functions.Function1) transformer;
                OfficeTextBlock textSource = (OfficeTextBlock) target;
                File file = (File) obj;
                Set tags = OdfParagraphEdits.tags;
                List readStyledRuns = OdfParagraphEdits.readStyledRuns(file, officeTextBlock.paraIndex);
                int start = this.$family;
                int end = this.$name;
                // When runs cannot be read (null), the range counts as not all matching, so the
                // factory receives false.
                boolean allSpansMatch = readStyledRuns != null && ArchiveFilesKt.allSpansMatch(readStyledRuns, start, end, spanFilter);
                // The paragraph index comes from $options but the text comes from $target, so the
                // two blocks may differ.
                return OdfParagraphEdits.applyFormat(file, officeTextBlock.paraIndex, start, end, (OdfRunFormat) formatFactory.invoke(allSpansMatch), textSource.text);
            }
        }
    }
}
