/*
 * Collects many small stateless lambdas behind one Function1, chosen by caseIndex. They cover
 * navigation-argument and nav-option setup, string and stream conversions, semantics and
 * graphics-layer settings, OOXML relationship filters and UriPermission accessors. Each case casts
 * its argument, applies or computes one thing, and returns either Unit or the mapped value. The
 * MotionSpec constructor does not use its argument and always selects case 19, font-axis
 * formatting.
 */
package app.opener;

import android.content.UriPermission;

import app.core.Unit;

import app.fonts.FontAxisSpec;

import kotlin.jvm.functions.Function1;

import app.graphics.DrawScopeWriter;

import app.inspect.InspectedSlide;

import app.motion.MotionSpec;

import app.navigation.ArgumentType;
import app.navigation.BundleValueType;
import app.navigation.NavArgument;
import app.navigation.NavArgumentBuilder;
import app.navigation.NavOptionsBuilder;

import app.semantics.DrawerState;
import app.semantics.DrawerUtils;

import app.strings.CharsetConstants;
import app.strings.StringUtils;

import app.util.Intrinsics;

import database.ValueHelpers;

import docx.OfficeIcons;
import docx.OfficeUtils;

import ooxml.OoxmlRelationship;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

public final class MappingLambda implements Function1 {
    /**
     * 0 to 28 each name a case. Any other value, including a negative one, runs the default
     * branch, which returns the Uri of a UriPermission.
     */
    public final int caseIndex;

