/*
 * Builds, once at class load, the table that maps numeric DICOM tags to a pair of a
 * value-representation code and a display name, and publishes it as tagNames. Keys pack the group
 * into the high 16 bits and the element into the low 16, as the overlay loop's group << 16 shows.
 * Fixed entries are registered first. A loop then adds three numbered palette variants, and a
 * second loop repeats the overlay tags for each even group in the overlay range.
 */
package app.dicom;

import app.builders.FontDescriptor;
import app.builders.ProgressionUtil;
import kotlin.Pair;

public abstract class DicomTagDictionary {
    /**
     * The built result of every registration below; it is assigned last in the static block, so
     * class initialization completes the table before any other class can read it.
     */
    public static final FontDescriptor tagNames;

    static {
        FontDescriptor fontDescriptor = new FontDescriptor();
        // File meta information entries, the keys with the smallest group number in this table.
        putTag(fontDescriptor, 131072, "", "File meta length");
        putTag(fontDescriptor, 131073, "", "File meta version");
        putTag(fontDescriptor, 131074, "", "Media storage SOP class UID");
        putTag(fontDescriptor, 131075, "", "Media storage SOP instance UID");
        putTag(fontDescriptor, 131088, "", "Transfer syntax UID");
        putTag(fontDescriptor, 131090, "", "Implementation class UID");
        putTag(fontDescriptor, 131091, "", "Implementation version");
        // Directory record entries: the offsets that link records to each other, the record type,
        // and the file and SOP references each record points to.
        putTag(fontDescriptor, 266544, "", "File set ID");
        putTag(fontDescriptor, 266752, "", "First directory record offset");
        putTag(fontDescriptor, 266754, "", "Last directory record offset");
        putTag(fontDescriptor, 266770, "", "File set consistency");
        putTag(fontDescriptor, 266784, "", "Directory record sequence");
        putTag(fontDescriptor, 267264, "", "Next directory record offset");
        putTag(fontDescriptor, 267280, "", "Record in use");
        putTag(fontDescriptor, 267296, "", "Lower directory record offset");
        putTag(fontDescriptor, 267312, "", "Directory record type");
        putTag(fontDescriptor, 267520, "", "Referenced file ID");
        putTag(fontDescriptor, 267536, "", "Referenced SOP class UID");
        putTag(fontDescriptor, 267537, "", "Referenced SOP instance UID");
        putTag(fontDescriptor, 267538, "", "Referenced transfer syntax UID");
        // General dataset entries follow. The listing groups tags by meaning, not by key, so for
        // example 524330 is registered after 524548; nothing here relies on keys arriving in
        // numeric order.
        putTag(fontDescriptor, 524288, "", "Data group length");
        putTag(fontDescriptor, 524289, "", "Length to end");
        putTag(fontDescriptor, 524293, "", "Character set");
        putTag(fontDescriptor, 524544, "", "Code value");
        putTag(fontDescriptor, 524546, "", "Coding scheme designator");
        putTag(fontDescriptor, 524548, "", "Code meaning");
        // Time-related entries are listed together even though their keys lie far apart, in three
        // different groups.
        putTag(fontDescriptor, 524330, "", "Acquisition date time");
        putTag(fontDescriptor, 524337, "", "Series time");
        putTag(fontDescriptor, 524338, "", "Acquisition time");
        putTag(fontDescriptor, 524339, "", "Content time");
        putTag(fontDescriptor, 1609844, "", "Frame acquisition date time");
        putTag(fontDescriptor, 1610065, "", "Frame reference date time");
        putTag(fontDescriptor, 2622211, "", "Longitudinal temporal information modified");
        putTag(fontDescriptor, 524296, "", "Image type");
        putTag(fontDescriptor, 524310, "", "SOP class UID");
        putTag(fontDescriptor, 524312, "", "SOP instance UID");
        putTag(fontDescriptor, 524320, "", "Study date");
        putTag(fontDescriptor, 524321, "", "Series date");
        putTag(fontDescriptor, 524322, "", "Acquisition date");
        putTag(fontDescriptor, 524323, "", "Content date");
        putTag(fontDescriptor, 524336, "", "Study time");
        putTag(fontDescriptor, 524368, "", "Accession number");
        putTag(fontDescriptor, 524384, "", "Modality");
        putTag(fontDescriptor, 524388, "", "Conversion type");
        putTag(fontDescriptor, 524400, "", "Manufacturer");
        putTag(fontDescriptor, 524416, "", "Institution");
        putTag(fontDescriptor, 524417, "", "Institution address");
        putTag(fontDescriptor, 524432, "", "Referring physician");
        putTag(fontDescriptor, 528432, "", "Study description");
        putTag(fontDescriptor, 528446, "", "Series description");
        putTag(fontDescriptor, 528464, "", "Performing physician");
        putTag(fontDescriptor, 528496, "", "Operators");
        putTag(fontDescriptor, 528528, "", "Model");
        putTag(fontDescriptor, 528656, "", "Referenced study sequence");
        putTag(fontDescriptor, 528661, "", "Referenced series sequence");
        putTag(fontDescriptor, 528704, "", "Referenced image sequence");
        putTag(fontDescriptor, 528720, "", "Referenced SOP class UID");
        putTag(fontDescriptor, 528725, "", "Referenced SOP instance UID");
        // Patient demographic entries.
        putTag(fontDescriptor, 1048592, "", "Patient name");
        putTag(fontDescriptor, 1048608, "", "Patient ID");
        putTag(fontDescriptor, 1048609, "", "Patient ID issuer");
        putTag(fontDescriptor, 1048624, "", "Patient birth date");
        putTag(fontDescriptor, 1048640, "", "Patient sex");
        putTag(fontDescriptor, 1052688, "", "Patient age");
        putTag(fontDescriptor, 1052704, "", "Patient size");
        putTag(fontDescriptor, 1052720, "", "Patient weight");
        putTag(fontDescriptor, 1052736, "", "Patient address");
        putTag(fontDescriptor, 1057120, "", "Ethnic group");
        putTag(fontDescriptor, 1057200, "", "Patient history");
        putTag(fontDescriptor, 1064960, "", "Patient comments");
        putTag(fontDescriptor, 1179746, "", "Patient identity removed");
        putTag(fontDescriptor, 1179747, "", "De-identification method");
        putTag(fontDescriptor, 1179748, "", "De-identification method code");
        // Acquisition entries such as body part, slice thickness and spacing.
        putTag(fontDescriptor, 1572885, "", "Body part");
        putTag(fontDescriptor, 1572944, "", "Slice thickness");
        putTag(fontDescriptor, 1577059, "", "Frame time");
        putTag(fontDescriptor, 1577316, "", "Imager pixel spacing");
        // Study, series and instance identifiers, followed by image position and orientation.
        putTag(fontDescriptor, 2097165, "", "Study instance UID");
        putTag(fontDescriptor, 2097166, "", "Series instance UID");
        putTag(fontDescriptor, 2097168, "", "Study ID");
        putTag(fontDescriptor, 2097169, "", "Series number");
        putTag(fontDescriptor, 2097171, "", "Instance number");
        putTag(fontDescriptor, 2097202, "", "Image position");
        putTag(fontDescriptor, 2097207, "", "Image orientation");
        putTag(fontDescriptor, 2097234, "", "Frame of reference UID");
        // Image pixel description entries; rows, columns, bits allocated and stored, and pixel
        // representation together tell how to interpret Pixel data.
        putTag(fontDescriptor, 2621442, "", "Samples per pixel");
        putTag(fontDescriptor, 2621444, "", "Photometric interpretation");
        putTag(fontDescriptor, 2621446, "", "Planar configuration");
        putTag(fontDescriptor, 2621448, "", "Number of frames");
        putTag(fontDescriptor, 2621449, "", "Frame increment pointer");
        putTag(fontDescriptor, 2621456, "", "Rows");
        putTag(fontDescriptor, 2621457, "", "Columns");
        putTag(fontDescriptor, 2621488, "", "Pixel spacing");
        putTag(fontDescriptor, 2621696, "", "Bits allocated");
        putTag(fontDescriptor, 2621697, "", "Bits stored");
        putTag(fontDescriptor, 2621698, "", "High bit");
        putTag(fontDescriptor, 2621699, "", "Pixel representation");
        putTag(fontDescriptor, 2621728, "", "Pixel padding value");
        // DicomLazyValue reads this tag to decide whether annotation is burned in.
        putTag(fontDescriptor, 2622209, "", "Burned in annotation");
        putTag(fontDescriptor, 2622210, "", "Recognizable visual features");
        // Window center, width and explanation (2625616, 2625617, 2625621) are the three tags
        // DicomLazyValue splits and zips into display windows.
        putTag(fontDescriptor, 2625616, "", "Window center");
        putTag(fontDescriptor, 2625617, "", "Window width");
        putTag(fontDescriptor, 2625618, "", "Rescale intercept");
        putTag(fontDescriptor, 2625619, "", "Rescale slope");
        putTag(fontDescriptor, 2625620, "", "Rescale type");
        putTag(fontDescriptor, 2625621, "", "Window explanation");
        putTag(fontDescriptor, 2625622, "", "");
        // The three palette channels share one pattern: i runs 0..2 and is added to each base key,
        // while the name uses i + 1. For example, i = 1 registers 2625794 as "Palette descriptor
        // 2".
        for (int i = 0; i < 3; i++) {
            int i2 = i + 1;
            putTag(fontDescriptor, 2625793 + i, "", "Palette descriptor " + i2);
            putTag(fontDescriptor, 2626049 + i, "", "Palette data " + i2);
            putTag(fontDescriptor, i + 2626081, "", "Segmented palette data " + i2);
        }
        // Modality LUT entries.
        putTag(fontDescriptor, 2633728, "", "Modality LUT sequence");
        putTag(fontDescriptor, 2633730, "", "LUT descriptor");
        putTag(fontDescriptor, 2633731, "", "LUT explanation");
        putTag(fontDescriptor, 2633732, "", "Modality LUT type");
        putTag(fontDescriptor, 2633734, "", "");
        putTag(fontDescriptor, 2633744, "", "");
        putTag(fontDescriptor, 2658576, "", "Pixel measures");
        putTag(fontDescriptor, 2134294, "", "Plane orientation");
        putTag(fontDescriptor, 2134291, "", "Plane position");
        putTag(fontDescriptor, 2658610, "", "");
        putTag(fontDescriptor, 2658629, "", "Pixel value transformation");
        putTag(fontDescriptor, 1375769129, "", "Shared functional groups");
        putTag(fontDescriptor, 1375769136, "", "Per frame functional groups");
        // Pixel data is the largest key in the fixed list.
        putTag(fontDescriptor, 2145386512, "", "Pixel data");
        // Overlay groups 0x6000..0x601E (even groups only)
        int group = 24576;
        // With the range given in the comment above, the last group is 24606, so the loop covers
        // 16 even groups and adds 8 entries to each, 128 in total.
        int lastGroup = ProgressionUtil.progressionLastElement(24576, 24606, 2);
        // Mirrors a stepped range: if the last element were below the start, the body would not
        // run at all.
        if (24576 <= lastGroup) {
            while (true) {
                // Shifting the group into the high half and OR-ing in the element number forms
                // each key, e.g. group 24576 with element 16 gives 24576 << 16 | 16.
                int tagBase = group << 16;
                putTag(fontDescriptor, tagBase | 16, "", "Overlay rows");
                putTag(fontDescriptor, tagBase | 17, "", "Overlay columns");
                putTag(fontDescriptor, tagBase | 21, "", "Overlay frames");
                // Overlay origin is the only entry given a VR code; SampleReader reads "SS" values
                // as signed 16-bit numbers.
                putTag(fontDescriptor, tagBase | 80, "SS", "Overlay origin");
                putTag(fontDescriptor, tagBase | 81, "", "Overlay frame origin");
                putTag(fontDescriptor, tagBase | 256, "", "Overlay bits allocated");
                putTag(fontDescriptor, tagBase | 258, "", "Overlay bit position");
                putTag(fontDescriptor, tagBase | 12288, "", "Overlay data");
                // The loop stops on equality with lastGroup rather than a < test, so the stop
                // relies on lastGroup being reachable from 24576 in steps of 2.
                if (group == lastGroup) {
                    break;
                } else {
                    group += 2;
                }
            }
        }
        // The builder's result is published only after every entry has been added.
        tagNames = fontDescriptor.build();
    }

    /**
     * Stores the VR code and the name as one pair under the tag key; what a repeated key does is
     * up to FontDescriptor.put.
     */
    public static final void putTag(FontDescriptor fontDescriptor, int tag, String vr, String name) {
        fontDescriptor.put(tag, new kotlin.Pair(vr, name));
    }
}
