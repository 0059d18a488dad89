/*
 * Builds a Jetpack Compose track editor for a decoded payload: a track picker, an outline of the
 * chosen track's points, text rows for a first/last range, a point to remove and a split value,
 * and a button that calls publish. TrackEditorList reads one TrackEditorValues snapshot per
 * composition from a TrackEditorState remembered for the payload. It hands that state to its
 * callbacks, so edits flow back through the state rather than through local variables. Each text
 * row is a TrackRow whose field state is remembered under a key of the state and track index, so
 * switching tracks reseeds the rows. Labels come from tl, which falls back to the key, and two
 * composition locals let a host replace the picker menu and the row field.
 */
package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.actions.EditorActionLambda;
import app.document2.DecodedPayload;
import app.document2.GeoPoint;
import app.document2.TextUtils2;
import app.document2.Track2;
import app.semantics.SemanticsLambda;
import app.viewer.KeyboardActionHandler3;
import app.viewer.RemovePointsLambda;
import app.viewer.TextContentLambda;
import app.viewer.TrackPickerButtonContent;
import app.viewer.TrackSelectLambda;
import app.viewer.ValueChangeLambda;
import app.widgets.LabelTextLambda;
import app.widgets.ScrollModifiers;
import app.widgets.StateUpdateLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Groups static composable functions, a label helper and the two override locals; every member
 * shown is static.
 */
public abstract class TrackEditorScreen {
	/**
	 * Optional replacement for the track picker menu; when absent the default dropdown menu is shown.
	 */
	public static final androidx.compose.runtime.ProvidableCompositionLocal LocalTrackPicker;

	/**
	 * Optional replacement for the labelled text field of a track row; when absent the default text field is shown.
	 */
	public static final androidx.compose.runtime.ProvidableCompositionLocal LocalTrackRowOverride;

	static {
		// Both locals are static composition locals, so changing a provided value recomposes the
		// whole subtree beneath the provider rather than tracking individual readers. The code
		// below treats a null consumed value as "draw the default UI".
		DefaultValueLambda pickerDefault = new DefaultValueLambda(6);
		LocalTrackPicker = new androidx.compose.runtime.StaticProvidableCompositionLocal(pickerDefault);
		DefaultValueLambda rowDefault = new DefaultValueLambda(6);
		LocalTrackRowOverride = new androidx.compose.runtime.StaticProvidableCompositionLocal(rowDefault);
	}

