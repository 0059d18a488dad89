/*
 * Wraps one of several deferred actions as a no-argument function, and invoke picks the action
 * from the kind field. Kinds 0 to 11 cast the same set of Compose states, lists, files and
 * callbacks back from Object fields and pass them to SheetEditUtils. Most of them open an editor
 * with a resource message and a dispatcher; kinds 9 and 10 move the selected sheet index back or
 * forward through a save-or-discard launch. Any other kind, which the last constructor sets to 12,
 * decodes one glTF mesh primitive. That path checks the mode and may decode a
 * KHR_draco_mesh_compression bitstream into a corner table and attributes. It then reads
 * positions, indices, colors, material and texture coordinates and emits points, lines or
 * triangles into a MeshBuilder. Along the way it adds to running totals and byte budgets held in
 * caller-owned Ref holders.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.document2.BitstreamReader;
import app.document2.ByteChunkBuffer;
import app.document2.CornerTable;
import app.document2.DispatchFunction;
import app.http1.Http1Codec;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import checks.Assertions;
import constants.ArrayUtils;
import constants.EmptyLists;
import draco.DracoSupport;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.BooleanRef;
import geom.ClipRange;
import geom.IntRef;
import geom.LongRef;
import geom.ObjectRef;
import kotlin.Pair;
import geom2.Unit;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import model.AttributeFilter;
import model.AttributeLayout;
import model.BitDecoder;
import model.Connectivity;
import model.DecodeBudget;
import model.DracoAttribute;
import model.EdgeSplit;
import model.FaceTask;
import model.GltfAccessor;
import model.ImageLoadTask;
import model.IntStack;
import model.MeshBuilder;
import model.MeshLoader;
import model.ModelLimitException;
import model.ModelMatrix;
import model.ModelVertex;
import model.Vec3;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import text3.StringUtils2;

/**
 * The kind chosen at construction fixes how invoke casts each Object field back, so every field's
 * runtime type must be the one that kind's branch expects, or the cast throws ClassCastException.
 */
