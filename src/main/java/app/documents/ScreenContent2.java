/*
 * Renders one of three Jetpack Compose contents from a single Function3 object: a library header
 * with search, filters, selection actions and refresh status; a subscription section for settings;
 * or a sheet for a DICOM image with frame playback, a window list, privacy removal, metadata and
 * export buttons. The constructor picks the variant and stores its captured states and callbacks
 * in shared fields whose names do not match what each variant keeps there, so invoke casts them
 * back per variant. Each branch decides from the change flags whether to run, opens layout nodes,
 * emits children, then closes every node and group it opened. Callbacks are cached in the
 * composer's remembered slots and rebuilt only when the values they capture change.
 */
package app.documents;

import android.content.Context;

import app.batch.StateUpdater;
import app.billing.upsell.ActivityLauncher;
import app.billing2.SubscriptionInfo;
import app.dicom.DicomImage;
import app.docx.ValueSetter;
import app.support.SettingsComponents;
import app.support.SupportViewModel2;
import app.ui4.ActionCallback;
import app.ui4.ContentLambda;
import app.ui4.DetailPanels;
import app.ui4.DicomPictureLabels;
import app.ui5.SearchField;
import app.ui5.StateSetter;
import app.util.MethodReference;
import app.viewer3.PrepareGate;
import app.viewer4.DeferredSettingsAction;
import app.viewer4.DicomScreenKt;
import app.viewer4.DicomSheetContents;
import app.viewer4.LazyListContent;
import app.viewer4.StateSetter2;
import app.viewer4.ValueUpdater;
import app.viewer4.ViewerContentLambda2;

import b1.b2_2;
import app.ui.f4_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import b1.z1_2;
import b1.z6_2;

import app.document2.ViewerIntent;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import database.ActionTask;
import database.TrialState;
import database.ValueHelpers;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import app.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.z0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kd.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import y.i2_2;

import y.n2_2;
import y.p1_2;
import y.x1_2;
import y.y_2;

/**
 * Composable lambda called with a receiver, a Composer and an Integer of change flags. The three
 * constructors set variant to 0, 1 or 2, and invoke casts the shared fields to the types that
 * variant stored. Building with one constructor and reading the fields as another variant's types
 * would throw ClassCastException. Any variant other than 0 or 1 falls into the default branch,
 * which the third constructor relies on.
 */
public final class ScreenContent2 implements Function3 {
   /**
    * Selector read by the switch in invoke: 0 is the library header, 1 the settings subscription
    * section, and 2 reaches the default branch, the image sheet.
    */
   public final int variant;
   /**
    * Typed as Object because each variant stores different types here; for example $mode$delegate
    * holds a MutableState in variants 0 and 2 but a String code in variant 1.
    */
   public final Object $mode$delegate, $path$delegate, $pages$delegate, $pageRange$delegate, $engine$delegate, $errorMessage$delegate, $isConverting$delegate, $didConvert$delegate, $conversionProgress$delegate, $conversionJob$delegate;
   /**
    * Typed as State for all variants; variant 0 reads it as a Boolean state, variant 1 as a
    * TrialState state, and the default branch casts it to MutableState, so the third constructor
    * must pass a MutableState.
    */
   public final State $streamer;

   /**
    * Builds variant 0. The parameter names do not describe the values: invoke reads mode as the
    * search query, path as the chip state, engine as the selected filter, errorMessage as an
    * ActivityLauncher, isConverting as filter options, didConvert as the selection list,
    * conversionProgress as the batch-action callback and conversionJob as the refreshing flag.
    */
   public ScreenContent2(MutableState mode, MutableState path, DicomDataset pages, List pageRange, MutableState engine, ActivityLauncher errorMessage, MutableState isConverting, MutableState didConvert, Function1 conversionProgress, State streamer, State conversionJob) {
      this.variant = 0;
      this.$mode$delegate = mode;
      this.$path$delegate = path;
      this.$pages$delegate = pages;
      this.$pageRange$delegate = pageRange;
      this.$engine$delegate = engine;
      this.$errorMessage$delegate = errorMessage;
      this.$isConverting$delegate = isConverting;
      this.$didConvert$delegate = didConvert;
      this.$conversionProgress$delegate = conversionProgress;
      this.$streamer = streamer;
      this.$conversionJob$delegate = conversionJob;
   }

