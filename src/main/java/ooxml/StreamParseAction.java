/*
 * A function that takes an InputStream, parses it with SecureXmlParser into the stored XmlHandler,
 * and returns Boolean.TRUE. The constructor's argument order sets the kind. Kind 0 passes the
 * restrictive flag into the parse limits. Kind 1 uses the flag only to decide whether to wrap the
 * stream in XmlSafeInputStream, and parses with fixed limits whose last flag is false.
 */
package ooxml;

import kotlin.jvm.functions.Function1;
import java.io.InputStream;
import parsing.SecureXmlParser;
import source.XmlSource;
import streams.Sources;

public final class StreamParseAction implements Function1 {
   // 0: plain parse, 1: parse with a size limit and optional stream wrapping
   public final int kind;
   public final XmlHandler handler;
   public final boolean restrictive;

   /**
    * Argument order (handler, restrictive) selects kind 0; the reverse order selects kind 1.
    */
   public StreamParseAction(XmlHandler handler, boolean restrictive) {
      this.kind = 0;
      this.handler = handler;
      this.restrictive = restrictive;
   }

   public StreamParseAction(boolean restrictive, XmlHandler handler) {
      this.kind = 1;
      this.restrictive = restrictive;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object input) {
      InputStream stream = (InputStream)input;
      switch (this.kind) {
         case 0: {
            XmlSource source = Sources.fromStream(stream);
            // Here restrictive shapes the limits rather than the stream.
            XmlParseLimits limits = new XmlParseLimits(0, 0, 7, this.restrictive);
            SecureXmlParser.parseSecureXml(source, this.handler, limits, 8);
            break;
         }
         default: {
            // In this branch restrictive only chooses whether the stream is wrapped before
            // parsing.
            XmlSource source = Sources.fromStream(this.restrictive ? new XmlSafeInputStream(stream) : stream);
            XmlParseLimits limits = new XmlParseLimits(0, 8000000, 13, false);
            SecureXmlParser.parseSecureXml(source, this.handler, limits, 8);
            break;
         }
      }

      // The result is TRUE whenever parseSecureXml returns normally. It does not report what the
      // handler received.
      return Boolean.TRUE;
   }
}
