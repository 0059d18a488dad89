/*
 * Implements one three-argument function whose invoke picks one of fifteen bodies by the integer
 * kind: one each for kinds 0 to 13, plus a default. Each constructor stores up to five captured
 * values in the primary to quinary fields, and each branch casts those fields back to the types
 * its constructor stored. Most branches are Compose content lambdas that take a scope or modifier,
 * the Composer and a changed bitmask. They skip work when the composer reports unchanged inputs,
 * and they remember click handlers keyed on the captured values. The other branches are plain
 * callbacks: streaming spreadsheet rows with periodic progress, queuing a page-number edit,
 * reading DICOM frame rows, reading USDZ archive entries under size limits, and building
 * accessible action items, which returns a list rather than Unit.
 */
package app.viewer;

import android.content.Context;

import app.callbacks.AdjustCallback;
import odf.RenderCallback;
import app.callbacks.SelectAction;
import app.document2.ActionDescriber;
import app.document2.ActionId;
import app.document2.AppAction;
import app.document2.ChunkedBytes;
import app.document2.LicenseTier;
import app.document2.LocalizedPresentedAppAction;
import app.core.LockedAvailability;
import dicom.Codecs;
import dicom.DicomPixelData;
import dicom.DicomWindow;
import document.render.DocumentEditor;
import document.render.DocxEditSession;
import app.home.CardComponents;
import model.ModelLimitException;
import model.ModelParsing;
import model.UsdLoader;
import docx.model.PageNumberFormat;
import app.pagenumbers.PagePlacement;
import app.pagenumbers.PagePosition;
import app.pages.PageNumberChange;
import app.progress.ProgressCardContent;
import app.selectors.TagSelector;
import app.state.StateFlags;
import app.strings.LocalizedStrings2;
import support.SupportScreensKt;
import app.tags.SetAddPredicate;
import app.tags.TaggedItem;
import app.tasks.ClearIncidentsAction;
import app.theme.IconSpacing;
import app.viewer3.AccessibleItem;
import app.ui.ActionContext;
import app.viewer3.ViewerUiKt;
import xlsx.XlsxChartPreview;

import com.cynevex.universalfileopener.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Shared body of several three-argument lambdas; kind selects which one runs.
public final class ComposableLambda3 implements Function3 {
	/**
	 * Selects the branch of invoke. The single-purpose constructors fix it to 9, 1, 14, 4, 12 or
	 * 3, while the two general constructors take it from the caller.
	 */
	public final int kind;
	/**
	 * The five captured values have no fixed meaning; each constructor assigns them in its own
	 * order, so check the matching constructor before changing the casts in a branch.
	 */
	public final Object primary;
	public final Object tertiary;
	public final Object quaternary;
	public final Object secondary;
	public final Object quinary;

	/**
	 * The third argument is stored in quaternary and the fourth in tertiary, not in declaration
	 * order, so a branch built through this constructor reads them crosswise.
	 */
	public ComposableLambda3(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
		this.kind = kind;
		this.primary = first;
		this.secondary = second;
		this.quaternary = third;
		this.tertiary = fourth;
		this.quinary = fifth;
	}

	/**
	 * The second argument goes to quaternary, the string to tertiary and the Function0 to
	 * secondary. This matches the reads of kinds 5 and 11, which expect a string in tertiary and a
	 * callback in secondary.
	 */
	public ComposableLambda3(Object first, Object second, String text, Function0 action, Object fifth, int kind) {
		this.kind = kind;
		this.primary = first;
		this.quaternary = second;
		this.tertiary = text;
		this.secondary = action;
		this.quinary = fifth;
	}

	/**
	 * State for the USDZ reader (kind 9) lives in Ref holders and shared collections, so the file
	 * count, total byte count, first USD payload and image map persist across the separate calls
	 * made for each archive entry.
	 */
	public ComposableLambda3(Ref.IntRef fileCount, HashSet seenNames, Ref.ObjectRef usdBytes, HashMap images, Ref.LongRef totalBytes) {
		this.kind = 9;
		this.secondary = fileCount;
		this.quaternary = seenNames;
		this.tertiary = usdBytes;
		this.quinary = images;
		this.primary = totalBytes;
	}

	/**
	 * Captures for kind 1: the editor and the session plus the result callback and strings used
	 * when a page-number change is queued.
	 */
	public ComposableLambda3(DocumentEditor editor, kotlinx.coroutines.CoroutineScope scope, DocxEditSession session, Function1 onResult, LocalizedStrings2 strings) {
		this.kind = 1;
		this.primary = editor;
		this.secondary = scope;
		this.tertiary = session;
		this.quaternary = onResult;
		this.quinary = strings;
	}

	/**
	 * Captures for the default branch, which turns action ids into accessible items. Here
	 * actionPredicate is stored in quaternary and customLabels in quinary.
	 */
	public ComposableLambda3(ActionDescriber describer, List actions, ActionContext context, Map customLabels, Function1 actionPredicate) {
		this.kind = 14;
		this.primary = describer;
		this.secondary = actions;
		this.tertiary = context;
		this.quinary = customLabels;
		this.quaternary = actionPredicate;
	}

	/**
	 * Captures for kind 4. Note that onFinished goes to secondary and onChange to quaternary.
	 */
	public ComposableLambda3(ImageAdjustments adjustments, AdjustParam param, String label, Function1 onChange, Function0 onFinished) {
		this.kind = 4;
		this.primary = adjustments;
		this.tertiary = param;
		this.quinary = label;
		this.quaternary = onChange;
		this.secondary = onFinished;
	}

	/**
	 * Captures for kind 12, the search field: onTextChange is stored in quaternary and onAction in
	 * secondary.
	 */
	public ComposableLambda3(String text, Function1 onTextChange, String label, androidx.compose.ui.focus.FocusRequester focusTarget, Function0 onAction) {
		this.kind = 12;
		this.primary = text;
		this.quaternary = onTextChange;
		this.tertiary = label;
		this.quinary = focusTarget;
		this.secondary = onAction;
	}

	/**
	 * Captures for kind 3. The first handler is stored in quaternary and the second in primary,
	 * and the branch reads them back from those slots.
	 */
	public ComposableLambda3(Function1 firstButtonsHandler, Function1 secondButtonsHandler, List presets, Float currentRatio, Function1 onPresetSelected) {
		this.kind = 3;
		this.quaternary = firstButtonsHandler;
		this.primary = secondButtonsHandler;
		this.secondary = presets;
		this.tertiary = currentRatio;
		this.quinary = onPresetSelected;
	}

