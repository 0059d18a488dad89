/*
 * Packs several unrelated callbacks into one Function2. Each constructor fixes a variant number
 * and spreads its arguments over three untyped slots and one boolean. invoke switches on that
 * number and casts the slots back. Most variants treat the first argument as a Composer and the
 * second as Integer change flags, then either forward to a screen-level function or build nodes
 * inline. Variant 4 instead takes a String path and a Long and returns bytes, and variant 7
 * returns a list of actions, so a caller must know which variant it built before using the result.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.alert.AppleAlertAction;
import app.browse.StringCallbackAction;
import app.fileicon.FilePlaceholder;
import app.home.CardComponents;
import app.home.FileLocation;
import app.review.ProStyles;
import app.strings.SwitchLambda;
import app.ui2.DetailScreens;
import buttons.ActionButtonRow;
import app.navigation.ComposeUtilsKt;
import compose.helpers.CompositeKeyHelper;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.CollectionUtils2;
import app.document2.ActionAvailability;
import app.document2.FilePassport;
import app.document2.PresentedAppAction;
import app.document2.Unavailable2;
import docx.model.PackageStore;
import font.loader.FontFamily;
import font.loader.FontSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import lambdas.SemanticsLambda;
import layout.BoxHelper;
import layout.BoxLayoutFactory;

import layout.LayoutArrangements;
import layout.LayoutCompute;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import modifier.AlignmentCompanion;
import modifier.AlignmentVertical;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import ooxml.OpcPackageReader;
import render.ModifierKt;
import runtime.ComposableHelper;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;
import text3.StringUtils;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.TextBlock;
import theme.TintedIcon;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.FileInfoUi;
import widgets.OptionLabels;
import app.viewer3.ReadyState;
import app.viewer3.SetTextLambda;
import app.viewer3.ViewerMenus;
import app.viewer3.ViewerUiKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Instances never change after construction. The meaning of playback, title and attrState depends
 * wholly on variant, so a slot filled for a different variant makes the matching cast in invoke
 * throw ClassCastException.
 */
public final class ComposeLambda implements Function2 {

    /**
     * Picks the branch in invoke. Any value other than 0 through 10 falls to the default branch.
     */
    public final int variant;

    /**
     * Depending on variant this holds a MutableState, Function0, String, AnnotatedString,
     * FileLocation, ActionHandler3 or OpcPackageReader.
     */
    public final Object attrState;

    public final Object playback;

    /**
     * Every branch reads this flag. It gates the third button argument in variant 0, the font in
     * 2, the part source in 4, and the semantics modifier in 5. In the default branch it gates
     * both the semantics modifier and the icon. Other variants pass it on unchanged.
     */
    public final boolean step;

    public final Object title;

    /**
     * Variant 9: the label goes to playback, the icon to title and the callback to attrState. The
     * leading int is not stored.
     */
    public ComposeLambda(int i, ImageVector iconSpec, String str, Function0 function0, boolean z) {
        this.variant = 9;
        this.playback = str;
        this.title = iconSpec;
        this.step = z;
        this.attrState = function0;
    }

    /**
     * Variant 8. The trailing int is not stored.
     */
    public ComposeLambda(FilePassport filePassport, Function0 function0, Function0 function02, boolean z, int i) {
        this.variant = 8;
        this.playback = filePassport;
        this.title = function0;
        this.attrState = function02;
        this.step = z;
    }

    /**
     * Variant 5: the base text style, the caller's modifier, the flag and the text to draw.
     */
    public ComposeLambda(androidx.compose.ui.text.TextStyle textStyle2, Modifier modifier, boolean z, AnnotatedString textRun) {
        this.variant = 5;
        this.playback = textStyle2;
        this.title = modifier;
        this.step = z;
        this.attrState = textRun;
    }

    /**
     * Variant 7: the option strings go to playback, the selected string to attrState and the
     * per-option callback to title.
     */
    public ComposeLambda(String str, List list, Function1 function1, boolean z) {
        this.variant = 7;
        this.playback = list;
        this.step = z;
        this.title = function1;
        this.attrState = str;
    }

    /**
     * Variant 2. The two states key the remembered StatePairCallback, so passing different
     * instances on a later composition rebuilds it.
     */
    public ComposeLambda(String str, boolean z, MutableState mutableState, MutableState mutableState2) {
        this.variant = 2;
        this.playback = str;
        this.step = z;
        this.attrState = mutableState;
        this.title = mutableState2;
    }

