/*
 * Collects the theme's color scheme into an insertion-ordered map from slot name to a normalized
 * "#RRGGBB" string as a streaming XML handler. startElement notes entry into clrScheme and which
 * named slot is open. When an srgbClr or sysClr child appears, it reads val or lastClr, checks for
 * six hex digits and stores the result. endElement clears the slot and scheme flags, and both
 * callbacks call tick on the shared ResourceBudget.
 */
package xlsx;

import constants.ArrayUtils;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import geom.Intrinsics;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;

public final class ThemeColorParser implements XmlHandler {
    /**
     * The twelve slot names accepted under clrScheme; any other child of the scheme is not treated
     * as a slot.
     */
    public static final Set themeColorNames = ArrayUtils.setOf(new String[]{"dk1", "lt1", "dk2", "lt2", "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hlink", "folHlink"});
    public final ResourceBudget reader;
    public final LinkedHashMap colors;
    public boolean insideColorScheme;
    public String currentColorName;

    public ThemeColorParser(ResourceBudget resourceBudget) {
        this.reader = resourceBudget;
        this.colors = new LinkedHashMap();
    }

    @Override
    public final void startElement(OfficeXmlElementName officeXmlElementName, IndexedAttributes indexedAttributes) {
        ResourceBudget resourceBudget = this.reader;
        resourceBudget.tick(false);
        String str = officeXmlElementName.localName;
        if (str.equals("clrScheme")) {
            this.insideColorScheme = true;
            return;
        }
        if (this.insideColorScheme && themeColorNames.contains(str)) {
            this.currentColorName = str;
            return;
        }
        // Color elements are used only while both a scheme and a slot are open, so a color outside
        // a slot is dropped.
        if (!this.insideColorScheme || this.currentColorName == null || (!str.equals("srgbClr") && !str.equals("sysClr"))) {
            return;
        }
        String str2 = this.currentColorName;
        if (str2 != null) {
            LinkedHashMap linkedHashMap = this.colors;
            // The first color stored for a slot wins, so a second srgbClr inside accent1 is
            // ignored.
            if (linkedHashMap.containsKey(str2)) {
                return;
            }
            // For sysClr, lastClr holds the last computed RGB of the system color.
            String value = str.equals("srgbClr") ? IndexedAttributes.findFirstNamedValue(indexedAttributes, "val") : IndexedAttributes.findFirstNamedValue(indexedAttributes, "lastClr");
            String str3 = null;
            String trimmed = value != null ? StringUtils.trim(value).toString() : null;
            if (trimmed != null) {
                // For example, " #1f497d " trims to "#1f497d", strips to "1f497d", passes the
                // check and is stored as "#1F497D". "FFF" fails the length test and leaves str3
                // null.
                String hex = StringUtils.stripPrefix("#", trimmed);
                if (hex.length() == 6) {
                    int i = 0;
                    while (true) {
                        if (i >= hex.length()) {
                            String upperCase = hex.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            str3 = "#".concat(upperCase);
                            break;
                        }
                        char charAt = hex.charAt(i);
                        if (!Character.isDigit(charAt)) {
                            char lowerCase = Character.toLowerCase(charAt);
                            // Any non-hex character exits the loop with str3 still null, so the
                            // value is not stored.
                            if ('a' > lowerCase || lowerCase >= 'g') {
                                break;
                            }
                        }
                        i++;
                    }
                }
            }
            if (str3 != null) {
                resourceBudget.reserveBytes(96L);
                linkedHashMap.put(str2, str3);
            }
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName officeXmlElementName) {
        this.reader.tick(false);
        String str = officeXmlElementName.localName;
        if (str.equals("clrScheme")) {
            this.insideColorScheme = false;
            this.currentColorName = null;
        } else if (this.insideColorScheme && themeColorNames.contains(str)) {
            this.currentColorName = null;
        }
    }
}
