/*
 * Parses an XML input stream into a SAX handler through DocumentUtils.parseXmlSecurely and returns
 * Boolean.TRUE. The constructor used fixes the mode. Mode 0 may wrap the input in
 * XmlSheetInputStream and always uses limits (0, 8000000, 13, false). Mode 1 passes the stream as
 * given and forwards restricted as the last limit argument after (0, 0, 7).
 */
package ooxml;

import app.util.l_2;
import docx.DocumentUtils;
import java.io.InputStream;
import org.xml.sax.helpers.DefaultHandler;
import kotlin.jvm.functions.Function1;

public final class ParseStreamAction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final DefaultHandler handler;
    public final boolean restricted;

    /**
     * The two constructors take the same values in opposite order, and that order alone selects
     * mode 1 here or mode 0 below.
     */
    public ParseStreamAction(DefaultHandler handler, boolean restricted) {
        this.mode = 1;
        this.handler = handler;
        this.restricted = restricted;
    }

    public ParseStreamAction(boolean z, DefaultHandler defaultHandler) {
        this.mode = 0;
        this.restricted = z;
        this.handler = defaultHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        InputStream input = (InputStream) obj;
        InputStream inputStream;
        switch (this.mode) {
            case 0:
                l_2.g(input, "input");
                // In mode 0, restricted only decides whether the stream is wrapped and does not
                // reach the limits object.
                if (this.restricted) {
                    inputStream = new XmlSheetInputStream(input);
                } else {
                    inputStream = input;
                }
                DocumentUtils.parseXmlSecurely(inputStream, this.handler, new OfficeXmlParseLimits(0, 8000000, 13, false));
                return Boolean.TRUE;
            default:
                l_2.g(input, "input");
                DocumentUtils.parseXmlSecurely(input, this.handler, new OfficeXmlParseLimits(0, 0, 7, this.restricted));
                return Boolean.TRUE;
        }
    }
}
