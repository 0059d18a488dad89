package app.rtf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.media3.BitStreamReader;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import builders.XmlStrings;
import document.render.DocxXmlUtils;
import format.BoxFormatter;
import output.ShapeWriter;
import slide.SlideContext;
import strings.StringJoin;
import text.grapheme.ErrorAction;
import text2.HashUtils;
import charsets.CharsetDecoding;
import app.office2.SymbolFontMap;

public final class PptShapeParser {
    public final byte[] data;
    public final kotlin.jvm.functions.Function0 context;
    public final HashMap fontNames;
    public final HashMap listStyles;
    public final HashMap pictureRecords;
    public final app.rtf.PowerPointPackage mediaStore;
    public int recordCount;
    public boolean truncated;
    public int textLength;
    public int traversalCount;
    public boolean unsupportedContent;
    public boolean malformed;
    public boolean fieldUnsupported;
    public int reserved1;
    public int reserved2;

    public PptShapeParser(kotlin.jvm.functions.Function0 context, byte[] data) {
        this.data = data;
        this.context = context;
        this.fontNames = new HashMap();
        this.listStyles = new HashMap();
        this.pictureRecords = new HashMap();
        this.mediaStore = new app.rtf.PowerPointPackage(context);
    }

    public static final Integer nullIfInvalidOffset(Integer integer) {
        if (integer != null) {
            int value = integer.intValue();
            if (-1584 <= value && value < 1001) {
                return integer;
            }
        }
        return null;
    }

    // Master units (576 per inch) to EMU, relative to the slide origin.
    public static long toEmuX(int x, SlideContext slideContext) {
        int offset = x - slideContext.originX;
        Set set = PptParser.recoverableErrors;
        if (-1000000 <= offset && offset < 1000001) {
            return ((long) offset) * 15875 / 10;
        }
        PptParser.fail("PowerPoint coordinate limit");
        throw null;
    }

    public static long toEmuY(int y, SlideContext slideContext) {
        int offset = y - slideContext.originY;
        Set set = PptParser.recoverableErrors;
        if (-1000000 <= offset && offset < 1000001) {
            return ((long) offset) * 15875 / 10;
        }
        PptParser.fail("PowerPoint coordinate limit");
        throw null;
    }

    public final int readUnsignedByte(int index, PptRecord rec) {
        Set set = PptParser.recoverableErrors;
        if (index < 0 || index >= rec.length()) {
            PptParser.fail("Short PowerPoint atom");
            throw null;
        }
        return this.data[rec.start + index] & 255;
    }

    public final PptRecord findChild(int type, PptRecord rec) {
        ArrayList<PptRecord> children = parseChildren(rec);
        for (PptRecord child : children) {
            if (child.type == type) {
                return child;
            }
        }
        return null;
    }

    public final ArrayList<PptRecord> parseChildren(PptRecord rec) {
        checkTraversalBudget();
        ArrayList<PptRecord> children = new ArrayList<>();
        int offset = rec.start;
        int end = rec.end;
        while (offset < end) {
            if ((long) offset + 16 > end) {
                this.truncated = true;
                break;
            }
            Set set = PptParser.recoverableErrors;
            byte[] bytes = this.data;
            int type = PptParser.readInt(offset, bytes);
            long length = PptParser.readInt(offset + 8, bytes) & 4294967295L;
            if (1 > type || type >= 65536) {
                this.truncated = true;
                break;
            }
            this.recordCount++;
            if (this.recordCount > 200000) {
                PptParser.fail("PowerPoint record budget");
                throw null;
            }
            int dataStart = offset + 16;
            long dataEnd = dataStart + length;
            if (dataEnd > end) {
                this.truncated = true;
                PptParser.readInt(offset + 4, bytes);
                int instance = PptParser.readInt(offset + 12, bytes);
                children.add(new PptRecord(type, instance, dataStart, end));
                break;
            }
            PptParser.readInt(offset + 4, bytes);
            int instance = PptParser.readInt(offset + 12, bytes);
            offset = (int) dataEnd;
            children.add(new PptRecord(type, instance, dataStart, offset));
        }
        return children;
    }

    public final String resolveStringRef(PptRecord rec, int index, List schemeColors) {
        int marker = readUnsignedByte(index + 3, rec);
        if (marker == 254) {
            int red = readUnsignedByte(index, rec);
            int green = readUnsignedByte(index + 1, rec);
            int blue = readUnsignedByte(index + 2, rec);
            return BoxFormatter.joinParts(HwpTextExtractor.toHexByte(red), HwpTextExtractor.toHexByte(green), HwpTextExtractor.toHexByte(blue));
        }
        if (marker >= 0 && marker < 8) {
            return (String) schemeColors.get(marker);
        }
        return (String) schemeColors.get(1);
    }

