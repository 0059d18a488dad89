/*
 * Runs one of 26 background task bodies, chosen by kind and applied to the single target object
 * captured at construction. A coroutine runtime calls invoke with a scope and a continuation.
 * Invoke calls create to build a fresh instance with the same kind and target, then runs
 * invokeSuspend on that instance, which switches on kind and returns either the shared unit value
 * or the task's own result. Kinds 16, 23 and 24 hand off to private helpers. Any throwable from a
 * body leaves through sneakyThrow unchanged, so checked exceptions reach the caller without being
 * wrapped.
 */
package app.ui.editor;

import android.content.Context;
import android.content.UriPermission;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.provider.DocumentsContract;
import android.view.textclassifier.TextClassificationManager;
import android.widget.Toast;

import odf.OdfCallbackAdapter;

import app.ui.dc_2;

import app.batch.ImageConverter;
import app.batch.JobCancelCheck;
import app.batch.ScanPoint;
import app.batch.ScanQuad;
import app.batch.StagedCreateInput;

import com.cynevex.universalfileopener.MainActivity;

import database.Localization;
import database.RecentEntry;
import database.RecentFilesStore;

import app.docx.OpenDocumentEditor;

import app.document3.DispatchFunction;
import document.Documents;
import app.document3.DurableCache;
import app.document3.ExtensionRegistry;
import document.FileReading;
import app.document3.MailAttachment;
import document.MessagePart;
import app.document3.MimeData;
import app.document3.ProvisionalResult;

import feedback.Toasts;

import geo.Coordinate;
import geo.Feature;
import app.billing.GeoDocument;
import geo.Geometry;
import app.billing.GeometryType;

import geodesy.GeoMath;

import app.ui5.HomeViewModel;

import imaging.ImageBatch;
import imaging.PixelBuffer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import jobs.ViewModelTask;

import app.documents.LibraryFile;
import app.documents.LibraryFolder;
import library.LibraryViewModel;

import np.NPFog;

import opener.ExtensionQuery;
import opener.FileOpenRequest;
import opener.OpenerViewModel;
import app.opener.StringHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import docx.r8_2;

import sessions.Session;

import staging.StagedFiles;

import thumbnails.ThumbnailRequest;

import app.viewer4.DecodedText;
import app.viewer4.DimenUtils;
import viewer.Drafts;
import app.viewer4.EditorState;
import app.viewer4.EditorTextKt;
import viewer.ReaderHandle;
import app.viewer4.TextFileReaderKt;
import app.viewer4.TextLoad;

/**
 * One class serves many unrelated tasks. Kind picks the body, and target must be an instance of
 * the type that create and invokeSuspend cast it to for that kind, or a ClassCastException
 * follows.
 */