    /**
     * Variant 6. The trailing int is not stored.
     */
    public ComposeLambda(ArrayList arrayList, FileLocation fileLocation, Function1 function1, boolean z, int i) {
        this.variant = 6;
        this.playback = arrayList;
        this.attrState = fileLocation;
        this.title = function1;
        this.step = z;
    }

    /**
     * Variant 3. The trailing int is not stored.
     */
    public ComposeLambda(Map map, boolean z, Function0 function0, Function1 function1, int i) {
        this.variant = 3;
        this.playback = map;
        this.step = z;
        this.attrState = function0;
        this.title = function1;
    }

    /**
     * Variant 10. The trailing int is not stored.
     */
    public ComposeLambda(ReadyState readyState, boolean z, ViewerViewModel appContainer, ActionHandler3 actionHandler3, int i) {
        this.variant = 10;
        this.playback = readyState;
        this.step = z;
        this.title = appContainer;
        this.attrState = actionHandler3;
    }

    /**
     * Generic form in which the caller supplies the variant. This is the only way to reach
     * variants 0 and 4 and the default branch, because every other constructor hard-codes its own
     * number.
     */
    public ComposeLambda(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.step = z;
        this.playback = obj;
        this.title = obj2;
        this.attrState = obj3;
    }

    /**
     * Variant 1. The trailing int is not stored.
     */
    public ComposeLambda(boolean z, Function1 function1, String str, String str2, int i) {
        this.variant = 1;
        this.step = z;
        this.title = function1;
        this.playback = str;
        this.attrState = str2;
    }

