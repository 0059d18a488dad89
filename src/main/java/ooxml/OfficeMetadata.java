/*
 * Turns the string values of a document's core and app property maps into an ordered list of
 * display name/value pairs, and lists the Office Open XML file extensions. buildProperties looks
 * up each fixed key, passes the two date strings through normalizeDate, and hands every candidate
 * to addProperty. addProperty drops missing or blank values, so only filled-in properties appear.
 * The pairs accumulate in one builder in call order, which becomes the display order, before the
 * builder is turned into a persistent list.
 */
package ooxml;

import app.navigation.ComposeUtilsKt;
import app.office.OfficeDocumentUtils;
import billing2.Helpers;
import collections.ActionList;
import constants.ArrayUtils;
import java.util.LinkedHashMap;
import java.util.Set;
import text3.StringUtils;

/**
 * Office Open XML document metadata: the known Office file extensions and the
 * display properties built from a document's core and app properties.
 */
public abstract class OfficeMetadata {

    /**
     * Fifteen entries, stored lowercase and without a leading dot, so callers compare against that
     * form.
     */
    public static final Set OFFICE_EXTENSIONS = ArrayUtils.toSet(new String[]{"docx", "docm", "dotx", "dotm", "xlsx", "xlsm", "xltx", "xltm", "xlsb", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm"});

    /**
     * Trims before the blank test, so "  Q3 report " is added as "Q3 report", while null, "" or "
     * " add nothing; str is the display name.
     */
    public static void addProperty(String str, String str2, ActionList actionList) {
        if (str2 != null) {
            String string = StringUtils.trimText(str2).toString();
            if (string != null) {
                if (StringUtils.isBlank(string)) {
                    string = null;
                }
                if (string != null) {
                    Helpers.addNamePair(str, string, actionList);
                }
            }
        }
    }

    /**
     * Keys are looked up exactly as written: coreMap uses camel-case names such as
     * "lastModifiedBy" and appMap capitalized ones. A value that is not a String fails its cast
     * with ClassCastException.
     */
    public static ActionList buildProperties(LinkedHashMap coreMap, LinkedHashMap appMap) {
        ActionList elements = ComposeUtilsKt.newDefaultBuilder();

        // Core properties.
        addProperty("Title", (String) coreMap.get("title"), elements);
        addProperty("Author", (String) coreMap.get("creator"), elements);
        addProperty("Keywords", (String) coreMap.get("keywords"), elements);
        addProperty("Last modified by", (String) coreMap.get("lastModifiedBy"), elements);

        // Dates, normalized for display.
        String createdISO = (String) coreMap.get("created");
        // Only a present date is normalized; a missing one stays null and addProperty skips it, so
        // normalizeDate is never called with null.
        addProperty("Created", createdISO != null ? OfficeDocumentUtils.normalizeDate(createdISO) : null, elements);

        String modifiedISO = (String) coreMap.get("modified");
        addProperty("Modified", modifiedISO != null ? OfficeDocumentUtils.normalizeDate(modifiedISO) : null, elements);

        addProperty("Revision", (String) coreMap.get("revision"), elements);

        // App properties.
        addProperty("Application", (String) appMap.get("Application"), elements);
        addProperty("Company", (String) appMap.get("Company"), elements);
        addProperty("Pages", (String) appMap.get("Pages"), elements);
        addProperty("Slides", (String) appMap.get("Slides"), elements);
        addProperty("Worksheets", (String) appMap.get("Worksheets"), elements);
        addProperty("Words", (String) appMap.get("Words"), elements);
        addProperty("Characters", (String) appMap.get("Characters"), elements);

        return ComposeUtilsKt.buildPersistentList(elements);
    }
}
