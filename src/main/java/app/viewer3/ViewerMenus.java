/*
 * Builds the viewer's overflow menu as Compose content and supplies the yes/no rules that decide
 * what the viewer offers for a loaded document: preview, opening as text, the edit mode, and
 * whether editing can happen in place. A static list pairs each kind that can be forced through
 * "open as" with the string id of its label. viewerMenu reads a ReadyState, picks items from the
 * effective kind's mapped branch and then from the kind the file was opened with, and routes each
 * click through an action object that the composer remembers. MenuItem and ToggleMenuItem wrap one
 * shared menu-item composable and add skip and restart handling. The predicates build on each
 * other: canEdit and canEditInPlace call getEditMode, isLegacyOffice, isRenderable and
 * isEditableKind, and getEditMode depends on supportsSourceView, which calls isHtmlFile for one
 * kind.
 */
package app.viewer3;

import androidx.lifecycle.b_2;

import app.document2.ByteReader2;
import app.document2.FileKind2;
import app.document2.FileTypeDetector2;
import app.document2.KnownExtensions;
import app.document2.ViewerIntent;
import app.document2.ViewerReinterpretation;
import app.document3.SupportedExtensions;
import app.home.ActionLauncher;
import app.home.ContentSlotLambda;
import app.home.FileInfoContent;
import app.office2.OfficeFamily;
import app.ui.MenuItemKt;
import app.viewer.ArchiveLookup;
import app.viewer.ComposeLambda;
import app.viewer.DualAction;
import color.Color2;
import color.Colors;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import drawing.PathShortcuts;
import errors.NoBranchException;
import failures.BranchFailures;
import files.FileUtilsKt;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import icons.IconHolder;
import icons.article.ArticleIcons;
import icons.code.CodeIcon;
import icons.contacts.ContactsIcon;
import icons.mail.MessageIcons;
import icons.notes.NotesIcon;
import icons.outlined.EventIcon;
import icons.outlined.OutlinedIcons;
import icons.vector.CloseCommand;
import icons.vector.IconBuilder;
import icons.vector.MoveToCommand;
import icons.vector.RelativeLineToCommand;
import icons.vector.VectorDefaults;
import icons.wrap.WrapTextIcon;
import outline.PathSegments;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import shapes.PathOps;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Abstract and made only of static members, so it is used without instances.
 */
public abstract class ViewerMenus {
    /**
     * Filled once by the static initializer; each element is a Pair of a FileKind2 and the Integer
     * string resource id of its label, in the iteration order of
     * ViewerReinterpretation.SUPPORTED_KINDS.
     */
    public static final ArrayList openAsOptions;

    // Menu label for every kind that can be forced through "open as".
    static {
        Iterable kinds = ViewerReinterpretation.SUPPORTED_KINDS;
        ArrayList list = new ArrayList<>(CollectionUtils2.mapAll(kinds, 10));
        for (FileKind2 kind : (Iterable<FileKind2>) kinds) {
            int labelId;
            // The label is chosen by enum position, not by constant, so reordering FileKind2
            // changes which label a kind receives; for example ordinal 2 maps to open_as_image and
            // ordinal 19 to open_as_hex.
            switch (kind.ordinal()) {
                case 0:
                    labelId = R.string.open_as_pdf;
                    break;
                case 2:
                    labelId = R.string.open_as_image;
                    break;
                case 6:
                    labelId = R.string.open_as_archive;
                    break;
                case 9:
                    labelId = R.string.open_as_markdown;
                    break;
                case 10:
                    labelId = R.string.open_as_sqlite;
                    break;
                case 11:
                    labelId = R.string.open_as_font;
                    break;
                case 12:
                    labelId = R.string.open_as_certificate;
                    break;
                case 14:
                    labelId = R.string.open_as_calendar;
                    break;
                case 15:
                    labelId = R.string.open_as_contacts;
                    break;
                case 16:
                    labelId = R.string.open_as_email;
                    break;
                case 17:
                    labelId = R.string.open_as_csv;
                    break;
                case 18:
                    labelId = R.string.open_as_text;
                    break;
                case 19:
                    labelId = R.string.open_as_hex;
                    break;
                default:
                    // This runs inside static initialization, so a supported kind whose ordinal
                    // has no case, such as 1 or 13, makes the class fail to initialise, and the
                    // first use of ViewerMenus throws ExceptionInInitializerError.
                    throw new IllegalStateException("Not a kind-only renderer");
            }
            // Boxed so the Pair holds the id as an Integer object.
            Integer label = labelId;
            list.add(new Pair(kind, label));
        }
        openAsOptions = list;
    }

