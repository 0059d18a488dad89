/*
 * Bundles thirty functions of two arguments in one class: the id set by a constructor picks which
 * branch of invoke runs, and four Object fields carry that branch's inputs. Most branches receive
 * a Compose Composer and changed flags and emit UI such as dialogs, tool icons, menus, a salvage
 * report and home section chips. Ids 21, 22, 23 and 25 instead forward a purchase update, extract
 * one archive entry to a file, publish load progress and paint annotation items. Constructors fill
 * the fields in differing orders, and each branch must read them back in the order its constructor
 * used.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import com.android.billingclient.api.BillingResult;
import com.cynevex.universalfileopener.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.alert.ComponentsKt;
import app.alert.PromptKt;
import app.data.HistoryRepository;
import app.data.TrialState;
import app.data.VideoEntry;
import app.document2.ArchiveNameKeyRef;
import app.document2.ArchiveSelection;
import app.document2.ArchiveStreamSource;
import app.document2.ArchiveSupport;
import app.document2.Archives;
import app.document2.BadPasswordException;
import app.document2.DiskImage;
import app.document2.DiskImageEntry;
import app.document2.Document4;
import app.document2.EncryptedEntryStream;
import app.document2.EntryFilters;
import app.document2.EntryInfo;
import app.document2.ExactOpenCoordinator;
import app.document2.FailedResult4;
import app.document2.FileFormatUtils;
import app.document2.FileFormats;
import app.document2.FileSource;
import app.document2.FlaggedArgumentException;
import app.document2.IncompleteFileException;
import app.document2.MediaDescriptor;
import app.document3.PasswordRequiredException2;
import app.document2.Preparing;
import app.document2.RawArchiveStream;
import app.document2.RawStreamSource;
import app.document2.ReadyState2;
import app.document2.RebuiltFile;
import app.document2.RecoveredArchive;
import app.document2.RecoveredEntry2;
import app.document2.RecoveredText;
import app.document2.SalvageResult;
import app.document2.StreamSource;
import app.document2.ZipReadException;
import app.document2.ZipSalvage;
import app.home.CardComponents;
import app.home.HomeScreenKt;
import app.home.HomeSection;
import app.strings.AccessibilityStrings;
import app.strings.ActionKeys;
import app.strings.DocumentStrings;
import app.strings.KeepEditingAction;
import app.strings.KeyRegistry;
import app.strings.LocalizedStrings;
import app.strings.NoticeModel;
import app.strings.ReadyState;
import app.strings.StreamViewModel;
import app.ui2.StateUpdater;
import app.viewer2.SavedPasswordsKt;
import app.zip.ColumnNames;
import billing2.ActivePurchaseQuery;
import billing2.BillingManager;
import billing2.ErrorTypes;
import document.render.DocxXmlUtils;
import document.render.ModelSummary;
import document.render.ToolState;
import extract.EntryExtractor;
import factory.IntFactory;
import lambdas.CachedLambdaStub;
import odf.LambdaDispatcher;
import paint.PaintArrow;
import paint.PaintItem;
import paint.PaintLabel;
import paint.PaintPoint;
import paint.PaintShape;
import paint.PaintStroke;
import paint.ShapeKind;

/**
 * invoke switches on id. Ids 0 to 28 have their own cases, and any other id, including a negative
 * one, falls to the home section chip branch at the end. Cases that delegate to a private helper
 * return that helper's result. Only the id 22 helper returns something other than ud.o_2.a, and
 * what it returns is a boxed Boolean.
 */
