/*
 * Collects static helpers for a document viewer. They decode iWork archive bytes into a list of
 * records, turn Office Math inside WordprocessingML XML into plain text runs, and map DOCX run
 * children to run markers. They also validate media type strings, find fields and methods by
 * reflection, move files, write ZIP entries, pack a float with two flags into a long, and lazily
 * build named vector icons. The icon getters share state only through static fields, each filled
 * on its getter's first call and returned on later calls. decodeIWorkArchive works in two passes:
 * it joins the decompressed chunks into one buffer, then splits that buffer into records. The
 * reflection helpers build on findField and findMethod, which walk the superclass chain.
 */
package app.docs;

import app.viewer.BinaryWriter;

import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;

import pptx.ParseContext;

import app.document2.ChunkedOutputStream;
import app.document2.ListView;

import app.viewer.JcTagRewriter;

import docx.model.ActionHandler;
import docx.model.ShapeHelpers;
import docx.model.PageBreakRun;
import docx.model.NoOpRun;
import docx.model.TextRun2;
import docx.model.DocxMarker2;

import document.render.DocxXmlUtils;

import color.Color2;
import color.PathBuilder;

import androidx.lifecycle.b_2;

import graphics.BoxFormatter;

import text2.HashUtils;

import text3.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.DocumentWrapper;
import text3.StringUtils2;

import app.sequence.GeneratorIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geom.Intrinsics;
import geom.IntRef;

import progress.StringResources;

import app.navigation.ViewerHelpers;
import app.navigation.ComposeUtilsKt;

import app.zip.SnappyDecoder;
import app.zip.FileByteSource;

import app.iwork.IwaMessage;
import app.iwork.IwaRecord;

import actions.ActionList;

import app.docs2.OfficeUtils;

import shared.reader.HashCombiner;

import billing2.Helpers;

import app.vector.ContextException;

import icons.IconBuilder;
import icons.ThemeColors;
import icons.CloseCommand;
import icons.LineToCommand;
import icons.MoveToCommand;
import icons.RelativeLineToCommand;
import icons.HorizontalLineToCommand;
import icons.VerticalLineToCommand;
import icons.RelativeVerticalLineToCommand;

import reflect.FieldAccessor;

import media.MediaType;

import futures.Entry;
import futures.Store;
import futures.Key;

