/*
 * Builds a Compose library screen and the card used for one of its files. LibraryScreen obtains a
 * DicomDataset and wraps its files, selection, status and target as state. It also keeps
 * screen-local state for a dialog flag, a pending request, a query, a kind filter, a sort order, a
 * menu flag and content, then filters and sorts the file list. It hands that list, the states and
 * the callbacks to the lambdas given to r7_2.a. LibraryFileRow joins a name, a size text and a
 * relative time into a subtitle and wraps them in a card. Both methods fold argument change bits
 * into a dirty mask that decides whether the body runs, and both end by registering a restart
 * scope that captures their arguments.
 */
package app.documents;

import actions.LauncherCallbacks;

import app.util.y_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import b1.ea_2;
import b1.r7_2;
import b1.z1_2;
import app.ui.z3_2;

import c2.v_2;

import com.cynevex.universalfileopener.R;

import common.StateCompanionObject;

import components.Components;
import components.ResultLauncher;

import database.ValueHelpers;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import app.compose.runtime.z0_2;

import docx.DocumentUtils2;

import app.ui5.ButtonLabels;
import app.ui5.ComposableLambdas;
import app.ui5.FileUriHelper;
import app.ui5.HomeCreateMenuContent;
import app.ui5.HomeScreenKt;
import app.ui5.InitialStateProvider;
import home.SortKeySelector;
import app.ui5.StateSetter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import sorting.FileComparators;

import strings.StringGroups;

import w7.u_2;

public abstract class LibraryContent {
    public static final int NO_FLAGS = 0;

