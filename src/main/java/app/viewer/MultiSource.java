/*
 * Packs several unrelated roles into one class, and the kind set by each constructor decides which
 * role an instance plays. The roles are a random-access file reader (FileChannel or
 * RandomAccessFile), an offset-shifting view over another ByteStream, and one 64-bit word of a
 * growable bit set whose higher bits live in chained child instances. The others are a reader of
 * header lines taken backward from a ReverseLineSource, a drag offset limited to an axis, billing
 * listener and purchase-query tracking, a UTF-8 byte-budgeted text writer, a key-to-RetryAttempt
 * map, and a least-significant-bit-first bit reader. The shared fields target and state are
 * reinterpreted by each role, so each method casts target to the type its own role stores there.
 */
package app.viewer;

import app.decoder.StateHolder;
import app.document2.BitstreamReader;
import app.document2.FileKind3;
import app.document5.DocumentSignatureUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.vector.ContextException;
import billing2.ActiveSubscriptionState;
import billing2.BillingManager;
import billing2.CombinedPurchaseQueryResult;
import billing2.CompleteResult;
import billing2.ExternalRef;
import billing2.InProgress;
import billing2.PurchaseKind;
import billing2.RetryAttempt;
import billing2.SyncResult;
import billing2.Unmatched;
import buffer.ReverseLineSource;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import decoding.CorruptDataException;
import decoding.EndOfDataException;
import decoding.FormatException;
import decoding.IOLimitException;
import decoding.ReadException;
import decoding.UnsupportedException;
import docx.model.DocxErrorKind;
import docx.model.RelationshipException;
import docx.model.ShapeHelpers;
import extractor.ByteCounter;
import extractor.ByteListener;
import extractor.ByteSpan;
import extractor.ByteStream;
import extractor.ByteStreamOwner;
import extractor.ListenerWrapper;
import gesture.Axis;
import http.HeaderSet;
import model.ModelLimitException;
import model2.Coroutines;
import odf.ZipWriter;
import pptx.ValueList;
import text3.StringUtils;
import text3.StringUtils2;
import validation.Assertions;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;

public final class MultiSource implements ByteSource2, ByteStream, ByteStreamOwner, BillingClientStateListener {
   /**
    * Selects the role; the single-int constructor, close, readAt and toString branch on it, while
    * the other methods rely on the caller having built the matching role.
    */
   public int kind;
   /**
    * The role's object: file handle, wrapped stream, child bit word, axis, header source, billing
    * manager, token map, active purchase state, bit reader or text state holder.
    */
   public Object target;
   /**
    * The role's number, for example the file length captured at open, the subtracted start offset,
    * one 64-bit word of bits, the remaining header budget, an id counter, bytes written or a bit
    * position.
    */
   public long state;

   /**
    * Kind 6 leaves both fields unset, kind 14 starts an empty bit word with no child, and every
    * other kind gets an empty insertion-ordered map for addEntry and removeToken.
    */
   public MultiSource(int kind) {
      this.kind = kind;
      switch (kind) {
         case 6:
            return;
         case 14:
            this.state = 0L;
            return;
         default:
            this.target = new LinkedHashMap();
      }
   }

