/*
 * Builds the document viewer's view-mode menu items as Compose composables, and works out which
 * kind of editing a loaded document allows. viewModeMenu reads a ReadyState and draws one of three
 * things: nothing in edit mode; toggle rows (tree view, JSON formatting and line wrapping, going
 * by their label resources) plus one item chosen by the intent's declared kind; or a single
 * source-or-text item. Each row goes through toggleItem or openAsItem, and both of those render a
 * SwitchThumb row. Menu icons are built on first use and kept in static fields that later calls
 * reuse. resolveEditMode, canOpenWithoutSource, isTextFormat, isLegacyOffice and isHtmlFile are
 * checks that read the same state, and canEditContent combines them into one yes-or-no answer.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;

import app.billing2.DispatchLambda;
import app.document3.ExtensionRegistry;
import app.document2.FileKind2;
import app.document3.PathUtils;
import app.document2.ViewerIntent;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.ui4.ContentLambda2;
import docx.Closeables;
import docx.DocumentHelpers;
import errors.IllegalStateError;
import feedback.FeedbackAttachment;
import kotlin.jvm.functions.Function0;
import graphics.Color3;
import graphics.SolidColor;
import icons.MailIcons;
import app.icons.OutlinedIconsKt;
import icons.ViewerIcons;
import items.ConnectedResponseBody;
import items.IconContent;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import lang.Checks;
import app.layout.LayoutMath;
import app.office2.OfficeDocument;
import app.parquet.ParquetHelpers;
import paths.PathMoves;
import app.preview.DocumentType;
import resources.ViewerUtils;
import results.ResultUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import shapes.ShapeClosers;
import kotlin.Pair;
import app.ui.ToggleGroupKt;
import util.PathSegments;
import util.SheetFormats;
import vector.AbsolutePoint;
import vector.ClosePath;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.RelativePoint;
import vector.VectorDefaults;

/**
 * Every member is static, so the class serves only as a holder for these menu composables and
 * edit-mode checks; it is never instantiated here.
 */
public abstract class ViewerMenu {

    /** File kinds offered in the "open as" menu, each with its label resource. */
    public static final List openAsOptions = ResultUtils.toListOf(new kotlin.Pair[]{new kotlin.Pair(FileKind2.Text, R.string.open_as_text), new kotlin.Pair(FileKind2.Hex, R.string.open_as_hex), new kotlin.Pair(FileKind2.Markdown, R.string.open_as_markdown), new kotlin.Pair(FileKind2.Image, R.string.open_as_image), new kotlin.Pair(FileKind2.Pdf, R.string.open_as_pdf), new kotlin.Pair(FileKind2.Archive, R.string.open_as_archive), new kotlin.Pair(FileKind2.Spreadsheet, R.string.open_as_csv), new kotlin.Pair(FileKind2.Email, R.string.open_as_email), new kotlin.Pair(FileKind2.Calendar, R.string.open_as_calendar), new kotlin.Pair(FileKind2.Contact, R.string.open_as_contacts), new kotlin.Pair(FileKind2.Certificate, R.string.open_as_certificate), new kotlin.Pair(FileKind2.Sqlite, R.string.open_as_sqlite), new kotlin.Pair(FileKind2.Font, R.string.open_as_font)});

