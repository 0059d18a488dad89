/*
 * Builds the library screen, a Compose UI that lists files, filters and sorts them, and lets the
 * user pick a folder. LibraryRoute looks up a LibraryViewModel when it is not reused and hands it,
 * with the three callbacks, to a content lambda. LibraryScreen reads the model's files, selection,
 * loading and folder states and keeps query, filter, order, dialog and checked-item state in
 * remembered slots. It then builds the visible list, filtered and sorted, and passes everything to
 * a scaffold. LibraryFileRow draws one file as a card with a subtitle and an action bar. Every
 * entry point follows Compose's restart-group protocol: a dirty bit mask decides whether the body
 * runs, or whether the group is skipped.
 */
package app.document6;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import b1.a2_2;
import b1.c2_2;
import app.ui.e4_2;
import b1.fa_2;
import b1.s7_2;

import app.viewer.SearchBarContent3;
import app.viewer.ViewerLambda;

import app.data.k3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import f1.w0_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import le.x_2;

import app.strings.Formats;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import app.strings.ViewerStrings;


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
 * Entry points for the library screen. Each method ends by storing, on the scope from composer.endRestartGroup()
 * when there is one, a lambda that repeats the same call with the same arguments.
 */
public abstract class LibraryScreens {
    public static final int DefaultFlags = 0;
    public static final int DefaultFlagsAlt = 0;
    /**
     * Each field wraps one lambda instance together with false and its own int key, built once in
     * the static block below. Of these fields, only ScreenStateB is referenced in this class, as
     * an argument to LibraryScreen's dialog.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateA;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateB;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateC;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateD;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateE;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateF;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateG;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateH;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateI;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateJ;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateK;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateL;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateM;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateN;
    public static final androidx.compose.runtime.internal.ComposableLambda ScreenStateO;

    static {
        // The int keys are all distinct, and the same lambda class appears with different ints,
        // such as ButtonContentLambda 21 through 26, so each field holds a separate instance.
        ScreenStateA = p1.ComposableLambdas.of(new ButtonContentLambda(21), false, -1472805007);
        ScreenStateB = p1.ComposableLambdas.of(new ComposeContent(21), false, 1279881464);
        ScreenStateC = p1.ComposableLambdas.of(new ButtonContentLambda(25), false, 535398338);
        ScreenStateD = p1.ComposableLambdas.of(new ButtonContentLambda(26), false, -1848968327);
        ScreenStateE = p1.ComposableLambdas.of(new ComposeContent(22), false, 300843751);
        ScreenStateF = p1.ComposableLambdas.of(new ComposeContent(14), false, -156132473);
        ScreenStateG = p1.ComposableLambdas.of(new ComposeContent(15), false, 270481908);
        ScreenStateH = p1.ComposableLambdas.of(new ComposeContent(16), false, 684850734);
        ScreenStateI = p1.ComposableLambdas.of(new ComposeContent(17), false, -1678836535);
        ScreenStateJ = p1.ComposableLambdas.of(new ComposeContent(18), false, 849327180);
        ScreenStateK = p1.ComposableLambdas.of(new ComposeContent(19), false, -1887168768);
        ScreenStateL = p1.ComposableLambdas.of(new ComposeContent(20), false, 1021639107);
        ScreenStateM = p1.ComposableLambdas.of(new ButtonContentLambda(22), false, 498655229);
        ScreenStateN = p1.ComposableLambdas.of(new ButtonContentLambda(23), false, 941720594);
        ScreenStateO = p1.ComposableLambdas.of(new ButtonContentLambda(24), false, 420338897);
    }

    /**
     * Resolves the view model, then composes the screen content with it. The restart lambda stored
     * at the end captures the resolved model rather than the argument.
     */
    public static final void LibraryRoute(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onBatch, LibraryViewModel viewModel,
            Composer composer, int changed) {
        le.k_2.g(onBack, "onBack");
        le.k_2.g(onOpen, "onOpen");
        le.k_2.g(onBatch, "onBatch");
        composer.startRestartGroup(580914362);
        // Each parameter has a three-bit slot above bit 0, where 2, 16 and 128 mean same and 4, 32
        // and 256 mean different for onBack, onOpen and onBatch. The viewModel slot is always ORed
        // in as 0x400, the same value, so it never makes the body run on its own.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | (composer.changedInstance(onOpen) ? 32 : 16)
                | (composer.changedInstance(onBatch) ? 256 : 128) | 0x400;
        // The mask 0x493 takes bit 0 and the low bit of each of the four slots. The result equals
        // 1170 only when all four slots report same and bit 0 is clear, and only then may the body
        // be skipped. Bit 0 is also passed as the force flag.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, the viewModel passed in is
            // kept. Otherwise a fresh lookup replaces it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // A null owner stops composition with IllegalStateException, so this screen needs
                // an owner supplied through the composition.
                ViewModelStoreOwner owner = f5.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = b4.d_2.w(owner, composer);
                // An owner that implements HasDefaultViewModelProviderFactory supplies its own
                // default creation extras. Any other owner gets e5.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : e5.a_2.b;
                // The lookup is keyed by the LibraryViewModel class, and the result is cast to
                // LibraryViewModel. A differently typed result would throw ClassCastException
                // here.
                viewModel = (LibraryViewModel) ne.b_2.h0(x_2.a(LibraryViewModel.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            // The content lambda carries viewModel, onBack, onOpen and onBatch. LibraryScreen and
            // LibraryFileRow later read LibraryLocals.LibraryViewModelFactory through
            // composer.consume and cast it to SearchCallbacks.
            f1.r_2.a(LibraryLocals.LibraryViewModelFactory.a(SearchCallbacks.DEFAULT),
                    p1.k_2.d(-1045958662, new LibraryScreenContent(viewModel, onBack, onOpen, onBatch), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // Read after the defaults block, so the lambda below repeats the call with the model
        // actually used, whether it was kept or freshly looked up.
        LibraryViewModel resolvedViewModel = viewModel;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LibraryScreenContent(onBack, onOpen, onBatch, resolvedViewModel, changed));
        }
    }

    /**
     * Renders one library entry. The subtitle is derived from the title or URI, the size and a
     * timestamp. Card colors depend on selection, and an action bar is built from the consumed
     * LocalActionBar.
     */
    public static final void LibraryFileRow(LibraryFile file, String title, boolean selected, boolean highlighted,
            boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, Composer composer, int changed) {
        String titleText = title;
        long size = file.size;
        composer.startRestartGroup(762499341);
        // Seven parameters fill seven three-bit slots, starting at bit 1. For example, file uses 4
        // or 2, and onLongClick uses 1048576 or 524288. Callbacks use changedInstance, and the
        // values use changed.
        int dirty = changed | (composer.changed(file) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changed(highlighted) ? 2048 : 1024)
                | (composer.changed(enabled) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536)
                | (composer.changedInstance(onLongClick) ? 1048576 : 524288);
        // 0x92493 selects bit 0 plus the low bit of each of the seven slots. It equals 599186
        // (0x92492) only when every argument is reported unchanged and bit 0 is clear, which
        // allows skipping.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Formats formats = (Formats) composer.consume(LocalizedStrings.LocalFormatter);
            // A null title falls back to the name taken from file.uri. A non-null title, even an
            // empty one, is used as given.
            String label = title == null ? UriNames.fileName(file.uri) : titleText;
            String sizeText;
            // A negative size means unknown and shows the localized unknownSize text. The two
            // branches open replace groups with different keys, so switching between them replaces
            // the slot content. The first branch closes its group at once because Formats.fileSize
            // takes no composer.
            if (size >= 0L) {
                composer.startReplaceGroup(-1677530621);
                composer.endReplaceGroup();
                sizeText = Formats.fileSize(formats, size);
            } else {
                composer.startReplaceGroup(-1677529717);
                sizeText = LocalizedStrings.string(ViewerStrings.unknownSize, new Object[0], composer);
                composer.endReplaceGroup();
            }
            // Prefer the last-opened time and fall back to the modification time.
            long lastUsed = file.opened;
            // For example, opened = 0 and modified = 5000 gives lastUsed = 5000. If modified is
            // also 0 or negative, the check below clears the timestamp.
            if (lastUsed <= 0L) {
                lastUsed = file.modified;
            }
            Number timestamp = lastUsed;
            String timeText = null;
            // A timestamp that is still non-positive after the fallback becomes null, which leaves
            // timeText null.
            if (lastUsed <= 0L) {
                timestamp = null;
            }
            // Both branches use neighbouring group keys, and a single endReplaceGroup after the if
            // closes whichever group was opened. Only the non-null branch calls
            // TimeFormatting.relativeTime, with the current wall-clock time as the second
            // argument.
            if (timestamp == null) {
                composer.startReplaceGroup(-463555103);
            } else {
                composer.startReplaceGroup(-463555102);
                long longValue = timestamp.longValue();
                formats.getClass();
                timeText = TimeFormatting.relativeTime(longValue, System.currentTimeMillis(), composer);
            }
            composer.endReplaceGroup();
            // The label, size text and possibly null time text are passed in that order, with " ·
            // " as the separator, to build one subtitle line.
            String subtitle = vd.o_2.A0(vd.l_2.n1(new String[]{label, sizeText, timeText}), " \u00b7 ", null, null,
                    null, 62);
            x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The node is created only while the composer is inserting. On later recompositions
            // the existing node is reused and its measure policy, locals, key hash and modifier
            // are set again. The node stays open until endNode at the end of this branch, so the
            // card and the action bar both belong to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(16);
            long containerColor;
            // Selected rows use field h of the consumed theme object for the card color, and other
            // rows use p. Separate group keys keep the two consume calls apart in the slot table.
            if (selected) {
                composer.startReplaceGroup(-506065115);
                containerColor = ((a2_2) composer.consume(c2_2.a)).h;
            } else {
                composer.startReplaceGroup(-506063526);
                containerColor = ((a2_2) composer.consume(c2_2.a)).p;
            }
            composer.endReplaceGroup();
            // The card content receives enabled, both click callbacks, highlighted, selected, file
            // and the computed subtitle, so click and highlight handling happen inside
            // LibraryFileRowContent.
            fa_2.a(null, shape, containerColor, 0L, 0.0F, 0.0F,
                    q.o_2.a(1, c2.v_2.c(0.07F, ((a2_2) composer.consume(c2_2.a)).q)),
                    p1.k_2.d(-1574213906, new LibraryFileRowContent(enabled, onLongClick, highlighted, onClick,
                            selected, file, subtitle), composer),
                    composer, 12582912, 57);
            // The action bar is a Function4 read from ActionLocals.LocalActionBar. It is invoked
            // below with a ContentNode built from the file name, the action list and onClick, so
            // the action runs the same callback as a tap on the card.
            kotlin.jvm.functions.Function4 actionBar = (kotlin.jvm.functions.Function4) composer.consume(ActionLocals.LocalActionBar);
            String fileName = file.name;
            Object icon = x9.g_2.h;
            LocalizedStrings.string(HomeStrings.actionLabel, new Object[0], composer);
            le.k_2.g(onClick, "run");
            // The actions start as a single x9.g_2(20) entry, and vd.o_2.S0 combines that list
            // with vd.v_2.g before it reaches ContentNode.
            List actions = o7.s_2.w(new x9.g_2(20));
            ((SearchCallbacks) composer.consume(LibraryLocals.LibraryViewModelFactory)).getClass();
            composer.startReplaceGroup(-1347500861);
            composer.endReplaceGroup();
            ArrayList actionList = vd.o_2.S0(actions, vd.v_2.g);
            actionBar.invoke(new ContentNode(fileName, actionList, onClick), y.w_2.a.b(), composer, 0);
            // Closes the node opened by startReusableNode. It must stay after the action bar call,
            // or the bar would be emitted outside the row's layout node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This constructor form of LibraryFileRowContent, which takes the file first and ends
            // with changed, is distinct from the seven-argument card content above.
            scope.updateScope(new LibraryFileRowContent(file, title, selected, highlighted, enabled, onClick, onLongClick,
                    changed));
        }
    }

    /**
     * Composes the full library list for a model that must actually be a LibraryViewModel, because
     * it is cast as one below. Remembered UI state, a folder picker chain, an optional dialog and
     * a cached filtered, sorted list feed the scaffold at the end.
     */
    public static final void LibraryScreen(LibraryModel model, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onBatch,
            Composer composer, int changed) {
        le.k_2.g(model, "model");
        le.k_2.g(onBack, "onBack");
        le.k_2.g(onOpen, "onOpen");
        composer.startRestartGroup(-922151577);
        // Slots: model 4/2, onBack 32/16, onOpen 256/128 and onBatch 2048/1024. The same 0x493 and
        // 1170 test as in LibraryRoute decides skipping.
        int dirty = changed | (composer.changed(model) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onBatch) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            SearchCallbacks callbacks = (SearchCallbacks) composer.consume(LibraryLocals.LibraryViewModelFactory);
            // Any LibraryModel that is not a LibraryViewModel throws ClassCastException here,
            // before any state is read.
            LibraryViewModel viewModel = (LibraryViewModel) model;
            // The files, selection, loading and folders fields of the view model are each turned
            // into composition state, so changes to them recompose this screen.
            State files = f1.r_2.o(viewModel.files, composer);
            androidx.compose.runtime.MutableState selection = f1.r_2.o(viewModel.selection, composer);
            androidx.compose.runtime.MutableState loading = f1.r_2.o(viewModel.loading, composer);
            androidx.compose.runtime.MutableState folders = f1.r_2.o(viewModel.folders, composer);
            // Each block reads its slot with composer.rememberedValue() and stores a new value with q0 only when
            // the slot is still empty. T() takes no key, so these blocks must keep their order; a
            // moved block would read another block's value.
            Object[] dialogInputs = new Object[0];
            Object cachedDialog = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (cachedDialog == empty) {
                cachedDialog = new ProducerLambda(11);
                composer.updateRememberedValue(cachedDialog);
            }
            // Inputs are empty arrays, so nothing outside the slot resets these values. Only the
            // ProducerLambda stored in the slot supplies the initial value.
            androidx.compose.runtime.MutableState showDialog = (androidx.compose.runtime.MutableState) s1.k_2.d(dialogInputs, (kotlin.jvm.functions.Function0) cachedDialog, composer, 48);
            Object[] pickedInputs = new Object[0];
            Object cachedPicked = composer.rememberedValue();
            if (cachedPicked == empty) {
                cachedPicked = new ProducerLambda(15);
                composer.updateRememberedValue(cachedPicked);
            }
            androidx.compose.runtime.MutableState pickedUri = (androidx.compose.runtime.MutableState) s1.k_2.d(pickedInputs, (kotlin.jvm.functions.Function0) cachedPicked, composer, 48);
            Object[] queryInputs = new Object[0];
            Object cachedQuery = composer.rememberedValue();
            if (cachedQuery == empty) {
                cachedQuery = new ProducerLambda(16);
                composer.updateRememberedValue(cachedQuery);
            }
            androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) s1.k_2.d(queryInputs, (kotlin.jvm.functions.Function0) cachedQuery, composer, 48);
            Object[] filterInputs = new Object[0];
            EnumSaveLambda saveSelection = EnumSaveLambda.SELECTION;
            EnumRestoreLambda restoreSelection = EnumRestoreLambda.SELECTION;
            k3_2 selectionSaver = new k3_2(saveSelection, restoreSelection);
            Object cachedFilter = composer.rememberedValue();
            if (cachedFilter == empty) {
                cachedFilter = new ProducerLambda(12);
                composer.updateRememberedValue(cachedFilter);
            }
            // typeFilter and sortOrder use a k3_2 built from matching save and restore enum
            // lambdas. SELECTION is paired with SELECTION, and ORDER with ORDER.
            androidx.compose.runtime.MutableState typeFilter = s1.k_2.c(filterInputs, selectionSaver, (kotlin.jvm.functions.Function0) cachedFilter, composer, 384);
            Object[] orderInputs = new Object[0];
            EnumSaveLambda saveOrder = EnumSaveLambda.ORDER;
            EnumRestoreLambda restoreOrder = EnumRestoreLambda.ORDER;
            k3_2 orderSaver = new k3_2(saveOrder, restoreOrder);
            Object cachedOrder = composer.rememberedValue();
            if (cachedOrder == empty) {
                cachedOrder = new ProducerLambda(13);
                composer.updateRememberedValue(cachedOrder);
            }
            State sortOrder = s1.k_2.c(orderInputs, orderSaver, (kotlin.jvm.functions.Function0) cachedOrder, composer, 384);
            // menuExpanded is remembered directly from a false initial value. It has no saver,
            // unlike the states around it.
            Object cachedExpanded = composer.rememberedValue();
            if (cachedExpanded == empty) {
                cachedExpanded = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(cachedExpanded);
            }
            androidx.compose.runtime.MutableState menuExpanded = (androidx.compose.runtime.MutableState) cachedExpanded;
            Object[] checkedInputs = new Object[0];
            Object cachedSave = composer.rememberedValue();
            if (cachedSave == empty) {
                cachedSave = new ComposeContent(23);
                composer.updateRememberedValue(cachedSave);
            }
            kotlin.jvm.functions.Function2 saveChecked = (kotlin.jvm.functions.Function2) cachedSave;
            Object cachedRestore = composer.rememberedValue();
            if (cachedRestore == empty) {
                cachedRestore = new MapperLambda(29);
                composer.updateRememberedValue(cachedRestore);
            }
            // The checked-items saver is assembled from the remembered ComposeContent(23) and
            // MapperLambda(29). Both are cached first so the saver is built from the same
            // instances on every pass.
            k3_2 checkedSaver = rb.j_2.D(saveChecked, (kotlin.jvm.functions.Function1) cachedRestore);
            Object cachedChecked = composer.rememberedValue();
            if (cachedChecked == empty) {
                cachedChecked = new ProducerLambda(14);
                composer.updateRememberedValue(cachedChecked);
            }
            androidx.compose.runtime.MutableState checkedItems = s1.k_2.c(checkedInputs, checkedSaver, (kotlin.jvm.functions.Function0) cachedChecked, composer, 384);
            // 0xe covers model's two bits, and 4 means model changed. The single | keeps
            // composer.changed(pickedUri) running even when the first test is true. onPicked is rebuilt
            // when either model or pickedUri changes.
            boolean pickedChanged = (dirty & 0xe) == 4 | composer.changed(pickedUri);
            Object cachedOnPicked = composer.rememberedValue();
            if (pickedChanged || cachedOnPicked == empty) {
                cachedOnPicked = new n0_2(12, model, pickedUri);
                composer.updateRememberedValue(cachedOnPicked);
            }
            // onPicked starts a chain in which each link is rebuilt only when its input changes. A
            // new onPicked rebuilds the result callback, which can give a new launcher, which
            // rebuilds pickFolder.
            kotlin.jvm.functions.Function1 onPicked = (kotlin.jvm.functions.Function1) cachedOnPicked;
            // Calling getClass throws NullPointerException when no SearchCallbacks value was
            // consumed, so a missing value fails here rather than later.
            callbacks.getClass();
            le.k_2.g(onPicked, "onPicked");
            // The launcher setup sits in its own replace group, so its remember slots stay grouped
            // together in the slot table.
            composer.startReplaceGroup(542772185);
            h.b_2 contract = new h.b_2(3, false);
            boolean onPickedChanged = composer.changed(onPicked);
            Object cachedResult = composer.rememberedValue();
            if (onPickedChanged || cachedResult == empty) {
                cachedResult = new ib.h_2(9, onPicked);
                composer.updateRememberedValue(cachedResult);
            }
            // rememberLauncher receives the contract and the cached result callback. The launcher
            // it returns is checked for changes right after, so pickFolder always wraps the
            // current launcher.
            app.review.SafeLauncher launcher = app.review.PaywallKt.rememberLauncher(contract, (kotlin.jvm.functions.Function1) cachedResult, composer);
            boolean launcherChanged = composer.changed(launcher);
            Object cachedLaunch = composer.rememberedValue();
            if (launcherChanged || cachedLaunch == empty) {
                cachedLaunch = new DocumentUriCallback(launcher, 1);
                composer.updateRememberedValue(cachedLaunch);
            }
            kotlin.jvm.functions.Function1 pickFolder = (kotlin.jvm.functions.Function1) cachedLaunch;
            composer.endReplaceGroup();
            // The dialog is composed only while showDialog is true. Its dismiss lambda is rebuilt
            // only when the showDialog state object itself changes.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-1424363228);
                boolean dialogChanged = composer.changed(showDialog);
                Object cachedDismiss = composer.rememberedValue();
                if (dialogChanged || cachedDismiss == empty) {
                    cachedDismiss = new StateLambda(6, showDialog);
                    composer.updateRememberedValue(cachedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
                androidx.compose.runtime.internal.ComposableLambda confirmButton = p1.k_2.d(1099760884, new ViewerLambda(17, showDialog), composer);
                androidx.compose.runtime.internal.ComposableLambda dialogText = p1.k_2.d(-822572039,
                        new SectionTitle(folders, pickedUri, pickFolder, model, 1), composer);
                // The dialog text gets folders, pickedUri, pickFolder and model, so folder picking
                // can start from inside the dialog.
                app.alert.InviteDialogs.AlertDialogContent(onDismiss, confirmButton, null, null, ScreenStateB, dialogText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, null, null, composer, 1769520, 0, 65436);
                composer.endReplaceGroup();
            } else {
                // This empty group with its own key marks the no-dialog branch, so toggling the
                // dialog swaps groups instead of misreading slots.
                composer.startReplaceGroup(-1204667429);
                composer.endReplaceGroup();
            }
            List fileList = (List) files.getValue();
            String queryValue = (String) query.getValue();
            SortSelection filterValue = (SortSelection) typeFilter.getValue();
            SortOrder orderValue = (SortOrder) sortOrder.getValue();
            // All four changed calls must run on every pass because each one occupies a slot. The
            // non-short-circuit | guarantees this. The enums are compared by ordinal.
            boolean inputsChanged = composer.changed(fileList) | composer.changed(queryValue)
                    | composer.changed(filterValue.ordinal()) | composer.changed(orderValue.ordinal());
            Object visible = composer.rememberedValue();
            if (inputsChanged || visible == empty) {
                Iterable allFiles = (List) files.getValue();
                ArrayList matching = new ArrayList<>();
                for (Object item : allFiles) {
                    LibraryFile file = (LibraryFile) item;
                    // Files that fail the query test on their name are dropped before any type
                    // test runs. The query is passed through te.n_2.L1 first.
                    if (te.n_2.x0(file.name, te.n_2.L1((String) query.getValue()).toString(), true)) {
                        // The first filter keeps opened files, the second keeps all, the rest match by extension.
                        int ordinal = ((SortSelection) typeFilter.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                SortSelectionCompanion companion = SortSelection.Companion;
                                String fileName = file.name;
                                companion.getClass();
                                le.k_2.g(fileName, "name");
                                // The extension is lower-cased with Locale.ROOT, so the result
                                // does not depend on the device language.
                                String extension = te.n_2.x1(fileName, '.', "").toLowerCase(Locale.ROOT);
                                le.k_2.f(extension, "toLowerCase(...)");
                                // The first entry in SortSelection.ENTRIES whose extensions
                                // contain the value wins. If no entry matches, the loop ends with
                                // match null.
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
                                // An extension that no entry lists is classed as
                                // SortSelection.Other, so under the extension filters such files
                                // show only when the filter is Other.
                                if (fileType == null) {
                                    fileType = SortSelection.Other;
                                }
                                // continue skips matching.add, so the file is left out of the
                                // visible list.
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
                // Each of the seven SortOrder ordinals selects one comparator for the matching
                // files. Ordinals 0 and 1 use SortComparator, which also reads typeFilter, while 2
                // to 5 use ItemNameComparator variants.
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
                        // Ordinal 6 combines UsageComparator(1) and UsageComparator(3) through
                        // ra.d_2.h into one comparator.
                        visible = vd.o_2.c1(matching, ra.d_2.h(new UsageComparator(1), new UsageComparator(3)));
                        break;
                    default:
                        // Any ordinal beyond 6 throws b3.e_2 instead of leaving the list unsorted.
                        throw new b3.e_2(0);
                }
                // The sorted list is stored only when one of the four inputs changed or the slot
                // was empty. Otherwise the list from an earlier pass is reused unchanged.
                composer.updateRememberedValue(visible);
            }
            List visibleFiles = (List) visible;
            // The top bar lambda gets onBack, model, selection, menuExpanded and sortOrder. The
            // body lambda gets the states, callbacks, launcher action, the computed visibleFiles
            // and onOpen, so all list interaction happens inside those two lambdas.
            s7_2.a(null,
                    p1.k_2.d(-1176183261, new e4_2(onBack, model, selection, menuExpanded, sortOrder, 25), composer),
                    null, null, null, 0, 0L, 0L, null,
                    p1.k_2.d(-2107547016,
                            new SearchBarContent3(query, typeFilter, pickedUri, pickFolder, showDialog, checkedItems,
                                    onBatch, callbacks, loading, selection, model, visibleFiles, folders, onOpen),
                            composer),
                    composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SectionTitle takes model, the three callbacks and changed, plus the trailing 2. The
            // dialog text above uses the 1 form of SectionTitle.
            scope.updateScope(new SectionTitle(model, onBack, onOpen, onBatch, changed, 2));
        }
    }
}
