package android.support.v7.app.ActionBarActivity.x4;

import android.support.v7.app.ActionBarActivity.l6.Predicate;

/**
 * Passes every tick when constructed with true, and none when constructed with false.
 */
public final class CacheCleanFilter implements Predicate {
   private final boolean running;

   public CacheCleanFilter(boolean running) {
      this.running = running;
   }

   @Override
   public final boolean test(Object value) throws Exception {
      boolean running = this.running;
      // The result of this call is ignored; only the stored flag decides.
      CacheCleanPresenter.shouldEmit(running, (Long)value);
      return running;
   }
}
