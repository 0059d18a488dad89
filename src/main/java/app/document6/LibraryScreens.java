package app.document6;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.d1_2;

import app.ui.a2_2;
import app.ui.c2_2;
import app.ui.e4_2;
import app.ui.fa_2;
import app.ui.s7_2;

import app.viewer.SearchBarContent3;
import app.viewer.ViewerLambda;

import app.data.k3_2;

import f1.i0_2;
import f1.q1_2;
import f1.w0_2;
import f1.w2_2;
import f1.x1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import le.x_2;

import app.strings.Formats;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import app.strings.ViewerStrings;

import app.review.f0_2;

import app.ui.core.n0_2;

import app.browse.ButtonContentLambda;
import app.browse.DocumentUriCallback;

import t2.x0;

import app.home.ActionLocals;
import app.home.ComposeContent;
import app.home.ContentNode;
import app.home.MapperLambda;
import app.home.ProducerLambda;
import app.home.SectionTitle;
import app.home.StateLambda;
import app.home.TimeFormatting;
import app.home.UriNames;

/**
 * Entry points for the library screen. Each method ends by storing, on the scope from composer.w()
 * when there is one, a lambda that repeats the same call with the same arguments.
 */
public abstract class LibraryScreens {
    public static final int DefaultFlags = 0;
    public static final int DefaultFlagsAlt = 0;
    public static final p1.f_2 ScreenStateA;
    public static final p1.f_2 ScreenStateB;
    public static final p1.f_2 ScreenStateC;
    public static final p1.f_2 ScreenStateD;
    public static final p1.f_2 ScreenStateE;
    public static final p1.f_2 ScreenStateF;
    public static final p1.f_2 ScreenStateG;
    public static final p1.f_2 ScreenStateH;
    public static final p1.f_2 ScreenStateI;
    public static final p1.f_2 ScreenStateJ;
    public static final p1.f_2 ScreenStateK;
    public static final p1.f_2 ScreenStateL;
    public static final p1.f_2 ScreenStateM;
    public static final p1.f_2 ScreenStateN;
    public static final p1.f_2 ScreenStateO;

    static {
        ScreenStateA = new p1.f_2(new ButtonContentLambda(21), false, -1472805007);
        ScreenStateB = new p1.f_2(new ComposeContent(21), false, 1279881464);
        ScreenStateC = new p1.f_2(new ButtonContentLambda(25), false, 535398338);
        ScreenStateD = new p1.f_2(new ButtonContentLambda(26), false, -1848968327);
        ScreenStateE = new p1.f_2(new ComposeContent(22), false, 300843751);
        ScreenStateF = new p1.f_2(new ComposeContent(14), false, -156132473);
        ScreenStateG = new p1.f_2(new ComposeContent(15), false, 270481908);
        ScreenStateH = new p1.f_2(new ComposeContent(16), false, 684850734);
        ScreenStateI = new p1.f_2(new ComposeContent(17), false, -1678836535);
        ScreenStateJ = new p1.f_2(new ComposeContent(18), false, 849327180);
        ScreenStateK = new p1.f_2(new ComposeContent(19), false, -1887168768);
        ScreenStateL = new p1.f_2(new ComposeContent(20), false, 1021639107);
        ScreenStateM = new p1.f_2(new ButtonContentLambda(22), false, 498655229);
        ScreenStateN = new p1.f_2(new ButtonContentLambda(23), false, 941720594);
        ScreenStateO = new p1.f_2(new ButtonContentLambda(24), false, 420338897);
    }