    /**
     * For composable variants obj is the Composer and obj2 the Integer change flags; for variant 4
     * they are an asset path and a Long. Branches that break return Unit.a through the final
     * return, while variants 4 and 7 return their own values.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // shouldExecute receives (flags & 3) != 2 and flags & 1. For example, flags 2 gives
            // false as the first argument. When shouldExecute returns false, skipToGroupEnd keeps
            // the earlier output.
            case 0: {
                OpaqueMarker opaqueMarker = (OpaqueMarker) this.playback;
                Function1 function1 = (Function1) this.title;
                MutableState mutableState = (MutableState) this.attrState;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // True only when all three hold: the range state is non-null, step is false,
                    // and the marker is an ActiveMarker. With step true the third argument of
                    // ActionButtonRow.g is false whatever the range state.
                    boolean zEnabled = ((InitialChartRange) mutableState.getValue()) != null && !this.step && opaqueMarker instanceof ActiveMarker;
                    // Joined with | rather than || so both changed calls always run; each call is
                    // tracked by the composer, and short-circuiting would skip one.
                    boolean zChanged = composer.changedInstance(opaqueMarker) | composer.changed(function1);
                    Object objT = composer.rememberedValue();
                    // A new MarkerAction is built only when the marker instance or the callback
                    // changed, or when rememberedValue returns ComposerCompanion.a. Otherwise the
                    // same instance is reused across recompositions.
                    if (zChanged || objT == ComposerCompanion.a) {
                        objT = new MarkerAction(27, opaqueMarker, function1);
                        composer.updateRememberedValue(objT);
                    }
                    ActionButtonRow.g((Function0) objT, null, zEnabled, null, null, null, BitmapCacheKt.ActionIconContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            // Forwards the slots to FilterDialogs.wrapInSurface with ComposerKt.T(3121) as the
            // flags argument. The incoming obj2 is not used, and the same holds for variants 3, 6,
            // 8, 9 and 10.
            case 1: {
                Composer composer = (Composer) obj;
                FilterDialogs.wrapInSurface(this.step, (Function1) this.title, (String) this.playback, (String) this.attrState, composer, ComposerKt.T(3121));
                break;
            }
            case 2: {
                // Variant 2 calls ViewerUiKt.textLambda with these arguments: the string, the k
                // member of the AppSettings under ContentColorKey.a, an optional font and
                // Integer.MAX_VALUE.
                ComposableLambda composableLambda = ViewerUiKt.textLambda;
                String str = (String) this.playback;
                MutableState mutableState2 = (MutableState) this.attrState;
                MutableState mutableState3 = (MutableState) this.title;
                Composer composer = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    androidx.compose.ui.text.TextStyle textStyle = ((AppSettings) composer.consume(ContentColorKey.a)).k;
                    // Uses FontFamily.j only when step is true, and null otherwise.
                    FontSpec fontSpec = this.step ? FontFamily.j : null;
                    ((Boolean) mutableState2.getValue()).booleanValue();
                    Integer numValueOf = Integer.valueOf(Integer.MAX_VALUE);
                    // Keyed on both states, so replacing either instance rebuilds the
                    // StatePairCallback.
                    boolean zH = composer.changed(mutableState2) | composer.changed(mutableState3);
                    Object objT = composer.rememberedValue();
                    if (zH || objT == ComposerCompanion.a) {
                        objT = new StatePairCallback(16, mutableState2, mutableState3);
                        composer.updateRememberedValue(objT);
                    }
                    composableLambda.invoke(str, textStyle, fontSpec, numValueOf, (Function1) objT, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                // Forwards the map, flag and both callbacks to DetailScreens.showEditForm.
                DetailScreens.showEditForm((Map) this.playback, this.step, (Function0) this.attrState, (Function1) this.title, composer, ComposerKt.T(1));
                break;
            }
            case 4: {
                // Variant 4 is not composable. obj is the asset path and obj2 a Long that
                // whichever reader is chosen also receives.
                String str2 = (String) obj;
                long jLongValue = ((Long) obj2).longValue();
                Intrinsics.g(str2, "assetPath");
                // When step is true and the path equals the string in playback, the bytes come
                // from the PackageStore in title. Any other path, or any path when step is false,
                // goes through the OpcPackageReader in attrState with a SwitchLambda(28) and is
                // cast to byte[]. For example, with playback "a.xml", step true and path "b.xml",
                // the read goes to readPartBounded.
                return this.step && str2.equals((String) this.playback) ? ((PackageStore) this.title).readPart(jLongValue, str2) : (byte[]) ((OpcPackageReader) this.attrState).readPartBounded(str2, jLongValue, new SwitchLambda(28));
            }
            case 5: {
                // Variant 5 passes the AnnotatedString to TextBlock.c. The modifier comes from
                // title, and the style comes from playback's e with ProStyles.b.
                Composer composer2 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    androidx.compose.ui.text.TextStyle textStyle2 = ((androidx.compose.ui.text.TextStyle) this.playback).e(ProStyles.b);
                    Modifier color2 = ModifierCompanion.g;
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the two shapes apart when step flips. The single endReplaceGroup below
                    // closes whichever group was opened.
                    if (this.step) {
                        composer2.startReplaceGroup(433315008);
                        // Remembered with no change keys, so the SemanticsLambda is created once
                        // for this position and kept for the life of the group.
                        Object objT = composer2.rememberedValue();
                        if (objT == ComposerCompanion.a) {
                            objT = new SemanticsLambda(12);
                            composer2.updateRememberedValue(objT);
                        }
                        color2 = ModifierKt.b(color2, false, (Function1) objT);
                    } else {
                        composer2.startReplaceGroup(433316076);
                    }
                    composer2.endReplaceGroup();
                    // The title modifier's B receives color2, which is either ModifierCompanion.g
                    // or the ModifierKt.b result built above.
                    Modifier modifierB = ((Modifier) this.title).B(color2);
                    AnnotatedString textRun = (AnnotatedString) this.attrState;
                    TextBlock.c(textRun, modifierB, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle2, composer2, 0, 0, 262140);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 6: {
                Composer composer3 = (Composer) obj;
                // Forwards the list, location, callback and flag to CardComponents.q.
                CardComponents.q((ArrayList) this.playback, (FileLocation) this.attrState, (Function1) this.title, this.step, composer3, ComposerKt.T(1));
                break;
            }
            case 7: {
                // Variant 7 returns one AppleAlertAction per option string in playback, in
                // iteration order, and ignores obj2. An empty list gives an empty result but still
                // opens and closes the replace group.
                Function1 function1 = (Function1) this.title;
                String selected = (String) this.attrState;
                Composer composer4 = (Composer) obj;
                composer4.startReplaceGroup(-519046886);
                Iterable iterable = (Iterable) this.playback;
                // The initial capacity comes from CollectionUtils2.R, called with 10 as its second
                // argument.
                ArrayList arrayList = new ArrayList(CollectionUtils2.R(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    String str3 = (String) it2.next();
                    String strE = OptionLabels.e(str3, composer4);
                    boolean z = this.step;
                    // Each pass calls rememberedValue again, so every option gets its own slot
                    // inside the replace group. The StringCallbackAction is keyed on step, the
                    // callback and the option, so a different option at the same index rebuilds
                    // it.
                    boolean zI = composer4.changed(z) | composer4.changed(function1) | composer4.changed(str3);
                    Object objT2 = composer4.rememberedValue();
                    if (zI || objT2 == ComposerCompanion.a) {
                        objT2 = new StringCallbackAction(str3, function1, z, 1);
                        composer4.updateRememberedValue(objT2);
                    }
                    // The boolean before 76 marks the option equal to attrState. If attrState is
                    // null or matches nothing, no entry is marked. For example, options ["A","B"]
                    // with "B" selected give false, then true.
                    arrayList.add(new AppleAlertAction(strE, (Function0) objT2, false, false, z, str3.equals(selected), 76));
                }
                composer4.endReplaceGroup();
                return arrayList;
            }
            case 8: {
                Composer composer = (Composer) obj;
                // Forwards the passport, both callbacks and the flag to FileInfoUi.i.
                FileInfoUi.i((FilePassport) this.playback, (Function0) this.title, (Function0) this.attrState, this.step, composer, ComposerKt.T(1));
                break;
            }
            case 9: {
                Composer composer5 = (Composer) obj;
                // The argument order differs from the other forwards: the flags come first, then
                // the composer, icon, label, callback and flag.
                ViewerMenus.b(ComposerKt.T(1), composer5, (ImageVector) this.title, (String) this.playback, (Function0) this.attrState, this.step);
                break;
            }
            case 10: {
                Composer composer6 = (Composer) obj;
                // Forwards the ready state, flag, view model and handler to CacheUtils.A.
                CacheUtils.A((ReadyState) this.playback, this.step, (ViewerViewModel) this.title, (ActionHandler3) this.attrState, composer6, ComposerKt.T(1));
                break;
            }
            default: {
                // In the default branch, playback is the semantics text, title the
                // PresentedAppAction and attrState the label. It emits two nested layout nodes by
                // hand, with an optional reason line inside the outer node after the inner one.
                String semanticsText = (String) this.playback;
                PresentedAppAction presentedAppAction = (PresentedAppAction) this.title;
                String label = (String) this.attrState;
                Composer composer7 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                boolean z2 = (iIntValue4 & 3) != 2;
                int changedBit = iIntValue4 & 1;
                Object applier = composer7.getApplier();
                if (composer7.shouldExecute(z2, changedBit)) {
                    androidx.compose.ui.Modifier companionObject2 = ModifierCompanion.g;
                    boolean showIcon = this.step;
                    Modifier modifier;
                    // When step is true, a SetTextLambda keyed on the semantics text is remembered
                    // and passed to ModifierKt.b. Otherwise the plain ModifierCompanion.g is used.
                    // The two replace group keys differ, so flipping step never reuses the other
                    // branch's slots.
                    if (showIcon) {
                        composer7.startReplaceGroup(-557163593);
                        boolean zH2 = composer7.changed(semanticsText);
                        Object objT3 = composer7.rememberedValue();
                        if (zH2 || objT3 == ComposerCompanion.a) {
                            objT3 = new SetTextLambda(semanticsText, 4);
                            composer7.updateRememberedValue(objT3);
                        }
                        modifier = ModifierKt.b(companionObject2, false, (Function1) objT3);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-557069663);
                        composer7.endReplaceGroup();
                        modifier = companionObject2;
                    }
                    // Outer column node
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutCompute.a(LayoutArrangements.c, AlignmentCompanion.s, composer7, 0);
                    // The key hash, the current composition locals and the modifier from
                    // ComposeUtilsKt.B are gathered before the node starts, then passed with
                    // ComposeUiNode setters to ComposerKt.R.
                    int iHashCode = Long.hashCode(composer7.getCompositeKeyHashCode());
                    ComposableHelper composableHelperN = composer7.getCurrentCompositionLocalMap();
                    Modifier modifierB2 = ComposeUtilsKt.B(composer7, modifier);
                    ChangeFlags.INSTANCE.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.b;
                    // The node is created only while inserting and reused with useNode on
                    // recomposition. This startReusableNode is matched by the second endNode,
                    // which comes after the reason text.
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeApplier);
                    } else {
                        composer7.useNode();
                    }
                    // The setters run in this order: policy, locals, key hash, the value-less
                    // setter, then the modifier. The inner node keeps the same order, passing the
                    // key hash and value-less setter together to CompositeKeyHelper.q.
                    NodeSetter setPolicy = ComposeUiNode.f;
                    ComposerKt.R(composer7, columnPolicy, setPolicy);
                    NodeSetter setLocals = ComposeUiNode.e;
                    ComposerKt.R(composer7, composableHelperN, setLocals);
                    Integer hashKey = iHashCode;
                    NodeSetter setKeyHash = ComposeUiNode.g;
                    ComposerKt.R(composer7, hashKey, setKeyHash);
                    NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.h;
                    ComposerKt.N(composer7, nodeSetterNoValue);
                    NodeSetter nodeSetter2 = ComposeUiNode.d;
                    ComposerKt.R(composer7, modifierB2, nodeSetter2);
                    // Inner row with the label and optional icon
                    AlignmentVertical centerVertical = AlignmentCompanion.q;
                    // The inner node's policy comes from BoxLayoutFactory.a with
                    // LayoutArrangements.a and AlignmentCompanion.q.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = BoxLayoutFactory.a(LayoutArrangements.a, centerVertical, composer7, 48);
                    int iHashCode2 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    ComposableHelper composableHelperN2 = composer7.getCurrentCompositionLocalMap();
                    Modifier modifierB3 = ComposeUtilsKt.B(composer7, companionObject2);
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeApplier);
                    } else {
                        composer7.useNode();
                    }
                    ComposerKt.R(composer7, rowPolicy, setPolicy);
                    ComposerKt.R(composer7, composableHelperN2, setLocals);
                    CompositeKeyHelper.q(iHashCode2, composer7, setKeyHash, composer7, nodeSetterNoValue);
                    ComposerKt.R(composer7, modifierB3, nodeSetter2);
                    // Passes the label to ViewerUiKt.b, with 131070 as the trailing mask.
                    ViewerUiKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    // Gated by the same step flag as the semantics modifier above. It calls
                    // BoxHelper.i with SizeModifiers.o(…, 6). It then calls TintedIcon.b with the
                    // FilePlaceholder icon, SizeModifiers.o(…, 14) and FilePlaceholder.a.
                    if (showIcon) {
                        composer7.startReplaceGroup(379171618);
                        BoxHelper.i(composer7, SizeModifiers.o(companionObject2, 6));
                        ImageVector iconSpecA = FilePlaceholder.a();
                        long colorRes2 = FilePlaceholder.a;
                        TintedIcon.b(iconSpecA, null, SizeModifiers.o(companionObject2, 14), colorRes2, composer7, 3504, 0);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(379580043);
                        composer7.endReplaceGroup();
                    }
                    // Closes the inner node, so what follows is a child of the outer node.
                    composer7.endNode();
                    // The reason line appears only when the availability is an Unavailable2 whose
                    // reason is non-null; that reason is passed through StringUtils.L1 and
                    // toString. Any other availability, or a null reason, leaves string null and
                    // shows nothing.
                    ActionAvailability actionAvailability = presentedAppAction.b;
                    String string = null;
                    Unavailable2 unavailable = actionAvailability instanceof Unavailable2 ? (Unavailable2) actionAvailability : null;
                    if (unavailable != null) {
                        String reason = unavailable.a;
                        if (reason != null) {
                            string = StringUtils.L1(reason).toString();
                        }
                    }
                    // Separate replace group keys for the absent and present reason keep the slots
                    // aligned when the reason appears or disappears.
                    if (string == null) {
                        composer7.startReplaceGroup(-2070112457);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-2070112456);
                        // Passes the o member of the AppSettings under ContentColorKey.a, with
                        // 65534 as the trailing mask.
                        ViewerUiKt.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer7.consume(ContentColorKey.a)).o, composer7, 0, 0, 65534);
                        composer7.endReplaceGroup();
                    }
                    // Closes the outer node opened before the inner one.
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.a;
            }
        }
        // Reached only by the variants that break: 1, 3, 6, 8, 9 and 10.
        return Unit.a;
    }
}