import constants.CollectionUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class DocUtils {

    public static ImageVector autoMirroredIcon;

    public static ImageVector filledIcon;

    public static ImageVector cachedIcon;

    public static ImageVector outlinedIcon;

    /**
     * The five abstract members are the only instance-level API here; every other member is
     * static, so a subclass supplies just these five.
     */
    public abstract void onEntryOwnedBy(Entry e, Thread t);

    public abstract void onEntryChanged(Entry e1, Entry e2);

    public abstract boolean tryReplaceValue(Store obj, Object oldV, Object newV);

    public abstract boolean tryReplaceSlot(Store obj, Entry oldE, Entry newE);

    public abstract boolean tryReplaceEntry(Store obj, Key oldK, Key newK);

    /**
     * Wraps the result of CollectionUtils.toSet in Collections.unmodifiableSet. Any add or remove
     * on the returned set throws UnsupportedOperationException.
     */
    public static final Set toUnmodifiableSet(Set set) {
        Intrinsics.checkParameterNotNull(set, "set");
        Set unmodifiableSet = Collections.unmodifiableSet(CollectionUtils.toSet(set));
        Intrinsics.checkValueNotNull(unmodifiableSet, "unmodifiableSet(...)");
        return unmodifiableSet;
    }

    /**
     * Collections.unmodifiableMap returns a read-only view, not a snapshot, so later changes made
     * through the original LinkedHashMap still show through the returned map.
     */
    public static final Map toUnmodifiableMap(LinkedHashMap linkedHashMap) {
        Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        Intrinsics.checkValueNotNull(unmodifiableMap, "unmodifiableMap(...)");
        return unmodifiableMap;
    }

    /**
     * Opens the file in "r" mode, so no write is possible through the handle and a missing file
     * fails instead of being created.
     */
    public static final RandomAccessFile openReadOnly(File file) {
        try {
            Intrinsics.checkParameterNotNull(file, "file");
            return new RandomAccessFile(file, "r");
        } catch (Throwable t) {
            // Any failure, such as FileNotFoundException, is rethrown unchanged through
            // sneakyThrow, so callers get the original checked exception without a throws clause
            // on this method.
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes raw iWork archive bytes into a persistent list of IwaRecord, one per message entry,
     * in file order, each tagged with residentName. Pass one strips the chunk framing and
     * decompresses every chunk into a single buffer. Pass two reads header messages and their
     * payloads from that buffer. Any framing or range violation throws IllegalArgumentException,
     * so a partial list is never returned.
     */
    public static ActionList decodeIWorkArchive(byte[] bArr, final String residentName, final ParseContext context) {
        Intrinsics.checkParameterNotNull(residentName, "part");

        // context.callback must hold a Function0, or this cast fails. It is invoked before each
        // chunk and is also handed to the decompressor.
        Function0 function0 = (Function0) context.callback;
        BinaryWriter p = new BinaryWriter(bArr, 20, (char) 0);

        ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 1);
        // Runs until every input byte is consumed. Each chunk is a 4-byte header (one zero byte,
        // then a 3-byte length) followed by that many compressed bytes.
        while (p.buffer.length - p.position > 0) {
            function0.invoke();
            // A nonzero first header byte rejects the whole input; no chunk after it is read.
            if (p.readByte() != 0) {
                throw new IllegalArgumentException("Encrypted or unsupported iWork Index data.");
            }
            // The length is 24-bit little-endian: header bytes 0x10, 0x02, 0x00 give 0x10 |
            // 0x02<<8 | 0x00<<16 = 528 compressed bytes.
            int readByte = p.readByte();
            int readByte2 = readByte | (p.readByte() << 8);
            byte[] compressed = p.readExact(readByte2 | (p.readByte() << 16));

            // Each chunk is decompressed on its own with a cap of 8388608 bytes and appended to
            // one stream. A message may therefore span a chunk boundary, which is why records are
            // only read after all chunks are joined.
            chunkedOutputStream.write(SnappyDecoder.decompress(compressed, 8388608, function0, new ActionHandler(12, context)));
        }
        // Second pass over the joined bytes: each record group starts with a header message whose
        // length comes from readIWorkLength, followed by the payloads the header lists.
        BinaryWriter p2 = new BinaryWriter(chunkedOutputStream.toByteArray(), 20, (char) 0);

        ActionList actionListNewDefaultBuilder = ComposeUtilsKt.newDefaultBuilder();
        while (p2.buffer.length - p2.position > 0) {
            IwaMessage iwaMessageDecodeRegex = new IwaMessage(p2.readExact(p2.readIWorkLength()), context, 0);

            long jScalarValue = IwaMessage.scalarValue(iwaMessageDecodeRegex, 1);
            // The header's field 1 must be positive and its field 3 must be zero or
            // absent-as-zero. Otherwise the archive is rejected as an unsupported merge.
            if (jScalarValue <= 0 || IwaMessage.scalarValue(iwaMessageDecodeRegex, 3) != 0) {
                throw new IllegalArgumentException("Unsupported iWork archive merge.");
            }
            // Field 2 holds one sub-message per payload. An empty list is rejected because the
            // header would then describe nothing to read.
            ArrayList messages = iwaMessageDecodeRegex.getMessages(2);

            if (messages.isEmpty()) {
                throw new IllegalArgumentException("Missing iWork message information.");
            }
            // Payloads follow the header back to back, in the order of these entries. For a header
            // listing lengths 10 and 4, the next 10 bytes become the first record and the
            // following 4 the second, and the next header starts right after them.
            for (Object obj : messages) {
                IwaMessage iwaMessage = (IwaMessage) obj;

                long jScalarValue2 = IwaMessage.scalarValue(iwaMessage, 3);
                // The payload length in field 3 must lie in 0..8388608, matching the decompression
                // cap.
                if (0 > jScalarValue2 || jScalarValue2 >= 8388609) {
                    throw new IllegalArgumentException("iWork message is too large.");
                }
                long jScalarValue3 = IwaMessage.scalarValue(iwaMessage, 1);
                // The type in field 1 must lie in 1..2147483647, so the (int) cast below keeps its
                // value.
                if (1 > jScalarValue3 || jScalarValue3 >= 2147483648L) {
                    throw new IllegalArgumentException("Invalid iWork message type.");
                }
                // Each record carries the header's field 1 value, the message type, the parsed
                // payload and residentName. Reading the payload here advances p2 to the next
                // entry's bytes.
                actionListNewDefaultBuilder.add(new IwaRecord(jScalarValue, (int) jScalarValue3, new IwaMessage(p2.readExact((int) jScalarValue2), context, 0), residentName));
            }
        }
        return ComposeUtilsKt.buildPersistentList(actionListNewDefaultBuilder);
    }

    /**
     * Returns rewritten XML, or null when nothing was rewritten or the input breaks a limit. Two
     * passes run on a WordprocessingML string: a w:jc rewrite, then the replacement of each plain
     * m:oMath element with one w:r/w:t run holding the math's text. Size or count overruns throw
     * IllegalArgumentException instead of returning null.
     */
    public static String convertMathToWordRuns(String xml) {
        // Inputs over 4194304 chars are refused before any regex work.
        if (xml.length() > 4194304) {
            return null;
        }
        // Counts rewrites. It is shared by the jc rewriter and the math loop, and the result is
        // non-null only if it ends above zero.
        IntRef intRef = new IntRef(0);
        // Matches a self-closing w:jc element that carries w:val twice, each value in double or
        // single quotes, with any whitespace between the parts.
        Regex regex = new Regex("<w:jc[ \\t\\n\\x0B\\f\\r]+w:val=(\"[^\"]*\"|'[^']*')[ \\t\\n\\x0B\\f\\r]+w:val=(\"[^\"]*\"|'[^']*')[ \\t\\n\\x0B\\f\\r]*/>");
        String strReplace = xml;
        // The jc pass runs only when the input declares the w prefix for the WordprocessingML main
        // namespace exactly, in either quote style. The check reads the original xml, not a
        // rewritten copy.
        if (StringUtils.contains(xml, "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"", false) || StringUtils.contains(xml, "xmlns:w='http://schemas.openxmlformats.org/wordprocessingml/2006/main'", false)) {
            strReplace = regex.replace(xml, new JcTagRewriter(2, intRef));
        }
        // The math pass needs both the m (math) and w (main) namespace declarations present, again
        // in either quote style.
        if ((StringUtils.contains(xml, "xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\"", false) || StringUtils.contains(xml, "xmlns:m='http://schemas.openxmlformats.org/officeDocument/2006/math'", false)) && (StringUtils.contains(xml, "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"", false) || StringUtils.contains(xml, "xmlns:w='http://schemas.openxmlformats.org/wordprocessingml/2006/main'", false))) {
            // Captures the raw text after each m:t start tag, bare or with attributes, up to the
            // next '<'. Entities stay encoded because the source text is copied as-is.
            Regex regex2 = new Regex("<m:t(?:[ \\t\\n\\x0B\\f\\r][^<>]*|)>([^<]*)");
            StringBuilder sb = new StringBuilder();
            int i = 0;
            // Copies the string into sb piece by piece. i marks the first char not yet copied, and
            // each turn either converts one math element or copies up to just past a non-matching
            // tag name.
            while (i < strReplace.length()) {
                int mathStart = StringUtils.indexOf(strReplace, "<m:oMath", i, false, 4);
                if (mathStart < 0) {
                    sb.append(strReplace, i, strReplace.length());
                    break;
                }
                // 8 is the length of "<m:oMath", so i2 points at the char right after the element
                // name.
                int i2 = mathStart + 8;
                Character chValueOf = StringUtils.charAtOrNull(strReplace, i2);
                if (chValueOf != null) {
                    char cCharValue = chValueOf.charValue();

                    // Only a plain <m:oMath> tag is converted; longer names such as <m:oMathPara> are copied as they are
                    if (cCharValue == '>' || ViewerHelpers.isWhitespaceOrSpace(cCharValue)) {
                        int tagEnd = StringUtils.indexOfChar(strReplace, '>', i2, false, 4);

                        // A missing '>' or a start tag longer than 16384 chars makes the whole
                        // call return null.
                        if (tagEnd < 0 || tagEnd - i2 > 16384) {
                            return null;
                        }
                        int i3 = tagEnd + 1;
                        // Takes the first closing tag after the start tag. An unclosed element
                        // returns null rather than copying the rest unchanged.
                        int mathEnd = StringUtils.indexOf(strReplace, "</m:oMath>", i3, false, 4);
                        if (mathEnd < 0) {
                            return null;
                        }
                        String strSubstring = strReplace.substring(i3, mathEnd);
                        Intrinsics.checkValueNotNull(strSubstring, "substring(...)");
                        // Body text that itself contains "<m:oMath" means nesting, which this flat
                        // scan cannot pair, so the call returns null.
                        if (StringUtils.contains(strSubstring, "<m:oMath", false)) {
                            return null;
                        }
                        // At most 4096 rewrites in total across both passes; the 4097th throws.
                        if (++intRef.element > 4096) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Example:
                        // "a<m:oMath><m:r><m:t>x</m:t></m:r><m:r><m:t>+1</m:t></m:r></m:oMath>b"
                        // becomes "a<w:r><w:t xml:space=\"preserve\">x+1</w:t></w:r>b".
                        sb.append(strReplace, i, mathStart);
                        sb.append("<w:r><w:t xml:space=\"preserve\">");
                        GeneratorIterator generatorIterator = new GeneratorIterator(regex2.findAll(strSubstring, 0));
                        while (generatorIterator.hasNext()) {
                            MatchResult regexMatch = (MatchResult) generatorIterator.next();

                            // Checked before each append so sb never grows past 4194304 chars from
                            // captured text.
                            if (((String) ((ListView) regexMatch.getGroups()).get(1)).length() > 4194304 - sb.length()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            sb.append((String) ((ListView) regexMatch.getGroups()).get(1));
                        }
                        sb.append("</w:t></w:r>");
                        // The closing tags can still push sb over the limit, so the size is
                        // checked again after them.
                        if (sb.length() > 4194304) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // 10 is the length of "</m:oMath>", so scanning resumes right after the
                        // closing tag.
                        i = mathEnd + 10;
                        continue;
                    }
                }
                // Reached for names like "<m:oMathPara" or when the string ends after "<m:oMath".
                // Only up to i2 is copied, so the next search starts inside the longer name, and
                // the m:oMath elements inside an m:oMathPara are still converted while the wrapper
                // stays.
                sb.append(strReplace, i, i2);
                i = i2;
            }
            String string = sb.toString();
            Intrinsics.checkValueNotNull(string, "toString(...)");
            strReplace = string;
        }
        // Zero rewrites yields null even if the input was valid. A result over 4194304 chars also
        // yields null.
        if (intRef.element > 0) {
            return strReplace.length() <= 4194304 ? strReplace : null;
        }
        return null;
    }

    /**
     * Opens a FileByteSource on the file, passes it to block and returns block's result. The
     * source is closed on both paths: with the thrown error as cause when block fails, or with
     * null after success.
     */
    public static final Object useFile(File file, final Function1 block) {
        Intrinsics.checkParameterNotNull(file, "<this>");

        final FileByteSource fileByteSource = new FileByteSource(file);

        Object result;
        try {
            result = block.invoke(fileByteSource);
        } catch (Throwable e) {
            // Rethrows the original throwable after closing. The finally hands it to closeFinally
            // so a failure during close does not hide it.
            try {
                throw e;
            } finally {
                StringResources.closeFinally(fileByteSource, e);
            }
        }
        StringResources.closeFinally(fileByteSource, null);
        return result;
    }

    /**
     * Locates the field through findField, so inherited private fields are found too. It passes
     * the array class of fieldType, e.g. String.class gives String[].class and int.class gives
     * int[].class.
     */
    public static FieldAccessor createFieldAccessor(Object target, String fieldName, Class fieldType) {
        return new FieldAccessor(target, findField(target, fieldName), Array.newInstance((Class<?>) fieldType, 0).getClass(), 16);
    }

    /**
     * Calls a one-parameter method named methodName whose declared parameter type is exactly c,
     * passes serializable, and casts the result to returnType.
     */
    public static Object invokeMethod(Object target, String methodName, Class returnType, Class c, Serializable serializable) {
        Object objCast;
        Class[] clsArr = {c};
        // A lookup failure throws findMethod's ContextException directly, since the lookup sits
        // outside the try.
        Method methodFindMethod = findMethod(target.getClass(), methodName, clsArr);
        try {
            // Any Exception from invoke or from the cast, such as a wrong result type, is wrapped
            // in a ContextException naming the method and the target's class.
            objCast = returnType.cast(methodFindMethod.invoke(target, serializable));
        } catch (Exception e) {
            ContextException contextException = new ContextException("Failed to invoke method " + methodName + " on an object of type " + target.getClass(), e, 0);
            throw contextException;
        }
        return objCast;
    }

    /**
     * Walks from the target's runtime class up through its superclasses and returns the first
     * declared field with that name. A subclass field therefore shadows a same-named superclass
     * field.
     */
    public static Field findField(Object target, String fieldName) {
        Field declaredField;
        Class<?> cls = target.getClass();
        while (cls != null) {
            try {
                declaredField = cls.getDeclaredField(fieldName);
                // Makes private and protected fields readable and writable through reflection.
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                return declaredField;
            } catch (NoSuchFieldException unused) {
                cls = cls.getSuperclass();
            }
        }
        // Reached only after the walk passes Object without a match.
        ContextException contextException = new ContextException(HashCombiner.concatFour("Failed to find a field named ", fieldName, " on an object of instance ", target.getClass().getName()), 0, 0);
        throw contextException;
    }

    /**
     * Searches clazz, then each superclass, for a declared method with this name and exactly these
     * parameter types. Subtypes of the parameter types do not match, and interfaces are not
     * searched.
     */
    public static Method findMethod(Class clazz, String methodName, Class... clsArr) {
        Method declaredMethod;
        Class<?> superclass = clazz;
        while (superclass != null) {
            try {
                // getDeclaredMethod finds private methods but not inherited ones, which is why the
                // loop climbs the superclass chain itself.
                declaredMethod = superclass.getDeclaredMethod(methodName, clsArr);
                if (!declaredMethod.isAccessible()) {
                    declaredMethod.setAccessible(true);
                }
                return declaredMethod;
            } catch (NoSuchMethodException unused) {
                superclass = superclass.getSuperclass();
            }
        }
        // The message lists the name, the parameter types and the class where the search began.
        ContextException contextException = new ContextException(String.format("Could not find a method named %s with parameters %s in type %s", methodName, Arrays.asList(clsArr), clazz), 0, 0);
        throw contextException;
    }

    // The float's raw bits go into the high 32 bits, the two flags into the lowest two bits.
    public static final long packFloatFlags(float value, boolean fitsInMask, boolean negative) {
        // Example: 1.0f has raw bits 0x3F800000; with fitsInMask true and negative false the
        // result is 0x3F80000000000001. Bits 2 to 31 are always zero, and raw bits keep NaN
        // payloads unchanged.
        int iFloatToRawIntBits = Float.floatToRawIntBits(value);
        return (((fitsInMask ? 1L : 0L) | (negative ? 2L : 0L)) & 4294967295L) | ((long) iFloatToRawIntBits << 32);
    }

    /**
     * Same packing with the negative bit (value 2) forced to zero.
     */
    public static long packFloatWithFlag(float f, boolean z) {
        return packFloatFlags(f, z, false);
    }

    /**
     * Delegates directly, so both names produce identical longs for identical arguments.
     */
    public static final long packFlags(float value, boolean fitsInMask, boolean negative) {
        return packFloatFlags(value, fitsInMask, negative);
    }

    /**
     * Moves with REPLACE_EXISTING, so an existing destination is overwritten. An IOException turns
     * into false, while unchecked exceptions still propagate.
     */
    public static final boolean moveReplacing(File source, File destination) {
        try {
            Files.move(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    /**
     * Writes one entry named entryPath. Its bytes are the UTF-8 encoding of the XML after
     * DocumentWrapper.parse and StringUtils.serialize, not of xml as passed, so malformed XML
     * fails before any bytes are written. putNextEntry closes any entry left open, and a repeated
     * entry name makes ZipOutputStream throw.
     */
    public static final void writeZipEntry(ZipOutputStream zipOutputStream, String entryPath, String xml) throws IOException {
        zipOutputStream.putNextEntry(new ZipEntry(entryPath));
        byte[] bytes = StringUtils.serialize(DocumentWrapper.parse(xml)).toString().getBytes(Charsets.utf8);
        Intrinsics.checkValueNotNull(bytes, "getBytes(...)");
        zipOutputStream.write(bytes);
        zipOutputStream.closeEntry();
    }

    /**
     * Maps one run-level WordprocessingML element, by its local name, to a marker: text, a page
     * break, a no-op, or null for any name not listed. Callers must handle null for elements such
     * as run properties.
     */
    public static final DocxMarker2 mapElementToRun(Element el) {
        String strNodeValueOrEmpty;

        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        String strLocalName = OoxmlDom.localName(el.getTagName());
        // The prefix is stripped, so "w:t" and "t" under any prefix map the same way.
        switch (strLocalName) {
            case "br":
            case "cr":
                // Looks for the first attribute that DocxXmlUtils.nodeNameEquals matches against
                // "type". A blank value counts as missing.
                NamedNodeMap map = OfficeUtils.attributesOf(el);
                int length = map.getLength();
                int i = 0;
                while (true) {
                    if (i >= length) {
                        strNodeValueOrEmpty = null;
                        break;
                    }
                    Node item = map.item(i);

                    XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
                    if (!DocxXmlUtils.nodeNameEquals(item, "type")) {
                        i++;
                    } else {
                        strNodeValueOrEmpty = OfficeUtils.nodeValueOrEmpty(item);
                        if (StringUtils.isBlank(strNodeValueOrEmpty)) {
                            strNodeValueOrEmpty = null;
                        }
                        break;
                    }
                }
                String lowerCase = null;
                if (strNodeValueOrEmpty != null) {
                    // Lowercasing with Locale.ROOT makes "Page" and "PAGE" match independently of
                    // the device locale.
                    lowerCase = strNodeValueOrEmpty.toLowerCase(Locale.ROOT);
                    Intrinsics.checkValueNotNull(lowerCase, "toLowerCase(...)");
                }
                // Example: w:type="Column" becomes "column", giving PageBreakRun. "textWrapping",
                // any other value, or no type attribute gives a newline text run, which is also
                // what cr always gets when it has no type.
                return (Intrinsics.areEqual(lowerCase, "page") || Intrinsics.areEqual(lowerCase, "column")) ? PageBreakRun.INSTANCE : new TextRun2("\n");
            case "delText":
            case "t":
                // Deleted text is kept as text, the same as normal text.
                return new TextRun2(OoxmlDom.textContentOf(el));
            case "drawing":
            case "endnoteReference":
            case "footnoteReference":
            case "object":
            case "oMath":
            case "oMathPara":
            case "pict":
                // These embedded objects produce no text. Math is handled separately by
                // convertMathToWordRuns on the XML string.
                return NoOpRun.INSTANCE;
            case "lastRenderedPageBreak":
                return PageBreakRun.INSTANCE;
            case "noBreakHyphen":
                // U+2011 is the non-breaking hyphen character.
                return new TextRun2("\u2011");
            case "softHyphen":
                // U+00AD is the soft hyphen, invisible unless a line breaks there.
                return new TextRun2("\u00ad");
            case "tab":
                return new TextRun2("\t");
            default:
                return null;
        }
    }

    /**
     * Validates a "type/subtype; name=value" string, throwing IllegalArgumentException when the
     * type/subtype prefix or any parameter fails to match. The returned MediaType is constructed
     * from the original input string.
     */
    public static MediaType parseMediaType(String mediaType) {
        Intrinsics.checkParameterNotNull(mediaType, "<this>");
        Matcher matcher = MediaType.TYPE_SUBTYPE.matcher(mediaType);
        // lookingAt anchors at the start but allows text after the match, which the parameter loop
        // then consumes.
        if (!matcher.lookingAt()) {
            throw new IllegalArgumentException(("No subtype found for: \"" + mediaType + '\"').toString());
        }
        String strGroup = matcher.group(1);
        Intrinsics.checkValueNotNull(strGroup, "typeSubtype.group(1)");
        Locale locale = Locale.US;
        Intrinsics.checkValueNotNull(locale, "US");
        // Locale.US keeps lowercasing independent of the device locale, so letters such as 'I'
        // become 'i' everywhere.
        String type = strGroup.toLowerCase(locale);
        Intrinsics.checkValueNotNull(type, "this as java.lang.String).toLowerCase(locale)");
        String subtypeGroup = matcher.group(2);
        Intrinsics.checkValueNotNull(subtypeGroup, "typeSubtype.group(2)");
        String subtype = subtypeGroup.toLowerCase(locale);
        Intrinsics.checkValueNotNull(subtype, "this as java.lang.String).toLowerCase(locale)");
        ArrayList arrayList = new ArrayList();
        int iEnd = matcher.end();
        Matcher matcher2 = MediaType.PARAMETER.matcher(mediaType);
        // Each turn matches one parameter starting exactly at iEnd via region plus lookingAt, so
        // any gap or stray text throws instead of being skipped.
        while (iEnd < mediaType.length()) {
            matcher2.region(iEnd, mediaType.length());
            if (!matcher2.lookingAt()) {
                String rest = mediaType.substring(iEnd);
                Intrinsics.checkValueNotNull(rest, "this as java.lang.String).substring(startIndex)");
                StringBuilder sbAppendCharAndGet = Helpers.appendCharAndGet(new StringBuilder().append("Parameter is not formatted correctly: \"").append(rest).append("\" for: \""), mediaType, '\"');
                throw new IllegalArgumentException(sbAppendCharAndGet.toString());
            }
            String strGroup2 = matcher2.group(1);
            // A match without a name group consumes its text and adds nothing.
            if (strGroup2 == null) {
                iEnd = matcher2.end();
            } else {
                // The value comes from group 2, or from group 3 when group 2 is absent.
                String strGroup3 = matcher2.group(2);
                if (strGroup3 == null) {
                    strGroup3 = matcher2.group(3);
                } else {
                    // Strips surrounding single quotes only when something is inside them: "'abc'"
                    // becomes "abc", while "''" is kept as is.
                    if (StringUtils2.startsWith(strGroup3, "'", false) && StringUtils2.endsWith(strGroup3, "'", false) && strGroup3.length() > 2) {
                        strGroup3 = ShapeHelpers.substringBetween(strGroup3, 1, 1, "this as java.lang.String…ing(startIndex, endIndex)");
                    }
                }
                arrayList.add(strGroup2);
                arrayList.add(strGroup3);
                iEnd = matcher2.end();
            }
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);

        return new MediaType(mediaType);
    }

    public static ImageVector arrowForwardIcon;

    /**
     * The first call builds the vector and stores it in arrowForwardIcon; later calls return the
     * stored instance, and the other icon getters below follow the same pattern.
     */
    public static final ImageVector getArrowForwardIcon() {
        ImageVector iconSpecBuild = arrowForwardIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        // All builders use the same numeric sizes. The boolean is true only for names starting
        // with "AutoMirrored", as here, and false for the others.
        IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Outlined.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = BoxFormatter.startWithRelativeLine(12.0f, 4.0f, -1.41f, 1.41f);
        path.B(16.17f, 11.0f);
        path.y(4.0f);
        path.R(2.0f);
        path.z(12.17f);
        path.C(-5.58f, 5.59f);
        path.B(12.0f, 20.0f);
        BoxFormatter.arcToRelative(path, 8.0f, -8.0f, -8.0f, -8.0f);
        // Adds the recorded path commands as one path, with a PathBuilder made from Color2.value.
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        // Stored before returning, so later calls skip the path construction above.
        arrowForwardIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector autoFixOffIcon;

    /**
     * Builds "Filled.AutoFixOff" once as a single path, then returns the cached instance.
     */
    public static final ImageVector getAutoFixOffIcon() {
        ImageVector iconSpecBuild = autoFixOffIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.AutoFixOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = BoxFormatter.startWithRelativeLine(23.0f, 1.0f, -2.5f, 1.4f);
        path.B(18.0f, 1.0f);
        path.C(1.4f, 2.5f);
        path.B(18.0f, 6.0f);
        path.C(2.5f, -1.4f);
        path.B(23.0f, 6.0f);
        BoxFormatter.arcTo(path, -1.4f, -2.5f, 23.0f, 1.0f);
        path.E(14.66f, 7.22f);
        path.C(2.12f, 2.12f);
        path.C(-2.44f, 2.44f);
        path.C(0.81f, 0.81f);
        path.C(2.55f, -2.55f);
        path.s(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.C(-2.34f, -2.34f);
        path.s(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.B(11.4f, 8.84f);
        BoxFormatter.arcToRelative(path, 0.81f, 0.81f, 2.45f, -2.43f);
        path.E(13.88f, 13.87f);
        path.C(-3.75f, -3.75f);
        path.C(-6.86f, -6.86f);
        path.B(2.0f, 4.53f);
        path.C(6.86f, 6.86f);
        path.C(-6.57f, 6.57f);
        path.s(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.C(2.34f, 2.34f);
        path.s(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.C(6.57f, -6.57f);
        path.B(19.47f, 22.0f);
        BoxFormatter.arcToRelative(path, 1.27f, -1.27f, -6.86f, -6.86f);
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        autoFixOffIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector callMergeIcon;

    /**
     * Builds the auto-mirrored "CallMerge" icon once, as one path started by
     * HashUtils.startWithLine.
     */
    public static final ImageVector getCallMergeIcon() {
        ImageVector iconSpecBuild = callMergeIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Filled.CallMerge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = HashUtils.startWithLine(17.0f, 20.41f, 18.41f, 19.0f);
        path.B(15.0f, 15.59f);
        HashUtils.addArc(path, 13.59f, 17.0f, 17.0f, 20.41f);
        path.E(7.5f, 8.0f);
        path.y(11.0f);
        path.R(5.59f);
        path.B(5.59f, 19.0f);
        path.B(7.0f, 20.41f);
        path.C(6.0f, -6.0f);
        path.Q(8.0f);
        path.z(3.5f);
        HashUtils.addArc(path, 12.0f, 3.5f, 7.5f, 8.0f);
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        callMergeIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector compressIcon;

    /**
     * Builds "Filled.Compress" from two paths: one recorded through helper calls and one given as
     * explicit move, line and close commands, both with the same fill colour.
     */
    public static final ImageVector getCompressIcon() {
        ImageVector iconSpecBuild = compressIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.Compress", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = HashUtils.startArcPath(8.0f, 19.0f, 3.0f, 3.0f, 2.0f);
        path.R(-3.0f);
        path.z(3.0f);
        path.C(-4.0f, -4.0f);
        path.C(-4.0f, 4.0f);
        path.n();
        path.E(16.0f, 4.0f);
        BoxFormatter.quadTo(path, -3.0f, 13.0f, 1.0f, -2.0f);
        path.R(3.0f);
        path.B(8.0f, 4.0f);
        BoxFormatter.arcToRelative(path, 4.0f, 4.0f, 4.0f, -4.0f);
        ShapeHelpers.applyInsets(path, 4.0f, 9.0f, 2.0f, 16.0f);
        HashUtils.addArc(path, 20.0f, 9.0f, 4.0f, 9.0f);
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        PathBuilder pathBuilder = new PathBuilder(j);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveToCommand(4.0f, 12.0f));
        arrayList.add(new HorizontalLineToCommand(16.0f));
        arrayList.add(new VerticalLineToCommand(2.0f));
        arrayList.add(new RelativeVerticalLineToCommand(4.0f));
        arrayList.add(CloseCommand.INSTANCE);
        IconBuilder.addPath(iconBuilder, arrayList, 0, pathBuilder, 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        compressIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector contentCopyIcon;

    /**
     * Builds "Outlined.ContentCopy" once, as one path containing several subpaths.
     */
    public static final ImageVector getContentCopyIcon() {
        ImageVector iconSpecBuild = contentCopyIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = HashUtils.startWithLine(16.0f, 1.0f, 4.0f, 1.0f);
        path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.R(14.0f);
        path.z(2.0f);
        path.B(4.0f, 3.0f);
        path.z(12.0f);
        path.B(16.0f, 1.0f);
        path.n();
        path.E(19.0f, 5.0f);
        path.B(8.0f, 5.0f);
        path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.R(14.0f);
        path.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.z(11.0f);
        path.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.B(21.0f, 7.0f);
        path.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        HashUtils.addCorner(path, 19.0f, 21.0f, 8.0f, 21.0f);
        HashUtils.addCornerRelative(path, 8.0f, 7.0f, 11.0f, 14.0f);
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        contentCopyIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector driveFileRenameOutlineIcon;

    /**
     * Builds "Outlined.DriveFileRenameOutline" from three paths sharing Color2.value.
     */
    public static final ImageVector getDriveFileRenameOutlineIcon() {
        ImageVector iconSpecBuild = driveFileRenameOutlineIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.DriveFileRenameOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        PathBuilder pathBuilder = new PathBuilder(j);
        ArrayList arrayList = new ArrayList(32);
        // Traced: (15,16), then relative moves to (11,20), (21,20) and (21,16), then closed back
        // to the start.
        arrayList.add(new MoveToCommand(15.0f, 16.0f));
        arrayList.add(new RelativeLineToCommand(-4.0f, 4.0f));
        arrayList.add(new RelativeLineToCommand(10.0f, 0.0f));
        arrayList.add(new RelativeLineToCommand(0.0f, -4.0f));
        arrayList.add(CloseCommand.INSTANCE);
        IconBuilder.addPath(iconBuilder, arrayList, 0, pathBuilder, 1.0f, 2, 1.0f);
        PathBuilder pathBuilder2 = new PathBuilder(j);
        b_2 path = new b_2(11);
        path.E(12.06f, 7.19f);
        path.B(3.0f, 16.25f);
        path.Q(20.0f);
        path.z(3.75f);
        BoxFormatter.arcTo(path, 9.06f, -9.06f, 12.06f, 7.19f);
        path.E(5.92f, 18.0f);
        path.y(5.0f);
        path.R(-0.92f);
        path.C(7.06f, -7.06f);
        BoxFormatter.arcTo(path, 0.92f, 0.92f, 5.92f, 18.0f);
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, pathBuilder2, 1.0f, 2, 1.0f);
        PathBuilder pathBuilder3 = new PathBuilder(j);
        b_2 path2 = BoxFormatter.startAt(18.71f, 8.04f);
        path2.s(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path2.C(-2.34f, -2.34f);
        path2.r(16.17f, 4.09f, 15.92f, 4.0f, 15.66f, 4.0f);
        path2.s(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f);
        path2.C(-1.83f, 1.83f);
        BoxFormatter.arcTo(path2, 3.75f, 3.75f, 18.71f, 8.04f);
        IconBuilder.addPath(iconBuilder, (ArrayList) path2.h, 0, pathBuilder3, 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        driveFileRenameOutlineIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector expandLessIcon;

    /**
     * Builds "Filled.ExpandLess" from explicit commands only. Traced: start (12,8), relative to
     * (6,14) and (7.41,15.41), absolute to (12,10.83), relative to (16.59,15.41), absolute to
     * (18,14), then close.
     */
    public static final ImageVector getExpandLessIcon() {
        ImageVector iconSpecBuild = expandLessIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        PathBuilder pathBuilder = new PathBuilder(j);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveToCommand(12.0f, 8.0f));
        arrayList.add(new RelativeLineToCommand(-6.0f, 6.0f));
        arrayList.add(new RelativeLineToCommand(1.41f, 1.41f));
        arrayList.add(new LineToCommand(12.0f, 10.83f));
        arrayList.add(new RelativeLineToCommand(4.59f, 4.58f));
        arrayList.add(new LineToCommand(18.0f, 14.0f));
        arrayList.add(CloseCommand.INSTANCE);
        IconBuilder.addPath(iconBuilder, arrayList, 0, pathBuilder, 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        expandLessIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector flipIcon;

    /**
     * Builds "Outlined.Flip" once, with every subpath appended to a single path list.
     */
    public static final ImageVector getFlipIcon() {
        ImageVector iconSpecBuild = flipIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.Flip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = HashUtils.startArcPath(15.0f, 21.0f, 2.0f, -2.0f, -2.0f);
        path.R(2.0f);
        path.n();
        path.E(19.0f, 9.0f);
        path.z(2.0f);
        HashUtils.addCornerRelative(path, 21.0f, 7.0f, -2.0f, 2.0f);
        path.E(3.0f, 5.0f);
        path.R(14.0f);
        path.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        ShapeHelpers.applyOffsets(path, 4.0f, -2.0f, 5.0f, 19.0f);
        path.B(5.0f, 5.0f);
        path.z(4.0f);
        path.B(9.0f, 3.0f);
        path.B(5.0f, 3.0f);
        path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.n();
        path.E(19.0f, 3.0f);
        path.R(2.0f);
        path.z(2.0f);
        path.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.n();
        path.E(11.0f, 23.0f);
        path.z(2.0f);
        HashUtils.addCornerRelative(path, 13.0f, 1.0f, -2.0f, 22.0f);
        HashUtils.addRoundedCorner(path, 19.0f, 17.0f, 2.0f, -2.0f);
        path.z(-2.0f);
        path.R(2.0f);
        path.n();
        path.E(15.0f, 5.0f);
        BoxFormatter.quadTo(path, 2.0f, 17.0f, 3.0f, -2.0f);
        path.R(2.0f);
        path.n();
        path.E(19.0f, 13.0f);
        path.z(2.0f);
        BoxFormatter.smoothArc(path, -2.0f, -2.0f, 2.0f);
        path.E(19.0f, 21.0f);
        path.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.z(-2.0f);
        path.R(2.0f);
        path.n();
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        flipIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector formatStrikethroughIcon;

    /**
     * Builds "Filled.FormatStrikethrough" once, as one path.
     */
    public static final ImageVector getFormatStrikethroughIcon() {
        ImageVector iconSpecBuild = formatStrikethroughIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.FormatStrikethrough", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = HashUtils.startArcPath(10.0f, 19.0f, 4.0f, -3.0f, -4.0f);
        path.R(3.0f);
        path.n();
        path.E(5.0f, 4.0f);
        path.R(3.0f);
        path.z(5.0f);
        path.R(3.0f);
        path.z(4.0f);
        path.Q(7.0f);
        path.z(5.0f);
        path.Q(4.0f);
        path.y(5.0f);
        path.n();
        HashUtils.addRoundedCorner(path, 3.0f, 14.0f, 18.0f, -2.0f);
        path.y(3.0f);
        path.R(2.0f);
        path.n();
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        formatStrikethroughIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector moreHorizIcon;

    /**
     * Builds "Filled.MoreHoriz" from three subpaths with identical command sequences starting at x
     * = 6, 18 and 12, all at y = 10.
     */
    public static final ImageVector getMoreHorizIcon() {
        ImageVector iconSpecBuild = moreHorizIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = BoxFormatter.startAt(6.0f, 10.0f);
        path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.K(0.9f, 2.0f, 2.0f, 2.0f);
        path.K(2.0f, -0.9f, 2.0f, -2.0f);
        path.K(-0.9f, -2.0f, -2.0f, -2.0f);
        path.n();
        path.E(18.0f, 10.0f);
        path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.K(0.9f, 2.0f, 2.0f, 2.0f);
        path.K(2.0f, -0.9f, 2.0f, -2.0f);
        path.K(-0.9f, -2.0f, -2.0f, -2.0f);
        path.n();
        path.E(12.0f, 10.0f);
        path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.K(0.9f, 2.0f, 2.0f, 2.0f);
        path.K(2.0f, -0.9f, 2.0f, -2.0f);
        path.K(-0.9f, -2.0f, -2.0f, -2.0f);
        path.n();
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        moreHorizIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector musicNoteIcon;

    /**
     * Builds "Outlined.MusicNote" once: an outer subpath and an inner subpath starting at
     * (10.01,19).
     */
    public static final ImageVector getMusicNoteIcon() {
        ImageVector iconSpecBuild = musicNoteIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.MusicNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = BoxFormatter.startWithRelativeLine(12.0f, 3.0f, 0.01f, 10.55f);
        path.s(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f);
        path.r(7.79f, 13.0f, 6.0f, 14.79f, 6.0f, 17.0f);
        path.K(1.79f, 4.0f, 4.01f, 4.0f);
        path.J(14.0f, 19.21f, 14.0f, 17.0f);
        path.B(14.0f, 7.0f);
        path.z(4.0f);
        path.B(18.0f, 3.0f);
        path.z(-6.0f);
        path.n();
        path.E(10.01f, 19.0f);
        path.s(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.K(0.9f, -2.0f, 2.0f, -2.0f);
        path.K(2.0f, 0.9f, 2.0f, 2.0f);
        path.K(-0.9f, 2.0f, -2.0f, 2.0f);
        path.n();
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        musicNoteIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector navigateNextIcon;

    /**
     * Builds the auto-mirrored "NavigateNext" from explicit commands. Traced: (10.02,6),
     * (8.61,7.41), (13.19,12), relative to (8.61,16.59), absolute to (10.02,18), relative to
     * (16.02,12) and back to (10.02,6), then close.
     */
    public static final ImageVector getNavigateNextIcon() {
        ImageVector iconSpecBuild = navigateNextIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Outlined.NavigateNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        PathBuilder pathBuilder = new PathBuilder(j);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveToCommand(10.02f, 6.0f));
        arrayList.add(new LineToCommand(8.61f, 7.41f));
        arrayList.add(new LineToCommand(13.19f, 12.0f));
        arrayList.add(new RelativeLineToCommand(-4.58f, 4.59f));
        arrayList.add(new LineToCommand(10.02f, 18.0f));
        arrayList.add(new RelativeLineToCommand(6.0f, -6.0f));
        arrayList.add(new RelativeLineToCommand(-6.0f, -6.0f));
        arrayList.add(CloseCommand.INSTANCE);
        IconBuilder.addPath(iconBuilder, arrayList, 0, pathBuilder, 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        navigateNextIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    /**
     * Returns only the last name segment, e.g. new File("/a/b/report.docx") gives "report.docx",
     * while a File built from an empty path gives "".
     */
    public static final String fileNameOf(File name) {
        Intrinsics.checkParameterNotNull(name, "<this>");
        String name2 = name.getName();
        Intrinsics.checkValueNotNull(name2, "getName(...)");
        return name2;
    }

    public static ImageVector privacyTipIcon;

    /**
     * Builds "Outlined.PrivacyTip" once, as one path holding the outline and the inner marks.
     */
    public static final ImageVector getPrivacyTipIcon() {
        ImageVector iconSpecBuild = privacyTipIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.PrivacyTip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = new b_2(11);
        path.E(12.0f, 3.19f);
        path.C(7.0f, 3.11f);
        path.Q(11.0f);
        path.s(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f);
        path.r(7.98f, 19.69f, 5.0f, 15.52f, 5.0f, 11.0f);
        path.Q(6.3f);
        path.B(12.0f, 3.19f);
        path.E(12.0f, 1.0f);
        path.B(3.0f, 5.0f);
        path.R(6.0f);
        path.s(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
        path.s(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
        path.Q(5.0f);
        HashUtils.addArc(path, 12.0f, 1.0f, 12.0f, 1.0f);
        HashUtils.addRoundedCorner(path, 11.0f, 7.0f, 2.0f, 2.0f);
        path.z(-2.0f);
        path.Q(7.0f);
        path.n();
        path.E(11.0f, 11.0f);
        path.z(2.0f);
        path.R(6.0f);
        path.z(-2.0f);
        path.Q(11.0f);
        path.n();
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        privacyTipIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector skipPreviousIcon;

    /**
     * Builds "Outlined.SkipPrevious" once, as one path with two subpaths.
     */
    public static final ImageVector getSkipPreviousIcon() {
        ImageVector iconSpecBuild = skipPreviousIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = new b_2(11);
        path.E(6.0f, 6.0f);
        path.z(2.0f);
        path.R(12.0f);
        ShapeHelpers.applyTranslation(path, 6.0f, 18.0f, 9.5f, 12.0f);
        path.C(8.5f, 6.0f);
        path.B(18.0f, 6.0f);
        path.C(-8.5f, 6.0f);
        path.n();
        path.E(16.0f, 14.14f);
        path.B(12.97f, 12.0f);
        BoxFormatter.finishWithLineTo(path, 16.0f, 9.86f, 4.28f);
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        skipPreviousIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    public static ImageVector westIcon;

    /**
     * Builds "Filled.West" once, as one path started by BoxFormatter.startWithRelativeLine.
     */
    public static final ImageVector getWestIcon() {
        ImageVector iconSpecBuild = westIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.West", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultFillType;
        long j = Color2.value;
        b_2 path = BoxFormatter.startWithRelativeLine(9.0f, 19.0f, 1.41f, -1.41f);
        path.B(5.83f, 13.0f);
        path.y(22.0f);
        path.Q(11.0f);
        path.y(5.83f);
        path.C(4.59f, -4.59f);
        path.B(9.0f, 5.0f);
        BoxFormatter.arcTo(path, -7.0f, 7.0f, 9.0f, 19.0f);
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, new PathBuilder(j), 1.0f, 2, 1.0f);
        ImageVector iconSpecBuild2 = iconBuilder.build();
        westIcon = iconSpecBuild2;
        return iconSpecBuild2;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves as is. Callers write "throw
        // sneakyThrow(t)" only so the compiler treats the branch as ending; the method itself
        // never returns.
        throw (T) thrown;
    }
}
