package odf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.strings.StringUtils;
import docx.OfficeXmlUtils;
import xlsx.XlsxChartPreview;
import xlsx.XlsxChartSeriesPreview;

/**
 * Resolves embedded object hrefs to chart previews, caching each result and
 * capping the total number of data points loaded.
 */
public final class ChildDocumentLoader {

    public final OdfPackage zipArchive;

    // cache: normalized href -> parsed preview (null = unparseable/over budget)
    public final HashMap childCache;
    // running total of data points in the previews returned so far
    public int totalChars;

    public ChildDocumentLoader(OdfPackage zipArchive) {
        this.zipArchive = zipArchive;
        this.childCache = new HashMap();
    }

    public XlsxChartPreview loadChildDocument(String href) {
        String normalizedHref;
        {
            // Only one leading "./" is removed, but every trailing '/' is trimmed:
            // "./charts/obj1/" becomes "charts/obj1".
            String stripped = StringUtils.removePrefix("./", href);
            char[] cArr = {'/'};
            normalizedHref = StringUtils.trimEnd(stripped, cArr);
            // Rejects empty hrefs, hrefs over 1024 characters, any ':' or '\', and absolute paths
            // starting with '/'.
            if (normalizedHref.length() != 0 && normalizedHref.length() <= 1024 && !StringUtils.contains(normalizedHref, ':') && !StringUtils.contains(normalizedHref, '\\') && !StringUtils.startsWith(normalizedHref, '/')) {
                // Reject paths with empty, "." or ".." segments.
                List segments = StringUtils.split(normalizedHref, new char[]{'/'}, 0, 6);
                Iterator it = segments.iterator();
                while (it.hasNext()) {
                    String segment = (String) it.next();
                    if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
                        normalizedHref = null;
                        break;
                    }
                }
            } else {
                normalizedHref = null;
            }
        }

        if (normalizedHref == null) {
            return null;
        }
        // containsKey is used because null results are cached too, so a failed href is never
        // retried.
        if (this.childCache.containsKey(normalizedHref)) {
            return (XlsxChartPreview) this.childCache.get(normalizedHref);
        }
        // At most 32 hrefs are cached; beyond that, new hrefs return null and are not stored.
        if (this.childCache.size() >= 32) {
            return null;
        }

        XlsxChartPreview loaded;
        try {
            // The child's content.xml sits under the normalized href treated as a folder.
            String childXml = this.zipArchive.readEntry(1048576L, normalizedHref + "/content.xml");
            loaded = childXml != null
				? OfficeXmlUtils.parseChart(childXml, normalizedHref + "/content.xml")
				: null;
        } catch (Exception e) {
            // Format errors propagate; any other failure leaves the href unresolved.
            if (e instanceof OdfFormatException) {
                throw e;
            }
            loaded = null;
        }
        int dataPoints = 0;
        if (loaded != null) {
            ArrayList series = loaded.series;
            if (series != null) {
                for (XlsxChartSeriesPreview seriesData : (ArrayList<XlsxChartSeriesPreview>) series) {
                    dataPoints += seriesData.values.size();
                }
            }
        }

        // With totalChars at 8000, a 300-point preview exceeds the remaining 192 and is cached as
        // null.
        if (loaded == null || dataPoints > 8192 - this.totalChars) {// cap on data points across all loaded previews
            loaded = null;
        }
        if (loaded != null) {
            this.totalChars += dataPoints;
        }

        this.childCache.put(normalizedHref, loaded);
        return loaded;
    }

}