    public final HashMap indexRecordsByType(int type, PptRecord rec) {
        HashMap map = new HashMap();
        PptRecord pending = null;
        for (PptRecord child : parseChildren(rec)) {
            int childType = child.type;
            if (childType == 2017) {
                if (pending != null) {
                    int key = child.instance;
                    if (key >= 0 && key < 65536) {
                        HwpTextExtractor.getOrPut(map, key, pending);
                    }
                }
                pending = null;
            } else if (childType == 2018) {
                pending = null;
            } else if (childType == type) {
                pending = child;
            }
            Set set = PptParser.recoverableErrors;
            if (map.size() > 4096) {
                PptParser.fail("PowerPoint list budget");
                throw null;
            }
        }
        return map;
    }

    public final int readInt(int index, PptRecord rec) {
        Set set = PptParser.recoverableErrors;
        if (index < 0 || index + 4 > rec.length()) {
            PptParser.fail("Short PowerPoint atom");
            throw null;
        }
        return PptParser.readInt(rec.start + index, this.data);
    }

    public final List parseTextRuns(PptRecord rec) {
        if (rec != null) {
            PptRecord runsAtom = null;
            for (PptRecord child : parseChildren(rec)) {
                if (child.type == 2030) {
                    runsAtom = child;
                    break;
                }
            }
            if (runsAtom != null) {
                int end = runsAtom.end;
                ArrayList runs = new ArrayList();
                int offset = runsAtom.start;
                while (true) {
                    int dataStart = offset + 20;
                    if (dataStart > end) {
                        return runs;
                    }
                    checkTraversalBudget();
                    Set set = PptParser.recoverableErrors;
                    byte[] bytes = this.data;
                    int charCount = PptParser.readInt(offset, bytes);
                    long length = PptParser.readInt(offset + 12, bytes) & 4294967295L;
                    if (charCount < 0) {
                        break;
                    }
                    long dataEnd = dataStart + length;
                    if (dataEnd > end) {
                        break;
                    }
                    int type = PptParser.readInt(offset + 4, bytes);
                    PptParser.readInt(offset + 8, bytes);
                    int instance = PptParser.readInt(offset + 16, bytes);
                    offset = (int) dataEnd;
                    PptRecord properties = new PptRecord(type, instance, dataStart, offset);
                    runs.add(new PersistReference(charCount, properties));
                    if (runs.size() > 100000) {
                        PptParser.fail("PowerPoint text run budget");
                        throw null;
                    }
                }
                this.truncated = true;
                return runs;
            }
        }
        return vd.v_2.g;
    }

