/*
 * Puts many small one-argument functions behind one Function1, so the same class can be passed
 * wherever a function value is expected. The selector, fixed at construction, picks which one
 * invoke runs. The branches parse XML streams, read fields of a Quintuple or KeyedItem, clean or
 * test strings, format numbers and join page text. Others unpack a single zip entry or format a
 * byte as hex. Any throwable from a branch, checked or not, leaves invoke unchanged through
 * rethrow.
 */
package xlsx;

import android.support.v4.media.session.DocumentHelpers;
import app.docs.FootnoteReader;
import app.docs.Requirements;
import app.document.DocumentUtils;
import app.http1.Http1Codec;
import app.http1.Node2;
import app.http1.Page;
import app.office2.OfficeSupport;
import constants.CollectionUtils;
import dom.DomParser;
import kotlin.jvm.functions.Function1;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import keys.KeyedItem;
import layout.TextCollector;
import model.ModelBytes;
import org.w3c.dom.Element;
import records.Quintuple;
import sax.CollectingHandler;
import shared.reader.HashCombiner;
import text3.Charsets;
import text3.StringUtils;

/**
 * A set of small one-argument functions, picked by {@link #selector}.
 */
public final class FunctionAdapter implements Function1 {
    /**
     * Values 0 to 27 pick their own branch; every other value, like 28, returns the KeyedItem key.
     */
    public final int selector;

    @Override
    public Object invoke(Object object) {
        try {
            switch (selector) {
                case 0:
                    return DomParser.parse((InputStream) object);
                case 1:
                    return DomParser.parse((InputStream) object);
                case 2:
                    return ElementReader.read((Element) object);
                case 3:
                    // Only a cast: a Double comes back as it is, and any other type throws
                    // ClassCastException.
                    return (Double) object;
                case 4:
                    return ((Quintuple) object).fifth;
                case 5:
                    return ((Quintuple) object).fourth;
                case 6:
                    return ((Quintuple) object).first;
                case 7:
                    return ((Quintuple) object).second;
                case 8:
                    return ((Quintuple) object).third;
                case 9:
                    // Returns null when the throwable has no cause.
                    return ((Throwable) object).getCause();
                case 10:
                    {
                        // Reads the whole stream, decodes it as UTF-8, trims it and lower-cases it
                        // in Locale.ROOT, so " TRUE\n" becomes "true" whatever the default locale.
                        String text = StringUtils.trim(new String(FootnoteReader.readBytes((InputStream) object), Charsets.UTF_8)).toString();
                        return text.toLowerCase(Locale.ROOT);
                    }
                case 11:
                    {
                        String s = (String) object;
                        return HashCombiner.checkedValue(s, "it", s);
                    }
                case 12:
                    return !StringUtils.isBlank((String) object);
                case 13:
                    {
                        String s = (String) object;
                        return HashCombiner.checkedValue(s, "it", s);
                    }
                case 14:
                    // Unlike case 12, a string of only spaces passes this test.
                    return ((String) object).length() > 0;
                case 15:
                    return DocumentHelpers.convert(DomParser.parse((InputStream) object));
                case 16:
                    return DocumentHelpers.convert(DomParser.parse((InputStream) object));
                case 17:
                    {
                        CollectingHandler handler = new CollectingHandler(1);
                        OfficeSupport.parseXml((InputStream) object, handler, null, 12);
                        // The handler fills its result during the parse, so it is read only after
                        // parseXml returns.
                        return handler.result;
                    }
                case 18:
                    return DomParser.parse((InputStream) object);
                case 19:
                    return Http1Codec.formatNumber((Double) object);
                case 20:
                    {
                        Page page = (Page) object;
                        ArrayList list = new ArrayList<>();
                        ArrayList nodes = page.nodes;
                        int size = nodes.size();
                        int i = 0;
                        // Text from every node of the page is gathered into one list, in node
                        // order, before joining.
                        while (i < size) {
                            Object node = nodes.get(i);
                            i++;
                            TextCollector.collect((Node2) node, list);
                        }
                        String joined = CollectionUtils.joinToString(list, " ", null, null, null, 62);
                        // Runs of spaces and tabs collapse to one space, so "a \t b" becomes "a
                        // b"; newlines are kept.
                        String collapsed = Pattern.compile("[ \\t]+").matcher(joined).replaceAll(" ");
                        return StringUtils.trim(collapsed).toString();
                    }
                case 21:
                    return ((String) object).length() > 0;
                case 22:
                    {
                        String joined = CollectionUtils.joinToString((List) object, "/", null, null, null, 62);
                        // Control characters U+0000 to U+001F are removed after joining, so ["a",
                        // "b\n"] gives "a/b".
                        return Pattern.compile("[\\x00-\\x1f]").matcher(joined).replaceAll("");
                    }
                case 23:
                    {
                        String s = (String) object;
                        // Keeps the trimmed text before the first '#', or the whole string when
                        // there is none, so "x.xml#frag " gives "x.xml".
                        return StringUtils.trim(StringUtils.substringBefore(s, '#', s)).toString();
                    }
                case 24:
                    return ((String) object).length() > 0;
                case 25:
                    return !StringUtils.isBlank((String) object);
                case 26:
                    {
                        // the packed bytes must hold exactly one file entry
                        ZipInputStream stream = new ZipInputStream(new ByteArrayInputStream((byte[]) object));
                        byte[] unpacked;
                        try {
                            ZipEntry nextEntry = stream.getNextEntry();
                            Requirements.require(nextEntry != null && !nextEntry.isDirectory());
                            // Reads the entry's data, at most 67108864 bytes, before checking that
                            // no second entry follows.
                            unpacked = ModelBytes.readAllLimited(stream, 67108864);
                            Requirements.require(stream.getNextEntry() == null);
                        } catch (Throwable t) {
                            // On any failure, closeFinally closes the stream with that failure
                            // passed in and the failure is rethrown; the success path closes it
                            // below.
                            try {
                                throw t;
                            } finally {
                                DocumentUtils.closeFinally(stream, t);
                            }
                        }
                        stream.close();
                        return unpacked;
                    }
                case 27:
                    // Masking with 0xff maps a negative byte to 128..255, and padding with '0' to
                    // two characters fixes the width. So byte 10 gives "0a" and byte -1 gives
                    // "ff".
                    return StringUtils.padStart('0', 2, HashCombiner.toRadixString(16, ((Byte) object).byteValue() & 0xff, 16, "toString(...)"));
                case 28:
                    return ((KeyedItem) object).key;
                default:
                    return ((KeyedItem) object).key;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so the original throwable propagates unwrapped
        // and undeclared; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * @param selector index of the function to apply
     */
    public FunctionAdapter(int selector) {
        super();
        this.selector = selector;
    }

    public FunctionAdapter(Http1Codec http1Codec) {
        // Selects case 19, which formats a Double through Http1Codec.formatNumber.
        this(19);
    }
}
