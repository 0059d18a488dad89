package app.document2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ContentSnifferTest {
    @Test
    public void tellsTheTextFormatFromTheHeadOfTheFile() {
        // A leading byte-order mark and comments are skipped; a head cut off inside an array is still JSON.
        assertEquals(ContentType.Json, ContentSniffer.detect("\ufeff// settings\n{\"a\": [1, true, \"x\"], \"b\": {\"c\": nul"));
        assertEquals(ContentType.Html, ContentSniffer.detect("<!-- page -->\n<!DOCTYPE html><html><body></body></html>"));
        assertEquals(ContentType.Html, ContentSniffer.detect("<div class=\"x\">hi</div>"));
        assertEquals(ContentType.Xml, ContentSniffer.detect("<?xml version=\"1.0\"?><note><to>A</to></note>"));
        assertEquals(ContentType.Xml, ContentSniffer.detect("<note><to>A</to></note>"));
        assertEquals(ContentType.JavaScript, ContentSniffer.detect("const total = 1;\nfunction add(a, b) { return a + b; }"));
        assertEquals(ContentType.Css, ContentSniffer.detect("body > p.note { color: red; }"));
        // Broken JSON that is no script either, and plain prose, are not recognised.
        assertNull(ContentSniffer.detect("{\"a\": 1,, 2}"));
        assertNull(ContentSniffer.detect("Dear reader, this is plain text."));
    }
}