public final class BackgroundWorkCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	/**
	 * Task selector, fixed at construction. Values 0 to 24 pick a specific case; any other value
	 * runs the cache-scan body in the default branch, and create turns such a value into 25.
	 */
	public final int kind;
	/**
	 * The object the selected task works on. Its runtime type has to match the cast used for this
	 * kind.
	 */
	public final Object target;

	public BackgroundWorkCoroutine(Object target, kotlin.coroutines.Continuation completion, int kind) {
		// The 2 is the lambda's arity, matching the two parameters that invoke takes.
		super(2, completion);
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Builds a new instance bound to the given completion, keeping target and kind and ignoring
	 * value. The per-case cast fails at once with ClassCastException if target has the wrong type.
	 * The default branch always produces kind 25, so an unknown kind becomes the cache-scan task.
	 */
	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		switch (this.kind) {
			case 0: return new BackgroundWorkCoroutine((dc_2) this.target, completion, 0);
			case 1: return new BackgroundWorkCoroutine((MainActivity) this.target, completion, 1);
			case 2: return new BackgroundWorkCoroutine((RecentFilesStore) this.target, completion, 2);
			case 3: return new BackgroundWorkCoroutine((ExtensionQuery) this.target, completion, 3);
			case 4: return new BackgroundWorkCoroutine((ProvisionalResult) this.target, completion, 4);
			case 5: return new BackgroundWorkCoroutine((FileOpenRequest) this.target, completion, 5);
			case 6: return new BackgroundWorkCoroutine((OpenerViewModel) this.target, completion, 6);
			case 7: return new BackgroundWorkCoroutine((GeoDocument) this.target, completion, 7);
			case 8: return new BackgroundWorkCoroutine((HomeViewModel) this.target, completion, 8);
			case 9: return new BackgroundWorkCoroutine((LibraryViewModel) this.target, completion, 9);
			case 10: return new BackgroundWorkCoroutine((StagedFiles) this.target, completion, 10);
			case 11: return new BackgroundWorkCoroutine((Bitmap) this.target, completion, 11);
			case 12: return new BackgroundWorkCoroutine((MailAttachment) this.target, completion, 12);
			case 13: return new BackgroundWorkCoroutine((ThumbnailRequest) this.target, completion, 13);
			case 14: return new BackgroundWorkCoroutine((MessagePart) this.target, completion, 14);
			case 15: return new BackgroundWorkCoroutine((MediaPlayer) this.target, completion, 15);
			case 16: return new BackgroundWorkCoroutine((ImageBatch) this.target, completion, 16);
			case 17: return new BackgroundWorkCoroutine((OpenDocumentEditor) this.target, completion, 17);
			case 18: return new BackgroundWorkCoroutine((Session) this.target, completion, 18);
			case 19: return new BackgroundWorkCoroutine((ReaderHandle) this.target, completion, 19);
			case 20: return new BackgroundWorkCoroutine((EditorState) this.target, completion, 20);
			case 21: return new BackgroundWorkCoroutine((DecodedText) this.target, completion, 21);
			case 22: return new BackgroundWorkCoroutine((TextLoad) this.target, completion, 22);
			case 23: return new BackgroundWorkCoroutine((u8.d_2) this.target, completion, 23);
			case 24: return new BackgroundWorkCoroutine((v0.r_2) this.target, completion, 24);
			default: return new BackgroundWorkCoroutine((DurableCache) this.target, completion, 25);
		}
	}

	/**
	 * Every branch does the same thing: it creates a fresh instance for this call and starts it
	 * with the unit value as the initial result. Each launch therefore runs on its own instance
	 * rather than on this one.
	 */
	@Override
	public final Object invoke(Object scope, Object completion) {
		switch (this.kind) {
			case 0: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 1: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 2: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 3: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 4: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 5: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 6: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 7: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 8: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 9: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 10: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 11: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 12: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 13: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 14: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 15: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 16: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 17: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 18: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 19: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 20: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 21: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 22: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 23: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			case 24: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
			default: return ((BackgroundWorkCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
		}
	}

	/**
	 * No body suspends, so result is only the initial value that invoke passes in, and each body
	 * first hands it to w7.u_2.u0. The try around the whole switch sends any throwable, checked or
	 * not, through sneakyThrow.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		try {
			// Shared return value for tasks that produce nothing else.
			kotlin.Unit unit = kd.o_2.a;
			switch (this.kind) {
				case 0:
					{
						w7.u_2.u0(result);
						((dc_2) this.target).a();
						return unit;
					}
				case 1:
					{
						// Gets the application context from the activity and passes it to
						// w7.u_2.j0.
						w7.u_2.u0(result);
						Context applicationContext = ((MainActivity) this.target).getApplicationContext();
						ae.l_2.f(applicationContext, "getApplicationContext(...)");
						w7.u_2.j0(applicationContext);
						return unit;
					}
				case 2:
					{
						// Restores recent entries from the saved JSON into entriesFlow. If nothing
						// is saved, or there is no entries array, nothing changes. If parsing
						// fails at any point, entriesFlow keeps its old value, because it is only
						// set after the loop, and savingFlag is set to true instead.
						RecentFilesStore store = (RecentFilesStore) this.target;
						w7.u_2.u0(result);
						try {
							JSONObject saved = store.cache.load();
							if (saved != null) {
								JSONArray entries = saved.optJSONArray("entries");
								if (entries != null) {
									// More than 100 stored entries counts as a failed requirement.
									// The exception is caught below, so only the flag changes.
									if (entries.length() > 100) throw new IllegalArgumentException("Failed requirement.");
									kotlinx.coroutines.flow.MutableStateFlow entriesFlow = store.entriesFlow;
									kotlin.ranges.IntProgression indices = w7.u_2.v0(0, entries.length());
									ArrayList parsed = new ArrayList(ld.p_2.y0(indices, 10));
									Iterator it = indices.iterator();
									while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
										JSONObject entry = entries.getJSONObject(((kotlin.collections.IntIterator) it).nextInt());
										// getString throws a JSONException when uri or name is
										// missing, and that also ends in the catch below.
										String uri = entry.getString("uri");
										ae.l_2.d(uri);
										// Only bounded content URIs are accepted
										if (!ie.t_2.R0(uri, "content://", false) || uri.length() > 8192) throw new IllegalArgumentException("Failed requirement.");
										String name = entry.getString("name");
										ae.l_2.f(name, "getString(...)");
										String shortName = ie.m_2.h2(512, name);
										// A missing key reads as 0 through optLong, and negative
										// position or duration values are clamped to 0.
										long position = entry.optLong("position");
										if (position < 0) position = 0;
										long duration = entry.optLong("duration");
										if (duration < 0) duration = 0;
										long opened = entry.optLong("opened");
										// Size defaults to -1 when the key is absent, while the
										// other long fields default to 0.
										long size = entry.optLong("size", -1L);
										long modified = entry.optLong("modified");
										parsed.add(new RecentEntry(uri, shortName, position, duration, opened, size, modified));
									}
									// Removes duplicates by URI and keeps the first occurrence. If
									// the array holds two entries with the same content URI, the
									// earlier one is kept and the later one is dropped.
									HashSet seen = new HashSet();
									ArrayList unique = new ArrayList();
									for (Object item : parsed) {
										if (seen.add(((RecentEntry) item).uri)) unique.add(item);
									}
									entriesFlow.getClass();
									entriesFlow.setValue(unique);
								}
							}
						} catch (Exception e) {
							// On any exception, savingFlag becomes TRUE, and entriesFlow keeps
							// whatever value it had before this run.
							kotlinx.coroutines.flow.MutableStateFlow savingFlag = store.savingFlag;
							Boolean flag = Boolean.TRUE;
							savingFlag.getClass();
							savingFlag.setValue(flag);
						}
						return unit;
					}
				case 3:
					{
						// Returns whatever ExtensionRegistry.lookup gives for the query's
						// extension.
						w7.u_2.u0(result);
						ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
						return ExtensionRegistry.lookup(((ExtensionQuery) this.target).extension);
					}
				case 4:
					{
						w7.u_2.u0(result);
						// Same Documents.open call as kind 5, but the file and the two strings
						// come from fields of the provisional result's source object.
						b1.b0_2 source = ((ProvisionalResult) this.target).source;
						return Documents.open((File) source.i, (String) source.k, (String) source.j);
					}
				case 5:
					{
						// The opened document is the task result, and any exception from open
						// propagates.
						w7.u_2.u0(result);
						FileOpenRequest request = (FileOpenRequest) this.target;
						return Documents.open(request.file, request.mimeType, request.displayName);
					}
				case 6:
					{
						w7.u_2.u0(result);
						OpenerViewModel viewModel = (OpenerViewModel) this.target;
						// compareAndSet means the task is launched at most once per view model. A
						// second run of this body finds started already true and just returns
						// unit.
						if (viewModel.started.compareAndSet(false, true)) ke.a0_2.w(androidx.lifecycle.v0_2.g(viewModel), null, null, new ViewModelTask(viewModel, null, 3), 3);
						return unit;
					}
				case 7:
					{
						// Builds an elevation profile from every line string. The result is a list
						// of segments, each a list of Coordinates whose x is the cumulative
						// distance and whose y is the elevation. The work is bounded by 40000
						// geometries and lines visited, 300000 points and 1024 samples.
						GeometryType lineString = GeometryType.LineString;
						w7.u_2.u0(result);
						GeoDocument document = (GeoDocument) this.target;
						ArrayList profile = new ArrayList();
						List features = document.features;
						// First pass: count the points of all line strings, capped
						long pointCount = 0L;
						int visited = 0;
						countLoop:
						for (Feature feature : (List<Feature>) ld.o_2.O1(features, 20000)) {
							for (Geometry geometry : (List<Geometry>) ld.o_2.O1(feature.geometries, 20000)) {
								if (++visited > 40000) break countLoop;
								if (geometry.type == lineString) {
									for (List line : (List<List>) ld.o_2.O1(geometry.lines, 20000)) {
										if (++visited > 40000) break countLoop;
										pointCount += (long) line.size();
										if (pointCount > 300000L) pointCount = 300000L;
									}
								}
							}
						}
						// Second pass: sample (distance, elevation) pairs per segment
						int step = (int) (pointCount / 512 + 1L);
						Iterator featureIterator = ld.o_2.O1(features, 20000).iterator();
						int sampled = 0;
						int walked = 0;
						// Distance adds up across all lines and features, so a later segment
						// continues from where the earlier one ended instead of restarting at
						// zero. No distance is added between lines, because previous starts as
						// null for each line.
						double distance = 0.0;
						// The point index is global across lines. It drives both the 300000 limit
						// and the step test.
						int pointIndex = 0;
						while (featureIterator.hasNext()) {
							for (Geometry geometry : (List<Geometry>) ld.o_2.O1(((Feature) featureIterator.next()).geometries, 20000)) {
								// Reaching the walk limit returns the profile built so far.
								if (++walked > 40000) return profile;
								if (geometry.type == lineString) {
									for (List line : (List<List>) ld.o_2.O1(geometry.lines, 20000)) {
										if (++walked > 40000) return profile;
										ArrayList segment = new ArrayList();
										Coordinate previous = null;
										for (Coordinate point : (List<Coordinate>) line) {
											pointIndex++;
											// Stops early on the point limit, the sample cap or a
											// thread interruption. The partial segment is kept
											// first, so points already sampled are not lost.
											if (pointIndex > 300000 || sampled >= 1024 || Thread.currentThread().isInterrupted()) {
												if (!segment.isEmpty()) profile.add(segment);
												new ArrayList();
												return profile;
											}
											if (previous != null) {
												double delta;
												// Geodesic documents use GeoMath.distance. Otherwise
												// the step is the planar distance times the optional
												// scale, which defaults to 1. For example, (0,0) to
												// (3,4) with scale 2 adds 10.
												if (document.geodesic) {
													delta = GeoMath.distance(previous, point);
												} else {
													double hypot = Math.hypot(point.x - previous.x, point.y - previous.y);
													Double scale = document.scale;
													delta = hypot * (scale != null ? scale.doubleValue() : 1.0);
												}
												// Only finite, non-negative steps are added. NaN
												// fails both tests and infinity fails the first, so
												// a bad coordinate leaves distance unchanged.
												if (Math.abs(delta) <= Double.MAX_VALUE && delta >= 0.0) {
													distance += delta;
												}
											}
											Double elevation = point.z;
											// A missing or infinite elevation closes the current
											// segment and starts a new one. Distance still keeps
											// growing across the gap.
											if (elevation == null || Math.abs(elevation.doubleValue()) > Double.MAX_VALUE) {
												// A point without elevation ends the current segment
												if (!segment.isEmpty()) profile.add(segment);
												segment = new ArrayList();
											} else if (segment.isEmpty() || pointIndex % step == 0 || point == ld.o_2.l1(line)) {
												Number value = point.z;
												if (value == null) {
													throw new IllegalArgumentException("Required value was null.");
												}
												double elevationValue = value.doubleValue();
												segment.add(new Coordinate(distance, elevationValue));
												sampled++;
											}
											// previous moves on even for points without elevation,
											// so the distance still spans them.
											previous = point;
										}
										// Each line closes its own segment, so two separate lines
										// never merge into one segment.
										if (!segment.isEmpty()) profile.add(segment);
										new ArrayList();
									}
								}
							}
						}
						return profile;
					}
				case 8:
					{
						w7.u_2.u0(result);
						// Shows a long toast with a localized string. The resource id comes from
						// NPFog.d, and the string is read through the localized context.
						Context context = ((HomeViewModel) this.target).context;
						String message = Localization.localize(context).getString(NPFog.d(2143489612));
						ae.l_2.f(message, "getString(...)");
						// Replace any toast that is still showing
						Reference lastToast = Toasts.lastToast;
						if (lastToast != null) {
							Toast shown = (Toast) lastToast.get();
							if (shown != null) {
								shown.cancel();
							}
						}
						// Duration 1 is Toast.LENGTH_LONG. The application context is used, so the
						// toast does not hold the view model's context.
						Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
						Toasts.lastToast = new WeakReference<>(toast);
						toast.show();
						return unit;
					}
				case 9:
					{
						// Restores the library's folders and files from the saved JSON. When
						// nothing is saved, it builds the folders from persisted tree permissions
						// instead. store.load runs before the try, so an exception from it is not
						// caught here and skips the loaded and publish steps at the end.
						w7.u_2.u0(result);
						JSONObject saved = ((LibraryViewModel) this.target).store.load();
						try {
							if (saved != null) {
								// getJSONArray throws when folders or files is missing, so unlike
								// the recent-files restore, a missing key counts as a load
								// failure.
								JSONArray folderArray = saved.getJSONArray("folders");
								// At most 100 folders and 10000 files are accepted. Exceeding
								// either limit throws into the catch, which sets loadFailed.
								if (folderArray.length() > 100) throw new IllegalArgumentException("Failed requirement.");
								kotlinx.coroutines.flow.MutableStateFlow foldersFlow = ((LibraryViewModel) this.target).folders;
								kotlin.ranges.IntProgression folderIndices = w7.u_2.v0(0, folderArray.length());
								LibraryViewModel viewModel = (LibraryViewModel) this.target;
								ArrayList folders = new ArrayList(ld.p_2.y0(folderIndices, 10));
								Iterator folderIterator = folderIndices.iterator();
								while (((kotlin.ranges.IntProgressionIterator) folderIterator).hasNext()) {
									JSONObject folder = folderArray.getJSONObject(((kotlin.collections.IntIterator) folderIterator).nextInt());
									String uri = folder.getString("uri");
									ae.l_2.f(uri, "getString(...)");
									// LibraryViewModel.checkUri runs on each folder URI before the
									// folder is built.
									LibraryViewModel.checkUri(viewModel, uri);
									String name = folder.getString("name");
									ae.l_2.f(name, "getString(...)");
									String shortName = ie.m_2.h2(512, name);
									// optBoolean gives false when the key is absent.
									boolean failed = folder.optBoolean("failed");
									folders.add(new LibraryFolder(uri, shortName, failed));
								}
								// Folders are published before files are parsed. A failure while
								// reading files therefore leaves the new folders in place and the
								// files flow unchanged.
								foldersFlow.getClass();
								foldersFlow.setValue(folders);
								JSONArray fileArray = saved.getJSONArray("files");
								if (fileArray.length() > 10000) throw new IllegalArgumentException("Failed requirement.");
								kotlinx.coroutines.flow.MutableStateFlow filesFlow = ((LibraryViewModel) this.target).files;
								kotlin.ranges.IntProgression fileIndices = w7.u_2.v0(0, fileArray.length());
								LibraryViewModel fileViewModel = (LibraryViewModel) this.target;
								ArrayList files = new ArrayList(ld.p_2.y0(fileIndices, 10));
								Iterator fileIterator = fileIndices.iterator();
								while (((kotlin.ranges.IntProgressionIterator) fileIterator).hasNext()) {
									JSONObject file = fileArray.getJSONObject(((kotlin.collections.IntIterator) fileIterator).nextInt());
									String uri = file.getString("uri");
									ae.l_2.f(uri, "getString(...)");
									LibraryViewModel.checkUri(fileViewModel, uri);
									String name = file.getString("name");
									ae.l_2.f(name, "getString(...)");
									String shortName = ie.m_2.h2(512, name);
									long size = file.optLong("size", -1L);
									long modified = file.optLong("modified");
									// optString gives an empty string for a missing key. A value
									// rejected by ie.m_2.q1, or the literal text null, becomes a
									// null folder, which means the file is not tied to any folder.
									String folderValue = file.optString("folder");
									ae.l_2.d(folderValue);
									String folderUri = !ie.m_2.q1(folderValue) && !folderValue.equals("null") ? folderValue : null;
									files.add(new LibraryFile(uri, shortName, size, modified, 0L, folderUri, 80));
								}
								// A file is kept only when its folder is null or matches the URI
								// of a folder in the folders flow, which was just replaced above.
								// If there are no folders at all, every file that names a folder
								// is dropped.
								LibraryViewModel filterViewModel = (LibraryViewModel) this.target;
								ArrayList known = new ArrayList();
								fileLoop:
								for (Object item : files) {
									LibraryFile libraryFile = (LibraryFile) item;
									// Drop files whose folder is no longer in the library
									if (libraryFile.folder != null) {
										Iterable currentFolders = (Iterable) filterViewModel.folders.getValue();
										if (currentFolders instanceof Collection && ((Collection) currentFolders).isEmpty()) {
											continue;
										}
										Iterator currentIterator = currentFolders.iterator();
										do {
											if (!currentIterator.hasNext()) {
												continue fileLoop;
											}
										} while (!ae.l_2.c(((LibraryFolder) currentIterator.next()).uri, libraryFile.folder));
									}
									known.add(item);
								}
								// Removes duplicates by URI and keeps the first file that has each
								// URI.
								HashSet seen = new HashSet();
								ArrayList unique = new ArrayList();
								for (Object item : known) {
									if (seen.add(((LibraryFile) item).uri)) unique.add(item);
								}
								filesFlow.getClass();
								filesFlow.setValue(unique);
							} else {
								// Nothing saved yet: list the granted folder trees
								LibraryViewModel viewModel = (LibraryViewModel) this.target;
								kotlinx.coroutines.flow.MutableStateFlow foldersFlow = viewModel.folders;
								// Only persisted permissions that grant read access on a tree URI
								// become folders. Each one starts with failed set to false.
								Iterable permissions = viewModel.context.getContentResolver().getPersistedUriPermissions();
								ae.l_2.f(permissions, "getPersistedUriPermissions(...)");
								ArrayList trees = new ArrayList();
								for (Object item : permissions) {
									UriPermission permission = (UriPermission) item;
									if (permission.isReadPermission() && DocumentsContract.isTreeUri(permission.getUri())) {
										trees.add(item);
									}
								}
								Iterable limited = ld.o_2.O1(trees, 100);
								ArrayList folders = new ArrayList(ld.p_2.y0(limited, 10));
								for (UriPermission permission : (Iterable<UriPermission>) limited) {
									String uri = permission.getUri().toString();
									ae.l_2.f(uri, "toString(...)");
									String treeDocumentId = DocumentsContract.getTreeDocumentId(permission.getUri());
									ae.l_2.f(treeDocumentId, "getTreeDocumentId(...)");
									String name = ie.m_2.X1(treeDocumentId, '/', treeDocumentId);
									folders.add(new LibraryFolder(uri, name, false));
								}
								foldersFlow.getClass();
								foldersFlow.setValue(folders);
							}
						} catch (Exception e) {
							// Any exception in either branch sets loadFailed. Flows that were
							// already set before the failure keep their new values.
							kotlinx.coroutines.flow.MutableStateFlow loadFailed = ((LibraryViewModel) this.target).loadFailed;
							Boolean flag = Boolean.TRUE;
							loadFailed.getClass();
							loadFailed.setValue(flag);
						}
						((LibraryViewModel) this.target).loaded = true;
						((LibraryViewModel) this.target).publish();
						return unit;
					}
				case 10:
					{
						w7.u_2.u0(result);
						StagedFiles staged = (StagedFiles) this.target;
						boolean allDeleted;
						// Under the StagedFiles monitor, empties the inputs list and deletes each
						// staged file. inputs is replaced before anything is deleted, so a failed
						// deletion still leaves the list empty. Files that do not exist count as
						// deleted, and the result is false only when an existing file could not be
						// removed.
						synchronized (staged) {
							Iterable inputs = staged.inputs;
							ArrayList files = new ArrayList(ld.p_2.y0(inputs, 10));
							for (StagedCreateInput input : (Iterable<StagedCreateInput>) inputs) {
								String path = input.path;
								files.add(new File(path));
							}
							staged.inputs = ld.v_2.h;
							allDeleted = true;
							for (File file : (ArrayList<File>) files) {
								if (file.exists() && !file.delete()) {
									allDeleted = false;
								}
							}
						}
						// The boolean is autoboxed and becomes the task result.
						return allDeleted;
					}
				case 11:
					{
						w7.u_2.u0(result);
						// Looks for a bright page in the bitmap and returns its corners as a
						// ScanQuad in normalized coordinates. It returns null when a side is under
						// 16 pixels, when the page is not bright enough compared with the corners,
						// when the bright region is too small, or when the quad fails its checks.
						Bitmap bitmap = (Bitmap) this.target;
						int width = bitmap.getWidth();
						int pixelCount = bitmap.getHeight() * width;
						int[] pixels = new int[pixelCount];
						bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
						int imageWidth = bitmap.getWidth();
						int imageHeight = bitmap.getHeight();
						int[] gammaTable = ImageConverter.GAMMA_TABLE;
						// The long product equals pixelCount only when width times height fit in
						// an int.
						if (imageWidth >= 16 && imageHeight >= 16 && (long) imageWidth * imageHeight == pixelCount) {
							// Samples one pixel every stride pixels, so the longer side has
							// roughly 320 grid cells. For example, a 1280x960 image gives stride
							// 4.
							int stride = Math.max(1, Math.max(imageWidth, imageHeight) / 320);
							int gridWidth = StringHelper.subtractThenDivideInt(imageWidth, stride, 1, stride);
							int gridHeight = StringHelper.subtractThenDivideInt(imageHeight, stride, 1, stride);
							Integer topLeft = ld.m_2.D0(pixels);
							int maxX = imageWidth - 1;
							Integer topRight = pixels[maxX];
							int maxY = imageHeight - 1;
							Integer bottomLeft = pixels[maxY * imageWidth];
							if (pixelCount == 0) throw new NoSuchElementException("Array is empty.");
							Iterable cornerPixels = w7.u_2.d0(new Integer[]{topLeft, topRight, bottomLeft, pixels[pixelCount - 1]});
							ArrayList cornerLuma = new ArrayList(ld.p_2.y0(cornerPixels, 10));
							for (Number corner : (Iterable<Number>) cornerPixels) {
								cornerLuma.add(Integer.valueOf(ImageConverter.luma(corner.intValue())));
							}
							// The page has to be clearly brighter than the image corners
							int threshold = Math.max(140, (int) ld.o_2.Q0(cornerLuma) + 24);
							if (threshold < 250) {
								int cellCount = gridWidth * gridHeight;
								// A cell is bright when its sampled pixel reaches the threshold.
								// Cell c reads the pixel at column (c mod gridWidth) times stride
								// and row (c / gridWidth) times stride.
								boolean[] bright = new boolean[cellCount];
								for (int cell = 0; cell < cellCount; cell++) {
									int rowOffset = cell / gridWidth * stride * imageWidth;
									bright[cell] = ImageConverter.luma(pixels[cell % gridWidth * stride + rowOffset]) >= threshold;
								}
								// Flood fill to find the largest connected bright region
								int[] queue = new int[cellCount];
								int[] largest = new int[0];
								// The seed takes queue slot 0, so the length starts at 1 and is
								// reset to 1 before the next seed.
								int queueLength = 1;
								int start = 0;
								while (start < cellCount) {
									if (bright[start]) {
										queue[0] = start;
										bright[start] = false;
										int next;
										for (int head = 0; head < queueLength; head = next) {
											next = head + 1;
											int current = queue[head];
											int column = current % gridWidth;
											int row = current / gridWidth;
											int below = -1;
											int left = column > 0 ? current - 1 : -1;
											int right = column + 1 < gridWidth ? current + 1 : -1;
											int above = row > 0 ? current - gridWidth : -1;
											if (row + 1 < gridHeight) {
												below = current + gridWidth;
											}
											int[] neighbours = {left, right, above, below};
											for (int k = 0; k < 4; k++) {
												int neighbour = neighbours[k];
												if (neighbour >= 0 && bright[neighbour]) {
													bright[neighbour] = false;
													queue[queueLength] = neighbour;
													queueLength++;
												}
											}
										}
										// The comparison is strict, so among regions of equal size
										// the first one found in row-major order wins.
										if (queueLength > largest.length) {
											largest = Arrays.copyOf(queue, queueLength);
											ae.l_2.f(largest, "copyOf(...)");
										}
									}
									start++;
									queueLength = 1;
								}
								float regionSize = largest.length;
								float total = cellCount;
								// A bright region covering less than 15 percent of the grid gives
								// null.
								if (!(regionSize < total * 0.15F)) {
									ArrayList points = new ArrayList(largest.length);
									for (int k = 0; k < largest.length; k++) {
										int cell = largest[k];
										// Dividing by maxX and maxY maps pixel positions into 0 to
										// 1. With stride 4, column 10 of a 1280-wide image becomes
										// 40/1279.
										float x = (float) (cell % gridWidth * stride) / maxX;
										float y = (float) (cell / gridWidth * stride) / maxY;
										points.add(new ScanPoint(x, y));
									}
									// Each corner search uses a strict comparison, so on ties the
									// earliest point in the region's queue order is kept.
									ScanPoint[] quadCorners = new ScanPoint[4];
									// Top-left: smallest x + y
									Iterator minSumIterator = points.iterator();
									if (!minSumIterator.hasNext()) throw new NoSuchElementException();
									Object topLeftCorner = minSumIterator.next();
									if (minSumIterator.hasNext()) {
										ScanPoint first = (ScanPoint) topLeftCorner;
										float bestScore = first.x + first.y;
										do {
											Object candidate = minSumIterator.next();
											ScanPoint point = (ScanPoint) candidate;
											float score = point.x + point.y;
											if (Float.compare(bestScore, score) > 0) {
												topLeftCorner = candidate;
												bestScore = score;
											}
										} while (minSumIterator.hasNext());
									}
									quadCorners[0] = (ScanPoint) topLeftCorner;
									// Top-right: largest x - y
									Iterator maxDiffIterator = points.iterator();
									if (!maxDiffIterator.hasNext()) throw new NoSuchElementException();
									Object topRightCorner = maxDiffIterator.next();
									if (maxDiffIterator.hasNext()) {
										ScanPoint first = (ScanPoint) topRightCorner;
										float bestScore = first.x - first.y;
										do {
											Object candidate = maxDiffIterator.next();
											ScanPoint point = (ScanPoint) candidate;
											float score = point.x - point.y;
											if (Float.compare(bestScore, score) < 0) {
												topRightCorner = candidate;
												bestScore = score;
											}
										} while (maxDiffIterator.hasNext());
									}
									quadCorners[1] = (ScanPoint) topRightCorner;
									// Bottom-right: largest x + y
									Iterator maxSumIterator = points.iterator();
									if (!maxSumIterator.hasNext()) throw new NoSuchElementException();
									Object bottomRightCorner = maxSumIterator.next();
									if (maxSumIterator.hasNext()) {
										ScanPoint first = (ScanPoint) bottomRightCorner;
										float bestScore = first.x + first.y;
										do {
											Object candidate = maxSumIterator.next();
											ScanPoint point = (ScanPoint) candidate;
											float score = point.x + point.y;
											if (Float.compare(bestScore, score) < 0) {
												bottomRightCorner = candidate;
												bestScore = score;
											}
										} while (maxSumIterator.hasNext());
									}
									quadCorners[2] = (ScanPoint) bottomRightCorner;
									// Bottom-left: smallest x - y
									Iterator minDiffIterator = points.iterator();
									if (!minDiffIterator.hasNext()) throw new NoSuchElementException();
									Object bottomLeftCorner = minDiffIterator.next();
									if (minDiffIterator.hasNext()) {
										ScanPoint first = (ScanPoint) bottomLeftCorner;
										float bestScore = first.x - first.y;
										do {
											Object candidate = minDiffIterator.next();
											ScanPoint point = (ScanPoint) candidate;
											float score = point.x - point.y;
											if (Float.compare(bestScore, score) > 0) {
												bottomLeftCorner = candidate;
												bestScore = score;
											}
										} while (minDiffIterator.hasNext());
									}
									quadCorners[3] = (ScanPoint) bottomLeftCorner;
									List cornerList = w7.u_2.d0(quadCorners);
									ScanQuad quad = new ScanQuad(cornerList);
									// Accepts the quad only when its area is between 0.15 and 0.97
									// and the region's share of the grid is at least 0.65 times
									// that area. For example, an area of 0.5 needs the region to
									// cover at least 0.325 of the grid.
									if (quad.isValid()) {
										float area = quad.area();
										if (0.15F <= area && area <= 0.97F && !(largest.length / total < quad.area() * 0.65F)) {
											return quad;
										}
									}
								}
							}
						}
						return null;
					}
				case 12:
					{
						w7.u_2.u0(result);
						// Reads only the bounds first, so oversized or undecodable data is
						// rejected before any pixel memory is allocated. A failed bounds decode
						// leaves outWidth at -1, and the range check turns that into null.
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = true;
						MailAttachment attachment = (MailAttachment) this.target;
						BitmapFactory.decodeByteArray(attachment.data, 0, attachment.data.length, options);
						int outWidth = options.outWidth;
						if (1 > outWidth || outWidth >= 8193) return null;
						int outHeight = options.outHeight;
						if (1 > outHeight || outHeight >= 8193 || (long) outWidth * outHeight > 16000000L) return null;
						BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
						int boundsWidth = options.outWidth;
						int boundsHeight = options.outHeight;
						int longestSide = boundsWidth;
						if (longestSide < boundsHeight) longestSide = boundsHeight;
						// Samples by the longest side divided by 1024, with a minimum of 1. For
						// example, a 4000x3000 image is decoded with inSampleSize 3.
						decodeOptions.inSampleSize = Math.max(1, longestSide / 1024);
						byte[] data = attachment.data;
						return BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
					}
				case 13:
					{
						w7.u_2.u0(result);
						// Wraps the loaded bitmap as a Compose ImageBitmap. A null from
						// DimenUtils.loadBitmap gives null.
						Bitmap bitmap = DimenUtils.loadBitmap(((ThumbnailRequest) this.target).source);
						if (bitmap != null) return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
						return null;
					}
				case 14:
					{
						w7.u_2.u0(result);
						// Missing MIME data or missing bytes give null, as does data that
						// BitmapFactory cannot decode. Otherwise the image is decoded at
						// inSampleSize 4.
						MimeData mimeData = ((MessagePart) this.target).mimeData;
						if (mimeData == null) return null;
						byte[] bytes = mimeData.bytes;
						if (bytes == null) return null;
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inSampleSize = 4;
						return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
					}
				case 15:
					{
						w7.u_2.u0(result);
						((MediaPlayer) this.target).prepare();
						return unit;
					}
				case 16:
					return decodeBitmaps(result);
				case 17:
					{
						w7.u_2.u0(result);
						// The task result is the draft bytes read from a snapshot of the editor.
						return Drafts.readDraftBytes(((OpenDocumentEditor) this.target).snapshot());
					}
				case 18:
					{
						w7.u_2.u0(result);
						((Session) this.target).close();
						return unit;
					}
				case 19:
					{
						w7.u_2.u0(result);
						ReaderHandle handle = (ReaderHandle) this.target;
						try {
							// A failure while closing the stream goes to w7.u_2.H and is not
							// rethrown, so the buffer wipe below still runs.
							handle.stream.close();
						} catch (Throwable e) {
							w7.u_2.H(e);
						}
						// Wipe the buffered content
						byte[] buffer = handle.buffer;
						if (buffer != null) {
							ld.m_2.w0(buffer);
						}
						return unit;
					}
				case 20:
					{
						w7.u_2.u0(result);
						((EditorState) this.target).revision.i(0);
						return unit;
					}
				case 21:
					{
						w7.u_2.u0(result);
						kotlin.coroutines.CoroutineContext context = this.i;
						ae.l_2.d(context);
						// The Job from the context is wrapped with 10 in a JobCancelCheck and
						// handed to the reader along with the text and its source.
						kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
						DecodedText text = (DecodedText) this.target;
						return TextFileReaderKt.read(text, text.source, new JobCancelCheck(job, 10));
					}
				case 22:
					{
						w7.u_2.u0(result);
						String content = ((TextLoad) this.target).text;
						kotlin.text.Regex literalPattern = EditorTextKt.LITERAL_PATTERN;
						ae.l_2.g(content, "text");
						// Parses the loaded text with false as the second argument. The parse
						// result is the task value.
						return EditorTextKt.parse(content, false);
					}
				case 23:
					return maintainJournal(result);
				case 24:
					return initSpellChecker(result);
				default:
					{
						w7.u_2.u0(result);
						// Does nothing when the cache file is missing. Otherwise, while holding
						// the store's lock, it gathers the known entries and streams the file
						// through FileReading.read with two callbacks bound to this cache.
						File cacheFile = ((DurableCache) this.target).cacheFile();
						if (!cacheFile.exists()) return unit;
						DurableCache durableCache = (DurableCache) this.target;
						synchronized (durableCache.store.lock) {
							Set known = DurableCache.knownEntries(durableCache);
							kotlin.text.Regex hashPattern = DurableCache.HASH_PATTERN;
							FileReading.read(cacheFile, new DispatchFunction(0, durableCache, known), new OdfCallbackAdapter(10, durableCache));
						}
						return unit;
					}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Decodes each image in the batch into a PixelBuffer and keeps exactly one list slot per
	 * input, in input order. A decoded image is limited to one megapixel and 4096 pixels per side.
	 * The running total across the batch may not pass 4,000,000 pixels, and any image that would
	 * break a limit gets a null slot.
	 */
	private final Object decodeBitmaps(Object result) {
		w7.u_2.u0(result);
		Iterable images = ((ImageBatch) this.target).images;
		ArrayList decoded = new ArrayList<>(ld.p_2.y0(images, 10));
		long totalPixels = 0L;
		for (byte[] bytes : (Iterable<byte[]>) images) {
			Object pixels;
			decode: {
				try {
					BitmapFactory.Options bounds = new BitmapFactory.Options();
					bounds.inJustDecodeBounds = true;
					BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
					int outWidth = bounds.outWidth;
					// Bounds up to 32768 pixels per side and 80 million pixels in total are
					// accepted before decoding.
					if (1 <= outWidth && outWidth < 32769) {
						int outHeight = bounds.outHeight;
						if (1 <= outHeight && outHeight < 32769 && (long) outWidth * outHeight <= 80000000L) {
							// Double the sample size until the decoded image stays within one megapixel
							int sampleSize = 1;
							int sourceWidth;
							int sourceHeight;
							while (true) {
								sourceWidth = bounds.outWidth;
								sourceHeight = bounds.outHeight;
								// For example, 4000x3000 is 12,000,000 pixels: sample size 2 gives
								// 3,000,000 and sample size 4 gives 750,000, so 4 is used.
								long factor = sampleSize;
								if ((long) sourceWidth * sourceHeight / (factor * factor) <= 1000000L) {
									break;
								}
								sampleSize *= 2;
							}
							// Estimates the sampled size before decoding, so an image that would
							// overrun the batch budget is rejected without being allocated.
							if ((long) StringHelper.subtractThenDivideInt(sourceWidth, sampleSize, 1, sampleSize) * StringHelper.subtractThenDivideInt(sourceHeight, sampleSize, 1, sampleSize) + totalPixels > 4000000L) {
								throw new IllegalArgumentException("Failed requirement.");
							}
							int length = bytes.length;
							BitmapFactory.Options options = new BitmapFactory.Options();
							options.inSampleSize = sampleSize;
							options.inPreferredConfig = Bitmap.Config.ARGB_8888;
							Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, options);
							// An undecodable image gives a null slot without throwing.
							if (bitmap == null) {
								pixels = null;
								break decode;
							}
							copy: {
								// The decoded size is checked again against the per-image and
								// batch limits. totalPixels grows only for buffers that are
								// actually produced, and the bitmap is recycled whether the copy
								// succeeds or throws.
								try {
									int width = bitmap.getWidth();
									if (1 <= width && width < 4097) {
										int height = bitmap.getHeight();
										if (1 <= height && height < 4097
												&& (long) bitmap.getWidth() * bitmap.getHeight() <= 1000000L
												&& (long) bitmap.getWidth() * bitmap.getHeight() + totalPixels <= 4000000L) {
											totalPixels += (long) bitmap.getWidth() * bitmap.getHeight();
											int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
											bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
											pixels = new PixelBuffer(bitmap.getWidth(), bitmap.getHeight(), argb);
											break copy;
										}
									}
									throw new IllegalArgumentException("Failed requirement.");
								} finally {
									bitmap.recycle();
								}
							}
							break decode;
						}
					}
					throw new IllegalArgumentException("Failed requirement.");
				} catch (Throwable e) {
					pixels = w7.u_2.H(e);
				}
			}
			// Images that fail to decode are kept as null entries
			if (pixels instanceof kotlin.Result.Failure) {
				pixels = null;
			}
			decoded.add((PixelBuffer) pixels);
		}
		return decoded;
	}

	/**
	 * Turns the state's widget type ordinal into edittext for 0 or textview for 1. Any other
	 * ordinal throws b3.e_2. The package name and widget name go through the v0.p_2 helpers
	 * together with the TextClassificationManager, and the result is both stored in state.f and
	 * returned.
	 */
	private final Object initSpellChecker(Object result) {
		w7.u_2.u0(result);
		v0.r_2 state = (v0.r_2) this.target;
		Context context = state.b;
		v0.u_2 widgetType = state.c;
		TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
		int ordinal = widgetType.ordinal();
		String widget;
		if (ordinal != 0) {
			if (ordinal != 1) {
				throw new b3.e_2(0);
			}
			widget = "textview";
		} else {
			widget = "edittext";
		}
		v0.p_2.q();
		return state.f = v0.p_2.f(manager, v0.p_2.e(v0.p_2.d(context.getPackageName(), widget)));
	}

	/**
	 * Holding the target's monitor, returns unit at once unless s is true and t is false.
	 * Otherwise it calls Q, and then b0 when p has reached 2000. An IOException from Q sets u; one
	 * from b0 sets v and replaces q with a value from r8_2.d. The two steps are caught separately,
	 * so a failure in the first does not skip the second.
	 */
	private final Object maintainJournal(Object result) {
		w7.u_2.u0(result);
		u8.d_2 cache = (u8.d_2) this.target;
		synchronized (cache) {
			if (!cache.s || cache.t) {
				return kd.o_2.a;
			}
			try {
				if (false) {
					throw ((IOException) null);
				}
				cache.Q();
			} catch (IOException e) {
				cache.u = true;
			}
			try {
				if (false) {
					throw ((IOException) null);
				}
				if (cache.p >= 2000) {
					cache.b0();
				}
			} catch (IOException e) {
				cache.v = true;
				cache.q = r8_2.d(new rf.f_2());
			}
		}
		return kd.o_2.a;
	}

	// Rethrows checked exceptions from the task bodies without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the throwable is rethrown unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(e), but the method
		// itself never returns.
		throw (T) thrown;
	}
}
