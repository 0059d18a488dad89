package hwpx;

import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.comments.ButtonKt;
import app.kotlin.ResultUtils;
import app.kotlin.builders.FontDescriptor;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import kotlin.collections.IntIterator;
import app.kotlin.collections.IterableUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.pairs.Pair2;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import app.kotlin.text.Charsets;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.ledger.RowFilterFunction;
import app.markup.TagBuilder;
import app.opener.StringHelper;
import app.preview.Normalizer2;
import app.tagged.TaggedHolder;
import app.text.Strings;
import app.util.Intrinsics;
import app.viewer4.DelegatingFunction;
import database.ValueHelpers;

public final class TextXmlConverter {
    public static final List dateFormats = ResultUtils.asList(new String[]{"M/d/yyyy", "EEEE, MMMM d, yyyy", "d MMMM yyyy", "MMMM d, yyyy", "d-MMM-yy", "MMMM yy", "MMM-yy", "M/d/yyyy h:mm a", "M/d/yyyy h:mm:ss a", "H:mm", "H:mm:ss", "h:mm a", "h:mm:ss a"});
    public static final Set fieldTypes = ArrayUtils.setOf(new Integer[]{4056, 4087, 4088, 4089, 4090});
    public static final Charset legacyCharset = Charset.forName("windows-1252");
    public static final Set bulletFlagKeys = ArrayUtils.setOf(new Integer[]{128, 16, 64, 32});
    public static final List paragraphProps = ResultUtils.asList(new Pair2[]{new Pair2(128, 2), new Pair2(16, 2), new Pair2(64, 2), new Pair2(32, 4), new Pair2(2048, 2), new Pair2(4096, 2), new Pair2(8192, 2), new Pair2(16384, 2), new Pair2(256, 2), new Pair2(1024, 2), new Pair2(32768, 2), new Pair2(1048576, 0), new Pair2(65536, 2), new Pair2(917504, 2), new Pair2(2097152, 2)});
    public static final List characterProps = ResultUtils.asList(new Pair2[]{new Pair2(65536, 2), new Pair2(2097152, 2), new Pair2(4194304, 2), new Pair2(8388608, 2), new Pair2(131072, 2), new Pair2(262144, 4), new Pair2(524288, 2)});
    public int paragraphCount;
    public int runCount;
    public boolean hasContent;
    public boolean truncated;
    public boolean overflowed;
    public LocalDateTime dateTime;
    public boolean parseError;
    public final List fonts;
    public final ArrayList colorScheme;
    public final DelegatingFunction lengthMonitor;
    public Object fieldValues;

    public TextXmlConverter(ArrayList fonts, ArrayList colorScheme, DelegatingFunction lengthMonitor) {
        Intrinsics.checkNotNullParameter(fonts, "fonts");
        this.fonts = fonts;
        this.colorScheme = colorScheme;
        this.lengthMonitor = lengthMonitor;
        this.fieldValues = EmptyMap.INSTANCE;
    }