    public MappingLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public MappingLambda(MotionSpec motionSpec) {
        this.caseIndex = 19;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                {
                    // Cases 0 to 5 configure navigation arguments. Boolean ones default to false;
                    // string ones either default to "NONE" or are marked nullable with a null
                    // default.
                    NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                    ArgumentType type = BundleValueType.BOOLEAN;
                    builder.argument.type = type;
                    builder.setDefaultValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                    ArgumentType type = BundleValueType.STRING;
                    builder.argument.type = type;
                    builder.setDefaultValue("NONE");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                    NavArgument argument = builder.argument;
                    argument.type = BundleValueType.STRING;
                    // Marked nullable so that the null default set next is an allowed value for
                    // this string argument.
                    argument.nullable = true;
                    builder.setDefaultValue(null);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                    ArgumentType type = BundleValueType.BOOLEAN;
                    builder.argument.type = type;
                    builder.setDefaultValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                    NavArgument argument = builder.argument;
                    argument.type = BundleValueType.STRING;
                    argument.nullable = true;
                    builder.setDefaultValue(null);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                    ArgumentType type = BundleValueType.BOOLEAN;
                    builder.argument.type = type;
                    builder.setDefaultValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 6:
                ((NavOptionsBuilder) obj).launchSingleTop = true;
                return Unit.INSTANCE;
            case 7:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) obj;
                    options.launchSingleTop = true;
                    NavOptionsBuilder.popUpTo(options, "home");
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String it = (String) obj;
                    Intrinsics.checkNotNullParameter(it, "line");
                    // Identity mapping after a null check; the string comes back unchanged.
                    return it;
                }
            case 9:
                {
                    CharSequence sequence = (CharSequence) obj;
                    Intrinsics.checkNotNullParameter(sequence, "it");
                    return sequence.toString();
                }
            case 10:
                {
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(error, "it");
                    // Returns the throwable's cause, which is null when it has none.
                    return error.getCause();
                }
            case 11:
                {
                    InputStream input = (InputStream) obj;
                    Intrinsics.checkNotNullParameter(input, "input");
                    // Reads the whole stream as UTF-8, trims it, and lowercases it with
                    // Locale.ROOT, so the device locale does not matter. For example, " TRUE\n"
                    // becomes "true".
                    String strElements = StringUtils.trim(new String(OfficeUtils.readAllBytes(input), CharsetConstants.UTF_8)).toString();
                    Locale rOOT = Locale.ROOT;
                    return ValueHelpers.toLowerCaseLocalized(rOOT, "ROOT", strElements, rOOT, "toLowerCase(...)");
                }
            case 12:
                {
                    String it2 = (String) obj;
                    return TextChecks.trimChecked(it2, "it", it2);
                }
            case 13:
                {
                    String it = (String) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // True for any non-empty string; a string of only spaces still counts as
                    // non-empty.
                    return it.length() > 0;
                }
            case 14:
                {
                    DrawerState drawerState = (DrawerState) obj;
                    Intrinsics.checkNotNullParameter(drawerState, "$this$semantics");
                    DrawerUtils.applyDefault(drawerState);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    DrawScopeWriter writer = (DrawScopeWriter) obj;
                    Intrinsics.checkNotNullParameter(writer, "$this$graphicsLayer");
                    // Writes happen only on a change. Bit 0x8000 in changedFlags records that
                    // layerMode was changed, and a call when the mode is already 1 leaves both
                    // fields untouched.
                    if (writer.layerMode != 1) {
                        writer.changedFlags |= 0x8000;
                        writer.layerMode = 1;
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    DrawerState drawerState = (DrawerState) obj;
                    Intrinsics.checkNotNullParameter(drawerState, "$this$semantics");
                    // Cases 16, 17 and 18 each set the semantics kind to 0.
                    DrawerUtils.setKind(drawerState, 0);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    DrawerState drawerState = (DrawerState) obj;
                    Intrinsics.checkNotNullParameter(drawerState, "$this$semantics");
                    DrawerUtils.setKind(drawerState, 0);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    DrawerState drawerState = (DrawerState) obj;
                    Intrinsics.checkNotNullParameter(drawerState, "$this$semantics");
                    DrawerUtils.setKind(drawerState, 0);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    FontAxisSpec it3 = (FontAxisSpec) obj;
                    // Formats one font axis as its tag in single quotes, a space, and then its
                    // value, for example 'wght' followed by the axis value.
                    return "'" + it3.tag() + "' " + it3.value();
                }
            case 20:
                {
                    Object[] formatArgs = new Object[1];
                    Byte value = (Byte) obj;
                    formatArgs[0] = value;
                    value.byteValue();
                    // Two lowercase hex digits, zero-padded. Byte 10 gives 0a, and a negative byte
                    // such as -1 gives ff, because %x on a Byte formats its unsigned value.
                    return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                }
            case 21:
                {
                    InputStream input = (InputStream) obj;
                    Intrinsics.checkNotNullParameter(input, "input");
                    // Passes a limit of 2097152 bytes (2 MiB) to readBytesLimited. ISO-8859-1 maps
                    // each byte to exactly one char, so no byte sequence fails to decode.
                    return new String(OfficeIcons.readBytesLimited(input, 2097152), CharsetConstants.ISO_8859_1);
                }
            case 22:
                {
                    OoxmlRelationship relationship = (OoxmlRelationship) obj;
                    Intrinsics.checkNotNullParameter(relationship, "it");
                    // Matches only when the type equals this exact thumbnail relationship URI.
                    return Intrinsics.areEqual(relationship.type,
                            "http://schemas.openxmlformats.org/package/2006/relationships/metadata/thumbnail");
                }
            case 23:
                {
                    OoxmlRelationship relationship = (OoxmlRelationship) obj;
                    Intrinsics.checkNotNullParameter(relationship, "it");
                    // Returns the relationship's resolved target, for mapping relationships to
                    // their targets.
                    return relationship.resolvedTarget;
                }
            case 24:
                {
                    String it4 = (String) obj;
                    Intrinsics.checkNotNullParameter(it4, "it");
                    // Drops the directory part, then the extension, and compares
                    // case-insensitively. For example, docProps/Thumbnail.JPEG gives Thumbnail,
                    // which matches; a name with no '/' or '.' is compared whole.
                    String fileName = StringUtils.substringAfterLast(it4, '/', it4);
                    return StringUtils.substringBeforeLast(fileName, '.', fileName).equalsIgnoreCase("thumbnail");
                }
            case 25:
                {
                    InspectedSlide slide = (InspectedSlide) obj;
                    Intrinsics.checkNotNullParameter(slide, "it");
                    // The slide's display number as decimal text, for example 3 becomes "3"; case
                    // 26 does the same.
                    return String.valueOf(slide.displayNumber);
                }
            case 26:
                {
                    InspectedSlide slide = (InspectedSlide) obj;
                    Intrinsics.checkNotNullParameter(slide, "it");
                    return String.valueOf(slide.displayNumber);
                }
            case 27:
                {
                    Object[] formatArgs = new Object[1];
                    Byte value = (Byte) obj;
                    formatArgs[0] = value;
                    value.byteValue();
                    return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                }
            case 28:
                // Case 28 reports whether the permission grants read access; the default branch
                // returns the Uri the permission covers.
                return ((UriPermission) obj).isReadPermission();
            default:
                return ((UriPermission) obj).getUri();
        }
    }
}
