/*
 * Builds a list of labelled document properties from two maps of raw strings. buildMetadata looks
 * up fixed keys in each map and runs the two date values through OfficeUtil.normalizeDate. It then
 * passes each label and value to addProperty, which appends only values that survive its checks.
 * The order of the addProperty calls sets the order of the rows, and the list passes through
 * w7.u_2.p before it is returned.
 */
package ooxml;

import java.util.LinkedHashMap;
import java.util.Set;

import app.files.FileNames;
import docx.OfficeUtil;

public abstract class OfficeDocumentProperties {
    /**
     * Fifteen extensions, all lowercase and without a leading dot.
     */
    public static final Set officeExtensions = ld.m_2.n1(new String[]{"docx", "docm", "dotx", "dotm", "xlsx", "xlsm", "xltx", "xltm", "xlsb", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm"});

    /**
     * A null value adds nothing. Otherwise the string produced through ie.m_2.l2 is kept unless
     * ie.m_2.q1 returns true for it, and only a kept value reaches FileNames.addEntry with its
     * label.
     */
    public static void addProperty(String str, String str2, java.util.List mutableStringList) {
        String str3;
        if (str2 != null) {
            String obj = ie.m_2.l2(str2).toString();
            if (obj != null && !ie.m_2.q1(obj)) {
                str3 = obj;
            } else {
                str3 = null;
            }
            if (str3 != null) {
                FileNames.addEntry(str, str3, mutableStringList);
            }
        }
    }

    /**
     * The first map is read with lowercase keys such as "creator", which appears as Author, and
     * the second with capitalized keys such as "Company". A missing key yields null and therefore
     * no row, while a null map throws on get.
     */
    public static java.util.List buildMetadata(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        java.util.List mutableStringList = w7.u_2.N();
        addProperty("Title", (String) linkedHashMap.get("title"), mutableStringList);
        addProperty("Author", (String) linkedHashMap.get("creator"), mutableStringList);
        addProperty("Keywords", (String) linkedHashMap.get("keywords"), mutableStringList);
        addProperty("Last modified by", (String) linkedHashMap.get("lastModifiedBy"), mutableStringList);
        String str = (String) linkedHashMap.get("created");
        String str2 = null;
        if (str != null) {
            str = OfficeUtil.normalizeDate(str);
        } else {
            str = null;
        }
        addProperty("Created", str, mutableStringList);
        String str3 = (String) linkedHashMap.get("modified");
        if (str3 != null) {
            str2 = OfficeUtil.normalizeDate(str3);
        }
        addProperty("Modified", str2, mutableStringList);
        addProperty("Revision", (String) linkedHashMap.get("revision"), mutableStringList);
        addProperty("Application", (String) linkedHashMap2.get("Application"), mutableStringList);
        addProperty("Company", (String) linkedHashMap2.get("Company"), mutableStringList);
        addProperty("Pages", (String) linkedHashMap2.get("Pages"), mutableStringList);
        addProperty("Slides", (String) linkedHashMap2.get("Slides"), mutableStringList);
        addProperty("Worksheets", (String) linkedHashMap2.get("Worksheets"), mutableStringList);
        addProperty("Words", (String) linkedHashMap2.get("Words"), mutableStringList);
        addProperty("Characters", (String) linkedHashMap2.get("Characters"), mutableStringList);
        return w7.u_2.p(mutableStringList);
    }
}
