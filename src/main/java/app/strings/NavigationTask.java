/*
 * Wraps one navigation action in a no-argument function, and invoke picks that action from
 * screenId. Indices 0 to 28 first check that the host back-stack entry is in the RESUMED lifecycle
 * state, then either pop the back stack or navigate to a fixed route string. Any other index,
 * including the 29 set by the two-argument constructor, pops only when host is the controller's
 * current top entry. The fields are final and set once, so an instance repeats the same action on
 * every call, and it reads the lifecycle or back stack again each time.
 */
package app.strings;

import androidx.lifecycle.Lifecycle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class NavigationTask implements kotlin.jvm.functions.Function0 {
   // Selects which navigation action runs; 29 means "go back if this entry is on top"
   public final int screenId;
   /**
    * Back-stack entry whose lifecycle gates indices 0 to 28, and whose identity the default branch
    * compares against the top entry.
    */
   public final NavBackStackEntry host;
   /**
    * Controller that every branch acts on, either by popBackStack or by navigate with a bare route
    * string.
    */
   public final NavHostController navigator;

   /**
    * Takes the entry first and the index last; an index outside 0 to 28 falls into the default
    * branch, so passing 29 here acts like the two-argument constructor.
    */
   public NavigationTask(NavBackStackEntry host, NavHostController navigator, int screenId) {
      this.screenId = screenId;
      this.host = host;
      this.navigator = navigator;
   }

   /**
    * Takes the controller before the entry, the reverse of the other constructor, and fixes the
    * index at 29 so invoke uses the top-of-stack check.
    */
   public NavigationTask(NavHostController navigator, NavBackStackEntry host) {
      this.screenId = 29;
      this.navigator = navigator;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      // Several indices share one action: 0–4, 6, 8, 12 and 20–22 pop; 5, 19 and 25 open "upsell";
      // 9 and 14 "privacy"; 10 and 15 "support"; 11 and 17 "licenses"; 16 and 24 "invite"; 18 and
      // 26 "capabilities"; 7 and 28 "library". Every branch returns the same value, so a caller
      // cannot tell whether anything happened.
      switch(this.screenId) {
         case 0:
            // Requiring RESUMED means a call made while the entry is only STARTED or CREATED, as
            // when another destination has been pushed over it, does nothing and leaves the back
            // stack as it was.
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 1:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 2:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 3:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 4:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 5:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               // navigate(String) throws IllegalArgumentException when no destination in the
               // controller's graph matches the route.
               this.navigator.navigate("upsell");
            }

            return ud.o_2.a;
         case 6:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 7:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("library");
            }

            return ud.o_2.a;
         case 8:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 9:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("privacy");
            }

            return ud.o_2.a;
         case 10:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("support");
            }

            return ud.o_2.a;
         case 11:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("licenses");
            }

            return ud.o_2.a;
         case 12:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 13:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("about");
            }

            return ud.o_2.a;
         case 14:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("privacy");
            }

            return ud.o_2.a;
         case 15:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("support");
            }

            return ud.o_2.a;
         case 16:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("invite");
            }

            return ud.o_2.a;
         case 17:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("licenses");
            }

            return ud.o_2.a;
         case 18:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("capabilities");
            }

            return ud.o_2.a;
         case 19:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("upsell");
            }

            return ud.o_2.a;
         case 20:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 21:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 22:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.popBackStack();
            }

            return ud.o_2.a;
         case 23:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("settings");
            }

            return ud.o_2.a;
         case 24:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("invite");
            }

            return ud.o_2.a;
         case 25:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("upsell");
            }

            return ud.o_2.a;
         case 26:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("capabilities");
            }

            return ud.o_2.a;
         case 27:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("browse");
            }

            return ud.o_2.a;
         case 28:
            if (this.host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
               this.navigator.navigate("library");
            }

            return ud.o_2.a;
         default:
            // Reached for 29 and for any other index outside 0 to 28, negative ones included. The
            // lifecycle is not consulted here, only reference identity with the current top entry,
            // so two calls in a row pop at most once: after the first pop, host is no longer on
            // top.
            NavHostController navigator = this.navigator;
            if (navigator.getCurrentBackStackEntry() == this.host) {
               navigator.popBackStack();
            }

            return ud.o_2.a;
      }
   }
}
