/*
 * Builds six outlined icon vectors on demand and parses Publisher-style object, shape and text
 * byte streams into a PublisherLayout of pages, shapes and stories. Each icon getter fills its own
 * static cache field the first time it is called. parseStoryLayouts reads the object directory
 * into a map of ObjectRecords keyed by directory position, finds the document record, and derives
 * the page size, the visible pages, the story links, the font sizes and the picture ids. It then
 * runs the shape stream parser, walks each page's shapes through collectShapeIds, and finally
 * parses the rich text. A shared BooleanRef gathers every reason the layout may be incomplete, and
 * ensureActive is passed to each parser so cancellation can stop the work.
 */
package app.icons;

import app.media.sample.CueSubtitle;

import app.util.BooleanRef;

import app.storage.Budget;

import app.dispatch.PdfParser;

import app.graphics.Color;
import app.graphics.SolidColor;

import app.graphics.vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.graphics.vector.ImageVectorBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.MapsKt;

import app.strings.StringConcat;

import app.viewer4.ViewerUtils;

import app.results.ResultUtils;

import app.shapes.ShapeStreamParser;

import pptx.PictureCrop;
import pptx.PptxElementBox;
import pptx.PptxTextBodyProperties;
import pptx.ShapeProperties;

import app.parquet.RichTextUtils;

import publisher.ObjectRecord;
import publisher.Property;
import publisher.PublisherLayout;
import publisher.PublisherPage;
import publisher.PublisherPageSize;
import publisher.PublisherShape;
import publisher.PublisherStory;
import publisher.Transform;

import androidx.lifecycle.b_2;

import kotlin.jvm.functions.Function0;

public abstract class OutlinedIconsKt {
    /**
     * Each of these fields holds the vector built by the getter of the same name; it stays null
     * until that getter first runs and is then returned as is.
     */
    public static ImageVector dataObject;
    public static ImageVector folderZip;
    public static ImageVector image;
    public static ImageVector pictureAsPdf;
    public static ImageVector repeat;
    public static ImageVector slideshow;

    /**
     * Returns the cached vector when present; otherwise it adds two filled paths to one builder,
     * builds the vector once and stores it in dataObject so later calls skip all path
     * construction.
     */
    public static final ImageVector getDataObject() {
        ImageVector imageVector = dataObject;
        if (imageVector != null) {
            return imageVector;
        }
        i2.e_2 builder = new i2.e_2("Outlined.DataObject", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.BLACK);
        b_2 pathBuilder = new b_2(9);
        pathBuilder.moveTo(4.0f, 7.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(1.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.0f, 1.65f, 1.35f, 3.0f, 3.0f, 3.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.curveToRelative(0.0f, -1.3f, -0.84f, -2.42f, -2.0f, -2.83f);
        pathBuilder.verticalLineToRelative(-0.34f);
        pathBuilder.curveTo(5.16f, 11.42f, 6.0f, 10.3f, 6.0f, 9.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.curveTo(5.35f, 4.0f, 4.0f, 5.35f, 4.0f, 7.0f);
        pathBuilder.close();
        // Only the node list of pathBuilder is handed on; the second half of the icon is built in
        // a separate builder from ViewerUtils.newPathAt and added as a second path after this one.
        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, 2, 1.0f);
        SolidColor solidColor2 = new SolidColor(Color.BLACK);
        b_2 newPathAt = ViewerUtils.newPathAt(21.0f, 10.0f);
        newPathAt.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        newPathAt.verticalLineTo(7.0f);
        newPathAt.curveToRelative(0.0f, -1.65f, -1.35f, -3.0f, -3.0f, -3.0f);
        newPathAt.horizontalLineToRelative(-3.0f);
        newPathAt.verticalLineToRelative(2.0f);
        newPathAt.horizontalLineToRelative(3.0f);
        newPathAt.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        newPathAt.verticalLineToRelative(2.0f);
        newPathAt.curveToRelative(0.0f, 1.3f, 0.84f, 2.42f, 2.0f, 2.83f);
        newPathAt.verticalLineToRelative(0.34f);
        newPathAt.curveToRelative(-1.16f, 0.41f, -2.0f, 1.52f, -2.0f, 2.83f);
        newPathAt.verticalLineToRelative(2.0f);
        newPathAt.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        newPathAt.horizontalLineToRelative(-3.0f);
        newPathAt.verticalLineToRelative(2.0f);
        newPathAt.horizontalLineToRelative(3.0f);
        newPathAt.curveToRelative(1.65f, 0.0f, 3.0f, -1.35f, 3.0f, -3.0f);
        newPathAt.verticalLineToRelative(-2.0f);
        newPathAt.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        newPathAt.horizontalLineToRelative(1.0f);
        newPathAt.verticalLineToRelative(-4.0f);
        newPathAt.horizontalLineTo(21.0f);
        newPathAt.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) newPathAt.nodes, 0, solidColor2, 1.0f, 2, 1.0f);
        // The cache field is assigned only after build() returns, so an exception during
        // construction leaves it null and the next call starts over.
        ImageVector result = builder.build();
        dataObject = result;
        return result;
    }