public final class GltfLoadTask2 implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 11 are the editor and sheet-navigation actions, and any
     * other value runs the glTF primitive decoder.
     */
    public final int kind;
    /**
     * Fields are typed Object or Serializable because one slot holds different things per kind:
     * the UI constructors store Compose states, lists, files and callbacks, while the glTF
     * constructor stores Ref holders, lists, maps and a MeshBuilder under the same names.
     */
    public final Object callbackA;
    public final Object callbackB;
    public final Object fileA;
    public final Serializable fileB;
    /**
     * A String for the UI kinds; the glTF constructor stores a LongRef here, which the decoder
     * passes to every MeshLoader.runWithWorkLimit call.
     */
    public final Serializable label;
    public final Object model;
    public final Object network;
    public final Object options;
    public final Object primary;
    public final Object primaryB;
    public final Object resources;
    public final Object scene;
    public final Object secondary;
    public final Object settingsA;
    public final Object settingsB;
    /**
     * Passed unchanged to SheetEditUtils by the UI kinds; in the glTF branch a true value also
     * lets POSITION use the four integer component types instead of only float.
     */
    public final boolean verbose;
    public final Object tertiary;
    public final Object quaternary;
    public final Object valueA;
    public final Object valueB;
    public final Object chunkBuffer;
    public final Object context;
    public final Object cache;

    /**
     * The first four constructors fill the same fields but take their parameters in different
     * orders. Several are same-typed MutableState or MutableIntState parameters, so passing
     * arguments in another overload's order swaps fields without a compile error.
     */
    public GltfLoadTask2(MutableState resources, MutableState scene, SnapshotStateList settingsA, SnapshotStateList settingsB, Context context, CoroutineScope network, MutableState cache, MutableIntState options, Function1 callbackA, Function1 callbackB, boolean verbose, File fileA, File fileB, MutableState primary, MutableState primaryB, ByteChunkBuffer chunkBuffer, MutableState secondary, MutableIntState tertiary, MutableIntState quaternary, LockedCallRunner model, String label, MutableState valueA, MutableState valueB, int kind) {
        // kind is stored exactly as passed; nothing here checks that it falls inside the 0 to 11
        // range the UI branches handle.
        this.kind = kind;
        this.resources = resources;
        this.scene = scene;
        this.settingsA = settingsA;
        this.settingsB = settingsB;
        this.context = context;
        this.network = network;
        this.cache = cache;
        this.options = options;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.verbose = verbose;
        this.fileA = fileA;
        this.fileB = fileB;
        this.primary = primary;
        this.primaryB = primaryB;
        this.chunkBuffer = chunkBuffer;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.model = model;
        this.label = label;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    /**
     * Same fields as the overload above; only scene moves, from second place to just after
     * network.
     */
    public GltfLoadTask2(MutableState resources, SnapshotStateList settingsA, SnapshotStateList settingsB, Context context, CoroutineScope network, MutableState scene, MutableState cache, MutableIntState options, Function1 callbackA, Function1 callbackB, boolean verbose, File fileA, File fileB, MutableState primary, MutableState primaryB, ByteChunkBuffer chunkBuffer, MutableState secondary, MutableIntState tertiary, MutableIntState quaternary, LockedCallRunner model, String label, MutableState valueA, MutableState valueB, int kind) {
        this.kind = kind;
        this.resources = resources;
        this.settingsA = settingsA;
        this.settingsB = settingsB;
        this.context = context;
        this.network = network;
        this.scene = scene;
        this.cache = cache;
        this.options = options;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.verbose = verbose;
        this.fileA = fileA;
        this.fileB = fileB;
        this.primary = primary;
        this.primaryB = primaryB;
        this.chunkBuffer = chunkBuffer;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.model = model;
        this.label = label;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    /**
     * Differs in order from the first overload: options comes second, scene follows network, cache
     * comes after fileB, chunkBuffer sits before primaryB, and tertiary before secondary.
     */
    public GltfLoadTask2(MutableState resources, MutableIntState options, SnapshotStateList settingsA, SnapshotStateList settingsB, Context context, CoroutineScope network, MutableState scene, Function1 callbackA, Function1 callbackB, boolean verbose, File fileA, File fileB, MutableState cache, MutableState primary, ByteChunkBuffer chunkBuffer, MutableState primaryB, MutableIntState tertiary, MutableState secondary, MutableIntState quaternary, LockedCallRunner model, String label, MutableState valueA, MutableState valueB, int kind) {
        this.kind = kind;
        this.resources = resources;
        this.options = options;
        this.settingsA = settingsA;
        this.settingsB = settingsB;
        this.context = context;
        this.network = network;
        this.scene = scene;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.verbose = verbose;
        this.fileA = fileA;
        this.fileB = fileB;
        this.cache = cache;
        this.primary = primary;
        this.chunkBuffer = chunkBuffer;
        this.primaryB = primaryB;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.model = model;
        this.label = label;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    /**
     * Here both resources and scene follow network; the rest keeps the first overload's order.
     */
    public GltfLoadTask2(SnapshotStateList settingsA, SnapshotStateList settingsB, Context context, CoroutineScope network, MutableState resources, MutableState scene, MutableState cache, MutableIntState options, Function1 callbackA, Function1 callbackB, boolean verbose, File fileA, File fileB, MutableState primary, MutableState primaryB, ByteChunkBuffer chunkBuffer, MutableState secondary, MutableIntState tertiary, MutableIntState quaternary, LockedCallRunner model, String label, MutableState valueA, MutableState valueB, int kind) {
        this.kind = kind;
        this.settingsA = settingsA;
        this.settingsB = settingsB;
        this.context = context;
        this.network = network;
        this.resources = resources;
        this.scene = scene;
        this.cache = cache;
        this.options = options;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.verbose = verbose;
        this.fileA = fileA;
        this.fileB = fileB;
        this.primary = primary;
        this.primaryB = primaryB;
        this.chunkBuffer = chunkBuffer;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.model = model;
        this.label = label;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    /**
     * Builds the glTF primitive decoder; resources receives the primitive object itself, and the
     * local variable names in invoke's default branch give the role of each other field.
     */
    public GltfLoadTask2(Object resources, BooleanRef scene, boolean verbose, ModelMatrix cache, IntRef primary, LinkedHashSet primaryB, List secondary, BooleanRef valueA, LongRef valueB, LongRef settingsA, List settingsB, ArrayList context, ArrayList network, HashMap options, List tertiary, LongRef quaternary, ArrayList callbackA, List callbackB, List fileA, ArrayList fileB, List chunkBuffer, MeshBuilder model, LongRef label) {
        // 12 lies outside invoke's cases 0 to 11, so this instance always reaches the default
        // branch.
        this.kind = 12;
        this.resources = resources;
        this.scene = scene;
        this.verbose = verbose;
        this.cache = cache;
        this.primary = primary;
        this.primaryB = primaryB;
        this.secondary = secondary;
        this.valueA = valueA;
        this.valueB = valueB;
        this.settingsA = settingsA;
        this.settingsB = settingsB;
        this.context = context;
        this.network = network;
        this.options = options;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.fileA = fileA;
        this.fileB = fileB;
        this.chunkBuffer = chunkBuffer;
        this.model = model;
        this.label = label;
    }

    /**
     * Kind 0: casts every field back to its UI type, reads a message from the Resources object
     * held in the resources state, and opens the editor with that message, OfficeDispatcher
     * variant 4 and the constant 16777216.
     */
    private final Object buildFirst() {
        MutableState resourcesState = (MutableState) this.resources;
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState sceneState = (MutableState) this.scene;
        MutableState cacheState = (MutableState) this.cache;
        MutableIntState optionsState = (MutableIntState) this.options;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState primaryState = (MutableState) this.primary;
        MutableState primaryStateB = (MutableState) this.primaryB;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        // The resources state holds a Resources object for the editor kinds, but moveToPrevious
        // and moveToNext cast the value of the same field to List, so each instance's state must
        // hold the type its own kind reads.
        String message = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453304));
        // Argument order matters here: many neighbouring parameters share a type, so swapping two
        // states would still compile.
        SheetEditUtils.openCellEditorWithDefaultMessage(items, items2, context, scope, resourcesState, sceneState, cacheState, optionsState, callbackA, callbackB, this.verbose, file, file2, primaryState, primaryStateB, byteChunkBuffer, secondaryState, tertiaryState, quaternaryState, runner, label, valueStateA, valueStateB, message, new OfficeDispatcher(4), 16777216);
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: the kind 0 action with another message constant and OfficeDispatcher variant 14.
     */
    private final Object buildSecond() {
        MutableState resourcesState = (MutableState) this.resources;
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState sceneState = (MutableState) this.scene;
        MutableState cacheState = (MutableState) this.cache;
        MutableIntState optionsState = (MutableIntState) this.options;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState primaryState = (MutableState) this.primary;
        MutableState primaryStateB = (MutableState) this.primaryB;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        String message = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453367));
        SheetEditUtils.openCellEditorWithDefaultMessage(items, items2, context, scope, resourcesState, sceneState, cacheState, optionsState, callbackA, callbackB, this.verbose, file, file2, primaryState, primaryStateB, byteChunkBuffer, secondaryState, tertiaryState, quaternaryState, runner, label, valueStateA, valueStateB, message, new OfficeDispatcher(14), 16777216);
        return Unit.INSTANCE;
    }

    /**
     * Kind 2: as kind 0, but with its own message constant and OfficeDispatcher variant 6.
     */
    private final Object buildThird() {
        MutableState resourcesState = (MutableState) this.resources;
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState sceneState = (MutableState) this.scene;
        MutableState cacheState = (MutableState) this.cache;
        MutableIntState optionsState = (MutableIntState) this.options;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState primaryState = (MutableState) this.primary;
        MutableState primaryStateB = (MutableState) this.primaryB;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        String message = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453360));
        SheetEditUtils.openCellEditorWithDefaultMessage(items, items2, context, scope, resourcesState, sceneState, cacheState, optionsState, callbackA, callbackB, this.verbose, file, file2, primaryState, primaryStateB, byteChunkBuffer, secondaryState, tertiaryState, quaternaryState, runner, label, valueStateA, valueStateB, message, new OfficeDispatcher(6), 16777216);
        return Unit.INSTANCE;
    }

    /**
     * Kind 3: as kind 0, but with its own message constant and OfficeDispatcher variant 10.
     */
    private final Object buildFourth() {
        MutableState resourcesState = (MutableState) this.resources;
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState sceneState = (MutableState) this.scene;
        MutableState cacheState = (MutableState) this.cache;
        MutableIntState optionsState = (MutableIntState) this.options;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState primaryState = (MutableState) this.primary;
        MutableState primaryStateB = (MutableState) this.primaryB;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        String message = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453375));
        SheetEditUtils.openCellEditorWithDefaultMessage(items, items2, context, scope, resourcesState, sceneState, cacheState, optionsState, callbackA, callbackB, this.verbose, file, file2, primaryState, primaryStateB, byteChunkBuffer, secondaryState, tertiaryState, quaternaryState, runner, label, valueStateA, valueStateB, message, new OfficeDispatcher(10), 16777216);
        return Unit.INSTANCE;
    }

    /**
     * Kind 4 reads no resource string: it passes null in the message slot, OfficeDispatcher
     * variant 5, and 25165824 instead of 16777216 as the trailing constant.
     */
    private final Object buildFifth() {
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState resourcesState = (MutableState) this.resources;
        MutableState sceneState = (MutableState) this.scene;
        MutableState cacheState = (MutableState) this.cache;
        MutableIntState optionsState = (MutableIntState) this.options;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState primaryState = (MutableState) this.primary;
        MutableState primaryStateB = (MutableState) this.primaryB;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        SheetEditUtils.openCellEditorWithDefaultMessage(items, items2, context, scope, resourcesState, sceneState, cacheState, optionsState, callbackA, callbackB, this.verbose, file, file2, primaryState, primaryStateB, byteChunkBuffer, secondaryState, tertiaryState, quaternaryState, runner, label, valueStateA, valueStateB, null, new OfficeDispatcher(5), 25165824);
        return Unit.INSTANCE;
    }

    /**
     * Kind 5: like kind 4, a null message and the constant 25165824, with OfficeDispatcher variant
     * 15.
     */
    private final Object buildSixth() {
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState resourcesState = (MutableState) this.resources;
        MutableState sceneState = (MutableState) this.scene;
        MutableState cacheState = (MutableState) this.cache;
        MutableIntState optionsState = (MutableIntState) this.options;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState primaryState = (MutableState) this.primary;
        MutableState primaryStateB = (MutableState) this.primaryB;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        SheetEditUtils.openCellEditorWithDefaultMessage(items, items2, context, scope, resourcesState, sceneState, cacheState, optionsState, callbackA, callbackB, this.verbose, file, file2, primaryState, primaryStateB, byteChunkBuffer, secondaryState, tertiaryState, quaternaryState, runner, label, valueStateA, valueStateB, null, new OfficeDispatcher(15), 25165824);
        return Unit.INSTANCE;
    }

    /**
     * Kind 6 passes an ImageContent built over the scene state in place of an OfficeDispatcher, so
     * the action object can reach the same scene state the editor receives.
     */
    private final Object buildSeventh() {
        MutableState resourcesState = (MutableState) this.resources;
        MutableState sceneState = (MutableState) this.scene;
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState cacheState = (MutableState) this.cache;
        MutableIntState optionsState = (MutableIntState) this.options;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState primaryState = (MutableState) this.primary;
        MutableState primaryStateB = (MutableState) this.primaryB;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        String message = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453366));
        // ImageContent variant 2 here and variant 1 in kind 7; these and the message constant are
        // the only differences between the two kinds.
        SheetEditUtils.openCellEditorWithDefaultMessage(items, items2, context, scope, resourcesState, sceneState, cacheState, optionsState, callbackA, callbackB, this.verbose, file, file2, primaryState, primaryStateB, byteChunkBuffer, secondaryState, tertiaryState, quaternaryState, runner, label, valueStateA, valueStateB, message, new ImageContent(2, sceneState), 16777216);
        return Unit.INSTANCE;
    }

    /**
     * Kind 7: like kind 6, with ImageContent variant 1 and its own message constant.
     */
    private final Object buildEighth() {
        MutableState resourcesState = (MutableState) this.resources;
        MutableState sceneState = (MutableState) this.scene;
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState cacheState = (MutableState) this.cache;
        MutableIntState optionsState = (MutableIntState) this.options;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState primaryState = (MutableState) this.primary;
        MutableState primaryStateB = (MutableState) this.primaryB;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        String message = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453324));
        SheetEditUtils.openCellEditorWithDefaultMessage(items, items2, context, scope, resourcesState, sceneState, cacheState, optionsState, callbackA, callbackB, this.verbose, file, file2, primaryState, primaryStateB, byteChunkBuffer, secondaryState, tertiaryState, quaternaryState, runner, label, valueStateA, valueStateB, message, new ImageContent(1, sceneState), 16777216);
        return Unit.INSTANCE;
    }

    /**
     * Kind 8 calls openCellEditor instead of the WithDefaultMessage variant, with an extra null
     * after the message and no trailing int constant.
     */
    private final Object buildNinth() {
        MutableState resourcesState = (MutableState) this.resources;
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState sceneState = (MutableState) this.scene;
        MutableState cacheState = (MutableState) this.cache;
        MutableIntState optionsState = (MutableIntState) this.options;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState primaryState = (MutableState) this.primary;
        MutableState primaryStateB = (MutableState) this.primaryB;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        String message = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132457462));
        // OfficeDispatcher variant 7 goes last here, whereas the other editor kinds put their
        // dispatcher before the trailing constant.
        SheetEditUtils.openCellEditor(items, items2, context, scope, resourcesState, sceneState, cacheState, optionsState, callbackA, callbackB, this.verbose, file, file2, primaryState, primaryStateB, byteChunkBuffer, secondaryState, tertiaryState, quaternaryState, runner, label, valueStateA, valueStateB, message, null, new OfficeDispatcher(7));
        return Unit.INSTANCE;
    }

    /**
     * Kind 9 moves back one sheet. It resolves sheet ids for the index held in the options state
     * and for the index one lower, and starts the save-or-discard flow only when both ids resolve.
     */
    private final Object moveToPrevious() {
        MutableState resourcesState = (MutableState) this.resources;
        MutableIntState optionsState = (MutableIntState) this.options;
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState sceneState = (MutableState) this.scene;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState cacheState = (MutableState) this.cache;
        MutableState primaryState = (MutableState) this.primary;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState primaryStateB = (MutableState) this.primaryB;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        // For the navigation kinds the resources state holds the sheet list, read twice so each
        // lookup uses the state's current value.
        List sheets = (List) resourcesState.getValue();
        Integer currentSheetId = (Integer) DocumentUtils3.findSheetId(optionsState.getIntValue(), sheets);
        List sheets2 = (List) resourcesState.getValue();
        Integer targetSheetId = (Integer) DocumentUtils3.findSheetId(optionsState.getIntValue() - 1, sheets2);
        // If either lookup returns null, nothing is launched and the action just returns Unit.
        if (currentSheetId != null && targetSheetId != null) {
            // Example: with options at 3 the current id comes from index 3, the target id from
            // index 2, and FocusAction receives 2 together with the options state.
            int targetIndex = optionsState.getIntValue() - 1;
            // The false flag and both action objects go to launchSaveOrDiscard. The trailing ints,
            // 4 for FocusAction and 1 for ThumbnailFileMapper, differ from moveToNext's 3 and 0.
            SheetEditUtils.launchSaveOrDiscard(items, items2, context, scope, sceneState, callbackA, callbackB, this.verbose, file, file2, cacheState, primaryState, byteChunkBuffer, primaryStateB, tertiaryState, optionsState, secondaryState, quaternaryState, runner, label, valueStateA, valueStateB, false, new FocusAction(targetIndex, optionsState, 4), new ThumbnailFileMapper(currentSheetId, targetSheetId, 1));
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10 mirrors kind 9 with the index one higher. Both sheet ids must still resolve, so a
     * null at the end of the list makes the action do nothing.
     */
    private final Object moveToNext() {
        MutableState resourcesState = (MutableState) this.resources;
        MutableIntState optionsState = (MutableIntState) this.options;
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState sceneState = (MutableState) this.scene;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState cacheState = (MutableState) this.cache;
        MutableState primaryState = (MutableState) this.primary;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState primaryStateB = (MutableState) this.primaryB;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        List sheets = (List) resourcesState.getValue();
        Integer currentSheetId = (Integer) DocumentUtils3.findSheetId(optionsState.getIntValue(), sheets);
        List sheets2 = (List) resourcesState.getValue();
        Integer targetSheetId = (Integer) DocumentUtils3.findSheetId(optionsState.getIntValue() + 1, sheets2);
        if (currentSheetId != null && targetSheetId != null) {
            // Example: options at 3 gives target index 4; FocusAction variant 3 and
            // ThumbnailFileMapper variant 0 carry the forward direction.
            int targetIndex = optionsState.getIntValue() + 1;
            SheetEditUtils.launchSaveOrDiscard(items, items2, context, scope, sceneState, callbackA, callbackB, this.verbose, file, file2, cacheState, primaryState, byteChunkBuffer, primaryStateB, tertiaryState, optionsState, secondaryState, quaternaryState, runner, label, valueStateA, valueStateB, false, new FocusAction(targetIndex, optionsState, 3), new ThumbnailFileMapper(currentSheetId, targetSheetId, 0));
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11: the kind 0 pattern with its own message constant and OfficeDispatcher variant 13.
     */
    private final Object buildTenth() {
        MutableState resourcesState = (MutableState) this.resources;
        SnapshotStateList items = (SnapshotStateList) this.settingsA;
        SnapshotStateList items2 = (SnapshotStateList) this.settingsB;
        Context context = (Context) this.context;
        CoroutineScope scope = (CoroutineScope) this.network;
        MutableState sceneState = (MutableState) this.scene;
        MutableState cacheState = (MutableState) this.cache;
        MutableIntState optionsState = (MutableIntState) this.options;
        Function1 callbackA = (Function1) this.callbackA;
        Function1 callbackB = (Function1) this.callbackB;
        File file = (File) this.fileA;
        File file2 = (File) this.fileB;
        MutableState primaryState = (MutableState) this.primary;
        MutableState primaryStateB = (MutableState) this.primaryB;
        ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) this.chunkBuffer;
        MutableState secondaryState = (MutableState) this.secondary;
        MutableIntState tertiaryState = (MutableIntState) this.tertiary;
        MutableIntState quaternaryState = (MutableIntState) this.quaternary;
        LockedCallRunner runner = (LockedCallRunner) this.model;
        String label = (String) this.label;
        MutableState valueStateA = (MutableState) this.valueA;
        MutableState valueStateB = (MutableState) this.valueB;
        String message = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453307));
        SheetEditUtils.openCellEditorWithDefaultMessage(items, items2, context, scope, resourcesState, sceneState, cacheState, optionsState, callbackA, callbackB, this.verbose, file, file2, primaryState, primaryStateB, byteChunkBuffer, secondaryState, tertiaryState, quaternaryState, runner, label, valueStateA, valueStateB, message, new OfficeDispatcher(13), 16777216);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return buildFirst();
            case 1:
                return buildSecond();
            case 2:
                return buildThird();
            case 3:
                return buildFourth();
            case 4:
                return buildFifth();
            case 5:
                return buildSixth();
            case 6:
                return buildSeventh();
            case 7:
                return buildEighth();
            case 8:
                return buildNinth();
            case 9:
                return moveToPrevious();
            case 10:
                return moveToNext();
            // Case 11 maps to buildTenth, since 9 and 10 are the two navigation actions.
            case 11:
                return buildTenth();
            // Any kind outside 0 to 11 decodes a glTF primitive inline, using the field types that
            // the glTF constructor stores.
            default:
                {
                    BooleanRef scene = (BooleanRef) this.scene;
                    ModelMatrix cache = (ModelMatrix) this.cache;
                    IntRef primary = (IntRef) this.primary;
                    LinkedHashSet warnings = (LinkedHashSet) this.primaryB;
                    List secondary = (List) this.secondary;
                    BooleanRef jsonByteBudget = (BooleanRef) this.valueA;
                    LongRef decodedByteBudget = (LongRef) this.valueB;
                    LongRef binaryByteBudget = (LongRef) this.settingsA;
                    List bufferViews = (List) this.settingsB;
                    ArrayList accessors = (ArrayList) this.context;
                    ArrayList meshes = (ArrayList) this.network;
                    HashMap nodes = (HashMap) this.options;
                    List accessorDefs = (List) this.tertiary;
                    LongRef textureBudget = (LongRef) this.quaternary;
                    // Despite its name, this list collects transformed ModelVertex entries, capped
                    // at 100000 in total, however many calls add to it.
                    ArrayList buffers = (ArrayList) this.callbackA;
                    List bufferGroups = (List) this.callbackB;
                    List images = (List) this.fileA;
                    ArrayList imageIds = (ArrayList) this.fileB;
                    List extras = (List) this.chunkBuffer;
                    MeshBuilder model = (MeshBuilder) this.model;
                    // A second LongRef, passed to every per-element emit call made through
                    // runWithWorkLimit.
                    LongRef binaryByteBudget2 = (LongRef) this.label;
                    // The primitive object arrives in the resources field and becomes a map for
                    // key lookups.
                    Map map = MeshLoader.toMap(this.resources);
                    // Morph targets only raise the shared scene flag; their data is not read here.
                    if (!MeshLoader.getList("targets", map).isEmpty()) {
                        scene.element = true;
                    }
                    // glTF's default mode 4, triangles, applies when the key is absent; 0 to 6 are
                    // points, lines, line loop, line strip, triangles, triangle strip and triangle
                    // fan, matching the final switch.
                    int mode = MeshLoader.asIntOrDefault(map.get("mode"), 4);
                    boolean z = false;
                    if (mode >= 0 && mode < 7) {
                        z = true;
                    }
                    if (!z) {
                        throw new ModelLimitException("Unknown glTF primitive mode.", 0);
                    }
                    Map attributes = MeshLoader.toMap(map.get("attributes"));
                    // The extensions are checked against a set holding only the Draco extension
                    // name; the Draco entry is null when the primitive is not compressed.
                    Object extension = MeshLoader.checkRequiredExtensions(secondary, jsonByteBudget, map.get("extensions"), ViewerHelpers.singletonSet("KHR_draco_mesh_compression")).get("KHR_draco_mesh_compression");
                    Map dracoExtension;
                    if (extension != null) {
                        dracoExtension = MeshLoader.toMap(extension);
                    } else {
                        dracoExtension = null;
                    }
                    AttributeFilter dracoAttributes;
                    if (dracoExtension != null) {
                        // The Draco bufferView is resolved before the mode check, so a bad view
                        // index fails first. The result pairs a byte array with an inclusive
                        // IntRange inside it.
                        Pair view = MeshLoader.decodeBufferView(bufferViews, accessors, meshes, nodes, warnings, secondary, jsonByteBudget, decodedByteBudget, binaryByteBudget, MeshLoader.asIntOrDefault(dracoExtension.get("bufferView"), null));
                        if (!(mode == 4)) {
                            throw new ModelLimitException("Draco compression requires glTF triangles.", 0);
                        }
                        byte[] viewBytes = (byte[]) view.getFirst();
                        IntRange viewRange = (IntRange) view.getSecond();
                        // getLast is inclusive, so adding 1 gives copyOfRange its exclusive end; a
                        // range of 10..19 copies 10 bytes.
                        byte[] data = ArrayUtils.copyOfRange(viewBytes, viewRange.getFirst(), viewRange.getLast() + 1);
                        // The reader spans the copied bytes from 0 to data.length. Its position
                        // must reach that end exactly by the last step, or the stream counts as
                        // having trailing bytes.
                        BitstreamReader reader = new BitstreamReader(0, data.length, 7, false, data);
                        // The codec owns the decode budget, the attribute map keyed by unique id
                        // and the attribute group list that the steps below fill, plus the
                        // connectivity and corner table set after topology decoding.
                        Http1Codec http1Codec = new Http1Codec(reader, new DecodeBudget());
                        DecodeBudget budget = (DecodeBudget) http1Codec.budget;
                        HashMap attributesById = (HashMap) http1Codec.attributesById;
                        ArrayList groups = (ArrayList) http1Codec.attributeGroups;
                        // The Draco payload is capped at 134217728 bytes, the same figure used
                        // later for decoded plus binary geometry.
                        Assertions.check(data.length <= 134217728);
                        // The Draco header is five magic bytes spelling DRACO, version bytes 2 and
                        // 2, a geometry type that must be 1 for meshes, an encoder method byte and
                        // two flag bytes.
                        byte[] magic = new byte[5];
                        for (int m = 0; m < 5; m++) {
                            magic[m] = (byte) reader.readByte();
                        }
                        Assertions.check(StringUtils2.decodeToString(magic).equals("DRACO"));
                        if (!(reader.readByte() == 2 && reader.readByte() == 2)) {
                            throw new ModelLimitException("Only Draco bitstream 2.2 is supported.", 0);
                        }
                        if (!(reader.readByte() == 1)) {
                            throw new ModelLimitException("Only Draco triangular meshes are supported.", 0);
                        }
                        // Encoder method 0 selects sequential connectivity below and 1 selects
                        // Edgebreaker; any other value fails the check in the Edgebreaker branch.
                        int encoderMethod = reader.readByte();
                        // Flags are read low byte first; only bit 15 may be set, so 0x8000 passes
                        // while 0x0001 fails the check below.
                        int flags = reader.readByte() | reader.readByte() << 8;
                        Assertions.check((flags & 0x7fff) == 0);
                        // The high flag bit announces a metadata section
                        if ((0x8000 & flags) != 0) {
                            // Each metadata entry is a varint id followed by one metadata block,
                            // and one more block follows the loop; these must be consumed for the
                            // stream position to stay in step.
                            int metadataCount = reader.readVarint(16);
                            for (int n = 0; n < metadataCount; n++) {
                                reader.readVarint(Integer.MAX_VALUE);
                                http1Codec.readMetadata(0);
                            }
                            http1Codec.readMetadata(0);
                        }
                        // Per-corner arrays: the vertex at each corner and its opposite corner, -1
                        // until matched. Both are tied to the shared budget through a
                        // DispatchFunction bound to DecodeBudget.store.
                        IntStack cornerVertices = new IntStack(3000000, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 28));
                        IntStack oppositeCorners = new IntStack(3000000, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 25));
                        // Corners are pushed three per face in order, so corner c belongs to face
                        // c / 3; the face-count checks further down rely on this.
                        CornerTable cornerTable = new CornerTable(cornerVertices, oppositeCorners, budget);
                        // This empty list serves as the default when no split corners are pending,
                        // and as the seam decoder list of sequential connectivity.
                        List noCorners = EmptyLists.INSTANCE;
                        Connectivity connectivity;
                        // Sequential method: faces are listed as raw corner vertex ids, and
                        // opposites are then found by matching shared edges.
                        if (encoderMethod == 0) {
                            int faceCount = reader.readVarint(1000000);
                            int vertexCount = reader.readVarint(1000000);
                            Assertions.check(faceCount > 0 && vertexCount > 0);
                            // Index method 0 decodes entropy-coded delta symbols; method 1 stores
                            // each index directly, with a width chosen from vertexCount.
                            int indexMethod = reader.readByte();
                            Assertions.check(indexMethod >= 0 && indexMethod < 2);
                            if (indexMethod == 0) {
                                // One symbol per corner, so faceCount * 3 symbols.
                                IntStack symbols = DracoSupport.decodeSymbols(reader, faceCount * 3, 1, budget);
                                int symbolCount = symbols.size;
                                long index = 0L;
                                // Example: symbols 6, 3, 2 become deltas +3, -1, +1, giving
                                // indices 3, 2, 3. Masking with 0xffffffffL treats the stored int
                                // as unsigned, and the long sum cannot overflow.
                                for (int s = 0; s < symbolCount; s++) {
                                    long symbol = symbols.get(s);
                                    // Zig-zag encoded delta to the previous index
                                    index = ((symbol & 0xffffffffL) >>> 1) * ((symbol & 1L) == 0L ? 1 : -1) + index;
                                    // Every running index must stay within [0, vertexCount); a
                                    // delta that walks below zero or past the end fails here.
                                    Assertions.check(0L <= index && index < vertexCount);
                                    cornerVertices.push((int) index);
                                    oppositeCorners.push(-1);
                                }
                            } else {
                                int cornerCount = faceCount * 3;
                                for (int s = 0; s < cornerCount; s++) {
                                    int vertex;
                                    // Below 256 vertices each index is one byte, below 65536 two
                                    // bytes low byte first, below 2097152 a varint, and otherwise
                                    // a four-byte int; 300 vertices use two bytes per corner.
                                    if (vertexCount < 256) {
                                        vertex = reader.readByte();
                                    } else if (vertexCount < 65536) {
                                        vertex = reader.readByte() | reader.readByte() << 8;
                                    } else if (vertexCount < 2097152) {
                                        vertex = reader.readVarint(Integer.MAX_VALUE);
                                    } else {
                                        vertex = reader.readInt();
                                    }
                                    Assertions.check(vertex >= 0 && vertex < vertexCount);
                                    cornerVertices.push(vertex);
                                    oppositeCorners.push(-1);
                                }
                            }
                            // Maps directed edges, packed as two 32-bit vertex ids in a long, to
                            // the corner still waiting for its opposite.
                            HashMap openEdges = new HashMap<>();
                            int cornerTotal = cornerVertices.size;
                            for (int corner = 0; corner < cornerTotal; corner++) {
                                budget.charge(1);
                                // A corner faces the edge from its next corner's vertex to its
                                // previous corner's vertex.
                                int from = cornerVertices.get(DracoSupport.nextCorner(corner));
                                long to = cornerVertices.get(DracoSupport.previousCorner(corner));
                                long fromKey = from;
                                // First looks for the same edge in reverse. For faces (0,1,2) and
                                // (2,1,3), corner 0 registers edge 1 to 2, and corner 5 later
                                // finds it under the reversed key, so corners 5 and 0 become
                                // opposites.
                                Integer opposite = (Integer) openEdges.remove(Long.valueOf(to << 32 | fromKey));
                                if (opposite != null) {
                                    cornerTable.setOpposite(corner, opposite);
                                } else {
                                    // Caps how many edges can wait unmatched; edges still waiting
                                    // at the end stay boundary edges with opposite -1.
                                    Assertions.check(openEdges.size() < 3000000);
                                    long edgeKey = fromKey << 32 | to;
                                    // A second registration of the same directed edge means more
                                    // than two faces share it or their windings disagree, and the
                                    // mesh is rejected.
                                    if (openEdges.containsKey(edgeKey)) {
                                        throw new ModelLimitException("Nonmanifold Draco sequential mesh.", 0);
                                    }
                                    openEdges.put(edgeKey, corner);
                                }
                            }
                            // Sequential connectivity has no seam decoders and records the decoded
                            // vertexCount.
                            connectivity = new Connectivity(cornerTable, noCorners, vertexCount);
                        } else {
                            // Edgebreaker method: faces are rebuilt from one topology symbol each,
                            // C, S, L, R or E, coded as 0, 1, 3, 5 and 7.
                            Assertions.check(encoderMethod == 1);
                            // Traversal 0 is the standard bit-coded symbol stream and 2 the
                            // valence-coded one; no other traversal is decoded.
                            int traversal = reader.readByte();
                            if (!(traversal == 0 || traversal == 2)) {
                                throw new ModelLimitException("Unsupported Draco edgebreaker traversal.", 0);
                            }
                            // Header fields must be read in this order, because each read advances
                            // the same reader.
                            int encodedVertexCount = reader.readVarint(1000000);
                            int faceCount = reader.readVarint(1000000);
                            int attributeDataCount = reader.readByte();
                            int symbolCount = reader.readVarint(1000000);
                            int splitVertexCount = reader.readVarint(1000000);
                            // Example: 100 encoded vertices, 40 faces, 30 symbols and 2 split
                            // vertices pass, since 30 is within 1 to 40 and 2 does not exceed 30;
                            // 0 faces, or 31 split vertices with 30 symbols, would fail.
                            Assertions.check(faceCount > 0 && encodedVertexCount > 0
                                    && (long) encodedVertexCount + splitVertexCount <= 1000000L && attributeDataCount <= 16
                                    && 1 <= symbolCount && symbolCount <= faceCount && splitVertexCount <= symbolCount);
                            ArrayList splits = new ArrayList<>();
                            // Split records list source symbols in ascending order, so the
                            // decoding loop can walk them from the last one down.
                            int splitCount = reader.readVarint(symbolCount);
                            int source = 0;
                            for (int s = 0; s < splitCount; s++) {
                                budget.charge(1);
                                // Delta coding: the source is the previous source plus a varint,
                                // and the split symbol is the source minus a second varint. Reads
                                // 4, 1 then 3, 2 give splits (4, 3) and (7, 5).
                                long sourceSymbol = (long) source + reader.readVarint(symbolCount);
                                int delta = reader.readVarint(symbolCount);
                                // delta <= sourceSymbol keeps the split symbol non-negative.
                                Assertions.check(sourceSymbol < symbolCount && delta <= sourceSymbol);
                                source = (int) sourceSymbol;
                                splits.add(new EdgeSplit(source, source - delta));
                            }
                            // Edge bits are packed one per split; with 10 splits that is 10 bits,
                            // so the byte advance below is (10 + 7) / 8 = 2.
                            BitFieldReader splitBits = new BitFieldReader(10, reader);
                            Iterator splitIterator = splits.iterator();
                            while (splitIterator.hasNext()) {
                                ((EdgeSplit) splitIterator.next()).edgeBit = splitBits.readBits(1);
                            }
                            // Continue reading at the next whole byte
                            ((BitstreamReader) splitBits.source).position += (int) ((splitBits.bitCount + 7) / 8);
                            // The bit count is cleared after the advance so it is not counted
                            // again.
                            splitBits.bitCount = 0L;
                            BitFieldReader symbolBits;
                            // Only the standard traversal has a topology bit stream; symbolBits
                            // stays null for valence traversal and is used only when traversal is
                            // 0.
                            if (traversal == 0) {
                                BitstreamReader symbolData = reader.slice();
                                symbolBits = new BitFieldReader(10, symbolData);
                            } else {
                                symbolBits = null;
                            }
                            // The start-face decoder and then one seam decoder per attribute data
                            // block are read in stream order; the seam decoders later mark
                            // attribute seams per corner.
                            BitDecoder startFaceDecoder = DracoSupport.readBitDecoder(reader);
                            ArrayList seamDecoders = new ArrayList<>();
                            for (int a = 0; a < attributeDataCount; a++) {
                                seamDecoders.add(DracoSupport.readBitDecoder(reader));
                            }
                            ArrayList valenceSymbols = new ArrayList<>();
                            int[] valenceCounts = new int[6];
                            // Valence traversal reads six symbol streams, one per context 0 to 5,
                            // where the context is a vertex valence clamped to 2..7 minus 2.
                            if (traversal == 2) {
                                for (int v = 0; v < 6; v++) {
                                    int count = reader.readVarint(symbolCount);
                                    valenceCounts[v] = count;
                                    IntStack symbols;
                                    if (count > 0) {
                                        symbols = DracoSupport.decodeSymbols(reader, count, 1, budget);
                                    } else {
                                        symbols = new IntStack(0, 3);
                                    }
                                    valenceSymbols.add(symbols);
                                }
                            }
                            // Stack of active boundary corners: C, L and R replace the top with
                            // the new face, E pushes one, and S pops one.
                            IntStack activeCorners = new IntStack(1000000, 2);
                            // Records vertex merges: an S symbol sets the merged vertex's entry to
                            // the vertex it joins, and every id is looked up through findVertex.
                            // newVertex grows this stack, and its final size is checked against
                            // encoded plus split vertex counts.
                            IntStack vertexParents = new IntStack(1000000, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 26));
                            // Per-vertex valence counts that choose the next valence context;
                            // newVertex receives them too.
                            IntStack vertexValences = new IntStack(1000000, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 27));
                            // Maps a future symbol index to the corners that an S symbol at that
                            // index must push back onto the active stack before merging.
                            HashMap pendingSplits = new HashMap<>();
                            // Starts at the last split and moves down, matching sources in
                            // descending order as the reversed symbol number falls.
                            int splitIndex = ComposeUtilsKt.lastIndex(splits);
                            // -1 means no context yet, so the first valence-coded symbol is taken
                            // as E without reading any stream.
                            int valenceContext = -1;
                            int mergeCount = 0;
                            for (int symbol = 0; symbol < symbolCount; symbol++) {
                                budget.charge(1);
                                int topology;
                                if (traversal == 0) {
                                    // Bit 0 means C; otherwise two more bits b give (b << 1) | 1,
                                    // so b = 1 yields 3, the L symbol, and b = 3 yields 7, the E
                                    // symbol.
                                    if (symbolBits.readBits(1) == 0) {
                                        topology = 0;
                                    } else {
                                        topology = symbolBits.readBits(2) << 1 | 1;
                                    }
                                } else if (valenceContext < 0) {
                                    topology = 7;
                                } else {
                                    Assertions.check(valenceCounts[valenceContext] > 0);
                                    // The count is decremented before it is used as an index, so
                                    // each context stream is read from its end backward: a count
                                    // of 3 reads positions 2, 1, 0.
                                    int symbolIndex = ((IntStack) valenceSymbols.get(valenceContext)).get(--valenceCounts[valenceContext]);
                                    Assertions.check(symbolIndex >= 0 && symbolIndex < 5);
                                    // Symbol indices 0 to 4 map to C, S, L, R, E, and their codes
                                    // are the same as in the standard traversal.
                                    topology = (new int[]{0, 1, 3, 5, 7})[symbolIndex];
                                }
                                // The new face's first corner equals the current corner count,
                                // since corners are pushed three per face.
                                int face = cornerVertices.size;
                                // Placeholder corners are pushed first so the opposite links below
                                // can point into the new face before its vertices are known.
                                for (int k = 0; k < 3; k++) {
                                    cornerVertices.push(-1);
                                    oppositeCorners.push(-1);
                                }
                                int vertexA;
                                int vertexB;
                                int vertexC;
                                // C: the new face is glued to the active corner and to the corner
                                // swung from it, adds no vertex, and replaces the active top.
                                if (topology == 0) {
                                    int corner = activeCorners.get(activeCorners.size - 1);
                                    int swung = DracoSupport.swingCorner(cornerTable, budget, DracoSupport.previousCorner(corner), true);
                                    cornerTable.setOpposite(corner, face + 1);
                                    cornerTable.setOpposite(swung, face + 2);
                                    activeCorners.set(activeCorners.size - 1, face);
                                    vertexA = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.nextCorner(corner)));
                                    vertexB = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.nextCorner(swung)));
                                    vertexC = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.previousCorner(corner)));
                                    // C adds one face to each of two existing vertices, so their
                                    // valences rise by one.
                                    vertexValences.set(vertexB, vertexValences.get(vertexB) + 1);
                                    vertexValences.set(vertexC, vertexValences.get(vertexC) + 1);
                                } else if (topology == 1) {
                                    mergeCount++;
                                    int popped = activeCorners.pop();
                                    List pending = (List) pendingSplits.remove(Integer.valueOf(symbol));
                                    if (pending == null) {
                                        pending = noCorners;
                                    }
                                    for (Number number : (List<Number>) pending) {
                                        activeCorners.push(number.intValue());
                                    }
                                    int corner = activeCorners.get(activeCorners.size - 1);
                                    cornerTable.setOpposite(corner, face + 2);
                                    cornerTable.setOpposite(popped, face + 1);
                                    activeCorners.set(activeCorners.size - 1, face);
                                    vertexA = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.previousCorner(corner)));
                                    vertexB = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.nextCorner(corner)));
                                    vertexC = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.previousCorner(popped)));
                                    // The vertex on the far side of the popped corner is merged
                                    // into vertexA; both must already resolve to different ids.
                                    int merged = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.nextCorner(popped)));
                                    Assertions.check(merged != vertexA);
                                    vertexParents.set(merged, vertexA);
                                    int valenceA = vertexValences.get(vertexA);
                                    // The surviving vertex takes the merged vertex's valence on
                                    // top of its own, so later contexts see the combined count.
                                    vertexValences.set(vertexA, vertexValences.get(merged) + valenceA);
                                    vertexValences.set(vertexB, vertexValences.get(vertexB) + 1);
                                    vertexValences.set(vertexC, vertexValences.get(vertexC) + 1);
                                } else if (topology == 3 || topology == 5) {
                                    int corner = activeCorners.get(activeCorners.size - 1);
                                    if (topology == 3) {
                                        cornerTable.setOpposite(face + 1, corner);
                                        vertexA = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.nextCorner(corner)));
                                        vertexB = DracoSupport.newVertex(vertexParents, encodedVertexCount, splitVertexCount, vertexValences);
                                        vertexC = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.previousCorner(corner)));
                                        vertexValences.set(vertexB, 2);
                                    } else {
                                        cornerTable.setOpposite(face + 2, corner);
                                        vertexA = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.previousCorner(corner)));
                                        vertexB = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.nextCorner(corner)));
                                        vertexC = DracoSupport.newVertex(vertexParents, encodedVertexCount, splitVertexCount, vertexValences);
                                        vertexValences.set(vertexC, 2);
                                    }
                                    // The new face becomes the active top, and the two existing
                                    // vertices each gain a face.
                                    activeCorners.set(activeCorners.size - 1, face);
                                    vertexValences.set(vertexA, vertexValences.get(vertexA) + 1);
                                    if (topology == 3) {
                                        vertexValences.set(vertexC, vertexValences.get(vertexC) + 1);
                                    } else {
                                        vertexValences.set(vertexB, vertexValences.get(vertexB) + 1);
                                    }
                                } else if (topology == 7) {
                                    vertexA = DracoSupport.newVertex(vertexParents, encodedVertexCount, splitVertexCount, vertexValences);
                                    vertexB = DracoSupport.newVertex(vertexParents, encodedVertexCount, splitVertexCount, vertexValences);
                                    vertexC = DracoSupport.newVertex(vertexParents, encodedVertexCount, splitVertexCount, vertexValences);
                                    activeCorners.push(face);
                                    vertexValences.set(vertexA, 2);
                                    vertexValences.set(vertexB, 2);
                                    vertexValences.set(vertexC, 2);
                                } else {
                                    throw new ModelLimitException("Invalid Draco topology symbol.", 0);
                                }
                                // The placeholders are filled with the ids computed above; merged
                                // ids are resolved again at the end.
                                cornerVertices.set(face, vertexA);
                                cornerVertices.set(face + 1, vertexB);
                                cornerVertices.set(face + 2, vertexC);
                                // Example: a resolved valence of 9 clamps to 7 and gives context
                                // 5, while valence 2 gives context 0. Only valence traversal reads
                                // this value.
                                valenceContext = MathUtils.coerceIn(vertexValences.get(DracoSupport.findVertex(vertexParents, budget, vertexB)), 2, 7) - 2;
                                // Split records count symbols from the end of the stream: with 10
                                // symbols, decoding symbol 2 matches splits whose source is 7. C
                                // and S symbols carry no splits.
                                if (topology != 0 && topology != 1) {
                                    int reversedSymbol = symbolCount - symbol - 1;
                                    while (splitIndex >= 0 && ((EdgeSplit) splits.get(splitIndex)).sourceSymbol == reversedSymbol) {
                                        EdgeSplit split = (EdgeSplit) splits.get(splitIndex);
                                        int corner = activeCorners.get(activeCorners.size - 1);
                                        // A split symbol of 4 becomes target 5 when there are 10
                                        // symbols; it must come after the current symbol, so the S
                                        // at that index finds the corner stored here.
                                        int target = symbolCount - split.splitSymbol - 1;
                                        Assertions.check(target > symbol);
                                        Integer key = target;
                                        Object pending = pendingSplits.get(key);
                                        if (pending == null) {
                                            ArrayList created = new ArrayList<>();
                                            pendingSplits.put(key, created);
                                            pending = created;
                                        }
                                        ((List) pending).add(Integer.valueOf(split.edgeBit == 1 ? DracoSupport.nextCorner(corner) : DracoSupport.previousCorner(corner)));
                                        splitIndex--;
                                    }
                                }
                            }
                            // Every split must be used and every pending entry taken by an S
                            // symbol. Each valence stream must also be read to its end.
                            boolean consistent = splitIndex < 0 && pendingSplits.isEmpty();
                            for (int v = 0; v < 6; v++) {
                                if (valenceCounts[v] != 0) {
                                    consistent = false;
                                }
                            }
                            // Each S symbol merges one split vertex, so the merge count must equal
                            // splitVertexCount, and the vertices created must total encoded plus
                            // split.
                            consistent = consistent && mergeCount == splitVertexCount && vertexParents.size == encodedVertexCount + splitVertexCount;
                            if (!consistent) {
                                throw new ModelLimitException("Draco symbol and vertex counts do not match topology.", 0);
                            }
                            // Close the remaining boundary loops, optionally adding a start face
                            while (activeCorners.size > 0) {
                                budget.charge(1);
                                // Each remaining boundary takes one bit from the start-face
                                // decoder; true closes it with an extra face whose corners are
                                // linked to the popped corner and to the two corners swung from
                                // it.
                                int corner = activeCorners.pop();
                                if (startFaceDecoder.decodeBit()) {
                                    // An extra face is allowed only while the face total is still
                                    // below the declared faceCount.
                                    Assertions.check(cornerVertices.size / 3 < faceCount);
                                    int[] faceVertices = new int[3];
                                    int left = DracoSupport.swingCorner(cornerTable, budget, DracoSupport.previousCorner(corner), true);
                                    int right = DracoSupport.swingCorner(cornerTable, budget, DracoSupport.nextCorner(corner), false);
                                    faceVertices[0] = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.nextCorner(left)));
                                    faceVertices[1] = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.nextCorner(right)));
                                    faceVertices[2] = DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(DracoSupport.nextCorner(corner)));
                                    int face = cornerVertices.size;
                                    for (int k = 0; k < 3; k++) {
                                        cornerVertices.push(faceVertices[k]);
                                        oppositeCorners.push(-1);
                                    }
                                    cornerTable.setOpposite(face, corner);
                                    cornerTable.setOpposite(face + 1, left);
                                    cornerTable.setOpposite(face + 2, right);
                                }
                            }
                            // The start-face decoder is finished only after all boundaries have
                            // used their bits.
                            startFaceDecoder.source.finish();
                            int cornerTotal = cornerVertices.size;
                            // Example: faceCount 100 needs exactly 300 corners after the extra
                            // faces.
                            if (!(cornerTotal == faceCount * 3)) {
                                throw new ModelLimitException("Draco face count does not match decoded topology.", 0);
                            }
                            // Rewrites each corner through findVertex, so the corner table holds
                            // final vertex ids with no merged vertex left.
                            for (int corner = 0; corner < cornerTotal; corner++) {
                                cornerVertices.set(corner, DracoSupport.findVertex(vertexParents, budget, cornerVertices.get(corner)));
                            }
                            // Edgebreaker connectivity keeps the seam decoders, which are read
                            // further down.
                            connectivity = new Connectivity(cornerTable, seamDecoders, 0);
                        }
                        // Attribute decoding reads connectivity and the corner table from the
                        // codec, so both are stored there before the groups are read.
                        http1Codec.connectivity = connectivity;
                        http1Codec.cornerTable = connectivity.cornerTable;
                        // Between 1 and 16 attribute groups follow.
                        int groupCount = reader.readByte();
                        Assertions.check(1 <= groupCount && groupCount < 17);
                        for (int g = 0; g < groupCount; g++) {
                            // Edgebreaker groups carry a data id, an element type (1 means
                            // per-corner values) and a traversal method of 0 or 1; sequential
                            // groups get the default layout.
                            if (encoderMethod == 1) {
                                byte dataId = (byte) reader.readByte();
                                int elementType = reader.readByte();
                                Assertions.check(elementType >= 0 && elementType < 2);
                                boolean perCorner = elementType == 1;
                                int traversalMethod = reader.readByte();
                                Assertions.check(traversalMethod >= 0 && traversalMethod < 2);
                                groups.add(new AttributeLayout(dataId, traversalMethod, perCorner));
                            } else {
                                groups.add(new AttributeLayout(-1, 0, false));
                            }
                        }
                        Iterator groupIterator = groups.iterator();
                        while (groupIterator.hasNext()) {
                            AttributeLayout group = (AttributeLayout) groupIterator.next();
                            List groupAttributes = group.attributes;
                            // All groups together may declare at most 32 attributes, since the
                            // check uses the running size of the id map.
                            int attributeCount = reader.readVarint(16);
                            Assertions.check(attributeCount > 0 && attributesById.size() + attributeCount <= 32);
                            for (int a = 0; a < attributeCount; a++) {
                                int type = reader.readByte();
                                int dataType = reader.readByte();
                                int components = reader.readByte();
                                int normalized = reader.readByte();
                                int uniqueId = reader.readVarint(Integer.MAX_VALUE);
                                // Type 0 to 4, data type 1 to 10, 1 to 4 components and a 0/1
                                // normalized flag; a unique id that repeats fails the check.
                                Assertions.check(type >= 0 && type < 5 && 1 <= dataType && dataType < 11 && 1 <= components
                                        && components < 5 && normalized >= 0 && normalized < 2
                                        && !attributesById.containsKey(uniqueId));
                                DracoAttribute attribute = new DracoAttribute(type, dataType, components, normalized == 1);
                                groupAttributes.add(attribute);
                                attributesById.put(uniqueId, attribute);
                            }
                            // Decoder types follow only after all descriptors of the group, and
                            // the order of these reads must match the stream.
                            for (DracoAttribute attribute : (List<DracoAttribute>) groupAttributes) {
                                int decoderType = reader.readByte();
                                Assertions.check(decoderType >= 0 && decoderType < 4);
                                attribute.decoderType = decoderType;
                            }
                        }
                        // One seam array per seam decoder, each sized to the corner count.
                        ArrayList seamFlags = new ArrayList<>();
                        Connectivity storedConnectivity = (Connectivity) http1Codec.connectivity;
                        for (Iterator seamIterator = ((List) storedConnectivity.seamDecoders).iterator(); seamIterator.hasNext();) {
                            BitDecoder seamDecoder = (BitDecoder) seamIterator.next();
                            int cornerCount = ((IntStack) http1Codec.getCornerTable().cornerVertices).size;
                            boolean[] seams = new boolean[cornerCount];
                            // The budget is charged for each seam array's size.
                            budget.allocate(cornerCount);
                            for (int corner = 0; corner < cornerCount; corner++) {
                                budget.charge(1);
                                int opposite = http1Codec.getCornerTable().getOpposite(corner);
                                // Boundary corners with no opposite are always seams. For an
                                // interior pair, one bit is read at the lower corner and copied to
                                // both, so corners 4 and 9 share the bit read at 4.
                                if (opposite < 0) {
                                    seams[corner] = true;
                                } else if (corner < opposite) {
                                    seams[opposite] = seams[corner] = seamDecoder.decodeBit();
                                }
                            }
                            seamFlags.add(seams);
                        }
                        // Indices for all groups are decoded before any values, as the stream
                        // stores them.
                        Iterator indexIterator = groups.iterator();
                        while (indexIterator.hasNext()) {
                            http1Codec.decodeAttributeIndices((AttributeLayout) indexIterator.next(), seamFlags, encoderMethod);
                        }
                        Iterator valueIterator = groups.iterator();
                        while (valueIterator.hasNext()) {
                            AttributeLayout group = (AttributeLayout) valueIterator.next();
                            List groupAttributes = group.attributes;
                            for (DracoAttribute attribute : (List<DracoAttribute>) groupAttributes) {
                                // Each attribute takes its group's index and corner maps before
                                // its values are decoded from them.
                                IntStack indexMap = group.indexMap;
                                attribute.indexMap = indexMap;
                                IntStack cornerMap = group.cornerMap;
                                attribute.cornerMap = cornerMap;
                                http1Codec.decodeAttributeValues(attribute, group, seamFlags);
                            }
                            // Transform data for a group follows all of that group's values.
                            // Decoder type 2 reads per-component minimums, a non-negative range
                            // and 1 to 30 bits; type 3 reads 2 to 30 bits; other types read
                            // nothing.
                            for (DracoAttribute attribute : (List<DracoAttribute>) groupAttributes) {
                                int decoderType = attribute.decoderType;
                                boolean valid;
                                if (decoderType != 2) {
                                    if (decoderType != 3) {
                                        continue;
                                    }
                                    int bits = reader.readByte();
                                    attribute.quantizationBits = bits;
                                    valid = 2 <= bits && bits < 31;
                                } else {
                                    int components = attribute.componentCount;
                                    double[] minValues = new double[components];
                                    for (int c = 0; c < components; c++) {
                                        minValues[c] = reader.readFloat();
                                    }
                                    attribute.minValues = minValues;
                                    attribute.range = reader.readFloat();
                                    Assertions.check(attribute.range >= 0.0);
                                    int bits = reader.readByte();
                                    attribute.quantizationBits = bits;
                                    valid = 1 <= bits && bits < 31;
                                }
                                Assertions.check(valid);
                            }
                        }
                        // The whole buffer view must be used up.
                        if (!(reader.position == reader.end)) {
                            throw new ModelLimitException("Draco stream has trailing bytes.", 0);
                        }
                        // The seam decoders are finished only after their bits have been read into
                        // the seam arrays.
                        Connectivity finalConnectivity = (Connectivity) http1Codec.connectivity;
                        Iterator finishIterator = ((List) finalConnectivity.seamDecoders).iterator();
                        while (finishIterator.hasNext()) {
                            ((BitDecoder) finishIterator.next()).source.finish();
                        }
                        int cornerCount = ((IntStack) http1Codec.getCornerTable().cornerVertices).size;
                        // The filter holds the corner count and the attributes by id, and the
                        // attribute lookups below read them for Draco primitives.
                        dracoAttributes = new AttributeFilter(cornerCount, attributesById);
                        // Decoded geometry is charged 16 bytes per corner; 300000 corners add
                        // 4800000 to the running total.
                        decodedByteBudget.element = (long) cornerCount * 16 + decodedByteBudget.element;
                        // The decoded and binary totals together may not pass 134217728 bytes.
                        if (!(decodedByteBudget.element + binaryByteBudget.element <= 134217728L)) {
                            throw new ModelLimitException("glTF decoded geometry limit exceeded.", 0);
                        }
                    } else {
                        dracoAttributes = null;
                    }
                    // POSITION comes from the Draco attributes when present and otherwise from a
                    // glTF accessor; a primitive without it is rejected.
                    GltfAccessor positions = MeshLoader.createAttributeData(attributes, dracoAttributes, dracoExtension, accessorDefs, bufferViews, accessors, meshes, nodes, warnings, secondary, jsonByteBudget, decodedByteBudget, binaryByteBudget, textureBudget, "POSITION");
                    if (positions == null) {
                        throw new ModelLimitException("glTF primitive has no positions.", 0);
                    }
                    int count = positions.count;
                    int elementCount = positions.elementCount;
                    int componentType = positions.componentType;
                    // Positions need three components and glTF float type 5126. With verbose set,
                    // the byte and short types 5120 to 5123 are also accepted. At most 1000000
                    // elements are allowed.
                    Assertions.check(positions.componentCount == 3 && (componentType == 5126 || (verbose && ArrayUtils.toList(new Integer[]{5120, 5121, 5122, 5123}).contains(componentType))) && elementCount <= 1000000);
                    // Vertices are collected up to 100000 in total; if 99950 are already stored,
                    // only the first 50 of this primitive are added.
                    if (buffers.size() < 100000) {
                        int limit = Math.min(count, 100000 - buffers.size());
                        for (int i2 = 0; i2 < limit; i2++) {
                            // A vertex that cannot be read adds a warning and is skipped; the rest
                            // of the primitive still loads.
                            try {
                                Vec3 vec3 = new Vec3(positions.readDouble(i2, 0), positions.readDouble(i2, 1), positions.readDouble(i2, 2));
                                buffers.add(new ModelVertex(cache.transform(vec3), 0, 14));
                            } catch (ModelLimitException ignored) {
                                warnings.add("Damaged or unavailable glTF data was omitted.");
                            }
                        }
                    }
                    // The long sum cannot overflow before it is compared with the 15000000 limit
                    // across all primitives.
                    long total = (long) primary.element + elementCount;
                    Assertions.check(total <= 15000000L);
                    primary.element = (int) total;
                    Object indexObject;
                    GltfAccessor indices;
                    // The indices key is ignored for Draco primitives.
                    if (dracoAttributes == null && (indexObject = map.get("indices")) != null) {
                        int indexAccessor = MeshLoader.asIntOrDefault(indexObject, null);
                        indices = new GltfAccessor(accessorDefs, bufferViews, accessors, meshes, nodes, warnings, secondary, jsonByteBudget, decodedByteBudget, binaryByteBudget, textureBudget, indexAccessor, null);
                        // Indices must be unsigned byte, short or int (5121, 5123, 5125), scalar
                        // and not normalized.
                        Assertions.check(indices.componentCount == 1 && ArrayUtils.toList(new Integer[]{5121, 5123, 5125}).contains(indices.componentType) && !indices.normalized);
                    } else {
                        indices = null;
                    }
                    // COLOR_0 is optional; when present it needs one RGB or RGBA value per
                    // position.
                    GltfAccessor colors = MeshLoader.createAttributeData(attributes, dracoAttributes, dracoExtension, accessorDefs, bufferViews, accessors, meshes, nodes, warnings, secondary, jsonByteBudget, decodedByteBudget, binaryByteBudget, textureBudget, "COLOR_0");
                    if (colors != null) {
                        Assertions.check(colors.count == count && 3 <= colors.componentCount && colors.componentCount < 5);
                    }
                    // Defaults used if there is no material or its task fails: white base color,
                    // no texture (-1), coordinate set 0, repeat wrapping (10497), zero UV offset
                    // and unit UV scale.
                    ObjectRef baseColor = new ObjectRef(0);
                    baseColor.element = new double[]{1.0d, 1.0d, 1.0d, 1.0d};
                    IntRef textureIndex = new IntRef(0);
                    textureIndex.element = -1;
                    IntRef texCoordSet = new IntRef(0);
                    IntRef wrapS = new IntRef(0);
                    wrapS.element = 10497;
                    IntRef wrapT = new IntRef();
                    wrapT.element = 10497;
                    ObjectRef uvOffset = new ObjectRef();
                    uvOffset.element = ComposeUtilsKt.listOfElements(new Double[]{0.0d, 0.0d});
                    ObjectRef uvScale = new ObjectRef();
                    uvScale.element = ComposeUtilsKt.listOfElements(new Double[]{1.0d, 1.0d});
                    ClipRange clipRange = new ClipRange();
                    Object material = map.get("material");
                    if (material != null) {
                        // Material task variant 2 fills the base color, texture, coordinate set,
                        // wrap and UV refs. A failure adds a warning and keeps whatever the refs
                        // held at that point.
                        GltfLoadTask materialTask = new GltfLoadTask(bufferGroups, material, baseColor, texCoordSet, images, textureIndex, imageIds, warnings, secondary, jsonByteBudget, uvOffset, uvScale, clipRange, extras, wrapS, wrapT, 2);
                        try {
                            materialTask.invoke();
                        } catch (ModelLimitException ignored) {
                            warnings.add("Damaged or unavailable glTF data was omitted.");
                        }
                    }
                    // Texture coordinate task variant 3 reads the coordinate set the material
                    // chose, so it must run after the material task.
                    GltfLoadTask texCoordTask = new GltfLoadTask(texCoordSet, attributes, dracoAttributes, positions, dracoExtension, accessorDefs, bufferViews, accessors, meshes, nodes, warnings, secondary, jsonByteBudget, decodedByteBudget, binaryByteBudget, textureBudget, 3);
                    Object texCoordResult;
                    try {
                        texCoordResult = texCoordTask.invoke();
                    } catch (ModelLimitException ignored) {
                        warnings.add("Damaged or unavailable glTF data was omitted.");
                        texCoordResult = null;
                    }
                    GltfAccessor texCoords = (GltfAccessor) texCoordResult;
                    // A texture is kept only with coordinates; otherwise it is dropped with a
                    // warning.
                    if (textureIndex.element >= 0 && texCoords == null) {
                        textureIndex.element = -1;
                        warnings.add("glTF texture without coordinates was omitted.");
                    }
                    // With indices, the element count is the number of indices rather than
                    // vertices.
                    if (indices != null) {
                        count = indices.count;
                    }
                    int usable;
                    // Lines need pairs and triangles need triples; 10 indices in triangle mode
                    // give 9 usable, and a warning is added. Other modes use every element.
                    if (mode != 1) {
                        if (mode != 4) {
                            usable = count;
                        } else {
                            usable = (count / 3) * 3;
                        }
                    } else {
                        usable = (count / 2) * 2;
                    }
                    if (usable != count) {
                        warnings.add("Incomplete glTF indices were omitted.");
                    }
                    // Each element or face is emitted through runWithWorkLimit with the shared
                    // warning set. Point and line modes use ImageLoadTask, and triangle modes use
                    // FaceTask with the texture and wrap refs.
                    switch (mode) {
                        case 0:
                            for (int i4 = 0; i4 < usable; i4++) {
                                MeshLoader.runWithWorkLimit(binaryByteBudget2, warnings, new ImageLoadTask(model, i4, indices, positions, texCoords, uvScale, uvOffset, clipRange, cache, baseColor, colors, 0));
                            }
                            break;
                        case 1:
                            {
                                // Steps of 2 over [0, usable), so usable 6 gives segments starting
                                // at 0, 2 and 4; the range check below skips the loop when usable
                                // is 0.
                                IntRange progression = MathUtils.step(2, MathUtils.until(0, usable));
                                int first = progression.getFirst();
                                int last = progression.getLast();
                                int step = progression.getStep();
                                if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                                    while (true) {
                                        MeshLoader.runWithWorkLimit(binaryByteBudget2, warnings, new ImageLoadTask(model, first, indices, positions, texCoords, uvScale, uvOffset, clipRange, cache, baseColor, colors, 1));
                                        if (first == last) {
                                            break;
                                        }
                                        first += step;
                                    }
                                }
                                break;
                            }
                        case 2:
                        case 3:
                            // Strips and loops start at 1, so 4 vertices make calls for 1, 2 and
                            // 3.
                            for (int i8 = 1; i8 < usable; i8++) {
                                MeshLoader.runWithWorkLimit(binaryByteBudget2, warnings, new ImageLoadTask(model, i8, indices, positions, texCoords, uvScale, uvOffset, clipRange, cache, baseColor, colors, 2));
                            }
                            // Only line loop makes one more call, with variant 3 at index usable,
                            // after the strip segments.
                            if (mode == 2 && usable >= 2) {
                                MeshLoader.runWithWorkLimit(binaryByteBudget2, warnings, new ImageLoadTask(model, usable, indices, positions, texCoords, uvScale, uvOffset, clipRange, cache, baseColor, colors, 3));
                            }
                            break;
                        case 4:
                            {
                                // Steps of 3: usable 9 gives triangles starting at 0, 3 and 6.
                                IntRange progression = MathUtils.step(3, MathUtils.until(0, usable));
                                int first = progression.getFirst();
                                int last = progression.getLast();
                                int step = progression.getStep();
                                if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                                    while (true) {
                                        MeshLoader.runWithWorkLimit(binaryByteBudget2, warnings, new FaceTask(model, first, textureIndex, wrapS, wrapT, indices, positions, texCoords, uvScale, uvOffset, clipRange, cache, baseColor, colors, 1));
                                        if (first == last) {
                                            break;
                                        }
                                        first += step;
                                    }
                                }
                                break;
                            }
                        case 5:
                            // Triangle strips start at 2, so 5 vertices give calls for 2, 3 and 4;
                            // strips use FaceTask variant 2.
                            for (int i12 = 2; i12 < usable; i12++) {
                                MeshLoader.runWithWorkLimit(binaryByteBudget2, warnings, new FaceTask(model, i12, textureIndex, wrapS, wrapT, indices, positions, texCoords, uvScale, uvOffset, clipRange, cache, baseColor, colors, 2));
                            }
                            break;
                        case 6:
                            // Fans also start at 2 but use FaceTask variant 0.
                            for (int i13 = 2; i13 < usable; i13++) {
                                MeshLoader.runWithWorkLimit(binaryByteBudget2, warnings, new FaceTask(model, i13, textureIndex, wrapS, wrapT, indices, positions, texCoords, uvScale, uvOffset, clipRange, cache, baseColor, colors, 0));
                            }
                            break;
                        default:
                            break;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
