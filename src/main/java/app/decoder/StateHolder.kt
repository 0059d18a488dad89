/*
 * Holds the state for many small, unrelated jobs in one class, where the integer kind decides what
 * the untyped slots primary and secondary contain and which methods can be called. The main paths
 * are these: MediaCodec forwarding and release for kind 19, audio offload probing with a cached
 * flag for kind 11, the in-app review request and launch for kind 4, undo recording with merging
 * for kind 10, and text change tracking for kind 12. Other paths are position shifting in an int
 * array, bounded spell-check scanning of document spans, and bit, varint and byte packing helpers.
 * Every method casts the slots to the type its kind stores, so calling a method on a holder of
 * another kind fails at the cast. The constructors set up those slot pairs, and later calls
 * replace or reuse them in place.
 */
package app.decoder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binder.BoundServiceClient
import app.binder.ConnectTask
import com.google.android.gms.tasks.Task
import app.document2.BitstreamReader
import app.input.InputUtilsKt
import app.media.FrameRenderedListener
import app.media.OffloadApi33
import app.media5.MediaUtils
import app.navigation.MathUtils
import app.navigation.ViewerHelpers
import app.office.OfficeDocumentUtils
import app.photo.CellData2
import app.photo.Check
import app.photo.DrawOp
import app.viewer.PlatformApiHelpers
import app.viewer.StreamFilterTask
import app.viewer.UiLambda2
import audio.OffloadSupport
import audio.OffloadSupportBuilder
import audio.PlatformAudioHelper
import bytes.ByteUtils
import codecparams.ParameterSet
import app.core2.TaggedHolder
import collection.ItemVector
import com.google.android.gms.common.api.Status
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import concurrency.Listener
import concurrency.TaskCompleter
import document.render.DocxProofingLimits
import document.render.DocxProofingScanResult
import document.render.DocxProofingSnapshot
import document.render.DocxXmlUtils
import document.render.ExcludedRange
import document.render.LambdaDispatch
import document.render.LazyCacheKey
import document.render.PendingSpan
import document.render.ProofingToken
import document.render.StyleLookup
import lexicon.WordNormalizer
import mediacodec.ContentNode
import mediacodec.FrameRenderedCallback
import mediacompat.OffloadCompat
import mediaformat.Format
import mediaformat.MimeTypes
import mediaformat.PlaybackAttributes
import mediautil.AudioUtil
import node.AssetResult
import ooxml.DocumentSource
import publisher.CompareResult
import remote.RemoteServiceClient
import review.PermissionResult
import review.ReviewClient
import review.ReviewException
import review.ReviewInfoData
import review.ReviewRequestTask
import review.ReviewResultReceiver
import review.model.ReviewErrorCodes
import androidx.compose.runtime.MutableState as MutableStateRef
import runtime.StateFactory
import snapshot.PageList
import snapshot.SnapshotScope
import com.google.android.gms.tasks.Tasks
import textinput.TextChange
import textlayout.ColorValue
import undo.DeletionKind
import undo.OperationType
import undo.UndoOperation
import viewer.layout.ConvertResult2
import viewer.layout.PagerScrollController
import app.zip.ColumnNames
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Vector
import kotlin.jvm.internal.Ref

/**
 * The Listener callback (onComplete) and the ContentNode codec methods only work when the slots
 * hold what kinds 7 or others, and kind 19, put there.
 */
open class StateHolder : Listener, ContentNode {

    // Selects which role this holder plays; primary and secondary are interpreted accordingly.
    @JvmField
    val kind: Int

    /**
     * Its type and meaning depend on kind. For example, it holds a MediaCodec for kind 19, the
     * change list for kind 12, the undo and redo stacks holder for kind 10, and a position
     * IntArray (or null) for the index-shifting methods.
     */
    @JvmField
    var primary: Any? = null

    /**
     * This is the companion slot to primary, and kind also sets its type. It holds the loudness
     * holder for kind 19, a main-looper Handler for kind 4, the pending-operation state for kind
     * 10, and a cached Boolean or a lazily fetched service in some other kinds. Several methods
     * set it to null or replace it later.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Reads the ColorValue inside the MutableState that the kind 26 constructor stored, so the
     * read is an observable snapshot read. It fails if secondary holds anything else.
     */
    val state: ColorValue
        get() = (secondary as MutableStateRef<*>).value as ColorValue

    /**
     * Picks the default slot contents for each kind that needs them. Any kind not listed gets an
     * in-memory byte stream, with a DataOutputStream wrapped around it in secondary.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                primary = HashMap<Any?, List<*>>()
                secondary = ParameterSet.EMPTY
            }
            10 -> {
                // For kind 10, primary is a nested holder whose primary is the undo stack and
                // whose secondary is the redo stack, and secondary is an observable state for the
                // pending operation, which starts as null.
                val stacks = StateHolder(18, false)
                val undoStack = PageList<Any?>()
                val empty = emptyList<Any?>()
                undoStack.addAll(empty)
                stacks.primary = undoStack
                val redoStack = PageList<Any?>()
                redoStack.addAll(empty)
                stacks.secondary = redoStack
                primary = stacks
                secondary = StateFactory.createState(null)
            }
            20 -> {
                // For kind 20, primary starts as null and secondary is an eight-slot int array.
                secondary = IntArray(8)
                primary = null
            }
            23 -> {
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>(32)
            }
            24 -> {
                primary = CompareResult(0)
                secondary = CompareResult(0)
            }
            27 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            else -> {
                // Bytes written through secondary land in this stream, which starts at 512 bytes
                // and grows as needed.
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
        }
    }

    constructor(kind: Int, primary: Any?) {
        this.kind = kind
        this.primary = primary
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Sets only kind and leaves both slots null. The flag is ignored, and kind 10 uses this
     * constructor for its bare stacks holder.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(context: Context?) {
        this.kind = 11
        // Keeps the application context instead of the caller's context. The value is null when no
        // context is given, and getFormatOffloadSupport then treats variable-rate offload as
        // unsupported.
        this.primary = context?.applicationContext
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo?) {
        this.kind = 0
        this.primary = cryptoInfo
        // Keeps the given crypto info and pairs it with a new Pattern(0, 0) in secondary.
        this.secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(codec: MediaCodec, loudness: TaggedHolder?) {
        this.kind = 19
        this.primary = codec
        this.secondary = loudness
        // On API 35 and later, registers the codec with the loudness holder. The codec is recorded
        // in the holder's set when there is no controller, or when the controller accepts it.
        // checkState receives the result of the set's add, so a codec that is already in the set
        // reaches it as false.
        if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
            val controller = loudness.tertiary as LoudnessCodecController?
            if (controller == null || PlatformApiHelpers.addCodecToLoudness(controller, codec)) {
                @Suppress("UNCHECKED_CAST")
                ViewerHelpers.checkState((loudness.primary as HashSet<Any?>).add(codec))
            }
        }
    }

    constructor(transform: PagerScrollController?, type: UiLambda2?, scroll: ConvertResult2?) {
        this.kind = 25
        this.primary = transform
        this.secondary = type
    }

    /**
     * Kind 16 only stores the string and the list, with no checks.
     */
    constructor(html: String, list: List<*>?) {
        this.kind = 16
        this.primary = html
        this.secondary = list
    }

