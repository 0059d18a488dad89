/*
 * Renders one of several small pieces of a document viewer's interface, or updates viewer state,
 * from a single two-argument function object whose behaviour is chosen by the integer selector
 * fixed at construction. Most branches treat the first argument as a Compose Composer and the
 * second as its changed-parameter mask. They build layout nodes directly through the composer,
 * pairing each start with an end call. One branch instead takes two Booleans and writes an updated
 * ReadyState2 back to the viewer model's event bus. Every branch reads the same two stored values:
 * a target object, cast to a type that depends on the selector, and a boolean whose effect also
 * depends on the selector.
 */
package app.ui3;

import buttons.ResultUtils;
import checks.Preconditions;
import docx.Closeables;
import com.cynevex.universalfileopener.R;
import app.opener.StringHelper;
import database.ValueHelpers;
import app.ui4.DicomPictureLabels;
import dimens.EditorDimens;
import app.docx.DocxEditorState;
import draw.Brushes;
import app.viewer4.ComposeActions;
import editor.EditorAction;
import app.viewer4.PptxSlideCard;
import app.viewer4.PreviewUtils;
import app.viewer4.TextLengthLimit;
import app.viewer4.ViewerComposablesKt;
import errors.IllegalStateError;
import events.EventBus;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import graphics.Color3;
import app.icons.Icons;
import androidx.compose.runtime.internal.ComposableLambda;
import lang.Unit;
import layout.Arrangement;
import layout.Box;
import layout.BoxKt;
import layout.FillElement;
import layout.LayoutWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.ModifierHelper;
import layout.Padding;
import layout.RowKt;
import layout.SizeKt;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicatorKt;
import app.ui.theme.ThemeColors;
import measure.LayoutPolicy;
import media.PlayerIcons;
import app.document2.FileKind2;
import app.document3.MessageEntry;
import app.document3.NamingSpec;
import app.util3.BatchActions;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import node.NodeInitializer;
import node.NodeSetter;
import options.DisplayOption;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import session.Session;
import shape.RoundedCornerShape;
import stringutil.StringUtils;
import text.TextStyle2;
import ui.Alignment;
import ui.Alignment2;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import app.util.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;
import viewer.Button;
import app.viewer3.ViewerViewModel;
import app.viewer3.ReadyState2;

/**
 * Every invocation reads only the three final fields, so one instance always produces the same
 * branch with the same inputs; only the arguments passed to invoke vary between calls.
 */
public final class ComposableBlock implements Function2 {
    
    /**
     * Its effect depends on the selector: it picks the play/pause icon, the title or dimmed text
     * colour, whether a check or badge is shown, whether the two editor buttons are enabled,
     * whether a spinner appears, or whether the image flag update runs at all.
     */
    public final boolean flag;
    
    /**
     * Its type depends on the selector: Session, DicomPictureLabels, DisplayOption, NamingSpec,
     * ViewerViewModel, DocxEditorState, MessageEntry, TextLengthLimit, or PptxSlideCard in the
     * default branch; a mismatched object fails with ClassCastException at the cast inside invoke.
     */
    public final Object target;
    
    /**
     * Values 0 to 7 select their own branch, and any other value falls to the default branch,
     * which renders a slide card.
     */
    public final int kind;
    