   /**
    * Builds variant 2, the image sheet. Here engine is the playing flag, isConverting the details
    * filter, didConvert the busy flag, conversionProgress a PrepareGate, streamer the result state
    * and conversionJob the ViewerIntent passed to the remove and export actions.
    */
   public ScreenContent2(MutableState mode, MutableState path, DicomImage pages, MutableIntState pageRange, DicomPictureLabels errorMessage, MutableState engine, MutableState isConverting, MutableState didConvert, PrepareGate conversionProgress, MutableState streamer, ViewerIntent conversionJob) {
      this.variant = 2;
      this.$mode$delegate = mode;
      this.$path$delegate = path;
      this.$pages$delegate = pages;
      this.$pageRange$delegate = pageRange;
      this.$errorMessage$delegate = errorMessage;
      this.$engine$delegate = engine;
      this.$isConverting$delegate = isConverting;
      this.$didConvert$delegate = didConvert;
      this.$conversionProgress$delegate = conversionProgress;
      this.$streamer = streamer;
      this.$conversionJob$delegate = conversionJob;
   }

   /**
    * This constructor sets variant 1, the settings section. It leaves no field for a composer-side
    * state beyond the State values.
    */
   public ScreenContent2(String mode, Function0 path, SupportViewModel2 engine, Context isConverting, Function0 didConvert, State streamer, State conversionJob, State pages, State pageRange, State errorMessage, State conversionProgress) {
      this.variant = 1;
      this.$mode$delegate = mode;
      this.$path$delegate = path;
      this.$engine$delegate = engine;
      this.$isConverting$delegate = isConverting;
      this.$didConvert$delegate = didConvert;
      this.$streamer = streamer;
      this.$conversionJob$delegate = conversionJob;
      this.$pages$delegate = pages;
      this.$pageRange$delegate = pageRange;
      this.$errorMessage$delegate = errorMessage;
      this.$conversionProgress$delegate = conversionProgress;
   }

