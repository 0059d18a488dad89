/*
 * Bundles several one-argument functions that each close over a single double, with $r8$classId,
 * set at construction, choosing the branch that invoke runs. Depending on the id, the function
 * returns the captured double as-is, adds it to a Double input, multiplies or raises the input by
 * it, copies a format object with the double supplied as one argument, builds a two-digit hex
 * colour channel, or renders one HTML bar-chart row. The input's expected type depends on the id,
 * and an input of another type fails with a ClassCastException.
 */
package app.viewer;

import app.http1.Http1Codec;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.office.OfficeDocumentUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import docx.model.RunProperties;
import document.render.DocxVisualOverride;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import numbers.RoundingUtils;
import odf.CellFormat;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;
import progress.StringResources;
import pptx.ChartHtml;
import pptx.ChartPreviewPoint;
import text3.DocumentWrapper;
import text3.StringUtils;
import xlsx.XlsxCellFormat;

public final /* synthetic */ class ScaleFunction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ double f$0;

    public /* synthetic */ ScaleFunction(double f, int i) {
        this.$r8$classId = i;
        this.f$0 = f;
    }

    /**
     * Builds the id-12 variant; the codec argument is not stored, only the factor is, because
     * branch 12 calls the static Http1Codec.formatNumber.
     */
    public /* synthetic */ ScaleFunction(Http1Codec http1Codec, double f) {
        this.$r8$classId = 12;
        this.f$0 = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        double d3 = this.f$0;
        switch (i) {
            // The input is still unboxed, so a null input throws, but the result is always the
            // captured value, e.g. 3.0 for any Double input.
            case 0:
                ((Double) obj).doubleValue();
                return Double.valueOf(d3);
            case 1:
                CellFormat cellFormat = (CellFormat) obj;
                Intrinsics.checkNotNullParameter(cellFormat, "it");
                // Cases 1 to 5, 7, 8 and the default all return a copy of the incoming format
                // object, passing the captured value as one argument and null for the others.
                return CellFormat.copy$default(cellFormat, null, null, null, null, null, null, Double.valueOf(d3), 63);
            case 2:
                ParagraphFormat paragraphFormat = (ParagraphFormat) obj;
                Intrinsics.checkNotNullParameter(paragraphFormat, "it");
                return ParagraphFormat.copy$default(paragraphFormat, null, null, null, Double.valueOf(d3), null, 119);
            case 3:
                RunFormat runFormat = (RunFormat) obj;
                Intrinsics.checkNotNullParameter(runFormat, "it");
                return RunFormat.copy$default(runFormat, null, null, null, null, null, Double.valueOf(d3), null, null, null, null, null, 2015);
            case 4:
                ParagraphFormat paragraphFormat2 = (ParagraphFormat) obj;
                Intrinsics.checkNotNullParameter(paragraphFormat2, "it");
                return ParagraphFormat.copy$default(paragraphFormat2, null, Double.valueOf(d3), null, null, null, 125);
            case 5:
                ParagraphFormat paragraphFormat3 = (ParagraphFormat) obj;
                Intrinsics.checkNotNullParameter(paragraphFormat3, "it");
                return ParagraphFormat.copy$default(paragraphFormat3, null, null, Double.valueOf(d3), null, null, 123);
            case 6:
                // Example: input 1.5 with a captured 0.25 gives 1.75.
                return Double.valueOf(((Double) obj).doubleValue() + d3);
            case 7:
                XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) obj;
                Intrinsics.checkNotNullParameter(xlsxCellFormat, "f");
                return XlsxCellFormat.copy$default(xlsxCellFormat, null, null, null, null, Double.valueOf(d3), null, null, null, null, null, null, null, null, null, null, null, 262127);
            case 8:
                XlsxCellFormat xlsxCellFormat2 = (XlsxCellFormat) obj;
                Intrinsics.checkNotNullParameter(xlsxCellFormat2, "f");
                // Performs the same copy as case 7.
                return XlsxCellFormat.copy$default(xlsxCellFormat2, null, null, null, null, Double.valueOf(d3), null, null, null, null, null, null, null, null, null, null, null, 262127);
            case 9:
                ChartPreviewPoint chartPreviewPoint = (ChartPreviewPoint) obj;
                Intrinsics.checkNotNullParameter(chartPreviewPoint, "point");
                Double d4 = chartPreviewPoint.value;
                // A missing value counts as 0 and negative values are raised to 0, so the bar
                // width is never negative.
                double dDoubleValue = d4 != null ? d4.doubleValue() : 0.0;
                if (dDoubleValue < 0.0) {
                    dDoubleValue = 0.0;
                }
                // Width is the value as a percentage of the captured maximum, kept within 2 to 100
                // so every row shows at least a sliver: value 5 with maximum 20 gives 25.0, value
                // 0 gives 2.0, and value 30 gives 100.0.
                double widthPercent = MathUtils.clamp((dDoubleValue / d3) * 100.0, 2.0, 100.0);
                // The label joins series and label with " - ", skipping whichever is null, and
                // goes through escapeXml before it is embedded in the markup.
                String strEscapeXml = OfficeDocumentUtils.escapeXml(CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{chartPreviewPoint.series, chartPreviewPoint.label}), " - ", null, null, null, 62));
                ChartHtml chartHtml = ChartHtml.INSTANCE;
                String strFormatThreeDecimals = ChartHtml.formatThreeDecimals(widthPercent);
                // The shown number comes from the raw value, null included, not from the clamped
                // one used for the width.
                String strEscapeXml2 = OfficeDocumentUtils.escapeXml(ChartHtml.formatNumber(d4));
                StringBuilder sb = StringResources.builderOf("\n            <div class=\"chart-row\">\n                <span class=\"chart-label\">", strEscapeXml, "</span>\n                <span class=\"chart-bar-track\"><span class=\"chart-bar-fill\" style=\"width:", strFormatThreeDecimals, "%;\"></span></span>\n                <span class=\"chart-value\">");
                sb.append(strEscapeXml2);
                sb.append("</span>\n            </div>\n            ");
                // trimIndent strips the template's leading indentation from the assembled row.
                return DocumentWrapper.trimIndent(sb.toString());
            case 10:
                // Adds the offset to a 0 to 1 component, scales it to 0 to 255, rounds and clamps
                // it: 0.5 plus 0.1 gives round(153.0) = 153, and a negative sum becomes 0.
                int channel = MathUtils.clampInt(RoundingUtils.roundToInt((((Double) obj).doubleValue() + d3) * 255.0), 0, 255);
                ViewerHelpers.checkRadix(16);
                String string = Integer.toString(channel, 16);
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // The hex text is left-padded with '0' to two digits: 153 becomes "99" and 10
                // becomes "0a".
                return StringUtils.padStart('0', 2, string);
            case 11:
                double dDoubleValue2 = ((Double) obj).doubleValue();
                // Negative bases are raised to 0 because Math.pow of a negative base with a
                // non-integer exponent returns NaN; input 4.0 with exponent 0.5 gives 2.0.
                if (dDoubleValue2 < 0.0) {
                    dDoubleValue2 = 0.0;
                }
                return Double.valueOf(Math.pow(dDoubleValue2, d3));
            case 12:
                // The input is scaled before formatting: 2.5 with a factor of 4 formats 10.0.
                return Http1Codec.formatNumber(((Double) obj).doubleValue() * d3);
            case 13:
                RunProperties runProperties = (RunProperties) obj;
                Intrinsics.checkNotNullParameter(runProperties, "properties");
                // The captured value is doubled and truncated to int for the RunProperties copy:
                // 11 gives 22, and 10.75 gives 21 because 21.5 is cut down.
                RunProperties runPropertiesCopy$default = RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (int) (d3 * 2), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -524289, 255);
                // Returns both forms as a Pair: the RunProperties copy and a new RunFormat holding
                // the undoubled value.
                return new kotlin.Pair(runPropertiesCopy$default, new RunFormat(null, null, null, null, null, Double.valueOf(d3), null, null, null, 2015));
            default:
                DocxVisualOverride docxVisualOverride = (DocxVisualOverride) obj;
                Intrinsics.checkNotNullParameter(docxVisualOverride, "override");
                // The double is narrowed to float for the override copy, so precision beyond float
                // range is lost.
                return DocxVisualOverride.copy$default(docxVisualOverride, null, (float) d3, null, null, 13);
        }
    }
}
