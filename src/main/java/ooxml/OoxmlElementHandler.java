/*
 * Runs one of four streaming XML walks, chosen by which constructor set kind: chart colors with
 * luminance variations (0), theme major and minor fonts (1), EPUB metadata paths with root and
 * namespace checks (2), and footnote and endnote properties (3). Each constructor stores
 * caller-owned holders and collections in the six final fields, and startElement and endElement
 * update them in place, so the caller reads the results after parsing. Walks 0, 1 and 3 raise a
 * depth counter on every start and lower it on every end, with level markers compared against it,
 * so calls must arrive as balanced start and end pairs in document order. Walk 2 instead keeps a
 * stack of local names and passes it to a callback for each element.
 */
package ooxml;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import docx.model.ArchiveEntryFinder;
import docx.model.NoteSettings;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import postscript.JpxBoxParser;
import text3.StringUtils;
import text3.StringUtils2;

// One handler type serves four element walks; what each state field holds depends on kind.
public final class OoxmlElementHandler implements XmlHandler {
    /**
     * Selects the branch in both callbacks: 0 colors, 1 fonts, 2 metadata path, and any other
     * value the note-properties walk, which the constructors only ever set to 3.
     */
    public final int kind;
    /**
     * Each state field is cast back to the type its constructor stored, so reading a field in a
     * branch other than the one its constructor set up fails with a ClassCastException.
     */
    public final Serializable listState;
    public final Serializable rootState;
    public final Serializable levelState;
    public final Object extraState;
    public final Object currentState;

    /**
     * Walk 2: path starts as the caller's list and must be empty for the root check to apply to
     * the first element; namespacedNames lists local names that must use namespace wherever they
     * appear.
     */
    public OoxmlElementHandler(ArrayList<String> path, String rootName, String namespace, Set<String> namespacedNames, kotlin.jvm.functions.Function3 callback) {
        this.kind = 2;
        this.listState = path;
        this.rootState = rootName;
        this.levelState = namespace;
        this.extraState = namespacedNames;
        this.currentState = callback;
    }

    /**
     * Walk 0: colors receives at most 24 entries and variations at most 9 two-slot arrays;
     * currentVariation holds the array that depth-3 modifiers write into.
     */
    public OoxmlElementHandler(le.u_2 depth, ArrayList<Object> colors, ArrayList<int[]> variations, le.w_2 currentVariation, le.u_2 variationLevel) {
        this.kind = 0;
        this.rootState = depth;
        this.listState = colors;
        this.extraState = variations;
        this.currentState = currentVariation;
        this.levelState = variationLevel;
    }

    /**
     * Walk 1: both level holders use 0 to mean not yet seen, and fonts receives keys such as
     * "+mj-lt".
     */
    public OoxmlElementHandler(le.u_2 depth, le.u_2 themeElementsLevel, le.u_2 fontSchemeLevel, le.w_2 fontPrefix, LinkedHashMap<String, String> fonts) {
        this.kind = 1;
        this.rootState = depth;
        this.levelState = themeElementsLevel;
        this.listState = fontSchemeLevel;
        this.currentState = fontPrefix;
        this.extraState = fonts;
    }

    /**
     * Walk 3: footnoteSettings and endnoteSettings must already hold NoteSettings values, because
     * each child is folded into the value they hold.
     */
    public OoxmlElementHandler(le.u_2 depth, le.w_2 section, le.u_2 sectionLevel, le.w_2 footnoteSettings, le.w_2 endnoteSettings) {
        this.kind = 3;
        this.rootState = depth;
        this.currentState = section;
        this.levelState = sectionLevel;
        this.listState = footnoteSettings;
        this.extraState = endnoteSettings;
    }

