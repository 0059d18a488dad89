package ooxml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class ContentTypeIndexTest {
    private static final String SHEET = "application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml";
    private static final String CHART = "application/vnd.openxmlformats-officedocument.drawingml.chart+xml";

    @Test
    public void workbookPartsGetTheirTypesFromOverridesThenDefaults() {
        // A workbook's [Content_Types].xml as the package reader lists it: Default entries carry an
        // extension, Override entries a part name. Mode 0 is the one WorkbookReader builds.
        ContentTypeIndex index = new ContentTypeIndex(Arrays.asList(
                new ContentType(null, "xml", "application/xml"),
                new ContentType(null, "JPEG", "image/jpeg"),
                new ContentType("/xl/worksheets/sheet1.xml", null, SHEET),
                new ContentType("/xl/worksheets/sheet3.xml", null, SHEET),
                new ContentType("/XL/Worksheets/Sheet3.xml", null, CHART)), 0);

        // Part names are matched with or without the leading slash and in any case.
        assertEquals(SHEET, index.findContentType("xl/worksheets/sheet1.xml"));
        assertEquals(SHEET, index.findContentType("/XL/WORKSHEETS/SHEET1.XML"));
        assertFalse(index.hasMultipleTypes("xl/worksheets/sheet1.xml"));
        // Listed twice with different types: WorkbookReader skips such a part.
        assertTrue(index.hasMultipleTypes("xl/worksheets/sheet3.xml"));
        // No override: the extension's default, matched in any case.
        assertEquals("application/xml", index.findContentType("xl/styles.xml"));
        assertEquals("image/jpeg", index.findContentType("xl/media/image1.jpeg"));
        assertNull(index.findContentType("xl/printerSettings/printerSettings1.bin"));
    }
}
