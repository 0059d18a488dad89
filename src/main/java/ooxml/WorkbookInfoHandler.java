/*
 * SAX handler that counts sheets, hidden sheets and defined names and records the calculation mode
 * while a workbook XML part is parsed. toSummary then turns these values into string entries.
 * Counts are capped at 20000 and fail with IllegalArgumentException past that. Only the first 256
 * sheet names are kept.
 */
package ooxml;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import docx.OfficeUtil;
import collections.AliasHolder;
import constants.ArrayUtils;
import constants.CollectionUtils;
import geom.Intrinsics;
import text3.StringUtils;

public final class WorkbookInfoHandler extends DefaultHandler {
    public final ArrayList sheetNames = new ArrayList();

    public int sheetCount;

    public int hiddenSheetCount;

    public int definedNameCount;

    public String calculationMode;

    /**
     * The calculation_mode entry is left out when no calcPr element set a mode.
     */
    public final AliasHolder toSummary() {
        AliasHolder summary = new AliasHolder();
        summary.put("counted_worksheets", String.valueOf(sheetCount));
        summary.put("counted_hidden_worksheets", String.valueOf(hiddenSheetCount));
        summary.put("counted_defined_names", String.valueOf(definedNameCount));
        summary.put("worksheet_names", CollectionUtils.joinToString(sheetNames, "; ", null, null, null, 62));
        String calculationMode = this.calculationMode;
        if (calculationMode != null) {
            summary.put("calculation_mode", calculationMode);
        }
        return summary.build();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) {
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // The element name to match comes from OfficeUtil.resolvePrefixedName, using both
        // localName and qName.
        switch (OfficeUtil.resolvePrefixedName(localName, qName)) {
            case "sheet":
                if (sheetCount >= 20000) throw new IllegalArgumentException("Failed requirement.");
                sheetCount++;
                // Sheets whose state is "hidden" or "veryHidden" count as hidden. A sheet with no
                // state attribute counts only toward sheetCount.
                if (ArrayUtils.setOf(new String[] { "hidden", "veryHidden" }).contains(attrs.getValue("state"))) {
                    hiddenSheetCount++;
                }
                if (sheetNames.size() < 256) {
                    String name = attrs.getValue("name");
                    // A missing name attribute is stored as an empty string. Sheets beyond the
                    // 256th are still counted but their names are not kept.
                    sheetNames.add(StringUtils.truncate(256, name != null ? name : ""));
                    break;
                }
                break;
            case "definedName":
                if (definedNameCount >= 20000) throw new IllegalArgumentException("Failed requirement.");
                definedNameCount++;
                break;
            case "calcPr":
                String value = attrs.getValue("calcMode");
                String s = null;
                if (value != null) {
                    s = StringUtils.truncate(64, value);
                }
                // Each calcPr element overwrites the mode, so the last one wins, and one without
                // calcMode resets it to null.
                this.calculationMode = s;
                break;
        }
    }
}
