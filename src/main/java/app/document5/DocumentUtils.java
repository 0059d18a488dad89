/*
 * Collects unrelated static helpers whose only shared state is the icon fields, which their
 * getters fill on first call. The intrinsic-size methods run a measure policy under one fixed
 * constraint and read back one dimension. parseVmlPath turns a VML path string into a
 * PptxCustomGeometry. Its helpers appendPathCommand, flushPathSegment and nextCoordinate share the
 * builder, current point, subpath start and command count through reference holders, and any
 * failure becomes null. findCommentAnchors walks paragraphs through collectCommentRanges to build
 * sorted comment anchors, and extractElementXml pairs tracked-change elements with their raw
 * source text. The remaining methods read little-endian data, find a ZIP end record, compare
 * values and copy streams.
 */
package app.document5;

import android.util.Pair;

import app.async.ConcurrentHelpers;
import app.docs.DocUtils;
import app.docs2.OfficeUtils;
import app.document2.SortComparator3;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.reflect.SuppressedMethods;
import app.sequence.SequenceUtils;
import app.vector.ContextException;
import app.viewer.CellValueComparator;

import color.Color2;
import color.SolidFill;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.ListUtils;

import docx.model.CommentAnchor;
import docx.model.DeleteMarker;
import docx.model.DocxMarker2;
import docx.model.InsertMarker;
import docx.model.Location;
import docx.model.OffsetPropertyReference;
import docx.model.OrderingComparator;
import docx.model.ParagraphAccessor;
import docx.model.SectionDefaults;
import docx.model.ShapeHelpers;
import docx.model.TextRun2;

import kotlin.jvm.functions.Function1;

import geom.BooleanRef;
import geom.ClipRange;
import geom.IntRef;
import geom.Intrinsics;
import geom.ObjectRef;

import kotlin.Result.Failure;


import i2.CloseCommand;
import i2.HorizontalLineToCommand;
import i2.IconBuilder;
import i2.MoveToCommand;
import i2.RelativeHorizontalLineToCommand;
import i2.ThemeColors;
import i2.VerticalLineToCommand;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.zip.InflaterInputStream;

import node.BoundValue;
import node.DecodedImage2;
import node.DraftHelpers;
import node.Triangle;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;

import platform.AndroidVersion;

import pptx.PptxCustomGeometry;

import kotlin.ranges.IntRange;

import s3.ConstraintsPacker;

import t2.BoundSheet;
import t2.CompareResult;
import t2.ElementEntry;

import text.grapheme.IdentityMapCache;

import text2.HashUtils;

import text3.NumberParser;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.text.RegexOption;
import text3.StringUtils;
import text3.StringUtils2;

import tls.TlsVersion;

import w0.BoxFormatter;

import y4.ByteSink;
import y4.ByteSource;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Static helpers for icons, intrinsic measuring, VML paths, comment anchors, tracked changes, ZIP
 * lookup and byte reading. The ImageVector fields are caches that each getter fills on its first
 * call.
 */
public abstract class DocumentUtils {
    public static ImageVector formatIndentDecreaseIcon;
    public static ImageVector iconCacheB;
    public static ImageVector callMergeIcon;
    public static ImageVector openInNewIcon;
    public static ImageVector iconCacheE;
    public static ImageVector contentPasteIcon;
    public static ImageVector iconCacheG;
    public static ImageVector iconCacheH;
    public static ImageVector photoLibraryIcon;
    public static ImageVector superscriptIcon;
    public static ImageVector iconCacheK;
    public static ImageVector createNewFolderIcon;
    public static ImageVector iconCacheM;
    public static ImageVector iconCacheN;
    public static ImageVector iconCacheO;
    public static ImageVector pauseIcon;
    public static ImageVector removeIcon;
    public static ImageVector starBorderIcon;

    /**
     * Runs the policy with the given height as the fourth pack$default argument and returns the
     * measured width. The CompareResult wraps entry with DraftHelpers.Max and Triangle.Width.
     * minIntrinsicWidth makes the same call with DraftHelpers.Min. The height variants use
     * Triangle.Height and pass width as the second argument instead.
     */
    public static int maxIntrinsicWidth(DecodedImage2 $this$maxIntrinsicWidth, BoundValue measurable, ElementEntry entry, int height) {
        Triangle triangle = Triangle.Width;
        DraftHelpers draftHelpers = DraftHelpers.Max;
        return $this$maxIntrinsicWidth.measurePolicy.measure(new BoundSheet(measurable, measurable.getLayoutDirection()), new CompareResult(entry, draftHelpers, triangle, 2), ConstraintsPacker.pack$default(0, 0, 0, height, 7)).getWidth();
    }

    /**
     * Height counterpart of minIntrinsicWidth: width goes in as the second pack$default argument,
     * with 13 rather than 7 as the last argument, and getHeight of the measured result is
     * returned. BoundSheet pairs the measurable with the layout direction that the measurable
     * itself reports.
     */
    public static int minIntrinsicHeight(DecodedImage2 $this$minIntrinsicHeight, BoundValue measurable, ElementEntry entry, int width) {
        Triangle triangle = Triangle.Height;
        DraftHelpers draftHelpers = DraftHelpers.Min;
        return $this$minIntrinsicHeight.measurePolicy.measure(new BoundSheet(measurable, measurable.getLayoutDirection()), new CompareResult(entry, draftHelpers, triangle, 2), ConstraintsPacker.pack$default(0, width, 0, 0, 13)).getHeight();
    }

    /**
     * Same call as maxIntrinsicWidth except for DraftHelpers.Min, so the two differ only in the
     * Min or Max value handed to CompareResult.
     */
    public static int minIntrinsicWidth(DecodedImage2 $this$minIntrinsicWidth, BoundValue measurable, ElementEntry entry, int height) {
        Triangle triangle = Triangle.Width;
        DraftHelpers draftHelpers = DraftHelpers.Min;
        return $this$minIntrinsicWidth.measurePolicy.measure(new BoundSheet(measurable, measurable.getLayoutDirection()), new CompareResult(entry, draftHelpers, triangle, 2), ConstraintsPacker.pack$default(0, 0, 0, height, 7)).getWidth();
    }

    /**
     * Nothing is decompressed here; bytes are inflated as the returned stream is read, so
     * malformed input only shows up then, as an IOException (ZipException). The default Inflater
     * expects zlib-wrapped data. The caller owns and must close the stream.
     */
    public static final InflaterInputStream inflate(byte[] compressed) {
        return new InflaterInputStream(new ByteArrayInputStream(compressed));
    }