    /**
     * Deep-copies the source's current change list into new TextChange objects, so later edits
     * here do not change the source's entries. The pending vector in secondary always starts
     * empty, and a null source gives two empty vectors of capacity 16.
     */
    constructor(source: StateHolder?) {
        this.kind = 12
        this.primary = ItemVector(0, arrayOfNulls<TextChange>(16))
        this.secondary = ItemVector(0, arrayOfNulls<TextChange>(16))
        if (source != null) {
            val changes = source.primary as ItemVector<*>?
            if (changes != null) {
                val content = changes.content
                val size = changes.size
                for (index in 0 until size) {
                    val change = content[index] as TextChange
                    @Suppress("UNCHECKED_CAST")
                    (primary as ItemVector<TextChange>).add(
                        TextChange(change.start, change.end, change.originalStart, change.originalEnd)
                    )
                }
            }
        }
    }

    constructor(client: ReviewClient) {
        this.kind = 4
        // The main-looper Handler in secondary is later passed to the review result receiver in
        // launchReviewFlow.
        this.secondary = Handler(Looper.getMainLooper())
        this.primary = client
    }

    constructor(engine: StyleLookup?) {
        // The StyleLookup in primary is what collectSuggestions asks for each language's
        // dictionary, and the limits object sits in secondary.
        this.kind = 8
        val limits = DocxProofingLimits()
        this.primary = engine
        this.secondary = limits
    }

    constructor(searchResult: AssetResult, wrapState: ColorValue?) {
        this.kind = 26
        this.primary = searchResult
        // Wraps the initial ColorValue in a snapshot state, so the boundary methods and setState
        // share one observable value.
        this.secondary = StateFactory.createState(wrapState)
    }

    constructor(manager: Check) {
        this.kind = 29
        this.primary = manager
        // The DrawOp in secondary is a scratch object reused by both bounds checks. Each call
        // overwrites its bounds and index before matching.
        val boundFlags = DrawOp()
        boundFlags.index = 0
        this.secondary = boundFlags
    }

    /**
     * Keeps primary as an int array that holds at least index + 1 entries, with -1 marking an
     * empty entry. A null array is created with max(index, 10) + 1 entries: for example, index 3
     * gives 11 and index 40 gives 41. An existing array doubles until it is longer than index,
     * keeps its old contents, and fills only the added tail with -1: for example, size 11 with
     * index 30 grows 22 then 44.
     */
    fun ensureCapacity(index: Int) {
        val array = primary as IntArray?
        if (array == null) {
            val created = IntArray(Math.max(index, 10) + 1)
            primary = created
            Arrays.fill(created, -1)
            return
        }
        if (index >= array.size) {
            var length = array.size
            while (length <= index) {
                length *= 2
            }
            val grown = IntArray(length)
            primary = grown
            System.arraycopy(array, 0, grown, 0, array.size)
            val filled = primary as IntArray
            Arrays.fill(filled, array.size, filled.size, -1)
        }
    }

    /**
     * Assembles four bytes starting at offset + bitOffset / 8 as a little-endian int, shifts right
     * by the bit position within the first byte, and keeps the low bitCount bits. For example,
     * bitOffset 13 with bitCount 5 reads from byte 1, shifts by 5 and masks with 0x1f. All four
     * bytes must lie inside primary, even when fewer bits are wanted.
     */
    fun readBits(offset: Int, bitOffset: Int, bitCount: Int): Int {
        val byteIndex = bitOffset / 8
        val bytes = primary as ByteArray
        val first = bytes[offset + byteIndex].toInt() and 0xff
        val lower = ((bytes[byteIndex + 1 + offset].toInt() and 0xff) shl 8) or first or
            ((bytes[byteIndex + 2 + offset].toInt() and 0xff) shl 16)
        return ((((bytes[offset + (byteIndex + 3)].toInt() and 0xff) shl 24) or lower) ushr (bitOffset and 7)) and
            (-1 ushr (32 - bitCount))
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex, stepping by +1 or -1
     * depending on direction. A child that matches preferredFlags is returned at once. A child
     * that matches acceptableFlags is only remembered, and later matches overwrite it, so the last
     * acceptable child in walk order is returned. When nothing matches, the result is null. A flag
     * value of 0 skips that test.
     */
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val boundFlags = secondary as DrawOp
        val check = primary as Check
        val parentStart = check.getParentStart()
        val parentEnd = check.getParentEnd()
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptable: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child: View = when (check.mode) {
                0 -> check.host.childAt(index)
                else -> check.host.childAt(index)
            }
            val childStart = check.getChildStart(child)
            val childEnd = check.getChildEnd(child)
            // The parent bounds are read once before the loop and copied into the shared DrawOp
            // for every child, together with that child's own bounds.
            boundFlags.parentStart = parentStart
            boundFlags.parentEnd = parentEnd
            boundFlags.childStart = childStart
            boundFlags.childEnd = childEnd
            if (preferredFlags != 0) {
                boundFlags.index = preferredFlags
                if (boundFlags.matches()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.index = acceptableFlags
                if (boundFlags.matches()) {
                    acceptable = child
                }
            }
            index += step
        }
        return acceptable
    }

