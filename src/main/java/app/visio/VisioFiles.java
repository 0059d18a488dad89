/*
 * Identifies which Visio format a file holds and reads it into a VisioDocument. The first byte or
 * bytes of the file pick the route: a zip package goes to VisioPackageParser, anything else to
 * LegacyVisioParser. sniffExtension looks at the header and then at either the package content
 * types or the compound file entries, and returns null for anything it does not recognise.
 * readDocument checks the size and dispatches; readDocumentWithFallback retries binary files with
 * the lenient flag when the strict read fails. mergeSections and mergeCells combine a master
 * element's sections and cells with a node's own and charge the work to a ParseBudget.
 */
package app.visio;

import app.callback.MonitorCallback;
import app.cfb.CompoundFile;
import app.cfb.CompoundFileReader;
import app.task.TaskMonitor;
import app.util.ResultUtils;
import app.vsd.LegacyVisioParser;
import app.xml.XmlNoArgFunction;
import app.xml.XmlReadFunction;

import app.util.l_2;

import ie.s_2;
import ie.t_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.kotlin.collections.b0_2;
import app.kotlin.collections.m_2;
import app.kotlin.collections.o_2;
import app.kotlin.collections.w_2;

import docx.Closeables;
import docx.OfficeIcons;

import ce.b_2;

import kotlin.Pair;

import ooxml.ContentTypeEntry;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;

import kotlin.jvm.functions.Function0;

public final class VisioFiles {
    /**
     * Lists the binary extensions vsd and vss as well as the five zip-based ones, although
     * sniffExtension can only ever report "vsd" among the binary ones.
     */
    public static final Set visioExtensions = m_2.n1(new String[]{"vsdx", "vsdm", "vstx", "vstm", "vssx", "vsd", "vss"});
    /**
     * Maps each package main-part content type to its extension; sniffExtension walks this map in
     * insertion order for every content-type entry.
     */
    public static final Object contentTypes = b0_2.A0(new kotlin.Pair("application/vnd.ms-visio.drawing.main+xml", "vsdx"), new kotlin.Pair("application/vnd.ms-visio.drawing.macroEnabled.main+xml", "vsdm"), new kotlin.Pair("application/vnd.ms-visio.template.main+xml", "vstx"), new kotlin.Pair("application/vnd.ms-visio.template.macroEnabled.main+xml", "vstm"), new kotlin.Pair("application/vnd.ms-visio.stencil.main+xml", "vssx"));

