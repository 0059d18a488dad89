/*
 * Keeps two untyped slots, first and second, and the kind number chosen at construction decides
 * what they hold, so one class serves many unrelated roles: media codec adapter, wake and Wi-Fi
 * locks, program-stream seeking, edit undo merging, change lists, cache-file slots, review
 * requests, audio offload queries and a proofing scan. Most methods cast the slots to the types
 * their role needs, and the cast fails if the holder was built for a different role. The proofing
 * scan runs from linkifyText, which orders spans, merges contiguous ones into pending runs and
 * hands each run to collectLinkSpans. Undo merging pairs mergeTextEdit with flush: edits collect
 * in one state value until a new edit cannot be merged, and then flush moves the collected edit
 * onto the undo stack.
 */
package app.playback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.AudioFormat
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager

import app.ui.ViewerAction

import com.google.android.gms.common.api.Status
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TreeSet
import java.util.Vector

import kotlin.jvm.internal.Ref

import app.browse.LambdaAction
import app.browse.ValueMapper

import app.docx.ItemProvider
import app.docx.PendingSpan
import app.docx.LazyKeyedItem
import app.docx.CodePointFilter
import app.docx.ExcludedRange
import app.docx.StyleLookup
import app.docx.StateMachine
import app.docx.ProofingScanResult
import app.docx.ProofingSnapshot
import app.docx.ProofingToken
import app.docx.DocxProofingSpan

import app.viewer3.ExportUtils

import app.document.util.BitmapUtils
import app.util.ComparisonUtils

/**
 * The kind stays fixed after construction and selects the branch taken by flush and toString. The
 * first and second slots are reassigned freely by the role methods.
 */
