/*
 * Turns objects into TemplateModel wrappers and reuses one wrapper per object while caching is on.
 * getOrCreate() passes models through, unwraps adapters and otherwise defers to the subclass
 * through needsWrapping() and createWrapper(). When the collector clears a wrapper, its SoftEntry
 * is put on a queue, and putCached() drains that queue before each insert.
 */
package android.support.v7.app.ActionBarActivity.wrapper;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelAdapter;

import freemarker.ext.util.IdentityHashMap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Map;

/**
 * Caches wrappers keyed by the identity of the wrapped object, holding them
 * through soft references.
 */
public abstract class IdentityReferenceCache {
    public boolean cachingEnabled = false;
    public Map cache = null;
    public ReferenceQueue queue = null;

    /**
     * Turning caching off drops the map and the queue; turning it on again starts from an empty
     * cache.
     */
    public synchronized void setCachingEnabled(boolean enabled) {
        this.cachingEnabled = enabled;
        if (enabled) {
            cache = new IdentityHashMap();
            queue = new ReferenceQueue();
        } else {
            cache = null;
            queue = null;
        }
    }

    public TemplateModel getOrCreate(Object o) {
        if (o instanceof TemplateModel) {
            return (TemplateModel) o;
        }

        if (o instanceof TemplateModelAdapter) {
            return ((TemplateModelAdapter) o).getTemplateModel();
        }

        // Objects for which needsWrapping() is false get a fresh wrapper on every call, as does
        // every object while caching is off.
        if (cachingEnabled && needsWrapping(o)) {
            TemplateModel wrapper = getCached(o);
            if (wrapper == null) {
                wrapper = createWrapper(o);
                putCached(wrapper, o);
            }
            return wrapper;
        } else {
            return createWrapper(o);
        }
    }

    public final TemplateModel getCached(Object o) {
        SoftEntry entry;
        synchronized (cache) {
            entry = (SoftEntry) cache.get(o);
        }
        // A missing entry and an entry whose wrapper was already collected both give null, so the
        // caller creates and stores a new wrapper.
        return (entry != null)? entry.getWrapper() : null;
    }

    public void clearCache() {
        if (cache != null) {
            synchronized (cache) {
                cache.clear();
            }
        }
    }

    public final void putCached(TemplateModel scope, Object o) {
        synchronized (cache) {
            for (;;) {
                // Each polled entry's wrapper has been reclaimed; its key field lets the stale
                // mapping be removed, which keeps the map from growing with dead entries.
                SoftEntry clearedEntry = (SoftEntry) queue.poll();
                if (clearedEntry == null) {
                    break;
                }
                //noinspection SuspiciousMethodCalls
                cache.remove(clearedEntry.key);
            }
            cache.put(o, new SoftEntry(scope, o, queue));
        }
    }

    public abstract boolean needsWrapping(Object o);

    public abstract TemplateModel createWrapper(Object o);

    public static final class SoftEntry extends SoftReference {

        public Object key;

        public SoftEntry(TemplateModel ref, Object key, ReferenceQueue queue) {
            super(ref, queue);
            this.key = key;
        }

        public TemplateModel getWrapper() {
            return (TemplateModel) get();
        }
    }

}