    /**
     * Plain menu item: the label and icon go into composable slots, and onDismiss and onAction are
     * merged into one click callback that is kept across recompositions until onAction changes.
     */
    public static final void MenuItem(String label, ImageVector icon, Function0 onDismiss, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-1602572718);
        // Each tracked parameter sets one of two bits in its own slot, the higher bit when it
        // changed (label 4 or 2, icon 32 or 16, onAction 2048 or 1024), and the caller's changed
        // bits are ORed on top.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(icon) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 2048 : 1024);
        // Worked example with callers passing 384: if label, icon and onAction are all unchanged,
        // dirty is 0x592, the masked value is 1170 and the body may be skipped; if only label
        // changed, bit 4 replaces bit 2, the masked value becomes 1172 and the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The label text slot is remembered under a fixed key for this call site, so the text
            // lambda is not rebuilt on every pass.
            ComposableLambda text = ComposeUtils.rememberKeyedState(843703426, new ActionLauncher(label, 14), composer);
            // True only when onAction's slot holds its changed bit, which forces a new combined
            // callback.
            boolean actionChanged = (dirty & 0x1c00) == 2048;
            Object remembered = composer.rememberedValue();
            // On the first composition the slot holds the EMPTY sentinel, so the callback is
            // created at least once.
            if (actionChanged || remembered == ComposerCompanion.EMPTY) {
                // One Function0 carries both onDismiss and onAction, so the shared menu item needs
                // only a single click handler.
                remembered = new DualAction(onDismiss, onAction, 6);
                composer.updateRememberedValue(remembered);
            }
            MenuItemKt.MenuItem(text, (Function0) remembered, null,
                    ComposeUtils.rememberKeyedState(-191043809, new ContentSlotLambda(icon, 1), composer), null, false,
                    null, null, composer, 3078, 500);
        } else {
            // Nothing relevant changed, so the output from the last composition is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup is null when nothing read in this group can trigger recomposition;
        // otherwise the scope gets a lambda holding the same arguments and the original changed
        // value so this item can be recomposed alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileInfoContent((Object) label, (Object) icon, onDismiss, (Object) onAction, changed, 11));
        }
    }

    /**
     * Checkable menu item; its parameter order differs from MenuItem, and it takes no onDismiss,
     * so callers build any dismissal into onAction themselves, as viewerMenu does with
     * ViewerToggleAction.
     */
    public static final void ToggleMenuItem(int changed, Composer composer, ImageVector icon, String label, Function0 onAction, boolean checked) {
        composer.startRestartGroup(-483573406);
        // Same two-bit-per-slot scheme as MenuItem, with checked added in the 256/128 slot, so
        // toggling the checked state alone also prevents skipping.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(icon) ? 32 : 16)
                | (composer.changed(checked) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The trailing slot shows checkedIcon only while checked is true and is null
            // otherwise.
            MenuItemKt.MenuItem(ComposeUtils.rememberKeyedState(984892306, new ActionLauncher(label, 15), composer), onAction,
                    null, ComposeUtils.rememberKeyedState(1748060527, new ContentSlotLambda(icon, 2), composer),
                    checked ? ViewerUiKt.checkedIcon : null, false, null, null, composer, dirty >> 6 & 0x70 | 0xc06, 484);
        } else {
            // Unchanged inputs keep the previously composed item.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-registers with the same arguments so the toggle can be recomposed alone.
            scope.updateScope(new ComposeLambda(changed, icon, label, onAction, checked));
        }
    }

    /**
     * Builds the menu entries for a loaded document; emits nothing while in edit mode, and
     * otherwise picks items from the effective kind's mapped branch and, for branch 7, from the
     * kind of the original intent.
     */
    public static final void viewerMenu(ReadyState ready, ViewerViewModel vm, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ready, "ready");
        // Read once here, so both the format-toggle check and the wrap-toggle check below use the
        // same tree-view value.
        boolean treeView = ready.jsonTreeView;
        FileKind2 kind = ready.effectiveKind;
        ViewerIntent intent = ready.intent;
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-897162522);
        // Only ready and vm set change bits here; the 0x93 mask below compares their slots and the
        // caller's low bit against 146.
        int dirty = changed | (composer.changedInstance(ready) ? 4 : 2) | (composer.changedInstance(vm) ? 32 : 16);
        ScopeUpdateScope scope;
        OpenAsNoteContent restart;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Edit mode shows no items; the restart group is closed before each early return
            // because Compose requires every started group to be ended, and the restart lambda is
            // registered here because the shared tail below is not reached.
            if (ready.editMode) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new OpenAsNoteContent(ready, vm, onDismiss, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The effective kind is mapped through a lookup table rather than its ordinal; only
            // mapped branch 7 gets the kind-specific item set, and every other value goes to the
            // default branch with a single view-source or view-as-text item.
            int branch = ViewerMenuSwitchMaps.fileKind[kind.ordinal()];
            Object empty = ComposerCompanion.EMPTY;
            switch (branch) {
                case 7: {
                    // Every branch and condition opens its own replace group with a distinct key
                    // and closes it on every path, including the empty groups in the else arms, so
                    // the group layout stays consistent when a condition flips between
                    // recompositions.
                    composer.startReplaceGroup(213137463);
                    FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
                    // The JSON toggles depend only on the display name's extension being "json",
                    // not on the detected content.
                    if (Intrinsics.areEqual(ByteReader2.extensionOf(intent.displayName), "json")) {
                        composer.startReplaceGroup(213126489);
                        String treeLabel = StringResources.stringResource(R.string.ui_tree_view, composer);
                        ImageVector treeIcon = OutlinedIcons.accountTree;
                        // The icon is built on first use and stored in a static field, so later
                        // compositions reuse the same ImageVector.
                        if (treeIcon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.AccountTree", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            androidx.compose.ui.graphics.Color fill = Color2.box(Colors.defaultFill);
                            b_2 path = new b_2(11);
                            path.E(22.0F, 11.0F);
                            path.Q(3.0F);
                            path.z(-7.0F);
                            com.cynevex.universalfileopener.R(3.0F);
                            path.y(9.0F);
                            path.Q(3.0F);
                            path.y(2.0F);
                            com.cynevex.universalfileopener.R(8.0F);
                            path.z(7.0F);
                            path.Q(8.0F);
                            path.z(2.0F);
                            com.cynevex.universalfileopener.R(10.0F);
                            path.z(4.0F);
                            com.cynevex.universalfileopener.R(3.0F);
                            path.z(7.0F);
                            com.cynevex.universalfileopener.R(-8.0F);
                            path.z(-7.0F);
                            com.cynevex.universalfileopener.R(3.0F);
                            path.z(-2.0F);
                            path.Q(8.0F);
                            path.z(2.0F);
                            com.cynevex.universalfileopener.R(3.0F);
                            path.y(22.0F);
                            path.n();
                            path.E(7.0F, 9.0F);
                            path.y(4.0F);
                            path.Q(5.0F);
                            path.z(3.0F);
                            path.Q(9.0F);
                            path.n();
                            path.E(17.0F, 15.0F);
                            path.z(3.0F);
                            com.cynevex.universalfileopener.R(4.0F);
                            path.z(-3.0F);
                            path.Q(15.0F);
                            path.n();
                            PathShortcuts.moveAndLine(path, 17.0F, 5.0F, 3.0F, 4.0F);
                            path.z(-3.0F);
                            path.Q(5.0F);
                            path.n();
                            // The commands collected in the builder's list become one filled path
                            // of the icon.
                            IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            treeIcon = builder.build();
                            OutlinedIcons.accountTree = treeIcon;
                        }
                        boolean treeChecked = ready.jsonTreeView;
                        boolean vmChanged = composer.changedInstance(vm);
                        Object treeAction = composer.rememberedValue();
                        // A new action is created only on first composition or when vm is a
                        // different instance; otherwise the remembered one is reused.
                        if (vmChanged || treeAction == empty) {
                            // Selector 0 belongs to the tree-view item; selectors 1 and 2 are used
                            // for the format and wrap items below, so each selector stays paired
                            // with its label.
                            treeAction = new ViewerToggleAction(onDismiss, vm, 0);
                            composer.updateRememberedValue(treeAction);
                        }
                        ToggleMenuItem(0, composer, treeIcon, treeLabel, (Function0) treeAction, treeChecked);
                        // Formatting is offered only while the tree view is off, so turning the
                        // tree on removes this item on the next composition.
                        if (!treeView) {
                            composer.startReplaceGroup(213616165);
                            String formatLabel = StringResources.stringResource(R.string.ui_format_json, composer);
                            ImageVector formatIcon = OutlinedIcons.getFormatIcon();
                            boolean formatted = ready.jsonFormatted;
                            boolean formatVmChanged = composer.changedInstance(vm);
                            Object formatAction = composer.rememberedValue();
                            if (formatVmChanged || formatAction == empty) {
                                formatAction = new ViewerToggleAction(onDismiss, vm, 1);
                                composer.updateRememberedValue(formatAction);
                            }
                            ToggleMenuItem(0, composer, formatIcon, formatLabel, (Function0) formatAction, formatted);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(213945788);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(213959676);
                        composer.endReplaceGroup();
                    }
                    // Line wrapping is offered for any file in this branch whenever the tree view
                    // is off, JSON or not.
                    if (!treeView) {
                        composer.startReplaceGroup(214103361);
                        String wrapLabel = StringResources.stringResource(R.string.ui_wrap_lines, composer);
                        ImageVector wrapIcon = WrapTextIcon.cached;
                        if (wrapIcon == null) {
                            IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.WrapText", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, true, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            androidx.compose.ui.graphics.Color fill = Color2.box(Colors.defaultFill);
                            b_2 path = new b_2(11);
                            path.E(4.0F, 19.0F);
                            path.z(6.0F);
                            com.cynevex.universalfileopener.R(-2.0F);
                            PathOps.finishSegment(path, 4.0F, 17.0F, 2.0F);
                            path.E(20.0F, 5.0F);
                            PathSegments.horizontalSegment(path, 4.0F, 5.0F, 2.0F, 16.0F);
                            PathSegments.verticalSegment(path, 20.0F, 5.0F, 17.0F, 11.0F);
                            PathSegments.horizontalSegment(path, 4.0F, 11.0F, 2.0F, 13.25F);
                            path.s(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                            path.K(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.B(15.0F, 17.0F);
                            com.cynevex.universalfileopener.R(-2.0F);
                            path.C(-3.0F, 3.0F);
                            path.C(3.0F, 3.0F);
                            com.cynevex.universalfileopener.R(-2.0F);
                            path.z(2.0F);
                            path.s(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.K(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.n();
                            IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            wrapIcon = builder.build();
                            WrapTextIcon.cached = wrapIcon;
                        }
                        boolean wrapChecked = ready.wrapLines;
                        boolean vmChanged = composer.changedInstance(vm);
                        Object wrapAction = composer.rememberedValue();
                        if (vmChanged || wrapAction == empty) {
                            wrapAction = new ViewerToggleAction(onDismiss, vm, 2);
                            composer.updateRememberedValue(wrapAction);
                        }
                        ToggleMenuItem(0, composer, wrapIcon, wrapLabel, (Function0) wrapAction, wrapChecked);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(214406076);
                        composer.endReplaceGroup();
                    }
                    // This switch uses the kind the file was opened with, not the effective kind,
                    // and offers one item for getting back to that view; ordinals 18 and 19 add
                    // nothing, and any ordinal without a case throws.
                    switch (intent.kind.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                        case 8:
                        case 10:
                        case 11:
                        case 13: {
                            composer.startReplaceGroup(1115391191);
                            String label = StringResources.stringResource(R.string.viewer_return_to_original_view, composer);
                            ImageVector icon = ArticleIcons.getArticleIcon();
                            // The non-short-circuit OR makes both changedInstance calls run on
                            // every pass, so the composer records its comparisons in the same
                            // order each time; the action needs both because it captures vm and
                            // ready.
                            boolean anyChanged = composer.changedInstance(vm) | composer.changedInstance(ready);
                            Object action = composer.rememberedValue();
                            if (anyChanged || action == empty) {
                                // ViewerReadyAction captures ready as well as vm, unlike the
                                // ViewerMenuAction items, which is why ready is part of the key
                                // above.
                                action = new ViewerReadyAction(vm, ready, 0);
                                composer.updateRememberedValue(action);
                            }
                            MenuItem(label, icon, onDismiss, (Function0) action, composer, 384);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 3: {
                            composer.startReplaceGroup(1115297595);
                            String label = StringResources.stringResource(R.string.model_model, composer);
                            ImageVector icon = ArticleIcons.getArticleIcon();
                            boolean vmChanged = composer.changedInstance(vm);
                            Object action = composer.rememberedValue();
                            if (vmChanged || action == empty) {
                                // ViewerMenuAction selectors stay paired with their labels: 0
                                // model, 7 view page, 2 rendered, 6 certificate, 3 events, 4
                                // contacts, 5 message, 1 table, and 8 source or text in the
                                // default branch.
                                action = new ViewerMenuAction(vm, 0);
                                composer.updateRememberedValue(action);
                            }
                            MenuItem(label, icon, onDismiss, (Function0) action, composer, 384);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 7: {
                            composer.startReplaceGroup(1115364308);
                            String label = StringResources.stringResource(R.string.viewer_view_page, composer);
                            ImageVector icon = ArticleIcons.getArticleIcon();
                            boolean vmChanged = composer.changedInstance(vm);
                            Object action = composer.rememberedValue();
                            if (vmChanged || action == empty) {
                                action = new ViewerMenuAction(vm, 7);
                                composer.updateRememberedValue(action);
                            }
                            MenuItem(label, icon, onDismiss, (Function0) action, composer, 384);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 9: {
                            composer.startReplaceGroup(1115314813);
                            String label = StringResources.stringResource(R.string.viewer_view_rendered, composer);
                            ImageVector icon = ArticleIcons.getArticleIcon();
                            boolean vmChanged = composer.changedInstance(vm);
                            Object action = composer.rememberedValue();
                            if (vmChanged || action == empty) {
                                action = new ViewerMenuAction(vm, 2);
                                composer.updateRememberedValue(action);
                            }
                            MenuItem(label, icon, onDismiss, (Function0) action, composer, 384);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 12: {
                            composer.startReplaceGroup(1115352218);
                            String label = StringResources.stringResource(R.string.viewer_view_as_certificate, composer);
                            // Built once and cached in IconHolder.verified; the icon has two
                            // paths, an outline shape and a check mark.
                            ImageVector verifiedIcon = IconHolder.verified;
                            if (verifiedIcon == null) {
                                IconBuilder builder = new IconBuilder("Outlined.Verified", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                long fillColor;
                                // The default fill is kept in fillColor so the check-mark path
                                // built below is boxed from the same colour as the outline.
                                androidx.compose.ui.graphics.Color fill = Color2.box(fillColor = Colors.defaultFill);
                                b_2 path = PathOps.newRelativePath(23.0F, 11.99F, -2.44F, -2.79F);
                                path.C(0.34F, -3.69F);
                                path.C(-3.61F, -0.82F);
                                path.B(15.4F, 1.5F);
                                path.B(12.0F, 2.96F);
                                path.B(8.6F, 1.5F);
                                path.B(6.71F, 4.69F);
                                path.B(3.1F, 5.5F);
                                path.B(3.44F, 9.2F);
                                path.B(1.0F, 11.99F);
                                path.C(2.44F, 2.79F);
                                path.C(-0.34F, 3.7F);
                                path.C(3.61F, 0.82F);
                                path.B(8.6F, 22.5F);
                                path.C(3.4F, -1.47F);
                                path.C(3.4F, 1.46F);
                                path.C(1.89F, -3.19F);
                                path.C(3.61F, -0.82F);
                                PathOps.curveClose(path, -0.34F, -3.69F, 23.0F, 11.99F);
                                path.E(19.05F, 13.47F);
                                path.C(-0.56F, 0.65F);
                                path.C(0.08F, 0.85F);
                                path.C(0.18F, 1.95F);
                                path.C(-1.9F, 0.43F);
                                path.C(-0.84F, 0.19F);
                                path.C(-0.44F, 0.74F);
                                path.C(-0.99F, 1.68F);
                                path.C(-1.78F, -0.77F);
                                path.B(12.0F, 18.85F);
                                path.C(-0.79F, 0.34F);
                                path.C(-1.78F, 0.77F);
                                path.C(-0.99F, -1.67F);
                                path.C(-0.44F, -0.74F);
                                path.C(-0.84F, -0.19F);
                                path.C(-1.9F, -0.43F);
                                path.C(0.18F, -1.96F);
                                path.C(0.08F, -0.85F);
                                path.C(-0.56F, -0.65F);
                                path.C(-1.29F, -1.47F);
                                path.C(1.29F, -1.48F);
                                path.C(0.56F, -0.65F);
                                path.B(5.43F, 9.01F);
                                path.B(5.25F, 7.07F);
                                path.C(1.9F, -0.43F);
                                path.C(0.84F, -0.19F);
                                path.C(0.44F, -0.74F);
                                path.C(0.99F, -1.68F);
                                path.C(1.78F, 0.77F);
                                path.B(12.0F, 5.14F);
                                path.C(0.79F, -0.34F);
                                path.C(1.78F, -0.77F);
                                path.C(0.99F, 1.68F);
                                path.C(0.44F, 0.74F);
                                path.C(0.84F, 0.19F);
                                path.C(1.9F, 0.43F);
                                path.C(-0.18F, 1.95F);
                                path.C(-0.08F, 0.85F);
                                path.C(0.56F, 0.65F);
                                PathOps.curveClose(path, 1.29F, 1.47F, 19.05F, 13.47F);
                                IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                                androidx.compose.ui.graphics.Color checkFill = Color2.box(fillColor);
                                // The check-mark path is given as explicit move, relative-line and
                                // close commands instead of the path builder used for the outline.
                                ArrayList commands = new ArrayList<>(32);
                                commands.add(new MoveToCommand(10.09F, 13.75F));
                                commands.add(new RelativeLineToCommand(-2.32F, -2.33F));
                                commands.add(new RelativeLineToCommand(-1.48F, 1.49F));
                                commands.add(new RelativeLineToCommand(3.8F, 3.81F));
                                commands.add(new RelativeLineToCommand(7.34F, -7.36F));
                                commands.add(new RelativeLineToCommand(-1.48F, -1.49F));
                                commands.add(CloseCommand.INSTANCE);
                                IconBuilder.addPath(builder, commands, 0, checkFill, 1.0F, 2, 1.0F);
                                verifiedIcon = builder.build();
                                IconHolder.verified = verifiedIcon;
                            }
                            boolean vmChanged = composer.changedInstance(vm);
                            Object action = composer.rememberedValue();
                            if (vmChanged || action == empty) {
                                action = new ViewerMenuAction(vm, 6);
                                composer.updateRememberedValue(action);
                            }
                            MenuItem(label, verifiedIcon, onDismiss, (Function0) action, composer, 384);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 14: {
                            composer.startReplaceGroup(1115324556);
                            String label = StringResources.stringResource(R.string.viewer_view_events, composer);
                            // Built once and cached in EventIcon.cached.
                            ImageVector eventIcon = EventIcon.cached;
                            if (eventIcon == null) {
                                IconBuilder builder = new IconBuilder("Outlined.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                androidx.compose.ui.graphics.Color fill = Color2.box(Colors.defaultFill);
                                b_2 path = new b_2(11);
                                path.E(19.0F, 4.0F);
                                path.z(-1.0F);
                                path.B(18.0F, 2.0F);
                                PathSegments.relativeSegment(path, -2.0F, 2.0F, 8.0F, 4.0F);
                                path.B(8.0F, 2.0F);
                                path.B(6.0F, 2.0F);
                                com.cynevex.universalfileopener.R(2.0F);
                                path.B(5.0F, 4.0F);
                                path.s(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path.B(3.0F, 20.0F);
                                path.s(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.z(14.0F);
                                path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.B(21.0F, 6.0F);
                                path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                PathShortcuts.lineTwice(path, 19.0F, 20.0F, 5.0F, 20.0F);
                                PathShortcuts.closeAndMove(path, 5.0F, 10.0F, 14.0F, 10.0F);
                                path.E(19.0F, 8.0F);
                                path.B(5.0F, 8.0F);
                                PathShortcuts.closeAndMove(path, 5.0F, 6.0F, 14.0F, 2.0F);
                                PathShortcuts.moveAndLine(path, 12.0F, 13.0F, 5.0F, 5.0F);
                                path.z(-5.0F);
                                path.n();
                                IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                                eventIcon = builder.build();
                                EventIcon.cached = eventIcon;
                            }
                            boolean vmChanged = composer.changedInstance(vm);
                            Object action = composer.rememberedValue();
                            if (vmChanged || action == empty) {
                                action = new ViewerMenuAction(vm, 3);
                                composer.updateRememberedValue(action);
                            }
                            MenuItem(label, eventIcon, onDismiss, (Function0) action, composer, 384);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 15: {
                            composer.startReplaceGroup(1115333744);
                            String label = StringResources.stringResource(R.string.viewer_view_contacts, composer);
                            // Built once and cached in ContactsIcon.cached.
                            ImageVector contactsIcon = ContactsIcon.cached;
                            if (contactsIcon == null) {
                                IconBuilder builder = new IconBuilder("Outlined.Contacts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                androidx.compose.ui.graphics.Color fill = Color2.box(Colors.defaultFill);
                                b_2 path = PathShortcuts.newPath(20.0F, 4.0F, 4.0F, 4.0F);
                                path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                com.cynevex.universalfileopener.R(12.0F);
                                path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.z(16.0F);
                                path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.B(22.0F, 6.0F);
                                path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                PathShortcuts.lineTwice(path, 20.0F, 18.0F, 4.0F, 18.0F);
                                PathShortcuts.closeAndMove(path, 4.0F, 6.0F, 16.0F, 12.0F);
                                PathShortcuts.moveAndLine(path, 4.0F, 0.0F, 16.0F, 2.0F);
                                PathSegments.verticalSegment(path, 4.0F, 2.0F, 4.0F, 22.0F);
                                path.z(16.0F);
                                com.cynevex.universalfileopener.R(2.0F);
                                path.B(4.0F, 24.0F);
                                path.n();
                                path.E(12.0F, 12.0F);
                                path.s(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                                path.J(13.38F, 7.0F, 12.0F, 7.0F);
                                path.J(9.5F, 8.12F, 9.5F, 9.5F);
                                path.J(10.62F, 12.0F, 12.0F, 12.0F);
                                path.n();
                                path.E(12.0F, 8.5F);
                                path.s(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.K(-0.45F, 1.0F, -1.0F, 1.0F);
                                path.K(-1.0F, -0.45F, -1.0F, -1.0F);
                                path.K(0.45F, -1.0F, 1.0F, -1.0F);
                                path.n();
                                path.E(17.0F, 15.99F);
                                path.r(17.0F, 13.9F, 13.69F, 13.0F, 12.0F, 13.0F);
                                path.K(-5.0F, 0.9F, -5.0F, 2.99F);
                                PathShortcuts.closeAndMove(path, 7.0F, 17.0F, 10.0F, -1.01F);
                                path.E(8.81F, 15.5F);
                                path.s(0.61F, -0.52F, 2.03F, -1.0F, 3.19F, -1.0F);
                                path.s(1.17F, 0.0F, 2.59F, 0.48F, 3.2F, 1.0F);
                                path.B(8.81F, 15.5F);
                                path.n();
                                IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                                contactsIcon = builder.build();
                                ContactsIcon.cached = contactsIcon;
                            }
                            boolean vmChanged = composer.changedInstance(vm);
                            Object action = composer.rememberedValue();
                            if (vmChanged || action == empty) {
                                action = new ViewerMenuAction(vm, 4);
                                composer.updateRememberedValue(action);
                            }
                            MenuItem(label, contactsIcon, onDismiss, (Function0) action, composer, 384);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 16: {
                            composer.startReplaceGroup(1115342985);
                            String label = StringResources.stringResource(R.string.viewer_view_message, composer);
                            ImageVector icon = MessageIcons.getMessageIcon();
                            boolean vmChanged = composer.changedInstance(vm);
                            Object action = composer.rememberedValue();
                            if (vmChanged || action == empty) {
                                action = new ViewerMenuAction(vm, 5);
                                composer.updateRememberedValue(action);
                            }
                            MenuItem(label, icon, onDismiss, (Function0) action, composer, 384);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 17: {
                            composer.startReplaceGroup(1115305394);
                            String label = StringResources.stringResource(R.string.viewer_view_as_table, composer);
                            ImageVector icon = OutlinedIcons.getTableIcon();
                            boolean vmChanged = composer.changedInstance(vm);
                            Object action = composer.rememberedValue();
                            if (vmChanged || action == empty) {
                                action = new ViewerMenuAction(vm, 1);
                                composer.updateRememberedValue(action);
                            }
                            MenuItem(label, icon, onDismiss, (Function0) action, composer, 384);
                            composer.endReplaceGroup();
                            break;
                        }
                        // These intent kinds add no way-back item, but still open and close a
                        // group so the structure matches the other cases.
                        case 18:
                        case 19:
                            composer.startReplaceGroup(217667834);
                            composer.endReplaceGroup();
                            break;
                        default:
                            // Any other intent ordinal fails composition instead of silently
                            // showing nothing.
                            throw BranchFailures.unexpectedBranch(1115298689, composer, false);
                    }
                    composer.endReplaceGroup();
                    break;
                }
                // Single-item branch: a Text kind gets nothing, a kind that supports source view
                // gets "view source", and any other kind gets "view as text"; for example ordinal
                // 2 with the name "logo.svg" passes supportsSourceView and gets "view source".
                default: {
                    composer.startReplaceGroup(217735135);
                    String displayName = intent.displayName;
                    Intrinsics.checkNotNullParameter(displayName, "displayName");
                    SourceAction sourceAction;
                    if (kind == FileKind2.Text) {
                        sourceAction = null;
                    } else if (supportsSourceView(kind, displayName)) {
                        sourceAction = SourceAction.ViewSource;
                    } else {
                        sourceAction = SourceAction.ViewAsText;
                    }
                    // With no item to show, the replace group and restart group are both closed
                    // here and the restart lambda is registered before returning, because the
                    // common tail below is skipped.
                    if (sourceAction == null) {
                        composer.endReplaceGroup();
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            restart = new OpenAsNoteContent(ready, vm, onDismiss, changed, 1);
                            scope.updateScope(restart);
                            return;
                        }
                        return;
                    }
                    SourceAction viewSource = SourceAction.ViewSource;
                    String label = StringResources.stringResource(
                            sourceAction == viewSource ? R.string.viewer_view_source : R.string.viewer_view_as_text,
                            composer);
                    ImageVector icon;
                    // The icon follows the same choice as the label, a code icon for source and a
                    // notes icon for text, each cached after its first build.
                    if (sourceAction == viewSource) {
                        icon = CodeIcon.cached;
                        if (icon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = VectorDefaults.defaultFillType;
                            androidx.compose.ui.graphics.Color fill = Color2.box(Colors.defaultFill);
                            b_2 path = PathShortcuts.newPath(9.4F, 16.6F, 4.8F, 12.0F);
                            path.C(4.6F, -4.6F);
                            path.B(8.0F, 6.0F);
                            path.C(-6.0F, 6.0F);
                            PathOps.relativeClose(path, 6.0F, 6.0F, 1.4F, -1.4F);
                            path.E(14.6F, 16.6F);
                            path.C(4.6F, -4.6F);
                            path.C(-4.6F, -4.6F);
                            path.B(16.0F, 6.0F);
                            path.C(6.0F, 6.0F);
                            PathOps.relativeClose(path, -6.0F, 6.0F, -1.4F, -1.4F);
                            IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            icon = builder.build();
                            CodeIcon.cached = icon;
                        }
                    } else {
                        icon = NotesIcon.cached;
                        if (icon == null) {
                            IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.Notes", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, true, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            androidx.compose.ui.graphics.Color fill = Color2.box(Colors.defaultFill);
                            b_2 path = new b_2(11);
                            path.E(21.0F, 11.01F);
                            path.B(3.0F, 11.0F);
                            com.cynevex.universalfileopener.R(2.0F);
                            path.z(18.0F);
                            path.n();
                            path.E(3.0F, 16.0F);
                            path.z(12.0F);
                            com.cynevex.universalfileopener.R(2.0F);
                            path.y(3.0F);
                            path.n();
                            path.E(21.0F, 6.0F);
                            path.y(3.0F);
                            com.cynevex.universalfileopener.R(2.01F);
                            path.B(21.0F, 8.0F);
                            path.n();
                            IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            icon = builder.build();
                            NotesIcon.cached = icon;
                        }
                    }
                    boolean vmChanged = composer.changedInstance(vm);
                    Object action = composer.rememberedValue();
                    if (vmChanged || action == empty) {
                        // Both variants use selector 8, so which view opens is left to the view
                        // model.
                        action = new ViewerMenuAction(vm, 8);
                        composer.updateRememberedValue(action);
                    }
                    MenuItem(label, icon, onDismiss, (Function0) action, composer, 384);
                    composer.endReplaceGroup();
                    break;
                }
            }
        } else {
            // Neither ready nor vm changed and skipping is allowed, so the previous menu content
            // is kept.
            composer.skipToGroupEnd();
        }
        // Normal exit: the restart lambda uses tag 2, while the early exits above use tags 0 and
        // 1.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new OpenAsNoteContent(ready, vm, onDismiss, changed, 2);
        scope.updateScope(restart);
    }

    /**
     * Requires unsaved changes; then true for any effective kind other than Text, and for Text
     * only when there is no source-editor return kind and the original intent was not Markdown.
     * Example: a dirty Text document opened as Markdown gives false, and a dirty Spreadsheet gives
     * true.
     */
    public static final boolean canOpenAsText(ReadyState of) {
        return of.isDirty && (of.effectiveKind != FileKind2.Text || of.sourceEditorReturnKind == null && of.intent.kind != FileKind2.Markdown);
    }

    /**
     * Ordinal 0 always previews; ordinal 8 previews for Docx, for Pptx, or for Odf whose extension
     * is one of the six listed text and presentation types; ordinal 18 previews only with a
     * source-editor return kind or a Markdown intent; every other ordinal gives false.
     */
    public static final boolean canPreview(ReadyState of) {
        int ordinal = of.effectiveKind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 8) {
                if (ordinal == 18 && (of.sourceEditorReturnKind != null || of.intent.kind == FileKind2.Markdown)) {
                    return true;
                }
            } else {
                OfficeFamily family = of.officeFamily;
                // Because && binds tighter than ||, the extension list limits only Odf; an Odf
                // file with extension "ods" therefore gives false, while any Docx or Pptx gives
                // true.
                if (family == OfficeFamily.Docx || family == OfficeFamily.Pptx || family == OfficeFamily.Odf
                        && CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[]{"odt", "ott", "fodt", "odp", "otp", "fodp"}),
                        of.officeExtension)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final boolean isRenderable(ReadyState ready) {
        Intrinsics.checkNotNullParameter(ready, "ready");
        // False only for an effective Text kind that carries an edit-blocked reason; every other
        // kind counts as renderable.
        return ready.effectiveKind != FileKind2.Text || ready.editBlockedReason == null;
    }

    /**
     * Returns the edit mode the viewer should offer; the checks run in a fixed order: already
     * editing, then source-viewable kinds, then the per-kind rules below.
     */
    public static final EditMode getEditMode(ReadyState ready) {
        Intrinsics.checkNotNullParameter(ready, "ready");
        String extension = ready.officeExtension;
        OfficeFamily family = ready.officeFamily;
        String blockedReason = ready.editBlockedReason;
        ViewerIntent intent = ready.intent;
        FileKind2 kind = ready.effectiveKind;
        boolean editMode = ready.editMode;
        EditMode none = EditMode.None;
        // While already editing, no further edit mode is offered.
        if (editMode) {
            return none;
        }
        String displayName = intent.displayName;
        String fileName = intent.displayName;
        // Source-viewable kinds never reach the office checks: they get EditSource unless editing
        // is blocked or the intent is a cached snapshot, and None otherwise.
        if (supportsSourceView(kind, displayName)) {
            if (blockedReason == null && !intent.cachedSnapshot) {
                return EditMode.EditSource;
            }
            return none;
        }
        // Editable needs an office-openable format with no block reason, and spreadsheets must
        // also pass the supported-format check on the file name, family and extension.
        boolean editable = FormatSupport.isOfficeOpenable(kind, family, extension) && blockedReason == null
                && (kind != FileKind2.Spreadsheet || FormatSupport.isSupportedFormat(kind, fileName, family, extension, null));
        EditMode edit = EditMode.Edit;
        switch (kind.ordinal()) {
            case 2: {
                if (!editable) {
                    return none;
                }
                Boolean imageWritable = ready.imageWritable;
                Boolean pngCopyWritable = ready.pngCopyWritable;
                // Either flag still null means the write check is unfinished and gives Checking;
                // otherwise a writable image gives Edit, else a writable PNG copy gives
                // EditPngCopy, else ViewOnly. Example: imageWritable false and pngCopyWritable
                // true gives EditPngCopy.
                ImageEditMode imageMode = imageWritable != null && pngCopyWritable != null
                        ? imageWritable.booleanValue() ? ImageEditMode.Edit
                        : pngCopyWritable.booleanValue() ? ImageEditMode.EditPngCopy : ImageEditMode.ViewOnly
                        : ImageEditMode.Checking;
                // Switches on the ordinal, so the mapping depends on the declaration order of
                // ImageEditMode's constants.
                switch (imageMode.ordinal()) {
                    case 0:
                        return EditMode.Checking;
                    case 1:
                        return edit;
                    case 2:
                        return EditMode.EditPngCopy;
                    case 3:
                        return EditMode.ViewOnly;
                    default:
                        throw new NoBranchException(0);
                }
            }
            case 6:
                // Archives need an entry from ArchiveLookup.byName for the file name as well as
                // the editable conditions.
                if (editable && ArchiveLookup.byName(fileName) != null) {
                    return edit;
                }
                return none;
            case 0:
            case 8:
            case 10:
            case 17:
            case 18:
            case 19:
                // For these ordinals the result depends only on the editable flag computed above.
                return editable ? edit : none;
            default:
                return none;
        }
    }

    /**
     * True when the document's extension is in the spreadsheet extension set; only ordinal 17,
     * which takes the extension from the display name, and ordinal 8 with a matching office family
     * are checked, and all other kinds return false.
     */
    public static final boolean matchesFormatSet(ReadyState ready) {
        Intrinsics.checkNotNullParameter(ready, "ready");
        int ordinal = ready.effectiveKind.ordinal();
        String extension = null;
        if (ordinal != 8) {
            if (ordinal == 17) {
                FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
                extension = ByteReader2.extensionOf(ready.intent.displayName);
            }
        } else {
            OfficeFamily family = ready.officeFamily;
            int mapped;
            // A null family maps to -1, which matches neither accepted value, so no extension is
            // taken.
            if (family == null) {
                mapped = -1;
            } else {
                mapped = ViewerMenuSwitchMaps.imageEditMode[family.ordinal()];
            }
            // Only families whose entry in the lookup table is 1 or 2 have their officeExtension
            // checked.
            if (mapped == 1 || mapped == 2) {
                extension = ready.officeExtension;
            }
        }
        if (extension != null) {
            Set formats = SupportedExtensions.spreadsheetExtensions;
            Set spreadsheetFormats = SupportedExtensions.spreadsheetExtensions;
            // The extension is passed with Locale.ROOT to containsLowercase for a membership test
            // against spreadsheetExtensions.
            if (FileUtilsKt.containsLowercase(extension, Locale.ROOT, "toLowerCase(...)", spreadsheetFormats)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether a kind has a raw source view; ordinals 2 and 13 check the display name's
     * extension against short lists, ordinal 7 defers to isHtmlFile, ordinal 9 is always true and
     * every other ordinal is false.
     */
    public static final boolean supportsSourceView(FileKind2 kind, String displayName) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        switch (kind.ordinal()) {
            case 2: {
                // Only these three image extensions count; for example "logo.svg" gives true and
                // "logo.png" gives false.
                Iterable extensions = (Iterable) ArrayUtils.asList(new String[]{"svg", "xbm", "xpm"});
                FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
                return CollectionUtils.contains(extensions, ByteReader2.extensionOf(displayName));
            }
            case 7:
                return isHtmlFile(displayName);
            case 9:
                return true;
            case 13: {
                // Only these three extensions count for ordinal 13; any other extension gives
                // false.
                Iterable extensions = (Iterable) ArrayUtils.asList(new String[]{"kml", "geojson", "gpx"});
                FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
                return CollectionUtils.contains(extensions, ByteReader2.extensionOf(displayName));
            }
            default:
                return false;
        }
    }

    /**
     * All three conditions must hold: a Legacy family, an extension from the four-entry list, and
     * no edit-blocked reason.
     */
    public static final boolean isLegacyOffice(ReadyState ready) {
        Intrinsics.checkNotNullParameter(ready, "ready");
        return ready.officeFamily == OfficeFamily.Legacy
                && CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[]{"doc", "wpd", "wp", "ppt"}), ready.officeExtension)
                && ready.editBlockedReason == null;
    }

    /**
     * Editing is never offered while already in edit mode or for a cached snapshot; passing
     * ignoreFormatSet as true skips every other check and returns true.
     */
    public static final boolean canEdit(ReadyState of, boolean ignoreFormatSet) {
        if (!of.editMode && !of.intent.cachedSnapshot) {
            if (!ignoreFormatSet) {
                // A Text document with a block reason cannot be edited here.
                if (!isRenderable(of)) {
                    return false;
                }
                // Legacy office files pass without an edit-mode check; other files need an edit
                // mode from the three listed, or an editor kind of Cards or ModelEdit. Example: an
                // image whose mode is still Checking and whose editor kind is neither gives false.
                if (!isLegacyOffice(of)) {
                    EditMode[] editModes = new EditMode[]{EditMode.Edit, EditMode.EditSource, EditMode.EditPngCopy};
                    if (!ArrayUtils.asList(editModes).contains(getEditMode(of))
                            && !CollectionUtils.contains((Iterable) ArrayUtils.asList(new PanelSection[]{PanelSection.Cards, PanelSection.ModelEdit}),
                            EditorKinds.resolveEditorKind(of))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * In-place editing needs an idle state (not saving, not checking the source version, no
     * recovered draft pending or active) and then a non-snapshot, non-media, admitted, non-legacy
     * document of an editable kind.
     */
    public static final boolean canEditInPlace(ReadyState ready) {
        Intrinsics.checkNotNullParameter(ready, "ready");
        if (!ready.saving && !ready.checkingSourceVersion && ready.recoveredDraft == null && !ready.recoveredDraftActive) {
            ViewerIntent intent = ready.intent;
            if (!intent.cachedSnapshot && !ArtifactSupport.isMediaKind(intent.kind)
                    && (!ready.ledgerManaged || ready.contentAdmissionGranted) && !isLegacyOffice(ready)
                    && isEditableKind(ready)) {
                EditMode mode = getEditMode(ready);
                // Edit always qualifies; EditSource qualifies only for Markdown or Web, and every
                // other mode, including EditPngCopy and Checking, gives false.
                if (mode != EditMode.Edit) {
                    if (mode != EditMode.EditSource) {
                        return false;
                    }
                    FileKind2 kind = ready.effectiveKind;
                    if (kind != FileKind2.Markdown && kind != FileKind2.Web) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Ordinals 0, 7, 9, 17 and 18 are always editable kinds; ordinal 8 counts only for the Docx,
     * Xlsx, Pptx and Odf families, and all other ordinals give false.
     */
    public static final boolean isEditableKind(ReadyState ready) {
        Intrinsics.checkNotNullParameter(ready, "ready");
        int ordinal = ready.effectiveKind.ordinal();
        if (ordinal != 0 && ordinal != 7) {
            if (ordinal == 8) {
                OfficeFamily[] families = new OfficeFamily[]{OfficeFamily.Docx, OfficeFamily.Xlsx, OfficeFamily.Pptx, OfficeFamily.Odf};
                return CollectionUtils.contains((Iterable) ArrayUtils.asList(families), ready.officeFamily);
            }
            if (ordinal != 9 && ordinal != 17 && ordinal != 18) {
                return false;
            }
        }
        return true;
    }

    /**
     * The html, htm and xhtml extensions return true straight away, so "report.htm" needs no
     * registry lookup.
     */
    public static final boolean isHtmlFile(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
        String extension = ByteReader2.extensionOf(displayName);
        if (!CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[]{"html", "htm", "xhtml"}), extension)) {
            Object registry = KnownExtensions.INSTANCE;
            // Any other recognised extension is not HTML; unrecognised ones are treated as HTML.
            if (KnownExtensions.lookup(extension) != null) {
                return false;
            }
        }
        return true;
    }
}
