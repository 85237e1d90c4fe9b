/*
 * Rx predicate for CacheCleanPresenter's timer: built with true it passes every tick, built with
 * false it drops every tick.
 */
package android.support.v7.app.ActionBarActivity.x4;

import io.reactivex.functions.Predicate;

public final class CacheCleanFilter implements Predicate<Long> {
   private final boolean running;

   public CacheCleanFilter(boolean running) {
      this.running = running;
   }

   @Override
   public final boolean test(Long value) throws Exception {
      boolean running = this.running;
      // The return value of shouldEmit is ignored; the stored flag alone decides the result.
      CacheCleanPresenter.shouldEmit(running, (Long)value);
      return running;
   }
}
