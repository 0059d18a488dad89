package app.viewer;

import app.viewer3.ReadyState;
import java.io.File;

/**
 * A coroutine body whose action depends on stage. Each stage casts holder.g to the type it
 * expects, so the holder must carry a matching value.
 */
public final class FileCleanupTask extends be.i_2 implements ke.e_2 {
   public final int stage;
   public final le.w_2 holder;

   public FileCleanupTask(le.w_2 holder, zd.c_2 completion, int stage) {
      super(2, completion);
      this.stage = stage;
      this.holder = holder;
   }

   @Override
   public final Object m(Object scopeArg, Object completionArg) {
      int stage = this.stage;
      we.x_2 scope = (we.x_2)scopeArg;
      zd.c_2 completion = (zd.c_2)completionArg;
      switch (stage) {
         case 0:
            // Stage 0 runs the body but discards its result and always returns unit. The other
            // stages return what v returns.
            FileCleanupTask task = (FileCleanupTask)this.s(scope, completion);
            ud.o_2 unit = ud.o_2.a;
            task.v(unit);
            return unit;
         case 1:
            return ((FileCleanupTask)this.s(scope, completion)).v(ud.o_2.a);
         case 2:
            return ((FileCleanupTask)this.s(scope, completion)).v(ud.o_2.a);
         case 3:
            return ((FileCleanupTask)this.s(scope, completion)).v(ud.o_2.a);
         case 4:
            return ((FileCleanupTask)this.s(scope, completion)).v(ud.o_2.a);
         default:
            return ((FileCleanupTask)this.s(scope, completion)).v(ud.o_2.a);
      }
   }

   @Override
   public final zd.c_2 s(Object value, zd.c_2 completion) {
      switch (this.stage) {
         case 0:
            return new FileCleanupTask(this.holder, completion, 0);
         case 1:
            return new FileCleanupTask(this.holder, completion, 1);
         case 2:
            return new FileCleanupTask(this.holder, completion, 2);
         case 3:
            return new FileCleanupTask(this.holder, completion, 3);
         case 4:
            return new FileCleanupTask(this.holder, completion, 4);
         default:
            return new FileCleanupTask(this.holder, completion, 5);
      }
   }

   @Override
   public final Object v(Object result) {
      ud.o_2 unit = ud.o_2.a;
      le.w_2 holder = this.holder;
      switch (this.stage) {
         case 0: {
            o7.s_2.O(result);
            Object lock = AdmittedPdfFiles.lock;
            AdmittedPdfFiles.deleteIfPending((File)holder.g);
            return unit;
         }
         case 1: {
            o7.s_2.O(result);
            // Stage 1 returns null rather than unit when there is no reader to close.
            HexBlockReader reader = (HexBlockReader)holder.g;
            if (reader != null) {
               reader.close();
            } else {
               unit = null;
            }

            return unit;
         }
         // Stages 2 to 4 return whether delete succeeded, or null when no file is held.
         case 2: {
            o7.s_2.O(result);
            File file = (File)holder.g;
            return file != null ? Boolean.valueOf(file.delete()) : null;
         }
         case 3: {
            o7.s_2.O(result);
            File file = (File)holder.g;
            return file != null ? Boolean.valueOf(file.delete()) : null;
         }
         case 4: {
            o7.s_2.O(result);
            File file = (File)holder.g;
            return file != null ? Boolean.valueOf(file.delete()) : null;
         }
         // Reports whether the ready state's file exists as a regular file. holder.g must be
         // non-null here.
         default:
            o7.s_2.O(result);
            return ((ReadyState)holder.g).file.isFile();
      }
   }
}
