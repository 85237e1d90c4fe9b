package com.zentetec.common.cache.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class FastLruCache extends LinkedHashMap {
    public int maxSize;

    @Override
    public boolean removeEldestEntry(Map.Entry entry) {
        // Once an insert pushes the size past maxSize, the eldest entry is evicted, so the map
        // never holds more than maxSize entries.
        return size() > this.maxSize;
    }
}