	/**
	 * Body for kind 11, run inside a column scope. It emits an optional title, one of two progress
	 * calls depending on whether progress is null, an optional subtitle, a percentage caption when
	 * progress is known, and an action area when onAction is non-null.
	 */
	private final Object renderProgressCard(Object scopeArg, Object composerArg, Object changedArg) {
		String title = (String) this.primary;
		Float progress = (Float) this.quaternary;
		String subtitle = (String) this.tertiary;
		Function0 onAction = (Function0) this.secondary;
		Locale locale = (Locale) this.quinary;
		androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int changed = (Integer) changedArg;
		Intrinsics.checkNotNullParameter(columnScope, "$this$OrbitCard");
		// Runs the body unless the masked changed bits equal 16 and the composer allows skipping.
		// In that case skipToGroupEnd keeps the output of the previous composition.
		if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
			androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
			if (title != null) {
				// Each side of every null check opens a replace group with its own key, even when
				// the group is empty. This lets the composer tell which branch produced its slots
				// when a value toggles between null and non-null.
				composer.startReplaceGroup(1528655576);
				androidx.compose.ui.text.TextStyle titleStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null,
						null, 0L, null, 0, 0L, null, null, 0, 16777211);
				b1.ub_2.b(title, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).q, null, 0L, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, titleStyle, composer, 0, 0, 131066);
				y.a2_2.i(composer, y.q2_2.g(baseModifier, IconSpacing.Small));
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1529008263);
				composer.endReplaceGroup();
			}

			// A known progress value is handed over through a remembered Function0 provider. A
			// null value takes the other call, which receives only the full-width modifier.
			if (progress != null) {
				composer.startReplaceGroup(1529222163);
				boolean progressChanged = composer.changed(progress);
				Object progressProvider = composer.rememberedValue();
				// The provider is rebuilt only when progress changed or nothing has been
				// remembered yet, so the same instance survives recompositions with the same
				// value.
				if (progressChanged || progressProvider == f1.l_2.a) {
					progressProvider = new ConstantValueDispatcher(progress, 2);
					composer.updateRememberedValue(progressProvider);
				}

				b1.a7_2.b((Function0) progressProvider, y.q2_2.e(baseModifier, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1529434575);
				b1.a7_2.c(y.q2_2.e(baseModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
				composer.endReplaceGroup();
			}

			if (subtitle != null) {
				composer.startReplaceGroup(1529566759);
				y.a2_2.i(composer, y.q2_2.g(baseModifier, IconSpacing.Medium));
				androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
				// The subtitle colour is the scheme colour combined with 0.62, the same factor the
				// percentage caption uses below.
				b1.ub_2.b(subtitle, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), null, 0L, null, null, 0L, null,
						null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1529874279);
				composer.endReplaceGroup();
			}

			// This second check on progress uses its own pair of group keys, separate from the
			// keys of the progress call above, so the two positions in the slot table stay
			// independent.
			if (progress == null) {
				composer.startReplaceGroup(1529912346);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1529912347);
				float progressValue = progress.floatValue();
				y.a2_2.i(composer, y.q2_2.g(baseModifier, IconSpacing.Tiny));
				// The percentage uses the captured locale, so digits, the percent sign and its
				// placement follow that locale rather than the device default.
				NumberFormat percentFormat = NumberFormat.getPercentInstance(locale);
				percentFormat.setMinimumFractionDigits(0);
				percentFormat.setMaximumFractionDigits(0);
				// The value is passed with bounds 0 and 1 before formatting. With zero fraction
				// digits, a progress of 0.456 becomes 45.6 percent and formats as "46%" in an
				// English locale.
				String percentText = percentFormat.format(o7.t_2.s(progressValue, 0.0F, 1.0F));
				Intrinsics.checkNotNullExpressionValue(percentText, "format(...)");
				androidx.compose.ui.text.TextStyle captionStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
				b1.ub_2.b(percentText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), null, 0L, null, null, 0L, null,
						null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
				composer.endReplaceGroup();
			}

			// The action area is a node emitted by hand: it is created while the composer is
			// inserting and reused on recomposition. The startReusableNode and endNode calls must
			// stay paired, or the node tree goes out of step.
			if (onAction == null) {
				composer.startReplaceGroup(1530300280);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1530300281);
				y.a2_2.i(composer, y.q2_2.g(baseModifier, IconSpacing.Large));
				androidx.compose.ui.Modifier fillModifier = y.q2_2.e(baseModifier, 1.0F);
				t2.x0 boxPolicy = y.r_2.d(v1.b_2.l, false);
				int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
				androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
				androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, fillModifier);
				v2.i_2.d.getClass();
				v2.g_2 constructor = v2.h_2.b;
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}

				f1.r_2.R(composer, boxPolicy, v2.h_2.f);
				f1.r_2.R(composer, localMap, v2.h_2.e);
				f1.r_2.R(composer, keyHash, v2.h_2.g);
				f1.r_2.N(composer, v2.h_2.h);
				f1.r_2.R(composer, materialized, v2.h_2.d);
				w7.u_2.d(onAction, null, false, null, null, null, null, ProgressCardContent.actionLabel, composer, 805306368, 510);
				composer.endNode();
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	/**
	 * Body for kind 13. Inside the inner padding it lays out a scrollable column with an intro
	 * block, then six rows: rate, community link, email, feature request, export diagnostics and
	 * clear incidents. Each row's click action is remembered and rebuilt only when the inputs it
	 * captures change.
	 */
	private final Object renderSupportContent(Object innerArg, Object composerArg, Object changedArg) {
		Context context = (Context) this.primary;
		String discordLink = (String) this.secondary;
		String diagnostics = (String) this.quaternary;
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.tertiary;
		String incidentsKey = (String) this.quinary;
		androidx.compose.foundation.layout.PaddingValues innerPadding = (androidx.compose.foundation.layout.PaddingValues) innerArg;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int changed = (Integer) changedArg;
		Intrinsics.checkNotNullParameter(innerPadding, "inner");
		// Bits 1 and 2 describe whether the inner padding changed. When the caller left them zero,
		// the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
		if ((changed & 6) == 0) {
			changed |= composer.changed(innerPadding) ? 4 : 2;
		}

		// Skipping is possible only when the masked bits equal 18: padding reported unchanged (2),
		// bit 16 set, and the force bit 1 clear.
		boolean shouldRun = (changed & 0x13) != 18;
		int skipFlag = changed & 1;
		androidx.compose.runtime.Applier applier = composer.getApplier();
		if (composer.shouldExecute(shouldRun, skipFlag)) {
			androidx.compose.ui.Modifier scrollModifier = q.o_2.v(y.a2_2.v(y.q2_2.c, innerPadding), q.o_2.r(composer), false, 14);
			androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = y.k_2.c;
			androidx.compose.ui.Alignment.Horizontal startAlignment = v1.b_2.s;
			androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(topArrangement, startAlignment, composer, 0);
			int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, scrollModifier);
			v2.i_2.d.getClass();
			v2.g_2 constructor = v2.h_2.b;
			// Opens the outer column node. It stays open until the final endNode after the last
			// row, and all rows are emitted as its children.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			v2.f_2 setMeasurePolicy = v2.h_2.f;
			f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
			v2.f_2 setLocals = v2.h_2.e;
			f1.r_2.R(composer, localMap, setLocals);
			Integer boxedKeyHash = keyHash;
			v2.f_2 setKeyHash = v2.h_2.g;
			f1.r_2.R(composer, boxedKeyHash, setKeyHash);
			v2.e_2 resetNode = v2.h_2.h;
			f1.r_2.N(composer, resetNode);
			v2.f_2 setModifier = v2.h_2.d;
			f1.r_2.R(composer, materialized, setModifier);
			androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
			androidx.compose.ui.Modifier introModifier = y.a2_2.x(baseModifier, 20, 16);
			androidx.compose.ui.layout.MeasurePolicy introPolicy = y.z_2.a(y.k_2.g(8), startAlignment, composer, 6);
			int introKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap introLocalMap = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier introMaterialized = o7.s_2.B(composer, introModifier);
			// The intro node reuses the same node constructor and is closed by the first endNode
			// below, before the action rows start.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			f1.r_2.R(composer, introPolicy, setMeasurePolicy);
			f1.r_2.R(composer, introLocalMap, setLocals);
			ff.f_2.q(introKeyHash, composer, setKeyHash, composer, resetNode);
			f1.r_2.R(composer, introMaterialized, setModifier);
			String introTitle = ne.b_2.d0(R.string.support_intro_title, composer);
			androidx.compose.runtime.ProvidableCompositionLocal typographyKey = b1.pc_2.a;
			b1.ub_2.b(introTitle, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					g3.p0_2.a(((b1.oc_2) composer.consume(typographyKey)).g, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0,
					0L, null, null, 0, 16777211), composer, 0, 0, 131070);
			String introBody = ne.b_2.d0(R.string.support_intro_body, composer);
			androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(typographyKey)).k;
			androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = b1.c2_2.a;
			b1.ub_2.b(introBody, null, c2.v_2.c(0.65F, ((b1.a2_2) composer.consume(colorSchemeKey)).o), null, 0L, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
			composer.endNode();
			String rateTitle = ne.b_2.d0(R.string.support_rate_title, composer);
			String rateBody = ne.b_2.d0(R.string.support_rate_body, composer);
			// changedInstance compares the context by identity. The remembered action is replaced
			// only when a different Context object arrives.
			boolean contextChanged = composer.changedInstance(context);
			Object rateAction = composer.rememberedValue();
			Object empty = f1.l_2.a;
			if (contextChanged || rateAction == empty) {
				rateAction = new SaveAction(context, 14);
				composer.updateRememberedValue(rateAction);
			}

			// The rate row and the email and feature rows use SaveAction with different mode
			// numbers (14, 15, 16) and the same context, so one class serves all three.
			SupportScreensKt.MessageDialog(rateTitle, rateBody, (Function0) rateAction, composer, 0);
			b1.a0_2.c(null, 0.0F, c2.v_2.c(0.06F, ((b1.a2_2) composer.consume(colorSchemeKey)).o), composer, 0, 3);
			String discordTitle = ne.b_2.d0(R.string.support_discord_title, composer);
			// A bitwise | is used instead of || so that both changed calls always run. Each call
			// consumes a slot in the composer, and skipping one would shift every slot after it.
			boolean discordInputsChanged = composer.changedInstance(context) | composer.changed(discordLink);
			Object discordAction = composer.rememberedValue();
			if (discordInputsChanged || discordAction == empty) {
				discordAction = new OpenLinkAction(context, discordLink);
				composer.updateRememberedValue(discordAction);
			}

			// This row passes a fixed string as its second argument, and the flag 48 marks that
			// argument as static. Rows whose body comes from a resource pass 0.
			SupportScreensKt.MessageDialog(discordTitle, "discord.gg/example", (Function0) discordAction, composer, 48);
			b1.a0_2.c(null, 0.0F, c2.v_2.c(0.06F, ((b1.a2_2) composer.consume(colorSchemeKey)).o), composer, 0, 3);
			String emailTitle = ne.b_2.d0(R.string.support_email_title, composer);
			boolean emailContextChanged = composer.changedInstance(context);
			Object emailAction = composer.rememberedValue();
			if (emailContextChanged || emailAction == empty) {
				emailAction = new SaveAction(context, 15);
				composer.updateRememberedValue(emailAction);
			}

			SupportScreensKt.MessageDialog(emailTitle, "support@mail.example", (Function0) emailAction, composer, 48);
			b1.a0_2.c(null, 0.0F, c2.v_2.c(0.06F, ((b1.a2_2) composer.consume(colorSchemeKey)).o), composer, 0, 3);
			String featureTitle = ne.b_2.d0(R.string.support_request_feature_title, composer);
			String featureBody = ne.b_2.d0(R.string.support_request_feature_body, composer);
			boolean featureContextChanged = composer.changedInstance(context);
			Object featureAction = composer.rememberedValue();
			if (featureContextChanged || featureAction == empty) {
				featureAction = new SaveAction(context, 16);
				composer.updateRememberedValue(featureAction);
			}

			SupportScreensKt.MessageDialog(featureTitle, featureBody, (Function0) featureAction, composer, 0);
			b1.a0_2.c(null, 0.0F, c2.v_2.c(0.06F, ((b1.a2_2) composer.consume(colorSchemeKey)).o), composer, 0, 3);
			String diagnosticsTitle = ne.b_2.d0(R.string.support_export_diagnostics_title, composer);
			String diagnosticsBody = ne.b_2.d0(R.string.support_export_diagnostics_body, composer);
			// The export action depends only on the diagnostics text, so it is keyed on that
			// string alone and not on the context.
			boolean diagnosticsChanged = composer.changed(diagnostics);
			Object diagnosticsAction = composer.rememberedValue();
			if (diagnosticsChanged || diagnosticsAction == empty) {
				diagnosticsAction = new ExportDiagnosticsAction(diagnostics);
				composer.updateRememberedValue(diagnosticsAction);
			}

			SupportScreensKt.MessageDialog(diagnosticsTitle, diagnosticsBody, (Function0) diagnosticsAction, composer, 0);
			b1.a0_2.c(null, 0.0F, c2.v_2.c(0.06F, ((b1.a2_2) composer.consume(colorSchemeKey)).o), composer, 0, 3);
			String incidentsTitle = ne.b_2.d0(R.string.support_clear_incidents_title, composer);
			String incidentsBody = ne.b_2.d0(R.string.support_clear_incidents_body, composer);
			// The clear-incidents action captures scope, context and incidentsKey, so a change in
			// any of the three rebuilds it; all three checks run because | does not short-circuit.
			boolean incidentsInputsChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(incidentsKey);
			Object incidentsAction = composer.rememberedValue();
			if (incidentsInputsChanged || incidentsAction == empty) {
				incidentsAction = new ClearIncidentsAction(scope, context, incidentsKey, 24);
				composer.updateRememberedValue(incidentsAction);
			}

			SupportScreensKt.MessageDialog(incidentsTitle, incidentsBody, (Function0) incidentsAction, composer, 0);
			y.a2_2.i(composer, y.q2_2.g(baseModifier, 24));
			// Closes the outer column node opened at the start of the body.
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2, Object arg3) {
		int kind = this.kind;
		androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
		Object empty = f1.l_2.a;
		Unit unit = Unit.INSTANCE;
		Object quaternary = this.quaternary;
		Object quinary = this.quinary;
		Object tertiary = this.tertiary;
		Object secondary = this.secondary;
		Object primary = this.primary;
		boolean noChange = false;
		switch (kind) {
		case 0:
			{
				// Kind 0 is called once per spreadsheet row with the row index, the row bytes and
				// an unused integer.
				Ref.LongRef rowCounter = (Ref.LongRef) primary;
				Function0 onProgress = (Function0) secondary;
				Function1 onRow = (Function1) quaternary;
				OfflineXlsxRepository repository = (OfflineXlsxRepository) tertiary;
				SheetLimits limits = (SheetLimits) quinary;
				long rowIndex = (Long) arg1;
				byte[] rowBytes = (byte[]) arg2;
				((Integer) arg3).intValue();
				// The counter is tested before it is incremented, so onProgress fires on the 1st,
				// 4097th, 8193rd and later calls, whenever the old count's low 12 bits are zero.
				if ((rowCounter.element++ & 0xfffL) == 0L) {
					onProgress.invoke();
				}

				// Each row is parsed by the repository under the captured limits, and the result
				// is passed straight to onRow. Errors from readRow propagate to the caller.
				onRow.invoke(repository.readRow(limits, rowIndex, rowBytes));
				return unit;
			}
		case 1:
			{
				DocumentEditor editor = (DocumentEditor) primary;
				kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) secondary;
				DocxEditSession session = (DocxEditSession) tertiary;
				Function1 onResult = (Function1) quaternary;
				LocalizedStrings2 strings = (LocalizedStrings2) quinary;
				// Kind 1 receives the placement, position and format chosen for page numbers and
				// rejects nulls up front.
				PagePlacement placement = (PagePlacement) arg1;
				PagePosition position = (PagePosition) arg2;
				PageNumberFormat format = (PageNumberFormat) arg3;
				Intrinsics.checkNotNullParameter(placement, "placement");
				Intrinsics.checkNotNullParameter(position, "position");
				Intrinsics.checkNotNullParameter(format, "format");
				PageNumberChange change = new PageNumberChange(editor, placement, position, format, 4);
				// The change object is built even when the editor is locked, but nothing is handed
				// to the scope then. Otherwise the session, change, callback and strings go to a
				// task passed with the scope.
				if (!editor.isLocked()) {
					we.z_2.w(scope, null, null, new b1.s9_2(session, change, onResult, strings, null, 5), 3);
				}

				return unit;
			}
		case 2:
			{
				// Kind 2 shows text in a single line when it fits, and otherwise a column with
				// fallbackText plus an optional label.
				String text = (String) primary;
				androidx.compose.ui.text.TextMeasurer measurer = (androidx.compose.ui.text.TextMeasurer) secondary;
				androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) quaternary;
				String fallbackText = (String) tertiary;
				String extraLabel = (String) quinary;
				androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) arg1;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
				int changed = (Integer) arg3;
				Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
				if ((changed & 6) == 0) {
					changed |= composer.changed(constraintsScope) ? 4 : 2;
				}

				if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
					// The length test runs first and short-circuits, so strings over 256
					// characters are never measured. Otherwise the width comes from the upper 32
					// bits of the packed measured size and is compared with a value taken from the
					// scope's constraints.
					if (text.length() <= 256
							&& (int) (g3.MeasureBridge.size(g3.n0_2.a(measurer, text, style, 1, 0L, null, 996)) >> 32) <= s3.a_2.i(constraintsScope.b)) {
						composer.startReplaceGroup(-1353601094);
						ViewerUiKt.ViewerText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style,
								composer, 0, 3456, 53246);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(-1353508683);
						androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
						int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
						androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
						androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, baseModifier);
						v2.i_2.d.getClass();
						v2.g_2 constructor = v2.h_2.b;
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(constructor);
						} else {
							composer.useNode();
						}

						f1.r_2.R(composer, columnPolicy, v2.h_2.f);
						f1.r_2.R(composer, localMap, v2.h_2.e);
						f1.r_2.R(composer, keyHash, v2.h_2.g);
						f1.r_2.N(composer, v2.h_2.h);
						f1.r_2.R(composer, materialized, v2.h_2.d);
						ViewerUiKt.ViewerText(fallbackText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
								composer, 0, 0, 65534);
						// The two keys differ by one so the composer notices when extraLabel
						// switches between null and non-null. The single endReplaceGroup after the
						// if/else closes whichever group was opened.
						if (extraLabel == null) {
							composer.startReplaceGroup(1337078731);
						} else {
							composer.startReplaceGroup(1337078732);
							DocxComponents.showLabel(extraLabel, style, composer, 0);
						}

						composer.endReplaceGroup();
						// Closes the column node before the outer replace group; reversing these
						// two calls would unbalance the composer.
						composer.endNode();
						composer.endReplaceGroup();
					}
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
		case 3:
			{
				// Kind 3 draws four fixed buttons, then one selectable chip per aspect preset,
				// marking the chip whose ratio matches currentRatio.
				Function1 firstButtonsHandler = (Function1) quaternary;
				Function1 secondButtonsHandler = (Function1) primary;
				List presets = (List) secondary;
				Float currentRatio = (Float) tertiary;
				Function1 onPresetSelected = (Function1) quinary;
				androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) arg1;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
				int changed = (Integer) arg3;
				Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
				if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
					boolean firstChanged = composer.changed(firstButtonsHandler);
					Object firstAction = composer.rememberedValue();
					if (firstChanged || firstAction == empty) {
						firstAction = new ActionInvoker(10, firstButtonsHandler);
						composer.updateRememberedValue(firstAction);
					}

					// Each fixed button's handler is remembered separately and rebuilt only when
					// the handler it wraps changes. The mode numbers 10 to 13 select the behaviour
					// of ActionInvoker.
					b4.d_2.c((Function0) firstAction, null, false, null, null, Composable5.LocalPanelTitle, composer, 1572864, 62);
					boolean secondChanged = composer.changed(firstButtonsHandler);
					Object secondAction = composer.rememberedValue();
					if (secondChanged || secondAction == empty) {
						secondAction = new ActionInvoker(11, firstButtonsHandler);
						composer.updateRememberedValue(secondAction);
					}

					b4.d_2.c((Function0) secondAction, null, false, null, null, Composable5.secondButtonContent, composer, 1572864, 62);
					boolean thirdChanged = composer.changed(secondButtonsHandler);
					Object thirdAction = composer.rememberedValue();
					if (thirdChanged || thirdAction == empty) {
						thirdAction = new ActionInvoker(12, secondButtonsHandler);
						composer.updateRememberedValue(thirdAction);
					}

					b4.d_2.c((Function0) thirdAction, null, false, null, null, Composable5.thirdButtonContent, composer, 1572864, 62);
					boolean fourthChanged = composer.changed(secondButtonsHandler);
					Object fourthAction = composer.rememberedValue();
					if (fourthChanged || fourthAction == empty) {
						fourthAction = new ActionInvoker(13, secondButtonsHandler);
						composer.updateRememberedValue(fourthAction);
					}

					b4.d_2.c((Function0) fourthAction, null, false, null, null, Composable5.fourthButtonContent, composer, 1572864, 62);
					// Finds the first preset whose ratio equals currentRatio, where null matches
					// only null. With preset ratios [null, 1.0, 1.5], a currentRatio of 1.5 gives
					// index 2, null gives 0, and 0.75 gives -1, so no chip is selected.
					Iterator iterator = presets.iterator();
					int selectedIndex = 0;
					while (true) {
						if (!iterator.hasNext()) {
							selectedIndex = -1;
							break;
						}

						Float ratio = ((AspectPreset) iterator.next()).ratio;
						if (ratio == null ? currentRatio == null : currentRatio != null && ratio.floatValue() == currentRatio.floatValue()) {
							break;
						}

						selectedIndex++;
					}

					Iterator presetIterator = presets.iterator();
					int index = 0;
					while (presetIterator.hasNext()) {
						Object element = presetIterator.next();
						int nextIndex = index + 1;
						// The index can only become negative after int overflow, which raises an
						// exception instead of rendering.
						if (index < 0) {
							o7.s_2.N();
							throw null;
						}

						AspectPreset preset = (AspectPreset) element;
						boolean selected = index == selectedIndex;
						// Each chip's click handler is remembered per preset and keyed on both the
						// callback and the preset, so reordering presets does not reuse a handler
						// bound to another preset.
						boolean inputsChanged = composer.changed(onPresetSelected) | composer.changed(preset);
						Object onClick = composer.rememberedValue();
						if (inputsChanged || onClick == empty) {
							onClick = new SelectAction(22, onPresetSelected, preset);
							composer.updateRememberedValue(onClick);
						}

						ib.u_2.g(selected, (Function0) onClick, p1.k_2.d(1522955797, new RenderCallback(14, preset), composer), null, false,
								null, null, null, null, composer, 384, 4088);
						index = nextIndex;
					}

					return unit;
				}

				composer.skipToGroupEnd();
				return unit;
			}
		case 4:
			{
				// Kind 4 renders one adjustment slider for a single parameter, reading its current
				// value from the captured adjustments.
				ImageAdjustments adjustments = (ImageAdjustments) primary;
				AdjustParam param = (AdjustParam) tertiary;
				String label = (String) quinary;
				Function1 onChange = (Function1) quaternary;
				Function0 onFinished = (Function0) secondary;
				androidx.compose.ui.Modifier sliderModifier = (androidx.compose.ui.Modifier) arg1;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
				int changed = (Integer) arg3;
				Intrinsics.checkNotNullParameter(sliderModifier, "sliderModifier");
				if ((changed & 6) == 0) {
					changed |= composer.changed(sliderModifier) ? 4 : 2;
				}

				if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
					float currentValue = CropScreenKt.getAdjustmentValue(adjustments, param);
					float rangeStart = param.value;
					// The slider always ends at 100 and starts at the parameter's own value, so a
					// parameter whose value is 0 yields the range 0 to 100.
					kotlin.ranges.ClosedFloatingPointRange<Float> range = kotlin.ranges.RangesKt.rangeTo(rangeStart, 100.0F);
					// Keys use the enum ordinal as an int, so a different parameter of the same
					// class still invalidates the remembered block.
					boolean semanticsInputsChanged = composer.changed(label) | composer.changed(adjustments) | composer.changed(param.ordinal());
					Object semanticsBlock = composer.rememberedValue();
					if (semanticsInputsChanged || semanticsBlock == empty) {
						semanticsBlock = new AdjustCallback(label, adjustments, param, 14);
						composer.updateRememberedValue(semanticsBlock);
					}

					androidx.compose.ui.Modifier semanticsModifier = d3.s_2.b(sliderModifier, false, (Function1) semanticsBlock);
					// The change handler is keyed on the parameter, onChange and adjustments,
					// matching the three values it captures; label does not affect it.
					boolean changeInputsChanged = composer.changed(param.ordinal()) | composer.changed(onChange) | composer.changed(adjustments);
					Object onValueChange = composer.rememberedValue();
					if (changeInputsChanged || onValueChange == empty) {
						onValueChange = new AdjustCallback(param, onChange, adjustments, 15);
						composer.updateRememberedValue(onValueChange);
					}

					// onFinished is passed through unwrapped, so it is not remembered and a new
					// lambda from the caller reaches the slider directly.
					DocumentViewKt.brightnessSlider(currentValue, (Function1) onValueChange, semanticsModifier, false, range, 0, onFinished, composer, 0, 40);
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
		case 5:
			{
				// Kind 5 fills an open dropdown with the entries and, when both an extra label and
				// handler exist, one more item.
				List entries = (List) primary;
				Function1 onSelect = (Function1) quaternary;
				String extraLabel = (String) tertiary;
				Function0 onExtra = (Function0) secondary;
				androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) quinary;
				androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) arg1;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
				int changed = (Integer) arg3;
				Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
				if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
					boolean selectChanged = composer.changed(onSelect);
					Object selectAction = composer.rememberedValue();
					if (selectChanged || selectAction == empty) {
						// The selection wrapper is keyed only on onSelect. The expanded state
						// object it also captures is fixed the first time it is built.
						selectAction = new MenuSelectionAction(onSelect, expanded, 10);
						composer.updateRememberedValue(selectAction);
					}

					CollectionElements3.showEntryList(entries, (Function1) selectAction, null, null, false, composer, 0, 28);
					// The extra item needs both the label and the handler. If either is null, an
					// empty group with its own key is emitted.
					if (extraLabel != null && onExtra != null) {
						composer.startReplaceGroup(-746493408);
						androidx.compose.runtime.internal.ComposableLambda labelContent = p1.k_2.d(-71926779, new ContentLambda4(extraLabel, 24, (byte) 0), composer);
						boolean extraChanged = composer.changed(onExtra);
						Object extraAction = composer.rememberedValue();
						if (extraChanged || extraAction == empty) {
							extraAction = new StateUpdateHandler(onExtra, expanded, 5);
							composer.updateRememberedValue(extraAction);
						}

						b1.r_2.b(labelContent, (Function0) extraAction, null, null, null, false, null, null, composer, 6, 508);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(-746260846);
						composer.endReplaceGroup();
					}
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
		case 6:
			{
				// Kind 6 picks between two buttons depending on whether the text plus 48 fits into
				// the box width.
				s3.c_2 density = (s3.c_2) primary;
				Function0 onClick = (Function0) secondary;
				androidx.compose.ui.text.TextMeasurer measurer = (androidx.compose.ui.text.TextMeasurer) quaternary;
				String text = (String) tertiary;
				androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) quinary;
				androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) arg1;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
				int changed = (Integer) arg3;
				Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
				if ((changed & 6) == 0) {
					changed |= composer.changed(constraintsScope) ? 4 : 2;
				}

				if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
					// The width comes from the upper 32 bits of the measured size and is passed
					// through density.T before being compared with the box's maximum width.
					float textWidth = density.T((int) (g3.MeasureBridge.size(g3.n0_2.a(measurer, text, style, 0, 0L, null, 1020)) >> 32));
					float maxWidth = y.BoxBridge.maxWidth(constraintsScope);
					float buttonSize = 48;
					// Takes the first branch when the comparison of maxWidth with textWidth + 48
					// is negative. For example, text measuring 200 with a maximum width of 230
					// gives 230 against 248, so the first branch is used, with buttonSize given to
					// its modifier.
					if (s3.f_2.b(maxWidth, textWidth + buttonSize) < 0) {
						composer.startReplaceGroup(-1716426138);
						b4.d_2.c(onClick, y.q2_2.o(baseModifier, buttonSize), false, null, null,
								p1.k_2.d(1267271298, new TextContent(text, 0, (byte) 0), composer), composer, 1572912, 60);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(-1716209200);
						ib.n_2.f(onClick, null, false, null, null, null, p1.k_2.d(1577023338, new ButtonContentRenderer(text, style, 0), composer),
								composer, 805306368, 510);
						composer.endReplaceGroup();
					}
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
		case 7:
			{
				// Kind 7 lays out chart preview cards in a row, each with optional edit and delete
				// buttons under it.
				List charts = (List) primary;
				androidx.compose.runtime.MutableState openedChart = (androidx.compose.runtime.MutableState) secondary;
				Function1 onEdit = (Function1) quaternary;
				Function1 onDelete = (Function1) tertiary;
				androidx.compose.runtime.MutableState deleteCandidate = (androidx.compose.runtime.MutableState) quinary;
				androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) arg1;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
				int changed = (Integer) arg3;
				androidx.compose.ui.Alignment.Vertical rowAlignment = v1.b_2.p;
				Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
				if ((changed & 6) == 0) {
					changed |= composer.changed(constraintsScope) ? 4 : 2;
				}

				boolean shouldRun = (changed & 0x13) != 18;
				int skipFlag = changed & 1;
				androidx.compose.runtime.Applier applier = composer.getApplier();
				if (composer.shouldExecute(shouldRun, skipFlag)) {
					int singleChart;
					// A single chart gets a wider card and a preview height of 180. With several
					// charts, each card is 280 wide and the height is 150.
					if (charts.size() == 1) {
						singleChart = 1;
					} else {
						singleChart = 0;
					}

					float cardWidth;
					if (singleChart != 0) {
						float maxWidth = y.BoxBridge.maxWidth(constraintsScope);
						s3.f_2 available = new s3.f_2(maxWidth);
						s3.f_2 limit = new s3.f_2(560);
						// Takes the smaller of the available width and 560: a maximum width of 400
						// gives 400, while 700 gives 560.
						cardWidth = (available.compareTo(limit) > 0 ? limit : available).g;
					} else {
						cardWidth = 280;
					}

					androidx.compose.ui.Modifier rowModifier = q.o_2.o(y.q2_2.e(baseModifier, 1.0F), q.o_2.r(composer), 14);
					float spacing = 10;
					androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(spacing), rowAlignment, composer, 6);
					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
					v2.i_2.d.getClass();
					v2.g_2 constructor = v2.h_2.b;
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}

					f1.r_2.R(composer, rowPolicy, v2.h_2.f);
					f1.r_2.R(composer, localMap, v2.h_2.e);
					f1.r_2.R(composer, keyHash, v2.h_2.g);
					f1.r_2.N(composer, v2.h_2.h);
					f1.r_2.R(composer, materialized, v2.h_2.d);
					// This replace group wraps the whole loop, so the number of charts can change
					// between compositions without disturbing the surrounding slots.
					composer.startReplaceGroup(-373944025);
					for (XlsxChartPreview chart : (List<XlsxChartPreview>) charts) {
						androidx.compose.ui.Modifier columnModifier = y.q2_2.s(baseModifier, cardWidth);
						androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
						int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
						androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
						androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
						v2.i_2.d.getClass();
						v2.g_2 columnConstructor = v2.h_2.b;
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(columnConstructor);
						} else {
							composer.useNode();
						}

						v2.f_2 setMeasurePolicy = v2.h_2.f;
						f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
						v2.f_2 setLocals = v2.h_2.e;
						f1.r_2.R(composer, columnLocalMap, setLocals);
						Integer boxedKeyHash = columnKeyHash;
						v2.f_2 setKeyHash = v2.h_2.g;
						f1.r_2.R(composer, boxedKeyHash, setKeyHash);
						v2.e_2 resetNode = v2.h_2.h;
						f1.r_2.N(composer, resetNode);
						v2.f_2 setModifier = v2.h_2.d;
						f1.r_2.R(composer, columnMaterialized, setModifier);
						androidx.compose.ui.Modifier cardModifier = z1.g_2.a(y.q2_2.e(baseModifier, 1.0F), g0.e_2.a(spacing));
						// The open action captures chart and the openedChart state and is keyed
						// only on the chart instance.
						boolean chartChanged = composer.changedInstance(chart);
						Object openAction = composer.rememberedValue();
						if (chartChanged || openAction == empty) {
							openAction = new ChartItemAction(chart, openedChart, 1);
							composer.updateRememberedValue(openAction);
						}

						ChartPreviewKt.ChartPreviewCard(chart, q.o_2.l(cardModifier, false, null, null, (Function0) openAction, 15), singleChart != 0 ? 180 : 150, false,
								composer, 0, 8);
						// The action row is emitted only when te.n_2.P0 reports false for
						// chart.path. Otherwise an empty group with a different key keeps the slot
						// layout apart.
						if (!te.n_2.P0(chart.path)) {
							composer.startReplaceGroup(-308093479);
							androidx.compose.ui.Alignment.Horizontal endAlignment = v1.b_2.u;
							y.c1_2 alignModifier = new y.c1_2(endAlignment);
							androidx.compose.ui.layout.MeasurePolicy actionsPolicy = y.l2_2.a(y.k_2.a, rowAlignment, composer, 0);
							int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
							androidx.compose.runtime.CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
							androidx.compose.ui.Modifier actionsMaterialized = o7.s_2.B(composer, alignModifier);
							composer.startReusableNode();
							if (composer.getInserting()) {
								composer.createNode(columnConstructor);
							} else {
								composer.useNode();
							}

							f1.r_2.R(composer, actionsPolicy, setMeasurePolicy);
							f1.r_2.R(composer, actionsLocalMap, setLocals);
							ff.f_2.q(actionsKeyHash, composer, setKeyHash, composer, resetNode);
							f1.r_2.R(composer, actionsMaterialized, setModifier);
							// Edit appears only when onEdit exists and ChartActions, asked with
							// editing allowed and deletion depending on onDelete, includes Edit
							// for this chart.
							if (onEdit != null && ChartActions.chartActions(chart, true, onDelete != null).contains(ItemMenuAction.Edit)) {
								composer.startReplaceGroup(-1198440931);
								boolean editInputsChanged = composer.changed(onEdit) | composer.changedInstance(chart);
								Object editAction = composer.rememberedValue();
								if (editInputsChanged || editAction == empty) {
									editAction = new BackgroundTask4(26, onEdit, chart);
									composer.updateRememberedValue(editAction);
								}

								b4.d_2.c((Function0) editAction, null, false, null, null, CollectionElements3.FrameStyle, composer, 1572864, 62);
								composer.endReplaceGroup();
							} else {
								composer.startReplaceGroup(-1198181461);
								composer.endReplaceGroup();
							}

							if (onDelete != null && ChartActions.chartActions(chart, onEdit != null, true).contains(ItemMenuAction.Delete)) {
								composer.startReplaceGroup(-1198041744);
								boolean deleteChartChanged = composer.changedInstance(chart);
								Object deleteAction = composer.rememberedValue();
								if (deleteChartChanged || deleteAction == empty) {
									// Delete does not call onDelete here. It passes the chart and
									// the deleteCandidate state to ChartItemAction in mode 0.
									deleteAction = new ChartItemAction(chart, deleteCandidate, 0);
									composer.updateRememberedValue(deleteAction);
								}

								b4.d_2.c((Function0) deleteAction, null, false, null, null, CollectionElements3.GridStyle, composer, 1572864, 62);
								composer.endReplaceGroup();
							} else {
								composer.startReplaceGroup(-1197585269);
								composer.endReplaceGroup();
							}

							composer.endNode();
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-307031574);
							composer.endReplaceGroup();
						}

						// Each chart's column node is closed inside the loop; the row node is
						// closed only after the loop's replace group ends.
						composer.endNode();
					}

					composer.endReplaceGroup();
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
		case 8:
			{
				// Kind 8 is called per output row with a frame number, a row index and the
				// destination row array.
				Ref.IntRef loadedFrame = (Ref.IntRef) primary;
				Ref.ObjectRef framePixels = (Ref.ObjectRef) secondary;
				DicomPixelData pixelData = (DicomPixelData) quaternary;
				DicomWindow displayWindow = (DicomWindow) tertiary;
				Codecs codecs = (Codecs) quinary;
				int frame = (Integer) arg1;
				int rowIndex = (Integer) arg2;
				int[] row = (int[]) arg3;
				Intrinsics.checkNotNullParameter(row, "row");
				// Decodes a frame only when it differs from the last one loaded and caches the
				// pixels in framePixels. Reading every row of one frame therefore decodes it once,
				// while alternating frames decode on each call.
				if (loadedFrame.element != frame) {
					framePixels.element = pixelData.decodeFrame(frame, displayWindow, codecs).pixels;
					loadedFrame.element = frame;
				}

				int[] pixels = (int[]) framePixels.element;
				int columns = pixelData.columns;
				// The slice bounds are start = rowIndex × columns and, after the increment, end =
				// (rowIndex + 1) × columns. With 512 columns and row 3, these are 1536 and 2048,
				// passed with row and offset 0.
				int start = rowIndex * columns;
				rowIndex++;
				vd.l_2.b1(pixels, row, 0, start, rowIndex * columns, 2);
				return unit;
			}
		case 9:
			{
				// Kind 9 is called once per archive entry with its name, a directory flag and a
				// read function that fills a buffer and returns a count.
				Ref.IntRef fileCount = (Ref.IntRef) secondary;
				HashSet seenNames = (HashSet) quaternary;
				Ref.ObjectRef usdBytes = (Ref.ObjectRef) tertiary;
				HashMap images = (HashMap) quinary;
				Ref.LongRef totalBytes = (Ref.LongRef) primary;
				String entryName = (String) arg1;
				boolean isDirectory = (Boolean) arg2;
				Function1 read = (Function1) arg3;
				Set usdExtensions = UsdLoader.USD_EXTENSIONS;
				Intrinsics.checkNotNullParameter(entryName, "entryName");
				Intrinsics.checkNotNullParameter(read, "read");
				// Every entry, directories included, is counted before anything else. The 4096th
				// entry passes and the 4097th throws.
				if ((++fileCount.element <= 4096 ? 1 : 0) == 0) {
					throw new ModelLimitException("USDZ has too many files.", 0);
				}

				String name = te.n_2.O1(entryName, '/');
				// Directories only count toward the limit; their name is computed but not checked
				// or stored.
				if (!isDirectory) {
					kotlin.text.Regex safeNamePattern = ModelParsing.SAFE_NAME_PATTERN;
					// seenNames.add runs only after isSafePath succeeds, so unsafe names are not
					// recorded. A second entry with the same name throws because add returns
					// false.
					if ((ModelParsing.isSafePath(name) && seenNames.add(name) ? 1 : 0) == 0) {
						throw new ModelLimitException("Invalid or duplicate USDZ member.", 0);
					}

					String extension = te.n_2.x1(name, '.', "").toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
					int keepData;
					// The && binds tighter than ||. Data is kept for the first USD file only while
					// usdBytes is still null, or for images while fewer than 256 are stored. Any
					// other entry is read and discarded.
					if (usdExtensions.contains(extension) && usdBytes.element == null || UsdLoader.IMAGE_EXTENSIONS.contains(extension) && images.size() < 256) {
						keepData = 1;
					} else {
						keepData = 0;
					}

					ChunkedBytes buffer = new ChunkedBytes();
					byte[] chunk = new byte[8192];
					// Entries are always read to the end, even when discarded, so their bytes
					// still count toward the total limit. A negative count ends the loop.
					while (true) {
						int count = ((Number) read.invoke(chunk)).intValue();
						if (count < 0) {
							break;
						}

						// The running total across all entries may not exceed 134,217,728 bytes
						// (128 × 1024 × 1024). At 134,000,000, a 300,000-byte chunk reaches
						// 134,300,000 and throws.
						if (((totalBytes.element += (long) count) <= 134217728L ? 1 : 0) == 0) {
							throw new ModelLimitException("USDZ decompression limit exceeded.", 0);
						}

						if (keepData != 0) {
							// The chunk buffer is reused for every read, so only a copy trimmed to
							// count bytes can be stored; keeping chunk itself would leave every
							// stored piece pointing at the last read.
							byte[] copy = Arrays.copyOf(chunk, count);
							Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
							buffer.chunks.add(copy);
							buffer.length += count;
						}
					}

					if (keepData == 0) {
						return unit;
					}

					// The USD check comes before the image store, so an extension in both sets
					// goes to usdBytes. Images are stored under their entry name.
					if (usdExtensions.contains(extension)) {
						usdBytes.element = buffer.toBytes();
						return unit;
					}

					images.put(name, buffer.toBytes());
					return unit;
				}

				return unit;
			}
		case 10:
			{
				// Kind 10 suggests tags taken from the other items that match the query and are
				// not already selected.
				Iterable items = (List) primary;
				TaggedItem currentItem = (TaggedItem) secondary;
				androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) quaternary;
				androidx.compose.runtime.MutableState selectedTags = (androidx.compose.runtime.MutableState) tertiary;
				androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) quinary;
				androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) arg1;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
				int changed = (Integer) arg3;
				Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
				if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
					ArrayList otherItems = new ArrayList<>();
					for (Object item : items) {
						// Items are compared by id, so the item being edited never suggests its
						// own tags.
						if (!((TaggedItem) item).id.equals(currentItem.id)) {
							otherItems.add(item);
						}
					}

					te.u_2.i0();
					Comparator comparator = String.CASE_INSENSITIVE_ORDER;
					// A TreeSet with CASE_INSENSITIVE_ORDER treats "Work" and "work" as one
					// element. It is shared with SetAddPredicate when distinctTags is built.
					TreeSet seenTags = new TreeSet<>(comparator);
					se.r_2 itemSequence = vd.o_2.h0(otherItems);
					TagSelector tagSelector = new TagSelector(3);
					se.t_2 iteratorOf = se.t_2.n;
					se.i_2 distinctTags = se.p_2.S0(new se.k_2(itemSequence, tagSelector, iteratorOf), new SetAddPredicate(seenTags, 0));
					te.u_2.i0();
					// The distinct tags are sorted with the same case-insensitive comparator, so
					// the suggestion order ignores case.
					Iterable sortedTags = se.p_2.f1(se.p_2.d1(distinctTags, comparator));
					ArrayList suggestions = new ArrayList<>();
					// The outer label lets a match against an already selected tag skip straight
					// to the next candidate without adding it.
					outer: for (Object tagObject : sortedTags) {
						String tag = (String) tagObject;
						if (te.n_2.x0(tag, te.n_2.L1((String) queryState.getValue()).toString(), true)) {
							List selected = (List) selectedTags.getValue();
							if (selected == null || !selected.isEmpty()) {
								Iterator iterator = selected.iterator();
								while (iterator.hasNext()) {
									if (te.u_2.h0((String) iterator.next(), tag, true)) {
										continue outer;
									}
								}
							}

							suggestions.add(tagObject);
						}
					}

					for (String tag : (List<String>) vd.o_2.h1(suggestions, 8)) {
						// Chips are enabled only while the flag is clear and fewer than 12 tags
						// are selected. With 12 selected, every chip is disabled but still shown.
						boolean enabled = !StateFlags.readFlag(flagState) && ((List) selectedTags.getValue()).size() < 12;
						boolean inputsChanged = composer.changed(selectedTags) | composer.changed(tag);
						Object onClick = composer.rememberedValue();
						if (inputsChanged || onClick == empty) {
							// The add action captures the query and selection states and is keyed
							// on the selection state and the tag text.
							onClick = new TagAddAction(tag, queryState, selectedTags, 3);
							composer.updateRememberedValue(onClick);
						}

						b1.x1_2.h((Function0) onClick, p1.k_2.d(2104415008, new TextContent(tag, 17, (byte) 0), composer), null, enabled, null,
								null, null, null, composer, 48, 1012);
					}
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
		case 11:
			return renderProgressCard(arg1, arg2, arg3);
		case 12:
			{
				// Kind 12 wraps the home search card, deriving its modifier from the one passed
				// in.
				String text = (String) primary;
				Function1 onTextChange = (Function1) quaternary;
				String label = (String) tertiary;
				androidx.compose.ui.focus.FocusRequester focusTarget = (androidx.compose.ui.focus.FocusRequester) quinary;
				Function0 onAction = (Function0) secondary;
				androidx.compose.ui.Modifier fieldModifier = (androidx.compose.ui.Modifier) arg1;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
				int changed = (Integer) arg3;
				Intrinsics.checkNotNullParameter(fieldModifier, "fieldModifier");
				if ((changed & 6) == 0) {
					changed |= composer.changed(fieldModifier) ? 4 : 2;
				}

				if (composer.shouldExecute((changed & 0x13) != 18 ? true : noChange, changed & 1)) {
					// fieldModifier is combined with focusTarget and a fixed string through
					// helpers before searchCard receives it; text and the callbacks pass through
					// unchanged.
					CardComponents.searchCard(text, onTextChange, label, w2.x2.M(a2.d_2.k(fieldModifier, focusTarget), "home-task-search"), onAction, null, composer, 0, 32);
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
		case 13:
			return renderSupportContent(arg1, arg2, arg3);
		default:
			{
				// The default branch (kind 14 and any unknown kind) turns a list of action ids
				// into accessible items and returns that list instead of Unit.
				ActionDescriber describer = (ActionDescriber) primary;
				Iterable actions = (List) secondary;
				ActionContext context = (ActionContext) tertiary;
				Map customLabels = (Map) quinary;
				Function1 actionPredicate = (Function1) quaternary;
				List ids = (List) arg1;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
				((Integer) arg3).getClass();
				Intrinsics.checkNotNullParameter(ids, "ids");
				composer.startReplaceGroup(-155655101);
				ArrayList matching = new ArrayList<>();
				// Keeps only actions whose id is in ids; ids with no matching action are silently
				// dropped.
				for (Object action : actions) {
					if (ids.contains(((AppAction) action).id)) {
						matching.add(action);
					}
				}

				// The matching actions are sorted with IdOrderComparator built from ids before
				// describeAll localises them in the captured context.
				ArrayList described = describer.describeAll(vd.o_2.c1(matching, new IdOrderComparator(ids, 3)), context);
				int capacity = vd.p_2.R(described, 10);
				ArrayList items = new ArrayList<>(capacity);
				int size = described.size();
				int index = 0;
				while (index < size) {
					Object element = described.get(index);
					index++;
					LocalizedPresentedAppAction presented = (LocalizedPresentedAppAction) element;
					AppAction action = presented.action.action;
					ActionId id = action.id;
					// A custom label for the id overrides everything; only when none exists is a
					// label chosen by ordinal.
					String label = (String) customLabels.get(id);
					if (label == null) {
						// The choice uses ActionId ordinals 1, 2 and 53 to 58, so it depends on
						// the enum's declaration order; reordering the enum changes which actions
						// get these fixed labels. Every other ordinal uses the described text.
						int ordinal = action.id.ordinal();
						if (ordinal != 1) {
							if (ordinal != 2) {
								switch (ordinal) {
								case 53:
									label = describer.getLabels().tertiaryLabel;
									break;
								case 54:
									label = describer.getLabels().septenaryLabel;
									break;
								case 55:
									label = describer.getLabels().quaternaryLabel;
									break;
								case 56:
									label = describer.getLabels().octonaryLabel;
									break;
								case 57:
									label = describer.getLabels().senaryLabel;
									break;
								case 58:
									label = describer.getLabels().quinaryLabel;
									break;
								default:
									label = describer.describe(action).text;
									break;
								}
							} else {
								label = describer.getLabels().secondaryLabel;
							}
						} else {
							label = describer.getLabels().primaryLabel;
						}
					}

					String accessibilityLabel = presented.accessibilityLabel;
					boolean locked = presented.availability instanceof LockedAvailability;
					// The predicate is evaluated first for every action. An item is marked
					// restricted only when it returns true and the action's tier is Pro.
					boolean proRestricted = (Boolean) actionPredicate.invoke(action) && action.tier == LicenseTier.Pro;
					items.add(new AccessibleItem(id, label, accessibilityLabel, locked, proRestricted));
				}

				// The replace group opened at the start is closed before the list is returned, so
				// every path through this branch stays balanced.
				composer.endReplaceGroup();
				return items;
			}
		}
	}
}
