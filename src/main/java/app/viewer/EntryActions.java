/*
 * Bundles the captured values of nineteen different composable bodies and event callbacks into one
 * two-argument function object, so that callers can pass any of them where a Function2 is
 * expected. Each constructor fixes kind and spreads its arguments over the six untyped slots plus
 * enabled, and the slot a value lands in differs from constructor to constructor. invoke switches
 * on kind, casts the slots back to the types that constructor stored, and then forwards to another
 * composable, builds layout nodes through the Composer itself, or handles a non-composable event
 * such as an attachment tap or a pointer drag. The two largest bodies, the CAD toolbar panel and
 * the contact card, live in private methods that invoke calls. A slot order changed in a
 * constructor must be changed in the matching branch too, or the casts fail at run time.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.io.File;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.b_2;
import app.browse.BrowseEntry;
import app.browse.BrowseViews;
import app.document2.Attachment2;
import app.document2.CadDrawing;
import app.document2.CadLayer;
import app.document2.CadPoint;
import app.document2.Contact;
import app.document2.ContactDates;
import app.document2.DocumentKind;
import app.document2.LabeledValue;
import app.document2.Listing;
import app.document2.ViewerIntent;
import actions.StringCallback;
import builders.ListBuilder;
import buttons.OutlinedButtons;
import callables.NullaryMethodRef;
import checks.Checks;
import collections.ArrayUtils;
import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.MapUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import controls.IconButtonKt;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import dates.DateChecks;
import docx.ComposeGroups;
import document.render.EditorPageState;
import document.render.ModelSummary;
import font.loader.FontWeight;
import foundation.FoundationKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import geom.IntRef;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import geometry.OffsetBox;
import androidx.compose.ui.geometry.Rect;
import gestures.OffsetCallbacks;
import graphics.ColorMath;
import graphics.Colors;
import graphics.SolidColor;
import icons.OutlinedIconCache;
import insets.BottomInset;
import lambdas.StateUpdater;
import lambdas.TextContent;
import layout.Arrangements;
import layout.BoxKt;
import layout.BoxScopeInstance;
import layout.ColumnKt;

import layout.FillElement;
import layout.HorizontalAlignElement;
import layout.HorizontalArrangement;
import layout.InsetModifiers;
import androidx.compose.ui.layout.LayoutKt;
import layout.LayoutWeightElement;
import layout.RowKt;

import layout.RowScopeInstance;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import locals.InsetLocals;
import mailicons.MailIcons;
import mapicons.PlaceIconCache;
import material3.ColorScheme;
import material3.ColorSchemeLocals;
import app.player.ContentLambda;
import material3.FabKt;
import material3.LabelContentLambda;
import material3.OutlinedTextFieldKt;
import app.ui.Shapes;
import material3.ShapesLocals;
import material3.TextKt;
import app.ui.Typography;
import material3.TypographyLocals;
import materialbuttons.Buttons;
import androidx.compose.ui.layout.MeasurePolicy;
import model.ModelMesh;
import modelview.ModelViewer;

import modifier.AlignmentDefaults;

import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeSetters;
import nodeutil.NodeUpdates;
import overlays.OverlayContent;
import pageactions.PageAction;
import pager.PagerState;

import platform.TestTags;
import pointer.PointerChange;
import references.UnaryMethodRef;
import res.MenuStrings;
import res.StringRes;
import res.Strings;
import res.ViewerStrings;
import runtime.ComposerCompanion;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.viewer3.SearchBarKt;
import search.SearchUi;
import selecticons.ChecklistIcon;
import semantics.SemanticsKt;
import semantics.SemanticsRole;
import shape.CornerShapes;
import shape.RoundedShape;
import slots.SlotHelpers;
import spacing.Spacing;
import strings.StringPrefixes;
import strings.StringUtils;
import support.ComposeSupport;
import support.ConfigSupport;
import androidx.compose.ui.text.TextStyle;
import track.CatalogTrack;
import units.DistanceFormat;
import util.SharedUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorBuilder;
import vector.VectorDefaults;
import app.shortcut.ActionBar;
import widgets.ActionBar2;
import widgets.ActionBarInfo;
import widgets.CadPanels;
import widgets.ListWidgets;

// Holds the captured values of one of several composable bodies or callbacks; kind picks which one runs.
public final class EntryActions implements Function2 {
   /**
    * Selects the invoke branch. Constructors set values 0 to 18; 12 and 13 go to the private
    * methods, and 18 is handled by the default branch because no case names it.
    */
   public final int kind;
   /**
    * One shared flag whose meaning depends on kind. In kinds 1 and 9 a true value disables the
    * buttons (for example canGoBack is computed from !isEnabled). In kind 3 it gates the launch,
    * in 7 it shows the select item, in 12 the copy notice, in 13 the add-contact button, in 18 the
    * primary button, and in 10 and 11 it enables the button directly.
    */
   public final boolean enabled;
   /**
    * The six untyped slots hold whatever each constructor stores. The mapping is not positional:
    * for example, kind 9 puts onConfirm in third and inputState in second. The branch for that
    * kind reads them back with the same mapping, so both sides must be edited together.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   /**
    * Kind 9: a confirm button. items goes to first, inputState to second and onConfirm to third.
    * The branch enables the button only while the input text is not blank, items is non-null and
    * enabled is false.
    */
   public EntryActions(List items, boolean enabled, Function1 onConfirm, MutableState inputState, MutableState optionState, MutableState targetState, MutableState resultState) {
      this.kind = 9;
      this.first = items;
      this.enabled = enabled;
      this.third = onConfirm;
      this.second = inputState;
      this.fourth = optionState;
      this.fifth = targetState;
      this.sixth = resultState;
   }

   /**
    * Kind 13: the contact card drawn by contactContent. The contact goes to second and intents to
    * fourth. The three accessibility descriptions for call, email and map rows go to first, third
    * and sixth, and availability goes to fifth.
    */
   public EntryActions(Contact contact, boolean enabled, IntentSupport intents, String callDescription, HandoffAvailability availability, String emailDescription, String mapDescription) {
      this.kind = 13;
      this.second = contact;
      this.enabled = enabled;
      this.fourth = intents;
      this.first = callDescription;
      this.fifth = availability;
      this.third = emailDescription;
      this.sixth = mapDescription;
   }

   /**
    * Kind 4: every stored value is passed on unchanged to ListingViews.listing together with
    * enabled.
    */
   public EntryActions(Listing listing, String name, String path, File file, ViewerIntent intent, boolean enabled, Function1 onResult, int unused) {
      this.kind = 4;
      this.second = listing;
      this.first = name;
      this.third = path;
      this.fourth = file;
      this.fifth = intent;
      this.enabled = enabled;
      this.sixth = onResult;
   }

   /**
    * Kind 5 is not a composable body. The branch receives a PointerChange and a drag OffsetBox.
    * pointerMode.element decides whether the event is a tap or a drag, and the tap and drag
    * callbacks are kept in fourth and sixth.
    */
   public EntryActions(IntRef pointerMode, MutableState boundsState, boolean enabled, CatalogTrack track, Function0 onTap, MutableState pressState, Function1 onDrag) {
      this.kind = 5;
      this.first = pointerMode;
      this.third = boundsState;
      this.enabled = enabled;
      this.second = track;
      this.fourth = onTap;
      this.fifth = pressState;
      this.sixth = onDrag;
   }

   /**
    * Kind 12: the CAD toolbar panel built by cadToolbarContent. pageState goes to second and
    * drawing to third, which is the reverse of the parameter order.
    */
   public EntryActions(String title, CadDrawing drawing, EditorPageState pageState, ToolbarController toolbar, LinkedHashMap labels, boolean enabled, Function1 onCopy) {
      this.kind = 12;
      this.first = title;
      this.third = drawing;
      this.second = pageState;
      this.fourth = toolbar;
      this.fifth = labels;
      this.enabled = enabled;
      this.sixth = onCopy;
   }

   /**
    * Kind 17: three actions and their labels, forwarded into a flow row. thirdAction is stored in
    * second, while the first two actions go to fourth and fifth.
    */
   public EntryActions(Function0 firstAction, Function0 secondAction, boolean enabled, Function0 thirdAction, String firstLabel, String secondLabel, String thirdLabel) {
      this.kind = 17;
      this.fourth = firstAction;
      this.fifth = secondAction;
      this.enabled = enabled;
      this.second = thirdAction;
      this.first = firstLabel;
      this.third = secondLabel;
      this.sixth = thirdLabel;
   }

   /**
    * Kind 15: a browse entry row forwarded to BrowseViews.entryRow. onDelete lands in second and
    * the actions list in third.
    */
   public EntryActions(BrowseEntry entry, Function0 onOpen, Function0 onShare, boolean enabled, List actions, Function0 onDelete, Function0 onRename, int unused) {
      this.kind = 15;
      this.first = entry;
      this.fourth = onOpen;
      this.fifth = onShare;
      this.enabled = enabled;
      this.third = actions;
      this.second = onDelete;
      this.sixth = onRename;
   }

   /**
    * Kind 16: search bar arguments forwarded to SearchBarKt.searchBar in the same order the
    * constructor receives them.
    */
   public EntryActions(String query, Function1 onQueryChange, Function0 onSearch, String hint, boolean enabled, Function0 onPrevious, Function0 onNext, int unused) {
      this.kind = 16;
      this.first = query;
      this.second = onQueryChange;
      this.fourth = onSearch;
      this.third = hint;
      this.enabled = enabled;
      this.fifth = onPrevious;
      this.sixth = onNext;
   }

   /**
    * Kind 18: the only constructor that sets 18, so its values are read by the default branch. The
    * branch shows a text field bound to valueState, a hint, and one or two pill buttons that
    * receive input.
    */
   public EntryActions(String supportingMessage, MutableState valueState, String hint, boolean enabled, Function1 onPrimary, String input, Function1 onSecondary) {
      this.kind = 18;
      this.first = supportingMessage;
      this.second = valueState;
      this.third = hint;
      this.enabled = enabled;
      this.fourth = onPrimary;
      this.fifth = input;
      this.sixth = onSecondary;
   }

   /**
    * Kind 2: a message or a lazy list. items goes to second and query to third. itemContent goes
    * to sixth and onLongClick to fifth, which swaps the parameter order.
    */
   public EntryActions(String message, String query, List items, boolean enabled, Function1 onClick, Function2 itemContent, Function1 onLongClick) {
      this.kind = 2;
      this.first = message;
      this.third = query;
      this.second = items;
      this.enabled = enabled;
      this.fourth = onClick;
      this.sixth = itemContent;
      this.fifth = onLongClick;
   }

   /**
    * Kind 6: the 3D model viewer. The labels map in first is used for every label lookup in the
    * branch, and enabled is passed on to the floating action button's content.
    */
   public EntryActions(Map labels, ModelSummary summary, List items, Function0 onZoomIn, Function0 onZoomOut, ModelMesh mesh, boolean enabled) {
      this.kind = 6;
      this.first = labels;
      this.third = summary;
      this.second = items;
      this.fourth = onZoomIn;
      this.fifth = onZoomOut;
      this.sixth = mesh;
      this.enabled = enabled;
   }

   /**
    * Kind 10: an export button. index goes to second, selectionState to third, onDone to fourth,
    * busyState to fifth and onExport to sixth.
    */
   public EntryActions(DocumentKind documentKind, MutableState selectionState, MutableState busyState, Integer index, Function0 onDone, Function2 onExport, boolean enabled) {
      this.kind = 10;
      this.enabled = enabled;
      this.first = documentKind;
      this.third = selectionState;
      this.second = index;
      this.sixth = onExport;
      this.fourth = onDone;
      this.fifth = busyState;
   }

   /**
    * Kind 14: action bar arguments forwarded to ActionBar.actionBar. The header lambda is kept in
    * second and the footer in sixth.
    */
   public EntryActions(BoundedStream stream, ActionBarInfo info, ActionBar2 bar, boolean enabled, Function4 renderer, ComposableLambda header, ComposableLambda footer, int unused) {
      this.kind = 14;
      this.first = stream;
      this.third = info;
      this.fourth = bar;
      this.enabled = enabled;
      this.fifth = renderer;
      this.second = header;
      this.sixth = footer;
   }

   /**
    * Kind 1: the pager navigation row with previous and next buttons, a page counter and an
    * optional open button. pickerVisible goes to second and the coroutine scope to third.
    */
   public EntryActions(boolean enabled, PagerState pagerState, CoroutineScope scope, MutableState pickerVisible, MutableState pickerTarget, List pages, Function1 onOpen) {
      this.kind = 1;
      this.enabled = enabled;
      this.first = pagerState;
      this.third = scope;
      this.second = pickerVisible;
      this.fourth = pickerTarget;
      this.fifth = pages;
      this.sixth = onOpen;
   }

   /**
    * Kind 3 is a non-composable callback of (index, attachment) that opens an attachment on scope.
    * It needs context, cacheDir, the current Resources from resourcesState, and progressState for
    * progress.
    */
   public EntryActions(boolean enabled, Context context, CoroutineScope scope, String documentName, File cacheDir, MutableState resourcesState, MutableState progressState) {
      this.kind = 3;
      this.enabled = enabled;
      this.third = context;
      this.second = scope;
      this.first = documentName;
      this.fourth = cacheDir;
      this.fifth = resourcesState;
      this.sixth = progressState;
   }

   /**
    * Kind 7: a menu body that switches between a selection toolbar and the normal top and bottom
    * content. selectionContent is stored in second and bottomContent in sixth.
    */
   public EntryActions(boolean enabled, Function3 topContent, Function2 bottomContent, MutableState selecting, Function3 selectionContent, androidx.compose.runtime.State resourcesState, Function1 onAction) {
      this.kind = 7;
      this.enabled = enabled;
      this.first = topContent;
      this.sixth = bottomContent;
      this.third = selecting;
      this.second = selectionContent;
      this.fourth = resourcesState;
      this.fifth = onAction;
   }

   /**
    * Kind 8: the arguments of the password unlock content, forwarded to UnlockViews.unlockContent.
    */
   public EntryActions(OfficeUnlockOwner owner, String name, DocumentError error, boolean enabled, Function2 content, String password, Function0 onDismiss, int unused) {
      this.kind = 8;
      this.second = owner;
      this.first = name;
      this.fifth = error;
      this.enabled = enabled;
      this.sixth = content;
      this.third = password;
      this.fourth = onDismiss;
   }

   /**
    * Kind 0: header arguments forwarded to HeaderViews.header. content goes to second, onClose to
    * fifth and actions to sixth.
    */
   public EntryActions(String title, String subtitle, ComposableLambda content, boolean enabled, Function0 onBack, Function2 actions, Function0 onClose, int unused) {
      this.kind = 0;
      this.first = title;
      this.third = subtitle;
      this.second = content;
      this.enabled = enabled;
      this.fourth = onBack;
      this.sixth = actions;
      this.fifth = onClose;
   }

   /**
    * Kind 11: a toolbar icon button for one tool. toolId goes to third and the icon to fifth;
    * pressing the button selects that tool on the toolbar.
    */
   public EntryActions(String toolName, EditorPageState pageState, ToolbarController toolbar, String toolId, boolean enabled, ImageVector icon, LinkedHashMap labels) {
      this.kind = 11;
      this.first = toolName;
      this.second = pageState;
      this.fourth = toolbar;
      this.third = toolId;
      this.enabled = enabled;
      this.fifth = icon;
      this.sixth = labels;
   }

   /**
    * Builds a column with a back icon button aligned to the end, the title, and a body chosen by
    * the selected tool. "layers" shows the layer list and "measure" the measurement panel; any
    * other value shows the copy-format buttons. It returns Unit whether it composed or skipped.
    */
   private final Object cadToolbarContent(Object argument1, Object argument2) {
      String title = (String) first;
      CadDrawing drawing = (CadDrawing) this.third;
      EditorPageState pageState = (EditorPageState) this.second;
      ToolbarController toolbar = (ToolbarController) this.fourth;
      LinkedHashMap labels = (LinkedHashMap) this.fifth;
      Function1 onCopy = (Function1) this.sixth;
      Composer composer = (Composer) argument1;
      int changed = (Integer) argument2;
      // The low two bits of changed report whether the arguments are known to be unchanged. The
      // value 2 lets shouldExecute skip the body; for example changed 2 gives dirty false, while 0
      // or 3 gives dirty true. Bit 1 forces execution.
      boolean dirty = (changed & 3) != 2;
      int force = changed & 1;
      if (composer.shouldExecute(dirty, force)) {
         // When a bottom inset is provided, the scrolling bodies pad their content by its height
         // plus 24, so a 48 inset gives 72. Without one the padding is 0, and the outer column
         // handles the spacing instead.
         BottomInset bottomInset = (BottomInset) composer.consume(InsetLocals.LOCAL_BOTTOM_INSET);
         float bottomPadding = bottomInset != null ? bottomInset.height + 24 : 0;
         androidx.compose.ui.Modifier modifierRoot = ModifierCompanion.INSTANCE;
         Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
         float horizontalPadding = 24;
         // The column spans the full width with 24 horizontal padding. In these layout calls the
         // trailing small integer marks which parameters keep their defaults.
         Modifier padded = LayoutKt.paddingWithDefaults(fullWidth, horizontalPadding, 0.0F, 2);
         float zero = 0;
         // Bottom padding of 24 and system bar padding are applied only when there is no bottom
         // inset. When an inset exists, the bodies below reserve that space through bottomPadding
         // instead, so the space is not counted twice.
         Modifier panelModifier = LayoutKt.paddingSides(padded, 0.0F, zero, 0.0F, bottomInset == null ? horizontalPadding : zero, 5).then(bottomInset == null ? InsetModifiers.systemBarsPadding(modifierRoot) : modifierRoot);
         VerticalArrangement top = Arrangements.TOP;
         androidx.compose.ui.Alignment.Horizontal start = AlignmentDefaults.START;
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         // The composite key hash is folded from long to int, because the node's key-hash setter
         // takes an int.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeSupport.materializeModifier(composer, panelModifier);
         ComposeUiNode.COMPANION.getClass();
         NodeFactory constructor = NodeSetters.CONSTRUCTOR;
         // Node emission must follow this order: start a reusable node, create it only while
         // inserting and otherwise reuse the existing one, then set the measure policy, locals,
         // key hash, apply check and modifier. The endNode at the end of the method closes the
         // node, and skipping or reordering these calls puts the slot table out of step.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposerKt.set(composer, localMap, setLocals);
         Integer hashValue = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         ComposerKt.set(composer, hashValue, setKeyHash);
         NodeSetterNoValue nodeCheck = NodeSetters.APPLY_NODE_CHECK;
         ComposerKt.init(composer, nodeCheck);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposerKt.set(composer, materialized, setModifier);
         composer.startReplaceGroup(1342569070);
         // The close icon button uses ToolbarClick in mode 0. The measure branch uses the same
         // class with mode 1 for its extra button.
         ToolbarClick closeAction = new ToolbarClick(toolbar, 0);
         androidx.compose.ui.Alignment.Horizontal end = AlignmentDefaults.END;
         HorizontalAlignElement alignEnd = new HorizontalAlignElement(end);
         // The semantics lambda is remembered and rebuilt only when title changes, or on first
         // composition when the slot still holds the EMPTY marker.
         boolean titleChanged = composer.changed(title);
         Object titleSemantics = composer.rememberedValue();
         Object empty = ComposerCompanion.EMPTY;
         if (titleChanged || titleSemantics == empty) {
            titleSemantics = new TextLambda(title, 22);
            composer.updateRememberedValue(titleSemantics);
         }
         // The back icon button carries the title semantics and is aligned to the end of the
         // column through the HorizontalAlignElement.
         IconButtonKt.iconButton(closeAction, SemanticsKt.semantics(alignEnd, false, (Function1) titleSemantics), false, null, null, IconContent.BACK, composer, 1572864, 60);
         composer.endReplaceGroup();
         TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
         // The title uses the theme's titleStyle, with 16 of padding on one side that separates it
         // from the body below.
         TextKt.text(title, LayoutKt.paddingSides(modifierRoot, 0.0F, 0.0F, 0.0F, 16, 7), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
               0, 0, null, titleStyle, composer, 48, 0, 131068);
         String tool = (String) toolbar.selectedTool.getValue();
         // The tool id is compared with plain string equality, so any value other than the two
         // literals, null included, falls through to the copy list.
         if (Intrinsics.areEqual(tool, "layers")) {
            composer.startReplaceGroup(1342583793);
            // The layers body needs a drawing. checkNotNull throws if it is null, so callers must
            // provide one whenever "layers" can be selected.
            Intrinsics.checkNotNull(drawing);
            Iterable layers = drawing.layers;
            // The list capacity is the layer count when layers is a collection, and 10 otherwise.
            ArrayList entries = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(layers, 10));
            for (CadLayer layer : (Iterable<CadLayer>) layers) {
               String name = layer.name;
               Integer color = layer.color;
               // Each layer becomes a (name, color) pair for the panel, and the order of the
               // drawing's layers is kept.
               entries.add(new kotlin.Pair(name, color));
            }
            Set visibleLayers = (Set) pageState.visibleLayers.getValue();
            boolean stateChanged = composer.changed(pageState);
            Object toggle = composer.rememberedValue();
            // A method reference to pageState.toggleLayer is remembered and rebuilt only when
            // pageState changes, so the panel receives the same callback instance across
            // recompositions.
            if (stateChanged || toggle == empty) {
               UnaryMethodRef toggleRef = new UnaryMethodRef(1, pageState, EditorPageState.class, "toggleLayer", "toggleLayer(Ljava/lang/String;)V", 0,
                     0, 11);
               composer.updateRememberedValue(toggleRef);
               toggle = toggleRef;
            }
            // Without an inset the list height is capped at 400. The content padding adds
            // bottomPadding, and the last boolean tells the panel whether an inset is present.
            CadPanels.layersPanel(entries, visibleLayers, (Function1) (FunctionReference) toggle,
                  SizeModifiers.fillMaxWidth(modifierRoot, 1.0F).then(bottomInset == null ? SizeModifiers.heightIn(modifierRoot, 0.0F, 400, 1) : modifierRoot),
                  LayoutKt.paddingValues(0.0F, 0.0F, 0.0F, bottomPadding, 7), bottomInset != null, composer, 0);
            composer.endReplaceGroup();
         } else if (Intrinsics.areEqual(tool, "measure")) {
            composer.startReplaceGroup(-1329132075);
            String hint = (String) MapUtils.getValue("measureHint", labels);
            List points = pageState.measurePoints();
            int size = points.size();
            String none = null;
            // A distance is shown only with exactly two measure points. With one point or three
            // points, points becomes null and distance stays null.
            if (size != 2) {
               points = null;
            }
            // The text joins the formatted distance between the two points, one space, and the
            // unit label that pageState.unitLabel takes from labels.
            String distance = points != null
                  ? SharedUtils.concat(DistanceFormat.format(((CadPoint) points.get(0)).distanceTo((CadPoint) points.get(1))), " ", pageState.unitLabel(labels)) : none;
            boolean measuring = pageState.isMeasuring();
            String measureLabel = (String) MapUtils.getValue("measure", labels);
            boolean stateChanged = composer.changed(pageState);
            Object toggle = composer.rememberedValue();
            // The remembered reference to toggleMeasure follows the same rule as the layer toggle:
            // it is rebuilt only when pageState changes.
            if (stateChanged || toggle == empty) {
               NullaryMethodRef toggleRef = new NullaryMethodRef(0, pageState, EditorPageState.class, "toggleMeasure", "toggleMeasure()V", 0, 0, 25);
               composer.updateRememberedValue(toggleRef);
               toggle = toggleRef;
            }
            CadPanels.measurePanel(hint, distance, measuring, measureLabel, (Function0) (FunctionReference) toggle, composer, 0);
            // The extra outlined button below the measure panel uses ToolbarClick mode 1. Its
            // label content comes from the labels map through LabelContentLambda.
            OutlinedButtons.outlinedButton(new ToolbarClick(toolbar, 1), null, false, null, null, null, ComposeUtils.composableLambda(-1573429810, new LabelContentLambda(19, labels), composer),
                  composer, 805306368, 510);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1342608163);
            // The copy list scrolls vertically with a remembered scroll state, and bottomPadding
            // keeps its last button clear of the inset.
            Modifier listModifier = LayoutKt.paddingSides(ListWidgets.scrollable(modifierRoot, FoundationKt.rememberScrollState(composer), composer), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            androidx.compose.ui.layout.MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposeSupport.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            ComposerKt.set(composer, listPolicy, setMeasurePolicy);
            ComposerKt.set(composer, listLocals, setLocals);
            // setKeyHash sets the key hash and applies the node check in one call; the outer
            // column makes the same two steps separately.
            NodeUpdates.setKeyHash(listHash, composer, setKeyHash, composer, nodeCheck);
            ComposerKt.set(composer, listMaterialized, setModifier);
            // When enabled, the "proCopyNotice" label is shown above the buttons. Otherwise an
            // empty group with its own key is opened, so the two branches keep distinct group
            // structures.
            if (enabled) {
               composer.startReplaceGroup(-1984356787);
               TextKt.text((String) MapUtils.getValue("proCopyNotice", labels), null, 0L, null, 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.startReplaceGroup(-1385495187);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1984354476);
            // One outlined button is added per entry of CopyFormats.OPTIONS. Each CopyAction
            // captures onCopy, the format and the toolbar, and each label is built from the format
            // string.
            for (String format : (List<String>) CopyFormats.OPTIONS) {
               Function1 callback;
               OutlinedButtons.outlinedButton(new CopyAction(callback = onCopy, format, toolbar, 26), null, false, null, null, null,
                     ComposeUtils.composableLambda(-350754686, new LabelLambda(format, 15), composer), composer, 805306368, 510);
               onCopy = callback;
            }
            ComposeGroups.endGroups(composer, false, true, false);
         }
         // Closes the outer column node opened at the start of the method. It runs after any of
         // the three tool bodies.
         composer.endNode();
      } else {
         // When the arguments are unchanged, skipToGroupEnd keeps the previous output without
         // running any of the code above.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Composes a contact card: a header row with an avatar and a name column, then labeled rows for
    * phones, emails, addresses, links, birthday and note, and, when enabled, a right-aligned
    * add-contact button. Tapping the name or the subtitle runs a remembered action built from
    * intents.
    */
   private final Object contactContent(Object argument1, Object argument2) {
      Contact contact = (Contact) this.second;
      IntentSupport intents = (IntentSupport) this.fourth;
      String callDescription = (String) first;
      HandoffAvailability availability = (HandoffAvailability) this.fifth;
      String emailDescription = (String) this.third;
      String mapDescription = (String) this.sixth;
      Composer composer = (Composer) argument1;
      int changed = (Integer) argument2;
      boolean dirty = (changed & 3) != 2;
      int force = changed & 1;
      if (composer.shouldExecute(dirty, force)) {
         float gap = 12;
         androidx.compose.ui.Modifier modifierRoot = ModifierCompanion.INSTANCE;
         // The card column is padded by 14 and by the 12 gap that also sets the spacer width after
         // the avatar.
         Modifier cardModifier = LayoutKt.padding(modifierRoot, 14, gap);
         VerticalArrangement top = Arrangements.TOP;
         androidx.compose.ui.Alignment.Horizontal start = AlignmentDefaults.START;
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeSupport.materializeModifier(composer, cardModifier);
         ComposeUiNode.COMPANION.getClass();
         NodeFactory constructor = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposerKt.set(composer, localMap, setLocals);
         Integer hashValue = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         ComposerKt.set(composer, hashValue, setKeyHash);
         NodeSetterNoValue nodeCheck = NodeSetters.APPLY_NODE_CHECK;
         ComposerKt.init(composer, nodeCheck);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposerKt.set(composer, materialized, setModifier);
         androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentDefaults.CENTER_VERTICALLY;
         androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
         int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerModifier = ComposeSupport.materializeModifier(composer, modifierRoot);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerKt.set(composer, headerPolicy, setMeasurePolicy);
         ComposerKt.set(composer, headerLocals, setLocals);
         NodeUpdates.setKeyHash(headerHash, composer, setKeyHash, composer, nodeCheck);
         ComposerKt.set(composer, headerModifier, setModifier);
         // getClass on intents throws a NullPointerException at once if it is null. This check
         // comes before any field of the contact is read.
         intents.getClass();
         Intrinsics.checkNotNullParameter(contact, "contact");
         // The six detail collections and values are read once here. They decide both the spacer
         // after the header and which sections appear.
         String note = contact.note;
         String birthday = contact.birthday;
         ArrayList links = contact.links;
         ArrayList addresses = contact.addresses;
         ArrayList emails = contact.emails;
         ArrayList phones = contact.phones;
         composer.startReplaceGroup(-742127896);
         ContactAvatar.avatar(contact, composer, 0);
         composer.endReplaceGroup();
         LayoutKt.spacer(composer, SizeModifiers.width(modifierRoot, gap));
         if (!(1.0F > 0.0)) {
            Checks.throwIllegalArgument("invalid weight; must be greater than zero");
         }
         // A weight of 1 with fill set makes the name column take all the width the avatar and
         // spacer leave free.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         androidx.compose.ui.layout.MeasurePolicy namePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         int nameHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
         Modifier nameModifier = ComposeSupport.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerKt.set(composer, namePolicy, setMeasurePolicy);
         ComposerKt.set(composer, nameLocals, setLocals);
         NodeUpdates.setKeyHash(nameHash, composer, setKeyHash, composer, nodeCheck);
         ComposerKt.set(composer, nameModifier, setModifier);
         composer.startReplaceGroup(1946750682);
         String rawName = contact.name;
         // An empty name falls back to the UNNAMED_CONTACT string resource. The lookup sits in its
         // own replace group.
         String displayName = rawName.length() == 0 ? Strings.stringResource(StringRes.UNNAMED_CONTACT, new Object[0], composer) : rawName;
         composer.endReplaceGroup();
         // Shown text is cut to its first 5000 characters, so a 6000-character name shows only the
         // first 5000. The copy action still receives the whole contact.
         String shownName = StringUtils.take(5000, displayName);
         ProvidableCompositionLocal localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;
         // The name uses the theme titleStyle copied with bold weight; every other style field
         // keeps its value.
         TextStyle nameStyle = TextStyle.copy(((Typography) composer.consume(localTypography)).titleStyle, 0L, 0L, FontWeight.BOLD, null, null, null, 0L, null, null, 0L,
               null, 0, 0L, null, null, 0, 16777211);
         // Tapping the name runs ContactAction mode 1. The action is remembered and rebuilt when
         // intents or contact changes instance.
         boolean copyNameChanged = composer.changedInstance(intents) | composer.changedInstance(contact);
         Object copyName = composer.rememberedValue();
         Object empty = ComposerCompanion.EMPTY;
         if (copyNameChanged || copyName == empty) {
            copyName = new ContactAction(intents, contact, 1);
            composer.updateRememberedValue(copyName);
         }
         ContactTexts.selectableText(shownName, FoundationKt.clickable(modifierRoot, false, null, null, (Function0) copyName, 15), 0L, nameStyle, false, 60, 2, composer, 1769472, 20);
         // The subtitle joins the non-null job title and organization with " · ". A title
         // "Engineer" with no organization gives "Engineer", and when both are null the result is
         // empty and no subtitle is shown.
         String subtitle = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{contact.jobTitle, contact.organization}), " \u00b7 ", null, null, null, 62);
         if (subtitle.length() > 0) {
            composer.startReplaceGroup(220318217);
            String shownSubtitle = StringUtils.take(5000, subtitle);
            TextStyle captionStyle = ((Typography) composer.consume(localTypography)).captionStyle;
            // The subtitle is drawn in onSurface at 62% alpha with the caption style.
            long captionColor = Colors.withAlpha(0.62F, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface);
            boolean copySubtitleChanged = composer.changedInstance(intents) | composer.changed(subtitle);
            Object copySubtitle = composer.rememberedValue();
            if (copySubtitleChanged || copySubtitle == empty) {
               // CopyTextAction is keyed on the subtitle text as well as intents, so a new string
               // rebuilds the callback.
               copySubtitle = new CopyTextAction(intents, subtitle, 1);
               composer.updateRememberedValue(copySubtitle);
            }
            ContactTexts.selectableText(shownSubtitle, FoundationKt.clickable(modifierRoot, false, null, null, (Function0) copySubtitle, 15), captionColor, captionStyle, false, 60, 2, composer, 1769472, 16);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(220806126);
            composer.endReplaceGroup();
         }
         // These two endNode calls close the name column and then the header row, in the reverse
         // of the order they were opened.
         composer.endNode();
         composer.endNode();
         // An 8-high spacer follows the header only when at least one detail section has something
         // to show. A contact with no phones, emails, addresses, links, birthday or note gets an
         // empty group instead.
         if (phones.isEmpty() && emails.isEmpty() && addresses.isEmpty() && links.isEmpty() && birthday == null && note == null) {
            composer.startReplaceGroup(-1992410520);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1992469141);
            LayoutKt.spacer(composer, SizeModifiers.height(modifierRoot, 8));
            composer.endReplaceGroup();
         }
         // The generic labels are resolved once and used when a value's type gives no label of its
         // own.
         String phoneLabel = Strings.stringResource(StringRes.PHONE, new Object[0], composer);
         String emailLabel = Strings.stringResource(StringRes.EMAIL, new Object[0], composer);
         String addressLabel = Strings.stringResource(StringRes.ADDRESS, new Object[0], composer);
         String linkLabel = Strings.stringResource(StringRes.LINK, new Object[0], composer);
         String birthdayLabel = Strings.stringResource(StringRes.BIRTHDAY, new Object[0], composer);
         String noteLabel = Strings.stringResource(StringRes.NOTE, new Object[0], composer);
         composer.startReplaceGroup(1182672744);
         int phoneCount = phones.size();
         int phoneIndex = 0;
         while (true) {
            ImageVector actionIcon = null;
            if (phoneIndex >= phoneCount) {
               break;
            }
            Object item = phones.get(phoneIndex);
            phoneIndex++;
            LabeledValue entry = (LabeledValue) item;
            // typeLabel turns the entry's type into a label; when it returns null the generic
            // phone label is used.
            String label = ContactRows.typeLabel(entry.type, composer);
            if (label == null) {
               label = phoneLabel;
            }
            String value = entry.value;
            // The Call vector is built on first use and stored in the shared
            // OutlinedIconCache.call field. Later rows and recompositions reuse the stored icon
            // instead of building the path again.
            ImageVector callIcon = OutlinedIconCache.call;
            if (callIcon == null) {
               VectorBuilder builder = new VectorBuilder("Outlined.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
               SolidColor fill = new SolidColor(Colors.BLACK);
               b_2 path = SharedUtils.pathStartingAt(6.54F, 5.0F);
               path.curveToRelative(0.06F, 0.89F, 0.21F, 1.76F, 0.45F, 2.59F);
               path.lineToRelative(-1.2F, 1.2F);
               path.curveToRelative(-0.41F, -1.2F, -0.67F, -2.47F, -0.76F, -3.79F);
               path.horizontalLineToRelative(1.51F);
               path.moveToRelative(9.86F, 12.02F);
               path.curveToRelative(0.85F, 0.24F, 1.72F, 0.39F, 2.6F, 0.45F);
               path.verticalLineToRelative(1.49F);
               path.curveToRelative(-1.32F, -0.09F, -2.59F, -0.35F, -3.8F, -0.75F);
               path.lineToRelative(1.2F, -1.19F);
               path.moveTo(7.5F, 3.0F);
               path.horizontalLineTo(4.0F);
               path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
               path.curveToRelative(0.0F, 9.39F, 7.61F, 17.0F, 17.0F, 17.0F);
               path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
               path.verticalLineToRelative(-3.49F);
               path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
               path.curveToRelative(-1.24F, 0.0F, -2.45F, -0.2F, -3.57F, -0.57F);
               path.curveToRelative(-0.1F, -0.04F, -0.21F, -0.05F, -0.31F, -0.05F);
               path.curveToRelative(-0.26F, 0.0F, -0.51F, 0.1F, -0.71F, 0.29F);
               path.lineToRelative(-2.2F, 2.2F);
               path.curveToRelative(-2.83F, -1.45F, -5.15F, -3.76F, -6.59F, -6.59F);
               path.lineToRelative(2.2F, -2.2F);
               path.curveToRelative(0.28F, -0.28F, 0.36F, -0.67F, 0.25F, -1.02F);
               path.curveTo(8.7F, 6.45F, 8.5F, 5.25F, 8.5F, 4.0F);
               path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
               path.close();
               VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, 2, 1.0F);
               callIcon = builder.build();
               OutlinedIconCache.call = callIcon;
            }
            // The call icon is attached only when availability.canCall is true. Otherwise
            // actionIcon stays null, and the row is drawn without an action icon.
            if (availability.canCall) {
               actionIcon = callIcon;
            }
            boolean rowChanged = composer.changedInstance(intents) | composer.changedInstance(entry);
            Object rowAction = composer.rememberedValue();
            if (rowChanged || rowAction == empty) {
               // Phone rows use ContactValueAction mode 2, email rows mode 0 and address rows mode
               // 1. Each action is remembered per entry instance together with intents.
               rowAction = new ContactValueAction(intents, entry, 2);
               composer.updateRememberedValue(rowAction);
            }
            ContactRows.row(label, value, intents, actionIcon, callDescription, (Function0) rowAction, false, composer, 0, 64);
         }
         // The raw birthday is kept so that it can be shown unchanged if formatting fails below.
         Object birthdayValue = birthday;
         composer.endReplaceGroup();
         composer.startReplaceGroup(1182687409);
         int emailCount = emails.size();
         int emailIndex = 0;
         while (emailIndex < emailCount) {
            Object item = emails.get(emailIndex);
            emailIndex++;
            LabeledValue entry = (LabeledValue) item;
            String label = ContactRows.typeLabel(entry.type, composer);
            if (label == null) {
               label = emailLabel;
            }
            String value = entry.value;
            // The email icon is fetched for every row and then dropped when availability.canEmail
            // is false.
            ImageVector actionIcon = MailIcons.email();
            if (!availability.canEmail) {
               actionIcon = null;
            }
            boolean rowChanged = composer.changedInstance(intents) | composer.changedInstance(entry);
            Object rowAction = composer.rememberedValue();
            if (rowChanged || rowAction == empty) {
               rowAction = new ContactValueAction(intents, entry, 0);
               composer.updateRememberedValue(rowAction);
            }
            ContactRows.row(label, value, intents, actionIcon, emailDescription, (Function0) rowAction, false, composer, 0, 64);
         }
         composer.endReplaceGroup();
         composer.startReplaceGroup(1182702448);
         int addressCount = addresses.size();
         int addressIndex = 0;
         while (addressIndex < addressCount) {
            Object item = addresses.get(addressIndex);
            addressIndex++;
            LabeledValue entry = (LabeledValue) item;
            String label = ContactRows.typeLabel(entry.type, composer);
            if (label == null) {
               label = addressLabel;
            }
            String value = entry.value;
            // The Place icon is built lazily and cached in PlaceIconCache.place, the same way the
            // call icon is.
            ImageVector placeIcon = PlaceIconCache.place;
            if (placeIcon == null) {
               VectorBuilder builder = new VectorBuilder("Outlined.Place", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
               SolidColor fill = new SolidColor(Colors.BLACK);
               b_2 path = SharedUtils.pathStartingAt(12.0F, 12.0F);
               path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
               path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
               path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
               path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
               path.close();
               path.moveTo(18.0F, 10.2F);
               path.curveTo(18.0F, 6.57F, 15.35F, 4.0F, 12.0F, 4.0F);
               path.reflectiveCurveToRelative(-6.0F, 2.57F, -6.0F, 6.2F);
               path.curveToRelative(0.0F, 2.34F, 1.95F, 5.44F, 6.0F, 9.14F);
               path.curveToRelative(4.05F, -3.7F, 6.0F, -6.8F, 6.0F, -9.14F);
               path.close();
               path.moveTo(12.0F, 2.0F);
               path.curveToRelative(4.2F, 0.0F, 8.0F, 3.22F, 8.0F, 8.2F);
               path.curveToRelative(0.0F, 3.32F, -2.67F, 7.25F, -8.0F, 11.8F);
               path.curveToRelative(-5.33F, -4.55F, -8.0F, -8.48F, -8.0F, -11.8F);
               path.curveTo(4.0F, 5.22F, 7.8F, 2.0F, 12.0F, 2.0F);
               path.close();
               VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, 2, 1.0F);
               placeIcon = builder.build();
               PlaceIconCache.place = placeIcon;
            }
            // Address rows get the place icon only when availability.canNavigate is true.
            ImageVector actionIcon = availability.canNavigate ? placeIcon : null;
            boolean rowChanged = composer.changedInstance(intents) | composer.changedInstance(entry);
            Object rowAction = composer.rememberedValue();
            if (rowChanged || rowAction == empty) {
               rowAction = new ContactValueAction(intents, entry, 1);
               composer.updateRememberedValue(rowAction);
            }
            ContactRows.row(label, value, intents, actionIcon, mapDescription, (Function0) rowAction, false, composer, 0, 64);
         }
         composer.endReplaceGroup();
         composer.startReplaceGroup(1182716905);
         int linkCount = links.size();
         // Link rows share the generic link label and have no icon, description or tap action.
         for (int linkIndex = 0; linkIndex < linkCount; linkIndex++) {
            ContactRows.row(linkLabel, (String) links.get(linkIndex), intents, null, null, null, false, composer, 0, 120);
         }
         composer.endReplaceGroup();
         if (birthdayValue == null) {
            composer.startReplaceGroup(-1990403240);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1990403239);
            Object dates = ContactDates.INSTANCE;
            // The primary locale of the current resources configuration drives both date formats
            // below.
            Configuration configuration = intents.resources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
            Locale locale = ConfigSupport.primaryLocale(configuration);
            Object formatted;
            try {
               // Collects only the digits of the birthday, so separators are ignored; "1990-07-14"
               // becomes "19900714".
               StringBuilder builder = new StringBuilder();
               int length = birthday.length();
               for (int charIndex = 0; charIndex < length; charIndex++) {
                  char character = birthday.charAt(charIndex);
                  if (Character.isDigit(character)) {
                     ((Appendable) builder).append(character);
                  }
               }
               String digits = builder.toString();
               // "--MMDD" carries a birthday without a year
               if (StringPrefixes.startsWith(birthday, "--", false) && digits.length() == 4) {
                  // A year-less birthday must have exactly four digits after the "--" prefix: the
                  // first two give the month and the last two the day. For example "--0229" gives
                  // month 2 and day 29.
                  int month = Integer.parseInt(StringUtils.take(2, digits));
                  int day = Integer.parseInt(StringUtils.takeLast(2, digits));
                  // Months must be 1 to 12. Day limits are 29 for February, 30 for April, June,
                  // September and November, and 31 otherwise. "--0431" fails because 31 exceeds
                  // 30, and the catch below falls back to the raw text.
                  if (1 > month || month >= 13 || 1 > day || day > (month == 2 ? 29
                        : ComposeSupport.listOf(new Integer[]{Integer.valueOf(4), Integer.valueOf(6), Integer.valueOf(9),
                        Integer.valueOf(11)}).contains(Integer.valueOf(month)) ? 30 : 31)) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }
                  // A valid month and day are formatted with the pattern "d MMM" in the chosen
                  // locale, so month 3 and day 5 read "5 Mar" in an English locale.
                  formatted = MonthDay.of(month, day).format(DateTimeFormatter.ofPattern("d MMM", locale));
                  Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
               } else if (digits.length() == 8) {
                  int year = Integer.parseInt(StringUtils.take(4, digits));
                  String monthDigits = digits.substring(4, 6);
                  Intrinsics.checkNotNullExpressionValue(monthDigits, "substring(...)");
                  int month = Integer.parseInt(monthDigits);
                  int day = Integer.parseInt(StringUtils.takeLast(2, digits));
                  DateChecks.requireValidDate(year, month, day);
                  // A full date uses the locale's MEDIUM date style. LocalDate.of throws for
                  // impossible dates, and the catch below handles that too.
                  formatted = LocalDate.of(year, month, day)
                        .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale));
                  Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
               } else {
                  // Any other shape, such as six digits or a "--" prefix without exactly four
                  // digits, is shown exactly as stored.
                  formatted = birthday;
               }
            } catch (Throwable error) {
               // Any exception during parsing or formatting is wrapped in a Failure, so the row
               // below shows the raw birthday instead.
               formatted = ComposeSupport.createFailure(error);
            }
            // A Failure means formatting threw, and then the raw birthday string is used;
            // otherwise the formatted text is shown.
            ContactRows.row(birthdayLabel, (String) (!(formatted instanceof Failure) ? formatted : birthdayValue), intents, null, null, null, false, composer, 1572864, 56);
            composer.endReplaceGroup();
         }
         if (note == null) {
            composer.startReplaceGroup(-1990298677);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1990298676);
            ContactRows.row(noteLabel, note, intents, null, null, null, false, composer, 1572864, 56);
            composer.endReplaceGroup();
         }
         // With enabled true, a full-width row arranged to the end holds the add-contact button,
         // so the button sits at the right edge.
         if (enabled) {
            composer.startReplaceGroup(-1990198701);
            Modifier actionsModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangements.END, AlignmentDefaults.TOP, composer, 6);
            int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposeSupport.materializeModifier(composer, actionsModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory actionsConstructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(actionsConstructor);
            } else {
               composer.useNode();
            }
            ComposerKt.set(composer, actionsPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposerKt.set(composer, actionsLocals, NodeSetters.SET_LOCALS);
            ComposerKt.set(composer, actionsHash, NodeSetters.SET_KEY_HASH);
            ComposerKt.init(composer, NodeSetters.APPLY_NODE_CHECK);
            ComposerKt.set(composer, actionsMaterialized, NodeSetters.SET_MODIFIER);
            // The PersonAddAlt vector is built on first use and cached in
            // OutlinedIconCache.personAddAlt.
            ImageVector addIcon = OutlinedIconCache.personAddAlt;
            if (addIcon == null) {
               VectorBuilder builder = new VectorBuilder("Outlined.PersonAddAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
               SolidColor fill = new SolidColor(Colors.BLACK);
               b_2 path = new b_2(11);
               path.moveTo(20.0F, 9.0F);
               path.verticalLineTo(6.0F);
               path.horizontalLineToRelative(-2.0F);
               path.verticalLineToRelative(3.0F);
               path.horizontalLineToRelative(-3.0F);
               path.verticalLineToRelative(2.0F);
               path.horizontalLineToRelative(3.0F);
               path.verticalLineToRelative(3.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(-3.0F);
               path.horizontalLineToRelative(3.0F);
               path.verticalLineTo(9.0F);
               path.horizontalLineTo(20.0F);
               path.close();
               path.moveTo(9.0F, 12.0F);
               path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
               path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
               path.reflectiveCurveTo(5.0F, 5.79F, 5.0F, 8.0F);
               path.curveTo(5.0F, 10.21F, 6.79F, 12.0F, 9.0F, 12.0F);
               path.close();
               path.moveTo(9.0F, 6.0F);
               path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
               path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
               path.reflectiveCurveTo(7.0F, 9.1F, 7.0F, 8.0F);
               path.curveTo(7.0F, 6.9F, 7.9F, 6.0F, 9.0F, 6.0F);
               path.close();
               path.moveTo(15.39F, 14.56F);
               path.curveTo(13.71F, 13.7F, 11.53F, 13.0F, 9.0F, 13.0F);
               path.curveToRelative(-2.53F, 0.0F, -4.71F, 0.7F, -6.39F, 1.56F);
               path.curveTo(1.61F, 15.07F, 1.0F, 16.1F, 1.0F, 17.22F);
               path.verticalLineTo(20.0F);
               path.horizontalLineToRelative(16.0F);
               path.verticalLineToRelative(-2.78F);
               path.curveTo(17.0F, 16.1F, 16.39F, 15.07F, 15.39F, 14.56F);
               path.close();
               path.moveTo(15.0F, 18.0F);
               path.horizontalLineTo(3.0F);
               path.verticalLineToRelative(-0.78F);
               path.curveToRelative(0.0F, -0.38F, 0.2F, -0.72F, 0.52F, -0.88F);
               path.curveTo(4.71F, 15.73F, 6.63F, 15.0F, 9.0F, 15.0F);
               path.curveToRelative(2.37F, 0.0F, 4.29F, 0.73F, 5.48F, 1.34F);
               path.curveTo(14.8F, 16.5F, 15.0F, 16.84F, 15.0F, 17.22F);
               path.verticalLineTo(18.0F);
               path.close();
               VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, 2, 1.0F);
               addIcon = builder.build();
               OutlinedIconCache.personAddAlt = addIcon;
            }
            String addLabel = Strings.stringResource(StringRes.ADD_CONTACT, new Object[0], composer);
            boolean addChanged = composer.changedInstance(intents) | composer.changedInstance(contact);
            Object addAction = composer.rememberedValue();
            if (addChanged || addAction == empty) {
               // The add button uses ContactAction mode 0; the name tap uses mode 1. The action is
               // rebuilt when intents or contact changes instance.
               addAction = new ContactAction(intents, contact, 0);
               composer.updateRememberedValue(addAction);
            }
            ContactTexts.actionButton(0, 4, composer, addIcon, addLabel, (Function0) addAction, false);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1989963256);
            composer.endReplaceGroup();
         }
         // Closes the card column opened at the start of the method, after the optional action
         // row.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on kind. Composable kinds take a Composer and the changed flags; kind 3 takes an
    * index and an attachment, and kind 5 a pointer change and a drag offset. Every branch returns
    * Unit.
    */
   @Override
   public final Object invoke(Object argument1, Object argument2) {
      // Fields are copied to locals once, and each branch then casts only the slots its
      // constructor filled.
      int kindValue = kind;
      androidx.compose.ui.Modifier modifierRoot = ModifierCompanion.INSTANCE;
      boolean isEnabled = enabled;
      Object empty = ComposerCompanion.EMPTY;
      kotlin.Unit unit = Unit.INSTANCE;
      Object sixthValue = this.sixth;
      Object fifthValue = this.fifth;
      Object fourthValue = this.fourth;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      Object firstValue = first;
      switch (kindValue) {
         case 0:
            {
               String title = (String) firstValue;
               String subtitle = (String) thirdValue;
               ComposableLambda content = (ComposableLambda) secondValue;
               Function0 onBack = (Function0) fourthValue;
               Function2 actions = (Function2) sixthValue;
               Function0 onClose = (Function0) fifthValue;
               Composer composer = (Composer) argument1;
               ((Integer) argument2).getClass();
               int flags = ComposerKt.updateChangedFlags(385);
               // Kind 0 passes all stored values to HeaderViews.header unchanged.
               HeaderViews.header(title, subtitle, content, enabled, onBack, actions, onClose, composer, flags);
               return unit;
            }
         case 1:
            {
               PagerState pagerState = (PagerState) firstValue;
               CoroutineScope scope = (CoroutineScope) thirdValue;
               MutableState pickerVisible = (MutableState) secondValue;
               MutableState pickerTarget = (MutableState) fourthValue;
               List pages = (List) fifthValue;
               Function1 onOpen = (Function1) sixthValue;
               Composer composer = (Composer) argument1;
               int changed = (Integer) argument2;
               boolean dirty = (changed & 3) != 2;
               if (composer.shouldExecute(dirty, changed & 1)) {
                  // The pager row spans the full width, is padded by 4 on every side and centers
                  // its children vertically.
                  Modifier rowModifier = LayoutKt.paddingAll(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 4);
                  androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentDefaults.CENTER_VERTICALLY;
                  androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposeSupport.materializeModifier(composer, rowModifier);
                  ComposeUiNode.COMPANION.getClass();
                  NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                  ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
                  NodeSetter setLocals = NodeSetters.SET_LOCALS;
                  ComposerKt.set(composer, localMap, setLocals);
                  Integer hashValue = keyHash;
                  NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                  ComposerKt.set(composer, hashValue, setKeyHash);
                  NodeSetterNoValue nodeCheck = NodeSetters.APPLY_NODE_CHECK;
                  ComposerKt.init(composer, nodeCheck);
                  NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                  ComposerKt.set(composer, materialized, setModifier);
                  // Previous is enabled only when enabled is false and the current page is above
                  // 0, so on page 0 the button is disabled.
                  boolean canGoBack = !isEnabled && ((MutableIntState) pagerState.scrollPosition.currentPage).getIntValue() > 0;
                  boolean backChanged = composer.changedInstance(scope) | composer.changed(pagerState);
                  Object backAction = composer.rememberedValue();
                  if (backChanged || backAction == empty) {
                     // PagerScrollAction mode 0 backs the previous button and mode 1 the next
                     // button. Both are rebuilt when the scope instance or pagerState changes.
                     backAction = new PagerScrollAction(scope, pagerState, 0);
                     composer.updateRememberedValue(backAction);
                  }
                  IconButtonKt.iconButton((Function0) backAction, null, canGoBack, null, null, IconContent.PREVIOUS, composer, 1572864, 58);
                  if (!(1.0F > 0.0)) {
                     Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                  }
                  // The counter takes the width left between the buttons and is at least 48 high,
                  // which keeps a usable tap target.
                  Modifier counterModifier = SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), 48, 0.0F, 2);
                  boolean clickable = !isEnabled;
                  String clickLabel = Strings.stringResource(ViewerStrings.OPEN_PAGE_LIST, new Object[0], composer);
                  SemanticsRole role = new SemanticsRole(0);
                  boolean openChanged = composer.changed(pickerVisible) | composer.changed(pagerState) | composer.changed(pickerTarget);
                  Object openAction = composer.rememberedValue();
                  if (openChanged || openAction == empty) {
                     // Tapping the counter runs PageAction mode 8 with pagerState and both picker
                     // states. It is clickable only while enabled is false.
                     openAction = new PageAction(pagerState, pickerVisible, pickerTarget, 8);
                     composer.updateRememberedValue(openAction);
                  }
                  Modifier counterClickable = FoundationKt.clickable(counterModifier, clickable, clickLabel, role, (Function0) openAction, 8);
                  MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentDefaults.CENTER, false);
                  int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                  Modifier boxModifier = ComposeSupport.materializeModifier(composer, counterClickable);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
                  ComposerKt.set(composer, boxLocals, setLocals);
                  NodeUpdates.setKeyHash(boxHash, composer, setKeyHash, composer, nodeCheck);
                  ComposerKt.set(composer, boxModifier, setModifier);
                  // The counter shows the page number counting from one, together with the page
                  // count; index 2 of 5 pages gives 3 and 5.
                  TextKt.text(Strings.stringResource(StringRes.PAGE_OF, new Object[]{((MutableIntState) pagerState.scrollPosition.currentPage).getIntValue() + 1, pages.size()}, composer),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 262142);
                  composer.endNode();
                  // Next is enabled only while the current page is below the last index. With 5
                  // pages the last index is 4, so page 4 disables it, and an empty list gives -1,
                  // so it is always disabled then.
                  boolean canGoForward = !isEnabled && ((MutableIntState) pagerState.scrollPosition.currentPage).getIntValue() < ComposeSupport.lastIndex(pages);
                  boolean forwardChanged = composer.changedInstance(scope) | composer.changed(pagerState);
                  Object forwardAction = composer.rememberedValue();
                  if (forwardChanged || forwardAction == empty) {
                     forwardAction = new PagerScrollAction(scope, pagerState, 1);
                     composer.updateRememberedValue(forwardAction);
                  }
                  IconButtonKt.iconButton((Function0) forwardAction, null, canGoForward, null, null, IconContent.NEXT, composer, 1572864, 58);
                  // The trailing open button appears only when onOpen is non-null. PageAction mode
                  // 9 receives pages, pagerState and onOpen, and an empty group stands in when the
                  // button is absent.
                  if (onOpen != null) {
                     composer.startReplaceGroup(1943709085);
                     boolean pageChanged = composer.changedInstance(pages) | composer.changed(pagerState) | composer.changed(onOpen);
                     Object pageAction = composer.rememberedValue();
                     if (pageChanged || pageAction == empty) {
                        pageAction = new PageAction(pages, pagerState, onOpen, 9);
                        composer.updateRememberedValue(pageAction);
                     }
                     IconButtonKt.iconButton((Function0) pageAction, null, clickable, null, null, ComposeUtils.composableLambda(1628559630, new FlagContentLambda(2, isEnabled), composer), composer,
                           1572864, 58);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(1944014683);
                     composer.endReplaceGroup();
                  }
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               String message = (String) firstValue;
               String query = (String) thirdValue;
               List items = (List) secondValue;
               Function1 onClick = (Function1) fourthValue;
               Function2 itemContent = (Function2) sixthValue;
               Function1 onLongClick = (Function1) fifthValue;
               Composer composer = (Composer) argument1;
               int changed = (Integer) argument2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // A non-null message replaces the list entirely and is shown as plain text.
                  if (message != null) {
                     composer.startReplaceGroup(795951841);
                     TextKt.text(message, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                           composer, 0, 0, 262142);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(795954592);
                     SpacedArrangement spacing = Arrangements.spacedBy(10);
                     boolean queryChanged = composer.changed(query) | composer.changedInstance(items);
                     boolean enabledValue = enabled;
                     // The list content lambda is rebuilt when the query, the items instance,
                     // enabled or any of the three callbacks changes. It is then passed to a lazy
                     // column with spacing of 10.
                     boolean contentChanged = queryChanged | composer.changed(enabledValue) | composer.changed(onClick) | composer.changed(itemContent) | composer.changed(onLongClick);
                     Object listContent = composer.rememberedValue();
                     if (contentChanged || listContent == empty) {
                        listContent = new ListContent(query, items, enabledValue, onClick, itemContent, onLongClick, 2);
                        composer.updateRememberedValue(listContent);
                     }
                     ListWidgets.lazyColumn(null, null, null, spacing, null, false, (Function1) listContent, composer, 24576, 111);
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 3:
            {
               Context context = (Context) thirdValue;
               CoroutineScope scope = (CoroutineScope) secondValue;
               String documentName = (String) firstValue;
               File cacheDir = (File) fourthValue;
               State resourcesState = (MutableState) fifthValue;
               MutableState progressState = (MutableState) sixthValue;
               // Kind 3 is called as an event handler, not during composition: argument1 is the
               // attachment index and argument2 the attachment itself.
               int index = (Integer) argument1;
               Attachment2 attachment = (Attachment2) argument2;
               Intrinsics.checkNotNullParameter(attachment, "attachment");
               // Nothing happens when enabled is false or the attachment is already opening, so a
               // second tap during an open does not start another task.
               if (isEnabled && !attachment.opening) {
                  // Resources are read from the state at tap time, so the task uses the current
                  // value.
                  Resources resources = (Resources) resourcesState.getValue();
                  StateSetter progressSetter = new StateSetter(9, progressState);
                  // The open task runs on the given scope. It receives a setter over
                  // progressState, the document name, context, attachment, index, cache directory
                  // and resources.
                  BuildersKt.launch(scope, null, null, new AttachmentOpenTask(progressSetter, documentName, context, attachment, index, cacheDir, resources, null), 3);
               }
               return unit;
            }
         case 4:
            {
               Listing listing = (Listing) secondValue;
               String name = (String) firstValue;
               String path = (String) thirdValue;
               File file = (File) fourthValue;
               ViewerIntent intent = (ViewerIntent) fifthValue;
               Function1 onResult = (Function1) sixthValue;
               Composer composer = (Composer) argument1;
               ((Integer) argument2).getClass();
               int flags = ComposerKt.updateChangedFlags(1);
               // Kind 4 forwards every stored value, with fixed changed flags.
               ListingViews.listing(listing, name, path, file, intent, enabled, onResult, composer, flags);
               return unit;
            }
         case 5:
            {
               IntRef pointerMode = (IntRef) firstValue;
               State boundsState = (MutableState) thirdValue;
               CatalogTrack track = (CatalogTrack) secondValue;
               Function0 onTap = (Function0) fourthValue;
               MutableState pressState = (MutableState) fifthValue;
               Function1 onDrag = (Function1) sixthValue;
               PointerChange change = (PointerChange) argument1;
               OffsetBox dragAmount = (OffsetBox) argument2;
               Intrinsics.checkNotNullParameter(change, "change");
               // Mode 1 treats the event as a tap and mode 2 as a drag. Any other mode only
               // consumes the change.
               int mode = pointerMode.element;
               if (mode != 1) {
                  if (mode == 2) {
                     Rect bounds = (Rect) boundsState.getValue();
                     if (bounds != null) {
                        // Bounds with zero or negative width count as missing, and then no drag is
                        // sent.
                        if (!(bounds.getRight() - bounds.getLeft() > 0.0F)) {
                           bounds = null;
                        }
                        if (bounds != null) {
                           // Drag distance relative to the bounds' size
                           float dx = Float.intBitsToFloat((int) (dragAmount.packedValue >> 32)) / (bounds.getRight() - bounds.getLeft());
                           float dy = Float.intBitsToFloat((int) (dragAmount.packedValue & 0xffffffffL)) / (bounds.getBottom() - bounds.getTop());
                           // The scaled components are packed back into one long with the same
                           // layout, x high and y low, and passed to onDrag.
                           OffsetCallbacks.dispatch((long) Float.floatToRawIntBits(dx) << 32
                                 | Float.floatToRawIntBits(dy) & 0xffffffffL, onDrag);
                        }
                     }
                  }
               } else {
                  long position = change.position;
                  // A tap passes its position, enabled, the track, onTap and pressState to
                  // PointerHelpers.handleTap.
                  PointerHelpers.handleTap(enabled, track, onTap, pressState, position);
               }
               // The change is consumed in every mode, including unknown ones, so other handlers
               // do not receive it.
               change.consume();
               return unit;
            }
         case 6:
            {
               ModelSummary summary = (ModelSummary) thirdValue;
               List items = (List) secondValue;
               Function0 onZoomIn = (Function0) fourthValue;
               Function0 onZoomOut = (Function0) fifthValue;
               ModelMesh mesh = (ModelMesh) sixthValue;
               Composer composer = (Composer) argument1;
               int changed = (Integer) argument2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                  // The viewer sits in a full-size box aligned to the top start. The floating
                  // action button is placed in this box's bottom-end corner.
                  MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentDefaults.TOP_START, false);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposeSupport.materializeModifier(composer, fillMaxSize);
                  ComposeUiNode.COMPANION.getClass();
                  NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposerKt.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
                  ComposerKt.set(composer, localMap, NodeSetters.SET_LOCALS);
                  ComposerKt.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                  ComposerKt.init(composer, NodeSetters.APPLY_NODE_CHECK);
                  ComposerKt.set(composer, materialized, NodeSetters.SET_MODIFIER);
                  String modelLabel = (String) MapUtils.getValue("model", (Map) firstValue);
                  AbstractList infoLines = summary.infoLines((Map) firstValue);
                  String title = summary.title((Map) firstValue);
                  String zoomInLabel = (String) MapUtils.getValue("zoomIn", (Map) firstValue);
                  String zoomOutLabel = (String) MapUtils.getValue("zoomOut", (Map) firstValue);
                  ProvidableCompositionLocal localColorScheme = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                  // Theme colors are turned into ARGB ints for the viewer. The grid color is
                  // onSurfaceVariant at 12% alpha blended over the surface, so it stays opaque.
                  int surfaceArgb = ColorMath.toArgb(((ColorScheme) composer.consume(localColorScheme)).surface);
                  int gridArgb = ColorMath.toArgb(ColorMath.compositeOver(Colors.withAlpha(0.12F, ((ColorScheme) composer.consume(localColorScheme)).onSurfaceVariant), ((ColorScheme) composer.consume(localColorScheme)).surface));
                  // The viewer surface carries the "model-surface" test tag, so tests can find it.
                  Modifier surfaceModifier = TestTags.testTag(fillMaxSize, "model-surface");
                  Object selectCallback = composer.rememberedValue();
                  // The select callback is remembered with no keys and is created once per
                  // composition slot.
                  if (selectCallback == empty) {
                     selectCallback = new ModelLambda(9);
                     composer.updateRememberedValue(selectCallback);
                  }
                  ModelViewer.modelViewer(summary, modelLabel, (Function1) selectCallback, items, surfaceModifier, surfaceArgb, gridArgb, zoomInLabel, zoomOutLabel, onZoomIn, onZoomOut, infoLines, title,
                        ComposeUtils.composableLambda(-541889470, new OverlayContent(23, summary, firstValue), composer), composer, 24960);
                  // The bottom-end floating action button appears only once the mesh reports it is
                  // loaded. It uses the theme's extraLarge shape and is padded by 12.
                  if (mesh.isLoaded()) {
                     composer.startReplaceGroup(1814154975);
                     androidx.compose.ui.Alignment bottomEnd = AlignmentDefaults.BOTTOM_END;
                     FabKt.floatingActionButton(LayoutKt.paddingAll(BoxScopeInstance.INSTANCE.align(modifierRoot, bottomEnd), 12), ((Shapes) composer.consume(ShapesLocals.LOCAL_SHAPES)).extraLarge, 0L, 0L, 3, 2, null,
                           ComposeUtils.composableLambda(1702728808, new ContentLambda(firstValue, summary, isEnabled, 6), composer), composer, 12804096, 76);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(405441200);
                     composer.endReplaceGroup();
                  }
                  ListBuilder warnings = summary.warnings((Map) firstValue);
                  // Warnings are shown, joined by single spaces, only when there is at least one
                  // and the summary is either ready or has an error.
                  if (!warnings.isEmpty() && (summary.status().isReady() || summary.status().error != null)) {
                     composer.startReplaceGroup(1814198583);
                     NoticeTextKt.noticeText(CollectionUtils.joinToString(warnings, " ", null, null, null, 62), null, null, composer, 0, 6);
                  } else {
                     composer.startReplaceGroup(405616784);
                  }
                  composer.endReplaceGroup();
                  // Closes the box node; the viewer, the optional button and the warning text are
                  // all children of it.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 7:
            {
               Function3 topContent = (Function3) firstValue;
               Function2 bottomContent = (Function2) sixthValue;
               MutableState selecting = (MutableState) thirdValue;
               Function3 selectionContent = (Function3) secondValue;
               androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.State) fourthValue;
               Function1 onAction = (Function1) fifthValue;
               Composer composer = (Composer) argument1;
               int changed = (Integer) argument2;
               // The value 6 is passed as the changed flags to each slot lambda this branch calls.
               Integer contentFlags = 6;
               boolean dirty = (changed & 3) != 2;
               if (composer.shouldExecute(dirty, changed & 1)) {
                  // The "select items" menu item appears only when enabled. Its StateToggle over
                  // selecting is remembered once, with no keys.
                  if (isEnabled) {
                     composer.startReplaceGroup(-977401912);
                     ImageVector selectIcon = ChecklistIcon.get();
                     String selectLabel = Strings.stringResource(MenuStrings.SELECT_ITEMS, new Object[0], composer);
                     Object toggle = composer.rememberedValue();
                     if (toggle == empty) {
                        toggle = new StateToggle(18, selecting);
                        composer.updateRememberedValue(toggle);
                     }
                     MenuItems.menuItem(selectIcon, selectLabel, false, null, true, (Function0) toggle, composer, 221184, 12);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-977211634);
                     composer.endReplaceGroup();
                  }
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  // The selection row replaces the normal content only while enabled is true and
                  // selecting holds true. A disabled menu always shows the normal content.
                  if (isEnabled && (Boolean) selecting.getValue()) {
                     composer.startReplaceGroup(-977145232);
                     androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, AlignmentDefaults.TOP, composer, 0);
                     int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                     Modifier materialized = ComposeSupport.materializeModifier(composer, modifierRoot);
                     ComposeUiNode.COMPANION.getClass();
                     NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }
                     ComposerKt.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                     ComposerKt.set(composer, localMap, NodeSetters.SET_LOCALS);
                     ComposerKt.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                     ComposerKt.init(composer, NodeSetters.APPLY_NODE_CHECK);
                     ComposerKt.set(composer, materialized, NodeSetters.SET_MODIFIER);
                     // selectionContent is drawn inside the row, followed by a close button. The
                     // close button's ResourcesAction is rebuilt when resourcesState or onAction
                     // changes.
                     selectionContent.invoke(rowScope, composer, contentFlags);
                     boolean actionChanged = composer.changed(resourcesState) | composer.changed(onAction);
                     Object closeAction = composer.rememberedValue();
                     if (actionChanged || closeAction == empty) {
                        closeAction = new ResourcesAction(resourcesState, onAction);
                        composer.updateRememberedValue(closeAction);
                     }
                     MenuItems.closeButton(false, (Function0) closeAction, composer, 6);
                     composer.endNode();
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-976795707);
                     // Optional top content is drawn in a vertically centered row with a divider
                     // after it. When topContent is null, an empty group stands in.
                     if (topContent != null) {
                        composer.startReplaceGroup(-976753640);
                        androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentDefaults.CENTER_VERTICALLY;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeSupport.materializeModifier(composer, modifierRoot);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }
                        ComposerKt.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerKt.set(composer, localMap, NodeSetters.SET_LOCALS);
                        ComposerKt.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                        ComposerKt.init(composer, NodeSetters.APPLY_NODE_CHECK);
                        ComposerKt.set(composer, materialized, NodeSetters.SET_MODIFIER);
                        topContent.invoke(rowScope, composer, contentFlags);
                        composer.endNode();
                        MenuItems.divider(0, composer);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-976609490);
                        composer.endReplaceGroup();
                     }
                     // bottomContent is drawn below the optional top row through
                     // SlotHelpers.invokeAndEnd.
                     SlotHelpers.invokeAndEnd(0, bottomContent, composer, composer, false);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 8:
            {
               OfficeUnlockOwner owner = (OfficeUnlockOwner) secondValue;
               String name = (String) firstValue;
               DocumentError error = (DocumentError) fifthValue;
               Function2 content = (Function2) sixthValue;
               String password = (String) thirdValue;
               Function0 onDismiss = (Function0) fourthValue;
               Composer composer = (Composer) argument1;
               ((Integer) argument2).getClass();
               int flags = ComposerKt.updateChangedFlags(1);
               // Kind 8 forwards the unlock arguments, including the current error and password,
               // with fixed changed flags.
               UnlockViews.unlockContent(owner, name, error, enabled, content, password, onDismiss, composer, flags);
               return unit;
            }
         case 9:
            {
               List items = (List) firstValue;
               Function1 onConfirm = (Function1) thirdValue;
               State inputState = (MutableState) secondValue;
               MutableState optionState = (MutableState) fourthValue;
               MutableState targetState = (MutableState) fifthValue;
               MutableState resultState = (MutableState) sixthValue;
               Composer composer = (Composer) argument1;
               int changed = (Integer) argument2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // For example the input "  " is blank, so the button is disabled. The input "a"
                  // with a non-null items list and enabled false makes it clickable.
                  boolean canConfirm = !StringUtils.isBlank((String) inputState.getValue()) && items != null && !isEnabled;
                  boolean confirmChanged = composer.changed(onConfirm) | composer.changedInstance(items) | composer.changed(inputState) | composer.changed(optionState) | composer.changed(targetState) | composer.changed(resultState);
                  Object confirm = composer.rememberedValue();
                  if (confirmChanged || confirm == empty) {
                     // ConfirmAction mode 8 captures onConfirm, items and all four states. It is
                     // rebuilt when any of them changes.
                     ConfirmAction confirmAction = new ConfirmAction((Object) onConfirm, (Object) items, (Object) inputState, (Object) optionState, (Object) targetState,
                           (Object) resultState, 8);
                     composer.updateRememberedValue(confirmAction);
                     confirm = confirmAction;
                  }
                  OutlinedButtons.outlinedButton((Function0) confirm, null, canConfirm, null, null, null, ListingViews.CONFIRM_CONTENT, composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 10:
            {
               DocumentKind documentKind = (DocumentKind) firstValue;
               MutableState selectionState = (MutableState) thirdValue;
               Integer index = (Integer) secondValue;
               Function2 onExport = (Function2) sixthValue;
               Function0 onDone = (Function0) fourthValue;
               MutableState busyState = (MutableState) fifthValue;
               Composer composer = (Composer) argument1;
               int changed = (Integer) argument2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  boolean enabledValue = enabled;
                  // The export button is clickable only when enabled is true and busyState is
                  // false, so it stays disabled during an export.
                  boolean clickable = enabledValue && !(Boolean) busyState.getValue();
                  // The document kind is compared by ordinal rather than by instance. The export
                  // action is rebuilt when the kind, enabled, selection, index or either callback
                  // changes.
                  boolean exportChanged = composer.changed(enabledValue) | composer.changed(documentKind.ordinal()) | composer.changed(selectionState) | composer.changed(index) | composer.changed(onExport)
                        | composer.changed(onDone);
                  Object export = composer.rememberedValue();
                  MutableState capturedBusy;
                  // Either path leaves capturedBusy pointing at busyState. The button label lambda
                  // is built from it and can show the busy state.
                  if (!exportChanged && export != empty) {
                     capturedBusy = busyState;
                  } else {
                     ExportAction exportAction = new ExportAction(documentKind, capturedBusy = busyState, selectionState, index, onDone, onExport, enabledValue);
                     composer.updateRememberedValue(exportAction);
                     export = exportAction;
                  }
                  OutlinedButtons.outlinedButton((Function0) export, null, clickable, null, null, null, ComposeUtils.composableLambda(-342716265, new StateContentLambda(6, capturedBusy), composer),
                        composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 11:
            {
               String toolName = (String) firstValue;
               EditorPageState pageState = (EditorPageState) secondValue;
               ToolbarController toolbar = (ToolbarController) fourthValue;
               String toolId = (String) thirdValue;
               ImageVector icon = (ImageVector) fifthValue;
               LinkedHashMap labels = (LinkedHashMap) sixthValue;
               Composer composer = (Composer) argument1;
               int changed = (Integer) argument2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The semantics lambda is keyed on toolName and pageState, so the button's
                  // accessibility description follows both.
                  boolean semanticsChanged = composer.changed(toolName) | composer.changed(pageState);
                  Object semantics = composer.rememberedValue();
                  if (semanticsChanged || semantics == empty) {
                     semantics = new SemanticsLambda(26, toolName, pageState);
                     composer.updateRememberedValue(semantics);
                  }
                  Modifier buttonModifier = SemanticsKt.semantics(modifierRoot, false, (Function1) semantics);
                  boolean selectChanged = composer.changed(toolbar) | composer.changed(toolId);
                  Object select = composer.rememberedValue();
                  if (selectChanged || select == empty) {
                     // Pressing the button runs ToolSelectAction mode 1 with the toolbar and
                     // toolId. It is rebuilt when either changes.
                     select = new ToolSelectAction(toolbar, toolId, 1);
                     composer.updateRememberedValue(select);
                  }
                  Function0 onSelect = (Function0) select;
                  // The button content is built from the icon, tool name, pageState and labels.
                  // Unlike kind 1, enabled is passed straight to the icon button here.
                  ComposableLambda content = ComposeUtils.composableLambda(-238414237, new ToolButtonContent(icon, toolName, false, pageState, labels, 16), composer);
                  IconButtonKt.iconButton(onSelect, buttonModifier, enabled, null, null, content, composer, 1572864, 56);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 12:
            // Kinds 12 and 13 receive the Composer and changed flags unchanged and apply the skip
            // check themselves.
            return cadToolbarContent(argument1, argument2);
         case 13:
            return contactContent(argument1, argument2);
         case 14:
            {
               BoundedStream stream = (BoundedStream) firstValue;
               ActionBarInfo info = (ActionBarInfo) thirdValue;
               ActionBar2 bar = (ActionBar2) fourthValue;
               Function4 renderer = (Function4) fifthValue;
               ComposableLambda header = (ComposableLambda) secondValue;
               ComposableLambda footer = (ComposableLambda) sixthValue;
               Composer composer = (Composer) argument1;
               ((Integer) argument2).getClass();
               int flags = ComposerKt.updateChangedFlags(196615);
               // Kind 14 forwards the stream, bar info, bar, renderer, header and footer with
               // fixed changed flags.
               ActionBar.actionBar(stream, info, bar, enabled, renderer, header, footer, composer, flags);
               return unit;
            }
         case 15:
            {
               BrowseEntry entry = (BrowseEntry) firstValue;
               Function0 onOpen = (Function0) fourthValue;
               Function0 onShare = (Function0) fifthValue;
               List actions = (List) thirdValue;
               Function0 onDelete = (Function0) secondValue;
               Function0 onRename = (Function0) sixthValue;
               Composer composer = (Composer) argument1;
               ((Integer) argument2).getClass();
               int flags = ComposerKt.updateChangedFlags(1);
               // Kind 15 forwards the entry, its actions list and its four callbacks with fixed
               // changed flags.
               BrowseViews.entryRow(entry, onOpen, onShare, enabled, actions, onDelete, onRename, composer, flags);
               return unit;
            }
         case 16:
            {
               String query = (String) firstValue;
               Function1 onQueryChange = (Function1) secondValue;
               Function0 onSearch = (Function0) fourthValue;
               String hint = (String) thirdValue;
               Function0 onPrevious = (Function0) fifthValue;
               Function0 onNext = (Function0) sixthValue;
               Composer composer = (Composer) argument1;
               ((Integer) argument2).getClass();
               int flags = ComposerKt.updateChangedFlags(433);
               // Kind 16 forwards the query, hint and the four search callbacks with fixed changed
               // flags.
               SearchBarKt.searchBar(query, onQueryChange, onSearch, hint, enabled, onPrevious, onNext, composer, flags);
               return unit;
            }
         case 17:
            {
               Function0 firstAction = (Function0) fourthValue;
               Function0 secondAction = (Function0) fifthValue;
               Function0 thirdAction = (Function0) secondValue;
               String firstLabel = (String) firstValue;
               String secondLabel = (String) thirdValue;
               String thirdLabel = (String) sixthValue;
               Composer composer = (Composer) argument1;
               int changed = (Integer) argument2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                  HorizontalArrangement startArrangement = Arrangements.START;
                  // The three actions are laid out in a full-width flow row, with horizontal
                  // spacing of 4 centered and line spacing of 2, so buttons wrap when they do not
                  // fit.
                  LayoutKt.flowRow(rowModifier, Arrangements.spacedByAligned(4, AlignmentDefaults.CENTER_HORIZONTALLY), Arrangements.spacedBy(2), null, 0, 0,
                        ComposeUtils.composableLambda(117393345, new ActionRowContent(firstAction, secondAction, enabled, thirdAction, firstLabel, secondLabel, thirdLabel), composer), composer, 1573302, 56);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               // The default branch handles kind 18, which only the supporting-message constructor
               // sets.
               String supportingMessage = (String) firstValue;
               MutableState valueState = (MutableState) secondValue;
               String hint = (String) thirdValue;
               Function1 onPrimary = (Function1) fourthValue;
               String input = (String) fifthValue;
               Function1 onSecondary = (Function1) sixthValue;
               Composer composer = (Composer) argument1;
               int changed = (Integer) argument2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The whole form scrolls vertically with a remembered scroll state, so the
                  // buttons stay reachable on short screens.
                  Modifier scrollModifier = FoundationKt.verticalScroll(modifierRoot, FoundationKt.rememberScrollState(composer), false, 14);
                  androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, AlignmentDefaults.START, composer, 0);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposeSupport.materializeModifier(composer, scrollModifier);
                  ComposeUiNode.COMPANION.getClass();
                  NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposerKt.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                  ComposerKt.set(composer, localMap, NodeSetters.SET_LOCALS);
                  ComposerKt.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                  ComposerKt.init(composer, NodeSetters.APPLY_NODE_CHECK);
                  ComposerKt.set(composer, materialized, NodeSetters.SET_MODIFIER);
                  String value = (String) valueState.getValue();
                  ComposableLambda supportingText;
                  // Supporting text under the field exists only when supportingMessage is
                  // non-null. Otherwise null is passed, and an empty group keeps the branch keys
                  // distinct.
                  if (supportingMessage == null) {
                     composer.startReplaceGroup(-17113529);
                     composer.endReplaceGroup();
                     supportingText = null;
                  } else {
                     composer.startReplaceGroup(-17113528);
                     supportingText = ComposeUtils.composableLambda(268285680, new TextContent(supportingMessage, 17), composer);
                     composer.endReplaceGroup();
                  }
                  Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                  boolean stateChanged = composer.changed(valueState);
                  Object onValueChange = composer.rememberedValue();
                  if (stateChanged || onValueChange == empty) {
                     // The field reads valueState for its text. StateUpdater mode 29 receives each
                     // edit and is rebuilt only when valueState changes.
                     onValueChange = new StateUpdater(29, valueState);
                     composer.updateRememberedValue(onValueChange);
                  }
                  OutlinedTextFieldKt.outlinedTextField(value, (Function1) onValueChange, fieldModifier, false, null, SearchUi.FIELD_LABEL, null, null, null, null, supportingText, null,
                        false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 0, 8255416);
                  LayoutKt.spacer(composer, SizeModifiers.spacerHeight(modifierRoot, Spacing.FIELD_GAP));
                  TextStyle captionStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
                  // The hint is drawn in the caption style, in onSurfaceVariant at 62% alpha,
                  // between two fixed spacers.
                  SearchUi.styledText(hint, null, Colors.withAlpha(0.62F, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                  LayoutKt.spacer(composer, SizeModifiers.spacerHeight(modifierRoot, Spacing.SECTION_GAP));
                  // The primary pill button and the gap after it appear only when enabled. Its
                  // StringCallback mode 6 captures onPrimary and input.
                  if (isEnabled) {
                     composer.startReplaceGroup(-16345596);
                     RoundedShape pillShape = CornerShapes.rounded(999);
                     Modifier buttonModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                     boolean primaryChanged = composer.changed(onPrimary) | composer.changed(input);
                     Object primaryAction = composer.rememberedValue();
                     if (primaryChanged || primaryAction == empty) {
                        primaryAction = new StringCallback(onPrimary, input, 6);
                        composer.updateRememberedValue(primaryAction);
                     }
                     Buttons.button((Function0) primaryAction, buttonModifier, false, pillShape, null, null, null, null, SearchUi.PRIMARY_ACTION_CONTENT, composer, 805306416,
                           500);
                     LayoutKt.spacer(composer, SizeModifiers.spacerHeight(modifierRoot, Spacing.BUTTON_GAP));
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-15795904);
                     composer.endReplaceGroup();
                  }
                  // The tonal secondary button is drawn whether or not enabled is set. Its
                  // StringCallback mode 7 is rebuilt when onSecondary or input changes.
                  RoundedShape pillShape = CornerShapes.rounded(999);
                  Modifier buttonModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                  boolean secondaryChanged = composer.changed(onSecondary) | composer.changed(input);
                  Object secondaryAction = composer.rememberedValue();
                  if (secondaryChanged || secondaryAction == empty) {
                     secondaryAction = new StringCallback(onSecondary, input, 7);
                     composer.updateRememberedValue(secondaryAction);
                  }
                  Buttons.tonalButton((Function0) secondaryAction, buttonModifier, false, pillShape, null, null, null, SearchUi.SECONDARY_ACTION_CONTENT, composer, 805306416, 500);
                  // Closes the scrolling column, after the secondary button.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
