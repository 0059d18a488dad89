package app.documents;

import actions.LauncherCallbacks;

import app.util.y_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.d1_2;

import app.ui.ea_2;
import app.ui.r7_2;
import app.ui.z1_2;
import app.ui.z3_2;

import c2.v_2;

import com.cynevex.universalfileopener.R;

import common.StateCompanionObject;

import components.Components;
import components.ResultLauncher;

import database.ValueHelpers;

import app.compose.runtime.a3_2;
import app.compose.runtime.b2_2;
import app.compose.runtime.l0_2;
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

/**
 * Composable entry points for the library list and its rows, plus shared lambdas built once in the
 * static block. Both methods fold parameter-change bits into a dirty mask, gate the body on it,
 * and finally store a lambda holding the same arguments on the scope from w().
 */
public abstract class LibraryContent {
    public static final int NO_FLAGS = 0;

    public static final int NO_INDEX = 0;
    public static final p1.g_2 EmptyStateLambda;
    public static final p1.g_2 LoadingLambda;
    public static final p1.g_2 ErrorLambda;
    public static final p1.g_2 RetryLambda;
    public static final p1.g_2 FilterLambda;
    public static final p1.g_2 SortLambda;
    public static final p1.g_2 SelectionLambda;
    public static final p1.g_2 ScrollLambda;
    public static final p1.g_2 DialogLambda;
    public static final p1.g_2 TitleLambda;
    public static final p1.g_2 SubtitleLambda;
    public static final p1.g_2 BadgeLambda;
    public static final p1.g_2 SizeLambda;
    public static final p1.g_2 CountLambda;
    public static final p1.g_2 DividerLambda;

