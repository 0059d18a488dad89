/*
 * Packs many small Compose content lambdas into one two-argument function, whose invoke switches
 * on an integer kind and casts the five captured slots (four objects and one boolean) to the types
 * that branch expects. The typed constructors fix kind themselves, and the three untyped ones take
 * it from their last argument. Most branches treat their two arguments as a Composer and an
 * Integer of changed flags, then either forward everything to a composable declared elsewhere or
 * emit layout nodes here with remembered callbacks keyed on composer change checks. Branches 11
 * and 21 instead treat their arguments as selection and pointer-drag data and write to state, and
 * branch 16 returns a list of actions rather than Unit. Kinds 22 and 24 are handled by the two
 * private helpers.
 */
package app.ui;

import androidx.media3.exoplayer.ExoPlayer;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Compose lambda whose body is chosen by {@code kind}; the four object slots and the flag hold the captured values.
 */
public final class ComposeLambda3 implements kotlin.jvm.functions.Function2
{
	/**
	 * Selects the branch of invoke; any value outside 0 to 24, including the 25 set by the
	 * batch-session constructor, falls through to the default branch and its casts.
	 */
	public final int kind;
	/**
	 * Captured slot whose type depends on kind; each branch casts it, so storing the wrong type
	 * for a kind fails with a ClassCastException only when invoke runs.
	 */
	public final Object first;
	/**
	 * The single boolean capture; its meaning changes per branch (in-progress, enabled, error,
	 * selected, start-handle and so on) and it is read through the local copy or this.flag alike.
	 */
	public final boolean flag;
	/**
	 * Second object slot; like the others it is cast per branch rather than typed, so the
	 * constructor argument order decides which branch can read it correctly.
	 */
	public final Object second;
	/**
	 * Third object slot; branch 13 passes it through uncast into its row content, every other
	 * branch casts it.
	 */
	public final Object third;
	/**
	 * Fourth object slot; because Java requires each constructor to assign every final field, all
	 * six fields are always set whatever overload is used.
	 */
	public final Object fourth;

