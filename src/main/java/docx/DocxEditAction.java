/*
 * Implements a one-argument function whose behaviour is picked by caseIndex, with index and text
 * fixed when the action is built. Case 0 takes WordprocessingML as a string and sets or clears the
 * shd element of the table cell that holds a given paragraph. Case 1 applies text to an EditState
 * through TextSelections.applySelection and then places the cursor. Cases 2 and 3 write a tag and
 * a state description to a DrawerState, and case 4 hands a file to OfficeUtil.extractSlideAsPptx.
 * Any other caseIndex renames a worksheet in a spreadsheet package: it scans other parts for
 * references that would block the rename and rewrites chart references to the new name. Case 0 and
 * the rename report rejected input by returning null.
 */
package docx;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.viewer.ViewerUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptySet;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import kotlin.Pair;
import core.Unit;
import kotlin.jvm.functions.Function1;
import markup.TagNames;
import mathutil.ResultUtils;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ordering.ChildOrder;
import semantics.DrawerState;
import semantics.DrawerUtils;
import text.Charsets;
import text.MatchGroupCollection;
import text.MatchResult;
import text.StringUtils;
import text.StringUtils2;
import textedit.EditState;
import textlayout.Defaults;
import textops.TextSelections;
import xlsx.MapLookupFunction;
import xlsx.SheetUtils;
import xlsx.WorkbookEditor;
import xlsx.WorkbookProtection;

public final class DocxEditAction implements Function1 {
   /**
    * Chooses the branch of invoke: 0 for cell shading, 1 for the text edit, 2 and 3 for semantics,
    * 4 for the slide call, and any other value for the sheet rename.
    */
   public final int caseIndex;
   /**
    * Zero-based paragraph position in case 0 and zero-based sheet position in the rename. Case 1
    * uses it as a cursor offset, cases 2 and 3 use it as a displayed number, and case 4 passes it
    * on.
    */
   public final int index;
   /**
    * Colour for case 0, inserted text for case 1, tag for cases 2 and 3, and the new sheet name
    * for the rename. Only case 0 checks it for null.
    */
   public final String text;

   public DocxEditAction(int index, String text, int caseIndex) {
      this.caseIndex = caseIndex;
      this.index = index;
      this.text = text;
   }