    /**
     * Same caching pattern; the outline and both inner stepped outlines are three closed subpaths
     * in one node list, added as a single path.
     */
    public static final ImageVector getFolderZip() {
        ImageVector imageVector = folderZip;
        if (imageVector != null) {
            return imageVector;
        }
        i2.e_2 builder = new i2.e_2("Outlined.FolderZip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.BLACK);
        b_2 pathBuilder = new b_2(9);
        pathBuilder.moveTo(20.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(-8.0f);
        pathBuilder.lineToRelative(-2.0f, -2.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveTo(2.9f, 4.0f, 2.01f, 4.9f, 2.01f, 6.0f);
        pathBuilder.lineTo(2.0f, 18.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.curveTo(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f);
        pathBuilder.close();
        pathBuilder.moveTo(16.0f, 16.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineTo(16.0f);
        pathBuilder.close();
        pathBuilder.moveTo(16.0f, 16.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.horizontalLineToRelative(5.17f);
        pathBuilder.lineToRelative(2.0f, 2.0f);
        pathBuilder.horizontalLineTo(14.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(16.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, 2, 1.0f);
        ImageVector result = builder.build();
        folderZip = result;
        return result;
    }

    /**
     * Same caching pattern; the frame and the inner closed outline share one node list and go to
     * the builder as a single path.
     */
    public static final ImageVector getImage() {
        ImageVector imageVector = image;
        if (imageVector != null) {
            return imageVector;
        }
        i2.e_2 builder = new i2.e_2("Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.BLACK);
        b_2 pathBuilder = new b_2(9);
        pathBuilder.moveTo(19.0f, 5.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.lineTo(5.0f, 19.0f);
        pathBuilder.lineTo(5.0f, 5.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.moveToRelative(0.0f, -2.0f);
        pathBuilder.lineTo(5.0f, 3.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(21.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(14.14f, 11.86f);
        pathBuilder.lineToRelative(-3.0f, 3.87f);
        pathBuilder.lineTo(9.0f, 13.14f);
        pathBuilder.lineTo(6.0f, 17.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.lineToRelative(-3.86f, -5.14f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, 2, 1.0f);
        ImageVector result = builder.build();
        image = result;
        return result;
    }

    /**
     * Same caching pattern, but the path is assembled partly through helper calls from
     * StringConcat, ViewerUtils and FileNames that all receive this same pathBuilder.
     */
    public static final ImageVector getPictureAsPdf() {
        ImageVector imageVector = pictureAsPdf;
        if (imageVector != null) {
            return imageVector;
        }
        i2.e_2 builder = new i2.e_2("Outlined.PictureAsPdf", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.BLACK);
        // The builder comes from a helper rather than a constructor; the helper calls below are
        // interleaved with direct calls on it, so their order must be kept as written.
        b_2 pathBuilder = StringConcat.moveToLineTo(20.0f, 2.0f, 8.0f, 2.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(22.0f, 4.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        StringConcat.closeMoveToLineTo(pathBuilder, 20.0f, 16.0f, 8.0f, 16.0f);
        StringConcat.lineToBoxClose(pathBuilder, 8.0f, 4.0f, 12.0f, 12.0f);
        pathBuilder.moveTo(4.0f, 6.0f);
        pathBuilder.lineTo(2.0f, 6.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        ViewerUtils.appendCubicSteps(pathBuilder, 14.0f, -2.0f, 4.0f, 20.0f);
        ViewerUtils.appendCloseCurve(pathBuilder, 4.0f, 6.0f, 16.0f, 12.0f);
        pathBuilder.lineTo(16.0f, 9.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.close();
        pathBuilder.moveTo(14.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(1.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineToRelative(-1.0f);
        pathBuilder.lineTo(14.0f, 9.0f);
        pathBuilder.close();
        StringConcat.moveToLineSteps(pathBuilder, 18.0f, 11.0f, 1.0f, -1.0f);
        app.files.FileNames.horizontalLineSteps(pathBuilder, -1.0f, 18.0f, 9.0f, 1.0f);
        pathBuilder.lineTo(19.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.horizontalLineToRelative(1.0f);
        pathBuilder.close();
        pathBuilder.moveTo(10.0f, 11.0f);
        pathBuilder.horizontalLineToRelative(1.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.lineTo(12.0f, 9.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        ViewerUtils.appendTwoStep(pathBuilder, 9.0f, 8.0f, 5.0f, 1.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(10.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(1.0f);
        pathBuilder.verticalLineToRelative(1.0f);
        pathBuilder.horizontalLineToRelative(-1.0f);
        pathBuilder.lineTo(10.0f, 9.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, 2, 1.0f);
        ImageVector result = builder.build();
        pictureAsPdf = result;
        return result;
    }

    /**
     * Same caching pattern; the upper and lower outlines are two closed subpaths in one node list,
     * added as a single path.
     */
    public static final ImageVector getRepeat() {
        ImageVector imageVector = repeat;
        if (imageVector != null) {
            return imageVector;
        }
        i2.e_2 builder = new i2.e_2("Outlined.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.BLACK);
        b_2 pathBuilder = new b_2(9);
        pathBuilder.moveTo(7.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.lineToRelative(4.0f, -4.0f);
        pathBuilder.lineToRelative(-4.0f, -4.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.lineTo(5.0f, 5.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.lineTo(7.0f, 7.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.0f, 17.0f);
        pathBuilder.lineTo(7.0f, 17.0f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        pathBuilder.lineToRelative(4.0f, 4.0f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.verticalLineToRelative(-6.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, 2, 1.0f);
        ImageVector result = builder.build();
        repeat = result;
        return result;
    }

    /**
     * Same caching pattern; a closed outline first, then the frame, finished by the two
     * StringConcat helper calls before addPath.
     */
    public static final ImageVector getSlideshow() {
        ImageVector imageVector = slideshow;
        if (imageVector != null) {
            return imageVector;
        }
        i2.e_2 builder = new i2.e_2("Outlined.Slideshow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.BLACK);
        b_2 pathBuilder = new b_2(9);
        pathBuilder.moveTo(10.0f, 8.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.lineToRelative(5.0f, -4.0f);
        pathBuilder.lineToRelative(-5.0f, -4.0f);
        pathBuilder.close();
        pathBuilder.moveTo(19.0f, 3.0f);
        pathBuilder.lineTo(5.0f, 3.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(21.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // Both helpers receive the same builder after the last curve, and they must run before
        // addPath reads its node list.
        StringConcat.closeMoveToLineTo(pathBuilder, 19.0f, 19.0f, 5.0f, 19.0f);
        StringConcat.lineToBoxClose(pathBuilder, 5.0f, 5.0f, 14.0f, 14.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, 2, 1.0f);
        ImageVector result = builder.build();
        slideshow = result;
        return result;
    }

    public static ImageVector firstIconCache;
    public static ImageVector secondIconCache;
    public static ImageVector fourthIconCache;
    public static ImageVector seventhIconCache;
    public static ImageVector eleventhIconCache;

    /** Reads a little-endian unsigned 16-bit value. */
    public static int readUInt16(int i, byte[] bytes) {
        // Masking with 255 stops sign extension of negative bytes, so the result is always in
        // 0..65535; for example bytes 0x34, 0x12 at i give 0x1234 = 4660. Reading past the array
        // throws ArrayIndexOutOfBoundsException.
        int low = bytes[i] & 255;
        return (bytes[i + 1] & 255) << 8 | low;
    }

    /** Reads a little-endian 32-bit value. */
    public static int readInt32(int i, byte[] bytes) {
        // The high half is shifted into the top 16 bits, so four bytes 0xFF give -1; callers
        // therefore check for negative offsets and lengths.
        int low = readUInt16(i, bytes);
        return readUInt16(i + 2, bytes) << 16 | low;
    }

    /**
     * Returns a layout even for damaged input: every record, field or table that fails a check is
     * dropped or replaced by a default, and the incomplete flag of the result records that the
     * output is partial. Only a document with no matching document record gives a layout without a
     * page size.
     */
    public static PublisherLayout parseStoryLayouts(byte[] objectBytes, byte[] shapeBytes, byte[] textBytes, List stories, Function0 ensureActive) {
        // The parser works on objectBytes and receives ensureActive, so reads of the object stream
        // can observe cancellation.
        PdfParser pdfParser = new PdfParser(ensureActive, objectBytes);
        pdfParser.checkSpan(0, 44);
        // The directory position is read from byte offset 26, after the span check over the first
        // 44 bytes; the directory block is then read from there to the end of the stream.
        int directoryOffset = pdfParser.readInt(26);
        Iterator blockIterator = pdfParser.readBlock(directoryOffset, objectBytes.length).iterator();
        Object found;
        // The object directory is the property with id 3 and type 144.
        while (true) {
            if (!blockIterator.hasNext()) {
                found = null;
                break;
            }
            found = blockIterator.next();
            Property candidate = (Property) found;
            if (candidate.id == 3) {
                if (candidate.type == 144) {
                    break;
                }
            }
        }
        // With no such property the records map stays empty, which leads to the early return below
        // because no document record can be found.
        Property directory = (Property) found;
        Map emptyMap = EmptyMap.INSTANCE;
        Map objects;
        if (directory != null) {
            List entries = directory.children;
            // Directories with more than 65536 entries are rejected outright with an exception
            // rather than trimmed.
            if (entries.size() > 65536) {
                throw new IllegalArgumentException("Publisher object directory limit");
            }
            LinkedHashMap records = new LinkedHashMap();
            objects = records;
            // index counts every directory entry, including skipped and failed ones, so a record's
            // key is its position in the directory; other records refer to objects by that
            // position.
            int index = 0;
            for (Object entryObject : entries) {
                int nextIndex = index + 1;
                Property entry = (Property) entryObject;
                // Entries of type 120 are skipped, yet the index still advances past them so later
                // keys keep their positions.
                if (entry.type != 120) {
                    // Parsing stops once 20000 records exist or the parser position has passed
                    // 200000; the entries after that point are never read.
                    if (records.size() >= 20000 || pdfParser.pos >= 200000) {
                        break;
                    }
                    // Child 4 is used as the record's start offset only when it has type 184 and a
                    // number; anything else skips the entry.
                    Property offsetField = entry.getChild(4);
                    if (!(offsetField != null && offsetField.type == 184)) {
                        offsetField = null;
                    }
                    if (offsetField != null) {
                        Long offset = offsetField.number;
                        if (offset != null) {
                            long offsetValue = offset.longValue();
                            // Offsets outside 0..Integer.MAX_VALUE are discarded so the cast to
                            // int below cannot wrap.
                            if (0 > offsetValue || offsetValue > 2147483647L) {
                                offset = null;
                            }
                            if (offset != null) {
                                int start = (int) offset.longValue();
                                Property kindField = entry.getChild(2);
                                if (kindField != null) {
                                    Long kind = kindField.number;
                                    if (kind != null) {
                                        long kindValue = kind.longValue();
                                        // The kind from child 2 must fit in 0..65535; a larger or
                                        // negative value skips the entry.
                                        if (0 > kindValue || kindValue >= 65536) {
                                            kind = null;
                                        }
                                        if (kind != null) {
                                            int kindNumber = (int) kind.longValue();
                                            // A block that fails with IllegalArgumentException is
                                            // dropped and its index simply has no record;
                                            // CancellationException is rethrown so cancellation is
                                            // never swallowed here.
                                            try {
                                                records.put(Integer.valueOf(index), new ObjectRecord(pdfParser.readBlock(start, ((byte[]) pdfParser.data).length), index, kindNumber));
                                            } catch (CancellationException e) {
                                                throw e;
                                            } catch (IllegalArgumentException ignored) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                index = nextIndex;
            }
        } else {
            objects = emptyMap;
        }
        // The records map keeps directory order, so the first record of kind 68 in directory order
        // becomes the document.
        Iterator recordIterator = objects.values().iterator();
        ObjectRecord document;
        while (true) {
            if (!recordIterator.hasNext()) {
                document = null;
                break;
            }
            Object next = recordIterator.next();
            if (((ObjectRecord) next).kind == 68) {
                document = (ObjectRecord) next;
                break;
            }
        }
        java.util.List emptyList = EmptyList.INSTANCE;
        // Without a document record the result has no pages, no stories and no page size.
        if (document == null) {
            return new PublisherLayout(emptyList, emptyList, null, 24);
        }
        // Page dimensions in EMU; values outside [914400, 53340000] are ignored.
        Property sizeField = document.findField(18);
        Property widthField = sizeField != null ? sizeField.getChild(1) : null;
        Long width = widthField != null ? widthField.number : null;
        // A width such as 7772400 passes; 500000 or 60000000 falls outside [914400, 53340000] and
        // becomes null, as if the field were absent.
        if (width != null && (914400 > width.longValue() || width.longValue() >= 53340001)) {
            width = null;
        }
        Property heightField = sizeField != null ? sizeField.getChild(2) : null;
        Long height = heightField != null ? heightField.number : null;
        if (height != null && (914400 > height.longValue() || height.longValue() >= 53340001)) {
            height = null;
        }
        Property masterField = document.findField(3);
        Long masterId = masterField != null ? masterField.number : null;
        ObjectRecord master;
        // The master reference is used only if it resolves to a record of kind 75; otherwise no
        // master size is taken.
        if (masterId == null || (master = (ObjectRecord) objects.get(Integer.valueOf((int) masterId.longValue()))) == null || master.kind != 75) {
            master = null;
        }
        Property masterPages;
        Property firstMasterPage;
        Property masterSize;
        // Only the first child of the master's field 2 supplies the size, through its child 2.
        if (master != null && (masterPages = master.findField(2)) != null && (firstMasterPage = (Property) ListUtils.firstOrNull(masterPages.children)) != null) {
            masterSize = firstMasterPage.getChild(2);
        } else {
            masterSize = null;
        }
        Property masterWidthField = masterSize != null ? masterSize.getChild(1) : null;
        Long masterWidth = masterWidthField != null ? masterWidthField.number : null;
        if (masterWidth != null && (914400 > masterWidth.longValue() || masterWidth.longValue() >= 53340001)) {
            masterWidth = null;
        }
        Property masterHeightField = masterSize != null ? masterSize.getChild(2) : null;
        Long masterHeight = masterHeightField != null ? masterHeightField.number : null;
        if (masterHeight != null && (914400 > masterHeight.longValue() || masterHeight.longValue() >= 53340001)) {
            masterHeight = null;
        }
        // Orientation comes from the document's own size; if either document dimension is invalid
        // the page is treated as portrait.
        boolean landscape = width != null && height != null && width.longValue() > height.longValue();
        // The master size is reoriented to match the document: a master of 7772400 by 10058400
        // with a document 10058400 wide and 7772400 high becomes (10058400, 7772400). With either
        // master dimension missing, pair is null.
        Pair pair = (masterWidth == null || masterHeight == null) ? null : landscape ? new Pair(Long.valueOf(Math.max(masterWidth.longValue(), masterHeight.longValue())), Long.valueOf(Math.min(masterWidth.longValue(), masterHeight.longValue()))) : new Pair(Long.valueOf(Math.min(masterWidth.longValue(), masterHeight.longValue())), Long.valueOf(Math.max(masterWidth.longValue(), masterHeight.longValue())));
        // Each dimension falls back on its own: master pair first, then the document's value, then
        // the constant, so a valid document width can pair with the default height.
        long pageWidth = pair != null ? ((Number) pair.getFirst()).longValue() : width != null ? width.longValue() : 7772400L;
        long pageHeight = pair != null ? ((Number) pair.getSecond()).longValue() : height != null ? height.longValue() : 10058400L;
        Property pagesField = document.findField(2);
        Iterable pageRefs = pagesField != null ? pagesField.children : null;
        Iterable pageRefList = pageRefs == null ? emptyList : pageRefs;
        ArrayList pageRecords = new ArrayList();
        // Page references that have no number or point to no record are silently skipped.
        for (Property pageRef : (Iterable<Property>) pageRefList) {
            Long pageId = pageRef.number;
            ObjectRecord pageRecord = pageId != null ? (ObjectRecord) objects.get(Integer.valueOf((int) pageId.longValue())) : null;
            if (pageRecord != null) {
                pageRecords.add(pageRecord);
            }
        }
        ArrayList pages = new ArrayList();
        for (Object pageObject : pageRecords) {
            ObjectRecord page = (ObjectRecord) pageObject;
            Property flagsField = page.findField(6);
            Long rawFlags = flagsField != null ? flagsField.number : null;
            // Flags are masked to their low 32 bits before comparison, so only values whose low 32
            // bits are exactly 1 or 2 count.
            Long flags = rawFlags != null ? Long.valueOf(rawFlags.longValue() & 4294967295L) : null;
            // Only kind 67 records are pages; a page type of 3 excludes the page, and otherwise
            // flags 1 always qualify while flags 2 qualify only when field 2 lists content.
            if (page.kind == 67) {
                Property pageTypeField = page.findField(16);
                Long pageType = pageTypeField != null ? pageTypeField.number : null;
                if (pageType == null || pageType.longValue() != 3L) {
                    if (flags == null || flags.longValue() != 1L) {
                        if (flags == null || flags.longValue() != 2L) {
                            continue;
                        }
                        Property contentField = page.findField(2);
                        if (contentField == null || contentField.children.isEmpty()) {
                            continue;
                        }
                    }
                    pages.add(pageObject);
                }
            }
        }
        // Pages are ordered by the Budget(26) comparator and capped at 2000; the full sorted count
        // is kept to flag the cap in the incomplete flag.
        List sortedPages = ListUtils.sortedWith(pages, new Budget(26));
        List visiblePages = ListUtils.take(sortedPages, 2000);
        // With no qualifying page the layout has empty pages and stories but still carries the
        // computed page size.
        if (visiblePages.isEmpty()) {
            return new PublisherLayout(emptyList, emptyList, new PublisherPageSize(pageWidth, pageHeight), 8);
        }
        // The story table is reached through document field 32; its field 1 leads to the link
        // table and its field 2 to the size table, each resolved through the records map.
        Property storyTableField = document.findField(32);
        Long storyTableId = storyTableField != null ? storyTableField.number : null;
        ObjectRecord storyTable = storyTableId != null ? (ObjectRecord) objects.get(Integer.valueOf((int) storyTableId.longValue())) : null;
        Property linkTableField = storyTable != null ? storyTable.findField(1) : null;
        Long linkTableId = linkTableField != null ? linkTableField.number : null;
        ObjectRecord linkTable = linkTableId != null ? (ObjectRecord) objects.get(Integer.valueOf((int) linkTableId.longValue())) : null;
        Property linkEntriesField = linkTable != null ? linkTable.findField(2) : null;
        List linkEntries = linkEntriesField != null ? linkEntriesField.children : null;
        if (linkEntries == null) {
            linkEntries = emptyList;
        }
        // Shape id -> (story id, order within the story).
        ArrayList storyLinks = new ArrayList();
        // An entry needs child 3 as a shape id; a missing story id becomes -1 and a missing order
        // becomes 0.
        for (Property linkEntry : (Iterable<Property>) linkEntries) {
            Property shapeField = linkEntry.getChild(3);
            Long shapeRef = shapeField != null ? shapeField.number : null;
            Pair link;
            if (shapeRef != null) {
                Integer shapeKey = Integer.valueOf((int) shapeRef.longValue());
                Property storyField = linkEntry.getChild(1);
                Long storyRef = storyField != null ? storyField.number : null;
                Integer storyKey = Integer.valueOf(storyRef != null ? (int) storyRef.longValue() : -1);
                Property orderField = linkEntry.getChild(2);
                Long orderRef = orderField != null ? orderField.number : null;
                Integer orderKey = Integer.valueOf(orderRef != null ? (int) orderRef.longValue() : 0);
                link = new Pair(shapeKey, new Pair(storyKey, orderKey));
            } else {
                link = null;
            }
            if (link != null) {
                storyLinks.add(link);
            }
        }
        // shapeStories maps a shape id to its (story id, order) pair and is read for each placed
        // shape below.
        Map shapeStories = MapFactory.toMap(storyLinks);
        Property sizeTableField = storyTable != null ? storyTable.findField(2) : null;
        Long sizeTableId = sizeTableField != null ? sizeTableField.number : null;
        ObjectRecord sizeTable = sizeTableId != null ? (ObjectRecord) objects.get(Integer.valueOf((int) sizeTableId.longValue())) : null;
        Property sizeEntriesField = sizeTable != null ? sizeTable.findField(2) : null;
        List sizeEntries = sizeEntriesField != null ? sizeEntriesField.children : null;
        if (sizeEntries == null) {
            sizeEntries = emptyList;
        }
        int capacity = MapsKt.capacityFor(CollectionUtils.collectionSizeOrDefault(sizeEntries, 10));
        Map storySizes = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Every size entry is stored, even when its size is rejected, so the map can hold a story
        // key with a null value.
        for (Property sizeEntry : (Iterable<Property>) sizeEntries) {
            Property bitsField = sizeEntry.getChild(8);
            Long bits = bitsField != null ? bitsField.number : null;
            int rawBits = bits != null ? (int) bits.longValue() : 0;
            Property storyIdField = sizeEntry.getChild(1);
            Long storyIdValue = storyIdField != null ? storyIdField.number : null;
            Integer storyKey = Integer.valueOf(storyIdValue != null ? (int) storyIdValue.longValue() : -1);
            // Child 8 holds the raw float bits; for example 0x41400000 reads as 12.0f.
            float sizeValue = Float.intBitsToFloat(rawBits);
            Float fontSize = Float.valueOf(sizeValue);
            // NaN and infinities fail the first test, and sizes below 1 or above 400 are rejected;
            // a rejected size later falls back to 10.
            if (!(Math.abs(sizeValue) <= Float.MAX_VALUE) || !(1.0f <= sizeValue) || !(sizeValue <= 400.0f)) {
                fontSize = null;
            }
            storySizes.put(storyKey, fontSize);
        }
        // Without a text stream there are no story ids, so the ids below count as valid only when
        // there are also no stories.
        List storyIds = textBytes != null ? readSyidIndices(stories.size(), textBytes) : null;
        if (storyIds == null) {
            storyIds = emptyList;
        }
        // Story ids are usable only if there is one per story, none negative and no duplicates.
        boolean idsValid = false;
        // Three stories with ids [4, 9, 2] are accepted; [4, 4, 2], [4, -1, 2] or a list of the
        // wrong length makes every story use generated ids instead.
        if (storyIds.size() == stories.size()) {
            boolean allNonNegative = true;
            Iterator idIterator = storyIds.iterator();
            while (idIterator.hasNext()) {
                if (((Number) idIterator.next()).intValue() < 0) {
                    allNonNegative = false;
                    break;
                }
            }
            if (allNonNegative && ListUtils.toSet(storyIds).size() == storyIds.size()) {
                idsValid = true;
            }
        }
        ArrayList storyList = new ArrayList(CollectionUtils.collectionSizeOrDefault(stories, 10));
        List resultStories = storyList;
        Iterator storyIterator = stories.iterator();
        int position = 0;
        while (storyIterator.hasNext()) {
            Object storyObject = storyIterator.next();
            int nextPosition = position + 1;
            // The counter goes negative only if it wraps past Integer.MAX_VALUE, and then the
            // index overflow error is thrown.
            if (position < 0) {
                ResultUtils.throwIndexOverflow();
                throw null;
            }
            String text = (String) storyObject;
            // Generated ids are negative and one-based: position 0 gets -1, position 1 gets -2, so
            // they cannot equal a valid non-negative id.
            int storyId = idsValid ? ((Number) storyIds.get(position)).intValue() : (-position) - 1;
            Float storySize = (Float) storySizes.get(Integer.valueOf(storyId));
            // A story whose id has no accepted size gets font size 10.
            storyList.add(new PublisherStory(storyId, text, storySize != null ? storySize.floatValue() : 10.0f, null, null, 56));
            position = nextPosition;
        }
        // The picture table is reached through document field 34 and its field 2; only its first
        // 256 entries are read, and an entry without an id contributes 0.
        Property pictureTableField = document.findField(34);
        Long pictureTableId = pictureTableField != null ? pictureTableField.number : null;
        ObjectRecord pictureTable = pictureTableId != null ? (ObjectRecord) objects.get(Integer.valueOf((int) pictureTableId.longValue())) : null;
        Property pictureEntriesField = pictureTable != null ? pictureTable.findField(2) : null;
        List pictureEntries = pictureEntriesField != null ? pictureEntriesField.children : null;
        if (pictureEntries == null) {
            pictureEntries = emptyList;
        }
        Iterable limitedPictures = ListUtils.take(pictureEntries, 256);
        ArrayList pictureIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(limitedPictures, 10));
        for (Property pictureEntry : (Iterable<Property>) limitedPictures) {
            Property pictureIdField = pictureEntry.getChild(1);
            Long pictureId = pictureIdField != null ? pictureIdField.number : null;
            pictureIds.add(Integer.valueOf(pictureId != null ? (int) pictureId.longValue() : 0));
        }
        // The same CueSubtitle built from the picture ids is passed to both the shape parser and
        // the rich text parser below.
        CueSubtitle cueSubtitle = new CueSubtitle(pictureIds);
        ShapeStreamParser shapeParser = shapeBytes != null ? new ShapeStreamParser(shapeBytes, ensureActive, cueSubtitle) : null;
        Map shapes;
        if (shapeParser != null) {
            try {
                // The whole shape stream is parsed in one call, starting at offset 0 with depth 0
                // and a Transform of (1, 1, 0, 0).
                shapeParser.parse(0, ((byte[]) shapeParser.data).length, 0, new Transform(1.0d, 1.0d, 0.0d, 0.0d));
            } catch (CancellationException e) {
                throw e;
            } catch (IllegalArgumentException ignored) {
                // After a failure the shapes collected before the exception are still read from
                // the parser; failed only marks the result incomplete.
                shapeParser.failed = true;
            }
            shapes = (LinkedHashMap) shapeParser.shapes;
        } else {
            shapes = null;
        }
        if (shapes == null) {
            shapes = emptyMap;
        }
        // Collects the picture indices of shapes that are referenced by pages but were not
        // produced by the shape parser.
        LinkedHashSet missingPictures = new LinkedHashSet();
        BooleanRef incomplete = new BooleanRef(0);
        // The layout starts out incomplete when the size field exists but a dimension was
        // rejected, no shapes were parsed, shape parsing failed, pages were cut at 2000, or story
        // ids were unusable.
        incomplete.value = (sizeField != null && (width == null || height == null)) || shapes.isEmpty() || (shapeParser != null && shapeParser.failed) || sortedPages.size() > 2000 || !idsValid;
        ArrayList pageList = new ArrayList(CollectionUtils.collectionSizeOrDefault(visiblePages, 10));
        // The shape counter is shared by all pages; once it passes 20000 every later page breaks
        // on its first shape and is added with no shapes.
        int shapeCount = 0;
        for (ObjectRecord page : (Iterable<ObjectRecord>) visiblePages) {
            // Cancellation is checked once per page before any of its work.
            ensureActive.invoke();
            // Shape boxes are shifted by half the page size; with a width of 7772400 every x grows
            // by 3886200.
            long offsetX = pageWidth / 2;
            long offsetY = pageHeight / 2;
            Property contentField = page.findField(2);
            List contentRefs = contentField != null ? contentField.children : null;
            if (contentRefs == null) {
                contentRefs = emptyList;
            }
            ArrayList pageShapeIds = new ArrayList();
            for (Property contentRef : (Iterable<Property>) contentRefs) {
                Long contentId = contentRef.number;
                Integer shapeKey = contentId != null ? Integer.valueOf((int) contentId.longValue()) : null;
                if (shapeKey != null) {
                    pageShapeIds.add(shapeKey);
                }
            }
            // Master shapes are reached through page field 13 and the referenced record's field 2.
            Property masterShapesField = page.findField(13);
            Long masterShapesId = masterShapesField != null ? masterShapesField.number : null;
            ObjectRecord masterShapes = masterShapesId != null ? (ObjectRecord) objects.get(Integer.valueOf((int) masterShapesId.longValue())) : null;
            Property masterRefsField = masterShapes != null ? masterShapes.findField(2) : null;
            List masterRefs = masterRefsField != null ? masterRefsField.children : null;
            if (masterRefs == null) {
                masterRefs = emptyList;
            }
            ArrayList masterShapeIds = new ArrayList();
            for (Property masterRef : (Iterable<Property>) masterRefs) {
                Long masterRefId = masterRef.number;
                Integer shapeKey = masterRefId != null ? Integer.valueOf((int) masterRefId.longValue()) : null;
                if (shapeKey != null) {
                    masterShapeIds.add(shapeKey);
                }
            }
            ArrayList pageShapes = new ArrayList();
            ArrayList orderedIds = new ArrayList();
            HashSet visited = new HashSet();
            HashSet masterIds = new HashSet();
            // Master shapes are walked first so they come before page shapes in the drawing order;
            // visited is shared, so an id seen on the master is not repeated for the page and
            // instead flags the layout incomplete.
            for (Number masterShapeId : (ArrayList<Number>) masterShapeIds) {
                collectShapeIds(visited, incomplete, orderedIds, masterIds, objects, masterShapeId.intValue(), 0, true);
            }
            for (Number pageShapeId : (ArrayList<Number>) pageShapeIds) {
                collectShapeIds(visited, incomplete, orderedIds, masterIds, objects, pageShapeId.intValue(), 0, false);
            }
            for (Number orderedId : (ArrayList<Number>) orderedIds) {
                int shapeId = orderedId.intValue();
                shapeCount++;
                // Exceeding the global shape cap marks the layout incomplete and stops this page;
                // shapes already placed are kept.
                if (shapeCount > 20000) {
                    incomplete.value = true;
                    break;
                }
                PublisherShape publisherShape = (PublisherShape) shapes.get(Integer.valueOf(shapeId));
                // A referenced id with no parsed shape is an error only when its record is not a
                // group; groups are expected to be absent here.
                if (publisherShape == null) {
                    // Groups (kinds 48 and 49) have no drawable shape of their own.
                    Iterable groupKinds = (Iterable) ArrayUtils.asList(new Integer[]{48, 49});
                    ObjectRecord shapeRecord = (ObjectRecord) objects.get(Integer.valueOf(shapeId));
                    if (!ListUtils.contains(groupKinds, shapeRecord != null ? Integer.valueOf(shapeRecord.kind) : null)) {
                        incomplete.value = true;
                    }
                    // If the missing id was mapped to a picture index during shape parsing, that
                    // index is recorded so the result lists the picture as missing.
                    if (shapeParser != null) {
                        LinkedHashMap pictureIndices = (LinkedHashMap) shapeParser.pictureIndices;
                        if (pictureIndices != null) {
                            Number pictureIndex = (Integer) pictureIndices.get(Integer.valueOf(shapeId));
                            if (pictureIndex != null) {
                                missingPictures.add(Integer.valueOf(pictureIndex.intValue()));
                            }
                        }
                    }
                } else {
                    PptxElementBox box = publisherShape.box;
                    // Only the position is changed; the remaining box values are carried over by
                    // copy$default.
                    PptxElementBox movedBox = PptxElementBox.copy$default(box, box.x + offsetX, box.y + offsetY, null, null, null, null, 252);
                    long x = movedBox.x;
                    // Shapes whose shifted x or y falls outside [-106680000, 106680000] are
                    // dropped and the layout is marked incomplete.
                    if (-106680000 <= x && x < 106680001) {
                        long y = movedBox.y;
                        if (-106680000 <= y && y < 106680001) {
                            Pair storyLink = (Pair) shapeStories.get(Integer.valueOf(shapeId));
                            // A story link from the link table overrides the story id stored on
                            // the parsed shape, and its order is used; without a link the order is
                            // 0.
                            Integer linkedStory = storyLink != null ? Integer.valueOf(((Number) storyLink.getFirst()).intValue()) : publisherShape.storyId;
                            int storyOrder = storyLink != null ? ((Number) storyLink.getSecond()).intValue() : 0;
                            boolean fromMaster = masterIds.contains(Integer.valueOf(shapeId));
                            int id = publisherShape.id;
                            ShapeProperties style = publisherShape.style;
                            Integer pictureIndex = publisherShape.pictureIndex;
                            PptxTextBodyProperties body = publisherShape.body;
                            PictureCrop crop = publisherShape.crop;
                            PublisherStory wordArt = publisherShape.wordArt;
                            pageShapes.add(new PublisherShape(id, movedBox, style, pictureIndex, linkedStory, storyOrder, body, fromMaster, crop, wordArt));
                            continue;
                        }
                    }
                    incomplete.value = true;
                }
            }
            // Every visible page is added, even when none of its shapes survive, so the page count
            // matches visiblePages.
            pageList.add(new PublisherPage(pageWidth, pageHeight, pageShapes));
        }
        // On a text parse failure the plain stories built above are returned with their default
        // sizes, and the layout is marked incomplete.
        if (textBytes != null) {
            try {
                resultStories = RichTextUtils.parseStories(textBytes, storyList, cueSubtitle, ensureActive);
            } catch (CancellationException e) {
                throw e;
            } catch (IllegalArgumentException ignored) {
                incomplete.value = true;
            }
        }
        // Missing pictures also mark the result incomplete, in addition to the accumulated flag.
        return new PublisherLayout(pageList, resultStories, incomplete.value || !missingPictures.isEmpty(), missingPictures, new PublisherPageSize(pageWidth, pageHeight));
    }

    /** Adds a shape and, for groups, its children depth-first; flags the result when a limit or a cycle is hit. */
    public static final void collectShapeIds(HashSet visited, BooleanRef incomplete, ArrayList ordered, HashSet masterIds, Map objects, int id, int depth, boolean fromMaster) {
        // Depth is limited to 16 below the starting shape, the visited set to 20000 ids; a
        // repeated id, a cycle included, is skipped and flags the layout as incomplete.
        if (depth > 16 || visited.size() >= 20000 || !visited.add(Integer.valueOf(id))) {
            incomplete.value = true;
            return;
        }
        // Ids are added in pre-order, so a group precedes its children: group 5 with children 6
        // and 7 yields 5, 6, 7.
        ordered.add(Integer.valueOf(id));
        if (fromMaster) {
            masterIds.add(Integer.valueOf(id));
        }
        ObjectRecord objectRecord = (ObjectRecord) objects.get(Integer.valueOf(id));
        Iterable groupKinds = (Iterable) ArrayUtils.asList(new Integer[]{48, 49});
        List children = null;
        // Only records of kind 48 or 49 are expanded; an id with no record, or a non-group, stays
        // in the order with no children.
        if (ListUtils.contains(groupKinds, objectRecord != null ? Integer.valueOf(objectRecord.kind) : null)) {
            if (objectRecord != null) {
                Property childrenField = objectRecord.findField(21);
                if (childrenField != null) {
                    children = childrenField.children;
                }
            }
            // Children come from field 21; entries without a number are skipped, and each child
            // inherits the master flag of its group.
            for (Iterator iterator = (children == null ? EmptyList.INSTANCE : children).iterator(); iterator.hasNext();) {
                Property child = (Property) iterator.next();
                Long childId = child.number;
                if (childId != null) {
                    collectShapeIds(visited, incomplete, ordered, masterIds, objects, (int) childId.longValue(), depth + 1, fromMaster);
                }
            }
        }
    }

    /** Follows the chain of index blocks and returns the story ids listed by the SYID entry, or an empty list. */
    public static List readSyidIndices(int count, byte[] bytes) {
        HashSet visited = new HashSet();
        int total = 0;
        // Blocks form a chain: the first starts at byte 24 and each one stores the offset of the
        // next at offset + 4; a negative next offset ends the walk.
        for (int offset = 24; offset >= 0; offset = readInt32(offset + 4, bytes)) {
            long entriesStart = (long) offset + 8;
            // The walk also stops when a block's header would pass the end of the data, after 256
            // blocks, or when an offset repeats, so a looping chain terminates.
            if (entriesStart > bytes.length || visited.size() >= 256 || !visited.add(Integer.valueOf(offset))) {
                break;
            }
            int entryCount = readUInt16(offset + 2, bytes);
            // All blocks together may list at most 4096 entries of 24 bytes each, and every entry
            // must fit in the data, so the reads below stay in bounds.
            if (entryCount > 4096 - total || entryCount * 24L + entriesStart > bytes.length) {
                break;
            }
            total += entryCount;
            int entry = 0;
            while (entry < entryCount) {
                // Entries start 8 bytes into the block; the 4-byte ASCII tag sits 2 bytes into the
                // entry, the data offset at 16 and the data length at 20.
                int entryOffset = entry * 24 + (offset + 8);
                if (new String(bytes, entryOffset + 2, 4, app.kotlin.text.Charsets.US_ASCII).equals("SYID")) {
                    int dataOffset = readInt32(entryOffset + 16, bytes);
                    int dataLength = readInt32(entryOffset + 20, bytes);
                    // A SYID entry is used only if its data holds a count equal to the number of
                    // stories, at dataOffset + 4, plus four bytes per id after an 8-byte header;
                    // otherwise scanning goes on.
                    if (count <= 4096 && dataOffset >= 0) {
                        long length = dataLength;
                        // For count 2 and dataOffset 100 the length must be at least 16, the int
                        // at 104 must equal 2, and the ids are read from 108 and 112.
                        if (length >= count * 4L + 8L && dataOffset + length <= bytes.length && readInt32(dataOffset + 4, bytes) == count) {
                            kotlin.ranges.IntRange range = ResultUtils.until(0, count);
                            ArrayList ids = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
                            Iterator it = range.iterator();
                            while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                                // Each id is a little-endian int32 and may be negative; the caller
                                // rejects such lists.
                                ids.add(Integer.valueOf(readInt32(((IntIterator) it).nextInt() * 4 + (dataOffset + 8), bytes)));
                            }
                            return ids;
                        }
                    }
                }
                entry++;
            }
        }
        // Reached when the chain ends without a usable SYID entry, which makes the caller use
        // generated story ids.
        return EmptyList.INSTANCE;
    }
}