    /**
     * Only the order of the target and flag parameters distinguishes this constructor from the
     * next one; both store the same three fields.
     */
    public ComposableBlock(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
    
    public ComposableBlock(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
    
    /**
     * Takes the selector from its last argument, not from the third.
     */
    public ComposableBlock(Object target, boolean flag, int kind, int kind2) {
        this.kind = kind2;
        this.target = target;
        this.flag = flag;
    }
    
    /**
     * Returns Unit.INSTANCE from every branch; the result comes from side effects on the composer
     * or on the event bus, never from the return value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Branches 0 and 7 delegate to another composable, branch 4 updates state, and the rest
        // emit layout nodes inline, so adding a case means choosing which of these argument
        // contracts it follows.
        switch (kind) {
            case 0: {
                Session session = (Session) target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Passes a mask built from the constant 1 instead of the caller's p2, so the
                // caller's changed bits never reach the header call.
                int $c = ComposerKt.updateChangedFlags(1);
                HeaderStyles.header(session, flag, composer, $c);
                return Unit.INSTANCE;
            }
            
            case 1: {
                DicomPictureLabels labels = (DicomPictureLabels) target;
                Composer $composer2 = (Composer) p1;
                int $changed2 = (Integer) p2;
                // The low two mask bits equal to 2 mean no parameter changed; in that case the
                // composer may skip, for example changed 2 skips when allowed while changed 3 or 0
                // runs the body.
                if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    boolean playing = flag;
                    // A true flag shows the pause icon with the pause label as its description,
                    // and false shows the play icon with the play label, so the icon shows the
                    // action a tap would take.
                    Icon2.Icon(playing ? Icons.pause() : PlayerIcons.play(), playing ? labels.pause : labels.play, null, 0L, $composer2, 0, 12);
                } else {
                    // Skipping must still advance past this group's recorded slots, otherwise
                    // later groups would read the wrong stored state.
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            
            case 2: {
                DisplayOption option = (DisplayOption) target;
                Composer $composer22 = (Composer) p1;
                int $changed22 = (Integer) p2;
                if ($composer22.shouldExecute(($changed22 & 3) != 2, $changed22 & 1)) {
                    // Reads the option's label through its string resource id, so the text follows
                    // the current locale.
                    String text = ViewerUtils.getStringRes(option.labelRes, $composer22);
                    // Copies the theme label style with only the font weight replaced by normal;
                    // the trailing mask tells the copy helper which arguments to take as given.
                    androidx.compose.ui.text.TextStyle textStyle = TextStyle2.create(((ThemeColors) $composer22.consume(LocalTheme.key)).labelStyle, 0L, 0L, FontWeight.Companion.getNormal(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    long textColor;
                    // The two branches open groups with distinct keys, so the composer can tell
                    // which branch ran last time and replace the group instead of mixing their
                    // slots.
                    if (flag) {
                        $composer22.startReplaceableGroup(1646152193);
                        textColor = ((AppColors) $composer22.consume(LocalColors.key)).titleColor;
                        $composer22.endReplaceGroup();
                    } else {
                        $composer22.startReplaceableGroup(1646226283);
                        // The unhighlighted colour is the theme text colour at 0.68 alpha, giving
                        // a dimmed look next to the full title colour used when the flag is true.
                        textColor = Color3.withAlpha(0.68f, ((AppColors) $composer22.consume(LocalColors.key)).textColor);
                        $composer22.endReplaceGroup();
                    }
                    // The modifier pads 12 horizontally and 8 vertically around the label.
                    AlertDialog2.Text(text, Padding.padding(ModifierCompanion.instance, 12, 8), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer22, 48, 0, 131064);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            
            case 3: {
                NamingSpec format = (NamingSpec) target;
                Composer $composer1 = (Composer) p1;
                int $changed1 = (Integer) p2;
                // Computes the same skip decision as the other composable branches; these locals
                // exist only to feed shouldExecute below.
                boolean $dirty1 = ($changed1 & 3) != 2;
                int $skip1 = $changed1 & 1;
                Object $conditional$local1 = $composer1.drawContext;
                if ($composer1.shouldExecute($dirty1, $skip1)) {
                    // The editor gutter width is used as horizontal padding, with 10 vertical, so
                    // the row lines up with other editor content.
                    float gutter = EditorDimens.gutter;
                    androidx.compose.ui.Modifier $this$RowScopeInstance$iv = ModifierCompanion.instance;
                    Modifier rowModifier = Padding.padding($this$RowScopeInstance$iv, gutter, 10);
                    androidx.compose.ui.Alignment centerStart$iv = Alignment.centerStart;
                    // Builds the outer container's measure policy with centred-start alignment;
                    // the nodes emitted until the matching endNode become its children.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy$iv = Box.measurePolicy(Arrangement.start, centerStart$iv, $composer1, 48);
                    int compKeyHashCode$iv = Long.hashCode($composer1.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = $composer1.getCurrentCompositionLocalMap();
                    // Resolves composed modifier elements against this composer before the
                    // modifier is set on the node.
                    Modifier composedModifier = BatchActions.composed($composer1, rowModifier);
                    ComposeNodeCompanion.instance.getClass();
                    NodeFactory constructor = ComposeNode.constructor;
                    // On first composition getInserting is true and a new layout node is created;
                    // on recomposition the existing node is reused and only the setters below
                    // update it.
                    $composer1.startReusableNode();
                    if ($composer1.getInserting()) {
                        $composer1.createNode(constructor);
                    } else {
                        $composer1.useNode();
                    }
                    NodeSetter measurePolicySetter = ComposeNode.measurePolicySetter;
                    // Each setter call updates a property of the node just started, so they must
                    // come after createNode or useNode and before the node's children.
                    ComposerKt.set($composer1, columnMeasurePolicy$iv, measurePolicySetter);
                    NodeSetter localMapSetter = ComposeNode.localMapSetter;
                    ComposerKt.set($composer1, currentCompositionLocalMap, localMapSetter);
                    NodeSetter compositeKeySetter = ComposeNode.compositeKeySetter;
                    ComposerKt.set($composer1, Integer.valueOf(compKeyHashCode$iv), compositeKeySetter);
                    NodeInitializer initializer = ComposeNode.initializer;
                    ComposerKt.init($composer1, initializer);
                    NodeSetter modifierSetter = ComposeNode.modifierSetter;
                    ComposerKt.set($composer1, composedModifier, modifierSetter);
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with the second argument true is applied to the inner row,
                    // so it takes the remaining width and leaves room for the trailing check icon.
                    LayoutWeight $this$RowScopeInstance$iv2 = new LayoutWeight(1.0f, true);
                    // The inner row holds the extension and the format name side by side, with
                    // centred-end vertical alignment.
                    MeasurePolicy rowMeasurePolicy$iv$iv = RowKt.rowMeasurePolicy(Arrangement.top, Alignment.centerEnd, $composer1, 0);
                    int compKeyHashCode$iv$iv = Long.hashCode($composer1.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap$iv$iv = $composer1.getCurrentCompositionLocalMap();
                    Modifier composedModifier$iv$iv = BatchActions.composed($composer1, $this$RowScopeInstance$iv2);
                    $composer1.startReusableNode();
                    if ($composer1.getInserting()) {
                        $composer1.createNode(constructor);
                    } else {
                        $composer1.useNode();
                    }
                    ComposerKt.set($composer1, rowMeasurePolicy$iv$iv, measurePolicySetter);
                    ComposerKt.set($composer1, currentCompositionLocalMap$iv$iv, localMapSetter);
                    // Sets the composite key hash and runs the node initializer in one helper
                    // call, doing the same work as the separate set and init calls used for the
                    // outer node.
                    ValueHelpers.setupBoth(compKeyHashCode$iv$iv, $composer1, compositeKeySetter, $composer1, initializer);
                    ComposerKt.set($composer1, composedModifier$iv$iv, modifierSetter);
                    // Builds the shown extension by prefixing the format's kind label with a dot,
                    // for example a kind label of zip gives ".zip".
                    String extension = ".".concat(format.kindLabel);
                    ProvidableCompositionLocal themeLocal = LocalTheme.key;
                    // Uses the theme title style at normal weight for the extension, so it stands
                    // out from the dimmer format name shown after it.
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle2.create(((ThemeColors) $composer1.consume(themeLocal)).titleStyle, 0L, 0L, FontWeight.Companion.getNormal(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    ProvidableCompositionLocal colorsLocal = LocalColors.key;
                    AlertDialog2.Text(extension, null, ((AppColors) $composer1.consume(colorsLocal)).captionColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer1, 0, 0, 131066);
                    // Ordinals in declaration order: zip, tar, tar.gz, 7z
                    int ordinal = format.ordinal();
                    int nameRes;
                    // Selects the display name resource from the enum ordinal: for example ordinal
                    // 2 skips the first two tests and picks the tar.gz name.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // Any ordinal above 3 stops rendering with an error, so a new
                                    // NamingSpec constant needs a matching branch here.
                                    throw new IllegalStateError(0);
                                }
                                nameRes = R.string.archive_format_7z;
                            } else {
                                nameRes = R.string.archive_format_targz;
                            }
                        } else {
                            nameRes = R.string.archive_format_tar;
                        }
                    } else {
                        nameRes = R.string.archive_format_zip;
                    }
                    String text2 = ViewerUtils.getStringRes(nameRes, $composer1);
                    androidx.compose.ui.text.TextStyle bodyStyle = ((ThemeColors) $composer1.consume(themeLocal)).bodyStyle;
                    // The format name uses the caption colour at 0.62 alpha with the body style,
                    // below the extension in visual weight.
                    AlertDialog2.Text(text2, null, Color3.withAlpha(0.62f, ((AppColors) $composer1.consume(colorsLocal)).captionColor), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer1, 0, 0, 131066);
                    // Closes the inner row, so the optional check icon below becomes a sibling of
                    // the row inside the outer container.
                    $composer1.endNode();
                    // When the flag is true, an 18-unit check icon tinted with the accent colour
                    // is shown at the row's end; otherwise an empty group keeps the slot layout
                    // stable.
                    if (flag) {
                        $composer1.startReplaceableGroup(1541068498);
                        ImageVector checkIcon = Icons.check();
                        long accent = ((AppColors) $composer1.consume(colorsLocal)).accentColor;
                        Icon2.Icon(checkIcon, null, SizeKt.size($this$RowScopeInstance$iv, 18), accent, $composer1, 432, 0);
                        $composer1.endReplaceGroup();
                    } else {
                        $composer1.startReplaceableGroup(1541346909);
                        $composer1.endReplaceGroup();
                    }
                    // Closes the outer container opened before the row; every startReusableNode
                    // here has exactly one endNode.
                    $composer1.endNode();
                } else {
                    $composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            
            case 4: {
                // This branch is a plain state update, not a composable: p1 and p2 are the new
                // image edit flags.
                ViewerViewModel source = (ViewerViewModel) target;
                Boolean bool = (Boolean) p1;
                // Unboxing checks make null flags throw before the state is read.
                bool.getClass();
                Boolean bool1 = (Boolean) p2;
                bool1.getClass();
                // Keeps the image edit flags of a ready image state in sync
                if (flag) {
                    EventBus eventBus = source.eventBus;
                    Object value$iv = eventBus.getValue();
                    // Any bus value that is not a ready state, such as a loading or error state,
                    // yields null and leaves the bus unchanged.
                    ReadyState2 rs = value$iv instanceof ReadyState2 ? (ReadyState2) value$iv : null;
                    // Writes only for image files and only when at least one flag differs; for
                    // example stored values true and false with incoming true and false cause no
                    // update.
                    if (rs != null && rs.effectiveKind == FileKind2.Image && (!Intrinsics.areEqual(rs.imageEditAllowed, bool) || !Intrinsics.areEqual(rs.imageEditAllowedRaw, bool1))) {
                        // Copies the ready state with only the two image edit flags replaced; the
                        // trailing masks tell the copy helper which fields keep their current
                        // values.
                        eventBus.update(null, ReadyState2.copy$default(rs, null, null, null, false, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, bool, bool1, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1, 1073738751));
                    }
                }
                return Unit.INSTANCE;
            }
            
            case 5: {
                DocxEditorState editorState = (DocxEditorState) target;
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // Renders two action buttons inside one container, both enabled or disabled
                // together by the flag.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy$iv = Box.measurePolicy(Arrangement.start, Alignment.topStart, $composer, 0);
                    int compKeyHashCode$iv = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = BatchActions.composed($composer, ModifierCompanion.instance);
                    ComposeNodeCompanion.instance.getClass();
                    NodeFactory constructor = ComposeNode.constructor;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.set($composer, columnMeasurePolicy$iv, ComposeNode.measurePolicySetter);
                    ComposerKt.set($composer, currentCompositionLocalMap, ComposeNode.localMapSetter);
                    ComposerKt.set($composer, Integer.valueOf(compKeyHashCode$iv), ComposeNode.compositeKeySetter);
                    ComposerKt.init($composer, ComposeNode.initializer);
                    ComposerKt.set($composer, composedModifier, ComposeNode.modifierSetter);
                    // Rebuilds the first action only when the editor state instance differs from
                    // the one last seen, or when nothing has been remembered yet, so the same
                    // callback survives recompositions.
                    boolean changedFirst = $composer.changed(editorState);
                    Object firstAction = $composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // ComposerEmpty.EMPTY is the marker for a slot not yet filled, so the first
                    // composition always creates the action.
                    if (changedFirst || firstAction == empty) {
                        firstAction = new EditorAction(editorState, 0);
                        $composer.updateRememberedValue(firstAction);
                    }
                    // The remembered value is used as a no-argument callback run when the first
                    // button is pressed.
                    Function0 onFirst = (Function0) firstAction;
                    ComposableLambda firstContent = ComposeActions.cachedLambdaB;
                    boolean enabled = flag;
                    // The content lambda is a shared cached instance, so recompositions pass the
                    // same object for the button's content.
                    ResultUtils.show(onFirst, null, enabled, null, null, firstContent, $composer, 1572864, 58);
                    // Remembered slots are read in call order, so the second lookup must stay
                    // after the first for each action to find its own stored callback.
                    boolean changedSecond = $composer.changed(editorState);
                    Object secondAction = $composer.rememberedValue();
                    if (changedSecond || secondAction == empty) {
                        // The same editor state with selector 1 gives the second button a
                        // different action than the first.
                        secondAction = new EditorAction(editorState, 1);
                        $composer.updateRememberedValue(secondAction);
                    }
                    ResultUtils.show((Function0) secondAction, null, enabled, null, null, ComposeActions.cachedLambdaC, $composer, 1572864, 58);
                    // Closes the container holding both buttons.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            
            case 6: {
                // Renders a message summary row: subject, optional sender and optional date, plus
                // a trailing spinner while the flag is true.
                MessageEntry message = (MessageEntry) target;
                Composer $composer4 = (Composer) p1;
                int $changed4 = (Integer) p2;
                boolean $dirty4 = ($changed4 & 3) != 2;
                int $skip4 = $changed4 & 1;
                Object $conditional$local4 = $composer4.drawContext;
                if ($composer4.shouldExecute($dirty4, $skip4)) {
                    androidx.compose.ui.Alignment centerStart$iv2 = Alignment.centerStart;
                    float spacing = 10;
                    androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.instance;
                    // Pads 14 horizontally and 10 vertically; the same 10 is reused below as the
                    // gap before the spinner.
                    Modifier modifierPadding = Padding.padding(modifierCompanion, 14, spacing);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy$iv2 = Box.measurePolicy(Arrangement.start, centerStart$iv2, $composer4, 48);
                    int compKeyHashCode$iv2 = Long.hashCode($composer4.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = $composer4.getCurrentCompositionLocalMap();
                    Modifier composedModifier2 = BatchActions.composed($composer4, modifierPadding);
                    ComposeNodeCompanion.instance.getClass();
                    NodeFactory constructor2 = ComposeNode.constructor;
                    $composer4.startReusableNode();
                    if ($composer4.getInserting()) {
                        $composer4.createNode(constructor2);
                    } else {
                        $composer4.useNode();
                    }
                    NodeSetter measurePolicySetter2 = ComposeNode.measurePolicySetter;
                    ComposerKt.set($composer4, columnMeasurePolicy$iv2, measurePolicySetter2);
                    NodeSetter localMapSetter2 = ComposeNode.localMapSetter;
                    ComposerKt.set($composer4, currentCompositionLocalMap2, localMapSetter2);
                    NodeSetter compositeKeySetter2 = ComposeNode.compositeKeySetter;
                    ComposerKt.set($composer4, Integer.valueOf(compKeyHashCode$iv2), compositeKeySetter2);
                    NodeInitializer initializer2 = ComposeNode.initializer;
                    ComposerKt.init($composer4, initializer2);
                    NodeSetter modifierSetter2 = ComposeNode.modifierSetter;
                    ComposerKt.set($composer4, composedModifier2, modifierSetter2);
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weighted inner row fills the width left after the spinner, keeping the
                    // spinner at the end.
                    LayoutWeight $this$RowScopeInstance$iv3 = new LayoutWeight(1.0f, true);
                    MeasurePolicy rowMeasurePolicy$iv$iv2 = RowKt.rowMeasurePolicy(Arrangement.top, Alignment.centerEnd, $composer4, 0);
                    int compKeyHashCode$iv$iv2 = Long.hashCode($composer4.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap$iv$iv2 = $composer4.getCurrentCompositionLocalMap();
                    Modifier composedModifier$iv$iv2 = BatchActions.composed($composer4, $this$RowScopeInstance$iv3);
                    $composer4.startReusableNode();
                    if ($composer4.getInserting()) {
                        $composer4.createNode(constructor2);
                    } else {
                        $composer4.useNode();
                    }
                    ComposerKt.set($composer4, rowMeasurePolicy$iv$iv2, measurePolicySetter2);
                    ComposerKt.set($composer4, currentCompositionLocalMap$iv$iv2, localMapSetter2);
                    ValueHelpers.setupBoth(compKeyHashCode$iv$iv2, $composer4, compositeKeySetter2, $composer4, initializer2);
                    ComposerKt.set($composer4, composedModifier$iv$iv2, modifierSetter2);
                    String str = message.subject;
                    // A null subject falls back to a localised no-subject string; the non-null
                    // path opens an empty group so both paths leave the same group structure.
                    if (str == null) {
                        str = StringHelper.formatComposableString($composer4, 1878778852, R.string.email_no_subject, $composer4, false);
                    } else {
                        $composer4.startReplaceableGroup(1878778325);
                        $composer4.endReplaceGroup();
                    }
                    // Caps the subject at 5000 characters before layout, so very long subjects
                    // don't reach text measurement whole.
                    String subject = StringUtils.truncate(5000, str);
                    ProvidableCompositionLocal themeLocal2 = LocalTheme.key;
                    Button.Label(subject, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, TextStyle2.create(((ThemeColors) $composer4.consume(themeLocal2)).subtitleStyle, 0L, 0L, FontWeight.Companion.getNormal(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), $composer4, 0, 3120, 55294);
                    // A null sender emits only an empty group, so no sender line is drawn.
                    String str2 = message.from;
                    if (str2 == null) {
                        $composer4.startReplaceableGroup(-1887083732);
                        $composer4.endReplaceGroup();
                    } else {
                        $composer4.startReplaceableGroup(-1887083731);
                        String from = StringUtils.truncate(5000, str2);
                        androidx.compose.ui.text.TextStyle captionStyle = ((ThemeColors) $composer4.consume(themeLocal2)).captionStyle;
                        Button.Label(from, null, Color3.withAlpha(0.8f, ((AppColors) $composer4.consume(LocalColors.key)).textColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, $composer4, 0, 3120, 55290);
                        $composer4.endReplaceGroup();
                    }
                    // A null date is skipped the same way; a present date is formatted for display
                    // and then capped at 5000 characters.
                    String str3 = message.date;
                    if (str3 == null) {
                        $composer4.startReplaceableGroup(-1886679275);
                        $composer4.endReplaceGroup();
                    } else {
                        $composer4.startReplaceableGroup(-1886679274);
                        String date = StringUtils.truncate(5000, PreviewUtils.formatEmailDate(str3, $composer4));
                        androidx.compose.ui.text.TextStyle bodyStyle2 = ((ThemeColors) $composer4.consume(themeLocal2)).bodyStyle;
                        // The date uses the text colour at 0.62 alpha, dimmer than the sender at
                        // 0.8, so the subject, sender and date step down in emphasis.
                        Button.Label(date, null, Color3.withAlpha(0.62f, ((AppColors) $composer4.consume(LocalColors.key)).textColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle2, $composer4, 0, 3120, 55290);
                        $composer4.endReplaceGroup();
                    }
                    // Ends the inner row; the spinner below becomes its sibling in the outer
                    // container.
                    $composer4.endNode();
                    // While the flag is true, a 10-unit spacer and an 18-unit progress indicator
                    // follow the text; otherwise an empty group is emitted.
                    if (flag) {
                        $composer4.startReplaceableGroup(-756715668);
                        Padding.spacer($composer4, SizeKt.sizeFrom(modifierCompanion, spacing));
                        ProgressIndicatorKt.ProgressIndicator(SizeKt.size(modifierCompanion, 18), 0L, 2, 0L, 0, 0.0f, $composer4, 390, 58);
                        $composer4.endReplaceGroup();
                    } else {
                        $composer4.startReplaceableGroup(-756576323);
                        $composer4.endReplaceGroup();
                    }
                    // Closes the outer container of the message row.
                    $composer4.endNode();
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            
            case 7: {
                // Delegates to the text limit counter, passing the limit and the flag.
                TextLengthLimit limit = (TextLengthLimit) target;
                Composer $composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                // As in branch 0, a constant-derived mask is passed instead of the caller's p2.
                int $c6 = ComposerKt.updateChangedFlags(1);
                ViewerComposablesKt.TextLimitCounter(limit, flag, $composer6, $c6);
                return Unit.INSTANCE;
            }
            
            default: {
                // Renders a slide preview card; title and body are read before composing and must
                // be non-null, since their lengths are taken unguarded.
                PptxSlideCard slide = (PptxSlideCard) target;
                String text4 = slide.slideBody;
                String title = slide.slideTitle;
                Composer $composer5 = (Composer) p1;
                int $changed5 = (Integer) p2;
                boolean $dirty5 = ($changed5 & 3) != 2;
                int $skip5 = $changed5 & 1;
                Object $conditional$local5 = $composer5.drawContext;
                if ($composer5.shouldExecute($dirty5, $skip5)) {
                    // The same fill modifier sizes the outer box and, padded by 10, the inner row.
                    FillElement columnAlignment = SizeKt.alignmentCenter;
                    BiasAlignment centerVertically = Alignment.centerVertical;
                    // The outer box aligns its children with the vertical centre alignment, and
                    // the hidden label below is placed using that same alignment value.
                    LayoutPolicy boxPolicy = BoxKt.alignmentFor(centerVertically, false);
                    int compKeyHashCode3 = Long.hashCode($composer5.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = $composer5.getCurrentCompositionLocalMap();
                    Modifier composedModifier3 = BatchActions.composed($composer5, columnAlignment);
                    ComposeNodeCompanion.instance.getClass();
                    NodeFactory constructor3 = ComposeNode.constructor;
                    $composer5.startReusableNode();
                    if ($composer5.getInserting()) {
                        $composer5.createNode(constructor3);
                    } else {
                        $composer5.useNode();
                    }
                    NodeSetter measurePolicySetter3 = ComposeNode.measurePolicySetter;
                    ComposerKt.set($composer5, boxPolicy, measurePolicySetter3);
                    NodeSetter localMapSetter3 = ComposeNode.localMapSetter;
                    ComposerKt.set($composer5, currentCompositionLocalMap3, localMapSetter3);
                    NodeSetter compositeKeySetter3 = ComposeNode.compositeKeySetter;
                    ComposerKt.set($composer5, Integer.valueOf(compKeyHashCode3), compositeKeySetter3);
                    NodeInitializer initializer3 = ComposeNode.initializer;
                    ComposerKt.init($composer5, initializer3);
                    NodeSetter modifierSetter3 = ComposeNode.modifierSetter;
                    ComposerKt.set($composer5, composedModifier3, modifierSetter3);
                    // Pads the inner content 10 on every side inside the filled box.
                    Modifier paddedContent = Padding.padFrom(columnAlignment, 10);
                    MeasurePolicy rowMeasurePolicy$iv$iv3 = RowKt.rowMeasurePolicy(Arrangement.top, Alignment.centerEnd, $composer5, 0);
                    int compKeyHashCode$iv$iv3 = Long.hashCode($composer5.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap$iv$iv3 = $composer5.getCurrentCompositionLocalMap();
                    Modifier composedModifier$iv$iv3 = BatchActions.composed($composer5, paddedContent);
                    $composer5.startReusableNode();
                    if ($composer5.getInserting()) {
                        $composer5.createNode(constructor3);
                    } else {
                        $composer5.useNode();
                    }
                    ComposerKt.set($composer5, rowMeasurePolicy$iv$iv3, measurePolicySetter3);
                    ComposerKt.set($composer5, currentCompositionLocalMap$iv$iv3, localMapSetter3);
                    ValueHelpers.setupBoth(compKeyHashCode$iv$iv3, $composer5, compositeKeySetter3, $composer5, initializer3);
                    ComposerKt.set($composer5, composedModifier$iv$iv3, modifierSetter3);
                    // An empty title emits only an empty group, so no blank title line takes
                    // space.
                    if (title.length() > 0) {
                        $composer5.startReplaceableGroup(-1619438591);
                        androidx.compose.ui.text.TextStyle titleStyle = ((ThemeColors) $composer5.consume(LocalTheme.key)).titleStyle;
                        // The title uses a fixed colour constant rather than a theme colour, so it
                        // keeps the same colour in every theme.
                        Button.Label(title, null, Color2.create(4279900698L), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, $composer5, 384, 3120, 55290);
                        $composer5.endReplaceGroup();
                    } else {
                        $composer5.startReplaceableGroup(-1619125584);
                        $composer5.endReplaceGroup();
                    }
                    // The body text is shown only when non-empty, with 4 units of top padding to
                    // separate it from the title.
                    int bodyLength = text4.length();
                    androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.instance;
                    if (bodyLength > 0) {
                        $composer5.startReplaceableGroup(-1619039683);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((ThemeColors) $composer5.consume(LocalTheme.key)).bodyStyle;
                        long bodyColor = Color2.create(4283782485L);
                        Button.Label(text4, Padding.paddingFull(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), bodyColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, bodyStyle, $composer5, 432, 3120, 55288);
                        $composer5.endReplaceGroup();
                    } else {
                        $composer5.startReplaceableGroup(-1618661328);
                        $composer5.endReplaceGroup();
                    }
                    // Only when both title and body are empty does a localised placeholder appear;
                    // for example an empty title with a one-character body shows the body and no
                    // placeholder.
                    if (title.length() == 0 && text4.length() == 0) {
                        $composer5.startReplaceableGroup(-1618558904);
                        String noText = ViewerUtils.getStringRes(R.string.pptx_slide_no_text, $composer5);
                        androidx.compose.ui.text.TextStyle noTextStyle = ((ThemeColors) $composer5.consume(LocalTheme.key)).bodyStyle;
                        Button.Label(noText, null, Color2.create(4289374890L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noTextStyle, $composer5, 384, 0, 65530);
                        $composer5.endReplaceGroup();
                    } else {
                        $composer5.startReplaceableGroup(-1618314128);
                        $composer5.endReplaceGroup();
                    }
                    // Ends the inner row; the hidden label and the flag badge below are placed
                    // directly in the outer box.
                    $composer5.endNode();
                    boolean isHidden = slide.isHidden;
                    ModifierHelper boxScope = ModifierHelper.instance;
                    // A hidden slide gets a small label aligned in the box, drawn on a rounded
                    // divider-coloured background with 4 units of outer padding and 6 by 2 inner
                    // padding.
                    if (isHidden) {
                        $composer5.startReplaceableGroup(1440771207);
                        String hiddenText = ViewerUtils.getStringRes(R.string.pptx_slide_hidden, $composer5);
                        androidx.compose.ui.text.TextStyle hiddenStyle = ((ThemeColors) $composer5.consume(LocalTheme.key)).bodyStyle;
                        ProvidableCompositionLocal colorsLocal = LocalColors.key;
                        long hiddenColor = ((AppColors) $composer5.consume(colorsLocal)).highlightColor;
                        // The box scope combines the alignment into the modifier so the box places
                        // this child at that position.
                        Modifier modifierCenter = boxScope.combine(modifierCompanion, centerVertically);
                        float inset = 4;
                        Button.Label(hiddenText, Padding.padding(Brushes.background(Padding.padFrom(modifierCenter, inset), ((AppColors) $composer5.consume(colorsLocal)).dividerColor, RoundedCornerShape.all(inset)), 6, 2), hiddenColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hiddenStyle, $composer5, 0, 0, 65528);
                        $composer5.endReplaceGroup();
                    } else {
                        $composer5.startReplaceableGroup(1441422362);
                        $composer5.endReplaceGroup();
                    }
                    // When the flag is true, a 22-unit accent-coloured square is placed at the
                    // bottom centre with 4 units of padding, holding a centred icon.
                    if (flag) {
                        $composer5.startReplaceableGroup(1441472179);
                        Modifier modifierO = SizeKt.size(Padding.padFrom(boxScope.combine(modifierCompanion, Alignment.bottomCenter), 4), 22);
                        ProvidableCompositionLocal colorsLocal2 = LocalColors.key;
                        Modifier brushBG = Brushes.background(modifierO, ((AppColors) $composer5.consume(colorsLocal2)).accentColor, RoundedCornerShape.zero);
                        // The badge is its own box with centred alignment, so the 15-unit icon
                        // sits in the middle of the 22-unit square.
                        LayoutPolicy iconBoxPolicy = BoxKt.alignmentFor(Alignment.center, false);
                        int compKeyHashCode7 = Long.hashCode($composer5.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap7 = $composer5.getCurrentCompositionLocalMap();
                        Modifier composedModifier7 = BatchActions.composed($composer5, brushBG);
                        $composer5.startReusableNode();
                        if ($composer5.getInserting()) {
                            $composer5.createNode(constructor3);
                        } else {
                            $composer5.useNode();
                        }
                        ComposerKt.set($composer5, iconBoxPolicy, measurePolicySetter3);
                        ComposerKt.set($composer5, currentCompositionLocalMap7, localMapSetter3);
                        ValueHelpers.setupBoth(compKeyHashCode7, $composer5, compositeKeySetter3, $composer5, initializer3);
                        ComposerKt.set($composer5, composedModifier7, modifierSetter3);
                        ImageVector selectedIcon = Closeables.icon();
                        long iconTint = ((AppColors) $composer5.consume(colorsLocal2)).iconTint;
                        Icon2.Icon(selectedIcon, null, SizeKt.size(modifierCompanion, 15), iconTint, $composer5, 432, 0);
                        // Closes the badge box before its group ends; reversing these two calls
                        // would break the composer's nesting of groups and nodes.
                        $composer5.endNode();
                        $composer5.endReplaceGroup();
                    } else {
                        $composer5.startReplaceableGroup(1442063194);
                        $composer5.endReplaceGroup();
                    }
                    // Closes the outer slide box, the last node opened in this branch.
                    $composer5.endNode();
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
