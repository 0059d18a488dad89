/*
 * Bundles several unrelated three-argument callbacks into one class, and the variant set by the
 * constructor picks which body invoke runs. Variant 0 visits one row at a time. It adds up the
 * matches of a search string and records a checkpoint total every 256 rows. Variant 1 builds a
 * dropdown menu that lists subtitle tracks and ends with one fixed action. Variant 2 builds a
 * bottom sheet that describes a tool and offers a start button. Any other variant builds a
 * settings card with tappable rows and an optional dialog. Each variant gives the seven shared
 * Object slots its own meaning, so the constructors and the invoke branches must agree on the slot
 * order.
 */
package app.viewer;

import androidx.media3.exoplayer.ExoPlayer;

import app.async.StateWork;
import app.home.CardComponents;
import app.home.HomeToolBrief;
import app.home.StateSetter;
import app.home.ToolKind;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.review.SafeLauncher;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.StringKey;
import app.strings.ViewerMessageKeys;
import app.ui.ActionLambda;
import app.ui.ContentColorKey;
import app.ui.MenuItems;
import app.ui.Palette;
import app.ui.PaletteKey;
import app.ui.RibbonSpacer;
import app.ui.Surfaces;
import app.ui.TextBlock;
import app.ui.Typography2;
import app.ui2.DescriptionSemantics;
import app.ui2.RibbonKt;

import app.alert.ButtonKt;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;

import app.fileicon.Category;
import app.fileicon.FileColors;
import app.fileicon.FileDimens;
import design.Spacing;

import editor.EditorState;
import support.SettingsScreens;

import errors.UnmatchedCaseException;

import font.loader.FontWeight;

import app.ui.core.LayoutFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import geom.Intrinsics;
import geom.LongRef;

import geom2.Unit;

import graphics.Color2;

import helpers.NodeHelpers;

import icons.ChangeFlags;

import java.util.Iterator;
import java.util.List;

import layout.Arrangements;
import layout.BoxHelper;
import layout.BoxLayoutFactory;

import layout.LayoutCompute;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ModifierUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;

import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.UiNodeSetters;

import odf.RenderCallback;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;
import runtime.NodeUpdates;
import androidx.compose.runtime.State;

import semantics.SemanticsModifiers;

import shape.CornerShape;
import shape.ShapeFactory;

import text.TextStyle2;

public final class AccessFlag implements Function3 {
    /**
     * Selects the branch of invoke: 0 is row counting, 1 the subtitle menu, 2 the tool sheet, and
     * any other number the settings card.
     */
    public final int variant;
    /**
     * The seven slots below hold different types for each variant. Invoke casts them according to
     * variant, so a constructor that fills them for the wrong branch fails with ClassCastException
     * when invoked.
     */
    public final Object callback;
    public final Object counter;
    public final Object extra;
    public final Object extraTwo;
    public final Object holder;
    public final Object items;
    public final Object owner;

    /**
     * Takes the variant explicitly, and the parameter order differs from the field order. obj3
     * goes to items, obj4 to callback and the String to holder, which is where branches 1 and 2
     * read their string.
     */
    public AccessFlag(Object obj, Object obj2, Object obj3, Object obj4, String str, Object obj5, Object obj6, int i) {
        this.variant = i;
        this.owner = obj;
        this.counter = obj2;
        this.items = obj3;
        this.callback = obj4;
        this.holder = str;
        this.extra = obj5;
        this.extraTwo = obj6;
    }

    /**
     * Fixes variant 0. owner is the row index, items the checkpoint array, counter the running
     * match total, callback the progress action, extra the document, extraTwo the piece offsets
     * and holder the search string.
     */
    public AccessFlag(LongRef longRef, long[] jArr, LongRef longRef2, ActionBlock actionBlock, DelimitedEditDocument delimitedEditDocument, PieceOffsets pieceOffsets, String str) {
        this.variant = 0;
        this.owner = longRef;
        this.items = jArr;
        this.counter = longRef2;
        this.callback = actionBlock;
        this.extra = delimitedEditDocument;
        this.extraTwo = pieceOffsets;
        this.holder = str;
    }