public final class ComposeLambda10 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke and is set once in every constructor, never changed afterwards.
     * The fixed-id constructors set 1, 3, 4, 17, 21, 24 and 27; the others take the id as a
     * parameter.
     */
    public final int id;
    /**
     * The four captured fields have no fixed meaning: each branch casts them to its own types. A
     * mismatch between what a constructor stores and what the branch for its id reads only shows
     * up as a ClassCastException when invoke runs.
     */
    public final Object captured0;
    public final Object captured1a;
    public final Object captured2d;
    public final Object captured3d;

    /**
     * Stores first to fourth in captured0, captured1a, captured2d and captured3d in that order;
     * the leading int is never read.
     */
    public ComposeLambda10(int ignored, int id, Object first, Object second, Object third, Object fourth) {
        this.id = id;
        captured0 = first;
        captured1a = second;
        captured2d = third;
        captured3d = fourth;
    }

    /**
     * Builds the id 21 billing callback. payload lands in captured0, and the manager, query and
     * error types in captured1a to captured3d, the slots onPurchasesUpdated reads them from.
     */
    public ComposeLambda10(BillingManager manager, ActivePurchaseQuery query, ErrorTypes errors, String payload) {
        id = 21;
        captured1a = manager;
        captured2d = query;
        captured3d = errors;
        captured0 = payload;
    }

    /**
     * Builds the id 4 history row. onOpen goes to captured3d and onDismiss to captured2d, the
     * reverse of their parameter order, matching the casts in case 4; the trailing int is unused.
     */
    public ComposeLambda10(VideoEntry entry, HistoryRepository repository, kotlin.jvm.functions.Function2 onOpen, kotlin.jvm.functions.Function0 onDismiss, int ignored) {
        id = 4;
        captured0 = entry;
        captured1a = repository;
        captured3d = onOpen;
        captured2d = onDismiss;
    }

    /**
     * Same field order as the six-argument generic constructor, with the id taken last instead of
     * second.
     */
    public ComposeLambda10(Object first, Object second, Object third, Object fourth, int id) {
        this.id = id;
        captured0 = first;
        captured1a = second;
        captured2d = third;
        captured3d = fourth;
    }

    /**
     * Swaps the first two arguments: first goes to captured1a and second to captured0. The int
     * before id and the boolean are not read.
     */
    public ComposeLambda10(Object first, Object second, Object third, Object fourth, int ignored, int id, boolean ignoredFlag) {
        this.id = id;
        captured1a = first;
        captured0 = second;
        captured2d = third;
        captured3d = fourth;
    }

    /**
     * first goes to captured0, second to captured1a, third to captured3d and action to captured2d;
     * the int before id is not read.
     */
    public ComposeLambda10(Object first, Object second, Object third, kotlin.jvm.functions.Function0 action, int ignored, int id) {
        this.id = id;
        captured0 = first;
        captured2d = action;
        captured1a = second;
        captured3d = third;
    }

    /**
     * text is stored in captured0 even though it is the third parameter; first and second go to
     * captured1a and captured2d, and third to captured3d.
     */
    public ComposeLambda10(Object first, Object second, String text, Object third, int id) {
        this.id = id;
        captured1a = first;
        captured2d = second;
        captured0 = text;
        captured3d = third;
    }

    /**
     * first goes to captured1a, second to captured0, third to captured2d and fourth to captured3d.
     * The boolean does not affect the fields, so the resulting layout equals that of the
     * seven-argument constructor.
     */
    public ComposeLambda10(Object first, Object second, boolean ignoredFlag, Object third, Object fourth, int id) {
        this.id = id;
        captured1a = first;
        captured0 = second;
        captured2d = third;
        captured3d = fourth;
    }

    /**
     * Builds the id 17 text field; onChange goes to captured3d and model to captured2d, the slots
     * composeNotice reads them back from.
     */
    public ComposeLambda10(String text, Integer limit, kotlin.jvm.functions.Function1 onChange, NoticeModel model) {
        id = 17;
        captured0 = text;
        captured1a = limit;
        captured3d = onChange;
        captured2d = model;
    }

    /**
     * Builds the id 1 archive editor content: title to captured0, onConfirm to captured1a,
     * onDismiss to captured2d and onChange to captured3d.
     */
    public ComposeLambda10(String title, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm, int ignored) {
        id = 1;
        captured0 = title;
        captured3d = onChange;
        captured2d = onDismiss;
        captured1a = onConfirm;
    }

    /**
     * list goes to captured1a, first to captured0, second to captured2d and callback to
     * captured3d.
     */
    public ComposeLambda10(List list, Object first, kotlin.jvm.functions.Function1 callback, Object second, int id) {
        this.id = id;
        captured1a = list;
        captured0 = first;
        captured3d = callback;
        captured2d = second;
    }

    /**
     * Builds the id 24 saved-password list; itemContent is kept in captured0, not in the slot its
     * parameter position would suggest.
     */
    public ComposeLambda10(List items, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function3 itemContent, kotlin.jvm.functions.Function1 onSelect, int ignored) {
        id = 24;
        captured1a = items;
        captured2d = onDismiss;
        captured0 = itemContent;
        captured3d = onSelect;
    }

    /**
     * Builds the id 3 list picker; selected, which may be null, goes to captured0.
     */
    public ComposeLambda10(List items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, Integer selected, int ignored) {
        id = 3;
        captured1a = items;
        captured3d = onSelect;
        captured2d = onDismiss;
        captured0 = selected;
    }

    /**
     * Builds the id 27 frame; ready goes to captured1a and state to captured2d, the reverse of
     * their parameter order.
     */
    public ComposeLambda10(StreamViewModel viewModel, kotlin.jvm.functions.Function1 onResult, ReadyState ready, androidx.compose.runtime.MutableState state) {
        id = 27;
        captured0 = viewModel;
        captured3d = onResult;
        captured1a = ready;
        captured2d = state;
    }

    /**
     * Emits a text input bound to the captured text and onChange, whose content slot is built from
     * the NoticeModel through ContentBlockLambda id 2. When the composer reports nothing to redo,
     * it skips the whole group instead.
     */
    private final Object composeNotice(Object first, Object second) {
        String text = (String) captured0;
        Integer limit = (Integer) captured1a;
        kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) captured3d;
        NoticeModel model = (NoticeModel) captured2d;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int changedFlags = (Integer) second;
        // The first argument is false only when the low two bits of changedFlags are exactly 2.
        // For example, 6 (binary 110) gives 6 & 3 = 2 and lets the composer skip, while 7 gives 3
        // and forces the body to run; changedFlags & 1 is passed as the second argument. The
        // branches below that test changedFlags all use this same form.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // showError is true only when te.n_2.P0(text) returns false and limit is null. A
            // captured limit of any value, even 0, keeps the error off.
            boolean showError = !te.n_2.P0(text) && limit == null;
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(0, null, 3, 0, 123);
            // The arguments are positional: showError is the eleventh and keyboardOptions the
            // thirteenth, so inserting or dropping one argument shifts every later one, including
            // the trailing flag integers.
            ComponentsKt.TextInput(text, onChange, null, false, null,
                    p1.k_2.d(1227448916, new ContentBlockLambda(model, 2), composer), null, null, null, null,
                    showError, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1572864,
                    12779520, 0, 16605116);
        } else {
            // skipToGroupEnd keeps what the previous composition emitted for this group, so the
            // input stays on screen unchanged.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Emits the menu panel: a titled section, a button that shows checkedState's value, three
     * further buttons split by a divider, and a more button. The more button's popup, or a
     * dropdown when the popup is not shown, offers further actions built from the same actions
     * map.
     */
    private final Object composeSettingsPanel(Object first, Object second) {
        MenuSection section = MenuSection.INSTANCE;
        LinkedHashMap actions = (LinkedHashMap) captured0;
        androidx.compose.runtime.MutableState titleState = (androidx.compose.runtime.MutableState) captured1a;
        androidx.compose.runtime.MutableState contentState = (androidx.compose.runtime.MutableState) captured2d;
        androidx.compose.runtime.State checkedState = (androidx.compose.runtime.MutableState) captured3d;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        // changedFlags uses the same skip test as composeNotice.
        int changedFlags = (Integer) second;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // ThemeContent id 1 receives the actions map together with the title and content
            // states, so the title's content slot works from the same objects this lambda
            // captured.
            section.title(LocalizedStrings.text(AccessibilityStrings.menuTitle, new Object[0], composer),
                    p1.k_2.d(-134053336, new ThemeContent(actions, titleState, contentState, 1), composer), composer,
                    48);
            section.divider(0, composer);
            androidx.compose.ui.graphics.vector.ImageVector toggleIcon = r4.b0_2.p();
            String toggleLabel = LocalizedStrings.text(ActionKeys.toggleLabel, new Object[0], composer);
            // checkedState is read during composition, so a change to it recomposes this lambda
            // and redraws the first button with the new value. The later buttons pass null in this
            // position.
            Boolean checked = (Boolean) checkedState.getValue();
            // The four menu actions are rebuilt only when composer.changedInstance(actions) is true or the slot
            // still holds f1.l_2.a; otherwise the object read back from composer.rememberedValue() is reused.
            // Each one carries its own SettingsMenuAction number, from 6 to 9.
            boolean changed = composer.changedInstance(actions);
            // The remembered slots are positional: each rememberedValue call reads the next slot
            // of this group. The four action reads, then the menu state, anchor state, bounds
            // callback, open action and dismiss action must keep their order, because inserting a
            // new remember between them would hand every later read the wrong object.
            Object toggleAction = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // A new map instance counts as changed even with the same contents, since
            // changedInstance compares by identity.
            if (changed || toggleAction == empty) {
                toggleAction = new SettingsMenuAction(actions, 6);
                composer.updateRememberedValue(toggleAction);
            }
            // Only this call passes a non-null value in the fourth position, and only it uses 4 as
            // the last argument; the other buttons pass null with 12.
            DocumentUtils3.ActionButton(toggleIcon, toggleLabel, false, checked, (kotlin.jvm.functions.Function0) toggleAction, section,
                    composer, 0, 4);
            androidx.compose.ui.graphics.vector.ImageVector optionIcon = qf.c_2.A();
            String optionLabel = LocalizedStrings.text(ActionKeys.optionLabel, new Object[0], composer);
            boolean changedOption = composer.changedInstance(actions);
            Object optionAction = composer.rememberedValue();
            if (changedOption || optionAction == empty) {
                optionAction = new SettingsMenuAction(actions, 7);
                composer.updateRememberedValue(optionAction);
            }
            DocumentUtils3.ActionButton(optionIcon, optionLabel, false, null, (kotlin.jvm.functions.Function0) optionAction, section,
                    composer, 0, 12);
            section.divider(0, composer);
            androidx.compose.ui.graphics.vector.ImageVector primaryIcon = rb.j_2.q();
            String primaryLabel = LocalizedStrings.text(DocumentStrings.primaryLabel, new Object[0], composer);
            boolean changedPrimary = composer.changedInstance(actions);
            Object primaryAction = composer.rememberedValue();
            if (changedPrimary || primaryAction == empty) {
                primaryAction = new SettingsMenuAction(actions, 8);
                composer.updateRememberedValue(primaryAction);
            }
            DocumentUtils3.ActionButton(primaryIcon, primaryLabel, false, null, (kotlin.jvm.functions.Function0) primaryAction, section,
                    composer, 0, 12);
            androidx.compose.ui.graphics.vector.ImageVector secondaryIcon = rb.k_2.t();
            String secondaryLabel = LocalizedStrings.text(DocumentStrings.secondaryLabel, new Object[0], composer);
            boolean changedSecondary = composer.changedInstance(actions);
            Object secondaryAction = composer.rememberedValue();
            if (changedSecondary || secondaryAction == empty) {
                secondaryAction = new SettingsMenuAction(actions, 9);
                composer.updateRememberedValue(secondaryAction);
            }
            DocumentUtils3.ActionButton(secondaryIcon, secondaryLabel, false, null, (kotlin.jvm.functions.Function0) secondaryAction,
                    section, composer, 0, 12);
            // menuOpen is keyed on nothing: it is created once from f1.r_2.F(Boolean.FALSE) on
            // first composition and read back unchanged afterwards, unlike the four actions above,
            // which follow the map instance.
            Object menuOpenValue = composer.rememberedValue();
            if (menuOpenValue == empty) {
                menuOpenValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(menuOpenValue);
            }
            androidx.compose.runtime.MutableState menuOpen = (androidx.compose.runtime.MutableState) menuOpenValue;
            Object anchorValue = composer.rememberedValue();
            if (anchorValue == empty) {
                // anchorBounds starts as null, so the popup gets a null Rect until something
                // stores a value. The only holder of this state shown here is StateUpdateLambda id
                // 20, created next.
                anchorValue = f1.r_2.F(null);
                composer.updateRememberedValue(anchorValue);
            }
            androidx.compose.runtime.MutableState anchorBounds = (androidx.compose.runtime.MutableState) anchorValue;
            Object boundsCallback = composer.rememberedValue();
            if (boundsCallback == empty) {
                boundsCallback = new StateUpdateLambda(20, anchorBounds);
                composer.updateRememberedValue(boundsCallback);
            }
            kotlin.jvm.functions.Function1 onBounds = (kotlin.jvm.functions.Function1) boundsCallback;
            // anchorModifier feeds boxModifier, so onBounds is attached to the box that wraps the
            // more button and the menus below.
            androidx.compose.ui.Modifier anchorModifier = PromptKt.anchor(v1.o_2.g, onBounds, composer, 54);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            // The composite key hash is folded to an int with Long.hashCode before it is stored on
            // the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, anchorModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Everything composed between startReusableNode and the endNode at the close of this
            // branch becomes a child of the box: the more button and whichever menu is shown. On
            // first composition getInserting is true and a new node comes from nodeFactory; later
            // passes reuse the existing node through useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The f1.r_2 setter calls follow the same order in every node block of this class and
            // sit right after the node is created or reused.
            f1.r_2.R(composer, boxPolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, boxModifier, v2.h_2.d);
            androidx.compose.ui.graphics.vector.ImageVector moreIcon = r3.n_2.o();
            String moreLabel = LocalizedStrings.text(ActionKeys.moreLabel, new Object[0], composer);
            // The open, dismiss and close actions are three StateFlagAction instances over the
            // same menuOpen state, with ids 25, 26 and 28, each remembered once with no key.
            Object openAction = composer.rememberedValue();
            if (openAction == empty) {
                openAction = new StateFlagAction(25, menuOpen);
                composer.updateRememberedValue(openAction);
            }
            DocumentUtils3.ActionButton(moreIcon, moreLabel, false, null, (kotlin.jvm.functions.Function0) openAction, section, composer,
                    24576, 12);
            // isOpen and bounds are read during composition, so opening the menu or storing a new
            // anchor Rect recomposes this lambda.
            boolean isOpen = (Boolean) menuOpen.getValue();
            androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) anchorBounds.getValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new StateFlagAction(26, menuOpen);
                composer.updateRememberedValue(dismissAction);
            }
            // Falls back to a dropdown menu when the popup is not shown.
            if (!PromptKt.showContextPopup(isOpen, bounds, (kotlin.jvm.functions.Function0) dismissAction, new ViewerLambda2(actions, 4),
                    composer, 384)) {
                // Both arms open a replace group with a distinct key, the else arm an empty one.
                // Switching between popup and dropdown therefore discards the other arm's slots
                // instead of misreading them.
                composer.startReplaceGroup(-1042263527);
                boolean expanded = (Boolean) menuOpen.getValue();
                Object closeAction = composer.rememberedValue();
                if (closeAction == empty) {
                    closeAction = new StateFlagAction(28, menuOpen);
                    composer.updateRememberedValue(closeAction);
                }
                // The dropdown's item content, SearchSheetLambda id 1, receives menuOpen as well
                // as the actions map.
                b1.r_2.a(expanded, (kotlin.jvm.functions.Function0) closeAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        p1.k_2.d(-686338501, new SearchSheetLambda(actions, menuOpen, 1), composer), composer, 48, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2049905383);
                composer.endReplaceGroup();
            }
            // Closes the box node opened before the more button.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Runs when the billing client reports an update. It checks both arguments through le.k_2.g,
     * then hands them with every captured value to we.z_2.w as a FileTaskContinuation, together
     * with the manager's scope. Nothing else happens in this call.
     */
    private final Object onPurchasesUpdated(Object first, Object second) {
        BillingManager manager = (BillingManager) captured1a;
        ActivePurchaseQuery query = (ActivePurchaseQuery) captured2d;
        ErrorTypes errors = (ErrorTypes) captured3d;
        String payload = (String) captured0;
        BillingResult result = (BillingResult) first;
        List purchases = (List) second;
        le.k_2.g(result, "result");
        le.k_2.g(purchases, "purchases");
        we.z_2.w(manager.scope, null, null,
                new FileTaskContinuation(result, purchases, manager, query, errors, payload, null), 3);
        return ud.o_2.a;
    }

    /**
     * Extracts one named entry of the archive at sourceFile into outputFile and returns whether it
     * was written. ArchiveSupport.detectFormat picks one of five readers: disk images, zip,
     * callback formats, session formats, or a generic stream reader. Every failure, checked or
     * not, leaves through sneakyThrow as the thrown object itself.
     */
    private final Object extractToFile(Object first, Object second) {
        try {
            String fallbackName = (String) captured0;
            String entryName = (String) captured1a;
            File outputFile = (File) captured2d;
            String password = (String) captured3d;
            File sourceFile = (File) first;
            String extension = (String) second;
            le.k_2.g(sourceFile, "source");
            ArchiveSupport support = Archives.support;
            // With an extension the display name is synthetic: extension "zip" gives
            // "contents.zip", and format detection then works from that name. With a null
            // extension, the captured fallback name is used as given.
            String displayName = extension != null ? "contents.".concat(extension) : fallbackName;
            ArchiveSupport instance = ArchiveSupport.INSTANCE;
            le.k_2.g(displayName, "displayName");
            le.k_2.g(entryName, "entryName");
            String format = ArchiveSupport.detectFormat(sourceFile, displayName);
            // wantedEntry is normalized once here. The zip, callback, session and stream branches
            // normalize it again into targetName, while the disk image branch compares against
            // wantedEntry directly.
            String wantedEntry = ArchiveSupport.normalizeEntryName(entryName);
            // Entries from support.listEntries are filtered by EntryFilters 17, keyed by
            // EntryFilters 18 and mapped through ArchiveNameKeyRef. When the resulting collection
            // contains FileFormats.nameKey(wantedEntry), FlaggedArgumentException is thrown before
            // any file is touched.
            se.i_2 listed = se.p_2.S0(vd.o_2.h0(support.listEntries(sourceFile, displayName, password)),
                    new EntryFilters(17));
            EntryFilters keySelector = new EntryFilters(18);
            if (se.p_2.h1(se.p_2.Z0(new se.k_2(listed, keySelector, se.t_2.n), ArchiveNameKeyRef.archiveNameKeyRef))
                    .contains(FileFormats.nameKey(wantedEntry))) {
                throw new FlaggedArgumentException(null);
            }
            // Parent folders are created first so the FileOutputStream calls below can open the
            // file. The mkdirs result is not checked, so a missing folder surfaces later as a
            // FileNotFoundException from the stream.
            File parentFile = outputFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Any existing outputFile is removed before extraction starts. A false result from the
            // disk image, zip or stream branches therefore leaves no earlier file at that path,
            // unless the delete itself fails.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            // extracted stays false unless a branch finishes a copy; a branch that finds no match
            // leaves it false.
            boolean extracted = false;
            // Disk image entries are scanned in list order, and the first non-directory entry
            // whose name equals wantedEntry exactly wins; later entries with the same name are
            // never looked at.
            if (format.equals("iso") || format.equals("dmg")) {
                DiskImage image = ArchiveSupport.openDiskImage(sourceFile, format, new IntFactory(10));
                Throwable failure = null;
                try {
                    ArrayList imageEntries = image.entries;
                    int size = imageEntries.size();
                    DiskImageEntry match = null;
                    for (int index = 0; index < size; index++) {
                        DiskImageEntry candidate = (DiskImageEntry) imageEntries.get(index);
                        EntryInfo info = candidate.info;
                        if (!info.directory && le.k_2.c(info.name, wantedEntry)) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        try {
                            // image.opener maps an entry to its stream. The result is held as a
                            // Closeable so that it can be handed, with any copy failure, to
                            // a.a_2.q once the copy ends, whether it succeeded or not.
                            Closeable closeable = (Closeable) ((kotlin.jvm.functions.Function1) image.opener).invoke(match);
                            Throwable copyFailure = null;
                            try {
                                InputStream input = (InputStream) closeable;
                                FileOutputStream out = new FileOutputStream(outputFile);
                                try {
                                    // The entry's recorded size and name travel with the stream
                                    // into ArchiveSupport.copyEntry.
                                    ArchiveSupport.copyEntry(new StreamSource(input, 1), out, match.info.size, wantedEntry);
                                } catch (Throwable t) {
                                    a.a_2.q(out, t);
                                    throw t;
                                }
                                // out.close() runs only after a successful copy. On failure, out
                                // goes to a.a_2.q with the failure, and the failure is rethrown.
                                out.close();
                            } catch (Throwable t) {
                                copyFailure = t;
                            }
                            // copyFailure is held until the stream has gone through a.a_2.q and
                            // only then rethrown, so that call happens on both success and
                            // failure.
                            a.a_2.q(closeable, copyFailure);
                            if (copyFailure != null) {
                                throw copyFailure;
                            }
                            extracted = true;
                        } catch (Throwable t) {
                            // Any failure after a match deletes the partial outputFile before
                            // propagating, so a failed disk image copy leaves no truncated file
                            // behind.
                            outputFile.delete();
                            throw t;
                        }
                    }
                } catch (Throwable t) {
                    failure = t;
                }
                // image and any failure go to ne.b_2.s on every way out of the scan: a match
                // copied, no match, or a failure.
                ne.b_2.s(image, failure);
                if (failure != null) {
                    throw failure;
                }
            } else if (ArchiveSupport.zipFormats.contains(format)) {
                // zipPassword may be null. It is needed, and checked, only when the matched entry
                // has candidate.p.i set.
                String zipPassword = ArchiveSupport.normalizePassword(password);
                // namedZip widens the salvage fallback: an IncompleteFileException leads to
                // salvage instead of being rethrown only when the display name detects as "ZIP".
                boolean namedZip = FileFormatUtils.detect(displayName).equals("ZIP");
                String targetName = ArchiveSupport.normalizeEntryName(wantedEntry);
                qg.z0_2 zipFile;
                try {
                    zipFile = ArchiveSupport.openZip(sourceFile, new EntryFilters(16));
                } catch (Exception e) {
                    // The fallback runs for a ZipReadException with recoverable set, or for an
                    // IncompleteFileException when namedZip holds; anything else is rethrown. For
                    // example, an IncompleteFileException for "contents.zip" is salvaged if
                    // FileFormatUtils.detect returns "ZIP" for that name, while the same exception
                    // for a name that detects otherwise propagates.
                    if ((!(e instanceof ZipReadException) || !((ZipReadException) e).recoverable)
                            && (!namedZip || !(e instanceof IncompleteFileException))) {
                        throw e;
                    }
                    // The archive could not be opened normally; scan the file for the entry instead.
                    try {
                        FileOutputStream out = new FileOutputStream(outputFile);
                        try {
                            // ZipSalvage.extractEntry reports through its boolean whether the
                            // entry was written. The long is passed to it unchanged.
                            extracted = ZipSalvage.extractEntry(new FileSource(sourceFile), targetName, out, 536870912L);
                        } catch (Throwable t) {
                            a.a_2.q(out, t);
                            throw t;
                        }
                        out.close();
                        // A salvage that found nothing deletes the empty output file. Either way
                        // the method returns at once, skipping the normal zip reading below.
                        if (!extracted) {
                            outputFile.delete();
                        }
                        return extracted;
                    } catch (Throwable t) {
                        outputFile.delete();
                        throw t;
                    }
                }
                InputStream entryStream = null;
                qg.h0_2 entry = null;
                boolean found = false;
                try {
                    // Entries are walked in the order of zipFile.g. Only the first non-directory
                    // entry whose cleaned name equals targetName is acted on, because every path
                    // after a name match either breaks or throws.
                    Enumeration entries = Collections.enumeration(zipFile.g);
                    while (entries.hasMoreElements()) {
                        qg.h0_2 candidate = (qg.h0_2) entries.nextElement();
                        if (candidate.isDirectory()) {
                            continue;
                        }
                        String name = candidate.getName();
                        le.k_2.f(name, "getName(...)");
                        if (!le.k_2.c(FileFormats.cleanName(name), targetName)) {
                            continue;
                        }
                        // When candidate.g() is true, the loop stops with found still false, so
                        // the method returns false without writing anything.
                        if (candidate.g()) {
                            break;
                        }
                        // An entry with candidate.p.i set is read through a second handle from
                        // ArchiveSupport.openEncryptedZip, located by its header path. Without a
                        // password, this throws PasswordRequiredException2 before opening
                        // anything.
                        if (candidate.p.i) {
                            String headerName = ArchiveSupport.entryPath(candidate);
                            if (zipPassword == null) {
                                throw new PasswordRequiredException2();
                            }
                            gf.a_2 encryptedZip = ArchiveSupport.openEncryptedZip(sourceFile, zipPassword);
                            try {
                                nf.k_2 header = ArchiveSupport.findHeader(encryptedZip, headerName);
                                entryStream = new EncryptedEntryStream(encryptedZip, header);
                            } catch (Throwable t) {
                                // If locating the header or building the stream fails, the
                                // encrypted handle is closed before the original failure is
                                // rethrown. A CancellationException from close replaces the
                                // original so that cancellation still propagates; any other close
                                // exception is dropped.
                                try {
                                    encryptedZip.close();
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception ignored) {
                                }
                                throw t;
                            }
                        } else {
                            // For an entry without that flag, qg.f1_2.a(candidate) decides whether
                            // it is read. When it returns false, the loop ends unfound, with the
                            // same false result as an unmatched name.
                            if (!qg.f1_2.a(candidate)) {
                                break;
                            }
                            entryStream = zipFile.h(candidate);
                        }
                        // entry and found are set together and only here, so entry is non-null
                        // whenever found is true.
                        entry = candidate;
                        found = true;
                        break;
                    }
                } catch (Throwable t) {
                    a.a_2.q(zipFile, t);
                    throw t;
                }
                if (found) {
                    Throwable failure = null;
                    try {
                        Throwable writeFailure = null;
                        try {
                            FileOutputStream out = new FileOutputStream(outputFile);
                            try {
                                // entry.h takes the position where the disk image branch passes
                                // the entry's info.size.
                                ArchiveSupport.copyEntry(new StreamSource(entryStream, 2), out, entry.h, targetName);
                            } catch (Throwable t) {
                                a.a_2.q(out, t);
                                throw t;
                            }
                            out.close();
                        } catch (Throwable t) {
                            writeFailure = t;
                        }
                        try {
                            // The entry stream goes to a.a_2.q with writeFailure on both outcomes.
                            // Any lf.a_2, whether from the copy or from that call, then deletes
                            // the output and becomes BadPasswordException; other failures are
                            // rethrown unchanged.
                            a.a_2.q(entryStream, writeFailure);
                            if (writeFailure != null) {
                                throw writeFailure;
                            }
                        } catch (Throwable t) {
                            if (!(t instanceof lf.a_2)) {
                                throw t;
                            }
                            // A zip error from the entry stream is reported as a bad password.
                            outputFile.delete();
                            throw new BadPasswordException();
                        }
                    } catch (Throwable t) {
                        failure = t;
                    }
                    // On error, zipFile goes to a.a_2.q with the failure; on success, close() is
                    // called and the result becomes true.
                    if (failure != null) {
                        a.a_2.q(zipFile, failure);
                        throw failure;
                    }
                    zipFile.close();
                    extracted = true;
                } else {
                    // No usable match: the archive is closed and extracted stays false.
                    zipFile.close();
                }
            } else if (ArchiveSupport.callbackFormats.contains(format)) {
                String archivePassword = ArchiveSupport.normalizePassword(password);
                String targetName = ArchiveSupport.normalizeEntryName(wantedEntry);
                // The callback result is cast to Boolean. ExtractEntryAction id 7 receives the
                // target name, output file, source file and password.
                extracted = (Boolean) ArchiveSupport.extractWithCallback(sourceFile, displayName, archivePassword,
                        new ExtractEntryAction(targetName, outputFile, sourceFile, archivePassword, 7));
            } else if (ArchiveSupport.sessionFormats.contains(format)) {
                // Unlike the callback formats, any failure in the session formats, checked or not,
                // deletes outputFile before it propagates.
                try {
                    String archivePassword = ArchiveSupport.normalizePassword(password);
                    String targetName = ArchiveSupport.normalizeEntryName(wantedEntry);
                    extracted = (Boolean) ArchiveSupport.extractWithSession(sourceFile, archivePassword,
                            new EntryExtractor(targetName, archivePassword, outputFile, 1));
                } catch (Throwable t) {
                    outputFile.delete();
                    throw t;
                }
            } else {
                // Remaining formats go through a sequential stream reader. When opening it fails,
                // ArchiveSupport.canFallBack may allow a raw copy of the whole stream instead.
                String targetName = ArchiveSupport.normalizeEntryName(wantedEntry);
                ig.c_2 archive;
                try {
                    archive = ArchiveSupport.openArchiveStream(sourceFile, format);
                } catch (Exception e) {
                    // The raw copy runs only when canFallBack accepts the format and exception,
                    // and targetName equals ArchiveSupport.singleEntryName for this file. Asking
                    // for any other name rethrows the open error.
                    if (!ArchiveSupport.canFallBack(format, e)
                            || !targetName.equals(ArchiveSupport.singleEntryName(sourceFile, displayName))) {
                        throw e;
                    }
                    // The entry is the whole stream, so copy it without an archive reader.
                    RawArchiveStream raw = ArchiveSupport.openRawStream(sourceFile, format);
                    try {
                        FileOutputStream out = new FileOutputStream(outputFile);
                        try {
                            // -1L takes the size position here. The branch returns true once the
                            // copy and the close of raw succeed.
                            ArchiveSupport.copyEntry(new RawStreamSource(raw, 1), out, -1L, targetName);
                        } catch (Throwable t) {
                            a.a_2.q(out, t);
                            throw t;
                        }
                        out.close();
                    } catch (Throwable t) {
                        a.a_2.q(raw, t);
                        throw t;
                    }
                    raw.close();
                    return true;
                }
                Throwable failure = null;
                boolean copied = false;
                try {
                    // The loop runs until nextEntry returns null. Only the first entry whose
                    // cleaned name equals targetName is considered, and the break after it fires
                    // whether or not that entry was copied.
                    for (ig.a_2 entry = ArchiveSupport.nextEntry(archive); entry != null;
                            entry = ArchiveSupport.nextEntry(archive)) {
                        if (entry.isDirectory()) {
                            continue;
                        }
                        String name = entry.getName();
                        le.k_2.f(name, "getName(...)");
                        if (!le.k_2.c(FileFormats.cleanName(name), targetName)) {
                            continue;
                        }
                        // A matched entry is copied only when archive.b(entry) is true and
                        // ArchiveSupport.isSkipped(entry) is false. Otherwise copied stays false,
                        // and the method returns false even though the name matched.
                        if (archive.b(entry) && !ArchiveSupport.isSkipped(entry)) {
                            FileOutputStream out = new FileOutputStream(outputFile);
                            try {
                                ArchiveSupport.copyEntry(new ArchiveStreamSource(archive, 0), out, entry.getSize(), targetName);
                            } catch (Throwable t) {
                                a.a_2.q(out, t);
                                throw t;
                            }
                            out.close();
                            copied = true;
                        }
                        break;
                    }
                } catch (Throwable t) {
                    failure = t;
                }
                // On error, archive goes to a.a_2.q with the failure; on success, close() is
                // called.
                if (failure != null) {
                    a.a_2.q(archive, failure);
                    throw failure;
                }
                archive.close();
                extracted = copied;
            }
            // The Boolean is boxed because invoke returns Object, so callers of id 22 receive it
            // as an Object to cast.
            return extracted;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Publishes load progress for one descriptor: loaded and total arrive as boxed longs and
     * become a Preparing value on the captured flow.
     */
    private final Object publishResult(Object first, Object second) {
        ExactOpenCoordinator coordinator = (ExactOpenCoordinator) captured0;
        MediaDescriptor descriptor = (MediaDescriptor) captured1a;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) captured2d;
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) captured3d;
        long loaded = (Long) first;
        long total = (Long) second;
        // Holding the lock on coordinator makes the identity checks and the write one step with
        // respect to other code that also synchronizes on coordinator.
        synchronized (coordinator) {
            // Both the flow and the job registered under descriptor.key() must still be the
            // captured instances. A progress callback from a job that has since been replaced, or
            // whose flow was swapped, writes nothing.
            if (coordinator.flows.get(descriptor.key()) == stateFlow && coordinator.jobs.get(descriptor.key()) == job) {
                kotlinx.coroutines.flow.MutableStateFlow flowImpl = (kotlinx.coroutines.flow.MutableStateFlow) stateFlow;
                // Progress never overwrites a ReadyState2: a late callback reporting 900 of 1000
                // after the flow already holds a ready value leaves it ready.
                if (!(flowImpl.getValue() instanceof ReadyState2)) {
                    flowImpl.setValue(new Preparing(descriptor, loaded, total));
                }
            }
        }
        return ud.o_2.a;
    }

    /**
     * Forwards to SavedPasswordsKt.SavedPasswordList. The incoming changed flags are not read, and
     * f1.r_2.T(49) is passed in their place.
     */
    private final Object composeItemList(Object first, Object second) {
        List items = (List) captured1a;
        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) captured2d;
        kotlin.jvm.functions.Function3 itemContent = (kotlin.jvm.functions.Function3) captured0;
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) captured3d;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        SavedPasswordsKt.SavedPasswordList(items, onDismiss, itemContent, onSelect, composer, f1.r_2.T(49));
        return ud.o_2.a;
    }

    /**
     * Paints the items in list order onto target's canvas, so later items cover earlier ones. The
     * bitmap supplies the width and height handed to ColumnNames.toCanvasPoint for every point,
     * and widths and text sizes are multiplied by the width alone. first is not read.
     */
    private final Object drawItems(Object first, Object second) {
        List items = (List) captured1a;
        MetadataMapper mapper = (MetadataMapper) captured3d;
        CanvasPainter target = (CanvasPainter) second;
        le.k_2.g(target, "target");
        Bitmap bitmap = (Bitmap) captured2d;
        le.k_2.g(bitmap, "bitmap");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        le.k_2.g(items, "items");
        float canvasWidth = width;
        float canvasHeight = height;
        for (PaintItem item : (Iterable<PaintItem>) items) {
            if (item instanceof PaintStroke) {
                PaintStroke stroke = (PaintStroke) item;
                ArrayList points = stroke.points;
                // A stroke with fewer than two points draws nothing, not even a dot.
                if (points.size() >= 2) {
                    a0.h0_2 pathBuilder = new a0.h0_2(6);
                    ArrayList mapped = new ArrayList<>(vd.p_2.R(points, 10));
                    int size = points.size();
                    int index = 0;
                    while (index < size) {
                        Object point = points.get(index);
                        index++;
                        mapped.add(ColumnNames.toCanvasPoint(mapper, canvasWidth, canvasHeight, point));
                    }
                    ColumnNames.buildPath(mapped, pathBuilder);
                    int color = stroke.colorArgb;
                    // Stroke widths are fractions of the canvas width: width 0.005 on a bitmap
                    // 1080 pixels wide gives a 5.4-pixel line, whatever the height.
                    float strokeWidth = stroke.width * canvasWidth;
                    Paint strokePaint = target.strokePaint;
                    CanvasPainter.setPaintColor(strokePaint, color, false);
                    strokePaint.setStrokeWidth(strokeWidth);
                    target.canvas.drawPath((Path) pathBuilder.g, strokePaint);
                }
            } else if (item instanceof PaintArrow) {
                PaintArrow arrow = (PaintArrow) item;
                PaintPoint start = ColumnNames.toCanvasPoint(mapper, canvasWidth, canvasHeight, arrow.start);
                PaintPoint end = ColumnNames.toCanvasPoint(mapper, canvasWidth, canvasHeight, arrow.end);
                // tipX and tipY are copied from end before start may be replaced by the control
                // point, so the head always sits at the arrow's end.
                float tipX = end.x;
                float tipY = end.y;
                Object controlSource = arrow.control;
                PaintPoint control;
                if (controlSource != null) {
                    control = ColumnNames.toCanvasPoint(mapper, canvasWidth, canvasHeight, controlSource);
                } else {
                    control = null;
                }
                float strokeWidth = arrow.width * canvasWidth;
                ColumnNames.drawLine(target, start, end, control, arrow.colorArgb, strokeWidth);
                // The head follows the direction of the last segment.
                if (control != null) {
                    start = control;
                }
                // The angle from start, or from the control point when there is one, to the tip
                // aims the head. Each arm runs headLength back from the tip at 0.5 radians, about
                // 28.6 degrees, on either side of that direction.
                float angle = (float) Math.atan2(tipY - start.y, tipX - start.x);
                // headLength is 3.2 times the stroke width with a floor of 10: width 5 gives 16,
                // while width 2 would give 6.4 and is raised to 10.
                float headLength = Math.max(strokeWidth * 3.2F, 10.0F);
                double leftAngle = angle - 0.5F;
                float leftX = tipX - (float) Math.cos(leftAngle) * headLength;
                float leftY = tipY - (float) Math.sin(leftAngle) * headLength;
                double rightAngle = angle + 0.5F;
                float rightX = tipX - (float) Math.cos(rightAngle) * headLength;
                float rightY = tipY - headLength * (float) Math.sin(rightAngle);
                Path head = new Path();
                head.moveTo(tipX, tipY);
                head.lineTo(leftX, leftY);
                head.lineTo(rightX, rightY);
                head.close();
                int color = arrow.colorArgb;
                Canvas canvas = target.canvas;
                Paint fillPaint = target.fillPaint;
                CanvasPainter.setPaintColor(fillPaint, color, false);
                // The head is a closed triangle filled with fillPaint after the shaft is drawn, so
                // it covers the line's end.
                canvas.drawPath(head, fillPaint);
            } else if (item instanceof PaintLabel) {
                PaintLabel label = (PaintLabel) item;
                String text = label.text;
                // Empty labels are skipped entirely.
                if (text.length() > 0) {
                    PaintPoint position = ColumnNames.toCanvasPoint(mapper, canvasWidth, canvasHeight, label.position);
                    // Text size also scales with canvas width. The baseline sits textSize below
                    // position.y, so position marks the top of the text rather than its baseline:
                    // a label at y 100 with size 40 draws its baseline at 140.
                    float textSize = label.size * canvasWidth;
                    float textX = position.x;
                    float baseline = position.y + textSize;
                    int color = label.colorArgb;
                    boolean bold = label.bold;
                    le.k_2.g(text, "text");
                    Paint textPaint = target.textPaint;
                    // Labels set the colour directly with setColor rather than through
                    // CanvasPainter.setPaintColor, which strokes, arrows and shapes use.
                    textPaint.setColor(color);
                    textPaint.setTextSize(textSize);
                    textPaint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    textPaint.setStyle(Paint.Style.FILL);
                    target.canvas.drawText(text, textX, baseline, textPaint);
                }
            } else {
                // Four item types are handled; any other PaintItem throws b3.e_2.
                if (!(item instanceof PaintShape)) {
                    throw new b3.e_2(0);
                }
                PaintShape shape = (PaintShape) item;
                float strokeWidth = shape.strokeWidth;
                ShapeKind kind = shape.kind;
                PaintPoint start = ColumnNames.toCanvasPoint(mapper, canvasWidth, canvasHeight, shape.start);
                float startY = start.y;
                float startX = start.x;
                PaintPoint end = ColumnNames.toCanvasPoint(mapper, canvasWidth, canvasHeight, shape.end);
                float endY = end.y;
                float endX = end.x;
                // Lines go through drawLine with an optional control point, as arrows do, but get
                // no head.
                if (kind == ShapeKind.Line) {
                    Object controlSource = shape.control;
                    ColumnNames.drawLine(target, start, end,
                            controlSource != null
                                    ? ColumnNames.toCanvasPoint(mapper, canvasWidth, canvasHeight, controlSource)
                                    : null,
                            shape.colorArgb, strokeWidth * canvasWidth);
                } else {
                    // Rectangles and ovals use the box spanned by the two points whatever
                    // direction it was dragged: start (300, 200) and end (100, 50) give left 100,
                    // top 50, right 300, bottom 200.
                    float left = Math.min(startX, endX);
                    float top = Math.min(startY, endY);
                    float right = Math.max(startX, endX);
                    float bottom = Math.max(startY, endY);
                    // Any kind other than Line or Oval is drawn as a rectangle.
                    boolean oval = kind == ShapeKind.Oval;
                    // A filled shape is painted twice. The fill goes first, using fillColor, or
                    // the outline colour when fillColor is null, with no stroke width; the outline
                    // is then drawn on top so the border stays visible.
                    if (shape.filled) {
                        Integer fillColor = shape.fillColor;
                        target.drawShape(left, top, right, bottom,
                                fillColor != null ? fillColor.intValue() : shape.colorArgb, null, oval);
                    }
                    target.drawShape(left, top, right, bottom, shape.colorArgb, strokeWidth * canvasWidth, oval);
                }
            }
        }
        return ud.o_2.a;
    }

    /**
     * Wraps content in a box built from the captured modifier, then composes the overlay after it,
     * so the overlay is the later child of the box.
     */
    private final Object composeToolbar(Object first, Object second) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) captured0;
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) captured1a;
        androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) captured2d;
        o0.c_2 overlay = (o0.c_2) captured3d;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int changedFlags = (Integer) second;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Object callback = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Remembered with no key: the StateUpdater here and the reset action below keep the
            // state object from the first composition of this group, even if a new instance of
            // this lambda brings another.
            if (callback == empty) {
                callback = new StateUpdater(15, state);
                composer.updateRememberedValue(callback);
            }
            androidx.compose.ui.Modifier positioned = t2.d0_2.i(modifier, (kotlin.jvm.functions.Function1) callback);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, true);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, positioned);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxPolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, boxModifier, v2.h_2.d);
            // content is invoked inside the box node, before the overlay, with 0 as its flags.
            content.invoke(composer, 0);
            Object resetAction = composer.rememberedValue();
            if (resetAction == empty) {
                resetAction = new CachedLambdaStub(18, state);
                composer.updateRememberedValue(resetAction);
            }
            overlay.b(6, composer, (kotlin.jvm.functions.Function0) resetAction);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Emits a button whose click runs KeepEditingAction id 1 with the ready state, the
     * MutableState, onResult and the view model.
     */
    private final Object composeFrame(Object first, Object second) {
        StreamViewModel viewModel = (StreamViewModel) captured0;
        kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) captured3d;
        ReadyState ready = (ReadyState) captured1a;
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) captured2d;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int changedFlags = (Integer) second;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // The action is rebuilt when the view model or ready state is a different instance, or
            // onResult is unequal; state is not part of the key. The bitwise | runs all three
            // checks every pass, because each Composer change check uses a slot of its own, and a
            // short-circuit would shift later slot reads.
            boolean changed = composer.changedInstance(viewModel) | composer.changed(onResult) | composer.changedInstance(ready);
            Object action = composer.rememberedValue();
            if (changed || action == f1.l_2.a) {
                action = new KeepEditingAction(ready, state, onResult, viewModel, 1);
                composer.updateRememberedValue(action);
            }
            w7.u_2.g((kotlin.jvm.functions.Function0) action, null, false, null, null, null, KeyRegistry.content, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Forwards the trial state, both callbacks and the modifier to CardComponents.Footer;
     * onPrimary comes from captured2d and onSecondary from captured1a.
     */
    private final Object composeFooter(Object first, Object second) {
        TrialState trial = (TrialState) captured0;
        kotlin.jvm.functions.Function0 onPrimary = (kotlin.jvm.functions.Function0) captured2d;
        kotlin.jvm.functions.Function0 onSecondary = (kotlin.jvm.functions.Function0) captured1a;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) captured3d;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        CardComponents.Footer(trial, onPrimary, onSecondary, modifier, composer, f1.r_2.T(1));
        return ud.o_2.a;
    }

    /**
     * For Compose branches, first is the Composer and second the changed flags. Ids 21, 22, 23 and
     * 25 give the two arguments the meanings their helpers cast them to.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (id) {
            case 0:
                {
                    String title = (String) captured0;
                    List options = (List) captured1a;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) captured2d;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // Delegating cases like this pass a fixed f1.r_2.T value instead of the
                    // incoming flags, then break to the shared return.
                    AppUtils.ChoiceDialog(title, options, onDismiss, onSelect, composer, f1.r_2.T(1));
                    break;
                }
            case 1:
                {
                    String title = (String) captured0;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) captured3d;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) captured2d;
                    kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) captured1a;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ArchiveEditor.Content(title, onChange, onDismiss, onConfirm, composer, f1.r_2.T(1));
                    break;
                }
            case 2:
                {
                    String label = (String) captured0;
                    kotlin.jvm.functions.Function2 onClick = (kotlin.jvm.functions.Function2) captured1a;
                    String title = (String) captured2d;
                    String subtitle = (String) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                        androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifierCompanion, 1.0F);
                        d3.m_2 role = new d3.m_2(0);
                        // The click action is keyed on onClick, title and subtitle through
                        // changed, which compares by equality, so equal strings from a new
                        // composition keep the same action. label is not a key because it goes
                        // straight into the modifier rather than into the action.
                        boolean changed = composer.changed(onClick) | composer.changed(title) | composer.changed(subtitle);
                        Object action = composer.rememberedValue();
                        if (changed || action == f1.l_2.a) {
                            action = new RowClickAction(onClick, title, subtitle, 0);
                            composer.updateRememberedValue(action);
                        }
                        androidx.compose.ui.Modifier rowModifier = y.a2_2.y(q.o_2.l(fillWidth, false, label, role, (kotlin.jvm.functions.Function0) action, 9), 0.0F, 8, 1);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, rowModifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, columnModifier, v2.h_2.d);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = g3.p0_2.a(((b1.oc_2) composer.consume(localTypography)).o, 0L, 0L, k3.d0_2.m,
                                null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.c2_2.a;
                        // The title is drawn with colour o at 0.62 alpha and the subtitle with the
                        // same colour at full alpha, separated by the spacer from y.q2_2.g.
                        zc.x_2.b(title, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(localColors)).o), 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                        y.a2_2.i(composer, y.q2_2.g(modifierCompanion, 2));
                        androidx.compose.ui.text.TextStyle subtitleStyle = g3.p0_2.a(((b1.oc_2) composer.consume(localTypography)).k, 0L,
                                o7.r_2.k0(13), null, null, k3.r_2.j, null, 0L, null, null, 0L, null, 0, 0L, null, null,
                                0, 16777181);
                        zc.x_2.b(subtitle, null, ((b1.a2_2) composer.consume(localColors)).o, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                        // Closes the column opened for the row; both texts are its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    List items = (List) captured1a;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) captured3d;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) captured2d;
                    Integer selected = (Integer) captured0;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ListPickerKt.ListPicker(items, onSelect, onDismiss, selected, composer, f1.r_2.T(1));
                    break;
                }
            case 4:
                {
                    VideoEntry entry = (VideoEntry) captured0;
                    HistoryRepository repository = (HistoryRepository) captured1a;
                    kotlin.jvm.functions.Function2 onOpen = (kotlin.jvm.functions.Function2) captured3d;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) captured2d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    AppUtils.HistoryRow(entry, repository, onOpen, onDismiss, composer, f1.r_2.T(1));
                    break;
                }
            case 5:
                {
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) captured1a;
                    String tool = (String) captured0;
                    ModelSummary summary = (ModelSummary) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // description is looked up in the captured map by tool name through
                        // vd.b0_2.V.
                        String description = (String) vd.b0_2.V(tool, (Map) captured2d);
                        long tint;
                        // Only the "wire" tool while summary.wireframeOn() is true gets colour a;
                        // every other tool, and "wire" while it is off, gets q. Each arm opens its
                        // own replace group key, and the shared endReplaceGroup after the if
                        // closes whichever one opened.
                        if (le.k_2.c(tool, "wire") && summary.wireframeOn()) {
                            composer.startReplaceGroup(-1374410899);
                            tint = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
                        } else {
                            composer.startReplaceGroup(-1374409649);
                            tint = ((b1.a2_2) composer.consume(b1.c2_2.a)).q;
                        }
                        composer.endReplaceGroup();
                        b1.r3_2.b(icon, description, null, tint, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 6:
                {
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) captured1a;
                    String label = (String) captured0;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) captured2d;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    OfficeFormatControls.ToolButton(icon, label, modifier, content, composer, f1.r_2.T(3457));
                    break;
                }
            case 7:
                {
                    List items = (List) captured1a;
                    File file = (File) captured0;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) captured3d;
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) captured2d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changedFlags = (Integer) second;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // Builds a column that holds a header row and then the list. The row holds
                        // the outline title, weighted to take the free width, and a close button
                        // that calls onClose; a faint divider separates the row from the list.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                        androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, modifierCompanion);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setPolicy = v2.h_2.f;
                        f1.r_2.R(composer, columnPolicy, setPolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, keyHashValue, setKeyHash);
                        v2.e_2 initNode = v2.h_2.h;
                        f1.r_2.N(composer, initNode);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, columnModifier, setModifier);
                        float verticalPadding = 6;
                        androidx.compose.ui.Modifier headerPadding = y.a2_2.z(modifierCompanion, 16, verticalPadding, 8, verticalPadding);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, headerPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, setPolicy);
                        f1.r_2.R(composer, rowLocals, setLocals);
                        // ff.f_2.q receives the key hash together with the key-hash and init
                        // setters, the two steps that separate calls perform in the column block
                        // above.
                        ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, initNode);
                        f1.r_2.R(composer, rowModifier, setModifier);
                        String header = ne.b_2.d0(R.string.viewer_rail_outline, composer);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 headerWeight = new y.s1_2(1.0F, true);
                        androidx.compose.ui.text.TextStyle headerStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).m, 0L, 0L, k3.d0_2.m, null,
                                null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.c2_2.a;
                        zc.x_2.b(header, headerWeight, c2.v_2.c(0.72F, ((b1.a2_2) composer.consume(localColors)).o), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0,
                                65528);
                        w7.u_2.g(onClose, null, false, null, null, null, ButtonContents.railClose, composer, 805306368,
                                510);
                        // This endNode closes the header row. The column stays open for the
                        // divider and the list, and the final endNode closes it.
                        composer.endNode();
                        b1.a0_2.c(null, 0.0F, c2.v_2.c(0.08F, ((b1.a2_2) composer.consume(localColors)).o), composer, 0, 3);
                        androidx.compose.ui.Modifier fillSize = y.q2_2.c;
                        // The list content is rebuilt when items or file is another instance or
                        // onSelect is unequal; it is a LambdaDispatcher id 28 carrying all three.
                        boolean changed = composer.changedInstance(items) | composer.changedInstance(file) | composer.changed(onSelect);
                        Object listContent = composer.rememberedValue();
                        if (changed || listContent == f1.l_2.a) {
                            listContent = new LambdaDispatcher(items, file, onSelect, 28);
                            composer.updateRememberedValue(listContent);
                        }
                        a.a_2.a(fillSize, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 6,
                                510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 8:
                {
                    List items = (List) captured1a;
                    kotlin.jvm.functions.Function2 itemContent = (kotlin.jvm.functions.Function2) captured0;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) captured2d;
                    List selected = (List) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    EditorDialogs.EntryListEditor(items, itemContent, onDismiss, selected, composer, f1.r_2.T(1));
                    break;
                }
            case 9:
                {
                    PdfFormWidgetInfo widget = (PdfFormWidgetInfo) captured1a;
                    ArchiveSelection selection = (ArchiveSelection) captured2d;
                    String key = (String) captured0;
                    String label = (String) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // A check mark, two spaces then U+2713, is appended only when the widget's
                        // state holds at least one item and selection.path equals key: label
                        // "Size" becomes "Size  ✓". While the item list is empty, no label is
                        // marked, not even the selected one.
                        zc.x_2.b(!widget.state.items.isEmpty() && le.k_2.c(selection.path, key)
                                ? DocxXmlUtils.concat(label, "  \u2713") : label, null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 10:
                {
                    String title = (String) captured0;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) captured2d;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) captured1a;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ActionRowKt.ActionRow(title, onConfirm, modifier, onDismiss, composer, f1.r_2.T(1));
                    break;
                }
            case 11:
                {
                    Document4 document = (Document4) captured0;
                    List pages = (List) captured1a;
                    Integer selected = (Integer) captured2d;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    PageStripKt.PageStrip(document, pages, selected, modifier, composer, f1.r_2.T(1));
                    break;
                }
            case 12:
                {
                    List items = (List) captured1a;
                    PdfHandle handle = (PdfHandle) captured0;
                    kotlin.jvm.functions.Function1 onAdd = (kotlin.jvm.functions.Function1) captured3d;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) captured2d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // The add button is enabled only for a non-null list shorter than
                        // handle.maxItems. With maxItems 5, four items enable it and five disable
                        // it; a null list disables it.
                        boolean enabled = items != null && items.size() < handle.maxItems;
                        // BackgroundAction id 14 is rebuilt when items is another instance or
                        // onAdd or state is unequal.
                        boolean changed = composer.changedInstance(items) | composer.changed(onAdd) | composer.changed(state);
                        Object action = composer.rememberedValue();
                        if (changed || action == f1.l_2.a) {
                            action = new BackgroundAction(items, onAdd, state, 14);
                            composer.updateRememberedValue(action);
                        }
                        w7.u_2.g((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, ButtonContents.addItem, composer,
                                805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 13:
                {
                    String title = (String) captured0;
                    String subtitle = (String) captured1a;
                    String detail = (String) captured2d;
                    String caption = (String) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    InfoRowsKt.InfoRow(title, subtitle, detail, caption, composer, f1.r_2.T(1));
                    break;
                }
            case 14:
                {
                    String title = (String) captured0;
                    androidx.compose.runtime.internal.ComposableLambda leadingSlot = (androidx.compose.runtime.internal.ComposableLambda) captured1a;
                    androidx.compose.runtime.internal.ComposableLambda trailingSlot = (androidx.compose.runtime.internal.ComposableLambda) captured2d;
                    androidx.compose.runtime.internal.ComposableLambda bodySlot = (androidx.compose.runtime.internal.ComposableLambda) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changedFlags = (Integer) second;
                    Integer zero = 0;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                        // Lays out a padded column. Its first child is a row with the title,
                        // weighted to fill, followed by the leading and trailing slots. Its second
                        // is a box weighted 1 without filling, which holds bodySlot.
                        androidx.compose.ui.Modifier columnPadding = y.a2_2.A(y.a2_2.y(modifierCompanion, 16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8, 7);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, columnPadding);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setPolicy = v2.h_2.f;
                        f1.r_2.R(composer, columnPolicy, setPolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, keyHashValue, setKeyHash);
                        v2.e_2 initNode = v2.h_2.h;
                        f1.r_2.N(composer, initNode);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, columnModifier, setModifier);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, setPolicy);
                        f1.r_2.R(composer, rowLocals, setLocals);
                        ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, initNode);
                        f1.r_2.R(composer, rowModifier, setModifier);
                        double weightValue = 1.0F;
                        if (!(weightValue > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 titleWeight = new y.s1_2(1.0F, true);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
                        b1.ub_2.b(title, titleWeight, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((b1.oc_2) composer.consume(localTypography)).g, composer, 0, 0, 131068);
                        // leadingSlot and trailingSlot are composed after the title, so both
                        // follow it in the row.
                        leadingSlot.invoke(composer, zero);
                        trailingSlot.invoke(composer, zero);
                        // Closes the row; the box below becomes the column's second child.
                        composer.endNode();
                        if (!(weightValue > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 bodyWeight = new y.s1_2(1.0F, false);
                        t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, bodyWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, boxPolicy, setPolicy);
                        f1.r_2.R(composer, boxLocals, setLocals);
                        ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, initNode);
                        f1.r_2.R(composer, boxModifier, setModifier);
                        // bodySlot runs under b1.ub_2.a with typography style k.
                        b1.ub_2.a(((b1.oc_2) composer.consume(localTypography)).k, bodySlot, composer, 0);
                        // Three nodes are opened in this branch and three closed: the row above,
                        // then this box, then the column on the next line.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 15:
                {
                    String title = (String) captured0;
                    SalvageResult result = (SalvageResult) captured1a;
                    androidx.compose.runtime.State working = (androidx.compose.runtime.MutableState) captured2d;
                    androidx.compose.runtime.State rebuildFailed = (androidx.compose.runtime.MutableState) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // Shows a scrollable salvage report: the title, the optional working and
                        // rebuild-failed notes, then one block chosen by the type of result.
                        androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                        androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifierCompanion, scrollState, false, 14);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, scrollModifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, columnModifier, v2.h_2.d);
                        androidx.compose.ui.text.TextStyle smallStyle = ne.b_2.K(composer).l;
                        zc.x_2.b(title, null, c2.v_2.c(0.62F, ne.b_2.D(composer).q), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 65530);
                        float gap = 8;
                        y.a2_2.i(composer, y.q2_2.g(modifierCompanion, gap));
                        // Each flag arm pairs its own composer.f0 number with the
                        // composer.endReplaceGroup() after the if. A new branch needs its own matching
                        // pair.
                        if ((Boolean) working.getValue()) {
                            composer.startReplaceGroup(-671099016);
                            zc.x_2.b(ne.b_2.d0(R.string.salvage_working, composer), null, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        } else {
                            composer.startReplaceGroup(670811192);
                        }
                        composer.endReplaceGroup();
                        // The rebuild-failed note passes colour w from ne.b_2.D, while the working
                        // note above passes 0L in that position.
                        if ((Boolean) rebuildFailed.getValue()) {
                            composer.startReplaceGroup(-671096344);
                            zc.x_2.b(ne.b_2.d0(R.string.salvage_rebuild_failed, composer), null, ne.b_2.D(composer).w, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    131066);
                        } else {
                            composer.startReplaceGroup(670940152);
                        }
                        composer.endReplaceGroup();
                        // A null result shows the working message again, in style k, even when the
                        // working flag above has already shown it.
                        if (result == null) {
                            composer.startReplaceGroup(-671091284);
                            zc.x_2.b(ne.b_2.d0(R.string.salvage_working, composer), null, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).k, composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        } else if (result instanceof RebuiltFile) {
                            composer.startReplaceGroup(-671083999);
                            zc.x_2.b(DocumentUtils3.describe(((RebuiltFile) result).note, composer), null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).k, composer,
                                    0, 0, 65534);
                            composer.endReplaceGroup();
                        } else if (result instanceof RecoveredText) {
                            composer.startReplaceGroup(671464021);
                            RecoveredText recoveredText = (RecoveredText) result;
                            String text = recoveredText.text;
                            zc.x_2.b(DocumentUtils3.describe(recoveredText.note, composer), null, 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).k, composer, 0, 0,
                                    65534);
                            y.a2_2.i(composer, y.q2_2.g(modifierCompanion, 10));
                            // text.length() > 600 alone decides the ellipsis: 601 characters get
                            // one and 600 do not. The text shown is whatever te.n_2.H1(600, text)
                            // returns.
                            String preview = te.n_2.H1(600, text).concat(text.length() > 600 ? "\u2026" : "");
                            androidx.compose.ui.text.TextStyle previewStyle = ne.b_2.K(composer).l;
                            long previewColor = c2.v_2.c(0.75F, ne.b_2.D(composer).q);
                            // The preview gets its own scroll state from a second q.o_2.r call,
                            // nested inside the outer scrolling column.
                            zc.x_2.b(preview, q.o_2.v(y.q2_2.i(modifierCompanion, 0.0F, 240, 1), q.o_2.r(composer),
                                    false, 14), previewColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, previewStyle, composer, 0, 0, 65528);
                            composer.endReplaceGroup();
                        } else if (result instanceof RecoveredArchive) {
                            composer.startReplaceGroup(672153120);
                            RecoveredArchive recoveredArchive = (RecoveredArchive) result;
                            zc.x_2.b(DocumentUtils3.describe(recoveredArchive.note, composer), null, 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).k, composer, 0, 0,
                                    65534);
                            y.a2_2.i(composer, y.q2_2.g(modifierCompanion, gap));
                            // Directories are dropped first, so both the 12-name limit and the
                            // remaining count count files only.
                            ArrayList entries = recoveredArchive.entries;
                            ArrayList files = new ArrayList<>();
                            int size = entries.size();
                            int index = 0;
                            while (index < size) {
                                Object entry = entries.get(index);
                                index++;
                                if (!((RecoveredEntry2) entry).isDirectory) {
                                    files.add(entry);
                                }
                            }
                            // The loop sits in its own replace group because the number of texts
                            // it emits changes with the file count.
                            composer.startReplaceGroup(-671046079);
                            Iterator iterator = vd.o_2.h1(files, 12).iterator();
                            while (iterator.hasNext()) {
                                zc.x_2.b(((RecoveredEntry2) iterator.next()).name, null, 0L, 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 1, 0, null,
                                        g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).l, 0L, 0L, k3.d0_2.l, null, null,
                                                null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                                        composer, 0, 3072, 57342);
                            }
                            composer.endReplaceGroup();
                            // When more than 12 files exist, the message receives files.size() -
                            // 12: 20 files give 8. With 12 or fewer, only an empty group is
                            // emitted.
                            if (files.size() > 12) {
                                composer.startReplaceGroup(672791658);
                                String more = ne.b_2.e0(R.string.salvage_more_files, new Object[]{files.size() - 12},
                                        composer);
                                androidx.compose.ui.text.TextStyle moreStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
                                zc.x_2.b(more, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, moreStyle, composer, 0, 0,
                                        65530);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(673107672);
                                composer.endReplaceGroup();
                            }
                            // Closes the group opened for the RecoveredArchive arm. Each result
                            // arm opens and closes exactly one outer replace group.
                            composer.endReplaceGroup();
                        } else {
                            // A result of any other SalvageResult type throws whatever a0.t_2.g
                            // returns.
                            if (!(result instanceof FailedResult4)) {
                                throw a0.t_2.g(-671090441, composer, false);
                            }
                            composer.startReplaceGroup(-671020678);
                            int messageId;
                            // Messages are chosen by the ordinal of reason, so the enum's
                            // declaration order must line up with these thirteen cases, 0 to 12.
                            // An ordinal above 12 throws b3.e_2.
                            switch (((FailedResult4) result).reason.ordinal()) {
                                case 0:
                                    messageId = R.string.salvage_failed_empty;
                                    break;
                                case 1:
                                    messageId = R.string.salvage_failed_unsupported;
                                    break;
                                case 2:
                                    messageId = R.string.salvage_failed_unreadable;
                                    break;
                                case 3:
                                    messageId = R.string.salvage_failed_source_changed;
                                    break;
                                case 4:
                                    messageId = R.string.salvage_failed_pdf_empty;
                                    break;
                                case 5:
                                    messageId = R.string.salvage_failed_pdf_too_large;
                                    break;
                                case 6:
                                    messageId = R.string.salvage_failed_not_a_pdf;
                                    break;
                                case 7:
                                    messageId = R.string.salvage_failed_pdf_password;
                                    break;
                                case 8:
                                    messageId = R.string.salvage_failed_pdf_nothing;
                                    break;
                                case 9:
                                    messageId = R.string.salvage_failed_mp3_empty;
                                    break;
                                case 10:
                                    messageId = R.string.salvage_failed_mp3_too_large;
                                    break;
                                case 11:
                                    messageId = R.string.salvage_failed_mp3_no_frames;
                                    break;
                                case 12:
                                    messageId = R.string.salvage_failed_archive_nothing;
                                    break;
                                default:
                                    throw new b3.e_2(0);
                            }
                            zc.x_2.b(ne.b_2.d0(messageId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, ne.b_2.K(composer).k, composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 16:
                {
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) captured1a;
                    String tool = (String) captured0;
                    ToolState toolState = (ToolState) captured2d;
                    LinkedHashMap descriptions = (LinkedHashMap) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        String description = (String) vd.b0_2.V(tool, descriptions);
                        long tint;
                        // Same tinting rule as the model tool branch, but for the "measure" tool
                        // while toolState.isMeasuring() is true; here the icon is drawn through
                        // jb.b_2.a.
                        if (le.k_2.c(tool, "measure") && toolState.isMeasuring()) {
                            composer.startReplaceGroup(-1482811126);
                            tint = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
                        } else {
                            composer.startReplaceGroup(-1482809876);
                            tint = ((b1.a2_2) composer.consume(b1.c2_2.a)).q;
                        }
                        composer.endReplaceGroup();
                        jb.b_2.a(icon, description, null, tint, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 17:
                return composeNotice(first, second);
            case 18:
                {
                    PendingInsert insert = (PendingInsert) captured0;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) captured2d;
                    kotlin.jvm.functions.Function0 onEdit = (kotlin.jvm.functions.Function0) captured1a;
                    kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    DocumentUtils3.InsertBar(insert, onConfirm, onEdit, onCancel, composer, f1.r_2.T(1));
                    break;
                }
            case 19:
                return composeSettingsPanel(first, second);
            case 20:
                {
                    String title = (String) captured0;
                    ArrayList options = (ArrayList) captured1a;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) captured2d;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    DrawingDialogsKt.OptionList(title, options, modifier, onSelect, composer, f1.r_2.T(1));
                    break;
                }
            case 21:
                return onPurchasesUpdated(first, second);
            case 22:
                return extractToFile(first, second);
            case 23:
                return publishResult(first, second);
            case 24:
                return composeItemList(first, second);
            case 25:
                return drawItems(first, second);
            case 26:
                return composeToolbar(first, second);
            case 27:
                return composeFrame(first, second);
            case 28:
                return composeFooter(first, second);
            default:
                {
                    ArrayList order = (ArrayList) captured0;
                    ce.a_2 sections = (ce.a_2) captured1a;
                    HomeSection selected = (HomeSection) captured2d;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) captured3d;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changedFlags = (Integer) second;
                    // Chips follow order exactly, each element an index into sections, so order
                    // may repeat a section or leave one out. A chip is marked selected only when
                    // its section is the same object as selected.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        int size = order.size();
                        int index = 0;
                        while (index < size) {
                            Object ordinal = order.get(index);
                            index++;
                            int sectionIndex = ((Number) ordinal).intValue();
                            HomeSection section = (HomeSection) ((ce.b_2) sections).get(sectionIndex);
                            HomeScreenKt.SectionChip(section, section == selected, onSelect, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
        // Delegating cases break to here; cases with their own bodies return before reaching it.
        return ud.o_2.a;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
