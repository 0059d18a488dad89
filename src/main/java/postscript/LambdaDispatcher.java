/*
 * Implements a two-argument function whose behaviour is fixed by the integer kind given to the
 * constructor, so one class serves as many different callbacks. Kinds 0 to 6 do arithmetic on two
 * Doubles. Kind 7 flattens a count plus a nested map of string lists into one list of strings for
 * saving. Kinds 8 to 11 copy a RunProperties with one boolean replaced, and kinds 14 and 15
 * resolve an attribute or a qualified name against an XML Element. Kind 12 returns an empty
 * string; kind 13 and every higher kind take a Composer plus change flags and emit UI content. The
 * only field is the fixed kind, so calls share no other state.
 */
package postscript;

import app.docs.DocUtils;
import app.docs2.NameListUtils;
import app.document4.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.review.PaywallKt;
import app.strings.BrowseStrings;
import app.strings.BrowseStrings2;
import app.strings.LocalizedStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.DragHandleDefaults;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import app.util.MiscUtils;

import androidx.compose.runtime.Applier;

import color.Color2;

import constants.CollectionUtils;

import document.render.IconCoords;
import document.render.LazyCountAndMap;

import docx.model.AttributeLookup;
import docx.model.Names;
import docx.model.RunProperties;

import font.loader.FontWeight;

import kotlin.jvm.functions.Function2;

import geom.Intrinsics;

import geom2.Unit;


import helpers.ComposeNodes;

import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutCompute;
import layout.RowCompute;
import layout.RowMeasure;
import layout.SizeModifiers;
import layout.WeightModifier;

import androidx.compose.ui.layout.MeasurePolicy;

import modifier.EmptyModifier;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;

import progress.StringResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import saveable.ScopeReceiver;

import text.TextStyle2;

import text3.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import validation.Preconditions;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Every call is routed by kind alone, and the caller must pass argument types that match that
 * kind. A mismatch raises ClassCastException, and a null where a Double, Integer or Boolean is
 * unboxed raises NullPointerException.
 */