public class MediaHolder(
  @JvmField public val kind: Int,
  @JvmField public var first: Any?,
  @JvmField public var second: Any?,
) : c6.i_2, j7.b0_2, m5.g_2, ma.a_2, t5.m_2 {
  /**
   * The primary constructor first sets both slots to null, and then each kind overwrites them
   * here. Any kind not listed (for example 27) gets an empty HashMap in first and leaves second
   * null.
   */
  public constructor(kind: Int) : this(kind, null, null) {
    when (kind) {
      // A byte stream paired with a DataOutputStream that writes into it, so data written through
      // second can be read back from first.
      12 -> {
        val stream = ByteArrayOutputStream(512)
        this.first = stream
        this.second = DataOutputStream(stream)
      }
      // A key-list map paired with the starting value object, the shape that updateValues and
      // filterKeys expect.
      14 -> {
        this.first = HashMap<Any?, Any?>()
        this.second = o5.b_2.b
      }
      // Undo setup. The nested kind-27 holder starts with both slots null (the flag constructor
      // ignores its flag) and is then given an empty undo list and an empty redo list. Second gets
      // the value returned by f1.t_2.F(null), which mergeTextEdit and flush use as a MutableState.
      22 -> {
        val stacks = MediaHolder(27, false)
        val undoStack = t1.r_2()
        val empty = emptyList<Any?>()
        undoStack.addAll(empty)
        stacks.first = undoStack
        val redoStack = t1.r_2()
        redoStack.addAll(empty)
        stacks.second = redoStack
        this.first = stacks
        this.second = f1.t_2.F(null)
      }
      // First is left null and second gets an eight-slot int array.
      29 -> {
        this.second = IntArray(8)
        this.first = null
      }
      else -> {
        // This covers every kind not listed above, including 27, which is why the flag
        // constructor's callers override the slots afterwards.
        this.first = HashMap<Any?, Any?>()
      }
    }
  }

  public constructor(kind: Int, first: Any?) : this(kind, first, null)

  /**
   * The flag is ignored, so both slots start null and the caller must fill them.
   */
  public constructor(kind: Int, flag: Boolean) : this(kind, null, null)

  /**
   * Kind 23 accepts a null context and stores null. Any kind other than 13 and 23 dereferences the
   * context with !!, so a null context throws there.
   */
  public constructor(context: Context?, kind: Int) : this(kind, null, null) {
    when (kind) {
      13 -> {
        this.first = context
        // Kind 13 keeps the context as given, not its application context, together with a factory
        // built from it. createRenderers reads both.
        this.second = cb.a2_2(context, '\u0000')
      }
      23 -> {
        this.first = if (context == null) null else context.applicationContext
      }
      else -> {
        // This pairing is what t() reads: the application context and the factory whose t() result
        // goes into the m5.k_2 it builds.
        val factory = b7.d_2(6)
        this.first = context!!.applicationContext
        this.second = factory
      }
    }
  }

  /**
   * Kind 11 keeps the codec crypto info together with a new zero Pattern.
   */
  public constructor(cryptoInfo: MediaCodec.CryptoInfo) : this(
      11,
      cryptoInfo,
      MediaCodec.CryptoInfo.Pattern(0, 0),
  )

  /**
   * Kind 28 is the codec adapter. Most override methods below cast first to MediaCodec, and a()
   * and the loudness handling read second.
   */
  public constructor(codec: MediaCodec, loudness: pc.d1_2?) : this(28, codec, loudness) {
    // On API 35 and newer, with loudness given, the codec is added to the HashSet held in
    // loudness.i when there is no controller or when j4.g1_2.r accepts the codec. The result of
    // the add is passed to me.j_2.d0.
    if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
      val controller = loudness.k as LoudnessCodecController?
      if (controller == null || j4.g1_2.r(controller, codec)) {
        me.j_2.d0((loudness.i as HashSet<Any?>).add(codec))
      }
    }
  }

  /**
   * Kind 0 converts the lower and upper inset bounds into d4.c_2 values. toBounds converts them
   * back, and toString prints them.
   */
  public constructor(bounds: WindowInsetsAnimation.Bounds) : this(
      0,
      d4.c_2.c(a6.f0_2.y(bounds)),
      d4.c_2.c(a6.f0_2.f(bounds)),
  )

  /**
   * Kind 24 is a change list. Both slots are fresh vectors with 16-entry backing arrays, and the
   * entries of source's first vector are copied in order. Each copied entry is a new r0.i_2 built
   * from the four values, so later edits through addChange on one list do not touch the other.
   */
  public constructor(source: MediaHolder?) : this(
      24,
      g1.e_2(0, arrayOfNulls<r0.i_2>(16)),
      g1.e_2(0, arrayOfNulls<r0.i_2>(16)),
  ) {
    if (source != null) {
      val changes = source.first as g1.e_2?
      if (changes != null) {
        val items = changes.h
        val count = changes.j
        var index = 0
        while (index < count) {
          val change = items[index] as r0.i_2
          (this.first as g1.e_2).c(r0.i_2(change.a, change.b, change.c, change.d))
          index++
        }
      }
    }
  }

  /**
   * Kind 2 pairs a four-byte bit buffer with the controller. f() reads each four-byte table entry
   * into that buffer.
   */
  public constructor(controller: j7.e0_2) : this(2, a7.g_2(4, ByteArray(4)), controller)

  /**
   * Kind 26 holds a cache directory and the file currently claimed in it. Only the synchronized
   * file methods below change the file slot.
   */
  public constructor(cacheDirectory: File, file: File?) : this(26, cacheDirectory, file)

  public constructor(html: String, items: List<*>?) : this(21, html, items)

  /**
   * Kind 1 pairs the timestamp mapper with a scratch buffer that h() fills on each search and that
   * x() resets.
   */
  public constructor(timestampMapper: k5.f0_2) : this(
      1,
      timestampMapper,
      k5.t_2(),
  )

  /**
   * Kind 9 is the proofing holder. collectLinkSpans reads the StyleLookup from first to find a
   * dictionary for each language.
   */
  public constructor(lookup: StyleLookup) : this(9, lookup, StateMachine())

  /**
   * Kind 16 stores the main-thread Handler that launchReviewDialog gives to the result receiver,
   * so review results arrive on the main looper.
   */
  public constructor(reviewManager: oa.g_2) : this(
      16,
      reviewManager,
      Handler(Looper.getMainLooper()),
  )

  public companion object {
    // Holding the lock on the holder makes creating and toggling the wake lock atomic across
    // threads. The lock is created once, on the first enabled call, and kept in second.
    @JvmStatic
    public fun updateWakeLock(
      holder: MediaHolder,
      enabled: Boolean,
      stayAwake: Boolean,
    ) {
      synchronized(holder) {
        // Both failure paths log a message and return before anything is stored. A later enabled
        // call therefore tries again.
        if (enabled && holder.second as PowerManager.WakeLock? == null) {
          if ((holder.first as Context).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
            k5.a_2.q("WakeLockManager",
                "WAKE_LOCK permission not granted, can't acquire wake lock for playback")
            return
          }
          val powerManager = (holder.first as Context).getSystemService("power") as PowerManager?
          if (powerManager == null) {
            k5.a_2.q("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
            return
          }
          val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
          holder.second = lock
          // With reference counting off, a single release undoes any number of earlier acquire
          // calls.
          lock.setReferenceCounted(false)
        }
        // When the lock was never created, for example while disabled from the start, there is
        // nothing to release.
        val lock = holder.second as PowerManager.WakeLock? ?: return
        // The lock is held only while both flags are true. Any other combination releases it.
        if (enabled && stayAwake) {
          lock.acquire()
        } else {
          lock.release()
        }
        return
      }
    }

    // The new values are accepted only if, for every registered key list, both the old and the new
    // values agree on those keys. Otherwise an exception is thrown and second stays unchanged. Any
    // entry with a non-null key throws ClassCastException at once.
    @JvmStatic
    public fun updateValues(holder: MediaHolder, values: o5.b_2) {
      // The loop iterates over a copy of the map taken before it starts.
      for (entry in HashMap(holder.first as HashMap<Any?, Any?>).entries) {
        if (entry.key != null) {
          throw ClassCastException()
        }
        val keys = entry.value as List<*>
        if (filterKeys(values, keys) != filterKeys(holder.second as o5.b_2, keys)) {
          throw NullPointerException()
        }
      }
      holder.second = values
    }

    // Returns a new object whose map keeps only the entries of base whose keys appear in keys.
    // base itself is not changed. For example, a map with x=1 and y=2 filtered by [y, z] gives a
    // map with only y=2.
    @JvmStatic
    public fun filterKeys(base: o5.b_2, keys: List<*>): o5.b_2 {
      val original = base.a
      val copy = HashMap(original)
      val wanted = HashSet(keys)
      for (key in original.keys as Set<String>) {
        if (!wanted.contains(key)) {
          copy.remove(key)
        }
      }
      return o5.b_2(copy)
    }

    // Each call creates a new Handler bound to the main looper. postIntResult and postTypeface
    // post through it.
    @JvmStatic
    public fun createMainHandler(): Handler {
      return Handler(Looper.getMainLooper())
    }

    // Scans one pending run of text and adds an issue for each word the run's dictionary does not
    // know. It shares stopped, checkedWords, truncated, issues and skippedLanguages with the other
    // calls of the same linkifyText pass. Setting stopped makes every later call return at once.
    @JvmStatic
    public fun collectLinkSpans(
      stopped: Ref.BooleanRef,
      holder: MediaHolder,
      checkedWords: Ref.IntRef,
      truncated: Ref.BooleanRef,
      issues: ArrayList<LazyKeyedItem>,
      snapshot: ProofingSnapshot,
      skippedLanguages: TreeSet<String>,
      pending: PendingSpan,
    ) {
      val languageTag = pending.languageTag
      val buffer = pending.text
      // An empty run or an already stopped scan adds nothing.
      if (stopped.element || buffer.length == 0) {
        return
      }
      val lookup = holder.first as StyleLookup
      val dictionary = lookup.dictionaryFor(languageTag)
      // A language with no dictionary is recorded, up to 32 distinct tags, and its text is
      // skipped.
      if (dictionary == null) {
        if (skippedLanguages.size < 32) {
          skippedLanguages.add(languageTag)
        }
        return
      }
      val text = buffer.toString()
      // Whitespace-separated tokens that look like links, addresses, paths or tags are skipped.
      val excluded = ArrayList<ExcludedRange>()
      // Tokens are found left to right, so the excluded ranges come out in ascending,
      // non-overlapping order. The exclusion check below depends on that order.
      var tokenStart = 0
      while (tokenStart < text.length) {
        while (tokenStart < text.length && text[tokenStart].isWhitespace()) {
          tokenStart++
        }
        var tokenEnd = tokenStart
        while (tokenEnd < text.length && !text[tokenEnd].isWhitespace()) {
          tokenEnd++
        }
        if (tokenStart != tokenEnd) {
          val token = text.substring(tokenStart, tokenEnd)
          var isLinkLike = true
          // A token longer than 256 characters stays excluded without further checks.
          if (token.length <= 256) {
            val lower = token.lowercase(Locale.ROOT)
            if (!lower.startsWith("http://") && !lower.startsWith("https://")
                && !lower.startsWith("www.") && !lower.startsWith("mailto:")) {
              // An '@' counts only when it sits strictly inside the token, so "a@b" is excluded
              // but "@name" and "name@" are not rejected by this check.
              val at = token.indexOf('@')
              if ((at <= 0 || at >= token.lastIndex) && '_' !in token && '\\' !in token
                  && '/' !in token && "::" !in token && !token.startsWith('#')) {
                isLinkLike = false
                // An inner dot between two letters or digits marks the token as link-like. For
                // example "example.com", "e.g." and "3.14" are all excluded.
                var index = 1
                while (index < token.lastIndex) {
                  if (token[index] == '.' && Character.isLetterOrDigit(token[index - 1])
                      && Character.isLetterOrDigit(token[index + 1])) {
                    isLinkLike = true
                    break
                  }
                  index++
                }
              }
            }
          }
          if (isLinkLike) {
            excluded.add(ExcludedRange(tokenStart, tokenEnd))
          }
        }
        tokenStart = tokenEnd
      }
      val words: List<ProofingToken>
      if (text.length != 0) {
        // The word iterator uses the root locale whatever the run's language tag is.
        val wordInstance = BreakIterator.getWordInstance(Locale.ROOT)
        wordInstance.setText(text)
        val candidates = ArrayList<ProofingToken>()
        var boundaryStart = wordInstance.first()
        var boundaryEnd = wordInstance.next()
        while (boundaryEnd != -1) {
          var wordStart = boundaryStart.coerceIn(0, text.length)
          var wordEnd = boundaryEnd.coerceIn(wordStart, text.length)
          // Leading characters that are not letters or digits are trimmed, so "(word" becomes
          // "word". The trailing trim below also keeps combining marks.
          while (wordStart < wordEnd) {
            val codePoint = text.codePointAt(wordStart)
            if (Character.isLetterOrDigit(codePoint)) {
              break
            }
            wordStart += Character.charCount(codePoint)
          }
          // Trailing combining marks (types 6, 7 and 8) stay part of the word.
          while (wordEnd > wordStart) {
            val codePoint = text.codePointBefore(wordEnd)
            if (Character.isLetterOrDigit(codePoint)) {
              break
            }
            val type = Character.getType(codePoint)
            if (type == 6 || type == 7 || type == 8) {
              break
            }
            wordEnd -= Character.charCount(codePoint)
          }
          var candidate: ProofingToken? = ProofingToken(wordStart, wordEnd)
          if (wordStart < wordEnd) {
            val part = text.substring(wordStart, wordEnd)
            // A trimmed piece is dropped unless at least one code point passes CodePointFilter(0).
            if (!part.codePoints().anyMatch(CodePointFilter(0))) {
              candidate = null
            }
          } else {
            candidate = null
          }
          if (candidate != null) {
            candidates.add(candidate)
          }
          val next = wordInstance.next()
          boundaryStart = boundaryEnd
          boundaryEnd = next
        }
        // Neighbouring candidates are folded together from left to right. "well" and "known"
        // separated by "-" become one word when ComparisonUtils.normalizeWord accepts
        // "well-known". Otherwise the current word is emitted and the next one becomes current.
        if (!candidates.isEmpty()) {
          val merged = ArrayList<ProofingToken>()
          words = merged
          var current = candidates.first()
          for (following in candidates.drop(1)) {
            val currentEnd = current.end
            val currentStart = current.start
            val followingStart = following.start
            val followingEnd = following.end
            val gap = text.substring(currentEnd, followingStart)
            // Words joined by nothing, an apostrophe or a hyphen may form one word.
            val joinable = if (gap.length != 0) {
              gap == "'" || gap == "-" || gap == "\u2019" || gap == "\u2010" || gap == "\u2011"
            } else {
              true
            }
            // The joined span runs from the start of the current word to the end of the following
            // one, so a chain of three or more pieces can keep growing.
            val joined = if (joinable) text.substring(currentStart, followingEnd) else ""
            if (joinable && ComparisonUtils.normalizeWord(joined) != null) {
              current = ProofingToken(currentStart, followingEnd)
              continue
            }
            merged.add(current)
            current = following
          }
          merged.add(current)
        } else {
          words = emptyList()
        }
      } else {
        words = emptyList()
      }
      // Words and excluded ranges are both ascending, so rangeIndex only moves forward. Ranges
      // that end at or before a word's start can never overlap a later word.
      var rangeIndex = 0
      for (word in words) {
        while (rangeIndex < excluded.size && excluded[rangeIndex].end <= word.start) {
          rangeIndex++
        }
        val range = excluded.getOrNull(rangeIndex)
        // A word is checked only if it does not overlap the first range that has not yet ended.
        if (range == null || word.start >= range.end || word.end <= range.start) {
          // A word at the end of an unfinished span may still continue.
          if (!pending.endIsComplete && word.end == text.length && text.length != 0) {
            val codePoint = text.codePointBefore(text.length)
            if (Character.isLetterOrDigit(codePoint)) {
              continue
            }
            val type = Character.getType(codePoint)
            if (type == 6 || type == 7 || type == 8) {
              continue
            }
          }
          // The case scan stops at the first digit, so words such as "abc2" are never checked.
          val wordStart = word.start
          val wordEnd = word.end
          val candidate = text.substring(wordStart, wordEnd)
          var offset = 0
          var letters = 0
          var upper = 0
          var mixedCase = false
          var seenLower = false
          var lower = 0
          while (true) {
            if (offset >= candidate.length) {
              // A word is looked up only when it has letters, no uppercase letter follows a
              // lowercase one, and it is not an all-uppercase word of two or more letters. "Hello"
              // and "A" are checked, while "iPhone" and "NASA" are skipped.
              if (letters != 0 && !mixedCase && (letters < 2 || upper != letters || lower != 0)) {
                val key = ComparisonUtils.normalizeWord(candidate)
                if (key != null) {
                  var checked = checkedWords.element
                  // The word budget is shared across runs. Once 75000 words have been checked, the
                  // whole scan stops and is marked truncated.
                  if (checked >= 75000) {
                    truncated.element = true
                    stopped.element = true
                    return
                  }
                  checked++
                  checkedWords.element = checked
                  // The checked count is raised before the lookup, so known and unknown words both
                  // use up the budget.
                  if (!dictionary.isKnownWord(candidate, key)) {
                    if (issues.size >= 500) {
                      truncated.element = true
                      stopped.element = true
                      return
                    }
                    // Offsets are computed as Long so that run start plus word offset cannot wrap.
                    // Only results below 2^31 are stored as Int positions.
                    val base = pending.start.toLong()
                    val issueStart = word.start + base
                    val issueEnd = base + wordEnd
                    // The break after adding an issue leaves the scan loop for this word, which
                    // skips the truncation flag below.
                    if (0L <= issueStart && issueStart < 2147483648L && 0L <= issueEnd && issueEnd < 2147483648L) {
                      issues.add(LazyKeyedItem(snapshot.id, pending.segment, issueStart.toInt(), issueEnd.toInt(),
                          candidate, key, languageTag, ViewerAction(dictionary, key, candidate, holder, 13)))
                      break
                    }
                    // An issue whose offsets do not fit is dropped, and the result is marked
                    // truncated, but the scan continues.
                    truncated.element = true
                  }
                }
              }
              break
            }
            val codePoint = candidate.codePointAt(offset)
            if (Character.isDigit(codePoint)) {
              break
            }
            if (Character.isLetter(codePoint)) {
              letters++
              if (Character.isUpperCase(codePoint)) {
                upper++
                if (seenLower) {
                  mixedCase = true
                }
              } else if (Character.isLowerCase(codePoint)) {
                lower++
                seenLower = true
              }
            }
            offset += Character.charCount(codePoint)
          }
        }
      }
    }

    // Writes value as four little-endian bytes at position through position+3, and those indices
    // must already exist in the Vector. For example 0x12345678 is stored as 78 56 34 12.
    @JvmStatic
    public fun writeIntLittleEndian(
      buffer: Vector<Byte>,
      position: Int,
      value: Int,
    ) {
      buffer.set(position, (value and 0xff).toByte())
      buffer.set(position + 1, (value ushr 8 and 0xff).toByte())
      buffer.set(position + 2, (value ushr 16 and 0xff).toByte())
      buffer.set(position + 3, (value ushr 24 and 0xff).toByte())
    }

    // Wraps the bounds in a kind-0 holder.
    @JvmStatic
    public fun fromBounds(bounds: WindowInsetsAnimation.Bounds): MediaHolder {
      return MediaHolder(bounds)
    }

    // The two top bits select how many further bits hold the value.
    @JvmStatic
    public fun readVarInt(reader: dd.m0_2): Int {
      // For a header of 0x2C00 the prefix is 0, and the value is bits 10 to 13, which gives 11.
      val header = reader.i()
      val prefix = 0xc000 and header
      if (prefix != 0) {
        if (prefix != 16384) {
          if (prefix != 32768) {
            reader.a(2)
            val high = reader.i() shl 16
            reader.a(16)
            val value = high or reader.i()
            reader.a(16)
            return value
          }
          reader.a(2)
          val value = reader.i()
          reader.a(16)
          return value
        }
        // For prefix 0x4000 with bits 10 to 13 clear, the value is bits 2 to 9 with every higher
        // bit set, so it is negative. A header of 0x4004 gives 0xFFFFFF01, which is -255.
        if ((header and 0x3c00) == 0) {
          reader.a(14)
          return (header ushr 2 and 0xff) or 0xffffff00.toInt()
        }
        // Otherwise the value is bits 6 to 13. A header of 0x4400 gives 16.
        reader.a(10)
        return header ushr 6 and 0xff
      }
      reader.a(6)
      return header ushr 10 and 0xf
    }
  }

  /**
   * Appends a range to the vector in second. When no range is given, a new one is built whose
   * original start is shifted back by the length change recorded in the last entry. For example,
   * with an empty list, start 5, end 8 and lengthChange 2 give (5,10,5,8). A following call with
   * start 20, end 22 and lengthChange -1 then uses offset 10-8=2 and gives (20,21,18,20).
   */
  public fun addChange(
    change: r0.i_2?,
    start: Int,
    end: Int,
    lengthChange: Int,
  ) {
    var range = change
    val changes = this.second as g1.e_2
    var size = changes.j
    val offset: Int
    if (size == 0) {
      offset = 0
    } else {
      if (size == 0) {
        throw NoSuchElementException("MutableVector is empty.")
      }
      size--
      val last = changes.h[size] as r0.i_2
      offset = last.b - last.d
    }
    if (range == null) {
      val originalStart = start - offset
      range = r0.i_2(start, end + lengthChange, originalStart, end - start + originalStart)
    } else {
      // An existing range is widened in place. Its start and original start move down to start
      // when start is earlier.
      if (range.a > start) {
        range.a = start
        range.c = start
      }
      // When end goes past the range end, the gap between the current and original ends is kept,
      // so both ends move together.
      val previousEnd = range.b
      if (end > previousEnd) {
        val delta = previousEnd - range.d
        range.b = end
        range.d = end - delta
      }
      // The length change is always applied to the current end, and the range is appended even if
      // it was passed in.
      range.b += lengthChange
    }
    changes.c(range)
  }

  /**
   * Applies every command, in order, to the buffer held in second, then stores in first a new
   * value built from the buffer's text, selection and composition, and returns it. If any command
   * throws, first is left unchanged.
   */
  public fun applyEditCommands(commands: List<*>): l3.y_2 {
    var selection: g3.r0_2? = null
    var failedCommand: l3.h_2? = null
    try {
      val size = commands.size
      failedCommand = null
      for (index in 0 until size) {
        val command = commands[index] as l3.h_2
        failedCommand = command
        command.a(this.second as k5.o_2)
      }
    } catch (e: Exception) {
      // The error message includes the buffer length, the composition and the selection, then
      // every command on its own line, with " > " marking the one that threw. The original
      // exception is kept as the cause.
      val builder = StringBuilder()
      val length = ((this.second as k5.o_2).m as b6.g_2).A()
      val composition = (this.second as k5.o_2).d()
      val buffer = this.second as k5.o_2
      builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
          + ", selection=" + g3.r0_2.i(b4.d_2.c(buffer.i, buffer.j)) + "):")
      builder.append('\n')
      commands.joinTo(builder) { command ->
        (if (command === failedCommand) " > " else "   ") + command
      }
      throw RuntimeException(builder.toString(), e)
    }
    val buffer = this.second as k5.o_2
    val text = (buffer.m as b6.g_2).toString()
    val annotated = androidx.compose.ui.text.AnnotatedString(text)
    val current = this.second as k5.o_2
    val range = b4.d_2.c(current.i, current.j)
    val rangeValue = g3.r0_2(range)
    // If the previous value's field fails the g3.r0_2.h check, the selection uses the buffer's
    // range as is. Otherwise it is rebuilt from g3.r0_2.f and g3.r0_2.g of that range.
    if (!g3.r0_2.h((this.first as l3.y_2).b)) {
      selection = rangeValue
    }
    val packed = if (selection != null) selection.a else b4.d_2.c(g3.r0_2.f(range), g3.r0_2.g(range))
    val composition = (this.second as k5.o_2).d()
    val value = l3.y_2(annotated, packed, composition)
    this.first = value
    return value
  }

  /**
   * Each post creates its own main-thread handler and runs the c.n_2 task later, not on the
   * caller's thread.
   */
  public fun postIntResult(value: Int) {
    createMainHandler().post(c.n_2(this, value, 1))
  }

  public fun postTypeface(typeface: Typeface) {
    createMainHandler().post(a6.e_2(5, this, typeface))
  }

  /**
   * Clears the file slot only if it holds exactly this file. The check and the clear happen under
   * the holder's lock, so two callers cannot both succeed.
   */
  @Synchronized
  public fun clearFileIfMatches(file: File): Boolean {
    if (this.second as File? != file) {
      return false
    }
    this.second = null
    return true
  }

  /**
   * Returns true at once when no file is claimed. Otherwise the slot is cleared before deleting,
   * so the file is released even if ExportUtils.deleteCacheFile reports failure.
   */
  @Synchronized
  public fun deleteFile(): Boolean {
    val file = this.second as File? ?: return true
    this.second = null
    return ExportUtils.deleteCacheFile(this.first as File, file)
  }

  /**
   * Drops both references, whatever the kind.
   */
  public fun clearFields() {
    this.first = null
    this.second = null
  }

  public fun clearChanges() {
    (this.first as g1.e_2).h()
  }

  /**
   * Builds the renderer array in a fixed order: video, audio, text, four metadata renderers, then
   * two more, nine in total. Every renderer gets the codec factory and context from this kind-13
   * holder and the caller's handler and outputs.
   */
  public fun createRenderers(
    eventHandler: Handler,
    videoListener: o5.w_2,
    audioListener: o5.w_2,
    textOutput: o5.w_2,
    metadataOutput: o5.w_2,
  ): Array<o5.a_2> {
    val renderers = ArrayList<o5.a_2>()
    val context = this.first as Context
    val videoBuilder = a6.l_2(context)
    val codecAdapterFactory = this.second as cb.a2_2
    videoBuilder.c = codecAdapterFactory
    videoBuilder.d = 5000L
    videoBuilder.e = eventHandler
    videoBuilder.f = videoListener
    videoBuilder.g = 50
    // The builder must not already be built, and the handler and the video listener must be either
    // both set or both absent. The builder is then marked built.
    me.j_2.d0(!videoBuilder.b)
    val handler = videoBuilder.e
    me.j_2.d0(handler == null && videoBuilder.f == null || handler != null && videoBuilder.f != null)
    videoBuilder.b = true
    renderers.add(a6.o_2(videoBuilder))
    val audioBuilder = q5.h0_2(context)
    me.j_2.d0(!audioBuilder.d)
    audioBuilder.d = true
    // Defaults are filled only where the audio builder has none, and kind-23 holders are created
    // lazily for the missing pieces.
    if (audioBuilder.c == null) {
      audioBuilder.c = pc.d1_2(emptyArray<i5.l_2>())
    }
    if (audioBuilder.f == null) {
      if (audioBuilder.g == null) {
        audioBuilder.g = MediaHolder(context, 23)
      }
      if (audioBuilder.e == null) {
        audioBuilder.e = q5.k0_2.a
      }
      val trackBuilder = q5.b0_2(context)
      val capabilities = if (context != null) null else audioBuilder.b
      val builderContext = trackBuilder.a
      if (builderContext == null) {
        trackBuilder.d = capabilities
      }
      val holder = audioBuilder.g
      trackBuilder.b = holder
      trackBuilder.c = audioBuilder.e
      if (holder == null) {
        trackBuilder.b = MediaHolder(builderContext, 23)
      }
      audioBuilder.f = q5.c0_2(trackBuilder)
    } else {
      // When the builder already has a sink, it must not also have the pieces that would be used
      // to create one.
      me.j_2.d0(audioBuilder.g == null)
      me.j_2.d0(audioBuilder.e == null)
    }
    val audioSink = q5.j0_2(audioBuilder)
    val rendererContext = this.first as Context
    renderers.add(q5.m0_2(rendererContext, codecAdapterFactory, eventHandler, audioListener, audioSink))
    renderers.add(w5.e_2(textOutput, eventHandler.looper))
    val looper = eventHandler.looper
    // The four metadata renderers share one output and the handler's looper.
    for (index in 0 until 4) {
      renderers.add(u5.b_2(metadataOutput, looper))
    }
    renderers.add(b6.b_2())
    renderers.add(s5.g_2(cb.a2_2(context, 3)))
    return renderers.toTypedArray()
  }

  /**
   * Reads four bytes, least significant first, starting at index bitCount + bitShift/8, shifts out
   * bitShift mod 8 bits, and keeps the low bitOffset bits. For example, bitCount 0, bitShift 10
   * and bitOffset 5 read bytes 1 to 4, shift right by 2 and mask with 0x1F. The array must reach
   * index bitCount + bitShift/8 + 3.
   */
  public fun readBits(
    bitCount: Int,
    bitShift: Int,
    bitOffset: Int,
  ): Int {
    val byteOffset = bitShift / 8
    val bytes = this.first as ByteArray
    val b0 = bytes[bitCount + byteOffset].toInt() and 0xff
    val low = ((bytes[byteOffset + 1 + bitCount].toInt() and 0xff) shl 8) or b0 or
        ((bytes[byteOffset + 2 + bitCount].toInt() and 0xff) shl 16)
    val word = ((bytes[bitCount + (byteOffset + 3)].toInt() and 0xff) shl 24) or low
    return (word ushr (bitShift and 7)) and (-1 ushr (32 - bitOffset))
  }

  /**
   * Reports whether the format can be offloaded. Every unsupported path returns the same q5.g_2.d
   * value, including API below 29 and an unknown sample rate.
   */
  public fun getAudioOffloadSupport(
    format: androidx.media3.common.Format,
    attributes: h5.e_2,
  ): q5.g_2 {
    val sampleRate = format.sampleRate
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 29 && sampleRate != -1) {
      val context = this.first as Context?
      val cached = this.second as Boolean?
      val speedChangeSupported: Boolean
      // Whether variable playback rate is supported is asked once and cached as a Boolean in
      // second. It is true only when the parameter string matches exactly. Without a context it is
      // cached as false.
      if (cached != null) {
        speedChangeSupported = cached
      } else {
        if (context != null) {
          val parameters = i5.g_2.D(context).getParameters("offloadVariableRateSupported")
          this.second = parameters != null && parameters == "offloadVariableRateSupported=1"
        } else {
          this.second = false
        }
        speedChangeSupported = this.second as Boolean
      }
      // A null sample MIME type throws here.
      val mimeType = format.sampleMimeType!!
      val encoding = h5.h0_2.b(mimeType, format.codecs)
      // The encoding must be known and the device SDK must be at least the minimum that k5.h0_2.l
      // gives for it.
      if (encoding != 0 && sdk >= k5.h0_2.l(encoding)) {
        val channelMask = k5.h0_2.m(format.channelCount)
        if (channelMask == 0) {
          return q5.g_2.d
        }
        val audioFormat: AudioFormat
        // An AudioFormat that the builder rejects counts as unsupported and does not throw.
        try {
          audioFormat = AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask)
              .setEncoding(encoding).build()
        } catch (e: IllegalArgumentException) {
          return q5.g_2.d
        }
        if (sdk >= 33) {
          val support = a6.i0_2.a(audioFormat, attributes.a())
          // On API 33 and newer, bit 0 must be set. Gapless is reported only when both low bits
          // are set, so a value of 3 gives gapless and 1 does not.
          if ((support and 1) == 0) {
            return q5.g_2.d
          }
          val gaplessSupported = (support and 3) == 3
          val builder = q5.f_2()
          builder.a = true
          builder.b = gaplessSupported
          builder.c = speedChangeSupported
          return builder.a()
        }
        if (sdk >= 31) {
          val playbackSupport = p5.i_2.b(audioFormat, attributes.a())
          if (playbackSupport == 0) {
            return q5.g_2.d
          }
          val builder = q5.f_2()
          val gaplessSupported = sdk > 32 && playbackSupport == 2
          builder.a = true
          builder.b = gaplessSupported
          builder.c = speedChangeSupported
          return builder.a()
        }
        // Below API 31 only a yes or no answer is available, so gapless stays at the builder's
        // default.
        if (!nf.a_2.A(audioFormat, attributes.a())) {
          return q5.g_2.d
        }
        val builder = q5.f_2()
        builder.a = true
        builder.c = speedChangeSupported
        return builder.a()
      }
      return q5.g_2.d
    }
    return q5.g_2.d
  }

  public fun getList(): List<*> {
    return this.first as List<*>
  }

  /**
   * The first call copies the map in first into an unmodifiable snapshot and caches it in second.
   * Later changes to first are not seen by later calls.
   */
  @Synchronized
  public fun getUnmodifiableMap(): Map<*, *> {
    if (this.second as Map<*, *>? == null) {
      this.second = Collections.unmodifiableMap(HashMap(this.first as HashMap<Any?, Any?>))
    }
    return this.second as Map<*, *>
  }

  /**
   * When the review info's flag is set, an already-completed task is returned and no activity is
   * started. Otherwise the wrapper activity is started with the confirmation intent, the current
   * system UI flags and a receiver that reports back through the main handler.
   */
  public fun launchReviewDialog(
    activity: Activity,
    reviewInfo: oa.b_2,
  ): a1.o_2 {
    val info = reviewInfo as oa.c_2
    if (info.i) {
      val task = a1.o_2(4)
      task.p(null)
      return task
    }
    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
    intent.putExtra("confirmation_intent", info.h)
    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
    val completion = ma.b_2()
    val handler = this.second as Handler
    intent.putExtra("result_receiver", oa.d_2(handler, completion))
    activity.startActivity(intent)
    return completion.a
  }

  /**
   * Swaps the file slot only if it holds expected and the condition returns true. Both happen
   * under the holder's lock, and the condition is not run when the file does not match.
   */
  @Synchronized
  public fun replaceFileIfExpected(
    expected: File,
    replacement: File?,
    condition: LambdaAction,
  ): Boolean {
    if (this.second as File? == expected && condition.invoke() as Boolean) {
      this.second = replacement
      return true
    }
    return false
  }

  /**
   * Passes an exception that names the font in second and the reason code to the object in first.
   */
  public fun notifyFontLoadFailed(reason: Int) {
    (this.first as ke.j_2).p(
        IllegalStateException("Unable to load font " + (this.second as k3.k0_2) + " (reason=" + reason + ")"))
  }

  /**
   * Claims the file slot only when it is empty. An existing file is never overwritten.
   */
  @Synchronized
  public fun setFileIfAbsent(cacheFile: File?): Boolean {
    if (this.second as File? != null) {
      return false
    }
    this.second = cacheFile
    return true
  }

  /**
   * Combines an edit with the pending one in second when both are consecutive typing or deleting.
   * Otherwise it calls flush, which moves the pending edit to the undo stack, and stores the new
   * edit as pending.
   */
  public fun mergeTextEdit(operation: t0.d_2) {
    val state = this.second as androidx.compose.runtime.MutableState<Any?>
    val postText = operation.c
    val snapshot = t1.s_2.e()
    // The pending value is read between t1.s_2.h and t1.s_2.k. The finally block restores the
    // previous snapshot state even if the read throws.
    val readObserver = if (snapshot != null) snapshot.e() else null
    val previous = t1.s_2.h(snapshot)
    val value: t0.d_2?
    try {
      value = state.value as t0.d_2?
    } finally {
      t1.s_2.k(snapshot, previous, readObserver)
    }
    // With nothing pending, the edit simply becomes pending.
    if (value == null) {
      state.value = operation
      return
    }
    val canMerge = value.g
    val lastPreText = value.b
    val lastPostText = value.c
    val lastIndex = value.a
    val lastType = value.h
    // Consecutive typing or deleting within five seconds becomes one undo step.
    val merged: t0.d_2? = if (canMerge) {
      val nextCanMerge = operation.g
      val nextPreText = operation.b
      val nextIndex = operation.a
      // Merging also requires the new edit's time to be no earlier than the pending one, no
      // newline to be involved, and the same edit type.
      if (nextCanMerge) {
        val time = operation.f
        val lastTime = value.f
        if (time >= lastTime && time - lastTime < 5000 && lastPostText != "\n" && lastPostText != "\r\n"
            && postText != "\n" && postText != "\r\n" && lastType == operation.h) {
          // Insertions merge when the new text starts where the pending text ended. For example,
          // "ab" inserted at 3 ends at 5, so "c" inserted at 5 gives "abc" at 3.
          if (lastType == t0.b_2.Insert && lastPostText.length + lastIndex == nextIndex) {
            t0.d_2(value.a, "", lastPostText + postText, value.d, operation.e, value.f, false, 64)
          } else if (lastType == t0.b_2.Delete && value.a() == operation.a()
              && (value.a() == t0.a_2.Start || value.a() == t0.a_2.End)) {
            // A deletion that ends where the pending one began is a backward delete, and its text
            // goes in front. For example, "c" deleted at 4 followed by "b" deleted at 3 gives "bc"
            // at 3.
            if (lastIndex == nextPreText.length + nextIndex) {
              t0.d_2(operation.a, nextPreText + lastPreText, "", value.d, operation.e, value.f, false, 64)
            } else {
              val index = value.a
              // A deletion at the same index is a forward delete, and its text is appended.
              if (index == nextIndex) {
                t0.d_2(index, lastPreText + nextPreText, "", value.d, operation.e, value.f, false, 64)
              } else {
                null
              }
            }
          } else {
            null
          }
        } else {
          null
        }
      } else {
        null
      }
    } else {
      null
    }
    if (merged != null) {
      state.value = merged
      return
    }
    flush()
    state.value = operation
  }

  /**
   * Logs the request. Without a bound service it fails at once with code -1. Otherwise it posts
   * the request to the service and returns the task that completes when the callback answers.
   */
  public fun requestReviewFlow(): a1.o_2 {
    val args = arrayOfNulls<Any>(1)
    val manager = this.first as oa.g_2
    args[0] = manager.b
    val logger = oa.g_2.c
    logger.k("requestInAppReview (%s)", *args)
    val service = manager.a
    if (service == null) {
      val noArgs = arrayOfNulls<Any>(0)
      if (Log.isLoggable("PlayCore", 6)) {
        Log.e("PlayCore",
            l5.a_2.m(logger.i, "Play Store app is either not installed or not the official version", *noArgs))
      }
      // The message text comes from lookup tables keyed by -1, and is empty when the table has no
      // entry for that code.
      val locale = Locale.getDefault()
      val code: Int = -1
      val messages = qa.a_2.a
      val key: Int = -1
      val message = String.format(locale, "Review Error(%d): %s", code,
          if (!messages.containsKey(key)) ""
          else (messages.get(key) as String) +
              " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
              (qa.a_2.b.get(key) as String) + ")")
      val status = Status(-1, message, null, null)
      return ComparisonUtils.failedTask(oa.a_2(status))
    }
    val completion = ma.b_2()
    val callback = oa.e_2(manager, completion, completion)
    val request = pa.g_2(service, completion, completion, callback)
    service.a().post(request)
    return completion.a
  }

  /**
   * Looks up the input method manager through the view in first on the first call, then returns
   * the cached one.
   */
  public fun getInputMethodManager(): InputMethodManager {
    var manager = this.second as InputMethodManager?
    if (manager == null) {
      manager = (this.first as View).context.getSystemService("input_method") as InputMethodManager
      this.second = manager
    }
    return manager
  }

  /**
   * Scans the snapshot's spans and returns the unknown words found, the number of words checked,
   * the characters accepted, whether anything was cut short, and the languages that had no
   * dictionary. At most 100000 spans and 500000 characters are processed, and each pending run is
   * handed to collectLinkSpans.
   */
  public fun linkifyText(
    snapshot: ProofingSnapshot,
    defaultLanguageTag: String,
  ): ProofingScanResult {
    val spans = snapshot.spans
    val normalizedDefault = BitmapUtils.normalizeLanguageTag(defaultLanguageTag)
    // Spans without a language use the normalized default, or "en-US" if the default cannot be
    // normalized.
    val fallbackTag = normalizedDefault ?: "en-US"
    val issues = ArrayList<LazyKeyedItem>()
    val skippedLanguages = TreeSet<String>()
    val checkedWords = Ref.IntRef()
    val truncated = Ref.BooleanRef()
    truncated.element = snapshot.truncated
    val stopped = Ref.BooleanRef()
    if (spans.size > 100000) {
      truncated.element = true
    }
    val limited = spans.asSequence().take(100000)
    var previousSegment = -1
    var previousEnd = -1
    var spanCount = 0
    var totalChars = 0
    var pending: PendingSpan? = null
    // The span index is kept alongside each span so the comparators can use it.
    val ordered = limited.withIndex()
        .sortedWith(compareBy<IndexedValue<DocxProofingSpan>>(ValueMapper(25), ValueMapper(26), ValueMapper(27)))
        .toList()
    for (indexed in ordered) {
      val span = indexed.value
      if (stopped.element) {
        break
      }
      if (spanCount >= 100000) {
        truncated.element = true
        break
      }
      val segment = span.segment
      val endIsComplete = span.endIsComplete
      val spanLanguage = span.languageTag
      val start = span.start
      val text = span.text
      // A span with a negative segment or start, empty text, or an end past Int.MAX_VALUE is
      // skipped, and the result is marked truncated at the bottom of the loop.
      if (segment >= 0 && start >= 0 && (text.length != 0 && start <= Int.MAX_VALUE - text.length)) {
        // Within one segment, a span starting before the previous accepted end counts as an
        // overlap. It is skipped and the result is marked truncated.
        if (segment == previousSegment && start < previousEnd) {
          truncated.element = true
          continue
        }
        val remaining = 500000 - totalChars
        if (remaining <= 0) {
          truncated.element = true
          break
        }
        val accepted: String
        // The last span that fits is cut to the remaining budget. With 3 characters left and "ab"
        // plus an emoji stored as a surrogate pair at 2 and 3, the cut moves from 3 to 2 and keeps
        // "ab".
        if (text.length > remaining) {
          truncated.element = true
          var cut = remaining.coerceIn(0, text.length)
          // Do not split a surrogate pair.
          if (1 <= cut && cut < text.length && Character.isHighSurrogate(text[cut - 1])
              && Character.isLowSurrogate(text[cut])) {
            cut--
          }
          accepted = text.substring(0, cut)
        } else {
          accepted = text
        }
        // A cut that leaves nothing, for example one character left before a surrogate pair, ends
        // the scan.
        if (accepted.length == 0) {
          break
        }
        previousEnd = accepted.length + start
        val languageTag: String
        // A tag that cannot be normalized is checked as "und-x-invalid", so its text goes to the
        // skipped languages instead of the default dictionary.
        if (spanLanguage != null && !spanLanguage.isBlank()) {
          languageTag = BitmapUtils.normalizeLanguageTag(spanLanguage) ?: "und-x-invalid"
        } else {
          languageTag = fallbackTag
        }
        // A span continues the pending run only when the run's end is not complete, the segment
        // and language match, and the span starts exactly where the run's text ends. A cut span
        // never counts as complete.
        var current = pending
        if (current != null && !current.endIsComplete && current.segment == segment
            && current.languageTag == languageTag && current.text.length + current.start == start) {
          current.text.append(accepted)
          current.endIsComplete = endIsComplete && accepted.length == text.length
        } else {
          // A span that does not continue the run closes it, so the run is scanned before the new
          // one starts.
          if (current != null) {
            collectLinkSpans(stopped, this, checkedWords, truncated, issues, snapshot, skippedLanguages, current)
          }
          current = PendingSpan(span.segment, span.start, languageTag, StringBuilder(accepted),
              endIsComplete && accepted.length == text.length)
          pending = current
        }
        totalChars = accepted.length + totalChars
        spanCount++
        if (accepted.length >= text.length) {
          if (current.endIsComplete) {
            collectLinkSpans(stopped, this, checkedWords, truncated, issues, snapshot, skippedLanguages, current)
            pending = null
          }
          previousSegment = segment
          continue
        }
        // A cut span ends the loop, because the character budget is used up.
        break
      }
      truncated.element = true
    }
    // The last open run is scanned even though its end is not complete.
    if (pending != null) {
      collectLinkSpans(stopped, this, checkedWords, truncated, issues, snapshot, skippedLanguages, pending)
    }
    val resultIssues = Collections.unmodifiableList(issues)
    val checked = checkedWords.element
    val wasTruncated = truncated.element
    val skipped = Collections.unmodifiableSet(skippedLanguages)
    return ProofingScanResult(resultIssues, checked, totalChars, wasTruncated, skipped)
  }

  /**
   * Releases the codec. On API 30 to 32 it is stopped first. If stopping throws, the codec is
   * still handed to loudness.D on API 35 and newer and released, and then the error is rethrown.
   */
  public override fun a() {
    val loudness = this.second as pc.d1_2?
    val codec = this.first as MediaCodec
    val sdk: Int
    try {
      sdk = Build.VERSION.SDK_INT
      if (sdk >= 30 && sdk < 33) {
        codec.stop()
      }
    } catch (e: Throwable) {
      if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
        loudness.D(codec)
      }
      codec.release()
      throw e
    }
    if (sdk >= 35 && loudness != null) {
      loudness.D(codec)
    }
    codec.release()
  }

  /**
   * Does nothing for this holder.
   */
  public override fun b(
    timestampAdjuster: k5.f0_2,
    output: c6.r_2,
    idGenerator: j7.g0_2,
  ) {}

  /**
   * Copies up to min(src.size - srcOffset, length) bytes from src into the array in first,
   * starting at srcPos, and the 262144 bound below also limits the count. Nothing is copied when
   * srcPos is 262144 or more.
   */
  public fun copyBytes(
    srcPos: Int,
    srcOffset: Int,
    length: Int,
    src: ByteArray,
  ) {
    if (srcPos < 262144) {
      var index = 0
      while (index < Math.min(src.size - srcOffset, length) && 262144 - srcPos >= index) {
        (this.first as ByteArray)[srcPos + index] = src[srcOffset + index]
        index++
      }
    }
  }

  public override fun c(parameters: Bundle) {
    (this.first as MediaCodec).setParameters(parameters)
  }

  public fun clearValue() {
    this.second = null
  }

  /**
   * The input is always queued from offset 0 of the buffer.
   */
  public override fun d(
    index: Int,
    size: Int,
    flags: Int,
    presentationTimeUs: Long,
  ) {
    (this.first as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
  }

  /**
   * Writes value as four big-endian bytes at offset. For example 0x01020304 becomes 01 02 03 04.
   * When bytes is the same array as first, the write goes through BitmapUtils.putInt instead.
   */
  public fun writeIntBigEndian(
    bytes: ByteArray,
    offset: Int,
    value: Int,
  ) {
    if (this.first as ByteArray? === bytes) {
      BitmapUtils.putInt(bytes, offset, value)
      return
    }
    bytes[offset] = (value ushr 24 and 0xff).toByte()
    bytes[offset + 1] = (value ushr 16 and 0xff).toByte()
    bytes[offset + 2] = (value ushr 8 and 0xff).toByte()
    bytes[offset + 3] = (value and 0xff).toByte()
  }

  /**
   * The secure input is queued from offset 0, and the crypto info object is taken from
   * cryptoInfo.i.
   */
  public override fun e(
    index: Int,
    cryptoInfo: n5.b_2,
    presentationTimeUs: Long,
    flags: Int,
  ) {
    (this.first as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.i as MediaCodec.CryptoInfo,
        presentationTimeUs, flags)
  }

  public fun noOp() {}

  /**
   * Reads four-byte table entries from the payload. Each entry with a non-zero 16-bit number has
   * its next 13 bits used as a key. A j7.c0_2 reader is added for a new key, and the reader's
   * count is increased. Entries with number 0 have those bits skipped.
   */
  public override fun f(payload: k5.t_2) {
    val reader = this.second as j7.e0_2
    val readers = reader.g
    val bits = this.first as a7.g_2
    if (payload.z() != 0 || (payload.z() and 0x80) == 0) {
      return
    }
    payload.N(6)
    // The entry count is the remaining byte count divided by 4, so trailing bytes that do not make
    // a full entry are ignored.
    val count = payload.a() / 4
    for (index in 0 until count) {
      payload.k(bits.b, 0, 4)
      bits.n(0)
      val programNumber = bits.h(16)
      bits.p(3)
      if (programNumber == 0) {
        bits.p(13)
      } else {
        val pid = bits.h(13)
        if (readers.get(pid) == null) {
          readers.put(pid, j7.c0_2(ad.o0_2(reader, pid)))
          reader.m++
        }
      }
    }
    // Whatever is registered under key 0 is removed after the table has been read.
    readers.remove(0)
  }

  /**
   * Rebuilds platform bounds from the lower and upper values stored by the kind-0 constructor.
   */
  public fun toBounds(): WindowInsetsAnimation.Bounds {
    a6.f0_2.z()
    return a6.f0_2.g((this.first as d4.c_2).d(), (this.second as d4.c_2).d())
  }

  /**
   * For kind 22, the pending edit is pushed onto the undo stack and the redo stack is cleared. The
   * state is always reset to null. Every other kind flushes the codec in first.
   */
  public override fun flush() {
    when (this.kind) {
      22 -> {
        val state = this.second as androidx.compose.runtime.MutableState<Any?>
        val snapshot = t1.s_2.e()
        val readObserver = if (snapshot != null) snapshot.e() else null
        val previous = t1.s_2.h(snapshot)
        val value: t0.d_2?
        try {
          value = state.value as t0.d_2?
        } finally {
          t1.s_2.k(snapshot, previous, readObserver)
        }
        if (value != null) {
          val stacks = this.first as MediaHolder
          val undoStack = stacks.first as t1.r_2
          val redoStack = stacks.second as t1.r_2
          // A new step invalidates redo history, so the trim below counts only undo entries.
          redoStack.clear()
          // Keep at most 100 undo steps.
          while (true) {
            val size = undoStack.size
            if (redoStack.size + size <= 99) {
              break
            }
            undoStack.removeFirst()
          }
          undoStack.add(value)
        }
        state.value = null
      }
      else -> {
        (this.first as MediaCodec).flush()
      }
    }
  }

  /**
   * The false flag drops the output buffer without rendering it.
   */
  public override fun g(index: Int) {
    (this.first as MediaCodec).releaseOutputBuffer(index, false)
  }

  /**
   * Searches the next 20000 bytes, or fewer near the end of the input, for pack headers. It
   * returns the position whose converted timestamp is closest below the target, or the first
   * timestamp found above it. -9223372036854775807 marks that no timestamp has been seen yet.
   */
  public override fun h(input: c6.q_2, targetTimestampUs: Long): c6.h_2 {
    val position = input.position
    val bytesToSearch = Math.min(20000L, input.length - position).toInt()
    val buffer = this.second as k5.t_2
    buffer.J(bytesToSearch)
    input.p(buffer.a, 0, bytesToSearch)
    var lastPackEnd = -1
    var lastScrPosition = -1
    var lastScrTimeUs = -9223372036854775807L
    while (buffer.a() >= 4) {
      // 0x1BA: pack start code.
      if (h6.b_2.a(buffer.b, buffer.a) != 442) {
        buffer.N(1)
        continue
      }
      buffer.N(4)
      val scr = j7.y_2.c(buffer)
      if (scr != -9223372036854775807L) {
        val timeUs = (this.first as k5.f0_2).b(scr)
        // A first timestamp already past the target returns type -1 with that time. Otherwise the
        // position of the previous timestamp is returned.
        if (timeUs > targetTimestampUs) {
          if (lastScrTimeUs == -9223372036854775807L) {
            return c6.h_2(-1, timeUs, position)
          }
          return c6.h_2(0, -9223372036854775807L, position + lastScrPosition)
        }
        // A timestamp less than 100000 microseconds before the target is close enough, and its
        // position is returned at once.
        if (timeUs + 100000L > targetTimestampUs) {
          return c6.h_2(0, -9223372036854775807L, position + buffer.b)
        }
        lastScrPosition = buffer.b
        lastScrTimeUs = timeUs
      }
      val limit = buffer.c
      run packet@{
        if (buffer.a() < 10) {
          buffer.M(limit)
        } else {
          // The rest of the pack is skipped: 9 header bytes, stuffing bytes whose count is in the
          // low 3 bits, an optional system header and then the following packets. When too few
          // bytes are left, the read position jumps to the limit.
          buffer.N(9)
          val stuffingLength = buffer.z() and 7
          if (buffer.a() < stuffingLength) {
            buffer.M(limit)
          } else {
            buffer.N(stuffingLength)
            if (buffer.a() >= 4) {
              // 0x1BB: system header.
              if (h6.b_2.a(buffer.b, buffer.a) == 443) {
                buffer.N(4)
                val headerLength = buffer.G()
                if (buffer.a() < headerLength) {
                  buffer.M(limit)
                  return@packet
                }
                buffer.N(headerLength)
              }
              while (buffer.a() >= 4) {
                val startCode = h6.b_2.a(buffer.b, buffer.a)
                // Packet skipping stops at the next pack start, at start code 441, or at any code
                // without the 0x000001 prefix.
                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                  break
                }
                buffer.N(4)
                if (buffer.a() < 2) {
                  buffer.M(limit)
                  break
                }
                val packetLength = buffer.G()
                // A packet whose length runs past the data moves the position only to the limit.
                buffer.M(Math.min(buffer.c, buffer.b + packetLength))
              }
            } else {
              buffer.M(limit)
            }
          }
        }
      }
      lastPackEnd = buffer.b
    }
    // When the window ends without passing the target, type -2 is returned with the last time seen
    // and the end of the last pack.
    if (lastScrTimeUs != -9223372036854775807L) {
      return c6.h_2(-2, lastScrTimeUs, position + lastPackEnd)
    }
    return c6.h_2.d
  }

  /**
   * Creates the Wi-Fi lock lazily, the same way updateWakeLock creates the wake lock, but without
   * locking on the holder. The lock is acquired only when both flags are true and released
   * otherwise.
   */
  public fun updateWifiLock(
    enabled: Boolean,
    standalone: Boolean,
  ) {
    val context = this.first as Context
    if (enabled && this.second as WifiManager.WifiLock? == null) {
      if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
        k5.a_2.q("WifiLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback")
        return
      }
      val wifiManager = context.applicationContext.getSystemService("wifi") as WifiManager?
      if (wifiManager == null) {
        k5.a_2.q("WifiLockManager", "WifiManager is null, therefore not creating the WifiLock.")
        return
      }
      val lock = wifiManager.createWifiLock(3, "ExoPlayer:WifiLockManager")
      this.second = lock
      lock.setReferenceCounted(false)
    }
    val lock = this.second as WifiManager.WifiLock? ?: return
    if (enabled && standalone) {
      lock.acquire()
      return
    }
    lock.release()
  }

  public override fun i(): MediaFormat {
    return (this.first as MediaCodec).outputFormat
  }

  public override fun j() {
    j4.g1_2.q(this.first as MediaCodec)
  }

  public override fun k(listener: a6.n_2, handler: Handler) {
    (this.first as MediaCodec).setOnFrameRenderedListener(t5.b_2(this, listener, 1), handler)
  }

  public override fun l(index: Int, releaseTimestampNs: Long) {
    (this.first as MediaCodec).releaseOutputBuffer(index, releaseTimestampNs)
  }

  /**
   * A zero timeout returns at once instead of waiting for a free input buffer.
   */
  public override fun m(): Int {
    return (this.first as MediaCodec).dequeueInputBuffer(0L)
  }

  public override fun o(info: MediaCodec.BufferInfo): Int {
    var index: Int
    // -3: output buffers changed, ask again.
    do {
      index = (this.first as MediaCodec).dequeueOutputBuffer(info, 0L)
    } while (index == -3)
    return index
  }

  public override fun q(scalingMode: Int) {
    (this.first as MediaCodec).setVideoScalingMode(scalingMode)
  }

  public override fun r(index: Int): ByteBuffer? {
    return (this.first as MediaCodec).getInputBuffer(index)
  }

  public override fun s(surface: Surface) {
    (this.first as MediaCodec).setOutputSurface(surface)
  }

  /**
   * Builds a factory result from the context in first and from t() of the factory stored by the
   * context constructor.
   */
  public override fun t(): m5.h_2 {
    return m5.k_2(this.first as Context, (this.second as b7.d_2).t())
  }

  public override fun toString(): String {
    when (this.kind) {
      0 -> {
        return "Bounds{lower=" + (this.first as d4.c_2) + " upper=" + (this.second as d4.c_2) + "}"
      }
      // Each change is printed as its last two values followed by its first two, as
      // "(c,d)->(a,b)", with entries separated by commas.
      24 -> {
        val builder = StringBuilder("ChangeList(changes=[")
        val changes = this.first as g1.e_2
        val items = changes.h
        val count = changes.j
        for (index in 0 until count) {
          val change = items[index] as r0.i_2
          builder.append("(" + change.c + "," + change.d + ")->(" + change.a + "," + change.b + ")")
          if (index < (this.first as g1.e_2).j - 1) {
            builder.append(", ")
          }
        }
        return builder.append("])").toString()
      }
      else -> {
        return super.toString()
      }
    }
  }

  public override fun u(index: Int): ByteBuffer? {
    return (this.first as MediaCodec).getOutputBuffer(index)
  }

  /**
   * When the task completes, its completion is removed from the service's set under the service's
   * lock, so the set stops holding it.
   */
  public override fun v(task: a1.o_2) {
    val service = this.first as pa.j_2
    val completion = this.second as ma.b_2
    synchronized(service.f) {
      service.e.remove(completion)
    }
  }

  public override fun w(list: ArrayList<*>) {
    t5.a_2.x(this.first as MediaCodec, list)
  }

  /**
   * Resets the search buffer to empty contents.
   */
  public override fun x() {
    val buffer = this.second as k5.t_2
    val empty = k5.h0_2.b
    buffer.K(empty.size, empty)
  }

  public override fun y(list: ArrayList<*>) {
    t5.a_2.r(this.first as MediaCodec, list)
  }
}
