/*
 * Raw Rx predicate for MainPagePresenter's timer that returns its stored flag for every value. The
 * cast to Long means any value that is not a Long throws ClassCastException.
 */
package android.support.v7.app.ActionBarActivity.x4;

import io.reactivex.functions.Predicate;

public final class MainPageFilter implements Predicate {
   private final boolean running;

   public MainPageFilter(boolean running) {
      this.running = running;
   }

   @Override
   public final boolean test(Object value) throws Exception {
      boolean running = this.running;
      MainPagePresenter.shouldEmit(running, (Long)value);
      return running;
   }
}
