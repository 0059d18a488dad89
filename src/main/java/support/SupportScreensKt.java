/*
 * Compose screens and helpers for a support and settings area: scaffolded screens (support links,
 * diagnostics, an entry point), a support message composer driven by SupportViewModel, small text
 * building blocks, and intent helpers for e-mail, the store and subscriptions. Each composable
 * follows the same pattern: open a restart group, fold the change state of each parameter into a
 * dirty mask, skip when nothing changed, otherwise emit content, then register a restart lambda so
 * the runtime can rerun that call on its own. SupportScreenContent takes a request from
 * ErrorLog.events and keeps it in saved state. It turns the view model's flows and two
 * activity-result launchers into callbacks and hands them to SupportComposer, which chooses
 * between a handed-off prompt and the full editor dialog. The intent helpers build mailto or SEND
 * intents that carry URI read grants, and startActivityOrToast and the store helpers fall back to
 * one replaceable toast kept in ToastHolder.lastToast.
 */
package support;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import postscript.ActionDispatcher;

import banner.ActionBannerRestart;

import app.document6.FileOpenerFunctions;

import dataset.ActionRef;

import com.cynevex.universalfileopener.R;

import common.CommonComposables;
import common.ResultLauncher;

import composeutil.ComposeUtils;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;

import content.StateContent;

import contracts.CreateDocumentContract;
import contracts.PickContentsContract;

import kotlinx.coroutines.CoroutineScope;

import decoration.Decorations;

import extras.CreationData;
import extras.EmptyCreationData;

import factories.ViewModelFactories;

import flows.FlowStates;

import font.FontWeights;

import foundation.Clickables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geom.FunctionRef;
import geom.Intrinsics;
import geom.KotlinClasses;

import graphics.Colors;

import app.home.ComposeContent;
import app.home.CompositionLocalDefaults;
import home.ProduceTask;
import app.home.StateSetter;
import home.SupportScaffoldContent;
import app.home.SwitchLambda;
import home.TextRestartLambda;

import lambdas.ContentLambda;
import lambdas.ContentLambdas;

import layout.Arrangements;
import layout.InsetModifiers;
import layout.LayoutModifiers;
import layout.RowLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;

import app.strings.LocalizedStrings;

import material.AlertDialogs;
import material.ColorSchemeLocal;
import material.ConfirmButtonContent;
import material.IconComposables;
import material.Palette;
import material.ScaffoldComposables;
import material.SurfaceComposables;
import material.TextComposables;
import material.TypographyLocal;
import material.TypographySet;

import node.NodeFactory;
import node.NodeSetters;

import np.NPFog;

import owners.LocalOwners;

import app.ui.ContentPanel;

import platform.AndroidLocals;

import refs.MethodRef;

import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import runtime.RuntimeFunctions;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import saveable.SaveableState;

import savers.Savers;

import saving.StateSaver;

import screens.ActionRef_Effect;
import screens.CloseComposerAction;
import app.viewer.ComposeActionHandler;
import screens.DiagnosticsContent;
import screens.DialogButtonContent;
import app.viewer.LambdaDispatcher;
import app.viewer.OfficeDispatcher;
import app.viewer.SavedPasswordsContent;
import screens.ScreenLambda;
import screens.SettingsContentLambda;
import screens.ShareEmailAction;
import app.viewer.StateSyncEffect;
import screens.SupportLinksContent;

import semantics.SemanticRole;
import semantics.SemanticsModifiers;

import support.SupportSubmitLambda;

import text.AnnotatedText;
import text.AnnotatedTextBuilder;
import text.ClickableLink;
import text.LinkStyles;
import text.SpanStyling;
import text.TextStyling;

import text3.StringUtils;
import text3.StringUtils2;

import textutil.StringHelpers;

import app.ui.ToastHolder;

import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;


import util.UiUtils;

import window.DialogOptions;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

/**
 * Declared abstract so it cannot be instantiated directly; every field and method in it is static.
 */
public abstract class SupportScreensKt {

	public static final int DEFAULT_FLAGS;
	public static final int NO_FLAGS = 0;
	/**
	 * Content lambdas built once in the static initializer and then shared, so every composition
	 * that passes one hands the runtime the same instance, and identity-based change checks see no
	 * change.
	 */
	public static final ContentLambda composeContent27;
	public static final ContentLambda composeContent28;
	public static final ContentLambda composeContent29;
	public static final ContentLambda supportButtonContent0;
	public static final ContentLambda screenContent0;
	public static final ContentLambda screenContent1;
	public static final ContentLambda screenContent2;
	public static final ContentLambda screenContent3;
	public static final ContentLambda screenContent4;
	public static final ContentLambda screenContent5;
	public static final ContentLambda supportButtonContent1;
	public static final ContentLambda screenContent6;
	public static final ContentLambda screenContent7;
	public static final ContentLambda supportButtonContent2;
	/**
	 * Used as the title slot of the preview dialog that SupportScreenContent shows while
	 * previewState is true.
	 */
	public static final ContentLambda previewDialogTitle;
	public static final ContentLambda supportButtonContent11;
	public static final ContentLambda supportButtonContent12;
	/**
	 * Used as the title slot of the short handed-off dialog in SupportComposer.
	 */
	public static final ContentLambda handedOffTitle;
	public static final ContentLambda supportButtonContent3;
	public static final ContentLambda supportButtonContent4;
	public static final ContentLambda screenContent10;
	public static final ContentLambda screenContent11;
	public static final ContentLambda screenContent12;
	public static final ContentLambda supportButtonContent5;
	public static final ContentLambda supportButtonContent6;
	public static final ContentLambda supportButtonContent7;
	public static final ContentLambda supportButtonContent8;
	public static final ContentLambda supportButtonContent9;
	public static final ContentLambda supportButtonContent10;
	public static final ContentLambda screenContent14;
	public static final ContentLambda screenContent15;

	static {
		// Each ContentLambda below wraps a content object with a false flag and a fixed integer;
		// all of them are created exactly once, when the class is loaded.
		DEFAULT_FLAGS = 0;

		ComposeContent composeContent = new ComposeContent(27);
		composeContent27 = new ContentLambda(composeContent, false, 802033101);
		ComposeContent composeContent1 = new ComposeContent(28);
		composeContent28 = new ContentLambda(composeContent1, false, 1215831661);
		ComposeContent composeContent3 = new ComposeContent(29);
		composeContent29 = new ContentLambda(composeContent3, false, 1117357957);
		SupportButtonContent supportButtonContent = new SupportButtonContent(0);
		supportButtonContent0 = new ContentLambda(supportButtonContent, false, -165131610);
		ScreenContent screenContent = new ScreenContent(0);
		screenContent0 = new ContentLambda(screenContent, false, -1619563263);
		ScreenContent screenContentOne = new ScreenContent(1);
		screenContent1 = new ContentLambda(screenContentOne, false, 935974567);
		ScreenContent screenContentTwo = new ScreenContent(2);
		screenContent2 = new ContentLambda(screenContentTwo, false, -1215310009);
		ScreenContent screenContentThree = new ScreenContent(3);
		screenContent3 = new ContentLambda(screenContentThree, false, -996198597);
		ScreenContent screenContentFour = new ScreenContent(4);
		screenContent4 = new ContentLambda(screenContentFour, false, 1592578011);
		OfficeDispatcher officeDispatcher = new OfficeDispatcher(21);
		new ContentLambda(officeDispatcher, false, -1760223539);
		ScreenContent screenContentFive = new ScreenContent(5);
		screenContent5 = new ContentLambda(screenContentFive, false, 301121687);
		SupportButtonContent supportButtonContentOne = new SupportButtonContent(1);
		supportButtonContent1 = new ContentLambda(supportButtonContentOne, false, -837309344);
		ScreenContent screenContentSix = new ScreenContent(6);
		screenContent6 = new ContentLambda(screenContentSix, false, 2101620985);
		ScreenContent screenContentSeven = new ScreenContent(7);
		screenContent7 = new ContentLambda(screenContentSeven, false, -2024202536);
		ScreenContent screenContentEight = new ScreenContent(8);
		new ContentLambda(screenContentEight, false, -1421457783);
		SupportButtonContent supportButtonContentTwo = new SupportButtonContent(2);
		supportButtonContent2 = new ContentLambda(supportButtonContentTwo, false, -910143411);
		ScreenContent screenContentThirteen = new ScreenContent(13);
		previewDialogTitle = new ContentLambda(screenContentThirteen, false, 1199799782);
		SupportButtonContent supportButtonContentEleven = new SupportButtonContent(11);
		supportButtonContent11 = new ContentLambda(supportButtonContentEleven, false, -997463722);
		SupportButtonContent supportButtonContentTwelve = new SupportButtonContent(12);
		supportButtonContent12 = new ContentLambda(supportButtonContentTwelve, false, -834907993);
		ScreenContent screenContentNine = new ScreenContent(9);
		handedOffTitle = new ContentLambda(screenContentNine, false, -593153086);
		SupportButtonContent supportButtonContentThree = new SupportButtonContent(3);
		supportButtonContent3 = new ContentLambda(supportButtonContentThree, false, 1416257019);
		SupportButtonContent supportButtonContentFour = new SupportButtonContent(4);
		supportButtonContent4 = new ContentLambda(supportButtonContentFour, false, -1880914292);
		ScreenContent screenContentTen = new ScreenContent(10);
		screenContent10 = new ContentLambda(screenContentTen, false, -1413652217);
		ScreenContent screenContentEleven = new ScreenContent(11);
		screenContent11 = new ContentLambda(screenContentEleven, false, -1542413130);
		ScreenContent screenContentTwelve = new ScreenContent(12);
		screenContent12 = new ContentLambda(screenContentTwelve, false, 842027511);
		SupportButtonContent supportButtonContentFive = new SupportButtonContent(5);
		supportButtonContent5 = new ContentLambda(supportButtonContentFive, false, -1300249101);
		SupportButtonContent supportButtonContentSix = new SupportButtonContent(6);
		supportButtonContent6 = new ContentLambda(supportButtonContentSix, false, -1393248320);
		SupportButtonContent supportButtonContentSeven = new SupportButtonContent(7);
		supportButtonContent7 = new ContentLambda(supportButtonContentSeven, false, 496542428);
		SupportButtonContent supportButtonContentEight = new SupportButtonContent(8);
		supportButtonContent8 = new ContentLambda(supportButtonContentEight, false, -54696967);
		SupportButtonContent supportButtonContentNine = new SupportButtonContent(9);
		supportButtonContent9 = new ContentLambda(supportButtonContentNine, false, -1958157662);
		SupportButtonContent supportButtonContentTen = new SupportButtonContent(10);
		supportButtonContent10 = new ContentLambda(supportButtonContentTen, false, 1090901697);
		ScreenContent screenContentFourteen = new ScreenContent(14);
		screenContent14 = new ContentLambda(screenContentFourteen, false, 402389869);
		ScreenContent screenContentFifteen = new ScreenContent(15);
		screenContent15 = new ContentLambda(screenContentFifteen, false, -1303800819);
	}

