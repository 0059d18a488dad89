package app.data;

import app.ledger.FileEntry;

import coroutine.SuspendFrame;

import java.util.List;

public final class VideoSuspendB extends SuspendFrame {
   public FileEntry source;
   public List items;
   public Object result;
   public int label;
   public final FileEntryRepository owner;

   public VideoSuspendB(FileEntryRepository owner, SuspendFrame completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      int previousLabel = this.label;
      // Flags the frame as resumed; removeDuplicates reads its saved source and items from this
      // frame, not from the null argument.
      this.label = previousLabel | Integer.MIN_VALUE;
      return this.owner.removeDuplicates(null, this);
   }
}
