/*
 * Loads chart sub-documents from an OdfPackage by relative path and memoizes each result, failures
 * included, in a map keyed by the normalized path. A path is first normalized and checked, then
 * looked up in the cache; on a miss, while fewer than 32 entries exist, its content.xml is read
 * and parsed. Charts are admitted only while the total of their series values stays within 8192,
 * and both that running total and the map only grow through loadSubDocument.
 */
package odf;

import charts.Assertions;
import text3.StringUtils;
import xlsx.XlsxChartPreview;
import xlsx.XlsxChartSeriesPreview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SubDocumentCache {
    public int cachedItemCount;
    public final OdfPackage archive;
    public final HashMap cache = new HashMap();

    public SubDocumentCache(OdfPackage odfPackage) {
        this.archive = odfPackage;
    }

    /** Loads the sub-document at href once and caches it; unsafe paths and oversized content give null. */
    public final XlsxChartPreview loadSubDocument(String href) {
        Object obj = null;
        // Drops a leading "./" and trailing slashes, so "./Object 1/" becomes "Object 1".
        String trimmed = StringUtils.trimEnd(StringUtils.removePrefix("./", href), new char[]{'/'});
        // Rejects empty paths, paths over 1024 characters, any colon or backslash, and absolute
        // paths starting with a slash.
        if (trimmed.length() != 0 && trimmed.length() <= 1024 && !StringUtils.contains(trimmed, ':') && !StringUtils.contains(trimmed, '\\') && !StringUtils.startsWith(trimmed, '/')) {
            obj = trimmed;
            List segments = StringUtils.split(trimmed, new char[]{'/'}, 0, 6);
            if (!segments.isEmpty()) {
                Iterator it = segments.iterator();
                while (it.hasNext()) {
                    String segment = (String) it.next();
                    // Any empty, "." or ".." segment rejects the whole path, so "a//b" and "Object
                    // 1/../x" both give null.
                    if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
                        obj = null;
                        break;
                    }
                }
            }
        }
        String path = (String) obj;
        if (path == null) {
            return null;
        }
        HashMap hashMap = this.cache;
        // containsKey rather than a null check, so a path cached as null returns null at once
        // without reading the archive again.
        if (hashMap.containsKey(path)) {
            return (XlsxChartPreview) hashMap.get(path);
        }
        // Once 32 paths are cached, new paths return null and are not stored.
        if (hashMap.size() >= 32) {
            return null;
        }
        XlsxChartPreview xlsxChartPreview = null;
        try {
            String readText = this.archive.readText(1048576L, path + "/content.xml");
            if (readText != null) {
                xlsxChartPreview = Assertions.parseChart(readText, path + "/content.xml");
            }
        } catch (OdfContentException e) {
            // OdfContentException propagates to the caller with nothing cached for the path; any
            // other exception leaves the result null.
            throw e;
        } catch (Exception ignored) {
            // an unreadable sub-document is cached as missing
        }
        int valueCount = 0;
        if (xlsxChartPreview != null) {
            ArrayList seriesList = xlsxChartPreview.series;
            if (seriesList != null) {
                Iterator seriesIterator = seriesList.iterator();
                while (seriesIterator.hasNext()) {
                    valueCount += ((XlsxChartSeriesPreview) seriesIterator.next()).values.size();
                }
            }
        }
        // Keeps the total number of cached values within 8192.
        if (xlsxChartPreview != null && valueCount > 8192 - this.cachedItemCount) {
            xlsxChartPreview = null;
        }
        if (xlsxChartPreview != null) {
            this.cachedItemCount += valueCount;
        }
        // Stored even when null, so a rejected path is never read again.
        hashMap.put(path, xlsxChartPreview);
        return (XlsxChartPreview) hashMap.get(path);
    }
}