   /**
    * Takes the same three values in a different order. Like the other constructor, it only stores
    * them.
    */
   public DocxEditAction(String text, int index, int caseIndex) {
      this.caseIndex = caseIndex;
      this.text = text;
      this.index = index;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (caseIndex) {
         case 0: {
            String xml = (String) arg;
            Set shadingAttrNames = TableEditor.shadingAttrNames;
            String color;
            // A null text is handled the same way as a blank one further down, so it clears the
            // shading.
            if (text != null) {
               color = StringUtils.trim(text).toString();
            } else {
               color = null;
            }

            // Blank, "none" and "auto" clear the shading; anything else must be a six-digit hex colour.
            String fill;
            if (color != null && !StringUtils.isBlank(color) && !color.equalsIgnoreCase("none")
                  && !color.equalsIgnoreCase("auto")) {
               // Example: " #1f4e79 " is trimmed, loses the "#" and becomes "1F4E79", which passes
               // the check below. "red" fails because it has three characters.
               fill = StringUtils.removePrefix("#", StringUtils.trim(color).toString()).toUpperCase(Locale.ROOT);
               hexCheck: {
                  if (fill.length() == 6) {
                     int pos = 0;
                     while (true) {
                        if (pos >= fill.length()) {
                           break hexCheck;
                        }

                        if (!StringUtils.contains("0123456789ABCDEF", fill.charAt(pos))) {
                           break;
                        }

                        pos++;
                     }
                  }

                  // Reached when the length is not six or a non-hex character was found; falling
                  // out of the labelled block with break hexCheck skips this line.
                  fill = null;
               }

               if (fill == null) {
                  // A colour that is given but invalid yields null, which differs from returning
                  // the input unchanged.
                  return null;
               }
            } else {
               fill = null;
            }

            // A parse failure, or any lookup below that finds nothing, falls through to the final
            // return null.
            Document document = XmlDom.tryParse(xml);
            if (document != null) {
               Element root = document.getDocumentElement();
               if (root != null) {
                  // Counts every "p" descendant of the root in the order findDescendants returns
                  // them. An index past the end gives null and so null overall.
                  Element paragraph = (Element) CollectionUtils.getOrNull(index, XmlDom.findDescendants(root, "p"));
                  if (paragraph != null) {
                     Element cell = TableEditor.findAncestor("tc", paragraph);
                     if (cell != null) {
                        // The cell's namespace prefix is reused for every element and attribute
                        // created below, so new markup matches the cell's own.
                        String prefix = TagNames.prefixOf("getTagName(...)", cell);
                        ArrayList cellProperties = XmlDom.childElementsNamed(cell, "tcPr");
                        // A cell with two or more tcPr children is left alone and the call returns
                        // null.
                        if (cellProperties.size() <= 1) {
                           Element tcPr = (Element) CollectionUtils.firstOrNull(cellProperties);
                           List shadings;
                           if (tcPr != null) {
                              shadings = XmlDom.childElementsNamed(tcPr, "shd");
                           } else {
                              shadings = null;
                           }

                           if (shadings == null) {
                              shadings = EmptyList.INSTANCE;
                           }

                           // Setting branch, taken for a valid fill.
                           if (fill != null) {
                              // Already shaded exactly like this: nothing to change.
                              if (shadings.size() == 1
                                    && Objects.equals(((Element) CollectionUtils.single(shadings)).getTagName(), prefix + "shd")
                                    && TableEditor.hasAttributesMatching((Element) CollectionUtils.single(shadings), prefix,
                                    shadingAttrNames, MapFactory.mapOf(new kotlin.Pair("val", "clear"), new kotlin.Pair("color", "auto"),
                                    new kotlin.Pair("fill", fill)))) {
                                 // Returning the original string rather than a reserialised one
                                 // tells the caller that nothing changed.
                                 return xml;
                              }

                              if (tcPr == null) {
                                 // A missing tcPr is created as the cell's first child, ahead of
                                 // any paragraph content.
                                 tcPr = document.createElement(prefix + "tcPr");
                                 Node firstChild = cell.getFirstChild();
                                 if (firstChild != null) {
                                    cell.insertBefore(tcPr, firstChild);
                                 } else {
                                    cell.appendChild(tcPr);
                                 }
                              }

                              // The first old shading is kept so that its extra attributes, all
                              // except those in shadingAttrNames, carry over to the replacement.
                              Element oldShading = (Element) CollectionUtils.firstOrNull(shadings);
                              Iterator iterator = shadings.iterator();
                              while (iterator.hasNext()) {
                                 // All existing shd children are removed, so duplicates collapse
                                 // into one element.
                                 tcPr.removeChild((Node) iterator.next());
                              }

                              Element shading = TagNames.createElement(prefix, "shd", document);
                              if (oldShading != null) {
                                 TableEditor.copyAttributesExcept(oldShading, shading, shadingAttrNames);
                              }

                              shading.setAttribute(prefix + "val", "clear");
                              shading.setAttribute(prefix + "color", "auto");
                              shading.setAttribute(prefix + "fill", fill);
                              // ChildOrder.insert places shd according to tcPrChildOrder instead
                              // of simply appending it.
                              ChildOrder.insert(tcPr, shading, "shd", TableEditor.tcPrChildOrder);
                              return XmlDom.toXmlString(document);
                           }

                           // Clearing branch. When shadings is non-empty, tcPr is known to exist,
                           // so removeChild has a parent to work on.
                           if (!shadings.isEmpty()) {
                              for (Element shading : (List<Element>) shadings) {
                                 tcPr.removeChild(shading);
                              }

                              return XmlDom.toXmlString(document);
                           }

                           // There was nothing to clear, so the input is returned as is.
                           return xml;
                        }
                     }
                  }
               }
            }

            return null;
         }
         case 1: {
            EditState state = (EditState) arg;
            Defaults composition = state.defaults;
            if (composition != null) {
               // The composition range is packed into one long, with the start in the high 32 bits
               // and the end in the low 32. For example, (3L << 32) | 7 selects 3 to 7.
               long packed = composition.value;
               TextSelections.applySelection(state, (int) (packed >> 32), (int) (packed & 0xffffffffL), text);
            } else {
               // With no composition, the current selection range in state.position is the one
               // replaced.
               TextSelections.applySelection(state, Defaults.startOf(state.position), Defaults.endOf(state.position), text);
            }

            // The start is read again after applySelection, so it reflects the state after the
            // edit.
            int start = Defaults.startOf(state.position);
            // For example, with start 5 and text "abc": index 2 gives 6, index 1 gives 5, index 0
            // gives 2 and index -1 gives 1. The result is then clamped to 0 through the text
            // length.
            int cursor = ResultUtils.coerceIn(index > 0 ? start + index - 1 : start + index - text.length(), 0,
                  state.text.length());
            // A collapsed range of width zero places the caret at the cursor position.
            state.setSelection(ViewerUtils.packRange(cursor, cursor));
            return Unit.INSTANCE;
         }
         case 2: {
            DrawerState semantics = (DrawerState) arg;
            DrawerUtils.setTag(semantics, text);
            // The state description is the index in decimal; case 3 differs only in adding a
            // percent sign, so 40 becomes "40%".
            DrawerUtils.setStateDescription(semantics, String.valueOf(index));
            return Unit.INSTANCE;
         }
         case 3: {
            DrawerState semantics = (DrawerState) arg;
            DrawerUtils.setTag(semantics, text);
            DrawerUtils.setStateDescription(semantics, index + "%");
            return Unit.INSTANCE;
         }
         case 4: {
            File file = (File) arg;
            return OfficeUtil.extractSlideAsPptx(index, file, text);
         }
         default: {
            File file = (File) arg;
            // An invalid name is refused before the file is opened, so nothing needs closing.
            if (!WorkbookEditor.isValidSheetName(text)) {
               return null;
            }

            String newName = StringUtils.trim(text).toString();
            LinkedHashMap changedParts = new LinkedHashMap<>();
            // Every path after this point closes pkg before returning: a break to either label or
            // a normal exit.
            OoxmlPackage pkg = PackageOpener.openPackage(14, file, null, null);
            // A break to noWorkbook or to rejected returns null. Only a run that completes the try
            // block reaches rewriteFile.
            noWorkbook: {
               rejected: {
                  try {
                     String workbookXml = pkg.readText("xl/workbook.xml");
                     if (workbookXml == null || WorkbookProtection.isProtectedXml(workbookXml)) {
                        break noWorkbook;
                     }

                     Document document = XmlDom.tryParse(workbookXml);
                     if (document == null) {
                        break noWorkbook;
                     }

                     Element root = document.getDocumentElement();
                     if (root == null) {
                        break noWorkbook;
                     }

                     Element sheetsElement = XmlDom.findChildElement(root, "sheets");
                     if (sheetsElement == null) {
                        break noWorkbook;
                     }

                     ArrayList sheets = XmlDom.childElementsNamed(sheetsElement, "sheet");
                     Element sheet = (Element) CollectionUtils.getOrNull(index, sheets);
                     if (sheet == null) {
                        break noWorkbook;
                     }

                     // Another sheet already uses the new name.
                     for (Object other : sheets) {
                        if (other != sheet && StringUtils2.equals(((Element) other).getAttribute("name"), newName, true)) {
                           // The new name is checked against every sheet except the one being
                           // renamed, using StringUtils2.equals with its flag set to true.
                           break rejected;
                        }
                     }

                     String oldName = sheet.getAttribute("name");
                     if (Objects.equals(oldName, newName)) {
                        // Renaming a sheet to exactly its current name is rejected, so the call
                        // returns null instead of rewriting the file.
                        break rejected;
                     }

                     Map relationships = pkg.getPartRelationships("xl/workbook.xml");
                     // Each pair's second value is used below as a sheet part path. A null result
                     // from collectSheets rejects the rename.
                     ArrayList sheetParts = SheetUtils.collectSheets(workbookXml, new MapLookupFunction(relationships, 3));
                     if (sheetParts == null) {
                        break rejected;
                     }

                     // Any occurrence that containsSheetName finds in workbook.xml itself also
                     // blocks the rename.
                     if (SheetUtils.containsSheetName(workbookXml, oldName)) {
                        break rejected;
                     }

                     // Pivot sources and formulas in other parts that name the old sheet block the rename.
                     ArrayList xmlParts = pkg.listParts("xl/", ".xml");
                     if (!xmlParts.isEmpty()) {
                        for (String part : (ArrayList<String>) xmlParts) {
                           // The set of sheet part paths is rebuilt for each part and then used to
                           // skip the sheets' own parts.
                           ArrayList sheetPaths = new ArrayList<>(ListUtils.collectionSizeOrDefault(sheetParts, 10));
                           for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) sheetParts) {
                              sheetPaths.add((String) pair.second);
                           }

                           // Sheet parts, the workbook and chart parts are skipped here because
                           // they are checked or rewritten separately below. Any other xl/ XML
                           // part that cannot be read or parsed rejects the rename.
                           if (!sheetPaths.contains(part) && !Objects.equals(part, "xl/workbook.xml")
                                 && !StringUtils2.startsWith(part, "xl/charts/", false)) {
                              String partXml = pkg.readText(part);
                              if (partXml == null) {
                                 break rejected;
                              }

                              Document partDocument = XmlDom.tryParse(partXml);
                              if (partDocument == null) {
                                 break rejected;
                              }

                              Element partRoot = partDocument.getDocumentElement();
                              if (partRoot == null) {
                                 break rejected;
                              }

                              // A worksheetSource whose sheet attribute matches the old name
                              // rejects the rename.
                              ArrayList pivotSources = XmlDom.findDescendants(partRoot, "worksheetSource");
                              for (Object source : pivotSources) {
                                 if (StringUtils2.equals(((Element) source).getAttribute("sheet"), oldName, true)) {
                                    break rejected;
                                 }
                              }

                              ArrayList formulas = XmlDom.findDescendants(partRoot, "f");
                              for (Object formula : formulas) {
                                 // Wraps the formula in a minimal worksheet so referencesSheet,
                                 // which scans sheet XML, can read it. "&" is escaped before "<"
                                 // so the ampersand of "&lt;" is not escaped twice: "A<B&C"
                                 // becomes "A&lt;B&amp;C".
                                 String formulaXml = "<worksheet><sheetData><row><c><f>"
                                       + StringUtils2.replace(StringUtils2.replace(XmlDom.getTextContent((Element) formula),
                                       "&", "&amp;", false), "<", "&lt;", false)
                                       + "</f></c></row></sheetData></worksheet>";
                                 if (SheetUtils.referencesSheet(formulaXml, oldName)) {
                                    break rejected;
                                 }
                              }
                           }
                        }
                     }

                     // A sheet part that cannot be read, or whose XML references the old name
                     // according to referencesSheet, rejects the rename.
                     if (!sheetParts.isEmpty()) {
                        for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) sheetParts) {
                           String sheetXml = pkg.readText((String) pair.second);
                           if (sheetXml == null || SheetUtils.referencesSheet(sheetXml, oldName)) {
                              break rejected;
                           }
                        }
                     }

                     // Chart series references to the old sheet are rewritten to the new name.
                     for (String chartPart : (ArrayList<String>) pkg.listParts("xl/charts/", ".xml")) {
                        String chartXml = pkg.readText(chartPart);
                        if (chartXml == null) {
                           break rejected;
                        }

                        Document chartDocument = XmlDom.tryParse(chartXml);
                        if (chartDocument == null) {
                           break rejected;
                        }

                        Element chartRoot = chartDocument.getDocumentElement();
                        Iterator iterator = XmlDom.findDescendants(chartRoot, "f").iterator();
                        boolean changed = false;
                        while (iterator.hasNext()) {
                           Element formula = (Element) iterator.next();
                           String reference = StringUtils.trim(XmlDom.getTextContent(formula)).toString();
                           // Accepts only a sheet name followed by "!" and a cell or range. Group
                           // 1 is a quoted name with doubled apostrophes, group 2 is a bare name,
                           // and group 3 is the reference: one to three letters and one to seven
                           // digits, each optionally preceded by "$".
                           Pattern pattern = Pattern.compile("^(?:'((?:[^']|'')+)'|([A-Za-z0-9_.]+))!(\\$?[A-Za-z]{1,3}\\$?[0-9]{1,7}(?::\\$?[A-Za-z]{1,3}\\$?[0-9]{1,7})?)$");
                           Matcher matcher = pattern.matcher(reference);
                           MatchResult match;
                           if (!matcher.matches()) {
                              match = null;
                           } else {
                              match = new MatchResult(matcher, reference);
                           }

                           if (match == null) {
                              // A chart formula that is not a plain sheet reference (a function
                              // call, for example) rejects the whole rename.
                              break rejected;
                           }

                           Object quotedName = ((MatchGroupCollection) match.groups()).get(1);
                           // An empty group 1 is treated as absent, so the comparison below falls
                           // back to the bare name in group 2.
                           if (((String) quotedName).length() <= 0) {
                              quotedName = null;
                           }

                           String quoted = (String) quotedName;
                           // Example: "'Q1 ''24'!$A$1:$A$5" gives group 1 "Q1 ''24", which is
                           // unescaped to "Q1 '24" and compared with the old name.
                           if (StringUtils2.equals(quoted != null ? StringUtils2.replace(quoted, "''", "'", false)
                                 : (String) ((MatchGroupCollection) match.groups()).get(2), oldName, true)) {
                              // The new name is always written quoted, with apostrophes doubled.
                              // With new name "It's", the example above becomes
                              // "'It''s'!$A$1:$A$5".
                              formula.setTextContent("'" + StringUtils2.replace(newName, "'", "''", false) + "'!"
                                    + ((MatchGroupCollection) match.groups()).get(3));
                              changed = true;
                           }
                        }

                        // Only chart parts that actually changed are added to changedParts,
                        // encoded as UTF-8.
                        if (changed) {
                           byte[] bytes = XmlDom.toXmlString(chartDocument).getBytes(Charsets.UTF_8);
                           changedParts.put(chartPart, bytes);
                        }
                     }

                     // The workbook's name attribute is changed only after every check has passed,
                     // so a rejection leaves changedParts unused.
                     sheet.setAttribute("name", newName);
                     byte[] bytes = XmlDom.toXmlString(document).getBytes(Charsets.UTF_8);
                     changedParts.put("xl/workbook.xml", bytes);
                  } catch (Throwable e) {
                     // Any throwable is rethrown after Closeables.closeFinally has been given the
                     // package and the throwable.
                     try {
                        throw e;
                     } finally {
                        Closeables.closeFinally(pkg, e);
                     }
                  }

                  pkg.close();
                  // Sends the changed parts (charts plus workbook.xml) and an empty set to
                  // WorkbookEditor.rewriteFile, and returns whatever it returns.
                  return WorkbookEditor.rewriteFile(file, changedParts, EmptySet.INSTANCE);
               }

               pkg.close();
               return null;
            }

            pkg.close();
            return null;
         }
      }
   }
}