	/**
	 * Fixes kind to 1 for the handler branch; the trailing int is accepted but not stored, so it
	 * has no effect on which branch runs.
	 */
	public ComposeLambda3(Handler2 first, boolean flag, interaction.ErrorSink second, EncryptedEntry third, color.ActionBarColors fourth, int arg)
	{
		this.kind = 1;

		this.first = first;
		this.flag = flag;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	/**
	 * Fixes kind to 4 for the file content branch, where second is the File, fourth the result
	 * callback and first and third the two plain callbacks; arg is ignored.
	 */
	public ComposeLambda3(File second, kotlin.jvm.functions.Function1 fourth, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 third, boolean flag, int arg)
	{
		this.kind = 4;

		this.second = second;
		this.fourth = fourth;
		this.first = first;
		this.third = third;
		this.flag = flag;
	}

	/**
	 * Untyped overload that takes kind from arg, so any branch can be built with it; the caller
	 * must place objects so that the chosen branch's casts of first, second, third and fourth
	 * succeed.
	 */
	public ComposeLambda3(Object first, Object second, boolean flag, Object fourth, Object third, int arg)
	{
		this.kind = arg;

		this.first = first;
		this.second = second;
		this.flag = flag;
		this.fourth = fourth;
		this.third = third;
	}

	/**
	 * Fixes kind to 5 for the choice dialog, storing title in second, message in fourth and the
	 * choice list in third; arg is ignored.
	 */
	public ComposeLambda3(String second, String fourth, ArrayList third, boolean flag, kotlin.jvm.functions.Function0 first, int arg)
	{
		this.kind = 5;

		this.second = second;
		this.fourth = fourth;
		this.third = third;
		this.flag = flag;
		this.first = first;
	}

	/**
	 * Fixes kind to 22, the status row drawn by renderStatusRow, where flag marks a transfer in
	 * progress and third holds the last transfer.
	 */
	public ComposeLambda3(String second, boolean flag, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 fourth, app.browse.BrowseTransfer third)
	{
		this.kind = 22;

		this.second = second;
		this.flag = flag;
		this.first = first;
		this.fourth = fourth;
		this.third = third;
	}

	/**
	 * Fixes kind to 7 for the labelled text field dialog; the validator goes in fourth, not
	 * second, matching the cast order in that branch.
	 */
	public ComposeLambda3(String second, boolean flag, kotlin.jvm.functions.Function1 fourth, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 third, int arg)
	{
		this.kind = 7;

		this.second = second;
		this.flag = flag;
		this.fourth = fourth;
		this.first = first;
		this.third = third;
	}

	/**
	 * Stores kind 25, which has no case label, so invoke reaches the default branch that shows the
	 * batch session.
	 */
	public ComposeLambda3(kotlin.jvm.functions.Function0 first, ArrayList second, kotlin.jvm.functions.Function2 fourth, app.scan2.BatchSessionViewModel third, boolean flag, int arg)
	{
		this.kind = 25;

		this.first = first;
		this.second = second;
		this.fourth = fourth;
		this.third = third;
		this.flag = flag;
	}

	/**
	 * Fixes kind to 8 for the page dialog, with the label string kept in third.
	 */
	public ComposeLambda3(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function1 fourth, boolean flag, String third, int arg)
	{
		this.kind = 8;

		this.first = first;
		this.second = second;
		this.fourth = fourth;
		this.flag = flag;
		this.third = third;
	}

	/**
	 * Fixes kind to 19 for the clickable row, keeping the composable block in fourth and the
	 * modifier in second.
	 */
	public ComposeLambda3(kotlin.jvm.functions.Function0 first, compose.ComposableBlock fourth, androidx.compose.ui.Modifier second, boolean flag, kotlin.jvm.functions.Function2 third, int arg)
	{
		this.kind = 19;

		this.first = first;
		this.fourth = fourth;
		this.second = second;
		this.flag = flag;
		this.third = third;
	}

	/**
	 * Fixes kind to 0, the toolbar branch; flag is forwarded unchanged to the toolbar renderer.
	 */
	public ComposeLambda3(kotlin.jvm.functions.Function0 first, androidx.compose.ui.Modifier second, boolean flag, color.ActionBarColors fourth, ContentColorSet third, int arg)
	{
		this.kind = 0;

		this.first = first;
		this.second = second;
		this.flag = flag;
		this.fourth = fourth;
		this.third = third;
	}

	/**
	 * Fixes kind to 3, the lazy list branch, where flag is one of the keys that rebuilds the
	 * remembered list content.
	 */
	public ComposeLambda3(kotlin.jvm.functions.Function0 first, boolean flag, String second, List fourth, kotlin.jvm.functions.Function1 third)
	{
		this.kind = 3;

		this.first = first;
		this.flag = flag;
		this.second = second;
		this.fourth = fourth;
		this.third = third;
	}

	/**
	 * Fixes kind to 21, the drag handler; the two LongRef slots hold packed offsets that branch 21
	 * mutates in place, so this instance carries state between calls.
	 */
	public ComposeLambda3(geom.LongRef first, selection.UpdateAction second, textinput.DispatchSource fourth, geom.LongRef third, boolean flag)
	{
		this.kind = 21;

		this.first = first;
		this.second = second;
		this.fourth = fourth;
		this.third = third;
		this.flag = flag;
	}

	/**
	 * Fixes kind to 20 for the password prompt, with the password object in fourth and the string
	 * in third.
	 */
	public ComposeLambda3(document.PdfPassword fourth, String third, androidx.compose.ui.Modifier second, boolean flag, kotlin.jvm.functions.Function0 first, int arg)
	{
		this.kind = 20;

		this.fourth = fourth;
		this.third = third;
		this.second = second;
		this.flag = flag;
		this.first = first;
	}

	/**
	 * Fixes kind to 6, the template dialog branch, with the model in first and the three callbacks
	 * in second, fourth and third.
	 */
	public ComposeLambda3(document.TemplateModel first, boolean flag, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function2 fourth, kotlin.jvm.functions.Function1 third, int arg)
	{
		this.kind = 6;

		this.first = first;
		this.flag = flag;
		this.second = second;
		this.fourth = fourth;
		this.third = third;
	}

	/**
	 * Fixes kind to 23, which calls showEntry on the captured HomeComposables instance stored in
	 * second.
	 */
	public ComposeLambda3(app.home.HomeComposables second, String fourth, boolean flag, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 third, int arg)
	{
		this.kind = 23;

		this.second = second;
		this.fourth = fourth;
		this.flag = flag;
		this.first = first;
		this.third = third;
	}

	/**
	 * Second untyped overload taking kind from arg; it differs from the earlier one only in
	 * parameter order, with flag first.
	 */
	public ComposeLambda3(boolean flag, Object first, Object second, Object fourth, Object third, int arg)
	{
		this.kind = arg;

		this.flag = flag;
		this.first = first;
		this.second = second;
		this.fourth = fourth;
		this.third = third;
	}

	/**
	 * Third untyped overload taking kind from arg; it types first as a Function0, which suits
	 * branches such as 24 whose first slot is a callback.
	 */
	public ComposeLambda3(boolean flag, Object second, kotlin.jvm.functions.Function0 first, Object fourth, Object third, int arg)
	{
		this.kind = arg;

		this.flag = flag;
		this.second = second;
		this.first = first;
		this.fourth = fourth;
		this.third = third;
	}

	// Status row: message, then either a progress indicator or a button, then a trailing action button.
	private Object renderStatusRow(Object arg1, Object arg2)
	{
		// Pulls the captures into typed locals; the message must be a String and the two actions
		// Function0, otherwise the casts fail when the row composes.
		String message1 = (String)this.second;
		kotlin.jvm.functions.Function0 errorAction1 = (kotlin.jvm.functions.Function0)this.first;
		kotlin.jvm.functions.Function0 offerBanner1 = (kotlin.jvm.functions.Function0)this.fourth;
		app.browse.BrowseTransfer lastTransfer = (app.browse.BrowseTransfer)this.third;

		androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer)arg1;
		int changed = (Integer)arg2;
		// When the low two bits of the changed flags equal 2 the caller reports nothing changed,
		// and shouldExecute may let the whole row be skipped; the else branch must then call
		// skipToGroupEnd to keep the composer's group structure balanced.
		if (composer19.shouldExecute((changed & 3) != 2, changed & 1))
		{
			androidx.compose.ui.Alignment centerVertically = modifier.AlignmentCompanion.centerVertically;
			float horizontalPadding = 12;
			float verticalPadding = 4;
			androidx.compose.ui.Modifier base = modifier.Alignment2.base;
			// Pads the row with 12 on the left, 4 on top and bottom and 8 on the right, so the
			// trailing button sits closer to the edge than the message.
			androidx.compose.ui.Modifier modifier2 = layout.BoxHelper.padding(base, horizontalPadding, verticalPadding, 8, verticalPadding);
			androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = layout.RowKt.rowMeasurePolicy(layout.Alignment.start, centerVertically, composer19, 48);
			int hashCode8 = Long.hashCode(composer19.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap locals8 = composer19.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier mod11 = app.navigation.ComposeUtilsKt.materializeModifierScoped(composer19, modifier2);
			node.NodeApplier applier3 = node.UiNodeSetters.create;
			// Opens the row node: a new node is created only while the composer is inserting,
			// otherwise the existing one is reused, and the setters that follow must run before
			// any children are emitted; endNode at the end closes it.
			composer19.startReusableNode();
			if (composer19.getInserting())
			{
				composer19.createNode(applier3);
			}
			else
			{
				composer19.useNode();
			}
			runtime.NodeUpdates.set(composer19, measurePolicy3, node.UiNodeSetters.setMeasurePolicy);
			runtime.NodeUpdates.set(composer19, locals8, node.UiNodeSetters.setLocals);
			runtime.NodeUpdates.set(composer19, hashCode8, node.UiNodeSetters.setKeyHash);
			runtime.NodeUpdates.apply(composer19, node.UiNodeSetters.applyNode);
			runtime.NodeUpdates.set(composer19, mod11, node.UiNodeSetters.setModifier);

			androidx.compose.ui.text.TextStyle messageStyle = ((AppSettings)composer19.consume(ContentColorKey.local)).bodyStyle;
			if (!(1.0f > 0.0))
			{
				checks.Preconditions.fail("invalid weight; must be greater than zero");
			}
			// The weight of 1.0 with fill makes the message take all width left over after the
			// indicator or button and the trailing button.
			TextBlock.show(message1, new layout.WeightModifier(1.0f, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, messageStyle,
					composer19, 0, 24960, 110588);
			boolean inProgress = flag;
			// Distinct replace-group keys for the two branches let the composer drop the slots of
			// the old branch when flag flips between in-progress and idle.
			if (inProgress)
			{
				composer19.startReplaceGroup(-1899409175);
				String loadingText = app.strings.LocalizedStrings.getString(app.strings.BrowseStrings2.loadingDescription, new Object[0], composer19);
				androidx.compose.ui.Modifier indicatorMod = layout.SizeModifiers.size(base, 20);
				// The semantics lambda carrying the localized loading text is rebuilt only when
				// that text changes or nothing has been remembered yet, so recompositions with the
				// same locale reuse it.
				boolean textChanged = composer19.changed(loadingText);
				Object semanticsAction = composer19.rememberedValue();
				if (textChanged || semanticsAction == runtime.ComposerCompanion.empty)
				{
					semanticsAction = new app.ui2.SemanticsLambda(loadingText, 22);
					composer19.updateRememberedValue(semanticsAction);
				}
				ProgressIndicatorKt.showIndicator(render.ModifierKt.semantics(indicatorMod, false, (kotlin.jvm.functions.Function1)semanticsAction), 0L, 2, 0L, 0, 0.0f, composer19, 384, 58);
				// The spacer is the same 12 used for the left padding, separating the 20-sized
				// indicator from the trailing button.
				layout.BoxHelper.spacer(composer19, layout.SizeModifiers.width(base, horizontalPadding));
				composer19.endReplaceGroup();
			}
			else
			{
				composer19.startReplaceGroup(-1899024403);
				app.alert.ButtonKt.plainButton(errorAction1, null, false, null, null, null, browse.TransferLambdas.buttonContent, composer19, 805306368, 510);
				composer19.endReplaceGroup();
			}
			// The trailing button is disabled while a transfer is in progress, so it can only be
			// pressed when flag is false.
			app.shortcut.ActionBar.renderButton(offerBanner1, null, !inProgress, null, null,
					compose.ComposeUtils.rememberKeyedState(778168912, new viewer.TransferLambda(23, lastTransfer), composer19), composer19, 1572864, 58);
			composer19.endNode();
		}
		else
		{
			composer19.skipToGroupEnd();
		}
		return geom2.Unit.INSTANCE;
	}

	private Object renderAlternate(Object arg1, Object arg2)
	{
		// Used for kind 24; the second slot must hold the record and the other three slots the
		// callbacks passed to the home section.
		app.data.Record record = (app.data.Record)this.second;
		kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0)this.first;
		kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0)this.fourth;
		kotlin.jvm.functions.Function0 onHeaderAction = (kotlin.jvm.functions.Function0)this.third;

		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
		int changed = (Integer)arg2;
		if (composer.shouldExecute((changed & 3) != 2, changed & 1))
		{
			// flag picks between a header section with its own scroll state and the plain record
			// section; each branch has its own replace-group key so switching discards the other's
			// slots.
			if (flag)
			{
				composer.startReplaceGroup(1368044732);
				layout.Scroll scroll = new layout.Scroll(0);
				// The header content block is remembered under a fixed key and wraps the header
				// action, so the same composable instance is reused across recompositions.
				compose.ComposableBlock content = compose.ComposeUtils.rememberKeyedState(-1338150580, new screens.ContentLambda(25, onHeaderAction), composer);
				Section.show(home.HomeLambdas.headerContent, null, content, null, 0.0f, scroll, null, composer, 390, 218);
				composer.endReplaceGroup();
			}
			else
			{
				composer.startReplaceGroup(-1202780240);
				home.HomeSections.showSection(record, onOpen, onDelete, null, composer, 0);
				composer.endReplaceGroup();
			}
		}
		else
		{
			composer.skipToGroupEnd();
		}
		return geom2.Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2)
	{
		// Copies every field into locals once so that each case can cast from the same values;
		// flag here equals this.flag, which some cases read directly.
		androidx.compose.ui.Modifier base = modifier.Alignment2.base;
		boolean flag = this.flag;
		Object empty = runtime.ComposerCompanion.empty;
		kotlin.Unit unit = geom2.Unit.INSTANCE;
		Object third = this.third;
		Object fourth = this.fourth;
		Object second = this.second;
		Object first = this.first;
		// Each case expects the argument types its body casts to: most take a Composer and Integer
		// flags, case 11 takes a range and a boundary, and case 21 takes a pointer change and an
		// offset.
		switch (kind)
		{
			case 0:
			{
				kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)first;
				androidx.compose.ui.Modifier mod = (androidx.compose.ui.Modifier)second;
				color.ActionBarColors colors = (color.ActionBarColors)fourth;
				ContentColorSet contentColors = (ContentColorSet)third;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;

				// Forwarding cases ignore the incoming flags Integer and build fresh flags from a
				// fixed constant through updateChangedFlags before calling the target composable.
				int changed = runtime.NodeUpdates.updateChangedFlags(1572865);

				app.shortcut.ActionBar.renderToolbar(action, mod, flag, colors, contentColors, composer, changed);
				return unit;
			}
			case 1:
			{
				Handler2 handler = (Handler2)first;
				interaction.ErrorSink errorSink = (interaction.ErrorSink)second;
				EncryptedEntry entry = (EncryptedEntry)third;
				color.ActionBarColors colors = (color.ActionBarColors)fourth;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;

				int changed = runtime.NodeUpdates.updateChangedFlags(114822145);
				handler.render(flag, errorSink, entry, colors, composer, changed);
				return unit;
			}
			case 2:
			{
				// Builds a form column: text field bound to textState, caller-supplied extra
				// content, optional error text and a hint.
				androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState)first;
				kotlin.jvm.functions.Function2 onSubmit = (kotlin.jvm.functions.Function2)second;
				compose.ComposableBlock extraContent = (compose.ComposableBlock)fourth;
				androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState)third;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
				int changed = (Integer)arg2;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1))
				{
					// Full width, wrapped height and a width limit of 400 keep the form from
					// stretching on wide screens while still filling narrow ones.
					androidx.compose.ui.Modifier mod = layout.SizeModifiers.fillMaxWidth(layout.SizeModifiers.widthIn(layout.SizeModifiers.wrapContentHeight(layout.SizeModifiers.fillMaxWidth(base, 1.0f)), 0.0f, 400, 1), 1.0f);
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.LayoutCompute.columnMeasurePolicy(layout.Alignment.spacedBy(8), modifier.AlignmentCompanion.start, composer, 6);
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier materialized = app.navigation.ComposeUtilsKt.materializeModifierScoped(composer, mod);
					node.NodeApplier applier = node.UiNodeSetters.create;
					composer.startReusableNode();
					if (composer.getInserting())
					{
						composer.createNode(applier);
					}
					else
					{
						composer.useNode();
					}
					runtime.NodeUpdates.set(composer, measurePolicy, node.UiNodeSetters.setMeasurePolicy);
					runtime.NodeUpdates.set(composer, locals, node.UiNodeSetters.setLocals);
					runtime.NodeUpdates.set(composer, hashCode, node.UiNodeSetters.setKeyHash);
					runtime.NodeUpdates.apply(composer, node.UiNodeSetters.applyNode);
					runtime.NodeUpdates.set(composer, materialized, node.UiNodeSetters.setModifier);

					String value = (String)textState.getValue();
					androidx.compose.ui.Modifier fieldMod = input.FieldModifiers.fieldModifier(layout.SizeModifiers.fillMaxWidth(base, 1.0f));
					transform.TextTransform transformation = new transform.TextTransform();
					textinput.DispatchOptions baseOptions = keyboard.OptionsKt.keyboardOptions(7);
					int capitalization = baseOptions.capitalization;
					Boolean autoCorrect = baseOptions.autoCorrect;
					int imeAction = baseOptions.imeAction;
					// Copies capitalization, autocorrect and IME action from the base options and
					// replaces only the keyboard type with 7.
					textinput.DispatchOptions keyboardOptions = new textinput.DispatchOptions(capitalization, autoCorrect, 7, imeAction, null, null);
					// The submit callback is recreated when either textState or onSubmit changes,
					// so it never calls a stale submit function; it also receives errorState.
					boolean changedKeys = composer.changed(textState) | composer.changed(onSubmit);
					Object submitAction = composer.rememberedValue();
					if (changedKeys || submitAction == empty)
					{
						submitAction = new screens.SubmitLambda(onSubmit, textState, errorState);
						composer.updateRememberedValue(submitAction);
					}
					kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1)submitAction;
					textinput.DispatchActions keyboardActions = new textinput.DispatchActions(onDone, null, null, null, 62);
					boolean textChanged = composer.changed(textState);
					Object valueAction = composer.rememberedValue();
					if (textChanged || valueAction == empty)
					{
						valueAction = new StateLambda(4, textState);
						composer.updateRememberedValue(valueAction);
					}
					kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1)valueAction;
					compose.ComposableBlock label = screens.FileViewerKt.fieldLabel;
					boolean isError = this.flag;
					buttons.TextFieldsKt.textField(value, onTextChange, fieldMod, false, null, label, null, null, null, null, isError, transformation, keyboardOptions, keyboardActions, true, 0,
							0, null, null, null, composer, 1572864, 12582912, 0, 16523192);
					// The error callback has no change keys, so it is created once on first
					// composition and kept for the life of this slot even if errorState were
					// replaced.
					Object errorAction = composer.rememberedValue();
					if (errorAction == empty)
					{
						errorAction = new StateLambda(5, errorState);
						composer.updateRememberedValue(errorAction);
					}
					kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1)errorAction;
					Integer extraChanged = 54;
					// The extra content runs inside the column scope and gets the error callback,
					// letting it set errorState from its own controls.
					extraContent.invoke(layout.ColumnScopeObject.instance, onError, composer, extraChanged);
					// The error label appears only when flag is set; the empty replace group in
					// the else branch keeps the group layout the same shape in both states.
					if (isError)
					{
						composer.startReplaceGroup(-1437779349);
						String errorText = app.strings.LocalizedStrings.getString(strings.FormStrings.errorText, new Object[0], composer);
						androidx.compose.ui.text.TextStyle errorStyle = ((AppSettings)composer.consume(ContentColorKey.local)).smallStyle;
						texts.Label.show(errorText, null, ((Typography)composer.consume(LocalTypography.local)).highlight, 0L, null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
						composer.endReplaceGroup();
					}
					else
					{
						composer.startReplaceGroup(-1437551034);
						composer.endReplaceGroup();
					}
					String hintText = app.strings.LocalizedStrings.getString(strings.HintStrings.hintText, new Object[0], composer);
					androidx.compose.ui.text.TextStyle hintStyle = ((AppSettings)composer.consume(ContentColorKey.local)).smallStyle;
					// The hint uses the primary text colour at 64 percent alpha so it reads
					// lighter than the field text.
					texts.Label.show(hintText, null, color.Color2.copyAlpha(0.64f, ((Typography)composer.consume(LocalTypography.local)).primaryText), 0L, null, null, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
					composer.endNode();
				}
				else
				{
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 3:
			{
				kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0)first;
				String title = (String)second;
				List items = (List)fourth;
				kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1)third;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
				int changed = (Integer)arg2;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1))
				{
					boolean dismissChanged = composer.changed(onDismiss);
					boolean selected = this.flag;
					// The remembered list content is rebuilt if any of the five inputs changes;
					// items is compared by instance, so a new list with equal contents still
					// triggers a rebuild.
					boolean changedKeys = dismissChanged | composer.changed(selected) | composer.changed(title) | composer.changedInstance(items) | composer.changed(onSelect);
					Object content = composer.rememberedValue();
					if (changedKeys || content == empty)
					{
						ListLambda listContent = new ListLambda(items, onDismiss, selected, title, onSelect, 1);
						composer.updateRememberedValue(listContent);
						content = listContent;
					}
					// Only the content lambda is passed; every other list parameter takes its
					// default as signalled by the trailing mask.
					app.ui2.RibbonKt.lazyList(null, null, null, null, null, false, (kotlin.jvm.functions.Function1)content, composer, 0, 127);
				}
				else
				{
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 4:
			{
				File file = (File)second;
				kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1)fourth;
				kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0)first;
				kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0)third;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;

				int changed = runtime.NodeUpdates.updateChangedFlags(1);
				screens.FileViewerKt.fileContent(file, onResult, onOpen, onClose, flag, composer, changed);
				return unit;
			}
			case 5:
			{
				String title = (String)second;
				String message = (String)fourth;
				ArrayList choices = (ArrayList)third;
				kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0)first;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;

				int changed = runtime.NodeUpdates.updateChangedFlags(1);
				screens.ChoiceDialog.show(title, message, choices, flag, onDismiss, composer, changed);
				return unit;
			}
			case 6:
			{
				document.TemplateModel templateModel = (document.TemplateModel)first;
				kotlin.jvm.functions.Function1 onDismiss = (kotlin.jvm.functions.Function1)second;
				kotlin.jvm.functions.Function2 onConfirm = (kotlin.jvm.functions.Function2)fourth;
				kotlin.jvm.functions.Function1 onLaunchActivity = (kotlin.jvm.functions.Function1)third;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;

				// Forwards the template model, flag and the three callbacks unchanged; flags are
				// built from a fixed constant rather than from arg2.
				screens.TemplateDialogs.navigateTo(templateModel, flag, onDismiss, onConfirm, onLaunchActivity, composer, runtime.NodeUpdates.updateChangedFlags(9));

				return unit;
			}
			case 7:
			{
				String label2 = (String)second;
				kotlin.jvm.functions.Function1 validate = (kotlin.jvm.functions.Function1)fourth;
				kotlin.jvm.functions.Function0 onConfirm2 = (kotlin.jvm.functions.Function0)first;
				kotlin.jvm.functions.Function0 onSkip2 = (kotlin.jvm.functions.Function0)third;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;

				screens.InputDialogs.labelledTextField(label2, flag, validate, onConfirm2, onSkip2, composer, runtime.NodeUpdates.updateChangedFlags(24577));

				return unit;
			}
			case 8:
			{
				kotlin.jvm.functions.Function0 onDismiss2 = (kotlin.jvm.functions.Function0)first;
				kotlin.jvm.functions.Function1 onPageChange = (kotlin.jvm.functions.Function1)second;
				kotlin.jvm.functions.Function1 validate2 = (kotlin.jvm.functions.Function1)fourth;
				String label4 = (String)third;
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)arg1;

				screens.ImageOverlays.pageDialog(onDismiss2, onPageChange, validate2, flag, label4, composer2, runtime.NodeUpdates.updateChangedFlags(1));

				return unit;
			}
			case 9:
			{
				String enableText = (String)first;
				kotlin.jvm.functions.Function2 enableValue = (kotlin.jvm.functions.Function2)second;
				androidx.compose.runtime.MutableIntState enableState = (androidx.compose.runtime.MutableIntState)fourth;
				androidx.compose.runtime.MutableState enableState2 = (androidx.compose.runtime.MutableState)third;

				androidx.compose.runtime.Composer composer46 = (androidx.compose.runtime.Composer)arg1;
				int changed = (Integer)arg2;
				if (composer46.shouldExecute((changed & 3) != 2, changed & 1))
				{
					// The button is enabled only when flag is true and enableText is null; for
					// example flag true with enableText "x" leaves it disabled.
					boolean enableButton = flag && enableText == null;

					// The click action is rebuilt when enableValue or enableState changes;
					// enableState2 is captured too but is not a key, so a replaced instance would
					// not rebuild it.
					boolean changedKeys = composer46.changed(enableValue) | composer46.changed(enableState);
					Object t2 = composer46.rememberedValue();
					if (changedKeys || t2 == empty)
					{
						t2 = new actions.StateAction(enableValue, enableState, enableState2, 18);
						composer46.updateRememberedValue(t2);
					}
					// The button content is remembered under a fixed key and depends on flag, so
					// its label can reflect the same flag that drives enabling.
					app.alert.ButtonKt.plainButton((kotlin.jvm.functions.Function0)t2, null, enableButton, null, null, null,
							compose.ComposeUtils.rememberKeyedState(-1370634523, new screens.FlagLambda(6, flag), composer46), composer46, 805306368, 506);
				}
				else
				{
					composer46.skipToGroupEnd();
				}
				return unit;
			}
			case 10:
			{
				// Builds a scrolling settings column: a text field, two flow rows of toggles, a
				// slider row with label and percentage, and a hint.
				androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState)first;
				androidx.compose.runtime.MutableState primaryChoice = (androidx.compose.runtime.MutableState)second;
				androidx.compose.runtime.MutableState secondaryChoice = (androidx.compose.runtime.MutableState)fourth;
				androidx.compose.runtime.MutableIntState sliderState = (androidx.compose.runtime.MutableIntState)third;

				androidx.compose.runtime.Composer composer47 = (androidx.compose.runtime.Composer)arg1;
				int changed = (Integer)arg2;
				boolean visible = (changed & 3) != 2;
				androidx.compose.runtime.Applier applier = composer47.getApplier();

				// The applier is fetched before the skip check but not used later in this case.
				if (composer47.shouldExecute(visible, changed & 1))
				{
					scrolling.ScrollPosition scrollState = scrolling.ScrollKt.rememberScroll(composer47);
					androidx.compose.ui.Modifier publicViewModel2 = modifier.Alignment2.base;
					// The column is scrollable vertically using a scroll state remembered in this
					// composition.
					androidx.compose.ui.Modifier toolbarPreview = app.ui2.RibbonKt.verticalScroll(publicViewModel2, scrollState, composer47);
					androidx.compose.ui.layout.MeasurePolicy topMeasurePolicy = layout.LayoutCompute.columnMeasurePolicy(layout.Alignment.top, modifier.AlignmentCompanion.start, composer47, 0);
					int hashCode6 = Long.hashCode(composer47.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap locals6 = composer47.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier mod10 = app.navigation.ComposeUtilsKt.materializeModifierScoped(composer47, toolbarPreview);
					node.NodeApplier applier7 = node.UiNodeSetters.create;
					composer47.startReusableNode();
					if (composer47.getInserting())
					{
						composer47.createNode(applier7);
					}
					else
					{
						composer47.useNode();
					}
					node.NodeSetter setMeasurePolicy = node.UiNodeSetters.setMeasurePolicy;
					runtime.NodeUpdates.set(composer47, topMeasurePolicy, setMeasurePolicy);
					node.NodeSetter setLocals = node.UiNodeSetters.setLocals;
					runtime.NodeUpdates.set(composer47, locals6, setLocals);
					Integer keyHash = hashCode6;
					node.NodeSetter setKeyHash = node.UiNodeSetters.setKeyHash;
					runtime.NodeUpdates.set(composer47, keyHash, setKeyHash);
					node.NodeSetterNoValue applyNode = node.UiNodeSetters.applyNode;
					runtime.NodeUpdates.apply(composer47, applyNode);
					node.NodeSetter setModifier = node.UiNodeSetters.setModifier;
					runtime.NodeUpdates.set(composer47, mod10, setModifier);

					String value = (String)textState.getValue();
					androidx.compose.ui.Modifier modifier5 = input.FieldModifiers.fieldModifier(layout.SizeModifiers.fillMaxWidth(publicViewModel2, 1.0f));
					// The text change callback is created once without keys, so it stays bound to
					// the first textState it saw.
					Object t3 = composer47.rememberedValue();
					if (t3 == empty)
					{
						t3 = new screens.ValueLambda(25, textState);
						composer47.updateRememberedValue(t3);
					}
					kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1)t3;
					compose.ComposableBlock placeholder = screens.TextFieldLambdas.placeholder;
					boolean enabled = this.flag;
					// flag enables the text field, both toggle rows and the slider together, so
					// one switch locks the whole panel.
					buttons.TextFieldsKt.textField(value, onTextChange, modifier5, enabled, null, placeholder, null, null, null, null, false, null, null, null, true, 0,
							0, null, null, null, composer47, 1572912, 12582912, 0, 16646064);

					androidx.compose.ui.Modifier modifier1 = layout.BoxHelper.paddingDefault(layout.SizeModifiers.fillMaxWidth(publicViewModel2, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
					float rowSpacing = 6;
					layout.Spacing horizontalSpacing = layout.Alignment.spacedBy(rowSpacing);
					float smallSpacing = 4;
					// The first toggle row spaces items 6 apart horizontally and 4 vertically; the
					// second uses spacing 2 and top padding 6.
					layout.BoxHelper.flowRow(modifier1, horizontalSpacing, layout.Alignment.spacedBy(smallSpacing), null, 0, 0,
							compose.ComposeUtils.rememberKeyedState(48754456, new screens.ToggleLambda(enabled, primaryChoice, 2), composer47), composer47, 1573302, 56);
					layout.BoxHelper.flowRow(layout.BoxHelper.paddingDefault(layout.SizeModifiers.fillMaxWidth(publicViewModel2, 1.0f), 0.0f, rowSpacing, 0.0f, 0.0f, 13), layout.Alignment.spacedBy(2), null, null, 0, 0,
							compose.ComposeUtils.rememberKeyedState(-1658780479, new screens.ToggleLambda(enabled, secondaryChoice, 3), composer47), composer47, 1572918, 60);

					androidx.compose.ui.Alignment alignment = modifier.AlignmentCompanion.centerVertically;
					androidx.compose.ui.Modifier sliderRowMod = layout.BoxHelper.paddingDefault(layout.SizeModifiers.fillMaxWidth(publicViewModel2, 1.0f), 0.0f, smallSpacing, 0.0f, 0.0f, 13);
					androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = layout.RowKt.rowMeasurePolicy(layout.Alignment.start, alignment, composer47, 48);
					int hashCode7 = Long.hashCode(composer47.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap locals7 = composer47.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier modifier9 = app.navigation.ComposeUtilsKt.materializeModifierScoped(composer47, sliderRowMod);
					// Opens a nested row node inside the column for the slider; the first endNode
					// below closes this row and the second closes the column, so their order must
					// stay matched with the two opens.
					composer47.startReusableNode();
					if (composer47.getInserting())
					{
						composer47.createNode(applier7);
					}
					else
					{
						composer47.useNode();
					}
					runtime.NodeUpdates.set(composer47, measurePolicy2, setMeasurePolicy);
					runtime.NodeUpdates.set(composer47, locals7, setLocals);
					app.viewer.ComposeHelpers.updateKeyHash(hashCode7, composer47, setKeyHash, composer47, applyNode);
					runtime.NodeUpdates.set(composer47, modifier9, setModifier);

					String enableButton3 = app.strings.LocalizedStrings.getString(app.strings.ImageEditorStrings.sliderLabel, new Object[0], composer47);
					androidx.compose.runtime.ProvidableCompositionLocal pcValue = ContentColorKey.local;
					androidx.compose.ui.text.TextStyle labelStyle = ((AppSettings)composer47.consume(pcValue)).smallStyle;
					androidx.compose.runtime.ProvidableCompositionLocal typography = LocalTypography.local;
					long labelColor = color.Color2.copyAlpha(0.7f, ((Typography)composer47.consume(typography)).primaryText);
					// The label is fixed to width 58 and the percentage text to 44, so the
					// weighted slider between them takes the remaining width.
					texts.Label.show(enableButton3, layout.SizeModifiers.width(publicViewModel2, 58), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
							null, labelStyle, composer47, 48, 0, 65528);
					float sliderValue = sliderState.value();
					// The slider is limited to the range 20 to 100, so its value never goes below
					// 20 through this control.
					ranges.FloatRange downloadActbar = new ranges.FloatRange(20.0f, 100.0f);
					if (!(1.0f > 0.0))
					{
						checks.Preconditions.fail("invalid weight; must be greater than zero");
					}
					layout.WeightModifier weight = new layout.WeightModifier(1.0f, true);
					Object t6 = composer47.rememberedValue();
					if (t6 == empty)
					{
						// The slider change callback writes into sliderState and is created once
						// without keys.
						t6 = new screens.SliderLambda(sliderState, 4);
						composer47.updateRememberedValue(t6);
					}
					screens.SliderKt.slider(sliderValue, (kotlin.jvm.functions.Function1)t6, weight, enabled, downloadActbar, 0, null, composer47, 48, 96);
					// Reads sliderState again after the slider call and joins the value with the
					// percent sign through the helper for the trailing label.
					String percentText = app.viewer.ComposeHelpers.append(sliderState.value(), "%");
					androidx.compose.ui.text.TextStyle style2 = ((AppSettings)composer47.consume(pcValue)).bodyStyle;
					texts.Label.show(percentText, layout.SizeModifiers.width(publicViewModel2, 44), 0L, 0L, null, null, null, 0L, null, new style.PaintConfig(6), 0L, 0, false,
							0, 0, null, style2, composer47, 48, 0, 65020);
					composer47.endNode();
					String hintText = app.strings.LocalizedStrings.getString(app.strings.HomeToolStrings.sliderHint, new Object[0], composer47);
					androidx.compose.ui.text.TextStyle style3 = ((AppSettings)composer47.consume(pcValue)).smallStyle;
					long c3 = color.Color2.copyAlpha(0.62f, ((Typography)composer47.consume(typography)).primaryText);
					texts.Label.show(hintText, layout.BoxHelper.paddingDefault(publicViewModel2, 0.0f, smallSpacing, 0.0f, 0.0f, 13), c3, 0L, null, null, null, 0L, null, null,
							0L, 0, false, 0, 0, null, style3, composer47, 48, 0, 65528);
					composer47.endNode();
				}
				else
				{
					composer47.skipToGroupEnd();
				}
				return unit;
			}
			case 11:
			{
				// Not a composable: arg1 is the newly selected range and arg2 the boundary being
				// moved, and the call stores both and refreshes the two formatted texts.
				androidx.compose.runtime.MutableState movingState = (androidx.compose.runtime.MutableState)first;
				androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState)second;
				androidx.compose.runtime.MutableState startText = (androidx.compose.runtime.MutableState)fourth;
				androidx.compose.runtime.MutableState endText = (androidx.compose.runtime.MutableState)third;

				viewer.SelectedRange selected = (viewer.SelectedRange)arg1;
				app.document2.Boundary moving = (app.document2.Boundary)arg2;

				movingState.setValue(moving);
				selectedState.setValue(selected);
				// Start and end texts are formatted with the same flag, so both ends of the range
				// use one format.
				startText.setValue(screens.RangeFormatter.format(selected.start, flag));
				endText.setValue(screens.RangeFormatter.format(selected.end, flag));

				return unit;
			}
			case 12:
			{
				ExoPlayer exoPlayer = (ExoPlayer)second;
				kotlin.jvm.functions.Function0 exoPlayerPlaybackSpeed = (kotlin.jvm.functions.Function0)first;
				androidx.compose.runtime.MutableState videoshowControls = (androidx.compose.runtime.MutableState)fourth;
				androidx.compose.runtime.State videoerror = (androidx.compose.runtime.State)third;

				androidx.compose.runtime.Composer composer50 = (androidx.compose.runtime.Composer)arg1;
				int changed = (Integer)arg2;
				if (composer50.shouldExecute((changed & 3) != 2, changed & 1))
				{
					// Reads the chapter result from the State, so this composable recomposes
					// whenever that value changes.
					app.document2.ChapterResult value16 = (app.document2.ChapterResult)videoerror.getValue();
					long positionMs = app.viewer.MediaPlayerKt.getPositionMs(videoshowControls);
					boolean playerChanged = composer50.changedInstance(exoPlayer);
					Object t2 = composer50.rememberedValue();
					// The position provider is tied to the player instance and rebuilt only when a
					// different player is passed.
					if (playerChanged || t2 == empty)
					{
						t2 = new app.viewer.PlayerPositionProvider(exoPlayer, 1);
						composer50.updateRememberedValue(t2);
					}
					kotlin.jvm.functions.Function0 positionProvider = (kotlin.jvm.functions.Function0)t2;
					boolean showing = this.flag;
					// The seek callback is rebuilt when the showing flag, the speed callback, the
					// player or the controls state changes, so it always acts on the current
					// player.
					boolean changedKeys = composer50.changed(showing) | composer50.changed(exoPlayerPlaybackSpeed) | composer50.changedInstance(exoPlayer) | composer50.changed(videoshowControls);
					Object t3 = composer50.rememberedValue();
					if (changedKeys || t3 == empty)
					{
						SeekLambda seekLambda = new SeekLambda(showing, exoPlayerPlaybackSpeed, exoPlayer, videoshowControls, 2);
						composer50.updateRememberedValue(seekLambda);
						t3 = seekLambda;
					}
					app.viewer.MediaPlayerKt.showChapterList(value16, showing, positionMs, positionProvider, (kotlin.jvm.functions.Function1)t3, composer50, 0);
				}
				else
				{
					composer50.skipToGroupEnd();
				}
				return unit;
			}
			case 13:
			{
				String folderPickerBg2 = (String)first;
				document.render.ModelSummary closePickerAction2 = (document.render.ModelSummary)second;
				ImageVector closePickerAction4 = (ImageVector)fourth;

				androidx.compose.runtime.Composer composer48 = (androidx.compose.runtime.Composer)arg1;
				int changed = (Integer)arg2;
				if (composer48.shouldExecute((changed & 3) != 2, changed & 1))
				{
					// The semantics lambda and the click action are keyed on the same two values
					// and are remembered in separate slots one after another, so their order must
					// not change.
					boolean changedKeys = composer48.changed(folderPickerBg2) | composer48.changed(closePickerAction2);
					Object t7 = composer48.rememberedValue();
					if (changedKeys || t7 == empty)
					{
						t7 = new odf.SwitchLambda(27, folderPickerBg2, closePickerAction2);
						composer48.updateRememberedValue(t7);
					}
					androidx.compose.ui.Modifier sfModifier = render.ModifierKt.semantics(base, false, (kotlin.jvm.functions.Function1)t7);
					boolean changedKeys2 = composer48.changed(folderPickerBg2) | composer48.changed(closePickerAction2);
					Object shareFileAction2 = composer48.rememberedValue();
					if (changedKeys2 || shareFileAction2 == empty)
					{
						shareFileAction2 = new app.viewer.LambdaAction(5, folderPickerBg2, closePickerAction2);
						composer48.updateRememberedValue(shareFileAction2);
					}
					kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)shareFileAction2;
					// The row content keeps the image vector, the uncast third slot, the string
					// and the summary, and is remembered under a fixed key.
					compose.ComposableBlock content = compose.ComposeUtils.rememberKeyedState(-1807014778, new screens.RowLambda(closePickerAction4, this.third, folderPickerBg2, closePickerAction2, 5), composer48);
					app.shortcut.ActionBar.renderButton(onClick, sfModifier, this.flag, null, null, content, composer48, 1572864, 56);
				}
				else
				{
					composer48.skipToGroupEnd();
				}
				return unit;
			}
			case 14:
			{
				kotlin.jvm.functions.Function1 enableText5 = (kotlin.jvm.functions.Function1)first;
				String enableValue5 = (String)second;
				androidx.compose.runtime.State enableState6 = (androidx.compose.runtime.MutableState)fourth;
				androidx.compose.runtime.State enableState7 = (androidx.compose.runtime.MutableState)third;

				androidx.compose.runtime.Composer composer54 = (androidx.compose.runtime.Composer)arg1;
				int changed = (Integer)arg2;
				if (composer54.shouldExecute((changed & 3) != 2, changed & 1))
				{
					// Both entered numbers must parse and fall in range for the button to be enabled.
					boolean where2;
					// A true flag disables the button outright; otherwise the rows text must parse
					// into 1 to 50 and the columns text into 1 to 20, so rows "12" with columns
					// "25" gives false.
					if (!flag)
					{
						kotlin.ranges.IntProgression intProgression2 = new kotlin.ranges.IntProgression(1, 50, 1);
						Integer rows = textutil.StringParsing.toIntOrNull((String)enableState6.getValue());
						if (rows != null && intProgression2.contains(rows))
						{
							kotlin.ranges.IntProgression intProgression4 = new kotlin.ranges.IntProgression(1, 20, 1);
							Integer columns = textutil.StringParsing.toIntOrNull((String)enableState7.getValue());
							if (columns != null && intProgression4.contains(columns))
							{
								where2 = true;
							}
							else
							{
								where2 = false;
							}
						}
						else
						{
							where2 = false;
						}
					}
					else
					{
						where2 = false;
					}

					boolean changedKeys = composer54.changed(enableText5) | composer54.changed(enableValue5);
					Object t2 = composer54.rememberedValue();
					if (changedKeys || t2 == empty)
					{
						// The confirm action is keyed on the callback and the string only; both
						// text states are captured but changes to them do not rebuild it, since it
						// can read them when clicked.
						KeyResult keyResult2 = new KeyResult(enableText5, enableValue5, enableState6, enableState7, 27);
						composer54.updateRememberedValue(keyResult2);
						t2 = keyResult2;
					}
					app.alert.ButtonKt.plainButton((kotlin.jvm.functions.Function0)t2, null, where2, null, null, null, screens.TemplateDialogs.gridConfirmContent, composer54, 805306368, 506);
				}
				else
				{
					composer54.skipToGroupEnd();
				}
				return unit;
			}
			case 15:
			{
				pptx.Cell cell2 = (pptx.Cell)first;
				kotlin.jvm.functions.Function1 onCellTextChange2 = (kotlin.jvm.functions.Function1)second;
				pptx.TableCellEdit2 onCellEditHistory2 = (pptx.TableCellEdit2)fourth;
				androidx.compose.runtime.State cellTextState2 = (androidx.compose.runtime.MutableState)third;

				androidx.compose.runtime.Composer composer55 = (androidx.compose.runtime.Composer)arg1;
				int changed = (Integer)arg2;
				if (composer55.shouldExecute((changed & 3) != 2, changed & 1))
				{
					// The button is enabled only when flag is false, the cell is editable and the
					// edited text differs from the cell's original text; unchanged text keeps it
					// disabled.
					boolean nowCanUndoKey2 = !flag && cell2.editable && !geom.Intrinsics.areEqual((String)cellTextState2.getValue(), cell2.originalText);
					boolean changedKeys = composer55.changed(onCellTextChange2) | composer55.changedInstance(onCellEditHistory2);
					Object t2 = composer55.rememberedValue();
					if (changedKeys || t2 == empty)
					{
						// The confirm action is rebuilt when the text change callback or the edit
						// history object changes.
						t2 = new app.viewer.BackgroundTask4(5, onCellTextChange2, onCellEditHistory2);
						composer55.updateRememberedValue(t2);
					}
					app.alert.ButtonKt.plainButton((kotlin.jvm.functions.Function0)t2, null, nowCanUndoKey2, null, null, null, screens.TemplateDialogs.cellConfirmContent, composer55, 805306368, 506);
				}
				else
				{
					composer55.skipToGroupEnd();
				}
				return unit;
			}
			case 16:
			{
				app.viewer.HexRowData hexRowData = (app.viewer.HexRowData)first;
				snapshot.ItemList hexSelectionLengthState = (snapshot.ItemList)second;
				snapshot.ItemList byteWidthState = (snapshot.ItemList)fourth;
				kotlin.jvm.functions.Function2 onSelectedByteCountChange = (kotlin.jvm.functions.Function2)third;

				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)arg1;
				// Unlike the other cases this one has no skip check: it always runs inside a
				// replace group and returns the built list instead of Unit.
				composer2.startReplaceGroup(-1689476911);
				// Four display modes are paired with their label keys in a fixed order, which is
				// also the order of the resulting actions.
				kotlin.Pair[] hexDisplayModes = new kotlin.Pair[4];
				app.strings.StringKey hexPairsKey = app.strings.MiscStrings.hexPairs;
				hexDisplayModes[0] = new kotlin.Pair(hexPairsKey, app.viewer.HexDisplayMode.HexPairs);
				app.strings.StringKey asciiKey = app.strings.MiscStrings.ascii;
				hexDisplayModes[1] = new kotlin.Pair(asciiKey, app.viewer.HexDisplayMode.Ascii);
				app.strings.StringKey lineKey = app.strings.MiscStrings.line;
				hexDisplayModes[2] = new kotlin.Pair(lineKey, app.viewer.HexDisplayMode.Line);
				app.strings.StringKey offsetKey = app.strings.MiscStrings.offset;
				hexDisplayModes[3] = new kotlin.Pair(offsetKey, app.viewer.HexDisplayMode.Offset);
				Iterable hexDisplayModeEntries = app.navigation.ComposeUtilsKt.listOf(hexDisplayModes);
				ArrayList hexDisplayModeActions = new ArrayList<>(collections.IterableSupport.sizeOrDefault(hexDisplayModeEntries, 10));
				for (kotlin.Pair hexDisplayModeEntry : (Iterable<kotlin.Pair>)hexDisplayModeEntries)
				{
					app.strings.StringKey labelKey = (app.strings.StringKey)hexDisplayModeEntry.getFirst();
					app.viewer.HexDisplayMode hexDisplayMode = (app.viewer.HexDisplayMode)hexDisplayModeEntry.getSecond();
					// Each iteration reads a remembered slot in turn, so the four entries must
					// stay in the same order across compositions or the slots would be matched
					// with the wrong mode.
					String hexDisplayModeLabel = app.strings.LocalizedStrings.getString(labelKey, new Object[0], composer2);
					boolean hexDisplayModeSelected = this.flag;
					// The mode action is rebuilt when the flag, the row data, either state, the
					// callback or the mode's ordinal changes; the ordinal key keeps each slot tied
					// to its own mode.
					boolean hexActionBarRefraction = composer2.changed(hexDisplayModeSelected) | composer2.changedInstance(hexRowData) | composer2.changed(hexSelectionLengthState)
							| composer2.changed(byteWidthState) | composer2.changed(onSelectedByteCountChange) | composer2.changed(hexDisplayMode.ordinal());

					Object hexDisplayModeAction = composer2.rememberedValue();
					if (hexActionBarRefraction || hexDisplayModeAction == empty)
					{
						app.viewer.ActionTask2 modeTask = new app.viewer.ActionTask2(
								hexDisplayMode,
								hexRowData,
								onSelectedByteCountChange,
								hexSelectionLengthState,
								byteWidthState,
								hexDisplayModeSelected
						);
						composer2.updateRememberedValue(modeTask);
						hexDisplayModeAction = modeTask;
					}
					kotlin.jvm.functions.Function0 onModeClick = (kotlin.jvm.functions.Function0)hexDisplayModeAction;
					// Each action carries the localized label and its click handler; the remaining
					// booleans are all false.
					hexDisplayModeActions.add(new app.alert.AppleAlertAction(hexDisplayModeLabel, onModeClick, false, false, false, false, 124));
				}

				composer2.endReplaceGroup();

				return hexDisplayModeActions;
			}
			case 17:
			{
				app.viewer.InlineTextTabs InlineTextTabsPreview = (app.viewer.InlineTextTabs)first;
				androidx.compose.ui.Modifier viewerToolbarBrush = (androidx.compose.ui.Modifier)second;
				Map inlineTextLinkStyles = (Map)fourth;
				androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle)third;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
				int tabs = (Integer)arg2;
				// The flags argument is named tabs here but follows the same low-bit skip
				// convention as the other cases.
				if (composer.shouldExecute((tabs & 3) != 2, tabs & 1))
				{
					// Shows annotated text from the tabs object with the given modifier, link
					// styles and style; flag is passed into one of the boolean text options.
					texts.Label.showAnnotated(
							InlineTextTabsPreview.text,
							viewerToolbarBrush,
							((Typography)composer.consume(LocalTypography.local)).bodyText,
							0L,
							null,
							null,
							null,
							0L,
							null,
							null,
							0L,
							0,
							this.flag,
							0,
							0,
							inlineTextLinkStyles,
							null,
							textStyle,
							composer,
							0,
							0,
							94200);
				}
				else
				{
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 18:
			{
				androidx.compose.runtime.MutableState skewXValue = (androidx.compose.runtime.MutableState)first;
				androidx.compose.runtime.State showSourcesHost = (androidx.compose.runtime.MutableState)second;
				snapshot.ItemList beforeRowHeight = (snapshot.ItemList)fourth;
				snapshot.ItemList afterRowHeight = (snapshot.ItemList)third;

				androidx.compose.runtime.Composer composer58 = (androidx.compose.runtime.Composer)arg1;
				int chat = (Integer)arg2;
				if (composer58.shouldExecute((chat & 3) != 2, chat & 1))
				{
					// Column holding a size preview, a help label and a text field, with no extra
					// modifier beyond the base one.
					androidx.compose.ui.layout.MeasurePolicy measurePolicy5 = layout.LayoutCompute.columnMeasurePolicy(layout.Alignment.top, modifier.AlignmentCompanion.start, composer58, 0);
					int hashCode10 = Long.hashCode(composer58.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap locals10 = composer58.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier mod15 = app.navigation.ComposeUtilsKt.materializeModifierScoped(composer58, base);
					node.NodeApplier applier2 = node.UiNodeSetters.create;
					composer58.startReusableNode();
					if (composer58.getInserting())
					{
						composer58.createNode(applier2);
					}
					else
					{
						composer58.useNode();
					}
					runtime.NodeUpdates.set(composer58, measurePolicy5, node.UiNodeSetters.setMeasurePolicy);
					runtime.NodeUpdates.set(composer58, locals10, node.UiNodeSetters.setLocals);
					runtime.NodeUpdates.set(composer58, hashCode10, node.UiNodeSetters.setKeyHash);
					runtime.NodeUpdates.apply(composer58, node.UiNodeSetters.applyNode);
					runtime.NodeUpdates.set(composer58, mod15, node.UiNodeSetters.setModifier);
					// The preview receives the current boolean state and a size change computed
					// from the before and after item lists.
					app.viewer.FilterDialogs.showPreview((Boolean)showSourcesHost.getValue(), app.viewer.SheetEditUtils.sizeChange(beforeRowHeight, afterRowHeight), composer58, 0);
					// flag chooses the column width help text, otherwise the row height help text.
					String label6 = resources.StringResources.stringResource(flag ? R.string.xlsx_column_width_help : R.string.xlsx_row_height_help, composer58);
					androidx.compose.ui.text.TextStyle style4 = ((AppSettings)composer58.consume(ContentColorKey.local)).smallStyle;
					texts.Label.show(label6, null, color.Color2.copyAlpha(0.62f, ((Typography)composer58.consume(LocalTypography.local)).primaryText), 0L, null, null, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, style4, composer58, 0, 0, 65530);
					String outlineField = (String)skewXValue.getValue();
					// The text field is disabled whenever the boolean state shown in the preview
					// is true.
					boolean enabled8 = !(Boolean)showSourcesHost.getValue();
					androidx.compose.ui.Modifier top2 = layout.SizeModifiers.fillMaxWidth(base, 1.0f);
					textinput.DispatchOptions options = new textinput.DispatchOptions(0, null, 9, 0, 123);
					// The text change callback is rebuilt only when the skew value state changes.
					boolean valueChanged = composer58.changed(skewXValue);
					Object t25 = composer58.rememberedValue();
					if (valueChanged || t25 == empty)
					{
						t25 = new screens.TextChangeLambda(23, skewXValue);
						composer58.updateRememberedValue(t25);
					}
					TextFieldSurface.show(outlineField, (kotlin.jvm.functions.Function1)t25, top2, enabled8, null, null, null, null, null, null, null, null, false, null,
							options, null, true, 0, 0, null, null, composer58, 384, 12779520, 0, 8224752);
					composer58.endNode();
				}
				else
				{
					composer58.skipToGroupEnd();
				}
				return unit;
			}
			case 19:
			{
				kotlin.jvm.functions.Function0 onItemClickAction = (kotlin.jvm.functions.Function0)first;
				compose.ComposableBlock onCopyActionSFS = (compose.ComposableBlock)fourth;
				androidx.compose.ui.Modifier dialogSettingsDropdownArrowSf = (androidx.compose.ui.Modifier)second;
				kotlin.jvm.functions.Function2 shareActionSFS = (kotlin.jvm.functions.Function2)third;

				androidx.compose.runtime.Composer composer63 = (androidx.compose.runtime.Composer)arg1;
				int changed = runtime.NodeUpdates.updateChangedFlags(24625);
				// Forwards the click action, content block, modifier, flag and trailing function
				// to the clickable row with flags built from a fixed constant.
				buttons.TextFieldsKt.clickableRow(onItemClickAction, onCopyActionSFS, dialogSettingsDropdownArrowSf, flag, shareActionSFS, composer63, changed);

				return unit;
			}
			case 20:
			{
				document.PdfPassword fa = (document.PdfPassword)fourth;
				String onLoadingComplete = (String)third;
				androidx.compose.ui.Modifier applyForegroundStyle = (androidx.compose.ui.Modifier)second;
				kotlin.jvm.functions.Function0 fastStatsCache = (kotlin.jvm.functions.Function0)first;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
				int changed = runtime.NodeUpdates.updateChangedFlags(385);
				// Forwards the password object, string, modifier, flag and callback to the
				// password prompt.
				app.browse.BrowseScreenKt.passwordPrompt(fa, onLoadingComplete, applyForegroundStyle, flag, fastStatsCache, composer, changed);

				return unit;
			}
			case 21:
			{
				geom.LongRef externalOriginHandle2 = (geom.LongRef)first;
				selection.UpdateAction updateAction2 = (selection.UpdateAction)second;
				textinput.DispatchSource boundsTracker2 = (textinput.DispatchSource)fourth;
				geom.LongRef textRange4 = (geom.LongRef)third;

				// Not a composable: arg1 is the pointer change and arg2 the drag delta for this
				// event.
				androidx.compose.ui.input.pointer.PointerInputChange sourceCenter2 = (androidx.compose.ui.input.pointer.PointerInputChange)arg1;
				geometry.PointOffset dragDelta = (geometry.PointOffset)arg2;

				// Accumulates the drag into the shared LongRef, so successive events add up; a
				// delta of 5 then 3 on one axis leaves a total of 8 from the origin.
				externalOriginHandle2.element = geometry.PointOffset.plus(externalOriginHandle2.element, dragDelta.packed);
				textstate.LayoutHolder layoutCoordinates2 = updateAction2.layoutState;
				textstate.SourceHolder selection5 = updateAction2.valueState;
				text.LayoutEntry pathMetadata = layoutCoordinates2.layoutResult();
				// Without a text layout result nothing is updated and the drag delta stays only in
				// the accumulated offset.
				if (pathMetadata != null)
				{
					text.MultiLayout pathTracker = pathMetadata.multiLayout;
					// The handle position is the stored start position plus the accumulated drag,
					// both packed offsets added together.
					updateAction2.updateHandle(boundsTracker2, geometry.PointOffset.plus(textRange4.element, externalOriginHandle2.element));
					boolean currentTransformedGlobalOffset = this.flag;
					int adjustedStartIndex2;
					// flag decides which end the drag moves: when true the start follows the
					// pointer and the end keeps the current selection end, otherwise the start is
					// kept and the end follows the pointer.
					if (currentTransformedGlobalOffset)
					{
						adjustedStartIndex2 = pathTracker.offsetAt(updateAction2.currentOffset());
					}
					else
					{
						long currentRange = selection5.currentValue().selection;
						// start index is packed in the high 32 bits
						adjustedStartIndex2 = (int)(currentRange >> 32);
					}
					int adjustedEndIndex2;
					if (currentTransformedGlobalOffset)
					{
						long currentRange = selection5.currentValue().selection;
						// end index is packed in the low 32 bits
						adjustedEndIndex2 = (int)(currentRange & 0xffffffffL);
					}
					else
					{
						adjustedEndIndex2 = pathTracker.offsetAt(updateAction2.currentOffset());
					}
					long whatkeyGeomLong2 = selection5.currentValue().selection;
					long newselectionresult2 = updateAction2.adjustSelection(selection5.currentValue(), adjustedStartIndex2, adjustedEndIndex2, currentTransformedGlobalOffset,
							handles.HandleKind.dragged, false, false, new adjust.SelectionMode(9));

					// The new selection is stored unless it would collapse a selection that was
					// not collapsed, so dragging a handle onto the other cannot shrink a range to
					// a caret, while a caret can still move or grow.
					if (text.Selection.collapsed(whatkeyGeomLong2) || !text.Selection.collapsed(newselectionresult2))
					{
						selection5.setSelection(newselectionresult2);
					}
				}
				return unit;
			}
			case 22:
				// Kind 22 delegates to renderStatusRow, which handles its own skip check.
				return renderStatusRow(arg1, arg2);
			case 23:
			{
				app.home.HomeComposables homeComposables = (app.home.HomeComposables)second;
				String enabled7 = (String)fourth;
				kotlin.jvm.functions.Function0 directLoginWin3 = (kotlin.jvm.functions.Function0)first;
				kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0)third;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
				int changed = runtime.NodeUpdates.updateChangedFlags(1);
				// Calls showEntry on the captured composables object with the string, flag and
				// both callbacks.
				homeComposables.showEntry(enabled7, flag, directLoginWin3, secondaryAction, composer, changed);
				return unit;
			}
			case 24:
				// Kind 24 delegates to renderAlternate; no typed constructor sets 24, so it comes
				// from an untyped overload.
				return renderAlternate(arg1, arg2);
			default:
			{
				// Reached for kind 25 and any other unmatched value; the casts assume the
				// batch-session layout, so other kinds stored here would fail with a
				// ClassCastException.
				kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0)first;
				ArrayList pages = (ArrayList)second;
				kotlin.jvm.functions.Function2 onPageAction = (kotlin.jvm.functions.Function2)fourth;
				app.scan2.BatchSessionViewModel sessionModel = (app.scan2.BatchSessionViewModel)third;

				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
				int changed = runtime.NodeUpdates.updateChangedFlags(1);
				// Forwards the close callback, pages, page action, session model and flag to the
				// batch session screen.
				scan.BatchSessionKt.showSession(onClose, pages, onPageAction, sessionModel, flag, composer, changed);
				return unit;
			}
		}
	}
}
