package app.document2;

import app.zip.FileByteSource;
import constants.ArrayUtils;
import java.util.Set;
import le.k_2;
import le.r_2;

public abstract class ContainerTypeDetector {
    public static final Set GEO_EXTENSIONS = ArrayUtils.toSet(new String[]{"shp", "kml"});
    public static final Set PACKAGE_MARKER_NAMES = ArrayUtils.toSet(new String[]{"[content_types].xml", "mimetype", "meta-inf/manifest.mf", "androidmanifest.xml"});

    /**
     * Scans the zip entries of a source between 1 byte and 128 MiB and returns "3mf" or "usdz" when they
     * mark it as one; otherwise, or on any error, returns null.
     */
    public static final String detectZipContainer(FileByteSource source, String name) {
        try {
            long length = source.length;
            // 134217729 is 128 MiB plus one, so sizes 1 to 134217728 are scanned and empty sources
            // are skipped.
            if (length >= 1 && length < 134217729) {
                r_2 models3Marker = new r_2(0);
                r_2 threeMfMarker = new r_2(0);
                MediaUtils.scanZipEntries(source, 32, new UiLambda(0, models3Marker, threeMfMarker));
                // This marker is checked first, so "3mf" wins when both are set.
                if (models3Marker.g) {
                    return "3mf";
                }
                // "usdz" also requires that the name's extension is not "zip".
                if (threeMfMarker.g && !k_2.c(ByteReader2.extensionOf(name), "zip")) {
                    return "usdz";
                }
            }
        } catch (Exception ignored) { }
        return null;
    }
}