    /**
     * Returns UNSUPPORTED unless the API is 29 or later and the sample rate is known (not -1). The
     * result then depends on the API level: 33+ uses the platform's offload bit flags, 31–32 uses
     * the playback offload mode, and 29–30 uses a yes or no check. The variable-rate answer is
     * looked up once per holder and cached in secondary.
     */
    fun getFormatOffloadSupport(format: Format, attributes: PlaybackAttributes): OffloadSupport {
        val sampleRate = format.sampleRate
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 29 && sampleRate != -1) {
            val context = primary as Context?
            val cached = secondary as Boolean?
            val speedChangeSupported: Boolean
            // secondary holds the cached variable-rate answer. It is only null before the first
            // call, so the audio manager is asked at most once.
            if (cached != null) {
                speedChangeSupported = cached
            } else {
                if (context != null) {
                    val parameters = MediaUtils.getAudioManager(context).getParameters("offloadVariableRateSupported")
                    // Only the exact reply offloadVariableRateSupported=1 counts as support. A
                    // null or different reply caches false.
                    secondary = parameters != null && parameters == "offloadVariableRateSupported=1"
                } else {
                    secondary = java.lang.Boolean.FALSE
                }
                speedChangeSupported = secondary as Boolean
            }
            val mimeType = format.sampleMimeType!!
            val encoding = MimeTypes.getEncoding(mimeType, format.codecs)
            // Encoding 0 means the MIME type and codecs have no platform encoding. An encoding
            // newer than the running API is also rejected.
            if (encoding != 0 && sdk >= AudioUtil.getMinApiForEncoding(encoding)) {
                val channelMask = AudioUtil.getChannelMask(format.channelCount)
                if (channelMask == 0) {
                    return OffloadSupport.UNSUPPORTED
                }
                val audioFormat: AudioFormat
                // The builder rejects some combinations of rate, mask and encoding with
                // IllegalArgumentException, and this maps those to UNSUPPORTED instead of
                // throwing.
                try {
                    audioFormat = AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask)
                        .setEncoding(encoding).build()
                } catch (e: IllegalArgumentException) {
                    return OffloadSupport.UNSUPPORTED
                }
                if (sdk >= 33) {
                    val support = OffloadApi33.getOffloadSupport(audioFormat, attributes.getPlatformAttributes())
                    // Bit 1 of the returned flags means the format can be offloaded at all.
                    // Gapless playback also requires bit 2, so for example flags 3 give gapless
                    // and flags 1 do not.
                    if ((support and 1) == 0) {
                        return OffloadSupport.UNSUPPORTED
                    }
                    val gaplessSupported = (support and 3) == 3
                    val builder = OffloadSupportBuilder()
                    builder.isFormatSupported = true
                    builder.isGaplessSupported = gaplessSupported
                    builder.isSpeedChangeSupported = speedChangeSupported
                    return builder.build()
                }
                if (sdk >= 31) {
                    val mode = PlatformAudioHelper.getPlaybackOffloadSupport(audioFormat, attributes.getPlatformAttributes())
                    if (mode == 0) {
                        return OffloadSupport.UNSUPPORTED
                    }
                    val builder = OffloadSupportBuilder()
                    val gaplessSupported = sdk > 32 && mode == 2
                    builder.isFormatSupported = true
                    builder.isGaplessSupported = gaplessSupported
                    builder.isSpeedChangeSupported = speedChangeSupported
                    return builder.build()
                }
                // Before API 31 there is no gapless query, so the builder leaves gapless at its
                // default.
                if (!OffloadCompat.isOffloadSupported(audioFormat, attributes.getPlatformAttributes())) {
                    return OffloadSupport.UNSUPPORTED
                }
                val builder = OffloadSupportBuilder()
                builder.isFormatSupported = true
                builder.isSpeedChangeSupported = speedChangeSupported
                return builder.build()
            }
            return OffloadSupport.UNSUPPORTED
        }
        return OffloadSupport.UNSUPPORTED
    }

    fun getList(): List<*> {
        return primary as List<*>
    }

    fun clearValues() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Checks one view against the parent bounds using the fixed flag set 24579, with the same
     * scratch DrawOp as findViewWithinBounds.
     */
    fun isViewWithinBounds(view: View): Boolean {
        val boundFlags = secondary as DrawOp
        val check = primary as Check
        val parentStart = check.getParentStart()
        val parentEnd = check.getParentEnd()
        val childStart = check.getChildStart(view)
        val childEnd = check.getChildEnd(view)
        boundFlags.parentStart = parentStart
        boundFlags.parentEnd = parentEnd
        boundFlags.childStart = childStart
        boundFlags.childEnd = childEnd
        boundFlags.index = 24579
        return boundFlags.matches()
    }

    /**
     * Returns an already finished task with a null result when the review info is marked done, and
     * shows no UI. Otherwise it starts the dialog wrapper activity, passing the confirmation
     * intent, the decor view's current system UI visibility, and a receiver on the main-looper
     * handler. The returned task completes only when that receiver reports back.
     */
    fun launchReviewFlow(activity: Activity, reviewInfo: PermissionResult): Task<*> {
        val info = reviewInfo as ReviewInfoData
        if (info.isDone) {
            val task = Tasks.forResult<Any?>(null)
            return task
        }
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        intent.putExtra("confirmation_intent", info.pendingIntent)
        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
        val completer = TaskCompleter()
        val handler = secondary as Handler
        intent.putExtra("result_receiver", ReviewResultReceiver(handler, completer))
        activity.startActivity(intent)
        return completer.task
    }

    /**
     * The four boundary lookups all pass the node's current text and selection to the ColorValue
     * held in state. Each call therefore reads the state observably and needs kind 26 slots.
     */
    fun followingBoundary(offset: Int): Int {
        val layout = state
        val node = primary as AssetResult
        return layout.followingBoundary(node.textState.text, node.selection(), offset)
    }

    fun precedingBoundary(offset: Int): Int {
        val layout = state
        val node = primary as AssetResult
        return layout.precedingBoundary(node.textState.text, node.selection(), offset)
    }

    fun nextBoundary(offset: Int): Int {
        val layout = state
        val node = primary as AssetResult
        return layout.nextBoundary(node.textState.text, node.selection(), offset)
    }

    fun previousBoundary(offset: Int): Int {
        val layout = state
        val node = primary as AssetResult
        return layout.previousBoundary(node.textState.text, node.selection(), offset)
    }

    /**
     * Opens count empty entries at start by shifting later entries right. Entries pushed past the
     * end of the array are dropped. ensureCapacity(end) runs first, so the array is longer than
     * end. For example, start 2 with count 3 moves the entry at 2 to 5 and sets entries 2 to 4 to
     * -1. It does nothing when the array is null or start is outside it.
     */
    fun offsetForAddition(start: Int, count: Int) {
        val array = primary as IntArray?
        if (array != null && start < array.size) {
            val end = start + count
            ensureCapacity(end)
            val grown = primary as IntArray
            System.arraycopy(grown, start, grown, end, grown.size - start - count)
            Arrays.fill(primary as IntArray, start, end, -1)
            val items = secondary as ArrayList<*>?
            if (items != null) {
                // Each CellData2 in secondary at or after start is moved along by count, so the
                // items stay in line with the shifted array.
                for (index in items.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<*>)[index] as CellData2
                    val position = item.position
                    if (position >= start) {
                        item.position = position + count
                    }
                }
            }
        }
    }

    /**
     * Closes count entries at start by shifting later entries left, then fills the last count
     * slots with -1. Items whose position is inside [start, start + count) are removed, and later
     * ones move back by count. For example, removing 2 at 3 drops items at 3 and 4, and an item at
     * 7 becomes 5.
     */
    fun offsetForRemoval(start: Int, count: Int) {
        val array = primary as IntArray?
        if (array != null && start < array.size) {
            val end = start + count
            ensureCapacity(end)
            val grown = primary as IntArray
            System.arraycopy(grown, end, grown, start, grown.size - start - count)
            val filled = primary as IntArray
            Arrays.fill(filled, filled.size - count, filled.size, -1)
            val items = secondary as ArrayList<*>?
            if (items != null) {
                // Walking the list from the end means removeAt does not shift items that have not
                // been visited yet.
                for (index in items.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<*>)[index] as CellData2
                    val position = item.position
                    if (position >= start) {
                        if (position < end) {
                            (secondary as ArrayList<*>).removeAt(index)
                        } else {
                            item.position = position - count
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps one pending operation in secondary and folds a new one into it when the two continue
     * each other. If they cannot be merged, the pending one is pushed to the undo stack through
     * flush, and the new operation becomes pending. The first operation simply becomes pending.
     */
    fun record(operation: UndoOperation) {
        @Suppress("UNCHECKED_CAST")
        val pendingState = secondary as MutableStateRef<Any?>
        val postText = operation.postText
        // Read the pending operation without registering a snapshot read.
        val snapshot = SnapshotScope.currentThreadSnapshot()
        val observer = snapshot?.readObserver()
        val nonObservable = SnapshotScope.makeCurrentNonObservable(snapshot)
        // The finally block restores the previous observer state even if reading the value throws.
        val value = try {
            pendingState.value as UndoOperation?
        } finally {
            SnapshotScope.restoreNonObservable(snapshot, nonObservable, observer)
        }
        if (value == null) {
            pendingState.value = operation
            return
        }
        // Merging needs both operations to allow it, the new time to be no earlier and less than
        // 5000 ms after the old one, the same type, and neither text to be a line break. As a
        // result, each typed newline starts its own undo step.
        val canMerge = value.canMerge
        val previousPreText = value.preText
        val previousPostText = value.postText
        val previousIndex = value.index
        val previousType = value.type
        val merged: UndoOperation?
        if (canMerge) {
            val nextCanMerge = operation.canMerge
            val nextPreText = operation.preText
            val nextIndex = operation.index
            if (nextCanMerge) {
                val time = operation.timeMillis
                val previousTime = value.timeMillis
                if (time >= previousTime && time - previousTime < 5000 && previousPostText != "\n" &&
                    previousPostText != "\r\n" && postText != "\n" && postText != "\r\n" &&
                    previousType == operation.type
                ) {
                    // Contiguous typing: the new insert must begin where the old inserted text
                    // ended. For example, "ab" inserted at 3 followed by "c" at 5 becomes one
                    // insert of "abc" at 3, which keeps the first operation's time and
                    // pre-selection.
                    if (previousType == OperationType.Insert && previousPostText.length + previousIndex == nextIndex) {
                        merged = UndoOperation(
                            value.index, "", DocxXmlUtils.concat(previousPostText, postText),
                            value.preSelection, operation.postSelection, value.timeMillis
                        )
                    } else if (previousType == OperationType.Delete && value.deletionKind() == operation.deletionKind() &&
                        (value.deletionKind() == DeletionKind.Start || value.deletionKind() == DeletionKind.End)
                    ) {
                        // A backward delete, where the new deletion ends where the old one began:
                        // deleting "c" at 5, then "b" at 4, merges to "bc" at 4. If the index is
                        // the same, as with forward deletes, the old text comes first instead.
                        if (previousIndex == nextPreText.length + nextIndex) {
                            merged = UndoOperation(
                                operation.index, DocxXmlUtils.concat(nextPreText, previousPreText), "",
                                value.preSelection, operation.postSelection, value.timeMillis
                            )
                        } else {
                            val index = value.index
                            if (index == nextIndex) {
                                merged = UndoOperation(
                                    index, DocxXmlUtils.concat(previousPreText, nextPreText), "",
                                    value.preSelection, operation.postSelection, value.timeMillis
                                )
                            } else {
                                merged = null
                            }
                        }
                    } else {
                        merged = null
                    }
                } else {
                    merged = null
                }
            } else {
                merged = null
            }
        } else {
            merged = null
        }
        if (merged != null) {
            pendingState.value = merged
            return
        }
        // flush pushes the old pending operation onto the undo stack before the new one replaces
        // it, so no step is lost.
        flush()
        pendingState.value = operation
    }

    /**
     * Fails at once with a ReviewException carrying status code -1 when no service client exists,
     * and logs an error first if the PlayCore tag allows level 6. Otherwise it posts a connect
     * task to the service client's handler, which then runs the review request. The returned task
     * completes through the shared completer.
     */
    fun requestReviewFlow(): Task<*> {
        val args = arrayOfNulls<Any>(1)
        val client = primary as ReviewClient
        args[0] = client.packageName
        val logger = ReviewClient.logger
        logger.info("requestInAppReview (%s)", *args)
        val serviceClient = client.serviceClient
        if (serviceClient == null) {
            val noArgs = arrayOfNulls<Any>(0)
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    DocumentSource.formatMessage(
                        logger.tag,
                        "Play Store app is either not installed or not the official version",
                        *noArgs
                    )
                )
            }
            val locale = Locale.getDefault()
            val code: Int = -1
            val names = ReviewErrorCodes.names
            val key: Int = -1
            // The message only gets a named suffix when the error-name table has an entry for key
            // -1. Otherwise the suffix is empty.
            val message = String.format(
                locale, "Review Error(%d): %s", code,
                if (!names.containsKey(key)) ""
                else InputUtilsKt.concat(
                    names[key] as String,
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    ReviewErrorCodes.anchors[key] as String, ")"
                )
            )
            val status = Status(-1, message, null, null)
            return Tasks.forException<Any?>(ReviewException(status))
        }
        val completer = TaskCompleter()
        val requestTask = ReviewRequestTask(client, completer, completer)
        val connectTask = ConnectTask(serviceClient, completer, completer, requestTask)
        serviceClient.getHandler().post(connectTask)
        return completer.task
    }

    /**
     * Fetches the input method service from the view's context on first use and caches it in
     * secondary. clearSecondary or clearAll would cause it to be fetched again.
     */
    fun getInputMethodManager(): InputMethodManager {
        var manager = secondary as InputMethodManager?
        if (manager == null) {
            val systemService = (primary as View).context.getSystemService("input_method")
            manager = systemService as InputMethodManager
            secondary = manager
        }
        return manager
    }

    /**
     * Flattens the snapshot's spans into runs of contiguous text, each run being the same block
     * and language with no gaps, and checks each run with collectSuggestions. It returns the
     * findings, the number of lookups, the characters used, a truncated flag and the unknown
     * language tags. Limits are 100000 spans and 500000 characters, and collectSuggestions adds
     * its own lookup and result limits.
     */
    fun buildSpellCheckResult(snapshot: DocxProofingSnapshot, defaultLanguageTag: String): DocxProofingScanResult {
        val spans = snapshot.spans
        val normalizedDefault = ColumnNames.normalizeLanguageTag(defaultLanguageTag)
        // A blank span language falls back to the normalized default tag, or to en-US when the
        // default cannot be normalized.
        val fallbackTag = normalizedDefault ?: "en-US"
        val results = ArrayList<LazyCacheKey>()
        val missingLanguages = LinkedHashSet<String>()
        val lookups = Ref.IntRef()
        val truncated = Ref.BooleanRef()
        truncated.element = snapshot.isTruncated
        val stopped = Ref.BooleanRef()
        val size = spans.size
        if (size > 100000) {
            truncated.element = true
        }
        // Only the first 100000 spans are considered, and they are sorted by the three keys given
        // to compareBy, so later steps see each block's spans in key order.
        val ordered = spans.asSequence().take(100000).withIndex()
            .sortedWith(compareBy(LambdaDispatch(15), LambdaDispatch(16), LambdaDispatch(17)))
            .toList()
        var lastBlock = -1
        var lastEnd = -1
        var spanCount = 0
        var totalChars = 0
        var pending: PendingSpan? = null
        for (indexed in ordered) {
            val span = indexed.value
            // stopped is set by collectSuggestions when a lookup or result limit is hit, and the
            // scan then ends at once.
            if (stopped.element) {
                break
            }
            if (spanCount >= 100000) {
                truncated.element = true
                break
            }
            val block = span.blockIndex
            val endsBlock = span.endsBlock
            val language = span.language
            val offset = span.offset
            val text = span.text
            // Spans with a negative block or offset, empty text, or an end past Int.MAX_VALUE are
            // skipped, and the result is marked truncated.
            if (block >= 0 && offset >= 0 && (text.length != 0 && offset <= Int.MAX_VALUE - text.length)) {
                // A span that starts before the previous span's end in the same block overlaps it,
                // so it is skipped. For example, if the previous span ended at 10, a span at 8 is
                // dropped.
                if (block == lastBlock && offset < lastEnd) {
                    truncated.element = true
                    continue
                }
                val remaining = 500000 - totalChars
                if (remaining <= 0) {
                    truncated.element = true
                    break
                }
                val taken: String
                // When the span is larger than the remaining budget, only its head is kept. For
                // example, 3 characters left of "abcdef" keeps "abc". If the cut would land
                // between a surrogate pair, it moves one character earlier.
                if (text.length > remaining) {
                    truncated.element = true
                    var cut = MathUtils.clamp(remaining, 0, text.length)
                    // Do not split a surrogate pair.
                    if (1 <= cut && cut < text.length && InputUtilsKt.isHighSurrogateAt(cut, 1, text) &&
                        Character.isLowSurrogate(text[cut])
                    ) {
                        cut--
                    }
                    taken = text.substring(0, cut)
                } else {
                    taken = text
                }
                // A cut of zero characters means the budget cannot take even one more code unit,
                // so scanning stops.
                if (taken.length == 0) {
                    break
                }
                lastEnd = taken.length + offset
                val tag: String
                // A tag that cannot be normalized is grouped under und-x-invalid rather than
                // dropped, so collectSuggestions tries that tag like any other.
                if (!language.isNullOrBlank()) {
                    tag = ColumnNames.normalizeLanguageTag(language) ?: "und-x-invalid"
                } else {
                    tag = fallbackTag
                }
                val current = pending
                val active: PendingSpan
                // A span continues the pending run when that run is not finished, has the same
                // block and tag, and ends exactly at this span's offset. For example, "Hel" at 0
                // followed by "lo" at 3 in the same block becomes "Hello" starting at 0.
                if (current != null && !current.isTerminated && current.blockIndex == block &&
                    current.languageTag == tag && current.text.length + current.startOffset == offset
                ) {
                    current.text.append(taken)
                    current.isTerminated = endsBlock && taken.length == text.length
                    active = current
                } else {
                    // A span that does not continue the run closes the previous run, which is
                    // checked first, and then starts a new one.
                    if (current != null) {
                        collectSuggestions(stopped, this, lookups, truncated, results, snapshot, missingLanguages, current)
                    }
                    // A run counts as terminated only when this span ends its block and was taken
                    // in full. A cut span leaves the run open.
                    active = PendingSpan(
                        span.blockIndex, span.offset, tag, StringBuilder(taken),
                        endsBlock && taken.length == text.length
                    )
                    pending = active
                }
                totalChars = taken.length + totalChars
                spanCount++
                if (taken.length >= text.length) {
                    // A run that has reached its block's end is checked now, so it cannot join
                    // with later spans.
                    if (active.isTerminated) {
                        collectSuggestions(stopped, this, lookups, truncated, results, snapshot, missingLanguages, active)
                        pending = null
                    }
                    lastBlock = block
                    continue
                }
                // Reaching here means the span was cut, so the character budget is spent and no
                // later span can fit.
                break
            } else {
                truncated.element = true
            }
        }
        // The last open run is still checked even though no block end was seen. Its trailing
        // partial word is then skipped inside collectSuggestions.
        if (pending != null) {
            collectSuggestions(stopped, this, lookups, truncated, results, snapshot, missingLanguages, pending)
        }
        val findings = Collections.unmodifiableList(results)
        val lookupCount = lookups.element
        val wasTruncated = truncated.element
        // The unknown language tags keep the order in which they were first recorded, and are
        // returned as an unmodifiable set.
        val languageList = missingLanguages.toList()
        val languageSet = LinkedHashSet<String>()
        languageList.toCollection(languageSet)
        val unmodifiableLanguages = Collections.unmodifiableSet(languageSet)
        return DocxProofingScanResult(findings, lookupCount, totalChars, wasTruncated, unmodifiableLanguages)
    }

    /**
     * Copies bytes from source, starting at offset, into the primary array at position. The number
     * copied is at most the smaller of length and the bytes left in source. It does nothing when
     * position is 262144 or more, and the loop also stops once index passes 262144 - position.
     */
    fun writeBytes(position: Int, offset: Int, length: Int, source: ByteArray) {
        if (position < 262144) {
            var index = 0
            while (index < Math.min(source.size - offset, length) && 262144 - position >= index) {
                (primary as ByteArray)[position + index] = source[offset + index]
                index++
            }
        }
    }

    fun clearSecondary() {
        secondary = null
    }

    /**
     * When the target is this holder's own buffer, the write goes through ByteUtils.putInt.
     * Otherwise it is written most significant byte first: for example, 0x01020304 becomes 01 02
     * 03 04.
     */
    fun writeIntBigEndian(bytes: ByteArray, offset: Int, value: Int) {
        if ((primary as ByteArray?) === bytes) {
            ByteUtils.putInt(bytes, offset, value)
            return
        }
        bytes[offset] = ((value ushr 24) and 0xff).toByte()
        bytes[offset + 1] = ((value ushr 16) and 0xff).toByte()
        bytes[offset + 2] = ((value ushr 8) and 0xff).toByte()
        bytes[offset + 3] = (value and 0xff).toByte()
    }

    fun reset() {
    }

    /**
     * On API 30 to 32 the codec is stopped before release. If stop throws, the codec is still
     * removed from the loudness holder (on API 35+) and released before the error is rethrown, so
     * it is never left registered or open. Removing it always comes before release.
     */
    override fun release() {
        val loudness = secondary as TaggedHolder?
        val codec = primary as MediaCodec
        val sdk = Build.VERSION.SDK_INT
        try {
            if (sdk >= 30 && sdk < 33) {
                codec.stop()
            }
        } catch (e: Throwable) {
            if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
                loudness.removeCodec(codec)
            }
            codec.release()
            throw e
        }
        if (sdk >= 35 && loudness != null) {
            loudness.removeCodec(codec)
        }
        codec.release()
    }

    fun setState(value: ColorValue) {
        @Suppress("UNCHECKED_CAST")
        (secondary as MutableStateRef<Any?>).value = value
    }

    override fun setParameters(bundle: Bundle) {
        (primary as MediaCodec).setParameters(bundle)
    }

    /**
     * The offset is always 0. flags and presentation time are passed in the order that MediaCodec
     * expects, which differs from this method's parameter order.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun queueSecureInputBuffer(index: Int, cryptoData: CryptoData, presentationTimeUs: Long, flags: Int) {
        (primary as MediaCodec).queueSecureInputBuffer(
            index, 0, cryptoData.frameworkCryptoInfo as MediaCodec.CryptoInfo, presentationTimeUs, flags
        )
    }

    /**
     * Passing false to MediaCodec returns the buffer without rendering it.
     */
    override fun releaseOutputBuffer(index: Int) {
        (primary as MediaCodec).releaseOutputBuffer(index, false)
    }

    override fun getOutputFormat(): MediaFormat {
        return (primary as MediaCodec).outputFormat
    }

    /**
     * For kind 10, the pending operation moves onto the undo stack, the redo stack is cleared, and
     * the pending state becomes null. Every other kind flushes the MediaCodec in primary.
     */
    override fun flush() {
        when (kind) {
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val pendingState = secondary as MutableStateRef<Any?>
                // Read the pending operation without registering a snapshot read.
                val snapshot = SnapshotScope.currentThreadSnapshot()
                val observer = snapshot?.readObserver()
                val nonObservable = SnapshotScope.makeCurrentNonObservable(snapshot)
                val value = try {
                    pendingState.value as UndoOperation?
                } finally {
                    SnapshotScope.restoreNonObservable(snapshot, nonObservable, observer)
                }
                if (value != null) {
                    val stacks = primary as StateHolder
                    @Suppress("UNCHECKED_CAST")
                    val undoStack = stacks.primary as PageList<Any?>
                    @Suppress("UNCHECKED_CAST")
                    val redoStack = stacks.secondary as PageList<Any?>
                    // A newly recorded step makes any redo history invalid, so the redo stack is
                    // emptied before pushing.
                    redoStack.clear()
                    // Since redo is now empty, the oldest undo entries are removed until 99 are
                    // left. After the push, the undo stack holds at most 100 steps.
                    while (true) {
                        val size = undoStack.size
                        if (redoStack.size + size <= 99) {
                            break
                        }
                        undoStack.removeAt(0)
                    }
                    undoStack.add(value)
                }
                // The pending state is cleared even when it was already null, so after a flush,
                // record always starts a new merge chain.
                pendingState.value = null
            }
            else -> (primary as MediaCodec).flush()
        }
    }

    override fun detachOutputSurface() {
        PlatformApiHelpers.detachCodecOutputSurface(primary as MediaCodec)
    }

    /**
     * The callback is given this holder, so the listener can tell which codec rendered the frame.
     */
    override fun setOnFrameRenderedListener(listener: FrameRenderedListener, handler: Handler) {
        (primary as MediaCodec).setOnFrameRenderedListener(FrameRenderedCallback(this, listener, 1), handler)
    }

    override fun releaseOutputBufferAtTime(index: Int, renderTimeNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    /**
     * A timeout of 0 makes this non-blocking, and MediaCodec returns -1 when no input buffer is
     * free.
     */
    override fun dequeueInputBufferIndex(): Int {
        return (primary as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Keeps asking while MediaCodec reports -3 (output buffers changed), so callers never see that
     * code. -1 (try again later) and format-change codes are returned as they come.
     */
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        var index: Int
        do {
            index = (primary as MediaCodec).dequeueOutputBuffer(info, 0L)
        } while (index == -3)
        return index
    }

    override fun setVideoScalingMode(mode: Int) {
        (primary as MediaCodec).setVideoScalingMode(mode)
    }

    override fun getInputBuffer(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getInputBuffer(index)
    }

    override fun setOutputSurface(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getOutputBuffer(index)
    }

    /**
     * Once the task finishes, its completer is removed from the owning client's pending set, under
     * the client's lock. Kind 7 expects a BoundServiceClient and every other kind a
     * RemoteServiceClient.
     */
    override fun onComplete(task: Task<*>) {
        when (kind) {
            7 -> {
                val client = primary as BoundServiceClient
                val completer = secondary as TaskCompleter
                synchronized(client.lock) {
                    client.pendingTasks.remove(completer)
                }
            }
            else -> {
                val client = primary as RemoteServiceClient
                val completer = secondary as TaskCompleter
                synchronized(client.lock) {
                    client.pendingTasks.remove(completer)
                }
            }
        }
    }

    override fun subscribeToVendorParameters(names: ArrayList<*>) {
        PlatformAudioHelper.subscribeToVendorParameters(primary as MediaCodec, names)
    }

    override fun unsubscribeFromVendorParameters(names: ArrayList<*>) {
        PlatformAudioHelper.unsubscribeFromVendorParameters(primary as MediaCodec, names)
    }

    /**
     * For kind 12, lists each change as (originalStart,originalEnd)->(start,end), separated by
     * commas: for example, ChangeList(changes=[(2,4)->(2,7)]). Other kinds use the default form.
     */
    override fun toString(): String {
        when (kind) {
            12 -> {
                val builder = StringBuilder("ChangeList(changes=[")
                val changes = primary as ItemVector<*>
                val content = changes.content
                val size = changes.size
                for (index in 0 until size) {
                    val change = content[index] as TextChange
                    builder.append(
                        "(" + change.originalStart + "," + change.originalEnd + ")->(" + change.start + "," + change.end + ")"
                    )
                    if (index < (primary as ItemVector<*>).size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append("])").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Appends a change, either new or widened, to the vector in secondary. The offset is the shift
     * already recorded by the last change in that vector, which is its end minus its originalEnd,
     * or 0 when the vector is empty. For example, a last change ending at 12 with originalEnd 10
     * gives an offset of 2.
     */
    fun trackChange(change: TextChange?, start: Int, end: Int, delta: Int) {
        @Suppress("UNCHECKED_CAST")
        val changes = secondary as ItemVector<TextChange>
        var size = changes.size
        val offset: Int
        if (size == 0) {
            offset = 0
        } else {
            if (size == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            size--
            val last = changes.content[size] as TextChange
            offset = last.end - last.originalEnd
        }
        val target: TextChange
        if (change == null) {
            // A new change maps back by that offset. For example, with offset 2, start 20, end 22
            // and delta 3, the result is current 20..25 and original 18..20.
            val originalStart = start - offset
            target = TextChange(start, end + delta, originalStart, end - start + originalStart)
        } else {
            // An existing change only grows. Moving its start left resets originalStart to start,
            // and moving its end right keeps its previous end-to-original shift. delta is then
            // added to the current end.
            if (change.start > start) {
                change.start = start
                change.originalStart = start
            }
            val changeEnd = change.end
            if (end > changeEnd) {
                val shift = changeEnd - change.originalEnd
                change.end = end
                change.originalEnd = end - shift
            }
            change.end += delta
            target = change
        }
        changes.add(target)
    }

    /**
     * Kind 3 drops both slots. Other kinds keep the position array at its current size but mark
     * every entry -1, and drop the item list.
     */
    fun clearAll() {
        when (kind) {
            3 -> {
                primary = null
                secondary = null
            }
            else -> {
                val array = primary as IntArray?
                if (array != null) {
                    Arrays.fill(array, -1)
                }
                secondary = null
            }
        }
    }

    fun clearChanges() {
        (primary as ItemVector<*>).clear()
    }

    companion object {

        /**
         * Counts the full lines of perLine items that count items fill, adding one more only when
         * the next item would overflow the last line. With perLine 3, a count of 7 gives 2 and a
         * count of 2 gives 0, so a partly filled line is not counted.
         */
        @JvmStatic
        fun countLines(count: Int, perLine: Int): Int {
            var column = 0
            var lines = 0
            for (index in 0 until count) {
                if (++column == perLine) {
                    lines++
                    column = 0
                } else if (column > perLine) {
                    lines++
                    column = 1
                }
            }
            return if (column + 1 > perLine) lines + 1 else lines
        }

        /**
         * Checks one run of text against the dictionary for its language tag and appends a
         * LazyCacheKey for each unknown word. Along the way it updates the shared counters and
         * flags. With no dictionary, the tag is recorded in set, up to 32 tags, and nothing is
         * checked. A lookup count of 75000 or 500 findings sets both truncated and stopped.
         */
        @JvmStatic
        fun collectSuggestions(
            stopped: Ref.BooleanRef,
            holder: StateHolder,
            lookups: Ref.IntRef,
            truncated: Ref.BooleanRef,
            list: ArrayList<LazyCacheKey>,
            snapshot: DocxProofingSnapshot,
            set: LinkedHashSet<String>,
            span: PendingSpan
        ) {
            val languageTag = span.languageTag
            val buffer = span.text
            if (!stopped.element && buffer.length != 0) {
                val lookup = holder.primary as StyleLookup
                val dictionary = lookup.isLikelyKnownVocabulary(languageTag)
                if (dictionary == null) {
                    if (set.size < 32) {
                        set.add(languageTag)
                        return
                    }
                } else {
                    // First pass: the text is split on whitespace, and chunks that should not be
                    // spell-checked are collected as excluded ranges, in increasing order.
                    val content = buffer.toString()
                    // Ranges that look like links, addresses, paths or tags are left out of checking.
                    val excluded = ArrayList<ExcludedRange>()
                    var end: Int
                    var start = 0
                    scan@ while (start < content.length) {
                        while (start < content.length && ViewerHelpers.isWhitespace(content[start])) {
                            start++
                        }
                        end = start
                        while (end < content.length && !ViewerHelpers.isWhitespace(content[end])) {
                            end++
                        }
                        if (start != end) {
                            val token = content.substring(start, end)
                            // Chunks longer than 256 characters are always excluded. Shorter
                            // chunks are excluded when they start with a web or mail prefix or #,
                            // contain _, \, / or ::, or have an @ that is neither the first nor
                            // the last character.
                            if (token.length <= 256) {
                                val lower = token.lowercase(Locale.ROOT)
                                if (!lower.startsWith("http://") && !lower.startsWith("https://") &&
                                    !lower.startsWith("www.") && !lower.startsWith("mailto:")
                                ) {
                                    val at = token.indexOf('@')
                                    if ((at <= 0 || at >= token.lastIndex) && !token.contains('_') &&
                                        !token.contains('\\') && !token.contains('/') && !token.contains("::") &&
                                        !token.startsWith('#')
                                    ) {
                                        // A chunk that passed the other filters is still excluded
                                        // if it has a dot between two letters or digits, checking
                                        // only positions 1 to last - 1. For example, "a.b" is
                                        // excluded, but "end." or ".5" is not.
                                        val last = token.lastIndex
                                        var position = 1
                                        while (true) {
                                            if (position >= last) {
                                                start = end
                                                continue@scan
                                            }
                                            if (token[position] == '.' && Character.isLetterOrDigit(token[position - 1]) &&
                                                Character.isLetterOrDigit(token[position + 1])
                                            ) {
                                                break
                                            }
                                            position++
                                        }
                                    }
                                }
                            }
                            excluded.add(ExcludedRange(start, end))
                        }
                        start = end
                    }
                    val tokens: List<ProofingToken>
                    if (content.length != 0) {
                        val breaks: IntArray
                        if (content.length == 0) {
                            breaks = IntArray(0)
                        } else {
                            // Second pass: word boundaries from a root-locale BreakIterator. Each
                            // pair of neighbouring boundaries marks one candidate segment.
                            val wordInstance = BreakIterator.getWordInstance(Locale.ROOT)
                            wordInstance.setText(content)
                            val boundaries = ArrayList<Int>()
                            var boundary = wordInstance.first()
                            while (boundary != -1) {
                                boundaries.add(boundary)
                                boundary = wordInstance.next()
                            }
                            breaks = boundaries.toIntArray()
                        }
                        val candidates = ArrayList<ProofingToken>()
                        val count = breaks.size
                        for (index in 1 until count) {
                            val from = breaks[index - 1]
                            val to = breaks[index]
                            // Each segment is trimmed of leading characters that are not letters
                            // or digits, and of trailing ones that are not letters, digits or
                            // marks. The segment is kept only if a letter remains, so "12" or "--"
                            // are dropped.
                            var tokenStart = MathUtils.clamp(from, 0, content.length)
                            var tokenEnd = MathUtils.clamp(to, tokenStart, content.length)
                            while (tokenStart < tokenEnd) {
                                val codePoint = Character.codePointAt(content, tokenStart)
                                if (Character.isLetterOrDigit(codePoint)) {
                                    break
                                }
                                tokenStart += MediaUtils.charCount(codePoint)
                            }
                            while (tokenEnd > tokenStart) {
                                val codePoint = OfficeDocumentUtils.codePointBefore(content, tokenEnd)
                                if (Character.isLetterOrDigit(codePoint) || OfficeDocumentUtils.isMark(codePoint)) {
                                    break
                                }
                                tokenEnd -= MediaUtils.charCount(codePoint)
                            }
                            var hasLetter = false
                            if (tokenStart < tokenEnd) {
                                val codePoints = OfficeDocumentUtils.codePoints(content.substring(tokenStart, tokenEnd))
                                for (codePoint in codePoints) {
                                    if (Character.isLetter(codePoint)) {
                                        hasLetter = true
                                        break
                                    }
                                }
                            }
                            if (hasLetter) {
                                candidates.add(ProofingToken(tokenStart, tokenEnd))
                            }
                        }
                        if (!candidates.isEmpty()) {
                            // Join neighbouring words separated by an apostrophe or hyphen when the joined word is known.
                            val merged = ArrayList<ProofingToken>()
                            var current = candidates.first()
                            for (next in candidates.drop(1)) {
                                val currentEnd = current.end
                                val currentStart = current.start
                                val nextStart = next.start
                                val nextEnd = next.end
                                // Neighbouring words that touch, or are separated by an apostrophe
                                // or hyphen form, are joined when the joined text normalizes. The
                                // joined token can absorb the next word too, so "don" and "t" can
                                // become "don't".
                                val gap = content.substring(currentEnd, nextStart)
                                val joinable = gap.length == 0 || gap == "'" || gap == "-" || gap == "\u2019" ||
                                    gap == "\u2010" || gap == "\u2011"
                                val joined = if (joinable) content.substring(currentStart, nextEnd) else ""
                                if (joinable && WordNormalizer.normalize(joined) != null) {
                                    current = ProofingToken(currentStart, nextEnd)
                                    continue
                                }
                                merged.add(current)
                                current = next
                            }
                            merged.add(current)
                            tokens = merged
                        } else {
                            tokens = emptyList()
                        }
                    } else {
                        tokens = emptyList()
                    }
                    // Both lists are sorted by start, so one cursor moves forward through the
                    // excluded ranges. A word is checked only if it does not overlap the first
                    // range that ends after the word starts.
                    var cursor = 0
                    for (token in tokens) {
                        while (cursor < excluded.size && excluded[cursor].end <= token.start) {
                            cursor++
                        }
                        val range = excluded.getOrNull(cursor)
                        if (range == null || token.start >= range.end || token.end <= range.start) {
                            // A word running into an unfinished span may continue in the next one.
                            if (!span.isTerminated && token.end == content.length && content.length != 0) {
                                val trailing = OfficeDocumentUtils.codePointBefore(content, content.length)
                                if (Character.isLetterOrDigit(trailing) || OfficeDocumentUtils.isMark(trailing)) {
                                    continue
                                }
                            }
                            val tokenStart = token.start
                            val tokenEnd = token.end
                            // Scans the word one code point at a time, counting letters, upper
                            // case and lower case, and noting an upper-case letter that follows a
                            // lower-case one. Any digit ends the scan without a check.
                            val word = content.substring(tokenStart, tokenEnd)
                            var index = 0
                            var letters = 0
                            var upper = 0
                            var upperAfterLower = false
                            var seenLower = false
                            var lower = 0
                            while (true) {
                                if (index >= word.length) {
                                    // Skip words with digits, inner capitals and all-capital acronyms.
                                    if (letters != 0 && !upperAfterLower && (letters < 2 || upper != letters || lower != 0)) {
                                        // Words that do not normalize are skipped without counting
                                        // a lookup.
                                        val normalized = WordNormalizer.normalize(word) ?: break
                                        var lookupCount = lookups.element
                                        // Reaching 75000 lookups stops the whole scan: stopped
                                        // makes buildSpellCheckResult and later runs skip all
                                        // further work.
                                        if (lookupCount >= 75000) {
                                            truncated.element = true
                                            stopped.element = true
                                            return
                                        }
                                        lookupCount++
                                        lookups.element = lookupCount
                                        if (!dictionary.matchesKey(word, normalized)) {
                                            // After 500 findings, the scan stops in the same way
                                            // as after the lookup limit.
                                            if (list.size >= 500) {
                                                truncated.element = true
                                                stopped.element = true
                                                return
                                            }
                                            // Document offsets are computed in Long, so a large
                                            // start offset plus the token position cannot wrap.
                                            // Findings that do not fit in an Int are dropped, and
                                            // the result is marked truncated.
                                            val base = span.startOffset.toLong()
                                            val from = tokenStart + base
                                            val to = base + tokenEnd
                                            if (0L <= from && from < 2147483648L && 0L <= to && to < 2147483648L) {
                                                list.add(
                                                    LazyCacheKey(
                                                        snapshot.documentId, span.blockIndex, from.toInt(), to.toInt(),
                                                        word, normalized, languageTag,
                                                        StreamFilterTask(dictionary, normalized, word, holder, 13)
                                                    )
                                                )
                                                break
                                            }
                                            truncated.element = true
                                        }
                                    }
                                    break
                                }
                                val codePoint = Character.codePointAt(word, index)
                                if (Character.isDigit(codePoint)) {
                                    break
                                }
                                if (Character.isLetter(codePoint)) {
                                    letters++
                                    if (Character.isUpperCase(codePoint)) {
                                        upper++
                                        if (seenLower) {
                                            upperAfterLower = true
                                        }
                                    } else if (Character.isLowerCase(codePoint)) {
                                        lower++
                                        seenLower = true
                                    }
                                }
                                index += MediaUtils.charCount(codePoint)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Writes value least significant byte first into four existing elements: for example,
         * 0x01020304 becomes 04 03 02 01. Vector.set needs index through index + 3 to be below the
         * vector's size already.
         */
        @JvmStatic
        fun putIntLittleEndian(vector: Vector<Byte>, index: Int, value: Int) {
            vector[index] = (value and 0xff).toByte()
            vector[index + 1] = ((value ushr 8) and 0xff).toByte()
            vector[index + 2] = ((value ushr 16) and 0xff).toByte()
            vector[index + 3] = ((value ushr 24) and 0xff).toByte()
        }

        // The top two bits select the encoded width of the field.
        @JvmStatic
        fun readVarField(reader: BitstreamReader): Int {
            val bits = reader.readUInt24()
            val prefix = 0xc000 and bits
            if (prefix != 0) {
                if (prefix != 16384) {
                    if (prefix != 32768) {
                        reader.skipBits(2)
                        val high = reader.readUInt24() shl 16
                        reader.skipBits(16)
                        val value = high or reader.readUInt24()
                        reader.skipBits(16)
                        return value
                    }
                    reader.skipBits(2)
                    val value = reader.readUInt24()
                    reader.skipBits(16)
                    return value
                }
                if ((bits and 0x3c00) == 0) {
                    reader.skipBits(14)
                    // Setting every bit above the low byte makes the result negative. For example,
                    // a byte of 0x05 returns 0xffffff05, which is -251.
                    return ((bits ushr 2) and 0xff) or 0xffffff00.toInt()
                }
                reader.skipBits(10)
                return (bits ushr 6) and 0xff
            }
            reader.skipBits(6)
            return (bits ushr 10) and 0xf
        }

        @JvmStatic
        fun applyMapUpdate(holder: StateHolder, parameters: ParameterSet) {
            @Suppress("UNCHECKED_CAST")
            val listeners = HashMap(holder.primary as HashMap<Any?, List<*>>)
            for (entry in listeners.entries) {
                if (entry.key != null) {
                    throw ClassCastException()
                }
                val value = entry.value
                // Both sides are cut down to the entry's listed keys, so only the values those
                // keys see are compared, using equals through !=.
                if (filterByKeys(parameters, value) != filterByKeys(holder.secondary as ParameterSet, value)) {
                    throw NullPointerException()
                }
            }
            holder.secondary = parameters
        }

        @JvmStatic
        fun filterByKeys(parameters: ParameterSet, list: List<*>): ParameterSet {
            val values = parameters.values
            val copy = HashMap(values)
            val keep = HashSet<Any?>(list)
            for (key in values.keys) {
                if (!keep.contains(key)) {
                    copy.remove(key)
                }
            }
            return ParameterSet(copy)
        }
    }
}