    /**
     * Draws one menu row with str as its label and imageVector as its leading icon. Both callbacks
     * are wrapped in a remembered ConnectedResponseBody, which becomes the row's click handler.
     * Callers in this class pass onDismiss as noArgFunction, the item's view-model action as
     * noArgFunction2, and 384 as changed.
     */
    public static final void openAsItem(String str, ImageVector imageVector, Function0 noArgFunction, Function0 noArgFunction2, Composer composer, int changed) {
        // The key is a fixed number identifying this function's group in the slot table; it has to
        // stay unique and unchanged, or Compose would match stored state against the wrong group.
        composer.startRestartGroup(-1602572718);
        // Compose packs three bits per parameter above a low force bit. For each argument compared
        // here, the "changed" value (4, 32 or 2048) or the "same" value (2, 16 or 1024) is ORed
        // into the caller's flags. noArgFunction's slot (128/256) is never compared, so its bits
        // come only from changed. Example: str new and the others unchanged, with changed = 384,
        // gives 384 | 4 | 16 | 1024 = 1428.
        int i = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(imageVector) ? 32 : 16) | (composer.changed(noArgFunction2) ? 2048 : 1024);
        // The body runs unless every tested "same" bit is set and the force bit is clear. i &
        // 0x493 keeps bits 1, 2, 16, 128 and 1024, and 1170 is 2 + 16 + 128 + 1024. In the 1428
        // example, i & 0x493 is 1168, not 1170, so the row recomposes because str changed.
        if (composer.shouldExecute((i & 0x493) != 1170, i & 1)) {
            // The label slot is a keyed composable lambda built around str, so the text row itself
            // lives in its own small composable.
            ComposableLambda composableLambda = ComposableLambdaFactory.rememberLambda(843703426, new FeedbackAttachment(str, 27), composer);
            // 7168 masks the noArgFunction2 slot (bits 1024, 2048 and 4096). A value of exactly
            // 2048 means that callback was reported changed, which forces the click handler below
            // to be rebuilt.
            int i2 = (i & 7168) == 2048 ? 1 : 0;
            // rememberedValue returns what a previous composition stored at this slot, or
            // ComposerEmpty.EMPTY the first time. The handler is rebuilt and stored only in that
            // case or when noArgFunction2 changed, so recompositions reuse one handler object.
            Object rememberedValue = composer.rememberedValue();
            if (i2 != 0 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ConnectedResponseBody(noArgFunction, noArgFunction2, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            // The row receives the label lambda, the remembered handler and an icon lambda around
            // imageVector. The fifth argument, which toggleItem fills with Button.checkedIcon, is
            // null here, so an open-as row never shows the checked icon.
            ToggleGroupKt.SwitchThumb(composableLambda, (Function0) rememberedValue, null, ComposableLambdaFactory.rememberLambda(-191043809, new IconContent(imageVector, 1), composer), null, false, null, null, composer, 3078, 500);
        } else {
            // When the skip test passes, the composer keeps this group's previous output without
            // running the body.
            composer.skipToGroupEnd();
        }
        // A non-null scope means Compose may need to rerun this function alone. The registered
        // block captures the same arguments and the original changed flags so that rerun rebuilds
        // an identical call.
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new DispatchLambda(str, imageVector, noArgFunction, noArgFunction2, changed, 20));
        }
    }

    /**
     * Draws a toggle row with the same layout as openAsItem, but the click calls noArgFunction
     * directly. When z is true, Button.checkedIcon is passed as the extra icon, so the row's look
     * follows z. Note the argument order differs from openAsItem: changed and composer come first.
     */
    public static final void toggleItem(int changed, Composer composer, ImageVector imageVector, String str, Function0 noArgFunction, boolean z) {
        composer.startRestartGroup(-483573406);
        // Uses the same slot scheme as openAsItem, with all four user arguments compared: str 4/2,
        // imageVector 32/16, z 256/128, noArgFunction 2048/1024. viewModeMenu passes changed = 0,
        // so every bit here comes from these comparisons.
        int i = (composer.changed(str) ? 4 : 2) | changed | (composer.changed(imageVector) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | (composer.changed(noArgFunction) ? 2048 : 1024);
        if (composer.shouldExecute((i & 0x493) != 1170, i & 1)) {
            // (i >> 6) & 112 moves noArgFunction's bits (1024 to 4096) down into the second slot
            // (16 to 64), which is where noArgFunction sits among SwitchThumb's arguments. Since
            // 1024 >> 6 is 16 and 2048 >> 6 is 32, the "same" and "changed" markers survive the
            // move.
            ToggleGroupKt.SwitchThumb(ComposableLambdaFactory.rememberLambda(984892306, new FeedbackAttachment(str, 28), composer), noArgFunction, null,
                    ComposableLambdaFactory.rememberLambda(1748060527, new IconContent(imageVector, 2), composer), z ? Button.checkedIcon : null, false, null, null, composer,
                    (i >> 6) & 112 | 3078, 484);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart block with the same arguments so this row can be recomposed on its
        // own.
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new ContentLambda2(str, imageVector, z, noArgFunction, changed, 5));
        }
    }

    /**
     * Draws the menu items for the current ready state. In edit mode it draws nothing. For the
     * kind that KindSwitchMap maps to 7, it draws the JSON and wrap toggles plus one item picked
     * by the intent's declared kind; every other kind gets at most one source-or-text item. Every
     * exit closes the restart group and registers a GridSheetContent restart block whose last
     * integer (0, 1 or 2) tells the exits apart.
     */
    public static final void viewModeMenu(ReadyState ready, ViewerViewModel viewModel, Function0 onDismiss, Composer composer, int changed) {
        Checks.checkParameter(ready, "ready");
        // These fields are read up front. jsonTreeView in particular gates both the JSON-format
        // toggle and the wrap toggle further down.
        boolean jsonTreeView = ready.jsonTreeView;
        FileKind2 kind = ready.effectiveKind;
        ViewerIntent viewerIntent = ready.intent;
        Checks.checkParameter(viewModel, "vm");
        Checks.checkParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-897162522);
        // ready takes the first slot (4 changed, 2 same) and viewModel the second (32/16).
        // onDismiss is never compared, so its third-slot bits come only from the caller's changed
        // value.
        int readyDirty = changed | (composer.changed(ready) ? 4 : 2);
        int dirty = (composer.changed(viewModel) ? 32 : 16) | readyDirty;
        ScopeUpdateScope endRestartGroup;
        GridSheetContent restartBlock;
        // 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2 + 16 + 128. So the menu is skipped only
        // when ready and viewModel compare equal, the caller's flags carry 128 for onDismiss, and
        // the force bit is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Edit mode shows no view-mode items, but the restart group opened above still has to
            // be closed and a restart block registered before returning; otherwise the composer's
            // group stack would be left unbalanced.
            if (ready.editMode) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartBlock = new GridSheetContent(ready, viewModel, onDismiss, changed, 0);
                    endRestartGroup.updateScope(restartBlock);
                    return;
                }
                return;
            }
            // The kind's ordinal goes through KindSwitchMap rather than being used raw. Only a
            // kind whose entry yields 7 selects the JSON and wrap branch; all others fall to the
            // default branch.
            int mappedKind = KindSwitchMap.$SwitchMap$codec$FileKind2[kind.ordinal()];
            // EMPTY is the sentinel that rememberedValue returns for a slot with nothing stored
            // yet; every remembered action below compares against it.
            Object empty = ComposerEmpty.EMPTY;
            switch (mappedKind) {
                case 7:
                    {
                        // Each branch gets its own replaceable group with a distinct key. That
                        // way, switching branches replaces the old branch's slots instead of
                        // misreading them as this branch's remembered values.
                        composer.startReplaceableGroup(213137463);
                        ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
                        // The tree-view and JSON-format toggles appear only when the display
                        // name's extension is json. Other names in this branch still get the wrap
                        // toggle and the view-as item.
                        if (Checks.areEqual(PathUtils.extensionOf(viewerIntent.displayName), "json")) {
                            composer.startReplaceableGroup(213126489);
                            String treeLabel = ViewerUtils.getStringRes(R.string.ui_tree_view, composer);
                            ImageVector accountTree = ViewerIcons.accountTree;
                            // Builds the tree icon once and caches it.
                            if (accountTree == null) {
                                i2.e_2 builder = new i2.e_2("Outlined.AccountTree", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(Color3.BLACK);
                                androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(9);
                                path.E(22.0F, 11.0F);
                                path.P(3.0F);
                                path.A(-7.0F);
                                path.Q(3.0F);
                                path.z(9.0F);
                                path.P(3.0F);
                                path.z(2.0F);
                                path.Q(8.0F);
                                path.A(7.0F);
                                path.P(8.0F);
                                path.A(2.0F);
                                path.Q(10.0F);
                                path.A(4.0F);
                                path.Q(3.0F);
                                path.A(7.0F);
                                path.Q(-8.0F);
                                path.A(-7.0F);
                                path.Q(3.0F);
                                path.A(-2.0F);
                                path.P(8.0F);
                                path.A(2.0F);
                                path.Q(3.0F);
                                path.z(22.0F);
                                path.p();
                                path.E(7.0F, 9.0F);
                                path.z(4.0F);
                                path.P(5.0F);
                                path.A(3.0F);
                                path.P(9.0F);
                                path.p();
                                path.E(17.0F, 15.0F);
                                path.A(3.0F);
                                path.Q(4.0F);
                                path.A(-3.0F);
                                path.P(15.0F);
                                path.p();
                                PathMoves.moveThenLines(path, 17.0F, 5.0F, 3.0F, 4.0F);
                                path.A(-3.0F);
                                path.P(5.0F);
                                path.p();
                                // The icon is a single path filled with solid black. build
                                // produces the ImageVector, which is stored in the static field so
                                // later calls take the cached branch.
                                ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                                accountTree = builder.build();
                                ViewerIcons.accountTree = accountTree;
                            }
                            // The toggle's action is remembered and rebuilt only when viewModel
                            // differs from the stored one or nothing is stored yet. The last
                            // ToggleMenuAction argument differs per toggle (0 tree, 1 format, 2
                            // wrap), so each row gets its own action.
                            boolean treeChanged = composer.changed(viewModel);
                            Object treeAction = composer.rememberedValue();
                            if (treeChanged || treeAction == empty) {
                                treeAction = new ToggleMenuAction(onDismiss, viewModel, 0);
                                composer.updateRememberedValue(treeAction);
                            }
                            // Passing 0 for changed makes toggleItem derive every dirty bit
                            // itself. The row's checked state mirrors ready.jsonTreeView.
                            toggleItem(0, composer, accountTree, treeLabel, (Function0) treeAction, ready.jsonTreeView);
                            // JSON formatting is offered only while the tree view is off; turning
                            // the tree view on removes this row on the next composition.
                            if (!jsonTreeView) {
                                composer.startReplaceableGroup(213616165);
                                String formatLabel = ViewerUtils.getStringRes(R.string.ui_format_json, composer);
                                ImageVector dataObject = OutlinedIconsKt.dataObject();
                                boolean jsonFormatted = ready.jsonFormatted;
                                boolean formatChanged = composer.changed(viewModel);
                                Object formatAction = composer.rememberedValue();
                                if (formatChanged || formatAction == empty) {
                                    formatAction = new ToggleMenuAction(onDismiss, viewModel, 1);
                                    composer.updateRememberedValue(formatAction);
                                }
                                toggleItem(0, composer, dataObject, formatLabel, (Function0) formatAction, jsonFormatted);
                                composer.endReplaceGroup();
                            } else {
                                // The empty group on the tree-view side keeps one distinct group
                                // per branch, so flipping jsonTreeView swaps the groups cleanly.
                                composer.startReplaceableGroup(213945788);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            // Non-json names get an empty group in place of both JSON toggles.
                            composer.startReplaceableGroup(213959676);
                            composer.endReplaceGroup();
                        }
                        // Line wrapping is hidden while the tree view is on, whatever the file's
                        // extension.
                        if (!jsonTreeView) {
                            composer.startReplaceableGroup(214103361);
                            String wrapLabel = ViewerUtils.getStringRes(R.string.ui_wrap_lines, composer);
                            ImageVector wrapText = DocumentHelpers.wrapText;
                            // Like the tree icon, this is built only on the first call. The true
                            // flag in the builder is set only for the two icons here whose names
                            // start with AutoMirrored.
                            if (wrapText == null) {
                                i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.WrapText", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                        0, true, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(Color3.BLACK);
                                androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(9);
                                path.E(4.0F, 19.0F);
                                path.A(6.0F);
                                path.Q(-2.0F);
                                PathSegments.lineVerticalClose(path, 4.0F, 17.0F, 2.0F);
                                path.E(20.0F, 5.0F);
                                PathSegments.lineVerticalHorizontal(path, 4.0F, 5.0F, 2.0F, 16.0F);
                                PathSegments.lineCloseMove(path, 20.0F, 5.0F, 17.0F, 11.0F);
                                PathSegments.lineVerticalHorizontal(path, 4.0F, 11.0F, 2.0F, 13.25F);
                                path.u(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                                path.J(-0.9F, 2.0F, -2.0F, 2.0F);
                                path.C(15.0F, 17.0F);
                                path.Q(-2.0F);
                                path.D(-3.0F, 3.0F);
                                path.D(3.0F, 3.0F);
                                path.Q(-2.0F);
                                path.A(2.0F);
                                path.u(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                                path.J(-1.79F, -4.0F, -4.0F, -4.0F);
                                path.p();
                                ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                                wrapText = builder.build();
                                DocumentHelpers.wrapText = wrapText;
                            }
                            boolean wrapLines = ready.wrapLines;
                            boolean wrapChanged = composer.changed(viewModel);
                            Object wrapAction = composer.rememberedValue();
                            if (wrapChanged || wrapAction == empty) {
                                // Variant 2 of ToggleMenuAction belongs to the wrap toggle; it
                                // captures onDismiss and viewModel like the other two.
                                wrapAction = new ToggleMenuAction(onDismiss, viewModel, 2);
                                composer.updateRememberedValue(wrapAction);
                            }
                            toggleItem(0, composer, wrapText, wrapLabel, (Function0) wrapAction, wrapLines);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(214406076);
                            composer.endReplaceGroup();
                        }
                        // This switch uses the raw ordinal of the intent's declared kind, not the
                        // KindSwitchMap table, so it depends on the enum's constant order:
                        // reordering the kinds would send intents to different items. Each listed
                        // ordinal shows one openAsItem, except 18 and 19, which show nothing.
                        switch (viewerIntent.kind.ordinal()) {
                            case 0:
                            case 1:
                            case 2:
                            case 4:
                            case 5:
                            case 6:
                            case 8:
                            case 10:
                            case 11:
                            case 13:
                                {
                                    // Ordinals 0, 1, 2, 4, 5, 6, 8, 10, 11 and 13 all share this
                                    // return-to-original-view item, which is the only one built
                                    // from DocumentAction.
                                    composer.startReplaceableGroup(1115391191);
                                    String label = ViewerUtils.getStringRes(R.string.viewer_return_to_original_view, composer);
                                    ImageVector icon = OfficeDocument.article();
                                    // viewModel is always compared, because | does not
                                    // short-circuit. ready is compared only when the entry flags
                                    // did not already mark it changed (slot bits equal to 4); when
                                    // they did, the action must be rebuilt anyway.
                                    boolean changed2 = composer.changed(viewModel) | ((dirty & 0xe) == 4 || composer.changed(ready));
                                    Object action = composer.rememberedValue();
                                    if (changed2 || action == empty) {
                                        // DocumentAction captures ready as well as viewModel. That
                                        // is why a change to ready feeds the rebuild test here,
                                        // but not in the other cases.
                                        action = new DocumentAction(viewModel, ready, 0);
                                        composer.updateRememberedValue(action);
                                    }
                                    // 384 sets both bits of openAsItem's third slot, which holds
                                    // onDismiss. Because onDismiss is not compared inside
                                    // openAsItem, this constant is all its skip test sees for that
                                    // argument.
                                    openAsItem(label, icon, onDismiss, (Function0) action, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 3:
                                {
                                    composer.startReplaceableGroup(1115297595);
                                    // Ordinal 3 gets its own label and ViewerCommandAction variant
                                    // 0, and its rebuild depends only on viewModel.
                                    String label = ViewerUtils.getStringRes(R.string.model_model, composer);
                                    ImageVector icon = OfficeDocument.article();
                                    boolean changed2 = composer.changed(viewModel);
                                    Object action = composer.rememberedValue();
                                    if (changed2 || action == empty) {
                                        // The integer picks the ViewerCommandAction variant. Each
                                        // item in this switch and in the default branch uses a
                                        // different one: 0 to 7 here and 8 in the default branch.
                                        action = new ViewerCommandAction(viewModel, 0);
                                        composer.updateRememberedValue(action);
                                    }
                                    openAsItem(label, icon, onDismiss, (Function0) action, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 7:
                                {
                                    composer.startReplaceableGroup(1115364308);
                                    // Ordinal 7 reuses the article icon with its own label and
                                    // variant 7.
                                    String label = ViewerUtils.getStringRes(R.string.viewer_view_page, composer);
                                    ImageVector icon = OfficeDocument.article();
                                    boolean changed2 = composer.changed(viewModel);
                                    Object action = composer.rememberedValue();
                                    if (changed2 || action == empty) {
                                        action = new ViewerCommandAction(viewModel, 7);
                                        composer.updateRememberedValue(action);
                                    }
                                    openAsItem(label, icon, onDismiss, (Function0) action, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 9:
                                {
                                    composer.startReplaceableGroup(1115314813);
                                    // Ordinal 9 reuses the article icon with variant 2.
                                    String label = ViewerUtils.getStringRes(R.string.viewer_view_rendered, composer);
                                    ImageVector icon = OfficeDocument.article();
                                    boolean changed2 = composer.changed(viewModel);
                                    Object action = composer.rememberedValue();
                                    if (changed2 || action == empty) {
                                        action = new ViewerCommandAction(viewModel, 2);
                                        composer.updateRememberedValue(action);
                                    }
                                    openAsItem(label, icon, onDismiss, (Function0) action, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 12:
                                {
                                    composer.startReplaceableGroup(1115352218);
                                    String label = ViewerUtils.getStringRes(R.string.viewer_view_as_certificate, composer);
                                    // Unlike the other icons, this one has two separately filled
                                    // paths: the outline built through the path helpers, then a
                                    // second node list added directly.
                                    ImageVector verified = ParquetHelpers.verified;
                                    if (verified == null) {
                                        i2.e_2 builder = new i2.e_2("Outlined.Verified", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                false, 96);
                                        int fillType = VectorDefaults.defaultFillType;
                                        long black;
                                        // The black color is kept in a local so the second path
                                        // can reuse the same fill value.
                                        SolidColor fill = new SolidColor(black = Color3.BLACK);
                                        androidx.lifecycle.b_2 path = PathSegments.startWithRelativeLine(23.0F, 11.99F, -2.44F, -2.79F);
                                        path.D(0.34F, -3.69F);
                                        path.D(-3.61F, -0.82F);
                                        path.C(15.4F, 1.5F);
                                        path.C(12.0F, 2.96F);
                                        path.C(8.6F, 1.5F);
                                        path.C(6.71F, 4.69F);
                                        path.C(3.1F, 5.5F);
                                        path.C(3.44F, 9.2F);
                                        path.C(1.0F, 11.99F);
                                        path.D(2.44F, 2.79F);
                                        path.D(-0.34F, 3.7F);
                                        path.D(3.61F, 0.82F);
                                        path.C(8.6F, 22.5F);
                                        path.D(3.4F, -1.47F);
                                        path.D(3.4F, 1.46F);
                                        path.D(1.89F, -3.19F);
                                        path.D(3.61F, -0.82F);
                                        ShapeClosers.relativeLineLineClose(path, -0.34F, -3.69F, 23.0F, 11.99F);
                                        path.E(19.05F, 13.47F);
                                        path.D(-0.56F, 0.65F);
                                        path.D(0.08F, 0.85F);
                                        path.D(0.18F, 1.95F);
                                        path.D(-1.9F, 0.43F);
                                        path.D(-0.84F, 0.19F);
                                        path.D(-0.44F, 0.74F);
                                        path.D(-0.99F, 1.68F);
                                        path.D(-1.78F, -0.77F);
                                        path.C(12.0F, 18.85F);
                                        path.D(-0.79F, 0.34F);
                                        path.D(-1.78F, 0.77F);
                                        path.D(-0.99F, -1.67F);
                                        path.D(-0.44F, -0.74F);
                                        path.D(-0.84F, -0.19F);
                                        path.D(-1.9F, -0.43F);
                                        path.D(0.18F, -1.96F);
                                        path.D(0.08F, -0.85F);
                                        path.D(-0.56F, -0.65F);
                                        path.D(-1.29F, -1.47F);
                                        path.D(1.29F, -1.48F);
                                        path.D(0.56F, -0.65F);
                                        path.C(5.43F, 9.01F);
                                        path.C(5.25F, 7.07F);
                                        path.D(1.9F, -0.43F);
                                        path.D(0.84F, -0.19F);
                                        path.D(0.44F, -0.74F);
                                        path.D(0.99F, -1.68F);
                                        path.D(1.78F, 0.77F);
                                        path.C(12.0F, 5.14F);
                                        path.D(0.79F, -0.34F);
                                        path.D(1.78F, -0.77F);
                                        path.D(0.99F, 1.68F);
                                        path.D(0.44F, 0.74F);
                                        path.D(0.84F, 0.19F);
                                        path.D(1.9F, 0.43F);
                                        path.D(-0.18F, 1.95F);
                                        path.D(-0.08F, 0.85F);
                                        path.D(0.56F, 0.65F);
                                        ShapeClosers.relativeLineLineClose(path, 1.29F, 1.47F, 19.05F, 13.47F);
                                        ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                                        SolidColor checkFill = new SolidColor(black);
                                        // The check path is built from point and close nodes
                                        // without the path helper: one absolute point followed by
                                        // relative steps, closed at the end.
                                        ArrayList checkPath = new ArrayList<>(32);
                                        checkPath.add(new AbsolutePoint(10.09F, 13.75F));
                                        checkPath.add(new RelativePoint(-2.32F, -2.33F));
                                        checkPath.add(new RelativePoint(-1.48F, 1.49F));
                                        checkPath.add(new RelativePoint(3.8F, 3.81F));
                                        checkPath.add(new RelativePoint(7.34F, -7.36F));
                                        checkPath.add(new RelativePoint(-1.48F, -1.49F));
                                        checkPath.add(ClosePath.INSTANCE);
                                        ImageVectorBuilder.addPath(builder, checkPath, 0, checkFill, 1.0F, 2, 1.0F);
                                        verified = builder.build();
                                        ParquetHelpers.verified = verified;
                                    }
                                    boolean changed2 = composer.changed(viewModel);
                                    Object action = composer.rememberedValue();
                                    if (changed2 || action == empty) {
                                        action = new ViewerCommandAction(viewModel, 6);
                                        composer.updateRememberedValue(action);
                                    }
                                    openAsItem(label, verified, onDismiss, (Function0) action, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 14:
                                {
                                    composer.startReplaceableGroup(1115324556);
                                    String label = ViewerUtils.getStringRes(R.string.viewer_view_events, composer);
                                    // Ordinal 14 uses the event icon, built on the first use and
                                    // cached in its static field like the others, with variant 3.
                                    ImageVector event = OutlinedIconsKt.event;
                                    if (event == null) {
                                        i2.e_2 builder = new i2.e_2("Outlined.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                false, 96);
                                        int fillType = VectorDefaults.defaultFillType;
                                        SolidColor fill = new SolidColor(Color3.BLACK);
                                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(9);
                                        path.E(19.0F, 4.0F);
                                        path.A(-1.0F);
                                        path.C(18.0F, 2.0F);
                                        PathSegments.horizontalVerticalLine(path, -2.0F, 2.0F, 8.0F, 4.0F);
                                        path.C(8.0F, 2.0F);
                                        path.C(6.0F, 2.0F);
                                        path.Q(2.0F);
                                        path.C(5.0F, 4.0F);
                                        path.u(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                        path.C(3.0F, 20.0F);
                                        path.u(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                        path.A(14.0F);
                                        path.u(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                        path.C(21.0F, 6.0F);
                                        path.u(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                        PathMoves.closeMoveLine(path, 19.0F, 20.0F, 5.0F, 20.0F);
                                        PathMoves.lineThenClose(path, 5.0F, 10.0F, 14.0F, 10.0F);
                                        path.E(19.0F, 8.0F);
                                        path.C(5.0F, 8.0F);
                                        PathMoves.lineThenClose(path, 5.0F, 6.0F, 14.0F, 2.0F);
                                        PathMoves.moveThenLines(path, 12.0F, 13.0F, 5.0F, 5.0F);
                                        path.A(-5.0F);
                                        path.p();
                                        ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                                        event = builder.build();
                                        OutlinedIconsKt.event = event;
                                    }
                                    boolean changed2 = composer.changed(viewModel);
                                    Object action = composer.rememberedValue();
                                    if (changed2 || action == empty) {
                                        action = new ViewerCommandAction(viewModel, 3);
                                        composer.updateRememberedValue(action);
                                    }
                                    openAsItem(label, event, onDismiss, (Function0) action, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 15:
                                {
                                    composer.startReplaceableGroup(1115333744);
                                    String label = ViewerUtils.getStringRes(R.string.viewer_view_contacts, composer);
                                    // Ordinal 15 uses the contacts icon, cached the same way, with
                                    // variant 4.
                                    ImageVector contacts = ParquetHelpers.contacts;
                                    if (contacts == null) {
                                        i2.e_2 builder = new i2.e_2("Outlined.Contacts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                false, 96);
                                        int fillType = VectorDefaults.defaultFillType;
                                        SolidColor fill = new SolidColor(Color3.BLACK);
                                        androidx.lifecycle.b_2 path = PathMoves.startWithLine(20.0F, 4.0F, 4.0F, 4.0F);
                                        path.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                        path.Q(12.0F);
                                        path.u(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                        path.A(16.0F);
                                        path.u(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                        path.C(22.0F, 6.0F);
                                        path.u(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                        PathMoves.closeMoveLine(path, 20.0F, 18.0F, 4.0F, 18.0F);
                                        PathMoves.lineThenClose(path, 4.0F, 6.0F, 16.0F, 12.0F);
                                        PathMoves.moveThenLines(path, 4.0F, 0.0F, 16.0F, 2.0F);
                                        PathSegments.lineCloseMove(path, 4.0F, 2.0F, 4.0F, 22.0F);
                                        path.A(16.0F);
                                        path.Q(2.0F);
                                        path.C(4.0F, 24.0F);
                                        path.p();
                                        path.E(12.0F, 12.0F);
                                        path.u(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                                        path.I(13.38F, 7.0F, 12.0F, 7.0F);
                                        path.I(9.5F, 8.12F, 9.5F, 9.5F);
                                        path.I(10.62F, 12.0F, 12.0F, 12.0F);
                                        path.p();
                                        path.E(12.0F, 8.5F);
                                        path.u(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                        path.J(-0.45F, 1.0F, -1.0F, 1.0F);
                                        path.J(-1.0F, -0.45F, -1.0F, -1.0F);
                                        path.J(0.45F, -1.0F, 1.0F, -1.0F);
                                        path.p();
                                        path.E(17.0F, 15.99F);
                                        path.t(17.0F, 13.9F, 13.69F, 13.0F, 12.0F, 13.0F);
                                        path.J(-5.0F, 0.9F, -5.0F, 2.99F);
                                        PathMoves.lineThenClose(path, 7.0F, 17.0F, 10.0F, -1.01F);
                                        path.E(8.81F, 15.5F);
                                        path.u(0.61F, -0.52F, 2.03F, -1.0F, 3.19F, -1.0F);
                                        path.u(1.17F, 0.0F, 2.59F, 0.48F, 3.2F, 1.0F);
                                        path.C(8.81F, 15.5F);
                                        path.p();
                                        ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                                        contacts = builder.build();
                                        ParquetHelpers.contacts = contacts;
                                    }
                                    boolean changed2 = composer.changed(viewModel);
                                    Object action = composer.rememberedValue();
                                    if (changed2 || action == empty) {
                                        action = new ViewerCommandAction(viewModel, 4);
                                        composer.updateRememberedValue(action);
                                    }
                                    openAsItem(label, contacts, onDismiss, (Function0) action, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 16:
                                {
                                    composer.startReplaceableGroup(1115342985);
                                    String label = ViewerUtils.getStringRes(R.string.viewer_view_message, composer);
                                    // Ordinals 16 and 17 take ready-made icons from accessor
                                    // calls, so there is no build step here; they use variants 5
                                    // and 1.
                                    ImageVector icon = MailIcons.message();
                                    boolean changed2 = composer.changed(viewModel);
                                    Object action = composer.rememberedValue();
                                    if (changed2 || action == empty) {
                                        action = new ViewerCommandAction(viewModel, 5);
                                        composer.updateRememberedValue(action);
                                    }
                                    openAsItem(label, icon, onDismiss, (Function0) action, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 17:
                                {
                                    composer.startReplaceableGroup(1115305394);
                                    String label = ViewerUtils.getStringRes(R.string.viewer_view_as_table, composer);
                                    ImageVector icon = ViewerIcons.table();
                                    boolean changed2 = composer.changed(viewModel);
                                    Object action = composer.rememberedValue();
                                    if (changed2 || action == empty) {
                                        action = new ViewerCommandAction(viewModel, 1);
                                        composer.updateRememberedValue(action);
                                    }
                                    openAsItem(label, icon, onDismiss, (Function0) action, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            // Ordinals 18 and 19 get an empty group, so no extra item is shown for
                            // them.
                            case 18:
                            case 19:
                                composer.startReplaceableGroup(217667834);
                                composer.endReplaceGroup();
                                break;
                            // Every ordinal from 0 to 19 is listed above, so only an ordinal above
                            // 19 reaches here; whatever configureWithFlag returns is thrown.
                            default:
                                throw LayoutMath.configureWithFlag(1115298689, composer, false);
                        }
                        // Closes the group opened for the mapped-7 branch after the nested switch
                        // has closed its own.
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    {
                        // All kinds other than the mapped-7 one come here and get at most one
                        // item.
                        composer.startReplaceableGroup(217735135);
                        String str = viewerIntent.displayName;
                        Checks.checkParameter(kind, "kind");
                        Checks.checkParameter(str, "displayName");
                        // Example: kind Text gives null, so no item is drawn. A kind for which
                        // isTextFormat holds, such as ordinal 9, gives ViewSource. Any other kind
                        // gives ViewAsText.
                        SourceViewMode viewMode = kind == FileKind2.Text ? null : isTextFormat(str, kind) ? SourceViewMode.ViewSource : SourceViewMode.ViewAsText;
                        // Both open groups, the replaceable one and the restart one, must be
                        // closed before returning. The restart block here uses variant 1.
                        if (viewMode == null) {
                            composer.endReplaceGroup();
                            endRestartGroup = composer.endRestartGroup();
                            if (endRestartGroup != null) {
                                restartBlock = new GridSheetContent(ready, viewModel, onDismiss, changed, 1);
                                endRestartGroup.updateScope(restartBlock);
                                return;
                            }
                            return;
                        }
                        SourceViewMode viewSource = SourceViewMode.ViewSource;
                        // The label follows the mode: viewer_view_source for ViewSource,
                        // viewer_view_as_text otherwise.
                        String str2 = ViewerUtils.getStringRes(viewMode == viewSource ? R.string.viewer_view_source : R.string.viewer_view_as_text,
                                composer);
                        ImageVector imageVector2;
                        // ViewSource uses the code icon and ViewAsText the notes icon; each is
                        // built once and cached in its own static field.
                        if (viewMode == viewSource) {
                            imageVector2 = OutlinedIconsKt.code;
                            if (imageVector2 == null) {
                                i2.e_2 builder = new i2.e_2("Outlined.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(Color3.BLACK);
                                androidx.lifecycle.b_2 path = PathMoves.startWithLine(9.4F, 16.6F, 4.8F, 12.0F);
                                path.D(4.6F, -4.6F);
                                path.C(8.0F, 6.0F);
                                path.D(-6.0F, 6.0F);
                                PathSegments.relativeLinesClose(path, 6.0F, 6.0F, 1.4F, -1.4F);
                                path.E(14.6F, 16.6F);
                                path.D(4.6F, -4.6F);
                                path.D(-4.6F, -4.6F);
                                path.C(16.0F, 6.0F);
                                path.D(6.0F, 6.0F);
                                PathSegments.relativeLinesClose(path, -6.0F, 6.0F, -1.4F, -1.4F);
                                ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                                imageVector2 = builder.build();
                                OutlinedIconsKt.code = imageVector2;
                            }
                        } else {
                            imageVector2 = Closeables.notes;
                            if (imageVector2 == null) {
                                i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.Notes", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        true, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(Color3.BLACK);
                                androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(9);
                                path.E(21.0F, 11.01F);
                                path.C(3.0F, 11.0F);
                                path.Q(2.0F);
                                path.A(18.0F);
                                path.p();
                                path.E(3.0F, 16.0F);
                                path.A(12.0F);
                                path.Q(2.0F);
                                path.z(3.0F);
                                path.p();
                                path.E(21.0F, 6.0F);
                                path.z(3.0F);
                                path.Q(2.01F);
                                path.C(21.0F, 8.0F);
                                path.p();
                                ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                                imageVector2 = builder.build();
                                Closeables.notes = imageVector2;
                            }
                        }
                        // Both modes use ViewerCommandAction variant 8, so the action does not
                        // depend on which label is shown.
                        boolean changed2 = composer.changed(viewModel);
                        Object action = composer.rememberedValue();
                        if (changed2 || action == empty) {
                            action = new ViewerCommandAction(viewModel, 8);
                            composer.updateRememberedValue(action);
                        }
                        openAsItem(str2, imageVector2, onDismiss, (Function0) action, composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
            }
        } else {
            // When skipped, the previous menu content stays as it was.
            composer.skipToGroupEnd();
        }
        // This is the normal exit. It registers the restart block with variant 2, following
        // variant 0 for edit mode and variant 1 for the plain-text exit.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartBlock = new GridSheetContent(ready, viewModel, onDismiss, changed, 2);
        endRestartGroup.updateScope(restartBlock);
    }

    /**
     * Returns true for any kind other than Text; for Text, only when editBlockedReason is null.
     * Example: a Text document with a blocked reason gives false, while a non-Text one with the
     * same reason gives true.
     */
    public static final boolean canOpenWithoutSource(ReadyState ready) {
        Checks.checkParameter(ready, "ready");
        return ready.effectiveKind != FileKind2.Text || ready.editBlockedReason == null;
    }

    /**
     * Decides the edit mode in three stages. Documents already in edit mode get None. Formats that
     * isTextFormat accepts get EditSource or None. All others go through a format check (z) and
     * then a per-kind switch on the raw ordinal.
     */
    public static final EditMode resolveEditMode(ReadyState ready) {
        Checks.checkParameter(ready, "ready");
        String str = ready.officeExtension;
        DocumentType documentType = ready.officeFamily;
        String str2 = ready.editBlockedReason;
        ViewerIntent viewerIntent = ready.intent;
        FileKind2 fileKind2 = ready.effectiveKind;
        if (ready.editMode) {
            return EditMode.None;
        }
        String str3 = viewerIntent.displayName;
        String str4 = viewerIntent.displayName;
        if (isTextFormat(str3, fileKind2)) {
            // Source editing needs both no blocked reason and an intent that is not a cached
            // snapshot; failing either one gives None, with no fallback to the format checks
            // below.
            if (str2 == null && !viewerIntent.cachedSnapshot) {
                return EditMode.EditSource;
            }
            return EditMode.None;
        }
        // z requires an editable format and no blocked reason. Spreadsheet documents must also
        // pass isSpreadsheetWritable; the && short-circuit means other kinds never make that call.
        boolean z = Button.isEditableFormat(fileKind2, documentType, str) && str2 == null && (fileKind2 != FileKind2.Spreadsheet || Button.isSpreadsheetWritable(fileKind2, str4, documentType, str, null));
        // This switch uses raw ordinals, so it depends on FileKind2's constant order. Ordinals 0,
        // 8, 10, 17, 18 and 19 break out to the plain z test below; 2 and 6 have their own rules;
        // all others give None.
        switch (fileKind2.ordinal()) {
            case 0:
            case 8:
            case 10:
            case 17:
            case 18:
            case 19:
                break;
            // Ordinal 2 must pass z first. Only then are the two permission flags on the state
            // consulted.
            case 2:
                if (!z) {
                    return EditMode.None;
                }
                Boolean bool = ready.imageEditAllowed;
                Boolean bool2 = ready.imagePngCopyAllowed;
                // If either permission flag is still null, the result is Checking. Otherwise
                // imageEditAllowed wins, then imagePngCopyAllowed gives a PNG-copy edit, else ViewOnly.
                EditMode2 editMode2 = (bool == null || bool2 == null) ? EditMode2.Checking : bool.booleanValue() ? EditMode2.Edit : bool2.booleanValue() ? EditMode2.EditPngCopy : EditMode2.ViewOnly;
                // The EditMode2 value is translated by ordinal: 0 becomes Checking, 1 Edit, 2
                // EditPngCopy and 3 ViewOnly.
                int ordinal = editMode2.ordinal();
                if (ordinal == 0) {
                    return EditMode.Checking;
                }
                if (ordinal == 1) {
                    return EditMode.Edit;
                }
                if (ordinal == 2) {
                    return EditMode.EditPngCopy;
                }
                if (ordinal == 3) {
                    return EditMode.ViewOnly;
                }
                // An EditMode2 ordinal outside 0 to 3 throws IllegalStateError instead of picking
                // a default mode.
                throw new IllegalStateError(0);
            // Ordinal 6 needs z and a sheet format recognised from the file name. If
            // SheetFormats.forFileName returns null, the result is None even when z holds.
            case 6:
                if (z && SheetFormats.forFileName(str4) != null) {
                    return EditMode.Edit;
                }
                return EditMode.None;
            default:
                return EditMode.None;
        }
        // For the ordinals that broke out of the switch, z alone decides between Edit and None.
        if (z) {
            return EditMode.Edit;
        }
        return EditMode.None;
    }

    /**
     * Decides from the raw kind ordinal, and for some kinds the display name's extension, whether
     * the document counts as text-backed. Ordinal 9 always does. Ordinal 7 does when isHtmlFile
     * says so. Ordinals 2 and 13 do only for the listed extensions. Every other ordinal does not.
     */
    public static final boolean isTextFormat(String str, FileKind2 fileKind2) {
        Checks.checkParameter(fileKind2, "kind");
        Checks.checkParameter(str, "displayName");
        switch (fileKind2.ordinal()) {
            case 2: {
                // Example: with ordinal 2, a name whose extension is svg returns true, while one
                // with png returns false.
                Iterable extensions = (Iterable) ArrayUtils.asList(new String[]{"svg", "xbm", "xpm"});
                ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
                return ListUtils.containsItem(extensions, PathUtils.extensionOf(str));
            }
            case 7:
                return isHtmlFile(str);
            case 9:
                return true;
            case 13: {
                // For ordinal 13, the kml, geojson and gpx extensions count as text.
                Iterable extensions = (Iterable) ArrayUtils.asList(new String[]{"kml", "geojson", "gpx"});
                ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
                return ListUtils.containsItem(extensions, PathUtils.extensionOf(str));
            }
            default:
                return false;
        }
    }

    /**
     * All three conditions must hold: the family is Legacy, the extension is doc, wpd, wp or ppt,
     * and there is no blocked reason. A Legacy ppt with a blocked reason returns false.
     */
    public static final boolean isLegacyOffice(ReadyState documentState) {
        return documentState.officeFamily == DocumentType.Legacy && ListUtils.containsItem((Iterable) ArrayUtils.asList(new String[]{"doc", "wpd", "wp", "ppt"}), documentState.officeExtension) && documentState.editBlockedReason == null;
    }

    /**
     * Returns false whenever the state is already in edit mode or the intent is a cached snapshot,
     * even with force. Otherwise force returns true at once. Without force, the document must pass
     * canOpenWithoutSource and then either be legacy office or have an edit mode or action mode
     * that allows editing.
     */
    public static final boolean canEditContent(ReadyState documentState, boolean force) {
        if (!documentState.editMode && !documentState.intent.cachedSnapshot) {
            if (!force) {
                if (!canOpenWithoutSource(documentState)) {
                    return false;
                }
                // Legacy office documents skip the edit-mode and action-mode tests and return true
                // once canOpenWithoutSource passes.
                if (!isLegacyOffice(documentState)) {
                    EditMode[] editModes = new EditMode[3];
                    editModes[0] = EditMode.Edit;
                    editModes[1] = EditMode.EditSource;
                    editModes[2] = EditMode.EditPngCopy;
                    // Checking, ViewOnly and None from resolveEditMode do not count, but an action
                    // mode of Cards or ModelEdit still allows editing. Example: ordinal 2 with
                    // imageEditAllowed still null resolves to Checking, so the result then rests
                    // on the action mode alone.
                    if (!ArrayUtils.asList(editModes).contains(resolveEditMode(documentState))
                            && !ListUtils.containsItem((Iterable) ArrayUtils.asList(new EditorPanel[]{EditorPanel.Cards, EditorPanel.ModelEdit}), ActionModes.resolveActionMode(documentState))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Treats html, htm and xhtml as HTML, and also any extension for which
     * ExtensionRegistry.lookupType returns null. So an extension the registry does not know counts
     * as HTML here, and through isTextFormat it also counts as text for ordinal 7.
     */
    public static final boolean isHtmlFile(String str) {
        Checks.checkParameter(str, "displayName");
        ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
        String extensionOf = PathUtils.extensionOf(str);
        return ListUtils.containsItem((Iterable) ArrayUtils.asList(new String[]{"html", "htm", "xhtml"}), extensionOf) || ExtensionRegistry.lookupType(extensionOf) == null;
    }
}