	/**
	 * Labelled single-line field of the track editor, tagged as {@code track-<testTag>}.
	 */
	public static final void TrackRow(String label, String text, String testTag, kotlin.Pair key, kotlin.jvm.functions.Function1 onChange,
			androidx.compose.runtime.Composer composer, int changed) {
		// Restart group: the composer can later re-run only this function through the scope
		// registered at the end.
		composer.startRestartGroup(915428438);
		// For each compared parameter one of two bits is set, the higher one when the composer
		// reports a change. testTag is not compared, so a new tag alone does not mark the row
		// dirty.
		int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(text) ? 32 : 16)
				| (composer.changedInstance(key) ? 2048 : 1024) | (composer.changedInstance(onChange) ? 16384 : 8192);
		// When the masked flags show nothing changed and the composer allows skipping, the else
		// branch reuses the previous output instead of running the body.
		if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			// The field state lives across recompositions. It is rebuilt only on first
			// composition, when the remembered slot holds the empty sentinel, or when key changes.
			// TrackEditorList passes a key built from its state and track index, so picking
			// another track reseeds the field from the new text instead of keeping stale input.
			boolean keyChanged = composer.changed(key);
			Object stateHolder = composer.rememberedValue();
			Object empty = f1.l_2.a;
			if (keyChanged || stateHolder == empty) {
				// The stored value is seeded from text, with the text's length passed for both
				// ends of the value built here.
				int length = text.length();
				stateHolder = f1.r_2.F(l3.z_2.create(4, b4.d_2.l(length, length), text));
				composer.updateRememberedValue(stateHolder);
			}
			androidx.compose.runtime.MutableState fieldState = (androidx.compose.runtime.MutableState) stateHolder;
			// Recomputed on every run from the stored value and the caller's text, so the shown
			// text follows text even when it changes outside this field.
			androidx.compose.ui.text.input.TextFieldValue fieldValue = l3.z_2.b((androidx.compose.ui.text.input.TextFieldValue) fieldState.getValue(), text, 0L, 6);
			// The effect object handed to f1.r_2.k is rebuilt only when fieldValue or fieldState
			// differ; while both stay equal, the same remembered instance is passed again.
			boolean syncChanged = composer.changed(fieldValue) | composer.changed(fieldState);
			Object syncEffect = composer.rememberedValue();
			if (syncChanged || syncEffect == empty) {
				syncEffect = new h0.l_2(fieldValue, fieldState, 2);
				composer.updateRememberedValue(syncEffect);
			}
			f1.r_2.k((kotlin.jvm.functions.Function0) syncEffect, composer);
			// The focus manager comes from a composition local. The done-key handler built from it
			// is rebuilt only when a different manager instance is provided.
			androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(w2.r1_2.i);
			// The callback depends on onChange and fieldState. For onChange it reuses the flag
			// already stored in dirty instead of asking the composer a second time.
			boolean changeChanged = composer.changed(fieldState) | (0xe000 & dirty) == 16384;
			Object valueChange = composer.rememberedValue();
			if (changeChanged || valueChange == empty) {
				valueChange = new ValueChangeLambda(onChange, fieldState, 20);
				composer.updateRememberedValue(valueChange);
			}
			kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) valueChange;
			androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(0, null, 3, 7, 115);
			boolean focusChanged = composer.changedInstance(focusManager);
			Object doneAction = composer.rememberedValue();
			if (focusChanged || doneAction == empty) {
				doneAction = new KeyboardActionHandler3(focusManager, 3);
				composer.updateRememberedValue(doneAction);
			}
			kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) doneAction;
			h0.c1_2 keyboardActions = new h0.c1_2(onDone, null, null, null, 62);
			// Test tags are prefixed, so testTag "first" yields "track-first".
			androidx.compose.ui.Modifier fieldModifier = w2.x2.M(y.q2_2.e(v1.o_2.g, 1.0F), "track-".concat(testTag));
			// A host-provided Function8 replaces the default field. It receives the same value,
			// change callback, label, keyboard options, actions and modifier, so callers see the
			// same behaviour whichever branch runs.
			kotlin.jvm.functions.Function8 override = (kotlin.jvm.functions.Function8) composer.consume(LocalTrackRowOverride);
			if (override != null) {
				// Distinct replace-group keys keep the slots of the two branches apart when the
				// override appears or disappears between compositions.
				composer.startReplaceGroup(-741539689);
				override.i(fieldValue, onValueChange, label, keyboardOptions, keyboardActions, fieldModifier, composer,
						dirty << 6 & 0x380 | 0xc00);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-741537169);
				// The default field gets the label as a slot lambda, single-line keyboard options
				// and the done action built above.
				b1.p6_2.b(fieldValue, onValueChange, fieldModifier, false, null,
						p1.k_2.d(2130615896, new TextContentLambda(label, 19, (byte) 0), composer), null, null, null,
						null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer,
						1572864, 12779520, 0, 8159160);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		// When a scope comes back, it is given an object built from the same arguments and the
		// original changed flags, so a later restart re-invokes this row unchanged.
		androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new b1.e4_2(label, text, testTag, key, onChange, changed, 20));
		}
	}

	/**
	 * Renders the editor for the track selected in the editor state and wires each control back to
	 * that state. publish is reached only through the publish button, which appears when allowEdit
	 * ends up true. primary colours the outline, and onSurface is passed to the outline drawer.
	 * The caller's state and allowEdit are used only when the defaults block is skipped. Otherwise
	 * a state remembered for gpx is used and allowEdit is set to true.
	 */
	public static final void TrackEditorList(DecodedPayload gpx, Map labels, long primary, long onSurface,
			androidx.compose.ui.Modifier modifier, TrackEditorState state, boolean allowEdit, kotlin.jvm.functions.Function1 publish, androidx.compose.runtime.Composer composer,
			int changed) {
		androidx.compose.ui.Alignment.Horizontal alignStart = v1.b_2.s;
		le.k_2.g(gpx, "gpx");
		// tracks drives the picker's enabled flag, the list of track names and the lookup of the
		// selected track.
		ArrayList tracks = gpx.tracks;
		le.k_2.g(labels, "labels");
		le.k_2.g(publish, "publish");
		composer.startRestartGroup(840462773);
		int dirty;
		// Each block asks the composer only when the caller left that parameter's flag bits at
		// zero; otherwise the caller's flags are kept as given.
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(gpx) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(labels) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(primary) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(onSurface) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(modifier) ? 16384 : 8192;
		}
		// state and allowEdit are never compared; fixed bits are written into their slots instead.
		int dirtyAll = ((changed & 0x30000) == 0 ? dirty | 0x10000 : dirty) | 0x180000;
		if ((changed & 0xc00000) == 0) {
			dirtyAll |= composer.changedInstance(publish) ? 8388608 : 4194304;
		}
		TrackEditorState editorState;
		if (composer.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
			// Defaults block: on a restart with valid defaults it is skipped and the passed-in
			// state stands.
			composer.startDefaults();
			Object empty = f1.l_2.a;
			int dirtyUsed;
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				dirtyUsed = dirtyAll & ~0x70000;
				editorState = state;
			} else {
				// A new TrackEditorState is created whenever gpx changes, which drops edits held
				// by the previous state. On this path allowEdit is forced to true, whatever the
				// caller passed.
				boolean gpxChanged = composer.changed(gpx);
				Object remembered = composer.rememberedValue();
				if (gpxChanged || remembered == empty) {
					remembered = new TrackEditorState(gpx);
					composer.updateRememberedValue(remembered);
				}
				editorState = (TrackEditorState) remembered;
				dirtyUsed = dirtyAll & ~0x70000;
				allowEdit = true;
			}
			composer.endDefaults();
			androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(w2.r1_2.i);
			// One snapshot is read per composition. The locals below and every callback built in
			// this run see this same snapshot.
			TrackEditorValues values = editorState.getValues();
			int trackIndex = values.trackIndex;
			String first = values.first;
			String last = values.last;
			Set removed = values.removed;
			String remove = values.remove;
			String split = values.split;
			// The outer column is tagged "track-editor-list" and carries a vertical scrollbar
			// bound to a scroll state from q.o_2.r.
			androidx.compose.ui.Modifier listModifier = y.a2_2.w(ScrollModifiers.verticalScrollbar(
					w2.x2.M(modifier, "track-editor-list"), q.o_2.r(composer), composer), 16);
			androidx.compose.ui.layout.MeasurePolicy listMeasure = y.z_2.a(y.k_2.g(12), alignStart, composer, 6);
			int listHash = Long.hashCode(f1.r_2.w(composer));
			androidx.compose.runtime.CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier listMaterialized = o7.s_2.B(composer, listModifier);
			v2.g_2 listFactory = n2.a_2.p(v2.i_2.d, composer);
			// Nodes are created on first insertion and reused on later passes. Each
			// createNode/useNode here is matched by a later endNode, so this nesting must be kept
			// when blocks are moved or removed.
			if (composer.getInserting()) {
				composer.createNode(listFactory);
			} else {
				composer.useNode();
			}
			n2.a_2.s(composer, n2.a_2.h(composer, listMeasure, composer, listLocals, listHash), composer, composer,
					listMaterialized);
			androidx.compose.foundation.layout.Arrangement.Vertical arrangementTop = y.k_2.c;
			androidx.compose.ui.layout.MeasurePolicy headerMeasure = y.z_2.a(arrangementTop, alignStart, composer, 0);
			int headerHash = Long.hashCode(f1.r_2.w(composer));
			androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
			androidx.compose.ui.Modifier headerMaterialized = o7.s_2.B(composer, base);
			v2.g_2 headerFactory = v2.h_2.b();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(headerFactory);
			} else {
				composer.useNode();
			}
			n2.a_2.s(composer, n2.a_2.h(composer, headerMeasure, composer, headerLocals, headerHash), composer,
					composer, headerMaterialized);
			// Header text under the "preserve" key, styled and coloured from theme locals.
			String preserveText = tl("preserve", labels);
			androidx.compose.ui.text.TextStyle preserveStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).c();
			b1.ub_2.b(preserveText, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).f(), null, 0L, null, null, 0L, null,
					null, 0L, 0, false, 0, 0, null, preserveStyle, composer, 0, 0, 131066);
			composer.endNode();
			androidx.compose.ui.layout.MeasurePolicy pickerMeasure = y.z_2.a(arrangementTop, alignStart, composer, 0);
			int pickerHash = Long.hashCode(f1.r_2.w(composer));
			androidx.compose.runtime.CompositionLocalMap pickerLocals = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier pickerMaterialized = o7.s_2.B(composer, base);
			v2.g_2 pickerFactory = v2.h_2.b();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(pickerFactory);
			} else {
				composer.useNode();
			}
			f1.r_2.R(composer, n2.a_2.h(composer, pickerMeasure, composer, pickerLocals, pickerHash), v2.h_2.c());
			f1.r_2.N(composer, v2.h_2.a());
			f1.r_2.R(composer, pickerMaterialized, v2.h_2.e());
			// Whether the picker menu is open. It starts closed and survives recomposition.
			Object expandedHolder = composer.rememberedValue();
			if (expandedHolder == empty) {
				expandedHolder = f1.r_2.F(Boolean.FALSE);
				composer.updateRememberedValue(expandedHolder);
			}
			androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) expandedHolder;
			// Bounds of the picker button, null until reported. They are filled only when a custom
			// picker is provided, because the bounds callback is attached only in that case.
			Object boundsHolder = composer.rememberedValue();
			// Stays null unless the remove field yields a number; it is set in the remove row
			// further down.
			Integer removeIndex = null;
			if (boundsHolder == empty) {
				boundsHolder = f1.r_2.F(null);
				composer.updateRememberedValue(boundsHolder);
			}
			androidx.compose.runtime.MutableState pickerBounds = (androidx.compose.runtime.MutableState) boundsHolder;
			t2.x0 boxMeasure = y.r_2.d(v1.b_2.g, false);
			int boxHash = Long.hashCode(f1.r_2.w(composer));
			androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier boxMaterialized = o7.s_2.B(composer, base);
			v2.g_2 boxFactory = v2.h_2.b();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(boxFactory);
			} else {
				composer.useNode();
			}
			n2.a_2.s(composer, n2.a_2.g(composer, boxMeasure, composer, boxLocals, boxHash), composer, composer,
					boxMaterialized);
			// The picker button is enabled only when the payload has at least one track.
			boolean hasTracks = !tracks.isEmpty();
			androidx.compose.ui.Modifier pickerModifier = w2.x2.M(y.q2_2.f(base), "track-picker");
			androidx.compose.runtime.ProvidableCompositionLocal pickerLocal = LocalTrackPicker;
			androidx.compose.ui.Modifier boundsModifier;
			// The bounds callback is remembered once and attached only when a custom picker is
			// present; otherwise the plain base modifier is used and an empty replace group keeps
			// the slots aligned.
			if (composer.consume(pickerLocal) != null) {
				composer.startReplaceGroup(1321417295);
				Object boundsCallback = composer.rememberedValue();
				if (boundsCallback == empty) {
					boundsCallback = new StateUpdateLambda(29, pickerBounds);
					composer.updateRememberedValue(boundsCallback);
				}
				boundsModifier = t2.d0_2.i(base, (kotlin.jvm.functions.Function1) boundsCallback);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1321425524);
				composer.endReplaceGroup();
				boundsModifier = base;
			}
			androidx.compose.ui.Modifier pickerButtonModifier = pickerModifier.then(boundsModifier);
			// Remembered once with no inputs, since it only reads and writes the expanded state.
			Object openMenu = composer.rememberedValue();
			if (openMenu == empty) {
				openMenu = new ExpandedStateLambda(0, expanded);
				composer.updateRememberedValue(openMenu);
			}
			w7.u_2.d((kotlin.jvm.functions.Function0) openMenu, pickerButtonModifier, hasTracks, null, null, null, null,
					p1.k_2.d(2117456570, new TrackPickerButtonContent(gpx, trackIndex, labels, expanded), composer),
					composer, 805306374, 504);
			// Names come from each value in trackRange plus one, after the "track" label. With
			// labels lacking "track", the value 0 yields "track 1" and the value 1 yields "track
			// 2".
			kotlin.ranges.IntProgression trackRange = o7.s_2.r(tracks);
			ArrayList trackNames = new ArrayList<>(vd.p_2.R(trackRange, 10));
			Iterator rangeIterator = trackRange.iterator();
			while (((kotlin.ranges.IntProgressionIterator) rangeIterator).hasNext()) {
				int nextInt = ((kotlin.collections.IntIterator) rangeIterator).nextInt();
				trackNames.add(tl("track", labels) + " " + (nextInt + 1));
			}
			// A custom picker gets the open flag, the button bounds, the names, the selected index
			// and callbacks. onSelect is rebuilt when the focus manager, the current track index
			// or the editor state changes, and dismiss is remembered once.
			kotlin.jvm.functions.Function8 picker = (kotlin.jvm.functions.Function8) composer.consume(pickerLocal);
			if (picker != null) {
				composer.startReplaceGroup(1321440444);
				Boolean isExpanded = (Boolean) expanded.getValue();
				androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) pickerBounds.getValue();
				Integer selectedTrack = trackIndex;
				boolean selectChanged = composer.changedInstance(focusManager) | composer.changed(trackIndex) | composer.changedInstance(editorState);
				Object selectCallback = composer.rememberedValue();
				if (selectChanged || selectCallback == empty) {
					selectCallback = new TrackSelectLambda(focusManager, trackIndex, editorState, 11);
					composer.updateRememberedValue(selectCallback);
				}
				kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) selectCallback;
				Object dismiss = composer.rememberedValue();
				if (dismiss == empty) {
					dismiss = new ExpandedStateLambda(1, expanded);
					composer.updateRememberedValue(dismiss);
				}
				picker.invoke(isExpanded, bounds, trackNames, selectedTrack, onSelect, (kotlin.jvm.functions.Function0) dismiss, composer, 196608);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1321447080);
				// Without an override, the default dropdown is shown. TrackMenuContent receives
				// the payload, current index, focus manager, state, labels and expanded state to
				// build its items.
				boolean isExpanded = (Boolean) expanded.getValue();
				Object dismiss = composer.rememberedValue();
				if (dismiss == empty) {
					dismiss = new ExpandedStateLambda(2, expanded);
					composer.updateRememberedValue(dismiss);
				}
				b1.r_2.a(isExpanded, (kotlin.jvm.functions.Function0) dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
						p1.k_2.d(1800145027,
								new TrackMenuContent(gpx, trackIndex, focusManager, editorState, labels, expanded),
								composer),
						composer, 48, 48);
				composer.endReplaceGroup();
			}
			// These two calls close the box and then the picker column opened above.
			composer.endNode();
			composer.endNode();
			// When trackIndex matches no track, everything from the outline to publish is left
			// out, and the empty replace group in the else branch keeps the slot layout stable.
			Track2 track = (Track2) vd.o_2.v0(trackIndex, tracks);
			if (track != null) {
				composer.startReplaceGroup(640844084);
				androidx.compose.ui.layout.MeasurePolicy outlineMeasure = y.z_2.a(y.k_2.c, alignStart, composer, 0);
				int outlineHash = Long.hashCode(f1.r_2.w(composer));
				androidx.compose.runtime.CompositionLocalMap outlineLocals = composer.getCurrentCompositionLocalMap();
				androidx.compose.ui.Modifier outlineMaterialized = o7.s_2.B(composer, base);
				v2.g_2 outlineFactory = n2.a_2.p(v2.i_2.d, composer);
				if (composer.getInserting()) {
					composer.createNode(outlineFactory);
				} else {
					composer.useNode();
				}
				n2.a_2.s(composer, n2.a_2.h(composer, outlineMeasure, composer, outlineLocals, outlineHash), composer,
						composer, outlineMaterialized);
				b1.ub_2.b(tl("outline", labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
						null, ((b1.oc_2) composer.consume(b1.pc_2.a)).h, composer, 0, 0, 131070);
				// indices of points that are not removed and lie within the first/last range (1-based)
				boolean keptChanged = composer.changed(track) | composer.changed(first) | composer.changed(last) | composer.changed(removed);
				Object keptHolder = composer.rememberedValue();
				if (keptChanged || keptHolder == empty) {
					kotlin.ranges.IntProgression pointRange = o7.s_2.r(track.getPoints());
					ArrayList keptList = new ArrayList<>();
					keptHolder = keptList;
					Iterator pointIterator = pointRange.iterator();
					while (((kotlin.ranges.IntProgressionIterator) pointIterator).hasNext()) {
						Object index = ((kotlin.collections.IntIterator) pointIterator).next();
						int pointIndex = ((Number) index).intValue();
						if (!removed.contains(pointIndex)) {
							int position = pointIndex + 1;
							// A first value for which te.u_2.t0 gives null falls back to 1, and a
							// null last falls back to the point count. Example: 10 points, first
							// read as 3, last as 8, removed {4}. Positions 3 to 8 pass (indices 2
							// to 7), and index 4 is dropped, leaving indices 2, 3, 5, 6, 7.
							Integer firstValue = te.u_2.t0(first);
							int lowerBound;
							if (firstValue != null) {
								lowerBound = firstValue;
							} else {
								lowerBound = 1;
							}
							if (position >= lowerBound) {
								Integer lastValue = te.u_2.t0(last);
								if (position <= (lastValue != null ? lastValue.intValue()
										: ((ArrayList) track.getPoints()).size())) {
									keptList.add(index);
								}
							}
						}
					}
					// The kept list is recomputed only when the track, first, last or removed
					// changes.
					composer.updateRememberedValue(keptHolder);
				}
				List kept = (List) keptHolder;
				boolean distanceChanged = composer.changed(track) | composer.changed(kept);
				Object distanceHolder = composer.rememberedValue();
				if (distanceChanged || distanceHolder == empty) {
					// meters adds TextUtils2.distance for the two point indices of each pair
					// produced from kept. It is recomputed only when the track or kept list
					// changes.
					Iterator pairIterator = vd.o_2.w1(kept).iterator();
					double meters = 0.0;
					while (pairIterator.hasNext()) {
						kotlin.Pair pair = (kotlin.Pair) pairIterator.next();
						int from = ((Number) pair.a()).intValue();
						int to = ((Number) pair.b()).intValue();
						meters = TextUtils2.distance((GeoPoint) ((ArrayList) track.getPoints()).get(from),
								(GeoPoint) ((ArrayList) track.getPoints()).get(to)) + meters;
					}
					distanceHolder = meters;
					composer.updateRememberedValue(distanceHolder);
				}
				// Meters are divided by 10, rounded with Math.rint (ties go to the even value) and
				// divided by 100, giving kilometres with two decimals. For example, 12345 m
				// becomes 1234.5, rounds to 1234 and shows as 12.34 km, followed by the kept count
				// over all points, such as "5 / 10".
				String summary = Math.rint(((Number) distanceHolder).doubleValue() / 10) / 100.0 + " km \u00b7 "
						+ kept.size() + " / " + ((ArrayList) track.getPoints()).size();
				androidx.compose.ui.text.TextStyle summaryStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).c();
				b1.ub_2.b(summary, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).f(), null, 0L, null, null, 0L, null, null,
						0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 131066);
				// project the points onto a plane (longitude scaled by the mean latitude) and normalise to [0, 1]
				boolean pointsChanged = composer.changed(track);
				Object offsetsHolder = composer.rememberedValue();
				if (pointsChanged || offsetsHolder == empty) {
					// The running unwrapped longitude starts from the value read here. Each later
					// point then adds its signed step from the previous point.
					double previousLongitude = ((GeoPoint) vd.o_2.s0(track.getPoints())).longitude;
					List points = track.getPoints();
					ArrayList latitudes = new ArrayList<>(vd.p_2.R(points, 10));
					ArrayList pointList = (ArrayList) points;
					int size = pointList.size();
					int i = 0;
					while (i < size) {
						Object item = pointList.get(i);
						i++;
						latitudes.add(Double.valueOf(((GeoPoint) item).latitude));
					}
					// The cosine of vd.o_2.i0(latitudes), converted to radians, shrinks longitude
					// differences so east-west spacing is comparable to north-south spacing at
					// that latitude. The value passes through o7.t_2.k with 0.01 before use.
					double longitudeScale = o7.t_2.k(Math.cos(vd.o_2.i0(latitudes) * 3.141592653589793 / 180), 0.01);
					List pointsAgain = track.getPoints();
					ArrayList projected = new ArrayList<>(vd.p_2.R(pointsAgain, 10));
					ArrayList projectList = (ArrayList) pointsAgain;
					int projectSize = projectList.size();
					double unwrappedLongitude = previousLongitude;
					int j = 0;
					while (j < projectSize) {
						Object item = projectList.get(j);
						j++;
						GeoPoint point = (GeoPoint) item;
						double longitude = point.longitude;
						// For longitudes within [-180, 180], adding 540 keeps the left side
						// positive before %, so each step lands in [-180, 180). Going from 179 to
						// -179 gives (-179 - 179 + 540) % 360 - 180 = 2, a 2-degree step instead
						// of -358, so a track crossing the antimeridian stays continuous.
						unwrappedLongitude = (longitude - previousLongitude + 540.0) % 360.0 - 180.0 + unwrappedLongitude;
						Double x = unwrappedLongitude * longitudeScale;
						previousLongitude = longitude;
						// Latitude is negated so points further north get smaller y values, which
						// places them higher on a canvas whose y axis grows downward.
						projected.add(o7.t_2.M(x, Double.valueOf(-point.latitude)));
					}
					// Each of the four min/max scans throws NoSuchElementException on an empty
					// list, so this block requires the track to have at least one point.
					Iterator minXIterator = projected.iterator();
					if (!minXIterator.hasNext()) {
						throw new NoSuchElementException();
					}
					double minX = ((Number) ((kotlin.Pair) minXIterator.next()).c()).doubleValue();
					while (minXIterator.hasNext()) {
						minX = Math.min(minX, ((Number) ((kotlin.Pair) minXIterator.next()).c()).doubleValue());
					}
					Iterator minYIterator = projected.iterator();
					if (!minYIterator.hasNext()) {
						throw new NoSuchElementException();
					}
					double minY = ((Number) ((kotlin.Pair) minYIterator.next()).d()).doubleValue();
					while (minYIterator.hasNext()) {
						minY = Math.min(minY, ((Number) ((kotlin.Pair) minYIterator.next()).d()).doubleValue());
					}
					Iterator maxXIterator = projected.iterator();
					if (!maxXIterator.hasNext()) {
						throw new NoSuchElementException();
					}
					double maxX = ((Number) ((kotlin.Pair) maxXIterator.next()).c()).doubleValue();
					while (maxXIterator.hasNext()) {
						maxX = Math.max(maxX, ((Number) ((kotlin.Pair) maxXIterator.next()).c()).doubleValue());
					}
					double spanX = maxX - minX;
					Iterator maxYIterator = projected.iterator();
					if (!maxYIterator.hasNext()) {
						throw new NoSuchElementException();
					}
					double maxY = ((Number) ((kotlin.Pair) maxYIterator.next()).d()).doubleValue();
					while (maxYIterator.hasNext()) {
						maxY = Math.max(maxY, ((Number) ((kotlin.Pair) maxYIterator.next()).d()).doubleValue());
					}
					// Dividing both axes by the larger extent keeps the outline's aspect ratio.
					// The value passes through o7.t_2.k with 1e-06 before any division. Example:
					// an x extent of 2 and a y extent of 1 map x into [0, 1] and y into [0, 0.5].
					double span = o7.t_2.k(Math.max(spanX, maxY - minY), 1e-06);
					ArrayList offsetList = new ArrayList<>(vd.p_2.R(projected, 10));
					offsetsHolder = offsetList;
					int projectedSize = projected.size();
					int k = 0;
					while (k < projectedSize) {
						Object item = projected.get(k);
						k++;
						kotlin.Pair pair = (kotlin.Pair) item;
						double dx = ((Number) pair.c()).doubleValue() - minX;
						float y = (float) ((((Number) pair.d()).doubleValue() - minY) / span);
						// Each offset packs the raw bits of the x float into the high 32 bits and
						// those of y into the low 32 bits of one long, which is then passed to
						// b2.b_2.a.
						long xBits = Float.floatToRawIntBits((float) (dx / span));
						offsetList.add(b2.b_2.a(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32));
					}
					composer.updateRememberedValue(offsetsHolder);
				}
				List offsets = (List) offsetsHolder;
				boolean offsetsChanged = composer.changed(offsets);
				Object extentHolder = composer.rememberedValue();
				// The extent is the largest x and the largest y among the offsets, unpacked from
				// the high and low halves and repacked the same way. In the example above it is x
				// 1 and y 0.5. It is recomputed only when offsets change, and like the scans above
				// it throws on an empty list.
				if (offsetsChanged || extentHolder == empty) {
					Iterator xIterator = offsets.iterator();
					if (!xIterator.hasNext()) {
						throw new NoSuchElementException();
					}
					float maxOffsetX = Float.intBitsToFloat((int) (((b2.b_2) xIterator.next()).k() >> 32));
					while (xIterator.hasNext()) {
						maxOffsetX = Math.max(maxOffsetX,
								Float.intBitsToFloat((int) (((b2.b_2) xIterator.next()).k() >> 32)));
					}
					Iterator yIterator = offsets.iterator();
					if (!yIterator.hasNext()) {
						throw new NoSuchElementException();
					}
					float maxOffsetY = Float.intBitsToFloat((int) (((b2.b_2) yIterator.next()).k() & 0xffffffffL));
					while (yIterator.hasNext()) {
						maxOffsetY = Math.max(maxOffsetY,
								Float.intBitsToFloat((int) (((b2.b_2) yIterator.next()).k() & 0xffffffffL)));
					}
					extentHolder = b2.b_2.a((long) Float.floatToRawIntBits(maxOffsetX) << 32
							| Float.floatToRawIntBits(maxOffsetY) & 0xffffffffL);
					composer.updateRememberedValue(extentHolder);
				}
				long extent = ((b2.b_2) extentHolder).k();
				// The outline box is tagged "track-outline" and gets a border built from primary
				// with the factor 0.3.
				androidx.compose.ui.Modifier outlineModifier = q.o_2.h(w2.x2.M(y.q2_2.g(y.q2_2.f(base), 280), "track-outline"), 1,
						c2.v_2.c(0.3F, primary));
				// Semantics come from the labels and are rebuilt only when a different labels map
				// is passed.
				boolean labelsChanged = composer.changedInstance(labels);
				Object semanticsHolder = composer.rememberedValue();
				if (labelsChanged || semanticsHolder == empty) {
					semanticsHolder = new SemanticsLambda(7, labels);
					composer.updateRememberedValue(semanticsHolder);
				}
				androidx.compose.ui.Modifier describedModifier = d3.s_2.c(outlineModifier, (kotlin.jvm.functions.Function1) semanticsHolder);
				// The tap handler receives the extent, offsets, state, snapshot and removed set,
				// and is rebuilt when any of them changes. offsets and values are also passed to
				// p2.k0_2.b as keys alongside the handler.
				boolean tapChanged = composer.changed(extent) | composer.changedInstance(offsets) | composer.changedInstance(editorState)
						| composer.changedInstance(values) | composer.changedInstance(removed);
				Object tapHolder = composer.rememberedValue();
				if (tapChanged || tapHolder == empty) {
					tapHolder = new TrackOutlineTapHandler(extent, offsets, editorState, values, removed);
					composer.updateRememberedValue(tapHolder);
				}
				androidx.compose.ui.Modifier tapModifier = p2.k0_2.b(describedModifier, offsets, values, (PointerInputEventHandler) tapHolder);
				// The drawer is rebuilt when the flags in dirtyUsed show that primary or onSurface
				// changed, or when the extent, offsets, removed set, first or last change.
				boolean drawChanged = (dirtyUsed & 0x380) == 256 | composer.changed(extent) | composer.changedInstance(offsets)
						| composer.changedInstance(removed) | composer.changed(first) | composer.changed(last) | (dirtyUsed & 0x1c00) == 2048;
				Object drawHolder = composer.rememberedValue();
				if (drawChanged || drawHolder == empty) {
					TrackOutlineDrawer drawer = new TrackOutlineDrawer(primary, extent, offsets, onSurface, removed,
							first, last);
					composer.updateRememberedValue(drawer);
					drawHolder = drawer;
				}
				q.m0_2.a(tapModifier, (kotlin.jvm.functions.Function1) drawHolder, composer, 0);
				// Two hint texts under the "markers" and "tap" keys follow the outline; the second
				// one is drawn in a muted theme colour.
				String markersText = tl("markers", labels);
				androidx.compose.runtime.ProvidableCompositionLocal typography = b1.pc_2.a;
				b1.ub_2.b(markersText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						((b1.oc_2) composer.consume(typography)).d(), composer, 0, 0, 131070);
				String tapText = tl("tap", labels);
				androidx.compose.ui.text.TextStyle tapStyle = ((b1.oc_2) composer.consume(typography)).d();
				b1.ub_2.b(tapText, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).f(), null, 0L, null, null, 0L, null, null,
						0L, 0, false, 0, 0, null, tapStyle, composer, 0, 0, 131066);
				composer.endNode();
				androidx.compose.foundation.layout.Arrangement.Vertical fieldArrangement = y.k_2.c;
				androidx.compose.ui.layout.MeasurePolicy firstMeasure = y.z_2.a(fieldArrangement, alignStart, composer, 0);
				int firstHash = Long.hashCode(f1.r_2.w(composer));
				androidx.compose.runtime.CompositionLocalMap firstLocals = composer.getCurrentCompositionLocalMap();
				androidx.compose.ui.Modifier firstMaterialized = o7.s_2.B(composer, base);
				v2.g_2 firstFactory = n2.a_2.p(v2.i_2.d, composer);
				if (composer.getInserting()) {
					composer.createNode(firstFactory);
				} else {
					composer.useNode();
				}
				n2.a_2.s(composer, n2.a_2.h(composer, firstMeasure, composer, firstLocals, firstHash), composer,
						composer, firstMaterialized);
				// Each field row passes a key built from editorState and trackIndex, so TrackRow
				// reseeds its field when another track is chosen or gpx yields a new state. The
				// four FieldChangeLambda callbacks differ only in their last argument: 1 here, 2
				// for last, 3 for remove and 0 for split.
				String firstLabel = tl("first", labels);
				kotlin.Pair firstKey = o7.t_2.M(editorState, trackIndex);
				boolean firstChanged = composer.changedInstance(editorState) | composer.changedInstance(values);
				Object firstCallback = composer.rememberedValue();
				if (firstChanged || firstCallback == empty) {
					firstCallback = new FieldChangeLambda(editorState, values, 1);
					composer.updateRememberedValue(firstCallback);
				}
				TrackRow(firstLabel, first, "first", firstKey, (kotlin.jvm.functions.Function1) firstCallback, composer, 384);
				composer.endNode();
				androidx.compose.ui.layout.MeasurePolicy lastMeasure = y.z_2.a(fieldArrangement, alignStart, composer, 0);
				int lastHash = Long.hashCode(f1.r_2.w(composer));
				androidx.compose.runtime.CompositionLocalMap lastLocals = composer.getCurrentCompositionLocalMap();
				androidx.compose.ui.Modifier lastMaterialized = o7.s_2.B(composer, base);
				v2.g_2 lastFactory = v2.h_2.b();
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(lastFactory);
				} else {
					composer.useNode();
				}
				n2.a_2.s(composer, n2.a_2.h(composer, lastMeasure, composer, lastLocals, lastHash), composer,
						composer, lastMaterialized);
				String lastLabel = tl("last", labels);
				kotlin.Pair lastKey = o7.t_2.M(editorState, trackIndex);
				boolean lastChanged = composer.changedInstance(editorState) | composer.changedInstance(values);
				Object lastCallback = composer.rememberedValue();
				if (lastChanged || lastCallback == empty) {
					lastCallback = new FieldChangeLambda(editorState, values, 2);
					composer.updateRememberedValue(lastCallback);
				}
				TrackRow(lastLabel, last, "last", lastKey, (kotlin.jvm.functions.Function1) lastCallback, composer, 384);
				composer.endNode();
				androidx.compose.ui.layout.MeasurePolicy removeMeasure = y.z_2.a(fieldArrangement, alignStart, composer, 0);
				int removeHash = Long.hashCode(f1.r_2.w(composer));
				androidx.compose.runtime.CompositionLocalMap removeLocals = composer.getCurrentCompositionLocalMap();
				androidx.compose.ui.Modifier removeMaterialized = o7.s_2.B(composer, base);
				v2.g_2 removeFactory = v2.h_2.b();
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(removeFactory);
				} else {
					composer.useNode();
				}
				n2.a_2.s(composer, n2.a_2.h(composer, removeMeasure, composer, removeLocals, removeHash), composer,
						composer, removeMaterialized);
				String removeLabel = tl("remove", labels);
				kotlin.Pair removeKey = o7.t_2.M(editorState, trackIndex);
				boolean removeChanged = composer.changedInstance(editorState) | composer.changedInstance(values);
				Object removeCallback = composer.rememberedValue();
				if (removeChanged || removeCallback == empty) {
					removeCallback = new FieldChangeLambda(editorState, values, 3);
					composer.updateRememberedValue(removeCallback);
				}
				TrackRow(removeLabel, remove, "remove", removeKey, (kotlin.jvm.functions.Function1) removeCallback, composer, 384);
				androidx.compose.ui.Modifier removeButtonModifier = w2.x2.M(base, "track-remove-button");
				kotlin.ranges.IntRange pointIndices = o7.s_2.r(track.getPoints());
				// The entry is shifted from 1-based to 0-based, and the button is enabled only if
				// the result lies among the point indices. With 10 points, an entry read as 10
				// gives 9 and enables the button, while 11 gives 10 and 0 gives -1, which both
				// disable it.
				Integer removeValue = te.u_2.t0(remove);
				if (removeValue != null) {
					removeIndex = removeValue.intValue() - 1;
				}
				boolean canRemove = removeIndex != null && pointIndices.contains(removeIndex);
				// RemovePointsLambda is rebuilt when the remove text, track, state, snapshot or
				// removed set changes, so a press acts on the values of the latest composition.
				boolean removeActionChanged = composer.changed(remove) | composer.changedInstance(track) | composer.changedInstance(editorState)
						| composer.changedInstance(values) | composer.changedInstance(removed);
				Object removeAction = composer.rememberedValue();
				if (removeActionChanged || removeAction == empty) {
					removeAction = new RemovePointsLambda(remove, track, editorState, values, removed, 22);
					composer.updateRememberedValue(removeAction);
				}
				w7.u_2.d((kotlin.jvm.functions.Function0) removeAction, removeButtonModifier, canRemove, null, null, null, null,
						p1.k_2.d(-38453181, new LabelTextLambda(2, labels), composer), composer, 805306416, 504);
				// Shows how many points are in the removed set, joined with the "removed" label.
				String removedLabel = tl("removed", labels);
				b1.ub_2.b(q5.x_2.g(removed.size(), removedLabel, ": "), null, 0L, null, 0L, null, null, 0L, null,
						null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(typography)).c(), composer, 0, 0,
						131070);
				// The restore action is rebuilt when the state, track or snapshot changes. Its
				// button is always enabled, unlike the remove button.
				boolean restoreChanged = composer.changedInstance(editorState) | composer.changedInstance(track) | composer.changedInstance(values);
				Object restoreAction = composer.rememberedValue();
				if (restoreChanged || restoreAction == empty) {
					restoreAction = new EditorActionLambda(editorState, track, values, 7);
					composer.updateRememberedValue(restoreAction);
				}
				w7.u_2.g((kotlin.jvm.functions.Function0) restoreAction, null, false, null, null, null,
						p1.k_2.d(1753779224, new LabelTextLambda(3, labels), composer), composer, 805306368, 510);
				composer.endNode();
				androidx.compose.ui.layout.MeasurePolicy splitMeasure = y.z_2.a(fieldArrangement, alignStart, composer, 0);
				int splitHash = Long.hashCode(f1.r_2.w(composer));
				androidx.compose.runtime.CompositionLocalMap splitLocals = composer.getCurrentCompositionLocalMap();
				androidx.compose.ui.Modifier splitMaterialized = o7.s_2.B(composer, base);
				v2.g_2 splitFactory = v2.h_2.b();
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(splitFactory);
				} else {
					composer.useNode();
				}
				n2.a_2.s(composer, n2.a_2.h(composer, splitMeasure, composer, splitLocals, splitHash), composer,
						composer, splitMaterialized);
				String splitLabel = tl("split", labels);
				kotlin.Pair splitKey = o7.t_2.M(editorState, trackIndex);
				boolean splitChanged = composer.changedInstance(editorState) | composer.changedInstance(values);
				Object splitCallback = composer.rememberedValue();
				if (splitChanged || splitCallback == empty) {
					splitCallback = new FieldChangeLambda(editorState, values, 0);
					composer.updateRememberedValue(splitCallback);
				}
				TrackRow(splitLabel, split, "split", splitKey, (kotlin.jvm.functions.Function1) splitCallback, composer, 384);
				composer.endNode();
				// The publish row is shown only when allowEdit is true; the empty replace group in
				// the else branch keeps group positions aligned.
				if (allowEdit) {
					composer.startReplaceGroup(297937389);
					androidx.compose.ui.layout.MeasurePolicy publishMeasure = y.z_2.a(fieldArrangement, alignStart, composer, 0);
					int publishHash = Long.hashCode(f1.r_2.w(composer));
					androidx.compose.runtime.CompositionLocalMap publishLocals = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier publishMaterialized = o7.s_2.B(composer, base);
					v2.g_2 publishFactory = v2.h_2.b();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(publishFactory);
					} else {
						composer.useNode();
					}
					n2.a_2.s(composer, n2.a_2.h(composer, publishMeasure, composer, publishLocals, publishHash),
							composer, composer, publishMaterialized);
					androidx.compose.ui.Modifier publishModifier = y.q2_2.f(base);
					// The publish action is rebuilt when the dirty flags show a different publish
					// callback, or when the state or focus manager changes.
					boolean publishChanged = (dirtyUsed & 0x1c00000) == 8388608
							| (composer.changedInstance(editorState) | composer.changedInstance(focusManager));
					Object publishAction = composer.rememberedValue();
					if (publishChanged || publishAction == empty) {
						publishAction = new EditorActionLambda(editorState, focusManager, publish, 8);
						composer.updateRememberedValue(publishAction);
					}
					w7.u_2.a((kotlin.jvm.functions.Function0) publishAction, publishModifier, false, null, null, null, null, null,
							p1.k_2.d(-364167261, new LabelTextLambda(4, labels), composer), composer, 805306416, 508);
					composer.endNode();
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(646383939);
					composer.endReplaceGroup();
				}
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(646393859);
				composer.endReplaceGroup();
			}
			// Closes the outer scrolling column opened first in this method.
			composer.endNode();
		} else {
			// When the body is skipped, nothing is redrawn and the caller's state is carried into
			// the restart scope.
			composer.skipToGroupEnd();
			editorState = state;
		}
		// The restart object captures the resolved editorState and allowEdit, which on the
		// defaults path are the remembered state and true rather than the passed-in values,
		// together with the original changed flags.
		androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new TrackEditorListRestart(gpx, labels, primary, onSurface, modifier, editorState, allowEdit,
					publish, changed));
		}
	}

	/**
	 * Looks up a label by key, falling back to the key itself.
	 */
	public static final String tl(String key, Map labels) {
		// A key that is missing or mapped to null returns the key itself. With labels {"track":
		// "Route"}, tl("track", labels) gives "Route" and tl("tap", labels) gives "tap".
		String label = (String) labels.get(key);
		if (label == null) {
			return key;
		}
		return label;
	}

	/**
	 * Shows text in a slot lambda passed to b1.fa_2.a, using colours read from two theme locals.
	 * The body re-runs only when text changes or the composer does not allow skipping.
	 */
	public static final void DescriptionText(String text, androidx.compose.runtime.Composer composer, int changed) {
		le.k_2.g(text, "text");
		composer.startRestartGroup(-626508050);
		int dirty = (composer.changed(text) ? 4 : 2) | changed;
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			b1.fa_2.a(y.a2_2.x(y.q2_2.e(v1.o_2.g, 1.0F), 16, 4), ((b1.z7) composer.consume(b1.a8_2.a)).c,
					((b1.a2_2) composer.consume(b1.c2_2.a)).G, 0L, 0.0F, 2, null,
					p1.k_2.d(1661495155, new TextContentLambda(text, 20, (byte) 0), composer), composer, 12779526,
					88);
		} else {
			composer.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The scope is given a TextContentLambda built from text and the original changed
			// flags, so a restart redraws the same text.
			scope.updateScope(new TextContentLambda(text, changed));
		}
	}
}
