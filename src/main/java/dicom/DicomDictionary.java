/*
 * Builds a lookup table once, at class load, from DICOM tag numbers to a pair of value
 * representation and readable name. Each entry goes through register, which stores a Pair keyed by
 * the int tag. Two loops add the numbered palette entries and the overlay elements that repeat
 * across a range of groups. The filled holder is finished with build() and published in
 * DICTIONARY. The same int tag values appear in other classes' element lookups, such as the Pixel
 * data and functional group tags in FrameRenderer and the window tags in WindowPresets.
 */
package dicom;

import builders.AliasHolder;
import kotlin.Pair;
import ranges.Progressions;

public abstract class DicomDictionary {
    /**
     * Static final, so createDictionary runs during class initialisation and every reader sees the
     * built table.
     */
    public static final AliasHolder DICTIONARY = createDictionary();

    /**
     * Tags are ints with the group number in the upper 16 bits and the element number in the lower
     * 16, the layout the overlay loop builds with group << 16. For instance, 131072 is 2 << 16,
     * which is group 2, element 0.
     */
    private static AliasHolder createDictionary() {
        AliasHolder dictionary = new AliasHolder();
        // The calls are grouped by topic rather than sorted by tag; for example, the date-time
        // entry at 524330 follows Code meaning at 524548.
        register(dictionary, 131072,"", "File meta length");
        register(dictionary, 131073,"", "File meta version");
        register(dictionary, 131074,"", "Media storage SOP class UID");
        register(dictionary, 131075,"", "Media storage SOP instance UID");
        register(dictionary, 131088,"", "Transfer syntax UID");
        register(dictionary, 131090,"", "Implementation class UID");
        register(dictionary, 131091,"", "Implementation version");
        register(dictionary, 266544,"", "File set ID");
        register(dictionary, 266752,"", "First directory record offset");
        register(dictionary, 266754,"", "Last directory record offset");
        register(dictionary, 266770,"", "File set consistency");
        register(dictionary, 266784,"", "Directory record sequence");
        register(dictionary, 267264,"", "Next directory record offset");
        register(dictionary, 267280,"", "Record in use");
        register(dictionary, 267296,"", "Lower directory record offset");
        register(dictionary, 267312,"", "Directory record type");
        register(dictionary, 267520,"", "Referenced file ID");
        register(dictionary, 267536,"", "Referenced SOP class UID");
        register(dictionary, 267537,"", "Referenced SOP instance UID");
        register(dictionary, 267538,"", "Referenced transfer syntax UID");
        register(dictionary, 524288,"", "Data group length");
        register(dictionary, 524289,"", "Length to end");
        register(dictionary, 524293,"", "Character set");
        register(dictionary, 524544,"", "Code value");
        register(dictionary, 524546,"", "Coding scheme designator");
        register(dictionary, 524548,"", "Code meaning");
        register(dictionary, 524330,"", "Acquisition date time");
        register(dictionary, 524337,"", "Series time");
        register(dictionary, 524338,"", "Acquisition time");
        register(dictionary, 524339,"", "Content time");
        register(dictionary, 1609844,"", "Frame acquisition date time");
        register(dictionary, 1610065,"", "Frame reference date time");
        register(dictionary, 2622211,"", "Longitudinal temporal information modified");
        register(dictionary, 524296,"", "Image type");
        register(dictionary, 524310,"", "SOP class UID");
        register(dictionary, 524312,"", "SOP instance UID");
        register(dictionary, 524320,"", "Study date");
        register(dictionary, 524321,"", "Series date");
        register(dictionary, 524322,"", "Acquisition date");
        register(dictionary, 524323,"", "Content date");
        register(dictionary, 524336,"", "Study time");
        register(dictionary, 524368,"", "Accession number");
        register(dictionary, 524384,"", "Modality");
        register(dictionary, 524388,"", "Conversion type");
        register(dictionary, 524400,"", "Manufacturer");
        register(dictionary, 524416,"", "Institution");
        register(dictionary, 524417,"", "Institution address");
        register(dictionary, 524432,"", "Referring physician");
        register(dictionary, 528432,"", "Study description");
        register(dictionary, 528446,"", "Series description");
        register(dictionary, 528464,"", "Performing physician");
        register(dictionary, 528496,"", "Operators");
        register(dictionary, 528528,"", "Model");
        register(dictionary, 528656,"", "Referenced study sequence");
        register(dictionary, 528661,"", "Referenced series sequence");
        register(dictionary, 528704,"", "Referenced image sequence");
        register(dictionary, 528720,"", "Referenced SOP class UID");
        register(dictionary, 528725,"", "Referenced SOP instance UID");
        register(dictionary, 1048592,"", "Patient name");
        register(dictionary, 1048608,"", "Patient ID");
        register(dictionary, 1048609,"", "Patient ID issuer");
        register(dictionary, 1048624,"", "Patient birth date");
        register(dictionary, 1048640,"", "Patient sex");
        register(dictionary, 1052688,"", "Patient age");
        register(dictionary, 1052704,"", "Patient size");
        register(dictionary, 1052720,"", "Patient weight");
        register(dictionary, 1052736,"", "Patient address");
        register(dictionary, 1057120,"", "Ethnic group");
        register(dictionary, 1057200,"", "Patient history");
        register(dictionary, 1064960,"", "Patient comments");
        register(dictionary, 1179746,"", "Patient identity removed");
        register(dictionary, 1179747,"", "De-identification method");
        register(dictionary, 1179748,"", "De-identification method code");
        register(dictionary, 1572885,"", "Body part");
        register(dictionary, 1572944,"", "Slice thickness");
        register(dictionary, 1577059,"", "Frame time");
        register(dictionary, 1577316,"", "Imager pixel spacing");
        register(dictionary, 2097165,"", "Study instance UID");
        register(dictionary, 2097166,"", "Series instance UID");
        register(dictionary, 2097168,"", "Study ID");
        register(dictionary, 2097169,"", "Series number");
        register(dictionary, 2097171,"", "Instance number");
        register(dictionary, 2097202,"", "Image position");
        register(dictionary, 2097207,"", "Image orientation");
        register(dictionary, 2097234,"", "Frame of reference UID");
        // These describe the quantities FrameRenderer compares decoded samples against: samples
        // per pixel, rows and columns.
        register(dictionary, 2621442,"", "Samples per pixel");
        register(dictionary, 2621444,"", "Photometric interpretation");
        register(dictionary, 2621446,"", "Planar configuration");
        register(dictionary, 2621448,"", "Number of frames");
        register(dictionary, 2621449,"", "Frame increment pointer");
        register(dictionary, 2621456,"", "Rows");
        register(dictionary, 2621457,"", "Columns");
        register(dictionary, 2621488,"", "Pixel spacing");
        register(dictionary, 2621696,"", "Bits allocated");
        register(dictionary, 2621697,"", "Bits stored");
        register(dictionary, 2621698,"", "High bit");
        register(dictionary, 2621699,"", "Pixel representation");
        register(dictionary, 2621728,"", "Pixel padding value");
        // Burned in annotation is the tag whose stored text WindowPresets kind 0 checks.
        register(dictionary, 2622209,"", "Burned in annotation");
        register(dictionary, 2622210,"", "Recognizable visual features");
        // Window center, width and explanation are the three tags WindowPresets splits and pairs
        // into DicomWindow presets.
        register(dictionary, 2625616,"", "Window center");
        register(dictionary, 2625617,"", "Window width");
        register(dictionary, 2625618,"", "Rescale intercept");
        register(dictionary, 2625619,"", "Rescale slope");
        register(dictionary, 2625620,"", "Rescale type");
        register(dictionary, 2625621,"", "Window explanation");
        register(dictionary, 2625622,"", "");
        // Registers one numbered entry per palette element for each of three colours. The index
        // 0..2 is added to each base tag and shown as 1..3; e.g. index 2 gives tag 2625795, named
        // Palette descriptor 3.
        for (int index = 0; index < 3; index++) {
            int number = index + 1;
            register(dictionary, 2625793 + index,"", "Palette descriptor " + number);
            register(dictionary, 2626049 + index,"", "Palette data " + number);
            register(dictionary, 2626081 + index,"", "Segmented palette data " + number);
        }
        register(dictionary, 2633728,"", "Modality LUT sequence");
        register(dictionary, 2633730,"", "LUT descriptor");
        register(dictionary, 2633731,"", "LUT explanation");
        register(dictionary, 2633732,"", "Modality LUT type");
        register(dictionary, 2633734,"", "");
        register(dictionary, 2633744,"", "");
        register(dictionary, 2658576,"", "Pixel measures");
        register(dictionary, 2134294,"", "Plane orientation");
        register(dictionary, 2134291,"", "Plane position");
        register(dictionary, 2658610,"", "");
        register(dictionary, 2658629,"", "Pixel value transformation");
        // Functional group sequences; FrameRenderer checks for either tag to decide whether a
        // frame must first be selected out of the document.
        register(dictionary, 1375769129,"", "Shared functional groups");
        register(dictionary, 1375769136,"", "Per frame functional groups");
        // Pixel data is the element FrameRenderer fetches before extracting a frame's bytes.
        register(dictionary, 2145386512,"", "Pixel data");
        // Overlay elements repeat in every even group from 0x6000 to 0x601E.
        int lastGroup = Progressions.lastElement(24576, 24606, 2);
        // Walks the even groups from 24576 up to the bound lastElement returns, adding eight
        // overlay elements to each group.
        for (int group = 24576; group <= lastGroup; group = group + 2) {
            // Shifts the group into the upper 16 bits so that adding an element number forms the
            // full tag; e.g. group 24576 plus element 16 gives (24576 << 16) + 16 for Overlay
            // rows.
            int hex = group << 16;
            register(dictionary, hex + 16,"", "Overlay rows");
            register(dictionary, hex + 17,"", "Overlay columns");
            register(dictionary, hex + 21,"", "Overlay frames");
            // Overlay origin is registered with VR SS; SampleFormatter narrows a 16-bit value to a
            // signed short when its vr equals SS.
            register(dictionary, hex + 80,"SS", "Overlay origin");
            register(dictionary, hex + 81,"", "Overlay frame origin");
            register(dictionary, hex + 256,"", "Overlay bits allocated");
            register(dictionary, hex + 258,"", "Overlay bit position");
            register(dictionary, hex + 12288,"", "Overlay data");
        }
        // build() returns the holder stored in DICTIONARY.
        return dictionary.build();
    }

    /**
     * Stores the pair with the VR first and the name second under the tag; if a tag repeats,
     * AliasHolder.put decides which entry is kept.
     */
    public static final void register(AliasHolder dictionary, int tag, String vr, String name) {
        dictionary.put(tag, new kotlin.Pair(vr, name));
    }
}