    @Override // ooxml.XmlHandler
    public void endElement(OfficeXmlElementName element) {
        switch (this.kind) {
            case 0: {
                ((le.u_2) this.rootState).g--;
                return;
            }
            case 1: {
                le.u_2 depth = (le.u_2) this.rootState;
                int level = depth.g;
                le.u_2 fontSchemeLevel = (le.u_2) this.listState;
                int schemeLevel = fontSchemeLevel.g;
                // The level is read before the decrement, so schemeLevel + 1 means a majorFont or
                // minorFont element is closing, which clears the prefix so later siblings are not
                // keyed under it.
                if (level == schemeLevel + 1) {
                    ((le.w_2) this.currentState).g = null;
                }
                if (level == schemeLevel) {
                    // Closing fontScheme resets its level to 0, so a later fontScheme under the
                    // same themeElements can be recorded again.
                    fontSchemeLevel.g = 0;
                }
                int currentLevel = depth.g;
                le.u_2 themeElementsLevel = (le.u_2) this.levelState;
                if (currentLevel == themeElementsLevel.g) {
                    themeElementsLevel.g = 0;
                }
                depth.g--;
                return;
            }
            case 2: {
                ArrayList path = (ArrayList) this.listState;
                // Undoes the push made in startElement by removing the entry at the index that
                // ComposeUtilsKt.lastIndexOf gives for path.
                path.remove(ComposeUtilsKt.lastIndexOf(path));
                return;
            }
            default: {
                le.u_2 depth = (le.u_2) this.rootState;
                int level = depth.g;
                le.u_2 sectionLevel = (le.u_2) this.levelState;
                // Closing the recorded footnotePr or endnotePr clears the section and sets its
                // level to -1, so the child test depth == level + 1 would need depth 0 and cannot
                // match.
                if (level == sectionLevel.g) {
                    ((le.w_2) this.currentState).g = null;
                    sectionLevel.g = -1;
                }
                depth.g--;
                return;
            }
        }
    }

