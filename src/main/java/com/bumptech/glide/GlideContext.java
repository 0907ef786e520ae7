/*
 * Holds the shared objects an image load needs (keys, array pool, memory cache, component list,
 * type map and factories) on a context that wraps the application context. Request managers are
 * built only on the first getRequestManager call, through a lazy holder over the download holder.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.manager.DownloadHolder;

import java.util.List;
import java.util.Map;

public final class GlideContext extends ContextWrapper {
    /**
     * Shared by every instance; the static block fills it once with a RequestOptions whose
     * diskCacheStrategy is NullFifoCache.INSTANCE.
     */
    public static final RequestOptions defaultTransitionOptions;
    public final keys.EngineKey engineKey;
    public final pools.ArrayPool arrayPool;
    public final cache.MemoryCache memoryCache;
    public final List components;
    public final Map typeMap;
    /**
     * Not final and left null by the constructor, so it must be assigned before use.
     */
    public engines.EngineHolder engine;
    public final targets.ImageViewTargetFactory imageViewTargetFactory;
    public final options.RequestOptionsFactory requestOptionsFactory;
    public final suppliers.Lazy lazyRequestManagerFactory;
    public final int logLevel;

    static {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy = transitions.NullFifoCache.INSTANCE;
        defaultTransitionOptions = requestOptions;
    }

    public GlideContext(Context context, keys.EngineKey engineKey, DownloadHolder downloadHolder, pools.ArrayPool arrayPool, cache.MemoryCache memoryCache, maps.ClassMap classMap, List list, options.RequestOptionsFactory requestOptionsFactory, targets.ImageViewTargetFactory imageViewTargetFactory) {
        // Wrapping the application context instead of the given one keeps this long-lived object
        // from holding an Activity.
        super(context.getApplicationContext());
        this.engineKey = engineKey;
        this.arrayPool = arrayPool;
        this.memoryCache = memoryCache;
        this.components = list;
        this.typeMap = classMap;
        this.requestOptionsFactory = requestOptionsFactory;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.logLevel = 4;
        this.lazyRequestManagerFactory = new suppliers.Lazy(downloadHolder);
    }

    /**
     * The cast assumes the value the lazy holder builds from the download holder is a
     * RequestManager.
     */
    public final RequestManager getRequestManager() {
        return (RequestManager) this.lazyRequestManagerFactory.get();
    }
}