    /**
     * Later calls return the cached vector at once. The first call builds the path from explicit
     * command objects instead of a path builder, fills it with solid black and stores the result
     * in removeIcon before returning it.
     */
    public static final ImageVector getRemoveIcon() {
        ImageVector iconSpecBuild = removeIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        // The boolean before 96 is false here and true only for the three AutoMirrored icons in
        // this file, matching the prefix of their names.
        IconBuilder iconBuilder = new IconBuilder("Outlined.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultTint;
        SolidFill fill = new SolidFill(Color2.black);
        // 32 is only the initial capacity; six commands are added below.
        ArrayList nodes = new ArrayList(32);
        nodes.add(new MoveToCommand(19.0f, 13.0f));
        nodes.add(new RelativeHorizontalLineToCommand(5.0f));
        nodes.add(new VerticalLineToCommand(-2.0f));
        nodes.add(new HorizontalLineToCommand(14.0f));
        nodes.add(new VerticalLineToCommand(2.0f));
        nodes.add(CloseCommand.INSTANCE);
        // Every getter in this file passes the same fill and numeric arguments to addNodes, so the
        // icons differ only in name, mirroring flag and path nodes.
        IconBuilder.addNodes(iconBuilder, nodes, 0, fill, 1.0f, 2, 1.0f);
        // The field is assigned before the vector is returned, so every later call takes the early
        // return above.
        return removeIcon = iconBuilder.build();
    }

    /**
     * Same cache-then-build pattern as getRemoveIcon, but the path is accumulated in a b_2
     * instance. That instance is built through its own calls and through static helpers on
     * BoxFormatter, HashUtils and ShapeHelpers, each taking the builder as its first argument.
     */
    public static final ImageVector getFormatIndentDecreaseIcon() {
        ImageVector iconSpecBuild = formatIndentDecreaseIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Filled.FormatIndentDecrease", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = ThemeColors.defaultTint;
        SolidFill fill = new SolidFill(Color2.black);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
        pathBuilder.E(11.0f, 17.0f);
        pathBuilder.z(10.0f);
        pathBuilder.R(-2.0f);
        BoxFormatter.lineVerticalAndClose(pathBuilder, 11.0f, 15.0f, 2.0f);
        pathBuilder.E(3.0f, 12.0f);
        pathBuilder.C(4.0f, 4.0f);
        pathBuilder.B(7.0f, 8.0f);
        pathBuilder.C(-4.0f, 4.0f);
        pathBuilder.n();
        HashUtils.moveHorizontalVertical(pathBuilder, 3.0f, 21.0f, 18.0f, -2.0f);
        BoxFormatter.lineVerticalAndClose(pathBuilder, 3.0f, 19.0f, 2.0f);
        ShapeHelpers.moveVerticalHorizontal(pathBuilder, 3.0f, 3.0f, 2.0f, 18.0f);
        HashUtils.twoLinesAndClose(pathBuilder, 21.0f, 3.0f, 3.0f, 3.0f);
        pathBuilder.E(11.0f, 9.0f);
        pathBuilder.z(10.0f);
        pathBuilder.B(21.0f, 7.0f);
        BoxFormatter.lineVerticalAndClose(pathBuilder, 11.0f, 7.0f, 2.0f);
        HashUtils.moveHorizontalVertical(pathBuilder, 11.0f, 13.0f, 10.0f, -2.0f);
        BoxFormatter.lineVerticalAndClose(pathBuilder, 11.0f, 11.0f, 2.0f);
        // The node list is read from pathBuilder.h with a cast to ArrayList; the builder is not
        // used again after this call.
        IconBuilder.addNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        return formatIndentDecreaseIcon = iconBuilder.build();
    }

    /**
     * Differs from the indent icon only in how the builder starts: HashUtils.startPathWithLine
     * creates it with a first move and line instead of the b_2 constructor.
     */
    public static final ImageVector getCallMergeIcon() {
        ImageVector iconSpecBuild = callMergeIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Outlined.CallMerge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = ThemeColors.defaultTint;
        SolidFill fill = new SolidFill(Color2.black);
        androidx.lifecycle.b_2 pathBuilder = HashUtils.startPathWithLine(17.0f, 20.41f, 18.41f, 19.0f);
        pathBuilder.B(15.0f, 15.59f);
        HashUtils.twoLinesAndClose(pathBuilder, 13.59f, 17.0f, 17.0f, 20.41f);
        pathBuilder.E(7.5f, 8.0f);
        pathBuilder.y(11.0f);
        pathBuilder.R(5.59f);
        pathBuilder.B(5.59f, 19.0f);
        pathBuilder.B(7.0f, 20.41f);
        pathBuilder.C(6.0f, -6.0f);
        pathBuilder.Q(8.0f);
        pathBuilder.z(3.5f);
        HashUtils.twoLinesAndClose(pathBuilder, 12.0f, 3.5f, 7.5f, 8.0f);
        IconBuilder.addNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        return callMergeIcon = iconBuilder.build();
    }

    /**
     * Built from a b_2 instance created with 11 like the indent icon, then cached in pauseIcon.
     */
    public static final ImageVector getPauseIcon() {
        ImageVector iconSpecBuild = pauseIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultTint;
        SolidFill fill = new SolidFill(Color2.black);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
        pathBuilder.E(6.0f, 19.0f);
        pathBuilder.z(4.0f);
        pathBuilder.B(10.0f, 5.0f);
        BoxFormatter.lineVerticalAndClose(pathBuilder, 6.0f, 5.0f, 14.0f);
        ShapeHelpers.moveVerticalHorizontal(pathBuilder, 14.0f, 5.0f, 14.0f, 4.0f);
        pathBuilder.B(18.0f, 5.0f);
        pathBuilder.z(-4.0f);
        pathBuilder.n();
        IconBuilder.addNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        return pauseIcon = iconBuilder.build();
    }

    /**
     * Starts through HashUtils.startPathWithLine and adds three closed outlines, each ended by a
     * call to n before the next E call or helper.
     */
    public static final ImageVector getPhotoLibraryIcon() {
        ImageVector iconSpecBuild = photoLibraryIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.PhotoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultTint;
        SolidFill fill = new SolidFill(Color2.black);
        androidx.lifecycle.b_2 pathBuilder = HashUtils.startPathWithLine(22.0f, 16.0f, 22.0f, 4.0f);
        pathBuilder.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.B(8.0f, 2.0f);
        pathBuilder.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.R(12.0f);
        pathBuilder.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.z(12.0f);
        pathBuilder.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.n();
        pathBuilder.E(11.0f, 12.0f);
        pathBuilder.C(2.03f, 2.71f);
        pathBuilder.B(16.0f, 11.0f);
        pathBuilder.C(4.0f, 5.0f);
        pathBuilder.B(8.0f, 16.0f);
        pathBuilder.C(3.0f, -4.0f);
        pathBuilder.n();
        pathBuilder.E(2.0f, 6.0f);
        pathBuilder.R(14.0f);
        pathBuilder.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        ShapeHelpers.horizontalVerticalLine(pathBuilder, 14.0f, -2.0f, 4.0f, 20.0f);
        HashUtils.twoLinesAndClose(pathBuilder, 4.0f, 6.0f, 2.0f, 6.0f);
        IconBuilder.addNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        return photoLibraryIcon = iconBuilder.build();
    }

    /**
     * Uses the shared cache-then-build pattern; the alternating z and R calls near the end all
     * take plus or minus 2.0 and form one closed outline ended by n.
     */
    public static final ImageVector getCreateNewFolderIcon() {
        ImageVector iconSpecBuild = createNewFolderIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.CreateNewFolder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultTint;
        SolidFill fill = new SolidFill(Color2.black);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
        pathBuilder.E(20.0f, 6.0f);
        pathBuilder.z(-8.0f);
        pathBuilder.C(-2.0f, -2.0f);
        pathBuilder.B(4.0f, 4.0f);
        pathBuilder.s(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
        pathBuilder.B(2.0f, 18.0f);
        pathBuilder.s(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.z(16.0f);
        pathBuilder.s(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
        pathBuilder.B(22.0f, 8.0f);
        pathBuilder.s(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
        HashUtils.closeMoveAndLine(pathBuilder, 20.0f, 18.0f, 4.0f, 18.0f);
        pathBuilder.B(4.0f, 6.0f);
        pathBuilder.z(5.17f);
        pathBuilder.C(2.0f, 2.0f);
        BoxFormatter.lineVerticalAndClose(pathBuilder, 20.0f, 8.0f, 10.0f);
        HashUtils.moveHorizontalVertical(pathBuilder, 12.0f, 14.0f, 2.0f, 2.0f);
        pathBuilder.z(2.0f);
        pathBuilder.R(-2.0f);
        pathBuilder.z(2.0f);
        pathBuilder.R(-2.0f);
        pathBuilder.z(-2.0f);
        pathBuilder.R(-2.0f);
        pathBuilder.z(-2.0f);
        pathBuilder.R(2.0f);
        pathBuilder.z(-2.0f);
        pathBuilder.n();
        IconBuilder.addNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        return createNewFolderIcon = iconBuilder.build();
    }

    /**
     * Starts through BoxFormatter.startPath. The last two arguments of each
     * BoxFormatter.curveSmooth call repeat the first point of its outline: 22, 9.24 from startPath
     * and 12, 15.4 from the later E call.
     */
    public static final ImageVector getStarBorderIcon() {
        ImageVector iconCache = starBorderIcon;
        if (iconCache != null) {
            return iconCache;
        }
        IconBuilder builder = new IconBuilder("Outlined.StarBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int tint = ThemeColors.defaultTint;
        SolidFill fill = new SolidFill(Color2.black);
        androidx.lifecycle.b_2 pathBuilder = BoxFormatter.startPath(22.0f, 9.24f, -7.19f, -0.62f);
        pathBuilder.B(12.0f, 2.0f);
        pathBuilder.B(9.19f, 8.63f);
        pathBuilder.B(2.0f, 9.24f);
        pathBuilder.C(5.46f, 4.73f);
        pathBuilder.B(5.82f, 21.0f);
        pathBuilder.B(12.0f, 17.27f);
        pathBuilder.B(18.18f, 21.0f);
        BoxFormatter.curveSmooth(pathBuilder, -1.63f, -7.03f, 22.0f, 9.24f);
        pathBuilder.E(12.0f, 15.4f);
        pathBuilder.C(-3.76f, 2.27f);
        pathBuilder.C(1.0f, -4.28f);
        pathBuilder.C(-3.32f, -2.88f);
        pathBuilder.C(4.38f, -0.38f);
        pathBuilder.B(12.0f, 6.1f);
        pathBuilder.C(1.71f, 4.04f);
        pathBuilder.C(4.38f, 0.38f);
        pathBuilder.C(-3.32f, 2.88f);
        BoxFormatter.curveSmooth(pathBuilder, 1.0f, 4.28f, 12.0f, 15.4f);
        IconBuilder.addNodes(builder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        return starBorderIcon = builder.build();
    }

    /**
     * AutoMirrored like the indent and merge icons, so its builder gets true for the mirroring
     * flag; the path is closed twice, once through BoxFormatter.verticalHorizontalVerticalAndClose
     * and once through n.
     */
    public static final ImageVector getOpenInNewIcon() {
        ImageVector iconSpecBuild = openInNewIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Outlined.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = ThemeColors.defaultTint;
        SolidFill fill = new SolidFill(Color2.black);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
        pathBuilder.E(19.0f, 19.0f);
        pathBuilder.y(5.0f);
        pathBuilder.Q(5.0f);
        pathBuilder.z(7.0f);
        pathBuilder.Q(3.0f);
        pathBuilder.y(5.0f);
        pathBuilder.s(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.R(14.0f);
        pathBuilder.s(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.z(14.0f);
        pathBuilder.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        BoxFormatter.verticalHorizontalVerticalAndClose(pathBuilder, -7.0f, -2.0f, 7.0f);
        ShapeHelpers.moveVerticalHorizontal(pathBuilder, 14.0f, 3.0f, 2.0f, 3.59f);
        pathBuilder.C(-9.83f, 9.83f);
        pathBuilder.C(1.41f, 1.41f);
        pathBuilder.B(19.0f, 6.41f);
        pathBuilder.Q(10.0f);
        pathBuilder.z(2.0f);
        pathBuilder.Q(3.0f);
        pathBuilder.z(-7.0f);
        pathBuilder.n();
        IconBuilder.addNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        return openInNewIcon = iconBuilder.build();
    }

    /**
     * Uses the r and K calls besides the s calls shared with other icons; both outlines are ended
     * before addNodes reads pathBuilder.h.
     */
    public static final ImageVector getContentPasteIcon() {
        ImageVector iconSpecBuild = contentPasteIcon;
        if (iconSpecBuild != null) {
            return iconSpecBuild;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ThemeColors.defaultTint;
        SolidFill fill = new SolidFill(Color2.black);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
        pathBuilder.E(19.0f, 2.0f);
        pathBuilder.z(-4.18f);
        pathBuilder.r(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
        pathBuilder.s(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
        pathBuilder.B(5.0f, 2.0f);
        pathBuilder.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.R(16.0f);
        pathBuilder.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.z(14.0f);
        pathBuilder.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.B(21.0f, 4.0f);
        pathBuilder.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.n();
        pathBuilder.E(12.0f, 2.0f);
        pathBuilder.s(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.K(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.K(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.K(0.45f, -1.0f, 1.0f, -1.0f);
        HashUtils.closeMoveAndLine(pathBuilder, 19.0f, 20.0f, 5.0f, 20.0f);
        pathBuilder.B(5.0f, 4.0f);
        pathBuilder.z(2.0f);
        pathBuilder.R(3.0f);
        BoxFormatter.horizontalLineHorizontal(pathBuilder, 10.0f, 17.0f, 4.0f, 2.0f);
        pathBuilder.R(16.0f);
        pathBuilder.n();
        IconBuilder.addNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        return contentPasteIcon = iconBuilder.build();
    }

    /**
     * Starts through HashUtils.startPathRounded and mixes curveSmoothRelative and curveSmooth from
     * BoxFormatter with direct calls on the builder.
     */
    public static final ImageVector getSuperscriptIcon() {
        ImageVector iconCache = superscriptIcon;
        if (iconCache != null) {
            return iconCache;
        }
        IconBuilder builder = new IconBuilder("Filled.Superscript", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int tint = ThemeColors.defaultTint;
        SolidFill fill = new SolidFill(Color2.black);
        androidx.lifecycle.b_2 pathBuilder = HashUtils.startPathRounded(22.0f, 7.0f, -2.0f, 1.0f, 3.0f);
        pathBuilder.R(1.0f);
        pathBuilder.z(-4.0f);
        pathBuilder.Q(7.0f);
        pathBuilder.s(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.z(2.0f);
        pathBuilder.Q(5.0f);
        pathBuilder.z(-3.0f);
        pathBuilder.Q(4.0f);
        pathBuilder.z(3.0f);
        pathBuilder.s(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.R(1.0f);
        pathBuilder.r(23.0f, 6.55f, 22.55f, 7.0f, 22.0f, 7.0f);
        pathBuilder.n();
        pathBuilder.E(5.88f, 20.0f);
        pathBuilder.z(2.66f);
        pathBuilder.C(3.4f, -5.42f);
        BoxFormatter.curveSmoothRelative(pathBuilder, 0.12f, 3.4f, 5.42f, 2.66f);
        pathBuilder.C(-4.65f, -7.27f);
        pathBuilder.B(17.81f, 6.0f);
        BoxFormatter.curveSmoothRelative(pathBuilder, -2.68f, -3.07f, 4.99f, -0.12f);
        pathBuilder.B(8.85f, 6.0f);
        pathBuilder.y(6.19f);
        BoxFormatter.curveSmooth(pathBuilder, 4.32f, 6.73f, 5.88f, 20.0f);
        IconBuilder.addNodes(builder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        return superscriptIcon = builder.build();
    }

    /**
     * Counterpart of minIntrinsicHeight with DraftHelpers.Max; the width goes in as the second
     * pack$default argument and the measured height is returned.
     */
    public static int maxIntrinsicHeight(DecodedImage2 $this$maxIntrinsicHeight, BoundValue measurable, ElementEntry entry, int width) {
        Triangle triangle = Triangle.Height;
        DraftHelpers draftHelpers = DraftHelpers.Max;
        return $this$maxIntrinsicHeight.measurePolicy.measure(new BoundSheet(measurable, measurable.getLayoutDirection()), new CompareResult(entry, draftHelpers, triangle, 2), ConstraintsPacker.pack$default(0, width, 0, 0, 13)).getHeight();
    }

    /**
     * The first argument seeds the result, so an empty varargs array returns it unchanged.
     * Example: maxOfInts(3, 7, -1) compares 3 with 7 and then 7 with -1, and returns 7.
     */
    public static int maxOfInts(int maxOf, int... numbers) {
        for (int i : numbers) {
            maxOf = Math.max(maxOf, i);
        }
        return maxOf;
    }

    /**
     * Accepts a path of at most 16384 characters and a width and height each between 1 and 1e9.
     * Breaks the path into command tokens, parses each token's arguments, and emits SVG-like "M",
     * "L", "C", "Q" and "Z" commands into a StringBuilder. Each "e" starts a new segment with its
     * own fill and stroke flags. Every violated requirement throws and is turned into null by the
     * catch below, so callers only ever see a geometry or null.
     */
    public static PptxCustomGeometry parseVmlPath(double widthPt, double heightPt, String pathData) {
        List values;
        if (pathData == null) {
            return null;
        }
        try {
            // Null pathData returned null above; out-of-range sizes or an over-long path skip to
            // the throw after this block.
            if (pathData.length() <= 16384 && 1.0d <= widthPt && widthPt <= 1.0E9d && 1.0d <= heightPt && heightPt <= 1.0E9d) {
                // Two-letter tokens are listed with the single letters, so for example "ae" is
                // matched as one token; the match ignores case.
                Regex regex = new Regex("nf|ns|qx|qy|qb|ae|al|at|ar|wa|wr|[mlctvrxe]", RegexOption.IGNORE_CASE);
                List matches = SequenceUtils.toList(Regex.c(regex, pathData));
                // Rejects more than 128 tokens, a path without any token, and any non-blank text
                // before the first token. Example: "10 m 0,0" fails because "10 " precedes the
                // "m".
                if (matches.size() > 128 || matches.isEmpty() || !StringUtils.isBlank(StringUtils.textFrom(((MatchResult) CollectionUtils.first(matches)).range().first, pathData))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList commands = new ArrayList();
                ArrayList fills = new ArrayList();
                ArrayList strokes = new ArrayList();
                // Fill and stroke start true for each segment; "nf" and "ns" clear them until
                // flushPathSegment resets both.
                BooleanRef currentFill = new BooleanRef(0);
                currentFill.element = true;
                BooleanRef currentStroke = new BooleanRef(0);
                currentStroke.element = true;
                // Holders let the helper methods replace the builder and update the current point
                // (x, y), the subpath start and the command count shared across all tokens.
                ObjectRef builder = new ObjectRef(0);
                builder.element = new StringBuilder();
                ClipRange x = new ClipRange(0);
                ClipRange y = new ClipRange(0);
                ClipRange startX = new ClipRange(0);
                ClipRange startY = new ClipRange(0);
                IntRef commandCount = new IntRef(0);
                Iterator it = matches.iterator();
                int nextValue = 0;
                while (it.hasNext()) {
                    nextValue++;
                    MatchResult regexMatch = (MatchResult) it.next();
                    // A token's arguments are the text between its end and the next token's start,
                    // or the end of the path for the last token.
                    int startIndex = regexMatch.getRange().getLast() + 1;
                    MatchResult nextMatch = (MatchResult) CollectionUtils.getOrNull(nextValue, matches);
                    IntRange range = nextMatch != null ? nextMatch.getRange() : null;
                    String rawArguments = pathData.substring(startIndex, range != null ? range.getFirst() : pathData.length());
                    String argumentText = StringUtils.trim(rawArguments).toString();
                    if (argumentText.length() == 0) {
                        values = EmptyLists.EMPTY;
                    } else {
                        // Commas separate parts; each part may hold several numbers separated by
                        // whitespace. Example: "30 40,,5" gives the values 30, 40, 0 and 5, since
                        // the blank middle part counts as zero.
                        Iterable parts = StringUtils.splitBy(argumentText, new char[]{','}, 0, 6);
                        values = new ArrayList();
                        Iterator it2 = parts.iterator();
                        while (it2.hasNext()) {
                            String part = (String) it2.next();
                            List partValues;
                            // An empty entry between commas stands for zero.
                            if (StringUtils.isBlank(part)) {
                                partValues = ViewerHelpers.listOf(0.0d);
                            } else {
                                String strTrim = StringUtils.trim(part).toString();
                                Iterable numbers = new Regex("\\s+").split(strTrim, 0);
                                ArrayList parsed = new ArrayList(CollectionUtils2.sizeOrDefault(numbers, 10));
                                Iterator it3 = numbers.iterator();
                                while (it3.hasNext()) {
                                    // Any part that does not parse as a double throws here, which
                                    // makes the whole path yield null.
                                    Double number = NumberParser.parseDoubleOrNull((String) it3.next());
                                    if (number == null) {
                                        throw new IllegalStateException("VML coordinate");
                                    }
                                    parsed.add(number);
                                }
                                partValues = parsed;
                            }
                            ListUtils.addAllTo(values, partValues);
                        }
                    }
                    IntRef valueIndex = new IntRef(0);
                    // Lower-casing with Locale.ROOT makes upper- and lower-case commands
                    // equivalent regardless of the device locale.
                    String command = regexMatch.getValue().toLowerCase(Locale.ROOT);
                    switch (command) {
                        case "c":
                        case "v":
                            // Values come in groups of six, one cubic curve per group. For "v",
                            // all three points are offset by the current point as it stood before
                            // the curve, because appendPathCommand only moves it afterwards.
                            // Example: at (10,10), "v 1,2,3,4,5,6" emits C with (11,12), (13,14)
                            // and (15,16).
                            if (!(values.size() % 6 == 0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            while (valueIndex.element < values.size()) {
                                appendPathCommand(commandCount, builder, x, y, startX, startY, "C", nextCoordinate(values, valueIndex) + (command.equals("v") ? x.value : 0.0d), nextCoordinate(values, valueIndex) + (command.equals("v") ? y.value : 0.0d), nextCoordinate(values, valueIndex) + (command.equals("v") ? x.value : 0.0d), nextCoordinate(values, valueIndex) + (command.equals("v") ? y.value : 0.0d), nextCoordinate(values, valueIndex) + (command.equals("v") ? x.value : 0.0d), nextCoordinate(values, valueIndex) + (command.equals("v") ? y.value : 0.0d));
                            }
                            continue;
                        case "e":
                            // "e" takes no arguments. It ends the current segment, and the break
                            // only leaves the switch, so the token loop goes on.
                            if (!values.isEmpty()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            flushPathSegment(builder, commands, fills, currentFill, strokes, currentStroke);
                            break;
                        case "l":
                        case "m":
                        case "r":
                        case "t":
                            // The do-while runs at least once, so a command without values still
                            // emits one point, with nextCoordinate supplying 0 for missing
                            // coordinates.
                            do {
                                double pointX = nextCoordinate(values, valueIndex);
                                double pointY = nextCoordinate(values, valueIndex);
                                boolean relative = command.equals("t") || command.equals("r");
                                // Only the first pair of an "m" or "t" becomes "M"; later pairs
                                // and every pair of "l" or "r" become "L". "t" and "r" add the
                                // current point. Example: at (10,10), "t 5,5" emits M at (15,15),
                                // while "r 5,5" emits L at (15,15).
                                appendPathCommand(commandCount, builder, x, y, startX, startY, (!command.equals("m") && !command.equals("t") || valueIndex.element != 2) ? "L" : "M", pointX + (relative ? x.value : 0.0d), pointY + (relative ? y.value : 0.0d));
                            } while (valueIndex.element < values.size());
                            continue;
                        case "x":
                            if (!values.isEmpty()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ((StringBuilder) builder.element).append("Z ");
                            x.value = startX.value;
                            y.value = startY.value;
                            continue;
                        // Both flags are reset to true when the segment is flushed, so "nf" and
                        // "ns" only affect the segment they appear in.
                        case "nf":
                        case "ns":
                            if (!values.isEmpty()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (command.equals("nf")) {
                                currentFill.element = false;
                            } else {
                                currentStroke.element = false;
                            }
                            continue;
                        case "qx":
                        case "qy":
                            if (!(values.size() % 2 == 0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            while (valueIndex.element < values.size()) {
                                double endX = nextCoordinate(values, valueIndex);
                                double endY = nextCoordinate(values, valueIndex);
                                // Quarter ellipse as a cubic curve; 0.5522847498307936 is the control point factor.
                                if (command.equals("qx")) {
                                    // The first control point keeps the start's y and the second
                                    // takes the end's x. The curve therefore leaves the start
                                    // horizontally and reaches the end vertically; "qy" below does
                                    // the reverse.
                                    appendPathCommand(commandCount, builder, x, y, startX, startY, "C", ConcurrentHelpers.mapLinear(endX, x.value, 0.5522847498307936d, x.value), y.value, endX, ConcurrentHelpers.mapLinear(y.value, endY, 0.5522847498307936d, endY), endX, endY);
                                } else {
                                    appendPathCommand(commandCount, builder, x, y, startX, startY, "C", x.value, ConcurrentHelpers.mapLinear(endY, y.value, 0.5522847498307936d, y.value), ConcurrentHelpers.mapLinear(x.value, endX, 0.5522847498307936d, endX), endY, endX, endY);
                                }
                            }
                            continue;
                        case "qb":
                            // Each group of four values is passed through unchanged as an absolute
                            // "Q" command; the current point then becomes the last pair.
                            if (!(values.size() % 4 == 0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            while (valueIndex.element < values.size()) {
                                appendPathCommand(commandCount, builder, x, y, startX, startY, "Q", nextCoordinate(values, valueIndex), nextCoordinate(values, valueIndex), nextCoordinate(values, valueIndex), nextCoordinate(values, valueIndex));
                            }
                            continue;
                        case "ar":
                        case "at":
                        case "wa":
                        case "wr":
                            // Eight values per arc: the bounding box (left, top, right, bottom),
                            // then a start point and an end point whose angles about the box
                            // centre set where the arc begins and ends.
                            if (!(values.size() % 8 == 0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            while (valueIndex.element < values.size()) {
                                double boxLeft = nextCoordinate(values, valueIndex);
                                double boxTop = nextCoordinate(values, valueIndex);
                                double boxRight = nextCoordinate(values, valueIndex);
                                double boxBottom = nextCoordinate(values, valueIndex);
                                double fromX = nextCoordinate(values, valueIndex);
                                double fromY = nextCoordinate(values, valueIndex);
                                double toX = nextCoordinate(values, valueIndex);
                                double toY = nextCoordinate(values, valueIndex);
                                double radiusX = Math.abs(boxRight - boxLeft) / 2;
                                double radiusY = Math.abs(boxBottom - boxTop) / 2;
                                // A box with zero width or height would divide by zero in the
                                // angle calculation below, so it is rejected instead.
                                if (!(radiusX > 0.0d) || !(radiusY > 0.0d)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                double centerX = (boxLeft + boxRight) / 2;
                                double centerY = (boxTop + boxBottom) / 2;
                                double startAngle = Math.atan2((fromY - centerY) / radiusY, (fromX - centerX) / radiusX);
                                double sweep = Math.atan2((toY - centerY) / radiusY, (toX - centerX) / radiusX) - startAngle;
                                // "wa"/"wr" run clockwise, "at"/"ar" counter-clockwise.
                                if (ArrayUtils.asList(new String[]{"wa", "wr"}).contains(command)) {
                                    if (sweep <= 0.0d) {
                                        sweep += 6.283185307179586d;
                                    }
                                } else if (sweep >= 0.0d) {
                                    sweep -= 6.283185307179586d;
                                }
                                // "ar" and "wr" begin a new subpath at the start point, while "at"
                                // and "wa" draw a line to it from the current point.
                                appendPathCommand(commandCount, builder, x, y, startX, startY, ArrayUtils.asList(new String[]{"ar", "wr"}).contains(command) ? "M" : "L", fromX, fromY);
                                // About 16 segments per radian, clamped to 1..128. Example: a
                                // sweep of 4.712 gives ceil(75.4) = 76 line segments, and a sweep
                                // of π/2 gives ceil(25.13) = 26.
                                int segments = MathUtils.clampInt((int) Math.ceil(Math.abs(sweep) * 16), 1, 128);
                                if (1 <= segments) {
                                    int step = 1;
                                    do {
                                        // Steps 1 through segments, so the final point lands
                                        // exactly at startAngle + sweep; the start point itself
                                        // was emitted before this loop.
                                        double angle = ((sweep * step) / segments) + startAngle;
                                        appendPathCommand(commandCount, builder, x, y, startX, startY, "L", centerX + (Math.cos(angle) * radiusX), centerY + (Math.sin(angle) * radiusY));
                                        if (step == segments) {
                                            break;
                                        }
                                        step++;
                                    } while (step <= segments);
                                }
                            }
                            continue;
                        case "al":
                        case "ae":
                            // Six values per arc: centre, two radii taken as absolute values,
                            // start angle and sweep.
                            if (!(values.size() % 6 == 0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            while (valueIndex.element < values.size()) {
                                double centerX = nextCoordinate(values, valueIndex);
                                double centerY = nextCoordinate(values, valueIndex);
                                double radiusX = Math.abs(nextCoordinate(values, valueIndex));
                                double radiusY = Math.abs(nextCoordinate(values, valueIndex));
                                // Angles are given in 1/65536 degree.
                                double startAngle = nextCoordinate(values, valueIndex) / 65536 * 3.141592653589793d / 180;
                                // The sweep is clamped to one full turn either way before
                                // conversion. Example: 5898240 / 65536 = 90 degrees, which is π/2
                                // radians.
                                double sweep = (MathUtils.clampDouble(nextCoordinate(values, valueIndex) / 65536, -360.0d, 360.0d) * 3.141592653589793d) / 180;
                                // "al" always starts a new subpath. "ae" draws a line from the
                                // current point unless the segment is still empty, in which case
                                // it also moves. Y subtracts the sine, so positive angles run
                                // upward. Example: "al 50,50,10,10,0,5898240" moves to (60,50) and
                                // ends at (50,40).
                                appendPathCommand(commandCount, builder, x, y, startX, startY, !command.equals("al") && ((StringBuilder) builder.element).length() != 0 ? "L" : "M", centerX + (radiusX * Math.cos(startAngle)), centerY - (radiusY * Math.sin(startAngle)));
                                int segments = MathUtils.clampInt((int) Math.ceil(Math.abs(sweep) * 16), 1, 128);
                                if (1 <= segments) {
                                    int step = 1;
                                    do {
                                        double angle = ((sweep * step) / segments) + startAngle;
                                        appendPathCommand(commandCount, builder, x, y, startX, startY, "L", centerX + (radiusX * Math.cos(angle)), centerY - (radiusY * Math.sin(angle)));
                                        if (step == segments) {
                                            break;
                                        }
                                        step++;
                                    } while (step <= segments);
                                }
                            }
                            continue;
                        default:
                            throw new IllegalStateException("Unsupported VML path command");
                    }
                }
                // Flushes whatever follows the last "e"; a blank builder adds nothing, so a
                // trailing "e" does not create an empty segment.
                flushPathSegment(builder, commands, fills, currentFill, strokes, currentStroke);
                // A path that produced no drawing commands, for example one holding only "nf", is
                // rejected.
                if (commands.isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Width and height are truncated to whole numbers by the casts, for example 12.7
                // becomes 12. commands, fills and strokes are parallel lists with one entry per
                // segment.
                return new PptxCustomGeometry((long) widthPt, (long) heightPt, commands, 0.0d, 0.0d, fills, strokes, 24);
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable th) {
            Object failure = ViewerHelpers.createFailure(th);
            return (PptxCustomGeometry) (failure instanceof Failure ? null : failure);
        }
    }

    /**
     * Appends one command with its coordinates, then makes the last coordinate pair the current
     * point; an "M" also records that point as the subpath start. Each call counts toward a limit
     * of 128 commands per path. A full-circle "wa" alone uses 102 of them: one line to the start
     * and 101 segments.
     */
    public static final void appendPathCommand(IntRef commandCount, ObjectRef builder, ClipRange curX, ClipRange curY, ClipRange startX, ClipRange startY, String command, double... coordinates) {
        // The count rises before the check, so the 129th command throws even if it is valid.
        if (!(++commandCount.element > 128)) {
            int length = coordinates.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    ((StringBuilder) builder.element).append(command).append(' ').append(ArrayUtils.formatDoubles(coordinates)).append(' ');
                    // A command without coordinates, such as "Z" written directly, never reaches
                    // this method; this guard keeps the current point when fewer than two values
                    // arrive.
                    if (coordinates.length >= 2) {
                        curX.value = coordinates[coordinates.length - 2];
                        curY.value = ArrayUtils.lastOf(coordinates);
                    }
                    if (command.equals("M")) {
                        startX.value = curX.value;
                        startY.value = curY.value;
                    }
                    // The limit is checked after appending, so the command that crosses 16384
                    // characters is what throws.
                    if (!(((StringBuilder) builder.element).length() > 16384)) {
                        return;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The first test rejects NaN and infinities, since both fail a comparison with
                // Double.MAX_VALUE; the second bounds every coordinate to plus or minus 1e9.
                if (!(Math.abs(coordinates[i]) <= Double.MAX_VALUE) || !(Math.abs(coordinates[i]) <= 1.0E9d)) {
                    break;
                } else {
                    i++;
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Moves the builder's text into commands and records the current fill and stroke flags at the
     * same index, keeping the three lists aligned. It then gives the next segment a fresh builder
     * with both flags true.
     */
    public static final void flushPathSegment(ObjectRef builder, ArrayList commands, ArrayList fills, BooleanRef currentFill, ArrayList strokes, BooleanRef currentStroke) {
        if (StringUtils.isBlank((CharSequence) builder.element)) {
            return;
        }
        // At most eight segments per path; flushing a ninth throws.
        if (!(commands.size() < 8)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        commands.add(((StringBuilder) builder.element).toString());
        fills.add(Boolean.valueOf(currentFill.element));
        strokes.add(Boolean.valueOf(currentStroke.element));
        builder.element = new StringBuilder();
        currentFill.element = true;
        currentStroke.element = true;
    }

    /**
     * Reads the value at the index and always advances the index. Past the end of the list it
     * returns 0, so short argument lists are padded with zeros instead of failing.
     */
    public static final double nextCoordinate(List list, IntRef i) {
        Double coordinate = (Double) CollectionUtils.getOrNull(i.element, list);
        i.element++;
        return coordinate != null ? coordinate.doubleValue() : 0.0d;
    }

    /**
     * Returns an empty list when the XML does not parse. Otherwise it gathers comment start, end
     * and reference locations per id, paragraph by paragraph, and turns each id into at most one
     * anchor. A range anchor needs both a start and an end; a point anchor at the reference needs
     * neither to exist. Any id touching a paragraph with tracked changes is dropped.
     */
    public static List findCommentAnchors(String documentXml) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Document document = OoxmlDom.parseDocument(documentXml);
        if (document == null) {
            return EmptyLists.EMPTY;
        }
        Element root = OfficeUtils.documentElementOf(document);
        LinkedHashMap startLocations = new LinkedHashMap();
        LinkedHashMap endLocations = new LinkedHashMap();
        LinkedHashMap refLocations = new LinkedHashMap();
        HashSet paragraphsWithTrackedChanges = new HashSet();
        int paragraphIndex = 0;
        // Paragraph indexes count the p elements in the order elementsByLocalName returns them,
        // starting at 0.
        for (Element paragraph : (ArrayList<Element>) app.document4.DocumentUtils.elementsByLocalName(root, "p")) {
            // Each paragraph gets a fresh offset of 0, so offsets are relative to the start of
            // their own paragraph.
            collectCommentRanges(paragraphIndex, new IntRef(0), paragraphsWithTrackedChanges, startLocations, endLocations, refLocations, paragraph);
            paragraphIndex++;
        }
        // The LinkedHashSet keeps first-seen order while merging the ids from the three maps, and
        // drops duplicates.
        LinkedHashSet ids = new LinkedHashSet();
        ids.addAll(startLocations.keySet());
        ids.addAll(endLocations.keySet());
        ids.addAll(refLocations.keySet());
        ArrayList anchors = new ArrayList();
        for (String id : (LinkedHashSet<String>) ids) {
            List starts = (List) startLocations.get(id);
            // Only the location that elementOrNull picks from each list is used, so further
            // markers with the same id do not count.
            Location start = starts != null ? (Location) CollectionUtils.elementOrNull(starts) : null;
            List ends = (List) endLocations.get(id);
            Location end = ends != null ? (Location) CollectionUtils.elementOrNull(ends) : null;
            CommentAnchor anchor = null;
            if (start != null && end != null) {
                // Start and end are compared with each selector in turn, and the first one that
                // gives a non-zero result decides. compareNullable orders a null selector result
                // before any value.
                Function1[] selectors = {ParagraphAccessor.INSTANCE, OffsetPropertyReference.INSTANCE};
                int order = 0;
                for (Function1 selector : selectors) {
                    order = compareNullable((Comparable) selector.invoke(start), (Comparable) selector.invoke(end));
                    if (order != 0) {
                        break;
                    }
                }
                // A start after its end yields no anchor, as does an id with only one of start and
                // end.
                if (order <= 0) {
                    // Ranges touching a paragraph with tracked changes are skipped.
                    boolean touchesTrackedChange = false;
                    // The check covers every paragraph from start to end inclusive, not only the
                    // two endpoint paragraphs.
                    for (int index = start.paragraphIndex; index <= end.paragraphIndex; index++) {
                        if (paragraphsWithTrackedChanges.contains(Integer.valueOf(index))) {
                            touchesTrackedChange = true;
                            break;
                        }
                    }
                    if (!touchesTrackedChange) {
                        anchor = new CommentAnchor(start.paragraphIndex, start.offset, end.paragraphIndex, end.offset, id);
                    }
                }
            } else if (start == null && end == null) {
                // Without a range, the comment is anchored as a zero-length range at its reference
                // location.
                List refs = (List) refLocations.get(id);
                if (refs != null) {
                    Location reference = (Location) CollectionUtils.elementOrNull(refs);
                    if (reference != null && !paragraphsWithTrackedChanges.contains(Integer.valueOf(reference.paragraphIndex))) {
                        anchor = new CommentAnchor(reference.paragraphIndex, reference.offset, reference.paragraphIndex, reference.offset, id);
                    }
                }
            }
            if (anchor != null) {
                anchors.add(anchor);
            }
        }
        // Each SortComparator3 receives the previous comparator, and the last one in the chain
        // orders the result; the anchors list itself is left unsorted.
        OrderingComparator firstOrder = new OrderingComparator(0);
        SortComparator3 secondOrder = new SortComparator3(24, firstOrder);
        SortComparator3 thirdOrder = new SortComparator3(25, secondOrder);
        SortComparator3 fourthOrder = new SortComparator3(26, thirdOrder);
        SortComparator3 fifthOrder = new SortComparator3(27, fourthOrder);
        return CollectionUtils.sortedWith(anchors, new SortComparator3(28, fifthOrder));
    }

    /**
     * Walks the children of one node in document order with a single offset counter shared across
     * the recursion, so nested text keeps adding to the same paragraph offset. The pageIndex
     * parameter receives the paragraph index from findCommentAnchors.
     */
    public static final void collectCommentRanges(int pageIndex, IntRef offset, HashSet paragraphsWithTrackedChanges, LinkedHashMap startLocations, LinkedHashMap endLocations, LinkedHashMap refLocations, Node $this$walk) {
        for (Node current = OfficeUtils.firstChildOf($this$walk); current != null; current = current.getNextSibling()) {
            if (!(current instanceof Element)) {
                continue;
            }
            Element element = (Element) current;
            String localName = app.document4.DocumentUtils.getLocalName(element);
            // A nested p is skipped entirely. Its markers and text are not counted here, so they
            // do not shift this paragraph's offsets.
            if (Intrinsics.areEqual(localName, "p")) {
                continue;
            }
            // The location is taken before this element adds any text, so a marker sits at the
            // offset reached so far. Example: a TextRun2 of length 5 followed by a
            // commentRangeStart puts the start at offset 5.
            Location location = new Location(pageIndex, offset.element);
            if (localName != null) {
                switch (localName) {
                    // Skipped before mapElementToRun, so it can never reach the exception below.
                    case "lastRenderedPageBreak":
                        continue;
                    // Elements without an "id" attribute are ignored; otherwise the location is
                    // appended to the list for that id, creating the list on first use.
                    case "commentReference": {
                        String attributeValue = app.document4.DocumentUtils.getAttributeValue("id", element);
                        if (attributeValue != null) {
                            Object orPutList = refLocations.get(attributeValue);
                            if (orPutList == null) {
                                orPutList = HashUtils.getOrPutList(attributeValue, refLocations);
                            }
                            ((List) orPutList).add(location);
                        }
                        continue;
                    }
                    case "commentRangeStart": {
                        String attributeValue = app.document4.DocumentUtils.getAttributeValue("id", element);
                        if (attributeValue != null) {
                            Object orPutList = startLocations.get(attributeValue);
                            if (orPutList == null) {
                                orPutList = HashUtils.getOrPutList(attributeValue, startLocations);
                            }
                            ((List) orPutList).add(location);
                        }
                        continue;
                    }
                    case "commentRangeEnd": {
                        String attributeValue = app.document4.DocumentUtils.getAttributeValue("id", element);
                        if (attributeValue != null) {
                            Object orPutList = endLocations.get(attributeValue);
                            if (orPutList == null) {
                                orPutList = HashUtils.getOrPutList(attributeValue, endLocations);
                            }
                            ((List) orPutList).add(location);
                        }
                        continue;
                    }
                    default:
                        break;
                }
            }
            // Elements whose local name is null are not mapped and are descended into like any
            // other unmapped element.
            DocxMarker2 marker = localName != null ? DocUtils.mapElementToRun(element) : null;
            // Text advances the offset by its length, and its children are not visited.
            if (marker instanceof TextRun2) {
                int start = offset.element;
                offset.element = ((TextRun2) marker).value.length() + start;
                continue;
            }
            // Inserts and deletes only mark the paragraph; their content is not walked and does
            // not add to the offset.
            if (Intrinsics.areEqual(marker, InsertMarker.INSTANCE) || Intrinsics.areEqual(marker, DeleteMarker.INSTANCE)) {
                paragraphsWithTrackedChanges.add(Integer.valueOf(pageIndex));
                continue;
            }
            // Any other mapped marker throws ContextException, so findCommentAnchors fails for
            // such documents instead of returning partial anchors.
            if (marker != null) {
                throw new ContextException(0);
            }
            // Unmapped elements are containers: their children are walked with the same paragraph
            // index and offset holder.
            collectCommentRanges(pageIndex, offset, paragraphsWithTrackedChanges, startLocations, endLocations, refLocations, current);
        }
    }

    /**
     * Needs four bytes at the offset, otherwise it throws. Reads a signed little-endian int and
     * masks it into the unsigned range, so an int of -2 becomes 4294967294. The offset advances by
     * 4 on success.
     */
    public static final long readUInt32LE(IntRef offset, byte[] data) {
        if (!(offset.element <= data.length - 4)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long value = OfficeUtils.readIntLittleEndian(offset.element, data) & 4294967295L;
        offset.element += 4;
        return value;
    }

    /**
     * Needs eight bytes. The low word is masked so its sign bit cannot spread into the high word,
     * and the high word is shifted into bits 32 to 63 to rebuild the raw double bits.
     */
    public static final double readDoubleLE(IntRef offset, byte[] data) {
        if (!(offset.element <= data.length - 8)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long lowBits = OfficeUtils.readIntLittleEndian(offset.element, data) & 4294967295L;
        double value = Double.longBitsToDouble(lowBits | ((long) OfficeUtils.readIntLittleEndian(offset.element + 4, data) << 32));
        // The offset has already moved by 8 when a non-finite value is rejected below.
        offset.element += 8;
        // NaN and infinities both fail this comparison and throw.
        if (!(Math.abs(value) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return value;
    }

    /**
     * A null argument is ignored. Runtime exceptions from close are rethrown, while checked ones,
     * such as IOException, are swallowed.
     */
    public static void closeQuietly(Closeable $this$closeQuietly) {
        if ($this$closeQuietly != null) {
            try {
                $this$closeQuietly.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception exc) {
            }
        }
    }

    /**
     * Calls addSuppressed through reflection and swallows any exception from the lookup or the
     * call, so the method never throws an Exception.
     */
    public static void addSuppressedSafely(Throwable e, Throwable suppressed) {
        try {
            Class[] parameterTypes = {Throwable.class};
            Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(e, suppressed);
        } catch (Exception unused) {
        }
    }

    /**
     * Fails when the buffer's order is big-endian; findEndOfCentralDirectory calls it after
     * setting the order itself.
     */
    public static void requireLittleEndian(ByteBuffer byteBuffer) {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * Adds exception to suppress unless both are the same object, since Throwable.addSuppressed
     * rejects self-suppression. Anything thrown along the way, including checked reflection
     * exceptions, is rethrown unchecked through sneakyThrow.
     */
    public static void suppress(Throwable suppress, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(suppress, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (suppress != exception) {
                Integer sdkInt = AndroidVersion.SDK_INT;
                // An unknown SDK level is treated like level 19 or newer, and the direct call is
                // used.
                if (sdkInt == null || sdkInt.intValue() >= 19) {
                    suppress.addSuppressed(exception);
                    return;
                }
                // On older levels the reflective method is used only if SuppressedMethods holds
                // one; otherwise nothing is recorded.
                Method addSuppressedMethod = SuppressedMethods.addSuppressedMethod;
                if (addSuppressedMethod != null) {
                    addSuppressedMethod.invoke(suppress, exception);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks for a ZIP end of central directory record near the end of the file. It returns that
     * record as a little-endian buffer together with its absolute file offset, or null if the file
     * is shorter than the fixed 22-byte record or no record is found. The file pointer is left
     * moved.
     */
    public static Pair findEndOfCentralDirectory(RandomAccessFile raf, int maxCommentSize) throws IOException {
        long fileSize = raf.length();
        if (fileSize < 22) {
            return null;
        }
        // The window covers the fixed record plus at most maxCommentSize bytes of trailing
        // comment, limited by the file size. Example: a 100-byte file with maxCommentSize 65535
        // gives min(65535, 78) + 22 = 100 bytes starting at offset 0.
        ByteBuffer window = ByteBuffer.allocate((int) Math.min(maxCommentSize, fileSize - 22) + 22);
        window.order(ByteOrder.LITTLE_ENDIAN);
        long windowStart = fileSize - window.capacity();
        raf.seek(windowStart);
        raf.readFully(window.array(), window.arrayOffset(), window.capacity());
        requireLittleEndian(window);
        int recordOffset = -1;
        int capacity = window.capacity();
        if (capacity >= 22) {
            int lastRecordOffset = capacity - 22;
            // The comment length field is 16 bits wide, so no record can sit more than 65535 bytes
            // before the last possible position.
            int maxCommentLen = Math.min(lastRecordOffset, 65535);
            // Scanning from comment length 0 upward tests the rightmost position first, so the
            // record nearest the end of the file wins.
            for (int commentLength = 0; commentLength <= maxCommentLen; commentLength++) {
                int candidate = lastRecordOffset - commentLength;
                // End of central directory signature, followed by a matching comment length.
                if (window.getInt(candidate) == 0x06054b50 && (char) window.getShort(candidate + 20) == commentLength) {
                    recordOffset = candidate;
                    break;
                }
            }
        }
        if (recordOffset == -1) {
            return null;
        }
        ((Buffer) window).position(recordOffset);
        // The slice starts at the record and shares the window's content; its byte order is set
        // again because a slice starts out big-endian.
        ByteBuffer bufferSlice = window.slice();
        bufferSlice.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(bufferSlice, Long.valueOf(windowStart + recordOffset));
    }

    /**
     * The same reference, including two nulls, counts as equal; a single null sorts before any
     * value.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /**
     * On a tie the first argument is returned.
     */
    public static Comparable maxOf(Comparable a, Comparable b) {
        if (a.compareTo(b) >= 0) {
            return a;
        }
        return b;
    }

    /**
     * A null prefix or a source shorter than the prefix gives false, and an empty prefix gives
     * true. Otherwise the first mismatching byte returns false.
     */
    public static boolean bytesStartWith(byte[] source, byte[] prefix) {
        if (prefix == null || source.length < prefix.length) {
            return false;
        }
        int i = 0;
        for (int length = prefix.length; i < length; length = length) {
            if (source[i] != prefix[i]) {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Works on the local name, so the namespace prefix does not matter. Example: "w:rPrChange"
     * matches through the "Change" test, and "w:moveFromRangeStart" matches through its prefix
     * even though only "moveFrom" is in the exact list.
     */
    public static boolean isTrackedChangeTag(String str) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        String strLocalName = OoxmlDom.localName(str);
        return ArrayUtils.asList(new String[]{"ins", "del", "moveFrom", "moveTo", "cellIns", "cellDel", "cellMerge"}).contains(strLocalName) || StringUtils2.containsText(strLocalName, "Change", false) || StringUtils2.startsWithText(strLocalName, "customXml", false) || StringUtils2.startsWithText(strLocalName, "moveFromRange", false) || StringUtils2.startsWithText(strLocalName, "moveToRange", false);
    }

    /**
     * Adds matching elements in document order. A matched element is not descended into, so
     * tracked changes nested inside it are not listed separately; extractElementXml relies on
     * this.
     */
    public static final void collectTrackedChanges(ArrayList list, Element $this$walk) {
        if (isTrackedChangeTag(OfficeUtils.getTagName($this$walk))) {
            list.add($this$walk);
            return;
        }
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Iterator it = OoxmlDom.childElements($this$walk).iterator();
        while (it.hasNext()) {
            collectTrackedChanges(list, (Element) it.next());
        }
    }

    /**
     * Maps a Java protocol name to its TlsVersion; the hash codes only narrow the choice.
     */
    public static TlsVersion parseTlsVersion(String javaName) {
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        // Every hash branch confirms the exact name with equals, so a different name with an equal
        // hash falls through to the exception.
        int iHashCode = javaName.hashCode();
        if (iHashCode == 79201641) {
            if (javaName.equals("SSLv3")) {
                return TlsVersion.SSL_3_0;
            }
        } else if (iHashCode != 79923350) {
            switch (iHashCode) {
                case -503070503:
                    if (javaName.equals("TLSv1.1")) {
                        return TlsVersion.TLS_1_1;
                    }
                    break;
                case -503070502:
                    if (javaName.equals("TLSv1.2")) {
                        return TlsVersion.TLS_1_2;
                    }
                    break;
                case -503070501:
                    if (javaName.equals("TLSv1.3")) {
                        return TlsVersion.TLS_1_3;
                    }
                    break;
            }
        } else if (javaName.equals("TLSv1")) {
            return TlsVersion.TLS_1_0;
        }
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    // Scans the raw XML to find the source text of each tracked-change element; returns null when the scan and the DOM disagree.
    public static SectionDefaults extractElementXml(String documentXml, Element $this$extractElementXml) {
        // These elements and the tracked tags found by the text scan below must line up one to one
        // and in order, or the method returns null.
        ArrayList trackedElements = new ArrayList();
        collectTrackedChanges(trackedElements, $this$extractElementXml);
        SectionDefaults sectionDefaults = new SectionDefaults();
        if (trackedElements.isEmpty()) {
            return sectionDefaults;
        }
        // openStart is -1 while no tracked element is open; openTag and openDepth describe the one
        // that is open.
        IntRef matchedCount = new IntRef(0);
        IntRef openStart = new IntRef(0);
        openStart.element = -1;
        ObjectRef openTag = new ObjectRef(0);
        openTag.element = "";
        int openDepth = -1;
        int position = 0;
        int depth = 0;
        // depth counts open elements seen so far; a tracked element's depth is the value depth
        // will have once its start tag has been processed.
        while (position < documentXml.length()) {
            int tagStart = StringUtils.indexOf(documentXml, '<', position, false, 4);
            if (tagStart < 0) {
                break;
            }
            Integer skipTo;
            // Comments, CDATA sections and processing instructions are skipped whole, so a '<'
            // inside them is never taken as a tag.
            if (StringUtils2.regionMatchesAt(documentXml, false, "<!--", tagStart)) {
                int end = StringUtils.indexOfString(documentXml, "-->", tagStart + 4, false, 4);
                skipTo = end < 0 ? null : Integer.valueOf(end + 3);
            } else if (StringUtils2.regionMatchesAt(documentXml, false, "<![CDATA[", tagStart)) {
                int end = StringUtils.indexOfString(documentXml, "]]>", tagStart + 9, false, 4);
                skipTo = end < 0 ? null : Integer.valueOf(end + 3);
            } else if (StringUtils2.regionMatchesAt(documentXml, false, "<?", tagStart)) {
                int end = StringUtils.indexOfString(documentXml, "?>", tagStart + 2, false, 4);
                skipTo = end < 0 ? null : Integer.valueOf(end + 2);
            } else {
                skipTo = null;
            }
            if (skipTo != null) {
                position = skipTo.intValue();
                continue;
            }
            // The closing '>' search below ignores any '>' inside single or double quotes, for
            // example one in an attribute value.
            int nameStart = tagStart + 1;
            int tagEnd = nameStart;
            // Find the closing '>' while skipping quoted attribute values.
            Character quote = null;
            while (tagEnd < documentXml.length()) {
                char ch = documentXml.charAt(tagEnd);
                tagEnd++;
                if (quote != null) {
                    if (ch == quote.charValue()) {
                        quote = null;
                    }
                    continue;
                }
                if (ch == '\'' || ch == '\"') {
                    quote = Character.valueOf(ch);
                    continue;
                }
                if (ch == '>') {
                    break;
                }
            }
            if (tagEnd > documentXml.length()) {
                return null;
            }
            // The loop stops either just after a '>' or at the end of the text. If the last
            // character read is not '>', the tag never closed and the method gives up.
            int closeIndex = tagEnd - 1;
            Character lastChar = StringUtils.charAtOrNull(documentXml, closeIndex);
            if (lastChar == null || lastChar.charValue() != '>') {
                return null;
            }
            if (!StringUtils2.regionMatchesAt(documentXml, false, "</", tagStart)) {
                position = tagEnd;
                // The name runs up to the first whitespace or '/', so "<w:ins w:id=\"1\">" gives
                // "w:ins" and "<w:r/>" gives "w:r".
                String tagName = documentXml.substring(nameStart, closeIndex);
                int length = tagName.length();
                for (int index = 0; index < length; index++) {
                    char ch = tagName.charAt(index);
                    if (ComposeUtilsKt.isWhitespace(ch) || ch == '/') {
                        tagName = tagName.substring(0, index);
                        break;
                    }
                }
                int childDepth = depth + 1;
                // Only the outermost tracked tag opens a capture; tracked tags inside it are part
                // of its text, consistent with collectTrackedChanges not descending into matches.
                if (openStart.element < 0 && isTrackedChangeTag(tagName)) {
                    openStart.element = tagStart;
                    openTag.element = tagName;
                    openDepth = childDepth;
                }
                String tagText = documentXml.substring(tagStart, closeIndex);
                // A self-closing tag leaves depth unchanged; when it is itself the open tracked
                // element, its capture ends at this tag's '>'.
                if (StringUtils.endsWithChar(StringUtils.trimEnd(tagText).toString(), '/')) {
                    if (openStart.element >= 0 && openDepth == childDepth && !matchClosingElement(trackedElements, matchedCount, openTag, sectionDefaults, documentXml, openStart, position)) {
                        return null;
                    }
                } else {
                    depth = childDepth;
                }
            } else {
                // A closing tag at the depth where the tracked element opened ends the capture,
                // including the end tag. Example: in "<w:body><w:ins><w:r/></w:ins></w:body>", ins
                // opens at depth 2, and "</w:ins>" arrives while depth is 2.
                if (openStart.element >= 0 && openDepth == depth) {
                    boolean matched = matchClosingElement(trackedElements, matchedCount, openTag, sectionDefaults, documentXml, openStart, tagEnd);
                    position = tagEnd;
                    if (!matched) {
                        return null;
                    }
                } else {
                    position = tagEnd;
                }
                // Every end tag lowers depth, matched or not.
                depth--;
            }
        }
        // Success needs every collected element matched, no capture still open, and balanced tags
        // overall; otherwise the scan and the DOM disagree and null is returned.
        if (matchedCount.element == trackedElements.size() && openStart.element < 0 && depth == 0) {
            return sectionDefaults;
        }
        return null;
    }

    /**
     * Pairs the next unmatched DOM element with the source text from openStart to end. It stores
     * the element's serialized form and that raw text in sectionDefaults.settings, then clears
     * openStart. It returns false, leaving the capture open, when the elements are used up or the
     * names differ.
     */
    public static final boolean matchClosingElement(ArrayList trackedElements, IntRef matchedCount, ObjectRef openTag, SectionDefaults sectionDefaults, String documentXml, IntRef openStart, int end) {
        // The counter advances even when the match fails; extractElementXml returns null in that
        // case anyway.
        Element element = (Element) CollectionUtils.getOrNull(matchedCount.element++, trackedElements);
        // Compares the DOM's qualified tag name with the name as written in the source, so the
        // prefixes must match exactly.
        if (element == null || !Intrinsics.areEqual(element.getTagName(), openTag.element)) {
            return false;
        }
        IdentityMapCache identityMapCache = sectionDefaults.settings;
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        String elementXml = OoxmlDom.serializeElement(element);
        String sourceXml = documentXml.substring(openStart.element, end);
        identityMapCache.store(element, new kotlin.Pair(elementXml, sourceXml));
        openStart.element = -1;
        return true;
    }

    /**
     * An int array is widened into a new long array, and a long array is returned as the same
     * instance. Any other value, or null, gives null.
     */
    public static long[] toLongArray(Serializable $this$toLongArray) {
        if ($this$toLongArray instanceof int[]) {
            int[] ints = (int[]) $this$toLongArray;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if ($this$toLongArray instanceof long[]) {
            return (long[]) $this$toLongArray;
        }
        return null;
    }

    /**
     * Copies exactly bytesToCopy bytes in chunks of up to 8192. Each read must fill its whole
     * chunk, or an IOException is thrown; a count of zero or less copies nothing.
     */
    public static void copyBytes(ByteSource from, ByteSink to, int bytesToCopy) throws IOException {
        byte[] buffer = new byte[8192];
        while (bytesToCopy > 0) {
            int chunkSize = Math.min(bytesToCopy, 8192);
            int bytesRead = from.read(buffer, 0, chunkSize);
            // A short read fails immediately instead of being retried.
            if (bytesRead != chunkSize) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            bytesToCopy -= bytesRead;
            to.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Needs at least one extractor, otherwise it throws; the array is passed on to
     * CellValueComparator as is.
     */
    public static CellValueComparator combine(Function1... extractors) {
        if (!(extractors.length > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new CellValueComparator(9, extractors);
    }

    /**
     * Copies until read returns -1. Neither stream is closed or flushed here, so both stay owned
     * by the caller.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int bytesRead = input.read(buffer);
            if (bytesRead != -1) {
                output.write(buffer, 0, bytesRead);
            } else {
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)", but this
        // method never actually returns.
        throw (T) thrown;
    }
}
