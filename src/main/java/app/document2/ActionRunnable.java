/*
 * Wraps a no-argument Kotlin function as a Runnable, and the tag chosen at construction decides
 * how run handles a failure of that function.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;

public final class ActionRunnable implements Runnable {
  public final int tag;
  public final kotlin.jvm.functions.Function0 block;

  public ActionRunnable(int tag, kotlin.jvm.functions.Function0 function0) {
    this.tag = tag;
    this.block = function0;
  }

  @java.lang.Override
  public final void run() {
    // Only tag 0 catches failures, handing any Throwable to ComposeUtilsKt.wrapFailure; every
    // other tag lets exceptions escape run to its caller.
    if (this.tag == 0) {
      kotlin.jvm.functions.Function0 function0 = this.block;
      try {
        function0.invoke();
      } catch (Throwable th) {
        ComposeUtilsKt.wrapFailure(th);
      }
    } else if (this.tag == 1) {
      this.block.invoke();
    } else if (this.tag == 2) {
      this.block.invoke();
    } else if (this.tag == 3) {
      this.block.invoke();
    } else if (this.tag == 4) {
      this.block.invoke();
    } else {
      this.block.invoke();
    }
  }
}
