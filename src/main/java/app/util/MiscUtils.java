package app.util;

import androidx.lifecycle.b_2;

import color.Color2;
import color.SolidColor;

import constants.ArrayUtils;
import constants.EmptyLists;
import constants.ListUtils;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import coroutines.Coroutines;

import docx.Block;
import docx.model.DocxTableCell;
import docx.model.DocxTableCellBorder;
import docx.model.DocxTableRow;
import docx.model.Drawable2;
import docx.model.Field2;
import docx.model.Hyperlink;
import docx.NoteKind2;
import docx.NoteReference;
import docx.model.Paragraph;
import docx.PathHelpers;
import docx.Table;

import effects.StateEffectBlock;

import app.vector.ContextException;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import geom.Intrinsics;

import gestures.Orientation;

import http.CacheControl;
import http.HeaderSet;

import httputil.HttpUtil;

import icons.CloseCommand;
import icons.HorizontalLineToCommand;
import icons.IconBuilder;
import icons.LineToCommand;
import icons.MoveToCommand;
import icons.RelativeCurveToCommand;
import icons.RelativeHorizontalLineToCommand;
import icons.RelativeLineToCommand;
import icons.RelativeVerticalLineToCommand;
import icons.VectorDefaults;

import coil.size.Scale;

import interaction.InteractionSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.IntStream;

import layoutcache.LayoutCache;

import lazylayout.MeasuredItem;


import pathutil.PathShapes;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import shared.reader.HashCombiner;

import stdlib.Chars;
import stdlib.Lists;

import strings.Substrings;

import tasks.SuspendTask;

import text.StringUtils;
import text.StringUtils2;

import textlayout.TextStyles;

import textstyle.TextStyle2;

import androidx.compose.ui.unit.Density;
import units.DensityScale;
import units.TextDirection;

import vectorpaths.PathSteps;

import ooxml.IndexedAttributes;

import zip.AesExtraDataRecord;
import zip.LocalFileHeader;

