/*
 * Holds a cache map and an atomic slot for a last value. It also builds one shared default chain
 * configuration at class load: every type in it is Object, and its single step has an empty list
 * and a StepPolicy built with 0.
 */
package registry;

import collections.CacheMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import pipeline.ChainConfig;
import pipeline.ChainStep;

import policy.StepPolicy;

public final class TypeRegistry {
    public static final ChainConfig DEFAULT_CONFIG;
    public final CacheMap cache = new CacheMap();
    public final AtomicReference lastValue = new AtomicReference();

    static {
        StepPolicy policy = new StepPolicy(0);
        ChainStep entry = new ChainStep(Object.class, Object.class, Object.class, Collections.emptyList(), policy, null);
        DEFAULT_CONFIG = new ChainConfig(Object.class, Object.class, Object.class, Collections.singletonList(entry), null);
    }
}
