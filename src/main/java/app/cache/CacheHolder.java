package app.cache;

import android.content.Context;

import billing2.ScatterPoint;

public final class CacheHolder {
   public static final CacheHolder INSTANCE = new CacheHolder();
   public ScatterPoint cache = null;

   public static ScatterPoint getCache(Context context) {
      CacheHolder holder = INSTANCE;
      synchronized (holder) {
         if (holder.cache == null) {
            Context appContext;
            if(context.getApplicationContext() != null) {
            	appContext = context.getApplicationContext();
            }else {
            	appContext = context;
            }
            
            holder.cache = new ScatterPoint(appContext, '\u0000');
         }

         return holder.cache;
      }
   }
}
