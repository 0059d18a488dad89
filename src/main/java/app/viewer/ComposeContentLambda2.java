/*
 * Supplies the bodies of many small Compose UI pieces and callbacks through one Function2 object.
 * Each instance stores an integer variant, a boolean flag and three untyped slots, and invoke
 * switches on the variant to run the matching body, casting the slots to the types that body
 * expects. Most bodies treat p1 as the Composer and p2 as the changed bitmask, skip their work
 * when the composer reports nothing to redo, and return Unit. Variant 10 instead takes a pointer
 * change, and variant 13 takes two integers and returns a cell format or null. Callbacks for child
 * composables are cached with rememberedValue and rebuilt only when their key inputs change, and
 * conditional content sits in replace groups so remembered slots stay aligned across
 * recompositions. The constructor used decides which slot holds which value, so a body and the
 * constructor that creates its variant must agree on that layout.
 */
package app.viewer;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import app.document2.Attachment2;
import app.document2.Contact;
import app.document2.ItemMarker;
import app.document2.Message;
import app.document2.RecoveredText;
import app.document2.Track3;
import app.document2.TrackLine;
import document.render.DocumentEditor;
import document.render.GeoMapLabels;
import app.editor.GroupCloser;
import document.render.SceneState;
import app.editor.ViewerSettings;
import app.format.TextFormatState;
import app.forms.FormField;
import app.forms.FormSubmitter;
import app.forms.FormTemplate;
import app.office.OfficeFormat;
import odf.CellFormat;
import odf.DeferredTask;
import app.sheet.TagSemantics;
import app.strings.CommonStrings;
import app.strings.DocumentStrings;
import app.strings.EditorStrings;
import app.strings.FontSizeStrings;
import app.strings.FormatStrings;
import app.strings.OfficeStrings;
import app.strings.SizeFormatter;
import app.strings.StringKey;
import app.strings.StringKeys;
import app.strings.TextStrings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composable lambda bodies shared by many screens; {@link #variant} selects which body runs.
 */
public final class ComposeContentLambda2 implements kotlin.jvm.functions.Function2 {
   /**
    * Chooses the body invoke runs. Variants 0 to 14 and 17 are handled inline in invoke, while 15,
    * 16 and 18 to 28 call private methods. Any other value falls to the default picture-list body,
    * including the 29 set by the List constructor. A new body needs a new case here and a
    * constructor, or constructor call, that puts its values into the slots that case reads.
    */
   public final int variant;
   /**
    * One boolean shared by every body, with a meaning set by the variant. Most buttons and menus
    * pass it straight through as their enabled state. In formFields and formSubmitButton it locks
    * the form, in case 11 it selects the compact pager layout, in attachmentRow it gates both
    * buttons, and in case 13 it decides whether base cell formats take part in the merge.
    */
   public final boolean flag;
   /**
    * The three untyped slots. Each body casts them to concrete types at the top, so a constructor
    * call that puts the wrong type in a slot for its variant fails with a ClassCastException only
    * when invoke first runs, not when the object is built.
    */
   public final Object second;
   public final Object first;
   public final Object third;

   /**
    * General constructor that takes the variant explicitly and stores the slots in the argument
    * order second, first, third. The caller must pick the order that the chosen body reads.
    */
   public ComposeContentLambda2(int variant, Object second, Object first, Object third, boolean flag, boolean unused) {
      this.variant = variant;
      this.flag = flag;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * Fixes variant 17, the picture dialog. The Rect goes to third, the result callback to first
    * and the dismiss callback to second, which is exactly how case 17 in invoke reads them back.
    */
   public ComposeContentLambda2(androidx.compose.ui.geometry.Rect third, boolean flag, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function0 second, int defaults) {
      this.variant = 17;
      this.third = third;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixes variant 25, the message header. The Message is stored in second, the copy callback in
    * first and the date formatter in third, matching the casts at the top of messageHeader.
    */
   public ComposeContentLambda2(Message second, kotlin.jvm.functions.Function1 first, boolean flag, kotlin.jvm.functions.Function1 third) {
      this.variant = 25;
      this.second = second;
      this.first = first;
      this.flag = flag;
      this.third = third;
   }

   /**
    * Fixes variant 24, the contact card. The contact, the intent support and the handoff
    * availability fill first, second and third, and contactCard forwards all three together with
    * flag.
    */
   public ComposeContentLambda2(Contact first, IntentSupport second, boolean flag, HandoffAvailability third, int defaults) {
      this.variant = 24;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
   }

   /**
    * Overload with the variant given last. It takes first, second, flag and third in that order,
    * so a caller can match whichever argument order it builds its values in.
    */
   public ComposeContentLambda2(Object first, Object second, boolean flag, Object third, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
   }

   /**
    * Same fields as the overload above, but flag comes second in the argument list. Only the
    * position of the arguments differs; the stored result is the same.
    */
   public ComposeContentLambda2(Object first, boolean flag, Object second, Object third, int variant) {
      this.variant = variant;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   /**
    * Overload whose fourth argument is a Function0 stored in second, after third. Bodies reading
    * second as a callback get it from here. The int before the variant is not stored anywhere.
    */
   public ComposeContentLambda2(Object first, boolean flag, Object third, kotlin.jvm.functions.Function0 second, int defaults, int variant) {
      this.variant = variant;
      this.first = first;
      this.flag = flag;
      this.third = third;
      this.second = second;
   }

   /**
    * Fixes variant 2, the paragraph style menu. The current style name goes in second, the change
    * callback in first and the editor in third.
    */
   public ComposeContentLambda2(String second, boolean flag, kotlin.jvm.functions.Function1 first, DocumentEditor third) {
      this.variant = 2;
      this.second = second;
      this.flag = flag;
      this.first = first;
      this.third = third;
   }

   /**
    * Sets variant 29, which has no case in the switch, so invoke runs the default picture list.
    * That body reads the List from first, the click callback from second and the renderer from
    * third.
    */
   public ComposeContentLambda2(List first, boolean flag, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function4 third, int defaults) {
      this.variant = 29;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes variant 9, the action row. The arguments are stored second, third, then first, and case
    * 9 reads second and third as its first two actions and first as its third one.
    */
   public ComposeContentLambda2(kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, boolean flag, kotlin.jvm.functions.Function0 first) {
      this.variant = 9;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.first = first;
   }

   /**
    * Fixes variant 27, the map tool row. The labels go in second, the scene in third and the
    * selection callback in first.
    */
   public ComposeContentLambda2(GeoMapLabels second, SceneState third, kotlin.jvm.functions.Function1 first, boolean flag) {
      this.variant = 27;
      this.second = second;
      this.third = third;
      this.first = first;
      this.flag = flag;
   }

   /**
    * Overload with flag as the first argument and the variant last. The slots are stored in the
    * order first, second, third.
    */
   public ComposeContentLambda2(boolean flag, Object first, Object second, Object third, int variant) {
      this.variant = variant;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Variant 15 builds a column of content. It holds a loading indicator while loading, help text
    * chosen by the office format, a link text field, and a warning line when flag is set. The link
    * is read from and written to the MutableState in second, and the loading flag comes from the
    * state in third.
    */
   private final Object officeLinkDialogBody(Object p1, Object p2) {
      OfficeFormat format = (OfficeFormat) this.first;
      androidx.compose.runtime.MutableState linkState = (androidx.compose.runtime.MutableState) this.second;
      androidx.compose.runtime.State loadingState = (androidx.compose.runtime.MutableState) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      // Compose passes a changed bitmask in p2. When its low two bits equal 2 and the composer
      // allows skipping, the body is not run and skipToGroupEnd keeps the content already emitted.
      // Every composable body in this class uses this same guard.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
         androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, modifier);
         v2.g_2 nodeFactory = v2.h_2.b;
         // Opens the column's layout node. While the composer is inserting, a fresh node is
         // created from the factory; on later compositions the existing node is reused. Each
         // startReusableNode here must be matched by the endNode at the bottom, or the group
         // structure breaks.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         // Applies the measure policy, composition locals, key hash and materialised modifier
         // computed above to the node before any child is emitted. Each value is paired with its
         // own field of v2.h_2.
         f1.r_2.R(composer, columnPolicy, v2.h_2.f);
         f1.r_2.R(composer, locals, v2.h_2.e);
         f1.r_2.R(composer, keyHash, v2.h_2.g);
         f1.r_2.N(composer, v2.h_2.h);
         f1.r_2.R(composer, columnModifier, v2.h_2.d);
         // The indicator appears only while loadingState is true. Both branches open a replace
         // group with a distinct key and close it at the shared endReplaceGroup, so the slots used
         // by the field below stay aligned whether or not the indicator is present.
         if ((Boolean) loadingState.getValue()) {
            composer.startReplaceGroup(-2137488247);
            b1.a7_2.c(y.q2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
         } else {
            composer.startReplaceGroup(-1837580087);
         }
         composer.endReplaceGroup();
         // The Docx format gets its own help string, and every other OfficeFormat value shares the
         // generic one.
         String help = ne.b_2.d0(format == OfficeFormat.Docx ? R.string.office_link_help_docx : R.string.office_link_help_generic,
                 composer);
         androidx.compose.runtime.ProvidableCompositionLocal typography = b1.pc_2.a;
         androidx.compose.ui.text.TextStyle helpStyle = ((b1.oc_2) composer.consume(typography)).o;
         androidx.compose.runtime.ProvidableCompositionLocal colors = b1.c2_2.a;
         zc.x_2.b(help, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colors)).q), 0L, null, null, null, 0L, null, null, 0L, 0,
                 false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
         String link = (String) linkState.getValue();
         // The field accepts edits only while loadingState is false. For example, a running load
         // disables typing, but the current link stays visible in the field.
         boolean editable = !(Boolean) loadingState.getValue();
         androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifier, 1.0F);
         float gap = 8;
         androidx.compose.ui.Modifier fieldModifier = y.a2_2.A(fullWidth, 0.0F, gap, 0.0F, 0.0F, 13);
         // The change callback is rebuilt only when linkState itself changes, or on first
         // composition when the slot still holds the composer's empty marker. Otherwise the text
         // field keeps receiving the same StateLambda instance across recompositions.
         boolean linkChanged = composer.changed(linkState);
         Object onLinkChange = composer.rememberedValue();
         if (linkChanged || onLinkChange == f1.l_2.a) {
            onLinkChange = new StateLambda(5, linkState);
            composer.updateRememberedValue(onLinkChange);
         }
         b1.p6_2.a(link, (kotlin.jvm.functions.Function1) onLinkChange, fieldModifier, editable, null, EditorComposables.linkLabel,
                 EditorComposables.linkPlaceholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                 null, composer, 14156160, 12582912, 0, 8257328);
         // With flag set, the save-or-discard-first warning is added below the field, using the
         // same typography entry as the help text and a colour taken from the theme. Without it an
         // empty group keeps the slot layout consistent.
         if (flag) {
            composer.startReplaceGroup(-1836349232);
            String saveFirst = ne.b_2.d0(R.string.office_save_or_discard_first, composer);
            androidx.compose.ui.text.TextStyle warningStyle = ((b1.oc_2) composer.consume(typography)).o;
            long warningColor = ((b1.a2_2) composer.consume(colors)).w;
            zc.x_2.b(saveFirst, y.a2_2.A(modifier, 0.0F, gap, 0.0F, 0.0F, 13), warningColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1835991895);
            composer.endReplaceGroup();
         }
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      // Each composable body returns Unit; of all the bodies, only variant 13 returns a real
      // value.
      return ud.o_2.a;
   }

   /**
    * Variant 16 builds a confirm button. Its click runs a ConfirmLambda built from onConfirm and
    * the state in second, and its content comes from a DialogBodyLambda built from flag and the
    * DialogModel in third.
    */
   private final Object dialogConfirmButton(Object p1, Object p2) {
      kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) this.first;
      androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.second;
      DialogModel model = (DialogModel) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Only onConfirm is a key for the cached click. Passing a different state object while
         // keeping the same onConfirm reuses the callback that was built earlier.
         boolean confirmChanged = composer.changed(onConfirm);
         Object onClick = composer.rememberedValue();
         if (confirmChanged || onClick == f1.l_2.a) {
            onClick = new ConfirmLambda(onConfirm, state, 8);
            composer.updateRememberedValue(onClick);
         }
         ib.n_2.f((kotlin.jvm.functions.Function0) onClick, null, true, null, null, null,
                 p1.k_2.d(1937351168, new DialogBodyLambda(flag, model), composer), composer, 805306368, 506);
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Variant 18 shows the items in one of two lazy layouts that share the LazyListState in first.
    * flag selects the first layout, which uses 12 for both padding and arrangement spacing and
    * builds mode-0 content. The other layout keeps 12 padding with 8 spacing and builds mode-1
    * content.
    */
   private final Object itemGrid(Object p1, Object p2) {
      androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.first;
      GridItems items = (GridItems) this.second;
      androidx.compose.runtime.internal.ComposableLambda itemContent = (androidx.compose.runtime.internal.ComposableLambda) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         boolean grid = flag;
         Object empty = f1.l_2.a;
         if (grid) {
            composer.startReplaceGroup(1024029369);
            float padding = 12;
            androidx.compose.foundation.layout.PaddingValues contentPadding = new y.g2_2(padding, padding, padding, padding);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = y.k_2.g(padding);
            androidx.compose.ui.Alignment.Horizontal alignment = v1.b_2.t;
            // The content lambda is rebuilt only when the items instance changes. A new
            // itemContent alone keeps the remembered GridContentLambda, which still holds the
            // earlier itemContent.
            boolean itemsChanged = composer.changedInstance(items);
            Object content = composer.rememberedValue();
            if (itemsChanged || content == empty) {
               content = new GridContentLambda(items, itemContent, 0);
               composer.updateRememberedValue(content);
            }
            a.a_2.a(null, listState, contentPadding, arrangement, alignment, null, false, null, (kotlin.jvm.functions.Function1) content, composer,
                    221568, 457);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1024037783);
            float padding = 12;
            androidx.compose.foundation.layout.PaddingValues contentPadding = new y.g2_2(padding, padding, padding, padding);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = y.k_2.g(8);
            boolean itemsChanged = composer.changedInstance(items);
            Object content = composer.rememberedValue();
            if (itemsChanged || content == empty) {
               content = new GridContentLambda(items, itemContent, 1);
               composer.updateRememberedValue(content);
            }
            a.a_2.b(null, listState, contentPadding, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 24960,
                    489);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Variant 19 builds the form's submit button. The template in second decides whether the button
    * is enabled, and clicks run a SubmitLambda built from onSubmit in first and the submitter in
    * third.
    */
   private final Object formSubmitButton(Object p1, Object p2) {
      FormTemplate template = (FormTemplate) this.second;
      kotlin.jvm.functions.Function1 onSubmit = (kotlin.jvm.functions.Function1) this.first;
      FormSubmitter submitter = (FormSubmitter) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      boolean enabled = true;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Enabled for a single-value form, or when at least one field is editable.
         decided: {
            // Leaving the decided block by break keeps enabled true. Leaving noEditableField by
            // break, or falling out of it, reaches enabled = false. When flag is set the whole
            // test is skipped and the button is disabled. With a null title it stays enabled. With
            // fields [name read-only, email editable] the loop stops at email and it stays
            // enabled. An empty or all read-only list disables it.
            noEditableField: {
               if (!flag) {
                  if (template.title == null) {
                     break decided;
                  }
                  Object fields = template.fields;
                  if (!((Collection) fields).isEmpty()) {
                     Iterator iterator = ((Iterable) fields).iterator();
                     do {
                        if (!iterator.hasNext()) {
                           break noEditableField;
                        }
                     } while (!((FormField) iterator.next()).editable);
                     break decided;
                  }
               }
            }
            enabled = false;
         }
         // The click is rebuilt when onSubmit or the submitter instance changes. The template only
         // affects the enabled value, so it is not a key for the click.
         boolean keysChanged = composer.changed(onSubmit) | composer.changedInstance(submitter);
         Object onClick = composer.rememberedValue();
         if (keysChanged || onClick == f1.l_2.a) {
            onClick = new SubmitLambda(4, onSubmit, submitter);
            composer.updateRememberedValue(onClick);
         }
         ib.n_2.f((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null, FormComposables.submitLabel, composer, 805306368, 506);
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Variant 20 renders the form's inputs. A template without a title gets one free-text field
    * bound to textState. A titled template gets one field per template field, in list order, each
    * bound to its own entry in the values map.
    */
   private final Object formFields(Object p1, Object p2) {
      FormTemplate template = (FormTemplate) this.first;
      androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) this.second;
      androidx.compose.runtime.snapshots.SnapshotStateMap values = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         String title = template.title;
         boolean locked = flag;
         Object empty = f1.l_2.a;
         if (title == null) {
            composer.startReplaceGroup(70122218);
            String text = (String) textState.getValue();
            // flag locks the form: the single free-text field is disabled while it is set.
            boolean enabled = !locked;
            boolean stateChanged = composer.changed(textState);
            Object onValueChange = composer.rememberedValue();
            if (stateChanged || onValueChange == empty) {
               onValueChange = new TextSetterLambda(6, textState);
               composer.updateRememberedValue(onValueChange);
            }
            ib.u_2.h(text, (kotlin.jvm.functions.Function1) onValueChange, null, enabled, null, FormComposables.valueLabel, null, null, null, null,
                    false, null, null, null, false, 0, 0, null, null, null, composer, 1572864, 0, 0, 16777140);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(70304529);
            for (Iterator iterator = ((Iterable) template.fields).iterator(); iterator.hasNext();) {
               FormField field = (FormField) iterator.next();
               String value = (String) values.get(field.name);
               // A field with no entry in values is shown with an empty string rather than null.
               // Reading the map with get does not add the key, so the entry appears only once a
               // setter writes it.
               if (value == null) {
                  value = "";
               }
               // A field is editable only when the form is unlocked and the field itself allows
               // editing. For example, with locked false and field.editable false the input stays
               // disabled.
               boolean enabled = !locked && field.editable;
               // Each field's setter takes the next remembered slot as the loop advances. Slots
               // are positional, so if the field list changes, the field instance key differs and
               // the FieldSetterLambda for that position is rebuilt instead of reusing the old
               // one.
               boolean keysChanged = composer.changed(values) | composer.changedInstance(field);
               Object onValueChange = composer.rememberedValue();
               if (keysChanged || onValueChange == empty) {
                  onValueChange = new FieldSetterLambda(24, values, field);
                  composer.updateRememberedValue(onValueChange);
               }
               ib.u_2.h(value, (kotlin.jvm.functions.Function1) onValueChange, null, enabled, null, FormComposables.fieldLabel, null, null, null,
                       null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572864, 0, 0, 16777140);
            }
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Variant 21 builds a save button. Clicking runs a ClickLambda over the save callback in first,
    * the SaveTarget in second and the name state in third.
    */
   private final Object saveButton(Object p1, Object p2) {
      kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) this.first;
      SaveTarget target = (SaveTarget) this.second;
      androidx.compose.runtime.MutableState nameState = (androidx.compose.runtime.MutableState) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      boolean enabled = true;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The button is disabled when flag is set or when te.n_2.P0 returns true for the current
         // name. The name is read from state on every composition, so editing it updates the
         // button.
         if (flag || te.n_2.P0((String) nameState.getValue())) {
            enabled = false;
         }
         // Any change to the save callback, the target or the name state object rebuilds the
         // click, so the click never holds an outdated target.
         boolean keysChanged = composer.changed(onSave) | composer.changed(target) | composer.changed(nameState);
         Object onClick = composer.rememberedValue();
         if (keysChanged || onClick == f1.l_2.a) {
            onClick = new ClickLambda(onSave, target, nameState);
            composer.updateRememberedValue(onClick);
         }
         ib.n_2.f((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null, FormComposables.saveLabel, composer, 805306368, 506);
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Variant 22 chooses a button from the marker in first. A RecoveredText marker gets a column
    * with a recover button that is enabled while flag is false. Any other marker, including null
    * since instanceof is false for null, gets the close button bound straight to onClose.
    */
   private final Object recoveryButton(Object p1, Object p2) {
      ItemMarker marker = (ItemMarker) this.first;
      kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.second;
      kotlin.jvm.functions.Function2 onRecover = (kotlin.jvm.functions.Function2) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (marker instanceof RecoveredText) {
            composer.startReplaceGroup(-1491395702);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, v1.o_2.g);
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
            boolean enabled = !flag;
            // The recover click is rebuilt when onRecover or the marker instance changes. It runs
            // onRecover with the marker through RecoverLambda mode 0.
            boolean keysChanged = composer.changed(onRecover) | composer.changedInstance(marker);
            Object onClick = composer.rememberedValue();
            if (keysChanged || onClick == f1.l_2.a) {
               onClick = new RecoverLambda(onRecover, marker, 0);
               composer.updateRememberedValue(onClick);
            }
            w7.u_2.g((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null, RecoveryComposables.recoverLabel, composer,
                    805306368, 506);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1491386670);
            w7.u_2.g(onClose, null, false, null, null, null, RecoveryComposables.closeLabel, composer, 805306368, 510);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Variant 23 builds a row with one toolbar item per key in ToolbarItems.keys, in list order.
    * Each item gets a label, an icon and a click handler built from the settings, the labels map
    * and the actions, and flag is the enabled state of every item.
    */
   private final Object toolbarRow(Object p1, Object p2) {
      ViewerSettings settings = (ViewerSettings) this.first;
      LinkedHashMap labels = (LinkedHashMap) this.second;
      ToolbarActions actions = (ToolbarActions) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
         androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, modifier);
         v2.g_2 nodeFactory = v2.h_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         f1.r_2.R(composer, rowPolicy, v2.h_2.f);
         f1.r_2.R(composer, locals, v2.h_2.e);
         f1.r_2.R(composer, keyHash, v2.h_2.g);
         f1.r_2.N(composer, v2.h_2.h);
         f1.r_2.R(composer, rowModifier, v2.h_2.d);
         // The loop emits a variable number of items, so it sits inside its own replace group.
         // That keeps the slots of each item separate from those of the node around it.
         composer.startReplaceGroup(-2005460930);
         for (String key : (List<String>) ToolbarItems.keys) {
            String label;
            // For the theme key the label names the setting opposite to the current one: darkTheme
            // true gives "light" and false gives "dark". Every other key is used as its own label.
            if (le.k_2.c(key, "theme")) {
               if ((Boolean) settings.darkTheme.getValue()) {
                  label = "light";
               } else {
                  label = "dark";
               }
            } else {
               label = key;
            }
            // The icon is picked as in a string switch. Comparing the hash code first narrows the
            // key to one candidate, and equals then confirms it, so a key whose hash collides
            // without being equal falls through to the default icon.
            int keyCode = key.hashCode();
            androidx.compose.ui.graphics.vector.ImageVector icon;
            pick: {
               if (keyCode != -1109732030) {
                  if (keyCode != 101393) {
                     if (keyCode == 110327241 && key.equals("theme")) {
                        icon = ra.c_2.f();
                        break pick;
                     }
                  } else if (key.equals("fit")) {
                     icon = r4.d0_2.p();
                     break pick;
                  }
               } else if (key.equals("layers")) {
                  icon = rb.a_2.C();
                  break pick;
               }
               // Keys other than theme, fit and layers share one icon that is built on first use
               // and stored in a static field. Later items and later compositions then reuse that
               // same ImageVector instead of rebuilding the path.
               icon = rb.f_2.r;
               if (icon == null) {
                  i2.e_2 builder = new i2.e_2("Outlined.Straighten", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                  androidx.lifecycle.b_2 path = q5.x_2.d(21.0F, 6.0F, 3.0F, 6.0F);
                  path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  com.cynevex.universalfileopener.R(8.0F);
                  path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.z(18.0F);
                  path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.B(23.0F, 8.0F);
                  path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  q5.x_2.t(path, 21.0F, 16.0F, 3.0F, 16.0F);
                  path.B(3.0F, 8.0F);
                  path.z(2.0F);
                  com.cynevex.universalfileopener.R(4.0F);
                  w0.a_2.r(path, 2.0F, 7.0F, 8.0F, 2.0F);
                  com.cynevex.universalfileopener.R(4.0F);
                  path.z(2.0F);
                  path.B(11.0F, 8.0F);
                  path.z(2.0F);
                  com.cynevex.universalfileopener.R(4.0F);
                  path.z(2.0F);
                  path.B(15.0F, 8.0F);
                  path.z(2.0F);
                  com.cynevex.universalfileopener.R(4.0F);
                  w0.a_2.r(path, 2.0F, 19.0F, 8.0F, 2.0F);
                  com.cynevex.universalfileopener.R(8.0F);
                  path.n();
                  // Adds the finished path to the builder with the fill created above, then builds
                  // the ImageVector that is cached.
                  i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                  icon = builder.b();
                  rb.f_2.r = icon;
               }
            }
            // The click keys cover the labels instance, the label, the settings, flag, the actions
            // and the key. Toggling the theme changes the label, which rebuilds that item's
            // ToolbarClickLambda so it sees the new value.
            boolean labelsChanged = composer.changedInstance(labels) | composer.changed(label) | composer.changed(settings);
            boolean enabled = flag;
            boolean keysChanged = labelsChanged | composer.changed(enabled) | composer.changed(actions) | composer.changed(key);
            Object onClick = composer.rememberedValue();
            if (keysChanged || onClick == f1.l_2.a) {
               onClick = new ToolbarClickLambda(label, settings, enabled, labels, actions, key, 4);
               composer.updateRememberedValue(onClick);
            }
            // The click callback is attached to the item's modifier rather than passed as a
            // parameter, so the whole item responds to the click.
            androidx.compose.ui.Modifier itemModifier = d3.s_2.a(modifier, (kotlin.jvm.functions.Function1) onClick);
            b1.fc_2 itemColors = b1.zb_2.a(0, composer);
            b1.jc_2 itemShape = b1.ec_2.c(composer);
            androidx.compose.runtime.internal.ComposableLambda labelContent = p1.k_2.d(-1162931031, new ToolbarLabelLambda(label, labels, 14), composer);
            // The icon content captures the same values as the click, plus the chosen icon. It is
            // wrapped with its own fixed key in the call below.
            ToolbarIconLambda iconContent = new ToolbarIconLambda(label, settings, actions, key, enabled, icon, labels);
            b1.ec_2.b(itemColors, labelContent, itemShape, itemModifier, false, p1.k_2.d(838283969, iconContent, composer),
                    composer, 100663344, 240);
         }
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Variant 24 forwards to ContactCard.show with flag as the third argument. It does not check p2
    * itself; the mask it passes on is computed from the constant 1.
    */
   private final Object contactCard(Object p1, Object p2) {
      Contact contact = (Contact) this.first;
      IntentSupport support = (IntentSupport) this.second;
      HandoffAvailability availability = (HandoffAvailability) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int updated = f1.r_2.T(1);
      ContactCard.show(contact, support, flag, availability, composer, updated);
      return ud.o_2.a;
   }

   /**
    * Variant 25 builds the message header column. It shows a clickable subject title, then From,
    * To, Cc and Date rows for the fields that are present. Copy clicks go to onCopy in first, and
    * the date text passes through the formatter in third.
    */
   private final Object messageHeader(Object p1, Object p2) {
      Message message = (Message) this.second;
      kotlin.jvm.functions.Function1 onCopy = (kotlin.jvm.functions.Function1) this.first;
      kotlin.jvm.functions.Function1 formatDate = (kotlin.jvm.functions.Function1) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         float spacing = 12;
         androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
         androidx.compose.ui.Modifier padded = y.a2_2.x(modifier, 14, spacing);
         androidx.compose.foundation.layout.Arrangement.Vertical vertical = y.k_2.c;
         androidx.compose.ui.Alignment.Horizontal start = v1.b_2.s;
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(vertical, start, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, padded);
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
         v2.f_2 setKeyHash = v2.h_2.g;
         f1.r_2.R(composer, keyHash, setKeyHash);
         v2.e_2 applyKeyHash = v2.h_2.h;
         f1.r_2.N(composer, applyKeyHash);
         v2.f_2 setModifier = v2.h_2.d;
         f1.r_2.R(composer, columnModifier, setModifier);
         // The no-subject string is resolved on every composition. It serves as the title fallback
         // and also as a key for the title click, so changing the language rebuilds that click.
         String noSubject = StringKeys.resolve(DocumentStrings.noSubject, new Object[0], composer);
         String subject = message.subject;
         // A null subject is replaced by the no-subject string before te.n_2.H1 is applied with
         // 5000. The result is the text shown as the title.
         String title = te.n_2.H1(5000, subject == null ? noSubject : subject);
         androidx.compose.runtime.ProvidableCompositionLocal typography = b1.pc_2.a;
         androidx.compose.ui.text.TextStyle titleStyle = g3.p0_2.a(((b1.oc_2) composer.consume(typography)).f, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null,
                 null, 0L, null, 0, 0L, null, null, 0, 16777211);
         // The title click is rebuilt when onCopy, the message instance or the fallback string
         // changes. It uses ClickLambda mode 27 over those same three values.
         boolean titleChanged = composer.changed(onCopy) | composer.changedInstance(message) | composer.changed(noSubject);
         Object titleClick = composer.rememberedValue();
         Object empty = f1.l_2.a;
         if (titleChanged || titleClick == empty) {
            titleClick = new ClickLambda(onCopy, message, noSubject, 27);
            composer.updateRememberedValue(titleClick);
         }
         zc.x_2.b(title, q.o_2.l(modifier, false, null, null, (kotlin.jvm.functions.Function0) titleClick, 15), 0L, 0L, null, null, null, 0L, null,
                 null, 0L, 2, false, 60, 0, null, titleStyle, composer, 0, 3120, 55292);
         y.a2_2.i(composer, y.q2_2.g(modifier, 6));
         String fromLabel = StringKeys.resolve(DocumentStrings.fromLabel, new Object[0], composer);
         String toLabel = StringKeys.resolve(DocumentStrings.toLabel, new Object[0], composer);
         String ccLabel = StringKeys.resolve(DocumentStrings.ccLabel, new Object[0], composer);
         String dateLabel = StringKeys.resolve(DocumentStrings.dateLabel, new Object[0], composer);
         String from = message.from;
         // A null sender leaves an empty group, so the To, Cc and Date rows below keep their slots
         // whether or not a sender exists.
         if (from == null) {
            composer.startReplaceGroup(846139025);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(846139026);
            // With flag set the sender becomes a plain detail row like the others. Otherwise it
            // gets a full-width row with a 44-sized circular avatar from AvatarLambda and a text
            // column holding the label and a clickable sender value.
            if (flag) {
               composer.startReplaceGroup(-983900715);
               MailComposables.detailRow(0, composer, fromLabel, from, onCopy);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-436049876);
               androidx.compose.ui.Modifier rowModifier = y.a2_2.y(y.q2_2.e(modifier, 1.0F), 0.0F, spacing, 1);
               androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
               androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(spacing), centerVertically, composer, 54);
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               f1.r_2.R(composer, rowPolicy, setPolicy);
               f1.r_2.R(composer, rowLocals, setLocals);
               // The nested row and column reuse the node factory and setter fields read at the
               // top, so every node in this header is built the same way as the outer column.
               ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
               f1.r_2.R(composer, rowMaterialized, setModifier);
               androidx.compose.ui.Modifier avatarModifier = y.q2_2.o(modifier, 44);
               androidx.compose.foundation.shape.RoundedCornerShape circle = g0.e_2.a;
               androidx.compose.runtime.ProvidableCompositionLocal colors = b1.c2_2.a;
               b1.fa_2.a(avatarModifier, circle, ((b1.a2_2) composer.consume(colors)).c, 0L, 0.0F, 0.0F, null,
                       p1.k_2.d(-130001368, new AvatarLambda(from, 25), composer), composer, 12582918, 120);
               if (!(1.0F > 0.0)) {
                  z.a_2.a("invalid weight; must be greater than zero");
               }
               y.s1_2 weight = new y.s1_2(1.0F, true);
               androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = y.z_2.a(vertical, start, composer, 0);
               int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier textModifier = o7.s_2.B(composer, weight);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               f1.r_2.R(composer, textColumnPolicy, setPolicy);
               f1.r_2.R(composer, textLocals, setLocals);
               ff.f_2.q(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
               f1.r_2.R(composer, textModifier, setModifier);
               androidx.compose.ui.text.TextStyle labelStyle = ((b1.oc_2) composer.consume(typography)).o;
               zc.x_2.b(fromLabel, null, ((b1.a2_2) composer.consume(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                       0, 0, null, labelStyle, composer, 0, 0, 65530);
               String fromText = te.n_2.H1(5000, from);
               androidx.compose.ui.text.TextStyle valueStyle = ((b1.oc_2) composer.consume(typography)).j;
               // The sender click is rebuilt when onCopy or the sender string changes, and
               // CopyLambda mode 5 captures both.
               boolean fromChanged = composer.changed(onCopy) | composer.changed(from);
               Object fromClick = composer.rememberedValue();
               if (fromChanged || fromClick == empty) {
                  fromClick = new CopyLambda(onCopy, from, 5);
                  composer.updateRememberedValue(fromClick);
               }
               zc.x_2.b(fromText, q.o_2.l(modifier, false, null, null, (kotlin.jvm.functions.Function0) fromClick, 15), 0L, 0L, null, null, null, 0L,
                       null, null, 0L, 2, false, 3, 0, null, valueStyle, composer, 0, 3120, 55292);
               // Closes the row opened for the sender through GroupCloser.endRow. This has to
               // happen before the outer replace group ends.
               GroupCloser.endRow(composer, true, true, false);
            }
            composer.endReplaceGroup();
         }
         // The To, Cc and Date rows each appear only when their field is non-null. The two
         // branches of each pair use adjacent group keys, so a present row never reuses the slots
         // of an absent one.
         String to = message.to;
         if (to == null) {
            composer.startReplaceGroup(847286924);
         } else {
            composer.startReplaceGroup(847286925);
            MailComposables.detailRow(0, composer, toLabel, to, onCopy);
         }
         composer.endReplaceGroup();
         String cc = message.cc;
         if (cc == null) {
            composer.startReplaceGroup(847363308);
         } else {
            composer.startReplaceGroup(847363309);
            MailComposables.detailRow(0, composer, ccLabel, cc, onCopy);
         }
         composer.endReplaceGroup();
         String date = message.date;
         if (date == null) {
            composer.startReplaceGroup(847442110);
         } else {
            composer.startReplaceGroup(847442111);
            // Only the date goes through formatDate before display; the To and Cc values are shown
            // as stored. All three detail rows receive onCopy.
            MailComposables.detailRow(0, composer, dateLabel, (String) formatDate.invoke(date), onCopy);
         }
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Variant 26 builds an attachment row. It shows a type icon, a weighted column with the name
    * and a details line, and then open and save buttons for whichever callbacks in second and
    * third are non-null.
    */
   private final Object attachmentRow(Object p1, Object p2) {
      Attachment2 attachment = (Attachment2) this.first;
      kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) this.second;
      kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
         float spacing = 10;
         androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
         androidx.compose.ui.Modifier padded = y.a2_2.x(modifier, 12, spacing);
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, padded);
         v2.g_2 nodeFactory = v2.h_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         v2.f_2 setPolicy = v2.h_2.f;
         f1.r_2.R(composer, rowPolicy, setPolicy);
         v2.f_2 setLocals = v2.h_2.e;
         f1.r_2.R(composer, locals, setLocals);
         v2.f_2 setKeyHash = v2.h_2.g;
         f1.r_2.R(composer, keyHash, setKeyHash);
         v2.e_2 applyKeyHash = v2.h_2.h;
         f1.r_2.N(composer, applyKeyHash);
         v2.f_2 setModifier = v2.h_2.d;
         f1.r_2.R(composer, rowModifier, setModifier);
         String mimeType = attachment.mimeType;
         byte[] data = attachment.data;
         Long size = attachment.size;
         String name = attachment.name;
         boolean pending = attachment.pending;
         androidx.compose.ui.graphics.vector.ImageVector icon;
         // The icon is picked by testing mimeType against "image/", "audio/" and "video/" in that
         // order, then the name against ".pdf", with a generic icon otherwise. The first match
         // wins, so an image is never checked against the later tests.
         if (te.u_2.p0(mimeType, "image/", false)) {
            icon = r4.d0_2.q();
         } else if (te.u_2.p0(mimeType, "audio/", false)) {
            icon = r3.n_2.l;
            // Audio and video icons are built on first use and stored in static fields. Later rows
            // and compositions then reuse the cached ImageVector instead of building the path
            // again.
            if (icon == null) {
               i2.e_2 builder = new i2.e_2("Outlined.AudioFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
               androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
               path.E(14.0F, 2.0F);
               path.y(6.0F);
               path.r(4.9F, 2.0F, 4.0F, 2.9F, 4.0F, 4.0F);
               com.cynevex.universalfileopener.R(16.0F);
               path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.z(12.0F);
               path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.Q(8.0F);
               path.B(14.0F, 2.0F);
               path.n();
               path.E(6.0F, 20.0F);
               path.Q(4.0F);
               path.z(7.0F);
               com.cynevex.universalfileopener.R(5.0F);
               path.z(5.0F);
               com.cynevex.universalfileopener.R(11.0F);
               path.y(6.0F);
               path.n();
               q5.x_2.s(path, 16.0F, 11.0F, -4.0F, 3.88F);
               path.s(-0.36F, -0.24F, -0.79F, -0.38F, -1.25F, -0.38F);
               path.s(-1.24F, 0.0F, -2.25F, 1.01F, -2.25F, 2.25F);
               path.s(0.0F, 1.24F, 1.01F, 2.25F, 2.25F, 2.25F);
               path.J(13.0F, 17.99F, 13.0F, 16.75F);
               path.Q(13.0F);
               path.z(3.0F);
               path.Q(11.0F);
               path.n();
               i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
               icon = r3.n_2.l = builder.b();
            }
         } else if (te.u_2.p0(mimeType, "video/", false)) {
            icon = z0.j_2.a;
            if (icon == null) {
               i2.e_2 builder = new i2.e_2("Outlined.VideoFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
               androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
               path.E(14.0F, 2.0F);
               path.y(6.0F);
               path.r(4.9F, 2.0F, 4.0F, 2.9F, 4.0F, 4.0F);
               com.cynevex.universalfileopener.R(16.0F);
               path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.z(12.0F);
               path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.Q(8.0F);
               path.B(14.0F, 2.0F);
               path.n();
               path.E(6.0F, 20.0F);
               path.Q(4.0F);
               path.z(7.0F);
               com.cynevex.universalfileopener.R(5.0F);
               path.z(5.0F);
               com.cynevex.universalfileopener.R(11.0F);
               path.y(6.0F);
               path.n();
               path.E(14.0F, 14.0F);
               path.C(2.0F, -1.06F);
               com.cynevex.universalfileopener.R(4.12F);
               path.B(14.0F, 16.0F);
               com.cynevex.universalfileopener.R(1.0F);
               path.s(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
               path.y(9.0F);
               path.s(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
               com.cynevex.universalfileopener.R(-4.0F);
               path.s(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
               path.z(4.0F);
               path.s(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
               path.Q(14.0F);
               path.n();
               i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
               icon = builder.b();
               z0.j_2.a = icon;
            }
         } else if (te.u_2.f0(name, ".pdf", true)) {
            icon = rb.j_2.v();
         } else {
            icon = qg.a1_2.l();
         }
         // The type icon is drawn at size 18 with a colour derived from the theme. The spacer
         // after it puts the same spacing of 10 between the icon and the text column.
         androidx.compose.ui.Modifier iconModifier = y.q2_2.o(modifier, 18);
         androidx.compose.runtime.ProvidableCompositionLocal colors = b1.c2_2.a;
         jb.b_2.a(icon, null, iconModifier, c2.v_2.c(0.6F, ((b1.a2_2) composer.consume(colors)).o), composer, 432, 0);
         y.a2_2.i(composer, y.q2_2.s(modifier, spacing));
         if (!(1.0F > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
         }
         y.s1_2 weight = new y.s1_2(1.0F, true);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         f1.r_2.R(composer, columnPolicy, setPolicy);
         f1.r_2.R(composer, columnLocals, setLocals);
         ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
         f1.r_2.R(composer, columnModifier, setModifier);
         String title = attachment.name;
         androidx.compose.runtime.ProvidableCompositionLocal typography = b1.pc_2.a;
         // The name is passed with the arguments 2 and 1 in the overflow and line positions, next
         // to a style derived from the typography k entry.
         zc.x_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                 g3.p0_2.a(((b1.oc_2) composer.consume(typography)).k, 0L, 0L, k3.d0_2.l, null, null, null, 0L, null, null, 0L, null,
                 0, 0L, null, null, 0, 16777211), composer, 0, 3120, 55294);
         String details;
         // A pending attachment shows the pending label, a comma and the formatted size. Otherwise
         // MailComposables.attachmentDetails combines the name with the formatted size.
         if (pending) {
            composer.startReplaceGroup(863687767);
            // The declared size is used when present, and the byte array length otherwise. For
            // example, with size null and 2048 bytes of data, the formatter receives 2048. A null
            // size therefore needs non-null data.
            details = StringKeys.resolve(DocumentStrings.pendingLabel, new Object[0], composer) + ", "
                    + SizeFormatter.format((SizeFormatter) composer.consume(StringKeys.localSizeFormatter),
                    size != null ? size.longValue() : data.length);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(863691983);
            details = MailComposables.attachmentDetails(name, SizeFormatter.format(
                    (SizeFormatter) composer.consume(StringKeys.localSizeFormatter), size != null ? size.longValue() : data.length));
            composer.endReplaceGroup();
         }
         androidx.compose.ui.text.TextStyle detailsStyle = ((b1.oc_2) composer.consume(typography)).o;
         zc.x_2.b(details, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colors)).o), 0L, null, null, null, 0L, null, null, 0L,
                 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 65530);
         composer.endNode();
         y.a2_2.i(composer, y.q2_2.s(modifier, 4));
         // Both buttons use flag together with not pending. A pending attachment disables them
         // even when flag is true, while an absent callback leaves an empty group in place of its
         // button.
         boolean enabled = flag;
         if (onOpen != null) {
            composer.startReplaceGroup(-1917882119);
            b4.d_2.c(onOpen, null, enabled && !pending, null, null,
                    p1.k_2.d(1833730036, new AttachmentIconLambda(0, attachment), composer), composer, 1572864, 58);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(675594311);
            composer.endReplaceGroup();
         }
         if (onSave != null) {
            composer.startReplaceGroup(-1917867815);
            boolean saveEnabled = enabled && !pending;
            b4.d_2.c(onSave, null, saveEnabled, null, null,
                    p1.k_2.d(644968363, new AttachmentIconLambda(1, attachment), composer), composer, 1572864, 58);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(676037735);
            composer.endReplaceGroup();
         }
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Variant 27 builds a row of four map tool buttons in a fixed order: fit, layers, center and
    * info. Each button reports its index through a MapToolLambda over the scene and onSelect, and
    * flag enables all of them.
    */
   private final Object mapToolRow(Object p1, Object p2) {
      GeoMapLabels labels = (GeoMapLabels) this.second;
      SceneState scene = (SceneState) this.third;
      kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.first;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, v1.o_2.g);
         v2.g_2 nodeFactory = v2.h_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         f1.r_2.R(composer, rowPolicy, v2.h_2.f);
         f1.r_2.R(composer, locals, v2.h_2.e);
         f1.r_2.R(composer, keyHash, v2.h_2.g);
         f1.r_2.N(composer, v2.h_2.h);
         f1.r_2.R(composer, rowModifier, v2.h_2.d);
         composer.startReplaceGroup(-1002028897);
         // Each pair holds the tool's label from the labels object and its icon. Their array order
         // fixes the index each tool reports when clicked.
         kotlin.Pair[] tools = new kotlin.Pair[4];
         String fitLabel = labels.fitLabel;
         androidx.compose.ui.graphics.vector.ImageVector fitIcon = r4.d0_2.p();
         tools[0] = new kotlin.Pair(fitLabel, fitIcon);
         String layersLabel = labels.layersLabel;
         androidx.compose.ui.graphics.vector.ImageVector layersIcon = rb.a_2.C();
         tools[1] = new kotlin.Pair(layersLabel, layersIcon);
         String centerLabel = labels.centerLabel;
         androidx.compose.ui.graphics.vector.ImageVector centerIcon = z0.a_2.b();
         tools[2] = new kotlin.Pair(centerLabel, centerIcon);
         String infoLabel = labels.infoLabel;
         androidx.compose.ui.graphics.vector.ImageVector infoIcon = qf.c_2.C();
         tools[3] = new kotlin.Pair(infoLabel, infoIcon);
         // The loop counts the index by hand as it walks the list, so index 0 is fit and index 3
         // is info.
         Iterator iterator = o7.s_2.x(tools).iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               o7.s_2.N();
               throw null;
            }
            kotlin.Pair tool = (kotlin.Pair) item;
            String toolLabel = (String) tool.getFirst();
            androidx.compose.ui.graphics.vector.ImageVector toolIcon = (androidx.compose.ui.graphics.vector.ImageVector) tool.getSecond();
            // The index is one of the keys, so each button keeps its own MapToolLambda. A new
            // scene instance or a new onSelect rebuilds all four.
            boolean keysChanged = composer.changed(index) | composer.changedInstance(scene) | composer.changed(onSelect);
            Object onClick = composer.rememberedValue();
            if (keysChanged || onClick == f1.l_2.a) {
               onClick = new MapToolLambda(index, scene, onSelect, 3);
               composer.updateRememberedValue(onClick);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(405338894, new IconLabelLambda(toolIcon, toolLabel, 3, (byte) 0), composer);
            b4.d_2.c(clickAction, null, flag, null, null, content, composer, 1572864, 58);
            index = nextIndex;
         }
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Variant 28 forwards flag, the click callback in second, the page list in first and the
    * modifier in third to PageStrip.show. It does so only when the composer does not skip.
    */
   private final Object pageStrip(Object p1, Object p2) {
      kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.second;
      List pages = (List) this.first;
      androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         PageStrip.show(flag, onClick, pages, modifier, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return ud.o_2.a;
   }

   /**
    * Reads each field once into a local and then switches on the variant. Every inline case works
    * from these locals, and the cases that delegate read the fields through this instead.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      int variantCode = variant;
      androidx.compose.ui.Modifier modifier = v1.o_2.g;
      boolean flagValue = flag;
      // The marker that rememberedValue returns for a slot that holds nothing yet. Each cached
      // callback below is built when its slot still holds this marker or when one of its keys
      // changed.
      Object empty = f1.l_2.a;
      // Always false here, so the expression "(changed & 3) != 2 ? true : skipDefault" in cases 6
      // and 9 is the same condition the other bodies write directly.
      boolean skipDefault = false;
      Object firstValue = this.first;
      kotlin.Unit unit = ud.o_2.a;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      switch (variantCode) {
         // A row of table actions: add before, add after, move up, move down, an edit action only
         // when onEdit is non-null, and remove. Every action uses flag as its enabled state.
         case 0:
            {
               kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) firstValue;
               kotlin.jvm.functions.Function0 onEdit = (kotlin.jvm.functions.Function0) secondValue;
               kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) thirdValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int changed = (Integer) p2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  androidx.compose.ui.graphics.vector.ImageVector beforeIcon = qg.a1_2.r();
                  String beforeLabel = StringKeys.resolve(OfficeStrings.addBeforeLabel, new Object[0], composer);
                  boolean beforeChanged = composer.changed(onAction);
                  Object beforeClick = composer.rememberedValue();
                  if (beforeChanged || beforeClick == empty) {
                     // TableActionLambda modes 2 to 5 tell the four actions apart over the same
                     // onAction. Each is remembered in its own slot and keyed only on onAction.
                     beforeClick = new TableActionLambda(2, onAction);
                     composer.updateRememberedValue(beforeClick);
                  }
                  kotlin.jvm.functions.Function0 beforeAction = (kotlin.jvm.functions.Function0) beforeClick;
                  boolean enabled = flag;
                  EventSectionKt.iconAction(beforeIcon, beforeLabel, enabled, null, false, beforeAction, composer, 0, 24);
                  androidx.compose.ui.graphics.vector.ImageVector afterIcon = r3.n_2.s();
                  String afterLabel = StringKeys.resolve(OfficeStrings.addAfterLabel, new Object[0], composer);
                  boolean afterChanged = composer.changed(onAction);
                  Object afterClick = composer.rememberedValue();
                  if (afterChanged || afterClick == empty) {
                     afterClick = new TableActionLambda(3, onAction);
                     composer.updateRememberedValue(afterClick);
                  }
                  EventSectionKt.iconAction(afterIcon, afterLabel, enabled, null, false, (kotlin.jvm.functions.Function0) afterClick, composer, 0, 24);
                  String upLabel = StringKeys.resolve(OfficeStrings.moveUpLabel, new Object[0], composer);
                  boolean upChanged = composer.changed(onAction);
                  Object upClick = composer.rememberedValue();
                  if (upChanged || upClick == empty) {
                     upClick = new TableActionLambda(4, onAction);
                     composer.updateRememberedValue(upClick);
                  }
                  EventSectionKt.textAction(upLabel, enabled, null, null, (kotlin.jvm.functions.Function0) upClick, composer, 0, 12);
                  String downLabel = StringKeys.resolve(OfficeStrings.moveDownLabel, new Object[0], composer);
                  boolean downChanged = composer.changed(onAction);
                  Object downClick = composer.rememberedValue();
                  if (downChanged || downClick == empty) {
                     downClick = new TableActionLambda(5, onAction);
                     composer.updateRememberedValue(downClick);
                  }
                  EventSectionKt.textAction(downLabel, enabled, null, null, (kotlin.jvm.functions.Function0) downClick, composer, 0, 12);
                  // A null onEdit leaves an empty group so that the remove action's remembered
                  // slot stays in the same position either way.
                  if (onEdit == null) {
                     composer.startReplaceGroup(-1754919753);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1754919752);
                     String editLabel = StringKeys.resolve(CommonStrings.editLabel, new Object[0], composer);
                     boolean editChanged = composer.changed(onEdit);
                     Object editClick = composer.rememberedValue();
                     if (editChanged || editClick == empty) {
                        // Edit and remove each wrap their callback in a DeferredTask, with modes
                        // 10 and 11 respectively.
                        editClick = new DeferredTask(10, onEdit);
                        composer.updateRememberedValue(editClick);
                     }
                     EventSectionKt.textAction(editLabel, enabled, null, null, (kotlin.jvm.functions.Function0) editClick, composer, 0, 12);
                     composer.endReplaceGroup();
                  }
                  String removeLabel = StringKeys.resolve(OfficeStrings.removeLabel, new Object[0], composer);
                  boolean removeChanged = composer.changed(onRemove);
                  Object removeClick = composer.rememberedValue();
                  if (removeChanged || removeClick == empty) {
                     removeClick = new DeferredTask(11, onRemove);
                     composer.updateRememberedValue(removeClick);
                  }
                  EventSectionKt.textAction(removeLabel, enabled, null, null, (kotlin.jvm.functions.Function0) removeClick, composer, 0, 12);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Two menus for paragraph spacing, one for before and one for after, both offering the
         // values from EditorPanels.spacingSteps and both enabled by flag.
         case 1:
            {
               kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) firstValue;
               DocumentEditor editor = (DocumentEditor) secondValue;
               kotlin.jvm.functions.Function1 formatValue = (kotlin.jvm.functions.Function1) thirdValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int changed = (Integer) p2;
               Iterable steps = EditorPanels.spacingSteps;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The top icon is built on first use and stored in a static field, and the
                  // bottom icon below follows the same pattern. Later compositions then reuse the
                  // built vector.
                  androidx.compose.ui.graphics.vector.ImageVector topIcon = qg.a1_2.j;
                  if (topIcon == null) {
                     i2.e_2 builder = new i2.e_2("Filled.VerticalAlignTop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                             96);
                     c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                     androidx.lifecycle.b_2 path = q5.x_2.e(8.0F, 11.0F, 3.0F, 10.0F, 2.0F);
                     path.Q(11.0F);
                     path.z(3.0F);
                     path.C(-4.0F, -4.0F);
                     path.C(-4.0F, 4.0F);
                     path.n();
                     path.E(4.0F, 3.0F);
                     com.cynevex.universalfileopener.R(2.0F);
                     path.z(16.0F);
                     path.Q(3.0F);
                     path.y(4.0F);
                     path.n();
                     i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                     topIcon = builder.b();
                     qg.a1_2.j = topIcon;
                  }
                  String beforeLabel = StringKeys.resolve(TextStrings.spacingBefore, new Object[0], composer);
                  // The options are rebuilt on every composition rather than remembered. Each step
                  // becomes a pair of display text and value; for a step of 6, formatValue
                  // receives EditorPanels.points(6.0) and the pair holds that text and 6.0.
                  ArrayList beforeOptions = new ArrayList<>(vd.p_2.R(steps, 10));
                  for (Number number : (Iterable<Number>) steps) {
                     double value = number.doubleValue();
                     Object text = formatValue.invoke(EditorPanels.points(value));
                     Double boxed = value;
                     beforeOptions.add(new kotlin.Pair(text, boxed));
                  }
                  boolean beforeChanged = composer.changed(onChange) | composer.changedInstance(editor);
                  Object onBefore = composer.rememberedValue();
                  if (beforeChanged || onBefore == empty) {
                     // ParagraphLambda mode 13 serves the before menu and mode 14 the after menu.
                     // Both are rebuilt when onChange or the editor instance changes.
                     onBefore = new ParagraphLambda(onChange, editor, 13);
                     composer.updateRememberedValue(onBefore);
                  }
                  kotlin.jvm.functions.Function1 beforeAction = (kotlin.jvm.functions.Function1) onBefore;
                  boolean enabled = flag;
                  EventSectionKt.choiceMenu(beforeLabel, enabled, beforeOptions, null, topIcon, beforeAction, composer, 0, 8);
                  androidx.compose.ui.graphics.vector.ImageVector bottomIcon = rb.k_2.k;
                  if (bottomIcon == null) {
                     i2.e_2 builder = new i2.e_2("Filled.VerticalAlignBottom", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                             false, 96);
                     c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                     androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                     path.E(16.0F, 13.0F);
                     path.z(-3.0F);
                     path.Q(3.0F);
                     path.z(-2.0F);
                     com.cynevex.universalfileopener.R(10.0F);
                     path.y(8.0F);
                     path.C(4.0F, 4.0F);
                     path.C(4.0F, -4.0F);
                     path.n();
                     path.E(4.0F, 19.0F);
                     com.cynevex.universalfileopener.R(2.0F);
                     path.z(16.0F);
                     com.cynevex.universalfileopener.R(-2.0F);
                     path.y(4.0F);
                     path.n();
                     i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                     bottomIcon = builder.b();
                     rb.k_2.k = bottomIcon;
                  }
                  String afterLabel = StringKeys.resolve(TextStrings.spacingAfter, new Object[0], composer);
                  ArrayList afterOptions = new ArrayList<>(vd.p_2.R(steps, 10));
                  for (Number number : (Iterable<Number>) steps) {
                     double value = number.doubleValue();
                     Object text = formatValue.invoke(EditorPanels.points(value));
                     Double boxed = value;
                     afterOptions.add(new kotlin.Pair(text, boxed));
                  }
                  boolean afterChanged = composer.changed(onChange) | composer.changedInstance(editor);
                  Object onAfter = composer.rememberedValue();
                  if (afterChanged || onAfter == empty) {
                     onAfter = new ParagraphLambda(onChange, editor, 14);
                     composer.updateRememberedValue(onAfter);
                  }
                  EventSectionKt.choiceMenu(afterLabel, enabled, afterOptions, null, bottomIcon, (kotlin.jvm.functions.Function1) onAfter, composer, 0,
                          8);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // A paragraph style menu whose entries pair a localised label with a fixed style name.
         // The current style string is used both as the menu title and as the selected value.
         case 2:
            {
               String currentStyle = (String) secondValue;
               kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) firstValue;
               DocumentEditor editor = (DocumentEditor) thirdValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int changed = (Integer) p2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  composer.startReplaceGroup(-129544719);
                  // The entries are added in a fixed order: Normal, Title, Subtitle, the heading
                  // levels, Quote, IntenseQuote, then NoSpacing. That order is the order the menu
                  // shows.
                  java.util.List styles = o7.s_2.j();
                  cb.i_2.u(StringKeys.resolve(EditorStrings.normalStyle, new Object[0], composer), "Normal", styles);
                  cb.i_2.u(StringKeys.resolve(OfficeStrings.titleStyle, new Object[0], composer), "Title", styles);
                  String subtitle = StringKeys.resolve(OfficeStrings.subtitleStyle, new Object[0], composer);
                  styles.add(new kotlin.Pair(subtitle, "Subtitle"));
                  composer.startReplaceGroup(-129537996);
                  // One entry per level produced by the progression. The label is formatted from
                  // headingStyle with the level as its only argument, and the style name is built
                  // by a1.j_2.h from the level and "Heading".
                  Iterator levels = n2.a_2.n(1, 9, 1);
                  while (((kotlin.ranges.IntProgressionIterator) levels).hasNext()) {
                     Object[] args = new Object[1];
                     int level = ((kotlin.collections.IntIterator) levels).nextInt();
                     StringKey headingKey = OfficeStrings.headingStyle;
                     args[0] = level;
                     cb.i_2.u(StringKeys.resolve(headingKey, args, composer), a1.j_2.h(level, "Heading"), styles);
                  }
                  composer.endReplaceGroup();
                  cb.i_2.u(StringKeys.resolve(OfficeStrings.quoteStyle, new Object[0], composer), "Quote", styles);
                  cb.i_2.u(StringKeys.resolve(OfficeStrings.intenseQuoteStyle, new Object[0], composer), "IntenseQuote",
                          styles);
                  String noSpacing = StringKeys.resolve(OfficeStrings.noSpacingStyle, new Object[0], composer);
                  styles.add(new kotlin.Pair(noSpacing, "NoSpacing"));
                  java.util.List options = o7.s_2.d(styles);
                  composer.endReplaceGroup();
                  boolean keysChanged = composer.changed(onChange) | composer.changedInstance(editor);
                  Object onSelect = composer.rememberedValue();
                  if (keysChanged || onSelect == empty) {
                     // Selection is handled by ParagraphLambda mode 12 over onChange and the
                     // editor, and rebuilt when either changes.
                     onSelect = new ParagraphLambda(onChange, editor, 12);
                     composer.updateRememberedValue(onSelect);
                  }
                  kotlin.jvm.functions.Function1 selectAction = (kotlin.jvm.functions.Function1) onSelect;
                  EventSectionKt.choiceMenu(currentStyle, flag, options, currentStyle, null, selectAction, composer, 0, 16);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // A single text input with an optional placeholder. It works either in TextFieldValue
         // mode with its own remembered state or in plain string mode bound directly to
         // entry.text.
         case 3:
            {
               kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) firstValue;
               String placeholder = (String) secondValue;
               TextEntry entry = (TextEntry) thirdValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int changed = (Integer) p2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  boolean useFieldValue;
                  // With flag set, TextFieldValue mode is forced. Otherwise the mode comes from
                  // the composition local ib.t_2.a, each path in its own group.
                  if (flagValue) {
                     composer.startReplaceGroup(-1746373422);
                     composer.endReplaceGroup();
                     useFieldValue = true;
                  } else {
                     composer.startReplaceGroup(-887617545);
                     useFieldValue = (Boolean) composer.consume(ib.t_2.a);
                     composer.endReplaceGroup();
                  }
                  if (useFieldValue) {
                     composer.startReplaceGroup(-1746313426);
                     Object remembered = composer.rememberedValue();
                     // The field state is remembered without keys, so it is seeded from entry.text
                     // only on first composition. Later changes to entry.text do not replace what
                     // the field already holds.
                     if (remembered == empty) {
                        remembered = f1.r_2.F(l3.z_2.create(6, 0L, entry.text));
                        composer.updateRememberedValue(remembered);
                     }
                     androidx.compose.runtime.MutableState fieldState = (androidx.compose.runtime.MutableState) remembered;
                     boolean callbackChanged = composer.changed(onTextChange);
                     Object onValueChange = composer.rememberedValue();
                     if (callbackChanged || onValueChange == empty) {
                        // Edits go through TextValueLambda mode 2, which holds onTextChange and
                        // the field state. It is rebuilt only when onTextChange changes.
                        onValueChange = new TextValueLambda(onTextChange, fieldState, 2);
                        composer.updateRememberedValue(onValueChange);
                     }
                     kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) onValueChange;
                     androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) fieldState.getValue();
                     androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(y.q2_2.e(modifier, 1.0F));
                     // Whether a placeholder exists is passed as a separate boolean next to the
                     // placeholder content itself, which stays null when no placeholder string was
                     // given.
                     boolean hasPlaceholder = placeholder != null;
                     androidx.compose.runtime.internal.ComposableLambda placeholderContent;
                     if (placeholder == null) {
                        composer.startReplaceGroup(-1745816435);
                        composer.endReplaceGroup();
                        placeholderContent = null;
                     } else {
                        composer.startReplaceGroup(-1745806080);
                        placeholderContent = p1.k_2.d(-1024911558, new PlaceholderLambda(placeholder, 7, (byte) 0), composer);
                        composer.endReplaceGroup();
                     }
                     ib.u_2.i(value, valueCallback, fieldModifier, false, null, null, null, null, null, null,
                             placeholderContent, hasPlaceholder, null, null, null, false, 0, 2, null, null, null, composer, 0,
                             805306368, 0, 16240632);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1745739151);
                     String text = entry.text;
                     androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(y.q2_2.e(modifier, 1.0F));
                     boolean hasPlaceholder = placeholder != null;
                     androidx.compose.runtime.internal.ComposableLambda placeholderContent;
                     if (placeholder == null) {
                        composer.startReplaceGroup(-1745442451);
                        composer.endReplaceGroup();
                        placeholderContent = null;
                     } else {
                        composer.startReplaceGroup(-1745432096);
                        placeholderContent = p1.k_2.d(-1948425409, new PlaceholderLambda(placeholder, 8, (byte) 0), composer);
                        composer.endReplaceGroup();
                     }
                     // In plain string mode onTextChange is passed straight to the field, so each
                     // edit reaches the caller without a local copy of the text.
                     ib.u_2.h(text, onTextChange, fieldModifier, false, null, null, null, null, null, placeholderContent,
                             hasPlaceholder, null, null, null, false, 0, 2, null, null, null, composer, 0, 805306368, 0,
                             16240632);
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // A checkbox bound to the editor. The checked and read-only states are read from the
         // editor on every composition, so the box follows the editor without any local state.
         case 4:
            {
               DocumentEditor editor = (DocumentEditor) firstValue;
               String tagKey = (String) secondValue;
               String tagValue = (String) thirdValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int changed = (Integer) p2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  boolean checked = editor.isChecked();
                  boolean enabled = !editor.isReadOnly();
                  // With flag set, a TagSemantics mode 3 built from the tag key and value is added
                  // to the modifier. It is rebuilt when either string changes; without flag the
                  // plain modifier is used.
                  if (flagValue) {
                     composer.startReplaceGroup(2061575375);
                     boolean tagChanged = composer.changed(tagKey) | composer.changed(tagValue);
                     Object semantics = composer.rememberedValue();
                     if (tagChanged || semantics == empty) {
                        semantics = new TagSemantics(3, tagKey, tagValue);
                        composer.updateRememberedValue(semantics);
                     }
                     modifier = d3.s_2.b(modifier, false, (kotlin.jvm.functions.Function1) semantics);
                  } else {
                     composer.startReplaceGroup(2061578365);
                  }
                  composer.endReplaceGroup();
                  boolean editorChanged = composer.changedInstance(editor);
                  Object onCheckedChange = composer.rememberedValue();
                  if (editorChanged || onCheckedChange == empty) {
                     // Check changes go through CheckedChangeLambda mode 1, rebuilt only when the
                     // editor instance changes.
                     onCheckedChange = new CheckedChangeLambda(editor, 1);
                     composer.updateRememberedValue(onCheckedChange);
                  }
                  ib.t_2.c(checked, (kotlin.jvm.functions.Function1) onCheckedChange, modifier, enabled, null, composer, 0, 104);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Forwards the title, flag, modifier and back callback to ViewerSections.header. p2 is
         // not read; the mask passed on is computed from the constant 1.
         case 5:
            {
               String title = (String) firstValue;
               androidx.compose.ui.Modifier headerModifier = (androidx.compose.ui.Modifier) thirdValue;
               kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) secondValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int updated = f1.r_2.T(1);
               ViewerSections.header(title, flag, headerModifier, onBack, composer, updated);
               return unit;
            }
         // A confirm button enabled by flag. Its click is built by a0.q_2 from onConfirm, the
         // value state and the number state.
         case 6:
            {
               kotlin.jvm.functions.Function2 onConfirm = (kotlin.jvm.functions.Function2) firstValue;
               androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) secondValue;
               androidx.compose.runtime.MutableFloatState numberState = (androidx.compose.runtime.MutableFloatState) thirdValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int changed = (Integer) p2;
               if (composer.shouldExecute((changed & 3) != 2 ? true : skipDefault, changed & 1)) {
                  // The keys are onConfirm and the value state only. A different float state
                  // object alone keeps the click built earlier.
                  boolean keysChanged = composer.changed(onConfirm) | composer.changed(valueState);
                  Object onClick = composer.rememberedValue();
                  if (keysChanged || onClick == empty) {
                     onClick = new a0.q_2(onConfirm, valueState, numberState, 17);
                     composer.updateRememberedValue(onClick);
                  }
                  kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                  androidx.compose.runtime.internal.ComposableLambda confirmContent = EditorComposables.confirmLabel;
                  ib.n_2.f(clickAction, null, flag, null, null, null, confirmContent, composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Forwards the bitmap, flag and the two callbacks to ViewerSections.bitmapEditor, with a
         // mask computed from the constant 1.
         case 7:
            {
               Bitmap bitmap = (Bitmap) firstValue;
               kotlin.jvm.functions.Function2 onResult = (kotlin.jvm.functions.Function2) thirdValue;
               kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) secondValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int updated = f1.r_2.T(1);
               ViewerSections.bitmapEditor(bitmap, flag, onResult, onDismiss, composer, updated);
               return unit;
            }
         // Same forwarding as case 7, but to ViewerSections.bitmapPainter, whose result callback
         // takes four arguments.
         case 8:
            {
               Bitmap bitmap = (Bitmap) firstValue;
               kotlin.jvm.functions.Function4 onResult = (kotlin.jvm.functions.Function4) thirdValue;
               kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) secondValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int updated = f1.r_2.T(1);
               ViewerSections.bitmapPainter(bitmap, flag, onResult, onDismiss, composer, updated);
               return unit;
            }
         // A full-width row of three actions. The slots map across as follows: second becomes the
         // first action, third becomes the second action and first becomes the third action, which
         // matches the constructor fixing variant 9.
         case 9:
            {
               kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) secondValue;
               kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) thirdValue;
               kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) firstValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int changed = (Integer) p2;
               if (composer.shouldExecute((changed & 3) != 2 ? true : skipDefault, changed & 1)) {
                  androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifier, 1.0F);
                  // ActionRowLambda mode 0 receives the actions with flag between the second and
                  // third. It is wrapped with a fixed key so its group stays stable.
                  y.a2_2.d(fullWidth, y.k_2.h(4, v1.b_2.u), y.k_2.g(2), null, 0, 0,
                          p1.k_2.d(1284818258, new ActionRowLambda(firstAction, secondAction, flag, thirdAction, 0), composer),
                          composer, 1573302, 56);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Not a composable body: p1 is a pointer change during a drag. Its position is handed to
         // DragHandler.onDrag together with flag, the point list, the change callback and the
         // position state.
         case 10:
            {
               androidx.compose.runtime.snapshots.SnapshotStateList points = (androidx.compose.runtime.snapshots.SnapshotStateList) firstValue;
               kotlin.jvm.functions.Function0 onChange = (kotlin.jvm.functions.Function0) secondValue;
               androidx.compose.runtime.MutableState positionState = (androidx.compose.runtime.MutableState) thirdValue;
               androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) p1;
               long position = compose.ui.input.ChangeBridge.position(change);
               DragHandler.onDrag(flag, points, onChange, positionState, position);
               // The change is consumed after the handler runs, which marks it as handled for any
               // other pointer handler that sees it afterwards.
               change.consume();
               return unit;
            }
         // A title row for paging. flag selects the compact form, with horizontal padding 6
         // instead of 14, no extra title padding instead of 6, and previous and next buttons
         // shown.
         case 11:
            {
               String title = (String) firstValue;
               kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) secondValue;
               kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) thirdValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int changed = (Integer) p2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                  androidx.compose.ui.Modifier padded = y.a2_2.x(modifier, flagValue ? (float) 6 : 14, 2);
                  androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, padded);
                  v2.g_2 nodeFactory = v2.h_2.b;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                  f1.r_2.R(composer, locals, v2.h_2.e);
                  f1.r_2.R(composer, keyHash, v2.h_2.g);
                  f1.r_2.N(composer, v2.h_2.h);
                  f1.r_2.R(composer, rowModifier, v2.h_2.d);
                  androidx.compose.ui.text.TextStyle titleStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).n, 0L, 0L, k3.d0_2.m, null, null, null, 0L,
                          null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                  long titleColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).v;
                  // The heading semantics callback is remembered with no keys, so a single
                  // HeadingSemanticsLambda is created and reused for the rest of this composition
                  // slot.
                  Object semantics = composer.rememberedValue();
                  if (semantics == empty) {
                     semantics = new HeadingSemanticsLambda(26);
                     composer.updateRememberedValue(semantics);
                  }
                  zc.x_2.b(title, y.a2_2.x(d3.s_2.b(modifier, false, (kotlin.jvm.functions.Function1) semantics), 8, flagValue ? (float) 0 : 6),
                          titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                          0, 65528);
                  // Only the compact form shows the two 48-sized icon buttons, bound to onPrevious
                  // and onNext. The other form leaves an empty group in their place.
                  if (flagValue) {
                     composer.startReplaceGroup(-1777573036);
                     float buttonSize = 48;
                     b4.d_2.c(onPrevious, y.q2_2.o(modifier, buttonSize), false, null, null, PagerComposables.previousIcon,
                             composer, 1572912, 60);
                     b4.d_2.c(onNext, y.q2_2.o(modifier, buttonSize), false, null, null, PagerComposables.nextIcon, composer,
                             1572912, 60);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1776850364);
                     composer.endReplaceGroup();
                  }
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Shows a text-recognition result: an optional title from the two states, the result's
         // own title section, then the recognised lines joined as a single text.
         case 12:
            {
               Track3 result = (Track3) firstValue;
               androidx.compose.runtime.State showTitle = (androidx.compose.runtime.MutableState) secondValue;
               androidx.compose.runtime.State titleState = (androidx.compose.runtime.MutableState) thirdValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int changed = (Integer) p2;
               if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                  // The title bar appears only while showTitle is true and reads its text from
                  // titleState. Both branches close at the shared endReplaceGroup.
                  if ((Boolean) showTitle.getValue()) {
                     composer.startReplaceGroup(596159534);
                     b1.ub_2.b((String) titleState.getValue(), y.a2_2.y(modifier, 24, 0.0F, 2), c2.v_2.d, null, 0L, null,
                             null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 262136);
                  } else {
                     composer.startReplaceGroup(1301152291);
                  }
                  composer.endReplaceGroup();
                  ViewerSections.ocrTitle(result, composer, 0);
                  // Two passes over the lines: first each TrackLine's text is collected, then only
                  // texts for which te.n_2.P0 is false are kept.
                  ArrayList lines = result.lines;
                  ArrayList texts = new ArrayList<>(vd.p_2.R(lines, 10));
                  int lineCount = lines.size();
                  int lineIndex = 0;
                  while (lineIndex < lineCount) {
                     Object line = lines.get(lineIndex);
                     lineIndex++;
                     texts.add(((TrackLine) line).text);
                  }
                  ArrayList nonBlank = new ArrayList<>();
                  int textCount = texts.size();
                  int textIndex = 0;
                  while (textIndex < textCount) {
                     Object text = texts.get(textIndex);
                     textIndex++;
                     if (!te.n_2.P0((String) text)) {
                        nonBlank.add(text);
                     }
                  }
                  // The kept texts are joined with "\n". For example, keeping "Total" and "42"
                  // passes "Total\n42" to ViewerSections.ocrText along with flag.
                  ViewerSections.ocrText(vd.o_2.A0(nonBlank, "\n", null, null, null, 62), flagValue, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Not a composable: p1 and p2 are a row and column. It returns the cell format for that
         // cell on the current sheet, or null when there is none.
         case 13:
            {
               androidx.compose.runtime.State baseFormats = (androidx.compose.runtime.MutableState) firstValue;
               androidx.compose.runtime.State overrideFormats = (androidx.compose.runtime.MutableState) secondValue;
               androidx.compose.runtime.MutableIntState sheetIndex = (androidx.compose.runtime.MutableIntState) thirdValue;
               int row = (Integer) p1;
               int column = (Integer) p2;
               CellFormat format;
               // When both format maps are empty it returns null at once, without building a key
               // or calling the merge.
               if (((Map) baseFormats.getValue()).isEmpty() && ((Map) overrideFormats.getValue()).isEmpty()) {
                  format = null;
               } else {
                  // The key includes the sheet index, so the same row and column on two different
                  // sheets look up different entries.
                  CellKey key = new CellKey(sheetIndex.getIntValue(), row, column);
                  // The override entry is merged with the base entry only when flag is set. For
                  // example, with sheet 2, row 5, column 3 and flag false, the result is
                  // CellFormats.merge(overrides.get(key), null).
                  format = CellFormats.merge((CellFormat) ((Map) overrideFormats.getValue()).get(key),
                          flagValue ? (CellFormat) ((Map) baseFormats.getValue()).get(key) : null);
               }
               return format;
            }
         // The text formatting toolbar: bold, italic, underline and strikethrough toggles, a font
         // menu, a size menu, and decrease and increase actions, all enabled by flag.
         case 14:
            {
               TextFormatState format = (TextFormatState) firstValue;
               kotlin.jvm.functions.Function0 onApplied = (kotlin.jvm.functions.Function0) secondValue;
               DocumentEditor editor = (DocumentEditor) thirdValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int changed = (Integer) p2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  androidx.compose.ui.graphics.vector.ImageVector boldIcon = rb.f_2.m();
                  String boldLabel = StringKeys.resolve(FormatStrings.bold, new Object[0], composer);
                  // A null format, or a null bold value, counts as off, because only Boolean.TRUE
                  // makes the toggle on. The italic, underline and strike checks below follow the
                  // same rule.
                  boolean bold = format != null ? le.k_2.c(format.bold, Boolean.TRUE) : false;
                  boolean boldChanged = composer.changed(onApplied) | composer.changedInstance(editor);
                  Object onBold = composer.rememberedValue();
                  if (boldChanged || onBold == empty) {
                     // Each action uses FormatActionLambda over the editor and onApplied, with
                     // mode 10 bold, 11 italic, 4 underline, 5 strikethrough, 6 decrease and 7
                     // increase. Every one is rebuilt when onApplied or the editor changes.
                     onBold = new FormatActionLambda(editor, onApplied, 10);
                     composer.updateRememberedValue(onBold);
                  }
                  kotlin.jvm.functions.Function0 boldAction = (kotlin.jvm.functions.Function0) onBold;
                  boolean enabled = flag;
                  EditorComposables.formatToggle(boldIcon, boldLabel, bold, enabled, boldAction, composer, 0);
                  androidx.compose.ui.graphics.vector.ImageVector italicIcon = qg.a1_2.o();
                  String italicLabel = StringKeys.resolve(FormatStrings.italic, new Object[0], composer);
                  boolean italic = format != null ? le.k_2.c(format.italic, Boolean.TRUE) : false;
                  boolean italicChanged = composer.changed(onApplied) | composer.changedInstance(editor);
                  Object onItalic = composer.rememberedValue();
                  if (italicChanged || onItalic == empty) {
                     onItalic = new FormatActionLambda(editor, onApplied, 11);
                     composer.updateRememberedValue(onItalic);
                  }
                  EditorComposables.formatToggle(italicIcon, italicLabel, italic, enabled, (kotlin.jvm.functions.Function0) onItalic, composer, 0);
                  androidx.compose.ui.graphics.vector.ImageVector underlineIcon = r7.k_2.x();
                  String underlineLabel = StringKeys.resolve(TextStrings.underline, new Object[0], composer);
                  boolean underline = format != null ? le.k_2.c(format.underline, Boolean.TRUE) : false;
                  boolean underlineChanged = composer.changed(onApplied) | composer.changedInstance(editor);
                  Object onUnderline = composer.rememberedValue();
                  if (underlineChanged || onUnderline == empty) {
                     onUnderline = new FormatActionLambda(editor, onApplied, 4);
                     composer.updateRememberedValue(onUnderline);
                  }
                  EditorComposables.formatToggle(underlineIcon, underlineLabel, underline, enabled, (kotlin.jvm.functions.Function0) onUnderline,
                          composer, 0);
                  androidx.compose.ui.graphics.vector.ImageVector strikeIcon = r4.e0_2.s();
                  String strikeLabel = StringKeys.resolve(TextStrings.strikethrough, new Object[0], composer);
                  boolean strike = format != null ? le.k_2.c(format.strikethrough, Boolean.TRUE) : false;
                  boolean strikeChanged = composer.changed(onApplied) | composer.changedInstance(editor);
                  Object onStrike = composer.rememberedValue();
                  if (strikeChanged || onStrike == empty) {
                     onStrike = new FormatActionLambda(editor, onApplied, 5);
                     composer.updateRememberedValue(onStrike);
                  }
                  EditorComposables.formatToggle(strikeIcon, strikeLabel, strike, enabled, (kotlin.jvm.functions.Function0) onStrike, composer, 0);
                  androidx.compose.ui.graphics.vector.ImageVector fontIcon = qf.c_2.w();
                  String fontLabel = StringKeys.resolve(TextStrings.fontFamily, new Object[0], composer);
                  List fonts = EditorPanels.fontChoices(composer);
                  boolean fontChanged = composer.changed(onApplied) | composer.changedInstance(editor);
                  Object onFont = composer.rememberedValue();
                  if (fontChanged || onFont == empty) {
                     // The font and size menus both use FontChoiceLambda, with mode 0 for the font
                     // and mode 1 for the size, rebuilt on the same keys as the toggles.
                     onFont = new FontChoiceLambda(editor, onApplied, 0);
                     composer.updateRememberedValue(onFont);
                  }
                  EventSectionKt.iconChoiceMenu(fontIcon, fontLabel, enabled, fonts, null, null, (kotlin.jvm.functions.Function1) onFont, composer,
                          221184);
                  // The size labeller is rebuilt only when the size formatter provided by the
                  // composition changes, and it is shared by the current size and every menu
                  // option.
                  SizeFormatter formatter = (SizeFormatter) composer.consume(StringKeys.localSizeFormatter);
                  boolean formatterChanged = composer.changedInstance(formatter);
                  Object sizeLabeler = composer.rememberedValue();
                  if (formatterChanged || sizeLabeler == empty) {
                     sizeLabeler = new SizeLabelLambda(formatter, 4);
                     composer.updateRememberedValue(sizeLabeler);
                  }
                  kotlin.jvm.functions.Function1 sizeLabel = (kotlin.jvm.functions.Function1) sizeLabeler;
                  Number halfPoints;
                  String currentSize;
                  // Font sizes are stored in half points.
                  if (format != null && (halfPoints = format.fontSizeHalfPoints) != null) {
                     // The stored value is divided by 2.0, so odd values keep their half. For
                     // example, 25 gives EditorPanels.points(12.5), and 24 gives 12.0.
                     currentSize = (String) sizeLabel.invoke(EditorPanels.points(halfPoints.intValue() / 2.0));
                  } else {
                     currentSize = null;
                  }
                  String sizeTitle;
                  // With no current size the menu title falls back to the localised font size
                  // label. Otherwise the formatted current size is the title and also the value
                  // marked as current.
                  if (currentSize == null) {
                     composer.startReplaceGroup(-1954884554);
                     sizeTitle = StringKeys.resolve(EditorStrings.fontSizeLabel, new Object[0], composer);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1954884957);
                     composer.endReplaceGroup();
                     sizeTitle = currentSize;
                  }
                  // The size options pair the formatted text of each step in
                  // EditorPanels.fontSizeSteps with its value as a Double. Like the spacing
                  // options, they are rebuilt on every composition.
                  Iterable sizeSteps = EditorPanels.fontSizeSteps;
                  ArrayList sizeOptions = new ArrayList<>(vd.p_2.R(sizeSteps, 10));
                  for (Number number : (Iterable<Number>) sizeSteps) {
                     double value = number.doubleValue();
                     Object text = sizeLabel.invoke(EditorPanels.points(value));
                     Double boxed = value;
                     sizeOptions.add(new kotlin.Pair(text, boxed));
                  }
                  boolean sizeChanged = composer.changed(onApplied) | composer.changedInstance(editor);
                  Object onSize = composer.rememberedValue();
                  if (sizeChanged || onSize == empty) {
                     onSize = new FontChoiceLambda(editor, onApplied, 1);
                     composer.updateRememberedValue(onSize);
                  }
                  EventSectionKt.choiceMenu(sizeTitle, enabled, sizeOptions, currentSize, null, (kotlin.jvm.functions.Function1) onSize, composer, 0,
                          16);
                  String decreaseLabel = StringKeys.resolve(FontSizeStrings.decrease, new Object[0], composer);
                  boolean decreaseChanged = composer.changed(onApplied) | composer.changedInstance(editor);
                  Object onDecrease = composer.rememberedValue();
                  if (decreaseChanged || onDecrease == empty) {
                     onDecrease = new FormatActionLambda(editor, onApplied, 6);
                     composer.updateRememberedValue(onDecrease);
                  }
                  // The visible texts "A−" and "A+" are fixed, while the resolved decrease and
                  // increase strings are passed in the fourth argument position next to them.
                  EventSectionKt.textAction("A\u2212", enabled, null, decreaseLabel, (kotlin.jvm.functions.Function0) onDecrease, composer, 6, 4);
                  String increaseLabel = StringKeys.resolve(FontSizeStrings.increase, new Object[0], composer);
                  boolean increaseChanged = composer.changed(onApplied) | composer.changedInstance(editor);
                  Object onIncrease = composer.rememberedValue();
                  if (increaseChanged || onIncrease == empty) {
                     onIncrease = new FormatActionLambda(editor, onApplied, 7);
                     composer.updateRememberedValue(onIncrease);
                  }
                  EventSectionKt.textAction("A+", enabled, null, increaseLabel, (kotlin.jvm.functions.Function0) onIncrease, composer, 6, 4);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // These variants call private methods that read the same fields through this.
         case 15:
            return officeLinkDialogBody(p1, p2);
         case 16:
            return dialogConfirmButton(p1, p2);
         // Forwards the rectangle, flag and both callbacks to PictureActions.pictureDialog, with a
         // mask computed from the constant 1 rather than from p2.
         case 17:
            {
               androidx.compose.ui.geometry.Rect picture = (androidx.compose.ui.geometry.Rect) thirdValue;
               kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) firstValue;
               kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) secondValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int updated = f1.r_2.T(1);
               PictureActions.pictureDialog(picture, flag, onResult, onDismiss, composer, updated);
               return unit;
            }
         case 18:
            return itemGrid(p1, p2);
         case 19:
            return formSubmitButton(p1, p2);
         case 20:
            return formFields(p1, p2);
         case 21:
            return saveButton(p1, p2);
         case 22:
            return recoveryButton(p1, p2);
         case 23:
            return toolbarRow(p1, p2);
         case 24:
            return contactCard(p1, p2);
         case 25:
            return messageHeader(p1, p2);
         case 26:
            return attachmentRow(p1, p2);
         case 27:
            return mapToolRow(p1, p2);
         case 28:
            return pageStrip(p1, p2);
         // Reached by variant 29 and by any other value that has no case. It forwards the List
         // from first, flag, the click from second and the renderer from third to
         // PictureActions.pictureList.
         default:
            {
               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) secondValue;
               kotlin.jvm.functions.Function4 renderer = (kotlin.jvm.functions.Function4) thirdValue;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
               int updated = f1.r_2.T(1);
               PictureActions.pictureList((List) this.first, flag, onClick, renderer, composer, updated);
               return unit;
            }
      }
   }
}
