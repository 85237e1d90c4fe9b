/*
 * Buffers upstream items in a bounded queue and passes this Runnable to d for draining. Each
 * signal records its change and then calls a(); through the inherited counter, only the call that
 * finds it at zero schedules. The flag f marks that upstream has ended, and i marks cancellation.
 */
package io.reactivex.internal.operators.parallel;

import android.support.v7.app.ActionBarActivity.a7.a;
import android.support.v7.app.ActionBarActivity.e6.h;
import android.support.v7.app.ActionBarActivity.e6.t;
import android.support.v7.app.ActionBarActivity.p7.d;
import android.support.v7.app.ActionBarActivity.x6.b;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Queues upstream items and drains them on a scheduler worker.
 *
 * @param <T> the value type
 */
public abstract class ParallelRunOn$BaseRunOnSubscriber<T>
extends AtomicInteger
implements h<T>, d, Runnable {

    public int a_4;

    public int b_3;

    public SpscArrayQueue<T> c;

    public t.c d;

    public d e;

    public volatile boolean f;

    public Throwable g;

    public AtomicLong h;

    public volatile boolean i;

    public int j;

    @Override
    public final void onNext(T t) {
        if (f) {
            return;
        }

        // A full queue means upstream sent more than was requested. Upstream is cancelled and the
        // error goes through onError while f is still false, so it is stored.
        if (!c.offer(t)) {
            e.cancel();

            onError(new MissingBackpressureException("Queue is full?!"));
            return;
        }
        a();
    }

    @Override
    public final void onComplete() {
        if (f) {
            return;
        }

        f = true;
        a();
    }

    @Override
    public final void onError(Throwable t) {
        // Once f is set, a later error is handed to a.b and is not stored.
        if (f) {
            a.b(t);
            return;
        }
        g = t;
        f = true;
        a();
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            b.a(h, n);
            a();
        }
    }

    @Override
    public final void cancel() {
        if (!i) {
            i = true;
            e.cancel();
            d.dispose();

            // A zero count means no drain was scheduled, so this call claims the counter and
            // clears the queue itself.
            if (getAndIncrement() == 0) {
                c.clear();
            }
        }
    }

    // Schedules a drain on the worker unless one is already in progress
    public final void a() {
        if (getAndIncrement() == 0) {
            d.a(this);
        }
    }
}
