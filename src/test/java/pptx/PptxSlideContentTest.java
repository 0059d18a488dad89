package pptx;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class PptxSlideContentTest {
    private static PptxElementBox box(long x, long y) {
        return new PptxElementBox(x, y, 100L, 100L, null, false, false, null);
    }

    private static PptxTextRun run(String text, String fieldType) {
        return new PptxTextRun(text, false, false, false, false, null, null, null, null, null, null, null, null, null,
                fieldType, null, false, false, null, null, null, 0);
    }

    private static TextParagraph paragraph(String text, List runs) {
        return new TextParagraph(text, false, null, null, null, null, null, runs, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, false, false, null, null, null, null, 536870526);
    }

    private static PptxTableCell cell(String text, boolean mergeContinuation) {
        return new PptxTableCell(text, Collections.emptyList(), null, null, 1, 1, mergeContinuation, null, null, false,
                Collections.emptySet());
    }

    @Test
    public void slideTextFollowsReadingOrderAndFillsSlideNumbers() {
        ShapeProperties shape = new ShapeProperties(null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, true, true, null, 1703935);
        TextBody body = new TextBody(box(0, 0), 2, 5, shape, Arrays.asList(
                paragraph("Page ", Arrays.asList(run("Page ", null), run("<#>", "slidenum"))),
                paragraph("   ", Collections.emptyList()),
                paragraph("Second line", Collections.emptyList())),
                null, null, 64 | 128);
        PptxTable table = new PptxTable(box(0, 500), 1, Arrays.asList(
                new TableRow(Arrays.asList(cell("Name", false), cell("Qty", false)), null),
                new TableRow(Arrays.asList(cell("Tea", false), cell("merged away", true)), null)),
                null);
        Media media = new Media(box(0, 900), 3, "rId7", "video", null);
        // List order is not reading order: the element order decides.
        PptxSlideContent content = new PptxSlideContent(Arrays.asList(media, body, table), null, null, null, 14);

        assertEquals("Name\tQty\nTea\nPage 4\nSecond line\nVideo", content.extractText(4));
        // Without a slide number the field keeps its own text.
        assertEquals("Name\tQty\nTea\nPage <#>\nSecond line\nVideo", content.extractText(null));
    }
}
