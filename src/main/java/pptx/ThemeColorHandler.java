/*
 * SAX handler that fills colors with theme colour name to six-digit hex value from the first
 * clrScheme found outside any extra scheme list. Element depth is tracked so that only name
 * elements directly under clrScheme are taken as names, and only colour elements one level below
 * those are taken as values. The shared ObjectRef state holds the name currently open between
 * callbacks.
 */
package pptx;

import java.util.LinkedHashMap;

import app.chars.ButtonKt;
import app.util.Intrinsics;
import app.util.ObjectRef;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import docx.OfficeUtil;

public final class ThemeColorHandler extends DefaultHandler {
  public final ObjectRef state;
  public final LinkedHashMap<String, String> colors;

  /**
   * Incremented before each start element is inspected and decremented only after the end checks,
   * so recorded depths equal the element's own depth.
   */
  public int depth;
  public Integer clrSchemeDepth;
  public Integer extraSchemeDepth;
  public boolean inClrScheme;

  public ThemeColorHandler(ObjectRef state, LinkedHashMap<String, String> colors) { super();
    this.state = state;
    this.colors = colors;
  }

  public void startElement(String namespaceURI, String localName, String qName, Attributes attrs) {
    Intrinsics.checkNotNullParameter(attrs, "attrs");
    String name;
    String color;
    depth++;
    name = OfficeUtil.resolvePrefixedName(localName, qName);
    if (name.equals("extraClrSchemeLst") || name.equals("extraClrScheme")) {
      // Only the outermost extra-scheme element is recorded, so a nested extraClrScheme does not
      // move the marker and the whole list stays excluded.
      if (extraSchemeDepth == null) {
        extraSchemeDepth = depth;
      }
    }
    // Only the first clrScheme outside an extra scheme list is read.
    if (name.equals("clrScheme") && extraSchemeDepth == null && !inClrScheme) {
      clrSchemeDepth = depth;
      inClrScheme = true;
    }
    Integer idRaw = clrSchemeDepth;
    if (idRaw != null) { int id = idRaw;
      // With clrScheme at depth 3, a name such as dk1 must be at depth 4 and its srgbClr or sysClr
      // must be at depth 5.
      if (depth == id + 1 && ThemeColors.themeColorNames.contains(name)) {
        state.value = name;
      }
      if (name.equals("srgbClr")) {
        color = docx.DocumentUtils.getAttributeValue(attrs, "val");
      } else if (name.equals("sysClr")) {
        // System colours are taken from their lastClr value rather than from val.
        color = docx.DocumentUtils.getAttributeValue(attrs, "lastClr");
      } else {
        color = null;
      }
      if (depth == id + 2) {
        Object id_1 = state.value;
        // Only exactly six hex digits are stored, for example "1F497D"; "1F497" is skipped, and
        // "GG0000" makes the whole call return at its first non-hex character.
        if (id_1 != null && color != null && color.length() == 6) {
          int k = 0;
          int j = color.length();
          while (k < j) {
            boolean isHex;
            char hexChar = color.charAt(k);
            if (ButtonKt.digitToIntOrNull(hexChar, 16) == null) {
              isHex = false;
            } else {
              isHex = true;
            }
            if (!isHex) {
              return;
            }
            k += 1;
          }
          colors.put((String) id_1, color);
        }
      }
    }
  }

  public void endElement(String namespaceURI, String localName, String qName) {
    // Closing the named element clears the name, so no later colour element is stored under it.
    if (OfficeUtil.resolvePrefixedName(localName, qName).equals(state.value)) {
      state.value = null;
    }
    int currentDepth = depth;
    Integer currentScheme = clrSchemeDepth;
    if (currentScheme != null) { int schemeDepth = currentScheme;
      // Leaving clrScheme clears its depth and the name, but inClrScheme stays true, so no later
      // clrScheme is read.
      if (currentDepth == schemeDepth) {
        clrSchemeDepth = null;
        state.value = null;
      }
    }
    int currentDepth2 = depth;
    Integer extraSchemeDepth = this.extraSchemeDepth;
    if (extraSchemeDepth != null) { int extraDepth = extraSchemeDepth;
      if (currentDepth2 == extraDepth) {
        this.extraSchemeDepth = null;
      }
    }
    depth--;
  }
}