   public MultiSource(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public MultiSource(long state, Object target, int kind) {
      this.kind = kind;
      this.state = state;
      this.target = target;
   }

   /**
    * Positions and lengths reported by this view are the wrapped stream's minus startOffset; the
    * check requires the stream to already be at or past that offset.
    */
   public MultiSource(ByteStream stream, long startOffset) {
      this.kind = 2;
      this.target = stream;
      ViewerHelpers.checkArgumentSimple(stream.getPosition() >= startOffset);
      this.state = startOffset;
   }

   public MultiSource(FileKind3 source) {
      this.kind = 8;
      this.target = source;
      this.state = 0L;
   }

   public MultiSource(ReverseLineSource source) {
      this.kind = 15;
      le.k_2.g(source, "source");
      this.target = source;
      // Remaining byte budget for header lines.
      this.state = 262144L;
   }

   /**
    * Opens the file read-only and caches its length; if reading the length fails, the file is
    * closed first, and a failure of that close goes to wrapFailure so the original error is the
    * one rethrown.
    */
   public MultiSource(File file) {
      try {
         this.kind = 1;
         le.k_2.g(file, "file");
         RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
         this.target = randomAccessFile;
         long length;
         try {
            length = randomAccessFile.length();
         } catch (Throwable error) {
            try {
               ((RandomAccessFile)this.target).close();
            } catch (Throwable closeError) {
               ComposeUtilsKt.wrapFailure(closeError);
            }
            throw error;
         }
         this.state = length;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public MultiSource(Object target, long state, int kind) {
      this.kind = kind;
      this.target = target;
      this.state = state;
   }

   public MultiSource(FileChannel channel) throws IOException {
      this.kind = 0;
      this.target = channel;
      // The size is read once here, and readAt compares positions against this snapshot rather
      // than the live channel size.
      this.state = channel.size();
   }

   // Bit 0 of the mask leaves the axis unset.
   public MultiSource(Axis axis, int mask) {
      this((mask & 1) != 0 ? null : axis, 0L, 13);
   }

   public static void resetState(MultiSource source) {
      source.state = 0L;
   }

   /**
    * Passes store = true, so the combined offset is kept in state before the clamped value is
    * returned.
    */
   public static long accumulateAndClamp(MultiSource source, long delta, float threshold) {
      return source.clampMagnitude(threshold, delta, true);
   }

   // Inserts a bit at the index, shifting the higher bits up; the top bit carries into the child.
   public void assignBit(int index, boolean set) {
      // Indices of 64 or more go to the child word with 64 subtracted, creating the child if
      // absent.
      if (index >= 64) {
         this.ensureChild();
         ((MultiSource)this.target).assignBit(index - 64, set);
      } else {
         long current = this.state;
         // Bit 63 is captured before the shift pushes it out, so it can be inserted at the child's
         // bit 0.
         boolean carry = (current & -9223372036854775808L) != 0L;
         long lowMask = (1L << index) - 1L;
         // Bits below index stay, bits at or above move up one; e.g. state 0b1011 with index 1
         // gives 0b10101, and setting bit 1 yields 0b10111.
         this.state = (current & ~lowMask) << 1 | current & lowMask;
         if (set) {
            this.setBit(index);
         } else {
            this.clearBit(index);
         }

         // An existing child must also be shifted, so a false carry is still inserted at its index
         // 0; a child is created only when a carry or a child already exists.
         if (!carry && (MultiSource)this.target == null) {
            return;
         }

         this.ensureChild();
         ((MultiSource)this.target).assignBit(0, carry);
      }
   }

   /**
    * After this, applyOperation returns Unmatched until beginOperation starts a new operation, and
    * the advanced counter keeps its id distinct from earlier ones.
    */
   public void clearRoot() {
      this.state++;
      this.target = null;
   }

   public void removeToken(String token) {
      le.k_2.g(token, "token");
      // Removal also advances the counter that addEntry draws ids from.
      ++this.state;
      ((LinkedHashMap)this.target).remove(token);
   }

   /**
    * Reads the high 32 bits of the combined value as an x float and the low 32 bits as a y float,
    * then takes the angle from horizontal in degrees using absolute values, giving 0 to 90; e.g. x
    * = 3, y = 1 gives about 18.4, which passes for Horizontal and fails for any other axis.
    * Exactly 30 fails on both sides, and no axis always fails.
    */
   public boolean isWithinAngle(long delta) {
      long sum = b2.b_2.h(this.state, delta);
      float absX = Math.abs(Float.intBitsToFloat((int)(sum >> 32)));
      double angle = (float)Math.atan2(Math.abs(Float.intBitsToFloat((int)(sum & 4294967295L))), absX) * 180 / 3.141592653589793;
      Axis axis = (Axis)this.target;
      if (axis == null) {
         return false;
      } else {
         if (axis == Axis.Horizontal) {
            if (angle < 30.0) {
               return true;
            }
         } else if (angle > 30.0) {
            return true;
         }

         return false;
      }
   }

   public float componentOf(long packed) {
      int bits;
      // Horizontal selects the high 32 bits; any other value, null included, selects the low 32
      // bits.
      if ((Axis)this.target == Axis.Horizontal) {
         bits = (int)(packed >> 32);
      } else {
         bits = (int)(packed & 4294967295L);
      }

      return Float.intBitsToFloat(bits);
   }

   public HeaderSet readHeaders() throws EOFException {
      ValueList builder = new ValueList((byte)0, 24);

      while(true) {
         // Each line's length is subtracted from the budget before the next call, e.g. 262144 less
         // a 6-character line leaves 262138; an empty line ends the block.
         String line = ((ReverseLineSource)this.target).readLineBefore(this.state);
         this.state -= (long)line.length();
         if (line.length() == 0) {
            return builder.toHeaders();
         }

         // The name is everything before the colon and the value everything after it, untrimmed,
         // so "Host: a" adds "Host" with " a".
         int colon = StringUtils.indexOfChar(line, ':', 1, false, 4);
         if (colon != -1) {
            String name = line.substring(0, colon);
            le.k_2.f(name, "this as java.lang.String…ing(startIndex, endIndex)");
            String headerValue = line.substring(colon + 1);
            le.k_2.f(headerValue, "this as java.lang.String).substring(startIndex)");
            builder.addPair(name, headerValue);
         } else if (line.charAt(0) == 58) {
            String headerValue = line.substring(1);
            le.k_2.f(headerValue, "this as java.lang.String).substring(startIndex)");
            builder.addPair("", headerValue);
         } else {
            builder.addPair("", line);
         }
      }
   }

   // Removes the bit at the index, shifting the higher bits down; the child's lowest bit moves into bit 63.
   public boolean takeBit(int index) {
      // Like testBit, an index of 64 or more creates the child word if it is absent.
      if (index >= 64) {
         this.ensureChild();
         return ((MultiSource)this.target).takeBit(index - 64);
      } else {
         long bit = 1L << index;
         boolean wasSet = false;
         long current = this.state;
         if ((bit & current) != 0L) {
            wasSet = true;
         }

         long cleared = current & ~bit;
         this.state = cleared;
         long lowMask = bit - 1L;
         // Bits below index stay and the bits above rotate down one; since bit index was just
         // cleared, the rotation puts 0 in bit 63. E.g. 0b10110 with index 1 returns true and
         // leaves 0b1010.
         this.state = cleared & lowMask | Long.rotateRight(~lowMask & cleared, 1);
         MultiSource child = (MultiSource)this.target;
         if (child != null) {
            // The child's lowest bit refills bit 63, then the child shifts down the same way; an
            // emptied child stays allocated.
            if (child.testBit(0)) {
               this.setBit(63);
            }

            ((MultiSource)this.target).takeBit(0);
         }

         return wasSet;
      }
   }

   /**
    * Zeroes every word down the chain but keeps the child words allocated.
    */
   public void clearBits() {
      this.state = 0L;
      MultiSource child = (MultiSource)this.target;
      if (child != null) {
         child.clearBits();
      }

   }

   /**
    * Replaces only this word; any child words keep their bits.
    */
   public void setBits(long bits) {
      this.state = bits;
   }

   public void setBit(int index) {
      if (index >= 64) {
         this.ensureChild();
         ((MultiSource)this.target).setBit(index - 64);
      } else {
         this.state |= 1L << index;
      }

   }

   public void setAxis(Axis axis) {
      this.target = axis;
   }

   /**
    * The new ByteCounter carries the incremented id and replaces any operation in progress, and
    * applyOperation compares incoming results against it.
    */
   public ByteCounter beginOperation() {
      long id = ++this.state;
      ByteCounter operation = new ByteCounter();
      operation.count = id;
      this.target = new ActiveSubscriptionState(operation);
      return operation;
   }

   public RetryAttempt addEntry(String key) {
      // The id comes from the same counter removeToken advances; put replaces any earlier entry
      // under the same key.
      RetryAttempt attempt = new RetryAttempt(++this.state, key);
      ((LinkedHashMap)this.target).put(key, attempt);
      return attempt;
   }

   public void writeUtf(String value) {
      le.k_2.g(value, "value");
      int length = value.length();
      long byteCount = 0L;

      // UTF-8 width per char: under 128 is 1 byte, below 2048 is 2, other non-surrogates 3, and
      // each surrogate counts 2 so a pair totals 4; e.g. "aé€" counts 1 + 2 + 3 = 6.
      for(int index = 0; index < length; ++index) {
         char ch = value.charAt(index);
         byte width;
         if (ch < 128) {
            width = 1;
         } else if (ch >= 2048 && !ViewerHelpers.isSurrogate(ch)) {
            width = 3;
         } else {
            width = 2;
         }

         byteCount += (long)width;
      }

      long written = this.state;
      // Comparing against the remaining room avoids overflowing the sum; a string that would
      // exceed 16777216 bytes in total is rejected whole and state is left unchanged.
      if (byteCount <= 16777216L - written) {
         this.state = written + byteCount;
         StateHolder holder = (StateHolder)this.target;
         if (holder != null) {
            boolean nonEmpty;
            if (value.length() == 0) {
               nonEmpty = false;
            } else {
               nonEmpty = true;
            }

            if (nonEmpty) {
               Character pending = (Character)holder.secondary;
               String text = value;
               // A high surrogate held back by the previous call is joined to the front of this
               // text so the pair is encoded together.
               if (pending != null) {
                  StringBuilder builder = new StringBuilder();
                  builder.append(pending);
                  builder.append(value);
                  text = builder.toString();
                  holder.secondary = null;
               }

               // A trailing high surrogate is held back until its low surrogate arrives.
               if (Character.isHighSurrogate(StringUtils.lastChar(text))) {
                  holder.secondary = StringUtils.lastChar(text);
                  text = ShapeHelpers.substringBetween(text, 1, 0, "substring(...)");
               }

               // The text can be empty here, e.g. a value that is only a high surrogate, so
               // nothing is written until its pair arrives.
               if (text.length() > 0) {
                  DocumentSignatureUtils.writeAll((ZipWriter)holder.primary, StringUtils2.toUtf8Bytes(text));
               }

            }
         }
      } else {
         throw new RelationshipException(DocxErrorKind.DocumentTooLarge);
      }
   }

   @Override
   public boolean readSegment(int offset, int length, boolean allowEndOfInput, byte[] buffer) {
      return ((ByteStream)this.target).readSegment(0, length, allowEndOfInput, buffer);
   }

   @Override
   public boolean advance(int length, boolean allowEndOfInput) {
      return ((ByteStream)this.target).advance(length, true);
   }

   /**
    * Kind 0 closes the channel and every other kind is treated as a RandomAccessFile, closed under
    * the same lock readAt uses so it does not interleave with a seek and read; a failing close
    * goes to wrapFailure.
    */
   public void close() {
      try {
         switch (this.kind) {
            case 0:
               ((FileChannel)this.target).close();
               return;
            default:
               synchronized ((RandomAccessFile)this.target) {
                  try {
                     ((RandomAccessFile)this.target).close();
                  } catch (Throwable error) {
                     ComposeUtilsKt.wrapFailure(error);
                  }
               }
               return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public long remaining() {
      // Like getLength and getPosition, subtracts the start offset, e.g. a wrapped value of 150
      // with offset 100 reports 50.
      return ((ByteStream)this.target).remaining() - this.state;
   }

   @Override
   public void skipAhead(int length) {
      ((ByteStream)this.target).skipAhead(length);
   }

   @Override
   public void setListener(ByteListener listener) {
      ((ByteStreamOwner)this.target).setListener(new ListenerWrapper(this, listener, listener));
   }

   @Override
   public long getLength() {
      return ((ByteStream)this.target).getLength() - this.state;
   }

   @Override
   public long getPosition() {
      return ((ByteStream)this.target).getPosition() - this.state;
   }

   @Override
   public long getSize() {
      // For the file roles this is the length captured when the file was opened.
      return this.state;
   }

   @Override
   public int readPackedInt(int length) {
      return ((ByteStream)this.target).readPackedInt(length);
   }

   @Override
   public int readAt(long position, byte[] destination, int offset, int length) {
      try {
         switch (this.kind) {
            case 0:
               le.k_2.g(destination, "destination");
               // A position at or past the captured size returns -1 without touching the channel;
               // the positional read leaves the channel's own position unchanged.
               return position >= this.state ? -1 : ((FileChannel)this.target).read(ByteBuffer.wrap(destination, offset, length), position);
            default: {
               le.k_2.g(destination, "destination");
               int read;
               // Seek and read are one step under the file's lock, since another thread's seek in
               // between would read from the wrong place.
               synchronized ((RandomAccessFile)this.target) {
                  ((RandomAccessFile)this.target).seek(position);
                  read = ((RandomAccessFile)this.target).read(destination, offset, length);
               }
               return read;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public int readPartial(byte[] buffer, int offset, int length) {
      return ((ByteStream)this.target).readPartial(buffer, offset, length);
   }

   @Override
   public void reset() {
      ((ByteStream)this.target).reset();
   }

   @Override
   public void setLimit(int length) {
      ((ByteStream)this.target).setLimit(length);
   }

   @Override
   public boolean readRange(int offset, int length, boolean allowEndOfInput, byte[] buffer) {
      return ((ByteStream)this.target).readRange(offset, length, allowEndOfInput, buffer);
   }

   @Override
   public void onBillingServiceDisconnected() {
      BillingManager manager = (BillingManager)this.target;
      // Launches the reset task in the manager's scope with this listener's stored state; the
      // callback itself returns without waiting.
      Coroutines.launch(manager.scope, null, null, new SessionResetContinuation(this.state, manager, null), 3);
   }

   @Override
   public void onBillingSetupFinished(BillingResult result) {
      le.k_2.g(result, "result");
      BillingManager manager = (BillingManager)this.target;
      Coroutines.launch(manager.scope, null, null, new BillingCacheTask(manager, this.state, result, null), 3);
   }

   @Override
   public void writeBytes(byte[] buffer, int offset, int length) {
      ((ByteStream)this.target).writeBytes(buffer, offset, length);
   }

   @Override
   public void unlisten() {
      ((ByteStreamOwner)this.target).unlisten();
   }

   public void clearBit(int index) {
      if (index >= 64) {
         MultiSource child = (MultiSource)this.target;
         if (child != null) {
            child.clearBit(index - 64);
         }

      } else {
         this.state &= ~(1L << index);
      }
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws ReadException, EndOfDataException, FormatException, CorruptDataException, UnsupportedException, IOLimitException {
      return ((ByteStream)this.target).read(buffer, offset, length);
   }

   @Override
   public void readFully(byte[] buffer, int offset, int length) {
      ((ByteStream)this.target).readFully(buffer, offset, length);
   }

   public ExternalRef applyOperation(ByteCounter operation, PurchaseKind purchaseKind, SyncResult result) {
      le.k_2.g(operation, "operation");
      ActiveSubscriptionState active = (ActiveSubscriptionState)this.target;
      ExternalRef outcome;
      // A result for anything other than the active operation, or when none is active, is reported
      // as Unmatched and changes nothing.
      if (active != null && active.operation.equals(operation)) {
         // Ordinal 0 stores a subscription result, ordinal 1 a lifetime result, and any other kind
         // throws; a repeated result of one kind overwrites the earlier one.
         int ordinal = purchaseKind.ordinal();
         if (ordinal == 0) {
            active.subscription = result;
         } else {
            if (ordinal != 1) {
               throw new ContextException(0);
            }

            active.lifetime = result;
         }

         // Once both results are present, in either order, the active state is cleared and both
         // are returned together; until then the answer is InProgress.
         SyncResult subscription = active.subscription;
         if (subscription != null) {
            SyncResult lifetime = active.lifetime;
            if (lifetime != null) {
               this.target = null;
               outcome = new CompleteResult(new CombinedPurchaseQueryResult(subscription, lifetime));
               return outcome;
            }
         }

         outcome = InProgress.instance;
      } else {
         outcome = Unmatched.instance;
      }

      return outcome;
   }

   /**
    * Counts set bits at positions below index across the chain; e.g. state 0b1011 with index 2
    * masks to 0b11 and returns 2, while an index of 64 or more counts this whole word plus the
    * child's bits below index - 64.
    */
   public int countBitsBelow(int index) {
      MultiSource child = (MultiSource)this.target;
      int count;
      if (child == null) {
         if (index >= 64) {
            count = Long.bitCount(this.state);
         } else {
            count = Long.bitCount(this.state & (1L << index) - 1L);
         }

         return count;
      } else {
         if (index >= 64) {
            int childCount = child.countBitsBelow(index - 64);
            count = Long.bitCount(this.state);
            count += childCount;
         } else {
            count = Long.bitCount(this.state & (1L << index) - 1L);
         }

         return count;
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 14:
            // Child words print first, joined by "xx", so higher bits appear on the left;
            // Long.toBinaryString drops leading zeros.
            return (MultiSource)this.target == null ? Long.toBinaryString(this.state) : ((MultiSource)this.target).toString() + "xx" + Long.toBinaryString(this.state);
         default:
            return super.toString();
      }
   }

   @Override
   public ByteSpan mapRange(int id, int type) {
      return ((ByteStreamOwner)this.target).mapRange(id, type);
   }

   public void ensureChild() {
      if ((MultiSource)this.target == null) {
         this.target = new MultiSource(14);
      }
   }

   // Reads the given number of bits, least significant bit first.
   public int readBits(int count) {
      BitstreamReader reader = (BitstreamReader)this.target;
      int index = 0;
      // Allows 0 to 32 bits; with 32 the result can be negative.
      Assertions.check(count >= 0 && count < 33);
      long end = this.state + count;
      long available = reader.limit - reader.pos;
      long bitsPerByte = 8;
      // The whole read must fit in the bytes from pos to limit, checked before any bit is
      // consumed, e.g. 3 bytes allow bit positions up to 24.
      if (!(end <= available * bitsPerByte)) {
         throw new ModelLimitException("Truncated Draco bit field.", 0);
      }

      int result = 0;
      for(; index < count; index++) {
         long bitPosition = this.state;
         this.state = 1L + bitPosition;
         // state is a bit offset from reader.pos that this method advances while reader.pos stays
         // put; e.g. state 10 reads byte pos + 1, bit 2.
         result |= (reader.data[reader.pos + (int)(bitPosition / bitsPerByte)] >>> (int)(bitPosition % bitsPerByte) & 1) << index;
      }

      return result;
   }

   public boolean testBit(int index) {
      if (index >= 64) {
         // Even a read past 64 creates the child word if it is absent.
         this.ensureChild();
         return ((MultiSource)this.target).testBit(index - 64);
      }

      return (this.state & 1L << index) != 0L;
   }

   public long clampMagnitude(float threshold, long delta, boolean store) {
      long sum;
      // Only with store set is the combined value kept; the clamping below is computed from state
      // in both cases.
      if (store) {
         sum = b2.b_2.h(this.state, delta);
         this.state = sum;
      } else {
         sum = b2.b_2.h(this.state, delta);
      }

      float magnitude;
      if ((Axis)this.target == null) {
         magnitude = b2.b_2.e(sum);
      } else {
         magnitude = Math.abs(this.componentOf(sum));
      }

      if (magnitude >= threshold) {
         if ((Axis)this.target == null) {
            long current = this.state;
            long scaled = b2.b_2.i(threshold, b2.b_2.c(b2.b_2.e(current), current));
            return b2.b_2.g(this.state, scaled);
         }

         // The axis component is pulled toward zero by threshold, e.g. 50 with threshold 20
         // becomes 30 and -50 becomes -30; the other component passes through.
         float along = this.componentOf(this.state) - Math.signum(this.componentOf(this.state)) * threshold;
         long currentState = this.state;
         Axis axis = (Axis)this.target;
         float across = Float.intBitsToFloat((int)(axis == Axis.Horizontal ? currentState & 4294967295L : currentState >> 32));
         // Repacks in the same layout componentOf reads: Horizontal puts the axis component in the
         // high 32 bits, any other axis in the low 32 bits.
         if ((Axis)this.target == Axis.Horizontal) {
            return (long)Float.floatToRawIntBits(along) << 32 | Float.floatToRawIntBits(across) & 4294967295L;
         }

         long acrossBits = Float.floatToRawIntBits(across);
         return Float.floatToRawIntBits(along) & 4294967295L | acrossBits << 32;
      }

      // Both components NaN: no offset.
      return 9205357640488583168L;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