    /**
     * The view model argument is used only when bit 1 of i is set and composer.E() is false.
     * Otherwise one is resolved from the current ViewModelStoreOwner, which throws
     * IllegalStateException when none is provided.
     */
    public static final void LibraryScreen(zd.a_2 onBack, zd.c_2 onOpen, zd.c_2 onBatch, DicomDataset dicomDataset, l0_2 composer, int i) {
        ae.l_2.g(onBack, "onBack");
        ae.l_2.g(onOpen, "onOpen");
        ae.l_2.g(onBatch, "onBatch");
        composer.h0(580914362);
        // Each callback adds 4, 32 or 256 when composer.j reports it changed, and 2, 16 or 128
        // otherwise. 0x400 is always set for the view model slot. Example: all three unchanged and
        // i = 0 gives 2|16|128|1024 = 1170.
        int dirty = i | (composer.j(onBack) ? 4 : 2) | (composer.j(onOpen) ? 32 : 16) | (composer.j(onBatch) ? 256 : 128) | 0x400;
        DicomDataset boundViewModel;
        // 0x493 masks the four slot bits plus bit 1. The second argument is false only when the
        // masked value equals 1170, meaning every callback check returned false and bit 1 is
        // clear.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.b0();
            DicomDataset viewModel;
            if ((i & 1) != 0 && !composer.E()) {
                composer.Z();
                viewModel = dicomDataset;
            } else {
                ViewModelStoreOwner owner = f5.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                d1_2 factory = b4.d_2.A(owner, composer);
                e5.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : e5.a_2.b;
                viewModel = (DicomDataset) u_2.x0(y_2.a(DicomDataset.class), owner, factory, extras, composer);
            }
            composer.s();
            a3_2 filesState = b4.d_2.u(viewModel.files, composer);
            f1.h1_2 selectionState = b4.d_2.u(viewModel.selection, composer);
            f1.h1_2 statusState = b4.d_2.u(viewModel.status, composer);
            f1.h1_2 targetState = b4.d_2.u(viewModel.target, composer);
            // Each state below comes from an InitialStateProvider with its own code, stored on the
            // first pass and reused while the slot no longer holds the empty marker.
            Object[] showDialogInputs = new Object[0];
            Object showDialogInit = composer.T();
            z0_2 empty = f1.m_2.a;
            if (showDialogInit == empty) {
                showDialogInit = new InitialStateProvider(24);
                composer.q0(showDialogInit);
            }
            f1.h1_2 showDialog = (f1.h1_2) s1.j_2.f(showDialogInputs, (zd.a_2) showDialogInit, composer, 48);
            Object[] pendingInputs = new Object[0];
            Object pendingInit = composer.T();
            if (pendingInit == empty) {
                pendingInit = new InitialStateProvider(25);
                composer.q0(pendingInit);
            }
            f1.h1_2 pendingRequest = (f1.h1_2) s1.j_2.f(pendingInputs, (zd.a_2) pendingInit, composer, 48);
            Object[] queryInputs = new Object[0];
            Object queryInit = composer.T();
            if (queryInit == empty) {
                queryInit = new InitialStateProvider(26);
                composer.q0(queryInit);
            }
            f1.h1_2 queryState = (f1.h1_2) s1.j_2.f(queryInputs, (zd.a_2) queryInit, composer, 48);
            Object[] kindInputs = new Object[0];
            Object kindInit = composer.T();
            if (kindInit == empty) {
                kindInit = new InitialStateProvider(27);
                composer.q0(kindInit);
            }
            f1.h1_2 kindState = (f1.h1_2) s1.j_2.f(kindInputs, (zd.a_2) kindInit, composer, 48);
            Object[] sortInputs = new Object[0];
            Object sortInit = composer.T();
            if (sortInit == empty) {
                sortInit = new InitialStateProvider(28);
                composer.q0(sortInit);
            }
            a3_2 sortState = (f1.h1_2) s1.j_2.f(sortInputs, (zd.a_2) sortInit, composer, 48);
            Object menuInit = composer.T();
            if (menuInit == empty) {
                menuInit = t_2.F(Boolean.FALSE);
                composer.q0(menuInit);
            }
            f1.h1_2 menuExpanded = (f1.h1_2) menuInit;
            Object[] contentInputs = new Object[0];
            Object contentInit = composer.T();
            if (contentInit == empty) {
                contentInit = new InitialStateProvider(29);
                composer.q0(contentInit);
            }
            f1.h1_2 contentState = (f1.h1_2) s1.j_2.f(contentInputs, (zd.a_2) contentInit, composer, 48);
            h.b_2 contract = new h.b_2(false, 3);
            // The launcher callback is rebuilt whenever the view model or the pending request
            // state changes, so it does not keep capturing older ones.
            boolean callbackChanged = composer.j(viewModel) | composer.h(pendingRequest);
            Object callback = composer.T();
            if (callbackChanged || callback == empty) {
                callback = new LauncherCallbacks(10, viewModel, pendingRequest);
                composer.q0(callback);
            }
            ResultLauncher launcher = Components.rememberLauncher(contract, (zd.c_2) callback, composer, 0);
            f1.h1_2 pendingForContent;
            // The dialog is composed only while showDialog is true. Each branch opens one group
            // and closes it with r(false), and both set pendingForContent to the same
            // pendingRequest.
            if ((Boolean) showDialog.getValue()) {
                composer.f0(-87010883);
                boolean dialogChanged = composer.h(showDialog);
                Object dismiss = composer.T();
                if (dialogChanged || dismiss == empty) {
                    dismiss = new StateSetter(17, showDialog);
                    composer.q0(dismiss);
                }
                zd.a_2 onDismiss = (zd.a_2) dismiss;
                p1.g_2 confirmButton = p1.l_2.d(16998023, new b1.n_2(13, showDialog), composer);
                p1.g_2 dialogText = p1.l_2.d(65850828, new StateCompanionObject(targetState, pendingForContent = pendingRequest, launcher, viewModel, 12), composer);
                b1.a0_2.a(onDismiss, confirmButton, null, null, null, LoadingLambda, dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
                composer.r(false);
            } else {
                pendingForContent = pendingRequest;
                composer.f0(1598647624);
                composer.r(false);
            }
            List files = (List) filesState.getValue();
            String query = (String) queryState.getValue();
            ItemKind kind = (ItemKind) kindState.getValue();
            SortOrder sortOrder = (SortOrder) sortState.getValue();
            // The filtered, sorted list is recomputed only when the file list, query, kind or sort
            // order changes, or when the slot still holds the empty marker. Kind and sort enter by
            // ordinal, so reordering either enum changes what is cached and shown.
            boolean listChanged = composer.h(files) | composer.h(query) | composer.f(kind.ordinal()) | composer.f(sortOrder.ordinal());
            Object visible = composer.T();
            if (listChanged || visible == empty) {
                Iterable allFiles = (List) filesState.getValue();
                ArrayList list = new ArrayList<>();
                // Keep files whose name matches the query and that fit the chosen kind filter
                for (Object element : allFiles) {
                    LibraryFile file = (LibraryFile) element;
                    if (ie.m_2.Y0(file.name, ie.m_2.l2((String) queryState.getValue()).toString(), true)) {
                        // Kind ordinal 0 keeps only files with a positive opened time. Ordinal 1
                        // keeps every name match. Any other ordinal keeps a file only if the kind
                        // derived from its extension equals the selected one.
                        int ordinal = ((ItemKind) kindState.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                String fileName = file.name;
                                String extension = ie.m_2.X1(fileName, '.', "");
                                Locale locale = Locale.ROOT;
                                // Locale.ROOT keeps the lowercasing independent of the device
                                // locale (for example the Turkish dotless i), so matching against
                                // ItemKind.extensions does not shift between devices.
                                String lowerExtension = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", extension, locale, "toLowerCase(...)");
                                // The first entry in ItemKind order whose extensions contain the
                                // value wins, so an extension listed under two kinds belongs to
                                // the earlier one. No match falls back to ItemKind.Other.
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
                // Each SortOrder ordinal maps to one comparator. An entry without a case here
                // reaches the default and throws. Ordinals 0 and 1 use LibrarySortComparator with
                // modes 1 and 0 respectively.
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
                    default:
                        throw new b3.e_2(0);
                }
                composer.q0(visible);
            }
            List visibleFiles = (List) visible;
            // boundViewModel is assigned here and in the other branch, so it is definitely set
            // before the scope lambda below captures it.
            r7_2.a(null, p1.l_2.d(2056870006, new z3_2(onBack, boundViewModel = viewModel, selectionState, menuExpanded, sortState, 10), composer), null, null, null,
                    0, 0L, 0L, null,
                    p1.l_2.d(1024755979,
                    new HomeCreateMenuContent(queryState, kindState, pendingForContent, launcher, showDialog, contentState, onBatch, statusState, selectionState, boundViewModel, visibleFiles, targetState, onOpen), composer), composer,
                    805306416, 509);
        } else {
            composer.Z();
            boundViewModel = dicomDataset;
        }
        // When w() returns null no lambda is stored. Otherwise the original i is captured, not the
        // computed dirty mask.
        b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new StateCompanionObject(onBack, onOpen, onBatch, boundViewModel, i, 11);
        }
    }

    /**
     * Renders one file card. A null itemName falls back to the name taken from the uri.
     */
    public static final void LibraryFileRow(LibraryFile libraryFile, String itemName, boolean selectable, boolean highlighted, zd.a_2 onSelect, zd.a_2 onLongPress, l0_2 composer, int i) {
        String givenName = itemName;
        long size = libraryFile.size;
        composer.h0(-1558760359);
        // Six slots each add their higher bit when the check reports a change and the lower one
        // otherwise. With nothing changed and i = 0 the mask is 2|16|128|1024|8192|65536 = 74898.
        int dirty = i | (composer.h(libraryFile) ? 4 : 2) | (composer.h(itemName) ? 32 : 16) | (composer.i(selectable) ? 256 : 128) | (composer.i(highlighted) ? 2048 : 1024)
                | (composer.j(onSelect) ? 16384 : 8192) | (composer.j(onLongPress) ? 131072 : 65536);
        // 0x12493 covers those six low bits plus bit 1, so the second argument is false only when
        // the masked value is exactly 74898.
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            String title = itemName == null ? FileUriHelper.fileNameFromUri(libraryFile.uri) : givenName;
            String sizeText;
            // A size of zero counts as known; only negative sizes show the unknown-size string.
            if (size >= 0L) {
                composer.f0(974889578);
                sizeText = DocumentUtils2.formatFileSize(size, b4.d_2.V(composer), 4);
                composer.r(false);
            } else {
                sizeText = StringGroups.groupedStringResource(composer, 974892582, R.string.library_size_unknown, composer, false);
            }
            // Prefer the last-opened time, fall back to the modification time
            long timestamp = libraryFile.opened;
            if (timestamp <= 0L) {
                timestamp = libraryFile.modified;
            }
            Number number = timestamp;
            String timeText = null;
            // When both opened and modified are zero or negative, number becomes null and timeText
            // stays null.
            if (timestamp <= 0L) {
                number = null;
            }
            if (number == null) {
                composer.f0(157172267);
            } else {
                composer.f0(157172268);
                timeText = HomeScreenKt.formatRelativeTime(number.longValue(), System.currentTimeMillis(), composer);
            }
            // This single close serves whichever group was opened above, so each branch must open
            // exactly one.
            composer.r(false);
            // timeText is still null here when the file has no usable timestamp.
            String subtitle = ld.o_2.h1(ld.m_2.B0(new String[]{title, sizeText, timeText}), " \u00b7 ", null, null, null, 62);
            g0.d_2 shape = g0.e_2.a(16);
            long containerColor;
            // The container color follows selectable, not highlighted.
            if (selectable) {
                composer.f0(974907883);
                containerColor = ((z1_2) composer.l(b1.b2_2.a)).h;
            } else {
                composer.f0(974909472);
                containerColor = ((z1_2) composer.l(b1.b2_2.a)).p;
            }
            composer.r(false);
            ea_2.a(null, shape, containerColor, 0L, 0.0F, 0.0F, q.o_2.a(1, v_2.c(0.07F, ((z1_2) composer.l(b1.b2_2.a)).q)),
                    p1.l_2.d(1592274996, new LibraryItemLambda(onLongPress, highlighted, onSelect, selectable, libraryFile, subtitle), composer), composer, 12582912, 57);
        } else {
            composer.Z();
        }
        b2_2 scope = composer.w();
        if (scope != null) {
            // The seven-argument constructor sets mode 1, whose invocation calls LibraryFileRow
            // again with these same arguments.
            scope.d = new LibraryItemLambda(libraryFile, itemName, selectable, highlighted, onSelect, onLongPress, i);
        }
    }

