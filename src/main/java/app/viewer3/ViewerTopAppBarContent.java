/*
 * Supplies the trailing actions of the compact viewer top bar as a Compose Function3 over a
 * RowScope, a Composer and change flags. When itemState holds a ReadyState2 and showActions is
 * set, it emits a row with an optional primary action button. Next to that button sits a box
 * holding an overflow button and its dropdown menu; in every other case it emits only an empty
 * group. Most fields are captured state that invoke never reads itself and only forwards into
 * ViewerMoreMenuContent, so the field list and the order of that constructor call must change
 * together.
 */
package app.viewer3;

import android.content.Context;
import android.webkit.WebView;

import app.billing.upsell.ActivityLauncher;
import app.document3.ActionContext;
import app.document2.FileKind2;
import app.document3.HighlightCallbackFactory;
import app.document3.PassportDetails;
import app.document3.PassportEntry;
import app.document3.SaveOption;
import app.document3.TtsPlayer;
import app.viewer2.PickerActions;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ViewerTopAppBarContent implements kotlin.jvm.functions.Function3 {
    /**
     * Read on every composition, and only a ReadyState2 value lets the actions render. The holder
     * itself is also forwarded to the menu content.
     */
    public final androidx.compose.runtime.MutableState itemState;
    /**
     * When false, the whole action area is reduced to an empty group, even if a ready state is
     * present.
     */
    public final boolean showActions;
    /**
     * May be null; only its proUnlocked flag is read, to set the second flag of
     * ViewerHeaderSecondaryActions.
     */
    public final ActionContext tierInfo;
    /**
     * Passed to showStatus before the row is laid out, and given as the first argument of the menu
     * content.
     */
    public final ItemPickerState theme;
    /**
     * pageIndex and pageCount are only captured into the remembered primary action; invoke never
     * reads their values itself.
     */
    public final androidx.compose.runtime.MutableState pageIndex;
    public final androidx.compose.runtime.MutableState pageCount;
    /**
     * May be null; the entries of its details decide the Boolean passed to the menu content after
     * stateF.
     */
    public final OwnedFilePassport removalOptions;
    /**
     * Holds the Boolean that opens the dropdown. It must never hold null, because invoke unboxes
     * its value directly.
     */
    public final androidx.compose.runtime.MutableState moreMenuState;
    public final SearchMountState navigator;
    public final Map extras;
    public final kotlinx.coroutines.CoroutineScope commandHandler;
    public final Context context;
    public final ViewerViewModel viewModel;
    /**
     * Not read in invoke. Like every other unread holder, it goes unchanged into
     * ViewerMoreMenuContent, so adding a holder means a field, a constructor parameter and a
     * matching slot in that call.
     */
    public final androidx.compose.runtime.MutableState stateU;
    public final androidx.compose.runtime.MutableState stateV;
    public final androidx.compose.runtime.MutableState stateW;
    public final androidx.compose.runtime.MutableState stateX;
    public final WebView webView;
    public final ActionFlows sheetState;
    public final DisplayMode billing;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;
    /**
     * hideTitle, hideSubtitle, title and subtitle are only forwarded; invoke makes no display
     * decision from them.
     */
    public final boolean hideTitle;
    public final boolean hideSubtitle;
    public final String title;
    public final String subtitle;
    public final PageRegistry fileInfo;
    public final VersionHistoryOwner layoutOptions;
    public final boolean hasBanner;
    public final androidx.compose.runtime.MutableState stateN;
    public final androidx.compose.runtime.MutableState stateO;
    public final androidx.compose.runtime.MutableState stateP;
    public final androidx.compose.runtime.MutableState stateQ;
    public final androidx.compose.runtime.MutableState stateR;
    public final androidx.compose.runtime.MutableState stateS;
    public final androidx.compose.runtime.MutableState stateT;
    public final androidx.compose.runtime.MutableState stateU2;
    public final androidx.compose.runtime.MutableState stateV2;
    public final androidx.compose.runtime.MutableState stateW2;
    public final androidx.compose.runtime.MutableState stateX2;
    public final androidx.compose.runtime.MutableState stateY;
    public final androidx.compose.runtime.MutableState stateZ;
    public final androidx.compose.runtime.MutableState stateA0;
    public final androidx.compose.runtime.MutableState stateB0;
    public final androidx.compose.runtime.MutableState stateC0;
    public final androidx.compose.runtime.MutableState stateD0;
    public final androidx.compose.runtime.MutableState stateE0;
    public final ActivityLauncher onItemClick;
    public final String filePath;
    public final PrintActionOwner sortOrder;
    public final String mimeType;
    public final ViewerPrintTargetReport fileOpener;
    public final HighlightCallbackFactory adLoader;
    public final androidx.compose.runtime.MutableState stateL0;
    public final androidx.compose.runtime.MutableState stateM0;
    public final androidx.compose.runtime.MutableState stateN0;
    public final androidx.compose.runtime.MutableState stateO0;
    public final androidx.compose.runtime.MutableState stateP0;
    public final androidx.compose.runtime.MutableState stateQ0;
    public final androidx.compose.runtime.MutableState stateR0;
    public final androidx.compose.runtime.MutableState stateS0;
    /**
     * The only int-valued holder; it is forwarded directly after stateS0 and before focusManager.
     */
    public final androidx.compose.runtime.MutableIntState scrollState;
    public final PrepareGate focusManager;
    public final androidx.compose.runtime.MutableState stateV0;
    public final androidx.compose.runtime.MutableState stateW0;
    public final androidx.compose.runtime.MutableState stateX0;
    public final androidx.compose.runtime.MutableState stateY0;
    public final androidx.compose.runtime.MutableState stateZ0;
    public final androidx.compose.runtime.MutableState stateA1;
    public final androidx.compose.runtime.MutableState stateB1;
    public final androidx.compose.runtime.MutableState stateC1;
    public final androidx.compose.runtime.MutableState stateD1;
    public final androidx.compose.runtime.MutableState stateE1;
    public final androidx.compose.runtime.MutableState stateF1;
    public final androidx.compose.runtime.MutableState stateG1;
    public final androidx.compose.runtime.MutableState stateH1;
    public final androidx.compose.runtime.MutableState stateI1;
    public final androidx.compose.runtime.MutableState stateJ1;
    public final androidx.compose.runtime.MutableState stateK1;
    public final androidx.compose.runtime.MutableState stateL1;
    public final androidx.compose.runtime.MutableState stateM1;
    public final androidx.compose.runtime.MutableState stateN1;
    public final androidx.compose.runtime.MutableState stateO1;
    public final androidx.compose.runtime.MutableState stateP1;
    public final androidx.compose.runtime.MutableState stateQ1;
    public final TtsPlayer bannerAd;
    public final androidx.compose.runtime.MutableState stateS1;
    /**
     * Forwarded as is between stateS1 and stateU1; invoke never reads it.
     */
    public final ae.x_2 dispatcher;
    public final androidx.compose.runtime.MutableState stateU1;
    public final ActivityLauncher onBack;
    public final androidx.compose.runtime.MutableState stateW1;
    public final androidx.compose.runtime.MutableState stateX1;
    public final androidx.compose.runtime.MutableState stateY1;
    public final androidx.compose.runtime.MutableState stateZ1;
    public final androidx.compose.runtime.MutableState stateA2;
    public final androidx.compose.runtime.MutableState stateB2;
    public final androidx.compose.runtime.MutableState stateC2;
    public final androidx.compose.runtime.MutableState stateD2;
    public final androidx.compose.runtime.MutableState stateE2;
    /**
     * A CompositionLocalMap, not a MutableState, forwarded between stateE2 and stateG2.
     */
    public final androidx.compose.runtime.CompositionLocalMap snackbarState;
    public final androidx.compose.runtime.MutableState stateG2;
    public final androidx.compose.runtime.MutableState stateH2;
    public final androidx.compose.runtime.MutableState stateI2;
    public final androidx.compose.runtime.MutableState stateJ2;
    public final androidx.compose.runtime.MutableState stateK2;
    public final androidx.compose.runtime.MutableState stateL2;

    /**
     * Fields are stored exactly as passed, with no checks, so nulls stay null. Most parameters
     * share the type androidx.compose.runtime.MutableState, so swapping two of them still compiles; callers must keep the
     * positional order.
     */
    public ViewerTopAppBarContent(androidx.compose.runtime.MutableState mutableState, boolean z, ActionContext actionContext, ItemPickerState itemPickerState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, OwnedFilePassport ownedFilePassport, androidx.compose.runtime.MutableState mutableState4, SearchMountState searchMountState, Map map, kotlinx.coroutines.CoroutineScope commandRef, Context context, ViewerViewModel documentSource, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, WebView webView, ActionFlows actionFlows, DisplayMode displayMode, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, boolean z2, boolean z3, String str, String str2, PageRegistry pageRegistry, VersionHistoryOwner versionHistoryOwner, boolean z4, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, androidx.compose.runtime.MutableState mutableState16, androidx.compose.runtime.MutableState mutableState17, androidx.compose.runtime.MutableState mutableState18, androidx.compose.runtime.MutableState mutableState19, androidx.compose.runtime.MutableState mutableState20, androidx.compose.runtime.MutableState mutableState21, androidx.compose.runtime.MutableState mutableState22, androidx.compose.runtime.MutableState mutableState23, androidx.compose.runtime.MutableState mutableState24, androidx.compose.runtime.MutableState mutableState25, androidx.compose.runtime.MutableState mutableState26, androidx.compose.runtime.MutableState mutableState27, androidx.compose.runtime.MutableState mutableState28, androidx.compose.runtime.MutableState mutableState29, androidx.compose.runtime.MutableState mutableState30, androidx.compose.runtime.MutableState mutableState31, ActivityLauncher activityLauncher, String str3, PrintActionOwner printActionOwner, String str4, ViewerPrintTargetReport viewerPrintTargetReport, HighlightCallbackFactory highlightCallbackFactory, androidx.compose.runtime.MutableState mutableState32, androidx.compose.runtime.MutableState mutableState33, androidx.compose.runtime.MutableState mutableState34, androidx.compose.runtime.MutableState mutableState35, androidx.compose.runtime.MutableState mutableState36, androidx.compose.runtime.MutableState mutableState37, androidx.compose.runtime.MutableState mutableState38, androidx.compose.runtime.MutableState mutableState39, androidx.compose.runtime.MutableIntState mutableIntState, PrepareGate prepareGate, androidx.compose.runtime.MutableState mutableState40, androidx.compose.runtime.MutableState mutableState41, androidx.compose.runtime.MutableState mutableState42, androidx.compose.runtime.MutableState mutableState43, androidx.compose.runtime.MutableState mutableState44, androidx.compose.runtime.MutableState mutableState45, androidx.compose.runtime.MutableState mutableState46, androidx.compose.runtime.MutableState mutableState47, androidx.compose.runtime.MutableState mutableState48, androidx.compose.runtime.MutableState mutableState49, androidx.compose.runtime.MutableState mutableState50, androidx.compose.runtime.MutableState mutableState51, androidx.compose.runtime.MutableState mutableState52, androidx.compose.runtime.MutableState mutableState53, androidx.compose.runtime.MutableState mutableState54, androidx.compose.runtime.MutableState mutableState55, androidx.compose.runtime.MutableState mutableState56, androidx.compose.runtime.MutableState mutableState57, androidx.compose.runtime.MutableState mutableState58, androidx.compose.runtime.MutableState mutableState59, androidx.compose.runtime.MutableState mutableState60, androidx.compose.runtime.MutableState mutableState61, TtsPlayer ttsPlayer, androidx.compose.runtime.MutableState mutableState62, ae.x_2 objectRef, androidx.compose.runtime.MutableState mutableState63, ActivityLauncher activityLauncher2, androidx.compose.runtime.MutableState mutableState64, androidx.compose.runtime.MutableState mutableState65, androidx.compose.runtime.MutableState mutableState66, androidx.compose.runtime.MutableState mutableState67, androidx.compose.runtime.MutableState mutableState68, androidx.compose.runtime.MutableState mutableState69, androidx.compose.runtime.MutableState mutableState70, androidx.compose.runtime.MutableState mutableState71, androidx.compose.runtime.MutableState mutableState72, androidx.compose.runtime.CompositionLocalMap booleanState, androidx.compose.runtime.MutableState mutableState73, androidx.compose.runtime.MutableState mutableState74, androidx.compose.runtime.MutableState mutableState75, androidx.compose.runtime.MutableState mutableState76, androidx.compose.runtime.MutableState mutableState77, androidx.compose.runtime.MutableState mutableState78) {
        this.itemState = mutableState;
        this.showActions = z;
        this.tierInfo = actionContext;
        this.theme = itemPickerState;
        this.pageIndex = mutableState2;
        this.pageCount = mutableState3;
        this.removalOptions = ownedFilePassport;
        this.moreMenuState = mutableState4;
        this.navigator = searchMountState;
        this.extras = map;
        this.commandHandler = commandRef;
        this.context = context;
        this.viewModel = documentSource;
        this.stateU = mutableState5;
        this.stateV = mutableState6;
        this.stateW = mutableState7;
        this.stateX = mutableState8;
        this.webView = webView;
        this.sheetState = actionFlows;
        this.billing = displayMode;
        this.stateB = mutableState9;
        this.stateC = mutableState10;
        this.stateD = mutableState11;
        this.stateE = mutableState12;
        this.stateF = mutableState13;
        this.hideTitle = z2;
        this.hideSubtitle = z3;
        this.title = str;
        this.subtitle = str2;
        this.fileInfo = pageRegistry;
        this.layoutOptions = versionHistoryOwner;
        this.hasBanner = z4;
        this.stateN = mutableState14;
        this.stateO = mutableState15;
        this.stateP = mutableState16;
        this.stateQ = mutableState17;
        this.stateR = mutableState18;
        this.stateS = mutableState19;
        this.stateT = mutableState20;
        this.stateU2 = mutableState21;
        this.stateV2 = mutableState22;
        this.stateW2 = mutableState23;
        this.stateX2 = mutableState24;
        this.stateY = mutableState25;
        this.stateZ = mutableState26;
        this.stateA0 = mutableState27;
        this.stateB0 = mutableState28;
        this.stateC0 = mutableState29;
        this.stateD0 = mutableState30;
        this.stateE0 = mutableState31;
        this.onItemClick = activityLauncher;
        this.filePath = str3;
        this.sortOrder = printActionOwner;
        this.mimeType = str4;
        this.fileOpener = viewerPrintTargetReport;
        this.adLoader = highlightCallbackFactory;
        this.stateL0 = mutableState32;
        this.stateM0 = mutableState33;
        this.stateN0 = mutableState34;
        this.stateO0 = mutableState35;
        this.stateP0 = mutableState36;
        this.stateQ0 = mutableState37;
        this.stateR0 = mutableState38;
        this.stateS0 = mutableState39;
        this.scrollState = mutableIntState;
        this.focusManager = prepareGate;
        this.stateV0 = mutableState40;
        this.stateW0 = mutableState41;
        this.stateX0 = mutableState42;
        this.stateY0 = mutableState43;
        this.stateZ0 = mutableState44;
        this.stateA1 = mutableState45;
        this.stateB1 = mutableState46;
        this.stateC1 = mutableState47;
        this.stateD1 = mutableState48;
        this.stateE1 = mutableState49;
        this.stateF1 = mutableState50;
        this.stateG1 = mutableState51;
        this.stateH1 = mutableState52;
        this.stateI1 = mutableState53;
        this.stateJ1 = mutableState54;
        this.stateK1 = mutableState55;
        this.stateL1 = mutableState56;
        this.stateM1 = mutableState57;
        this.stateN1 = mutableState58;
        this.stateO1 = mutableState59;
        this.stateP1 = mutableState60;
        this.stateQ1 = mutableState61;
        this.bannerAd = ttsPlayer;
        this.stateS1 = mutableState62;
        this.dispatcher = objectRef;
        this.stateU1 = mutableState63;
        this.onBack = activityLauncher2;
        this.stateW1 = mutableState64;
        this.stateX1 = mutableState65;
        this.stateY1 = mutableState66;
        this.stateZ1 = mutableState67;
        this.stateA2 = mutableState68;
        this.stateB2 = mutableState69;
        this.stateC2 = mutableState70;
        this.stateD2 = mutableState71;
        this.stateE2 = mutableState72;
        this.snackbarState = booleanState;
        this.stateG2 = mutableState73;
        this.stateH2 = mutableState74;
        this.stateI2 = mutableState75;
        this.stateJ2 = mutableState76;
        this.stateK2 = mutableState77;
        this.stateL2 = mutableState78;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast without checks, so the caller must pass a RowScope, a Composer
        // and a boxed Integer of change flags, in that order.
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        ae.l_2.g(rowScope, "$this$ViewerCompactTopAppBar");
        // z is false only when bit 0x10 is set and bit 0x01 is clear. For example, flags 16 give
        // false, while 17 and 0 give true; z and the low bit together let shouldExecute decide
        // whether to recompose.
        boolean z = (intValue & 0x11) != 16;
        int i = intValue & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // When shouldExecute returns false, the previous output is kept through skipToGroupEnd and
        // nothing below runs.
        if (composer.shouldExecute(z, i)) {
            androidx.compose.runtime.MutableState itemState = this.itemState;
            EditorHost editorHost = (EditorHost) itemState.getValue();
            ReadyState2 readyState2;
            // A value that is not a ReadyState2, including null, leaves readyState2 null.
            if (editorHost instanceof ReadyState2) {
                readyState2 = (ReadyState2) editorHost;
            } else {
                readyState2 = null;
            }
            // Folding showActions into the same variable lets a single null check below cover both
            // conditions.
            if (readyState2 == null || !this.showActions) {
                readyState2 = null;
            }
            // Both branches open a replace group, with keys that differ by one, so Compose can
            // tell the empty layout from the full one when the state changes.
            if (readyState2 == null) {
                composer.startReplaceGroup(1058476576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1058476577);
                boolean z2;
                resolved: {
                    unsupported: {
                        // z2 ends true only when edit mode is off, the kind ordinal is 0, 6 to 10
                        // or 14 to 19, and jsonTreeView is off. Ordinal 12 leaves through break
                        // unsupported and gives false; ordinal 7 with jsonTreeView off gives true.
                        if (!readyState2.editMode) {
                            FileKind2 kind = readyState2.effectiveKind;
                            Set kinds = KindSetsKt.kinds;
                            ae.l_2.g(kind, "<this>");
                            // Only these file kinds show the primary toolbar action
                            int ordinal = kind.ordinal();
                            if (ordinal != 0) {
                                switch (ordinal) {
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                        break;
                                    default:
                                        switch (ordinal) {
                                            case 14:
                                            case 15:
                                            case 16:
                                            case 17:
                                            case 18:
                                            case 19:
                                                break;
                                            default:
                                                break unsupported;
                                        }
                                        break;
                                }
                            }
                            // A supported kind still shows no primary action while the JSON tree
                            // view is active.
                            if (!readyState2.jsonTreeView) {
                                z2 = true;
                                break resolved;
                            }
                        }
                    }
                    z2 = false;
                }
                ActionContext actionContext = this.tierInfo;
                // True unless proUnlocked is set, so a null tierInfo also gives true.
                boolean z3 = !(actionContext != null && actionContext.proUnlocked);
                androidx.compose.runtime.ProvidableCompositionLocal secondaryActionsLocal = ViewerHeaderKt.LocalSecondaryActions;
                ViewerHeaderSecondaryActions viewerHeaderSecondaryActions = new ViewerHeaderSecondaryActions(z2, z3);
                // The primary action is built only when the remembered slot still holds the empty
                // sentinel, so on recomposition it keeps the pageIndex and pageCount holders it
                // captured the first time.
                Object objK = composer.rememberedValue();
                Object empty = f1.m_2.a;
                if (objK == empty) {
                    objK = new PickerActions(16, this.pageIndex, this.pageCount);
                    composer.updateRememberedValue(objK);
                }
                kotlin.jvm.functions.Function0 onPrimaryAction = (kotlin.jvm.functions.Function0) objK;
                ItemPickerState theme = this.theme;
                // Runs before the row node is opened, so whatever it emits sits ahead of the row
                // within this group.
                EditorComposablesKt.showStatus(theme, false, composer, 48);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                // The row centres its children vertically and forms the outer node; the primary
                // button and the overflow box are its children.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                // Opens the row node. The calls that follow supply its measure policy, composition
                // locals, key hash and modifier, and the second endNode below closes it.
                composer.startReusableNode();
                // On first composition a new node is created from the factory; on later ones the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, hashCode, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, rowModifier, v2.h_2.d);
                // The button is shown only when z2 is true. The empty group in the else branch
                // keeps the slot layout stable when z2 changes.
                if (z2) {
                    composer.startReplaceGroup(-1268957050);
                    w7.u_2.b(onPrimaryAction, null, false, null, null, ViewerTopBarSingletons.primaryActionIcon, composer, 1572870, 62);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1268192094);
                    composer.endReplaceGroup();
                }
                // This group encloses the overflow box and menu. It is closed by the first
                // endReplaceGroup after the box's endNode, and stays inside the row node.
                composer.startReplaceGroup(-1703414285);
                OwnedFilePassport passport = this.removalOptions;
                PassportDetails details;
                // Without a passport, details stays null and the scan below gives false.
                if (passport != null) {
                    details = passport.details;
                } else {
                    details = null;
                }
                kotlin.text.Regex pattern = ShareUtilsKt.PATTERN;
                // True when any entry is a clean-copy/metadata-removal operation or carries changes
                boolean z4;
                scan: {
                    // A null details or an empty entry list falls straight to false. Otherwise the
                    // first entry that qualifies stops the loop; for entries [other operation, no
                    // changes] and [other operation, one change], the second one sets true.
                    if (details != null) {
                        List entries = details.entries;
                        if (!entries.isEmpty()) {
                            for (PassportEntry entry : (List<PassportEntry>) entries) {
                                // The two-option list is rebuilt for each entry. An entry
                                // qualifies through its operation or through a non-empty changes
                                // list, and either is enough on its own.
                                if (!ld.o_2.S0((Iterable) ld.m_2.n1(new SaveOption[]{SaveOption.CleanCopy, SaveOption.RemoveMetadata}), entry.operation)
                                        && entry.changes.isEmpty()) {
                                    continue;
                                }
                                z4 = true;
                                break scan;
                            }
                        }
                    }
                    z4 = false;
                }
                // Opens the box that anchors the dropdown to the overflow button; it uses
                // top-start alignment and the same plain modifier as the row.
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer, modifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory1 = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory1);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap1, v2.h_2.e);
                f1.t_2.R(composer, hashCode1, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, boxModifier, v2.h_2.d);
                // The label comes from a string resource, so it follows the device locale.
                String moreLabel = b4.d_2.k0(com.cynevex.universalfileopener.R.string.viewer_more, composer);
                // The remembered click action captures moreMenuState once; it is built with a
                // different code from the dismiss action below.
                Object objK2 = composer.rememberedValue();
                androidx.compose.runtime.MutableState moreMenuState = this.moreMenuState;
                if (objK2 == empty) {
                    objK2 = new MenuStateActions(18, moreMenuState);
                    composer.updateRememberedValue(objK2);
                }
                ViewerHeaderKt.overflowButton(moreLabel, null, (kotlin.jvm.functions.Function0) objK2, composer, 384);
                // Read on every composition, so a change to the holder recomposes this scope and
                // opens or closes the menu.
                boolean expanded = (Boolean) moreMenuState.getValue();
                // The dismiss action has its own remembered slot; remembered slots are matched by
                // the order of these calls, so reordering them would mix up the stored actions.
                Object objK3 = composer.rememberedValue();
                if (objK3 == empty) {
                    objK3 = new MenuStateActions(19, moreMenuState);
                    composer.updateRememberedValue(objK3);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) objK3;
                // Argument order must match ViewerMoreMenuContent's constructor exactly; a swap
                // among the androidx.compose.runtime.MutableState values still compiles. itemState sits between stateQ0 and
                // stateR0, and readyState2 is non-null on this path.
                ViewerMenusKt.dropdownMenu(432, composer,
                        p1.l_2.d(-1956119618,
                        new ViewerMoreMenuContent(theme, this.navigator, readyState2, this.extras, this.commandHandler, this.context, this.viewModel, this.stateU, this.stateV, this.stateW, this.stateX, this.webView, this.sheetState, viewerHeaderSecondaryActions, this.billing, moreMenuState, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF,
                        z4, this.hideTitle, this.hideSubtitle, this.title, this.subtitle, this.fileInfo, this.layoutOptions, this.hasBanner, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU2, this.stateV2, this.stateW2, this.stateX2, this.stateY, this.stateZ, this.stateA0, this.stateB0, this.stateC0, this.stateD0, this.stateE0, this.onItemClick, this.filePath, this.sortOrder,
                        this.mimeType, this.fileOpener, this.adLoader, this.stateL0, this.stateM0, this.stateN0, this.stateO0, this.stateP0, this.stateQ0, itemState, this.stateR0, this.stateS0, this.scrollState, this.focusManager, this.stateV0, this.stateW0, this.stateX0, this.stateY0, this.stateZ0, this.stateA1, this.stateB1, this.stateC1, this.stateD1, this.stateE1,
                        this.stateF1, this.stateG1, this.stateH1, this.stateI1, this.stateJ1, this.stateK1, this.stateL1, this.stateM1, this.stateN1, this.stateO1, this.stateP1, this.stateQ1, this.bannerAd, this.stateS1, this.dispatcher, this.stateU1, this.onBack, this.stateW1, this.stateX1, this.stateY1, this.stateZ1, this.stateA2,
                        this.stateB2, this.stateC2, this.stateD2, this.stateE2, this.snackbarState, this.stateG2, this.stateH2, this.stateI2, this.stateJ2, this.stateK2, this.stateL2), composer), onDismiss, expanded);
                // Closes the box node, then the group opened before the box, then the row node,
                // then the outer group, in reverse order of opening. Changing this order would
                // unbalance the composition.
                composer.endNode();
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Reached only when shouldExecute returns false; the output from the previous
            // composition stays in place.
            composer.skipToGroupEnd();
        }
        // Every path returns the same value, whether actions were emitted, left empty or skipped.
        return kd.o_2.a;
    }
}