    /**
     * Resolves LibraryViewModel from the current ViewModelStoreOwner and shows LibraryScreen with
     * SearchCallbacks.DEFAULT bound to LibraryLocals.LibraryViewModelFactory. In the lookup branch
     * the viewModel argument is overwritten. With no owner it throws IllegalStateException.
     */
    public static final void LibraryRoute(ke.a_2 onBack, ke.c_2 onOpen, ke.c_2 onBatch, LibraryViewModel viewModel,
            i0_2 composer, int changed) {
        le.k_2.g(onBack, "onBack");
        le.k_2.g(onOpen, "onOpen");
        le.k_2.g(onBatch, "onBatch");
        composer.h0(580914362);
        // Each argument takes two bits: the higher one when composer.j reports a change, the lower
        // one otherwise. 0x400 is always set, so the viewModel slot never counts as changed.
        int dirty = (composer.j(onBack) ? 4 : 2) | changed | (composer.j(onOpen) ? 32 : 16)
                | (composer.j(onBatch) ? 256 : 128) | 0x400;
        // 0x493 masks bit 0 plus the lower bit of each slot. With every argument unchanged and bit
        // 0 clear, dirty & 0x493 is 2|16|128|0x400 = 1170, and the second argument is false.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.b0();
            // When bit 0 of changed is set and composer.E() is false, the viewModel passed in is
            // kept. Otherwise a fresh lookup replaces it.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
            } else {
                ViewModelStoreOwner owner = f5.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                d1_2 factory = b4.d_2.w(owner, composer);
                // Owners without a default factory fall back to e5.a_2.b for the creation extras.
                e5.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : e5.a_2.b;
                viewModel = (LibraryViewModel) ne.b_2.h0(x_2.a(LibraryViewModel.class), owner, factory, extras, composer);
            }
            composer.s();
            // LibraryScreen and LibraryFileRow cast this local to SearchCallbacks. Any value bound
            // here must be one, or those casts throw.
            f1.r_2.a(LibraryLocals.LibraryViewModelFactory.a(SearchCallbacks.DEFAULT),
                    p1.k_2.d(-1045958662, new LibraryScreenContent(viewModel, onBack, onOpen, onBatch), composer),
                    composer, 56);
        } else {
            composer.Z();
        }
        // The restart lambda captures the view model resolved in this run, not the caller's
        // argument.
        LibraryViewModel resolvedViewModel = viewModel;
        x1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new LibraryScreenContent(onBack, onOpen, onBatch, resolvedViewModel, changed);
        }
    }

    /**
     * One row per file: label, size and last-used time, plus a ContentNode for the file handed to
     * the action bar. When title is null, the name derived from file.uri is shown.
     */
    public static final void LibraryFileRow(LibraryFile file, String title, boolean selected, boolean highlighted,
            boolean enabled, ke.a_2 onClick, ke.a_2 onLongClick, i0_2 composer, int changed) {
        String titleText = title;
        long size = file.size;
        composer.h0(762499341);
        // Seven arguments at two bits each, as in LibraryRoute. The lower bits sum to
        // 2+16+128+1024+8192+65536+524288 = 599186. So 0x92493 & dirty equals 599186 only when
        // nothing changed and bit 0 is clear.
        int dirty = changed | (composer.h(file) ? 4 : 2) | (composer.h(title) ? 32 : 16)
                | (composer.i(selected) ? 256 : 128) | (composer.i(highlighted) ? 2048 : 1024)
                | (composer.i(enabled) ? 16384 : 8192) | (composer.j(onClick) ? 131072 : 65536)
                | (composer.j(onLongClick) ? 1048576 : 524288);
        if (composer.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            Formats formats = (Formats) composer.l(LocalizedStrings.LocalFormatter);
            String label = title == null ? UriNames.fileName(file.uri) : titleText;
            String sizeText;
            // A negative size shows ViewerStrings.unknownSize. Zero is still formatted as a size.
            if (size >= 0L) {
                composer.f0(-1677530621);
                composer.r(false);
                sizeText = Formats.fileSize(formats, size);
            } else {
                composer.f0(-1677529717);
                sizeText = LocalizedStrings.string(ViewerStrings.unknownSize, new Object[0], composer);
                composer.r(false);
            }
            // Prefer the last-opened time and fall back to the modification time.
            long lastUsed = file.opened;
            if (lastUsed <= 0L) {
                lastUsed = file.modified;
            }
            Number timestamp = lastUsed;
            String timeText = null;
            // When opened and modified are both zero or negative, timeText stays null and no
            // relative time is formatted.
            if (lastUsed <= 0L) {
                timestamp = null;
            }
            if (timestamp == null) {
                composer.f0(-463555103);
            } else {
                composer.f0(-463555102);
                long longValue = timestamp.longValue();
                formats.getClass();
                timeText = TimeFormatting.relativeTime(longValue, System.currentTimeMillis(), composer);
            }
            composer.r(false);
            // Label, size text and time text are joined in that order with " · " between them.
            String subtitle = vd.o_2.A0(vd.l_2.n1(new String[]{label, sizeText, timeText}), " \u00b7 ", null, null,
                    null, 62);
            x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            q1_2 localMap = composer.n();
            v1.r_2 modifier = o7.s_2.B(composer, v1.o_2.g);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            g0.d_2 shape = g0.e_2.a(16);
            long containerColor;
            // Selected rows take palette colour h, others p. The border always uses q scaled by
            // 0.07.
            if (selected) {
                composer.f0(-506065115);
                containerColor = ((a2_2) composer.l(c2_2.a)).h;
            } else {
                composer.f0(-506063526);
                containerColor = ((a2_2) composer.l(c2_2.a)).p;
            }
            composer.r(false);
            fa_2.a(null, shape, containerColor, 0L, 0.0F, 0.0F,
                    q.o_2.a(1, c2.v_2.c(0.07F, ((a2_2) composer.l(c2_2.a)).q)),
                    p1.k_2.d(-1574213906, new LibraryFileRowContent(enabled, onLongClick, highlighted, onClick,
                            selected, file, subtitle), composer),
                    composer, 12582912, 57);
            ke.g_2 actionBar = (ke.g_2) composer.l(ActionLocals.LocalActionBar);
            String fileName = file.name;
            Object icon = x9.g_2.h;
            LocalizedStrings.string(HomeStrings.actionLabel, new Object[0], composer);
            le.k_2.g(onClick, "run");
            List actions = o7.s_2.w(new x9.g_2(20));
            ((SearchCallbacks) composer.l(LibraryLocals.LibraryViewModelFactory)).getClass();
            composer.f0(-1347500861);
            composer.r(false);
            ArrayList actionList = vd.o_2.S0(actions, vd.v_2.g);
            actionBar.h(new ContentNode(fileName, actionList, onClick), y.w_2.a.b(), composer, 0);
            composer.r(true);
        } else {
            composer.Z();
        }
        x1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new LibraryFileRowContent(file, title, selected, highlighted, enabled, onClick, onLongClick,
                    changed);
        }
    }

    /**
     * The main screen. model must be a LibraryViewModel, or the cast below throws
     * ClassCastException.
     */
    public static final void LibraryScreen(LibraryModel model, ke.a_2 onBack, ke.c_2 onOpen, ke.c_2 onBatch,
            i0_2 composer, int changed) {
        le.k_2.g(model, "model");
        le.k_2.g(onBack, "onBack");
        le.k_2.g(onOpen, "onOpen");
        composer.h0(-922151577);
        int dirty = changed | (composer.h(model) ? 4 : 2) | (composer.j(onBack) ? 32 : 16)
                | (composer.j(onOpen) ? 256 : 128) | (composer.j(onBatch) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            SearchCallbacks callbacks = (SearchCallbacks) composer.l(LibraryLocals.LibraryViewModelFactory);
            LibraryViewModel viewModel = (LibraryViewModel) model;
            w2_2 files = f1.r_2.o(viewModel.files, composer);
            f1.d1_2 selection = f1.r_2.o(viewModel.selection, composer);
            f1.d1_2 loading = f1.r_2.o(viewModel.loading, composer);
            f1.d1_2 folders = f1.r_2.o(viewModel.folders, composer);
            // Each block reads its slot with composer.T() and stores a new value with q0 only when
            // the slot is still empty. T() takes no key, so these blocks must keep their order; a
            // moved block would read another block's value.
            Object[] dialogInputs = new Object[0];
            Object cachedDialog = composer.T();
            w0_2 empty = f1.l_2.a;
            if (cachedDialog == empty) {
                cachedDialog = new ProducerLambda(11);
                composer.q0(cachedDialog);
            }
            f1.d1_2 showDialog = (f1.d1_2) s1.k_2.d(dialogInputs, (ke.a_2) cachedDialog, composer, 48);
            Object[] pickedInputs = new Object[0];
            Object cachedPicked = composer.T();
            if (cachedPicked == empty) {
                cachedPicked = new ProducerLambda(15);
                composer.q0(cachedPicked);
            }
            f1.d1_2 pickedUri = (f1.d1_2) s1.k_2.d(pickedInputs, (ke.a_2) cachedPicked, composer, 48);
            Object[] queryInputs = new Object[0];
            Object cachedQuery = composer.T();
            if (cachedQuery == empty) {
                cachedQuery = new ProducerLambda(16);
                composer.q0(cachedQuery);
            }
            f1.d1_2 query = (f1.d1_2) s1.k_2.d(queryInputs, (ke.a_2) cachedQuery, composer, 48);
            Object[] filterInputs = new Object[0];
            EnumSaveLambda saveSelection = EnumSaveLambda.SELECTION;
            EnumRestoreLambda restoreSelection = EnumRestoreLambda.SELECTION;
            // typeFilter and sortOrder are created with a k3_2 that pairs EnumSaveLambda and
            // EnumRestoreLambda for their enum. checkedItems gets its pair from ComposeContent(23)
            // and MapperLambda(29).
            k3_2 selectionSaver = new k3_2(saveSelection, restoreSelection);
            Object cachedFilter = composer.T();
            if (cachedFilter == empty) {
                cachedFilter = new ProducerLambda(12);
                composer.q0(cachedFilter);
            }
            f1.d1_2 typeFilter = s1.k_2.c(filterInputs, selectionSaver, (ke.a_2) cachedFilter, composer, 384);
            Object[] orderInputs = new Object[0];
            EnumSaveLambda saveOrder = EnumSaveLambda.ORDER;
            EnumRestoreLambda restoreOrder = EnumRestoreLambda.ORDER;
            k3_2 orderSaver = new k3_2(saveOrder, restoreOrder);
            Object cachedOrder = composer.T();
            if (cachedOrder == empty) {
                cachedOrder = new ProducerLambda(13);
                composer.q0(cachedOrder);
            }
            w2_2 sortOrder = s1.k_2.c(orderInputs, orderSaver, (ke.a_2) cachedOrder, composer, 384);
            Object cachedExpanded = composer.T();
            if (cachedExpanded == empty) {
                cachedExpanded = f1.r_2.F(Boolean.FALSE);
                composer.q0(cachedExpanded);
            }
            f1.d1_2 menuExpanded = (f1.d1_2) cachedExpanded;
            Object[] checkedInputs = new Object[0];
            Object cachedSave = composer.T();
            if (cachedSave == empty) {
                cachedSave = new ComposeContent(23);
                composer.q0(cachedSave);
            }
            ke.e_2 saveChecked = (ke.e_2) cachedSave;
            Object cachedRestore = composer.T();
            if (cachedRestore == empty) {
                cachedRestore = new MapperLambda(29);
                composer.q0(cachedRestore);
            }
            k3_2 checkedSaver = rb.j_2.D(saveChecked, (ke.c_2) cachedRestore);
            Object cachedChecked = composer.T();
            if (cachedChecked == empty) {
                cachedChecked = new ProducerLambda(14);
                composer.q0(cachedChecked);
            }
            f1.d1_2 checkedItems = s1.k_2.c(checkedInputs, checkedSaver, (ke.a_2) cachedChecked, composer, 384);
            // 0xe covers model's two bits, and 4 means model changed. The single | keeps
            // composer.h(pickedUri) running even when the first test is true. onPicked is rebuilt
            // when either model or pickedUri changes.
            boolean pickedChanged = (dirty & 0xe) == 4 | composer.h(pickedUri);
            Object cachedOnPicked = composer.T();
            if (pickedChanged || cachedOnPicked == empty) {
                cachedOnPicked = new n0_2(12, model, pickedUri);
                composer.q0(cachedOnPicked);
            }
            ke.c_2 onPicked = (ke.c_2) cachedOnPicked;
            callbacks.getClass();
            le.k_2.g(onPicked, "onPicked");
            composer.f0(542772185);
            // The result lambda and the launch callback are rebuilt only when onPicked or the
            // launcher changes. Otherwise the cached objects are reused.
            h.b_2 contract = new h.b_2(3, false);
            boolean onPickedChanged = composer.h(onPicked);
            Object cachedResult = composer.T();
            if (onPickedChanged || cachedResult == empty) {
                cachedResult = new ib.h_2(9, onPicked);
                composer.q0(cachedResult);
            }
            pc.c_2 launcher = f0_2.H(contract, (ke.c_2) cachedResult, composer);
            boolean launcherChanged = composer.h(launcher);
            Object cachedLaunch = composer.T();
            if (launcherChanged || cachedLaunch == empty) {
                cachedLaunch = new DocumentUriCallback(launcher, 1);
                composer.q0(cachedLaunch);
            }
            ke.c_2 pickFolder = (ke.c_2) cachedLaunch;
            composer.r(false);
            // The dialog and its dismiss lambda exist only while showDialog holds true.
            if ((Boolean) showDialog.getValue()) {
                composer.f0(-1424363228);
                boolean dialogChanged = composer.h(showDialog);
                Object cachedDismiss = composer.T();
                if (dialogChanged || cachedDismiss == empty) {
                    cachedDismiss = new StateLambda(6, showDialog);
                    composer.q0(cachedDismiss);
                }
                ke.a_2 onDismiss = (ke.a_2) cachedDismiss;
                p1.f_2 confirmButton = p1.k_2.d(1099760884, new ViewerLambda(17, showDialog), composer);
                p1.f_2 dialogText = p1.k_2.d(-822572039,
                        new SectionTitle(folders, pickedUri, pickFolder, model, 1), composer);
                ib.d_2.a(onDismiss, confirmButton, null, null, ScreenStateB, dialogText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, null, null, composer, 1769520, 0, 65436);
                composer.r(false);
            } else {
                composer.f0(-1204667429);
                composer.r(false);
            }
            List fileList = (List) files.getValue();
            String queryValue = (String) query.getValue();
            SortSelection filterValue = (SortSelection) typeFilter.getValue();
            SortOrder orderValue = (SortOrder) sortOrder.getValue();
            // The filtered and sorted list is recomputed only when files, query, filter or order
            // changes. Any new input to the filtering must be added here, or a stale list is
            // shown. Enum values are compared by ordinal.
            boolean inputsChanged = composer.h(fileList) | composer.h(queryValue)
                    | composer.f(filterValue.ordinal()) | composer.f(orderValue.ordinal());
            Object visible = composer.T();
            if (inputsChanged || visible == empty) {
                Iterable allFiles = (List) files.getValue();
                ArrayList matching = new ArrayList<>();
                for (Object item : allFiles) {
                    LibraryFile file = (LibraryFile) item;
                    if (te.n_2.x0(file.name, te.n_2.L1((String) query.getValue()).toString(), true)) {
                        // The first filter keeps opened files, the second keeps all, the rest match by extension.
                        int ordinal = ((SortSelection) typeFilter.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                SortSelectionCompanion companion = SortSelection.Companion;
                                String fileName = file.name;
                                companion.getClass();
                                le.k_2.g(fileName, "name");
                                // Locale.ROOT keeps lowercasing the same whatever the device
                                // language.
                                String extension = te.n_2.x1(fileName, '.', "").toLowerCase(Locale.ROOT);
                                le.k_2.f(extension, "toLowerCase(...)");
                                // The first entry in ENTRIES whose extensions contain the
                                // extension wins, so an extension listed under two entries counts
                                // for the earlier one. An unmatched extension counts as Other.
                                Iterator iterator = SortSelection.ENTRIES.iterator();
                                Object match;
                                do {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = iterator.next();
                                } while (!((SortSelection) match).extensions.contains(extension));
                                SortSelection fileType = (SortSelection) match;
                                if (fileType == null) {
                                    fileType = SortSelection.Other;
                                }
                                if (fileType != (SortSelection) typeFilter.getValue()) {
                                    continue;
                                }
                            }
                        } else if (file.opened <= 0L) {
                            continue;
                        }
                        matching.add(item);
                    }
                }
                // Each ordinal from 0 to 6 picks its own comparator. Any other ordinal reaches
                // default and throws.
                switch (((SortOrder) sortOrder.getValue()).ordinal()) {
                    case 0:
                        visible = vd.o_2.c1(matching, new SortComparator(1, typeFilter));
                        break;
                    case 1:
                        visible = vd.o_2.c1(matching, new SortComparator(0, typeFilter));
                        break;
                    case 2:
                        visible = vd.o_2.c1(matching, new ItemNameComparator(0));
                        break;
                    case 3:
                        visible = vd.o_2.c1(matching, new ItemNameComparator(2));
                        break;
                    case 4:
                        visible = vd.o_2.c1(matching, new ItemNameComparator(3));
                        break;
                    case 5:
                        visible = vd.o_2.c1(matching, new ItemNameComparator(1));
                        break;
                    case 6:
                        visible = vd.o_2.c1(matching, ra.d_2.h(new UsageComparator(1), new UsageComparator(3)));
                        break;
                    default:
                        throw new b3.e_2(0);
                }
                composer.q0(visible);
            }
            // visible holds either the cached list or the list just stored.
            List visibleFiles = (List) visible;
            s7_2.a(null,
                    p1.k_2.d(-1176183261, new e4_2(onBack, model, selection, menuExpanded, sortOrder, 25), composer),
                    null, null, null, 0, 0L, 0L, null,
                    p1.k_2.d(-2107547016,
                            new SearchBarContent3(query, typeFilter, pickedUri, pickFolder, showDialog, checkedItems,
                                    onBatch, callbacks, loading, selection, model, visibleFiles, folders, onOpen),
                            composer),
                    composer, 805306416, 509);
        } else {
            composer.Z();
        }
        x1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SectionTitle(model, onBack, onOpen, onBatch, changed, 2);
        }
    }
}
