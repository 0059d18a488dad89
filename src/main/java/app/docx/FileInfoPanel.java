/*
 * Two-argument composable lambda whose behaviour is fixed by the constructor used. The first
 * constructor stores the values for kind 0, which forwards them with a composer to
 * ComparisonUtils.render. The second sets kind 1, which emits a vertically scrolling row of
 * labelled info rows for a FileEntry: header, name, type, size, last and first opened times, open
 * count, and a clickable SHA-256 row when a content hash is present. The fields are typed Object
 * and cast back in invoke, so their runtime types depend on which constructor set kind.
 */
package app.docx;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.foundation.Brushes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ModifierKt;
import app.layout.RowKt;
import app.layout.RowMeasurePolicy;
import app.layout.SizeKt;
import app.ledger.FileEntry;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.modifiers.ComposedModifiers;
import app.node.ComposeNode;
import app.node.ComposeSetter;
import app.node.ComposeSetterNoArg;
import node.NodeFactory;
import app.platform.LocalsHolder;
import app.scene.ComparisonUtils;
import app.text.StringUtils;
import app.ui.ViewerAction;
import app.ui5.FileInfoState;
import app.ui5.HomeScreenKt;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import database.ValueHelpers;
import docx.DocumentUtils2;

import java.util.Locale;

// kind 0 forwards to the scene renderer; kind 1 draws the file info panel.
public final class FileInfoPanel implements Function2 {

	public final int kind;

	public final Object locale;
	public final String path;
	public final Object file;
	public final long now;
	public final Object state;
	public final Object fallbackType;

	/**
	 * Stores scene state, map labels and two callbacks for kind 0; locale and fallbackType hold
	 * Function1 callbacks here, not a Locale and a String.
	 */
	public FileInfoPanel(SceneState state,
			GeoMapLabels file,
			String path,
			long now,
			Function1 locale,
			Function1 fallbackType,
			int ignored) { // unused
		this.kind = 0;
		this.state = state;
		this.file = file;
		this.path = path;
		this.now = now;
		this.locale = locale;
		this.fallbackType = fallbackType;
	}

