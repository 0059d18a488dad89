/*
 * Builds the file information dialog as a composable lambda. Variant 1 simply forwards the stored
 * fields to FileInfoUi.showFileInfo. Variant 0 is the body: it remembers states for metadata,
 * extra rows, digests, media details and a streams-picker flag, and starts loaders keyed on the
 * file path and local readiness. From those states it assembles ordered label/value pairs (Name,
 * Type, detail rows, extras, Document details, Size, MIME, Source, SHA-256, SHA-1, MD5), a
 * row-to-group map and media sections. These go to FileInfoUi.showAdaptiveDialog through
 * ViewerScreenContent2.
 */
package app.viewer3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.net.Uri;

import app.document.DocumentUtils;

import app.document2.Digests;
import app.document2.FileKind2;
import app.document2.FilePassport;
import app.document2.FileReference;
import app.document2.MetadataDocument;

import app.input.InputUtilsKt;

import app.ui2.FileDetailSection;

import app.vector.ContextException;

import app.viewer.FileLoadCoroutine7;
import app.viewer.MediaLoadCoroutine;
import app.viewer.ResumableTask;

import billing2.Helpers;

import com.cynevex.universalfileopener.R;

import details.DetailRows;

import support.SupportStateAction;

import np.NPFog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Both constructors fill the same fields; only variant decides whether invoke() delegates or
 * builds the dialog itself.
 */
public final class FileInfoContent implements kotlin.jvm.functions.Function2 {
	public final kotlin.jvm.functions.Function2 content;
	public final FileReference entry;
	public final File file;
	public final FileKind2 kind;
	public final kotlin.jvm.functions.Function0 onAction;
	public final kotlin.jvm.functions.Function0 onDismiss;
	public final kotlin.jvm.functions.Function0 onSave;
	public final kotlin.jvm.functions.Function1 onStateChange;
	public final FilePassport preview;
	public final List tags;
	public final int variant;

	public FileInfoContent(File file, FileReference entry, FileKind2 kind, FilePassport preview,
						   kotlin.jvm.functions.Function1 onStateChange, kotlin.jvm.functions.Function0 onDismiss, List tags,
						   kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onAction) {
		this.variant = 0;
		this.file = file;
		this.entry = entry;
		this.kind = kind;
		this.preview = preview;
		this.onStateChange = onStateChange;
		this.onDismiss = onDismiss;
		this.tags = tags;
		this.content = content;
		this.onSave = onSave;
		this.onAction = onAction;
	}