   /**
    * The receiver argument is never read. composerValue must be a Composer and flags an Integer,
    * or the casts throw; unboxing a null flags value throws NullPointerException. Every branch
    * returns Unit.INSTANCE, and each either emits its content or calls skipToGroupEnd so the
    * composer keeps its group position.
    */
   @Override
   public final Object invoke(Object receiver, Object composerValue, Object flags) {
      // The constructor that was used decides which content is rendered.
      switch (this.variant) {
         case 0:
            {
               MutableState queryState = (MutableState) this.$mode$delegate;
               MutableState chipsState = (MutableState) this.$path$delegate;
               DicomDataset dataset = (DicomDataset) this.$pages$delegate;
               List entries = (List) this.$pageRange$delegate;
               MutableState selectedFilter = (MutableState) this.$engine$delegate;
               ActivityLauncher launcher = (ActivityLauncher) this.$errorMessage$delegate;
               MutableState filterOptions = (MutableState) this.$isConverting$delegate;
               MutableState selection = (MutableState) this.$didConvert$delegate;
               Function1 onBatchAction = (Function1) this.$conversionProgress$delegate;
               State refreshing = (State) this.$conversionJob$delegate;
               Composer composer = (Composer) composerValue;
               // Unboxes the change bits that the caller passes into this lambda; the two tests
               // below read bits 0 and 4 of it.
               int changed = (Integer) flags;
               // Masks bits 0 and 4: with changed = 16 the mask gives 16, so paramsChanged is
               // false; with 17 or 0 it is true. Together with force = changed & 1, shouldExecute
               // decides whether the body runs or the group is skipped.
               boolean paramsChanged = (changed & 0x11) != 16;
               int force = changed & 1;
               Applier composerPart = composer.getApplier();
               if (composer.shouldExecute(paramsChanged, force)) {
                  androidx.compose.ui.layout.MeasurePolicy columnPolicy = y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                  // Folds the long key hash into an int by XOR of its high and low halves, so a
                  // hash of 5 stays 5; the int is boxed later for the node.
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                  androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                  v2.g_2 nodeFactory = v2.h_2.b;
                  // Opens the column node; it must be closed by the endNode near the end of this
                  // branch, or the composer's node stack goes out of balance. createNode runs only
                  // while the composer is inserting new content, otherwise the existing node is
                  // reused.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  v2.f_2 setPolicy = v2.h_2.f;
                  // Passes the column's measure policy, composition-local map, boxed key hash and
                  // materialized modifier to the open node, each paired with its own v2.h_2 field,
                  // in this fixed order.
                  t_2.R(composer, columnPolicy, setPolicy);
                  v2.f_2 setLocals = v2.h_2.e;
                  t_2.R(composer, localMap, setLocals);
                  Integer boxedHash = keyHash;
                  v2.f_2 setKeyHash = v2.h_2.g;
                  t_2.R(composer, boxedHash, setKeyHash);
                  v2.e_2 afterKeyHash = v2.h_2.h;
                  // Runs the v2.h_2.h step right after the key hash is applied, before the
                  // modifier; the row setup further down keeps the same sequence through
                  // ValueHelpers.applyKeyHash.
                  t_2.N(composer, afterKeyHash);
                  v2.f_2 setModifier = v2.h_2.d;
                  t_2.R(composer, materialized, setModifier);
                  // Reads the query value during composition, so a change to queryState schedules
                  // this content to recompose with the new text.
                  String query = (String) queryState.getValue();
                  boolean queryChanged = composer.changed(queryState);
                  Object onQueryChange = composer.rememberedValue();
                  Object empty = f1.m_2.a;
                  // A new ValueSetter is built and stored only when queryState differs from last
                  // time or the slot still holds the value read into empty; otherwise the same
                  // callback instance is reused across recompositions.
                  if (queryChanged || onQueryChange == empty) {
                     onQueryChange = new ValueSetter(25, queryState);
                     composer.updateRememberedValue(onQueryChange);
                  }
                  // The search field spans the full width and gets the library_search string and
                  // the remembered change callback; the flags 3072 and 16 are passed to it
                  // unchanged.
                  SearchField.show(query, (Function1) onQueryChange, b4.d_2.k0(R.string.library_search, composer), n2_2.e(modifier, 1.0F), null,
                        composer, 3072, 16);
                  androidx.compose.ui.Modifier fullWidth = n2_2.e(modifier, 1.0F);
                  // One 8-unit spacing value is shared by the chips row padding and by the
                  // arrangement of both the chips row and the filter-chip row below.
                  float spacing = 8;
                  androidx.compose.ui.Modifier chipsModifier = x1_2.A(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                  androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical chipsArrangement = y.k_2.h(spacing);
                  boolean chipsChanged = composer.changed(chipsState);
                  Object chipsContent = composer.rememberedValue();
                  // Same remember rule as the query callback: the chip content lambda is rebuilt
                  // only when chipsState changes or the slot holds the empty value.
                  if (chipsChanged || chipsContent == empty) {
                     chipsContent = new ValueSetter(26, chipsState);
                     composer.updateRememberedValue(chipsContent);
                  }
                  a.a_2.e(chipsModifier, null, null, chipsArrangement, null, null, false, null, (Function1) chipsContent, composer, 24582, 494);
                  // The filter chips are a composable lambda keyed by -1713255429 that captures
                  // the selected filter, the ActivityLauncher and the filter options.
                  x1_2.e(null, y.k_2.h(spacing), null, null, 0, 0, p1.l_2.d(-1713255429, new LibraryFilterChips(selectedFilter, launcher, filterOptions), composer), composer,
                        1572912, 61);
                  // The selection row exists only while the selection list has items; the two
                  // branches use different replace-group keys so their slots are kept apart, and
                  // the empty branch still opens and closes a group to keep the structure the
                  // same.
                  if (!((List) selection.getValue()).isEmpty()) {
                     composer.startReplaceGroup(898997023);
                     androidx.compose.ui.Alignment.Vertical selectionAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                     // Builds a row policy that centers its children vertically; the flag 48 is
                     // passed with it.
                     androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.a, selectionAlignment, composer, 48);
                     int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, modifier);
                     // Opens the nested row node inside the column; its endNode comes before
                     // endReplaceGroup, so node and group close in reverse order of opening.
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }
                     t_2.R(composer, rowPolicy, setPolicy);
                     t_2.R(composer, rowLocals, setLocals);
                     // Applies the row's key hash and the following step through one helper call
                     // instead of the separate calls used for the column.
                     ValueHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, afterKeyHash);
                     t_2.R(composer, rowMaterialized, setModifier);
                     // Formats the batch_selected_count string with the current list size; with
                     // three selected items the argument is 3.
                     String countText = b4.d_2.l0(R.string.batch_selected_count,
                           new Object[]{((List) selection.getValue()).size()}, composer);
                     if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                     }
                     // The count text takes weight 1.0 in the row, so it fills the space left by
                     // the two buttons after it.
                     pb_2.b(countText, new p1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                           0, null, null, composer, 0, 0, 262140);
                     boolean selectionChanged = composer.changed(selection);
                     Object onClearSelection = composer.rememberedValue();
                     if (selectionChanged || onClearSelection == empty) {
                        // Clear-selection callback; it captures only the selection state, so it is
                        // rebuilt only when that state changes.
                        onClearSelection = new StateSetter(15, selection);
                        composer.updateRememberedValue(onClearSelection);
                     }
                     ce.b_2.j((Function0) onClearSelection, null, false, null, null, null, LibraryScreenContents.clearSelectionContent, composer, 805306368, 510);
                     // Uses non-short-circuit | so both changed calls run on every pass; skipping
                     // one would shift the composer's slot order on the next recomposition.
                     boolean actionChanged = composer.changed(onBatchAction) | composer.changed(selection);
                     Object onAction = composer.rememberedValue();
                     if (actionChanged || onAction == empty) {
                        // The batch callback captures both the outer onBatchAction function and
                        // the selection state, so replacing either rebuilds it.
                        onAction = new ActionCallback(onBatchAction, selection, 3);
                        composer.updateRememberedValue(onAction);
                     }
                     ce.b_2.c((Function0) onAction, null, false, null, null, null, null, LibraryScreenContents.batchActionContent, composer, 805306368, 510);
                     composer.endNode();
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(2099512364);
                     composer.endReplaceGroup();
                  }
                  // Help text is always shown, styled with the l style of the typography read from
                  // jc_2.a and the s color read from b2_2.a, with 4 units passed into the
                  // modifier.
                  String helpText = b4.d_2.k0(R.string.library_access_help, composer);
                  androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = jc_2.a;
                  androidx.compose.ui.text.TextStyle labelStyle = ((ic_2) composer.consume(typographyLocal)).l;
                  long helpColor = ((z1_2) composer.consume(b2_2.a)).s;
                  pb_2.b(helpText, x1_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), helpColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 48, 0, 131064);
                  // When the Boolean in $streamer is true, a partial-library notice is added. Both
                  // branches open a group and share the endReplaceGroup after the if.
                  if ((Boolean) this.$streamer.getValue()) {
                     composer.startReplaceGroup(899018032);
                     pb_2.b(b4.d_2.k0(R.string.library_partial, composer), null, 0L, null, 0L, null, null, 0L, null,
                           null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(typographyLocal)).l, composer, 0, 0, 131070);
                  } else {
                     composer.startReplaceGroup(2099841708);
                  }
                  composer.endReplaceGroup();
                  // While refreshing is true a full-width progress element and a cancel button
                  // appear; when it is false an empty group with its own key takes their place.
                  if ((Boolean) refreshing.getValue()) {
                     composer.startReplaceGroup(2099876211);
                     z6_2.c(n2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                     // changedInstance compares the dataset by identity, so the cancelRefresh
                     // method reference is rebuilt only when a different DicomDataset object is
                     // passed in.
                     boolean datasetChanged = composer.changedInstance(dataset);
                     Object onCancelRefresh = composer.rememberedValue();
                     if (datasetChanged || onCancelRefresh == empty) {
                        onCancelRefresh = new MethodReference(0, dataset, DicomDataset.class, "cancelRefresh", "cancelRefresh()V", 0, 0, 22);
                        composer.updateRememberedValue(onCancelRefresh);
                     }
                     ce.b_2.j((Function0) onCancelRefresh, null, false, null, null, null, LibraryScreenContents.cancelRefreshContent, composer, 805306368, 510);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(2100053996);
                     composer.endReplaceGroup();
                  }
                  // The empty-library message needs both an empty entry list and no refresh
                  // running; for example, with no entries while refreshing, only the progress
                  // element and cancel button show.
                  if (entries.isEmpty() && !(Boolean) refreshing.getValue()) {
                     composer.startReplaceGroup(899029371);
                     pb_2.b(b4.d_2.k0(R.string.library_empty, composer), x1_2.w(modifier, 16), 0L, null, 0L, null, null, 0L,
                           null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                  } else {
                     composer.startReplaceGroup(2100173036);
                  }
                  composer.endReplaceGroup();
                  // Closes the column node opened at the start of this branch; it must stay after
                  // every child above.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         // Settings subscription section. The fields hold a String code, upgrade and invite
         // callbacks, a SupportViewModel2, a Context, and State values for busy, restoring, offer,
         // a timestamp and the subscription info.
         case 1:
            {
               String code = (String) this.$mode$delegate;
               Function0 onUpgrade = (Function0) this.$path$delegate;
               SupportViewModel2 viewModel = (SupportViewModel2) this.$engine$delegate;
               Context context = (Context) this.$isConverting$delegate;
               Function0 onInvite = (Function0) this.$didConvert$delegate;
               State busyState = (State) this.$conversionJob$delegate;
               State restoringState = (State) this.$pages$delegate;
               State offerState = (State) this.$pageRange$delegate;
               State timestampState = (State) this.$errorMessage$delegate;
               State subscriptionState = (State) this.$conversionProgress$delegate;
               Composer composer = (Composer) composerValue;
               int changed = (Integer) flags;
               // Same skip rule as the other branches: the body runs only when shouldExecute
               // agrees, for example changed = 0 or 17; otherwise the group is skipped.
               if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  SettingsComponents.PaddedText(b4.d_2.k0(R.string.settings_section_pro, composer), composer, 0);
                  // The trial state sits in $streamer in this variant; its loaded and isPro flags
                  // are read from the current value, so a new TrialState triggers recomposition.
                  State trialState = this.$streamer;
                  boolean loaded = ((TrialState) trialState.getValue()).loaded;
                  boolean isPro = ((TrialState) trialState.getValue()).isPro;
                  boolean busy = (Boolean) busyState.getValue();
                  boolean restoring = (Boolean) restoringState.getValue();
                  boolean offer = (Boolean) offerState.getValue();
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object restoreReference = composer.rememberedValue();
                  Object empty = f1.m_2.a;
                  // The restorePurchase method reference is cached and rebuilt only when a
                  // different view model instance arrives, judged by identity.
                  if (viewModelChanged || restoreReference == empty) {
                     MethodReference reference = new MethodReference(0, viewModel, SupportViewModel2.class, "restorePurchase", "restorePurchase()V", 0, 0, 24);
                     composer.updateRememberedValue(reference);
                     restoreReference = reference;
                  }
                  Function0 onRestore = (Function0) restoreReference;
                  boolean contextChanged = composer.changedInstance(context);
                  Object onRate = composer.rememberedValue();
                  if (contextChanged || onRate == empty) {
                     // The rate callback captures the Context and is rebuilt only when the Context
                     // instance changes; the integer 2 is passed to ActionTask as given.
                     onRate = new ActionTask(context, 2);
                     composer.updateRememberedValue(onRate);
                  }
                  // All flags, the code, the three callbacks, the timestamp unboxed to long and
                  // the SubscriptionInfo go to one SubscriptionSection call. The timestamp state
                  // must hold a Number and the subscription state a SubscriptionInfo, or the casts
                  // throw.
                  SettingsComponents.SubscriptionSection(loaded, isPro, busy, restoring, offer, code, onUpgrade, onRestore, (Function0) onRate,
                        ((Number) timestampState.getValue()).longValue(), (SubscriptionInfo) subscriptionState.getValue(), composer, 0);
                  // The invite item reuses the onInvite function from the constructor as is, so it
                  // is not remembered here.
                  SettingsComponents.SettingsItem(b4.d_2.k0(R.string.invite_title, composer), false, false, null, onInvite, composer, 0, 14);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         // Image sheet for the third constructor. The fields carry the status, sheet mode, image,
         // frame index, labels, playing, details filter, busy flag, PrepareGate, result state and
         // ViewerIntent.
         default:
            {
               MutableState statusState = (MutableState) this.$mode$delegate;
               MutableState sheetMode = (MutableState) this.$path$delegate;
               DicomImage image = (DicomImage) this.$pages$delegate;
               MutableIntState frameIndex = (MutableIntState) this.$pageRange$delegate;
               DicomPictureLabels labels = (DicomPictureLabels) this.$errorMessage$delegate;
               MutableState playing = (MutableState) this.$engine$delegate;
               MutableState detailsFilter = (MutableState) this.$isConverting$delegate;
               MutableState busyState = (MutableState) this.$didConvert$delegate;
               PrepareGate gate = (PrepareGate) this.$conversionProgress$delegate;
               MutableState resultState = (MutableState) this.$streamer;
               ViewerIntent intent = (ViewerIntent) this.$conversionJob$delegate;
               Composer composer = (Composer) composerValue;
               int changed = (Integer) flags;
               // Top alignment is shared by both export button rows further down.
               androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
               boolean paramsChanged = (changed & 0x11) != 16;
               int force = changed & 1;
               Applier composerPart = composer.getApplier();
               if (composer.shouldExecute(paramsChanged, force)) {
                  androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                  androidx.compose.ui.Modifier fullWidth = n2_2.e(modifier, 1.0F);
                  // The 24-unit padding value is passed twice into the sheet modifier chain, once
                  // to x1_2.y and once to x1_2.A.
                  float sheetPadding = 24;
                  androidx.compose.ui.Modifier sheetModifier = y.c_2.n(x1_2.A(x1_2.y(fullWidth, sheetPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, sheetPadding, 7));
                  // The column spaces its children 12 units apart and aligns them to the start
                  // edge.
                  androidx.compose.ui.layout.MeasurePolicy columnPolicy = y_2.a(y.k_2.h(12), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, sheetModifier);
                  v2.g_2 nodeFactory = v2.h_2.b;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  v2.f_2 setPolicy = v2.h_2.f;
                  t_2.R(composer, columnPolicy, setPolicy);
                  v2.f_2 setLocals = v2.h_2.e;
                  t_2.R(composer, localMap, setLocals);
                  Integer boxedHash = keyHash;
                  v2.f_2 setKeyHash = v2.h_2.g;
                  t_2.R(composer, boxedHash, setKeyHash);
                  v2.e_2 afterKeyHash = v2.h_2.h;
                  t_2.N(composer, afterKeyHash);
                  v2.f_2 setModifier = v2.h_2.d;
                  t_2.R(composer, materialized, setModifier);
                  String mode = (String) sheetMode.getValue();
                  int titleRes;
                  // Maps the sheet mode to a title: frames, window, privacy and details each get
                  // their own string; null or any other text, such as "export", gets dicom_export.
                  if (mode != null) {
                     switch (mode) {
                        case "frames":
                           titleRes = R.string.dicom_frames;
                           break;
                        case "window":
                           titleRes = R.string.dicom_window;
                           break;
                        case "privacy":
                           titleRes = R.string.dicom_remove;
                           break;
                        case "details":
                           titleRes = R.string.dicom_details;
                           break;
                        default:
                           titleRes = R.string.dicom_export;
                           break;
                     }
                  } else {
                     titleRes = R.string.dicom_export;
                  }
                  // The title uses the g style from the typography read from jc_2.a.
                  pb_2.b(b4.d_2.k0(titleRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((ic_2) composer.consume(jc_2.a)).g, composer, 0, 0, 131070);
                  // The mode is read again to pick the panel; the panels use the same four names
                  // as the title switch, so a mode with its own title gets the matching panel.
                  String currentMode = (String) sheetMode.getValue();
                  Object empty = f1.m_2.a;
                  // Known modes show their own panel; any other mode shows the export actions.
                  sheet: {
                     if (currentMode != null) {
                        switch (currentMode) {
                           case "frames":
                              {
                                 // Each panel opens a replace group with its own key and leaves
                                 // the labeled block with break before the export content, so only
                                 // one panel is ever emitted.
                                 composer.startReplaceGroup(854663213);
                                 int frameCount = image.frameCount;
                                 int currentFrame = frameIndex.getIntValue();
                                 boolean isPlaying = (Boolean) playing.getValue();
                                 boolean playingChanged = composer.changed(playing);
                                 Object onTogglePlay = composer.rememberedValue();
                                 if (playingChanged || onTogglePlay == empty) {
                                    // Play toggle callback capturing only playing; the integer 3
                                    // is passed to StateSetter2 as given.
                                    onTogglePlay = new StateSetter2(3, playing);
                                    composer.updateRememberedValue(onTogglePlay);
                                 }
                                 Function0 togglePlay = (Function0) onTogglePlay;
                                 // Non-short-circuit | keeps both changed calls running on every
                                 // pass; the seek callback captures playing and frameIndex and is
                                 // rebuilt when either changes.
                                 boolean seekChanged = composer.changed(playing) | composer.changed(frameIndex);
                                 Object onSeek = composer.rememberedValue();
                                 if (seekChanged || onSeek == empty) {
                                    onSeek = new ValueUpdater(playing, frameIndex, 0);
                                    composer.updateRememberedValue(onSeek);
                                 }
                                 // The player receives the labels, the frame count from the image,
                                 // the current frame, the play flag and both callbacks; the flag
                                 // 64 is passed unchanged.
                                 DetailPanels.showPlayer(labels, frameCount, currentFrame, isPlaying, togglePlay, (Function1) onSeek, false, composer, 0, 64);
                                 composer.endReplaceGroup();
                                 break sheet;
                              }
                           case "window":
                              {
                                 composer.startReplaceGroup(854644737);
                                 // The window list spans the full width, and 400 is passed into
                                 // its modifier through n2_2.i.
                                 androidx.compose.ui.Modifier listModifier = n2_2.i(n2_2.e(modifier, 1.0F), 0.0F, 400, 1);
                                 // The list content captures image, status, mode and frame index,
                                 // so any of the four changing rebuilds it; the image is compared
                                 // by identity.
                                 boolean windowChanged = composer.changed(statusState) | composer.changed(sheetMode) | composer.changedInstance(image) | composer.changed(frameIndex);
                                 Object windowContent = composer.rememberedValue();
                                 if (windowChanged || windowContent == empty) {
                                    windowContent = new LazyListContent(image, statusState, sheetMode, frameIndex);
                                    composer.updateRememberedValue(windowContent);
                                 }
                                 a.a_2.d(listModifier, null, null, null, null, null, false, null, (Function1) windowContent, composer, 6,
                                       510);
                                 composer.endReplaceGroup();
                                 break sheet;
                              }
                           case "privacy":
                              {
                                 // The privacy panel shows two notices and then, when the image's
                                 // lazyLut state is true, a third one built from the
                                 // dicom_burned_in string.
                                 composer.startReplaceGroup(724970876);
                                 pb_2.b(b4.d_2.k0(R.string.viewer_pro_copy_notice, composer), null, 0L, null, 0L,
                                       null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                       0, 262142);
                                 pb_2.b(b4.d_2.k0(R.string.dicom_copy_scope, composer), null, 0L, null, 0L, null,
                                       null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                       262142);
                                 if ((Boolean) image.lazyLut.getValue()) {
                                    composer.startReplaceGroup(854676060);
                                    pb_2.b(b4.d_2.k0(R.string.dicom_burned_in, composer), null, 0L, null, 0L,
                                          null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                          0, 0, 262142);
                                 } else {
                                    composer.startReplaceGroup(725198292);
                                 }
                                 composer.endReplaceGroup();
                                 // The remove action captures six values; if any one changes, by
                                 // equality or for the image by identity, a new SuspendTask is
                                 // built. The integer 11 is passed through as given.
                                 boolean removeChanged = composer.changed(sheetMode) | composer.changed(busyState) | composer.changed(gate) | composer.changed(resultState) | composer.changed(intent)
                                       | composer.changedInstance(image);
                                 Object onRemove = composer.rememberedValue();
                                 if (removeChanged || onRemove == empty) {
                                    onRemove = new SuspendTask(gate, intent, sheetMode, busyState, resultState, image, 11);
                                    composer.updateRememberedValue(onRemove);
                                 }
                                 ce.b_2.b((Function0) onRemove, null, false, null, null, null, null, null, DicomSheetContents.removeButtonContent, composer,
                                       805306368, 510);
                                 boolean modeChanged = composer.changed(sheetMode);
                                 Object onDismiss = composer.rememberedValue();
                                 if (modeChanged || onDismiss == empty) {
                                    // Cancel callback capturing only sheetMode; the integer 4 is
                                    // passed to StateSetter2 as given.
                                    onDismiss = new StateSetter2(4, sheetMode);
                                    composer.updateRememberedValue(onDismiss);
                                 }
                                 ce.b_2.j((Function0) onDismiss, null, false, null, null, null, DicomSheetContents.cancelButtonContent, composer, 805306368,
                                       510);
                                 composer.endReplaceGroup();
                                 break sheet;
                              }
                           case "details":
                              {
                                 composer.startReplaceGroup(854667168);
                                 // Reads the current frame and filter text so the metadata view
                                 // recomposes when either changes.
                                 int currentFrame = frameIndex.getIntValue();
                                 String filter = (String) detailsFilter.getValue();
                                 boolean filterChanged = composer.changed(detailsFilter);
                                 Object onFilterChange = composer.rememberedValue();
                                 if (filterChanged || onFilterChange == empty) {
                                    // Filter change callback built over detailsFilter, rebuilt
                                    // only when that state changes; the integer 28 is passed to
                                    // StateUpdater as given.
                                    onFilterChange = new StateUpdater(28, detailsFilter);
                                    composer.updateRememberedValue(onFilterChange);
                                 }
                                 DicomScreenKt.showMetadata(image, currentFrame, filter, (Function1) onFilterChange, composer, 0);
                                 composer.endReplaceGroup();
                                 break sheet;
                              }
                           // Unknown modes leave the switch without break sheet, as does a null
                           // mode, and fall through to the export content below.
                           default:
                              break;
                        }
                     }
                     composer.startReplaceGroup(725481539);
                     androidx.compose.ui.Modifier rowModifier = n2_2.e(modifier, 1.0F);
                     float buttonSpacing = 8;
                     // First export row: 8-unit spacing between buttons, aligned to the top.
                     androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.h(buttonSpacing), rowAlignment, composer, 6);
                     int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }
                     t_2.R(composer, rowPolicy, setPolicy);
                     t_2.R(composer, rowLocals, setLocals);
                     ValueHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, afterKeyHash);
                     t_2.R(composer, rowMaterialized, setModifier);
                     // Each loop is wrapped in its own replace group so that its three buttons
                     // keep separate remembered slots across recompositions.
                     composer.startReplaceGroup(-1820746465);
                     // One button per format, png, jpg and pdf, in that order. Each pass reads its
                     // own slot, so every format keeps its own cached action.
                     for (String format : (List<String>) w7.u_2.d0(new String[]{"png", "jpg", "pdf"})) {
                        // The export action captures ten values including the format; a change in
                        // any of them rebuilds that button's action, with the image compared by
                        // identity.
                        boolean exportChanged = composer.changed(frameIndex) | composer.changed(statusState) | composer.changedInstance(image) | composer.changed(playing) | composer.changed(sheetMode) | composer.changed(busyState)
                              | composer.changed(gate) | composer.changed(intent) | composer.changed(resultState) | composer.changed(format);
                        Object onExport = composer.rememberedValue();
                        if (exportChanged || onExport == empty) {
                           // The final 0 marks actions from the first row; the second row passes
                           // 1.
                           onExport = new DeferredSettingsAction(format, image, gate, intent, frameIndex, statusState, playing, sheetMode, busyState, resultState, 0);
                           composer.updateRememberedValue(onExport);
                        }
                        // The button content is a composable lambda built from the format, with 15
                        // passed to ContentLambda.
                        ce.b_2.f((Function0) onExport, null, false, null, null, null, null,
                              p1.l_2.d(-633892885, new ContentLambda(format, 15), composer), composer, 805306368, 510);
                     }
                     composer.endReplaceGroup();
                     composer.endNode();
                     // The second row repeats the first row's layout, full width with the same
                     // spacing and alignment, for the gif, csv and json formats.
                     androidx.compose.ui.Modifier secondRowModifier = n2_2.e(modifier, 1.0F);
                     androidx.compose.ui.layout.MeasurePolicy secondRowPolicy = i2_2.a(y.k_2.h(buttonSpacing), rowAlignment, composer, 6);
                     int secondRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                     androidx.compose.ui.Modifier secondRowMaterialized = me.j_2.u0(composer, secondRowModifier);
                     v2.g_2 secondNodeFactory = v2.h_2.b;
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(secondNodeFactory);
                     } else {
                        composer.useNode();
                     }
                     t_2.R(composer, secondRowPolicy, v2.h_2.f);
                     t_2.R(composer, secondRowLocals, v2.h_2.e);
                     // Applies the same four node values as the other rows, written inline here:
                     // the boxed key hash, the step after it, then the modifier.
                     t_2.R(composer, secondRowKeyHash, v2.h_2.g);
                     t_2.N(composer, v2.h_2.h);
                     t_2.R(composer, secondRowMaterialized, v2.h_2.d);
                     composer.startReplaceGroup(340803368);
                     for (String format : (List<String>) w7.u_2.d0(new String[]{"gif", "csv", "json"})) {
                        boolean exportChanged = composer.changed(frameIndex) | composer.changed(statusState) | composer.changedInstance(image) | composer.changed(playing) | composer.changed(sheetMode) | composer.changed(busyState)
                              | composer.changed(gate) | composer.changed(intent) | composer.changed(resultState) | composer.changed(format);
                        Object onExport = composer.rememberedValue();
                        if (exportChanged || onExport == empty) {
                           onExport = new DeferredSettingsAction(format, image, gate, intent, frameIndex, statusState, playing, sheetMode, busyState, resultState, 1);
                           composer.updateRememberedValue(onExport);
                        }
                        // Same button pattern as the first row, with 16 passed to ContentLambda
                        // and a different composable key.
                        ce.b_2.f((Function0) onExport, null, false, null, null, null, null,
                              p1.l_2.d(1167800212, new ContentLambda(format, 16), composer), composer, 805306368, 510);
                     }
                     composer.endReplaceGroup();
                     composer.endNode();
                     b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                     // Info item after the export rows, with the headline and supporting content
                     // from DicomSheetContents and trailing content that captures sheetMode, built
                     // with 1 passed to ViewerContentLambda2.
                     f4_2.a(DicomSheetContents.infoHeadline, null, null, DicomSheetContents.infoSupporting, p1.l_2.d(-241038422, new ViewerContentLambda2(1, sheetMode), composer), null, 0.0F, 0.0F,
                           composer, 221190, 462);
                     // Closes the export group opened after the mode switch; only this path
                     // reaches it, because every known mode leaves the block earlier through break
                     // sheet.
                     composer.endReplaceGroup();
                  }
                  // Closes the sheet column for every mode, including the known ones that left
                  // through break sheet.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
