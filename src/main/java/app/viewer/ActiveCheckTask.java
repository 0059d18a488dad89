/*
 * Wraps a possibly null coroutine Job in a no-argument function whose behaviour is chosen by kind
 * at each invoke. The kinds fall into three groups. Kinds 0, 3, 5, 7, 10, 11 and all values not
 * listed report activity as a Boolean. Kinds 1 and 2 throw CancellationException on an inactive
 * job. Kinds 4, 6, 8, 9, 12 and 13 hand a non-null job to we.z_2.l. The job state is read afresh
 * on every invoke, so one instance can be called repeatedly as a polling check.
 */
package app.viewer;

import java.util.concurrent.CancellationException;

public final class ActiveCheckTask implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final kotlinx.coroutines.Job job;

   public ActiveCheckTask(kotlinx.coroutines.Job job, int kind) {
      this.kind = kind;
      this.job = job;
   }

   @Override
   public final Object invoke() {
      // The field is read once into a local, so every branch tests the same reference.
      kotlinx.coroutines.Job job = this.job;
      boolean cancelled;
      switch (this.kind) {
         // Kind 0 returns job.isActive() directly. With no job it returns false, unlike kinds 3, 5, 7,
         // 10, 11 and default, which return true.
         case 0:
            boolean active;
            if (job != null) {
               active = job.isActive();
               boolean result = true;
               if (!active) {
                  result = false;
               }

               active = result;
            } else {
               active = false;
            }

            return Boolean.valueOf(active);
         // Kinds 1 and 2 throw CancellationException once job.isActive() is false. Otherwise they return
         // the unit value.
         case 1:
            if (job != null && !job.isActive()) {
               throw new CancellationException();
            }

            return ud.o_2.a;
         case 2:
            if (job != null && !job.isActive()) {
               throw new CancellationException();
            }

            return ud.o_2.a;
         // Kinds 3, 5, 7, 10, 11 and default share this shape: true for a null or active job, and
         // false only for a non-null job whose isActive() is false; for example, a cancelled job
         // gives false.
         case 3:
            if (job != null && !job.isActive()) {
               cancelled = true;
            } else {
               cancelled = false;
            }

            return !cancelled;
         // With a null job this kind does nothing and returns the same value as kinds 1 and 2; the
         // job is passed on only when present.
         case 4:
            if (job != null) {
               we.z_2.l(job);
            }

            return ud.o_2.a;
         case 5:
            if (job != null && !job.isActive()) {
               cancelled = true;
            } else {
               cancelled = false;
            }

            return !cancelled;
         case 6:
            if (job != null) {
               we.z_2.l(job);
            }

            return ud.o_2.a;
         case 7:
            if (job != null && !job.isActive()) {
               cancelled = true;
            } else {
               cancelled = false;
            }

            return !cancelled;
         case 8:
            if (job != null) {
               we.z_2.l(job);
            }

            return ud.o_2.a;
         case 9:
            if (job != null) {
               we.z_2.l(job);
            }

            return ud.o_2.a;
         case 10:
            if (job != null && !job.isActive()) {
               cancelled = true;
            } else {
               cancelled = false;
            }

            return !cancelled;
         case 11:
            if (job != null && !job.isActive()) {
               cancelled = true;
            } else {
               cancelled = false;
            }

            return !cancelled;
         case 12:
            if (job != null) {
               we.z_2.l(job);
            }

            return ud.o_2.a;
         case 13:
            if (job != null) {
               we.z_2.l(job);
            }

            return ud.o_2.a;
         default:
            if (job != null && !job.isActive()) {
               cancelled = true;
            } else {
               cancelled = false;
            }

            return !cancelled;
      }
   }
}