    public final ArrayList readRgbStrings(PptRecord rec) {
        PptRecord environment = findChild(1012, rec);
        if (environment != null) {
            PptRecord colorAtom = findChild(2031, environment);
            if (colorAtom != null) {
                if (colorAtom.length() < 36) {
                    colorAtom = null;
                }
                if (colorAtom != null && readInt(0, colorAtom) >= 8) {
                    kotlin.ranges.IntProgression range = MathUtils.until(0, 8);
                    ArrayList colors = new ArrayList<>(vd.p_2.R(range, 10));
                    Iterator iterator = range.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        int offset = ((kotlin.collections.IntIterator) iterator).nextInt() * 4;
                        int red = readUnsignedByte(offset + 4, colorAtom);
                        int green = readUnsignedByte(offset + 5, colorAtom);
                        int blue = readUnsignedByte(offset + 6, colorAtom);
                        colors.add(HwpTextExtractor.toHexByte(red) + HwpTextExtractor.toHexByte(green) + HwpTextExtractor.toHexByte(blue));
                    }
                    return colors;
                }
            }
        }
        return null;
    }

    public final void convertShapes(PptRecord rec, SlideContext state, int depth) {
        ShapeWriter writer = (ShapeWriter) state.writer;
        List schemeColors = (List) state.colorScheme;
        Set set = PptParser.recoverableErrors;
        if (depth >= 16) {
            PptParser.fail("PowerPoint nesting limit");
            throw null;
        }
        ArrayList<PptRecord> children = parseChildren(rec);
        for (PptRecord child : children) {
            checkTraversalBudget();
            int childType = child.type;
            if (childType != 2001) {
                String flipV = "";
                if (childType == 3008 || childType == 3010) {
                    ArrayList<PptRecord> shapeChildren = parseChildren(child);
                    PptRecord anchorAtom = null;
                    for (PptRecord item : shapeChildren) {
                        if (item.type == 3009) {
                            anchorAtom = item;
                            break;
                        }
                    }
                    if (anchorAtom != null) {
                        if (anchorAtom.length() < 28) {
                            anchorAtom = null;
                        }
                        if (anchorAtom != null) {
                            int left = readInt(12, anchorAtom);
                            int top = readInt(16, anchorAtom);
                            int right = readInt(20, anchorAtom);
                            int bottom = readInt(24, anchorAtom);
                            BoundingBox boundingBox = new BoundingBox(toEmuX(Math.min(left, right), state), toEmuY(Math.min(top, bottom), state),
                                    PptStreamKt.toEmu(Math.max(left, right)) - PptStreamKt.toEmu(Math.min(left, right)),
                                    PptStreamKt.toEmu(Math.max(top, bottom)) - PptStreamKt.toEmu(Math.min(top, bottom)));
                            PptRecord placeholderAtom = null;
                            for (PptRecord item : shapeChildren) {
                                if (item.type == 3011) {
                                    placeholderAtom = item;
                                    break;
                                }
                            }
                            Integer placeholderType;
                            if (placeholderAtom != null) {
                                if (placeholderAtom.length() < 2) {
                                    placeholderAtom = null;
                                }
                                placeholderType = placeholderAtom != null ? Integer.valueOf(readUnsignedByte(0, placeholderAtom)) : null;
                            } else {
                                placeholderType = null;
                            }
                            PptRecord clientData = null;
                            for (PptRecord item : shapeChildren) {
                                if (item.type == 4014) {
                                    clientData = item;
                                    break;
                                }
                            }
                            byte[] bytes = this.data;
                            boolean handled;
                            pictureBlock:
                            {
                                if (clientData != null) {
                                    ArrayList<PptRecord> clientChildren = parseChildren(clientData);
                                    PptRecord pictureContainer = null;
                                    for (PptRecord item : clientChildren) {
                                        if (item.type == 4053) {
                                            pictureContainer = item;
                                            break;
                                        }
                                    }
                                    Integer pictureId;
                                    if (pictureContainer != null) {
                                        PptRecord idAtom = findChild(4036, pictureContainer);
                                        if (idAtom != null) {
                                            if (idAtom.length() < 4) {
                                                idAtom = null;
                                            }
                                            pictureId = idAtom != null ? Integer.valueOf(readInt(0, idAtom)) : null;
                                        } else {
                                            pictureId = null;
                                        }
                                    } else {
                                        pictureId = null;
                                    }
                                    if (pictureId != null) {
                                        PptRecord picture = (PptRecord) this.pictureRecords.get(pictureId);
                                        if (picture != null) {
                                            byte[] pictureData = vd.l_2.c1(bytes, picture.start, picture.end);
                                            ArrayList imageNames = (ArrayList) writer.imageNames;
                                            app.rtf.PowerPointPackage powerPointPackage = (app.rtf.PowerPointPackage) writer.pptPackage;
                                            long totalBytes = powerPointPackage.pictureBytes += (long) pictureData.length;
                                            Set set2 = PptParser.recoverableErrors;
                                            if (totalBytes > 33554432L) {
                                                PptParser.fail("PowerPoint aggregate picture budget");
                                                throw null;
                                            }
                                            String imageName = StringJoin.surround(powerPointPackage.pictureCount++, "image", ".wmf");
                                            powerPointPackage.entries.put("ppt/media/" + imageName, pictureData);
                                            imageNames.add(imageName);
                                            int shapeId = writer.nextShapeId++;
                                            int imageIndex = imageNames.size();
                                            String xfrm = PptStreamKt.toXfrm(boundingBox);
                                            writer.appendShape(XmlStrings.startWithTwoInts(shapeId, imageIndex, "<p:pic><p:nvPicPr><p:cNvPr id=\"",
                                                    "\" name=\"Picture\"/><p:cNvPicPr/><p:nvPr/></p:nvPicPr><p:blipFill><a:blip r:embed=\"img",
                                                    "\"/><a:stretch><a:fillRect/></a:stretch></p:blipFill><p:spPr>")
                                                    .append(xfrm)
                                                    .append("<a:prstGeom prst=\"rect\"><a:avLst/></a:prstGeom></p:spPr></p:pic>")
                                                    .toString());
                                            writer.pictureCount++;
                                            handled = true;
                                            break pictureBlock;
                                        }
                                        this.malformed = true;
                                    } else if (!clientChildren.isEmpty()) {
                                        for (PptRecord item : clientChildren) {
                                            if (item.type == 4044) {
                                                this.malformed = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                handled = false;
                            }
                            PptRecord textBoxContainer = null;
                            for (PptRecord item : shapeChildren) {
                                if (item.type == 4001) {
                                    textBoxContainer = item;
                                    break;
                                }
                            }
                            PptRecord textHeader;
                            if (textBoxContainer != null) {
                                textHeader = null;
                                for (PptRecord item : parseChildren(textBoxContainer)) {
                                    int itemType = item.type;
                                    if (itemType == 4002 || itemType == 4068) {
                                        textHeader = item;
                                        break;
                                    }
                                }
                            } else {
                                textHeader = null;
                            }
                            java.util.List empty = vd.v_2.g;
                            List paragraphs;
                            List fallback;
                            if (textHeader != null) {
                                ArrayList<PptRecord> textChildren = parseChildren(textHeader);
                                PptRecord styleRef = null;
                                for (PptRecord item : textChildren) {
                                    if (item.type == 4021) {
                                        styleRef = item;
                                        break;
                                    }
                                }
                                ListStyleLevel listStyle;
                                if (styleRef != null) {
                                    if (styleRef.length() < 4) {
                                        styleRef = null;
                                    }
                                    listStyle = styleRef != null ? (ListStyleLevel) this.listStyles.get(readInt(0, styleRef)) : null;
                                } else {
                                    listStyle = null;
                                }
                                PptRecord textContainer = null;
                                for (PptRecord item : textChildren) {
                                    if (item.type == 4064) {
                                        textContainer = item;
                                        break;
                                    }
                                }
                                if (textContainer != null) {
                                    ArrayList<PptRecord> textItems = parseChildren(textContainer);
                                    PptRecord textAtom = null;
                                    for (PptRecord item : textItems) {
                                        if (item.type == 2030 && item.instance == 53) {
                                            textAtom = item;
                                            break;
                                        }
                                    }
                                    if (textAtom != null) {
                                        Set set3 = PptParser.recoverableErrors;
                                        if (textAtom.length() > 500000 || (long) this.textLength + textAtom.length() > 2000000L) {
                                            PptParser.fail("PowerPoint text budget");
                                            throw null;
                                        }
                                        int previousLength = this.textLength;
                                        this.textLength = textAtom.length() + previousLength;
                                        int textStart = textAtom.start;
                                        int textSize = textAtom.length();
                                        ErrorAction errorAction = ErrorAction.Replace;
                                        String text = CharsetDecoding.decode(bytes, "windows-1252", errorAction, textStart, textSize);
                                        if (text.length() == 0) {
                                            paragraphs = empty;
                                            fallback = paragraphs;
                                        } else {
                                            ArrayList<PptRecord> propertyAtoms = new ArrayList<>();
                                            fallback = empty;
                                            for (PptRecord item : textItems) {
                                                if (item.type == 2028) {
                                                    propertyAtoms.add(item);
                                                }
                                            }
                                            PptRecord charPropsAtom = null;
                                            for (PptRecord item : propertyAtoms) {
                                                if (item.instance == 47) {
                                                    charPropsAtom = item;
                                                    break;
                                                }
                                            }
                                            List charRuns = parseTextRuns(charPropsAtom);
                                            PptRecord paraPropsAtom = null;
                                            for (PptRecord item : propertyAtoms) {
                                                if (item.instance == 48) {
                                                    paraPropsAtom = item;
                                                    break;
                                                }
                                            }
                                            List paraRuns = parseTextRuns(paraPropsAtom);
                                            PptRecord fieldPropsAtom = null;
                                            for (PptRecord item : propertyAtoms) {
                                                if (item.instance == 49) {
                                                    fieldPropsAtom = item;
                                                    break;
                                                }
                                            }
                                            List fieldRuns = parseTextRuns(fieldPropsAtom);
                                            BitStreamReader charReader = new BitStreamReader(charRuns);
                                            BitStreamReader paraReader = new BitStreamReader(paraRuns);
                                            BitStreamReader fieldReader = new BitStreamReader(fieldRuns);
                                            ArrayList paragraphList = new ArrayList();
                                            List lines = te.n_2.l1(text, new char[]{'\r'}, 0, 6);
                                            Iterator iterator = lines.iterator();
                                            int lineIndex = 0;
                                            int lineStart = 0;
                                            while (iterator.hasNext()) {
                                                int nextLineIndex = lineIndex + 1;
                                                String line = (String) iterator.next();
                                                checkTraversalBudget();
                                                if (lineIndex == ComposeUtilsKt.lastIndex(lines) && line.length() == 0 && lineIndex > 0) {
                                                    break;
                                                }
                                                int lineEnd = line.length() + lineStart;
                                                ArrayList runs = new ArrayList();
                                                int position = lineStart;
                                                while (position < lineEnd) {
                                                    charReader.seek(position);
                                                    int runIndex = charReader.runIndex;
                                                    Object runList = charReader.runs;
                                                    int runEnd = Math.min(lineEnd,
                                                            runIndex < ((List) runList).size()
                                                            ? charReader.runStart + ((PersistReference) ((List) runList).get(charReader.runIndex)).charCount
                                                            : Integer.MAX_VALUE);
                                                    String runText = text.substring(position, runEnd);
                                                    PptRecord charProps = charReader.propertiesAt(position);
                                                    PptRecord fieldProps = fieldReader.propertiesAt(position);
                                                    if (charProps == null || charProps.length() < 14) {
                                                        charProps = null;
                                                    }
                                                    int flags = charProps != null ? readUnsignedShort(8, charProps) : 0;
                                                    String fontName;
                                                    if (charProps == null || (fontName = (String) this.fontNames.get(readUnsignedShort(0, charProps))) == null
                                                            || te.n_2.P0(fontName)) {
                                                        fontName = null;
                                                    }
                                                    int fontSize;
                                                    if (charProps != null) {
                                                        int size = readInt(4, charProps);
                                                        Integer validSize = size;
                                                        if (1 > size || size >= 4001) {
                                                            validSize = null;
                                                        }
                                                        fontSize = validSize != null ? validSize : 18;
                                                    } else {
                                                        fontSize = 18;
                                                    }
                                                    int fieldFlag = flags & 0x80;
                                                    if (fieldFlag != 0) {
                                                        // Only slide-number fields are rendered.
                                                        if (fieldProps != null && fieldProps.length() >= 4 && readInt(0, fieldProps) == 2) {
                                                            runText = String.valueOf(state.slideNumber);
                                                        } else {
                                                            this.fieldUnsupported = true;
                                                            runText = "";
                                                        }
                                                    }
                                                    boolean symbolFont = PptStreamKt.isWingdings(fontName) || SymbolFontMap.isSupported(fontName);
                                                    if (fieldFlag == 0) {
                                                        if (PptStreamKt.isWingdings(fontName)) {
                                                            ArrayList mapped = new ArrayList<>(runText.length());
                                                            for (int charIndex = 0; charIndex < runText.length(); charIndex++) {
                                                                char ch = runText.charAt(charIndex);
                                                                String mappedChar;
                                                                if (ch != '\t' && ch != '\u000b') {
                                                                    if (ch == 'H') {
                                                                        mappedChar = "★";
                                                                    } else {
                                                                        switch (ch) {
                                                                            case 'l':
                                                                                mappedChar = "●";
                                                                                break;
                                                                            case 'm':
                                                                                mappedChar = "❍";
                                                                                break;
                                                                            case 'n':
                                                                                mappedChar = "■";
                                                                                break;
                                                                            case 'o':
                                                                                mappedChar = "❏";
                                                                                break;
                                                                            case 'p':
                                                                                mappedChar = "❐";
                                                                                break;
                                                                            case 'q':
                                                                                mappedChar = "❑";
                                                                                break;
                                                                            case 'r':
                                                                                mappedChar = "❒";
                                                                                break;
                                                                            case 's':
                                                                                mappedChar = "▲";
                                                                                break;
                                                                            case 't':
                                                                                mappedChar = "▼";
                                                                                break;
                                                                            case 'u':
                                                                                mappedChar = "◆";
                                                                                break;
                                                                            case 'v':
                                                                                mappedChar = "❖";
                                                                                break;
                                                                            case 'w':
                                                                                mappedChar = "◗";
                                                                                break;
                                                                            case 'x':
                                                                                mappedChar = "❘";
                                                                                break;
                                                                            case 'y':
                                                                                mappedChar = "❙";
                                                                                break;
                                                                            case 'z':
                                                                                mappedChar = "❚";
                                                                                break;
                                                                            default:
                                                                                mappedChar = null;
                                                                                break;
                                                                        }
                                                                    }
                                                                    if (mappedChar == null) {
                                                                        mappedChar = "";
                                                                    }
                                                                } else {
                                                                    mappedChar = String.valueOf(ch);
                                                                }
                                                                mapped.add(mappedChar);
                                                            }
                                                            runText = vd.o_2.A0(mapped, "", null, null, null, 62);
                                                        } else if (SymbolFontMap.isSupported(fontName)) {
                                                            runText = SymbolFontMap.convert(runText, fontName);
                                                        }
                                                    }
                                                    String runFont = symbolFont ? null : fontName;
                                                    boolean bold = (flags & 1) != 0;
                                                    boolean italic = (flags & 2) != 0;
                                                    boolean underline = (flags & 4) != 0;
                                                    int baseline = (flags & 0x400) != 0 ? 30 : (flags & 0x800) != 0 ? -25 : 0;
                                                    String color;
                                                    if (charProps == null || (color = resolveStringRef(charProps, 10, schemeColors)) == null) {
                                                        color = (String) schemeColors.get(1);
                                                    }
                                                    runs.add(new TextRun(runText, runFont, fontSize, bold, italic, underline, baseline, color));
                                                    position = runEnd;
                                                }
                                                ArrayList visibleRuns = new ArrayList();
                                                for (Object run : runs) {
                                                    if (((TextRun) run).text.length() > 0) {
                                                        visibleRuns.add(run);
                                                    }
                                                }
                                                PptRecord paraProps = paraReader.propertiesAt(lineStart);
                                                if (paraProps == null || paraProps.length() < 44) {
                                                    paraProps = null;
                                                }
                                                PptRecord lineCharProps = charReader.propertiesAt(lineStart);
                                                int level = paraProps != null ? MathUtils.coerceIn(readInt(24, paraProps), 0, 4) : 0;
                                                int indent = listStyle != null ? listStyle.sectors[level * 2] : 0;
                                                int textIndent = listStyle != null ? listStyle.sectors[level * 2 + 1] : indent;
                                                int paraFlags = paraProps != null ? readUnsignedByte(0, paraProps) : 0;
                                                Bullet bullet;
                                                if (paraProps != null && (paraFlags & 1) != 0) {
                                                    String bulletFont;
                                                    if ((paraFlags & 4) == 0 || (bulletFont = (String) this.fontNames.get(readUnsignedShort(8, paraProps))) == null
                                                            || te.n_2.P0(bulletFont)) {
                                                        bulletFont = null;
                                                    }
                                                    int bulletCode = readUnsignedByte(6, paraProps);
                                                    boolean wingdings = PptStreamKt.isWingdings(bulletFont);
                                                    String bulletChar = "•";
                                                    if (wingdings) {
                                                        String symbol = "★";
                                                        if (bulletCode != 72) {
                                                            switch (bulletCode) {
                                                                case 108:
                                                                    symbol = "●";
                                                                    break;
                                                                case 109:
                                                                    symbol = "❍";
                                                                    break;
                                                                case 110:
                                                                    symbol = "■";
                                                                    break;
                                                                case 111:
                                                                    symbol = "❏";
                                                                    break;
                                                                case 112:
                                                                    symbol = "❐";
                                                                    break;
                                                                case 113:
                                                                    symbol = "❑";
                                                                    break;
                                                                case 114:
                                                                    symbol = "❒";
                                                                    break;
                                                                case 115:
                                                                    symbol = "▲";
                                                                    break;
                                                                case 116:
                                                                    symbol = "▼";
                                                                    break;
                                                                case 117:
                                                                    symbol = "◆";
                                                                    break;
                                                                case 118:
                                                                    symbol = "❖";
                                                                    break;
                                                                case 119:
                                                                    symbol = "◗";
                                                                    break;
                                                                case 120:
                                                                    symbol = "❘";
                                                                    break;
                                                                case 121:
                                                                    symbol = "❙";
                                                                    break;
                                                                case 122:
                                                                    symbol = "❚";
                                                                    break;
                                                                default:
                                                                    symbol = null;
                                                                    break;
                                                            }
                                                        }
                                                        if (symbol != null) {
                                                            bulletChar = symbol;
                                                        }
                                                    } else if (SymbolFontMap.isSupported(bulletFont)) {
                                                        String converted = SymbolFontMap.convert(String.valueOf((char) bulletCode), bulletFont);
                                                        if (converted.length() != 0) {
                                                            bulletChar = converted;
                                                        }
                                                    } else {
                                                        bulletChar = CharsetDecoding.decode(new byte[]{(byte) bulletCode}, "windows-1252", errorAction, 0, 1);
                                                        if (bulletCode < 32) {
                                                            bulletChar = null;
                                                        }
                                                        if (bulletChar == null) {
                                                            bulletChar = "•";
                                                        }
                                                    }
                                                    String bulletTypeface = !PptStreamKt.isWingdings(bulletFont) && !SymbolFontMap.isSupported(bulletFont) ? bulletFont : null;
                                                    String bulletColor = (paraFlags & 0x10) != 0 ? resolveStringRef(paraProps, 2, schemeColors) : null;
                                                    Integer bulletSize;
                                                    if ((paraFlags & 0x40) != 0) {
                                                        int size = readInt(12, paraProps);
                                                        bulletSize = size;
                                                        if (25 > size || size >= 401) {
                                                            bulletSize = null;
                                                        }
                                                    } else {
                                                        bulletSize = null;
                                                    }
                                                    bullet = new Bullet(bulletSize, bulletChar, bulletTypeface, bulletColor);
                                                } else {
                                                    bullet = null;
                                                }
                                                Integer alignment = paraProps != null ? Integer.valueOf(readInt(28, paraProps)) : null;
                                                String align = alignment == null || alignment.intValue() != 1
                                                        ? alignment == null || alignment.intValue() != 2
                                                        ? alignment == null || alignment.intValue() != 3 ? "l" : "just"
                                                        : "r" : "ctr";
                                                long marginLeft = PptStreamKt.toEmu(MathUtils.coerceIn(indent, 0, 32256));
                                                long firstLineIndent = PptStreamKt.toEmu(MathUtils.coerceIn(textIndent, 0, 32256))
                                                        - PptStreamKt.toEmu(MathUtils.coerceIn(indent, 0, 32256));
                                                Integer lineSpacing = nullIfInvalidOffset(paraProps != null ? Integer.valueOf(readInt(32, paraProps)) : null);
                                                Integer lineSpacingValue = lineSpacing != null && lineSpacing.intValue() != 100 ? lineSpacing : null;
                                                Integer spaceBefore = nullIfInvalidOffset(paraProps != null ? Integer.valueOf(readInt(36, paraProps)) : null);
                                                Integer spaceBeforeValue = spaceBefore != null && spaceBefore.intValue() != 0 ? spaceBefore : null;
                                                Integer spaceAfter = nullIfInvalidOffset(paraProps != null ? Integer.valueOf(readInt(40, paraProps)) : null);
                                                Integer spaceAfterValue = spaceAfter != null && spaceAfter.intValue() != 0 ? spaceAfter : null;
                                                int paragraphFontSize;
                                                if (lineCharProps != null) {
                                                    if (lineCharProps.length() < 8) {
                                                        lineCharProps = null;
                                                    }
                                                    if (lineCharProps != null) {
                                                        int size = readInt(4, lineCharProps);
                                                        Integer validSize = size;
                                                        if (1 > size || size >= 4001) {
                                                            validSize = null;
                                                        }
                                                        paragraphFontSize = validSize != null ? validSize : 18;
                                                    } else {
                                                        paragraphFontSize = 18;
                                                    }
                                                } else {
                                                    paragraphFontSize = 18;
                                                }
                                                Number start;
                                                Long defaultTab;
                                                if (listStyle != null && (start = listStyle.start) != null) {
                                                    defaultTab = PptStreamKt.toEmu(start.intValue());
                                                } else {
                                                    defaultTab = null;
                                                }
                                                Iterable tabStops = listStyle != null ? listStyle.chain : null;
                                                if (tabStops == null) {
                                                    tabStops = fallback;
                                                }
                                                ArrayList tabStopEmus = new ArrayList<>(vd.p_2.R(tabStops, 10));
                                                for (Number number : (Iterable<Number>) tabStops) {
                                                    tabStopEmus.add(Long.valueOf(PptStreamKt.toEmu(number.intValue())));
                                                }
                                                paragraphList.add(new Paragraph2(visibleRuns, align, marginLeft, firstLineIndent, lineSpacingValue, spaceBeforeValue, spaceAfterValue,
                                                        bullet, paragraphFontSize, defaultTab, tabStopEmus));
                                                lineStart = lineEnd + 1;
                                                lineIndex = nextLineIndex;
                                            }
                                            paragraphs = paragraphList;
                                        }
                                    } else {
                                        paragraphs = empty;
                                        fallback = paragraphs;
                                    }
                                } else {
                                    paragraphs = empty;
                                    fallback = paragraphs;
                                }
                            } else {
                                fallback = empty;
                                paragraphs = null;
                            }
                            if (paragraphs != null) {
                                fallback = paragraphs;
                            }
                            if (!fallback.isEmpty()) {
                                Iterator iterator = fallback.iterator();
                                while (iterator.hasNext()) {
                                    ArrayList paragraphRuns = ((Paragraph2) iterator.next()).runs;
                                    if (!paragraphRuns.isEmpty()) {
                                        boolean hasText = false;
                                        for (Object run : paragraphRuns) {
                                            if (!te.n_2.P0(((TextRun) run).text)) {
                                                hasText = true;
                                                break;
                                            }
                                        }
                                        if (!hasText) {
                                            continue;
                                        }
                                        String anchor;
                                        if (placeholderType != null && vd.l_2.a2(new Integer[]{1, 3, 12, 15}).contains(placeholderType)) {
                                            anchor = "ctr";
                                        } else {
                                            anchor = "t";
                                        }
                                        if (!fallback.isEmpty()) {
                                            String body = vd.o_2.A0(fallback, "", null, null, new Converter(18), 30);
                                            writer.appendShape(StringJoin.joinParts(DocxXmlUtils.openElement(writer.nextShapeId++, "<p:sp><p:nvSpPr><p:cNvPr id=\"",
                                                    "\" name=\"Text\"/><p:cNvSpPr txBox=\"1\"/><p:nvPr/></p:nvSpPr><p:spPr>",
                                                    PptStreamKt.toXfrm(boundingBox),
                                                    "<a:prstGeom prst=\"rect\"><a:avLst/></a:prstGeom><a:noFill/><a:ln><a:noFill/></a:ln></p:spPr><p:txBody><a:bodyPr wrap=\"square\" lIns=\"91440\" tIns=\"45720\" rIns=\"91440\" bIns=\"45720\" anchor=\""),
                                                    anchor, "\"/><a:lstStyle/>", body, "</p:txBody></p:sp>"));
                                            writer.shapeCount++;
                                        }
                                        handled = true;
                                        break;
                                    }
                                }
                            }
                            if (!handled && placeholderType == null && textHeader == null) {
                                boolean hasClientData = false;
                                for (PptRecord item : shapeChildren) {
                                    if (item.type == 4014) {
                                        hasClientData = true;
                                        break;
                                    }
                                }
                                if (!hasClientData) {
                                    this.unsupportedContent = true;
                                }
                            }
                            continue;
                        }
                    }
                    this.unsupportedContent = true;
                } else if (childType == 3014) {
                    PptRecord lineAnchor = findChild(3015, child);
                    if (lineAnchor != null) {
                        if (lineAnchor.length() < 16) {
                            lineAnchor = null;
                        }
                        if (lineAnchor != null) {
                            PptRecord colorAtom = findChild(3005, child);
                            if (colorAtom != null && colorAtom.length() < 8) {
                                colorAtom = null;
                            }
                            String lineColor = colorAtom != null ? resolveStringRef(colorAtom, 4, schemeColors) : null;
                            if (lineColor == null) {
                                lineColor = (String) schemeColors.get(1);
                            }
                            PptRecord arrowAtom = findChild(3007, child);
                            if (arrowAtom != null) {
                                PptRecord arrows = arrowAtom.length() < 2 || (readUnsignedByte(0, arrowAtom) == 0 && readUnsignedByte(1, arrowAtom) == 0) ? null : arrowAtom;
                                if (arrows != null) {
                                    this.unsupportedContent = true;
                                }
                            }
                            long x1 = toEmuX(readInt(0, lineAnchor), state);
                            long y1 = toEmuY(readInt(4, lineAnchor), state);
                            long x2 = toEmuX(readInt(8, lineAnchor), state);
                            long y2 = toEmuY(readInt(12, lineAnchor), state);
                            String flipH = x2 < x1 ? " flipH=\"1\"" : "";
                            if (y2 < y1) {
                                flipV = " flipV=\"1\"";
                            }
                            String flips = flipH.concat(flipV);
                            long minX = Math.min(x1, x2);
                            long minY = Math.min(y1, y2);
                            long width = Math.abs(x2 - x1);
                            long height = Math.abs(y2 - y1);
                            int shapeId = writer.nextShapeId++;
                            if (width < 0) {
                                width = 0;
                            }
                            if (height < 0) {
                                height = 0;
                            }
                            StringBuilder builder = HashUtils.startWithLong(minX, "<a:xfrm", flips, "><a:off x=\"");
                            HashUtils.appendLong(minY, "\" y=\"", "\"/><a:ext cx=\"", builder);
                            writer.appendShape(DocxXmlUtils.openElement(shapeId, "<p:sp><p:nvSpPr><p:cNvPr id=\"",
                                    "\" name=\"Line\"/><p:cNvSpPr/><p:nvPr/></p:nvSpPr><p:spPr>",
                                    DocxXmlUtils.closeWithLong(height, "\" cy=\"", "\"/></a:xfrm>", builder.append(width)),
                                    "<a:prstGeom prst=\"line\"><a:avLst/></a:prstGeom><a:noFill/><a:ln w=\"9525\"><a:solidFill><a:srgbClr val=\"")
                                    .append(lineColor)
                                    .append("\"/></a:solidFill></a:ln></p:spPr><p:txBody><a:bodyPr/><a:lstStyle/><a:p/></p:txBody></p:sp>")
                                    .toString());
                            writer.shapeCount++;
                        } else {
                            this.unsupportedContent = true;
                        }
                    } else {
                        this.unsupportedContent = true;
                    }
                } else if (childType == 3001) {
                    ArrayList<PptRecord> groupChildren = parseChildren(child);
                    PptRecord groupContent = null;
                    for (PptRecord item : groupChildren) {
                        int itemType = item.type;
                        if (itemType == 2000 || itemType == 3000) {
                            groupContent = item;
                            break;
                        }
                    }
                    if (groupContent != null) {
                        convertShapes(groupContent, state, depth + 1);
                    } else {
                        this.unsupportedContent = true;
                    }
                } else if (childType != 3002) {
                    this.unsupportedContent = true;
                }
            }
        }
    }

    public final int readUnsignedShort(int index, PptRecord rec) {
        Set set = PptParser.recoverableErrors;
        if (index < 0 || index + 2 > rec.length()) {
            PptParser.fail("Short PowerPoint atom");
            throw null;
        }
        return PptParser.readUInt16(rec.start + index, this.data);
    }

    public final void checkTraversalBudget() {
        this.context.invoke();
        Set set = PptParser.recoverableErrors;
        this.traversalCount++;
        if (this.traversalCount > 2000000) {
            PptParser.fail("PowerPoint traversal budget");
            throw null;
        }
    }
}