	/**
	 * Stores the file entry, its preview state, a formatting locale, the current time, a path and
	 * a fallback type label for kind 1.
	 */
	public FileInfoPanel(FileInfoState state,
			FileEntry file,
			Locale locale,
			long now,
			String path,
			String fallbackType) {
		this.kind = 1;
		this.state = state;
		this.file = file;
		this.locale = locale;
		this.now = now;
		this.path = path;
		this.fallbackType = fallbackType;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		// Only kind 0 is matched explicitly, so every other kind, including the 1 set by the
		// second constructor, draws the info panel.
		switch (this.kind) {
			case 0: {
				SceneState sceneState = (SceneState) this.state;
				GeoMapLabels geoMapLabels = (GeoMapLabels) this.file;
				String path = this.path;
				long now = this.now;
				Function1 oneArgFunction = (Function1) this.locale;
				Function1 oneArgFunction2 = (Function1) this.fallbackType;
				Composer composer = (Composer) p1;
				int flags = ComposerKt.changedFlags(9);
				ComparisonUtils.render(sceneState, geoMapLabels, path, now, oneArgFunction, oneArgFunction2, composer, flags);
				return Unit.INSTANCE;
			}
			default: {
				final FileInfoState previewState = (FileInfoState) this.state;
				FileEntry file = (FileEntry) this.file;
				Locale locale = (Locale) this.locale;
				long now = this.now;
				String path = this.path;
				String fallbackType = (String) this.fallbackType;
				int changed = (Integer) p2;
				Composer composer = (Composer) p1;
				// p2 carries the change flags; when the low two bits equal 2 and the composer
				// allows skipping, the whole group is skipped and nothing is emitted.
				if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					composer.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				Modifier companion = Modifier.Companion;
				// Fills the width but caps it at 460, scrolls vertically with a scroll state
				// remembered across recompositions, and pads the content by 14.
				androidx.compose.ui.Modifier modifier2N = ModifierKt.withPadding(Brushes.verticalScroll(SizeKt.widthIn(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 460, 1), Brushes.rememberScrollState(composer), 14));
				final FileEntry file2 = file;
				final Locale locale2 = locale;
				final String type = fallbackType;
				final long now2 = now;
				final String filePath = path;

				// Children are spaced 8 apart and centred vertically.
				RowMeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.Companion.getCenterVertically(), composer, 6);
				int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
				androidx.compose.ui.Modifier modifier2 = ComposedModifiers.materialize(composer, modifier2N);
				NodeFactory factory = ComposeNode.FACTORY;
				// Starts the container node: it is created when the composer is inserting and
				// reused otherwise, then its measure policy, locals, key hash and modifier are
				// set. Everything emitted until the matching endNode at the end becomes its
				// children.
				composer.startNode();
				if (composer.getInserting()) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}
				NodeSetter setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
				ComposerKt.set(composer, measurePolicyA, setMeasurePolicy);
				NodeSetter setLocals = ComposeNode.SET_LOCALS;
				ComposerKt.set(composer, localMap, setLocals);
				Integer keyHashValue = keyHash;
				NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
				ComposerKt.set(composer, keyHashValue, setKeyHash);
				NodeSetterNoValue afterKeyHash = ComposeNode.AFTER_KEY_HASH;
				ComposerKt.apply(composer, afterKeyHash);
				NodeSetter setModifier = ComposeNode.SET_MODIFIER;
				ComposerKt.set(composer, modifier2, setModifier);
				long id = file2.id;
				String contentHash = file2.contentHash;
				// The header only receives the preview state when it belongs to this file.
				FileInfoState currentState = (previewState == null || previewState.fileId() != id) ? null : previewState;
				HomeScreenKt.fileInfoHeader(currentState, composer, 0);
				String nameLabel = ViewerUtils.stringResource(R.string.home_file_info_name, composer);
				String displayName = file2.displayName;
				HomeScreenKt.infoRow(nameLabel, displayName, composer, 0);
				int typeLabelId = R.string.home_file_info_type;
				// Builds the type text from the extension upper-cased with Locale.ROOT, so the
				// result does not depend on the device locale, followed by " · " and the MIME
				// type. For example "pdf" with "application/pdf" gives "PDF · application/pdf".
				StringBuilder sb = new StringBuilder();
				String str2 = file2.extension;
				if (str2 != null) {
					Locale ROOT = Locale.ROOT;
					String upperCase = str2.toUpperCase(ROOT);
					Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
					if (!StringUtils.isBlank(upperCase)) {
						sb.append(upperCase);
					}
				}
				String str3 = file2.mimeType;
				if (str3 != null) {
					if (!StringUtils.isBlank(str3)) {
						sb.append(sb.length() > 0 ? " · " : "");
						sb.append(str3);
					}
				}
				String strSb1 = sb.toString();
				String str4 = StringUtils.isBlank(strSb1) ? null : strSb1;
				// When both parts are null or blank, the caller-supplied fallback type is shown
				// instead.
				String strB = str4 != null ? str4 : type;
				HomeScreenKt.infoRow(ViewerUtils.stringResource(typeLabelId, composer), strB, composer, 0);
				String sizeLabel = ViewerUtils.stringResource(R.string.home_file_info_size, composer);
				String sizeText = DocumentUtils2.formatFileSize(file2.sizeBytes, locale2, 4);
				HomeScreenKt.infoRow(sizeLabel, sizeText, composer, 0);
				String lastOpenedLabel = ViewerUtils.stringResource(R.string.home_file_info_last_opened, composer);
				// Both open times are rendered relative to the now value captured at construction,
				// not the clock at recomposition.
				String lastOpenedText = HomeScreenKt.relativeTime(file2.lastOpenedAt, now2, composer);
				HomeScreenKt.infoRow(lastOpenedLabel, lastOpenedText, composer, 0);
				String firstOpenedLabel = ViewerUtils.stringResource(R.string.home_file_info_first_opened, composer);
				String firstOpenedText = HomeScreenKt.relativeTime(file2.firstOpenedAt, now2, composer);
				HomeScreenKt.infoRow(firstOpenedLabel, firstOpenedText, composer, 0);
				String timesOpenedLabel = ViewerUtils.stringResource(R.string.home_file_info_times_opened, composer);
				String timesOpenedText = ViewerUtils.formattedStringResource(R.string.home_file_info_times_opened_value, new Object[]{file2.openCount}, composer);
				HomeScreenKt.infoRow(timesOpenedLabel, timesOpenedText, composer, 0);
				// The two branches open replace groups with different keys, so the composer can
				// tell which branch ran last time even though the else branch emits nothing.
				if (!StringUtils.isBlank(contentHash)) {
					composer.startReplaceGroup(-2059706589);
					Context context = (Context) composer.consume(LocalsHolder.LOCAL_CONTEXT);
					String strK0 = ViewerUtils.stringResource(R.string.home_file_info_sha256, composer);
					// The click action is remembered and rebuilt only when the context, label,
					// file entry or path changes; otherwise the stored ViewerAction is reused.
					boolean zJ = composer.changedInstance(context) | composer.changed(strK0) | composer.changed(file2) | composer.changed(filePath);
					Object objT = composer.rememberedValue();
					if (zJ || objT == ComposerEmpty.EMPTY) {
						objT = new ViewerAction(context, strK0, file2, filePath, 15);
						composer.updateRememberedValue(objT);
					}
					// Wraps only the SHA-256 row in a clickable box node, which reuses the outer
					// node factory and setters.
					androidx.compose.ui.Modifier modifier2L = Brushes.clickable(companion, false, null, null, (Function0) objT, 15);
					MeasurePolicy measurePolicyD = BoxKt.boxMeasurePolicy(Alignment.CENTER, false);
					int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier modifier22 = ComposedModifiers.materialize(composer, modifier2L);
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					ComposerKt.set(composer, measurePolicyD, setMeasurePolicy);
					ComposerKt.set(composer, localMap2, setLocals);
					ValueHelpers.updateKeyHash(keyHash2, composer, setKeyHash, composer, afterKeyHash);
					ComposerKt.set(composer, modifier22, setModifier);
					HomeScreenKt.infoRow(strK0, contentHash, composer, 0);
					composer.endNode();
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(-2058916647);
					composer.endReplaceGroup();
				}
				// Closes the outer row node opened before the header.
				composer.endNode();
				return Unit.INSTANCE;
			}
		}
	}
}