    public static ArrayList mergeStyles(List parent, List child) {
        int count = Math.max(parent.size(), child.size());
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            Object parentStyle;
            if (i >= 0 && i < parent.size()) {
                parentStyle = parent.get(i);
            } else {
                parentStyle = (Style3) ListUtils.lastOrNull(parent);
                if (parentStyle == null) {
                    parentStyle = new Style3();
                }
            }
            Style3 style3 = (Style3) parentStyle;
            Style3 style32 = (Style3) ListUtils.getOrNull(i, child);
            if (style32 == null) {
                style32 = new Style3();
            }
            arrayList.add(new Style3(mergeProps(style3.paragraph, style32.paragraph, 15), mergeProps(style3.character, style32.character, 65535)));
        }
        return arrayList;
    }

    public static final Integer validFontIndex(TextXmlConverter converter, Integer index) {
        List list = converter.fonts;
        if (index != null) {
            int value = index.intValue();
            if (value >= 0 && value < list.size() && !StringUtils.isBlank((CharSequence) list.get(value))) {
                return index;
            }
        }
        return null;
    }

    public static ArrayList readParagraphStyles(PptRecord record) {
        int instance = record.instance;
        TaggedHolder taggedHolder = new TaggedHolder(record);
        int levelCount = taggedHolder.readUnsignedShort();
        Set set = LegacyPptReader.knownErrors;
        if (!(levelCount >= 0 && levelCount < 10)) {
            LegacyPptReader.fail("PowerPoint master text level budget");
            throw null;
        }
        Style3 style3 = new Style3();
        IntProgression levels = ResultUtils.intRange(0, levelCount);
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(levels, 10));
        Iterator it = levels.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            ((IntIterator) it).nextInt();
            if (instance >= 5) {
                taggedHolder.readUnsignedShort();
            }
            LinkedHashMap paragraphProperties = taggedHolder.readParagraphProperties();
            LinkedHashMap styleMap = taggedHolder.readStyleMap();
            Map map = style3.paragraph;
            if (instance >= 5) {
                // Newer masters inherit only the bullet settings from the previous level
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int key = ((Number) entry.getKey()).intValue();
                    if (key == 15 || key == -1 || bulletFlagKeys.contains(key)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                map = linkedHashMap;
            }
            Map map2 = style3.character;
            if (instance >= 5) {
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    int key = ((Number) entry2.getKey()).intValue();
                    if (key == 65535 || key == -1) {
                        linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                    }
                }
                map2 = linkedHashMap2;
            }
            style3 = new Style3(mergeProps(map, paragraphProperties, 15), mergeProps(map2, styleMap, 65535));
            arrayList.add(style3);
        }
        return arrayList;
    }

    /**
     * Merges two property maps; the flag word under {@code textMask} is combined bitwise,
     * with the mask stored under -1 telling which of its bits are set.
     */
    public static LinkedHashMap mergeProps(Map base, Map override, int textMask) {
        LinkedHashMap mutableMap = MapFactory.toMutableMap(MapFactory.plus(base, override));
        Integer maskKey = -1;
        Integer baseMaskValue = (Integer) base.get(maskKey);
        int fallback = 0;
        int baseMask;
        if (baseMaskValue != null) {
            baseMask = baseMaskValue;
        } else if (base.containsKey(textMask)) {
            baseMask = textMask;
        } else {
            baseMask = 0;
        }
        Integer overrideMaskValue = (Integer) override.get(maskKey);
        int overrideMask;
        if (overrideMaskValue != null) {
            overrideMask = overrideMaskValue;
        } else if (override.containsKey(textMask)) {
            overrideMask = textMask;
        } else {
            overrideMask = 0;
        }
        if (!base.containsKey(textMask) && !override.containsKey(textMask)) {
            return mutableMap;
        }
        Integer key = textMask;
        Integer baseValue = (Integer) base.get(textMask);
        int kept = (baseValue != null ? baseValue.intValue() : 0) & baseMask & ~overrideMask;
        Integer overrideValue = (Integer) override.get(textMask);
        mutableMap.put(key, kept | (overrideValue != null ? overrideValue.intValue() : fallback) & overrideMask);
        mutableMap.put(maskKey, baseMask | overrideMask);
        return mutableMap;
    }

    public final String toParagraphXml(int budget, List recordContent, List inherited, List numbering) {
        Intrinsics.checkNotNullParameter(numbering, "numbering");
        Set set = LegacyPptReader.knownErrors;
        if (!(budget >= 0 && budget < 50001)) {
            LegacyPptReader.fail("PowerPoint run paint budget");
            throw null;
        }
        this.hasContent = false;
        this.truncated = false;
        Text2 textData = readText(recordContent);
        if (textData == null) {
            if (++this.paragraphCount > 20000) {
                LegacyPptReader.fail("PowerPoint paragraph budget");
                throw null;
            }
            return "<a:p/>";
        }
        String text = textData.raw;
        TreeMap treeMap = new TreeMap();
        HashSet hashSet = new HashSet();
        Iterator it = recordContent.iterator();
        int fieldCount = 0;
        // Field records replace the '*' placeholder at their position with the field's value
        while (it.hasNext()) {
            PptRecord pptRecord = (PptRecord) it.next();
            int i = pptRecord.type;
            if (fieldTypes.contains(Integer.valueOf(i))) {
                fieldCount++;
                if (fieldCount > 4096) {
                    this.overflowed = true;
                    break;
                }
                if (pptRecord.length() < 4) {
                    this.overflowed = true;
                } else {
                    int position = pptRecord.readInt(0);
                    if (position >= 0 && position < text.length() && text.charAt(position) == '*') {
                        if (!hashSet.add(position)) {
                            treeMap.remove(Integer.valueOf(position));
                            this.overflowed = true;
                        } else {
                            if (i == 4087 && pptRecord.length() < 8) {
                                this.overflowed = true;
                            } else {
                                LocalDateTime date;
                                String str;
                                if (i == 4087 && (date = this.dateTime) != null) {
                                    str = HangulDocumentReader.formatDateTime(date, pptRecord.readByte(4));
                                } else {
                                    str = (String) ((Map) this.fieldValues).get(Integer.valueOf(i));
                                }
                                if (str == null) {
                                    this.overflowed = true;
                                } else {
                                    if (str.length() > 4096) {
                                        this.overflowed = true;
                                    }
                                    treeMap.put(Integer.valueOf(position), StringUtils.truncate(4096, str));
                                }
                            }
                        }
                    } else {
                        this.overflowed = true;
                    }
                }
            }
        }
        ArrayList paragraphRuns = textData.paragraphs;
        ArrayList characterRuns = textData.characters;
        StringBuilder sb = new StringBuilder();
        int paragraphStart = 0;
        int localParagraphs = 0;
        int paragraphRun = 0;
        int characterRun = 0;
        int paintedRuns = 0;
        while (paragraphStart <= text.length()) {
            Set set3 = LegacyPptReader.knownErrors;
            if (++localParagraphs > 20000 || ++this.paragraphCount > 20000) {
                LegacyPptReader.fail("PowerPoint paragraph budget");
                throw null;
            }
            int paragraphEnd = StringUtils.indexOf$default(text, '\r', paragraphStart, false, 4);
            if (paragraphEnd < 0) {
                paragraphEnd = text.length();
            }
            while (paragraphRun < ResultUtils.sizeOf(paragraphRuns) && ((Run) paragraphRuns.get(paragraphRun)).end <= paragraphStart) {
                paragraphRun++;
            }
            Run run = (Run) ListUtils.getOrNull(paragraphRun, paragraphRuns);
            int level = run != null ? run.level : 0;
            Object inheritedStyle;
            if (level >= 0 && level < inherited.size()) {
                inheritedStyle = inherited.get(level);
            } else {
                inheritedStyle = (Style3) ListUtils.lastOrNull(inherited);
                if (inheritedStyle == null) {
                    inheritedStyle = new Style3();
                }
            }
            Style3 style3 = (Style3) inheritedStyle;
            Map map = style3.paragraph;
            Map map2 = style3.character;
            Map map3 = (Map) ListUtils.getOrNull(level, textData.ruler);
            java.util.Map emptyMap = EmptyMap.INSTANCE;
            if (map3 == null) {
                map3 = emptyMap;
            }
            LinkedHashMap mapPlus = MapFactory.plus(map, map3);
            Map map4 = run != null ? run.props : null;
            if (map4 == null) {
                map4 = emptyMap;
            }
            LinkedHashMap props = mergeProps(mapPlus, map4, 15);
            sb.append("<a:p>");
            LocalColors numberingItem = (LocalColors) ListUtils.getOrNull(paragraphRun, numbering);
            Integer marginKey = 256;
            StringBuilder sb2 = new StringBuilder();
            Integer alignment = (Integer) props.get(2048);
            String align;
            if (alignment != null && alignment.intValue() == 1) {
                align = "ctr";
            } else {
                align = alignment == null || alignment.intValue() != 2
                        ? alignment == null || alignment.intValue() != 3
                        ? alignment == null || alignment.intValue() != 4 ? "l" : "dist" : "just" : "r";
            }
            sb2.append(Strings.concat(level, "<a:pPr lvl=\"", "\" algn=\"", align, "\""));
            Number number = (Integer) props.get(marginKey);
            if (number != null) {
                int margin = number.intValue();
                Set set5 = LegacyPptReader.knownErrors;
                sb2.append(" marL=\"" + LegacyPptReader.toEmu((short) margin) + "\"");
            }
            Number number2 = (Integer) props.get(1024);
            if (number2 != null) {
                int indent = number2.intValue();
                Set set6 = LegacyPptReader.knownErrors;
                Integer marginValue = (Integer) props.get(marginKey);
                sb2.append(" indent=\""
                        + LegacyPptReader.toEmu((short) indent - (short) (marginValue != null ? marginValue.intValue() : 0)) + "\"");
            }
            sb2.append('>');
            List<Pair2> spacingTags = ResultUtils.asList(new Pair2[]{new Pair2(4096, "lnSpc"), new Pair2(8192, "spcBef"), new Pair2(16384, "spcAft")});
            for (Pair2 pair2 : spacingTags) {
                int key = ((Number) pair2.first).intValue();
                String tag = (String) pair2.second;
                Integer spacingValue = (Integer) props.get(key);
                if (spacingValue != null) {
                    short spacing = (short) spacingValue.intValue();
                    // Non-negative values are percentages, negative ones master units
                    if (spacing >= 0) {
                        if (spacing > 1000) {
                            spacing = 1000;
                        }
                        ValueHelpers.appendTo(TagBuilder.start(spacing * 1000, "<a:", tag, "><a:spcPct val=\"", "\"/></a:"), tag, ">", sb2);
                    } else {
                        ValueHelpers.appendTo(TagBuilder.start((int) (-spacing * 12.5), "<a:", tag, "><a:spcPts val=\"", "\"/></a:"), tag, ">",
                                sb2);
                    }
                }
            }
            Integer bulletFlagsValue = (Integer) props.get(15);
            int bulletFlags;
            if (bulletFlagsValue != null) {
                bulletFlags = bulletFlagsValue;
            } else {
                bulletFlags = 0;
            }
            if ((bulletFlags & 1) != 0) {
                Number bulletColor = (Integer) props.get(32);
                if (bulletColor != null) {
                    if ((bulletFlags & 4) == 0) {
                        bulletColor = null;
                    }
                    if (bulletColor != null) {
                        Strings.appendWrapped("<a:buClr><a:srgbClr val=\"", colorToHex(bulletColor.intValue()), "\"/></a:buClr>", sb2);
                    }
                }
                Integer bulletSizeValue = (Integer) props.get(64);
                if (bulletSizeValue != null) {
                    if ((bulletFlags & 8) == 0) {
                        bulletSizeValue = null;
                    }
                    if (bulletSizeValue != null) {
                        short bulletSize = (short) bulletSizeValue.intValue();
                        if (bulletSize > 0) {
                            if (bulletSize > 400) {
                                bulletSize = 400;
                            }
                            Strings.appendIntWrapped(bulletSize * 1000, "<a:buSzPct val=\"", "\"/>", sb2);
                        } else if (bulletSize < 0) {
                            Strings.appendIntWrapped(-bulletSize * 100, "<a:buSzPts val=\"", "\"/>", sb2);
                        }
                    }
                }
                Number bulletFont = (Integer) props.get(16);
                String fontName;
                if (bulletFont != null) {
                    if ((bulletFlags & 2) == 0) {
                        bulletFont = null;
                    }
                    if (bulletFont != null) {
                        List list = this.fonts;
                        fontName = (String) ListUtils.getOrNull(bulletFont.intValue(), list);
                    } else {
                        fontName = null;
                    }
                } else {
                    fontName = null;
                }
                boolean symbolFont = Normalizer2.lookup(fontName) != null;
                if (numberingItem != null) {
                    if (!symbolFont && fontName != null) {
                        if (StringUtils.isBlank(fontName)) {
                            fontName = null;
                        }
                        if (fontName != null) {
                            Set set7 = LegacyPptReader.knownErrors;
                            Strings.appendWrapped("<a:buFont typeface=\"", LegacyPptReader.escapeXml(fontName), "\"/>", sb2);
                        }
                    }
                    List list = LocalColors.characters;
                    Integer scheme = numberingItem.scheme;
                    String autoNumType = (String) ListUtils.getOrNull(scheme != null ? scheme.intValue() : 3, list);
                    if (autoNumType == null) {
                        autoNumType = "arabicPeriod";
                    }
                    Strings.appendWrapped("<a:buAutoNum type=\"", autoNumType, "\"", sb2);
                    Number startAt = numberingItem.start;
                    if (startAt != null) {
                        if (startAt.intValue() <= 1) {
                            startAt = null;
                        }
                        if (startAt != null) {
                            Strings.appendIntWrapped(startAt.intValue(), " startAt=\"", "\"", sb2);
                        }
                    }
                    sb2.append("/></a:pPr>");
                } else {
                    if (fontName != null) {
                        Set set7 = LegacyPptReader.knownErrors;
                        Strings.appendWrapped("<a:buFont typeface=\"", LegacyPptReader.escapeXml(fontName), "\"/>", sb2);
                    }
                    Integer bulletCharValue = (Integer) props.get(128);
                    char bulletChar = (char) (bulletCharValue != null ? bulletCharValue.intValue() : 8226);
                    String bullet = "\u2022";
                    if (symbolFont) {
                        String mapped = Normalizer2.mapSymbol(String.valueOf(bulletChar), fontName);
                        if (mapped.length() != 0) {
                            bullet = mapped;
                        }
                    } else if ('\uf000' > bulletChar || bulletChar >= '\uf100') {
                        bullet = String.valueOf(bulletChar);
                    }
                    if (bullet.length() == 0) {
                        sb2.append("<a:buNone/>");
                    } else {
                        Set set7 = LegacyPptReader.knownErrors;
                        Strings.appendWrapped("<a:buChar char=\"", LegacyPptReader.escapeXml(bullet), "\"/>", sb2);
                    }
                    sb2.append("</a:pPr>");
                }
            } else {
                sb2.append("<a:buNone/>");
                sb2.append("</a:pPr>");
            }
            sb.append(sb2.toString());
            int next;
            for (int position = paragraphStart; position < paragraphEnd; position = next) {
                while (characterRun < ResultUtils.sizeOf(characterRuns) && ((Run) characterRuns.get(characterRun)).end <= position) {
                    characterRun++;
                }
                Run run2 = (Run) ListUtils.getOrNull(characterRun, characterRuns);
                String str5 = (String) treeMap.get(position);
                if (str5 != null) {
                    try {
                        this.lengthMonitor.invoke(Integer.valueOf(str5.length()));
                    } catch (IllegalArgumentException unused) {
                        this.overflowed = true;
                        str5 = null;
                    }
                }
                if (str5 != null) {
                    next = position + 1;
                } else {
                    int runEnd = run2 != null ? run2.end : paragraphEnd;
                    Integer nextField = (Integer) treeMap.higherKey(position);
                    next = Math.min(paragraphEnd, Math.min(runEnd, nextField != null ? nextField.intValue() : paragraphEnd));
                }
                Set set8 = LegacyPptReader.knownErrors;
                if (!(next > position)) {
                    LegacyPptReader.fail("Non-progressing PowerPoint text run");
                    throw null;
                }
                Map map5 = run2 != null ? run2.props : null;
                if (map5 == null) {
                    map5 = emptyMap;
                }
                LinkedHashMap runProps = mergeProps(map2, map5, 65535);
                if (str5 == null) {
                    str5 = text.substring(position, next);
                    Intrinsics.checkNotNullExpressionValue(str5, "substring(...)");
                }
                Iterator it2 = StringUtils.split$default((CharSequence) str5, new char[]{'\u000b'}, 0, 6).iterator();
                int lineIndex = 0;
                while (it2.hasNext()) {
                    int nextLineIndex = lineIndex + 1;
                    String line = (String) it2.next();
                    if (paintedRuns >= budget) {
                        this.truncated = true;
                        String string = sb.append("</a:p>").toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        return string;
                    }
                    paintedRuns++;
                    for (int i10 = 0; i10 < line.length(); i10++) {
                        char cCharAt = line.charAt(i10);
                        if (Intrinsics.compare(cCharAt, 32) >= 0 && !ButtonKt.isWhitespace(cCharAt)) {
                            this.hasContent = true;
                            break;
                        }
                    }
                    if (lineIndex > 0) {
                        sb.append("<a:br/>");
                    }
                    Set set9 = LegacyPptReader.knownErrors;
                    if (!(++this.runCount <= 50000)) {
                        LegacyPptReader.fail("PowerPoint text run budget");
                        throw null;
                    }
                    sb.append("<a:r>");
                    sb.append(runPropertiesXml(line, runProps));
                    sb.append("<a:t xml:space=\"preserve\">");
                    sb.append(LegacyPptReader.escapeXml(line));
                    sb.append("</a:t></a:r>");
                    lineIndex = nextLineIndex;
                }
            }
            if (paragraphStart == paragraphEnd) {
                while (characterRun < ResultUtils.sizeOf(characterRuns) && ((Run) characterRuns.get(characterRun)).end <= paragraphStart) {
                    characterRun++;
                }
                Run run3 = (Run) ListUtils.getOrNull(characterRun, characterRuns);
                Map map6 = run3 != null ? run3.props : null;
                if (map6 == null) {
                    map6 = emptyMap;
                }
                sb.append(StringUtils2.replaceTag$default(runPropertiesXml("", mergeProps(map2, map6, 65535)), "a:rPr", "a:endParaRPr", false));
            }
            sb.append("</a:p>");
            if (paragraphEnd != text.length()) {
                paragraphStart = paragraphEnd + 1;
                continue;
            }
            break;
        }
        String string2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        return string2;
    }

    public final String runPropertiesXml(String text, LinkedHashMap properties) {
        StringBuilder sb = new StringBuilder();
        Integer flagsValue = (Integer) properties.get(65535);
        int i = 0;
        int flags;
        if (flagsValue != null) {
            flags = flagsValue;
        } else {
            flags = 0;
        }
        Integer sizeValue = (Integer) properties.get(131072);
        int size = ResultUtils.coerceIn(sizeValue != null ? sizeValue.intValue() : 24, 1, 4000) * 100;
        int italic = (flags & 2) == 0 ? 0 : 1;
        String underline = (flags & 4) != 0 ? "sng" : "none";
        sb.append(StringHelper.concatInts(size, flags & 1, "<a:rPr sz=\"", "\" b=\"", "\" i=\"").append(italic).append("\" u=\"")
                .append(underline).append("\"").toString());
        Integer baselineValue = (Integer) properties.get(524288);
        String typeface = null;
        if (baselineValue != null) {
            short baseline = (short) baselineValue.intValue();
            Number number = (int) baseline;
            if (baseline == 0) {
                number = null;
            }
            if (number != null) {
                Strings.appendIntWrapped(ResultUtils.coerceIn(number.intValue(), -100, 100) * 1000, " baseline=\"", "\"", sb);
            }
        }
        sb.append('>');
        Number color = (Integer) properties.get(262144);
        if (color != null) {
            Strings.appendWrapped("<a:solidFill><a:srgbClr val=\"", colorToHex(color.intValue()), "\"/></a:solidFill>", sb);
        }
        Integer fontIndex = validFontIndex(this, (Integer) properties.get(65536));
        int font = fontIndex != null ? fontIndex.intValue() : 0;
        // Text with symbol-font characters uses the symbol font when one is set
        while (i < text.length()) {
            char cCharAt = text.charAt(i);
            if ('\uf000' > cCharAt || cCharAt >= '\uf100') {
                i++;
                continue;
            }
            Integer symbolFont = validFontIndex(this, (Integer) properties.get(8388608));
            if (symbolFont != null) {
                font = symbolFont;
            }
            break;
        }
        String fontName = (String) ListUtils.getOrNull(font, this.fonts);
        if (fontName != null) {
            if (!StringUtils.isBlank(fontName)) {
                typeface = fontName;
            }
            if (typeface != null) {
                Set set = LegacyPptReader.knownErrors;
                Strings.appendWrapped("<a:latin typeface=\"", LegacyPptReader.escapeXml(typeface), "\"/>", sb);
            }
        }
        return sb.append("</a:rPr>").toString();
    }

    public final String colorToHex(int color) {
        int index = color >>> 24;
        if (index >= 0 && index < 8) {
            return (String) this.colorScheme.get(index);
        }
        String hex = ListUtils.joinToString$default(new IntProgression(0, 2, 1), "", null, null, new RowFilterFunction(color, 12), 30);
        Locale locale = Locale.ROOT;
        return StringHelper.toUpperCaseLocale(locale, "ROOT", hex, locale, "toUpperCase(...)");
    }

    public final boolean isOverflowed() {
        return this.overflowed;
    }

    public final boolean isParseError() {
        return this.parseError;
    }

    public final List mergeCharStyles(List text, List inherited) {
        Text2 textData = readText(text);
        if (textData == null) {
            return inherited;
        }
        ArrayList characterRuns = textData.characters;
        ArrayList arrayList = new ArrayList(9);
        int previousEnd = 0;
        int level = 0;
        Map emptyMap;
        while (true) {
            emptyMap = EmptyMap.INSTANCE;
            if (level >= 9) {
                break;
            }
            Object inheritedStyle;
            if (level >= 0 && level < inherited.size()) {
                inheritedStyle = inherited.get(level);
            } else {
                inheritedStyle = (Style3) ListUtils.lastOrNull(inherited);
                if (inheritedStyle == null) {
                    inheritedStyle = new Style3();
                }
            }
            Style3 style3 = (Style3) inheritedStyle;
            Map paragraph = style3.paragraph;
            Map ruler = (Map) ListUtils.getOrNull(level, textData.ruler);
            if (ruler != null) {
                emptyMap = ruler;
            }
            LinkedHashMap merged = MapFactory.plus(paragraph, emptyMap);
            Map character = style3.character;
            Intrinsics.checkNotNullParameter(character, "character");
            arrayList.add(new Style3(merged, character));
            level++;
        }
        HashSet hashSet = new HashSet();
        int characterRun = 0;
        for (Run run : (ArrayList<Run>) textData.paragraphs) {
            while (characterRun < ResultUtils.sizeOf(characterRuns) && ((Run) characterRuns.get(characterRun)).end <= previousEnd) {
                characterRun++;
            }
            int runLevel = run.level;
            if (hashSet.add(runLevel)) {
                Style3 style32 = (Style3) arrayList.get(runLevel);
                Run run2 = (Run) ListUtils.getOrNull(characterRun, characterRuns);
                Map props = run2 != null ? run2.props : null;
                if (props == null) {
                    props = emptyMap;
                }
                arrayList.set(runLevel, new Style3(mergeProps(style32.paragraph, run.props, 15), mergeProps(style32.character, props, 65535)));
            }
            previousEnd = run.end;
        }
        return arrayList;
    }

    public final String textToXml(int budget, String text, List inherited) {
        byte[] bytes = text.getBytes(Charsets.UTF_16LE);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return toParagraphXml(budget, ResultUtils.listOf(new PptRecord(4000, 0, 0, bytes.length, false, bytes)), inherited, EmptyList.INSTANCE);
    }

    public final Text2 readText(List recordContent) {
        byte[] bytes;
        Charset charset;
        Object next;
        Object next2;
        Object next3;
        Iterator it = recordContent.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            int i = ((PptRecord) next).type;
            if (i == 4000 || i == 4008) {
                break;
            }
        }
        PptRecord pptRecord = (PptRecord) next;
        if (pptRecord == null) {
            return null;
        }
        int type = pptRecord.type;
        Set set = LegacyPptReader.knownErrors;
        if (!(pptRecord.length() <= 2000000)) {
            LegacyPptReader.fail("PowerPoint text atom budget");
            throw null;
        }
        if (type == 4000 && !(pptRecord.length() % 2 == 0)) {
            LegacyPptReader.fail("Odd Unicode PowerPoint text atom");
            throw null;
        }
        byte[] bArr = pptRecord.bytes;
        int start = pptRecord.start;
        int length = pptRecord.length();
        if (type == 4000) {
            bytes = bArr;
            charset = Charsets.UTF_16LE;
        } else {
            bytes = bArr;
            charset = legacyCharset;
        }
        Intrinsics.checkNotNull(charset);
        String str = new String(bytes, start, length, charset);
        this.lengthMonitor.invoke(Integer.valueOf(str.length()));
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = recordContent.iterator();
        while (true) {
            if (!it2.hasNext()) {
                next2 = null;
                break;
            }
            next2 = it2.next();
            if (((PptRecord) next2).type == 4001) {
                break;
            }
        }
        PptRecord pptRecord2 = (PptRecord) next2;
        if (pptRecord2 != null) {
            int end = pptRecord2.end;
            TaggedHolder taggedHolder = new TaggedHolder(pptRecord2);
            int paragraphEnd = 0;
            while (paragraphEnd <= str.length() && taggedHolder.offset < end) {
                Set set2 = LegacyPptReader.knownErrors;
                if (!(arrayList.size() < 20000)) {
                    LegacyPptReader.fail("PowerPoint paragraph run budget");
                    throw null;
                }
                int runLength = taggedHolder.readInt32();
                int level = taggedHolder.readUnsignedShort();
                if (!(runLength > 0 && (long) runLength + paragraphEnd <= str.length() + 1L && level <= 8)) {
                    LegacyPptReader.fail("Invalid PowerPoint paragraph run");
                    throw null;
                }
                paragraphEnd += runLength;
                arrayList.add(new Run(paragraphEnd, level, taggedHolder.readParagraphProperties()));
            }
            Set set2 = LegacyPptReader.knownErrors;
            if (!(paragraphEnd >= str.length())) {
                LegacyPptReader.fail("Incomplete PowerPoint paragraph styles");
                throw null;
            }
            int characterEnd = 0;
            while (characterEnd <= str.length() && taggedHolder.offset < end) {
                Set set3 = LegacyPptReader.knownErrors;
                if (!(arrayList2.size() < 50000)) {
                    LegacyPptReader.fail("PowerPoint character run budget");
                    throw null;
                }
                int runLength = taggedHolder.readInt32();
                if (!(runLength > 0 && (long) runLength + characterEnd <= str.length() + 1L)) {
                    LegacyPptReader.fail("Invalid PowerPoint character run");
                    throw null;
                }
                characterEnd += runLength;
                arrayList2.add(new Run(characterEnd, 0, taggedHolder.readStyleMap()));
            }
            Set set3 = LegacyPptReader.knownErrors;
            if (!(characterEnd >= str.length())) {
                LegacyPptReader.fail("Incomplete PowerPoint character styles");
                throw null;
            }
        }
        Iterator it3 = recordContent.iterator();
        while (true) {
            if (!it3.hasNext()) {
                next3 = null;
                break;
            }
            next3 = it3.next();
            if (((PptRecord) next3).type == 4006) {
                break;
            }
        }
        PptRecord pptRecord3 = (PptRecord) next3;
        ArrayList arrayList3 = new ArrayList(5);
        for (int i7 = 0; i7 < 5; i7++) {
            arrayList3.add(new LinkedHashMap());
        }
        if (pptRecord3 != null) {
            TaggedHolder taggedHolder2 = new TaggedHolder(pptRecord3);
            try {
                int rulerFlags = taggedHolder2.readInt32();
                if ((rulerFlags & 2) != 0) {
                    Set set2 = LegacyPptReader.knownErrors;
                    if (!(taggedHolder2.readUnsignedShort() <= 5)) {
                        LegacyPptReader.fail("PowerPoint ruler level budget");
                        throw null;
                    }
                }
                Integer defaultTab = (rulerFlags & 1) != 0 ? Integer.valueOf(taggedHolder2.readUnsignedShort()) : null;
                if (defaultTab != null) {
                    Iterator it4 = arrayList3.iterator();
                    while (it4.hasNext()) {
                        ((LinkedHashMap) it4.next()).put(32768, defaultTab);
                    }
                }
                if ((rulerFlags & 4) != 0) {
                    int tabCount = taggedHolder2.readUnsignedShort();
                    Set set2 = LegacyPptReader.knownErrors;
                    if (!(tabCount <= 64)) {
                        LegacyPptReader.fail("PowerPoint ruler tab budget");
                        throw null;
                    }
                    for (int i8 = 0; i8 < tabCount; i8++) {
                        taggedHolder2.readUnsignedShort();
                        taggedHolder2.readUnsignedShort();
                    }
                }
                int size = arrayList3.size();
                for (int i9 = 0; i9 < size; i9++) {
                    if (((8 << i9) & rulerFlags) != 0) {
                        ((Map) arrayList3.get(i9)).put(256, Integer.valueOf(taggedHolder2.readUnsignedShort()));
                    }
                    if (((256 << i9) & rulerFlags) != 0) {
                        ((Map) arrayList3.get(i9)).put(1024, Integer.valueOf(taggedHolder2.readUnsignedShort()));
                    }
                }
            } catch (IllegalArgumentException unused) {
                this.parseError = true;
            }
        }
        return new Text2(str, arrayList, arrayList2, arrayList3);
    }

    public final void setFieldValues(FontDescriptor fontDescriptor) {
        this.fieldValues = fontDescriptor;
    }
}