    @Override // ooxml.XmlHandler
    public void startElement(OfficeXmlElementName element, IndexedAttributes attributes) {
        switch (this.kind) {
            case 0: {
                ArrayList variations = (ArrayList) this.extraState;
                ArrayList colors = (ArrayList) this.listState;
                le.w_2 currentVariation = (le.w_2) this.currentState;
                le.u_2 depth = (le.u_2) this.rootState;
                depth.g++;
                String localName = element.localName;
                String value = IndexedAttributes.findFirstNamedValue(attributes, "val");
                if (value == null) {
                    // A missing val becomes "", which fails both length checks and so yields a
                    // null color entry.
                    value = "";
                }
                int level = depth.g;
                if (level == 2) {
                    // Every depth-2 element adds one entry while fewer than 24 exist, including
                    // unrecognised or invalid ones and variation elements, which add null; this
                    // keeps entry positions aligned with element order.
                    if (colors.size() < 24) {
                        ChartColor color = null;
                        switch (localName) {
                            case "schemeClr": {
                                int length = value.length();
                                // A scheme color name is accepted only when it is 1 to 32
                                // characters long.
                                if (1 <= length && length < 33) {
                                    color = new ChartColor(0, 13, 0, null, value);
                                }
                                break;
                            }
                            case "srgbClr": {
                                // An sRGB value must be exactly six characters that parse in base
                                // 16, so "4472C4" is kept while "4472C" or "GGGGGG" gives null.
                                if (value.length() == 6 && StringUtils2.parseRadixIntOrNull(16, value) != null) {
                                    color = new ChartColor(0, 14, 0, value, null);
                                }
                                break;
                            }
                        }
                        colors.add(color);
                    }
                    if (localName.equals("variation") && variations.size() < 9) {
                        // -1 marks a slot not yet set; a depth-3 child can replace it with a value
                        // clamped to 0..100000, or with -2 when the value does not parse.
                        int[] modifiers = {-1, -1};
                        variations.add(modifiers);
                        currentVariation.g = modifiers;
                        ((le.u_2) this.levelState).g = 0;
                    } else {
                        // Any other depth-2 element clears the current variation, so depth-3
                        // modifiers under it are ignored.
                        currentVariation.g = null;
                    }
                } else if (level == 3) {
                    int[] modifiers = (int[]) currentVariation.g;
                    if (modifiers != null) {
                        int index;
                        switch (localName) {
                            case "lumMod":
                                index = 0;
                                break;
                            case "lumOff":
                                index = 1;
                                break;
                            default:
                                index = -1;
                        }
                        // Only the first lumMod and the first lumOff under a variation are kept,
                        // because a slot is written only while it still holds -1.
                        if (index >= 0 && modifiers[index] == -1) {
                            Integer parsed = StringUtils2.parseIntOrNull(value);
                            modifiers[index] = parsed != null ? MathUtils.clamp(parsed.intValue(), 0, 100000) : -2;
                        }
                    }
                }
                return;
            }
            case 1: {
                le.u_2 themeElementsLevel = (le.u_2) this.levelState;
                le.w_2 fontPrefix = (le.w_2) this.currentState;
                le.u_2 fontSchemeLevel = (le.u_2) this.listState;
                String localName = element.localName;
                le.u_2 depth = (le.u_2) this.rootState;
                depth.g++;
                // Levels count from 1 at the root, so a typical chain is themeElements at 2,
                // fontScheme at 3, majorFont at 4 and latin at 5.
                if (localName.equals("themeElements")) {
                    int level = depth.g;
                    if (level == 2) {
                        themeElementsLevel.g = level;
                    }
                }
                if (localName.equals("fontScheme")) {
                    int parentLevel = themeElementsLevel.g;
                    if (parentLevel > 0) {
                        int level = depth.g;
                        // fontScheme is taken only as a direct child of the recorded
                        // themeElements, and only the first one while its level is still 0.
                        if (level == parentLevel + 1 && fontSchemeLevel.g == 0) {
                            fontSchemeLevel.g = level;
                        }
                    }
                }
                int schemeLevel = fontSchemeLevel.g;
                String typeface = null;
                if (schemeLevel > 0 && depth.g == schemeLevel + 1) {
                    // Any other child of fontScheme sets the prefix to null, which disables the
                    // font lookup below for its subtree.
                    fontPrefix.g = localName.equals("majorFont") ? "+mj" : localName.equals("minorFont") ? "+mn" : null;
                }
                if (fontPrefix.g != null && depth.g == fontSchemeLevel.g + 2) {
                    String script = switch (localName) {
                        case "latin" -> "lt";
                        case "ea" -> "ea";
                        case "cs" -> "cs";
                        default -> null;
                    };
                    String str3 = IndexedAttributes.findFirstNamedValue(attributes, "typeface");
                    // Blank typefaces and typefaces longer than 128 characters are skipped.
                    if (str3 != null && !StringUtils.isBlank(str3) && str3.length() <= 128) {
                        typeface = str3;
                    }
                    if (script != null && typeface != null) {
                        // Builds the key from prefix and script code, for example "+mn" and "ea"
                        // give "+mn-ea", and passes it with the typeface to JpxBoxParser.putValue
                        // on the fonts map.
                        JpxBoxParser.putValue((LinkedHashMap) this.extraState, fontPrefix.g + "-" + script, typeface);
                    }
                }
                return;
            }
            case 2: {
                String namespace = (String) this.levelState;
                String localName = element.localName;
                String namespaceUri = element.namespaceUri;
                ArrayList path = (ArrayList) this.listState;
                // Only the first element, when the path is empty, is checked against the expected
                // root local name and namespace; a mismatch stops parsing with an exception.
                if (path.isEmpty() && (!localName.equals((String) this.rootState) || !namespaceUri.equals(namespace))) {
                    throw new IllegalArgumentException("EPUB metadata root is invalid");
                }
                // Listed names must be in the expected namespace at any depth, not just under the
                // root.
                if (((Set) this.extraState).contains(localName) && !namespaceUri.equals(namespace)) {
                    throw new IllegalArgumentException("EPUB metadata namespace is invalid");
                }
                path.add(localName);
                ((kotlin.jvm.functions.Function3) this.currentState).invoke(path, namespaceUri, attributes);
                return;
            }
            default: {
                le.u_2 sectionLevel = (le.u_2) this.levelState;
                le.w_2 section = (le.w_2) this.currentState;
                le.u_2 depth = (le.u_2) this.rootState;
                // Depth rises before the namespace check, so elements from other namespaces still
                // count and stay balanced with endElement, which always decrements.
                depth.g++;
                String localName = element.localName;
                if (!ArchiveEntryFinder.matches(element.namespaceUri)) {
                    return;
                }
                // Only footnotePr or endnotePr at depth 2, just under the root, opens a section,
                // and it records that level for the child test below.
                if (depth.g == 2 && ArrayUtils.toSet(new String[]{"footnotePr", "endnotePr"}).contains(localName)) {
                    section.g = localName;
                    sectionLevel.g = depth.g;
                    return;
                }
                if (depth.g == sectionLevel.g + 1) {
                    if (le.k_2.c(section.g, "footnotePr")) {
                        le.w_2 footnoteSettings = (le.w_2) this.listState;
                        // Each direct child folds its local name and its val attribute, which may
                        // be null, into the settings, and whatever withSetting returns is stored
                        // back in the holder.
                        footnoteSettings.g = ((NoteSettings) footnoteSettings.g).withSetting(localName, IndexedAttributes.findFirstNamedValue(attributes, "val"));
                    }
                    if (le.k_2.c(section.g, "endnotePr")) {
                        le.w_2 endnoteSettings = (le.w_2) this.extraState;
                        endnoteSettings.g = ((NoteSettings) endnoteSettings.g).withSetting(localName, IndexedAttributes.findFirstNamedValue(attributes, "val"));
                    }
                }
                return;
            }
        }
    }
}