public final class LambdaDispatcher implements Function2 {
    /**
     * Chosen once at construction and never changed, so one instance always runs the same branch.
     * Values 0 to 28 select a named case, and any other value, including negatives, runs the
     * default branch.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The cases either return at once or, for kinds 8 to 11 only, assign p and break to the shared
     * return at the end. Composer cases always return Unit.a, whether they emitted content or
     * skipped.
     */
    @Override
    public final Object m(Object a, Object b) {
        // Left unassigned on purpose: only the four RunProperties cases write it, and every other
        // case returns before reaching the end, so definite assignment still holds.
        Object p;
        switch (this.kind) {
            case 0:
                // Plain Math.pow semantics, so pow(x, 0) is 1 even for NaN, and pow(0, -1) is
                // positive infinity.
                return Double.valueOf(Math.pow((Double) a, (Double) b));
            case 1:
                return Double.valueOf((Double) a + (Double) b);
            case 2:
                // Angle in degrees, normalised to [0, 360)
                return Double.valueOf(((Math.atan2((Double) a, (Double) b) * 180) / 3.141592653589793d + 360) % 360);
            case 3:
                return Double.valueOf((Double) a - (Double) b);
            case 4:
                // The operands are multiplied in reverse order, which gives the same Double result
                // as a * b.
                return Double.valueOf((Double) b * (Double) a);
            case 5:
                // Double division does not throw on zero: 1 / 0 gives Infinity and 0 / 0 gives
                // NaN.
                return Double.valueOf((Double) a / (Double) b);
            case 6:
                // The same quotient as kind 5, including Infinity or NaN on a zero divisor, but
                // passed to StringResources.g0 instead of being boxed.
                return StringResources.g0((Double) a / (Double) b);
            case 7:
                ScopeReceiver sr = (ScopeReceiver) a;
                LazyCountAndMap cm = (LazyCountAndMap) b;
                Intrinsics.g(sr, "$this$Saver");
                Intrinsics.g(cm, "state");
                // The list's first element is always the count as text, so a reader can recover it
                // before the map records that follow.
                ArrayList savedState = ComposeUtilsKt.arrayListOfVarargs(new String[] {String.valueOf(cm.getCount())});
                int totalSize = 0;
                // Outer keys and inner keys must be Numbers, inner values Maps, and leaf values
                // Lists of Strings, or the casts below fail.
                Iterator it = cm.getMap().entrySet().iterator();
                // This loop has no normal exit; it ends only through the return once the outer
                // iterator is exhausted, so the whole list is built before the size limit is
                // checked.
                while (true) {
                    if (!it.hasNext()) {
                        // Nothing is saved once the stored strings exceed 50000 characters
                        return totalSize > 50000 ? null : savedState;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    int key1 = ((Number) entry.getKey()).intValue();
                    Iterator it2 = ((Map) entry.getValue()).entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        int key2 = ((Number) entry2.getKey()).intValue();
                        List list = (List) entry2.getValue();
                        // Each inner entry is written as a header of outer key, inner key and list
                        // size, then the strings themselves. For count 3 and map {1: {2: ["ab",
                        // "c"]}}, the result is ["3", "1", "2", "2", "ab", "c"]. The size lets a
                        // reader know how many following elements belong to this record.
                        savedState.add(String.valueOf(key1));
                        savedState.add(String.valueOf(key2));
                        savedState.add(String.valueOf(list.size()));
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            String str = (String) it3.next();
                            // Only the lengths of the stored strings are summed; the header values
                            // and the count are not counted toward the limit. In the example above
                            // totalSize ends at 3.
                            totalSize += str.length();
                            savedState.add(str);
                        }
                    }
                }
            case 8:
                RunProperties p2 = (RunProperties) a;
                ((Boolean) b).booleanValue();
                Intrinsics.g(p2, "p");
                // Copies p with b placed in the sixth position after p and null elsewhere. The
                // trailing two ints passed to copy differ in each of kinds 8 to 11, matching where
                // the boolean goes.
                p = RunProperties.copy(p2, null, null, null, null, null, ((Boolean) b).booleanValue(),
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, -33, 255);
                break;
            case 9:
                RunProperties p3 = (RunProperties) a;
                ((Boolean) b).booleanValue();
                Intrinsics.g(p3, "p");
                // Same as kind 8, but the boolean goes in the first position after p.
                p = RunProperties.copy(p3, ((Boolean) b).booleanValue(),
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, -2, 255);
                break;
            case 10:
                RunProperties p4 = (RunProperties) a;
                ((Boolean) b).booleanValue();
                Intrinsics.g(p4, "p");
                // The boolean goes in the second position after p.
                p = RunProperties.copy(p4, null, ((Boolean) b).booleanValue(),
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, -3, 255);
                break;
            case 11:
                RunProperties p5 = (RunProperties) a;
                ((Boolean) b).booleanValue();
                Intrinsics.g(p5, "p");
                // The boolean goes in the third position after p. Like kinds 8 to 10, the copy is
                // stored in p and returned after the switch.
                p = RunProperties.copy(p5, null, null, ((Boolean) b).booleanValue(),
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, -5, 255);
                break;
            case 12:
                IconCoords coords = (IconCoords) a;
                List list2 = (List) b;
                Intrinsics.g(coords, "<unused var>");
                Intrinsics.g(list2, "<unused var>");
                // Both arguments are cast and passed to the checks, but the result never depends
                // on them.
                return "";
            case 13:
                Composer $composer = (Composer) a;
                int changed = (Integer) b;
                // The low two bits of changed carry the caller's change state, and a value of 2
                // there is what lets the group skip. For changed = 2, (2 & 3) == 2, so the first
                // argument is false. For changed = 3 or 0 it is true, and bit 0 is passed on as
                // the second argument.
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DragHandleDefaults.a.a(null, 0.0f, 0.0f, null, 0L, $composer, 196608, 31);
                    return Unit.a;
                }
                // When shouldExecute is false, the content already in this group is kept without
                // re-running the call above, and Unit.a is still returned.
                $composer.skipToGroupEnd();
                return Unit.a;
            case 14:
                Intrinsics.g((Element) a, "element");
                Intrinsics.g((String) b, "name");
                // The name is first passed through StringUtils.A1 with ':' and an empty string.
                // The value read from the element is then matched against AttributeLookup.VALUES
                // through CollectionUtils.l0.
                return CollectionUtils.l0((Iterable) AttributeLookup.VALUES, AttributeLookup.read(StringUtils.A1((String) b, ':', ""), (Element) a));
            case 15:
                Intrinsics.g((Element) a, "element");
                Intrinsics.g((String) b, "name");
                // Unlike kind 14, the raw name goes straight to namespace resolution against the
                // element, and the result is wrapped by Names.of.
                return Names.of(DocumentUtils.resolveQualifiedNamespace((String) b, (Element) a));
            case 16:
                Composer $composer2 = (Composer) a;
                int changed2 = (Integer) b;
                if ($composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Draws a single icon whose content description is the localized
                    // clear-selection text. Kinds 17, 18, 22 and 24 follow the same pattern with
                    // another icon and string.
                    IconRenderer.drawIcon(MiscUtils.getCloseIcon(), LocalizedStrings.getString(BrowseStrings.BROWSE_CLEAR_SELECTION, new Object[0], $composer2), null, 0L, $composer2, 0, 12);
                    return Unit.a;
                }
                $composer2.skipToGroupEnd();
                return Unit.a;
            case 17:
                Composer $composer3 = (Composer) a;
                int changed3 = (Integer) b;
                if ($composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    IconRenderer.drawIcon(NameListUtils.getSortIcon(), LocalizedStrings.getString(BrowseStrings2.browseSort, new Object[0], $composer3), null, 0L, $composer3, 0, 12);
                    return Unit.a;
                }
                $composer3.skipToGroupEnd();
                return Unit.a;
            case 18:
                Composer $composer4 = (Composer) a;
                int changed4 = (Integer) b;
                if ($composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    IconRenderer.drawIcon(DocUtils.getContentCopyIcon(), LocalizedStrings.getString(BrowseStrings.BROWSE_COPY_SELECTED, new Object[0], $composer4), null, 0L, $composer4, 0, 12);
                    return Unit.a;
                }
                $composer4.skipToGroupEnd();
                return Unit.a;
            case 19:
                Composer $composer5 = (Composer) a;
                int changed5 = (Integer) b;
                Applier applier = $composer5.getApplier();
                // Emits a two-level layout: an outer row-measured node holding a leading icon, a
                // weighted inner node with two texts, and a trailing icon. The calls must stay in
                // this order, because each startReusableNode needs a matching endNode.
                if ($composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    androidx.compose.ui.Modifier companion = EmptyModifier.g;
                    androidx.compose.ui.Modifier modifier = SizeModifiers.e(companion, 1.0f);
                    androidx.compose.ui.Modifier modifier2 = BoxHelper.x(modifier, 12, 12);
                    androidx.compose.ui.Alignment alignment = AlignmentCompanion.q;
                    // RowCompute.a builds the outer node's measure policy from two alignments, so
                    // children placed before the matching endNode are laid out by this policy.
                    RowMeasure rowMeasure = RowCompute.a(layout.Alignment.a, alignment, $composer5, 48);
                    // The composite key hash and the current composition locals are captured
                    // before the node starts, so they are the values stored on it below.
                    int tmp = Long.hashCode($composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifierScoped($composer5, modifier2);
                    ChangeFlags.d.getClass();
                    NodeApplier node = ComposeUiNode.b;
                    // When the composer is inserting, a fresh node is created from the
                    // NodeApplier; otherwise the existing node is reused. Both paths go on to set
                    // the same properties.
                    $composer5.startReusableNode();
                    if ($composer5.getInserting()) {
                        $composer5.createNode(node);
                    } else {
                        $composer5.useNode();
                    }
                    // Properties are written in this order: measure policy, composition locals,
                    // composite key hash, then the materialized modifier. They land on the node
                    // just created or reused.
                    ComposerKt.R($composer5, rowMeasure, ComposeUiNode.f);
                    ComposerKt.R($composer5, localMap, ComposeUiNode.e);
                    ComposerKt.R($composer5, Integer.valueOf(tmp), ComposeUiNode.g);
                    ComposerKt.N($composer5, ComposeUiNode.h);
                    ComposerKt.R($composer5, materialized, ComposeUiNode.d);
                    ImageVector file_download = MiscUtils.getFileDownloadIcon();
                    // The leading icon's colour comes from the typography's a value with factor
                    // 0.8, read through the LocalTypography composition local.
                    long jC = Color2.c(0.8f, ((Typography) $composer5.consume(LocalTypography.a)).a);
                    IconRenderer.drawIcon(file_download, null, SizeModifiers.o(companion, 28), jC, $composer5, 48 | 384, 0);
                    BoxHelper.i($composer5, SizeModifiers.s(companion, 12));
                    if (!(1.0f > 0.0)) {
                        Preconditions.a("invalid weight; must be greater than zero");
                    }
                    // The inner node gets weight 1.0, so it takes the row's remaining width after
                    // the leading icon and the element added just above.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    // The inner node uses LayoutCompute.a with alignments c and s, so the two text
                    // blocks below are placed by this policy rather than by the row's.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = LayoutCompute.a(layout.Alignment.c, AlignmentCompanion.s, $composer5, 0);
                    int iHashCode = Long.hashCode($composer5.getCompositeKeyHashCode());
                    CompositionLocalMap cLocalMap = $composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier cMaterialized = ComposeUtilsKt.materializeModifierScoped($composer5, weight);
                    $composer5.startReusableNode();
                    if ($composer5.getInserting()) {
                        $composer5.createNode(node);
                    } else {
                        $composer5.useNode();
                    }
                    ComposerKt.R($composer5, boxMeasure, ComposeUiNode.f);
                    ComposerKt.R($composer5, cLocalMap, ComposeUiNode.e);
                    // For this inner node, the key-hash update goes through one ComposeNodes
                    // helper instead of the separate R and N calls used for the outer node.
                    ComposeNodes.updateCompositeKeyHash(iHashCode, $composer5, ComposeUiNode.g, $composer5, ComposeUiNode.h);
                    ComposerKt.R($composer5, cMaterialized, ComposeUiNode.d);
                    String string = LocalizedStrings.getString(BrowseStrings.BROWSE_DOWNLOADS, new Object[0], $composer5);
                    // The title's style comes from AppSettings field j with FontWeight.l;
                    // AppSettings is read through the ContentColorKey composition local.
                    TextBlock.b(string, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyle2.a(((AppSettings) $composer5.consume(ContentColorKey.a)).j, 0L, 0L, FontWeight.l, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), $composer5, 0, 24960, 110590);
                    String string2 = LocalizedStrings.getString(BrowseStrings.BROWSE_DOWNLOADS_DETAIL, new Object[0], $composer5);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) $composer5.consume(ContentColorKey.a)).o;
                    long jC2 = Color2.c(0.62f, ((Typography) $composer5.consume(LocalTypography.a)).o);
                    // The detail line uses style o, with a colour derived from typography o at
                    // factor 0.62. It passes different int arguments from the title's call.
                    TextBlock.b(string2, null, jC2, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle2, $composer5, 0, 24960, 110586);
                    // Closes the inner node, so the icon drawn next becomes a sibling of the text
                    // column inside the row rather than a child of it.
                    $composer5.endNode();
                    ImageVector open_in_new = app.document5.DocumentUtils.getOpenInNewIcon();
                    IconRenderer.drawIcon(open_in_new, null, SizeModifiers.o(companion, 20), Color2.c(0.45f, ((Typography) $composer5.consume(LocalTypography.a)).o), $composer5, 48 | 384, 0);
                    // Closes the outer row started at the first startReusableNode in this case.
                    $composer5.endNode();
                    return Unit.a;
                }
                $composer5.skipToGroupEnd();
                return Unit.a;
            case 20:
                Composer $composer6 = (Composer) a;
                int changed6 = (Integer) b;
                if ($composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    // Only the localized text is given; every other TextBlock argument is left at
                    // its zero, null or false value.
                    TextBlock.b(LocalizedStrings.getString(BrowseStrings.BROWSE_FILTER_BY_NAME, new Object[0], $composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 262142);
                    return Unit.a;
                }
                $composer6.skipToGroupEnd();
                return Unit.a;
            case 21:
                Composer $composer7 = (Composer) a;
                int changed7 = (Integer) b;
                if ($composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    // A single box node with alignment k and false wraps one icon. Kind 23 builds
                    // the same wrapper around a different icon.
                    MeasurePolicy measurePolicy = BoxLayout.d(AlignmentCompanion.k, false);
                    int tmp2 = Long.hashCode($composer7.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = $composer7.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier companion2 = EmptyModifier.g;
                    androidx.compose.ui.Modifier materialized2 = ComposeUtilsKt.materializeModifierScoped($composer7, companion2);
                    ChangeFlags.d.getClass();
                    NodeApplier node2 = ComposeUiNode.b;
                    $composer7.startReusableNode();
                    if ($composer7.getInserting()) {
                        $composer7.createNode(node2);
                    } else {
                        $composer7.useNode();
                    }
                    ComposerKt.R($composer7, measurePolicy, ComposeUiNode.f);
                    ComposerKt.R($composer7, localMap2, ComposeUiNode.e);
                    ComposerKt.R($composer7, Integer.valueOf(tmp2), ComposeUiNode.g);
                    ComposerKt.N($composer7, ComposeUiNode.h);
                    ComposerKt.R($composer7, materialized2, ComposeUiNode.d);
                    ImageVector check = app.docs2.DocumentUtils.getCheckIcon();
                    String string3 = LocalizedStrings.getString(BrowseStrings2.browseSelected, new Object[0], $composer7);
                    long j = ((Typography) $composer7.consume(LocalTypography.a)).b;
                    // The check icon carries the localized selected text as its description and
                    // uses the typography colour b.
                    IconRenderer.drawIcon(check, string3, SizeModifiers.o(companion2, 20), j, $composer7, 384, 0);
                    $composer7.endNode();
                    return Unit.a;
                }
                $composer7.skipToGroupEnd();
                return Unit.a;
            case 22:
                Composer $composer8 = (Composer) a;
                int changed8 = (Integer) b;
                if ($composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(), LocalizedStrings.getString(BrowseStrings2.browseNewFileOrFolder, new Object[0], $composer8), null, 0L, $composer8, 0, 12);
                    return Unit.a;
                }
                $composer8.skipToGroupEnd();
                return Unit.a;
            case 23:
                Composer $composer9 = (Composer) a;
                int changed9 = (Integer) b;
                if ($composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    MeasurePolicy measurePolicy3 = BoxLayout.d(AlignmentCompanion.k, false);
                    int tmp3 = Long.hashCode($composer9.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = $composer9.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier companion3 = EmptyModifier.g;
                    androidx.compose.ui.Modifier materialized3 = ComposeUtilsKt.materializeModifierScoped($composer9, companion3);
                    ChangeFlags.d.getClass();
                    NodeApplier node3 = ComposeUiNode.b;
                    $composer9.startReusableNode();
                    if ($composer9.getInserting()) {
                        $composer9.createNode(node3);
                    } else {
                        $composer9.useNode();
                    }
                    ComposerKt.R($composer9, measurePolicy3, ComposeUiNode.f);
                    ComposerKt.R($composer9, localMap3, ComposeUiNode.e);
                    ComposerKt.R($composer9, Integer.valueOf(tmp3), ComposeUiNode.g);
                    ComposerKt.N($composer9, ComposeUiNode.h);
                    ComposerKt.R($composer9, materialized3, ComposeUiNode.d);
                    ImageVector folder = DocumentUtils.getFolderIcon();
                    long jC4 = Color2.c(0.8f, ((Typography) $composer9.consume(LocalTypography.a)).a);
                    // The folder icon has no content description, and its colour is derived from
                    // typography a at factor 0.8, as for the download icon in kind 19.
                    IconRenderer.drawIcon(folder, null, SizeModifiers.o(companion3, 20), jC4, $composer9, 48 | 384, 0);
                    $composer9.endNode();
                    return Unit.a;
                }
                $composer9.skipToGroupEnd();
                return Unit.a;
            case 24:
                Composer $composer10 = (Composer) a;
                int changed10 = (Integer) b;
                if ($composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    ImageVector drive_file_move = app.docs2.DocumentUtils.getDriveFileMoveIcon();
                    IconRenderer.drawIcon(drive_file_move, LocalizedStrings.getString(BrowseStrings2.browseMoveSelected, new Object[0], $composer10), null, 0L, $composer10, 0, 12);
                    return Unit.a;
                }
                $composer10.skipToGroupEnd();
                return Unit.a;
            case 25:
                Composer $composer11 = (Composer) a;
                int changed11 = (Integer) b;
                if ($composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    // Kinds 25 and 27 run identical code, so both emit the same localized name
                    // label.
                    TextBlock.b(LocalizedStrings.getString(BrowseStrings2.browseName, new Object[0], $composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 0, 0, 262142);
                    return Unit.a;
                }
                $composer11.skipToGroupEnd();
                return Unit.a;
            case 26:
                Composer $composer12 = (Composer) a;
                int changed12 = (Integer) b;
                if ($composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    // Emits the localized new-folder string through PaywallKt.Heading; the default
                    // branch does the same with the file-info string.
                    PaywallKt.Heading(LocalizedStrings.getString(BrowseStrings2.browseNewFolder, new Object[0], $composer12), null, $composer12, 0, 2);
                    return Unit.a;
                }
                $composer12.skipToGroupEnd();
                return Unit.a;
            case 27:
                Composer $composer13 = (Composer) a;
                int changed13 = (Integer) b;
                if ($composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    TextBlock.b(LocalizedStrings.getString(BrowseStrings2.browseName, new Object[0], $composer13), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer13, 0, 0, 262142);
                    return Unit.a;
                }
                $composer13.skipToGroupEnd();
                return Unit.a;
            case 28:
                Composer $composer14 = (Composer) a;
                int changed14 = (Integer) b;
                if ($composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    TextBlock.b(LocalizedStrings.getString(BrowseStrings2.browseNewFileEllipsis, new Object[0], $composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 0, 0, 262142);
                    return Unit.a;
                }
                $composer14.skipToGroupEnd();
                return Unit.a;
            // Reached by any kind not listed above, so any other kind value, including negatives,
            // is treated as a Composer call.
            default:
                Composer $composer15 = (Composer) a;
                int changed15 = (Integer) b;
                if ($composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(BrowseStrings.BROWSE_FILE_INFO, new Object[0], $composer15), null, $composer15, 0, 2);
                    return Unit.a;
                }
                $composer15.skipToGroupEnd();
                return Unit.a;
        }
        // Only kinds 8 to 11 reach this line, so the value returned here is always the
        // RunProperties copy made by one of them.
        return p;
    }
}