    public static final int NO_INDEX = 0;
    /**
     * Shared composable lambdas built once in the static initializer with fixed keys;
     * LibraryScreen passes LoadingLambda into the dialog call.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda EmptyStateLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda LoadingLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda ErrorLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda RetryLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda FilterLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda SortLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda SelectionLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda ScrollLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda DialogLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda TitleLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda SubtitleLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda BadgeLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda SizeLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda CountLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda DividerLambda;

    /**
     * The view model argument is used only when bit 1 of i is set and composer.getDefaultsInvalid() is false.
     * Otherwise one is resolved from the current ViewModelStoreOwner, which throws
     * IllegalStateException when none is provided.
     */
    public static final void LibraryScreen(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onBatch, DicomDataset dicomDataset, Composer composer, int i) {
        ae.l_2.g(onBack, "onBack");
        ae.l_2.g(onOpen, "onOpen");
        ae.l_2.g(onBatch, "onBatch");
        composer.startRestartGroup(580914362);
        // Each callback adds 4, 32 or 256 when the composer reports a new instance, or 2, 16 or
        // 128 otherwise. The constant 0x400 marks the dicomDataset slot as unchanged on every
        // call.
        int dirty = i | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16) | (composer.changedInstance(onBatch) ? 256 : 128) | 0x400;
        DicomDataset boundViewModel;
        // The mask 0x493 keeps bits 1, 2, 16, 128 and 1024. With all three callbacks unchanged,
        // the sum is 2+16+128+1024 = 1170, so the body can be skipped only then and only while bit
        // 0 is clear. Any changed callback drops its low bit and forces a run.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            DicomDataset viewModel;
            // Only when i has its lowest bit set and the defaults are still valid is the caller's
            // dicomDataset reused. Every other call resolves a fresh one below.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = dicomDataset;
            } else {
                // A null owner stops composition with an IllegalStateException, so this screen
                // must be hosted under a LocalViewModelStoreOwner.
                ViewModelStoreOwner owner = f5.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = b4.d_2.A(owner, composer);
                // Owners that supply default creation extras pass them along; any other owner
                // falls back to e5.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : e5.a_2.b;
                // The result is cast to DicomDataset, so the value obtained here must be of that
                // class.
                viewModel = (DicomDataset) u_2.x0(y_2.a(DicomDataset.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            // These four state holders are read later by the dialog, the list filter and the
            // content lambdas. The filter reads only filesState itself.
            State filesState = b4.d_2.u(viewModel.files, composer);
            androidx.compose.runtime.MutableState selectionState = b4.d_2.u(viewModel.selection, composer);
            androidx.compose.runtime.MutableState statusState = b4.d_2.u(viewModel.status, composer);
            androidx.compose.runtime.MutableState targetState = b4.d_2.u(viewModel.target, composer);
            Object[] showDialogInputs = new Object[0];
            // Compose remember slots are positional, so these blocks must run in the same order on
            // every composition. Reordering or skipping one would hand a stored value to the wrong
            // state. The empty sentinel means the slot is new, and only then is the initializer
            // created.
            Object showDialogInit = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (showDialogInit == empty) {
                showDialogInit = new InitialStateProvider(24);
                composer.updateRememberedValue(showDialogInit);
            }
            // The empty inputs array means the initializer is never rerun for a changed key. Each
            // InitialStateProvider number picks a different initial value for its state.
            androidx.compose.runtime.MutableState showDialog = (androidx.compose.runtime.MutableState) s1.j_2.f(showDialogInputs, (kotlin.jvm.functions.Function0) showDialogInit, composer, 48);
            Object[] pendingInputs = new Object[0];
            Object pendingInit = composer.rememberedValue();
            if (pendingInit == empty) {
                pendingInit = new InitialStateProvider(25);
                composer.updateRememberedValue(pendingInit);
            }
            androidx.compose.runtime.MutableState pendingRequest = (androidx.compose.runtime.MutableState) s1.j_2.f(pendingInputs, (kotlin.jvm.functions.Function0) pendingInit, composer, 48);
            Object[] queryInputs = new Object[0];
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new InitialStateProvider(26);
                composer.updateRememberedValue(queryInit);
            }
            androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) s1.j_2.f(queryInputs, (kotlin.jvm.functions.Function0) queryInit, composer, 48);
            Object[] kindInputs = new Object[0];
            Object kindInit = composer.rememberedValue();
            if (kindInit == empty) {
                kindInit = new InitialStateProvider(27);
                composer.updateRememberedValue(kindInit);
            }
            androidx.compose.runtime.MutableState kindState = (androidx.compose.runtime.MutableState) s1.j_2.f(kindInputs, (kotlin.jvm.functions.Function0) kindInit, composer, 48);
            Object[] sortInputs = new Object[0];
            Object sortInit = composer.rememberedValue();
            if (sortInit == empty) {
                sortInit = new InitialStateProvider(28);
                composer.updateRememberedValue(sortInit);
            }
            State sortState = (androidx.compose.runtime.MutableState) s1.j_2.f(sortInputs, (kotlin.jvm.functions.Function0) sortInit, composer, 48);
            // menuExpanded is remembered directly from a value built around Boolean.FALSE, without
            // the input-array path the other states use.
            Object menuInit = composer.rememberedValue();
            if (menuInit == empty) {
                menuInit = t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(menuInit);
            }
            androidx.compose.runtime.MutableState menuExpanded = (androidx.compose.runtime.MutableState) menuInit;
            Object[] contentInputs = new Object[0];
            Object contentInit = composer.rememberedValue();
            if (contentInit == empty) {
                contentInit = new InitialStateProvider(29);
                composer.updateRememberedValue(contentInit);
            }
            androidx.compose.runtime.MutableState contentState = (androidx.compose.runtime.MutableState) s1.j_2.f(contentInputs, (kotlin.jvm.functions.Function0) contentInit, composer, 48);
            h.b_2 contract = new h.b_2(false, 3);
            // The launcher callback is rebuilt whenever the view model instance or the
            // pendingRequest state changes, so LauncherCallbacks never keeps stale references.
            boolean callbackChanged = composer.changedInstance(viewModel) | composer.changed(pendingRequest);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new LauncherCallbacks(10, viewModel, pendingRequest);
                composer.updateRememberedValue(callback);
            }
            // The launcher is captured by both the dialog text and the content lambda, so results
            // it delivers reach the callback built just above.
            ResultLauncher launcher = Components.rememberLauncher(contract, (kotlin.jvm.functions.Function1) callback, composer, 0);
            // pendingForContent ends up as pendingRequest on both paths; in the dialog branch it
            // is assigned inside the StateCompanionObject argument.
            androidx.compose.runtime.MutableState pendingForContent;
            // The two branches use different replace-group keys so their slot contents never mix.
            // The empty group in the else branch keeps the slot structure consistent when the
            // dialog closes.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-87010883);
                boolean dialogChanged = composer.changed(showDialog);
                Object dismiss = composer.rememberedValue();
                if (dialogChanged || dismiss == empty) {
                    dismiss = new StateSetter(17, showDialog);
                    composer.updateRememberedValue(dismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismiss;
                // The confirm button and the text lambda capture showDialog, targetState,
                // pendingRequest, the launcher and the view model. The dismiss action is a
                // StateSetter bound to showDialog.
                androidx.compose.runtime.internal.ComposableLambda confirmButton = p1.l_2.d(16998023, new b1.n_2(13, showDialog), composer);
                androidx.compose.runtime.internal.ComposableLambda dialogText = p1.l_2.d(65850828, new StateCompanionObject(targetState, pendingForContent = pendingRequest, launcher, viewModel, 12), composer);
                b1.a0_2.a(onDismiss, confirmButton, null, null, null, LoadingLambda, dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
                composer.endReplaceGroup();
            } else {
                pendingForContent = pendingRequest;
                composer.startReplaceGroup(1598647624);
                composer.endReplaceGroup();
            }
            List files = (List) filesState.getValue();
            String query = (String) queryState.getValue();
            ItemKind kind = (ItemKind) kindState.getValue();
            SortOrder sortOrder = (SortOrder) sortState.getValue();
            // Bitwise | instead of || makes every changed call run. Each call consumes a composer
            // slot, so short-circuiting would shift later slots. The kind and sort are compared by
            // ordinal.
            boolean listChanged = composer.changed(files) | composer.changed(query) | composer.changed(kind.ordinal()) | composer.changed(sortOrder.ordinal());
            Object visible = composer.rememberedValue();
            // The filtered and sorted list is rebuilt only on the first composition or when the
            // files, query, kind or sort changed; otherwise the remembered list is reused.
            if (listChanged || visible == empty) {
                Iterable allFiles = (List) filesState.getValue();
                ArrayList list = new ArrayList<>();
                // Keep files whose name matches the query and that fit the chosen kind filter
                for (Object element : allFiles) {
                    LibraryFile file = (LibraryFile) element;
                    if (ie.m_2.Y0(file.name, ie.m_2.l2((String) queryState.getValue()).toString(), true)) {
                        // Kind ordinal 0 keeps only files with a positive opened time, and ordinal
                        // 1 keeps every file that passed the name test. Any higher ordinal
                        // compares the file's own kind with the selection.
                        int ordinal = ((ItemKind) kindState.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                String fileName = file.name;
                                String extension = ie.m_2.X1(fileName, '.', "");
                                Locale locale = Locale.ROOT;
                                // Lowercasing with Locale.ROOT keeps extension matching
                                // independent of the device language.
                                String lowerExtension = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", extension, locale, "toLowerCase(...)");
                                // The first ItemKind entry whose extensions contain the lowercased
                                // extension wins. If two kinds list the same extension, the
                                // earlier entry decides, and a name that matches none counts as
                                // ItemKind.Other.
                                Iterator iterator = ItemKind.entries.iterator();
                                Object found;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                } while (!((ItemKind) found).extensions.contains(lowerExtension));
                                ItemKind fileKind = (ItemKind) found;
                                if (fileKind == null) {
                                    fileKind = ItemKind.Other;
                                }
                                // Only files whose derived kind equals the selected kind reach
                                // list.add. For example, under a selected kind with ordinal 3, a
                                // file mapped to Other is skipped.
                                if (fileKind != (ItemKind) kindState.getValue()) {
                                    continue;
                                }
                            }
                        } else if (file.opened <= 0L) {
                            continue;
                        }
                        list.add(element);
                    }
                }
                // Sort ordinals 0 to 6 each pick a comparator. Ordinals 0 and 1 use
                // LibrarySortComparator in modes 1 and 0, which also read kindState, and ordinal 6
                // combines two SortKeySelector keys.
                switch (((SortOrder) sortState.getValue()).ordinal()) {
                    case 0:
                        visible = ld.o_2.J1(list, new LibrarySortComparator(1, kindState));
                        break;
                    case 1:
                        visible = ld.o_2.J1(list, new LibrarySortComparator(0, kindState));
                        break;
                    case 2:
                        visible = ld.o_2.J1(list, new FileComparators(19));
                        break;
                    case 3:
                        visible = ld.o_2.J1(list, new FileComparators(21));
                        break;
                    case 4:
                        visible = ld.o_2.J1(list, new FileComparators(22));
                        break;
                    case 5:
                        visible = ld.o_2.J1(list, new FileComparators(20));
                        break;
                    case 6:
                        visible = ld.o_2.J1(list, sh.h_2.m(new SortKeySelector(15), new SortKeySelector(16)));
                        break;
                    // A sort ordinal outside 0 to 6 throws, so adding a SortOrder entry requires a
                    // new case here.
                    default:
                        throw new b3.e_2(0);
                }
                // Storing the sorted list in the slot lets the next composition skip all filtering
                // when nothing in the four inputs changed.
                composer.updateRememberedValue(visible);
            }
            List visibleFiles = (List) visible;
            // boundViewModel is set here so the restart scope below captures the view model
            // actually used. The second lambda receives the visible list along with every state,
            // the launcher and the callbacks.
            r7_2.a(null, p1.l_2.d(2056870006, new z3_2(onBack, boundViewModel = viewModel, selectionState, menuExpanded, sortState, 10), composer), null, null, null,
                    0, 0L, 0L, null,
                    p1.l_2.d(1024755979,
                    new HomeCreateMenuContent(queryState, kindState, pendingForContent, launcher, showDialog, contentState, onBatch, statusState, selectionState, boundViewModel, visibleFiles, targetState, onOpen), composer), composer,
                    805306416, 509);
        } else {
            // When skipped, the caller's dicomDataset is carried into the restart scope unchanged.
            composer.skipToGroupEnd();
            boundViewModel = dicomDataset;
        }
        // endRestartGroup returns null when nothing was read that can trigger recomposition.
        // Otherwise the scope stores the same callbacks, view model and flags for a later rerun.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateCompanionObject(onBack, onOpen, onBatch, boundViewModel, i, 11));
        }
    }

    public static final void LibraryFileRow(LibraryFile libraryFile, String itemName, boolean selectable, boolean highlighted, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onLongPress, Composer composer, int i) {
        String givenName = itemName;
        long size = libraryFile.size;
        composer.startRestartGroup(-1558760359);
        // Six arguments add one of two bits each: the higher bit when the composer reports a
        // change, the lower one otherwise.
        int dirty = i | (composer.changed(libraryFile) ? 4 : 2) | (composer.changed(itemName) ? 32 : 16) | (composer.changed(selectable) ? 256 : 128) | (composer.changed(highlighted) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onLongPress) ? 131072 : 65536);
        // 0x12492 = 2+16+128+1024+8192+65536 is the sum of the six unchanged bits. The body is
        // skipped only when every argument is unchanged and bit 0 of i is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // A null itemName falls back to a name derived from the file's uri.
            String title = itemName == null ? FileUriHelper.fileNameFromUri(libraryFile.uri) : givenName;
            String sizeText;
            // Sizes of zero or more are formatted; a negative size shows the library_size_unknown
            // string instead.
            if (size >= 0L) {
                composer.startReplaceGroup(974889578);
                sizeText = DocumentUtils2.formatFileSize(size, b4.d_2.V(composer), 4);
                composer.endReplaceGroup();
            } else {
                sizeText = StringGroups.groupedStringResource(composer, 974892582, R.string.library_size_unknown, composer, false);
            }
            // Prefer the last-opened time, fall back to the modification time
            long timestamp = libraryFile.opened;
            // When opened is 0 or negative, modified is used; for example, opened 0 and modified
            // 1700 gives 1700.
            if (timestamp <= 0L) {
                timestamp = libraryFile.modified;
            }
            Number number = timestamp;
            String timeText = null;
            // If both times are 0 or negative, number becomes null and timeText stays null, so no
            // relative time is formatted.
            if (timestamp <= 0L) {
                number = null;
            }
            // Keys 157172267 and 157172268 keep the no-time and the formatted-time paths in
            // separate groups, while the shared endReplaceGroup closes whichever one was opened.
            if (number == null) {
                composer.startReplaceGroup(157172267);
            } else {
                composer.startReplaceGroup(157172268);
                timeText = HomeScreenKt.formatRelativeTime(number.longValue(), System.currentTimeMillis(), composer);
            }
            composer.endReplaceGroup();
            // The title, size text and possibly null time text go into one subtitle joined with
            // the " · " separator.
            String subtitle = ld.o_2.h1(ld.m_2.B0(new String[]{title, sizeText, timeText}), " \u00b7 ", null, null, null, 62);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(16);
            long containerColor;
            // Selectable rows take color field h and other rows field p from the same consumed
            // z1_2 value.
            if (selectable) {
                composer.startReplaceGroup(974907883);
                containerColor = ((z1_2) composer.consume(b1.b2_2.a)).h;
            } else {
                composer.startReplaceGroup(974909472);
                containerColor = ((z1_2) composer.consume(b1.b2_2.a)).p;
            }
            composer.endReplaceGroup();
            // The card content lambda receives the tap and long-press actions, both flags, the
            // file and the built subtitle.
            ea_2.a(null, shape, containerColor, 0L, 0.0F, 0.0F, q.o_2.a(1, v_2.c(0.07F, ((z1_2) composer.consume(b1.b2_2.a)).q)),
                    p1.l_2.d(1592274996, new LibraryItemLambda(onLongPress, highlighted, onSelect, selectable, libraryFile, subtitle), composer), composer, 12582912, 57);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope keeps the original itemName rather than the derived title, so a rerun
        // repeats the same fallback.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LibraryItemLambda(libraryFile, itemName, selectable, highlighted, onSelect, onLongPress, i));
        }
    }

    static {
        // Each builder class takes a number that selects its content. That content is wrapped with
        // a fixed key that must stay stable for Compose to match the lambda across compositions.
        ButtonLabels emptyLambda = new ButtonLabels(7);
        EmptyStateLambda = p1.ComposableLambdas.of(emptyLambda, false, 1379831620);
        ScreenContent loadingLambda = new ScreenContent(3);
        LoadingLambda = p1.ComposableLambdas.of(loadingLambda, false, 56080267);
        ButtonLabels errorLambda = new ButtonLabels(11);
        ErrorLambda = p1.ComposableLambdas.of(errorLambda, false, 632950485);
        ButtonLabels retryLambda = new ButtonLabels(12);
        RetryLambda = p1.ComposableLambdas.of(retryLambda, false, 671980876);
        ScreenContent filterLambda = new ScreenContent(4);
        FilterLambda = p1.ComposableLambdas.of(filterLambda, false, -434283974);
        ComposableLambdas sortLambda = new ComposableLambdas(26);
        SortLambda = p1.ComposableLambdas.of(sortLambda, false, -1844217126);
        ComposableLambdas selectionLambda = new ComposableLambdas(27);
        SelectionLambda = p1.ComposableLambdas.of(selectionLambda, false, -1000746105);
        ComposableLambdas scrollLambda = new ComposableLambdas(28);
        ScrollLambda = p1.ComposableLambdas.of(scrollLambda, false, 1360200769);
        ComposableLambdas dialogLambda = new ComposableLambdas(29);
        DialogLambda = p1.ComposableLambdas.of(dialogLambda, false, 110777374);
        ScreenContent titleLambda = new ScreenContent(0);
        TitleLambda = p1.ComposableLambdas.of(titleLambda, false, 2138447201);
        ScreenContent subtitleLambda = new ScreenContent(1);
        SubtitleLambda = p1.ComposableLambdas.of(subtitleLambda, false, -169170667);
        ScreenContent badgeLambda = new ScreenContent(2);
        BadgeLambda = p1.ComposableLambdas.of(badgeLambda, false, -1493619304);
        ButtonLabels sizeLambda = new ButtonLabels(8);
        SizeLambda = p1.ComposableLambdas.of(sizeLambda, false, 854720594);
        ButtonLabels countLambda = new ButtonLabels(9);
        CountLambda = p1.ComposableLambdas.of(countLambda, false, -1271758681);
        ButtonLabels dividerLambda = new ButtonLabels(10);
        DividerLambda = p1.ComposableLambdas.of(dividerLambda, false, -800911834);
    }
}