	public static final void ActionBanner(int flags, Composer composer, String text, Function0 onAction) {
		// The restart group brackets this call so the runtime can later rerun just ActionBanner;
		// endRestartGroup below closes it on both the execute path and the skip path.
		composer.startRestartGroup(768799080);
		// Each parameter takes three bits starting at bit 1: text adds 4 when it changed and 2
		// when it did not, onAction adds 32 or 16. changedInstance compares by identity, so a new
		// lambda object counts as changed.
		int dirty = flags | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
		// Mask 19 keeps bit 0, which forces a run, and the unchanged bit of both parameters.
		// Example: flags 0 with text unchanged (2) and onAction unchanged (16) gives 18 and the
		// body is skipped; a new text gives 4 instead of 2, dirty 20, masked 16, so the row is
		// emitted again.
		if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
			androidx.compose.ui.Modifier fill = EmptyModifier.INSTANCE;
			// The row is full width and clickable with onAction, so a tap anywhere on the banner
			// triggers it. The padding is chained after the clickable, so it lies inside the touch
			// area.
			androidx.compose.ui.Modifier banner = LayoutModifiers.paddingWithMask(
					Clickables.clickable(SizeModifiers.fillMaxWidth(fill, 1.0F), false, null, new SemanticRole(0), onAction, 11),
					0.0F,
					12,
					1);
			androidx.compose.ui.Alignment.Vertical alignment = Alignments.centerVertically;
			// Row measure policy with the row arrangement and vertical centering, so the text and
			// the icon line up on a common center.
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowArrangement, alignment, composer, 54);
			// The key hash, the current locals and the materialized modifier are read before the
			// node is opened because the setters below store them on that node.
			int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier materialized = UiUtils.materializeModifier(composer, banner);
			NodeFactory constructor = NodeSetters.factory;
			// The node must be created or reused before the setters run, and the setters must run
			// before the children. composer.endNode() closes this node.
			composer.startReusableNode();
			// On first composition a new layout node is created; on later passes the existing node
			// is reused and the setters below refresh it.
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			RuntimeFunctions.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
			RuntimeFunctions.set(composer, localMap, NodeSetters.setLocalValues);
			RuntimeFunctions.set(composer, compositeKeyHash, NodeSetters.setKeyHash);
			RuntimeFunctions.runUpdate(composer, NodeSetters.initialize);
			RuntimeFunctions.set(composer, materialized, NodeSetters.setModifier);
			// Text uses body typography. dirty & 14 forwards the change bits of text, which
			// already sit in the first slot, so the text call can skip on its own.
			TextComposables.text(
					text,
					null,
					0L,
					null,
					0L,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					((TypographySet) composer.consume(TypographyLocal.key)).bodyStyle,
					composer,
					dirty & 14,
					0,
					131070);
			// Trailing icon of size 20, tinted with the secondary text color at 45% alpha; it is
			// emitted after the text, so it comes after it in the row.
			IconComposables.icon(UiUtils.bannerIcon(), null, SizeModifiers.size(fill, 20), Colors.withAlpha(0.45F, ((Palette) composer.consume(ColorSchemeLocal.key)).secondaryText), composer, 432, 0);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		// endRestartGroup returns null when the body read nothing that can invalidate it;
		// otherwise the registered lambda reruns ActionBanner with the same text, callback and
		// flags.
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new ActionBannerRestart(text, onAction, flags, 6));
		}
	}

	public static final void SupportScaffold(Function0 onBack, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Composer composer, int flags) {
		// Only onBack is null-checked; onPrimary, onSecondary and onTertiary are forwarded without
		// a check.
		Intrinsics.checkNotNullParameter(onBack, "onBack");
		composer.startRestartGroup(-1461157811);
		int dirty = flags;
		// Callback i adds 4·8^i when its instance changed and 2·8^i when it did not. Example:
		// onSecondary is slot 2, so it adds 256 or 128.
		dirty |= composer.changedInstance(onBack) ? 4 : 2;
		dirty |= composer.changedInstance(onPrimary) ? 32 : 16;
		dirty |= composer.changedInstance(onSecondary) ? 256 : 128;
		dirty |= composer.changedInstance(onTertiary) ? 2048 : 1024;
		// 1170 is the sum of the four unchanged bits (2+16+128+1024). The body is skipped only
		// when all four callbacks kept their identity and bit 0 does not force a run.
		if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
			// The same panel spacing and transparent container color are used by
			// SupportEntryPoint, SupportScreen and DiagnosticsScreen, which build the same
			// scaffold.
			androidx.compose.ui.Modifier panel = ContentPanel.panelSpacing(composer);
			long containerColor = Colors.transparent;
			// ControlsLambda wraps onBack for the bar slot; ContentLambdas.composable pairs each
			// content object with a fixed key and the current composer before it goes into a
			// scaffold slot.
			ContentLambda config = ContentLambdas.composable(965248521, new ControlsLambda(0, onBack), composer);
			// SupportScaffoldContent receives the callbacks in the order onPrimary, onTertiary,
			// onSecondary, which is not the parameter order of this method; keep that in mind when
			// mapping callbacks to its buttons.
			ContentLambda screen = ContentLambdas.composable(-1451217378, new SupportScaffoldContent(onPrimary, onTertiary, onSecondary, 1), composer);
			int layoutBehavior = 806879280;
			ScaffoldComposables.scaffold(
					panel,
					config,
					null,
					null,
					null,
					0,
					containerColor,
					0L,
					null,
					screen,
					composer,
					layoutBehavior,
					444);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			// The restart lambda captures the original flags and all four callbacks, so a later
			// rerun repeats this exact call.
			update.updateScope(new SupportScaffoldRestart(flags, 0, onBack, onPrimary, onSecondary, onTertiary));
		}
	}

	public static final void InviteActiveNotice(boolean isOwner, boolean isExpired, long expiresAt, Composer composer, int flags) {
		composer.startRestartGroup(1051814696);
		int dirty = flags;
		// Change bits are asked from the composer only when the caller left the slot at zero; a
		// caller that already knows a parameter's state can pass it in flags, and then the check
		// is skipped.
		if ((dirty & 6) == 0) {
			dirty |= composer.changed(isOwner) ? 4 : 2;
		}
		if ((dirty & 48) == 0) {
			dirty |= composer.changed(isExpired) ? 32 : 16;
		}
		if ((dirty & 384) == 0) {
			dirty |= composer.changed(expiresAt) ? 256 : 128;
		}
		// 147 keeps bit 0 and the three unchanged bits (2+16+128) for isOwner, isExpired and
		// expiresAt.
		if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
			// The dated notice appears only for a non-owner whose invite has not expired and whose
			// expiry is positive. An owner, an expired invite, or an expiresAt of 0 or less all
			// fall through to EmptyState. Example: isOwner false, isExpired false and expiresAt 0
			// show EmptyState with active false.
			if (!isOwner && !isExpired && expiresAt > 0L) {
				// Each branch sits in its own replaceable group with a distinct key, so switching
				// branches drops the other branch's slots instead of reusing them by position.
				composer.startReplaceableGroup(-1469623335);
				composer.consume(LocalizedStrings.local);
				Object[] args = new Object[1];
				// Style 2 is DateFormat.MEDIUM in the default locale, and new Date(long) reads
				// expiresAt as milliseconds since the epoch.
				DateFormat formatter = DateFormat.getDateInstance(2);
				long time = expiresAt;
				args[0] = formatter.format(new Date(time));
				Intrinsics.checkNotNullExpressionValue(args[0], "format(...)");
				// The formatted date fills the single argument of the invite_active_until string
				// resource.
				String untilMessage = ComposeUtils.formattedStringResource(
						R.string.invite_active_until,
						args,
						composer);
				androidx.compose.ui.Modifier banner = LayoutModifiers.symmetricPadding(EmptyModifier.INSTANCE, 16, 12);
				TextComposables.text(
						untilMessage,
						banner,
						0L,
						null,
						0L,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						((TypographySet) composer.consume(TypographyLocal.key)).bodyStyle,
						composer,
						48,
						0,
						131068);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-1469306732);
				// active is true only for an owner whose invite has not expired; every other case
				// that reaches this branch passes false.
				boolean active = isOwner && !isExpired;
				SettingsScreens.EmptyState(0, composer, active);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new SupportScreenWrapper(isOwner, isExpired, expiresAt, flags));
		}
	}

	public static final void SupportEntryPoint(int flags, Composer composer, Function0 onBack) {
		Intrinsics.checkNotNullParameter(onBack, "onBack");
		composer.startRestartGroup(1125910823);
		int dirty = flags;
		dirty |= composer.changedInstance(onBack) ? 4 : 2;
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			// rememberUpdatedState keeps the latest Resources in one State object, so the producer
			// can read the current value.
			androidx.compose.runtime.State resourceState = RuntimeFunctions.rememberUpdatedState(composer.consume(AndroidLocals.resources), composer);
			Resources resources = (Resources) resourceState.getValue();
			boolean changed = composer.changed(resourceState);
			Object rememberedValue = composer.rememberedValue();
			// The producer task is rebuilt only when that State object changes or when the slot
			// still holds the empty marker, meaning nothing was remembered there yet.
			if (changed || rememberedValue == ComposerCompanion.empty) {
				rememberedValue = new ProduceTask(resourceState, null, 22);
				composer.updateRememberedValue(rememberedValue);
			}
			// produceState starts at null and restarts its producer whenever resources changes, so
			// the content first sees null until the task publishes a value.
			State state = RuntimeFunctions.produceState(null, resources, (Function2) rememberedValue, composer, 6);
			androidx.compose.ui.Modifier panel = ContentPanel.panelSpacing(composer);
			long containerColor = Colors.transparent;
			ContentLambda config = ContentLambdas.composable(-1792423709, new ControlsLambda(3, onBack), composer);
			// The State object itself, not its value, goes to StateContent, so the value is read
			// inside that content rather than in this scaffold call.
			ContentLambda screen = ContentLambdas.composable(1811228792, new StateContent(8, state), composer);
			int layoutBehavior = 806879280;
			ScaffoldComposables.scaffold(
					panel,
					config,
					null,
					null,
					null,
					0,
					containerColor,
					0L,
					null,
					screen,
					composer,
					layoutBehavior,
					444);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new ControlsLambda(flags, 4, onBack));
		}
	}

	public static final void LabeledText(String text, AnnotatedText text2, Composer composer, int flags) {
		composer.startRestartGroup(1691199360);
		int dirty = flags | (composer.changed(text) ? 4 : 2) | (composer.changed(text2) ? 32 : 16);
		if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
			// The title is composed first, so the label with its 16 and 6 spacers sits above the
			// body text.
			SectionTitle(text, composer, dirty & 14);
			TextStyling style = ((TypographySet) composer.consume(TypographyLocal.key)).captionStyle;
			// (dirty >> 3) & 14 moves the bits of text2 from slot 1 into slot 0 for the annotated
			// text call. Example: a changed text2 sets 32; 32 >> 3 is 4, and 4 & 14 is 4, which is
			// reported as changed.
			TextComposables.annotatedText(
					text2,
					null,
					Colors.withAlpha(0.75F, ((Palette) composer.consume(ColorSchemeLocal.key)).secondaryText),
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					style,
					composer,
					(dirty >> 3) & 14,
					0,
					262138);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new SwitchLambda(text, text2, flags, 7));
		}
	}

	public static final void LabeledMessage(String label, String message, Composer composer, int flags) {
		composer.startRestartGroup(1159897416);
		int dirty = flags | (composer.changed(label) ? 4 : 2) | (composer.changed(message) ? 32 : 16);
		if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
			// Same layout as LabeledText, but the body is a plain String in caption style at 75%
			// alpha.
			SectionTitle(label, composer, dirty & 14);
			TextStyling style = ((TypographySet) composer.consume(TypographyLocal.key)).captionStyle;
			// The message bits are shifted from slot 1 into slot 0 the same way as in LabeledText.
			TextComposables.text(
					message,
					null,
					Colors.withAlpha(0.75F, ((Palette) composer.consume(ColorSchemeLocal.key)).secondaryText),
					null,
					0L,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					style,
					composer,
					(dirty >> 3) & 14,
					0,
					131066);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new ComposeActionHandler(flags, 5, label, message));
		}
	}

	public static final void SectionTitle(String text, Composer composer, int flags) {
		composer.startRestartGroup(-1077577014);
		int dirty = flags;
		dirty |= composer.changed(text) ? 4 : 2;
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			androidx.compose.ui.Modifier fill = EmptyModifier.INSTANCE;
			// A 16 spacer above the title and a 6 spacer below put more room before the title than
			// after it, separating it from the previous section.
			LayoutModifiers.spacer(
					composer,
					SizeModifiers.height(fill, 16));
			// Title typography is copied through TextStyling.copy with FontWeights.titleWeight as
			// the font weight.
			TextComposables.text(
					text,
					null,
					0L,
					null,
					0L,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					TextStyling.copy(((TypographySet) composer.consume(TypographyLocal.key)).titleStyle, 0L, 0L, FontWeights.titleWeight, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211),
					composer,
					dirty & 14,
					0,
					131070);
			LayoutModifiers.spacer(
					composer,
					SizeModifiers.height(fill, 6));
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new TextRestartLambda(text, flags, 4));
		}
	}

	public static final void SupportScreen(int flags, Composer composer, Function0 onBack) {
		Intrinsics.checkNotNullParameter(onBack, "onBack");
		composer.startRestartGroup(-1767650885);
		int dirty = flags;
		dirty |= composer.changedInstance(onBack) ? 4 : 2;
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			// The context and the five strings are read during composition, because consume and
			// stringResource are composable reads; the content lambda then receives them as plain
			// values.
			Context context = (Context) composer.consume(AndroidLocals.context);
			String noBrowser = ComposeUtils.stringResource(R.string.support_no_browser, composer);
			String noEmailApp = ComposeUtils.stringResource(R.string.support_no_email_app, composer);
			String chooserTitle = ComposeUtils.stringResource(R.string.support_email_chooser, composer);
			String emailSubject = ComposeUtils.stringResource(R.string.privacy_email_subject, composer);
			String emailBody = ComposeUtils.stringResource(R.string.privacy_email_body, composer);
			androidx.compose.ui.Modifier panel = ContentPanel.panelSpacing(composer);
			long containerColor = Colors.transparent;
			ContentLambda config = ContentLambdas.composable(-2114878857, new ControlsLambda(6, onBack), composer);
			// SupportLinksContent gets the subject and body before the chooser title and the
			// no-e-mail text, which is not the order in which the strings are read above.
			ContentLambda screen = ContentLambdas.composable(-198403380, new SupportLinksContent(context, noBrowser, emailSubject, emailBody, chooserTitle, noEmailApp, 10), composer);
			int layoutBehavior = 806879280;
			ScaffoldComposables.scaffold(
					panel,
					config,
					null,
					null,
					null,
					0,
					containerColor,
					0L,
					null,
					screen,
					composer,
					layoutBehavior,
					444);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new ControlsLambda(flags, 7, onBack));
		}
	}

	/**
	 * Starts intent from context. Any failure other than coroutine cancellation becomes a short
	 * toast showing message instead of propagating, so callers need no try block of their own.
	 */
	public static final void startActivityOrToast(final Context context, Intent intent, final String message) {
		try {
			context.startActivity(intent);
			return;
		} catch (CancellationException e1) {
			throw e1;
		} catch (Exception unused) {
			// context and message are null-checked only on the failure path; a successful start
			// never checks message.
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(message, "message");
			// Only one toast is kept on screen at a time.
			Reference previous = ToastHolder.lastToast;
			// The holder keeps a WeakReference, so a toast the system already released is skipped
			// by the null check on get().
			if (previous != null) {
				Toast toast = (Toast) previous.get();
				if (toast != null) {
					toast.cancel();
				}
			}
			// The application context keeps the toast from holding on to an activity context;
			// duration 0 is Toast.LENGTH_SHORT.
			Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
			// The new toast is recorded before show(), so the next failure in any helper here that
			// uses ToastHolder can cancel it.
			ToastHolder.lastToast = new WeakReference<>(toast);
			toast.show();
			return;
		}
	}

	public static final void SettingsRoute(Function0 onBack,
											Function0 onOpenAbout,
											Function0 onUpgrade,
											Function0 onRestore,
											Function0 onManage,
											Function0 onBilling,
											Function0 onSync,
											Function0 onReset,
											SettingsViewModel viewModel,
											Composer composer,
											int flags) {
		// Only onBack and onOpenAbout are null-checked; the six other callbacks are passed on
		// without a check.
		Intrinsics.checkNotNullParameter(onBack, "onBack");
		Intrinsics.checkNotNullParameter(onOpenAbout, "onOpenAbout");
		composer.startRestartGroup(-114417552);
		// The eight callbacks fill slots 0 to 7. Slot 8, the view model, is forced to its
		// unchanged bit 0x2000000, so its identity never triggers a run on its own.
		int dirty = flags | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onOpenAbout) ? 32 : 16);
		dirty |= composer.changedInstance(onUpgrade) ? 256 : 128;
		dirty |= composer.changedInstance(onRestore) ? 2048 : 1024;
		dirty |= composer.changedInstance(onManage) ? 16384 : 8192;
		dirty |= composer.changedInstance(onBilling) ? 131072 : 65536;
		dirty |= composer.changedInstance(onSync) ? 1048576 : 524288;
		dirty |= (composer.changedInstance(onReset) ? 8388608 : 4194304) | 0x2000000;
		SettingsViewModel resolvedViewModel;
		// 38347922 is the sum of all nine unchanged bits. With bit 0 in the mask, the body runs
		// when any callback changed or a run is forced.
		if (composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
			// Default-argument block: when bit 0 of flags is set and the defaults are still valid,
			// the view model passed in is kept; otherwise one is resolved from the current owner.
			composer.startDefaults();
			if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				resolvedViewModel = viewModel;
			} else {
				ViewModelStoreOwner owner = LocalOwners.current(composer);
				if (owner == null) {
					// Resolving the view model needs a ViewModelStoreOwner in the composition;
					// without one this throws IllegalStateException.
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}
				androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.createFactory(owner, composer);
				// Creation extras come from the owner's default factory when it offers one,
				// otherwise the empty extras object is used.
				CreationData extras = owner instanceof HasDefaultViewModelProviderFactory
						? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationData.INSTANCE;
				resolvedViewModel = (SettingsViewModel) ComposeUtils.viewModel(
						KotlinClasses.getOrCreateKotlinClass(SettingsViewModel.class),
						owner,
						factory,
						extras,
						composer);
			}
			composer.endDefaults();
			Context context = (Context) composer.consume(AndroidLocals.context);
			// The helper object is remembered and rebuilt only when the context or the view model
			// changes. | rather than || makes both changed calls run, since each call also records
			// its value in a slot.
			boolean invalid = composer.changed(context) | composer.changed(resolvedViewModel);
			Object rememberedValue = composer.rememberedValue();
			if (invalid || rememberedValue == ComposerCompanion.empty) {
				rememberedValue = new SupportScreen(context, resolvedViewModel);
				composer.updateRememberedValue(rememberedValue);
			}
			SupportScreen supportScreen2 = (SupportScreen) rememberedValue;
			// The preferences flow becomes State and is passed to the content as a State, so its
			// value is read inside the content.
			State preferencesState = RuntimeFunctions.collectAsState(resolvedViewModel.preferences, composer);
			// LocalSettingsState makes the remembered helper reachable by everything inside the
			// content without passing it down by hand.
			RuntimeFunctions.compositionLocalProvider(
					SettingsScreens.LocalSettingsState.provides(supportScreen2),
					ContentLambdas.composable(1288102832, new SettingsContentLambda(resolvedViewModel, onBack, onOpenAbout, onUpgrade, onRestore, onManage, onBilling, onSync, onReset, preferencesState, 5), composer),
					composer,
					56);
		} else {
			composer.skipToGroupEnd();
			resolvedViewModel = viewModel;
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			// The restart lambda carries resolvedViewModel as its view model argument together
			// with the original flags and callbacks.
			update.updateScope(new SavedPasswordsContent(onBack, onOpenAbout, onUpgrade, onRestore, onManage, onBilling, onSync, onReset, resolvedViewModel, flags, 4));
		}
	}

	public static final void MessageDialog(String title, String message, Function0 onDismiss, Composer composer, int flags) {
		composer.startRestartGroup(-1917140029);
		int dirty = flags;
		dirty |= composer.changed(title) ? 4 : 2;
		// title and onDismiss are always asked from the composer, while the bits of message are
		// asked only when the caller left slot 1 at zero.
		if ((flags & 48) == 0) {
			dirty |= composer.changed(message) ? 32 : 16;
		}
		dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
		if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
			long containerColor = Colors.transparent;
			// The full-width surface is clickable with onDismiss, so a tap anywhere on the message
			// calls it.
			androidx.compose.ui.Modifier panel = Clickables.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false, null, new SemanticRole(0), onDismiss, 11);
			Object rememberedValue = composer.rememberedValue();
			// The semantics block is created once and kept for as long as this call site stays in
			// the composition, since it has no inputs to key on.
			if (rememberedValue == ComposerCompanion.empty) {
				rememberedValue = new FileOpenerFunctions(16);
				composer.updateRememberedValue(rememberedValue);
			}
			androidx.compose.ui.Modifier clickableModifier = SemanticsModifiers.semantics(panel, true, (Function1) rememberedValue);
			// Title and message are captured by the content lambda; the surface itself only
			// supplies the click, the semantics and the transparent color.
			ContentLambda content = ContentLambdas.composable(886688264, new ComposeActionHandler(6, title, message), composer);
			SurfaceComposables.surface(
					clickableModifier,
					null,
					containerColor,
					0L,
					0.0F,
					0.0F,
					null,
					content,
					composer,
					12583296,
					122);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new LambdaDispatcher(flags, title, message, onDismiss, 26));
		}
	}

	/**
	 * Chooses between two alert dialogs for a support draft: a short handed-off prompt whose
	 * buttons call onSent and onNotSent, or the full editor whose buttons and body receive the
	 * editing callbacks.
	 */
	public static final void SupportComposer(SupportDraft draft, boolean sending, Integer errorStrRes, Function1 onMessage, Function0 onAttach, Function1 onRemove, Function1 onDiagnostics, Function0 onPreview, Function0 onClose, Function0 onDiscard, Function0 onCopy, Function0 onSave, Function0 onEmail, Function0 onSent, Function0 onNotSent, Composer composer, int flags) {
		// Every callback is null-checked; draft and errorStrRes may be null and are handled below.
		Intrinsics.checkNotNullParameter(onMessage, "onMessage");
		Intrinsics.checkNotNullParameter(onAttach, "onAttach");
		Intrinsics.checkNotNullParameter(onRemove, "onRemove");
		Intrinsics.checkNotNullParameter(onDiagnostics, "onDiagnostics");
		Intrinsics.checkNotNullParameter(onPreview, "onPreview");
		Intrinsics.checkNotNullParameter(onClose, "onClose");
		Intrinsics.checkNotNullParameter(onDiscard, "onDiscard");
		Intrinsics.checkNotNullParameter(onCopy, "onCopy");
		Intrinsics.checkNotNullParameter(onSave, "onSave");
		Intrinsics.checkNotNullParameter(onEmail, "onEmail");
		Intrinsics.checkNotNullParameter(onSent, "onSent");
		Intrinsics.checkNotNullParameter(onNotSent, "onNotSent");
		composer.startRestartGroup(162336563);
		int dirty = flags;
		// draft goes through changedInstance, so a new SupportDraft object counts as changed even
		// when its contents are equal.
		dirty |= composer.changedInstance(draft) ? 4 : 2;
		dirty |= composer.changed(sending) ? 32 : 16;
		dirty |= composer.changed(errorStrRes) ? 256 : 128;
		dirty |= composer.changedInstance(onMessage) ? 2048 : 1024;
		dirty |= composer.changedInstance(onAttach) ? 16384 : 8192;
		dirty |= composer.changedInstance(onRemove) ? 131072 : 65536;
		dirty |= composer.changedInstance(onDiagnostics) ? 1048576 : 524288;
		dirty |= composer.changedInstance(onPreview) ? 8388608 : 4194304;
		dirty |= composer.changedInstance(onClose) ? 67108864 : 33554432;
		dirty |= composer.changedInstance(onDiscard) ? 536870912 : 268435456;
		// Slots beyond the tenth spill into a second mask. dirtyExtra starts from zero because no
		// second flags word is passed in, and it holds onCopy to onNotSent in its slots 0 to 4.
		int dirtyExtra = (composer.changedInstance(onCopy) ? 4 : 2)
				| (composer.changedInstance(onSave) ? 32 : 16)
				| (composer.changedInstance(onEmail) ? 256 : 128)
				| (composer.changedInstance(onSent) ? 2048 : 1024)
				| (composer.changedInstance(onNotSent) ? 16384 : 8192);
		// showErrorFallback stays true; it is the value showError takes whenever the condition
		// below does not pick false.
		boolean showErrorFallback = true;
		// The body is skipped only when both masks hold nothing but unchanged bits: 0x12492492 for
		// the ten slots of dirty and 9362 for the five of dirtyExtra, with bit 0 of dirty able to
		// force a run.
		if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x2493) != 9362, dirty & 1)) {
			boolean composerValue;
			// composerValue is true only for a draft that is not being sent; it is passed to the
			// buttons and body below and gates hasDetails.
			if (draft != null && !sending) {
				composerValue = true;
			} else {
				composerValue = false;
			}
			// A handed-off draft shows the short dialog: two buttons built from onSent and
			// onNotSent, handedOffTitle as title and SupportFormContent variant 0 as body, with
			// onClose as the dismiss action.
			if (draft != null && draft.handedOff) {
				composer.startReplaceableGroup(35886275);
				ContentLambda onPrimary = ContentLambdas.composable(2043111238, new DialogButtonContent(onSent, composerValue, 21), composer);
				ContentLambda onSecondary = ContentLambdas.composable(724979076, new DialogButtonContent(onNotSent, composerValue, 22), composer);
				ContentLambda onTertiary = ContentLambdas.composable(-1252219167, new SupportFormContent(draft, 0), composer);
				// dirty >> 24 & 14 moves the bits of onClose from slot 8 (bits 25 to 27) into slot
				// 0, matching onClose as the dialog's first argument.
				AlertDialogs.alertDialog(onClose, onPrimary, null, onSecondary, null, handedOffTitle, onTertiary, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 24 & 14 | 0x1b0c30, 0, 16276);
				// This branch returns early, so it must close its replaceable group and the
				// restart group itself and register its own restart lambda; leaving either open
				// would unbalance the composer's groups.
				composer.endReplaceGroup();
				ScopeUpdateScope update = composer.endRestartGroup();
				if (update != null) {
					update.updateScope(new SupportComposerLambda(draft, sending, errorStrRes, onMessage, onAttach, onRemove, onDiagnostics, onPreview, onClose, onDiscard, onCopy, onSave, onEmail, onSent, onNotSent, flags, 0));
					return;
				}
				return;
			}
			// An empty group with its own key stands for the non-handed-off path, so the slots
			// that follow are never confused with those of the handed-off group.
			composer.startReplaceableGroup(37343151);
			composer.endReplaceGroup();
			boolean hasDetails;
			// composerValue is tested first, so draft.details is never read on a null draft; a
			// false composerValue already makes hasDetails false.
			if (composerValue && !StringUtils.isBlank(draft.details)) {
				hasDetails = true;
			} else {
				hasDetails = false;
			}
			// Saving is offered only when there are details and the draft's text is not judged low
			// quality.
			boolean showSave = hasDetails && !draft.isLowQualityText();
			// The saved Boolean is keyed on the attachments list, so it resets whenever the
			// draft's attachments change; a null draft keys on null.
			Object[] keys = {draft != null ? draft.attachments : null};
			Object rememberedValue = composer.rememberedValue();
			if (rememberedValue == ComposerCompanion.empty) {
				rememberedValue = new CompositionLocalDefaults(24);
				composer.updateRememberedValue(rememberedValue);
			}
			State attachmentsState = (State) SaveableState.rememberSaveable(keys, (Function0) rememberedValue, composer, 48);
			// showError is false only when the saved flag is false and errorStrRes is not one of
			// the four listed ids; otherwise it is true. Example: flag false with errorStrRes null
			// gives false, flag false with support_composer_save_failed gives true, and flag true
			// gives true for any error.
			boolean showError = !((Boolean) attachmentsState.getValue()).booleanValue()
					&& !CollectionUtils.contains((Iterable) ArrayUtils.asList(new Integer[]{Integer.valueOf(R.string.support_composer_no_email),
					Integer.valueOf(R.string.support_composer_save_failed),
					Integer.valueOf(R.string.support_composer_storage_full),
					Integer.valueOf(R.string.support_composer_attach_failed)}), errorStrRes) ? false : showErrorFallback;
			// The editor gets an inset padding modifier and explicit DialogOptions, while the
			// handed-off dialog passes null for both.
			androidx.compose.ui.Modifier dialogModifier = InsetModifiers.insetPadding(EmptyModifier.INSTANCE);
			DialogOptions properties = new DialogOptions(false, false, false, false, 239);
			// Slots: confirm button from composerValue, draft and onEmail; dismiss button from
			// onClose; title from SupportFormContent variant 1; body from SupportStateAction,
			// which receives the editing callbacks, the flags hasDetails, showSave and showError,
			// and the saved attachments state.
			AlertDialogs.alertDialog(
					onClose,
					ContentLambdas.composable(1717405675, new ConfirmButtonContent(composerValue, draft, onEmail, 21), composer),
					dialogModifier,
					ContentLambdas.composable(1234011049, new ControlsLambda(10, onClose), composer),
					null,
					ContentLambdas.composable(750616423, new SupportFormContent(draft, 1), composer),
					ContentLambdas.composable(508919110,
							new SupportStateAction(sending, draft, showSave, onMessage, composerValue, onAttach, onDiagnostics, onPreview, errorStrRes, attachmentsState, showError, onRemove,
									onCopy, hasDetails, onSave, onDiscard), composer),
					null, 0L, 0L, 0L, 0L, 0.0F, properties, composer,
					dirty >> 24 & 14 | 0x1b0c30, 3072, 8080);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new SupportComposerLambda(draft, sending, errorStrRes, onMessage, onAttach, onRemove, onDiagnostics, onPreview, onClose, onDiscard, onCopy, onSave, onEmail, onSent, onNotSent, flags, 1));
		}
	}

	/**
	 * Screen-level host: takes the next support request from ErrorLog.events, keeps it across
	 * recreation, binds it to SupportViewModel, and shows SupportComposer plus its preview and
	 * discard dialogs.
	 */
	public static final void SupportScreenContent(int flags, Composer composer) {
		composer.startRestartGroup(511775639);
		// There are no parameters, so only a non-zero flags value can force the body; otherwise
		// the runtime may skip it.
		if (composer.shouldExecute(flags != 0, flags & 1)) {
			// The events flow is collected with lifecycle awareness, and the latest value is held
			// in pendingRequest.
			State pendingRequest = FlowStates.collectWithLifecycle(ErrorLog.events, composer);
			Object[] keys = new Object[0];
			// Remembered values are stored by position: each rememberedValue and
			// updateRememberedValue pair uses the next slot, so these blocks must keep the same
			// order on every pass through this group.
			Object rememberedValue = composer.rememberedValue();
			Object empty = ComposerCompanion.empty;
			if (rememberedValue == empty) {
				rememberedValue = new ScreenContent(18);
				composer.updateRememberedValue(rememberedValue);
			}
			Function2 saveRequest = (Function2) rememberedValue;
			Object rememberedValue2 = composer.rememberedValue();
			if (rememberedValue2 == empty) {
				rememberedValue2 = new FileOpenerFunctions(14);
				composer.updateRememberedValue(rememberedValue2);
			}
			// The saver pairs a save function with a restore function so the current request
			// survives recreation; the third remembered value supplies its initial value.
			StateSaver requestSaver = Savers.saver(saveRequest, (Function1) rememberedValue2);
			Object rememberedValue3 = composer.rememberedValue();
			if (rememberedValue3 == empty) {
				rememberedValue3 = new CompositionLocalDefaults(21);
				composer.updateRememberedValue(rememberedValue3);
			}
			State currentRequest = SaveableState.rememberSaveableWith(keys, requestSaver, (Function0) rememberedValue3, composer, 384);
			SupportRequest rawReq = (SupportRequest) pendingRequest.getValue();
			// The effect that receives both states is rebuilt when either State object changes.
			boolean invalid = composer.changed(pendingRequest) | composer.changed(currentRequest);
			Object rememberedValue4 = composer.rememberedValue();
			if (invalid || rememberedValue4 == empty) {
				rememberedValue4 = new ActionRef_Effect(pendingRequest, currentRequest, null, 8);
				composer.updateRememberedValue(rememberedValue4);
			}
			// Keyed on rawReq, so each new event value cancels the running effect and starts it
			// again.
			RuntimeFunctions.launchedEffect(composer, rawReq, (Function2) rememberedValue4);
			SupportRequest supportRequest = (SupportRequest) currentRequest.getValue();
			// With no current request nothing is drawn: the restart group is closed here and a
			// restart lambda is registered, and since currentRequest was read in this scope,
			// setting it later reruns the screen.
			if (supportRequest == null) {
				ScopeUpdateScope update = composer.endRestartGroup();
				if (update != null) {
					update.updateScope(new ScreenContent(flags, 19));
					return;
				}
				return;
			}
			// The view model is resolved only after a request exists, so the null-request pass
			// never asks for it.
			ViewModelStoreOwner owner = LocalOwners.current(composer);
			if (owner == null) {
				throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
			}
			androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.createFactory(owner, composer);
			CreationData extras = owner instanceof HasDefaultViewModelProviderFactory
					? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationData.INSTANCE;
			SupportViewModel supportViewModel = (SupportViewModel) ComposeUtils.viewModel(KotlinClasses.getOrCreateKotlinClass(SupportViewModel.class), owner, factory, extras, composer);
			// The sync effect restarts whenever the view model instance or the request changes.
			boolean invalid2 = composer.changedInstance(supportViewModel) | composer.changed(supportRequest);
			Object rememberedValue5 = composer.rememberedValue();
			if (invalid2 || rememberedValue5 == empty) {
				rememberedValue5 = new StateSyncEffect(supportViewModel, supportRequest, null, 26);
				composer.updateRememberedValue(rememberedValue5);
			}
			RuntimeFunctions.launchedEffect(composer, supportRequest, (Function2) rememberedValue5);
			// The draft, sending and errorMessage flows become State; their values are read below
			// in this scope and passed to SupportComposer, so a change in any of them reruns this
			// screen.
			State draftState = FlowStates.collectWithLifecycle(supportViewModel.draft, composer);
			androidx.compose.runtime.State sendingState = FlowStates.collectWithLifecycle(supportViewModel.sending, composer);
			androidx.compose.runtime.State errorValue = FlowStates.collectWithLifecycle(supportViewModel.errorMessage, composer);
			Context context = (Context) composer.consume(AndroidLocals.context);
			String emailTitle = ComposeUtils.stringResource(R.string.support_email_title, composer);
			String chooserTitle = ComposeUtils.stringResource(R.string.support_email_chooser, composer);
			Object rememberedValue6 = composer.rememberedValue();
			if (rememberedValue6 == empty) {
				// A coroutine scope bound to this composition, created once and cancelled when the
				// composition leaves, so work that onClose, onEmail and onSent start through it
				// ends with the screen.
				rememberedValue6 = RuntimeFunctions.createCompositionScope(composer);
				composer.updateRememberedValue(rememberedValue6);
			}
			CoroutineScope scope = (CoroutineScope) rememberedValue6;
			Object[] keys2 = new Object[0];
			Object rememberedValue7 = composer.rememberedValue();
			if (rememberedValue7 == empty) {
				rememberedValue7 = new CompositionLocalDefaults(22);
				composer.updateRememberedValue(rememberedValue7);
			}
			// previewState and discardState are saved Booleans that open the preview and discard
			// dialogs below, and both survive recreation.
			State previewState = (State) SaveableState.rememberSaveable(keys2, (Function0) rememberedValue7, composer, 48);
			Object[] keys3 = new Object[0];
			Object rememberedValue8 = composer.rememberedValue();
			if (rememberedValue8 == empty) {
				rememberedValue8 = new CompositionLocalDefaults(23);
				composer.updateRememberedValue(rememberedValue8);
			}
			State discardState = (State) SaveableState.rememberSaveable(keys3, (Function0) rememberedValue8, composer, 48);
			PickContentsContract pickContract = new PickContentsContract(0, false);
			boolean invalid3 = composer.changedInstance(supportViewModel);
			Object rememberedValue10 = composer.rememberedValue();
			if (invalid3 || rememberedValue10 == empty) {
				// Attach path: the picker contract's result goes to the view model's attach method
				// through this reference, which is rebuilt only for a new view model instance.
				MethodRef attachRef = new MethodRef(1, supportViewModel, SupportViewModel.class, "attach", "attach(Ljava/util/List;)V", 0, 0, 29);
				composer.updateRememberedValue(attachRef);
				rememberedValue10 = attachRef;
			}
			ResultLauncher attachLauncher = CommonComposables.rememberLauncher(pickContract, (Function1) rememberedValue10, composer);
			CreateDocumentContract saveContract = new CreateDocumentContract(0);
			boolean invalid4 = composer.changedInstance(supportViewModel);
			Object rememberedValue12 = composer.rememberedValue();
			if (invalid4 || rememberedValue12 == empty) {
				// Save path: the create-document contract's result goes to saveText on the view
				// model.
				SupportFunctionRef saveRef = new SupportFunctionRef(1, supportViewModel, SupportViewModel.class, "saveText", "saveText(Landroid/net/Uri;)V", 0, 0, 0);
				composer.updateRememberedValue(saveRef);
				rememberedValue12 = saveRef;
			}
			ResultLauncher saveLauncher = CommonComposables.rememberLauncher(saveContract, (Function1) rememberedValue12, composer);
			SupportDraft draftValue = (SupportDraft) draftState.getValue();
			boolean sending = ((Boolean) sendingState.getValue()).booleanValue();
			Integer errorStrRes = (Integer) errorValue.getValue();
			// Every callback below is remembered and keyed on what it captures, so SupportComposer
			// receives the same instances across recompositions and its identity-based checks can
			// skip it.
			boolean invalid5 = composer.changedInstance(supportViewModel);
			Object rememberedValue14 = composer.rememberedValue();
			if (invalid5 || rememberedValue14 == empty) {
				MethodRef messageCallback = new MethodRef(1, supportViewModel, SupportViewModel.class, "message", "message(Ljava/lang/String;)V", 0, 0, 26);
				composer.updateRememberedValue(messageCallback);
				rememberedValue14 = messageCallback;
			}
			FunctionRef onMessage = (FunctionRef) rememberedValue14;
			boolean invalid6 = composer.changedInstance(supportViewModel);
			Object rememberedValue15 = composer.rememberedValue();
			if (invalid6 || rememberedValue15 == empty) {
				MethodRef removeCallback = new MethodRef(1, supportViewModel, SupportViewModel.class, "remove",
						"remove(Lcom/cynevex/universalfileopener/ui/screens/settings/SupportAttachment;)V", 0, 0, 27);
				composer.updateRememberedValue(removeCallback);
				rememberedValue15 = removeCallback;
			}
			FunctionRef onRemove = (FunctionRef) rememberedValue15;
			boolean invalid7 = composer.changedInstance(supportViewModel);
			Object rememberedValue17 = composer.rememberedValue();
			if (invalid7 || rememberedValue17 == empty) {
				MethodRef diagnosticsCallback = new MethodRef(1, supportViewModel, SupportViewModel.class, "diagnostics", "diagnostics(Z)V", 0, 0, 28);
				composer.updateRememberedValue(diagnosticsCallback);
				rememberedValue17 = diagnosticsCallback;
			}
			FunctionRef onDiagnostics = (FunctionRef) rememberedValue17;
			boolean invalid8 = composer.changedInstance(supportViewModel);
			Object rememberedValue18 = composer.rememberedValue();
			if (invalid8 || rememberedValue18 == empty) {
				rememberedValue18 = new ActionRef(0, supportViewModel, SupportViewModel.class, "notSent", "notSent()V", 0, 0, 16);
				composer.updateRememberedValue(rememberedValue18);
			}
			FunctionRef onNotSent = (FunctionRef) rememberedValue18;
			Function1 onMessage2 = (Function1) onMessage;
			boolean attachInvalid = composer.changedInstance(supportViewModel) | composer.changed(attachLauncher);
			Object rememberedValue20 = composer.rememberedValue();
			if (attachInvalid || rememberedValue20 == empty) {
				rememberedValue20 = new LauncherAction(attachLauncher, supportViewModel, 0);
				composer.updateRememberedValue(rememberedValue20);
			}
			Function0 onAttach = (Function0) rememberedValue20;
			Function1 onRemove2 = (Function1) onRemove;
			Function1 onDiagnostics2 = (Function1) onDiagnostics;
			boolean previewInvalid = composer.changed(previewState);
			Object rememberedValue22 = composer.rememberedValue();
			if (previewInvalid || rememberedValue22 == empty) {
				rememberedValue22 = new StateSetter(25, previewState);
				composer.updateRememberedValue(rememberedValue22);
			}
			Function0 onPreview = (Function0) rememberedValue22;
			// onClose, onEmail and onSent capture the composition scope, so the work they start is
			// tied to this screen; onClose and onSent also capture the currentRequest State.
			boolean closeInvalid = composer.changedInstance(scope) | composer.changedInstance(supportViewModel) | composer.changed(currentRequest);
			Object rememberedValue24 = composer.rememberedValue();
			if (closeInvalid || rememberedValue24 == empty) {
				rememberedValue24 = new CloseComposerAction(scope, supportViewModel, currentRequest);
				composer.updateRememberedValue(rememberedValue24);
			}
			Function0 onClose = (Function0) rememberedValue24;
			boolean discardInvalid = composer.changed(discardState);
			Object rememberedValue25 = composer.rememberedValue();
			if (discardInvalid || rememberedValue25 == empty) {
				rememberedValue25 = new StateSetter(26, discardState);
				composer.updateRememberedValue(rememberedValue25);
			}
			Function0 onDiscard = (Function0) rememberedValue25;
			// onCopy also keys on emailTitle, so a change to that string, such as after a locale
			// change, rebuilds the callback.
			boolean copyInvalid = composer.changedInstance(context) | composer.changed(emailTitle) | composer.changedInstance(supportViewModel);
			Object rememberedValue29 = composer.rememberedValue();
			if (copyInvalid || rememberedValue29 == empty) {
				rememberedValue29 = new ActionDispatcher(context, emailTitle, supportViewModel, 22);
				composer.updateRememberedValue(rememberedValue29);
			}
			Function0 onCopy = (Function0) rememberedValue29;
			boolean saveInvalid = composer.changedInstance(supportViewModel) | composer.changed(saveLauncher);
			Object rememberedValue30 = composer.rememberedValue();
			if (saveInvalid || rememberedValue30 == empty) {
				rememberedValue30 = new LauncherAction(saveLauncher, supportViewModel, 1);
				composer.updateRememberedValue(rememberedValue30);
			}
			Function0 onSave = (Function0) rememberedValue30;
			boolean emailInvalid = composer.changedInstance(scope) | composer.changedInstance(supportViewModel) | composer.changedInstance(context) | composer.changed(chooserTitle);
			Object rememberedValue34 = composer.rememberedValue();
			if (emailInvalid || rememberedValue34 == empty) {
				rememberedValue34 = new ShareEmailAction(scope, supportViewModel, context, chooserTitle);
				composer.updateRememberedValue(rememberedValue34);
			}
			Function0 onEmail = (Function0) rememberedValue34;
			boolean sentInvalid = composer.changedInstance(scope) | composer.changedInstance(supportViewModel) | composer.changed(currentRequest);
			Object rememberedValue35 = composer.rememberedValue();
			if (sentInvalid || rememberedValue35 == empty) {
				rememberedValue35 = new ActionDispatcher(scope, supportViewModel, currentRequest, 23);
				composer.updateRememberedValue(rememberedValue35);
			}
			// The final 0 gives no known parameter states, so SupportComposer asks the composer
			// about every parameter itself.
			SupportComposer(draftValue, sending, errorStrRes, onMessage2, onAttach, onRemove2, onDiagnostics2, onPreview, onClose, onDiscard, onCopy, onSave, onEmail, (Function0) rememberedValue35, (Function0) onNotSent,
					composer, 0);
			// The preview text lambda gets draftState itself and reads it inside its body, so the
			// text follows the draft while the dialog is open; dismissing and the close button
			// both act on previewState.
			if (((Boolean) previewState.getValue()).booleanValue()) {
				composer.startReplaceableGroup(-822447484);
				boolean dismissInvalid = composer.changed(previewState);
				Object rememberedValue36 = composer.rememberedValue();
				if (dismissInvalid || rememberedValue36 == empty) {
					rememberedValue36 = new StateSetter(29, previewState);
					composer.updateRememberedValue(rememberedValue36);
				}
				Function0 dismissPreview = (Function0) rememberedValue36;
				ContentLambda closeButton = ContentLambdas.composable(364022378, new ScreenLambda(20, previewState), composer);
				ContentLambda previewText = ContentLambdas.composable(-738739515, new ScreenLambda(21, draftState), composer);
				AlertDialogs.alertDialog(dismissPreview, closeButton, null, null, null, previewDialogTitle, previewText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
				composer.endReplaceGroup();
			} else {
				// The empty groups in the else branches keep each optional dialog in its own keyed
				// group, so hiding one does not shift the slots of the next.
				composer.startReplaceableGroup(-821948725);
				composer.endReplaceGroup();
			}
			// The support_composer_discard string is used for both the title and the confirm
			// label. Confirming goes through the view model and discardState, while cancelling
			// touches only discardState.
			if (((Boolean) discardState.getValue()).booleanValue()) {
				composer.startReplaceableGroup(-821920391);
				String discardTitle = ComposeUtils.stringResource(R.string.support_composer_discard, composer);
				String discardBody = ComposeUtils.stringResource(R.string.support_composer_discard_body, composer);
				String discardConfirm = ComposeUtils.stringResource(R.string.support_composer_discard, composer);
				boolean confirmInvalid = composer.changed(discardState) | composer.changedInstance(supportViewModel);
				Object rememberedValue37 = composer.rememberedValue();
				if (confirmInvalid || rememberedValue37 == empty) {
					rememberedValue37 = new SupportSubmitLambda(23, supportViewModel, discardState);
					composer.updateRememberedValue(rememberedValue37);
				}
				Function0 onConfirmDiscard = (Function0) rememberedValue37;
				boolean cancelInvalid = composer.changed(discardState);
				Object rememberedValue38 = composer.rememberedValue();
				if (cancelInvalid || rememberedValue38 == empty) {
					rememberedValue38 = new DialogDismissAction(0, discardState);
					composer.updateRememberedValue(rememberedValue38);
				}
				CommonComposables.confirmDialog(discardTitle, discardBody, discardConfirm, onConfirmDiscard, (Function0) rememberedValue38, true, false, false, composer, 196608, 448);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-821595573);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new ScreenContent(flags, 20));
		}
	}

	/**
	 * Diagnostics screen in the shared scaffold: a back bar from onBack and a body from
	 * DiagnosticsContent with the context, a composition coroutine scope and three strings.
	 */
	public static final void DiagnosticsScreen(int flags, Composer composer, Function0 onBack) {
		Intrinsics.checkNotNullParameter(onBack, "onBack");
		composer.startRestartGroup(-369062419);
		int dirty = flags;
		dirty |= composer.changedInstance(onBack) ? 4 : 2;
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			Context context = (Context) composer.consume(AndroidLocals.context);
			Object rememberedValue = composer.rememberedValue();
			// The scope is remembered with no key, so one scope lives for as long as this call
			// site stays in the composition.
			if (rememberedValue == ComposerCompanion.empty) {
				rememberedValue = RuntimeFunctions.createCompositionScope(composer);
				composer.updateRememberedValue(rememberedValue);
			}
			CoroutineScope scope = (CoroutineScope) rememberedValue;
			String noBrowser = ComposeUtils.stringResource(R.string.support_no_browser, composer);
			String diagnosticsSubject = ComposeUtils.stringResource(R.string.support_diagnostics_subject, composer);
			String incidentsCleared = ComposeUtils.stringResource(R.string.support_incidents_cleared, composer);
			androidx.compose.ui.Modifier panel = ContentPanel.panelSpacing(composer);
			long containerColor = Colors.transparent;
			ContentLambda config = ContentLambdas.composable(-716290391, new ControlsLambda(13, onBack), composer);
			ContentLambda screen = ContentLambdas.composable(1200185086, new DiagnosticsContent(context, noBrowser, diagnosticsSubject, scope, incidentsCleared, 13), composer);
			int layoutBehavior = 806879280;
			ScaffoldComposables.scaffold(
					panel,
					config,
					null,
					null,
					null,
					0,
					containerColor,
					0L,
					null,
					screen,
					composer,
					layoutBehavior,
					444);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope(new ControlsLambda(flags, 12, onBack));
		}
	}

	// Builds a chooser limited to handlers of the intent that are also e-mail apps.
	public static Intent createChooserIntent(Context context, Intent dataIntent, String title) {
		// Returns null when no activity both handles dataIntent and belongs to a package that
		// answers a plain mailto SENDTO; callers must handle that case.
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(title, "title");
		PackageManager packageManager = context.getPackageManager();
		// The bare mailto query is used only to learn which packages are e-mail apps; the
		// activities that handle dataIntent in those packages may be different ones.
		Iterable mailtoIntentActivities = packageManager.queryIntentActivities(new Intent("android.intent.action.SENDTO",
				Uri.parse("mailto:")), 0);
		Intrinsics.checkNotNullExpressionValue(mailtoIntentActivities, "queryIntentActivities(...)");
		ArrayList mailPackages = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(mailtoIntentActivities, 10));
		for (ResolveInfo info : (Iterable<ResolveInfo>) mailtoIntentActivities) {
			mailPackages.add(info.activityInfo.packageName);
		}
		// As a set, package lookups are quick, and package names repeated across several mail
		// activities collapse to one.
		Set emailPackages = CollectionUtils.toSet(mailPackages);
		Iterable dataIntentActivities = packageManager.queryIntentActivities(dataIntent, 0);
		Intrinsics.checkNotNullExpressionValue(dataIntentActivities, "queryIntentActivities(...)");
		ArrayList emailHandlers = new ArrayList<>();
		// Filtering keeps the order in which the package manager returned the handlers.
		for (Object handler : dataIntentActivities) {
			if (emailPackages.contains(((ResolveInfo) handler).activityInfo.packageName)) {
				emailHandlers.add(handler);
			}
		}
		ArrayList targets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(emailHandlers, 10));
		for (Object handler : emailHandlers) {
			ActivityInfo activityInfo = ((ResolveInfo) handler).activityInfo;
			// Each target is a copy of dataIntent made explicit with that activity's component, so
			// its data, extras and flags carry over.
			targets.add(new Intent(dataIntent)
					.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name)));
		}
		// HashSet.add returns false for a component already seen, so only the first entry per
		// component is kept. Example: handlers A/x, B/z and A/x become A/x and B/z.
		HashSet seen = new HashSet<>();
		ArrayList uniqueTargets = new ArrayList<>();
		for (Object target : targets) {
			if (seen.add(((Intent) target).getComponent())) {
				uniqueTargets.add(target);
			}
		}
		if (uniqueTargets.isEmpty()) {
			return null;
		}
		// The first target becomes the chooser's main intent and the rest go into
		// EXTRA_INITIAL_INTENTS. Example: with A/x and B/z, A/x is the main intent and the array
		// holds only B/z; with one target the array is empty.
		Intent chooser = Intent.createChooser((Intent) CollectionUtils.first(uniqueTargets), title);
		chooser.putExtra("android.intent.extra.INITIAL_INTENTS",
				(Parcelable[]) CollectionUtils.drop(uniqueTargets, 1).toArray(new Intent[0]));
		// The clip data is copied so URI grants on dataIntent also reach the chooser, and only
		// flag bit 1, FLAG_GRANT_READ_URI_PERMISSION, is carried over onto it.
		chooser.setClipData(dataIntent.getClipData());
		chooser.addFlags(dataIntent.getFlags() & 1);
		return chooser;
	}

	public static String getDeviceDescription() {
		String version = Build.VERSION.RELEASE;
		// Build fields may be null; each null becomes an empty string, so the trimming and joining
		// below never see null.
		if (version == null) {
			version = "";
		}
		Iterable manufacturerModel = UiUtils.listOf(new String[]{Build.MANUFACTURER, Build.MODEL});
		ArrayList trimmedParts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(manufacturerModel, 10));
		for (String part : (Iterable<String>) manufacturerModel) {
			if (part == null) {
				part = "";
			}
			trimmedParts.add(StringUtils.trim(part).toString());
		}
		ArrayList nonEmptyParts = new ArrayList<>();
		// Parts that are empty after trimming are dropped, and distinct removes a model equal to
		// its manufacturer. Example: " Acme " and "Acme" give "Acme", "Acme" and "X1" give "Acme
		// X1", and two empty values give an empty name.
		for (Object part : trimmedParts) {
			if (((String) part).length() > 0) {
				nonEmptyParts.add(part);
			}
		}
		String deviceName = CollectionUtils.joinToString(CollectionUtils.distinct(nonEmptyParts), " ", null, null, null, 62);
		// StringHelpers.combine builds the platform text from the device name, the word device and
		// the release; an empty result becomes null and is later dropped.
		String platform = StringHelpers.combine(deviceName, "device", version);
		String none = null;
		if (platform.length() <= 0) {
			platform = null;
		}
		// A non-empty platform text gets the prefix Android followed by a space.
		String androidText = platform != null ? "Android ".concat(platform) : null;
		// The device name is trimmed again and left out when empty, so an unknown device adds no
		// extra separator.
		String manufacturerModelText = StringUtils.trim(deviceName).toString();
		String text = "Universal File Opener 4.3.3 (95)";
		// filterNotNull drops the missing parts before joining, so the middle-dot separator
		// appears only between parts that are present.
		return CollectionUtils.joinToString(CollectionUtils.filterNotNull(UiUtils.listOf(new String[]{text, androidText,
				manufacturerModelText.length() > 0 ? manufacturerModelText : none})), " \u00b7 ", null, null, null, 62);
	}

	public static Intent createSupportEmail(String subject, String body) {
		Intrinsics.checkNotNullParameter(subject, "subject");
		Intrinsics.checkNotNullParameter(body, "body");
		// Line breaks in the subject become spaces because a subject must stay on one line; CRLF
		// is replaced first so it yields one space rather than two. Example: "a\r\nb" gives "a b".
		String safeSubject = subject;
		safeSubject = StringUtils2.replaceString(safeSubject, "\r\n", " ", false);
		safeSubject = StringUtils2.replaceChar(safeSubject, '\r', ' ');
		safeSubject = StringUtils2.replaceChar(safeSubject, '\n', ' ');
		// Body line endings are first unified to LF and then all turned into CRLF, the line ending
		// e-mail uses. Example: "a\r\nb\rc\nd" becomes "a\nb\nc\nd" and then "a\r\nb\r\nc\r\nd";
		// converting CRLF first keeps it from turning into two breaks.
		String safeBody = StringUtils2.replaceString(body, "\r\n", "\n", false);
		safeBody = StringUtils2.replaceChar(safeBody, '\r', '\n');
		safeBody = StringUtils2.replaceString(safeBody, "\n", "\r\n", false);

		// SENDTO with a mailto URI limits handlers to e-mail apps; Uri.encode percent-encodes the
		// subject and body so spaces, ampersands and line breaks cannot break the query.
		Intent intent = new Intent("android.intent.action.SENDTO");
		StringBuilder append = new StringBuilder().append("mailto:support@company.example?subject=");
		String encode = Uri.encode(safeSubject);
		intent.setData(Uri.parse(append.append(encode).append("&body=").append(Uri.encode(safeBody)).toString()));
		// The same texts also go into EXTRA_SUBJECT and EXTRA_TEXT for handlers that read the
		// extras instead of the mailto query.
		intent.putExtra("android.intent.extra.SUBJECT", safeSubject);
		intent.putExtra("android.intent.extra.TEXT", safeBody);
		return intent;
	}

	public static Intent createSupportEmailWithStreams(String subject, String body, List streams) {
		Intrinsics.checkNotNullParameter(subject, "subject");
		Intrinsics.checkNotNullParameter(body, "body");
		Intrinsics.checkNotNullParameter(streams, "streams");
		// Without attachments, the mailto intent is reused and the fixed support address is added
		// as EXTRA_EMAIL.
		if (streams.isEmpty()) {
			Intent intentDataIntent = createSupportEmail(subject, body);
			Intent putExtra = intentDataIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@company.example"});
			Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
			return putExtra;
		}

		Intent intent = new Intent(streams.size() == 1 ? "android.intent.action.SEND" : "android.intent.action.SEND_MULTIPLE");
		intent.setType("*/*");
		intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@company.example"});

		// Here each run of CR and LF collapses to a single space, so "a\r\n\r\nb" gives "a b"
		// where createSupportEmail would give two spaces; the body is passed on without the CRLF
		// rewrite.
		Pattern pattern = Pattern.compile("[\r\n]+");
		Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
		String emailSubject = pattern.matcher(subject).replaceAll(" ");
		Intrinsics.checkNotNullExpressionValue(emailSubject, "replaceAll(...)");
		intent.putExtra("android.intent.extra.SUBJECT", emailSubject);
		intent.putExtra("android.intent.extra.TEXT", body);

		// SEND takes a single Parcelable in EXTRA_STREAM and SEND_MULTIPLE an ArrayList; the list
		// is copied into a new ArrayList for that call.
		if (streams.size() == 1) {
			intent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionUtils.single(streams));
		} else {
			intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(streams));
		}

		// Grant read access to every attached stream through the clip data.
		ClipData clipData = ClipData.newRawUri("", (Uri) CollectionUtils.first(streams));
		// The first stream seeds the clip data with an empty label and the rest are added here as
		// items; every element must be a Uri, or the casts throw ClassCastException.
		for (Uri uri : (List<Uri>) CollectionUtils.drop(streams, 1)) {
			clipData.addItem(new ClipData.Item(uri));
		}
		intent.setClipData(clipData);
		// Flag 1 is FLAG_GRANT_READ_URI_PERMISSION; together with the clip data it lets the
		// receiving app read every attached stream.
		intent.addFlags(1);
		return intent;
	}

	/**
	 * Returns text with the first occurrence of linkText turned into an underlined link in the
	 * primary color that calls onTap through a remembered holder. Example: "Read the policy here"
	 * with "policy" gives plain "Read the ", the link "policy" and plain " here".
	 */
	public static final AnnotatedText buildLinkedText(String text, String linkText, String tag, Function0 onTap, Composer composer) {
		// The replaceable group keeps this helper's remembered slot separate; both return paths
		// end the group before returning.
		composer.startReplaceableGroup(318540711);
		int indexOf = StringUtils.indexOf(text, linkText, 0, false, 6);
		// When linkText is not found, the text is returned unstyled and onTap is not attached at
		// all.
		if (indexOf < 0) {
			AnnotatedText plainText = new AnnotatedText(text);
			composer.endReplaceGroup();
			return plainText;
		}

		AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
		String before = text.substring(0, indexOf);
		Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
		builder.append(before);

		LinkStyles linkStyles = new LinkStyles(new SpanStyling(((Palette) composer.consume(ColorSchemeLocal.key)).primary, 0L, null, null, null, null, null, 0L, null,
				null, null, 0L, Decorations.underline, null, 61438), null, null, null);

		// The holder is rebuilt only when onTap changes, so the link annotation keeps the same
		// callback object across recompositions.
		boolean changed = composer.changed(onTap);
		Object nextSlot = composer.rememberedValue();
		if (changed || nextSlot == ComposerCompanion.empty) {
			nextSlot = new ContentHolder(onTap);
			composer.updateRememberedValue(nextSlot);
		}
		ContentHolder holder = (ContentHolder) nextSlot;

		// pushLink opens the link span and returns its index; the finally block pops it even if
		// append throws, so no span is left open on the builder.
		int styleIndex = builder.pushLink(new ClickableLink(tag, linkStyles, holder));
		try {
			builder.append(linkText);
		} finally {
			builder.pop(styleIndex);
		}

		// The substring starting at indexOf plus the length of linkText, 9 + 6 = 15 in the
		// example, gives the text after the link.
		String after = text.substring(linkText.length() + indexOf);
		Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
		builder.append(after);

		AnnotatedText annotatedText = builder.toAnnotatedText();
		composer.endReplaceGroup();
		return annotatedText;
	}

	/**
	 * Tries the store app through a market: details URI, then the store's web page, and shows a
	 * toast only if both starts fail.
	 */
	public static void openStoreListing(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		try {
			context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.universalfileopener")));
			return;
		} catch (CancellationException e1) {
			throw e1;
		} catch (Exception unused) {
			try {
				context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.universalfileopener")));
			} catch (CancellationException e2) {
				throw e2;
			} catch (Exception unused2) {
				// The toast text comes from a string resource, followed by the same single-toast
				// handling as in startActivityOrToast.
				String text = context.getString(NPFog.d(2132456266));
				Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
				Reference previous = ToastHolder.lastToast;
				if (previous != null) {
					Toast toast = (Toast) previous.get();
					if (toast != null) {
						toast.cancel();
					}
				}
				Toast toast = Toast.makeText(context.getApplicationContext(), text, 0);
				ToastHolder.lastToast = new WeakReference<>(toast);
				toast.show();
			}
			return;
		}
	}

	/**
	 * Opens the store's web subscription page for this app's subscription, and shows the same
	 * single toast as the other helpers when starting the activity fails.
	 */
	public static void openSubscriptions(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		try {
			context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?sku=pro_subscription&package=com.example.universalfileopener")));
			return;
		} catch (CancellationException e1) {
			// Cancellation is rethrown so a calling coroutine still stops instead of showing the
			// toast.
			throw e1;
		} catch (Exception unused) {
			String str = context.getString(NPFog.d(2132456266));
			Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
			Reference previous = ToastHolder.lastToast;
			if (previous != null) {
				Toast toast = (Toast) previous.get();
				if (toast != null) {
					toast.cancel();
				}
			}
			Toast toast = Toast.makeText(context.getApplicationContext(), str, 0);
			ToastHolder.lastToast = new WeakReference<>(toast);
			toast.show();
			return;
		}
	}
}
