/*
 * SAX handler that collects theme colour scheme entries into colorsByName, keyed by slot name.
 * Opening clrScheme sets inClrScheme, and a listed slot element inside it sets currentColorName.
 * An srgbClr or sysClr under that slot supplies a colour, which is stored once it passes
 * validation. Closing tags clear this state again. Every start and end event calls budget.tick,
 * and each stored colour charges 96.
 */
package xlsx;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import docx.DocumentUtils;
import docx.ElementNames;

public final class ThemeColorHandler extends DefaultHandler {
    /**
     * Only element names in this set count as colour slots.
     */
    public static final Set SCHEME_COLOR_NAMES = ld.m_2.n1(new String[]{"dk1", "lt1", "dk2", "lt2", "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hlink", "folHlink"});
    public final ResourceBudget budget;
    /**
     * The linked map keeps slots in the order their first valid colour appeared.
     */
    public final LinkedHashMap colorsByName = new LinkedHashMap();
    public String currentColorName;
    public boolean inClrScheme;

    public ThemeColorHandler(ResourceBudget budget) {
        this.budget = budget;
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String uri, String localName, String qName) {
        ResourceBudget resourceBudget = this.budget;
        resourceBudget.tick(false);
        String elementName = ElementNames.resolvePrefixedName(localName, qName);
        // Leaving clrScheme clears both the flag and the slot, so colour elements after the scheme
        // are ignored.
        if (elementName.equals("clrScheme")) {
            this.inClrScheme = false;
            this.currentColorName = null;
        } else if (this.inClrScheme && SCHEME_COLOR_NAMES.contains(elementName)) {
            // Closing a slot clears currentColorName, so a colour element between slots is not
            // credited to the previous slot.
            this.currentColorName = null;
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        String rawColor;
        ae.l_2.g(attrs, "attrs");
        ResourceBudget resourceBudget = this.budget;
        resourceBudget.tick(false);
        String elementName = ElementNames.resolvePrefixedName(localName, qName);
        if (elementName.equals("clrScheme")) {
            this.inClrScheme = true;
            return;
        }
        if (this.inClrScheme && SCHEME_COLOR_NAMES.contains(elementName)) {
            this.currentColorName = elementName;
            return;
        }
        if (this.inClrScheme && this.currentColorName != null && (elementName.equals("srgbClr") || elementName.equals("sysClr"))) {
            String colorName = this.currentColorName;
            // The first stored colour for a slot wins; later colours for the same slot are skipped
            // and cost nothing.
            if (colorName == null || this.colorsByName.containsKey(colorName)) {
                return;
            }
            if (elementName.equals("srgbClr")) {
                rawColor = DocumentUtils.getAttributeValue(attrs, "val");
            } else {
                // sysClr takes its colour from lastClr and srgbClr from val; a missing attribute
                // means nothing is stored.
                rawColor = DocumentUtils.getAttributeValue(attrs, "lastClr");
            }
            String color = null;
            if (rawColor != null) {
                CharSequence trimmed = ie.m_2.l2(rawColor);
                if (trimmed != null) {
                    String hex = ie.m_2.D1("#", trimmed.toString());
                    // The candidate must be six characters, each a decimal digit or a letter a to
                    // f in either case. A hex of 1f497d is stored as #1F497D, while 1f497 or
                    // 1g497d store nothing.
                    if (hex.length() == 6) {
                        int i = 0;
                        // Accepts only six hexadecimal digits.
                        while (true) {
                            if (i >= hex.length()) {
                                Locale ROOT = Locale.ROOT;
                                ae.l_2.f(ROOT, "ROOT");
                                String upperCase = hex.toUpperCase(ROOT);
                                ae.l_2.f(upperCase, "toUpperCase(...)");
                                color = "#".concat(upperCase);
                                break;
                            }
                            char charAt = hex.charAt(i);
                            if (!Character.isDigit(charAt)) {
                                char lowerCase = Character.toLowerCase(charAt);
                                if ('a' > lowerCase || lowerCase >= 'g') {
                                    break;
                                }
                            }
                            i++;
                        }
                    }
                }
            }
            if (color != null) {
                resourceBudget.charge(96L);
                this.colorsByName.put(colorName, color);
            }
        }
    }
}
