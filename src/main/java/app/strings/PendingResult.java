package app.strings;

import billing2.ProxyFunctionAdapter;

public final class PendingResult {
  public final ProxyFunctionAdapter callback;
  
  public String pendingValue;
  
  public PendingResult(ProxyFunctionAdapter callback) {
    this.callback = callback;
  }
  
  // Takes the pending value if it matches (or no value is given) and delivers it outside the lock.
  public final boolean takePending(String value) {
    String str2 = null;
    synchronized (this) {
      String str1 = this.pendingValue;
      if (str1 != null && (
        value == null || str1.equals(value))) {
        str2 = str1;
        this.pendingValue = null;
      } 
    } 
    // Only the caller that cleared the field invokes the callback, so each stored value is
    // delivered at most once.
    if (str2 == null)
      return false; 
    this.callback.invoke(str2);
    return true;
  }
}
