/*
 * Renders one of thirteen Compose UI pieces, chosen by the integer variant fixed at construction,
 * from up to five object slots and one boolean slot filled by the constructor. Each constructor
 * stores its arguments in its own slot layout, and invoke casts the slots back in that same
 * layout, so a constructor and its switch case must change together. Most cases pass the slots
 * straight to another composable with flags rebuilt by ComposerKt.updateChangedFlags. Cases 3, 4,
 * 5, 8, 9 and the default build their UI inline, with remembered callbacks and, in cases 4 and 9,
 * layout nodes emitted by hand.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.batch.ActionTask2;
import app.batch.StateUpdater;
import app.billing.upsell.ConditionalAction;
import app.billing2.DispatchLambda;
import app.compose.foundation.Brushes;
import app.compose.graphics.BitmapPainter;
import app.compose.graphics.Color3;
import app.compose.input.Config;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.AlignOps;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxKt;
import app.compose.layout.FillElement;
import app.compose.layout.Padding;
import app.compose.layout.RowKt;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.SizeKt;
import app.compose.material.ButtonKt;
import app.compose.measure.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeSetter;
import app.compose.node.ComposeSetterNoArg;
import node.NodeFactory;
import app.compose.platform.AndroidLocals;
import app.compose.platform.TestTags;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.semantics.SemanticsKt;
import app.compose.text.TextStyle2;
import app.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.FunctionBase;
import app.core.Unit;
import app.docx.DocxEditorState;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.ListUtils;
import app.ledger.FileEntry;
import app.mapping.AppUtils;
import app.opener.StateUpdateAction;
import app.opener.StringHelper;
import app.preview.PreviewHeaderKt;
import app.results.ResultUtils;
import app.savedpassword.PasswordStore;
import app.sizing.Dimensions;
import app.sizing.Sizing;
import app.strings.StringUtils;
import app.ui5.FileEntryRowKt;
import app.ui5.IconButton;
import app.ui5.TextButtonLambda;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer2.SavedPasswordsKt;
import app.viewer3.Button;
import app.viewer3.LambdaDispatch;
import app.viewer3.ViewerReceiptPresentation;
import app.viewer4.BookReaderKt;
import app.viewer4.CleanCopyReport;
import app.viewer4.CleanCopyReportKt;
import app.viewer4.PageEditActionsKt;
import app.viewer4.PdfHandle;
import app.viewer4.PdfPagePreview;
import app.viewer4.SelectionSheetKt;
import app.viewer4.TableInfoPanelKt;
import app.viewer4.TableRegion;
import app.viewer4.TableSelectionViewKt;
import app.viewer4.ToggleStateAction;
import app.viewer4.ViewerMenuContent;
import app.viewer4.XlsxPivotLambdas;
import database.ValueHelpers;
import ooxml.ImageRef;
import postscript.BackgroundTask;
import xlsx.TableInfo;

/**
 * Composable lambda holder; {@code variant} selects which composable is rendered
 * from the captured arguments.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Picks the switch branch in invoke; it is set once per instance, either fixed by a typed
     * constructor or taken from a caller-supplied argument in the two generic constructors.
     */
    public final int variant;
    /**
     * The slots first through fifth hold untyped values whose meaning depends on variant; the same
     * slot can be a String in one case and a callback in another, so the casts in invoke must
     * follow the constructor that set the variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The one boolean slot; its sense depends on the case, for example case 8 enables its button
     * when it is true, while the default case disables its button when it is true.
     */
    public final boolean flag;

    /**
     * Variant 2 layout for FileEntryRow: the digest goes to third and the click handler to second,
     * not in parameter order, matching how case 2 reads them back.
     */
    public ComposeLambdaWrapper(
            FileEntry file,
            String firstDigest,
            boolean inArchive,
            Function2 onImageGenerated,
            Function1 onClick,
            androidx.compose.ui.Modifier modifier,
            int changed) {
        this.variant = 2;
        this.first = file;
        this.third = firstDigest;
        this.flag = inArchive;
        this.fourth = onImageGenerated;
        this.second = onClick;
        this.fifth = modifier;
    }

    /**
     * Variant 4 layout for the password prompt: wrongPassword goes to flag and filePath to fifth;
     * no modifier or change flags are captured because case 4 builds its own.
     */
    public ComposeLambdaWrapper(
            MutableState password,
            boolean wrongPassword,
            String filePath,
            Function0 onDone,
            Function1 onSavedPassword,
            MutableState rememberPassword) {
        this.variant = 4;
        this.first = password;
        this.flag = wrongPassword;
        this.fifth = filePath;
        this.third = onDone;
        this.second = onSavedPassword;
        this.fourth = rememberPassword;
    }

    /**
     * Variant 0 layout for RevisionPanel, with the modifier in fifth and the dimensions in third,
     * as case 0 casts them.
     */
    public ComposeLambdaWrapper(
            Sizing sizing,
            Function1 onChange,
            androidx.compose.ui.Modifier modifier,
            boolean enabled,
            Dimensions dimens, RevisionDecision state,
            int changed) {
        this.variant = 0;
        this.first = sizing;
        this.second = onChange;
        this.fifth = modifier;
        this.flag = enabled;
        this.third = dimens;
        this.fourth = state;
    }

    /**
     * Generic layout with a caller-chosen variant; it matches what cases 7 and 11 read: a subject
     * in first, a callback in second and three further values in fifth, third and fourth.
     */
    public ComposeLambdaWrapper(
            Object subject,
            boolean enabled,
            FunctionBase callback,
            Object arg1,
            Object arg2,
            Object arg3,
            int changed,
            int variant) {
        this.variant = variant;
        this.first = subject;
        this.flag = enabled;
        this.second = callback;
        this.fifth = arg1;
        this.third = arg2;
        this.fourth = arg3;
    }

    /**
     * Variant 3 layout for the title bar: both title candidates go to first and second, the name
     * to fifth, the receipt presentation to third and the icon to fourth.
     */
    public ComposeLambdaWrapper(
            String selectedUri,
            String fallbackTitle,
            String name,
            ViewerReceiptPresentation receiptPresentation,
            boolean compareEnabled, ImageVector icon) {
        this.variant = 3;
        this.first = selectedUri;
        this.second = fallbackTitle;
        this.fifth = name;
        this.third = receiptPresentation;
        this.flag = compareEnabled;
        this.fourth = icon;
    }

    /**
     * Variant 5 layout for the DOCX icon button: the editor state in second, the menu state in
     * fifth, the icon in third and the paragraph extras map in fourth.
     */
    public ComposeLambdaWrapper(
            String filePath,
            DocxEditorState state,
            MutableState menuState,
            boolean isEdgeToEdge,
            ImageVector icon, LinkedHashMap extras) {
        this.variant = 5;
        this.first = filePath;
        this.second = state;
        this.fifth = menuState;
        this.flag = isEdgeToEdge;
        this.third = icon;
        this.fourth = extras;
    }

    /**
     * Variant 6 layout for CleanCopyReportPanel: the report sits in fifth and the three callbacks
     * in third, second and fourth.
     */
    public ComposeLambdaWrapper(
            String selectedNodeId,
            CleanCopyReport report,
            boolean enabled,
            Function0 onDismiss,
            Function1 onSelect,
            Function1 onApply,
            int changed) {
        this.variant = 6;
        this.first = selectedNodeId;
        this.fifth = report;
        this.flag = enabled;
        this.third = onDismiss;
        this.second = onSelect;
        this.fourth = onApply;
    }

    /**
     * Variant 12 layout for TableInfoPanel, with the TableInfo in fifth and the seven-argument
     * submit callback in fourth.
     */
    public ComposeLambdaWrapper(
            String tableName,
            boolean enabled,
            TableInfo table,
            Function1 onChange,
            Function0 onDismiss,
            Function7 onSubmit, int changed) {
        this.variant = 12;
        this.first = tableName;
        this.flag = enabled;
        this.fifth = table;
        this.second = onChange;
        this.third = onDismiss;
        this.fourth = onSubmit;
    }

    /**
     * Variant 10 layout for TableSelectionView: the region in fifth, the cell index list in third
     * and the two handlers in second and fourth.
     */
    public ComposeLambdaWrapper(
            PdfPagePreview preview,
            TableRegion region,
            List cellIndex,
            boolean enabled,
            Function1 onSelect,
            Function1 onChange,
            int changed) {
        this.variant = 10;
        this.first = preview;
        this.fifth = region;
        this.third = cellIndex;
        this.flag = enabled;
        this.second = onSelect;
        this.fourth = onChange;
    }

    /**
     * Variant 9 layout for the image tile: the open callback goes to fifth, the thumbnail state to
     * third, the menu expansion state to fourth and the menu handler to second.
     */
    public ComposeLambdaWrapper(
            ImageRef image,
            boolean enabled,
            Function0 onOpen,
            MutableState thumbnail,
            MutableState menuExpanded,
            Function1 onMenuAction) {
        this.variant = 9;
        this.first = image;
        this.flag = enabled;
        this.fifth = onOpen;
        this.third = thumbnail;
        this.fourth = menuExpanded;
        this.second = onMenuAction;
    }

    /**
     * Variant 1 layout for PreviewHeader, holding the save flag in flag and the content lambda in
     * fourth.
     */
    public ComposeLambdaWrapper(
            boolean previewCanSave,
            String iconText,
            String name,
            String previewSubtitle,
            androidx.compose.ui.Modifier previewEmptyContentModifier,
            ComposableLambda content,
            int changed) {
        this.variant = 1;
        this.flag = previewCanSave;
        this.first = iconText;
        this.second = name;
        this.third = previewSubtitle;
        this.fifth = previewEmptyContentModifier;
        this.fourth = content;
    }

    /**
     * Layout shared by case 8 and the default pivot case, with the apply callback in first and
     * four states after it; the caller picks which of the two cases reads them.
     */
    public ComposeLambdaWrapper(
            boolean enabled,
            Function4 onApply,
            MutableState primaryState,
            MutableState secondaryState,
            MutableState tertiaryState,
            MutableState extraState, int variant) {
        this.variant = variant;
        this.flag = enabled;
        this.first = onApply;
        this.second = primaryState;
        this.fifth = secondaryState;
        this.third = tertiaryState;
        this.fourth = extraState;
    }

    /**
     * composer1 is the active Composer and s2 the boxed change-flag int; the inline cases read
     * both, while the delegating cases use only composer1 and pass flags built from fixed
     * constants instead of s2.
     */
    @Override
    public final Object invoke(Object composer1, Object s2) {
        kotlin.Unit unUnit = Unit.INSTANCE;
        switch (this.variant) {
            case 5: {
                Composer composer = (Composer) composer1;
                int changed = ((Integer) s2).intValue();
                // The body runs unless the two low flag bits equal 2 and the composer allows
                // skipping; for example changed 2 gives 2 & 3 == 2, so composition may be skipped
                // and skipToGroupEnd keeps the previous output, while changed 0 or 3 always
                // recomposes.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String filePath = (String) this.first;
                    DocxEditorState state = (DocxEditorState) this.second;
                    MutableState menuState = (MutableState) this.fifth;
                    boolean isEdgeToEdge = this.flag;
                    ImageVector icon = (ImageVector) this.third;
                    LinkedHashMap paragraphExtras = (LinkedHashMap) this.fourth;
                    // The semantics callback is rebuilt only when filePath or state differs from
                    // the last composition; rememberedValue returns EMPTY on the first pass, which
                    // forces creation then.
                    boolean invalidateKey = composer.changed(filePath) | composer.changed(state);
                    Object semanticsAction = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    if (invalidateKey || semanticsAction == empty) {
                        semanticsAction = new LambdaDispatch(18, filePath, state);
                        composer.updateRememberedValue(semanticsAction);
                    }
                    androidx.compose.ui.Modifier buttonModifier = SemanticsKt.semantics(Modifier.Companion, false, (Function1) semanticsAction);
                    // Remembered values are read back by position, so this second rememberedValue
                    // call must stay after the first; its keys add menuState because the click
                    // action also captures it.
                    boolean keysChanged = composer.changed(filePath) | composer.changed(state) | composer.changed(menuState);
                    Object onClick = composer.rememberedValue();
                    if (keysChanged || onClick == empty) {
                        onClick = new ActionTask2(filePath, state, menuState, 15);
                        composer.updateRememberedValue(onClick);
                    }
                    // rememberLambda keeps the button content lambda stable across recompositions
                    // under this key, so the icon content is not rebuilt as a new object each
                    // pass.
                    ComposableLambda content = ComposableLambdaFactory.rememberLambda(1766676255,
                            new DispatchLambda(26, icon, state, paragraphExtras, filePath), composer);
                    // The icon button receives the remembered click, the semantics modifier and
                    // isEdgeToEdge as its enabled argument, with the fixed flag values passed as
                    // they stand.
                    ResultUtils.IconButton((Function0) onClick, buttonModifier, isEdgeToEdge, null, null, content,
                            composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                // Delegates directly; the case reads no change bits and passes flags rebuilt from
                // the constant 9.
                TableSelectionViewKt.TableSelectionView((PdfPagePreview) this.first, (TableRegion) this.fifth,
                        (List) this.third, this.flag, (Function1) this.second, (Function1) this.fourth,
                        (Composer) composer1, ComposerKt.updateChangedFlags(9));
                break;
            }
            case 4: {
                Composer composer = (Composer) composer1;
                int changed = ((Integer) s2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableState password = (MutableState) this.first;
                    String filePath = (String) this.fifth;
                    Function0 onDone = (Function0) this.third;
                    Function1 onSavedPassword = (Function1) this.second;
                    MutableState rememberPassword = (MutableState) this.fourth;
                    Modifier position = Modifier.Companion;
                    // Builds the row modifier inside out: full width, wrapped content height,
                    // widthIn with 0 and 400, then full width again on the outside.
                    androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(
                            SizeKt.widthIn(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(position, 1.0F)), 0.0F, 400, 1),
                            1.0F);
                    // Children are spaced 8 apart and centred vertically; the measure policy is
                    // computed before the node opens because it is one of the values written into
                    // the node.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.CenterVertically,
                            composer, 6);
                    // The composite key hash, local map and materialized modifier are gathered
                    // before startReusableNode because the setters below write them into the node
                    // just opened.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = BatchActions.materialize(composer, rowModifier);
                    NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
                    // On the first composition the node is created; on later passes the existing
                    // one is reused. The setters that follow run in a fixed order: measure policy,
                    // locals, key hash, then modifier. composer.endNode() at the end of the case
                    // closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, rowPolicy, ComposeNode.SET_MEASURE_POLICY);
                    ComposerKt.set(composer, localMap, ComposeNode.SET_LOCALS);
                    ComposerKt.set(composer, keyHash, ComposeNode.SET_KEY_HASH);
                    ComposerKt.apply(composer, ComposeNode.APPLY_KEY_HASH);
                    ComposerKt.set(composer, rowMaterialized, ComposeNode.SET_MODIFIER);
                    String passwordValue = (String) password.getValue();
                    androidx.compose.ui.Modifier fieldModifier = AppUtils.textFieldModifier(SizeKt.fillMaxWidth(position, 1.0F));
                    Config visualTransformation = new Config();
                    // The value-change updater is rebuilt only when a different password state
                    // object arrives, so typing, which changes the state's value and not the
                    // object, reuses it.
                    boolean passwordChanged = composer.changed(password);
                    Object onValueChange = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    if (passwordChanged || onValueChange == empty) {
                        onValueChange = new StateUpdater(16, password);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ComposableLambda label = BookReaderKt.DividerStyle;
                    boolean wrongPassword = this.flag;
                    AppTextFieldKt.AppTextField(passwordValue, (Function1) onValueChange, fieldModifier, false, null,
                            label, null, null, null, null, null, null, wrongPassword, visualTransformation, null, null,
                            true, 0, 0, null, null, composer, 1572864, 12582912, 8232888);
                    // The PasswordStore is keyed on the Context, so a new Context creates a new
                    // store over saved-passwords.bin in the no-backup files directory, which
                    // Android excludes from automatic backup.
                    Context context = (Context) composer.consume(AndroidLocals.LocalContext);
                    boolean contextChanged = composer.changed(context);
                    Object store = composer.rememberedValue();
                    if (contextChanged || store == empty) {
                        store = new PasswordStore(new File(context.getNoBackupFilesDir(), "saved-passwords.bin"));
                        composer.updateRememberedValue(store);
                    }
                    // Offers the saved passwords for this file path, reporting through onDone and
                    // onSavedPassword; it is called on every composition that runs this case.
                    SavedPasswordsKt.TryOpenWithSavedPasswords((PasswordStore) store, filePath, false, onDone,
                            onSavedPassword, composer, 0, 4);
                    // No key is compared here, so this updater is created on the first composition
                    // only and keeps the rememberPassword state captured then.
                    Object onRememberChange = composer.rememberedValue();
                    if (onRememberChange == empty) {
                        onRememberChange = new StateUpdater(17, rememberPassword);
                        composer.updateRememberedValue(onRememberChange);
                    }
                    SavedPasswordsKt.RememberPasswordCheckbox(384, 2, composer, filePath, (Function1) onRememberChange,
                            false);
                    // Both branches open a replace group with its own key, the else branch empty,
                    // so toggling the error message keeps later remembered slots aligned instead
                    // of shifting them.
                    if (wrongPassword) {
                        composer.startReplaceGroup(1384467128);
                        String wrongPasswordText = ViewerUtils.getStringRes(R.string.archive_wrong_password, composer);
                        // The error line uses the theme caption style and the palette error color,
                        // both read from composition locals so they follow the current theme.
                        androidx.compose.ui.text.TextStyle style = ((TextParagraph) composer.consume(LocalTheme.LOCAL)).captionStyle;
                        Button.Text(wrongPasswordText, null, ((AppColors) composer.consume(LocalColors.LOCAL)).errorColor,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                65530);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1384709858);
                        composer.endReplaceGroup();
                    }
                    // The help text is always shown, in the caption style with the text color at
                    // 0.64 alpha.
                    String helpText = ViewerUtils.getStringRes(R.string.password_local_help, composer);
                    androidx.compose.ui.text.TextStyle helpStyle = ((TextParagraph) composer.consume(LocalTheme.LOCAL)).captionStyle;
                    Button.Text(helpText, null,
                            Color3.withAlpha(0.64F, ((AppColors) composer.consume(LocalColors.LOCAL)).textColor), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
                    // Closes the row node opened by startReusableNode; every child emitted since
                    // then, from the text field down to the help text, belongs to that row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) composer1;
                int changed = ((Integer) s2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String selectedUri = (String) this.first;
                    String fallbackTitle = (String) this.second;
                    String name = (String) this.fifth;
                    ViewerReceiptPresentation receipt = (ViewerReceiptPresentation) this.third;
                    boolean compareEnabled = this.flag;
                    ImageVector icon = (ImageVector) this.fourth;
                    // Title fallback chain: selectedUri, then fallbackTitle, then the saved-file
                    // string; for example null and "Scan" gives "Scan", and null and null gives
                    // the resource string.
                    String title = selectedUri != null ? selectedUri : fallbackTitle;
                    // The resource lookup and the empty else group each open a replace group with
                    // its own key, so either path leaves the same group structure in the slot
                    // table.
                    if (title == null) {
                        title = StringHelper.groupedString(composer, 292397038, R.string.viewer_saved_file, composer,
                                false);
                    } else {
                        composer.startReplaceGroup(292394961);
                        composer.endReplaceGroup();
                    }
                    // The subtitle is the name when present, otherwise the receipt detail, and
                    // stays null when both are absent.
                    String subtitle = name;
                    if (subtitle == null) {
                        subtitle = receipt != null ? receipt.detail : null;
                    }
                    // The action is shown only for a selected URI while compare mode is off; with
                    // compareEnabled true it is hidden even when a URI exists.
                    boolean showAction = selectedUri != null && !compareEnabled;
                    ComposableLambda leading = ComposableLambdaFactory.rememberLambda(1397111061, new IconButton(icon, 3),
                            composer);
                    // Title bar padding is 10 horizontally and 6 vertically.
                    float horizontalPadding = 10;
                    float verticalPadding = 6;
                    androidx.compose.ui.Modifier barModifier = Padding.paddingSymmetric(Modifier.Companion, horizontalPadding,
                            verticalPadding);
                    // The leading icon lambda, computed title and subtitle and the padded modifier
                    // go to TitleBar with fixed flag values as written.
                    Button.TitleBar(leading, title, subtitle, barModifier, true, showAction, composer, 27654, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Composer composer = (Composer) composer1;
                int changed = ((Integer) s2).intValue();
                // The slots are cast before the skip check; fourth is read as a MutableIntState
                // counter although the constructor declares it as MutableState.
                Function4 onApply = (Function4) this.first;
                State text = (MutableState) this.second;
                MutableState extraState = (MutableState) this.fifth;
                MutableState targetState = (MutableState) this.third;
                MutableIntState counterState = (MutableIntState) this.fourth;
                boolean buttonEnabled = true;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean enabled = this.flag;
                    // The button is enabled only when flag is true and the trimmed text is
                    // non-empty; for example "  " trims to length 0 and disables it.
                    if (!enabled || StringUtils.trim((String) text.getValue()).toString().length() <= 0) {
                        buttonEnabled = false;
                    }
                    // The click task is keyed only on onApply; the four states it captures are the
                    // ones present when the task is created.
                    boolean applyChanged = composer.changed(onApply);
                    Object onClick = composer.rememberedValue();
                    if (applyChanged || onClick == ComposerEmpty.EMPTY) {
                        BackgroundTask task = new BackgroundTask(onApply, text, extraState, targetState, counterState, 12);
                        composer.updateRememberedValue(task);
                        onClick = task;
                    }
                    // The label lambda is remembered under its own key and also receives the
                    // enabled flag.
                    ButtonKt.Button((Function0) onClick, null, buttonEnabled, null, null, null,
                            ComposableLambdaFactory.rememberLambda(-412822897, new TextButtonLambda(enabled, 8), composer),
                            composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                Composer composer = (Composer) composer1;
                int changed = ((Integer) s2).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                Object applier = composer.getApplier();
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    ImageRef image = (ImageRef) this.first;
                    Function0 onOpen = (Function0) this.fifth;
                    State thumbnail = (MutableState) this.third;
                    MutableState menuExpanded = (MutableState) this.fourth;
                    Function1 onMenuAction = (Function1) this.second;
                    // The outer box fills its parent with content anchored top-start; its setters
                    // run in the same order as in case 4.
                    FillElement fillMaxSize = SizeKt.FillMaxSize;
                    MeasurePolicy outerPolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier outerModifier = BatchActions.materialize(composer, fillMaxSize);
                    NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNode.SET_MEASURE_POLICY;
                    ComposerKt.set(composer, outerPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNode.SET_LOCALS;
                    ComposerKt.set(composer, localMap, setLocals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    ComposerKt.set(composer, keyHashValue, setKeyHash);
                    NodeSetterNoValue applyKeyHash = ComposeNode.APPLY_KEY_HASH;
                    ComposerKt.apply(composer, applyKeyHash);
                    NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                    ComposerKt.set(composer, outerModifier, setModifier);
                    // A loaded thumbnail is drawn cropped inside 4 of padding, with the image name
                    // as its description; until one exists, the extension label is drawn instead.
                    Bitmap bitmap = (Bitmap) thumbnail.getValue();
                    if (bitmap != null) {
                        composer.startReplaceGroup(164357280);
                        Brushes.Image(new BitmapPainter(bitmap), image.name, Padding.paddingAll(fillMaxSize, 4),
                                ContentScale.Crop, null, composer, 24960, 232);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(164666040);
                        // The placeholder label is the extension with a leading dot, so "png"
                        // becomes ".png", in the accent color.
                        String extensionLabel = ".".concat(image.extension);
                        androidx.compose.ui.text.TextStyle style = ((TextParagraph) composer.consume(LocalTheme.LOCAL)).captionStyle;
                        Button.Text(extensionLabel, null, ((AppColors) composer.consume(LocalColors.LOCAL)).accentColor,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                65530);
                        composer.endReplaceGroup();
                    }
                    // A second box aligned top-end inside the outer box holds the menu button and
                    // its dropdown; it reuses the outer node factory and setters.
                    BiasAlignment menuAlignment = Alignment.TopEnd;
                    AlignOps boxScope = AlignOps.INSTANCE;
                    Modifier modifier = Modifier.Companion;
                    androidx.compose.ui.Modifier menuBoxModifier = boxScope.align(modifier, menuAlignment);
                    MeasurePolicy menuPolicy = BoxKt.boxMeasurePolicy(menuAlignment, false);
                    int menuKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap menuLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier menuMaterialized = BatchActions.materialize(composer, menuBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, menuPolicy, setPolicy);
                    ComposerKt.set(composer, menuLocalMap, setLocals);
                    // Writes the key hash and applies it through one helper, in place of the
                    // separate set and apply calls used for the outer box.
                    ValueHelpers.setKeyHash(menuKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerKt.set(composer, menuMaterialized, setModifier);
                    float buttonSize = 48;
                    androidx.compose.ui.Modifier menuButtonModifier = SizeKt.size(modifier, buttonSize);
                    boolean enabled = this.flag;
                    // The toggle action is rebuilt when enabled changes, since it captures enabled
                    // alongside the menu expansion state.
                    boolean enabledChanged = composer.changed(enabled);
                    Object toggleMenu = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    if (enabledChanged || toggleMenu == empty) {
                        toggleMenu = new StateUpdateAction(12, menuExpanded, enabled);
                        composer.updateRememberedValue(toggleMenu);
                    }
                    ResultUtils.IconButton((Function0) toggleMenu, menuButtonModifier, enabled, null, null,
                            BookReaderKt.dateFormat, composer, 1572912, 56);
                    // The menu shows only while expanded and enabled, so disabling the tile hides
                    // an open menu without resetting its state.
                    boolean showMenu = (Boolean) menuExpanded.getValue() && enabled;
                    Object dismissMenu = composer.rememberedValue();
                    // The dismiss action has no key and is created once for this menu expansion
                    // state.
                    if (dismissMenu == empty) {
                        dismissMenu = new ToggleStateAction(8, menuExpanded);
                        composer.updateRememberedValue(dismissMenu);
                    }
                    ContentHit.DropdownMenu(showMenu, (Function0) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                            0.0F, ComposableLambdaFactory.rememberLambda(60569794,
                                    new ViewerMenuContent(enabled, onMenuAction, menuExpanded, 0), composer),
                            composer, 48, 48);
                    // Closes the top-end menu box; the open button that follows is emitted into
                    // the outer box instead.
                    composer.endNode();
                    // The open button is aligned bottom-end of the outer box at the same 48 size
                    // as the menu button.
                    androidx.compose.ui.Modifier openButtonModifier = SizeKt.size(boxScope.align(modifier, Alignment.BottomEnd), buttonSize);
                    // The open action captures both enabled and onOpen, so a change in either
                    // rebuilds it.
                    boolean openChanged = composer.changed(enabled) | composer.changed(onOpen);
                    Object openAction = composer.rememberedValue();
                    if (openChanged || openAction == empty) {
                        openAction = new ConditionalAction(enabled, onOpen, 17);
                        composer.updateRememberedValue(openAction);
                    }
                    ResultUtils.IconButton((Function0) openAction, openButtonModifier, enabled, null, null,
                            BookReaderKt.timeFormat, composer, 1572864, 56);
                    // Closes the outer box opened at the start of this case.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                // Passes first as a PdfHandle, flag as a boolean, three Function1 handlers and a
                // Function0, using flags rebuilt from 196617.
                PageEditActionsKt.PageEditActions((PdfHandle) this.first, this.flag, (Function1) this.second,
                        (Function1) this.fifth, (Function1) this.third, (Function0) this.fourth,
                        (Composer) composer1, ComposerKt.updateChangedFlags(196617));
                break;
            }
            case 12: {
                // Passes the table name, flag, table details and the three callbacks in the order
                // stored by the variant 12 constructor.
                TableInfoPanelKt.TableInfoPanel((String) this.first, this.flag, (TableInfo) this.fifth,
                        (Function1) this.second, (Function0) this.third, (Function7) this.fourth,
                        (Composer) composer1, ComposerKt.updateChangedFlags(1));
                break;
            }
            case 0: {
                // Passes the variant 0 slots with flags rebuilt from 1, ignoring the incoming
                // flags in s2.
                RevisionPanelKt.RevisionPanel((Sizing) this.first, (Function1) this.second, (androidx.compose.ui.Modifier) this.fifth,
                        this.flag, (Dimensions) this.third, (RevisionDecision) this.fourth, (Composer) composer1,
                        ComposerKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                // Passes the variant 1 slots, with the save flag first and the content lambda last
                // before the composer.
                PreviewHeaderKt.PreviewHeader(this.flag, (String) this.first, (String) this.second, (String) this.third,
                        (androidx.compose.ui.Modifier) this.fifth, (ComposableLambda) this.fourth, (Composer) composer1,
                        ComposerKt.updateChangedFlags(196609));
                break;
            }
            case 2: {
                // The digest is read from third and the click handler from second, matching the
                // variant 2 constructor.
                FileEntryRowKt.FileEntryRow((FileEntry) this.first, (String) this.third, this.flag,
                        (Function2) this.fourth, (Function1) this.second, (androidx.compose.ui.Modifier) this.fifth,
                        (Composer) composer1, ComposerKt.updateChangedFlags(196609));
                break;
            }
            case 6: {
                // Reads the report from fifth and the dismiss, select and apply callbacks from
                // third, second and fourth.
                CleanCopyReportKt.CleanCopyReportPanel((String) this.first, (CleanCopyReport) this.fifth, this.flag,
                        (Function0) this.third, (Function1) this.second, (Function1) this.fourth,
                        (Composer) composer1, ComposerKt.updateChangedFlags(1));
                break;
            }
            case 7: {
                // Reads first as a String, second as a Function0 and three more Strings from
                // fifth, third and fourth, the layout given by the generic constructor.
                SelectionSheetKt.SelectionSheet((String) this.first, this.flag, (Function0) this.second,
                        (String) this.fifth, (String) this.third, (String) this.fourth, (Composer) composer1,
                        ComposerKt.updateChangedFlags(196609));
                break;
            }
            default: {
                // Any variant outside 0 to 12 lands here; it renders the pivot apply button from
                // the slots filled by the state-based constructor.
                Composer composer = (Composer) composer1;
                int changed = ((Integer) s2).intValue();
                Function4 onApply = (Function4) this.first;
                State rowsState = (MutableState) this.second;
                State valuesState = (MutableState) this.fifth;
                State selectedState = (MutableState) this.third;
                MutableState resultState = (MutableState) this.fourth;
                boolean buttonEnabled = true;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The button is disabled when flag is true, when the row set or value map is
                    // empty, or when the selected index is already in the row set; for example
                    // rows {1, 2} with selected 2 disables it.
                    if (this.flag || ((Set) rowsState.getValue()).isEmpty() || ((Map) valuesState.getValue()).isEmpty()
                            || ListUtils.contains((Set) rowsState.getValue(), (Integer) selectedState.getValue())) {
                        buttonEnabled = false;
                    }
                    // The test tag lets UI tests locate this apply button.
                    androidx.compose.ui.Modifier tagged = TestTags.testTag(Modifier.Companion, "xlsx-pivot-apply");
                    boolean applyChanged = composer.changed(onApply);
                    Object onClick = composer.rememberedValue();
                    // The apply task is keyed only on onApply; the row, selection, value and
                    // result states are captured when it is created.
                    if (applyChanged || onClick == ComposerEmpty.EMPTY) {
                        onClick = new BackgroundTask(onApply, rowsState, selectedState, valuesState, resultState, 26);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.Button((Function0) onClick, tagged, buttonEnabled, null, null, null,
                            XlsxPivotLambdas.applyLabel, composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every case returns the Unit instance, as a Function2 used as a composable lambda has no
        // result.
        return unUnit;
    }
}
