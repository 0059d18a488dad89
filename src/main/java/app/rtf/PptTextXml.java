package app.rtf;

import app.viewer.MultiCaseLambda2;
import app.input.InputUtilsKt;
import charsets.CharsetDecoding;
import app.office2.SymbolFontMap;
import app.coroutine2.TypedValue2;
import document.render.DocxXmlUtils;
import format.TagFormatter;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import support.ViewModelCallbackAdapter;
import text.grapheme.ErrorAction;
import picture.PictureResolver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class PptTextXml {

    // Record types of text fields whose '*' placeholder is replaced by the field text.
    public static final Set textRecordTypes = vd.l_2.a2(new Integer[]{4056, 4087, 4088, 4089, 4090});
    public static final Set paragraphFlagKeys;
    public static final List paragraphDefaults;
    public static final List characterDefaults;

    public final List<String> fontNames;
    public final ArrayList colorNames;
    public final ViewModelCallbackAdapter textLengthObserver;
    public int paragraphCount;
    public int runCount;
    public boolean hasVisibleText;
    public boolean limitReached;
    public boolean rulerInvalid;
    public boolean malformed;
    public PictureResolver pictureResolver;
    public Object styleMap;

    static {
        paragraphFlagKeys = vd.l_2.a2(new Integer[]{128, 16, 64, 32});
        paragraphDefaults = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair(128, 2), new kotlin.Pair(16, 2), new kotlin.Pair(64, 2), new kotlin.Pair(32, 4), new kotlin.Pair(2048, 2), new kotlin.Pair(4096, 2), new kotlin.Pair(8192, 2), new kotlin.Pair(16384, 2), new kotlin.Pair(256, 2), new kotlin.Pair(1024, 2), new kotlin.Pair(32768, 2), new kotlin.Pair(1048576, 0), new kotlin.Pair(65536, 2), new kotlin.Pair(917504, 2), new kotlin.Pair(2097152, 2)});
        characterDefaults = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair(65536, 2), new kotlin.Pair(2097152, 2), new kotlin.Pair(4194304, 2), new kotlin.Pair(8388608, 2), new kotlin.Pair(131072, 2), new kotlin.Pair(262144, 4), new kotlin.Pair(524288, 2)});
    }

    public PptTextXml(ArrayList fonts, ArrayList colorNames, ViewModelCallbackAdapter textLengthObserver) {
        this.fontNames = fonts;
        this.colorNames = colorNames;
        this.textLengthObserver = textLengthObserver;
        this.styleMap = vd.w_2.g;
    }

    public static ArrayList mergeStyleRuns(List base, List defaults) {
        int count = Math.max(base.size(), defaults.size());
        ArrayList result = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            Object o;
            if (i >= 0 && i < base.size()) {
                o = base.get(i);
            } else {
                o = (StyleMaps) vd.o_2.E0(base);
                if (o == null) {
                    o = new StyleMaps();
                }
            }
            StyleMaps b = (StyleMaps) o;
            Object obj2 = (StyleMaps) vd.o_2.v0(i, defaults);
            if (obj2 == null) {
                obj2 = new StyleMaps();
            }
            StyleMaps d = (StyleMaps) obj2;
            result.add(new StyleMaps(
                    mergeStyleMaps(b.paragraphStyles, d.paragraphStyles, 15),
                    mergeStyleMaps(b.characterStyles, d.characterStyles, 65535)
            ));
        }
        return result;
    }

    public static Integer validFontIndex(PptTextXml textXml, Integer index) {
        List fonts = textXml.fontNames;
        if (index != null && index >= 0 && index < fonts.size()) {
            CharSequence font = (CharSequence) fonts.get(index);
            if (!te.n_2.P0(font)) {
                return index;
            }
        }
        return null;
    }

    public static ArrayList parseParagraphStyles(PptRecord record) {
        int version = record.instance;
        TypedValue2 reader = new TypedValue2(record);
        int count = reader.readShort();
        if (!(count >= 0 && count < 10)) {
            PptParser.fail("PowerPoint master text level budget");
            throw null;
        }
        StyleMaps previous = new StyleMaps();
        kotlin.ranges.IntProgression range = o7.t_2.O(0, count);
        ArrayList styles = new ArrayList(vd.p_2.R(range, 10));
        Iterator it = range.iterator();
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            ((kotlin.collections.IntIterator) it).nextInt();
            if (version >= 5) {
                reader.readShort();
            }
            LinkedHashMap paragramStyles = reader.readTabStopMap();
            LinkedHashMap characterStyles = reader.readPropertyMap();
            Map map2 = previous.paragraphStyles;
            Iterator it2;
            if (version >= 5) {
                // Newer records inherit only the bullet settings of the previous level.
                LinkedHashMap map3 = new LinkedHashMap();
                it2 = map2.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    int key = ((Number) entry.getKey()).intValue();
                    if (key == 15 || key == -1 || paragraphFlagKeys.contains(key)) {
                        map3.put(entry.getKey(), entry.getValue());
                    }
                }
                map2 = map3;
            }
            Map map4 = previous.characterStyles;
            Map map5;
            if (version >= 5) {
                map5 = new LinkedHashMap();
                it2 = map4.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    int key = ((Number) entry2.getKey()).intValue();
                    if (key == 65535 || key == -1) {
                        map5.put(entry2.getKey(), entry2.getValue());
                    }
                }
            } else {
                map5 = map4;
            }
            previous = new StyleMaps(mergeStyleMaps(map2, paragramStyles, 15), mergeStyleMaps(map5, characterStyles, 65535));
            styles.add(previous);
        }
        return styles;
    }

    /**
     * Merges two style maps. Key -1 holds the mask of flag bits that are set in the flags entry
     * under {@code flagsKey}; bits set in the second map override those of the first.
     */
    public static LinkedHashMap mergeStyleMaps(Map map, Map map2, int flagsKey) {
        LinkedHashMap result = vd.b0_2.h0(vd.b0_2.a0(map, map2));
        Integer value = (Integer) map.get(-1);
        int implicitMask = 0;
        if (value != null) {
            implicitMask = value.intValue();
        } else if (map.containsKey(flagsKey)) {
            implicitMask = flagsKey;
        }
        Integer value2 = (Integer) map2.get(-1);
        int implicitMask2 = 0;
        if (value2 != null) {
            implicitMask2 = value2.intValue();
        } else if (map2.containsKey(flagsKey)) {
            implicitMask2 = flagsKey;
        }
        int flags;
        if (!map.containsKey(flagsKey) && !map2.containsKey(flagsKey)) {
            return result;
        }
        Integer negationFlags = (Integer) map.get(flagsKey);
        int firstMask = (negationFlags == null ? 0 : negationFlags.intValue()) & implicitMask & ~implicitMask2;
        Integer valueFlags = (Integer) map2.get(flagsKey);
        flags = firstMask | ((valueFlags == null ? 0 : valueFlags.intValue()) & implicitMask2);
        result.put(flagsKey, flags);
        result.put(-1, implicitMask2 | implicitMask);
        return result;
    }

    // Key 1879048192 holds the tab count, the keys after it hold the tab stops.
    public static String buildTabStops(LinkedHashMap props) {
        Integer keyValue = (Integer) props.get(1879048192);
        int count = keyValue == null ? 0 : keyValue.intValue();
        int jCoerceIn = o7.t_2.t(count, 0, 64);
        kotlin.ranges.IntProgression intProgression = new kotlin.ranges.IntRange(1, jCoerceIn);
        ArrayList offsets = new ArrayList();
        Iterator it = intProgression.iterator();
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            int i = ((kotlin.collections.IntIterator) it).nextInt();
            Integer objValue = (Integer) props.get(i + 1879048192);
            if (objValue != null) {
                offsets.add(objValue);
            }
        }
        return offsets.isEmpty() ? "" : vd.o_2.A0(offsets, "", "<a:tabLst>", "</a:tabLst>", new Converter(19), 24);
    }

    public final String buildParagraphsXml(int maxRuns, List records, List levelStyles, List numbering) {
        if (!(maxRuns >= 0 && maxRuns < 50001)) {
            PptParser.fail("PowerPoint run paint budget");
            throw null;
        }
        this.hasVisibleText = false;
        this.limitReached = false;
        TextContent content = parseTextRecords(records);
        if (content == null) {
            if (++this.paragraphCount > 20000) {
                PptParser.fail("PowerPoint paragraph budget");
                throw null;
            }
            return "<a:p/>";
        }
        String paragraphData = content.raw;
        TreeMap runOffsets = new TreeMap();
        HashSet processedOffsets = new HashSet();
        Iterator recordIterator = records.iterator();
        int i1 = 0;
        while (true) {
            if (!recordIterator.hasNext()) {
                break;
            }
            PptRecord record = (PptRecord) recordIterator.next();
            int recordType = record.type;
            if (textRecordTypes.contains(recordType)) {
                int i2 = i1 + 1;
                if (i1 < 4096) {
                    if (record.length() < 4) {
                        this.malformed = true;
                    } else {
                        int startOffset = record.readInt32At(0);
                        boolean validOffset;
                        if (0 <= startOffset && startOffset < paragraphData.length() && paragraphData.charAt(startOffset) == '*') {
                            validOffset = true;
                        } else {
                            validOffset = false;
                        }
                        if (validOffset) {
                            if (!processedOffsets.add(startOffset)) {
                                runOffsets.remove(Integer.valueOf(startOffset));
                                this.malformed = true;
                            } else {
                                if (recordType != 4087 || record.length() >= 8) {
                                    String resolved;
                                    PictureResolver resolver = this.pictureResolver;
                                    if (recordType != 4087 || resolver == null || (resolved = HwpTextExtractor.formatDateTime(resolver, record.readUInt8At(4))) == null) {
                                        resolved = (String) ((Map) this.styleMap).get(recordType);
                                    }
                                    if (resolved == null) {
                                        this.malformed = true;
                                    } else {
                                        if (resolved.length() > 4096) {
                                            this.malformed = true;
                                        }
                                        runOffsets.put(startOffset, te.n_2.H1(4096, resolved));
                                    }
                                } else {
                                    this.malformed = true;
                                }
                            }
                        } else {
                            this.malformed = true;
                        }
                    }
                    i1 = i2;
                } else {
                    this.malformed = true;
                    i1 = i2;
                    break;
                }
            }
        }
        ArrayList arrayList = content.paragraphs;
        ArrayList arrayList2 = content.characters;
        StringBuilder paragraphStart = new StringBuilder();
        int i3 = 0;
        int iLastIndexOf = 0;
        int iLastIndexOf2 = 0;
        int i4 = 0;
        int i5 = 0;
        while (i3 <= paragraphData.length()) {
            if (++i4 > 20000 || ++this.paragraphCount > 20000) {
                PptParser.fail("PowerPoint paragraph budget");
                throw null;
            }
            int charIndex = te.n_2.L0(paragraphData, '\r', i3, false, 4);
            int runIndex = charIndex >= 0 ? charIndex : paragraphData.length();
            while (iLastIndexOf < o7.s_2.u(arrayList) && ((TextRun2) arrayList.get(iLastIndexOf)).end <= i3) {
                iLastIndexOf++;
            }
            TextRun2 textRun2 = (TextRun2) vd.o_2.v0(iLastIndexOf, arrayList);
            int level = textRun2 != null ? textRun2.level : 0;
            Object defaultCharProps;
            if (level >= 0 && level < levelStyles.size()) {
                defaultCharProps = levelStyles.get(level);
            } else {
                defaultCharProps = (StyleMaps) vd.o_2.E0(levelStyles);
                if (defaultCharProps == null) {
                    defaultCharProps = new StyleMaps();
                }
            }
            StyleMaps styleMaps = (StyleMaps) defaultCharProps;
            Map map3 = styleMaps.paragraphStyles;
            Map map4 = styleMaps.characterStyles;
            Map rulerMarginsMap = (Map) vd.o_2.v0(level, content.ruler);
            Map runParagraphProps = textRun2 != null ? textRun2.props : null;
            LinkedHashMap paragraphProps = mergeStyleMaps(vd.b0_2.a0(map3, rulerMarginsMap == null ? vd.w_2.g : rulerMarginsMap), runParagraphProps == null ? vd.w_2.g : runParagraphProps, 15);
            paragraphStart.append("<a:p>");
            LegacyPptNumbering legacyNumbering = (LegacyPptNumbering) vd.o_2.v0(iLastIndexOf, numbering);
            StringBuilder paragraphXml = new StringBuilder();
            Integer alignmentValue = (Integer) paragraphProps.get(2048);
            String algn = "l";
            if (alignmentValue != null && alignmentValue.intValue() == 1) {
                algn = "ctr";
            } else if (alignmentValue != null && alignmentValue.intValue() == 2) {
                algn = "r";
            } else if (alignmentValue != null && alignmentValue.intValue() == 3) {
                algn = "just";
            } else if (alignmentValue != null && alignmentValue.intValue() == 4) {
                algn = "dist";
            }
            paragraphXml.append(DocxXmlUtils.concat(level, "<a:pPr lvl=\"", "\" algn=\"", algn, "\""));
            Integer marginLeftValue = (Integer) paragraphProps.get(256);
            if (marginLeftValue != null) {
                paragraphXml.append(" marL=\"" + PptParser.toEmu(marginLeftValue.shortValue()) + "\"");
            }
            Integer indentValue = (Integer) paragraphProps.get(1024);
            if (indentValue != null) {
                // The first-line indent is stored absolute; DrawingML wants it relative to the margin.
                Integer marginValue = (Integer) paragraphProps.get(256);
                paragraphXml.append(" indent=\"" + PptParser.toEmu(indentValue.shortValue() - (short) (marginValue != null ? marginValue.intValue() : 0)) + "\"");
            }
            Integer rawTabSize = (Integer) paragraphProps.get(32768);
            if (rawTabSize != null) {
                short tabSize = rawTabSize.shortValue();
                Integer intOrNullIfNotPositive = null;
                if (tabSize > 0) {
                    intOrNullIfNotPositive = Integer.valueOf(tabSize);
                }
                if (intOrNullIfNotPositive != null) {
                    paragraphXml.append(" defTabSz=\"" + PptParser.toEmu(intOrNullIfNotPositive.intValue()) + "\"");
                }
            }
            paragraphXml.append('>');
            Iterator tag2 = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair(4096, "lnSpc"), new kotlin.Pair(8192, "spcBef"), new kotlin.Pair(16384, "spcAft")}).iterator();
            while (tag2.hasNext()) {
                kotlin.Pair pair2Tag3 = (kotlin.Pair) tag2.next();
                int spacingType = ((Number) pair2Tag3.getFirst()).intValue();
                String tag = (String) pair2Tag3.getSecond();
                Integer spacingValue = (Integer) paragraphProps.get(spacingType);
                if (spacingValue != null) {
                    short value = spacingValue.shortValue();
                    // Non-negative values are percentages, negative ones are master units.
                    if (value >= 0) {
                        if (value > 1000) {
                            value = (short) 1000;
                        }
                        BuilderAppender.appendTagged(TagFormatter.concat(value * 1000, "<a:", tag, "><a:spcPct val=\"", "\"/></a:"), tag, ">", paragraphXml);
                    } else {
                        BuilderAppender.appendTagged(TagFormatter.concat((int) ((-value) * 12.5d), "<a:", tag, "><a:spcPts val=\"", "\"/></a:"), tag, ">", paragraphXml);
                    }
                }
            }
            Integer styleValue = (Integer) paragraphProps.get(15);
            int k = styleValue != null ? styleValue.intValue() : 0;
            if ((k & 1) != 0) {
                Integer colorValue = (Integer) paragraphProps.get(32);
                if (colorValue != null && (k & 4) != 0) {
                    DocxXmlUtils.appendAll("<a:buClr><a:srgbClr val=\"", colorToHex(colorValue.intValue()), "\"/></a:buClr>", paragraphXml);
                }
                Integer sizeValue = (Integer) paragraphProps.get(64);
                if (sizeValue != null) {
                    short fontSize = (k & 8) != 0 ? sizeValue.shortValue() : (short) 0;
                    if (fontSize > 0) {
                        if (fontSize > 400) {
                            fontSize = (short) 400;
                        }
                        DocxXmlUtils.appendFormattedLine(fontSize * 1000, "<a:buSzPct val=\"", "\"/>", paragraphXml);
                    } else if (fontSize < 0) {
                        DocxXmlUtils.appendFormattedLine(-fontSize * 100, "<a:buSzPts val=\"", "\"/>", paragraphXml);
                    }
                }
                Integer fontIndexValue = (Integer) paragraphProps.get(16);
                String bulletFont = null;
                if (fontIndexValue != null && (k & 2) != 0) {
                    bulletFont = (String) vd.o_2.v0(fontIndexValue.intValue(), this.fontNames);
                }
                boolean symbolFont = SymbolFontMap.isSupported(bulletFont);
                if (legacyNumbering != null) {
                    if (!symbolFont && bulletFont != null && !te.n_2.P0(bulletFont)) {
                        DocxXmlUtils.appendAll("<a:buFont typeface=\"", PptParser.escapeXml(bulletFont), "\"/>", paragraphXml);
                    }
                    Integer numberingType = legacyNumbering.numberingType;
                    String scheme = (String) vd.o_2.v0(numberingType != null ? numberingType.intValue() : 3, LegacyPptNumbering.autoNumberTypes);
                    if (scheme == null) {
                        scheme = "arabicPeriod";
                    }
                    DocxXmlUtils.appendAll("<a:buAutoNum type=\"", scheme, "\"", paragraphXml);
                    Number startAt = legacyNumbering.startAt;
                    if (startAt != null && startAt.intValue() > 1) {
                        DocxXmlUtils.appendFormattedLine(startAt.intValue(), " startAt=\"", "\"", paragraphXml);
                    }
                    paragraphXml.append("/>");
                    paragraphXml.append(buildTabStops(paragraphProps));
                    paragraphXml.append("</a:pPr>");
                } else {
                    if (bulletFont != null) {
                        DocxXmlUtils.appendAll("<a:buFont typeface=\"", PptParser.escapeXml(bulletFont), "\"/>", paragraphXml);
                    }
                    Integer defaultCharValue = (Integer) paragraphProps.get(128);
                    char charValue = (char) (defaultCharValue != null ? defaultCharValue.intValue() : 8226);
                    String bulletChar = "\u2022";
                    if (symbolFont) {
                        String translated = SymbolFontMap.translate(String.valueOf(charValue), bulletFont);
                        if (translated.length() != 0) {
                            bulletChar = translated;
                        }
                    } else if ('\uf000' > charValue || charValue >= '\uf100') {
                        bulletChar = String.valueOf(charValue);
                    }
                    if (bulletChar.length() == 0) {
                        paragraphXml.append("<a:buNone/>");
                    } else {
                        DocxXmlUtils.appendAll("<a:buChar char=\"", PptParser.escapeXml(bulletChar), "\"/>", paragraphXml);
                    }
                    paragraphXml.append(buildTabStops(paragraphProps));
                    paragraphXml.append("</a:pPr>");
                }
            } else {
                paragraphXml.append("<a:buNone/>");
                paragraphXml.append(buildTabStops(paragraphProps));
                paragraphXml.append("</a:pPr>");
            }
            paragraphStart.append(paragraphXml.toString());
            int runEnd;
            for (int runOffset = i3; runOffset < runIndex; runOffset = runEnd) {
                while (iLastIndexOf2 < o7.s_2.u(arrayList2) && ((TextRun2) arrayList2.get(iLastIndexOf2)).end <= runOffset) {
                    iLastIndexOf2++;
                }
                TextRun2 charRun = (TextRun2) vd.o_2.v0(iLastIndexOf2, arrayList2);
                String runText = (String) runOffsets.get(Integer.valueOf(runOffset));
                if (runText != null) {
                    try {
                        this.textLengthObserver.invoke(runText.length());
                    } catch (IllegalArgumentException e) {
                        this.malformed = true;
                        runText = null;
                    }
                }
                if (runText != null) {
                    runEnd = runOffset + 1;
                } else {
                    int charRunEnd = charRun != null ? charRun.end : runIndex;
                    Integer nextOffset = (Integer) runOffsets.higherKey(Integer.valueOf(runOffset));
                    runEnd = Math.min(runIndex, Math.min(charRunEnd, nextOffset != null ? nextOffset.intValue() : runIndex));
                }
                if (!(runEnd > runOffset)) {
                    PptParser.fail("Non-progressing PowerPoint text run");
                    throw null;
                }
                Map mergedCharProps = charRun != null ? charRun.props : null;
                LinkedHashMap finalCharProps = mergeStyleMaps(map4, mergedCharProps == null ? vd.w_2.g : mergedCharProps, 65535);
                if (runText == null) {
                    runText = paragraphData.substring(runOffset, runEnd);
                }
                // Vertical tabs are soft line breaks.
                Iterator it3 = te.n_2.l1(runText, new char[]{'\u000b'}, 0, 6).iterator();
                int i9 = 0;
                while (it3.hasNext()) {
                    int i6 = i9 + 1;
                    String text = (String) it3.next();
                    if (i5 >= maxRuns) {
                        this.limitReached = true;
                        return paragraphStart.append("</a:p>").toString();
                    }
                    i5++;
                    for (int i7 = 0; i7 < text.length(); i7++) {
                        char cCharAt = text.charAt(i7);
                        if (cCharAt >= 32 && !o7.r_2.o0(cCharAt)) {
                            this.hasVisibleText = true;
                            break;
                        }
                    }
                    if (i9 > 0) {
                        paragraphStart.append("<a:br/>");
                    }
                    if (!(++this.runCount <= 50000)) {
                        PptParser.fail("PowerPoint text run budget");
                        throw null;
                    }
                    paragraphStart.append("<a:r>");
                    paragraphStart.append(buildRunProperties(text, finalCharProps));
                    paragraphStart.append("<a:t xml:space=\"preserve\">");
                    paragraphStart.append(PptParser.escapeXml(text));
                    paragraphStart.append("</a:t></a:r>");
                    i9 = i6;
                }
            }
            if (i3 == runIndex) {
                while (iLastIndexOf2 < o7.s_2.u(arrayList2) && ((TextRun2) arrayList2.get(iLastIndexOf2)).end <= i3) {
                    iLastIndexOf2++;
                }
                TextRun2 charRun2 = (TextRun2) vd.o_2.v0(iLastIndexOf2, arrayList2);
                Map charRunProps = charRun2 != null ? charRun2.props : null;
                paragraphStart.append(te.u_2.l0(buildRunProperties("", mergeStyleMaps(map4, charRunProps == null ? vd.w_2.g : charRunProps, 65535)), "a:rPr", "a:endParaRPr", false));
            }
            paragraphStart.append("</a:p>");
            if (runIndex != paragraphData.length()) {
                i3 = runIndex + 1;
            } else {
                return paragraphStart.toString();
            }
        }
        return paragraphStart.toString();
    }

    public final String buildRunProperties(String text, LinkedHashMap props) {
        StringBuilder result = new StringBuilder();
        Integer styleValue = (Integer) props.get(65535);
        int flags = styleValue == null ? 0 : styleValue.intValue();
        Integer sizeValue = (Integer) props.get(131072);
        int fontSize = o7.t_2.t(sizeValue == null ? 24 : sizeValue.intValue(), 1, 4000) * 100;
        int italic = (flags & 2) != 0 ? 1 : 0;
        String underline = (flags & 4) != 0 ? "sng" : "none";
        StringBuilder attributesStart = HashCombiner.buildRunHeader(fontSize, flags & 1, "<a:rPr sz=\"", "\" b=\"", "\" i=\"");
        attributesStart.append(italic);
        attributesStart.append("\" u=\"");
        attributesStart.append(underline);
        attributesStart.append("\"");
        result.append(attributesStart.toString());
        Integer baselineValue = (Integer) props.get(524288);
        short shift = baselineValue == null ? (short) 0 : baselineValue.shortValue();
        if (shift != 0) {
            DocxXmlUtils.appendFormattedLine(o7.t_2.t((int) shift, -100, 100) * 1000, " baseline=\"", "\"", result);
        }
        result.append('>');
        Integer textColorValue = (Integer) props.get(262144);
        if (textColorValue != null) {
            int colorIndex = textColorValue.intValue();
            DocxXmlUtils.appendAll("<a:solidFill><a:srgbClr val=\"", colorToHex(colorIndex), "\"/></a:solidFill>", result);
        }
        Integer fontIndexValue = validFontIndex(this, (Integer) props.get(65536));
        int fontIndex = fontIndexValue == null ? 0 : fontIndexValue.intValue();
        List fontList = this.fontNames;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if ('\uf000' > c || c >= '\uf100') {
                i++;
                continue;
            }
            // Private-use symbol characters use the symbol font when one is set.
            Integer symbolFontValue = validFontIndex(this, (Integer) props.get(8388608));
            if (symbolFontValue != null) {
                fontIndex = symbolFontValue.intValue();
            }
            break;
        }
        String font = (String) vd.o_2.v0(fontIndex, fontList);
        if (font != null && !te.n_2.P0(font)) {
            DocxXmlUtils.appendAll("<a:latin typeface=\"", PptParser.escapeXml(font), "\"/>", result);
        }
        return result.append("</a:rPr>").toString();
    }

    public final String colorToHex(int value) {
        // The top byte selects a scheme colour when it is below 8.
        int index = value >>> 24;
        boolean inScheme = false;
        if (0 <= index && index < 8) {
            inScheme = true;
        }
        if (inScheme) {
            return (String) this.colorNames.get(index);
        }
        Iterable iterable = new kotlin.ranges.IntRange(0, 2);
        String upperCase = vd.o_2.A0(iterable, "", null, null, new MultiCaseLambda2(value, 18), 30).toUpperCase(Locale.ROOT);
        return upperCase;
    }

    public final List applyStyleRecords(List records, List styleDepth) {
        TextContent content = parseTextRecords(records);
        if (content == null) {
            return styleDepth;
        }
        ArrayList arrayListApplyStyleRecords = content.characters;
        ArrayList arrayList = new ArrayList(9);
        int runEnd = 0;
        for (int i = 0; i < 9; i++) {
            Object o;
            if (i >= 0 && i < styleDepth.size()) {
                o = styleDepth.get(i);
            } else {
                o = (StyleMaps) vd.o_2.E0(styleDepth);
                if (o == null) {
                    o = new StyleMaps();
                }
            }
            StyleMaps legacyStyle = (StyleMaps) o;
            Map legacyParagraphStyle = legacyStyle.paragraphStyles;
            Map legacyParagraphProps = (Map) vd.o_2.v0(i, content.ruler);
            if (legacyParagraphProps == null) {
                legacyParagraphProps = vd.w_2.g;
            }
            arrayList.add(new StyleMaps(vd.b0_2.a0(legacyParagraphStyle, legacyParagraphProps), legacyStyle.characterStyles));
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = content.paragraphs;
        int charStyleIndex = 0;
        for (Object obj : arrayList2) {
            TextRun2 run = (TextRun2) obj;
            while (charStyleIndex < o7.s_2.u(arrayListApplyStyleRecords)
                    && ((TextRun2) arrayListApplyStyleRecords.get(charStyleIndex)).end <= runEnd) {
                charStyleIndex++;
            }
            int level = run.level;
            // Only the first paragraph of each level defines that level's style.
            if (hashSet.add(level)) {
                StyleMaps styleDepth2 = (StyleMaps) arrayList.get(level);
                Map paragraphProps = styleDepth2.paragraphStyles;
                LinkedHashMap mergedParagraphStyle = mergeStyleMaps(paragraphProps, run.props, 15);
                Map characterProps = styleDepth2.characterStyles;
                TextRun2 paragraphRun = (TextRun2) vd.o_2.v0(charStyleIndex, arrayListApplyStyleRecords);
                Map runCharProps = paragraphRun == null ? null : paragraphRun.props;
                Map runCharProps2 = runCharProps == null ? vd.w_2.g : runCharProps;
                arrayList.set(level, new StyleMaps(mergedParagraphStyle, mergeStyleMaps(characterProps, runCharProps2, 65535)));
            }
            runEnd = run.end;
        }
        return arrayList;
    }

    public final String encodeTextBody(int maxRuns, String text, List levelStyles) {
        byte[] payload = new byte[text.length() * 2];
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char it = text.charAt(i);
            boolean valid = false;
            if (Character.isHighSurrogate(it)) {
                int ni = i + 1;
                if (ni < text.length() && Character.isLowSurrogate(text.charAt(ni))) {
                    valid = true;
                }
            } else if (Character.isLowSurrogate(it) && i > 0 && InputUtilsKt.isHighSurrogateAt(i, 1, text)) {
                valid = true;
            }
            // Unpaired surrogates become the replacement character.
            char safeChar = (!Character.isHighSurrogate(it) && !Character.isLowSurrogate(it)) || valid ? it : (char) 65533;
            payload[i * 2] = (byte) safeChar;
            payload[(i * 2) + 1] = (byte) (safeChar >>> 8);
        }
        return buildParagraphsXml(maxRuns, o7.s_2.w(new PptRecord(4000, 0, 0, payload.length, false, payload)), levelStyles, vd.v_2.g);
    }

    public final TextContent parseTextRecords(List records) {
        Iterator it = records.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int i = ((PptRecord) next).type;
            // Unicode (4000) or ANSI (4008) text atom.
            if (i == 4000 || i == 4008) {
                obj = next;
                break;
            }
        }
        PptRecord record = (PptRecord) obj;
        if (record == null) {
            return null;
        }
        int typeValue = record.type;
        if (!(record.length() <= 2000000)) {
            PptParser.fail("PowerPoint text atom budget");
            throw null;
        }
        if (typeValue == 4000 && record.length() % 2 != 0) {
            PptParser.fail("Odd Unicode PowerPoint text atom");
            throw null;
        }
        String str = CharsetDecoding.decode(record.bytes, typeValue == 4000 ? "UTF-16LE" : "windows-1252", ErrorAction.Replace, record.start, record.length());
        Integer rawLength = str.length();
        this.textLengthObserver.invoke(rawLength);
        ArrayList paragraphs = new ArrayList();
        ArrayList characters = new ArrayList();
        Iterator it2 = records.iterator();
        PptRecord styleRecord = null;
        while (it2.hasNext()) {
            PptRecord next2 = (PptRecord) it2.next();
            if (next2.type == 4001) {
                styleRecord = next2;
                break;
            }
        }
        if (styleRecord != null) {
            int styleEnd = styleRecord.end;
            TypedValue2 reader = new TypedValue2(styleRecord);
            int paragraphOffset = 0;
            while (paragraphOffset <= str.length() && reader.position < styleEnd) {
                if (!(paragraphs.size() < 20000)) {
                    PptParser.fail("PowerPoint paragraph run budget");
                    throw null;
                }
                int iReadInt = reader.readInt();
                int depth = reader.readShort();
                if (!(iReadInt > 0 && (long) iReadInt + paragraphOffset <= str.length() + 1L && depth <= 8)) {
                    PptParser.fail("Invalid PowerPoint paragraph run");
                    throw null;
                }
                paragraphOffset += iReadInt;
                paragraphs.add(new TextRun2(paragraphOffset, depth, reader.readTabStopMap()));
            }
            if (!(paragraphOffset >= str.length())) {
                PptParser.fail("Incomplete PowerPoint paragraph styles");
                throw null;
            }
            int charOffset = 0;
            while (charOffset <= str.length() && reader.position < styleEnd) {
                if (!(characters.size() < 50000)) {
                    PptParser.fail("PowerPoint character run budget");
                    throw null;
                }
                int iReadInt2 = reader.readInt();
                if (!(iReadInt2 > 0 && (long) iReadInt2 + charOffset <= str.length() + 1L)) {
                    PptParser.fail("Invalid PowerPoint character run");
                    throw null;
                }
                charOffset += iReadInt2;
                characters.add(new TextRun2(charOffset, 0, reader.readPropertyMap()));
            }
            if (!(charOffset >= str.length())) {
                PptParser.fail("Incomplete PowerPoint character styles");
                throw null;
            }
        }
        Iterator it3 = records.iterator();
        PptRecord rupRec2 = null;
        while (it3.hasNext()) {
            PptRecord rupRec = (PptRecord) it3.next();
            if (rupRec.type == 4006) {
                rupRec2 = rupRec;
                break;
            }
        }
        ArrayList rulerLevels = new ArrayList(5);
        for (int i = 0; i < 5; i++) {
            rulerLevels.add(new LinkedHashMap());
        }
        if (rupRec2 != null) {
            TypedValue2 reader2 = new TypedValue2(rupRec2);
            try {
                int flags = reader2.readInt();
                if ((flags & 2) != 0) {
                    if (!(reader2.readShort() <= 5)) {
                        PptParser.fail("PowerPoint ruler level budget");
                        throw null;
                    }
                }
                Integer explicitTabValue;
                if ((flags & 1) != 0) {
                    explicitTabValue = reader2.readShort();
                } else {
                    explicitTabValue = null;
                }
                if (explicitTabValue != null) {
                    Iterator it4 = rulerLevels.iterator();
                    while (it4.hasNext()) {
                        ((LinkedHashMap) it4.next()).put(32768, explicitTabValue);
                    }
                }
                if ((flags & 4) != 0) {
                    int tabCount = reader2.readShort();
                    if (!(tabCount <= 64)) {
                        PptParser.fail("PowerPoint ruler tab budget");
                        throw null;
                    }
                    ArrayList tabPositions = new ArrayList(tabCount);
                    for (int t = 0; t < tabCount; t++) {
                        int lowWord = reader2.readShort();
                        int highWord = reader2.readShort();
                        tabPositions.add(Integer.valueOf(lowWord | (highWord << 16)));
                    }
                    for (Object levelMap : rulerLevels) {
                        Map lvlTabOffset = (Map) levelMap;
                        lvlTabOffset.put(1879048192, tabCount);
                        int tabOffset = 0;
                        for (Object tabPosition : tabPositions) {
                            lvlTabOffset.put(tabOffset + 1879048193, ((Number) tabPosition).intValue());
                            tabOffset++;
                        }
                    }
                }
                int size = rulerLevels.size();
                for (int level = 0; level < size; level++) {
                    if ((flags & (8 << level)) != 0) {
                        ((Map) rulerLevels.get(level)).put(256, reader2.readShort());
                    }
                    if ((flags & (256 << level)) != 0) {
                        ((Map) rulerLevels.get(level)).put(1024, reader2.readShort());
                    }
                }
            } catch (IllegalArgumentException e) {
                this.rulerInvalid = true;
            }
        }
        return new TextContent(str, paragraphs, characters, rulerLevels);
    }
}