    /**
     * Sets variant 3, which reaches the default branch. Here owner, items, callback, extra and
     * extraTwo are the row actions, counter is the editor state and holder is the flag that shows
     * the dialog.
     */
    public AccessFlag(Function0 function0, EditorState editorState, Function0 function02, Function0 function03, Function0 function04, Function0 function05, MutableState mutableState) {
        this.variant = 3;
        this.owner = function0;
        this.counter = editorState;
        this.items = function02;
        this.callback = function03;
        this.extra = function04;
        this.extraTwo = function05;
        this.holder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Object obj4 = this.holder;
        Object obj5 = this.extraTwo;
        Object obj6 = this.extra;
        Object obj7 = this.callback;
        Object obj8 = this.items;
        Object obj9 = this.counter;
        Object obj10 = this.owner;
        switch (i) {
            case 0: {
                // The long and the byte array are passed to readRow to read the current row, and
                // the third argument is only unboxed.
                long longValue = ((Long) obj).longValue();
                byte[] bArr = (byte[]) obj2;
                ((Integer) obj3).intValue();
                LongRef longRef = (LongRef) obj10;
                long j = longRef.element;
                // Every 256 rows the running count is recorded; every 4096 rows progress is reported
                if (j % 256 == 0) {
                    ((long[]) obj8)[(int) (j / 256)] = ((LongRef) obj9).element;
                    // The mask 4095 tests j % 4096 == 0. Nesting this test inside the 256 test
                    // loses nothing, because 4096 is a multiple of 256. Progress therefore fires
                    // at rows 0, 4096, 8192 and so on.
                    if ((j & 4095) == 0) {
                        ((ActionBlock) obj7).run();
                    }
                }
                ((LongRef) obj9).element += (long) DelimitedEditDocument.countMatches((String) obj4, ((DelimitedEditDocument) obj6).readRow((PieceOffsets) obj5, longValue, bArr));
                // The index advances only after the checkpoint step, so each checkpoint counts
                // only the rows strictly before it.
                longRef.element++;
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState = (MutableState) obj10;
                MutableState mutableState2 = (MutableState) obj9;
                ExoPlayer exoPlayer = (ExoPlayer) obj8;
                MutableState mutableState3 = (MutableState) obj7;
                String str2 = (String) obj4;
                SafeLauncher safeLauncher = (SafeLauncher) obj6;
                State resourcesState = (MutableState) obj5;
                ColumnScope DropdownMenu = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.g(DropdownMenu, "$this$DropdownMenu");
                // shouldExecute receives two values: whether the change bits differ from the
                // unchanged pattern 16, and the force bit 1. When it declines, the whole menu body
                // is skipped by skipToGroupEnd.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The leading item, the track items and the trailing spacer appear only when
                    // the track list is non-empty. The empty branch still opens and closes a
                    // group, so the group structure stays consistent when the list fills or
                    // empties between recompositions.
                    if (!((List) resourcesState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(247054920);
                        // The leading item's action is rebuilt only when either state or the
                        // player instance changes. The ComposerCompanion.INSTANCE comparison
                        // catches first composition, when nothing has been remembered yet.
                        boolean z = composer.changed(mutableState) | composer.changed(mutableState2) | composer.changedInstance(exoPlayer);
                        Object T = composer.rememberedValue();
                        if (z || T == ComposerCompanion.INSTANCE) {
                            T = new StateWork(exoPlayer, mutableState, mutableState2, 23);
                            composer.updateRememberedValue(T);
                        }
                        ComposableLambda composableLambda = AppUtilsKt2.hashKey;
                        // The first menu item shows the shared hashKey content and runs the
                        // remembered StateWork action.
                        MenuItems.DropdownMenuItem(composableLambda, (Function0) T, null, null, null, false, null, null, composer, 6, 508);
                        composer.startReplaceGroup(562174857);
                        // Adds one item per subtitle track. Each item gets a label built from that
                        // track, and its action is rebuilt whenever the track, the player or
                        // either state changes.
                        Iterator it = ((List) resourcesState.getValue()).iterator();
                        while (it.hasNext()) {
                            MediaSubtitleTrack mediaSubtitleTrack = (MediaSubtitleTrack) it.next();
                            ComposableLambda rememberKeyedState = ComposeUtils.rememberKeyedState(736220686, new RenderCallback(20, mediaSubtitleTrack), composer);
                            boolean h = composer.changed(mutableState) | composer.changed(mutableState2) | composer.changedInstance(mediaSubtitleTrack) | composer.changedInstance(exoPlayer);
                            Object T2 = composer.rememberedValue();
                            if (h || T2 == ComposerCompanion.INSTANCE) {
                                T2 = new ActionLambda(mediaSubtitleTrack, exoPlayer, mutableState, mutableState2, 14);
                                composer.updateRememberedValue(T2);
                            }
                            MenuItems.DropdownMenuItem(rememberKeyedState, (Function0) T2, null, null, null, false, null, null, composer, 6, 508);
                        }
                        composer.endReplaceGroup();
                        // A spacer ends the track section before the closing item, and the outer
                        // group opened for the non-empty case closes right after it.
                        RibbonSpacer.Spacer(null, 0.0f, 0L, composer, 0, 7);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(248566573);
                        composer.endReplaceGroup();
                    }
                    // The closing item is shown whether or not there are tracks. Its action
                    // captures the string, the launcher and two states, and is recreated when any
                    // of them changes.
                    boolean h2 = composer.changed(mutableState) | composer.changed(mutableState3) | composer.changed(str2) | composer.changed(safeLauncher);
                    Object T3 = composer.rememberedValue();
                    if (h2 || T3 == ComposerCompanion.INSTANCE) {
                        ActionLambda actionLambda = new ActionLambda(str2, safeLauncher, mutableState, mutableState3, 15);
                        composer.updateRememberedValue(actionLambda);
                        T3 = actionLambda;
                    }
                    ComposableLambda composableLambda2 = AppUtilsKt2.indexKey;
                    MenuItems.DropdownMenuItem(composableLambda2, (Function0) T3, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ToolKind toolKind = (ToolKind) obj10;
                StringKey stringKey = (StringKey) obj9;
                Function2 function2 = (Function2) obj8;
                StringKey stringKey2 = (StringKey) obj7;
                String str3 = (String) obj4;
                HomeToolBrief homeToolBrief = (HomeToolBrief) obj6;
                Function0 function0 = (Function0) obj5;
                ColumnScope SharedModalBottomSheet = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.g(SharedModalBottomSheet, "$this$SharedModalBottomSheet");
                Applier composerApplier = composer2.getApplier();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                    // The column fills the sheet's width and height and scrolls through a
                    // remembered scroll state. Both padding calls below use Spacing.padding.
                    Modifier fillMaxSize = ModifierUtils.fillMaxSize(RibbonKt.ribbonScrollableAlways(SizeModifiers.fillMaxWidth(companion, 1.0f), LayoutFactory.rememberScrollState(composer2), composer2));
                    float f = Spacing.padding;
                    Modifier paddedModifier = BoxHelper.paddingEach(BoxHelper.padding(fillMaxSize, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, f, 7);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutCompute.columnMeasurePolicy(Arrangements.TOP, AlignmentCompanion.START, composer2, 0);
                    int i4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap n = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposeUtilsKt.materializeModifierScoped(composer2, paddedModifier);
                    NodeFactory nodeFactory = UiNodeSetters.FACTORY;
                    // Emits the column's layout node, creating it on first insertion and reusing
                    // it afterwards. Its measure policy, composition locals, key hash and modifier
                    // are set before any child is emitted into it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    NodeUpdates.set(composer2, measurePolicy, setMeasurePolicy);
                    NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                    NodeUpdates.set(composer2, n, setLocals);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    NodeUpdates.set(composer2, Integer.valueOf(i4), setKeyHash);
                    NodeSetterNoValue initNode = UiNodeSetters.INIT;
                    NodeUpdates.init(composer2, initNode);
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdates.set(composer2, materialize, setModifier);
                    ChangeFlags d = CardComponents.toIconSpec(toolKind);
                    Category category;
                    // Maps the tool ordinal to an icon category: 0 is capture, 1 to 3 document, 4
                    // to 6 picture, 7 motion and 8 archive. Any other ordinal throws
                    // UnmatchedCaseException, so a new ToolKind entry needs a case here.
                    switch (toolKind.ordinal()) {
                        case 0:
                            category = Category.Capture;
                            break;
                        case 1:
                        case 2:
                        case 3:
                            category = Category.Document;
                            break;
                        case 4:
                        case 5:
                        case 6:
                            category = Category.Picture;
                            break;
                        case 7:
                            category = Category.Motion;
                            break;
                        case 8:
                            category = Category.Archive;
                            break;
                        default:
                            throw new UnmatchedCaseException(0);
                    }
                    FileColors.drawCategoryIcon(d, category, null, 32, composer2, 3072);
                    float gap = Spacing.gap;
                    BoxHelper.Spacer(composer2, SizeModifiers.height(companion, gap));
                    // The title comes from the tool's own titleKey, while the description below
                    // comes from the separately passed stringKey and is drawn at 0.78 alpha.
                    String string = LocalizedStrings.getString(toolKind.titleKey, new Object[0], composer2);
                    androidx.compose.runtime.ProvidableCompositionLocal themeKey = ContentColorKey.INSTANCE;
                    androidx.compose.ui.text.TextStyle create = TextStyle2.create(((Typography2) composer2.consume(themeKey)).textColor, 0L, 0L, FontWeight.m, null, null, null, ViewerHelpers.packInt(0), null, null, 0L, null, 0, 0L, null, null, 0, 16777083);
                    androidx.compose.runtime.ProvidableCompositionLocal themeKey2 = PaletteKey.INSTANCE;
                    TextBlock.Text(string, null, ((Palette) composer2.consume(themeKey2)).content, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, create, composer2, 0, 0, 131066);
                    BoxHelper.Spacer(composer2, SizeModifiers.height(companion, gap));
                    String string2 = LocalizedStrings.getString(stringKey, new Object[0], composer2);
                    androidx.compose.ui.text.TextStyle create2 = TextStyle2.create(((Typography2) composer2.consume(themeKey)).subtitleColor, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, ViewerHelpers.packInt(21), null, null, 0, 16646143);
                    TextBlock.Text(string2, null, Color2.withAlpha(0.78f, ((Palette) composer2.consume(themeKey2)).content), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, create2, composer2, 0, 0, 131066);
                    // Optional extra content. When function2 is null nothing is drawn. Otherwise a
                    // small spacer comes first and function2 is composed in place. The two group
                    // keys differ, so Compose keeps the branches apart.
                    if (function2 == null) {
                        composer2.startReplaceGroup(-76134771);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-76134770);
                        BoxHelper.Spacer(composer2, SizeModifiers.height(companion, Spacing.smallSpacing));
                        function2.invoke(composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    // A non-null stringKey2 adds a rounded panel tinted with the accent colour at
                    // low alpha, with a 1-unit bordered outline, and built from that key. The same
                    // condition also changes the button's accessibility label further down.
                    if (stringKey2 != null) {
                        composer2.startReplaceGroup(-75963526);
                        BoxHelper.Spacer(composer2, SizeModifiers.height(companion, Spacing.smallSpacing));
                        Surfaces.Surface(null, ShapeFactory.roundedCornerShape(FileDimens.largeSize), Color2.withAlpha(0.055f, ((Palette) composer2.consume(themeKey2)).accent), 0L, 0.0f, 0.0f, LayoutFactory.borderStroke(1, Color2.withAlpha(0.08f, ((Palette) composer2.consume(themeKey2)).accent)), ComposeUtils.rememberKeyedState(-1976977528, new ChangeKey(stringKey2, 4), composer2), composer2, 12582912, 57);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-74712304);
                        composer2.endReplaceGroup();
                    }
                    BoxHelper.Spacer(composer2, SizeModifiers.height(companion, f));
                    String str4;
                    // With stringKey2 present, the accessibility label is proMarkedLabel with str3
                    // inserted; otherwise it is str3 unchanged. The visible button content uses
                    // str3 in both cases.
                    if (stringKey2 != null) {
                        composer2.startReplaceGroup(-74604207);
                        str4 = LocalizedStrings.getString(MainMessageKeys.proMarkedLabel, new Object[]{str3}, composer2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-74536627);
                        composer2.endReplaceGroup();
                        str4 = str3;
                    }
                    GuardedCallback guardedCallback = homeToolBrief.start;
                    CornerShape buttonShape = ShapeFactory.roundedCornerShape(FileDimens.largeSize);
                    // The start button spans the full width and is at least 52 tall. Clicking it
                    // runs the brief's start callback.
                    Modifier buttonModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0f), 52.0f, 0.0f, 2);
                    // The semantics lambda that sets the description is rebuilt only when the
                    // label string changes.
                    boolean h3 = composer2.changed(str4);
                    Object T4 = composer2.rememberedValue();
                    if (h3 || T4 == ComposerCompanion.INSTANCE) {
                        T4 = new DescriptionSemantics(str4, 26);
                        composer2.updateRememberedValue(T4);
                    }
                    ButtonKt.ProminentButton(guardedCallback, SemanticsModifiers.semantics(buttonModifier, false, (Function1) T4), false, buttonShape, null, null, null, ComposeUtils.rememberKeyedState(-1686298686, new ButtonContent3(str3, 8), composer2), composer2, 805306368, 500);
                    BoxHelper.Spacer(composer2, SizeModifiers.height(companion, Spacing.rowSpacing));
                    Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    // A second, full-width row node inside the column holds only the chevron
                    // PlainButton, which runs function0. The two endNode calls close the row first
                    // and then the column.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, AlignmentCompanion.TOP, composer2, 6);
                    int i9 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap n3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposeUtilsKt.materializeModifierScoped(composer2, fillMaxWidth2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(composer2, rowPolicy, setMeasurePolicy);
                    NodeUpdates.set(composer2, n3, setLocals);
                    NodeHelpers.applyKeyHash(i9, composer2, setKeyHash, composer2, initNode);
                    NodeUpdates.set(composer2, materialize3, setModifier);
                    ButtonKt.PlainButton(function0, null, false, null, null, null, CardComponents.ChevronIcon, composer2, 805306368, 510);
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function02 = (Function0) obj10;
                EditorState editorState2 = (EditorState) obj9;
                Function0 function03 = (Function0) obj8;
                Function0 function04 = (Function0) obj7;
                Function0 function05 = (Function0) obj6;
                Function0 function06 = (Function0) obj5;
                MutableState mutableState4 = (MutableState) obj4;
                ColumnScope OrbitCard = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.g(OrbitCard, "$this$OrbitCard");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Shows a header and then six tappable rows in a fixed order: supported
                    // formats, keyboard shortcuts, third-party notices, privacy policy, legal
                    // notices and about. Every row except shortcuts runs a Function0 given to the
                    // constructor.
                    SettingsScreens.HeaderText(LocalizedStrings.getString(ViewerMessageKeys.settingsSectionApp, new Object[0], composer3), composer3, 0);
                    SettingsScreens.ClickableRow(LocalizedStrings.getString(ViewerMessageKeys.settingsSupportedFormats, new Object[0], composer3), false, false, null, null, function02, composer3, 0, 30);
                    String string4 = LocalizedStrings.getString(MainMessageKeys.settingsKeyboardShortcuts, new Object[0], composer3);
                    // The shortcuts action captures the editor state and the dialog flag, and is
                    // rebuilt only when the editor state instance changes.
                    boolean j = composer3.changedInstance(editorState2);
                    Object T5 = composer3.rememberedValue();
                    if (j || T5 == ComposerCompanion.INSTANCE) {
                        T5 = new StateSetter(editorState2, mutableState4, 16);
                        composer3.updateRememberedValue(T5);
                    }
                    SettingsScreens.ClickableRow(string4, false, false, null, null, (Function0) T5, composer3, 0, 30);
                    SettingsScreens.ClickableRow(LocalizedStrings.getString(ViewerMessageKeys.settingsThirdPartyNotices, new Object[0], composer3), false, false, null, null, function03, composer3, 0, 30);
                    SettingsScreens.ClickableRow(LocalizedStrings.getString(MainMessageKeys.settingsPrivacyPolicy, new Object[0], composer3), false, false, null, null, function04, composer3, 0, 30);
                    SettingsScreens.ClickableRow(LocalizedStrings.getString(ViewerMessageKeys.settingsLegalNotices, new Object[0], composer3), false, false, null, null, function05, composer3, 0, 30);
                    SettingsScreens.ClickableRow(LocalizedStrings.getString(MainMessageKeys.settingsAbout, new Object[0], composer3), false, false, null, null, function06, composer3, 0, 30);
                    // While the flag holds true, a content dialog is shown. Its callback is
                    // remembered once without any change check, since it captures only the flag's
                    // state object, which stays the same.
                    if (((Boolean) mutableState4.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(862023534);
                        Object T6 = composer3.rememberedValue();
                        if (T6 == ComposerCompanion.INSTANCE) {
                            T6 = new StateSetter(17, mutableState4);
                            composer3.updateRememberedValue(T6);
                        }
                        SettingsScreens.ContentDialog(6, composer3, (Function0) T6);
                    } else {
                        composer3.startReplaceGroup(952985362);
                    }
                    // Both branches share this endReplaceGroup, since each one opens exactly one
                    // group above.
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