    /**
     * Returns an extension string or null and never throws for a damaged file: every Exception
     * other than CancellationException ends in null.
     */
    public static String sniffExtension(File file, kotlin.jvm.functions.Function0 cancelCheck) {
        try {
            // Checks for cancellation once before any file is opened; the readers given
            // cancelCheck may check again later.
            cancelCheck.invoke();
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] header;
            try {
                // At most 8 bytes are read, so a file shorter than 2 bytes fails both signature
                // tests and returns null.
                header = OfficeIcons.readUpTo(fileInputStream, 8);
            } catch (Throwable th) {
                Closeables.closeFinally(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            // "PK": a zip based Open Packaging file
            if (header.length >= 2 && header[0] == 80 && header[1] == 75) {
                // Opens the zip with the fixed limits shown here, so a package that exceeds them
                // throws and, through the outer catch, yields null.
                OoxmlPackage ooxmlPackage = PackageOpener.openWithLimits(20000, file, 2097152L, new XmlReadFunction(6, cancelCheck));
                String extension = null;
                try {
                    // Takes the first content-type entry that matches any key, in package order.
                    // For example, a package listing a drawing main part gets "vsdx" even if a
                    // stencil type follows later.
                    for (ContentTypeEntry contentTypeEntry : (ArrayList<ContentTypeEntry>) ooxmlPackage.contentTypes()) {
                        extension = null;
                        // The inner loop stops at the first matching key, and the outer loop
                        // breaks as soon as extension is set; a package with no matching entry
                        // returns null.
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) contentTypes).entrySet()) {
                            if (t_2.I0((String) entry.getKey(), contentTypeEntry.contentType, true)) {
                                extension = (String) entry.getValue();
                                break;
                            }
                        }
                        if (extension != null) {
                            break;
                        }
                    }
                } catch (Throwable th) {
                    Closeables.closeFinally(ooxmlPackage, th);
                    throw th;
                }
                ooxmlPackage.close();
                return extension;
            }
            // OLE2 compound file signature
            if (!Arrays.equals(header, new byte[]{-48, -49, 17, -32, -95, -79, 26, -31})) {
                return null;
            }
            // Only runs when all 8 header bytes match the signature exactly; a null result from
            // the reader means the file is treated as not Visio.
            CompoundFile compoundFile = CompoundFileReader.open(4, 67108864L, file, cancelCheck);
            if (compoundFile == null) {
                return null;
            }
            String extension;
            try {
                // Any OLE2 file is reported as "vsd" as long as it has the visiodocument entry, so
                // an OLE2 file of another kind returns null here.
                extension = compoundFile.entries.containsKey(ResultUtils.entryKey("visiodocument")) ? "vsd" : null;
            } catch (Throwable th) {
                Closeables.closeFinally(compoundFile, th);
                throw th;
            }
            compoundFile.close();
            return extension;
        } catch (CancellationException e2) {
            // Rethrown on its own so that the general Exception catch below does not turn a
            // cancellation into a null result.
            throw e2;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Convenience overload that supplies a fixed XmlNoArgFunction as the cancellation callback.
     */
    public static String sniffExtension(File file) {
        return sniffExtension(file, new XmlNoArgFunction(7));
    }

    // 914400 EMU per inch
    public static long inchesToEmu(double inches) {
        return b_2.M(inches * 914400.0);
    }

    /**
     * Returns the same field object that sniffExtension walks, not a separate map.
     */
    public static Map getContentTypes() {
        return (Map) contentTypes;
    }

    /**
     * Builds the effective section list for a shape. Master and node sections are keyed by their N
     * and IX attributes, and only Geometry, Character and Paragraph sections are kept, so any
     * other section from either side is dropped. Matching master sections come first, in master
     * order, followed by sections that exist only on the node.
     */
    public static List mergeSections(VisioElement master, VisioElement node, ParseBudget budget) {
        LinkedHashMap sections = new LinkedHashMap<>();
        Set mergedSectionNames = m_2.n1(new String[]{"Geometry", "Character", "Paragraph"});
        if (master != null) {
            ArrayList masterSections = new ArrayList<>();
            for (Object section : master.childrenNamed("Section")) {
                if (o_2.S0((Iterable) mergedSectionNames, (String) ((VisioElement) section).attributes.get("N"))) {
                    masterSections.add(section);
                }
            }
            for (VisioElement section : (ArrayList<VisioElement>) masterSections) {
                String name = (String) section.attributes.get("N");
                String index = (String) section.attributes.get("IX");
                // A later master section with the same N and IX replaces an earlier one but keeps
                // the earlier one's position; sections missing IX all share the key with a null
                // index.
                sections.put(new kotlin.Pair(name, index), section);
            }
        }
        ArrayList nodeSections = new ArrayList<>();
        for (Object section : node.childrenNamed("Section")) {
            if (o_2.S0((Iterable) mergedSectionNames, (String) ((VisioElement) section).attributes.get("N"))) {
                nodeSections.add(section);
            }
        }
        for (VisioElement section : (ArrayList<VisioElement>) nodeSections) {
            Map attributes = section.attributes;
            kotlin.Pair key = new kotlin.Pair((String) attributes.get("N"), (String) attributes.get("IX"));
            VisioElement masterSection = (VisioElement) sections.get(key);
            if (masterSection == null) {
                // A node section with no master counterpart is added unchanged at the end of the
                // ordering.
                sections.put(key, section);
            } else {
                int size = masterSection.children.size();
                // Charges both sections' full child counts before merging, so a large pair can
                // exhaust the budget before any row is touched.
                budget.consume(section.children.size() + size);
                LinkedHashMap rows = new LinkedHashMap<>();
                for (VisioElement row : (ArrayList<VisioElement>) masterSection.childrenNamed("Row")) {
                    // Seeds the rows with the master rows keyed by IX. For example, master rows 1
                    // and 2 merged with node rows 2 and 3 give rows 1, merged 2 and 3, in that
                    // order.
                    rows.put((String) row.attributes.get("IX"), row);
                }
                for (VisioElement row : (ArrayList<VisioElement>) section.childrenNamed("Row")) {
                    Map rowAttributes = row.attributes;
                    VisioElement masterRow = (VisioElement) rows.get((String) rowAttributes.get("IX"));
                    List masterRowChildren;
                    int masterRowSize;
                    // A node row with no master row adds nothing extra to the charge; only the
                    // node row's own children count.
                    if (masterRow != null && (masterRowChildren = masterRow.children) != null) {
                        masterRowSize = masterRowChildren.size();
                    } else {
                        masterRowSize = 0;
                    }
                    budget.consume(row.children.size() + masterRowSize);
                    String index = (String) rowAttributes.get("IX");
                    VisioElement mergedRow = row;
                    if (masterRow != null) {
                        // Only rows present in both are rebuilt; the attributes and cells of the
                        // two sides are combined through the same helpers used for whole sections.
                        mergedRow = VisioElement.copy$default(row, b0_2.D0(masterRow.attributes, rowAttributes), o_2.X1(mergeCells(masterRow, row).values()), 9);
                    }
                    // Replacing an existing IX keeps the master row's slot, while a new IX is
                    // appended after every master row.
                    rows.put(index, mergedRow);
                }
                LinkedHashMap mergedAttributes = b0_2.D0(masterSection.attributes, attributes);
                Collection mergedCells = mergeCells(masterSection, section).values();
                Collection mergedRows = rows.values();
                // The merged section's children are built from the combined section-level cells
                // and then the row map's values, so cells precede rows.
                sections.put(key, VisioElement.copy$default(section, mergedAttributes, o_2.X1(o_2.A1(mergedCells, (Iterable) mergedRows)), 9));
            }
        }
        Collection collection = sections.values();
        return o_2.W1((Iterable) collection);
    }

    /**
     * Combines the master's cells with the node's, dropping node cells that are only inherited.
     * master may be null, and node.cells() must return a LinkedHashMap or the cast below fails.
     */
    public static LinkedHashMap mergeCells(VisioElement master, VisioElement node) {
        Map masterCells;
        if (master != null) {
            masterCells = master.cells();
        } else {
            masterCells = null;
        }
        if (masterCells == null) {
            // When there is no master, or its cells are null, w_2.h is used as the master side.
            masterCells = w_2.h;
        }
        Map cells = node.cells();
        AbstractMap overrides = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) cells).entrySet()) {
            VisioElement cell = (VisioElement) entry.getValue();
            // an inherited cell without its own value keeps the master's cell
            if (l_2.c((String) cell.attributes.get("F"), "Inh") && (String) cell.attributes.get("V") == null) {
                continue;
            }
            overrides.put(entry.getKey(), entry.getValue());
        }
        // Node cells that survived the filter are passed second, after the master cells.
        return b0_2.D0(masterCells, overrides);
    }

    /**
     * Converts an optional numeric attribute. Null or empty gives defaultValue, and text that
     * converts to null throws "Unsupported Visio numeric value."
     */
    public static double parseDouble(double defaultValue, String s) {
        if (s != null && s.length() != 0) {
            Double parsed = s_2.z0(s);
            if (parsed == null) {
                throw new IllegalArgumentException("Unsupported Visio numeric value.");
            }
            double doubleValue = parsed;
            // Rejects NaN, infinities and any magnitude above 10000. For example, "-250.5" returns
            // -250.5, while "10000.1" throws "Invalid Visio coordinate."
            if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(Math.abs(doubleValue) <= 10000.0)) {
                throw new IllegalArgumentException("Invalid Visio coordinate.");
            }
            return doubleValue;
        }
        return defaultValue;
    }

    public static double parseDouble(String s) {
        return parseDouble(0.0, s);
    }

    /**
     * Strict reader: the parser flag is false on both routes, and any parse failure propagates to
     * the caller.
     */
    public static VisioDocument readDocument(File file, kotlin.jvm.functions.Function0 cancelCheck) throws IOException {
        long length = file.length();
        // Only files of 1 to 67108864 bytes are accepted; an empty file is rejected here as well.
        if (1L > length || length >= 67108865L) {
            throw new IllegalArgumentException("This Visio file could not be read safely. It may be damaged, unsupported or too large.");
        }
        // One budget is created up front and handed to whichever parser runs.
        ParseBudget budget = new ParseBudget(cancelCheck);
        FileInputStream fileInputStream = new FileInputStream(file);
        int firstByte;
        try {
            firstByte = fileInputStream.read();
        } catch (Throwable th) {
            Closeables.closeFinally(fileInputStream, th);
            throw th;
        }
        fileInputStream.close();
        // Only the first byte is compared with the zip signature's first byte; every other value,
        // including -1 for end of stream, goes to the legacy parser.
        if (firstByte == 80) {
            OoxmlPackage ooxmlPackage = PackageOpener.open(6, file, null, new XmlReadFunction(5, cancelCheck));
            VisioDocument document;
            try {
                document = new VisioPackageParser(ooxmlPackage, budget, false).parse();
            } catch (Throwable th) {
                Closeables.closeFinally(ooxmlPackage, th);
                throw th;
            }
            ooxmlPackage.close();
            return document;
        }
        return LegacyVisioParser.parse(file, budget, false);
    }

    /**
     * Always treats the file as a zip package and runs VisioPackageParser with the flag set to
     * true, drawing the budget and callbacks from the monitor.
     */
    public static VisioDocument readPackageRecovering(File file, TaskMonitor monitor) {
        long length = file.length();
        if (1L > length || length >= 67108865L) {
            throw new IllegalArgumentException("This Visio file could not be read safely. It may be damaged, unsupported or too large.");
        }
        OoxmlPackage ooxmlPackage = PackageOpener.open(6, file, null, new MonitorCallback(4, monitor));
        VisioDocument document;
        try {
            document = new VisioPackageParser(ooxmlPackage, new ParseBudget(monitor), true).parse();
        } catch (Throwable th) {
            Closeables.closeFinally(ooxmlPackage, th);
            throw th;
        }
        ooxmlPackage.close();
        return document;
    }

    /**
     * A zip file that fails the strict read keeps its original exception; only non-zip files get
     * the lenient retry.
     */
    public static VisioDocument readDocumentWithFallback(File file, kotlin.jvm.functions.Function0 cancelCheck) {
        try {
            try {
                return readDocument(file, cancelCheck);
            } catch (CancellationException e) {
                // A cancellation is never retried; it leaves immediately.
                throw e;
            } catch (Exception e) {
                long length = file.length();
                // a binary file that failed the strict read gets a second, lenient pass
                if (1L <= length && length < 67108865L) {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    int firstByte;
                    try {
                        firstByte = fileInputStream.read();
                    } catch (Throwable th) {
                        Closeables.closeFinally(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                    // The retry uses a new ParseBudget, so it does not reuse the budget object
                    // from the strict attempt.
                    if (firstByte != 80) {
                        return LegacyVisioParser.parse(file, new ParseBudget(cancelCheck), true);
                    }
                }
                // Reached when the size check or the first byte rules out the retry; the strict
                // read's exception is rethrown unchanged.
                throw e;
            }
        } catch (Throwable th) {
            // Any Throwable, including the IOException that readDocument declares, leaves without
            // being wrapped; the throw keyword only satisfies the compiler, because
            // rethrowUnchecked never returns.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws the given Throwable through an unchecked generic cast, so a checked exception can
     * pass through a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
