package app.viewer4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.document2.PdfPageTree;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class ListTransformTaskTest {
    /** A three-page file; page i is (i + 1) * 100 units wide and draws the letter A, B or C. */
    private static byte[] threePagePdf() {
        String[] bodies = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 /MediaBox [0 0 100 100] >>",
            "<< /Type /Page /Parent 2 0 R /Contents 6 0 R >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] /Contents 7 0 R >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 100] /Contents 8 0 R >>",
            "<< /Length 11 >>\nstream\n(A) Tj     \nendstream",
            "<< /Length 11 >>\nstream\n(B) Tj     \nendstream",
            "<< /Length 11 >>\nstream\n(C) Tj     \nendstream",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[bodies.length];
        for (int i = 0; i < bodies.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(bodies[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(bodies.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(bodies.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    @Test
    public void extractKeepsOnlyTheChosenPagesInTheChosenOrder() {
        // Mode 0 is the "extract pages" tool: keep pages 3 and 1, in that order.
        byte[] out = (byte[]) new ListTransformTask(threePagePdf(), Arrays.asList(2, 0), 0).invoke();

        assertNotNull(out);
        String text = new String(out, StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-"));
        PdfPageTree tree = PdfPageTree.load(out);
        assertNotNull(tree);
        assertEquals(2, tree.pages.size());
        assertTrue(tree.pages.get(0).dictionary.matches("(?s).*/MediaBox\\s*\\[0 0 300 100\\].*"));
        // The first page's size was inherited from the old page tree and must come along.
        assertTrue(tree.pages.get(1).dictionary.matches("(?s).*/MediaBox\\s*\\[0 0 100 100\\].*"));
        assertTrue(text.contains("(C) Tj") && text.contains("(A) Tj"));
        assertTrue("a dropped page's content was kept", !text.contains("(B) Tj"));
    }
}