	/**
	 * The trailing changed argument is not stored; this constructor always creates the delegating
	 * variant 1.
	 */
	public FileInfoContent(File file, FileReference entry, FileKind2 kind, FilePassport preview,
						   kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function2 content,
						   List tags, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onStateChange, int changed) {
		this.variant = 1;
		this.file = file;
		this.entry = entry;
		this.kind = kind;
		this.preview = preview;
		this.onDismiss = onDismiss;
		this.onSave = onSave;
		this.content = content;
		this.tags = tags;
		this.onAction = onAction;
		this.onStateChange = onStateChange;
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		try {
			if (this.variant != 0) {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
				// Variant 1 ignores changedObj and passes flags from f1.r_2.T(196609) instead.
				int changedFlags = f1.r_2.T(196609);
				FileInfoUi.showFileInfo(this.file, this.entry, this.kind, this.preview, this.onDismiss, this.onSave, this.content, this.tags, this.onAction, this.onStateChange, composer, changedFlags);
				return ud.o_2.a;
			} else {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
				final int changed = (Integer) changedObj;
				// The body runs only when W returns true. Otherwise the else branch calls
				// composer.skipToGroupEnd() and nothing is built.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					final Context context = (Context) composer.consume(w2.m0_2.b);
					File file = this.file;
					String filePath = file.getAbsolutePath();
					FileReference entry = this.entry;
					// Despite its local name, this is the entry hash. It keys several remembered
					// states below and is shown as the SHA-256 value once identity is no longer
					// pending.
					String fileSize = entry.hash;

					String fileName = entry.displayName;
					// Each remember block follows one rule: rebuild when any key changed or the
					// slot still holds the empty marker (first composition), otherwise reuse. Here
					// metadata resets to empty lists when the path or hash changes, so the
					// previous file's metadata is not shown.
					boolean localMediaPlayNeeded = composer.changed(filePath) | composer.changed(fileSize);
					Object inNeedOfSingleAction = composer.rememberedValue();
					java.util.List emptyList = vd.v_2.g;
					Object empty = f1.l_2.a;
					if (localMediaPlayNeeded || inNeedOfSingleAction == empty) {
						inNeedOfSingleAction = f1.r_2.F(new MetadataDocument(emptyList, emptyList));
						composer.updateRememberedValue(inNeedOfSingleAction);
					}
					androidx.compose.runtime.MutableState metadataState = (androidx.compose.runtime.MutableState) inNeedOfSingleAction;

					// Tracks the value consumed from w2.m0_2.c; later code reads it as Resources
					// for label lookups.
					androidx.compose.runtime.MutableState resourcesState = f1.r_2.P(composer.consume(w2.m0_2.c), composer);

					final boolean pageCountDone;
					// Readiness is false only while a stream session exists and its local copy is
					// not ready. For example, a set streamSessionId with streamLocalReady false
					// gives false, and no session gives true.
					if (entry.streamSessionId != null && !entry.streamLocalReady) {
						pageCountDone = false;
					} else {
						pageCountDone = true;
					}

					// Extra rows reset when the path, display name or hash change, and start as
					// null, which later reads treat as an empty list.
					boolean localMediaPlayersNeeded = composer.changed(file.getAbsolutePath()) | composer.changed(fileName) | composer.changed(fileSize);
					Object localCoroutine = composer.rememberedValue();
					if (localMediaPlayersNeeded || localCoroutine == empty) {
						localCoroutine = f1.r_2.F(null);
						composer.updateRememberedValue(localCoroutine);
					}
					androidx.compose.runtime.MutableState extraRowsState = (androidx.compose.runtime.MutableState) localCoroutine;

					// Digests reset only on a path change and stay null until filled, which hides
					// the SHA-1 and MD5 rows.
					boolean mediaPlayersNeeded = composer.changed(file.getAbsolutePath());
					Object mediaPlayCoroutine = composer.rememberedValue();
					if (mediaPlayersNeeded || mediaPlayCoroutine == empty) {
						mediaPlayCoroutine = f1.r_2.F(null);
						composer.updateRememberedValue(mediaPlayCoroutine);
					}
					androidx.compose.runtime.MutableState digestsState = (androidx.compose.runtime.MutableState) mediaPlayCoroutine;
					String absolutePath = file.getAbsolutePath();
					Boolean pageCountDoneObj = pageCountDone;
					// The ResumableTask is recreated when the digest state, readiness or file
					// instance change. It is then handed to f1.r_2.i keyed on path and readiness,
					// so the keys change when the local copy becomes ready.
					boolean localMediaLoopNeeded = composer.changed(digestsState) | composer.changed(pageCountDone) | composer.changedInstance(file);
					Object localMediaCoroutine = composer.rememberedValue();
					if (localMediaLoopNeeded || localMediaCoroutine == empty) {
						localMediaCoroutine = new ResumableTask(pageCountDone, file, digestsState, null);
						composer.updateRememberedValue(localMediaCoroutine);
					}
					f1.r_2.i(absolutePath, pageCountDoneObj, (kotlin.jvm.functions.Function2) localMediaCoroutine, composer);

					// The five keys for the metadata loader are the path, name, hash, kind and
					// readiness.
					Object[] metadataRunnerNeeded = new Object[5];
					metadataRunnerNeeded[0] = file.getAbsolutePath();
					metadataRunnerNeeded[1] = fileName;
					metadataRunnerNeeded[2] = fileSize;
					Boolean p5Obj = pageCountDone;
					FileKind2 kind = this.kind;
					metadataRunnerNeeded[3] = kind;
					metadataRunnerNeeded[4] = p5Obj;

					boolean metadataRunnerActionNeeded = composer.changed(pageCountDone);
					metadataRunnerActionNeeded |= composer.changed(kind.ordinal());
					metadataRunnerActionNeeded |= composer.changedInstance(file);
					metadataRunnerActionNeeded |= composer.changed(metadataState);
					metadataRunnerActionNeeded |= composer.changed(entry);
					metadataRunnerActionNeeded |= composer.changed(extraRowsState);
					metadataRunnerActionNeeded |= composer.changed(resourcesState);
					Object metadataRunnerAction = composer.rememberedValue();
					if (metadataRunnerActionNeeded || metadataRunnerAction == empty) {
						// The loader receives metadataState, resourcesState and extraRowsState
						// together with the file, entry and kind.
						metadataRunnerAction = new FileLoadCoroutine7(pageCountDone, kind, file, entry, metadataState, resourcesState, extraRowsState, null);
						composer.updateRememberedValue(metadataRunnerAction);
					}
					f1.r_2.j(metadataRunnerNeeded, (kotlin.jvm.functions.Function2) metadataRunnerAction, composer);

					// The media-details state resets per path and is filled through a
					// MediaLoadCoroutine keyed like the digest task.
					boolean showDetailsNeeded = composer.changed(file.getAbsolutePath());
					Object showDetailsHost = composer.rememberedValue();
					if (showDetailsNeeded || showDetailsHost == empty) {
						showDetailsHost = f1.r_2.F(null);
						composer.updateRememberedValue(showDetailsHost);
					}
					androidx.compose.runtime.MutableState showDetailsState = (androidx.compose.runtime.MutableState) showDetailsHost;

					String showDetailsNeeded2 = file.getAbsolutePath();
					Boolean showDetailsNeededObj = pageCountDone;
					boolean showDetailsHostNeeded = composer.changed(showDetailsState);
					showDetailsHostNeeded |= composer.changed(pageCountDone);
					showDetailsHostNeeded |= composer.changed(kind.ordinal());
					showDetailsHostNeeded |= composer.changedInstance(file);
					Object showDetailsCoroutine = composer.rememberedValue();
					if (showDetailsHostNeeded || showDetailsCoroutine == empty) {
						showDetailsCoroutine = new MediaLoadCoroutine(pageCountDone, kind, file, showDetailsState, null, 6);
						composer.updateRememberedValue(showDetailsCoroutine);
					}
					f1.r_2.i(showDetailsNeeded2, showDetailsNeededObj, (kotlin.jvm.functions.Function2) showDetailsCoroutine, composer);

					Object showDetailsRunnerNeeded = composer.rememberedValue();
					// This flag is remembered without keys, so it starts false once and survives
					// file changes for the life of this composition slot.
					if (showDetailsRunnerNeeded == empty) {
						showDetailsRunnerNeeded = f1.r_2.F(Boolean.FALSE);
						composer.updateRememberedValue(showDetailsRunnerNeeded);
					}
					final androidx.compose.runtime.MutableState showDetailsEnableNeeded = (androidx.compose.runtime.MutableState) showDetailsRunnerNeeded;

					final boolean showDetailsEnableHost = (Boolean) showDetailsEnableNeeded.getValue();
					FilePassport localPlayerNeeded = this.preview;
					// The picker appears only when the flag is true and a preview exists. The two
					// replace groups with different keys keep the composer's group structure
					// distinct between the branches.
					if (showDetailsEnableHost && localPlayerNeeded != null) {
						composer.startReplaceGroup(1018418498);
						Object streamsNeeded = composer.rememberedValue();
						if (streamsNeeded == empty) {
							// The SupportStateAction is built once around the flag and reused on
							// every recomposition.
							streamsNeeded = new SupportStateAction(21, showDetailsEnableNeeded);
							composer.updateRememberedValue(streamsNeeded);
						}
						FileInfoUi.showStreamsPicker(localPlayerNeeded, (kotlin.jvm.functions.Function0) streamsNeeded, this.onStateChange, composer, 48);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(1018603971);
						composer.endReplaceGroup();
					}

					FileKind2 videoKind = FileKind2.Video;
					FileKind2 audioKind = FileKind2.Audio;
					// Audio and video count as media; the audio flag is passed separately so
					// detail rows can differ between the two.
					boolean showMediaDetailsNeeded = kind == videoKind || kind == audioKind;
					ArrayList rows = DraftHelpers.detailRows((MetadataDocument) metadataState.getValue(), context,
							showMediaDetailsNeeded, kind == audioKind);

					final List secondCoroutineNeeded;
					// Media files get detail sections minus the one titled with a specific
					// resource string; other kinds get the shared empty list.
					if (showMediaDetailsNeeded) {
						ArrayList secondCoroutineActionNeeded = DraftHelpers.detailSections((MetadataDocument) metadataState.getValue(),
								context, kind == audioKind);
						final ArrayList secondCoroutineHost = new ArrayList();
						for (Object section : secondCoroutineActionNeeded) {
							if (!le.k_2.c(((FileDetailSection) section).title, ((Resources) resourcesState.getValue()).getString(NPFog.d(2132452798)))) {
								secondCoroutineHost.add(section);
							}
						}
						secondCoroutineNeeded = secondCoroutineHost;
					} else {
						secondCoroutineNeeded = emptyList;
					}

					// Media files only show the general rows that do not belong to a track.
					ArrayList filtered = new ArrayList();
					for (Object row : rows) {
						SharedDetailsRow sharedDetailsRow = (SharedDetailsRow) row;
						if (!showMediaDetailsNeeded
								|| (sharedDetailsRow.group == CoefficientBlock.General && sharedDetailsRow.trackId == null)) {
							filtered.add(row);
						}
					}
					// The map capacity is derived from the filtered row count but never drops
					// below 16.
					int rowCount = vd.c0_2.S(vd.p_2.R(filtered, 10));
					if (rowCount < 16) {
						rowCount = 16;
					}
					// Keys are (label, value) pairs. A duplicate pair keeps its first insertion
					// position but takes the group of the last row.
					LinkedHashMap<kotlin.Pair, CoefficientBlock> contentDetailsNeeded = new LinkedHashMap<>(rowCount);

					int rowGroupMap = filtered.size();
					for (int contentDetailsHost2 = 0; contentDetailsHost2 < rowGroupMap; ++contentDetailsHost2) {
						SharedDetailsRow contentDetailsRunnerNeeded = (SharedDetailsRow) filtered.get(contentDetailsHost2);
						kotlin.Pair pair2Needed = new kotlin.Pair(contentDetailsRunnerNeeded.label, contentDetailsRunnerNeeded.value);
						contentDetailsNeeded.put(pair2Needed, contentDetailsRunnerNeeded.group);
					}

					composer.startReplaceGroup(-1629682600);
					// The ordered list always starts with Name and then Type.
					java.util.List showContentDetailsRunnerNeeded = o7.s_2.j();
					showContentDetailsRunnerNeeded.add(new kotlin.Pair("Name", fileName));
					int showContentDetailsRunnerActionNeeded = kind.ordinal();
					int rowGroupFormatted;

					// Maps the kind's ordinal to a string resource, for example ordinal 4 to
					// kind_audio. An ordinal outside 0 to 19 throws ContextException(0).
					switch (showContentDetailsRunnerActionNeeded) {
						case 0: {
							rowGroupFormatted = R.string.kind_pdf;
							break;
						}
						case 1: {
							rowGroupFormatted = R.string.cad_title;
							break;
						}
						case 2: {
							rowGroupFormatted = R.string.kind_image;
							break;
						}
						case 3: {
							rowGroupFormatted = R.string.model_model;
							break;
						}
						case 4: {
							rowGroupFormatted = R.string.kind_audio;
							break;
						}
						case 5: {
							rowGroupFormatted = R.string.kind_video;
							break;
						}
						case 6: {
							rowGroupFormatted = R.string.kind_archive;
							break;
						}
						case 7: {
							rowGroupFormatted = R.string.kind_web_document;
							break;
						}
						case 8: {
							rowGroupFormatted = R.string.kind_office_document;
							break;
						}
						case 9: {
							rowGroupFormatted = R.string.kind_markdown;
							break;
						}
						case 10: {
							rowGroupFormatted = R.string.kind_sqlite_database;
							break;
						}
						case 11: {
							rowGroupFormatted = R.string.kind_font;
							break;
						}
						case 12: {
							rowGroupFormatted = R.string.kind_certificate;
							break;
						}
						case 13: {
							rowGroupFormatted = R.string.kind_map;
							break;
						}
						case 14: {
							rowGroupFormatted = R.string.kind_calendar;
							break;
						}
						case 15: {
							rowGroupFormatted = R.string.kind_contacts;
							break;
						}
						case 16: {
							rowGroupFormatted = R.string.kind_email_message;
							break;
						}
						case 17: {
							rowGroupFormatted = R.string.kind_spreadsheet;
							break;
						}
						case 18: {
							rowGroupFormatted = R.string.kind_text;
							break;
						}
						case 19: {
							rowGroupFormatted = R.string.kind_raw_bytes;
							break;
						}
						default: {
							throw new ContextException(0);
						}
					}
					String showContentDetailsRunnerActionHost = ne.b_2.d0(rowGroupFormatted, composer);
					showContentDetailsRunnerNeeded.add(new kotlin.Pair("Type", showContentDetailsRunnerActionHost));

					// Filtered rows are converted to pairs by DetailRows.addPair and appended
					// after Type, keeping their order.
					ArrayList showContentDetailsHost = new ArrayList(vd.p_2.R(filtered, 10));

					for (Object row : filtered) {
						SharedDetailsRow showContentDetailsNeeded = (SharedDetailsRow) row;
						DetailRows.addPair(showContentDetailsNeeded.label, showContentDetailsNeeded.value, showContentDetailsHost);
					}
					showContentDetailsRunnerNeeded.addAll(showContentDetailsHost);

					HashSet<String> showContentDetailsNeededObj = new HashSet<>();
					// The label set uses every row, not just the filtered ones, so extras are also
					// checked against track rows hidden for media files.
					for (Object row : rows) {
						showContentDetailsNeededObj.add(((SharedDetailsRow) row).label);
					}

					// Extra rows are only shown when they are not already covered by the metadata rows.
					if (!showMediaDetailsNeeded || ((MetadataDocument) metadataState.getValue()).fields.isEmpty()) {
						// A null extras list counts as empty. Each extra's key is localized
						// through MetadataLabels before the lookup, and the Image MIME entry is
						// always dropped.
						List extraRows = (List) extraRowsState.getValue();
						Iterable iterable = extraRows == null ? emptyList : extraRows;
						ArrayList unlistedRows = new ArrayList();
						for (Object item : iterable) {
							kotlin.Pair pair = (kotlin.Pair) item;
							if (!showContentDetailsNeededObj.contains(MetadataLabels.localizedLabel(context, (String) pair.getFirst(), kind))
									&& !le.k_2.c(pair.getFirst(), "Image MIME")) {
								unlistedRows.add(item);
							}
						}
						showContentDetailsRunnerNeeded.addAll(unlistedRows);
					}
					// Adds a Document details entry, whose value is a resource string, whenever
					// the metadata carries any document info.
					if (!((MetadataDocument) metadataState.getValue()).documentInfo.isEmpty()) {
						Helpers.addNamePair("Document details",
								((Resources) resourcesState.getValue()).getString(NPFog.d(2132454496)), showContentDetailsRunnerNeeded);
					}

					// The size row is only added when no metadata row already reports it.
					boolean sizeListed = false;
					// Labels are compared against a resource string across all rows, and the scan
					// stops at the first match.
					int rowTotal = rows.size();
					for (int index = 0; index < rowTotal; index++) {
						if (le.k_2.c(((SharedDetailsRow) rows.get(index)).label,
								((Resources) resourcesState.getValue()).getString(NPFog.d(2132453389)))) {
							sizeListed = true;
							break;
						}
					}
					if (!sizeListed) {
						// The size comes from DocumentUtils.formatSize on the entry size.
						Helpers.addNamePair("Size", DocumentUtils.formatSize(entry.size, null, 6), showContentDetailsRunnerNeeded);
					}
					String mimeType = entry.mimeType;
					// A MIME row appears only when the entry has a MIME type.
					if (mimeType != null) {
						Helpers.addNamePair("MIME", mimeType, showContentDetailsRunnerNeeded);
					}

					// A throwing Uri.parse is caught and mapped through o7.s_2.h; the
					// kotlin.Result.Failure check below turns that into a null uri.
					Object parsedUri;
					try {
						parsedUri = Uri.parse(entry.uriString);
					} catch (Throwable error) {
						parsedUri = o7.s_2.h(error);
					}
					Uri uri = (Uri) (parsedUri instanceof kotlin.Result.Failure ? null : parsedUri);
					// The private directories are the app data dir, the cache dir and every
					// external cache dir, each canonicalized. getCanonicalPath may throw, and the
					// outer handler rethrows it.
					List appDirs = o7.s_2.x(new String[]{context.getApplicationInfo().dataDir,
							context.getCacheDir().getAbsolutePath()});
					File[] externalCacheDirs = context.getExternalCacheDirs();
					List externalDirs = vd.l_2.n1(externalCacheDirs);
					ArrayList externalPaths = new ArrayList(vd.p_2.R(externalDirs, 10));
					int externalCount = externalDirs.size();
					for (int index = 0; index < externalCount; index++) {
						externalPaths.add(((File) externalDirs.get(index)).getAbsolutePath());
					}
					ArrayList privateDirs = vd.o_2.S0(appDirs, externalPaths);
					ArrayList canonicalDirs = new ArrayList(vd.p_2.R(privateDirs, 10));
					int privateCount = privateDirs.size();
					for (int index = 0; index < privateCount; index++) {
						canonicalDirs.add(new File((String) privateDirs.get(index)).getCanonicalPath());
					}

					// Content URIs report the providing app; file paths report their parent folder.
					String scheme;
					if (uri != null) {
						scheme = uri.getScheme();
					} else {
						scheme = null;
					}
					String sourceHint;
					// The provider is looked up by authority, using an empty string when the
					// authority is null. A provider owned by this app is discarded, so only
					// another app's label becomes the hint, and any failure during the lookup
					// yields null.
					if (scheme != null && scheme.equals("content")) {
						Object providerLabel;
						try {
							PackageManager packageManager = context.getPackageManager();
							String authority = uri.getAuthority();
							ProviderInfo info = packageManager.resolveContentProvider(authority == null ? "" : authority, 0);
							if (info != null && le.k_2.c(info.packageName, context.getPackageName())) {
								info = null;
							}
							if (info != null) {
								CharSequence sequence = info.loadLabel(context.getPackageManager());
								providerLabel = sequence != null ? sequence.toString() : null;
							} else {
								providerLabel = null;
							}
						} catch (Throwable error) {
							providerLabel = o7.s_2.h(error);
						}
						sourceHint = (String) (providerLabel instanceof kotlin.Result.Failure ? null : providerLabel);
					} else if (scheme != null && !scheme.equals("file")) {
						sourceHint = null;
					} else {
						String path;
						// For file or scheme-less URIs, the hint is the canonical parent folder,
						// but only when describeSource accepts the full canonical path; a failed
						// canonicalization gives null.
						if (uri != null && (path = uri.getPath()) != null) {
							Object canonical;
							try {
								canonical = new File(path).getCanonicalFile();
							} catch (Throwable error) {
								canonical = o7.s_2.h(error);
							}
							File canonicalFile = (File) (canonical instanceof kotlin.Result.Failure ? null : canonical);
							sourceHint = canonicalFile == null
									|| SourcePaths.describeSource(fileName, canonicalFile.getPath(), canonicalDirs) == null ? null
									: canonicalFile.getParent();
						} else {
							sourceHint = null;
						}
					}
					// The Source row is added only when describeSource returns a value for this
					// name and hint.
					String source = SourcePaths.describeSource(fileName, sourceHint, canonicalDirs);
					if (source != null) {
						Helpers.addNamePair("Source", source, showContentDetailsRunnerNeeded);
					}

					String contentDetailsHost3;
					// While stream identity is pending, a verifying message replaces the hash. The
					// empty group in the other branch keeps the group structure aligned with the
					// one readFormattedString opens.
					if (entry.streamIdentityPending) {
						contentDetailsHost3 = InputUtilsKt.readFormattedString(composer, -823116763, R.string.info_value_verifying_in_background, composer, false);
					} else {
						composer.startReplaceGroup(-823114514);
						composer.endReplaceGroup();
						contentDetailsHost3 = fileSize;
					}
					showContentDetailsRunnerNeeded.add(new kotlin.Pair("SHA-256", contentDetailsHost3));

					Digests showContentDetailsRunnerHost = (Digests) digestsState.getValue();
					// SHA-1 and MD5 rows appear only after the digest task has stored a Digests
					// value.
					if (showContentDetailsRunnerHost != null) {
						Helpers.addNamePair("SHA-1", showContentDetailsRunnerHost.sha1, showContentDetailsRunnerNeeded);
						Helpers.addNamePair("MD5", showContentDetailsRunnerHost.md5, showContentDetailsRunnerNeeded);
					}
					java.util.List buildPersistentList = o7.s_2.d(showContentDetailsRunnerNeeded);
					// Closes the group opened before the row list was built, after the list has
					// been converted by o7.s_2.d.
					composer.endReplaceGroup();
					final kotlin.jvm.functions.Function0 dialogContentRunnerNeeded2 = this.onDismiss;
					// onDismiss goes both to the dialog and into ViewerScreenContent2. The content
					// is wrapped by p1.k_2.d with a fixed key and captures the rows, tags,
					// preview, sections, group map, states, kind and callbacks.
					FileInfoUi.showAdaptiveDialog(dialogContentRunnerNeeded2,
							p1.k_2.d(-851542526,
									new ViewerScreenContent2(dialogContentRunnerNeeded2, buildPersistentList, this.tags,
											this.preview, this.content,
											secondCoroutineNeeded, context,
											contentDetailsNeeded,
											showMediaDetailsNeeded, showDetailsState,
											kind,
											this.onSave, showDetailsEnableNeeded,
											resourcesState, pageCountDone,
											this.onAction), composer),
							composer, 48);
				} else {
					composer.skipToGroupEnd();
				}
				return ud.o_2.a;
			}
		} catch (Throwable thrown) {
			// Any throwable, including checked ones such as IOException from canonicalization, is
			// rethrown unchanged and is never wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets the compiler accept the throw; the original object is thrown,
		// and the declared return is never reached.
		throw (T) thrown;
	}
}
