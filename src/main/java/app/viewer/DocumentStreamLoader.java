/*
 * Stream callback for an OPC package reader that turns an opened part stream into a result, chosen
 * by classId. Id 0 reads the whole stream as UTF-8 text and parses it as the part at the stored
 * path. Any other id reads the raw bytes through layered wrapper streams.
 */
package app.viewer;

import app.docs.FootnoteReader;
import app.io.FileUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import java.io.InputStream;
import odf.InspectionBudget;
import ooxml.BoundedCancellableInputStream;
import ooxml.NamedFlag;
import ooxml.OpcPackageReader;
import ooxml.XmlSafeInputStream;
import text3.StringUtils2;
import xlsx.ColumnLabel;

public final class DocumentStreamLoader implements Function1 {
   public final int classId;
   public final String path;
   public final OpcPackageReader loader;

   public DocumentStreamLoader(int i, OpcPackageReader opcpackagereader, String str) {
      this.classId = i;
      this.path = str;
      this.loader = opcpackagereader;
   }

   @Override
   public final Object invoke(Object p0) {
      InputStream inputstream = (InputStream) p0;
      switch (this.classId) {
         case 0:
            Intrinsics.checkNotNullParameter(inputstream, "it");
            // All bytes are read before decoding, so the whole part is held in memory as one
            // string.
            String utf8String = StringUtils2.toUtf8String(FootnoteReader.readBytes(inputstream));
            String str = this.path;
            Intrinsics.checkNotNullParameter(str, "path");
            return ColumnLabel.readPart(this.loader, utf8String, str);
         default:
            Intrinsics.checkNotNullParameter(inputstream, "input");
            XmlSafeInputStream nvFlagRead = new XmlSafeInputStream(inputstream);
            InspectionBudget inspectionBudget = new InspectionBudget(null, 1);
            Function0 function0 = this.loader.continueCheck;
            String str2 = this.path;
            // The XML-safe wrapper reads the raw stream. The bounded wrapper sits on top of it
            // with the path, the limit 16777216, a fresh budget and the reader's continueCheck
            // callback.
            BoundedCancellableInputStream cancel = new BoundedCancellableInputStream(nvFlagRead, str2, 16777216L, inspectionBudget, function0);
            return new NamedFlag(FileUtilsKt.readFully(cancel), true);
      }
   }
}
