/*
 * Single-argument callback that parses an XML input stream into the stored handler and returns
 * TRUE. mode picks the parser: 0 wraps the stream and calls DocumentUtils.parseSecureXmlDefault,
 * and any other value passes the raw stream to OfficeSupport.parseXmlStream. Parser failures
 * surface as exceptions rather than as a false result.
 */
package odf;

import android.support.v4.media.session.DocumentUtils;
import app.office2.OfficeSupport;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import java.io.InputStream;
import ooxml.XmlHandler;
import streams.StreamUtils;

public final class OdfStreamAction implements Function1 {
	public final int mode;
    public final XmlHandler sink;

    public OdfStreamAction(XmlHandler sink, int mode) {
		this.mode = mode;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object inputStream) {		
		switch (mode) {
			case (0) :
				InputStream stream = (InputStream)inputStream;
				Intrinsics.checkNotNullParameter(stream, "input");
				DocumentUtils.parseSecureXmlDefault(StreamUtils.wrapStream(stream), this.sink, null, 12); 
				return Boolean.TRUE;
			default:
				stream = (InputStream)inputStream;
				Intrinsics.checkNotNullParameter(stream, "input");		
				OfficeSupport.parseXmlStream(stream, this.sink, null, 12); 
				return Boolean.TRUE;
				
		}
    }
}
