package ooxml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Set;
import org.junit.Test;

public class OoxmlPartEditorTest {
    private static final String NS = " xmlns:xdr=\"http://schemas.openxmlformats.org/drawingml/2006/spreadsheetDrawing\""
            + " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
            + " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"";

    @Test
    public void removingAnImageDropsItsPictureAndRelationshipOnly() {
        // A sheet drawing with two pictures; the image part behind rId1 is being deleted, as
        // SheetEditAction does: the owner part first, then its .rels part.
        String drawing = "<xdr:wsDr" + NS + ">"
                + "<xdr:twoCellAnchor><xdr:pic><xdr:nvPicPr><xdr:cNvPr id=\"2\" name=\"Gone\"/></xdr:nvPicPr>"
                + "<xdr:blipFill><a:blip r:embed=\"rId1\"/></xdr:blipFill></xdr:pic><xdr:clientData/></xdr:twoCellAnchor>"
                + "<xdr:twoCellAnchor><xdr:pic><xdr:nvPicPr><xdr:cNvPr id=\"3\" name=\"Kept\"/></xdr:nvPicPr>"
                + "<xdr:blipFill><a:blip r:embed=\"rId2\"/></xdr:blipFill></xdr:pic><xdr:clientData/></xdr:twoCellAnchor>"
                + "</xdr:wsDr>";
        Set<String> removed = Collections.singleton("rId1");

        String edited = OoxmlPartEditor.removeImages(drawing, removed);
        assertFalse(edited.contains("Gone"));
        assertFalse(edited.contains("rId1"));
        assertTrue(edited.contains("name=\"Kept\""));
        assertTrue(edited.contains("r:embed=\"rId2\""));
        // Both anchors stay; only the matching pic went.
        assertEquals(2, edited.split("<xdr:clientData").length - 1);

        String rels = "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/image\" Target=\"../media/image1.png\"/>"
                + "<Relationship Id=\"rId2\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/image\" Target=\"../media/image2.png\"/>"
                + "</Relationships>";
        String editedRels = OoxmlPartEditor.removeRelationships(rels, removed);
        assertFalse(editedRels.contains("image1.png"));
        assertTrue(editedRels.contains("Id=\"rId2\""));
        assertTrue(editedRels.contains("image2.png"));
        // Nothing to drop: null, so the caller leaves the part alone.
        assertNull(OoxmlPartEditor.removeRelationships(rels, Collections.singleton("rId9")));

        // A matching blip with neither drawing nor pic around it abandons the edit.
        assertNull(OoxmlPartEditor.removeImages("<root" + NS + "><a:blip r:embed=\"rId1\"/></root>", removed));
    }
}