import ziperrors.ZipException;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class MiscUtils {
    /**
     * Each icon field starts as null and is filled by the first call to its matching getter; after
     * that the getter returns the stored instance instead of rebuilding the paths.
     */
    public static ImageVector redoIcon;
    public static ImageVector startColumnMuted;
    public static ImageVector volumeOffIcon;
    public static ImageVector arrowDownwardIcon;
    public static ImageVector checkIcon;
    public static ImageVector drawIcon;
    public static ImageVector formatColorTextIcon;
    public static ImageVector insertPageBreakIcon;
    public static ImageVector startColumnStack;
    public static ImageVector reservedIconCache;
    public static ImageVector aspectRatioIcon;
    public static ImageVector closeIcon;
    public static ImageVector auxiliaryIconCache;
    public static ImageVector fileDownloadIcon;
    public static ImageVector handymanIcon;
    public static ImageVector mailIcon;
    public static ImageVector pinIcon;
    public static ImageVector saveAltIcon;

    /**
     * Builds the icon named "Outlined.Pin" from four separately added paths, each with its own
     * SolidColor made from the same black value. The first, third and fourth paths come from b_2
     * objects whose h lists are handed to IconBuilder.addPath. The second path is an explicit list
     * of MoveTo, RelativeLineTo and Close commands. The paths are added in source order, so
     * reordering the addPath calls changes the order in which the builder receives them.
     */
    public static final ImageVector getPinIcon() {
        ImageVector cached = pinIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Outlined.Pin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        long black = Color2.BLACK;
        SolidColor fill = new SolidColor(black);
        b_2 path = new b_2(11);
        path.E(20.0F, 4.0F);
        path.y(4.0F);
        path.r(2.9F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
        path.R(12.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(16.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.Q(6.0F);
        path.r(22.0F, 4.9F, 21.1F, 4.0F, 20.0F, 4.0F);
        path.n();
        path.E(20.0F, 18.0F);
        path.y(4.0F);
        path.Q(6.0F);
        path.z(16.0F);
        path.Q(18.0F);
        path.n();
        // The first path is complete at this point, so its h list is added before the next fill
        // and path are created; the later paths are independent objects and do not reuse this one.
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        SolidColor fill2 = new SolidColor(black);
        // Starts at the absolute point (6.49, 10.5); every following command except the close is
        // relative to the previous point, so changing one offset shifts all later points of this
        // path.
        ArrayList list = new ArrayList<>(32);
        list.add(new MoveToCommand(6.49F, 10.5F));
        list.add(new RelativeLineToCommand(0.0F, 4.5F));
        list.add(new RelativeLineToCommand(1.15F, 0.0F));
        list.add(new RelativeLineToCommand(0.0F, -6.0F));
        list.add(new RelativeLineToCommand(-0.87F, 0.0F));
        list.add(new RelativeLineToCommand(-1.76F, 1.27F));
        list.add(new RelativeLineToCommand(0.58F, 0.89F));
        list.add(CloseCommand.INSTANCE);
        IconBuilder.addPath(builder, list, 0, fill2, 1.0F, 2, 1.0F);
        SolidColor fill3 = new SolidColor(black);
        b_2 path2 = PathSteps.begin(11.47F, 10.05F);
        path2.s(0.5F, 0.0F, 0.81F, 0.32F, 0.81F, 0.72F);
        path2.s(0.0F, 0.37F, -0.14F, 0.64F, -0.54F, 1.06F);
        path2.s(-0.36F, 0.38F, -1.06F, 1.08F, -2.13F, 2.15F);
        path2.Q(15.0F);
        path2.z(3.89F);
        path2.R(-0.99F);
        path2.z(-2.37F);
        path2.C(-0.03F, -0.05F);
        path2.s(0.68F, -0.68F, 1.15F, -1.14F, 1.4F, -1.39F);
        path2.s(0.61F, -0.6F, 0.92F, -1.22F, 0.92F, -1.86F);
        path2.s(0.0F, -0.24F, -0.05F, -1.04F, -0.91F, -1.48F);
        path2.r(12.04F, 9.0F, 11.25F, 8.87F, 10.56F, 9.2F);
        path2.s(-0.82F, 0.39F, -0.99F, 1.13F, -1.0F, 1.15F);
        path2.C(1.01F, 0.42F);
        path2.r(10.67F, 10.44F, 10.95F, 10.05F, 11.47F, 10.05F);
        path2.n();
        IconBuilder.addPath(builder, (ArrayList) path2.h, 0, fill3, 1.0F, 2, 1.0F);
        SolidColor fill4 = new SolidColor(black);
        b_2 path3 = PathSteps.begin(16.99F, 13.94F);
        path3.s(-0.83F, 0.0F, -0.99F, -0.76F, -1.02F, -0.86F);
        path3.C(-1.03F, 0.41F);
        path3.s(0.45F, 1.59F, 2.01F, 1.51F, 2.05F, 1.51F);
        path3.s(1.2F, 0.0F, 1.68F, -0.72F, 1.76F, -0.85F);
        path3.s(0.32F, -0.49F, 0.36F, -1.24F, -0.01F, -1.76F);
        path3.s(-0.17F, -0.24F, -0.4F, -0.41F, -0.68F, -0.52F);
        path3.Q(11.8F);
        path3.s(0.2F, -0.1F, 0.37F, -0.26F, 0.52F, -0.48F);
        path3.s(0.26F, -0.41F, 0.31F, -1.07F, -0.02F, -1.57F);
        path3.r(18.48F, 9.64F, 18.03F, 9.0F, 16.94F, 9.0F);
        path3.s(-1.26F, 0.0F, -1.74F, 0.9F, -1.85F, 1.24F);
        path3.C(0.99F, 0.41F);
        path3.s(0.11F, -0.32F, 0.35F, -0.64F, 0.85F, -0.64F);
        path3.s(0.44F, 0.0F, 0.75F, 0.26F, 0.75F, 0.65F);
        path3.s(0.0F, 0.58F, -0.55F, 0.72F, -0.88F, 0.72F);
        path3.z(-0.46F);
        path3.R(1.0F);
        path3.z(0.5F);
        path3.s(0.56F, 0.0F, 1.04F, 0.24F, 1.04F, 0.79F);
        path3.r(17.88F, 13.66F, 17.4F, 13.94F, 16.99F, 13.94F);
        path3.n();
        IconBuilder.addPath(builder, (ArrayList) path3.h, 0, fill4, 1.0F, 2, 1.0F);
        // Assigning the field inside the return stores the built vector, so later calls leave
        // through the null check at the top.
        return pinIcon = builder.build();
    }

    /**
     * Builds "AutoMirrored.Filled.Redo" as a single path that starts at (18.4, 10.6) through
     * PathSteps.begin and is added once before the result is cached.
     */
    public static final ImageVector getRedoIcon() {
        ImageVector cached = redoIcon;
        if (cached != null) {
            return cached;
        }
        // The boolean argument is true here and in the VolumeOff builder, the two builders whose
        // names start with "AutoMirrored"; every other icon in this class passes false.
        IconBuilder builder = new IconBuilder("AutoMirrored.Filled.Redo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        b_2 path = PathSteps.begin(18.4F, 10.6F);
        path.r(16.55F, 8.99F, 14.15F, 8.0F, 11.5F, 8.0F);
        path.s(-4.65F, 0.0F, -8.58F, 3.03F, -9.96F, 7.22F);
        path.B(3.9F, 16.0F);
        path.s(1.05F, -3.19F, 4.05F, -5.5F, 7.6F, -5.5F);
        path.s(1.95F, 0.0F, 3.73F, 0.72F, 5.12F, 1.88F);
        path.B(13.0F, 16.0F);
        path.z(9.0F);
        path.Q(7.0F);
        path.C(-3.6F, 3.6F);
        path.n();
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return redoIcon = builder.build();
    }

    /**
     * Builds "Outlined.SaveAlt" as one b_2 path holding two closed outlines. The second outline is
     * finished by PathShapes.closeWithLineHorizontalVertical rather than by a direct call on the
     * path.
     */
    public static final ImageVector getSaveAltIcon() {
        ImageVector cached = saveAltIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Outlined.SaveAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        b_2 path = new b_2(11);
        path.E(19.0F, 12.0F);
        path.R(7.0F);
        path.B(5.0F, 19.0F);
        path.R(-7.0F);
        path.B(3.0F, 12.0F);
        path.R(7.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(14.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.R(-7.0F);
        path.z(-2.0F);
        path.n();
        path.E(13.0F, 12.67F);
        path.C(2.59F, -2.58F);
        path.B(17.0F, 11.5F);
        path.C(-5.0F, 5.0F);
        path.C(-5.0F, -5.0F);
        path.C(1.41F, -1.41F);
        path.B(11.0F, 12.67F);
        PathShapes.closeWithLineHorizontalVertical(path, 11.0F, 3.0F, 2.0F, 9.67F);
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return saveAltIcon = builder.build();
    }

    /**
     * Builds "AutoMirrored.Outlined.VolumeOff" as a single path that mixes direct calls on the b_2
     * object with the PathShapes, PathHelpers and PathSteps helpers. Each helper receives the same
     * path object and continues from its current state, so helper calls and direct calls must keep
     * their relative order.
     */
    public static final ImageVector getVolumeOffIcon() {
        ImageVector cached = volumeOffIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        b_2 path = PathShapes.beginWithLine(4.34F, 2.93F, 2.93F, 4.34F);
        path.B(7.29F, 8.7F);
        path.B(7.0F, 9.0F);
        PathHelpers.lineThenRelativeVerticalHorizontal(path, 3.0F, 9.0F, 6.0F, 4.0F);
        path.C(5.0F, 5.0F);
        path.R(-6.59F);
        path.C(4.18F, 4.18F);
        path.s(-0.65F, 0.49F, -1.38F, 0.88F, -2.18F, 1.11F);
        path.R(2.06F);
        path.s(1.34F, -0.3F, 2.57F, -0.92F, 3.61F, -1.75F);
        path.C(2.05F, 2.05F);
        // Starting with this helper call, the path continues with further outlines at (10, 15.17),
        // (19, 12) and (12, 4), all added together in one addPath call.
        PathSteps.closeWithRelativeLineAndLine(path, 1.41F, -1.41F, 4.34F, 2.93F);
        path.E(10.0F, 15.17F);
        path.B(7.83F, 13.0F);
        PathHelpers.lineThenRelativeVerticalHorizontal(path, 5.0F, 13.0F, -2.0F, 2.83F);
        path.C(0.88F, -0.88F);
        PathSteps.closeWithLineAndRelativeVertical(path, 10.0F, 11.41F, 3.76F);
        path.E(19.0F, 12.0F);
        path.s(0.0F, 0.82F, -0.15F, 1.61F, -0.41F, 2.34F);
        path.C(1.53F, 1.53F);
        path.s(0.56F, -1.17F, 0.88F, -2.48F, 0.88F, -3.87F);
        path.s(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
        path.R(2.06F);
        path.s(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
        path.n();
        path.E(12.0F, 4.0F);
        path.C(-1.88F, 1.88F);
        PathHelpers.closeWithLineAndMoveTo(path, 12.0F, 7.76F, 16.5F, 12.0F);
        path.s(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
        path.R(1.79F);
        path.C(2.48F, 2.48F);
        path.s(0.01F, -0.08F, 0.02F, -0.16F, 0.02F, -0.24F);
        path.n();
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return volumeOffIcon = builder.build();
    }

    // Size along the main axis: the low 32 bits of the packed size when vertical, the high 32 bits otherwise.
    public static final int mainAxisSize(MeasuredItem item, Orientation orientation) {
        // The masked low half and the shifted high half both fit 32 bits, so the int cast keeps
        // them exactly. For example, a packed size of 0x0000006400000032 gives 50 for Vertical and
        // 100 for any other orientation.
        return (int) (orientation == Orientation.Vertical ? item.size & 0xffffffffL : item.size >> 32);
    }

    // Parses Cache-Control and Pragma headers; the raw header value is kept only if it came from a single Cache-Control header.
    public static CacheControl parseCacheControl(HeaderSet headers) {
        // All counters start at -1 and all flags at false, so -1 in the result means the matching
        // directive never appeared.
        Intrinsics.checkNotNullParameter(headers, "headers");
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        // Headers are visited in index order, and each matching header's value is parsed into the
        // same set of fields. A later directive therefore overwrites an earlier numeric value,
        // while the flags can only turn on.
        for (int index = 0; index < size; index++) {
            String name = headers.name(index);
            String value = headers.value(index);
            // Names are compared ignoring case. The first Cache-Control value is remembered as the
            // candidate raw value, and any second Cache-Control header disqualifies it.
            if (StringUtils.equals(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                if (!StringUtils.equals(name, "Pragma", true)) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            int pos = 0;
            // Each pass of this loop consumes one directive, plus its optional parameter, starting
            // at pos; the loop ends once pos reaches or passes the end of the value.
            while (pos < value.length()) {
                int length = value.length();
                int cursor = pos;
                // Scans forward to the first '=', ',' or ';', or to the end of the value. The
                // directive is the exact text between pos and that point, without any trimming.
                while (true) {
                    if (cursor >= length) {
                        cursor = value.length();
                        break;
                    }
                    if (StringUtils2.contains("=,;", value.charAt(cursor))) {
                        break;
                    }
                    cursor++;
                }
                String directive = Substrings.substring(value, pos, cursor, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String parameter;
                // A parameter exists only when the scan stopped on '='; stopping on ',' or ';', or
                // at the end of the value, means the directive is bare.
                if (cursor != value.length() && value.charAt(cursor) != ',' && value.charAt(cursor) != ';') {
                    cursor++;
                    byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
                    int valueLength = value.length();
                    // Skip spaces and tabs after '='
                    while (true) {
                        if (cursor >= valueLength) {
                            cursor = value.length();
                            break;
                        }
                        char charAt = value.charAt(cursor);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        cursor++;
                    }
                    // A quoted parameter runs up to the next double quote and may therefore
                    // contain ',' or ';'. pos is set just past the closing quote, which usually
                    // leaves it on the following separator.
                    if (cursor < value.length() && value.charAt(cursor) == '"') {
                        cursor++;
                        int closingQuote = StringUtils2.indexOf(value, '"', cursor, false, 4);
                        parameter = value.substring(cursor, closingQuote);
                        Intrinsics.checkNotNullExpressionValue(parameter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        pos = closingQuote + 1;
                    } else {
                        // An unquoted parameter runs from the first non-blank character after '='
                        // up to the next ',' or ';'. Trace "max-age=60,no-store": the directive is
                        // "max-age", the parameter is "60", and pos stops on the comma.
                        int remainingLength = value.length();
                        pos = cursor;
                        while (true) {
                            if (pos >= remainingLength) {
                                pos = value.length();
                                break;
                            }
                            if (StringUtils2.contains(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = Substrings.substring(value, cursor, pos, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    }
                } else {
                    // Steps over the separator for a bare directive. When pos already sits on a
                    // separator, the pass yields an empty directive that matches nothing and only
                    // advances. At the end of the value, pos becomes length + 1, which ends the
                    // loop.
                    cursor++;
                    pos = cursor;
                    parameter = null;
                }
                // Directive names match ignoring case, and unknown directives are ignored. The
                // numeric directives pass their parameter, which is null for a bare directive, to
                // HttpUtil.toNonNegativeInt together with the value shown as its first argument.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // Unlike the other numeric directives, max-stale passes Integer.MAX_VALUE
                    // instead of -1 as the first argument, so a bare "max-stale" is handled
                    // differently from a bare "max-age".
                    maxStaleSeconds = HttpUtil.toNonNegativeInt(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HttpUtil.toNonNegativeInt(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String keptHeaderValue = !canUseHeaderValue ? null : headerValue;
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, keptHeaderValue);
    }

    /**
     * Fills the whole array or throws. Returns buffer.length on success, so an empty array returns
     * 0 because the first read returns 0.
     */
    public static int readFully(InputStream stream, byte[] buffer) throws IOException {
        // An immediate end of stream throws before any retry is attempted.
        int readLength = stream.read(buffer);
        if (readLength == -1) {
            throw new IOException("Unexpected EOF reached when trying to read stream");
        }
        if (readLength != buffer.length) {
            if (readLength < 0) {
                throw new IOException("Invalid readLength");
            }
            int result = 0;
            // When the first read returns 0 for a non-empty buffer, result stays 0, so the length
            // check below throws without retrying.
            if (readLength != 0) {
                int remaining = buffer.length - readLength;
                // Retry a limited number of times until the buffer is full
                for (int attempt = 1; readLength < buffer.length && result != -1 && attempt < 15; attempt++) {
                    result = stream.read(buffer, readLength, remaining);
                    if (result > 0) {
                        readLength += result;
                        remaining -= result;
                    }
                }
                // result is replaced by the accumulated total, so an end of stream met during the
                // retries still reaches the length check and throws there instead of returning -1.
                result = readLength;
            }
            if (result != buffer.length) {
                throw new IOException("Cannot read fully into byte buffer");
            }
            return result;
        }
        return readLength;
    }

    /**
     * Reads exactly length bytes into buffer starting at offset, looping over short reads. Returns
     * -1 only when the stream ends before any byte arrives, and returns a smaller count when it
     * ends partway.
     */
    public static int readFully(InputStream stream, byte[] buffer, int offset, int length) throws IOException {
        if (offset < 0) {
            throw new IllegalArgumentException("Negative offset");
        }
        if (length < 0) {
            throw new IllegalArgumentException("Negative length");
        }
        int totalRead = 0;
        // A zero length returns 0 before the bounds check, so offset is not compared against the
        // array size in that case.
        if (length == 0) {
            return 0;
        }
        if (offset + length > buffer.length) {
            throw new IllegalArgumentException("Length greater than buffer size");
        }
        // Each read asks only for the bytes still missing and writes them at offset + totalRead,
        // so successive chunks land contiguously.
        while (totalRead != length) {
            int read = stream.read(buffer, offset + totalRead, length - totalRead);
            if (read != -1) {
                totalRead += read;
                continue;
            }
            if (totalRead == 0) {
                return -1;
            }
            break;
        }
        return totalRead;
    }

    /**
     * Wraps the block in a SuspendTask and hands it to Coroutines.withContext together with the
     * caller's continuation; whatever withContext returns is passed back unchanged.
     */
    public static final Object runInContext(CoroutineContext context, Function0 block, Continuation continuation) {
        return Coroutines.withContext(context, new SuspendTask(block, null, 27), continuation);
    }

    // Little-endian reads
    public static int readShortLittleEndian(int offset, byte[] bytes) {
        // Masking with 0xff drops the sign extension of Java's signed bytes. For example, bytes
        // 0x34 then 0x12 give 0x1234, and 0xFF then 0xFF give 65535 instead of -1.
        int low = bytes[offset] & 0xff;
        return (bytes[offset + 1] & 0xff) << 8 | low;
    }

    /**
     * Both halves are non-negative values below 65536, so the combined result spans 0 to
     * 4294967295 without any sign bits. For example, bytes 01 00 00 00 give 1.
     */
    public static long readIntLittleEndian(int offset, byte[] bytes) {
        long low = readShortLittleEndian(offset, bytes);
        return (long) readShortLittleEndian(offset + 2, bytes) << 16 | low;
    }

    /**
     * The low half is already non-negative, so OR-ing it under the shifted high half cannot set
     * stray upper bits. The top bit of the eighth byte can still make the long negative.
     */
    public static long readLongLittleEndian(int offset, byte[] bytes) {
        long low = readIntLittleEndian(offset, bytes);
        return readIntLittleEndian(offset + 4, bytes) << 32 | low;
    }

    // Packs two floats into one long, the first in the high 32 bits.
    public static final long packFloatPair(float hi, float lo) {
        // Raw bits keep NaN payloads exactly as they are, instead of normalizing them.
        long v = (long)Float.floatToRawIntBits(hi);
        v <<= 32;
        // The mask stops a negative low value from sign-extending over the high half. For example,
        // hi = 1.0f (0x3F800000) and lo = -1.0f (0xBF800000) give 0x3F800000BF800000.
        return v | ((long)Float.floatToRawIntBits(lo) & 0xFFFFFFFFL);
    }

    /**
     * Returns null when the element has no val attribute at all. Otherwise it always returns a
     * border that carries the val text unchanged.
     */
    public static final DocxTableCellBorder parseCellBorder(IndexedAttributes element) {
        String value = IndexedAttributes.findFirstNamedValue(element, "w:val", "val");
        Integer missing = null;
        if (value == null) {
            return null;
        }
        // Only the "nil" and "none" values, compared ignoring case, skip reading color, size and
        // spacing.
        if (!value.equalsIgnoreCase("nil") && !value.equalsIgnoreCase("none")) {
            String color = readColor(element, new String[]{"w:color", "color"});
            String sizeText = IndexedAttributes.findFirstNamedValue(element, "w:sz", "sz");
            Integer size;
            if (sizeText != null) {
                size = StringUtils.toIntOrNull(sizeText);
                if (size != null) {
                    int intValue = size.intValue();
                    // Only 0..96 and 255 are accepted as sizes
                    if ((intValue < 0 || intValue >= 97) && intValue != 255) {
                        size = null;
                    }
                } else {
                    size = null;
                }
            } else {
                size = null;
            }
            String spaceText = IndexedAttributes.findFirstNamedValue(element, "w:space", "space");
            // Spacing is not range-checked: any text that parses as an integer is kept and
            // anything else becomes null.
            Integer space = spaceText != null ? StringUtils.toIntOrNull(spaceText) : missing;
            return new DocxTableCellBorder(size, space, color, value);
        }
        // For "nil" or "none", size, spacing and color are left null even if the element carries
        // those attributes.
        return new DocxTableCellBorder(null, null, null, value);
    }

    /**
     * Returns true when the val attribute is missing. Otherwise the value is lowercased with
     * Locale.ROOT before the membership test, so the set should hold lowercase entries.
     */
    public static final boolean isValueNotIn(IndexedAttributes attr, Set<String> values) {
        String value = IndexedAttributes.findFirstNamedValue(attr, new String[]{"w:val", "val"});
        return value == null ? true : (!HashCombiner
            .containsLowercased(value, Locale.ROOT, "toLowerCase(...)", values));
    }

    public static boolean isOn(IndexedAttributes attr) {
        // Treats a missing val as on. For example, "OFF" and "0" give false, while "true", "1" and
        // "yes" all give true because only the three listed words switch the flag off.
        return isValueNotIn(attr, ArrayUtils.setOf(new String[]{"false", "0", "off"}));
    }

    public static IntStream chars(CharSequence sequence) {
        // chars yields UTF-16 code units, while codePoints below joins surrogate pairs. For
        // example, "a" followed by one emoji gives three values here and two from codePoints.
        return sequence.chars();
    }

    public static IntStream codePoints(CharSequence sequence) {
        return sequence.codePoints();
    }

    /**
     * Uses two remembered slots in a fixed order: first the Boolean state, then the effect block.
     * Compose matches remembered values by call order, so adding or reordering rememberedValue
     * calls here would hand back the wrong object.
     */
    public static final MutableState collectInteractionAsState(InteractionSource interactionSource, Composer composer, int changedFlags) {
        Object remembered = composer.rememberedValue();
        Object empty = ComposerCompanion.EMPTY;
        // On the first composition the slot holds the composer's empty marker, so a state starting
        // at false is created and stored. Later compositions reuse that same state object.
        if (remembered == empty) {
            remembered = ComposerKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // For the flags field, a value of 4 forces a change, a value of 2 skips the check, and
        // anything else asks composer.changed. For example, flags 0 gives 0 ^ 6 = 6 > 4, so the
        // composer is asked; flags 2 gives 4, which is not greater than 4, and 2 is not 4, so the
        // block is kept; flags 4 is taken as changed.
        boolean sourceChanged = ((changedFlags & 0xe) ^ 6) > 4 && composer.changed(interactionSource) || (changedFlags & 6) == 4;
        Object effect = composer.rememberedValue();
        // The effect block is rebuilt only when the source changed or nothing was stored yet, so
        // the stored block always refers to the current source and the same state object.
        if (sourceChanged || effect == empty) {
            effect = new StateEffectBlock(interactionSource, state, null, 1);
            composer.updateRememberedValue(effect);
        }
        // The effect is keyed on interactionSource, and the state is returned right away; its
        // value stays false until something assigns it.
        ComposerKt.launchedEffect(composer, interactionSource, (Function2) effect);
        return state;
    }

    /**
     * Computes per-axis ratios of destination to source size and picks one by the Scale ordinal:
     * ordinal 0 takes the larger, so the image covers the target, and ordinal 1 takes the smaller,
     * so it fits inside. For example, a 100x50 source into 200x200 gives 2.0 and 4.0, so ordinal 0
     * returns 4.0 and ordinal 1 returns 2.0. A zero source dimension yields an infinite or NaN
     * double rather than an exception.
     */
    public static final double computeScaleFactor(int srcW, int srcH, int dstW, int dstH, Scale scale) {
        double widthScale = (double) dstW / (double) srcW;
        double heightScale = (double) dstH / (double) srcH;
        switch (scale.ordinal()) {
            case 0:
                return Math.max(widthScale, heightScale);
            case 1:
                return Math.min(widthScale, heightScale);
            default:
                // Any Scale ordinal other than 0 or 1 ends in this exception instead of a default
                // factor.
                throw new ContextException(0);
        }
    }

    /**
     * With autoFix, the chars are encoded through ZipConstants.CHARSET. If encoding throws, or
     * when autoFix is false, each char keeps only its low 8 bits, so 'é' (U+00E9) becomes 0xE9 and
     * U+20AC becomes 0xAC.
     */
    public static byte[] toBytes(char[] chars, boolean autoFix) {
        if (autoFix) {
            try {
                ByteBuffer buffer = ZipConstants.CHARSET.encode(CharBuffer.wrap(chars));
                // The array is sized from limit rather than capacity, because a ByteBuffer
                // returned by Charset.encode can have spare capacity beyond the encoded bytes.
                byte[] arr = new byte[buffer.limit()];
                buffer.get(arr);
                return arr;
            } catch (Exception e) {
                byte[] arr = new byte[chars.length];

                for (int i = 0; i < chars.length; ++i) {
                    arr[i] = (byte) chars[i];
                }

                return arr;
            }
        } else {
            byte[] arr = new byte[chars.length];

            for (int i = 0; i < chars.length; ++i) {
                arr[i] = (byte) chars[i];
            }

            return arr;
        }
    }

    // Prefers a theme color reference (with optional tint and shade) over a plain color value.
    public static final String readThemedColor(IndexedAttributes element, String[] colorNames, String[] themeNames) {
        // Theme names are tried first. A theme value that is blank counts as missing, and the
        // lookup then falls through to the plain color names.
        String themeColor = IndexedAttributes.findFirstNamedValue(element, Arrays.copyOf(themeNames, themeNames.length));
        if (themeColor != null) {
            if (StringUtils2.isBlank(themeColor)) {
                themeColor = null;
            }
            if (themeColor != null) {
                boolean isFill = false;
                // Any theme attribute name ending in "themeFill" switches the tint and shade
                // lookup to the themeFillTint and themeFillShade attributes; otherwise themeTint
                // and themeShade are read.
                for (String name : themeNames) {
                    if (StringUtils.endsWith(name, "themeFill", false)) {
                        isFill = true;
                        break;
                    }
                }
                // readHexByte returns null unless the value is exactly two hex digits, so
                // malformed tint or shade text is dropped and the theme part is still returned.
                String tint = readHexByte(element, isFill ? "themeFillTint" : "themeTint");
                String shade = readHexByte(element, isFill ? "themeFillShade" : "themeShade");
                String shadePart = "";
                String tintPart;
                if (tint == null || (tintPart = ";tint=".concat(tint)) == null) {
                    tintPart = "";
                }
                if (shade != null) {
                    String shadeText = ";shade=".concat(shade);
                    if (shadeText != null) {
                        shadePart = shadeText;
                    }
                }
                // For example, themeColor "accent1" with tint "99" and shade "BF" gives
                // "theme:accent1;tint=99;shade=BF", and with neither it gives "theme:accent1".
                return HashCombiner.concat("theme:", themeColor, tintPart, shadePart);
            }
        }
        String color = IndexedAttributes.findFirstNamedValue(element, Arrays.copyOf(colorNames, colorNames.length));
        if (color != null) {
            // A plain color of "auto", in any letter case, is treated like a missing color, so
            // this method returns null instead of that text.
            if (StringUtils2.isBlank(color) || color.equalsIgnoreCase("auto")) {
                color = null;
            }
            if (color != null) {
                return color;
            }
        }
        return null;
    }

    public static String readColor(IndexedAttributes element, String[] colorNames) {
        // Passes only the themeColor names, none of which ends in "themeFill", so colors read
        // through this path always take tint and shade from themeTint and themeShade.
        return readThemedColor(element, colorNames, new String[]{"w:themeColor", "themeColor"});
    }

    // Returns the attribute only if it is exactly two hex digits.
    public static final String readHexByte(IndexedAttributes element, String name) {
        // Looks up the prefixed name, such as "w:themeTint", before the bare name. For example,
        // "BF" is returned, while "G1", "0A0" and "F" all give null.
        String value = IndexedAttributes.findFirstNamedValue(element, "w:".concat(name), name);
        if (value != null && value.length() == 2) {
            for (int i = 0; i < value.length(); i++) {
                if (Chars.digitOf(value.charAt(i), 16) == null) {
                    return null;
                }
            }
            return value;
        }
        return null;
    }

    /**
     * Gathers footnote ids in document order, keeping duplicates: a paragraph contributes the ids
     * found in its inlines, and a table contributes, row by row and cell by cell, the ids found in
     * each nested block.
     */
    public static ArrayList collectBlockFootnotes(Block block) {
        if (block instanceof Paragraph) {
            Iterable inlines = ((Paragraph) block).inlines;
            ArrayList list = new ArrayList<>();
            for (Drawable2 inline : (Iterable<Drawable2>) inlines) {
                ListUtils.addAll(list, collectFootnotes(inline));
            }
            return list;
        }
        // Block types other than Paragraph and Table throw, so a new block kind must be handled
        // here before it can reach this method.
        if (!(block instanceof Table)) {
            throw new ContextException(0);
        }
        Iterable rows = ((Table) block).rows;
        ArrayList list = new ArrayList<>();
        // Each cell's blocks are searched with this same method, so tables nested inside cells are
        // searched to any depth.
        for (DocxTableRow row : (Iterable<DocxTableRow>) rows) {
            Iterable cells = row.cells;
            ArrayList rowList = new ArrayList<>();
            for (DocxTableCell cell : (Iterable<DocxTableCell>) cells) {
                Iterable blocks = cell.blocks;
                ArrayList cellList = new ArrayList<>();
                for (Block child : (Iterable<Block>) blocks) {
                    ListUtils.addAll(cellList, collectBlockFootnotes(child));
                }
                ListUtils.addAll(rowList, cellList);
            }
            ListUtils.addAll(list, rowList);
        }
        return list;
    }

    /**
     * Returns a one-element list for a note reference whose kind is Footnote, and searches the
     * inlines of Hyperlink and Field2 recursively. Every other inline, including references of
     * other note kinds, gives the shared empty list.
     */
    public static List collectFootnotes(Drawable2 inline) {
        if (inline instanceof NoteReference) {
            NoteReference reference = (NoteReference) inline;
            if (reference.kind == NoteKind2.Footnote) {
                return Lists.listOf(reference.id);
            }
        } else {
            if (inline instanceof Hyperlink) {
                Iterable inlines = ((Hyperlink) inline).inlines;
                ArrayList list = new ArrayList<>();
                for (Drawable2 child : (Iterable<Drawable2>) inlines) {
                    ListUtils.addAll(list, collectFootnotes(child));
                }
                return list;
            }
            if (inline instanceof Field2) {
                Iterable inlines = ((Field2) inline).inlines;
                ArrayList list = new ArrayList<>();
                for (Drawable2 child : (Iterable<Drawable2>) inlines) {
                    ListUtils.addAll(list, collectFootnotes(child));
                }
                return list;
            }
        }
        return EmptyLists.INSTANCE;
    }

    // Reuses the given or the last created cache when all inputs match, else creates and remembers a new one.
    public static LayoutCache obtainLayoutCache(LayoutCache previous, TextDirection layoutDirection, androidx.compose.ui.text.TextStyle style, Density density, FontFamily fontResolver) {
        // Returns the caller's cache when layout direction, resolved text style, density value and
        // font resolver all match. The resolver is compared by reference, so an equal but distinct
        // resolver instance still misses.
        if (previous != null && layoutDirection == previous.layoutDirection && TextStyles.resolveDefaults(style, layoutDirection).equals(previous.textStyle) && density.getDensity() == previous.density.density && fontResolver == previous.fontResolver) {
            return previous;
        }
        // LayoutCache.last is shared static state; it gives callers that pass no previous cache a
        // second chance to reuse the most recently created cache.
        LayoutCache last = LayoutCache.last;
        if (last != null && layoutDirection == last.layoutDirection && TextStyles.resolveDefaults(style, layoutDirection).equals(last.textStyle) && density.getDensity() == last.density.density && fontResolver == last.fontResolver) {
            return last;
        }
        androidx.compose.ui.text.TextStyle resolvedStyle = TextStyles.resolveDefaults(style, layoutDirection);
        float densityValue = density.getDensity();
        float fontScale = density.getFontScale();
        DensityScale densityScale = new DensityScale(densityValue, fontScale);
        // Every miss replaces LayoutCache.last, so only one shared cache is remembered at a time,
        // and it stores the style already resolved for this layout direction.
        return LayoutCache.last = new LayoutCache(layoutDirection, resolvedStyle, densityScale, fontResolver);
    }

    /**
     * Builds "Filled.ArrowDownward" as one path that starts through
     * PathSteps.beginWithRelativeLine and is closed by PathSteps.closeWithTwoRelativeLines, then
     * caches the result.
     */
    public static final ImageVector getArrowDownwardIcon() {
        ImageVector cached = arrowDownwardIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        b_2 path = PathSteps.beginWithRelativeLine(20.0F, 12.0F, -1.41F, -1.41F);
        path.B(13.0F, 16.17F);
        path.Q(4.0F);
        path.z(-2.0F);
        path.R(12.17F);
        path.C(-5.58F, -5.59F);
        path.B(4.0F, 12.0F);
        PathSteps.closeWithTwoRelativeLines(path, 8.0F, 8.0F, 8.0F, -8.0F);
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return arrowDownwardIcon = builder.build();
    }

    /**
     * Builds "Outlined.AspectRatio" as one path holding several outlines. The PathShapes and
     * PathHelpers calls each continue the same path object, so they must stay in sequence with the
     * direct calls between them.
     */
    public static final ImageVector getAspectRatioIcon() {
        ImageVector cached = aspectRatioIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Outlined.AspectRatio", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        b_2 path = PathShapes.beginWithRelativeHorizontalVerticalHorizontal(19.0F, 12.0F, -2.0F, 3.0F, -3.0F);
        PathSteps.closeWithRelativeVerticalHorizontalVertical(path, 2.0F, 5.0F, -5.0F);
        path.E(7.0F, 9.0F);
        path.z(3.0F);
        path.B(10.0F, 7.0F);
        PathHelpers.lineThenRelativeVerticalHorizontal(path, 5.0F, 7.0F, 5.0F, 2.0F);
        PathHelpers.closeWithLineAndMoveTo(path, 7.0F, 9.0F, 21.0F, 3.0F);
        path.B(3.0F, 3.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.R(14.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(18.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.B(23.0F, 5.0F);
        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        PathShapes.closeAndBeginWithLine(path, 21.0F, 19.01F, 3.0F, 19.01F);
        PathShapes.closeWithLineHorizontalVertical(path, 3.0F, 4.99F, 18.0F, 14.02F);
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return aspectRatioIcon = builder.build();
    }

    /**
     * Builds "Filled.Check" from an explicit command list. It moves to (9, 16.17), draws absolute
     * lines to (4.83, 12), (9, 19) and (21, 7), with two relative line steps in between, and then
     * closes the path.
     */
    public static final ImageVector getCheckIcon() {
        ImageVector cached = checkIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        ArrayList list = new ArrayList<>(32);
        list.add(new MoveToCommand(9.0F, 16.17F));
        list.add(new LineToCommand(4.83F, 12.0F));
        list.add(new RelativeLineToCommand(-1.42F, 1.41F));
        list.add(new LineToCommand(9.0F, 19.0F));
        list.add(new LineToCommand(21.0F, 7.0F));
        list.add(new RelativeLineToCommand(-1.41F, -1.41F));
        list.add(CloseCommand.INSTANCE);
        IconBuilder.addPath(builder, list, 0, fill, 1.0F, 2, 1.0F);
        return checkIcon = builder.build();
    }

    /**
     * Builds "Outlined.Close" as one outline of absolute points, starting through
     * PathShapes.beginWithLine and finished by PathShapes.closeWithTwoLines, which returns the
     * path to (19, 6.41).
     */
    public static final ImageVector getCloseIcon() {
        ImageVector cached = closeIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        b_2 path = PathShapes.beginWithLine(19.0F, 6.41F, 17.59F, 5.0F);
        path.B(12.0F, 10.59F);
        path.B(6.41F, 5.0F);
        path.B(5.0F, 6.41F);
        path.B(10.59F, 12.0F);
        path.B(5.0F, 17.59F);
        path.B(6.41F, 19.0F);
        path.B(12.0F, 13.41F);
        path.B(17.59F, 19.0F);
        path.B(19.0F, 17.59F);
        PathShapes.closeWithTwoLines(path, 13.41F, 12.0F, 19.0F, 6.41F);
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return closeIcon = builder.build();
    }

    // For AES-encrypted entries (method 3) the actual method is stored in the AES extra data record.
    public static int getCompressionMethod(LocalFileHeader header) throws ZipException {
        // Any method other than 3 is returned unchanged, without looking at the AES record.
        int compressionMethod = header.compressionMethod;
        if (compressionMethod != 3) {
            return compressionMethod;
        }
        AesExtraDataRecord aesRecord = header.aesExtraDataRecord;
        // A method-3 header without the extra record cannot be resolved, so this throws a
        // ZipException instead of returning 3.
        if (aesRecord == null) {
            throw new ZipException("AesExtraDataRecord not present in local header for aes encrypted data");
        }
        return aesRecord.compressionMethod;
    }

    /**
     * Builds "Filled.Draw" as one path made of four closed outlines, starting at (18.85, 10.39),
     * (13.19, 7.56), (19, 17.5) and (4.58, 13.35), all added in a single addPath call.
     */
    public static final ImageVector getDrawIcon() {
        ImageVector cached = drawIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Filled.Draw", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        b_2 path = PathSteps.beginWithRelativeLine(18.85F, 10.39F, 1.06F, -1.06F);
        path.s(0.78F, -0.78F, 0.78F, -2.05F, 0.0F, -2.83F);
        path.B(18.5F, 5.09F);
        path.s(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
        PathSteps.closeWithRelativeLineAndLine(path, -1.06F, 1.06F, 18.85F, 10.39F);
        path.E(13.19F, 7.56F);
        path.B(4.0F, 16.76F);
        path.Q(21.0F);
        path.z(4.24F);
        PathSteps.closeWithRelativeLineAndLine(path, 9.19F, -9.19F, 13.19F, 7.56F);
        path.E(19.0F, 17.5F);
        path.s(0.0F, 2.19F, -2.54F, 3.5F, -5.0F, 3.5F);
        path.s(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.K(0.45F, -1.0F, 1.0F, -1.0F);
        path.s(1.54F, 0.0F, 3.0F, -0.73F, 3.0F, -1.5F);
        path.s(0.0F, -0.47F, -0.48F, -0.87F, -1.23F, -1.2F);
        path.C(1.48F, -1.48F);
        path.r(18.32F, 15.45F, 19.0F, 16.29F, 19.0F, 17.5F);
        path.n();
        path.E(4.58F, 13.35F);
        path.r(3.61F, 12.79F, 3.0F, 12.06F, 3.0F, 11.0F);
        path.s(0.0F, -1.8F, 1.89F, -2.63F, 3.56F, -3.36F);
        path.r(7.59F, 7.18F, 9.0F, 6.56F, 9.0F, 6.0F);
        path.s(0.0F, -0.41F, -0.78F, -1.0F, -2.0F, -1.0F);
        path.r(5.74F, 5.0F, 5.2F, 5.61F, 5.17F, 5.64F);
        path.r(4.82F, 6.05F, 4.19F, 6.1F, 3.77F, 5.76F);
        path.r(3.36F, 5.42F, 3.28F, 4.81F, 3.62F, 4.38F);
        path.r(3.73F, 4.24F, 4.76F, 3.0F, 7.0F, 3.0F);
        path.s(2.24F, 0.0F, 4.0F, 1.32F, 4.0F, 3.0F);
        path.s(0.0F, 1.87F, -1.93F, 2.72F, -3.64F, 3.47F);
        path.r(6.42F, 9.88F, 5.0F, 10.5F, 5.0F, 11.0F);
        path.s(0.0F, 0.31F, 0.43F, 0.6F, 1.07F, 0.86F);
        path.B(4.58F, 13.35F);
        path.n();
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return drawIcon = builder.build();
    }

    /**
     * Builds "Outlined.FileDownload" as one path with two outlines. The second starts at (17, 11)
     * and is closed back to that same point by PathSteps.closeWithRelativeLineAndLine.
     */
    public static final ImageVector getFileDownloadIcon() {
        ImageVector cached = fileDownloadIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Outlined.FileDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        b_2 path = new b_2(11);
        path.E(18.0F, 15.0F);
        path.R(3.0F);
        path.y(6.0F);
        path.R(-3.0F);
        path.y(4.0F);
        path.R(3.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(12.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.R(-3.0F);
        path.y(18.0F);
        path.n();
        path.E(17.0F, 11.0F);
        path.C(-1.41F, -1.41F);
        path.B(13.0F, 12.17F);
        path.Q(4.0F);
        path.z(-2.0F);
        path.R(8.17F);
        path.B(8.41F, 9.59F);
        path.B(7.0F, 11.0F);
        PathSteps.closeWithRelativeLineAndLine(path, 5.0F, 5.0F, 17.0F, 11.0F);
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return fileDownloadIcon = builder.build();
    }

    /**
     * Builds "Filled.FormatColorText" as one path with three closed outlines, starting at (2, 20),
     * (5.49, 17) and (9.91, 11.39).
     */
    public static final ImageVector getFormatColorTextIcon() {
        ImageVector cached = formatColorTextIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Filled.FormatColorText", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        b_2 path = new b_2(11);
        path.E(2.0F, 20.0F);
        path.z(20.0F);
        path.R(4.0F);
        path.y(2.0F);
        path.Q(20.0F);
        path.n();
        path.E(5.49F, 17.0F);
        path.z(2.42F);
        path.C(1.27F, -3.58F);
        PathSteps.horizontalThenLineThenHorizontal(path, 5.65F, 16.09F, 17.0F, 2.42F);
        path.B(13.25F, 3.0F);
        path.z(-2.5F);
        path.B(5.49F, 17.0F);
        path.n();
        path.E(9.91F, 11.39F);
        path.C(2.03F, -5.79F);
        path.z(0.12F);
        path.C(2.03F, 5.79F);
        path.y(9.91F);
        path.n();
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return formatColorTextIcon = builder.build();
    }

    /**
     * Builds "Outlined.Handyman" from two paths, each with its own black SolidColor. The first
     * path holds the outlines at (21.67, 18.17) and (18.84, 19.59); the second holds the remaining
     * outlines.
     */
    public static final ImageVector getHandymanIcon() {
        ImageVector cached = handymanIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Outlined.Handyman", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        long black = Color2.BLACK;
        SolidColor fill = new SolidColor(black);
        b_2 path = new b_2(11);
        path.E(21.67F, 18.17F);
        path.C(-5.3F, -5.3F);
        path.z(-0.99F);
        path.C(-2.54F, 2.54F);
        path.R(0.99F);
        path.C(5.3F, 5.3F);
        path.s(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.C(2.12F, -2.12F);
        path.r(22.06F, 19.2F, 22.06F, 18.56F, 21.67F, 18.17F);
        path.n();
        path.E(18.84F, 19.59F);
        path.C(-4.24F, -4.24F);
        path.C(0.71F, -0.71F);
        PathSteps.closeWithRelativeLineAndLine(path, 4.24F, 4.24F, 18.84F, 19.59F);
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        SolidColor fill2 = new SolidColor(black);
        b_2 path2 = PathSteps.beginWithRelativeLine(17.34F, 10.19F, 1.41F, -1.41F);
        path2.C(2.12F, 2.12F);
        path2.s(1.17F, -1.17F, 1.17F, -3.07F, 0.0F, -4.24F);
        path2.C(-3.54F, -3.54F);
        path2.C(-1.41F, 1.41F);
        path2.Q(1.71F);
        path2.B(15.22F, 1.0F);
        path2.C(-3.54F, 3.54F);
        path2.C(0.71F, 0.71F);
        path2.z(2.83F);
        path2.C(-1.41F, 1.41F);
        path2.C(1.06F, 1.06F);
        path2.C(-2.89F, 2.89F);
        path2.B(7.85F, 6.48F);
        path2.Q(5.06F);
        path2.B(4.83F, 2.04F);
        path2.B(2.0F, 4.87F);
        path2.C(3.03F, 3.03F);
        path2.z(1.41F);
        path2.C(4.13F, 4.13F);
        path2.C(-0.85F, 0.85F);
        path2.y(7.6F);
        path2.C(-5.3F, 5.3F);
        path2.s(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path2.C(2.12F, 2.12F);
        path2.s(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path2.C(5.3F, -5.3F);
        path2.R(-2.12F);
        PathSteps.closeWithRelativeLineAndLine(path2, 5.15F, -5.15F, 17.34F, 10.19F);
        path2.E(9.36F, 15.34F);
        path2.C(-4.24F, 4.24F);
        path2.C(-0.71F, -0.71F);
        path2.C(4.24F, -4.24F);
        path2.C(0.0F, 0.0F);
        PathShapes.closeWithTwoLines(path2, 9.36F, 15.34F, 9.36F, 15.34F);
        IconBuilder.addPath(builder, (ArrayList) path2.h, 0, fill2, 1.0F, 2, 1.0F);
        return handymanIcon = builder.build();
    }

    /**
     * Builds "Filled.InsertPageBreak" from five addPath calls, two explicit command lists and one
     * b_2 path followed by three bar lists. All of them share one black value and one CloseCommand
     * instance.
     */
    public static final ImageVector getInsertPageBreakIcon() {
        ImageVector cached = insertPageBreakIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Filled.InsertPageBreak", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        long black = Color2.BLACK;
        SolidColor fill = new SolidColor(black);
        ArrayList list = new ArrayList<>(32);
        // Traced: it moves to (4, 20), curves by (+1.99, +2) to (5.99, 22), runs horizontally to x
        // = 18, curves by (+2, -2) to (20, 20), rises 3 to (20, 17), runs horizontally back to x =
        // 4, draws a line to (4, 20) and closes.
        list.add(new MoveToCommand(4.0F, 20.0F));
        list.add(new RelativeCurveToCommand(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F));
        list.add(new HorizontalLineToCommand(18.0F));
        list.add(new RelativeCurveToCommand(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F));
        list.add(new RelativeVerticalLineToCommand(-3.0F));
        list.add(new HorizontalLineToCommand(4.0F));
        list.add(new LineToCommand(4.0F, 20.0F));
        // The single CloseCommand.INSTANCE is added to all four explicit lists, so the lists share
        // that command object.
        CloseCommand close = CloseCommand.INSTANCE;
        list.add(close);
        IconBuilder.addPath(builder, list, 0, fill, 1.0F, 2, 1.0F);
        SolidColor fill2 = new SolidColor(black);
        b_2 path = new b_2(11);
        path.E(20.0F, 8.0F);
        path.C(-6.0F, -6.0F);
        path.y(6.0F);
        path.r(4.9F, 2.0F, 4.01F, 2.9F, 4.01F, 4.0F);
        path.C(0.0F, 7.0F);
        path.y(20.0F);
        path.Q(8.0F);
        path.n();
        path.E(13.0F, 9.0F);
        path.Q(3.5F);
        path.B(18.5F, 9.0F);
        path.y(13.0F);
        path.n();
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill2, 1.0F, 2, 1.0F);
        SolidColor fill3 = new SolidColor(black);
        ArrayList list2 = new ArrayList<>(32);
        // Relative moves of +6 across, +2 down and -6 back trace a 6 by 2 bar from (9, 13) to (15,
        // 15).
        list2.add(new MoveToCommand(9.0F, 13.0F));
        list2.add(new RelativeHorizontalLineToCommand(6.0F));
        list2.add(new RelativeVerticalLineToCommand(2.0F));
        list2.add(new RelativeHorizontalLineToCommand(-6.0F));
        list2.add(close);
        IconBuilder.addPath(builder, list2, 0, fill3, 1.0F, 2, 1.0F);
        SolidColor fill4 = new SolidColor(black);
        ArrayList list3 = new ArrayList<>(32);
        // The same 6 by 2 bar shape, shifted to span x 17 to 23.
        list3.add(new MoveToCommand(17.0F, 13.0F));
        list3.add(new RelativeHorizontalLineToCommand(6.0F));
        list3.add(new RelativeVerticalLineToCommand(2.0F));
        list3.add(new RelativeHorizontalLineToCommand(-6.0F));
        list3.add(close);
        IconBuilder.addPath(builder, list3, 0, fill4, 1.0F, 2, 1.0F);
        SolidColor fill5 = new SolidColor(black);
        ArrayList list4 = new ArrayList<>(32);
        // The same bar again at x 1 to 7, so the three bars sit side by side at y 13 to 15 with
        // 2-unit gaps between them.
        list4.add(new MoveToCommand(1.0F, 13.0F));
        list4.add(new RelativeHorizontalLineToCommand(6.0F));
        list4.add(new RelativeVerticalLineToCommand(2.0F));
        list4.add(new RelativeHorizontalLineToCommand(-6.0F));
        list4.add(close);
        IconBuilder.addPath(builder, list4, 0, fill5, 1.0F, 2, 1.0F);
        return insertPageBreakIcon = builder.build();
    }

    /**
     * Builds "Outlined.Mail" as one path. PathHelpers.closeWithLineAndMoveTo closes the first
     * outline at (22, 6) and starts the next at (20, 6), and a separate outline starts at (20,
     * 18).
     */
    public static final ImageVector getMailIcon() {
        ImageVector cached = mailIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Outlined.Mail", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        b_2 path = PathSteps.begin(22.0F, 6.0F);
        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.B(4.0F, 4.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.R(12.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(16.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        PathHelpers.closeWithLineAndMoveTo(path, 22.0F, 6.0F, 20.0F, 6.0F);
        path.C(-8.0F, 4.99F);
        path.B(4.0F, 6.0F);
        path.z(16.0F);
        path.n();
        path.E(20.0F, 18.0F);
        path.B(4.0F, 18.0F);
        path.B(4.0F, 8.0F);
        path.C(8.0F, 5.0F);
        path.C(8.0F, -5.0F);
        path.R(10.0F);
        path.n();
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return mailIcon = builder.build();
    }
}
