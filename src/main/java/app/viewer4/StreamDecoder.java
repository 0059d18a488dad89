/*
 * Turns the input stream of a package part into a parsed result, with act choosing the decoding.
 * With act 0 the whole stream is read into bytes, decoded as UTF-8 and passed with the part name
 * and package to WorkbookOps.parse. With any other act the stream is wrapped for XML sheet
 * reading, capped in size under a fresh inspection budget and the package's cancellation, read as
 * UTF-8 text and returned as a PartDescriptor.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.strings.Charsets;
import docx.OfficeUtils;
import docx.XmlReaderKt;
import odf.InspectionBudget;
import ooxml.OoxmlPackage;
import ooxml.PartDescriptor;
import ooxml.SizeLimitedInputStream;
import ooxml.XmlSheetInputStream;
import xlsx.WorkbookOps;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class StreamDecoder implements Function1 {
    public final int act;
    public final OoxmlPackage config;
    public final String name;

    public StreamDecoder(int i, String str, OoxmlPackage ooxmlPackage) {
        this.act = i;
        this.name = str;
        this.config = ooxmlPackage;
    }

    @Override
    public final Object invoke(Object obj) {
        InputStream inputStream = (InputStream) obj;
        switch (this.act) {
            case 0: {
                byte[] bytes = OfficeUtils.readBytes(inputStream);
                Charset charset = Charsets.UTF_8;
                return WorkbookOps.parse(new String(bytes, charset), this.name, this.config);
            }
            default: {
                XmlSheetInputStream sheetStream = new XmlSheetInputStream(inputStream);
                InspectionBudget budget = new InspectionBudget(null, 1);
                Function0 cancellation = this.config.cancellation;
                // part content is capped at 16 MiB
                SizeLimitedInputStream limitedStream = new SizeLimitedInputStream(sheetStream, this.name, 16777216L, budget, cancellation);
                Charset charset = Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(limitedStream, charset);
                // Text is read through an 8192-character buffer, and the result is wrapped with
                // true as the descriptor's second value.
                String text = XmlReaderKt.readText(new BufferedReader(inputStreamReader, 8192));
                return new PartDescriptor(text, true);
            }
        }
    }
}
