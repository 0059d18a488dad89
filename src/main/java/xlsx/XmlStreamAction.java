/*
 * Adapts a SAX DefaultHandler into a Function1 over an InputStream. invoke parses the stream with
 * DocumentUtils.parseXml, feeding its events to the handler, and returns Boolean.TRUE once parsing
 * finishes.
 */
package xlsx;

import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import docx.DocumentUtils;
import java.io.InputStream;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlStreamAction implements Function1 {
    public final int mode;
    public final DefaultHandler handler;

    public XmlStreamAction(DefaultHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.mode;
        InputStream input = (InputStream) o;
        // Both branches do the same work, so mode does not change behaviour, and a null input is
        // rejected before parsing.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParam(input, "input");
                DocumentUtils.parseXml(input, this.handler);
                break;
            default:
                Intrinsics.checkNotNullParam(input, "input");
                DocumentUtils.parseXml(input, this.handler);
                break;
        }
        return Boolean.TRUE;
    }
}