    static {
        ButtonLabels emptyLambda = new ButtonLabels(7);
        EmptyStateLambda = new p1.g_2(emptyLambda, false, 1379831620);
        ScreenContent loadingLambda = new ScreenContent(3);
        LoadingLambda = new p1.g_2(loadingLambda, false, 56080267);
        ButtonLabels errorLambda = new ButtonLabels(11);
        ErrorLambda = new p1.g_2(errorLambda, false, 632950485);
        ButtonLabels retryLambda = new ButtonLabels(12);
        RetryLambda = new p1.g_2(retryLambda, false, 671980876);
        ScreenContent filterLambda = new ScreenContent(4);
        FilterLambda = new p1.g_2(filterLambda, false, -434283974);
        ComposableLambdas sortLambda = new ComposableLambdas(26);
        SortLambda = new p1.g_2(sortLambda, false, -1844217126);
        ComposableLambdas selectionLambda = new ComposableLambdas(27);
        SelectionLambda = new p1.g_2(selectionLambda, false, -1000746105);
        ComposableLambdas scrollLambda = new ComposableLambdas(28);
        ScrollLambda = new p1.g_2(scrollLambda, false, 1360200769);
        ComposableLambdas dialogLambda = new ComposableLambdas(29);
        DialogLambda = new p1.g_2(dialogLambda, false, 110777374);
        ScreenContent titleLambda = new ScreenContent(0);
        TitleLambda = new p1.g_2(titleLambda, false, 2138447201);
        ScreenContent subtitleLambda = new ScreenContent(1);
        SubtitleLambda = new p1.g_2(subtitleLambda, false, -169170667);
        ScreenContent badgeLambda = new ScreenContent(2);
        BadgeLambda = new p1.g_2(badgeLambda, false, -1493619304);
        ButtonLabels sizeLambda = new ButtonLabels(8);
        SizeLambda = new p1.g_2(sizeLambda, false, 854720594);
        ButtonLabels countLambda = new ButtonLabels(9);
        CountLambda = new p1.g_2(countLambda, false, -1271758681);
        ButtonLabels dividerLambda = new ButtonLabels(10);
        DividerLambda = new p1.g_2(dividerLambda, false, -800911834);
    }
}
